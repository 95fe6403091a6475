/*
 * Gives typed access to the activity_business_favorited_search layout: a LinearLayout root holding
 * an included search toolbar and a RowLayout. bind finds the toolbar first and binds it through
 * BusinessFavoritedSearchToolbarBinding, then finds the RowLayout. It builds the instance only
 * when both succeed; otherwise it throws an exception naming the missing id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class ActivityBusinessFavoritedSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BusinessFavoritedSearchToolbarBinding businessFavoritedSearchToolbar;

  @NonNull
  public final RowLayout rowlayout;

  /**
   * Reached only from bind, once both views exist.
   */
  private ActivityBusinessFavoritedSearchBinding(@NonNull LinearLayout rootView,
      @NonNull BusinessFavoritedSearchToolbarBinding businessFavoritedSearchToolbar,
      @NonNull RowLayout rowlayout) {
    this.rootView = rootView;
    this.businessFavoritedSearchToolbar = businessFavoritedSearchToolbar;
    this.rowlayout = rowlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessFavoritedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessFavoritedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so bind always receives the inflated root. An
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_favorited_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessFavoritedSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for the error: if both views are absent, only
    // business_favorited_search_toolbar is reported, because the break happens at the first null.
    missingId: {
      id = R.id.business_favorited_search_toolbar;
      View businessFavoritedSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessFavoritedSearchToolbar == null) {
        break missingId;
      }
      BusinessFavoritedSearchToolbarBinding binding_businessFavoritedSearchToolbar = BusinessFavoritedSearchToolbarBinding.bind(businessFavoritedSearchToolbar);

      id = R.id.rowlayout;
      RowLayout rowlayout = ViewBindings.findChildViewById(rootView, id);
      if (rowlayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityBusinessFavoritedSearchBinding((LinearLayout) rootView,
          binding_businessFavoritedSearchToolbar, rowlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_home_category layout under a LinearLayout root: a ViewStub, a RecyclerView,
 * and two included views that get their own bindings. bind walks the four ids in order. For the
 * two included views it first checks that they are present and then passes each found view to
 * HomeToolbarBinding.bind or SuggestLayoutBinding.bind. So those fields hold nested binding
 * objects rather than raw views.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class FragmentHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the ViewStub itself. Nothing in this class inflates it.
   */
  @NonNull
  public final ViewStub categoryToolbar;

  /**
   * Nested binding built from the view found by home_toolbar.
   */
  @NonNull
  public final HomeToolbarBinding homeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuggestLayoutBinding suggestLayout;

  private FragmentHomeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub categoryToolbar, @NonNull HomeToolbarBinding homeToolbar,
      @NonNull RecyclerView recyclerView, @NonNull SuggestLayoutBinding suggestLayout) {
    this.rootView = rootView;
    this.categoryToolbar = categoryToolbar;
    this.homeToolbar = homeToolbar;
    this.recyclerView = recyclerView;
    this.suggestLayout = suggestLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCategoryBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.category_toolbar;
      ViewStub categoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (categoryToolbar == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      // Kept as a plain View because its handling is left to HomeToolbarBinding.bind below.
      View homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }
      // Called before the remaining lookups, so anything it throws comes before any check of
      // recycler_view or suggest_layout.
      HomeToolbarBinding binding_homeToolbar = HomeToolbarBinding.bind(homeToolbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.suggest_layout;
      View suggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestLayout == null) {
        break missingId;
      }
      // Same pattern as the toolbar: presence is checked here, and the view is then handed to
      // SuggestLayoutBinding.bind.
      SuggestLayoutBinding binding_suggestLayout = SuggestLayoutBinding.bind(suggestLayout);

      return new FragmentHomeCategoryBinding((LinearLayout) rootView, categoryToolbar,
          binding_homeToolbar, recyclerView, binding_suggestLayout);
    }
    // This message only covers the four ids looked up in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

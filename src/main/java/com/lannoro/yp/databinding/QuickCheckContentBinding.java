/*
 * Wraps the quick_check_content layout in a holder so callers can reach its views through typed
 * fields instead of repeated lookups. Either inflate overload creates the layout and hands it to
 * bind, and bind can also be called on a view that already exists. bind finds the grid view and
 * builds an immutable holder. The root LinearLayout also serves as aroundLayout, so that field and
 * getRoot return the same view object.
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

import com.lannoro.view.custom.ExpandableHeightGridView;
import com.lannoro.yp.R;

public final class QuickCheckContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aroundLayout;

  @NonNull
  public final ExpandableHeightGridView quickcheckGridview;

  private QuickCheckContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aroundLayout, @NonNull ExpandableHeightGridView quickcheckGridview) {
    this.rootView = rootView;
    this.aroundLayout = aroundLayout;
    this.quickcheckGridview = quickcheckGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickCheckContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickCheckContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done by hand just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.quick_check_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickCheckContentBinding bind(@NonNull View rootView) {
    // The root view itself is the around layout.
    LinearLayout aroundLayout = (LinearLayout) rootView;

    ExpandableHeightGridView quickcheckGridview = ViewBindings.findChildViewById(rootView, R.id.quickcheck_gridview);
    // A missing grid view ends binding with a NullPointerException that names the resource, so a
    // holder never has a null field.
    if (quickcheckGridview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.quickcheck_gridview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new QuickCheckContentBinding((LinearLayout) rootView, aroundLayout, quickcheckGridview);
  }
}

/*
 * Binds the category_dropdown_listviews layout, a FrameLayout holding two ListViews,
 * parentListView and childListView. Both freshly inflated views and existing views go through
 * bind. bind resolves both lists before building the binding, so a caller never sees a partly
 * filled instance.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class CategoryDropdownListviewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView childListView;

  @NonNull
  public final ListView parentListView;

  private CategoryDropdownListviewsBinding(@NonNull FrameLayout rootView,
      @NonNull ListView childListView, @NonNull ListView parentListView) {
    this.rootView = rootView;
    this.childListView = childListView;
    this.parentListView = parentListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryDropdownListviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryDropdownListviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this method always returns the layout root; attaching is a
    // separate step below, and it throws NullPointerException if requested with a null parent.
    View root = inflater.inflate(R.layout.category_dropdown_listviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryDropdownListviewsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // childListView is looked up before parentListView, so when both are missing the error names
    // childListView.
    missingId: {
      id = R.id.childListView;
      ListView childListView = ViewBindings.findChildViewById(rootView, id);
      if (childListView == null) {
        break missingId;
      }

      id = R.id.parentListView;
      ListView parentListView = ViewBindings.findChildViewById(rootView, id);
      if (parentListView == null) {
        break missingId;
      }

      // Requires the root view to be a FrameLayout; any other root type throws ClassCastException.
      return new CategoryDropdownListviewsBinding((FrameLayout) rootView, childListView,
          parentListView);
    }
    // getResourceName turns the failing numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

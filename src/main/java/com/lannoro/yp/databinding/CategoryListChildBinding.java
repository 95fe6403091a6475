/*
 * Binds the category_list_child layout, a LinearLayout root around one RowLayout; inflate builds
 * the views and bind resolves the RowLayout, throwing if it is missing.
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

public final class CategoryListChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RowLayout rowLayout;

  private CategoryListChildBinding(@NonNull LinearLayout rootView, @NonNull RowLayout rowLayout) {
    this.rootView = rootView;
    this.rowLayout = rowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params while keeping the layout
    // root as the returned view.
    View root = inflater.inflate(R.layout.category_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListChildBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block; a missing view throws NullPointerException with
    // rowLayout's resource name.
    RowLayout rowLayout = ViewBindings.findChildViewById(rootView, R.id.rowLayout);
    if (rowLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rowLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException when bind is given a root that is not a LinearLayout.
    return new CategoryListChildBinding((LinearLayout) rootView, rowLayout);
  }
}

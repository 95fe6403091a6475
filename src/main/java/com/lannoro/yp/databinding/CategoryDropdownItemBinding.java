/*
 * Binds the category_dropdown_item layout, a ForegroundLinearLayout root holding a single
 * TextView; inflate builds the tree and delegates to bind, which finds the TextView or fails at
 * once.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.yp.R;

public final class CategoryDropdownItemBinding implements ViewBinding {
  @NonNull
  private final ForegroundLinearLayout rootView;

  @NonNull
  public final TextView textview;

  private CategoryDropdownItemBinding(@NonNull ForegroundLinearLayout rootView,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ForegroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root returns detached, without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root is always the view returned; parent only
    // contributes layout params, and addView below attaches on request.
    View root = inflater.inflate(R.layout.category_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryDropdownItemBinding bind(@NonNull View rootView) {
    // With one required child no labeled block is needed; the id goes straight into the error
    // message.
    TextView textview = ViewBindings.findChildViewById(rootView, R.id.textview);
    if (textview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root passed in is not a ForegroundLinearLayout.
    return new CategoryDropdownItemBinding((ForegroundLinearLayout) rootView, textview);
  }
}

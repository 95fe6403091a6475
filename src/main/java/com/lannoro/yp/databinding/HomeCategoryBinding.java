/*
 * Holds typed references to the views of the home_category layout so callers need no repeated
 * findViewById calls. Either inflate overload builds the view tree and passes its root to bind,
 * which finds each required child by id and fails at once if one is absent. bind can also be
 * called directly on a tree inflated elsewhere.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class HomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryIcon1;

  @NonNull
  public final ImageView categoryIcon2;

  @NonNull
  public final LinearLayout categoryLayout1;

  @NonNull
  public final LinearLayout categoryLayout2;

  @NonNull
  public final TextView categoryTextview1;

  @NonNull
  public final TextView categoryTextview2;

  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout rowLayout2;

  /**
   * Private so that bind is the only way to create an instance, and bind rejects any missing view
   * first, so every field here is non-null.
   */
  private HomeCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView categoryIcon1,
      @NonNull ImageView categoryIcon2, @NonNull LinearLayout categoryLayout1,
      @NonNull LinearLayout categoryLayout2, @NonNull TextView categoryTextview1,
      @NonNull TextView categoryTextview2, @NonNull LinearLayout rowLayout1,
      @NonNull LinearLayout rowLayout2) {
    this.rootView = rootView;
    this.categoryIcon1 = categoryIcon1;
    this.categoryIcon2 = categoryIcon2;
    this.categoryLayout1 = categoryLayout1;
    this.categoryLayout2 = categoryLayout2;
    this.categoryTextview1 = categoryTextview1;
    this.categoryTextview2 = categoryTextview2;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout_ attributes get no parent to form layout
    // params, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, with attach always false. Attaching is
    // done by the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that was missing. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.category_icon1;
      ImageView categoryIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon1 == null) {
        break missingId;
      }

      id = R.id.category_icon2;
      ImageView categoryIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon2 == null) {
        break missingId;
      }

      id = R.id.categoryLayout1;
      LinearLayout categoryLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout1 == null) {
        break missingId;
      }

      id = R.id.categoryLayout2;
      LinearLayout categoryLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout2 == null) {
        break missingId;
      }

      id = R.id.category_textview1;
      TextView categoryTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextview1 == null) {
        break missingId;
      }

      id = R.id.category_textview2;
      TextView categoryTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextview2 == null) {
        break missingId;
      }

      id = R.id.rowLayout1;
      LinearLayout rowLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout1 == null) {
        break missingId;
      }

      id = R.id.rowLayout2;
      LinearLayout rowLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new HomeCategoryBinding((LinearLayout) rootView, categoryIcon1, categoryIcon2,
          categoryLayout1, categoryLayout2, categoryTextview1, categoryTextview2, rowLayout1,
          rowLayout2);
    }
    // Example: if category_icon1 is found but category_icon2 is not, id still holds
    // R.id.category_icon2, and the message ends with the resource name id/category_icon2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

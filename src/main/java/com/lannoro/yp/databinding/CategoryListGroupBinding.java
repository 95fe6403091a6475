/*
 * Binds the category_list_group layout: a LinearLayout root containing a ForegroundLinearLayout,
 * two images, a title text and two line views. inflate goes through bind. bind resolves all six
 * children in a fixed order and either constructs the binding or throws, naming the first id it
 * could not find.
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

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.yp.R;

public final class CategoryListGroupBinding implements ViewBinding {
  /**
   * The root is a plain LinearLayout, distinct from parentView, which is a ForegroundLinearLayout
   * found among its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageview;

  @NonNull
  public final ImageView categoryIcon;

  /**
   * line1 and line2 are plain Views; only View methods are reachable through them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ForegroundLinearLayout parentView;

  @NonNull
  public final TextView titleTextview;

  private CategoryListGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImageview, @NonNull ImageView categoryIcon, @NonNull View line1,
      @NonNull View line2, @NonNull ForegroundLinearLayout parentView,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.arrowImageview = arrowImageview;
    this.categoryIcon = categoryIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.parentView = parentView;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied and the view returns detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is always the group root; parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.category_list_group, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListGroupBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookup order is arrow_imageview, category_icon, line1, line2, parent_view, title_textview;
    // if line2 and parent_view are both absent, the message names line2.
    missingId: {
      id = R.id.arrow_imageview;
      ImageView arrowImageview = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageview == null) {
        break missingId;
      }

      id = R.id.category_icon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.parent_view;
      // Found through the same descendant lookup as the others, so parent_view is a view inside
      // the root, separate from rootView itself.
      ForegroundLinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new CategoryListGroupBinding((LinearLayout) rootView, arrowImageview, categoryIcon,
          line1, line2, parentView, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated rental-information row, a LinearLayout root with three RelativeLayout groups
 * and four TextViews, and exposes each child as a final field. inflate builds the row and hands
 * the tree to bind, and bind can also be called directly on a tree that is already inflated. bind
 * looks up every child by id and builds an instance only when all seven are found, so a binding
 * never holds a null view.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class LayoutRentalInformationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rentalBedroomLayout;

  @NonNull
  public final TextView rentalBedroomTv;

  @NonNull
  public final TextView rentalNameTv;

  @NonNull
  public final RelativeLayout rentalNumberLayout;

  @NonNull
  public final TextView rentalNumberTv;

  @NonNull
  public final RelativeLayout rentalSexLayout;

  @NonNull
  public final TextView rentalSexTv;

  /**
   * Private, so every instance comes from bind after all its null checks have passed.
   */
  private LayoutRentalInformationItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rentalBedroomLayout, @NonNull TextView rentalBedroomTv,
      @NonNull TextView rentalNameTv, @NonNull RelativeLayout rentalNumberLayout,
      @NonNull TextView rentalNumberTv, @NonNull RelativeLayout rentalSexLayout,
      @NonNull TextView rentalSexTv) {
    this.rootView = rootView;
    this.rentalBedroomLayout = rentalBedroomLayout;
    this.rentalBedroomTv = rentalBedroomTv;
    this.rentalNameTv = rentalNameTv;
    this.rentalNumberLayout = rentalNumberLayout;
    this.rentalNumberTv = rentalNumberTv;
    this.rentalSexLayout = rentalSexLayout;
    this.rentalSexTv = rentalSexTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false leaves the row detached and without a parent's layout params,
   * for the caller to place.
   */
  @NonNull
  public static LayoutRentalInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRentalInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row root rather than the parent. A given
    // parent still supplies the root's layout params. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_rental_information_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRentalInformationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block on the first failed lookup, so the lines after it run only when a
    // view is missing.
    missingId: {
      id = R.id.rental_bedroom_layout;
      RelativeLayout rentalBedroomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentalBedroomLayout == null) {
        break missingId;
      }

      id = R.id.rental_bedroom_tv;
      TextView rentalBedroomTv = ViewBindings.findChildViewById(rootView, id);
      if (rentalBedroomTv == null) {
        break missingId;
      }

      id = R.id.rental_name_tv;
      TextView rentalNameTv = ViewBindings.findChildViewById(rootView, id);
      if (rentalNameTv == null) {
        break missingId;
      }

      id = R.id.rental_number_layout;
      RelativeLayout rentalNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentalNumberLayout == null) {
        break missingId;
      }

      id = R.id.rental_number_tv;
      TextView rentalNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (rentalNumberTv == null) {
        break missingId;
      }

      id = R.id.rental_sex_layout;
      RelativeLayout rentalSexLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentalSexLayout == null) {
        break missingId;
      }

      id = R.id.rental_sex_tv;
      TextView rentalSexTv = ViewBindings.findChildViewById(rootView, id);
      if (rentalSexTv == null) {
        break missingId;
      }

      // The cast assumes rootView itself is a LinearLayout and throws ClassCastException
      // otherwise.
      return new LayoutRentalInformationItemBinding((LinearLayout) rootView, rentalBedroomLayout,
          rentalBedroomTv, rentalNameTv, rentalNumberLayout, rentalNumberTv, rentalSexLayout,
          rentalSexTv);
    }
    // For example, if only rental_name_tv is absent, id still holds that id and the message ends
    // in its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

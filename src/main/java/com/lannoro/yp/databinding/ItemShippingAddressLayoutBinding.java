/*
 * Binds the views of the item_shipping_address_layout resource into one object with six public
 * TextView fields. The inflate methods inflate that layout and pass the root to bind; bind can
 * also take a view inflated elsewhere. bind looks up each required child by id in a fixed order
 * and builds the object only when all six are found, so no field of a built instance is null. The
 * first id whose lookup returns null stops the search and is named in a NullPointerException.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * Instances come only from bind, through the private constructor, and every field is final, so the
 * views held never change after binding.
 */
public final class ItemShippingAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shippingTvAdderss;

  @NonNull
  public final TextView shippingTvDefault;

  @NonNull
  public final TextView shippingTvDelete;

  @NonNull
  public final TextView shippingTvEdit;

  @NonNull
  public final TextView shippingTvName;

  @NonNull
  public final TextView shippingTvStatus;

  private ItemShippingAddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shippingTvAdderss, @NonNull TextView shippingTvDefault,
      @NonNull TextView shippingTvDelete, @NonNull TextView shippingTvEdit,
      @NonNull TextView shippingTvName, @NonNull TextView shippingTvStatus) {
    this.rootView = rootView;
    this.shippingTvAdderss = shippingTvAdderss;
    this.shippingTvDefault = shippingTvDefault;
    this.shippingTvDelete = shippingTvDelete;
    this.shippingTvEdit = shippingTvEdit;
    this.shippingTvName = shippingTvName;
    this.shippingTvStatus = shippingTvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the inflated layout itself, which bind searches
   * and casts; with true it would return parent instead. parent is still passed so the inflater
   * can build the root's layout params from it. When attachToParent is true, parent must not be
   * null, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemShippingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shipping_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingAddressLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each break jumps past the return to the error path below, with id still set to the view that
    // was not found. For example, if shipping_tv_edit is absent, shipping_tv_name and
    // shipping_tv_status are never searched.
    missingId: {
      id = R.id.shipping_tv_adderss;
      TextView shippingTvAdderss = ViewBindings.findChildViewById(rootView, id);
      if (shippingTvAdderss == null) {
        break missingId;
      }

      id = R.id.shipping_tv_default;
      TextView shippingTvDefault = ViewBindings.findChildViewById(rootView, id);
      if (shippingTvDefault == null) {
        break missingId;
      }

      id = R.id.shipping_tv_delete;
      TextView shippingTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (shippingTvDelete == null) {
        break missingId;
      }

      id = R.id.shipping_tv_edit;
      TextView shippingTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (shippingTvEdit == null) {
        break missingId;
      }

      id = R.id.shipping_tv_name;
      TextView shippingTvName = ViewBindings.findChildViewById(rootView, id);
      if (shippingTvName == null) {
        break missingId;
      }

      id = R.id.shipping_tv_status;
      TextView shippingTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (shippingTvStatus == null) {
        break missingId;
      }

      return new ItemShippingAddressLayoutBinding((LinearLayout) rootView, shippingTvAdderss,
          shippingTvDefault, shippingTvDelete, shippingTvEdit, shippingTvName, shippingTvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the order_info_content_layout views (four TextViews and one ImageView) to final fields
 * under a LinearLayout root. Either inflate overload builds the tree and passes its root to bind.
 * bind checks each required child in turn and builds the binding only when all five are present;
 * otherwise it throws an error naming the first missing id.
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

public final class OrderInfoContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final ImageView orderPhotos;

  @NonNull
  public final TextView orderProjectName;

  @NonNull
  public final TextView orderRefundMoney;

  @NonNull
  public final TextView orderStataus;

  /**
   * Only bind calls this, after all five lookups have succeeded, so no field is ever null.
   */
  private OrderInfoContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderCount, @NonNull ImageView orderPhotos,
      @NonNull TextView orderProjectName, @NonNull TextView orderRefundMoney,
      @NonNull TextView orderStataus) {
    this.rootView = rootView;
    this.orderCount = orderCount;
    this.orderPhotos = orderPhotos;
    this.orderProjectName = orderProjectName;
    this.orderRefundMoney = orderRefundMoney;
    this.orderStataus = orderStataus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInfoContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInfoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root, not parent; a true
    // attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.order_info_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInfoContentLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which names it in the error.
    int id;
    // Order of checks is order_count, order_photos, order_ProjectName, order_refundMoney,
    // order_stataus; the first one that is missing ends the search.
    missingId: {
      id = R.id.order_count;
      TextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.order_photos;
      ImageView orderPhotos = ViewBindings.findChildViewById(rootView, id);
      if (orderPhotos == null) {
        break missingId;
      }

      id = R.id.order_ProjectName;
      TextView orderProjectName = ViewBindings.findChildViewById(rootView, id);
      if (orderProjectName == null) {
        break missingId;
      }

      id = R.id.order_refundMoney;
      TextView orderRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderRefundMoney == null) {
        break missingId;
      }

      id = R.id.order_stataus;
      TextView orderStataus = ViewBindings.findChildViewById(rootView, id);
      if (orderStataus == null) {
        break missingId;
      }

      // Requires the root element to be a LinearLayout, or the cast throws ClassCastException.
      return new OrderInfoContentLayoutBinding((LinearLayout) rootView, orderCount, orderPhotos,
          orderProjectName, orderRefundMoney, orderStataus);
    }
    // id still holds the value of the failed lookup, so the message names exactly that entry in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

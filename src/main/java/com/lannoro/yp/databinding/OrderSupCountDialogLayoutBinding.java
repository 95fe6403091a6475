/*
 * Binds the views of order_sup_count_dialog_layout: a LinearLayout root holding title and content
 * TextViews, a RecyclerView, and an OK RelativeLayout with its own TextView. The inflate overloads
 * build the tree, and bind resolves each child by ID in a fixed order. bind constructs the binding
 * only when all five children exist; otherwise it throws a NullPointerException naming the first
 * absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class OrderSupCountDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RecyclerView orderGoodsLayout;

  @NonNull
  public final RelativeLayout orderOk;

  @NonNull
  public final TextView orderOkTv;

  @NonNull
  public final TextView titleTv;

  private OrderSupCountDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull RecyclerView orderGoodsLayout,
      @NonNull RelativeLayout orderOk, @NonNull TextView orderOkTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.orderGoodsLayout = orderGoodsLayout;
    this.orderOk = orderOk;
    this.orderOkTv = orderOkTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSupCountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSupCountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper LayoutParams. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.order_sup_count_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSupCountDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the five lookups, so on a break it names the one that
    // failed. For example, a layout that has content_tv and order_goods_layout but lacks order_ok
    // reports order_ok, and order_ok_tv and title_tv are never searched.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.order_goods_layout;
      RecyclerView orderGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsLayout == null) {
        break missingId;
      }

      id = R.id.order_ok;
      RelativeLayout orderOk = ViewBindings.findChildViewById(rootView, id);
      if (orderOk == null) {
        break missingId;
      }

      id = R.id.order_ok_tv;
      TextView orderOkTv = ViewBindings.findChildViewById(rootView, id);
      if (orderOkTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Only this return path builds an instance, and the root must be a LinearLayout for the cast
      // to succeed.
      return new OrderSupCountDialogLayoutBinding((LinearLayout) rootView, contentTv,
          orderGoodsLayout, orderOk, orderOkTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the seven TextViews of item_order_management_layout into final fields, so code that
 * fills an order row need not call findViewById. The inflate overloads create the tree without
 * attaching it, optionally add it to the parent, then defer to bind. bind resolves every child by
 * id and refuses to build a partial holder. A binding that exists therefore always has all seven
 * fields non-null.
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

public final class ItemOrderManagementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderTvCount;

  @NonNull
  public final TextView orderTvDate;

  @NonNull
  public final TextView orderTvDistributionDate;

  @NonNull
  public final TextView orderTvMoney;

  @NonNull
  public final TextView orderTvName;

  @NonNull
  public final TextView orderTvOrderNumber;

  @NonNull
  public final TextView orderTvType;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ItemOrderManagementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderTvCount, @NonNull TextView orderTvDate,
      @NonNull TextView orderTvDistributionDate, @NonNull TextView orderTvMoney,
      @NonNull TextView orderTvName, @NonNull TextView orderTvOrderNumber,
      @NonNull TextView orderTvType) {
    this.rootView = rootView;
    this.orderTvCount = orderTvCount;
    this.orderTvDate = orderTvDate;
    this.orderTvDistributionDate = orderTvDistributionDate;
    this.orderTvMoney = orderTvMoney;
    this.orderTvName = orderTvName;
    this.orderTvOrderNumber = orderTvOrderNumber;
    this.orderTvType = orderTvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderManagementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the layout's own root even when a parent is
    // given, since passing true would return the parent instead. The parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.item_order_management_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderManagementLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    // Lookups run in alphabetical field order and each one reuses id, so the exception names the
    // first missing view in that order. If order_tv_money and order_tv_type are both absent, only
    // order_tv_money is reported, because the block is left at its check.
    missingId: {
      id = R.id.order_tv_count;
      TextView orderTvCount = ViewBindings.findChildViewById(rootView, id);
      if (orderTvCount == null) {
        break missingId;
      }

      id = R.id.order_tv_date;
      TextView orderTvDate = ViewBindings.findChildViewById(rootView, id);
      if (orderTvDate == null) {
        break missingId;
      }

      id = R.id.order_tv_distributionDate;
      TextView orderTvDistributionDate = ViewBindings.findChildViewById(rootView, id);
      if (orderTvDistributionDate == null) {
        break missingId;
      }

      id = R.id.order_tv_money;
      TextView orderTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderTvMoney == null) {
        break missingId;
      }

      id = R.id.order_tv_name;
      TextView orderTvName = ViewBindings.findChildViewById(rootView, id);
      if (orderTvName == null) {
        break missingId;
      }

      id = R.id.order_tv_orderNumber;
      TextView orderTvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderTvOrderNumber == null) {
        break missingId;
      }

      id = R.id.order_tv_type;
      TextView orderTvType = ViewBindings.findChildViewById(rootView, id);
      if (orderTvType == null) {
        break missingId;
      }

      return new ItemOrderManagementLayoutBinding((LinearLayout) rootView, orderTvCount,
          orderTvDate, orderTvDistributionDate, orderTvMoney, orderTvName, orderTvOrderNumber,
          orderTvType);
    }
    // getResourceName returns the full package:type/entry name, so the message ends with something
    // like <package>:id/order_tv_date rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

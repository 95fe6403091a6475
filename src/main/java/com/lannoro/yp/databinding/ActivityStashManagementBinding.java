/*
 * Inflates or wraps the R.layout.activity_stash_management view tree and exposes typed, non-null
 * references to its root LinearLayout and ten descendant views: eight RelativeLayouts, one
 * LinearLayout and one FancyButton. Both inflate overloads funnel into bind. bind looks each view
 * up by id in a fixed order and calls the private constructor only when all ten were found. A
 * missing view ends bind with a NullPointerException that names that view's resource, so a caller
 * gets either a fully populated binding or none at all.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityStashManagementBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind stores the view it was given, cast to LinearLayout, so
   * it is never null once an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout stashAcceptanceCheckLayout;

  @NonNull
  public final RelativeLayout stashGoodsSupCountLayout;

  @NonNull
  public final RelativeLayout stashOrderDistributionOutboundLayout;

  @NonNull
  public final RelativeLayout stashOrderGoodsLayout;

  @NonNull
  public final RelativeLayout stashOrderOtherOutboundLayout;

  @NonNull
  public final RelativeLayout stashOrderRefundLayout;

  @NonNull
  public final RelativeLayout stashOrderReportDamageLayout;

  @NonNull
  public final RelativeLayout stashOtherAcceptanceLayout;

  @NonNull
  public final LinearLayout storeBackLayout;

  @NonNull
  public final FancyButton vipBackBg;

  private ActivityStashManagementBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout stashAcceptanceCheckLayout,
      @NonNull RelativeLayout stashGoodsSupCountLayout,
      @NonNull RelativeLayout stashOrderDistributionOutboundLayout,
      @NonNull RelativeLayout stashOrderGoodsLayout,
      @NonNull RelativeLayout stashOrderOtherOutboundLayout,
      @NonNull RelativeLayout stashOrderRefundLayout,
      @NonNull RelativeLayout stashOrderReportDamageLayout,
      @NonNull RelativeLayout stashOtherAcceptanceLayout, @NonNull LinearLayout storeBackLayout,
      @NonNull FancyButton vipBackBg) {
    this.rootView = rootView;
    this.stashAcceptanceCheckLayout = stashAcceptanceCheckLayout;
    this.stashGoodsSupCountLayout = stashGoodsSupCountLayout;
    this.stashOrderDistributionOutboundLayout = stashOrderDistributionOutboundLayout;
    this.stashOrderGoodsLayout = stashOrderGoodsLayout;
    this.stashOrderOtherOutboundLayout = stashOrderOtherOutboundLayout;
    this.stashOrderRefundLayout = stashOrderRefundLayout;
    this.stashOrderReportDamageLayout = stashOrderReportDamageLayout;
    this.stashOtherAcceptanceLayout = stashOtherAcceptanceLayout;
    this.storeBackLayout = storeBackLayout;
    this.vipBackBg = vipBackBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStashManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; with a null parent the inflater has no
    // container to build LayoutParams for, so the root element's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStashManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than
    // parent; parent, when non-null, only supplies LayoutParams, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_stash_management, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStashManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in the order below, so when several views are missing only the first in this
    // order is reported; with stash_order_goods_layout and store_back_layout both absent, the
    // message names stash_order_goods_layout.
    missingId: {
      id = R.id.stash_acceptance_check_layout;
      // findChildViewById searches rootView's descendants and returns null if none has this id; a
      // view that has this id but another type fails at this assignment with ClassCastException
      // instead.
      RelativeLayout stashAcceptanceCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (stashAcceptanceCheckLayout == null) {
        break missingId;
      }

      id = R.id.stash_goods_supCount_layout;
      RelativeLayout stashGoodsSupCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (stashGoodsSupCountLayout == null) {
        break missingId;
      }

      id = R.id.stash_order_distribution_outbound_layout;
      RelativeLayout stashOrderDistributionOutboundLayout = ViewBindings.findChildViewById(rootView, id);
      if (stashOrderDistributionOutboundLayout == null) {
        break missingId;
      }

      id = R.id.stash_order_goods_layout;
      RelativeLayout stashOrderGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stashOrderGoodsLayout == null) {
        break missingId;
      }

      id = R.id.stash_order_other_outbound_layout;
      RelativeLayout stashOrderOtherOutboundLayout = ViewBindings.findChildViewById(rootView, id);
      if (stashOrderOtherOutboundLayout == null) {
        break missingId;
      }

      id = R.id.stash_order_refund_layout;
      RelativeLayout stashOrderRefundLayout = ViewBindings.findChildViewById(rootView, id);
      if (stashOrderRefundLayout == null) {
        break missingId;
      }

      id = R.id.stash_order_report_damage_layout;
      RelativeLayout stashOrderReportDamageLayout = ViewBindings.findChildViewById(rootView, id);
      if (stashOrderReportDamageLayout == null) {
        break missingId;
      }

      id = R.id.stash_other_acceptance_layout;
      RelativeLayout stashOtherAcceptanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (stashOtherAcceptanceLayout == null) {
        break missingId;
      }

      id = R.id.store_back_layout;
      LinearLayout storeBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeBackLayout == null) {
        break missingId;
      }

      id = R.id.vip_back_bg;
      FancyButton vipBackBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBackBg == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityStashManagementBinding((LinearLayout) rootView,
          stashAcceptanceCheckLayout, stashGoodsSupCountLayout,
          stashOrderDistributionOutboundLayout, stashOrderGoodsLayout,
          stashOrderOtherOutboundLayout, stashOrderRefundLayout, stashOrderReportDamageLayout,
          stashOtherAcceptanceLayout, storeBackLayout, vipBackBg);
    }
    // Converts the numeric id back into its resource name, in package:type/entry form, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

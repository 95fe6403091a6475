/*
 * Holds typed references to the views of the goods_order_item layout, so callers reach its
 * twenty-one named children without repeated lookups. Either inflate overload builds the layout
 * tree and hands it to bind. bind finds every child by id, checks that each one exists and passes
 * them all to the private constructor; it can also be called directly on a view inflated
 * elsewhere. All references are final and assigned once, so a binding stays tied to the one tree
 * it was built from. A missing child, or a root that is not a LinearLayout, makes construction
 * fail instead of giving a partial binding.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class GoodsOrderItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView orderBusinessLogo;

  @NonNull
  public final TextView orderBusinessName;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderOrderNumber;

  @NonNull
  public final ImageView orderPhotos;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderProjectName;

  @NonNull
  public final TextView orderProjectName2;

  @NonNull
  public final TextView orderProjectName3;

  @NonNull
  public final LinearLayout orderRefundLayout;

  @NonNull
  public final TextView orderRefundMoney;

  @NonNull
  public final TextView orderRefundTv;

  @NonNull
  public final TextView orderTvAdd;

  @NonNull
  public final TextView orderTvNo;

  @NonNull
  public final TextView orderTvOk;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final LinearLayout orderTypeLayout;

  @NonNull
  public final TextView orderVipName;

  @NonNull
  public final Button purchaseBtnStatus;

  @NonNull
  public final LinearLayout purchaseOrderLayout;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so no
   * field of a built binding is null. Several parameters share a type, so arguments swapped in the
   * call would still compile.
   */
  private GoodsOrderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView orderBusinessLogo,
      @NonNull TextView orderBusinessName, @NonNull TextView orderCount,
      @NonNull TextView orderMoney, @NonNull TextView orderOrderNumber,
      @NonNull ImageView orderPhotos, @NonNull TextView orderPrice,
      @NonNull TextView orderProjectName, @NonNull TextView orderProjectName2,
      @NonNull TextView orderProjectName3, @NonNull LinearLayout orderRefundLayout,
      @NonNull TextView orderRefundMoney, @NonNull TextView orderRefundTv,
      @NonNull TextView orderTvAdd, @NonNull TextView orderTvNo, @NonNull TextView orderTvOk,
      @NonNull TextView orderType, @NonNull LinearLayout orderTypeLayout,
      @NonNull TextView orderVipName, @NonNull Button purchaseBtnStatus,
      @NonNull LinearLayout purchaseOrderLayout) {
    this.rootView = rootView;
    this.orderBusinessLogo = orderBusinessLogo;
    this.orderBusinessName = orderBusinessName;
    this.orderCount = orderCount;
    this.orderMoney = orderMoney;
    this.orderOrderNumber = orderOrderNumber;
    this.orderPhotos = orderPhotos;
    this.orderPrice = orderPrice;
    this.orderProjectName = orderProjectName;
    this.orderProjectName2 = orderProjectName2;
    this.orderProjectName3 = orderProjectName3;
    this.orderRefundLayout = orderRefundLayout;
    this.orderRefundMoney = orderRefundMoney;
    this.orderRefundTv = orderRefundTv;
    this.orderTvAdd = orderTvAdd;
    this.orderTvNo = orderTvNo;
    this.orderTvOk = orderTvOk;
    this.orderType = orderType;
    this.orderTypeLayout = orderTypeLayout;
    this.orderVipName = orderVipName;
    this.purchaseBtnStatus = purchaseBtnStatus;
    this.purchaseOrderLayout = purchaseOrderLayout;
  }

  /**
   * Returns the same root object on every call; the caller shows or attaches this view to display
   * the bound children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static GoodsOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: passing parent still lets the
    // inflater build layout parameters for the root from that parent's type, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.goods_order_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, from order_businessLogo to purchase_order_layout, and
   * stops at the first one that is absent. If order_count and order_price were both missing, only
   * order_count would be named in the error, because it is checked first.
   */
  @NonNull
  public static GoodsOrderItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.order_businessLogo;
      // findChildViewById searches below rootView, so the root's own id is not matched. The result
      // type comes from the variable it is assigned to, so a view of another class under this id
      // fails with ClassCastException here rather than breaking out.
      ImageView orderBusinessLogo = ViewBindings.findChildViewById(rootView, id);
      if (orderBusinessLogo == null) {
        break missingId;
      }

      id = R.id.order_businessName;
      TextView orderBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (orderBusinessName == null) {
        break missingId;
      }

      id = R.id.order_count;
      TextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.order_money;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.order_orderNumber;
      TextView orderOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderOrderNumber == null) {
        break missingId;
      }

      id = R.id.order_photos;
      ImageView orderPhotos = ViewBindings.findChildViewById(rootView, id);
      if (orderPhotos == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_ProjectName;
      TextView orderProjectName = ViewBindings.findChildViewById(rootView, id);
      if (orderProjectName == null) {
        break missingId;
      }

      id = R.id.order_ProjectName2;
      TextView orderProjectName2 = ViewBindings.findChildViewById(rootView, id);
      if (orderProjectName2 == null) {
        break missingId;
      }

      id = R.id.order_ProjectName3;
      TextView orderProjectName3 = ViewBindings.findChildViewById(rootView, id);
      if (orderProjectName3 == null) {
        break missingId;
      }

      id = R.id.order_Refund_layout;
      LinearLayout orderRefundLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderRefundLayout == null) {
        break missingId;
      }

      id = R.id.order_refundMoney;
      TextView orderRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderRefundMoney == null) {
        break missingId;
      }

      id = R.id.order_Refund_tv;
      TextView orderRefundTv = ViewBindings.findChildViewById(rootView, id);
      if (orderRefundTv == null) {
        break missingId;
      }

      id = R.id.order_tv_add;
      TextView orderTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (orderTvAdd == null) {
        break missingId;
      }

      id = R.id.order_tv_no;
      TextView orderTvNo = ViewBindings.findChildViewById(rootView, id);
      if (orderTvNo == null) {
        break missingId;
      }

      id = R.id.order_tv_ok;
      TextView orderTvOk = ViewBindings.findChildViewById(rootView, id);
      if (orderTvOk == null) {
        break missingId;
      }

      id = R.id.order_Type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.order_type_layout;
      LinearLayout orderTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLayout == null) {
        break missingId;
      }

      id = R.id.order_vipName;
      TextView orderVipName = ViewBindings.findChildViewById(rootView, id);
      if (orderVipName == null) {
        break missingId;
      }

      id = R.id.purchase_btn_status;
      Button purchaseBtnStatus = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtnStatus == null) {
        break missingId;
      }

      id = R.id.purchase_order_layout;
      LinearLayout purchaseOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a root of another
      // class passes every lookup and then fails here with ClassCastException.
      return new GoodsOrderItemBinding((LinearLayout) rootView, orderBusinessLogo,
          orderBusinessName, orderCount, orderMoney, orderOrderNumber, orderPhotos, orderPrice,
          orderProjectName, orderProjectName2, orderProjectName3, orderRefundLayout, orderRefundMoney,
          orderRefundTv, orderTvAdd, orderTvNo, orderTvOk, orderType, orderTypeLayout, orderVipName,
          purchaseBtnStatus, purchaseOrderLayout);
    }
    // Reached only through a break, with id holding the id that failed; getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

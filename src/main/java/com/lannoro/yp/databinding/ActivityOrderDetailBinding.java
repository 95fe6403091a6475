/*
 * Wraps an inflated activity_order_detail view tree and gives typed access to the common toolbar,
 * a ProgressView, a logo ImageView, a deduction LinearLayout, a bottom RelativeLayout and many
 * TextViews. The inflate overloads create the tree and pass it to bind, and bind can also be
 * called directly on a tree that is already inflated. bind looks up each child in a fixed order,
 * stops at the first one that is absent and throws an exception naming it. Otherwise it passes
 * every view to the private constructor, which only stores them, so every public field of a
 * returned binding is non-null.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ProgressView;

/**
 * View binding for the {@code activity_order_detail} layout resource.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Private and returned through getRoot as a LinearLayout; bind casts the supplied root to that
   * type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding created from the common_toolbar view, not the view itself, so the
   * toolbar's children are reached through this object.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout orderBottomLayout;

  @NonNull
  public final TextView orderBuyTv;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final TextView orderDeduction;

  @NonNull
  public final LinearLayout orderDeductionBg;

  @NonNull
  public final ImageView orderLogo;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderOldPrice;

  @NonNull
  public final TextView orderOrderDate;

  @NonNull
  public final TextView orderOrderNumber;

  @NonNull
  public final TextView orderPaymentDate;

  @NonNull
  public final TextView orderPaymentOption;

  @NonNull
  public final TextView orderPrice;

  /**
   * Typed as the app's own ProgressView; like the other fields, it is only set once bind has found
   * a view with its id.
   */
  @NonNull
  public final ProgressView orderProgress;

  @NonNull
  public final TextView orderProjectName;

  @NonNull
  public final TextView orderRefundTv;

  @NonNull
  public final TextView orderServiceType;

  @NonNull
  public final TextView orderSignName;

  @NonNull
  public final TextView orderTotal;

  @NonNull
  public final TextView orderType;

  /**
   * Only bind calls this, after checking every view for null. Most parameters share the TextView
   * type, so a reordering in bind would still compile but wire the wrong views to the fields.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RelativeLayout orderBottomLayout,
      @NonNull TextView orderBuyTv, @NonNull TextView orderCount, @NonNull TextView orderDeduction,
      @NonNull LinearLayout orderDeductionBg, @NonNull ImageView orderLogo,
      @NonNull TextView orderMoney, @NonNull TextView orderOldPrice,
      @NonNull TextView orderOrderDate, @NonNull TextView orderOrderNumber,
      @NonNull TextView orderPaymentDate, @NonNull TextView orderPaymentOption,
      @NonNull TextView orderPrice, @NonNull ProgressView orderProgress,
      @NonNull TextView orderProjectName, @NonNull TextView orderRefundTv,
      @NonNull TextView orderServiceType, @NonNull TextView orderSignName,
      @NonNull TextView orderTotal, @NonNull TextView orderType) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.orderBottomLayout = orderBottomLayout;
    this.orderBuyTv = orderBuyTv;
    this.orderCount = orderCount;
    this.orderDeduction = orderDeduction;
    this.orderDeductionBg = orderDeductionBg;
    this.orderLogo = orderLogo;
    this.orderMoney = orderMoney;
    this.orderOldPrice = orderOldPrice;
    this.orderOrderDate = orderOrderDate;
    this.orderOrderNumber = orderOrderNumber;
    this.orderPaymentDate = orderPaymentDate;
    this.orderPaymentOption = orderPaymentOption;
    this.orderPrice = orderPrice;
    this.orderProgress = orderProgress;
    this.orderProjectName = orderProjectName;
    this.orderRefundTv = orderRefundTv;
    this.orderServiceType = orderServiceType;
    this.orderSignName = orderSignName;
    this.orderTotal = orderTotal;
    this.orderType = orderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only provides layout params, and the separate
    // addView below keeps the returned root equal to the inflated view. A true attachToParent
    // needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any null check leaves this block before the constructor runs, and id keeps the
    // failing lookup's id. For example, if order_money is absent, the lookups up to order_logo
    // succeed, id becomes R.id.order_money, and the error names that id.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Binding the toolbar first means that a failure inside that nested bind surfaces before any
      // of the later ids are checked.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.order_bottom_layout;
      RelativeLayout orderBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBottomLayout == null) {
        break missingId;
      }

      id = R.id.order_buy_tv;
      TextView orderBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBuyTv == null) {
        break missingId;
      }

      id = R.id.order_count;
      TextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.order_deduction;
      TextView orderDeduction = ViewBindings.findChildViewById(rootView, id);
      if (orderDeduction == null) {
        break missingId;
      }

      id = R.id.order_deduction_bg;
      // findChildViewById is generic, so the view's type is checked only at this assignment; an id
      // whose view is not a LinearLayout throws ClassCastException instead of reaching the null
      // check.
      LinearLayout orderDeductionBg = ViewBindings.findChildViewById(rootView, id);
      if (orderDeductionBg == null) {
        break missingId;
      }

      id = R.id.order_logo;
      ImageView orderLogo = ViewBindings.findChildViewById(rootView, id);
      if (orderLogo == null) {
        break missingId;
      }

      id = R.id.order_money;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.order_oldPrice;
      TextView orderOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderOldPrice == null) {
        break missingId;
      }

      id = R.id.order_orderDate;
      TextView orderOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderOrderDate == null) {
        break missingId;
      }

      id = R.id.order_orderNumber;
      TextView orderOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderOrderNumber == null) {
        break missingId;
      }

      id = R.id.order_paymentDate;
      TextView orderPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentDate == null) {
        break missingId;
      }

      id = R.id.order_paymentOption;
      TextView orderPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentOption == null) {
        break missingId;
      }

      // Ids are matched by their exact generated names, including mixed case such as order_Price
      // and order_ServiceType, so the constants must keep that spelling to match the layout's ids.
      id = R.id.order_Price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_progress;
      // The same inferred cast applies here, so the view with this id must be a ProgressView or a
      // subclass of it.
      ProgressView orderProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderProgress == null) {
        break missingId;
      }

      id = R.id.order_projectName;
      TextView orderProjectName = ViewBindings.findChildViewById(rootView, id);
      if (orderProjectName == null) {
        break missingId;
      }

      id = R.id.order_refund_tv;
      TextView orderRefundTv = ViewBindings.findChildViewById(rootView, id);
      if (orderRefundTv == null) {
        break missingId;
      }

      id = R.id.order_ServiceType;
      TextView orderServiceType = ViewBindings.findChildViewById(rootView, id);
      if (orderServiceType == null) {
        break missingId;
      }

      id = R.id.order_signName;
      TextView orderSignName = ViewBindings.findChildViewById(rootView, id);
      if (orderSignName == null) {
        break missingId;
      }

      id = R.id.order_total;
      TextView orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even when all
      // twenty-one children were found.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, binding_commonToolbar,
          orderBottomLayout, orderBuyTv, orderCount, orderDeduction, orderDeductionBg, orderLogo,
          orderMoney, orderOldPrice, orderOrderDate, orderOrderNumber, orderPaymentDate,
          orderPaymentOption, orderPrice, orderProgress, orderProjectName, orderRefundTv,
          orderServiceType, orderSignName, orderTotal, orderType);
    }
    // The message carries the full package:id/entry name; getResourceName throws
    // Resources.NotFoundException for an id that these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to every view of the activity_order_management layout, so callers need
 * no repeated findViewById lookups. Callers get an instance from inflate, which builds the view
 * tree and hands it to bind, or from bind on a tree that already exists. bind looks up each
 * required id beneath the root in a fixed order. The private constructor only ever receives views
 * that were all found, so every public field is non-null once an instance exists. The included
 * toolbar is exposed as its own nested CommonToolbarBinding rather than as a plain view, and a
 * missing view stops binding with a NullPointerException naming its resource id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * Implements ViewBinding so that getRoot returns the layout's top-level LinearLayout. An instance
 * only keeps references and holds no other state, so it lives and dies with the view tree it was
 * bound to.
 */
public final class ActivityOrderManagementBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is always the same object that was passed to
   * bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a View: it is built by CommonToolbarBinding.bind from the view found
   * under R.id.common_toolbar, so its own fields come from that subtree.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView orderBackNumber;

  @NonNull
  public final TextView orderBackPrice;

  @NonNull
  public final TextView orderBackTotalExternPromotionCount;

  @NonNull
  public final TextView orderBackTotalExternPromotionMoney;

  @NonNull
  public final RelativeLayout orderContentLayout;

  @NonNull
  public final LinearLayout orderDateLayout;

  @NonNull
  public final TextView orderDeliveryDate;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final TextView orderPaidNumber;

  @NonNull
  public final TextView orderPaidPrice;

  @NonNull
  public final TextView orderPaidTotalDiscountBeforeMoney;

  @NonNull
  public final TextView orderPayDate;

  @NonNull
  public final TextView orderPayNumber;

  @NonNull
  public final TextView orderPayPrice;

  /**
   * One of two RecyclerViews here: this one comes from R.id.order_rc_layout and
   * receivingReportRcLayout comes from R.id.receivingReport_rc_layout, so adapters must go on the
   * matching field.
   */
  @NonNull
  public final RecyclerView orderRcLayout;

  @NonNull
  public final LinearLayout orderReceivingReportLayout;

  @NonNull
  public final RelativeLayout orderRlProgress;

  @NonNull
  public final SwipeRefreshLayout orderSr;

  @NonNull
  public final TextView orderTvEndTime;

  @NonNull
  public final TextView orderTvOk;

  @NonNull
  public final TextView orderTvPrint;

  @NonNull
  public final TextView orderTvReset;

  @NonNull
  public final TextView orderTvStartTime;

  @NonNull
  public final TextView orderTvTime;

  @NonNull
  public final TextView receivingReportDate2Tv;

  @NonNull
  public final LinearLayout receivingReportDateLayout;

  @NonNull
  public final TextView receivingReportDateTv;

  @NonNull
  public final TextView receivingReportEndDateTv;

  @NonNull
  public final TextView receivingReportEndTimeTv;

  @NonNull
  public final RecyclerView receivingReportRcLayout;

  @NonNull
  public final TextView receivingReportStartDateTv;

  @NonNull
  public final TextView receivingReportStartTimeTv;

  @NonNull
  public final TextView receivingReportTime2Tv;

  @NonNull
  public final LinearLayout receivingReportTimeLayout;

  @NonNull
  public final TextView receivingReportTimeTv;

  @NonNull
  public final LinearLayout receivingReportTitleLayout;

  @NonNull
  public final TextView statementCashCountTv;

  @NonNull
  public final TextView statementOrderCountTv;

  /**
   * Private so that instances come only from bind, after every view has been checked. Arguments
   * are positional and many share the TextView type, so reordering either this parameter list or
   * the call in bind would still compile but would put views into the wrong fields.
   */
  private ActivityOrderManagementBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull TextView orderBackNumber,
      @NonNull TextView orderBackPrice, @NonNull TextView orderBackTotalExternPromotionCount,
      @NonNull TextView orderBackTotalExternPromotionMoney,
      @NonNull RelativeLayout orderContentLayout, @NonNull LinearLayout orderDateLayout,
      @NonNull TextView orderDeliveryDate, @NonNull LinearLayout orderLayout,
      @NonNull TextView orderPaidNumber, @NonNull TextView orderPaidPrice,
      @NonNull TextView orderPaidTotalDiscountBeforeMoney, @NonNull TextView orderPayDate,
      @NonNull TextView orderPayNumber, @NonNull TextView orderPayPrice,
      @NonNull RecyclerView orderRcLayout, @NonNull LinearLayout orderReceivingReportLayout,
      @NonNull RelativeLayout orderRlProgress, @NonNull SwipeRefreshLayout orderSr,
      @NonNull TextView orderTvEndTime, @NonNull TextView orderTvOk,
      @NonNull TextView orderTvPrint, @NonNull TextView orderTvReset,
      @NonNull TextView orderTvStartTime, @NonNull TextView orderTvTime,
      @NonNull TextView receivingReportDate2Tv,
      @NonNull LinearLayout receivingReportDateLayout, @NonNull TextView receivingReportDateTv,
      @NonNull TextView receivingReportEndDateTv, @NonNull TextView receivingReportEndTimeTv,
      @NonNull RecyclerView receivingReportRcLayout,
      @NonNull TextView receivingReportStartDateTv, @NonNull TextView receivingReportStartTimeTv,
      @NonNull TextView receivingReportTime2Tv, @NonNull LinearLayout receivingReportTimeLayout,
      @NonNull TextView receivingReportTimeTv, @NonNull LinearLayout receivingReportTitleLayout,
      @NonNull TextView statementCashCountTv, @NonNull TextView statementOrderCountTv) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.orderBackNumber = orderBackNumber;
    this.orderBackPrice = orderBackPrice;
    this.orderBackTotalExternPromotionCount = orderBackTotalExternPromotionCount;
    this.orderBackTotalExternPromotionMoney = orderBackTotalExternPromotionMoney;
    this.orderContentLayout = orderContentLayout;
    this.orderDateLayout = orderDateLayout;
    this.orderDeliveryDate = orderDeliveryDate;
    this.orderLayout = orderLayout;
    this.orderPaidNumber = orderPaidNumber;
    this.orderPaidPrice = orderPaidPrice;
    this.orderPaidTotalDiscountBeforeMoney = orderPaidTotalDiscountBeforeMoney;
    this.orderPayDate = orderPayDate;
    this.orderPayNumber = orderPayNumber;
    this.orderPayPrice = orderPayPrice;
    this.orderRcLayout = orderRcLayout;
    this.orderReceivingReportLayout = orderReceivingReportLayout;
    this.orderRlProgress = orderRlProgress;
    this.orderSr = orderSr;
    this.orderTvEndTime = orderTvEndTime;
    this.orderTvOk = orderTvOk;
    this.orderTvPrint = orderTvPrint;
    this.orderTvReset = orderTvReset;
    this.orderTvStartTime = orderTvStartTime;
    this.orderTvTime = orderTvTime;
    this.receivingReportDate2Tv = receivingReportDate2Tv;
    this.receivingReportDateLayout = receivingReportDateLayout;
    this.receivingReportDateTv = receivingReportDateTv;
    this.receivingReportEndDateTv = receivingReportEndDateTv;
    this.receivingReportEndTimeTv = receivingReportEndTimeTv;
    this.receivingReportRcLayout = receivingReportRcLayout;
    this.receivingReportStartDateTv = receivingReportStartDateTv;
    this.receivingReportStartTimeTv = receivingReportStartTimeTv;
    this.receivingReportTime2Tv = receivingReportTime2Tv;
    this.receivingReportTimeLayout = receivingReportTimeLayout;
    this.receivingReportTimeTv = receivingReportTimeTv;
    this.receivingReportTitleLayout = receivingReportTitleLayout;
    this.statementCashCountTv = statementCashCountTv;
    this.statementOrderCountTv = statementOrderCountTv;
  }

  /**
   * No lookup happens here; every call returns the root captured at bind time.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built with no parent, so it gets no layout
   * params from a parent and is not attached; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate, so the inflater returns the layout's own root
   * rather than parent, and that root is what bind receives. parent is used there only to create
   * layout params. When attachToParent is true, the root is added afterwards with addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run at this point, so if bind throws, the tree stays attached to parent
    // even though no binding is returned.
    return bind(root);
  }

  /**
   * Checks the ids in the fixed order below and stops at the first one with no matching view, so a
   * layout missing several views reports only the earliest in this sequence. findChildViewById is
   * generic, so a view of the wrong type fails with ClassCastException at its assignment. rootView
   * must be a LinearLayout, or the cast in the final constructor call throws.
   */
  @NonNull
  public static ActivityOrderManagementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.common_toolbar;
      // findChildViewById returns null for an absent id instead of throwing, and each step relies
      // on that to test for null and break.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as its view is found, before any later id is checked. It is
      // the only lookup typed as plain View, because it is wrapped in its own binding.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.order_back_number;
      TextView orderBackNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderBackNumber == null) {
        break missingId;
      }

      id = R.id.order_back_price;
      TextView orderBackPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderBackPrice == null) {
        break missingId;
      }

      id = R.id.order_back_totalExternPromotionCount;
      TextView orderBackTotalExternPromotionCount = ViewBindings.findChildViewById(rootView, id);
      if (orderBackTotalExternPromotionCount == null) {
        break missingId;
      }

      id = R.id.order_back_totalExternPromotionMoney;
      TextView orderBackTotalExternPromotionMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderBackTotalExternPromotionMoney == null) {
        break missingId;
      }

      id = R.id.order_content_layout;
      RelativeLayout orderContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderContentLayout == null) {
        break missingId;
      }

      id = R.id.order_date_layout;
      LinearLayout orderDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDateLayout == null) {
        break missingId;
      }

      id = R.id.order_delivery_date;
      TextView orderDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryDate == null) {
        break missingId;
      }

      id = R.id.order_layout;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.order_paid_number;
      TextView orderPaidNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderPaidNumber == null) {
        break missingId;
      }

      id = R.id.order_paid_price;
      TextView orderPaidPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPaidPrice == null) {
        break missingId;
      }

      id = R.id.order_paid_totalDiscountBeforeMoney;
      TextView orderPaidTotalDiscountBeforeMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderPaidTotalDiscountBeforeMoney == null) {
        break missingId;
      }

      id = R.id.order_pay_date;
      TextView orderPayDate = ViewBindings.findChildViewById(rootView, id);
      if (orderPayDate == null) {
        break missingId;
      }

      // The id is order_pay_Number with a capital N, while the field is orderPayNumber; the R.id
      // name must match the layout exactly, case included.
      id = R.id.order_pay_Number;
      TextView orderPayNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderPayNumber == null) {
        break missingId;
      }

      id = R.id.order_pay_price;
      TextView orderPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPayPrice == null) {
        break missingId;
      }

      id = R.id.order_rc_layout;
      RecyclerView orderRcLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderRcLayout == null) {
        break missingId;
      }

      id = R.id.order_receivingReport_layout;
      LinearLayout orderReceivingReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderReceivingReportLayout == null) {
        break missingId;
      }

      id = R.id.order_rl_progress;
      RelativeLayout orderRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderRlProgress == null) {
        break missingId;
      }

      // The id keeps its trailing underscore, order_sr_, so a layout edit that drops it breaks
      // this lookup.
      id = R.id.order_sr_;
      SwipeRefreshLayout orderSr = ViewBindings.findChildViewById(rootView, id);
      if (orderSr == null) {
        break missingId;
      }

      id = R.id.order_tv_EndTime;
      TextView orderTvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTvEndTime == null) {
        break missingId;
      }

      id = R.id.order_tv_ok;
      TextView orderTvOk = ViewBindings.findChildViewById(rootView, id);
      if (orderTvOk == null) {
        break missingId;
      }

      id = R.id.order_tv_print;
      TextView orderTvPrint = ViewBindings.findChildViewById(rootView, id);
      if (orderTvPrint == null) {
        break missingId;
      }

      id = R.id.order_tv_reset;
      TextView orderTvReset = ViewBindings.findChildViewById(rootView, id);
      if (orderTvReset == null) {
        break missingId;
      }

      id = R.id.order_tv_StartTime;
      TextView orderTvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTvStartTime == null) {
        break missingId;
      }

      id = R.id.order_tv_time;
      TextView orderTvTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTvTime == null) {
        break missingId;
      }

      id = R.id.receivingReport_date2_tv;
      TextView receivingReportDate2Tv = ViewBindings.findChildViewById(rootView, id);
      if (receivingReportDate2Tv == null) {
        break missingId;
      }

      id = R.id.receivingReport_date_layout;
      LinearLayout receivingReportDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (receivingReportDateLayout == null) {
        break missingId;
      }

      id = R.id.receivingReport_date_tv;
      TextView receivingReportDateTv = ViewBindings.findChildViewById(rootView, id);
      if (receivingReportDateTv == null) {
        break missingId;
      }

      id = R.id.receivingReport_endDate_tv;
      TextView receivingReportEndDateTv = ViewBindings.findChildViewById(rootView, id);
      if (receivingReportEndDateTv == null) {
        break missingId;
      }

      id = R.id.receivingReport_endTime_tv;
      TextView receivingReportEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (receivingReportEndTimeTv == null) {
        break missingId;
      }

      id = R.id.receivingReport_rc_layout;
      RecyclerView receivingReportRcLayout = ViewBindings.findChildViewById(rootView, id);
      if (receivingReportRcLayout == null) {
        break missingId;
      }

      id = R.id.receivingReport_startDate_tv;
      TextView receivingReportStartDateTv = ViewBindings.findChildViewById(rootView, id);
      if (receivingReportStartDateTv == null) {
        break missingId;
      }

      id = R.id.receivingReport_startTime_tv;
      TextView receivingReportStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (receivingReportStartTimeTv == null) {
        break missingId;
      }

      id = R.id.receivingReport_time2_tv;
      TextView receivingReportTime2Tv = ViewBindings.findChildViewById(rootView, id);
      if (receivingReportTime2Tv == null) {
        break missingId;
      }

      id = R.id.receivingReport_time_layout;
      LinearLayout receivingReportTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (receivingReportTimeLayout == null) {
        break missingId;
      }

      id = R.id.receivingReport_time_tv;
      TextView receivingReportTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (receivingReportTimeTv == null) {
        break missingId;
      }

      id = R.id.receivingReport_title_layout;
      LinearLayout receivingReportTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (receivingReportTitleLayout == null) {
        break missingId;
      }

      // The last two lookups use the statement_ prefix rather than order_ or receivingReport_, but
      // they are checked the same way and are just as required.
      id = R.id.statement_cashCount_tv;
      TextView statementCashCountTv = ViewBindings.findChildViewById(rootView, id);
      if (statementCashCountTv == null) {
        break missingId;
      }

      id = R.id.statement_orderCount_tv;
      TextView statementOrderCountTv = ViewBindings.findChildViewById(rootView, id);
      if (statementOrderCountTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, and the argument order must match the
      // constructor's parameters one for one.
      return new ActivityOrderManagementBinding((LinearLayout) rootView, binding_commonToolbar,
          orderBackNumber, orderBackPrice, orderBackTotalExternPromotionCount,
          orderBackTotalExternPromotionMoney, orderContentLayout, orderDateLayout,
          orderDeliveryDate, orderLayout, orderPaidNumber, orderPaidPrice,
          orderPaidTotalDiscountBeforeMoney, orderPayDate, orderPayNumber, orderPayPrice,
          orderRcLayout, orderReceivingReportLayout, orderRlProgress, orderSr, orderTvEndTime,
          orderTvOk, orderTvPrint, orderTvReset, orderTvStartTime, orderTvTime,
          receivingReportDate2Tv, receivingReportDateLayout, receivingReportDateTv,
          receivingReportEndDateTv, receivingReportEndTimeTv, receivingReportRcLayout,
          receivingReportStartDateTv, receivingReportStartTimeTv, receivingReportTime2Tv,
          receivingReportTimeLayout, receivingReportTimeTv, receivingReportTitleLayout,
          statementCashCountTv, statementOrderCountTv);
    }
    // Reached only through break missingId, so id still holds the lookup that failed. For example,
    // if order_back_price is absent, id is R.id.order_back_price, and getResourceName expands it
    // into its full package:id/order_back_price form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

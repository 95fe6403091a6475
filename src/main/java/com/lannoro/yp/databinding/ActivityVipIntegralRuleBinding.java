/*
 * Holds typed references to every view of the activity_vip_integral_rule layout, so callers can
 * reach its switches, edit fields, labels and list without repeated lookups. Control flows from
 * either inflate overload into bind. Bind searches the tree for each id and hands the results to
 * the private constructor, so an instance only exists once every view was found. The root
 * LinearLayout is stored twice, as rootView for getRoot and as vipIntegralRuleLayout. All fields
 * are final and set once, so a binding always reflects the single tree it was built from, and
 * inflating again yields a fresh binding over new views.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;

/**
 * Implementing ViewBinding lets generic code treat this object through getRoot alone, without
 * knowing any of the typed fields below.
 */
public final class ActivityVipIntegralRuleBinding implements ViewBinding {
  /**
   * Same object as vipIntegralRuleLayout. It is kept private and reached through getRoot so the
   * interface method can return it under the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * SwitchButton comes from the imported kyleduo switchbutton library. Nothing in this class
   * attaches listeners or sets checked state to any switch, so that handling belongs to the
   * caller.
   */
  @NonNull
  public final SwitchButton vipActiveDisscountGif;

  @NonNull
  public final SwitchButton vipActiveExtendedDay;

  @NonNull
  public final SwitchButton vipActiveMaxOrderMoney;

  @NonNull
  public final SwitchButton vipActiveMaxPointPaymentPercentage;

  @NonNull
  public final SwitchButton vipActiveMinOrderMoney;

  @NonNull
  public final SwitchButton vipActiveNoticeBeforeDay;

  @NonNull
  public final SwitchButton vipActivePaymentGift;

  @NonNull
  public final SwitchButton vipActivePointPayment;

  @NonNull
  public final SwitchButton vipActivePointRulesStep;

  /**
   * The only list in the layout. This class sets neither an adapter nor a layout manager on it, so
   * the caller has to supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView vipActivePointRulesStepRv;

  @NonNull
  public final SwitchButton vipActiveRegisterGift;

  @NonNull
  public final TextView vipAddActivePointRulesStepTv;

  @NonNull
  public final TextView vipCleanTimeTv;

  @NonNull
  public final TextView vipDeleteActivePointRulesStepTv;

  /**
   * Edit fields are exposed as plain EditText. Nothing here reads, parses or validates their text,
   * so turning input into numbers and checking ranges happens wherever getText() is called.
   */
  @NonNull
  public final EditText vipDisscountGiftPointEdit;

  @NonNull
  public final LinearLayout vipExpendContentLayout;

  @NonNull
  public final RelativeLayout vipExpendLayout;

  @NonNull
  public final TextView vipExpendTv;

  @NonNull
  public final View vipExpendV;

  @NonNull
  public final EditText vipExtendedDayEdit;

  @NonNull
  public final SwitchButton vipExtendedPointClean;

  /**
   * Unlike the other fields, this one is not found by an id lookup. Bind fills it by casting the
   * root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout vipIntegralRuleLayout;

  @NonNull
  public final SwitchButton vipIsPaymentCashCouponNoPoint;

  @NonNull
  public final EditText vipMaxOrderMoneyEdit;

  @NonNull
  public final EditText vipMinOrderMoneyEdit;

  @NonNull
  public final LinearLayout vipNoticeBeforeDayLayout;

  @NonNull
  public final TextView vipNoticeBeforeDayTv;

  @NonNull
  public final EditText vipPaymentGiftPointEdit;

  @NonNull
  public final EditText vipPointMaxPaymetPercentageValueEdit;

  @NonNull
  public final EditText vipPointPaymetValueEdit;

  @NonNull
  public final EditText vipRegisterGiftPointEdit;

  @NonNull
  public final LinearLayout vipRestrictContentLayout;

  @NonNull
  public final RelativeLayout vipRestrictLayout;

  @NonNull
  public final TextView vipRestrictTv;

  @NonNull
  public final View vipRestrictV;

  @NonNull
  public final LinearLayout vipRewardsContentLayout;

  @NonNull
  public final RelativeLayout vipRewardsLayout;

  @NonNull
  public final TextView vipRewardsTv;

  @NonNull
  public final View vipRewardsV;

  @NonNull
  public final TextView vipRuleSubmit;

  @NonNull
  public final NestedScrollView vipScrollLayout;

  /**
   * Private, so the only route to an instance is bind, directly or through inflate. That route
   * guarantees every argument was checked for null before it arrives here.
   */
  private ActivityVipIntegralRuleBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton vipActiveDisscountGif, @NonNull SwitchButton vipActiveExtendedDay,
      @NonNull SwitchButton vipActiveMaxOrderMoney,
      @NonNull SwitchButton vipActiveMaxPointPaymentPercentage,
      @NonNull SwitchButton vipActiveMinOrderMoney, @NonNull SwitchButton vipActiveNoticeBeforeDay,
      @NonNull SwitchButton vipActivePaymentGift, @NonNull SwitchButton vipActivePointPayment,
      @NonNull SwitchButton vipActivePointRulesStep,
      @NonNull RecyclerView vipActivePointRulesStepRv,
      @NonNull SwitchButton vipActiveRegisterGift,
      @NonNull TextView vipAddActivePointRulesStepTv, @NonNull TextView vipCleanTimeTv,
      @NonNull TextView vipDeleteActivePointRulesStepTv,
      @NonNull EditText vipDisscountGiftPointEdit,
      @NonNull LinearLayout vipExpendContentLayout, @NonNull RelativeLayout vipExpendLayout,
      @NonNull TextView vipExpendTv, @NonNull View vipExpendV, @NonNull EditText vipExtendedDayEdit,
      @NonNull SwitchButton vipExtendedPointClean, @NonNull LinearLayout vipIntegralRuleLayout,
      @NonNull SwitchButton vipIsPaymentCashCouponNoPoint,
      @NonNull EditText vipMaxOrderMoneyEdit, @NonNull EditText vipMinOrderMoneyEdit,
      @NonNull LinearLayout vipNoticeBeforeDayLayout, @NonNull TextView vipNoticeBeforeDayTv,
      @NonNull EditText vipPaymentGiftPointEdit,
      @NonNull EditText vipPointMaxPaymetPercentageValueEdit,
      @NonNull EditText vipPointPaymetValueEdit, @NonNull EditText vipRegisterGiftPointEdit,
      @NonNull LinearLayout vipRestrictContentLayout, @NonNull RelativeLayout vipRestrictLayout,
      @NonNull TextView vipRestrictTv, @NonNull View vipRestrictV,
      @NonNull LinearLayout vipRewardsContentLayout, @NonNull RelativeLayout vipRewardsLayout,
      @NonNull TextView vipRewardsTv, @NonNull View vipRewardsV, @NonNull TextView vipRuleSubmit,
      @NonNull NestedScrollView vipScrollLayout) {
    // Plain one-to-one field assignment with no copying or wrapping. Each field is the live view
    // inside the inflated tree, and changes made through it show on screen.
    this.rootView = rootView;
    this.vipActiveDisscountGif = vipActiveDisscountGif;
    this.vipActiveExtendedDay = vipActiveExtendedDay;
    this.vipActiveMaxOrderMoney = vipActiveMaxOrderMoney;
    this.vipActiveMaxPointPaymentPercentage = vipActiveMaxPointPaymentPercentage;
    this.vipActiveMinOrderMoney = vipActiveMinOrderMoney;
    this.vipActiveNoticeBeforeDay = vipActiveNoticeBeforeDay;
    this.vipActivePaymentGift = vipActivePaymentGift;
    this.vipActivePointPayment = vipActivePointPayment;
    this.vipActivePointRulesStep = vipActivePointRulesStep;
    this.vipActivePointRulesStepRv = vipActivePointRulesStepRv;
    this.vipActiveRegisterGift = vipActiveRegisterGift;
    this.vipAddActivePointRulesStepTv = vipAddActivePointRulesStepTv;
    this.vipCleanTimeTv = vipCleanTimeTv;
    this.vipDeleteActivePointRulesStepTv = vipDeleteActivePointRulesStepTv;
    this.vipDisscountGiftPointEdit = vipDisscountGiftPointEdit;
    this.vipExpendContentLayout = vipExpendContentLayout;
    this.vipExpendLayout = vipExpendLayout;
    this.vipExpendTv = vipExpendTv;
    this.vipExpendV = vipExpendV;
    this.vipExtendedDayEdit = vipExtendedDayEdit;
    this.vipExtendedPointClean = vipExtendedPointClean;
    this.vipIntegralRuleLayout = vipIntegralRuleLayout;
    this.vipIsPaymentCashCouponNoPoint = vipIsPaymentCashCouponNoPoint;
    this.vipMaxOrderMoneyEdit = vipMaxOrderMoneyEdit;
    this.vipMinOrderMoneyEdit = vipMinOrderMoneyEdit;
    this.vipNoticeBeforeDayLayout = vipNoticeBeforeDayLayout;
    this.vipNoticeBeforeDayTv = vipNoticeBeforeDayTv;
    this.vipPaymentGiftPointEdit = vipPaymentGiftPointEdit;
    this.vipPointMaxPaymetPercentageValueEdit = vipPointMaxPaymetPercentageValueEdit;
    this.vipPointPaymetValueEdit = vipPointPaymetValueEdit;
    this.vipRegisterGiftPointEdit = vipRegisterGiftPointEdit;
    this.vipRestrictContentLayout = vipRestrictContentLayout;
    this.vipRestrictLayout = vipRestrictLayout;
    this.vipRestrictTv = vipRestrictTv;
    this.vipRestrictV = vipRestrictV;
    this.vipRewardsContentLayout = vipRewardsContentLayout;
    this.vipRewardsLayout = vipRewardsLayout;
    this.vipRewardsTv = vipRewardsTv;
    this.vipRewardsV = vipRewardsV;
    this.vipRuleSubmit = vipRuleSubmit;
    this.vipScrollLayout = vipScrollLayout;
  }

  /**
   * Narrows the interface's View return type to LinearLayout. Callers can therefore use
   * LinearLayout methods, or pass it to setContentView, without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipIntegralRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. Without a parent, LayoutInflater has nothing to
    // build layout params from for the root, which fits a root given to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipIntegralRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so inflate returns the layout's own
    // LinearLayout rather than the parent. If true were passed here, the parent would come back
    // and the cast to LinearLayout in bind would fail.
    View root = inflater.inflate(R.layout.activity_vip_integral_rule, parent, false);
    // Attaching is done manually after inflation. When attachToParent is true, parent must be
    // non-null, or addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose descendants carry these ids, not only on views from
   * inflate. The root must be a LinearLayout because it is cast to that type twice, otherwise a
   * ClassCastException results.
   */
  @NonNull
  public static ActivityVipIntegralRuleBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing leaves the block and is reported.
    int id;
    // The labelled block lets each failed lookup break straight to the error path after it,
    // skipping the return. At that point id still holds the id that was being searched. For
    // example, if vip_expend_tv is absent, id equals R.id.vip_expend_tv when the exception is
    // built.
    missingId: {
      // id is reassigned before every lookup, so at any break it names exactly the view that was
      // not found, never an earlier one.
      id = R.id.vip_activeDisscountGif;
      // findChildViewById is generic, and the requested type is inferred from the variable. If the
      // view carrying this id is a different class, the assignment fails with a ClassCastException
      // instead of returning null.
      SwitchButton vipActiveDisscountGif = ViewBindings.findChildViewById(rootView, id);
      if (vipActiveDisscountGif == null) {
        break missingId;
      }

      // Lookups run in this fixed sequence and stop at the first miss. If both
      // vip_activeExtendedDay and vip_rule_submit were absent, only vip_activeExtendedDay would be
      // reported. A second run after restoring it would then report vip_rule_submit.
      id = R.id.vip_activeExtendedDay;
      SwitchButton vipActiveExtendedDay = ViewBindings.findChildViewById(rootView, id);
      if (vipActiveExtendedDay == null) {
        break missingId;
      }

      id = R.id.vip_activeMaxOrderMoney;
      SwitchButton vipActiveMaxOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (vipActiveMaxOrderMoney == null) {
        break missingId;
      }

      id = R.id.vip_activeMaxPointPaymentPercentage;
      SwitchButton vipActiveMaxPointPaymentPercentage = ViewBindings.findChildViewById(rootView, id);
      if (vipActiveMaxPointPaymentPercentage == null) {
        break missingId;
      }

      id = R.id.vip_activeMinOrderMoney;
      SwitchButton vipActiveMinOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (vipActiveMinOrderMoney == null) {
        break missingId;
      }

      id = R.id.vip_activeNoticeBeforeDay;
      SwitchButton vipActiveNoticeBeforeDay = ViewBindings.findChildViewById(rootView, id);
      if (vipActiveNoticeBeforeDay == null) {
        break missingId;
      }

      id = R.id.vip_activePaymentGift;
      SwitchButton vipActivePaymentGift = ViewBindings.findChildViewById(rootView, id);
      if (vipActivePaymentGift == null) {
        break missingId;
      }

      id = R.id.vip_activePointPayment;
      SwitchButton vipActivePointPayment = ViewBindings.findChildViewById(rootView, id);
      if (vipActivePointPayment == null) {
        break missingId;
      }

      id = R.id.vip_activePointRulesStep;
      SwitchButton vipActivePointRulesStep = ViewBindings.findChildViewById(rootView, id);
      if (vipActivePointRulesStep == null) {
        break missingId;
      }

      id = R.id.vip_activePointRulesStep_rv;
      // The list is required like every other view. A layout variant without it fails here even
      // though the rest of the screen could be shown.
      RecyclerView vipActivePointRulesStepRv = ViewBindings.findChildViewById(rootView, id);
      if (vipActivePointRulesStepRv == null) {
        break missingId;
      }

      id = R.id.vip_activeRegisterGift;
      SwitchButton vipActiveRegisterGift = ViewBindings.findChildViewById(rootView, id);
      if (vipActiveRegisterGift == null) {
        break missingId;
      }

      id = R.id.vip_add_activePointRulesStep_tv;
      TextView vipAddActivePointRulesStepTv = ViewBindings.findChildViewById(rootView, id);
      if (vipAddActivePointRulesStepTv == null) {
        break missingId;
      }

      id = R.id.vip_cleanTime_tv;
      TextView vipCleanTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (vipCleanTimeTv == null) {
        break missingId;
      }

      id = R.id.vip_delete_activePointRulesStep_tv;
      TextView vipDeleteActivePointRulesStepTv = ViewBindings.findChildViewById(rootView, id);
      if (vipDeleteActivePointRulesStepTv == null) {
        break missingId;
      }

      id = R.id.vip_disscountGiftPoint_edit;
      EditText vipDisscountGiftPointEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipDisscountGiftPointEdit == null) {
        break missingId;
      }

      id = R.id.vip_expend_content_layout;
      LinearLayout vipExpendContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipExpendContentLayout == null) {
        break missingId;
      }

      id = R.id.vip_expend_layout;
      RelativeLayout vipExpendLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipExpendLayout == null) {
        break missingId;
      }

      id = R.id.vip_expend_tv;
      TextView vipExpendTv = ViewBindings.findChildViewById(rootView, id);
      if (vipExpendTv == null) {
        break missingId;
      }

      id = R.id.vip_expend_v;
      View vipExpendV = ViewBindings.findChildViewById(rootView, id);
      if (vipExpendV == null) {
        break missingId;
      }

      id = R.id.vip_extendedDay_edit;
      EditText vipExtendedDayEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipExtendedDayEdit == null) {
        break missingId;
      }

      id = R.id.vip_extendedPointClean;
      SwitchButton vipExtendedPointClean = ViewBindings.findChildViewById(rootView, id);
      if (vipExtendedPointClean == null) {
        break missingId;
      }

      // No lookup and no null check, because the root is taken as it is. This step cannot break
      // out, so id keeps R.id.vip_extendedPointClean and is overwritten by the next assignment
      // before any further break.
      LinearLayout vipIntegralRuleLayout = (LinearLayout) rootView;

      id = R.id.vip_isPaymentCashCouponNoPoint;
      SwitchButton vipIsPaymentCashCouponNoPoint = ViewBindings.findChildViewById(rootView, id);
      if (vipIsPaymentCashCouponNoPoint == null) {
        break missingId;
      }

      id = R.id.vip_maxOrderMoney_edit;
      EditText vipMaxOrderMoneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipMaxOrderMoneyEdit == null) {
        break missingId;
      }

      id = R.id.vip_minOrderMoney_edit;
      EditText vipMinOrderMoneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipMinOrderMoneyEdit == null) {
        break missingId;
      }

      id = R.id.vip_noticeBeforeDay_layout;
      // Container layouts such as this one are checked only for presence. Their children are found
      // separately by their own ids, not through this reference.
      LinearLayout vipNoticeBeforeDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipNoticeBeforeDayLayout == null) {
        break missingId;
      }

      id = R.id.vip_noticeBeforeDay_tv;
      TextView vipNoticeBeforeDayTv = ViewBindings.findChildViewById(rootView, id);
      if (vipNoticeBeforeDayTv == null) {
        break missingId;
      }

      id = R.id.vip_paymentGiftPoint_edit;
      EditText vipPaymentGiftPointEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipPaymentGiftPointEdit == null) {
        break missingId;
      }

      id = R.id.vip_pointMaxPaymetPercentageValue_edit;
      EditText vipPointMaxPaymetPercentageValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipPointMaxPaymetPercentageValueEdit == null) {
        break missingId;
      }

      id = R.id.vip_pointPaymetValue_edit;
      EditText vipPointPaymetValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipPointPaymetValueEdit == null) {
        break missingId;
      }

      id = R.id.vip_registerGiftPoint_edit;
      EditText vipRegisterGiftPointEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipRegisterGiftPointEdit == null) {
        break missingId;
      }

      id = R.id.vip_restrict_content_layout;
      LinearLayout vipRestrictContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipRestrictContentLayout == null) {
        break missingId;
      }

      id = R.id.vip_restrict_layout;
      // The three section headers follow the same pattern of RelativeLayout, TextView and View,
      // each paired with a content LinearLayout. All eight pieces of a section must exist for
      // binding to succeed.
      RelativeLayout vipRestrictLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipRestrictLayout == null) {
        break missingId;
      }

      id = R.id.vip_restrict_tv;
      TextView vipRestrictTv = ViewBindings.findChildViewById(rootView, id);
      if (vipRestrictTv == null) {
        break missingId;
      }

      id = R.id.vip_restrict_v;
      View vipRestrictV = ViewBindings.findChildViewById(rootView, id);
      if (vipRestrictV == null) {
        break missingId;
      }

      id = R.id.vip_rewards_content_layout;
      LinearLayout vipRewardsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipRewardsContentLayout == null) {
        break missingId;
      }

      id = R.id.vip_rewards_layout;
      RelativeLayout vipRewardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipRewardsLayout == null) {
        break missingId;
      }

      id = R.id.vip_rewards_tv;
      TextView vipRewardsTv = ViewBindings.findChildViewById(rootView, id);
      if (vipRewardsTv == null) {
        break missingId;
      }

      id = R.id.vip_rewards_v;
      View vipRewardsV = ViewBindings.findChildViewById(rootView, id);
      if (vipRewardsV == null) {
        break missingId;
      }

      id = R.id.vip_rule_submit;
      TextView vipRuleSubmit = ViewBindings.findChildViewById(rootView, id);
      if (vipRuleSubmit == null) {
        break missingId;
      }

      id = R.id.vip_scroll_layout;
      // This is the last of the 40 id lookups, and the scroll view is searched beneath the root
      // rather than being the root. Passing this check means every local here is non-null.
      NestedScrollView vipScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipScrollLayout == null) {
        break missingId;
      }

      // Reached only when no break fired. rootView goes in twice, once as the private root and
      // once as vipIntegralRuleLayout. Argument order must match the constructor exactly, because
      // several neighbouring parameters share a type and a swap would still compile.
      return new ActivityVipIntegralRuleBinding((LinearLayout) rootView, vipActiveDisscountGif,
          vipActiveExtendedDay, vipActiveMaxOrderMoney, vipActiveMaxPointPaymentPercentage,
          vipActiveMinOrderMoney, vipActiveNoticeBeforeDay, vipActivePaymentGift,
          vipActivePointPayment, vipActivePointRulesStep, vipActivePointRulesStepRv,
          vipActiveRegisterGift, vipAddActivePointRulesStepTv, vipCleanTimeTv,
          vipDeleteActivePointRulesStepTv, vipDisscountGiftPointEdit, vipExpendContentLayout,
          vipExpendLayout, vipExpendTv, vipExpendV, vipExtendedDayEdit, vipExtendedPointClean,
          vipIntegralRuleLayout, vipIsPaymentCashCouponNoPoint, vipMaxOrderMoneyEdit,
          vipMinOrderMoneyEdit, vipNoticeBeforeDayLayout, vipNoticeBeforeDayTv, vipPaymentGiftPointEdit,
          vipPointMaxPaymetPercentageValueEdit, vipPointPaymetValueEdit, vipRegisterGiftPointEdit,
          vipRestrictContentLayout, vipRestrictLayout, vipRestrictTv, vipRestrictV,
          vipRewardsContentLayout, vipRewardsLayout, vipRewardsTv, vipRewardsV, vipRuleSubmit,
          vipScrollLayout);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // including package and type, so the message names the entry in readable form rather than as a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partially bound
    // object. Any use of this class can then treat every public field as present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

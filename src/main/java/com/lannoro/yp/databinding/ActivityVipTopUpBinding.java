/*
 * Binds the views of the activity_vip_top_up layout, including four ClearEditText inputs and two
 * RecyclerViews, to typed final fields. The inflate overloads create the tree and route its root
 * through bind. bind checks each required child by id in a fixed order and constructs the binding
 * only when all are present. One field, vipRechargeTopUpLayout, is not looked up: it is the root
 * itself, so it and rootView always refer to the same LinearLayout. A missing child ends bind with
 * an exception naming that child's id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

/**
 * The private constructor makes bind the sole factory, and both inflate overloads delegate to it.
 */
public final class ActivityVipTopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customContentLayout;

  @NonNull
  public final LinearLayout upContentLayout;

  @NonNull
  public final ImageView upCustomIv;

  @NonNull
  public final LinearLayout upCustomLayout;

  @NonNull
  public final ClearEditText upEdt;

  @NonNull
  public final ClearEditText upGiftCountEdt;

  @NonNull
  public final ClearEditText upGiftPointEdt;

  @NonNull
  public final ClearEditText upGiftStoredValueEdt;

  @NonNull
  public final TextView upPromotionTv;

  @NonNull
  public final TextView upPromotionTv2;

  @NonNull
  public final ImageView upUpIv;

  @NonNull
  public final LinearLayout upUpLayout;

  @NonNull
  public final TextView vipLegalNotices;

  @NonNull
  public final ImageView vipLogoIv3;

  @NonNull
  public final RecyclerView vipMoneyRv;

  @NonNull
  public final RecyclerView vipPaymentRv;

  @NonNull
  public final Button vipRechargeBtn;

  /**
   * Set from rootView by a cast rather than a lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout vipRechargeTopUpLayout;

  @NonNull
  public final TextView vipTvLevelAlias3;

  @NonNull
  public final TextView vipTvName3;

  @NonNull
  public final TextView vipTvNumberIndex3;

  /**
   * Takes twenty-two views, the root included, in the order bind gathers them. The argument order
   * in bind's constructor call must match this parameter list exactly.
   */
  private ActivityVipTopUpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customContentLayout, @NonNull LinearLayout upContentLayout,
      @NonNull ImageView upCustomIv, @NonNull LinearLayout upCustomLayout,
      @NonNull ClearEditText upEdt, @NonNull ClearEditText upGiftCountEdt,
      @NonNull ClearEditText upGiftPointEdt, @NonNull ClearEditText upGiftStoredValueEdt,
      @NonNull TextView upPromotionTv, @NonNull TextView upPromotionTv2, @NonNull ImageView upUpIv,
      @NonNull LinearLayout upUpLayout, @NonNull TextView vipLegalNotices,
      @NonNull ImageView vipLogoIv3, @NonNull RecyclerView vipMoneyRv,
      @NonNull RecyclerView vipPaymentRv, @NonNull Button vipRechargeBtn,
      @NonNull LinearLayout vipRechargeTopUpLayout, @NonNull TextView vipTvLevelAlias3,
      @NonNull TextView vipTvName3, @NonNull TextView vipTvNumberIndex3) {
    this.rootView = rootView;
    this.customContentLayout = customContentLayout;
    this.upContentLayout = upContentLayout;
    this.upCustomIv = upCustomIv;
    this.upCustomLayout = upCustomLayout;
    this.upEdt = upEdt;
    this.upGiftCountEdt = upGiftCountEdt;
    this.upGiftPointEdt = upGiftPointEdt;
    this.upGiftStoredValueEdt = upGiftStoredValueEdt;
    this.upPromotionTv = upPromotionTv;
    this.upPromotionTv2 = upPromotionTv2;
    this.upUpIv = upUpIv;
    this.upUpLayout = upUpLayout;
    this.vipLegalNotices = vipLegalNotices;
    this.vipLogoIv3 = vipLogoIv3;
    this.vipMoneyRv = vipMoneyRv;
    this.vipPaymentRv = vipPaymentRv;
    this.vipRechargeBtn = vipRechargeBtn;
    this.vipRechargeTopUpLayout = vipRechargeTopUpLayout;
    this.vipTvLevelAlias3 = vipTvLevelAlias3;
    this.vipTvName3 = vipTvName3;
    this.vipTvNumberIndex3 = vipTvNumberIndex3;
  }

  /**
   * Returns the same object held in vipRechargeTopUpLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the inflated root carries no parent-derived layout params.
   */
  @NonNull
  public static ActivityVipTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, since false is hard-coded. Attachment, when requested, is done
   * afterwards by addView, which requires a non-null parent.
   */
  @NonNull
  public static ActivityVipTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the cast into vipRechargeTopUpLayout runs partway
   * through. A different root type therefore throws ClassCastException after vip_recharge_btn is
   * found but before the last three lookups.
   */
  @NonNull
  public static ActivityVipTopUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, leaving id set to that view's id.
    // If, say, up_giftPoint_edt is absent, the six lookups before it succeed and the break happens
    // with id set to R.id.up_giftPoint_edt. Nothing after it is checked.
    missingId: {
      id = R.id.custom_content_layout;
      LinearLayout customContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (customContentLayout == null) {
        break missingId;
      }

      id = R.id.up_content_layout;
      LinearLayout upContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (upContentLayout == null) {
        break missingId;
      }

      id = R.id.up_custom_iv;
      ImageView upCustomIv = ViewBindings.findChildViewById(rootView, id);
      if (upCustomIv == null) {
        break missingId;
      }

      id = R.id.up_custom_layout;
      LinearLayout upCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (upCustomLayout == null) {
        break missingId;
      }

      // The lookup is typed by its local variable. A view of another class under this id therefore
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.up_edt;
      ClearEditText upEdt = ViewBindings.findChildViewById(rootView, id);
      if (upEdt == null) {
        break missingId;
      }

      id = R.id.up_giftCount_edt;
      ClearEditText upGiftCountEdt = ViewBindings.findChildViewById(rootView, id);
      if (upGiftCountEdt == null) {
        break missingId;
      }

      id = R.id.up_giftPoint_edt;
      ClearEditText upGiftPointEdt = ViewBindings.findChildViewById(rootView, id);
      if (upGiftPointEdt == null) {
        break missingId;
      }

      id = R.id.up_giftStoredValue_edt;
      ClearEditText upGiftStoredValueEdt = ViewBindings.findChildViewById(rootView, id);
      if (upGiftStoredValueEdt == null) {
        break missingId;
      }

      id = R.id.up_promotion_tv;
      TextView upPromotionTv = ViewBindings.findChildViewById(rootView, id);
      if (upPromotionTv == null) {
        break missingId;
      }

      id = R.id.up_promotion_tv2;
      TextView upPromotionTv2 = ViewBindings.findChildViewById(rootView, id);
      if (upPromotionTv2 == null) {
        break missingId;
      }

      id = R.id.up_up_iv;
      ImageView upUpIv = ViewBindings.findChildViewById(rootView, id);
      if (upUpIv == null) {
        break missingId;
      }

      id = R.id.up_up_layout;
      LinearLayout upUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (upUpLayout == null) {
        break missingId;
      }

      id = R.id.vip_legal_notices;
      TextView vipLegalNotices = ViewBindings.findChildViewById(rootView, id);
      if (vipLegalNotices == null) {
        break missingId;
      }

      id = R.id.vip_logo_iv3;
      ImageView vipLogoIv3 = ViewBindings.findChildViewById(rootView, id);
      if (vipLogoIv3 == null) {
        break missingId;
      }

      id = R.id.vip_money_rv;
      RecyclerView vipMoneyRv = ViewBindings.findChildViewById(rootView, id);
      if (vipMoneyRv == null) {
        break missingId;
      }

      id = R.id.vip_payment_rv;
      RecyclerView vipPaymentRv = ViewBindings.findChildViewById(rootView, id);
      if (vipPaymentRv == null) {
        break missingId;
      }

      id = R.id.vip_recharge_btn;
      Button vipRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipRechargeBtn == null) {
        break missingId;
      }

      // The root view itself is the top-up layout.
      LinearLayout vipRechargeTopUpLayout = (LinearLayout) rootView;

      id = R.id.vip_tv_levelAlias3;
      TextView vipTvLevelAlias3 = ViewBindings.findChildViewById(rootView, id);
      if (vipTvLevelAlias3 == null) {
        break missingId;
      }

      id = R.id.vip_tv_name3;
      TextView vipTvName3 = ViewBindings.findChildViewById(rootView, id);
      if (vipTvName3 == null) {
        break missingId;
      }

      id = R.id.vip_tv_numberIndex3;
      TextView vipTvNumberIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (vipTvNumberIndex3 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. rootView is passed both as the root and again
      // as vipRechargeTopUpLayout.
      return new ActivityVipTopUpBinding((LinearLayout) rootView, customContentLayout,
          upContentLayout, upCustomIv, upCustomLayout, upEdt, upGiftCountEdt, upGiftPointEdt,
          upGiftStoredValueEdt, upPromotionTv, upPromotionTv2, upUpIv, upUpLayout, vipLegalNotices,
          vipLogoIv3, vipMoneyRv, vipPaymentRv, vipRechargeBtn, vipRechargeTopUpLayout,
          vipTvLevelAlias3, vipTvName3, vipTvNumberIndex3);
    }
    // Runs only after a break, so id always holds the id of a view that was looked up and not
    // found. That id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

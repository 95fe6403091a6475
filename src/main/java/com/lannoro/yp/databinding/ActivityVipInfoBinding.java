/*
 * Binds the views of the activity_vip_info layout to typed fields so callers can reach each one
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves every child by resource ID and builds the object only once all of them are present, so
 * every public field is non-null after construction. The instance never changes after that, and
 * getRoot hands back the root so it can be set as content or attached elsewhere.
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

/**
 * Holds one final reference per identified view in the layout, all pointing into the single
 * hierarchy that was passed to bind.
 */
public final class ActivityVipInfoBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; it is the same object as vipInfoLayout, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is never null, because bind throws before construction if
   * the matching ID is missing.
   */
  @NonNull
  public final TextView storedMoneyTv;

  @NonNull
  public final TextView storedTv;

  @NonNull
  public final RelativeLayout vipConsumptionLayout;

  @NonNull
  public final RelativeLayout vipCouponLayout;

  @NonNull
  public final LinearLayout vipInfoContentLayout;

  /**
   * This view is not looked up by ID: bind casts the root itself into this field, so it always
   * equals getRoot().
   */
  @NonNull
  public final LinearLayout vipInfoLayout;

  @NonNull
  public final ImageView vipLogoIv;

  @NonNull
  public final RelativeLayout vipPointLayout;

  @NonNull
  public final RelativeLayout vipPromotionLayout;

  @NonNull
  public final RelativeLayout vipRechargeLayout;

  @NonNull
  public final LinearLayout vipStoredContentLayout;

  @NonNull
  public final RelativeLayout vipTopUpLayout;

  @NonNull
  public final RelativeLayout vipTopUpStoredLayout;

  @NonNull
  public final TextView vipTv;

  @NonNull
  public final TextView vipTv2;

  @NonNull
  public final TextView vipTvDate;

  @NonNull
  public final TextView vipTvLevelAlias;

  @NonNull
  public final TextView vipTvName;

  @NonNull
  public final TextView vipTvNumberIndex;

  @NonNull
  public final TextView vipTvOpenId;

  @NonNull
  public final TextView vipTvPoint;

  @NonNull
  public final TextView vipTvRecharge;

  @NonNull
  public final TextView vipTvRemark;

  @NonNull
  public final RelativeLayout vipUserInfoLayout;

  @NonNull
  public final RelativeLayout vipVoucherLayout;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that every argument was found; it only stores the references and checks nothing.
   */
  private ActivityVipInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView storedMoneyTv,
      @NonNull TextView storedTv, @NonNull RelativeLayout vipConsumptionLayout,
      @NonNull RelativeLayout vipCouponLayout, @NonNull LinearLayout vipInfoContentLayout,
      @NonNull LinearLayout vipInfoLayout, @NonNull ImageView vipLogoIv,
      @NonNull RelativeLayout vipPointLayout, @NonNull RelativeLayout vipPromotionLayout,
      @NonNull RelativeLayout vipRechargeLayout, @NonNull LinearLayout vipStoredContentLayout,
      @NonNull RelativeLayout vipTopUpLayout, @NonNull RelativeLayout vipTopUpStoredLayout,
      @NonNull TextView vipTv, @NonNull TextView vipTv2, @NonNull TextView vipTvDate,
      @NonNull TextView vipTvLevelAlias, @NonNull TextView vipTvName,
      @NonNull TextView vipTvNumberIndex, @NonNull TextView vipTvOpenId, @NonNull TextView vipTvPoint,
      @NonNull TextView vipTvRecharge, @NonNull TextView vipTvRemark,
      @NonNull RelativeLayout vipUserInfoLayout, @NonNull RelativeLayout vipVoucherLayout) {
    this.rootView = rootView;
    this.storedMoneyTv = storedMoneyTv;
    this.storedTv = storedTv;
    this.vipConsumptionLayout = vipConsumptionLayout;
    this.vipCouponLayout = vipCouponLayout;
    this.vipInfoContentLayout = vipInfoContentLayout;
    this.vipInfoLayout = vipInfoLayout;
    this.vipLogoIv = vipLogoIv;
    this.vipPointLayout = vipPointLayout;
    this.vipPromotionLayout = vipPromotionLayout;
    this.vipRechargeLayout = vipRechargeLayout;
    this.vipStoredContentLayout = vipStoredContentLayout;
    this.vipTopUpLayout = vipTopUpLayout;
    this.vipTopUpStoredLayout = vipTopUpStoredLayout;
    this.vipTv = vipTv;
    this.vipTv2 = vipTv2;
    this.vipTvDate = vipTvDate;
    this.vipTvLevelAlias = vipTvLevelAlias;
    this.vipTvName = vipTvName;
    this.vipTvNumberIndex = vipTvNumberIndex;
    this.vipTvOpenId = vipTvOpenId;
    this.vipTvPoint = vipTvPoint;
    this.vipTvRecharge = vipTvRecharge;
    this.vipTvRemark = vipTvRemark;
    this.vipUserInfoLayout = vipUserInfoLayout;
    this.vipVoucherLayout = vipVoucherLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into LayoutParams
    // and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root rather
    // than the parent; parent is still used to build layout params when non-null, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_vip_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, when a lookup fails and the block is left,
      // it still holds the ID of the first view that was not found.
      id = R.id.stored_money_tv;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // none matches; the check below turns that null into a jump out of the labelled block.
      TextView storedMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (storedMoneyTv == null) {
        break missingId;
      }

      id = R.id.stored_tv;
      TextView storedTv = ViewBindings.findChildViewById(rootView, id);
      if (storedTv == null) {
        break missingId;
      }

      id = R.id.vip_consumption_layout;
      RelativeLayout vipConsumptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipConsumptionLayout == null) {
        break missingId;
      }

      id = R.id.vip_coupon_layout;
      RelativeLayout vipCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipCouponLayout == null) {
        break missingId;
      }

      id = R.id.vip_info_content_layout;
      LinearLayout vipInfoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipInfoContentLayout == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly, so a root that is not a LinearLayout fails
      // here with ClassCastException before any later view is checked.
      LinearLayout vipInfoLayout = (LinearLayout) rootView;

      id = R.id.vip_logo_iv;
      ImageView vipLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (vipLogoIv == null) {
        break missingId;
      }

      id = R.id.vip_point_layout;
      RelativeLayout vipPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipPointLayout == null) {
        break missingId;
      }

      id = R.id.vip_promotion_layout;
      RelativeLayout vipPromotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipPromotionLayout == null) {
        break missingId;
      }

      id = R.id.vip_recharge_layout;
      RelativeLayout vipRechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipRechargeLayout == null) {
        break missingId;
      }

      id = R.id.vip_stored_content_layout;
      LinearLayout vipStoredContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipStoredContentLayout == null) {
        break missingId;
      }

      id = R.id.vip_top_up_layout;
      RelativeLayout vipTopUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipTopUpLayout == null) {
        break missingId;
      }

      id = R.id.vip_top_up_stored_layout;
      RelativeLayout vipTopUpStoredLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipTopUpStoredLayout == null) {
        break missingId;
      }

      id = R.id.vip_tv;
      TextView vipTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTv == null) {
        break missingId;
      }

      id = R.id.vip_tv2;
      TextView vipTv2 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv2 == null) {
        break missingId;
      }

      id = R.id.vip_tv_date;
      TextView vipTvDate = ViewBindings.findChildViewById(rootView, id);
      if (vipTvDate == null) {
        break missingId;
      }

      id = R.id.vip_tv_levelAlias;
      TextView vipTvLevelAlias = ViewBindings.findChildViewById(rootView, id);
      if (vipTvLevelAlias == null) {
        break missingId;
      }

      id = R.id.vip_tv_name;
      TextView vipTvName = ViewBindings.findChildViewById(rootView, id);
      if (vipTvName == null) {
        break missingId;
      }

      id = R.id.vip_tv_numberIndex;
      TextView vipTvNumberIndex = ViewBindings.findChildViewById(rootView, id);
      if (vipTvNumberIndex == null) {
        break missingId;
      }

      id = R.id.vip_tv_openId;
      TextView vipTvOpenId = ViewBindings.findChildViewById(rootView, id);
      if (vipTvOpenId == null) {
        break missingId;
      }

      id = R.id.vip_tv_point;
      TextView vipTvPoint = ViewBindings.findChildViewById(rootView, id);
      if (vipTvPoint == null) {
        break missingId;
      }

      id = R.id.vip_tv_recharge;
      TextView vipTvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (vipTvRecharge == null) {
        break missingId;
      }

      id = R.id.vip_tv_remark;
      TextView vipTvRemark = ViewBindings.findChildViewById(rootView, id);
      if (vipTvRemark == null) {
        break missingId;
      }

      id = R.id.vip_user_info_layout;
      RelativeLayout vipUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.vip_voucher_layout;
      RelativeLayout vipVoucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipVoucherLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as vipInfoLayout.
      return new ActivityVipInfoBinding((LinearLayout) rootView, storedMoneyTv, storedTv,
          vipConsumptionLayout, vipCouponLayout, vipInfoContentLayout, vipInfoLayout, vipLogoIv,
          vipPointLayout, vipPromotionLayout, vipRechargeLayout, vipStoredContentLayout,
          vipTopUpLayout, vipTopUpStoredLayout, vipTv, vipTv2, vipTvDate, vipTvLevelAlias,
          vipTvName, vipTvNumberIndex, vipTvOpenId, vipTvPoint, vipTvRecharge, vipTvRemark,
          vipUserInfoLayout, vipVoucherLayout);
    }
    // Reached only through a break. getResourceName turns the failing ID into its full resource
    // name; for example, if the first five lookups succeed but vip_logo_iv is absent, the name
    // ends in id/vip_logo_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException instead of a null return, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the eight views of the item_shops_voucher_layout layout. These
 * are a background frame, a content row, a status image, a logo, and text for the title,
 * description, date and use button. Both inflate paths lead into bind, which checks each id in
 * alphabetical field order and stops at the first absent one, so a binding exists only when the
 * full set was found. The fields are set once and never reassigned.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;

public final class ItemShopsVoucherLayoutBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's root must be a LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull
  public final FrameLayout voucherBgLayout;

  /**
   * Typed as TextView even though the name says button.
   */
  @NonNull
  public final TextView voucherBtnUse;

  @NonNull
  public final LinearLayout voucherContentLayout;

  @NonNull
  public final ImageView voucherIvStatus;

  @NonNull
  public final TextView voucherTvDate;

  @NonNull
  public final TextView voucherTvDescribe;

  /**
   * Typed as CustomRoundAngleImageView rather than TextView, despite the Tv in its name.
   */
  @NonNull
  public final CustomRoundAngleImageView voucherTvLogo;

  @NonNull
  public final TextView voucherTvTitle;

  private ItemShopsVoucherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout voucherBgLayout, @NonNull TextView voucherBtnUse,
      @NonNull LinearLayout voucherContentLayout, @NonNull ImageView voucherIvStatus,
      @NonNull TextView voucherTvDate, @NonNull TextView voucherTvDescribe,
      @NonNull CustomRoundAngleImageView voucherTvLogo, @NonNull TextView voucherTvTitle) {
    this.rootView = rootView;
    this.voucherBgLayout = voucherBgLayout;
    this.voucherBtnUse = voucherBtnUse;
    this.voucherContentLayout = voucherContentLayout;
    this.voucherIvStatus = voucherIvStatus;
    this.voucherTvDate = voucherTvDate;
    this.voucherTvDescribe = voucherTvDescribe;
    this.voucherTvLogo = voucherTvLogo;
    this.voucherTvTitle = voucherTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopsVoucherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopsVoucherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the item root itself rather than the
    // parent, which is what bind needs; attaching happens below.
    View root = inflater.inflate(R.layout.item_shops_voucher_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopsVoucherLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that after a break it names the failing view; with
    // the date text absent, id is R.id.voucher_tv_date and the describe, logo and title lookups
    // are skipped.
    missingId: {
      id = R.id.voucher_bg_layout;
      FrameLayout voucherBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherBgLayout == null) {
        break missingId;
      }

      id = R.id.voucher_btn_use;
      TextView voucherBtnUse = ViewBindings.findChildViewById(rootView, id);
      if (voucherBtnUse == null) {
        break missingId;
      }

      id = R.id.voucher_content_layout;
      LinearLayout voucherContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherContentLayout == null) {
        break missingId;
      }

      id = R.id.voucher_iv_status;
      ImageView voucherIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (voucherIvStatus == null) {
        break missingId;
      }

      id = R.id.voucher_tv_date;
      TextView voucherTvDate = ViewBindings.findChildViewById(rootView, id);
      if (voucherTvDate == null) {
        break missingId;
      }

      id = R.id.voucher_tv_describe;
      TextView voucherTvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (voucherTvDescribe == null) {
        break missingId;
      }

      id = R.id.voucher_tv_logo;
      CustomRoundAngleImageView voucherTvLogo = ViewBindings.findChildViewById(rootView, id);
      if (voucherTvLogo == null) {
        break missingId;
      }

      id = R.id.voucher_tv_title;
      TextView voucherTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherTvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ItemShopsVoucherLayoutBinding((LinearLayout) rootView, voucherBgLayout,
          voucherBtnUse, voucherContentLayout, voucherIvStatus, voucherTvDate, voucherTvDescribe,
          voucherTvLogo, voucherTvTitle);
    }
    // Converts the numeric id into its resource name so the NullPointerException message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to every view in the activity_shops_voucher_detail layout, so callers need no
 * findViewById calls. Both inflate overloads end in bind, and bind can also be called on a root
 * that already exists. bind resolves the seventeen required ids under the root, wraps the toolbar
 * in its own CommonToolbarBinding, and calls the private constructor only when every lookup
 * succeeded. A missing view stops binding with a NullPointerException that names the resource, so
 * any instance that exists has all of its final fields set.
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
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityShopsVoucherDetailBinding implements ViewBinding {

  /**
   * Top of the inflated tree, returned by getRoot; bind casts whatever root it receives to
   * LinearLayout before storing it here.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own children are reached through
   * this object's fields.
   */
  @NonNull public final CommonToolbarBinding commonToolbar;

  @NonNull public final LinearLayout mallCodeLayout;

  /**
   * A library HtmlTextView rather than a platform TextView, so HTML content is set through that
   * library's methods.
   */
  @NonNull public final HtmlTextView mallEventDetail;

  @NonNull public final ImageView mallQRCODEIv;

  @NonNull public final TextView mallQRCODETv;

  @NonNull public final TextView mallShopsAddressTv;

  @NonNull public final LinearLayout mallShopsLayout;

  @NonNull public final ImageView mallShopsLogoIv;

  @NonNull public final TextView mallShopsNameTv;

  @NonNull public final TextView mallShopsNumberTv;

  /**
   * Typed as ImageView, the same type bind uses for the lookup, so treating it as a TextView would
   * fail with a ClassCastException.
   */
  @NonNull public final ImageView mallShopsPhoneTv;

  @NonNull public final TextView mallTvDate;

  @NonNull public final CustomRoundAngleImageView mallTvLogo;

  @NonNull public final TextView mallTvTitle;

  @NonNull public final ImageView mallrUPCIv;

  @NonNull public final Button voucherBtnSub;

  @NonNull public final LinearLayout voucherContentLayout;

  private ActivityShopsVoucherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull LinearLayout mallCodeLayout,
      @NonNull HtmlTextView mallEventDetail, @NonNull ImageView mallQRCODEIv,
      @NonNull TextView mallQRCODETv, @NonNull TextView mallShopsAddressTv,
      @NonNull LinearLayout mallShopsLayout, @NonNull ImageView mallShopsLogoIv,
      @NonNull TextView mallShopsNameTv, @NonNull TextView mallShopsNumberTv,
      @NonNull ImageView mallShopsPhoneTv, @NonNull TextView mallTvDate,
      @NonNull CustomRoundAngleImageView mallTvLogo, @NonNull TextView mallTvTitle,
      @NonNull ImageView mallrUPCIv, @NonNull Button voucherBtnSub,
      @NonNull LinearLayout voucherContentLayout) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.mallCodeLayout = mallCodeLayout;
    this.mallEventDetail = mallEventDetail;
    this.mallQRCODEIv = mallQRCODEIv;
    this.mallQRCODETv = mallQRCODETv;
    this.mallShopsAddressTv = mallShopsAddressTv;
    this.mallShopsLayout = mallShopsLayout;
    this.mallShopsLogoIv = mallShopsLogoIv;
    this.mallShopsNameTv = mallShopsNameTv;
    this.mallShopsNumberTv = mallShopsNumberTv;
    this.mallShopsPhoneTv = mallShopsPhoneTv;
    this.mallTvDate = mallTvDate;
    this.mallTvLogo = mallTvLogo;
    this.mallTvTitle = mallTvTitle;
    this.mallrUPCIv = mallrUPCIv;
    this.voucherBtnSub = voucherBtnSub;
    this.voucherContentLayout = voucherContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received; no new view is created here.
    return rootView;
  }

  @NonNull
  public static ActivityShopsVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root attributes have nothing to build LayoutParams against,
    // so this form suits a root that becomes a window's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopsVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing true would make inflate return the parent instead
    // of the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_shops_voucher_detail, parent, false);
    // A parent is required whenever attachToParent is true; with a null parent, the addView call
    // below throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is attached, so a missing view throws while the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; otherwise the cast in the final return throws
   * ClassCastException, even though all lookups passed.
   */
  @NonNull
  public static ActivityShopsVoucherDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Every failed check breaks out of this labelled block to one shared error path, with id still
    // holding the resource that was not found.
    missingId: {
      id = R.id.common_toolbar;
      // findChildViewById searches the views below rootView for the id; a null result sends
      // control to the error path.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as it is found, so the constructor receives the nested
      // binding and never the raw toolbar view.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.mall_code_layout;
      LinearLayout mallCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mallCodeLayout == null) {
        break missingId;
      }

      id = R.id.mall_EventDetail;
      HtmlTextView mallEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (mallEventDetail == null) {
        break missingId;
      }

      id = R.id.mall_QRCODE_iv;
      ImageView mallQRCODEIv = ViewBindings.findChildViewById(rootView, id);
      if (mallQRCODEIv == null) {
        break missingId;
      }

      id = R.id.mall_QRCODE_tv;
      TextView mallQRCODETv = ViewBindings.findChildViewById(rootView, id);
      if (mallQRCODETv == null) {
        break missingId;
      }

      id = R.id.mall_shopsAddress_tv;
      TextView mallShopsAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (mallShopsAddressTv == null) {
        break missingId;
      }

      id = R.id.mall_shops_layout;
      LinearLayout mallShopsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mallShopsLayout == null) {
        break missingId;
      }

      id = R.id.mall_shopsLogo_iv;
      ImageView mallShopsLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (mallShopsLogoIv == null) {
        break missingId;
      }

      id = R.id.mall_shopsName_tv;
      TextView mallShopsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mallShopsNameTv == null) {
        break missingId;
      }

      id = R.id.mall_shopsNumber_tv;
      TextView mallShopsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (mallShopsNumberTv == null) {
        break missingId;
      }

      id = R.id.mall_shopsPhone_tv;
      ImageView mallShopsPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (mallShopsPhoneTv == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first absent view is reported: with both
      // mall_tv_date and voucher_btn_sub missing, the message names mall_tv_date.
      id = R.id.mall_tv_date;
      TextView mallTvDate = ViewBindings.findChildViewById(rootView, id);
      if (mallTvDate == null) {
        break missingId;
      }

      id = R.id.mall_tv_logo;
      CustomRoundAngleImageView mallTvLogo = ViewBindings.findChildViewById(rootView, id);
      if (mallTvLogo == null) {
        break missingId;
      }

      id = R.id.mall_tv_title;
      TextView mallTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mallTvTitle == null) {
        break missingId;
      }

      id = R.id.mallr_UPC_iv;
      ImageView mallrUPCIv = ViewBindings.findChildViewById(rootView, id);
      if (mallrUPCIv == null) {
        break missingId;
      }

      id = R.id.voucher_btn_sub;
      Button voucherBtnSub = ViewBindings.findChildViewById(rootView, id);
      if (voucherBtnSub == null) {
        break missingId;
      }

      id = R.id.voucher_content_layout;
      LinearLayout voucherContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherContentLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups are non-null.
      return new ActivityShopsVoucherDetailBinding((LinearLayout) rootView, binding_commonToolbar,
          mallCodeLayout, mallEventDetail, mallQRCODEIv, mallQRCODETv, mallShopsAddressTv,
          mallShopsLayout, mallShopsLogoIv, mallShopsNameTv, mallShopsNumberTv, mallShopsPhoneTv,
          mallTvDate, mallTvLogo, mallTvTitle, mallrUPCIv, voucherBtnSub, voucherContentLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this line, so the exception always concerns the single id that failed
    // last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the dialog_store_info layout. inflate turns the layout into a view tree
 * rooted at a LinearLayout and always ends by calling bind, so the same lookup rules apply however
 * the tree was made. bind looks up twelve child views by ID and keeps them in final fields. It
 * either returns a binding with every field set or throws, so callers never see a partly filled
 * binding. getRoot hands back the same LinearLayout that bind received.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class DialogStoreInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout discountContentLayout;

  @NonNull
  public final TextView distributionTextview;

  @NonNull
  public final TextView openhourTextview;

  @NonNull
  public final TextView storeConsumerCouncilPhoneTv;

  @NonNull
  public final LinearLayout storeDiscountLayout;

  @NonNull
  public final ImageView storeIvPhone;

  @NonNull
  public final LinearLayout storeRedLayout;

  @NonNull
  public final TextView storeRegisterNumberTv;

  /**
   * Looked up under R.id.store_rv_redCoupon, the same ID DialogVipRegisterBinding uses; each
   * binding searches only beneath its own root, so neither picks up the other's RecyclerView.
   */
  @NonNull
  public final RecyclerView storeRvRedCoupon;

  @NonNull
  public final TextView storeTaxpayerNumberTv;

  @NonNull
  public final TextView storeTvAddress;

  @NonNull
  public final TextView storeTvAnnouncement;

  private DialogStoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discountContentLayout, @NonNull TextView distributionTextview,
      @NonNull TextView openhourTextview, @NonNull TextView storeConsumerCouncilPhoneTv,
      @NonNull LinearLayout storeDiscountLayout, @NonNull ImageView storeIvPhone,
      @NonNull LinearLayout storeRedLayout, @NonNull TextView storeRegisterNumberTv,
      @NonNull RecyclerView storeRvRedCoupon, @NonNull TextView storeTaxpayerNumberTv,
      @NonNull TextView storeTvAddress, @NonNull TextView storeTvAnnouncement) {
    this.rootView = rootView;
    this.discountContentLayout = discountContentLayout;
    this.distributionTextview = distributionTextview;
    this.openhourTextview = openhourTextview;
    this.storeConsumerCouncilPhoneTv = storeConsumerCouncilPhoneTv;
    this.storeDiscountLayout = storeDiscountLayout;
    this.storeIvPhone = storeIvPhone;
    this.storeRedLayout = storeRedLayout;
    this.storeRegisterNumberTv = storeRegisterNumberTv;
    this.storeRvRedCoupon = storeRvRedCoupon;
    this.storeTaxpayerNumberTv = storeTaxpayerNumberTv;
    this.storeTvAddress = storeTvAddress;
    this.storeTvAnnouncement = storeTvAnnouncement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and the
    // root is not attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which is what bind needs; parent still lets it build LayoutParams matching the
    // parent's type. A null parent with attachToParent true fails with NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so a break reports exactly the view that
      // failed. Lookups run in this fixed order, so if both discount_content_layout and
      // distribution_textview are missing, only the first is named.
      id = R.id.discount_content_layout;
      LinearLayout discountContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountContentLayout == null) {
        break missingId;
      }

      id = R.id.distribution_textview;
      TextView distributionTextview = ViewBindings.findChildViewById(rootView, id);
      if (distributionTextview == null) {
        break missingId;
      }

      id = R.id.openhour_textview;
      TextView openhourTextview = ViewBindings.findChildViewById(rootView, id);
      if (openhourTextview == null) {
        break missingId;
      }

      id = R.id.store_consumerCouncilPhone_tv;
      TextView storeConsumerCouncilPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (storeConsumerCouncilPhoneTv == null) {
        break missingId;
      }

      id = R.id.store_discount_layout;
      LinearLayout storeDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscountLayout == null) {
        break missingId;
      }

      id = R.id.store_iv_phone;
      ImageView storeIvPhone = ViewBindings.findChildViewById(rootView, id);
      if (storeIvPhone == null) {
        break missingId;
      }

      id = R.id.store_red_layout;
      LinearLayout storeRedLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeRedLayout == null) {
        break missingId;
      }

      id = R.id.store_registerNumber_tv;
      TextView storeRegisterNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (storeRegisterNumberTv == null) {
        break missingId;
      }

      id = R.id.store_rv_redCoupon;
      RecyclerView storeRvRedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (storeRvRedCoupon == null) {
        break missingId;
      }

      id = R.id.store_taxpayerNumber_tv;
      TextView storeTaxpayerNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (storeTaxpayerNumberTv == null) {
        break missingId;
      }

      id = R.id.store_tv_address;
      TextView storeTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeTvAddress == null) {
        break missingId;
      }

      id = R.id.store_tv_announcement;
      TextView storeTvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (storeTvAnnouncement == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // passed root is not a LinearLayout, and that check comes last.
      return new DialogStoreInfoBinding((LinearLayout) rootView, discountContentLayout,
          distributionTextview, openhourTextview, storeConsumerCouncilPhoneTv, storeDiscountLayout,
          storeIvPhone, storeRedLayout, storeRegisterNumberTv, storeRvRedCoupon,
          storeTaxpayerNumberTv, storeTvAddress, storeTvAnnouncement);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message names
    // the missing view; an ID unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

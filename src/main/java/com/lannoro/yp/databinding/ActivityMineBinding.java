/*
 * Binds the activity_mine layout by looking up seventeen child views by id under a LinearLayout
 * root. It exposes them as public final fields typed as TextView, ImageView, RelativeLayout,
 * LinearLayout, RecyclerView and FancyButton. Both inflate overloads funnel into bind, which
 * resolves every id in a fixed order and only then calls the private constructor, so a returned
 * binding never has a null field. One missing view aborts the whole bind with a
 * NullPointerException naming that view, and no partial binding is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityMineBinding implements ViewBinding {
  /**
   * Reached only through getRoot; every public field below is a descendant of this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distributionTextview;

  @NonNull
  public final RelativeLayout mineAddressLayout;

  @NonNull
  public final ImageView mineLogoIc;

  @NonNull
  public final TextView mineNameTv;

  @NonNull
  public final RelativeLayout mineOrderLayout;

  @NonNull
  public final RelativeLayout mineStoreAddressLayout;

  @NonNull
  public final RelativeLayout mineVipLayout;

  @NonNull
  public final TextView openhourTextview;

  @NonNull
  public final LinearLayout shopsVipLayout;

  @NonNull
  public final FancyButton storeBackBg;

  @NonNull
  public final LinearLayout storeBackLayout;

  @NonNull
  public final LinearLayout storeClausesLayout;

  @NonNull
  public final ImageView storeIvPhone;

  @NonNull
  public final RecyclerView storeRvClauses;

  @NonNull
  public final TextView storeTvAddress;

  @NonNull
  public final TextView storeTvAnnouncement;

  @NonNull
  public final ImageView vipBgLayout;

  private ActivityMineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView distributionTextview, @NonNull RelativeLayout mineAddressLayout,
      @NonNull ImageView mineLogoIc, @NonNull TextView mineNameTv,
      @NonNull RelativeLayout mineOrderLayout, @NonNull RelativeLayout mineStoreAddressLayout,
      @NonNull RelativeLayout mineVipLayout, @NonNull TextView openhourTextview,
      @NonNull LinearLayout shopsVipLayout, @NonNull FancyButton storeBackBg,
      @NonNull LinearLayout storeBackLayout, @NonNull LinearLayout storeClausesLayout,
      @NonNull ImageView storeIvPhone, @NonNull RecyclerView storeRvClauses,
      @NonNull TextView storeTvAddress, @NonNull TextView storeTvAnnouncement,
      @NonNull ImageView vipBgLayout) {
    this.rootView = rootView;
    this.distributionTextview = distributionTextview;
    this.mineAddressLayout = mineAddressLayout;
    this.mineLogoIc = mineLogoIc;
    this.mineNameTv = mineNameTv;
    this.mineOrderLayout = mineOrderLayout;
    this.mineStoreAddressLayout = mineStoreAddressLayout;
    this.mineVipLayout = mineVipLayout;
    this.openhourTextview = openhourTextview;
    this.shopsVipLayout = shopsVipLayout;
    this.storeBackBg = storeBackBg;
    this.storeBackLayout = storeBackLayout;
    this.storeClausesLayout = storeClausesLayout;
    this.storeIvPhone = storeIvPhone;
    this.storeRvClauses = storeRvClauses;
    this.storeTvAddress = storeTvAddress;
    this.storeTvAnnouncement = storeTvAnnouncement;
    this.vipBgLayout = vipBgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment, so the root is
    // inflated without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching by
    // hand keeps the return value the layout's own root, which bind needs. If attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every check below breaks to the code after this block, leaving id at the lookup that failed.
    // The success path returns from inside the block, so the throw runs only on a miss. For
    // example, a layout missing both mine_name_tv and vip_bg_layout reports mine_name_tv, because
    // it is checked fourth and bind stops there.
    missingId: {
      id = R.id.distribution_textview;
      // findChildViewById returns null when no descendant has the id. It is generic, so a view of
      // another class under this id fails with ClassCastException on assignment instead of
      // returning null.
      TextView distributionTextview = ViewBindings.findChildViewById(rootView, id);
      if (distributionTextview == null) {
        break missingId;
      }

      id = R.id.mine_address_layout;
      RelativeLayout mineAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAddressLayout == null) {
        break missingId;
      }

      id = R.id.mine_logo_ic;
      ImageView mineLogoIc = ViewBindings.findChildViewById(rootView, id);
      if (mineLogoIc == null) {
        break missingId;
      }

      id = R.id.mine_name_tv;
      TextView mineNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mineNameTv == null) {
        break missingId;
      }

      id = R.id.mine_order_layout;
      RelativeLayout mineOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderLayout == null) {
        break missingId;
      }

      id = R.id.mine_Store_address_layout;
      RelativeLayout mineStoreAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineStoreAddressLayout == null) {
        break missingId;
      }

      id = R.id.mine_vip_layout;
      RelativeLayout mineVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineVipLayout == null) {
        break missingId;
      }

      id = R.id.openhour_textview;
      TextView openhourTextview = ViewBindings.findChildViewById(rootView, id);
      if (openhourTextview == null) {
        break missingId;
      }

      id = R.id.shops_vip_layout;
      LinearLayout shopsVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipLayout == null) {
        break missingId;
      }

      id = R.id.store_back_bg;
      // The view under store_back_bg must be a FancyButton from the fancybuttons library, or a
      // subclass of it, for this assignment to succeed.
      FancyButton storeBackBg = ViewBindings.findChildViewById(rootView, id);
      if (storeBackBg == null) {
        break missingId;
      }

      id = R.id.store_back_layout;
      LinearLayout storeBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeBackLayout == null) {
        break missingId;
      }

      id = R.id.store_clauses_layout;
      LinearLayout storeClausesLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeClausesLayout == null) {
        break missingId;
      }

      id = R.id.store_iv_phone;
      ImageView storeIvPhone = ViewBindings.findChildViewById(rootView, id);
      if (storeIvPhone == null) {
        break missingId;
      }

      id = R.id.store_rv_Clauses;
      RecyclerView storeRvClauses = ViewBindings.findChildViewById(rootView, id);
      if (storeRvClauses == null) {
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

      id = R.id.vip_bg_layout;
      ImageView vipBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipBgLayout == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; binding any other root view throws
      // ClassCastException here.
      return new ActivityMineBinding((LinearLayout) rootView, distributionTextview,
          mineAddressLayout, mineLogoIc, mineNameTv, mineOrderLayout, mineStoreAddressLayout,
          mineVipLayout, openhourTextview, shopsVipLayout, storeBackBg, storeBackLayout,
          storeClausesLayout, storeIvPhone, storeRvClauses, storeTvAddress, storeTvAnnouncement,
          vipBgLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a name ending in id/vip_bg_layout, for example, instead of a number. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

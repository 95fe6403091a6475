/*
 * Holds typed references to the views of the activity_shipping_address layout: edit fields, text
 * views, two RecyclerViews, a switch, a button, several nested layouts and an included toolbar.
 * inflate creates the layout and passes its root to bind. bind can also be called on a root that
 * already exists. bind checks each ID in a fixed order and either builds the binding with every
 * view present or throws a NullPointerException naming the first missing ID. Instances are
 * immutable; the fields only point at views that live in the hierarchy under getRoot.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivityShippingAddressBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view given to bind and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectionTv;

  /**
   * Binding for the included toolbar rather than the raw view, so the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final ClearEditText shippingAdderssTv;

  @NonNull
  public final LinearLayout shippingAddressLayout;

  @NonNull
  public final TextView shippingAddressTv;

  @NonNull
  public final TextView shippingAreaTv;

  @NonNull
  public final Button shippingBtnAdd;

  @NonNull
  public final LinearLayout shippingCategoriesLayout;

  /**
   * Both RecyclerViews are bound bare: this class sets no adapter or layout manager, so the screen
   * using them must do so before any items can show.
   */
  @NonNull
  public final RecyclerView shippingContent;

  @NonNull
  public final LinearLayout shippingInfoLayout;

  @NonNull
  public final LinearLayout shippingLayout;

  @NonNull
  public final LinearLayout shippingListLayout;

  @NonNull
  public final ClearEditText shippingNameTv;

  @NonNull
  public final ClearEditText shippingPhoneTv;

  @NonNull
  public final RelativeLayout shippingRl;

  @NonNull
  public final RecyclerView shippingSelectCategoriesLayout;

  @NonNull
  public final ClearEditText shippingStoreEdtx;

  @NonNull
  public final LinearLayout shippingStoreLayout;

  /**
   * Comes from the com.kyleduo.switchbutton library, not the platform, so its listener and state
   * API are that library's.
   */
  @NonNull
  public final SwitchButton shippingSwitchBtn;

  @NonNull
  public final LinearLayout shippingSwitchLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument. The
   * parameter order must match the call at the end of bind.
   */
  private ActivityShippingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectionTv, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull ClearEditText shippingAdderssTv, @NonNull LinearLayout shippingAddressLayout,
      @NonNull TextView shippingAddressTv, @NonNull TextView shippingAreaTv,
      @NonNull Button shippingBtnAdd, @NonNull LinearLayout shippingCategoriesLayout,
      @NonNull RecyclerView shippingContent, @NonNull LinearLayout shippingInfoLayout,
      @NonNull LinearLayout shippingLayout, @NonNull LinearLayout shippingListLayout,
      @NonNull ClearEditText shippingNameTv, @NonNull ClearEditText shippingPhoneTv,
      @NonNull RelativeLayout shippingRl,
      @NonNull RecyclerView shippingSelectCategoriesLayout,
      @NonNull ClearEditText shippingStoreEdtx, @NonNull LinearLayout shippingStoreLayout,
      @NonNull SwitchButton shippingSwitchBtn, @NonNull LinearLayout shippingSwitchLayout) {
    this.rootView = rootView;
    this.collectionTv = collectionTv;
    this.commonToolbar = commonToolbar;
    this.shippingAdderssTv = shippingAdderssTv;
    this.shippingAddressLayout = shippingAddressLayout;
    this.shippingAddressTv = shippingAddressTv;
    this.shippingAreaTv = shippingAreaTv;
    this.shippingBtnAdd = shippingBtnAdd;
    this.shippingCategoriesLayout = shippingCategoriesLayout;
    this.shippingContent = shippingContent;
    this.shippingInfoLayout = shippingInfoLayout;
    this.shippingLayout = shippingLayout;
    this.shippingListLayout = shippingListLayout;
    this.shippingNameTv = shippingNameTv;
    this.shippingPhoneTv = shippingPhoneTv;
    this.shippingRl = shippingRl;
    this.shippingSelectCategoriesLayout = shippingSelectCategoriesLayout;
    this.shippingStoreEdtx = shippingStoreEdtx;
    this.shippingStoreLayout = shippingStoreLayout;
    this.shippingSwitchBtn = shippingSwitchBtn;
    this.shippingSwitchLayout = shippingSwitchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but does not attach, so layout params match the parent's type while
    // the returned view is still the layout root that bind expects. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below. id is always
    // assigned before its lookup, so at the jump it names the view that was missing.
    missingId: {
      id = R.id.collection_tv;
      TextView collectionTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionTv == null) {
        break missingId;
      }

      // The toolbar is an included layout, so it is found as a plain View first. A missing toolbar
      // breaks out before CommonToolbarBinding.bind is ever called.
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // Lookup order decides what is reported when several IDs are missing: with both
      // shipping_adderss_tv and shipping_rl_ absent, only shipping_adderss_tv appears in the
      // message because it is checked first.
      id = R.id.shipping_adderss_tv;
      ClearEditText shippingAdderssTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingAdderssTv == null) {
        break missingId;
      }

      id = R.id.shipping_address_layout;
      LinearLayout shippingAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressLayout == null) {
        break missingId;
      }

      id = R.id.shipping_address_tv;
      TextView shippingAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressTv == null) {
        break missingId;
      }

      id = R.id.shipping_area_tv;
      TextView shippingAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingAreaTv == null) {
        break missingId;
      }

      id = R.id.shipping_btn_add;
      Button shippingBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (shippingBtnAdd == null) {
        break missingId;
      }

      id = R.id.shipping_categories_layout;
      LinearLayout shippingCategoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingCategoriesLayout == null) {
        break missingId;
      }

      id = R.id.shipping_content;
      // ViewBindings.findChildViewById searches the descendants of rootView, so an ID placed on
      // rootView itself would not be found by these lookups.
      RecyclerView shippingContent = ViewBindings.findChildViewById(rootView, id);
      if (shippingContent == null) {
        break missingId;
      }

      id = R.id.shipping_info_layout;
      LinearLayout shippingInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoLayout == null) {
        break missingId;
      }

      id = R.id.shipping_layout;
      LinearLayout shippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingLayout == null) {
        break missingId;
      }

      id = R.id.shipping_list_layout;
      LinearLayout shippingListLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingListLayout == null) {
        break missingId;
      }

      id = R.id.shipping_name_tv;
      ClearEditText shippingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingNameTv == null) {
        break missingId;
      }

      id = R.id.shipping_phone_tv;
      ClearEditText shippingPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingPhoneTv == null) {
        break missingId;
      }

      id = R.id.shipping_rl_;
      RelativeLayout shippingRl = ViewBindings.findChildViewById(rootView, id);
      if (shippingRl == null) {
        break missingId;
      }

      id = R.id.shipping_select_categories_layout;
      RecyclerView shippingSelectCategoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingSelectCategoriesLayout == null) {
        break missingId;
      }

      id = R.id.shipping_store_edtx;
      ClearEditText shippingStoreEdtx = ViewBindings.findChildViewById(rootView, id);
      if (shippingStoreEdtx == null) {
        break missingId;
      }

      id = R.id.shipping_store_layout;
      LinearLayout shippingStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingStoreLayout == null) {
        break missingId;
      }

      id = R.id.shipping_switch_btn;
      SwitchButton shippingSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (shippingSwitchBtn == null) {
        break missingId;
      }

      id = R.id.shipping_switch_layout;
      LinearLayout shippingSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingSwitchLayout == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout. A root of any other type that still
      // holds all these IDs passes the lookups and then throws ClassCastException here.
      return new ActivityShippingAddressBinding((LinearLayout) rootView, collectionTv,
          binding_commonToolbar, shippingAdderssTv, shippingAddressLayout, shippingAddressTv,
          shippingAreaTv, shippingBtnAdd, shippingCategoriesLayout, shippingContent,
          shippingInfoLayout, shippingLayout, shippingListLayout, shippingNameTv, shippingPhoneTv,
          shippingRl, shippingSelectCategoriesLayout, shippingStoreEdtx, shippingStoreLayout,
          shippingSwitchBtn, shippingSwitchLayout);
    }
    // getResourceName turns the stored int into its package:type/entry name, so the exception
    // tells which view the layout lacks instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

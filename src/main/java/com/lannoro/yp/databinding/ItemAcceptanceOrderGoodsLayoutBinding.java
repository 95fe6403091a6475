/*
 * Binds the item_acceptance_order_goods_layout layout, whose root is a SwipeMenuLayout, to sixteen
 * child views: a RelativeLayout, three LinearLayouts, an ImageView and eleven TextViews. inflate
 * builds the tree and passes it to bind, and bind alone can also wrap a tree inflated elsewhere.
 * bind looks up each child in a fixed order and throws on the first absent one; otherwise it
 * builds the binding. The root is also exposed as goodsSwLayout, so getRoot() and goodsSwLayout
 * return the same object.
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
import com.lannoro.yp.ui.SwipeMenuLayout;

public final class ItemAcceptanceOrderGoodsLayoutBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout so that getRoot returns it without a cast. It is the same instance as
   * goodsSwLayout.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout deleteBtn;

  @NonNull
  public final LinearLayout goodsAcceptPurchaseCountLayout;

  /**
   * Fields ending in 2 come from separate ids that end in 2, such as
   * goods_acceptPurchaseCount_layout2, so each pair is two distinct views that must both exist in
   * the layout.
   */
  @NonNull
  public final LinearLayout goodsAcceptPurchaseCountLayout2;

  @NonNull
  public final TextView goodsAcceptPurchaseCountTv;

  @NonNull
  public final TextView goodsAcceptPurchaseCountTv2;

  @NonNull
  public final TextView goodsAcceptPurchasePriceTv;

  @NonNull
  public final TextView goodsAcceptPurchasePriceTv2;

  @NonNull
  public final TextView goodsBarCodesTv;

  @NonNull
  public final TextView goodsCountTv;

  @NonNull
  public final TextView goodsInPurchaseCountTv;

  @NonNull
  public final TextView goodsInvCountTv;

  @NonNull
  public final TextView goodsInventoryNameTv;

  /**
   * This is an ImageView even though its name ends in Tv. It is bound from goods_logo_tv, so the
   * layout must put an ImageView at that id or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView goodsLogoTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final LinearLayout goodsPurchaseCountLayout;

  @NonNull
  public final TextView goodsPurchaseCountTv;

  /**
   * Not found by id but taken as the root itself, so it is never searched among the children and
   * can never be the view reported as missing.
   */
  @NonNull
  public final SwipeMenuLayout goodsSwLayout;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ItemAcceptanceOrderGoodsLayoutBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout deleteBtn, @NonNull LinearLayout goodsAcceptPurchaseCountLayout,
      @NonNull LinearLayout goodsAcceptPurchaseCountLayout2,
      @NonNull TextView goodsAcceptPurchaseCountTv, @NonNull TextView goodsAcceptPurchaseCountTv2,
      @NonNull TextView goodsAcceptPurchasePriceTv, @NonNull TextView goodsAcceptPurchasePriceTv2,
      @NonNull TextView goodsBarCodesTv, @NonNull TextView goodsCountTv,
      @NonNull TextView goodsInPurchaseCountTv, @NonNull TextView goodsInvCountTv,
      @NonNull TextView goodsInventoryNameTv, @NonNull ImageView goodsLogoTv,
      @NonNull TextView goodsNameTv, @NonNull LinearLayout goodsPurchaseCountLayout,
      @NonNull TextView goodsPurchaseCountTv, @NonNull SwipeMenuLayout goodsSwLayout) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.goodsAcceptPurchaseCountLayout = goodsAcceptPurchaseCountLayout;
    this.goodsAcceptPurchaseCountLayout2 = goodsAcceptPurchaseCountLayout2;
    this.goodsAcceptPurchaseCountTv = goodsAcceptPurchaseCountTv;
    this.goodsAcceptPurchaseCountTv2 = goodsAcceptPurchaseCountTv2;
    this.goodsAcceptPurchasePriceTv = goodsAcceptPurchasePriceTv;
    this.goodsAcceptPurchasePriceTv2 = goodsAcceptPurchasePriceTv2;
    this.goodsBarCodesTv = goodsBarCodesTv;
    this.goodsCountTv = goodsCountTv;
    this.goodsInPurchaseCountTv = goodsInPurchaseCountTv;
    this.goodsInvCountTv = goodsInvCountTv;
    this.goodsInventoryNameTv = goodsInventoryNameTv;
    this.goodsLogoTv = goodsLogoTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPurchaseCountLayout = goodsPurchaseCountLayout;
    this.goodsPurchaseCountTv = goodsPurchaseCountTv;
    this.goodsSwLayout = goodsSwLayout;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptanceOrderGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptanceOrderGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate. The root is added by hand below, so bind
    // always receives the inflated root itself rather than the parent that inflate would return
    // when attaching.
    View root = inflater.inflate(R.layout.item_acceptance_order_goods_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptanceOrderGoodsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left by break as soon as a lookup returns null, and id then still holds that
    // lookup's id. For example, if goods_barCodes_tv is missing, the error names it and
    // goods_count_tv onward are never searched.
    missingId: {
      id = R.id.delete_btn;
      RelativeLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.goods_acceptPurchaseCount_layout;
      LinearLayout goodsAcceptPurchaseCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsAcceptPurchaseCountLayout == null) {
        break missingId;
      }

      id = R.id.goods_acceptPurchaseCount_layout2;
      LinearLayout goodsAcceptPurchaseCountLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsAcceptPurchaseCountLayout2 == null) {
        break missingId;
      }

      id = R.id.goods_acceptPurchaseCount_tv;
      TextView goodsAcceptPurchaseCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsAcceptPurchaseCountTv == null) {
        break missingId;
      }

      id = R.id.goods_acceptPurchaseCount_tv2;
      TextView goodsAcceptPurchaseCountTv2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsAcceptPurchaseCountTv2 == null) {
        break missingId;
      }

      id = R.id.goods_acceptPurchasePrice_tv;
      TextView goodsAcceptPurchasePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsAcceptPurchasePriceTv == null) {
        break missingId;
      }

      id = R.id.goods_acceptPurchasePrice_tv2;
      TextView goodsAcceptPurchasePriceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsAcceptPurchasePriceTv2 == null) {
        break missingId;
      }

      id = R.id.goods_barCodes_tv;
      TextView goodsBarCodesTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsBarCodesTv == null) {
        break missingId;
      }

      id = R.id.goods_count_tv;
      TextView goodsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountTv == null) {
        break missingId;
      }

      id = R.id.goods_in_purchaseCount_tv;
      TextView goodsInPurchaseCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsInPurchaseCountTv == null) {
        break missingId;
      }

      id = R.id.goods_invCount_tv;
      TextView goodsInvCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsInvCountTv == null) {
        break missingId;
      }

      id = R.id.goods_inventoryName_tv;
      TextView goodsInventoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsInventoryNameTv == null) {
        break missingId;
      }

      id = R.id.goods_logo_tv;
      ImageView goodsLogoTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsLogoTv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goods_purchaseCount_layout;
      LinearLayout goodsPurchaseCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsPurchaseCountLayout == null) {
        break missingId;
      }

      id = R.id.goods_purchaseCount_tv;
      TextView goodsPurchaseCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPurchaseCountTv == null) {
        break missingId;
      }

      // Cast straight from rootView with no lookup. A root of any other type throws
      // ClassCastException here, before the constructor call's own cast.
      SwipeMenuLayout goodsSwLayout = (SwipeMenuLayout) rootView;

      // The root appears twice in this call, once as rootView and once as goodsSwLayout, and both
      // point at the same SwipeMenuLayout.
      return new ItemAcceptanceOrderGoodsLayoutBinding((SwipeMenuLayout) rootView, deleteBtn,
          goodsAcceptPurchaseCountLayout, goodsAcceptPurchaseCountLayout2,
          goodsAcceptPurchaseCountTv, goodsAcceptPurchaseCountTv2, goodsAcceptPurchasePriceTv,
          goodsAcceptPurchasePriceTv2, goodsBarCodesTv, goodsCountTv, goodsInPurchaseCountTv,
          goodsInvCountTv, goodsInventoryNameTv, goodsLogoTv, goodsNameTv,
          goodsPurchaseCountLayout, goodsPurchaseCountTv, goodsSwLayout);
    }
    // Reached only through a break. getResourceName converts the int id into its resource name so
    // the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated item_store layout in one object whose final fields point at its child views,
 * so callers reach each view without repeated lookups. Control runs from inflate to bind to the
 * private constructor. inflate builds the view tree and may attach it to a parent. bind finds
 * every child by resource ID and casts the root to SwipeMenuLayout, and the constructor only
 * stores the references. If any required view is absent, bind stops with a NullPointerException
 * naming that ID, so an instance always has every field set and keeps no other state.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.SwipeMenuLayout;

/**
 * Implements ViewBinding so getRoot hands back the top view. The constructor is private and every
 * field is final, so an instance can only come from bind, called directly or through either
 * inflate overload, and its fields never change afterwards.
 */
public final class ItemStoreBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as SwipeMenuLayout because bind casts the root to that
   * class; kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView goodsTvAppointment;

  /**
   * ivAdd and ivMinus are bound as ImageView, whereas orderIvAdd and orderIvMinus below are bound
   * as RelativeLayout. Each field type must match the class of the view bind finds for that ID, so
   * changing a view's class in the layout means changing the field type here too.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final RelativeLayout orderIvAdd;

  @NonNull
  public final ImageView orderIvDelete;

  @NonNull
  public final RelativeLayout orderIvMinus;

  @NonNull
  public final ImageView orderIvView;

  @NonNull
  public final LinearLayout orderNumberLayout;

  @NonNull
  public final TextView orderTvCount;

  @NonNull
  public final TextView orderTvEditor;

  @NonNull
  public final TextView orderTvInventory;

  @NonNull
  public final TextView orderTvNumber;

  @NonNull
  public final TextView orderTvSell;

  @NonNull
  public final TextView shoppingSupCount;

  @NonNull
  public final FrameLayout storeBgLayout;

  @NonNull
  public final LinearLayout storeContentLayout;

  @NonNull
  public final TextView storeDiscountContent;

  @NonNull
  public final LinearLayout storeDiscountLayout;

  /**
   * Typed as RowLayout from com.lannoro.view.custom. bind assigns the lookup result to this
   * type, so if the view with store_discount_row were of another class, the assignment would throw
   * ClassCastException rather than yield null.
   */
  @NonNull
  public final RowLayout storeDiscountRow;

  @NonNull
  public final TextView storeDiscountTv;

  @NonNull
  public final TextView storeDiscountTv2;

  @NonNull
  public final TextView storeDiscountType;

  @NonNull
  public final TextView storeFreePrice;

  @NonNull
  public final ImageView storeIvBg;

  @NonNull
  public final ImageView storeIvDelete;

  @NonNull
  public final ImageView storeIvLogo;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final FrameLayout storeLogoLayout;

  @NonNull
  public final LinearLayout storePriceLayout;

  @NonNull
  public final TextView storeRemark;

  @NonNull
  public final RelativeLayout storeSupCountLayout;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field and getRoot() refer to
   * the same SwipeMenuLayout object.
   */
  @NonNull
  public final SwipeMenuLayout storeSwipe;

  /**
   * Bound as an ImageView although its name contains Tv, so content is set on it as an image.
   */
  @NonNull
  public final ImageView storeTvActiveSpecialOffer;

  @NonNull
  public final TextView storeTvDescription;

  @NonNull
  public final TextView storeTvGoodsFeedings;

  @NonNull
  public final TextView storeTvName;

  @NonNull
  public final TextView storeTvOldPrice;

  @NonNull
  public final TextView storeTvPrice;

  @NonNull
  public final TextView storeTvPriceType;

  @NonNull
  public final TextView storeTvSalesCount;

  @NonNull
  public final TextView storeTvStatus;

  @NonNull
  public final TextView storeTvSupCount;

  @NonNull
  public final TextView storeTvVip;

  @NonNull
  public final TextView storeTvVipPrice;

  @NonNull
  public final ImageView storeWaitTimeTypeLogo;

  /**
   * Only stores the references it is given, with no checks of its own. Being private, it is
   * reached only from bind, which has already rejected every null lookup. The rootView and
   * storeSwipe arguments are the same object when called from there.
   */
  private ItemStoreBinding(@NonNull SwipeMenuLayout rootView, @NonNull RelativeLayout deleteLayout,
      @NonNull LinearLayout discountLayout, @NonNull TextView goodsTvAppointment,
      @NonNull ImageView ivAdd, @NonNull ImageView ivMinus, @NonNull RelativeLayout orderIvAdd,
      @NonNull ImageView orderIvDelete, @NonNull RelativeLayout orderIvMinus,
      @NonNull ImageView orderIvView, @NonNull LinearLayout orderNumberLayout,
      @NonNull TextView orderTvCount, @NonNull TextView orderTvEditor,
      @NonNull TextView orderTvInventory, @NonNull TextView orderTvNumber,
      @NonNull TextView orderTvSell, @NonNull TextView shoppingSupCount,
      @NonNull FrameLayout storeBgLayout, @NonNull LinearLayout storeContentLayout,
      @NonNull TextView storeDiscountContent, @NonNull LinearLayout storeDiscountLayout,
      @NonNull RowLayout storeDiscountRow, @NonNull TextView storeDiscountTv,
      @NonNull TextView storeDiscountTv2, @NonNull TextView storeDiscountType,
      @NonNull TextView storeFreePrice, @NonNull ImageView storeIvBg,
      @NonNull ImageView storeIvDelete, @NonNull ImageView storeIvLogo,
      @NonNull LinearLayout storeLayout, @NonNull FrameLayout storeLogoLayout,
      @NonNull LinearLayout storePriceLayout, @NonNull TextView storeRemark,
      @NonNull RelativeLayout storeSupCountLayout, @NonNull SwipeMenuLayout storeSwipe,
      @NonNull ImageView storeTvActiveSpecialOffer, @NonNull TextView storeTvDescription,
      @NonNull TextView storeTvGoodsFeedings, @NonNull TextView storeTvName,
      @NonNull TextView storeTvOldPrice, @NonNull TextView storeTvPrice,
      @NonNull TextView storeTvPriceType, @NonNull TextView storeTvSalesCount,
      @NonNull TextView storeTvStatus, @NonNull TextView storeTvSupCount,
      @NonNull TextView storeTvVip, @NonNull TextView storeTvVipPrice,
      @NonNull ImageView storeWaitTimeTypeLogo) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.discountLayout = discountLayout;
    this.goodsTvAppointment = goodsTvAppointment;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.orderIvAdd = orderIvAdd;
    this.orderIvDelete = orderIvDelete;
    this.orderIvMinus = orderIvMinus;
    this.orderIvView = orderIvView;
    this.orderNumberLayout = orderNumberLayout;
    this.orderTvCount = orderTvCount;
    this.orderTvEditor = orderTvEditor;
    this.orderTvInventory = orderTvInventory;
    this.orderTvNumber = orderTvNumber;
    this.orderTvSell = orderTvSell;
    this.shoppingSupCount = shoppingSupCount;
    this.storeBgLayout = storeBgLayout;
    this.storeContentLayout = storeContentLayout;
    this.storeDiscountContent = storeDiscountContent;
    this.storeDiscountLayout = storeDiscountLayout;
    this.storeDiscountRow = storeDiscountRow;
    this.storeDiscountTv = storeDiscountTv;
    this.storeDiscountTv2 = storeDiscountTv2;
    this.storeDiscountType = storeDiscountType;
    this.storeFreePrice = storeFreePrice;
    this.storeIvBg = storeIvBg;
    this.storeIvDelete = storeIvDelete;
    this.storeIvLogo = storeIvLogo;
    this.storeLayout = storeLayout;
    this.storeLogoLayout = storeLogoLayout;
    this.storePriceLayout = storePriceLayout;
    this.storeRemark = storeRemark;
    this.storeSupCountLayout = storeSupCountLayout;
    this.storeSwipe = storeSwipe;
    this.storeTvActiveSpecialOffer = storeTvActiveSpecialOffer;
    this.storeTvDescription = storeTvDescription;
    this.storeTvGoodsFeedings = storeTvGoodsFeedings;
    this.storeTvName = storeTvName;
    this.storeTvOldPrice = storeTvOldPrice;
    this.storeTvPrice = storeTvPrice;
    this.storeTvPriceType = storeTvPriceType;
    this.storeTvSalesCount = storeTvSalesCount;
    this.storeTvStatus = storeTvStatus;
    this.storeTvSupCount = storeTvSupCount;
    this.storeTvVip = storeTvVip;
    this.storeTvVipPrice = storeTvVipPrice;
    this.storeWaitTimeTypeLogo = storeWaitTimeTypeLogo;
  }

  /**
   * Returns the root stored at construction, which is the view passed to bind or produced by
   * inflate; when inflate was called with attachToParent true, it is already a child of that
   * parent.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater cannot build LayoutParams for the root, so layout attributes on the XML root
   * element are not turned into LayoutParams.
   */
  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. Passing parent
    // still lets the inflater build LayoutParams from the root's XML attributes, whereas inflating
    // with attachment would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    // Attaching is done by hand after inflation. parent must then be non-null, since a null parent
    // with attachToParent true reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw, and by then the view has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Checks every required child under rootView in a fixed order and builds the binding only when
   * all are found. rootView must be a SwipeMenuLayout, or the cast made just before the
   * store_tv_activeSpecialOffer lookup throws ClassCastException. Each result is assigned to its
   * field's view class, so a view whose class differs from the field type also throws
   * ClassCastException.
   */
  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    // A complete run always returns from inside this labelled block, so the statements after it
    // execute only when some lookup came back null.
    missingId: {
      // The order of these lookups decides which ID is reported. If delete_layout and iv_add were
      // both absent, the block is left at delete_layout, and the message names only that one.
      id = R.id.delete_layout;
      RelativeLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.goods_tv_Appointment;
      TextView goodsTvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvAppointment == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.order_iv_add;
      RelativeLayout orderIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (orderIvAdd == null) {
        break missingId;
      }

      id = R.id.order_iv_delete;
      ImageView orderIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (orderIvDelete == null) {
        break missingId;
      }

      id = R.id.order_iv_minus;
      RelativeLayout orderIvMinus = ViewBindings.findChildViewById(rootView, id);
      if (orderIvMinus == null) {
        break missingId;
      }

      id = R.id.order_iv_view;
      ImageView orderIvView = ViewBindings.findChildViewById(rootView, id);
      if (orderIvView == null) {
        break missingId;
      }

      id = R.id.order_number_layout;
      LinearLayout orderNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLayout == null) {
        break missingId;
      }

      id = R.id.order_tv_count;
      TextView orderTvCount = ViewBindings.findChildViewById(rootView, id);
      if (orderTvCount == null) {
        break missingId;
      }

      id = R.id.order_tv_editor;
      TextView orderTvEditor = ViewBindings.findChildViewById(rootView, id);
      if (orderTvEditor == null) {
        break missingId;
      }

      id = R.id.order_tv_Inventory;
      TextView orderTvInventory = ViewBindings.findChildViewById(rootView, id);
      if (orderTvInventory == null) {
        break missingId;
      }

      id = R.id.order_tv_number;
      TextView orderTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderTvNumber == null) {
        break missingId;
      }

      id = R.id.order_tv_sell;
      TextView orderTvSell = ViewBindings.findChildViewById(rootView, id);
      if (orderTvSell == null) {
        break missingId;
      }

      id = R.id.shopping_supCount;
      TextView shoppingSupCount = ViewBindings.findChildViewById(rootView, id);
      if (shoppingSupCount == null) {
        break missingId;
      }

      id = R.id.store_bg_layout;
      FrameLayout storeBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeBgLayout == null) {
        break missingId;
      }

      id = R.id.store_content_layout;
      LinearLayout storeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeContentLayout == null) {
        break missingId;
      }

      id = R.id.store_discount_content;
      TextView storeDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscountContent == null) {
        break missingId;
      }

      id = R.id.store_discount_layout;
      LinearLayout storeDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscountLayout == null) {
        break missingId;
      }

      id = R.id.store_discount_row;
      RowLayout storeDiscountRow = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscountRow == null) {
        break missingId;
      }

      id = R.id.store_discount_tv;
      TextView storeDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscountTv == null) {
        break missingId;
      }

      id = R.id.store_discount_tv2;
      TextView storeDiscountTv2 = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscountTv2 == null) {
        break missingId;
      }

      id = R.id.store_discount_type;
      TextView storeDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscountType == null) {
        break missingId;
      }

      id = R.id.store_FreePrice;
      TextView storeFreePrice = ViewBindings.findChildViewById(rootView, id);
      if (storeFreePrice == null) {
        break missingId;
      }

      id = R.id.store_iv_bg;
      ImageView storeIvBg = ViewBindings.findChildViewById(rootView, id);
      if (storeIvBg == null) {
        break missingId;
      }

      id = R.id.store_iv_delete;
      ImageView storeIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (storeIvDelete == null) {
        break missingId;
      }

      id = R.id.store_iv_logo;
      ImageView storeIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (storeIvLogo == null) {
        break missingId;
      }

      id = R.id.store_layout;
      LinearLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.store_logo_layout;
      FrameLayout storeLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLogoLayout == null) {
        break missingId;
      }

      id = R.id.store_Price_layout;
      LinearLayout storePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (storePriceLayout == null) {
        break missingId;
      }

      id = R.id.store_Remark;
      TextView storeRemark = ViewBindings.findChildViewById(rootView, id);
      if (storeRemark == null) {
        break missingId;
      }

      id = R.id.store_supCount_layout;
      RelativeLayout storeSupCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeSupCountLayout == null) {
        break missingId;
      }

      // The root itself, not a child, fills this field, so there is no null check or missing-ID
      // case for it. The cast runs only after the earlier lookups succeed, so a missing
      // delete_layout is reported as a NullPointerException even when the root is of the wrong
      // class.
      SwipeMenuLayout storeSwipe = (SwipeMenuLayout) rootView;

      id = R.id.store_tv_activeSpecialOffer;
      ImageView storeTvActiveSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (storeTvActiveSpecialOffer == null) {
        break missingId;
      }

      id = R.id.store_tv_description;
      TextView storeTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (storeTvDescription == null) {
        break missingId;
      }

      id = R.id.store_tv_goodsFeedings;
      TextView storeTvGoodsFeedings = ViewBindings.findChildViewById(rootView, id);
      if (storeTvGoodsFeedings == null) {
        break missingId;
      }

      id = R.id.store_tv_name;
      TextView storeTvName = ViewBindings.findChildViewById(rootView, id);
      if (storeTvName == null) {
        break missingId;
      }

      id = R.id.store_tv_oldPrice;
      TextView storeTvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (storeTvOldPrice == null) {
        break missingId;
      }

      id = R.id.store_tv_Price;
      TextView storeTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (storeTvPrice == null) {
        break missingId;
      }

      id = R.id.store_tv_priceType;
      TextView storeTvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (storeTvPriceType == null) {
        break missingId;
      }

      id = R.id.store_tv_SalesCount;
      TextView storeTvSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (storeTvSalesCount == null) {
        break missingId;
      }

      id = R.id.store_tv_status;
      TextView storeTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (storeTvStatus == null) {
        break missingId;
      }

      id = R.id.store_tv_supCount;
      TextView storeTvSupCount = ViewBindings.findChildViewById(rootView, id);
      if (storeTvSupCount == null) {
        break missingId;
      }

      id = R.id.store_tv_vip;
      TextView storeTvVip = ViewBindings.findChildViewById(rootView, id);
      if (storeTvVip == null) {
        break missingId;
      }

      id = R.id.store_tv_vipPrice;
      TextView storeTvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (storeTvVipPrice == null) {
        break missingId;
      }

      id = R.id.store_waitTimeType_logo;
      ImageView storeWaitTimeTypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (storeWaitTimeTypeLogo == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. It is the same object as storeSwipe, so
      // both constructor arguments refer to one SwipeMenuLayout.
      return new ItemStoreBinding((SwipeMenuLayout) rootView, deleteLayout, discountLayout,
          goodsTvAppointment, ivAdd, ivMinus, orderIvAdd, orderIvDelete, orderIvMinus, orderIvView,
          orderNumberLayout, orderTvCount, orderTvEditor, orderTvInventory, orderTvNumber,
          orderTvSell, shoppingSupCount, storeBgLayout, storeContentLayout, storeDiscountContent,
          storeDiscountLayout, storeDiscountRow, storeDiscountTv, storeDiscountTv2,
          storeDiscountType, storeFreePrice, storeIvBg, storeIvDelete, storeIvLogo, storeLayout,
          storeLogoLayout, storePriceLayout, storeRemark, storeSupCountLayout, storeSwipe,
          storeTvActiveSpecialOffer, storeTvDescription, storeTvGoodsFeedings, storeTvName,
          storeTvOldPrice, storeTvPrice, storeTvPriceType, storeTvSalesCount, storeTvStatus,
          storeTvSupCount, storeTvVip, storeTvVipPrice, storeWaitTimeTypeLogo);
    }
    // getResourceName turns the numeric id into a readable name in the package:type/entry form,
    // for example one ending in id/delete_layout, so the message shows the layout ID rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers of bind and both inflate overloads
    // meet it at runtime without any throws clause; the message is the fixed prefix joined to the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

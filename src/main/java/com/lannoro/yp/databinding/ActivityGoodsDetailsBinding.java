/*
 * Holds typed references to the views of the R.layout.activity_goods_details layout, so screen
 * code can reach each view without its own findViewById calls. Instances come only from bind.
 * Callers reach bind directly for a tree that is already inflated, or through the two inflate
 * overloads, which inflate the layout and then hand its root to bind. bind looks up every required
 * view by id beneath the root and stops at the first one it cannot find, throwing with that id's
 * resource name. Otherwise it passes every view to the private constructor, which stores them in
 * final fields that never change and are never null.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ScrollForeverTextView;
import com.lannoro.yp.ui.StickyScrollView;

/**
 * Implements ViewBinding so that generic code can call getRoot without knowing this layout's
 * fields. Every public field is final and is assigned exactly once by the constructor, so one
 * binding describes one inflated tree for its whole life. Inflating the layout again needs a new
 * binding.
 */
public final class ActivityGoodsDetailsBinding implements ViewBinding{
  /**
   * The outermost view of the inflated tree, returned by getRoot. bind passes the same object here
   * and to goodsLayout, so both fields always refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView detailsNameTv;

  @NonNull
  public final ImageView goodsAutoIv;

  @NonNull
  public final LinearLayout goodsAutoLayout;

  @NonNull
  public final TextView goodsBoxTv;

  @NonNull
  public final TextView goodsCodeTv;

  @NonNull
  public final TextView goodsCostTv;

  @NonNull
  public final LinearLayout goodsDescriptionLayout;

  /**
   * Despite the Tv suffix this is a WebView, so it has no setText, and its content has to be
   * supplied through the WebView API instead.
   */
  @NonNull
  public final WebView goodsDescriptionTv;

  @NonNull
  public final TextView goodsDescriptionTv2;

  @NonNull
  public final LinearLayout goodsDetailsLayout;

  @NonNull
  public final TextView goodsDiscountClickTv;

  @NonNull
  public final LinearLayout goodsDiscountLayout;

  /**
   * Typed as the app's own RowLayout, not a framework class. If the view at
   * R.id.goods_discount_row were of another class, the assignment in bind would fail with
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final RowLayout goodsDiscountRow;

  @NonNull
  public final TextView goodsDiscountTv;

  @NonNull
  public final TextView goodsDiscountTv2;

  @NonNull
  public final LinearLayout goodsDiscussLayout;

  @NonNull
  public final TextView goodsEventDay;

  @NonNull
  public final TextView goodsEventTiem;

  @NonNull
  public final TextView goodsEventTiem2;

  @NonNull
  public final TextView goodsEventTiem3;

  @NonNull
  public final TextView goodsEventsBox;

  @NonNull
  public final TextView goodsEventsOldePrice;

  @NonNull
  public final TextView goodsEventsPrice;

  @NonNull
  public final LinearLayout goodsFreightLayout;

  @NonNull
  public final LinearLayout goodsFreightLayout2;

  /**
   * Bound to R.id.goods_freight_tv_, the id with a trailing underscore. goodsFreightTv1 below is
   * bound to the plain R.id.goods_freight_tv, so field names and id names do not line up one to
   * one here.
   */
  @NonNull
  public final TextView goodsFreightTv;

  /**
   * Bound to R.id.goods_freight_tv, not to an id ending in 1; check the matching step in bind
   * before editing either freight text view.
   */
  @NonNull
  public final TextView goodsFreightTv1;

  @NonNull
  public final LinearLayout goodsHourLayout;

  @NonNull
  public final ImageView goodsIsShowQRCODEIv;

  @NonNull
  public final LinearLayout goodsIsShowQRCODELayout;

  @NonNull
  public final TextView goodsIsShowQRCODETv;

  @NonNull
  public final ImageView goodsIsShowUPCIv;

  @NonNull
  public final LinearLayout goodsIsShowUPCLayout;

  @NonNull
  public final TextView goodsIsShowUPCTv;

  @NonNull
  public final ImageView goodsIvSldOut;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the very object
   * getRoot returns, and changing its children changes the whole screen tree.
   */
  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final LinearLayout goodsMatchLayout;

  @NonNull
  public final LinearLayout goodsNameLayout;

  @NonNull
  public final TextView goodsOldePriceTv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final RowLayout goodsRowLayout;

  @NonNull
  public final RowLayout goodsRowLayout2;

  @NonNull
  public final FrameLayout goodsSelectLayout;

  @NonNull
  public final RelativeLayout goodsSettlementLayout;

  @NonNull
  public final TextView goodsSettlementTv;

  @NonNull
  public final RelativeLayout goodsShoppingLayout;

  @NonNull
  public final LinearLayout goodsStoreLayout;

  @NonNull
  public final LinearLayout goodsTelLayout;

  @NonNull
  public final FrameLayout goodsTiemLayout;

  /**
   * An ImageView despite the Tv in its name, so it takes drawables or bitmaps, not text.
   */
  @NonNull
  public final ImageView goodsTvActiveSpecialOffer;

  @NonNull
  public final TextView goodsTvAppointment;

  @NonNull
  public final TextView goodsTvBefore;

  /**
   * A LinearLayout, not a TextView, despite its name. It has no setText, so callers can only treat
   * it as a container, for example by changing its visibility or its children.
   */
  @NonNull
  public final LinearLayout goodsTvHour;

  @NonNull
  public final TextView goodsTvHour2;

  @NonNull
  public final TextView goodsTvLimitQuantity;

  @NonNull
  public final TextView goodsTvLimitQuantity2;

  @NonNull
  public final TextView goodsTvName;

  @NonNull
  public final TextView goodsTvPrice;

  /**
   * Bound to R.id.goods_tv_priceType_, with the trailing underscore, while goodsTvPriceType1 is
   * bound to the plain R.id.goods_tv_priceType; the suffix pattern matches the freight pair above.
   */
  @NonNull
  public final TextView goodsTvPriceType;

  /**
   * Bound to R.id.goods_tv_priceType; the 1 in the field name has no counterpart in the id.
   */
  @NonNull
  public final TextView goodsTvPriceType1;

  @NonNull
  public final TextView goodsTvSettlementName;

  @NonNull
  public final TextView goodsTvShopping;

  @NonNull
  public final TextView goodsTvShopping2;

  @NonNull
  public final TextView goodsTvVip;

  @NonNull
  public final TextView goodsTvVip2;

  /**
   * A custom StickyScrollView rather than the framework ScrollView. Code that needs its extra
   * behavior can use this field directly, with no cast, because bind already checked the type at
   * lookup.
   */
  @NonNull
  public final StickyScrollView scrollLayout;

  @NonNull
  public final FrameLayout shopingContentLayout;

  @NonNull
  public final RelativeLayout shopsVipJoinLayout;

  @NonNull
  public final LinearLayout shopsVipLayout;

  @NonNull
  public final FrameLayout slideLayout;

  @NonNull
  public final SlideShowView slideView;

  @NonNull
  public final RelativeLayout storeDifferenceLayout;

  /**
   * Typed as the app's ScrollForeverTextView, a TextView subclass by its use here, so it accepts
   * the same text calls as the plain TextView fields.
   */
  @NonNull
  public final ScrollForeverTextView storeDifferenceTv;

  @NonNull
  public final LinearLayout storeLevelLayout;

  @NonNull
  public final TextView storeTvLevel;

  @NonNull
  public final TextView storeTvLevelAlias;

  @NonNull
  public final TextView storeTvLevelName;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView waitTimeTypeTv;

  /**
   * Private, so the only way to obtain a binding is bind, which has already rejected every null
   * argument. Parameters follow the field order with rootView first. Because many share a type,
   * swapping two TextView arguments would still compile and silently bind the wrong views. Any new
   * view has to be added at the same position in the parameter list, the assignments and the call
   * in bind.
   */
  private ActivityGoodsDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView detailsNameTv, @NonNull ImageView goodsAutoIv,
      @NonNull LinearLayout goodsAutoLayout, @NonNull TextView goodsBoxTv,
      @NonNull TextView goodsCodeTv, @NonNull TextView goodsCostTv,
      @NonNull LinearLayout goodsDescriptionLayout, @NonNull WebView goodsDescriptionTv,
      @NonNull TextView goodsDescriptionTv2, @NonNull LinearLayout goodsDetailsLayout,
      @NonNull TextView goodsDiscountClickTv, @NonNull LinearLayout goodsDiscountLayout,
      @NonNull RowLayout goodsDiscountRow, @NonNull TextView goodsDiscountTv,
      @NonNull TextView goodsDiscountTv2, @NonNull LinearLayout goodsDiscussLayout,
      @NonNull TextView goodsEventDay, @NonNull TextView goodsEventTiem,
      @NonNull TextView goodsEventTiem2, @NonNull TextView goodsEventTiem3,
      @NonNull TextView goodsEventsBox, @NonNull TextView goodsEventsOldePrice,
      @NonNull TextView goodsEventsPrice, @NonNull LinearLayout goodsFreightLayout,
      @NonNull LinearLayout goodsFreightLayout2, @NonNull TextView goodsFreightTv,
      @NonNull TextView goodsFreightTv1, @NonNull LinearLayout goodsHourLayout,
      @NonNull ImageView goodsIsShowQRCODEIv, @NonNull LinearLayout goodsIsShowQRCODELayout,
      @NonNull TextView goodsIsShowQRCODETv, @NonNull ImageView goodsIsShowUPCIv,
      @NonNull LinearLayout goodsIsShowUPCLayout, @NonNull TextView goodsIsShowUPCTv,
      @NonNull ImageView goodsIvSldOut, @NonNull LinearLayout goodsLayout,
      @NonNull LinearLayout goodsMatchLayout, @NonNull LinearLayout goodsNameLayout,
      @NonNull TextView goodsOldePriceTv, @NonNull TextView goodsPriceTv,
      @NonNull RowLayout goodsRowLayout, @NonNull RowLayout goodsRowLayout2,
      @NonNull FrameLayout goodsSelectLayout, @NonNull RelativeLayout goodsSettlementLayout,
      @NonNull TextView goodsSettlementTv, @NonNull RelativeLayout goodsShoppingLayout,
      @NonNull LinearLayout goodsStoreLayout, @NonNull LinearLayout goodsTelLayout,
      @NonNull FrameLayout goodsTiemLayout, @NonNull ImageView goodsTvActiveSpecialOffer,
      @NonNull TextView goodsTvAppointment, @NonNull TextView goodsTvBefore,
      @NonNull LinearLayout goodsTvHour, @NonNull TextView goodsTvHour2,
      @NonNull TextView goodsTvLimitQuantity, @NonNull TextView goodsTvLimitQuantity2,
      @NonNull TextView goodsTvName, @NonNull TextView goodsTvPrice,
      @NonNull TextView goodsTvPriceType, @NonNull TextView goodsTvPriceType1,
      @NonNull TextView goodsTvSettlementName, @NonNull TextView goodsTvShopping,
      @NonNull TextView goodsTvShopping2, @NonNull TextView goodsTvVip,
      @NonNull TextView goodsTvVip2, @NonNull StickyScrollView scrollLayout,
      @NonNull FrameLayout shopingContentLayout, @NonNull RelativeLayout shopsVipJoinLayout,
      @NonNull LinearLayout shopsVipLayout, @NonNull FrameLayout slideLayout,
      @NonNull SlideShowView slideView, @NonNull RelativeLayout storeDifferenceLayout,
      @NonNull ScrollForeverTextView storeDifferenceTv, @NonNull LinearLayout storeLevelLayout,
      @NonNull TextView storeTvLevel, @NonNull TextView storeTvLevelAlias,
      @NonNull TextView storeTvLevelName, @NonNull TextView titleTextview,
      @NonNull TextView waitTimeTypeTv) {
    // Assigned separately from goodsLayout, although bind passes the same view for both
    // parameters.
    this.rootView = rootView;
    // Each remaining line copies one argument into its same-named field. No checks are needed here
    // because bind breaks out before construction if any lookup returned null.
    this.contentLayout = contentLayout;
    this.detailsNameTv = detailsNameTv;
    this.goodsAutoIv = goodsAutoIv;
    this.goodsAutoLayout = goodsAutoLayout;
    this.goodsBoxTv = goodsBoxTv;
    this.goodsCodeTv = goodsCodeTv;
    this.goodsCostTv = goodsCostTv;
    this.goodsDescriptionLayout = goodsDescriptionLayout;
    this.goodsDescriptionTv = goodsDescriptionTv;
    this.goodsDescriptionTv2 = goodsDescriptionTv2;
    this.goodsDetailsLayout = goodsDetailsLayout;
    this.goodsDiscountClickTv = goodsDiscountClickTv;
    this.goodsDiscountLayout = goodsDiscountLayout;
    this.goodsDiscountRow = goodsDiscountRow;
    this.goodsDiscountTv = goodsDiscountTv;
    this.goodsDiscountTv2 = goodsDiscountTv2;
    this.goodsDiscussLayout = goodsDiscussLayout;
    this.goodsEventDay = goodsEventDay;
    this.goodsEventTiem = goodsEventTiem;
    this.goodsEventTiem2 = goodsEventTiem2;
    this.goodsEventTiem3 = goodsEventTiem3;
    this.goodsEventsBox = goodsEventsBox;
    this.goodsEventsOldePrice = goodsEventsOldePrice;
    this.goodsEventsPrice = goodsEventsPrice;
    this.goodsFreightLayout = goodsFreightLayout;
    this.goodsFreightLayout2 = goodsFreightLayout2;
    this.goodsFreightTv = goodsFreightTv;
    this.goodsFreightTv1 = goodsFreightTv1;
    this.goodsHourLayout = goodsHourLayout;
    this.goodsIsShowQRCODEIv = goodsIsShowQRCODEIv;
    this.goodsIsShowQRCODELayout = goodsIsShowQRCODELayout;
    this.goodsIsShowQRCODETv = goodsIsShowQRCODETv;
    this.goodsIsShowUPCIv = goodsIsShowUPCIv;
    this.goodsIsShowUPCLayout = goodsIsShowUPCLayout;
    this.goodsIsShowUPCTv = goodsIsShowUPCTv;
    this.goodsIvSldOut = goodsIvSldOut;
    this.goodsLayout = goodsLayout;
    this.goodsMatchLayout = goodsMatchLayout;
    this.goodsNameLayout = goodsNameLayout;
    this.goodsOldePriceTv = goodsOldePriceTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsRowLayout = goodsRowLayout;
    this.goodsRowLayout2 = goodsRowLayout2;
    this.goodsSelectLayout = goodsSelectLayout;
    this.goodsSettlementLayout = goodsSettlementLayout;
    this.goodsSettlementTv = goodsSettlementTv;
    this.goodsShoppingLayout = goodsShoppingLayout;
    this.goodsStoreLayout = goodsStoreLayout;
    this.goodsTelLayout = goodsTelLayout;
    this.goodsTiemLayout = goodsTiemLayout;
    this.goodsTvActiveSpecialOffer = goodsTvActiveSpecialOffer;
    this.goodsTvAppointment = goodsTvAppointment;
    this.goodsTvBefore = goodsTvBefore;
    this.goodsTvHour = goodsTvHour;
    this.goodsTvHour2 = goodsTvHour2;
    this.goodsTvLimitQuantity = goodsTvLimitQuantity;
    this.goodsTvLimitQuantity2 = goodsTvLimitQuantity2;
    this.goodsTvName = goodsTvName;
    this.goodsTvPrice = goodsTvPrice;
    this.goodsTvPriceType = goodsTvPriceType;
    this.goodsTvPriceType1 = goodsTvPriceType1;
    this.goodsTvSettlementName = goodsTvSettlementName;
    this.goodsTvShopping = goodsTvShopping;
    this.goodsTvShopping2 = goodsTvShopping2;
    this.goodsTvVip = goodsTvVip;
    this.goodsTvVip2 = goodsTvVip2;
    this.scrollLayout = scrollLayout;
    this.shopingContentLayout = shopingContentLayout;
    this.shopsVipJoinLayout = shopsVipJoinLayout;
    this.shopsVipLayout = shopsVipLayout;
    this.slideLayout = slideLayout;
    this.slideView = slideView;
    this.storeDifferenceLayout = storeDifferenceLayout;
    this.storeDifferenceTv = storeDifferenceTv;
    this.storeLevelLayout = storeLevelLayout;
    this.storeTvLevel = storeTvLevel;
    this.storeTvLevelAlias = storeTvLevelAlias;
    this.storeTvLevelName = storeTvLevelName;
    this.titleTextview = titleTextview;
    this.waitTimeTypeTv = waitTimeTypeTv;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls are cheap and always yield the
   * object also held in goodsLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for callers with no parent container. With no parent, the root's layout_ attributes are
   * not turned into LayoutParams, and the returned root is attached to nothing until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false is the one combination that never touches parent, since the
    // overload below dereferences parent only when attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null, since
   * it is dereferenced to add the root. When attachToParent is false, parent may be null and
   * serves only to resolve the root's layout params.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, even when the caller asked to attach. With true, LayoutInflater
    // would return the parent instead of the layout's own root, and bind needs the root. Passing
    // parent still lets the root's layout_ attributes be resolved against it.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    // Attaching is done here by hand, after inflation and before bind. The root therefore joins
    // the parent even when bind then throws for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    // All checking happens in bind, so both inflate paths fail in the same way when the layout
    // lacks a required view.
    return bind(root);
  }

  /**
   * Builds a binding from a tree inflated elsewhere; rootView must be this layout's LinearLayout
   * root. A missing required id throws NullPointerException naming that id. If every lookup before
   * the root cast succeeds, a root of another class throws ClassCastException at that cast.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labelled block so that,
    // after a break, the code below still knows which id was not found.
    int id;
    // Labelled block used as one exit for every failure: each missing view jumps past the
    // constructor call straight to the exception code. The failure path is therefore written once,
    // not after each lookup.
    missingId: {
      // Each step sets id before searching, and that order matters. If id were set after the
      // lookup, a failure would report the previous id. For example, if details_name_tv is absent,
      // id already holds R.id.details_name_tv when the break runs, so the message names it rather
      // than content_layout.
      id = R.id.content_layout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null, not an exception, when nothing matches. The result takes its type
      // from the variable, so a view of another class at this id fails with ClassCastException.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed sequence and stop at the first absence. When several ids are
      // missing, only the earliest in the sequence is reported; restoring it and running again
      // reveals the next.
      id = R.id.details_name_tv;
      TextView detailsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsNameTv == null) {
        break missingId;
      }

      id = R.id.goods_auto_iv;
      ImageView goodsAutoIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsAutoIv == null) {
        break missingId;
      }

      id = R.id.goods_auto_layout;
      LinearLayout goodsAutoLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsAutoLayout == null) {
        break missingId;
      }

      id = R.id.goods_box_tv;
      TextView goodsBoxTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsBoxTv == null) {
        break missingId;
      }

      id = R.id.goods_code_tv;
      TextView goodsCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCodeTv == null) {
        break missingId;
      }

      id = R.id.goods_cost_tv;
      TextView goodsCostTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCostTv == null) {
        break missingId;
      }

      id = R.id.goods_description_layout;
      LinearLayout goodsDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.goods_description_tv;
      WebView goodsDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDescriptionTv == null) {
        break missingId;
      }

      id = R.id.goods_description_tv_2;
      TextView goodsDescriptionTv2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsDescriptionTv2 == null) {
        break missingId;
      }

      id = R.id.goods_details_layout;
      LinearLayout goodsDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsLayout == null) {
        break missingId;
      }

      id = R.id.goods_discount_click_tv;
      TextView goodsDiscountClickTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDiscountClickTv == null) {
        break missingId;
      }

      id = R.id.goods_discount_layout;
      LinearLayout goodsDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsDiscountLayout == null) {
        break missingId;
      }

      id = R.id.goods_discount_row;
      RowLayout goodsDiscountRow = ViewBindings.findChildViewById(rootView, id);
      if (goodsDiscountRow == null) {
        break missingId;
      }

      id = R.id.goods_discount_tv;
      TextView goodsDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDiscountTv == null) {
        break missingId;
      }

      id = R.id.goods_discount_tv2;
      TextView goodsDiscountTv2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsDiscountTv2 == null) {
        break missingId;
      }

      id = R.id.goods_discuss_layout;
      LinearLayout goodsDiscussLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsDiscussLayout == null) {
        break missingId;
      }

      id = R.id.goods_event_day;
      TextView goodsEventDay = ViewBindings.findChildViewById(rootView, id);
      if (goodsEventDay == null) {
        break missingId;
      }

      id = R.id.goods_event_tiem;
      TextView goodsEventTiem = ViewBindings.findChildViewById(rootView, id);
      if (goodsEventTiem == null) {
        break missingId;
      }

      id = R.id.goods_event_tiem_2;
      TextView goodsEventTiem2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsEventTiem2 == null) {
        break missingId;
      }

      id = R.id.goods_event_tiem_3;
      TextView goodsEventTiem3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsEventTiem3 == null) {
        break missingId;
      }

      id = R.id.goods_events_box;
      TextView goodsEventsBox = ViewBindings.findChildViewById(rootView, id);
      if (goodsEventsBox == null) {
        break missingId;
      }

      id = R.id.goods_events_oldePrice;
      TextView goodsEventsOldePrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsEventsOldePrice == null) {
        break missingId;
      }

      id = R.id.goods_events_Price;
      TextView goodsEventsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsEventsPrice == null) {
        break missingId;
      }

      id = R.id.goods_freight_layout;
      LinearLayout goodsFreightLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsFreightLayout == null) {
        break missingId;
      }

      id = R.id.goods_freight_layout_2;
      LinearLayout goodsFreightLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsFreightLayout2 == null) {
        break missingId;
      }

      // The underscore-suffixed id goes to goodsFreightTv, and the next step binds the plain
      // goods_freight_tv to goodsFreightTv1. Renaming either id in the layout means updating both
      // steps.
      id = R.id.goods_freight_tv_;
      TextView goodsFreightTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsFreightTv == null) {
        break missingId;
      }

      // Same lookup pattern, but the result feeds the field with the 1 suffix; the two freight
      // views must not be swapped in the constructor call.
      id = R.id.goods_freight_tv;
      TextView goodsFreightTv1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsFreightTv1 == null) {
        break missingId;
      }

      id = R.id.goods_hour_layout;
      LinearLayout goodsHourLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsHourLayout == null) {
        break missingId;
      }

      id = R.id.goods_isShowQRCODE_iv;
      ImageView goodsIsShowQRCODEIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIsShowQRCODEIv == null) {
        break missingId;
      }

      id = R.id.goods_isShowQRCODE_layout;
      LinearLayout goodsIsShowQRCODELayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsIsShowQRCODELayout == null) {
        break missingId;
      }

      id = R.id.goods_isShowQRCODE_tv;
      TextView goodsIsShowQRCODETv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIsShowQRCODETv == null) {
        break missingId;
      }

      id = R.id.goods_isShowUPC_iv;
      ImageView goodsIsShowUPCIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIsShowUPCIv == null) {
        break missingId;
      }

      id = R.id.goods_isShowUPC_layout;
      LinearLayout goodsIsShowUPCLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsIsShowUPCLayout == null) {
        break missingId;
      }

      id = R.id.goods_isShowUPC_tv;
      TextView goodsIsShowUPCTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIsShowUPCTv == null) {
        break missingId;
      }

      id = R.id.goods_iv_sldOut;
      ImageView goodsIvSldOut = ViewBindings.findChildViewById(rootView, id);
      if (goodsIvSldOut == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because findChildViewById only looks
      // below rootView and would never match the root's own id. No null check is needed, since
      // this is the argument itself. The cast sits in name order among the lookups, so a missing
      // view with an earlier id is reported before a wrong root type is noticed.
      LinearLayout goodsLayout = (LinearLayout) rootView;

      id = R.id.goods_match_layout;
      LinearLayout goodsMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsMatchLayout == null) {
        break missingId;
      }

      id = R.id.goods_name_layout;
      LinearLayout goodsNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameLayout == null) {
        break missingId;
      }

      id = R.id.goods_oldePrice_tv;
      TextView goodsOldePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsOldePriceTv == null) {
        break missingId;
      }

      id = R.id.goods_Price_tv;
      TextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_row_layout;
      RowLayout goodsRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsRowLayout == null) {
        break missingId;
      }

      id = R.id.goods_row_layout_2;
      RowLayout goodsRowLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsRowLayout2 == null) {
        break missingId;
      }

      id = R.id.goods_select_layout;
      FrameLayout goodsSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsSelectLayout == null) {
        break missingId;
      }

      id = R.id.goods_settlement_layout;
      RelativeLayout goodsSettlementLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsSettlementLayout == null) {
        break missingId;
      }

      id = R.id.goods_settlement_tv;
      TextView goodsSettlementTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsSettlementTv == null) {
        break missingId;
      }

      id = R.id.goods_shopping_layout;
      RelativeLayout goodsShoppingLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsShoppingLayout == null) {
        break missingId;
      }

      id = R.id.goods_store_layout;
      LinearLayout goodsStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsStoreLayout == null) {
        break missingId;
      }

      id = R.id.goods_tel_layout;
      LinearLayout goodsTelLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsTelLayout == null) {
        break missingId;
      }

      id = R.id.goods_tiem_layout;
      FrameLayout goodsTiemLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsTiemLayout == null) {
        break missingId;
      }

      id = R.id.goods_tv_activeSpecialOffer;
      ImageView goodsTvActiveSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvActiveSpecialOffer == null) {
        break missingId;
      }

      id = R.id.goods_tv_Appointment;
      TextView goodsTvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvAppointment == null) {
        break missingId;
      }

      id = R.id.goods_tv_before;
      TextView goodsTvBefore = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvBefore == null) {
        break missingId;
      }

      // This id resolves to a LinearLayout, unlike the text views around it. If the layout made it
      // a TextView, this assignment would throw ClassCastException instead of breaking to the
      // missing-id path.
      id = R.id.goods_tv_hour;
      LinearLayout goodsTvHour = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvHour == null) {
        break missingId;
      }

      id = R.id.goods_tv_hour2;
      TextView goodsTvHour2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvHour2 == null) {
        break missingId;
      }

      id = R.id.goods_tv_LimitQuantity;
      TextView goodsTvLimitQuantity = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvLimitQuantity == null) {
        break missingId;
      }

      id = R.id.goods_tv_LimitQuantity_2;
      TextView goodsTvLimitQuantity2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvLimitQuantity2 == null) {
        break missingId;
      }

      id = R.id.goods_tv_name;
      TextView goodsTvName = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvName == null) {
        break missingId;
      }

      id = R.id.goods_tv_price;
      TextView goodsTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvPrice == null) {
        break missingId;
      }

      // Trailing-underscore id mapped to goodsTvPriceType; the next step maps the plain id to
      // goodsTvPriceType1.
      id = R.id.goods_tv_priceType_;
      TextView goodsTvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvPriceType == null) {
        break missingId;
      }

      id = R.id.goods_tv_priceType;
      TextView goodsTvPriceType1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvPriceType1 == null) {
        break missingId;
      }

      id = R.id.goods_tv_settlement_name;
      TextView goodsTvSettlementName = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvSettlementName == null) {
        break missingId;
      }

      id = R.id.goods_tv_shopping;
      TextView goodsTvShopping = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvShopping == null) {
        break missingId;
      }

      id = R.id.goods_tv_shopping_2;
      TextView goodsTvShopping2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvShopping2 == null) {
        break missingId;
      }

      id = R.id.goods_tv_vip;
      TextView goodsTvVip = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvVip == null) {
        break missingId;
      }

      id = R.id.goods_tv_vip2;
      TextView goodsTvVip2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvVip2 == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      StickyScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.shoping_content_layout;
      FrameLayout shopingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopingContentLayout == null) {
        break missingId;
      }

      id = R.id.shops_vip_join_layout;
      RelativeLayout shopsVipJoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipJoinLayout == null) {
        break missingId;
      }

      id = R.id.shops_vip_layout;
      LinearLayout shopsVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipLayout == null) {
        break missingId;
      }

      id = R.id.slide_layout;
      FrameLayout slideLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideLayout == null) {
        break missingId;
      }

      // Expected to be the custom SlideShowView. As with every lookup here, a view of a different
      // class at this id fails on assignment, not with a missing-id message.
      id = R.id.slide_view;
      SlideShowView slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.store_difference_layout;
      RelativeLayout storeDifferenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeDifferenceLayout == null) {
        break missingId;
      }

      id = R.id.store_difference_tv;
      ScrollForeverTextView storeDifferenceTv = ViewBindings.findChildViewById(rootView, id);
      if (storeDifferenceTv == null) {
        break missingId;
      }

      id = R.id.store_level_layout;
      LinearLayout storeLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLevelLayout == null) {
        break missingId;
      }

      id = R.id.store_tv_level;
      TextView storeTvLevel = ViewBindings.findChildViewById(rootView, id);
      if (storeTvLevel == null) {
        break missingId;
      }

      id = R.id.store_tv_levelAlias;
      TextView storeTvLevelAlias = ViewBindings.findChildViewById(rootView, id);
      if (storeTvLevelAlias == null) {
        break missingId;
      }

      id = R.id.store_tv_levelName;
      TextView storeTvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (storeTvLevelName == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Last required view. Reaching the return below means every lookup found a non-null view,
      // which is what lets every field carry @NonNull.
      id = R.id.waitTimeType_tv;
      TextView waitTimeTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (waitTimeTypeTv == null) {
        break missingId;
      }

      // goodsLayout is passed twice, first as the root and again for the goodsLayout field.
      // Arguments must stay in the constructor's parameter order, which the compiler checks only
      // by type.
      return new ActivityGoodsDetailsBinding(goodsLayout, contentLayout, detailsNameTv, goodsAutoIv,
          goodsAutoLayout, goodsBoxTv, goodsCodeTv, goodsCostTv, goodsDescriptionLayout,
          goodsDescriptionTv, goodsDescriptionTv2, goodsDetailsLayout, goodsDiscountClickTv,
          goodsDiscountLayout, goodsDiscountRow, goodsDiscountTv, goodsDiscountTv2,
          goodsDiscussLayout, goodsEventDay, goodsEventTiem, goodsEventTiem2, goodsEventTiem3,
          goodsEventsBox, goodsEventsOldePrice, goodsEventsPrice, goodsFreightLayout,
          goodsFreightLayout2, goodsFreightTv, goodsFreightTv1, goodsHourLayout, goodsIsShowQRCODEIv,
          goodsIsShowQRCODELayout, goodsIsShowQRCODETv, goodsIsShowUPCIv, goodsIsShowUPCLayout,
          goodsIsShowUPCTv, goodsIvSldOut, goodsLayout, goodsMatchLayout, goodsNameLayout,
          goodsOldePriceTv, goodsPriceTv, goodsRowLayout, goodsRowLayout2, goodsSelectLayout,
          goodsSettlementLayout, goodsSettlementTv, goodsShoppingLayout, goodsStoreLayout,
          goodsTelLayout, goodsTiemLayout, goodsTvActiveSpecialOffer, goodsTvAppointment,
          goodsTvBefore, goodsTvHour, goodsTvHour2, goodsTvLimitQuantity, goodsTvLimitQuantity2,
          goodsTvName, goodsTvPrice, goodsTvPriceType, goodsTvPriceType1, goodsTvSettlementName,
          goodsTvShopping, goodsTvShopping2, goodsTvVip, goodsTvVip2, scrollLayout,
          shopingContentLayout, shopsVipJoinLayout, shopsVipLayout, slideLayout, slideView,
          storeDifferenceLayout, storeDifferenceTv, storeLevelLayout, storeTvLevel,
          storeTvLevelAlias, storeTvLevelName, titleTextview, waitTimeTypeTv);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns that int into a readable package:type/name string for the message, so
    // the failure names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no throws clause. It is raised when the
    // tree passed to bind lacks a view this class requires, for example a tree inflated from
    // another layout, or a layout whose view id was renamed without updating this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

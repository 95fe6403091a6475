/*
 * Binds the views of the activity_make_order layout to typed, final fields, so callers reach each
 * view without their own findViewById calls. The two inflate methods build the view tree from that
 * layout and hand its root to bind. bind looks up every required child by ID, wraps the
 * common_toolbar child in a CommonToolbarBinding, and passes all results to the private
 * constructor, which only stores them. Lookups run in a fixed order and stop at the first ID that
 * is not found; bind then throws a NullPointerException naming that ID. The constructor is reached
 * only after every lookup succeeds, so no instance ever holds a null field, and getRoot always
 * returns the LinearLayout that bind received.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.DashLine;

/**
 * Implements ViewBinding, and the rootView field meets its getRoot contract. Every reference is
 * final and set once in the constructor, so a binding always points at the same views for its
 * whole life.
 */
public final class ActivityMakeOrderBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, and exposed only through getRoot. It is the object bind
   * received, cast to LinearLayout, so the layout's top element must be a LinearLayout or bind
   * fails.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names come from the view IDs with each underscore removed and the letter after it
   * capitalised, while capitals already in the ID are kept. For example, the ID MakeOrder_photos
   * gives MakeOrderPhotos, with its leading capital, and makeOrder_Address gives makeOrderAddress.
   */
  @NonNull
  public final ImageView MakeOrderPhotos;

  /**
   * Filled from the view with ID MakeOrder_price_tv. Like every TextView field here, it only gives
   * access to the view; the binding never sets its text.
   */
  @NonNull
  public final TextView MakeOrderPriceTv;

  /**
   * Set from the view with ID adad. The field name is kept exactly as the ID spells it.
   */
  @NonNull
  public final TextView adad;

  /**
   * One of three address-named ImageViews, the others being makeOrderAddressIv and orderAddressIv.
   * Each comes from its own ID, and the binding links them in no way.
   */
  @NonNull
  public final ImageView addressIv;

  /**
   * Holds the binding that bind builds from the common_toolbar view, not the view itself. This is
   * the only public field that is not a View subclass.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final LinearLayout goodsDescriptionLayout;

  /**
   * Typed as WebView even though the name ends in Tv. The element with ID goods_description_tv
   * must be a WebView or a subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final WebView goodsDescriptionTv;

  /**
   * Comes from ID goods_description_tv_2; the _2 suffix becomes a plain 2 in the field name.
   */
  @NonNull
  public final TextView goodsDescriptionTv2;

  /**
   * Holds the app's own DashLine view, so the layout element with ID make_line must be that class
   * or a subclass of it.
   */
  @NonNull
  public final DashLine makeLine;

  @NonNull
  public final TextView makeOrderAddress;

  @NonNull
  public final LinearLayout makeOrderAddressInfoLayout;

  @NonNull
  public final ImageView makeOrderAddressIv;

  @NonNull
  public final LinearLayout makeOrderAddressLayout;

  @NonNull
  public final TextView makeOrderAutoDateTv;

  @NonNull
  public final TextView makeOrderAutoNameTv;

  @NonNull
  public final ImageView makeOrderBusinessLogo;

  @NonNull
  public final TextView makeOrderContact;

  @NonNull
  public final TextView makeOrderDeliveryMethodDateTv;

  @NonNull
  public final LinearLayout makeOrderDeliveryMethodLayout;

  @NonNull
  public final TextView makeOrderDeliveryMethodNameTv;

  @NonNull
  public final TextView makeOrderDeliveryMethodWayTv;

  @NonNull
  public final LinearLayout makeOrderEBuyLayout;

  @NonNull
  public final TextView makeOrderEBuyTv;

  @NonNull
  public final TextView makeOrderNickNameTv;

  /**
   * A LinearLayout, while the similarly named orderPayLayout is a RelativeLayout. They come from
   * different IDs, so the names alone do not show which type a field holds.
   */
  @NonNull
  public final LinearLayout makeOrderPayLayout;

  @NonNull
  public final TextView makeOrderPhoneTv;

  /**
   * The three makeOrderRl fields and every orderRl field are RelativeLayouts. However, the type
   * comes from the lookup in bind, not from the name: orderPriceLayout and orderTypeLayout are
   * RelativeLayouts too, without the Rl.
   */
  @NonNull
  public final RelativeLayout makeOrderRlAutoDate;

  @NonNull
  public final RelativeLayout makeOrderRlDeliveryMethodDate;

  @NonNull
  public final RelativeLayout makeOrderRlDeliveryMethodWay;

  /**
   * A RecyclerView. This binding sets no adapter or layout manager on it, so the caller must
   * supply both before it can show items.
   */
  @NonNull
  public final RecyclerView makeOrderRvLayout;

  @NonNull
  public final LinearLayout makeOrderStoreLayout;

  @NonNull
  public final TextView makeOrderStoreTv;

  /**
   * Typed as SwitchButton from the com.kyleduo.switchbutton library. The layout must use that
   * widget, or a subclass, for order_activePointPayment_switch.
   */
  @NonNull
  public final SwitchButton orderActivePointPaymentSwitch;

  @NonNull
  public final RelativeLayout orderAdditionaLayout;

  @NonNull
  public final TextView orderAdditionaTv;

  @NonNull
  public final ImageView orderAddressIv;

  @NonNull
  public final LinearLayout orderAddressLayout;

  @NonNull
  public final TextView orderAddressTv;

  @NonNull
  public final TextView orderAgreement;

  @NonNull
  public final LinearLayout orderBenefitLayout;

  @NonNull
  public final RelativeLayout orderBoxPriceLayout;

  @NonNull
  public final TextView orderBoxPriceTv;

  @NonNull
  public final TextView orderBusinessName;

  @NonNull
  public final TextView orderCertificateTv;

  @NonNull
  public final LinearLayout orderCostLayout;

  @NonNull
  public final TextView orderCouponCodeTv;

  @NonNull
  public final RelativeLayout orderDiscountRulesLayout;

  @NonNull
  public final TextView orderDiscountRulesTv;

  @NonNull
  public final TextView orderFreightTv;

  @NonNull
  public final TextView orderGiftStireValueTv;

  /**
   * A second RecyclerView, separate from makeOrderRvLayout. The binding treats both alike and
   * configures neither.
   */
  @NonNull
  public final RecyclerView orderGoodsContent;

  @NonNull
  public final LinearLayout orderGroupLayout;

  @NonNull
  public final LinearLayout orderInfoLayout;

  /**
   * Comes from ID order_info_layout2, where the 2 follows with no underscore, unlike
   * goods_description_tv_2.
   */
  @NonNull
  public final LinearLayout orderInfoLayout2;

  @NonNull
  public final TextView orderInfoTv;

  @NonNull
  public final TextView orderIntegralTv;

  @NonNull
  public final TextView orderIsActiveTablewareTv;

  /**
   * With orderIvMinus below, one of two plain ImageViews. The binding attaches no click listeners
   * to either, so any response to taps must be wired by the caller.
   */
  @NonNull
  public final ImageView orderIvAdd;

  @NonNull
  public final ImageView orderIvMinus;

  @NonNull
  public final TextView orderMoneyTv;

  @NonNull
  public final ImageView orderOkIv;

  @NonNull
  public final TextView orderOkTv;

  @NonNull
  public final RelativeLayout orderPayLayout;

  @NonNull
  public final TextView orderPhoneTv;

  @NonNull
  public final ImageView orderPlasticBagsIv;

  @NonNull
  public final LinearLayout orderPlasticBagsLayout;

  @NonNull
  public final RelativeLayout orderPlasticBagsMoneyLayout;

  @NonNull
  public final TextView orderPlasticBagsMoneyTv;

  @NonNull
  public final TextView orderPlasticBagsNameTv;

  @NonNull
  public final LinearLayout orderPreferentialLayout;

  @NonNull
  public final RelativeLayout orderPriceLayout;

  @NonNull
  public final TextView orderPriceTv;

  @NonNull
  public final TextView orderPromotionPriceTv;

  @NonNull
  public final TextView orderPromotionTv;

  @NonNull
  public final LinearLayout orderRemarkLayout;

  /**
   * Typed as the app's ClearEditText despite the Tv ending. Callers get that type directly and
   * need no cast to use its own methods.
   */
  @NonNull
  public final ClearEditText orderRemarkTv;

  @NonNull
  public final RelativeLayout orderRlCertificate;

  @NonNull
  public final RelativeLayout orderRlCouponCode;

  @NonNull
  public final RelativeLayout orderRlFreight;

  @NonNull
  public final RelativeLayout orderRlIntegral;

  @NonNull
  public final RelativeLayout orderRlIsActiveTableware;

  @NonNull
  public final RelativeLayout orderRlPromotion;

  /**
   * Typed as RowLayout from com.lannoro.view.custom; tuxedoGroupLayout shares that type.
   */
  @NonNull
  public final RowLayout orderRowLayout;

  @NonNull
  public final RelativeLayout orderShopsMemberDiscountLayout;

  @NonNull
  public final TextView orderShopsMemberDiscountTv;

  @NonNull
  public final LinearLayout orderSinceLayout;

  @NonNull
  public final LinearLayout orderStoredCardLayout;

  @NonNull
  public final LinearLayout orderStoredCardLayout2;

  @NonNull
  public final LinearLayout orderStoredLayout;

  @NonNull
  public final TextView orderStoredMoneyTv;

  /**
   * Comes from ID order_stored_money_tv2 and is a separate view from orderStoredMoneyTv. The
   * binding keeps the two apart and relates them in no way.
   */
  @NonNull
  public final TextView orderStoredMoneyTv2;

  /**
   * A TextView, separate from the SwitchButton in orderActivePointPaymentSwitch. Nothing here ties
   * its text to the switch state.
   */
  @NonNull
  public final TextView orderSwitchTv;

  @NonNull
  public final LinearLayout orderTimeLayout;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView orderTitleTv;

  @NonNull
  public final TextView orderTotalTv;

  @NonNull
  public final TextView orderTvInfo;

  @NonNull
  public final TextView orderTvName;

  @NonNull
  public final TextView orderTvNumber;

  @NonNull
  public final TextView orderTvPrice;

  @NonNull
  public final RelativeLayout orderTypeLayout;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final ImageView payIvBusiness;

  @NonNull
  public final TextView payTvName;

  @NonNull
  public final TextView payTvPrice;

  /**
   * A ScrollView found beneath rootView, not the root itself. The root is the LinearLayout held
   * privately in rootView and returned by getRoot.
   */
  @NonNull
  public final ScrollView purchaseMakeOrderLayout;

  @NonNull
  public final TextView purchaseOldePriceTv;

  @NonNull
  public final TextView purchasePriceTv;

  @NonNull
  public final LinearLayout purchaseStatusLayout;

  /**
   * The last field, matching the last constructor parameter and the last lookup in bind. A new
   * view needs a field, a parameter, a lookup and an argument, each in the same relative position.
   */
  @NonNull
  public final RowLayout tuxedoGroupLayout;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked non-null there. The parameters follow the order of the arguments in bind's return
   * statement. Many share the type TextView, so swapping two would still compile but would store
   * each view in the other's field.
   */
  private ActivityMakeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView MakeOrderPhotos, @NonNull TextView MakeOrderPriceTv,
      @NonNull TextView adad, @NonNull ImageView addressIv,
      @NonNull CommonToolbarBinding commonToolbar,
      @NonNull LinearLayout goodsDescriptionLayout, @NonNull WebView goodsDescriptionTv,
      @NonNull TextView goodsDescriptionTv2, @NonNull DashLine makeLine,
      @NonNull TextView makeOrderAddress, @NonNull LinearLayout makeOrderAddressInfoLayout,
      @NonNull ImageView makeOrderAddressIv, @NonNull LinearLayout makeOrderAddressLayout,
      @NonNull TextView makeOrderAutoDateTv, @NonNull TextView makeOrderAutoNameTv,
      @NonNull ImageView makeOrderBusinessLogo, @NonNull TextView makeOrderContact,
      @NonNull TextView makeOrderDeliveryMethodDateTv,
      @NonNull LinearLayout makeOrderDeliveryMethodLayout,
      @NonNull TextView makeOrderDeliveryMethodNameTv,
      @NonNull TextView makeOrderDeliveryMethodWayTv, @NonNull LinearLayout makeOrderEBuyLayout,
      @NonNull TextView makeOrderEBuyTv, @NonNull TextView makeOrderNickNameTv,
      @NonNull LinearLayout makeOrderPayLayout, @NonNull TextView makeOrderPhoneTv,
      @NonNull RelativeLayout makeOrderRlAutoDate,
      @NonNull RelativeLayout makeOrderRlDeliveryMethodDate,
      @NonNull RelativeLayout makeOrderRlDeliveryMethodWay,
      @NonNull RecyclerView makeOrderRvLayout, @NonNull LinearLayout makeOrderStoreLayout,
      @NonNull TextView makeOrderStoreTv, @NonNull SwitchButton orderActivePointPaymentSwitch,
      @NonNull RelativeLayout orderAdditionaLayout, @NonNull TextView orderAdditionaTv,
      @NonNull ImageView orderAddressIv, @NonNull LinearLayout orderAddressLayout,
      @NonNull TextView orderAddressTv, @NonNull TextView orderAgreement,
      @NonNull LinearLayout orderBenefitLayout, @NonNull RelativeLayout orderBoxPriceLayout,
      @NonNull TextView orderBoxPriceTv, @NonNull TextView orderBusinessName,
      @NonNull TextView orderCertificateTv, @NonNull LinearLayout orderCostLayout,
      @NonNull TextView orderCouponCodeTv, @NonNull RelativeLayout orderDiscountRulesLayout,
      @NonNull TextView orderDiscountRulesTv, @NonNull TextView orderFreightTv,
      @NonNull TextView orderGiftStireValueTv, @NonNull RecyclerView orderGoodsContent,
      @NonNull LinearLayout orderGroupLayout, @NonNull LinearLayout orderInfoLayout,
      @NonNull LinearLayout orderInfoLayout2, @NonNull TextView orderInfoTv,
      @NonNull TextView orderIntegralTv, @NonNull TextView orderIsActiveTablewareTv,
      @NonNull ImageView orderIvAdd, @NonNull ImageView orderIvMinus,
      @NonNull TextView orderMoneyTv, @NonNull ImageView orderOkIv, @NonNull TextView orderOkTv,
      @NonNull RelativeLayout orderPayLayout, @NonNull TextView orderPhoneTv,
      @NonNull ImageView orderPlasticBagsIv, @NonNull LinearLayout orderPlasticBagsLayout,
      @NonNull RelativeLayout orderPlasticBagsMoneyLayout,
      @NonNull TextView orderPlasticBagsMoneyTv, @NonNull TextView orderPlasticBagsNameTv,
      @NonNull LinearLayout orderPreferentialLayout, @NonNull RelativeLayout orderPriceLayout,
      @NonNull TextView orderPriceTv, @NonNull TextView orderPromotionPriceTv,
      @NonNull TextView orderPromotionTv, @NonNull LinearLayout orderRemarkLayout,
      @NonNull ClearEditText orderRemarkTv, @NonNull RelativeLayout orderRlCertificate,
      @NonNull RelativeLayout orderRlCouponCode, @NonNull RelativeLayout orderRlFreight,
      @NonNull RelativeLayout orderRlIntegral, @NonNull RelativeLayout orderRlIsActiveTableware,
      @NonNull RelativeLayout orderRlPromotion, @NonNull RowLayout orderRowLayout,
      @NonNull RelativeLayout orderShopsMemberDiscountLayout,
      @NonNull TextView orderShopsMemberDiscountTv, @NonNull LinearLayout orderSinceLayout,
      @NonNull LinearLayout orderStoredCardLayout, @NonNull LinearLayout orderStoredCardLayout2,
      @NonNull LinearLayout orderStoredLayout, @NonNull TextView orderStoredMoneyTv,
      @NonNull TextView orderStoredMoneyTv2, @NonNull TextView orderSwitchTv,
      @NonNull LinearLayout orderTimeLayout, @NonNull TextView orderTimeTv,
      @NonNull TextView orderTitleTv, @NonNull TextView orderTotalTv,
      @NonNull TextView orderTvInfo, @NonNull TextView orderTvName,
      @NonNull TextView orderTvNumber, @NonNull TextView orderTvPrice,
      @NonNull RelativeLayout orderTypeLayout, @NonNull TextView orderTypeTv,
      @NonNull ImageView payIvBusiness, @NonNull TextView payTvName,
      @NonNull TextView payTvPrice, @NonNull ScrollView purchaseMakeOrderLayout,
      @NonNull TextView purchaseOldePriceTv, @NonNull TextView purchasePriceTv,
      @NonNull LinearLayout purchaseStatusLayout, @NonNull RowLayout tuxedoGroupLayout) {
    // Only assignments follow. The constructor does no lookup or checking of its own and relies on
    // bind for both.
    this.rootView = rootView;
    this.MakeOrderPhotos = MakeOrderPhotos;
    this.MakeOrderPriceTv = MakeOrderPriceTv;
    this.adad = adad;
    this.addressIv = addressIv;
    // Stores the nested binding, not a View; bind has already built it from the common_toolbar
    // view.
    this.commonToolbar = commonToolbar;
    this.goodsDescriptionLayout = goodsDescriptionLayout;
    this.goodsDescriptionTv = goodsDescriptionTv;
    this.goodsDescriptionTv2 = goodsDescriptionTv2;
    this.makeLine = makeLine;
    this.makeOrderAddress = makeOrderAddress;
    this.makeOrderAddressInfoLayout = makeOrderAddressInfoLayout;
    this.makeOrderAddressIv = makeOrderAddressIv;
    this.makeOrderAddressLayout = makeOrderAddressLayout;
    this.makeOrderAutoDateTv = makeOrderAutoDateTv;
    this.makeOrderAutoNameTv = makeOrderAutoNameTv;
    this.makeOrderBusinessLogo = makeOrderBusinessLogo;
    this.makeOrderContact = makeOrderContact;
    this.makeOrderDeliveryMethodDateTv = makeOrderDeliveryMethodDateTv;
    this.makeOrderDeliveryMethodLayout = makeOrderDeliveryMethodLayout;
    this.makeOrderDeliveryMethodNameTv = makeOrderDeliveryMethodNameTv;
    this.makeOrderDeliveryMethodWayTv = makeOrderDeliveryMethodWayTv;
    this.makeOrderEBuyLayout = makeOrderEBuyLayout;
    this.makeOrderEBuyTv = makeOrderEBuyTv;
    this.makeOrderNickNameTv = makeOrderNickNameTv;
    this.makeOrderPayLayout = makeOrderPayLayout;
    this.makeOrderPhoneTv = makeOrderPhoneTv;
    this.makeOrderRlAutoDate = makeOrderRlAutoDate;
    this.makeOrderRlDeliveryMethodDate = makeOrderRlDeliveryMethodDate;
    this.makeOrderRlDeliveryMethodWay = makeOrderRlDeliveryMethodWay;
    this.makeOrderRvLayout = makeOrderRvLayout;
    this.makeOrderStoreLayout = makeOrderStoreLayout;
    this.makeOrderStoreTv = makeOrderStoreTv;
    this.orderActivePointPaymentSwitch = orderActivePointPaymentSwitch;
    this.orderAdditionaLayout = orderAdditionaLayout;
    this.orderAdditionaTv = orderAdditionaTv;
    this.orderAddressIv = orderAddressIv;
    this.orderAddressLayout = orderAddressLayout;
    this.orderAddressTv = orderAddressTv;
    this.orderAgreement = orderAgreement;
    this.orderBenefitLayout = orderBenefitLayout;
    this.orderBoxPriceLayout = orderBoxPriceLayout;
    this.orderBoxPriceTv = orderBoxPriceTv;
    this.orderBusinessName = orderBusinessName;
    this.orderCertificateTv = orderCertificateTv;
    this.orderCostLayout = orderCostLayout;
    this.orderCouponCodeTv = orderCouponCodeTv;
    this.orderDiscountRulesLayout = orderDiscountRulesLayout;
    this.orderDiscountRulesTv = orderDiscountRulesTv;
    this.orderFreightTv = orderFreightTv;
    this.orderGiftStireValueTv = orderGiftStireValueTv;
    this.orderGoodsContent = orderGoodsContent;
    this.orderGroupLayout = orderGroupLayout;
    this.orderInfoLayout = orderInfoLayout;
    this.orderInfoLayout2 = orderInfoLayout2;
    this.orderInfoTv = orderInfoTv;
    this.orderIntegralTv = orderIntegralTv;
    this.orderIsActiveTablewareTv = orderIsActiveTablewareTv;
    this.orderIvAdd = orderIvAdd;
    this.orderIvMinus = orderIvMinus;
    this.orderMoneyTv = orderMoneyTv;
    this.orderOkIv = orderOkIv;
    this.orderOkTv = orderOkTv;
    this.orderPayLayout = orderPayLayout;
    this.orderPhoneTv = orderPhoneTv;
    this.orderPlasticBagsIv = orderPlasticBagsIv;
    this.orderPlasticBagsLayout = orderPlasticBagsLayout;
    this.orderPlasticBagsMoneyLayout = orderPlasticBagsMoneyLayout;
    this.orderPlasticBagsMoneyTv = orderPlasticBagsMoneyTv;
    this.orderPlasticBagsNameTv = orderPlasticBagsNameTv;
    this.orderPreferentialLayout = orderPreferentialLayout;
    this.orderPriceLayout = orderPriceLayout;
    this.orderPriceTv = orderPriceTv;
    this.orderPromotionPriceTv = orderPromotionPriceTv;
    this.orderPromotionTv = orderPromotionTv;
    this.orderRemarkLayout = orderRemarkLayout;
    // Stored under its ClearEditText type, matching the field declaration, rather than widened to
    // a more general view type.
    this.orderRemarkTv = orderRemarkTv;
    this.orderRlCertificate = orderRlCertificate;
    this.orderRlCouponCode = orderRlCouponCode;
    this.orderRlFreight = orderRlFreight;
    this.orderRlIntegral = orderRlIntegral;
    this.orderRlIsActiveTableware = orderRlIsActiveTableware;
    this.orderRlPromotion = orderRlPromotion;
    this.orderRowLayout = orderRowLayout;
    this.orderShopsMemberDiscountLayout = orderShopsMemberDiscountLayout;
    this.orderShopsMemberDiscountTv = orderShopsMemberDiscountTv;
    this.orderSinceLayout = orderSinceLayout;
    this.orderStoredCardLayout = orderStoredCardLayout;
    this.orderStoredCardLayout2 = orderStoredCardLayout2;
    this.orderStoredLayout = orderStoredLayout;
    this.orderStoredMoneyTv = orderStoredMoneyTv;
    this.orderStoredMoneyTv2 = orderStoredMoneyTv2;
    this.orderSwitchTv = orderSwitchTv;
    this.orderTimeLayout = orderTimeLayout;
    this.orderTimeTv = orderTimeTv;
    this.orderTitleTv = orderTitleTv;
    this.orderTotalTv = orderTotalTv;
    this.orderTvInfo = orderTvInfo;
    this.orderTvName = orderTvName;
    this.orderTvNumber = orderTvNumber;
    this.orderTvPrice = orderTvPrice;
    this.orderTypeLayout = orderTypeLayout;
    this.orderTypeTv = orderTypeTv;
    this.payIvBusiness = payIvBusiness;
    this.payTvName = payTvName;
    this.payTvPrice = payTvPrice;
    this.purchaseMakeOrderLayout = purchaseMakeOrderLayout;
    this.purchaseOldePriceTv = purchaseOldePriceTv;
    this.purchasePriceTv = purchasePriceTv;
    this.purchaseStatusLayout = purchaseStatusLayout;
    // The final assignment; after it every public field refers to a view found under rootView.
    this.tuxedoGroupLayout = tuxedoGroupLayout;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls give the same LinearLayout. The
   * narrower LinearLayout return type, allowed when overriding ViewBinding's getRoot, lets callers
   * use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent, LayoutInflater does not turn the
   * root's layout_width and layout_height into LayoutParams, and the caller must add the root to a
   * container itself.
   */
  @NonNull
  public static ActivityMakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false; with false, the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because true leads to parent.addView.
   * When parent is given and attachToParent is false, it only supplies layout parameters and gains
   * no child.
   */
  @NonNull
  public static ActivityMakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater.inflate, even when attaching. With true, the inflater
    // would return parent instead of the new layout root, and bind needs the layout root. parent
    // is still passed so that the root's layout parameters are generated to suit it.
    View root = inflater.inflate(R.layout.activity_make_order, parent, false);
    // Attaching here, after inflation, gives the same tree as inflating with true but keeps root
    // pointing at the layout's own top view. For example, with a FrameLayout parent and true, root
    // is still the inflated LinearLayout, now the last child of that FrameLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if the layout lacks a required ID or type. When attachToParent is true, root
    // has already been added to parent by that point and stays there after the exception.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout with a view for every listed ID, of the listed type,
   * somewhere beneath it. It throws NullPointerException for the first absent ID and
   * ClassCastException for a wrong view type or a root that is not a LinearLayout. It inflates
   * nothing itself, so it can wrap a tree that was inflated earlier.
   */
  @NonNull
  public static ActivityMakeOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves the labelled block with break missingId, which skips the return.
    // Control then falls through to the throw, with id still holding the ID whose lookup failed.
    // The label shares its name with the String declared after the block, which Java allows
    // because labels and local variables are in separate namespaces.
    missingId: {
      // id is set before each lookup, never after, so after a failed lookup it names that lookup's
      // ID. If an assignment were moved below its lookup, the error would name the previous ID
      // instead.
      id = R.id.MakeOrder_photos;
      // findChildViewById returns null when no matching view exists beneath rootView. Its generic
      // result is cast to ImageView at this assignment, so a view of another class with this ID
      // throws ClassCastException here and never reaches the null check.
      ImageView MakeOrderPhotos = ViewBindings.findChildViewById(rootView, id);
      // Example: if MakeOrder_photos is absent, this break runs with id equal to
      // R.id.MakeOrder_photos. No later ID is looked up, and the thrown message ends with that
      // ID's resource name.
      if (MakeOrderPhotos == null) {
        break missingId;
      }

      id = R.id.MakeOrder_price_tv;
      TextView MakeOrderPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (MakeOrderPriceTv == null) {
        break missingId;
      }

      // Each block repeats the same three steps: set id, look up, break on null. The lookups
      // follow the constructor's parameter order, so when several IDs are missing, only the first
      // one in that order is reported.
      id = R.id.adad;
      TextView adad = ViewBindings.findChildViewById(rootView, id);
      if (adad == null) {
        break missingId;
      }

      id = R.id.address_iv;
      ImageView addressIv = ViewBindings.findChildViewById(rootView, id);
      if (addressIv == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Looked up as a plain View; only the nested binding built from it needs a more specific
      // type.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so CommonToolbarBinding.bind never receives null. It
      // also runs before goods_description_layout is looked up, so anything it throws surfaces
      // ahead of a missing ID further down the list.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.goods_description_layout;
      LinearLayout goodsDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.goods_description_tv;
      // Assigned to WebView, so the element with ID goods_description_tv must be a WebView or a
      // subclass of it.
      WebView goodsDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDescriptionTv == null) {
        break missingId;
      }

      // The ID spells the suffix as _2, and the local variable and field drop the underscore.
      id = R.id.goods_description_tv_2;
      TextView goodsDescriptionTv2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsDescriptionTv2 == null) {
        break missingId;
      }

      id = R.id.make_line;
      // DashLine is an app class, so a layout that places a stock view under make_line fails with
      // ClassCastException at this assignment.
      DashLine makeLine = ViewBindings.findChildViewById(rootView, id);
      if (makeLine == null) {
        break missingId;
      }

      id = R.id.makeOrder_Address;
      TextView makeOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderAddress == null) {
        break missingId;
      }

      id = R.id.makeOrder_Address_info_layout;
      LinearLayout makeOrderAddressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderAddressInfoLayout == null) {
        break missingId;
      }

      id = R.id.makeOrder_Address_iv;
      ImageView makeOrderAddressIv = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderAddressIv == null) {
        break missingId;
      }

      id = R.id.makeOrder_Address_layout;
      LinearLayout makeOrderAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderAddressLayout == null) {
        break missingId;
      }

      id = R.id.makeOrder_auto_date_tv;
      TextView makeOrderAutoDateTv = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderAutoDateTv == null) {
        break missingId;
      }

      id = R.id.makeOrder_auto_name_tv;
      TextView makeOrderAutoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderAutoNameTv == null) {
        break missingId;
      }

      id = R.id.makeOrder_businessLogo;
      ImageView makeOrderBusinessLogo = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderBusinessLogo == null) {
        break missingId;
      }

      id = R.id.makeOrder_contact;
      TextView makeOrderContact = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderContact == null) {
        break missingId;
      }

      id = R.id.makeOrder_deliveryMethod_date_tv;
      TextView makeOrderDeliveryMethodDateTv = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderDeliveryMethodDateTv == null) {
        break missingId;
      }

      id = R.id.makeOrder_deliveryMethod_layout;
      LinearLayout makeOrderDeliveryMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderDeliveryMethodLayout == null) {
        break missingId;
      }

      id = R.id.makeOrder_deliveryMethod_name_tv;
      TextView makeOrderDeliveryMethodNameTv = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderDeliveryMethodNameTv == null) {
        break missingId;
      }

      id = R.id.makeOrder_deliveryMethod_way_tv;
      TextView makeOrderDeliveryMethodWayTv = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderDeliveryMethodWayTv == null) {
        break missingId;
      }

      // makeOrder_eBuy_layout becomes makeOrderEBuyLayout: the letter after each underscore is
      // capitalised, even the lowercase e that starts eBuy.
      id = R.id.makeOrder_eBuy_layout;
      LinearLayout makeOrderEBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderEBuyLayout == null) {
        break missingId;
      }

      id = R.id.makeOrder_eBuy_tv;
      TextView makeOrderEBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderEBuyTv == null) {
        break missingId;
      }

      id = R.id.makeOrder_nickName_tv;
      TextView makeOrderNickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderNickNameTv == null) {
        break missingId;
      }

      id = R.id.makeOrder_pay_layout;
      LinearLayout makeOrderPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderPayLayout == null) {
        break missingId;
      }

      id = R.id.makeOrder_phone_tv;
      TextView makeOrderPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderPhoneTv == null) {
        break missingId;
      }

      id = R.id.makeOrder_rl_auto_date;
      RelativeLayout makeOrderRlAutoDate = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderRlAutoDate == null) {
        break missingId;
      }

      id = R.id.makeOrder_rl_deliveryMethod_date;
      RelativeLayout makeOrderRlDeliveryMethodDate = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderRlDeliveryMethodDate == null) {
        break missingId;
      }

      id = R.id.makeOrder_rl_deliveryMethod_way;
      RelativeLayout makeOrderRlDeliveryMethodWay = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderRlDeliveryMethodWay == null) {
        break missingId;
      }

      id = R.id.makeOrder_rv_layout;
      // The RecyclerView lookup works like any other; the list is found but left without an
      // adapter.
      RecyclerView makeOrderRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderRvLayout == null) {
        break missingId;
      }

      id = R.id.makeOrder_store_layout;
      LinearLayout makeOrderStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderStoreLayout == null) {
        break missingId;
      }

      id = R.id.makeOrder_store_tv;
      TextView makeOrderStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderStoreTv == null) {
        break missingId;
      }

      id = R.id.order_activePointPayment_switch;
      // A stock switch widget under this ID would fail the cast to SwitchButton here, before the
      // null check.
      SwitchButton orderActivePointPaymentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (orderActivePointPaymentSwitch == null) {
        break missingId;
      }

      id = R.id.order_additiona_layout;
      RelativeLayout orderAdditionaLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAdditionaLayout == null) {
        break missingId;
      }

      id = R.id.order_additiona_tv;
      TextView orderAdditionaTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAdditionaTv == null) {
        break missingId;
      }

      id = R.id.order_address_iv;
      ImageView orderAddressIv = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressIv == null) {
        break missingId;
      }

      id = R.id.order_address_layout;
      LinearLayout orderAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressLayout == null) {
        break missingId;
      }

      id = R.id.order_address_tv;
      TextView orderAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressTv == null) {
        break missingId;
      }

      id = R.id.order_agreement;
      TextView orderAgreement = ViewBindings.findChildViewById(rootView, id);
      if (orderAgreement == null) {
        break missingId;
      }

      id = R.id.order_benefit_layout;
      LinearLayout orderBenefitLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBenefitLayout == null) {
        break missingId;
      }

      // order_BoxPrice_layout keeps its existing capitals and becomes orderBoxPriceLayout; only
      // the underscores are removed.
      id = R.id.order_BoxPrice_layout;
      RelativeLayout orderBoxPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBoxPriceLayout == null) {
        break missingId;
      }

      id = R.id.order_BoxPrice_tv;
      TextView orderBoxPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBoxPriceTv == null) {
        break missingId;
      }

      id = R.id.order_businessName;
      TextView orderBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (orderBusinessName == null) {
        break missingId;
      }

      id = R.id.order_certificate_tv;
      TextView orderCertificateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCertificateTv == null) {
        break missingId;
      }

      id = R.id.order_cost_layout;
      LinearLayout orderCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderCostLayout == null) {
        break missingId;
      }

      id = R.id.order_CouponCode_tv;
      TextView orderCouponCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCouponCodeTv == null) {
        break missingId;
      }

      id = R.id.order_discountRules_layout;
      RelativeLayout orderDiscountRulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDiscountRulesLayout == null) {
        break missingId;
      }

      id = R.id.order_discountRules_tv;
      TextView orderDiscountRulesTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDiscountRulesTv == null) {
        break missingId;
      }

      id = R.id.order_freight_tv;
      TextView orderFreightTv = ViewBindings.findChildViewById(rootView, id);
      if (orderFreightTv == null) {
        break missingId;
      }

      id = R.id.order_GiftStireValue_tv;
      TextView orderGiftStireValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderGiftStireValueTv == null) {
        break missingId;
      }

      id = R.id.order_goods_content;
      // The second RecyclerView lookup. Both lists must exist for bind to succeed, even if a
      // screen uses only one.
      RecyclerView orderGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsContent == null) {
        break missingId;
      }

      id = R.id.order_group_layout;
      LinearLayout orderGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderGroupLayout == null) {
        break missingId;
      }

      id = R.id.order_info_layout;
      LinearLayout orderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout == null) {
        break missingId;
      }

      id = R.id.order_info_layout2;
      LinearLayout orderInfoLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout2 == null) {
        break missingId;
      }

      id = R.id.order_info_tv;
      TextView orderInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoTv == null) {
        break missingId;
      }

      id = R.id.order_integral_tv;
      TextView orderIntegralTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIntegralTv == null) {
        break missingId;
      }

      id = R.id.order_isActiveTableware_tv;
      TextView orderIsActiveTablewareTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIsActiveTablewareTv == null) {
        break missingId;
      }

      id = R.id.order_iv_add;
      ImageView orderIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (orderIvAdd == null) {
        break missingId;
      }

      id = R.id.order_iv_minus;
      ImageView orderIvMinus = ViewBindings.findChildViewById(rootView, id);
      if (orderIvMinus == null) {
        break missingId;
      }

      id = R.id.order_money_tv;
      TextView orderMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (orderMoneyTv == null) {
        break missingId;
      }

      id = R.id.order_ok_iv;
      ImageView orderOkIv = ViewBindings.findChildViewById(rootView, id);
      if (orderOkIv == null) {
        break missingId;
      }

      id = R.id.order_ok_tv;
      TextView orderOkTv = ViewBindings.findChildViewById(rootView, id);
      if (orderOkTv == null) {
        break missingId;
      }

      id = R.id.order_pay_layout;
      RelativeLayout orderPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPayLayout == null) {
        break missingId;
      }

      id = R.id.order_phone_tv;
      TextView orderPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPhoneTv == null) {
        break missingId;
      }

      id = R.id.order_plasticBags_iv;
      ImageView orderPlasticBagsIv = ViewBindings.findChildViewById(rootView, id);
      if (orderPlasticBagsIv == null) {
        break missingId;
      }

      id = R.id.order_plasticBags_layout;
      LinearLayout orderPlasticBagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPlasticBagsLayout == null) {
        break missingId;
      }

      id = R.id.order_plasticBagsMoney_layout;
      RelativeLayout orderPlasticBagsMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPlasticBagsMoneyLayout == null) {
        break missingId;
      }

      id = R.id.order_plasticBagsMoney_tv;
      TextView orderPlasticBagsMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPlasticBagsMoneyTv == null) {
        break missingId;
      }

      id = R.id.order_plasticBagsName_tv;
      TextView orderPlasticBagsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPlasticBagsNameTv == null) {
        break missingId;
      }

      id = R.id.order_preferential_layout;
      LinearLayout orderPreferentialLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPreferentialLayout == null) {
        break missingId;
      }

      id = R.id.order_price_layout;
      RelativeLayout orderPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceLayout == null) {
        break missingId;
      }

      id = R.id.order_price_tv;
      TextView orderPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTv == null) {
        break missingId;
      }

      id = R.id.order_promotionPrice_tv;
      TextView orderPromotionPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPromotionPriceTv == null) {
        break missingId;
      }

      id = R.id.order_promotion_tv;
      TextView orderPromotionTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPromotionTv == null) {
        break missingId;
      }

      id = R.id.order_remark_layout;
      LinearLayout orderRemarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderRemarkLayout == null) {
        break missingId;
      }

      id = R.id.order_remark_tv;
      // Cast to ClearEditText, so a plain EditText under order_remark_tv would throw
      // ClassCastException here.
      ClearEditText orderRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (orderRemarkTv == null) {
        break missingId;
      }

      id = R.id.order_rl_certificate;
      RelativeLayout orderRlCertificate = ViewBindings.findChildViewById(rootView, id);
      if (orderRlCertificate == null) {
        break missingId;
      }

      id = R.id.order_rl_CouponCode;
      RelativeLayout orderRlCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (orderRlCouponCode == null) {
        break missingId;
      }

      id = R.id.order_rl_freight;
      RelativeLayout orderRlFreight = ViewBindings.findChildViewById(rootView, id);
      if (orderRlFreight == null) {
        break missingId;
      }

      id = R.id.order_rl_integral;
      RelativeLayout orderRlIntegral = ViewBindings.findChildViewById(rootView, id);
      if (orderRlIntegral == null) {
        break missingId;
      }

      id = R.id.order_rl_isActiveTableware;
      RelativeLayout orderRlIsActiveTableware = ViewBindings.findChildViewById(rootView, id);
      if (orderRlIsActiveTableware == null) {
        break missingId;
      }

      id = R.id.order_rl_promotion;
      RelativeLayout orderRlPromotion = ViewBindings.findChildViewById(rootView, id);
      if (orderRlPromotion == null) {
        break missingId;
      }

      id = R.id.order_row_layout;
      // RowLayout is looked up twice in bind, here and for tuxedo_group_layout; both elements must
      // be that class.
      RowLayout orderRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderRowLayout == null) {
        break missingId;
      }

      id = R.id.order_shopsMemberDiscount_layout;
      RelativeLayout orderShopsMemberDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderShopsMemberDiscountLayout == null) {
        break missingId;
      }

      id = R.id.order_shopsMemberDiscount_tv;
      TextView orderShopsMemberDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderShopsMemberDiscountTv == null) {
        break missingId;
      }

      id = R.id.order_Since_layout;
      LinearLayout orderSinceLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderSinceLayout == null) {
        break missingId;
      }

      id = R.id.order_stored_card_layout;
      LinearLayout orderStoredCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStoredCardLayout == null) {
        break missingId;
      }

      id = R.id.order_stored_card_layout2;
      LinearLayout orderStoredCardLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (orderStoredCardLayout2 == null) {
        break missingId;
      }

      id = R.id.order_stored_layout;
      LinearLayout orderStoredLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStoredLayout == null) {
        break missingId;
      }

      id = R.id.order_stored_money_tv;
      TextView orderStoredMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStoredMoneyTv == null) {
        break missingId;
      }

      // order_stored_money_tv2 has no underscore before the 2, so the field is
      // orderStoredMoneyTv2. The same rule that turns goods_description_tv_2 into
      // goodsDescriptionTv2 applies.
      id = R.id.order_stored_money_tv2;
      TextView orderStoredMoneyTv2 = ViewBindings.findChildViewById(rootView, id);
      if (orderStoredMoneyTv2 == null) {
        break missingId;
      }

      id = R.id.order_switch_tv;
      TextView orderSwitchTv = ViewBindings.findChildViewById(rootView, id);
      if (orderSwitchTv == null) {
        break missingId;
      }

      id = R.id.order_time_layout;
      LinearLayout orderTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeLayout == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.order_title_tv;
      TextView orderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleTv == null) {
        break missingId;
      }

      id = R.id.order_total_tv;
      TextView orderTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalTv == null) {
        break missingId;
      }

      id = R.id.order_tv_info;
      TextView orderTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderTvInfo == null) {
        break missingId;
      }

      id = R.id.order_tv_name;
      TextView orderTvName = ViewBindings.findChildViewById(rootView, id);
      if (orderTvName == null) {
        break missingId;
      }

      id = R.id.order_tv_number;
      TextView orderTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderTvNumber == null) {
        break missingId;
      }

      id = R.id.order_tv_price;
      TextView orderTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderTvPrice == null) {
        break missingId;
      }

      id = R.id.order_type_layout;
      RelativeLayout orderTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLayout == null) {
        break missingId;
      }

      id = R.id.order_type_tv;
      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.pay_iv_business;
      ImageView payIvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (payIvBusiness == null) {
        break missingId;
      }

      id = R.id.pay_tv_name;
      TextView payTvName = ViewBindings.findChildViewById(rootView, id);
      if (payTvName == null) {
        break missingId;
      }

      id = R.id.pay_tv_price;
      TextView payTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (payTvPrice == null) {
        break missingId;
      }

      id = R.id.purchase_makeOrder_layout;
      // findChildViewById searches only the views beneath rootView, so this ScrollView is a
      // descendant of the root and never the root itself.
      ScrollView purchaseMakeOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMakeOrderLayout == null) {
        break missingId;
      }

      id = R.id.purchase_oldePrice_tv;
      TextView purchaseOldePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOldePriceTv == null) {
        break missingId;
      }

      id = R.id.purchase_Price_tv;
      TextView purchasePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (purchasePriceTv == null) {
        break missingId;
      }

      id = R.id.purchase_status_layout;
      LinearLayout purchaseStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseStatusLayout == null) {
        break missingId;
      }

      id = R.id.tuxedo_group_layout;
      // The last lookup. Reaching the return below means every ID above was found with the right
      // type.
      RowLayout tuxedoGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (tuxedoGroupLayout == null) {
        break missingId;
      }

      // The (LinearLayout) cast is the only check on the root's type, and it runs after all child
      // lookups. A root of another type whose children are all present still throws
      // ClassCastException here. The arguments must stay in the constructor's parameter order.
      return new ActivityMakeOrderBinding((LinearLayout) rootView, MakeOrderPhotos,
          MakeOrderPriceTv, adad, addressIv, binding_commonToolbar, goodsDescriptionLayout,
          goodsDescriptionTv, goodsDescriptionTv2, makeLine, makeOrderAddress,
          makeOrderAddressInfoLayout, makeOrderAddressIv, makeOrderAddressLayout,
          makeOrderAutoDateTv, makeOrderAutoNameTv, makeOrderBusinessLogo, makeOrderContact,
          makeOrderDeliveryMethodDateTv, makeOrderDeliveryMethodLayout,
          makeOrderDeliveryMethodNameTv, makeOrderDeliveryMethodWayTv, makeOrderEBuyLayout,
          makeOrderEBuyTv, makeOrderNickNameTv, makeOrderPayLayout, makeOrderPhoneTv,
          makeOrderRlAutoDate, makeOrderRlDeliveryMethodDate, makeOrderRlDeliveryMethodWay,
          makeOrderRvLayout, makeOrderStoreLayout, makeOrderStoreTv,
          orderActivePointPaymentSwitch, orderAdditionaLayout, orderAdditionaTv, orderAddressIv,
          orderAddressLayout, orderAddressTv, orderAgreement, orderBenefitLayout,
          orderBoxPriceLayout, orderBoxPriceTv, orderBusinessName, orderCertificateTv,
          orderCostLayout, orderCouponCodeTv, orderDiscountRulesLayout, orderDiscountRulesTv,
          orderFreightTv, orderGiftStireValueTv, orderGoodsContent, orderGroupLayout,
          orderInfoLayout, orderInfoLayout2, orderInfoTv, orderIntegralTv,
          orderIsActiveTablewareTv, orderIvAdd, orderIvMinus, orderMoneyTv, orderOkIv, orderOkTv,
          orderPayLayout, orderPhoneTv, orderPlasticBagsIv, orderPlasticBagsLayout,
          orderPlasticBagsMoneyLayout, orderPlasticBagsMoneyTv, orderPlasticBagsNameTv,
          orderPreferentialLayout, orderPriceLayout, orderPriceTv, orderPromotionPriceTv,
          orderPromotionTv, orderRemarkLayout, orderRemarkTv, orderRlCertificate,
          orderRlCouponCode, orderRlFreight, orderRlIntegral, orderRlIsActiveTableware,
          orderRlPromotion, orderRowLayout, orderShopsMemberDiscountLayout,
          orderShopsMemberDiscountTv, orderSinceLayout, orderStoredCardLayout,
          orderStoredCardLayout2, orderStoredLayout, orderStoredMoneyTv, orderStoredMoneyTv2,
          orderSwitchTv, orderTimeLayout, orderTimeTv, orderTitleTv, orderTotalTv, orderTvInfo,
          orderTvName, orderTvNumber, orderTvPrice, orderTypeLayout, orderTypeTv, payIvBusiness,
          payTvName, payTvPrice, purchaseMakeOrderLayout, purchaseOldePriceTv, purchasePriceTv,
          purchaseStatusLayout, tuxedoGroupLayout);
    }
    // Reached only through a break, with id holding the ID that failed. getResourceName turns that
    // number into its full resource name, of the form package:id/name, so the message names, for
    // example, id/order_time_tv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, the same type a null dereference would raise.
    // The text after Missing required view with ID: is what shows which lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to every view of the record order detail layout, so callers can reach
 * them without their own lookups. inflate builds the view tree from
 * R.layout.activity_record_order_detail and hands its root to bind. bind looks up each required id
 * under that root in a fixed order and stops at the first one it cannot find, throwing with that
 * id's resource name. When every lookup succeeds, bind passes the views, plus a nested toolbar
 * binding, to the private constructor, which only stores them. Every field is final and set once,
 * and getRoot hands back the outer LinearLayout for the caller to place on screen.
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
 * Implements ViewBinding so code that knows only that interface can still call getRoot. The public
 * fields are the real API, and nothing in this class changes them after construction.
 */
public final class ActivityRecordOrderDetailBinding implements ViewBinding {

  /**
   * The outermost view of the inflated layout. bind fills it by casting the view it receives to
   * LinearLayout, so the layout's root element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so the element with id addad must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout addad;

  /**
   * A binding rather than a view. The included toolbar's own children are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * Bound to order_busines_layout. It is a different view from orderBusinessesLayout below, so
   * keep the two apart when editing.
   */
  @NonNull
  public final LinearLayout orderBusinesLayout;

  @NonNull
  public final LinearLayout orderBusinessesLayout;

  /**
   * Typed as ImageView despite its Tv suffix, so callers set images on it, not text.
   */
  @NonNull
  public final ImageView orderBusinessesLogoTv;

  @NonNull
  public final TextView orderBusinessesNameTv;

  @NonNull
  public final TextView orderCalculationDiscountMoney;

  @NonNull
  public final LinearLayout orderCalculationDiscountMoneyLayout;

  @NonNull
  public final TextView orderCalculationDiscountMoneyTv;

  @NonNull
  public final TextView orderContactTv;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final TextView orderCountPrice;

  @NonNull
  public final TextView orderDistanceTv;

  @NonNull
  public final TextView orderExternPromotionMoney;

  @NonNull
  public final LinearLayout orderExternPromotionMoneyLayout;

  @NonNull
  public final TextView orderExternPromotionMoneyTv;

  @NonNull
  public final TextView orderGiftStireValueTv;

  @NonNull
  public final LinearLayout orderInfoLayout;

  /**
   * Bound to order_Info_layout, whose id differs from order_info_layout only in letter case. The 1
   * suffix keeps the two Java field names distinct.
   */
  @NonNull
  public final LinearLayout orderInfoLayout1;

  @NonNull
  public final TextView orderMemberName;

  @NonNull
  public final TextView orderOrderDate;

  @NonNull
  public final TextView orderOrderNumber;

  /**
   * Typed as TextView despite its Iv suffix, so callers set text on it, not images.
   */
  @NonNull
  public final TextView orderOtherBusinessesIv;

  /**
   * The only RelativeLayout field. bind looks it up with that type, so the layout element must
   * match.
   */
  @NonNull
  public final RelativeLayout orderOtherBusinessesLayout;

  @NonNull
  public final TextView orderPaymentDate;

  @NonNull
  public final TextView orderPaymentOption;

  @NonNull
  public final TextView orderPhone;

  @NonNull
  public final LinearLayout orderPhoneLayout;

  /**
   * Typed as ImageView despite its Tv suffix.
   */
  @NonNull
  public final ImageView orderPhoneTv;

  @NonNull
  public final TextView orderPlatformChannelCode;

  @NonNull
  public final LinearLayout orderPlatformChannelCodeLayout;

  @NonNull
  public final LinearLayout orderPlatformLayout;

  @NonNull
  public final TextView orderPreferential;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final LinearLayout orderPriceInfoLayout;

  /**
   * One of three ImageView fields. The rest, apart from the layouts and the toolbar binding, are
   * TextViews.
   */
  @NonNull
  public final ImageView orderPromotionLogo;

  @NonNull
  public final TextView orderPromotionTv;

  @NonNull
  public final TextView orderRealPay;

  @NonNull
  public final LinearLayout orderRealPayLayout;

  @NonNull
  public final TextView orderServiceTypeName;

  @NonNull
  public final TextView orderShopsMemberName;

  @NonNull
  public final TextView orderShopsMemberPhone;

  @NonNull
  public final TextView orderTotalTv;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView platformBrokerageMoneyTv;

  @NonNull
  public final TextView platformMoneyTv;

  @NonNull
  public final TextView platformMoneyTypeTv;

  @NonNull
  public final TextView platformPoundageTv;

  @NonNull
  public final TextView platformPriceTv;

  @NonNull
  public final TextView platformSubsidiesTv;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every view
   * was found. The constructor itself checks nothing; the NonNull annotations document the
   * contract but do not enforce it at run time.
   */
  private ActivityRecordOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addad, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull LinearLayout orderBusinesLayout, @NonNull LinearLayout orderBusinessesLayout,
      @NonNull ImageView orderBusinessesLogoTv, @NonNull TextView orderBusinessesNameTv,
      @NonNull TextView orderCalculationDiscountMoney,
      @NonNull LinearLayout orderCalculationDiscountMoneyLayout,
      @NonNull TextView orderCalculationDiscountMoneyTv, @NonNull TextView orderContactTv,
      @NonNull TextView orderCount, @NonNull TextView orderCountPrice,
      @NonNull TextView orderDistanceTv, @NonNull TextView orderExternPromotionMoney,
      @NonNull LinearLayout orderExternPromotionMoneyLayout,
      @NonNull TextView orderExternPromotionMoneyTv, @NonNull TextView orderGiftStireValueTv,
      @NonNull LinearLayout orderInfoLayout, @NonNull LinearLayout orderInfoLayout1,
      @NonNull TextView orderMemberName, @NonNull TextView orderOrderDate,
      @NonNull TextView orderOrderNumber, @NonNull TextView orderOtherBusinessesIv,
      @NonNull RelativeLayout orderOtherBusinessesLayout, @NonNull TextView orderPaymentDate,
      @NonNull TextView orderPaymentOption, @NonNull TextView orderPhone,
      @NonNull LinearLayout orderPhoneLayout, @NonNull ImageView orderPhoneTv,
      @NonNull TextView orderPlatformChannelCode,
      @NonNull LinearLayout orderPlatformChannelCodeLayout,
      @NonNull LinearLayout orderPlatformLayout, @NonNull TextView orderPreferential,
      @NonNull TextView orderPrice, @NonNull LinearLayout orderPriceInfoLayout,
      @NonNull ImageView orderPromotionLogo, @NonNull TextView orderPromotionTv,
      @NonNull TextView orderRealPay, @NonNull LinearLayout orderRealPayLayout,
      @NonNull TextView orderServiceTypeName, @NonNull TextView orderShopsMemberName,
      @NonNull TextView orderShopsMemberPhone, @NonNull TextView orderTotalTv,
      @NonNull TextView orderType, @NonNull TextView platformBrokerageMoneyTv,
      @NonNull TextView platformMoneyTv, @NonNull TextView platformMoneyTypeTv,
      @NonNull TextView platformPoundageTv, @NonNull TextView platformPriceTv,
      @NonNull TextView platformSubsidiesTv) {
    // Each parameter goes to the field of the same name. Many neighbouring parameters share the
    // TextView type, so swapping two arguments in bind would still compile and silently bind the
    // wrong view.
    this.rootView = rootView;
    this.addad = addad;
    this.commonToolbar = commonToolbar;
    this.orderBusinesLayout = orderBusinesLayout;
    this.orderBusinessesLayout = orderBusinessesLayout;
    this.orderBusinessesLogoTv = orderBusinessesLogoTv;
    this.orderBusinessesNameTv = orderBusinessesNameTv;
    this.orderCalculationDiscountMoney = orderCalculationDiscountMoney;
    this.orderCalculationDiscountMoneyLayout = orderCalculationDiscountMoneyLayout;
    this.orderCalculationDiscountMoneyTv = orderCalculationDiscountMoneyTv;
    this.orderContactTv = orderContactTv;
    this.orderCount = orderCount;
    this.orderCountPrice = orderCountPrice;
    this.orderDistanceTv = orderDistanceTv;
    this.orderExternPromotionMoney = orderExternPromotionMoney;
    this.orderExternPromotionMoneyLayout = orderExternPromotionMoneyLayout;
    this.orderExternPromotionMoneyTv = orderExternPromotionMoneyTv;
    this.orderGiftStireValueTv = orderGiftStireValueTv;
    this.orderInfoLayout = orderInfoLayout;
    this.orderInfoLayout1 = orderInfoLayout1;
    this.orderMemberName = orderMemberName;
    this.orderOrderDate = orderOrderDate;
    this.orderOrderNumber = orderOrderNumber;
    this.orderOtherBusinessesIv = orderOtherBusinessesIv;
    this.orderOtherBusinessesLayout = orderOtherBusinessesLayout;
    this.orderPaymentDate = orderPaymentDate;
    this.orderPaymentOption = orderPaymentOption;
    this.orderPhone = orderPhone;
    this.orderPhoneLayout = orderPhoneLayout;
    this.orderPhoneTv = orderPhoneTv;
    this.orderPlatformChannelCode = orderPlatformChannelCode;
    this.orderPlatformChannelCodeLayout = orderPlatformChannelCodeLayout;
    this.orderPlatformLayout = orderPlatformLayout;
    this.orderPreferential = orderPreferential;
    this.orderPrice = orderPrice;
    this.orderPriceInfoLayout = orderPriceInfoLayout;
    this.orderPromotionLogo = orderPromotionLogo;
    this.orderPromotionTv = orderPromotionTv;
    this.orderRealPay = orderRealPay;
    this.orderRealPayLayout = orderRealPayLayout;
    this.orderServiceTypeName = orderServiceTypeName;
    this.orderShopsMemberName = orderShopsMemberName;
    this.orderShopsMemberPhone = orderShopsMemberPhone;
    this.orderTotalTv = orderTotalTv;
    this.orderType = orderType;
    this.platformBrokerageMoneyTv = platformBrokerageMoneyTv;
    this.platformMoneyTv = platformMoneyTv;
    this.platformMoneyTypeTv = platformMoneyTypeTv;
    this.platformPoundageTv = platformPoundageTv;
    this.platformPriceTv = platformPriceTv;
    this.platformSubsidiesTv = platformSubsidiesTv;
  }

  /**
   * Returns the same root on every call, the view that inflate or the caller's tree produced. It
   * is not a copy, so changes to it show on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. Any layout_ attributes on the root element are then not
   * resolved against a container, and the returned root is detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivityRecordOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a parent and no attach, the parent
   * still shapes the root's layout params, but the caller adds the view later.
   */
  @NonNull
  public static ActivityRecordOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so LayoutInflater returns the inflated root itself rather than
    // parent, using parent only to build layout params. Attaching, when asked for, happens
    // explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_record_order_detail, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException. Callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required view is missing the root is already inside
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, not only one made by inflate. rootView must be a
   * LinearLayout and must contain every id looked up below, or this method throws instead of
   * returning.
   */
  @NonNull
  public static ActivityRecordOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the exception code after it, and only the
    // path where all lookups succeed reaches the return inside. The first missing id wins. For
    // example, if both order_phone and order_type are absent, only order_phone is reported,
    // because the search stops at the earlier lookup.
    missingId: {
      id = R.id.addad;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Its generic result is assigned straight to the declared type, so an element of a different
      // type throws ClassCastException here instead of yielding null.
      LinearLayout addad = ViewBindings.findChildViewById(rootView, id);
      if (addad == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Kept as a plain View, because only the nested binding needs to know what it is.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Built only after the include's root was found, so a missing toolbar is reported by its own
      // id and never reaches the nested bind.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.order_busines_layout;
      LinearLayout orderBusinesLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBusinesLayout == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so this id and order_busines_layout above are looked up
      // as two separate views.
      id = R.id.order_Businesses_layout;
      LinearLayout orderBusinessesLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBusinessesLayout == null) {
        break missingId;
      }

      id = R.id.order_businessesLogo_tv;
      ImageView orderBusinessesLogoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBusinessesLogoTv == null) {
        break missingId;
      }

      id = R.id.order_businessesName_tv;
      TextView orderBusinessesNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBusinessesNameTv == null) {
        break missingId;
      }

      id = R.id.order_calculationDiscountMoney;
      TextView orderCalculationDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderCalculationDiscountMoney == null) {
        break missingId;
      }

      id = R.id.order_calculationDiscountMoney_layout;
      LinearLayout orderCalculationDiscountMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderCalculationDiscountMoneyLayout == null) {
        break missingId;
      }

      id = R.id.order_calculationDiscountMoney_tv;
      TextView orderCalculationDiscountMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCalculationDiscountMoneyTv == null) {
        break missingId;
      }

      id = R.id.order_contact_tv;
      TextView orderContactTv = ViewBindings.findChildViewById(rootView, id);
      if (orderContactTv == null) {
        break missingId;
      }

      id = R.id.order_count;
      TextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.order_countPrice;
      TextView orderCountPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderCountPrice == null) {
        break missingId;
      }

      id = R.id.order_distance_tv;
      TextView orderDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDistanceTv == null) {
        break missingId;
      }

      id = R.id.order_externPromotionMoney;
      TextView orderExternPromotionMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderExternPromotionMoney == null) {
        break missingId;
      }

      id = R.id.order_externPromotionMoney_layout;
      LinearLayout orderExternPromotionMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderExternPromotionMoneyLayout == null) {
        break missingId;
      }

      id = R.id.order_externPromotionMoney_tv;
      TextView orderExternPromotionMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (orderExternPromotionMoneyTv == null) {
        break missingId;
      }

      id = R.id.order_GiftStireValue_tv;
      TextView orderGiftStireValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderGiftStireValueTv == null) {
        break missingId;
      }

      id = R.id.order_info_layout;
      LinearLayout orderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout == null) {
        break missingId;
      }

      // Same spelling as the order_info_layout lookup above except for case. Both must exist, and
      // each fills its own field.
      id = R.id.order_Info_layout;
      LinearLayout orderInfoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout1 == null) {
        break missingId;
      }

      id = R.id.order_MemberName;
      TextView orderMemberName = ViewBindings.findChildViewById(rootView, id);
      if (orderMemberName == null) {
        break missingId;
      }

      id = R.id.order_orderDate;
      TextView orderOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderOrderDate == null) {
        break missingId;
      }

      id = R.id.order_orderNumber;
      TextView orderOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderOrderNumber == null) {
        break missingId;
      }

      // Looked up as a TextView even though the id ends in _iv. Changing the layout element to an
      // ImageView would make this assignment throw.
      id = R.id.order_otherBusinesses_iv;
      TextView orderOtherBusinessesIv = ViewBindings.findChildViewById(rootView, id);
      if (orderOtherBusinessesIv == null) {
        break missingId;
      }

      id = R.id.order_otherBusinesses_layout;
      RelativeLayout orderOtherBusinessesLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderOtherBusinessesLayout == null) {
        break missingId;
      }

      id = R.id.order_paymentDate;
      TextView orderPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentDate == null) {
        break missingId;
      }

      id = R.id.order_paymentOption;
      TextView orderPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentOption == null) {
        break missingId;
      }

      id = R.id.order_phone;
      TextView orderPhone = ViewBindings.findChildViewById(rootView, id);
      if (orderPhone == null) {
        break missingId;
      }

      id = R.id.order_phone_layout;
      LinearLayout orderPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPhoneLayout == null) {
        break missingId;
      }

      // Looked up as an ImageView even though the id ends in _tv. Changing the element to a
      // TextView would make this assignment throw.
      id = R.id.order_phone_tv;
      ImageView orderPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPhoneTv == null) {
        break missingId;
      }

      id = R.id.order_platformChannelCode;
      TextView orderPlatformChannelCode = ViewBindings.findChildViewById(rootView, id);
      if (orderPlatformChannelCode == null) {
        break missingId;
      }

      id = R.id.order_platformChannelCode_layout;
      LinearLayout orderPlatformChannelCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPlatformChannelCodeLayout == null) {
        break missingId;
      }

      id = R.id.order_platform_layout;
      LinearLayout orderPlatformLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPlatformLayout == null) {
        break missingId;
      }

      id = R.id.order_preferential;
      TextView orderPreferential = ViewBindings.findChildViewById(rootView, id);
      if (orderPreferential == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_priceInfo_layout;
      LinearLayout orderPriceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceInfoLayout == null) {
        break missingId;
      }

      // ImageView lookup. Like the other typed lookups, it fails with ClassCastException rather
      // than a missing-view exception when the id exists on a view of another type.
      id = R.id.order_promotionLogo;
      ImageView orderPromotionLogo = ViewBindings.findChildViewById(rootView, id);
      if (orderPromotionLogo == null) {
        break missingId;
      }

      id = R.id.order_promotion_tv;
      TextView orderPromotionTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPromotionTv == null) {
        break missingId;
      }

      id = R.id.order_RealPay;
      TextView orderRealPay = ViewBindings.findChildViewById(rootView, id);
      if (orderRealPay == null) {
        break missingId;
      }

      id = R.id.order_RealPay_layout;
      LinearLayout orderRealPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderRealPayLayout == null) {
        break missingId;
      }

      id = R.id.order_serviceTypeName;
      TextView orderServiceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (orderServiceTypeName == null) {
        break missingId;
      }

      id = R.id.order_ShopsMemberName;
      TextView orderShopsMemberName = ViewBindings.findChildViewById(rootView, id);
      if (orderShopsMemberName == null) {
        break missingId;
      }

      id = R.id.order_ShopsMemberPhone;
      TextView orderShopsMemberPhone = ViewBindings.findChildViewById(rootView, id);
      if (orderShopsMemberPhone == null) {
        break missingId;
      }

      id = R.id.order_total_tv;
      TextView orderTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalTv == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.platform_brokerageMoney_tv;
      TextView platformBrokerageMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (platformBrokerageMoneyTv == null) {
        break missingId;
      }

      id = R.id.platform_Money_tv;
      TextView platformMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (platformMoneyTv == null) {
        break missingId;
      }

      id = R.id.platform_MoneyType_tv;
      TextView platformMoneyTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (platformMoneyTypeTv == null) {
        break missingId;
      }

      id = R.id.platform_poundage_tv;
      TextView platformPoundageTv = ViewBindings.findChildViewById(rootView, id);
      if (platformPoundageTv == null) {
        break missingId;
      }

      id = R.id.platform_price_tv;
      TextView platformPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (platformPriceTv == null) {
        break missingId;
      }

      // Last lookup. Adding a new required view means adding a lookup before the return, plus a
      // matching field and constructor parameter in the same relative position.
      id = R.id.platform_subsidies_tv;
      TextView platformSubsidiesTv = ViewBindings.findChildViewById(rootView, id);
      if (platformSubsidiesTv == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast assumes the layout's root element
      // is a LinearLayout; binding any other view throws ClassCastException here, after all
      // children were already found. Arguments must follow the constructor's parameter order
      // exactly.
      return new ActivityRecordOrderDetailBinding((LinearLayout) rootView, addad,
          binding_commonToolbar, orderBusinesLayout, orderBusinessesLayout, orderBusinessesLogoTv,
          orderBusinessesNameTv, orderCalculationDiscountMoney, orderCalculationDiscountMoneyLayout,
          orderCalculationDiscountMoneyTv, orderContactTv, orderCount, orderCountPrice,
          orderDistanceTv, orderExternPromotionMoney, orderExternPromotionMoneyLayout,
          orderExternPromotionMoneyTv, orderGiftStireValueTv, orderInfoLayout, orderInfoLayout1,
          orderMemberName, orderOrderDate, orderOrderNumber, orderOtherBusinessesIv,
          orderOtherBusinessesLayout, orderPaymentDate, orderPaymentOption, orderPhone,
          orderPhoneLayout, orderPhoneTv, orderPlatformChannelCode, orderPlatformChannelCodeLayout,
          orderPlatformLayout, orderPreferential, orderPrice, orderPriceInfoLayout,
          orderPromotionLogo, orderPromotionTv, orderRealPay, orderRealPayLayout,
          orderServiceTypeName, orderShopsMemberName, orderShopsMemberPhone, orderTotalTv,
          orderType, platformBrokerageMoneyTv, platformMoneyTv, platformMoneyTypeTv,
          platformPoundageTv, platformPriceTv, platformSubsidiesTv);
    }
    // id still holds the value assigned just before the break, which is the id that was missing.
    // getResourceName turns it into package:type/entry form; for example, a missing order_phone
    // gives a message ending in id/order_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding and need
    // no null checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

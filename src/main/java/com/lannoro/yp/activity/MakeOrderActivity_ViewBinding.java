/*
 * Connects an order-placing activity to its inflated layout. Its constructor looks up every view
 * the activity needs by resource id and checks each one's type before storing it in the activity's
 * fields. It attaches debounced click listeners that forward taps to the activity's handler
 * methods. It keeps its own reference to each clickable view so that unbind() can later remove
 * those listeners. The constructor must run once after the layout exists, and unbind() may run at
 * most once after it. Afterwards every bound activity field is null and every listener set here
 * has been removed.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.DashLine;

/**
 * Holds the binding between one MakeOrderActivity and its view tree. It implements Unbinder, so
 * the owner can release every reference through a single unbind() call. The constructor assigns
 * fields on the activity, and unbind() clears those same fields; the two lists must stay in step
 * whenever a view is added or removed.
 */
public class MakeOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null to mean the bindings were
   * already released and throws on a second call.
   */
  private MakeOrderActivity target;

  /**
   * These fields keep the clickable views, 22 in all, so that unbind() can pass null to
   * setOnClickListener on each one. Views bound only for their click handler have no activity
   * field, so this is the sole reference to them.
   */
  private View orderPayLayoutView;
  private View orderTypeLayoutView;
  private View makeOrderRlDeliveryMethodDateView;
  private View makeOrderRlDeliveryMethodWayView;
  private View orderRlPromotionView;
  private View orderSwitchTvView;
  private View orderPlasticBagsLayoutView;
  private View orderOkIvView;
  private View orderRlCouponCodeView;
  private View makeOrderRlAutoDateView;
  private View orderRlIsActiveTablewareView;
  private View makeOrderStoreTvView;
  private View makeOrderEBuyTvView;
  private View orderRlCertificateView;
  private View orderPlasticBagsNameTvView;
  private View orderOkTvView;
  private View orderAgreementView;
  private View orderAddressLayoutView;
  private View orderAddressIvView;
  private View makeOrderAddressInfoLayoutView;
  private View orderIvMinusView;
  private View orderIvAddView;

  /**
   * Convenience form for an activity. It uses the window's decor view as the search root, so every
   * id below must resolve somewhere in the activity's content, and it must run after the content
   * view is set.
   */
  @UiThread
  public MakeOrderActivity_ViewBinding(MakeOrderActivity target) {
    // getDecorView() creates the decor if it does not exist yet. If the layout has not been set,
    // the lookups that follow fail on the first required id.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Each lookup below is required, so a missing id or a view
   * of the wrong class throws IllegalStateException. The descriptive string passed alongside each
   * id names the field or method in that message. If an exception is thrown partway through, the
   * earlier fields stay assigned and no binding object is returned, so there is nothing to unbind.
   */
  @UiThread
  public MakeOrderActivity_ViewBinding(final MakeOrderActivity target, View source) {
    // Stored first so unbind() can tell later whether release already happened.
    this.target = target;

    // Reused local for the views that also receive a listener; its value is copied into the
    // matching ...View field before being overwritten by the next lookup.
    View view;
    // findRequiredViewAsType combines the lookup and a checked cast to the class given. The field
    // type in MakeOrderActivity must be assignable from that class; here the scroll container must
    // be a ScrollView in the layout.
    target.purchase_makeOrder_layout = Utils.findRequiredViewAsType(source, R.id.purchase_makeOrder_layout, "field 'purchase_makeOrder_layout'", ScrollView.class);
    target.makeOrder_pay_layout = Utils.findRequiredViewAsType(source, R.id.makeOrder_pay_layout, "field 'makeOrder_pay_layout'", LinearLayout.class);
    // The field name and the resource id differ here: the view with id makeOrder_businessLogo is
    // stored in order_businessLogo. The id decides which view is found, and the string only labels
    // the error.
    target.order_businessLogo = Utils.findRequiredViewAsType(source, R.id.makeOrder_businessLogo, "field 'order_businessLogo'", ImageView.class);
    target.order_businessName = Utils.findRequiredViewAsType(source, R.id.order_businessName, "field 'order_businessName'", TextView.class);
    target.order_photos = Utils.findRequiredViewAsType(source, R.id.MakeOrder_photos, "field 'order_photos'", ImageView.class);
    target.order_tv_name = Utils.findRequiredViewAsType(source, R.id.order_tv_name, "field 'order_tv_name'", TextView.class);
    target.order_tv_price = Utils.findRequiredViewAsType(source, R.id.order_tv_price, "field 'order_tv_price'", TextView.class);
    // RowLayout is a custom view class, so the cast succeeds only if the layout declares that
    // exact class or a subclass for this id.
    target.order_row_layout = Utils.findRequiredViewAsType(source, R.id.order_row_layout, "field 'order_row_layout'", RowLayout.class);
    target.order_promotion_tv = Utils.findRequiredViewAsType(source, R.id.order_promotion_tv, "field 'order_promotion_tv'", TextView.class);
    target.order_certificate_tv = Utils.findRequiredViewAsType(source, R.id.order_certificate_tv, "field 'order_certificate_tv'", TextView.class);
    target.order_price_tv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'order_price_tv'", TextView.class);
    target.order_promotionPrice_tv = Utils.findRequiredViewAsType(source, R.id.order_promotionPrice_tv, "field 'order_promotionPrice_tv'", TextView.class);
    target.order_phone_tv = Utils.findRequiredViewAsType(source, R.id.order_phone_tv, "field 'order_phone_tv'", TextView.class);
    target.order_tv_number = Utils.findRequiredViewAsType(source, R.id.order_tv_number, "field 'order_tv_number'", TextView.class);
    target.purchase_Price_tv = Utils.findRequiredViewAsType(source, R.id.purchase_Price_tv, "field 'purchase_Price_tv'", TextView.class);
    target.order_price_layout = Utils.findRequiredViewAsType(source, R.id.order_price_layout, "field 'order_price_layout'", RelativeLayout.class);
    // Clickable views that also need a field take two steps. The untyped lookup is kept for the
    // listener, and castView checks the same object's type for the field. Both the field and
    // orderPayLayoutView therefore refer to one view.
    view = Utils.findRequiredView(source, R.id.order_pay_layout, "field 'order_pay_layout' and method 'order_pay_layout'");
    target.order_pay_layout = Utils.castView(view, R.id.order_pay_layout, "field 'order_pay_layout'", RelativeLayout.class);
    orderPayLayoutView = view;
    // DebouncingOnClickListener swallows a second click that arrives before it re-enables itself
    // on the main thread. That guard is shared by all debouncing listeners, so a fast tap on one
    // bound view can also drop an immediate tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not forwarded; the activity method takes no arguments and
        // identifies the source only by which handler runs.
        target.order_pay_layout();
      }
    });
    // Same two-step pattern: field order_type_layout and handler order_type_layout() both come
    // from one RelativeLayout.
    view = Utils.findRequiredView(source, R.id.order_type_layout, "field 'order_type_layout' and method 'order_type_layout'");
    target.order_type_layout = Utils.castView(view, R.id.order_type_layout, "field 'order_type_layout'", RelativeLayout.class);
    orderTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_type_layout();
      }
    });
    // The field name starts with a capital letter. Renaming it in the activity requires the same
    // change both here and in unbind().
    target.MakeOrder_price_tv = Utils.findRequiredViewAsType(source, R.id.MakeOrder_price_tv, "field 'MakeOrder_price_tv'", TextView.class);
    target.order_time_tv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'order_time_tv'", TextView.class);
    target.pay_iv_business = Utils.findRequiredViewAsType(source, R.id.pay_iv_business, "field 'pay_iv_business'", ImageView.class);
    target.pay_tv_price = Utils.findRequiredViewAsType(source, R.id.pay_tv_price, "field 'pay_tv_price'", TextView.class);
    target.pay_tv_name = Utils.findRequiredViewAsType(source, R.id.pay_tv_name, "field 'pay_tv_name'", TextView.class);
    // A RecyclerView is bound only as a field. Its adapter and layout manager are not set here and
    // remain the activity's job.
    target.makeOrder_rv_layout = Utils.findRequiredViewAsType(source, R.id.makeOrder_rv_layout, "field 'makeOrder_rv_layout'", RecyclerView.class);
    target.makeOrder_Address_layout = Utils.findRequiredViewAsType(source, R.id.makeOrder_Address_layout, "field 'makeOrder_Address_layout'", LinearLayout.class);
    target.makeOrder_deliveryMethod_layout = Utils.findRequiredViewAsType(source, R.id.makeOrder_deliveryMethod_layout, "field 'makeOrder_deliveryMethod_layout'", LinearLayout.class);
    // The date row is clickable; its text lives in makeOrder_deliveryMethod_date_tv, which is
    // bound as a plain field below.
    view = Utils.findRequiredView(source, R.id.makeOrder_rl_deliveryMethod_date, "field 'makeOrder_rl_deliveryMethod_date' and method 'makeOrder_rl_deliveryMethod_date'");
    target.makeOrder_rl_deliveryMethod_date = Utils.castView(view, R.id.makeOrder_rl_deliveryMethod_date, "field 'makeOrder_rl_deliveryMethod_date'", RelativeLayout.class);
    makeOrderRlDeliveryMethodDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeOrder_rl_deliveryMethod_date();
      }
    });
    target.order_remark_layout = Utils.findRequiredViewAsType(source, R.id.order_remark_layout, "field 'order_remark_layout'", LinearLayout.class);
    target.address_iv = Utils.findRequiredViewAsType(source, R.id.address_iv, "field 'address_iv'", ImageView.class);
    target.makeOrder_Address_iv = Utils.findRequiredViewAsType(source, R.id.makeOrder_Address_iv, "field 'makeOrder_Address_iv'", ImageView.class);
    target.makeOrder_Address = Utils.findRequiredViewAsType(source, R.id.makeOrder_Address, "field 'makeOrder_Address'", TextView.class);
    target.makeOrder_contact = Utils.findRequiredViewAsType(source, R.id.makeOrder_contact, "field 'makeOrder_contact'", TextView.class);
    target.makeOrder_deliveryMethod_way_tv = Utils.findRequiredViewAsType(source, R.id.makeOrder_deliveryMethod_way_tv, "field 'makeOrder_deliveryMethod_way_tv'", TextView.class);
    target.makeOrder_deliveryMethod_date_tv = Utils.findRequiredViewAsType(source, R.id.makeOrder_deliveryMethod_date_tv, "field 'makeOrder_deliveryMethod_date_tv'", TextView.class);
    target.makeOrder_deliveryMethod_name_tv = Utils.findRequiredViewAsType(source, R.id.makeOrder_deliveryMethod_name_tv, "field 'makeOrder_deliveryMethod_name_tv'", TextView.class);
    target.order_group_layout = Utils.findRequiredViewAsType(source, R.id.order_group_layout, "field 'order_group_layout'", LinearLayout.class);
    target.tuxedo_group_layout = Utils.findRequiredViewAsType(source, R.id.tuxedo_group_layout, "field 'tuxedo_group_layout'", RowLayout.class);
    // The remark input must be the custom ClearEditText in the layout; a plain EditText at this id
    // would fail the type check.
    target.order_remark_tv = Utils.findRequiredViewAsType(source, R.id.order_remark_tv, "field 'order_remark_tv'", ClearEditText.class);
    // DashLine is a custom view bound only so the activity can reach it, for example to show or
    // hide it.
    target.make_line = Utils.findRequiredViewAsType(source, R.id.make_line, "field 'make_line'", DashLine.class);
    target.order_tv_info = Utils.findRequiredViewAsType(source, R.id.order_tv_info, "field 'order_tv_info'", TextView.class);
    target.order_preferential_layout = Utils.findRequiredViewAsType(source, R.id.order_preferential_layout, "field 'order_preferential_layout'", LinearLayout.class);
    target.order_goods_content = Utils.findRequiredViewAsType(source, R.id.order_goods_content, "field 'order_goods_content'", RecyclerView.class);
    target.order_rl_freight = Utils.findRequiredViewAsType(source, R.id.order_rl_freight, "field 'order_rl_freight'", RelativeLayout.class);
    target.order_freight_tv = Utils.findRequiredViewAsType(source, R.id.order_freight_tv, "field 'order_freight_tv'", TextView.class);
    target.order_time_layout = Utils.findRequiredViewAsType(source, R.id.order_time_layout, "field 'order_time_layout'", LinearLayout.class);
    // The delivery-way row is registered here, after the date row. The order of registration has
    // no effect on behavior because each listener is tied to its own view.
    view = Utils.findRequiredView(source, R.id.makeOrder_rl_deliveryMethod_way, "field 'makeOrder_rl_deliveryMethod_way' and method 'makeOrder_rl_deliveryMethod_way'");
    target.makeOrder_rl_deliveryMethod_way = Utils.castView(view, R.id.makeOrder_rl_deliveryMethod_way, "field 'makeOrder_rl_deliveryMethod_way'", RelativeLayout.class);
    makeOrderRlDeliveryMethodWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeOrder_rl_deliveryMethod_way();
      }
    });
    // Tapping the promotion row calls order_rl_promotion(), while order_promotion_tv, bound above,
    // holds the text that the row displays.
    view = Utils.findRequiredView(source, R.id.order_rl_promotion, "field 'order_rl_promotion' and method 'order_rl_promotion'");
    target.order_rl_promotion = Utils.castView(view, R.id.order_rl_promotion, "field 'order_rl_promotion'", RelativeLayout.class);
    orderRlPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_rl_promotion();
      }
    });
    target.order_plasticBagsMoney_layout = Utils.findRequiredViewAsType(source, R.id.order_plasticBagsMoney_layout, "field 'order_plasticBagsMoney_layout'", RelativeLayout.class);
    target.order_plasticBagsMoney_tv = Utils.findRequiredViewAsType(source, R.id.order_plasticBagsMoney_tv, "field 'order_plasticBagsMoney_tv'", TextView.class);
    target.order_Since_layout = Utils.findRequiredViewAsType(source, R.id.order_Since_layout, "field 'order_Since_layout'", LinearLayout.class);
    target.order_address_tv = Utils.findRequiredViewAsType(source, R.id.order_address_tv, "field 'order_address_tv'", TextView.class);
    // A TextView acts as a button here. The cast is to TextView, so any subclass such as Button
    // also satisfies it.
    view = Utils.findRequiredView(source, R.id.order_switch_tv, "field 'order_switch_tv' and method 'order_switch_tv'");
    target.order_switch_tv = Utils.castView(view, R.id.order_switch_tv, "field 'order_switch_tv'", TextView.class);
    orderSwitchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_switch_tv();
      }
    });
    target.order_info_tv = Utils.findRequiredViewAsType(source, R.id.order_info_tv, "field 'order_info_tv'", TextView.class);
    // Both the layout and its name text, bound further down by handler only, open plastic-bag
    // handling. The two separate handlers, order_plasticBags_layout() and
    // order_plasticBagsName_tv(), are called for taps on the two views.
    view = Utils.findRequiredView(source, R.id.order_plasticBags_layout, "field 'order_plasticBags_layout' and method 'order_plasticBags_layout'");
    target.order_plasticBags_layout = Utils.castView(view, R.id.order_plasticBags_layout, "field 'order_plasticBags_layout'", LinearLayout.class);
    orderPlasticBagsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_plasticBags_layout();
      }
    });
    target.order_plasticBags_iv = Utils.findRequiredViewAsType(source, R.id.order_plasticBags_iv, "field 'order_plasticBags_iv'", ImageView.class);
    // The ImageView and order_ok_tv, bound later, each have their own handler, order_ok_iv() and
    // order_ok_tv(), rather than one shared method.
    view = Utils.findRequiredView(source, R.id.order_ok_iv, "field 'order_ok_iv' and method 'order_ok_iv'");
    target.order_ok_iv = Utils.castView(view, R.id.order_ok_iv, "field 'order_ok_iv'", ImageView.class);
    orderOkIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_ok_iv();
      }
    });
    target.order_title_tv = Utils.findRequiredViewAsType(source, R.id.order_title_tv, "field 'order_title_tv'", TextView.class);
    target.order_additiona_layout = Utils.findRequiredViewAsType(source, R.id.order_additiona_layout, "field 'order_additiona_layout'", RelativeLayout.class);
    target.order_additiona_tv = Utils.findRequiredViewAsType(source, R.id.order_additiona_tv, "field 'order_additiona_tv'", TextView.class);
    // The coupon-code row routes to order_rl_CouponCode(); the chosen code's text is expected in
    // order_CouponCode_tv, bound right after.
    view = Utils.findRequiredView(source, R.id.order_rl_CouponCode, "field 'order_rl_CouponCode' and method 'order_rl_CouponCode'");
    target.order_rl_CouponCode = Utils.castView(view, R.id.order_rl_CouponCode, "field 'order_rl_CouponCode'", RelativeLayout.class);
    orderRlCouponCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_rl_CouponCode();
      }
    });
    target.order_CouponCode_tv = Utils.findRequiredViewAsType(source, R.id.order_CouponCode_tv, "field 'order_CouponCode_tv'", TextView.class);
    // The auto-date row has its own handler, separate from the delivery-method date row above, and
    // its two labels are bound next.
    view = Utils.findRequiredView(source, R.id.makeOrder_rl_auto_date, "field 'makeOrder_rl_auto_date' and method 'makeOrder_rl_auto_date'");
    target.makeOrder_rl_auto_date = Utils.castView(view, R.id.makeOrder_rl_auto_date, "field 'makeOrder_rl_auto_date'", RelativeLayout.class);
    makeOrderRlAutoDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeOrder_rl_auto_date();
      }
    });
    target.makeOrder_auto_name_tv = Utils.findRequiredViewAsType(source, R.id.makeOrder_auto_name_tv, "field 'makeOrder_auto_name_tv'", TextView.class);
    target.makeOrder_auto_date_tv = Utils.findRequiredViewAsType(source, R.id.makeOrder_auto_date_tv, "field 'makeOrder_auto_date_tv'", TextView.class);
    // The tableware row is clickable; order_isActiveTableware_tv, bound next, shows its value.
    view = Utils.findRequiredView(source, R.id.order_rl_isActiveTableware, "field 'order_rl_isActiveTableware' and method 'order_rl_isActiveTableware'");
    target.order_rl_isActiveTableware = Utils.castView(view, R.id.order_rl_isActiveTableware, "field 'order_rl_isActiveTableware'", RelativeLayout.class);
    orderRlIsActiveTablewareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_rl_isActiveTableware();
      }
    });
    target.order_isActiveTableware_tv = Utils.findRequiredViewAsType(source, R.id.order_isActiveTableware_tv, "field 'order_isActiveTableware_tv'", TextView.class);
    target.order_BoxPrice_layout = Utils.findRequiredViewAsType(source, R.id.order_BoxPrice_layout, "field 'order_BoxPrice_layout'", RelativeLayout.class);
    target.order_BoxPrice_tv = Utils.findRequiredViewAsType(source, R.id.order_BoxPrice_tv, "field 'order_BoxPrice_tv'", TextView.class);
    // The stored-card and info layouts come in two sets, with and without the suffix 2. Each id is
    // looked up separately, so the layout must define all four ids.
    target.order_stored_card_layout = Utils.findRequiredViewAsType(source, R.id.order_stored_card_layout, "field 'order_stored_card_layout'", LinearLayout.class);
    target.order_stored_layout = Utils.findRequiredViewAsType(source, R.id.order_stored_layout, "field 'order_stored_layout'", LinearLayout.class);
    target.order_info_layout = Utils.findRequiredViewAsType(source, R.id.order_info_layout, "field 'order_info_layout'", LinearLayout.class);
    target.order_stored_card_layout2 = Utils.findRequiredViewAsType(source, R.id.order_stored_card_layout2, "field 'order_stored_card_layout2'", LinearLayout.class);
    target.order_info_layout2 = Utils.findRequiredViewAsType(source, R.id.order_info_layout2, "field 'order_info_layout2'", LinearLayout.class);
    target.order_stored_money_tv = Utils.findRequiredViewAsType(source, R.id.order_stored_money_tv, "field 'order_stored_money_tv'", TextView.class);
    target.order_stored_money_tv2 = Utils.findRequiredViewAsType(source, R.id.order_stored_money_tv2, "field 'order_stored_money_tv2'", TextView.class);
    target.order_money_tv = Utils.findRequiredViewAsType(source, R.id.order_money_tv, "field 'order_money_tv'", TextView.class);
    target.order_GiftStireValue_tv = Utils.findRequiredViewAsType(source, R.id.order_GiftStireValue_tv, "field 'order_GiftStireValue_tv'", TextView.class);
    target.order_total_tv = Utils.findRequiredViewAsType(source, R.id.order_total_tv, "field 'order_total_tv'", TextView.class);
    target.order_shopsMemberDiscount_layout = Utils.findRequiredViewAsType(source, R.id.order_shopsMemberDiscount_layout, "field 'order_shopsMemberDiscount_layout'", RelativeLayout.class);
    target.order_shopsMemberDiscount_tv = Utils.findRequiredViewAsType(source, R.id.order_shopsMemberDiscount_tv, "field 'order_shopsMemberDiscount_tv'", TextView.class);
    target.order_discountRules_layout = Utils.findRequiredViewAsType(source, R.id.order_discountRules_layout, "field 'order_discountRules_layout'", RelativeLayout.class);
    target.order_discountRules_tv = Utils.findRequiredViewAsType(source, R.id.order_discountRules_tv, "field 'order_discountRules_tv'", TextView.class);
    target.order_benefit_layout = Utils.findRequiredViewAsType(source, R.id.order_benefit_layout, "field 'order_benefit_layout'", LinearLayout.class);
    target.order_cost_layout = Utils.findRequiredViewAsType(source, R.id.order_cost_layout, "field 'order_cost_layout'", LinearLayout.class);
    target.order_rl_integral = Utils.findRequiredViewAsType(source, R.id.order_rl_integral, "field 'order_rl_integral'", RelativeLayout.class);
    target.order_integral_tv = Utils.findRequiredViewAsType(source, R.id.order_integral_tv, "field 'order_integral_tv'", TextView.class);
    // SwitchButton comes from the com.kyleduo.switchbutton library. Only the field is bound, and
    // any check-change listener must be added by the activity.
    target.order_activePointPayment_switch = Utils.findRequiredViewAsType(source, R.id.order_activePointPayment_switch, "field 'order_activePointPayment_switch'", SwitchButton.class);
    // The store and eBuy text views each get a handler; their matching containers,
    // makeOrder_store_layout and makeOrder_eBuy_layout, are bound afterwards as plain fields.
    view = Utils.findRequiredView(source, R.id.makeOrder_store_tv, "field 'makeOrder_store_tv' and method 'makeOrder_store_tv'");
    target.makeOrder_store_tv = Utils.castView(view, R.id.makeOrder_store_tv, "field 'makeOrder_store_tv'", TextView.class);
    makeOrderStoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeOrder_store_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.makeOrder_eBuy_tv, "field 'makeOrder_eBuy_tv' and method 'makeOrder_eBuy_tv'");
    target.makeOrder_eBuy_tv = Utils.castView(view, R.id.makeOrder_eBuy_tv, "field 'makeOrder_eBuy_tv'", TextView.class);
    makeOrderEBuyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeOrder_eBuy_tv();
      }
    });
    target.makeOrder_store_layout = Utils.findRequiredViewAsType(source, R.id.makeOrder_store_layout, "field 'makeOrder_store_layout'", LinearLayout.class);
    target.makeOrder_eBuy_layout = Utils.findRequiredViewAsType(source, R.id.makeOrder_eBuy_layout, "field 'makeOrder_eBuy_layout'", LinearLayout.class);
    target.makeOrder_nickName_tv = Utils.findRequiredViewAsType(source, R.id.makeOrder_nickName_tv, "field 'makeOrder_nickName_tv'", TextView.class);
    target.makeOrder_phone_tv = Utils.findRequiredViewAsType(source, R.id.makeOrder_phone_tv, "field 'makeOrder_phone_tv'", TextView.class);
    target.goods_description_layout = Utils.findRequiredViewAsType(source, R.id.goods_description_layout, "field 'goods_description_layout'", LinearLayout.class);
    // Despite the _tv suffix this id must be a WebView, and the activity field must accept
    // WebView. A TextView sits at the neighbouring id goods_description_tv_.
    target.goods_description_tv = Utils.findRequiredViewAsType(source, R.id.goods_description_tv, "field 'goods_description_tv'", WebView.class);
    target.goods_description_tv_ = Utils.findRequiredViewAsType(source, R.id.goods_description_tv_, "field 'goods_description_tv_'", TextView.class);
    // The certificate row calls order_rl_certificate(); order_certificate_tv, bound near the top,
    // carries its text.
    view = Utils.findRequiredView(source, R.id.order_rl_certificate, "field 'order_rl_certificate' and method 'order_rl_certificate'");
    target.order_rl_certificate = Utils.castView(view, R.id.order_rl_certificate, "field 'order_rl_certificate'", RelativeLayout.class);
    orderRlCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_rl_certificate();
      }
    });
    target.order_type_tv = Utils.findRequiredViewAsType(source, R.id.order_type_tv, "field 'order_type_tv'", TextView.class);
    // From here on the views are bound only for their click handler. No activity field is
    // assigned, and the description says "method" only, so that is what a missing-view error
    // names.
    view = Utils.findRequiredView(source, R.id.order_plasticBagsName_tv, "method 'order_plasticBagsName_tv'");
    orderPlasticBagsNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_plasticBagsName_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_ok_tv, "method 'order_ok_tv'");
    orderOkTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_ok_tv();
      }
    });
    // The agreement view only forwards taps to order_agreement(); the activity keeps no reference
    // to it.
    view = Utils.findRequiredView(source, R.id.order_agreement, "method 'order_agreement'");
    orderAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_agreement();
      }
    });
    // The address layout, the address icon and makeOrder_Address_info_layout each call their own
    // handler, so the activity can tell which address area was tapped.
    view = Utils.findRequiredView(source, R.id.order_address_layout, "method 'order_address_layout'");
    orderAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_address_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_address_iv, "method 'order_address_iv'");
    orderAddressIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_address_iv();
      }
    });
    view = Utils.findRequiredView(source, R.id.makeOrder_Address_info_layout, "method 'makeOrder_Address_info_layout'");
    makeOrderAddressInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeOrder_Address_info_layout();
      }
    });
    // The minus and plus icons each call a separate handler. No quantity is passed, so the
    // activity keeps the count itself; order_tv_number is a likely place for it to show.
    view = Utils.findRequiredView(source, R.id.order_iv_minus, "method 'order_iv_minus'");
    orderIvMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_iv_minus();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_iv_add, "method 'order_iv_add'");
    orderIvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_iv_add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so that this.target can be cleared before the activity's fields are
    // released.
    MakeOrderActivity target = this.target;
    // A second call finds target null and throws instead of silently repeating the release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means a call that fails partway through still counts as done and cannot
    // be retried.
    this.target = null;

    // Each field assigned in the constructor is set back to null, so the activity stops holding
    // views after unbind(). Any later access to these fields in the activity will throw
    // NullPointerException.
    target.purchase_makeOrder_layout = null;
    target.makeOrder_pay_layout = null;
    target.order_businessLogo = null;
    target.order_businessName = null;
    target.order_photos = null;
    target.order_tv_name = null;
    target.order_tv_price = null;
    target.order_row_layout = null;
    target.order_promotion_tv = null;
    target.order_certificate_tv = null;
    target.order_price_tv = null;
    target.order_promotionPrice_tv = null;
    target.order_phone_tv = null;
    target.order_tv_number = null;
    target.purchase_Price_tv = null;
    target.order_price_layout = null;
    target.order_pay_layout = null;
    target.order_type_layout = null;
    target.MakeOrder_price_tv = null;
    target.order_time_tv = null;
    target.pay_iv_business = null;
    target.pay_tv_price = null;
    target.pay_tv_name = null;
    target.makeOrder_rv_layout = null;
    target.makeOrder_Address_layout = null;
    target.makeOrder_deliveryMethod_layout = null;
    target.makeOrder_rl_deliveryMethod_date = null;
    target.order_remark_layout = null;
    target.address_iv = null;
    target.makeOrder_Address_iv = null;
    target.makeOrder_Address = null;
    target.makeOrder_contact = null;
    target.makeOrder_deliveryMethod_way_tv = null;
    target.makeOrder_deliveryMethod_date_tv = null;
    target.makeOrder_deliveryMethod_name_tv = null;
    target.order_group_layout = null;
    target.tuxedo_group_layout = null;
    target.order_remark_tv = null;
    target.make_line = null;
    target.order_tv_info = null;
    target.order_preferential_layout = null;
    target.order_goods_content = null;
    target.order_rl_freight = null;
    target.order_freight_tv = null;
    target.order_time_layout = null;
    target.makeOrder_rl_deliveryMethod_way = null;
    target.order_rl_promotion = null;
    target.order_plasticBagsMoney_layout = null;
    target.order_plasticBagsMoney_tv = null;
    target.order_Since_layout = null;
    target.order_address_tv = null;
    target.order_switch_tv = null;
    target.order_info_tv = null;
    target.order_plasticBags_layout = null;
    target.order_plasticBags_iv = null;
    target.order_ok_iv = null;
    target.order_title_tv = null;
    target.order_additiona_layout = null;
    target.order_additiona_tv = null;
    target.order_rl_CouponCode = null;
    target.order_CouponCode_tv = null;
    target.makeOrder_rl_auto_date = null;
    target.makeOrder_auto_name_tv = null;
    target.makeOrder_auto_date_tv = null;
    target.order_rl_isActiveTableware = null;
    target.order_isActiveTableware_tv = null;
    target.order_BoxPrice_layout = null;
    target.order_BoxPrice_tv = null;
    target.order_stored_card_layout = null;
    target.order_stored_layout = null;
    target.order_info_layout = null;
    target.order_stored_card_layout2 = null;
    target.order_info_layout2 = null;
    target.order_stored_money_tv = null;
    target.order_stored_money_tv2 = null;
    target.order_money_tv = null;
    target.order_GiftStireValue_tv = null;
    target.order_total_tv = null;
    target.order_shopsMemberDiscount_layout = null;
    target.order_shopsMemberDiscount_tv = null;
    target.order_discountRules_layout = null;
    target.order_discountRules_tv = null;
    target.order_benefit_layout = null;
    target.order_cost_layout = null;
    target.order_rl_integral = null;
    target.order_integral_tv = null;
    target.order_activePointPayment_switch = null;
    target.makeOrder_store_tv = null;
    target.makeOrder_eBuy_tv = null;
    target.makeOrder_store_layout = null;
    target.makeOrder_eBuy_layout = null;
    target.makeOrder_nickName_tv = null;
    target.makeOrder_phone_tv = null;
    target.goods_description_layout = null;
    target.goods_description_tv = null;
    target.goods_description_tv_ = null;
    target.order_rl_certificate = null;
    target.order_type_tv = null;

    // Each stored clickable view gets a null listener. This drops the anonymous listeners, which
    // hold the final target, so the views no longer reach the activity. The ...View field is then
    // cleared as well.
    orderPayLayoutView.setOnClickListener(null);
    orderPayLayoutView = null;
    orderTypeLayoutView.setOnClickListener(null);
    orderTypeLayoutView = null;
    makeOrderRlDeliveryMethodDateView.setOnClickListener(null);
    makeOrderRlDeliveryMethodDateView = null;
    makeOrderRlDeliveryMethodWayView.setOnClickListener(null);
    makeOrderRlDeliveryMethodWayView = null;
    orderRlPromotionView.setOnClickListener(null);
    orderRlPromotionView = null;
    orderSwitchTvView.setOnClickListener(null);
    orderSwitchTvView = null;
    orderPlasticBagsLayoutView.setOnClickListener(null);
    orderPlasticBagsLayoutView = null;
    orderOkIvView.setOnClickListener(null);
    orderOkIvView = null;
    orderRlCouponCodeView.setOnClickListener(null);
    orderRlCouponCodeView = null;
    makeOrderRlAutoDateView.setOnClickListener(null);
    makeOrderRlAutoDateView = null;
    orderRlIsActiveTablewareView.setOnClickListener(null);
    orderRlIsActiveTablewareView = null;
    makeOrderStoreTvView.setOnClickListener(null);
    makeOrderStoreTvView = null;
    makeOrderEBuyTvView.setOnClickListener(null);
    makeOrderEBuyTvView = null;
    orderRlCertificateView.setOnClickListener(null);
    orderRlCertificateView = null;
    // Views bound only for a handler are released through their stored reference alone, because no
    // activity field points to them.
    orderPlasticBagsNameTvView.setOnClickListener(null);
    orderPlasticBagsNameTvView = null;
    orderOkTvView.setOnClickListener(null);
    orderOkTvView = null;
    orderAgreementView.setOnClickListener(null);
    orderAgreementView = null;
    orderAddressLayoutView.setOnClickListener(null);
    orderAddressLayoutView = null;
    orderAddressIvView.setOnClickListener(null);
    orderAddressIvView = null;
    makeOrderAddressInfoLayoutView.setOnClickListener(null);
    makeOrderAddressInfoLayoutView = null;
    orderIvMinusView.setOnClickListener(null);
    orderIvMinusView = null;
    // Last of the 22 listener views. When a click binding is added in the constructor, a matching
    // pair of lines belongs in this section.
    orderIvAddView.setOnClickListener(null);
    orderIvAddView = null;
  }
}

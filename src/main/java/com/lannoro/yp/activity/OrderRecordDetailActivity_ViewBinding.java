/*
 * Binds the order-record detail screen's views to fields on an OrderRecordDetailActivity and
 * routes taps on seventeen of them to no-argument methods on that activity, using ButterKnife's
 * Unbinder contract. The constructor looks up each view by resource id under a root view, casts it
 * to the field's declared type and assigns it, so it must run once, after the layout holding every
 * id is attached. Each tappable view gets a debouncing listener and is also kept in a private
 * field of this class. unbind() then reverses both steps: it nulls every activity field and
 * detaches every listener, and may be called only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.DashLine;

import mehdi.sakout.fancybuttons.FancyButton;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Holds the activity and the tappable views between construction and unbind(), so this object must
 * stay reachable wherever unbind() will be called, usually the activity's own teardown.
 */
public class OrderRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled and whose methods are called on taps; set in the
   * constructor and cleared first thing in unbind(), so null here means the bindings are already
   * gone.
   */
  private OrderRecordDetailActivity target;

  /**
   * Keeps the nav_iv_Share view so unbind() can clear the listener that calls
   * target.nav_iv_Share(); the activity field for the same view is nulled separately.
   */
  private View navShareClickView;

  /**
   * Keeps the order_refund view, whose listener calls target.order_refund(); it is the same view
   * object stored in the activity's order_refund field.
   */
  private View orderRefundClickView;

  /**
   * Keeps the purchase_tv_no view for unbind(); its listener calls target.purchase_tv_no().
   */
  private View purchaseNoClickView;

  /**
   * Keeps the purchase_tv_ok view for unbind(); its listener calls target.purchase_tv_ok().
   */
  private View purchaseOkClickView;

  /**
   * Keeps the purchase_tv_pos view for unbind(); its listener calls target.purchase_tv_pos().
   */
  private View purchasePosClickView;

  /**
   * Keeps the purchase_tv_merchants view for unbind(); its listener calls
   * target.purchase_tv_merchants().
   */
  private View purchaseMerchantsClickView;

  /**
   * Keeps the purchase_tv_customer view for unbind(); its listener calls
   * target.purchase_tv_customer().
   */
  private View purchaseCustomerClickView;

  /**
   * Keeps the purchase_tv_distribution view for unbind(); its listener calls
   * target.purchase_tv_distribution().
   */
  private View purchaseDistributionClickView;

  /**
   * Keeps the order_otherBusinesses_iv view, bound as a TextView on the activity, whose listener
   * calls target.order_otherBusinesses_iv().
   */
  private View orderOtherBusinessesIvClickView;

  /**
   * Keeps the order_info_layout view (lower-case i); not the same id as order_Info_layout, which
   * is bound later with no listener.
   */
  private View orderInfoClickView;

  /**
   * Keeps the order_info_layout_ view (trailing underscore), a separate id from order_info_layout
   * with its own handler target.order_info_layout_().
   */
  private View orderInfo2ClickView;

  /**
   * Keeps the order_distribution_info_layout view for unbind(); its listener calls
   * target.order_distribution_info_layout().
   */
  private View orderDistributionInfoClickView;

  /**
   * Keeps the purchase_consumption_record_tv view for unbind(); its listener calls
   * target.purchase_consumption_record_tv().
   */
  private View purchaseConsumptionRecordClickView;

  /**
   * Keeps the purchase_Last_remark_tv view for unbind(); its listener calls
   * target.purchase_Last_remark_tv().
   */
  private View purchaseLastRemarkClickView;

  /**
   * Keeps the order_Businesses_layout view; the activity has no field for it, so this is the only
   * reference used to detach its listener.
   */
  private View orderBusinessesLayoutClickView;

  /**
   * Keeps the order_otherBusinesses_layout view; like the one above it has no activity field and
   * exists here only to be unhooked.
   */
  private View orderOtherBusinessesLayoutClickView;

  /**
   * Keeps the order_phone_tv view, bound for its click only; not the order_phone TextView field,
   * which is a different id with no listener.
   */
  private View orderPhoneClickView;

  /**
   * Binds against the activity's whole window, so every id below is searched across the decor
   * view, including any toolbar or content the activity set.
   */
  @UiThread
  public OrderRecordDetailActivity_ViewBinding(OrderRecordDetailActivity target) {
    // getDecorView() builds the window decor if needed, but the content ids exist only after
    // setContentView(); calling this earlier makes the first required lookup (order_layout) throw
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all the binding from the given root; passing a narrower source than the decor view works
   * only if every id below lies under it, since each lookup is required.
   */
  @UiThread
  public OrderRecordDetailActivity_ViewBinding(final OrderRecordDetailActivity target,
      View source) {
    // Stored before any lookup so the anonymous listeners and unbind() share one reference; the
    // listeners capture the final parameter, not this field, so they still reach the activity
    // after unbind() nulls it, which is why unbind() must also clear them.
    this.target = target;

    // Reused scratch variable for each view that is both a field and a click source, holding the
    // uncast view while it is cast, stored and given a listener.
    View view;
    // findRequiredViewAsType finds the id under source and casts it; a missing id or a view of
    // another class throws IllegalStateException whose message names the field in the quoted
    // string, so nothing is ever left null silently.
    target.order_layout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'order_layout'", LinearLayout.class);
    // Click-bound views are looked up uncast first, so the same View can be stored for unbind()
    // and given a listener; the message string names both the field and the method so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.nav_iv_Share, "field 'nav_iv_Share' and method 'nav_iv_Share'");
    // The cast is checked against FancyButton; if the layout's view is not one, castView throws
    // and the listener below is never set.
    target.nav_iv_Share = Utils.castView(view, R.id.nav_iv_Share, "field 'nav_iv_Share'", FancyButton.class);
    // Stored before the listener is attached so unbind() can reach the view even when the activity
    // field has been nulled.
    navShareClickView = view;
    // ButterKnife's DebouncingOnClickListener lets one click through, then ignores further clicks
    // until the re-enable it posts to the main thread runs; that gate is shared by all such
    // listeners, so two different buttons tapped in the same frame only fire the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no view, so the activity method cannot tell which view fired; each
        // tappable view below has its own method for that reason.
        target.nav_iv_Share();
      }
    });
    // btn_nav_save is bound as a FancyButton field only; any click handling for it has to be set
    // up by the activity itself.
    target.btn_nav_save = Utils.findRequiredViewAsType(source, R.id.btn_nav_save, "field 'btn_nav_save'", FancyButton.class);
    target.order_promotionLogo = Utils.findRequiredViewAsType(source, R.id.order_promotionLogo, "field 'order_promotionLogo'", ImageView.class);
    // The price and count fields that follow are plain TextViews; this class only wires them, and
    // their text is set elsewhere by the activity.
    target.order_serviceTypeName = Utils.findRequiredViewAsType(source, R.id.order_serviceTypeName, "field 'order_serviceTypeName'", TextView.class);
    target.order_price = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'order_price'", TextView.class);
    target.order_count = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'order_count'", TextView.class);
    target.order_countPrice = Utils.findRequiredViewAsType(source, R.id.order_countPrice, "field 'order_countPrice'", TextView.class);
    target.order_preferential = Utils.findRequiredViewAsType(source, R.id.order_preferential, "field 'order_preferential'", TextView.class);
    target.order_promotionMoney = Utils.findRequiredViewAsType(source, R.id.order_promotionMoney, "field 'order_promotionMoney'", TextView.class);
    target.order_RealPay = Utils.findRequiredViewAsType(source, R.id.order_RealPay, "field 'order_RealPay'", TextView.class);
    target.order_orderNumber = Utils.findRequiredViewAsType(source, R.id.order_orderNumber, "field 'order_orderNumber'", TextView.class);
    target.order_orderDate = Utils.findRequiredViewAsType(source, R.id.order_orderDate, "field 'order_orderDate'", TextView.class);
    target.order_paymentOption = Utils.findRequiredViewAsType(source, R.id.order_paymentOption, "field 'order_paymentOption'", TextView.class);
    target.order_paymentDate = Utils.findRequiredViewAsType(source, R.id.order_paymentDate, "field 'order_paymentDate'", TextView.class);
    // order_phone is a display TextView with no listener; the tappable phone view is the separate
    // order_phone_tv bound at the end of this constructor.
    target.order_phone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'order_phone'", TextView.class);
    target.order_phone_layout = Utils.findRequiredViewAsType(source, R.id.order_phone_layout, "field 'order_phone_layout'", LinearLayout.class);
    target.order_consumptionDate_layout = Utils.findRequiredViewAsType(source, R.id.order_consumptionDate_layout, "field 'order_consumptionDate_layout'", LinearLayout.class);
    target.order_consumptionDate = Utils.findRequiredViewAsType(source, R.id.order_consumptionDate, "field 'order_consumptionDate'", TextView.class);
    // The refund-related layouts from here on are bound as LinearLayout, so changing any of them
    // in the XML to another container type makes the cast fail at startup.
    target.order_refund_layout = Utils.findRequiredViewAsType(source, R.id.order_refund_layout, "field 'order_refund_layout'", LinearLayout.class);
    target.order_describe_layout = Utils.findRequiredViewAsType(source, R.id.order_describe_layout, "field 'order_describe_layout'", LinearLayout.class);
    target.order_refund_info_layout = Utils.findRequiredViewAsType(source, R.id.order_refund_info_layout, "field 'order_refund_info_layout'", LinearLayout.class);
    target.order_business_refund_auditTime_layout = Utils.findRequiredViewAsType(source, R.id.order_business_refund_auditTime_layout, "field 'order_business_refund_auditTime_layout'", LinearLayout.class);
    target.order_business_refund_auditSuggestion_layout = Utils.findRequiredViewAsType(source, R.id.order_business_refund_auditSuggestion_layout, "field 'order_business_refund_auditSuggestion_layout'", LinearLayout.class);
    target.order_business_auditTime = Utils.findRequiredViewAsType(source, R.id.order_business_auditTime, "field 'order_business_auditTime'", TextView.class);
    target.order_business_auditSuggestion = Utils.findRequiredViewAsType(source, R.id.order_business_auditSuggestion, "field 'order_business_auditSuggestion'", TextView.class);
    target.order_refund_type_layout = Utils.findRequiredViewAsType(source, R.id.order_refund_type_layout, "field 'order_refund_type_layout'", LinearLayout.class);
    target.order_refund_amount_layout = Utils.findRequiredViewAsType(source, R.id.order_refund_amount_layout, "field 'order_refund_amount_layout'", LinearLayout.class);
    // order_refundType and order_refundAmount are distinct ids from order_refund_type and
    // order_refund_amount bound further down; each name must match its own id exactly.
    target.order_refundType = Utils.findRequiredViewAsType(source, R.id.order_refundType, "field 'order_refundType'", TextView.class);
    target.order_refundAmount = Utils.findRequiredViewAsType(source, R.id.order_refundAmount, "field 'order_refundAmount'", TextView.class);
    // order_bottom_layout is the one RelativeLayout here; its XML element must be a RelativeLayout
    // or subclass or the cast throws.
    target.order_bottom_layout = Utils.findRequiredViewAsType(source, R.id.order_bottom_layout, "field 'order_bottom_layout'", RelativeLayout.class);
    // Same find, cast, store and listen sequence as nav_iv_Share, here for a LinearLayout whose
    // tap runs target.order_refund().
    view = Utils.findRequiredView(source, R.id.order_refund, "field 'order_refund' and method 'order_refund'");
    target.order_refund = Utils.castView(view, R.id.order_refund, "field 'order_refund'", LinearLayout.class);
    orderRefundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Fires only while the binding is live; once unbind() removes the listener, a tap on this
        // layout does nothing.
        target.order_refund();
      }
    });
    // order_refund_tv and order_refund_type are display fields inside or near the refund area with
    // no click handling of their own.
    target.order_refund_tv = Utils.findRequiredViewAsType(source, R.id.order_refund_tv, "field 'order_refund_tv'", TextView.class);
    target.order_refund_type = Utils.findRequiredViewAsType(source, R.id.order_refund_type, "field 'order_refund_type'", TextView.class);
    // The six purchase_tv_ views below each follow the same pattern, bound as TextView with their
    // own handler; a click on one does not reach any other.
    view = Utils.findRequiredView(source, R.id.purchase_tv_no, "field 'purchase_tv_no' and method 'purchase_tv_no'");
    target.purchase_tv_no = Utils.castView(view, R.id.purchase_tv_no, "field 'purchase_tv_no'", TextView.class);
    purchaseNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.purchase_tv_no();
      }
    });
    // purchase_tv_ok is cast to TextView; a Button in the layout would pass because Button extends
    // TextView.
    view = Utils.findRequiredView(source, R.id.purchase_tv_ok, "field 'purchase_tv_ok' and method 'purchase_tv_ok'");
    target.purchase_tv_ok = Utils.castView(view, R.id.purchase_tv_ok, "field 'purchase_tv_ok'", TextView.class);
    purchaseOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.purchase_tv_ok();
      }
    });
    // Same pattern for purchase_tv_pos, calling target.purchase_tv_pos() on tap.
    view = Utils.findRequiredView(source, R.id.purchase_tv_pos, "field 'purchase_tv_pos' and method 'purchase_tv_pos'");
    target.purchase_tv_pos = Utils.castView(view, R.id.purchase_tv_pos, "field 'purchase_tv_pos'", TextView.class);
    purchasePosClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.purchase_tv_pos();
      }
    });
    // Same pattern for purchase_tv_merchants, calling target.purchase_tv_merchants() on tap.
    view = Utils.findRequiredView(source, R.id.purchase_tv_merchants, "field 'purchase_tv_merchants' and method 'purchase_tv_merchants'");
    target.purchase_tv_merchants = Utils.castView(view, R.id.purchase_tv_merchants, "field 'purchase_tv_merchants'", TextView.class);
    purchaseMerchantsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.purchase_tv_merchants();
      }
    });
    // Same pattern for purchase_tv_customer, calling target.purchase_tv_customer() on tap.
    view = Utils.findRequiredView(source, R.id.purchase_tv_customer, "field 'purchase_tv_customer' and method 'purchase_tv_customer'");
    target.purchase_tv_customer = Utils.castView(view, R.id.purchase_tv_customer, "field 'purchase_tv_customer'", TextView.class);
    purchaseCustomerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.purchase_tv_customer();
      }
    });
    // Last of the purchase_tv_ group; its handler is target.purchase_tv_distribution().
    view = Utils.findRequiredView(source, R.id.purchase_tv_distribution, "field 'purchase_tv_distribution' and method 'purchase_tv_distribution'");
    target.purchase_tv_distribution = Utils.castView(view, R.id.purchase_tv_distribution, "field 'purchase_tv_distribution'", TextView.class);
    purchaseDistributionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.purchase_tv_distribution();
      }
    });
    // Four numbered round TextViews and three numbered lines are bound individually, so adding a
    // fifth step in the layout needs a new field and a new line here.
    target.order_round_1 = Utils.findRequiredViewAsType(source, R.id.order_round_1, "field 'order_round_1'", TextView.class);
    target.order_round_2 = Utils.findRequiredViewAsType(source, R.id.order_round_2, "field 'order_round_2'", TextView.class);
    target.order_round_3 = Utils.findRequiredViewAsType(source, R.id.order_round_3, "field 'order_round_3'", TextView.class);
    target.order_round_4 = Utils.findRequiredViewAsType(source, R.id.order_round_4, "field 'order_round_4'", TextView.class);
    // The order_line_ views are bound with findRequiredView and no cast, so they may be any View
    // class.
    target.order_line_1 = Utils.findRequiredView(source, R.id.order_line_1, "field 'order_line_1'");
    target.order_line_2 = Utils.findRequiredView(source, R.id.order_line_2, "field 'order_line_2'");
    target.order_line_3 = Utils.findRequiredView(source, R.id.order_line_3, "field 'order_line_3'");
    target.order_tv_round = Utils.findRequiredViewAsType(source, R.id.order_tv_round, "field 'order_tv_round'", TextView.class);
    target.order_submitTime = Utils.findRequiredViewAsType(source, R.id.order_submitTime, "field 'order_submitTime'", TextView.class);
    target.order_reason = Utils.findRequiredViewAsType(source, R.id.order_reason, "field 'order_reason'", TextView.class);
    target.order_explain = Utils.findRequiredViewAsType(source, R.id.order_explain, "field 'order_explain'", TextView.class);
    target.order_tv_Agreed = Utils.findRequiredViewAsType(source, R.id.order_tv_Agreed, "field 'order_tv_Agreed'", TextView.class);
    target.order_auditTime = Utils.findRequiredViewAsType(source, R.id.order_auditTime, "field 'order_auditTime'", TextView.class);
    target.order_auditTime_ = Utils.findRequiredViewAsType(source, R.id.order_auditTime_, "field 'order_auditTime_'", TextView.class);
    target.order_content = Utils.findRequiredViewAsType(source, R.id.order_content, "field 'order_content'", TextView.class);
    target.order_auditSuggestion = Utils.findRequiredViewAsType(source, R.id.order_auditSuggestion, "field 'order_auditSuggestion'", TextView.class);
    target.order_ArriveTime = Utils.findRequiredViewAsType(source, R.id.order_ArriveTime, "field 'order_ArriveTime'", TextView.class);
    target.order_reason_ = Utils.findRequiredViewAsType(source, R.id.order_reason_, "field 'order_reason_'", TextView.class);
    target.order_refund_amount = Utils.findRequiredViewAsType(source, R.id.order_refund_amount, "field 'order_refund_amount'", TextView.class);
    target.order_refundNO = Utils.findRequiredViewAsType(source, R.id.order_refundNO, "field 'order_refundNO'", TextView.class);
    target.order_application_time = Utils.findRequiredViewAsType(source, R.id.order_application_time, "field 'order_application_time'", TextView.class);
    target.order_explain_ = Utils.findRequiredViewAsType(source, R.id.order_explain_, "field 'order_explain_'", TextView.class);
    // order_row_layout is cast to the project's RowLayout; the layout must use that class, not a
    // plain container.
    target.order_row_layout = Utils.findRequiredViewAsType(source, R.id.order_row_layout, "field 'order_row_layout'", RowLayout.class);
    target.order_tv_code = Utils.findRequiredViewAsType(source, R.id.order_tv_code, "field 'order_tv_code'", TextView.class);
    // order_otherBusinesses_iv is cast to TextView, not ImageView, so the view with this id must
    // be a TextView or subclass.
    view = Utils.findRequiredView(source, R.id.order_otherBusinesses_iv, "field 'order_otherBusinesses_iv' and method 'order_otherBusinesses_iv'");
    target.order_otherBusinesses_iv = Utils.castView(view, R.id.order_otherBusinesses_iv, "field 'order_otherBusinesses_iv'", TextView.class);
    orderOtherBusinessesIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.order_otherBusinesses_iv();
      }
    });
    // order_businessesLogo_tv is cast to ImageView despite the suffix; the cast type, not the
    // name, decides what the layout must hold.
    target.order_businessesLogo_tv = Utils.findRequiredViewAsType(source, R.id.order_businessesLogo_tv, "field 'order_businessesLogo_tv'", ImageView.class);
    target.order_businessesName_tv = Utils.findRequiredViewAsType(source, R.id.order_businessesName_tv, "field 'order_businessesName_tv'", TextView.class);
    target.order_distance_tv = Utils.findRequiredViewAsType(source, R.id.order_distance_tv, "field 'order_distance_tv'", TextView.class);
    target.order_description_tv_ = Utils.findRequiredViewAsType(source, R.id.order_description_tv_, "field 'order_description_tv_'", TextView.class);
    // order_description_tv is an HtmlTextView from the htmltextview library, unlike
    // order_description_tv_ above, which is a plain TextView.
    target.order_description_tv = Utils.findRequiredViewAsType(source, R.id.order_description_tv, "field 'order_description_tv'", HtmlTextView.class);
    target.order_date_tv = Utils.findRequiredViewAsType(source, R.id.order_date_tv, "field 'order_date_tv'", TextView.class);
    target.order_Advance_tv = Utils.findRequiredViewAsType(source, R.id.order_Advance_tv, "field 'order_Advance_tv'", TextView.class);
    target.order_limitQuantity_tv = Utils.findRequiredViewAsType(source, R.id.order_limitQuantity_tv, "field 'order_limitQuantity_tv'", TextView.class);
    target.order_couponDescription_layout = Utils.findRequiredViewAsType(source, R.id.order_couponDescription_layout, "field 'order_couponDescription_layout'", LinearLayout.class);
    target.order_couponDescription_tv = Utils.findRequiredViewAsType(source, R.id.order_couponDescription_tv, "field 'order_couponDescription_tv'", TextView.class);
    target.orderBuyID_layout = Utils.findRequiredViewAsType(source, R.id.orderBuyID_layout, "field 'orderBuyID_layout'", LinearLayout.class);
    target.orderBuy_ID = Utils.findRequiredViewAsType(source, R.id.orderBuy_ID, "field 'orderBuy_ID'", TextView.class);
    target.order_RealPay_layout = Utils.findRequiredViewAsType(source, R.id.order_RealPay_layout, "field 'order_RealPay_layout'", LinearLayout.class);
    // The platform_ TextViews below have no prefix of order_ but are looked up under the same
    // source like the rest.
    target.order_platform_layout = Utils.findRequiredViewAsType(source, R.id.order_platform_layout, "field 'order_platform_layout'", LinearLayout.class);
    target.platform_price_tv = Utils.findRequiredViewAsType(source, R.id.platform_price_tv, "field 'platform_price_tv'", TextView.class);
    target.platform_subsidies_tv = Utils.findRequiredViewAsType(source, R.id.platform_subsidies_tv, "field 'platform_subsidies_tv'", TextView.class);
    target.platform_brokerageMoney_tv = Utils.findRequiredViewAsType(source, R.id.platform_brokerageMoney_tv, "field 'platform_brokerageMoney_tv'", TextView.class);
    target.platform_MoneyType_tv = Utils.findRequiredViewAsType(source, R.id.platform_MoneyType_tv, "field 'platform_MoneyType_tv'", TextView.class);
    target.platform_Money_tv = Utils.findRequiredViewAsType(source, R.id.platform_Money_tv, "field 'platform_Money_tv'", TextView.class);
    target.platform_poundage_tv = Utils.findRequiredViewAsType(source, R.id.platform_poundage_tv, "field 'platform_poundage_tv'", TextView.class);
    target.order_promotion_tv = Utils.findRequiredViewAsType(source, R.id.order_promotion_tv, "field 'order_promotion_tv'", TextView.class);
    // order_info_layout gets a listener; order_Info_layout a few lines down differs only by case,
    // gets none, and is a different R.id.
    view = Utils.findRequiredView(source, R.id.order_info_layout, "field 'order_info_layout' and method 'order_info_layout'");
    target.order_info_layout = Utils.castView(view, R.id.order_info_layout, "field 'order_info_layout'", LinearLayout.class);
    orderInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.order_info_layout();
      }
    });
    // The trailing-underscore id has its own handler target.order_info_layout_(), distinct from
    // order_info_layout's.
    view = Utils.findRequiredView(source, R.id.order_info_layout_, "field 'order_info_layout_' and method 'order_info_layout_'");
    target.order_info_layout_ = Utils.castView(view, R.id.order_info_layout_, "field 'order_info_layout_'", LinearLayout.class);
    orderInfo2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.order_info_layout_();
      }
    });
    target.order_busines_layout = Utils.findRequiredViewAsType(source, R.id.order_busines_layout, "field 'order_busines_layout'", LinearLayout.class);
    target.order_remind_layout = Utils.findRequiredViewAsType(source, R.id.order_remind_layout, "field 'order_remind_layout'", LinearLayout.class);
    target.order_attention_layout = Utils.findRequiredViewAsType(source, R.id.order_attention_layout, "field 'order_attention_layout'", LinearLayout.class);
    target.order_priceInfo_layout = Utils.findRequiredViewAsType(source, R.id.order_priceInfo_layout, "field 'order_priceInfo_layout'", LinearLayout.class);
    target.order_priceInfo_layout_ = Utils.findRequiredViewAsType(source, R.id.order_priceInfo_layout_, "field 'order_priceInfo_layout_'", LinearLayout.class);
    // Bound without a listener; taps on this layout are not routed anywhere by this class.
    target.order_Info_layout = Utils.findRequiredViewAsType(source, R.id.order_Info_layout, "field 'order_Info_layout'", LinearLayout.class);
    target.order_name_tv = Utils.findRequiredViewAsType(source, R.id.order_name_tv, "field 'order_name_tv'", TextView.class);
    target.order_promotionLogo_ = Utils.findRequiredViewAsType(source, R.id.order_promotionLogo_, "field 'order_promotionLogo_'", ImageView.class);
    target.order_serviceTypeName_ = Utils.findRequiredViewAsType(source, R.id.order_serviceTypeName_, "field 'order_serviceTypeName_'", TextView.class);
    // order_serviceTypeName_2 and _3 are separate ids from order_serviceTypeName and
    // order_serviceTypeName_, each bound to its own field.
    target.order_serviceTypeName_2 = Utils.findRequiredViewAsType(source, R.id.order_serviceTypeName_2, "field 'order_serviceTypeName_2'", TextView.class);
    target.order_serviceTypeName_3 = Utils.findRequiredViewAsType(source, R.id.order_serviceTypeName_3, "field 'order_serviceTypeName_3'", TextView.class);
    target.order_price_ = Utils.findRequiredViewAsType(source, R.id.order_price_, "field 'order_price_'", TextView.class);
    target.order_price_2 = Utils.findRequiredViewAsType(source, R.id.order_price_2, "field 'order_price_2'", TextView.class);
    target.order_count_ = Utils.findRequiredViewAsType(source, R.id.order_count_, "field 'order_count_'", TextView.class);
    target.order_countPrice_ = Utils.findRequiredViewAsType(source, R.id.order_countPrice_, "field 'order_countPrice_'", TextView.class);
    target.order_preferential_ = Utils.findRequiredViewAsType(source, R.id.order_preferential_, "field 'order_preferential_'", TextView.class);
    target.order_RealPay_ = Utils.findRequiredViewAsType(source, R.id.order_RealPay_, "field 'order_RealPay_'", TextView.class);
    // Same click pattern for order_distribution_info_layout, calling
    // target.order_distribution_info_layout().
    view = Utils.findRequiredView(source, R.id.order_distribution_info_layout, "field 'order_distribution_info_layout' and method 'order_distribution_info_layout'");
    target.order_distribution_info_layout = Utils.castView(view, R.id.order_distribution_info_layout, "field 'order_distribution_info_layout'", LinearLayout.class);
    orderDistributionInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.order_distribution_info_layout();
      }
    });
    target.order_distribution_layout = Utils.findRequiredViewAsType(source, R.id.order_distribution_layout, "field 'order_distribution_layout'", LinearLayout.class);
    target.order_contact_layout = Utils.findRequiredViewAsType(source, R.id.order_contact_layout, "field 'order_contact_layout'", LinearLayout.class);
    target.order_distribution_title = Utils.findRequiredViewAsType(source, R.id.order_distribution_title, "field 'order_distribution_title'", TextView.class);
    target.order_distribution_date = Utils.findRequiredViewAsType(source, R.id.order_distribution_date, "field 'order_distribution_date'", TextView.class);
    // The oreder_ ids are spelled as in the layout; renaming either side alone breaks the lookup.
    target.oreder_address_tv = Utils.findRequiredViewAsType(source, R.id.oreder_address_tv, "field 'oreder_address_tv'", TextView.class);
    target.oreder_contact_tv = Utils.findRequiredViewAsType(source, R.id.oreder_contact_tv, "field 'oreder_contact_tv'", TextView.class);
    // The field name and the id differ here: field order_distri_layout is filled from
    // R.id.order_distribution, while the message string names the field, so a failure reports
    // order_distri_layout.
    target.order_distri_layout = Utils.findRequiredViewAsType(source, R.id.order_distribution, "field 'order_distri_layout'", LinearLayout.class);
    target.order_distributionDate_layout = Utils.findRequiredViewAsType(source, R.id.order_distributionDate_layout, "field 'order_distributionDate_layout'", LinearLayout.class);
    target.order_startDelivery_layout = Utils.findRequiredViewAsType(source, R.id.order_startDelivery_layout, "field 'order_startDelivery_layout'", LinearLayout.class);
    target.order_endDeliveryTime_layout = Utils.findRequiredViewAsType(source, R.id.order_endDeliveryTime_layout, "field 'order_endDeliveryTime_layout'", LinearLayout.class);
    target.order_remark_layout = Utils.findRequiredViewAsType(source, R.id.order_remark_layout, "field 'order_remark_layout'", LinearLayout.class);
    target.order_order_spell_group_layout = Utils.findRequiredViewAsType(source, R.id.order_order_spell_group_layout, "field 'order_order_spell_group_layout'", LinearLayout.class);
    target.order_spell_tv_info = Utils.findRequiredViewAsType(source, R.id.order_spell_tv_info, "field 'order_spell_tv_info'", TextView.class);
    target.order_spell_tv_time = Utils.findRequiredViewAsType(source, R.id.order_spell_tv_time, "field 'order_spell_tv_time'", TextView.class);
    // order_spell_row_people is another RowLayout; the cast requires that exact class or a
    // subclass.
    target.order_spell_row_people = Utils.findRequiredViewAsType(source, R.id.order_spell_row_people, "field 'order_spell_row_people'", RowLayout.class);
    target.order_distribution_way = Utils.findRequiredViewAsType(source, R.id.order_distribution_way, "field 'order_distribution_way'", TextView.class);
    target.order_distributionDate = Utils.findRequiredViewAsType(source, R.id.order_distributionDate, "field 'order_distributionDate'", TextView.class);
    target.order_startDeliveryTime = Utils.findRequiredViewAsType(source, R.id.order_startDeliveryTime, "field 'order_startDeliveryTime'", TextView.class);
    target.order_endDeliveryTime = Utils.findRequiredViewAsType(source, R.id.order_endDeliveryTime, "field 'order_endDeliveryTime'", TextView.class);
    target.order_remark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'order_remark'", TextView.class);
    target.order_tv_orderCount = Utils.findRequiredViewAsType(source, R.id.order_tv_orderCount, "field 'order_tv_orderCount'", TextView.class);
    target.order_tv_refundCount = Utils.findRequiredViewAsType(source, R.id.order_tv_refundCount, "field 'order_tv_refundCount'", TextView.class);
    // order_credentials_layout is a RowLayout while order_credentials on the next line is a
    // LinearLayout; the names alone do not show which is which.
    target.order_credentials_layout = Utils.findRequiredViewAsType(source, R.id.order_credentials_layout, "field 'order_credentials_layout'", RowLayout.class);
    target.order_credentials = Utils.findRequiredViewAsType(source, R.id.order_credentials, "field 'order_credentials'", LinearLayout.class);
    target.order_refundInfo_layout = Utils.findRequiredViewAsType(source, R.id.order_refundInfo_layout, "field 'order_refundInfo_layout'", LinearLayout.class);
    target.order_info_content = Utils.findRequiredViewAsType(source, R.id.order_info_content, "field 'order_info_content'", LinearLayout.class);
    target.order_tv_number = Utils.findRequiredViewAsType(source, R.id.order_tv_number, "field 'order_tv_number'", TextView.class);
    target.order_tv_amount = Utils.findRequiredViewAsType(source, R.id.order_tv_amount, "field 'order_tv_amount'", TextView.class);
    // order_line is cast to the project's DashLine, unlike the untyped order_line_1 to
    // order_line_3 above.
    target.order_line = Utils.findRequiredViewAsType(source, R.id.order_line, "field 'order_line'", DashLine.class);
    target.order_goods_layout = Utils.findRequiredViewAsType(source, R.id.order_goods_layout, "field 'order_goods_layout'", LinearLayout.class);
    // order_goods_content is a RecyclerView; this class binds it only, and its adapter and layout
    // manager must be set by the activity.
    target.order_goods_content = Utils.findRequiredViewAsType(source, R.id.order_goods_content, "field 'order_goods_content'", RecyclerView.class);
    target.order_BasicFreight_layout = Utils.findRequiredViewAsType(source, R.id.order_BasicFreight_layout, "field 'order_BasicFreight_layout'", LinearLayout.class);
    target.order_BasicFreight = Utils.findRequiredViewAsType(source, R.id.order_BasicFreight, "field 'order_BasicFreight'", TextView.class);
    target.order_plasticBagsPrice_layout = Utils.findRequiredViewAsType(source, R.id.order_plasticBagsPrice_layout, "field 'order_plasticBagsPrice_layout'", LinearLayout.class);
    target.order_plasticBagsPrice = Utils.findRequiredViewAsType(source, R.id.order_plasticBagsPrice, "field 'order_plasticBagsPrice'", TextView.class);
    target.order_calculationDiscountMoney_layout = Utils.findRequiredViewAsType(source, R.id.order_calculationDiscountMoney_layout, "field 'order_calculationDiscountMoney_layout'", LinearLayout.class);
    target.order_calculationDiscountMoney_tv = Utils.findRequiredViewAsType(source, R.id.order_calculationDiscountMoney_tv, "field 'order_calculationDiscountMoney_tv'", TextView.class);
    target.order_calculationDiscountMoney = Utils.findRequiredViewAsType(source, R.id.order_calculationDiscountMoney, "field 'order_calculationDiscountMoney'", TextView.class);
    target.order_externPromotionMoney_layout = Utils.findRequiredViewAsType(source, R.id.order_externPromotionMoney_layout, "field 'order_externPromotionMoney_layout'", LinearLayout.class);
    target.order_externPromotionMoney = Utils.findRequiredViewAsType(source, R.id.order_externPromotionMoney, "field 'order_externPromotionMoney'", TextView.class);
    target.order_externPromotionMoney_tv = Utils.findRequiredViewAsType(source, R.id.order_externPromotionMoney_tv, "field 'order_externPromotionMoney_tv'", TextView.class);
    target.order_OrderCode_layout = Utils.findRequiredViewAsType(source, R.id.order_OrderCode_layout, "field 'order_OrderCode_layout'", LinearLayout.class);
    target.order_OrderCode_iv = Utils.findRequiredViewAsType(source, R.id.order_OrderCode_iv, "field 'order_OrderCode_iv'", ImageView.class);
    target.order_OrderCode_tv = Utils.findRequiredViewAsType(source, R.id.order_OrderCode_tv, "field 'order_OrderCode_tv'", TextView.class);
    target.order_autoDate_layout = Utils.findRequiredViewAsType(source, R.id.order_autoDate_layout, "field 'order_autoDate_layout'", LinearLayout.class);
    target.order_autoDate = Utils.findRequiredViewAsType(source, R.id.order_autoDate, "field 'order_autoDate'", TextView.class);
    target.order_type = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'order_type'", TextView.class);
    target.order_RefuseReason_layout = Utils.findRequiredViewAsType(source, R.id.order_RefuseReason_layout, "field 'order_RefuseReason_layout'", LinearLayout.class);
    target.order_RefuseReason = Utils.findRequiredViewAsType(source, R.id.order_RefuseReason, "field 'order_RefuseReason'", TextView.class);
    target.order_reason_layout = Utils.findRequiredViewAsType(source, R.id.order_reason_layout, "field 'order_reason_layout'", LinearLayout.class);
    target.order_ActiveTableware_layout = Utils.findRequiredViewAsType(source, R.id.order_ActiveTableware_layout, "field 'order_ActiveTableware_layout'", LinearLayout.class);
    target.order_ActiveTableware = Utils.findRequiredViewAsType(source, R.id.order_ActiveTableware, "field 'order_ActiveTableware'", TextView.class);
    target.order_contact_tv = Utils.findRequiredViewAsType(source, R.id.order_contact_tv, "field 'order_contact_tv'", TextView.class);
    target.oreder_ContactInformation_tv = Utils.findRequiredViewAsType(source, R.id.oreder_ContactInformation_tv, "field 'oreder_ContactInformation_tv'", TextView.class);
    target.order_boxPrice_layout = Utils.findRequiredViewAsType(source, R.id.order_boxPrice_layout, "field 'order_boxPrice_layout'", LinearLayout.class);
    target.order_boxPrice = Utils.findRequiredViewAsType(source, R.id.order_boxPrice, "field 'order_boxPrice'", TextView.class);
    target.order_platformChannelCode_layout = Utils.findRequiredViewAsType(source, R.id.order_platformChannelCode_layout, "field 'order_platformChannelCode_layout'", LinearLayout.class);
    target.order_platformChannelCode = Utils.findRequiredViewAsType(source, R.id.order_platformChannelCode, "field 'order_platformChannelCode'", TextView.class);
    target.order_shopsMemberDiscountMoney_layout = Utils.findRequiredViewAsType(source, R.id.order_shopsMemberDiscountMoney_layout, "field 'order_shopsMemberDiscountMoney_layout'", LinearLayout.class);
    target.order_shopsMemberDiscountMoney_tv = Utils.findRequiredViewAsType(source, R.id.order_shopsMemberDiscountMoney_tv, "field 'order_shopsMemberDiscountMoney_tv'", TextView.class);
    target.order_shopsDiscountMoney_layout = Utils.findRequiredViewAsType(source, R.id.order_shopsDiscountMoney_layout, "field 'order_shopsDiscountMoney_layout'", LinearLayout.class);
    target.order_shopsDiscountMoney_tv = Utils.findRequiredViewAsType(source, R.id.order_shopsDiscountMoney_tv, "field 'order_shopsDiscountMoney_tv'", TextView.class);
    target.order_cost_layout = Utils.findRequiredViewAsType(source, R.id.order_cost_layout, "field 'order_cost_layout'", LinearLayout.class);
    target.order_integral_layout = Utils.findRequiredViewAsType(source, R.id.order_integral_layout, "field 'order_integral_layout'", LinearLayout.class);
    target.order_integral = Utils.findRequiredViewAsType(source, R.id.order_integral, "field 'order_integral'", TextView.class);
    // Each money row from here down is a layout and a TextView pair, so the activity can hide a
    // whole row through the layout field while writing the amount to the text field.
    target.order_shopsYogoMoney_layout = Utils.findRequiredViewAsType(source, R.id.order_shopsYogoMoney_layout, "field 'order_shopsYogoMoney_layout'", LinearLayout.class);
    target.order_shopsYogoMoney = Utils.findRequiredViewAsType(source, R.id.order_shopsYogoMoney, "field 'order_shopsYogoMoney'", TextView.class);
    target.order_cashCouponMoney_layout = Utils.findRequiredViewAsType(source, R.id.order_cashCouponMoney_layout, "field 'order_cashCouponMoney_layout'", LinearLayout.class);
    target.order_cashCouponMoney = Utils.findRequiredViewAsType(source, R.id.order_cashCouponMoney, "field 'order_cashCouponMoney'", TextView.class);
    target.orderVipName_layout = Utils.findRequiredViewAsType(source, R.id.orderVipName_layout, "field 'orderVipName_layout'", LinearLayout.class);
    target.orderVipName_tv = Utils.findRequiredViewAsType(source, R.id.orderVipName_tv, "field 'orderVipName_tv'", TextView.class);
    target.order_remarkInfo_layout = Utils.findRequiredViewAsType(source, R.id.order_remarkInfo_layout, "field 'order_remarkInfo_layout'", LinearLayout.class);
    target.order_remark_tv = Utils.findRequiredViewAsType(source, R.id.order_remark_tv, "field 'order_remark_tv'", TextView.class);
    // Same click pattern again; purchase_consumption_record_tv is both a TextView field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.purchase_consumption_record_tv, "field 'purchase_consumption_record_tv' and method 'purchase_consumption_record_tv'");
    target.purchase_consumption_record_tv = Utils.castView(view, R.id.purchase_consumption_record_tv, "field 'purchase_consumption_record_tv'", TextView.class);
    purchaseConsumptionRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.purchase_consumption_record_tv();
      }
    });
    // Same click pattern for purchase_Last_remark_tv, which calls
    // target.purchase_Last_remark_tv().
    view = Utils.findRequiredView(source, R.id.purchase_Last_remark_tv, "field 'purchase_Last_remark_tv' and method 'purchase_Last_remark_tv'");
    target.purchase_Last_remark_tv = Utils.castView(view, R.id.purchase_Last_remark_tv, "field 'purchase_Last_remark_tv'", TextView.class);
    purchaseLastRemarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.purchase_Last_remark_tv();
      }
    });
    // Message has only a method part because no activity field holds this view; the view is still
    // required, so a missing id throws here.
    view = Utils.findRequiredView(source, R.id.order_Businesses_layout, "method 'order_Businesses_layout'");
    orderBusinessesLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.order_Businesses_layout();
      }
    });
    // Click-only binding like the one above; order_otherBusinesses_layout differs from
    // order_otherBusinesses_iv, which has both a field and a listener.
    view = Utils.findRequiredView(source, R.id.order_otherBusinesses_layout, "method 'order_otherBusinesses_layout'");
    orderOtherBusinessesLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.order_otherBusinesses_layout();
      }
    });
    // Last binding; if any lookup above threw, the constructor stops there, leaving earlier fields
    // set and listeners attached with no Unbinder returned to clear them.
    view = Utils.findRequiredView(source, R.id.order_phone_tv, "method 'order_phone_tv'");
    orderPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.order_phone_tv();
      }
    });
  }

  /**
   * Clears what the constructor set; call it once when the views are done with, since a second
   * call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled so the rest of the method can still reach the
    // activity.
    OrderRecordDetailActivity target = this.target;
    // A null target means unbind() already ran (or the object was never bound), so repeat calls
    // fail loudly instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields so a throw from a later line still leaves this binder
    // marked as used.
    this.target = null;

    // Fields are nulled in the same order they were assigned; only views that had a field are
    // nulled here, so the three click-only views are handled solely by the listener block below.
    target.order_layout = null;
    target.nav_iv_Share = null;
    target.btn_nav_save = null;
    target.order_promotionLogo = null;
    target.order_serviceTypeName = null;
    target.order_price = null;
    target.order_count = null;
    target.order_countPrice = null;
    target.order_preferential = null;
    target.order_promotionMoney = null;
    target.order_RealPay = null;
    target.order_orderNumber = null;
    target.order_orderDate = null;
    target.order_paymentOption = null;
    target.order_paymentDate = null;
    target.order_phone = null;
    target.order_phone_layout = null;
    target.order_consumptionDate_layout = null;
    target.order_consumptionDate = null;
    target.order_refund_layout = null;
    target.order_describe_layout = null;
    target.order_refund_info_layout = null;
    target.order_business_refund_auditTime_layout = null;
    target.order_business_refund_auditSuggestion_layout = null;
    target.order_business_auditTime = null;
    target.order_business_auditSuggestion = null;
    target.order_refund_type_layout = null;
    target.order_refund_amount_layout = null;
    target.order_refundType = null;
    target.order_refundAmount = null;
    target.order_bottom_layout = null;
    // order_refund is nulled here as a field, while its listener is cleared later through
    // orderRefundClickView, which holds the same view.
    target.order_refund = null;
    target.order_refund_tv = null;
    target.order_refund_type = null;
    target.purchase_tv_no = null;
    target.purchase_tv_ok = null;
    target.purchase_tv_pos = null;
    target.purchase_tv_merchants = null;
    target.purchase_tv_customer = null;
    target.purchase_tv_distribution = null;
    target.order_round_1 = null;
    target.order_round_2 = null;
    target.order_round_3 = null;
    target.order_round_4 = null;
    target.order_line_1 = null;
    target.order_line_2 = null;
    target.order_line_3 = null;
    target.order_tv_round = null;
    target.order_submitTime = null;
    target.order_reason = null;
    target.order_explain = null;
    target.order_tv_Agreed = null;
    target.order_auditTime = null;
    target.order_auditTime_ = null;
    target.order_content = null;
    target.order_auditSuggestion = null;
    target.order_ArriveTime = null;
    target.order_reason_ = null;
    target.order_refund_amount = null;
    target.order_refundNO = null;
    target.order_application_time = null;
    target.order_explain_ = null;
    target.order_row_layout = null;
    target.order_tv_code = null;
    // Nulling the activity field does not detach this view's listener; that happens through
    // orderOtherBusinessesIvClickView below.
    target.order_otherBusinesses_iv = null;
    target.order_businessesLogo_tv = null;
    target.order_businessesName_tv = null;
    target.order_distance_tv = null;
    target.order_description_tv_ = null;
    target.order_description_tv = null;
    target.order_date_tv = null;
    target.order_Advance_tv = null;
    target.order_limitQuantity_tv = null;
    target.order_couponDescription_layout = null;
    target.order_couponDescription_tv = null;
    target.orderBuyID_layout = null;
    target.orderBuy_ID = null;
    target.order_RealPay_layout = null;
    target.order_platform_layout = null;
    target.platform_price_tv = null;
    target.platform_subsidies_tv = null;
    target.platform_brokerageMoney_tv = null;
    target.platform_MoneyType_tv = null;
    target.platform_Money_tv = null;
    target.platform_poundage_tv = null;
    target.order_promotion_tv = null;
    // Both order_info_layout and order_Info_layout are cleared; they are separate fields bound
    // from separate ids.
    target.order_info_layout = null;
    target.order_info_layout_ = null;
    target.order_busines_layout = null;
    target.order_remind_layout = null;
    target.order_attention_layout = null;
    target.order_priceInfo_layout = null;
    target.order_priceInfo_layout_ = null;
    target.order_Info_layout = null;
    target.order_name_tv = null;
    target.order_promotionLogo_ = null;
    target.order_serviceTypeName_ = null;
    target.order_serviceTypeName_2 = null;
    target.order_serviceTypeName_3 = null;
    target.order_price_ = null;
    target.order_price_2 = null;
    target.order_count_ = null;
    target.order_countPrice_ = null;
    target.order_preferential_ = null;
    target.order_RealPay_ = null;
    target.order_distribution_info_layout = null;
    target.order_distribution_layout = null;
    target.order_contact_layout = null;
    target.order_distribution_title = null;
    target.order_distribution_date = null;
    target.oreder_address_tv = null;
    target.oreder_contact_tv = null;
    // Clears the field that was filled from R.id.order_distribution; the nulled name matches the
    // field, not the id.
    target.order_distri_layout = null;
    target.order_distributionDate_layout = null;
    target.order_startDelivery_layout = null;
    target.order_endDeliveryTime_layout = null;
    target.order_remark_layout = null;
    target.order_order_spell_group_layout = null;
    target.order_spell_tv_info = null;
    target.order_spell_tv_time = null;
    target.order_spell_row_people = null;
    target.order_distribution_way = null;
    target.order_distributionDate = null;
    target.order_startDeliveryTime = null;
    target.order_endDeliveryTime = null;
    target.order_remark = null;
    target.order_tv_orderCount = null;
    target.order_tv_refundCount = null;
    target.order_credentials_layout = null;
    target.order_credentials = null;
    target.order_refundInfo_layout = null;
    target.order_info_content = null;
    target.order_tv_number = null;
    target.order_tv_amount = null;
    target.order_line = null;
    target.order_goods_layout = null;
    target.order_goods_content = null;
    target.order_BasicFreight_layout = null;
    target.order_BasicFreight = null;
    target.order_plasticBagsPrice_layout = null;
    target.order_plasticBagsPrice = null;
    target.order_calculationDiscountMoney_layout = null;
    target.order_calculationDiscountMoney_tv = null;
    target.order_calculationDiscountMoney = null;
    target.order_externPromotionMoney_layout = null;
    target.order_externPromotionMoney = null;
    target.order_externPromotionMoney_tv = null;
    target.order_OrderCode_layout = null;
    target.order_OrderCode_iv = null;
    target.order_OrderCode_tv = null;
    target.order_autoDate_layout = null;
    target.order_autoDate = null;
    target.order_type = null;
    target.order_RefuseReason_layout = null;
    target.order_RefuseReason = null;
    target.order_reason_layout = null;
    target.order_ActiveTableware_layout = null;
    target.order_ActiveTableware = null;
    target.order_contact_tv = null;
    target.oreder_ContactInformation_tv = null;
    target.order_boxPrice_layout = null;
    target.order_boxPrice = null;
    target.order_platformChannelCode_layout = null;
    target.order_platformChannelCode = null;
    target.order_shopsMemberDiscountMoney_layout = null;
    target.order_shopsMemberDiscountMoney_tv = null;
    target.order_shopsDiscountMoney_layout = null;
    target.order_shopsDiscountMoney_tv = null;
    target.order_cost_layout = null;
    target.order_integral_layout = null;
    target.order_integral = null;
    target.order_shopsYogoMoney_layout = null;
    target.order_shopsYogoMoney = null;
    target.order_cashCouponMoney_layout = null;
    target.order_cashCouponMoney = null;
    target.orderVipName_layout = null;
    target.orderVipName_tv = null;
    target.order_remarkInfo_layout = null;
    target.order_remark_tv = null;
    // The last two click-bound TextView fields are cleared here; their listeners go in the next
    // block.
    target.purchase_consumption_record_tv = null;
    target.purchase_Last_remark_tv = null;

    // Removing each listener drops the anonymous class that captured the activity; skipping it
    // would leave a view still calling the old activity's methods on a tap.
    navShareClickView.setOnClickListener(null);
    navShareClickView = null;
    orderRefundClickView.setOnClickListener(null);
    orderRefundClickView = null;
    purchaseNoClickView.setOnClickListener(null);
    purchaseNoClickView = null;
    purchaseOkClickView.setOnClickListener(null);
    purchaseOkClickView = null;
    purchasePosClickView.setOnClickListener(null);
    purchasePosClickView = null;
    purchaseMerchantsClickView.setOnClickListener(null);
    purchaseMerchantsClickView = null;
    purchaseCustomerClickView.setOnClickListener(null);
    purchaseCustomerClickView = null;
    purchaseDistributionClickView.setOnClickListener(null);
    purchaseDistributionClickView = null;
    orderOtherBusinessesIvClickView.setOnClickListener(null);
    orderOtherBusinessesIvClickView = null;
    orderInfoClickView.setOnClickListener(null);
    orderInfoClickView = null;
    orderInfo2ClickView.setOnClickListener(null);
    orderInfo2ClickView = null;
    orderDistributionInfoClickView.setOnClickListener(null);
    orderDistributionInfoClickView = null;
    purchaseConsumptionRecordClickView.setOnClickListener(null);
    purchaseConsumptionRecordClickView = null;
    purchaseLastRemarkClickView.setOnClickListener(null);
    purchaseLastRemarkClickView = null;
    // These three views have no activity fields, so clearing their listeners here is the only
    // teardown they receive.
    orderBusinessesLayoutClickView.setOnClickListener(null);
    orderBusinessesLayoutClickView = null;
    orderOtherBusinessesLayoutClickView.setOnClickListener(null);
    orderOtherBusinessesLayoutClickView = null;
    // After this line the binder holds no views, no activity and no listeners, and any further
    // unbind() call throws at the null check above.
    orderPhoneClickView.setOnClickListener(null);
    orderPhoneClickView = null;
  }
}

/*
 * Connects a StoredOrderDetailActivity to the views of its layout and sends four clicks back to
 * it. The constructor looks up each view by resource id under one root view, casts it to the
 * declared widget type and writes it straight into the activity's fields. Four of those views also
 * get a debouncing click listener that calls a no-argument method on the activity, and the
 * listener's view is kept in a private field here. unbind reverses both steps and may run only
 * once: it nulls the activity's view fields, then detaches and drops the four listeners.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class StoredOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is set to null at the start of unbind, which is how a
     * second unbind call is detected.
     */
    private StoredOrderDetailActivity target;

    /**
     * Phone icon view, kept only so unbind can remove the listener that points back to the
     * activity.
     */
    private View view8a6;

    /**
     * View for the order_otherBusinesses_iv click, held for the same listener cleanup.
     */
    private View view5ee;

    /**
     * The businesses row has no activity field, so this reference is the only way unbind can reach
     * it to clear its listener.
     */
    private View viewba6;

    /**
     * Like viewba6, this is a listener-only view with no field on the activity.
     */
    private View view2af;

    @UiThread
    public StoredOrderDetailActivity_ViewBinding(StoredOrderDetailActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set. Otherwise the required lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoredOrderDetailActivity_ViewBinding(final StoredOrderDetailActivity target, View source) {
        this.target = target;

        // Scratch holder reused for each view that needs a listener, whether or not it also fills
        // a field.
        View view;
        // Each findRequiredViewAsType call throws if the id is absent under source or the view is
        // not of the given class, and the quoted string names the field in that error. Binding
        // stops at the first failure, leaving the fields assigned before it set and the rest
        // untouched.
        target.order_info_layout = Utils.findRequiredViewAsType(source, R.id.order_info_layout, "field 'order_info_layout'", LinearLayout.class);
        target.order_promotionLogo = Utils.findRequiredViewAsType(source, R.id.order_promotionLogo, "field 'order_promotionLogo'", ImageView.class);
        target.order_serviceTypeName = Utils.findRequiredViewAsType(source, R.id.order_serviceTypeName, "field 'order_serviceTypeName'", TextView.class);
        target.order_price = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'order_price'", TextView.class);
        target.order_count = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'order_count'", TextView.class);
        // order_Info_layout and order_info_layout differ only in case, so they are distinct ids
        // and distinct fields.
        target.order_Info_layout = Utils.findRequiredViewAsType(source, R.id.order_Info_layout, "field 'order_Info_layout'", LinearLayout.class);
        target.order_platformChannelCode_layout = Utils.findRequiredViewAsType(source, R.id.order_platformChannelCode_layout, "field 'order_platformChannelCode_layout'", LinearLayout.class);
        target.order_phone_layout = Utils.findRequiredViewAsType(source, R.id.order_phone_layout, "field 'order_phone_layout'", LinearLayout.class);
        target.order_type = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'order_type'", TextView.class);
        target.order_orderNumber = Utils.findRequiredViewAsType(source, R.id.order_orderNumber, "field 'order_orderNumber'", TextView.class);
        target.order_orderDate = Utils.findRequiredViewAsType(source, R.id.order_orderDate, "field 'order_orderDate'", TextView.class);
        target.order_paymentOption = Utils.findRequiredViewAsType(source, R.id.order_paymentOption, "field 'order_paymentOption'", TextView.class);
        target.order_paymentDate = Utils.findRequiredViewAsType(source, R.id.order_paymentDate, "field 'order_paymentDate'", TextView.class);
        target.order_platformChannelCode = Utils.findRequiredViewAsType(source, R.id.order_platformChannelCode, "field 'order_platformChannelCode'", TextView.class);
        target.order_contact_tv = Utils.findRequiredViewAsType(source, R.id.order_contact_tv, "field 'order_contact_tv'", TextView.class);
        target.order_phone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'order_phone'", TextView.class);
        target.order_priceInfo_layout = Utils.findRequiredViewAsType(source, R.id.order_priceInfo_layout, "field 'order_priceInfo_layout'", LinearLayout.class);
        target.order_countPrice = Utils.findRequiredViewAsType(source, R.id.order_countPrice, "field 'order_countPrice'", TextView.class);
        target.order_promotion_tv = Utils.findRequiredViewAsType(source, R.id.order_promotion_tv, "field 'order_promotion_tv'", TextView.class);
        target.order_preferential = Utils.findRequiredViewAsType(source, R.id.order_preferential, "field 'order_preferential'", TextView.class);
        target.order_calculationDiscountMoney_tv = Utils.findRequiredViewAsType(source, R.id.order_calculationDiscountMoney_tv, "field 'order_calculationDiscountMoney_tv'", TextView.class);
        target.order_calculationDiscountMoney = Utils.findRequiredViewAsType(source, R.id.order_calculationDiscountMoney, "field 'order_calculationDiscountMoney'", TextView.class);
        target.order_externPromotionMoney_tv = Utils.findRequiredViewAsType(source, R.id.order_externPromotionMoney_tv, "field 'order_externPromotionMoney_tv'", TextView.class);
        target.order_externPromotionMoney = Utils.findRequiredViewAsType(source, R.id.order_externPromotionMoney, "field 'order_externPromotionMoney'", TextView.class);
        target.order_RealPay = Utils.findRequiredViewAsType(source, R.id.order_RealPay, "field 'order_RealPay'", TextView.class);
        target.platform_price_tv = Utils.findRequiredViewAsType(source, R.id.platform_price_tv, "field 'platform_price_tv'", TextView.class);
        target.platform_subsidies_tv = Utils.findRequiredViewAsType(source, R.id.platform_subsidies_tv, "field 'platform_subsidies_tv'", TextView.class);
        target.platform_brokerageMoney_tv = Utils.findRequiredViewAsType(source, R.id.platform_brokerageMoney_tv, "field 'platform_brokerageMoney_tv'", TextView.class);
        target.platform_poundage_tv = Utils.findRequiredViewAsType(source, R.id.platform_poundage_tv, "field 'platform_poundage_tv'", TextView.class);
        target.platform_MoneyType_tv = Utils.findRequiredViewAsType(source, R.id.platform_MoneyType_tv, "field 'platform_MoneyType_tv'", TextView.class);
        target.platform_Money_tv = Utils.findRequiredViewAsType(source, R.id.platform_Money_tv, "field 'platform_Money_tv'", TextView.class);
        target.order_calculationDiscountMoney_layout = Utils.findRequiredViewAsType(source, R.id.order_calculationDiscountMoney_layout, "field 'order_calculationDiscountMoney_layout'", LinearLayout.class);
        target.order_externPromotionMoney_layout = Utils.findRequiredViewAsType(source, R.id.order_externPromotionMoney_layout, "field 'order_externPromotionMoney_layout'", LinearLayout.class);
        target.order_RealPay_layout = Utils.findRequiredViewAsType(source, R.id.order_RealPay_layout, "field 'order_RealPay_layout'", LinearLayout.class);
        target.order_platform_layout = Utils.findRequiredViewAsType(source, R.id.order_platform_layout, "field 'order_platform_layout'", LinearLayout.class);
        target.order_GiftStireValue_tv = Utils.findRequiredViewAsType(source, R.id.order_GiftStireValue_tv, "field 'order_GiftStireValue_tv'", TextView.class);
        target.order_total_tv = Utils.findRequiredViewAsType(source, R.id.order_total_tv, "field 'order_total_tv'", TextView.class);
        target.order_businessesLogo_tv = Utils.findRequiredViewAsType(source, R.id.order_businessesLogo_tv, "field 'order_businessesLogo_tv'", ImageView.class);
        // The view is looked up once, untyped, so the same view can serve both as a field (after
        // castView) and as a click source. The description names both the field and the method, so
        // a failure reports which binding needed the view.
        view = Utils.findRequiredView(source, R.id.order_phone_tv, "field 'order_phone_tv' and method 'order_phone_tv'");
        target.order_phone_tv = Utils.castView(view, R.id.order_phone_tv, "field 'order_phone_tv'", ImageView.class);
        view8a6 = view;
        // DebouncingOnClickListener handles a tap only while the library's shared enabled flag is
        // set. It clears the flag and posts its re-enable to the main thread, so a second tap on
        // any debounced view before then is dropped. A quick double tap therefore calls
        // order_phone_tv once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final constructor parameter captured here, so this listener keeps
                // the activity reachable from the view until unbind detaches it.
                target.order_phone_tv();
            }
        });
        target.order_businessesName_tv = Utils.findRequiredViewAsType(source, R.id.order_businessesName_tv, "field 'order_businessesName_tv'", TextView.class);
        target.order_distance_tv = Utils.findRequiredViewAsType(source, R.id.order_distance_tv, "field 'order_distance_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_otherBusinesses_iv, "field 'order_otherBusinesses_iv' and method 'order_otherBusinesses_iv'");
        // Bound as a TextView. castView throws if the view with this id has a different class.
        target.order_otherBusinesses_iv = Utils.castView(view, R.id.order_otherBusinesses_iv, "field 'order_otherBusinesses_iv'", TextView.class);
        view5ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.order_otherBusinesses_iv();
            }
        });
        target.order_MemberName = Utils.findRequiredViewAsType(source, R.id.order_MemberName, "field 'order_MemberName'", TextView.class);
        target.order_ShopsMemberName = Utils.findRequiredViewAsType(source, R.id.order_ShopsMemberName, "field 'order_ShopsMemberName'", TextView.class);
        target.order_ShopsMemberPhone = Utils.findRequiredViewAsType(source, R.id.order_ShopsMemberPhone, "field 'order_ShopsMemberPhone'", TextView.class);
        target.order_busines_layout = Utils.findRequiredViewAsType(source, R.id.order_busines_layout, "field 'order_busines_layout'", LinearLayout.class);
        // Listener only. The description names just the method, and no activity field receives
        // this view.
        view = Utils.findRequiredView(source, R.id.order_Businesses_layout, "method 'order_Businesses_layout'");
        viewba6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.order_Businesses_layout();
            }
        });
        // A second listener-only view. Its click goes to order_otherBusinesses_layout, separate
        // from the order_otherBusinesses_iv handler above.
        view = Utils.findRequiredView(source, R.id.order_otherBusinesses_layout, "method 'order_otherBusinesses_layout'");
        view2af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.order_otherBusinesses_layout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoredOrderDetailActivity target = this.target;
        // Guards against a second unbind. this.target is cleared right after this check, before
        // anything else can throw, so any later call reaches this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, activity code that reads these fields gets null. Such reads must not
        // happen once unbind has run.
        target.order_info_layout = null;
        target.order_promotionLogo = null;
        target.order_serviceTypeName = null;
        target.order_price = null;
        target.order_count = null;
        target.order_Info_layout = null;
        target.order_platformChannelCode_layout = null;
        target.order_phone_layout = null;
        target.order_type = null;
        target.order_orderNumber = null;
        target.order_orderDate = null;
        target.order_paymentOption = null;
        target.order_paymentDate = null;
        target.order_platformChannelCode = null;
        target.order_contact_tv = null;
        target.order_phone = null;
        target.order_priceInfo_layout = null;
        target.order_countPrice = null;
        target.order_promotion_tv = null;
        target.order_preferential = null;
        target.order_calculationDiscountMoney_tv = null;
        target.order_calculationDiscountMoney = null;
        target.order_externPromotionMoney_tv = null;
        target.order_externPromotionMoney = null;
        target.order_RealPay = null;
        target.platform_price_tv = null;
        target.platform_subsidies_tv = null;
        target.platform_brokerageMoney_tv = null;
        target.platform_poundage_tv = null;
        target.platform_MoneyType_tv = null;
        target.platform_Money_tv = null;
        target.order_calculationDiscountMoney_layout = null;
        target.order_externPromotionMoney_layout = null;
        target.order_RealPay_layout = null;
        target.order_platform_layout = null;
        target.order_GiftStireValue_tv = null;
        target.order_total_tv = null;
        target.order_businessesLogo_tv = null;
        target.order_phone_tv = null;
        target.order_businessesName_tv = null;
        target.order_distance_tv = null;
        target.order_otherBusinesses_iv = null;
        target.order_MemberName = null;
        target.order_ShopsMemberName = null;
        target.order_ShopsMemberPhone = null;
        target.order_busines_layout = null;

        // Clearing each listener drops the anonymous listener, and with it that view's reference
        // to the activity. The view field is then nulled as well.
        view8a6.setOnClickListener(null);
        view8a6 = null;
        view5ee.setOnClickListener(null);
        view5ee = null;
        viewba6.setOnClickListener(null);
        viewba6 = null;
        view2af.setOnClickListener(null);
        view2af = null;
    }
}

/*
 * Connects the views of a GoodsAddActivity layout to the activity's fields and sends clicks on 20
 * of those views to no-argument handler methods on the same activity. The constructor looks up
 * each view by id under a root view. It casts the view to the field's declared type and stores it,
 * and throws as soon as a view is missing or has the wrong type. Each view that has a click
 * handler is also kept in a field of this object, wrapped in a debouncing listener that calls the
 * matching activity method. unbind reverses all of this: it nulls every activity field the
 * constructor set, detaches every listener, and drops the activity reference. It may run only once
 * per binding.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.xrichtext.RichTextView;

/**
 * Holds the bound activity and the click-target views. An instance is live from construction until
 * unbind, and any later unbind call throws because the activity reference is gone by then.
 */
public class GoodsAddActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled and whose methods handle clicks. It is set once in the
     * constructor and nulled by unbind, and that null is what marks this binding as cleared.
     */
    private GoodsAddActivity target;

    /**
     * Each click-target view is kept here so that unbind can remove its listener later. The
     * listeners capture the activity directly, so without that removal a view would keep calling
     * into the activity after unbinding.
     */
    private View goodsSpecificationsClickView;
    private View goodsSaveClickView;
    private View goodsUpClickView;
    private View goodsDistributionLayoutClickView;
    private View goodsBingLayoutClickView;
    private View goodsChargingBingLayoutClickView;
    private View goodsCashCouponAddTvClickView;
    private View goodsTxPickupStartDateClickView;
    private View goodsTxPickupEndDateClickView;
    /**
     * From goodsWaitDayLayoutClickView down, the views are looked up only for their click handler
     * and are never assigned to an activity field here.
     */
    private View goodsWaitDayLayoutClickView;
    private View goodsWaitHourLayoutClickView;
    private View goodsIvPickupStartDateClickView;
    private View goodsIvPickupEndDateClickView;
    private View goodsChannelShowLayoutClickView;
    private View goodsAttributeLayoutClickView;
    private View goodsCategoryLayoutClickView;
    private View goodsSpecificationsLayoutClickView;
    private View goodsClassificationLayoutClickView;
    private View goodsHotTagLayoutClickView;
    private View goodsBtnIntroduceClickView;

    /**
     * Entry point that binds against the activity's whole window.
     */
    @UiThread
    public GoodsAddActivity_ViewBinding(GoodsAddActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // full window. The activity's content view must already be set, or the first required
        // lookup finds nothing and throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all binding in one pass, in the order written. If any lookup or cast fails partway, the
     * exception propagates: the fields assigned before that point stay assigned, and no Unbinder
     * is returned to clear them.
     */
    @UiThread
    public GoodsAddActivity_ViewBinding(final GoodsAddActivity target, View source) {
        // Stored first so unbind can reach the activity. The click handlers below use the final
        // parameter, not this field, so nulling this field does not stop them.
        this.target = target;

        // Scratch variable, reused for every view that needs both a field and a listener, or a
        // listener only.
        View view;
        // findRequiredViewAsType searches under source by id and throws IllegalStateException if
        // the view is absent or is not of the given class. The quoted text only feeds that
        // exception's message, naming the field that failed to bind.
        target.goods_tv_category = Utils.findRequiredViewAsType(source, R.id.goods_tv_category, "field 'goods_tv_category'", TextView.class);
        target.goods_tv_classification = Utils.findRequiredViewAsType(source, R.id.goods_tv_classification, "field 'goods_tv_classification'", TextView.class);
        target.goods_tv_hotTag = Utils.findRequiredViewAsType(source, R.id.goods_tv_hotTag, "field 'goods_tv_hotTag'", TextView.class);
        target.goods_tv_Attribute = Utils.findRequiredViewAsType(source, R.id.goods_tv_Attribute, "field 'goods_tv_Attribute'", TextView.class);
        target.goods_tv_freight = Utils.findRequiredViewAsType(source, R.id.goods_tv_freight, "field 'goods_tv_freight'", TextView.class);
        target.goods_tv_introduce = Utils.findRequiredViewAsType(source, R.id.goods_tv_introduce, "field 'goods_tv_introduce'", TextView.class);
        target.goods_tv_name = Utils.findRequiredViewAsType(source, R.id.goods_tv_name, "field 'goods_tv_name'", TextView.class);
        // The custom types ClearEditText, RowLayout, RichTextView and SwitchButton are bound the
        // same way. A layout that declares a different widget under one of these ids fails here,
        // at bind time.
        target.goods_etv_name = Utils.findRequiredViewAsType(source, R.id.goods_etv_name, "field 'goods_etv_name'", ClearEditText.class);
        target.goods_edtx_oldPrice = Utils.findRequiredViewAsType(source, R.id.goods_edtx_oldPrice, "field 'goods_edtx_oldPrice'", ClearEditText.class);
        target.goods_edtx_price = Utils.findRequiredViewAsType(source, R.id.goods_edtx_price, "field 'goods_edtx_price'", ClearEditText.class);
        target.store_etx_vipPrice = Utils.findRequiredViewAsType(source, R.id.store_etx_vipPrice, "field 'store_etx_vipPrice'", ClearEditText.class);
        target.store_etx_goodsPurchasePrice = Utils.findRequiredViewAsType(source, R.id.store_etx_goodsPurchasePrice, "field 'store_etx_goodsPurchasePrice'", ClearEditText.class);
        target.goods_edtx_count = Utils.findRequiredViewAsType(source, R.id.goods_edtx_count, "field 'goods_edtx_count'", ClearEditText.class);
        target.goods_tx_introduce = Utils.findRequiredViewAsType(source, R.id.goods_tx_introduce, "field 'goods_tx_introduce'", RichTextView.class);
        target.goods_edtx_limitQuantity = Utils.findRequiredViewAsType(source, R.id.goods_edtx_limitQuantity, "field 'goods_edtx_limitQuantity'", ClearEditText.class);
        target.goods_etx_freight = Utils.findRequiredViewAsType(source, R.id.goods_etx_freight, "field 'goods_etx_freight'", ClearEditText.class);
        target.goods_goodsSpecifications_layout = Utils.findRequiredViewAsType(source, R.id.goods_goodsSpecifications_layout, "field 'goods_goodsSpecifications_layout'", RowLayout.class);
        // For a view that has both a field and a click handler, lookup and cast are split.
        // findRequiredView checks only that the view is present, and its message names both the
        // field and the method that need it.
        view = Utils.findRequiredView(source, R.id.goods_goodsSpecifications, "field 'goods_goodsSpecifications' and method 'goods_goodsSpecifications'");
        // castView then checks the type. The untyped view is what gets stored for the listener,
        // since attaching and removing a listener needs only View methods.
        target.goods_goodsSpecifications = Utils.castView(view, R.id.goods_goodsSpecifications, "field 'goods_goodsSpecifications'", LinearLayout.class);
        goodsSpecificationsClickView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has
        // finished being handled, so a quick double tap runs the handler once. The debounce is
        // shared across listeners of this kind, so a tap on another bound view at the same moment
        // is dropped as well.
        goodsSpecificationsClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the activity's no-argument method, so the handler is not told which view
                // was clicked. Each of the 20 targets here has its own listener and its own
                // method, so none needs that information.
                target.goods_goodsSpecifications();
            }
        });
        // Switch buttons are stored only; this binding attaches no listener to them.
        target.goods_switch_btn = Utils.findRequiredViewAsType(source, R.id.goods_switch_btn, "field 'goods_switch_btn'", SwitchButton.class);
        target.goods_switch_purchasing = Utils.findRequiredViewAsType(source, R.id.goods_switch_purchasing, "field 'goods_switch_purchasing'", SwitchButton.class);
        target.goods_switch_OrderLimitQuantity = Utils.findRequiredViewAsType(source, R.id.goods_switch_OrderLimitQuantity, "field 'goods_switch_OrderLimitQuantity'", SwitchButton.class);
        target.goods_switch_Purchase = Utils.findRequiredViewAsType(source, R.id.goods_switch_Purchase, "field 'goods_switch_Purchase'", SwitchButton.class);
        target.goodsSubType_switch_btn = Utils.findRequiredViewAsType(source, R.id.goodsSubType_switch_btn, "field 'goodsSubType_switch_btn'", SwitchButton.class);
        target.goods_switch_isFreePrice = Utils.findRequiredViewAsType(source, R.id.goods_switch_isFreePrice, "field 'goods_switch_isFreePrice'", SwitchButton.class);
        target.goods_switch_activeSpecialOffer = Utils.findRequiredViewAsType(source, R.id.goods_switch_activeSpecialOffer, "field 'goods_switch_activeSpecialOffer'", SwitchButton.class);
        target.goods_photoFileList_layout = Utils.findRequiredViewAsType(source, R.id.goods_photoFileList_layout, "field 'goods_photoFileList_layout'", RowLayout.class);
        target.goods_limitQuantity_layout = Utils.findRequiredViewAsType(source, R.id.goods_limitQuantity_layout, "field 'goods_limitQuantity_layout'", LinearLayout.class);
        // Same split lookup as above. goods_save keeps its Button type on the activity, while the
        // listener goes on the untyped view.
        view = Utils.findRequiredView(source, R.id.goods_save, "field 'goods_save' and method 'goods_save'");
        target.goods_save = Utils.castView(view, R.id.goods_save, "field 'goods_save'", Button.class);
        goodsSaveClickView = view;
        goodsSaveClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_save();
            }
        });
        // goods_UP is bound exactly like goods_save but calls its own handler, so the two buttons
        // never share a code path here.
        view = Utils.findRequiredView(source, R.id.goods_UP, "field 'goods_UP' and method 'goods_UP'");
        target.goods_UP = Utils.castView(view, R.id.goods_UP, "field 'goods_UP'", Button.class);
        goodsUpClickView = view;
        goodsUpClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_UP();
            }
        });
        // The field name and the id differ here. The view with id goods_rv_service lands in
        // purchase_rv_service, and a missing view reports the field name in its message, so search
        // the layout for goods_rv_service.
        target.purchase_rv_service = Utils.findRequiredViewAsType(source, R.id.goods_rv_service, "field 'purchase_rv_service'", RecyclerView.class);
        target.goods_count_layout = Utils.findRequiredViewAsType(source, R.id.goods_count_layout, "field 'goods_count_layout'", LinearLayout.class);
        target.goods_tv_goodsSpecifications = Utils.findRequiredViewAsType(source, R.id.goods_tv_goodsSpecifications, "field 'goods_tv_goodsSpecifications'", TextView.class);
        target.goods_rv_distribution = Utils.findRequiredViewAsType(source, R.id.goods_rv_distribution, "field 'goods_rv_distribution'", RecyclerView.class);
        // The click listener sits on the LinearLayout itself, so a tap anywhere in its bounds that
        // no child consumes reaches goods_distribution_layout.
        view = Utils.findRequiredView(source, R.id.goods_distribution_layout, "field 'goods_distribution_layout' and method 'goods_distribution_layout'");
        target.goods_distribution_layout = Utils.castView(view, R.id.goods_distribution_layout, "field 'goods_distribution_layout'", LinearLayout.class);
        goodsDistributionLayoutClickView = view;
        goodsDistributionLayoutClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_distribution_layout();
            }
        });
        target.goods_distribution_tv = Utils.findRequiredViewAsType(source, R.id.goods_distribution_tv, "field 'goods_distribution_tv'", TextView.class);
        target.box_switch = Utils.findRequiredViewAsType(source, R.id.box_switch, "field 'box_switch'", SwitchButton.class);
        target.goods_box_tv = Utils.findRequiredViewAsType(source, R.id.goods_box_tv, "field 'goods_box_tv'", TextView.class);
        target.goods_box_tv2 = Utils.findRequiredViewAsType(source, R.id.goods_box_tv2, "field 'goods_box_tv2'", TextView.class);
        // box_edit_ and box_edit_2 are checked only as EditText, unlike most text inputs here,
        // which must be ClearEditText.
        target.box_edit_ = Utils.findRequiredViewAsType(source, R.id.box_edit_, "field 'box_edit_'", EditText.class);
        target.box_edit_2 = Utils.findRequiredViewAsType(source, R.id.box_edit_2, "field 'box_edit_2'", EditText.class);
        target.store_etx_index = Utils.findRequiredViewAsType(source, R.id.store_etx_index, "field 'store_etx_index'", ClearEditText.class);
        target.store_etx_numberIndex = Utils.findRequiredViewAsType(source, R.id.store_etx_numberIndex, "field 'store_etx_numberIndex'", ClearEditText.class);
        target.store_etx_stuffBarCodes = Utils.findRequiredViewAsType(source, R.id.store_etx_stuffBarCodes, "field 'store_etx_stuffBarCodes'", ClearEditText.class);
        target.goods_OrderLimitQuantity_layout = Utils.findRequiredViewAsType(source, R.id.goods_OrderLimitQuantity_layout, "field 'goods_OrderLimitQuantity_layout'", LinearLayout.class);
        target.goods_edtx_orderLimitQuantityCount = Utils.findRequiredViewAsType(source, R.id.goods_edtx_orderLimitQuantityCount, "field 'goods_edtx_orderLimitQuantityCount'", ClearEditText.class);
        target.goods_switch_purchaseOpenHourMuiltes = Utils.findRequiredViewAsType(source, R.id.goods_switch_purchaseOpenHourMuiltes, "field 'goods_switch_purchaseOpenHourMuiltes'", SwitchButton.class);
        target.goods_deliveryHour_content = Utils.findRequiredViewAsType(source, R.id.goods_deliveryHour_content, "field 'goods_deliveryHour_content'", LinearLayout.class);
        target.goods_tv_deliveryHour_layout = Utils.findRequiredViewAsType(source, R.id.goods_tv_deliveryHour_layout, "field 'goods_tv_deliveryHour_layout'", LinearLayout.class);
        target.goods_tv_channelShow = Utils.findRequiredViewAsType(source, R.id.goods_tv_channelShow, "field 'goods_tv_channelShow'", TextView.class);
        // Two RelativeLayout click targets follow, each with its own handler. Both cast to the
        // same type, so swapping their ids in the layout would swap which handler runs without any
        // error at bind time.
        view = Utils.findRequiredView(source, R.id.goods_bing_layout, "field 'goods_bing_layout' and method 'goods_bing_layout'");
        target.goods_bing_layout = Utils.castView(view, R.id.goods_bing_layout, "field 'goods_bing_layout'", RelativeLayout.class);
        goodsBingLayoutClickView = view;
        goodsBingLayoutClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_bing_layout();
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_charging_bing_layout, "field 'goods_charging_bing_layout' and method 'goods_charging_bing_layout'");
        target.goods_charging_bing_layout = Utils.castView(view, R.id.goods_charging_bing_layout, "field 'goods_charging_bing_layout'", RelativeLayout.class);
        goodsChargingBingLayoutClickView = view;
        goodsChargingBingLayoutClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_charging_bing_layout();
            }
        });
        // Plain lookups placed between click bindings. Their order relative to the listener setup
        // does not matter, because nothing in the constructor reads a field back.
        target.goods_CashCoupon_layout = Utils.findRequiredViewAsType(source, R.id.goods_CashCoupon_layout, "field 'goods_CashCoupon_layout'", LinearLayout.class);
        target.goods_CashCoupon_rv = Utils.findRequiredViewAsType(source, R.id.goods_CashCoupon_rv, "field 'goods_CashCoupon_rv'", RowLayout.class);
        target.goodsSubType_layout = Utils.findRequiredViewAsType(source, R.id.goodsSubType_layout, "field 'goodsSubType_layout'", RelativeLayout.class);
        target.goods_isFreePrice_layout = Utils.findRequiredViewAsType(source, R.id.goods_isFreePrice_layout, "field 'goods_isFreePrice_layout'", RelativeLayout.class);
        target.goods_freight_layout = Utils.findRequiredViewAsType(source, R.id.goods_freight_layout, "field 'goods_freight_layout'", LinearLayout.class);
        target.goods_box_layout = Utils.findRequiredViewAsType(source, R.id.goods_box_layout, "field 'goods_box_layout'", LinearLayout.class);
        target.store_vipPrice_layout = Utils.findRequiredViewAsType(source, R.id.store_vipPrice_layout, "field 'store_vipPrice_layout'", LinearLayout.class);
        target.goods_channelShow_iv = Utils.findRequiredViewAsType(source, R.id.goods_channelShow_iv, "field 'goods_channelShow_iv'", ImageView.class);
        // A TextView used as a click target. The cast accepts any subclass of TextView, so the
        // layout may also declare a Button under this id.
        view = Utils.findRequiredView(source, R.id.goods_CashCoupon_add_tv, "field 'goods_CashCoupon_add_tv' and method 'goods_CashCoupon_add_tv'");
        target.goods_CashCoupon_add_tv = Utils.castView(view, R.id.goods_CashCoupon_add_tv, "field 'goods_CashCoupon_add_tv'", TextView.class);
        goodsCashCouponAddTvClickView = view;
        goodsCashCouponAddTvClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_CashCoupon_add_tv();
            }
        });
        // goods_wait_tv must be a ClearEditText in the layout, or this cast throws.
        target.goods_wait_tv = Utils.findRequiredViewAsType(source, R.id.goods_wait_tv, "field 'goods_wait_tv'", ClearEditText.class);
        target.goods_wait_iv = Utils.findRequiredViewAsType(source, R.id.goods_wait_iv, "field 'goods_wait_iv'", ImageView.class);
        target.goods_wait_hour_iv = Utils.findRequiredViewAsType(source, R.id.goods_wait_hour_iv, "field 'goods_wait_hour_iv'", ImageView.class);
        // The pickup start date has two click targets. This TextView calls
        // goods_tx_pickupStartDate, while the separate goods_iv_pickupStartDate view bound further
        // down calls a different method, so the two taps can behave differently.
        view = Utils.findRequiredView(source, R.id.goods_tx_pickupStartDate, "field 'goods_tx_pickupStartDate' and method 'goods_tx_pickupStartDate'");
        target.goods_tx_pickupStartDate = Utils.castView(view, R.id.goods_tx_pickupStartDate, "field 'goods_tx_pickupStartDate'", TextView.class);
        goodsTxPickupStartDateClickView = view;
        goodsTxPickupStartDateClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_tx_pickupStartDate();
            }
        });
        // Mirrors the start-date binding for the end date. Its companion goods_iv_pickupEndDate is
        // bound separately below.
        view = Utils.findRequiredView(source, R.id.goods_tx_pickupEndDate, "field 'goods_tx_pickupEndDate' and method 'goods_tx_pickupEndDate'");
        target.goods_tx_pickupEndDate = Utils.castView(view, R.id.goods_tx_pickupEndDate, "field 'goods_tx_pickupEndDate'", TextView.class);
        goodsTxPickupEndDateClickView = view;
        goodsTxPickupEndDateClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_tx_pickupEndDate();
            }
        });
        // The last binding that assigns an activity field; everything after it attaches listeners
        // without storing the view on the activity.
        target.goods_activeSpecialOffer_layout = Utils.findRequiredViewAsType(source, R.id.goods_activeSpecialOffer_layout, "field 'goods_activeSpecialOffer_layout'", RelativeLayout.class);
        // Method-only binding. The message names just the method, and the view is kept only in
        // goodsWaitDayLayoutClickView so unbind can detach it. No type check is applied, because
        // any View can take a click listener.
        view = Utils.findRequiredView(source, R.id.goods_wait_day_layout, "method 'goods_wait_day_layout'");
        goodsWaitDayLayoutClickView = view;
        goodsWaitDayLayoutClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_wait_day_layout();
            }
        });
        // Hour counterpart of the wait-day target, with its own handler.
        view = Utils.findRequiredView(source, R.id.goods_wait_hour_layout, "method 'goods_wait_hour_layout'");
        goodsWaitHourLayoutClickView = view;
        goodsWaitHourLayoutClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_wait_hour_layout();
            }
        });
        // Companion to goods_tx_pickupStartDate above. Both views must exist in the layout,
        // because each lookup here is required.
        view = Utils.findRequiredView(source, R.id.goods_iv_pickupStartDate, "method 'goods_iv_pickupStartDate'");
        goodsIvPickupStartDateClickView = view;
        goodsIvPickupStartDateClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_iv_pickupStartDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_iv_pickupEndDate, "method 'goods_iv_pickupEndDate'");
        goodsIvPickupEndDateClickView = view;
        goodsIvPickupEndDateClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_iv_pickupEndDate();
            }
        });
        // Every field above is assigned before the constructor returns, so those fields are
        // already set when any of these handlers first runs on a click.
        view = Utils.findRequiredView(source, R.id.goods_channelShow_layout, "method 'goods_channelShow_layout'");
        goodsChannelShowLayoutClickView = view;
        goodsChannelShowLayoutClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_channelShow_layout();
            }
        });
        // The attribute, category, specifications, classification and hot-tag targets follow the
        // same method-only pattern. Each calls the activity method named like its id.
        view = Utils.findRequiredView(source, R.id.goods_Attribute_layout, "method 'goods_Attribute_layout'");
        goodsAttributeLayoutClickView = view;
        goodsAttributeLayoutClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_Attribute_layout();
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_category_layout, "method 'goods_category_layout'");
        goodsCategoryLayoutClickView = view;
        goodsCategoryLayoutClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_category_layout();
            }
        });
        // goods_Specifications_layout is a different id from goods_goodsSpecifications bound
        // earlier. The two have different handlers, and only the earlier one is stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.goods_Specifications_layout, "method 'goods_Specifications_layout'");
        goodsSpecificationsLayoutClickView = view;
        goodsSpecificationsLayoutClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_Specifications_layout();
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_classification_layout, "method 'goods_classification_layout'");
        goodsClassificationLayoutClickView = view;
        goodsClassificationLayoutClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_classification_layout();
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_hotTag_layout, "method 'goods_hotTag_layout'");
        goodsHotTagLayoutClickView = view;
        goodsHotTagLayoutClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_hotTag_layout();
            }
        });
        // Last binding. After it the constructor returns and all 20 click targets are live.
        view = Utils.findRequiredView(source, R.id.goods_btn_introduce, "method 'goods_btn_introduce'");
        goodsBtnIntroduceClickView = view;
        goodsBtnIntroduceClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_btn_introduce();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the field can be cleared before the rest runs.
        GoodsAddActivity target = this.target;
        // A second call finds null here and throws, so a caller must not unbind the same binding
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the per-field nulling, so any later call reports the bindings as already
        // cleared instead of repeating the work.
        this.target = null;

        // Nulls every activity field the constructor assigned, in the same order, so the activity
        // no longer holds these views. Activity code that reads these fields afterwards gets null.
        target.goods_tv_category = null;
        target.goods_tv_classification = null;
        target.goods_tv_hotTag = null;
        target.goods_tv_Attribute = null;
        target.goods_tv_freight = null;
        target.goods_tv_introduce = null;
        target.goods_tv_name = null;
        target.goods_etv_name = null;
        target.goods_edtx_oldPrice = null;
        target.goods_edtx_price = null;
        target.store_etx_vipPrice = null;
        target.store_etx_goodsPurchasePrice = null;
        target.goods_edtx_count = null;
        target.goods_tx_introduce = null;
        target.goods_edtx_limitQuantity = null;
        target.goods_etx_freight = null;
        target.goods_goodsSpecifications_layout = null;
        target.goods_goodsSpecifications = null;
        target.goods_switch_btn = null;
        target.goods_switch_purchasing = null;
        target.goods_switch_OrderLimitQuantity = null;
        target.goods_switch_Purchase = null;
        target.goodsSubType_switch_btn = null;
        target.goods_switch_isFreePrice = null;
        target.goods_switch_activeSpecialOffer = null;
        target.goods_photoFileList_layout = null;
        target.goods_limitQuantity_layout = null;
        target.goods_save = null;
        target.goods_UP = null;
        target.purchase_rv_service = null;
        target.goods_count_layout = null;
        target.goods_tv_goodsSpecifications = null;
        target.goods_rv_distribution = null;
        target.goods_distribution_layout = null;
        target.goods_distribution_tv = null;
        target.box_switch = null;
        target.goods_box_tv = null;
        target.goods_box_tv2 = null;
        target.box_edit_ = null;
        target.box_edit_2 = null;
        target.store_etx_index = null;
        target.store_etx_numberIndex = null;
        target.store_etx_stuffBarCodes = null;
        target.goods_OrderLimitQuantity_layout = null;
        target.goods_edtx_orderLimitQuantityCount = null;
        target.goods_switch_purchaseOpenHourMuiltes = null;
        target.goods_deliveryHour_content = null;
        target.goods_tv_deliveryHour_layout = null;
        target.goods_tv_channelShow = null;
        target.goods_bing_layout = null;
        target.goods_charging_bing_layout = null;
        target.goods_CashCoupon_layout = null;
        target.goods_CashCoupon_rv = null;
        target.goodsSubType_layout = null;
        target.goods_isFreePrice_layout = null;
        target.goods_freight_layout = null;
        target.goods_box_layout = null;
        target.store_vipPrice_layout = null;
        target.goods_channelShow_iv = null;
        target.goods_CashCoupon_add_tv = null;
        target.goods_wait_tv = null;
        target.goods_wait_iv = null;
        target.goods_wait_hour_iv = null;
        target.goods_tx_pickupStartDate = null;
        target.goods_tx_pickupEndDate = null;
        target.goods_activeSpecialOffer_layout = null;

        // Removing the listener breaks the link from the view back to the activity that the
        // anonymous listener captured. Nulling the field afterwards drops this binding's own
        // reference to the view.
        goodsSpecificationsClickView.setOnClickListener(null);
        goodsSpecificationsClickView = null;
        goodsSaveClickView.setOnClickListener(null);
        goodsSaveClickView = null;
        goodsUpClickView.setOnClickListener(null);
        goodsUpClickView = null;
        goodsDistributionLayoutClickView.setOnClickListener(null);
        goodsDistributionLayoutClickView = null;
        goodsBingLayoutClickView.setOnClickListener(null);
        goodsBingLayoutClickView = null;
        goodsChargingBingLayoutClickView.setOnClickListener(null);
        goodsChargingBingLayoutClickView = null;
        goodsCashCouponAddTvClickView.setOnClickListener(null);
        goodsCashCouponAddTvClickView = null;
        goodsTxPickupStartDateClickView.setOnClickListener(null);
        goodsTxPickupStartDateClickView = null;
        goodsTxPickupEndDateClickView.setOnClickListener(null);
        goodsTxPickupEndDateClickView = null;
        // The method-only targets are detached the same way, even though the activity never held
        // them in fields.
        goodsWaitDayLayoutClickView.setOnClickListener(null);
        goodsWaitDayLayoutClickView = null;
        goodsWaitHourLayoutClickView.setOnClickListener(null);
        goodsWaitHourLayoutClickView = null;
        goodsIvPickupStartDateClickView.setOnClickListener(null);
        goodsIvPickupStartDateClickView = null;
        goodsIvPickupEndDateClickView.setOnClickListener(null);
        goodsIvPickupEndDateClickView = null;
        goodsChannelShowLayoutClickView.setOnClickListener(null);
        goodsChannelShowLayoutClickView = null;
        goodsAttributeLayoutClickView.setOnClickListener(null);
        goodsAttributeLayoutClickView = null;
        goodsCategoryLayoutClickView.setOnClickListener(null);
        goodsCategoryLayoutClickView = null;
        goodsSpecificationsLayoutClickView.setOnClickListener(null);
        goodsSpecificationsLayoutClickView = null;
        goodsClassificationLayoutClickView.setOnClickListener(null);
        goodsClassificationLayoutClickView = null;
        goodsHotTagLayoutClickView.setOnClickListener(null);
        goodsHotTagLayoutClickView = null;
        // Last removal; all 20 click views are now detached and released by this binding.
        goodsBtnIntroduceClickView.setOnClickListener(null);
        goodsBtnIntroduceClickView = null;
    }
}

package com.lannoro.yp.activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.util.DESCoder;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.PeterTimeCountRefresh;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.SunmiPrintHelper;
import com.lannoro.yp.util.TimeUtils;
import com.lannoro.yp.util.ZXingUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.OnClickATagListener;

/**
 * Order detail screen for one order, used by customers, merchants and the finance screens. The
 * Intent extras "businessAdminId", "FinancialActivity", "FinancialToDay" and "productProductType"
 * decide which rows and buttons appear. All filling happens in the order-detail response callback,
 * and later steps there often overwrite visibility set by earlier ones.
 */
public class OrderRecordDetailActivity extends CustomActivity {
    /**
     * Used below as the Glide context for child-order photos and for reading the printer serial
     * number, so it must hold a live Context when the response is handled.
     */
    public static Context context;
    /**
     * Replaced on every successful load. Click handlers pass this same object to other screens, so
     * they see every change made while filling (reduced counts, goods statuses).
     */
    private BeanOrders mBeanOrders;
    private GlideImageGeter mGlideImageGeter;

    @BindView(R.id.orderBuyID_layout)
    LinearLayout orderBuyID_layout;
    @BindView(R.id.order_ActiveTableware)
    TextView order_ActiveTableware;
    @BindView(R.id.order_ActiveTableware_layout)
    LinearLayout order_ActiveTableware_layout;
    @BindView(R.id.order_Advance_tv)
    TextView order_Advance_tv;
    @BindView(R.id.order_ArriveTime)
    TextView order_ArriveTime;
    @BindView(R.id.order_BasicFreight)
    TextView order_BasicFreight;
    @BindView(R.id.order_BasicFreight_layout)
    LinearLayout order_BasicFreight_layout;
    @BindView(R.id.order_OrderCode_iv)
    ImageView order_OrderCode_iv;
    @BindView(R.id.order_OrderCode_layout)
    LinearLayout order_OrderCode_layout;
    @BindView(R.id.order_OrderCode_tv)
    TextView order_OrderCode_tv;
    @BindView(R.id.order_RealPay)
    TextView order_RealPay;
    @BindView(R.id.order_RealPay_)
    TextView order_RealPay_;
    @BindView(R.id.order_RealPay_layout)
    LinearLayout order_RealPay_layout;
    @BindView(R.id.order_RefuseReason)
    TextView order_RefuseReason;
    @BindView(R.id.order_RefuseReason_layout)
    LinearLayout order_RefuseReason_layout;
    @BindView(R.id.order_application_time)
    TextView order_application_time;
    @BindView(R.id.order_attention_layout)
    LinearLayout order_attention_layout;
    @BindView(R.id.order_auditSuggestion)
    TextView order_auditSuggestion;
    @BindView(R.id.order_auditTime)
    TextView order_auditTime;
    @BindView(R.id.order_auditTime_)
    TextView order_auditTime_;
    @BindView(R.id.order_autoDate)
    TextView order_autoDate;
    @BindView(R.id.order_autoDate_layout)
    LinearLayout order_autoDate_layout;
    @BindView(R.id.order_bottom_layout)
    RelativeLayout order_bottom_layout;
    @BindView(R.id.order_boxPrice)
    TextView order_boxPrice;
    @BindView(R.id.order_boxPrice_layout)
    LinearLayout order_boxPrice_layout;
    @BindView(R.id.order_busines_layout)
    LinearLayout order_busines_layout;
    @BindView(R.id.order_business_auditSuggestion)
    TextView order_business_auditSuggestion;
    @BindView(R.id.order_business_auditTime)
    TextView order_business_auditTime;
    @BindView(R.id.order_business_refund_auditSuggestion_layout)
    LinearLayout order_business_refund_auditSuggestion_layout;
    @BindView(R.id.order_business_refund_auditTime_layout)
    LinearLayout order_business_refund_auditTime_layout;
    @BindView(R.id.order_businessesLogo_tv)
    ImageView order_businessesLogo_tv;
    @BindView(R.id.order_businessesName_tv)
    TextView order_businessesName_tv;
    @BindView(R.id.order_calculationDiscountMoney)
    TextView order_calculationDiscountMoney;
    @BindView(R.id.order_calculationDiscountMoney_layout)
    LinearLayout order_calculationDiscountMoney_layout;
    @BindView(R.id.order_calculationDiscountMoney_tv)
    TextView order_calculationDiscountMoney_tv;
    @BindView(R.id.orderBuy_ID)
    TextView orderBuy_ID;
    @BindView(R.id.nav_iv_Share)
    FancyButton nav_iv_Share;

    @BindView(R.id.orderVipName_tv)
    TextView orderVipName_tv;
    @BindView(R.id.orderVipName_layout)
    LinearLayout orderVipName_layout;

    /**
     * Created at most once; see the group countdown below.
     */
    private PeterTimeCountRefresh timer;

    private ResourceApi mResourceApi;

    // Loads the order and fills the detail screen: prices, promotions, refund state, delivery and action buttons.
    public void initViewData() {
        mResourceApi.getOrderDetail(token, getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=============" + response);
                // An unsuccessful response leaves the screen as it was; onFinish still hides the
                // dialog.
                if (!response.optBoolean("success", false)) {
                    return;
                }
                // optJSONObject only tests presence; the order is parsed again from its string
                // form.
                if (response.optJSONObject("order") != null) {
                    BaseBean mBaseBean_ = JSONUtils.getJSONObject(response.optString("order"));
                    mBeanOrders = new BeanOrders(mBaseBean_);
                    if (mBeanOrders == null) {
                        return;
                    } else {
                        // Printing runs as soon as the bean exists, before any view is filled,
                        // whenever the "productProductType" extra is present.
                        if (getIntent().getStringExtra("productProductType") != null) {
                            Printing();
                        }
                    }
                    // Everything below calls getProductView() without further checks, so an order
                    // without it ends here.
                    if (mBeanOrders.getProductView() == null) {
                        return;
                    }
                    MyLog.e("type", "==========" + mBeanOrders.getType());
                    MyLog.e("isAutoPlasticBags", "==========" + mBeanOrders.getProductView().isAutoPlasticBags());
                    MyLog.e("getPlasticBagsMoney", "==========" + mBeanOrders.getProductView().getPlasticBagsMoney());
                    // Each money row shows only for an amount above zero; zero or negative keeps
                    // the layout's default visibility.
                    if (mBeanOrders.getProductView().getExternPromotionMoney() > 0) {
                        order_externPromotionMoney_layout.setVisibility(View.VISIBLE);
                        order_externPromotionMoney.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getExternPromotionMoney()));
                    }
                    if (mBeanOrders.getProductView().getShopsMemberDiscountMoney() > 0) {
                        order_shopsMemberDiscountMoney_layout.setVisibility(View.VISIBLE);
                        order_shopsMemberDiscountMoney_tv.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getShopsMemberDiscountMoney()));
                    }
                    MyLog.e("getShopsDiscountMoney", "==========" + mBeanOrders.getProductView().getShopsDiscountMoney());
                    if (mBeanOrders.getProductView().getShopsDiscountMoney() > 0) {
                        order_shopsDiscountMoney_layout.setVisibility(View.VISIBLE);
                        order_shopsDiscountMoney_tv.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getShopsDiscountMoney()));
                    }
                    if (!TextUtils.isEmpty(mBeanOrders.getProductView().getPlatformChannelCode())) {
                        order_platformChannelCode_layout.setVisibility(View.VISIBLE);
                        order_platformChannelCode.setText(mBeanOrders.getProductView().getPlatformChannelCode());
                    }
                    if (mBeanOrders.getProductView().getCashCouponMoney() > 0) {
                        order_cashCouponMoney_layout.setVisibility(View.VISIBLE);
                        order_cashCouponMoney.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getCashCouponMoney()));
                    }
                    if (mBeanOrders.getProductView().isUseDeductionPoint() && mBeanOrders.getProductView().getPointDeductionMoney() > 0) {
                        order_integral_layout.setVisibility(View.VISIBLE);
                        order_integral.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getPointDeductionMoney()));
                    }
                    if (mBeanOrders.getProductView().getShopsYogoMoney() > 0) {
                        order_shopsYogoMoney_layout.setVisibility(View.VISIBLE);
                        order_shopsYogoMoney.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getShopsYogoMoney()));
                    }
                    // For a DISCOUNT payment option the label starts as the discount text and
                    // becomes the extra service fee label when the additional costs sum to
                    // non-zero.
                    if (!TextUtils.isEmpty(mBeanOrders.getProductView().getPaymentOptionCustomType()) && mBeanOrders.getProductView().getPaymentOptionCustomType().equals("DISCOUNT")) {
                        order_calculationDiscountMoney_layout.setVisibility(View.VISIBLE);
                        order_calculationDiscountMoney_tv.setText("折扣");
                        if (mBeanOrders.getProductView().getCalculationDiscountMoney() > 0) {
                            order_calculationDiscountMoney.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getCalculationDiscountMoney()));
                        }
                        if (mBeanOrders.getProductView().getPurchaseServiceProductCosts().size() > 0) {
                            double addPrice = 0;
                            double favorablePrice = 0;
                            // Costs are split by pay type: POSADDITONAL adds to addPrice,
                            // POSPRODUCTCOST and POSCUSTOMPRODUCTCOST add to favorablePrice, and
                            // any other type is ignored. Each cost must carry a non-null pay type.
                            for (int j = 0; j < mBeanOrders.getProductView().getPurchaseServiceProductCosts().size(); j++) {
                                BeanOrders mBeanMineCollectPromotion = mBeanOrders.getProductView().getPurchaseServiceProductCosts().get(j);
                                if (mBeanMineCollectPromotion.getProductCostPayType().equals("POSADDITONAL")) {
                                    addPrice += mBeanMineCollectPromotion.getMoney_();
                                } else if (mBeanMineCollectPromotion.getProductCostPayType().equals("POSPRODUCTCOST") || mBeanMineCollectPromotion.getProductCostPayType().equals("POSCUSTOMPRODUCTCOST")) {
                                    favorablePrice += mBeanMineCollectPromotion.getMoney_();
                                }
                            }
                            // Non-zero test; negative sums are shown too. NaN fails both
                            // comparisons and is skipped.
                            if (addPrice > 0 || addPrice < 0) {
                                order_calculationDiscountMoney_tv.setText("附加服務費");
                                // Here the calculation discount is added to the fee sum, so one
                                // row shows both. Example: fees 5 and -2 with discount 10 show 13.
                                addPrice += mBeanOrders.getProductView().getCalculationDiscountMoney();
                                order_calculationDiscountMoney_layout.setVisibility(View.VISIBLE);
                                order_calculationDiscountMoney.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(addPrice));
                            }
                            if (favorablePrice > 0 || favorablePrice < 0) {
                                order_promotion_tv.setText(getString(R.string.Promotion_Order));
                                order_preferential.setText(mBeanOrders.getProductView().getPriceType() + "-" + decimalFormat.format(favorablePrice));
                            }
                        }
                    } else {
                        // Without DISCOUNT the sums are appended as raw doubles, not through
                        // decimalFormat, so 3 shows as "3.0", and the calculation discount is not
                        // added.
                        if (mBeanOrders.getProductView().getPurchaseServiceProductCosts().size() > 0) {
                            double addPrice = 0;
                            double favorablePrice = 0;
                            for (int j = 0; j < mBeanOrders.getProductView().getPurchaseServiceProductCosts().size(); j++) {
                                BeanOrders mBeanMineCollectPromotion = mBeanOrders.getProductView().getPurchaseServiceProductCosts().get(j);
                                if (mBeanMineCollectPromotion.getProductCostPayType().equals("POSADDITONAL")) {
                                    addPrice += mBeanMineCollectPromotion.getMoney_();
                                } else if (mBeanMineCollectPromotion.getProductCostPayType().equals("POSPRODUCTCOST") || mBeanMineCollectPromotion.getProductCostPayType().equals("POSCUSTOMPRODUCTCOST")) {
                                    favorablePrice += mBeanMineCollectPromotion.getMoney_();
                                }
                            }
                            if (addPrice > 0 || addPrice < 0) {
                                order_calculationDiscountMoney_layout.setVisibility(View.VISIBLE);
                                order_calculationDiscountMoney.setText(mBeanOrders.getProductView().getPriceType() + addPrice);
                            }
                            if (favorablePrice > 0 || favorablePrice < 0) {
                                order_promotion_tv.setText(getString(R.string.Promotion_Order));
                                order_preferential.setText(mBeanOrders.getProductView().getPriceType() + "-" + favorablePrice);
                            }
                        }
                    }
                    // The bag charge shows only for non-automatic bags with a positive charge;
                    // otherwise the row is hidden explicitly.
                    if (!mBeanOrders.getProductView().isAutoPlasticBags() && mBeanOrders.getProductView().getPlasticBagsMoney() > 0) {
                        order_plasticBagsPrice_layout.setVisibility(View.VISIBLE);
                        order_plasticBagsPrice.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getPlasticBagsMoney()));
                    } else {
                        order_plasticBagsPrice_layout.setVisibility(View.GONE);
                    }
                    // Goods orders take the shop phone and hide sharing; other orders take the
                    // business phone. phone keeps its previous value when the source is null.
                    if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                        nav_iv_Share.setVisibility(View.GONE);
                        if (mBeanOrders.getProductView().getShops() != null) {
                            phone = mBeanOrders.getProductView().getShops().getPhone();
                        }
                    } else {
                        if (mBeanOrders.getBusinessView() != null) {
                            phone = mBeanOrders.getBusinessView().getPhone();
                        }
                    }
                    order_serviceTypeName.setText(mBeanOrders.getProductView().getName());
                    order_serviceTypeName_.setText(mBeanOrders.getProductView().getName());
                    order_count.setText("共" + mBeanOrders.getProductView().getCount() + "件");
                    order_count_.setText("共" + mBeanOrders.getProductView().getCount() + "件");
                    order_orderNumber.setText(mBeanOrders.getOrderNumber());
                    orderBuy_ID.setText(mBeanOrders.getMemberName());

                    Date orderDate = new Date();
                    orderDate.setTime(mBeanOrders.getOrderDate());
                    order_orderDate.setText(TimeUtils.formatTime_(orderDate));
                    String getPaymentOptionName = "";
                    // Payments are joined as "title:money" pairs separated by ";", e.g.
                    // "A:10;B:5".
                    if (mBeanOrders.getProductView().getBookkeepingPayments().size() > 0) {
                        for (int i = 0; i < mBeanOrders.getProductView().getBookkeepingPayments().size(); i++) {
                            if (getPaymentOptionName.equals("")) {
                                getPaymentOptionName = mBeanOrders.getProductView().getBookkeepingPayments().get(i).getTitle() + ":" + mBeanOrders.getProductView().getBookkeepingPayments().get(i).getMoney();

                            } else {
                                getPaymentOptionName = getPaymentOptionName + ";" + mBeanOrders.getProductView().getBookkeepingPayments().get(i).getTitle() + ":" + mBeanOrders.getProductView().getBookkeepingPayments().get(i).getMoney();
                            }

                        }
                        MyLog.e("getBookkeepingPayments", "=========" + getPaymentOptionName);
                        order_paymentOption.setText(getPaymentOptionName);
                    }
                    // Payment text priority: bookkeeping payments, then the custom title, then the
                    // option name. A later source fills the view only when the earlier ones gave
                    // nothing, and the literal "null" counts as absent. Both getters must return
                    // non-null.
                    if (!mBeanOrders.getProductView().getPaymentOptionCustomTitle().equals("null") && !TextUtils.isEmpty(mBeanOrders.getProductView().getPaymentOptionCustomTitle())) {
                        if (TextUtils.isEmpty(getPaymentOptionName)) {
                            getPaymentOptionName = mBeanOrders.getProductView().getPaymentOptionCustomTitle();
                            order_paymentOption.setText(mBeanOrders.getProductView().getPaymentOptionCustomTitle());
                        }
                        MyLog.e("getPaymentOptionCustomTitle", "=========" + getPaymentOptionName);
                    }
                    if (!mBeanOrders.getProductView().getPaymentOptionName().equals("null") && !TextUtils.isEmpty(mBeanOrders.getProductView().getPaymentOptionName())) {
                        if (TextUtils.isEmpty(getPaymentOptionName)) {
                            order_paymentOption.setText(mBeanOrders.getProductView().getPaymentOptionName());
                        }
                        MyLog.e("getPaymentOptionName", "=========" + mBeanOrders.getProductView().getPaymentOptionName());
                    }
                    if (mBeanOrders.getPaymentDate() > 0) {
                        Date mDate = new Date();
                        mDate.setTime(mBeanOrders.getPaymentDate());
                        order_paymentDate.setText(TimeUtils.formatTime_(mDate));
                    }
                    order_info_layout.setVisibility(View.VISIBLE);
                    order_price.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getProductView().getPrice());
                    // Goods orders show unit price × count, both parsed from strings, with empty
                    // meaning 0. Example: "12.5" and "3" give 37.5. Non-numeric values throw.
                    if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                        double price = 0;
                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getPrice())) {
                            price = Double.valueOf(mBeanOrders.getProductView().getPrice());
                        }
                        int mCount = 0;
                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getCount())) {
                            mCount = Integer.valueOf(mBeanOrders.getProductView().getCount());
                        }
                        price = price * mCount;
                        order_countPrice.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(price));
                    } else {
                        order_countPrice.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getProductView().getPrice());
                    }
                    order_RealPay.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getMoney_()));
                    order_countPrice_.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getProductView().getPrice());
                    order_RealPay_.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getMoney_()));
                    order_refundAmount.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getProductView().getPrice());
                    MyLog.e("getPromotionMoney", "===" + mBeanOrders.getPromotionMoney());
                    if (mBeanOrders.getPromotionMoney() > 0) {
                        order_promotionMoney.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getPromotionMoney()));
                        order_preferential_.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getPromotionMoney()));
                    }
                    if (mBeanOrders.getProductView().getPromotion() != null && !TextUtils.isEmpty(mBeanOrders.getProductView().getPromotion().getImage())) {
                        Glide.with(OrderRecordDetailActivity.this).load(mBeanOrders.getProductView().getPromotion().getImage()).into(order_promotionLogo);
                        Glide.with(OrderRecordDetailActivity.this).load(mBeanOrders.getProductView().getPromotion().getImage()).into(order_promotionLogo_);
                    }
                    // getType() must be non-null, since switching on a null String throws.
                    switch (mBeanOrders.getType()) {
                        // Customer: the refund entry and scan button appear only when coupons
                        // exist; without coupons the case ends early. Merchant: a delivery order
                        // gets the delivery action button; without a delivery method the case ends
                        // early.
                        case "YCOMPLETE": {


                            purchase_tv_no.setText(getString(R.string.Contact_seller));
                            if (getIntent().getStringExtra("businessAdminId") == null) {
                                if (mBeanOrders.getProductView().getCoupons() != null && mBeanOrders.getProductView().getCoupons().size() > 0) {
                                    order_refund.setVisibility(View.VISIBLE);
                                    purchase_tv_ok.setText(getString(R.string.Scan_order));
                                } else {
                                    break;
                                }
                            } else {
                                if (getIntent().getStringExtra("businessAdminId") != null) {
                                    if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView() != null) {
                                        order_bottom_layout.setVisibility(View.VISIBLE);
                                        purchase_tv_no.setText(getString(R.string.Contact_consignee));
                                    } else {
                                        break;
                                    }
                                    if (!TextUtils.isEmpty(mBeanOrders.getProductView().getDeliveryStatus())) {
                                        if (mBeanOrders.getProductView().getDeliveryStatus().equals("NDELIVER")) {
                                            purchase_tv_ok.setText(getString(R.string.Start_shipping));
                                        } else if (mBeanOrders.getProductView().getDeliveryStatus().equals("DELIVERYING")) {
                                            purchase_tv_ok.setText(getString(R.string.Confirm_delivered));
                                        } else {
                                            order_bottom_layout.setVisibility(View.GONE);
                                        }
                                    } else {
                                        order_bottom_layout.setVisibility(View.GONE);
                                    }
                                } else {
                                    purchase_tv_ok.setText(getString(R.string.One_more));
                                }
                            }
                        }
                        break;
                        // Unpaid: cancel on the left, and the right button gets the pay
                        // background, white text and the pay label.
                        case "NAPLY":
                            SpannableString Pay = new SpannableString(getString(R.string.Pay_service));// 定义需要添加样式的文本内容
                            Pay.setSpan(new StyleSpan(Typeface.BOLD), 0, Pay.length(),
                                    256);

                            purchase_tv_no.setVisibility(View.VISIBLE);
                            purchase_tv_ok.setTextColor(getResources().getColor(R.color.white));
                            purchase_tv_ok.setBackgroundResource(R.drawable.pay_tone_bg);
                            purchase_tv_ok.setText(Pay);
                            purchase_tv_ok.setText(getString(R.string.Pay));
                            purchase_tv_no.setText(getString(R.string.Cancel_order));
                            break;
                        // A full refund fills its own views and then goes on with the shared refund handling.
                        case "REFUND": {
                            order_refund_tv.setText(getString(R.string.Refund_successfully));
                            order_refund_type.setVisibility(View.VISIBLE);
                            order_refund_tv.setVisibility(View.GONE);
                            order_refund_layout.setVisibility(View.VISIBLE);
                            order_refund_info_layout.setVisibility(View.VISIBLE);
                            order_remind_layout.setVisibility(View.GONE);
                            order_attention_layout.setVisibility(View.GONE);
                            order_busines_layout.setVisibility(View.GONE);
                            order_info_layout.setVisibility(View.GONE);
                            order_info_layout_.setVisibility(View.VISIBLE);
                            order_tv_code.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            order_line_2.setBackgroundResource(R.color.car_park_textcolor);
                            order_line_3.setBackgroundResource(R.color.car_park_textcolor);

                            order_round_3.setBackgroundResource(R.drawable.progress_round);
                            order_round_4.setBackgroundResource(R.drawable.progress_round);

                            if (mBeanOrders.getOrderStatus() != null && mBeanOrders.getOrderStatus().getCreateTime() > 0) {
                                Date date = new Date();
                                date.setTime(mBeanOrders.getOrderStatus().getCreateTime());
                                order_ArriveTime.setText(getString(R.string.arriving_account_time) + "：" + TimeUtils.formatTime_(date));
                            } else {
                                order_ArriveTime.setVisibility(View.GONE);
                            }
                            order_content.setText(getString(R.string.Refund_auditing_successfully));
                        }
                        // Reached directly by the three refund-in-progress types and by
                        // fall-through from REFUND. The type check below excludes REFUND, so a
                        // full refund keeps the success texts and progress colours set in its own
                        // case and only shares the audit handling.
                        case "REFUNDING":
                        case "REFUNDAUDIT_SUCESS":
                        case "REFUNDAUDIT_FAIL": {
                            if (getIntent().getStringExtra("businessAdminId") != null) {
                                order_describe_layout.setVisibility(View.GONE);
                            }
                            if (getIntent().getStringExtra("FinancialActivity") != null) {
                                platform_MoneyType_tv.setText(getString(R.string.Refund_amount));
                            }
                            // REFUND also reaches this case but fails this test, so its own texts
                            // stay.
                            if (mBeanOrders.getType().equals("REFUNDING") || mBeanOrders.getType().equals("REFUNDAUDIT_SUCESS") || mBeanOrders.getType().equals("REFUNDAUDIT_FAIL")) {
                                order_refund_tv.setText(getString(R.string.Refunding));
                                order_refund_layout.setVisibility(View.VISIBLE);
                                order_refund_info_layout.setVisibility(View.VISIBLE);
                                order_remind_layout.setVisibility(View.GONE);
                                order_attention_layout.setVisibility(View.GONE);
                                order_busines_layout.setVisibility(View.GONE);
                                order_info_layout.setVisibility(View.GONE);
                                order_info_layout_.setVisibility(View.VISIBLE);
                                // INVISIBLE keeps the row's space in the layout, unlike GONE used
                                // for a full refund.
                                order_ArriveTime.setVisibility(View.INVISIBLE);
                                if (mBeanOrders.getType().equals("REFUNDAUDIT_SUCESS")) {
                                    order_line_2.setBackgroundResource(R.color.car_park_textcolor);
                                    order_line_3.setBackgroundResource(R.color.car_park_textcolor);
                                    order_round_3.setBackgroundResource(R.drawable.progress_round);
                                    order_content.setText(getString(R.string.Refund_auditing_successfully));
                                } else if (mBeanOrders.getType().equals("REFUNDAUDIT_FAIL")) {
                                    purchase_tv_ok.setText(getString(R.string.One_more));
                                    order_line_2.setBackgroundResource(R.color.car_park_textcolor);
                                    order_round_3.setBackgroundResource(R.drawable.progress_round);
                                    order_content.setText(getString(R.string.Refund_auditing_unsuccessfully));
                                }
                            }
                            // getRefund() must be non-null for every type that reaches this case.
                            // A missing audit ends the switch with only the progress views set;
                            // the refund details block after the switch checks both refund and
                            // audit itself.
                            if (mBeanOrders.getProductView().getRefund().getAudit() == null) {
                                break;
                            }
                            // The audit status must be non-null. AGREE and DISAGREE have their own
                            // branches; every other value, including AUDITING, is treated as still
                            // pending.
                            if (mBeanOrders.getProductView().getRefund().getAudit().getStatus().equals("AGREE")) {
                                purchase_tv_ok.setText(getString(R.string.One_more));
                                order_tv_Agreed.setText(getString(R.string.Merchant_agree_refund));
                                order_line_2.setBackgroundResource(R.color.car_park_textcolor);
                                if (getIntent().getStringExtra("businessAdminId") != null) {
                                    if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView() != null) {
                                        order_bottom_layout.setVisibility(View.GONE);
                                    }
                                }
                                if (TextUtils.isEmpty(mBeanOrders.getProductView().getRefund().getAudit().getAuditSuggestion())) {
                                    order_auditSuggestion.setVisibility(View.GONE);
                                } else {
                                    order_auditSuggestion.setText(mBeanOrders.getProductView().getRefund().getAudit().getAuditSuggestion());
                                }
                            } else if (mBeanOrders.getProductView().getRefund().getAudit().getStatus().equals("DISAGREE")) {
                                purchase_tv_no.setText(getString(R.string.Contact_seller));
                                if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                                    purchase_tv_ok.setText(getString(R.string.One_more));
                                } else {
                                    purchase_tv_ok.setText(getString(R.string.Scan_order));
                                }

                                order_tv_Agreed.setText(getString(R.string.Merchant_disagree_refund));
                                order_line_2.setBackgroundResource(R.color.car_park_textcolor);
                                if (getIntent().getStringExtra("businessAdminId") != null) {
                                    if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView() != null) {
                                        // After a rejected refund the merchant gets the delivery
                                        // buttons back only when the order type is not
                                        // REFUNDAUDIT_FAIL. The delivery state rules match the
                                        // YCOMPLETE case: NDELIVER means start shipping,
                                        // DELIVERYING means confirm delivered, anything else hides
                                        // the bar.
                                        if (!mBeanOrders.getType().equals("REFUNDAUDIT_FAIL")) {
                                            order_bottom_layout.setVisibility(View.VISIBLE);
                                            purchase_tv_no.setText(getString(R.string.Contact_consignee));
                                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getDeliveryStatus())) {
                                                if (mBeanOrders.getProductView().getDeliveryStatus().equals("NDELIVER")) {
                                                    purchase_tv_ok.setText(getString(R.string.Start_shipping));
                                                } else if (mBeanOrders.getProductView().getDeliveryStatus().equals("DELIVERYING")) {
                                                    purchase_tv_ok.setText(getString(R.string.Confirm_delivered));
                                                } else {
                                                    order_bottom_layout.setVisibility(View.GONE);
                                                }
                                            } else {
                                                order_bottom_layout.setVisibility(View.GONE);
                                            }
                                        } else {
                                            order_bottom_layout.setVisibility(View.GONE);
                                        }

                                    }
                                }

                                order_auditSuggestion.setText(getString(R.string.Groupon_Reject_reason) + "：" + mBeanOrders.getProductView().getRefund().getAudit().getAuditSuggestion());
                            } else {
                                // Pending refund: the customer may withdraw or modify it. On a
                                // REFUNDING order the merchant instead gets disagree/agree and the
                                // bar is forced visible.
                                purchase_tv_no.setText(getString(R.string.Withdraw_));
                                purchase_tv_ok.setText(getString(R.string.Modify));
                                if (mBeanOrders.getType().equals("REFUNDING")) {
                                    if (getIntent().getStringExtra("businessAdminId") != null) {
                                        purchase_tv_no.setText(getString(R.string.Disagree_refund));
                                        purchase_tv_ok.setText(getString(R.string.Agree_refund));
                                        order_bottom_layout.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (!TextUtils.isEmpty(mBeanOrders.getProductView().getRefund().getRefundType())) {
                                    if (mBeanOrders.getProductView().getRefund().getRefundType().equals("MONEYANDGOODS")) {
                                        order_refundType.setText(getString(R.string.Return_product_refund));
                                    } else if (mBeanOrders.getProductView().getRefund().getRefundType().equals("MONEY")) {
                                        order_refundType.setText(getString(R.string.Only_refund));
                                    }
                                }

                                order_auditTime.setVisibility(View.INVISIBLE);
                                order_auditSuggestion.setVisibility(View.GONE);
                                order_ArriveTime.setVisibility(View.GONE);
                            }


                        }
                        break;

                        // Goods orders always offer one-more; otherwise the discuss status picks
                        // comment or add comment. The coupon code is struck through as consumed.
                        case "SUCCESS": {

                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getDiscussStatus())) {
                                if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                                    purchase_tv_ok.setText(getString(R.string.One_more));
                                } else {
                                    if (mBeanOrders.getProductView().getDiscussStatus().equals("DISCUSS")) {
                                        purchase_tv_ok.setText(getString(R.string.Comments));
                                    } else if (mBeanOrders.getProductView().getDiscussStatus().equals("ADDDISCUSS")) {
                                        purchase_tv_ok.setText(getString(R.string.Add_comments));
                                    } else {
                                        purchase_tv_ok.setText(getString(R.string.One_more));
                                    }
                                }
                            } else {
                                purchase_tv_ok.setText(getString(R.string.One_more));
                            }
                            order_tv_code.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            order_refund.setVisibility(View.VISIBLE);
                            order_refund_type.setVisibility(View.VISIBLE);
                            order_refund_type.setText("(" + getString(R.string.Consumed) + ")");
                            order_refund_tv.setVisibility(View.GONE);
                            order_consumptionDate_layout.setVisibility(View.VISIBLE);
                            if (mBeanOrders.getOrderStatus() != null && mBeanOrders.getOrderStatus().getCreateTime() > 0) {
                                Date date = new Date();
                                date.setTime(mBeanOrders.getOrderStatus().getCreateTime());
                                order_consumptionDate.setText(TimeUtils.formatTime_(date));
                            }

                        }
                        break;

                        default:
                            break;
                    }

                    // Runs for any order type whenever both refund and audit exist. It comes after
                    // the switch, so it overwrites texts set there, for example the refund type
                    // label.
                    if (mBeanOrders.getProductView().getRefund() != null && mBeanOrders.getProductView().getRefund().getAudit() != null) {

                        if (mBeanOrders.getProductView().getRefund().getAudit().getAuditTime() > 0) {
                            Date date = new Date();
                            date.setTime(mBeanOrders.getProductView().getRefund().getAudit().getAuditTime());
                            order_auditTime_.setText(getString(R.string.Audit_time) + "：" + TimeUtils.formatTime_(date));
                        } else {
                            order_auditTime_.setVisibility(View.GONE);
                        }

                        if (mBeanOrders.getProductView().getRefund().getAudit().getAuditTime() > 0) {
                            Date date = new Date();
                            date.setTime(mBeanOrders.getProductView().getRefund().getAudit().getAuditTime());
                            order_auditTime.setText(getString(R.string.Audit_time) + "：" + TimeUtils.formatTime_(date));
                        }
                        if (mBeanOrders.getProductView().getRefund().getAudit().getSubmitTime() > 0) {
                            Date date = new Date();
                            date.setTime(mBeanOrders.getProductView().getRefund().getAudit().getSubmitTime());
                            order_submitTime.setText(getString(R.string.Application_time) + ":" + TimeUtils.formatTime_(date));
                            order_application_time.setText(TimeUtils.formatTime_(date));

                        }
                        // Merchants always see the whole explain text. Customers on UNSETTLEDBILL
                        // see only the part before the first ";" (e.g. "a;b" shows "a"). An
                        // explain made only of separators such as ";;" splits to an empty array,
                        // so the whole text is shown.
                        if (getIntent().getStringExtra("businessAdminId") != null) {
                            order_explain.setText(getString(R.string.Red_Note_) + mBeanOrders.getProductView().getRefund().getExplain());
                        } else {
                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getProductType()) && mBeanOrders.getProductView().getProductType().equals("UNSETTLEDBILL")) {
                                if (!TextUtils.isEmpty(mBeanOrders.getProductView().getRefund().getExplain()) && mBeanOrders.getProductView().getRefund().getExplain().indexOf(";") != -1) {
                                    String[] explain = mBeanOrders.getProductView().getRefund().getExplain().split(";");
                                    if (explain.length > 0) {
                                        order_explain.setText(getString(R.string.Red_Note_) + explain[0]);
                                        order_explain_.setText(explain[0]);
                                    } else {
                                        order_explain.setText(getString(R.string.Red_Note_) + mBeanOrders.getProductView().getRefund().getExplain());
                                        order_explain_.setText(mBeanOrders.getProductView().getRefund().getExplain());
                                    }
                                } else {
                                    order_explain.setText(getString(R.string.Red_Note_) + mBeanOrders.getProductView().getRefund().getExplain());
                                    order_explain_.setText(mBeanOrders.getProductView().getRefund().getExplain());
                                }
                            } else {
                                order_explain.setText(getString(R.string.Red_Note_) + mBeanOrders.getProductView().getRefund().getExplain());
                                order_explain_.setText(mBeanOrders.getProductView().getRefund().getExplain());
                            }

                        }

                        order_refund_amount.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getProductView().getRefund().getRefundMoney());
                        order_tv_orderCount.setText("" + mBeanOrders.getProductView().getRefund().getOrderCount());
                        order_tv_refundCount.setText("" + mBeanOrders.getProductView().getRefund().getRefundCount());
                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getRefundNumber())) {
                            order_refundNO.setText(mBeanOrders.getProductView().getRefundNumber());
                        } else {
                            order_refundNO.setText(mBeanOrders.getOrderNumber());
                        }
                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getRefund().getRefundType())) {
                            if (mBeanOrders.getProductView().getRefund().getRefundType().equals("MONEYANDGOODS")) {
                                order_refundType.setText(getString(R.string.Return_product_refund));
                            } else if (mBeanOrders.getProductView().getRefund().getRefundType().equals("MONEY")) {
                                order_refundType.setText(getString(R.string.Only_refund));
                            }
                        }
                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getRefund().getReasons())) {
                            String getReason = "";
                            // Reasons come as a JSON array and are joined with ",". Leading empty
                            // reasons add no separator, because the comma is only inserted once
                            // some text exists. If every reason is empty, the reason row is
                            // hidden.
                            for (BaseBean bean : JSONUtils.getJSONArray(mBeanOrders.getProductView().getRefund().getReasons())) {
                                BeanOrders mBeanOrders0 = new BeanOrders(bean);

                                if (getReason.equals("")) {
                                    getReason = getReason + mBeanOrders0.getReason();
                                } else {
                                    getReason = getReason + "," + mBeanOrders0.getReason();
                                }
                            }
                            if (!TextUtils.isEmpty(getReason)) {
                                order_reason_.setText(getReason);
                            } else {
                                order_reason_layout.setVisibility(View.GONE);
                            }

                        }


                        if (mBeanOrders.getProductView().getRefund().getAudit().getSubmitTime() > 0) {
                            Date date4 = new Date();
                            date4.setTime(mBeanOrders.getProductView().getRefund().getAudit().getSubmitTime());
                            order_application_time.setText(TimeUtils.formatTime_(date4));

                        }
                        // This second write decides order_explain_ for every role and product
                        // type. It cuts at the first ";" even where the block above kept the whole
                        // text.
                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getRefund().getExplain()) && mBeanOrders.getProductView().getRefund().getExplain().indexOf(";") != -1) {
                            String[] explain = mBeanOrders.getProductView().getRefund().getExplain().split(";");
                            if (explain.length > 0) {
                                order_explain_.setText(explain[0]);
                            } else {
                                order_explain_.setText(mBeanOrders.getProductView().getRefund().getExplain());
                            }
                        } else {
                            order_explain_.setText(mBeanOrders.getProductView().getRefund().getExplain());
                        }

                        // Photo list is cleared before adding, so reloads do not stack duplicates.
                        if (mBeanOrders.getProductView().getRefund().getPhotos() != null && mBeanOrders.getProductView().getRefund().getPhotos().size() > 0) {
                            order_credentials.setVisibility(View.VISIBLE);
                            order_credentials_layout.removeAllViews();
                            for (int i = 0; i < mBeanOrders.getProductView().getRefund().getPhotos().size(); i++) {
                                order_credentials_layout.addView(createPhotoView(OrderRecordDetailActivity.this, mBeanOrders.getProductView().getRefund().getPhotos().get(i)), new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT));
                            }
                        } else {
                            order_credentials.setVisibility(View.GONE);
                        }


                        // A rejected refund always shows the merchant's audit rows, whatever the
                        // order type.
                        if (mBeanOrders.getProductView().getRefund().getAudit().getStatus().equals("DISAGREE")) {
                            order_refund_info_layout.setVisibility(View.VISIBLE);
                            order_business_refund_auditTime_layout.setVisibility(View.VISIBLE);
                            order_business_refund_auditSuggestion_layout.setVisibility(View.VISIBLE);
                            order_business_auditSuggestion.setText(mBeanOrders.getProductView().getRefund().getAudit().getAuditSuggestion());
                            if (mBeanOrders.getProductView().getRefund().getAudit().getAuditTime() > 0) {
                                Date date4 = new Date();
                                date4.setTime(mBeanOrders.getProductView().getRefund().getAudit().getAuditTime());
                                order_business_auditTime.setText(TimeUtils.formatTime_(date4));
                            }
                        }


                    }


                    // UNSETTLEDBILL: the status title is replaced and reason rows hidden. Chair
                    // orders show the explain text as the refusal reason, so the refund must be
                    // non-null then.
                    if (!TextUtils.isEmpty(mBeanOrders.getProductView().getProductType()) && mBeanOrders.getProductView().getProductType().equals("UNSETTLEDBILL")) {
                        order_reason.setVisibility(View.GONE);
                        order_type.setText("訂單已拒絕");
                        if (mBeanOrders.getProductView().isChair()) {
                            order_RefuseReason_layout.setVisibility(View.VISIBLE);
                            order_RefuseReason.setText(mBeanOrders.getProductView().getRefund().getExplain());
                        }

                        order_reason_layout.setVisibility(View.GONE);
                    }

                    // This order is a child: the first three goods names fill three rows, the
                    // third with "...". All goods count toward the total, e.g. 2 × 10 + 1 × 5
                    // gives 25 and count 3.
                    if (mBeanOrders.getTopOrder() != null) {
                        if (mBeanOrders.getTopOrder().getProductView().getProductGoods().size() > 0) {
                            MyLog.e("有商品", "=========");
                            double price = 0;
                            int mCount = 0;


                            for (int j = 0; j < mBeanOrders.getTopOrder().getProductView().getProductGoods().size(); ++j) {
                                BeanPorcelainsGroups mPorcelainsGroups = mBeanOrders.getTopOrder().getProductView().getProductGoods().get(j);

                                String getPurchaseServiceName = TextUtils.isEmpty(mPorcelainsGroups.getGoods().getFullName()) ? mPorcelainsGroups.getGoods().getSignName() : mPorcelainsGroups.getGoods().getFullName();
                                if (j == 0) {
                                    order_serviceTypeName_.setText(getPurchaseServiceName);
                                } else if (j == 1) {
                                    order_serviceTypeName_2.setText(getPurchaseServiceName);
                                } else if (j == 2) {
                                    order_serviceTypeName_3.setText(getPurchaseServiceName + "...");
                                }
                                price += mPorcelainsGroups.getPrice() * mPorcelainsGroups.getCount();
                                mCount = mCount + mPorcelainsGroups.getCount();
                            }
                            if (mBeanOrders.getTopOrder().getProductView().getProductGoods().get(0).getGoods().photos != null && mBeanOrders.getTopOrder().getProductView().getProductGoods().get(0).getGoods().photos.size() > 0) {

                                Glide.with(OrderRecordDetailActivity.this).load(mBeanOrders.getTopOrder().getProductView().getProductGoods().get(0).getGoods().photos.get(0)).into(order_promotionLogo_);
                            }
                            order_price_.setText(getString(R.string.Commodity_prices) + ":" + mBeanOrders.getProductView().getPriceType() + price);
                            order_count_.setText("X" + mCount);
                        }

                        order_price_2.setText(getString(R.string.Actually_paid) + mBeanOrders.getProductView().getPriceType() + mBeanOrders.getTopOrder().getMoney());
                    }

                    if (mBeanOrders.getProductView().getBoxCostPrice() > 0) {
                        order_boxPrice_layout.setVisibility(View.VISIBLE);
                        order_boxPrice.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getBoxCostPrice()));
                    }
                    // Tableware only for non-chair orders with shop tableware. An empty count
                    // shows the fixed fallback text; a value outside the listed keys shows empty
                    // text.
                    if (!mBeanOrders.getProductView().isChair() && mBeanOrders.getProductView().isShopsTableware()) {
                        order_ActiveTableware_layout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getShopsTablewareCount())) {
                            String ShopsTablewareCount = "";
                            switch (mBeanOrders.getProductView().getShopsTablewareCount()) {
                                case "ONE":
                                    ShopsTablewareCount = "1份";
                                    break;
                                // Matches only the literal key "TOW".
                                case "TOW":
                                    ShopsTablewareCount = "2份";
                                    break;
                                case "THREE":
                                    ShopsTablewareCount = "3份";
                                    break;
                                case "FOUR":
                                    ShopsTablewareCount = "4份";
                                    break;
                                case "FIVE":
                                    ShopsTablewareCount = "5份";
                                    break;
                                case "SIX":
                                    ShopsTablewareCount = "6份";
                                    break;
                                case "SEVEN":
                                    ShopsTablewareCount = "7份";
                                    break;
                                case "EIGHT":
                                    ShopsTablewareCount = "8份";
                                    break;
                                case "NINE":
                                    ShopsTablewareCount = "9份";
                                    break;
                                case "TEN":
                                    ShopsTablewareCount = "10份";
                                    break;
                                case "ELEVEN":
                                    ShopsTablewareCount = "11份";
                                    break;
                                case "TWELVE":
                                    ShopsTablewareCount = "12份";
                                    break;
                                case "THIRTEEN":
                                    ShopsTablewareCount = "13份";
                                    break;
                                case "FOURTEEN":
                                    ShopsTablewareCount = "14份";
                                    break;
                                case "FIFTEEN":
                                    ShopsTablewareCount = "15份";
                                    break;
                                case "SIXTEEN":
                                    ShopsTablewareCount = "16份";
                                    break;
                                case "SEVENTEEN":
                                    ShopsTablewareCount = "17份";
                                    break;
                                case "EIGHTEEN":
                                    ShopsTablewareCount = "18份";
                                    break;
                                case "NINETEEN":
                                    ShopsTablewareCount = "19份";
                                    break;
                                case "TWENTY":
                                    ShopsTablewareCount = "20份";
                                    break;
                                case "MORE":
                                    ShopsTablewareCount = "20份以上";
                                    break;
                                case "NO":
                                    ShopsTablewareCount = "無需餐具";
                                    break;
                            }
                            order_ActiveTableware.setText(ShopsTablewareCount);
                        } else {
                            order_ActiveTableware.setText("依量提供");
                        }
                    }
                    // Customer path resets the field to 0 before the child orders may set it back
                    // to 1.
                    if (getIntent().getStringExtra("businessAdminId") == null) {
                        order_stataus = 0;
                        if (mBeanOrders.isNotScanningPromotion()) {
                            order_refund_tv.setText(getString(R.string.Refunding));
                            order_bottom_layout.setVisibility(View.GONE);
                        } else {
                            order_bottom_layout.setVisibility(View.VISIBLE);
                        }
                        if (mBeanOrders.getSonRefund() != null) {
                            order_tv_amount.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getSonRefund().getRefundMoney());
                            order_tv_number.setText(mBeanOrders.getSonRefund().getRefundCount() + "");
                        }

                        // No child orders: the refund button reads apply-refund and the
                        // part-refund info is hidden.
                        if (mBeanOrders.getSonOrders().size() <= 0) {
                            order_refund_tv.setText(getString(R.string.Apple_refund));
                            order_refundInfo_layout.setVisibility(View.GONE);
                        }

                        // Cancelled or any refund type hides the refund entry. Otherwise coupon
                        // codes are joined with ",".
                        boolean mBoolean = mBeanOrders.getType().equals("YCANCEL") || mBeanOrders.getType().equals("REFUNDING") || mBeanOrders.getType().equals("REFUNDAUDIT_FAIL") || mBeanOrders.getType().equals("REFUNDAUDIT_SUCESS") || mBeanOrders.getType().equals("REFUND");


                        if (!mBoolean) {
                            if (mBeanOrders.getProductView().getCoupons() != null && mBeanOrders.getProductView().getCoupons().size() > 0) {
                                order_refund.setVisibility(View.VISIBLE);
                                String getPurchaseServiceName = "";
                                for (int j = 0; j < mBeanOrders.getProductView().getCoupons().size(); ++j) {

                                    if (getPurchaseServiceName.equals("")) {
                                        getPurchaseServiceName = mBeanOrders.getProductView().getCoupons().get(j).getCode();
                                    } else {
                                        getPurchaseServiceName = getPurchaseServiceName + "," + mBeanOrders.getProductView().getCoupons().get(j).getCode();
                                    }

                                }
                                order_tv_code.setText(getString(R.string.Groupon_Coupon) + "ID：" + getPurchaseServiceName);
                            }
                        } else {
                            order_refund.setVisibility(View.GONE);
                        }
                        order_phone.setText(phone);
                        // Member login uses the first stored user's phone, and only when one is
                        // stored.
                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                            ShopsMemberLogin(CustomApplication.getInstance().UserInfos.get(0).getPhone(), "");
                        }

                    } else {
                        // Merchant path: User_Phone starts as the receiving-address phone and may
                        // be replaced by contact information further down.
                        if (mBeanOrders.getProductView().getReceivingAddressView() != null) {
                            User_Phone = mBeanOrders.getProductView().getReceivingAddressView().getPhone();
                        }
                        order_phone.setText(phone);
                        if (!TextUtils.isEmpty(mBeanOrders.getMemberName())) {
                            orderBuyID_layout.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getShopsMemberPhone())) {
                            ShopsAdminMemberLogin(mBeanOrders.getProductView().getShopsMemberPhone(), "");
                        }


                    }

                    // Child orders are partial refunds. partRefund stays true for the rest of the
                    // activity's life and goes to the refund form. The info list is cleared first,
                    // so a reload does not duplicate rows.
                    if (mBeanOrders.getSonOrders().size() > 0) {
                        partRefund = true;
                        order_refundInfo_layout.setVisibility(View.VISIBLE);
                        order_info_content.removeAllViews();
                        for (int i = 0; i < mBeanOrders.getSonOrders().size(); ++i) {
                            BeanOrders mBeanOrders0 = mBeanOrders.getSonOrders().get(i);
                            // Goods child: one row per goods line. Amount and count views are
                            // rewritten for every goods child, so the last such child in the list
                            // decides what they show.
                            if (mBeanOrders0.getProductView().getProductGoods().size() > 0) {
                                double Money = 0;
                                int Count = 0;
                                for (int j = 0; j < mBeanOrders0.getProductView().getProductGoods().size(); ++j) {
                                    BeanPorcelainsGroups mPorcelainsGroups = mBeanOrders0.getProductView().getProductGoods().get(j);

                                    View orderView = getLayoutInflater().inflate(R.layout.order_info_content_layout, null);
                                    ImageView order_photos = orderView.findViewById(R.id.order_photos);
                                    TextView order_ProjectName = orderView.findViewById(R.id.order_ProjectName);
                                    TextView order_refundMoney = orderView.findViewById(R.id.order_refundMoney);
                                    // These locals share the names of fields; the field
                                    // order_stataus is reached through
                                    // OrderRecordDetailActivity.this below.
                                    TextView order_stataus = orderView.findViewById(R.id.order_stataus);
                                    TextView order_count = orderView.findViewById(R.id.order_count);
                                    if (mBeanOrders0.getProductView().getRefund() != null && mBeanOrders0.getProductView().getRefund().getAudit() != null && !TextUtils.isEmpty(mBeanOrders0.getProductView().getRefund().getAudit().getStatus())) {
                                        BeanOrders mBeanService = mBeanOrders0.getProductView().getRefund().getAudit();
                                        MyLog.e("getStatus", "==========" + mBeanService.getStatus());
                                        MyLog.e("getType", "==========" + mBeanOrders0.getType());
                                        if (mBeanOrders0.getProductView().getRefund().getAudit().getStatus().equals("AGREE")) {
                                            Count += mPorcelainsGroups.getCount();
                                            Money += mBeanOrders0.getProductView().getRefund().getRefundMoney_();
                                            order_stataus.setText("已退款");
                                        } else if (mBeanOrders0.getProductView().getRefund().getAudit().getStatus().equals("DISAGREE")) {
                                            order_stataus.setText(getString(R.string.Refund_failed));
                                        } else if (mBeanOrders0.getProductView().getRefund().getAudit().getStatus().equals("AUDITING")) {
                                            String getType = "";
                                            if (mBeanOrders0.getType().equals("REFUND")) {
                                                getType = "退款";
                                            } else if (mBeanOrders0.getType().equals("REFUNDING")) {
                                                getType = "退款中";
                                            } else if (mBeanOrders0.getType().equals("REFUNDAUDIT_SUCESS")) {
                                                getType = "退款審核失敗";
                                            } else if (mBeanOrders0.getType().equals("REFUND_FAIL")) {

                                                getType = getString(R.string.Refund_failed);
                                            } else if (mBeanOrders0.getType().equals("YCANCEL")) {

                                                getType = "已取消";

                                            } else {
                                                getType = "等待審核";
                                            }
                                            order_stataus.setText(getType);
                                            // Any child still AUDITING sets the field to 1. It was
                                            // reset to 0 only on the customer path above, so on
                                            // the merchant path it keeps whatever value it already
                                            // had.
                                            OrderRecordDetailActivity.this.order_stataus = 1;
                                        }
                                    }

                                    if (mPorcelainsGroups.getGoods().photos != null && mPorcelainsGroups.getGoods().photos.size() > 0) {


                                        Glide.with(OrderRecordDetailActivity.context).load(mPorcelainsGroups.getGoods().photos.get(0)).asBitmap().into(order_photos);
                                    }
                                    // Here the sign name is preferred over the full name, the
                                    // reverse of the top-order rows above.
                                    order_ProjectName.setText(TextUtils.isEmpty(mPorcelainsGroups.getGoods().getSignName()) ? mPorcelainsGroups.getGoods().getFullName() : mPorcelainsGroups.getGoods().getSignName());
                                    order_refundMoney.setText(getString(R.string.Refund) + ":" + mPorcelainsGroups.getGoods().getCurrency() + mBeanOrders0.getProductView().getRefund().getRefundMoney());

                                    order_count.setText("共" + mPorcelainsGroups.getCount() + "件");
                                    orderView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent mIntent = new Intent(OrderRecordDetailActivity.this, GoodsDetailsActivity.class);
                                            mIntent.putExtra("ID", mPorcelainsGroups.getGoods().getId() + "");
                                            mIntent.putExtra("ShopsID", "" + mBeanOrders.getProductView().getShops().getId());
                                            startActivity(mIntent);
                                        }
                                    });
                                    order_info_content.addView(orderView);

                                }
                                order_tv_amount.setText(mBeanOrders.getProductView().getPriceType() + Money);
                                order_tv_number.setText(Count + "");
                            } else {
                                // Child without goods: one row, and stataus 1 marks an agreed
                                // refund, which then reduces the parent totals below.
                                int stataus = 0;

                                View orderView = getLayoutInflater().inflate(R.layout.order_info_content_layout, null);

                                ImageView order_photos = orderView.findViewById(R.id.order_photos);
                                TextView order_ProjectName = orderView.findViewById(R.id.order_ProjectName);
                                TextView order_refundMoney = orderView.findViewById(R.id.order_refundMoney);
                                TextView order_stataus = orderView.findViewById(R.id.order_stataus);
                                TextView order_count = orderView.findViewById(R.id.order_count);

                                if (mBeanOrders0.getProductView().getRefund() != null && mBeanOrders0.getProductView().getRefund().getAudit() != null && !TextUtils.isEmpty(mBeanOrders0.getProductView().getRefund().getAudit().getStatus())) {
                                    MyLog.e("团购退款", "============" + mBeanOrders0.getProductView().getRefund().getAudit().getStatus());
                                    if (mBeanOrders0.getProductView().getRefund().getAudit().getStatus().equals("AGREE")) {
                                        order_stataus.setText("已退款");
                                        stataus = 1;
                                    } else if (mBeanOrders0.getProductView().getRefund().getAudit().getStatus().equals("DISAGREE")) {
                                        order_stataus.setText("退款失败");
                                    } else if (mBeanOrders0.getProductView().getRefund().getAudit().getStatus().equals("AUDITING")) {
                                        order_stataus.setText("等待审核");
                                        OrderRecordDetailActivity.this.order_stataus = 1;
                                    }
                                }


                                if (mBeanOrders0.getProductView().getPromotion() != null && !TextUtils.isEmpty(mBeanOrders0.getProductView().getPromotion().getImage())) {

                                    Glide.with(OrderRecordDetailActivity.this).load(mBeanOrders0.getProductView().getPromotion().getImage()).into(order_photos);
                                }


                                order_ProjectName.setText(mBeanOrders0.getProductView().getName());

                                order_refundMoney.setText(getString(R.string.Refund) + ":" + mBeanOrders.getProductView().getPriceType() + mBeanOrders0.getMoney());

                                order_count.setText("共" + mBeanOrders0.getProductView().getCount() + "件");
                                orderView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Opens the child order in this same screen, carrying the
                                        // merchant extras so the child shows the same role.
                                        Intent mIntent = new Intent(OrderRecordDetailActivity.this, OrderRecordDetailActivity.class);
                                        mIntent.putExtra("id", String.valueOf(mBeanOrders0.getId()));
                                        if (getIntent().getStringExtra("businessAdminId") != null) {
                                            mIntent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                        }
                                        if (getIntent().getStringExtra("businessAdminName") != null) {
                                            mIntent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                                        }
                                        startActivity(mIntent);
                                    }
                                });
                                order_info_content.addView(orderView);
                                if (stataus == 1) {
                                    double price = 0;
                                    if (!TextUtils.isEmpty(mBeanOrders.getProductView().getPrice())) {
                                        price = Double.valueOf(mBeanOrders.getProductView().getPrice());
                                    }
                                    double price_ = 0;
                                    if (!TextUtils.isEmpty(mBeanOrders0.getMoney())) {
                                        price_ = Double.valueOf(mBeanOrders0.getMoney());
                                    }
                                    MyLog.e("商品金额", "=========" + mBeanOrders.getProductView().getPrice());

                                    // Both counts are parsed with Integer.valueOf, so they must be
                                    // numeric strings; an empty or non-numeric count throws
                                    // NumberFormatException here.
                                    int Count = Integer.valueOf(mBeanOrders.getProductView().getCount()) - Integer.valueOf(mBeanOrders0.getProductView().getCount());

                                    double MConut = mBeanOrders.getMoney_() - mBeanOrders0.getMoney_();

                                    // Runs after the price, count and real-pay views are already
                                    // filled. The reduced price, count and money therefore only
                                    // reach later readers of mBeanOrders, such as the product
                                    // adapter and the "bean" extra passed to the refund screen.
                                    // Example: parent price "100", count "4", money 100 and an
                                    // agreed child with money "25", count "1" leave price "75.00"
                                    // (depending on decimalFormat), count "3" and money 75.
                                    mBeanOrders.getProductView().setPrice(decimalFormat.format(price - price_) + "");
                                    mBeanOrders.getProductView().setCount(Count + "");
                                    mBeanOrders.setMoney(decimalFormat.format(MConut) + "");
                                }

                            }
                        }
                    }


                    // Finance view hides customer actions and real pay and shows the platform
                    // rows. The preferential row shows the business promotion or "-".
                    if (getIntent().getStringExtra("FinancialActivity") != null) {
                        order_OrderCode_layout.setVisibility(View.GONE);
                        order_refund.setVisibility(View.GONE);
                        order_bottom_layout.setVisibility(View.GONE);
                        order_RealPay_layout.setVisibility(View.GONE);
                        order_platform_layout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(mBeanOrders.getMemberName())) {
                            orderBuyID_layout.setVisibility(View.VISIBLE);
                        }
                        platform_Money_tv.setText(mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getSettlement());
                        order_promotion_tv.setText(getString(R.string.Business_Promotion_Order));
                        if (mBeanOrders.getProductView().getmBeanPromotion() != null && mBeanOrders.getProductView().getmBeanPromotion().getBusinessPromotionMoney() > 0) {
                            order_preferential.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getProductView().getmBeanPromotion().getBusinessPromotionMoney());
                        } else {
                            order_preferential.setText("-");
                        }

                    }
                    if (mBeanOrders.getBankBrokerage() > 0) {
                        platform_poundage_tv.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getBankBrokerage()));
                    }
                    if (mBeanOrders.getBrokerage() > 0) {
                        platform_brokerageMoney_tv.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getBrokerage()));
                    }


                    if (mBeanOrders.getProductView().getmBeanPromotion() != null) {
                        if (mBeanOrders.getProductView().getmBeanPromotion().getPlatformPromotionMoney() > 0) {
                            platform_price_tv.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getmBeanPromotion().getPlatformPromotionMoney()));
                        }
                        if (mBeanOrders.getProductView().getmBeanPromotion().getPlatformSubsidyMoney() > 0) {
                            platform_subsidies_tv.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getmBeanPromotion().getPlatformSubsidyMoney()));
                        }


                        String businessAddress = "";
                        // "TC" selects the Cn fields. Every other language uses the En fields for
                        // address and coupon text.
                        if (CustomApplication.getLanguage().equals("TC")) {

                            businessAddress = mBeanOrders.getProductView().getmBeanPromotion().getBusinessAddressCn();
                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getmBeanPromotion().getDescriptionCn())) {
                                if (StringUtils.isValidHtml(mBeanOrders.getProductView().getmBeanPromotion().getDescriptionCn())) {
                                    order_description_tv.setHtml(mBeanOrders.getProductView().getmBeanPromotion().getDescriptionCn(), mGlideImageGeter);
                                    order_description_tv_.setVisibility(View.GONE);
                                    order_description_tv.setOnClickATagListener(new OnClickATagListener() {
                                        @Override
                                        public boolean onClick(View widget, String spannedText, @Nullable String href) {
                                            return false;
                                        }
                                    });
                                } else {
                                    order_description_tv.setVisibility(View.GONE);
                                    // In plain-text mode the &nbsp; entity is replaced by a space,
                                    // since no HTML is rendered there.
                                    if (mBeanOrders.getProductView().getmBeanPromotion().getDescriptionCn().indexOf("&nbsp;") != -1) {
                                        String value = mBeanOrders.getProductView().getmBeanPromotion().getDescriptionCn().replace("&nbsp;", " ");
                                        order_description_tv_.setText(value);
                                    } else {
                                        order_description_tv_.setText(mBeanOrders.getProductView().getmBeanPromotion().getDescriptionCn());
                                    }

                                }
                            } else {
                                order_attention_layout.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getmBeanPromotion().getCouponDescriptionCn())) {
                                order_couponDescription_layout.setVisibility(View.VISIBLE);
                                order_couponDescription_tv.setText(mBeanOrders.getProductView().getmBeanPromotion().getCouponDescriptionCn());
                            }

                        } else {
                            businessAddress = mBeanOrders.getProductView().getmBeanPromotion().getBusinessAddressEn();
                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getmBeanPromotion().getDescriptionCn())) {
                                if (StringUtils.isValidHtml(mBeanOrders.getProductView().getmBeanPromotion().getDescriptionCn())) {
                                    order_description_tv_.setVisibility(View.GONE);
                                    order_description_tv.setHtml(mBeanOrders.getProductView().getmBeanPromotion().getDescriptionEn(), mGlideImageGeter);
                                    order_description_tv.setOnClickATagListener(new OnClickATagListener() {
                                        @Override
                                        public boolean onClick(View widget, String spannedText, @Nullable String href) {
                                            return false;
                                        }
                                    });
                                } else {
                                    order_description_tv.setVisibility(View.GONE);
                                    if (mBeanOrders.getProductView().getmBeanPromotion().getDescriptionEn().indexOf("&nbsp;") != -1) {
                                        String value = mBeanOrders.getProductView().getmBeanPromotion().getDescriptionEn().replace("&nbsp;", " ");
                                        order_description_tv_.setText(value);
                                    } else {
                                        order_description_tv_.setText(mBeanOrders.getProductView().getmBeanPromotion().getDescriptionEn());
                                    }

                                }
                            } else {
                                order_attention_layout.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getmBeanPromotion().getCouponDescriptionEn())) {
                                order_couponDescription_layout.setVisibility(View.VISIBLE);
                                order_couponDescription_tv.setText(mBeanOrders.getProductView().getmBeanPromotion().getCouponDescriptionEn());
                            }
                        }
                        // A limit quantity of "0", or no coupon at all, shows unlimited purchase;
                        // getLimitQuantity must be non-null when a coupon exists.
                        if (mBeanOrders.getProductView().getmBeanPromotion().getCoupon() != null && !mBeanOrders.getProductView().getmBeanPromotion().getCoupon().getLimitQuantity().equals("0")) {
                            order_limitQuantity_tv.setText(getString(R.string.limitation_person, "" + mBeanOrders.getProductView().getmBeanPromotion().getCoupon().getLimitQuantity()));
                        } else {
                            order_limitQuantity_tv.setText(getString(R.string.Unlimited_purchase));
                        }
                        String Available_date = "";
                        // ALL, WEEKEND, HOLIDAYS and NOTALL each add a fixed availability suffix
                        // to the date range. Any other value adds nothing.
                        if (mBeanOrders.getProductView().getmBeanPromotion().getNotAvailableTime().equals("ALL")) {

                            Available_date = getString(R.string.Available_weekends_holidays);


                        } else if (mBeanOrders.getProductView().getmBeanPromotion().getNotAvailableTime().equals("WEEKEND")) {

                            Available_date = getString(R.string.Unavailable_weekends);


                        } else if (mBeanOrders.getProductView().getmBeanPromotion().getNotAvailableTime().equals("HOLIDAYS")) {


                            Available_date = getString(R.string.Unavailable_public_holidays);

                        } else if (mBeanOrders.getProductView().getmBeanPromotion().getNotAvailableTime().equals("NOTALL")) {


                            Available_date = getString(R.string.Available_weekends_holidays_not);

                        }

                        Date startDate = new Date();
                        startDate.setTime(mBeanOrders.getProductView().getmBeanPromotion().getStartDate());
                        Date endDate = new Date();
                        endDate.setTime(mBeanOrders.getProductView().getmBeanPromotion().getEndDate());
                        order_date_tv.setText(TimeUtils.formatTimePoint(startDate) + getString(R.string.promotion_to) + TimeUtils.formatTimePoint(endDate) + " " + Available_date);
                        if (mBeanOrders.getProductView().getmBeanPromotion().otherBusinesses != null) {
                            order_otherBusinesses_iv.setText(getString(R.string.Available_stores, "" + mBeanOrders.getProductView().getmBeanPromotion().otherBusinesses.size()));
                            order_otherBusinesses_iv.setVisibility(View.VISIBLE);
                        } else {
                            order_otherBusinesses_iv.setVisibility(View.GONE);
                        }
                        order_busines_layout.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(mBeanOrders.getProductView().getmBeanPromotion().getBusinessSignName())) {
                            order_busines_layout.setVisibility(View.GONE);
                        }
                        order_businessesName_tv.setText(mBeanOrders.getProductView().getmBeanPromotion().getBusinessSignName());
                        // Distance is shown only when both coordinates are above zero; a latitude
                        // or longitude of zero or below hides the row.
                        if (mBeanOrders.getProductView().getmBeanPromotion().getBusinessLatitude() > 0 && mBeanOrders.getProductView().getmBeanPromotion().getBusinessLongitude() > 0) {
                            order_distance_tv.setText(CustomApplication.getDistance(mBeanOrders.getProductView().getmBeanPromotion().getBusinessLatitude(), mBeanOrders.getProductView().getmBeanPromotion().getBusinessLongitude()) + " | " + businessAddress);

                        } else {
                            order_distance_tv.setVisibility(View.GONE);
                        }

                        if (TextUtils.isEmpty(mBeanOrders.getProductView().getmBeanPromotion().getBusinessLogo())) {
                            order_businessesLogo_tv.setVisibility(View.GONE);
                        } else {
                            Glide.with(OrderRecordDetailActivity.this).load(mBeanOrders.getProductView().getmBeanPromotion().getBusinessLogo()).asBitmap().into(order_businessesLogo_tv);

                        }

                        if (mBeanOrders.getProductView().getmBeanPromotion().getPurchaseServerPromises() != null) {
                            order_row_layout.removeAllViews();
                            List<BaseBean> PurchaseServerPromises = JSONUtils.getJSONArray(mBeanOrders.getProductView().getmBeanPromotion().getPurchaseServerPromises());
                            if (PurchaseServerPromises != null && PurchaseServerPromises.size() > 0) {
                                for (BaseBean bean : PurchaseServerPromises) {
                                    BeanPurchaseServices mBeanPurchaseServices = new BeanPurchaseServices(bean);
                                    // Because && binds tighter than ||, NOTREFUND alone hides the
                                    // refund button, while ANY hides it only for a delivery order
                                    // currently DELIVERYING. ADVANCE is a field that is set here
                                    // and never reset, so it stays true across reloads.
                                    if (mBeanPurchaseServices.getAlias().equals("ADVANCE")) {

                                        ADVANCE = true;
                                    } else if (mBeanPurchaseServices.getAlias().equals("NOTREFUND")
                                            || mBeanPurchaseServices.getAlias().equals("ANY")
                                            && mBeanOrders.getProductView().getPurchaseDeliveryMethodView() != null
                                            && !TextUtils.isEmpty(mBeanOrders.getProductView().getDeliveryStatus())
                                            && mBeanOrders.getProductView().getDeliveryStatus().equals("DELIVERYING")
                                    ) {
                                        order_refund_tv.setVisibility(View.GONE);
                                    }
                                    order_row_layout.addView(createView(mBeanPurchaseServices.getServerTitle()), new ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT));
                                }
                            }


                            // Without the ADVANCE promise, the required lead time is shown:
                            // advanceDate followed by the hour unit when advanceTime is "TIME",
                            // otherwise the day unit (e.g. 2 days).
                            if (ADVANCE) {

                                order_Advance_tv.setText(getString(R.string.Required_appointment));

                            } else {
                                order_tv_round.setText(getString(R.string.Refunding));

                                String advance_time = "";
                                if (mBeanOrders.getProductView().getmBeanPromotion().getAdvanceTime().equals("TIME")) {
                                    advance_time = getString(R.string.Hour);
                                } else {
                                    advance_time = getString(R.string.Day);
                                }


                                order_Advance_tv.setText(getString(R.string.Required_appointment_hours, mBeanOrders.getProductView().getmBeanPromotion().getAdvanceDate() + advance_time));
                            }
                        }


                    } else {
                        order_busines_layout.setVisibility(View.GONE);
                    }


                    if (!TextUtils.isEmpty(mBeanOrders.getProductView().getRemark())) {
                        order_remark_layout.setVisibility(View.VISIBLE);
                        order_remark.setText(mBeanOrders.getProductView().getRemark());
                    } else {
                        order_remark_layout.setVisibility(View.GONE);
                    }

                    // Customers see the delivery info block; merchants instead see start and end
                    // delivery times, each only when positive.
                    if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView() != null) {

                        if (getIntent().getStringExtra("businessAdminId") == null) {
                            order_distribution_info_layout.setVisibility(View.VISIBLE);
                            order_startDelivery_layout.setVisibility(View.GONE);
                            order_endDeliveryTime_layout.setVisibility(View.GONE);

                        } else {
                            order_distribution_info_layout.setVisibility(View.GONE);
                            if (mBeanOrders.getProductView().getStartDeliveryTime() > 0) {
                                order_startDelivery_layout.setVisibility(View.VISIBLE);
                                Date mDate = new Date();
                                mDate.setTime(mBeanOrders.getProductView().getStartDeliveryTime());
                                order_startDeliveryTime.setText(TimeUtils.formatTime_(mDate));
                            }
                            if (mBeanOrders.getProductView().getEndDeliveryTime() > 0) {
                                order_endDeliveryTime_layout.setVisibility(View.VISIBLE);
                                Date mDate2 = new Date();
                                mDate2.setTime(mBeanOrders.getProductView().getEndDeliveryTime());
                                order_endDeliveryTime.setText(TimeUtils.formatTime_(mDate2));
                            }

                        }
                        order_distri_layout.setVisibility(View.VISIBLE);
                        order_distribution_way.setText(mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getDeliveryName());
                        // AUTO is self-pickup: no delivery date or info rows. The pickup shop
                        // address and phone are shown when the pickup business exists.
                        if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO")) {
                            order_distributionDate_layout.setVisibility(View.GONE);
                            order_distribution_info_layout.setVisibility(View.GONE);
                            if (mBeanOrders.getProductView().getAutoDeliveryBusinessView() != null) {
                                order_distribution_layout.setVisibility(View.VISIBLE);
                                oreder_address_tv.setText(getString(R.string.Store_pickup_address) + ":" + mBeanOrders.getProductView().getAutoDeliveryBusinessView().getBusinessAddress());
                                MyLog.e("自提電話", "========" + mBeanOrders.getProductView().getAutoDeliveryBusinessView().getBusinessPhone());
                                oreder_contact_tv.setText("聯繫商家:" + mBeanOrders.getProductView().getAutoDeliveryBusinessView().getBusinessPhone());
                            } else {
                                order_distribution_layout.setVisibility(View.GONE);
                            }

                            if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getAutoTime() > 0) {
                                Date date = new Date();
                                date.setTime(mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getAutoTime());
                                order_autoDate.setText(TimeUtils.formatTime_(date));
                                order_autoDate_layout.setVisibility(View.VISIBLE);
                            }
                        } else {

                            if (mBeanOrders.getProductView().getPurchaseExpressDeliveryViews().size() > 0) {
                                order_distribution_layout.setVisibility(View.VISIBLE);
                                // Shows the log and time of the last entry in the express delivery
                                // list.
                                order_distribution_title.setText(mBeanOrders.getProductView().getPurchaseExpressDeliveryViews().get(mBeanOrders.getProductView().getPurchaseExpressDeliveryViews().size() - 1).getLogs());
                                Date mDate = new Date();
                                mDate.setTime(mBeanOrders.getProductView().getPurchaseExpressDeliveryViews().get(mBeanOrders.getProductView().getPurchaseExpressDeliveryViews().size() - 1).getLogsTime());
                                order_distribution_date.setText(TimeUtils.formatTime_(mDate));
                            } else {

                                order_distribution_layout.setVisibility(View.GONE);
                                order_distribution_info_layout.setVisibility(View.GONE);
                            }

                            if (mBeanOrders.getProductView().getReceivingAddressView() != null) {
                                order_distribution_layout.setVisibility(View.VISIBLE);
                                oreder_address_tv.setText(mBeanOrders.getProductView().getReceivingAddressView().getAddress());
                                oreder_contact_tv.setText(mBeanOrders.getProductView().getReceivingAddressView().getReceivingName() + "   " + mBeanOrders.getProductView().getReceivingAddressView().getPhone());

                            } else {
                                order_distribution_layout.setVisibility(View.GONE);
                            }


                            order_contact_layout.setVisibility(View.VISIBLE);
                            order_distributionDate_layout.setVisibility(View.VISIBLE);


                            // When the shop arranges delivery time, the fixed text wins over
                            // immediate or scheduled delivery.
                            if (mBeanOrders.getProductView().getShops() != null && mBeanOrders.getProductView().getShops().isActiveArrangeTime()) {

                                order_distributionDate.setText("配送以商家安排為準");

                            } else {
                                if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().isImmediately()) {
                                    order_distributionDate.setText(getString(R.string.Shipping_immediately));
                                } else if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryTime() > 0) {
                                    Date date = new Date();
                                    date.setTime(mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryTime());
                                    order_distributionDate.setText(TimeUtils.formatTime_(date));
                                } else {
                                    if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour() != null) {

                                        // Not open all day: lists seven dates starting at the
                                        // order date (offsets 0 to 6), each tagged with its
                                        // weekday. The first entry carries the open hours.
                                        if (!mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().fullDay) {
                                            List<String> list = new ArrayList();
                                            Date date = new Date();
                                            date.setTime(mBeanOrders.getOrderDate());
                                            list.add(TimeUtils.formatDate(date));
                                            list.add(TimeUtils.getCurrentTime_Yesterday_1(date, 1));
                                            list.add(TimeUtils.getCurrentTime_Yesterday_1(date, 2));
                                            list.add(TimeUtils.getCurrentTime_Yesterday_1(date, 3));
                                            list.add(TimeUtils.getCurrentTime_Yesterday_1(date, 4));
                                            list.add(TimeUtils.getCurrentTime_Yesterday_1(date, 5));
                                            list.add(TimeUtils.getCurrentTime_Yesterday_1(date, 6));
                                            if (list.size() > 0) {
                                                distributionDatelist.clear();
                                                for (int i = 0; i < list.size(); i++) {
                                                    Date date0 = new Date();
                                                    date0.setTime(TimeUtils.getStringToDate(list.get(i)));
                                                    // getDayWeek_ values 2 to 7 map to Monday to
                                                    // Saturday and 1 to Sunday. The alias renumbers them
                                                    // Monday=1 through Sunday=7, matching the day keys
                                                    // passed to setdistributionDate below.
                                                    switch (TimeUtils.getDayWeek_(OrderRecordDetailActivity.this, list.get(i))) {
                                                        case 2: {
                                                            BeanPurchaseServices mBeanPurchaseServices0 = new BeanPurchaseServices();

                                                            mBeanPurchaseServices0.setName(TimeUtils.formatTime_2(date0) + "(" + getString(R.string.Monday) + ")");
                                                            mBeanPurchaseServices0.setAlias("1");
                                                            mBeanPurchaseServices0.viewType = 2;
                                                            distributionDatelist.add(mBeanPurchaseServices0);

                                                        }
                                                        break;
                                                        case 3: {
                                                            BeanPurchaseServices mBeanPurchaseServices0 = new BeanPurchaseServices();

                                                            mBeanPurchaseServices0.setName(TimeUtils.formatTime_2(date0) + "(" + getString(R.string.Tuesday) + ")");
                                                            mBeanPurchaseServices0.setAlias("2");
                                                            mBeanPurchaseServices0.viewType = 2;
                                                            distributionDatelist.add(mBeanPurchaseServices0);

                                                        }
                                                        break;
                                                        case 4: {
                                                            BeanPurchaseServices mBeanPurchaseServices0 = new BeanPurchaseServices();

                                                            mBeanPurchaseServices0.setName(TimeUtils.formatTime_2(date0) + "(" + getString(R.string.Wednesday) + ")");
                                                            mBeanPurchaseServices0.setAlias("3");
                                                            mBeanPurchaseServices0.viewType = 2;
                                                            distributionDatelist.add(mBeanPurchaseServices0);

                                                        }
                                                        break;
                                                        case 5: {
                                                            BeanPurchaseServices mBeanPurchaseServices0 = new BeanPurchaseServices();

                                                            mBeanPurchaseServices0.setName(TimeUtils.formatTime_2(date0) + "(" + getString(R.string.Thursday) + ")");
                                                            mBeanPurchaseServices0.setAlias("4");
                                                            mBeanPurchaseServices0.viewType = 2;
                                                            distributionDatelist.add(mBeanPurchaseServices0);

                                                        }
                                                        break;
                                                        case 6: {
                                                            BeanPurchaseServices mBeanPurchaseServices0 = new BeanPurchaseServices();

                                                            mBeanPurchaseServices0.setName(TimeUtils.formatTime_2(date0) + "(" + getString(R.string.Friday) + ")");
                                                            mBeanPurchaseServices0.setAlias("5");
                                                            mBeanPurchaseServices0.viewType = 2;
                                                            distributionDatelist.add(mBeanPurchaseServices0);
                                                        }
                                                        break;
                                                        case 7: {
                                                            BeanPurchaseServices mBeanPurchaseServices0 = new BeanPurchaseServices();

                                                            mBeanPurchaseServices0.setName(TimeUtils.formatTime_2(date0) + "(" + getString(R.string.Saturday) + ")");
                                                            mBeanPurchaseServices0.setAlias("6");
                                                            mBeanPurchaseServices0.viewType = 2;
                                                            distributionDatelist.add(mBeanPurchaseServices0);
                                                        }
                                                        break;
                                                        case 1: {
                                                            BeanPurchaseServices mBeanPurchaseServices0 = new BeanPurchaseServices();

                                                            mBeanPurchaseServices0.setName(TimeUtils.formatTime_2(date0) + "(" + getString(R.string.Sunday) + ")");
                                                            mBeanPurchaseServices0.setAlias("7");
                                                            mBeanPurchaseServices0.viewType = 2;
                                                            distributionDatelist.add(mBeanPurchaseServices0);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }

                                            // Assumes at least one date was listed. All seven
                                            // weekday values are handled, so the list is never
                                            // empty here.
                                            BeanPurchaseServices mBeanPurchaseServices00 = distributionDatelist.get(0);
                                            mBeanPurchaseServices00.setOpenHour(mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour());
                                            distributionDatelist.set(0, mBeanPurchaseServices00);

                                            if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().monRange != null) {
                                                setdistributionDate("1");
                                            }
                                            if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().tueRange != null) {
                                                setdistributionDate("2");
                                            }
                                            if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().wedRange != null) {
                                                setdistributionDate("3");
                                            }
                                            if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().thuRange != null) {
                                                setdistributionDate("4");
                                            }
                                            if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().friRange != null) {
                                                setdistributionDate("5");
                                            }
                                            if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().satRange != null) {
                                                setdistributionDate("6");
                                            }
                                            if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().sunRange != null) {
                                                setdistributionDate("7");
                                            }

                                            // Only entries whose isSelect is true after the calls
                                            // above are shown, joined with ",", each followed by
                                            // its time text.
                                            String distributionDate = "";
                                            for (int i = 0; i < distributionDatelist.size(); i++) {

                                                if (distributionDatelist.get(i).isSelect()) {
                                                    MyLog.e("distributionDatelist", "==========" + distributionDatelist.get(i).getName());
                                                    if (distributionDate.equals("")) {
                                                        distributionDate = distributionDatelist.get(i).getName() + setDistributionTime(distributionDatelist.get(i).getAlias());
                                                    } else {
                                                        distributionDate = distributionDate + "," + distributionDatelist.get(i).getName() + setDistributionTime(distributionDatelist.get(i).getAlias());
                                                    }
                                                }
                                            }
                                            order_distributionDate.setText(distributionDate);
                                        } else {
                                            order_distributionDate.setText(getString(R.string.No_time_limit));
                                        }
                                    }
                                }
                            }
                        }

                    }

                    // 0 means other, 1 BUSINESS delivery, 2 AUTO pickup, 3 chair order; chair
                    // overrides the delivery alias. It later chooses the pickup block, the goods
                    // isNumber flag and whether freight is shown.
                    int delivery_type = 0;

                    if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView() != null && mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView() != null) {
                        if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                            delivery_type = 1;
                        } else if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO")) {
                            delivery_type = 2;
                        }


                    }
                    if (mBeanOrders.getProductView().isChair()) {
                        delivery_type = 3;
                    }
                    MyLog.e("ContactInformation", "=========" + mBeanOrders.getProductView().getContactInformation());
                    // Contact information, when present, replaces the receiving-address phone
                    // taken earlier for the merchant view.
                    if (!TextUtils.isEmpty(mBeanOrders.getProductView().getContactInformation())) {

                        User_Phone = mBeanOrders.getProductView().getContactInformation();

                    }


                    // Pickup with a known address: the contact line shows User_Phone, which may be
                    // empty when neither source supplied one.
                    if (delivery_type == 2 && mBeanOrders.getProductView().getAutoDeliveryAddress() != null) {
                        order_distri_layout.setVisibility(View.VISIBLE);
                        order_distributionDate_layout.setVisibility(View.GONE);
                        order_distribution_info_layout.setVisibility(View.GONE);
                        order_distribution_layout.setVisibility(View.VISIBLE);
                        oreder_address_tv.setText(getString(R.string.Store_pickup_address) + ":" + mBeanOrders.getProductView().getAutoDeliveryAddress().getAddressCn());
                        oreder_ContactInformation_tv.setText("自提人信息:" + User_Phone);
                    }

                    if (mBeanOrders.getProductView().getPromotionAssembleMember() != null) {
                        if (!mBeanOrders.getProductView().getPromotionAssembleMember().isAsselmbe()) {
                            order_spell_row_people.removeAllViews();

                            BeanPromotion mBeanPromotionAssembles = mBeanOrders.getProductView().getPromotionAssembleMember();
                            order_order_spell_group_layout.setVisibility(View.VISIBLE);
                            if (mBeanPromotionAssembles.getPurchaseServiceOrders().size() > 0) {
                                for (int i = 0; i < mBeanPromotionAssembles.getPurchaseServiceOrders().size(); ++i) {
                                    order_spell_row_people.addView(PeopleView(mBeanPromotionAssembles.getPurchaseServiceOrders().get(i)), new ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT));
                                }
                            }
                            // Group not complete yet: one avatar per member plus one empty slot.
                            // The click opens the group screen with a copy of the group data, not
                            // the bean itself.
                            if (mBeanPromotionAssembles.getDiffer() >= 1) {
                                BeanPromotion mBeanPromotion = new BeanPromotion();
                                BeanPromotion promotionAssemblesView = new BeanPromotion();
                                if (mBeanPromotionAssembles.getPromotionAssemblesView() != null) {

                                    promotionAssemblesView.setId(mBeanPromotionAssembles.getPromotionAssemblesView().getId());
                                    promotionAssemblesView.setPrice(mBeanPromotionAssembles.getPromotionAssemblesView().getPrice());
                                }
                                promotionAssemblesView.setDiffer(mBeanPromotionAssembles.getDiffer());
                                promotionAssemblesView.setAsselmbe(mBeanPromotionAssembles.isAsselmbe());
                                promotionAssemblesView.setEndAssembleDate(mBeanPromotionAssembles.getEndAssembleDate());
                                promotionAssemblesView.setPurchaseServiceOrders(mBeanPromotionAssembles.getPurchaseServiceOrders());
                                mBeanPromotion.setPromotionAssemblesView(promotionAssemblesView);
                                order_spell_row_people.addView(PeopleView(null), new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT));
                                order_order_spell_group_layout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent mIntent = new Intent(OrderRecordDetailActivity.this, SpellGroupActivity.class);
                                        mIntent.putExtra("promotions", mBeanOrders.getProductView().getPromotion());
                                        mIntent.putExtra("promotionAssembles", mBeanPromotion);
                                        mIntent.putExtra("assembleMemberId", mBeanPromotionAssembles.getId());
                                        startActivity(mIntent);
                                    }
                                });
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                builder.append(getString(R.string.people_success, "" + mBeanPromotionAssembles.getDiffer()));
                                ForegroundColorSpan Foreground = new ForegroundColorSpan(Color.parseColor("#f77d7d"));
                                builder.setSpan(Foreground, 2, (2 + String.valueOf(mBeanPromotion.getDiffer()).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                order_spell_tv_info.setMovementMethod(LinkMovementMethod.getInstance());
                                order_spell_tv_info.setText(builder);

                                Date date = new Date();
                                date.setTime(mBeanPromotionAssembles.getEndAssembleDate());

                                // The current time goes through formatTime and parseTime, so it is
                                // cut to that format's resolution before the remaining
                                // milliseconds are computed. An end date already past gives a
                                // negative duration, which is passed to the timer as is.
                                Date date1 = TimeUtils.parseTime(TimeUtils.formatTime(new Date(System.currentTimeMillis())));


                                Long mCurrent = date.getTime() - date1.getTime();

                                // The countdown is created only once per activity. A reload keeps
                                // the first timer and its original end time.
                                if (timer == null) {

                                    timer = new PeterTimeCountRefresh(OrderRecordDetailActivity.this, mCurrent, 1000, order_spell_tv_time, 1);
                                    timer.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                                        @Override
                                        public void onFinish() {

                                        }
                                    });
                                    timer.start();
                                }

                            } else {
                                order_order_spell_group_layout.setVisibility(View.GONE);
                            }
                        }
                        if (mBeanOrders.getOrderStatus() != null) {
                            MyLog.e("getType", "=============" + mBeanOrders.getOrderStatus().getType());

                            // Order status type must be non-null. YESASSEMBLE and EASSEMBLE hide
                            // the group block even if it was just shown; YASSEMBLE hides only the
                            // right button.
                            switch (mBeanOrders.getOrderStatus().getType()) {
                                case "YESASSEMBLE":
                                    order_order_spell_group_layout.setVisibility(View.GONE);
                                    break;
                                case "EASSEMBLE":
                                    order_order_spell_group_layout.setVisibility(View.GONE);
                                    break;
                                case "YASSEMBLE":
                                    purchase_tv_ok.setVisibility(View.GONE);
                                    break;
                            }

                        }
                    }

                    // Goods orders: this block rebuilds goods-level data and overwrites the count
                    // price set earlier with the goods total.
                    if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                        List<BeanPorcelainsGroups> mBeanPorcelainsGroups = new ArrayList<>();
                        // Null, empty, "[]" and the literal "null" all mean no discount rules.
                        if (mBeanOrders.getProductView().getShowDiscountRules() != null && !mBeanOrders.getProductView().getShowDiscountRules().equals("[]") && !mBeanOrders.getProductView().getShowDiscountRules().equals("") && !mBeanOrders.getProductView().getShowDiscountRules().equals("null")
                        ) {
                            MyLog.e("getShowDiscountRules", "======" + mBeanOrders.getProductView().getShowDiscountRules());
                            List<BaseBean> List = JSONUtils.getJSONArray(mBeanOrders.getProductView().getShowDiscountRules());

                            if (List.size() > 0) {
                                for (BaseBean bean : List) {
                                    BeanPorcelainsGroups mPorcelainsGroups = new BeanPorcelainsGroups(bean);
                                    mBeanPorcelainsGroups.add(mPorcelainsGroups);
                                }
                            }
                        }
                        order_refund.setVisibility(View.GONE);
                        order_goods_layout.setVisibility(View.VISIBLE);
                        order_attention_layout.setVisibility(View.GONE);
                        order_info_layout.setVisibility(View.GONE);
                        order_remind_layout.setVisibility(View.GONE);
                        double price = 0;
                        int mCount = 0;
                        for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); ++i) {
                            BeanPorcelainsGroups mPorcelainsGroups = mBeanOrders.getProductView().getProductGoods().get(i);
                            if (mBeanPorcelainsGroups.size() > 0) {
                                JSONArray jsonArray = new JSONArray();
                                for (int j = 0; j < mBeanPorcelainsGroups.size(); ++j) {
                                    if (mBeanPorcelainsGroups.get(j).getIds().size() > 0) {


                                        for (int k = 0; k < mBeanPorcelainsGroups.get(j).getIds().size(); ++k) {
                                            if (mBeanPorcelainsGroups.get(j).getIds().get(k) == mPorcelainsGroups.getId()) {
                                                BaseBean jsonObject1 = JSONUtils.getJSONObject(mBeanPorcelainsGroups.get(j).getDiscountRules());
                                                BeanPorcelainsGroups mBeanPorcelainsGroups0 = new BeanPorcelainsGroups(jsonObject1);
                                                JSONObject mObject = null;
                                                try {
                                                    mObject = new JSONObject();
                                                    mObject.put("discount", mBeanPorcelainsGroups0.getDiscount());
                                                    mObject.put("discountRulesType", mBeanPorcelainsGroups0.getDiscountRulesType());
                                                    mObject.put("promotionAdds", mBeanPorcelainsGroups0.getPromotionAdds());
                                                    mObject.put("discountRulesMethodType", mBeanPorcelainsGroups0.getDiscountRulesMethodType());
                                                    mObject.put("fullMoney", mBeanPorcelainsGroups0.getFullMoney());
                                                    mObject.put("fullCount", mBeanPorcelainsGroups0.getFullCount());
                                                    mObject.put("subMoney", mBeanPorcelainsGroups0.getSubMoney());
                                                    mObject.put("shopsDiscountId", mBeanPorcelainsGroups0.getShopsDiscountId());
                                                    mObject.put("title", mBeanPorcelainsGroups0.getTitle());
                                                    mObject.put("id", mBeanPorcelainsGroups0.getId());
                                                    // JSONArray.put(index, value) pads any unset lower
                                                    // positions with JSON null. A goods matched only by
                                                    // the rule at position 2 yields [null,null,{...}],
                                                    // so readers of setDiscountRules must skip null
                                                    // entries. A second matching id inside the same rule
                                                    // rewrites the same slot.
                                                    jsonArray.put(j, mObject);

                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }

                                if (jsonArray.length() > 0) {
                                    mBeanOrders.getProductView().getProductGoods().get(i).setDiscountRules(jsonArray.toString());
                                    mBeanOrders.getProductView().getProductGoods().get(i).setShowDiscountRules(jsonArray.toString());
                                }
                            }

                            // With a chair name, every goods line takes that name. The "ChairName"
                            // marker is replaced by the real id on the merchant path just below.
                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getChairName())) {
                                if (mBeanOrders.getProductView().getShops().isPaymentReceiving() && !mBeanOrders.getProductView().isCashButton() && mBeanOrders.getType().equals("NAPLY")) {
                                    purchase_tv_pos.setVisibility(View.VISIBLE);
                                    purchase_tv_pos.setText("加單");
                                }
                                mBeanOrders.getProductView().getProductGoods().get(i).setName(mBeanOrders.getProductView().getChairName());
                                mPorcelainsGroups.setBusinessAdminId("ChairName");
                            }
                            if (getIntent().getStringExtra("businessAdminId") != null) {
                                mPorcelainsGroups.setBusinessAdminId(getIntent().getStringExtra("businessAdminId"));
                            }
                            mCount = mCount + mPorcelainsGroups.getCount();
                            // The count includes gifts, the price does not. Event goods use the
                            // event price, and an event type with no event adds nothing. Example:
                            // 2 × 10 plain, 1 gift and 1 × 8 event give count 4, price 28.
                            if (!mPorcelainsGroups.isGift()) {
                                MyLog.e("getGoodsEventType" + mPorcelainsGroups.getPrice(), "======" + mPorcelainsGroups.getGoodsEventType());
                                if (TextUtils.isEmpty(mPorcelainsGroups.getGoodsEventType())) {

                                    price += mPorcelainsGroups.getPrice() * mPorcelainsGroups.getCount();
                                } else {
                                    if (mPorcelainsGroups.getGoodsEvent() != null) {
                                        price += mPorcelainsGroups.getGoodsEvent().getPrice() * mPorcelainsGroups.getCount();

                                    }

                                }

                            }

                            // Goods status priority: a non-empty discuss status wins; a CASH
                            // payment alias leaves the status as parsed; otherwise the order type
                            // is used. FinancialToDay skips this entirely.
                            if (getIntent().getStringExtra("FinancialToDay") == null) {

                                if (!TextUtils.isEmpty(mBeanOrders.getProductView().getDiscussStatus())) {
                                    mBeanOrders.getProductView().getProductGoods().get(i).setStatus(mBeanOrders.getProductView().getDiscussStatus());

                                } else if (!TextUtils.isEmpty(mBeanOrders.getProductView().getPaymentOptionAlias()) && mBeanOrders.getProductView().getPaymentOptionAlias().equals("CASH")) {

                                } else {
                                    mBeanOrders.getProductView().getProductGoods().get(i).setStatus(mBeanOrders.getType());
                                }
                            }
                            // isNumber 1 for pickup-with-address and chair orders; chair orders
                            // also set index 1. Everything else is 0.
                            if (delivery_type == 2 && mBeanOrders.getProductView().getAutoDeliveryAddress() != null) {
                                MyLog.e("自提單", "============");
                                mBeanOrders.getProductView().getProductGoods().get(i).isNumber = 1;
                            } else if (mBeanOrders.getProductView().isChair()) {
                                mBeanOrders.getProductView().getProductGoods().get(i).index = 1;
                                mBeanOrders.getProductView().getProductGoods().get(i).isNumber = 1;
                            } else {
                                mBeanOrders.getProductView().getProductGoods().get(i).isNumber = 0;
                            }
                            // Partial refunds: setCurrentCount keeps the bought quantity, then
                            // every child refund of type REFUND, REFUNDAUDIT_SUCESS or REFUNDING
                            // with audit AGREE or AUDITING subtracts its quantity for the same
                            // goods id. Example: 5 bought and a child refunding 2 leaves count 3
                            // and current count 5. An AUDITING child also turns isNumber back to
                            // 0.
                            if (mBeanOrders.getSonOrders().size() > 0) {
                                mBeanOrders.getProductView().getProductGoods().get(i).setCurrentCount(mBeanOrders.getProductView().getProductGoods().get(i).getCount());
                                for (int k = 0; k < mBeanOrders.getSonOrders().size(); ++k) {
                                    BeanOrders mBeanOrders0 = mBeanOrders.getSonOrders().get(k);
                                    if (mBeanOrders0.getProductView().getProductGoods().size() > 0 && mBeanOrders0.getProductView().getRefund() != null && mBeanOrders0.getProductView().getRefund().getAudit() != null && !TextUtils.isEmpty(mBeanOrders0.getProductView().getRefund().getAudit().getStatus())) {
                                        if (mBeanOrders0.getType().equals("REFUND") || mBeanOrders0.getType().equals("REFUNDAUDIT_SUCESS") || mBeanOrders0.getType().equals("REFUNDING")) {
                                            if (mBeanOrders0.getProductView().getRefund().getAudit().getStatus().equals("AGREE") || mBeanOrders0.getProductView().getRefund().getAudit().getStatus().equals("AUDITING")) {
                                                if (mBeanOrders0.getProductView().getRefund().getAudit().getStatus().equals("AUDITING")) {
                                                    mBeanOrders.getProductView().getProductGoods().get(i).isNumber = 0;
                                                }
                                                if (mBeanOrders0.getProductView().getProductGoods().size() > 0) {
                                                    for (int j = 0; j < mBeanOrders0.getProductView().getProductGoods().size(); ++j) {
                                                        if (mBeanOrders0.getProductView().getProductGoods().get(j).getGoods().getId() == mPorcelainsGroups.getGoods().getId()) {


                                                            // Example: bought 5, refunded 2 gives 3. Several
                                                            // matching children subtract in turn.
                                                            int number = mBeanOrders.getProductView().getProductGoods().get(i).getCount() - mBeanOrders0.getProductView().getProductGoods().get(j).getCount();
                                                            mBeanOrders.getProductView().getProductGoods().get(i).setCount(number);

                                                        }

                                                    }

                                                }
                                            }

                                            // Per-goods refund status is copied from the child
                                            // audit only on a top-level order (getTopOrderId() ==
                                            // 0) outside the FinancialToDay view. It replaces the
                                            // status set above and drives which screen the
                                            // adapter's minus button opens.
                                            if (getIntent().getStringExtra("FinancialToDay") == null && mBeanOrders.getTopOrderId() == 0 && mBeanOrders0.getProductView().getProductGoods().size() > 0) {

                                                for (int j = 0; j < mBeanOrders0.getProductView().getProductGoods().size(); ++j) {
                                                    if (mBeanOrders0.getProductView().getProductGoods().get(j).getGoods().getId() == mPorcelainsGroups.getGoods().getId()) {
                                                        mBeanOrders.getProductView().getProductGoods().get(i).setStatus(mBeanOrders0.getProductView().getRefund().getAudit().getStatus());
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Ends up holding the batch number of the last goods line.
                            batchNumber = mPorcelainsGroups.getBatchNumber();
                            // Online-paid orders clear every goods status last, so the minus
                            // button does nothing for them whatever was set above.
                            if (mBeanOrders.getProductView().isOnlinePayment()) {
                                mBeanOrders.getProductView().getProductGoods().get(i).setStatus("");
                            }

                        }
                        order_tv_refundCount.setText(mCount + "");
                        // The pickup QR code is shown only to customers, on YCOMPLETE self-pickup
                        // orders with order code info and at least one item left after refunds.
                        // The code is 150 dp square.
                        if (getIntent().getStringExtra("businessAdminId") == null && mBeanOrders.getType().equals("YCOMPLETE") && mBeanOrders.getProductView().getPurchaseDeliveryMethodView() != null && mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO")) {
                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getOrderCodeInfo())) {
                                MyLog.e("getOrderCodeInfo", "========" + mBeanOrders.getProductView().getOrderCodeInfo());
                                int mNumberCount = 0;
                                for (int j = 0; j < mBeanOrders.getProductView().getProductGoods().size(); j++) {
                                    mNumberCount += mBeanOrders.getProductView().getProductGoods().get(j).getCount();
                                }
                                if (mNumberCount > 0) {
                                    order_OrderCode_layout.setVisibility(View.VISIBLE);

                                    Bitmap qrCode = null;

                                    try {
                                        qrCode = ZXingUtils.createQRImage(DESCoder.encrypt(mBeanOrders.getProductView().getOrderCodeInfo()), DisplayUtil.dip2px(OrderRecordDetailActivity.this, 150), DisplayUtil.dip2px(OrderRecordDetailActivity.this, 150));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // If encryption or QR creation throws, qrCode stays null and
                                    // the image is cleared. The code text comes from the "code"
                                    // field of the same JSON.
                                    order_OrderCode_iv.setImageBitmap(qrCode);
                                    JSONObject mObject;
                                    try {
                                        mObject = new JSONObject(mBeanOrders.getProductView().getOrderCodeInfo());
                                        order_OrderCode_tv.setText("劵碼" + ":" + mObject.optString("code"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        }
                        // Replaces the unit price × count value set earlier with the goods total
                        // computed above.
                        order_countPrice.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(price));
                        order_countPrice_.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(price));
                        // Freight shows only for BUSINESS delivery with a positive amount. Chair
                        // orders hide it again below.
                        if (delivery_type == 1 && mBeanOrders.getProductView().getFreight() > 0) {
                            order_BasicFreight_layout.setVisibility(View.VISIBLE);
                            order_BasicFreight.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getFreight()));
                        }
                        ShoppingMallAdapter productlistAdapter = new ShoppingMallAdapter(OrderRecordDetailActivity.this, mBeanOrders.getProductView().getProductGoods());
                        productlistAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Goods details open only when the shop exists and its status is
                                // exactly "PUBLISHED"; otherwise an alert is shown.
                                if (mBeanOrders.getProductView().getShops()==null||TextUtils.isEmpty(mBeanOrders.getProductView().getShops().getShopsStatus())||!mBeanOrders.getProductView().getShops().getShopsStatus().equals("PUBLISHED")){
                                    showAlertDialog("店铺不存在或者店铺已關閉");
                                }else{
                                    Intent mIntent = new Intent(OrderRecordDetailActivity.this, GoodsDetailsActivity.class);
                                    mIntent.putExtra("ID", "" + mBeanOrders.getProductView().getProductGoods().get(position).getGoods().getId());
                                    mIntent.putExtra("ShopsID", "" + mBeanOrders.getProductView().getShops().getId());
                                    startActivity(mIntent);
                                }

                            }
                        });
                        productlistAdapter.setOnItemClickLitenerMinus(new ShoppingMallAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                if (!TextUtils.isEmpty(mBeanOrders.getProductView().getProductGoods().get(position).getStatus())) {
                                    String getStatus = "";
                                    getStatus = mBeanOrders.getProductView().getProductGoods().get(position).getStatus();
                                    Intent mIntent = null;
                                    MyLog.e("status", "========" + getStatus);
                                    // Only YCOMPLETE or DISAGREE open the refund form, and only
                                    // DISCUSS or ADDDISCUSS open the comment screen; any other
                                    // non-empty status leaves mIntent null and nothing starts. The
                                    // refund form gets the whole order, the ADVANCE flag and
                                    // partRefund as they stand at click time.
                                    if (getStatus.equals("YCOMPLETE") || getStatus.equals("DISAGREE")) {
                                        mIntent = new Intent(OrderRecordDetailActivity.this, ApplyRefundActivity.class);
                                        mIntent.putExtra("position", position);
                                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getDeliveryStatus())) {
                                            MyLog.e("getDeliveryStatus", "==========" + mBeanOrders.getProductView().getDeliveryStatus());
                                            mPurchaseForm.refundDeliveryStatus = mBeanOrders.getProductView().getDeliveryStatus();
                                            // The pickup flag extra is added only outside group
                                            // purchases and only for the three delivery states
                                            // listed.
                                            if (mBeanOrders.getProductView().getPromotionAssembleMember() == null) {
                                                switch (mBeanOrders.getProductView().getDeliveryStatus()) {
                                                    case "NDELIVER":
                                                    case "DELIVERYING":
                                                    case "YELIVERYING":
                                                        mIntent.putExtra("getAutoDeliveryBusinessView", "getAutoDeliveryBusinessView");
                                                        break;
                                                }
                                            }
                                        }
                                        mIntent.putExtra("OrderRecordDetailActivity", "1");
                                        mIntent.putExtra("ADVANCE", ADVANCE);
                                        mIntent.putExtra("bean", mBeanOrders);
                                        mIntent.putExtra("partRefund", partRefund);
                                    } else if (getStatus.equals("DISCUSS") || getStatus.equals("ADDDISCUSS")) {
                                        mIntent = new Intent(OrderRecordDetailActivity.this, UserDiscussActivity.class);
                                        mIntent.putExtra("mBeanOrders", mBeanOrders);
                                        mIntent.putExtra("position", position);
                                        mIntent.putExtra("index", getIntent().getIntExtra("position", 0));
                                        // Requires getDiscussStatus to be non-null. A discuss
                                        // status other than DISCUSS or ADDDISCUSS returns without
                                        // opening the comment screen even though the goods status
                                        // matched.
                                        if (mBeanOrders.getProductView().getDiscussStatus().equals("DISCUSS")) {

                                        } else if (mBeanOrders.getProductView().getDiscussStatus().equals("ADDDISCUSS")) {
                                            mIntent.putExtra("ADDDISCUSS", "ADDDISCUSS");

                                        } else {
                                            return;
                                        }
                                    }
                                    if (mIntent != null) {
                                        startActivity(mIntent);
                                    }
                                }
                            }
                        });
                        productlistAdapter.setOnItemNumberClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                MyLog.e("getOrderCodeInfo", "========" + mBeanOrders.getProductView().getOrderCodeInfo());
                                Bitmap qrCode = null;

                                try {
                                    // The QR code is rebuilt on every tap from the current order
                                    // code info; nothing is shown if building fails.
                                    qrCode = ZXingUtils.createQRImage(DESCoder.encrypt(mBeanOrders.getProductView().getOrderCodeInfo()), DisplayUtil.dip2px(OrderRecordDetailActivity.this, 150), DisplayUtil.dip2px(OrderRecordDetailActivity.this, 150));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (qrCode != null) {
                                    showCode(qrCode);
                                }


                            }
                        });
                        order_goods_content.setAdapter(productlistAdapter);

                    }

                    // FinancialToDay view: no refund, bottom bar or order code. Goods orders
                    // switch to the alternate price block.
                    if (getIntent().getStringExtra("FinancialToDay") != null) {
                        order_refund.setVisibility(View.GONE);
                        order_bottom_layout.setVisibility(View.GONE);
                        order_OrderCode_layout.setVisibility(View.GONE);
                        if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                            order_priceInfo_layout.setVisibility(View.VISIBLE);
                            order_priceInfo_layout_.setVisibility(View.GONE);
                        }
                    }

                    // A child order hides the main price block (and the phone for merchants); a
                    // top-level order hides the top-order row instead.
                    if (mBeanOrders.getTopOrderId() > 0) {
                        if (getIntent().getStringExtra("businessAdminId") != null) {
                            order_phone_layout.setVisibility(View.GONE);
                        }
                        order_priceInfo_layout.setVisibility(View.GONE);
                    } else {
                        order_info_layout_.setVisibility(View.GONE);
                    }

                    // Chair orders: cash orders append the collected mark to the payment text.
                    // Otherwise customers get the pay button on NAPLY, and merchants get the
                    // collect button or, on NAPLY, pay and cancel.
                    if (mBeanOrders.getProductView().isChair()) {


                        order_refund.setVisibility(View.GONE);
                        order_BasicFreight_layout.setVisibility(View.GONE);

                        purchase_tv_ok.setBackgroundResource(R.drawable.boder_order_pay_bg);
                        purchase_tv_ok.setTextColor(getResources().getColor(R.color.black_important));
                        if (mBeanOrders.getProductView().isCash()) {
                            order_paymentOption.setText(order_paymentOption.getText().toString() + "(已收取)");
                        } else {
                            if (getIntent().getStringExtra("businessAdminId") == null) {
                                if (mBeanOrders.getType().equals("NAPLY")) {
                                    SpannableString Pay = new SpannableString(getString(R.string.Pay_service));// 定义需要添加样式的文本内容
                                    Pay.setSpan(new StyleSpan(Typeface.BOLD), 0, Pay.length(),
                                            256);
                                    purchase_tv_no.setVisibility(View.GONE);
                                    purchase_tv_ok.setVisibility(View.VISIBLE);
                                    purchase_tv_ok.setTextColor(getResources().getColor(R.color.white));
                                    purchase_tv_ok.setBackgroundResource(R.drawable.pay_tone_bg);
                                    purchase_tv_ok.setText(Pay);
                                    purchase_tv_ok.setText(getString(R.string.Pay));
                                }
                            } else {

                                purchase_tv_no.setVisibility(View.GONE);
                                purchase_tv_pos.setVisibility(View.GONE);
                                if (mBeanOrders.getProductView().isCashButton()) {
                                    // Print buttons appear only when Build.BRAND equals this exact
                                    // string, compared case-sensitively.
                                    if (Build.BRAND.equals("SUNMI")) {
                                        SunmiPrintHelper.getInstance().initPrinter();
                                        purchase_tv_no.setVisibility(View.VISIBLE);
                                        purchase_tv_no.setText("打印單據");
                                        purchase_tv_pos.setVisibility(View.VISIBLE);
                                    }
                                    order_bottom_layout.setVisibility(View.VISIBLE);
                                    purchase_tv_ok.setVisibility(View.VISIBLE);
                                    purchase_tv_ok.setText("確認收取");

                                } else {
                                    if (mBeanOrders.getType().equals("NAPLY")) {
                                        order_bottom_layout.setVisibility(View.VISIBLE);
                                        SpannableString Pay = new SpannableString(getString(R.string.Pay_service));// 定义需要添加样式的文本内容
                                        Pay.setSpan(new StyleSpan(Typeface.BOLD), 0, Pay.length(),
                                                256);
                                        purchase_tv_no.setVisibility(View.VISIBLE);
                                        purchase_tv_ok.setVisibility(View.VISIBLE);

                                        purchase_tv_ok.setTextColor(getResources().getColor(R.color.white));
                                        purchase_tv_ok.setBackgroundResource(R.drawable.pay_tone_bg);
                                        purchase_tv_ok.setText(Pay);
                                        purchase_tv_ok.setText(getString(R.string.Pay));
                                        purchase_tv_no.setText(getString(R.string.Cancel_order));
                                    } else {
                                        order_bottom_layout.setVisibility(View.GONE);
                                    }
                                }
                                if (!TextUtils.isEmpty(mBeanOrders.getProductView().getChairName())) {
                                    if (mBeanOrders.getProductView().getShops().isPaymentReceiving() && !mBeanOrders.getProductView().isCashButton() && mBeanOrders.getType().equals("NAPLY")) {
                                        purchase_tv_pos.setVisibility(View.VISIBLE);
                                        purchase_tv_pos.setText("加單");
                                    }
                                }
                            }
                        }
                    }
                    // Requires a non-null product type whenever the shop exists, since switching
                    // on a null String throws.
                    if (mBeanOrders.getProductView().getShops() != null) {
                        switch (mBeanOrders.getProductView().getProductType()) {
                            case "SETTLEDBILL": {
                                if (mBeanOrders.getType().equals("NAPLY")) {
                                    if (getIntent().getStringExtra("businessAdminId") != null) {
                                        if (mBeanOrders.getProductView().isOnlinePayment()) {
                                            order_bottom_layout.setVisibility(View.VISIBLE);
                                            purchase_tv_no.setText(getString(R.string.Cancel_order));
                                            purchase_tv_ok.setVisibility(View.VISIBLE);
                                            purchase_tv_ok.setText("確認收取");
                                        }
                                    } else {
                                        if (mBeanOrders.getProductView().isOnlinePayment()) {
                                            purchase_tv_no.setVisibility(View.VISIBLE);
                                            purchase_tv_ok.setVisibility(View.GONE);
                                            purchase_tv_no.setText("聯係賣家");
                                        }
                                    }
                                }
                            }
                            break;
                            case "LONGSETTLEDBILL": {
                                order_OrderCode_layout.setVisibility(View.GONE);

                                if (mBeanOrders.getType().equals("NAPLY") || mBeanOrders.getType().equals("YCOMPLETE")) {
                                    if (getIntent().getStringExtra("businessAdminId") != null) {
                                        order_bottom_layout.setVisibility(View.VISIBLE);
                                        purchase_tv_ok.setVisibility(View.VISIBLE);
                                        purchase_tv_no.setVisibility(View.VISIBLE);
                                        purchase_tv_no.setText("拒單/Decline");
                                        purchase_tv_ok.setText("接單/Accept");
                                    } else {
                                        purchase_tv_no.setVisibility(View.VISIBLE);
                                        if (mBeanOrders.getProductView().isOnlinePayment()) {
                                            purchase_tv_ok.setVisibility(View.GONE);
                                            purchase_tv_no.setText("聯係賣家");
                                        }
                                    }

                                }


                            }
                            break;
                        }
                    }

                    boolean isOnlinePayment = mBeanOrders.getProductView().isOnlinePayment();


                    MyLog.e("isOnlinePayment", "=======" + isOnlinePayment);

                    // Merchant path: the phone shows the customer's contact. On the printer brand
                    // every goods line is selected for printing and the print buttons are shown.
                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        order_phone.setText(User_Phone);
                        order_contact_tv.setText(mBeanOrders.getProductView().isChair() ? "下單人信息" : "自取人信息");
                        if (Build.BRAND.equals("SUNMI")) {
                            if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                                for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {

                                    // Marks every goods line selected, so all of them are part of
                                    // what gets printed.
                                    mBeanOrders.getProductView().getProductGoods().get(i).setSelect(true);
                                }
                                SunmiPrintHelper.getInstance().initPrinter();
                                purchase_tv_pos.setVisibility(View.VISIBLE);
                                purchase_tv_merchants.setVisibility(View.VISIBLE);
                                purchase_tv_customer.setVisibility(View.VISIBLE);
                                purchase_tv_distribution.setVisibility(View.VISIBLE);
                                order_bottom_layout.setVisibility(View.VISIBLE);
                            }
                            if (mBeanOrders.getBusinessView() != null && (mBeanOrders.getBusinessView().getBusinessEquipments().size() > 0)) {

                                MyLog.e("設備數量", "==========" + mBeanOrders.getBusinessView().getBusinessEquipments().size());
                                for (int j = 0; j < mBeanOrders.getBusinessView().getBusinessEquipments().size(); j++) {

                                    // printType becomes 1 only when this device's serial matches
                                    // an equipment entry that has a POS printing with POS link
                                    // type and a coupled-print alias other than DEFAULT. It is
                                    // never set back to 0 here.
                                    if (!TextUtils.isEmpty(mBeanOrders.getBusinessView().getBusinessEquipments().get(j).getEquipment()) && mBeanOrders.getBusinessView().getBusinessEquipments().get(j).getEquipment().equals(SunmiPrintHelper.getInstance().getSN(OrderRecordDetailActivity.context))) {
                                        if (mBeanOrders.getBusinessView().getBusinessEquipments().get(j).getBusinessEquipmentPrintings().size() > 0) {
                                            MyLog.e("設備數量", j + "==========" + mBeanOrders.getBusinessView().getBusinessEquipments().get(j).getBusinessEquipmentPrintings().size());
                                            for (int k = 0; k < mBeanOrders.getBusinessView().getBusinessEquipments().get(j).getBusinessEquipmentPrintings().size(); k++) {
                                                if (mBeanOrders.getBusinessView().getBusinessEquipments().get(j).getBusinessEquipmentPrintings().get(k).getPrintingType().equals("POS"))

                                                {
                                                    MyLog.e("小票打印", j + "==========" + k);

                                                    if (mBeanOrders.getBusinessView().getBusinessEquipments().get(j).getBusinessEquipmentPrintings().get(k).getPrintinglinkType().equals("POS")) {

                                                        BeanPorcelainsGroups mEquipmentCoupletPrint = mBeanOrders.getBusinessView().getBusinessEquipments().get(j).getBusinessEquipmentPrintings().get(k).getEquipmentCoupletPrint();
                                                        if (mEquipmentCoupletPrint != null) {
                                                            // Only the DEFAULT alias leaves printType unchanged.
                                                            if (!mEquipmentCoupletPrint.getAlias().equals("DEFAULT")){
                                                                printType = 1;
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }


                            }
                        }
                    } else {
                        order_phone.setText(phone);
                    }
                    // Must run after every cost row has been decided: the cost section shows when
                    // any of the four rows is visible.
                    if (order_BasicFreight_layout.getVisibility() == View.VISIBLE || order_plasticBagsPrice_layout.getVisibility() == View.VISIBLE || order_boxPrice_layout.getVisibility() == View.VISIBLE || order_platform_layout.getVisibility() == View.VISIBLE) {
                        order_cost_layout.setVisibility(View.VISIBLE);
                    } else {
                        order_cost_layout.setVisibility(View.GONE);
                    }


                    if (!TextUtils.isEmpty(mBeanOrders.getProductView().getShopsMemberName())) {
                        orderVipName_layout.setVisibility(View.VISIBLE);
                        orderVipName_tv.setText(mBeanOrders.getProductView().getShopsMemberName());
                    }
                    MyLog.e("getProductType", "==========" + mBeanOrders.getProductView().getProductType());
                    MyLog.e("isChair", "==========" + mBeanOrders.getProductView().isChair());
                    MyLog.e("isCashButton", "=====222=====" + mBeanOrders.getProductView().isCashButton());
                    // Merchant side runs last among the button rules. It forces the bottom bar
                    // visible, overriding every earlier GONE decided above, and hides the right
                    // button only by comparing its current text with the One_more string. Any
                    // change to how that button is labelled earlier also changes this check.
                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        if (purchase_tv_ok.getText().toString().equals(getString(R.string.One_more))) {
                            purchase_tv_ok.setVisibility(View.GONE);
                        }
                        order_bottom_layout.setVisibility(View.VISIBLE);
                        order_remarkInfo_layout.setVisibility(View.VISIBLE);
                        purchase_consumption_record_tv.setVisibility(View.VISIBLE);
                        purchase_Last_remark_tv.setVisibility(View.VISIBLE);
                        order_remark_tv.setText("");
                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getUserRemark())) {
                            order_remark_tv.setText(mBeanOrders.getProductView().getUserRemark());
                        }
                    }

                    // Orders from the cashier POS source hide the last-remark button even after
                    // the merchant block showed it.
                    if (!TextUtils.isEmpty(mBeanOrders.getSourceDevType()) && mBeanOrders.getSourceDevType().equals("CASHIERPOS")) {
                        purchase_Last_remark_tv.setVisibility(View.GONE);
                    }
                    //訂單詳情 ecrContent 不爲空 則隱藏退款按鈕
                    if (!TextUtils.isEmpty(mBeanOrders.getProductView().getEcrContent())) {
                        order_refund_tv.setVisibility(View.GONE);
                    }
                } else {
                    return;
                }
            }

            // Errors leave the screen unfilled; onFinish hides the progress dialog on both
            // outcomes.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

        });
    }

}

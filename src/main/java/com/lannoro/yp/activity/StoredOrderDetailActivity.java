/*
 * Shows the details of one order, fetched from the server by the "id" intent extra, and adds a
 * button that dials the shop's phone number. setContentView builds the screen and creates
 * mResourceApi. initViews then calls initViewData, whose onResponse parses the order into
 * mBeanOrders and fills the views. The views are filled in a fixed order, so several views are
 * written more than once and the last write wins: order_preferential, the business logo and name,
 * and the stored-value totals. A "FinancialActivity" extra switches the screen to a settlement
 * layout. onDestroy cancels the pending request.
 */
package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanVipStored;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.text.DecimalFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * Every field below is filled by ButterKnife from the layout set in setContentView. Their contents
 * come only from the order response handled in initViewData.
 */
public class StoredOrderDetailActivity extends CustomActivity {
    /**
     * Holds the order parsed from the last successful response. It is null until onResponse runs,
     * so code that runs earlier must not read it.
     */
    private BeanOrders mBeanOrders;

    /**
     * Formats most of the amounts on this screen, for example 20.0 as "20", 12.5 as "12.5" and
     * 1.234 as "1.23". Amounts that are joined to strings directly keep Java's double text, such
     * as "20.0".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");//最多保留两位小数, 末尾的0不显示
    @BindView(R.id.order_price)
    TextView order_price;//商品单价
    @BindView(R.id.order_count)
    TextView order_count;//商品数量
    @BindView(R.id.order_countPrice)
    TextView order_countPrice;//商品总价

    @BindView(R.id.order_orderNumber)
    TextView order_orderNumber;//订单号
    @BindView(R.id.order_orderDate)
    TextView order_orderDate;//创建日期
    @BindView(R.id.order_paymentDate)
    TextView order_paymentDate;//付款日期
    @BindView(R.id.order_paymentOption)
    TextView order_paymentOption;//付款方式
    @BindView(R.id.order_MemberName)
    TextView order_MemberName;//收银员
    @BindView(R.id.order_ShopsMemberName)
    TextView order_ShopsMemberName;
    @BindView(R.id.order_ShopsMemberPhone)
    TextView order_ShopsMemberPhone;
    @BindView(R.id.order_promotionLogo)
    ImageView order_promotionLogo;//商品图片
    @BindView(R.id.order_RealPay)
    TextView order_RealPay;//实付总金额
    @BindView(R.id.order_serviceTypeName)
    TextView order_serviceTypeName;//商品名

    /**
     * Made visible once a successful response has been parsed. Its id differs only in letter case
     * from the id of the next field.
     */
    @BindView(R.id.order_info_layout)
    LinearLayout order_info_layout;
    @BindView(R.id.order_Info_layout)
    LinearLayout order_Info_layout;
    @BindView(R.id.order_calculationDiscountMoney)
    TextView order_calculationDiscountMoney;
    /**
     * Holds the gift part of the last stored-value entry parsed, while order_total_tv holds that
     * entry's recharge plus gift.
     */
    @BindView(R.id.order_GiftStireValue_tv)
    TextView order_GiftStireValue_tv;//赠送充值
    @BindView(R.id.order_total_tv)
    TextView order_total_tv;
    /**
     * Written by up to four steps, in this order: the cost sums, the order's promotion money, and
     * in settlement mode the business promotion money or "-". The last write wins.
     */
    @BindView(R.id.order_preferential)
    TextView order_preferential;
    @BindView(R.id.order_phone_layout)
    LinearLayout order_phone_layout;
    @BindView(R.id.platform_Money_tv)
    TextView platform_Money_tv;
    @BindView(R.id.platform_MoneyType_tv)
    TextView platform_MoneyType_tv;
    @BindView(R.id.platform_brokerageMoney_tv)
    TextView platform_brokerageMoney_tv;
    @BindView(R.id.platform_poundage_tv)
    TextView platform_poundage_tv;
    @BindView(R.id.platform_price_tv)
    TextView platform_price_tv;
    @BindView(R.id.platform_subsidies_tv)
    TextView platform_subsidies_tv;
    /**
     * Shows how many entries the promotion's otherBusinesses list has. It is hidden when that list
     * is null.
     */
    @BindView(R.id.order_otherBusinesses_iv)
    TextView order_otherBusinesses_iv;//可兑换店铺
    @BindView(R.id.order_busines_layout)
    LinearLayout order_busines_layout;
    @BindView(R.id.order_businessesLogo_tv)
    ImageView order_businessesLogo_tv;
    @BindView(R.id.order_businessesName_tv)
    TextView order_businessesName_tv;
    @BindView(R.id.order_distance_tv)
    TextView order_distance_tv;
    @BindView(R.id.order_contact_tv)
    TextView order_contact_tv;
    /**
     * Tapping this image dials the number shown in order_phone.
     */
    @BindView(R.id.order_phone_tv)
    ImageView order_phone_tv;
    /**
     * Filled only from the order's shop. Without a shop it keeps the layout's default text.
     */
    @BindView(R.id.order_phone)
    TextView order_phone;
    @BindView(R.id.order_RealPay_layout)
    LinearLayout order_RealPay_layout;
    @BindView(R.id.order_platformChannelCode)
    TextView order_platformChannelCode;
    @BindView(R.id.order_platformChannelCode_layout)
    LinearLayout order_platformChannelCode_layout;
    @BindView(R.id.order_platform_layout)
    LinearLayout order_platform_layout;
    @BindView(R.id.order_externPromotionMoney)
    TextView order_externPromotionMoney;//其他优惠
    @BindView(R.id.order_externPromotionMoney_layout)
    LinearLayout order_externPromotionMoney_layout;
    @BindView(R.id.order_priceInfo_layout)
    LinearLayout order_priceInfo_layout;//单价信息
    @BindView(R.id.order_externPromotionMoney_tv)
    TextView order_externPromotionMoney_tv;
    @BindView(R.id.order_promotion_tv)
    TextView order_promotion_tv;
    @BindView(R.id.order_calculationDiscountMoney_tv)
    TextView order_calculationDiscountMoney_tv;
    @BindView(R.id.order_calculationDiscountMoney_layout)
    LinearLayout order_calculationDiscountMoney_layout;
    @BindView(R.id.order_type)
    TextView order_type;

    /**
     * Created in setContentView. It is used for the single detail request and is cancelled and
     * cleared in onDestroy.
     */
    private ResourceApi mResourceApi;

    /**
     * Runs before initViews, so mResourceApi exists by the time initViewData sends its request.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_record_order_detail);
        supportToolbar();
        setToolbarTitle(getString(R.string.Order_details));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();

    }

    @OnClick(R.id.order_otherBusinesses_layout)
    public void order_otherBusinesses_layout() {
    }

    @OnClick(R.id.order_otherBusinesses_iv)
    public void order_otherBusinesses_iv() {
    }

    /**
     * An empty phone text ends the handler here, so no dial intent is built for a blank number.
     */
    @OnClick(R.id.order_phone_tv)
    public void order_phone_tv() {
        if (TextUtils.isEmpty(order_phone.getText().toString())) {
            return;
        }
        IntentBuilder.callPhone(mContext, order_phone.getText().toString());
    }

    @OnClick(R.id.order_Businesses_layout)
    public void order_Businesses_layout() {
    }


    /*订单详情*/
    public void initViewData() {

        // Sends the request with the token and the "id" string extra. The progress dialog is
        // hidden only in onFinish, not in onResponse or onError.
        mResourceApi.getOrderDetail(token, getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("充值详情", "=============" + response);
                // Views are filled only when "success" is true and "order" is a JSON object.
                // Otherwise every view keeps its layout default.
                if (response.optBoolean("success", false) && response.optJSONObject("order") != null) {//交易详情

                    // Reads the order as a string, turns it into a BaseBean and wraps that in a
                    // BeanOrders. All later reads go through mBeanOrders and its product view.
                    BaseBean jsonObject = JSONUtils.getJSONObject(response.optString("order"));
                    mBeanOrders = new BeanOrders(jsonObject);

                    MyLog.e("type", "==========" + mBeanOrders.getType());
                    MyLog.e("isAutoPlasticBags", "==========" + mBeanOrders.getProductView().isAutoPlasticBags());
                    MyLog.e("getPlasticBagsMoney", "==========" + mBeanOrders.getProductView().getPlasticBagsMoney());

                    // This row is made visible only for positive amounts, and nothing below hides
                    // it again. With a price-type prefix P and an amount of 7.5, the text is
                    // "P7.5".
                    if (mBeanOrders.getProductView().getExternPromotionMoney() > 0) {
                        order_externPromotionMoney_layout.setVisibility(View.VISIBLE);
                        order_externPromotionMoney.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getExternPromotionMoney()));
                    }


                    // The channel row appears only when a channel code is present and non-empty.
                    if (!TextUtils.isEmpty(mBeanOrders.getProductView().getPlatformChannelCode())) {//渠道号
                        order_platformChannelCode_layout.setVisibility(View.VISIBLE);
                        order_platformChannelCode.setText(mBeanOrders.getProductView().getPlatformChannelCode());
                    }


                    // Discount orders use this branch: the custom payment type must equal
                    // "DISCOUNT" exactly. Every other order, including one with an empty type,
                    // takes the else branch.
                    if (!TextUtils.isEmpty(mBeanOrders.getProductView().getPaymentOptionCustomType()) && mBeanOrders.getProductView().getPaymentOptionCustomType().equals("DISCOUNT")) {

                        order_calculationDiscountMoney_layout.setVisibility(View.VISIBLE);
                        order_calculationDiscountMoney_tv.setText("折扣");
                        // A zero or negative discount leaves the amount text at its layout
                        // default, while the row is still shown.
                        if (mBeanOrders.getProductView().getCalculationDiscountMoney() > 0) {
                            order_calculationDiscountMoney.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getCalculationDiscountMoney()));
                        }


                        // The product costs are split into two sums. POSADDITONAL entries add to
                        // the surcharge sum. POSPRODUCTCOST and POSCUSTOMPRODUCTCOST entries add
                        // to the deduction sum. Entries of any other type are skipped.
                        if (mBeanOrders.getProductView().getPurchaseServiceProductCosts().size() > 0) {

                            double BigDecimalADD = 0;
                            double BigDecimalOFF = 0;
                            for (int i = 0; i < mBeanOrders.getProductView().getPurchaseServiceProductCosts().size(); i++) {
                                BeanOrders mOrders = mBeanOrders.getProductView().getPurchaseServiceProductCosts().get(i);
                                // Each cost's pay type is compared with equals, so every entry
                                // must carry a non-null type.
                                if (mOrders.getProductCostPayType().equals("POSADDITONAL")) {
                                    BigDecimalADD += mOrders.getMoney_();
                                } else if (mOrders.getProductCostPayType().equals("POSPRODUCTCOST") ||
                                        mOrders.getProductCostPayType().equals("POSCUSTOMPRODUCTCOST")) {
                                    BigDecimalOFF += mOrders.getMoney_();
                                }
                            }


                            // The test is true for any non-zero sum, negative ones included, and
                            // false for zero or NaN. The label changes to the surcharge text and
                            // the amount becomes the surcharge plus the discount money. For
                            // example, surcharges of 5 and a discount of 10 display as P15.
                            if (BigDecimalADD > 0 || BigDecimalADD < 0) {
                                order_calculationDiscountMoney_tv.setText("附加服務費");
                                double add = BigDecimalADD + mBeanOrders.getProductView().getCalculationDiscountMoney();
                                order_calculationDiscountMoney_layout.setVisibility(View.VISIBLE);
                                order_calculationDiscountMoney.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(add));
                            }
                            // Deductions display with a leading minus. For example, 3 displays as
                            // "P-3", and -3 displays as "P--3".
                            if (BigDecimalOFF > 0 || BigDecimalOFF < 0) {
                                order_preferential.setText(mBeanOrders.getProductView().getPriceType() + "-" + decimalFormat.format(BigDecimalOFF));
                            }
                        }

                    } else {
                        // For orders that are not discounts, only POSPRODUCTCOST counts as a
                        // deduction. The label stays as the layout set it. The sums are joined as
                        // raw doubles, so 5 displays as "P5.0".
                        if (mBeanOrders.getProductView().getPurchaseServiceProductCosts().size() > 0) {

                            double BigDecimalADD = 0;
                            double BigDecimalOFF = 0;
                            for (int i = 0; i < mBeanOrders.getProductView().getPurchaseServiceProductCosts().size(); i++) {
                                BeanOrders mOrders = mBeanOrders.getProductView().getPurchaseServiceProductCosts().get(i);
                                if (mOrders.getProductCostPayType().equals("POSADDITONAL")) {
                                    BigDecimalADD += mOrders.getMoney_();
                                } else if (mOrders.getProductCostPayType().equals("POSPRODUCTCOST")) {
                                    BigDecimalOFF += mOrders.getMoney_();
                                }
                            }


                            if (BigDecimalADD > 0 || BigDecimalADD < 0) {
                                order_calculationDiscountMoney_layout.setVisibility(View.VISIBLE);
                                order_calculationDiscountMoney.setText(mBeanOrders.getProductView().getPriceType() + BigDecimalADD);
                            }
                            if (BigDecimalOFF > 0 || BigDecimalOFF < 0) {
                                order_preferential.setText(mBeanOrders.getProductView().getPriceType() + "-" + BigDecimalOFF);
                            }
                        }

                    }


                    // Fills the platform promotion, the platform subsidy, the count of other
                    // businesses, the logo and the business name from the promotion. An empty
                    // otherBusinesses list still shows a count of "0".
                    if (mBeanOrders.getProductView().getmBeanPromotion() != null) {

                        if (mBeanOrders.getProductView().getmBeanPromotion().getPlatformPromotionMoney() > 0) {//平台优惠
                            platform_price_tv.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getmBeanPromotion().getPlatformPromotionMoney()));
                        }

                        if (mBeanOrders.getProductView().getmBeanPromotion().getPlatformSubsidyMoney() > 0) {//平台补贴
                            platform_subsidies_tv.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getmBeanPromotion().getPlatformSubsidyMoney()));
                        }

                        if (mBeanOrders.getProductView().getmBeanPromotion().otherBusinesses != null) {
                            order_otherBusinesses_iv.setText(getString(R.string.Available_stores, "" + mBeanOrders.getProductView().getmBeanPromotion().otherBusinesses.size()));
                            order_otherBusinesses_iv.setVisibility(View.VISIBLE);
                        } else {
                            order_otherBusinesses_iv.setVisibility(View.GONE);
                        }

                        // The logo view is hidden when the promotion's logo is empty. Otherwise
                        // Glide loads the logo into the view as a bitmap and leaves its visibility
                        // unchanged.
                        if (TextUtils.isEmpty(mBeanOrders.getProductView().getmBeanPromotion().getBusinessLogo())) {
                            order_businessesLogo_tv.setVisibility(View.GONE);
                        } else {
                            Glide.with(StoredOrderDetailActivity.this).load(mBeanOrders.getProductView().getmBeanPromotion().getBusinessLogo()).asBitmap().into(order_businessesLogo_tv);
                        }

                        if (CustomApplication.getLanguage().equals("TC")) {
                            mBeanOrders.getProductView().getmBeanPromotion().getBusinessAddressCn();
                        } else {
                            mBeanOrders.getProductView().getmBeanPromotion().getBusinessAddressEn();
                        }

                        // The distance view is hidden whether or not a shop block runs after this
                        // one.
                        order_distance_tv.setVisibility(View.GONE);
                        order_businessesName_tv.setText(mBeanOrders.getProductView().getmBeanPromotion().getBusinessSignName());
                    }

                    // Runs after the promotion block, so a shop's logo and name replace the
                    // promotion business's. If the shop has no logo, the logo view is hidden even
                    // when the promotion set one. A shop logo makes the view visible again.
                    if (mBeanOrders.getProductView().getShops() != null) {

                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getShops().getLogo())) {
                            order_businessesLogo_tv.setVisibility(View.VISIBLE);
                            Glide.with(StoredOrderDetailActivity.this).load(mBeanOrders.getProductView().getShops().getLogo()).asBitmap().into(order_businessesLogo_tv);
                        } else {
                            order_businessesLogo_tv.setVisibility(View.GONE);
                        }
                        // The shop is the only source of the phone number that the dial button
                        // reads.
                        order_phone.setText(mBeanOrders.getProductView().getShops().getPhone());
                        order_businessesName_tv.setText(mBeanOrders.getProductView().getShops().getName());
                        if (CustomApplication.getLanguage().equals("TC")) {
                            mBeanOrders.getProductView().getShops().getAddressCn();
                        } else {
                            mBeanOrders.getProductView().getShops().getAddressEn();
                        }

                        order_distance_tv.setVisibility(View.GONE);
                    }

                    // The count is wrapped in the "共…件" pattern, so a count of 3 displays as
                    // "共3件". The order date is read as epoch milliseconds.
                    order_serviceTypeName.setText(mBeanOrders.getProductView().getName());
                    order_count.setText("共" + mBeanOrders.getProductView().getCount() + "件");
                    order_orderNumber.setText(mBeanOrders.getOrderNumber());
                    Date date = new Date();
                    date.setTime(mBeanOrders.getOrderDate());
                    order_orderDate.setText(TimeUtils.formatTime_(date));


                    // Joins each bookkeeping payment as "title:money", separated by ";". For
                    // example, two payments display as "Cash:10;Card:5". When there are no
                    // payments the string stays empty and the view is not written here.
                    String paymentOptionTitle = "";
                    if (mBeanOrders.getProductView().getBookkeepingPayments().size() > 0) {
                        for (int i = 0; i < mBeanOrders.getProductView().getBookkeepingPayments().size(); i++) {
                            if (paymentOptionTitle.equals("")) {
                                paymentOptionTitle = mBeanOrders.getProductView().getBookkeepingPayments().get(i).getTitle() + ":" + mBeanOrders.getProductView().getBookkeepingPayments().get(i).getMoney();
                            } else {
                                paymentOptionTitle = paymentOptionTitle + ";" + mBeanOrders.getProductView().getBookkeepingPayments().get(i).getTitle() + ":" + mBeanOrders.getProductView().getBookkeepingPayments().get(i).getMoney();
                            }

                        }

                        MyLog.e("getBookkeepingPayments", "=========" + paymentOptionTitle);

                        order_paymentOption.setText(paymentOptionTitle);
                    }

                    // The custom title is used only when the payment list produced no text. It is
                    // also stored in paymentOptionTitle, so the next step does not replace it. The
                    // literal text "null" counts as absent, as an empty string does.
                    if (!(mBeanOrders.getProductView().getPaymentOptionCustomTitle()).equals("null") && !TextUtils.isEmpty(mBeanOrders.getProductView().getPaymentOptionCustomTitle())) {


                        if (TextUtils.isEmpty(paymentOptionTitle)) {
                            paymentOptionTitle = mBeanOrders.getProductView().getPaymentOptionCustomTitle();
                            order_paymentOption.setText(mBeanOrders.getProductView().getPaymentOptionCustomTitle());
                        }

                        MyLog.e("getPaymentOptionCustomTitle", "=========" + paymentOptionTitle);
                    }


                    // The payment option name is the last fallback. It is shown only when neither
                    // the payment list nor the custom title produced text, and "null" is again
                    // treated as absent.
                    if (!(mBeanOrders.getProductView().getPaymentOptionName()).equals("null") && !TextUtils.isEmpty(mBeanOrders.getProductView().getPaymentOptionName())) {


                        if (TextUtils.isEmpty(paymentOptionTitle)) {
                            order_paymentOption.setText(mBeanOrders.getProductView().getPaymentOptionName());
                        }


                        MyLog.e("getPaymentOptionName", "=========" + mBeanOrders.getProductView().getPaymentOptionName());
                        MyLog.e("getPaymentOptionAlias", "=========" + mBeanOrders.getProductView().getPaymentOptionAlias());
                    }


                    // The payment date is shown only for a positive timestamp. An order with a
                    // payment date of 0 keeps the view's layout default.
                    if (mBeanOrders.getPaymentDate() > 0) {
                        Date date1 = new Date();
                        date1.setTime(mBeanOrders.getPaymentDate());
                        order_paymentDate.setText(TimeUtils.formatTime_(date1));
                    }
                    order_info_layout.setVisibility(View.VISIBLE);

                    // The unit price is joined as returned, without decimalFormat.
                    order_price.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getProductView().getPrice());

                    // When the order has product goods, the total is the price times the count.
                    // For example, 12.5 × 3 displays as "P37.5" and 10 × 2 as "P20". Without
                    // goods, the unit price is shown as the total unchanged.
                    if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                        double aDouble = Double.valueOf(mBeanOrders.getProductView().getPrice()) * Integer.valueOf(mBeanOrders.getProductView().getCount());
                        order_countPrice.setText(mBeanOrders.getProductView().getPriceType() + "" + decimalFormat.format(aDouble));
                    } else {
                        order_countPrice.setText(mBeanOrders.getProductView().getPriceType() + "" + mBeanOrders.getProductView().getPrice());
                    }

                    // The amount actually paid comes from the order's own money field, not from
                    // the product view.
                    order_RealPay.setText(mBeanOrders.getProductView().getPriceType() + "" + decimalFormat.format(mBeanOrders.getMoney_()));


                    MyLog.e("getPromotionMoney", "===" + mBeanOrders.getPromotionMoney());

                    // A positive promotion amount replaces any deduction text written above. It is
                    // joined raw and without a minus sign, so 4 displays as "P4.0".
                    if (mBeanOrders.getPromotionMoney() > 0) {
                        order_preferential.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getPromotionMoney());
                    }

                    // The promotion image is loaded only when the promotion exists and has a
                    // non-empty image address. Otherwise order_promotionLogo keeps its layout
                    // image.
                    if (mBeanOrders.getProductView().getPromotion() != null && !TextUtils.isEmpty(mBeanOrders.getProductView().getPromotion().getImage())) {
                        Glide.with(StoredOrderDetailActivity.this).load(mBeanOrders.getProductView().getPromotion().getImage()).into(order_promotionLogo);
                    }

                    switch (mBeanOrders.getType()) {
                        case "YCOMPLETE"://交易完成
                            break;
                        case "NAPLY":
                            break;
                        case "NCOMPLETE":
                            break;
                        case "SUCCESS"://交易成功
                            break;
                    }


                    // Any non-null "FinancialActivity" extra switches the screen to settlement
                    // details. The paid-amount row is hidden and the platform block is shown. The
                    // settlement amount gets a space after the prefix, and order_preferential is
                    // overwritten with the business promotion money, or "-" when there is none.
                    if (getIntent().getStringExtra("FinancialActivity") != null) {//结算详情
                        order_RealPay_layout.setVisibility(View.GONE);
                        order_platform_layout.setVisibility(View.VISIBLE);

                        platform_Money_tv.setText(mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getSettlement());
                        order_promotion_tv.setText(getString(R.string.Business_Promotion_Order));
                        if (mBeanOrders.getProductView().getmBeanPromotion() != null && mBeanOrders.getProductView().getmBeanPromotion().getBusinessPromotionMoney() > 0) {
                            order_preferential.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getProductView().getmBeanPromotion().getBusinessPromotionMoney());
                        } else {
                            order_preferential.setText("-");
                        }
                    }

                    // The bank fee and the commission are shown only when positive. Zero keeps the
                    // layout default.
                    if (mBeanOrders.getBankBrokerage() > 0) {
                        platform_poundage_tv.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getBankBrokerage()));
                    }
                    if (mBeanOrders.getBrokerage() > 0) {
                        platform_brokerageMoney_tv.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getBrokerage()));
                    }

                    // The stored values are read as a JSON array string. Each entry rewrites the
                    // same two views, so only the last entry's values remain. For example, a
                    // recharge of 100 with a gift of 20 shows a total of "P120" and a gift of
                    // "P20".
                    if (!TextUtils.isEmpty(mBeanOrders.getProductView().getProductStoredValues())) {
                        MyLog.e("getProductStoredValues", "==========" + mBeanOrders.getProductView().getProductStoredValues());
                        for (BaseBean bean : JSONUtils.getJSONArray(mBeanOrders.getProductView().getProductStoredValues())) {
                            BeanVipStored vipStored = new BeanVipStored(bean);

                            final Double Order_ValueTotal = vipStored.getRecharge() + vipStored.getGiftRecharge();

                            order_total_tv.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(Order_ValueTotal));
                            order_GiftStireValue_tv.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(vipStored.getGiftRecharge()));
                        }
                    }

                    // The cashier, the shop member's name and the shop member's phone are written
                    // unconditionally, so an empty value clears what the layout showed.
                    order_MemberName.setText(mBeanOrders.getProductView().getChiarAdminName());
                    order_ShopsMemberName.setText(mBeanOrders.getProductView().getShopsMemberName());
                    order_ShopsMemberPhone.setText(mBeanOrders.getProductView().getShopsMemberPhone());

                    MyLog.e("getProductType", "==========" + mBeanOrders.getProductView().getProductType());


                }
            }
        });


    }

    /**
     * Calls the base setup first, then starts the detail request, so the bound views exist before
     * any response can fill them.
     */
    @Override
    protected void initViews() {
        super.initViews();
        initViewData();
    }

    /**
     * Cancels the request started in initViewData and drops the reference. The null check keeps a
     * second call, or a destroy before setContentView ran, from failing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }
}

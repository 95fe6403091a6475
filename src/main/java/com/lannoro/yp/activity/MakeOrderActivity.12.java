package com.lannoro.yp.activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.kyleduo.switchbutton.SwitchButton;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanVipStored;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.ui.DashLine;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.TimeUtils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Order confirmation screen for several entry paths, each chosen by which intent extras are
 * present: promotion purchase (optionally a group buy), shopping-cart goods, adding goods to an
 * unpaid order, stored-value top-up, and coupon goods. Several of these blocks can run in one
 * pass, and later blocks overwrite the product type, price and shop id set by earlier ones.
 */
public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces {
    public static Context mContext;
    @BindView(R.id.MakeOrder_price_tv)
    TextView MakeOrder_price_tv;
    /**
     * An empty value, "OTHER" or any other value selects which date fallback is used when delivery
     * dates are finished.
     */
    private String ShopsDeliveryStatus;
    /**
     * The sum of the distance-based fee and the tier or basic freight; the freight row is shown
     * only when it is positive.
     */
    private double ToTalFreight;
    private long businessId;//店家編號
    private String businessPhone;//店家連絡號碼
    private Promotion ebusiness;
    private List<BeanPromotion> goodsDeliveryMethods;
    @BindView(R.id.goods_description_layout)
    LinearLayout goods_description_layout;
    @BindView(R.id.goods_description_tv)
    WebView goods_description_tv;
    @BindView(R.id.goods_description_tv_)
    TextView goods_description_tv_;
    /**
     * When true, the shop arranges the delivery time, and the date text is replaced after the
     * lists are built.
     */
    private boolean isActiveArrangeTime;
    /**
     * Set from the isAuto extra, or from the preselected AUTO or BUSINESS method. When true, bag
     * and freight rows are hidden after the methods are processed.
     */
    private boolean isAuto;
    private boolean isAutoReceivingOrder;
    private boolean isPaymentReceiving/*是否自动收款*/;
    private Location location;
    /**
     * The base amount for pricing: the promotion or group price, the member-adjusted cart amount,
     * or the coupon goods price, depending on the entry path.
     */
    private double mPrice;
    private Promotion mPromotion;
    @BindView(R.id.makeOrder_Address)
    TextView makeOrder_Address;
    @BindView(R.id.makeOrder_Address_iv)
    ImageView makeOrder_Address_iv;
    @BindView(R.id.makeOrder_Address_layout)
    LinearLayout makeOrder_Address_layout;
    @BindView(R.id.makeOrder_contact)
    TextView makeOrder_contact;
    @BindView(R.id.makeOrder_deliveryMethod_date_tv)
    TextView makeOrder_deliveryMethod_date_tv;
    @BindView(R.id.makeOrder_deliveryMethod_layout)
    LinearLayout makeOrder_deliveryMethod_layout;
    @BindView(R.id.makeOrder_deliveryMethod_way_tv)
    TextView makeOrder_deliveryMethod_way_tv;
    @BindView(R.id.makeOrder_nickName_tv)
    TextView makeOrder_nickName_tv;//收货人
    @BindView(R.id.makeOrder_pay_layout)
    LinearLayout makeOrder_pay_layout;
    @BindView(R.id.makeOrder_phone_tv)
    TextView makeOrder_phone_tv;//联系电话
    @BindView(R.id.makeOrder_rl_auto_date)
    RelativeLayout makeOrder_rl_auto_date;
    @BindView(R.id.makeOrder_rl_deliveryMethod_date)
    RelativeLayout makeOrder_rl_deliveryMethod_date;
    @BindView(R.id.makeOrder_rl_deliveryMethod_way)
    RelativeLayout makeOrder_rl_deliveryMethod_way;
    @BindView(R.id.makeOrder_rv_layout)
    RecyclerView makeOrder_rv_layout;
    @BindView(R.id.make_line)
    DashLine make_line;
    private OpenHour openHour;
    @BindView(R.id.order_BoxPrice_layout)
    RelativeLayout order_BoxPrice_layout;
    @BindView(R.id.order_BoxPrice_tv)
    TextView order_BoxPrice_tv;
    @BindView(R.id.order_GiftStireValue_tv)
    TextView order_GiftStireValue_tv;//赠送储值
    @BindView(R.id.order_activePointPayment_switch)
    SwitchButton order_activePointPayment_switch;
    @BindView(R.id.order_address_tv)
    TextView order_address_tv;
    @BindView(R.id.order_benefit_layout)
    LinearLayout order_benefit_layout;//权益部分
    @BindView(R.id.makeOrder_businessLogo)
    ImageView order_businessLogo;
    @BindView(R.id.order_businessName)
    TextView order_businessName;
    @BindView(R.id.order_freight_tv)
    TextView order_freight_tv;
    /*自取商品*/
    @BindView(R.id.order_goods_content)
    RecyclerView order_goods_content;//购物车信息
    @BindView(R.id.order_group_layout)
    LinearLayout order_group_layout;
    @BindView(R.id.order_info_layout)
    LinearLayout order_info_layout;
    @BindView(R.id.order_info_tv)
    TextView order_info_tv;
    @BindView(R.id.order_money_tv)
    TextView order_money_tv;//现金总额
    @BindView(R.id.order_pay_layout)
    RelativeLayout order_pay_layout;
    @BindView(R.id.order_phone_tv)
    TextView order_phone_tv;
    /**
     * The address id sent with the order: the shop's address id, or the default pickup address id
     * when one exists.
     */
    private long select_AddressID;
    private List<BeanPorcelainsGroups> shoppingList;//商品集合

    /**
     * Reads the intent extras in a fixed order. Promotion, cart, unpaid-order, stored-value and
     * coupon blocks each set form fields, and later blocks overwrite earlier ones.
     */
    @Override
    protected void initData() {
        super.initData();
        // The static field holds the most recently initialized instance.
        mContext = this;
        make_line.setColors(Color.GRAY, Color.parseColor("#D94F60"), Color.parseColor("#3C9AC4"));

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        makeOrder_rv_layout.setLayoutManager(new LinearLayoutManager(this));
        //商品
        mPurchaseForm.productType = "PROMOTION";
        // PROMOTION is the default. The cart, stored-value and coupon blocks below overwrite it,
        // so the last matching block decides the type.
        mPurchaseForm_.productType = "PROMOTION";

        if (getIntent().getStringExtra("SpellGroupActivity") != null) {
            // A group buy changes only mPurchaseForm; mPurchaseForm_ stays PROMOTION.
            mPurchaseForm.productType = "PROMOTIONASSEMBLE";
            order_group_layout.setVisibility(View.VISIBLE);
        }

        // Promotion path. Price type, business id and promotion id all come from the serialized
        // promotion extra.
        if (getIntent().getSerializableExtra("promotions") != null) {
            mPromotion = (Promotion) getIntent().getSerializableExtra("promotions");
            /*獲取活動詳情*/
            getPromotionDetail();
            priceType = mPromotion.priceType;//商家幣值
            businessId = mPromotion.businessId;//商家編號
            mPurchaseForm.promotionId = mPromotion.id + "";//商品編號；
            mPurchaseForm_.promotionId = mPromotion.id + "";//商品編號；

            mPurchaseForm.limitQuantity = mPromotion.coupon1.getLimitQuantity();

            if (!TextUtils.isEmpty(mPromotion.businessLogo)) {
                Glide.with(this)
                        .load(mPromotion.businessLogo)
                        .asBitmap()
                        .into(order_businessLogo);


                Glide.with(this)
                        .load(mPromotion.businessLogo)
                        .asBitmap()
                        .transform(new GlideCircleTransform(this))
                        .into(pay_iv_business);
            } else {
                order_businessLogo.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mPromotion.getImage())) {
                Glide.with(this)
                        .load(mPromotion.getImage())
                        .asBitmap()
                        .into(order_photos);
            }

            order_businessName.setText(mPromotion.businessSignName);

            // shortTitle is used when it is present, and also when both titles are empty.
            // fullTitle is used only when shortTitle is empty and fullTitle is not.
            if (!TextUtils.isEmpty(mPromotion.shortTitle) || TextUtils.isEmpty(mPromotion.fullTitle)) {
                GAUtils.trackViewPromotion_Purchase(mPromotion.shortTitle);
                pay_tv_name.setText(mPromotion.shortTitle);//商品名字
                order_tv_name.setText(mPromotion.shortTitle);//商品名字

            } else {
                GAUtils.trackViewPromotion_Purchase(mPromotion.fullTitle);
                pay_tv_name.setText(mPromotion.fullTitle);//商品名字
                order_tv_name.setText(mPromotion.fullTitle);//商品名字

            }


            mPrice = Double.valueOf(mPromotion.price);//後期用來計算保留
            order_tv_price.setText(mPromotion.priceType + " " + mPromotion.price);//商品价格
            order_price_tv.setText(mPromotion.priceType + " " + mPromotion.price);//商品价格
            purchase_Price_tv.setText(mPromotion.priceType + " " + mPromotion.price);//商品价格
            pay_tv_price.setText(mPromotion.priceType + " " + mPromotion.price);//商品价格
            MakeOrder_price_tv.setText(mPromotion.priceType + " " + mPromotion.price);//商品价格
            order_phone_tv.setText(mPromotion.businessPhone);//店家連絡電話

            if (!TextUtils.isEmpty(mPromotion.purchaseServerPromises)) {
                List<BaseBean> mBeanList_Items_ = JSONUtils.getJSONArray(mPromotion.purchaseServerPromises);
                if (mBeanList_Items_ != null && mBeanList_Items_.size() > 0) {
                    for (BaseBean baseBean : mBeanList_Items_) {
                        BeanPurchaseServices beanOfAlbum = new BeanPurchaseServices(baseBean);
                        order_row_layout.addView(createView(beanOfAlbum.getServerTitle()), new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
            }

            /*取得購物之後需要提供的服務内容*/
            getPurhaseServicePacket();

            /*普通購買*/
            if (mPromotion.promotionDeliveryMethodViews.size() > 0) {

                // dateList always holds seven dates, from today to six days ahead.
                List<String> dateList = new ArrayList<>();
                Date now = new Date();
                now.setTime(System.currentTimeMillis());
                dateList.add(TimeUtils.formatDate(now));
                dateList.add(TimeUtils.getCurrentTime_Yesterday_1(now, 1));
                dateList.add(TimeUtils.getCurrentTime_Yesterday_1(now, 2));
                dateList.add(TimeUtils.getCurrentTime_Yesterday_1(now, 3));
                dateList.add(TimeUtils.getCurrentTime_Yesterday_1(now, 4));
                dateList.add(TimeUtils.getCurrentTime_Yesterday_1(now, 5));
                dateList.add(TimeUtils.getCurrentTime_Yesterday_1(now, 6));

                if (dateList.size() > 0) {
                    for (int i = 0; i < dateList.size(); i++) {
                        Date now1 = new Date();
                        now1.setTime(TimeUtils.getStringToDate(dateList.get(i)));
                        BeanPurchaseServices mDeliveryMethodInfo_Items_ = null;
                        // The day number from TimeUtils.getDayWeek_ is read here as Sunday-first:
                        // case 1 uses the Sunday string and case 7 the Saturday string. The alias
                        // stores a Monday-first number instead, Monday "1" through Sunday "7".
                        // removedistributionDate below removes entries by this alias, so both
                        // numbering schemes have to stay as they are. Example: a Sunday date takes
                        // case 1 and gets alias "7".
                        switch (TimeUtils.getDayWeek_(MakeOrderActivity.this, dateList.get(i))) {
                            case 1:
                                if (mDeliveryMethodInfo_Items_ == null) {
                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(now1) + "(" + getString(R.string.Sunday) + ")");
                                    mDeliveryMethodInfo_Items_.setAlias("7");

                                }
                                break;
                            case 2:
                                if (mDeliveryMethodInfo_Items_ == null) {
                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(now1) + "(" + getString(R.string.Monday) + ")");
                                    mDeliveryMethodInfo_Items_.setAlias("1");

                                }
                                break;
                            case 3:
                                if (mDeliveryMethodInfo_Items_ == null) {
                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(now1) + "(" + getString(R.string.Tuesday) + ")");
                                    mDeliveryMethodInfo_Items_.setAlias("2");

                                }
                                break;
                            case 4:
                                if (mDeliveryMethodInfo_Items_ == null) {
                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(now1) + "(" + getString(R.string.Wednesday) + ")");
                                    mDeliveryMethodInfo_Items_.setAlias("3");

                                }
                                break;
                            case 5:
                                if (mDeliveryMethodInfo_Items_ == null) {
                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(now1) + "(" + getString(R.string.Thursday) + ")");
                                    mDeliveryMethodInfo_Items_.setAlias("4");

                                }
                                break;
                            case 6:
                                if (mDeliveryMethodInfo_Items_ == null) {
                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(now1) + "(" + getString(R.string.Friday) + ")");
                                    mDeliveryMethodInfo_Items_.setAlias("5");

                                }
                                break;
                            case 7:
                                if (mDeliveryMethodInfo_Items_ == null) {
                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(now1) + "(" + getString(R.string.Saturday) + ")");
                                    mDeliveryMethodInfo_Items_.setAlias("6");

                                }
                                break;
                        }
                        if (mDeliveryMethodInfo_Items_ != null) {
                            mDeliveryMethodInfo_Items_.viewType = 2;
                            distributionDatelist.add(mDeliveryMethodInfo_Items_);
                        }

                    }
                }


                // The address, delivery and remark sections are shown whenever the promotion has
                // at least one delivery method.
                makeOrder_Address_layout.setVisibility(View.VISIBLE);
                makeOrder_deliveryMethod_layout.setVisibility(View.VISIBLE);
                order_remark_layout.setVisibility(View.VISIBLE);

                for (int k = 0; k < mPromotion.promotionDeliveryMethodViews.size(); k++) {

                    BeanPurchaseServices getDeliveryMethodView = mPromotion.promotionDeliveryMethodViews.get(k).getDeliveryMethodView();


                    getDeliveryMethodView.viewType = 2;//配送方法id 更改型別

                    /******************************店面制取貨時間選擇********************************/
                    if (mPromotion.promotionDeliveryMethodViews.get(k).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                        // A BUSINESS method is always selected and sets deliveryMethodId. Dates
                        // are trimmed only when the method carries opening hours.
                        MemeberAddress();
                        //店鋪制選中
                        getDeliveryMethodView.setSelect(true);
                        mPurchaseForm.deliveryMethodId = getDeliveryMethodView.getId(); //配送方法ID
                        /*店面制設定開營時間*/
                        if (mPromotion.promotionDeliveryMethodViews.get(k).getOpenHour() != null) {

                            // When the method is not open all day, each weekday with a null range
                            // has its entry removed by its Monday-first alias. monRange pairs with
                            // "1" and sunRange with "7", matching the aliases set in the switch
                            // above. A full-day method removes nothing and keeps all seven
                            // entries. A method with no opening hours skips both the removal and
                            // the date text.
                            if (!mPromotion.promotionDeliveryMethodViews.get(k).getOpenHour().fullDay) {
                                //判断周几为空移除。
                                if (mPromotion.promotionDeliveryMethodViews.get(k).getOpenHour().monRange == null) {
                                    removedistributionDate("1");
                                }
                                if (mPromotion.promotionDeliveryMethodViews.get(k).getOpenHour().tueRange == null) {
                                    removedistributionDate("2");
                                }
                                if (mPromotion.promotionDeliveryMethodViews.get(k).getOpenHour().wedRange == null) {
                                    removedistributionDate("3");
                                }
                                if (mPromotion.promotionDeliveryMethodViews.get(k).getOpenHour().thuRange == null) {
                                    removedistributionDate("4");
                                }
                                if (mPromotion.promotionDeliveryMethodViews.get(k).getOpenHour().friRange == null) {
                                    removedistributionDate("5");
                                }
                                if (mPromotion.promotionDeliveryMethodViews.get(k).getOpenHour().satRange == null) {
                                    removedistributionDate("6");
                                }
                                if (mPromotion.promotionDeliveryMethodViews.get(k).getOpenHour().sunRange == null) {
                                    removedistributionDate("7");
                                }
                            }

                            if (distributionDatelist.size() > 0) {
                                // HourName is a field, reset here before the selected names are
                                // joined.
                                HourName = "";
                                for (int i = 0; i < distributionDatelist.size(); i++) {
                                    if (distributionDatelist.get(i).isSelect()) {
                                        HourName = HourName.equals("") ? distributionDatelist.get(i).getName() : HourName + "," + distributionDatelist.get(i).getName();
                                    }
                                }
                                makeOrder_deliveryMethod_date_tv.setText(HourName);
                            }
                        }
                    }
                    else {
                        // A method that is not BUSINESS is preselected only when it is the
                        // promotion's only method. It then shows the pickup address from
                        // businessLocation and hides the date row.
                        if (mPromotion.promotionDeliveryMethodViews.size() == 1) {
                            makeOrder_deliveryMethod_way_tv.setText(getDeliveryMethodView.getDeliveryName());
                            makeOrder_rl_deliveryMethod_date.setVisibility(View.GONE);//店面制時間  有需要時再打開
                            mPurchaseForm.autoDeliveryBusinessId = mPromotion.businessId;
                            mPurchaseForm.deliveryMethodId = getDeliveryMethodView.getId();
                            makeOrder_Address_iv.setImageResource(R.drawable.makeorder_adderss_icon);
                            makeOrder_Address.setText(getString(R.string.Store_pickup_address) + ":" + mPromotion.businessLocation.address);
                            makeOrder_contact.setVisibility(View.VISIBLE);
                            makeOrder_contact.setText(getString(R.string.Consignee_Contact_number) + ":" + mPromotion.businessPhone);
                            //店鋪制選中
                            getDeliveryMethodView.setSelect(true);

                        }

                    }
                    // Every method is appended to the form, whether or not it is selected.
                    mPurchaseForm.distributionlist.add(getDeliveryMethodView);


                }
            }

            /*如果是團購*/
            if (getIntent().getStringExtra("SpellGroupActivity") != null) {
                BeanPromotion beanPromotion = mPromotion.promotionAssembleView;
                if (beanPromotion != null) {
                    // When a group-buy view is present, the group price replaces mPrice and every
                    // displayed price. When the view is null, the normal price stays.
                    mPrice = Double.valueOf(beanPromotion.getPrice());
                    order_tv_price.setText(mPromotion.priceType + " " + mPromotion.promotionAssembleView.getPrice());//商品价格
                    order_price_tv.setText(mPromotion.priceType + " " + mPromotion.promotionAssembleView.getPrice());//商品价格
                    purchase_Price_tv.setText(mPromotion.priceType + " " + mPromotion.promotionAssembleView.getPrice());//商品价格
                    pay_tv_price.setText(mPromotion.priceType + " " + mPromotion.promotionAssembleView.getPrice());//商品价格
                    MakeOrder_price_tv.setText(mPromotion.priceType + " " + mPromotion.promotionAssembleView.getPrice());//商品价格

                    mPurchaseForm.promotionAssembleId = mPromotion.promotionAssembleView.getId();
                    // The default -1 means no existing group is being joined. Only a real id sets
                    // assembleMemberId and the joining text.
                    if (getIntent().getLongExtra("assembleMemberId", -1) != -1) {
                        order_tv_info.setText(getString(R.string.you_buying_group));
                        mPurchaseForm.assembleMemberId = getIntent().getLongExtra("assembleMemberId", -1);
                    }
                    if (mPromotion.promotionAssembleView.getPromotionAssembleMembers().size() > 0) {
                        for (int i = 0; i < mPromotion.promotionAssembleView.getPromotionAssembleMembers().size(); i++) {
                            // The > 0 guard keeps an unset member id from matching any group.
                            if (mPurchaseForm.assembleMemberId > 0 && mPurchaseForm.assembleMemberId == mPromotion.promotionAssembleView.getPromotionAssembleMembers().get(i).getId()) {
                                //參加的那一團
                                BeanPromotion assembleMembers = mPromotion.promotionAssembleView.getPromotionAssembleMembers().get(i);
                                Differ = assembleMembers.getDiffer();
                                if (assembleMembers.getPurchaseServiceOrders().size() > 0) {
                                    for (int j = 0; j < assembleMembers.getPurchaseServiceOrders().size(); j++) {
                                        tuxedo_group_layout.addView(PeopleView(assembleMembers.getPurchaseServiceOrders().get(j), 1), new ViewGroup.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT));
                                    }
                                }
                            }
                        }
                        // After the matched group's member views, one placeholder of type 1
                        // follows. A new group gets another placeholder of type 0. Example:
                        // joining a group with 2 orders shows 3 views, while starting a group
                        // shows 2 placeholders.
                        tuxedo_group_layout.addView(PeopleView(null, 1), new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        if (getIntent().getLongExtra("assembleMemberId", -1) == -1) {
                            tuxedo_group_layout.addView(PeopleView(null, 0), new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));

                        }
                    } else {
                        // With no group members, both placeholders are added whether or not a
                        // group is being joined.
                        tuxedo_group_layout.addView(PeopleView(null, 1), new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        tuxedo_group_layout.addView(PeopleView(null, 0), new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                    }


                }

            }
        }

        /**商品**/
        if (getIntent().getStringExtra("shoppingActivity") != null) {
            // Cart entry. Both forms switch to GOODS and the parent order is loaded by orderId.
            // The shop id defaults to 0 when the extra is missing.
            statusView = 1;
            mPurchaseForm.productType = "GOODS";
            mPurchaseForm_.productType = "GOODS";
            orderId = getIntent().getStringExtra("orderId");//拿到母單ID
            purchase_makeOrder_layout.setVisibility(View.GONE);
            makeOrder_pay_layout.setVisibility(View.VISIBLE);
            order_type_layout.setVisibility(View.GONE);
            order_pay_layout.setVisibility(View.VISIBLE);
            order_price_layout.setVisibility(View.GONE);
            mPurchaseForm_.shopsId = getIntent().getLongExtra("shopsId", 0);//店鋪ID
            getOrderDetail(getIntent().getStringExtra("orderId"));//獲取母單資訊
        } else {
            /**添加商品到未付款訂單**/
            if (getIntent().getStringExtra("orderId") != null) {
                // Adding to an unpaid order. The layout changes the same way as for a cart entry,
                // but the count comes from "Count" and the product type is not changed here.
                statusView = 1;
                mPurchaseForm.count = getIntent().getStringExtra("Count");
                orderId = getIntent().getStringExtra("orderId");//拿到母單ID
                purchase_makeOrder_layout.setVisibility(View.GONE);
                makeOrder_pay_layout.setVisibility(View.VISIBLE);
                order_type_layout.setVisibility(View.GONE);
                order_pay_layout.setVisibility(View.VISIBLE);
                order_price_layout.setVisibility(View.GONE);
                getOrderDetail(getIntent().getStringExtra("orderId"));//獲取母單資訊
            }
        }
        MyLog.e("businessAdminId", "=========" + getIntent().getStringExtra("businessAdminId"));
        MyLog.e("businessAdminName", "=========" + getIntent().getStringExtra("businessAdminName"));

        // The certificate row is shown when there is no businessAdminId, or when there is a
        // businessAdminId together with a Viptoken.
        if (getIntent().getSerializableExtra("shoppingList") != null) {
            if (getIntent().getStringExtra("businessAdminId") != null) {
                if (getIntent().getStringExtra("Viptoken") != null) {
                    order_rl_certificate.setVisibility(View.VISIBLE);
                }

            } else {
                order_rl_certificate.setVisibility(View.VISIBLE);
            }
            // Tableware options: index 0 means none, indexes 1 to 20 are that many sets, and index
            // 21 means more than 20. For 1 to 20, the index equals the number of sets.
            TablewareList.add("無需餐具");
            TablewareList.add("1份");
            TablewareList.add("2份");
            TablewareList.add("3份");
            TablewareList.add("4份");
            TablewareList.add("5份");
            TablewareList.add("6份");
            TablewareList.add("7份");
            TablewareList.add("8份");
            TablewareList.add("9份");
            TablewareList.add("10份");
            TablewareList.add("11份");
            TablewareList.add("12份");
            TablewareList.add("13份");
            TablewareList.add("14份");
            TablewareList.add("15份");
            TablewareList.add("16份");
            TablewareList.add("17份");
            TablewareList.add("18份");
            TablewareList.add("19份");
            TablewareList.add("20份");
            TablewareList.add("20份以上");
            order_preferential_layout.setVisibility(View.GONE);
            order_goods_content.setVisibility(View.VISIBLE);
            order_goods_content.setLayoutManager(new LinearLayoutManager(this));
            mPurchaseForm.productType = "GOODS";
            mPurchaseForm_.productType = "GOODS";

            // shoppingList must hold at least one group. Every shop setting in this block is read
            // from the first group's shop.
            shoppingList = (List<BeanPorcelainsGroups>) getIntent().getSerializableExtra("shoppingList");
            if (getIntent().getStringExtra("businessAdminId") != null) {
                //获取到店面ID
                shoppingList.get(0).setBusinessAdminId(getIntent().getStringExtra("businessAdminId"));
            }
            if (getIntent().getSerializableExtra("GoodsInventorys") != null) {

                supCount_dialog((List) getIntent().getSerializableExtra("GoodsInventorys"));
            }
            /*内用点餐*/
            if (getIntent().getStringExtra("shopsChair") != null) {

                //1指定座位
                deliveryMethod = 1;

            } else {
                // deliveryMethod values: 1 is dine-in at a seat, 2 is self-pickup, 3 is delivery.
                // With several methods, the last AUTO or BUSINESS wins; for example [AUTO,
                // BUSINESS] gives 3. Other aliases leave the value as it was.
                if (getIntent().getStringExtra("ShopsPromotion") != null || getIntent().getStringExtra("OrderRecordDetailActivity") != null) {
                    if (getIntent().getSerializableExtra("goodsDeliveryMethods") != null) {
                        goodsDeliveryMethods = (List<BeanPromotion>) getIntent().getSerializableExtra("goodsDeliveryMethods");

                        if (goodsDeliveryMethods.size() > 0) {
                            for (int i = 0; i < goodsDeliveryMethods.size(); i++) {

                                if (goodsDeliveryMethods.get(i).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                    deliveryMethod = 2;//自取
                                } else if (goodsDeliveryMethods.get(i).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                    deliveryMethod = 3;//店家配送
                                }

                            }
                        }
                    }

                } else {
                    // A plain cart order uses the isAuto extra. When it is missing, the order
                    // counts as delivery.
                    if (getIntent().getBooleanExtra("isAuto", false)) {
                        deliveryMethod = 2;//自取
                    } else {
                        deliveryMethod = 3;//配送
                    }
                }
            }

            MyLog.e("deliveryMethod", "=======" + deliveryMethod);
            //如果是秒殺商品
            if (getIntent().getStringExtra("ShopsPromotion") != null) {
                mPurchaseForm.goodsEventType = "SECKILLING";
            }


            // Currency comes from the first inventory item. If there are no inventory items,
            // Currency keeps its previous value.
            if (shoppingList.get(0).getGoodsInventorys().size() > 0) {
                Currency = shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency();
            }

            /**  收货人   **/
            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                makeOrder_nickName_tv.setText("收貨人:" + CustomApplication.getInstance().UserInfos.get(0).getNickName());
                makeOrder_phone_tv.setText("電話:" + CustomApplication.getInstance().UserInfos.get(0).getPhone());
                order_info_tv.setText(CustomApplication.getInstance().UserInfos.get(0).getNickName() + " : " + CustomApplication.getInstance().UserInfos.get(0).getPhone());
            }

            /***** 獲取到的購物車內參數**/
            totalPrice = getPrice(shoppingList);//獲取商品單價總金额。
            /*會員切換*/
            mPrice = shoppingList.get(0).isShopsMember() == true && shoppingList.get(0).getShopsMemberDiscountType() == 1 ? getPrice_(shoppingList, 2) : getPrice_(shoppingList, 0);
            //内用不參與盒飯
            if (getIntent().getStringExtra("shopsChair") == null && getBoxPrice(shoppingList) > 0.00) {
                BoxPrice = getBoxPrice(shoppingList);
                order_BoxPrice_layout.setVisibility(View.VISIBLE);
                order_BoxPrice_tv.setText(Currency + decimalFormat.format(getBoxPrice(shoppingList)));
            }
            setVipDiscount();

            if (shoppingList.get(0).getShops() != null) {
                shops = shoppingList.get(0).getShops();
                shopsGivebutions = shoppingList.get(0).getShops().getShopsGivebutions();
                // Bag counting runs only when the shop adds bags and its category list is neither
                // empty nor a single 0.
                if (shops.isAddProvidePlasticBage()&& shops.getSelfCategoryPlasticBages().size() >0 &&!(shops.getSelfCategoryPlasticBages().size() == 1 && shops.getSelfCategoryPlasticBages().get(0)==0)) {
                    getisPlasticBagsPriceCount(shoppingList);
                }

                GoodsDeliveryRange = shoppingList.get(0).getShops().getGoodsDeliveryRange();
                //正常配送方式提前天数。
                StartDistributionTime = shoppingList.get(0).getShops().getStartDistributionTime();
                //自取日期
                StartAutoDeliveryTime = shoppingList.get(0).getShops().getStartAutoDeliveryTime();

                deliveryMethodInterval = shoppingList.get(0).getShops().getDeliveryMethodInterval();

                autoDeliveryMethodInterval = shoppingList.get(0).getShops().getAutoDeliveryMethodInterval();

                startAutoDistributionTime = shoppingList.get(0).getShops().getStartAutoDistributionTime();
                startDeliveryDistributionTime = shoppingList.get(0).getShops().getStartDeliveryDistributionTime();
                /*是否自动收款*/
                isPaymentReceiving = shoppingList.get(0).getShops().isPaymentReceiving();
                isAutoReceivingOrder = shoppingList.get(0).getShops().isAutoReceivingOrder();
                /*是否指定取貨時間*/
                isActiveArrangeTime = shoppingList.get(0).getShops().isActiveArrangeTime();
                arrangeTimeDesc = shoppingList.get(0).getShops().getArrangeTimeDesc();


                shopsId = shoppingList.get(0).getShops().getId();


                // Freight, bags and tableware apply only when both the businessAdminId and
                // shopsChair extras are absent.
                if (getIntent().getStringExtra("businessAdminId") == null && getIntent().getStringExtra("shopsChair") == null) {
                    BasicFreight = shoppingList.get(0).getShops().getBasicFreight();
                    if (shoppingList.get(0).getShops().getShopsDistributions().size() > 0) {
                        ShopsDistributions.addAll(shoppingList.get(0).getShops().getShopsDistributions());
                        boolean IsSatisfy = false;//是否满足
                        double PurchaseMoney = 0;
                        // Chooses the tier with the highest purchase threshold that mPrice
                        // reaches. Only a strictly higher threshold replaces the current choice,
                        // so the tier order does not matter and the first of two equal thresholds
                        // wins. A threshold of 0 or less is never chosen, because PurchaseMoney
                        // starts at 0. Example with tiers 100→10 and 200→0: an mPrice of 150 gives
                        // 10, 250 gives 0, and 50 falls back to the basic freight.
                        for (int i = 0; i < shoppingList.get(0).getShops().getShopsDistributions().size(); i++) {
                            if (shoppingList.get(0).getShops().getShopsDistributions().get(i).getPurchaseMoney() > PurchaseMoney) {
                                MyLog.e("mPrice", "==滿足=====" + mPrice);
                                // mPrice here is the member-adjusted amount set from getPrice_
                                // above.
                                if (mPrice >= shoppingList.get(0).getShops().getShopsDistributions().get(i).getPurchaseMoney()) {
                                    PurchaseMoney = shoppingList.get(0).getShops().getShopsDistributions().get(i).getPurchaseMoney();
                                    MyLog.e("getPurchaseMoney", "==滿足=====" + shoppingList.get(0).getShops().getShopsDistributions().get(i).getPurchaseMoney());
                                    freight = shoppingList.get(0).getShops().getShopsDistributions().get(i).getDistribution();
                                    IsSatisfy = true;
                                }
                            }
                        }
                        if (!IsSatisfy) {//不满足的话按基础运费计算
                            freight = shoppingList.get(0).getShops().getBasicFreight();
                        }
                    } else {
                        freight = shoppingList.get(0).getShops().getBasicFreight();
                    }
                    //根据后台添加状态显示添加自提袋的数量
                    if (shops.isAddProvidePlasticBage()) {
                        MyLog.e("getProvidePlasticBageGoodsCount", "====" + shops.getProvidePlasticBageGoodsCount());
                        if (GoodsCount > 0 && shops.getProvidePlasticBageGoodsCount() > 0) {
                            MyLog.e("GoodsCount", "====" + GoodsCount);
                            MyLog.e("getProvidePlasticBageGoodsCount", "====" + shops.getProvidePlasticBageGoodsCount());
                            // The number of bags is the item count divided by items per bag,
                            // rounded up. Dividing as doubles keeps the fraction for ceil.
                            // Example: 7 items at 3 per bag gives ceil(2.33) = 3 bags, and at a
                            // price of 1.5 that costs 4.5.
                            double QuotientValue = Double.valueOf(GoodsCount) / Double.valueOf(shops.getProvidePlasticBageGoodsCount());
                            MyLog.e("商品個數", "=222==" + Math.ceil(QuotientValue));
                            double plasticBagsCount = Math.ceil(QuotientValue);
                            MyLog.e("膠袋個數", "===" + plasticBagsCount);
                            if (shoppingList.get(0).getShops().getPlasticBagsPrice() > 0) {
                                PlasticBagsPrice = shoppingList.get(0).getShops().getPlasticBagsPrice() * plasticBagsCount;
                                order_plasticBagsMoney_layout.setVisibility(View.VISIBLE);
                                order_plasticBagsMoney_tv.setText(Currency + decimalFormat.format(PlasticBagsPrice));
                            }
                        } else {
                            // With no items or no per-bag count, there is no bag charge and the
                            // row is hidden.
                            PlasticBagsPrice = 0.00d;
                            order_plasticBagsMoney_layout.setVisibility(View.GONE);
                        }
                    } else {//没有添加按照基本价格
                        // Without the per-count rule, the bag price is charged once regardless of
                        // how many items are ordered. A price of zero hides the bag section.
                        PlasticBagsPrice = shoppingList.get(0).getShops().getPlasticBagsPrice();
                        if (shoppingList.get(0).getShops().getPlasticBagsPrice() > 0) {
                            order_plasticBagsMoney_layout.setVisibility(View.VISIBLE);
                            order_plasticBagsMoney_tv.setText(Currency + decimalFormat.format(shoppingList.get(0).getShops().getPlasticBagsPrice()));

                        } else {
                            order_plasticBags_layout.setVisibility(View.GONE);
                        }
                    }



                    if (shops.isActiveTableware()) {
                        order_rl_isActiveTableware.setVisibility(View.VISIBLE);
                    }

                }
                // The language "TC" shows the Chinese shop address, and any other language shows
                // the English one.
                adderss = CustomApplication.getLanguage().equals("TC") ? shoppingList.get(0).getShops().getAddressCn() : shoppingList.get(0).getShops().getAddressEn();

                // Only a positive latitude and a positive longitude count as a location. Zero or
                // negative values leave location unset.
                if (shoppingList.get(0).getShops().getLatitude() > 0 && shoppingList.get(0).getShops().getLongitude() > 0) {
                    location = new Location();
                    location.latitude = shoppingList.get(0).getShops().getLatitude();
                    location.longitude = shoppingList.get(0).getShops().getLongitude();
                }
                ShopsDeliveryStatus = shoppingList.get(0).getShops().getShopsDeliveryStatus();

                order_phone_tv.setText(shoppingList.get(0).getShops().getPhone());//店家連絡電話
                businessId = shoppingList.get(0).getShops().getBusinessId();
                businessPhone = shoppingList.get(0).getShops().getPhone();
                mPurchaseForm_.shopsId = shoppingList.get(0).getShops().getId();
                mPurchaseForm_Additional.shopsId = shoppingList.get(0).getShops().getId();
                // select_AddressID starts as the shop's address id. A usable default pickup
                // address below replaces it.
                select_AddressID = shoppingList.get(0).getShops().getAddressID();

                if (!TextUtils.isEmpty(shoppingList.get(0).getShops().getLogo())) {
                    Glide.with(this)
                            .load(shoppingList.get(0).getShops().getLogo())
                            .asBitmap()
                            .into(pay_iv_business);
                }
                pay_tv_name.setText(shoppingList.get(0).getShops().getName());
                getPurhaseServicePacket();

                if (shoppingList.get(0).getShops().isAutoDeliveryAddressList()) {
                    isAutoDeliveryAddressList = shoppingList.get(0).getShops().isAutoDeliveryAddressList();
                    order_switch_tv.setVisibility(View.VISIBLE);

                }

                /*取店家預設自取地址*/
                if (shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress() != null) {
                    // The default pickup address is used only when its detail is not empty. It
                    // replaces adderss and select_AddressID and fills autoLocation.
                    if (!TextUtils.isEmpty(shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress().getDetail())) {
                        autoLocation.longitude = shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress().getLongitude();
                        autoLocation.latitude = shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress().getLatitude();
                        MyLog.e("longitude", "======" + autoLocation.longitude);
                        MyLog.e("latitude", "======" + autoLocation.latitude);
                        select_AddressID = shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress().getId();
                        MyLog.e("getDetail", "======" + shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress().getDetail());
                        // The area address and the detail are joined with no separator.
                        adderss = shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress().getAreaAddress() + shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress().getDetail();
                        autoLocation.address = adderss;
                        if (!TextUtils.isEmpty(shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress().getTitle())) {
                            order_title_tv.setVisibility(View.VISIBLE);
                            order_title_tv.setText(shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress().getTitle());
                        }
                        order_address_tv.setText(getString(R.string.Store_pickup_address) + ":" + adderss);//店家地址


                        //給自取預設地址有値
                        ebusiness = new Promotion();
                        // businessId here holds the pickup address id, not the shop's business id.
                        ebusiness.businessId = select_AddressID;
                        ebusiness.businessLocation = new Location();
                        ebusiness.businessLocation.latitude = autoLocation.latitude;
                        ebusiness.businessLocation.longitude = autoLocation.longitude;
                        ebusiness.businessLocation.address = adderss;
                        ebusiness.businessSignName = shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress().getTitle();
                    }
                }
            }

            // Admin entry hides the freight and bag rows. The promotion row stays visible only
            // when a Viptoken is present.
            if (getIntent().getStringExtra("businessAdminId") != null) {
                order_rl_freight.setVisibility(View.GONE);
                order_plasticBagsMoney_layout.setVisibility(View.GONE);
                if (getIntent().getStringExtra("Viptoken") == null) {
                    order_rl_promotion.setVisibility(View.GONE);
                }

            } else {
                if (getIntent().getStringExtra("shopsChair") == null) {
                    // The distance-based fee is skipped for dine-in orders.
                    mFreight = getFreight(shoppingList);//距離類型的費用。
                }

            }


            /******配送方式（內用/自取/配送 ）******/
            mPurchaseForm.shoppingList = shoppingList;
            // Total freight is the distance-based fee plus the tier or basic freight, for example
            // 5 + 10 = 15. The row is made visible only when the total is positive.
            ToTalFreight = mFreight + freight;
            if (ToTalFreight > 0) {
                order_rl_freight.setVisibility(View.VISIBLE);
                order_freight_tv.setText(Currency + " " + decimalFormat.format(ToTalFreight));
            }
            // For dine-in, the freight and bag rows are hidden even if they were shown just above.
            if (getIntent().getStringExtra("shopsChair") != null) {
                order_remark_layout.setVisibility(View.VISIBLE);
                order_rl_freight.setVisibility(View.GONE);
                order_plasticBagsMoney_layout.setVisibility(View.GONE);
                /*內用指定位置*/
                makeOrder_Address_iv.setImageResource(R.drawable.makeorder_adderss_icon);
                try {
                    // The shopsChair extra is a JSON object string. optLong("id") gives 0 when the
                    // id is missing. On a parse error the chair fields stay unset, but
                    // getShopsAdmin still runs.
                    JSONObject mJsonObject_Spot = new JSONObject(getIntent().getStringExtra("shopsChair"));
                    MyLog.e("shopsChair", "============" + mJsonObject_Spot);
                    // The person count is copied only when it is non-zero.
                    if (getIntent().getIntExtra("personCount", 0) != 0) {
                        mPurchaseForm.personCount = getIntent().getIntExtra("personCount", 0);
                    }

                    mPurchaseForm.chairId = mJsonObject_Spot.optLong("id");//座位ID
                    mPurchaseForm_Additional.chairId = mJsonObject_Spot.optLong("id");//座位ID
                    makeOrder_Address_layout.setVisibility(View.VISIBLE);
                    makeOrder_Address.setText(mJsonObject_Spot.optString("name"));//座位编号
                    makeOrder_contact.setText(mJsonObject_Spot.optString("detail"));//座位描述
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPurchaseForm_Additional.shoppingList = shoppingList;
                getShopsAdmin();
            } else {
                /************  配送方式  ************/
                if (getIntent().getSerializableExtra("goodsDeliveryMethods") != null) {
                    goodsDeliveryMethods = (List<BeanPromotion>) getIntent().getSerializableExtra("goodsDeliveryMethods");

                    if (goodsDeliveryMethods.size() > 0) {
                        MemeberAddress();
                        makeOrder_Address_layout.setVisibility(View.VISIBLE);
                        makeOrder_deliveryMethod_layout.setVisibility(View.VISIBLE);
                        order_remark_layout.setVisibility(View.VISIBLE);


                        /*放入道清單内*/
                        for (int k = 0; k < goodsDeliveryMethods.size(); k++) {

                            BeanPurchaseServices getDeliveryMethodView = goodsDeliveryMethods.get(k).getDeliveryMethodView();
                            //店家配送(SHOPS)無須參與配送方式
                            if (!getDeliveryMethodView.getAlias().equals("SHOPS")) {
                                getDeliveryMethodView.viewType = 2;//配送方法id 更改型別
                                /******************************店面制取貨時間選擇********************************/
                                if (getIntent().getStringExtra("ShopsPromotion") == null && getIntent().getStringExtra("OrderRecordDetailActivity") == null) {
                                    //如果是自取
                                    isAuto = getIntent().getBooleanExtra("isAuto", false);
                                    if (getIntent().getBooleanExtra("isAuto", false)) {
                                        if (goodsDeliveryMethods.get(k).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                            getDeliveryMethodView.setSelect(true);
                                            makeOrder_deliveryMethod_way_tv.setText(getDeliveryMethodView.getDeliveryName());
                                            mPurchaseForm.deliveryMethodId = getDeliveryMethodView.getId(); //配送方法ID
                                            /*自取地址*/
                                            setAutoAddess(getDeliveryMethodView);
                                            mPurchaseForm.distributionlist.add(getDeliveryMethodView);
                                            // The first auto-hours entry supplies the regular
                                            // pickup hours. A second entry, if present, is passed
                                            // to setAutoDate as the Sunday hours, together with
                                            // the method's UseDeliveryTime.
                                            if (goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().size() > 0) {
                                                if (goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().get(0).getAutoOpenHour() != null) {
                                                    int UseDeliveryTime = goodsDeliveryMethods.get(k).getUseDeliveryTime();
                                                    MyLog.e("自提天數", "=========" + UseDeliveryTime);
                                                    OpenHour SundayOpenHour = null;
                                                    if (goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().size() > 1) {
                                                        SundayOpenHour = goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().get(1).getAutoOpenHour();
                                                    }
                                                    setAutoDate(goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().get(0).getAutoOpenHour(), SundayOpenHour, UseDeliveryTime, goodsDeliveryMethods.get(k));
                                                }
                                            }
                                        }
                                    } else {
                                        if (goodsDeliveryMethods.get(k).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                            //店鋪制選中
                                            getDeliveryMethodView.setSelect(true);
                                            makeOrder_deliveryMethod_way_tv.setText(getDeliveryMethodView.getDeliveryName());
                                            /*配送ID*/
                                            mPurchaseForm.deliveryMethodId = getDeliveryMethodView.getId(); //配送方法ID
                                            // Delivery by the shop turns plastic bags for
                                            // self-pickup off on the form.
                                            mPurchaseForm.isAutoPlasticBags = false;
                                            int UseDeliveryTime = goodsDeliveryMethods.get(k).getUseDeliveryTime();
                                            /*配送天數*/
                                            OpenHour openHour = null;
                                            //店鋪制的配送方式
                                            if (shoppingList.get(0).getShops() != null) {
                                                if (shoppingList.get(0).getShops().getOpenHour() != null) {
                                                    if (shoppingList.get(0).getShops().getOpenHourMuiltes().size() > 0) {
                                                        // The shop's second set of opening hours is kept in
                                                        // the field mOpenHourMuiltes for the switch below.
                                                        // This block does not set MuiltesS_Sttaus to 1
                                                        // before the switch.
                                                        mOpenHourMuiltes = shoppingList.get(0).getShops().getOpenHourMuiltes().get(0).getOpenHour();
                                                    }
                                                    openHour = shoppingList.get(0).getShops().getOpenHour();
                                                    //如果不是全天營業
                                                    if (!openHour.fullDay) {
                                                        Date date = new Date();
                                                        date.setTime(System.currentTimeMillis());
                                                        // The Sunday-first day number (1 is Sunday), the
                                                        // same as in the switch at the top of this method.
                                                        int DayWeek = TimeUtils.getDayWeek_(this, TimeUtils.formatDate(date));

                                                        Calendar c = Calendar.getInstance();
                                                        // HOUR_OF_DAY runs from 0 to 23.
                                                        int HOUR = c.get(Calendar.HOUR_OF_DAY);    //时（24小时制）
                                                        int Minute = c.get(Calendar.MINUTE);    //分

                                                        MyLog.e("DayWeek", "============" + DayWeek);
                                                        switch (DayWeek) {
                                                            case 1:
                                                                // Today's primary range is evaluated first.
                                                                // Calculate is read right after, so the second
                                                                // opening-hours range is tried only when the first
                                                                // call left Calculate at 1, and MuiltesS_Sttaus is
                                                                // reset to 0 before that second call.
                                                                setCalculate(HOUR, Minute, openHour.sunRange, UseDeliveryTime);
                                                                if (mOpenHourMuiltes != null && Calculate==1) {
                                                                    MuiltesS_Sttaus=0;
                                                                    setCalculate(HOUR, Minute, mOpenHourMuiltes.sunRange, UseDeliveryTime);
                                                                }
                                                                break;
                                                            case 2:
                                                                setCalculate(HOUR, Minute, openHour.monRange, UseDeliveryTime);
                                                                if (mOpenHourMuiltes != null && Calculate==1) {
                                                                    MuiltesS_Sttaus=0;
                                                                    setCalculate(HOUR, Minute, mOpenHourMuiltes.monRange, UseDeliveryTime);
                                                                }
                                                                break;
                                                            case 3:
                                                                setCalculate(HOUR, Minute, openHour.tueRange, UseDeliveryTime);
                                                                if (mOpenHourMuiltes != null && Calculate==1) {
                                                                    MuiltesS_Sttaus=0;
                                                                    setCalculate(HOUR, Minute, mOpenHourMuiltes.tueRange, UseDeliveryTime);
                                                                }
                                                                break;
                                                            case 4:
                                                                setCalculate(HOUR, Minute, openHour.wedRange, UseDeliveryTime);
                                                                if (mOpenHourMuiltes != null && Calculate==1) {
                                                                    MuiltesS_Sttaus=0;
                                                                    setCalculate(HOUR, Minute, mOpenHourMuiltes.wedRange, UseDeliveryTime);
                                                                }
                                                                break;
                                                            case 5:
                                                                setCalculate(HOUR, Minute, openHour.thuRange, UseDeliveryTime);
                                                                if (mOpenHourMuiltes != null && Calculate==1) {
                                                                    MuiltesS_Sttaus=0;
                                                                    setCalculate(HOUR, Minute, mOpenHourMuiltes.thuRange, UseDeliveryTime);
                                                                }
                                                                break;
                                                            case 6:
                                                                setCalculate(HOUR, Minute, openHour.friRange, UseDeliveryTime);
                                                                if (mOpenHourMuiltes != null && Calculate==1) {
                                                                    MuiltesS_Sttaus=0;
                                                                    setCalculate(HOUR, Minute, mOpenHourMuiltes.friRange, UseDeliveryTime);
                                                                }
                                                                break;
                                                            case 7:
                                                                setCalculate(HOUR, Minute, openHour.satRange, UseDeliveryTime);
                                                                if (mOpenHourMuiltes != null && Calculate==1) {
                                                                    MuiltesS_Sttaus=0;
                                                                    setCalculate(HOUR, Minute, mOpenHourMuiltes.satRange, UseDeliveryTime);
                                                                }
                                                                break;
                                                        }

                                                    }
                                                }
                                            }

                                            MyLog.e("UseDeliveryTime", "========" + UseDeliveryTime);
                                            // Today stays 1 unless a cutoff rule below has already
                                            // built a list starting at a later day or has ruled
                                            // out dates.
                                            int Today = 1;/**為了判斷當天是否自动计算可以配送的日期。**/
                                            // A method with UseDeliveryTime 0 clears every date
                                            // entry and lists none. Today stays 1.
                                            if (UseDeliveryTime == 0) {
                                                distributionDatelist.clear();
                                            } else {

                                                List<String> dateList = new ArrayList<>();
                                                Date now = new Date();
                                                now.setTime(System.currentTimeMillis());
                                                /*需要判断当前时间需要配送的時間*/
                                                BeanPromotion businsss = goodsDeliveryMethods.get(k);
                                                /*如果有截止時間*/
                                                if (businsss.isCutOffTime()) {
                                                    Calendar c = Calendar.getInstance();
                                                    int HOUR = c.get(Calendar.HOUR_OF_DAY);    //时（24小时制）
                                                    int Minute = c.get(Calendar.MINUTE);    //分
                                                    /*切断時間类型*/
                                                    if (businsss.getCutOffTimeRule() == 1) {
                                                        //每周单次配送
                                                        int WeekDay = businsss.getWeekDay();
                                                        int thisWeekDay = TimeUtils.getDayWeek_(this, TimeUtils.formatDate(now));//获取当前是星期几。
                                                        MyLog.e("thisWeekDay", "========" + thisWeekDay);
                                                        // Converts the Sunday-first day from getDayWeek_
                                                        // (Sunday 1, Saturday 7) to a Monday-first day
                                                        // (Monday 1, Sunday 7). The comparison with
                                                        // getWeekDay() below and the 7 - thisWeekDay + 1
                                                        // distance both use this scale. Example: Friday
                                                        // comes in as 6 and leaves as 5.
                                                        if (thisWeekDay == 1) {
                                                            thisWeekDay = 7;
                                                        } else if (thisWeekDay == 2) {
                                                            thisWeekDay = 1;
                                                        } else if (thisWeekDay == 3) {
                                                            thisWeekDay = 2;
                                                        } else if (thisWeekDay == 4) {
                                                            thisWeekDay = 3;
                                                        } else if (thisWeekDay == 5) {
                                                            thisWeekDay = 4;
                                                        } else if (thisWeekDay == 6) {
                                                            thisWeekDay = 5;
                                                        } else if (thisWeekDay == 7) {
                                                            thisWeekDay = 6;
                                                        }
                                                        /*true代表未過期*/
                                                        boolean isCanCutOffTime = true;


                                                        // The weekly cutoff counts as passed when today
                                                        // falls later in the week than the cutoff weekday.
                                                        // Example with a Wednesday cutoff (3): Friday (5)
                                                        // has passed and Monday (1) has not. On the cutoff
                                                        // weekday itself, the current clock decides instead.
                                                        // A null cutoff time on that day counts as passed.
                                                        if (WeekDay != thisWeekDay) {
                                                            if (thisWeekDay >= WeekDay) {
                                                                //已過期
                                                                isCanCutOffTime = false;
                                                            }
                                                        } else {
                                                            // On the cutoff weekday, within the cutoff hour the
                                                            // cutoff passes once the minute reaches the cutoff
                                                            // minute. In any other hour it passes once the
                                                            // current hour is at or past the cutoff hour.
                                                            // Example with a cutoff of 18:30: 17:45 and 18:29
                                                            // are open, while 18:30 and 19:05 have passed.
                                                            if (businsss.getCutOffTime() == null) {
                                                                isCanCutOffTime = false;
                                                            } else if (businsss.getCutOffTime().hour == HOUR) {
                                                                if (Minute >= businsss.getCutOffTime().minute){
                                                                    isCanCutOffTime=false;
                                                                }
                                                            }else {
                                                                if (HOUR >= businsss.getCutOffTime().hour){
                                                                    //已過期
                                                                    isCanCutOffTime=false;
                                                                }
                                                            }
                                                        }
                                                        //如果本周的配送時間已截止
                                                        if (!isCanCutOffTime) {
                                                            //周数距离
                                                            int ToTalday = 7 - thisWeekDay + 1;

                                                            // A cutoff day count above 1 pushes the start back
                                                            // by whole extra weeks, and StartDistributionTime is
                                                            // not consulted. Example: on a Friday with
                                                            // getCutOffTimeDay() 2, the start offset is 3 + 7 =
                                                            // 10.
                                                            if (businsss.getCutOffTimeDay() > 1) {
                                                                ToTalday = ToTalday + ((businsss.getCutOffTimeDay() - 1) * 7);

                                                            } else {
                                                                // With waitTimeType 2 and a positive waitTime,
                                                                // waitTime is treated as a number of days and raises
                                                                // StartDistributionTime to it. Otherwise, a one-day
                                                                // lead time drops to 0 when the current hour plus
                                                                // waitTime is above 23, for example hour 22 with
                                                                // waitTime 2. This writes the field itself, so the
                                                                // new value also applies to the per-date lead-day
                                                                // filter below.
                                                                if (waitTimeType == 2 && waitTime > 0) {
                                                                    if (waitTime > StartDistributionTime) {
                                                                        StartDistributionTime = waitTime;
                                                                    }

                                                                } else {
                                                                    if (StartDistributionTime == 1 && HOUR + waitTime > 23) {
                                                                        StartDistributionTime = 0;
                                                                    }
                                                                }
                                                                // A positive lead time that lies beyond next Monday
                                                                // becomes the start offset. Example: ToTalday 3 and
                                                                // StartDistributionTime 5 give a start offset of 5.
                                                                if (StartDistributionTime > 0) {
                                                                    if (StartDistributionTime > ToTalday) {
                                                                        ToTalday = StartDistributionTime;
                                                                    }
                                                                }
                                                            }
                                                            // Lists the day offsets from ToTalday up to
                                                            // UseDeliveryTime - 1. When the start offset is
                                                            // already at or past UseDeliveryTime, nothing is
                                                            // added and dateList stays empty. Example: ToTalday
                                                            // 3 with UseDeliveryTime 7 gives offsets 3, 4, 5 and
                                                            // 6.
                                                            if (ToTalday < UseDeliveryTime) {
                                                                for (int i = ToTalday; i < UseDeliveryTime; i++) {
                                                                    // Offset 0 is formatted straight from now, and every
                                                                    // later offset goes through
                                                                    // getCurrentTime_Yesterday_1(now, i). All date lists
                                                                    // in this method are built the same way.
                                                                    dateList.add(i == 0 ? TimeUtils.formatDate(now) : TimeUtils.getCurrentTime_Yesterday_1(now, i));
                                                                }
                                                            }
                                                            // Today = 0 records that a cutoff has passed and
                                                            // that dateList already starts at a later day. It
                                                            // prevents the default list below from being built.
                                                            // It also skips the per-date lead-day filter and
                                                            // keeps the immediate-delivery entry out.
                                                            Today = 0;
                                                        }
                                                    } else if (businsss.getCutOffTimeRule() == 2) {
                                                        // Daily cutoff rule. The start offset begins at
                                                        // getCutOffTimeDay() and is used only once today's
                                                        // cutoff has passed.
                                                        int thisDay = businsss.getCutOffTimeDay();
                                                        /*true代表未過截止時間*/
                                                        boolean isCanCutOffTime = false;
                                                        // isCanCutOffTime starts false, so a null cutoff
                                                        // time counts as already passed. The order stays
                                                        // open only before the cutoff: within the cutoff
                                                        // hour the minute must be below the cutoff minute,
                                                        // and in any other hour the current hour must be
                                                        // below the cutoff hour. Example with a 14:00
                                                        // cutoff: 13:59 is open and 14:00 has passed.
                                                        if (businsss.getCutOffTime() != null) {
                                                            if (businsss.getCutOffTime().hour == HOUR) {
                                                                if (Minute < businsss.getCutOffTime().minute){
                                                                    isCanCutOffTime=true;
                                                                }
                                                            }else {
                                                                if (HOUR < businsss.getCutOffTime().hour){
                                                                    isCanCutOffTime=true;
                                                                }
                                                            }
                                                        }
                                                        //如果今日的配送時間已截止
                                                        if (!isCanCutOffTime) {
                                                            // This is the same wait-time adjustment as in the
                                                            // weekly rule, applied before the daily start offset
                                                            // is raised. It also writes the
                                                            // StartDistributionTime field.
                                                            if (waitTimeType == 2 && waitTime > 0) {
                                                                if (waitTime > StartDistributionTime) {
                                                                    StartDistributionTime = waitTime;
                                                                }

                                                            } else {
                                                                if (StartDistributionTime == 1 && HOUR + waitTime > 23) {
                                                                    StartDistributionTime = 0;
                                                                }
                                                            }
                                                            // A positive lead time larger than the cutoff day
                                                            // count becomes the start offset. Example:
                                                            // getCutOffTimeDay() 1 and StartDistributionTime 2
                                                            // give a start of 2, and with UseDeliveryTime 5 the
                                                            // listed offsets are 2, 3 and 4.
                                                            if (StartDistributionTime > 0) {
                                                                if (StartDistributionTime > thisDay) {
                                                                    thisDay = StartDistributionTime;
                                                                }
                                                            }
                                                            //配送日数大於截止天数
                                                            if (businsss.getCutOffTimeDay() < UseDeliveryTime) {
                                                                // The guard above tests the original cutoff day
                                                                // count, but the loop starts at thisDay, which may
                                                                // have been raised. If the start is at or past
                                                                // UseDeliveryTime, the loop adds nothing.
                                                                for (int i = thisDay; i < UseDeliveryTime; i++) {
                                                                    dateList.add(i == 0 ? TimeUtils.formatDate(now) : TimeUtils.getCurrentTime_Yesterday_1(now, i));
                                                                }
                                                            }
                                                            Today = 0;
                                                        }
                                                    } else if (businsss.getCutOffTimeRule() == 3 && businsss.getCutOffTimeDay() > 0) {
                                                        //每月月底前几天截止
                                                        Calendar calendar = Calendar.getInstance();
                                                        // Month-end rule. The cutoff is getCutOffTimeDay()
                                                        // days before the last day of the current month.
                                                        int thisYear = calendar.get(Calendar.YEAR);//当前年
                                                        // Calendar.MONTH is zero-based, so adding 1 passes
                                                        // getMonthOfDay a month in the range 1 to 12.
                                                        int thisMonth = calendar.get(Calendar.MONTH) + 1;//当前月
                                                        int Total_day = getMonthOfDay(thisYear, thisMonth);//总天数：
                                                        int this_day = calendar.get(Calendar.DAY_OF_MONTH);//当前（几号）
                                                        MyLog.e("Total_day", "=======" + Total_day);
                                                        MyLog.e("this_day", "=======" + this_day);

                                                        // 本月剩餘天数
                                                        int thisDay = Total_day - this_day;

                                                        /*true代表未過截止時間*/
                                                        boolean isCanCutOffTime;
                                                        // thisDay counts the days left in the month after
                                                        // today. Example: in a 30-day month on the 27th, it
                                                        // is 3. On the day when exactly getCutOffTimeDay()
                                                        // days are left, the clock is compared as in the
                                                        // daily rule, and a null cutoff time counts as
                                                        // passed.
                                                        if (thisDay == businsss.getCutOffTimeDay()) {
                                                            isCanCutOffTime = false;
                                                            if (businsss.getCutOffTime() != null) {
                                                                if (businsss.getCutOffTime().hour == HOUR) {
                                                                    if (Minute < businsss.getCutOffTime().minute){
                                                                        isCanCutOffTime=true;
                                                                    }
                                                                }else {
                                                                    if (HOUR < businsss.getCutOffTime().hour){
                                                                        isCanCutOffTime=true;
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            // On other days the order stays open only while more
                                                            // days remain than the cutoff count. Example with a
                                                            // cutoff of 3: 5 days left is open, and 2 days left
                                                            // has passed.
                                                            isCanCutOffTime = thisDay > businsss.getCutOffTimeDay();
                                                        }

                                                        if (!isCanCutOffTime) {
                                                            // Once the cutoff has passed, this lists today
                                                            // through the last day of the month, capped at
                                                            // UseDeliveryTime. Example: 3 days left gives 4
                                                            // dates (the 27th to the 30th), cut to 2 when
                                                            // UseDeliveryTime is 2. These are the same dates the
                                                            // month-end branch under Today == 1 lists. The only
                                                            // difference is Today = 0, which skips the lead-day
                                                            // filter and the immediate entry.
                                                            int dayCount = thisDay + 1;
                                                            if (UseDeliveryTime < dayCount) {
                                                                dayCount = UseDeliveryTime;
                                                            }
                                                            for (int i = 0; i < dayCount; i++) {
                                                                dateList.add(i == 0 ? TimeUtils.formatDate(now) : TimeUtils.getCurrentTime_Yesterday_1(now, i));
                                                            }
                                                            Today = 0;
                                                        }
                                                    } else {
                                                        // Any other rule value, and rule 3 with a cutoff day
                                                        // count of 0 or less, ends up here. Today becomes 0
                                                        // and no dates are added, so this method gets no
                                                        // date entries from dateList.
                                                        Today = 0;
                                                    }
                                                }

                                                // Builds the default list when there is no cutoff or
                                                // the cutoff has not passed yet. This covers offsets
                                                // 0 to UseDeliveryTime - 1. Under the month-end
                                                // rule, the list is capped at the days left in the
                                                // month including today. Example: UseDeliveryTime 3
                                                // lists today, tomorrow and the day after.
                                                if (Today == 1) {
                                                    if (businsss.isCutOffTime() && businsss.getCutOffTimeRule() == 3 && businsss.getCutOffTimeDay() > 0) {
                                                        Calendar calendar = Calendar.getInstance();
                                                        int thisYear = calendar.get(Calendar.YEAR);//当前年
                                                        int thisMonth = calendar.get(Calendar.MONTH) + 1;//当前月
                                                        // Example: in a 30-day month on the 27th, four days
                                                        // remain including today. This gives the same dates
                                                        // as the passed-cutoff month-end branch above.
                                                        int Total_day = getMonthOfDay(thisYear, thisMonth);//总天数：
                                                        //本月剩餘天数（含當天）
                                                        int dayCount = Total_day - calendar.get(Calendar.DAY_OF_MONTH) + 1;
                                                        if (UseDeliveryTime < dayCount) {
                                                            //只取配送日期天数距离
                                                            dayCount = UseDeliveryTime;
                                                        }
                                                        for (int i = 0; i < dayCount; i++) {
                                                            dateList.add(i == 0 ? TimeUtils.formatDate(now) : TimeUtils.getCurrentTime_Yesterday_1(now, i));
                                                        }
                                                    } else {
                                                        for (int i = 0; i < UseDeliveryTime; i++) {
                                                            dateList.add(i == 0 ? TimeUtils.formatDate(now) : TimeUtils.getCurrentTime_Yesterday_1(now, i));
                                                        }
                                                    }
                                                }


                                                if (dateList.size() > 0) {
                                                    for (int i = 0; i < dateList.size(); i++) {
                                                        long stringToDate = TimeUtils.getStringToDate(dateList.get(i));
                                                        boolean isPickupStartDate_EndDate_ = true;
                                                        // Pickup-window filter. When there are no windows,
                                                        // every date passes. Otherwise a date is kept only
                                                        // if it lies inside every window, with both bounds
                                                        // inclusive; falling outside any single window drops
                                                        // it. Both sides are compared as the long values
                                                        // returned by getStringToDate.
                                                        if (pickupStartDates.size() > 0) {
                                                            boolean isAnotherTime = true;
                                                            for (int k1 = 0; k1 < pickupStartDates.size(); k1++) {
                                                                long startDate = pickupStartDates.get(k1).getPickupStartDate();
                                                                long endDate = pickupStartDates.get(k1).getPickupEndDate();

                                                                boolean isGreaterThan = stringToDate >= startDate;
                                                                boolean isLessThan = stringToDate <= endDate;
                                                                if (!isGreaterThan || !isLessThan) {
                                                                    isAnotherTime = false;
                                                                }
                                                            }
                                                            /**相對例外日期**/
                                                            if (!isAnotherTime && i == 0 && waitTimeType == 1 && waitTime > 0) {
                                                                //预设當天判斷。
                                                                if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + waitTime >= 23) {
                                                                    // The first listed date is kept anyway when
                                                                    // waitTimeType is 1, waitTime is positive, and the
                                                                    // current hour plus waitTime reaches 23, for example
                                                                    // hour 21 with waitTime 2. This check uses >= 23,
                                                                    // while the lead-day adjustment uses > 23.
                                                                    isAnotherTime = true;
                                                                }
                                                            }

                                                            isPickupStartDate_EndDate_ = isAnotherTime;
                                                        }
                                                        if (isPickupStartDate_EndDate_) {

                                                            if (Today == 1) {

                                                                // The wait-time adjustment runs again for every kept
                                                                // date. After the first run it no longer changes the
                                                                // value, so StartDistributionTime is settled before
                                                                // the lead-day test below.
                                                                if (waitTimeType == 2 && waitTime > 0) {
                                                                    if (waitTime > StartDistributionTime) {
                                                                        StartDistributionTime = waitTime;
                                                                    }

                                                                } else {
                                                                    if (StartDistributionTime == 1 && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + waitTime > 23) {
                                                                        StartDistributionTime = 0;
                                                                    }
                                                                }

                                                                //有提前天數時只添加提前天數之後的日期。
                                                                if (StartDistributionTime > 0) {
                                                                    // Dates that fall before the lead time are skipped.
                                                                    // Here i equals the day offset, because when Today
                                                                    // is 1 dateList always starts at today. Example:
                                                                    // StartDistributionTime 2 drops today and tomorrow.
                                                                    if (i >= StartDistributionTime) {
                                                                        Date itemtime1 = new Date();
                                                                        itemtime1.setTime(TimeUtils.getStringToDate(dateList.get(i)));
                                                                        // setName holds the display text "date (weekday)",
                                                                        // and setDeliveryName holds the raw date string from
                                                                        // dateList. The alias holds the Monday-first day
                                                                        // number, as in the other switches.
                                                                        BeanPurchaseServices mDeliveryMethodInfo_Items_ = null;
                                                                        switch (TimeUtils.getDayWeek_(MakeOrderActivity.this, dateList.get(i))) {
                                                                            case 1:
                                                                                if (mDeliveryMethodInfo_Items_ == null) {
                                                                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Sunday) + ")");
                                                                                    mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                    mDeliveryMethodInfo_Items_.setAlias("7");

                                                                                }
                                                                                break;
                                                                            case 2:
                                                                                if (mDeliveryMethodInfo_Items_ == null) {
                                                                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Monday) + ")");
                                                                                    mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                    mDeliveryMethodInfo_Items_.setAlias("1");

                                                                                }
                                                                                break;
                                                                            case 3:
                                                                                if (mDeliveryMethodInfo_Items_ == null) {
                                                                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Tuesday) + ")");
                                                                                    mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                    mDeliveryMethodInfo_Items_.setAlias("2");

                                                                                }
                                                                                break;
                                                                            case 4:
                                                                                if (mDeliveryMethodInfo_Items_ == null) {
                                                                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Wednesday) + ")");
                                                                                    mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                    mDeliveryMethodInfo_Items_.setAlias("3");

                                                                                }
                                                                                break;
                                                                            case 5:
                                                                                if (mDeliveryMethodInfo_Items_ == null) {
                                                                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Thursday) + ")");
                                                                                    mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                    mDeliveryMethodInfo_Items_.setAlias("4");

                                                                                }
                                                                                break;
                                                                            case 6:
                                                                                if (mDeliveryMethodInfo_Items_ == null) {
                                                                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Friday) + ")");
                                                                                    mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                    mDeliveryMethodInfo_Items_.setAlias("5");

                                                                                }
                                                                                break;
                                                                            case 7:
                                                                                if (mDeliveryMethodInfo_Items_ == null) {
                                                                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Saturday) + ")");
                                                                                    mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                    mDeliveryMethodInfo_Items_.setAlias("6");

                                                                                }
                                                                                break;
                                                                        }
                                                                        if (mDeliveryMethodInfo_Items_ != null) {
                                                                            mDeliveryMethodInfo_Items_.viewType = 2;
                                                                            // Every date entry carries the shop's
                                                                            // deliveryMethodInterval.
                                                                            mDeliveryMethodInfo_Items_.setDeliveryMethodInterval(deliveryMethodInterval);
                                                                            distributionDatelist.add(mDeliveryMethodInfo_Items_);
                                                                        }

                                                                    }

                                                                } else {
                                                                    Date itemtime1 = new Date();
                                                                    itemtime1.setTime(TimeUtils.getStringToDate(dateList.get(i)));
                                                                    BeanPurchaseServices mDeliveryMethodInfo_Items_ = null;
                                                                    switch (TimeUtils.getDayWeek_(MakeOrderActivity.this, dateList.get(i))) {
                                                                        case 1:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Sunday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("7");

                                                                            }
                                                                            break;
                                                                        case 2:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Monday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("1");

                                                                            }
                                                                            break;
                                                                        case 3:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Tuesday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("2");

                                                                            }
                                                                            break;
                                                                        case 4:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Wednesday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("3");

                                                                            }
                                                                            break;
                                                                        case 5:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Thursday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("4");

                                                                            }
                                                                            break;
                                                                        case 6:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Friday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("5");

                                                                            }
                                                                            break;
                                                                        case 7:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Saturday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("6");

                                                                            }
                                                                            break;
                                                                    }
                                                                    if (mDeliveryMethodInfo_Items_ != null) {
                                                                        mDeliveryMethodInfo_Items_.viewType = 2;
                                                                        mDeliveryMethodInfo_Items_.setDeliveryMethodInterval(deliveryMethodInterval);
                                                                        distributionDatelist.add(mDeliveryMethodInfo_Items_);
                                                                    }
                                                                }

                                                            } else {
                                                                //截止時間已過，不需要判断当天，直接添加。
                                                                Date itemtime1 = new Date();
                                                                // When the cutoff has passed, the start offset is
                                                                // already built into dateList. Dates therefore skip
                                                                // the lead-day filter and are added directly.
                                                                itemtime1.setTime(TimeUtils.getStringToDate(dateList.get(i)));
                                                                BeanPurchaseServices mDeliveryMethodInfo_Items_ = null;
                                                                switch (TimeUtils.getDayWeek_(MakeOrderActivity.this, dateList.get(i))) {
                                                                    case 1:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Sunday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("7");

                                                                        }
                                                                        break;
                                                                    case 2:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Monday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("1");

                                                                        }
                                                                        break;
                                                                    case 3:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Tuesday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("2");

                                                                        }
                                                                        break;
                                                                    case 4:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Wednesday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("3");

                                                                        }
                                                                        break;
                                                                    case 5:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Thursday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("4");

                                                                        }
                                                                        break;
                                                                    case 6:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Friday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("5");

                                                                        }
                                                                        break;
                                                                    case 7:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Saturday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("6");

                                                                        }
                                                                        break;
                                                                }
                                                                if (mDeliveryMethodInfo_Items_ != null) {
                                                                    mDeliveryMethodInfo_Items_.viewType = 2;
                                                                    mDeliveryMethodInfo_Items_.setDeliveryMethodInterval(deliveryMethodInterval);
                                                                    distributionDatelist.add(mDeliveryMethodInfo_Items_);
                                                                }
                                                            }

                                                        }
                                                    }
                                                    MyLog.e("dateList", "=========" + dateList.size());
                                                    MyLog.e("distributionDatelist", "=========" + distributionDatelist.size());
                                                }
                                            }
                                            MyLog.e("是否立即配送", "==============" + goodsDeliveryMethods.get(k).isImmediately());
                                            // The immediately flag is stored on the form here and
                                            // read right below to decide whether an
                                            // immediate-delivery entry is added.
                                            mPurchaseForm.immediately = goodsDeliveryMethods.get(k).isImmediately();
                                            // The method's own opening hours decide how the date
                                            // list is finished. Without them, the list is kept as
                                            // built and setUseDeliveryTime is called with
                                            // UseDeliveryTime and Today.
                                            if (goodsDeliveryMethods.get(k).getOpenHour() != null) {
                                                OpenHour mOpenHour = goodsDeliveryMethods.get(k).getOpenHour();
                                                OpenHour mOpenHourMuilte = null;
                                                if (goodsDeliveryMethods.get(k).getOpenHourMuiltes().size() > 0) {
                                                    // Only the first of the method's additional opening
                                                    // hours is passed to setDeliveryDate.
                                                    mOpenHourMuilte = goodsDeliveryMethods.get(k).getOpenHourMuiltes().get(0).getOpenHour();
                                                    MyLog.e("mOpenHourMuilte", "=================" + mOpenHourMuilte.GroupEncoding());
                                                }
                                                MyLog.e("openHour", "=================" + goodsDeliveryMethods.get(k).getOpenHour().GroupEncoding());
                                                if (!goodsDeliveryMethods.get(k).getOpenHour().fullDay) {
                                                    setDeliveryDate(mOpenHour, mOpenHourMuilte);
                                                    // openHour here is the local variable declared in
                                                    // this branch from the shop's hours, and it hides
                                                    // the field of the same name. It is null when the
                                                    // shop has no opening hours. For a shop open all
                                                    // day, an empty list goes to setUseDeliveryTime, and
                                                    // a non-empty list may receive the
                                                    // immediate-delivery entry.
                                                    if (openHour != null && openHour.fullDay) {
                                                        if (distributionDatelist.size() == 0) {
                                                            /*永遠顯示時間距離*/
                                                            setUseDeliveryTime(UseDeliveryTime, Today);
                                                        } else {
                                                            // The immediate-delivery entry uses alias "8", which
                                                            // lies outside the weekday aliases 1 to 7. It is
                                                            // inserted at index 0 so it is listed first. It is
                                                            // added only when the method allows immediate
                                                            // delivery, Today is 1 and the list is not empty.
                                                            if (mPurchaseForm.immediately && Today == 1) {
                                                                BeanPurchaseServices mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                mDeliveryMethodInfo_Items_.setName(getString(R.string.Shipping_immediately));
                                                                mDeliveryMethodInfo_Items_.setAlias("8");
                                                                mDeliveryMethodInfo_Items_.viewType = 2;
                                                                distributionDatelist.add(0, mDeliveryMethodInfo_Items_);
                                                            }

                                                        }
                                                    } else {
                                                        //如果下单完全不能满足配送时间
                                                        if (TextUtils.isEmpty(ShopsDeliveryStatus)) {
                                                            // An empty or null ShopsDeliveryStatus is handled
                                                            // the same way as a shop open all day.
                                                            if (distributionDatelist.size() == 0) {
                                                                setUseDeliveryTime(UseDeliveryTime, Today);
                                                            } else {
                                                                if (mPurchaseForm.immediately && Today == 1) {
                                                                    BeanPurchaseServices mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                    mDeliveryMethodInfo_Items_.setName(getString(R.string.Shipping_immediately));
                                                                    mDeliveryMethodInfo_Items_.setAlias("8");
                                                                    mDeliveryMethodInfo_Items_.viewType = 2;
                                                                    distributionDatelist.add(0, mDeliveryMethodInfo_Items_);
                                                                }

                                                            }

                                                        } else {
                                                            // With status "OTHER" and a non-zero StatusOther,
                                                            // the list is left as built and setUseDeliveryTime
                                                            // is always called, so the immediate-delivery entry
                                                            // is never added.
                                                            if (ShopsDeliveryStatus.equals("OTHER")) {
                                                                if (StatusOther == 0) {
                                                                    if (distributionDatelist.size() == 0) {
                                                                        setUseDeliveryTime(UseDeliveryTime, Today);
                                                                    } else {
                                                                        if (mPurchaseForm.immediately && Today == 1) {
                                                                            BeanPurchaseServices mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(getString(R.string.Shipping_immediately));
                                                                            mDeliveryMethodInfo_Items_.setAlias("8");
                                                                            mDeliveryMethodInfo_Items_.viewType = 2;
                                                                            distributionDatelist.add(0, mDeliveryMethodInfo_Items_);
                                                                        }

                                                                    }
                                                                } else {
                                                                    setUseDeliveryTime(UseDeliveryTime, Today);
                                                                }

                                                            } else {
                                                                if (distributionDatelist.size() == 0) {
                                                                    setUseDeliveryTime(UseDeliveryTime, Today);
                                                                } else {
                                                                    if (mPurchaseForm.immediately && Today == 1) {
                                                                        BeanPurchaseServices mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                        mDeliveryMethodInfo_Items_.setName(getString(R.string.Shipping_immediately));
                                                                        mDeliveryMethodInfo_Items_.setAlias("8");
                                                                        mDeliveryMethodInfo_Items_.viewType = 2;
                                                                        distributionDatelist.add(0, mDeliveryMethodInfo_Items_);
                                                                    }

                                                                }

                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // A delivery method open all day clears every date
                                                    // entry built above. The date text is then handled
                                                    // by the empty-list branch below, which calls
                                                    // setUseDeliveryTime.
                                                    distributionDatelist.clear();
                                                }
                                                MyLog.e("distributionDatelist", "=================" + distributionDatelist.size());
                                                if (distributionDatelist.size() > 0) {
                                                    HourName = "";
                                                    for (int i = 0; i < distributionDatelist.size(); i++) {
                                                        if (goodsDeliveryMethods.get(k).getOpenHourMuiltes().size() > 0) {
                                                            // This local list hides the OpenHour field
                                                            // mOpenHourMuiltes. Each date entry gets its own new
                                                            // list that wraps each of the method's additional
                                                            // opening hours, and it also receives the primary
                                                            // hours.
                                                            List<BeanPorcelainsGroups> mOpenHourMuiltes = new ArrayList<>();
                                                            for (int i1 = 0; i1 < goodsDeliveryMethods.get(k).getOpenHourMuiltes().size(); i1++) {
                                                                BeanPorcelainsGroups BeanPorcelainsGroups_ = new BeanPorcelainsGroups();
                                                                BeanPorcelainsGroups_.setOpenHour(goodsDeliveryMethods.get(k).getOpenHourMuiltes().get(i1).getOpenHour());
                                                                mOpenHourMuiltes.add(BeanPorcelainsGroups_);
                                                            }
                                                            distributionDatelist.get(i).setOpenHourMuiltes(mOpenHourMuiltes);
                                                        }
                                                        distributionDatelist.get(i).setOpenHour(goodsDeliveryMethods.get(k).getOpenHour());
                                                        if (distributionDatelist.get(i).isSelect()) {
                                                            // HourName joins the names of the selected entries
                                                            // with commas. When no entry is selected, the date
                                                            // text is set to empty.
                                                            HourName = HourName.equals("") ? distributionDatelist.get(i).getName() : HourName + "," + distributionDatelist.get(i).getName();
                                                        }
                                                    }
                                                    makeOrder_deliveryMethod_date_tv.setText(HourName);
                                                } else {
                                                    //如果下单完全不能满足配送时间
                                                    if (openHour != null && openHour.fullDay) {
                                                        /*永遠顯示時間距離*/
                                                        setUseDeliveryTime(UseDeliveryTime, Today);
                                                    } else {
                                                        // Every status value leads to the same
                                                        // setUseDeliveryTime call when no date entry
                                                        // remains.
                                                        if (TextUtils.isEmpty(ShopsDeliveryStatus)) {
                                                            setUseDeliveryTime(UseDeliveryTime, Today);
                                                        } else {
                                                            if (ShopsDeliveryStatus.equals("OTHER")) {
                                                                setUseDeliveryTime(UseDeliveryTime, Today);
                                                            } else {
                                                                setUseDeliveryTime(UseDeliveryTime, Today);
                                                            }

                                                        }
                                                    }

                                                }
                                            } else {

                                                //如果下单完全不能满足配送时间
                                                if (openHour != null && openHour.fullDay) {
                                                    /*永遠顯示時間距離*/
                                                    setUseDeliveryTime(UseDeliveryTime, Today);
                                                } else {
                                                    if (TextUtils.isEmpty(ShopsDeliveryStatus)) {
                                                        setUseDeliveryTime(UseDeliveryTime, Today);
                                                    } else {
                                                        if (ShopsDeliveryStatus.equals("OTHER")) {
                                                            setUseDeliveryTime(UseDeliveryTime, Today);
                                                        } else {
                                                            setUseDeliveryTime(UseDeliveryTime, Today);
                                                        }

                                                    }
                                                }
                                            }
                                            // In this path only the BUSINESS method reaches
                                            // distributionlist, and in the self-pickup branch only
                                            // the AUTO method does. The list therefore holds just
                                            // the chosen method.
                                            mPurchaseForm.distributionlist.add(getDeliveryMethodView);

                                        }
                                    }

                                } else {
                                    // Only the method at index 0 is preselected. A SHOPS method at
                                    // index 0 is skipped before reaching this check, and in that
                                    // case no method is preselected here.
                                    if (k == 0) {
                                        getDeliveryMethodView.setSelect(true);
                                        makeOrder_deliveryMethod_way_tv.setText(getDeliveryMethodView.getDeliveryName());
                                        /*配送ID*/
                                        mPurchaseForm.deliveryMethodId = getDeliveryMethodView.getId(); //配送方法ID

                                        // deliveryMethod and isAuto follow the preselected method.
                                        // AUTO gives 2 and the pickup address, and the auto-date
                                        // row is shown when pickup hours exist. BUSINESS gives 3
                                        // and turns self-pickup bags off.
                                        if (goodsDeliveryMethods.get(k).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                            deliveryMethod = 2;
                                            isAuto = true;
                                            setAutoAddess(getDeliveryMethodView);
                                            if (goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().size() > 0) {
                                                if (goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().get(0).getAutoOpenHour() != null) {
                                                    makeOrder_rl_auto_date.setVisibility(View.VISIBLE);

                                                }
                                            }

                                        } else if (goodsDeliveryMethods.get(k).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                            deliveryMethod = 3;
                                            isAuto = false;
                                            mPurchaseForm.isAutoPlasticBags = false;
                                        }
                                    }
                                    // In this path, every BUSINESS method builds its dates whether
                                    // or not it was preselected. AUTO methods go through
                                    // setAutoDate instead.
                                    if (goodsDeliveryMethods.get(k).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                        int UseDeliveryTime = goodsDeliveryMethods.get(k).getUseDeliveryTime();
                                        /*配送天數*/
                                        OpenHour openHour = null;
                                        //店鋪制的配送方式
                                        if (shoppingList.get(0).getShops() != null) {
                                            if (shoppingList.get(0).getShops().getOpenHour() != null) {
                                                if (shoppingList.get(0).getShops().getOpenHourMuiltes().size() > 0) {
                                                    // Set to 1 when the shop has a second set of opening
                                                    // hours. The switch below sets it back to 0 just
                                                    // before evaluating that second range.
                                                    MuiltesS_Sttaus=1;
                                                    mOpenHourMuiltes = shoppingList.get(0).getShops().getOpenHourMuiltes().get(0).getOpenHour();
                                                }
                                                openHour = shoppingList.get(0).getShops().getOpenHour();
                                                //如果不是全天營業
                                                if (!openHour.fullDay) {
                                                    Date date = new Date();
                                                    date.setTime(System.currentTimeMillis());
                                                    int DayWeek = TimeUtils.getDayWeek_(this, TimeUtils.formatDate(date));

                                                    Calendar c = Calendar.getInstance();
                                                    int HOUR = c.get(Calendar.HOUR_OF_DAY);    //时（24小时制）
                                                    int Minute = c.get(Calendar.MINUTE);    //分

                                                    MyLog.e("DayWeek", "============" + DayWeek);
                                                    // Same two-step range check as in the delivery
                                                    // branch above: primary hours first, then the second
                                                    // set only when Calculate is 1.
                                                    switch (DayWeek) {
                                                        case 1:
                                                            setCalculate(HOUR, Minute, openHour.sunRange, UseDeliveryTime);
                                                            if (mOpenHourMuiltes != null && Calculate==1) {
                                                                MuiltesS_Sttaus=0;
                                                                setCalculate(HOUR, Minute, mOpenHourMuiltes.sunRange, UseDeliveryTime);
                                                            }
                                                            break;
                                                        case 2:
                                                            setCalculate(HOUR, Minute, openHour.monRange, UseDeliveryTime);
                                                            if (mOpenHourMuiltes != null && Calculate==1) {
                                                                MuiltesS_Sttaus=0;
                                                                setCalculate(HOUR, Minute, mOpenHourMuiltes.monRange, UseDeliveryTime);
                                                            }
                                                            break;
                                                        case 3:
                                                            setCalculate(HOUR, Minute, openHour.tueRange, UseDeliveryTime);
                                                            if (mOpenHourMuiltes != null && Calculate==1) {
                                                                MuiltesS_Sttaus=0;
                                                                setCalculate(HOUR, Minute, mOpenHourMuiltes.tueRange, UseDeliveryTime);
                                                            }
                                                            break;
                                                        case 4:
                                                            setCalculate(HOUR, Minute, openHour.wedRange, UseDeliveryTime);
                                                            if (mOpenHourMuiltes != null && Calculate==1) {
                                                                MuiltesS_Sttaus=0;
                                                                setCalculate(HOUR, Minute, mOpenHourMuiltes.wedRange, UseDeliveryTime);
                                                            }
                                                            break;
                                                        case 5:
                                                            setCalculate(HOUR, Minute, openHour.thuRange, UseDeliveryTime);
                                                            if (mOpenHourMuiltes != null && Calculate==1) {
                                                                MuiltesS_Sttaus=0;
                                                                setCalculate(HOUR, Minute, mOpenHourMuiltes.thuRange, UseDeliveryTime);
                                                            }
                                                            break;
                                                        case 6:
                                                            setCalculate(HOUR, Minute, openHour.friRange, UseDeliveryTime);
                                                            if (mOpenHourMuiltes != null && Calculate==1) {
                                                                MuiltesS_Sttaus=0;
                                                                setCalculate(HOUR, Minute, mOpenHourMuiltes.friRange, UseDeliveryTime);
                                                            }
                                                            break;
                                                        case 7:
                                                            setCalculate(HOUR, Minute, openHour.satRange, UseDeliveryTime);
                                                            if (mOpenHourMuiltes != null && Calculate==1) {
                                                                MuiltesS_Sttaus=0;
                                                                setCalculate(HOUR, Minute, mOpenHourMuiltes.satRange, UseDeliveryTime);
                                                            }
                                                            break;
                                                    }
                                                }
                                            }
                                        }

                                        MyLog.e("UseDeliveryTime", "========" + UseDeliveryTime);
                                        // Same meaning as in the delivery branch above: 0 means a
                                        // cutoff rule has already decided the list.
                                        int Today = 1;/**為了判斷當天是否自动计算可以配送的日期。**/
                                        if (UseDeliveryTime == 0) {
                                            distributionDatelist.clear();
                                        } else {

                                            List<String> dateList = new ArrayList<>();
                                            Date now = new Date();
                                            now.setTime(System.currentTimeMillis());
                                            /*需要判断当前时间需要配送的時間*/
                                            BeanPromotion businsss = goodsDeliveryMethods.get(k);


                                            /*如果有截止時間*/
                                            if (businsss.isCutOffTime()) {
                                                Calendar c = Calendar.getInstance();
                                                int HOUR = c.get(Calendar.HOUR_OF_DAY);    //时（24小时制）
                                                int Minute = c.get(Calendar.MINUTE);    //分

                                                /*切断時間类型*/
                                                if (businsss.getCutOffTimeRule() == 1) {

                                                    //每周单次配送
                                                    int WeekDay = businsss.getWeekDay();
                                                    int thisWeekDay = TimeUtils.getDayWeek_(this, TimeUtils.formatDate(now));//获取当前是星期几。
                                                    MyLog.e("thisWeekDay", "=當前周幾======" + thisWeekDay);
                                                    // Converts the Sunday-first day to Monday-first so
                                                    // it can be compared with getWeekDay(). Example:
                                                    // Sunday goes from 1 to 7.
                                                    if (thisWeekDay == 1) {
                                                        thisWeekDay = 7;
                                                    } else if (thisWeekDay == 2) {
                                                        thisWeekDay = 1;
                                                    } else if (thisWeekDay == 3) {
                                                        thisWeekDay = 2;
                                                    } else if (thisWeekDay == 4) {
                                                        thisWeekDay = 3;
                                                    } else if (thisWeekDay == 5) {
                                                        thisWeekDay = 4;
                                                    } else if (thisWeekDay == 6) {
                                                        thisWeekDay = 5;
                                                    } else if (thisWeekDay == 7) {
                                                        thisWeekDay = 6;
                                                    }
                                                    /*true代表未過期*/
                                                    boolean isCanCutOffTime = true;

                                                    // Same weekly test as above. A later weekday, or the
                                                    // cutoff day at or after the cutoff time, counts as
                                                    // passed, and a null cutoff time on the cutoff day
                                                    // counts as passed.
                                                    if (WeekDay != thisWeekDay) {
                                                        if (thisWeekDay >= WeekDay) {
                                                            //已過期
                                                            isCanCutOffTime = false;
                                                        }
                                                    } else {

                                                        if (businsss.getCutOffTime() == null) {
                                                            isCanCutOffTime = false;
                                                        } else if (businsss.getCutOffTime().hour == HOUR) {
                                                            if (Minute >= businsss.getCutOffTime().minute){
                                                                isCanCutOffTime=false;
                                                            }
                                                        }else {
                                                            if (HOUR >= businsss.getCutOffTime().hour){
                                                                //已過期
                                                                isCanCutOffTime=false;
                                                            }
                                                        }
                                                    }
                                                    //如果本周的配送時間已截止
                                                    if (!isCanCutOffTime) {

                                                        //周数距离
                                                        int ToTalday = 7 - thisWeekDay + 1;

                                                        // Extra weeks are added when the cutoff day count is
                                                        // above 1. Example: on a Sunday with a count of 3,
                                                        // the start is 1 + 14 = 15.
                                                        if (businsss.getCutOffTimeDay() > 1) {
                                                            ToTalday = ToTalday + ((businsss.getCutOffTimeDay() - 1) * 7);

                                                        } else {
                                                            // This writes the StartDistributionTime field, which
                                                            // the per-date lead-day filter below then reads.
                                                            if (waitTimeType == 2 && waitTime > 0) {
                                                                if (waitTime > StartDistributionTime) {
                                                                    StartDistributionTime = waitTime;
                                                                }

                                                            } else {
                                                                if (StartDistributionTime == 1 && HOUR + waitTime > 23) {
                                                                    StartDistributionTime = 0;
                                                                }
                                                            }
                                                            if (StartDistributionTime > 0) {
                                                                if (StartDistributionTime > ToTalday) {
                                                                    ToTalday = StartDistributionTime;
                                                                }
                                                            }
                                                        }

                                                        // If the start offset is at or past UseDeliveryTime,
                                                        // no date is listed.
                                                        if (ToTalday < UseDeliveryTime) {
                                                            for (int i = ToTalday; i < UseDeliveryTime; i++) {
                                                                dateList.add(i == 0 ? TimeUtils.formatDate(now) : TimeUtils.getCurrentTime_Yesterday_1(now, i));
                                                            }
                                                        }
                                                        Today = 0;
                                                    }
                                                } else if (businsss.getCutOffTimeRule() == 2) {
                                                    int thisDay = businsss.getCutOffTimeDay();
                                                    /*true代表未過截止時間*/
                                                    boolean isCanCutOffTime = false;

                                                    // A null cutoff time leaves isCanCutOffTime false,
                                                    // which counts as passed.
                                                    if (businsss.getCutOffTime() != null) {
                                                        if (businsss.getCutOffTime().hour == HOUR) {
                                                            if (Minute < businsss.getCutOffTime().minute){
                                                                isCanCutOffTime=true;
                                                            }
                                                        }else {
                                                            if (HOUR < businsss.getCutOffTime().hour){
                                                                isCanCutOffTime=true;
                                                            }
                                                        }
                                                    }

                                                    //如果今日的配送時間已截止
                                                    if (!isCanCutOffTime) {


                                                        //配送日数大於截止天数
                                                        if (businsss.getCutOffTimeDay() < UseDeliveryTime) {
                                                            // In this branch, the wait-time adjustment and the
                                                            // lead-time raise happen only when the cutoff day
                                                            // count is below UseDeliveryTime. Otherwise
                                                            // StartDistributionTime is left untouched and no
                                                            // dates are added.
                                                            if (waitTimeType == 2 && waitTime > 0) {
                                                                if (waitTime > StartDistributionTime) {
                                                                    StartDistributionTime = waitTime;
                                                                }

                                                            } else {
                                                                if (StartDistributionTime == 1 && HOUR + waitTime > 23) {
                                                                    StartDistributionTime = 0;
                                                                }
                                                            }
                                                            if (StartDistributionTime > 0) {
                                                                if (StartDistributionTime > thisDay) {
                                                                    thisDay = StartDistributionTime;
                                                                }
                                                            }
                                                            // Example: thisDay 2 and UseDeliveryTime 5 give
                                                            // offsets 2, 3 and 4.
                                                            for (int i = thisDay; i < UseDeliveryTime; i++) {
                                                                dateList.add(i == 0 ? TimeUtils.formatDate(now) : TimeUtils.getCurrentTime_Yesterday_1(now, i));
                                                            }

                                                        }
                                                        Today = 0;

                                                    }

                                                } else if (businsss.getCutOffTimeRule() == 3 && businsss.getCutOffTimeDay() > 0) {
                                                    //每月月底前几天截止
                                                    Calendar calendar = Calendar.getInstance();
                                                    int thisYear = calendar.get(Calendar.YEAR);//当前年
                                                    // Calendar.MONTH is zero-based, so adding 1 gives 1
                                                    // to 12.
                                                    int thisMonth = calendar.get(Calendar.MONTH) + 1;//当前月
                                                    int Total_day = getMonthOfDay(thisYear, thisMonth);//总天数：
                                                    int this_day = calendar.get(Calendar.DAY_OF_MONTH);//当前（几号）
                                                    MyLog.e("Total_day", "=======" + Total_day);
                                                    MyLog.e("this_day", "=======" + this_day);


                                                    // 本月剩餘天数
                                                    int thisDay = Total_day - this_day;

                                                    /*true代表未過截止時間*/
                                                    boolean isCanCutOffTime;
                                                    // When exactly the cutoff count of days is left in
                                                    // the month, the clock decides. On other days the
                                                    // order is open only while more days remain than the
                                                    // cutoff count.
                                                    if (thisDay == businsss.getCutOffTimeDay()) {
                                                        isCanCutOffTime = false;
                                                        if (businsss.getCutOffTime() != null) {
                                                            if (businsss.getCutOffTime().hour == HOUR) {
                                                                if (Minute < businsss.getCutOffTime().minute){
                                                                    isCanCutOffTime=true;
                                                                }
                                                            }else {
                                                                if (HOUR < businsss.getCutOffTime().hour){
                                                                    isCanCutOffTime=true;
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        isCanCutOffTime = thisDay > businsss.getCutOffTimeDay();
                                                    }
                                                    if (!isCanCutOffTime) {
                                                        // Lists today through the month's last day, capped
                                                        // at UseDeliveryTime. Example: 3 days left gives 4
                                                        // dates.
                                                        int dayCount = thisDay + 1;
                                                        if (UseDeliveryTime < dayCount) {
                                                            dayCount = UseDeliveryTime;
                                                        }
                                                        for (int i = 0; i < dayCount; i++) {
                                                            dateList.add(i == 0 ? TimeUtils.formatDate(now) : TimeUtils.getCurrentTime_Yesterday_1(now, i));
                                                        }
                                                        Today = 0;
                                                    }

                                                } else {
                                                    // Any other rule value, and rule 3 with a
                                                    // non-positive day count, lists no dates and sets
                                                    // Today to 0.
                                                    Today = 0;
                                                }
                                            }

                                            // Default list from today onward, as described in the
                                            // delivery branch above.
                                            if (Today == 1) {
                                                if (businsss.isCutOffTime() && businsss.getCutOffTimeRule() == 3 && businsss.getCutOffTimeDay() > 0) {
                                                    Calendar calendar = Calendar.getInstance();
                                                    int thisYear = calendar.get(Calendar.YEAR);//当前年
                                                    int thisMonth = calendar.get(Calendar.MONTH) + 1;//当前月
                                                    int Total_day = getMonthOfDay(thisYear, thisMonth);//总天数：
                                                    //本月剩餘天数（含當天）
                                                    int dayCount = Total_day - calendar.get(Calendar.DAY_OF_MONTH) + 1;
                                                    if (UseDeliveryTime < dayCount) {
                                                        //只取配送日期天数距离
                                                        dayCount = UseDeliveryTime;
                                                    }
                                                    for (int i = 0; i < dayCount; i++) {
                                                        dateList.add(i == 0 ? TimeUtils.formatDate(now) : TimeUtils.getCurrentTime_Yesterday_1(now, i));
                                                    }
                                                } else {
                                                    for (int i = 0; i < UseDeliveryTime; i++) {
                                                        dateList.add(i == 0 ? TimeUtils.formatDate(now) : TimeUtils.getCurrentTime_Yesterday_1(now, i));
                                                    }
                                                }
                                            }


                                            if (dateList.size() > 0) {
                                                for (int i = 0; i < dateList.size(); i++) {
                                                    long stringToDate = TimeUtils.getStringToDate(dateList.get(i));
                                                    boolean isPickupStartDate_EndDate_ = true;
                                                    // A date is kept only when it lies inside every
                                                    // pickup window, with inclusive bounds. With no
                                                    // windows, every date is kept.
                                                    if (pickupStartDates.size() > 0) {
                                                        boolean isAnotherTime = true;
                                                        for (int k1 = 0; k1 < pickupStartDates.size(); k1++) {
                                                            long startDate = pickupStartDates.get(k1).getPickupStartDate();
                                                            long endDate = pickupStartDates.get(k1).getPickupEndDate();

                                                            boolean isGreaterThan = stringToDate >= startDate;
                                                            boolean isLessThan = stringToDate <= endDate;
                                                            if (!isGreaterThan || !isLessThan) {
                                                                isAnotherTime = false;
                                                            }
                                                        }

                                                        /**相對例外日期**/
                                                        if (!isAnotherTime && i == 0 && waitTimeType == 1 && waitTime > 0) {
                                                            //预设當天判斷。
                                                            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + waitTime >= 23) {
                                                                // The first date is kept anyway when waitTimeType is
                                                                // 1 and the current hour plus waitTime is at least
                                                                // 23.
                                                                isAnotherTime = true;
                                                            }
                                                        }

                                                        isPickupStartDate_EndDate_ = isAnotherTime;
                                                    }
                                                    if (isPickupStartDate_EndDate_) {

                                                        if (Today == 1) {

                                                            if (waitTimeType == 2 && waitTime > 0) {
                                                                if (waitTime > StartDistributionTime) {
                                                                    StartDistributionTime = waitTime;
                                                                }

                                                            } else {
                                                                if (StartDistributionTime == 1 && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + waitTime > 23) {
                                                                    StartDistributionTime = 0;
                                                                }
                                                            }

                                                            //有提前天數時只添加提前天數之後的日期。
                                                            if (StartDistributionTime > 0) {
                                                                // i equals the day offset here because the Today ==
                                                                // 1 list starts at today. Example:
                                                                // StartDistributionTime 1 drops today.
                                                                if (i >= StartDistributionTime) {
                                                                    Date itemtime1 = new Date();
                                                                    itemtime1.setTime(TimeUtils.getStringToDate(dateList.get(i)));
                                                                    BeanPurchaseServices mDeliveryMethodInfo_Items_ = null;
                                                                    switch (TimeUtils.getDayWeek_(MakeOrderActivity.this, dateList.get(i))) {
                                                                        case 1:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Sunday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("7");

                                                                            }
                                                                            break;
                                                                        case 2:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Monday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("1");

                                                                            }
                                                                            break;
                                                                        case 3:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Tuesday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("2");

                                                                            }
                                                                            break;
                                                                        case 4:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Wednesday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("3");

                                                                            }
                                                                            break;
                                                                        case 5:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Thursday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("4");

                                                                            }
                                                                            break;
                                                                        case 6:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Friday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("5");

                                                                            }
                                                                            break;
                                                                        case 7:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Saturday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("6");

                                                                            }
                                                                            break;
                                                                    }
                                                                    if (mDeliveryMethodInfo_Items_ != null) {
                                                                        mDeliveryMethodInfo_Items_.viewType = 2;
                                                                        mDeliveryMethodInfo_Items_.setDeliveryMethodInterval(deliveryMethodInterval);
                                                                        distributionDatelist.add(mDeliveryMethodInfo_Items_);
                                                                    }

                                                                }

                                                            } else {
                                                                Date itemtime1 = new Date();
                                                                itemtime1.setTime(TimeUtils.getStringToDate(dateList.get(i)));
                                                                BeanPurchaseServices mDeliveryMethodInfo_Items_ = null;
                                                                switch (TimeUtils.getDayWeek_(MakeOrderActivity.this, dateList.get(i))) {
                                                                    case 1:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Sunday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("7");

                                                                        }
                                                                        break;
                                                                    case 2:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Monday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("1");

                                                                        }
                                                                        break;
                                                                    case 3:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Tuesday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("2");

                                                                        }
                                                                        break;
                                                                    case 4:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Wednesday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("3");

                                                                        }
                                                                        break;
                                                                    case 5:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Thursday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("4");

                                                                        }
                                                                        break;
                                                                    case 6:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Friday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("5");

                                                                        }
                                                                        break;
                                                                    case 7:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Saturday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("6");

                                                                        }
                                                                        break;
                                                                }
                                                                if (mDeliveryMethodInfo_Items_ != null) {
                                                                    mDeliveryMethodInfo_Items_.viewType = 2;
                                                                    mDeliveryMethodInfo_Items_.setDeliveryMethodInterval(deliveryMethodInterval);
                                                                    distributionDatelist.add(mDeliveryMethodInfo_Items_);
                                                                }
                                                            }

                                                        } else {
                                                            //截止時間已過，不需要判断当天，直接添加。
                                                            Date itemtime1 = new Date();
                                                            // The cutoff has already shifted the start, so no
                                                            // lead-day filter is applied.
                                                            itemtime1.setTime(TimeUtils.getStringToDate(dateList.get(i)));
                                                            BeanPurchaseServices mDeliveryMethodInfo_Items_ = null;
                                                            switch (TimeUtils.getDayWeek_(MakeOrderActivity.this, dateList.get(i))) {
                                                                case 1:
                                                                    if (mDeliveryMethodInfo_Items_ == null) {
                                                                        mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                        mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Sunday) + ")");
                                                                        mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                        mDeliveryMethodInfo_Items_.setAlias("7");

                                                                    }
                                                                    break;
                                                                case 2:
                                                                    if (mDeliveryMethodInfo_Items_ == null) {
                                                                        mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                        mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Monday) + ")");
                                                                        mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                        mDeliveryMethodInfo_Items_.setAlias("1");

                                                                    }
                                                                    break;
                                                                case 3:
                                                                    if (mDeliveryMethodInfo_Items_ == null) {
                                                                        mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                        mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Tuesday) + ")");
                                                                        mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                        mDeliveryMethodInfo_Items_.setAlias("2");

                                                                    }
                                                                    break;
                                                                case 4:
                                                                    if (mDeliveryMethodInfo_Items_ == null) {
                                                                        mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                        mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Wednesday) + ")");
                                                                        mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                        mDeliveryMethodInfo_Items_.setAlias("3");

                                                                    }
                                                                    break;
                                                                case 5:
                                                                    if (mDeliveryMethodInfo_Items_ == null) {
                                                                        mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                        mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Thursday) + ")");
                                                                        mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                        mDeliveryMethodInfo_Items_.setAlias("4");

                                                                    }
                                                                    break;
                                                                case 6:
                                                                    if (mDeliveryMethodInfo_Items_ == null) {
                                                                        mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                        mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Friday) + ")");
                                                                        mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                        mDeliveryMethodInfo_Items_.setAlias("5");

                                                                    }
                                                                    break;
                                                                case 7:
                                                                    if (mDeliveryMethodInfo_Items_ == null) {
                                                                        mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                        mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Saturday) + ")");
                                                                        mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                        mDeliveryMethodInfo_Items_.setAlias("6");

                                                                    }
                                                                    break;
                                                            }
                                                            if (mDeliveryMethodInfo_Items_ != null) {
                                                                mDeliveryMethodInfo_Items_.viewType = 2;
                                                                mDeliveryMethodInfo_Items_.setDeliveryMethodInterval(deliveryMethodInterval);
                                                                distributionDatelist.add(mDeliveryMethodInfo_Items_);
                                                            }
                                                        }

                                                    }
                                                }
                                                MyLog.e("dateList", "=========" + dateList.size());
                                                MyLog.e("distributionDatelist", "=========" + distributionDatelist.size());
                                            }
                                        }

                                        MyLog.e("是否立即配送", "==============" + goodsDeliveryMethods.get(k).isImmediately());
                                        mPurchaseForm.immediately = goodsDeliveryMethods.get(k).isImmediately();
                                        // The method's opening hours finish the list, as in the
                                        // delivery branch above. If a method has none, only
                                        // setUseDeliveryTime is called.
                                        if (goodsDeliveryMethods.get(k).getOpenHour() != null) {
                                            OpenHour mOpenHour = goodsDeliveryMethods.get(k).getOpenHour();
                                            OpenHour mOpenHourMuilte = null;
                                            if (goodsDeliveryMethods.get(k).getOpenHourMuiltes().size() > 0) {
                                                mOpenHourMuilte = goodsDeliveryMethods.get(k).getOpenHourMuiltes().get(0).getOpenHour();
                                            }
                                            if (!goodsDeliveryMethods.get(k).getOpenHour().fullDay) {
                                                setDeliveryDate(mOpenHour, mOpenHourMuilte);
                                                // openHour is the local variable set from the shop's
                                                // hours in this branch, not the field.
                                                if (openHour != null && openHour.fullDay) {
                                                    if (distributionDatelist.size() == 0) {
                                                        /*永遠顯示時間距離*/
                                                        setUseDeliveryTime(UseDeliveryTime, Today);
                                                    } else {
                                                        // Immediate-delivery entry with alias "8" placed
                                                        // first. It is added only when Today is 1 and the
                                                        // list is not empty.
                                                        if (mPurchaseForm.immediately && Today == 1) {
                                                            BeanPurchaseServices mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                            mDeliveryMethodInfo_Items_.setName(getString(R.string.Shipping_immediately));
                                                            mDeliveryMethodInfo_Items_.setAlias("8");
                                                            mDeliveryMethodInfo_Items_.viewType = 2;
                                                            distributionDatelist.add(0, mDeliveryMethodInfo_Items_);
                                                        }

                                                    }
                                                } else {
                                                    //如果下单完全不能满足配送时间
                                                    if (TextUtils.isEmpty(ShopsDeliveryStatus)) {
                                                        if (distributionDatelist.size() == 0) {
                                                            setUseDeliveryTime(UseDeliveryTime, Today);
                                                        } else {
                                                            if (mPurchaseForm.immediately && Today == 1) {
                                                                BeanPurchaseServices mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                mDeliveryMethodInfo_Items_.setName(getString(R.string.Shipping_immediately));
                                                                mDeliveryMethodInfo_Items_.setAlias("8");
                                                                mDeliveryMethodInfo_Items_.viewType = 2;
                                                                distributionDatelist.add(0, mDeliveryMethodInfo_Items_);
                                                            }

                                                        }

                                                    } else {
                                                        if (ShopsDeliveryStatus.equals("OTHER")) {
                                                            // A non-zero StatusOther never receives the
                                                            // immediate-delivery entry.
                                                            if (StatusOther == 0) {
                                                                if (distributionDatelist.size() == 0) {
                                                                    setUseDeliveryTime(UseDeliveryTime, Today);
                                                                } else {
                                                                    if (mPurchaseForm.immediately && Today == 1) {
                                                                        BeanPurchaseServices mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                        mDeliveryMethodInfo_Items_.setName(getString(R.string.Shipping_immediately));
                                                                        mDeliveryMethodInfo_Items_.setAlias("8");
                                                                        mDeliveryMethodInfo_Items_.viewType = 2;
                                                                        distributionDatelist.add(0, mDeliveryMethodInfo_Items_);
                                                                    }

                                                                }
                                                            } else {
                                                                setUseDeliveryTime(UseDeliveryTime, Today);
                                                            }

                                                        } else {
                                                            if (distributionDatelist.size() == 0) {
                                                                setUseDeliveryTime(UseDeliveryTime, Today);
                                                            } else {
                                                                if (mPurchaseForm.immediately && Today == 1) {
                                                                    BeanPurchaseServices mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                    mDeliveryMethodInfo_Items_.setName(getString(R.string.Shipping_immediately));
                                                                    mDeliveryMethodInfo_Items_.setAlias("8");
                                                                    mDeliveryMethodInfo_Items_.viewType = 2;
                                                                    distributionDatelist.add(0, mDeliveryMethodInfo_Items_);
                                                                }

                                                            }

                                                        }
                                                    }
                                                }
                                            } else {
                                                // Opening hours that cover the full day clear every
                                                // date entry.
                                                distributionDatelist.clear();
                                            }

                                            if (distributionDatelist.size() > 0) {
                                                HourName = "";
                                                for (int i = 0; i < distributionDatelist.size(); i++) {
                                                    if (goodsDeliveryMethods.get(k).getOpenHourMuiltes().size() > 0) {
                                                        // A fresh list for each date entry, wrapping each
                                                        // additional set of opening hours. It hides the
                                                        // OpenHour field of the same name.
                                                        List<BeanPorcelainsGroups> mOpenHourMuiltes = new ArrayList<>();
                                                        for (int i1 = 0; i1 < goodsDeliveryMethods.get(k).getOpenHourMuiltes().size(); i1++) {
                                                            BeanPorcelainsGroups BeanPorcelainsGroups_ = new BeanPorcelainsGroups();
                                                            BeanPorcelainsGroups_.setOpenHour(goodsDeliveryMethods.get(k).getOpenHourMuiltes().get(i1).getOpenHour());
                                                            mOpenHourMuiltes.add(BeanPorcelainsGroups_);
                                                        }
                                                        distributionDatelist.get(i).setOpenHourMuiltes(mOpenHourMuiltes);
                                                    }
                                                    distributionDatelist.get(i).setOpenHour(goodsDeliveryMethods.get(k).getOpenHour());
                                                    // Only selected entries appear in the comma-joined
                                                    // date text.
                                                    if (distributionDatelist.get(i).isSelect()) {
                                                        HourName = HourName.equals("") ? distributionDatelist.get(i).getName() : HourName + "," + distributionDatelist.get(i).getName();
                                                    }
                                                }
                                                makeOrder_deliveryMethod_date_tv.setText(HourName);
                                            } else {
                                                //如果下单完全不能满足配送时间
                                                if (openHour != null && openHour.fullDay) {
                                                    /*永遠顯示時間距離*/
                                                    setUseDeliveryTime(UseDeliveryTime, Today);
                                                } else {
                                                    if (TextUtils.isEmpty(ShopsDeliveryStatus)) {
                                                        setUseDeliveryTime(UseDeliveryTime, Today);
                                                    } else {
                                                        if (ShopsDeliveryStatus.equals("OTHER")) {
                                                            setUseDeliveryTime(UseDeliveryTime, Today);
                                                        } else {
                                                            setUseDeliveryTime(UseDeliveryTime, Today);
                                                        }

                                                    }
                                                }

                                            }
                                        } else {

                                            //如果下单完全不能满足配送时间
                                            if (openHour != null && openHour.fullDay) {
                                                /*永遠顯示時間距離*/
                                                setUseDeliveryTime(UseDeliveryTime, Today);
                                            } else {
                                                if (TextUtils.isEmpty(ShopsDeliveryStatus)) {
                                                    setUseDeliveryTime(UseDeliveryTime, Today);
                                                } else {
                                                    if (ShopsDeliveryStatus.equals("OTHER")) {
                                                        setUseDeliveryTime(UseDeliveryTime, Today);
                                                    } else {
                                                        setUseDeliveryTime(UseDeliveryTime, Today);
                                                    }

                                                }
                                            }
                                        }
                                    } else {
                                        //自取日期的范围。
                                        if (goodsDeliveryMethods.get(k).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                            if (goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().size() > 0) {
                                                if (goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().get(0).getAutoOpenHour() != null) {
                                                    int UseDeliveryTime = goodsDeliveryMethods.get(k).getUseDeliveryTime();
                                                    OpenHour SundayOpenHour = null;
                                                    if (goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().size() > 1) {
                                                        SundayOpenHour = goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().get(1).getAutoOpenHour();
                                                    }
                                                    setAutoDate(goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().get(0).getAutoOpenHour(), SundayOpenHour, UseDeliveryTime, goodsDeliveryMethods.get(k));
                                                    // The auto-date row is hidden when the AUTO method
                                                    // is not first. Only a first-position AUTO method
                                                    // shows it.
                                                    if (k != 0) {
                                                        makeOrder_rl_auto_date.setVisibility(View.GONE);
                                                    }
                                                }
                                            }
                                        }

                                    }

                                    // In this path every method other than SHOPS is added, whether
                                    // or not it is selected.
                                    mPurchaseForm.distributionlist.add(getDeliveryMethodView);
                                }
                            }
                        }

                        // With a single method, the selector is disabled and its arrow removed. In
                        // the promotion and order-record paths, this happens only when that single
                        // method is AUTO.
                        if (mPurchaseForm.distributionlist.size() == 1) {
                            if (getIntent().getStringExtra("ShopsPromotion") != null || getIntent().getStringExtra("OrderRecordDetailActivity") != null) {
                                if (mPurchaseForm.distributionlist.get(0).getAlias().equals("AUTO")) {
                                    makeOrder_rl_deliveryMethod_way.setEnabled(false);
                                    makeOrder_deliveryMethod_way_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                }

                            } else {
                                makeOrder_rl_deliveryMethod_way.setEnabled(false);
                                makeOrder_deliveryMethod_way_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            }
                        }
                    }
                    if (getIntent().getStringExtra("ShopsPromotion") != null || getIntent().getStringExtra("OrderRecordDetailActivity") != null) {

                        // The difference calculation runs only in the promotion and order-record
                        // paths.
                        setDifference();
                    }

                }

                // This runs after the method loop, which may have set isAuto. Self-pickup turns
                // plastic bags on for the form and hides the freight and bag rows.
                if (isAuto) {
                    mPurchaseForm.isAutoPlasticBags = true;
                    order_rl_freight.setVisibility(View.GONE);
                    order_plasticBagsMoney_layout.setVisibility(View.GONE);

                }
            }


            // setPrice runs after the member price, box charge, bag charge and freight have been
            // set above. The switch listener runs it again.
            setPrice();//金額计算

            /*需要加载扣减活动**/
            ShoppingExternalPromotion();
            /*积点设置***/
            PointRules();
            order_activePointPayment_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The switch state is stored on the form before the amounts are recalculated.
                    mPurchaseForm.isUsePromotionDeduction = isChecked;
                    // Admin entry recalculates only points. Every other entry recalculates the
                    // full price.
                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        setPoint();
                    } else {
                        setPrice();
                    }

                }
            });


            /*如果商家指定配送時間*/
            if (isActiveArrangeTime) {
                // A shop-arranged time replaces the date text built above and removes the arrow.
                // If the description is empty, the fixed fallback text is shown.
                getDeliveryTime();
                makeOrder_deliveryMethod_date_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                makeOrder_deliveryMethod_date_tv.setText(!TextUtils.isEmpty(arrangeTimeDesc) ? arrangeTimeDesc : "配送以商家安排為準");
            }


        }

        /*
         * 熟客專區。（熟客儲值）
         */
        if (getIntent().getStringExtra("VipStoredInfoActivity") != null) {
            mPurchaseForm_.shopsId = getIntent().getLongExtra("shopsId", 0);//店鋪ID
            /*如果从店面进来的*/
            if (getIntent().getStringExtra("businessAdminId") != null) {
                // mPurchaseForm_ uses GOODS for admin entry and STOREDVALUE otherwise.
                // mPurchaseForm below is always STOREDVALUE with a count of "1".
                mPurchaseForm_.productType = "GOODS";
            } else {
                mPurchaseForm_.productType = "STOREDVALUE";
            }
            /*增加储值服务凭證*/
            getPurhaseServicePacket();

            order_stored_card_layout.setVisibility(View.VISIBLE);
            order_stored_layout.setVisibility(View.VISIBLE);
            order_info_layout.setVisibility(View.GONE);

            if (getIntent().getSerializableExtra("mBeanVipStored") != null) {

                BeanVipStored mBeanVipStored = (BeanVipStored) getIntent().getSerializableExtra("mBeanVipStored");
                order_stored_money_tv.setText(mBeanVipStored.getMoney() + "");//總額
                order_stored_money_tv2.setText(mBeanVipStored.getMoney() + "");//應付金額
                order_money_tv.setText(mBeanVipStored.getMoney() + "");//現金總額
                order_GiftStireValue_tv.setText(mBeanVipStored.getGiftStoredValue() + "");//赠送储值
                // The stored total is the paid amount plus the gift value. Example: 500 + 50 is
                // shown as 550.0, because double concatenation keeps the decimal point.
                double Total = mBeanVipStored.getMoney()+mBeanVipStored.getGiftStoredValue();
                order_total_tv.setText(Total + "");//储值總額
                purchase_Price_tv.setText(mBeanVipStored.getMoney() + "");//商品价格
                MakeOrder_price_tv.setText(mBeanVipStored.getMoney() + "");//商品价格
                mPurchaseForm.storedValueRuleId = mBeanVipStored.getId();//储值ID
            }


            // Shop id and member id default to 0 when the extras are missing.
            mPurchaseForm.shopsId = getIntent().getLongExtra("shopsId", 0);//店鋪ID
            mPurchaseForm.shopsMemberId = getIntent().getLongExtra("shopsMemberId", 0);//会员ID：
            mPurchaseForm.productType = "STOREDVALUE";
            mPurchaseForm.count = "1";


        }
        /*
         * 熟客權益專區。
         */
        if (getIntent().getStringExtra("CouponGoods") != null) {
            mPurchaseForm.productType = "GOODS";//GOODS
            mPurchaseForm_.productType = "GOODS";//GOODS
            order_benefit_layout.setVisibility(View.GONE);

            // Coupon goods arrive as a JSON object string and are wrapped in BeanPorcelainsGroups.
            BaseBean mBaseBean_Items_Goods_ = JSONUtils.getJSONObject(getIntent().getStringExtra("CouponGoods"));
            BeanPorcelainsGroups BeanPorcelainsGroups_ = new BeanPorcelainsGroups(mBaseBean_Items_Goods_);

            mPurchaseForm_.shopsId = BeanPorcelainsGroups_.getShopsId();//店鋪ID

            mPurchaseForm.goods = BeanPorcelainsGroups_;

            isInfiniteInventory = BeanPorcelainsGroups_.isInfiniteInventory();//判断是否使用无限库存

            supCount = BeanPorcelainsGroups_.getSupCount();//最大购买个数

            // Each limit is copied only when its flag is set and its value is positive. Otherwise
            // the field keeps its previous value.
            if (BeanPorcelainsGroups_.isLimitQuantity() && BeanPorcelainsGroups_.getLimitQuantity() > 0)
                limitQuantity = BeanPorcelainsGroups_.getLimitQuantity();

            if (BeanPorcelainsGroups_.isOrderLimitQuantity() && BeanPorcelainsGroups_.getOrderLimitQuantity() > 0)
                orderLimitQuantity = BeanPorcelainsGroups_.getOrderLimitQuantity();


            if (BeanPorcelainsGroups_.getShops() != null) {
                if (!TextUtils.isEmpty(BeanPorcelainsGroups_.getShops().getLogo())) {
                    Glide.with(this)
                            .load(BeanPorcelainsGroups_.getShops().getLogo())
                            .asBitmap()
                            .into(order_businessLogo);
                    Glide.with(this)
                            .load(BeanPorcelainsGroups_.getShops().getLogo())
                            .asBitmap()
                            .transform(new GlideCircleTransform(this))
                            .into(pay_iv_business);
                } else {
                    order_businessLogo.setVisibility(View.GONE);
                }

                order_businessName.setText(BeanPorcelainsGroups_.getShops().getName());
            }


            order_phone_tv.setText(BeanPorcelainsGroups_.getPhone());//店家連絡電話
            //商品圖片
            if (BeanPorcelainsGroups_.photos != null && BeanPorcelainsGroups_.photos.size() > 0) {
                Glide.with(this)
                        .load(BeanPorcelainsGroups_.photos.get(0))
                        .asBitmap()
                        .into(order_photos);
            }

            //商品名字。
            if (!TextUtils.isEmpty(BeanPorcelainsGroups_.getFullName())) {
                pay_tv_name.setText(BeanPorcelainsGroups_.getFullName());
                order_tv_name.setText(BeanPorcelainsGroups_.getFullName());
            } else {
                pay_tv_name.setText(BeanPorcelainsGroups_.getSignName());
                order_tv_name.setText(BeanPorcelainsGroups_.getSignName());
            }


            mPrice = BeanPorcelainsGroups_.getPrice();//後期用來計算保留
            Currency = BeanPorcelainsGroups_.getCurrency();//後期用來計算保留

            // Coupon prices go through decimalFormat, while the promotion path shows its price as
            // given.
            order_tv_price.setText(BeanPorcelainsGroups_.getCurrency() + " " + decimalFormat.format(BeanPorcelainsGroups_.getPrice()));//商品价格
            order_price_tv.setText(BeanPorcelainsGroups_.getCurrency() + " " + decimalFormat.format(BeanPorcelainsGroups_.getPrice()));//商品价格
            purchase_Price_tv.setText(BeanPorcelainsGroups_.getCurrency() + " " + decimalFormat.format(BeanPorcelainsGroups_.getPrice()));//商品价格
            pay_tv_price.setText(BeanPorcelainsGroups_.getCurrency() + " " + decimalFormat.format(BeanPorcelainsGroups_.getPrice()));//商品价格
            MakeOrder_price_tv.setText(BeanPorcelainsGroups_.getCurrency() + " " + decimalFormat.format(BeanPorcelainsGroups_.getPrice()));//商品价格

            getPurhaseServicePayment();


            //给与权益。
            if (!TextUtils.isEmpty(BeanPorcelainsGroups_.getPurchaseServerPromises())) {
                JSONArray jsonArray = null;
                try {
                    // Parsing into a JSONArray checks the string first. Malformed JSON is caught
                    // and the service rows are left as they are. Existing rows are removed only
                    // when the array has items.
                    jsonArray = new JSONArray(BeanPorcelainsGroups_.getPurchaseServerPromises());

                    if (jsonArray.length() > 0) {
                        order_row_layout.removeAllViews();
                        List<BaseBean> mBeanList_Items_ = JSONUtils.getJSONArray(BeanPorcelainsGroups_.getPurchaseServerPromises());
                        if (mBeanList_Items_ != null && mBeanList_Items_.size() > 0) {
                            for (BaseBean baseBean : mBeanList_Items_) {
                                BeanPurchaseServices beanOfAlbum = new BeanPurchaseServices(baseBean);
                                order_row_layout.addView(createView(beanOfAlbum.getServerTitle()), new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            if (!TextUtils.isEmpty(BeanPorcelainsGroups_.getDescription())) {
                goods_description_layout.setVisibility(View.VISIBLE);

                // A description that is valid HTML goes into the WebView with an empty base URL
                // and UTF-8 encoding. Plain text goes into the TextView with &nbsp; entities
                // turned into spaces.
                if (StringUtils.isValidHtml(BeanPorcelainsGroups_.getDescription())) {
                    goods_description_tv.loadDataWithBaseURL("", BeanPorcelainsGroups_.getDescription(), null, "UTF-8", null);

                    goods_description_tv_.setVisibility(View.GONE);
                    goods_description_tv.setVisibility(View.VISIBLE);
                } else {
                    goods_description_tv.setVisibility(View.GONE);
                    goods_description_tv_.setVisibility(View.VISIBLE);

                    if (BeanPorcelainsGroups_.getDescription().indexOf("&nbsp;") != -1) {
                        goods_description_tv_.setText(BeanPorcelainsGroups_.getDescription().replace("&nbsp;", " "));
                    } else {
                        goods_description_tv_.setText(BeanPorcelainsGroups_.getDescription());
                    }
                }
            }


        }


    }
}

package com.lannoro.yp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.ui.ScrollForeverTextView;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONObject;

public class GoodsDetailsActivity extends NestedScrollActivity {

    private JSONObject goods;
    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    @BindView(R.id.goods_discount_row)
    RowLayout goods_discount_row;

    @BindView(R.id.goods_discount_layout)
    LinearLayout goods_discount_layout;

    @BindView(R.id.goods_discount_click_tv)
    TextView goods_discount_click_tv;
    @BindView(R.id.goods_cost_tv)
    TextView goods_cost_tv;
    @BindView(R.id.goods_settlement_layout)
    RelativeLayout goods_settlement_layout;
    @BindView(R.id.goods_tv_settlement_name)
    TextView goods_tv_settlement_name;
    @BindView(R.id.goods_auto_layout)
    LinearLayout goods_auto_layout;
    @BindView(R.id.shops_vip_join_layout)
    RelativeLayout shops_vip_join_layout;
    @BindView(R.id.shops_vip_layout)
    LinearLayout shops_vip_layout;
    @BindView(R.id.store_difference_layout)
    RelativeLayout store_difference_layout;
    @BindView(R.id.store_difference_tv)
    ScrollForeverTextView store_difference_tv;

    private List<BeanPromotion> goodsDeliveryMethods = new ArrayList<>();
    /**
     * Up to two decimals with trailing zeros dropped: 10.0 shows "10", 12.5 shows "12.5" and 3.456
     * shows "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private String difference = "";

    /**
     * Starts at 1. setStatus resets it to 1, and setOpenHourStatus(int) sets it to 0 for every
     * delivery status except "OPENHOUR".
     */
    private int Calculate = 1;
    private BeanPorcelainsGroups shops;
    private boolean isAuto = false;
    private boolean isEnabled = false;
    private boolean isShowAuto = false;
    private double FreightTotal = 0.0;

    // 显示商品的折扣规则标签
    public void setDiscountRules(int i) {
        MyLog.e("discountRules", "==詳情=====" + goods.optString("discountRules"));
        // Without a non-empty discountRules array nothing here runs, so the discount views keep
        // their earlier state.
        if (goods.optJSONArray("discountRules") != null && goods.optJSONArray("discountRules").length() > 0) {
            List<BaseBean> discountRules = JSONUtils.getJSONArray(goods.optJSONArray("discountRules"));
            if (discountRules.size() > 0) {
                //先显示layout，包含点击以及折扣样式
                goods_discount_layout.setVisibility(View.VISIBLE);
                //移除所有折扣的信息
                goods_discount_row.removeAllViews();
                goods_discount_row.setVisibility(View.VISIBLE);
                goods_discount_click_tv.setVisibility(View.VISIBLE);
                // 收集不重复的折扣标题
                Set<String> set = new HashSet<>();
                for (BaseBean baseBean : discountRules) {
                    BeanPorcelainsGroups membrDiscountsBean = new BeanPorcelainsGroups(baseBean);
                    String memberDisCounts = membrDiscountsBean.getTitle();
                    if (!TextUtils.isEmpty(memberDisCounts)) {
                        set.add(memberDisCounts);
                    }
                }

                if (set.size() > 0) {

                    for (String memberDiscountsText : set) {
                        TextView memberDiscountsTextView = createDiscountTextView(memberDiscountsText);
                        memberDiscountsTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Discount_dialog();
                            }
                        });
                        goods_discount_row.addView(memberDiscountsTextView);
                    }

                }

            }
        }
    }



    public void setDistributions(double discountPrice) {

        // Freight and the minimum-spend hint are updated only when the intent has no "shopsChair"
        // extra; otherwise these views keep what they already show.
        if (getIntent().getStringExtra("shopsChair") == null) {
            // In auto mode the spend hint is hidden and the freight text is cleared.
            if (isAuto) {
                store_difference_layout.setVisibility(View.GONE);
                goods_cost_tv.setText("");
            } else {
                if (!TextUtils.isEmpty(difference)) {
                    store_difference_layout.setVisibility(View.VISIBLE);
                } else {
                    store_difference_layout.setVisibility(View.GONE);
                }
                //计算配送
                if (shoppingList.size() > 0) {
                    BeanPurchaseServices shopsBean = shoppingList.get(0).getShops();
                    if (shopsBean != null) {
                        MyLog.e("setDistributions", "=======");
                        if (shopsBean.getShopsDistributions().size() > 0) {
                            double purchaseMoney = 0;//已满足的最高消费门槛
                            double freight = 0;//满足门槛时的运费
                            boolean isDelivery = false;//是否有满足的门槛

                            for (int i = 0; i < shopsBean.getShopsDistributions().size(); i++) {
                                MyLog.e("getPurchaseMoney", "=======" + shopsBean.getShopsDistributions().get(i).getPurchaseMoney());
                                // Keeps the highest threshold that discountPrice reaches, so tiers
                                // may arrive in any order. Because the test is strict and starts
                                // from 0, a tier with threshold 0 is never picked, and of two
                                // equal thresholds the first one wins. Example: tiers 100→5 and
                                // 200→0 with discountPrice 150 give purchaseMoney 100 and freight
                                // FreightTotal + 5.
                                if (shopsBean.getShopsDistributions().get(i).getPurchaseMoney() > purchaseMoney) {
                                    MyLog.e("getPurchaseMoney", "==大於=====" + FreightTotal);
                                    if (discountPrice >= shopsBean.getShopsDistributions().get(i).getPurchaseMoney()) {
                                        purchaseMoney = shopsBean.getShopsDistributions().get(i).getPurchaseMoney();
                                        MyLog.e("getPurchaseMoney", "==滿足=====" + shopsBean.getShopsDistributions().get(i).getPurchaseMoney());
                                        // A matched tier adds its own distribution to FreightTotal
                                        // in place of basicFreight.
                                        freight = FreightTotal + shopsBean.getShopsDistributions().get(i).getDistribution();
                                        isDelivery = true;
                                    }
                                }
                            }
                            if (isDelivery) {
                                goods_cost_tv.setText(getString(R.string.Freight) + ":" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(freight));
                            } else {
                                if (!TextUtils.isEmpty(difference)) {
                                    store_difference_layout.setVisibility(View.VISIBLE);
                                    store_difference_tv.setText(difference);
                                } else {
                                    store_difference_layout.setVisibility(View.GONE);
                                }

                                // When no tier is reached, basicFreight is added to FreightTotal
                                // and the spend hint can show how much is missing.
                                goods_cost_tv.setText(getString(R.string.Freight) + ":" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(FreightTotal + shopsBean.getBasicFreight()));
                            }
                        } else {
                            goods_cost_tv.setText(getString(R.string.Freight) + ":" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(FreightTotal + shopsBean.getBasicFreight()));
                        }

                    } else {
                        goods_cost_tv.setText(getString(R.string.Freight) + ":" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(FreightTotal + shopsBean.getBasicFreight()));
                    }
                } else {
                    // With an empty cart the shop held in the field is used instead, and the
                    // amount gets a fixed "$" prefix rather than the goods currency.
                    if (shops != null) {
                        if (shops.getShopsDistributions().size() > 0) {
                            double purchaseMoney = 0;//已满足的最高消费门槛
                            double freight = 0;//满足门槛时的运费
                            boolean isDelivery = false;//是否有满足的门槛
                            for (int i = 0; i < shops.getShopsDistributions().size(); i++) {
                                if (shops.getShopsDistributions().get(i).getPurchaseMoney() > purchaseMoney) {
                                    if (discountPrice >= shops.getShopsDistributions().get(i).getPurchaseMoney()) {
                                        purchaseMoney = shops.getShopsDistributions().get(i).getPurchaseMoney();
                                        MyLog.e("getPurchaseMoney", "==滿足=====" + shops.getShopsDistributions().get(i).getPurchaseMoney());
                                        freight = FreightTotal + shops.getShopsDistributions().get(i).getDistribution();
                                        isDelivery = true;
                                    }
                                }
                            }
                            if (isDelivery) {
                                goods_cost_tv.setText(getString(R.string.Freight) + ":$" + decimalFormat.format(freight));
                            } else {
                                if (!TextUtils.isEmpty(store_difference_tv.getText().toString())) {
                                    store_difference_layout.setVisibility(View.VISIBLE);
                                } else {
                                    store_difference_layout.setVisibility(View.GONE);
                                }
                                goods_cost_tv.setText(getString(R.string.Freight) + ":$" + decimalFormat.format(FreightTotal + shops.getBasicFreight()));
                            }
                        } else {
                            goods_cost_tv.setText(getString(R.string.Freight) + ":$" + decimalFormat.format(FreightTotal + shops.getBasicFreight()));
                        }
                    } else {
                        // No shop is known yet, so freight shows as zero.
                        goods_cost_tv.setText(getString(R.string.Freight) + ":$0");
                    }
                }
            }
        }

    }

    public void setOpenHourStatus() {
        // A store_status of 2 disables settlement. A missing extra reads as 0 and leaves the
        // button unchanged.
        if (getIntent().getIntExtra("store_status", 0) == 2) {
            setSettlementBg(false);
        }
    }


    public void setOpenHourStatus(int hour) {


        // Needs a non-empty shoppingList whose first entry has a shop. Only "OPENHOUR" always
        // disables settlement; "OTHER" and every other status enable it when isEnabled is set.
        if (!TextUtils.isEmpty(shoppingList.get(0).getShops().getShopsDeliveryStatus()) && shoppingList.get(0).getShops().getShopsDeliveryStatus().equals("OTHER")) {
            MyLog.e("getShopsDeliveryStatus", "====OTHER====");
            Calculate = 0;
            if (isEnabled) {
                setSettlementBg(true);
            }
            // Checked after enabling so that a shop without delivery methods always ends up
            // disabled.
            if (shoppingList.get(0).getShops().getGoodsDeliveryMethods().size() == 0) {
                setSettlementBg(false);
            }

        } else if (!TextUtils.isEmpty(shoppingList.get(0).getShops().getShopsDeliveryStatus()) && shoppingList.get(0).getShops().getShopsDeliveryStatus().equals("OPENHOUR")) {
            MyLog.e("getShopsDeliveryStatus", "====OPENHOUR====");
            setSettlementBg(false);
        } else {
            Calculate = 0;
            if (isEnabled) {
                setSettlementBg(true);
            }
            // Only the path for statuses other than "OTHER" and "OPENHOUR" can reveal the auto
            // layout.
            if (isShowAuto) {
                goods_auto_layout.setVisibility(View.VISIBLE);
            }
            if (shoppingList.get(0).getShops().getGoodsDeliveryMethods().size() == 0) {
                setSettlementBg(false);
            }
        }
    }

        /**
         * The label follows isAuto. Enabled state, text color and background are always set
         * together.
         */
        public void setSettlementBg(boolean enabled) {

        if (isAuto) {            goods_tv_settlement_name.setText("下單自取");

        } else {
            goods_tv_settlement_name.setText("結算");
        }

        if (enabled) {
            goods_tv_settlement_name.setTextColor(getResources().getColor(R.color.black_important));
            goods_settlement_layout.setEnabled(true);
            goods_settlement_layout.setBackgroundResource(R.color.colorPrimary);
        } else {
            goods_tv_settlement_name.setTextColor(getResources().getColor(R.color.white));
            goods_settlement_layout.setEnabled(false);
            goods_settlement_layout.setBackgroundResource(R.color.auxiliary_weak);
        }

    }

    //计算状态
    public void setStatus() {
        // Reset on every call so an earlier result does not carry over; with an empty cart the
        // method returns with Calculate at 1.
        Calculate = 1;
        if (shoppingList.size() == 0) {
            return;
        }
        int UseDeliveryTime = 0;

        if (shoppingList.get(0).getShops().getGoodsDeliveryMethods() != null && shoppingList.get(0).getShops().getGoodsDeliveryMethods().size() > 0) {
            goodsDeliveryMethods = shoppingList.get(0).getShops().getGoodsDeliveryMethods();
            // If several methods have the "BUSINESS" alias, the delivery time of the last one
            // wins; without one it stays 0. goodsDeliveryMethods is replaced only when the shop
            // has methods.
            for (int i = 0; i < goodsDeliveryMethods.size(); i++) {

                if (goodsDeliveryMethods.get(i).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                    UseDeliveryTime = goodsDeliveryMethods.get(i).getUseDeliveryTime();
                }
            }
        }

        MyLog.e("UseDeliveryTime", "========" + UseDeliveryTime);
        // Without open hours Calculate stays 1 and the settlement button is left as it is.
        if (shoppingList.get(0).getShops().getOpenHour() != null) {
            OpenHour mOpenHour = shoppingList.get(0).getShops().getOpenHour();
            MyLog.e("mOpenHour", "=========" + mOpenHour.encoding());
            OpenHour mOpenHourMuiltes = null;
            // Only the first entry of the extra open-hour list is consulted.
            if (shoppingList.get(0).getShops().getOpenHourMuiltes().size() > 0) {
                mOpenHourMuiltes = shoppingList.get(0).getShops().getOpenHourMuiltes().get(0).getOpenHour();
                MyLog.e("mOpenHourMuiltes", "=========" + mOpenHourMuiltes.HourMuiltesEncoding());
            }

            //非全天营业时按当天的营业时段计算
        if (!mOpenHour.fullDay) {
                Date date = new Date();
                date.setTime(System.currentTimeMillis());
                // dayOfWeek is matched against the Calendar day constants; any other value matches
                // no case and leaves Calculate at 1.
                int dayOfWeek = TimeUtils.getDayWeek_(this, TimeUtils.formatDate(date));
                //获取时间
                Calendar cal = Calendar.getInstance();
                // Hour and minute come from the device's default time zone.
                int hour = cal.get(Calendar.HOUR_OF_DAY);
                int minute = cal.get(Calendar.MINUTE);

                //时间范围
                TimeRange sunRange;
                    MyLog.e("DayWeek", "============" + dayOfWeek);
                // For today, the primary range is checked first. The extra range is checked only
                // while Calculate is still 1 after that.
                switch (dayOfWeek) {
                    case Calendar.SUNDAY:
                        sunRange = mOpenHour.sunRange;
                        setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        if (mOpenHourMuiltes!=null&&Calculate==1){
                            sunRange = mOpenHourMuiltes.sunRange;
                            setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        }
                        break;
                    case Calendar.MONDAY:
                        sunRange = mOpenHour.monRange;
                        setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        if (mOpenHourMuiltes!=null&&Calculate==1){
                            sunRange = mOpenHourMuiltes.monRange;
                            setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        }
                        break;
                    case Calendar.TUESDAY:
                        sunRange = mOpenHour.tueRange;
                        setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        if (mOpenHourMuiltes!=null&&Calculate==1){
                            sunRange = mOpenHourMuiltes.tueRange;
                            setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        }
                        break;
                    case Calendar.WEDNESDAY:
                        sunRange = mOpenHour.wedRange;
                        setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        if (mOpenHourMuiltes!=null&&Calculate==1){
                            sunRange = mOpenHourMuiltes.wedRange;
                            setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        }
                        break;
                    case Calendar.THURSDAY:
                        sunRange = mOpenHour.thuRange;
                        setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        if (mOpenHourMuiltes!=null&&Calculate==1){
                            sunRange = mOpenHourMuiltes.thuRange;
                            setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        }
                        break;
                    case Calendar.FRIDAY:
                        sunRange = mOpenHour.friRange;
                        setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        if (mOpenHourMuiltes!=null&&Calculate==1){
                            sunRange = mOpenHourMuiltes.friRange;
                            setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        }
                        break;
                    case Calendar.SATURDAY:
                        sunRange = mOpenHour.satRange;
                        setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        if (mOpenHourMuiltes!=null&&Calculate==1){
                            sunRange = mOpenHourMuiltes.satRange;
                            setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        }
                        break;

                }
            } else {//营业全天
                // Full-day shops are never enabled here; settlement is only disabled when the shop
                // has no delivery methods.
                if (shoppingList.get(0).getShops().getGoodsDeliveryMethods().size() == 0) {
                    setSettlementBg(false);
                }
            }
        }
    }

    @OnClick(R.id.shops_vip_join_layout)
    public void shops_vip_join_layout() {
        // Needs a logged-in user, otherwise the login screen opens. Without shops nothing happens.
        if (CustomApplication.getInstance().UserInfos.size()>0){
            if (shops!=null){
                Intent intent=new Intent(this,VipShopsJoinActivity.class);
                intent.putExtra("shopsName",shops.getName());
                if (goods!=null){
                    MyLog.e("shopsId","======"+goods.optLong("shopsId"));
                    // optLong gives 0 when shopsId is missing.
                    intent.putExtra("shopsId",goods.optLong("shopsId"));
                }
                // Member settings are passed only after shopsMemberBase has been set.
                if (shopsMemberBase!=null){
                    intent.putExtra("birthdayFormat",shopsMemberBase.optString("birthdayFormat"));
                    intent.putExtra("usefulField",shopsMemberBase.optString("usefulField"));
                    intent.putExtra("shopsMemberAgreement",shopsMemberBase.optString("shopsMemberAgreement"));
                    intent.putExtra("openCardInformation",shopsMemberBase.optString("openCardInformation"));
                }
                startActivity(intent);
            }

        }else {
            startLoginActivity();
        }
    }

    JSONObject shopsMemberBase,shopsMember;
    @OnClick(R.id.shops_vip_layout)
    public void shops_vip_layout() {
        if (CustomApplication.getInstance().UserInfos.size()>0){
            // Opens only once shopsMember is set, passing its id as "ID".
            if (shopsMember!=null){
                Intent intent=new Intent(this,VipShopsActivity.class);
                intent.putExtra("ID",shopsMember.optLong("id"));

                intent.putExtra("statusView",3);
                startActivity(intent);
            }

        }else {
            startLoginActivity();
        }
    }
}

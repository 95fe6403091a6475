package com.lannoro.yp.activity;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.TimeRange;
import java.text.DecimalFormat;
import java.util.List;

public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces {

    private boolean isAuto;

    private double mPrice;

    @BindView(R.id.order_type_layout)
    RelativeLayout order_type_layout;

    private BeanPurchaseServices shops;

    private List<BeanPromotion> goodsDeliveryMethods;
    /**
     * At most two decimals and no trailing zeros, so 8.0 prints as "8" and 50 - 41.7 prints as
     * "8.3" despite floating-point error.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * Empty until setDifference's first pass sets it to "AUTO".
     */
    private String Currency = "";
    private String Alias = "";


    public void setDifference() {
        // Nothing runs when the intent carries "shopsChair", when mPrice is zero or negative, or
        // when there are no delivery methods. In those cases the layout and isAuto keep their
        // previous state.
        if (getIntent().getStringExtra("shopsChair") == null) {
            if (mPrice > 0) {
                if (goodsDeliveryMethods != null && goodsDeliveryMethods.size() > 0) {
                    MyLog.e(isAuto + "goodsDeliveryMethods", Alias + "============" + goodsDeliveryMethods.size());
                    if (TextUtils.isEmpty(Alias)) {
                        for (int i = 0; i < goodsDeliveryMethods.size(); i++) {
                            MyLog.e("選擇getAlias", "============" + goodsDeliveryMethods.get(i).getDeliveryMethodView().getAlias());
                            // Alias becomes non-empty on the first pass through the loop, so every
                            // later call skips the loop and takes the else branch below, which
                            // reuses isAuto as the first pass left it.
                            Alias = "AUTO";
                            // Only the first delivery method decides isAuto: false for "BUSINESS",
                            // true for "AUTO"; any other alias leaves isAuto unchanged.
                            if (i == 0) {
                                if (goodsDeliveryMethods.get(i).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                    // Whichever minimum is larger applies, labelled "起送" when
                                    // StartGivebution is at least StartDistribution and "起售"
                                    // otherwise. For example, with StartGivebution 50,
                                    // StartDistribution 30 and mPrice 42, the difference is 8 and
                                    // the dialog shows "差" + Currency + "8" + "起送".
                                    if (shops.getStartGivebution() >= shops.getStartDistribution()) {
                                        double difference = 0;
                                        String mprecise = "";
                                        if (mPrice < shops.getStartGivebution()) {
                                            difference = shops.getStartGivebution() - mPrice;
                                            mprecise = "起送";
                                        }
                                        // This pass only disables the layout when the price falls
                                        // short; it never re-enables it when the minimum is met.
                                        if (difference > 0) {
                                            order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                                            order_type_layout.setEnabled(false);
                                            showAlertDialog("差" + Currency + decimalFormat.format(difference) + mprecise);
                                        }
                                    } else {
                                        double difference = 0;
                                        String mprecise = "";
                                        if (mPrice < shops.getStartDistribution()) {
                                            difference = shops.getStartDistribution() - mPrice;
                                            mprecise = "起售";
                                        }
                                        if (difference > 0) {
                                            order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                                            order_type_layout.setEnabled(false);
                                            showAlertDialog("差" + Currency + decimalFormat.format(difference) + mprecise);
                                        }
                                    }
                                    isAuto = false;
                                } else if (goodsDeliveryMethods.get(i).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                    if (mPrice < shops.getStartDistribution()) {
                                        double difference = shops.getStartDistribution() - mPrice;
                                        order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                                        order_type_layout.setEnabled(false);
                                        showAlertDialog("差" + Currency + decimalFormat.format(difference) + "起售");
                                    }
                                    isAuto = true;
                                }
                            } else {
                                if (goodsDeliveryMethods.get(i).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                    // A later "BUSINESS" entry repeats the minimum check only when
                                    // the first entry did not set isAuto to true.
                                    if (!isAuto) {
                                        if (shops.getStartGivebution() >= shops.getStartDistribution()) {
                                            double difference = 0;
                                            String mprecise = "";
                                            if (mPrice < shops.getStartGivebution()) {
                                                difference = shops.getStartGivebution() - mPrice;
                                                mprecise = "起送";
                                            }
                                            if (difference > 0) {
                                                order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                                                order_type_layout.setEnabled(false);
                                                showAlertDialog("差" + Currency + decimalFormat.format(difference) + mprecise);
                                            }
                                        } else {
                                            double difference = 0;
                                            String mprecise = "";
                                            if (mPrice < shops.getStartDistribution()) {
                                                difference = shops.getStartDistribution() - mPrice;
                                                mprecise = "起售";
                                            }
                                            if (difference > 0) {
                                                order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                                                order_type_layout.setEnabled(false);
                                                showAlertDialog("差" + Currency + decimalFormat.format(difference) + mprecise);
                                            }
                                        }
                                    }
                                }
                            }

                        }

                    } else {
                        // On repeat calls, isAuto chooses the rule. AUTO compares only against
                        // StartDistribution and shows no label suffix, while otherwise the larger
                        // of the two minimums applies.
                        if (isAuto) {
                            if (mPrice < shops.getStartDistribution()) {
                                double difference = shops.getStartDistribution() - mPrice;
                                order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                                order_type_layout.setEnabled(false);
                                showAlertDialog("差" + Currency + decimalFormat.format(difference));
                            } else {
                                order_type_layout.setBackgroundResource(R.color.other_yellowColor);
                                order_type_layout.setEnabled(true);
                            }
                            isAuto = true;
                        } else {
                            double difference = 0;
                            String mprecise = "";
                            if (shops.getStartGivebution() >= shops.getStartDistribution()) {
                                if (mPrice < shops.getStartGivebution()) {
                                    difference = shops.getStartGivebution() - mPrice;
                                    mprecise = "起送";
                                }
                            } else {
                                if (mPrice < shops.getStartDistribution()) {
                                    difference = shops.getStartDistribution() - mPrice;
                                    mprecise = "起售";
                                }
                            }
                            // A difference of zero or less means the minimum is met, so the layout
                            // is enabled and shown in the yellow colour.
                            if (difference <= 0) {
                                order_type_layout.setBackgroundResource(R.color.other_yellowColor);
                                order_type_layout.setEnabled(true);
                            } else {
                                order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                                order_type_layout.setEnabled(false);
                                showAlertDialog("差" + Currency + decimalFormat.format(difference) + mprecise);
                            }
                            isAuto = false;
                        }
                    }


                }
            }
        }
    }

    /**
     * Defaults cover the whole day, from hour 0 to hour 24.
     */
    private int startNumber = 0, endNumber = 24, minute = 0, endMinute = 0;

    /**
     * A null timeRange, or a null hour or minute inside it, keeps the previous value. A non-null
     * timeRange must have non-null startTime and endTime. The start minute is never read here.
     */
    public void setHour(TimeRange timeRange) {
        if (timeRange != null) {
            if (timeRange.startTime.hour != null) {
                startNumber = timeRange.startTime.hour.intValue();
            }
            if (timeRange.endTime.hour != null) {
                endNumber = timeRange.endTime.hour.intValue();
            }
            if (timeRange.endTime.minute != null) {
                endMinute = timeRange.endTime.minute.intValue();
            }
        }
    }
}

package com.lannoro.yp.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.Time;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.util.TimeUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces {
    private int number = 1;
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    /**
     * A separate form, used here only for the surcharge request, so its businessAdminId changes
     * never touch mPurchaseForm.
     */
    private PurchaseForm mPurchaseForm_Additional = new PurchaseForm();
    /**
     * Gives at most two fraction digits with no trailing zeros. For example, 3.50 prints as "3.5"
     * and 4.0 as "4".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private RollerDialog distributionDialog;
    private ResourceApi mResourceApi;
    private List<BeanPurchaseServices> distributionDatelist = new ArrayList<>();
    private String moneyPointType;
    private String Currency = "";
    private String HourName = "";

    @BindView(R.id.order_additiona_layout)
    RelativeLayout order_additiona_layout;
    @BindView(R.id.order_additiona_tv)
    TextView order_additiona_tv;

    /**
     * Sums packaging cost over all groups. A group's inventories are used when it has any;
     * otherwise its goods_contents are used. A group with neither adds nothing, and an empty list
     * gives 0.
     */
    public double getBoxPrice(List<BeanPorcelainsGroups> mGoodsList) {
        double BoxPrice = 0;
        for (int a = 0; a < mGoodsList.size(); a++) {
            if (mGoodsList.get(a).getGoodsInventorys().size() > 0) {
                for (int b = 0; b < mGoodsList.get(a).getGoodsInventorys().size(); b++) {
                    // This local shadows the field number; the field is not read or changed here.
                    int number = 0;
                    // The explicit number wins when it is above zero. Otherwise the item's own
                    // count is used, so a zero or negative number never zeroes the line.
                    if (mGoodsList.get(a).getGoodsInventorys().get(b).number > 0) {
                        number = mGoodsList.get(a).getGoodsInventorys().get(b).number;
                    } else {
                        number = mGoodsList.get(a).getGoodsInventorys().get(b).getCount_();
                    }
                    if (mGoodsList.get(a).getGoodsInventorys().get(b).getGoods().isBoxCostActiveMinModel()) {
                        MyLog.e("number", "====" + number);
                        MyLog.e("getBoxCostCount", "====" + mGoodsList.get(a).getGoodsInventorys().get(b).getGoods().getBoxCostCount());
                        MyLog.e("getBoxCost", "====" + mGoodsList.get(a).getGoodsInventorys().get(b).getGoods().getBoxCost());
                        // When the box-cost minimum model is active, one box cost covers
                        // getBoxCostCount items, so each item pays a share. For example, a box
                        // cost of 2 with a count of 4 and a quantity of 6 adds 2 / 4 * 6 = 3.0.
                        BoxPrice = BoxPrice + ((mGoodsList.get(a).getGoodsInventorys().get(b).getGoods().getBoxCost() / Double.valueOf(mGoodsList.get(a).getGoodsInventorys().get(b).getGoods().getBoxCostCount())) * number);

                        MyLog.e("商品個數", "=222==" + BoxPrice);
                    } else {
                        BoxPrice = BoxPrice + ((mGoodsList.get(a).getGoodsInventorys().get(b).getGoods().getBoxCost() / 1.0) * number);
                    }
                }

            } else {
                if (mGoodsList.get(a).getGoods_contents().size() > 0) {
                    for (int c = 0; c < mGoodsList.get(a).getGoods_contents().size(); c++) {
                        int number2 = 0;
                        if (mGoodsList.get(a).getGoods_contents().get(c).number > 0) {
                            number2 = mGoodsList.get(a).getGoods_contents().get(c).number;
                        } else {
                            number2 = mGoodsList.get(a).getGoods_contents().get(c).getCount();
                        }
                        if (mGoodsList.get(a).getGoods_contents().get(c).getGoods().isBoxCostActiveMinModel()) {
                            MyLog.e("number", "====" + number2);
                            MyLog.e("getBoxCostCount", "====" + mGoodsList.get(a).getGoods_contents().get(c).getGoods().getBoxCostCount());
                            BoxPrice = BoxPrice + ((mGoodsList.get(a).getGoods_contents().get(c).getGoods().getBoxCost() / Double.valueOf(mGoodsList.get(a).getGoods_contents().get(c).getGoods().getBoxCostCount())) * number2);
                            MyLog.e("包裝費", "===" + BoxPrice);
                        } else {
                            BoxPrice = BoxPrice + ((mGoodsList.get(a).getGoods_contents().get(c).getGoods().getBoxCost() / 1.0) * number2);
                        }
                    }
                }
            }
        }
        // The total is rounded to at most two decimals through decimalFormat and parsed back to a
        // double. For example, 3.456 becomes 3.46.
        return Double.valueOf(decimalFormat.format(BoxPrice));
    }

    private OpenHour openHour;
    private List<Boolean> status_list = new ArrayList<>();
    private List<String> Range = new ArrayList<>();
    private int day = 0;
    private String name = "";

    /**
     * Holds the last positive or parsed surcharge. It stays unchanged when the request fails.
     */
    private double AdditionaMoney = 0f;//附加費


    /**
     * Builds a "/"-joined specification name, depth first, into the field name. It appends and
     * never resets name, so a second call continues the previous string. A non-null data replaces
     * name with its own value first and ignores list. For example, "Large" with a child "Red"
     * whose child is "Gift" gives "Large/Red/Gift".
     */
    public void getName(BeanPurchaseServices data, List<BeanPurchaseServices> list) {
        if (data != null) {
            if (data.getGoodsSpecificationsVal() != null) {
                name = data.getGoodsSpecificationsVal().getName();
            }
            for (int i = 0; i < data.getGoodsInventorys().size(); i++) {
                name = name.equals("") ? data.getGoodsInventorys().get(i).getGoodsSpecificationsVal().getName() : name + "/" + data.getGoodsInventorys().get(i).getGoodsSpecificationsVal().getName();
                getName(null, data.getGoodsInventorys().get(i).getGoodsInventorys());
            }
        } else if (list.size() > 0) {
            for (int a = 0; a < list.size(); a++) {
                name = name.equals("") ? list.get(a).getGoodsSpecificationsVal().getName() : name + "/" + list.get(a).getGoodsSpecificationsVal().getName();
                getName(null, list.get(a).getGoodsInventorys());
            }
        }
    }

    /**
     * Same traversal and quantity rule as getBoxPrice, but freight is charged per item with no box
     * division. For example, freight 1.5 with quantity 3 adds 4.5.
     */
    public double getFreight(List<BeanPorcelainsGroups> goodslist) {
        double FreightSum = 0;
        for (int a = 0; a < goodslist.size(); a++) {
            if (goodslist.get(a).getGoodsInventorys().size() > 0) {
                for (int b = 0; b < goodslist.get(a).getGoodsInventorys().size(); b++) {
                    int number = 0;
                    if (goodslist.get(a).getGoodsInventorys().get(b).number > 0) {
                        number = goodslist.get(a).getGoodsInventorys().get(b).number;
                    } else {
                        number = goodslist.get(a).getGoodsInventorys().get(b).getCount_();
                    }
                    FreightSum += (goodslist.get(a).getGoodsInventorys().get(b).getGoods().getFreight()) * number;
                }
                MyLog.e("getGoodsInventorys", "=====freight===========" + FreightSum);
            } else {
                if (goodslist.get(a).getGoods_contents().size() > 0) {
                    for (int b = 0; b < goodslist.get(a).getGoods_contents().size(); b++) {
                        int number2 = 0;
                        if (goodslist.get(a).getGoods_contents().get(b).number > 0) {
                            number2 = goodslist.get(a).getGoods_contents().get(b).number;
                        } else {
                            number2 = goodslist.get(a).getGoods_contents().get(b).getCount();
                        }
                        FreightSum += (goodslist.get(a).getGoods_contents().get(b).getGoods().getFreight()) * number2;
                    }
                    MyLog.e("getGoods_contents", "=====freight===========" + FreightSum);
                }
            }
        }

        // Rounded to at most two decimals, as in getBoxPrice.
        return Double.valueOf(decimalFormat.format(FreightSum));
    }



    /**
     * Returns the days in a month numbered 1 to 12; any other month gives 0. For example, February
     * 2000 has 29 days and February 1900 has 28, because century years must also divide by 400.
     */
    public int getMonthOfDay(int year, int month) {
        int days = 0;
        // && binds tighter than ||, so this reads (divisible by 4 and not by 100) or divisible by
        // 400.
        boolean isLeapYear = (year % 4 == 0 && year % 100 != 0 || (year % 400 == 0));
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 2:
                days = isLeapYear ? 29 : 28;
                break;
        }
        return days;
    }

    /**
     * Requests the surcharge for mPurchaseForm_Additional and shows it in the surcharge row.
     */
    public void getGoodsAdminAdditionalCal() {
        String tokenM = token;
        if (getIntent().getStringExtra("businessAdminId")!=null){
            mPurchaseForm_Additional.businessAdminId = getIntent().getStringExtra("businessAdminId");
        }
        // This check comes after the businessAdminId check so that a Viptoken both replaces the
        // token and clears any businessAdminId set just above.
        if (getIntent().getStringExtra("Viptoken") != null) {
            tokenM = getIntent().getStringExtra("Viptoken");
            mPurchaseForm_Additional.businessAdminId = "";
        }


        mResourceApi.getGoodsAdminAdditionalCal(tokenM, mPurchaseForm_Additional, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("附加费计算", "============" + response);
                // Only success true together with resultCode 0 counts; a missing field falls back
                // to failure.
                if (response.optBoolean("success", false) && response.optInt("resultCode", -1) == 0) {
                    JSONObject data = response.optJSONObject("obj");

                    if (data != null) {
                        // optDouble gives NaN when "money" is absent. NaN is not above zero, so
                        // the row is hidden in that case.
                        AdditionaMoney = data.optDouble("money");
                        // Only a positive surcharge refreshes the total through setPoint or
                        // setPrice.
                        if (AdditionaMoney > 0) {
                            order_additiona_layout.setVisibility(View.VISIBLE);
                            order_additiona_tv.setText(Currency + decimalFormat.format(AdditionaMoney));
                            if (!TextUtils.isEmpty(moneyPointType)) {
                                setPoint();
                            } else {
                                setPrice();
                            }
                        } else {
                            order_additiona_tv.setText("");
                            order_additiona_layout.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
    }

    // Builds the opening hour of the selected day from the first chosen time range
    // (or from midnight when nothing is chosen) and stores it in the purchase form.
    public void getDeliveryTime() {
        distributionWay_dialog(1);
        distributionDialog.dismiss();
        // All three lists must be non-empty to use a chosen slot, and only their first entries are
        // read.
        if (status_list.size() > 0 && Range.size() > 0 && distributionDatelist.size() > 0) {
            openHour = new OpenHour();
            // Range.get(0) is either a range such as "09:30-12:00", which gives a start of 9:30
            // and an end of 12:00, or a single time such as "14:00".
            if (Range.get(0).indexOf("-") != -1) {
                int selectSrat = 0;
                int selectSratMins = 0;
                int selectEnd = 0;
                int selectEndMins = 0;
                // Both halves must be present: "10:00-" splits into one element, and s[1] then
                // throws. A half without ":" stays at 0:00, and a non-numeric part makes
                // Integer.valueOf throw.
                String[] s = Range.get(0).split("-");
                if (s[0].indexOf(":") != -1) {
                    String[] s1 = s[0].split(":");
                    selectSrat = Integer.valueOf(s1[0]);
                    selectSratMins = Integer.valueOf(s1[1]);
                }
                if (s[1].indexOf(":") != -1) {
                    String[] s1 = s[1].split(":");
                    selectEnd = Integer.valueOf(s1[0]);
                    selectEndMins = Integer.valueOf(s1[1]);
                }
                if (s.length > 0) {
                    // day runs from 1 (Monday) to 7 (Sunday). Only that day's range is filled; any
                    // other value leaves every range null.
                    switch (day) {
                        case 1:
                            openHour.monRange = new TimeRange();
                            openHour.monRange.startTime = new Time();
                            openHour.monRange.endTime = new Time();
                            openHour.monRange.startTime.hour = selectSrat;
                            openHour.monRange.startTime.minute = selectSratMins;
                            openHour.monRange.endTime.hour = selectEnd;
                            openHour.monRange.endTime.minute = selectEndMins;
                            break;
                        case 2:
                            openHour.tueRange = new TimeRange();
                            openHour.tueRange.startTime = new Time();
                            openHour.tueRange.endTime = new Time();
                            openHour.tueRange.startTime.hour = selectSrat;
                            openHour.tueRange.startTime.minute = selectSratMins;
                            openHour.tueRange.endTime.hour = selectEnd;
                            openHour.tueRange.endTime.minute = selectEndMins;
                            break;
                        case 3:
                            openHour.wedRange = new TimeRange();
                            openHour.wedRange.startTime = new Time();
                            openHour.wedRange.endTime = new Time();
                            openHour.wedRange.startTime.hour = selectSrat;
                            openHour.wedRange.startTime.minute = selectSratMins;
                            openHour.wedRange.endTime.hour = selectEnd;
                            openHour.wedRange.endTime.minute = selectEndMins;
                            break;
                        case 4:
                            openHour.thuRange = new TimeRange();
                            openHour.thuRange.startTime = new Time();
                            openHour.thuRange.endTime = new Time();
                            openHour.thuRange.startTime.hour = selectSrat;
                            openHour.thuRange.startTime.minute = selectSratMins;
                            openHour.thuRange.endTime.hour = selectEnd;
                            openHour.thuRange.endTime.minute = selectEndMins;
                            break;
                        case 5:
                            openHour.friRange = new TimeRange();
                            openHour.friRange.startTime = new Time();
                            openHour.friRange.endTime = new Time();
                            openHour.friRange.startTime.hour = selectSrat;
                            openHour.friRange.startTime.minute = selectSratMins;
                            openHour.friRange.endTime.hour = selectEnd;
                            openHour.friRange.endTime.minute = selectEndMins;
                            break;
                        case 6:
                            openHour.satRange = new TimeRange();
                            openHour.satRange.startTime = new Time();
                            openHour.satRange.endTime = new Time();
                            openHour.satRange.startTime.hour = selectSrat;
                            openHour.satRange.startTime.minute = selectSratMins;
                            openHour.satRange.endTime.hour = selectEnd;
                            openHour.satRange.endTime.minute = selectEndMins;
                            break;
                        case 7:
                            openHour.sunRange = new TimeRange();
                            openHour.sunRange.startTime = new Time();
                            openHour.sunRange.endTime = new Time();
                            openHour.sunRange.startTime.hour = selectSrat;
                            openHour.sunRange.startTime.minute = selectSratMins;
                            openHour.sunRange.endTime.hour = selectEnd;
                            openHour.sunRange.endTime.minute = selectEndMins;
                            break;
                    }
                }
            } else {
                int selectSrat = 0;
                int selectSratMins = 0;
                if (Range.get(0).indexOf(":") != -1) {
                    String[] s1 = Range.get(0).split(":");
                    selectSrat = Integer.valueOf(s1[0]);
                    selectSratMins = Integer.valueOf(s1[1]);
                }

                switch (day) {
                    case 1:
                        openHour.monRange = new TimeRange();
                        openHour.monRange.startTime = new Time();
                        openHour.monRange.endTime = new Time();
                        openHour.monRange.startTime.hour = selectSrat;
                        openHour.monRange.startTime.minute = selectSratMins;
                        // A null end time marks an open-ended slot that starts at the chosen time.
                        openHour.monRange.endTime.hour = null;
                        openHour.monRange.endTime.minute = null;
                        break;
                    case 2:
                        openHour.tueRange = new TimeRange();
                        openHour.tueRange.startTime = new Time();
                        openHour.tueRange.endTime = new Time();
                        openHour.tueRange.startTime.hour = selectSrat;
                        openHour.tueRange.startTime.minute = selectSratMins;
                        openHour.tueRange.endTime.hour = null;
                        openHour.tueRange.endTime.minute = null;
                        break;
                    case 3:
                        openHour.wedRange = new TimeRange();
                        openHour.wedRange.startTime = new Time();
                        openHour.wedRange.endTime = new Time();
                        openHour.wedRange.startTime.hour = selectSrat;
                        openHour.wedRange.startTime.minute = selectSratMins;
                        openHour.wedRange.endTime.hour = null;
                        openHour.wedRange.endTime.minute = null;
                        break;
                    case 4:
                        openHour.thuRange = new TimeRange();
                        openHour.thuRange.startTime = new Time();
                        openHour.thuRange.endTime = new Time();
                        openHour.thuRange.startTime.hour = selectSrat;
                        openHour.thuRange.startTime.minute = selectSratMins;
                        openHour.thuRange.endTime.hour = null;
                        openHour.thuRange.endTime.minute = null;
                        break;
                    case 5:
                        openHour.friRange = new TimeRange();
                        openHour.friRange.startTime = new Time();
                        openHour.friRange.endTime = new Time();
                        openHour.friRange.startTime.hour = selectSrat;
                        openHour.friRange.startTime.minute = selectSratMins;
                        openHour.friRange.endTime.hour = null;
                        openHour.friRange.endTime.minute = null;
                        break;
                    case 6:
                        openHour.satRange = new TimeRange();
                        openHour.satRange.startTime = new Time();
                        openHour.satRange.endTime = new Time();
                        openHour.satRange.startTime.hour = selectSrat;
                        openHour.satRange.startTime.minute = selectSratMins;
                        openHour.satRange.endTime.hour = null;
                        openHour.satRange.endTime.minute = null;
                        break;
                    case 7:
                        openHour.sunRange = new TimeRange();
                        openHour.sunRange.startTime = new Time();
                        openHour.sunRange.endTime = new Time();
                        openHour.sunRange.startTime.hour = selectSrat;
                        openHour.sunRange.startTime.minute = selectSratMins;
                        openHour.sunRange.endTime.hour = null;
                        openHour.sunRange.endTime.minute = null;
                        break;
                }
            }
            // Any chosen slot is a partial day.
            openHour.fullDay = false;
            HourName = distributionDatelist.get(0).getName() + "(" + Range.get(0) + ")";

            mPurchaseForm.immediately = false;
            if (TextUtils.isEmpty(HourName)) {
                return;
            }
            distributionDialog.dismiss();
            // deliveryTime is set only for a single time, from the delivery date name plus " "
            // plus the time. A range leaves deliveryTime unchanged.
            if (Range.get(0).indexOf("-") == -1) {
                mPurchaseForm.deliveryTime = TimeUtils.getStringToDate_(distributionDatelist.get(0).getDeliveryName() + " " + Range.get(0));
            }
        } else {
            // With no slot chosen, today's entry starts at 00:00 with no end, and delivery is set
            // to the current time in milliseconds.
            openHour = new OpenHour();
            openHour.fullDay = false;
            switch (day) {
                case 1:
                    openHour.monRange = new TimeRange();
                    openHour.monRange.startTime = new Time();
                    openHour.monRange.endTime = new Time();
                    openHour.monRange.startTime.hour = 0;
                    openHour.monRange.startTime.minute = 0;
                    openHour.monRange.endTime.hour = null;
                    openHour.monRange.endTime.minute = null;
                    break;
                case 2:
                    openHour.tueRange = new TimeRange();
                    openHour.tueRange.startTime = new Time();
                    openHour.tueRange.endTime = new Time();
                    openHour.tueRange.startTime.hour = 0;
                    openHour.tueRange.startTime.minute = 0;
                    openHour.tueRange.endTime.hour = null;
                    openHour.tueRange.endTime.minute = null;
                    break;
                case 3:
                    openHour.wedRange = new TimeRange();
                    openHour.wedRange.startTime = new Time();
                    openHour.wedRange.endTime = new Time();
                    openHour.wedRange.startTime.hour = 0;
                    openHour.wedRange.startTime.minute = 0;
                    openHour.wedRange.endTime.hour = null;
                    openHour.wedRange.endTime.minute = null;
                    break;
                case 4:
                    openHour.thuRange = new TimeRange();
                    openHour.thuRange.startTime = new Time();
                    openHour.thuRange.endTime = new Time();
                    openHour.thuRange.startTime.hour = 0;
                    openHour.thuRange.startTime.minute = 0;
                    openHour.thuRange.endTime.hour = null;
                    openHour.thuRange.endTime.minute = null;
                    break;
                case 5:
                    openHour.friRange = new TimeRange();
                    openHour.friRange.startTime = new Time();
                    openHour.friRange.endTime = new Time();
                    openHour.friRange.startTime.hour = 0;
                    openHour.friRange.startTime.minute = 0;
                    openHour.friRange.endTime.hour = null;
                    openHour.friRange.endTime.minute = null;
                    break;
                case 6:
                    openHour.satRange = new TimeRange();
                    openHour.satRange.startTime = new Time();
                    openHour.satRange.endTime = new Time();
                    openHour.satRange.startTime.hour = 0;
                    openHour.satRange.startTime.minute = 0;
                    openHour.satRange.endTime.hour = null;
                    openHour.satRange.endTime.minute = null;
                    break;
                case 7:
                    openHour.sunRange = new TimeRange();
                    openHour.sunRange.startTime = new Time();
                    openHour.sunRange.endTime = new Time();
                    openHour.sunRange.startTime.hour = 0;
                    openHour.sunRange.startTime.minute = 0;
                    openHour.sunRange.endTime.hour = null;
                    openHour.sunRange.endTime.minute = null;
                    break;
            }
            mPurchaseForm.deliveryTime =  System.currentTimeMillis();
            mPurchaseForm.immediately = false;
        }
        // Every branch creates openHour, so this encodes a fresh object unless the HourName check
        // above has already returned.
        mPurchaseForm.openHour = openHour.GroupEncoding();
    }
}

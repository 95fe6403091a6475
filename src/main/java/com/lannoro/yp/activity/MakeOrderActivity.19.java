package com.lannoro.yp.activity;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.util.PeterTimeCountRefresh;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the order-submission screen. It also receives callbacks from the pay SDK through the two
 * interfaces it implements.
 */
public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces {
    @BindView(R.id.order_type_layout)
    RelativeLayout order_type_layout;
    @BindView(R.id.order_pay_layout)
    RelativeLayout order_pay_layout;
    @BindView(R.id.order_promotion_tv)
    TextView order_promotion_tv;

    public AlertDialog builder;
    private PeterTimeCountRefresh timer_Hour;
    private double mPrice;
    private ResourceApi mResourceApi;
    private List<BeanCoupon> couponDetailViews = new ArrayList<>();
    private final List<BeanCoupon> available = new ArrayList<>();

    private int status = 0;
    private int startAutoDistributionTime = 0;
    private int startDeliveryDistributionTime = 0;

    private int Calculate = 1;

    private List<Boolean> status_list = new ArrayList<>();
    private List<String> Range = new ArrayList<>();
    /**
     * This is the last hour for which setAutoThirty emits slots, inclusive. endMinute caps the
     * minutes within that hour.
     */
    private int endNumber = 24;
    private int startMinute = 0;
    private int minute = 0;
    /**
     * -1 selects the startMinute offset in setAutoThirty. Any other value selects the minute
     * offset.
     */
    private int This_hour = -1;
    private int endMinute = 0;
    private List<Long> couponIds2 = new ArrayList<>();

    /**
     * This appends "H:MM" slot labels to Range, and false entries to status_list, from hour
     * postion up to endNumber, spaced time minutes apart. Nothing is cleared here, so repeated
     * calls keep adding. When shop_type is not 0, the start minute stays 0 and only startMinute or
     * minute is added.
     */
    public void setAutoThirty(int postion, int time, int Delivery_type, int shop_type) {
        if (postion < endNumber) {//當小時<結束時間
            int thisTime = 0;

            if (shop_type == 0) {
                thisTime = 45;
                // Delivery_type 1 reads startAutoDistributionTime. Every other type reads
                // startDeliveryDistributionTime through an identical table.
                if (Delivery_type == 1) {
                    MyLog.e("startAutoDistributionTime", "======" + startAutoDistributionTime);
                    // The codes 1..16 map to 15-minute steps: hours = code / 4 and minutes = (code
                    // % 4) * 15. Codes 3, 7, 11 and 15 keep the preset 45. For example, 6 gives
                    // one extra hour and :30. Any other code, including 0, starts at the given
                    // hour, :00.
                    switch (startAutoDistributionTime) {
                        case 1: {
                            thisTime = 15; //postion不變
                            break;
                        }
                        case 2: {
                            thisTime = 30; //postion不變
                            break;
                        }
                        case 3: {//postion不變
                            break;
                        }
                        case 4: {
                            thisTime = 0;
                            postion += 1;//加1小時
                            break;
                        }
                        case 5: {
                            thisTime = 15;
                            postion += 1;//加1小時
                            break;
                        }
                        case 6: {
                            thisTime = 30;
                            postion += 1;//加1小時
                            break;
                        }
                        case 7: {
                            postion += 1;//加1小時
                            break;
                        }
                        case 8: {
                            thisTime = 0;
                            postion += 2;//加2小時
                            break;
                        }
                        case 9: {
                            thisTime = 15;
                            postion += 2;//加2小時
                            break;
                        }
                        case 10: {
                            thisTime = 30;
                            postion += 2;//加2小時
                            break;
                        }
                        case 11: {
                            postion += 2;//加2小時
                            break;
                        }
                        case 12: {
                            postion += 3;//加3小時
                            thisTime = 0;
                            break;
                        }
                        case 13: {
                            postion += 3;//加3小時
                            thisTime = 15;
                            break;
                        }
                        case 14: {
                            postion += 3;//加3小時
                            thisTime = 30;
                            break;
                        }
                        case 15: {
                            postion += 3;//加3小時
                            break;
                        }
                        case 16: {
                            postion += 4;//加4小時
                            thisTime = 0;
                            break;
                        }
                        default: {
                            thisTime = 0;
                            break;
                        }
                    }
                } else {
                    MyLog.e("startDeliveryDistributionTime", "======" + startDeliveryDistributionTime);
                    switch (startDeliveryDistributionTime) {
                        case 1: {
                            thisTime = 15; //postion不變
                            break;
                        }
                        case 2: {
                            thisTime = 30; //postion不變
                            break;
                        }
                        case 3: //postion不變
                            break;
                        case 4: {
                            thisTime = 0;
                            postion += 1;//加1小時
                            break;
                        }
                        case 5: {
                            thisTime = 15;
                            postion += 1;//加1小時
                            break;
                        }
                        case 6: {
                            thisTime = 30;
                            postion += 1;//加1小時
                            break;
                        }
                        case 7: {
                            postion += 1;//加1小時
                            break;
                        }
                        case 8: {
                            thisTime = 0;
                            postion += 2;//加2小時
                            break;
                        }
                        case 9: {
                            thisTime = 15;
                            postion += 2;//加2小時
                            break;
                        }
                        case 10: {
                            thisTime = 30;
                            postion += 2;//加2小時
                            break;
                        }
                        case 11: {
                            postion += 2;//加2小時
                            break;
                        }
                        case 12: {
                            postion += 3;//加3小時
                            thisTime = 0;
                            break;
                        }
                        case 13: {
                            postion += 3;//加3小時
                            thisTime = 15;
                            break;
                        }
                        case 14: {
                            postion += 3;//加3小時
                            thisTime = 30;
                            break;
                        }
                        case 15: {
                            postion += 3;//加3小時
                            break;
                        }
                        case 16: {
                            postion += 4;//加4小時
                            thisTime = 0;
                            break;
                        }
                        default: {
                            thisTime = 0;
                            break;
                        }
                    }
                }

            }
            MyLog.e("AutoTime", "======" + thisTime);

            MyLog.e("postion", "setAutoThirty====當前小時====" + postion);
            MyLog.e("time", "setAutoThirty====間隔====" + time);
            MyLog.e("This_hour", "setAutoThirty========" + This_hour);
            MyLog.e("startMinute", "setAutoThirty========" + startMinute);
            MyLog.e("endNumber", "setAutoThirty========" + endNumber);
            int min = time;//時間間隔
            if (endNumber > 0) {
                int tempNumber = postion;
                // The loop runs through endNumber itself, so the closing hour gets slots too. In
                // that hour, any slot whose minute is past endMinute is dropped.
                while (tempNumber < (endNumber + 1)) {
                    MyLog.e("This_hou r!=-i", thisTime + "======" + tempNumber);
                    // The extra minutes apply to the first hour only. When This_hour is -1,
                    // startMinute is used, which the log below reports as a non-current-day
                    // choice. Otherwise the minute field is used.
                    if (This_hour == -1) {
                        if (tempNumber == postion) {
                            thisTime = thisTime + startMinute;
                            MyLog.e("This_hour==-1加上時間", "======" + thisTime);
                        }
                        MyLog.e("選擇非當日", "========" + thisTime);
                    } else {
                        if (tempNumber == postion) {
                            thisTime = thisTime + minute;
                            MyLog.e("This_hour!=-1加上時間", "======" + thisTime);
                        }
                    }
                    // A start minute of 60 or more gives this hour no slots. The excess carries to
                    // the next hour, so a 45-minute start plus a 15-minute startMinute yields
                    // nothing at this hour and begins the next hour at :00.
                    if (thisTime >= 60) {
                        thisTime = thisTime - 60;
                    } else {
                        if ((tempNumber + 1) == (endNumber + 1)) {
                            if ((thisTime > endMinute)) {
                                break;
                            } else {
                                if (thisTime < 10) {
                                    Range.add(tempNumber + ":0" + thisTime);
                                } else {
                                    Range.add(tempNumber + ":" + thisTime);
                                }
                                status_list.add(false);
                            }
                        } else {
                            if (thisTime < 10) {
                                Range.add(tempNumber + ":0" + thisTime);
                            } else {
                                Range.add(tempNumber + ":" + thisTime);
                            }
                            status_list.add(false);
                        }

                        // This is the number of further slots tried per hour. time must be
                        // positive, because zero throws ArithmeticException on this division. With
                        // time 20 it is 3, so a start at :10 yields :10, :30 and :50.
                        int number = 60 / min;
                        for (int i = 0; i < number; i++) {
                            MyLog.e("thisTime+time", "=======" + thisTime + time);
                            MyLog.e("thisTime", "=======" + thisTime);
                            int Temp_0 = thisTime + time;
                            if (Temp_0 > thisTime) {
                                if (thisTime < 60) {
                                    //當時間<60分
                                    if (Temp_0 < 60) {
                                        //結束分鐘與結束時間
                                        if ((tempNumber + 1) == (endNumber + 1)) {
                                            if (Temp_0 <= endMinute) {
                                                if (Temp_0 < 10) {
                                                    Range.add(tempNumber + ":0" + Temp_0);
                                                } else {
                                                    Range.add(tempNumber + ":" + Temp_0);
                                                }
                                                status_list.add(false);
                                            }
                                        } else {
                                            if (Temp_0 < 10) {
                                                Range.add(tempNumber + ":0" + Temp_0);
                                            } else {
                                                Range.add(tempNumber + ":" + Temp_0);
                                            }
                                            // When the last step of a non-closing hour still lands
                                            // under 60, one more interval is added and wrapped.
                                            // With time 25 from :00 the slots are :00, :25 and
                                            // :50, and the next hour starts at 50 + 25 - 60 = :15.
                                            if ((i + 1) == number) {
                                                Temp_0 = Temp_0 + time;
                                                if (Temp_0 > 60) {
                                                    Temp_0 = Temp_0 - 60;
                                                }
                                            }
                                        }
                                        status_list.add(false);
                                        //當時間>=60分
                                    } else if ((i + 1) == number) {
                                        //結束分鐘與結束時間
                                        if ((tempNumber + 1) == (endNumber + 1) && Temp_0 == 0 && Temp_0 <= endMinute) {
                                            if (Temp_0 < 10) {
                                                Range.add(tempNumber + ":0" + Temp_0);
                                            } else {
                                                Range.add(tempNumber + ":" + Temp_0);
                                            }
                                            status_list.add(false);
                                        }
                                        // The last step of the hour carries the overflow into the
                                        // next hour. With time 20, :50 + 20 = 70 becomes :10, and
                                        // the next hour starts at :10, not :00.
                                        Temp_0 = Temp_0 - 60;
                                    }
                                    // Once this reaches 60 or more, later steps skip the adding
                                    // branch. Only the final step, below, pulls it back under 60.
                                    thisTime = Temp_0;
                                    //當時間>=60分
                                } else if ((i + 1) == number) {
                                    //結束分鐘與結束時間
                                    if ((tempNumber + 1) == (endNumber + 1) && thisTime == 0 && thisTime <= endMinute) {
                                        if (thisTime < 10) {
                                            Range.add(tempNumber + ":0" + thisTime);
                                        } else {
                                            Range.add(tempNumber + ":" + thisTime);
                                        }
                                        status_list.add(false);
                                    }
                                    thisTime = thisTime - 60;
                                }
                            }
                        }
                    }
                    tempNumber++;
                }
            }
        }
    }

    public void setCalculate(int hour, int minute, TimeRange timeRange, int status) {
        // Once either startTime or endTime is set, the next line reads fields of both. Both must
        // therefore be non-null here.
        if (timeRange != null && (timeRange.startTime != null || timeRange.endTime != null)) {
            if (timeRange.startTime.hour == null && timeRange.startTime.minute == null && timeRange.endTime.hour == null && timeRange.endTime.minute == null) {
                setOpenHourStatus(status);
            } else {
                // Missing fields are set to 0 on the caller's TimeRange object itself, so the
                // caller sees these zeros afterwards.
                if (timeRange.startTime.hour == null)
                    timeRange.startTime.hour = 0;
                if (timeRange.startTime.minute == null)
                    timeRange.startTime.minute = 0;
                if (timeRange.endTime.hour == null)
                    timeRange.endTime.hour = 0;
                if (timeRange.endTime.minute == null)
                    timeRange.endTime.minute = 0;

                // A range that is all zeros counts as having no range at all, the same as null.
                if ((timeRange.startTime.hour == 0 && timeRange.startTime.minute == 0 && timeRange.endTime.hour == 0 && timeRange.endTime.minute == 0)) {
                    setOpenHourStatus(status);
                } else {

                    // If the hour is before the start hour, the method falls through to
                    // setOpenHourStatus. If it equals the start hour and the minute is not early,
                    // ordering is enabled without checking the end time.
                    if (hour >= timeRange.startTime.hour) {
                        if (hour == timeRange.startTime.hour) {
                            if ((minute < timeRange.startTime.minute)) {
                                Calculate = 0;
                                int tempInt = timeRange.startTime.minute - minute;
                                if (tempInt > 0) {
                                    // This is int arithmetic. tempInt is at most 59 here, so the
                                    // largest value is 59 * 60 * 1000 = 3,540,000 and does not
                                    // overflow. For example, opening at 10:30 with the time at
                                    // 10:05 gives 25 minutes, or 1,500,000 ms.
                                    long hourTime = tempInt * 60 * 1000;
                                    // The timer is built only once per activity. A later call
                                    // while it exists neither restarts it nor changes its duration
                                    // or its callback.
                                    if (timer_Hour == null) {
                                        timer_Hour = new PeterTimeCountRefresh(hourTime, 1000L, null, 103);//建構倒數對象
                                        timer_Hour.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                                            @Override
                                            public void onFinish() {
                                                order_type_layout.setEnabled(true);
                                                order_type_layout.setBackgroundResource(R.color.other_yellowColor);
                                                order_pay_layout.setBackgroundResource(R.color.other_yellowColor);
                                                order_pay_layout.setEnabled(true);
                                            }
                                        });
                                        timer_Hour.start();
                                    }
                                }
                                showAlertDialog("距離營業還有" + tempInt + "分鐘");

                                order_type_layout.setEnabled(false);
                                order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                                order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
                                order_pay_layout.setEnabled(false);
                                return;
                            }
                        } else {
                            // Past the closing hour, or past the closing minute within that hour,
                            // the shop status handling takes over.
                            if (hour > timeRange.endTime.hour) {
                                setOpenHourStatus(status);
                                return;
                            } else if (hour == timeRange.endTime.hour) {
                                if (minute > timeRange.endTime.minute) {
                                    setOpenHourStatus(status);
                                    return;
                                } else {
                                    // If the closing minute is still ahead, a warning and a
                                    // countdown are started. The method then falls through and
                                    // still enables ordering for now. At exactly the closing
                                    // minute, tempInt is 0 and no timer starts.
                                    int tempInt = timeRange.endTime.minute - minute;
                                    if (tempInt > 0) {
                                        long hourTime = tempInt * 60 * 1000;
                                        showAlertDialog("距離打烊還有" + tempInt + "分鐘");
                                        if (timer_Hour == null) {
                                            timer_Hour = new PeterTimeCountRefresh(hourTime, 1000L, null, 103);//建構倒數對象
                                            timer_Hour.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                                                @Override
                                                public void onFinish() {
                                                    order_type_layout.setEnabled(false);
                                                    order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                                                    order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
                                                    order_pay_layout.setEnabled(false);
                                                }
                                            });
                                            timer_Hour.start();
                                        }
                                    }
                                }
                            }
                        }
                        // Every in-hours path ends here with both buttons enabled.
                        Calculate = 0;

                        order_type_layout.setEnabled(true);
                        order_type_layout.setBackgroundResource(R.color.other_yellowColor);
                        order_pay_layout.setBackgroundResource(R.color.other_yellowColor);
                        order_pay_layout.setEnabled(true);
                        return;
                    }
                    setOpenHourStatus(status);
                }
            }
        } else setOpenHourStatus(status);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_make_order);
        supportToolbar();
        setToolbarTitle(getString(R.string.Submit_order));
        initLogin();
        // The API helper is created after the layout and toolbar are set up.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
    }

    public void setCoupon() {
        // With no coupons loaded, the count shows 0. With coupons loaded but none in available,
        // the label is left unchanged.
        if (couponDetailViews.size() > 0) {
            if (available.size() > 0) {
                List<BeanCoupon> avaliables = new ArrayList<>();
                for (int i = 0; i < available.size(); i++) {
                    // Only coupons whose minimum spend is met by mPrice are counted.
                    if (mPrice >= available.get(i).getMinimum_()) {
                        avaliables.add(available.get(i));
                    }
                }
                if (avaliables.size() > 0) {
                    if (couponIds2.size() > 0) {
                        List<BeanCoupon> avaliables2 = new ArrayList<>();
                        // This local status hides the field of the same name. this.status, below,
                        // refers to the field.
                        int status = 0;
                        for (int j = 0; j < couponIds2.size(); j++) {
                            for (int i = 0; i < avaliables.size(); i++) {
                                if (couponIds2.get(j).equals(Long.valueOf(avaliables.get(i).getId()))) {
                                    if (mPrice >= avaliables.get(i).getMinimum_()) {
                                        avaliables2.add(avaliables.get(i));
                                    } else status = 1;
                                } else {
                                    avaliables2.add(avaliables.get(i));
                                }
                            }
                        }
                        if (status == 1) {
                            couponIds2.clear();
                            this.status = 0;
                        }
                        // The filtered list replaces the count only when it is non-empty.
                        // Otherwise the price-filtered list is shown.
                        if (avaliables2.size() > 0) {
                            avaliables.clear();
                            avaliables.addAll(avaliables2);
                        }
                    }

                }
                order_promotion_tv.setText(getString(R.string.Ad_available, "" + avaliables.size()));
            }
        } else {
            order_promotion_tv.setText(getString(R.string.Ad_available, "0"));
        }
    }
}

package com.lannoro.yp.activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.Time;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.util.TimeUtils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Order screen; setAutoDate fills the pickup date choices shown in makeOrder_rl_auto_date and
 * makeOrder_auto_date_tv.
 */
public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces {
    @BindView(R.id.makeOrder_rl_auto_date)
    RelativeLayout makeOrder_rl_auto_date;
    @BindView(R.id.makeOrder_auto_date_tv)
    TextView makeOrder_auto_date_tv;//自提時間服務
    @BindView(R.id.order_pay_layout)
    RelativeLayout order_pay_layout;
    @BindView(R.id.order_type_layout)
    RelativeLayout order_type_layout;

    /**
     * Pickup date entries, each with alias 1 = Monday through 7 = Sunday and viewType 2.
     * setAutoDate appends to this list and rebuilds it only in the open-hour step, so entries from
     * an earlier call remain.
     */
    private List<BeanPurchaseServices> autoDatelist = new ArrayList<>();
    /**
     * When true, running out of pickup dates shows a dialog and locks the order type and payment
     * rows; when false the screen is left unchanged.
     */
    private boolean isAuto;
    /**
     * Minimum index for the first pickup date, with today as index 0. setAutoDate raises it to
     * waitTime for date-based supply and resets a value of 1 to 0 late in the day; these changes
     * persist between calls.
     */
    private int StartAutoDeliveryTime = 0;

    private int waitTimeType;//1:供貨時數 , 2:指定日期
    private int waitTime;//waitTimeType=1：供貨小時 , waitTimeType=2：指定日期
    /**
     * Pickup windows checked against each listed date's getStringToDate value. A date must fall
     * inside all of them, bounds included.
     */
    private List<BeanPurchaseServices> pickupStartDates = new ArrayList<>();
    /**
     * Comma-joined names of the selected pickup dates, shown in makeOrder_auto_date_tv.
     */
    private String HourName = "";

    //判斷送貨或自提時段資訊
    public void setAutoDate(OpenHour hour, OpenHour defaultlHour, int day, BeanPromotion promotion) {
        // Builds autoDatelist from up to day dates, counting index 0 as today, shifted by the
        // promotion's cutoff rule. The dates are then filtered by pickupStartDates,
        // StartAutoDeliveryTime and the weekly open hours in hour, falling back to defaultlHour.
        // Nothing happens when day is 0 or less. promotion must not be null, since isCutOffTime()
        // is called on it first.
        if (day > 0) {//自動推算天數
            List<String> dateList = new ArrayList<>();
            Date date = new Date();
            date.setTime(System.currentTimeMillis());
            boolean setAutoDatedate = true;//true:時間在當天送貨截單截單時間之前, false:時間超過當天送貨截單截單時間
            // With the cutoff disabled, setAutoDatedate stays true and the dates from index 0 are
            // listed below.
            if (promotion.isCutOffTime()) {//有開啟截單時間的設定
                //時間->截單時間->再走其他判斷
                Calendar c = Calendar.getInstance();
                int sys_hour = c.get(Calendar.HOUR_OF_DAY);//設定當前截單時間/設定當前時間/小時/24小時制
                int sys_minute = c.get(Calendar.MINUTE);//設定當前截單時間/設定當前時間/小時/24小時制/分鐘
                if (promotion.getCutOffTimeRule() == 1) {//判斷當前時間在本周或次周
                    int thisWeekDay = TimeUtils.getDayWeek_(this, TimeUtils.formatDate(date));
                    MyLog.e("thisWeekDay", "========" + thisWeekDay);
                    //取得今天星期幾
                    switch (thisWeekDay) {
                        // Remaps the getDayWeek_ value, which these cases treat as 1 = Sunday
                        // through 7 = Saturday, to 1 = Monday through 7 = Sunday so it can be
                        // compared with promotion.getWeekDay(). A value outside 1..7 passes
                        // through unchanged.
                        case 1://禮拜天
                            thisWeekDay = 7;
                            break;
                        case 2://禮拜一
                            thisWeekDay = 1;
                            break;
                        case 3://禮拜二
                            thisWeekDay = 2;
                            break;
                        case 4://禮拜三
                            thisWeekDay = 3;
                            break;
                        case 5://禮拜四
                            thisWeekDay = 4;
                            break;
                        case 6://禮拜五
                            thisWeekDay = 5;
                            break;
                        case 7://禮拜六
                            thisWeekDay = 6;
                            break;
                    }
                    // Only the weekday is compared here; the clock time matters only on the
                    // shipping weekday itself. A later weekday counts as past the cutoff and an
                    // earlier one as before it. With setting 5, weekday 3 is before and weekday 6
                    // is past.
                    if (promotion.getWeekDay() != thisWeekDay) {//判斷當天是否大於設定出貨日
                        //判斷今天星期幾大於 本週 還是 次週
                        if (thisWeekDay >= promotion.getWeekDay()) {
                            setAutoDatedate = false;//超過截單時間->本週
                        } else {//設定出貨日大於當天的星期幾
                            setAutoDatedate = true;
                        }
                    } else {//判斷當天是否小於設定出貨日
                        // On the shipping weekday, a promotion with no cutoff time always counts
                        // as past the cutoff.
                        if (promotion.getCutOffTime() == null) {
                            //沒有設定截單時間->直接超過截單時間
                            setAutoDatedate = false;
                        } else {
                            //判斷當前時間是否小於截單時間
                            if (promotion.getCutOffTime().hour == sys_hour) {//判斷小時是否等於
                                // Before the cutoff means strictly earlier to the minute. With
                                // cutoff 14:30, 14:29 is before and 14:30 is past. When the hours
                                // differ only the hour counts, so 13:59 is before.
                                setAutoDatedate = sys_minute < promotion.getCutOffTime().minute;
                            } else {//不等於則判斷小時是否小於
                                setAutoDatedate = sys_hour < promotion.getCutOffTime().hour;
                            }
                        }
                    }
                    if (!setAutoDatedate) {//true:時間在當天送貨截單截單時間之前, false:時間超過當天送貨截單截單時間
                        //超過截單時間->下週再加
                        int weekDays = 7 - thisWeekDay + 1;//計算當天星期幾到週日還有多少天
                        if (promotion.getCutOffTimeDay() > 1) {//設定僅1週以上時執行
                            //+之前設定的第幾週再加上計算當天星期幾到週日還有多少天
                            weekDays = weekDays + (promotion.getCutOffTimeDay() - 1) * 7;
                        } else {
                            // This adjustment of StartAutoDeliveryTime recurs in rule 2 and in the
                            // listing loop. It writes the field, so the new value carries into
                            // later loop iterations and later calls. For date-based supply
                            // (waitTimeType 2) the offset is only raised to waitTime, never
                            // lowered.
                            if (waitTimeType == 2 && waitTime > 0) {//waitTimeType=1：供貨小時 , waitTimeType=2：指定日期,waitTime>0不是0天
                                if (waitTime > StartAutoDeliveryTime) {//超過指定出貨*天數則從指定出貨*天數開始推算
                                    StartAutoDeliveryTime = waitTime;//指定出貨*天
                                }
                            } else {
                                // Only a value of exactly 1 is reset. At 20:00 with waitTime 5, 20
                                // + 5 = 25 passes 23, so the one-day offset is dropped and the
                                // week offset alone decides the start.
                                if (StartAutoDeliveryTime == 1 && sys_hour + waitTime > 23) {
                                    //waitTimeType=1：指定小時 , waitTimeType=2：指定天數,waitTime!=0不是0小時內,sys_hour+waitTime>23：超過23點之後表示隔天出貨-->0:截單/出貨時間 1:截單/出貨下週
                                    StartAutoDeliveryTime = 0;
                                }
                            }
                            if (StartAutoDeliveryTime > 0) {//0:截單/出貨時間 1:截單/出貨下週
                                // The start index is the larger of the week offset and
                                // StartAutoDeliveryTime. A Wednesday (offset 5) with
                                // StartAutoDeliveryTime 7 starts at 7.
                                if (StartAutoDeliveryTime > weekDays) {//超過指定出貨*天數則從指定出貨*天數開始推算
                                    weekDays = StartAutoDeliveryTime;
                                }
                            }
                        }

                        // When the start index reaches day, no date is produced and dateList stays
                        // empty. A start of 5 with day 5 lists nothing; with day 7 it lists
                        // indices 5 and 6.
                        if (weekDays < day) {//剩下的天數大於前台傳進來的天數
                            for (int i = weekDays; i < day; i++) {
                                dateList.add(i == 0 ? TimeUtils.formatDate(date) :
                                        TimeUtils.getCurrentTime_Yesterday_1(date, i));
                            }
                        }
                    }
                } else if (promotion.getCutOffTimeRule() == 2) {//指定週期後
                    // Rule 2 applies the cutoff time on every day, whatever the weekday. Once past
                    // it, the first index is getCutOffTimeDay(), raised to StartAutoDeliveryTime
                    // if that is larger.
                    if (promotion.getCutOffTime() == null) {//沒有設定截單時間->直接超過截單時間
                        setAutoDatedate = false;
                    } else {//判定是否小於截單時間
                        if (promotion.getCutOffTime().hour == sys_hour) {//判斷小時是否等於
                            setAutoDatedate = sys_minute < promotion.getCutOffTime().minute;
                        } else {//不等於則判斷小時是否小於
                            setAutoDatedate = sys_hour < promotion.getCutOffTime().hour;
                        }
                    }
                    if (!setAutoDatedate) {
                        int cutoffDay = promotion.getCutOffTimeDay();
                        if (waitTimeType == 2 && waitTime > 0) {//waitTimeType=1：供貨小時 , waitTimeType=2：指定日期,waitTime>0不是0天
                            if (waitTime > StartAutoDeliveryTime) {//超過指定出貨*天數則從指定出貨*天數開始推算
                                StartAutoDeliveryTime = waitTime;//指定出貨*天
                            }
                        } else {
                            if (StartAutoDeliveryTime == 1 && sys_hour + waitTime > 23) {
                                //waitTimeType=1：指定小時 , waitTimeType=2：指定天數,waitTime!=0不是0小時內,sys_hour+waitTime>23：超過23點之後表示隔天出貨-->0:截單/出貨時間 1:截單/出貨下週
                                StartAutoDeliveryTime = 0;
                            }
                        }
                        if (StartAutoDeliveryTime > 0) {//0:截單/出貨時間 1:截單/出貨下週
                            if (StartAutoDeliveryTime > promotion.getCutOffTimeDay()) {//超過指定出貨*天數則從指定出貨*天數開始推算
                                cutoffDay = StartAutoDeliveryTime;
                            }
                        }
                        // With getCutOffTimeDay() 2, StartAutoDeliveryTime 0 and day 5, indices 2,
                        // 3 and 4 are listed.
                        if (cutoffDay < day) {
                            for (int i = cutoffDay; i < day; i++) {
                                dateList.add(i == 0 ? TimeUtils.formatDate(date) :
                                        TimeUtils.getCurrentTime_Yesterday_1(date, i));
                            }
                        }
                    }
                } else if (promotion.getCutOffTimeRule() == 3) {//指定日期後
                    if (promotion.getCutOffTimeDay() > 0) {
                        // Calendar.MONTH is zero-based, so adding 1 hands getMonthOfDay a month in
                        // 1..12.
                        int TotalDay = getMonthOfDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);//當前月份天數
                        int thisday = c.get(Calendar.DATE);//當前日期
                        MyLog.e("Total_day", "=======" + TotalDay);
                        MyLog.e("this_day", "=======" + thisday);
                        // Days left after today: in a 30-day month on the 27th this gives 3. The
                        // cutoff clock time is checked only when this equals getCutOffTimeDay().
                        // More days left counts as before the cutoff; fewer counts as past it.
                        TotalDay = TotalDay - thisday;//當月剩下幾天
                        if (TotalDay == promotion.getCutOffTimeDay()) {//當月剩下幾天=距離當月最後一天的天數
                            //判斷當前截單時間小時
                            if (promotion.getCutOffTime() == null) {//沒有設定截單時間->直接超過截單時間
                                setAutoDatedate = false;
                            } else {//判定是否小於截單時間
                                if (promotion.getCutOffTime().hour == sys_hour) {//判斷小時是否等於
                                    setAutoDatedate = sys_minute < promotion.getCutOffTime().minute;
                                } else {//不等於則判斷小時是否小於
                                    setAutoDatedate = sys_hour < promotion.getCutOffTime().hour;
                                }
                            }
                        } else if (TotalDay > promotion.getCutOffTimeDay()) {//當月剩下幾天>距離當月最後一天的天數
                            setAutoDatedate = true;
                        } else {
                            setAutoDatedate = false;//當月剩下幾天<距離當月最後一天的天數
                        }
                        if (!setAutoDatedate) {//true:時間在當天送貨截單截單時間之前, false:時間超過當天送貨截單截單時間
                            // Adds today back, so 3 days left gives 4 entries. The list starts at
                            // index 0 and day is capped at month end, the same cap used when
                            // before the cutoff, so rule 3 yields the same dates either way. The
                            // outcome still matters below, because only the before-cutoff case
                            // applies the StartAutoDeliveryTime skip.
                            TotalDay = TotalDay + 1;//當月剩下幾天再加上1
                            if (day >= TotalDay) {
                                // This overwrites the parameter day, so the code after this sees
                                // the capped value.
                                day = TotalDay;//距離當月底幾天=Total_day剩下幾天
                            }
                            for (int i = 0; i < day; i++) {
                                dateList.add(i == 0 ? TimeUtils.formatDate(date) :
                                        TimeUtils.getCurrentTime_Yesterday_1(date, i));
                            }
                        }
                    } else {
                        // Rule 3 with no positive day count lists no dates, so nothing is added to
                        // autoDatelist in this call.
                        setAutoDatedate = false;
                    }
                } else {
                    // Any rule other than 1, 2 or 3 also lists no dates.
                    setAutoDatedate = false;
                }
            }
            // Reached when the cutoff is disabled or the checks above came out before the cutoff;
            // dates are then listed from index 0. In the past-cutoff case the dates were already
            // listed above, so the two listing blocks never both run.
            if (setAutoDatedate) {//true:時間在當天送貨截單截單時間之前, false:時間超過當天送貨截單截單時間
                // Rule 3 caps the list at the end of the current month. On the 27th of a 30-day
                // month with day 7, only 4 indices are listed.
                if (promotion.isCutOffTime() && promotion.getCutOffTimeRule() == 3 && promotion.getCutOffTimeDay() > 0) {
                    Calendar a = Calendar.getInstance();
                    int TotalDay = getMonthOfDay(a.get(Calendar.YEAR), a.get(Calendar.MONTH) + 1);//當前月份天數
                    int thisday = a.get(Calendar.DATE);//當前日期
                    TotalDay = (TotalDay - thisday) + 1;
                    if (day >= TotalDay) {
                        day = TotalDay;//距離當月底幾天=Total_day剩下幾天
                    }
                    for (int i = 0; i < day; i++) {
                        dateList.add(i == 0 ? TimeUtils.formatDate(date) : TimeUtils.getCurrentTime_Yesterday_1(date, i));
                    }
                } else {//其他情況直接推算天數
                    // Without a month cap, day 3 gives today plus indices 1 and 2.
                    for (int i = 0; i < day; i++) {
                        dateList.add(i == 0 ? TimeUtils.formatDate(date) : TimeUtils.getCurrentTime_Yesterday_1(date, i));
                    }
                }
            }
            if (dateList.size() > 0) {
                for (int i = 0; i < dateList.size(); i++) {
                    boolean SDate = true;//true:日期在所有自提期間之內-->False負責卡住
                    //正常流程
                    Long stringToDate = TimeUtils.getStringToDate(dateList.get(i));
                    // A date must lie inside every range in pickupStartDates, bounds inclusive;
                    // one range that excludes it marks it unavailable. An empty pickupStartDates
                    // leaves every date available.
                    if (pickupStartDates.size() > 0) {
                        SDate = true;
                        for (int ii = 0; ii < pickupStartDates.size(); ii++) {
                            Long lowDate = pickupStartDates.get(ii).getPickupStartDate();
                            Long HighDate = pickupStartDates.get(ii).getPickupEndDate();
                            if (stringToDate < lowDate || stringToDate > HighDate) {  //時間在自提期間之外
                                SDate = false;
                            }
                        }
                        if (!SDate) {//false:日期在自提期間之外
                            // Only index 0 can be rescued, and only for hour-based supply. With
                            // waitTime 3 at 20:00, 20 + 3 = 23 meets >= 23, so today is kept even
                            // though it lies outside the ranges. This test uses >= while the
                            // StartAutoDeliveryTime resets use > 23, so exactly 23 rescues today
                            // but does not reset the offset.
                            if (i == 0) {//第一天
                                if (waitTimeType == 1) {// waitTimeType=1：供貨小時 , waitTimeType=2：指定日期
                                    if (waitTime > 0) {//waitTimeType=1：供貨小時 , waitTimeType=2：指定日期,waitTime>0不是0天
                                        Calendar a = Calendar.getInstance();
                                        int sys_hour = a.get(Calendar.HOUR_OF_DAY);//設定當前截單時間/設定當前時間/小時/24小時制
                                        if (sys_hour + waitTime >= 23) {//超過當天截單/出貨時間->允許自提
                                            SDate = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //正常流程
                    if (SDate) {//日期可自提
                        boolean show = false;//true:已依遞延天數處理
                        //正常流程
                        if (setAutoDatedate) {//true:時間在當天送貨截單截單時間之前, false:時間超過當天送貨截單截單時間
                            if (waitTimeType == 2 && waitTime > 0) {//waitTimeType=1：供貨小時 , waitTimeType=2：指定日期,waitTime>0不是0天
                                if (waitTime > StartAutoDeliveryTime) {//遞延小於供貨天數
                                    StartAutoDeliveryTime = waitTime;
                                }
                            } else {
                                Calendar a = Calendar.getInstance();
                                int sys_hour = a.get(Calendar.HOUR_OF_DAY);//設定當前截單時間/設定當前時間/小時/24小時制
                                if (StartAutoDeliveryTime == 1 && sys_hour + waitTime > 23) {
                                    //waitTimeType=1：指定小時 , waitTimeType=2：指定天數,waitTime!=0不是0小時內,sys_hour+waitTime>23：超過23點之後表示隔天出貨-->0:截單/出貨時間 1:截單/出貨下週
                                    StartAutoDeliveryTime = 0;
                                }
                            }
                            if (StartAutoDeliveryTime > 0) {//0:截單/出貨時間 1:截單/出貨下週
                                // Indices below StartAutoDeliveryTime are skipped rather than
                                // deferred, because show is still set to true and the fallback
                                // below does not add them either. With StartAutoDeliveryTime 2 and
                                // day 5, only list indices 2, 3 and 4 become entries.
                                if (i >= StartAutoDeliveryTime) {
                                    Date da = new Date();
                                    da.setTime(TimeUtils.getStringToDate(dateList.get(i)));//日期
                                    BeanPurchaseServices bean = null;
                                    // Alias is the weekday as 1 = Monday through 7 = Sunday,
                                    // matching the label. removeAutoDate and the open-hour switch
                                    // below key on it, so this switch and the one in the fallback
                                    // must stay identical. A weekday value outside 1..7 adds no
                                    // entry.
                                    switch (TimeUtils.getDayWeek_(this, dateList.get(i))) {
                                        case 1://禮拜天
                                            bean = new BeanPurchaseServices();
                                            bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Sunday) + ")");
                                            bean.setDeliveryName(dateList.get(i));
                                            bean.setAlias("7");
                                            bean.viewType = 2;
                                            autoDatelist.add(bean);//星期
                                            break;
                                        case 2://禮拜一
                                            bean = new BeanPurchaseServices();
                                            bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Monday) + ")");
                                            bean.setDeliveryName(dateList.get(i));
                                            bean.setAlias("1");
                                            bean.viewType = 2;
                                            autoDatelist.add(bean);//星期
                                            break;
                                        case 3://禮拜二
                                            bean = new BeanPurchaseServices();
                                            bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Tuesday) + ")");
                                            bean.setDeliveryName(dateList.get(i));
                                            bean.setAlias("2");
                                            bean.viewType = 2;
                                            autoDatelist.add(bean);//星期
                                            break;
                                        case 4://禮拜三
                                            bean = new BeanPurchaseServices();
                                            bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Wednesday) + ")");
                                            bean.setDeliveryName(dateList.get(i));
                                            bean.setAlias("3");
                                            bean.viewType = 2;
                                            autoDatelist.add(bean);//星期
                                            break;
                                        case 5://禮拜四
                                            bean = new BeanPurchaseServices();
                                            bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Thursday) + ")");
                                            bean.setDeliveryName(dateList.get(i));
                                            bean.setAlias("4");
                                            bean.viewType = 2;
                                            autoDatelist.add(bean);//星期
                                            break;
                                        case 6://禮拜五
                                            bean = new BeanPurchaseServices();
                                            bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Friday) + ")");
                                            bean.setDeliveryName(dateList.get(i));
                                            bean.setAlias("5");
                                            bean.viewType = 2;
                                            autoDatelist.add(bean);//星期
                                            break;
                                        case 7://禮拜六
                                            bean = new BeanPurchaseServices();
                                            bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Saturday) + ")");
                                            bean.setDeliveryName(dateList.get(i));
                                            bean.setAlias("6");
                                            bean.viewType = 2;
                                            autoDatelist.add(bean);//星期
                                            break;
                                    }
                                }
                                show = true;
                            }
                        }
                        //正常流程
                        if (!show) {
                            // Reached for every available date when StartAutoDeliveryTime is 0 or
                            // the list was built after the cutoff.
                            Date da = new Date();
                            da.setTime(TimeUtils.getStringToDate(dateList.get(i)));//日期
                            BeanPurchaseServices bean = null;
                            switch (TimeUtils.getDayWeek_(this, dateList.get(i))) {
                                case 1://禮拜天
                                    bean = new BeanPurchaseServices();
                                    bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Sunday) + ")");
                                    bean.setDeliveryName(dateList.get(i));
                                    bean.setAlias("7");
                                    bean.viewType = 2;
                                    autoDatelist.add(bean);//星期
                                    break;
                                case 2://禮拜一
                                    bean = new BeanPurchaseServices();
                                    bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Monday) + ")");
                                    bean.setDeliveryName(dateList.get(i));
                                    bean.setAlias("1");
                                    bean.viewType = 2;
                                    autoDatelist.add(bean);//星期
                                    break;
                                case 3://禮拜二
                                    bean = new BeanPurchaseServices();
                                    bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Tuesday) + ")");
                                    bean.setDeliveryName(dateList.get(i));
                                    bean.setAlias("2");
                                    bean.viewType = 2;
                                    autoDatelist.add(bean);//星期
                                    break;
                                case 4://禮拜三
                                    bean = new BeanPurchaseServices();
                                    bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Wednesday) + ")");
                                    bean.setDeliveryName(dateList.get(i));
                                    bean.setAlias("3");
                                    bean.viewType = 2;
                                    autoDatelist.add(bean);//星期
                                    break;
                                case 5://禮拜四
                                    bean = new BeanPurchaseServices();
                                    bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Thursday) + ")");
                                    bean.setDeliveryName(dateList.get(i));
                                    bean.setAlias("4");
                                    bean.viewType = 2;
                                    autoDatelist.add(bean);//星期
                                    break;
                                case 6://禮拜五
                                    bean = new BeanPurchaseServices();
                                    bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Friday) + ")");
                                    bean.setDeliveryName(dateList.get(i));
                                    bean.setAlias("5");
                                    bean.viewType = 2;
                                    autoDatelist.add(bean);//星期
                                    break;
                                case 7://禮拜六
                                    bean = new BeanPurchaseServices();
                                    bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Saturday) + ")");
                                    bean.setDeliveryName(dateList.get(i));
                                    bean.setAlias("6");
                                    bean.viewType = 2;
                                    autoDatelist.add(bean);//星期
                                    break;
                            }
                        }
                    }
                }
                MyLog.e("dateList", "=========" + dateList.size());
            }
            MyLog.e("autoDatelist", "=========" + autoDatelist.size());
            // With a null hour the method ends here. autoDatelist keeps what was added, and the
            // pickup row is neither shown nor hidden.
            if (hour != null) {//填充判斷當前時間剩餘自提時間
                // A weekday's entries go to removeAutoDate only when neither hour nor defaultlHour
                // gives that day any time. A range counts as empty only if start hour, start
                // minute, end hour and end minute are all null. A null range in hour with a
                // non-empty default range keeps the weekday. The same pattern repeats for aliases
                // 2 to 7.
                if (hour.monRange == null) {
                    if (defaultlHour != null) {
                        if (defaultlHour.monRange != null) {
                            if (defaultlHour.monRange.startTime.hour == null && defaultlHour.monRange.startTime.minute == null) {
                                if (defaultlHour.monRange.endTime.hour == null && defaultlHour.monRange.endTime.minute == null) {
                                    removeAutoDate("1");
                                }
                            }
                        } else {
                            removeAutoDate("1");
                        }
                    } else {
                        removeAutoDate("1");
                    }
                } else {//星期1自提時間
                    // A range in hour with any of its four fields set keeps the weekday without
                    // consulting defaultlHour.
                    if (hour.monRange.startTime.hour == null && hour.monRange.startTime.minute == null) {
                        if (hour.monRange.endTime.hour == null && hour.monRange.endTime.minute == null) {
                            if (defaultlHour != null) {
                                if (defaultlHour.monRange != null) {
                                    if (defaultlHour.monRange.startTime.hour == null && defaultlHour.monRange.startTime.minute == null) {
                                        if (defaultlHour.monRange.endTime.hour == null && defaultlHour.monRange.endTime.minute == null) {
                                            removeAutoDate("1");
                                        }
                                    }
                                } else {
                                    removeAutoDate("1");
                                }
                            } else {
                                removeAutoDate("1");
                            }
                        }
                    }
                }
                if (hour.tueRange == null) {
                    if (defaultlHour != null) {
                        if (defaultlHour.tueRange != null) {
                            if (defaultlHour.tueRange.startTime.hour == null && defaultlHour.tueRange.startTime.minute == null) {
                                if (defaultlHour.tueRange.endTime.hour == null && defaultlHour.tueRange.endTime.minute == null) {
                                    removeAutoDate("2");
                                }
                            }
                        } else {
                            removeAutoDate("2");
                        }
                    } else {
                        removeAutoDate("2");
                    }
                } else {//星期2自提時間
                    if (hour.tueRange.startTime.hour == null && hour.tueRange.startTime.minute == null) {
                        if (hour.tueRange.endTime.hour == null && hour.tueRange.endTime.minute == null) {
                            if (defaultlHour != null) {
                                if (defaultlHour.tueRange != null) {
                                    if (defaultlHour.tueRange.startTime.hour == null && defaultlHour.tueRange.startTime.minute == null) {
                                        if (defaultlHour.tueRange.endTime.hour == null && defaultlHour.tueRange.endTime.minute == null) {
                                            removeAutoDate("2");
                                        }
                                    }
                                } else {
                                    removeAutoDate("2");
                                }
                            } else {
                                removeAutoDate("2");
                            }
                        }
                    }
                }
                if (hour.wedRange == null) {
                    if (defaultlHour != null) {
                        if (defaultlHour.wedRange != null) {
                            if (defaultlHour.wedRange.startTime.hour == null && defaultlHour.wedRange.startTime.minute == null) {
                                if (defaultlHour.wedRange.endTime.hour == null && defaultlHour.wedRange.endTime.minute == null) {
                                    removeAutoDate("3");
                                }
                            }
                        } else {
                            removeAutoDate("3");
                        }
                    } else {
                        removeAutoDate("3");
                    }
                } else {//星期3自提時間
                    if (hour.wedRange.startTime.hour == null && hour.wedRange.startTime.minute == null) {
                        if (hour.wedRange.endTime.hour == null && hour.wedRange.endTime.minute == null) {
                            if (defaultlHour != null) {
                                if (defaultlHour.wedRange != null) {
                                    if (defaultlHour.wedRange.startTime.hour == null && defaultlHour.wedRange.startTime.minute == null) {
                                        if (defaultlHour.wedRange.endTime.hour == null && defaultlHour.wedRange.endTime.minute == null) {
                                            removeAutoDate("3");
                                        }
                                    }
                                } else {
                                    removeAutoDate("3");
                                }
                            } else {
                                removeAutoDate("3");
                            }
                        }
                    }
                }
                if (hour.thuRange == null) {
                    if (defaultlHour != null) {
                        if (defaultlHour.thuRange != null) {
                            if (defaultlHour.thuRange.startTime.hour == null && defaultlHour.thuRange.startTime.minute == null) {
                                if (defaultlHour.thuRange.endTime.hour == null && defaultlHour.thuRange.endTime.minute == null) {
                                    removeAutoDate("4");
                                }
                            }
                        } else {
                            removeAutoDate("4");
                        }
                    } else {
                        removeAutoDate("4");
                    }
                } else {//星期4自提時間
                    if (hour.thuRange.startTime.hour == null && hour.thuRange.startTime.minute == null) {
                        if (hour.thuRange.endTime.hour == null && hour.thuRange.endTime.minute == null) {
                            if (defaultlHour != null) {
                                if (defaultlHour.thuRange != null) {
                                    if (defaultlHour.thuRange.startTime.hour == null && defaultlHour.thuRange.startTime.minute == null) {
                                        if (defaultlHour.thuRange.endTime.hour == null && defaultlHour.thuRange.endTime.minute == null) {
                                            removeAutoDate("4");
                                        }
                                    }
                                } else {
                                    removeAutoDate("4");
                                }
                            } else {
                                removeAutoDate("4");
                            }
                        }
                    }
                }
                if (hour.friRange == null) {
                    if (defaultlHour != null) {
                        if (defaultlHour.friRange != null) {
                            if (defaultlHour.friRange.startTime.hour == null && defaultlHour.friRange.startTime.minute == null) {
                                if (defaultlHour.friRange.endTime.hour == null && defaultlHour.friRange.endTime.minute == null) {
                                    removeAutoDate("5");
                                }
                            }
                        } else {
                            removeAutoDate("5");
                        }
                    } else {
                        removeAutoDate("5");
                    }
                } else {//星期5自提時間
                    if (hour.friRange.startTime.hour == null && hour.friRange.startTime.minute == null) {
                        if (hour.friRange.endTime.hour == null && hour.friRange.endTime.minute == null) {
                            if (defaultlHour != null) {
                                if (defaultlHour.friRange != null) {
                                    if (defaultlHour.friRange.startTime.hour == null && defaultlHour.friRange.startTime.minute == null) {
                                        if (defaultlHour.friRange.endTime.hour == null && defaultlHour.friRange.endTime.minute == null) {
                                            removeAutoDate("5");
                                        }
                                    }
                                } else {
                                    removeAutoDate("5");
                                }
                            } else {
                                removeAutoDate("5");
                            }
                        }
                    }
                }
                if (hour.satRange == null) {
                    if (defaultlHour != null) {
                        if (defaultlHour.satRange != null) {
                            if (defaultlHour.satRange.startTime.hour == null && defaultlHour.satRange.startTime.minute == null) {
                                if (defaultlHour.satRange.endTime.hour == null && defaultlHour.satRange.endTime.minute == null) {
                                    removeAutoDate("6");
                                }
                            }
                        } else {
                            removeAutoDate("6");
                        }
                    } else {
                        removeAutoDate("6");
                    }
                } else {//星期6自提時間
                    if (hour.satRange.startTime.hour == null && hour.satRange.startTime.minute == null) {
                        if (hour.satRange.endTime.hour == null && hour.satRange.endTime.minute == null) {
                            if (defaultlHour != null) {
                                if (defaultlHour.satRange != null) {
                                    if (defaultlHour.satRange.startTime.hour == null && defaultlHour.satRange.startTime.minute == null) {
                                        if (defaultlHour.satRange.endTime.hour == null && defaultlHour.satRange.endTime.minute == null) {
                                            removeAutoDate("6");
                                        }
                                    }
                                } else {
                                    removeAutoDate("6");
                                }
                            } else {
                                removeAutoDate("6");
                            }
                        }
                    }
                }
                if (hour.sunRange == null) {
                    if (defaultlHour != null) {
                        if (defaultlHour.sunRange != null) {
                            if (defaultlHour.sunRange.startTime.hour == null && defaultlHour.sunRange.startTime.minute == null) {
                                if (defaultlHour.sunRange.endTime.hour == null && defaultlHour.sunRange.endTime.minute == null) {
                                    removeAutoDate("7");
                                }
                            }
                        } else {
                            removeAutoDate("7");
                        }
                    } else {
                        removeAutoDate("7");
                    }
                } else {//星期日自提時間
                    if (hour.sunRange.startTime.hour == null && hour.sunRange.startTime.minute == null) {
                        if (hour.sunRange.endTime.hour == null && hour.sunRange.endTime.minute == null) {
                            if (defaultlHour != null) {
                                if (defaultlHour.sunRange != null) {
                                    if (defaultlHour.sunRange.startTime.hour == null && defaultlHour.sunRange.startTime.minute == null) {
                                        if (defaultlHour.sunRange.endTime.hour == null && defaultlHour.sunRange.endTime.minute == null) {
                                            removeAutoDate("7");
                                        }
                                    }
                                } else {
                                    removeAutoDate("7");
                                }
                            } else {
                                removeAutoDate("7");
                            }
                        }
                    }
                }
                Date da = new Date();
                da.setTime(System.currentTimeMillis());
                // Only the entry for today's date is checked against the clock; entries for other
                // dates are kept as they are. Today stays while the current time is strictly
                // before that weekday's end time: with end 18:00, 17:59 keeps it and 18:00 drops
                // it.
                if (autoDatelist.size() > 0) {//判斷今天自提時間
                    List<BeanPurchaseServices> list = new ArrayList<>();
                    for (int i = 0; i < autoDatelist.size(); i++) {
                        if (TimeUtils.formatDate(da).equals(autoDatelist.get(i).getDeliveryName())) {
                            Calendar a = Calendar.getInstance();
                            int time_hour = a.get(Calendar.HOUR_OF_DAY);
                            int time_minute = a.get(Calendar.MINUTE);
                            MyLog.e("hour", "==自提當前小時======" + time_hour);
                            MyLog.e("minute", "==自提當前分鐘======" + time_minute);
                            boolean isOkDate = false;
                            switch (autoDatelist.get(i).getAlias()) {
                                case "1":
                                    // When hour has no range for this weekday, today's entry is
                                    // dropped without looking at defaultlHour. The default's end
                                    // time is tried only when hour has a range whose end time is
                                    // missing or already passed.
                                    if (hour.monRange != null) {
                                        if (hour.monRange.endTime.hour != null && hour.monRange.endTime.minute != null) {
                                            if (time_hour < hour.monRange.endTime.hour || (time_hour == hour.monRange.endTime.hour && time_minute < hour.monRange.endTime.minute)) {
                                                isOkDate = true;
                                                list.add(autoDatelist.get(i));
                                            }
                                        }
                                        // isOkDate stops the default check from adding today's
                                        // entry a second time.
                                        if (!isOkDate) {
                                            if (defaultlHour != null) {
                                                if (defaultlHour.monRange != null && defaultlHour.monRange.endTime.hour != null && defaultlHour.monRange.endTime.minute != null) {
                                                    if (time_hour < defaultlHour.monRange.endTime.hour || (time_hour == defaultlHour.monRange.endTime.hour && time_minute < defaultlHour.monRange.endTime.minute)) {
                                                        isOkDate = true;
                                                        list.add(autoDatelist.get(i));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "2":
                                    if (hour.tueRange != null) {
                                        if (hour.tueRange.endTime.hour != null && hour.tueRange.endTime.minute != null) {
                                            if (time_hour < hour.tueRange.endTime.hour || (time_hour == hour.tueRange.endTime.hour && time_minute < hour.tueRange.endTime.minute)) {
                                                isOkDate = true;
                                                list.add(autoDatelist.get(i));
                                            }
                                        }
                                        if (!isOkDate) {
                                            if (defaultlHour != null) {
                                                if (defaultlHour.tueRange != null && defaultlHour.tueRange.endTime.hour != null && defaultlHour.tueRange.endTime.minute != null) {
                                                    if (time_hour < defaultlHour.tueRange.endTime.hour || (time_hour == defaultlHour.tueRange.endTime.hour && time_minute < defaultlHour.tueRange.endTime.minute)) {
                                                        isOkDate = true;
                                                        list.add(autoDatelist.get(i));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "3":
                                    if (hour.wedRange != null) {
                                        if (hour.wedRange.endTime.hour != null && hour.wedRange.endTime.minute != null) {
                                            if (time_hour < hour.wedRange.endTime.hour || (time_hour == hour.wedRange.endTime.hour && time_minute < hour.wedRange.endTime.minute)) {
                                                isOkDate = true;
                                                list.add(autoDatelist.get(i));
                                            }
                                        }
                                        if (!isOkDate) {
                                            if (defaultlHour != null) {
                                                if (defaultlHour.wedRange != null && defaultlHour.wedRange.endTime.hour != null && defaultlHour.wedRange.endTime.minute != null) {
                                                    if (time_hour < defaultlHour.wedRange.endTime.hour || (time_hour == defaultlHour.wedRange.endTime.hour && time_minute < defaultlHour.wedRange.endTime.minute)) {
                                                        isOkDate = true;
                                                        list.add(autoDatelist.get(i));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "4":
                                    if (hour.thuRange != null) {
                                        if (hour.thuRange.endTime.hour != null && hour.thuRange.endTime.minute != null) {
                                            if (time_hour < hour.thuRange.endTime.hour || (time_hour == hour.thuRange.endTime.hour && time_minute < hour.thuRange.endTime.minute)) {
                                                isOkDate = true;
                                                list.add(autoDatelist.get(i));
                                            }
                                        }
                                        if (!isOkDate) {
                                            if (defaultlHour != null) {
                                                if (defaultlHour.thuRange != null && defaultlHour.thuRange.endTime.hour != null && defaultlHour.thuRange.endTime.minute != null) {
                                                    if (time_hour < defaultlHour.thuRange.endTime.hour || (time_hour == defaultlHour.thuRange.endTime.hour && time_minute < defaultlHour.thuRange.endTime.minute)) {
                                                        isOkDate = true;
                                                        list.add(autoDatelist.get(i));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "5":
                                    if (hour.friRange != null) {
                                        if (hour.friRange.endTime.hour != null && hour.friRange.endTime.minute != null) {
                                            if (time_hour < hour.friRange.endTime.hour || (time_hour == hour.friRange.endTime.hour && time_minute < hour.friRange.endTime.minute)) {
                                                isOkDate = true;
                                                list.add(autoDatelist.get(i));
                                            }
                                        }
                                        if (!isOkDate) {
                                            if (defaultlHour != null) {
                                                if (defaultlHour.friRange != null && defaultlHour.friRange.endTime.hour != null && defaultlHour.friRange.endTime.minute != null) {
                                                    if (time_hour < defaultlHour.friRange.endTime.hour || (time_hour == defaultlHour.friRange.endTime.hour && time_minute < defaultlHour.friRange.endTime.minute)) {
                                                        isOkDate = true;
                                                        list.add(autoDatelist.get(i));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "6":
                                    if (hour.satRange != null) {
                                        if (hour.satRange.endTime.hour != null && hour.satRange.endTime.minute != null) {
                                            if (time_hour < hour.satRange.endTime.hour || (time_hour == hour.satRange.endTime.hour && time_minute < hour.satRange.endTime.minute)) {
                                                isOkDate = true;
                                                list.add(autoDatelist.get(i));
                                            }
                                        }
                                        if (!isOkDate) {
                                            if (defaultlHour != null) {
                                                if (defaultlHour.satRange != null && defaultlHour.satRange.endTime.hour != null && defaultlHour.satRange.endTime.minute != null) {
                                                    if (time_hour < defaultlHour.satRange.endTime.hour || (time_hour == defaultlHour.satRange.endTime.hour && time_minute < defaultlHour.satRange.endTime.minute)) {
                                                        isOkDate = true;
                                                        list.add(autoDatelist.get(i));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "7":
                                    if (hour.sunRange != null) {
                                        if (hour.sunRange.endTime.hour != null && hour.sunRange.endTime.minute != null) {
                                            if (time_hour < hour.sunRange.endTime.hour || (time_hour == hour.sunRange.endTime.hour && time_minute < hour.sunRange.endTime.minute)) {
                                                isOkDate = true;
                                                list.add(autoDatelist.get(i));
                                            }
                                        }
                                        if (!isOkDate) {
                                            if (defaultlHour != null) {
                                                if (defaultlHour.sunRange != null && defaultlHour.sunRange.endTime.hour != null && defaultlHour.sunRange.endTime.minute != null) {
                                                    if (time_hour < defaultlHour.sunRange.endTime.hour || (time_hour == defaultlHour.sunRange.endTime.hour && time_minute < defaultlHour.sunRange.endTime.minute)) {
                                                        isOkDate = true;
                                                        list.add(autoDatelist.get(i));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                            }
                        } else {
                            list.add(autoDatelist.get(i));
                        }
                    }
                    // The filtered list replaces autoDatelist; when nothing survives, autoDatelist
                    // stays empty.
                    autoDatelist.clear();
                    if (list.size() > 0) {
                        autoDatelist.clear();
                        autoDatelist.addAll(list);
                        makeOrder_rl_auto_date.setVisibility(View.VISIBLE);
                        HourName = "";
                        for (int i = 0; i < autoDatelist.size(); i++) {
                            // Each entry gets defaultlHour wrapped as the only
                            // BeanPorcelainsGroups in its multi open-hour list, and hour as its
                            // own open hour.
                            if (defaultlHour != null) {
                                List<BeanPorcelainsGroups> origin = new ArrayList<>();
                                BeanPorcelainsGroups bean = new BeanPorcelainsGroups();
                                bean.setOpenHour(defaultlHour);
                                origin.add(bean);
                                autoDatelist.get(i).setOpenHourMuiltes(origin);
                            }
                            autoDatelist.get(i).setOpenHour(hour);
                            // Only entries whose isSelect() is true are joined, comma-separated.
                            // Two selected entries give "A,B", and none leaves the text empty.
                            if (autoDatelist.get(i).isSelect()) {
                                HourName = HourName.equals("") ? autoDatelist.get(i).getName() : HourName + "," + autoDatelist.get(i).getName();
                            }
                        }
                        makeOrder_auto_date_tv.setText(HourName);
                        return;
                    } else if (isAuto)
                        showAlertDialog("無自提時間服務");//true:自提
                    else
                        return;
                } else if (isAuto)
                    showAlertDialog("今日暫無自提時間");//true:自提
                else
                    return;
                // Reached only when isAuto is true and no pickup date is left. After the dialog,
                // the pickup row is hidden and the order type and payment rows are disabled and
                // greyed. When isAuto is false the method returns without changing the screen.
                makeOrder_rl_auto_date.setVisibility(View.GONE);

                order_type_layout.setEnabled(false);
                order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
                order_pay_layout.setEnabled(false);
                return;
            }
        }
    }

}

package com.lannoro.yp.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.HoursAdapter;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.Time;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.TimeUtils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Order screen. The fields after the 自提 marker hold the self-pickup time picker's state, which
 * setAutoHours rebuilds for one date entry at a time.
 */
public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces {


    @BindView(com.lannoro.yp.R.id.makeOrder_auto_date_tv)
    TextView makeOrder_auto_date_tv;

    private PurchaseForm mPurchaseForm = new PurchaseForm();

    private RollerDialog distributionDialog;
//============================= 自提 ===================================

    private OpenHour openHour;
    private List<BeanPurchaseServices> autoDatelist = new ArrayList<>();

    /**
     * Only waitTimeType 1 shifts today's slots, and waitTime is then counted in whole hours.
     */
    private int waitTimeType, waitTime;
    private int autoDeliveryMethodInterval = 0;
    private int startAutoDistributionTime = 0;
    private String HourName = "";
    private int index_distribution = 0;
    private List<Boolean> status_list = new ArrayList<>();
    private List<String> Range = new ArrayList<>();
    private int day = 0;
    /**
     * Index of the selected slot within the current date's slot list.
     */
    private int index_day = 0;
    private int startNumber = 0;
    private int endNumber = 24;
    private int startMinute = 0, minute = 0;
    /**
     * A value of -1 means today's slots were not moved to the current hour.
     */
    private int This_hour = -1;

    /**
     * Rebuilds the pickup slots for the date entry at postion and binds them to
     * autoDate_recyclerView. postion must be a valid index into autoDatelist. A date with no slots
     * is removed, and the method runs again on the new first entry.
     */
    public void setAutoHours(PrivilegeAdapter adapter, RecyclerView autoDate_recyclerView, int postion) {
        // Reset so slots from an earlier date don't carry into this one. startNumber 0 and
        // endNumber 24 are the whole-day defaults.
        status_list.clear();
        Range.clear();
        startNumber = 0;
        endNumber = 24;
        startMinute = 0;

        OpenHour mOpenHourMuiltes = null;
        //當有自提時間 顯示自提時間
        if (autoDatelist.get(postion).getOpenHourMuiltes().size() > 0) {
            mOpenHourMuiltes = ((BeanPorcelainsGroups) autoDatelist.get(postion).getOpenHourMuiltes().get(0)).getOpenHour();
            MyLog.e("mOpenHourMuiltes", "===自提時間====" + mOpenHourMuiltes.HourMuiltesEncoding());
        }


        // The alias must be "1" to "7", matching monRange to sunRange. A null alias makes the
        // String switch throw NullPointerException. Any other alias, or a missing range, sets no
        // hours and leaves day at its value from the previous call.
        switch (autoDatelist.get(postion).getAlias()) {
            case "1":
                //時間打開

                if (autoDatelist.get(postion).getOpenHour() != null && autoDatelist.get(postion).getOpenHour().monRange != null) {
                    day = 1;
                    setHour(autoDatelist.get(postion).getOpenHour().monRange);

                    if (autoDatelist.get(postion).getOpenHour().monRange != null && autoDatelist.get(postion).getOpenHour().monRange.startTime.minute != null) {
                        startMinute = autoDatelist.get(postion).getOpenHour().monRange.startTime.minute;
                    }

                }
                break;
            case "2":
                //時間打開
                if (autoDatelist.get(postion).getOpenHour() != null && autoDatelist.get(postion).getOpenHour().tueRange != null) {
                    //時間打開
                    day = 2;
                    setHour(autoDatelist.get(postion).getOpenHour().tueRange);
                    if (autoDatelist.get(postion).getOpenHour().tueRange != null && autoDatelist.get(postion).getOpenHour().tueRange.startTime.minute != null) {
                        startMinute = autoDatelist.get(postion).getOpenHour().tueRange.startTime.minute;
                    }

                }

                break;
            case "3":
                //時間打開
                if (autoDatelist.get(postion).getOpenHour() != null && autoDatelist.get(postion).getOpenHour().wedRange != null) {
                    //時間打開
                    day = 3;
                    setHour(autoDatelist.get(postion).getOpenHour().wedRange);
                    if (autoDatelist.get(postion).getOpenHour().wedRange != null && autoDatelist.get(postion).getOpenHour().wedRange.startTime.minute != null) {
                        startMinute = autoDatelist.get(postion).getOpenHour().wedRange.startTime.minute;
                    }


                }
                break;
            case "4":
                //時間打開
                if (autoDatelist.get(postion).getOpenHour() != null && autoDatelist.get(postion).getOpenHour().thuRange != null) {
                    //時間打開
                    day = 4;
                    setHour(autoDatelist.get(postion).getOpenHour().thuRange);
                    if (autoDatelist.get(postion).getOpenHour().thuRange != null && autoDatelist.get(postion).getOpenHour().thuRange.startTime.minute != null) {
                        startMinute = autoDatelist.get(postion).getOpenHour().thuRange.startTime.minute;
                    }

                }
                break;
            case "5":
                //時間打開
                if (autoDatelist.get(postion).getOpenHour() != null && autoDatelist.get(postion).getOpenHour().friRange != null) {
                    //時間打開
                    day = 5;
                    setHour(autoDatelist.get(postion).getOpenHour().friRange);
                    if (autoDatelist.get(postion).getOpenHour().friRange != null && autoDatelist.get(postion).getOpenHour().friRange.startTime.minute != null) {
                        startMinute = autoDatelist.get(postion).getOpenHour().friRange.startTime.minute;
                    }

                }
                break;
            case "6":
                //時間打開
                if (autoDatelist.get(postion).getOpenHour() != null && autoDatelist.get(postion).getOpenHour().satRange != null) {
                    //時間打開
                    day = 6;
                    setHour(autoDatelist.get(postion).getOpenHour().satRange);
                    if (autoDatelist.get(postion).getOpenHour().satRange != null && autoDatelist.get(postion).getOpenHour().satRange.startTime.minute != null) {
                        startMinute = autoDatelist.get(postion).getOpenHour().satRange.startTime.minute;
                    }

                }
                break;
            case "7":
                //時間打開
                if (autoDatelist.get(postion).getOpenHour() != null && autoDatelist.get(postion).getOpenHour().sunRange != null) {
                    //時間打開
                    day = 7;
                    setHour(autoDatelist.get(postion).getOpenHour().sunRange);
                    if (autoDatelist.get(postion).getOpenHour().sunRange != null && autoDatelist.get(postion).getOpenHour().sunRange.startTime.minute != null) {
                        startMinute = autoDatelist.get(postion).getOpenHour().sunRange.startTime.minute;
                    }

                }
                break;

        }
        Date today = new Date();
        today.setTime(System.currentTimeMillis());


        int setTemp = startNumber;
        //如果為目前的時間=================================
        MyLog.e("ThisDay", "========" + TimeUtils.formatDate(today));
        MyLog.e("getDeliveryName", "========" + autoDatelist.get(postion).getDeliveryName());
        minute = 0;
        This_hour = -1;

        // ( 取貨時間 ) + (取貨排隊時間)
        boolean isReduce = false;
        //超過24小時的排隊小時數
        int Hint_Hour = 0;

        // Only a date entry whose delivery name equals today's formatted date is trimmed to the
        // current time. Other dates start at startNumber.
        if (TimeUtils.formatDate(today).equals(autoDatelist.get(postion).getDeliveryName())) {

            Calendar calendar = Calendar.getInstance();
            This_hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            MyLog.e("hour", "==當前小時======" + This_hour);
            MyLog.e("minute", "==當前小時======" + minute);

            //下單時候的取貨排隊資訊
            if (waitTimeType == 1) {

                if (waitTime > 0) {

                    // The wait runs past the last hour of the day. The overflow is carried to the
                    // next date as Hint_Hour, and today's slots start at 23. Example: now 20 with
                    // waitTime 6 gives Hint_Hour 2. Now 20 with waitTime 4 gives 24 > 23 but
                    // Hint_Hour 0.
                    if (This_hour + waitTime > 23) {

                        //24小時以上 提示正排順時
                        Hint_Hour = (This_hour + waitTime) - 24;
                        This_hour = 23;

                    } else {

                        //起始自提時間換算成分鐘
                        int Temp_minute = 0;
                        // startAutoDistributionTime counts quarter hours, so n maps to 15*n
                        // minutes for n from 1 to 16 (1 gives 15, 16 gives 240). Any other value
                        // leaves Temp_minute at 0, so any positive wait then shifts the hour.
                        switch (startAutoDistributionTime) {
                            case 1:
                                Temp_minute = 15;
                                break;
                            case 2:
                                Temp_minute = 30;
                                break;
                            case 3:
                                Temp_minute = 45;
                                break;
                            case 4:
                                Temp_minute = 60;
                                break;
                            case 5:
                                Temp_minute = 75;
                                break;
                            case 6:
                                Temp_minute = 90;
                                break;
                            case 7:
                                Temp_minute = 105;
                                break;
                            case 8:
                                Temp_minute = 120;
                                break;
                            case 9:
                                Temp_minute = 135;
                                break;
                            case 10:
                                Temp_minute = 150;
                                break;
                            case 11:
                                Temp_minute = 165;
                                break;
                            case 12:
                                Temp_minute = 180;
                                break;
                            case 13:
                                Temp_minute = 195;
                                break;
                            case 14:
                                Temp_minute = 210;
                                break;
                            case 15:
                                Temp_minute = 225;
                                break;
                            case 16:
                                Temp_minute = 240;
                                break;
                        }


                        //目前小時+如果 下單時候的取貨排隊資訊 則表示要顯示 下一個時段 00:00~xx:00
                        if ((waitTime * 60) > Temp_minute) {

                            This_hour = This_hour + waitTime;
                            isReduce = true;
                            MyLog.e("This_hour", "==取貨時間後======" + This_hour);
                        }


                    }
                }
            }

            // Start from the current hour, shifted or not, only when it is at or after the range
            // start. An equal hour counts only once the clock minute reaches startMinute.
            // Otherwise This_hour becomes -1 and slots start from startNumber. The minute compared
            // is always the real clock minute, even after the hour was shifted or clamped.
            if (This_hour > setTemp || (This_hour == setTemp && minute >= startMinute)) {
                setTemp = This_hour;
            } else {
                This_hour = -1;
            }


        }


        // Slot length in minutes: interval 0, 1 and 2 give 15, 30 and 45. Any other value gives
        // 60.
        int timeMinute = 60;

        switch (autoDeliveryMethodInterval) {
            case 0:
                timeMinute = 15;
                break;
            case 1:
                timeMinute = 30;
                break;
            case 2:
                timeMinute = 45;
                break;

        }


        MyLog.e("間隔", "=====" + timeMinute);
        MyLog.e("postion", "==postion===" + setTemp);
        // The last argument is 1 only when the wait moved today's start hour.
        setAutoThirty(setTemp, timeMinute, 1, isReduce ? 1 : 0);


        // The second open-hour set gets its own pass. It resets startNumber and endNumber, setting
        // endNumber to 0 rather than 24. When its range has no start minute, it keeps startMinute
        // from the first pass. It also keeps day from the first pass.
        if (mOpenHourMuiltes != null) {
            //時間打開

            This_hour = -1;
            minute = 0;
            startNumber = 0;
            endNumber = 0;


            switch (autoDatelist.get(postion).getAlias()) {
                case "1":
                    //時間打開

                    if (mOpenHourMuiltes.monRange != null) {
                        setHour(mOpenHourMuiltes.monRange);
                        if (mOpenHourMuiltes.monRange != null && mOpenHourMuiltes.monRange.startTime.minute != null) {
                            startMinute = mOpenHourMuiltes.monRange.startTime.minute;
                        }

                    }
                    break;
                case "2":
                    //時間打開
                    if (mOpenHourMuiltes.tueRange != null) {
                        //時間打開
                        setHour(mOpenHourMuiltes.tueRange);
                        if (mOpenHourMuiltes.tueRange != null && mOpenHourMuiltes.tueRange.startTime.minute != null) {
                            startMinute = mOpenHourMuiltes.tueRange.startTime.minute;
                        }

                    }

                    break;
                case "3":
                    //時間打開
                    if (mOpenHourMuiltes.wedRange != null) {
                        //時間打開
                        setHour(mOpenHourMuiltes.wedRange);
                        if (mOpenHourMuiltes.wedRange != null && mOpenHourMuiltes.wedRange.startTime.minute != null) {
                            startMinute = mOpenHourMuiltes.wedRange.startTime.minute;
                        }


                    }
                    break;
                case "4":
                    //時間打開
                    if (mOpenHourMuiltes.thuRange != null) {
                        //時間打開
                        setHour(mOpenHourMuiltes.thuRange);
                        if (mOpenHourMuiltes.thuRange != null && mOpenHourMuiltes.thuRange.startTime.minute != null) {
                            startMinute = mOpenHourMuiltes.thuRange.startTime.minute;
                        }

                    }
                    break;
                case "5":
                    //時間打開
                    if (mOpenHourMuiltes.friRange != null) {
                        //時間打開
                        setHour(mOpenHourMuiltes.friRange);
                        if (mOpenHourMuiltes.friRange != null && mOpenHourMuiltes.friRange.startTime.minute != null) {
                            startMinute = mOpenHourMuiltes.friRange.startTime.minute;
                        }

                    }
                    break;
                case "6":
                    //時間打開
                    if (mOpenHourMuiltes.satRange != null) {
                        //時間打開
                        setHour(mOpenHourMuiltes.satRange);
                        if (mOpenHourMuiltes.satRange != null && mOpenHourMuiltes.satRange.startTime.minute != null) {
                            startMinute = mOpenHourMuiltes.satRange.startTime.minute;
                        }

                    }
                    break;
                case "7":
                    //時間打開
                    if (mOpenHourMuiltes.sunRange != null) {
                        //時間打開
                        setHour(mOpenHourMuiltes.sunRange);
                        if (mOpenHourMuiltes.sunRange != null && mOpenHourMuiltes.sunRange.startTime.minute != null) {
                            startMinute = mOpenHourMuiltes.sunRange.startTime.minute;
                        }

                    }
                    break;

            }

            // This pass compares the raw clock hour with no wait-time shift, but it reuses
            // isReduce from the first pass.
            int setTemp2 = startNumber;
            //如果為目前的時間=================================
            if (TimeUtils.formatDate(today).equals(autoDatelist.get(postion).getDeliveryName())) {

                Calendar calendar = Calendar.getInstance();
                This_hour = calendar.get(Calendar.HOUR_OF_DAY);
                minute = calendar.get(Calendar.MINUTE);

                if (This_hour > startNumber || (This_hour == startNumber && minute >= startMinute)) {
                    setTemp2 = This_hour;
                } else {

                    This_hour = -1;
                }

            }
            setAutoThirty(setTemp2, timeMinute, 1, isReduce ? 1 : 0);
        }


        if (Range.size() > 0) {

            List<String> Temp = new ArrayList<>();
            List<Boolean> status = new ArrayList<>();

            for (int j = 0; j < Range.size(); j++) {
                //==================================將自提時間超過取貨 排除
                if (autoDatelist.get(postion).getWaitTime() > 0) {
                    // Each slot string must start with a numeric hour before the first colon, and
                    // the text after that colon must parse as an int, or Integer.valueOf throws
                    // NumberFormatException.
                    String[] spos = Range.get(j).split(":");
                    if (spos.length > 0) {


                        int setStartTimeH = Integer.valueOf(spos[0]);
                        int setStartTimeM = Integer.valueOf(spos[1]);
                        if (setStartTimeH > autoDatelist.get(postion).getWaitTime() || setStartTimeH == autoDatelist.get(postion).getWaitTime() ) {
                            Temp.add(Range.get(j));
                            status.add(false);
                        }

                    }

                    MyLog.e("waitTime2", "==autoDatelist===" + autoDatelist.get(postion).getWaitTime());
                    MyLog.e("getMinute", "==autoDatelist===" + autoDatelist.get(postion).getMinute());

                }

                // status_list must be at least as long as Range here, or set throws
                // IndexOutOfBoundsException. Whatever fills Range must fill status_list to match.
                if (index_day == j) {
                    status_list.set(j, true);
                } else {
                    status_list.set(j, false);
                }

            }


            // A non-empty filter result replaces both lists, and its first slot becomes selected.
            // When nothing survives, or no wait time applies, the full list and the selection at
            // index_day stay as they are.
            if (Temp.size() > 0) {

                index_day = 0;
                Range.clear();
                status_list.clear();

                Range.addAll(Temp);
                status_list.addAll(status);
                status_list.set(0, true);
            }
            HoursAdapter hoursAdapter = new HoursAdapter(this, Range, status_list, 0);

            hoursAdapter.setOnItemClickLitener(new HoursAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {

                    // postion is the date entry captured from the outer call, and position is the
                    // tapped slot. index_distribution and index_day record them.
                    for (int i = 0; i < status_list.size(); ++i) {
                        if (i == position) {
                            // A new OpenHour is built on each tap. Only the range for the current
                            // day is filled, and fullDay is set false.
                            openHour = new OpenHour();
                            index_distribution = postion;
                            index_day = position;//每天的時間位置
                            status_list.set(i, true);//選擇的時段打開

                            // A slot written "H:M-H:M" gives both ends. A slot without "-" lasts
                            // until the next whole hour: "9:30" becomes 9:30 to 10:00, and "23:00"
                            // ends at hour 24.
                            if (Range.get(position).indexOf("-") != -1) {
                                int Start_Hour = 0;
                                int Start_minute = 0;
                                int End_Hour = 0;
                                int End_minute = 0;
                                String[] positionName = Range.get(position).split("-");

                                if (positionName[0].indexOf(":") != -1) {
                                    String[] spos = positionName[0].split(":");
                                    Start_Hour = Integer.valueOf(spos[0]);
                                    Start_minute = Integer.valueOf(spos[1]);
                                }
                                if (positionName[1].indexOf(":") != -1) {
                                    String[] spos = positionName[1].split(":");
                                    End_Hour = Integer.valueOf(spos[0]);
                                    End_minute = Integer.valueOf(spos[1]);
                                }

                                if (positionName.length > 0) {
                                    switch (day) {
                                        case 1:
                                            openHour.monRange = new TimeRange();
                                            openHour.monRange.startTime = new Time();
                                            openHour.monRange.endTime = new Time();
                                            openHour.monRange.startTime.hour = Start_Hour;
                                            openHour.monRange.startTime.minute = Start_minute;
                                            openHour.monRange.endTime.hour = End_Hour;
                                            openHour.monRange.endTime.minute = End_minute;
                                            break;
                                        case 2:
                                            openHour.tueRange = new TimeRange();
                                            openHour.tueRange.startTime = new Time();
                                            openHour.tueRange.endTime = new Time();
                                            openHour.tueRange.startTime.hour = Start_Hour;
                                            openHour.tueRange.startTime.minute = Start_minute;
                                            openHour.tueRange.endTime.hour = End_Hour;
                                            openHour.tueRange.endTime.minute = End_minute;
                                            break;
                                        case 3:
                                            openHour.wedRange = new TimeRange();
                                            openHour.wedRange.startTime = new Time();
                                            openHour.wedRange.endTime = new Time();
                                            openHour.wedRange.startTime.hour = Start_Hour;
                                            openHour.wedRange.startTime.minute = Start_minute;
                                            openHour.wedRange.endTime.hour = End_Hour;
                                            openHour.wedRange.endTime.minute = End_minute;
                                            break;
                                        case 4:
                                            openHour.thuRange = new TimeRange();
                                            openHour.thuRange.startTime = new Time();
                                            openHour.thuRange.endTime = new Time();
                                            openHour.thuRange.startTime.hour = Start_Hour;
                                            openHour.thuRange.startTime.minute = Start_minute;
                                            openHour.thuRange.endTime.hour = End_Hour;
                                            openHour.thuRange.endTime.minute = End_minute;
                                            break;
                                        case 5:
                                            openHour.friRange = new TimeRange();
                                            openHour.friRange.startTime = new Time();
                                            openHour.friRange.endTime = new Time();
                                            openHour.friRange.startTime.hour = Start_Hour;
                                            openHour.friRange.startTime.minute = Start_minute;
                                            openHour.friRange.endTime.hour = End_Hour;
                                            openHour.friRange.endTime.minute = End_minute;
                                            break;
                                        case 6:
                                            openHour.satRange = new TimeRange();
                                            openHour.satRange.startTime = new Time();
                                            openHour.satRange.endTime = new Time();
                                            openHour.satRange.startTime.hour = Start_Hour;
                                            openHour.satRange.startTime.minute = Start_minute;
                                            openHour.satRange.endTime.hour = End_Hour;
                                            openHour.satRange.endTime.minute = End_minute;
                                            break;
                                        case 7:
                                            openHour.sunRange = new TimeRange();
                                            openHour.sunRange.startTime = new Time();
                                            openHour.sunRange.endTime = new Time();
                                            openHour.sunRange.startTime.hour = Start_Hour;
                                            openHour.sunRange.startTime.minute = Start_minute;
                                            openHour.sunRange.endTime.hour = End_Hour;
                                            openHour.sunRange.endTime.minute = End_minute;
                                            break;

                                    }


                                }
                            } else {
                                int Start_Hour = 0;
                                int Start_minute = 0;

                                if (Range.get(position).indexOf(":") != -1) {
                                    String[] spos = Range.get(position).split(":");
                                    Start_Hour = Integer.valueOf(spos[0]);
                                    Start_minute = Integer.valueOf(spos[1]);
                                }

                                switch (day) {
                                    case 1:
                                        openHour.monRange = new TimeRange();
                                        openHour.monRange.startTime = new Time();
                                        openHour.monRange.endTime = new Time();
                                        openHour.monRange.startTime.hour = Start_Hour;
                                        openHour.monRange.startTime.minute = Start_minute;
                                        openHour.monRange.endTime.hour = Start_Hour + 1;
                                        openHour.monRange.endTime.minute = 0;
                                        break;
                                    case 2:
                                        openHour.tueRange = new TimeRange();
                                        openHour.tueRange.startTime = new Time();
                                        openHour.tueRange.endTime = new Time();
                                        openHour.tueRange.startTime.hour = Start_Hour;
                                        openHour.tueRange.startTime.minute = Start_minute;
                                        openHour.tueRange.endTime.hour = Start_Hour + 1;
                                        openHour.tueRange.endTime.minute = 0;
                                        break;
                                    case 3:
                                        openHour.wedRange = new TimeRange();
                                        openHour.wedRange.startTime = new Time();
                                        openHour.wedRange.endTime = new Time();
                                        openHour.wedRange.startTime.hour = Start_Hour;
                                        openHour.wedRange.startTime.minute = Start_minute;
                                        openHour.wedRange.endTime.hour = Start_Hour + 1;
                                        openHour.wedRange.endTime.minute = 0;
                                        break;
                                    case 4:
                                        openHour.thuRange = new TimeRange();
                                        openHour.thuRange.startTime = new Time();
                                        openHour.thuRange.endTime = new Time();
                                        openHour.thuRange.startTime.hour = Start_Hour;
                                        openHour.thuRange.startTime.minute = Start_minute;
                                        openHour.thuRange.endTime.hour = Start_Hour + 1;
                                        openHour.thuRange.endTime.minute = 0;
                                        break;
                                    case 5:
                                        openHour.friRange = new TimeRange();
                                        openHour.friRange.startTime = new Time();
                                        openHour.friRange.endTime = new Time();
                                        openHour.friRange.startTime.hour = Start_Hour;
                                        openHour.friRange.startTime.minute = Start_minute;
                                        openHour.friRange.endTime.hour = Start_Hour + 1;
                                        openHour.friRange.endTime.minute = 0;
                                        break;
                                    case 6:
                                        openHour.satRange = new TimeRange();
                                        openHour.satRange.startTime = new Time();
                                        openHour.satRange.endTime = new Time();
                                        openHour.satRange.startTime.hour = Start_Hour;
                                        openHour.satRange.startTime.minute = Start_minute;
                                        openHour.satRange.endTime.hour = Start_Hour + 1;
                                        openHour.satRange.endTime.minute = 0;
                                        break;
                                    case 7:
                                        openHour.sunRange = new TimeRange();
                                        openHour.sunRange.startTime = new Time();
                                        openHour.sunRange.endTime = new Time();
                                        openHour.sunRange.startTime.hour = Start_Hour;
                                        openHour.sunRange.startTime.minute = Start_minute;
                                        openHour.sunRange.endTime.hour = Start_Hour + 1;
                                        openHour.sunRange.endTime.minute = 0;
                                        break;

                                }
                            }

                            openHour.fullDay = false;
                            HourName = autoDatelist.get(postion).getName() + "(" + Range.get(position) + ")";
                            mPurchaseForm.immediately = false;

                            if (TextUtils.isEmpty(HourName)) {
                                DialogUtils.showAlertDialog(MakeOrderActivity.this, "請選擇自提時間");
                            } else {
                                // distributionDialog must already exist by the time a slot is
                                // tapped.
                                distributionDialog.dismiss();
                                MyLog.e("選擇自提時間", "=====" + autoDatelist.get(postion).getDeliveryName() + " " + Range.get(position));
                                // autoTime is parsed from the date text, a space and the slot text
                                // exactly as shown in the list.
                                mPurchaseForm.autoTime = TimeUtils.getStringToDate_(autoDatelist.get(postion).getDeliveryName() + " " + Range.get(position));
                                MyLog.e("autoTime", "=====" + mPurchaseForm.autoTime);

                                //選擇自提時間 即是顯示
                                makeOrder_auto_date_tv.setText(HourName);

                            }


                        } else {
                            status_list.set(i, false);//沒有選擇的時段關閉
                        }
                    }
                    // Pushes the new selection so the highlight moves to the tapped slot.
                    hoursAdapter.initData(status_list);
                    hoursAdapter.notifyDataSetChanged();
                }
            });
            //設置Adapter
            autoDate_recyclerView.setAdapter(hoursAdapter);
        } else {

            boolean isday = false;
            // isday is true when the next entry's alias is not exactly one more than this one, so
            // carried hours pass only to the following consecutive day. Aliases must parse as
            // integers. Example: "3" then "4" differ by 1, so hours can be carried. "7" then "1"
            // give -6, so nothing is carried.
            if ((postion + 1) < autoDatelist.size()) {
                int mday = Integer.valueOf(autoDatelist.get(postion).getAlias());
                int aday = Integer.valueOf(autoDatelist.get(postion + 1).getAlias());
                if ((aday - mday) != 1) {
                    isday = true;
                }
            }

            MyLog.e("waitTime2", "=====" + Hint_Hour);

            // A date with no slots is removed before the adapter refresh, so later entries move
            // down one position.
            autoDatelist.remove(postion);
            if (adapter != null) {
                adapter.notifyChanged(autoDatelist);
            }

            if (autoDatelist.size() > 0) {
                //如果有縮小排隊餘留取貨時間===在第一個時間 其他就不會有
                if (Hint_Hour > 0 && isday == false) {
                    autoDatelist.get(0).setWaitTime(Hint_Hour);//加上餘留取貨時間

                    autoDatelist.get(0).setMinute(minute);
                }
                //預設編號1
                autoDatelist.get(0).setSelect(true);
                if (adapter != null) {
                    adapter.notifyChanged(autoDatelist);
                }

                index_day = 0;
                // Each recursive call removes at most one empty entry. Recursion stops once an
                // entry yields slots, the list is empty, or the first entry has no open hour.
                if (autoDatelist.get(0).getOpenHour() != null) {
                    setAutoHours(adapter, autoDate_recyclerView, 0);
                }
            }

        }
    }

}

package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.amap.api.maps.model.LatLng;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.yp.R;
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

public class MakeOrderActivity extends CustomActivity
        implements MPaySdkInterfaces, OpenSdkInterfaces {

    @BindView(R.id.makeOrder_deliveryMethod_date_tv)
    TextView makeOrder_deliveryMethod_date_tv;
    /**
     * Its visibility decides whether choosing an entry also calls shopsGivebutions.
     */
    @BindView(R.id.makeOrder_rl_deliveryMethod_date)
    RelativeLayout makeOrder_rl_deliveryMethod_date;

    private PurchaseForm mPurchaseForm = new PurchaseForm(); // 購買訂單內容
    private List<BeanPurchaseServices> distributionDatelist = new ArrayList<>(); // 配送日期清單
    /**
     * Read only by the gap check when a date is dropped, at the same index as
     * distributionDatelist.
     */
    private List<BeanPurchaseServices> autoDatelist = new ArrayList<>();
    private String deliveryMethodInterval = ""; // 取貨時間間隔 THIRTY 30分鐘 ONEH 1小時 FIFTEEN 15分鐘 DISTRIBUTION 配送
    /**
     * A count of 15-minute steps from 1 to 16, turned into minutes when waiting time is checked
     * against the clock.
     */
    private int startDeliveryDistributionTime = 0;
    /**
     * waitTime is in hours: it is added to the clock hour, and times 60 it gives minutes.
     * waitTimeType 1 turns on waiting time for today's date.
     */
    private int waitTime, waitTimeType;
    private String shopsGivebutions = "";
    private String HourName = "";
    /**
     * Set to the date index when an entry is clicked.
     */
    private int index_distribution = 0;
    public AlertDialog builder;
    private RollerDialog distributionDialog;
    /**
     * One flag per entry in Range at the same index, where true marks the selected entry. It must
     * stay the same length as Range.
     */
    private List<Boolean> status_list = new ArrayList<>();
    /**
     * Entries shown to the user, either single times "H:M" or ranges "H:M-H:M". The click handler
     * parses both forms on ":" and "-".
     */
    private List<String> Range = new ArrayList<>();
    /**
     * 1..7 for the weekday of the current date, and 8 for alias "8". It is read again when an
     * entry is clicked.
     */
    private int day = 0;
    /**
     * Selected position in Range. It is kept across calls and reset to 0 when a filtered list or a
     * new first date replaces the entries.
     */
    private int index_day = 0;
    /**
     * Opening bounds for entry building. Each call starts from 0 and 24, and the second-range pass
     * resets both to 0.
     */
    private int startNumber = 0;
    private int endNumber = 24;
    /**
     * Opening minute of the current range, or 0 when the range gives none.
     */
    private int startMinute = 0;
    /**
     * Rebuilt on each click with only the chosen weekday's range.
     */
    private OpenHour openHour;
    /**
     * Clock minute for today's date, or 0 on other dates.
     */
    private int minute = 0;
    /**
     * Clock hour for today's date. -1 means another date or before opening, which lets every range
     * pass the end-time test.
     */
    private int This_hour = -1;

    /**
     * Builds the selectable delivery times for the date at index into Range and status_list, and
     * shows them in view through a new HoursAdapter. If the date yields nothing, it is removed,
     * adapter is refreshed, and the method calls itself for the new first date. index must be
     * valid for distributionDatelist. A null alias makes the switch throw NullPointerException.
     */
    public void setHours(PrivilegeAdapter adapter, RecyclerView view, int index) {
        // Each call rebuilds the entries from scratch. index_day is not reset here, so the
        // previously chosen position is marked again if it still exists.
        status_list.clear();
        Range.clear();
        startNumber = 0;
        endNumber = 24;
        startMinute = 0;
        MyLog.e("OpenHour", "===配送時間====" + distributionDatelist.get(index).getOpenHour().HourMuiltesEncoding());
        OpenHour mOpenHourMuiltes = null;
        // Only the first group's open hours are used, as a second range for the same weekday. The
        // element is cast to BeanPorcelainsGroups, so getOpenHourMuiltes must hold that type or
        // the cast throws ClassCastException.
        if (distributionDatelist.get(index).getOpenHourMuiltes().size() > 0) {
            mOpenHourMuiltes = ((BeanPorcelainsGroups) distributionDatelist.get(index).getOpenHourMuiltes().get(0)).getOpenHour();
            MyLog.e("mOpenHourMuiltes", "===配送時間====" + mOpenHourMuiltes.HourMuiltesEncoding());
        }
        // alias "1".."7" are Monday..Sunday
        switch (distributionDatelist.get(index).getAlias()) {
            case "1":
                // When the date has no range for its weekday, day keeps its value from the
                // previous call. startNumber, endNumber and startMinute then stay at 0, 24 and 0.
                if (distributionDatelist.get(index).getOpenHour() != null &&
                        distributionDatelist.get(index).getOpenHour().monRange != null) {
                    day = 1;
                    setHour(distributionDatelist.get(index).getOpenHour().monRange);
                    if (distributionDatelist.get(index).getOpenHour().monRange != null &&
                            distributionDatelist.get(index).getOpenHour().monRange.startTime.minute != null) {
                        startMinute = distributionDatelist.get(index).getOpenHour().monRange.startTime.minute;
                    }
                }
                break;
            case "2":
                if (distributionDatelist.get(index).getOpenHour() != null &&
                        distributionDatelist.get(index).getOpenHour().tueRange != null) {
                    day = 2;
                    setHour(distributionDatelist.get(index).getOpenHour().tueRange);
                    if (distributionDatelist.get(index).getOpenHour().tueRange != null &&
                            distributionDatelist.get(index).getOpenHour().tueRange.startTime.minute != null) {
                        startMinute = distributionDatelist.get(index).getOpenHour().tueRange.startTime.minute;
                    }
                }

                break;
            case "3":
                if (distributionDatelist.get(index).getOpenHour() != null &&
                        distributionDatelist.get(index).getOpenHour().wedRange != null) {
                    day = 3;
                    setHour(distributionDatelist.get(index).getOpenHour().wedRange);
                    if (distributionDatelist.get(index).getOpenHour().wedRange != null &&
                            distributionDatelist.get(index).getOpenHour().wedRange.startTime.minute != null) {
                        startMinute = distributionDatelist.get(index).getOpenHour().wedRange.startTime.minute;
                    }
                }
                break;
            case "4":
                if (distributionDatelist.get(index).getOpenHour() != null &&
                        distributionDatelist.get(index).getOpenHour().thuRange != null) {
                    day = 4;
                    setHour(distributionDatelist.get(index).getOpenHour().thuRange);
                    if (distributionDatelist.get(index).getOpenHour().thuRange != null &&
                            distributionDatelist.get(index).getOpenHour().thuRange.startTime.minute != null) {
                        startMinute = distributionDatelist.get(index).getOpenHour().thuRange.startTime.minute;
                    }
                }
                break;
            case "5":
                if (distributionDatelist.get(index).getOpenHour() != null &&
                        distributionDatelist.get(index).getOpenHour().friRange != null) {
                    day = 5;
                    setHour(distributionDatelist.get(index).getOpenHour().friRange);
                    if (distributionDatelist.get(index).getOpenHour().friRange != null &&
                            distributionDatelist.get(index).getOpenHour().friRange.startTime.minute != null) {
                        startMinute = distributionDatelist.get(index).getOpenHour().friRange.startTime.minute;
                    }
                }
                break;
            case "6":
                if (distributionDatelist.get(index).getOpenHour() != null &&
                        distributionDatelist.get(index).getOpenHour().satRange != null) {
                    day = 6;
                    setHour(distributionDatelist.get(index).getOpenHour().satRange);
                    if (distributionDatelist.get(index).getOpenHour().satRange != null &&
                            distributionDatelist.get(index).getOpenHour().satRange.startTime.minute != null) {
                        startMinute = distributionDatelist.get(index).getOpenHour().satRange.startTime.minute;
                    }
                }
                break;
            case "7":
                if (distributionDatelist.get(index).getOpenHour() != null &&
                        distributionDatelist.get(index).getOpenHour().sunRange != null) {
                    day = 7;
                    setHour(distributionDatelist.get(index).getOpenHour().sunRange);
                    if (distributionDatelist.get(index).getOpenHour().sunRange != null &&
                            distributionDatelist.get(index).getOpenHour().sunRange.startTime.minute != null) {
                        startMinute = distributionDatelist.get(index).getOpenHour().sunRange.startTime.minute;
                    }
                }
                break;
            // Alias "8" has no weekday range, and day 8 turns off entry building below.
            case "8":
                day = 8;
                break;
        }

        // This local shadows the waitTimeType field. The field decides whether waiting time is
        // looked at at all. The local records whether it actually moved the hour, and the local is
        // the value every setAutoThirty call receives.
        int waitTimeType = 0;
        // hours of waiting time that run past midnight, carried over to the next delivery date
        int nextDayWaitTime = 0;
        // Alias "8" (day 8) skips entry building, so Range stays empty and the check further down
        // keeps the date.
        if (day < 8) {
            Date date = new Date();
            date.setTime(System.currentTimeMillis());
            int mHour = 0;
            mHour = startNumber;
            MyLog.e("ThisDay", "========" + date);
            MyLog.e("getDeliveryName", "========" + distributionDatelist.get(index).getDeliveryName());
            MyLog.e("deliveryMethodInterval", "========" + deliveryMethodInterval);
            MyLog.e("postion", "========" + mHour);
            minute = 0;
            This_hour = -1;
            // Only today's date is limited by the clock, and other dates start from the opening
            // hour. This is a string comparison, so formatDate must produce exactly the format of
            // getDeliveryName.
            if (TimeUtils.formatDate(date).equals(distributionDatelist.get(index).getDeliveryName())) {
                Calendar mCal = Calendar.getInstance();
                This_hour = mCal.get(Calendar.HOUR_OF_DAY);
                minute = mCal.get(Calendar.MINUTE);
                MyLog.e("This_hour", "==當前小時======" + This_hour);
                MyLog.e("minute", "==當前小時======" + minute);

                if (this.waitTimeType == 1) {
                    if (this.waitTime > 0) {

                        MyLog.e("waitTime", "========" + this.waitTime);
                        // Waiting time that runs past midnight is split. The part beyond hour 23
                        // goes to nextDayWaitTime, and today's start is pinned to hour 23. For
                        // example, now 21:10 with waitTime 5 gives 26, so nextDayWaitTime is 2 and
                        // This_hour becomes 23. This keeps This_hour within 0..23. The local
                        // waitTimeType stays 0 on this path.
                        if ((This_hour + this.waitTime) > 23) {
                            nextDayWaitTime = (This_hour + this.waitTime) - 24;
                            This_hour = 23;
                        } else {
                            int thorry = 0;

                            // Converts startDeliveryDistributionTime into minutes in steps of 15:
                            // 1 gives 15, 4 gives 60, and 16 gives 240. Any value outside 1..16
                            // leaves thorry at 0, so then any positive waitTime moves the hour.
                            switch (startDeliveryDistributionTime) {
                                case 1:
                                    thorry = 15;
                                    break;
                                case 2:
                                    thorry = 30;
                                    break;
                                case 3:
                                    thorry = 45;
                                    break;
                                case 4:
                                    thorry = 60;
                                    break;
                                case 5:
                                    thorry = 75;
                                    break;
                                case 6:
                                    thorry = 90;
                                    break;
                                case 7:
                                    thorry = 105;
                                    break;
                                case 8:
                                    thorry = 120;
                                    break;
                                case 9:
                                    thorry = 135;
                                    break;
                                case 10:
                                    thorry = 150;
                                    break;
                                case 11:
                                    thorry = 165;
                                    break;
                                case 12:
                                    thorry = 180;
                                    break;
                                case 13:
                                    thorry = 195;
                                    break;
                                case 14:
                                    thorry = 210;
                                    break;
                                case 15:
                                    thorry = 225;
                                    break;
                                case 16:
                                    thorry = 240;
                                    break;
                            }
                            // The current hour moves forward only when the waiting time in minutes
                            // is strictly longer than thorry. For example, waitTime 2 is 120
                            // minutes. With startDeliveryDistributionTime 4 (60) the hour moves
                            // from 14 to 16, but with 8 (120) it stays at 14. Only this path sets
                            // the local waitTimeType to 1. The minute read from the clock is not
                            // changed by the move.
                            if ((this.waitTime * 60) > thorry) {
                                This_hour = This_hour + this.waitTime;
                                MyLog.e("This_hour", "==取貨時間后======" + This_hour);
                                waitTimeType = 1;
                            }

                        }
                    }
                }
                mHour = This_hour;
                // Before opening time today the clock is ignored: This_hour becomes -1 and entries
                // start from startNumber. With opening at 10:30, a clock of 10:15 gives -1, while
                // 10:45 keeps hour 10. The test reads the same as This_hour < startNumber, or the
                // same hour with minute < startMinute.
                if (This_hour <= startNumber && (This_hour != startNumber || minute < startMinute)) {
                    This_hour = -1;
                    mHour = startNumber;
                }
            }

            // Dispatch on deliveryMethodInterval. THIRTY, ONEH and FIFTEEN step by 30, 60 and 15
            // minutes. DISTRIBUTION lists ranges. ONEDAY builds nothing. Any other value steps by
            // 60.
            if (!deliveryMethodInterval.equals("THIRTY")) {
                if (deliveryMethodInterval.equals("ONEH")) {
                    setAutoThirty(mHour, 60, 2, waitTimeType);
                    // With a second open range, entries are built twice: first from the primary
                    // hours, then from the second range. Range and status_list are not cleared
                    // between the two calls. startNumber and endNumber are reset to 0, and a
                    // weekday without a second range leaves both at 0.
                    if (mOpenHourMuiltes != null) {
                        startNumber = 0;
                        endNumber = 0;
                        switch (distributionDatelist.get(index).getAlias()) {
                            case "1":
                                if (mOpenHourMuiltes.monRange != null) {
                                    setHour(mOpenHourMuiltes.monRange);
                                    if (mOpenHourMuiltes.monRange != null &&
                                            mOpenHourMuiltes.monRange.startTime.minute != null) {
                                        startMinute = mOpenHourMuiltes.monRange.startTime.minute;
                                    }
                                }
                                break;
                            case "2":
                                if (mOpenHourMuiltes.tueRange != null) {
                                    setHour(mOpenHourMuiltes.tueRange);
                                    if (mOpenHourMuiltes.tueRange != null &&
                                            mOpenHourMuiltes.tueRange.startTime.minute != null) {
                                        startMinute = mOpenHourMuiltes.tueRange.startTime.minute;
                                    }
                                }
                                break;
                            case "3":
                                if (mOpenHourMuiltes.wedRange != null) {
                                    setHour(mOpenHourMuiltes.wedRange);
                                    if (mOpenHourMuiltes.wedRange != null &&
                                            mOpenHourMuiltes.wedRange.startTime.minute != null) {
                                        startMinute = mOpenHourMuiltes.wedRange.startTime.minute;
                                    }
                                }
                                break;
                            case "4":
                                if (mOpenHourMuiltes.thuRange != null) {
                                    setHour(mOpenHourMuiltes.thuRange);
                                    if (mOpenHourMuiltes.thuRange != null &&
                                            mOpenHourMuiltes.thuRange.startTime.minute != null) {
                                        startMinute = mOpenHourMuiltes.thuRange.startTime.minute;
                                    }
                                }
                                break;
                            case "5":
                                if (mOpenHourMuiltes.friRange != null) {
                                    setHour(mOpenHourMuiltes.friRange);
                                    if (mOpenHourMuiltes.friRange != null &&
                                            mOpenHourMuiltes.friRange.startTime.minute != null) {
                                        startMinute = mOpenHourMuiltes.friRange.startTime.minute;
                                    }
                                }
                                break;
                            case "6":
                                if (mOpenHourMuiltes.satRange != null) {
                                    setHour(mOpenHourMuiltes.satRange);
                                    if (mOpenHourMuiltes.satRange != null &&
                                            mOpenHourMuiltes.satRange.startTime.minute != null) {
                                        startMinute = mOpenHourMuiltes.satRange.startTime.minute;
                                    }
                                }
                                break;
                            case "7":
                                if (mOpenHourMuiltes.sunRange != null) {
                                    setHour(mOpenHourMuiltes.sunRange);
                                    if (mOpenHourMuiltes.sunRange != null &&
                                            mOpenHourMuiltes.sunRange.startTime.minute != null) {
                                        startMinute = mOpenHourMuiltes.sunRange.startTime.minute;
                                    }
                                }
                                break;
                        }
                        // The second range is checked against the raw clock. The waiting time
                        // applied in the first pass is not added here. On dates other than today,
                        // This_hour stays -1 from the first pass.
                        mHour = startNumber;
                        if (TimeUtils.formatDate(date).equals(distributionDatelist.get(index).getDeliveryName())) {
                            Calendar mCal = Calendar.getInstance();
                            This_hour = mCal.get(Calendar.HOUR_OF_DAY);
                            minute = mCal.get(Calendar.MINUTE);
                            if (This_hour > startNumber || (This_hour == startNumber && minute >= startMinute)) {
                                mHour = This_hour;
                            } else {
                                This_hour = -1;
                                mHour = startNumber;
                            }
                        }
                        setAutoThirty(mHour, 60, 2, waitTimeType);
                    }
                } else {
                    if (!deliveryMethodInterval.equals("ONEDAY")) {
                        if (deliveryMethodInterval.equals("DISTRIBUTION")) {

                            // DISTRIBUTION lists whole ranges as "start-end" instead of stepped
                            // times. The primary range comes first, then the second range if the
                            // date has one. No setAutoThirty call is made on this path.
                            OpenHour mOpenHour = distributionDatelist.get(index).getOpenHour();
                            switch (distributionDatelist.get(index).getAlias()) {
                                case "1":
                                    if (distributionDatelist.get(index).getOpenHour() != null &&
                                            distributionDatelist.get(index).getOpenHour().monRange != null) {
                                        if (mOpenHour.monRange != null &&
                                                mOpenHour.monRange.endTime != null &&
                                                mOpenHour.monRange.endTime.hour != null &&
                                                mOpenHour.monRange.endTime.minute != null) {
                                            // A range with a full end but an incomplete start gets
                                            // a new Time() as its start, so toString_() can be
                                            // called on it when the label is built.
                                            if (mOpenHour.monRange.startTime == null ||
                                                    mOpenHour.monRange.startTime.hour == null ||
                                                    mOpenHour.monRange.startTime.minute == null) {
                                                mOpenHour.monRange.startTime = new Time();
                                            }
                                            // A range stays while its end is still ahead of
                                            // This_hour:minute. With an end of 11:30, a clock of
                                            // 11:40 drops it and 11:20 keeps it. This_hour is -1
                                            // on other dates and before opening, so every range
                                            // passes then. When waiting time moved This_hour, the
                                            // moved hour is used. For example, 21:00 with waitTime
                                            // 5 pins the hour to 23, and a range ending 22:00 is
                                            // dropped.
                                            if (This_hour < mOpenHour.monRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHour.monRange.startTime.toString_() + "-" + mOpenHour.monRange.endTime.toString_());
                                            } else if (This_hour == mOpenHour.monRange.endTime.hour) {
                                                if (minute < mOpenHour.monRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHour.monRange.startTime.toString_() + "-" + mOpenHour.monRange.endTime.toString_());
                                                }
                                            }
                                        }
                                    }

                                    break;
                                case "2":
                                    if (distributionDatelist.get(index).getOpenHour() != null &&
                                            distributionDatelist.get(index).getOpenHour().tueRange != null) {

                                        if (mOpenHour.tueRange.endTime != null &&
                                                mOpenHour.tueRange.endTime.hour != null &&
                                                mOpenHour.tueRange.endTime.minute != null) {
                                            if (mOpenHour.tueRange.startTime == null ||
                                                    mOpenHour.tueRange.startTime.hour == null ||
                                                    mOpenHour.tueRange.startTime.minute == null) {
                                                mOpenHour.tueRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHour.tueRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHour.tueRange.startTime.toString_() + "-" + mOpenHour.tueRange.endTime.toString_());
                                            } else if (This_hour == mOpenHour.tueRange.endTime.hour) {
                                                if (minute < mOpenHour.tueRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHour.tueRange.startTime.toString_() + "-" + mOpenHour.tueRange.endTime.toString_());
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "3":
                                    if (distributionDatelist.get(index).getOpenHour() != null &&
                                            distributionDatelist.get(index).getOpenHour().wedRange != null) {

                                        if (mOpenHour.wedRange.endTime != null &&
                                                mOpenHour.wedRange.endTime.hour != null &&
                                                mOpenHour.wedRange.endTime.minute != null) {
                                            if (mOpenHour.wedRange.startTime == null ||
                                                    mOpenHour.wedRange.startTime.hour == null ||
                                                    mOpenHour.wedRange.startTime.minute == null) {
                                                mOpenHour.wedRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHour.wedRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHour.wedRange.startTime.toString_() + "-" + mOpenHour.wedRange.endTime.toString_());
                                            } else if (This_hour == mOpenHour.wedRange.endTime.hour) {
                                                if (minute < mOpenHour.wedRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHour.wedRange.startTime.toString_() + "-" + mOpenHour.wedRange.endTime.toString_());
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "4":
                                    if (distributionDatelist.get(index).getOpenHour() != null &&
                                            distributionDatelist.get(index).getOpenHour().thuRange != null) {
                                        if (mOpenHour.thuRange.endTime != null &&
                                                mOpenHour.thuRange.endTime.hour != null &&
                                                mOpenHour.thuRange.endTime.minute != null) {
                                            if (mOpenHour.thuRange.startTime == null ||
                                                    mOpenHour.thuRange.startTime.hour == null ||
                                                    mOpenHour.thuRange.startTime.minute == null) {
                                                mOpenHour.thuRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHour.thuRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHour.thuRange.startTime.toString_() + "-" + mOpenHour.thuRange.endTime.toString_());
                                            } else if (This_hour == mOpenHour.thuRange.endTime.hour) {
                                                if (minute < mOpenHour.thuRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHour.thuRange.startTime.toString_() + "-" + mOpenHour.thuRange.endTime.toString_());
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "5":
                                    if (distributionDatelist.get(index).getOpenHour() != null &&
                                            distributionDatelist.get(index).getOpenHour().friRange != null) {
                                        if (mOpenHour.friRange.endTime != null &&
                                                mOpenHour.friRange.endTime.hour != null &&
                                                mOpenHour.friRange.endTime.minute != null) {
                                            if (mOpenHour.friRange.startTime == null ||
                                                    mOpenHour.friRange.startTime.hour == null ||
                                                    mOpenHour.friRange.startTime.minute == null) {
                                                mOpenHour.friRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHour.friRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHour.friRange.startTime.toString_() + "-" + mOpenHour.friRange.endTime.toString_());
                                            } else if (This_hour == mOpenHour.friRange.endTime.hour) {
                                                if (minute < mOpenHour.friRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHour.friRange.startTime.toString_() + "-" + mOpenHour.friRange.endTime.toString_());
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "6":
                                    if (distributionDatelist.get(index).getOpenHour() != null &&
                                            distributionDatelist.get(index).getOpenHour().satRange != null) {
                                        if (mOpenHour.satRange.endTime != null &&
                                                mOpenHour.satRange.endTime.hour != null &&
                                                mOpenHour.satRange.endTime.minute != null) {
                                            if (mOpenHour.satRange.startTime == null ||
                                                    mOpenHour.satRange.startTime.hour == null ||
                                                    mOpenHour.satRange.startTime.minute == null) {
                                                mOpenHour.satRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHour.satRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHour.satRange.startTime.toString_() + "-" + mOpenHour.satRange.endTime.toString_());
                                            } else if (This_hour == mOpenHour.satRange.endTime.hour) {
                                                if (minute < mOpenHour.satRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHour.satRange.startTime.toString_() + "-" + mOpenHour.satRange.endTime.toString_());
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "7":
                                    if (distributionDatelist.get(index).getOpenHour() != null &&
                                            distributionDatelist.get(index).getOpenHour().sunRange != null) {
                                        if (mOpenHour.sunRange.endTime != null &&
                                                mOpenHour.sunRange.endTime.hour != null &&
                                                mOpenHour.sunRange.endTime.minute != null) {
                                            if (mOpenHour.sunRange.startTime == null ||
                                                    mOpenHour.sunRange.startTime.hour == null ||
                                                    mOpenHour.sunRange.startTime.minute == null) {
                                                mOpenHour.sunRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHour.sunRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHour.sunRange.startTime.toString_() + "-" + mOpenHour.sunRange.endTime.toString_());
                                            } else if (This_hour == mOpenHour.sunRange.endTime.hour) {
                                                if (minute < mOpenHour.sunRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHour.sunRange.startTime.toString_() + "-" + mOpenHour.sunRange.endTime.toString_());
                                                }
                                            }
                                        }
                                    }
                                    break;
                            }


                            // The second range is appended after the primary one, so it always
                            // comes later in Range. It uses the same end-time test against
                            // This_hour and minute.
                            if (mOpenHourMuiltes != null) {
                                switch (distributionDatelist.get(index).getAlias()) {
                                    case "1":
                                        if (mOpenHourMuiltes.monRange != null &&
                                                mOpenHourMuiltes.monRange.endTime != null &&
                                                mOpenHourMuiltes.monRange.endTime.hour != null &&
                                                mOpenHourMuiltes.monRange.endTime.minute != null) {
                                            if (mOpenHour.monRange.startTime == null ||
                                                    mOpenHour.monRange.startTime.hour == null ||
                                                    mOpenHour.monRange.startTime.minute == null) {
                                                mOpenHour.monRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHourMuiltes.monRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHourMuiltes.monRange.startTime.toString_() + "-" + mOpenHourMuiltes.monRange.endTime.toString_());
                                            } else if (This_hour == mOpenHourMuiltes.monRange.endTime.hour) {
                                                if (minute < mOpenHourMuiltes.monRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHourMuiltes.monRange.startTime.toString_() + "-" + mOpenHourMuiltes.monRange.endTime.toString_());
                                                }
                                            }
                                        }
                                        break;
                                    case "2":
                                        if (mOpenHourMuiltes.tueRange != null &&
                                                mOpenHourMuiltes.tueRange.endTime != null &&
                                                mOpenHourMuiltes.tueRange.endTime.hour != null &&
                                                mOpenHourMuiltes.tueRange.endTime.minute != null) {
                                            if (mOpenHour.tueRange.startTime == null ||
                                                    mOpenHour.tueRange.startTime.hour == null ||
                                                    mOpenHour.tueRange.startTime.minute == null) {
                                                mOpenHour.tueRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHourMuiltes.tueRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHourMuiltes.tueRange.startTime.toString_() + "-" + mOpenHourMuiltes.tueRange.endTime.toString_());
                                            } else if (This_hour == mOpenHourMuiltes.tueRange.endTime.hour) {
                                                if (minute < mOpenHourMuiltes.tueRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHourMuiltes.tueRange.startTime.toString_() + "-" + mOpenHourMuiltes.tueRange.endTime.toString_());
                                                }
                                            }
                                        }
                                        break;
                                    case "3":
                                        if (mOpenHourMuiltes.wedRange != null &&
                                                mOpenHourMuiltes.wedRange.endTime != null &&
                                                mOpenHourMuiltes.wedRange.endTime.hour != null &&
                                                mOpenHourMuiltes.wedRange.endTime.minute != null) {
                                            if (mOpenHour.wedRange.startTime == null ||
                                                    mOpenHour.wedRange.startTime.hour == null ||
                                                    mOpenHour.wedRange.startTime.minute == null) {
                                                mOpenHour.wedRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHourMuiltes.wedRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHourMuiltes.wedRange.startTime.toString_() + "-" + mOpenHourMuiltes.wedRange.endTime.toString_());
                                            } else if (This_hour == mOpenHourMuiltes.wedRange.endTime.hour) {
                                                if (minute < mOpenHourMuiltes.wedRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHourMuiltes.wedRange.startTime.toString_() + "-" + mOpenHourMuiltes.wedRange.endTime.toString_());
                                                }
                                            }
                                        }
                                        break;
                                    case "4":
                                        if (mOpenHourMuiltes.thuRange != null &&
                                                mOpenHourMuiltes.thuRange.endTime != null &&
                                                mOpenHourMuiltes.thuRange.endTime.hour != null &&
                                                mOpenHourMuiltes.thuRange.endTime.minute != null) {
                                            if (mOpenHour.thuRange.startTime == null ||
                                                    mOpenHour.thuRange.startTime.hour == null ||
                                                    mOpenHour.thuRange.startTime.minute == null) {
                                                mOpenHour.thuRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHourMuiltes.thuRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHourMuiltes.thuRange.startTime.toString_() + "-" + mOpenHourMuiltes.thuRange.endTime.toString_());
                                            } else if (This_hour == mOpenHourMuiltes.thuRange.endTime.hour) {
                                                if (minute < mOpenHourMuiltes.thuRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHourMuiltes.thuRange.startTime.toString_() + "-" + mOpenHourMuiltes.thuRange.endTime.toString_());
                                                }
                                            }
                                        }
                                        break;
                                    case "5":
                                        if (mOpenHourMuiltes.friRange != null &&
                                                mOpenHourMuiltes.friRange.endTime != null &&
                                                mOpenHourMuiltes.friRange.endTime.hour != null &&
                                                mOpenHourMuiltes.friRange.endTime.minute != null) {
                                            if (mOpenHour.friRange.startTime == null ||
                                                    mOpenHour.friRange.startTime.hour == null ||
                                                    mOpenHour.friRange.startTime.minute == null) {
                                                mOpenHour.friRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHourMuiltes.friRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHourMuiltes.friRange.startTime.toString_() + "-" + mOpenHourMuiltes.friRange.endTime.toString_());
                                            } else if (This_hour == mOpenHourMuiltes.friRange.endTime.hour) {
                                                if (minute < mOpenHourMuiltes.friRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHourMuiltes.friRange.startTime.toString_() + "-" + mOpenHourMuiltes.friRange.endTime.toString_());
                                                }
                                            }
                                        }
                                        break;
                                    case "6":
                                        if (mOpenHourMuiltes.satRange != null &&
                                                mOpenHourMuiltes.satRange.endTime != null &&
                                                mOpenHourMuiltes.satRange.endTime.hour != null &&
                                                mOpenHourMuiltes.satRange.endTime.minute != null) {
                                            if (mOpenHour.satRange.startTime == null ||
                                                    mOpenHour.satRange.startTime.hour == null ||
                                                    mOpenHour.satRange.startTime.minute == null) {
                                                mOpenHour.satRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHourMuiltes.satRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHourMuiltes.satRange.startTime.toString_() + "-" + mOpenHourMuiltes.satRange.endTime.toString_());
                                            } else if (This_hour == mOpenHourMuiltes.satRange.endTime.hour) {
                                                if (minute < mOpenHourMuiltes.satRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHourMuiltes.satRange.startTime.toString_() + "-" + mOpenHourMuiltes.satRange.endTime.toString_());
                                                }
                                            }
                                        }
                                        break;
                                    case "7":
                                        if (mOpenHourMuiltes.sunRange != null &&
                                                mOpenHourMuiltes.sunRange.endTime != null &&
                                                mOpenHourMuiltes.sunRange.endTime.hour != null &&
                                                mOpenHourMuiltes.sunRange.endTime.minute != null) {
                                            if (mOpenHour.sunRange.startTime == null ||
                                                    mOpenHour.sunRange.startTime.hour == null ||
                                                    mOpenHour.sunRange.startTime.minute == null) {
                                                mOpenHour.sunRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHourMuiltes.sunRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHourMuiltes.sunRange.startTime.toString_() + "-" + mOpenHourMuiltes.sunRange.endTime.toString_());
                                            } else if (This_hour == mOpenHourMuiltes.sunRange.endTime.hour) {
                                                if (minute < mOpenHourMuiltes.sunRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHourMuiltes.sunRange.startTime.toString_() + "-" + mOpenHourMuiltes.sunRange.endTime.toString_());
                                                }
                                            }
                                        }
                                        break;
                                }
                            }
                        } else {
                            if (deliveryMethodInterval.equals("FIFTEEN")) {
                                setAutoThirty(mHour, 15, 2, waitTimeType);
                                if (mOpenHourMuiltes != null) {
                                    startNumber = 0;
                                    endNumber = 0;
                                    switch (distributionDatelist.get(index).getAlias()) {
                                        case "1":
                                            if (mOpenHourMuiltes.monRange != null) {
                                                setHour(mOpenHourMuiltes.monRange);
                                                if (mOpenHourMuiltes.monRange != null &&
                                                        mOpenHourMuiltes.monRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.monRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "2":
                                            if (mOpenHourMuiltes.tueRange != null) {
                                                setHour(mOpenHourMuiltes.tueRange);
                                                if (mOpenHourMuiltes.tueRange != null &&
                                                        mOpenHourMuiltes.tueRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.tueRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "3":
                                            if (mOpenHourMuiltes.wedRange != null) {
                                                setHour(mOpenHourMuiltes.wedRange);
                                                if (mOpenHourMuiltes.wedRange != null &&
                                                        mOpenHourMuiltes.wedRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.wedRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "4":
                                            if (mOpenHourMuiltes.thuRange != null) {
                                                setHour(mOpenHourMuiltes.thuRange);
                                                if (mOpenHourMuiltes.thuRange != null &&
                                                        mOpenHourMuiltes.thuRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.thuRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "5":
                                            if (mOpenHourMuiltes.friRange != null) {
                                                setHour(mOpenHourMuiltes.friRange);
                                                if (mOpenHourMuiltes.friRange != null &&
                                                        mOpenHourMuiltes.friRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.friRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "6":
                                            if (mOpenHourMuiltes.satRange != null) {
                                                setHour(mOpenHourMuiltes.satRange);
                                                if (mOpenHourMuiltes.satRange != null &&
                                                        mOpenHourMuiltes.satRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.satRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "7":
                                            if (mOpenHourMuiltes.sunRange != null) {
                                                setHour(mOpenHourMuiltes.sunRange);
                                                if (mOpenHourMuiltes.sunRange != null &&
                                                        mOpenHourMuiltes.sunRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.sunRange.startTime.minute;
                                                }
                                            }
                                            break;
                                    }
                                    mHour = startNumber;
                                    if (TimeUtils.formatDate(date).equals(distributionDatelist.get(index).getDeliveryName())) {
                                        Calendar mCal = Calendar.getInstance();
                                        This_hour = mCal.get(Calendar.HOUR_OF_DAY);
                                        minute = mCal.get(Calendar.MINUTE);
                                        if (This_hour > startNumber || (This_hour == startNumber && minute >= startMinute)) {
                                            mHour = This_hour;
                                        } else {
                                            This_hour = -1;
                                            mHour = startNumber;
                                        }
                                    }
                                    setAutoThirty(mHour, 15, 2, waitTimeType);
                                }
                            } else {
                                setAutoThirty(mHour, 60, 2, waitTimeType);
                                if (mOpenHourMuiltes != null) {
                                    startNumber = 0;
                                    endNumber = 0;
                                    switch (distributionDatelist.get(index).getAlias()) {
                                        case "1":
                                            if (mOpenHourMuiltes.monRange != null) {
                                                setHour(mOpenHourMuiltes.monRange);
                                                if (mOpenHourMuiltes.monRange != null &&
                                                        mOpenHourMuiltes.monRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.monRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "2":
                                            if (mOpenHourMuiltes.tueRange != null) {
                                                setHour(mOpenHourMuiltes.tueRange);
                                                if (mOpenHourMuiltes.tueRange != null &&
                                                        mOpenHourMuiltes.tueRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.tueRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "3":
                                            if (mOpenHourMuiltes.wedRange != null) {
                                                setHour(mOpenHourMuiltes.wedRange);
                                                if (mOpenHourMuiltes.wedRange != null &&
                                                        mOpenHourMuiltes.wedRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.wedRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "4":
                                            if (mOpenHourMuiltes.thuRange != null) {
                                                setHour(mOpenHourMuiltes.thuRange);
                                                if (mOpenHourMuiltes.thuRange != null &&
                                                        mOpenHourMuiltes.thuRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.thuRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "5":
                                            if (mOpenHourMuiltes.friRange != null) {
                                                setHour(mOpenHourMuiltes.friRange);
                                                if (mOpenHourMuiltes.friRange != null &&
                                                        mOpenHourMuiltes.friRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.friRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "6":
                                            if (mOpenHourMuiltes.satRange != null) {
                                                setHour(mOpenHourMuiltes.satRange);
                                                if (mOpenHourMuiltes.satRange != null &&
                                                        mOpenHourMuiltes.satRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.satRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "7":
                                            if (mOpenHourMuiltes.sunRange != null) {
                                                setHour(mOpenHourMuiltes.sunRange);
                                                if (mOpenHourMuiltes.sunRange != null &&
                                                        mOpenHourMuiltes.sunRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.sunRange.startTime.minute;
                                                }
                                            }
                                            break;
                                    }
                                    mHour = startNumber;
                                    if (TimeUtils.formatDate(date).equals(distributionDatelist.get(index).getDeliveryName())) {
                                        Calendar mCal = Calendar.getInstance();
                                        This_hour = mCal.get(Calendar.HOUR_OF_DAY);
                                        minute = mCal.get(Calendar.MINUTE);
                                        if (This_hour > startNumber || (This_hour == startNumber && minute >= startMinute)) {
                                            mHour = This_hour;
                                        } else {
                                            This_hour = -1;
                                            mHour = startNumber;
                                        }
                                    }
                                    setAutoThirty(mHour, 60, 2, waitTimeType);
                                }
                            }
                        }
                    }
                }


            } else {
                MyLog.e("postion", "==當前小時======" + mHour);
                setAutoThirty(mHour, 30, 2, waitTimeType);
                if (mOpenHourMuiltes != null) {
                    // This_hour and minute are cleared first. A date other than today then starts
                    // from startNumber with This_hour -1.
                    This_hour = -1;
                    minute = 0;
                    startNumber = 0;
                    endNumber = 0;
                    switch (distributionDatelist.get(index).getAlias()) {
                        case "1":
                            if (mOpenHourMuiltes.monRange != null) {
                                setHour(mOpenHourMuiltes.monRange);
                                if (mOpenHourMuiltes.monRange != null &&
                                        mOpenHourMuiltes.monRange.startTime.minute != null) {
                                    startMinute = mOpenHourMuiltes.monRange.startTime.minute;
                                }
                            }
                            break;
                        case "2":
                            if (mOpenHourMuiltes.tueRange != null) {
                                setHour(mOpenHourMuiltes.tueRange);
                                if (mOpenHourMuiltes.tueRange != null &&
                                        mOpenHourMuiltes.tueRange.startTime.minute != null) {
                                    startMinute = mOpenHourMuiltes.tueRange.startTime.minute;
                                }
                            }
                            break;
                        case "3":
                            if (mOpenHourMuiltes.wedRange != null) {
                                setHour(mOpenHourMuiltes.wedRange);
                                if (mOpenHourMuiltes.wedRange != null &&
                                        mOpenHourMuiltes.wedRange.startTime.minute != null) {
                                    startMinute = mOpenHourMuiltes.wedRange.startTime.minute;
                                }
                            }
                            break;
                        case "4":
                            if (mOpenHourMuiltes.thuRange != null) {
                                setHour(mOpenHourMuiltes.thuRange);
                                if (mOpenHourMuiltes.thuRange != null &&
                                        mOpenHourMuiltes.thuRange.startTime.minute != null) {
                                    startMinute = mOpenHourMuiltes.thuRange.startTime.minute;
                                }
                            }
                            break;
                        case "5":
                            if (mOpenHourMuiltes.friRange != null) {
                                setHour(mOpenHourMuiltes.friRange);
                                if (mOpenHourMuiltes.friRange != null &&
                                        mOpenHourMuiltes.friRange.startTime.minute != null) {
                                    startMinute = mOpenHourMuiltes.friRange.startTime.minute;
                                }
                            }
                            break;
                        case "6":
                            if (mOpenHourMuiltes.satRange != null) {
                                setHour(mOpenHourMuiltes.satRange);
                                if (mOpenHourMuiltes.satRange != null &&
                                        mOpenHourMuiltes.satRange.startTime.minute != null) {
                                    startMinute = mOpenHourMuiltes.satRange.startTime.minute;
                                }
                            }
                            break;
                        case "7":
                            if (mOpenHourMuiltes.sunRange != null) {
                                setHour(mOpenHourMuiltes.sunRange);
                                if (mOpenHourMuiltes.sunRange != null &&
                                        mOpenHourMuiltes.sunRange.startTime.minute != null) {
                                    startMinute = mOpenHourMuiltes.sunRange.startTime.minute;
                                }
                            }
                            break;
                    }
                    mHour = startNumber;
                    if (TimeUtils.formatDate(date).equals(distributionDatelist.get(index).getDeliveryName())) {
                        Calendar mCal = Calendar.getInstance();
                        This_hour = mCal.get(Calendar.HOUR_OF_DAY);
                        minute = mCal.get(Calendar.MINUTE);
                        if (This_hour > startNumber || (This_hour == startNumber && minute >= startMinute)) {
                            mHour = This_hour;
                        } else {
                            This_hour = -1;
                            mHour = startNumber;
                        }
                    }
                    MyLog.e("第二段", "====postion====" + mHour);
                    setAutoThirty(mHour, 30, 2, waitTimeType);
                }
            }
        }
        // Entries were found. Otherwise the date is dropped in the branch below.
        if (Range.size() > 0) {
            List<String> mlist = new ArrayList<>();
            List<Boolean> mlist_ = new ArrayList<>();
            for (int i = 0; i < Range.size(); i++) {
                // For a date carrying a waitTime, only entries whose leading hour is at least that
                // value are kept. With waitTime 2, "01:30" is dropped while "02:00" and "14:15"
                // are kept. The piece before the first ":" must be numeric or Integer.valueOf
                // throws NumberFormatException.
                if (distributionDatelist.get(index).getWaitTime() > 0) {
                    String[] mStrings_ = Range.get(i).split(":");
                    if (mStrings_.length > 0) {
                        int hour = Integer.valueOf(mStrings_[0]);
                        Integer.valueOf(mStrings_[1]);
                        if (hour > distributionDatelist.get(index).getWaitTime() ||
                                hour == distributionDatelist.get(index).getWaitTime()) {
                            mlist.add(Range.get(i));
                            mlist_.add(false);
                        }
                    }
                    MyLog.e("waitTime2", "==distributionDatelist===" + distributionDatelist.get(index).getWaitTime());
                    MyLog.e("getMinute", "==distributionDatelist===" + distributionDatelist.get(index).getMinute());
                }

                // Marks the entry at index_day as selected and clears the rest. status_list must
                // be at least as long as Range here, because set() throws
                // IndexOutOfBoundsException otherwise. If index_day is past the end, nothing is
                // marked.
                if (index_day == i) {
                    status_list.set(i, true);

                } else {
                    status_list.set(i, false);
                }
            }

            // The filtered lists replace the originals, and the selection moves to the first
            // entry. If every entry falls before the waitTime hour, mlist is empty and the
            // unfiltered list is shown as it is.
            if (mlist.size() > 0) {
                index_day = 0;
                Range.clear();
                status_list.clear();
                Range.addAll(mlist);
                status_list.addAll(mlist_);
                status_list.set(0, true);
            }
            // A new adapter is made on every call and replaces the one on view.
            HoursAdapter privilegeadapter = new HoursAdapter(MakeOrderActivity.this, Range, status_list, 0);
            privilegeadapter.setOnItemClickLitener(new HoursAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Only the clicked position is marked. The chosen date and entry are recorded
                    // in index_distribution and index_day.
                    for (int i = 0; i < status_list.size(); i++) {
                        if (i == position) {
                            index_distribution = index;
                            index_day = position;
                            status_list.set(i, true);
                            // These locals shadow the startMinute field, so the field keeps the
                            // opening minute while the clicked entry is parsed.
                            int startHour = 0, startMinute = 0, endHour = 0, endMinute = 0;
                            openHour = new OpenHour();
                            // An entry with "-" is a range like "10:00-12:00" and fills both start
                            // and end. An entry without "-" is a single time like "14:30". Each
                            // side is split on ":", and both pieces must be numeric.
                            if (Range.get(position).indexOf("-") != -1) {
                                String[] mStrings = Range.get(position).split("-");

                                if (mStrings[0].indexOf(":") != -1) {
                                    String[] mTime = mStrings[0].split(":");
                                    startHour = Integer.valueOf(mTime[0]);
                                    startMinute = Integer.valueOf(mTime[1]);
                                }
                                if (mStrings[1].indexOf(":") != -1) {
                                    String[] mTime = mStrings[1].split(":");
                                    endHour = Integer.valueOf(mTime[0]);
                                    endMinute = Integer.valueOf(mTime[1]);
                                }

                                if (mStrings.length > 0) {
                                    // The new OpenHour gets only the range for the weekday in day.
                                    // The other weekdays stay as a freshly made OpenHour leaves
                                    // them. day is read when the item is clicked, so it holds
                                    // whatever the latest setHours call left there.
                                    switch (day) {
                                        case 1:
                                            openHour.monRange = new TimeRange();
                                            openHour.monRange.startTime = new Time();
                                            openHour.monRange.endTime = new Time();
                                            openHour.monRange.startTime.hour = startHour;
                                            openHour.monRange.startTime.minute = startMinute;
                                            openHour.monRange.endTime.hour = endHour;
                                            openHour.monRange.endTime.minute = endMinute;
                                            break;
                                        case 2:
                                            openHour.tueRange = new TimeRange();
                                            openHour.tueRange.startTime = new Time();
                                            openHour.tueRange.endTime = new Time();
                                            openHour.tueRange.startTime.hour = startHour;
                                            openHour.tueRange.startTime.minute = startMinute;
                                            openHour.tueRange.endTime.hour = endHour;
                                            openHour.tueRange.endTime.minute = endMinute;
                                            break;
                                        case 3:
                                            openHour.wedRange = new TimeRange();
                                            openHour.wedRange.startTime = new Time();
                                            openHour.wedRange.endTime = new Time();
                                            openHour.wedRange.startTime.hour = startHour;
                                            openHour.wedRange.startTime.minute = startMinute;
                                            openHour.wedRange.endTime.hour = endHour;
                                            openHour.wedRange.endTime.minute = endMinute;
                                            break;
                                        case 4:
                                            openHour.thuRange = new TimeRange();
                                            openHour.thuRange.startTime = new Time();
                                            openHour.thuRange.endTime = new Time();
                                            openHour.thuRange.startTime.hour = startHour;
                                            openHour.thuRange.startTime.minute = startMinute;
                                            openHour.thuRange.endTime.hour = endHour;
                                            openHour.thuRange.endTime.minute = endMinute;
                                            break;
                                        case 5:
                                            openHour.friRange = new TimeRange();
                                            openHour.friRange.startTime = new Time();
                                            openHour.friRange.endTime = new Time();
                                            openHour.friRange.startTime.hour = startHour;
                                            openHour.friRange.startTime.minute = startMinute;
                                            openHour.friRange.endTime.hour = endHour;
                                            openHour.friRange.endTime.minute = endMinute;
                                            break;
                                        case 6:
                                            openHour.satRange = new TimeRange();
                                            openHour.satRange.startTime = new Time();
                                            openHour.satRange.endTime = new Time();
                                            openHour.satRange.startTime.hour = startHour;
                                            openHour.satRange.startTime.minute = startMinute;
                                            openHour.satRange.endTime.hour = endHour;
                                            openHour.satRange.endTime.minute = endMinute;
                                            break;
                                        case 7:
                                            openHour.sunRange = new TimeRange();
                                            openHour.sunRange.startTime = new Time();
                                            openHour.sunRange.endTime = new Time();
                                            openHour.sunRange.startTime.hour = startHour;
                                            openHour.sunRange.startTime.minute = startMinute;
                                            openHour.sunRange.endTime.hour = endHour;
                                            openHour.sunRange.endTime.minute = endMinute;
                                            break;
                                    }
                                }
                                // shopsGivebutions runs only while the date row is visible, with
                                // the chosen start time.
                                if (makeOrder_rl_deliveryMethod_date.getVisibility() == View.VISIBLE) {
                                    shopsGivebutions(startHour, startMinute, new LatLng(0d, 0d));
                                }
                            } else {
                                // A single time has no end, so its endTime hour and minute are set
                                // to null.
                                int pickHour = 0, pickMinute = 0;
                                if (Range.get(position).indexOf(":") != -1) {
                                    String[] mTime = Range.get(position).split(":");
                                    pickHour = Integer.valueOf(mTime[0]);
                                    pickMinute = Integer.valueOf(mTime[1]);
                                }
                                switch (day) {
                                    case 1:
                                        openHour.monRange = new TimeRange();
                                        openHour.monRange.startTime = new Time();
                                        openHour.monRange.endTime = new Time();
                                        openHour.monRange.startTime.hour = pickHour;
                                        openHour.monRange.startTime.minute = pickMinute;
                                        openHour.monRange.endTime.hour = null;
                                        openHour.monRange.endTime.minute = null;
                                        break;
                                    case 2:
                                        openHour.tueRange = new TimeRange();
                                        openHour.tueRange.startTime = new Time();
                                        openHour.tueRange.endTime = new Time();
                                        openHour.tueRange.startTime.hour = pickHour;
                                        openHour.tueRange.startTime.minute = pickMinute;
                                        openHour.tueRange.endTime.hour = null;
                                        openHour.tueRange.endTime.minute = null;
                                        break;
                                    case 3:
                                        openHour.wedRange = new TimeRange();
                                        openHour.wedRange.startTime = new Time();
                                        openHour.wedRange.endTime = new Time();
                                        openHour.wedRange.startTime.hour = pickHour;
                                        openHour.wedRange.startTime.minute = pickMinute;
                                        openHour.wedRange.endTime.hour = null;
                                        openHour.wedRange.endTime.minute = null;
                                        break;
                                    case 4:
                                        openHour.thuRange = new TimeRange();
                                        openHour.thuRange.startTime = new Time();
                                        openHour.thuRange.endTime = new Time();
                                        openHour.thuRange.startTime.hour = pickHour;
                                        openHour.thuRange.startTime.minute = pickMinute;
                                        openHour.thuRange.endTime.hour = null;
                                        openHour.thuRange.endTime.minute = null;
                                        break;
                                    case 5:
                                        openHour.friRange = new TimeRange();
                                        openHour.friRange.startTime = new Time();
                                        openHour.friRange.endTime = new Time();
                                        openHour.friRange.startTime.hour = pickHour;
                                        openHour.friRange.startTime.minute = pickMinute;
                                        openHour.friRange.endTime.hour = null;
                                        openHour.friRange.endTime.minute = null;
                                        break;
                                    case 6:
                                        openHour.satRange = new TimeRange();
                                        openHour.satRange.startTime = new Time();
                                        openHour.satRange.endTime = new Time();
                                        openHour.satRange.startTime.hour = pickHour;
                                        openHour.satRange.startTime.minute = pickMinute;
                                        openHour.satRange.endTime.hour = null;
                                        openHour.satRange.endTime.minute = null;
                                        break;
                                    case 7:
                                        openHour.sunRange = new TimeRange();
                                        openHour.sunRange.startTime = new Time();
                                        openHour.sunRange.endTime = new Time();
                                        openHour.sunRange.startTime.hour = pickHour;
                                        openHour.sunRange.startTime.minute = pickMinute;
                                        openHour.sunRange.endTime.hour = null;
                                        openHour.sunRange.endTime.minute = null;
                                        break;
                                }

                                if (makeOrder_rl_deliveryMethod_date.getVisibility() == View.VISIBLE) {
                                    shopsGivebutions(pickHour, pickMinute, new LatLng(0d, 0d));
                                }
                            }
                            // After any click, openHour.fullDay is always false.
                            openHour.fullDay = false;
                            // The label shown in the date field is getName() followed by the
                            // chosen entry in parentheses, as in name + "(10:00-12:00)".
                            HourName = distributionDatelist.get(index).getName() + "(" + Range.get(position) + ")";

                            // Picking any entry turns off immediate delivery on the order.
                            mPurchaseForm.immediately = false;
                            if (TextUtils.isEmpty(HourName)) {
                                DialogUtils.showAlertDialog(MakeOrderActivity.this,
                                        getString(R.string.Select_Shipping_time));
                            } else {
                                // The dialog closes before the chosen time is written into
                                // mPurchaseForm and the label.
                                distributionDialog.dismiss();
                                // deliveryTime is set only for single times. It is built from the
                                // delivery date and the entry joined by one space, as in
                                // deliveryName + " 14:30". For a range it keeps its previous
                                // value, and the choice is carried only in openHour.
                                if (Range.get(position).indexOf("-") == -1) {
                                    mPurchaseForm.deliveryTime = TimeUtils.getStringToDate_(distributionDatelist.get(index).getDeliveryName() + " " + Range.get(position));
                                }
                                // Only the weekday range built for this click is encoded, with
                                // fullDay already set to false.
                                mPurchaseForm.openHour = openHour.GroupEncoding();
                                makeOrder_deliveryMethod_date_tv.setText(HourName);
                            }
                        } else {
                            status_list.set(i, false);
                        }
                    }
                    // initData receives the updated flags before the list is refreshed.
                    privilegeadapter.initData(status_list);
                    privilegeadapter.notifyDataSetChanged();
                }
            });
            view.setAdapter(privilegeadapter);
        } else {

            // This date offers nothing, so it is dropped and the next date is tried. ONEDAY and
            // alias "8" dates never build entries here, so they are kept rather than removed.
            if (!deliveryMethodInterval.equals("ONEDAY") &&
                    !distributionDatelist.get(index).getAlias().equals("8")) {
                boolean isaddThirty = false;
                // A gap between this date's weekday and the next one in autoDatelist blocks the
                // overnight carry-over. Aliases "3" then "4" have no gap, since 3 + 1 equals 4.
                // Aliases "3" then "5" set isaddThirty. Aliases "7" then "1" also count as a gap,
                // because 8 is compared with 1. autoDatelist is read at the same index as
                // distributionDatelist, and both aliases must parse as integers or Integer.valueOf
                // throws NumberFormatException. For the last index there is no next entry, so
                // isaddThirty stays false.
                if (index + 1 < autoDatelist.size()) {
                    if ((Integer.valueOf(autoDatelist.get(index).getAlias()) + 1) !=
                            Integer.valueOf(autoDatelist.get(index + 1).getAlias())) {
                        isaddThirty = true;
                    }
                }
                // Removing shifts every later date down by one, so index no longer points at the
                // same entry after this line.
                distributionDatelist.remove(index);
                if (adapter != null) {
                    adapter.notifyChanged(distributionDatelist);
                }
                MyLog.e("waitTime2", "========" + nextDayWaitTime);
                if (distributionDatelist.size() > 0) {
                    // The overnight remainder becomes the next date's waitTime, which the filter
                    // over Range then uses as the lowest allowed hour. With the 21:10 example that
                    // is 2, so the next date's entries before 02:00 are left out. minute is
                    // whatever the last same-day check read from the clock, or 0. The filter only
                    // compares hours.
                    if (nextDayWaitTime > 0 && !isaddThirty) {
                        distributionDatelist.get(0).setWaitTime(nextDayWaitTime);
                        distributionDatelist.get(0).setMinute(minute);
                    }
                    // The new first date becomes the selected one in the date adapter, and
                    // index_day goes back to 0 for its entries.
                    distributionDatelist.get(0).setSelect(true);


                    if (adapter != null) {
                        adapter.notifyChanged(distributionDatelist);
                    }
                    index_day = 0;
                    openHour = new OpenHour();
                    // The retry always goes to the new first date, not to the date that followed
                    // index. Each pass removes one date. The recursion ends when a date yields
                    // entries, the list runs out, or the first date has no openHour or has alias
                    // "8".
                    if (distributionDatelist.get(0).getOpenHour() != null &&
                            !distributionDatelist.get(0).getAlias().equals("8")) {
                        setHours(adapter, view, 0);
                    }
                }
            }
        }
    }

}

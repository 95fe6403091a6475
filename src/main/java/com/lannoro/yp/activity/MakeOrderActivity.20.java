package com.lannoro.yp.activity;

import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.util.TimeUtils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Activity that keeps the list of delivery dates offered for an order and trims it against the
 * shop's weekly opening hours.
 */
public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces,OpenSdkInterfaces {

    /**
     * Candidate delivery dates. Each entry's alias "1" to "7" names its weekday, with Monday as
     * "1". Its deliveryName is compared with today's formatted date to find today's entry.
     */
    private List<BeanPurchaseServices> distributionDatelist = new ArrayList<BeanPurchaseServices>();

    /**
     * Trims distributionDatelist in place in two passes. First it removes every weekday that has
     * no opening hours in this week or in next week. Then it drops today's entry once today's
     * closing time has passed. thisWeekTime must not be null, because its ranges are read without
     * a check. nextWeekTime may be null. Every range that is present needs non-null startTime and
     * endTime objects, because their fields are read directly.
     */
    public void setDeliveryDate(OpenHour thisWeekTime, OpenHour nextWeekTime) {

        // A weekday counts as closed in a week when its range is null or all four start and end
        // hour and minute fields are null. A range that is only partly filled counts as open. The
        // alias is removed only when the day is closed in both weeks. For example, with no Monday
        // range this week and 09:00-18:00 next week, "1" stays.
        if (thisWeekTime.monRange == null) {
            if (nextWeekTime != null && nextWeekTime.monRange != null) {
                if (nextWeekTime.monRange.startTime.hour == null && nextWeekTime.monRange.startTime.minute == null
                        && nextWeekTime.monRange.endTime.hour == null && nextWeekTime.monRange.endTime.minute == null) {
                    this.removedistributionDate("1");
                }
            } else {
                this.removedistributionDate("1");
            }

        } else {
            if (thisWeekTime.monRange.startTime.hour == null && thisWeekTime.monRange.startTime.minute == null
                    && thisWeekTime.monRange.endTime.hour == null && thisWeekTime.monRange.endTime.minute == null) {

                if (nextWeekTime != null && nextWeekTime.monRange != null) {
                    if (nextWeekTime.monRange.startTime.hour == null && nextWeekTime.monRange.startTime.minute == null
                            && nextWeekTime.monRange.endTime.hour == null && nextWeekTime.monRange.endTime.minute == null) {
                        this.removedistributionDate("1");
                    }
                } else {
                    this.removedistributionDate("1");
                }

            }
        }

        // Tuesday through Sunday follow the same rule as Monday, with aliases "2" to "7".
        if (thisWeekTime.tueRange == null) {
            if (nextWeekTime != null && nextWeekTime.tueRange != null) {
                if (nextWeekTime.tueRange.startTime.hour == null && nextWeekTime.tueRange.startTime.minute == null
                        && nextWeekTime.tueRange.endTime.hour == null && nextWeekTime.tueRange.endTime.minute == null) {
                    this.removedistributionDate("2");
                }
            } else {
                this.removedistributionDate("2");
            }

        } else {
            if (thisWeekTime.tueRange.startTime.hour == null && thisWeekTime.tueRange.startTime.minute == null
                    && thisWeekTime.tueRange.endTime.hour == null && thisWeekTime.tueRange.endTime.minute == null) {

                if (nextWeekTime != null && nextWeekTime.tueRange != null) {
                    if (nextWeekTime.tueRange.startTime.hour == null && nextWeekTime.tueRange.startTime.minute == null
                            && nextWeekTime.tueRange.endTime.hour == null && nextWeekTime.tueRange.endTime.minute == null) {
                        this.removedistributionDate("2");
                    }
                } else {
                    this.removedistributionDate("2");
                }

            }
        }

        if (thisWeekTime.wedRange == null) {
            if (nextWeekTime != null && nextWeekTime.wedRange != null) {
                if (nextWeekTime.wedRange.startTime.hour == null && nextWeekTime.wedRange.startTime.minute == null
                        && nextWeekTime.wedRange.endTime.hour == null && nextWeekTime.wedRange.endTime.minute == null) {
                    this.removedistributionDate("3");
                }
            } else {
                this.removedistributionDate("3");
            }

        } else {
            if (thisWeekTime.wedRange.startTime.hour == null && thisWeekTime.wedRange.startTime.minute == null
                    && thisWeekTime.wedRange.endTime.hour == null && thisWeekTime.wedRange.endTime.minute == null) {

                if (nextWeekTime != null && nextWeekTime.wedRange != null) {
                    if (nextWeekTime.wedRange.startTime.hour == null && nextWeekTime.wedRange.startTime.minute == null
                            && nextWeekTime.wedRange.endTime.hour == null && nextWeekTime.wedRange.endTime.minute == null) {
                        this.removedistributionDate("3");
                    }
                } else {
                    this.removedistributionDate("3");
                }

            }
        }

        if (thisWeekTime.thuRange == null) {
            if (nextWeekTime != null && nextWeekTime.thuRange != null) {
                if (nextWeekTime.thuRange.startTime.hour == null && nextWeekTime.thuRange.startTime.minute == null
                        && nextWeekTime.thuRange.endTime.hour == null && nextWeekTime.thuRange.endTime.minute == null) {
                    this.removedistributionDate("4");
                }
            } else {
                this.removedistributionDate("4");
            }

        } else {
            if (thisWeekTime.thuRange.startTime.hour == null && thisWeekTime.thuRange.startTime.minute == null
                    && thisWeekTime.thuRange.endTime.hour == null && thisWeekTime.thuRange.endTime.minute == null) {

                if (nextWeekTime != null && nextWeekTime.thuRange != null) {
                    if (nextWeekTime.thuRange.startTime.hour == null && nextWeekTime.thuRange.startTime.minute == null
                            && nextWeekTime.thuRange.endTime.hour == null && nextWeekTime.thuRange.endTime.minute == null) {
                        this.removedistributionDate("4");
                    }
                } else {
                    this.removedistributionDate("4");
                }

            }
        }

        if (thisWeekTime.friRange == null) {
            if (nextWeekTime != null && nextWeekTime.friRange != null) {
                if (nextWeekTime.friRange.startTime.hour == null && nextWeekTime.friRange.startTime.minute == null
                        && nextWeekTime.friRange.endTime.hour == null && nextWeekTime.friRange.endTime.minute == null) {
                    this.removedistributionDate("5");
                }
            } else {
                this.removedistributionDate("5");
            }

        } else {
            if (thisWeekTime.friRange.startTime.hour == null && thisWeekTime.friRange.startTime.minute == null
                    && thisWeekTime.friRange.endTime.hour == null && thisWeekTime.friRange.endTime.minute == null) {

                if (nextWeekTime != null && nextWeekTime.friRange != null) {
                    if (nextWeekTime.friRange.startTime.hour == null && nextWeekTime.friRange.startTime.minute == null
                            && nextWeekTime.friRange.endTime.hour == null && nextWeekTime.friRange.endTime.minute == null) {
                        this.removedistributionDate("5");
                    }
                } else {
                    this.removedistributionDate("5");
                }

            }
        }

        if (thisWeekTime.satRange == null) {
            if (nextWeekTime != null && nextWeekTime.satRange != null) {
                if (nextWeekTime.satRange.startTime.hour == null && nextWeekTime.satRange.startTime.minute == null
                        && nextWeekTime.satRange.endTime.hour == null && nextWeekTime.satRange.endTime.minute == null) {
                    this.removedistributionDate("6");
                }
            } else {
                this.removedistributionDate("6");
            }

        } else {
            if (thisWeekTime.satRange.startTime.hour == null && thisWeekTime.satRange.startTime.minute == null
                    && thisWeekTime.satRange.endTime.hour == null && thisWeekTime.satRange.endTime.minute == null) {

                if (nextWeekTime != null && nextWeekTime.satRange != null) {
                    if (nextWeekTime.satRange.startTime.hour == null && nextWeekTime.satRange.startTime.minute == null
                            && nextWeekTime.satRange.endTime.hour == null && nextWeekTime.satRange.endTime.minute == null) {
                        this.removedistributionDate("6");
                    }
                } else {
                    this.removedistributionDate("6");
                }

            }
        }

        if (thisWeekTime.sunRange == null) {
            if (nextWeekTime != null && nextWeekTime.sunRange != null) {
                if (nextWeekTime.sunRange.startTime.hour == null && nextWeekTime.sunRange.startTime.minute == null
                        && nextWeekTime.sunRange.endTime.hour == null && nextWeekTime.sunRange.endTime.minute == null) {
                    this.removedistributionDate("7");
                }
            } else {
                this.removedistributionDate("7");
            }

        } else {
            if (thisWeekTime.sunRange.startTime.hour == null && thisWeekTime.sunRange.startTime.minute == null
                    && thisWeekTime.sunRange.endTime.hour == null && thisWeekTime.sunRange.endTime.minute == null) {

                if (nextWeekTime != null && nextWeekTime.sunRange != null) {
                    if (nextWeekTime.sunRange.startTime.hour == null && nextWeekTime.sunRange.startTime.minute == null
                            && nextWeekTime.sunRange.endTime.hour == null && nextWeekTime.sunRange.endTime.minute == null) {
                        this.removedistributionDate("7");
                    }
                } else {
                    this.removedistributionDate("7");
                }

            }
        }

        // An empty list skips the time filter and stays empty.
        if (distributionDatelist.size() > 0) {
            // 获取当前系统时间
            long sysTime = System.currentTimeMillis();
            // Today's date is taken once and used for every entry in the loop below.
            Date CurrentTime = new Date();
            CurrentTime.setTime(sysTime);

            // Surviving entries are collected here in their original order.
            List<BeanPurchaseServices> newList = new ArrayList<>();
            for(int i=0;i<distributionDatelist.size();i++){

                // Only the entry whose deliveryName equals today's formatted date is checked
                // against the closing time. If deliveryName uses a different format from
                // TimeUtils.formatDate, no entry matches and nothing is dropped in this pass.
                if (TimeUtils.formatDate(CurrentTime).equals(distributionDatelist.get(i).getDeliveryName())){

                    // Hour and minute come from a new Calendar in the default time zone, with the
                    // hour in 0-23 form. They are compared with the stored endTime fields as they
                    // are.
                    final Calendar c = Calendar.getInstance();
                    final int c_hour=c.get(Calendar.HOUR_OF_DAY);
                    final int c_minute=c.get(Calendar.MINUTE);

                    MyLog.e("hour","==配送當前小時======"+c_hour);
                    MyLog.e("minute","==配送當前分鐘======"+c_minute);

                    // The alias picks which weekday's ranges apply. An alias outside "1" to "7"
                    // matches no case, so today's entry is left out of newList. A null alias
                    // throws a NullPointerException at the switch on String.
                    String Alias = distributionDatelist.get(i).getAlias();

                    // Today's date stays only while this week's or next week's closing time is still ahead
                    switch (Alias) {

                        case "1":
                            boolean nowMonHour;
                            nowMonHour=false;
                            if (thisWeekTime.monRange!=null){
                                // The current time must be strictly before the end time. With an
                                // end of 18:30, 18:29 keeps the entry and 18:30 drops it. An end
                                // time with a null hour or minute never keeps it.
                                if (thisWeekTime.monRange.endTime.hour != null && thisWeekTime.monRange.endTime.minute != null
                                        &&(c_hour<thisWeekTime.monRange.endTime.hour || (c_hour==thisWeekTime.monRange.endTime.hour&&c_minute<thisWeekTime.monRange.endTime.minute))) {
                                    newList.add(distributionDatelist.get(i));
                                    nowMonHour = true;
                                }

                                // Next week's closing time is tried only when this week's did not
                                // keep the entry, so the entry is added at most once. This check
                                // sits inside the this-week null check, so when this week's Monday
                                // range is null, today's entry is dropped whatever next week
                                // holds.
                                if (!nowMonHour && nextWeekTime != null&&nextWeekTime.monRange!=null ) {
                                    if (nextWeekTime.monRange.endTime.hour != null && nextWeekTime.monRange.endTime.minute != null
                                            &&(c_hour<nextWeekTime.monRange.endTime.hour || (c_hour==nextWeekTime.monRange.endTime.hour&&c_minute<nextWeekTime.monRange.endTime.minute))) {
                                        newList.add(distributionDatelist.get(i));
                                        nowMonHour = true;
                                    }
                                }
                            }

                            break;
                        // Cases "2" to "7" repeat case "1" for Tuesday through Sunday, with the
                        // same strict end-time comparison and the same fallback to next week.
                        case "2":

                            boolean nowTueHour;
                            nowTueHour=false;
                            if (thisWeekTime.tueRange!=null){
                                if (thisWeekTime.tueRange.endTime.hour != null && thisWeekTime.tueRange.endTime.minute != null
                                        &&(c_hour<thisWeekTime.tueRange.endTime.hour || (c_hour==thisWeekTime.tueRange.endTime.hour&&c_minute<thisWeekTime.tueRange.endTime.minute))) {
                                    newList.add(distributionDatelist.get(i));
                                    nowTueHour = true;
                                }
                                if (!nowTueHour && nextWeekTime != null&&nextWeekTime.tueRange!=null) {
                                    if (nextWeekTime.tueRange.endTime.hour != null && nextWeekTime.tueRange.endTime.minute != null
                                            &&(c_hour<nextWeekTime.tueRange.endTime.hour || (c_hour==nextWeekTime.tueRange.endTime.hour&&c_minute<nextWeekTime.tueRange.endTime.minute))) {
                                        newList.add(distributionDatelist.get(i));
                                        nowTueHour = true;
                                    }
                                }
                            }

                            break;
                        case "3":

                            boolean nowWedHour;
                            nowWedHour=false;
                            if (thisWeekTime.wedRange!=null){
                                if (thisWeekTime.wedRange.endTime.hour != null && thisWeekTime.wedRange.endTime.minute != null
                                        &&(c_hour<thisWeekTime.wedRange.endTime.hour || (c_hour==thisWeekTime.wedRange.endTime.hour&&c_minute<thisWeekTime.wedRange.endTime.minute))) {
                                    newList.add(distributionDatelist.get(i));
                                    nowWedHour = true;
                                }
                                if (!nowWedHour && nextWeekTime != null&&nextWeekTime.wedRange!=null) {
                                    if (nextWeekTime.wedRange.endTime.hour != null && nextWeekTime.wedRange.endTime.minute != null
                                            &&(c_hour<nextWeekTime.wedRange.endTime.hour || (c_hour==nextWeekTime.wedRange.endTime.hour&&c_minute<nextWeekTime.wedRange.endTime.minute))) {
                                        newList.add(distributionDatelist.get(i));
                                        nowWedHour = true;
                                    }
                                }
                            }

                            break;
                        case "4":

                            boolean nowThuHour;
                            nowThuHour=false;
                            if (thisWeekTime.thuRange!=null){
                                if (thisWeekTime.thuRange.endTime.hour != null && thisWeekTime.thuRange.endTime.minute != null
                                        &&(c_hour<thisWeekTime.thuRange.endTime.hour || (c_hour==thisWeekTime.thuRange.endTime.hour&&c_minute<thisWeekTime.thuRange.endTime.minute))) {
                                    newList.add(distributionDatelist.get(i));
                                    nowThuHour = true;
                                }
                                if (!nowThuHour && nextWeekTime != null&&nextWeekTime.thuRange!=null) {
                                    if (nextWeekTime.thuRange.endTime.hour != null && nextWeekTime.thuRange.endTime.minute != null
                                            &&(c_hour<nextWeekTime.thuRange.endTime.hour || (c_hour==nextWeekTime.thuRange.endTime.hour&&c_minute<nextWeekTime.thuRange.endTime.minute))) {
                                        newList.add(distributionDatelist.get(i));
                                        nowThuHour = true;
                                    }
                                }
                            }

                            break;
                        case "5":

                            boolean nowFriHour;
                            nowFriHour=false;
                            if (thisWeekTime.friRange!=null){
                                if (thisWeekTime.friRange.endTime.hour != null && thisWeekTime.friRange.endTime.minute != null
                                        &&(c_hour<thisWeekTime.friRange.endTime.hour || (c_hour==thisWeekTime.friRange.endTime.hour&&c_minute<thisWeekTime.friRange.endTime.minute))) {
                                    newList.add(distributionDatelist.get(i));
                                    nowFriHour = true;
                                }

                                if (!nowFriHour && nextWeekTime != null&&nextWeekTime.friRange!=null) {
                                    if (nextWeekTime.friRange.endTime.hour != null && nextWeekTime.friRange.endTime.minute != null
                                            &&(c_hour<nextWeekTime.friRange.endTime.hour || (c_hour==nextWeekTime.friRange.endTime.hour&&c_minute<nextWeekTime.friRange.endTime.minute))) {
                                        newList.add(distributionDatelist.get(i));
                                        nowFriHour = true;
                                    }
                                }
                            }

                            break;
                        case "6":

                            boolean nowSatHour;
                            nowSatHour=false;
                            if (thisWeekTime.satRange!=null){
                                if (thisWeekTime.satRange.endTime.hour != null && thisWeekTime.satRange.endTime.minute != null
                                        &&(c_hour<thisWeekTime.satRange.endTime.hour || (c_hour==thisWeekTime.satRange.endTime.hour&&c_minute<thisWeekTime.satRange.endTime.minute))) {
                                    newList.add(distributionDatelist.get(i));
                                    nowSatHour = true;
                                }
                                if (!nowSatHour && nextWeekTime != null&&nextWeekTime.satRange!=null) {
                                    if (nextWeekTime.satRange.endTime.hour != null && nextWeekTime.satRange.endTime.minute != null
                                            &&(c_hour<nextWeekTime.satRange.endTime.hour || (c_hour==nextWeekTime.satRange.endTime.hour&&c_minute<nextWeekTime.satRange.endTime.minute))) {
                                        newList.add(distributionDatelist.get(i));
                                        nowSatHour = true;
                                    }
                                }
                            }

                            break;
                        case "7":
                            boolean nowSunHour;
                            nowSunHour=false;
                            if (thisWeekTime.sunRange!=null){
                                if (thisWeekTime.sunRange.endTime.hour != null && thisWeekTime.sunRange.endTime.minute != null
                                        &&(c_hour<thisWeekTime.sunRange.endTime.hour || (c_hour==thisWeekTime.sunRange.endTime.hour&&c_minute<thisWeekTime.sunRange.endTime.minute))) {
                                    newList.add(distributionDatelist.get(i));
                                    nowSunHour = true;
                                }
                                if (!nowSunHour && nextWeekTime != null&&nextWeekTime.sunRange!=null) {
                                    if (nextWeekTime.sunRange.endTime.hour != null && nextWeekTime.sunRange.endTime.minute != null
                                            &&(c_hour<nextWeekTime.sunRange.endTime.hour || (c_hour==nextWeekTime.sunRange.endTime.hour&&c_minute<nextWeekTime.sunRange.endTime.minute))) {
                                        newList.add(distributionDatelist.get(i));
                                        nowSunHour = true;
                                    }
                                }
                            }

                            break;
                    }
                }else {
                    // Dates other than today are kept whatever the current time is.
                    newList.add(distributionDatelist.get(i));
                }
            }
            // The list is cleared and refilled instead of reassigned, so the field keeps the same
            // list instance.
            distributionDatelist.clear();

            // If no entry survived, the list is left empty.
            if (newList.size()>0){
                distributionDatelist.addAll(newList);
            }


        }

    }

}

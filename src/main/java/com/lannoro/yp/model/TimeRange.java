/*
 * Pairs a start Time and an end Time into a range. The range decodes from and encodes to JSON, can
 * be built from decimal-hour strings, measures its length in minutes and formats as "HH:mm -
 * HH:mm". Decoding and building go through Time's own decoders and builder, so their rules on
 * empty and 00:00 values carry over. The formatters differ for a missing side: toString and
 * toString_storeInfo fill it with 00:00 and hide an all-zero range, toString_ zeroes missing
 * sides, and toString_2 needs both sides.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.log.MyLog;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeRange implements Comparable<TimeRange>, Serializable {

    public Time startTime;

    public Time endTime;

    public TimeRange() {
    }

    /**
     * Both ends start as empty Time objects, so isEmpty is true and toString_ gives "00:00 -
     * 00:00".
     */
    public TimeRange(int i) {
        startTime = new Time();
        endTime = new Time();
    }

    public TimeRange(Time time1, Time time2) {
        startTime = time1;
        endTime = time2;
    }

    @Override
    public int compareTo(TimeRange o) {
        // Orders by start time, through Time.compareTo. startTime must be non-null on both sides.
        return this.startTime.compareTo(o.startTime);
    }

    /**
     * An absent key leaves that end unchanged rather than cleared, so a reused instance keeps its
     * previous value.
     */
    public void decoding(JSONObject jo) {

        JSONObject tjo1 = jo.optJSONObject("startTime");

        if (tjo1 != null) {
            startTime = new Time();
            startTime.decoding(tjo1);
        }

        JSONObject tjo2 = jo.optJSONObject("endTime");

        if (tjo2 != null) {
            endTime = new Time();
            endTime.decoding(tjo2);
        }
    }

    /**
     * Works like decoding but goes through Time.decoding2, which keeps a 00:00 value.
     */
    public void decoding2(JSONObject jo) {
        JSONObject tjo1 = jo.optJSONObject("startTime");

        if (tjo1 != null) {
            startTime = new Time();
            startTime.decoding2(tjo1);
        }

        JSONObject tjo2 = jo.optJSONObject("endTime");

        if (tjo2 != null) {
            endTime = new Time();
            endTime.decoding2(tjo2);
        }
    }


    /**
     * Omits a null end, but an end that is empty and non-null is still written.
     */
    public JSONObject encoding() throws JSONException {

        JSONObject jo = new JSONObject();

        if (startTime != null) {
            jo.put("startTime", startTime.encoding());
        }

        if (endTime != null) {
            jo.put("endTime", endTime.encoding());
        }

        return jo;
    }

    /**
     * Replaces both ends with fresh empty Time objects, which stay empty. Only the returned JSON
     * carries the given values.
     */
    public JSONObject encoding(int startHour,int startMinute,int endHour,int endMinute) throws JSONException {

        JSONObject jo = new JSONObject();

        startTime = new Time();
        endTime = new Time();

        if (startTime != null) {
            jo.put("startTime", startTime.encoding(startHour,startMinute));
        }

        if (endTime != null) {
            jo.put("endTime", endTime.encoding(endHour,endMinute));
        }

        return jo;
    }

    /**
     * The range is empty only when both ends are null or empty, so one set end is enough to make
     * it non-empty.
     */
    public boolean isEmpty() {
        return (startTime == null || startTime.isEmpty()) && (endTime == null || endTime.isEmpty());
    }

    /**
     * Returns null only when both strings fail to build a Time, for example "9.5.1" for each.
     * Otherwise either end may still be null.
     */
    public static TimeRange builder(String str1, String str2) {

        Time st = Time.builder(str1);
        Time et = Time.builder(str2);

        if (st == null && et == null) {
            return null;
        }

        return new TimeRange(st, et);
    }

    @Override
    public String toString() {
        if(startTime != null && startTime.isEmpty() == false) {
            MyLog.e("startTime","========"+startTime);
            if(endTime != null && endTime.isEmpty() == false){
                MyLog.e("endTime","=====222==="+endTime);
                // A side decoded as 0:00 through decoding2 still counts as set, so this check is
                // what hides an all-zero range. For example, 8:00 with no end gives "08:00 -
                // 00:00".
                if(startTime.hour == 0 && startTime.minute == 0 && endTime.hour == 0 && endTime.minute == 0){
                    return "";
                }else {
                    return startTime.toString() + " - " + endTime.toString();
                }
            }else{
                MyLog.e("startTime","===22====="+startTime);
                if (startTime.hour == 0 && startTime.minute == 0) {
                    return "";
                } else {
                    return startTime.toString() + " - " + "00:00";
                }
            }
        }else{
            MyLog.e("endTime","========"+endTime);
            if(endTime != null && endTime.isEmpty() == false){
                if (endTime.hour == 0 && endTime.minute == 0) {
                    return "";
                } else {
                    return  "00:00" + " - " + endTime.toString();
                }
            }else {
                return "";
            }
        }

    }

    public String toString_() {
        return (startTime != null ? startTime : new Time()).toString_() + " - " + (endTime != null ? endTime : new Time()).toString_();
    }

    public String toString_2() {
        if (startTime != null && startTime.isEmpty() == false && endTime != null && endTime.isEmpty() == false) {
            return startTime.toString_2() + " - " + endTime.toString_2();
        }
        return null;
    }

    /**
     * For example, 8:30 to 17:15 gives (17 - 8) * 60 + 15 - 30 = 525. A null hour skips the hour
     * term and a null minute skips its own term. An end earlier than the start gives a negative
     * count.
     */
    public int getDistanceMinute() {
        int m = 0;

        if (endTime != null && startTime != null) {
            if (endTime.hour != null && startTime.hour != null) {
                m += (endTime.hour - startTime.hour) * 60;
            }

            if (endTime.minute != null) {
                m += endTime.minute;
            }

            if (startTime.minute != null) {
                m -= startTime.minute;
            }
        }

        return m;
    }

    /**
     * Gives the same output as toString without the logging, except that it returns null instead
     * of an empty string when neither side is set.
     */
    public String toString_storeInfo() {
        if(startTime != null && startTime.isEmpty() == false) {
            if(endTime != null && endTime.isEmpty() == false){
                if(startTime.hour == 0 && startTime.minute == 0 && endTime.hour == 0 && endTime.minute == 0){
                    return "";
                }else {
                    return startTime.toString() + " - " + endTime.toString();
                }
            }else{
                if (startTime.hour == 0 && startTime.minute == 0) {
                    return "";
                } else {
                    return startTime.toString() + " - " + "00:00";
                }
            }
        }else{
            if(endTime != null && endTime.isEmpty() == false){
                if (endTime.hour == 0 && endTime.minute == 0) {
                    return "";
                } else {
                    return  "00:00" + " - " + endTime.toString();
                }
            }else {
                return null;
            }

        }
    }

}

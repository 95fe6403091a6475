/*
 * Represents a clock time as a nullable hour and minute, and counts it as empty when either one is
 * null. It decodes from and encodes to JSON objects with hour and minute keys, parses short
 * decimal-hour strings, and compares and hashes by value. It formats as zero-padded "HH:mm"
 * through three toString variants that differ only for empty times.
 */
package com.lannoro.yp.model;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.Format;

import org.json.JSONException;
import org.json.JSONObject;

public class Time implements Comparable<Time>, Serializable {

    public Integer hour;

    public Integer minute;

    public Time() {
    }

    public Time(Integer h, Integer m) {
        hour = h;
        minute = m;
    }

    @Override
    public int compareTo(Time o) {
        // Orders by hour, then by minute. A null hour or minute counts as 0.
        int hx = this.hour != null ? this.hour : 0;
        int hy = o.hour != null ? o.hour : 0;
        if (hx != hy) {
            return hx - hy;
        }
        int x = this.minute != null ? this.minute : 0;
        int y = o.minute != null ? o.minute : 0;
        return x - y;
    }

    /**
     * Missing keys read as 0, and a decoded 00:00 leaves both fields null, so midnight decodes as
     * empty.
     */
    public void decoding(JSONObject jo) {

        int h = jo.optInt("hour");
        int m = jo.optInt("minute");

        if (h != 0 || m != 0) {
            hour = h;
            minute = m;
        }
    }

    /**
     * Sets both fields unless a key holds the text "null". Missing keys read as 0, and unlike
     * decoding, a 00:00 value is kept.
     */
    public void decoding2(JSONObject jo) {

        if (!jo.optString("hour").equals("null") && !jo.optString("minute").equals("null")) {
            int h = jo.optInt("hour");
            int m = jo.optInt("minute");
            hour = h;
            minute = m;
        }

    }


    public JSONObject encoding() throws JSONException {
        JSONObject jo = new JSONObject();

        jo.put("hour", hour);
        jo.put("minute", minute);

        return jo;
    }

    /**
     * Encodes the given values and ignores this object's fields.
     */
    public JSONObject encoding(int h,int m) throws JSONException {

        JSONObject jo = new JSONObject();

        jo.put("hour", h);
        jo.put("minute", m);

        return jo;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof Time) {
            Time t = (Time) obj;
            return (hour == null ? t.hour == null : hour.equals(t.hour))
                    && (minute == null ? t.minute == null : minute.equals(t.minute));
        }

        return false;
    }

    /**
     * Null counts as 0 here, as in compareTo; for example 8:30 hashes to 31 * 8 + 30 = 278.
     */
    @Override
    public int hashCode() {
        return 31 * (hour != null ? hour : 0) + (minute != null ? minute : 0);
    }

    /** Parses "h" or "h.d", where the decimal part is tenths of an hour. */
    public static Time builder(String str) {

        // A bare hour such as "9" gives a null minute, so the result is empty and toString returns
        // "". "9.5" gives 9:30, and more than one dot returns null.
        String[] split = str.split("[.]");

        switch (split.length) {
            case 1:
                return new Time(Integer.valueOf(split[0]), null);
            case 2:
                return new Time(Integer.valueOf(split[0]), Integer.valueOf(split[1]) * 6);
        }

        return null;
    }

    public boolean isEmpty() {
        return (hour == null || minute == null);
    }

    @Override
    public String toString() {
        if (isEmpty() == false) {
            Format format = new DecimalFormat("00");
            return format.format(hour) + ":" + format.format(minute);
        }
        return "";
    }

    /**
     * Unlike toString, this sets an empty time to 0:00 in place, so the object is no longer empty
     * after the call.
     */
    public String toString_() {
        Format format = new DecimalFormat("00");
        if (isEmpty() == false) {
            return format.format(hour) + ":" + format.format(minute);
        } else {
            hour = 0;
            minute = 0;
            return format.format(hour) + ":" + format.format(minute);
        }
    }

    /**
     * Returns null rather than an empty string for an empty time.
     */
    public String toString_2() {
        Format format = new DecimalFormat("00");
        if (isEmpty() == false) {
            return format.format(hour) + ":" + format.format(minute);
        }
        return null;
    }


}

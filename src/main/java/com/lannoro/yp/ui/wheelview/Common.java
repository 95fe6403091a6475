package com.lannoro.yp.ui.wheelview;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Builds the item lists of the day, hour and minute wheels of a date-time picker within a
 * {@link TimeRange}, and turns the chosen items back into a time. Days read "yyyy-MM-dd", hours
 * "HH" and minutes "mm". On the first day of the range the hours and minutes start at the range's
 * start time, on the last day they stop at its end time, and other days offer all of them.
 */
public class Common {

    private static final String DAY_FORMAT = "yyyy-MM-dd";

    private Common() {
    }

    private static String two(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(two(i));
        }
        return list;
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    private static String dayOf(Date date) {
        return new SimpleDateFormat(DAY_FORMAT, Locale.US).format(date);
    }

    public static List<String> buildDays(TimeRange timeRange) {
        List<String> days = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat(DAY_FORMAT, Locale.US);
        Calendar day = calendar(timeRange.getStart_time());
        String last = format.format(timeRange.getEnd_time());
        while (true) {
            String text = format.format(day.getTime());
            days.add(text);
            if (text.equals(last) || days.size() > 3660) {
                break;
            }
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        return days;
    }

    /**
     * The hours of the range's first day.
     */
    public static List<String> buildHourListStart(TimeRange timeRange) {
        return hoursOfDay(dayOf(timeRange.getStart_time()), timeRange);
    }

    /**
     * The minutes of the range's first hour.
     */
    public static List<String> buildMinuteListStart(TimeRange timeRange) {
        Calendar start = calendar(timeRange.getStart_time());
        return minutesOf(dayOf(timeRange.getStart_time()), start.get(Calendar.HOUR_OF_DAY), timeRange);
    }

    /**
     * The hours of the day selected on dayWheel.
     */
    public static List<String> buildHoursByDay(WheelView dayWheel, TimeRange timeRange) {
        return hoursOfDay(dayWheel.getSelectedItem(), timeRange);
    }

    /**
     * The minutes of the day and hour selected on the two wheels.
     */
    public static List<String> buildMinutesByDayHour(WheelView dayWheel, WheelView hourWheel, TimeRange timeRange) {
        int hour;
        try {
            hour = Integer.parseInt(hourWheel.getSelectedItem());
        } catch (NumberFormatException e) {
            hour = 0;
        }
        return minutesOf(dayWheel.getSelectedItem(), hour, timeRange);
    }

    private static List<String> hoursOfDay(String day, TimeRange timeRange) {
        Calendar start = calendar(timeRange.getStart_time());
        Calendar end = calendar(timeRange.getEnd_time());
        int from = day.equals(dayOf(start.getTime())) ? start.get(Calendar.HOUR_OF_DAY) : 0;
        int to = day.equals(dayOf(end.getTime())) ? end.get(Calendar.HOUR_OF_DAY) : 23;
        return numbers(from, Math.max(from, to));
    }

    private static List<String> minutesOf(String day, int hour, TimeRange timeRange) {
        Calendar start = calendar(timeRange.getStart_time());
        Calendar end = calendar(timeRange.getEnd_time());
        int from = day.equals(dayOf(start.getTime())) && hour == start.get(Calendar.HOUR_OF_DAY)
                ? start.get(Calendar.MINUTE) : 0;
        int to = day.equals(dayOf(end.getTime())) && hour == end.get(Calendar.HOUR_OF_DAY)
                ? end.get(Calendar.MINUTE) : 59;
        return numbers(from, Math.max(from, to));
    }

    /**
     * @param day  a day item, "yyyy-MM-dd"
     * @param time an hour item followed by a minute item, "HHmm"
     * @return the time in milliseconds, or null when the text cannot be read
     */
    public static Long dateTimeFromCustomStr(String day, String time) {
        try {
            return new SimpleDateFormat(DAY_FORMAT + "HHmm", Locale.US).parse(day + time).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * @return the time of day of the given milliseconds, "HH:mm"; empty for null
     */
    public static String timeToStr(Long time) {
        if (time == null) {
            return "";
        }
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(time));
    }
}

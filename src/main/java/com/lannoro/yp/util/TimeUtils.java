/*
 * Static date and time helpers built on Calendar and SimpleDateFormat in the default time zone and
 * locale. They format Dates and millisecond strings with fixed patterns, parse strings back to
 * Dates or epoch milliseconds, shift dates by days or months, and list consecutive days. They also
 * find day bounds and weekday names. Day counts and same-day checks go through toDay, which turns
 * an instant into a local day number. Many parse and format failures come back as "", null, 0 or
 * -1 instead of exceptions.
 */
package com.lannoro.yp.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.lannoro.yp.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
	private static final String DATE_FORMAT = "yyyy-MM-dd";
	private static final String DATE_FORMAT_ = "yyyyMMdd";
	private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";
	private static final String M_DAY = "MM月dd日";
	/**
	 * 86,400,000; the int product fits before it is widened to long.
	 */
	private static final long MILLIS_IN_DAY = 24 * 60 * 60 * 1000;
	private static final int SECONDS_IN_DAY = 60 * 60 * 24;

	/**
	 * 根据时间戳 计算出距离今天的时间
	 * 
	 * @param timestamp
	 * @return
	 */
	public static int daysOfToday(long timestamp) {
		// Positive when timestamp falls on an earlier local date than today, 0 for today, negative
		// for a later date.
		try {
			return daysOfTwo(new Date(timestamp), new Date(System.currentTimeMillis()));
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * Local calendar days are compared, and the time of day is ignored. For example, Dec 31
	 * to Jan 1 gives 1. Any exception yields -1.
	 */
	public static int daysOfTwo(Date dateStart, Date dateEnd) {
		try {
			return (int) (toDay(dateEnd.getTime()) - toDay(dateStart.getTime()));
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * 转换 日期 为字符串
	 * 
	 * @param context
	 * @param date
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatDate(Context context, Date date) {
		// Uses the date format from the device settings, so the output varies by user and locale.
		if (date == null)
			return "";
		java.text.DateFormat format = DateFormat.getDateFormat(context);
		return format.format(date);
	}

	/**
	 * time must be a decimal count of epoch milliseconds; a non-numeric or null string, or an
	 * invalid pattern, returns "".
	 */
	public static String formatDate(String time, String pattern) {
		try {
			Date d = new Date(Long.valueOf(time));
			SimpleDateFormat df = new SimpleDateFormat(pattern);
			return df.format(d);
		} catch (Exception e) {
			return "";
		}
	}

	public static String formatDate(Date date) {
		return formatDate(date, DATE_FORMAT);
	}

	/**
	 * An invalid pattern makes the constructor throw, which is caught and returned as "".
	 */
	public static String formatDate(Date date, String pattern) {
		if (date == null) {
			return "";
		}
		try {
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			return format.format(date);
		} catch (Exception e) {
			return "";
		}
	}
	
	public static String formatMDay(Date date) {
		return formatDate(date, M_DAY);
	}

	/**
	 * Integer division truncates: 1999 gives "1s" and 999 gives "0s".
	 */
	public static String formatSecond(long millis) {
		StringBuffer sb = new StringBuffer();
		sb.append(millis / 1000).append("s");
		return sb.toString();
	}

	public static String formatTime(Date date) {
		return formatDate(date, TIME_FORMAT);
	}

	/**
	 * 2015.12.14
	 * 
	 * @param date
	 * @return
	 */
	public static String formatTimePoint(Date date) {
		return formatDate(date, "yyyy.MM.dd");
	}

	/**
	 * 12：34
	 * 
	 * @param date
	 * @return
	 */
	public static String formatTimePoint_(Date date) {
		return formatDate(date, "HH:mm");
	}

	/**
	 * 2015.12.14 12：34
	 * 
	 * @param date
	 * @return
	 */
	public static String formatTime_(Date date) {
		return formatDate(date, "yyyy.MM.dd HH:mm");
	}

	/**
	 * 20151214
	 * 
	 * @param date
	 * @return
	 */
	public static String formatTime_1(Date date) {
		return formatDate(date, "yyyyMMdd");
	}

	/**
	 * 12-14
	 * 
	 * @param date
	 * @return
	 */
	public static String formatTime_2(Date date) {
		return formatDate(date, "MM-dd");
	}

	
	/**
	 * 12.14
	 * 
	 * @param date
	 * @return
	 */
	public static String formatTime_3(Date date) {
		return formatDate(date, "MM.dd");
	}
	
	/**
	 * 2015.12.14 12：34:56
	 * 
	 * @param date
	 * @return
	 */
	public static String formatTime_4(Date date) {
		return formatDate(date, "yyyy.MM.dd HH:mm:ss");
	}

	
	/**
	 * 获取指定日期当天的开始时间（00:00:00）
	 */
	public static Date getBeginTime(Date date) {
		// The default time zone decides where the day starts.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// This set() overload leaves MILLISECOND untouched, so it is cleared separately.
		calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0,
				0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}

	
	/**
	 * 获取当前时间的前一天
	 * 
	 * @return
	 */
	public static String getCurrentTime_Yesterday_1() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Calendar c = Calendar.getInstance();
		Date date = new Date();
		c.setTime(date);
		// Adding to DAY_OF_MONTH rolls across month and year boundaries, so on the 1st it gives
		// the last day of the previous month.
		c.add(Calendar.DAY_OF_MONTH, -1);
		date = c.getTime();
		return sdf.format(date);
	}

	/**
	 * 获取指定时间加上指定天数后的日期
	 * 
	 * @return
	 */
	public static String getCurrentTime_Yesterday_1(Date date, int day) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		// day may be negative, and the date-only pattern drops the time of day.
		c.add(Calendar.DAY_OF_MONTH, day);
		date = c.getTime();
		return sdf.format(date);
	}
	
	/**
	 * 获取当前时间的前7天
	 * 
	 * @return
	 */
	public static String getCurrentTime_Yesterday_7() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		Date date = new Date();
		c.setTime(date);
		c.add(Calendar.DAY_OF_MONTH, -7);
		date = c.getTime();
		return sdf.format(date);
	}

	/**
	 * 获取当前时间的前7天
	 * 
	 * @return
	 */
	public static String getCurrentTime_Yesterday_7_() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Calendar c = Calendar.getInstance();
		Date date = new Date();
		c.setTime(date);
		c.add(Calendar.DAY_OF_MONTH, -7);
		date = c.getTime();
		return sdf.format(date);
	}
	
	
	/**
	 * 获取当天时间的星期
	 * 
	 * @param sToDate
	 * @return
	 */
	public static String getDayWeek(Context context, String sToDate) {
		// An empty sToDate means now. An unparsable one prints a stack trace and also falls back
		// to now, because c keeps its current time.
		Calendar c = Calendar.getInstance();
		if (sToDate.equals("")) {
			c.setTime(new Date(System.currentTimeMillis()));
		} else {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			Date dt = null;
			try {
				dt = formatter.parse(sToDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if (dt != null) {
				c.setTime(new Date(dt.getTime()));
			}
		}
		switch (c.get(Calendar.DAY_OF_WEEK)) {
		case Calendar.MONDAY:
			return context.getString(R.string.business_openhour_monday);
		case Calendar.TUESDAY:
			return context.getString(R.string.business_openhour_tuesday);
		case Calendar.WEDNESDAY:
			return context.getString(R.string.business_openhour_wednesday);
		case Calendar.THURSDAY:
			return context.getString(R.string.business_openhour_thursday);
		case Calendar.FRIDAY:
			return context.getString(R.string.business_openhour_friday);
		case Calendar.SATURDAY:
			return context.getString(R.string.business_openhour_saturday);
		case Calendar.SUNDAY:
			return context.getString(R.string.business_openhour_sunday);
		default:
			return "";
		}
	}

	
	/**
	 * 获取当天时间的星期
	 * 
	 * @param sToDate
	 * @return
	 */
	public static String getDayWeek2(Context context, String sToDate) {
		// Resolves the date the same way as getDayWeek; only the string resources for the names
		// differ.
		Calendar c = Calendar.getInstance();
		if (sToDate.equals("")) {
			c.setTime(new Date(System.currentTimeMillis()));
		} else {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			Date dt = null;
			try {
				dt = formatter.parse(sToDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if (dt != null) {
				c.setTime(new Date(dt.getTime()));
			}
		}
		switch (c.get(Calendar.DAY_OF_WEEK)) {
		case Calendar.MONDAY:
			return context.getString(R.string.Monday);
		case Calendar.TUESDAY:
			return context.getString(R.string.Tuesday);
		case Calendar.WEDNESDAY:
			return context.getString(R.string.Wednesday);
		case Calendar.THURSDAY:
			return context.getString(R.string.Thursday);
		case Calendar.FRIDAY:
			return context.getString(R.string.Friday);
		case Calendar.SATURDAY:
			return context.getString(R.string.Saturday);
		case Calendar.SUNDAY:
			return context.getString(R.string.Sunday);
		default:
			return "";
		}
	}
	
	/**
	 * 获取当天时间的星期
	 * 
	 * @param sToDate
	 * @return
	 */
	public static int getDayWeek_(Context context, String sToDate) {
		Calendar c = Calendar.getInstance();
		if (sToDate.equals("")) {
			c.setTime(new Date(System.currentTimeMillis()));
		} else {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			Date dt = null;
			try {
				dt = formatter.parse(sToDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if (dt != null) {
				c.setTime(new Date(dt.getTime()));
			}
		}

		// Calendar numbering: SUNDAY is 1 through SATURDAY 7.
		return c.get(Calendar.DAY_OF_WEEK);
	}
	
	/**
	 * 根据初始时间，获取指定天数后的日期数据
	 * 
	 * @param begin
	 * @return
	 */
	public static List<Date> getDays(Date begin, int count) {
		// begin itself comes first, then count - 1 later days, so count 3 gives begin, +1 and +2
		// days. A count of 1 or less gives only begin.
		List<Date> days = new ArrayList<Date>();
		days.add(begin);
		Calendar c = Calendar.getInstance();
		c.setTime(begin);
		for (int i = 0; i < count - 1; i++) {
			c.add(Calendar.DAY_OF_YEAR, 1);
			days.add(c.getTime());
		}
		return days;
	}

	
	/**
	 * 根据开始时间和结束时间，生成之间连续的时间点
	 *
	 * @param begin
	 * @param end
	 * @return
	 */
	public static List<Date> getDays(Date begin, Date end) {
		List<Date> days = new ArrayList<Date>();
		Calendar c = Calendar.getInstance();
		c.setTime(begin);
		Date currentDate = c.getTime();
		long endL = end.getTime();
		// Steps one day at a time while not past end, keeping begin's time of day. With begin at
		// 10:00 and end at 09:00 two days later, the list has two dates, because the third step
		// lands after end. If begin is after end, the list is empty.
		while (currentDate.before(end) || currentDate.getTime() == endL) {
			days.add(c.getTime());
			c.add(Calendar.DAY_OF_YEAR, 1);
			currentDate = c.getTime();
		}
		return days;
	}

	/**
	 * 获取指定日期当天的结束时间（23:59:59）
	 */
	public static Date getEndTime(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// This set() overload leaves MILLISECOND untouched, so the input's milliseconds carry over
		// past 23:59:59.
		calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23,
				59, 59);
		return calendar.getTime();
	}
	
	/**
	 * 取得指定日期加上指定月数后的日期
	 * 
	 * @return
	 */
	public static String getMonth(Date date, int month) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		// Calendar clamps the day to the target month's length, so the 31st plus one month into a
		// 30-day month gives the 30th.
		c.add(Calendar.MONTH, month);
		date = c.getTime();
		return sdf.format(date);
	}

	
	/**
	 * 取得指定日期加上指定月数后的日期
	 * 
	 * @return
	 */
	public static String getMonth_(Date date, int month) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.add(Calendar.MONTH, month);
		date = c.getTime();
		return sdf.format(date);
	}

	/**
	 * 将字符串转为时间戳
	 * 
	 * @param user_time
	 * @return
	 */
	public static long getStringToDate(String user_time) {
		// Returns 0 when parsing fails. parse reads from the start and ignores trailing text, so a
		// date followed by a time is accepted and the time is dropped.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date d;
		try {
			d = sdf.parse(user_time);
		} catch (ParseException e) {
			return 0;
		}
		return d.getTime();
	}

	public static long getStringToDate_(String user_time) {
		SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT);
		Date d;
		try {
			d = sdf.parse(user_time);
		} catch (ParseException e) {
			return 0;
		}
		return d.getTime();
	}

	public static long getStringToDate_2(String user_time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
		Date d;
		try {
			d = sdf.parse(user_time);
		} catch (ParseException e) {
			return 0;
		}
		return d.getTime();
	}
	
	public static long getStringToDate_3(String user_time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date d;
		try {
			d = sdf.parse(user_time);
		} catch (ParseException e) {
			return 0;
		}
		return d.getTime();
	}
	
	/**
	 * 判断是否是同一天
	 * 
	 * @param d1
	 * @param d2
	 * @return
	 */
	public static boolean isSameDay(Date d1, Date d2) {
		boolean ret = false;
		// Either date null gives false.
		if (d1 != null && d2 != null) {
			ret = isSameDayOfMillis(d1.getTime(), d2.getTime());
		}
		return ret;
	}

	/**
	 * 判断是否是同一天
	 * 
	 * @param ms1
	 * @param ms2
	 * @return
	 */
	public static boolean isSameDayOfMillis(final long ms1, final long ms2) {
		// The interval bound rejects instants a day or more apart without consulting the time
		// zone; equal local day numbers then decide.
		final long interval = ms1 - ms2;
		return interval < MILLIS_IN_DAY && interval > -1L * MILLIS_IN_DAY && toDay(ms1) == toDay(ms2);
	}

	public static Date parseDate(String dateString) {
		return parseDate(dateString, DATE_FORMAT);
	}

	public static Date parseDate(String dateString, String pattern) {
		// Null or empty input returns null, as do an unparsable string and an invalid pattern.
		if (TextUtils.isEmpty(dateString)) {
			return null;
		}
		try {
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			return format.parse(dateString);
		} catch (Exception e) {
			return null;
		}
	}
	
	
	/**
	 * 根据时间戳返回 日期
	 * 
	 * @param time
	 * @return
	 */
	public static Date parseTime(long time) {
		// 0 is treated as no time and returns null; any other value, negative included, becomes a
		// Date.
		if (time == 0) {
			return null;
		}
		try {
			return new Date(time);
		} catch (Exception e) {
			return null;
		}
	}

	public static Date parseTime(String timeString) {
		return parseDate(timeString, TIME_FORMAT);
	}

	/**
	 * Shifts the UTC instant by the default zone's offset at that instant, daylight saving
	 * included, then divides by a day's milliseconds. For instants after the epoch, this makes
	 * instants on the same local date share one day index.
	 */
	private static long toDay(long ms) {
		ms += TimeZone.getDefault().getOffset(ms);
		return ms / MILLIS_IN_DAY;
	}

}

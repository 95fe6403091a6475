/*
 * Models a week of opening hours as a few flags, a remark, and TimeRange objects for the whole
 * week and for each day, and converts them to and from JSON and into display text. Four decoders
 * fill the fields from a JSONObject. decoding and decoding2 first reset every range to an empty
 * TimeRange so none stays null, Decoding pre-builds the seven day ranges with empty Times, and
 * GroupDecoding creates a day range only when its JSON carries an hour. Three encoders write the
 * fields back: encoding() writes every range and so needs them all non-null, while GroupEncoding
 * and HourMuiltesEncoding skip null days. getText and getText_ render one line per day from Sunday
 * to Saturday, may collapse that list into a single whole-week line, and append the remark;
 * getText also writes the shared field all.
 */
package com.lannoro.yp.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lannoro.yp.R;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 营业时间
 */
public class OpenHour implements Serializable {

	/**
	 * Starts true. Only getText writes it; each build of the per-day list sets it back to true
	 * before checking the days.
	 */
	public boolean all = true;

	/**
	 * Only decoding and decoding2 read this from JSON, and both encoding methods write it.
	 * getText_ replaces its day list with the bare whole-week label only when this is true and no
	 * day has text; in the same case getText adds "00:00 - 00:00" to that label.
	 */
	public boolean allWeekday; // 是否周一至周日同一个时间范围
	/**
	 * Every decoder reads this. When it is true, getText shows only the full-day label and the
	 * remark, and GroupEncoding writes no day ranges; getText_ still lists the days after the
	 * full-day line.
	 */
	public boolean fullDay;
	/**
	 * When true, both text builders return an empty string at once, before the remark is
	 * considered. Only decoding and decoding2 set it, and no encoder writes it.
	 */
	public boolean hidden;
	/**
	 * Both text builders append this last, on its own line after the remark label, whenever it is
	 * non-empty. No encoder writes it.
	 */
	public String remark;

	/**
	 * Whole-week range. Only decoding, decoding2 and encoding(int...) set it, and only encoding()
	 * and getText read it. In getText it replaces the day list unless its text is empty or "00:00
	 * - 00:00".
	 */
	public TimeRange allRange;
	/**
	 * Per-day ranges, listed in the text builders from Sunday to Saturday. GroupDecoding can leave
	 * any of them null or holding an earlier value, so the text builders, GroupEncoding and
	 * HourMuiltesEncoding check each one for null; encoding() does not.
	 */
	public TimeRange monRange;
	public TimeRange tueRange;
	public TimeRange wedRange;
	public TimeRange thuRange;
	public TimeRange friRange;
	public TimeRange satRange;
	public TimeRange sunRange;

	public int type = 0;

	/**
	 * Reads fullDay, then handles each of the seven day keys. It replaces a day field with a newly
	 * decoded TimeRange only if the day object exists and its startTime or endTime has an hour;
	 * otherwise the field keeps whatever it held, including null. allRange, allWeekday, hidden and
	 * remark are left untouched.
	 */
	public void GroupDecoding(JSONObject object) {

		fullDay = object.optBoolean("fullDay");

		JSONObject monObj = object.optJSONObject("monRange");
		if (monObj != null) {
			// 有可能接口返回为 "endTime":{"hour":null,"minute":null}
			JSONObject startobj = monObj.optJSONObject("startTime");
			JSONObject endobj = monObj.optJSONObject("endTime");
			// optString renders a JSON null hour as the text "null". So a day is rejected when
			// both of its hours are JSON null or both time objects are absent, and it passes when
			// either side has an hour. The empty then-branch leaves the field as it was.
			if (!((startobj != null && startobj.optString("hour") != null && !startobj
					.optString("hour").equals("null")) || (endobj != null
					&& endobj.optString("hour") != null && !endobj.optString(
					"hour").equals("null")))) {
			} else {
				monRange = new TimeRange();
				monRange.decoding(monObj);
			}

		}

		// Tuesday through Sunday repeat Monday's check and decode, each with its own key.
		JSONObject tueObj = object.optJSONObject("tueRange");
		if (tueObj != null) {

			JSONObject startobj = tueObj.optJSONObject("startTime");
			JSONObject endobj = tueObj.optJSONObject("endTime");
			if (!((startobj != null && startobj.optString("hour") != null && !startobj
					.optString("hour").equals("null")) || (endobj != null
					&& endobj.optString("hour") != null && !endobj.optString(
					"hour").equals("null")))) {
			} else {
				tueRange = new TimeRange();
				tueRange.decoding(tueObj);
			}

		}

		JSONObject wedObj = object.optJSONObject("wedRange");
		if (wedObj != null) {
			JSONObject startobj = wedObj.optJSONObject("startTime");
			JSONObject endobj = wedObj.optJSONObject("endTime");
			if (!((startobj != null && startobj.optString("hour") != null && !startobj
					.optString("hour").equals("null")) || (endobj != null
					&& endobj.optString("hour") != null && !endobj.optString(
					"hour").equals("null")))) {
			} else {
				wedRange = new TimeRange();
				wedRange.decoding(wedObj);
			}

		}

		JSONObject thuObj = object.optJSONObject("thuRange");
		if (thuObj != null) {

			JSONObject startobj = thuObj.optJSONObject("startTime");
			JSONObject endobj = thuObj.optJSONObject("endTime");
			if (!((startobj != null && startobj.optString("hour") != null && !startobj
					.optString("hour").equals("null")) || (endobj != null
					&& endobj.optString("hour") != null && !endobj.optString(
					"hour").equals("null")))) {
			} else {
				thuRange = new TimeRange();
				thuRange.decoding(thuObj);
			}

		}

		JSONObject friObj = object.optJSONObject("friRange");
		if (friObj != null) {
			JSONObject startobj = friObj.optJSONObject("startTime");
			JSONObject endobj = friObj.optJSONObject("endTime");
			if (!((startobj != null && startobj.optString("hour") != null && !startobj
					.optString("hour").equals("null")) || (endobj != null
					&& endobj.optString("hour") != null && !endobj.optString(
					"hour").equals("null")))) {
			} else {
				friRange = new TimeRange();
				friRange.decoding(friObj);
			}

		}

		JSONObject satObj = object.optJSONObject("satRange");
		if (satObj != null) {
			JSONObject startobj = satObj.optJSONObject("startTime");
			JSONObject endobj = satObj.optJSONObject("endTime");
			if (!((startobj != null && startobj.optString("hour") != null && !startobj
					.optString("hour").equals("null")) || (endobj != null
					&& endobj.optString("hour") != null && !endobj.optString(
					"hour").equals("null")))) {
			} else {
				satRange = new TimeRange();
				satRange.decoding(satObj);
			}

		}

		JSONObject sunObj = object.optJSONObject("sunRange");
		if (sunObj != null) {
			JSONObject startobj = sunObj.optJSONObject("startTime");
			JSONObject endobj = sunObj.optJSONObject("endTime");
			if (!((startobj != null && startobj.optString("hour") != null && !startobj
					.optString("hour").equals("null")) || (endobj != null
					&& endobj.optString("hour") != null && !endobj.optString(
					"hour").equals("null")))) {
			} else {
				sunRange = new TimeRange();
				sunRange.decoding(sunObj);
			}

		}
	}

	/**
	 * Unlike GroupDecoding, this gives all seven day fields a new TimeRange with empty start and
	 * end Times before looking at the JSON. After the call no day field is null, and a day that
	 * fails the hour check keeps those empty Times. allRange, allWeekday, hidden and remark are
	 * not touched.
	 */
	public void Decoding(JSONObject object) {

		fullDay = object.optBoolean("fullDay");

		JSONObject monObj = object.optJSONObject("monRange");
		monRange = new TimeRange();
		monRange.startTime = new Time();
		monRange.endTime = new Time();

		tueRange = new TimeRange();
		tueRange.startTime = new Time();
		tueRange.endTime = new Time();

		wedRange = new TimeRange();
		wedRange.startTime = new Time();
		wedRange.endTime = new Time();

		thuRange = new TimeRange();
		thuRange.startTime = new Time();
		thuRange.endTime = new Time();

		friRange = new TimeRange();
		friRange.startTime = new Time();
		friRange.endTime = new Time();

		satRange = new TimeRange();
		satRange.startTime = new Time();
		satRange.endTime = new Time();

		sunRange = new TimeRange();
		sunRange.startTime = new Time();
		sunRange.endTime = new Time();

		if (monObj != null) {
			JSONObject startobj = monObj.optJSONObject("startTime");
			JSONObject endobj = monObj.optJSONObject("endTime");
			// This is the same hour test as in GroupDecoding, but a passing day is decoded into
			// the range built above instead of into a new one.
			if ((startobj != null && startobj.optString("hour") != null && !startobj
					.optString("hour").equals("null"))
					|| (endobj != null && endobj.optString("hour") != null && !endobj
							.optString("hour").equals("null"))) {
				monRange.decoding(monObj);
			}

		}

		JSONObject tueObj = object.optJSONObject("tueRange");
		if (tueObj != null) {

			JSONObject startobj = tueObj.optJSONObject("startTime");
			JSONObject endobj = tueObj.optJSONObject("endTime");
			if ((startobj != null && startobj.optString("hour") != null && !startobj
					.optString("hour").equals("null"))
					|| (endobj != null && endobj.optString("hour") != null && !endobj
							.optString("hour").equals("null"))) {
				tueRange.decoding(tueObj);
			}

		}

		JSONObject wedObj = object.optJSONObject("wedRange");
		if (wedObj != null) {
			JSONObject startobj = wedObj.optJSONObject("startTime");
			JSONObject endobj = wedObj.optJSONObject("endTime");
			if ((startobj != null && startobj.optString("hour") != null && !startobj
					.optString("hour").equals("null"))
					|| (endobj != null && endobj.optString("hour") != null && !endobj
							.optString("hour").equals("null"))) {
				wedRange.decoding(wedObj);
			}

		}

		JSONObject thuObj = object.optJSONObject("thuRange");
		if (thuObj != null) {

			JSONObject startobj = thuObj.optJSONObject("startTime");
			JSONObject endobj = thuObj.optJSONObject("endTime");
			if ((startobj != null && startobj.optString("hour") != null && !startobj
					.optString("hour").equals("null"))
					|| (endobj != null && endobj.optString("hour") != null && !endobj
							.optString("hour").equals("null"))) {
				thuRange.decoding(thuObj);
			}

		}

		JSONObject friObj = object.optJSONObject("friRange");
		if (friObj != null) {
			JSONObject startobj = friObj.optJSONObject("startTime");
			JSONObject endobj = friObj.optJSONObject("endTime");
			if ((startobj != null && startobj.optString("hour") != null && !startobj
					.optString("hour").equals("null"))
					|| (endobj != null && endobj.optString("hour") != null && !endobj
							.optString("hour").equals("null"))) {
				friRange.decoding(friObj);
			}

		}

		JSONObject satObj = object.optJSONObject("satRange");
		if (satObj != null) {
			JSONObject startobj = satObj.optJSONObject("startTime");
			JSONObject endobj = satObj.optJSONObject("endTime");
			if ((startobj != null && startobj.optString("hour") != null && !startobj
					.optString("hour").equals("null"))
					|| (endobj != null && endobj.optString("hour") != null && !endobj
							.optString("hour").equals("null"))) {
				satRange.decoding(satObj);
			}

		}

		JSONObject sunObj = object.optJSONObject("sunRange");
		if (sunObj != null) {
			JSONObject startobj = sunObj.optJSONObject("startTime");
			JSONObject endobj = sunObj.optJSONObject("endTime");
			if ((startobj != null && startobj.optString("hour") != null && !startobj
					.optString("hour").equals("null"))
					|| (endobj != null && endobj.optString("hour") != null && !endobj
							.optString("hour").equals("null"))) {
				sunRange.decoding(sunObj);
			}

		}
	}

	/**
	 * Full decoder. It resets all eight ranges to empty TimeRanges first, so a range missing from
	 * the JSON comes out empty instead of keeping an old value or staying null; encoding() depends
	 * on that when it calls every range. The three flags default to false when absent.
	 */
	public void decoding(JSONObject object) {

		allRange = new TimeRange();
		monRange = new TimeRange();
		tueRange = new TimeRange();
		wedRange = new TimeRange();
		thuRange = new TimeRange();
		friRange = new TimeRange();
		satRange = new TimeRange();
		sunRange = new TimeRange();

		allWeekday = object.optBoolean("allWeekday", false);
		fullDay = object.optBoolean("fullDay", false);
		hidden = object.optBoolean("hidden", false);
		remark = JSONUtils.getString(object, "remark");

		JSONObject timeAll = object.optJSONObject("allRange");
		if (timeAll != null) {
			// Each range object that is present is decoded into another new TimeRange, replacing
			// the empty one made above. No hour check is made here, unlike in GroupDecoding and
			// Decoding.
			allRange = new TimeRange();
			allRange.decoding(timeAll);
		}

		JSONObject timeMon = object.optJSONObject("monRange");
		if (timeMon != null) {
			monRange = new TimeRange();
			monRange.decoding(timeMon);
		}

		JSONObject timeTue = object.optJSONObject("tueRange");
		if (timeTue != null) {
			tueRange = new TimeRange();
			tueRange.decoding(timeTue);
		}

		JSONObject timeWed = object.optJSONObject("wedRange");
		if (timeWed != null) {
			wedRange = new TimeRange();
			wedRange.decoding(timeWed);
		}

		JSONObject timeThu = object.optJSONObject("thuRange");
		if (timeThu != null) {
			thuRange = new TimeRange();
			thuRange.decoding(timeThu);
		}

		JSONObject timeFri = object.optJSONObject("friRange");
		if (timeFri != null) {
			friRange = new TimeRange();
			friRange.decoding(timeFri);
		}

		JSONObject timeSat = object.optJSONObject("satRange");
		if (timeSat != null) {
			satRange = new TimeRange();
			satRange.decoding(timeSat);
		}

		JSONObject timeSun = object.optJSONObject("sunRange");
		if (timeSun != null) {
			sunRange = new TimeRange();
			sunRange.decoding(timeSun);
		}

	}

	/**
	 * Same steps as decoding, including the flag reads and the reset of all eight ranges. The only
	 * difference is that each present range object is read through TimeRange.decoding2 instead of
	 * TimeRange.decoding.
	 */
	public void decoding2(JSONObject object) {

		allRange = new TimeRange();
		monRange = new TimeRange();
		tueRange = new TimeRange();
		wedRange = new TimeRange();
		thuRange = new TimeRange();
		friRange = new TimeRange();
		satRange = new TimeRange();
		sunRange = new TimeRange();

		allWeekday = object.optBoolean("allWeekday", false);
		fullDay = object.optBoolean("fullDay", false);
		hidden = object.optBoolean("hidden", false);
		remark = JSONUtils.getString(object, "remark");

		JSONObject timeAll = object.optJSONObject("allRange");
		if (timeAll != null) {
			allRange = new TimeRange();
			allRange.decoding2(timeAll);
		}

		JSONObject timeMon = object.optJSONObject("monRange");
		if (timeMon != null) {
			monRange = new TimeRange();
			monRange.decoding2(timeMon);
		}

		JSONObject timeTue = object.optJSONObject("tueRange");
		if (timeTue != null) {
			tueRange = new TimeRange();
			tueRange.decoding2(timeTue);
		}

		JSONObject timeWed = object.optJSONObject("wedRange");
		if (timeWed != null) {
			wedRange = new TimeRange();
			wedRange.decoding2(timeWed);
		}

		JSONObject timeThu = object.optJSONObject("thuRange");
		if (timeThu != null) {
			thuRange = new TimeRange();
			thuRange.decoding2(timeThu);
		}

		JSONObject timeFri = object.optJSONObject("friRange");
		if (timeFri != null) {
			friRange = new TimeRange();
			friRange.decoding2(timeFri);
		}

		JSONObject timeSat = object.optJSONObject("satRange");
		if (timeSat != null) {
			satRange = new TimeRange();
			satRange.decoding2(timeSat);
		}

		JSONObject timeSun = object.optJSONObject("sunRange");
		if (timeSun != null) {
			sunRange = new TimeRange();
			sunRange.decoding2(timeSun);
		}

	}

	/**
	 * Writes only the day ranges that are not null, leaving out fullDay, allWeekday and allRange;
	 * a null day's key is omitted. If any put or encoding call throws, the exception is printed
	 * and the object built so far is returned.
	 */
	public JSONObject HourMuiltesEncoding() {

		JSONObject object = new JSONObject();
		try {

			if (monRange != null) {
				object.put("monRange", monRange.encoding());
			}
			
			if (tueRange != null) {
				object.put("tueRange", tueRange.encoding());
			}
			if (wedRange != null) {
				object.put("wedRange", wedRange.encoding());
			}
			
			if (thuRange != null) {
				object.put("thuRange", thuRange.encoding());
			}
			
			if (friRange != null) {
				object.put("friRange", friRange.encoding());
			}
			
			if (satRange != null) {
				object.put("satRange", satRange.encoding());
			}
			
			if (sunRange != null) {
				object.put("sunRange", sunRange.encoding());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}

	/**
	 * Counterpart of GroupDecoding. It always writes fullDay and writes the non-null day ranges
	 * only when fullDay is false, so a full-day schedule goes out with that single key.
	 */
	public JSONObject GroupEncoding() {

		JSONObject object = new JSONObject();
		try {
			object.put("fullDay", fullDay);

			if (!this.fullDay) {
				if (monRange != null) {
					object.put("monRange", monRange.encoding());

				}

				if (tueRange != null) {
					object.put("tueRange", tueRange.encoding());

				}

				if (wedRange != null) {
					object.put("wedRange", wedRange.encoding());

				}

				if (thuRange != null) {
					object.put("thuRange", thuRange.encoding());

				}

				if (friRange != null) {
					object.put("friRange", friRange.encoding());

				}

				if (satRange != null) {
					object.put("satRange", satRange.encoding());
				}

				if (sunRange != null) {
					object.put("sunRange", sunRange.encoding());

				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}

	/**
	 * Writes fullDay, allWeekday and all eight ranges without null checks, so every range must be
	 * set, as decoding, decoding2 and encoding(int...) leave them. A null range throws inside the
	 * try; the catch prints it and the object is returned holding only the keys put before that
	 * point. hidden and remark are not written.
	 */
	public JSONObject encoding() {

		JSONObject object = new JSONObject();
		try {
			object.put("fullDay", fullDay);
			object.put("allWeekday", allWeekday);
			object.put("allRange", allRange.encoding());
			object.put("monRange", monRange.encoding());
			object.put("tueRange", tueRange.encoding());
			object.put("wedRange", wedRange.encoding());
			object.put("thuRange", thuRange.encoding());
			object.put("friRange", friRange.encoding());
			object.put("satRange", satRange.encoding());
			object.put("sunRange", sunRange.encoding());

		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}

	/**
	 * Each of the eight keys gets TimeRange.encoding's result for the same four numbers. For
	 * example, a call with 9, 0, 18, 0 gives eight range entries all built from those four values.
	 * fullDay and allWeekday are written from the fields as they stand.
	 */
	public JSONObject encoding(int startHour, int startMinute, int endHour,
			int endMinute) {
		// Because the ranges are reset first, after this call the fields no longer hold whatever
		// was decoded earlier.
		allRange = new TimeRange();
		monRange = new TimeRange();
		tueRange = new TimeRange();
		wedRange = new TimeRange();
		thuRange = new TimeRange();
		friRange = new TimeRange();
		satRange = new TimeRange();
		sunRange = new TimeRange();

		JSONObject object = new JSONObject();
		try {
			object.put("fullDay", fullDay);
			object.put("allWeekday", allWeekday);
			object.put("allRange", allRange.encoding(startHour, startMinute,
					endHour, endMinute));
			object.put("monRange", monRange.encoding(startHour, startMinute,
					endHour, endMinute));
			object.put("tueRange", tueRange.encoding(startHour, startMinute,
					endHour, endMinute));
			object.put("wedRange", wedRange.encoding(startHour, startMinute,
					endHour, endMinute));
			object.put("thuRange", thuRange.encoding(startHour, startMinute,
					endHour, endMinute));
			object.put("friRange", friRange.encoding(startHour, startMinute,
					endHour, endMinute));
			object.put("satRange", satRange.encoding(startHour, startMinute,
					endHour, endMinute));
			object.put("sunRange", sunRange.encoding(startHour, startMinute,
					endHour, endMinute));

		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}

	/**
	 * Builds display text from each day's toString_. It writes a full-day line if fullDay is set,
	 * then one line per non-null day from Sunday to Saturday, then the remark. Each day line is
	 * its label, four spaces, then the day's text, or the rest string when that text is empty. A
	 * null day gets no line.
	 */
	public String getText_(Context context) {
		if (hidden) {
			return "";
		}

		// Stays true only while every non-null day's toString_ is empty; a null day does not clear
		// it.
		boolean isAllWeekday = true;
		String defaultText = context.getString(R.string.business_openhour_rest);
		StringBuffer stringBuffer = new StringBuffer();

		// The full-day line is written here, but the day lines still follow it, unlike in getText.
		if (fullDay) {
			if (stringBuffer.length() > 0) {
				stringBuffer.append("\n");
			}

			stringBuffer
					.append(context.getString(R.string.business_openhour_fullDay));
		}

		// 周日
		if (sunRange != null) {
			String string = sunRange.toString_();
			if (!TextUtils.isEmpty(string)) {
				Log.e("text", "======not null======" + string);
				isAllWeekday = false;
			}

			// A newline is added only when the buffer already holds text, so the first line never
			// starts with a separator.
			if (stringBuffer.length() > 0) {
				stringBuffer.append("\n");
			}

			stringBuffer
					.append(context.getString(R.string.business_openhour_sunday)
							+ "    "
							+ (string.length() > 0 ? string : defaultText));

		}

		// 周一
		if (monRange != null) {
			String string = monRange.toString_();
			if (!TextUtils.isEmpty(string)) {
				Log.e("text", "======not null======" + string);
				isAllWeekday = false;
			}

			if (stringBuffer.length() > 0) {
				stringBuffer.append("\n");
			}

			stringBuffer
					.append(context.getString(R.string.business_openhour_monday)
							+ "    "
							+ (string.length() > 0 ? string : defaultText));
		}

		// 周2
		if (tueRange != null) {
			String string = tueRange.toString_();
			if (!TextUtils.isEmpty(string)) {
				Log.e("text", "======not null======" + string);
				isAllWeekday = false;
			}

			if (stringBuffer.length() > 0) {
				stringBuffer.append("\n");
			}

			stringBuffer
					.append(context.getString(R.string.business_openhour_tuesday)
							+ "    "
							+ (string.length() > 0 ? string : defaultText));
		}

		// 周3
		if (wedRange != null) {
			String string = wedRange.toString_();
			if (!TextUtils.isEmpty(string)) {
				Log.e("text", "======not null======" + string);
				isAllWeekday = false;
			}

			if (stringBuffer.length() > 0) {
				stringBuffer.append("\n");
			}

			stringBuffer
					.append(context.getString(R.string.business_openhour_wednesday)
							+ "    "
							+ (string.length() > 0 ? string : defaultText));
		}

		// 周4
		if (thuRange != null) {
			String string = thuRange.toString_();
			if (!TextUtils.isEmpty(string)) {
				Log.e("text", "======not null======" + string);
				isAllWeekday = false;
			}

			if (stringBuffer.length() > 0) {
				stringBuffer.append("\n");
			}

			stringBuffer
					.append(context.getString(R.string.business_openhour_thursday)
							+ "    "
							+ (string.length() > 0 ? string : defaultText));
		}

		// 周5
		if (friRange != null) {
			String string = friRange.toString_();
			if (!TextUtils.isEmpty(string)) {
				isAllWeekday = false;
			}

			if (stringBuffer.length() > 0) {
				stringBuffer.append("\n");
			}

			stringBuffer
					.append(context.getString(R.string.business_openhour_friday)
							+ "    "
							+ (string.length() > 0 ? string : defaultText));
		}

		// 周6
		if (satRange != null) {
			String string = satRange.toString_();
			if (!TextUtils.isEmpty(string)) {
				isAllWeekday = false;
			}

			if (stringBuffer.length() > 0) {
				stringBuffer.append("\n");
			}

			stringBuffer
					.append(context.getString(R.string.business_openhour_saturday)
							+ "    "
							+ (string.length() > 0 ? string : defaultText));
		}

		// 一周一致
		MyLog.e("isAllWeekday", "=============" + isAllWeekday);
		MyLog.e("allWeekday", "=============" + allWeekday);
		// When no day had text and allWeekday is set, the whole buffer, including any full-day
		// line, is replaced by the bare whole-week label with no time after it. For example, seven
		// empty days with allWeekday true give just that label; with allWeekday false they give
		// seven rest lines.
		if (isAllWeekday && allWeekday) {
			stringBuffer.delete(0, stringBuffer.length());
			stringBuffer
					.append(context.getString(R.string.business_openhour_allWeekday));
		}

		// 附加信息
		if (!TextUtils.isEmpty(remark)) {
			// The remark goes after whatever the day logic left, on a new line if the buffer
			// already holds text, with eight spaces after its label.
			if (stringBuffer.length() > 0) {
				stringBuffer.append("\n");
			}
			stringBuffer.append(context
					.getString(R.string.business_openhour_remark)
					+ "        " + remark);
		}

		return stringBuffer.toString();
	}

	/**
	 * Builds display text from the ranges' toString. A full-day schedule shows only the full-day
	 * label. Otherwise a usable whole-week range gives one line; failing that, the days are listed
	 * and may collapse to one line. The remark is appended in every case except hidden.
	 */
	public String getText(Context context) {
		if (hidden) {
			return "";
		}
		String allStr = null;
		boolean isAllWeekday = true;
		// 整周统一时间已经写入时跳过逐日列表
		boolean allRangeShown = false;
		// A whole-week range whose text equals this span is treated as unset. The same span is
		// also what the collapsed whole-week line shows when no day has text and allWeekday is
		// set.
		String defaultText = "00:00" + " - " + "00:00";
		StringBuffer stringBuffer = new StringBuffer();

		if (fullDay) {
			if (stringBuffer.length() > 0) {
				stringBuffer.append("\n");
			}

			stringBuffer
					.append(context.getString(R.string.business_openhour_fullDay));
		}
		if (!fullDay) {
			// For example, if allRange's text is "09:00 - 18:00", the output is the whole-week
			// label, four spaces, that text, and allRangeShown becomes true. An empty text or
			// "00:00 - 00:00" writes nothing, and the day list is built instead.
			if (allRange != null) {
				allStr = allRange.toString();
				MyLog.e("allStr", "==========" + allStr);
				if (allStr.length() > 0) {

					if (stringBuffer.length() > 0) {
						stringBuffer.append("\n");
					}
					if (!allStr.equals(defaultText)) {
						stringBuffer
								.append(context
										.getString(R.string.business_openhour_allWeekday)
										+ "    " + allStr);
						allRangeShown = true;
					}
				}

			}
		}
		// The per-day pass runs only when neither the full-day label nor a whole-week line was
		// written.
		if (!fullDay && !allRangeShown) {
			all = true;

			// 周日
			if (sunRange != null) {
				// Sunday is the reference for the other days. A null or empty Sunday clears all,
				// so all can stay true only with a non-null Sunday whose text is not empty; the
				// final else-if relies on this when it calls sunRange.toString().
				String string = sunRange.toString();
				MyLog.e("周日", "==text===" + string);
				if (!TextUtils.isEmpty(string)) {
					isAllWeekday = false;
				} else {
					MyLog.e("周日", "==null===");
					all = false;
				}

				if (stringBuffer.length() > 0) {
					stringBuffer.append("\n");
				}
				stringBuffer.append(context
						.getString(R.string.business_openhour_sunday)
						+ "    "
						+ (string.length() > 0 ? string : context
								.getString(R.string.business_openhour_rest)));

			} else {
				all = false;
			}

			// 周一
			if (monRange != null) {
				// A null weekday is skipped without touching all. So if Monday is null and every
				// other day matches Sunday, the list still collapses to one line.
				String string = monRange.toString();
				if (TextUtils.isEmpty(string)) {
					all = false;
				}
				if (!TextUtils.isEmpty(string)) {
					// A non-empty day whose text differs from Sunday's clears all, and so does an
					// empty weekday (a rest day).
					if (sunRange != null && !TextUtils.isEmpty(sunRange.toString())
							&& !sunRange.toString().equals(string)) {
						all = false;
					}
					isAllWeekday = false;
				}

				if (stringBuffer.length() > 0) {
					stringBuffer.append("\n");
				}

				stringBuffer
						.append(context
								.getString(R.string.business_openhour_monday)
								+ "    "
								+ (string.length() > 0 ? string : context
										.getString(R.string.business_openhour_rest)));
			}

			// 周2
			if (tueRange != null) {
				// Tuesday through Saturday repeat Monday's checks, each with its own range and
				// label.
				String string = tueRange.toString();
				if (TextUtils.isEmpty(string)) {
					all = false;
				}
				if (!TextUtils.isEmpty(string)) {
					if (sunRange != null && !TextUtils.isEmpty(sunRange.toString())
							&& !sunRange.toString().equals(string)) {
						all = false;
					}
					isAllWeekday = false;
				}

				if (stringBuffer.length() > 0) {
					stringBuffer.append("\n");
				}

				stringBuffer
						.append(context
								.getString(R.string.business_openhour_tuesday)
								+ "    "
								+ (string.length() > 0 ? string : context
										.getString(R.string.business_openhour_rest)));
			}

			// 周3
			if (wedRange != null) {
				String string = wedRange.toString();
				if (TextUtils.isEmpty(string)) {
					all = false;
				}
				if (!TextUtils.isEmpty(string)) {
					if (sunRange != null && !TextUtils.isEmpty(sunRange.toString())
							&& !sunRange.toString().equals(string)) {
						all = false;
					}
					isAllWeekday = false;
				}

				if (stringBuffer.length() > 0) {
					stringBuffer.append("\n");
				}

				stringBuffer
						.append(context
								.getString(R.string.business_openhour_wednesday)
								+ "    "
								+ (string.length() > 0 ? string : context
										.getString(R.string.business_openhour_rest)));
			}

			// 周4
			if (thuRange != null) {
				String string = thuRange.toString();
				if (TextUtils.isEmpty(string)) {
					all = false;
				}
				if (!TextUtils.isEmpty(string)) {
					if (sunRange != null && !TextUtils.isEmpty(sunRange.toString())
							&& !sunRange.toString().equals(string)) {
						all = false;
					}
					isAllWeekday = false;
				}

				if (stringBuffer.length() > 0) {
					stringBuffer.append("\n");
				}

				stringBuffer
						.append(context
								.getString(R.string.business_openhour_thursday)
								+ "    "
								+ (string.length() > 0 ? string : context
										.getString(R.string.business_openhour_rest)));
			}

			// 周5
			if (friRange != null) {
				String string = friRange.toString();
				if (TextUtils.isEmpty(string)) {
					all = false;
				}
				if (!TextUtils.isEmpty(string)) {
					if (sunRange != null && !TextUtils.isEmpty(sunRange.toString())
							&& !sunRange.toString().equals(string)) {
						all = false;
					}
					isAllWeekday = false;
				}

				if (stringBuffer.length() > 0) {
					stringBuffer.append("\n");
				}

				stringBuffer
						.append(context
								.getString(R.string.business_openhour_friday)
								+ "    "
								+ (string.length() > 0 ? string : context
										.getString(R.string.business_openhour_rest)));
			}

			// 周6:
			if (satRange != null) {
				String string = satRange.toString();
				if (TextUtils.isEmpty(string)) {
					all = false;
				}
				if (!TextUtils.isEmpty(string)) {
					if (sunRange != null && !TextUtils.isEmpty(sunRange.toString())
							&& !sunRange.toString().equals(string)) {
						all = false;
					}
					isAllWeekday = false;
				}

				if (stringBuffer.length() > 0) {
					stringBuffer.append("\n");
				}

				stringBuffer
						.append(context
								.getString(R.string.business_openhour_saturday)
								+ "    "
								+ (string.length() > 0 ? string : context
										.getString(R.string.business_openhour_rest)));
			}
			// 一周一致
			MyLog.e("isAllWeekday", "========" + isAllWeekday);
			// Reached when no non-null day had text. The list is cleared, and the whole-week label
			// followed directly by "00:00 - 00:00", with no spaces between them, is written only
			// if allWeekday is set; otherwise the result holds at most the remark.
			if (isAllWeekday) {
				stringBuffer.delete(0, stringBuffer.length());
				MyLog.e("allWeekday", "========" + allWeekday);
				if (allWeekday) {
					stringBuffer
							.append(context
									.getString(R.string.business_openhour_allWeekday)
									+ defaultText);
				}
			} else if (all) {
				// Here every non-null weekday matched a non-empty Sunday, so the seven lines
				// become one: the whole-week label, four spaces and Sunday's text. For example,
				// Sunday to Saturday all at "10:00 - 22:00" give that single line; if Saturday has
				// no text, all seven lines stay, with Saturday showing the rest string.
				stringBuffer.delete(0, stringBuffer.length());

				stringBuffer
						.append(context
								.getString(R.string.business_openhour_allWeekday)
								+ "    " + sunRange.toString());
			}
		}
		// 附加信息
		if (!TextUtils.isEmpty(remark)) {
			// The remark is appended after the clears above, so they never remove it. Its label is
			// followed by eight spaces, against four on the day lines.
			if (stringBuffer.length() > 0) {
				stringBuffer.append("\n");
			}
			stringBuffer.append(context
					.getString(R.string.business_openhour_remark)
					+ "        " + remark);
		}

		return stringBuffer.toString();
	}

}

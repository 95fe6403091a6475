/*
 * Holds one bus route decoded from JSON. Plain string fields are read first. Station fields that
 * arrive as objects are then replaced by their name. First and last times are decoded into Time
 * objects only when present.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import org.json.JSONObject;

public class BusRoute {
	
	public static final String NEW_ERA = "NEW_ERA";
	public static final String TCM = "TCM";
	public static final String TRANSMAC = "TRANSMAC";
	public String code;//编号
	public String company;//公司名称
	public String url;//路线地址
	public String sourceStation;//起点站
	public String targetStation;//终点站
	public String duration;	//用时
	public Time firstTime; //首班时间
	public Time lastTime;   //末班时间
	public String tripRoute;
	public String stopcounts;

	public void decoding(JSONObject jsobject){
		code = JSONUtils.getString(jsobject, "code");
		company = JSONUtils.getString(jsobject, "company");
		url = JSONUtils.getString(jsobject, "url");
		sourceStation = JSONUtils.getString(jsobject, "sourceStation");
		targetStation = JSONUtils.getString(jsobject, "targetStation");
		duration = JSONUtils.getString(jsobject, "duration");
		tripRoute = JSONUtils.getString(jsobject, "tripRoute");
		stopcounts = JSONUtils.getString(jsobject, "stopcounts");
		// stations may also arrive as objects; take their name then
		if (jsobject.optJSONObject("sourceStation") != null) {
			// Reparses the nested object's text into a BaseBean so that BeanStationDetail can read
			// its name, overwriting the string read above.
			BaseBean json = JSONUtils.getJSONObject(jsobject.optString("sourceStation"));
			BeanStationDetail detail = new BeanStationDetail(json);
			sourceStation = detail.getName();
		}
		if (jsobject.optJSONObject("targetStation") != null) {
			BaseBean json = JSONUtils.getJSONObject(jsobject.optString("targetStation"));
			BeanStationDetail detail = new BeanStationDetail(json);
			targetStation = detail.getName();
		}
		        // Each time stays null when its key is missing or is not an object, so callers
		        // must null-check firstTime and lastTime.
		        JSONObject firstobject= jsobject.optJSONObject("firstTime");
				if (firstobject != null) {
					firstTime = new Time();
					firstTime.decoding(firstobject);
				}
				JSONObject lastobject= jsobject.optJSONObject("lastTime");
				if (lastobject != null) {
					lastTime = new Time();
					lastTime.decoding(lastobject);
				}
	}
}

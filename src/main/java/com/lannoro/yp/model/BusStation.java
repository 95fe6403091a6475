/*
 * Decodes bus stations and their routes from JSON. The static decoding turns an array into a list
 * and numbers each station with listIndex offset by startIndex. The instance decoding adds the
 * routes array on top of the shared station fields.
 */
package com.lannoro.yp.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import com.lannoro.yp.consts.GlobalConsts;

public class BusStation extends AbstractStation {
	public List<BusRoute> routes;

	public static ArrayList<BusStation> decoding(JSONArray jSONArray) {
		return decoding(jSONArray, 0);
	}

	public static ArrayList<BusStation> decoding(JSONArray jSONArray,
			int startIndex) {
		// A null array yields an empty list rather than null.
		if (jSONArray == null) {
			return new ArrayList<BusStation>();
		}
		ArrayList<BusStation> list = new ArrayList<BusStation>();
		try {
			JSONObject jsobject = null;
			int size = jSONArray.length();
			for (int i = 0; i < size; i++) {
				// A non-object element throws, and the exception is caught below. Stations decoded
				// before it are kept, and the rest are skipped.
				jsobject = (JSONObject) jSONArray.get(i);
				BusStation bt = new BusStation();
				bt.decoding(jsobject);
				// For example, startIndex 20 numbers the stations in a page 20, 21, 22 and so on.
				bt.listIndex = i + startIndex;
				list.add(bt);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return  list;
	}

	@Override
	public void decoding(JSONObject jsobject) {
		super.decoding(jsobject);
		JSONArray jSONArray = jsobject.optJSONArray("routes");
		// routes stays null when the key is absent or the array is empty. Elements that are not
		// objects are skipped.
		if (jSONArray != null && jSONArray.length() > 0) {
			routes = new ArrayList<BusRoute>();
			int size = jSONArray.length();
			for (int i = 0; i < size; i++) {
				JSONObject rou_jsobject = jSONArray.optJSONObject(i);
				if (rou_jsobject != null) {
					BusRoute rt = new BusRoute();
					rt.decoding(rou_jsobject);
					routes.add(rt);
				}
			}
		}
	}

	@Override
	public int getStationType() {
		return GlobalConsts.Station.BUS;
	}
}

/*
 * Represents a map point with an address and a district label, decoded from and encoded to JSON.
 * decoding picks a single address, preferring the plain address key and otherwise the English or
 * Chinese one by the app language, and may fill district with a distance from the device location.
 * validPoint treats a point as usable only when both coordinates are strictly positive.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Location implements Serializable{

	public String address;
	public String addressCn;
	public String addressEn;
	public double latitude;
	public double longitude;
	public String district;

	public Location() {

	}
	
	public Location(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
	
	public Location(String address, double latitude, double longitude) {
		this.address = address;
		this.latitude = latitude;
		this.longitude = longitude;
	}
	
	/**
	 * Parse failures are only logged, leaving every field as it was before the call.
	 */
	public void decoding(String json) {
		try {
			decoding(new JSONObject(json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public void decoding(JSONObject json) {

		district = JSONUtils.getString(json, "district");
		address = JSONUtils.getString(json, "address");
		// addressCn and addressEn are read only when address is empty, so otherwise they keep
		// whatever values they held before.
		if (TextUtils.isEmpty(address)) {
			addressCn = JSONUtils.getString(json, "addressCn");
			addressEn = JSONUtils.getString(json, "addressEn");

			if (CustomApplication.isEN()) {
				address = addressEn;
			} else {
				address = addressCn;
			}

		}

		// A missing coordinate defaults to -1, which fails validPoint and blocks the distance
		// fallback below.
		latitude = json.optDouble("latitude", -1);
		longitude = json.optDouble("longitude", -1);

		// Without a district, and with a valid point of its own, district is filled with a formatted
		// distance from the current device location instead.
		if (TextUtils.isEmpty(district) && CustomApplication.getLocation() != null) {
			if (validPoint() && CustomApplication.getLocation().latitude > 0 && CustomApplication.getLocation().longitude > 0) {
				district = MapUtils.calculateLineDistanceFormat(
						latitude, longitude,
						CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
			}
		}
	}
	
	public String encoding() {
		JSONObject json = new JSONObject();
		try {
			json.put("address", address);
			json.put("addressCn", addressCn);
			json.put("addressEn", addressEn);
			json.put("latitude", latitude);
			json.put("longitude", longitude);	
		} catch (JSONException e) {
			e.printStackTrace();
			return "{}";
		}
		return json.toString();  
	} 
	
	public boolean validPoint() {
		return latitude > 0 && longitude > 0;
	}	
}

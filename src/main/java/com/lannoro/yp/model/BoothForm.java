/*
 * Collects booth search and edit inputs in public fields and turns them into JSON request strings.
 * encoding builds a query body with only the values that are set: positive ids, non-empty strings,
 * positive coordinates and a distance whose companion flag depends on checkposition. encodingSave
 * builds the save body from the edit texts, the operation and an optional photo list. Both return
 * "{}" instead of throwing if building fails.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BoothForm {
	public long boothId;
	public long boothEventId;
	public long boothAreaId;
	
	public String events;
	public String keyword;
	public String boothNumber;
	public String areaAlias;
	public String shortTitleCn;
	public String shortTitleEn;
	public String descriptionEn;
	public String descriptionCn;
	public String dataStatus;
	public String positionLabel;
	public String number;
	public String ebc;
	public double latitude;
	public double longitude;
	public int distance;
	public boolean checkposition;
	public boolean checkPromotion = false;
	public String sortBy = "DEFAULT";
	public String operation = "SUBMIT";
	public List<BeanFileUrl> logo_url_list;
	public String encoding() {
		JSONObject json = new JSONObject();
		try {
			// Zero or negative ids count as "not set" and are left out.
			if (boothId > 0L)
				json.put("boothId", boothId);
			if (boothAreaId > 0L)
				json.put("boothAreaId", boothAreaId);
			if (!TextUtils.isEmpty(events))
				json.put("events", events);
			if (!TextUtils.isEmpty(keyword))
				json.put("keyword", keyword);
			if (!TextUtils.isEmpty(boothNumber))
				json.put("boothNumber", boothNumber);
			if (!TextUtils.isEmpty(areaAlias))
				json.put("areaAlias", areaAlias);
			if (!TextUtils.isEmpty(dataStatus))
				json.put("dataStatus", dataStatus);
			if (!TextUtils.isEmpty(positionLabel))
				json.put("positionLabel", positionLabel);
			// Both coordinates must be positive to be sent; if either is zero or below, neither
			// key is written.
			if (latitude > 0 && longitude > 0) {
				json.put("latitude", latitude);
				json.put("longitude", longitude);
			}
			// With checkposition on, the flag is sent, and distance is added if positive.
			// Otherwise checkPromotion goes out only with a positive distance. For example,
			// distance 500 with checkposition false writes distance 500 and checkPromotion false.
			if(checkposition){
				json.put("checkposition", checkposition );
				if (distance > 0)
					json.put("distance", distance);
			}else{
				if (distance > 0) {
					json.put("distance", distance);
					json.put("checkPromotion", checkPromotion);
				}
			}
			// numberTexts always returns one element, so the length check passes, and the entry
			// really depends on number and ebc both being non-empty.
			if(numberTexts().length() > 0 && !TextUtils.isEmpty(number) && !TextUtils.isEmpty(ebc)){
				json.put("numberTexts",numberTexts());
				
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "{}";
		}
		return json.toString();
	}

	public String encodingSave() {
		JSONObject json = new JSONObject();
		try {
			// Only the boothEventId put is conditional; the puts below always run. A null text
			// leaves its key absent, because put with a null value removes the mapping.
			if (boothEventId > 0L)
				json.put("boothEventId", boothEventId);
				json.put("shortTitleCn", shortTitleCn);
				json.put("shortTitleEn", shortTitleEn);
				json.put("descriptionCn", descriptionCn);
				json.put("descriptionEn", descriptionEn);
				json.put("operation", operation);
				// Each file becomes an object with filename, key, name and description, kept in
				// list order under photoFileList. A null or empty list omits the key.
				if(logo_url_list != null && !logo_url_list.isEmpty()){
					JSONArray jsonarray=new JSONArray();
					for(int i=0;i<logo_url_list.size();i++){
						JSONObject jo = new JSONObject();
						  jo.put("filename", logo_url_list.get(i).getFilename());
						  jo.put("key", logo_url_list.get(i).getKey());
						  jo.put("name", logo_url_list.get(i).getName());
						  jo.put("description", logo_url_list.get(i).getDescription());
						  jsonarray.put(jo);
					}
					json.put("photoFileList", jsonarray);
				}
		} catch (Exception e) {
			e.printStackTrace();
			return "{}";
		}
		return json.toString();
	}
	/**
	 * Builds a new one-element array on each call, holding number and ebc together.
	 */
	public JSONArray numberTexts(){
		JSONArray jsonarray=new JSONArray();
		JSONObject jo = new JSONObject();
		try {
			jo.put("number", number);
			jo.put("ebc", ebc);
			jsonarray.put(jo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonarray;
	}
}

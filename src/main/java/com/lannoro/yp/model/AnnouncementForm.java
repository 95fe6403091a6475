/*
 * Builds the JSON request body for an announcement from its public fields. id and isModel are
 * written only when set, and the remaining fields are always put.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import org.json.JSONObject;

public class AnnouncementForm {

	public String id;
	
	public String contentEn;
	
	public String contentCn;
	
	public long startDate;
	
	public long endDate;
	
	public boolean autoPublish;
	
	public boolean isModel = false;
	
	public String operation;										// 操作类型

	public String encoding() {
		JSONObject object = new JSONObject();
		try {
			// An empty or null id leaves the "id" key out entirely.
			if (!TextUtils.isEmpty(id)) {
				object.put("id", id);
			}
			// isModel is written only when true, so false never appears in the output.
			if (isModel) {
				object.put("isModel", isModel);
			}
			object.put("contentCn", contentCn);
			object.put("contentEn", contentEn);
			object.put("startDate", startDate);
			object.put("endDate", endDate);
			object.put("autoPublish", autoPublish);
			// A null operation is dropped by org.json's put rather than written as null.
			object.put("operation", operation);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure while building returns an empty JSON object string.
			return "{}";
		}
		return object.toString();
	}

}

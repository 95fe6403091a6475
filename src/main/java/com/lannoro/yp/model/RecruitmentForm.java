/*
 * Turns a job posting's fields into the JSON request body, returning "{}" if building it fails.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class RecruitmentForm implements Serializable {

	public String id;
	public long businessId;
	public String title;
	public boolean autoPublish;
	public long expiryDate;
	public String position;
	public String lowerLimit;
	public String upperLimit;
	public String salaryType;
	public String positionType;
	public String postRequirement;
	public String welfare;
	public String tags;
	public String liaisons;
	public String phone;
	public String email;
	public String operation;

	public String encoding() {
		JSONObject object = new JSONObject();
		try {
			// id is sent only when non-empty.
			if (!TextUtils.isEmpty(id)) {
				object.put("id", id);
			}
			// org.json's put with a null value removes the key, so unset string fields simply do
			// not appear.
			object.put("position", position);
			object.put("businessId", businessId);
			object.put("title", title);
			object.put("autoPublish", autoPublish);
			 object.put("liaisons", liaisons);
			 object.put("phone", phone);
			object.put("email", email);
			// Same salary rule as the search criteria: SCOPE goes out only with at least one
			// limit, and other types go out as they are.
			if (!TextUtils.isEmpty(salaryType)) {
				if (salaryType.equals("SCOPE")) {
					boolean check=false;
				if (!TextUtils.isEmpty(upperLimit)) {
					object.put("upperLimit", upperLimit);
					check=true;
				}
				
				if (!TextUtils.isEmpty(lowerLimit)) {
					object.put("lowerLimit", lowerLimit);
					check=true;
					}
				if (check) {
					object.put("salaryType", salaryType);
					}
				}else {
					object.put("salaryType", salaryType);
				}
			}

			object.put("positionType", positionType);
			object.put("postRequirement", postRequirement);
			object.put("welfare", welfare);
			object.put("tags", tags);
			// An unset or non-positive expiry date is sent as an empty string instead of a number.
			if (expiryDate>0) {
				object.put("expiryDate", expiryDate);
			}else {
				object.put("expiryDate","");
			}
			
			object.put("operation", operation);
		} catch (Exception e) {
			e.printStackTrace();
			return "{}";
		}
		return object.toString();
	}
}

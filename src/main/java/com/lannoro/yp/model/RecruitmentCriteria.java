/*
 * Builds a job-search filter as JSON, writing only the criteria that are set.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RecruitmentCriteria {

	public String keyword;
	public int areaId;			// 地区 单选
	public List<Long> areaIds;	// 地区 复选
	public int districtId;		// 区域 单选
	public List<Long> districtIds;	// 区域 复选
	public List<Long> categoriesIds = new ArrayList<Long>(); 
	public String positionType;
	public List<Long> positionIds;
	public String salaryType;
	public String upperLimit;
	public String lowerLimit;
	public long startTime;

	public String encoding() {
		JSONObject object = new JSONObject();
		try {
			if (!TextUtils.isEmpty(keyword)) {
				object.put("keyword", keyword);
			}
			// Zero or negative ids and times count as unset and are omitted.
			if(areaId > 0){
				object.put("areaId", areaId);
			}
			if(districtId > 0){
				object.put("districtId", districtId);
			}
			if(startTime > 0){
				object.put("startTime", startTime);
			}
			if(areaIds != null && 	!areaIds.isEmpty()){
				object.put("areaIds", JSONUtils.encoding(areaIds));
			}
			if(districtIds != null && !districtIds.isEmpty()){
				object.put("districtIds", JSONUtils.encoding(districtIds));
			}
			if (!TextUtils.isEmpty(positionType)) {
				object.put("positionType", positionType);
			}
			if(categoriesIds != null && !categoriesIds.isEmpty()){
				// The list is sent under the key "categoryIds", not the field's name.
				object.put("categoryIds", JSONUtils.encoding(categoriesIds));
			}
			if(positionIds != null && !positionIds.isEmpty()){
				object.put("positionIds", JSONUtils.encoding(positionIds));
			}
			if (!TextUtils.isEmpty(salaryType)) {
				// For SCOPE, salaryType is sent only when at least one limit is given; SCOPE with
				// both limits empty sends no salary keys at all. Any other salaryType is sent on
				// its own.
				if (salaryType.equals("SCOPE") ) {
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
		} catch (Exception e) {
			e.printStackTrace();
			return "{}";
		}
		return object.toString();
	}

	/**
	 * After this, encoding() leaves the four lists out. They must be reassigned to new lists
	 * before items are added again.
	 */
	public void resetFilter() {
		categoriesIds = null;
		areaIds = null;
		districtIds = null;
		positionIds = null;
	}

}

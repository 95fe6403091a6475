/*
 * Region node that fills itself, and its nested districts recursively, from a JSON object. It
 * sorts by its index field.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Area implements Comparable<Area>, Serializable {

	public Long id;

	public int index;

	public String  name;

	/** 包含的所有区*/
	public List<Area> districts;

	public Area() {
	}

	@Override
	public int compareTo(Area another) {
		// Sorts ascending by index. For example, index 2 against 5 gives -3, so the first area
		// sorts earlier.
		return this.index - another.index;
	}

	public void decoding(final JSONObject jsonObject) {
		this.id = jsonObject.optLong("id");
		this.index = jsonObject.optInt("index");
		this.name = JSONUtils.getString(jsonObject, "name");
		// districts stays null, not empty, when the key is missing or the array has no elements.
		JSONArray jsonArray = jsonObject.optJSONArray("districts");
		if (jsonArray != null && jsonArray.length() > 0) {
			this.districts = new ArrayList<Area>();
			for (int i = 0, len = jsonArray.length(); i < len; i++) {
				// A non-object element throws ClassCastException here. Null slots are skipped.
				JSONObject obj = (JSONObject) jsonArray.opt(i);
				if (obj != null) {
					Area area = new Area();
					area.decoding(obj);
					this.districts.add(area);
				}
			}
		}
	}

	/**
	 * Returns false only when the text is not valid JSON. Other exceptions, such as a bad cast in
	 * a district, still propagate.
	 */
	public boolean decoding(final String jsonText) {
		try {
			this.decoding(new JSONObject(jsonText));
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

	public Area(Long id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getName() {
		// Throws NullPointerException when name was never set, for example after the no-argument
		// constructor with no decoding.
		return name.toString();
	}
}

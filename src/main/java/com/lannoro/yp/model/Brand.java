/*
 * Holds a brand read from JSON and sorts brands by their index field.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Brand implements Comparable<Brand>, Serializable {
	public Long id;
	public Long categoryId;
	public String name;
	public int index;
	
	@Override
	public int compareTo(Brand another) {
		// Lower index sorts first; for example, index 2 against 5 gives -3.
		return index - another.index;
	}

	public void decoding(JSONObject data) {
		// Missing keys read as 0, so id and categoryId are 0, not null, after decoding.
		id = data.optLong("id");
		categoryId = data.optLong("categoryId");
		index = data.optInt("index");
		name = JSONUtils.getString(data, "name");
	}
	
	/**
	 * Returns false instead of throwing when the text is not a JSON object.
	 */
	public boolean decoding(String jsonString) {
		try {
			decoding(new JSONObject(jsonString));
			return true;
		} catch (JSONException je) {
			return false;
		}
	}
}

/*
 * Event category read from JSON and ordered by index. It is Serializable so it can be passed
 * whole, and getName exposes its label.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class EventType implements Comparable<EventType>, Serializable {
	public Long id;
	public String name;
	public int index;

	public EventType() {
	}

	public EventType(Long id, String name) {
		this.id = id;
		this.name = name;
	}

	@Override
	public int compareTo(EventType another) {
		// Sorts ascending by index, the same rule as DiscountCard.
		return this.index - another.index;
	}

	public void decoding(JSONObject json) {
		// id
		id = json.optLong("id");

		// index
		index = json.optInt("index");

		// name String json
		name = JSONUtils.getString(json, "name");
	}

	/**
	 * Returns false when the text is not a JSON object, leaving the fields unchanged. A missing id
	 * key is stored as 0, not null.
	 */
	public boolean decoding(String data) {
		try {
			decoding(new JSONObject(data));
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

	public String getName() {
		return name;
	}
}

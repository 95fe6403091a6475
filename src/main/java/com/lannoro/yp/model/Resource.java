/*
 * Parses JSON lists into typed display items (event, promotion or business), or wraps an
 * advertisement. The static decoding() creates one Resource per element with the given type, and
 * the instance decoding() picks the JSON keys for that type.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Resource {

	public long id;

	public int type;

	public String title;

	public String imageUrl;

	public Advertise advertise;

	public String label;

	public static final int EVENT_TYPE = 1;

	public static final int PROMOTION_TYPE = 2;

	public static final int BUSINESS_TYPE = 3;

	public Resource(int type) {
		super();
		this.type = type;
	}

	/**
	 * A null array gives an empty list, and items whose type has no case are dropped. An
	 * exception, such as an element that is not a JSONObject, stops the loop and keeps the items
	 * parsed so far.
	 */
	public static ArrayList<Resource> decoding(JSONArray array, int type) {
		if (array == null) {
			return new ArrayList<Resource>();
		}
		ArrayList<Resource> array_resource = new ArrayList<Resource>();
		int a_len = array.length();
		try {
			for (int i = 0; i < a_len; i++) {
				JSONObject object = (JSONObject) array.get(i);
				Resource resource = new Resource(type);
				boolean b = resource.decoding(object);
				if (b == true) {
					array_resource.add(resource);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return array_resource;
	}

	/**
	 * Title and label keys differ by type: title, fullTitle plus businessSignName, or signName.
	 * Returns false for an unknown type, without reading anything.
	 */
	public boolean decoding(JSONObject object) {
		boolean b = true;
		switch (type) {
		case Resource.EVENT_TYPE:
			id = object.optLong("id");
			title = JSONUtils.getString(object, "title");
			imageUrl = JSONUtils.getString(object, "logo");
			break;
		case Resource.PROMOTION_TYPE:
			id = object.optLong("id");
			title = JSONUtils.getString(object, "fullTitle");
			imageUrl = JSONUtils.getString(object, "logo");
			label = JSONUtils.getString(object, "businessSignName");
			break;
		case Resource.BUSINESS_TYPE:
			id = object.optLong("id");
			title = JSONUtils.getString(object, "signName");
			imageUrl = JSONUtils.getString(object, "logo");
			break;
		default:
			b = false;
			break;
		}
		return b;
	}

	/**
	 * Ad items keep type 0 and are told apart by isAds().
	 */
	public Resource(Advertise advertise) {
		super();
		this.advertise = advertise;
	}

	public boolean isAds() {
		return advertise != null;
	}

}

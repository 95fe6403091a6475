/*
 * Turns a chosen sort constant into the JSON sort object, with ascending fixed to true.
 */
package com.lannoro.yp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionSorting {
	
	public static final int DEFAULT = 0;
	
	public static final int DISTANCE = 1;
	
	public static final int POPULAR = 2;
	
	public static final int NEW = 3;
	
	public int sortBy = DEFAULT;
	
	/**
	 * @return Object(JSONObject) Data structures<br/>
	 * <pre>
	 * {
	 * 		"ascending": true,
	 * 		"sortBy": "DEFAULT"
	 * }
	 * </pre>
	 */
	public String encoding() {
		JSONObject object = new JSONObject();
		try {
			object.put("ascending", true);
			// A sortBy value outside the four constants writes no sortBy key, leaving only
			// "ascending".
			switch(sortBy){
			case DISTANCE:
				object.put("sortBy", "DISTANCE");
				break;
			case POPULAR:
				object.put("sortBy", "POPULAR");
				break;
			case NEW:
				object.put("sortBy", "NEW");
				break;
			case DEFAULT:
				object.put("sortBy", "DEFAULT");
				break;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return "{}";
		}
		return object.toString();
	}

}

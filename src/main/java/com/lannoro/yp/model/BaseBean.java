/*
 * Loosely typed bean backed by a HashMap with string keys. Each typed getter converts the stored
 * value through its String form and falls back to a default when that conversion fails.
 */
package com.lannoro.yp.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaseBean implements Serializable{

	private Map<String,Object> _mapField = null;
	
	public BaseBean(){
		_mapField = new HashMap<String, Object>();
	}
	
	public void put(String key,Object value){
		_mapField.put(key, value);
	}
	
	public Object get(String key){
		return _mapField.get(key);
	}
	public long getLong(String key) {
		try {
			// A missing key becomes the text "null", which fails to parse and returns 0. For
			// example, a stored "12" returns 12, while "1.5" throws in Long.valueOf and returns 0.
			return Long.valueOf(String.valueOf(_mapField.get(key)));
		} catch (Exception err) {
		}
		return 0;
	}
	public int getInt(String key) {
		try {
			return Integer.parseInt(String.valueOf(_mapField.get(key)));
		} catch (Exception err) {
		}
		return 0;
	}
	public float getFloat(String key) {
		try {
			return Float.parseFloat(String.valueOf(_mapField.get(key)));
		} catch (Exception err) {
		}
		return 0;
	}
	public double getDouble(String key) {
		try {
			return Double.parseDouble(String.valueOf(_mapField.get(key)));
		} catch (Exception err) {
		}
		return 0;
	}
	public String getString(String key) {
		// A missing key, a null value and a stored string "null" all come back as "".
		String str = String.valueOf(_mapField.get(key));
		if (str.equals("null")) {
			str = "";
		}
		
		return str;
	}
	public boolean getBoolean(String key) {
		try {
			// parseBoolean never throws. It returns true only for "true", ignoring case, and false
			// for anything else, including a missing key.
			return Boolean.parseBoolean(String.valueOf(_mapField.get(key)));
		} catch (Exception err) {
		}
		return false;
	}
	public JSONObject getJSONObject(String key) {
		try {
			
			// Reparses the value's text, so each call builds a new object. It returns null when
			// that text is not a JSON object.
			return new JSONObject(String.valueOf(_mapField.get(key)));
		} catch (Exception err) {
		}
		return null;
	}
	public JSONArray getJSONArray(String key) {
		try {
			return new JSONArray(String.valueOf(_mapField.get(key)));
		} catch (Exception err) {
		}
		return null;
	}
}

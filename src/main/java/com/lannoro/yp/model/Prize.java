/*
 * Holds a prize category entry that decodes from JSON and sorts by its index field.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prize category information
 */
public class Prize implements Comparable<Prize>, Serializable {
  public Long   id;
  public Long   categoryId;
  public int    index;
  public String name;

  @Override
  public int compareTo(Prize another) {
    return index - another.index;
  }

  public void decoding(JSONObject jsonObject) {
    // optLong gives 0 for a missing id or categoryId, so these boxed fields end up 0 rather than
    // null.
    id         = jsonObject.optLong("id");
    categoryId = jsonObject.optLong("categoryId");
    index      = jsonObject.optInt("index");
    name       = JSONUtils.getString(jsonObject, "name");
  }

  public boolean decoding(String info) {
    try {
      decoding(new JSONObject(info));
      return true;
    } catch (JSONException ignored) {}
    // A false result means the text was not valid JSON.
    return false;
  }

}

/*
 * Holds a service entry with id, category, sort index and name, decoded from JSON and sortable by
 * index.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class MyService implements Comparable<MyService>, Serializable {
  public Long   id;
  public Long   categoryId;
  public int    index;
  public String name;

  @Override
  public int compareTo(final MyService another) {
    // Sorts ascending by index: 2 against 5 gives -3, so the first one comes earlier.
    return index - another.index;
  }

  public void decoding(JSONObject jsonObject) {
    id = jsonObject.optLong("id");
    categoryId = jsonObject.optLong("categoryId");
    index = jsonObject.optInt("index");
    name = JSONUtils.getString(jsonObject, "name");
  }

  public boolean decoding(String info) {
    try {
      decoding(new JSONObject(info));
      return true;
    } catch (JSONException ignored) {}
    return false;
  }

}

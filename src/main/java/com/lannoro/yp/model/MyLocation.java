/*
 * Holds a point with city, address, coordinates and accuracy, and converts it to and from a JSON
 * string. encoding and decoding share the keys address, latitude, longitude and ccuracy, so a
 * round trip keeps everything except city, which neither side touches.
 */
package com.lannoro.yp.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class MyLocation implements Serializable {
  public String city;
  public String address;
  public double latitude;
  public double longitude;
  public float  accuracy;

  public MyLocation() {}

  public MyLocation(
      String city,
      String address,
      double latitude,
      double longitude
  ) {
    // Accuracy defaults to 0 when not given.
    this(city, address, latitude, longitude, 0);
  }

  public MyLocation(
      String city,
      String address,
      double latitude,
      double longitude,
      float  accuracy
  ) {
    this.city      = city;
    this.address   = address;
    this.latitude  = latitude;
    this.longitude = longitude;
    this.accuracy  = accuracy;
  }

  public void decoding(String info) {
    try {
      // Malformed text throws here before any field is assigned, so the object keeps its old
      // values.
      JSONObject jsonObject = new JSONObject(info);
      // A missing address becomes an empty string rather than null, so a later encoding call
      // writes the address key.
      address   = jsonObject.optString("address");
      latitude  = jsonObject.optDouble("latitude", 0.0);
      longitude = jsonObject.optDouble("longitude", 0.0);
      accuracy  = (float) jsonObject.optDouble("ccuracy", 0.0);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * 返回JSON格式字符串
   */
  public String encoding() {
    JSONObject jsonObject = new JSONObject();
    try{
      if (address != null) jsonObject.put("address", address);
      jsonObject.put("latitude", latitude);
      jsonObject.put("longitude", longitude);
      jsonObject.put("ccuracy", accuracy);
    } catch (JSONException e) {
      e.printStackTrace();
      return "{}";
    }
    return jsonObject.toString();
  }

  /**
   * Both coordinates must be non-zero, so the 0.0 from a missing key fails.
   */
  public boolean validPoint() {
    return latitude != 0.0 && longitude != 0.0;
  }

}

/*
 * Encodes a list sort choice as a JSON object holding at most a "sortBy" key.
 */
package com.lannoro.yp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessSorting {
    public static final int DEFAULT  = 0;
    public static final int BUSINESS = 1;
    public static final int DISTANCE = 2;
    public int sortBy = DEFAULT;

    /**
     * DEFAULT, like any unrecognized value, matches no case and encodes to "{}".
     */
    public String encoding() {
        JSONObject jsonObject = new JSONObject();
        try {
            switch (sortBy) {
                case BUSINESS:
                    jsonObject.put("sortBy", "BUSINESS");
                    break;
                case DISTANCE:
                    jsonObject.put("sortBy", "DISTANCE");
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "{}";
        }
        return jsonObject.toString();
    }
}

/*
 * Encodes a map-search sort choice as JSON. There are two encoders: encoding() recognizes only
 * DEFAULT, BUSINESS and DISTANCE, while encoding_store() recognizes all six constants. Both always
 * add "ascending": true.
 */
package com.lannoro.yp.model;

import org.json.JSONException;
import org.json.JSONObject;

/* 地图搜索 排序 */
public class BusinessMapSorting {
    public static final int DEFAULT  = 0;
    public static final int BUSINESS = 1;
    public static final int DISTANCE = 2;
    public static final int POPULAR  = 3;//热门
    public static final int NEW      = 4;//最新
    public static final int NONE     = 5;
    /**
     * Holds one of the constants above; encoding() and encoding_store() both read it.
     */
    public int sortBy = DEFAULT;

    /**
     * For POPULAR, NEW or NONE this writes no "sortBy" key, so the result is just
     * {"ascending":true}.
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
                case DEFAULT:
                    jsonObject.put("sortBy", "DEFAULT");
                    break;
            }
            // Written regardless of sortBy, including values that no case matched.
            jsonObject.put("ascending", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Covers every constant, so only a value outside 0..5 leaves "sortBy" out.
     */
    public String encoding_store() {
        JSONObject jsonObject = new JSONObject();
        try {
            switch (sortBy) {
                case POPULAR:
                    jsonObject.put("sortBy", "POPULAR");
                    break;
                case NEW:
                    jsonObject.put("sortBy", "NEW");
                    break;
                case DISTANCE:
                    jsonObject.put("sortBy", "DISTANCE");
                    break;
                case BUSINESS:
                    jsonObject.put("sortBy", "BUSINESS");
                    break;
                case NONE:
                    jsonObject.put("sortBy", "NONE");
                    break;
                case DEFAULT:
                    jsonObject.put("sortBy", "DEFAULT");
                    break;
            }
            jsonObject.put("ascending", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}

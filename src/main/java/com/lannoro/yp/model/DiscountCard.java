/*
 * Card entry read from JSON and sorted by its index field. decoding(String) parses the text and
 * returns false when it is not a valid JSON object.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscountCard implements Comparable<DiscountCard> {
    public long id;
    public int index;
    public String name;

    @Override
    public int compareTo(DiscountCard another) {
        // Sorts ascending by index: a card with index 1 comes before one with index 3, since 1 - 3
        // = -2.
        return this.index - another.index;
    }

    public void decoding(JSONObject json) {
        id = json.optLong("id");
        index = json.optInt("index");

        // name String json
        name = JSONUtils.getString(json, "name");
    }

    public boolean decoding(String data) {
        try {
            decoding(new JSONObject(data));
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}

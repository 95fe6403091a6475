/*
 * Decodes taxi stations from JSON through the shared AbstractStation fields, numbers each one by
 * its array position plus an offset, and reports the taxi station type.
 */
package com.lannoro.yp.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import com.lannoro.yp.consts.GlobalConsts;

public class TaxiStation extends AbstractStation {

    public static ArrayList<TaxiStation> decoding(JSONArray array) {
        return decoding(array, 0);
    }

    /**
     * count offsets listIndex, so count 10 makes the first station 10. An element that is not an
     * object ends the loop, but the stations before it are kept.
     */
    public static ArrayList<TaxiStation> decoding(JSONArray array, int count) {

        if (array == null) {
            return new ArrayList<TaxiStation>();
        }

        ArrayList<TaxiStation> result = new ArrayList<TaxiStation>();

        try {

            for (int i = 0, size = array.length(); i < size; ++i) {

                JSONObject item = (JSONObject) array.get(i);

                TaxiStation value = new TaxiStation();
                value.decoding(item);
                value.listIndex = i + count;

                result.add(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public int getStationType() {
        return GlobalConsts.Station.TAXI;
    }
}

/*
 * Decodes a JSON array into WifiStation objects, each filled by its decoding(JSONObject) and given
 * a running listIndex, and reports the WIFI station type.
 */
package com.lannoro.yp.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import com.lannoro.yp.consts.GlobalConsts;

public class WifiStation extends AbstractStation {

    public WifiStation() { }

    public static ArrayList<WifiStation> decoding(JSONArray array) {
        return decoding(array, 0);
    }


    /**
     * listIndex is offset by beforeStationCount: with 3 earlier stations, element 0 gets index 3.
     */
    public static ArrayList<WifiStation> decoding(JSONArray array, int beforeStationCount) {
        if (array == null) return new ArrayList<>();
        ArrayList<WifiStation> stations = new ArrayList<>();
        try {
            JSONObject json;
            int length = array.length();

            for (int i = 0; i < length; i++) {
                AbstractStation base;
                json = (JSONObject) array.get(i);
                base = new WifiStation();
                base.decoding(json);
                base.listIndex = i + beforeStationCount;
                stations.add((WifiStation) base);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return stations;
    }

    @Override
    public int getStationType() {
        return GlobalConsts.Station.WIFI;
    }
}

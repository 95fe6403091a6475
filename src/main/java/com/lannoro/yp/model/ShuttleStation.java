/*
 * Decodes shuttle stations from JSON. The shared station fields come from AbstractStation, and
 * each station's "sourceRoutes" array becomes a list of ShuttleRoute objects. The static decoders
 * number each station by its array position plus an offset.
 */
package com.lannoro.yp.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import com.lannoro.yp.consts.GlobalConsts;

public class ShuttleStation extends AbstractStation {

    public List<ShuttleRoute> routes;

    public static ArrayList<ShuttleStation> decoding(JSONArray array) {
        return decoding(array, 0);
    }

    /**
     * count shifts listIndex, so a batch decoded with count 20 numbers its first station 20. An
     * element that is not an object stops the loop, and the stations already decoded are kept.
     */
    public static ArrayList<ShuttleStation> decoding(JSONArray array, int count) {

        if (array == null) {
            return new ArrayList<ShuttleStation>();
        }

        ArrayList<ShuttleStation> result = new ArrayList<ShuttleStation>();

        try {

            for (int i = 0, size = array.length(); i < size; ++i) {

                JSONObject item = (JSONObject) array.get(i);

                ShuttleStation value = new ShuttleStation();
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
    public void decoding(JSONObject json) {
        super.decoding(json);

        // routes stays null when the array is missing or empty. Elements that are not objects are
        // skipped here rather than ending the loop.
        JSONArray jaRoutes = json.optJSONArray("sourceRoutes");
        if (jaRoutes != null && jaRoutes.length() > 0) {
            this.routes = new ArrayList<>();
            for (int i = 0; i < jaRoutes.length(); i++) {
                JSONObject joRoute = jaRoutes.optJSONObject(i);
                if (joRoute != null) {
                    ShuttleRoute route = new ShuttleRoute();
                    route.decoding(joRoute);
                    this.routes.add(route);
                }
            }
        }
    }

    @Override
    public int getStationType() {
        return GlobalConsts.Station.SHUTTLE;
    }
}

/*
 * Decodes one shuttle route, or a JSON array of them, from server JSON into public fields and
 * builds its operating-hours label. The static array decoder creates an instance for each element
 * and calls the instance decoder. The instance decoder reads the text fields, turns station
 * objects into station names and parses the first and last times into Time objects, which
 * getTimeLable then formats.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShuttleRoute {
    public String sourceStation;

    public String targetStation;

    public Time firstTime;

    public Time lastTime;

    public String duration;

    public String tripRoute;

    public String code;

    public String url;

    public String stopcounts;

    /**
     * Returns an empty list for a null array. Each element is cast to JSONObject; if one fails,
     * the catch ends the loop and the routes decoded before it are still returned.
     */
    public static ArrayList<ShuttleRoute> decoding(JSONArray array) {

        if (array == null) {
            return new ArrayList<ShuttleRoute>();
        }

        ArrayList<ShuttleRoute> result = new ArrayList<ShuttleRoute>();

        try {

            for (int i = 0, size = array.length(); i < size; ++i) {

                JSONObject item = (JSONObject) array.get(i);

                ShuttleRoute value = new ShuttleRoute();
                value.decoding(item);

                result.add(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public void decoding(JSONObject jo) {

        sourceStation = JSONUtils.getString(jo, "sourceStation");
        targetStation = JSONUtils.getString(jo, "targetStation");
        duration = JSONUtils.getString(jo, "duration");
        tripRoute = JSONUtils.getString(jo, "tripRoute");
        code = JSONUtils.getString(jo, "code");
        url = JSONUtils.getString(jo, "url");
        stopcounts = JSONUtils.getString(jo, "stopcounts");

        // station given as an object: use its name
        if (jo.optJSONObject("sourceStation") != null) {
            // The station object is read back as text through optString and parsed into a
            // BaseBean, and its name replaces the value getString set above.
            BaseBean bean = JSONUtils.getJSONObject(jo.optString("sourceStation"));
            sourceStation = new BeanStationDetail(bean).getName();
        }

        if (jo.optJSONObject("targetStation") != null) {
            BaseBean bean = JSONUtils.getJSONObject(jo.optString("targetStation"));
            targetStation = new BeanStationDetail(bean).getName();
        }

        // A time is set only when it is present as an object, and Time.decoding leaves a 00:00
        // value empty.
        JSONObject firstTimeJO = jo.optJSONObject("firstTime");

        if (firstTimeJO != null) {
            firstTime = new Time();
            firstTime.decoding(firstTimeJO);
        }

        JSONObject lastTimeJO = jo.optJSONObject("lastTime");

        if (lastTimeJO != null) {
            lastTime = new Time();
            lastTime.decoding(lastTimeJO);
        }
    }

    /**
     * Both times must be set and non-empty, or the fixed placeholder is returned; for example 6:30
     * and 22:00 give "06:30 - 22:00".
     */
    public String getTimeLable() {
        if (firstTime == null || lastTime == null || firstTime.isEmpty() || lastTime.isEmpty()) {
            return "  --  ";
        }

        return firstTime.toString() + " - " + lastTime.toString();
    }
}

/*
 * Describes one image slot of an advertisement group by width, height and position. Advertise
 * matches index against the same position in its images list, and uses the height/width ratio to
 * rank slots against the screen ratio.
 */
package com.lannoro.yp.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdvertiseSize {

    public int index;

    public double width;

    public double height;

    /**
     * Cached height/width ratio. A size of 300 wide by 150 high gives 0.5. A zero width gives 0,
     * which is recomputed on every call because of the <= 0 check.
     */
    private double ratio = 0.0;

    public double getRatio() {
        if (ratio <= 0) {
            ratio = width == 0 ? 0 : height / width;
        }
        return ratio;
    }

    /**
     * 广告尺寸集合解析
     */
    public static ArrayList<AdvertiseSize> decoding(JSONArray array) {
        // A null array gives an empty list. An error partway through is logged, and the sizes
        // decoded before it are kept.
        if (array == null) {
            return new ArrayList<AdvertiseSize>();
        }

        ArrayList<AdvertiseSize> sizes = new ArrayList<AdvertiseSize>();

        try {
            int size = array.length();

            AdvertiseSize advertiseSize;
            JSONObject object;
            for (int i = 0; i < size; i++) {
                object = (JSONObject) array.get(i);

                advertiseSize = new AdvertiseSize();

                // Set before decoding, from the array position.
                advertiseSize.index = i;

                advertiseSize.decoding(object);

                sizes.add(advertiseSize);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return sizes;
    }

    /**
     * 广告尺寸解析.
     */
    public void decoding(JSONObject json) {

        // optDouble returns NaN for a missing key, and a NaN width or height makes the ratio NaN.
        width = json.optDouble("width");

        height = json.optDouble("height");

    }

}

/*
 * Holds map settings for an AMap-based map. These are the default city and centre point, zoom
 * constants, and a table of scale labels keyed by zoom level. There are also overlay stroke and
 * fill colours, and getZoomLevel, which sorts a float zoom into four bands.
 */
package com.lannoro.yp.map;

import android.graphics.Color;
import android.util.SparseArray;

import com.amap.api.services.core.LatLonPoint;

public abstract class Consts {

	public static final String CITY = "澳门";

	public static final int ZOOM_LEVEL_1 = 1;
	public static final int ZOOM_LEVEL_2 = 2;
	public static final int ZOOM_LEVEL_3 = 3;
	public static final int ZOOM_LEVEL_4 = 4;

    public static final int ZOOM_DEFAULT = 14;

	// Map.
	public static final double DEFAULT_LATITUDE = 22.1868788367;
	public static final double DEFAULT_LONGITUDE = 113.5429377833;
	public static final int ZOOM_3000 = 11;
	public static final int ZOOM_2000 = 12;
	public static final int ZOOM_1000 = 13;
	public static final int ZOOM_500 = 14; // DEFAULT
	public static final int ZOOM_200 = 15;
	public static final int ZOOM_100 = 16;
	public static final int ZOOM_50 = 17;
	public static final int ZOOM_25 = 18;
	public static final int ZOOM_10 = 19; // MAX
	public static final int ZOOM_MIN = 3;
	public static final int ZOOM_MAX = 19;

	/**
	 * Scale values are in ascending order.
	 */
	public static final int[] SCALES = { //
			10, 25, 50, 100, 200, 500, //
			1000, 2000, 5000, 10000, 20000, 30000, //
			50000, 100000, 200000, 500000, 1000000 //
	};

	public static final LatLonPoint DEFAULT_POINT = new LatLonPoint(DEFAULT_LATITUDE, DEFAULT_LONGITUDE);

	/**
	 * Alpha 180 of 255 keeps the stroke mostly opaque, while alpha 10 leaves the fill nearly
	 * transparent.
	 */
	public static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
	public static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    /**
     * Bands: below 11 gives 1, 11 up to but not including 13 gives 2, 13 to 16 inclusive gives 3,
     * above 16 gives 4; for example 12.9 gives 2 and 16.5 gives 4.
     */
    public static int getZoomLevel(float zoom) {
        if ((zoom < 11)) {
            return ZOOM_LEVEL_1;
        } else if ((zoom >= 11) && (zoom < 13)) {
            return ZOOM_LEVEL_2;
        } else if ((zoom >= 13) && (zoom <= 16)) {
            return ZOOM_LEVEL_3;
        } else {
            return ZOOM_LEVEL_4;
        }
    }

	/**
	 * Keys run from 3 to 19, matching ZOOM_MIN to ZOOM_MAX, so the default zoom 14 maps to "500m";
	 * get returns null for any zoom outside that range.
	 */
	public static SparseArray<String> SCALE_ARRAY = new SparseArray<>();

	static {
		SCALE_ARRAY.put(3, "1000km");
		SCALE_ARRAY.put(4, "500km");
		SCALE_ARRAY.put(5, "200km");

		SCALE_ARRAY.put(6, "100km");
		SCALE_ARRAY.put(7, "50km");
		SCALE_ARRAY.put(8, "30km");
		SCALE_ARRAY.put(9, "20km");

		SCALE_ARRAY.put(10, "10km");
		SCALE_ARRAY.put(11, "5km");
		SCALE_ARRAY.put(12, "2km");
		SCALE_ARRAY.put(13, "1km");
		SCALE_ARRAY.put(14, "500m");

		SCALE_ARRAY.put(15, "200m");
		SCALE_ARRAY.put(16, "100m");
		SCALE_ARRAY.put(17, "50m");
		SCALE_ARRAY.put(18, "25m");
		SCALE_ARRAY.put(19, "10m");
	}

}

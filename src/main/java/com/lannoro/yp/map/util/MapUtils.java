package com.lannoro.yp.map.util;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;

import java.text.DecimalFormat;

/**
 * 地图工具: distances between points and readable lengths and times for routes.
 */
public final class MapUtils {

    private static final double EARTH_RADIUS_M = 6378137.0;

    private MapUtils() {
    }

    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * Great-circle distance in metres.
     */
    public static float calculateLineDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double dLat = radLat1 - radLat2;
        double dLng = Math.toRadians(lng1) - Math.toRadians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(dLng / 2), 2)));
        return (float) (s * EARTH_RADIUS_M);
    }

    /**
     * Distance in metres as the AMap SDK measures it.
     */
    public static float calculateLineDistanceForAmap(double lat1, double lng1, double lat2, double lng2) {
        return AMapUtils.calculateLineDistance(new LatLng(lat1, lng1), new LatLng(lat2, lng2));
    }

    /**
     * The distance as text, e.g. "850m" or "1.2km".
     */
    public static String calculateLineDistanceFormat(double lat1, double lng1, double lat2, double lng2) {
        return distanceFormat(calculateLineDistance(lat1, lng1, lat2, lng2));
    }

    /**
     * Metres as "850m" below one kilometre, otherwise "1.2km".
     */
    public static String distanceFormat(float meters) {
        if (meters < 1000) {
            return (int) meters + "m";
        }
        return new DecimalFormat("0.0").format(meters / 1000f) + "km";
    }

    /**
     * Metres as "850米" below one kilometre, otherwise "1.2公里".
     */
    public static String getFriendlyLength(int lenMeter) {
        if (lenMeter >= 1000) {
            return new DecimalFormat("0.0").format(lenMeter / 1000f) + "公里";
        }
        return lenMeter + "米";
    }

    /**
     * Seconds as "1小時20分鐘", "20分鐘" or, below a minute, "1分鐘".
     */
    public static String getFriendlyTime(Context context, int second) {
        int hours = second / 3600;
        int minutes = (second % 3600) / 60;
        if (hours > 0) {
            return minutes > 0 ? hours + "小時" + minutes + "分鐘" : hours + "小時";
        }
        return Math.max(minutes, 1) + "分鐘";
    }

    /**
     * The line name without the terminus part AMap appends, e.g. "3路(關閘--媽閣)" gives "3路".
     */
    public static String getSimpleBusLineName(String busLineName) {
        if (busLineName == null) {
            return "";
        }
        int index = busLineName.indexOf("(");
        return index > 0 ? busLineName.substring(0, index) : busLineName;
    }

    /**
     * "time | distance | walking distance" of a bus route.
     */
    public static String getBusPathDes(Context context, BusPath path) {
        if (path == null) {
            return "";
        }
        String time = getFriendlyTime(context, (int) path.getDuration());
        String length = getFriendlyLength((int) path.getDistance());
        String walk = getFriendlyLength((int) path.getWalkDistance());
        return time + " | " + length + " | " + "步行" + walk;
    }
}

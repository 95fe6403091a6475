/*
 * Great-circle helpers on degree coordinates: an initial bearing and a haversine distance on a
 * 6371 km sphere, returned in meters.
 */
package com.lannoro.yp.util;

public class LocationUtils {
	
	/**
	 * 
	 * @Description: 计算 方位角   
	 */
	public static double bearing(double lat1, double lon1, double lat2, double lon2) {
	    double latitude1 = Math.toRadians(lat1);
	    double latitude2 = Math.toRadians(lat2);
	    double longDiff= Math.toRadians(lon2-lon1);
	    double y= Math.sin(longDiff)*Math.cos(latitude2);
	    double x= Math.cos(latitude1)*Math.sin(latitude2)-Math.sin(latitude1)*Math.cos(latitude2)*Math.cos(longDiff);
	    // atan2 yields -180 to 180, and adding 360 then taking the remainder maps it to 0 to 360;
	    // from (0,0) to (0,1), y = sin 1° and x = 0, giving 90, due east.
	    return (Math.toDegrees(Math.atan2(y, x))+360)%360;
	}
	
	/**
	 * 
	 * @Description: 计算两点之间的距离(米)   
	 */
	public static double distance(double lat1, double lat2 , double lon1, double lon2) {
		// The arguments come as lat1, lat2, lon1, lon2, an order unlike bearing.
		final double EARTH_RADIUS = 6371.0; //千米
		double latDiff = Math.toRadians(lat2 - lat1);
		double lonDiff = Math.toRadians(lon2 - lon1);
		double lat = Math.sin(latDiff / 2) * Math.sin(latDiff / 2);
		double lng  = Math.cos(Math.toRadians(lat1)) *Math.cos(Math.toRadians(lat2)) *Math.sin(lonDiff / 2) * Math.sin(lonDiff / 2);
		double temp = lat + lng;
		double c = 2 * Math.atan2(Math.sqrt(temp), Math.sqrt(1 - temp));
		// 乘上EARTH_RADIUS得结果单位为千米，再换成米
		return Math.sqrt(Math.pow(EARTH_RADIUS * c * 1000, 2.0));
	}
}

/*
 * Holds a point for a quick search, with an optional station filter.
 */
package com.lannoro.yp.model;

import java.io.Serializable;

/**
 * Quick Check 
 */
public final class QuickQueryCriteria implements Serializable {

	/**
	 * Built lazily by getLocation().
	 */
	private Location location;
	
	/** 车站类型 */
	public int stationType = 0;
	
	/** Location.latitude **/
	public double latitude;
	
	/** Location.longitude **/
	public double longitude;
	
	/**
	 *            是否查询车站。
	 */
	public boolean queryStation;

	/**
	 * <pre>
	 * 	Constructor
	 * </pre>
	 * @param latitude
	 * @param longitude
	 */
	public QuickQueryCriteria(double latitude, double longitude) {
		super();
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public QuickQueryCriteria(double latitude, double longitude,
			boolean queryStation, int stationType) {
		super();
		this.latitude = latitude;
		this.longitude = longitude;
		this.queryStation = queryStation;
		this.stationType = stationType;
	}

	/**
	 * Created on the first call from the coordinates at that time and then cached. Changing
	 * latitude or longitude afterwards does not change the returned Location.
	 */
	public Location getLocation(){
		if(location==null){
			location = new Location(latitude, longitude);
		}
		return location;
	}
}

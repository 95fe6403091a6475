/*
 * A saved place: latitude, longitude, address text and a Long id. The id is null after the empty
 * constructor until setId is called.
 */
package com.lannoro.yp.model;

/**
 * 位置记录: a place kept in the local database.
 */
public class LocationInfo {

    private Long id;
    private double latitude;
    private double longitude;
    private String address;

    public LocationInfo() {
    }

    /**
     * Latitude comes before longitude. Swapping the two arguments stores the point at a different
     * place without any error.
     */
    public LocationInfo(Long id, double latitude, double longitude, String address) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

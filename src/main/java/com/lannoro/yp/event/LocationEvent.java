package com.lannoro.yp.event;

/**
 * EventBus 事件: the user picked a position on the map.
 */
public class LocationEvent {

    public String address;
    public double latitude;
    public double longitude;

    public LocationEvent(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

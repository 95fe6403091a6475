package com.lannoro.yp.map.cluster;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.lannoro.yp.model.Business;

/**
 * One point that a ClusterOverlay groups with its neighbours: where it is, which business it
 * stands for, and how its marker looks when it stands alone.
 */
public interface ClusterItem {

    BitmapDescriptor getBitmapDescriptor();

    Business getBusiness();

    String getID();

    String getMarkerIconUrl();

    LatLng getPosition();

    String getTitle();

    String getType();

    void setBitmapDescriptor(BitmapDescriptor mbitmap);

    void setBusiness(Business mbusiness);

    void setType(String type);
}

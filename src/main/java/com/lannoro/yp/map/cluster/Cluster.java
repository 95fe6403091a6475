package com.lannoro.yp.map.cluster;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.lannoro.yp.model.Business;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of nearby ClusterItems drawn as one marker at the position of its first item.
 */
public class Cluster {

    /** ID of a cluster that holds more than one item. */
    static final String ID_GROUP = "1";

    private final LatLng mLatLng;
    private final List<ClusterItem> mClusterItems = new ArrayList<>();
    private Marker mMarker;

    Cluster(LatLng latLng) {
        mLatLng = latLng;
    }

    void addClusterItem(ClusterItem clusterItem) {
        mClusterItems.add(clusterItem);
    }

    int getClusterCount() {
        return mClusterItems.size();
    }

    LatLng getCenterLatLng() {
        return mLatLng;
    }

    void setMarker(Marker marker) {
        mMarker = marker;
    }

    Marker getMarker() {
        return mMarker;
    }

    List<ClusterItem> getClusterItems() {
        return mClusterItems;
    }

    /**
     * "1" for a cluster of several items; for a single item, that item's ID.
     */
    public String getID() {
        if (mClusterItems.size() == 1) {
            return mClusterItems.get(0).getID();
        }
        return ID_GROUP;
    }

    /**
     * The business of the first item, or null for an empty cluster.
     */
    public Business getBusiness() {
        return mClusterItems.isEmpty() ? null : mClusterItems.get(0).getBusiness();
    }
}

/*
 * Holds one map point for clustering: a position, the Business behind it, an ID, a title, a marker
 * icon URL and a prebuilt bitmap, all set at construction and read back through the ClusterItem
 * getters. Of these, only the bitmap and the business can be replaced later through setters, and
 * the type is set only through setType.
 */
package com.lannoro.yp.map.cluster;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.lannoro.yp.model.Business;

public class RegionItem implements ClusterItem {
    private LatLng mLatLng;
    private Business mbusiness;
    private String mID;
    private String markerIconUrl;
    /**
     * Not taken by the constructor, so getType returns null until setType has been called.
     */
    private String mType;
    private String title;

    /**
     * Prebuilt marker image, replaceable through setBitmapDescriptor without rebuilding the item.
     */
    private BitmapDescriptor mbitmap;

    public RegionItem(LatLng latLng, Business business, String id, String markerIconUrl, String title, BitmapDescriptor mbitmap) {
        mLatLng = latLng;
        mbusiness = business;
        mID = id;
        this.markerIconUrl = markerIconUrl;
        this.mbitmap = mbitmap;
        this.title = title;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        return mbitmap;
    }

    @Override
    public Business getBusiness() {
        return mbusiness;
    }

    @Override
    public String getID() {
        return mID;
    }

    @Override
    public String getMarkerIconUrl() {
        return markerIconUrl;
    }

    @Override
    public LatLng getPosition() {
        return mLatLng;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getType() {
        return mType;
    }

    @Override
    public void setBitmapDescriptor(BitmapDescriptor mbitmap) {
        this.mbitmap = mbitmap;
    }

    @Override
    public void setBusiness(Business mbusiness) {
        this.mbusiness = mbusiness;
    }

    @Override
    public void setType(String type) {
        mType = type;
    }

}

/*
 * Holds a map point's name, point-of-interest id, coordinate and direction, and passes it between
 * Android components as a Parcelable. Instances come from explicit values, from a map Poi, or from
 * a Parcel through CREATOR. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.amap.api.navi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;

public class NaviPoi implements Parcelable {
    private LatLng coordinate;
    /**
     * Neither public constructor sets this, so it keeps this default until setDirection or
     * unparceling replaces it.
     */
    private float mDirection = 0.1111f;
    private String name;
    private String poiId;

    public NaviPoi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
        this.poiId = poiId;
    }

    /**
     * A null poi leaves name, id and coordinate null instead of throwing.
     */
    public NaviPoi(Poi poi) {
        if (poi != null) {
            this.name = poi.getName();
            this.poiId = poi.getPoiId();
            this.coordinate = poi.getCoordinate();
        }
    }

    /**
     * Reads name, id, coordinate, then direction, exactly as writeToParcel writes them; reordering
     * either side misreads every later field.
     */
    protected NaviPoi(Parcel in) {
        this.name = in.readString();
        this.poiId = in.readString();
        this.coordinate = in.readParcelable(LatLng.class.getClassLoader());
        this.mDirection = in.readFloat();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.poiId);
        dest.writeParcelable(this.coordinate, flags);
        dest.writeFloat(this.mDirection);
    }

    public LatLng getCoordinate() {
        return this.coordinate;
    }

    public float getDirection() {
        return this.mDirection;
    }

    public String getName() {
        return this.name;
    }

    public String getPoiId() {
        return this.poiId;
    }

    public void setCoordinate(LatLng latLng) {
        this.coordinate = latLng;
    }

    public void setDirection(float direction) {
        this.mDirection = direction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    /**
     * Android uses this to rebuild single instances and typed arrays.
     */
    public static final Creator<NaviPoi> CREATOR = new Creator() {
        public NaviPoi createFromParcel(Parcel source) {
            NaviPoi naviPoi = new NaviPoi(source);
            return naviPoi;
        }

        public NaviPoi[] newArray(int size) {
            return new NaviPoi[size];
        }
    };
}

// Stand-in for the Google Maps SDK (play-services-maps): a marker on the map, an image anchored
// on a place. It belongs to the list of markers of its map and has the map view redrawn when it
// changes.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

public final class Marker {
    private final List<Marker> markers;
    private final View view;
    private final LatLng position;
    private final float anchorU;
    private final float anchorV;
    private BitmapDescriptor icon;
    private Object tag;
    private float zIndex;
    private float rotation;

    public Marker(MarkerOptions options, List<Marker> markers, View view) {
        this.markers = markers;
        this.view = view;
        this.position = options.position;
        this.icon = options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        view.invalidate();
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        view.invalidate();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        view.invalidate();
    }

    public float getRotation() {
        return rotation;
    }

    /** This stand-in's markers have no title, so no info window is ever open. */
    public void hideInfoWindow() {
    }

    public void remove() {
        markers.remove(this);
        view.invalidate();
    }

    /** The image, or null when the marker has none. */
    public Bitmap image() {
        return icon == null ? null : icon.bitmap(view.getResources());
    }

    public float anchorU() {
        return anchorU;
    }

    public float anchorV() {
        return anchorV;
    }
}

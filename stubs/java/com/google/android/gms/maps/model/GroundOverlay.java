// Stand-in for the Google Maps SDK (play-services-maps): an image laid on the map over a box of
// the earth; it belongs to the list of overlays of its map.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

public final class GroundOverlay {
    private final List<GroundOverlay> overlays;
    private final View view;
    private final BitmapDescriptor image;
    private final LatLngBounds bounds;

    public GroundOverlay(GroundOverlayOptions options, List<GroundOverlay> overlays, View view) {
        this.overlays = overlays;
        this.view = view;
        this.image = options.image;
        this.bounds = options.bounds;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public Bitmap image() {
        return image == null ? null : image.bitmap(view.getResources());
    }

    public void remove() {
        overlays.remove(this);
        view.invalidate();
    }
}

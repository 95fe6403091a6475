// Stand-in for the Google Maps SDK (play-services-maps): an image laid flat on the map over a box
// of the earth (positionFromBounds), such as a floor plan.
package com.google.android.gms.maps.model;

public final class GroundOverlayOptions {
    BitmapDescriptor image;
    LatLngBounds bounds;

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }

    /** With bounds given the image fills them, so its anchor moves nothing. */
    public GroundOverlayOptions anchor(float u, float v) {
        return this;
    }
}

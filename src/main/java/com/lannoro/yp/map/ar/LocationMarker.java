package com.lannoro.yp.map.ar;

import com.google.ar.sceneform.Node;

/**
 * A place to show in the AR scene: its coordinates and the node that LocationScene positions
 * around the camera by the place's bearing.
 */
public class LocationMarker {

    public double longitude;
    public double latitude;
    public Node node;

    public LocationMarker(double longitude, double latitude, Node node) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.node = node;
    }
}

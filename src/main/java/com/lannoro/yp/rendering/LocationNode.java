package com.lannoro.yp.rendering;

import com.google.ar.sceneform.AnchorNode;
import com.lannoro.yp.map.ar.LocationMarker;

/**
 * Scene node of one LocationMarker; a LocationNodeRender decides how it appears.
 */
public class LocationNode extends AnchorNode {

    public final LocationMarker locationMarker;

    public LocationNode(LocationMarker locationMarker) {
        this.locationMarker = locationMarker;
    }
}

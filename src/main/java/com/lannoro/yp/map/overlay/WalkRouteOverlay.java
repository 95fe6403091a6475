/*
 * Draws a walking route from a WalkPath. For each step it places a green marker at the step's
 * first point, titled with the step's instruction, then draws the step's line. The start and end
 * markers are added last. The line colour and dotted style come from overridable methods, so a
 * subclass can change how the line looks without redoing the walk.
 */
package com.lannoro.yp.map.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.List;

/**
 * Walking route: one line along every step, a node marker with the step's instruction at the
 * start of each step, and the start and end markers.
 */
public class WalkRouteOverlay extends RouteOverlay {

    protected final Context mContext;
    private final WalkPath walkPath;

    public WalkRouteOverlay(Context context, AMap amap, WalkPath path, LatLonPoint start, LatLonPoint target) {
        super(amap, start, target);
        mContext = context;
        walkPath = path;
    }

    @Override
    public void addToMap() {
        // Without a path or its steps nothing is drawn, not even the start and end markers.
        if (walkPath == null || walkPath.getSteps() == null) {
            return;
        }
        List<WalkStep> steps = walkPath.getSteps();
        for (WalkStep step : steps) {
            List<LatLng> points = convertArr(step.getPolyline());
            // A step with no points gets no marker. A step with one point gets a marker but no
            // line, because addPolyLine needs two points.
            if (!points.isEmpty()) {
                addStationMarker(points.get(0), step.getInstruction(),
                        BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            }
            addPolyLine(points, getWalkColor(), isWalkLineDotted());
        }
        addStartAndEndMarker();
    }

    protected int getWalkColor() {
        return Color.parseColor("#6db74d");
    }

    protected boolean isWalkLineDotted() {
        return false;
    }
}

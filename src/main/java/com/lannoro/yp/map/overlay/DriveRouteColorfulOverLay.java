/*
 * Draws a driving path. For each step, addToMap adds an azure marker at the step's first point,
 * titled with its instruction. It then draws either one line per traffic section, coloured by
 * status, or one default-colour line over the step's polyline when colourful mode is off or the
 * step has no sections. Untitled orange markers for the through points come next, then the start
 * and end markers.
 */
package com.lannoro.yp.map.overlay;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;

import java.util.List;

/**
 * Driving route. With the colourful line on, each traffic section (TMC) is drawn in the colour of
 * its status: smooth green, slow yellow, congested red, heavily congested dark red, unknown blue.
 * Otherwise the whole route is one blue line. Node markers mark the start of each step, and the
 * through points get their own markers.
 */
public class DriveRouteColorfulOverLay extends RouteOverlay {

    /**
     * Used both for the plain route line and for sections with an unknown status, so changing it
     * changes both.
     */
    private static final int DEFAULT_COLOR = Color.parseColor("#537edc");
    private static final int SMOOTH_COLOR = Color.parseColor("#00b050");
    private static final int SLOW_COLOR = Color.parseColor("#ffd700");
    private static final int CONGESTED_COLOR = Color.parseColor("#ff5959");
    private static final int BLOCKED_COLOR = Color.parseColor("#990033");

    private final DrivePath drivePath;
    private final List<LatLonPoint> throughPointList;
    /**
     * On by default. Because addToMap reads it only while drawing, setIsColorfulline must be
     * called before addToMap.
     */
    private boolean isColorfulline = true;

    public DriveRouteColorfulOverLay(AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end,
                                     List<LatLonPoint> throughPointList) {
        super(amap, start, end);
        this.drivePath = path;
        this.throughPointList = throughPointList;
    }

    public void setIsColorfulline(boolean iscolorfulline) {
        this.isColorfulline = iscolorfulline;
    }

    @Override
    public void addToMap() {
        if (drivePath == null || drivePath.getSteps() == null) {
            return;
        }
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLng> points = convertArr(step.getPolyline());
            // A step with an empty polyline gets no node marker but still goes on to draw its
            // line.
            if (!points.isEmpty()) {
                addStationMarker(points.get(0), step.getInstruction(),
                        BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE));
            }
            if (isColorfulline && step.getTMCs() != null && !step.getTMCs().isEmpty()) {
                for (TMC tmc : step.getTMCs()) {
                    addPolyLine(convertArr(tmc.getPolyline()), getColor(tmc.getStatus()), false);
                }
            } else {
                addPolyLine(points, DEFAULT_COLOR, false);
            }
        }
        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                addStationMarker(convert(point), null,
                        BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE));
            }
        }
        addStartAndEndMarker();
    }

    /**
     * Maps a traffic status string to a line colour. A null status or any status not listed falls
     * back to DEFAULT_COLOR.
     */
    private int getColor(String status) {
        if (status == null) {
            return DEFAULT_COLOR;
        }
        switch (status) {
            case "畅通":
                return SMOOTH_COLOR;
            case "缓行":
                return SLOW_COLOR;
            case "拥堵":
                return CONGESTED_COLOR;
            case "严重拥堵":
                return BLOCKED_COLOR;
            default:
                return DEFAULT_COLOR;
        }
    }
}

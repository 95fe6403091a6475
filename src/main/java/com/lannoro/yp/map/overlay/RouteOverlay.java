/*
 * Draws a route on an AMap map and keeps a handle to everything it draws, so the route can later
 * be removed, have its node markers shown or hidden, or be fitted into the camera. Subclasses
 * implement addToMap with addPolyLine, addStationMarker and addStartAndEndMarker. Those methods
 * record the lines, node markers and points in lists that removeFromMap empties and zoomToSpan
 * reads. The start and end are converted once in the constructor; a null one is allowed and is
 * skipped wherever it is used.
 */
package com.lannoro.yp.map.overlay;


import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.lannoro.yp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared part of the route overlays: the start and end markers, the route's lines and its node
 * markers, which can be removed together, shown or hidden, and fitted into the camera.
 */
public abstract class RouteOverlay {

    protected final AMap mAMap;
    protected final LatLng startPoint;
    protected final LatLng endPoint;
    /**
     * Every polyline added through addPolyLine, kept so removeFromMap can take each one off the
     * map.
     */
    protected final List<Polyline> allPolyLines = new ArrayList<>();
    protected final List<Marker> stationMarkers = new ArrayList<>();
    /**
     * Points of every drawn line, gathered only for zoomToSpan's bounds and cleared together with
     * the lines.
     */
    private final List<LatLng> allPoints = new ArrayList<>();
    private Marker startMarker;
    private Marker endMarker;
    /**
     * Node markers take this value when they are created, so a call to setNodeIconVisibility
     * before addToMap still applies to markers drawn later.
     */
    protected boolean nodeIconVisible = true;

    protected RouteOverlay(AMap amap, LatLonPoint start, LatLonPoint end) {
        mAMap = amap;
        // A null start or end gives a null point; the markers and zoomToSpan then skip it.
        startPoint = convert(start);
        endPoint = convert(end);
    }

    /**
     * Draws the route on the map.
     */
    public abstract void addToMap();

    /**
     * Removes everything this overlay drew; addToMap can draw it again afterwards.
     */
    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
            // Nulling the handle stops a second removeFromMap from removing the marker again, and
            // lets addStartAndEndMarker set it anew.
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        stationMarkers.clear();
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        allPolyLines.clear();
        // Without this, points of an earlier drawing would still widen zoomToSpan's bounds after a
        // redraw.
        allPoints.clear();
    }

    /**
     * Shows or hides the node markers along the route (the start and end markers stay).
     */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
        for (Marker marker : stationMarkers) {
            marker.setVisible(visible);
        }
    }

    /**
     * Moves the camera so the start, the end and every drawn point are in view.
     */
    public void zoomToSpan() {
        // The camera does not move if either end is missing, even when lines have been drawn.
        if (startPoint == null || endPoint == null) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(startPoint);
        builder.include(endPoint);
        for (LatLng point : allPoints) {
            builder.include(point);
        }
        // The 100 is the padding, in pixels, kept between the bounds and the map's edges.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    protected void addStartAndEndMarker() {
        if (startPoint != null) {
            // Call this once per drawing. A second call replaces the handles, and removeFromMap
            // then reaches only the latest markers.
            startMarker = mAMap.addMarker(new MarkerOptions().position(startPoint)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.dir_start)));
        }
        if (endPoint != null) {
            endMarker = mAMap.addMarker(new MarkerOptions().position(endPoint)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.dir_end)));
        }
    }

    protected void addPolyLine(List<LatLng> points, int color, boolean dotted) {
        // A line needs at least two points. A null list or a single point draws nothing and adds
        // nothing to the bounds.
        if (points == null || points.size() < 2) {
            return;
        }
        allPoints.addAll(points);
        allPolyLines.add(mAMap.addPolyline(new PolylineOptions().addAll(points)
                .color(color).width(getRouteWidth()).setDottedLine(dotted)));
    }

    protected void addStationMarker(LatLng position, String title, BitmapDescriptor icon) {
        if (position == null) {
            return;
        }
        // The marker is anchored at its centre, so the icon sits on the point rather than above
        // it.
        Marker marker = mAMap.addMarker(new MarkerOptions().position(position).title(title)
                .anchor(0.5f, 0.5f).visible(nodeIconVisible).icon(icon));
        stationMarkers.add(marker);
    }

    protected float getRouteWidth() {
        // Width of every line drawn by addPolyLine; subclasses can override it.
        return 18f;
    }

    protected static LatLng convert(LatLonPoint point) {
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }

    protected static List<LatLng> convertArr(List<LatLonPoint> points) {
        List<LatLng> list = new ArrayList<>();
        if (points != null) {
            for (LatLonPoint point : points) {
                // A null entry stays in the result as null, because convert maps null to null.
                list.add(convert(point));
            }
        }
        return list;
    }
}

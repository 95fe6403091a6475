// Stand-in for the Google Maps SDK (play-services-maps): a line through places on the map; it
// belongs to the list of lines of its map.
package com.google.android.gms.maps.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> lines;
    private final View view;
    private final List<LatLng> points;
    private final int color;

    public Polyline(PolylineOptions options, List<Polyline> lines, View view) {
        this.lines = lines;
        this.view = view;
        this.points = new ArrayList<>(options.points);
        this.color = options.color;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public void remove() {
        lines.remove(this);
        view.invalidate();
    }
}

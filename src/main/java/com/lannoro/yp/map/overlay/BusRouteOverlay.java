/*
 * Draws one public-transport plan on the map. addToMap walks the plan's steps in order and draws
 * whichever parts each step has (walking, bus, railway, taxi) with the inherited line and marker
 * helpers, then adds the start and end markers last. Each kind of part has its own colour, and
 * only walking legs are drawn dotted.
 */
package com.lannoro.yp.map.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RailwayStationItem;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.amap.api.services.route.TaxiItem;
import com.amap.api.services.route.WalkStep;
import com.lannoro.yp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Public-transport route: dotted walking legs, bus lines with a marker at each boarding stop,
 * railway legs through their stops, taxi legs, and the start and end markers.
 */
public class BusRouteOverlay extends RouteOverlay {

    private static final int WALK_COLOR = Color.parseColor("#6db74d");
    private static final int BUS_COLOR = Color.parseColor("#537edc");
    private static final int RAILWAY_COLOR = Color.parseColor("#a14be1");
    private static final int TAXI_COLOR = Color.parseColor("#f5a623");

    private final Context mContext;
    private final BusPath busPath;

    public BusRouteOverlay(Context context, AMap amap, BusPath path, LatLonPoint start, LatLonPoint end) {
        super(amap, start, end);
        mContext = context;
        busPath = path;
    }

    @Override
    public void addToMap() {
        // A missing path or step list draws nothing, not even the start and end markers.
        if (busPath == null || busPath.getSteps() == null) {
            return;
        }
        for (BusStep step : busPath.getSteps()) {
            RouteBusWalkItem walk = step.getWalk();
            if (walk != null && walk.getSteps() != null) {
                for (WalkStep walkStep : walk.getSteps()) {
                    // Each walking sub-step gets its own dotted line instead of one joined line
                    // for the whole walk.
                    addPolyLine(convertArr(walkStep.getPolyline()), WALK_COLOR, true);
                }
            }
            RouteBusLineItem busLine = step.getBusLine();
            if (busLine != null) {
                BusStationItem departure = busLine.getDepartureBusStation();
                if (departure != null) {
                    // The marker title joins the line and stop names with a space; for example,
                    // line "K12" boarding at "East Gate" gives "K12 East Gate". Only the boarding
                    // stop is marked.
                    addStationMarker(convert(departure.getLatLonPoint()),
                            busLine.getBusLineName() + " " + departure.getBusStationName(),
                            BitmapDescriptorFactory.fromResource(R.drawable.marker_bus));
                }
                addPolyLine(convertArr(busLine.getPolyline()), BUS_COLOR, false);
            }
            RouteRailwayItem railway = step.getRailway();
            if (railway != null) {
                // Stops are added in travel order (departure, via stops, then arrival), so the
                // railway line passes through each of them. Stops without a location are skipped,
                // and only the departure stop gets a marker.
                List<LatLng> points = new ArrayList<>();
                addRailwayStation(points, railway.getDeparturestop(), true);
                if (railway.getViastops() != null) {
                    for (RailwayStationItem item : railway.getViastops()) {
                        addRailwayStation(points, item, false);
                    }
                }
                addRailwayStation(points, railway.getArrivalstop(), false);
                addPolyLine(points, RAILWAY_COLOR, false);
            }
            TaxiItem taxi = step.getTaxi();
            if (taxi != null) {
                List<LatLng> points = new ArrayList<>();
                // The taxi leg is a straight segment from origin to destination. If either end is
                // missing, the list stays empty.
                if (taxi.getOrigin() != null && taxi.getDestination() != null) {
                    points.add(convert(taxi.getOrigin()));
                    points.add(convert(taxi.getDestination()));
                }
                addPolyLine(points, TAXI_COLOR, false);
            }
        }
        addStartAndEndMarker();
    }

    /**
     * Adds the stop's position to points and, when marker is true, a violet marker titled with the
     * stop name. A null stop or location adds nothing.
     */
    private void addRailwayStation(List<LatLng> points, RailwayStationItem item, boolean marker) {
        if (item == null || item.getLocation() == null) {
            return;
        }
        LatLng position = convert(item.getLocation());
        points.add(position);
        if (marker) {
            addStationMarker(position, item.getName(),
                    BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_VIOLET));
        }
    }
}

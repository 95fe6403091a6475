/*
 * Base for map stations decoded from JSON that can be ordered by distance from a given point.
 * decoding fills the identity fields and a new Location. calculateDistance then sets distanceValue
 * and the formatted distance, and compareTo orders by distanceValue. Until calculateDistance has
 * run, every station compares at the default 0.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.util.JSONUtils;

import org.json.JSONObject;

public abstract class AbstractStation implements Comparable<AbstractStation> {

    public long id;

    public String code;

    public String name;

    public String description;

    public int index;

    public Location location;

    public String distance = "";

    public float distanceValue;

    public boolean selection;

    public int listIndex;

    /**
     * Leaves both distance fields unchanged when the location is missing or invalid, so such a
     * station keeps its previous or default values.
     */
    public void calculateDistance(double latitude, double longitude) {
        if (this.location != null && this.location.validPoint()) {
            distanceValue = MapUtils.calculateLineDistanceForAmap(latitude, longitude, this.location.latitude, this.location.longitude);
            distance = MapUtils.distanceFormat(distanceValue);
        }
    }

    @Override
    public int compareTo(AbstractStation another) {
        // Sorts ascending, nearest first.
        return Float.compare(this.distanceValue, another.distanceValue);
    }

    public void decoding(JSONObject json) {
        this.id = json.optLong("id");
        this.index = json.optInt("index");
        this.code = JSONUtils.getString(json, "code");
        this.name = JSONUtils.getString(json, "name");
        this.description = JSONUtils.getString(json, "description");
        // Always replaces the location, even when the JSON carries no coordinates.
        this.location = new Location();
        this.location.decoding(json);
    }

    public abstract int getStationType();

    public String getIndexTitle() {
        // listIndex is zero-based, so listIndex 2 with name "Gate" gives "3.Gate".
        return (listIndex + 1) + "." + name;
    }
}

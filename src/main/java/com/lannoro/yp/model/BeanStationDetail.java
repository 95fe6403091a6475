/*
 * Describes a station built from a BaseBean. The constructor copies its text fields, photo list,
 * collection flag, coordinates and two lists of ShuttleRoute, and wraps the coordinates and
 * address in a Location. Time range, duration, station and trip fields are not read there and only
 * get values through setters; getTimeLable turns the two times into a display label. The photo and
 * route collections stay null when the source has no entries, so callers must null-check them.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BeanStationDetail extends BaseBean {
    private String code;
    private String name;
    private String description;
    private String address;
    private String stopcounts;
    private String url;
    private double latitude;
    private double longitude;
    private ArrayList<String> photos;
    private Location location;
    private Time firstTime;
    private Time lastTime;
    private String duration;
    /**
     * sourceRoutes, routes and collection are public yet also have plain accessors, so a direct
     * write and a setter call have the same effect.
     */
    public List<ShuttleRoute> sourceRoutes;
    public List<ShuttleRoute> routes;
    public boolean collection;
    /**
     * Starts at 0 and is left there by the BaseBean constructor; only setViewType changes it.
     */
    private int viewType = 0;
    private String sourceStation;
    private String targetStation;
    private String tripRoute;

    public BeanStationDetail() {

    }

    /**
     * A null bb throws NullPointerException at the first read, before any field is set.
     */
    public BeanStationDetail(BaseBean bb) {
        this.code = bb.getString("code");
        this.name = bb.getString("name");
        this.description = bb.getString("description");
        this.address = bb.getString("address");
        this.stopcounts = bb.getString("stopcounts");
        JSONArray photos = bb.getJSONArray("photos");
        // photos stays null, not empty, when the key is absent or the array has no entries; only a
        // non-empty array is passed to JSONUtils.decodingList.
        if (photos != null && photos.length() > 0)
            this.photos = JSONUtils.decodingList(photos);
        collection = bb.getBoolean("collection");
        url = bb.getString("url");
        this.latitude = bb.getDouble("latitude");
        this.longitude = bb.getDouble("longitude");
        // Built from the values just read, so latitude and longitude must be assigned first, and
        // address was read earlier so it can be copied in on the next line. Later setLatitude,
        // setLongitude or setAddress calls do not update this Location.
        this.location = new Location(latitude, longitude);
        this.location.address = this.address;

        JSONArray sourceRoutes = bb.getJSONArray("sourceRoutes");
        // With a missing or empty array the list stays null instead of empty, so getSourceRoutes
        // can return null; routes below follows the same rule.
        if (sourceRoutes != null && sourceRoutes.length() > 0) {
            this.sourceRoutes = new ArrayList<>();
            int c = sourceRoutes.length();
            for (int i = 0; i < c; i++) {
                // Entries that are not objects (null included) are skipped, which can leave the
                // list shorter than the array, and the same rule applies to routes below.
                JSONObject j = sourceRoutes.optJSONObject(i);
                if (j != null) {
                    ShuttleRoute sr = new ShuttleRoute();
                    // Each entry gets a fresh ShuttleRoute filled from its own JSON object, so no
                    // two list entries share an instance.
                    sr.decoding(j);
                    this.sourceRoutes.add(sr);
                }
            }
        }

        JSONArray routes = bb.getJSONArray("routes");
        if (routes != null && routes.length() > 0) {
            this.routes = new ArrayList<>();
            int c = routes.length();
            for (int i = 0; i < c; i++) {
                JSONObject j = routes.optJSONObject(i);
                if (j != null) {
                    ShuttleRoute sr = new ShuttleRoute();
                    sr.decoding(j);
                    this.routes.add(sr);
                }
            }
        }
    }

    public String getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public Time getFirstTime() {
        return firstTime;
    }

    public Time getLastTime() {
        return lastTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public Location getLocation() {
        return location;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    public List<ShuttleRoute> getRoutes() {
        return routes;
    }

    public List<ShuttleRoute> getSourceRoutes() {
        return sourceRoutes;
    }

    public String getSourceStation() {
        return sourceStation;
    }

    public String getStopcounts() {
        return stopcounts;
    }

    public String getTargetStation() {
        return targetStation;
    }

    /**
     * Joins the two times with a spaced hyphen, using each Time's toString, only when both are
     * set: times printing as A and B give "A - B". If either is null, which is the case for a bean
     * from the BaseBean constructor until setters run, a fixed dash placeholder is returned.
     */
    public String getTimeLable() {
        if (firstTime != null && lastTime != null) {
            return firstTime.toString() + " - " + lastTime.toString();
        }
        return "  --  ";
    }

    public String getTripRoute() {
        return tripRoute;
    }

    public String getUrl() {
        return url;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFirstTime(Time firstTime) {
        this.firstTime = firstTime;
    }

    public void setLastTime(Time lastTime) {
        this.lastTime = lastTime;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Replaces the Location as a whole; the separate latitude, longitude and address fields are
     * not changed to match.
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotos(ArrayList<String> photos) {
        this.photos = photos;
    }

    public void setRoutes(List<ShuttleRoute> routes) {
        this.routes = routes;
    }

    public void setSourceRoutes(List<ShuttleRoute> sourceRoutes) {
        this.sourceRoutes = sourceRoutes;
    }

    public void setSourceStation(String sourceStation) {
        this.sourceStation = sourceStation;
    }

    public void setStopcounts(String stopcounts) {
        this.stopcounts = stopcounts;
    }

    public void setTargetStation(String targetStation) {
        this.targetStation = targetStation;
    }

    public void setTripRoute(String tripRoute) {
        this.tripRoute = tripRoute;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Plain assignment with no range check; any int is accepted.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}

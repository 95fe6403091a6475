/*
 * Decodes a thematic map entry from JSON: display settings, paging counts, businesses, nested
 * route views, a polyline route, and area and category view lists. The static decoder builds one
 * instance for each array element. The instance decoder can compute each business's distance from
 * a given location, decodes nested route views recursively without a location, and accepts the
 * route in two textual forms. getThumbnail derives a thumbnail address from the logo and caches
 * it, and compareTo sorts entries by index.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThematicMap implements Comparable<ThematicMap> {

    public long id;
    public int index;

    /** 地图簇名称 */
    public String name;

    /** 图标地址 */
    public String icon;

    /** 图标地址 */
    public String logo;

    /** 跳转地址 */
    public String website;

    /** 输入缩放系数 */
    public int zoom;

    /**
     * Area, Categories, mapRouteViews and route start empty and decoding only appends to them, so
     * decoding twice into one instance repeats their entries.
     */
    public List<BeanViews> Area = new ArrayList<>();

    public List<BeanViews> Categories = new ArrayList<>();

    public int totalElements;

    public int totalPages;

    public int size;

    /** 轨迹颜色 */
    public String color;

    /** 边框显隐 */
    public boolean broder;

    public String texture;

    /** 填充内部颜色 */
    public String fillColor;

    /** 填充内部显隐 */
    public boolean isFill;

    /** 透明度 */
    public String transparentColor;

    /**
     * Stays null unless the JSON has a non-empty businesses array.
     */
    public List<Business> businesses;

    public List<ThematicMap> mapRouteViews = new ArrayList<>();

    public List<LatLng> route = new ArrayList<>();

    /**
     * Computes the thumbnail once and caches it. The "NULL" marker records that there is no logo,
     * so later calls return an empty string without recomputing.
     */
    public String getThumbnail() {
        if (TextUtils.isEmpty(thumbnail)) {
            thumbnail = TextUtils.isEmpty(this.logo) ? "NULL" : GlobalConsts.getThumbnail(this.logo);
        }
        return ("NULL".equals(thumbnail) ? "" : thumbnail);
    }

    private String thumbnail = "";

    public static ArrayList<ThematicMap> decoding(JSONArray array) {
        return decoding(array, null);
    }

    /**
     * location may be null, and then business distances are not computed. An element that is not
     * an object ends the loop, and the earlier entries are kept.
     */
    public static ArrayList<ThematicMap> decoding(JSONArray array, MyLocation location) {

        if (array == null) {
            return new ArrayList<ThematicMap>();
        }

        ArrayList<ThematicMap> result = new ArrayList<ThematicMap>();

        try {

            for (int i = 0, size = array.length(); i < size; ++i) {

                JSONObject item = (JSONObject) array.get(i);

                ThematicMap value = new ThematicMap();
                value.decoding(item, location);

                result.add(value);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Sorts ascending by index, so 2 comes before 5 because 2 - 5 is negative.
     */
    @Override
    public int compareTo(ThematicMap another) {
        return this.index - another.index;
    }

    public void decoding(JSONObject jo) {
        decoding(jo, null);
    }

    public void decoding(JSONObject jo, MyLocation location) {

        // Missing numbers and booleans default to 0 and false through the opt getters.
        id = jo.optLong("id");
        index = jo.optInt("index");

        name = JSONUtils.getString(jo, "name");
        icon = JSONUtils.getString(jo, "icon");
        logo = JSONUtils.getString(jo, "logo");
        website = JSONUtils.getString(jo, "website");
        zoom = jo.optInt("zoom");
        totalElements = jo.optInt("totalElements");
        totalPages = jo.optInt("totalPages");
        size = jo.optInt("size");
        color = JSONUtils.getString(jo, "color");

        broder = jo.optBoolean("broder");
        texture = JSONUtils.getString(jo, "texture");
        fillColor = JSONUtils.getString(jo, "fillColor");
        isFill = jo.optBoolean("isFill");
        transparentColor = JSONUtils.getString(jo, "transparentColor");

        // Null elements are skipped, and every other element must be a JSONObject for the cast. A
        // distance is computed only when a location is given.
        JSONArray jaBis = jo.optJSONArray("businesses");
        if (jaBis != null && jaBis.length() > 0) {
            this.businesses = new ArrayList<>();
            for (int i = 0; i < jaBis.length(); i++) {
                JSONObject joBis = (JSONObject)jaBis.opt(i);
                if (joBis != null) {
                    Business business = new Business();
                    business.decoding(joBis);
                    if (location != null) {
                        business.calculateDistance(location.latitude, location.longitude);
                    }
                    this.businesses.add(business);
                }
            }
        }

        // Nested views are decoded without a location, so their businesses carry no computed
        // distance.
        JSONArray jaRoutes = jo.optJSONArray("mapRouteViews");
        if (jaRoutes != null && jaRoutes.length() > 0) {
            for (int i = 0; i < jaRoutes.length(); i++) {
                JSONObject joRoute = (JSONObject) jaRoutes.opt(i);
                if (joRoute != null) {
                    ThematicMap mapRoute = new ThematicMap();
                    mapRoute.decoding(joRoute);
                    this.mapRouteViews.add(mapRoute);
                }
            }
        }

        // route as a JSON string of [lng, lat] pairs
        if (!TextUtils.isEmpty(jo.optString("route"))) {

            try {
                // Each element's text is parsed as [lng, lat], so "[[120.1,30.2]]" yields
                // LatLng(30.2, 120.1). A bad element is skipped on its own, while route text that
                // does not parse skips the whole block.
                JSONArray routeArray = new JSONArray(jo.optString("route"));
                MyLog.e("array_route", "==========" + routeArray);
                if (routeArray.length() > 0) {
                    for (int i = 0; i <= routeArray.length() - 1; i++) {
                        try {
                            String point_location = routeArray.getString(i);
                            JSONArray latlngArray = new JSONArray(point_location);
                            double lat = latlngArray.getDouble(1);
                            double lng = latlngArray.getDouble(0);
                            route.add(new LatLng(lat, lng));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // route as an array of "lat,lng" strings
        JSONArray ja = jo.optJSONArray("route");
        // In this form latitude comes first, so the entry "30.2,120.1" also yields LatLng(30.2,
        // 120.1). When route is an array, optString above also returns its text, so both blocks
        // see the same value.
        if (ja != null && ja.length() > 0) {
            List routePoints = JSONUtils.decodingList(ja);
            for (int i = 0; i < routePoints.size(); i++) {
                String[] splitParam = ((String) routePoints.get(i)).split(",");
                LatLng latLng = new LatLng(Double.valueOf(splitParam[0]), Double.valueOf(splitParam[1]));
                route.add(latLng);
            }
        }

        // areaViews and categoryViews are read as text and parsed by JSONUtils into BaseBean
        // lists, and each BaseBean is wrapped as a BeanViews. A null result adds nothing.
        if (!TextUtils.isEmpty(jo.optString("areaViews"))) {
            List<BaseBean> areaViewArray = JSONUtils.getJSONArray(jo.optString("areaViews"));
            if (areaViewArray != null) {
                for (BaseBean baseBean : areaViewArray) {
                    Area.add(new BeanViews(baseBean));
                }
            }
        }

        if (!TextUtils.isEmpty(jo.optString("categoryViews"))) {
            List<BaseBean> categoryViewsArray = JSONUtils.getJSONArray(jo.optString("categoryViews"));
            if (categoryViewsArray != null) {
                for (BaseBean baseBean : categoryViewsArray) {
                    Categories.add(new BeanViews(baseBean));
                }
            }
        }
    }

}

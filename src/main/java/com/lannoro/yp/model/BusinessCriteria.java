/*
 * Holds the search filters for a business query and turns them into a JSON request string. Callers
 * fill the public fields or use the setters, then call encoding(), which writes only the filters
 * that are actually set. Where a list and a single id exist for the same filter, a non-empty list
 * takes precedence over the single id. The location setters share one rule through
 * checkLocation(): they keep cancelLocation in step with validPoint(). encoding() sends
 * coordinates only when cancelLocation is false, so coordinates assigned straight to the fields
 * are not sent until a setter has run.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessCriteria implements Serializable {

    public long categoryId;
    public List<Long> categoriesIds;
    public long subCategoryId;
    public List<Long> subCategoryIds;
    public long districtId;
    public List<Long> districtIds;
    public long areaId;
    public List<Long> areaIds;
    public String promotionType;
    public String promotionTypeOther;
    public String keyword;

    public String qfloorId;
    public String tradingAreaName;
    public String buildingName;
    public String buildingFloor;
    public List<Long> brandIds;
    public List<Long> paymentOptionIds;
    public List<Long> prizeIds;
    public List<Long> discountCardIds;
    public List<Long> serviceIds;
    public boolean fullDayOpen; // default: false

    public List<Long> advertiseIds;
    public boolean bookable; // default: false
    public List<Long> typeIds;
    public Location location;
    public String locationName;
    public String myDiscountCardToken;
    public String token;
    /**
     * Sent nowhere by encoding(); it only carries the default for other code that reads it.
     */
    public String language = "TC"; //DEFAULT
    public long landmarkId;
    /**
     * Sent only when greater than 0 and the location is active; setLocation(lat, lng) resets it to
     * 0.
     */
    public double distance = 0D;// 搜索半径
    /**
     * Chooses the JSON key that encoding() uses for keyword: type 0 writes it under "keyword",
     * type 3 writes the same text under "hotTagNames".
     */
    public int type = 0; // 0 --> keyword, otherwise --> hotTagNames
    /**
     * -1 means unset; encoding() compares against exactly -1, so any other value, including 0, is
     * sent.
     */
    public double minDistance = -1D; // 最小距离
    public double maxDistance = -1D; // 最大距离
    public double latitude;
    public double longitude;
    /**
     * Starts true, so a fresh criteria object sends no coordinates until a setter records a valid
     * point.
     */
    public boolean cancelLocation = true; // 是否取消位置搜索

    public BusinessCriteria() {

    }

    /**
     * A null category leaves categoryId at 0, which encoding() omits; setLatLng decides whether
     * the given point turns location search on.
     */
    public BusinessCriteria(Category category, String keyword, String locationName, double latitude, double longitude) {
        if (category != null) {
            this.categoryId = category.id;
        }
        this.keyword = keyword;
        this.locationName = locationName;
        setLatLng(latitude, longitude);
    }

    /**
     * Empties the list but keeps the same instance, so getAdvertiseCount() then returns 0.
     */
    public void clearAdvertise() {
        if (advertiseIds != null) {
            advertiseIds.clear();
        }
    }

    /**
     * Creates the list on first use, so callers never need to allocate it.
     */
    public void addAdvertiseId(Long advertiseId) {
        if (advertiseIds == null) {
            advertiseIds = new ArrayList<>();
        }
        advertiseIds.add(advertiseId);
    }

    public int getAdvertiseCount() {
        return (advertiseIds == null) ? 0 : advertiseIds.size();
    }

    /**
     * Builds the request JSON, omitting empty strings, empty lists, non-positive ids and false
     * flags. For example, areaIds [3, 5] together with areaId 7 writes only "areaIds", because the
     * list branch wins. Any JSONException discards the partial object and returns "{}".
     */
    public String encoding() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(keyword)) {
                if (type == 0) {
                    jsonObject.put("keyword", keyword);

                } else {
                    //添加热词搜索
                    jsonObject.put("hotTagNames", keyword);
                }
            }
            // This list-or-single pattern repeats below for districts, categories and
            // subcategories; the single id is a fallback used only when the list is null or empty.
            if (areaIds != null && !areaIds.isEmpty()) {
                jsonObject.put("areaIds", JSONUtils.encoding(areaIds));
            } else if (areaId > 0L) {
                jsonObject.put("areaId", areaId);
            }
            if (!TextUtils.isEmpty(token)) {
                jsonObject.put("myCollectionToken", token);
            }
            if (districtIds != null && !districtIds.isEmpty()) {
                jsonObject.put("districtIds", JSONUtils.encoding(districtIds));
            } else if (districtId > 0L) {
                jsonObject.put("districtId", districtId);
            }
            if (typeIds != null && !typeIds.isEmpty()) {
                jsonObject.put("typeIds", JSONUtils.encoding(typeIds));
            }
            if (categoriesIds != null && !categoriesIds.isEmpty()) {
                jsonObject.put("categoryIds", JSONUtils.encoding(categoriesIds));
            } else if (categoryId > 0L) {
                jsonObject.put("categoryId", categoryId);
            }
            if (subCategoryIds != null && !subCategoryIds.isEmpty()) {
                jsonObject.put("subCategoryIds", JSONUtils.encoding(subCategoryIds));
            } else if (subCategoryId > 0L) {
                jsonObject.put("subCategoryId", subCategoryId);
            }
            // Both conditions are required: cancelLocation must have been cleared by a setter, and
            // the current coordinates must still pass validPoint().
            if (!cancelLocation && validPoint()) {
                jsonObject.put("latitude", latitude);
                jsonObject.put("longitude", longitude);
                if (distance > 0) {
                    jsonObject.put("distance", distance);
                }
                if (minDistance != -1) {
                    jsonObject.put("minDistance", minDistance);
                }
                if (maxDistance != -1) {
                    jsonObject.put("maxDistance", maxDistance);
                }
            }

            if (!TextUtils.isEmpty(myDiscountCardToken)) {
                jsonObject.put("myDiscountCardToken", myDiscountCardToken);
            }
            if (!TextUtils.isEmpty(qfloorId)) {
                jsonObject.put("qfloorId", qfloorId);
            }
            if (!TextUtils.isEmpty(tradingAreaName)) {
                jsonObject.put("tradingAreaName", tradingAreaName);
            }
            if (!TextUtils.isEmpty(buildingName)) {
                jsonObject.put("buildingName", buildingName);
            }
            if (!TextUtils.isEmpty(buildingFloor)) {
                jsonObject.put("buildingFloor", buildingFloor);
            }
            if (promotionType != null && !promotionType.isEmpty()) {
                jsonObject.put("promotionType", promotionType);
            }
            if (!TextUtils.isEmpty(promotionTypeOther)) {
                jsonObject.put("promotionTypeOther", promotionTypeOther);
            }
            if (landmarkId > 0L) {
                jsonObject.put("landmarkId", landmarkId);
            }
            if (brandIds != null && !brandIds.isEmpty()) {
                jsonObject.put("brandIds", JSONUtils.encoding(brandIds));
            }
            if (paymentOptionIds != null && !paymentOptionIds.isEmpty()) {
                jsonObject.put("paymentOptionIds", JSONUtils.encoding(paymentOptionIds));
            }
            if (prizeIds != null && !prizeIds.isEmpty()) {
                jsonObject.put("prizeIds", JSONUtils.encoding(prizeIds));
            }
            if (discountCardIds != null && !discountCardIds.isEmpty()) {
                jsonObject.put("discountCardIds", JSONUtils.encoding(discountCardIds));
            }
            if (serviceIds != null && !serviceIds.isEmpty()) {
                jsonObject.put("serviceIds", JSONUtils.encoding(serviceIds));
            }
            // Booleans are written only when true, so false is sent as an absent key.
            if (fullDayOpen) {
                jsonObject.put("fullDayOpen", fullDayOpen);
            }
            if (bookable) {
                jsonObject.put("bookable", bookable);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "{}";
        }
        return jsonObject.toString();
    }

    /**
     * Re-derives cancelLocation from the current coordinates and returns whether location search
     * is now on.
     */
    private boolean checkLocation() {
        if (validPoint()) {
            cancelLocation = false;
            return true;
        } else {
            cancelLocation = true;
            return false;
        }
    }

    public boolean setLatLng(double lat, double lng) {
        this.latitude = lat;
        this.longitude = lng;

        return checkLocation();
    }

    /**
     * Delegates with radius 0, which also clears any earlier distance so it is no longer sent.
     */
    public boolean setLocation(double lat, double lng) {
        return setLocation(lat, lng, 0D);
    }

    public boolean setLocation(double lat, double lng, double radius) {
        this.latitude = lat;
        this.longitude = lng;
        this.distance = radius;

        return checkLocation();
    }

    /**
     * Dereferences location directly, so it must not be null; distance is left unchanged, unlike
     * the radius overload.
     */
    public boolean setLocation(Location location) {
        this.location = location;
        this.locationName = location.address;
        this.latitude = location.latitude;
        this.longitude = location.longitude;

        return checkLocation();
    }

    /**
     * Both values must be strictly positive. For example, (22.3, 114.1) passes, while (0, 0) or
     * any negative latitude or longitude fails and turns location search off.
     */
    public boolean validPoint() {
        return (latitude > 0D && longitude > 0D);
    }

    /**
     * Nulls only these list filters. Single ids, keyword, location, paymentOptionIds and
     * advertiseIds stay as they are, so after a reset a previously set areaId of 7 is sent again
     * as "areaId".
     */
    public void resetFilter() {
        categoriesIds = null;
        subCategoryIds = null;
        areaIds = null;
        districtIds = null;
        typeIds = null;
        brandIds = null;
        prizeIds = null;
        serviceIds = null;
        discountCardIds = null;
    }
}

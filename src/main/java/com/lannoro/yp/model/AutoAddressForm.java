/*
 * Collects delivery address form fields and serializes them either as a full address or as an
 * address group. Both encoders always add shopsId and operation. They include id only when it is
 * positive and return "{}" if building fails.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AutoAddressForm {
    public long id;
    public long shopsId;
    public long otherShopsId;
    public long businessId;
    public long autoDeliveryAddressId;
    public long groupId;
    public String titleTc;
    public String titleEn;
    public String detailEn;
    public String detailTc;
    public String areaAddress;
    public double latitude;
    public double longitude;
    public boolean defaultAddress;
    public String operation;
    public List<Long> businessIds = new ArrayList<>();

    /**
     * Optional ids are sent only when positive, so 0 means absent. defaultAddress is written only
     * when true, and businessIds only when the list is not empty.
     */
    public String encoding() {
        JSONObject json = new JSONObject();
        try {
            if (id > 0) {
                json.put("id", id);
            }
            json.put("shopsId", shopsId);
            if (otherShopsId > 0) {
                json.put("otherShopsId", otherShopsId);
            }
            if (businessId > 0) {
                json.put("businessId", businessId);
            }
            if (autoDeliveryAddressId > 0) {
                json.put("autoDeliveryAddressId", autoDeliveryAddressId);
            }
            if (groupId > 0) {
                json.put("groupId", groupId);
            }
            // org.json drops a key when its value is null, so text fields that were never set are
            // left out rather than sent as null.
            json.put("titleTc", titleTc);
            json.put("titleEn", titleEn);
            json.put("detailEn", detailEn);
            json.put("detailTc", detailTc);
            json.put("areaAddress", areaAddress);
            // Coordinates are sent only when both are above zero. For example, latitude 22.3 with
            // longitude 0 sends neither, and neither does a negative value.
            if (latitude > 0 && longitude > 0) {
                json.put("latitude", latitude);
                json.put("longitude", longitude);
            }
            if (defaultAddress) {
                json.put("defaultAddress", defaultAddress);
            }
            if (businessIds.size() > 0) {
                json.put("businessIds", JSONUtils.encoding(businessIds));
            }
            json.put("operation", operation);
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return json.toString();
    }

    /**
     * Titles and details are sent only for "SAVE". Any other operation sends just id, shopsId and
     * operation. A null operation throws inside the try and yields "{}".
     */
    public String encodingGroup() {
        JSONObject json = new JSONObject();
        try {
            if (id > 0) {
                json.put("id", id);
            }
            json.put("shopsId", shopsId);
            if (operation.equals("SAVE")) {
                json.put("titleTc", titleTc);
                json.put("titleEn", titleEn);
                json.put("detailEn", detailEn);
                json.put("detailTc", detailTc);
            }
            json.put("operation", operation);
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return json.toString();
    }
}

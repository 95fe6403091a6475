/*
 * Collects a merchant's contact details, coordinates, photos and opening hours and encodes them
 * into one JSON body for submission. Callers fill the public fields, hand photos in through
 * setMap_Photoes keyed by "logo" and "facadePhotoes", then call encoding. Any exception while
 * building returns "{}".
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MerchantsInfoForm {

    public long id;
    public String businessAdminId;
    public String addressCn;
    public String addressEn;
    public String liaisons;
    public String phone;
    public String email;
    public double latitude;
    public double longitude;

    public List<BeanFileUrl> facadePhotoes;
    /**
     * encoding reads photos only from this map, using just the "logo" and "facadePhotoes" entries;
     * other keys are ignored.
     */
    public Map<String, List<BeanFileUrl>> map_Photoes;

    public OpenHour mOpenHour;

    public String encoding() {

        JSONObject json = new JSONObject();
        try {
            // An id of 0 or below is left out of the body.
            if(id>0){
                json.put("id", id);
            }

            if (!TextUtils.isEmpty(businessAdminId)) {
                json.put("businessAdminId", businessAdminId);
            }

            if (!TextUtils.isEmpty(addressCn)) {
                json.put("addressCn", addressCn);
            }

            if (!TextUtils.isEmpty(addressEn)) {
                json.put("addressEn", addressEn);
            }
            if (!TextUtils.isEmpty(liaisons)) {
                json.put("liaisons", liaisons);
            }
            if (!TextUtils.isEmpty(phone)) {
                json.put("phone", phone);
            }

            if (!TextUtils.isEmpty(email)) {
                json.put("email", email);
            }



            // autoPublish and operation SUBMIT are fixed, and the coordinates are sent even when
            // they are 0.
            json.put("autoPublish", true);
            json.put("operation", "SUBMIT");

            json.put("latitude", latitude);
            json.put("longitude", longitude);

            if (map_Photoes != null && !map_Photoes.isEmpty()) {

                // facadePhotoes is reused as scratch space: it first holds the logo list, then is
                // overwritten with the facade list, so after encoding it reflects the map and not
                // any value given to setFacadePhotoes.
                facadePhotoes = map_Photoes.get("logo");
                if (facadePhotoes != null && !facadePhotoes.isEmpty()) {
                    // Only the first logo entry is sent, as a single object rather than an array.
                    JSONObject json5 = new JSONObject();
                    json5.put("filename", facadePhotoes.get(0).getFilename());
                    json5.put("key", facadePhotoes.get(0).getKey());
                    json5.put("name", facadePhotoes.get(0).getName());
                    json5.put("description", facadePhotoes.get(0).getDescription());
                    json.put("logo", json5);

                }
                facadePhotoes = map_Photoes.get("facadePhotoes");

                if (facadePhotoes != null && !facadePhotoes.isEmpty()) {
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < facadePhotoes.size(); i++) {
                        JSONObject json5 = new JSONObject();
                        json5.put("filename", facadePhotoes.get(i).getFilename());
                        json5.put("key", facadePhotoes.get(i).getKey());
                        json5.put("name", facadePhotoes.get(i).getName());
                        json5.put("description", facadePhotoes.get(i).getDescription());
                        // Writing at index i fills the array in list order, the same as appending.
                        jsonArray.put(i, json5);
                    }
                    json.put("facadePhotoes", jsonArray);
                }
            }

            // The opening hours are nested from OpenHour's own encoding result and omitted when
            // none was set.
            if (mOpenHour != null) {
                json.put("openHour", mOpenHour.encoding());
            }

        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return json.toString();

    }

    public Map<String, List<BeanFileUrl>> getMap_Photoes() {
        return map_Photoes;
    }

    public void setFacadePhotoes(List<BeanFileUrl> facadePhotoes) {
        this.facadePhotoes = facadePhotoes;
    }

    public void setMap_Photoes(Map<String, List<BeanFileUrl>> map_Photoes) {
        this.map_Photoes = map_Photoes;
    }

    public void setOpenHour(OpenHour openHour) {
        mOpenHour = openHour;
    }
}

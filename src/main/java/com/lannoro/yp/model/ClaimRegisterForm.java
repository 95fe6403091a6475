/*
 * Collects a business claim registration (ids, addresses, contacts, coordinates, opening hours and
 * uploaded photos) and turns it into one JSON string. Callers set the fields, pass in the photo
 * map with setMap_Photoes and the hours with setOpenHour, then call encoding. Photo lists are read
 * from the map by fixed keys. The facadePhotoes field holds each lookup in turn, so encoding
 * replaces what setFacadePhotoes stored whenever the map is non-empty.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serializable lets the whole form be passed between components; every field value it holds must
 * also be serializable for that to work.
 */
public class ClaimRegisterForm implements Serializable {
    public String businessId;
    public String addressCn;
    public String addressEn;
    public double longitude;    //经度
    public double latitude; //纬度
    public OpenHour mOpenHour;      //营业时间

    public String phone;
    public String email;
    public String liaisons;
    public List<BeanFileUrl> facadePhotoes;
    /**
     * Maps a photo group key to its uploaded files. encoding reads only "openPhotoes",
     * "billPhotoes", "facadePhotoes" and "logo", and ignores any other entry.
     */
    public Map<String, List<BeanFileUrl>> map_Photoes;

    public String encoding() {
        JSONObject object = new JSONObject();
        try {
            //商家编号
            if (!TextUtils.isEmpty(businessId)) {
                object.put("businessId", businessId);
            }
            //中文地址
            if (!TextUtils.isEmpty(addressCn)) {
                object.put("addressCn", addressCn);
            }
            //英文地址
            if (!TextUtils.isEmpty(addressEn)) {
                object.put("addressEn", addressEn);
            }
            //联系人姓名
            if (!TextUtils.isEmpty(liaisons)) {
                object.put("liaisons", liaisons);
            }
            //电话
            if (!TextUtils.isEmpty(phone)) {
                object.put("phone", phone);
            }
            //邮件
            if (!TextUtils.isEmpty(email)) {
                object.put("email", email);
            }
            //纬度
            object.put("latitude", latitude);
            //经度
            object.put("longitude", longitude);

            //上传图片
            if (map_Photoes != null && !map_Photoes.isEmpty()) {
                //营业照
                facadePhotoes = map_Photoes.get("openPhotoes");
                // Each photo group becomes an array of objects with filename, key, name and
                // description, in list order. A missing or empty group adds no key, and a null or
                // empty map adds none of the four photo keys.
                if (facadePhotoes != null && !facadePhotoes.isEmpty()) {
                    JSONArray arr_openPhotoes = new JSONArray();
                    for (int i = 0; i < facadePhotoes.size(); i++) {
                        JSONObject obj = new JSONObject();
                        obj.put("filename", facadePhotoes.get(i).getFilename());
                        obj.put("key", facadePhotoes.get(i).getKey());
                        obj.put("name", facadePhotoes.get(i).getName());
                        obj.put("description", facadePhotoes.get(i).getDescription());
                        // put(i, obj) fills the array slot that matches the list index, so the
                        // JSON order follows the list.
                        arr_openPhotoes.put(i, obj);
                    }
                    object.put("openPhotoes", arr_openPhotoes);
                }
                //账单照片
                facadePhotoes = map_Photoes.get("billPhotoes");
                if (facadePhotoes != null && !facadePhotoes.isEmpty()) {
                    JSONArray arr_billPhotoes = new JSONArray();
                    for (int i = 0; i < facadePhotoes.size(); i++) {
                        JSONObject obj = new JSONObject();
                        obj.put("filename", facadePhotoes.get(i).getFilename());
                        obj.put("key", facadePhotoes.get(i).getKey());
                        obj.put("name", facadePhotoes.get(i).getName());
                        obj.put("description", facadePhotoes.get(i).getDescription());
                        arr_billPhotoes.put(i, obj);
                    }
                    object.put("billPhotoes", arr_billPhotoes);
                }

                //正面照片
                facadePhotoes = map_Photoes.get("facadePhotoes");
                if (facadePhotoes != null && !facadePhotoes.isEmpty()) {
                    JSONArray arr_facadePhotoes = new JSONArray();
                    for (int i = 0; i < facadePhotoes.size(); i++) {
                        JSONObject obj = new JSONObject();
                        obj.put("filename", facadePhotoes.get(i).getFilename());
                        obj.put("key", facadePhotoes.get(i).getKey());
                        obj.put("name", facadePhotoes.get(i).getName());
                        obj.put("description", facadePhotoes.get(i).getDescription());
                        arr_facadePhotoes.put(i, obj);
                    }
                    object.put("facadePhotoes", arr_facadePhotoes);
                }
                //商标照片
                facadePhotoes = map_Photoes.get("logo");
                // The logo is sent as a single object, not an array. Only the first entry is used,
                // so a list of three files sends just the first.
                if (facadePhotoes != null && !facadePhotoes.isEmpty()) {
                    JSONObject obj = new JSONObject();
                    obj.put("filename", facadePhotoes.get(0).getFilename());
                    obj.put("key", facadePhotoes.get(0).getKey());
                    obj.put("name", facadePhotoes.get(0).getName());
                    obj.put("description", facadePhotoes.get(0).getDescription());
                    object.put("logo", obj);
                }
            }
            // Opening hours are nested as whatever OpenHour.encoding returns; without hours the
            // key is left out.
            if (mOpenHour != null) {
                object.put("openHour", mOpenHour.encoding());
            }
        } catch (Exception e) {
            // Any exception while building, including one from a photo getter or from OpenHour,
            // discards the partial object and returns "{}".
            e.printStackTrace();
            return "{}";
        }
        return object.toString();
    }

    public Map<String, List<BeanFileUrl>> getMap_Photoes() {
        return map_Photoes;
    }

    /**
     * When the photo map is non-empty, encoding replaces this value. Afterwards the field holds
     * the map's "logo" entry, or null if the map has no such key.
     */
    public void setFacadePhotoes(List<BeanFileUrl> facadePhotoes) {
        this.facadePhotoes = facadePhotoes;
    }

    public void setMap_Photoes(Map<String, List<BeanFileUrl>> map_Photoes) {
        this.map_Photoes = map_Photoes;
    }

    public void setOpenHour(OpenHour openHour) {
        this.mOpenHour = openHour;
    }
}

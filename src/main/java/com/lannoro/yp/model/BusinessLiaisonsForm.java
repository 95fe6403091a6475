/*
 * Holds one business contact entry and serializes it to JSON, adding the id only when it is
 * non-empty.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import org.json.JSONObject;

public class BusinessLiaisonsForm {

    public String id;
    public String liaisons;
    public String phone;
    public String email;

    public String encoding(){


        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(id)) {
                jsonObject.put("id", id);
            }
            // Unlike id, these three fields are put without an emptiness check.
            jsonObject.put("liaisons",liaisons);
            jsonObject.put("phone", phone);
            jsonObject.put("email", email);

        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return jsonObject.toString();

    }


}

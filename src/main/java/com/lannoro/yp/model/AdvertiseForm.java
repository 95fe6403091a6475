/*
 * Holds contact details for an advertising inquiry and serializes them, plus a fixed "source" of
 * "android", into a JSON string.
 */
package com.lannoro.yp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvertiseForm {

    public String name, company, phone, email, notice;

    public AdvertiseForm(String name, String company, String phone, String email, String notice) {
        this.name = name;
        this.company = company;
        this.phone = phone;
        this.email = email;
        this.notice = notice;
    }

    /**
     * Returns "" if any put throws. With org.json, putting a null value removes the key, so null
     * fields are left out of the output.
     */
    public String encoding() {
        try {
            JSONObject json = new JSONObject();
            json.put("name", name);
            json.put("company", company);
            json.put("phone", phone);
            json.put("email", email);
            json.put("notice", notice);
            json.put("source", "android");
            return json.toString();
        } catch (JSONException e) {
        }
        return "";
    }

}

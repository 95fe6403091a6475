/*
 * Carries a contact message and renders it as JSON tagged with a fixed "source" of "android". The
 * constructor takes every field. encoding returns an empty string instead of JSON when building
 * fails.
 */
package com.lannoro.yp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactForm {
    public String name;
    public String email;
    public String phone;
    public String title;
    public String message;

    public ContactForm(String name, String email, String phone, String title, String message) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.title = title;
        this.message = message;
    }

    public String encoding() {
        try {
            JSONObject object = new JSONObject();
            object.put("name", name);
            // Phone is the only field checked for null and is written only when present; the other
            // fields are put as given.
            if (null != phone)
                object.put("phone", phone);
            object.put("email", email);
            object.put("title", title);
            object.put("message", message);
            object.put("source", "android");
            return object.toString();
        } catch (JSONException e) {
            return "";
        }
    }
}

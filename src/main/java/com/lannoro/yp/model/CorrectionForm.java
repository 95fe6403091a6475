/*
 * Holds a correction request for one business and encodes it as JSON tagged with "source" set to
 * "android". On a JSON error encoding returns "" rather than "{}".
 */
package com.lannoro.yp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CorrectionForm {
    public long businessId;
    public String phone;
    public String email;
    public String description;

    public CorrectionForm(long businessId, String phone, String email, String description) {
        this.businessId = businessId;
        this.phone = phone;
        this.email = email;
        this.description = description;
    }

    public String encoding() {
        try {
            JSONObject object = new JSONObject();
            // There are no optional-field checks: businessId is always written, as 0 if the caller
            // passed 0, and the text fields are put as given.
            object.put("businessId", businessId);
            object.put("phone", phone);
            object.put("email", email);
            object.put("description", description);  //String
            object.put("source", "android");
            return object.toString();
        } catch (JSONException e) {
            return "";
        }
    }
}

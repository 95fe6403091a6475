/*
 * Turns a remark on a receiver into JSON, sending only the remark text for the current app
 * language.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.application.CustomApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class RemarkInfoForm {
	public long id;
	public long shopsId;
	public long receiverId;
	public String receiverName;
	public String address;
	public String remarkEN;
	public String remarkTC;
	public String memberId;
	public String businessId;
	public String memberName;

	public String encoding() {
		JSONObject object = new JSONObject();
		try {
			// id is sent only when positive.
			if (id>0) {
				object.put("id", id);
			}
			object.put("shopsId", shopsId);
			object.put("receiverId", receiverId);
			object.put("receiverName", receiverName);
			object.put("address", address);
			object.put("memberId", memberId);
			object.put("memberName", memberName);
			object.put("businessId", businessId);
			// "TC" sends only remarkTC; any other language sends only remarkEN.
			if (CustomApplication.getLanguage().equals("TC")) {
				object.put("remarkTC", remarkTC);
			}else {
				object.put("remarkEN", remarkEN);
			}
		} catch (JSONException e) {
			// Unlike the other forms, a failure still returns whatever was built before the
			// exception.
			e.printStackTrace();
		}
		return object.toString();
	}
}

/*
 * Collects a business registration form and serializes it to a JSON string through encoding().
 * Each text field is written only when non-empty, and a fixed "source" marker is always added.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class BusinessForm implements Serializable {

    public String channel;//渠道

    public String contactPerson;//联系人
    public String contactPhone;//联系电话
    public String email;//登记人邮箱
    public String phone;//登记人手机号

    public String businessNameCn;//中文名称
    public String businessNameEn;//英文名称
    public String address;//地址
    public String website;//公司网站

    /**
     * If any exception occurs, the partial object is dropped and "{}" is returned; otherwise the
     * result contains at least the "source" key.
     */
    public String encoding() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(contactPerson)) {
                jsonObject.put("contactPerson", contactPerson);
            }
            if (!TextUtils.isEmpty(contactPhone)) {
                jsonObject.put("contactPhone", contactPhone);
            }
            if (!TextUtils.isEmpty(email)) {
                jsonObject.put("email", email);
            }
            if (!TextUtils.isEmpty(phone)) {
                jsonObject.put("phone", phone);
            }
            if (!TextUtils.isEmpty(businessNameCn)) {
                jsonObject.put("businessNameCn", businessNameCn);
            }
            if (!TextUtils.isEmpty(contactPerson)) {
                jsonObject.put("contactPerson", contactPerson);
            }

            if (!TextUtils.isEmpty(businessNameEn)) {
                jsonObject.put("businessNameEn", businessNameEn);
            }
            if (!TextUtils.isEmpty(address)) {
                jsonObject.put("address", address);
            }
            if (!TextUtils.isEmpty(website)) {
                jsonObject.put("website", website);
            }
            if (!TextUtils.isEmpty(channel)) {
                jsonObject.put("channel", channel);
            }
            // Written unconditionally, so even a form with all fields empty encodes to an object
            // holding only this key.
            jsonObject.put("source", "Android");//标记提交来源


        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return jsonObject.toString();

    }

}

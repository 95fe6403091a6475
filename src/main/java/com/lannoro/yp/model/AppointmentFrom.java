/*
 * Holds the fields of an appointment setup form and turns them into three JSON request bodies: one
 * for appointment goods with staff time slots, one for an appointment position and one for an
 * appointment staff entry. Each encoder puts shopsId at the top level and builds one inner object.
 * That object carries id only when id is positive, and it carries the operation under the key
 * "opertion". When operation is "DELETE", the inner object keeps only those two keys. An exception
 * while building makes the encoder return "{}" instead of partial JSON.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppointmentFrom {
    public long shopsId;
    public long id;
    public String name;
    public String nameEN;
    public String detail;
    public String detailEN;
    public int count;
    public long positionId;
    public long goodsId;
    public int interval;
    public int appointmentTime;
    /**
     * Defaults to "SAVE". The encoders call equals on it inside their try blocks, so a null
     * operation throws there and the encoder returns "{}".
     */
    public String operation = "SAVE";
    /**
     * Each entry becomes one element of staffsTimeFrom in encoding(). Only encoding() reads this
     * list.
     */
    public List<BeanAppointmentGoods> appointmentTimes = new ArrayList<>();
    /**
     * Only the first element is used, as the staff logo in encodingStaff().
     */
    public List<BeanFileUrl> photoFile_url_list = new ArrayList<>();

    /**
     * Wraps a single inner object at index 0 of the appointmentGoods array. Example: shopsId 5, id
     * 0, operation "SAVE" and one time slot with two staff give
     * {"shopsId":5,"appointmentGoods":[{"opertion":"SAVE","goodsId":…,"interval":…,"appointmentTime":…,"staffsTimeFrom":[{"openHour":…,"staffIds":…}]}]},
     * with no id key.
     */
    public String encoding() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("shopsId", shopsId);
            JSONArray array = new JSONArray();
            JSONObject jsonObject1 = new JSONObject();
            if (id > 0) {
                jsonObject1.put("id", id);
            }
            jsonObject1.put("opertion", operation);
            if (!operation.equals("DELETE")) {
                jsonObject1.put("goodsId", goodsId);
                jsonObject1.put("interval", interval);
                jsonObject1.put("appointmentTime", appointmentTime);
                JSONArray array1 = new JSONArray();
                for (int i = 0; i < appointmentTimes.size(); i++) {
                    JSONObject object = new JSONObject();
                    // Sets fullDay to false on the caller's own open-hour object before encoding
                    // it, so the list entries stay changed after this call returns.
                    appointmentTimes.get(i).getOpenHour().fullDay = false;
                    object.put("openHour", appointmentTimes.get(i).getOpenHour().GroupEncoding());
                    List<Long> staffList = new ArrayList<>();
                    if (appointmentTimes.get(i).getStaffs().size() > 0) {
                        for (int j = 0; j < appointmentTimes.get(i).getStaffs().size(); j++) {
                            // A staff entry with a linked appointment staff contributes that
                            // linked staff's id. Otherwise the entry's own id is used.
                            staffList.add(appointmentTimes.get(i).getStaffs().get(j).getAppointmentStaff() != null ? appointmentTimes.get(i).getStaffs().get(j).getAppointmentStaff().getId() : appointmentTimes.get(i).getStaffs().get(j).getId());
                        }
                    }
                    object.put("staffIds", JSONUtils.encoding(staffList));
                    array1.put(i, object);
                }
                jsonObject1.put("staffsTimeFrom", array1);
            }
            array.put(0, jsonObject1);
            jsonObject.put("appointmentGoods", array);
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return jsonObject.toString();
    }


    /**
     * Sends name under both name and nameEN, plus an empty logo object. Detail, count and the
     * photo list are not read here.
     */
    public String encodingPosition() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("shopsId", shopsId);
            JSONObject jsonObject1 = new JSONObject();
            if (id > 0) {
                jsonObject1.put("id", id);
            }
            jsonObject1.put("opertion", operation);
            if (!operation.equals("DELETE")) {
                jsonObject1.put("name", name);
                jsonObject1.put("nameEN", name);
                JSONObject logoJson = new JSONObject();
                jsonObject1.put("logo", logoJson);
            }
            jsonObject.put("appointmentPosition", jsonObject1);
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return jsonObject.toString();
    }

    /**
     * Both language keys are filled from name and from detail. positionId ties the staff to a
     * position. The logo stays an empty object when photoFile_url_list is empty.
     */
    public String encodingStaff() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("shopsId", shopsId);
            JSONObject jsonObject1 = new JSONObject();
            if (id > 0) {
                jsonObject1.put("id", id);
            }
            jsonObject1.put("opertion", operation);
            if (!operation.equals("DELETE")) {
                jsonObject1.put("name", name);
                jsonObject1.put("nameEN", name);
                jsonObject1.put("detail", detail);
                jsonObject1.put("detailEN", detail);
                jsonObject1.put("count", count);
                jsonObject1.put("positionId", positionId);

                JSONObject logoJson = new JSONObject();
                if (photoFile_url_list.size() > 0) {
                    logoJson.put("name", photoFile_url_list.get(0).getName());
                    logoJson.put("description", photoFile_url_list.get(0).getDescription());
                    logoJson.put("filename", photoFile_url_list.get(0).getFilename());
                    logoJson.put("key", photoFile_url_list.get(0).getKey());
                }
                jsonObject1.put("logo", logoJson);
            }
            jsonObject.put("appointmentStaff", jsonObject1);
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return jsonObject.toString();
    }

}

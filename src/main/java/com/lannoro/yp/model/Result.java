package com.lannoro.yp.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 本地缓存的服务器数据: one item of a server list (categories, areas, event types, ...) kept as
 * its JSON text, tagged with the list's type and the item's server id.
 */
public class Result {

    private Long id;
    private String type;
    private Long serverId;
    private String text;

    public Result() {
    }

    public Result(Long id, String type, Long serverId, String text) {
        this.id = id;
        this.type = type;
        this.serverId = serverId;
        this.text = text;
    }

    /**
     * One Result per JSON object of the array (other entries are skipped), with the object's
     * "id" as server id.
     */
    public static ArrayList<Result> decoding(String type, JSONArray array) {
        ArrayList<Result> results = new ArrayList<>();
        if (array == null) {
            return results;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object == null) {
                continue;
            }
            results.add(new Result(null, type, object.optLong("id"), object.toString()));
        }
        return results;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getServerId() {
        return serverId;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

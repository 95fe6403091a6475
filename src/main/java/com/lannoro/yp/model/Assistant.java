/*
 * Describes one assistant menu entry, either decoded from server JSON or built locally as a title
 * row with a sub-item count. The static decoder turns a JSON array into a list. It stops at the
 * first element that fails and returns the entries decoded before it.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Assistant {
    public long id;

    /** 后台配置用的标志 */
    public String alias;

    public String title;

    /** 内容 (url或文字) */
    public String content;

    public String icon;

    public String website;

    /** 对应查看的activity或fragment类名 */
    public String targetLocation;

    /**
     * isTitle, isSelect and subItemCount are set only by the local constructors or by callers.
     * Decoding leaves them at their defaults.
     */
    public boolean isTitle = false;
    public boolean isSelect = false;
    public int subItemCount = 0;
    public String name;

    public Assistant() {

    }

    /* 解析助手列表 */
    public static ArrayList<Assistant> decoding(JSONArray beanArray) {
        // A null array yields an empty list rather than null.
        if (beanArray == null) return new ArrayList<>();
        ArrayList<Assistant> assistants = new ArrayList<Assistant>();
        try {
            for (int i = 0, len = beanArray.length(); i < len; i++) {
                // A non-object element throws here. The catch below ends the loop, so later
                // elements are dropped.
                JSONObject jsonObject = (JSONObject) beanArray.get(i);
                Assistant assistant = new Assistant();
                assistant.decoding(jsonObject);
                assistants.add(assistant);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return assistants;
    }

    /**
     * name is not read from JSON, so decoded entries keep name null.
     */
    public void decoding(JSONObject jsonObject) {
        this.id = jsonObject.optLong("id");
        this.alias = JSONUtils.getString(jsonObject, "alias").trim();
        this.title = JSONUtils.getString(jsonObject, "title");
        this.content = JSONUtils.getString(jsonObject, "content");
        this.website = JSONUtils.getString(jsonObject, "website");
        this.icon = JSONUtils.getString(jsonObject, "icon");
        this.targetLocation = JSONUtils.getString(jsonObject, "targetLocation");
    }

    public Assistant(String name, boolean isTitle, int subItemCount){
        this.name = name;
        this.isTitle = isTitle;
        this.subItemCount = subItemCount;
    }
    public Assistant(String name, boolean isTitle){
        this.name = name;
        this.isTitle = isTitle;
    }
}

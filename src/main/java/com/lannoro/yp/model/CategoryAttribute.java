/*
 * Describes one category attribute decoded from JSON, with helpers that test its type string.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import org.json.JSONObject;

public class CategoryAttribute {

    public long   id;
    public String type;
    public String name;
    public String alias;
    public boolean searchable;
    public boolean filterable;


    public void decoding(JSONObject json) {
        this.id = json.optLong("id");

        this.type = JSONUtils.getString(json, "type");
        this.name = JSONUtils.getString(json, "name");
        this.alias = JSONUtils.getString(json, "alias");

        this.searchable = json.optBoolean("searchable");
        this.filterable = json.optBoolean("filterable");

    }

    /**
     * Matches case-sensitively, and a null type returns false; the other two checks below work the
     * same way.
     */
    public boolean isDate() {
        return "DATE".equals(type);
    }


    public boolean isMultipleChoice() {
        return "MULTIPLE_CHOICE".equals(type);
    }

    public boolean isPhotoList() {
        return "PHOTO_LIST".equals(type);
    }
}

/*
 * Groups assistants under a title decoded from JSON. The static decoder keeps only groups that
 * hold at least one assistant, so empty groups never reach the caller. A failing element ends
 * decoding and returns the groups collected so far.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AssistantGroup {
    public String title;

    public List<Assistant> assistants;

    public boolean isTitle = false;


    public static ArrayList<AssistantGroup> decoding(JSONArray beanArray) {
        if (beanArray == null) return new ArrayList<>();
        ArrayList<AssistantGroup> assistantGroups = new ArrayList<AssistantGroup>();
        try {
            for (int i = 0, len = beanArray.length(); i < len; i++) {
                // A non-object element throws. The catch below then returns only the groups
                // decoded before it.
                JSONObject jsonObject = (JSONObject) beanArray.get(i);
                AssistantGroup assistantGroup = new AssistantGroup();
                assistantGroup.decoding(jsonObject);
                // A group whose assistants key is absent or empty leaves assistants null and is
                // dropped here. A group whose array holds only nulls ends up with an empty list
                // and is also dropped.
                if (assistantGroup.assistants != null && !assistantGroup.assistants.isEmpty()) {
                    assistantGroups.add(assistantGroup);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return assistantGroups;
    }

    public void decoding(JSONObject jsonObject) {
        title = JSONUtils.getString(jsonObject, "title");
        JSONArray jsonArray = jsonObject.optJSONArray("assistants");
        // assistants stays null when the array is missing or empty, and the filter in the static
        // decoder relies on that.
        if (jsonArray != null && jsonArray.length() > 0) {
            assistants = new ArrayList<>();
            for (int i = 0, len = jsonArray.length(); i < len; i++) {
                JSONObject obj = (JSONObject) jsonArray.opt(i);
                if (obj != null) {
                    Assistant assistant = new Assistant();
                    assistant.decoding(obj);
                    assistants.add(assistant);
                }
            }
        }
    }
}

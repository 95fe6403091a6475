/*
 * Filter of area, district, category and sub-category ids. It is returned as a JSONObject rather
 * than a string, so callers can embed it in a larger request.
 */
package com.lannoro.yp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Criteria {
    public long areaId;
    public long categoryId;
    public long subCategoryId;
    public long districtId;

    public Criteria() {
    }

    public Criteria(long categoryId) {
        this.categoryId = categoryId;
    }

    public JSONObject encoding() {
        JSONObject object = new JSONObject();
        try {
            // Area and district are always sent, as 0 when unset, while the two category ids are
            // sent only when positive. On a JSON error the keys already put are kept.
            object.put("areaId", areaId);
            object.put("districtId", districtId);

            if (categoryId > 0)
                object.put("categoryId", categoryId);
            if (subCategoryId > 0)
                object.put("subCategoryId", subCategoryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}

/*
 * Represents a business category decoded from JSON, including its nested subcategories and
 * attributes. The decoding overloads fill the public fields, then build child categories with this
 * category's id as their parentId and sort them by index. Identity comes from id plus parentId,
 * while ordering comes from index. The other constructors build placeholder items that only set
 * parentId and display flags.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Category implements Comparable<Category>, Serializable {

    /**
     * -1 marks an undecoded category; decoding replaces it with optInt, which gives 0 when "index"
     * is missing.
     */
    public int     index = -1;
    public boolean isSelect;//是否选中

    public long   id;
    public long   parentId;
    public long   categoryId;
    public String name;
    public String code;
    public String activation;
    public String icon;
    public boolean promotable;
    public String  targetLocation;

    public boolean isAll;
    public boolean isShrinkage;

    public String  alias;
    public String  logo;
    public String  tag;
    public boolean activeGovernWineLaw;


    public List<Category> subCategories;
    public List<CategoryAttribute> attributes;

    public Category() {
    }

    /**
     * Stores the argument as parentId, not id; decoding uses this to link each subcategory to its
     * parent.
     */
    public Category(long id) {
        this.parentId = id;
    }


    public Category(long categoryId, String name, boolean showAll) {
        this.parentId = categoryId;
        this.name = name;
        this.isAll = showAll;
    }

    public Category(long categoryId, String name, String logo, boolean showAll) {
        this.parentId = categoryId;
        this.name = name;
        this.icon = logo;
        this.isAll = showAll;
    }

    public Category(long categoryId, String name, boolean shrinkage, boolean select) {
        this.parentId = categoryId;
        this.name = name;
        this.isShrinkage = shrinkage;
        this.isSelect = select;

    }

    public static ArrayList<Category> decoding(JSONArray jsonArray) {
        if (jsonArray == null) {
            return new ArrayList<>();
        }

        ArrayList<Category> list = new ArrayList<>();

        try {
            int L = jsonArray.length();
            for (int i = 0; i < L; i++) {
                JSONObject object = (JSONObject) jsonArray.get(i);
                Category category = new Category();
                category.decoding(object);
                list.add(category);
            }

        } catch (Exception we) {
            we.printStackTrace();
        }
        return list;
    }

    /**
     * Subtracting the indexes gives ascending index order, so index 2 sorts before index 5.
     */
    @Override
    public int compareTo(Category category) {
        return index - category.index;
    }

    /**
     * Requires the exact same class and matching id and parentId, so a subcategory and a top-level
     * category with the same id are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof Category) {
            Category category = (Category) o;
            return category.getClass().equals(getClass())
                    && category.id == id && category.parentId == parentId;
        }
        return false;
    }

    /**
     * Mixes only id and parentId, the same fields equals() compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (int) (parentId ^ (parentId >>> 32));
        return result;
    }


    public void decoding(JSONObject json) {
        decoding(json, false);
    }

    /**
     * Falls back to "title" when "name" is missing or empty. Subcategories are decoded
     * recursively, so deeper nesting is handled by the same code.
     */
    public void decoding(JSONObject json, boolean isSubCat) {
        this.id = json.optLong("id");
        this.categoryId = json.optLong("categoryId");

        this.index = json.optInt("index");
        this.name = JSONUtils.getString(json, "name");
        if (TextUtils.isEmpty(this.name)) {
            this.name = JSONUtils.getString(json, "title");
        }
        this.targetLocation = JSONUtils.getString(json, "targetLocation");
        this.code = JSONUtils.getString(json, "code");
        this.promotable = json.optBoolean("promotable");
        this.icon = JSONUtils.getString(json, "icon");
        this.activation = JSONUtils.getString(json, "activation");
        this.logo = JSONUtils.getString(json, "logo");
        this.alias = JSONUtils.getString(json, "alias");
        this.tag = JSONUtils.getString(json, "tag");
        this.activeGovernWineLaw = json.optBoolean("activeGovernWineLaw");

        JSONArray subCategories = json.optJSONArray("subCategories");
        // subCategories stays null rather than empty when the array is absent or empty; the same
        // holds for attributes below.
        if (null != subCategories && subCategories.length() > 0) {
            this.subCategories = new ArrayList<>();
            int L = subCategories.length();
            for (int i = 0; i < L; i++) {
                // opt skips null entries, but a non-object entry throws ClassCastException, which
                // nothing in this method catches.
                JSONObject subCategory = (JSONObject) subCategories.opt(i);
                if (null != subCategory) {
                    Category category = new Category(this.id);
                    category.decoding(subCategory, true);
                    this.subCategories.add(category);
                }
            }
            // Sorts using compareTo, so children appear in ascending index order whatever order
            // the array gave.
            Collections.sort(this.subCategories);
        }

        JSONArray attributes = json.optJSONArray("attributes");
        if (attributes != null && attributes.length() > 0) {
            this.attributes = new ArrayList<>();
            int L = attributes.length();
            for (int i = 0; i < L; i++) {
                JSONObject attributeObj = (JSONObject) attributes.opt(i);
                if (null != attributeObj) {
                    CategoryAttribute categoryAttribute = new CategoryAttribute();
                    categoryAttribute.decoding(attributeObj);
                    this.attributes.add(categoryAttribute);
                }
            }
        }
    }

    /**
     * Returns false only for a JSON parse failure, after logging it; other runtime exceptions
     * still propagate.
     */
    public boolean decoding(String jsonStr) {
        try {
            decoding(new JSONObject(jsonStr));
            return true;
        } catch (JSONException e) {
            MyLog.e("JSON", "error", e);
        }
        return false;
    }

}

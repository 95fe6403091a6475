/*
 * Builds a tree of id and name nodes from a BaseBean record, where each node may hold child nodes
 * under districts and under subCategories, both parsed recursively by the same constructor. The
 * second constructor makes a leaf node directly, with empty child lists.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

public class BeanViews extends BaseBean {

    private long id;
    private String name;

    private List<BeanViews> districts = new ArrayList<>();
    private List<BeanViews> subCategories = new ArrayList<>();

    public BeanViews(BaseBean baseBean) {
        id = baseBean.getLong("id");
        name = baseBean.getString("name");

        // Both child arrays are parsed from the string form of their keys; a null parse result
        // leaves that list empty rather than null.
        List<BaseBean> districts = JSONUtils.getJSONArray(baseBean.getString("districts"));
        List<BaseBean> subCategories = JSONUtils.getJSONArray(baseBean.getString("subCategories"));
        if (districts != null) {
            for (BaseBean district : districts) {
                this.districts.add(new BeanViews(district));
            }
        }
        if (subCategories != null) {
            for (BaseBean subCategory : subCategories) {
                this.subCategories.add(new BeanViews(subCategory));
            }
        }
    }

    /**
     * The field initializers already supply empty lists, so a node made here has no children until
     * the setters replace them.
     */
    public BeanViews(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public List<BeanViews> getDistricts() {
        return districts;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<BeanViews> getSubCategories() {
        return subCategories;
    }

    public void setDistricts(List<BeanViews> districts) {
        this.districts = districts;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubCategories(List<BeanViews> subCategories) {
        this.subCategories = subCategories;
    }
}

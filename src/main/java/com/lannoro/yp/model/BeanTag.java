/*
 * Reads one tag entry from a server object, including two nested lists, counts and shopsChairs.
 * Every entry in those lists is built by this same constructor, so nesting is parsed to whatever
 * depth the JSON has. The "count" key is read twice, once as text and once as a number. Only some
 * fields have setters (id, name, alias, status, count_, scope, promotionId); the rest are fixed
 * after construction.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签 / 选项: one entry of the many small server lists the app shows as tags, options or
 * filters (categories, districts, reasons, hot tags, score groups, coupons ...). Each list
 * fills the keys it has; missing keys stay ""/0/false.
 */
public class BeanTag extends BaseBean {

    private long id;
    private String name;
    private String alias;
    private String title;
    private String tag;
    private String icon;
    private String classification;
    private boolean status;
    /**
     * The server's "count" as text and as a number.
     */
    private String count;
    /**
     * Filled from the same "count" key as count, read with getInt.
     */
    private int count_;
    /**
     * Nested entries from the "counts" array. The list is never null: it starts empty and stays
     * empty when no array is found.
     */
    private List<BeanTag> counts = new ArrayList<>();
    private double countScope;
    private double countGroup;
    private int scope;
    private long promotionId;
    private String faceValue;
    private String code;
    private String detail;
    private int personCount;
    private int orderCount;
    private String chairStatus;
    private String productType;
    /**
     * Nested entries from "shopsChairs", parsed the same way as counts.
     */
    private List<BeanTag> shopsChairs = new ArrayList<>();

    /**
     * Empty tag built in the app: both lists start empty and the other fields keep Java defaults.
     */
    public BeanTag() {
    }

    public BeanTag(BaseBean baseBean) {
        id = baseBean.getLong("id");
        name = baseBean.getString("name");
        alias = baseBean.getString("alias");
        title = baseBean.getString("title");
        tag = baseBean.getString("tag");
        icon = baseBean.getString("icon");
        classification = baseBean.getString("classification");
        status = baseBean.getBoolean("status");
        count = baseBean.getString("count");
        // The same key is read as text above and as a number here, so callers can use either form.
        count_ = baseBean.getInt("count");
        countScope = baseBean.getDouble("countScope");
        countGroup = baseBean.getDouble("countGroup");
        scope = baseBean.getInt("scope");
        promotionId = baseBean.getLong("promotionId");
        faceValue = baseBean.getString("faceValue");
        code = baseBean.getString("code");
        detail = baseBean.getString("detail");
        personCount = baseBean.getInt("personCount");
        orderCount = baseBean.getInt("orderCount");
        chairStatus = baseBean.getString("chairStatus");
        productType = baseBean.getString("productType");

        // Each nested object becomes a BeanTag through this constructor, so a nested entry's own
        // "counts" and "shopsChairs" are parsed too.
        List<BaseBean> countBeans = JSONUtils.getJSONArray(baseBean.getJSONArray("counts"));
        // A null result leaves counts empty rather than null, so getCounts can be iterated without
        // a check.
        if (countBeans != null) {
            for (BaseBean countBean : countBeans) {
                counts.add(new BeanTag(countBean));
            }
        }
        List<BaseBean> chairBeans = JSONUtils.getJSONArray(baseBean.getJSONArray("shopsChairs"));
        if (chairBeans != null) {
            for (BaseBean chairBean : chairBeans) {
                shopsChairs.add(new BeanTag(chairBean));
            }
        }
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public String getIcon() {
        return icon;
    }

    public String getClassification() {
        return classification;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getCount() {
        return count;
    }

    public int getCount_() {
        return count_;
    }

    /**
     * Only the numeric count changes; getCount still returns the text read from the server.
     */
    public void setCount_(int count_) {
        this.count_ = count_;
    }

    public List<BeanTag> getCounts() {
        // Returns the list itself, so changes made by the caller show in this tag.
        return counts;
    }

    public double getCountScope() {
        return countScope;
    }

    public double getCountGroup() {
        return countGroup;
    }

    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(long promotionId) {
        this.promotionId = promotionId;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public String getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }

    public int getPersonCount() {
        return personCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getChairStatus() {
        return chairStatus;
    }

    public String getProductType() {
        return productType;
    }

    public List<BeanTag> getShopsChairs() {
        return shopsChairs;
    }
}

/*
 * Stores a short record about a business: its names, its category text, labels, a favorite flag,
 * free text and an update time. Three constructors cover different needs. Two copy fields from a
 * Business, one of them also keeping the object itself. The third sets every stored field
 * directly. update() refreshes the copied fields and stamps the current time.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import java.util.Date;

/**
 * 商户信息
 */
public class BusinessMeta {

    private       Long     id;
    private       String   language;
    private       Long     businessId;
    private       String   signName;
    private       String   fullName;
    private       String   category;
    private       String   lable;

    /**
     * Set only through the full constructor or setFavorited; the Business-based constructors leave
     * it false.
     */
    private boolean favorited;

    /**
     * Set explicitly by the first constructor, and set to the current time by the second
     * constructor and by update().
     */
    private       Date       updateTime;
    private       String     text;

    private       Business   business;

    public BusinessMeta() {
    }

    /**
     * Keeps a reference to business and copies its fields; language, text and id stay null.
     */
    public BusinessMeta(Business business, Date updateTime) {
        this.business = business;
        this.businessId = business.id;
        this.signName = business.signName;
        this.fullName = business.fullName;
        this.category = business.getCategoryText();
        this.updateTime = updateTime;
    }

    /**
     * Copies the fields but does not store the Business object itself, so getBusiness() returns
     * null afterwards.
     */
    public BusinessMeta(String language, Business business, String name) {
        this.language = language;
        this.businessId = business.id;
        this.signName = business.signName;
        this.fullName = business.fullName;
        this.category = business.getCategoryText();
        this.text = name;
        this.updateTime = new Date();
    }


    /**
     * Assigns every stored field directly from the arguments, leaving business null.
     */
    public BusinessMeta(Long id, String language, Long businessId, String signName, String fullName,
                        String category, String lable, boolean favorited, String text, Date updateTime) {
        this.id = id;
        this.language = language;
        this.businessId = businessId;
        this.signName = signName;
        this.fullName = fullName;
        this.category = category;
        this.lable = lable;
        this.favorited = favorited;
        this.text = text;
        this.updateTime = updateTime;
    }

    /**
     * Changes neither id, language nor the business reference, so getBusiness() can still return a
     * different object than the one passed here.
     */
    public void update(Business business, String text) {
        this.businessId = business.id;
        this.signName = business.signName;
        this.fullName = business.fullName;
        this.category = business.getCategoryText();
        this.text = text;
        updateTime = new Date();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getLable() {
        return this.lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public boolean getFavorited() {
        return this.favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    /**
     * Splits on the full-width comma "，", not the ASCII comma: "A，B" gives ["A", "B"], while "A,B"
     * gives the single element "A,B". Returns null, not an empty array, when there is no label.
     */
    public String[] getLables() {
        if (TextUtils.isEmpty(lable)) {
            return null;
        }
        return lable.split("，"); //以逗号分隔
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Business getBusiness() {
        return business;
    }

    public void setBusiness(Business business) {
        this.business = business;
    }

}

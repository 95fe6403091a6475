/*
 * Builds a job-posting model from a JSON-backed BaseBean. The constructor copies each scalar value
 * by key and assembles a Location from the business coordinates and addresses. It decodes the
 * categories array into a sorted list of Category objects and recursively wraps any nested
 * recruitmentPositionView as another BeanRecruitment in work. All parsing happens once in the
 * constructor: the getters and setters afterwards only read or replace the copied values, and a
 * setter never updates location, subCategories or work. getLink derives a share page address from
 * the configured share base and the id.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @description: 招聘岗位
 *
 */
public class BeanRecruitment extends BaseBean {

    public String subCategoriesId;
    /**
     * Read from the "businessId" key and handed to every Category built from the categories array,
     * so it must be set before that loop runs.
     */
    private long BusinessId;
    private String id;
    private boolean collection;
    private String language;
    private String businessSignName;
    private String businessAddressCn;
    private String businessAddressEn;
    private String tags;
    private String title;
    private String positionType;
    private String expiryDate;
    private long publishTime;
    private String salaryType;
    private String lowerLimit;
    private String upperLimit;
    private String welfare;
    private String postRequirement;
    private String liaisons;
    private String phone;
    private String email;
    private String status;
    private boolean autoPublish;
    private String auditSuggestion;
    private String auditId;
    private String auditStatus;
    private String logo;
    private double businessLatitude;
    private double businessLongitude;
    private String district;
    private String postionTitle;

    /**
     * Each value is read from bean under the key that matches its field name, except BusinessId,
     * which reads "businessId".
     */
    public BeanRecruitment(BaseBean bean) {
        BusinessId = bean.getLong("businessId");
        id = bean.getString("id");
        collection = bean.getBoolean("collection");
        language = bean.getString("language");
        businessSignName = bean.getString("businessSignName");
        businessAddressCn = bean.getString("businessAddressCn");
        businessAddressEn = bean.getString("businessAddressEn");
        tags = bean.getString("tags");
        title = bean.getString("title");
        positionType = bean.getString("positionType");
        expiryDate = bean.getString("expiryDate");
        publishTime = bean.getLong("publishTime");
        salaryType = bean.getString("salaryType");
        lowerLimit = bean.getString("lowerLimit");
        upperLimit = bean.getString("upperLimit");
        welfare = bean.getString("welfare");
        postRequirement = bean.getString("postRequirement");
        liaisons = bean.getString("liaisons");
        phone = bean.getString("phone");
        email = bean.getString("email");
        status = bean.getString("status");
        autoPublish = bean.getBoolean("autoPublish");
        auditSuggestion = bean.getString("auditSuggestion");
        auditId = bean.getString("auditId");
        auditStatus = bean.getString("auditStatus");
        logo = bean.getString("logo");
        businessLatitude = bean.getDouble("businessLatitude");
        businessLongitude = bean.getDouble("businessLongitude");
        district = bean.getString("district");
        postionTitle = bean.getString("postionTitle");

        // Location repeats the coordinates, both addresses and the district, read again from the
        // same keys, so it holds the same values as the fields just set.
        location = new Location();
        location.latitude = bean.getDouble("businessLatitude");
        location.longitude = bean.getDouble("businessLongitude");
        location.addressCn = bean.getString("businessAddressCn");
        location.addressEn = bean.getString("businessAddressEn");
        location.district =bean.getString("district");
        // The displayed address is picked once, from the language active at construction: the
        // English address when CustomApplication.isEN() is true, the Chinese one otherwise. A
        // later language switch leaves it unchanged.
        location.address = CustomApplication.isEN()?location.addressEn:location.addressCn;
        JSONArray value = bean.getJSONArray("categories");
        // When the array is missing or empty, subCategories stays null and categoryId is never
        // assigned, so callers must check both for null.
        if (value != null && value.length() > 0) {
            subCategories = new ArrayList<>();
            int len = value.length();
            for (int i = 0; i < len; i++) {
                // opt returns null for a null entry, which the check below skips; an element that
                // is not a JSON object fails this cast with a ClassCastException.
                JSONObject item = (JSONObject) value.opt(i);
                if (item != null) {
                    // Overwritten on each pass, so it ends as the id of the last non-null entry in
                    // array order; for entries with ids a, b, c it is left as c.
                    categoryId = item.optString("id");
                    // Each category is tied to this posting's business id before decoding its own
                    // JSON.
                    Category category = new Category(BusinessId);
                    category.decoding(item);
                    subCategories.add(category);
                }
            }
            // Sorts by Category's natural ordering; this reorders only the list, since categoryId
            // was already fixed from the unsorted array.
            Collections.sort(subCategories);
        }

        // The nested view is read back as a string, parsed again into a BaseBean and built with
        // this same constructor. Nesting therefore recurses until a level has no
        // recruitmentPositionView, and work stays null when the key is absent.
        if(bean.getJSONObject("recruitmentPositionView")!=null){
            BaseBean view = JSONUtils.getJSONObject(bean.getString("recruitmentPositionView"));
            work = new BeanRecruitment(view);
        }
    }

    /**
     * These public values are derived in the constructor from the same input; the setters below do
     * not keep them in step with the private fields.
     */
    public Location location;
    public List<Category> subCategories;
    public String categoryId;
    public BeanRecruitment work;


    public String getAuditId() {
        return auditId;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getAuditSuggestion() {
        return auditSuggestion;
    }

    public boolean getAutoPublish() {
        return autoPublish;
    }

    public String getBusinessAddressCn() {
        return businessAddressCn;
    }

    public String getBusinessAddressEn() {
        return businessAddressEn;
    }

    public long getBusinessId() {
        return BusinessId;
    }

    public double getBusinessLatitude() {
        return businessLatitude;
    }

    public double getBusinessLongitude() {
        return businessLongitude;
    }

    public String getBusinessSignName() {
        return businessSignName;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmail() {
        return email;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getLiaisons() {
        return liaisons;
    }

    /**
     * Computed on every call from the configured share base, so it follows any later setId; an id
     * of 42 gives the base followed by "/recruitment/42.html".
     */
    public String getLink() {
        return GlobalConsts.getShareUrl() + "/recruitment/"+id+".html";
    }

    public String getLogo() {
        return logo;
    }

    public String getLowerLimit() {
        return lowerLimit;
    }

    public String getPhone() {
        return phone;
    }

    public String getPositionType() {
        return positionType;
    }

    public String getPostRequirement() {
        return postRequirement;
    }

    public String getPostionTitle() {
        return postionTitle;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getSalaryType() {
        return salaryType;
    }

    public String getStatus() {
        return status;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getUpperLimit() {
        return upperLimit;
    }

    public String getWelfare() {
        return welfare;
    }

    public boolean isAutoPublish() {
        return autoPublish;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditSuggestion(String auditSuggestion) {
        this.auditSuggestion = auditSuggestion;
    }

    public void setAutoPublish(boolean autoPublish) {
        this.autoPublish = autoPublish;
    }

    public void setBusinessAddressCn(String businessAddressCn) {
        this.businessAddressCn = businessAddressCn;
    }

    public void setBusinessAddressEn(String businessAddressEn) {
        this.businessAddressEn = businessAddressEn;
    }

    public void setBusinessId(long businessId) {
        BusinessId = businessId;
    }

    public void setBusinessLatitude(double businessLatitude) {
        this.businessLatitude = businessLatitude;
    }

    public void setBusinessLongitude(double businessLongitude) {
        this.businessLongitude = businessLongitude;
    }

    public void setBusinessSignName(String businessSignName) {
        this.businessSignName = businessSignName;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLiaisons(String liaisons) {
        this.liaisons = liaisons;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLowerLimit(String lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    public void setPostRequirement(String postRequirement) {
        this.postRequirement = postRequirement;
    }

    public void setPostionTitle(String postionTitle) {
        this.postionTitle = postionTitle;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setSalaryType(String salaryType) {
        this.salaryType = salaryType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpperLimit(String upperLimit) {
        this.upperLimit = upperLimit;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }
}

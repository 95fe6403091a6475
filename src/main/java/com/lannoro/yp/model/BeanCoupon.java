package com.lannoro.yp.model;

import android.text.TextUtils;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "javadoc", "serial", "unused" })
public class BeanCoupon extends BaseBean {

    // UI selection state. It is never read from JSON and only changes through setSelect.
    private boolean           select     = false;
    // Both lists start empty and are replaced only when their JSON array is present and non-empty,
    // so the constructor never leaves them null.
    private List<Long>        goodIds    = new ArrayList<Long>();
    private List<Long>        categoryIds = new ArrayList<Long>();
    private String            title;
    private String            color;
    private String            description;
    // Kept apart from description and filled from the key spelled "descripiton".
    private String            descripiton;
    private String            code;
    private String            getTime;
    private String            useTime;
    private String            validStartDate;
    private String            validEndDate;
    private String            faceDesc;
    private String            status;
    private String            promotionId;
    private String            promotionShortTitle;

    private String            promotionFullTitle;
    private String            promotionDescripiton;
    private String            quantity;
    private String            totalQuantity;
    private String            issueQuantity;
    private String            limitQuantity;

    private String            businessLogo;
    private String            businessName;
    private String            consumeMode;
    private String            score;
    private String            type;
    private String            faceValue;
    private String            minimum;
    private double            minimum_;
    private String            validDay;
    private String            promotionScoreType;
    private String            promotionLogo;

    // Public and read as longs, unlike the string fields validStartDate and validEndDate.
    public long               startDate;
    public long               endDate;
    private long              exchangeTime;
    private boolean           display;
    // Present only when the JSON holds a "coupon" object. Otherwise it stays null.
    private BeanCoupon        coupon;
    private int               couponType;
    private double            faceValue_;
    private int               useTarget;

    private String            id;

    private String            logo;

    private int               overlayRule;
    private String            overlayVal;

    private String            fullTitle;
    private String            shortTitle;

    // Leaves every field at its default, with goodIds and categoryIds as empty lists.
    public BeanCoupon() {
    }

    public BeanCoupon(BaseBean cjb) {
        super();

        title = cjb.getString("title");
        promotionShortTitle = cjb.getString("promotionShortTitle");
        promotionFullTitle = cjb.getString("promotionFullTitle");

        exchangeTime = cjb.getLong("exchangeTime");

        score = cjb.getString("score");
        type = cjb.getString("type");
        faceValue = cjb.getString("faceValue");

        faceDesc = cjb.getString("faceDesc");
        minimum = cjb.getString("minimum");
        // Reads the same "minimum" key as the line above, kept as a double next to the text form.
        minimum_ = cjb.getDouble("minimum");

        color = cjb.getString("color");
        description = cjb.getString("description");

        quantity = cjb.getString("quantity");
        totalQuantity = cjb.getString("totalQuantity");
        limitQuantity = cjb.getString("limitQuantity");
        issueQuantity = cjb.getString("issueQuantity");

        validDay = cjb.getString("validDay");
        promotionId = cjb.getString("promotionId");

        code = cjb.getString("code");
        status = cjb.getString("status");
        getTime = cjb.getString("getTime");
        useTime = cjb.getString("useTime");

        validStartDate = cjb.getString("validStartDate");
        validEndDate = cjb.getString("validEndDate");

        consumeMode = cjb.getString("consumeMode");
        businessName = cjb.getString("businessName");

        id = cjb.getString("id");
        logo = cjb.getString("logo");
        businessLogo = cjb.getString("businessLogo");

        promotionScoreType = cjb.getString("promotionScoreType");
        display = cjb.getBoolean("display");
        descripiton = cjb.getString("descripiton");
        useTarget = cjb.getInt("useTarget");
        startDate = cjb.getLong("startDate");
        endDate = cjb.getLong("endDate");
        couponType = cjb.getInt("couponType");
        // Reads the same "faceValue" key as faceValue, kept as a double next to the text form.
        faceValue_ = cjb.getDouble("faceValue");
        overlayRule = cjb.getInt("overlayRule");
        overlayVal = cjb.getString("overlayVal");
        // decodingLongList runs only for a non-empty array. Otherwise the empty default list
        // stays.
        if (null != cjb.getJSONArray("goodIds") && cjb.getJSONArray("goodIds").length() > 0) {
            goodIds = JSONUtils.decodingLongList(cjb.getJSONArray("goodIds"));
        }

        if (null != cjb.getJSONArray("categoryIds") && cjb.getJSONArray("categoryIds").length() > 0) {
            categoryIds = JSONUtils.decodingLongList(cjb.getJSONArray("categoryIds"));
        }

        // Prefers promotionFullTitle and falls back to fullTitle when it is null or empty. For
        // example, promotionFullTitle "" with fullTitle "Spring sale" gives "Spring sale". The raw
        // promotionFullTitle is still kept in its own field.
        fullTitle = cjb.getString(TextUtils.isEmpty(cjb.getString("promotionFullTitle")) ? "fullTitle" : "promotionFullTitle");
        // Same fallback for the short title, from promotionShortTitle to shortTitle.
        shortTitle = TextUtils.isEmpty(cjb.getString("promotionShortTitle")) ? cjb.getString("shortTitle") : cjb
                .getString("promotionShortTitle");

        promotionDescripiton = cjb.getString("promotionDescripiton");
        promotionLogo = cjb.getString("promotionLogo");

        // The nested coupon is re-parsed from its string form and built with this constructor, so
        // every level of nesting in the JSON adds one BeanCoupon.
        if (null != cjb.getJSONObject("coupon")) {
            BaseBean tempBb = JSONUtils.getJSONObject(cjb.getString("coupon"));
            coupon = new BeanCoupon(tempBb);
        }
    }

    public String getBusinessLogo() {
        return businessLogo;
    }

    public String getBusinessName() {
        return businessName;
    }

    public List<Long> getCategoryIds() {
        return categoryIds;
    }

    public String getCode() {
        return code;
    }

    public String getColor() {
        return color;
    }

    public String getConsumeMode() {
        return consumeMode;
    }

    public BeanCoupon getCoupon() {
        return coupon;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getDescripiton() {
        return descripiton;
    }

    public String getDescription() {
        return description;
    }

    public long getEndDate() {
        return endDate;
    }

    public long getExchangeTime() {
        return exchangeTime;
    }

    public String getFaceDesc() {
        return faceDesc;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public double getFaceValue_() {
        return faceValue_;
    }

    public String getFullTitle() {
        return fullTitle;
    }

    public String getGetTime() {
        return getTime;
    }

    public List<Long> getGoodIds() {
        return goodIds;
    }

    public String getId() {
        return id;
    }

    public String getIssueQuantity() {
        return issueQuantity;
    }

    public String getLimitQuantity() {
        return limitQuantity;
    }

    public String getLogo() {
        return logo;
    }

    public String getMinimum() {
        return minimum;
    }

    public double getMinimum_() {
        return minimum_;
    }

    public int getOverlayRule() {
        return overlayRule;
    }

    public String getOverlayVal() {
        return overlayVal;
    }

    public String getPromotionDescripiton() {
        return promotionDescripiton;
    }

    public String getPromotionFullTitle() {
        return promotionFullTitle;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public String getPromotionLogo() {
        return promotionLogo;
    }

    public String getPromotionScoreType() {
        return promotionScoreType;
    }

    public String getPromotionShortTitle() {
        return promotionShortTitle;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getScore() {
        return score;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public String getType() {
        return type;
    }

    public int getUseTarget() {
        return useTarget;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getValidDay() {
        return validDay;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    public String getValidStartDate() {
        return validStartDate;
    }

    public boolean isDisplay() {
        return display;
    }

    public boolean isSelect() {
        return select;
    }

    public void setBusinessLogo(String businessLogo) {
        this.businessLogo = businessLogo;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCategoryIds(List<Long> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setConsumeMode(String consumeMode) {
        this.consumeMode = consumeMode;
    }

    public void setCoupon(BeanCoupon coupon) {
        this.coupon = coupon;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setDescripiton(String descripiton) {
        this.descripiton = descripiton;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setExchangeTime(long exchangeTime) {
        this.exchangeTime = exchangeTime;
    }

    public void setFaceDesc(String faceDesc) {
        this.faceDesc = faceDesc;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public void setFaceValue_(double faceValue_) {
        this.faceValue_ = faceValue_;
    }

    public void setFullTitle(String fullTitle) {
        this.fullTitle = fullTitle;
    }

    public void setGetTime(String getTime) {
        this.getTime = getTime;
    }

    public void setGoodIds(List<Long> goodIds) {
        this.goodIds = goodIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssueQuantity(String issueQuantity) {
        this.issueQuantity = issueQuantity;
    }

    public void setLimitQuantity(String limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    public void setMinimum_(double minimum_) {
        this.minimum_ = minimum_;
    }

    public void setOverlayRule(int overlayRule) {
        this.overlayRule = overlayRule;
    }

    public void setOverlayVal(String overlayVal) {
        this.overlayVal = overlayVal;
    }

    public void setPromotionDescripiton(String promotionDescripiton) {
        this.promotionDescripiton = promotionDescripiton;
    }

    public void setPromotionFullTitle(String promotionFullTitle) {
        this.promotionFullTitle = promotionFullTitle;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotionLogo(String promotionLogo) {
        this.promotionLogo = promotionLogo;
    }

    public void setPromotionScoreType(String promotionScoreType) {
        this.promotionScoreType = promotionScoreType;
    }

    public void setPromotionShortTitle(String promotionShortTitle) {
        this.promotionShortTitle = promotionShortTitle;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseTarget(int useTarget) {
        this.useTarget = useTarget;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public void setValidDay(String validDay) {
        this.validDay = validDay;
    }

    public void setValidEndDate(String validEndDate) {
        this.validEndDate = validEndDate;
    }

    public void setValidStartDate(String validStartDate) {
        this.validStartDate = validStartDate;
    }
}

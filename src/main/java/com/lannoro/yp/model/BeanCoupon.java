/*
 * Holds one coupon record parsed from a BaseBean, plus a client-side selection flag. The
 * constructor copies most fields by key, and reads some keys twice, once into a string and once
 * into a numeric field. It fills the goods and category id lists only from non-empty arrays. It
 * picks the full and short titles from the promotion titles, falling back to plain titles. It also
 * builds a nested BeanCoupon when a "coupon" object is present. The rest are getters and setters
 * that read or assign the fields directly.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "javadoc", "serial", "unused" })
public class BeanCoupon extends BaseBean {

    // Not read from the bean; it starts false and changes only through setSelect.
    private boolean           select     = false;
    // Both id lists start empty. The constructor replaces them only when the matching JSON array
    // has at least one element, so a missing or empty array leaves an empty list.
    private List<Long>        goodIds    = new ArrayList<Long>();
    private List<Long>        categoryIds = new ArrayList<Long>();
    private String            title;
    private String            color;
    private String            description;
    // Kept apart from description: the two come from the distinct keys "descripiton" and
    // "description" and are never copied into each other.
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
    // The quantity fields are kept as the strings getString returns; no numeric conversion happens
    // here.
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
    // Numeric twin of minimum: the constructor reads the same "minimum" key through getDouble,
    // while minimum keeps the string form.
    private double            minimum_;
    private String            validDay;
    private String            promotionScoreType;
    private String            promotionLogo;

    // Public as well as exposed through getters and setters; read from "startDate" and "endDate"
    // with getLong.
    public long               startDate;
    public long               endDate;
    private long              exchangeTime;
    private boolean           display;
    // Nested coupon built from the "coupon" object; it stays null when the bean has no such
    // object.
    private BeanCoupon        coupon;
    private int               couponType;
    // Numeric twin of faceValue, read from the same "faceValue" key with getDouble.
    private double            faceValue_;
    private int               useTarget;

    private String            id;

    private String            logo;

    // Read with getInt from "overlayRule", while overlayVal is read from its own key as a string.
    private int               overlayRule;
    private String            overlayVal;

    // Not copied from a single key: the constructor chooses each of these from a promotion title
    // or a fallback title.
    private String            fullTitle;
    private String            shortTitle;

    public BeanCoupon() {
    }

    // Each assignment reads its own key, so a missing key affects only its own field; what a
    // missing key yields is decided by BaseBean's getters.
    public BeanCoupon(BaseBean bean) {
        super();

        title = bean.getString("title");
        promotionShortTitle = bean.getString("promotionShortTitle");
        promotionFullTitle = bean.getString("promotionFullTitle");

        exchangeTime = bean.getLong("exchangeTime");

        score = bean.getString("score");
        type = bean.getString("type");
        faceValue = bean.getString("faceValue");

        faceDesc = bean.getString("faceDesc");
        minimum = bean.getString("minimum");
        // Same key as the line above, read a second time as a double.
        minimum_ = bean.getDouble("minimum");

        color = bean.getString("color");
        description = bean.getString("description");

        quantity = bean.getString("quantity");
        totalQuantity = bean.getString("totalQuantity");
        limitQuantity = bean.getString("limitQuantity");
        issueQuantity = bean.getString("issueQuantity");

        validDay = bean.getString("validDay");
        promotionId = bean.getString("promotionId");

        code = bean.getString("code");
        status = bean.getString("status");
        getTime = bean.getString("getTime");
        useTime = bean.getString("useTime");

        validStartDate = bean.getString("validStartDate");
        validEndDate = bean.getString("validEndDate");

        consumeMode = bean.getString("consumeMode");
        businessName = bean.getString("businessName");

        id = bean.getString("id");
        logo = bean.getString("logo");
        businessLogo = bean.getString("businessLogo");

        promotionScoreType = bean.getString("promotionScoreType");
        display = bean.getBoolean("display");
        descripiton = bean.getString("descripiton");
        useTarget = bean.getInt("useTarget");
        startDate = bean.getLong("startDate");
        endDate = bean.getLong("endDate");
        couponType = bean.getInt("couponType");
        // Same "faceValue" key that faceValue was read from, here as a double.
        faceValue_ = bean.getDouble("faceValue");
        overlayRule = bean.getInt("overlayRule");
        overlayVal = bean.getString("overlayVal");
        // getJSONArray is called twice, once to test for null and once for the length. The decoded
        // longs then replace the default empty list.
        if (null != bean.getJSONArray("goodIds") && bean.getJSONArray("goodIds").length() > 0) {
            goodIds = JSONUtils.decodingLongList(bean.getJSONArray("goodIds"));
        }

        if (null != bean.getJSONArray("categoryIds") && bean.getJSONArray("categoryIds").length() > 0) {
            categoryIds = JSONUtils.decodingLongList(bean.getJSONArray("categoryIds"));
        }

        // Chooses the key before reading. If "promotionFullTitle" is null or empty, the value
        // under "fullTitle" is used. With promotionFullTitle "" and fullTitle "X" the result is
        // "X"; with promotionFullTitle "Y" it is "Y" whatever fullTitle holds.
        fullTitle = bean.getString(TextUtils.isEmpty(bean.getString("promotionFullTitle")) ? "fullTitle" : "promotionFullTitle");
        // Same rule as the full title, written as a choice between two values: an empty
        // "promotionShortTitle" falls back to "shortTitle".
        shortTitle = TextUtils.isEmpty(bean.getString("promotionShortTitle")) ? bean.getString("shortTitle") : bean
                .getString("promotionShortTitle");

        promotionDescripiton = bean.getString("promotionDescripiton");
        promotionLogo = bean.getString("promotionLogo");

        // Presence is tested with getJSONObject, but the nested coupon is rebuilt from the key's
        // string form through JSONUtils.getJSONObject and this same constructor. The nesting
        // therefore recurses as deep as the JSON does.
        if (null != bean.getJSONObject("coupon")) {
            BaseBean tempBb = JSONUtils.getJSONObject(bean.getString("coupon"));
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

    // Returns the double read from "faceValue", for arithmetic; getFaceValue returns the string
    // form of the same key.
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

    // Returns the double read from "minimum"; getMinimum returns the string form of the same key.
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

    // Reports the client-side selection flag, not a parsed value.
    public boolean isSelect() {
        return select;
    }

    public void setBusinessLogo(String businessLogo) {
        this.businessLogo = businessLogo;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    // Stores the given list reference itself, so later changes to that list show here; a null
    // argument makes getCategoryIds return null.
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

    // Replaces the nested coupon with the given object itself, with no copy made.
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

    // Stores the given list reference itself; a null argument makes getGoodIds return null instead
    // of an empty list.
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

    // The only way the selection flag changes after construction.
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

/*
 * Turns a generic key-value BaseBean into a typed record by copying about two dozen scalar values
 * under fixed keys, then converting the "purchaseGoods" JSON array into a list of
 * BeanPorcelainsGroups items. The constructor is the only code here that fills that list; every
 * other method is a plain getter or setter over one field. The purchaseGoods list is created by
 * its field initializer, which Java runs before the constructor body, so the loop can add to it
 * without a null check.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Because no super(...) call is written, the implicit super() runs first, so BaseBean needs an
 * accessible no-argument constructor; the values copied here come from the argument, not from this
 * instance.
 */
public class Validation extends BaseBean {
    public Validation(BaseBean baseBean) {
        // Each key is read independently of the others, so the order of these assignments does not
        // matter and a key's value passes through unchanged.
        id = baseBean.getLong("id");
        issueQuantity = baseBean.getInt("issueQuantity");
        distributeTotal = baseBean.getInt("distributeTotal");
        consumeQuantity = baseBean.getInt("consumeQuantity");
        ungenerateQuantity = baseBean.getInt("ungenerateQuantity");
        startDate = baseBean.getLong("startDate");
        endDate = baseBean.getLong("endDate");
        fullTitle = baseBean.getString("fullTitle");
        logo = baseBean.getString("logo");
        promotionFullTitle = baseBean.getString("promotionFullTitle");
        promotionLogo = baseBean.getString("promotionLogo");
        memberName = baseBean.getString("memberName");
        code = baseBean.getString("code");
        useTime = baseBean.getLong("useTime");
        formTargetLocal = baseBean.getInt("formTargetLocal");
        count = baseBean.getInt("count");
        verificationModelAdminId = baseBean.getLong("verificationModelAdminId");
        verificationModelId = baseBean.getLong("verificationModelId");
        verificationFormType = baseBean.getString("verificationFormType");
        verificationModel = baseBean.getString("verificationModel");
        verificationType = baseBean.getString("verificationType");
        title = baseBean.getString("title");
        orderNumber = baseBean.getString("orderNumber");
        shopsMemberPointEvent = baseBean.getString("shopsMemberPointEvent");
        saleCode = baseBean.getString("saleCode");
        saleTime = baseBean.getLong("saleTime");

        // The array is fetched again on each use; if it is null or has length zero, purchaseGoods
        // stays the empty list from its initializer.
        if (baseBean.getJSONArray("purchaseGoods") != null && baseBean.getJSONArray("purchaseGoods").length() > 0) {
            // Every non-empty array is logged in full at error level, so large arrays produce long
            // log lines.
            MyLog.e("purchaseGoods","========"+baseBean.getJSONArray("purchaseGoods"));
            // A null result from the conversion skips the loop, leaving the list empty just as a
            // missing array does.
            List<BaseBean> jsonArr = JSONUtils.getJSONArray(baseBean.getJSONArray("purchaseGoods"));
            if (jsonArr != null) {
                for (BaseBean bean : jsonArr) {
                    BeanPorcelainsGroups goods = new BeanPorcelainsGroups(bean);
                    // Every item from this array gets viewType 9 before it is stored, so any code
                    // that switches on viewType treats all of them the same way.
                    goods.viewType=9;
                    // Items are appended in the array's order, so index 0 of the list matches
                    // element 0 of the source array.
                    purchaseGoods.add(goods);
                }
            }
        }
    }

    /**
     * 有效期结束时间
     */
    private long endDate;
    /**
     * 主题（优惠活动主题）
     */
    private String fullTitle;

    /**
     * Read from the "logo" key, kept apart from promotionLogo, which comes from its own
     * "promotionLogo" key.
     */
    private String logo;

    /**
     * id
     */
    private long id;

    /**
     * 优惠活动主题
     */
    private String promotionFullTitle;

    /**
     * 活动logo
     */
    private String promotionLogo;

    /**
     * 发放数
     */
    private int issueQuantity;
    /**
     * 未到账数
     */
    private int ungenerateQuantity;

    /**
     * Read from "distributeTotal"; nothing here checks it against issueQuantity, consumeQuantity
     * or ungenerateQuantity.
     */
    private int distributeTotal;
    /**
     * 已使用数
     */
    private int consumeQuantity;
    /**
     * 有效期开始时间
     */
    private long startDate;

    private String memberName;
    private String code;

    /**
     * Held as a long, like startDate, endDate and saleTime, and copied with no conversion.
     */
    private long useTime;

    private int formTargetLocal;

    private int count;

    /**
     * Comes from a separate key from verificationModelId, so the two ids can differ and neither is
     * derived from the other.
     */
    private long verificationModelAdminId;


    private long verificationModelId;

    private String verificationFormType;

    private String verificationModel;
    /**
     * 核销方式(programAppletScanCode-小程序判断｜updatePointCode-修改定位码｜positionCode-定位码)
     */
    private String verificationType;

    /*订购选项列表*/
    private List<BeanPorcelainsGroups> purchaseGoods = new ArrayList<BeanPorcelainsGroups>();

    /**
     * title
     */
    private String title;
    /**
     * orderNumber
     */
    private String orderNumber;

    /**
     * 优惠券描述
     */
    private String shopsMemberPointEvent;

    /**
     * 优惠券code
     */
    private String saleCode;

    /**
     * Set from the "saleTime" key in the constructor and changed afterwards only through
     * setSaleTime.
     */
    private long saleTime;

    public long getSaleTime() {
        return saleTime;
    }

    public String getSaleCode() {
        return saleCode;
    }

    public void setSaleCode(String saleCode) {
        this.saleCode = saleCode;
    }

    public void setSaleTime(long saleTime) {
        this.saleTime = saleTime;
    }

    public int getFormTargetLocal() {
        return formTargetLocal;
    }

    public long getVerificationModelId() {
        return verificationModelId;
    }

    public void setVerificationModelId(long verificationModelId) {
        this.verificationModelId = verificationModelId;
    }

    public void setFormTargetLocal(int formTargetLocal) {
        this.formTargetLocal = formTargetLocal;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getVerificationModel() {
        return verificationModel;
    }

    public void setVerificationModel(String verificationModel) {
        this.verificationModel = verificationModel;
    }

    public String getVerificationFormType() {
        return verificationFormType;
    }

    public void setVerificationFormType(String verificationFormType) {
        this.verificationFormType = verificationFormType;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    /**
     * Returns the stored list itself, not a copy, so anything a caller adds or removes changes
     * this object's contents.
     */
    public List<BeanPorcelainsGroups> getPurchaseGoods() {
        return purchaseGoods;
    }

    /**
     * Replaces the whole list, including the viewType 9 items built by the constructor; passing
     * null makes getPurchaseGoods return null.
     */
    public void setPurchaseGoods(List<BeanPorcelainsGroups> purchaseGoods) {
        this.purchaseGoods = purchaseGoods;
    }

    public String getVerificationType() {
        return verificationType;
    }

    public void setVerificationType(String verificationType) {
        this.verificationType = verificationType;
    }

    public long getVerificationModelAdminId() {
        return verificationModelAdminId;
    }

    public void setVerificationModelAdminId(long verificationModelAdminId) {
        this.verificationModelAdminId = verificationModelAdminId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getShopsMemberPointEvent() {
        return shopsMemberPointEvent;
    }

    public void setShopsMemberPointEvent(String shopsMemberPointEvent) {
        this.shopsMemberPointEvent = shopsMemberPointEvent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }


    public String getFullTitle() {
        return fullTitle;
    }

    public void setFullTitle(String fullTitle) {
        this.fullTitle = fullTitle;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPromotionFullTitle() {
        return promotionFullTitle;
    }

    public void setPromotionFullTitle(String promotionFullTitle) {
        this.promotionFullTitle = promotionFullTitle;
    }

    public String getPromotionLogo() {
        return promotionLogo;
    }

    public void setPromotionLogo(String promotionLogo) {
        this.promotionLogo = promotionLogo;
    }

    /**
     * Setters such as this one store any int as given, with no range or consistency check against
     * the other counts.
     */
    public int getIssueQuantity() {
        return issueQuantity;
    }

    public void setIssueQuantity(int issueQuantity) {
        this.issueQuantity = issueQuantity;
    }

    public int getUngenerateQuantity() {
        return ungenerateQuantity;
    }

    public void setUngenerateQuantity(int ungenerateQuantity) {
        this.ungenerateQuantity = ungenerateQuantity;
    }

    public int getDistributeTotal() {
        return distributeTotal;
    }

    public void setDistributeTotal(int distributeTotal) {
        this.distributeTotal = distributeTotal;
    }

    public int getConsumeQuantity() {
        return consumeQuantity;
    }

    public void setConsumeQuantity(int consumeQuantity) {
        this.consumeQuantity = consumeQuantity;
    }

    public long getStartDate() {
        return startDate;
    }

    /**
     * Stored as given; nothing checks that it comes before endDate, so a caller can set a start
     * that is later than the end.
     */
    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }
}

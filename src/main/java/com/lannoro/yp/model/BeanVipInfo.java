/*
 * Holds one member account record copied key by key from a BaseBean: identity and contact strings,
 * level names, balances, timestamps and a few nested values. The BaseBean constructor reads the
 * top-level keys first and then lets the nested shopsMemberStoredValue and level objects fill or
 * overwrite some numeric fields, so that order decides which value wins. The no-argument
 * constructor leaves every field at its Java default, so such a bean carries only what the setters
 * later put in.
 */
package com.lannoro.yp.model;

/**
 * The source BaseBean is not stored; all later reads go through the copied fields.
 */
public class BeanVipInfo extends BaseBean {

    /**
     * Not read from the source; it stays 0 unless assigned directly.
     */
    public int viewType = 0;
    private long id;
    private String levelAlias;
    private String alias;
    private String levelRights;
    private String promotionDiscount;
    private String levelName;
    private double money;
    /**
     * Set twice in the constructor: first from the top-level point key, then from
     * shopsMemberStoredValue if that object is present.
     */
    private double point;
    private int gender;
    private String nickName;
    private String shopsMemberToken;
    private String phone;
    private String email;
    private String openId;
    private String numberIndex;
    private String logo;
    private long registerTime;
    private String platformChannelCode;
    private String birthday;
    private double purchaseMoney;
    private double deductMoney;
    private String methodType;
    private String remark;
    private long memberId;
    private String birthMonth;
    private String introducer;
    /**
     * amount_total and recharge are filled only from shopsMemberStoredValue; with no such object
     * they stay 0.0.
     */
    private double amount_total;
    private double recharge;
    /**
     * Comes only from the levelId key inside the level object, never from the top level, and stays
     * 0 when that object is absent.
     */
    private long levelId;
    /**
     * Not part of the source record; it starts false and changes only through setSelect.
     */
    private boolean select;

    /**
     * Every field keeps its Java default: 0 for numbers, null for strings and false for select.
     */
    public BeanVipInfo() {

    }

    /**
     * Each top-level key is read with the getter that matches the field's type, and the nested
     * objects are handled last so their values take precedence.
     */
    public BeanVipInfo(BaseBean baseBean) {
        // Read as a long into the long field.
        id = baseBean.getLong("id");
        levelAlias = baseBean.getString("levelAlias");
        alias = baseBean.getString("alias");
        levelRights = baseBean.getString("levelRights");
        promotionDiscount = baseBean.getString("promotionDiscount");
        levelName = baseBean.getString("levelName");
        money = baseBean.getDouble("money");
        point = baseBean.getDouble("point");
        gender = baseBean.getInt("gender");
        nickName = baseBean.getString("nickName");
        shopsMemberToken = baseBean.getString("shopsMemberToken");
        phone = baseBean.getString("phone");
        email = baseBean.getString("email");
        openId = baseBean.getString("openId");
        numberIndex = baseBean.getString("numberIndex");
        logo = baseBean.getString("logo");
        // Kept as the raw long from the record, with no conversion.
        registerTime = baseBean.getLong("registerTime");
        platformChannelCode = baseBean.getString("platformChannelCode");
        birthday = baseBean.getString("birthday");
        purchaseMoney = baseBean.getDouble("purchaseMoney");
        deductMoney = baseBean.getDouble("deductMoney");
        methodType = baseBean.getString("methodType");
        remark = baseBean.getString("remark");
        memberId = baseBean.getLong("memberId");
        birthMonth = baseBean.getString("birthMonth");
        introducer = baseBean.getString("introducer");
        // When this object exists, its point replaces the top-level value read above; for example,
        // top-level 10 and nested 25 leave point at 25.
        if(baseBean.getJSONObject("shopsMemberStoredValue") != null){
            point = baseBean.getJSONObject("shopsMemberStoredValue").optDouble("point");
            amount_total = baseBean.getJSONObject("shopsMemberStoredValue").optDouble("amount_total");
            recharge = baseBean.getJSONObject("shopsMemberStoredValue").optDouble("recharge");
        }
        // levelId is the only value taken from level; levelName and levelAlias still come from the
        // top-level keys.
        if(baseBean.getJSONObject("level") != null){
            levelId = baseBean.getJSONObject("level").optLong("levelId");
        }
    }

    public String getAlias() {
        return alias;
    }

    public double getAmount_total() {
        return amount_total;
    }

    public String getBirthMonth() {
        return birthMonth;
    }

    public String getBirthday() {
        return birthday;
    }

    public double getDeductMoney() {
        return deductMoney;
    }

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
    }

    public long getId() {
        return id;
    }

    public String getIntroducer() {
        return introducer;
    }

    public String getLevelAlias() {
        return levelAlias;
    }

    public long getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLevelRights() {
        return levelRights;
    }

    public String getLogo() {
        return logo;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getMethodType() {
        return methodType;
    }

    public double getMoney() {
        return money;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNumberIndex() {
        return numberIndex;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlatformChannelCode() {
        return platformChannelCode;
    }

    /**
     * Returns the stored-value point when that nested object was present in the source, otherwise
     * the top-level one.
     */
    public double getPoint() {
        return point;
    }

    public String getPromotionDiscount() {
        return promotionDiscount;
    }

    public double getPurchaseMoney() {
        return purchaseMoney;
    }

    public double getRecharge() {
        return recharge;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getShopsMemberToken() {
        return shopsMemberToken;
    }

    public boolean isSelect() {
        return select;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAmount_total(double amount_total) {
        this.amount_total = amount_total;
    }

    public void setBirthMonth(String birthMonth) {
        this.birthMonth = birthMonth;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDeductMoney(double deductMoney) {
        this.deductMoney = deductMoney;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntroducer(String introducer) {
        this.introducer = introducer;
    }

    public void setLevelAlias(String levelAlias) {
        this.levelAlias = levelAlias;
    }

    public void setLevelId(long levelId) {
        this.levelId = levelId;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLevelRights(String levelRights) {
        this.levelRights = levelRights;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setMethodType(String methodType) {
        this.methodType = methodType;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNumberIndex(String numberIndex) {
        this.numberIndex = numberIndex;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlatformChannelCode(String platformChannelCode) {
        this.platformChannelCode = platformChannelCode;
    }

    /**
     * Overwrites whichever source the constructor used for point.
     */
    public void setPoint(double point) {
        this.point = point;
    }

    public void setPromotionDiscount(String promotionDiscount) {
        this.promotionDiscount = promotionDiscount;
    }

    public void setPurchaseMoney(double purchaseMoney) {
        this.purchaseMoney = purchaseMoney;
    }

    public void setRecharge(double recharge) {
        this.recharge = recharge;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShopsMemberToken(String shopsMemberToken) {
        this.shopsMemberToken = shopsMemberToken;
    }
}

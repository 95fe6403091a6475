/*
 * Holds one member record covering stored value, points, recharges, orders and loyalty rule
 * settings. The constructor copies it field by field out of a BaseBean. The constructor is the
 * only place that reads JSON: it fills the scalar fields first, then builds two nested lists from
 * JSON arrays, one of BeanPorcelainsGroups and one of BeanVipInfo. After that the class is plain
 * getters and setters over the same fields. The isSelect flag and the public viewType field are
 * never read from JSON, so they hold per-instance state that callers set themselves. Setters
 * overwrite values in place, so every holder of a shared instance sees the change.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The only constructor takes a separate BaseBean as its source, so an instance cannot be created
 * empty and then filled through setters alone.
 */
public class BeanVipStored extends BaseBean {

    /**
     * Selection flag that is not part of the payload: the constructor never touches it, so it
     * starts false and changes only through setSelect.
     */
    private boolean isSelect;
    private long id;
    //储值金额
    private double money;
    //积分
    private double point;
    //储值类型
    private String storedValueType;
    //充值金额
    private double recharge;
    //储值时间
    private long stored_time;
    //储值来源
    private String storeValueSourceType;
    //充值方式
    private String paymentOptionAlias;
    //订单号
    private String orderNumber;
    /**
     * Kept as the raw long from the refundTime key, as are stored_time, orderDate and paymentDate.
     * No unit or time zone conversion happens in this class.
     */
    private long refundTime;
    //随付赠送的积分
    private double giftPoint;
    //随付赠送的储值
    private double giftStoredValue;
    //随付赠送的充值
    private double giftRecharge;
    //积分来源
    private String pointSourceType;
    //积分类型
    private String pointType;
    //备注
    private String remark;
    //商家名称
    private String saleShopsName;
    //会员卡名称
    private String levelName;
    //领取的优惠券名称
    private String couponNames;
    /**
     * Each active… boolean from here down is paired with the value declared after it (gift points,
     * order money limits, point percentage, extended days, notice days). The class stores both but
     * never consults the flag when the value is read, so callers must test the flag themselves.
     */
    private boolean activePaymentGift;
    private int paymentGiftPoint;
    //是否按照现金付款医用券不抵现金
    private boolean isPaymentCashCouponNoPoint;
    private boolean activeRegisterGift;
    private int registerGiftPoint;
    private boolean activeDisscountGif;
    private int disscountGiftPoint;
    private boolean activePointPayment;
    private int pointPaymetValue;
    private boolean activeMinOrderMoney;
    private double minOrderMoney;
    private boolean activeMaxOrderMoney;
    private double maxOrderMoney;
    private boolean activeMaxPointPaymentPercentage;
    private int pointMaxPaymetPercentageValue;
    private boolean extendedPointClean;
    /**
     * Kept as the raw string from JSON, as is noticeBeforeDay below, while extendedDay is an int.
     * Any parsing of these strings is left to callers.
     */
    private String cleanTime;
    private boolean activeExtendedDay;
    private int extendedDay;
    private boolean activeNoticeBeforeDay;
    private String noticeBeforeDay;
    private String projectName;
    private String currency;
    private long orderDate;
    private String type;
    // 充值方式
    private String playName;
    //付款方式
    private String paymentOptionPlatform;
    //购买套餐支付日期
    private long paymentDate;
    //购买项目
    private String purchaseType;
    //现金支付方式
    private String cashAutoPayment;
    /**
     * Companion flag for shopsPointRulesStep. The constructor fills that list from JSON whether
     * this flag is true or false.
     */
    private boolean activePointRulesStep;
    /**
     * Starts as an empty list that the constructor appends to, so getProductGoods returns a list
     * even when the payload has no array. Note that the JSON key read for it is productGoodses,
     * not productGoods.
     */
    private List<BeanPorcelainsGroups> productGoods = new ArrayList<>();
    /**
     * Holds BeanVipInfo objects built from the shopsPointRulesStep array. It starts empty for the
     * same reason as productGoods.
     */
    private List<BeanVipInfo> shopsPointRulesStep = new ArrayList<>();
    private String goodsNames;
    private long orderId;

    //储值金额
    private double rechargeMoney;

    /**
     * 会员升级类型
     */
    private int upgradeType;
    //单笔消费
    private double singleConsumeMoney;
    private double totalConsumeMoney;

    private String levelRights;
    /**
     * Public field with no accessor in this class and never set from JSON. It defaults to 0 until
     * a caller assigns it directly.
     */
    public int viewType;

    /**
     * Reads each key through the source bean's getter for the field's Java type (getLong,
     * getDouble, getString, getBoolean, getInt), so the declared field type decides how each JSON
     * value is converted. The two nested arrays are handled last, after every scalar field is set.
     */
    public BeanVipStored(BaseBean json) {
        this.id = json.getLong("id");
        this.money = json.getDouble("money");
        this.point = json.getDouble("point");
        this.storedValueType = json.getString("storedValueType");
        this.recharge = json.getDouble("recharge");
        this.stored_time = json.getLong("stored_time");
        // The key read here is storedValueSourceType, while the field and its accessors use
        // storeValueSourceType. Renaming the field is harmless, but the key string must stay as
        // written for the value to keep loading.
        this.storeValueSourceType = json.getString("storedValueSourceType");
        this.paymentOptionAlias = json.getString("paymentOptionAlias");
        this.orderNumber = json.getString("orderNumber");
        this.refundTime = json.getLong("refundTime");
        this.giftPoint=json.getDouble("giftPoint");
        this.giftStoredValue=json.getDouble("giftStoredValue");
        this.giftRecharge=json.getDouble("giftRecharge");
        this.pointSourceType=json.getString("pointSourceType");
        this.pointType=json.getString("pointType");
        this.remark=json.getString("remark");
        this.saleShopsName=json.getString("saleShopsName");
        this.levelName=json.getString("levelName");
        this.couponNames=json.getString("couponNames");
        this.activePaymentGift=json.getBoolean("activePaymentGift");
        // Keys are read exactly as spelled here (paymentGiftPotin, and registerGiftPotin and
        // disscountGiftPotin further down), which differ from the field names. The fields can be
        // renamed freely, but these key strings cannot.
        this.paymentGiftPoint=json.getInt("paymentGiftPotin");
        this.isPaymentCashCouponNoPoint=json.getBoolean("isPaymentCashCouponNoPoint");
        this.activeRegisterGift=json.getBoolean("activeRegisterGift");
        this.registerGiftPoint=json.getInt("registerGiftPotin");
        this.activeDisscountGif=json.getBoolean("activeDisscountGif");
        this.disscountGiftPoint=json.getInt("disscountGiftPotin");
        this.activePointPayment=json.getBoolean("activePointPayment");
        this.pointPaymetValue=json.getInt("pointPaymetValue");
        this.activeMinOrderMoney=json.getBoolean("activeMinOrderMoney");
        this.minOrderMoney=json.getDouble("minOrderMoney");
        this.activeMaxOrderMoney=json.getBoolean("activeMaxOrderMoney");
        this.maxOrderMoney=json.getDouble("maxOrderMoney");
        this.activeMaxPointPaymentPercentage=json.getBoolean("activeMaxPointPaymentPercentage");
        this.pointMaxPaymetPercentageValue=json.getInt("pointMaxPaymetPercentageValue");
        this.extendedPointClean=json.getBoolean("extendedPointClean");
        this.cleanTime=json.getString("cleanTime");
        this.activeExtendedDay=json.getBoolean("activeExtendedDay");
        this.extendedDay=json.getInt("extendedDay");
        this.activeNoticeBeforeDay=json.getBoolean("activeNoticeBeforeDay");
        this.noticeBeforeDay=json.getString("noticeBeforeDay");
        this.projectName=json.getString("projectName");
        this.currency=json.getString("currency");
        this.orderDate=json.getLong("orderDate");
        this.type=json.getString("type");
        this.playName=json.getString("playName");
        this.paymentOptionPlatform=json.getString("paymentOptionPlatform");
        this.paymentDate=json.getLong("paymentDate");
        this.purchaseType=json.getString("purchaseType");
        this.cashAutoPayment=json.getString("cashAutoPayment");
        this.activePointRulesStep=json.getBoolean("activePointRulesStep");
        this.goodsNames=json.getString("goodsNames");
        this.orderId=json.getLong("orderId");
        this.rechargeMoney=json.getDouble("rechargeMoney");
        this.singleConsumeMoney=json.getDouble("singleConsumeMoney");
        this.totalConsumeMoney=json.getDouble("totalConsumeMoney");
        this.upgradeType=json.getInt("upgradeType");
        this.levelRights=json.getString("levelRights");
        // The null and length guards skip conversion when the productGoodses array is absent or
        // empty, leaving the pre-built empty list untouched. For example, an array of two objects
        // yields two BeanPorcelainsGroups.
        if (json.getJSONArray("productGoodses") != null && json.getJSONArray("productGoodses").length() > 0) {
            // The converted list is checked for null before the loop, so a null result leaves
            // productGoods empty instead of throwing during iteration.
            List<BaseBean> productGoods = JSONUtils.getJSONArray(json.getJSONArray("productGoodses"));
            if (productGoods != null) {
                for (BaseBean baseBean : productGoods) {
                    // Appends to the list created at field initialisation, so items keep the order
                    // they had in the JSON array.
                    this.productGoods.add(new BeanPorcelainsGroups(baseBean));
                }
            }
        }
        // Same guarded pattern as productGoodses, producing BeanVipInfo objects. It runs
        // regardless of the activePointRulesStep value read above.
        if (json.getJSONArray("shopsPointRulesStep") != null && json.getJSONArray("shopsPointRulesStep").length() > 0) {
            List<BaseBean> pointRulesStep = JSONUtils.getJSONArray(json.getJSONArray("shopsPointRulesStep"));
            if (pointRulesStep != null) {
                for (BaseBean baseBean : pointRulesStep) {
                    this.shopsPointRulesStep.add(new BeanVipInfo(baseBean));
                }
            }
        }
    }

    public String getCashAutoPayment() {
        return cashAutoPayment;
    }

    public String getCleanTime() {
        return cleanTime;
    }

    public String getCouponNames() {
        return couponNames;
    }

    public String getCurrency() {
        return currency;
    }

    public int getDisscountGiftPoint() {
        return disscountGiftPoint;
    }

    public int getExtendedDay() {
        return extendedDay;
    }

    public double getGiftPoint() {
        return giftPoint;
    }

    public double getGiftRecharge() {
        return giftRecharge;
    }

    public double getGiftStoredValue() {
        return giftStoredValue;
    }

    public String getGoodsNames() {
        return goodsNames;
    }

    public long getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLevelRights() {
        return levelRights;
    }

    public double getMaxOrderMoney() {
        return maxOrderMoney;
    }

    public double getMinOrderMoney() {
        return minOrderMoney;
    }

    public double getMoney() {
        return money;
    }

    public String getNoticeBeforeDay() {
        return noticeBeforeDay;
    }

    public long getOrderDate() {
        return orderDate;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public long getPaymentDate() {
        return paymentDate;
    }

    public int getPaymentGiftPoint() {
        return paymentGiftPoint;
    }

    public String getPaymentOptionAlias() {
        return paymentOptionAlias;
    }

    public String getPaymentOptionPlatform() {
        return paymentOptionPlatform;
    }

    public String getPlayName() {
        return playName;
    }

    public double getPoint() {
        return point;
    }

    public int getPointMaxPaymetPercentageValue() {
        return pointMaxPaymetPercentageValue;
    }

    public int getPointPaymetValue() {
        return pointPaymetValue;
    }

    public String getPointSourceType() {
        return pointSourceType;
    }

    public String getPointType() {
        return pointType;
    }

    /**
     * Returns the internal list itself rather than a copy, so adding or removing items through the
     * result changes this bean.
     */
    public List<BeanPorcelainsGroups> getProductGoods() {
        return productGoods;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public double getRecharge() {
        return recharge;
    }

    public double getRechargeMoney() {
        return rechargeMoney;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public int getRegisterGiftPoint() {
        return registerGiftPoint;
    }

    public String getRemark() {
        return remark;
    }

    public String getSaleShopsName() {
        return saleShopsName;
    }

    /**
     * Returns the internal list, as getProductGoods does; changes made by a caller are visible to
     * every other holder of this bean.
     */
    public List<BeanVipInfo> getShopsPointRulesStep() {
        return shopsPointRulesStep;
    }

    public double getSingleConsumeMoney() {
        return singleConsumeMoney;
    }

    public String getStoreValueSourceType() {
        return storeValueSourceType;
    }

    public String getStoredValueType() {
        return storedValueType;
    }

    /**
     * The underscore in the name mirrors the field stored_time, which is also the JSON key the
     * constructor reads.
     */
    public long getStored_time() {
        return stored_time;
    }

    public double getTotalConsumeMoney() {
        return totalConsumeMoney;
    }

    public String getType() {
        return type;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public boolean isActiveDisscountGif() {
        return activeDisscountGif;
    }

    public boolean isActiveExtendedDay() {
        return activeExtendedDay;
    }

    public boolean isActiveMaxOrderMoney() {
        return activeMaxOrderMoney;
    }

    public boolean isActiveMaxPointPaymentPercentage() {
        return activeMaxPointPaymentPercentage;
    }

    public boolean isActiveMinOrderMoney() {
        return activeMinOrderMoney;
    }

    public boolean isActiveNoticeBeforeDay() {
        return activeNoticeBeforeDay;
    }

    public boolean isActivePaymentGift() {
        return activePaymentGift;
    }

    public boolean isActivePointPayment() {
        return activePointPayment;
    }

    public boolean isActivePointRulesStep() {
        return activePointRulesStep;
    }

    public boolean isActiveRegisterGift() {
        return activeRegisterGift;
    }

    public boolean isExtendedPointClean() {
        return extendedPointClean;
    }

    /**
     * Getter for the field isPaymentCashCouponNoPoint. Its name drops the field's own is prefix,
     * and its setter is setPaymentCashCouponNoPoint.
     */
    public boolean isPaymentCashCouponNoPoint() {
        return isPaymentCashCouponNoPoint;
    }

    /**
     * Reports only what setSelect last stored, or false if it was never called. The payload has no
     * say in this value.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setActiveDisscountGif(boolean activeDisscountGif) {
        this.activeDisscountGif = activeDisscountGif;
    }

    public void setActiveExtendedDay(boolean activeExtendedDay) {
        this.activeExtendedDay = activeExtendedDay;
    }

    public void setActiveMaxOrderMoney(boolean activeMaxOrderMoney) {
        this.activeMaxOrderMoney = activeMaxOrderMoney;
    }

    public void setActiveMaxPointPaymentPercentage(boolean activeMaxPointPaymentPercentage) {
        this.activeMaxPointPaymentPercentage = activeMaxPointPaymentPercentage;
    }

    public void setActiveMinOrderMoney(boolean activeMinOrderMoney) {
        this.activeMinOrderMoney = activeMinOrderMoney;
    }

    public void setActiveNoticeBeforeDay(boolean activeNoticeBeforeDay) {
        this.activeNoticeBeforeDay = activeNoticeBeforeDay;
    }

    public void setActivePaymentGift(boolean activePaymentGift) {
        this.activePaymentGift = activePaymentGift;
    }

    public void setActivePointPayment(boolean activePointPayment) {
        this.activePointPayment = activePointPayment;
    }

    public void setActivePointRulesStep(boolean activePointRulesStep) {
        this.activePointRulesStep = activePointRulesStep;
    }

    public void setActiveRegisterGift(boolean activeRegisterGift) {
        this.activeRegisterGift = activeRegisterGift;
    }

    public void setCashAutoPayment(String cashAutoPayment) {
        this.cashAutoPayment = cashAutoPayment;
    }

    public void setCleanTime(String cleanTime) {
        this.cleanTime = cleanTime;
    }

    public void setCouponNames(String couponNames) {
        this.couponNames = couponNames;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDisscountGiftPoint(int disscountGiftPoint) {
        this.disscountGiftPoint = disscountGiftPoint;
    }

    public void setExtendedDay(int extendedDay) {
        this.extendedDay = extendedDay;
    }

    public void setExtendedPointClean(boolean extendedPointClean) {
        this.extendedPointClean = extendedPointClean;
    }

    public void setGiftPoint(double giftPoint) {
        this.giftPoint = giftPoint;
    }

    public void setGiftRecharge(double giftRecharge) {
        this.giftRecharge = giftRecharge;
    }

    public void setGiftStoredValue(double giftStoredValue) {
        this.giftStoredValue = giftStoredValue;
    }

    public void setGoodsNames(String goodsNames) {
        this.goodsNames = goodsNames;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLevelRights(String levelRights) {
        this.levelRights = levelRights;
    }

    public void setMaxOrderMoney(double maxOrderMoney) {
        this.maxOrderMoney = maxOrderMoney;
    }

    public void setMinOrderMoney(double minOrderMoney) {
        this.minOrderMoney = minOrderMoney;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setNoticeBeforeDay(String noticeBeforeDay) {
        this.noticeBeforeDay = noticeBeforeDay;
    }

    public void setOrderDate(long orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Assigns without this because the parameter name differs from the field name
     * isPaymentCashCouponNoPoint.
     */
    public void setPaymentCashCouponNoPoint(boolean paymentCashCouponNoPoint) {
        isPaymentCashCouponNoPoint = paymentCashCouponNoPoint;
    }

    public void setPaymentDate(long paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentGiftPoint(int paymentGiftPoint) {
        this.paymentGiftPoint = paymentGiftPoint;
    }

    public void setPaymentOptionAlias(String paymentOptionAlias) {
        this.paymentOptionAlias = paymentOptionAlias;
    }

    public void setPaymentOptionPlatform(String paymentOptionPlatform) {
        this.paymentOptionPlatform = paymentOptionPlatform;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public void setPointMaxPaymetPercentageValue(int pointMaxPaymetPercentageValue) {
        this.pointMaxPaymetPercentageValue = pointMaxPaymetPercentageValue;
    }

    public void setPointPaymetValue(int pointPaymetValue) {
        this.pointPaymetValue = pointPaymetValue;
    }

    public void setPointSourceType(String pointSourceType) {
        this.pointSourceType = pointSourceType;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    /**
     * Stores the caller's list reference, replacing the list the constructor filled. Passing null
     * makes getProductGoods return null, which the constructor's default otherwise avoids.
     */
    public void setProductGoods(List<BeanPorcelainsGroups> productGoods) {
        this.productGoods = productGoods;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setRecharge(double recharge) {
        this.recharge = recharge;
    }

    public void setRechargeMoney(double rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public void setRegisterGiftPoint(int registerGiftPoint) {
        this.registerGiftPoint = registerGiftPoint;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSaleShopsName(String saleShopsName) {
        this.saleShopsName = saleShopsName;
    }

    /**
     * The only way isSelect changes after construction.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Replaces the constructor-built list with the caller's reference. As with setProductGoods, a
     * null argument makes the getter return null.
     */
    public void setShopsPointRulesStep(List<BeanVipInfo> shopsPointRulesStep) {
        this.shopsPointRulesStep = shopsPointRulesStep;
    }

    public void setSingleConsumeMoney(double singleConsumeMoney) {
        this.singleConsumeMoney = singleConsumeMoney;
    }

    public void setStoreValueSourceType(String storeValueSourceType) {
        this.storeValueSourceType = storeValueSourceType;
    }

    public void setStoredValueType(String storedValueType) {
        this.storedValueType = storedValueType;
    }

    public void setStored_time(long stored_time) {
        this.stored_time = stored_time;
    }

    public void setTotalConsumeMoney(double totalConsumeMoney) {
        this.totalConsumeMoney = totalConsumeMoney;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Accepts any int, with no check against the codes the payload may use for upgradeType.
     */
    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }
}

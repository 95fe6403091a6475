/*
 * Serializable holder for purchase order data, with private fields behind getters and setters and
 * no computed values. The same class is reused for the nested parts of an order. Order status,
 * goods inventory, a single goods entry and the two goods lists all hold BasePurchaseOrder values,
 * so a tree of these objects can describe an order together with its items. The three collection
 * fields start as empty lists, and their setters replace them by reference.
 */
package com.lannoro.yp.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BasePurchaseOrder implements Serializable{
    /**
     * Public and without accessors, unlike every other field. Nothing in this class reads it.
     */
    public int viewType;
    private int count;
    /**
     * Stored as double with no rounding. The class does no arithmetic on money or price.
     */
    private double money,price;


    /**
     * Kept as a raw long with no conversion, and getOrderDate returns it unchanged.
     */
    private long orderDate;
    private boolean cashButton,chair;
    private int batchNumber,promotionAssembleId;
    private long id;
    private String orderNumber;//订单号
    /**
     * These string fields stay null until their setters are called.
     */
    private String promotionLogo,signName,businessLogo,businessName,projectName,shopsMemberName,productType,playType,refundType,refundAutidStatus;
    /**
     * productGoodses and productGoods are separate lists with their own getters and setters, and
     * writing one never affects the other.
     */
    private List<BasePurchaseOrder> productGoodses = new ArrayList<>();
    private List<BasePurchaseOrder> productGoods = new ArrayList<>(); //商品组
    /**
     * Nested instances that stay null until set. Because an order can reference other orders, Java
     * serialization walks the whole reachable graph.
     */
    private BasePurchaseOrder orderStatus,goodsInventory;//订单状态
    private BasePurchaseOrder goods;//单个商品
    /**
     * The setters for these flags drop the is prefix. For example, setOnlinePayment writes
     * isOnlinePayment, and isOnlinePayment() reads it back.
     */
    private boolean isOnlinePayment,isPaymentReceiving,asselmbe,isAutoReceivingOrder,cash,isAppointmentOrder;//在线支付，现金收款 ，团单，自动确认收货，现金支付，预约单
    private String type,goodsType,discussStatus,purchaseType,chairName,deliveryStatus,shopsAppointment;

    //优惠券
    private long couponEndDate;
    private String fullName;//商家名称
    /**
     * Starts empty. setPhotos stores the caller's list itself, so later changes to that list show
     * through getPhotos.
     */
    private ArrayList<String> photos = new ArrayList<>();//团单存储的图片

    private String refundNumber;//售后单号


    public ArrayList<String> getPhotos() {
        return photos;
    }

    /**
     * Passing null makes getPhotos return null instead of an empty list.
     */
    public void setPhotos(ArrayList<String> photos) {
        this.photos = photos;
    }

    public BasePurchaseOrder getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(BasePurchaseOrder orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getDiscussStatus() {
        return discussStatus;
    }

    public void setDiscussStatus(String discussStatus) {
        this.discussStatus = discussStatus;
    }


    /**
     * Returns the live list, so a caller that adds items changes this order directly.
     */
    public List<BasePurchaseOrder> getProductGoodses() {
        return productGoodses;
    }

    /**
     * The list given here must itself be serializable for serialization of this order to succeed,
     * since the field is typed only as List.
     */
    public void setProductGoodses(List<BasePurchaseOrder> productGoodses) {
        this.productGoodses = productGoodses;
    }

    public String getChairName() {
        return chairName;
    }

    public void setChairName(String chairName) {
        this.chairName = chairName;
    }

    /**
     * Reads only the chair flag. chairName is held separately, and neither setter touches the
     * other field.
     */
    public boolean isChair() {
        return chair;
    }

    public void setChair(boolean chair) {
        this.chair = chair;
    }

    public BasePurchaseOrder getGoodsInventory() {
        return goodsInventory;
    }

    public void setGoodsInventory(BasePurchaseOrder goodsInventory) {
        this.goodsInventory = goodsInventory;
    }

    public int getPromotionAssembleId() {
        return promotionAssembleId;
    }

    public void setPromotionAssembleId(int promotionAssembleId) {
        this.promotionAssembleId = promotionAssembleId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getBusinessLogo() {
        return businessLogo;
    }

    public void setBusinessLogo(String businessLogo) {
        this.businessLogo = businessLogo;
    }

    public BasePurchaseOrder getGoods() {
        return goods;
    }

    public void setGoods(BasePurchaseOrder goods) {
        this.goods = goods;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isCashButton() {
        return cashButton;
    }

    public void setCashButton(boolean cashButton) {
        this.cashButton = cashButton;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Returns the asselmbe flag exactly as set. No other field is derived from it.
     */
    public boolean isAsselmbe() {
        return asselmbe;
    }

    public void setAsselmbe(boolean asselmbe) {
        this.asselmbe = asselmbe;
    }

    public int getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(int batchNumber) {
        this.batchNumber = batchNumber;
    }

    public boolean isOnlinePayment() {
        return isOnlinePayment;
    }

    public void setOnlinePayment(boolean onlinePayment) {
        isOnlinePayment = onlinePayment;
    }

    public boolean isPaymentReceiving() {
        return isPaymentReceiving;
    }

    public void setPaymentReceiving(boolean paymentReceiving) {
        isPaymentReceiving = paymentReceiving;
    }

    /**
     * Returns the live productGoods list, which is a different list from the one returned by
     * getProductGoodses.
     */
    public List<BasePurchaseOrder> getProductGoods() {
        return productGoods;
    }

    public void setProductGoods(List<BasePurchaseOrder> productGoods) {
        this.productGoods = productGoods;
    }


    public boolean isAutoReceivingOrder() {
        return isAutoReceivingOrder;
    }

    public void setAutoReceivingOrder(boolean autoReceivingOrder) {
        isAutoReceivingOrder = autoReceivingOrder;
    }


    public String getPromotionLogo() {
        return promotionLogo;
    }

    public void setPromotionLogo(String promotionLogo) {
        this.promotionLogo = promotionLogo;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }





    public String getShopsMemberName() {
        return shopsMemberName;
    }

    public void setShopsMemberName(String shopsMemberName) {
        this.shopsMemberName = shopsMemberName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRefundNumber() {
        return refundNumber;
    }

    public void setRefundNumber(String refundNumber) {
        this.refundNumber = refundNumber;
    }

    public long getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(long orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isCash() {
        return cash;
    }

    public void setCash(boolean cash) {
        this.cash = cash;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    /**
     * Returns 0 for an order whose id was never set.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public long getCouponEndDate() {
        return couponEndDate;
    }

    public void setCouponEndDate(long couponEndDate) {
        this.couponEndDate = couponEndDate;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getPlayType() {
        return playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundAutidStatus() {
        return refundAutidStatus;
    }

    public void setRefundAutidStatus(String refundAutidStatus) {
        this.refundAutidStatus = refundAutidStatus;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getShopsAppointment() {
        return shopsAppointment;
    }

    public void setShopsAppointment(String shopsAppointment) {
        this.shopsAppointment = shopsAppointment;
    }

    /**
     * isAppointmentOrder and shopsAppointment are stored independently. Setting one does not
     * update the other.
     */
    public boolean isAppointmentOrder() {
        return isAppointmentOrder;
    }

    public void setAppointmentOrder(boolean appointmentOrder) {
        isAppointmentOrder = appointmentOrder;
    }
}

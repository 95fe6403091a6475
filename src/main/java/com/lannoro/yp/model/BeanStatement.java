/*
 * Holds a set of statement figures, such as counts, prices and separate day, noon and evening
 * market amounts, as a BaseBean subclass. It is filled either through setters after the no-arg
 * constructor or in one step by copying named keys out of another BaseBean. That copy reads each
 * value with the typed getter matching the field, so its key names must match the source's keys
 * exactly.
 */
package com.lannoro.yp.model;

public class BeanStatement extends BaseBean {

    /**
     * Public, with no accessors, and set by neither constructor, so it stays 0 until a caller
     * assigns it directly.
     */
    public int viewType = 0;

    private int id;
    private int totalCount;
    private int selfCategoryId;
    private String signName;
    private String fullName;
    private String numberIndex;
    /**
     * totalMoney is an int while total and the market amounts are doubles, so the copy constructor
     * reads it with getInt; what happens to any fraction in the source value is decided by
     * BaseBean.getInt.
     */
    private int totalMoney;
    private double total;
    private double eveningMarket;
    private String selfCategoryName;
    private double dayMarket;
    private double noonMarket;
    private double oldPrice;
    private double price;
    private String orderNumber;
    /**
     * Kept as the string it arrives as; nothing here parses it into a date.
     */
    private String validStartDate;
    private String ebc;
    private int orderCount;
    private double number;

    private double bsDayMarket;
    private double bsTotal;
    private double bsEveningMarket;

    public BeanStatement() {

    }

    /**
     * Copies 19 keys from src into the fields of the same name. src is only read and not kept, and
     * the new bean's own inherited BaseBean state comes from the implicit no-arg super call, not
     * from src. A null src throws NullPointerException at the first read. Example: if
     * src.getInt("id") gives 7 and src.getDouble("price") gives 12.5, getId() returns 7 and
     * getPrice() returns 12.5.
     */
    public BeanStatement(BaseBean src) {
        this.id = src.getInt("id");
        this.totalCount = src.getInt("totalCount");
        this.selfCategoryId = src.getInt("selfCategoryId");
        this.signName = src.getString("signName");
        this.fullName = src.getString("fullName");
        this.numberIndex = src.getString("numberIndex");
        this.totalMoney = src.getInt("totalMoney");
        this.total = src.getDouble("total");
        this.eveningMarket = src.getDouble("eveningMarket");
        this.selfCategoryName = src.getString("selfCategoryName");
        this.dayMarket = src.getDouble("dayMarket");
        this.noonMarket = src.getDouble("noonMarket");
        this.oldPrice = src.getDouble("oldPrice");
        this.price = src.getDouble("price");
        this.orderNumber = src.getString("orderNumber");
        this.validStartDate = src.getString("validStartDate");
        this.ebc = src.getString("ebc");
        this.orderCount = src.getInt("orderCount");
        this.number = src.getDouble("number");
    }

    public double getDayMarket() {
        return dayMarket;
    }

    public String getEbc() {
        return ebc;
    }

    public double getEveningMarket() {
        return eveningMarket;
    }

    public String getFullName() {
        return fullName;
    }

    public int getId() {
        return id;
    }

    public double getNoonMarket() {
        return noonMarket;
    }

    public double getNumber() {
        return number;
    }

    public String getNumberIndex() {
        return numberIndex;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public double getPrice() {
        return price;
    }

    public int getSelfCategoryId() {
        return selfCategoryId;
    }

    public String getSelfCategoryName() {
        return selfCategoryName;
    }

    public String getSignName() {
        return signName;
    }

    public double getTotal() {
        return total;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public String getValidStartDate() {
        return validStartDate;
    }

    public void setDayMarket(double dayMarket) {
        this.dayMarket = dayMarket;
    }

    public void setEbc(String ebc) {
        this.ebc = ebc;
    }

    public void setEveningMarket(double eveningMarket) {
        this.eveningMarket = eveningMarket;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNoonMarket(double noonMarket) {
        this.noonMarket = noonMarket;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    public void setNumberIndex(String numberIndex) {
        this.numberIndex = numberIndex;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSelfCategoryId(int selfCategoryId) {
        this.selfCategoryId = selfCategoryId;
    }

    public void setSelfCategoryName(String selfCategoryName) {
        this.selfCategoryName = selfCategoryName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * Stores the string unchanged; no date format is checked.
     */
    public void setValidStartDate(String validStartDate) {
        this.validStartDate = validStartDate;
    }

}

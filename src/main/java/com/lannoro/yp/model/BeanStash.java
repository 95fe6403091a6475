/*
 * Holds stock and purchasing data as a plain serializable bean whose fields are private with plain
 * getter and setter pairs, apart from the public viewType. The type nests inside itself: five list
 * fields and three single fields hold further BeanStash objects, so one record can carry children
 * of its own type and form a tree. No method derives, checks or converts anything, so each value
 * is exactly what was last set, or the field's default.
 */
package com.lannoro.yp.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializing an instance also writes each nested BeanStash and each list reachable from it, since
 * no field is transient, so a deep tree gives a deep object stream. Serialization fails if a
 * setter has stored a list whose class is not serializable.
 */
public class BeanStash implements Serializable {

    /**
     * Public, with no accessors, so callers read and write it directly; it starts at 0 and, being
     * non-transient, is serialized with the rest.
     */
    public int viewType;
    /**
     * Exposed through isSelect and setSelect rather than a get-prefixed getter; starts false on a
     * new instance.
     */
    private boolean select;
    private long id;
    private String name;
    private long orderId;
    private String orderNumber;
    private long shopsId;
    private long goodsId;
    /**
     * Time-like values (this one, createTime and transDate) are plain longs; nothing here fixes
     * their unit or epoch, so every caller has to agree on one.
     */
    private long operationOrderTime;
    private int topPurchaseCount;
    private int inputPurchaseCount;
    /**
     * List fields start as empty ArrayLists, so a fresh bean hands back a usable empty list
     * instead of null; this holds only until a setter stores null or another list in its place.
     */
    private List<BeanStash> purchaseOrderGoods = new ArrayList<>();
    /**
     * Money amounts are doubles, so a value such as 0.1 is held only approximately, and exact
     * equality checks on results of arithmetic can fail.
     */
    private double topPurchasePrice;
    private String topOrderNumber;
    private long createTime;
    private String barCodes;
    private String code;
    private String goodsName;
    private String status;
    private String title;
    private int subType;
    /**
     * remark and remarks further down are two independent fields; setting one leaves the other
     * unchanged.
     */
    private String remark;
    private double purchasePrice;
    private int purchaseCount;
    private int acceptPurchaseCount;
    private int operationPurchaseCount;
    private int inventoryConversion;
    /**
     * Stored as given and never computed here from purchasePrice and purchaseCount, so the three
     * can disagree: with price 2.5 and count 4 set, purchaseMoney still reads 0.0 until its own
     * setter runs.
     */
    private double purchaseMoney;
    private String purchaseUnit;
    private String purchaseOrderType;
    private long purchaseShopsId;
    private String purchaseShopsName;
    private String remarks;
    /**
     * Single nested beans start null, unlike the list fields, so getGoodsWarehouseExtendView and
     * the two goodsStuff unit getters need a null check before use.
     */
    private BeanStash goodsWarehouseExtendView;
    private String numberIndex;
    private String createOperator;
    private List<BeanStash> auditProcess = new ArrayList<>();
    private long goodsInventoryId;
    private String goodsInventoryName;
    private String goodsNumberIndex;
    private String goodsStuffBarCodes;
    private String goodsStuffCategoryName;
    private long goodsStuffId;
    private String goodsStuffName;
    private BeanStash goodsStuffPurchaseUnit;
    private BeanStash goodsStuffInventoryUnit;
    private List<BeanStash> goodsStuffBarCodeViews = new ArrayList<>();
    private String selfCategoryName;
    private List<BeanStash> subCategories = new ArrayList<>();
    private long inventoryId;
    private String inventoryName;
    private String inventoryPurchaseUnitName;
    private String inventoryUnit;
    private String inventoryUnitName;
    private int invCount;
    private long warehouseId;
    private String warehouseName;
    private int supCount;
    private String supplierNames;
    private List<BeanStash> suppliers = new ArrayList<>();
    private long transDate;

    public int getAcceptPurchaseCount() {
        return acceptPurchaseCount;
    }

    /**
     * Returns the live list, not a copy, so adding to or clearing the result changes this bean's
     * auditProcess directly; the other list getters behave the same way.
     */
    public List<BeanStash> getAuditProcess() {
        return auditProcess;
    }

    public String getBarCodes() {
        return barCodes;
    }

    public String getCode() {
        return code;
    }

    public String getCreateOperator() {
        return createOperator;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public long getGoodsInventoryId() {
        return goodsInventoryId;
    }

    public String getGoodsInventoryName() {
        return goodsInventoryName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNumberIndex() {
        return goodsNumberIndex;
    }

    public List<BeanStash> getGoodsStuffBarCodeViews() {
        return goodsStuffBarCodeViews;
    }

    public String getGoodsStuffBarCodes() {
        return goodsStuffBarCodes;
    }

    public String getGoodsStuffCategoryName() {
        return goodsStuffCategoryName;
    }

    public long getGoodsStuffId() {
        return goodsStuffId;
    }

    /**
     * Returns null until a unit bean is set. The returned bean is the same object that was stored,
     * so edits made through it are seen by every holder of that reference.
     */
    public BeanStash getGoodsStuffInventoryUnit() {
        return goodsStuffInventoryUnit;
    }

    public String getGoodsStuffName() {
        return goodsStuffName;
    }

    public BeanStash getGoodsStuffPurchaseUnit() {
        return goodsStuffPurchaseUnit;
    }

    public BeanStash getGoodsWarehouseExtendView() {
        return goodsWarehouseExtendView;
    }

    public long getId() {
        return id;
    }

    public int getInputPurchaseCount() {
        return inputPurchaseCount;
    }

    public int getInvCount() {
        return invCount;
    }

    public int getInventoryConversion() {
        return inventoryConversion;
    }

    public long getInventoryId() {
        return inventoryId;
    }

    public String getInventoryName() {
        return inventoryName;
    }

    public String getInventoryPurchaseUnitName() {
        return inventoryPurchaseUnitName;
    }

    public String getInventoryUnit() {
        return inventoryUnit;
    }

    public String getInventoryUnitName() {
        return inventoryUnitName;
    }

    public String getName() {
        return name;
    }

    public String getNumberIndex() {
        return numberIndex;
    }

    public long getOperationOrderTime() {
        return operationOrderTime;
    }

    public int getOperationPurchaseCount() {
        return operationPurchaseCount;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getPurchaseCount() {
        return purchaseCount;
    }

    public double getPurchaseMoney() {
        return purchaseMoney;
    }

    public List<BeanStash> getPurchaseOrderGoods() {
        return purchaseOrderGoods;
    }

    public String getPurchaseOrderType() {
        return purchaseOrderType;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public long getPurchaseShopsId() {
        return purchaseShopsId;
    }

    public String getPurchaseShopsName() {
        return purchaseShopsName;
    }

    public String getPurchaseUnit() {
        return purchaseUnit;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSelfCategoryName() {
        return selfCategoryName;
    }

    public long getShopsId() {
        return shopsId;
    }

    public String getStatus() {
        return status;
    }

    public List<BeanStash> getSubCategories() {
        return subCategories;
    }

    public int getSubType() {
        return subType;
    }

    public int getSupCount() {
        return supCount;
    }

    public String getSupplierNames() {
        return supplierNames;
    }

    public List<BeanStash> getSuppliers() {
        return suppliers;
    }

    public String getTitle() {
        return title;
    }

    public String getTopOrderNumber() {
        return topOrderNumber;
    }

    public int getTopPurchaseCount() {
        return topPurchaseCount;
    }

    public double getTopPurchasePrice() {
        return topPurchasePrice;
    }

    public long getTransDate() {
        return transDate;
    }

    public long getWarehouseId() {
        return warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    /**
     * The is-prefix follows the JavaBeans boolean convention, so introspecting tools see the
     * property as select.
     */
    public boolean isSelect() {
        return select;
    }

    public void setAcceptPurchaseCount(int acceptPurchaseCount) {
        this.acceptPurchaseCount = acceptPurchaseCount;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list show up here,
     * and passing null makes getAuditProcess return null.
     */
    public void setAuditProcess(List<BeanStash> auditProcess) {
        this.auditProcess = auditProcess;
    }

    public void setBarCodes(String barCodes) {
        this.barCodes = barCodes;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateOperator(String createOperator) {
        this.createOperator = createOperator;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsInventoryId(long goodsInventoryId) {
        this.goodsInventoryId = goodsInventoryId;
    }

    public void setGoodsInventoryName(String goodsInventoryName) {
        this.goodsInventoryName = goodsInventoryName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNumberIndex(String goodsNumberIndex) {
        this.goodsNumberIndex = goodsNumberIndex;
    }

    public void setGoodsStuffBarCodeViews(List<BeanStash> goodsStuffBarCodeViews) {
        this.goodsStuffBarCodeViews = goodsStuffBarCodeViews;
    }

    public void setGoodsStuffBarCodes(String goodsStuffBarCodes) {
        this.goodsStuffBarCodes = goodsStuffBarCodes;
    }

    public void setGoodsStuffCategoryName(String goodsStuffCategoryName) {
        this.goodsStuffCategoryName = goodsStuffCategoryName;
    }

    public void setGoodsStuffId(long goodsStuffId) {
        this.goodsStuffId = goodsStuffId;
    }

    public void setGoodsStuffInventoryUnit(BeanStash goodsStuffInventoryUnit) {
        this.goodsStuffInventoryUnit = goodsStuffInventoryUnit;
    }

    public void setGoodsStuffName(String goodsStuffName) {
        this.goodsStuffName = goodsStuffName;
    }

    public void setGoodsStuffPurchaseUnit(BeanStash goodsStuffPurchaseUnit) {
        this.goodsStuffPurchaseUnit = goodsStuffPurchaseUnit;
    }

    public void setGoodsWarehouseExtendView(BeanStash goodsWarehouseExtendView) {
        this.goodsWarehouseExtendView = goodsWarehouseExtendView;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInputPurchaseCount(int inputPurchaseCount) {
        this.inputPurchaseCount = inputPurchaseCount;
    }

    public void setInvCount(int invCount) {
        this.invCount = invCount;
    }

    public void setInventoryConversion(int inventoryConversion) {
        this.inventoryConversion = inventoryConversion;
    }

    public void setInventoryId(long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public void setInventoryName(String inventoryName) {
        this.inventoryName = inventoryName;
    }

    public void setInventoryPurchaseUnitName(String inventoryPurchaseUnitName) {
        this.inventoryPurchaseUnitName = inventoryPurchaseUnitName;
    }

    public void setInventoryUnit(String inventoryUnit) {
        this.inventoryUnit = inventoryUnit;
    }

    public void setInventoryUnitName(String inventoryUnitName) {
        this.inventoryUnitName = inventoryUnitName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberIndex(String numberIndex) {
        this.numberIndex = numberIndex;
    }

    public void setOperationOrderTime(long operationOrderTime) {
        this.operationOrderTime = operationOrderTime;
    }

    public void setOperationPurchaseCount(int operationPurchaseCount) {
        this.operationPurchaseCount = operationPurchaseCount;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPurchaseCount(int purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public void setPurchaseMoney(double purchaseMoney) {
        this.purchaseMoney = purchaseMoney;
    }

    /**
     * Same sharing rule as the other list setters: the stored reference is the caller's list, not
     * a copy.
     */
    public void setPurchaseOrderGoods(List<BeanStash> purchaseOrderGoods) {
        this.purchaseOrderGoods = purchaseOrderGoods;
    }

    public void setPurchaseOrderType(String purchaseOrderType) {
        this.purchaseOrderType = purchaseOrderType;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setPurchaseShopsId(long purchaseShopsId) {
        this.purchaseShopsId = purchaseShopsId;
    }

    public void setPurchaseShopsName(String purchaseShopsName) {
        this.purchaseShopsName = purchaseShopsName;
    }

    public void setPurchaseUnit(String purchaseUnit) {
        this.purchaseUnit = purchaseUnit;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSelfCategoryName(String selfCategoryName) {
        this.selfCategoryName = selfCategoryName;
    }

    public void setShopsId(long shopsId) {
        this.shopsId = shopsId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Nothing checks what goes in, so a bean may even be placed in its own subCategories; Java
     * serialization writes such a cycle once and links back to it.
     */
    public void setSubCategories(List<BeanStash> subCategories) {
        this.subCategories = subCategories;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setSupCount(int supCount) {
        this.supCount = supCount;
    }

    public void setSupplierNames(String supplierNames) {
        this.supplierNames = supplierNames;
    }

    /**
     * supCount is a separate int that this setter does not touch, so storing three suppliers
     * leaves supCount at whatever it held before.
     */
    public void setSuppliers(List<BeanStash> suppliers) {
        this.suppliers = suppliers;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopOrderNumber(String topOrderNumber) {
        this.topOrderNumber = topOrderNumber;
    }

    public void setTopPurchaseCount(int topPurchaseCount) {
        this.topPurchaseCount = topPurchaseCount;
    }

    public void setTopPurchasePrice(double topPurchasePrice) {
        this.topPurchasePrice = topPurchasePrice;
    }

    public void setTransDate(long transDate) {
        this.transDate = transDate;
    }

    public void setWarehouseId(long warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * Accepts any string, null and empty included, with no validation, as do the other String
     * setters.
     */
    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}

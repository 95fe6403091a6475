/*
 * A plain data holder for a goods item that, through self-typed fields and lists, also stands in
 * for its own specification, specification value, inventory, bar code, feeding, open-hour,
 * integration and subcategory entries. It has no logic beyond field access: each accessor reads or
 * writes one field, and setFreePrice(double) and setFreePrice2 both write freePrice2. Nested
 * BeanGoods instances form a tree of any depth, and because the class is Serializable the whole
 * tree is written along with the item. Lists start empty and are handed out by reference, so
 * callers change the stored list directly.
 */
package com.lannoro.yp.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable with no declared serialVersionUID, so the stream id is computed from the
 * class shape; adding, removing or retyping a field makes instances written before that change
 * fail to deserialize.
 */
public class BeanGoods implements Serializable {
    /**
     * Primitive ids such as this one, shopsId and categoryId start at 0, so an unset id reads as 0
     * and cannot be told apart from a real 0.
     */
    private long id;
    private long shopsId;
    /**
     * Singular and plural forms of the sign and full names are separate fields; setting one never
     * touches the other.
     */
    private String signName;
    private String signNames;
    private String fullName;
    private String fullNames;
    private long categoryId;

    private int count;

    /**
     * Text form of the specification, stored apart from the nested specifications object; nothing
     * in this class keeps the two consistent.
     */
    private String goodsSpecifications;

    /**
     * Nested BeanGoods used as the specification record; unlike the list fields it starts null, so
     * readers must check it before use.
     */
    private BeanGoods specifications;

    /**
     * Starts as an empty list, but setSpecificationsValIds stores whatever reference it is given,
     * including null, so the non-null start is not guaranteed later.
     */
    private List<Long> specificationsValIds = new ArrayList<>();

    private BeanGoods goodsSpecificationsVal;

    /**
     * Each element is itself a BeanGoods, so counts and the other BeanGoods lists can hold
     * children that nest further.
     */
    private List<BeanGoods> counts = new ArrayList<>();

    /**
     * Child categories reuse this class, letting a category tree nest to any depth; serializing
     * the root writes every level.
     */
    private List<BeanGoods> subCategories = new ArrayList<>();
    /**
     * Kept apart from categoryId; neither setter derives or checks the other.
     */
    private long selfCategoryId;
    private String type;
    private String name;

    private String specificationsValName;

    /**
     * String index, distinct from the public int index_ further down; the two are never kept in
     * step.
     */
    private String index;

    private String currency;

    private String icon;

    private String logo;

    private String language;

    private int limitQuantity;

    private boolean isAllSpecifications;

    /**
     * isLimitQuantity is a String while the limit itself is an int; no code here parses it or
     * compares it with limitQuantity.
     */
    private String isLimitQuantity;

    private int orderLimitQuantity;

    /**
     * Same split as the item limit: a String beside the int orderLimitQuantity, with no link
     * between them.
     */
    private String isOrderLimitQuantity;

    /**
     * Prices are doubles, so arithmetic on them carries binary rounding; for example 0.1 + 0.2
     * yields 0.30000000000000004.
     */
    private double price;

    private double oldPrice;

    /**
     * Backs two accessor pairs, getFreePrice/setFreePrice(double) and getFreePrice2/setFreePrice2;
     * after setFreePrice(3.5), getFreePrice2() also returns 3.5.
     */
    private double freePrice2;

    /**
     * Date is mutable and the getter returns this same object, so a caller that changes the
     * returned Date changes this item's stored time.
     */
    private Date updateTime;

    private String code;

    /**
     * String status, held apart from the public int status_ which starts at 0.
     */
    private String status;

    private String tag;

    private String remark;

    private String purchaseTime;

    private int supCount;

    /**
     * supCountShow and showSupCount are two independent flags with their own accessors; setting
     * one leaves the other unchanged.
     */
    private boolean supCountShow;

    private boolean showSupCount;

    private String goodsSubType;

    private String goodsType;

    private String goodsIntegrationGroupType;

    private double faceValue;

    private double additionPrice;

    private int week;

    private String openHour;

    private String discountRules;

    private double goodsBoxCost;

    private double boxCost;

    private String remarks;

    /**
     * goods and goodsInventory point to other BeanGoods instances and both start null.
     */
    private BeanGoods goods;

    private BeanGoods goodsInventory;

    /**
     * Bar code and feeding entries are BeanGoods lists that start empty and are replaced wholesale
     * by their setters.
     */
    private List<BeanGoods> goodsStuffBarCodes = new ArrayList<>();

    private List<BeanGoods> goodsFeedings = new ArrayList<>();

    private long goodsFeedingGroupId;

    /**
     * This list and the boolean isPurchaseOpenHours share the setter name:
     * setPurchaseOpenHours(List) writes here and setPurchaseOpenHours(boolean) writes the flag,
     * chosen by argument type.
     */
    private List<BeanGoods> purchaseOpenHours = new ArrayList<>();

    /**
     * Separate from isPurchaseOpenHours; only setBuyOpenHours writes it.
     */
    private boolean isBuyOpenHours;

    private boolean isPurchaseOpenHours;

    private boolean isPurchase;

    /**
     * setFreePrice is overloaded: setFreePrice(true) writes this flag, while setFreePrice(5)
     * widens the int to double and writes freePrice2. isFreePrice() reads this flag and
     * getFreePrice() reads the amount.
     */
    private boolean isFreePrice;

    private boolean isVip;

    /**
     * Stored regardless of isVip; no accessor consults the flag.
     */
    private double vipPrice;

    private String coupletName;

    private String goodsFullName;

    /**
     * Declared as ArrayList rather than List, so setPhotos accepts only an ArrayList and getPhotos
     * hands out the live list.
     */
    private ArrayList<String> photos = new ArrayList<>();

    private boolean photosShow;

    private long productGoodsId;

    private String goodsSignName;

    private long goodsId;

    private String goodsHotTags;
    private boolean gift;
    private boolean inventory;
    private boolean infiniteInventory;

    /**
     * Both start empty; each element is a BeanGoods, so a group can carry its own
     * goodsIntegrations list.
     */
    private List<BeanGoods> goodsIntegrationsGroups = new ArrayList<>();
    private List<BeanGoods> goodsIntegrations = new ArrayList<>();

    /**
     * Public field with no accessor, distinct from the goodsIntegrations list and the
     * goodsToIntegrations flag despite the similar names; callers read and write it directly.
     */
    public boolean GoodsIntegrations;

    private boolean goodsToIntegrations;

    private String groupName;

    private int groupIndex;

    /**
     * Public int fields beside the String status and index; both start at 0 and are used directly
     * rather than through accessors.
     */
    public int status_ = 0;

    public int index_ = 0;

    private long promotionId;

    /**
     * Public flag, false by default, with no accessor.
     */
    public boolean isNotNull;

    private String inventoryName;

    private String targetType;

    private boolean activeGoodsLondingWake;

    private boolean activeSpecialOffer;

    /**
     * Read through isNewAdd and written through setNewAdd.
     */
    private  boolean  isNewAdd;

    private  boolean posActivePackge;


    /**
     * Capitalized field behind getGroupNumber/setGroupNumber; it is independent of groupIndex and
     * groupName.
     */
    private int GroupNumber;

    /**
     * List of inventory entries, separate from the single goodsInventory object and from
     * GoodsInventoryId.
     */
    private List<BeanGoods> goodsInventorys = new ArrayList<>();

    private long GoodsInventoryId;

    private  String numberIndex;

    private  String inventoryNumberIndex;

    /**
     * Leaves every field at its initializer or Java default: lists are empty ArrayLists, object
     * and String fields null, numbers 0, flags false.
     */
    public BeanGoods() {

    }

    /**
     * select and operationSelect are separate flags, and nothing in this class bounds selectNumber
     * by selectMaxNumber, so any such limit is left to callers.
     */
    private boolean select = false;

    private boolean operationSelect = false;

    private int selectNumber;

    private int selectMaxNumber;

    public boolean isPosActivePackge() {
        return posActivePackge;
    }

    public void setPosActivePackge(boolean posActivePackge) {
        this.posActivePackge = posActivePackge;
    }

    /**
     * Returns the stored list itself, so adding to the result changes this item; every list getter
     * here behaves the same way.
     */
    public List<BeanGoods> getGoodsInventorys() {
        return goodsInventorys;
    }

    public void setGoodsInventorys(List<BeanGoods> goodsInventorys) {
        this.goodsInventorys = goodsInventorys;
    }

    public long getGoodsInventoryId() {
        return GoodsInventoryId;
    }

    /**
     * Assigns the capitalized field; the parameter differs only in case, so no this qualifier is
     * needed.
     */
    public void setGoodsInventoryId(long goodsInventoryId) {
        GoodsInventoryId = goodsInventoryId;
    }

    public int getGroupNumber() {
        return GroupNumber;
    }

    public void setGroupNumber(int groupNumber) {
        GroupNumber = groupNumber;
    }

    /**
     * Paging counters default to 0; page and totalElements have accessors, while viewType and
     * number are public.
     */
    private int page = 0;
    public int viewType = 0;
    public int number = 0;

    private int totalElements = 0;

    public boolean isGift() {
        return gift;
    }

    public void setGift(boolean gift) {
        this.gift = gift;
    }

    public boolean isNewAdd() {
        return isNewAdd;
    }

    public void setNewAdd(boolean isNewAdd) {
        this.isNewAdd = isNewAdd;
    }

    public String getNumberIndex() {
        return numberIndex;
    }

    public void setNumberIndex(String numberIndex) {
        this.numberIndex = numberIndex;
    }

    public String getInventoryNumberIndex() {
        return inventoryNumberIndex;
    }

    public void setInventoryNumberIndex(String inventoryNumberIndex) {
        this.inventoryNumberIndex = inventoryNumberIndex;
    }


    public boolean isSelect() {
        return select;
    }

    /**
     * The parameter is named isSelect but writes the select field.
     */
    public void setSelect(boolean isSelect) {
        this.select = isSelect;
    }

    public boolean isOperationSelect() {
        return operationSelect;
    }

    public void setOperationSelect(boolean isOperationSelect) {
        this.operationSelect = isOperationSelect;
    }

    public int getSelectNumber() {
        return selectNumber;
    }

    public void setSelectNumber(int selectNumber) {
        this.selectNumber = selectNumber;
    }

    public int getSelectMaxNumber() {
        return selectMaxNumber;
    }

    public void setSelectMaxNumber(int selectMaxNumber) {
        this.selectMaxNumber = selectMaxNumber;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getShopsId() {
        return shopsId;
    }

    public void setShopsId(long shopsId) {
        this.shopsId = shopsId;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getSignNames() {
        return signNames;
    }

    public void setSignNames(String signNames) {
        this.signNames = signNames;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullNames() {
        return fullNames;
    }

    public void setFullNames(String fullNames) {
        this.fullNames = fullNames;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getGoodsSpecifications() {
        return goodsSpecifications;
    }

    public void setGoodsSpecifications(String goodsSpecifications) {
        this.goodsSpecifications = goodsSpecifications;
    }

    public BeanGoods getSpecifications() {
        return specifications;
    }

    public void setSpecifications(BeanGoods specifications) {
        this.specifications = specifications;
    }

    public List<Long> getSpecificationsValIds() {
        return specificationsValIds;
    }

    /**
     * Replaces the reference without copying or clearing the old list; later getter calls return
     * the new list, or null if null was passed.
     */
    public void setSpecificationsValIds(List<Long> specificationsValIds) {
        this.specificationsValIds = specificationsValIds;
    }

    public BeanGoods getGoodsSpecificationsVal() {
        return goodsSpecificationsVal;
    }

    public void setGoodsSpecificationsVal(BeanGoods goodsSpecificationsVal) {
        this.goodsSpecificationsVal = goodsSpecificationsVal;
    }

    public List<BeanGoods> getCounts() {
        return counts;
    }

    public void setCounts(List<BeanGoods> counts) {
        this.counts = counts;
    }

    public List<BeanGoods> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<BeanGoods> subCategories) {
        this.subCategories = subCategories;
    }

    public long getSelfCategoryId() {
        return selfCategoryId;
    }

    public void setSelfCategoryId(long selfCategoryId) {
        this.selfCategoryId = selfCategoryId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpecificationsValName() {
        return specificationsValName;
    }

    public void setSpecificationsValName(String specificationsValName) {
        this.specificationsValName = specificationsValName;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getLimitQuantity() {
        return limitQuantity;
    }

    public void setLimitQuantity(int limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    public boolean isAllSpecifications() {
        return isAllSpecifications;
    }

    /**
     * Writes isAllSpecifications; its accessor pair is isAllSpecifications/setAllSpecifications.
     */
    public void setAllSpecifications(boolean allSpecifications) {
        isAllSpecifications = allSpecifications;
    }

    public String getIsLimitQuantity() {
        return isLimitQuantity;
    }

    public void setIsLimitQuantity(String isLimitQuantity) {
        this.isLimitQuantity = isLimitQuantity;
    }

    public int getOrderLimitQuantity() {
        return orderLimitQuantity;
    }

    public void setOrderLimitQuantity(int orderLimitQuantity) {
        this.orderLimitQuantity = orderLimitQuantity;
    }

    public String getIsOrderLimitQuantity() {
        return isOrderLimitQuantity;
    }

    public void setIsOrderLimitQuantity(String isOrderLimitQuantity) {
        this.isOrderLimitQuantity = isOrderLimitQuantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public int getSupCount() {
        return supCount;
    }

    public void setSupCount(int supCount) {
        this.supCount = supCount;
    }

    public boolean isSupCountShow() {
        return supCountShow;
    }

    public void setSupCountShow(boolean supCountShow) {
        this.supCountShow = supCountShow;
    }

    public boolean isShowSupCount() {
        return showSupCount;
    }

    public void setShowSupCount(boolean showSupCount) {
        this.showSupCount = showSupCount;
    }

    public String getGoodsSubType() {
        return goodsSubType;
    }

    public void setGoodsSubType(String goodsSubType) {
        this.goodsSubType = goodsSubType;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsIntegrationGroupType() {
        return goodsIntegrationGroupType;
    }

    public void setGoodsIntegrationGroupType(String goodsIntegrationGroupType) {
        this.goodsIntegrationGroupType = goodsIntegrationGroupType;
    }

    public double getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(double faceValue) {
        this.faceValue = faceValue;
    }

    public double getAdditionPrice() {
        return additionPrice;
    }

    public void setAdditionPrice(double additionPrice) {
        this.additionPrice = additionPrice;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getOpenHour() {
        return openHour;
    }

    public void setOpenHour(String openHour) {
        this.openHour = openHour;
    }

    public String getDiscountRules() {
        return discountRules;
    }

    public void setDiscountRules(String discountRules) {
        this.discountRules = discountRules;
    }

    public double getGoodsBoxCost() {
        return goodsBoxCost;
    }

    public void setGoodsBoxCost(double goodsBoxCost) {
        this.goodsBoxCost = goodsBoxCost;
    }

    public double getBoxCost() {
        return boxCost;
    }

    public void setBoxCost(double boxCost) {
        this.boxCost = boxCost;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public BeanGoods getGoods() {
        return goods;
    }

    public void setGoods(BeanGoods goods) {
        this.goods = goods;
    }

    public BeanGoods getGoodsInventory() {
        return goodsInventory;
    }

    public void setGoodsInventory(BeanGoods goodsInventory) {
        this.goodsInventory = goodsInventory;
    }

    public List<BeanGoods> getGoodsStuffBarCodes() {
        return goodsStuffBarCodes;
    }

    public void setGoodsStuffBarCodes(List<BeanGoods> goodsStuffBarCodes) {
        this.goodsStuffBarCodes = goodsStuffBarCodes;
    }

    public List<BeanGoods> getGoodsFeedings() {
        return goodsFeedings;
    }

    public void setGoodsFeedings(List<BeanGoods> goodsFeedings) {
        this.goodsFeedings = goodsFeedings;
    }

    public long getGoodsFeedingGroupId() {
        return goodsFeedingGroupId;
    }

    public void setGoodsFeedingGroupId(long goodsFeedingGroupId) {
        this.goodsFeedingGroupId = goodsFeedingGroupId;
    }

    public List<BeanGoods> getPurchaseOpenHours() {
        return purchaseOpenHours;
    }

    public void setPurchaseOpenHours(List<BeanGoods> purchaseOpenHours) {
        this.purchaseOpenHours = purchaseOpenHours;
    }

    public boolean isBuyOpenHours() {
        return isBuyOpenHours;
    }

    /**
     * Writes only isBuyOpenHours.
     */
    public void setBuyOpenHours(boolean buyOpenHours) {
        isBuyOpenHours = buyOpenHours;
    }

    public boolean isPurchaseOpenHours() {
        return isPurchaseOpenHours;
    }

    /**
     * Boolean overload of setPurchaseOpenHours; writes the flag, not the list set by the List
     * overload above.
     */
    public void setPurchaseOpenHours(boolean purchaseOpenHours) {
        isPurchaseOpenHours = purchaseOpenHours;
    }

    public boolean isPurchase() {
        return isPurchase;
    }

    public void setPurchase(boolean purchase) {
        isPurchase = purchase;
    }

    public boolean isFreePrice() {
        return isFreePrice;
    }

    public void setFreePrice(boolean freePrice) {
        isFreePrice = freePrice;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getCoupletName() {
        return coupletName;
    }

    public void setCoupletName(String coupletName) {
        this.coupletName = coupletName;
    }

    public String getGoodsFullName() {
        return goodsFullName;
    }

    public void setGoodsFullName(String goodsFullName) {
        this.goodsFullName = goodsFullName;
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList<String> photos) {
        this.photos = photos;
    }

    public boolean isPhotosShow() {
        return photosShow;
    }

    public void setPhotosShow(boolean photosShow) {
        this.photosShow = photosShow;
    }

    public long getProductGoodsId() {
        return productGoodsId;
    }

    public void setProductGoodsId(long productGoodsId) {
        this.productGoodsId = productGoodsId;
    }

    public String getGoodsSignName() {
        return goodsSignName;
    }

    public void setGoodsSignName(String goodsSignName) {
        this.goodsSignName = goodsSignName;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsHotTags() {
        return goodsHotTags;
    }

    public void setGoodsHotTags(String goodsHotTags) {
        this.goodsHotTags = goodsHotTags;
    }

    public boolean isInventory() {
        return inventory;
    }

    public void setInventory(boolean inventory) {
        this.inventory = inventory;
    }

    public boolean isInfiniteInventory() {
        return infiniteInventory;
    }

    public void setInfiniteInventory(boolean infiniteInventory) {
        this.infiniteInventory = infiniteInventory;
    }

    public List<BeanGoods> getGoodsIntegrationsGroups() {
        return goodsIntegrationsGroups;
    }

    public void setGoodsIntegrationsGroups(List<BeanGoods> goodsIntegrationsGroups) {
        this.goodsIntegrationsGroups = goodsIntegrationsGroups;
    }

    public List<BeanGoods> getGoodsIntegrations() {
        return goodsIntegrations;
    }

    public void setGoodsIntegrations(List<BeanGoods> goodsIntegrations) {
        this.goodsIntegrations = goodsIntegrations;
    }

    public boolean isGoodsToIntegrations() {
        return goodsToIntegrations;
    }

    public void setGoodsToIntegrations(boolean goodsToIntegrations) {
        this.goodsToIntegrations = goodsToIntegrations;
    }

    /**
     * Reads freePrice2, the same value getFreePrice2() returns; it has no tie to the boolean from
     * isFreePrice().
     */
    public double getFreePrice() {
        return freePrice2;
    }

    /**
     * Double overload writing freePrice2; an int argument resolves here, and a boolean argument
     * goes to setFreePrice(boolean).
     */
    public void setFreePrice(double freePrice2) {
        this.freePrice2 = freePrice2;
    }

    public double getFreePrice2() {
        return freePrice2;
    }

    public void setFreePrice2(double freePrice2) {
        this.freePrice2 = freePrice2;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(long promotionId) {
        this.promotionId = promotionId;
    }

    public String getInventoryName() {
        return inventoryName;
    }

    public void setInventoryName(String inventoryName) {
        this.inventoryName = inventoryName;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public boolean isActiveGoodsLondingWake() {
        return activeGoodsLondingWake;
    }

    public void setActiveGoodsLondingWake(boolean activeGoodsLondingWake) {
        this.activeGoodsLondingWake = activeGoodsLondingWake;
    }

    public boolean isActiveSpecialOffer() {
        return activeSpecialOffer;
    }

    public void setActiveSpecialOffer(boolean activeSpecialOffer) {
        this.activeSpecialOffer = activeSpecialOffer;
    }

    /**
     * A plain stored value; nothing here derives it from the sizes of the lists.
     */
    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public int getPage() {
        return page;
    }

    /**
     * No range check, so a negative page is stored as given.
     */
    public void setPage(int page) {
        this.page = page;
    }
}

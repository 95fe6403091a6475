/*
 * Holds one record of the shop and goods data that arrives as JSON: a shop, a good, a price or
 * payment option, a specification value, a combo item and similar, all in this one class. The
 * constructor that takes a BaseBean reads each scalar by key. It then builds nested objects and
 * lists, many of them new instances of this same class built by calling the same constructor
 * again, so one call turns a whole JSON tree into linked objects. Other nested parts become
 * BeanPorcelainsGroups, BeanPromotion, BeanTag, BeanCoupon or OpenHour records. Everything else is
 * getters, setters and a few public fields, such as viewType and number, that the constructor
 * stamps on children or callers change after parsing.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The class extends BaseBean, but the JSON constructor reads from the BaseBean passed in as t, not
 * from itself; this object's own BaseBean part comes only from the implicit no-argument super
 * call. Getters return the stored list objects themselves and setters keep the reference they are
 * given, so a caller that edits a returned list is editing this object's state.
 */
public class BeanPurchaseServices extends BaseBean {
    private long id;
    private long shopsId;
    private long chiarId;
    private String name;
    private String fullName;
    private String description;
    private String icon;
    private String logo;
    private String title;
    private String alias;
    private String deliveryName;
    private String serverTitle;
    private String detail;
    /**
     * status_ holds the JSON "status" value as text. It is separate from the public int status
     * field further down, which the constructor never sets and which starts at 0.
     */
    private String status_;
    private double storedValue;
    /**
     * index is public and filled from the "index" key; it has no getter, so callers read and
     * change the field directly.
     */
    public int index;
    private String signName;
    private String signNameTC;
    private String signNameEN;
    private String phone;
    private String website;
    private String addressCn;
    private String addressEn;
    private int supCount;
    private String goodsType;
    private long validStartDate;
    private long validEndDate;
    private long seoEndDate;
    private long seoStartDate;
    private String simpleDescription;
    /**
     * photos is the only list field here without an initializer. After the JSON constructor it
     * holds whatever JSONUtils.decodingList returns for the "photos" array, and after the
     * no-argument constructor it is null, so check it before use.
     */
    public ArrayList<String> photos;
    private int orderLimitQuantityCount;
    /**
     * limitQuantity (a count) and isLimitQuantity (a flag) share the overloaded setter name
     * setLimitQuantity; an int argument writes this field and a boolean argument writes the flag,
     * so the argument's type decides which one changes.
     */
    private int limitQuantity;
    private boolean isLimitQuantity;
    private boolean infiniteInventory;
    /**
     * orderLimitQuantity and isOrderLimitQuantity follow the same pattern:
     * setOrderLimitQuantity(int) writes the count, setOrderLimitQuantity(boolean) writes the flag,
     * and the getters are getOrderLimitQuantity and isOrderLimitQuantity.
     */
    private int orderLimitQuantity;
    private boolean isOrderLimitQuantity;
    private boolean isPurchase;
    private int overlayRule;
    private String photosFile;
    /**
     * purchaseServerPromises keeps the raw JSON text of the whole "purchaseServerPromises" array
     * rather than a parsed list. It is set only when that array exists and has at least one
     * element, so an empty or absent array leaves it null.
     */
    private String purchaseServerPromises;
    private String info;
    private String currency;
    private double freight;
    private double basicFreight;
    private boolean inventory;
    private double startDistribution;
    private double startGivebution;
    private boolean immediately;
    private String shopsDeliveryStatus;
    private int useDeliveryTime;
    private String goodsIntegrationGroupType;
    /**
     * GroupNumber is filled from the JSON "number" key, while the public number field further down
     * is filled from "count"; the field names do not match the keys, so follow the constructor
     * when mapping data.
     */
    private int GroupNumber;
    private int selectNumber;
    private int selectMaxNumber;
    private String goodsSubType;
    private boolean isPaymentReceiving;
    private boolean isAutoReceivingOrder;
    private boolean isNewAdd;
    private double plasticBagsMoney;
    private double plasticBagsPrice;
    private boolean isAutoPlasticBags;
    private long shopsSelfCategoryId;
    private boolean isShowUPC;
    private String numberIndex;
    private boolean isDefault;
    private int startDistributionTime;//表示立即配送时间

    private int startAutoDeliveryTime; //自动配送时间
    private String deliveryMethodInterval; //外卖配送区间id 以,分割
    private String goodsDeliveryRange;//自送范围
    private boolean isAutoDeliveryAddressList; //是否是起送地址列表
    private int startAutoDistributionTime;//自提时间
    private int startDeliveryDistributionTime;//自送时间
    private int autoDeliveryMethodInterval;
    private String coupletName;
    private boolean isAddProvidePlasticBage;
    private int providePlasticBageCount;
    private int providePlasticBageGoodsCount;
    private boolean isActiveTableware; //是否是在线餐具
    private boolean isBoxCostActiveMinModel;
    private int boxCostCount;
    private double boxCostPrice;

    /**
     * BoxCost is filled from the lowercase "boxCost" key; its capitalised name only shows up in
     * getBoxCost and setBoxCost. It is separate from boxCostPrice and boxCostCount, which come
     * from their own keys.
     */
    private double BoxCost;
    private double refundMoney;

    private boolean isInsufficientInventory;

    private double vipPrice;
    private String shopsMemberBase;
    private String discountRules;
    private String showDiscountRules;

    private boolean isActivationRestrictedPurchaseOpenHour;
    /**
     * purchaseOpenHours (text) and isPurchaseOpenHours (flag) share the overloaded setter
     * setPurchaseOpenHours; a String argument writes this field and a boolean writes the flag. The
     * text getter is getPurchaseOpenHours and the flag getter is isPurchaseOpenHours.
     */
    private String purchaseOpenHours;
    private boolean isPurchaseOpenHours;
    private int week;

    private String purchaseTime;
    private double additionPrice;
    /**
     * isFreePrice (flag) and freePrice (number) share the overloaded setter setFreePrice, chosen
     * by argument type. Neither is the FreePriceType field further down, which has its own
     * accessors.
     */
    private boolean isFreePrice;
    private String channelShow;
    private double freePrice;
    private String remark;
    private int discount;
    private long goodsIntegrationId;
    private String goodsInventoryName;
    private String goodsIntegrationsName;
    private String groupName;
    private long goodsFeedingGroupId;
    private String inventoryName;
    private long inventoryId;
    private long productGoodsId;
    private boolean posActivePackge;
    private String type;
    private boolean isAllSpecifications;
    private int groupIndex; //群组编号

    private String goodsPromotionExtendsViews;
    private boolean activeArrangeTime;
    private String arrangeTimeDesc;
    private boolean activeSpecialOffer;
    private double goodsPurchasePrice;

    private int waitTime;
    private int waitTimeType; //（1：时间点，2小时）
    private long pickupStartDate;
    private long pickupEndDate;
    private String goodsWarehouseExtend;
    private String shopsGivebutions;

    /**
     * Reads FreePriceType, which is declared below its accessors. The JSON constructor never sets
     * it, so it is false until setFreePriceType is called.
     */
    public boolean isFreePriceType() {
        return FreePriceType;
    }

    public void setFreePriceType(boolean freePriceType) {
        FreePriceType = freePriceType;
    }

    private boolean FreePriceType;//是否是按重量的商品

    /**
     * Returns the BeanPromotion list parsed from "autoOpenHourMuiltes". The similarly named
     * openHourMuiltes holds BeanPorcelainsGroups instead, so the two lists hold different element
     * types.
     */
    public List<BeanPromotion> getAutoOpenHourMuiltes() {
        return autoOpenHourMuiltes;
    }

    public void setAutoOpenHourMuiltes(List<BeanPromotion> autoOpenHourMuiltes) {
        this.autoOpenHourMuiltes = autoOpenHourMuiltes;
    }

    /**
     * tagList is filled from the JSON "hotTags" key, not a "tagList" key, while labels comes from
     * "labels". Both start as empty lists, so after either constructor callers can iterate them
     * without a null check.
     */
    private List<BeanTag> tagList = new ArrayList<>();
    private List<BeanTag> labels = new ArrayList<>();
    /**
     * openHour stays null unless the JSON carries an "openHour" object; in that case a new
     * OpenHour is created and decodes that object.
     */
    private OpenHour openHour;
    /**
     * selfCategoryPlasticBages starts empty. It is replaced by a decoded list only when the JSON
     * array exists and is non-empty, so the empty list stays in place otherwise.
     */
    private List<Long> selfCategoryPlasticBages = new ArrayList<>();
    private List<Long> specificationsValIds = new ArrayList<>();
    /**
     * goodsInventorys holds child records of this same class parsed from "goodsInventorys". The
     * single goodsInventory field further down comes from a separate "goodsInventory" key and is
     * filled independently.
     */
    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();

    /**
     * defaultAutoDeliveryAddress stays null unless the JSON has a "defaultAutoDeliveryAddress"
     * object, which is then wrapped in a BeanPorcelainsGroups.
     */
    private BeanPorcelainsGroups defaultAutoDeliveryAddress;
    private List<BeanPromotion> autoOpenHourMuiltes = new ArrayList<>();
    public List<BeanPorcelainsGroups> getOpenHourMuiltes() {
        return openHourMuiltes;
    }

    public void setOpenHourMuiltes(List<BeanPorcelainsGroups> openHourMuiltes) {
        this.openHourMuiltes = openHourMuiltes;
    }

    /**
     * openHourMuiltes is public and also has accessors. The constructor appends one
     * BeanPorcelainsGroups per element of "openHourMuiltes" and leaves their viewType unchanged.
     */
    public List<BeanPorcelainsGroups> openHourMuiltes = new ArrayList<>();

    public List<BeanPorcelainsGroups> getShopsDistributions() {
        return shopsDistributions;
    }

    public void setShopsDistributions(List<BeanPorcelainsGroups> shopsDistributions) {
        this.shopsDistributions = shopsDistributions;
    }

    /**
     * shopsDistributions is public as well. Each element parsed from "shopsDistributions" has
     * viewType set to 19 before it is added, unlike openHourMuiltes entries.
     */
    public List<BeanPorcelainsGroups> shopsDistributions = new ArrayList<>();
    /**
     * group is a nested record of this class built from the "group" object and is null when that
     * object is absent.
     */
    private BeanPurchaseServices group;

    /**
     * goodsFeedingsBinds and goodsFeedings hold BeanPorcelainsGroups, while goodsFeeding
     * (singular) holds records of this class; each list reads its own key, and only goodsFeedings
     * entries get viewType 15.
     */
    private List<BeanPorcelainsGroups> goodsFeedingsBinds = new ArrayList<>();
    private List<BeanPorcelainsGroups> goodsFeedings = new ArrayList<>();
    private List<BeanPurchaseServices> goodsFeeding = new ArrayList<>();

    public List<BeanPurchaseServices> getGoodsIntegrations() {
        return goodsIntegrations;
    }

    public void setGoodsIntegrations(List<BeanPurchaseServices> goodsIntegrations) {
        this.goodsIntegrations = goodsIntegrations;
    }

    /**
     * Each entry parsed into goodsIntegrations gets viewType 3 and its public GoodsIntegrations
     * flag set to true. Entries in productGoodsIntegrations and selectGoodsIntegrations keep their
     * defaults.
     */
    private List<BeanPurchaseServices> goodsIntegrations = new ArrayList<>();
    private List<BeanPurchaseServices> productGoodsIntegrations = new ArrayList<>();
    private List<BeanPurchaseServices> selectGoodsIntegrations = new ArrayList<>();

    public List<BeanPurchaseServices> getGoodsIntegrationsGroups() {
        return goodsIntegrationsGroups;
    }

    public void setGoodsIntegrationsGroups(List<BeanPurchaseServices> goodsIntegrationsGroups) {
        this.goodsIntegrationsGroups = goodsIntegrationsGroups;
    }

    /**
     * goodsIntegrationsGroups is filled from the "goodsIntegrationGroups" key, which has no s
     * after Integration, so searching for the field name will not find the key.
     */
    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();
    /**
     * isPromotionAdds is the only flag here that starts true. Neither constructor changes it, so
     * it stays true until setPromotionAdds(false) is called.
     */
    private boolean isPromotionAdds = true;

    /**
     * goodsDeliveryMethods holds BeanPromotion entries built from the "goodsDeliveryMethods"
     * array.
     */
    private List<BeanPromotion> goodsDeliveryMethods = new ArrayList<>();

    public List<BeanPromotion> getGoodsDeliveryMethods() {
        return goodsDeliveryMethods;
    }

    public void setGoodsDeliveryMethods(List<BeanPromotion> goodsDeliveryMethods) {
        this.goodsDeliveryMethods = goodsDeliveryMethods;
    }

    public List<BeanPurchaseServices> getSelectGoodsIntegrations() {
        return selectGoodsIntegrations;
    }

    public void setSelectGoodsIntegrations(List<BeanPurchaseServices> selectGoodsIntegrations) {
        this.selectGoodsIntegrations = selectGoodsIntegrations;
    }

    public boolean isPromotionAdds() {
        return isPromotionAdds;
    }

    public void setPromotionAdds(boolean promotionAdds) {
        isPromotionAdds = promotionAdds;
    }

    public boolean isPosActivePackge() {
        return posActivePackge;
    }

    public void setPosActivePackge(boolean posActivePackge) {
        this.posActivePackge = posActivePackge;
    }

    public long getProductGoodsId() {
        return productGoodsId;
    }

    public void setProductGoodsId(long productGoodsId) {
        this.productGoodsId = productGoodsId;
    }

    public List<BeanPurchaseServices> getProductGoodsIntegrations() {
        return productGoodsIntegrations;
    }

    public void setProductGoodsIntegrations(List<BeanPurchaseServices> productGoodsIntegrations) {
        this.productGoodsIntegrations = productGoodsIntegrations;
    }

    public long getGoodsFeedingGroupId() {
        return goodsFeedingGroupId;
    }

    public void setGoodsFeedingGroupId(long goodsFeedingGroupId) {
        this.goodsFeedingGroupId = goodsFeedingGroupId;
    }

    public String getGoodsIntegrationsName() {
        return goodsIntegrationsName;
    }

    public void setGoodsIntegrationsName(String goodsIntegrationsName) {
        this.goodsIntegrationsName = goodsIntegrationsName;
    }

    public long getGoodsIntegrationId() {
        return goodsIntegrationId;
    }

    public void setGoodsIntegrationId(long goodsIntegrationId) {
        this.goodsIntegrationId = goodsIntegrationId;
    }

    public List<BeanPurchaseServices> getGoodsFeeding() {
        return goodsFeeding;
    }

    public void setGoodsFeeding(List<BeanPurchaseServices> goodsFeeding) {
        this.goodsFeeding = goodsFeeding;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Returns the nested group record, or null when the JSON had no "group" object or the
     * no-argument constructor was used.
     */
    public BeanPurchaseServices getGroup() {
        return group;
    }

    public void setGroup(BeanPurchaseServices group) {
        this.group = group;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Returns the value read from the "number" key, not the public number field, which mirrors
     * "count".
     */
    public int getGroupNumber() {
        return GroupNumber;
    }

    public void setGroupNumber(int groupNumber) {
        GroupNumber = groupNumber;
    }

    public List<BeanPorcelainsGroups> getGoodsFeedingsBinds() {
        return goodsFeedingsBinds;
    }

    public List<BeanPorcelainsGroups> getGoodsFeedings() {
        return goodsFeedings;
    }

    public void setGoodsFeedingsBinds(List<BeanPorcelainsGroups> goodsFeedingsBinds) {
        this.goodsFeedingsBinds = goodsFeedingsBinds;
    }

    public void setGoodsFeedings(List<BeanPorcelainsGroups> goodsFeedings) {
        this.goodsFeedings = goodsFeedings;
    }

    public String getInventoryName() {
        return inventoryName;
    }

    public void setInventoryName(String inventoryName) {
        this.inventoryName = inventoryName;
    }

    public long getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public long getShopsSelfCategoryId() {
        return shopsSelfCategoryId;
    }

    public void setShopsSelfCategoryId(long shopsSelfCategoryId) {
        this.shopsSelfCategoryId = shopsSelfCategoryId;
    }

    public String getGoodsInventoryName() {
        return goodsInventoryName;
    }

    public void setGoodsInventoryName(String goodsInventoryName) {
        this.goodsInventoryName = goodsInventoryName;
    }

    /**
     * Returns the record built from the "goodsInventory" key, or null when that key's text was
     * empty.
     */
    public BeanPurchaseServices getGoodsInventory() {
        return goodsInventory;
    }

    public void setGoodsInventory(BeanPurchaseServices goodsInventory) {
        this.goodsInventory = goodsInventory;
    }

    /**
     * goodsInventory is built only when the text of "goodsInventory" is non-empty. The test uses
     * TextUtils.isEmpty on the string rather than a getJSONObject null check like the neighbouring
     * fields.
     */
    private BeanPurchaseServices goodsInventory;
    /**
     * goodsIntegration is a single nested record from the "goodsIntegration" object and is
     * separate from the goodsIntegrations list.
     */
    private BeanPurchaseServices goodsIntegration;
    /**
     * businessEquipmentPrintingView is wrapped in a BeanPorcelainsGroups when
     * "businessEquipmentPrintingView" is an object, otherwise null.
     */
    private BeanPorcelainsGroups businessEquipmentPrintingView;

    private String paymentOptionCustomType;

    public List<Long> getSelfCategoryPlasticBages() {
        return selfCategoryPlasticBages;
    }

    public void setSelfCategoryPlasticBages(List<Long> selfCategoryPlasticBages) {
        this.selfCategoryPlasticBages = selfCategoryPlasticBages;
    }

    public boolean isShowUPC() {
        return isShowUPC;
    }

    public void setShowUPC(boolean showUPC) {
        isShowUPC = showUPC;
    }

    public String getNumberIndex() {
        return numberIndex;
    }

    public void setNumberIndex(String numberIndex) {
        this.numberIndex = numberIndex;
    }

    public boolean isNewAdd() {
        return isNewAdd;
    }

    public void setNewAdd(boolean newAdd) {
        isNewAdd = newAdd;
    }

    public double getPlasticBagsMoney() {
        return plasticBagsMoney;
    }

    public void setPlasticBagsMoney(double plasticBagsMoney) {
        this.plasticBagsMoney = plasticBagsMoney;
    }

    public boolean isAutoPlasticBags() {
        return isAutoPlasticBags;
    }

    public void setAutoPlasticBags(boolean autoPlasticBags) {
        isAutoPlasticBags = autoPlasticBags;
    }

    public BeanPorcelainsGroups getDefaultAutoDeliveryAddress() {
        return defaultAutoDeliveryAddress;
    }

    public void setDefaultAutoDeliveryAddress(BeanPorcelainsGroups defaultAutoDeliveryAddress) {
        this.defaultAutoDeliveryAddress = defaultAutoDeliveryAddress;
    }

    public double getPlasticBagsPrice() {
        return plasticBagsPrice;
    }

    public void setPlasticBagsPrice(double plasticBagsPrice) {
        this.plasticBagsPrice = plasticBagsPrice;
    }

    public String getPaymentOptionCustomType() {
        return paymentOptionCustomType;
    }

    public void setPaymentOptionCustomType(String paymentOptionCustomType) {
        this.paymentOptionCustomType = paymentOptionCustomType;
    }

    /**
     * isSelect and isDelete start false. The JSON constructor sets isSelect only on the first
     * child of prices and the first child of paymentOptions, so each of those lists starts with
     * exactly one selected entry when it is non-empty; isDelete is never set by the constructor.
     */
    private boolean isSelect;
    private boolean isDelete;
    /**
     * prices and paymentOptions are lists of records of this class; their first element is
     * pre-selected during parsing.
     */
    private List<BeanPurchaseServices> prices = new ArrayList<>();// 选择列表
    private List<BeanPurchaseServices> paymentOptions = new ArrayList<>();//支付方式
    private List<BeanPurchaseServices> privilegeView = new ArrayList<>();//特权
    private List<BeanCoupon> couponDetailViews = new ArrayList<BeanCoupon>();//优惠卷
    /**
     * canDucMoney, payMoney, actualMoney, faceValue and minute are never read from JSON by the
     * constructor; they stay 0 until their setters are called.
     */
    private double canDucMoney;
    private double payMoney;
    private double actualMoney;
    private double faceValue;// 面值
    private int minute;
    /**
     * specificationsValName and specificationsValIds are not filled by the constructor either.
     * They start as null and an empty list and change only through their setters.
     */
    private String specificationsValName;
    /**
     * goodsSpecificationsVals and goodsSpecificationsVal both read the same
     * "goodsSpecificationsVal" key, once tried as an array and once as an object. List entries get
     * viewType 3.
     */
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();
    private BeanPurchaseServices goodsSpecificationsVal;
    private BeanPurchaseServices goodsSpecifications;
    private BeanPurchaseServices shopsAppointment;
    private BeanPurchaseServices specifications;
    private BeanPurchaseServices googleExtensionSettingView;
    private BeanPurchaseServices goods;
    /**
     * shops is built from the "shopsView" key, not a "shops" key.
     */
    private BeanPurchaseServices shops;
    private BeanPurchaseServices businessDetailView;
    private long businessId;
    /**
     * businessPhone is written together with businessId from the "business" or "businessDetail"
     * object.
     */
    private String businessPhone;
    private String h5Path;
    private String appletsPath;
    private String photo;
    private String code;
    /**
     * price and price_ both come from the "price" key, once as text and once as a double, and
     * oldPrice and oldPrice_ work the same way; updating one form through a setter does not update
     * the other.
     */
    private String price;
    private String oldPrice;
    private double price_;
    private double oldPrice_;
    /**
     * count, count_ and the public number field all come from the "count" key, as text for count
     * and as an int for the other two.
     */
    private String count;
    private int count_;
    private String priceType;
    private boolean recommend;
    private boolean goodsToIntegrations;
    private  String shopsStatus;
    /**
     * addressID is read from location.address.id, not from a top-level key.
     */
    private  long addressID;
    /**
     * latitude and longitude come from the "location" object through optDouble. If location exists
     * but lacks either key, that value becomes NaN; with no location object both stay 0.0.
     */
    private  double latitude;
    private  double longitude;
    public double getLatitude(){
        return latitude;
    }
    public void setLatitude(double latitude){
        this.latitude = latitude;
    }
    public double getLongitude(){
        return longitude;
    }
    public void setLongitude(double longitude){
        this.longitude = longitude;
    }

    public BeanPorcelainsGroups getBusinessEquipmentPrintingView() {
        return businessEquipmentPrintingView;
    }

    public void setBusinessEquipmentPrintingView(BeanPorcelainsGroups businessEquipmentPrintingView) {
        this.businessEquipmentPrintingView = businessEquipmentPrintingView;
    }

    public List<BeanPurchaseServices> getGoodsInventorys() {
        return goodsInventorys;
    }

    public void setGoodsInventorys(List<BeanPurchaseServices> goodsInventorys) {
        this.goodsInventorys = goodsInventorys;
    }

    public String getSpecificationsValName() {
        return specificationsValName;
    }

    public void setSpecificationsValName(String specificationsValName) {
        this.specificationsValName = specificationsValName;
    }

    public List<Long> getSpecificationsValIds() {
        return specificationsValIds;
    }

    public void setSpecificationsValIds(List<Long> specificationsValIds) {
        this.specificationsValIds = specificationsValIds;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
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

    public long getChiarId() {
        return chiarId;
    }

    public void setChiarId(long chiarId) {
        this.chiarId = chiarId;
    }

    public long getGoodsInventoryId() {
        return goodsInventoryId;
    }

    public void setGoodsInventoryId(long goodsInventoryId) {
        this.goodsInventoryId = goodsInventoryId;
    }

    private long goodsInventoryId;

    public double getCanDucMoney() {
        return canDucMoney;
    }

    public void setCanDucMoney(double canDucMoney) {
        this.canDucMoney = canDucMoney;
    }

    public BeanPurchaseServices getBusinessDetailView() {
        return businessDetailView;
    }

    public void setBusinessDetailView(BeanPurchaseServices businessDetailView) {
        this.businessDetailView = businessDetailView;
    }

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    /**
     * May return null; photos has no initializer and is set only by the JSON constructor or this
     * class's setter.
     */
    public ArrayList<String> getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList<String> photos) {
        this.photos = photos;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<BeanPurchaseServices> getPaymentOptions() {
        return paymentOptions;
    }

    public void setPaymentOptions(List<BeanPurchaseServices> paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    public BeanPurchaseServices getGoodsSpecificationsVal() {
        return goodsSpecificationsVal;
    }

    public void setGoodsSpecificationsVal(BeanPurchaseServices goodsSpecificationsVal) {
        this.goodsSpecificationsVal = goodsSpecificationsVal;
    }

    public List<BeanPurchaseServices> getGoodsSpecificationsVals() {
        return goodsSpecificationsVals;
    }

    public void setGoodsSpecificationsVals(List<BeanPurchaseServices> goodsSpecificationsVals) {
        this.goodsSpecificationsVals = goodsSpecificationsVals;
    }

    public BeanPurchaseServices getGoodsSpecifications() {
        return goodsSpecifications;
    }

    public void setGoodsSpecifications(BeanPurchaseServices goodsSpecifications) {
        this.goodsSpecifications = goodsSpecifications;
    }

    public BeanPurchaseServices getShopsAppointment() {
        return shopsAppointment;
    }

    public void setShopsAppointment(BeanPurchaseServices shopsAppointment) {
        this.shopsAppointment = shopsAppointment;
    }

    public List<BeanCoupon> getCouponDetailViews() {
        return couponDetailViews;
    }

    public void setCouponDetailViews(List<BeanCoupon> couponDetailViews) {
        this.couponDetailViews = couponDetailViews;
    }

    public BeanPurchaseServices getSpecifications() {
        return specifications;
    }

    public void setSpecifications(BeanPurchaseServices specifications) {
        this.specifications = specifications;
    }

    public String getH5Path() {
        return h5Path;
    }

    public void setH5Path(String h5Path) {
        this.h5Path = h5Path;
    }

    public BeanPurchaseServices getGoogleExtensionSettingView() {
        return googleExtensionSettingView;
    }

    public void setGoogleExtensionSettingView(BeanPurchaseServices googleExtensionSettingView) {
        this.googleExtensionSettingView = googleExtensionSettingView;
    }

    public BeanPurchaseServices getGoods() {
        return goods;
    }

    public void setGoods(BeanPurchaseServices goods) {
        this.goods = goods;
    }

    /**
     * Returns the record parsed from "shopsView".
     */
    public BeanPurchaseServices getShops() {
        return shops;
    }

    public void setShops(BeanPurchaseServices shops) {
        this.shops = shops;
    }

    public String getAppletsPath() {
        return appletsPath;
    }

    public void setAppletsPath(String appletsPath) {
        this.appletsPath = appletsPath;
    }

    public double getActualMoney() {
        return actualMoney;
    }

    public void setActualMoney(double actualMoney) {
        this.actualMoney = actualMoney;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public double getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(double faceValue) {
        this.faceValue = faceValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getServerTitle() {
        return serverTitle;
    }

    public void setServerTitle(String serverTitle) {
        this.serverTitle = serverTitle;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Returns the text of the JSON "status" key, not the public int status field.
     */
    public String getStatus_() {
        return status_;
    }

    public void setStatus_(String status_) {
        this.status_ = status_;
    }

    public double getStoredValue() {
        return storedValue;
    }

    public void setStoredValue(double storedValue) {
        this.storedValue = storedValue;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getSignNameTC() {
        return signNameTC;
    }

    public void setSignNameTC(String signNameTC) {
        this.signNameTC = signNameTC;
    }

    public String getSignNameEN() {
        return signNameEN;
    }

    public void setSignNameEN(String signNameEN) {
        this.signNameEN = signNameEN;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getAddressCn() {
        return addressCn;
    }

    public void setAddressCn(String addressCn) {
        this.addressCn = addressCn;
    }

    public String getAddressEn() {
        return addressEn;
    }

    public void setAddressEn(String addressEn) {
        this.addressEn = addressEn;
    }

    public int getSupCount() {
        return supCount;
    }

    public void setSupCount(int supCount) {
        this.supCount = supCount;
    }

    public long getValidStartDate() {
        return validStartDate;
    }

    public void setValidStartDate(long validStartDate) {
        this.validStartDate = validStartDate;
    }

    public long getValidEndDate() {
        return validEndDate;
    }

    public void setValidEndDate(long validEndDate) {
        this.validEndDate = validEndDate;
    }

    public long getSeoEndDate() {
        return seoEndDate;
    }

    public void setSeoEndDate(long seoEndDate) {
        this.seoEndDate = seoEndDate;
    }

    public long getSeoStartDate() {
        return seoStartDate;
    }

    public void setSeoStartDate(long seoStartDate) {
        this.seoStartDate = seoStartDate;
    }

    public String getSimpleDescription() {
        return simpleDescription;
    }

    public void setSimpleDescription(String simpleDescription) {
        this.simpleDescription = simpleDescription;
    }

    public int getOrderLimitQuantityCount() {
        return orderLimitQuantityCount;
    }

    public void setOrderLimitQuantityCount(int orderLimitQuantityCount) {
        this.orderLimitQuantityCount = orderLimitQuantityCount;
    }

    public int getLimitQuantity() {
        return limitQuantity;
    }

    public void setLimitQuantity(int limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    /**
     * isLimitQuantity returns the flag and getLimitQuantity returns the count; the overloaded
     * setLimitQuantity below writes whichever one matches the argument type.
     */
    public boolean isLimitQuantity() {
        return isLimitQuantity;
    }

    public void setLimitQuantity(boolean limitQuantity) {
        isLimitQuantity = limitQuantity;
    }

    public boolean isInfiniteInventory() {
        return infiniteInventory;
    }

    public void setInfiniteInventory(boolean infiniteInventory) {
        this.infiniteInventory = infiniteInventory;
    }

    public int getOrderLimitQuantity() {
        return orderLimitQuantity;
    }

    public void setOrderLimitQuantity(int orderLimitQuantity) {
        this.orderLimitQuantity = orderLimitQuantity;
    }

    /**
     * Flag accessor for isOrderLimitQuantity; setOrderLimitQuantity(boolean) writes it, and the
     * int overload above writes the count.
     */
    public boolean isOrderLimitQuantity() {
        return isOrderLimitQuantity;
    }

    public void setOrderLimitQuantity(boolean orderLimitQuantity) {
        isOrderLimitQuantity = orderLimitQuantity;
    }

    public String getPhotosFile() {
        return photosFile;
    }

    public void setPhotosFile(String photosFile) {
        this.photosFile = photosFile;
    }

    public boolean isPurchase() {
        return isPurchase;
    }

    public void setPurchase(boolean purchase) {
        isPurchase = purchase;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getOverlayRule() {
        return overlayRule;
    }

    public void setOverlayRule(int overlayRule) {
        this.overlayRule = overlayRule;
    }

    public String getPurchaseServerPromises() {
        return purchaseServerPromises;
    }

    public void setPurchaseServerPromises(String purchaseServerPromises) {
        this.purchaseServerPromises = purchaseServerPromises;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getBasicFreight() {
        return basicFreight;
    }

    public void setBasicFreight(double basicFreight) {
        this.basicFreight = basicFreight;
    }

    public  String getShopsStatus(){
        return shopsStatus;
    }
    public  void setShopsStatus(String shopsStatus){
        this.shopsStatus=shopsStatus;
    }

    public boolean isInventory() {
        return inventory;
    }

    public void setInventory(boolean inventory) {
        this.inventory = inventory;
    }

    /**
     * May return null when the JSON carried no "openHour" object.
     */
    public OpenHour getOpenHour() {
        return openHour;
    }

    public void setOpenHour(OpenHour openHour) {
        this.openHour = openHour;
    }
    public  long getAddressID(){
        return addressID;
    }
    /**
     * The parameter is named id but the method writes addressID, not the record's id field.
     */
    public  void setAddressID(long id){
        this.addressID=id;
    }

    public double getStartDistribution() {
        return startDistribution;
    }

    public void setStartDistribution(double startDistribution) {
        this.startDistribution = startDistribution;
    }

    public double getStartGivebution() {
        return startGivebution;
    }

    public void setStartGivebution(double startGivebution) {
        this.startGivebution = startGivebution;
    }

    public boolean isImmediately() {
        return immediately;
    }

    public void setImmediately(boolean immediately) {
        this.immediately = immediately;
    }

    public String getShopsDeliveryStatus() {
        return shopsDeliveryStatus;
    }

    public void setShopsDeliveryStatus(String shopsDeliveryStatus) {
        this.shopsDeliveryStatus = shopsDeliveryStatus;
    }

    public int getUseDeliveryTime() {
        return useDeliveryTime;
    }

    public void setUseDeliveryTime(int useDeliveryTime) {
        this.useDeliveryTime = useDeliveryTime;
    }

    public String getGoodsIntegrationGroupType() {
        return goodsIntegrationGroupType;
    }

    public void setGoodsIntegrationGroupType(String goodsIntegrationGroupType) {
        this.goodsIntegrationGroupType = goodsIntegrationGroupType;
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

    public String getGoodsSubType() {
        return goodsSubType;
    }

    public void setGoodsSubType(String goodsSubType) {
        this.goodsSubType = goodsSubType;
    }

    public boolean isPaymentReceiving() {
        return isPaymentReceiving;
    }

    public void setPaymentReceiving(boolean paymentReceiving) {
        isPaymentReceiving = paymentReceiving;
    }

    public boolean isAutoReceivingOrder() {
        return isAutoReceivingOrder;
    }

    public void setAutoReceivingOrder(boolean autoReceivingOrder) {
        isAutoReceivingOrder = autoReceivingOrder;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    /**
     * Numeric form of the "price" key; getPrice returns the text form read from the same key.
     */
    public double getPrice_() {
        return price_;
    }

    public void setPrice_(double price_) {
        this.price_ = price_;
    }

    public double getOldPrice_() {
        return oldPrice_;
    }

    public void setOldPrice_(double oldPrice_) {
        this.oldPrice_ = oldPrice_;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Integer form of "count"; the public number field was set to the same value by the chained
     * assignment in the constructor.
     */
    public int getCount_() {
        return count_;
    }

    public void setCount_(int count_) {
        this.count_ = count_;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public BeanPurchaseServices getGoodsIntegration() {
        return goodsIntegration;
    }

    public void setGoodsIntegration(BeanPurchaseServices goodsIntegration) {
        this.goodsIntegration = goodsIntegration;
    }

    /**
     * The flag half of the isFreePrice / freePrice pair; the setter overload taking a boolean
     * writes it.
     */
    public boolean isFreePrice() {
        return isFreePrice;
    }

    public void setFreePrice(boolean freePrice) {
        isFreePrice = freePrice;
    }

    /**
     * The numeric half of the pair, written by setFreePrice(double).
     */
    public double getFreePrice() {
        return freePrice;
    }

    public void setFreePrice(double freePrice) {
        this.freePrice = freePrice;
    }

    public List<BeanPurchaseServices> getOtherShops() {
        return otherShops;
    }

    public void setOtherShops(List<BeanPurchaseServices> otherShops) {
        this.otherShops = otherShops;
    }

    /**
     * otherShops holds records of this class, one per element of the "otherShops" array; each is
     * parsed by the full constructor.
     */
    private List<BeanPurchaseServices> otherShops = new ArrayList<>();

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Returns the tags parsed from the "hotTags" key.
     */
    public List<BeanTag> getTagList() {
        return tagList;
    }

    public void setTagList(List<BeanTag> tagList) {
        this.tagList = tagList;
    }

    public boolean isGoodsToIntegrations() {
        return goodsToIntegrations;
    }

    public void setGoodsToIntegrations(boolean goodsToIntegrations) {
        this.goodsToIntegrations = goodsToIntegrations;
    }

    public List<BeanPurchaseServices> getPrices() {
        return prices;
    }

    public void setPrices(List<BeanPurchaseServices> prices) {
        this.prices = prices;
    }

    public List<BeanPurchaseServices> getPrivilegeView() {
        return privilegeView;
    }

    public void setPrivilegeView(List<BeanPurchaseServices> privilegeView) {
        this.privilegeView = privilegeView;
    }


    public boolean isAllSpecifications() {
        return isAllSpecifications;
    }

    public void setAllSpecifications(boolean allSpecifications) {
        isAllSpecifications = allSpecifications;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public int getStartDistributionTime() {
        return startDistributionTime;
    }

    public void setStartDistributionTime(int startDistributionTime) {
        this.startDistributionTime = startDistributionTime;
    }

    public int getStartAutoDeliveryTime() {
        return startAutoDeliveryTime;
    }

    public void setStartAutoDeliveryTime(int startAutoDeliveryTime) {
        this.startAutoDeliveryTime = startAutoDeliveryTime;
    }

    public String getDeliveryMethodInterval() {
        return deliveryMethodInterval;
    }

    public void setDeliveryMethodInterval(String deliveryMethodInterval) {
        this.deliveryMethodInterval = deliveryMethodInterval;
    }

    public String getGoodsDeliveryRange() {
        return goodsDeliveryRange;
    }

    public void setGoodsDeliveryRange(String goodsDeliveryRange) {
        this.goodsDeliveryRange = goodsDeliveryRange;
    }

    public boolean isAutoDeliveryAddressList() {
        return isAutoDeliveryAddressList;
    }

    public void setAutoDeliveryAddressList(boolean autoDeliveryAddressList) {
        isAutoDeliveryAddressList = autoDeliveryAddressList;
    }

    public int getStartAutoDistributionTime() {
        return startAutoDistributionTime;
    }

    public void setStartAutoDistributionTime(int startAutoDistributionTime) {
        this.startAutoDistributionTime = startAutoDistributionTime;
    }

    public int getStartDeliveryDistributionTime() {
        return startDeliveryDistributionTime;
    }

    public void setStartDeliveryDistributionTime(int startDeliveryDistributionTime) {
        this.startDeliveryDistributionTime = startDeliveryDistributionTime;
    }

    public int getAutoDeliveryMethodInterval() {
        return autoDeliveryMethodInterval;
    }

    public void setAutoDeliveryMethodInterval(int autoDeliveryMethodInterval) {
        this.autoDeliveryMethodInterval = autoDeliveryMethodInterval;
    }

    public boolean isAddProvidePlasticBage() {
        return isAddProvidePlasticBage;
    }

    public void setAddProvidePlasticBage(boolean addProvidePlasticBage) {
        isAddProvidePlasticBage = addProvidePlasticBage;
    }

    public int getProvidePlasticBageCount() {
        return providePlasticBageCount;
    }

    public void setProvidePlasticBageCount(int providePlasticBageCount) {
        this.providePlasticBageCount = providePlasticBageCount;
    }

    public String getCoupletName() {
        return coupletName;
    }

    public void setCoupletName(String coupletName) {
        this.coupletName = coupletName;
    }

    public int getProvidePlasticBageGoodsCount() {
        return providePlasticBageGoodsCount;
    }

    public void setProvidePlasticBageGoodsCount(int providePlasticBageGoodsCount) {
        this.providePlasticBageGoodsCount = providePlasticBageGoodsCount;
    }

    public boolean isActiveTableware() {
        return isActiveTableware;
    }

    public void setActiveTableware(boolean activeTableware) {
        isActiveTableware = activeTableware;
    }

    public boolean isBoxCostActiveMinModel() {
        return isBoxCostActiveMinModel;
    }

    public void setBoxCostActiveMinModel(boolean boxCostActiveMinModel) {
        isBoxCostActiveMinModel = boxCostActiveMinModel;
    }

    public int getBoxCostCount() {
        return boxCostCount;
    }

    public void setBoxCostCount(int boxCostCount) {
        this.boxCostCount = boxCostCount;
    }

    public double getBoxCostPrice() {
        return boxCostPrice;
    }

    public void setBoxCostPrice(double boxCostPrice) {
        this.boxCostPrice = boxCostPrice;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    /**
     * Flag accessor; getPurchaseOpenHours below returns the text stored under the same name, and
     * the two setPurchaseOpenHours overloads are chosen by argument type.
     */
    public boolean isPurchaseOpenHours() {
        return isPurchaseOpenHours;
    }

    public void setPurchaseOpenHours(boolean purchaseOpenHours) {
        isPurchaseOpenHours = purchaseOpenHours;
    }

    public String getPurchaseOpenHours() {
        return purchaseOpenHours;
    }

    public void setPurchaseOpenHours(String purchaseOpenHours) {
        this.purchaseOpenHours = purchaseOpenHours;
    }

    public boolean isActivationRestrictedPurchaseOpenHour() {
        return isActivationRestrictedPurchaseOpenHour;
    }

    public void setActivationRestrictedPurchaseOpenHour(boolean activationRestrictedPurchaseOpenHour) {
        isActivationRestrictedPurchaseOpenHour = activationRestrictedPurchaseOpenHour;
    }

    public List<BeanTag> getLabels() {
        return labels;
    }

    public void setLabels(List<BeanTag> labels) {
        this.labels = labels;
    }

    public double getBoxCost() {
        return BoxCost;
    }

    public void setBoxCost(double boxCost) {
        BoxCost = boxCost;
    }

    public double getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(double refundMoney) {
        this.refundMoney = refundMoney;
    }

    public boolean isInsufficientInventory() {
        return isInsufficientInventory;
    }

    public void setInsufficientInventory(boolean insufficientInventory) {
        isInsufficientInventory = insufficientInventory;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getShopsMemberBase() {
        return shopsMemberBase;
    }

    public void setShopsMemberBase(String shopsMemberBase) {
        this.shopsMemberBase = shopsMemberBase;
    }

    public String getDiscountRules() {
        return discountRules;
    }

    public void setDiscountRules(String discountRules) {
        this.discountRules = discountRules;
    }

    public String getShowDiscountRules() {
        return showDiscountRules;
    }

    public void setShowDiscountRules(String showDiscountRules) {
        this.showDiscountRules = showDiscountRules;
    }

    public double getAdditionPrice() {
        return additionPrice;
    }

    public void setAdditionPrice(double additionPrice) {
        this.additionPrice = additionPrice;
    }

    public String getChannelShow() {
        return channelShow;
    }

    public void setChannelShow(String channelShow) {
        this.channelShow = channelShow;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGoodsPromotionExtendsViews() {
        return goodsPromotionExtendsViews;
    }

    public void setGoodsPromotionExtendsViews(String goodsPromotionExtendsViews) {
        this.goodsPromotionExtendsViews = goodsPromotionExtendsViews;
    }

    public boolean isActiveArrangeTime() {
        return activeArrangeTime;
    }

    public void setActiveArrangeTime(boolean activeArrangeTime) {
        this.activeArrangeTime = activeArrangeTime;
    }

    public String getArrangeTimeDesc() {
        return arrangeTimeDesc;
    }

    public void setArrangeTimeDesc(String arrangeTimeDesc) {
        this.arrangeTimeDesc = arrangeTimeDesc;
    }

    public boolean isActiveSpecialOffer() {
        return activeSpecialOffer;
    }

    public void setActiveSpecialOffer(boolean activeSpecialOffer) {
        this.activeSpecialOffer = activeSpecialOffer;
    }

    public double getGoodsPurchasePrice() {
        return goodsPurchasePrice;
    }

    public void setGoodsPurchasePrice(double goodsPurchasePrice) {
        this.goodsPurchasePrice = goodsPurchasePrice;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public int getWaitTimeType() {
        return waitTimeType;
    }

    public void setWaitTimeType(int waitTimeType) {
        this.waitTimeType = waitTimeType;
    }

    public long getPickupStartDate() {
        return pickupStartDate;
    }

    public void setPickupStartDate(long pickupStartDate) {
        this.pickupStartDate = pickupStartDate;
    }

    public long getPickupEndDate() {
        return pickupEndDate;
    }

    public void setPickupEndDate(long pickupEndDate) {
        this.pickupEndDate = pickupEndDate;
    }

    public String getGoodsWarehouseExtend() {
        return goodsWarehouseExtend;
    }

    public void setGoodsWarehouseExtend(String goodsWarehouseExtend) {
        this.goodsWarehouseExtend = goodsWarehouseExtend;
    }

    public String getShopsGivebutions() {
        return shopsGivebutions;
    }

    public void setShopsGivebutions(String shopsGivebutions) {
        this.shopsGivebutions = shopsGivebutions;
    }

    public String getSelfSubCategoryName() {
        return selfSubCategoryName;
    }

    public void setSelfSubCategoryName(String selfSubCategoryName) {
        this.selfSubCategoryName = selfSubCategoryName;
    }

    /**
     * selfSubCategoryName and selfSubCategoryId are set only when the "selfCategory" object names
     * a parent category; otherwise they keep null and 0.
     */
    private String selfSubCategoryName;
    private long selfSubCategoryId;

    public long getSelfSubCategoryId() {
        return selfSubCategoryId;
    }

    public void setSelfSubCategoryId(long selfSubCategoryId) {
        this.selfSubCategoryId = selfSubCategoryId;
    }

    public long getSubCategoryID() {
        return subCategoryID;
    }

    public void setSubCategoryID(long subCategoryID) {
        this.subCategoryID = subCategoryID;
    }

    /**
     * subCategoryID and subCategoryName come from a separate "subCategory" object and are
     * independent of the selfCategory handling.
     */
    private long subCategoryID;

    private String subCategoryName;

    public long getSelfCategoryID() {
        return selfCategoryID;
    }

    public void setSelfCategoryID(long selfCategoryID) {
        this.selfCategoryID = selfCategoryID;
    }

    /**
     * selfCategoryID holds either the parent id from selfCategory.categoryId or selfCategory.id
     * itself, depending on whether a parent name was present.
     */
    private long selfCategoryID;


    public String getSelfCategoryName() {
        return selfCategoryName;
    }

    public void setSelfCategoryName(String selfCategoryName) {
        this.selfCategoryName = selfCategoryName;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    private String selfCategoryName;

    public String getGoodsEventType() {
        return goodsEventType;
    }

    public void setGoodsEventType(String goodsEventType) {
        this.goodsEventType = goodsEventType;
    }

    public BeanPorcelainsGroups getGoodsEvent() {
        return goodsEvent;
    }

    public void setGoodsEvent(BeanPorcelainsGroups goodsEvent) {
        this.goodsEvent = goodsEvent;
    }

    /**
     * goodsEventType is plain text from "goodsEventType"; goodsEvent below is a parsed
     * BeanPorcelainsGroups from the "goodsEvent" object.
     */
    private String goodsEventType;

    private BeanPorcelainsGroups goodsEvent;

    /**
     * GoodsIntegrations is set to true only on children parsed into the goodsIntegrations list;
     * isNotNull is never set by either constructor.
     */
    public boolean GoodsIntegrations;
    public boolean isNotNull;

    /**
     * number mirrors "count", not "number". status and s start at 0 and are not set here; viewType
     * defaults to 0 and the constructor stamps 3 on goodsSpecificationsVals and goodsIntegrations
     * children.
     */
    public int number;
    public int status = 0;
    public int s = 0;
    public int viewType = 0;


    /**
     * Leaves every list as its empty initializer, object fields and photos null, numbers 0 and
     * isPromotionAdds true.
     */
    public BeanPurchaseServices() {
    }

    /**
     * Copies scalars from t by key, then categories, then nested objects and lists; later steps
     * can overwrite earlier ones (addressCn, businessId). Each nested record of this class runs
     * this same constructor, so parsing depth follows the JSON nesting. Field initializers run
     * before this body even for fields declared after it, such as format, targetCustomer, area and
     * ages, so their lists exist when the code below adds to them.
     */
    public BeanPurchaseServices(BaseBean t) {
        this.id = t.getLong("id");
        this.shopsId = t.getLong("shopsId");
        this.chiarId = t.getLong("chiarId");
        this.goodsInventoryId = t.getLong("goodsInventoryId");
        this.name = t.getString("name");
        this.fullName = t.getString("fullName");
        this.description = t.getString("description");
        this.icon = t.getString("icon");
        this.logo = t.getString("logo");
        this.title = t.getString("title");
        this.alias = t.getString("alias");
        this.deliveryName = t.getString("deliveryName");
        this.serverTitle = t.getString("serverTitle");
        this.detail = t.getString("detail");
        // The JSON "status" goes into status_, not into the public int status.
        this.status_ = t.getString("status");
        this.storedValue = t.getDouble("storedValue");
        this.index = t.getInt("index");
        this.signName = t.getString("signName");
        this.signNameTC = t.getString("signNameTC");
        this.signNameEN = t.getString("signNameEN");
        this.phone = t.getString("phone");
        this.website = t.getString("website");
        this.addressCn = t.getString("addressCn");
        this.addressEn = t.getString("addressEn");
        this.supCount = t.getInt("supCount");
        this.goodsType = t.getString("goodsType");
        this.validStartDate = t.getLong("validStartDate");
        this.validEndDate = t.getLong("validEndDate");
        this.seoEndDate = t.getLong("seoEndDate");
        this.seoStartDate = t.getLong("seoStartDate");
        this.simpleDescription = t.getString("simpleDescription");
        // photos takes whatever JSONUtils.decodingList returns for the "photos" array.
        this.photos = JSONUtils.decodingList(t.getJSONArray("photos"));
        this.orderLimitQuantityCount = t.getInt("orderLimitQuantityCount");
        this.limitQuantity = t.getInt("limitQuantity");
        this.isLimitQuantity = t.getBoolean("isLimitQuantity");
        this.infiniteInventory = t.getBoolean("infiniteInventory");
        this.orderLimitQuantity = t.getInt("orderLimitQuantity");
        this.isOrderLimitQuantity = t.getBoolean("isOrderLimitQuantity");
        this.isPurchase = t.getBoolean("isPurchase");
        this.photosFile = t.getString("photosFile");
        // The array is fetched twice, first for the null test and then for its length, and only
        // the whole array's text is stored. For example, a two-element array is kept as its JSON
        // text in one string.
        if (t.getJSONArray("purchaseServerPromises") != null) {
            if (t.getJSONArray("purchaseServerPromises").length() > 0) {
                this.purchaseServerPromises = t.getString("purchaseServerPromises");
            }

        }
        this.info = t.getString("info");
        this.currency = t.getString("currency");
        this.freight = t.getDouble("freight");
        this.basicFreight = t.getDouble("basicFreight");
        this.inventory = t.getBoolean("inventory");
        this.startDistribution = t.getDouble("startDistribution");
        this.startGivebution = t.getDouble("startGivebution");
        this.immediately = t.getBoolean("immediately");
        this.shopsDeliveryStatus = t.getString("shopsDeliveryStatus");
        this.useDeliveryTime = t.getInt("useDeliveryTime");
        this.goodsIntegrationGroupType = t.getString("goodsIntegrationGroupType");
        // GroupNumber is read from "number"; the key "count" feeds the public number field further
        // down.
        this.GroupNumber = t.getInt("number");
        this.selectNumber = t.getInt("selectNumber");
        this.selectMaxNumber = t.getInt("selectMaxNumber");
        this.goodsSubType = t.getString("goodsSubType");
        this.isPaymentReceiving = t.getBoolean("isPaymentReceiving");
        this.isAutoReceivingOrder = t.getBoolean("isAutoReceivingOrder");
        this.isNewAdd = t.getBoolean("isNewAdd");
        this.plasticBagsMoney = t.getDouble("plasticBagsMoney");
        this.plasticBagsPrice = t.getDouble("plasticBagsPrice");
        this.isAutoPlasticBags = t.getBoolean("isAutoPlasticBags");
        this.shopsSelfCategoryId = t.getLong("shopsSelfCategoryId");
        this.isShowUPC = t.getBoolean("isShowUPC");
        this.numberIndex = t.getString("numberIndex");
        this.isDefault = t.getBoolean("isDefault");
        this.startDistributionTime = t.getInt("startDistributionTime");
        this.startAutoDeliveryTime = t.getInt("startAutoDeliveryTime");
        this.deliveryMethodInterval = t.getString("deliveryMethodInterval");
        this.goodsDeliveryRange = t.getString("goodsDeliveryRange");
        this.isAutoDeliveryAddressList = t.getBoolean("isAutoDeliveryAddressList");
        this.startAutoDistributionTime = t.getInt("startAutoDistributionTime");
        this.startDeliveryDistributionTime = t.getInt("startDeliveryDistributionTime");
        this.autoDeliveryMethodInterval = t.getInt("autoDeliveryMethodInterval");
        this.coupletName = t.getString("coupletName");
        this.isAddProvidePlasticBage = t.getBoolean("isAddProvidePlasticBage");
        this.providePlasticBageCount = t.getInt("providePlasticBageCount");
        this.providePlasticBageGoodsCount = t.getInt("providePlasticBageGoodsCount");
        this.isActiveTableware = t.getBoolean("isActiveTableware");
        this.isBoxCostActiveMinModel = t.getBoolean("isBoxCostActiveMinModel");
        this.boxCostCount = t.getInt("boxCostCount");
        this.boxCostPrice = t.getDouble("boxCostPrice");
        // The lowercase "boxCost" key feeds the capitalised BoxCost field.
        this.BoxCost=t.getDouble("boxCost");
        this.refundMoney = t.getDouble("refundMoney");
        this.isInsufficientInventory = t.getBoolean("isInsufficientInventory");
        this.vipPrice = t.getDouble("vipPrice");
        this.shopsMemberBase = t.getString("shopsMemberBase");
        this.discountRules = t.getString("discountRules");
        this.showDiscountRules = t.getString("showDiscountRules");
        this.isActivationRestrictedPurchaseOpenHour = t.getBoolean("isActivationRestrictedPurchaseOpenHour");
        this.purchaseOpenHours = t.getString("purchaseOpenHours");
        this.isPurchaseOpenHours = t.getBoolean("isPurchaseOpenHours");
        this.week = t.getInt("week");
        this.purchaseTime = t.getString("purchaseTime");
        this.additionPrice = t.getDouble("additionPrice");
        this.isFreePrice = t.getBoolean("isFreePrice");
        this.channelShow = t.getString("channelShow");
        this.freePrice = t.getDouble("freePrice");
        this.remark = t.getString("remark");
        this.discount = t.getInt("discount");
        this.paymentOptionCustomType = t.getString("paymentOptionCustomType");
        this.goodsIntegrationId = t.getLong("goodsIntegrationId");
        this.goodsInventoryName = t.getString("goodsInventoryName");
        this.goodsIntegrationsName = t.getString("goodsIntegrationsName");
        this.groupName = t.getString("groupName");
        this.goodsFeedingGroupId = t.getLong("goodsFeedingGroupId");
        this.inventoryName = t.getString("inventoryName");
        this.inventoryId = t.getLong("inventoryId");
        this.productGoodsId = t.getLong("productGoodsId");
        posActivePackge = t.getBoolean("posActivePackge");
        this.type=t.getString("type");
        this.isAllSpecifications=t.getBoolean("isAllSpecifications");
        this.groupIndex=t.getInt("groupIndex");

        this.goodsPromotionExtendsViews=t.getString("goodsPromotionExtendsViews");
        this.activeArrangeTime=t.getBoolean("activeArrangeTime");
        this.arrangeTimeDesc=t.getString("arrangeTimeDesc");
        this.activeSpecialOffer=t.getBoolean("activeSpecialOffer");
        this.goodsPurchasePrice=t.getDouble("goodsPurchasePrice");
        this.waitTime=t.getInt("waitTime");
        this.waitTimeType=t.getInt("waitTimeType");
        this.pickupStartDate=t.getLong("pickupStartDate");
        this.pickupEndDate=t.getLong("pickupEndDate");
        this.goodsWarehouseExtend=t.getString("goodsWarehouseExtend");
        this.shopsGivebutions=t.getString("shopsGivebutions");



        // Replaces the empty initial list only when the array is present and non-empty, so callers
        // always get a list, possibly empty.
        if (t.getJSONArray("selfCategoryPlasticBages") != null && t.getJSONArray("selfCategoryPlasticBages").length() > 0)
            selfCategoryPlasticBages = JSONUtils.decodingLongList(t.getJSONArray("selfCategoryPlasticBages"));

        // optString turns a JSON null into the text "null" and a missing key into an empty string,
        // so both cases count as no parent category and the else branch treats the object itself
        // as the category.
        if (t.getJSONObject("selfCategory")!=null)
        {
            // A category name means this is a sub category; otherwise the object is the category itself
            if (TextUtils.isEmpty(t.getJSONObject("selfCategory").optString("categoryName")) == false
                    && t.getJSONObject("selfCategory").optString("categoryName").equals("null") == false) {
                // Example: {"id":12,"name":"Tea","categoryId":3,"categoryName":"Drinks"} gives
                // selfSubCategoryId 12 and selfSubCategoryName "Tea", then selfCategoryName
                // "Drinks" and selfCategoryID 3. Without categoryName, the else branch stores id
                // 12 and name "Tea" as the category, and the sub fields stay 0 and null.
                selfSubCategoryId = t.getJSONObject("selfCategory").optLong("id");
                selfSubCategoryName = t.getJSONObject("selfCategory").optString("name");

                selfCategoryName = t.getJSONObject("selfCategory").optString("categoryName");
                selfCategoryID = t.getJSONObject("selfCategory").optLong("categoryId");
            } else {
                selfCategoryID = t.getJSONObject("selfCategory").optLong("id");
                selfCategoryName = t.getJSONObject("selfCategory").optString("name");
            }
        }
        // optLong yields 0 and optString an empty string when subCategory lacks id or name.
        if(t.getJSONObject("subCategory")!=null)
        {       subCategoryID=t.getJSONObject("subCategory").optLong("id");
            subCategoryName=t.getJSONObject("subCategory").optString("name");
        }


        // Each element is turned into a BaseBean by JSONUtils.getJSONArray and then into a full
        // record of this class; a null result from that call skips the loop.
        if (t.getJSONArray("otherShops") != null && t.getJSONArray("otherShops").length() > 0) {
            List<BaseBean> jsonArray = JSONUtils.getJSONArray(t.getJSONArray("otherShops"));
            if (jsonArray != null) {
                for (BaseBean jsonArray1 : jsonArray) {
                    otherShops.add(new BeanPurchaseServices(jsonArray1));
                }
            }
        }
        // This block and the similar ones below pass the array's string form to the String
        // overload of JSONUtils.getJSONArray, while other blocks pass the JSONArray itself; both
        // feed the same loop pattern.
        if (t.getJSONArray("format")!=null)
        {
            if (t.getJSONArray("format").length()>0)
            {
                List<BaseBean> jsonArray = JSONUtils.getJSONArray(t.getString("format"));
                if (jsonArray!=null)
                {
                    for (BaseBean jsonArray1 : jsonArray) {
                        format.add(new BeanPurchaseServices(jsonArray1));
                    }
                }
            }
        }

        // targetCustomer entries are records of this class, appended only when the array is
        // present and non-empty.
        if (t.getJSONArray("targetCustomer")!=null)
        {
            if (t.getJSONArray("targetCustomer").length()>0)
            {
                List<BaseBean> jsonArray = JSONUtils.getJSONArray(t.getString("targetCustomer"));
                if (jsonArray!=null)
                {
                    for (BaseBean jsonArray1 : jsonArray) {
                        targetCustomer.add(new BeanPurchaseServices(jsonArray1));
                    }
                }
            }
        }
        this.goodsEventType=t.getString("goodsEventType");

        // goodsEvent is rebuilt from the object's text through JSONUtils.getJSONObject and wrapped
        // in a BeanPorcelainsGroups.
        if (t.getJSONObject("goodsEvent")!=null)
        {
            goodsEvent=new BeanPorcelainsGroups(JSONUtils.getJSONObject(t.getString("goodsEvent")));
        }

        // ages entries are records of this class.
        if (t.getJSONArray("ages")!=null)
        {
            if (t.getJSONArray("ages").length()>0)
            {
                List<BaseBean> jsonArray = JSONUtils.getJSONArray(t.getString("ages"));
                if (jsonArray!=null)
                {
                    for (BaseBean jsonArray1 : jsonArray) {
                        ages.add(new BeanPurchaseServices(jsonArray1));
                    }
                }
            }
        }

        // area entries are BeanTag objects, not records of this class, unlike the neighbouring
        // lists.
        if (t.getJSONArray("area")!=null)
        {
            if (t.getJSONArray("area").length()>0)
            {
                List<BaseBean> jsonArray = JSONUtils.getJSONArray(t.getString("area"));
                if (jsonArray!=null)
                {
                    for (BaseBean jsonArray1 : jsonArray) {
                        area.add(new BeanTag(jsonArray1));
                    }
                }
            }
        }
        // When "photo" is a non-empty array, only its first element is kept. For example,
        // ["a.jpg","b.jpg"] stores "a.jpg" and drops the rest. An empty array or a non-array value
        // falls back to getString("photo").
        if(t.getJSONArray("photo")!=null)
        {
            if(t.getJSONArray("photo").length()>0)
            {
                List<String> photo=JSONUtils.decodingList(t.getJSONArray("photo"));
                this.photo=photo.get(0);
            }else {
                this.photo=t.getString("photo");
            }
        }else {
            this.photo=t.getString("photo");
        }

        this.code=t.getString("code");
        // Each of price and oldPrice is read twice, once with getString and once with getDouble,
        // so both the text and numeric forms start from the same JSON value.
        this.price=t.getString("price");
        this.oldPrice=t.getString("oldPrice");
        this.price_=t.getDouble("price");
        this.oldPrice_=t.getDouble("oldPrice");
        this.count=t.getString("count");
        // Chained assignment: getInt("count") is stored in count_ and the same value in number.
        // For example, "count": 4 gives count "4", count_ 4 and number 4.
        this.number=this.count_=t.getInt("count");
        this.priceType=t.getString("priceType");
        this.recommend=t.getBoolean("recommend");
        this.goodsToIntegrations=t.getBoolean("goodsToIntegrations");
        this.shopsStatus=t.getString("shopsStatus");
        // Runs after the top-level "addressCn" was read, so a location.address object overwrites
        // addressCn with its own value; without an address inside location the earlier value
        // stays.
        if (t.getJSONObject("location")!=null)
        {
            JSONObject jsonObject2=t.getJSONObject("location");
            if (jsonObject2.optJSONObject("address")!=null)
            {
                JSONObject jsonObject3=jsonObject2.optJSONObject("address");
                this.addressCn=jsonObject3.optString("addressCn");
                this.addressID=jsonObject3.optLong("id");
            }
            // optDouble returns NaN for a missing key, so a location object without coordinates
            // leaves NaN here, not 0.
            this.latitude=jsonObject2.optDouble("latitude");
            this.longitude=jsonObject2.optDouble("longitude");
        }
        // Builds one child per price entry and marks only the first as selected, giving the list a
        // default choice.
        if (t.getJSONArray("prices")!=null)
        {
            if (t.getJSONArray("prices").length()>0)
            {
                List<BaseBean> jsonArray = JSONUtils.getJSONArray(t.getString("prices"));
                if (jsonArray!=null)
                {
                    // i acts as a once-only flag: it goes from 0 to 1 after the first child, so
                    // the branch never runs again. With three entries, only the first ends up with
                    // isSelect true and the other two stay false.
                    int i=0;
                    for (BaseBean jsonArray1 : jsonArray) {
                        BeanPurchaseServices spu1 = new BeanPurchaseServices(jsonArray1);
                        if (i==0)
                        {
                            spu1.setSelect(true);
                            i++;
                        }
                        prices.add(spu1);
                    }
                }
            }
        }
        // Same pattern as prices: the first payment option is pre-selected and the rest stay
        // unselected.
        if (t.getJSONArray("paymentOptions")!=null)
        {
            if (t.getJSONArray("paymentOptions").length()>0)
            {
                List<BaseBean> jsonArray = JSONUtils.getJSONArray(t.getString("paymentOptions"));
                if (jsonArray!=null)
                {
                    int i=0;
                    for (BaseBean jsonArray1 : jsonArray) {
                        BeanPurchaseServices spu = new BeanPurchaseServices(jsonArray1);
                        if (i==0)
                        {
                           spu.setSelect(true);
                            i++;
                        }
                        paymentOptions.add(spu);
                    }
                }
            }
        }
        // Coupons are parsed into BeanCoupon objects, one per array element.
        if (t.getJSONArray("couponDetailViews")!=null)
        {
            if (t.getJSONArray("couponDetailViews").length()>0)
            {
                List<BaseBean> jsonArray = JSONUtils.getJSONArray(t.getString("couponDetailViews"));
                if (jsonArray!=null)
                {
                    for (BaseBean jsonArray1 : jsonArray) {
                        couponDetailViews.add(new BeanCoupon(jsonArray1));
                    }
                }
            }
        }
        // privilegeView entries are records of this class with no selection or viewType changes.
        if (t.getJSONArray("privilegeView")!=null)
        {
            if (t.getJSONArray("privilegeView").length()>0)
            {
                List<BaseBean> jsonArray = JSONUtils.getJSONArray(t.getString("privilegeView"));
                if (jsonArray!=null)
                {
                    for (BaseBean jsonArray1 : jsonArray) {
                        privilegeView.add(new BeanPurchaseServices(jsonArray1));
                    }
                }
            }
        }

        // Each specification value from the array gets viewType 3 before being added to
        // goodsSpecificationsVals.
        if (t.getJSONArray("goodsSpecificationsVal")!=null)
        {
            if (t.getJSONArray("goodsSpecificationsVal").length()>0)
            {
                List<BaseBean> jsonArray = JSONUtils.getJSONArray(t.getString("goodsSpecificationsVal"));
                if (jsonArray!=null)
                {
                    for (BaseBean jsonArray1 : jsonArray) {
                        BeanPurchaseServices spu = new BeanPurchaseServices(jsonArray1);
                        spu.viewType=3;
                        goodsSpecificationsVals.add(spu);
                    }
                }
            }
        }
        // Each inventory entry becomes a full record of this class and is appended in JSON order.
        if (t.getJSONArray("goodsInventorys") != null) {
            if (t.getJSONArray("goodsInventorys").length() > 0) {
                List<BaseBean> bean = JSONUtils.getJSONArray(t.getJSONArray("goodsInventorys")
                );
                if (bean != null) {
                    for (BaseBean bean1 : bean) {
                        BeanPurchaseServices bean2 = new BeanPurchaseServices(bean1);

                        goodsInventorys.add(bean2);

                    }

                }

            }
        }


        // The same "goodsSpecificationsVal" key is tried again as an object, so its data ends up
        // either in the list above or in this single field, depending on what t's accessors
        // recognise; callers reading specification values may need to check both.
        if (t.getJSONObject("goodsSpecificationsVal") != null) {
            BaseBean bean = JSONUtils.getJSONObject(t.getString("goodsSpecificationsVal")
            );
            goodsSpecificationsVal = new BeanPurchaseServices(bean);
        }
        if (t.getJSONObject("goodsSpecifications") != null) {
            BaseBean bean = JSONUtils.getJSONObject(t.getString("goodsSpecifications")
            );
            goodsSpecifications = new BeanPurchaseServices(bean);
        }
        if (t.getJSONObject("shopsAppointment") != null) {
            BaseBean bean = JSONUtils.getJSONObject(t.getString("shopsAppointment")
            );
            shopsAppointment = new BeanPurchaseServices(bean);
        }
        if (t.getJSONObject("specifications") != null) {
            BaseBean bean = JSONUtils.getJSONObject(t.getString("specifications")
            );
            specifications = new BeanPurchaseServices(bean);
        }
        if (t.getJSONObject("googleExtensionSettingView") != null) {
            BaseBean bean = JSONUtils.getJSONObject(t.getString("googleExtensionSettingView")
            );
            googleExtensionSettingView = new BeanPurchaseServices(bean);
        }
        // group, goods and the following objects each become a nested record of this class only
        // when their key yields an object, and stay null otherwise.
        if (t.getJSONObject("group") != null) {
            BaseBean bean = JSONUtils.getJSONObject(t.getString("group")
            );
            group = new BeanPurchaseServices(bean);
        }

        if (t.getJSONObject("goods") != null) {
            BaseBean bean = JSONUtils.getJSONObject(t.getString("goods")
            );
            this.goods = new BeanPurchaseServices(bean);
        }
        // The "shopsView" object is stored in the shops field.
        if (t.getJSONObject("shopsView") != null) {
            BaseBean bean = JSONUtils.getJSONObject(t.getString("shopsView")
            );
            this.shops = new BeanPurchaseServices(bean);
        }


        if (t.getJSONObject("businessDetailView") != null) {
            BaseBean bean = JSONUtils.getJSONObject(t.getString("businessDetailView")
            );
            this.businessDetailView = new BeanPurchaseServices(bean);

        }
        // This check tests the text, so any non-empty value passes, not only an object; the text
        // is then handed to JSONUtils.getJSONObject.
        if (!TextUtils.isEmpty(t.getString("goodsInventory"))) {
            BaseBean bean1 = JSONUtils.getJSONObject(t.getString("goodsInventory")
            );
            goodsInventory = new BeanPurchaseServices(bean1);
        }
        if (t.getJSONObject("goodsIntegration") != null) {
            BaseBean bean = JSONUtils.getJSONObject(t.getString("goodsIntegration")
            );
            goodsIntegration = new BeanPurchaseServices(bean);
        }
        // Both business and businessDetail write businessId and businessPhone. businessDetail runs
        // second, so when both are present its values win.
        if (t.getJSONObject("business") != null) {
            businessId = t.getJSONObject("business").optLong("id");
            businessPhone = t.getJSONObject("business").optString("phone");

        }
        if (t.getJSONObject("businessDetail") != null) {
            businessId = t.getJSONObject("businessDetail").optLong("id");
            businessPhone = t.getJSONObject("businessDetail").optString("phone");
        }
        // Logs the share object through MyLog.e, then reads the two paths; optString leaves an
        // empty string for a missing path.
        if (t.getJSONObject("share") != null) {
            MyLog.e("share", "===========" + t.getJSONObject("share"));
            this.h5Path = t.getJSONObject("share").optString("h5Path");
            this.appletsPath = t.getJSONObject("share").optString("appletsPath");
        }
        // goodsDeliveryMethods entries become BeanPromotion objects.
        if(t.getJSONArray("goodsDeliveryMethods")!=null)
        {
            if (t.getJSONArray("goodsDeliveryMethods").length()>0)
            {
                List<BaseBean> jsonArray = JSONUtils.getJSONArray(t.getJSONArray("goodsDeliveryMethods"));
                for (BaseBean jsonArray1 : jsonArray) {
                     goodsDeliveryMethods.add(new BeanPromotion(jsonArray1));
                }
            }
        }


        // hotTags fills tagList, which getTagList returns.
        if (t.getJSONArray("hotTags") != null) {
            if (t.getJSONArray("hotTags").length() > 0) {
                List<BaseBean> jsonArray = JSONUtils.getJSONArray(t.getJSONArray("hotTags"));

                for (BaseBean jsonArray1 : jsonArray) {
                    tagList.add(new BeanTag(jsonArray1));
                }

            }
        }
        // labels entries become BeanTag objects, like hotTags, but go to a separate list.
        if (t.getJSONArray("labels")!=null)
        {
            if (t.getJSONArray("labels").length()>0)
            {
                List<BaseBean> jsonArray = JSONUtils.getJSONArray(t.getJSONArray("labels"));
                for (BaseBean jsonArray1 : jsonArray) {
                    labels.add(new BeanTag(jsonArray1));
                }
            }
        }

        // OpenHour is created empty and then filled by its decoding method from the raw object.
        if (t.getJSONObject("openHour")!=null)
        {
            openHour=new OpenHour();
            openHour.decoding(t.getJSONObject("openHour"));
        }

        // Logs the raw array, then stamps viewType 15 on each BeanPorcelainsGroups before adding
        // it.
        if (t.getJSONArray("goodsFeedings") != null) {
            if (t.getJSONArray("goodsFeedings").length() > 0) {
                MyLog.e("goodsFeedings ", "====BeanPurchaseServices====" + t.getString("goodsFeedings"));
                List<BaseBean> jsonArray = JSONUtils.getJSONArray(t.getJSONArray("goodsFeedings"));
                for (BaseBean jsonArray1 : jsonArray) {
                    BeanPorcelainsGroups spu = new BeanPorcelainsGroups(jsonArray1);
                        spu.viewType=15;
                    goodsFeedings.add(spu);
                }

            }

        }
        // goodsFeedingsBinds entries keep their viewType unchanged, unlike goodsFeedings above.
        if (t.getJSONArray("goodsFeedingsBinds")!=null)
        {
            if (t.getJSONArray("goodsFeedingsBinds").length()>0)
            {
                List<BaseBean> jsonArray = JSONUtils.getJSONArray(t.getJSONArray("goodsFeedingsBinds"));
                for (BaseBean jsonArray1 : jsonArray) {
                     BeanPorcelainsGroups spu = new BeanPorcelainsGroups(jsonArray1);

                     goodsFeedingsBinds.add(spu);
                }

            }

        }


        // goodsFeeding holds records of this class, unlike the two feeding lists of
        // BeanPorcelainsGroups above.
        if (t.getJSONArray("goodsFeeding") != null) {
            if (t.getJSONArray("goodsFeeding").length() > 0) {
                List<BaseBean> jsonArray = JSONUtils.getJSONArray(t.getJSONArray("goodsFeeding"));
                for (BaseBean jsonArray1 : jsonArray) {
                    goodsFeeding.add(new BeanPurchaseServices(jsonArray1));
                }

            }
        }


        // Each combo item is logged in bulk, then built as a record of this class with viewType 3
        // and GoodsIntegrations true, which tells it apart from records parsed into other lists.
        if (t.getJSONArray("goodsIntegrations")!=null)
        {
            if (t.getJSONArray("goodsIntegrations").length() > 0) {
                JSONArray jsonArray2 = t.getJSONArray("goodsIntegrations");
                MyLog.e("goodsIntegrations ", "========" + jsonArray2);
                List<BaseBean> jsonArray = JSONUtils.getJSONArray(jsonArray2);
                for (BaseBean jsonArray1 : jsonArray) {

                    BeanPurchaseServices spu = new BeanPurchaseServices(jsonArray1);
                    spu.viewType=3;
                    spu.GoodsIntegrations=true;
                    goodsIntegrations.add(spu);
                }

            }
        }

        // productGoodsIntegrations entries keep default viewType and flags.
        if (t.getJSONArray("productGoodsIntegrations")!=null)
        {
            if (t.getJSONArray("productGoodsIntegrations").length() > 0) {
                JSONArray jsonArray2 = t.getJSONArray("productGoodsIntegrations");
                MyLog.e("ProductGoodsIntegrations ", "========" + jsonArray2);
                List<BaseBean> jsonArray = JSONUtils.getJSONArray(jsonArray2);
                for (BaseBean jsonArray1 : jsonArray) {

                    productGoodsIntegrations.add(new BeanPurchaseServices(jsonArray1));
                }

            }
        }

        // selectGoodsIntegrations entries also keep their defaults; the list is separate from
        // goodsIntegrations.
        if (t.getJSONArray("selectGoodsIntegrations")!=null)
        {
            if (t.getJSONArray("selectGoodsIntegrations").length() > 0) {
                JSONArray jsonArray2 = t.getJSONArray("selectGoodsIntegrations");
                MyLog.e("SelectGoodsIntegrations ", "========" + jsonArray2);
                List<BaseBean> jsonArray = JSONUtils.getJSONArray(jsonArray2);
                for (BaseBean jsonArray1 : jsonArray) {

                    selectGoodsIntegrations.add(new BeanPurchaseServices(jsonArray1));
                }

            }
        }
        // Reads "goodsIntegrationGroups" into goodsIntegrationsGroups; the key and field names
        // differ by one letter.
        if (t.getJSONArray("goodsIntegrationGroups")!=null)
        {
            if (t.getJSONArray("goodsIntegrationGroups").length()>0)
            {
                JSONArray jsonArray2= t.getJSONArray("goodsIntegrationGroups");
                MyLog.e("goodsIntegrationsGroups ", "========" + jsonArray2);
                List<BaseBean> jsonArray = JSONUtils.getJSONArray(jsonArray2);
                for (BaseBean jsonArray1 : jsonArray) {

                    goodsIntegrationsGroups.add(new BeanPurchaseServices(jsonArray1));
                }
            }
        }

        // The object is passed through its text form to JSONUtils.getJSONObject before wrapping.
        if (t.getJSONObject("businessEquipmentPrintingView") != null) {
            BaseBean bean = JSONUtils.getJSONObject(t.getString("businessEquipmentPrintingView")
            );
            businessEquipmentPrintingView = new BeanPorcelainsGroups(bean);
        }



        // openHourMuiltes entries are BeanPorcelainsGroups with unchanged viewType.
        if (t.getJSONArray("openHourMuiltes") != null) {
            if (t.getJSONArray("openHourMuiltes").length() > 0) {
                List<BaseBean> jsonArray = JSONUtils.getJSONArray(t.getJSONArray("openHourMuiltes"));
                for (BaseBean jsonArray1 : jsonArray) {
                    BeanPorcelainsGroups spu = new BeanPorcelainsGroups(jsonArray1);

                    openHourMuiltes.add(spu);
                }

            }
        }
        // Every shop distribution entry gets viewType 19 before being added.
        if (t.getJSONArray("shopsDistributions") != null) {
            if (t.getJSONArray("shopsDistributions").length() > 0) {
                List<BaseBean> jsonArray = JSONUtils.getJSONArray(t.getJSONArray("shopsDistributions"));
                for (BaseBean jsonArray1 : jsonArray) {
                    BeanPorcelainsGroups spu = new BeanPorcelainsGroups(jsonArray1);

                    spu.viewType = 19;
                    shopsDistributions.add(spu);
                }

            }
        }

        // Built only when the key yields an object; otherwise the field stays null.
        if (t.getJSONObject("defaultAutoDeliveryAddress") != null) {
            BaseBean bean = JSONUtils.getJSONObject(t.getString("defaultAutoDeliveryAddress")
            );
            this.defaultAutoDeliveryAddress = new BeanPorcelainsGroups(bean);

        }

        // autoOpenHourMuiltes holds BeanPromotion entries, unlike openHourMuiltes, which holds
        // BeanPorcelainsGroups.
        if(t.getJSONArray("autoOpenHourMuiltes")!=null)
        {
          if (t.getJSONArray("autoOpenHourMuiltes").length()>0){
              List<BaseBean> jsonArray = JSONUtils.getJSONArray(t.getJSONArray("autoOpenHourMuiltes"));
              for (BaseBean jsonArray1 : jsonArray) {
                  autoOpenHourMuiltes.add(new BeanPromotion(jsonArray1));
              }

          }
        }
    }

    /**
     * Text form of the "price" key; getPrice_ gives the numeric form.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<BeanPurchaseServices> getTargetCustomer() {
        return targetCustomer;
    }

    public void setTargetCustomer(List<BeanPurchaseServices> targetCustomer) {
        this.targetCustomer = targetCustomer;
    }

    /**
     * Declared after the constructor, but its initializer still runs before the constructor body,
     * so the list is never null when the constructor appends to it.
     */
    private List<BeanPurchaseServices> targetCustomer = new ArrayList<>();

    public List<BeanTag> getArea() {
        return this.area;
    }

    public void setArea(List<BeanTag> area) {
        this.area = area;
    }

    /**
     * area holds BeanTag entries from the "area" array and starts empty.
     */
    private List<BeanTag> area = new ArrayList<>();


    public List<BeanPurchaseServices> getAges() {
        return this.ages;
    }

    public void setAges(List<BeanPurchaseServices> ages) {
        this.ages = ages;
    }

    /**
     * ages and format both hold records of this class and start as empty lists before the
     * constructor body runs.
     */
    private List<BeanPurchaseServices> ages = new ArrayList<>();
    private List<BeanPurchaseServices> format = new ArrayList<>();

    public List<BeanPurchaseServices> getFormat() {
        return format;
    }

    public void setFormat(List<BeanPurchaseServices> format) {
        this.format = format;
    }
}

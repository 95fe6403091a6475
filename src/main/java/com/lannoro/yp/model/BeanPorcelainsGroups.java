/*
 * Holds one decoded record from the server together with its nested child records, and is built in
 * one of two ways: empty, then filled through setters, or from a BaseBean wrapper in the
 * one-argument constructor. That constructor copies scalar keys into fields, then decodes nested
 * objects and arrays. Most children become new instances of this same class, which run the same
 * constructor recursively, while some become BeanPurchaseServices, BeanTag, BeanPromotion or other
 * types. Along the way it derives values that the JSON does not hold directly: an address chosen
 * by app language, a distance string from the device location, id lists collected from charge and
 * special-discount entries, and a list of category tabs with extra "all" and "other" entries.
 * Getters hand back the stored list references rather than copies, so a caller that edits a
 * returned list changes this object.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every nested record array of this type is decoded by the same constructor, so a child carries
 * the whole field set even when its JSON holds only a few keys. Which fields matter for a given
 * instance depends on the JSON it came from and on the viewType its parent stamped on it.
 */
public class BeanPorcelainsGroups extends BaseBean {
    /**
     * Separate from isFreePrice: this flag is never read from JSON and changes only through
     * setFreePriceType, while isFreePrice comes from the "isFreePrice" key.
     */
    private boolean FreePriceType;
    /**
     * The JSON constructor does not read this key, so it stays null until setBusinessAdminId is
     * called.
     */
    private String businessAdminId;
    /**
     * Not decoded from JSON; it keeps the default 0 until setCurrentCount stores a value.
     */
    private int currentCount; // 当前数量
    /**
     * Not decoded from JSON; stays 0.0 until setFaceValue is called.
     */
    private double faceValue;
    private boolean goodsToIntegrations;
    private boolean isDelete;
    private boolean isVip;
    private int overlayRule;
    private String selfCategoryName;
    /**
     * Not decoded from JSON; it is 0 until setShoppingCartId is called.
     */
    private long shoppingCartId;   //购物车id
    /**
     * Starts false. The constructor sets it true only on the "all" tab it puts first in
     * shops_types, and sets it false on each sub-category tab, so right after decoding the first
     * tab is the selected one.
     */
    private boolean select = false;
    /**
     * Display tag that the constructor never sets on the instance being built; it stamps it on
     * children instead: 19 for shopsDistributions, 8 for goodses, 4 for category tabs, 21 for
     * sub-category tabs, 15 for goodsFeedings and goodsIntegrations, 17 for
     * businessEquipmentPrintings and 5 for equipmentCouplets. A top-level instance keeps 0 unless
     * a caller assigns it.
     */
    public int viewType = 0;
    /**
     * Public with no accessor; it starts true and neither constructor changes it.
     */
    public boolean isShow = true;
    /**
     * The JSON constructor overwrites it from the "number" key, so a decoded record starts from
     * the server value rather than 0.
     */
    public int number = 0;// 數量
    /**
     * Neither totalElements nor the page below is read from JSON; both start at 0 and change only
     * through their setters.
     */
    private int totalElements = 0;
    private int page = 0;
    public int isNumber = 0;
    public boolean isShoppingCart = false;
    /**
     * Read from the "index" key by the JSON constructor and also writable directly or through
     * setIndex.
     */
    public int index = 0;
    public boolean isOneLevel = false;
    /**
     * Starts as an empty list and is replaced only when "goodsHotTags" is present and non-empty,
     * so a decoded record with no tags still returns an empty list, not null, unless a caller
     * passes null to the setter.
     */
    private List<Long> goodsHotTags = new ArrayList<>();
    /**
     * Defaults to true and is never read from JSON. The overloaded setPromotionAdds(boolean)
     * writes here, while setPromotionAdds(String) writes the separate promotionAdds text field.
     */
    private boolean isPromotionAdds = true;
    /**
     * Each entry decoded into this list also adds its shopsSelfCategoryId to shopsSelfCategoryIds,
     * in the same order, so the two lists line up index for index right after decoding.
     */
    private List<BeanPorcelainsGroups> specialDiscountSubes = new ArrayList<>();// 商品特价
    private List<BeanPorcelainsGroups> specialDiscountGoodses = new ArrayList<>();
    private List<BeanPorcelainsGroups> specialDiscountChairs = new ArrayList<>();
    /**
     * Filled from "chargesSubs" with untagged children; unlike chargesGoodses and chargesChairs,
     * no id list is collected from these entries.
     */
    private List<BeanPorcelainsGroups> chargesSubs = new ArrayList<>();// 商品包場
    /**
     * Decoded in step with chargesGoodsesIds: entry i here supplied id i there. Replacing either
     * list through its setter breaks that pairing.
     */
    private List<BeanPorcelainsGroups> chargesGoodses = new ArrayList<>();
    /**
     * Decoded in step with chargesChairsIds, which holds each entry's chairId at the same
     * position.
     */
    private List<BeanPorcelainsGroups> chargesChairs = new ArrayList<>();
    /**
     * Every entry decoded here has viewType 17; entries passed in through the setter keep whatever
     * viewType they already had.
     */
    private List<BeanPorcelainsGroups> businessEquipmentPrintings = new ArrayList<>();
    /**
     * Filled from the "equipmentCouplets" key, with each child tagged viewType 5.
     */
    private List<BeanPorcelainsGroups> equipmentCouplets = new ArrayList<>();
    /**
     * Public and filled from "openHourMuiltes" with untagged children of this type; this is
     * separate from openHour and openHour2, which decode a single "openHour" object.
     */
    public List<BeanPorcelainsGroups> openHourMuiltes = new ArrayList<>(); // 多時段營業時間
    /**
     * Public; each child decoded from "shopsDistributions" is tagged viewType 19.
     */
    public List<BeanPorcelainsGroups> shopsDistributions = new ArrayList<>();
    /**
     * Filled two ways: from the "subCategories" JSON array when this record is decoded, and by
     * setSubCategories when the constructor builds category tabs for shops_types.
     */
    private List<BeanPorcelainsGroups> subCategories = new ArrayList<>();
    /**
     * Holds BeanPurchaseServices entries from "goodsInventorys", not instances of this class.
     */
    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();// 商品库存
    /**
     * No JSON key feeds it; it stays empty unless setGoods_contents replaces it.
     */
    private List<BeanPorcelainsGroups> goods_contents = new ArrayList<>();
    /**
     * Each child decoded from "goodses" is tagged viewType 8.
     */
    private List<BeanPorcelainsGroups> goodses = new ArrayList<>();// 组合商品子类
    /**
     * Not decoded from a key of this name. It is built from "shopsSelfCategorys": one "all" tab,
     * then one tab per category.
     */
    private List<BeanPorcelainsGroups> shops_types = new ArrayList<>();// 大类分类
    /**
     * Entries are BeanPromotion objects decoded from "goodsDeliveryMethods".
     */
    private List<BeanPromotion> goodsDeliveryMethods = new ArrayList<>();
    private List<BeanTag> shopsChairGroups = new ArrayList<>();
    private List<BeanTag> shopsClauses = new ArrayList<>();
    /**
     * Filled from "goodsFeedingsBinds" with untagged children, unlike goodsFeedings, whose
     * children get viewType 15.
     */
    private List<BeanPorcelainsGroups> goodsFeedingsBinds = new ArrayList<>();// 配料配置
    /**
     * Each child from "goodsFeedings" is tagged viewType 15.
     */
    private List<BeanPorcelainsGroups> goodsFeedings = new ArrayList<>();
    /**
     * Decoded from the singular key "goodsFeeding" as BeanPurchaseServices tagged viewType 5; it
     * is a different list from goodsFeedings despite the similar name.
     */
    private List<BeanPurchaseServices> goodsFeedings_ = new ArrayList<>();
    /**
     * Filled from the key "goodsIntegrationGroups"; note the field name has an extra "s" after
     * "Integration" that the key lacks.
     */
    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();// 组合商品家族
    /**
     * Children from "goodsIntegrations" get viewType 15, the same tag the goodsFeedings children
     * get.
     */
    private List<BeanPorcelainsGroups> goodsIntegrations = new ArrayList<>();
    private List<BeanTag> shopsChairs = new ArrayList<>();
    /**
     * Filled from "shopsAdvertisings" with untagged children; each child reads its own "photos"
     * key into both photos and shopsAdvertisingsPhotos.
     */
    private List<BeanPorcelainsGroups> shopsAdvertisings = new ArrayList<>();// 公告
    /**
     * Built by the constructor as a side effect of decoding chargesGoodses; it has no JSON key of
     * its own.
     */
    private List<Long> chargesGoodsesIds = new ArrayList<>();
    /**
     * Built as a side effect of decoding chargesChairs; it has no JSON key of its own.
     */
    private List<Long> chargesChairsIds = new ArrayList<>();
    /**
     * Built as a side effect of decoding specialDiscountSubes. Ids are appended per entry with no
     * duplicate check, so two entries in one category give the same id twice.
     */
    private List<Long> shopsSelfCategoryIds = new ArrayList<>();
    /**
     * Starts empty and is replaced only when "selfCategoryPlasticBages" is present and non-empty.
     */
    private List<Long> selfCategoryPlasticBages = new ArrayList<>();// 赠送塑胶袋id
    /**
     * The "all" and "other" tabs built by the constructor carry -1 here; real category and
     * sub-category tabs take the id that Category decoded.
     */
    private long id;
    private long shopsId;
    private String alias;
    private String detail;
    private String type;
    private String name;
    /**
     * Read from the key "nameEN", with capital "EN", not from "nameEn".
     */
    private String nameEn;
    private String fullName;
    private String signName;
    private String porcelains;
    private String description;// 描述
    private String simpleDescription;
    private String group;
    /**
     * Set to "不顯示" on the "all" tab, on each category tab and on each "other" sub-tab, but left
     * null on real sub-category tabs.
     */
    private String status;
    private String targetLocation;
    private String targetType;
    /**
     * Public and read from the "weight" key; setWeight writes the same field.
     */
    public int weight;//商品权重
    private int count;
    /**
     * Assigned straight from JSONUtils.decodingList with no emptiness check. Unlike the list
     * fields above, it has no initial value, so an instance made with the no-argument constructor
     * holds null here.
     */
    public ArrayList<String> images;
    /**
     * Read the same way as images, from the "photos" key; the same key is read again as text into
     * shopsAdvertisingsPhotos.
     */
    public ArrayList<String> photos;
    /**
     * Decoded with JSONUtils.decodingLongList from the "ids" key; it is null on instances made
     * with the no-argument constructor.
     */
    public ArrayList<Long> ids;
    private String logo;
    private String icon;
    private double price; // 商品价格
    private double oldPrice;
    private double vipPrice;
    private int supCount;
    private double distribution;
    private double startDistribution;
    private double basicFreight;//起步运费
    private double plasticBagsPrice;//塑膠袋單價
    private int monthSaleCount;
    private String goodsType;// 商品類型
    /**
     * Kept as the raw text of the "counts" key, not parsed into a number.
     */
    private String counts;
    private String notice;
    private String business;
    private String currency;
    /**
     * Read from the plural key "photosFiles" even though the field is singular.
     */
    private String photosFile;
    private double freight;// 运费
    private String orderCodeInfo;
    /**
     * Keeps the raw JSONArray as received, separately from the tab list that the constructor
     * derives from the same array into shops_types.
     */
    private JSONArray shopsSelfCategorys;
    private boolean collection;
    /**
     * Stored as the org.json object read from "share", not converted into a model type.
     */
    private JSONObject share;
    private String phone;
    private int salesCount;//总销量
    private boolean isPurchase;
    private int minRange;
    private int maxRange;
    private long seoEndDate;
    private long seoStartDate;
    private long validStartDate;
    private long validEndDate;
    private String shopsDeliveryStatus;
    private String goodsIntegrationGroupType;
    private int selectNumber;
    private int selectMaxNumber;
    private String goodsSubType;
    private boolean infiniteInventory;
    private int personCount;
    private int usePersonCount;//使用人数
    private boolean isAutoReceivingOrder;
    private boolean isPaymentReceiving;
    private boolean isShowUPC;
    private boolean isShowQRCODE;
    private boolean isNewAdd;
    private int longsettledbillOutTime;
    private String orderCode;
    private String moneyPointType;
    private int moneyPointCount;
    private boolean isGift; //是否为赠品
    private String logType;
    private long updateTime;
    private String goodsName;
    private String title;
    private long endTime;
    private long startTime;
    private long operationTime;
    private double discount;
    private double money;
    private String specialStatus;
    private String specialDiscountType;
    private String operator;//操作人
    private String chargesStatus;
    private long shopsSelfCategoryId;
    private long chairId;
    private long goodsId;// 商品ID
    private boolean inventory;
    private boolean isAllSpecifications;// 是否包含全部规格
    /**
     * Flag from "isBasicFreight", paired with the basicFreight amount; the overloaded
     * setBasicFreight writes this flag when given a boolean.
     */
    private boolean isBasicFreight;//是否启用起步运费
    private long selfCategoryId;
    private String goodsEventType;
    private String numberIndex;
    private double startGivebution;
    private double purchaseMoney;
    /**
     * Same "purchaseMoney" key as purchaseMoney, read a second time as text, so the numeric and
     * string forms come from one value.
     */
    private String purchaseMoney_;
    /**
     * Same "distribution" key as distribution, read a second time as text.
     */
    private String distribution_;
    private int distributionArea;
    private double maxDistribution;
    private int startDistributionTime;
    private int startAutoDeliveryTime;
    private String deliveryMethodInterval;
    private String goodsDeliveryRange;
    private String areaRangeLaLo;
    private String areaMapPath;
    private String areaMapPathName;// 区域地图名称
    private boolean isAutoMention;
    /**
     * Written by the boolean overload setDistribution(boolean); the double overload writes the
     * distribution amount instead.
     */
    private boolean isDistribution;
    private String areaAddress;// 区域名称
    private int startDeliveryDistributionTime;
    private int startAutoDistributionTime;
    private int autoDeliveryMethodInterval;
    private boolean isSendSms;// 是否启用短信
    private String equipment;
    private String printingType;
    private String printinglinkType;
    private boolean isAddProvidePlasticBage;//赠送塑胶袋开关
    private int providePlasticBageCount;//赠送塑胶袋个数
    private int providePlasticBageGoodsCount;//购买商品赠送塑胶袋数
    private boolean autoDistributionOrderNotScanQrcode;
    private boolean isActiveTableware;
    private String purchaseServerPromises;// 服务承诺
    private int batchNumber;
    private boolean isInsufficientInventory;
    private String shopsName;// 商家名称
    private String backgroundUrl;
    private String backgroundColor;// 背景颜色
    private boolean isActiveShopsMember;
    private String shopsMemberBase;
    private boolean isShopsMember;
    private double discountMoney;
    private double shopsMemberDiscount;
    private int shopsMemberDiscountType;
    private String discountRules;
    private String showDiscountRules;
    private int discountRulesType;
    private int discountRulesMethodType;
    private int shopsDiscountId;
    private double fullMoney;
    private int fullCount;
    private double subMoney;
    private String promotionAdds;
    private String promotionalExplanation;
    private String rules;
    /**
     * Flag for the orderLimitQuantity count; the two share the overloaded setter
     * setOrderLimitQuantity, with the boolean form going here.
     */
    private boolean isOrderLimitQuantity;// 订单限购开关
    private int orderLimitQuantity;
    /**
     * Flag for limitQuantity; setLimitQuantity(boolean) writes this and setLimitQuantity(int)
     * writes the count.
     */
    private boolean isLimitQuantity; // 是否开启限购
    private int limitQuantity;// 限購数量
    /**
     * Flag paired with the purchaseOpenHours text; setPurchaseOpenHours is overloaded for boolean
     * and String.
     */
    private boolean isPurchaseOpenHours;
    private int week;
    private String purchaseTime;
    private double additionPrice;
    private String purchaseOpenHours;
    private boolean isShopsMemberPrice;
    private String pointRules;// 积分规则
    private String deliveryMethod;// 配送方式
    private boolean isFreePrice;
    /**
     * Flag paired with the selectEquipmentSource text; setSelectEquipmentSource is overloaded for
     * boolean and String.
     */
    private boolean isSelectEquipmentSource;
    private String selectEquipmentSource;
    private String eventName;// 活动名称
    private String exchangeDetail;
    private double exchangePoint;
    private long overdueTime;
    private String exchangeGoodses;
    private String exchangeShopses;
    private String saleCode;
    private String shopsMemberPointEvent;
    private String instructions;
    private String eventDetail;
    private boolean activePointShoppingEvent;// 积分商城
    private boolean isActiveOnlinePayment;
    private boolean isActiveCombinedPayment;
    private boolean isShiftsDataSetting;
    private String remark;
    private String remarks;
    private int orderCount;
    private String chairStatus;
    private long orderId;
    private String orderNumber;
    private String productType;
    private int discountType;
    private boolean acitveCycle;
    private String cycleSelect;
    private boolean isPosDisplayMode;
    private boolean activePosCustomDiscount;
    private boolean showPosOrderPeople;
    private String inventoryName;
    private long goodsInventoryId;
    private boolean posActivePackge;
    private boolean activePosAutoPrint;
    private boolean activePosSafeCashPayment;
    private boolean actviceOrderApplyPeopleNumber;
    private int orderApplyPeopleNumber;
    private boolean activeSyncPosOrder;
    private String feedingName;
    private boolean activePosCompulsorySales;
    private String methodType;
    private boolean isActiveGoodsFeedingGroup;// 是否启用配料组
    private boolean activePosNegativeStock;
    private boolean activeGovernWineLaw;
    private boolean activeArrangeTime;
    private String arrangeTimeDesc;
    private boolean activeShopsAppointment;
    private boolean activeMemberSmsNotice;
    private boolean activeSpecialOffer;
    private int waitTime;
    private boolean activeGoodsNegativeStock;
    private boolean activePosShowStock;
    private boolean activePosGoodsPic;// POS端开启商品图片显示
    private boolean activeAdvertisings;// 公告开关
    private int advertType;
    /**
     * Read from the "photos" key as a single string, the same key that photos decodes as a list.
     */
    private String shopsAdvertisingsPhotos;
    private String exchangeCoupons;
    private String pointEventPromotions;
    private double shopsYogoMoney;
    private boolean activeSendLogRecord;
    private boolean activePosHideReturns;
    private boolean activeGoodsArrangement;
    private String registerNumber;
    private String taxpayerNumber;
    private String consumerCouncilPhone;
    private String tag;
    private String givebutionDesc;
    private String shopsGivebutions;
    private boolean activeIntegrationMergeOrders;
    private boolean isBuyOpenHours;
    /**
     * Nested record of this same type; it is decoded only when "goodsEvent" is a JSON object and
     * stays null otherwise.
     */
    private BeanPorcelainsGroups goodsEvent;
    /**
     * Both openHour and openHour2 are decoded from the same "openHour" object, through
     * OpenHour.decoding and OpenHour.decoding2 respectively, and both stay null when that key is
     * absent.
     */
    public OpenHour openHour;   // 營業時間
    public OpenHour openHour2;
    /**
     * Decoded from the "business" object, while the business string field above reads the same key
     * as text.
     */
    private Business mBusiness;
    /**
     * Copied from the "phone" entry inside the "business" object with optString, so it is an empty
     * string when that object lacks a phone and null when there is no business object.
     */
    private String phone_business;
    private TimeRange timeRange;
    private Location location;
    /**
     * Set only when "location" holds an "address" object; its value is addressCn when the app
     * language is "TC", otherwise addressEn.
     */
    private String address;
    /**
     * Comes from the "location" object when one is present, else from the top-level "latitude"
     * key; longitude follows the same rule.
     */
    private double latitude;
    private double longitude;
    /**
     * Formatted distance string from MapUtils.calculateLineDistanceFormat, or null when neither
     * distance path in the constructor ran.
     */
    private String district;
    /**
     * Stays 0 when the JSON has no "goodsInventoryCompany" object.
     */
    private long inventoryId;// 庫存
    /**
     * Decoded from "logosFile" into a BeanFileUrl; logoFile on the next line reads the singular
     * "logoFile" key into a separate object.
     */
    private BeanFileUrl logosFile;
    private BeanFileUrl logoFile;
    /**
     * Nested BeanPurchaseServices decoded from the "shops" object, or null when the key is not an
     * object.
     */
    private BeanPurchaseServices shops;
    private BeanPurchaseServices goods;
    /**
     * Nested record of this same type, so decoding it runs the full constructor again, including
     * its own distance and tab logic.
     */
    private BeanPorcelainsGroups shopsMember;
    private BeanPurchaseServices goodsInventory;
    private BeanPurchaseServices goodsSpecifications;
    /**
     * Nested record of this type decoded from "equipmentCoupletPrint"; it is separate from the
     * equipmentCouplets list.
     */
    private BeanPorcelainsGroups equipmentCoupletPrint;
    private BeanAppointmentGoods shopsAppointment;
    /**
     * Single nested record of this type, unlike the businessEquipmentPrintings list of children
     * tagged 17.
     */
    private BeanPorcelainsGroups businessEquipmentPrintingView;
    /**
     * Stays null unless "promotions" is a non-empty array, unlike most list fields, which start
     * empty.
     */
    private ArrayList<String> promotions;

    /**
     * Leaves every field at its declared default: the initialised lists are empty, images, photos,
     * ids, promotions and all object fields are null, select is false, and isShow and
     * isPromotionAdds are true. The JSON constructor itself uses this form to build the category
     * tabs and then fills them through setters.
     */
    public BeanPorcelainsGroups() {
    }

    /**
     * Decodes one record from the BaseBean wrapper in a fixed order: scalar fields first, then
     * nested objects and arrays, then derived data such as distance, id lists and category tabs.
     * Nested arrays of this type call this constructor again for each element, so decoding cost
     * grows with the depth and size of the JSON tree. The input wrapper is only read; every list
     * built here belongs to the new instance.
     */
    public BeanPorcelainsGroups(BaseBean bean) {
        // What each bean getter returns for a missing key is decided by BaseBean, so absent
        // scalars take whatever that class supplies rather than a value chosen here.
        id = bean.getLong("id");
        shopsId = bean.getLong("shopsId");
        alias = bean.getString("alias");
        detail = bean.getString("detail");
        type = bean.getString("type");
        name = bean.getString("name");
        // The key is "nameEN" with capital letters, which differs from the field name.
        nameEn = bean.getString("nameEN");
        fullName = bean.getString("fullName");
        signName = bean.getString("signName");
        porcelains = bean.getString("porcelains");
        description = bean.getString("description");
        simpleDescription = bean.getString("simpleDescription");
        group = bean.getString("group");
        status = bean.getString("status");
        targetLocation = bean.getString("targetLocation");
        targetType = bean.getString("targetType");
        // Writes the public weight field, so a caller that assigns weight before decoding loses
        // that value.
        weight = bean.getInt("weight");
        count = bean.getInt("count");
        // images, photos and ids are replaced unconditionally by what JSONUtils returns, with no
        // non-empty guard like the one used for goodsHotTags later.
        images = JSONUtils.decodingList(bean.getJSONArray("images"));
        photos = JSONUtils.decodingList(bean.getJSONArray("photos"));
        ids = JSONUtils.decodingLongList(bean.getJSONArray("ids"));
        logo = bean.getString("logo");
        icon = bean.getString("icon");
        price = bean.getDouble("price");
        oldPrice = bean.getDouble("oldPrice");
        vipPrice = bean.getDouble("vipPrice");
        supCount = bean.getInt("supCount");
        distribution = bean.getDouble("distribution");
        startDistribution = bean.getDouble("startDistribution");
        basicFreight = bean.getDouble("basicFreight");
        plasticBagsPrice = bean.getDouble("plasticBagsPrice");
        monthSaleCount = bean.getInt("monthSaleCount");
        goodsType = bean.getString("goodsType");
        counts = bean.getString("counts");
        notice = bean.getString("notice");
        // Reads "business" as text here; the same key is decoded as an object into mBusiness
        // further down.
        business = bean.getString("business");
        currency = bean.getString("currency");
        // Reads the plural key "photosFiles" into photosFile.
        photosFile = bean.getString("photosFiles");
        freight = bean.getDouble("freight");
        orderCodeInfo = bean.getString("orderCodeInfo");
        // Keeps the raw array; the same array is read again near the end to build shops_types.
        shopsSelfCategorys = bean.getJSONArray("shopsSelfCategorys");
        collection = bean.getBoolean("collection");
        share = bean.getJSONObject("share");
        phone = bean.getString("phone");
        salesCount = bean.getInt("salesCount");
        isPurchase = bean.getBoolean("isPurchase");
        minRange = bean.getInt("minRange");
        maxRange = bean.getInt("maxRange");
        seoEndDate = bean.getLong("seoEndDate");
        seoStartDate = bean.getLong("seoStartDate");
        validStartDate = bean.getLong("validStartDate");
        validEndDate = bean.getLong("validEndDate");
        shopsDeliveryStatus = bean.getString("shopsDeliveryStatus");
        goodsIntegrationGroupType = bean.getString("goodsIntegrationGroupType");
        selectNumber = bean.getInt("selectNumber");
        selectMaxNumber = bean.getInt("selectMaxNumber");
        goodsSubType = bean.getString("goodsSubType");
        infiniteInventory = bean.getBoolean("infiniteInventory");
        personCount = bean.getInt("personCount");
        usePersonCount = bean.getInt("usePersonCount");
        isAutoReceivingOrder = bean.getBoolean("isAutoReceivingOrder");
        isPaymentReceiving = bean.getBoolean("isPaymentReceiving");
        isShowUPC = bean.getBoolean("isShowUPC");
        isShowQRCODE = bean.getBoolean("isShowQRCODE");
        isNewAdd = bean.getBoolean("isNewAdd");
        longsettledbillOutTime = bean.getInt("longsettledbillOutTime");
        orderCode = bean.getString("orderCode");
        moneyPointType = bean.getString("moneyPointType");
        moneyPointCount = bean.getInt("moneyPointCount");
        isGift = bean.getBoolean("isGift");
        logType = bean.getString("logType");
        updateTime = bean.getLong("updateTime");
        goodsName = bean.getString("goodsName");
        title = bean.getString("title");
        endTime = bean.getLong("endTime");
        startTime = bean.getLong("startTime");
        operationTime = bean.getLong("operationTime");
        discount = bean.getDouble("discount");
        money = bean.getDouble("money");
        specialStatus = bean.getString("specialStatus");
        specialDiscountType = bean.getString("specialDiscountType");
        operator = bean.getString("operator");
        chargesStatus = bean.getString("chargesStatus");
        shopsSelfCategoryId = bean.getLong("shopsSelfCategoryId");
        chairId = bean.getLong("chairId");
        goodsId = bean.getLong("goodsId");
        inventory = bean.getBoolean("inventory");
        isAllSpecifications = bean.getBoolean("isAllSpecifications");
        isBasicFreight = bean.getBoolean("isBasicFreight");
        selfCategoryId = bean.getLong("selfCategoryId");
        goodsEventType = bean.getString("goodsEventType");
        numberIndex = bean.getString("numberIndex");
        startGivebution = bean.getDouble("startGivebution");
        purchaseMoney = bean.getDouble("purchaseMoney");
        // Second read of "purchaseMoney", this time as text, so purchaseMoney_ and purchaseMoney
        // can be shown or compared in either form.
        purchaseMoney_ = bean.getString("purchaseMoney");
        // Second read of "distribution" as text, alongside the numeric read above.
        distribution_ = bean.getString("distribution");
        distributionArea = bean.getInt("distributionArea");
        maxDistribution = bean.getDouble("maxDistribution");
        startDistributionTime = bean.getInt("startDistributionTime");
        startAutoDeliveryTime = bean.getInt("startAutoDeliveryTime");
        deliveryMethodInterval = bean.getString("deliveryMethodInterval");
        goodsDeliveryRange = bean.getString("goodsDeliveryRange");
        areaRangeLaLo = bean.getString("areaRangeLaLo");
        areaMapPath = bean.getString("areaMapPath");
        areaMapPathName = bean.getString("areaMapPathName");
        isAutoMention = bean.getBoolean("isAutoMention");
        isDistribution = bean.getBoolean("isDistribution");
        areaAddress = bean.getString("areaAddress");
        startDeliveryDistributionTime = bean.getInt("startDeliveryDistributionTime");
        startAutoDistributionTime = bean.getInt("startAutoDistributionTime");
        autoDeliveryMethodInterval = bean.getInt("autoDeliveryMethodInterval");
        isSendSms = bean.getBoolean("isSendSms");
        equipment = bean.getString("equipment");
        printingType = bean.getString("printingType");
        printinglinkType = bean.getString("printinglinkType");
        isAddProvidePlasticBage = bean.getBoolean("isAddProvidePlasticBage");
        providePlasticBageCount = bean.getInt("providePlasticBageCount");
        providePlasticBageGoodsCount = bean.getInt("providePlasticBageGoodsCount");
        autoDistributionOrderNotScanQrcode = bean.getBoolean("autoDistributionOrderNotScanQrcode");
        isActiveTableware = bean.getBoolean("isActiveTableware");
        purchaseServerPromises = bean.getString("purchaseServerPromises");
        batchNumber = bean.getInt("batchNumber");
        isInsufficientInventory = bean.getBoolean("isInsufficientInventory");
        shopsName = bean.getString("shopsName");
        backgroundUrl = bean.getString("backgroundUrl");
        backgroundColor = bean.getString("backgroundColor");
        isActiveShopsMember = bean.getBoolean("isActiveShopsMember");
        shopsMemberBase = bean.getString("shopsMemberBase");
        isShopsMember = bean.getBoolean("isShopsMember");
        discountMoney = bean.getDouble("discountMoney");
        shopsMemberDiscount = bean.getDouble("shopsMemberDiscount");
        shopsMemberDiscountType = bean.getInt("shopsMemberDiscountType");
        discountRules = bean.getString("discountRules");
        showDiscountRules = bean.getString("showDiscountRules");
        discountRulesType = bean.getInt("discountRulesType");
        discountRulesMethodType = bean.getInt("discountRulesMethodType");
        shopsDiscountId = bean.getInt("shopsDiscountId");
        fullMoney = bean.getDouble("fullMoney");
        fullCount = bean.getInt("fullCount");
        subMoney = bean.getDouble("subMoney");
        promotionAdds = bean.getString("promotionAdds");
        promotionalExplanation = bean.getString("promotionalExplanation");
        rules = bean.getString("rules");
        isOrderLimitQuantity = bean.getBoolean("isOrderLimitQuantity");
        orderLimitQuantity = bean.getInt("orderLimitQuantity");
        isLimitQuantity = bean.getBoolean("isLimitQuantity");
        limitQuantity = bean.getInt("limitQuantity");
        isPurchaseOpenHours = bean.getBoolean("isPurchaseOpenHours");
        week = bean.getInt("week");
        purchaseTime = bean.getString("purchaseTime");
        additionPrice = bean.getDouble("additionPrice");
        purchaseOpenHours = bean.getString("purchaseOpenHours");
        isShopsMemberPrice = bean.getBoolean("isShopsMemberPrice");
        pointRules = bean.getString("pointRules");
        deliveryMethod = bean.getString("deliveryMethod");
        isFreePrice = bean.getBoolean("isFreePrice");
        isSelectEquipmentSource = bean.getBoolean("isSelectEquipmentSource");
        selectEquipmentSource = bean.getString("selectEquipmentSource");
        eventName = bean.getString("eventName");
        exchangeDetail = bean.getString("exchangeDetail");
        exchangePoint = bean.getDouble("exchangePoint");
        overdueTime = bean.getLong("overdueTime");
        exchangeGoodses = bean.getString("exchangeGoodses");
        exchangeShopses = bean.getString("exchangeShopses");
        saleCode = bean.getString("saleCode");
        shopsMemberPointEvent = bean.getString("shopsMemberPointEvent");
        instructions = bean.getString("instructions");
        eventDetail = bean.getString("eventDetail");
        activePointShoppingEvent = bean.getBoolean("activePointShoppingEvent");
        isActiveOnlinePayment = bean.getBoolean("isActiveOnlinePayment");
        isActiveCombinedPayment = bean.getBoolean("isActiveCombinedPayment");
        isShiftsDataSetting = bean.getBoolean("isShiftsDataSetting");
        remark = bean.getString("remark");
        remarks = bean.getString("remarks");
        orderCount = bean.getInt("orderCount");
        chairStatus = bean.getString("chairStatus");
        orderId = bean.getLong("orderId");
        orderNumber = bean.getString("orderNumber");
        productType = bean.getString("productType");
        discountType = bean.getInt("discountType");
        acitveCycle = bean.getBoolean("acitveCycle");
        cycleSelect = bean.getString("cycleSelect");
        isPosDisplayMode = bean.getBoolean("isPosDisplayMode");
        activePosCustomDiscount = bean.getBoolean("activePosCustomDiscount");
        showPosOrderPeople = bean.getBoolean("showPosOrderPeople");
        inventoryName = bean.getString("inventoryName");
        goodsInventoryId = bean.getLong("goodsInventoryId");
        posActivePackge = bean.getBoolean("posActivePackge");
        // index and number are public fields, and these two lines overwrite them with the server
        // values.
        index = bean.getInt("index");
        number = bean.getInt("number");
        activePosAutoPrint = bean.getBoolean("activePosAutoPrint");
        activePosSafeCashPayment = bean.getBoolean("activePosSafeCashPayment");
        actviceOrderApplyPeopleNumber = bean.getBoolean("actviceOrderApplyPeopleNumber");
        orderApplyPeopleNumber = bean.getInt("orderApplyPeopleNumber");
        activeSyncPosOrder = bean.getBoolean("activeSyncPosOrder");
        feedingName = bean.getString("feedingName");
        activePosCompulsorySales = bean.getBoolean("activePosCompulsorySales");
        methodType = bean.getString("methodType");
        isActiveGoodsFeedingGroup = bean.getBoolean("isActiveGoodsFeedingGroup");
        activePosNegativeStock = bean.getBoolean("activePosNegativeStock");
        activeGovernWineLaw = bean.getBoolean("activeGovernWineLaw");
        activeArrangeTime = bean.getBoolean("activeArrangeTime");
        arrangeTimeDesc = bean.getString("arrangeTimeDesc");
        activeShopsAppointment = bean.getBoolean("activeShopsAppointment");
        activeMemberSmsNotice = bean.getBoolean("activeMemberSmsNotice");
        activeSpecialOffer = bean.getBoolean("activeSpecialOffer");
        waitTime = bean.getInt("waitTime");
        activeGoodsNegativeStock = bean.getBoolean("activeGoodsNegativeStock");
        activePosShowStock = bean.getBoolean("activePosShowStock");
        activePosGoodsPic = bean.getBoolean("activePosGoodsPic");
        activeAdvertisings = bean.getBoolean("activeAdvertisings");
        advertType = bean.getInt("advertType");
        // The "photos" key is read again here as one string, after photos decoded it as a list.
        shopsAdvertisingsPhotos = bean.getString("photos");
        exchangeCoupons = bean.getString("exchangeCoupons");
        pointEventPromotions = bean.getString("pointEventPromotions");
        shopsYogoMoney = bean.getDouble("shopsYogoMoney");
        activeSendLogRecord = bean.getBoolean("activeSendLogRecord");
        activePosHideReturns = bean.getBoolean("activePosHideReturns");
        activeGoodsArrangement = bean.getBoolean("activeGoodsArrangement");
        registerNumber = bean.getString("registerNumber");
        taxpayerNumber = bean.getString("taxpayerNumber");
        consumerCouncilPhone = bean.getString("consumerCouncilPhone");
        tag = bean.getString("tag");
        givebutionDesc = bean.getString("givebutionDesc");
        shopsGivebutions = bean.getString("shopsGivebutions");
        activeIntegrationMergeOrders = bean.getBoolean("activeIntegrationMergeOrders");
        isBuyOpenHours = bean.getBoolean("isBuyOpenHours");
        // Only a present, non-empty array replaces the initial empty list, so an absent or empty
        // "selfCategoryPlasticBages" leaves an empty list rather than null.
        if (bean.getJSONArray("selfCategoryPlasticBages") != null
                && bean.getJSONArray("selfCategoryPlasticBages").length() > 0) {
            selfCategoryPlasticBages = JSONUtils.decodingLongList(bean.getJSONArray("selfCategoryPlasticBages"));
        }
        // Same guard as above for goodsHotTags.
        if (bean.getJSONArray("goodsHotTags") != null && bean.getJSONArray("goodsHotTags").length() > 0) {
            goodsHotTags = JSONUtils.decodingLongList(bean.getJSONArray("goodsHotTags"));
        }
        // Checks the key as an object, then rebuilds it from its text form through
        // JSONUtils.getJSONObject and decodes it recursively with this constructor.
        if (bean.getJSONObject("goodsEvent") != null) {
            goodsEvent = new BeanPorcelainsGroups(JSONUtils.getJSONObject(bean.getString("goodsEvent")));
        }
        // Decodes the one "openHour" object twice, into openHour with decoding and into openHour2
        // with decoding2; both stay null when the key is absent.
        if (bean.getJSONObject("openHour") != null) {
            // Logs the raw opening-hours object before decoding it.
            MyLog.e("營業時間", "========" + bean.getJSONObject("openHour"));
            openHour = new OpenHour();
            openHour.decoding(bean.getJSONObject("openHour"));
            openHour2 = new OpenHour();
            openHour2.decoding2(bean.getJSONObject("openHour"));
        }

        // Only a non-empty array is decoded; each element becomes an untagged child of this type.
        if (bean.getJSONArray("shopsAdvertisings") != null && bean.getJSONArray("shopsAdvertisings").length() > 0) {
            MyLog.e("shopsAdvertisings", "===返回===" + bean.getJSONArray("shopsAdvertisings"));
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("shopsAdvertisings"));
            for (BaseBean mBaseBean : baseList) {
                shopsAdvertisings.add(new BeanPorcelainsGroups(mBaseBean));
            }
        }

        // Multi-slot hours are decoded as untagged children of this type into the public
        // openHourMuiltes list.
        if (bean.getJSONArray("openHourMuiltes") != null && bean.getJSONArray("openHourMuiltes").length() > 0) {
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("openHourMuiltes"));
            for (BaseBean mBaseBean : baseList) {
                openHourMuiltes.add(new BeanPorcelainsGroups(mBaseBean));
            }
        }

        // Each distribution child is tagged viewType 19 after its own decoding finishes.
        if (bean.getJSONArray("shopsDistributions") != null && bean.getJSONArray("shopsDistributions").length() > 0) {
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("shopsDistributions"));
            for (BaseBean mBaseBean : baseList) {
                BeanPorcelainsGroups mBeanHousesTypes = new BeanPorcelainsGroups(mBaseBean);
                mBeanHousesTypes.viewType = 19;
                shopsDistributions.add(mBeanHousesTypes);
            }
        }
        // mBusiness and phone_business both come from the same "business" object, read here in one
        // step.
        if (bean.getJSONObject("business") != null) {
            mBusiness = new Business();
            mBusiness.decoding(bean.getJSONObject("business"));
            // optString gives an empty string for a missing "phone", so phone_business is ""
            // rather than null in that case.
            phone_business = bean.getJSONObject("business").optString("phone");
        }
        // timeRange stays null when the JSON has no "timeRange" object.
        if (bean.getJSONObject("timeRange") != null) {
            timeRange = new TimeRange();
            timeRange.decoding(bean.getJSONObject("timeRange"));
        }
        // With a location object, coordinates come from inside it and no distance is computed in
        // this branch; without one, the top-level coordinates are used and a distance may be
        // computed.
        if (bean.getJSONObject("location") != null) {
            MyLog.e("location", "========" + bean.getJSONObject("location"));
            location = new Location();
            location.decoding(bean.getJSONObject("location"));
             // address is set only when the location object holds a nested "address" object;
             // otherwise it keeps its previous value, which is null for a fresh instance.
             if (bean.getJSONObject("location").optJSONObject("address")!=null){
                 // Any language other than "TC" falls through to the English address, so for
                 // example "EN" or an unknown code both give addressEn.
                 if (CustomApplication.getLanguage().equals("TC")) {
                     address = bean.getJSONObject("location").optJSONObject("address").optString("addressCn");// 中文
                 } else {
                     address =  bean.getJSONObject("location").optJSONObject("address").optString("addressEn");// 英文
                 }
                 // Copies the chosen address onto the Location object so that it matches this
                 // record's address field.
                 location.address = address;
             }
            // optDouble returns NaN for a missing key, so a location object without coordinates
            // leaves latitude and longitude as NaN here and on the Location object.
            latitude = bean.getJSONObject("location").optDouble("latitude");
            longitude = bean.getJSONObject("location").optDouble("longitude");

            // Overwrites what Location.decoding set with the values just read, so both objects
            // hold the same coordinates.
            location.latitude = latitude;
            location.longitude = longitude;
        } else {
            // Fallback path for records that carry coordinates at the top level instead of inside
            // "location".
            latitude = bean.getDouble("latitude");
            longitude = bean.getDouble("longitude");

            // 距離
            if (CustomApplication.getLocation() != null) {
                // Unlike the later business-based calculation, this call only needs a non-null
                // device location, with no sign check on its coordinates. For example, a device at
                // latitude -33.8 still gets a distance computed here.
                district = MapUtils.calculateLineDistanceFormat(latitude, longitude, CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);

            }
        }


        // inventoryId comes from goodsInventoryCompany.id read with optLong, so a missing id leaves
        // 0. It is unrelated to goodsInventoryId, which is read from its own top-level key.
        if (bean.getJSONObject("goodsInventoryCompany") != null) {// 以商家為單位
            inventoryId = bean.getJSONObject("goodsInventoryCompany").optLong("id");// 庫存ID
        }
        // Inventory entries are decoded as BeanPurchaseServices, not as this class, and only when
        // the array is non-empty.
        if (bean.getJSONArray("goodsInventorys") != null && bean.getJSONArray("goodsInventorys").length() > 0) {
            MyLog.e("goodsInventorys", "========" + bean.getJSONArray("goodsInventorys"));
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("goodsInventorys"));
            for (BaseBean mBaseBean : baseList) {
                goodsInventorys.add(new BeanPurchaseServices(mBaseBean));
            }
        }
        // Each child is fully decoded first and then tagged viewType 8.
        if (bean.getJSONArray("goodses") != null && bean.getJSONArray("goodses").length() > 0) {
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("goodses"));
            for (BaseBean mBaseBean : baseList) {
                BeanPorcelainsGroups beanShopSelfCategory = new BeanPorcelainsGroups(mBaseBean);
                beanShopSelfCategory.viewType = 8;
                goodses.add(beanShopSelfCategory);
            }
        }


        // Both file fields are decoded only when their key is a JSON object; logosFile and
        // logoFile come from different keys.
        if (bean.getJSONObject("logosFile") != null) {
            logosFile = new BeanFileUrl(JSONUtils.getJSONObject(bean.getString("logosFile")));
        }
        if (bean.getJSONObject("logoFile") != null) {
            logoFile = new BeanFileUrl(JSONUtils.getJSONObject(bean.getString("logoFile")));
        }
        // shops and goods become BeanPurchaseServices, while shopsMember below is decoded
        // recursively as this class.
        if (bean.getJSONObject("shops") != null) {
            shops = new BeanPurchaseServices(JSONUtils.getJSONObject(bean.getString("shops")));
        }
        if (bean.getJSONObject("goods") != null) {
            goods = new BeanPurchaseServices(JSONUtils.getJSONObject(bean.getString("goods")));
        }
        // Recursive decode: the member object runs this whole constructor, including logging and
        // distance work.
        if (bean.getJSONObject("shopsMember") != null) {
            shopsMember = new BeanPorcelainsGroups(JSONUtils.getJSONObject(bean.getString("shopsMember")));
        }
        if (bean.getJSONObject("goodsInventory") != null) {
            goodsInventory = new BeanPurchaseServices(JSONUtils.getJSONObject(bean.getString("goodsInventory")));
        }
        // goodsSpecifications is parsed from its text form through JSONUtils before it is wrapped
        // as BeanPurchaseServices.
        if (bean.getJSONObject("goodsSpecifications") != null) {
            BaseBean mBaseBean = JSONUtils.getJSONObject(bean.getString("goodsSpecifications"));
            goodsSpecifications = new BeanPurchaseServices(mBaseBean);
        }
        // Logs the raw object, then decodes it as a nested record of this type.
        if (bean.getJSONObject("equipmentCoupletPrint") != null) {
            MyLog.e("equipmentCoupletPrint", "======" + bean.getJSONObject("equipmentCoupletPrint"));
            equipmentCoupletPrint = new BeanPorcelainsGroups(JSONUtils.getJSONObject(bean.getString("equipmentCoupletPrint")));
        }
        // Decoded as a BeanAppointmentGoods and left null when the key is not an object.
        if (bean.getJSONObject("shopsAppointment") != null) {
            MyLog.e("shopsAppointment", "===========" + bean.getJSONObject("shopsAppointment"));
            BaseBean mBaseBean = JSONUtils.getJSONObject(bean.getString("shopsAppointment"));
            shopsAppointment = new BeanAppointmentGoods(mBaseBean);

        }
        // Runs after the location branch, so when a business object with both coordinates is
        // present they replace any district already worked out from the top-level latitude and
        // longitude. This check needs both device coordinates above zero, while the earlier branch
        // only needs a non-null location. For example, a device at latitude -33.8 skips this
        // block, and district keeps the earlier value or stays null.
        if (bean.getJSONObject("business") != null) {
            JSONObject jsonObject = bean.getJSONObject("business");
            // 距離
            if (CustomApplication.getLocation() != null &&
                    CustomApplication.getLocation().latitude > 0 && CustomApplication.getLocation().longitude > 0
                    && !Double.isNaN(jsonObject.optDouble("latitude"))
                    && !Double.isNaN(jsonObject.optDouble("longitude"))) {
                // optDouble yields NaN for a missing key, so a business object without latitude or
                // longitude skips the distance call and district keeps its earlier value.
                district = MapUtils.calculateLineDistanceFormat(jsonObject.optDouble("latitude"),
                        jsonObject.optDouble("longitude"),
                        CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
            }
        }
          // Reads "goodsIntegrationGroups" into goodsIntegrationsGroups; the key and the field
          // name differ by one letter.
          if (bean.getJSONArray("goodsIntegrationGroups") != null && bean.getJSONArray("goodsIntegrationGroups").length() > 0) {
            // Logs the raw array before decoding it.
            MyLog.e("goodsIntegrationsGroups訂單詳情", "===========" + bean.getJSONArray("goodsIntegrationGroups"));
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("goodsIntegrationGroups"));
            for (BaseBean mBaseBean : baseList) {
                BeanPurchaseServices goodsIntegrationGroups = new BeanPurchaseServices(mBaseBean);

                goodsIntegrationsGroups.add(goodsIntegrationGroups);
            }
        }
        // Fills subCategories from the server array; category tabs built below fill their own
        // subCategories through setSubCategories instead.
        if (bean.getJSONArray("subCategories") != null && bean.getJSONArray("subCategories").length() > 0) {
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("subCategories"));
            for (BaseBean mBaseBean : baseList) {
                subCategories.add(new BeanPorcelainsGroups(mBaseBean));
            }
        }
        // Decodes a single nested record of this type from the text form of the key.
        if (bean.getJSONObject("businessEquipmentPrintingView") != null) {
            BaseBean beanTable = JSONUtils.getJSONObject(bean.getString("businessEquipmentPrintingView"));
            businessEquipmentPrintingView = new BeanPorcelainsGroups(beanTable);
        }




        // Category tabs: an "all" entry first, then each category with its sub-categories plus an "other" entry
        if (bean.getJSONArray("shopsSelfCategorys") != null && bean.getJSONArray("shopsSelfCategorys").length() > 0) {
            // Logs the raw category array before building the tabs.
            MyLog.e("shopsSelfCategorys", "========" + bean.getJSONArray("shopsSelfCategorys"));
            JSONArray shopsSelfCategorysArray = bean.getJSONArray("shopsSelfCategorys");
            // Repeats the outer check on the same array, so it passes whenever the outer one did.
            if (shopsSelfCategorysArray != null && shopsSelfCategorysArray.length() > 0) {
                // Category.decoding turns each element into an id, icon, name and optional list of
                // sub-categories, which the loop below copies into tab entries.
                ArrayList<Category> shopsCategorys = Category.decoding(shopsSelfCategorysArray);
                // The "all" tab is always first when categories exist. For example, with two
                // categories shops_types ends with three entries: "全部", then the two categories.
                BeanPorcelainsGroups mBeanAddress = new BeanPorcelainsGroups();
                mBeanAddress.viewType = 4;
                mBeanAddress.setSelect(true);
                mBeanAddress.setStatus("不顯示");
                mBeanAddress.setId(-1L);
                mBeanAddress.setName("全部");
                shops_types.add(mBeanAddress);
                // Categories are added in the order Category.decoding returns them, each as a
                // viewType 4 tab with status "不顯示".
                for (int i = 0; i < shopsCategorys.size(); i++) {
                    BeanPorcelainsGroups mBeanAddressx = new BeanPorcelainsGroups();
                    mBeanAddressx.viewType = 4;
                    mBeanAddressx.setStatus("不顯示");
                    mBeanAddressx.setId(shopsCategorys.get(i).id);
                    mBeanAddressx.setIcon(shopsCategorys.get(i).icon);
                    mBeanAddressx.setName(shopsCategorys.get(i).name);

                    // Only categories with a non-empty sub-category list get sub-tabs; the rest
                    // keep the default empty subCategories list.
                    if (shopsCategorys.get(i).subCategories != null && shopsCategorys.get(i).subCategories.size() > 0) {
                        MyLog.e("subCategories", "=====" + shopsCategorys.get(i).subCategories.size());
                        List<BeanPorcelainsGroups> beans = new ArrayList<>();
                        for (int j = 0; j < shopsCategorys.get(i).subCategories.size(); j++) {
                            // Real sub-category tabs get viewType 21, select false, and the id and
                            // name from Category, but no status.
                            BeanPorcelainsGroups mBeanAddresss = new BeanPorcelainsGroups();
                            mBeanAddresss.viewType = 21;
                            mBeanAddresss.setSelect(false);
                            mBeanAddresss.setId(shopsCategorys.get(i).subCategories.get(j).id);
                            mBeanAddresss.setName(shopsCategorys.get(i).subCategories.get(j).name);
                            beans.add(mBeanAddresss);
                        }
                        // An "other" sub-tab with id -1 is appended after the real ones. For
                        // example, three real sub-categories give four sub-tabs, the last named
                        // "其他".
                        BeanPorcelainsGroups mBeanAddresss = new BeanPorcelainsGroups();
                        mBeanAddresss.viewType = 21;
                        mBeanAddresss.setSelect(false);
                        mBeanAddresss.setStatus("不顯示");
                        mBeanAddresss.setId(-1L);
                        mBeanAddresss.setName("其他");
                        beans.add(mBeanAddresss);
                        // Attaches the sub-tab list before the category tab is added, so each tab
                        // in shops_types already holds its children.
                        mBeanAddressx.setSubCategories(beans);
                    }

                    shops_types.add(mBeanAddressx);
                }
            }
        }

        // Reads the array once for the check and a second time for decoding; both reads use the
        // same key.
        JSONArray goodsDeliveryMethodsArray = bean.getJSONArray("goodsDeliveryMethods");
        if (goodsDeliveryMethodsArray != null && goodsDeliveryMethodsArray.length() > 0) {
            MyLog.e("goodsDeliveryMethods", "========" + goodsDeliveryMethodsArray);
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("goodsDeliveryMethods"));
            for (BaseBean mBaseBean : baseList) {
                goodsDeliveryMethods.add(new BeanPromotion(mBaseBean));
            }
        }

        // shopsChairGroups
        JSONArray shopsChairGroupsArray = bean.getJSONArray("shopsChairGroups");
        // Chair groups become BeanTag entries rather than instances of this class.
        if (shopsChairGroupsArray != null && shopsChairGroupsArray.length() > 0) {
            MyLog.e("shopsChairGroups ", "========" + bean.getString("shopsChairGroups"));
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("shopsChairGroups"));
            for (BaseBean mBaseBean : baseList) {
                shopsChairGroups.add(new BeanTag(mBaseBean));
            }
        }

        // shopsClauses
        JSONArray shopsClausesArray = bean.getJSONArray("shopsClauses");
        // Clauses are decoded into BeanTag entries in array order.
        if (shopsClausesArray != null && shopsClausesArray.length() > 0) {
            MyLog.e("shopsClauses ", "========" + bean.getString("shopsClauses"));
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("shopsClauses"));
            for (BaseBean mBaseBean : baseList) {
                shopsClauses.add(new BeanTag(mBaseBean));
            }
        }


        // Each feeding child is tagged viewType 15 after decoding.
        JSONArray goodsFeedingsArray = bean.getJSONArray("goodsFeedings");
        if (goodsFeedingsArray != null && goodsFeedingsArray.length() > 0) {
            MyLog.e("goodsFeedings ", "========" + bean.getString("goodsFeedings"));
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("goodsFeedings"));
            for (BaseBean mBaseBean : baseList) {
                BeanPorcelainsGroups beanChair = new BeanPorcelainsGroups(mBaseBean);
                beanChair.viewType = 15;
                goodsFeedings.add(beanChair);
            }
        }

        // Binding entries are decoded as this class without a viewType tag.
        JSONArray goodsFeedingsBindsArray = bean.getJSONArray("goodsFeedingsBinds");
        if (goodsFeedingsBindsArray != null && goodsFeedingsBindsArray.length() > 0) {
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("goodsFeedingsBinds"));
            for (BaseBean mBaseBean : baseList) {
                goodsFeedingsBinds.add(new BeanPorcelainsGroups(mBaseBean));
            }
        }

        // Note the singular key "goodsFeeding"; its entries go to goodsFeedings_ as
        // BeanPurchaseServices tagged 5.
        JSONArray goodsFeedingArray = bean.getJSONArray("goodsFeeding");
        if (goodsFeedingArray != null && goodsFeedingArray.length() > 0) {
            MyLog.e("goodsFeeding ", "========" + bean.getString("goodsFeeding"));
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("goodsFeeding"));
            for (BaseBean mBaseBean : baseList) {
                BeanPurchaseServices beanChair = new BeanPurchaseServices(mBaseBean);
                beanChair.viewType = 5;
                goodsFeedings_.add(beanChair);
            }
        }

        // Integration children share viewType 15 with the goodsFeedings children.
        JSONArray goodsIntegrationsArray = bean.getJSONArray("goodsIntegrations");
        if (goodsIntegrationsArray != null && goodsIntegrationsArray.length() > 0) {
            MyLog.e("goodsIntegrations ", "========" + bean.getString("goodsIntegrations"));
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("goodsIntegrations"));
            for (BaseBean mBaseBean : baseList) {
                BeanPorcelainsGroups beanChair = new BeanPorcelainsGroups(mBaseBean);
                beanChair.viewType = 15;
                goodsIntegrations.add(beanChair);
            }
        }

        // shopsChairs
        JSONArray shopsChairsArray = bean.getJSONArray("shopsChairs");
        // Chairs are decoded into BeanTag entries, separate from the chargesChairs records.
        if (shopsChairsArray != null && shopsChairsArray.length() > 0) {
            MyLog.e("shopsChairs ", "========" + bean.getString("shopsChairs"));
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("shopsChairs"));
            for (BaseBean mBaseBean : baseList) {
                shopsChairs.add(new BeanTag(mBaseBean));
            }
        }

        //specialDiscountSubes
        JSONArray specialDiscountSubesArray = bean.getJSONArray("specialDiscountSubes");
        // Collects each entry's category id while decoding. For example, entries with
        // shopsSelfCategoryId 12, 30 and 12 give [12, 30, 12], in decode order and with no
        // duplicate removal.
        if (specialDiscountSubesArray != null && specialDiscountSubesArray.length() > 0) {
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("specialDiscountSubes"));
            for (BaseBean mBaseBean : baseList) {
                BeanPorcelainsGroups beanSpecial = new BeanPorcelainsGroups(mBaseBean);
                shopsSelfCategoryIds.add(beanSpecial.getShopsSelfCategoryId());
                specialDiscountSubes.add(beanSpecial);
            }
        }

        //chargesSubs
        JSONArray chargesSubsArray = bean.getJSONArray("chargesSubs");
        // chargesSubs entries are decoded without collecting any id list.
        if (chargesSubsArray != null && chargesSubsArray.length() > 0) {
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("chargesSubs"));
            for (BaseBean mBaseBean : baseList) {
                chargesSubs.add(new BeanPorcelainsGroups(mBaseBean));
            }
        }

        //specialDiscountGoodses
        JSONArray specialDiscountGoodsesArray = bean.getJSONArray("specialDiscountGoodses");
        // Special-discount goods are decoded without an id list, unlike the charge goods below.
        if (specialDiscountGoodsesArray != null && specialDiscountGoodsesArray.length() > 0) {
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("specialDiscountGoodses"));
            for (BaseBean mBaseBean : baseList) {
                specialDiscountGoodses.add(new BeanPorcelainsGroups(mBaseBean));
            }
        }

        //chargesGoodses
        JSONArray chargesGoodsesArray = bean.getJSONArray("chargesGoodses");
        // Pairs each decoded charge with its goodsId. For example, two entries with goodsId 5 and
        // 9 give chargesGoodsesIds [5, 9], in the same order as chargesGoodses.
        if (chargesGoodsesArray != null && chargesGoodsesArray.length() > 0) {
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("chargesGoodses"));
            for (BaseBean mBaseBean : baseList) {
                BeanPorcelainsGroups beanCharges = new BeanPorcelainsGroups(mBaseBean);
                chargesGoodsesIds.add(beanCharges.getGoodsId());
                chargesGoodses.add(beanCharges);
            }
        }

        // specialDiscountChairs
        JSONArray specialDiscountChairsArray = bean.getJSONArray("specialDiscountChairs");
        // Special-discount chairs are decoded without collecting chair ids.
        if (specialDiscountChairsArray != null && specialDiscountChairsArray.length() > 0) {
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("specialDiscountChairs"));
            for (BaseBean mBaseBean : baseList) {
                specialDiscountChairs.add(new BeanPorcelainsGroups(mBaseBean));
            }
        }

        // chargesChairs
        JSONArray chargesChairsArray = bean.getJSONArray("chargesChairs");
        // Pairs each charged chair with its chairId at the same index of chargesChairsIds.
        if (chargesChairsArray != null && chargesChairsArray.length() > 0) {
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("chargesChairs"));
              for (BaseBean mBaseBean : baseList) {
                BeanPorcelainsGroups beanCharges = new BeanPorcelainsGroups(mBaseBean);
                chargesChairsIds.add(beanCharges.getChairId());
                chargesChairs.add(beanCharges);
            }
        }

        //promotions
        JSONArray promotionsArray = bean.getJSONArray("promotions");
        // promotions is assigned only here, so it stays null for an absent or empty array.
        if (promotionsArray != null && promotionsArray.length() > 0) {
            promotions = JSONUtils.decodingList(promotionsArray);
        }

        // businessEquipmentPrintings
        JSONArray businessEquipmentPrintingsArray = bean.getJSONArray("businessEquipmentPrintings");
        // Each printing child is tagged viewType 17.
        if (businessEquipmentPrintingsArray != null && businessEquipmentPrintingsArray.length() > 0) {

            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("businessEquipmentPrintings"));
            for (BaseBean mBaseBean : baseList) {
                BeanPorcelainsGroups beanCharges = new BeanPorcelainsGroups(mBaseBean);
                beanCharges.viewType = 17;
                businessEquipmentPrintings.add(beanCharges);
            }
        }

        // equipmentCouplet
        JSONArray equipmentCouplesArray = bean.getJSONArray("equipmentCouplets");
        // Couplet children are tagged viewType 5, the same tag goodsFeedings_ entries get.
        if (equipmentCouplesArray != null && equipmentCouplesArray.length() > 0) {
            MyLog.e("equipmentCouplet", "==========" + equipmentCouplesArray);
            ArrayList<BaseBean> baseList = JSONUtils.getJSONArray(bean.getJSONArray("equipmentCouplets"));
            for (BaseBean mBaseBean : baseList) {
                BeanPorcelainsGroups equipmentCouplet = new BeanPorcelainsGroups(mBaseBean);

                equipmentCouplet.viewType = 5;
                equipmentCouplets.add(equipmentCouplet);
            }
        }


    }

    public double getAdditionPrice() {
        return additionPrice;
    }

    public String getAddress() {
        return address;
    }

    public int getAdvertType() {
        return advertType;
    }

    public String getAlias() {
        return alias;
    }

    public String getAreaAddress() {
        return areaAddress;
    }

    public String getAreaMapPath() {
        return areaMapPath;
    }

    public String getAreaMapPathName() {
        return areaMapPathName;
    }

    public String getAreaRangeLaLo() {
        return areaRangeLaLo;
    }

    public String getArrangeTimeDesc() {
        return arrangeTimeDesc;
    }

    public int getAutoDeliveryMethodInterval() {
        return autoDeliveryMethodInterval;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public double getBasicFreight() {
        return basicFreight;
    }

    public int getBatchNumber() {
        return batchNumber;
    }

    public String getBusiness() {
        return business;
    }

    public String getBusinessAdminId() {
        return businessAdminId;
    }

    /**
     * Null unless the JSON carried a businessEquipmentPrintingView object; otherwise a fully
     * decoded child of this class.
     */
    public BeanPorcelainsGroups getBusinessEquipmentPrintingView() {
        return businessEquipmentPrintingView;
    }

    /**
     * Returns the stored list itself, whose decoded entries carry viewType 17; edits through it
     * change this object.
     */
    public List<BeanPorcelainsGroups> getBusinessEquipmentPrintings() {
        return businessEquipmentPrintings;
    }

    public long getChairId() {
        return chairId;
    }

    public String getChairStatus() {
        return chairStatus;
    }

    /**
     * Position i here matches position i of getChargesChairsIds only while neither list has been
     * replaced or edited on its own.
     */
    public List<BeanPorcelainsGroups> getChargesChairs() {
        return chargesChairs;
    }

    /**
     * Ids derived from chargesChairs during decoding; no JSON key feeds this list directly.
     */
    public List<Long> getChargesChairsIds() {
        return chargesChairsIds;
    }

    public List<BeanPorcelainsGroups> getChargesGoodses() {
        return chargesGoodses;
    }

    /**
     * Ids derived from chargesGoodses during decoding, in the same order.
     */
    public List<Long> getChargesGoodsesIds() {
        return chargesGoodsesIds;
    }

    public String getChargesStatus() {
        return chargesStatus;
    }

    public List<BeanPorcelainsGroups> getChargesSubs() {
        return chargesSubs;
    }

    public String getConsumerCouncilPhone() {
        return consumerCouncilPhone;
    }

    public int getCount() {
        return count;
    }

    public String getCounts() {
        return counts;
    }

    public String getCurrency() {
        return currency;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public String getCycleSelect() {
        return cycleSelect;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public String getDeliveryMethodInterval() {
        return deliveryMethodInterval;
    }

    public String getDescription() {
        return description;
    }

    public String getDetail() {
        return detail;
    }

    public double getDiscount() {
        return discount;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public String getDiscountRules() {
        return discountRules;
    }

    public int getDiscountRulesMethodType() {
        return discountRulesMethodType;
    }

    public int getDiscountRulesType() {
        return discountRulesType;
    }

    public int getDiscountType() {
        return discountType;
    }

    public double getDistribution() {
        return distribution;
    }

    public int getDistributionArea() {
        return distributionArea;
    }

    /**
     * Text form of the same "distribution" value that getDistribution returns as a double.
     */
    public String getDistribution_() {
        return distribution_;
    }

    /**
     * Null unless one of the constructor's two distance paths ran; either path stores the
     * formatted string from MapUtils.calculateLineDistanceFormat.
     */
    public String getDistrict() {
        return district;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getEquipment() {
        return equipment;
    }

    public BeanPorcelainsGroups getEquipmentCoupletPrint() {
        return equipmentCoupletPrint;
    }

    public List<BeanPorcelainsGroups> getEquipmentCouplets() {
        return equipmentCouplets;
    }

    public String getEventDetail() {
        return eventDetail;
    }

    public String getEventName() {
        return eventName;
    }

    public String getExchangeCoupons() {
        return exchangeCoupons;
    }

    public String getExchangeDetail() {
        return exchangeDetail;
    }

    public String getExchangeGoodses() {
        return exchangeGoodses;
    }

    public double getExchangePoint() {
        return exchangePoint;
    }

    public String getExchangeShopses() {
        return exchangeShopses;
    }

    public double getFaceValue() {
        return faceValue;
    }

    public String getFeedingName() {
        return feedingName;
    }

    public double getFreight() {
        return freight;
    }

    public int getFullCount() {
        return fullCount;
    }

    public double getFullMoney() {
        return fullMoney;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGivebutionDesc() {
        return givebutionDesc;
    }

    public BeanPurchaseServices getGoods() {
        return goods;
    }

    public List<BeanPromotion> getGoodsDeliveryMethods() {
        return goodsDeliveryMethods;
    }

    public String getGoodsDeliveryRange() {
        return goodsDeliveryRange;
    }

    /**
     * Null when the JSON had no "goodsEvent" object.
     */
    public BeanPorcelainsGroups getGoodsEvent() {
        return goodsEvent;
    }

    public String getGoodsEventType() {
        return goodsEventType;
    }

    /**
     * Entries decoded here carry viewType 15.
     */
    public List<BeanPorcelainsGroups> getGoodsFeedings() {
        return goodsFeedings;
    }

    public List<BeanPorcelainsGroups> getGoodsFeedingsBinds() {
        return goodsFeedingsBinds;
    }

    /**
     * Decoded from the singular "goodsFeeding" key, unlike getGoodsFeedings, which reads
     * "goodsFeedings"; entries are BeanPurchaseServices tagged 5.
     */
    public List<BeanPurchaseServices> getGoodsFeedings_() {
        return goodsFeedings_;
    }

    public List<Long> getGoodsHotTags() {
        return goodsHotTags;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public String getGoodsIntegrationGroupType() {
        return goodsIntegrationGroupType;
    }

    public List<BeanPorcelainsGroups> getGoodsIntegrations() {
        return goodsIntegrations;
    }

    /**
     * Filled from the "goodsIntegrationGroups" key.
     */
    public List<BeanPurchaseServices> getGoodsIntegrationsGroups() {
        return goodsIntegrationsGroups;
    }

    public BeanPurchaseServices getGoodsInventory() {
        return goodsInventory;
    }

    public long getGoodsInventoryId() {
        return goodsInventoryId;
    }

    public List<BeanPurchaseServices> getGoodsInventorys() {
        return goodsInventorys;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public BeanPurchaseServices getGoodsSpecifications() {
        return goodsSpecifications;
    }

    public String getGoodsSubType() {
        return goodsSubType;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public List<BeanPorcelainsGroups> getGoods_contents() {
        return goods_contents;
    }

    /**
     * Entries decoded from JSON carry viewType 8.
     */
    public List<BeanPorcelainsGroups> getGoodses() {
        return goodses;
    }

    public String getGroup() {
        return group;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    /**
     * Null on instances built with the no-argument constructor until setIds is called.
     */
    public ArrayList<Long> getIds() {
        return ids;
    }

    /**
     * Null on instances built with the no-argument constructor, since images has no initial value.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    public int getIndex() {
        return index;
    }

    public String getInstructions() {
        return instructions;
    }

    /**
     * Comes from goodsInventoryCompany.id and is unrelated to getGoodsInventoryId.
     */
    public long getInventoryId() {
        return inventoryId;
    }

    public String getInventoryName() {
        return inventoryName;
    }

    /**
     * From the "location" object when present, otherwise from the top-level key; it can be NaN
     * when a location object lacks latitude.
     */
    public double getLatitude() {
        return latitude;
    }

    public int getLimitQuantity() {
        return limitQuantity;
    }

    /**
     * Null when the JSON had no "location" object; when present it holds the same coordinates and
     * chosen address as this record.
     */
    public Location getLocation() {
        return location;
    }

    public String getLogType() {
        return logType;
    }

    public String getLogo() {
        return logo;
    }

    public BeanFileUrl getLogoFile() {
        return logoFile;
    }

    public BeanFileUrl getLogosFile() {
        return logosFile;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLongsettledbillOutTime() {
        return longsettledbillOutTime;
    }

    public double getMaxDistribution() {
        return maxDistribution;
    }

    public int getMaxRange() {
        return maxRange;
    }

    public String getMethodType() {
        return methodType;
    }

    public int getMinRange() {
        return minRange;
    }

    public double getMoney() {
        return money;
    }

    public int getMoneyPointCount() {
        return moneyPointCount;
    }

    public String getMoneyPointType() {
        return moneyPointType;
    }

    public int getMonthSaleCount() {
        return monthSaleCount;
    }

    public String getName() {
        return name;
    }

    /**
     * Value of the "nameEN" key.
     */
    public String getNameEn() {
        return nameEn;
    }

    public String getNotice() {
        return notice;
    }

    public int getNumber() {
        return number;
    }

    public String getNumberIndex() {
        return numberIndex;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    /**
     * Decoded with OpenHour.decoding; null when the JSON had no "openHour" object.
     */
    public OpenHour getOpenHour() {
        return openHour;
    }

    /**
     * Same source object as getOpenHour, decoded with OpenHour.decoding2 instead.
     */
    public OpenHour getOpenHour2() {
        return openHour2;
    }

    public List<BeanPorcelainsGroups> getOpenHourMuiltes() {
        return openHourMuiltes;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public String getOperator() {
        return operator;
    }

    public int getOrderApplyPeopleNumber() {
        return orderApplyPeopleNumber;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderCodeInfo() {
        return orderCodeInfo;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getOrderLimitQuantity() {
        return orderLimitQuantity;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public long getOverdueTime() {
        return overdueTime;
    }

    public int getOverlayRule() {
        return overlayRule;
    }

    public int getPage() {
        return page;
    }

    public int getPersonCount() {
        return personCount;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Phone taken from inside the "business" object, separate from getPhone, which reads the
     * top-level "phone" key.
     */
    public String getPhone_business() {
        return phone_business;
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    /**
     * Value of the "photosFiles" key.
     */
    public String getPhotosFile() {
        return photosFile;
    }

    public double getPlasticBagsPrice() {
        return plasticBagsPrice;
    }

    public String getPointEventPromotions() {
        return pointEventPromotions;
    }

    public String getPointRules() {
        return pointRules;
    }

    public String getPorcelains() {
        return porcelains;
    }

    public double getPrice() {
        return price;
    }

    public String getPrintingType() {
        return printingType;
    }

    public String getPrintinglinkType() {
        return printinglinkType;
    }

    public String getProductType() {
        return productType;
    }

    public String getPromotionAdds() {
        return promotionAdds;
    }

    public String getPromotionalExplanation() {
        return promotionalExplanation;
    }

    /**
     * Null unless a non-empty "promotions" array was decoded, so callers must check before
     * iterating.
     */
    public ArrayList<String> getPromotions() {
        return promotions;
    }

    public int getProvidePlasticBageCount() {
        return providePlasticBageCount;
    }

    public int getProvidePlasticBageGoodsCount() {
        return providePlasticBageGoodsCount;
    }

    public double getPurchaseMoney() {
        return purchaseMoney;
    }

    /**
     * Text form of the "purchaseMoney" value that getPurchaseMoney returns as a double.
     */
    public String getPurchaseMoney_() {
        return purchaseMoney_;
    }

    public String getPurchaseOpenHours() {
        return purchaseOpenHours;
    }

    public String getPurchaseServerPromises() {
        return purchaseServerPromises;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public String getRegisterNumber() {
        return registerNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRules() {
        return rules;
    }

    public String getSaleCode() {
        return saleCode;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public String getSelectEquipmentSource() {
        return selectEquipmentSource;
    }

    public int getSelectMaxNumber() {
        return selectMaxNumber;
    }

    public int getSelectNumber() {
        return selectNumber;
    }

    public long getSelfCategoryId() {
        return selfCategoryId;
    }

    public String getSelfCategoryName() {
        return selfCategoryName;
    }

    /**
     * Never null after JSON decoding unless replaced through the setter; it is empty when the key
     * was absent or empty.
     */
    public List<Long> getSelfCategoryPlasticBages() {
        return selfCategoryPlasticBages;
    }

    public long getSeoEndDate() {
        return seoEndDate;
    }

    public long getSeoStartDate() {
        return seoStartDate;
    }

    /**
     * The org.json object read from "share", returned as is.
     */
    public JSONObject getShare() {
        return share;
    }

    public long getShoppingCartId() {
        return shoppingCartId;
    }

    public BeanPurchaseServices getShops() {
        return shops;
    }

    public List<BeanPorcelainsGroups> getShopsAdvertisings() {
        return shopsAdvertisings;
    }

    /**
     * Text of the "photos" key, the same key getPhotos returns as a list.
     */
    public String getShopsAdvertisingsPhotos() {
        return shopsAdvertisingsPhotos;
    }

    public BeanAppointmentGoods getShopsAppointment() {
        return shopsAppointment;
    }

    public List<BeanTag> getShopsChairGroups() {
        return shopsChairGroups;
    }

    public List<BeanTag> getShopsChairs() {
        return shopsChairs;
    }

    public List<BeanTag> getShopsClauses() {
        return shopsClauses;
    }

    public String getShopsDeliveryStatus() {
        return shopsDeliveryStatus;
    }

    public int getShopsDiscountId() {
        return shopsDiscountId;
    }

    /**
     * Entries decoded here carry viewType 19.
     */
    public List<BeanPorcelainsGroups> getShopsDistributions() {
        return shopsDistributions;
    }

    public String getShopsGivebutions() {
        return shopsGivebutions;
    }

    public long getShopsId() {
        return shopsId;
    }

    /**
     * Nested record of this class, or null when "shopsMember" was absent.
     */
    public BeanPorcelainsGroups getShopsMember() {
        return shopsMember;
    }

    public String getShopsMemberBase() {
        return shopsMemberBase;
    }

    public double getShopsMemberDiscount() {
        return shopsMemberDiscount;
    }

    public int getShopsMemberDiscountType() {
        return shopsMemberDiscountType;
    }

    public String getShopsMemberPointEvent() {
        return shopsMemberPointEvent;
    }

    public String getShopsName() {
        return shopsName;
    }

    public long getShopsSelfCategoryId() {
        return shopsSelfCategoryId;
    }

    /**
     * One id per specialDiscountSubes entry, in the same order and possibly repeated.
     */
    public List<Long> getShopsSelfCategoryIds() {
        return shopsSelfCategoryIds;
    }

    /**
     * Raw category array as received; changing it does not rebuild getShops_types.
     */
    public JSONArray getShopsSelfCategorys() {
        return shopsSelfCategorys;
    }

    public double getShopsYogoMoney() {
        return shopsYogoMoney;
    }

    /**
     * Tabs derived from shopsSelfCategorys: "all" first, then one per category. It is empty when
     * that array was absent or empty.
     */
    public List<BeanPorcelainsGroups> getShops_types() {
        return shops_types;
    }

    public String getShowDiscountRules() {
        return showDiscountRules;
    }

    public String getSignName() {
        return signName;
    }

    public String getSimpleDescription() {
        return simpleDescription;
    }

    public List<BeanPorcelainsGroups> getSpecialDiscountChairs() {
        return specialDiscountChairs;
    }

    public List<BeanPorcelainsGroups> getSpecialDiscountGoodses() {
        return specialDiscountGoodses;
    }

    public List<BeanPorcelainsGroups> getSpecialDiscountSubes() {
        return specialDiscountSubes;
    }

    public String getSpecialDiscountType() {
        return specialDiscountType;
    }

    public String getSpecialStatus() {
        return specialStatus;
    }

    public int getStartAutoDeliveryTime() {
        return startAutoDeliveryTime;
    }

    public int getStartAutoDistributionTime() {
        return startAutoDistributionTime;
    }

    public int getStartDeliveryDistributionTime() {
        return startDeliveryDistributionTime;
    }

    public double getStartDistribution() {
        return startDistribution;
    }

    public int getStartDistributionTime() {
        return startDistributionTime;
    }

    public double getStartGivebution() {
        return startGivebution;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Holds server sub-categories for decoded records, or generated sub-tabs for category tabs in
     * shops_types.
     */
    public List<BeanPorcelainsGroups> getSubCategories() {
        return subCategories;
    }

    public double getSubMoney() {
        return subMoney;
    }

    public int getSupCount() {
        return supCount;
    }

    public String getTag() {
        return tag;
    }

    public String getTargetLocation() {
        return targetLocation;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTaxpayerNumber() {
        return taxpayerNumber;
    }

    public TimeRange getTimeRange() {
        return timeRange;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public String getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUsePersonCount() {
        return usePersonCount;
    }

    public long getValidEndDate() {
        return validEndDate;
    }

    public long getValidStartDate() {
        return validStartDate;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public int getWeek() {
        return week;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * Decoded from the "business" object; null when that key was not an object.
     */
    public Business getmBusiness() {
        return mBusiness;
    }

    public boolean isAcitveCycle() {
        return acitveCycle;
    }

    public boolean isActiveAdvertisings() {
        return activeAdvertisings;
    }

    public boolean isActiveArrangeTime() {
        return activeArrangeTime;
    }

    public boolean isActiveCombinedPayment() {
        return isActiveCombinedPayment;
    }

    public boolean isActiveGoodsArrangement() {
        return activeGoodsArrangement;
    }

    public boolean isActiveGoodsFeedingGroup() {
        return isActiveGoodsFeedingGroup;
    }

    public boolean isActiveGoodsNegativeStock() {
        return activeGoodsNegativeStock;
    }

    public boolean isActiveGovernWineLaw() {
        return activeGovernWineLaw;
    }

    public boolean isActiveIntegrationMergeOrders() {
        return activeIntegrationMergeOrders;
    }

    public boolean isActiveMemberSmsNotice() {
        return activeMemberSmsNotice;
    }

    public boolean isActiveOnlinePayment() {
        return isActiveOnlinePayment;
    }

    public boolean isActivePointShoppingEvent() {
        return activePointShoppingEvent;
    }

    public boolean isActivePosAutoPrint() {
        return activePosAutoPrint;
    }

    public boolean isActivePosCompulsorySales() {
        return activePosCompulsorySales;
    }

    public boolean isActivePosCustomDiscount() {
        return activePosCustomDiscount;
    }

    public boolean isActivePosGoodsPic() {
        return activePosGoodsPic;
    }

    public boolean isActivePosHideReturns() {
        return activePosHideReturns;
    }

    public boolean isActivePosNegativeStock() {
        return activePosNegativeStock;
    }

    public boolean isActivePosSafeCashPayment() {
        return activePosSafeCashPayment;
    }

    public boolean isActivePosShowStock() {
        return activePosShowStock;
    }

    public boolean isActiveSendLogRecord() {
        return activeSendLogRecord;
    }

    public boolean isActiveShopsAppointment() {
        return activeShopsAppointment;
    }

    public boolean isActiveShopsMember() {
        return isActiveShopsMember;
    }

    public boolean isActiveSpecialOffer() {
        return activeSpecialOffer;
    }

    public boolean isActiveSyncPosOrder() {
        return activeSyncPosOrder;
    }

    public boolean isActiveTableware() {
        return isActiveTableware;
    }

    public boolean isActviceOrderApplyPeopleNumber() {
        return actviceOrderApplyPeopleNumber;
    }

    public boolean isAddProvidePlasticBage() {
        return isAddProvidePlasticBage;
    }

    public boolean isAllSpecifications() {
        return isAllSpecifications;
    }

    public boolean isAutoDistributionOrderNotScanQrcode() {
        return autoDistributionOrderNotScanQrcode;
    }

    public boolean isAutoMention() {
        return isAutoMention;
    }

    public boolean isAutoReceivingOrder() {
        return isAutoReceivingOrder;
    }

    /**
     * Flag form of basic freight; getBasicFreight returns the amount.
     */
    public boolean isBasicFreight() {
        return isBasicFreight;
    }

    public boolean isBuyOpenHours() {
        return isBuyOpenHours;
    }

    public boolean isCollection() {
        return collection;
    }

    /**
     * Not decoded from JSON; false until setDelete(true).
     */
    public boolean isDelete() {
        return isDelete;
    }

    public boolean isDistribution() {
        return isDistribution;
    }

    /**
     * Read from "isFreePrice"; independent of isFreePriceType.
     */
    public boolean isFreePrice() {
        return isFreePrice;
    }

    /**
     * Only setFreePriceType changes this value; the JSON constructor never touches it.
     */
    public boolean isFreePriceType() {
        return FreePriceType;
    }

    public boolean isGift() {
        return isGift;
    }

    public boolean isGoodsToIntegrations() {
        return goodsToIntegrations;
    }

    public boolean isInfiniteInventory() {
        return infiniteInventory;
    }

    public boolean isInsufficientInventory() {
        return isInsufficientInventory;
    }

    public boolean isInventory() {
        return inventory;
    }

    public boolean isLimitQuantity() {
        return isLimitQuantity;
    }

    public boolean isNewAdd() {
        return isNewAdd;
    }

    public boolean isOrderLimitQuantity() {
        return isOrderLimitQuantity;
    }

    public boolean isPaymentReceiving() {
        return isPaymentReceiving;
    }

    public boolean isPosActivePackge() {
        return posActivePackge;
    }

    public boolean isPosDisplayMode() {
        return isPosDisplayMode;
    }

    /**
     * Defaults to true, unlike the other flags, because of its field initialiser.
     */
    public boolean isPromotionAdds() {
        return isPromotionAdds;
    }

    public boolean isPurchase() {
        return isPurchase;
    }

    public boolean isPurchaseOpenHours() {
        return isPurchaseOpenHours;
    }

    /**
     * True right after decoding only on the "all" tab of a parent's shops_types.
     */
    public boolean isSelect() {
        return select;
    }

    public boolean isSelectEquipmentSource() {
        return isSelectEquipmentSource;
    }

    public boolean isSendSms() {
        return isSendSms;
    }

    public boolean isShiftsDataSetting() {
        return isShiftsDataSetting;
    }

    public boolean isShopsMember() {
        return isShopsMember;
    }

    public boolean isShopsMemberPrice() {
        return isShopsMemberPrice;
    }

    public boolean isShowPosOrderPeople() {
        return showPosOrderPeople;
    }

    public boolean isShowQRCODE() {
        return isShowQRCODE;
    }

    public boolean isShowUPC() {
        return isShowUPC;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setAcitveCycle(boolean acitveCycle) {
        this.acitveCycle = acitveCycle;
    }

    public void setActiveAdvertisings(boolean activeAdvertisings) {
        this.activeAdvertisings = activeAdvertisings;
    }

    public void setActiveArrangeTime(boolean activeArrangeTime) {
        this.activeArrangeTime = activeArrangeTime;
    }

    public void setActiveCombinedPayment(boolean activeCombinedPayment) {
        isActiveCombinedPayment = activeCombinedPayment;
    }

    public void setActiveGoodsArrangement(boolean activeGoodsArrangement) {
        this.activeGoodsArrangement = activeGoodsArrangement;
    }

    public void setActiveGoodsFeedingGroup(boolean activeGoodsFeedingGroup) {
        isActiveGoodsFeedingGroup = activeGoodsFeedingGroup;
    }

    public void setActiveGoodsNegativeStock(boolean activeGoodsNegativeStock) {
        this.activeGoodsNegativeStock = activeGoodsNegativeStock;
    }

    public void setActiveGovernWineLaw(boolean activeGovernWineLaw) {
        this.activeGovernWineLaw = activeGovernWineLaw;
    }

    public void setActiveIntegrationMergeOrders(boolean activeIntegrationMergeOrders) {
        this.activeIntegrationMergeOrders = activeIntegrationMergeOrders;
    }

    public void setActiveMemberSmsNotice(boolean activeMemberSmsNotice) {
        this.activeMemberSmsNotice = activeMemberSmsNotice;
    }

    public void setActiveOnlinePayment(boolean activeOnlinePayment) {
        isActiveOnlinePayment = activeOnlinePayment;
    }

    public void setActivePointShoppingEvent(boolean activePointShoppingEvent) {
        this.activePointShoppingEvent = activePointShoppingEvent;
    }

    public void setActivePosAutoPrint(boolean activePosAutoPrint) {
        this.activePosAutoPrint = activePosAutoPrint;
    }

    public void setActivePosCompulsorySales(boolean activePosCompulsorySales) {
        this.activePosCompulsorySales = activePosCompulsorySales;
    }

    public void setActivePosCustomDiscount(boolean activePosCustomDiscount) {
        this.activePosCustomDiscount = activePosCustomDiscount;
    }

    public void setActivePosGoodsPic(boolean activePosGoodsPic) {
        this.activePosGoodsPic = activePosGoodsPic;
    }

    public void setActivePosHideReturns(boolean activePosHideReturns) {
        this.activePosHideReturns = activePosHideReturns;
    }

    public void setActivePosNegativeStock(boolean activePosNegativeStock) {
        this.activePosNegativeStock = activePosNegativeStock;
    }

    public void setActivePosSafeCashPayment(boolean activePosSafeCashPayment) {
        this.activePosSafeCashPayment = activePosSafeCashPayment;
    }

    public void setActivePosShowStock(boolean activePosShowStock) {
        this.activePosShowStock = activePosShowStock;
    }

    public void setActiveSendLogRecord(boolean activeSendLogRecord) {
        this.activeSendLogRecord = activeSendLogRecord;
    }

    public void setActiveShopsAppointment(boolean activeShopsAppointment) {
        this.activeShopsAppointment = activeShopsAppointment;
    }

    public void setActiveShopsMember(boolean activeShopsMember) {
        this.isActiveShopsMember = activeShopsMember;
    }

    public void setActiveSpecialOffer(boolean activeSpecialOffer) {
        this.activeSpecialOffer = activeSpecialOffer;
    }

    public void setActiveSyncPosOrder(boolean activeSyncPosOrder) {
        this.activeSyncPosOrder = activeSyncPosOrder;
    }

    public void setActiveTableware(boolean activeTableware) {
        isActiveTableware = activeTableware;
    }

    public void setActviceOrderApplyPeopleNumber(boolean actviceOrderApplyPeopleNumber) {
        this.actviceOrderApplyPeopleNumber = actviceOrderApplyPeopleNumber;
    }

    public void setAddProvidePlasticBage(boolean addProvidePlasticBage) {
        isAddProvidePlasticBage = addProvidePlasticBage;
    }

    public void setAdditionPrice(double additionPrice) {
        this.additionPrice = additionPrice;
    }

    /**
     * Changes only this field; the Location object's address, set during decoding, keeps its old
     * value.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAllSpecifications(boolean allSpecifications) {
        isAllSpecifications = allSpecifications;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public void setAreaMapPath(String areaMapPath) {
        this.areaMapPath = areaMapPath;
    }

    public void setAreaMapPathName(String areaMapPathName) {
        this.areaMapPathName = areaMapPathName;
    }

    public void setAreaRangeLaLo(String areaRangeLaLo) {
        this.areaRangeLaLo = areaRangeLaLo;
    }

    public void setArrangeTimeDesc(String arrangeTimeDesc) {
        this.arrangeTimeDesc = arrangeTimeDesc;
    }

    public void setAutoDeliveryMethodInterval(int autoDeliveryMethodInterval) {
        this.autoDeliveryMethodInterval = autoDeliveryMethodInterval;
    }

    public void setAutoDistributionOrderNotScanQrcode(boolean autoDistributionOrderNotScanQrcode) {
        this.autoDistributionOrderNotScanQrcode = autoDistributionOrderNotScanQrcode;
    }

    public void setAutoMention(boolean autoMention) {
        isAutoMention = autoMention;
    }

    public void setAutoReceivingOrder(boolean autoReceivingOrder) {
        isAutoReceivingOrder = autoReceivingOrder;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    /**
     * Overloaded with the boolean version below. setBasicFreight(5.0) sets the amount and
     * setBasicFreight(true) sets the flag; an int argument such as 5 widens to double and also
     * sets the amount.
     */
    public void setBasicFreight(double basicFreight) {
        this.basicFreight = basicFreight;
    }

    /**
     * Writes isBasicFreight, not basicFreight.
     */
    public void setBasicFreight(boolean basicFreight) {
        isBasicFreight = basicFreight;
    }

    public void setBatchNumber(int batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setBusinessAdminId(String businessAdminId) {
        this.businessAdminId = businessAdminId;
    }

    public void setBusinessEquipmentPrintingView(BeanPorcelainsGroups businessEquipmentPrintingView) {
        this.businessEquipmentPrintingView = businessEquipmentPrintingView;
    }

    /**
     * Stores the given list as is; its entries are not re-tagged with viewType 17 the way decoded
     * ones are.
     */
    public void setBusinessEquipmentPrintings(List<BeanPorcelainsGroups> businessEquipmentPrintings) {
        this.businessEquipmentPrintings = businessEquipmentPrintings;
    }

    public void setBuyOpenHours(boolean buyOpenHours) {
        isBuyOpenHours = buyOpenHours;
    }

    public void setChairId(long chairId) {
        this.chairId = chairId;
    }

    public void setChairStatus(String chairStatus) {
        this.chairStatus = chairStatus;
    }

    /**
     * Replaces only the chair records; call setChargesChairsIds as well to keep the two lists
     * paired.
     */
    public void setChargesChairs(List<BeanPorcelainsGroups> chargesChairs) {
        this.chargesChairs = chargesChairs;
    }

    /**
     * Replaces only the id list; it is not checked against chargesChairs.
     */
    public void setChargesChairsIds(List<Long> chargesChairsIds) {
        this.chargesChairsIds = chargesChairsIds;
    }

    /**
     * Replaces only the charge goods; chargesGoodsesIds keeps the ids of the old entries unless it
     * is also replaced.
     */
    public void setChargesGoodses(List<BeanPorcelainsGroups> chargesGoodses) {
        this.chargesGoodses = chargesGoodses;
    }

    public void setChargesGoodsesIds(List<Long> chargesGoodsesIds) {
        this.chargesGoodsesIds = chargesGoodsesIds;
    }

    public void setChargesStatus(String chargesStatus) {
        this.chargesStatus = chargesStatus;
    }

    public void setChargesSubs(List<BeanPorcelainsGroups> chargesSubs) {
        this.chargesSubs = chargesSubs;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public void setConsumerCouncilPhone(String consumerCouncilPhone) {
        this.consumerCouncilPhone = consumerCouncilPhone;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public void setCycleSelect(String cycleSelect) {
        this.cycleSelect = cycleSelect;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setDeliveryMethodInterval(String deliveryMethodInterval) {
        this.deliveryMethodInterval = deliveryMethodInterval;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setDiscountRules(String discountRules) {
        this.discountRules = discountRules;
    }

    public void setDiscountRulesMethodType(int discountRulesMethodType) {
        this.discountRulesMethodType = discountRulesMethodType;
    }

    public void setDiscountRulesType(int discountRulesType) {
        this.discountRulesType = discountRulesType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    /**
     * Overloaded: a double argument sets the distribution amount, while setDistribution(true) goes
     * to the boolean overload and sets isDistribution.
     */
    public void setDistribution(double distribution) {
        this.distribution = distribution;
    }

    /**
     * Writes isDistribution, not the distribution amount.
     */
    public void setDistribution(boolean distribution) {
        isDistribution = distribution;
    }

    public void setDistributionArea(int distributionArea) {
        this.distributionArea = distributionArea;
    }

    public void setDistribution_(String distribution_) {
        this.distribution_ = distribution_;
    }

    /**
     * Overrides any distance computed during decoding; nothing recomputes it from the coordinates
     * later.
     */
    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public void setEquipmentCoupletPrint(BeanPorcelainsGroups equipmentCoupletPrint) {
        this.equipmentCoupletPrint = equipmentCoupletPrint;
    }

    public void setEquipmentCouplets(List<BeanPorcelainsGroups> equipmentCouplets) {
        this.equipmentCouplets = equipmentCouplets;
    }

    public void setEventDetail(String eventDetail) {
        this.eventDetail = eventDetail;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setExchangeCoupons(String exchangeCoupons) {
        this.exchangeCoupons = exchangeCoupons;
    }

    public void setExchangeDetail(String exchangeDetail) {
        this.exchangeDetail = exchangeDetail;
    }

    public void setExchangeGoodses(String exchangeGoodses) {
        this.exchangeGoodses = exchangeGoodses;
    }

    public void setExchangePoint(double exchangePoint) {
        this.exchangePoint = exchangePoint;
    }

    public void setExchangeShopses(String exchangeShopses) {
        this.exchangeShopses = exchangeShopses;
    }

    public void setFaceValue(double faceValue) {
        this.faceValue = faceValue;
    }

    public void setFeedingName(String feedingName) {
        this.feedingName = feedingName;
    }

    public void setFreePrice(boolean freePrice) {
        isFreePrice = freePrice;
    }

    /**
     * The only writer of FreePriceType.
     */
    public void setFreePriceType(boolean freePriceType) {
        FreePriceType = freePriceType;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setFullCount(int fullCount) {
        this.fullCount = fullCount;
    }

    public void setFullMoney(double fullMoney) {
        this.fullMoney = fullMoney;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }

    public void setGivebutionDesc(String givebutionDesc) {
        this.givebutionDesc = givebutionDesc;
    }

    public void setGoods(BeanPurchaseServices goods) {
        this.goods = goods;
    }

    public void setGoodsDeliveryMethods(List<BeanPromotion> goodsDeliveryMethods) {
        this.goodsDeliveryMethods = goodsDeliveryMethods;
    }

    public void setGoodsDeliveryRange(String goodsDeliveryRange) {
        this.goodsDeliveryRange = goodsDeliveryRange;
    }

    public void setGoodsEvent(BeanPorcelainsGroups goodsEvent) {
        this.goodsEvent = goodsEvent;
    }

    public void setGoodsEventType(String goodsEventType) {
        this.goodsEventType = goodsEventType;
    }

    /**
     * Stores the list as given, without the viewType 15 tag that decoded entries receive.
     */
    public void setGoodsFeedings(List<BeanPorcelainsGroups> goodsFeedings) {
        this.goodsFeedings = goodsFeedings;
    }

    public void setGoodsFeedingsBinds(List<BeanPorcelainsGroups> goodsFeedingsBinds) {
        this.goodsFeedingsBinds = goodsFeedingsBinds;
    }

    public void setGoodsFeedings_(List<BeanPurchaseServices> goodsFeedings_) {
        this.goodsFeedings_ = goodsFeedings_;
    }

    /**
     * Accepts null, which would replace the empty-list default that decoding otherwise keeps.
     */
    public void setGoodsHotTags(List<Long> goodsHotTags) {
        this.goodsHotTags = goodsHotTags;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsIntegrationGroupType(String goodsIntegrationGroupType) {
        this.goodsIntegrationGroupType = goodsIntegrationGroupType;
    }

    public void setGoodsIntegrations(List<BeanPorcelainsGroups> goodsIntegrations) {
        this.goodsIntegrations = goodsIntegrations;
    }

    public void setGoodsIntegrationsGroups(List<BeanPurchaseServices> goodsIntegrationsGroups) {
        this.goodsIntegrationsGroups = goodsIntegrationsGroups;
    }

    public void setGoodsInventory(BeanPurchaseServices goodsInventory) {
        this.goodsInventory = goodsInventory;
    }

    public void setGoodsInventoryId(long goodsInventoryId) {
        this.goodsInventoryId = goodsInventoryId;
    }

    public void setGoodsInventorys(List<BeanPurchaseServices> goodsInventorys) {
        this.goodsInventorys = goodsInventorys;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSpecifications(BeanPurchaseServices goodsSpecifications) {
        this.goodsSpecifications = goodsSpecifications;
    }

    public void setGoodsSubType(String goodsSubType) {
        this.goodsSubType = goodsSubType;
    }

    public void setGoodsToIntegrations(boolean goodsToIntegrations) {
        this.goodsToIntegrations = goodsToIntegrations;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoods_contents(List<BeanPorcelainsGroups> goods_contents) {
        this.goods_contents = goods_contents;
    }

    /**
     * Stores the list as given, without applying viewType 8 to its entries.
     */
    public void setGoodses(List<BeanPorcelainsGroups> goodses) {
        this.goodses = goodses;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * The constructor calls this with -1 for the "all" and "other" tabs.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setIds(ArrayList<Long> ids) {
        this.ids = ids;
    }

    /**
     * Replaces the list reference without copying it.
     */
    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInfiniteInventory(boolean infiniteInventory) {
        this.infiniteInventory = infiniteInventory;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setInsufficientInventory(boolean insufficientInventory) {
        isInsufficientInventory = insufficientInventory;
    }

    public void setInventory(boolean inventory) {
        this.inventory = inventory;
    }

    public void setInventoryId(long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public void setInventoryName(String inventoryName) {
        this.inventoryName = inventoryName;
    }

    /**
     * Changes only this field; location.latitude and district keep their decoded values.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Overloaded: an int such as 3 sets the limitQuantity count, while a boolean sets
     * isLimitQuantity.
     */
    public void setLimitQuantity(int limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    /**
     * Writes the isLimitQuantity flag.
     */
    public void setLimitQuantity(boolean limitQuantity) {
        isLimitQuantity = limitQuantity;
    }

    /**
     * Does not copy coordinates or address into this record's latitude, longitude or address
     * fields.
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLogoFile(BeanFileUrl logoFile) {
        this.logoFile = logoFile;
    }

    public void setLogosFile(BeanFileUrl logosFile) {
        this.logosFile = logosFile;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLongsettledbillOutTime(int longsettledbillOutTime) {
        this.longsettledbillOutTime = longsettledbillOutTime;
    }

    public void setMaxDistribution(double maxDistribution) {
        this.maxDistribution = maxDistribution;
    }

    public void setMaxRange(int maxRange) {
        this.maxRange = maxRange;
    }

    public void setMethodType(String methodType) {
        this.methodType = methodType;
    }

    public void setMinRange(int minRange) {
        this.minRange = minRange;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setMoneyPointCount(int moneyPointCount) {
        this.moneyPointCount = moneyPointCount;
    }

    public void setMoneyPointType(String moneyPointType) {
        this.moneyPointType = moneyPointType;
    }

    public void setMonthSaleCount(int monthSaleCount) {
        this.monthSaleCount = monthSaleCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNewAdd(boolean newAdd) {
        isNewAdd = newAdd;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setNumberIndex(String numberIndex) {
        this.numberIndex = numberIndex;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    /**
     * Replaces only openHour; openHour2, decoded from the same JSON, is unchanged.
     */
    public void setOpenHour(OpenHour openHour) {
        this.openHour = openHour;
    }

    public void setOpenHour2(OpenHour openHour2) {
        this.openHour2 = openHour2;
    }

    public void setOpenHourMuiltes(List<BeanPorcelainsGroups> openHourMuiltes) {
        this.openHourMuiltes = openHourMuiltes;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOrderApplyPeopleNumber(int orderApplyPeopleNumber) {
        this.orderApplyPeopleNumber = orderApplyPeopleNumber;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderCodeInfo(String orderCodeInfo) {
        this.orderCodeInfo = orderCodeInfo;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    /**
     * Overloaded: an int sets the orderLimitQuantity count, while a boolean sets the
     * isOrderLimitQuantity flag.
     */
    public void setOrderLimitQuantity(int orderLimitQuantity) {
        this.orderLimitQuantity = orderLimitQuantity;
    }

    public void setOrderLimitQuantity(boolean orderLimitQuantity) {
        isOrderLimitQuantity = orderLimitQuantity;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOverdueTime(long overdueTime) {
        this.overdueTime = overdueTime;
    }

    public void setOverlayRule(int overlayRule) {
        this.overlayRule = overlayRule;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPaymentReceiving(boolean paymentReceiving) {
        isPaymentReceiving = paymentReceiving;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Changes only the stored phone; mBusiness is not updated.
     */
    public void setPhone_business(String phone_business) {
        this.phone_business = phone_business;
    }

    public void setPhotos(ArrayList<String> photos) {
        this.photos = photos;
    }

    public void setPhotosFile(String photosFile) {
        this.photosFile = photosFile;
    }

    public void setPlasticBagsPrice(double plasticBagsPrice) {
        this.plasticBagsPrice = plasticBagsPrice;
    }

    public void setPointEventPromotions(String pointEventPromotions) {
        this.pointEventPromotions = pointEventPromotions;
    }

    public void setPointRules(String pointRules) {
        this.pointRules = pointRules;
    }

    public void setPorcelains(String porcelains) {
        this.porcelains = porcelains;
    }

    public void setPosActivePackge(boolean posActivePackge) {
        this.posActivePackge = posActivePackge;
    }

    public void setPosDisplayMode(boolean posDisplayMode) {
        isPosDisplayMode = posDisplayMode;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPrintingType(String printingType) {
        this.printingType = printingType;
    }

    public void setPrintinglinkType(String printinglinkType) {
        this.printinglinkType = printinglinkType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Overloaded: a String sets the promotionAdds text, while a boolean sets isPromotionAdds.
     */
    public void setPromotionAdds(String promotionAdds) {
        this.promotionAdds = promotionAdds;
    }

    /**
     * Writes isPromotionAdds, whose default is true.
     */
    public void setPromotionAdds(boolean promotionAdds) {
        isPromotionAdds = promotionAdds;
    }

    public void setPromotionalExplanation(String promotionalExplanation) {
        this.promotionalExplanation = promotionalExplanation;
    }

    public void setPromotions(ArrayList<String> promotions) {
        this.promotions = promotions;
    }

    public void setProvidePlasticBageCount(int providePlasticBageCount) {
        this.providePlasticBageCount = providePlasticBageCount;
    }

    public void setProvidePlasticBageGoodsCount(int providePlasticBageGoodsCount) {
        this.providePlasticBageGoodsCount = providePlasticBageGoodsCount;
    }

    public void setPurchase(boolean purchase) {
        isPurchase = purchase;
    }

    public void setPurchaseMoney(double purchaseMoney) {
        this.purchaseMoney = purchaseMoney;
    }

    /**
     * Sets only the text form; the numeric purchaseMoney is left as it was.
     */
    public void setPurchaseMoney_(String purchaseMoney_) {
        this.purchaseMoney_ = purchaseMoney_;
    }

    /**
     * Overloaded: a String sets the purchaseOpenHours text, while the boolean version sets
     * isPurchaseOpenHours.
     */
    public void setPurchaseOpenHours(String purchaseOpenHours) {
        this.purchaseOpenHours = purchaseOpenHours;
    }

    public void setPurchaseOpenHours(boolean purchaseOpenHours) {
        isPurchaseOpenHours = purchaseOpenHours;
    }

    public void setPurchaseServerPromises(String purchaseServerPromises) {
        this.purchaseServerPromises = purchaseServerPromises;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setRegisterNumber(String registerNumber) {
        this.registerNumber = registerNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public void setSaleCode(String saleCode) {
        this.saleCode = saleCode;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    /**
     * Used by the constructor to mark the "all" tab selected and each sub-category tab unselected.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Overloaded: a String sets selectEquipmentSource, while a boolean sets
     * isSelectEquipmentSource.
     */
    public void setSelectEquipmentSource(String selectEquipmentSource) {
        this.selectEquipmentSource = selectEquipmentSource;
    }

    public void setSelectEquipmentSource(boolean selectEquipmentSource) {
        isSelectEquipmentSource = selectEquipmentSource;
    }

    public void setSelectMaxNumber(int selectMaxNumber) {
        this.selectMaxNumber = selectMaxNumber;
    }

    public void setSelectNumber(int selectNumber) {
        this.selectNumber = selectNumber;
    }

    public void setSelfCategoryId(long selfCategoryId) {
        this.selfCategoryId = selfCategoryId;
    }

    public void setSelfCategoryName(String selfCategoryName) {
        this.selfCategoryName = selfCategoryName;
    }

    public void setSelfCategoryPlasticBages(List<Long> selfCategoryPlasticBages) {
        this.selfCategoryPlasticBages = selfCategoryPlasticBages;
    }

    public void setSendSms(boolean sendSms) {
        isSendSms = sendSms;
    }

    public void setSeoEndDate(long seoEndDate) {
        this.seoEndDate = seoEndDate;
    }

    public void setSeoStartDate(long seoStartDate) {
        this.seoStartDate = seoStartDate;
    }

    public void setShare(JSONObject share) {
        this.share = share;
    }

    public void setShiftsDataSetting(boolean shiftsDataSetting) {
        this.isShiftsDataSetting = shiftsDataSetting;
    }

    public void setShoppingCartId(long shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    public void setShops(BeanPurchaseServices shops) {
        this.shops = shops;
    }

    public void setShopsAdvertisings(List<BeanPorcelainsGroups> shopsAdvertisings) {
        this.shopsAdvertisings = shopsAdvertisings;
    }

    /**
     * Changes only the text field; the photos list is untouched.
     */
    public void setShopsAdvertisingsPhotos(String shopsAdvertisingsPhotos) {
        this.shopsAdvertisingsPhotos = shopsAdvertisingsPhotos;
    }

    public void setShopsAppointment(BeanAppointmentGoods shopsAppointment) {
        this.shopsAppointment = shopsAppointment;
    }

    public void setShopsChairGroups(List<BeanTag> shopsChairGroups) {
        this.shopsChairGroups = shopsChairGroups;
    }

    public void setShopsChairs(List<BeanTag> shopsChairs) {
        this.shopsChairs = shopsChairs;
    }

    public void setShopsClauses(List<BeanTag> shopsClauses) {
        this.shopsClauses = shopsClauses;
    }

    public void setShopsDeliveryStatus(String shopsDeliveryStatus) {
        this.shopsDeliveryStatus = shopsDeliveryStatus;
    }

    public void setShopsDiscountId(int shopsDiscountId) {
        this.shopsDiscountId = shopsDiscountId;
    }

    public void setShopsDistributions(List<BeanPorcelainsGroups> shopsDistributions) {
        this.shopsDistributions = shopsDistributions;
    }

    public void setShopsGivebutions(String shopsGivebutions) {
        this.shopsGivebutions = shopsGivebutions;
    }

    public void setShopsId(long shopsId) {
        this.shopsId = shopsId;
    }

    /**
     * Overloaded: passing a record sets the nested shopsMember object, while passing a boolean
     * sets the isShopsMember flag.
     */
    public void setShopsMember(BeanPorcelainsGroups shopsMember) {
        this.shopsMember = shopsMember;
    }

    public void setShopsMember(boolean shopsMember) {
        isShopsMember = shopsMember;
    }

    public void setShopsMemberBase(String shopsMemberBase) {
        this.shopsMemberBase = shopsMemberBase;
    }

    public void setShopsMemberDiscount(double shopsMemberDiscount) {
        this.shopsMemberDiscount = shopsMemberDiscount;
    }

    public void setShopsMemberDiscountType(int shopsMemberDiscountType) {
        this.shopsMemberDiscountType = shopsMemberDiscountType;
    }

    public void setShopsMemberPointEvent(String shopsMemberPointEvent) {
        this.shopsMemberPointEvent = shopsMemberPointEvent;
    }

    public void setShopsMemberPrice(boolean shopsMemberPrice) {
        isShopsMemberPrice = shopsMemberPrice;
    }

    public void setShopsName(String shopsName) {
        this.shopsName = shopsName;
    }

    public void setShopsSelfCategoryId(long shopsSelfCategoryId) {
        this.shopsSelfCategoryId = shopsSelfCategoryId;
    }

    /**
     * Replaces the id list without checking it against specialDiscountSubes.
     */
    public void setShopsSelfCategoryIds(List<Long> shopsSelfCategoryIds) {
        this.shopsSelfCategoryIds = shopsSelfCategoryIds;
    }

    /**
     * Stores the array only; shops_types is built once in the constructor and is not rebuilt here.
     */
    public void setShopsSelfCategorys(JSONArray shopsSelfCategorys) {
        this.shopsSelfCategorys = shopsSelfCategorys;
    }

    public void setShopsYogoMoney(double shopsYogoMoney) {
        this.shopsYogoMoney = shopsYogoMoney;
    }

    /**
     * Replaces the derived tab list; the constructor builds it only once.
     */
    public void setShops_types(List<BeanPorcelainsGroups> shops_types) {
        this.shops_types = shops_types;
    }

    public void setShowDiscountRules(String showDiscountRules) {
        this.showDiscountRules = showDiscountRules;
    }

    public void setShowPosOrderPeople(boolean showPosOrderPeople) {
        this.showPosOrderPeople = showPosOrderPeople;
    }

    public void setShowQRCODE(boolean showQRCODE) {
        isShowQRCODE = showQRCODE;
    }

    public void setShowUPC(boolean showUPC) {
        isShowUPC = showUPC;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public void setSimpleDescription(String simpleDescription) {
        this.simpleDescription = simpleDescription;
    }

    public void setSpecialDiscountChairs(List<BeanPorcelainsGroups> specialDiscountChairs) {
        this.specialDiscountChairs = specialDiscountChairs;
    }

    public void setSpecialDiscountGoodses(List<BeanPorcelainsGroups> specialDiscountGoodses) {
        this.specialDiscountGoodses = specialDiscountGoodses;
    }

    /**
     * Does not rebuild shopsSelfCategoryIds, so the ids still reflect the old entries unless that
     * list is also set.
     */
    public void setSpecialDiscountSubes(List<BeanPorcelainsGroups> specialDiscountSubes) {
        this.specialDiscountSubes = specialDiscountSubes;
    }

    public void setSpecialDiscountType(String specialDiscountType) {
        this.specialDiscountType = specialDiscountType;
    }

    public void setSpecialStatus(String specialStatus) {
        this.specialStatus = specialStatus;
    }

    public void setStartAutoDeliveryTime(int startAutoDeliveryTime) {
        this.startAutoDeliveryTime = startAutoDeliveryTime;
    }

    public void setStartAutoDistributionTime(int startAutoDistributionTime) {
        this.startAutoDistributionTime = startAutoDistributionTime;
    }

    public void setStartDeliveryDistributionTime(int startDeliveryDistributionTime) {
        this.startDeliveryDistributionTime = startDeliveryDistributionTime;
    }

    public void setStartDistribution(double startDistribution) {
        this.startDistribution = startDistribution;
    }

    public void setStartDistributionTime(int startDistributionTime) {
        this.startDistributionTime = startDistributionTime;
    }

    public void setStartGivebution(double startGivebution) {
        this.startGivebution = startGivebution;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * The constructor passes "不顯示" for the "all", category and "other" tabs.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The constructor uses this to attach the generated sub-tabs, ending with "其他", to each
     * category tab.
     */
    public void setSubCategories(List<BeanPorcelainsGroups> subCategories) {
        this.subCategories = subCategories;
    }

    public void setSubMoney(double subMoney) {
        this.subMoney = subMoney;
    }

    public void setSupCount(int supCount) {
        this.supCount = supCount;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTargetLocation(String targetLocation) {
        this.targetLocation = targetLocation;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setTaxpayerNumber(String taxpayerNumber) {
        this.taxpayerNumber = taxpayerNumber;
    }

    public void setTimeRange(TimeRange timeRange) {
        this.timeRange = timeRange;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUsePersonCount(int usePersonCount) {
        this.usePersonCount = usePersonCount;
    }

    public void setValidEndDate(long validEndDate) {
        this.validEndDate = validEndDate;
    }

    public void setValidStartDate(long validStartDate) {
        this.validStartDate = validStartDate;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Replaces the decoded Business object; phone_business is not updated.
     */
    public void setmBusiness(Business mBusiness) {
        this.mBusiness = mBusiness;
    }
}

/*
 * Holds one promotion-style record decoded from a BaseBean row, and uses the same class for its
 * nested lists and child records. The row constructor copies scalar values by key, then walks
 * nested objects and arrays. It builds child BeanPromotion instances recursively and hands other
 * shapes to BeanCoupon, BeanPurchaseServices, Promotion, Time, OpenHour and Business. JSONUtils
 * turns nested JSON text or arrays into BaseBean rows before each child is built. After
 * construction the class is plain getters and setters, plus getLink, which builds a share address
 * from the record id.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description:促销
 */
public class BeanPromotion extends BaseBean {

    /**
     * Leaves every scalar at its Java default and every nested bean null. The list fields still
     * start empty because their initializers run for every constructor, so callers can add to them
     * at once; otherBusinesses is the exception and stays null.
     */
    public BeanPromotion() {
    }

    /**
     * Fills the bean from a row whose keys mostly match the field names; a few differ, such as
     * dataStatus into status, useLimit into userLimit and soldOut into SoldOut. Instance
     * initializers run before this body, so the list fields declared further down already exist
     * when the loops below call add on them. Nested objects recurse through this same constructor,
     * so the depth of construction follows the depth of the incoming data.
     */
    public BeanPromotion(BaseBean row) {
        id = row.getLong("id");
        type = row.getString("type");
        promotionType = row.getString("promotionType");
        shortTitleCn = row.getString("shortTitleCn");
        shortTitleEn = row.getString("shortTitleEn");
        fullTitleCn = row.getString("fullTitleCn");
        fullTitleEn = row.getString("fullTitleEn");
        faceDescriptionCn = row.getString("faceDescriptionCn");
        faceDescriptionEn = row.getString("faceDescriptionEn");
        faceValue = row.getString("faceValue");
        useThreshold = row.getString("useThreshold");
        distributeTotal = row.getString("distributeTotal");
        limitQuantity = row.getString("limitQuantity");
        couponValidDay = row.getString("couponValidDay");
        startDate = row.getLong("startDate");
        endDate = row.getLong("endDate");
        color = row.getString("color");
        publishTime = row.getString("publishTime");
        autoPublish = row.getBoolean("autoPublish");
        descriptionCn = row.getString("descriptionCn");
        descriptionEn = row.getString("descriptionEn");
        couponDescriptionCn = row.getString("couponDescriptionCn");
        couponDescriptionEn = row.getString("couponDescriptionEn");
        attentionCn = row.getString("attentionCn");
        attentionEn = row.getString("attentionEn");
        logoFile = row.getString("logoFile");
        photoFileList = row.getString("photoFileList");
        hotTagIds = row.getString("hotTagIds");
        // price keeps the double as text through string concatenation, so 12 becomes "12.0" and
        // 9.5 becomes "9.5". price_ below keeps the raw number, and oldprice gets the same text
        // treatment as price.
        price = row.getDouble("price") + "";
        price_ = row.getDouble("price");
        oldprice = row.getDouble("oldprice") + "";


        // The row key is dataStatus while the field is status.
        status = row.getString("dataStatus");
        goodsEventStatus = row.getString("goodsEventStatus");


        useDeliveryTime = row.getInt("useDeliveryTime");
        value = row.getDouble("value");

        description = row.getString("description");
        // The key read is useLimit, not userLimit, so renaming either side alone breaks this
        // mapping.
        userLimit = row.getDouble("useLimit");

        // The same endDate key read above as a long is kept here in its text form.
        endDate_str = row.getString("endDate");

        // falls back to the "currency" field when "priceType" is empty
        priceType = row.getString(TextUtils.isEmpty(row.getString("priceType")) ? "currency" : "priceType");

        name = row.getString("name");
        showSales = row.getBoolean("showSales");

        advance = row.getBoolean("advance");
        advanceTime = row.getString("advanceTime");
        notAvailableTime = row.getString("notAvailableTime");
        advanceDate = row.getInt("advanceDate");

        purchaseServerPromises = row.getString("purchaseServerPromises");

        businessId = row.getLong("businessId");
        businessLogo = row.getString("businessLogo");
        businessSignName = row.getString("businessSignName");
        businessAddressCn = row.getString("businessAddressCn");
        businessAddressEn = row.getString("businessAddressEn");
        businessLatitude = row.getDouble("businessLatitude");
        businessLongitude = row.getDouble("businessLongitude");
        businessPhone = row.getString("businessPhone");
        collection = row.getBoolean("collection");
        // The key is soldOut while the field is the capitalised SoldOut; it is read as an int, not
        // a flag.
        SoldOut = row.getInt("soldOut");
        immediately = row.getBoolean("immediately");

        businessPromotionMoney = row.getDouble("businessPromotionMoney");
        platformPromotionMoney = row.getDouble("platformPromotionMoney");
        platformSubsidyMoney = row.getDouble("platformSubsidyMoney");

        count = row.getInt("count");
        // Key names are used with their spelling as it stands, such as useAssmble, prmotionAdds
        // and asselmbe, so correcting a spelling on only one side breaks the read.
        useAssmble = row.getInt("useAssmble");
        userAssembleDate = row.getInt("userAssembleDate");
        prmotionAdds = row.getBoolean("prmotionAdds");
        limit = row.getBoolean("limit");
        memberLogo = row.getString("memberLogo");
        differ = row.getInt("differ");
        endAssembleDate = row.getLong("endAssembleDate");
        createMemberId = row.getLong("createMemberId");
        memberId = row.getLong("memberId");
        orderSize = row.getInt("orderSize");
        orderMoney = row.getInt("orderMoney");

        asselmbe = row.getBoolean("asselmbe");

        validStartDate = row.getLong("validStartDate");
        validEndDate = row.getLong("validEndDate");
        seoStartDate = row.getLong("seoStartDate");
        seoEndDate = row.getLong("seoEndDate");

        isAddPromotion = row.getBoolean("isAddPromotion");

        isLimitQuantity = row.getBoolean("isLimitQuantity");

        minRange = row.getDouble("minRange");
        maxRange = row.getDouble("maxRange");

        isDefault = row.getBoolean("isDefault");

        startAutoDistributionTime = row.getLong("startAutoDistributionTime");
        autoDeliveryMethodInterval = row.getString("autoDeliveryMethodInterval");
        autoTime = row.getLong("autoTime");

        deliveryTime = row.getLong("deliveryTime");
        isCutOffTime = row.getBoolean("isCutOffTime");

        // cutOffTime stays null unless the row carries a cutOffTime object; it is filled through
        // decoding2, not decoding.
        if (row.getJSONObject("cutOffTime") != null) {
            cutOffTime = new Time();
            cutOffTime.decoding2(row.getJSONObject("cutOffTime"));
        }
        cutOffTimeRule = row.getInt("cutOffTimeRule");
        weekDay = row.getInt("weekDay");
        cutOffTimeDay = row.getInt("cutOffTimeDay");


        // Each entry of openHourMuiltes is itself built as a BeanPromotion. Unlike the other array
        // loops, the JSONArray is passed to JSONUtils directly rather than its string form. An
        // absent or empty array leaves the list empty.
        if (row.getJSONArray("openHourMuiltes") != null && row.getJSONArray("openHourMuiltes").length() > 0) {


            List<BaseBean> openHourMuiltes_list = JSONUtils.getJSONArray(row.getJSONArray("openHourMuiltes"));

            for (BaseBean mapObject : openHourMuiltes_list) {
                openHourMuiltes.add(new BeanPromotion(mapObject));
            }
        }


        // One nested promotion object yields two views: promotion, a BeanPromotion rebuilt from
        // the object's string form, and promotion_, a Promotion decoded straight from the
        // JSONObject. Both stay null when the key is missing.
        if (row.getJSONObject("promotion") != null) {
            promotion = new BeanPromotion(JSONUtils.getJSONObject(row.getString("promotion")));
            promotion_ = new Promotion();
            promotion_.decoding(row.getJSONObject("promotion"));
        }


        // promotionAssemblesView takes promotionAssemble when present and falls back to
        // promotionAssembleView only otherwise, so with both keys set the view data is ignored.
        // The same promotionAssemble data is decoded again below into the promotionAssemble field,
        // giving two separate instances from one source.
        if (row.getJSONObject("promotionAssembleView") != null || row.getJSONObject("promotionAssemble") != null) {
            String object = "";
            BaseBean baseBean = null;
            if (row.getJSONObject("promotionAssemble") != null) {
                object = row.getString("promotionAssemble");
                baseBean = JSONUtils.getJSONObject(object);
            } else {
                if (row.getJSONObject("promotionAssembleView") != null) {
                    object = row.getString("promotionAssembleView");
                    baseBean = JSONUtils.getJSONObject(object);
                }

            }
            promotionAssemblesView = new BeanPromotion(baseBean);
        }
        // Group members, service orders and delivery-method views are each decoded from the string
        // form of their array. Each element becomes one BeanPromotion, appended in array order,
        // and an absent or empty array leaves the list empty.
        if (row.getJSONArray("promotionAssembleMembers") != null && row.getJSONArray("promotionAssembleMembers").length() > 0) {

            List<BaseBean> array_list = JSONUtils.getJSONArray(row.getString("promotionAssembleMembers"));
            for (BaseBean map : array_list) {
                promotionAssembleMembers.add(new BeanPromotion(map));
            }
        }
        if (row.getJSONArray("purchaseServiceOrders") != null && row.getJSONArray("purchaseServiceOrders").length() > 0) {
            List<BaseBean> array_list = JSONUtils.getJSONArray(row.getString("purchaseServiceOrders"));
            for (BaseBean map : array_list) {
                purchaseServiceOrders.add(new BeanPromotion(map));
            }
        }

        // coupon is built only when the text is non-empty and JSONUtils returns an object;
        // otherwise it stays null.
        if (!TextUtils.isEmpty(row.getString("coupon"))) {
            BaseBean obj = JSONUtils.getJSONObject(row.getString("coupon"));
            if (obj != null)
                coupon = new BeanCoupon(obj);

        }

        // Same guard as coupon, producing a BeanPurchaseServices from the deliveryMethodView text.
        if (!TextUtils.isEmpty(row.getString("deliveryMethodView"))) {
            BaseBean obj = JSONUtils.getJSONObject(row.getString("deliveryMethodView"));
            if (obj != null)
                deliveryMethodView = new BeanPurchaseServices(obj);

        }
        if (row.getJSONObject("promotionAssemble") != null) {
            BaseBean obj = JSONUtils.getJSONObject(row.getString("promotionAssemble"));
            if (obj != null)
                promotionAssemble = new BeanPromotion(obj);

        }
        // goodsEvent, like promotionAssemble above, is a child BeanPromotion built from the string
        // form of its object and stays null when the key or parse result is missing.
        if (row.getJSONObject("goodsEvent") != null) {
            BaseBean obj = JSONUtils.getJSONObject(row.getString("goodsEvent"));
            if (obj != null)
                goodsEvent = new BeanPromotion(obj);

        }
        // goods is decoded into a BeanPurchaseServices from the string form of the goods object.
        if (row.getJSONObject("goods") != null) {
            BaseBean obj = JSONUtils.getJSONObject(row.getString("goods"));
            goods = new BeanPurchaseServices(obj);

        }

        // One openHour object feeds two OpenHour instances: openHour through GroupDecoding and
        // AutoOpenHour through Decoding. Both stay null when the key is absent.
        if (row.getJSONObject("openHour") != null) {
            openHour = new OpenHour();
            openHour.GroupDecoding(row.getJSONObject("openHour"));

            AutoOpenHour = new OpenHour();
            AutoOpenHour.Decoding(row.getJSONObject("openHour"));
        }

        if (row.getJSONArray("promotionDeliveryMethodViews") != null && row.getJSONArray("promotionDeliveryMethodViews").length() > 0) {
            List<BaseBean> array_list = JSONUtils.getJSONArray(row.getString("promotionDeliveryMethodViews"));
            for (BaseBean map : array_list) {
                promotionDeliveryMethodViews.add(new BeanPromotion(map));
            }
        }

        // otherBusinesses is left null unless the array exists and has entries, unlike the list
        // fields that start empty, so callers have to check for null. Each element is cast to
        // JSONObject and decoded into a new Business. Elements that opt yields as null are
        // skipped, so the list can be shorter than the array.
        if (row.getJSONArray("otherBusinesses") != null && row.getJSONArray("otherBusinesses").length() > 0) {

            otherBusinesses = new ArrayList<Business>();


            // The length is taken once before the loop, while the array itself is fetched from the
            // row again on each pass.
            int length = row.getJSONArray("otherBusinesses").length();
            for (int i = 0; i < length; i++) {

                JSONObject jsonObject1 = (JSONObject) row.getJSONArray("otherBusinesses").opt(i);
                if (jsonObject1 != null) {
                    Business business = new Business();
                    business.decoding(jsonObject1);
                    otherBusinesses.add(business);
                }

            }
        }


        // The raw text of autoOpenHourMuiltes is logged at error level before parsing; each
        // element then becomes a BeanPromotion, as for openHourMuiltes.
        if (row.getJSONArray("autoOpenHourMuiltes") != null && row.getJSONArray("autoOpenHourMuiltes").length() > 0) {
            MyLog.e("autoOpenHourMuiltes", "=======" + row.getString("autoOpenHourMuiltes"));

            List<BaseBean> autoOpenHourMuiltes_list = JSONUtils.getJSONArray(row.getString("autoOpenHourMuiltes"));

            for (BaseBean mapObject : autoOpenHourMuiltes_list) {
                autoOpenHourMuiltes.add(new BeanPromotion(mapObject));
            }
        }

    }


    /**
     * code is not read by the row constructor; it changes only through setCode.
     */
    private String code;
    private boolean showSales;
    private boolean advance;
    private String advanceTime;
    private String notAvailableTime;
    private int advanceDate;
    private String purchaseServerPromises;

    private long businessId;
    private String businessLogo;
    private String businessSignName;
    private String businessAddressCn;
    private String businessAddressEn;
    private double businessLatitude;
    private double businessLongitude;
    private String businessPhone;
    /**
     * collection is public, so it can be changed directly as well as through setCollection.
     */
    public boolean collection;
    private int SoldOut;

    /**
     * fitBusinessIds, like code, is filled only through its setter.
     */
    private String fitBusinessIds;


    /**
     * id feeds getLink as well as getId.
     */
    private long id;
    private String type;
    private String promotionType;
    private String shortTitleCn;
    private String shortTitleEn;
    private String fullTitleCn;
    private String fullTitleEn;
    private String faceDescriptionCn;
    private String faceDescriptionEn;
    private String faceValue;
    private String useThreshold;
    private String distributeTotal;
    private String limitQuantity;
    private String couponValidDay;
    private long startDate;
    private long endDate;
    private String color;
    private String publishTime;
    private boolean autoPublish;
    private String descriptionCn;

    private String descriptionEn;
    private String couponDescriptionCn;
    private String couponDescriptionEn;
    private String attentionCn;
    private String attentionEn;
    private String logoFile;
    private String photoFileList;
    private String hotTagIds;

    /**
     * price and oldprice hold text produced from doubles in the row constructor, while price_
     * holds the same price as a number. setPrice and setPrice_ do not keep the two in step.
     */
    private String price;
    private double price_;
    private String oldprice;

    private String status;
    private String goodsEventStatus;

    private int useDeliveryTime;


    private double value;

    private String description;

    private double userLimit;


    /**
     * Text form of endDate; the long form lives in endDate.
     */
    private String endDate_str;

    /**
     * Example: with priceType empty in the row and currency holding a code, this field holds that
     * currency code.
     */
    private String priceType;

    private String name;
    private boolean immediately;
    /**
     * These lists start empty and are filled by the row constructor; their setters replace them
     * wholesale and accept null.
     */
    private List<BeanPromotion> promotionAssembleMembers = new ArrayList<BeanPromotion>();
    private List<BeanPromotion> purchaseServiceOrders = new ArrayList<BeanPromotion>();
    private List<BeanPromotion> promotionDeliveryMethodViews = new ArrayList<BeanPromotion>();

    /**
     * Returns the live list, not a copy, so changes made by the caller show up in this bean.
     */
    public List<BeanPromotion> getOpenHourMuiltes() {
        return openHourMuiltes;
    }

    public void setOpenHourMuiltes(List<BeanPromotion> openHourMuiltes) {
        this.openHourMuiltes = openHourMuiltes;
    }

    /**
     * openHourMuiltes is public as well as having a getter and setter, and its initializer is what
     * lets the row constructor append to it.
     */
    public List<BeanPromotion> openHourMuiltes = new ArrayList<BeanPromotion>();
    private List<BeanPromotion> autoOpenHourMuiltes = new ArrayList<BeanPromotion>();

    public BeanPurchaseServices getGoods() {
        return goods;
    }

    public void setGoods(BeanPurchaseServices goods) {
        this.goods = goods;
    }

    /**
     * Reads the boolean isLimitQuantity flag, not the String limitQuantity field that
     * getLimitQuantity returns.
     */
    public boolean isLimitQuantity() {
        return isLimitQuantity;
    }

    /**
     * This boolean overload sets the isLimitQuantity flag; the String overload of setLimitQuantity
     * further down sets the separate limitQuantity text.
     */
    public void setLimitQuantity(boolean limitQuantity) {
        isLimitQuantity = limitQuantity;
    }

    private double businessPromotionMoney;
    private double platformPromotionMoney;
    private double platformSubsidyMoney;

    private int count;
    private int useAssmble;
    private int userAssembleDate;

    private boolean prmotionAdds;
    private boolean limit;
    private String memberLogo;
    private int differ;

    private long endAssembleDate;
    private long createMemberId;

    private long memberId;

    private int orderSize;

    private int orderMoney;

    private boolean asselmbe;

    private long validStartDate;

    private long validEndDate;
    private long seoStartDate;
    private long seoEndDate;

    private boolean isAddPromotion;
    /**
     * isLimitQuantity is a flag kept apart from the text limitQuantity; both come from the row
     * under different keys.
     */
    private boolean isLimitQuantity;
    private double minRange;
    private double maxRange;


    private boolean isDefault;

    private long startAutoDistributionTime;

    private String autoDeliveryMethodInterval;

    private long autoTime;
    private long deliveryTime;
    private boolean isCutOffTime;
    /**
     * Null unless the row carried a cutOffTime object; isCutOffTime is read from a separate key,
     * so the flag and this object can be set independently.
     */
    private Time cutOffTime;
    private int cutOffTimeRule;
    private int weekDay;
    private int cutOffTimeDay;

    /**
     * promotion and promotion_ are two decodings of the same nested object; setting one does not
     * update the other.
     */
    private BeanPromotion promotion;

    private Promotion promotion_;

    /**
     * Built from promotionAssemble when present, else from promotionAssembleView.
     */
    private BeanPromotion promotionAssemblesView;
    private BeanCoupon coupon;
    private BeanPurchaseServices deliveryMethodView;

    private BeanPromotion promotionAssemble;

    private BeanPromotion goodsEvent;
    private BeanPurchaseServices goods;


    /**
     * openHour and AutoOpenHour are decoded from the same openHour object through different
     * OpenHour methods.
     */
    private OpenHour openHour;
    private OpenHour AutoOpenHour;

    /**
     * Null until the row constructor sees a non-empty otherBusinesses array. The transient
     * modifier makes serialization that honours it skip this field.
     */
    public transient List<Business> otherBusinesses;

    /**
     * Returns the live list of service orders; edits by the caller change this bean.
     */
    public List<BeanPromotion> getPurchaseServiceOrders() {
        return purchaseServiceOrders;
    }

    public void setPurchaseServiceOrders(List<BeanPromotion> purchaseServiceOrders) {
        this.purchaseServiceOrders = purchaseServiceOrders;
    }

    public List<BeanPromotion> getPromotionAssembleMembers() {
        return promotionAssembleMembers;
    }

    public void setPromotionAssembleMembers(List<BeanPromotion> promotionAssembleMembers) {
        this.promotionAssembleMembers = promotionAssembleMembers;
    }

    public String getFaceDescriptionCn() {
        return faceDescriptionCn;
    }

    public String getFaceDescriptionEn() {
        return faceDescriptionEn;
    }

    /**
     * promotion_ is the Promotion decoding of the nested promotion object, while getPromotion
     * returns the BeanPromotion decoding.
     */
    public Promotion getPromotion_() {
        return promotion_;
    }

    public void setPromotion_(Promotion promotion_) {
        this.promotion_ = promotion_;
    }

    public void setFaceDescriptionCn(String faceDescriptionCn) {
        this.faceDescriptionCn = faceDescriptionCn;
    }

    public void setFaceDescriptionEn(String faceDescriptionEn) {
        this.faceDescriptionEn = faceDescriptionEn;
    }

    /**
     * Returns an instance separate from getPromotionAssemblesView, even when both were built from
     * the same promotionAssemble data.
     */
    public BeanPromotion getPromotionAssemble() {
        return promotionAssemble;
    }

    public void setPromotionAssemble(BeanPromotion promotionAssemble) {
        this.promotionAssemble = promotionAssemble;
    }

    public BeanPurchaseServices getDeliveryMethodView() {
        return deliveryMethodView;
    }

    public void setDeliveryMethodView(BeanPurchaseServices deliveryMethodView) {
        this.deliveryMethodView = deliveryMethodView;
    }

    public boolean isAddPromotion() {
        return isAddPromotion;
    }

    public void setAddPromotion(boolean addPromotion) {
        isAddPromotion = addPromotion;
    }

    public BeanPromotion getGoodsEvent() {
        return goodsEvent;
    }

    public void setGoodsEvent(BeanPromotion goodsEvent) {
        this.goodsEvent = goodsEvent;
    }

    /**
     * Returns the live list, empty when the row had no promotionDeliveryMethodViews array.
     */
    public List<BeanPromotion> getPromotionDeliveryMethodViews() {
        return promotionDeliveryMethodViews;
    }

    public void setPromotionDeliveryMethodViews(List<BeanPromotion> promotionDeliveryMethodViews) {
        this.promotionDeliveryMethodViews = promotionDeliveryMethodViews;
    }

    public double getMinRange() {
        return minRange;
    }

    public void setMinRange(double minRange) {
        this.minRange = minRange;
    }

    public double getMaxRange() {
        return maxRange;
    }

    public void setMaxRange(double maxRange) {
        this.maxRange = maxRange;
    }

    /**
     * Returns the assemble data when the row had promotionAssemble, the view data when it had only
     * promotionAssembleView, and null when it had neither.
     */
    public BeanPromotion getPromotionAssemblesView() {
        return promotionAssemblesView;
    }

    public void setPromotionAssemblesView(BeanPromotion promotionAssemblesView) {
        this.promotionAssemblesView = promotionAssemblesView;
    }

    public long getSeoStartDate() {
        return seoStartDate;
    }

    public void setSeoStartDate(long seoStartDate) {
        this.seoStartDate = seoStartDate;
    }

    public long getSeoEndDate() {
        return seoEndDate;
    }

    public void setSeoEndDate(long seoEndDate) {
        this.seoEndDate = seoEndDate;
    }

    public boolean isAsselmbe() {
        return asselmbe;
    }

    public void setAsselmbe(boolean asselmbe) {
        this.asselmbe = asselmbe;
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

    public int getOrderSize() {
        return orderSize;
    }

    public void setOrderSize(int orderSize) {
        this.orderSize = orderSize;
    }

    public int getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(int orderMoney) {
        this.orderMoney = orderMoney;
    }

    public int getAdvanceDate() {
        return advanceDate;
    }

    public void setAdvanceDate(int advanceDate) {
        this.advanceDate = advanceDate;
    }

    public String getAdvanceTime() {
        return advanceTime;
    }

    public void setAdvanceTime(String advanceTime) {
        this.advanceTime = advanceTime;
    }

    public boolean isAdvance() {
        return advance;
    }

    public void setAdvance(boolean advance) {
        this.advance = advance;
    }

    public boolean isShowSales() {
        return showSales;
    }

    public void setShowSales(boolean showSales) {
        this.showSales = showSales;
    }

    public String getNotAvailableTime() {
        return notAvailableTime;
    }

    public void setNotAvailableTime(String notAvailableTime) {
        this.notAvailableTime = notAvailableTime;
    }

    public String getPurchaseServerPromises() {
        return purchaseServerPromises;
    }

    public void setPurchaseServerPromises(String purchaseServerPromises) {
        this.purchaseServerPromises = purchaseServerPromises;
    }

    public long getBusinessId() {
        return businessId;
    }

    public String getBusinessLogo() {
        return businessLogo;
    }

    public void setBusinessLogo(String businessLogo) {
        this.businessLogo = businessLogo;
    }

    public String getBusinessSignName() {
        return businessSignName;
    }

    public void setBusinessSignName(String businessSignName) {
        this.businessSignName = businessSignName;
    }

    public String getBusinessAddressCn() {
        return businessAddressCn;
    }

    public void setBusinessAddressCn(String businessAddressCn) {
        this.businessAddressCn = businessAddressCn;
    }

    public String getBusinessAddressEn() {
        return businessAddressEn;
    }

    public void setBusinessAddressEn(String businessAddressEn) {
        this.businessAddressEn = businessAddressEn;
    }

    public double getBusinessLatitude() {
        return businessLatitude;
    }

    public void setBusinessLatitude(double businessLatitude) {
        this.businessLatitude = businessLatitude;
    }

    public double getBusinessLongitude() {
        return businessLongitude;
    }

    public void setBusinessLongitude(double businessLongitude) {
        this.businessLongitude = businessLongitude;
    }

    public String getGoodsEventStatus() {
        return goodsEventStatus;
    }

    public void setGoodsEventStatus(String goodsEventStatus) {
        this.goodsEventStatus = goodsEventStatus;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    /**
     * Returns the public collection field, which the row constructor fills from the collection
     * key.
     */
    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    /**
     * Returns the int read from the soldOut key.
     */
    public int getSoldOut() {
        return SoldOut;
    }

    public void setSoldOut(int soldOut) {
        SoldOut = soldOut;
    }

    public boolean isImmediately() {
        return immediately;
    }

    public void setImmediately(boolean immediately) {
        this.immediately = immediately;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public String getShortTitleCn() {
        return shortTitleCn;
    }

    public void setShortTitleCn(String shortTitleCn) {
        this.shortTitleCn = shortTitleCn;
    }

    public String getShortTitleEn() {
        return shortTitleEn;
    }

    public void setShortTitleEn(String shortTitleEn) {
        this.shortTitleEn = shortTitleEn;
    }

    public String getFullTitleCn() {
        return fullTitleCn;
    }

    public void setFullTitleCn(String fullTitleCn) {
        this.fullTitleCn = fullTitleCn;
    }

    public String getFullTitleEn() {
        return fullTitleEn;
    }

    public void setFullTitleEn(String fullTitleEn) {
        this.fullTitleEn = fullTitleEn;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public String getUseThreshold() {
        return useThreshold;
    }

    public void setUseThreshold(String useThreshold) {
        this.useThreshold = useThreshold;
    }

    public String getDistributeTotal() {
        return distributeTotal;
    }

    public void setDistributeTotal(String distributeTotal) {
        this.distributeTotal = distributeTotal;
    }

    public String getLimitQuantity() {
        return limitQuantity;
    }

    /**
     * String overload that sets the limitQuantity text, distinct from the boolean setLimitQuantity
     * above.
     */
    public void setLimitQuantity(String limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    public String getCouponValidDay() {
        return couponValidDay;
    }

    public void setCouponValidDay(String couponValidDay) {
        this.couponValidDay = couponValidDay;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public boolean isAutoPublish() {
        return autoPublish;
    }

    public void setAutoPublish(boolean autoPublish) {
        this.autoPublish = autoPublish;
    }

    public String getDescriptionCn() {
        return descriptionCn;
    }

    public void setDescriptionCn(String descriptionCn) {
        this.descriptionCn = descriptionCn;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public String getCouponDescriptionCn() {
        return couponDescriptionCn;
    }

    public void setCouponDescriptionCn(String couponDescriptionCn) {
        this.couponDescriptionCn = couponDescriptionCn;
    }

    public String getCouponDescriptionEn() {
        return couponDescriptionEn;
    }

    public void setCouponDescriptionEn(String couponDescriptionEn) {
        this.couponDescriptionEn = couponDescriptionEn;
    }

    public String getAttentionCn() {
        return attentionCn;
    }

    public void setAttentionCn(String attentionCn) {
        this.attentionCn = attentionCn;
    }

    public String getAttentionEn() {
        return attentionEn;
    }

    public void setAttentionEn(String attentionEn) {
        this.attentionEn = attentionEn;
    }

    public String getLogoFile() {
        return logoFile;
    }

    public void setLogoFile(String logoFile) {
        this.logoFile = logoFile;
    }

    public String getPhotoFileList() {
        return photoFileList;
    }

    public void setPhotoFileList(String photoFileList) {
        this.photoFileList = photoFileList;
    }

    public String getHotTagIds() {
        return hotTagIds;
    }

    public void setHotTagIds(String hotTagIds) {
        this.hotTagIds = hotTagIds;
    }

    /**
     * Text made from the row's double, such as "12.0", not the text as the server sent it.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOldprice() {
        return oldprice;
    }

    public void setOldprice(String oldprice) {
        this.oldprice = oldprice;
    }

    /**
     * Numeric price; setting it leaves the text price unchanged.
     */
    public double getPrice_() {
        return price_;
    }

    public void setPrice_(double price_) {
        this.price_ = price_;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getUseDeliveryTime() {
        return useDeliveryTime;
    }

    public void setUseDeliveryTime(int useDeliveryTime) {
        this.useDeliveryTime = useDeliveryTime;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Filled from the useLimit key.
     */
    public double getUserLimit() {
        return userLimit;
    }

    public void setUserLimit(double userLimit) {
        this.userLimit = userLimit;
    }

    public void setEndDate_str(String endDate_str) {
        this.endDate_str = endDate_str;
    }

    /**
     * Text form of endDate as the row gave it.
     */
    public String getEndDate_str() {
        return endDate_str;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getBusinessPromotionMoney() {
        return businessPromotionMoney;
    }

    public void setBusinessPromotionMoney(double businessPromotionMoney) {
        this.businessPromotionMoney = businessPromotionMoney;
    }

    public double getPlatformPromotionMoney() {
        return platformPromotionMoney;
    }

    public void setPlatformPromotionMoney(double platformPromotionMoney) {
        this.platformPromotionMoney = platformPromotionMoney;
    }

    public double getPlatformSubsidyMoney() {
        return platformSubsidyMoney;
    }

    public void setPlatformSubsidyMoney(double platformSubsidyMoney) {
        this.platformSubsidyMoney = platformSubsidyMoney;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getUseAssmble() {
        return useAssmble;
    }

    public void setUseAssmble(int useAssmble) {
        this.useAssmble = useAssmble;
    }

    public int getUserAssembleDate() {
        return userAssembleDate;
    }

    public void setUserAssembleDate(int userAssembleDate) {
        this.userAssembleDate = userAssembleDate;
    }

    public boolean isPrmotionAdds() {
        return prmotionAdds;
    }

    public void setPrmotionAdds(boolean prmotionAdds) {
        this.prmotionAdds = prmotionAdds;
    }

    public boolean isLimit() {
        return limit;
    }

    public void setLimit(boolean limit) {
        this.limit = limit;
    }

    public String getMemberLogo() {
        return memberLogo;
    }

    public void setMemberLogo(String memberLogo) {
        this.memberLogo = memberLogo;
    }

    public int getDiffer() {
        return differ;
    }

    public void setDiffer(int differ) {
        this.differ = differ;
    }

    public long getEndAssembleDate() {
        return endAssembleDate;
    }

    public void setEndAssembleDate(long endAssembleDate) {
        this.endAssembleDate = endAssembleDate;
    }

    public long getCreateMemberId() {
        return createMemberId;
    }

    public void setCreateMemberId(long createMemberId) {
        this.createMemberId = createMemberId;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    /**
     * Joins GlobalConsts.getShareUrl(), the fixed path segment and the id. With id 42 the result
     * is the share base followed by /attractions/42.html, and an unset id of 0 still yields a link
     * ending in /attractions/0.html.
     */
    public String getLink() {
        return GlobalConsts.getShareUrl() + "/attractions/" + id + ".html";
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public long getStartAutoDistributionTime() {
        return startAutoDistributionTime;
    }

    public void setStartAutoDistributionTime(long startAutoDistributionTime) {
        this.startAutoDistributionTime = startAutoDistributionTime;
    }

    public String getAutoDeliveryMethodInterval() {
        return autoDeliveryMethodInterval;
    }

    public void setAutoDeliveryMethodInterval(String autoDeliveryMethodInterval) {
        this.autoDeliveryMethodInterval = autoDeliveryMethodInterval;
    }

    public long getAutoTime() {
        return autoTime;
    }

    public void setAutoTime(long autoTime) {
        this.autoTime = autoTime;
    }

    public long getDeliveryTime() {
        return deliveryTime;
    }

    /**
     * Returns the isCutOffTime flag; getCutOffTime returns the Time object, which comes from a
     * separate key.
     */
    public boolean isCutOffTime() {
        return isCutOffTime;
    }

    /**
     * This boolean overload sets only the isCutOffTime flag; the Time overload below sets the
     * cutOffTime object.
     */
    public void setCutOffTime(boolean cutOffTime) {
        isCutOffTime = cutOffTime;
    }

    public Time getCutOffTime() {
        return cutOffTime;
    }

    /**
     * Time overload; leaves the isCutOffTime flag unchanged.
     */
    public void setCutOffTime(Time cutOffTime) {
        this.cutOffTime = cutOffTime;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public int getCutOffTimeRule() {
        return cutOffTimeRule;
    }

    public void setCutOffTimeRule(int cutOffTimeRule) {
        this.cutOffTimeRule = cutOffTimeRule;
    }

    public int getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(int weekDay) {
        this.weekDay = weekDay;
    }

    public int getCutOffTimeDay() {
        return cutOffTimeDay;
    }

    public void setCutOffTimeDay(int cutOffTimeDay) {
        this.cutOffTimeDay = cutOffTimeDay;
    }

    public OpenHour getOpenHour() {
        return openHour;
    }

    public void setOpenHour(OpenHour openHour) {
        this.openHour = openHour;
    }

    /**
     * Returns the live list of auto opening-hour entries, empty when the row had none.
     */
    public List<BeanPromotion> getAutoOpenHourMuiltes() {
        return autoOpenHourMuiltes;
    }

    public void setAutoOpenHourMuiltes(List<BeanPromotion> autoOpenHourMuiltes) {
        this.autoOpenHourMuiltes = autoOpenHourMuiltes;
    }

    /**
     * Returns the OpenHour built with Decoding, as opposed to openHour, which was built with
     * GroupDecoding.
     */
    public OpenHour getAutoOpenHour() {
        return AutoOpenHour;
    }

    public void setAutoOpenHour(OpenHour autoOpenHour) {
        AutoOpenHour = autoOpenHour;
    }

    /**
     * Not filled from the row; holds whatever setFitBusinessIds last stored, or null.
     */
    public String getFitBusinessIds() {
        return fitBusinessIds;
    }

    public void setFitBusinessIds(String fitBusinessIds) {
        this.fitBusinessIds = fitBusinessIds;
    }

    /**
     * The BeanPromotion decoding of the nested promotion object, null when the row had none.
     */
    public BeanPromotion getPromotion() {
        return promotion;
    }

    public void setPromotion(BeanPromotion promotion) {
        this.promotion = promotion;
    }

    public BeanCoupon getCoupon() {
        return coupon;
    }

    public void setCoupon(BeanCoupon coupon) {
        this.coupon = coupon;
    }


    /**
     * Null unless setCode has been called, since the row constructor does not read a code key.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

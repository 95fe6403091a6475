/*
 * Holds one promotion parsed from a server JSON object, plus helpers that turn its fields into
 * display text. The static decoding methods walk a JSONArray, create one instance per element and
 * fill each through the instance decoding method. That method reads scalar fields and nested tag,
 * coupon, booth, delivery and business parts, then computes a distance from the device location
 * held by CustomApplication. Image, thumbnail, share link and date-range labels are derived later,
 * on demand, from the decoded fields.
 */
package com.lannoro.yp.model;

import android.content.Context;
import android.text.TextUtils;

import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Promotion implements Serializable {
    /**
     * Starts at -1, but decoding always overwrites it with optInt, which gives 0 when the key is
     * absent.
     */
    public int index = -1;
    public long id;
    /** 活动类型 */
    public String promotionType;
    /**
     * Set only by decodingTypeView before parsing; decoding never touches it, so items from plain
     * decoding keep 0.
     */
    public int typeView = 0;//用于列表区分布局
    public String boothName;
    public String logo;
    public String businessLogo;
    /** 短标题 */
    public String shortTitle;
    /** 完整标题提示 */
    public String fullTitle;
    public String groupType;
    /** 开始时间 */
    public Date startDate;
    /** 结束时间 */
    public Date endDate;
    public String promotionDescripiton;
    /** 类目ID */
    public String categoriesId;
    /** 活动详细介绍 */
    public String detail;
    /** 活动描述 */
    public String description;
    /** 收藏 */
    public boolean collection;

    public String name;
    public String price;
    public String oldprice;
    /**
     * Numeric copy of price read with optDouble, which yields NaN when the key is missing or not
     * numeric; the price field keeps the text form.
     */
    public double price_;
    public double oldprice_;
    public String priceType;
    public int soldOut;
    public boolean showSales;
    public boolean summary;
    public String discountCardInfo;
    public String purchaseServerPromises;
    /**
     * Formatted distance text; stays null unless calculateDistance finds usable coordinates for
     * both the business and the device.
     */
    public String distance;
    public int summaryCount;
    public int consumed;
    public String noConsumed;
    public int noPurchase;
    /** 最热 */
    public boolean popularity;
    /** 推荐 */
    public boolean recommend;
    /** 活动已发劵数量 */
    public int distributeTotal;
    /** 使用对象限制类型 */
    public int useTarget;
    public ArrayList<String> photos;
    /**
     * Cache for getThumbnail: an empty value means not computed yet, and "NULL" records that no
     * image exists.
     */
    private String thumbnail = "";

    public Location businessLocation;
    public OpenHour businessOpenHour;
    public long businessId;
    public String businessSignName;
    public String businessPhone;
    /** 审核意见 */
    public String auditSuggestion;

    /**
     * Transient, so Java serialization skips it and a deserialized copy has it null; filled only
     * when otherBusinesses is a non-empty array.
     */
    public transient List<Business> otherBusinesses;

    public List<BeanTag> tags_list;
    public BeanPromotion promotionAssembleView;

    public BeanBooths boothEventView;
    /**
     * Created with the object and only appended to by decoding, so it is never null and stays
     * empty when the key is absent.
     */
    public List<BeanPromotion> promotionDeliveryMethodViews = new ArrayList<>();

    public BeanCoupon coupon1 ;

    public Advertise advertise;

    public int viewType = 0;

    /**
     * Selection flag for UI state; decoding neither reads nor writes it.
     */
    private boolean select;

    /**
     * An instance built this way makes isAds return true; no promotion fields are filled.
     */
    public Promotion(Advertise advertise) {
        this.advertise = advertise;
    }

    public Promotion() {}

    /**
     * Computes once: the first call passes the getImage result through GlobalConsts.getThumbnail,
     * or stores "NULL" when there is no image, so later calls skip the lookup. E.g. an empty logo
     * and no photos store "NULL" and return "". Once cached, later changes to logo or photos are
     * not picked up.
     */
    public String getThumbnail() {
        if (TextUtils.isEmpty(thumbnail)) {
            String image = getImage();
            thumbnail = TextUtils.isEmpty(image) ?
                    "NULL" : GlobalConsts.getThumbnail(image);
        }
        return "NULL".equals(thumbnail) ? "" : thumbnail;
    }

    public boolean isAds() {
        return advertise != null;
    }

    /**
     * Builds one Promotion per array element in order; a null array gives an empty list, but if
     * any element is not a JSONObject or fails to decode, the whole result becomes null rather
     * than a partial list.
     */
    public static ArrayList<Promotion> decoding(JSONArray data) {
        if (data == null) return new ArrayList<Promotion>();
        Promotion obj;
        JSONObject json;
        ArrayList<Promotion> list = null;
        try {
            list = new ArrayList<Promotion>();
            int size = data.length();
            for (int i = 0; i < size; i++) {
                json = (JSONObject) data.get(i);
                obj = new Promotion();
                obj.decoding(json);
                list.add(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }

    /**
     * Same as decoding, but stamps typeView on each item before parsing so the list can choose a
     * layout; the null-array and failure rules are the same.
     */
    public static ArrayList<Promotion> decodingTypeView(JSONArray data, int typeView) {
        if (data == null) return new ArrayList<Promotion>();
        Promotion obj;
        JSONObject json;
        ArrayList<Promotion> list = null;
        try {
            list = new ArrayList<Promotion>();
            int size = data.length();
            for (int i = 0; i < size; i++) {
                json = (JSONObject) data.get(i);
                obj = new Promotion();
                obj.typeView = typeView;
                obj.decoding(json);
                list.add(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }

    /**
     * Joins the "name" of each JSON object with ", ", skipping slots where opt returns null; e.g.
     * [{"name":"A"},{"name":"B"}] gives "A, B", and a null or empty array gives "".
     */
    private String readText(JSONArray array) {
        if(array==null||array.length()==0) return "";
        int count = array.length();
        StringBuffer sb = new StringBuffer();
        JSONObject json;
        for (int i = 0; i < count; i++) {
            if ((json = (JSONObject) array.opt(i)) == null) continue;
            sb.append(((i == 0) ? "" : ", ") + JSONUtils.getString(json, "name"));
        }
        return sb.toString();
    }

    /**
     * Fills this instance from one promotion object; missing scalar keys fall back to the opt
     * defaults (0, false, NaN), and nested parts are created only when their key holds an object
     * or a non-empty array. Business location, open hours and distance are filled at the end, and
     * only for a positive businessId.
     */
    public void decoding(JSONObject jsObj) {
        id = jsObj.optLong("id");
        index = jsObj.optInt("index");
        boothName = JSONUtils.getString(jsObj, "boothName");
        shortTitle = JSONUtils.getString(jsObj, "shortTitle");
        fullTitle = JSONUtils.getString(jsObj, "fullTitle");
        startDate = TimeUtils.parseTime(jsObj.optLong("startDate"));
        endDate = TimeUtils.parseTime(jsObj.optLong("endDate"));
        couponStartDate = TimeUtils.parseTime(jsObj.optLong("couponStartDate"));
        couponEndDate = TimeUtils.parseTime(jsObj.optLong("couponEndDate"));
        description = JSONUtils.getString(jsObj, "description");
        operationTime = jsObj.optLong("operationTime", 0);
        collection = jsObj.optBoolean("collection");
        groupType = jsObj.optString("groupType");
        status = jsObj.optString("status");
        auditSuggestion = jsObj.optString("auditSuggestion");
        logo = JSONUtils.getString(jsObj, "logo");
        businessLogo = JSONUtils.getString(jsObj, "businessLogo");
        detail = JSONUtils.getString(jsObj, "detail");
        name = JSONUtils.getString(jsObj, "name");
        price = JSONUtils.getString(jsObj, "price");
        oldprice = JSONUtils.getString(jsObj, "oldprice");
        price_ = jsObj.optDouble("price");
        oldprice_ = jsObj.optDouble("oldprice");
        // The currency key fills priceType.
        priceType = JSONUtils.getString(jsObj, "currency");
        soldOut = jsObj.optInt("soldOut");
        showSales = jsObj.optBoolean("showSales");
        summary = jsObj.optBoolean("summary");
        summaryCount = jsObj.optInt("summaryCount");
        consumed = jsObj.optInt("consumed");
        noConsumed = JSONUtils.getString(jsObj, "noConsumed");
        noPurchase = jsObj.optInt("noPurchase");
        popularity = jsObj.optBoolean("popularity");
        recommend = jsObj.optBoolean("recommend");
        distributeTotal = jsObj.optInt("distributeTotal");
        useTarget = jsObj.optInt("useTarget");

        JSONArray photo = jsObj.optJSONArray("photos");
        // photos stays null, not empty, when the array is missing or empty.
        if (null != photo && photo.length() > 0) photos = JSONUtils.decodingList(photo);

        // hotTags is re-parsed from its string form by JSONUtils into BaseBean items, each wrapped
        // as a BeanTag; tags_list stays null when the array is absent or empty.
        if (jsObj.optJSONArray("hotTags") != null && jsObj.optJSONArray("hotTags").length() > 0) {
            List<BaseBean> tagsQuery = JSONUtils.getJSONArray(jsObj.optString("hotTags"));
            if (tagsQuery != null) {
                tags_list = new ArrayList<>();
                for (BaseBean obj : tagsQuery) {
                    tags_list.add(new BeanTag(obj));
                }
            }
        }

        // boothEventView is only created when the key holds a JSON object.
        if (jsObj.optJSONObject("boothEventView") != null) {
            BaseBean booth = JSONUtils.getJSONObject(jsObj.optString("boothEventView"));
            boothEventView = new BeanBooths(booth);
        }

        // businesss
        JSONArray businessArray = jsObj.optJSONArray("otherBusinesses");
        JSONObject business;
        if (businessArray != null && businessArray.length() > 0) {
            otherBusinesses = new ArrayList<>();
            int length = businessArray.length();
            for (int i = 0; i < length; i++) {
                // Slots where opt returns null are skipped; each remaining object is parsed by
                // Business.decoding.
                if ((business = (JSONObject) businessArray.opt(i)) == null) continue;
                Business businessObj = new Business();
                businessObj.decoding(business);
                otherBusinesses.add(businessObj);
            }
        }

        // coupon1 is only set when coupon is an object and JSONUtils returns a non-null bean.
        if (jsObj.optJSONObject("coupon") != null) {
            BaseBean coupon = JSONUtils.getJSONObject(jsObj.optString("coupon"));
            if (coupon != null) {
                coupon1 = new BeanCoupon(coupon);
            }
        }

        if (jsObj.optJSONArray("promotionDeliveryMethodViews") != null && jsObj.optJSONArray("promotionDeliveryMethodViews").length() > 0) {
            List<BaseBean> promotions = JSONUtils.getJSONArray(jsObj.optString("promotionDeliveryMethodViews"));
            for (BaseBean obj : promotions) {
                promotionDeliveryMethodViews.add(new BeanPromotion(obj));
            }
        }

        // When both keys hold objects, promotionAssemble is used and promotionAssembleView is
        // ignored.
        if (jsObj.optJSONObject("promotionAssembleView") != null || jsObj.optJSONObject("promotionAssemble") != null) {
            BaseBean promotion = null;
            if (jsObj.optJSONObject("promotionAssemble") != null) {
                promotion = JSONUtils.getJSONObject(jsObj.optString("promotionAssemble"));
            } else if (jsObj.optJSONObject("promotionAssembleView") != null) {
                promotion = JSONUtils.getJSONObject(jsObj.optString("promotionAssembleView"));
            }
            promotionAssembleView = new BeanPromotion(promotion);
        }

        promotionType = JSONUtils.getString(jsObj, "promotionType");

        JSONArray JsonString = jsObj.optJSONArray("categories");
        if (JsonString != null && JsonString.length() > 0) {
            List<BaseBean> obj = JSONUtils.getJSONArray(jsObj.optString("categories"));
            // Each entry overwrites categoriesId, so it ends with the id of the last category
            // only.
            for (BaseBean object : obj) {
                BeanTag actionBean = new BeanTag(object);
                categoriesId = String.valueOf(actionBean.getId());
            }
        }

        //折扣信息
        discountCardInfo = readText(jsObj.optJSONArray("discountCards"));
        // Read with optString, so an absent key gives an empty string rather than null.
        purchaseServerPromises = jsObj.optString("purchaseServerPromises");

        businessId = jsObj.optLong("businessId");
        businessSignName = JSONUtils.getString(jsObj, "businessSignName");
        businessPhone = JSONUtils.getString(jsObj, "businessPhone");
        // Open hours, address and coordinates are read only for a positive businessId; otherwise
        // businessLocation stays null and no distance is computed.
        if (businessId > 0) {
            JSONObject businessTime = jsObj.optJSONObject("businessOpenHour");
            if (businessTime != null) {
                businessOpenHour = new OpenHour();
                businessOpenHour.decoding(businessTime);
            }
            businessLocation = new Location();
            businessLocation.addressCn = JSONUtils.getString(jsObj, "businessAddressCn");
            businessLocation.addressEn = JSONUtils.getString(jsObj, "businessAddressEn");

            // The address shown follows the app language: the English text when
            // CustomApplication.isEN is true, the Chinese text otherwise.
            businessLocation.address = !CustomApplication.isEN() ? businessLocation.addressCn :
                    businessLocation.addressEn;
            // Missing coordinates default to -1.
            businessLocation.latitude = jsObj.optDouble("businessLatitude", -1);
            businessLocation.longitude = jsObj.optDouble("businessLongitude", -1);
            calculateDistance();
        }
    }

    /**
     * Sets distance only when the business point is valid and the device location exists, is valid
     * and has positive latitude and longitude; otherwise distance keeps its previous value.
     * Exceptions from the map utility are printed and ignored. It can be called again after the
     * device location changes.
     */
    public void calculateDistance() {
        try {
            if (businessLocation != null
                    && businessLocation.validPoint()
                    && CustomApplication.getLocation() != null
                    && CustomApplication.getLocation().validPoint()
                    && (CustomApplication.getLocation() != null)
                    && (CustomApplication.getLocation().latitude > 0)
                    && (CustomApplication.getLocation().longitude > 0)) {
                distance = MapUtils.calculateLineDistanceFormat(
                        CustomApplication.getLocation().latitude,
                        CustomApplication.getLocation().longitude,
                        businessLocation.latitude,
                        businessLocation.longitude);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 活动详情分享的链接 */
    public String getLink() {
        // E.g. id 42 gives the share base URL followed by "/attractions/42.html".
        return GlobalConsts.getShareUrl() + "/attractions/" + id + ".html";
    }

    /**
     * Prefers logo, then the first photo, else an empty string; getThumbnail treats the empty
     * result as no image.
     */
    public String getImage() {
        if (!TextUtils.isEmpty(logo)) {
            return logo;
        }
        if (photos != null && !photos.isEmpty()) {
            return photos.get(0);
        }
        return "";
    }

    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select;}

    /**
     * 开始时间
     */
    public Date couponStartDate;
    /**
     * 结束时间
     */
    public Date couponEndDate;

    /**
     * 操作时间
     */
    public long operationTime;

    public String status;

    /**
     * Falls back to couponEndDate when the start is unset and returns an empty string when both
     * are null; the pattern comes from the promotion_format resource.
     */
    public String getCouponStartTimeLabel(Context context) {
        Date date = couponStartDate;
        if (date == null) {
            date = couponEndDate;
            if (date == null) {
                return "";
            }
        }
        return TimeUtils.formatDate(date,
                context.getString(R.string.promotion_format));
    }

    /**
     * Mirror of getCouponStartTimeLabel: the end date first, the start date as fallback.
     */
    public String getCouponEndTimeLabel(Context context) {
        Date date = couponEndDate;
        if (date == null) {
            date = couponStartDate;
            if (date == null) {
                return "";
            }
        }
        return TimeUtils.formatDate(date,
                context.getString(R.string.promotion_format));
    }

    /**
     * Falls back to endDate when startDate is null; empty string when both are missing.
     */
    public String getStartTimeLabel(Context context) {
        Date date = startDate;
        if (date == null) {
            date = endDate;
            if (date == null) {
                return "";
            }
        }
        return TimeUtils.formatDate(date,
                context.getString(R.string.promotion_format));
    }

    /**
     * Falls back to startDate when endDate is null; empty string when both are missing.
     */
    public String getEndTimeLabel(Context context) {
        Date date = endDate;
        if (date == null) {
            date = startDate;
            if (date == null) {
                return "";
            }
        }
        return TimeUtils.formatDate(date,
                context.getString(R.string.promotion_format));
    }

    /**
     * Picks a template by which dates exist: both on the same day use promotion_time3 with the end
     * date, different days use promotion_time2 with both, only a start uses promotion_time1, only
     * an end uses promotion_time3, and no dates gives an empty string.
     */
    public String getPromotionTime(Context context) {
        if (startDate != null && endDate != null) {
            if (TimeUtils.isSameDay(startDate, endDate)) {
                return context.getString(R.string.promotion_time3,TimeUtils.formatDate(endDate, context.getString(R.string.promotion_format)));
            } else {
                return context.getString(R.string.promotion_time2,
                        TimeUtils.formatDate(startDate, context.getString(R.string.promotion_format)),
                        TimeUtils.formatDate(endDate, context.getString(R.string.promotion_format)));
            }
        } else if (startDate != null) {
            return context.getString(R.string.promotion_time1,
                    TimeUtils.formatDate(startDate, context.getString(R.string.promotion_format)));
        } else if (endDate != null) {
            return context.getString(R.string.promotion_time3,
                    TimeUtils.formatDate(endDate, context.getString(R.string.promotion_format)));
        }
        return "";
    }
}

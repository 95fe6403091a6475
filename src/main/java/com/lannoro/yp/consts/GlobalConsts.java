/*
 * Holds app-wide constants: build flags, share URLs chosen by UI language, a thumbnail URL helper,
 * and nested groups of Intent extra keys, resource type strings, language codes, request codes and
 * numeric ids. Every member is static and the class is abstract, so callers reach it through the
 * class name and it is not instantiated directly.
 */
package com.lannoro.yp.consts;

import android.text.TextUtils;

import com.lannoro.yp.application.CustomApplication;

public abstract class GlobalConsts {
    /**
     * 是否调试模式
     */
    public static final boolean DEBUG = false;
    /**
     * 是否启用Google
     */
    public static final boolean GOOGLE = true;
    /**
     * API版本
     */
    public static final String API_VERSION = "2";
    /**
     * 分享地址
     */
    public static String URL_SHARE_CN = "http://www.share-site.example";
    /**
     * Both share URLs are non-final, so they can be reassigned at runtime, and getShareUrl returns
     * whatever value is current when it is called.
     */
    public static String URL_SHARE_EN = "http://en.share-site.example";
    /**
     * Chooses by CustomApplication.isEN(): true gives URL_SHARE_EN, and any other result falls
     * back to URL_SHARE_CN.
     */
    public static String getShareUrl() {
        if (CustomApplication.isEN()) {
            return URL_SHARE_EN;
        }
        return URL_SHARE_CN;
    }

    public static String getThumbnail(String url) {
        if (TextUtils.isEmpty(url)) return "";
        return url + "@300w_300h";
    }

    /**
     * Request code 10 is distinct from the Permissions codes 1001 to 1005.
     */
    public static class RequestCode {
        public static final int SEARCH = 10;
    }
    //Intent程序间传值标签
    public static class Extra {
        /**
         * Keys under which values are put into and read from Intent extras. The sender and the
         * receiver must use the same constant, because the string itself is the lookup key and
         * changing its value breaks the handoff.
         */
        public static final String IMAGE_INDEX = "com.lannoro.macauwalk.ImageIndex";
        public static final String IMAGES = "com.lannoro.macauwalk.Images";
        public static final String IMAGE_STATUS = "com.lannoro.macauwalk.Status";
        public static final String NUM = "num";
        public static final String ACTIVITY_ANIM = "com.lannoro.macauwalk.ActivityAnim";
        public static final String AD_BUNDLE = "com.lannoro.yp.AdvertiseBundle";
        public static final String RESOURCE_BUNDLE = "com.lannoro.yp.ResourceBundle";
        public static final String LABEL_BUNDLE = "com.lannoro.yp.LabelBundle";
        public static final String MY_LOCATION = "com.lannoro.yp.MyLocation";
        public static final String LOCATION = "com.lannoro.yp.Location";
        public static final String AD_FIRST_START = "com.lannoro.yp.AppFirstStart";
        public static final String EVENT_TYPE_ID = "com.lannoro.yp.EventTypeId";
        public static final String PAGER_TYPE = "com.lannoro.yp.PagerType";
        public static final String PAGER_POSITION = "com.lannoro.yp.PagerPosition";
        public static final String SET_LOGO = "com.lannoro.yp.SetLogo";
        public static final String START_POINT = "com.lannoro.yp.StartPoint";
        public static final String END_POINT = "com.lannoro.yp.EndPoint";
        public static final String PROMOTION_ID = "com.lannoro.yp.PromotionId";
        public static final String SEARCH = "com.lannoro.yp.Search";
        public static final String INDEX_DATA_OPERATION_TIME = "com.lannoro.yp.IndexDataOperationTime";
        public static final String BUSINESS_ID = "com.lannoro.yp.BusinessId";
        public static final String CATEGORY_ID = "com.lannoro.yp.CategoryId";
        public static final String CATEGORY_ITEM = "com.lannoro.yp.Gategory";
        public static final String ORDER_STATUS = "com.lannoro.yp.order";
        public static final String SUB_CATEGORY_ID = "com.lannoro.yp.SubCategoryId";
        public static final String DEBTOR_ID = "com.lannoro.yp.debtorId";
        public static final String STRATEGYS_TYPE_ID = "com.lannoro.yp.StrategysId";
        public static final String THEMATIC_MAP_ID = "com.lannoro.yp.ThematicMapId";
        public static final String BUSINESS_CRITERIA = "com.lannoro.yp.BusinessCriteria";
        public static final String TITLE = "com.lannoro.yp.Title";
        public static final String WEB_TITLE = "com.lannoro.yp.WebTitle";
        public static final String WEB_URL = "com.lannoro.yp.WebUrl";
        public static final String WEB_IMAGE = "com.lannoro.yp.WebImage";
        public static final String WEB_CONTENT = "com.lannoro.yp.WebContent";
        public static final String WEB_JS_ENABLED = "com.lannoro.yp.WebJavaScriptEnabled";
        public static final String QUICK_QUERY_CRITERIA = "com.lannoro.yp.QuickQueryCriteria";
        public static final String BUSINESSADMINID = "com.lannoro.yp.businessAdminId";
        public static final String THEMATIC_MAP_LIST = "com.lannoro.yp.ThematicMapList";
        public static final String SEARCH_KEYWORD = "com.lannoro.yp.SearchKeyword";
        public static final String SEARCH_LABEL = "com.lannoro.yp.SearchLabel";
        public static final String SEARCH_SETRESULT = "com.lannoro.yp.SearchSetResult";
        public static final String ORDER_TYPE = "com.lannoro.yp.orderType";
        public static final String CATEGORIE_ID = "com.lannoro.yp.categorieId";
    }
    //资源类型
    public static class ResourceType {
        /**
         * The letter case is mixed (My_advertise, Specials, SHOPS_GROUPS). Keep each value spelled
         * exactly as written, since String comparison is case-sensitive.
         */
        public static final String LAUNCH_ADVERTISE = "launch_advertise";
        public static final String MY_ADVERTISE = "My_advertise";
        public static final String CATEGORY = "category";
        public static final String EVENT = "event";
        public static final String AREA = "area";
        public static final String DISCOUNT_CARD = "discount_cards";
        public static final String SPECIALS = "Specials";
        public static final String PROMOTION = "promotion";
        public static final String PAYMENT_OPTION = "payment_option";
        public static final String BRAND = "brand";
        public static final String BUSINESS = "business";
        public static final String PRIZE = "prize";
        public static final String SERVICE = "service";
        public static final String SHOPS_GROUPS = "SHOPS_GROUPS";
        public static final String INDEXLOGOS = "indexLogos";
        public static final String INDEXMORELOGOS = "indexMoreLogos";
        public static final String TOPICPROMOTION_ADVERTISE = "topicPromotionAdvertises";
    }
    //语言参数
    public static class YpLanguage {
        public static final String ENGLISH = "EN";
        public static final String CHINESE = "TC";
    }
    //权限请求Code
    public static class Permissions {
        /**
         * Each code is distinct, so the permission-result callback can tell which request is being
         * answered.
         */
        public static final int REQUEST_ALL = 1001;
        public static final int REQUEST_READ_EXTERNAL_STORAGE = 1002;
        public static final int REQUEST_LOCATION = 1003;
        public static final int REQUEST_CAMERA = 1004;
        public static final int REQUEST_DOWNLOAD = 1005;
    }
    //停靠站
    public static class Station {
        /**
         * Ids run from 51 to 55, with NUMBER set apart at 60.
         */
        public static final int CAR_PARK = 51;
        public static final int BUS = 52;
        public static final int SHUTTLE = 53;
        public static final int TAXI = 54;
        public static final int WIFI = 55;
        public static final int NUMBER = 60;
    }
    //分页
    public static class Page {
        /**
         * Page indexes run from 0 to 6 without gaps. Inserting a page means renumbering the ones
         * after it.
         */
        public static final int HOME = 0;
        public static final int CATEGORY = 1;
        public static final int PROMOTION = 2;
        public static final int EVENT = 3;
        public static final int INFO = 4;
        public static final int TOOL = 5;
        public static final int COLLECTION = 6;
    }
}

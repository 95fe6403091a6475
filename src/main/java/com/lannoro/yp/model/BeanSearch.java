/*
 * Builds one search result from the keyed JSON wrapper BaseBean, which the constructor reads. The
 * constructor copies plain fields, decodes the bus times and the shuttle and bus route arrays, and
 * picks a position from either the own or the business coordinates. From that position and the
 * device location held by CustomApplication it works out a formatted straight-line distance. It
 * then decodes at most one nested detail result into mBeanSearch by calling the same constructor
 * again, so nesting can go several levels deep. Everything after the constructor is plain
 * accessors; the fields those accessors set are not re-checked or recomputed.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import com.amap.api.services.route.BusPath;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 搜索
 */
public class BeanSearch extends BaseBean {

    private long id;//搜索结果id
    private String code;//搜索结果绑定code
    private String number;
    private String title;//标题
    private String venue;//场地
    private String name;//名字
    private String address;//地址
    private String logo;//logo
    private String logoActivation;
    //是否收藏
    public boolean collection;
    private List<String> photos;//商家照片集合
    private String icon;//icon
    private String url;

    /**
     * EndLatitude, EndLongitude, EndName and StartName are never read from JSON; they stay 0 or
     * null until their setters are called.
     */
    private double EndLatitude;
    private double EndLongitude;
    private String EndName;
    private String StartName;

    private String type;//类型

    private String types;//类型
    private String typeName;
    private String signName;//签名
    private String addressCn;//地址中文
    private String addressEn;//地址英文
    private String businessLogo;//商家logo
    private String businessSignName;//商家签名
    private String businessAddressCn;//商家地址中文
    private String businessAddressEn;//商家地址英文
    private String promotionType;//活动类型
    private String fullName;//全名
    private String fullTitleCn;//全名称中文
    private String shortTitleCn;//短名称中文
    private String fullTitleEn;//全名英文
    private String shortTitleEn;//短名英文
    private String description;//描述
    private String subCategory;//サブカテゴリー
    /**
     * Routes and stations are filled from the JSON keys of the same names; stopcounts and duration
     * are kept as raw strings, not parsed into numbers.
     */
    public String sourceStation;//站点
    public String targetStation;
    public String duration;
    public String tripRoute;
    public String stopcounts;
    private String buildingName;//楼盘名
    private int count;
    private String housePropertyType;//楼盘类型
    private String primotionTeam;//TEAM价
    private String primotionOrdinary;//官方价
    private boolean shops;//是否商铺
    private boolean autoMention;
    private boolean distribution;
    /**
     * Stays null unless the JSON holds a firstTime object; lastTime follows the same rule.
     */
    public Time firstTime; // for bus.
    public Time lastTime; // for bus.
    /**
     * latitude and longitude may hold the business coordinates instead of the item's own; see the
     * fallback in the constructor.
     */
    private double latitude;//纬度
    private double longitude;//经度
    /**
     * Null whenever neither coordinate pair has both values above zero.
     */
    public Location location;
    /**
     * Starts as an empty string and stays empty when no location was built or the device position
     * is unknown or not positive.
     */
    public String distance = "";

    /**
     * Starts as an empty list, so readers get no null unless the categories decode or
     * setSubCategories puts one in.
     */
    private List<String> subCategories = new ArrayList<>();
    /**
     * Not read from JSON; it starts at 0 and changes only through setViewType.
     */
    private int viewType = 0;
    private ArrayList<String> promotions;
    public List<ShuttleRoute> sourceRoutes;   //班车路线
    public List<BusRoute> routes;//公交路线
    private String tradingAreaView;//繁华商圈
    private String buildingView;//楼盘
    private String carParkView;//停车场
    private String busStationView;//バスの停留所
    private String shuttleStationView;//シャトル停留所
    private String wifiStationView;//フリーWiFiスポット
    private String busRouteView;//バス経路
    private String appBusinessListView;//業種リスト
    private String taxiStationView;//タクシー乗り場
    private String mapInformationView;//マップの案内
    private String promotionDetailView;//プロモーション
    private String eventDetailView;//イベント
    /**
     * carCount and autobikeCount are null unless carParkingSpaceView is a JSON object. When it is
     * an object but lacks a count key, optString gives an empty string.
     */
    public String carCount;
    public String autobikeCount;
    /**
     * Holds the detail result decoded from whichever view key was checked last and had content. It
     * stays null when none of them have content.
     */
    private BeanSearch mBeanSearch; //每项搜索的具体详情
    /**
     * mBusPath, response, selection, isSelection, isActivation and categoryId are never filled by the
     * constructor. They are set directly by callers.
     */
    public BusPath mBusPath;
    public String response;
    public boolean selection;
    public boolean isSelection;
    public boolean isActivation;
    public long categoryId;

    public BeanSearch() {

    }

    /**
     * Reads every field through BaseBean getters keyed by name. Field order matters only for the
     * view strings, since the nested-detail chain below reads the fields assigned just before it.
     */
    public BeanSearch( BaseBean baseBean ) {

        this.id = baseBean.getLong( "id" );
        this.code = baseBean.getString( "code" );

        this.number = baseBean.getString( "number" );

        this.title = baseBean.getString( "title" );

        this.venue = baseBean.getString( "venue" );

        this.name = baseBean.getString( "name" );

        this.address = baseBean.getString( "address" );

        this.logo = baseBean.getString( "logo" );
        this.logoActivation = baseBean.getString( "logoActivation" );
        this.collection = baseBean.getBoolean( "collection" );
        JSONArray photos = baseBean.getJSONArray( "photos" );
        // photos stays null, not an empty list, when the array is missing, empty or holds only
        // blank entries. Readers must null-check.
        if ( null != photos && photos.length() > 0 ) {
            this.photos = JSONUtils.decodingList( photos );
            if ( this.photos.isEmpty() ) {
                this.photos = null;
            }
        }
        this.icon = baseBean.getString( "icon" );

        this.url = baseBean.getString( "url" );

        this.type = baseBean.getString( "type" );

        this.types = baseBean.getString( "types" );

        this.typeName = baseBean.getString( "typeName" );

        this.signName = baseBean.getString( "signName" );

        this.addressCn = baseBean.getString( "addressCn" );

        this.addressEn = baseBean.getString( "addressEn" );

        this.businessLogo = baseBean.getString( "businessLogo" );

        this.businessSignName = baseBean.getString( "businessSignName" );

        this.businessAddressCn = baseBean.getString( "businessAddressCn" );

        this.businessAddressEn = baseBean.getString( "businessAddressEn" );

        this.promotionType = baseBean.getString( "promotionType" );

        this.fullName = baseBean.getString( "fullName" );

        this.fullTitleCn = baseBean.getString( "fullTitleCn" );

        this.shortTitleCn = baseBean.getString( "shortTitleCn" );

        this.fullTitleEn = baseBean.getString( "fullTitleEn" );

        this.shortTitleEn = baseBean.getString( "shortTitleEn" );

        this.description = baseBean.getString( "description" );

        this.subCategory = baseBean.getString( "subCategory" );

        this.sourceStation = baseBean.getString( "sourceStation" );

        this.targetStation = baseBean.getString( "targetStation" );

        this.duration = baseBean.getString( "duration" );

        this.tripRoute = baseBean.getString( "tripRoute" );

        this.stopcounts = baseBean.getString( "stopcounts" );

        this.buildingName = baseBean.getString( "buildingName" );
        this.count = baseBean.getInt( "count" );
        this.housePropertyType = baseBean.getString( "housePropertyType" );
        this.primotionTeam = baseBean.getString( "primotionTeam" );
        this.primotionOrdinary = baseBean.getString( "primotionOrdinary" );
        this.shops = baseBean.getBoolean( "shops" );

        this.autoMention = baseBean.getBoolean( "autoMention" );

        this.distribution = baseBean.getBoolean( "distribution" );

        // A missing firstTime object leaves the field null rather than an empty Time, so bus-time
        // readers must null-check.
        JSONObject firstTime = baseBean.getJSONObject( "firstTime" );
        if ( null != firstTime ) {
            this.firstTime = new Time();
            this.firstTime.decoding( firstTime );
        }
        JSONObject lastTime = baseBean.getJSONObject( "lastTime" );
        if ( null != lastTime ) {
            this.lastTime = new Time();
            this.lastTime.decoding( lastTime );
        }

        // latitude & longitude.
        this.latitude = baseBean.getDouble( "latitude" );
        this.longitude = baseBean.getDouble( "longitude" );
        // Both own coordinates must be above zero to be used. For example, latitude 31.2 and
        // longitude 121.5 build the location from them. Latitude 0, or any negative value, falls
        // to the business pair instead.
        if ( baseBean.getDouble( "latitude" ) > 0 && baseBean.getDouble( "longitude" ) > 0 ) {
            this.location = new Location( baseBean.getDouble( "latitude" ), baseBean.getDouble( "longitude" ) );
            // The distance is only computed when the device position exists and both of its
            // coordinates are above zero; otherwise distance keeps its empty default.
            if ( null != CustomApplication.getLocation() && CustomApplication.getLocation().latitude > 0
                    && CustomApplication.getLocation().longitude > 0 ) {
                this.distance = MapUtils.calculateLineDistanceFormat( baseBean.getDouble( "latitude" ), baseBean.getDouble( "longitude" ),
                        CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude );
            }
        } else {
            // The fields take the business values even when those are also zero or negative. In
            // that case location stays null and distance stays empty, but latitude and longitude
            // are overwritten anyway.
            this.latitude = baseBean.getDouble( "businessLatitude" );
            this.longitude = baseBean.getDouble( "businessLongitude" );
            if ( baseBean.getDouble( "businessLatitude" ) > 0 && baseBean.getDouble( "businessLongitude" ) > 0 ) {
                this.location = new Location( baseBean.getDouble( "businessLatitude" ),
                        baseBean.getDouble( "businessLongitude" ) );
                if ( null != CustomApplication.getLocation() && CustomApplication.getLocation().latitude > 0
                        && CustomApplication.getLocation().longitude > 0 ) {
                    this.distance = MapUtils.calculateLineDistanceFormat( baseBean.getDouble( "businessLatitude" ),
                            baseBean.getDouble( "businessLongitude" ), CustomApplication.getLocation().latitude,
                            CustomApplication.getLocation().longitude );
                }
            }
        }
        // The key is looked up twice; only the JSON object form is used, so a string or array
        // under this key leaves both counts null.
        if(baseBean.getJSONObject("carParkingSpaceView") != null){
            JSONObject carpark = baseBean.getJSONObject("carParkingSpaceView");
            if (null != carpark) {
                this.carCount = carpark.optString("carCount");
                this.autobikeCount = carpark.optString("autobikeCount");
            }
        }
        JSONArray sourceRoutes = baseBean.getJSONArray( "sourceRoutes" );
        // An empty or missing array leaves sourceRoutes null, not an empty list.
        if ( null != sourceRoutes && sourceRoutes.length() > 0 ) {
            this.sourceRoutes = new ArrayList<>();
            int length = sourceRoutes.length();
            JSONObject cell;
            ShuttleRoute route;
            for ( int i = 0; i < length; i++ ) {
                // Entries that are not JSON objects (null included) are skipped.
                cell = sourceRoutes.optJSONObject( i );
                if ( null != cell ) {
                    route = new ShuttleRoute();
                    route.decoding( cell );
                    this.sourceRoutes.add( route );
                }
            }
        }

        // The fallback to busRoutes happens only when routes gives null. An empty routes array
        // stops the fallback and leaves this.routes null.
        JSONArray routes = baseBean.getJSONArray( "routes" );
        if ( routes == null )
            routes = baseBean.getJSONArray( "busRoutes" );

        if ( null != routes && routes.length() > 0 ) {
            this.routes = new ArrayList<>();
            int length = routes.length();
            JSONObject cell;
            BusRoute route;
            // Entries that are not JSON objects are skipped here too, so the list can be shorter
            // than the array.
            for ( int i = 0; i < length; i++ ) {
                cell = routes.optJSONObject( i );
                if ( null != cell ) {
                    route = new BusRoute();
                    route.decoding( cell );
                    this.routes.add( route );
                }
            }
        }
        // When busRouteView holds a non-empty array, its entries are decoded as ShuttleRoute and a
        // new list replaces any sourceRoutes built above. The same key is also read below as a
        // string, which feeds the nested detail decode.
        JSONArray busRouteView = baseBean.getJSONArray( "busRouteView" );
        if ( null != busRouteView && busRouteView.length() > 0 ) {
            this.sourceRoutes = new ArrayList<>();
            int length = busRouteView.length();
            JSONObject cell;
            ShuttleRoute route;
            for ( int i = 0; i < length; i++ ) {
                cell = busRouteView.optJSONObject( i );
                if ( null != cell ) {
                    route = new ShuttleRoute();
                    route.decoding( cell );
                    this.sourceRoutes.add( route );
                }
            }
        }

        // These view strings are raw JSON text. Each one that is non-empty is parsed again below
        // into a nested BeanSearch.
        this.tradingAreaView = baseBean.getString( "tradingAreaView" );
        this.buildingView = baseBean.getString( "buildingView" );
        this.carParkView = baseBean.getString( "carParkView" );
        this.busStationView = baseBean.getString( "busStationView" );
        this.shuttleStationView = baseBean.getString( "shuttleStationView" );
        this.wifiStationView = baseBean.getString( "wifiStationView" );
        this.busRouteView = baseBean.getString( "busRouteView" );
        this.appBusinessListView = baseBean.getString( "appBusinessListView" );
        this.taxiStationView = baseBean.getString( "taxiStationView" );
        this.mapInformationView = baseBean.getString( "mapInformationView" );
        this.promotionDetailView = baseBean.getString( "promotionDetailView" );
        this.eventDetailView = baseBean.getString( "eventDetailView" );


        // Each block below overwrites mBeanSearch, so the last key in this order with content
        // wins. For example, with both categoryView and promotionDetailView set, mBeanSearch comes
        // from promotionDetailView. Each nested decode runs the whole constructor, including its
        // own distance work.
        if (!TextUtils.isEmpty(baseBean.getString("transInfoCrawlView"))) { // 交通机关

            BaseBean detail = JSONUtils.getJSONObject( baseBean.getString( "transInfoCrawlView" ) );
            mBeanSearch = new BeanSearch( detail );
        }
        // categoryView has no backing field; it is read straight from the wrapper like
        // transInfoCrawlView.
        if (!TextUtils.isEmpty(baseBean.getString("categoryView"))) { // 父类别
            BaseBean detail = JSONUtils.getJSONObject( baseBean.getString( "categoryView" ) );
            mBeanSearch = new BeanSearch( detail );
        }
        // From here on the checks use the fields just assigned, so this block depends on the view
        // strings being read first.
        if (!TextUtils.isEmpty(eventDetailView)) { // 活动

            BaseBean detail = JSONUtils.getJSONObject( eventDetailView );
            mBeanSearch = new BeanSearch( detail );
        }
        if (!TextUtils.isEmpty(mapInformationView)) { // マップの案内

            BaseBean detail = JSONUtils.getJSONObject( mapInformationView );
            mBeanSearch = new BeanSearch( detail );
        }
        if (!TextUtils.isEmpty(taxiStationView)) { // タクシー乗り場

            BaseBean detail = JSONUtils.getJSONObject( taxiStationView );
            mBeanSearch = new BeanSearch( detail );
        }
        if (!TextUtils.isEmpty(tradingAreaView)) { // 繁华商圈

            BaseBean detail = JSONUtils.getJSONObject( tradingAreaView );
            mBeanSearch = new BeanSearch( detail );
        }
        if (!TextUtils.isEmpty(buildingView)) { // 楼盘

            BaseBean detail = JSONUtils.getJSONObject( buildingView );
            mBeanSearch = new BeanSearch( detail );
        }
        if (!TextUtils.isEmpty(carParkView)) { // 停车场

            BaseBean detail = JSONUtils.getJSONObject( carParkView );
            mBeanSearch = new BeanSearch( detail );
        }
        if (!TextUtils.isEmpty(busStationView)) { // バスの停留所

            BaseBean detail = JSONUtils.getJSONObject( busStationView );
            mBeanSearch = new BeanSearch( detail );
        }
        if (!TextUtils.isEmpty(shuttleStationView)) { // シャトル停留所

            BaseBean detail = JSONUtils.getJSONObject( shuttleStationView );
            mBeanSearch = new BeanSearch( detail );
        }
        if (!TextUtils.isEmpty(wifiStationView)) { // フリーWiFiスポット

            BaseBean detail = JSONUtils.getJSONObject( wifiStationView );
            mBeanSearch = new BeanSearch( detail );
        }
        // Uses the string form of busRouteView. If that key held an array, the route list above
        // was also filled from it.
        if (!TextUtils.isEmpty(this.busRouteView)) { // バス経路

            BaseBean detail = JSONUtils.getJSONObject( this.busRouteView );
            mBeanSearch = new BeanSearch( detail );
        }

        if (!TextUtils.isEmpty(appBusinessListView)) { // 業種リスト

            BaseBean detail = JSONUtils.getJSONObject( appBusinessListView );
            mBeanSearch = new BeanSearch( detail );
        }
        if (!TextUtils.isEmpty(promotionDetailView)) { // プロモーション

            BaseBean detail = JSONUtils.getJSONObject( promotionDetailView );
            mBeanSearch = new BeanSearch( detail );
        }

        // Only taken when houseBuildingView holds a JSON object. Its string form is then parsed,
        // and the result overrides every view decoded above.
        if ( null != baseBean.getJSONObject( "houseBuildingView" ) ) {
            BaseBean detail = JSONUtils.getJSONObject( baseBean.getString( "houseBuildingView" ) );
            mBeanSearch = new BeanSearch( detail );
        }

        // The presence check uses the string form of categories, and the decode uses the array
        // form. subCategories is replaced by whatever the decode returns.
        if(!TextUtils.isEmpty(baseBean.getString("categories"))){ // サブ・カテゴリー
            this.subCategories = JSONUtils.decodingList( baseBean.getJSONArray( "categories" ) );
            if(subCategories != null && subCategories.size() > 0){
                for (int i = 0;i < subCategories.size(); i++){
                    Category category = new Category();
                    // Each pass decodes the first entry, so subCategory ends as that entry's
                    // category name. This replaces the value read earlier from the subCategory
                    // key.
                    category.decoding( subCategories.get( 0 ) );
                    this.subCategory = category.name;
                }
            }
        }

        JSONArray promotionJsonArray = baseBean.getJSONArray( "promotions" );
        // promotions stays null unless the key holds a non-empty array; getPromotions can
        // therefore return null.
        if ( null != promotionJsonArray && promotionJsonArray.length() > 0 ) {
            this.promotions = JSONUtils.decodingList( promotionJsonArray );
        }

    }

    public void setShops( boolean shops ) {

        this.shops = shops;
    }

    public void setAutoMention( boolean autoMention ) {

        this.autoMention = autoMention;
    }

    public boolean isAutoMention() {

        return autoMention;
    }

    public boolean isDistribution() {
        return distribution;
    }

    public void setDistribution( boolean distribution ) {
        this.distribution = distribution;
    }

    /**
     * May be null when the JSON had no promotions or an empty array.
     */
    public ArrayList<String> getPromotions() {
        return promotions;
    }

    public void setPromotions( ArrayList<String> promotions ) {
        this.promotions = promotions;
    }

    public void setSubCategories( List<String> subCategories ) {
        this.subCategories = subCategories;
    }

    /**
     * Returns the decoded categories list, or the initial empty list when the JSON had no
     * categories.
     */
    public List<String> getSubCategories() {
        return subCategories;
    }

    public void setViewType( int viewType ) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public long getId() {

        return id;
    }

    public void setShortTitleEn( String shortTitleEn ) {

        this.shortTitleEn = shortTitleEn;
    }

    public void setShortTitleCn( String shortTitleCn ) {

        this.shortTitleCn = shortTitleCn;
    }

    public void setFullTitleEn( String fullTitleEn ) {

        this.fullTitleEn = fullTitleEn;
    }

    public void setFullTitleCn( String fullTitleCn ) {

        this.fullTitleCn = fullTitleCn;
    }

    public void setFullName( String fullName ) {

        this.fullName = fullName;
    }

    public void setBusinessSignName( String businessSignName ) {

        this.businessSignName = businessSignName;
    }

    public void setBusinessAddressEn( String businessAddressEn ) {

        this.businessAddressEn = businessAddressEn;
    }

    public void setBusinessAddressCn( String businessAddressCn ) {

        this.businessAddressCn = businessAddressCn;
    }

    public void setBuildingName( String buildingName ) {

        this.buildingName = buildingName;
    }

    public void setPrimotionTeam( String primotionTeam ) {

        this.primotionTeam = primotionTeam;
    }

    public void setHousePropertyType( String housePropertyType ) {

        this.housePropertyType = housePropertyType;
    }

    public void setCount( int count ) {

        this.count = count;
    }

    public void setPrimotionOrdinary( String primotionOrdinary ) {

        this.primotionOrdinary = primotionOrdinary;
    }

    public void setDescription( String description ) {

        this.description = description;
    }

    public void setTypes( String types ) {

        this.types = types;
    }

    public void setTypeName( String typeName ) {

        this.typeName = typeName;
    }

    public void setSignName( String signName ) {

        this.signName = signName;
    }

    public void setBusinessLogo( String businessLogo ) {

        this.businessLogo = businessLogo;
    }

    public String getVenue() {

        return venue;
    }

    public void setAddressEn( String addressEn ) {

        this.addressEn = addressEn;
    }

    public void setAddressCn( String addressCn ) {

        this.addressCn = addressCn;
    }

    public void setPromotionType( String promotionType ) {

        this.promotionType = promotionType;
    }

    public String getShortTitleEn() {

        return shortTitleEn;
    }

    public String getShortTitleCn() {

        return shortTitleCn;
    }

    public String getFullTitleEn() {

        return fullTitleEn;
    }

    public String getFullTitleCn() {

        return fullTitleCn;
    }

    public String getFullName() {

        return fullName;
    }

    public String getBusinessSignName() {

        return businessSignName;
    }

    public String getBusinessAddressEn() {

        return businessAddressEn;
    }

    public String getBusinessAddressCn() {

        return businessAddressCn;
    }

    public String getBuildingName() {

        return buildingName;
    }

    public String getPrimotionTeam() {

        return primotionTeam;
    }

    public String getHousePropertyType() {

        return housePropertyType;
    }

    public int getCount() {

        return count;
    }

    public String getPrimotionOrdinary() {

        return primotionOrdinary;
    }

    public boolean isShops() {

        return shops;
    }

    public String getDescription() {

        return description;
    }

    public String getTypes() {

        return types;
    }

    public String getTypeName() {

        return typeName;
    }

    public String getSignName() {

        return signName;
    }

    public String getBusinessLogo() {

        return businessLogo;
    }

    public String getAddressEn() {

        return addressEn;
    }

    public String getAddressCn() {

        return addressCn;
    }

    public String getPromotionType() {

        return promotionType;
    }

    public void setId( long id ) {

        this.id = id;
    }

    /**
     * May be the business latitude when the own latitude was not above zero, and may be zero when
     * neither was usable.
     */
    public double getLatitude() {

        return latitude;
    }

    public void setLatitude( double latitude ) {

        this.latitude = latitude;
    }

    /**
     * Follows the same fallback as getLatitude; the two are always taken from the same pair by the
     * constructor.
     */
    public double getLongitude() {

        return longitude;
    }

    public void setLongitude( double longitude ) {

        this.longitude = longitude;
    }

    public String getCode() {

        return code;
    }

    public void setCode( String code ) {

        this.code = code;
    }

    public String getNumber() {

        return number;
    }

    public void setNumber( String number ) {

        this.number = number;
    }

    public String getTitle() {

        return title;
    }

    public void setTitle( String title ) {

        this.title = title;
    }

    public void setVenue( String venue ) {

        this.venue = venue;
    }

    public String getName() {

        return name;
    }

    public void setName( String name ) {

        this.name = name;
    }

    public String getAddress() {

        return address;
    }

    public void setAddress( String address ) {

        this.address = address;
    }

    public String getLogo() {

        return logo;
    }

    public void setLogo( String logo ) {

        this.logo = logo;
    }

    public String getLogoActivation() {
        return logoActivation;
    }

    public void setLogoActivation( String logoActivation ) {
        this.logoActivation = logoActivation;
    }

    /**
     * May return null, because the constructor leaves photos unset for a missing, empty or
     * blank-only array.
     */
    public List<String> getPhotos() {

        return photos;
    }

    public void setPhotos( List<String> photos ) {

        this.photos = photos;
    }

    public String getIcon() {

        return icon;
    }

    public void setIcon( String icon ) {

        this.icon = icon;
    }

    public String getUrl() {

        return url;
    }

    public void setUrl( String url ) {

        this.url = url;
    }

    public String getType() {

        return type;
    }

    public void setType( String type ) {

        this.type = type;
    }

    /**
     * Returns the name decoded from the first category when categories was present. Otherwise it
     * returns the raw subCategory string, or null.
     */
    public String getSubCategory() { return subCategory; }

    public void setSubCategory( String subCategory ) { this.subCategory = subCategory; }

    public String getTradingAreaView() {
        return tradingAreaView;
    }

    public void setTradingAreaView( String tradingAreaView ) {
        this.tradingAreaView = tradingAreaView;
    }

    public String getBuildingView() {
        return buildingView;
    }

    public void setBuildingView( String buildingView ) {
        this.buildingView = buildingView;
    }

    public String getCarParkView() {
        return carParkView;
    }

    public void setCarParkView( String carParkView ) {
        this.carParkView = carParkView;
    }

    public String getBusStationView() {
        return busStationView;
    }

    public void setBusStationView( String busStationView ) {
        this.busStationView = busStationView;
    }

    public String getShuttleStationView() {
        return shuttleStationView;
    }

    public void setShuttleStationView( String shuttleStationView ) {
        this.shuttleStationView = shuttleStationView;
    }

    public String getWifiStationView() {
        return wifiStationView;
    }

    public void setWifiStationView( String wifiStationView ) {
        this.wifiStationView = wifiStationView;
    }

    /**
     * Returns the JSON text stored under busRouteView, which also drove the shuttle route list and
     * possibly mBeanSearch.
     */
    public String getBusRouteView() {
        return busRouteView;
    }

    public void setBusRouteView( String busRouteView ) {
        this.busRouteView = busRouteView;
    }

    public String getAppBusinessListView() {
        return appBusinessListView;
    }

    public void setAppBusinessListView( String appBusinessListView ) {
        this.appBusinessListView = appBusinessListView;
    }

    /**
     * Null unless one of the view keys had content; otherwise it is the detail decoded last in the
     * constructor's fixed order.
     */
    public BeanSearch getmBeanSearch() {
        return mBeanSearch;
    }

    public void setmBeanSearch( BeanSearch mBeanSearch ) {
        this.mBeanSearch = mBeanSearch;
    }

    /**
     * Never filled from JSON; returns 0 until setEndLatitude is called, as does getEndLongitude.
     */
    public double getEndLatitude() {
        return EndLatitude;
    }

    public void setEndLatitude( double endLatitude ) {
        EndLatitude = endLatitude;
    }

    public double getEndLongitude() {
        return EndLongitude;
    }

    public void setEndLongitude( double endLongitude ) {
        EndLongitude = endLongitude;
    }

    /**
     * Null until setEndName is called; StartName behaves the same way through setStartName.
     */
    public String getEndName() {
        return EndName;
    }

    public void setEndName( String endName ) {
        EndName = endName;
    }

    public String getStartName() {
        return StartName;
    }

    public void setStartName( String startName ) {
        StartName = startName;
    }
}

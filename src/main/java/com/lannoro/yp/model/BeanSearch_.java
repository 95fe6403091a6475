/*
 * Builds one search-result record from a BaseBean JSON wrapper, copying many optional string and
 * number fields, and decoding route lists and time objects into ShuttleRoute, BusRoute and Time
 * instances. Coordinates come from either the plain or the business-prefixed keys. When a position
 * and the app's current location from CustomApplication are both usable, it also fills in a
 * formatted distance. Several '*View' keys hold JSON text that is parsed again into a nested
 * BeanSearch_ returned by getmBeanSearch, so one record can wrap the detail object it points to.
 * Everything after the constructor is plain getters and setters.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BeanSearch_ extends BaseBean {
	private long id;
	private String code;
	private String number;
	private String title;
	private String venue;
	private String name;
	private String address;

	private String logo;
	private List<String> photos;
	private String icon;
	private String url;
	private String type;
	private String types;
	private String typeName;
	private String signName;

	private String addressCn;
	private String addressEn;
	/**
	 * Never read from JSON, so it stays 0 until setViewType is called.
	 */
	private int viewType = 0;
	private String businessLogo;
	private String businessSignName;
	private String businessAddressCn;
	private String businessAddressEn;
	private String promotionType;

	private String fullName;
	private String fullTitleCn;
	private String shortTitleCn;
	private String fullTitleEn;
	private String shortTitleEn;
	private String description;
	/**
	 * Starts as an empty list and is replaced only when the JSON has a non-empty categories value.
	 */
	private List<String> subCategories = new ArrayList<>();
	private String subCategory;
	public String sourceStation;
	public String targetStation;
	public String duration;
	public String stopcounts;
	/**
	 * Null unless the JSON carries a firstTime object; the same holds for lastTime.
	 */
	public Time firstTime;
	public Time lastTime;
	private double latitude;
	private double longitude;
	public long categoryId;
	public boolean selection;
	public String tripRoute;
	private String buildingName;
	private int count;
	private String housePropertyType;

	public String carCount;
	public String autobikeCount;

	public List<ShuttleRoute> sourceRoutes;
	public List<BusRoute> routes;

	private String tradingAreaView;
	private String buildingView;
	private String carParkView;
	private String busStationView;
	private String shuttleStationView;
	private String wifiStationView;
	private String busRouteView;
	private String appBusinessListView;
	private String taxiStationView;
	private String mapInformationView;
	private String promotionDetailView;
	private String eventDetailView;
	/**
	 * Nested record built from whichever non-empty '*View' value the constructor checks last; null
	 * when none is present.
	 */
	private BeanSearch_ mBeanSearch;

	public boolean isSelection;
	public String response;

	public Location location;

	/**
	 * Keeps this empty default whenever the constructor finds no positive position or no usable
	 * current location.
	 */
	public String distance = "";

	/**
	 * Leaves every field at its default, for records filled through setters instead of JSON.
	 */
	public BeanSearch_() {
	}

	/**
	 * Reads keys in a fixed order. Later steps overwrite earlier results for latitude and
	 * longitude, sourceRoutes and mBeanSearch, so reordering the blocks changes which value
	 * survives.
	 */
	public BeanSearch_(BaseBean json) {
		id = json.getLong("id");
		code = json.getString("code");
		number = json.getString("number");
		title = json.getString("title");
		venue = json.getString("venue");
		name = json.getString("name");
		address = json.getString("address");

		logo = json.getString("logo");
		// photos is set only for a non-empty array, so it stays null when the key is missing or
		// the array is empty.
		JSONArray array = json.getJSONArray("photos");
		if (array != null && array.length() > 0) {
			photos = JSONUtils.decodingList(array);
		}
		icon = json.getString("icon");
		url = json.getString("url");
		type = json.getString("type");
		types = json.getString("types");

		typeName = json.getString("typeName");
		signName = json.getString("signName");

		addressCn = json.getString("addressCn");
		addressEn = json.getString("addressEn");

		businessLogo = json.getString("businessLogo");
		businessSignName = json.getString("businessSignName");
		businessAddressCn = json.getString("businessAddressCn");
		businessAddressEn = json.getString("businessAddressEn");
		promotionType = json.getString("promotionType");

		fullName = json.getString("fullName");
		fullTitleCn = json.getString("fullTitleCn");
		shortTitleCn = json.getString("shortTitleCn");
		fullTitleEn = json.getString("fullTitleEn");
		shortTitleEn = json.getString("shortTitleEn");

		description = json.getString("description");
		subCategory = json.getString("subCategory");
		sourceStation = json.getString("sourceStation");
		targetStation = json.getString("targetStation");
		duration = json.getString("duration");
		tripRoute = json.getString("tripRoute");
		stopcounts = json.getString("stopcounts");
		buildingName = json.getString("buildingName");
		count = json.getInt("count");
		housePropertyType = json.getString("housePropertyType");

		JSONObject jsonObject = json.getJSONObject("firstTime");
		if (jsonObject != null) {
			firstTime = new Time();
			firstTime.decoding(jsonObject);
		}
		jsonObject = json.getJSONObject("lastTime");
		if (jsonObject != null) {
			lastTime = new Time();
			lastTime.decoding(jsonObject);
		}

		String latFlag = "latitude";
		String lngFlag = "longitude";
		// These plain-key values are kept only if both are positive; otherwise the else branch
		// replaces them.
		latitude = json.getDouble(latFlag);
		longitude = json.getDouble(lngFlag);

		// Start. 定位信息上的差异，部分返回的字段名不统一，保持兼容性
		if (json.getDouble(latFlag) > 0 && json.getDouble(lngFlag) > 0) {
			// Only strictly positive pairs count as a position. For example, latitude 22.54 with
			// longitude 114.05 yields a Location, but a 0 or negative value in either one sends
			// parsing to the business keys.
			location = new Location(json.getDouble(latFlag), json.getDouble(lngFlag));

			// Distance is computed only when the app's current location exists and both of its
			// coordinates are positive; otherwise distance keeps its empty default.
			if (CustomApplication.getLocation() != null && CustomApplication.getLocation().latitude > 0
					&& CustomApplication.getLocation().longitude > 0) {

				distance = MapUtils.calculateLineDistanceFormat(json.getDouble(latFlag),
						json.getDouble(lngFlag), CustomApplication.getLocation().latitude,
						CustomApplication.getLocation().longitude);
			}
		} else {

			// latitude and longitude are overwritten with the business values even if those are
			// not positive too. A record with no usable position then ends with the business
			// values and a null location.
			latFlag = "businessLatitude";
			lngFlag = "businessLongitude";

			latitude = json.getDouble(latFlag);
			longitude = json.getDouble(lngFlag);

			if (json.getDouble(latFlag) > 0 && json.getDouble(lngFlag) > 0) {
				location = new Location(json.getDouble(latFlag), json.getDouble(lngFlag));
				if (CustomApplication.getLocation() != null && CustomApplication.getLocation().latitude > 0
						&& CustomApplication.getLocation().longitude > 0) {
					distance = MapUtils.calculateLineDistanceFormat(json.getDouble(latFlag),
							json.getDouble(lngFlag), CustomApplication.getLocation().latitude,
							CustomApplication.getLocation().longitude);
				}
			}
		}

		// End
		jsonObject = json.getJSONObject("carParkingSpaceView");
		if (jsonObject != null) {
			JSONObject jsonObject2 = json.getJSONObject("carParkingSpaceView");
			if (jsonObject2 != null) {
				// optString gives an empty string for a missing key, so these two fields are null
				// only when carParkingSpaceView itself is absent.
				carCount = jsonObject2.optString("carCount");
				autobikeCount = jsonObject2.optString("autobikeCount");
			}
		}

		// Null entries are skipped, and every other entry is cast to JSONObject before
		// ShuttleRoute decodes it.
		array = json.getJSONArray("sourceRoutes");
		if (array != null && array.length() > 0) {
			sourceRoutes = new ArrayList<>();
			int len = array.length();
			for (int i = 0; i < len; i++) {
				JSONObject object = (JSONObject) array.opt(i);
				if (object != null) {
					ShuttleRoute route = new ShuttleRoute();
					route.decoding(object);
					sourceRoutes.add(route);
				}
			}
		}

		// Bus routes come from 'routes', and from 'busRoutes' only when 'routes' yields null. An
		// empty 'routes' array does not trigger the fallback and leaves routes null.
		String routeTag = "routes";
		array = json.getJSONArray(routeTag);
		if (array == null)
			routeTag = "busRoutes";
		array = json.getJSONArray(routeTag);
		if (array != null && array.length() > 0) {
			routes = new ArrayList<>();
			int len = array.length();
			for (int i = 0; i < len; i++) {
				JSONObject object = (JSONObject) array.opt(i);
				if (object != null) {
					BusRoute route = new BusRoute();
					route.decoding(object);
					routes.add(route);
				}
			}
		}

		// busRouteView is read here as an array of shuttle routes. When it has entries, it
		// replaces the sourceRoutes list built above instead of adding to it. The same key is read
		// again below as text.
		routeTag = "busRouteView";
		array = json.getJSONArray(routeTag);
		if (array != null && array.length() > 0) {
			sourceRoutes = new ArrayList<>();
			int len = array.length();
			for (int i = 0; i < len; i++) {
				JSONObject object = (JSONObject) array.opt(i);
				if (object != null) {
					ShuttleRoute route = new ShuttleRoute();
					route.decoding(object);
					sourceRoutes.add(route);
				}
			}
		}

		// Each of these view fields holds JSON object text, which the checks below parse into the
		// nested record.
		tradingAreaView = json.getString("tradingAreaView");
		buildingView = json.getString("buildingView");
		carParkView = json.getString("carParkView");
		busStationView = json.getString("busStationView");
		shuttleStationView = json.getString("shuttleStationView");
		wifiStationView = json.getString("wifiStationView");
		busRouteView = json.getString("busRouteView");
		appBusinessListView = json.getString("appBusinessListView");
		taxiStationView = json.getString("taxiStationView");
		mapInformationView = json.getString("mapInformationView");
		promotionDetailView = json.getString("promotionDetailView");
		eventDetailView = json.getString("eventDetailView");

		// The checks below run in a fixed order, and each non-empty view rebuilds mBeanSearch, so
		// the last one present wins. With both categoryView and buildingView set, the nested
		// record comes from buildingView. Each nested record runs this same constructor, so views
		// inside it are decoded recursively.
		String categoryView = json.getString("categoryView");
		if (!TextUtils.isEmpty(categoryView)) {
			BaseBean bean = JSONUtils.getJSONObject(json.getString("categoryView"));
			mBeanSearch = new BeanSearch_(bean);
		}

		if (!TextUtils.isEmpty(eventDetailView)) {
			BaseBean bean = JSONUtils.getJSONObject(eventDetailView);
			mBeanSearch = new BeanSearch_(bean);
		}

		if (!TextUtils.isEmpty(mapInformationView)) {
			BaseBean bean = JSONUtils.getJSONObject(mapInformationView);
			mBeanSearch = new BeanSearch_(bean);
		}

		if (!TextUtils.isEmpty(taxiStationView)) {
			BaseBean bean = JSONUtils.getJSONObject(taxiStationView);
			mBeanSearch = new BeanSearch_(bean);
		}

		if (!TextUtils.isEmpty(tradingAreaView)) {
			BaseBean bean = JSONUtils.getJSONObject(tradingAreaView);
			mBeanSearch = new BeanSearch_(bean);
		}

		if (!TextUtils.isEmpty(buildingView)) {
			BaseBean bean = JSONUtils.getJSONObject(buildingView);
			mBeanSearch = new BeanSearch_(bean);
		}

		if (!TextUtils.isEmpty(carParkView)) {
			BaseBean bean = JSONUtils.getJSONObject(carParkView);
			mBeanSearch = new BeanSearch_(bean);
		}

		if (!TextUtils.isEmpty(busStationView)) {
			BaseBean bean = JSONUtils.getJSONObject(busStationView);
			mBeanSearch = new BeanSearch_(bean);
		}

		if (!TextUtils.isEmpty(shuttleStationView)) {
			BaseBean bean = JSONUtils.getJSONObject(shuttleStationView);
			mBeanSearch = new BeanSearch_(bean);
		}

		if (!TextUtils.isEmpty(wifiStationView)) {
			BaseBean bean = JSONUtils.getJSONObject(wifiStationView);
			mBeanSearch = new BeanSearch_(bean);
		}

		if (!TextUtils.isEmpty(busRouteView)) {
			BaseBean bean = JSONUtils.getJSONObject(busRouteView);
			mBeanSearch = new BeanSearch_(bean);
		}

		if (!TextUtils.isEmpty(appBusinessListView)) {
			BaseBean bean = JSONUtils.getJSONObject(appBusinessListView);
			mBeanSearch = new BeanSearch_(bean);
		}

		if (!TextUtils.isEmpty(promotionDetailView)) {
			BaseBean bean = JSONUtils.getJSONObject(promotionDetailView);
			mBeanSearch = new BeanSearch_(bean);
		}

		// Unlike the string checks above, this key is tested for an object, then parsed from its
		// text form. Because it comes last, it overrides every earlier view.
		JSONObject object = json.getJSONObject("houseBuildingView");
		if (object != null) {
			BaseBean bean = JSONUtils.getJSONObject(json.getString("houseBuildingView"));
			mBeanSearch = new BeanSearch_(bean);
		}

		// The key is first tested as text for emptiness, then decoded as an array that replaces
		// the default empty subCategories list.
		String tempStr = json.getString("categories");
		if (!TextUtils.isEmpty(tempStr)) {
			subCategories = JSONUtils.decodingList(json.getJSONArray("categories"));
			if (subCategories != null && subCategories.size() > 0) {
				for (int i = 0; i < subCategories.size(); i++) {
					Category category = new Category();
					category.decoding(subCategories.get(0));
					subCategory = category.name;
				}
			}
		}
	}

	public int getViewType() {
		return viewType;
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
	}

	/**
	 * Returns null when the JSON had no non-empty view key.
	 */
	public BeanSearch_ getmBeanSearch() {
		return mBeanSearch;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getVenue() {
		return venue;
	}

	public void setVenue(String venue) {
		this.venue = venue;
	}

	/**
	 * May return null when the JSON had no photos or an empty array.
	 */
	public List<String> getPhotos() {
		return photos;
	}

	public void setPhotos(List<String> photos) {
		this.photos = photos;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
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

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSignName() {
		return signName;
	}

	public void setSignName(String signName) {
		this.signName = signName;
	}

	public String getTypes() {
		return types;
	}

	public void setTypes(String types) {
		this.types = types;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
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

	public String getPromotionType() {
		return promotionType;
	}

	public void setPromotionType(String promotionType) {
		this.promotionType = promotionType;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getFullTitleCn() {
		return fullTitleCn;
	}

	public void setFullTitleCn(String fullTitleCn) {
		this.fullTitleCn = fullTitleCn;
	}

	public String getShortTitleCn() {
		return shortTitleCn;
	}

	public void setShortTitleCn(String shortTitleCn) {
		this.shortTitleCn = shortTitleCn;
	}

	public String getFullTitleEn() {
		return fullTitleEn;
	}

	public void setFullTitleEn(String fullTitleEn) {
		this.fullTitleEn = fullTitleEn;
	}

	public String getShortTitleEn() {
		return shortTitleEn;
	}

	public void setShortTitleEn(String shortTitleEn) {
		this.shortTitleEn = shortTitleEn;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns the list reference itself, so changes made by callers show up in this record.
	 */
	public List<String> getSubCategories() {
		return subCategories;
	}

	public void setSubCategories(List<String> subCategories) {
		this.subCategories = subCategories;
	}

	public String getSubCategory() {
		return subCategory;
	}

	public void setSubCategory(String subCategory) {
		this.subCategory = subCategory;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getHousePropertyType() {
		return housePropertyType;
	}

	public void setHousePropertyType(String housePropertyType) {
		this.housePropertyType = housePropertyType;
	}

	public String getTradingAreaView() {
		return tradingAreaView;
	}

	public void setTradingAreaView(String tradingAreaView) {
		this.tradingAreaView = tradingAreaView;
	}

	public String getBuildingView() {
		return buildingView;
	}

	public void setBuildingView(String buildingView) {
		this.buildingView = buildingView;
	}

	public String getCarParkView() {
		return carParkView;
	}

	public void setCarParkView(String carParkView) {
		this.carParkView = carParkView;
	}

	public String getBusStationView() {
		return busStationView;
	}

	public void setBusStationView(String busStationView) {
		this.busStationView = busStationView;
	}

	public String getShuttleStationView() {
		return shuttleStationView;
	}

	public void setShuttleStationView(String shuttleStationView) {
		this.shuttleStationView = shuttleStationView;
	}

	public String getWifiStationView() {
		return wifiStationView;
	}

	public void setWifiStationView(String wifiStationView) {
		this.wifiStationView = wifiStationView;
	}

	public String getBusRouteView() {
		return busRouteView;
	}

	public void setBusRouteView(String busRouteView) {
		this.busRouteView = busRouteView;
	}

	public String getAppBusinessListView() {
		return appBusinessListView;
	}

	public void setAppBusinessListView(String appBusinessListView) {
		this.appBusinessListView = appBusinessListView;
	}

	/**
	 * Replaces the nested record chosen by the constructor.
	 */
	public void setmBeanSearch(BeanSearch_ mBeanSearch) {
		this.mBeanSearch = mBeanSearch;
	}
}

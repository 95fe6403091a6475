/*
 * Holds a booth record and every nested entry inside it as one recursive data type, built from a
 * BaseBean that wraps parsed JSON. The BaseBean constructor copies scalar keys into fields. It
 * then rebuilds each nested object and array by turning the key's value back into a string and
 * reparsing it through JSONUtils. Each piece goes to this same constructor, so the finished object
 * tree mirrors the JSON's nesting; the coupon child is the one built as BeanCoupon instead. Most
 * fields have plain getters and setters, and list getters hand out the stored list itself. getLink
 * derives a share URL from id and GlobalConsts.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Child entries of every kind (positions, labels, promotions, schedule rows, counts and so on) are
 * instances of this same class. A single node therefore carries many fields that stay at their
 * defaults when its JSON does not contain the matching keys.
 */
public class BeanBooths extends BaseBean {
	/**
	 * Read from the "id" key and used by getLink to build the share URL, so a node built without
	 * that key produces a link for whatever value id holds by default.
	 */
	private long id;
	private long targetLocal;
	private long boothId;
	private long mapSize;
	private int degrees;

	private String areaAlias;
	private String type;
	private String name;
	private String account;
	private String number;
	private String qrcodeText;
	private String logo;
	private String title;
	private String titleEn;
	private String address;
	/**
	 * The date and time fields here and further down are copied as raw longs from the JSON. No
	 * unit conversion or ordering check between start and end values is done anywhere in this
	 * class.
	 */
	private long startDate;
	private long endDate;
	private long validEndDate;
	private long validStartDate;
	private String details;
	private long boothEndTime;
	private long boothStartTime;
	private String organizers;
	private String simpleDescription;
	private String seoDescription;
	private String description;
	private String urlName;

	private String boothMapStatus;
	private String boothPromotionStatus;
	private String boothScheduleStatus;
	private String boothVenueStatus;
	private String boothARgameStatus;
	private String boothARRedPackStatus;
	private String boothBusinessStatus;
	private String boothBusinessLoginStatus;
	private String boothInfoStatus;
	private String boothOtherPromotionStatus;

	private String boothBusinessManagerStatus;
	private String boothBusinessEventStatus;
	private String boothARSceneMapStatus;

	/**
	 * Filled from the JSON key "status", not from a key named "status_str". It is kept apart from
	 * the boolean field status, which the JSON constructor never touches.
	 */
	private String status_str;

	private String areaColour;
	private long businessId;
	private String businessSignName;
	private String businessLogo;
	private String boothColour;

	private String routeDetail;

	/**
	 * Public and also reachable through getCode and setCode, so writes through either path change
	 * the same value.
	 */
	public String code;
	private String phone;
	private String boothStatus;

	private String original;
	private String availableImg;
	/**
	 * The two corner coordinate pairs and the longitude and latitude pair below are read with
	 * getDouble. They are stored exactly as the JSON gives them, with no range check.
	 */
	private double leftLowerlongitude;
	private double leftLowerlatitude;
	private double rightToplongitude;
	private double rightToplatitude;
	private String signName;
	private String fullTitle;
	private String shortTitle;
	private String promotionType;
	private String boothEventLogo;
	private double longitude;
	
	private double latitude;
	private long scheduleTime;
	private long time;
	private long endTime;

	private String detail;
	private String memorandum;
	private String label;
	private String color;
	private String arimg;
	private String groupType;
	
	/**
	 * Starts as an empty list. The JSON constructor swaps in a decoded list only when the
	 * "positions" array is present and non-empty, so an absent or empty array leaves this empty
	 * list in place.
	 */
	private List<String> positions = new ArrayList<String>();
	/**
	 * Single nested nodes such as this one stay null unless the JSON constructor finds an object
	 * under the matching key. Callers must null-check them.
	 */
	private BeanBooths mapPositionLabel;
	private BeanBooths boothMapBusiness;
	/**
	 * Every child list is created at declaration, before the constructor body runs. The
	 * constructor can therefore add to it directly, and a node with no matching array still
	 * returns an empty list rather than null until a setter replaces it.
	 */
	private List<BeanBooths> businesses = new ArrayList<BeanBooths>();
	private BeanBooths businessListView;
	private BeanBooths boothEventView;
	private BeanBooths boothMapAreaView;
	private BeanBooths positionView;
	private BeanBooths mapBusinessView;
	private List<BeanBooths> promotions=new ArrayList<BeanBooths>();
	private BeanBooths boothMap;
	/**
	 * The only child built as a different type. The JSON constructor fills it from "couponView",
	 * or from "coupon" when that is absent.
	 */
	private BeanCoupon couponView;
	private BeanBooths promotionListView;
	private BeanBooths boothMapBusinessView;
	private BeanBooths boothVenueView;
	/**
	 * Public, so code outside this class can read or change the list without a getter. The JSON
	 * constructor fills it from the "subCategories" array.
	 */
	public List<BeanBooths> subCategories = new ArrayList<BeanBooths>();
	private List<BeanBooths> statusMaps=new ArrayList<BeanBooths>();
	private List<BeanBooths> themePromotions=new ArrayList<BeanBooths>();
	private List<BeanBooths> boothScheduleDetails=new ArrayList<BeanBooths>();
	private List<BeanBooths> mapPositionLabels=new ArrayList<BeanBooths>();
	private List<BeanBooths> boothScheduleLabels=new ArrayList<BeanBooths>();
	private List<BeanBooths> boothMapPositions=new ArrayList<BeanBooths>();
	private List<BeanBooths> boothPositions=new ArrayList<BeanBooths>();
	private List<BeanBooths> boothEvents=new ArrayList<BeanBooths>();
	private List<BeanBooths> counts=new ArrayList<BeanBooths>();
	/**
	 * Never set by the JSON constructor, so it stays false until setStatus or a direct field write
	 * changes it. The JSON "status" value lands in status_str instead.
	 */
	public boolean status=false;
	/**
	 * Defaults to 0 and changes only through setTypeView; no JSON key feeds it.
	 */
	private int typeView=0;
	/**
	 * Neither selection nor num is read or written by any method in this class. Only outside code
	 * that uses the public fields directly can change them.
	 */
	public boolean selection=false;
	public int num;

	public String getAccount() {
		return account;
	}

	public String getAddress() {
		return address;
	}

	public String getAreaAlias() {
		return areaAlias;
	}

	public String getAreaColour() {
		return areaColour;
	}

	public String getArimg() {
		return arimg;
	}

	public String getAvailableImg() {
		return availableImg;
	}

	public String getBoothARRedPackStatus() {
		return boothARRedPackStatus;
	}

	public String getBoothARSceneMapStatus() {
		return boothARSceneMapStatus;
	}

	public String getBoothARgameStatus() {
		return boothARgameStatus;
	}

	public String getBoothBusinessEventStatus() {
		return boothBusinessEventStatus;
	}

	public String getBoothBusinessLoginStatus() {
		return boothBusinessLoginStatus;
	}

	public String getBoothBusinessManagerStatus() {
		return boothBusinessManagerStatus;
	}

	public String getBoothBusinessStatus() {
		return boothBusinessStatus;
	}

	public String getBoothColour() {
		return boothColour;
	}
	
	/**
	 * Returns the same boothColour field as getBoothColour. The two getters always agree.
	 */
	public String getBoothColourl() {
		return boothColour;
	}

	public long getBoothEndTime() {
		return boothEndTime;
	}

	public String getBoothEventLogo() {
		return boothEventLogo;
	}

	public BeanBooths getBoothEventView() {
		return boothEventView;
	}

	/**
	 * Like the other list getters, this returns the stored list itself and not a copy. Adding to
	 * or clearing the returned list changes this node.
	 */
	public List<BeanBooths> getBoothEvents() {
		return boothEvents;
	}

	public long getBoothId() {
		return boothId;
	}

	public String getBoothInfoStatus() {
		return boothInfoStatus;
	}

	public BeanBooths getBoothMap() {
		return boothMap;
	}

	public BeanBooths getBoothMapAreaView() {
		return boothMapAreaView;
	}

	public BeanBooths getBoothMapBusiness() {
		return boothMapBusiness;
	}

	public BeanBooths getBoothMapBusinessView() {
		return boothMapBusinessView;
	}

	public List<BeanBooths> getBoothMapPositions() {
		return boothMapPositions;
	}

	public String getBoothMapStatus() {
		return boothMapStatus;
	}

	public String getBoothOtherPromotionStatus() {
		return boothOtherPromotionStatus;
	}

	public List<BeanBooths> getBoothPositions() {
		return boothPositions;
	}

	public String getBoothPromotionStatus() {
		return boothPromotionStatus;
	}

	public List<BeanBooths> getBoothScheduleDetails() {
		return boothScheduleDetails;
	}

	public List<BeanBooths> getBoothScheduleLabels() {
		return boothScheduleLabels;
	}

	public String getBoothScheduleStatus() {
		return boothScheduleStatus;
	}

	public long getBoothStartTime() {
		return boothStartTime;
	}

	public String getBoothStatus() {
		return boothStatus;
	}

	public String getBoothVenueStatus() {
		return boothVenueStatus;
	}

	public BeanBooths getBoothVenueView() {
		return boothVenueView;
	}

	public long getBusinessId() {
		return businessId;
	}

	public BeanBooths getBusinessListView() {
		return businessListView;
	}

	public String getBusinessLogo() {
		return businessLogo;
	}

	public String getBusinessSignName() {
		return businessSignName;
	}

	public List<BeanBooths> getBusinesses() {
		return businesses;
	}

	public String getCode() {
		return code;
	}

	public String getColor() {
		return color;
	}

	public List<BeanBooths> getCounts() {
		return counts;
	}
	
	public BeanCoupon getCouponView() {
		return couponView;
	}

	public int getDegrees() {
		return degrees;
	}

	public String getDescription() {
		return description;
	}

	public String getDetail() {
		return detail;
	}

	public String getDetails() {
		return details;
	}

	public long getEndDate() {
		return endDate;
	}

	public long getEndTime() {
		return endTime;
	}

	public String getFullTitle() {
		return fullTitle;
	}

	public String getGroupType() {
		return groupType;
	}

	public long getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLeftLowerlatitude() {
		return leftLowerlatitude;
	}

	public double getLeftLowerlongitude() {
		return leftLowerlongitude;
	}

	/**
	 * 获取分享连接
	 */
	public String getLink() {
		// Concatenates the share base URL, the booth path and this node's id. For example, id 42
		// yields the base followed by "/booth/42.html?map=true". The result depends on whatever
		// GlobalConsts.getShareUrl returns at call time.
		return GlobalConsts.getShareUrl()+"/booth/" + id + ".html?map=true";
	}

	public String getLogo() {
		return logo;
	}

	public double getLongitude() {
		return longitude;
	}

	public BeanBooths getMapBusinessView() {
		return mapBusinessView;
	}

	public BeanBooths getMapPositionLabel() {
		return mapPositionLabel;
	}

	public List<BeanBooths> getMapPositionLabels() {
		return mapPositionLabels;
	}

	public long getMapSize() {
		return mapSize;
	}

	public String getMemorandum() {
		return memorandum;
	}

	public String getName() {
		return name;
	}

	public String getNumber() {
		return number;
	}

	public String getOrganizers() {
		return organizers;
	}

	public String getOriginal() {
		return original;
	}

	public String getPhone() {
		return phone;
	}

	public BeanBooths getPositionView() {
		return positionView;
	}

	public List<String> getPositions() {
		return positions;
	}

	public BeanBooths getPromotionListView() {
		return promotionListView;
	}

	public String getPromotionType() {
		return promotionType;
	}

	public List<BeanBooths> getPromotions() {
		return promotions;
	}

	public String getQrcodeText() {
		return qrcodeText;
	}

	public double getRightToplatitude() {
		return rightToplatitude;
	}

	public double getRightToplongitude() {
		return rightToplongitude;
	}

	public String getRouteDetail() {
		return routeDetail;
	}

	public long getScheduleTime() {
		return scheduleTime;
	}

	public String getSeoDescription() {
		return seoDescription;
	}

	public String getShortTitle() {
		return shortTitle;
	}

	public String getSignName() {
		return signName;
	}

	public String getSimpleDescription() {
		return simpleDescription;
	}

	public long getStartDate() {
		return startDate;
	}

	public List<BeanBooths> getStatusMaps() {
		return statusMaps;
	}

	public String getStatus_str() {
		return status_str;
	}

	public long getTargetLocal() {
		return targetLocal;
	}

	public List<BeanBooths> getThemePromotions() {
		return themePromotions;
	}

	public long getTime() {
		return time;
	}

	public String getTitle() {
		return title;
	}

	public String getTitleEn() {
		return titleEn;
	}

	public String getType() {
		return type;
	}

	public int getTypeView() {
		return typeView;
	}

	public String getUrlName() {
		return urlName;
	}

	public long getValidEndDate() {
		return validEndDate;
	}

	public long getValidStartDate() {
		return validStartDate;
	}

	public boolean isStatus() {
		return status;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAreaAlias(String areaAlias) {
		this.areaAlias = areaAlias;
	}

	public void setAreaColour(String areaColour) {
		this.areaColour = areaColour;
	}

	public void setArimg(String arimg) {
		this.arimg = arimg;
	}

	public void setAvailableImg(String availableImg) {
		this.availableImg = availableImg;
	}

	public void setBoothARRedPackStatus(String boothARRedPackStatus) {
		this.boothARRedPackStatus = boothARRedPackStatus;
	}

	public void setBoothARSceneMapStatus(String boothARSceneMapStatus) {
		this.boothARSceneMapStatus = boothARSceneMapStatus;
	}

	public void setBoothARgameStatus(String boothARgameStatus) {
		this.boothARgameStatus = boothARgameStatus;
	}

	public void setBoothBusinessEventStatus(String boothBusinessEventStatus) {
		this.boothBusinessEventStatus = boothBusinessEventStatus;
	}

	public void setBoothBusinessLoginStatus(String boothBusinessLoginStatus) {
		this.boothBusinessLoginStatus = boothBusinessLoginStatus;
	}

	public void setBoothBusinessManagerStatus(String boothBusinessManagerStatus) {
		this.boothBusinessManagerStatus = boothBusinessManagerStatus;
	}

	public void setBoothBusinessStatus(String boothBusinessStatus) {
		this.boothBusinessStatus = boothBusinessStatus;
	}

	public void setBoothColour(String boothColour) {
		this.boothColour = boothColour;
	}

	/**
	 * Writes the same boothColour field as setBoothColour, so a call to either one overwrites a
	 * value set by the other.
	 */
	public void setBoothColourl(String boothColour) {
		this.boothColour = boothColour;
	}
	
	public void setBoothEndTime(long boothEndTime) {
		this.boothEndTime = boothEndTime;
	}

	public void setBoothEventLogo(String boothEventLogo) {
		this.boothEventLogo = boothEventLogo;
	}

	public void setBoothEventView(BeanBooths boothEventView) {
		this.boothEventView = boothEventView;
	}

	/**
	 * List setters replace the reference instead of copying elements. Passing null makes the
	 * matching getter return null, which drops the empty-list default.
	 */
	public void setBoothEvents(List<BeanBooths> boothEvents) {
		this.boothEvents = boothEvents;
	}

	public void setBoothId(long boothId) {
		this.boothId = boothId;
	}

	public void setBoothInfoStatus(String boothInfoStatus) {
		this.boothInfoStatus = boothInfoStatus;
	}

	public void setBoothMap(BeanBooths boothMap) {
		this.boothMap = boothMap;
	}

	public void setBoothMapAreaView(BeanBooths boothMapAreaView) {
		this.boothMapAreaView = boothMapAreaView;
	}

	public void setBoothMapBusiness(BeanBooths boothMapBusiness) {
		this.boothMapBusiness = boothMapBusiness;
	}

	public void setBoothMapBusinessView(BeanBooths boothMapBusinessView) {
		this.boothMapBusinessView = boothMapBusinessView;
	}

	public void setBoothMapPositions(List<BeanBooths> boothMapPositions) {
		this.boothMapPositions = boothMapPositions;
	}

	public void setBoothMapStatus(String boothMapStatus) {
		this.boothMapStatus = boothMapStatus;
	}

	public void setBoothOtherPromotionStatus(String boothOtherPromotionStatus) {
		this.boothOtherPromotionStatus = boothOtherPromotionStatus;
	}

	public void setBoothPositions(List<BeanBooths> boothPositions) {
		this.boothPositions = boothPositions;
	}

	public void setBoothPromotionStatus(String boothPromotionStatus) {
		this.boothPromotionStatus = boothPromotionStatus;
	}

	public void setBoothScheduleDetails(List<BeanBooths> boothScheduleDetails) {
		this.boothScheduleDetails = boothScheduleDetails;
	}

	public void setBoothScheduleLabels(List<BeanBooths> boothScheduleLabels) {
		this.boothScheduleLabels = boothScheduleLabels;
	}

	public void setBoothScheduleStatus(String boothScheduleStatus) {
		this.boothScheduleStatus = boothScheduleStatus;
	}

	public void setBoothStartTime(long boothStartTime) {
		this.boothStartTime = boothStartTime;
	}

	public void setBoothStatus(String boothStatus) {
		this.boothStatus = boothStatus;
	}

	public void setBoothVenueStatus(String boothVenueStatus) {
		this.boothVenueStatus = boothVenueStatus;
	}

	public void setBoothVenueView(BeanBooths boothVenueView) {
		this.boothVenueView = boothVenueView;
	}

	public void setBusinessId(long businessId) {
		this.businessId = businessId;
	}

	public void setBusinessListView(BeanBooths businessListView) {
		this.businessListView = businessListView;
	}

	public void setBusinessLogo(String businessLogo) {
		this.businessLogo = businessLogo;
	}

	public void setBusinessSignName(String businessSignName) {
		this.businessSignName = businessSignName;
	}

	public void setBusinesses(List<BeanBooths> businesses) {
		this.businesses = businesses;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setColor(String color) {
		this.color = color;
	}
	public void setCounts(List<BeanBooths> counts) {
		this.counts = counts;
	}

	public void setCouponView(BeanCoupon couponView) {
		this.couponView = couponView;
	}

	public void setDegrees(int degrees) {
		this.degrees = degrees;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setFullTitle(String fullTitle) {
		this.fullTitle = fullTitle;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setLabel(String label) {
		this.label = label;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public void setLeftLowerlatitude(double leftLowerlatitude) {
		this.leftLowerlatitude = leftLowerlatitude;
	}
	public void setLeftLowerlongitude(double leftLowerlongitude) {
		this.leftLowerlongitude = leftLowerlongitude;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setMapBusinessView(BeanBooths mapBusinessView) {
		this.mapBusinessView = mapBusinessView;
	}

	public void setMapPositionLabel(BeanBooths mapPositionLabel) {
		this.mapPositionLabel = mapPositionLabel;
	}

	public void setMapPositionLabels(List<BeanBooths> mapPositionLabels) {
		this.mapPositionLabels = mapPositionLabels;
	}

	public void setMapSize(long mapSize) {
		this.mapSize = mapSize;
	}

	public void setMemorandum(String memorandum) {
		this.memorandum = memorandum;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setOrganizers(String organizers) {
		this.organizers = organizers;
	}

	public void setOriginal(String original) {
		this.original = original;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPositionView(BeanBooths positionView) {
		this.positionView = positionView;
	}

	public void setPositions(List<String> positions) {
		this.positions = positions;
	}

	public void setPromotionListView(BeanBooths promotionListView) {
		this.promotionListView = promotionListView;
	}

	public void setPromotionType(String promotionType) {
		this.promotionType = promotionType;
	}

	public void setPromotions(List<BeanBooths> promotions) {
		this.promotions = promotions;
	}

	public void setQrcodeText(String qrcodeText) {
		this.qrcodeText = qrcodeText;
	}

	public void setRightToplatitude(double rightToplatitude) {
		this.rightToplatitude = rightToplatitude;
	}

	public void setRightToplongitude(double rightToplongitude) {
		this.rightToplongitude = rightToplongitude;
	}

	public void setRouteDetail(String routeDetail) {
		this.routeDetail = routeDetail;
	}

	public void setScheduleTime(long scheduleTime) {
		this.scheduleTime = scheduleTime;
	}

	public void setSeoDescription(String seoDescription) {
		this.seoDescription = seoDescription;
	}

	public void setShortTitle(String shortTitle) {
		this.shortTitle = shortTitle;
	}

	public void setSignName(String signName) {
		this.signName = signName;
	}

	public void setSimpleDescription(String simpleDescription) {
		this.simpleDescription = simpleDescription;
	}

	public void setStartDate(long startDate) {
		this.startDate = startDate;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public void setStatusMaps(List<BeanBooths> statusMaps) {
		this.statusMaps = statusMaps;
	}

	public void setStatus_str(String status_str) {
		this.status_str = status_str;
	}

	public void setTargetLocal(long targetLocal) {
		this.targetLocal = targetLocal;
	}

	public void setThemePromotions(List<BeanBooths> themePromotions) {
		this.themePromotions = themePromotions;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleEn(String titleEn) {
		this.titleEn = titleEn;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTypeView(int typeView) {
		this.typeView = typeView;
	}

	public void setUrlName(String urlName) {
		this.urlName = urlName;
	}

	public void setValidEndDate(long validEndDate) {
		this.validEndDate = validEndDate;
	}

	public void setValidStartDate(long validStartDate) {
		this.validStartDate = validStartDate;
	}

	/**
	 * Leaves every field at its declared default: zeros, nulls, false, and empty lists.
	 */
	public BeanBooths() {
		super();
	}

	/**
	 * Builds the whole subtree from one BaseBean. Every nested entry triggers a recursive call to
	 * this constructor, so construction cost and depth follow the size and nesting of the JSON.
	 */
	@SuppressWarnings("unchecked")
	public BeanBooths(BaseBean jsonObject) {
		super();
		// Scalar fields are copied one key at a time through the BaseBean accessors. What a
		// missing key yields depends on those accessors, not on this class.
		id = jsonObject.getLong("id");
		targetLocal = jsonObject.getLong("targetLocal");
		boothId = jsonObject.getLong("boothId");
		mapSize = jsonObject.getLong("mapSize");
		degrees = jsonObject.getInt("degrees");

		areaAlias = jsonObject.getString("areaAlias");
		type = jsonObject.getString("type");
		name = jsonObject.getString("name");
		account = jsonObject.getString("account");
		number = jsonObject.getString("number");
		qrcodeText = jsonObject.getString("qrcodeText");
		logo = jsonObject.getString("logo");
		title = jsonObject.getString("title");
		titleEn = jsonObject.getString("titleEn");
		address = jsonObject.getString("address");
		startDate = jsonObject.getLong("startDate");
		endDate  = jsonObject.getLong("endDate");
		validEndDate = jsonObject.getLong("validEndDate");
		validStartDate = jsonObject.getLong("validStartDate");
		details  = jsonObject.getString("details");
		boothEndTime = jsonObject.getLong("boothEndTime");
		boothStartTime = jsonObject.getLong("boothStartTime");
		organizers = jsonObject.getString("organizers");
		simpleDescription  = jsonObject.getString("simpleDescription");
		seoDescription = jsonObject.getString("seoDescription");
		description = jsonObject.getString("description");
		urlName = jsonObject.getString("urlName");

		boothMapStatus  = jsonObject.getString("boothMapStatus");
		boothPromotionStatus = jsonObject.getString("boothPromotionStatus");
		boothScheduleStatus = jsonObject.getString("boothScheduleStatus");
		boothVenueStatus = jsonObject.getString("boothVenueStatus");
		boothARgameStatus = jsonObject.getString("boothARgameStatus");
		boothARRedPackStatus = jsonObject.getString("boothARRedPackStatus");
		boothBusinessStatus = jsonObject.getString("boothBusinessStatus");
		boothBusinessLoginStatus = jsonObject.getString("boothBusinessLoginStatus");
		boothInfoStatus = jsonObject.getString("boothInfoStatus");
		boothOtherPromotionStatus = jsonObject.getString("boothOtherPromotionStatus");

		boothBusinessManagerStatus = jsonObject.getString("boothBusinessManagerStatus");
		boothBusinessEventStatus = jsonObject.getString("boothBusinessEventStatus");
		boothARSceneMapStatus = jsonObject.getString("boothARSceneMapStatus");

		status_str = jsonObject.getString("status");

		areaColour  = jsonObject.getString("areaColour");
		areaAlias  = jsonObject.getString("areaAlias");
		businessId = jsonObject.getLong("businessId");
		businessSignName  = jsonObject.getString("businessSignName");
		businessLogo  = jsonObject.getString("businessLogo");
		boothColour = jsonObject.getString("boothColour");

		routeDetail = jsonObject.getString("routeDetail");

		code = jsonObject.getString("code");
		phone = jsonObject.getString("phone");
		boothStatus = jsonObject.getString("boothStatus");

		// The null and length checks keep the field's initial empty list whenever the array is
		// absent or has no elements; decodingList runs only for real content.
		JSONArray jsonArray = jsonObject.getJSONArray("positions");
		if (jsonArray!=null&&jsonArray.length()>0) {
			positions =JSONUtils.decodingList(jsonArray);
		}
		original = jsonObject.getString("original");
		availableImg  = jsonObject.getString("availableImg");
		leftLowerlongitude = jsonObject.getDouble("leftLowerlongitude");
		leftLowerlatitude = jsonObject.getDouble("leftLowerlatitude");
		rightToplongitude = jsonObject.getDouble("rightToplongitude");
		rightToplatitude = jsonObject.getDouble("rightToplatitude");
		signName  = jsonObject.getString("signName");
		fullTitle  = jsonObject.getString("fullTitle");
		shortTitle  = jsonObject.getString("shortTitle");
		promotionType  = jsonObject.getString("promotionType");
		boothEventLogo  = jsonObject.getString("boothEventLogo");
		longitude = jsonObject.getDouble("longitude");
		latitude = jsonObject.getDouble("latitude");

		scheduleTime = jsonObject.getLong("scheduleTime");
		time = jsonObject.getLong("time");
		endTime = jsonObject.getLong("endTime");

		detail = jsonObject.getString("detail");

		memorandum = jsonObject.getString("memorandum");
		label = jsonObject.getString("label");
		color = jsonObject.getString("color");
		arimg = jsonObject.getString("arimg");
		groupType  = jsonObject.getString("groupType");

		//分类
		jsonArray = jsonObject.getJSONArray("subCategories");
		// Nested arrays are handled in two steps. getJSONArray serves only as a presence and
		// non-empty test, and the elements come from reparsing the key's string form through
		// JSONUtils.getJSONArray into a list of BaseBean items.
		if(jsonArray!=null && jsonArray.length()>0){
			List<BaseBean> list = JSONUtils.getJSONArray(jsonObject.getString("subCategories"));
			BeanBooths bean;
			// A reparse that yields null adds nothing and leaves subCategories empty rather than
			// failing.
			if(list!=null){
				for (BaseBean item : list) {
					// Each element becomes a full BeanBooths through this same constructor. An
					// element with its own "subCategories" array builds another level beneath it.
					bean = new BeanBooths(item);
					this.subCategories.add(bean);
				}
			}
		}

		// Same presence test, reparse and recursive build as above, collecting each element into
		// statusMaps in array order.
		jsonArray = jsonObject.getJSONArray("statusMaps");
		if (jsonArray!=null&&jsonArray.length()>0) {
			List<BaseBean> list = JSONUtils.getJSONArray(jsonObject.getString("statusMaps"));
			BeanBooths bean;
			if (list!=null) {
				for (BaseBean item : list) {
					bean = new BeanBooths(item);
					statusMaps.add(bean);
				}
			}
		}
		// Same pattern again, for the "themePromotions" array.
		jsonArray = jsonObject.getJSONArray("themePromotions");
		if (jsonArray!=null&&jsonArray.length()>0) {
			List<BaseBean> list = JSONUtils.getJSONArray(jsonObject.getString("themePromotions"));
			BeanBooths bean;
			if (list!=null) {
				for (BaseBean item : list) {
					bean = new BeanBooths(item);
					themePromotions.add(bean);
				}
			}
		}

		// For single nested objects, getJSONObject is only a presence test. The value is then
		// reparsed from its string form and wrapped in a new BeanBooths, so the child holds its
		// own parsed copy.
		if (jsonObject.getJSONObject("mapPositionLabel")!=null) {
			BaseBean json = JSONUtils.getJSONObject(jsonObject.getString("mapPositionLabel"));
			mapPositionLabel =   new BeanBooths(json);
		}

		if (jsonObject.getJSONObject("boothMapBusiness")!=null) {
			BaseBean json = JSONUtils.getJSONObject(jsonObject.getString("boothMapBusiness"));
			boothMapBusiness =   new BeanBooths(json);
		}

		if (jsonObject.getJSONObject("businessListView")!=null) {
			BaseBean json = JSONUtils.getJSONObject(jsonObject.getString("businessListView"));
			businessListView =   new BeanBooths(json);
		}
		// The blocks from here through boothMap repeat the same test, reparse and build, one key
		// each. A missing key leaves the field null.
		if (jsonObject.getJSONObject("boothEventView")!=null) {
			BaseBean json = JSONUtils.getJSONObject(jsonObject.getString("boothEventView"));
			boothEventView =   new BeanBooths(json);
		}
		if (jsonObject.getJSONObject("boothMapAreaView")!=null) {
			BaseBean json = JSONUtils.getJSONObject(jsonObject.getString("boothMapAreaView"));
			boothMapAreaView =   new BeanBooths(json);
		}
		if (jsonObject.getJSONObject("positionView")!=null) {
			BaseBean json = JSONUtils.getJSONObject(jsonObject.getString("positionView"));
			positionView =   new BeanBooths(json);
		}
		if (jsonObject.getJSONObject("mapBusinessView")!=null) {
			BaseBean json = JSONUtils.getJSONObject(jsonObject.getString("mapBusinessView"));
			mapBusinessView =   new BeanBooths(json);
		}
		if (jsonObject.getJSONObject("boothMap")!=null) {
			BaseBean json = JSONUtils.getJSONObject(jsonObject.getString("boothMap"));
			boothMap =   new BeanBooths(json);
		}

		// "couponView" takes priority. "coupon" is consulted only when "couponView" yields no
		// object, so at most one of them is used, and couponView stays null when both are absent.
		if (jsonObject.getJSONObject("couponView")!=null) {
			BaseBean json = JSONUtils.getJSONObject(jsonObject.getString("couponView"));
			couponView =   new BeanCoupon(json);
		}else if (jsonObject.getJSONObject("coupon")!=null){
			BaseBean json = JSONUtils.getJSONObject(jsonObject.getString("coupon"));
			couponView =   new BeanCoupon(json);
		}

		// Same single-object pattern for "promotionListView" and, next, "boothMapBusinessView".
		if (jsonObject.getJSONObject("promotionListView")!=null) {
			BaseBean json = JSONUtils.getJSONObject(jsonObject.getString("promotionListView"));
			promotionListView =   new BeanBooths(json);
		}
		if (jsonObject.getJSONObject("boothMapBusinessView")!=null) {
			BaseBean json = JSONUtils.getJSONObject(jsonObject.getString("boothMapBusinessView"));
			boothMapBusinessView =   new BeanBooths(json);
		}

		// getJSONArray is called twice here, once for the null test and once for the length. Both
		// calls must agree on presence for the reparse below to run.
		if (jsonObject.getJSONArray("boothMapPositions")!=null&&jsonObject.getJSONArray("boothMapPositions").length()>0) {
			List<BaseBean> list = JSONUtils.getJSONArray(jsonObject.getString("boothMapPositions"));
			BeanBooths bean;
			if (list!=null) {
				for (BaseBean item : list) {
					bean = new BeanBooths(item);
					boothMapPositions.add(bean);
				}
			}
		}

		// Same two-call presence test, then each element of "boothPositions" becomes a BeanBooths
		// appended in order.
		if (jsonObject.getJSONArray("boothPositions")!=null&&jsonObject.getJSONArray("boothPositions").length()>0) {
			List<BaseBean> list = JSONUtils.getJSONArray(jsonObject.getString("boothPositions"));
			BeanBooths bean;
			if (list!=null) {
				for (BaseBean item : list) {
					bean = new BeanBooths(item);
					boothPositions.add(bean);
				}
			}
		}
		// Same pattern for "mapPositionLabels". It fills only the list field; the singular
		// mapPositionLabel field comes from its own object key above.
		if (jsonObject.getJSONArray("mapPositionLabels")!=null&&jsonObject.getJSONArray("mapPositionLabels").length()>0) {
			List<BaseBean> list = JSONUtils.getJSONArray(jsonObject.getString("mapPositionLabels"));
			BeanBooths bean;
			if (list!=null) {
				for (BaseBean item : list) {
					bean = new BeanBooths(item);
					mapPositionLabels.add(bean);
				}
			}
		}
		// Same pattern for "promotions", filling the list whose getter hands out the live list.
		if (jsonObject.getJSONArray("promotions")!=null&&jsonObject.getJSONArray("promotions").length()>0) {
			List<BaseBean> list = JSONUtils.getJSONArray(jsonObject.getString("promotions"));
			BeanBooths bean;
			if (list!=null) {
				for (BaseBean item : list) {
					bean = new BeanBooths(item);
					promotions.add(bean);
				}
			}
		}

		// Single-object pattern for "boothVenueView", placed between the array blocks; its order
		// relative to them does not affect the result.
		if (jsonObject.getJSONObject("boothVenueView")!=null) {
			BaseBean json = JSONUtils.getJSONObject(jsonObject.getString("boothVenueView"));
			boothVenueView =   new BeanBooths(json);
		}
		// Same array pattern for "boothScheduleDetails", appending each rebuilt element in order.
		if (jsonObject.getJSONArray("boothScheduleDetails")!=null&&jsonObject.getJSONArray("boothScheduleDetails").length()>0) {
			List<BaseBean> list = JSONUtils.getJSONArray(jsonObject.getString("boothScheduleDetails"));
			BeanBooths bean;
			if (list!=null) {
				for (BaseBean item : list) {
					bean = new BeanBooths(item);
					boothScheduleDetails.add(bean);
				}
			}
		}
		if (jsonObject.getJSONArray("boothScheduleLabels")!=null&&jsonObject.getJSONArray("boothScheduleLabels").length()>0) {
			List<BaseBean> list = JSONUtils.getJSONArray(jsonObject.getString("boothScheduleLabels"));
			BeanBooths bean;
			for (BaseBean item : list) {
				bean = new BeanBooths(item);
				boothScheduleLabels.add(bean);
			}

		}
		// Same array pattern for "boothEvents".
		if (jsonObject.getJSONArray("boothEvents")!=null&&jsonObject.getJSONArray("boothEvents").length()>0) {
			List<BaseBean> list = JSONUtils.getJSONArray(jsonObject.getString("boothEvents"));
			BeanBooths bean;
			if (list!=null) {
				for (BaseBean item : list) {
					bean = new BeanBooths(item);
					boothEvents.add(bean);
				}
			}
		}
		// The last child list, built from "counts" the same way. When this block finishes, every
		// nested key this class knows has been tried once.
		if (jsonObject.getJSONArray("counts")!=null&&jsonObject.getJSONArray("counts").length()>0) {
			List<BaseBean> list = JSONUtils.getJSONArray(jsonObject.getString("counts"));
			BeanBooths bean;
			if (list!=null) {
				for (BaseBean item : list) {
					bean = new BeanBooths(item);
					counts.add(bean);
				}
			}
		}

	}
}

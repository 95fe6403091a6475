/*
 * Builds a business listing model from a BaseBean by copying flat string and number fields, then
 * letting nested location and districtView objects refine coordinates, addresses and district. It
 * collects six attribute arrays into one de-duplicated list and decodes sub-categories and
 * promotions into sorted lists. When a buildingView object is present, the same constructor runs
 * again on it to give a nested instance. Display getters derive category, district-and-category
 * and promotion title texts lazily from those lists and cache them in fields, and
 * calculateDistance formats the distance from the application's current location.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BeanBusinessCollection extends BaseBean{
	private long id;
    private String title;
    private String tag;
    private String shortTitleCn;
    private String shortTitleEn;
    private String fullTitleCn;
    private String fullTitleEn;
    private String shortTitle;
    private String fullTitle;
    private String informationTypeName;
    private String promotionType;
    private String type;
    private String addTime;
    private String announcements;
    private String logo;
    private String code;
    private String url;
    private List<String> photos;
    private String recruitmnets;
    private String register;
    private String popularity;
    private String rating;
    private String addressCn;
    private String addressEn;
    private String district;
    private String phone;
    private String urlName;
    private String seoTitle;
    private String listingTypeAlias;
    private String advertisement;
    private String seoDescription;
    private String operationTime;
    private String signName;
    private String name;
    private String categories;
    private double longitude;
    private double latitude;
    private String prizes;
    private String facadePhotos;
    private String businessView;
    private String buildingView;
    private String tradingAreaView;
    private String recruitmentDetailView;
    private String eventDetailView;
    private String promotionDetailView;
    
    private String obj;
    
    /**
     * Read from the bean, but the constructor forces it to true whenever at least one promotion
     * decodes, and the setter can change it again.
     */
    public boolean promotionAvaliable;
    
    // districtView信息
    private long districtId;
    private String districtName;
    
	private List<Category> subCategories;
    private List<Promotion> promotions;

    // 缓存计算的文本信息
    private String categoryText = "";
    private String districtAndCategory = "";
    private String promotionFullTitle = "";
    private String promotionShortTitle = "";

    /**
     * Used as a set of attribute names already taken, with each name mapped to itself. It is
     * shared across every decodingAttribute call, so a name seen under one type is skipped under
     * later ones.
     */
    public ArrayMap<String, String> attributeValues;
	/**
	 * Grouped in the order the constructor decodes the attribute types, and each group is sorted
	 * on its own.
	 */
	public List<AttributeView> attributeViews;

	/**
	 * Nested instance decoded from the buildingView JSON; it stays null when the bean has no
	 * buildingView object.
	 */
	public BeanBusinessCollection mBuildingView;
    
    /**
     * Leaves photos, subCategories, promotions, attributeValues and attributeViews null, so the
     * derived text getters return their empty cached strings.
     */
    public BeanBusinessCollection() {
		super();
	}

	/**
	 * Fields are filled in an order that later steps rely on. The id must be set before
	 * sub-categories are built, because each Category receives it. The flat coordinates, addresses
	 * and promotionAvaliable are read first so that nested location and promotion data can
	 * overwrite them.
	 */
	public BeanBusinessCollection(BaseBean bean) {
    	super();
    	
    	this.id = bean.getLong("id");
        this.title = bean.getString("title");
        this.tag = bean.getString("tag");
        this.shortTitleCn = bean.getString("shortTitleCn");
        this.shortTitleEn = bean.getString("shortTitleEn");
        this.fullTitleCn = bean.getString("fullTitleCn");
        this.fullTitleEn = bean.getString("fullTitleEn");
        this.shortTitle = bean.getString("shortTitle");
        this.fullTitle = bean.getString("fullTitle");
        this.informationTypeName = bean.getString("informationTypeName");
        this.promotionType = bean.getString("promotionType");
        this.type = bean.getString("type");
        this.addTime = bean.getString("addTime");
        this.announcements = bean.getString("announcements");
        this.logo = bean.getString("logo");
        this.code = bean.getString("code");
        this.url = bean.getString("url");
        
        // photos stays null unless the array has at least one element.
        JSONArray tempJsonArray = bean.getJSONArray("photos");
    	if(tempJsonArray != null && tempJsonArray.length() > 0){
    		photos = JSONUtils.decodingList(tempJsonArray);
    	}
        
        this.recruitmnets = bean.getString("recruitmnets");
        this.register = bean.getString("register");
        this.popularity = bean.getString("popularity");
        this.rating = bean.getString("rating");
        this.addressCn = bean.getString("addressCn");
        this.addressEn = bean.getString("addressEn");
        this.district = bean.getString("district");
        this.phone = bean.getString("phone");
        this.urlName = bean.getString("urlName");
        this.seoTitle = bean.getString("seoTitle");
        this.listingTypeAlias = bean.getString("listingTypeAlias");
        this.advertisement = bean.getString("advertisement");
        this.seoDescription = bean.getString("seoDescription");
        this.operationTime = bean.getString("operationTime");
        this.signName = bean.getString("signName");
        this.name = bean.getString("name");
        this.categories = bean.getString("categories");
        this.longitude = bean.getDouble("longitude");
        this.latitude = bean.getDouble("latitude");
        this.prizes = bean.getString("prizes");
        this.facadePhotos = bean.getString("facadePhotos");
        this.businessView = bean.getString("businessView");
        this.buildingView = bean.getString("buildingView");
        this.tradingAreaView = bean.getString("tradingAreaView");
        this.recruitmentDetailView = bean.getString("recruitmentDetailView");
        this.eventDetailView = bean.getString("eventDetailView");
        this.promotionDetailView = bean.getString("promotionDetailView");
        this.obj = bean.getString("obj");
        this.promotionAvaliable = bean.getBoolean("promotionAvaliable");

        // location
        if(bean.getJSONObject("location") != null 
        		&& bean.getJSONObject("location").optJSONObject("address") != null) {
        	// optDouble gives NaN for a missing key, and NaN > 0 is false, so a missing, zero or
        	// negative coordinate keeps the flat value. For example, a location longitude of
        	// 121.47 replaces a flat 0, but -1 does not.
        	if(bean.getJSONObject("location").optDouble("longitude") > 0) {
        		this.longitude = bean.getJSONObject("location").optDouble("longitude");
        	}
        	if(bean.getJSONObject("location").optDouble("latitude") > 0) {
        		this.latitude = bean.getJSONObject("location").optDouble("latitude");
        	}
        	// Unlike the coordinates, the addresses are replaced unconditionally inside this
        	// branch. optString yields an empty string for a missing key, and that empty string
        	// overwrites the flat value.
        	this.addressCn = bean.getJSONObject("location").optJSONObject("address").optString("addressCn");
        	this.addressEn = bean.getJSONObject("location").optJSONObject("address").optString("addressEn");
        }

        // district信息
        if(bean.getJSONObject("districtView") != null) {
            // optLong gives 0 and optString an empty string when districtView lacks the key.
            this.districtId = bean.getJSONObject("districtView").optLong("id");
            this.districtName = bean.getJSONObject("districtView").optString("name");
        }
    	
    	// 属性（prizes、brands、magazines、discountCards、services、paymentOptions）
    	attributeValues = new ArrayMap<>();
    	attributeViews = new ArrayList<AttributeView>();
        decodingAttribute(bean.getJSONArray("prizes"), "prize");
        decodingAttribute(bean.getJSONArray("brands"), "brand");
        decodingAttribute(bean.getJSONArray("magazines"), "magazine");
        decodingAttribute(bean.getJSONArray("discountCards"), "discountCard");
        decodingAttribute(bean.getJSONArray("services"), "service");
        decodingAttribute(bean.getJSONArray("paymentOptions"), "paymentOption");
        
        // subCategories stays null for a missing or empty array.
        tempJsonArray = bean.getJSONArray("subCategories");
    	if(tempJsonArray != null && tempJsonArray.length() > 0){
    		subCategories = new ArrayList<Category>();
    		Category category;
    		JSONObject tempJsonObject;
    		int length = tempJsonArray.length();
            for(int i = 0; i < length; i++) {
            	tempJsonObject = (JSONObject) tempJsonArray.opt(i);
            	// Elements that come back as null are skipped, so the list can be shorter than the
            	// array.
            	if(tempJsonObject != null){
            		// Each category receives this business's id, which was assigned at the top of
            		// the constructor.
            		category = new Category(id);
                    category.decoding(tempJsonObject);
                    subCategories.add(category);;
            	}
            }
            // Uses Category's natural ordering.
            Collections.sort(subCategories);
    	}
    	
    	tempJsonArray = bean.getJSONArray("promotions");
    	if(tempJsonArray != null && tempJsonArray.length() > 0){
    		promotions = new ArrayList<Promotion>();
    		Promotion promotion;
    		JSONObject tempJsonObject;
    		int length = tempJsonArray.length();
            for(int i = 0; i < length; i++) {
            	tempJsonObject = (JSONObject) tempJsonArray.opt(i);
            	if(tempJsonObject != null){
            		promotion = new Promotion();
            		promotion.decoding(tempJsonObject);
            		promotions.add(promotion);
            	}
            }
            
            // This check also covers arrays whose elements were all skipped as null.
            if(!promotions.isEmpty()){
            	// 促销按照时间进行排序
            	Collections.sort(promotions, new Comparator<Promotion>() {
					@Override
					public int compare(Promotion object1, Promotion object2) {
						if(object1.startDate != null && object2.startDate != null){
							return object2.startDate.compareTo(object1.startDate);
						}
						return 0;
					}
				});
            	
            	// promotion avaliable
            	promotionAvaliable = true;
            }
    	}
    	
    	// building view
    	if(bean.getJSONObject("buildingView") != null){
        	JSONUtils jsonUtils = new JSONUtils();
    		BaseBean projectBean = jsonUtils.getJSONObject(this.buildingView);
    		this.mBuildingView = new BeanBusinessCollection(projectBean);
    	}
    }
    
    /**
     * Decodes one attribute array into AttributeView objects tagged with type and appends them to
     * attributeViews. A name already in attributeValues, from this array or an earlier call, is
     * dropped; for example, a brand named X after a prize named X adds nothing. New views are
     * sorted among themselves only, so earlier groups keep their place. A null or empty array
     * returns at once and changes nothing.
     */
    private void decodingAttribute(JSONArray jsonArray, String type) {
        if(jsonArray == null || jsonArray.length() == 0) {
            return;
        }
        
        int length = jsonArray.length();
        JSONObject tempJsonObject;
        AttributeView attributeView;
        List<AttributeView> attributeViewList = new ArrayList<>();

        for(int index = 0; index < length; index++) {
        	tempJsonObject = (JSONObject) jsonArray.opt(index);
            if(tempJsonObject != null){
            	attributeView = new AttributeView(type);
            	attributeView.decoding(tempJsonObject);
            	
            	// 避免属性重复（相同属性只显示一个）
            	if(attributeValues.get(attributeView.name) == null) {
            		attributeViewList.add(attributeView);
            		attributeValues.put(attributeView.name, attributeView.name);
            	}
            }
        }

        if(!attributeViewList.isEmpty()) {
            Collections.sort(attributeViewList);
            attributeViews.addAll(attributeViewList);
        }
    }

    /**
     * 按照当前位置计算距离
     */
    public String calculateDistance(double latitude, double longitude) {
    	if(CustomApplication.getLocation() != null){
    		return MapUtils.calculateLineDistanceFormat(latitude, longitude, 
    				CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
    	}
    	return "";
    }
    
    public String getAddTime() {
		return addTime;
	}

	public String getAddressCn() {
		return addressCn;
	}

	public String getAddressEn() {
		return addressEn;
	}

	public String getAdvertisement() {
		return advertisement;
	}

	public String getAnnouncements() {
		return announcements;
	}

	public String getBuildingView() {
		return buildingView;
	}
	
	public String getBusinessView() {
		return businessView;
	}

	public String getCategories() {
    	return categories;
    }

    /**
     * Joins sub-category names, each followed by a space; for example, Cafe and Bar give "Cafe Bar
     * " with a trailing space. The result is cached in categoryText, but an empty result is
     * rebuilt on every call because the cache test is on length.
     */
    public String getCategoryText() {
    	if(subCategories != null && !subCategories.isEmpty() && categoryText.length() <= 0) {
    		StringBuffer stringBuffer = new StringBuffer();
        	for(int i = 0, j = subCategories.size(); i < j; i++) {
        		stringBuffer.append(subCategories.get(i).name + " ");
    		}
        	categoryText = stringBuffer.toString();
        }
    	return categoryText;
    }
	
	public String getCode() {
		return code;
	}

	public String getDistrict() {
		return district;
	}
	
	/**
	 * Joins district and category text with " | " only when both are non-empty; for example,
	 * district Xuhui and categories "Cafe " give "Xuhui | Cafe ". Either part alone is returned
	 * without the separator. The first non-empty result is cached, so a later setDistrict does not
	 * change it.
	 */
	public String getDistrictCategoryInfo() {
    	if(!TextUtils.isEmpty(districtAndCategory)) {
    		return districtAndCategory;
    	}

        StringBuffer stringBuffer = new StringBuffer();
        if(!TextUtils.isEmpty(district)) {
        	stringBuffer.append(district);
        }
        if(!TextUtils.isEmpty(getCategoryText())) {
        	if(stringBuffer.length() > 0) {
        		stringBuffer.append(" | ");
        	}
        	stringBuffer.append(getCategoryText());
        }
        districtAndCategory = stringBuffer.toString();
        return districtAndCategory;
    }

	public long getDistrictId() {
		return districtId;
	}

	public String getDistrictName() {
		return districtName;
	}

	public String getEventDetailView() {
		return eventDetailView;
	}

	public String getFacadePhotos() {
		return facadePhotos;
	}

	public String getFullTitle() {
		return fullTitle;
	}

	public String getFullTitleCn() {
		return fullTitleCn;
	}

	public String getFullTitleEn() {
		return fullTitleEn;
	}

	public long getId() {
		return id;
	}

	public String getInformationTypeName() {
		return informationTypeName;
	}

	public double getLatitude() {
		return latitude;
	}

	public String getListingTypeAlias() {
		return listingTypeAlias;
	}

	public String getLogo() {
		return logo;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getName() {
		return name;
	}
	
	public String getObj() {
		return obj;
	}

	public String getOperationTime() {
		return operationTime;
	}

	public String getPhone() {
		return phone;
	}

	public List<String> getPhotos() {
		return photos;
	}

	public String getPopularity() {
		return popularity;
	}

	public String getPrizes() {
		return prizes;
	}

	public String getPromotionDetailView() {
		return promotionDetailView;
	}

	/**
	 * Takes the first promotion, which after the constructor's sort has the latest startDate, and
	 * caches its fullTitle.
	 */
	public String getPromotionFullTitle() {
		if(promotions != null && !promotions.isEmpty() && promotionFullTitle.length() <= 0) {
        	promotionFullTitle = promotions.get(0).fullTitle;
		}
        return promotionFullTitle;
    }

	/**
	 * Same rule as getPromotionFullTitle, using the first promotion's shortTitle.
	 */
	public String getPromotionShortTitle() {
		if(promotions != null && !promotions.isEmpty() && promotionShortTitle.length() <= 0) {
			promotionShortTitle = promotions.get(0).shortTitle;
		}
        return promotionShortTitle;
    }

	public String getPromotionType() {
		return promotionType;
	}

	public String getRating() {
		return rating;
	}

	public String getRecruitmentDetailView() {
		return recruitmentDetailView;
	}

	public String getRecruitmnets() {
		return recruitmnets;
	}

	public String getRegister() {
		return register;
	}

	public String getSeoDescription() {
		return seoDescription;
	}

	public String getSeoTitle() {
		return seoTitle;
	}

	public String getShortTitle() {
		return shortTitle;
	}

	public String getShortTitleCn() {
		return shortTitleCn;
	}

	public String getShortTitleEn() {
		return shortTitleEn;
	}

	public String getSignName() {
		return signName;
	}

	public String getTag() {
		return tag;
	}

	public String getTitle() {
		return title;
	}

	public String getTradingAreaView() {
		return tradingAreaView;
	}
	
	public String getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public String getUrlName() {
		return urlName;
	}

	public BeanBusinessCollection getmBuildingView() {
		return mBuildingView;
	}

	public boolean isPromotionAvaliable() {
		return promotionAvaliable;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public void setAddressCn(String addressCn) {
		this.addressCn = addressCn;
	}

	public void setAddressEn(String addressEn) {
		this.addressEn = addressEn;
	}

	public void setAdvertisement(String advertisement) {
		this.advertisement = advertisement;
	}

	public void setAnnouncements(String announcements) {
		this.announcements = announcements;
	}

	/**
	 * Only changes the stored string; mBuildingView is not rebuilt from it.
	 */
	public void setBuildingView(String buildingView) {
		this.buildingView = buildingView;
	}
	
	public void setBusinessView(String businessView) {
		this.businessView = businessView;
	}

	public void setCategories(String categories) {
    	this.categories = categories;
    }

	public void setCode(String code) {
		this.code = code;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setDistrictId(long districtId) {
		this.districtId = districtId;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public void setEventDetailView(String eventDetailView) {
		this.eventDetailView = eventDetailView;
	}

	public void setFacadePhotos(String facadePhotos) {
		this.facadePhotos = facadePhotos;
	}

	public void setFullTitle(String fullTitle) {
		this.fullTitle = fullTitle;
	}

	public void setFullTitleCn(String fullTitleCn) {
		this.fullTitleCn = fullTitleCn;
	}

	public void setFullTitleEn(String fullTitleEn) {
		this.fullTitleEn = fullTitleEn;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setInformationTypeName(String informationTypeName) {
		this.informationTypeName = informationTypeName;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setListingTypeAlias(String listingTypeAlias) {
		this.listingTypeAlias = listingTypeAlias;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setObj(String obj) {
		this.obj = obj;
	}

	public void setOperationTime(String operationTime) {
		this.operationTime = operationTime;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPhotos(List<String> photos) {
		this.photos = photos;
	}

	public void setPopularity(String popularity) {
		this.popularity = popularity;
	}

	public void setPrizes(String prizes) {
		this.prizes = prizes;
	}

	/**
	 * Can undo the true value set by the constructor, while the promotion title getters still read
	 * the promotions list regardless of this flag.
	 */
	public void setPromotionAvaliable(boolean promotionAvaliable) {
		this.promotionAvaliable = promotionAvaliable;
	}
	
	public void setPromotionDetailView(String promotionDetailView) {
		this.promotionDetailView = promotionDetailView;
	}

	public void setPromotionType(String promotionType) {
		this.promotionType = promotionType;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public void setRecruitmentDetailView(String recruitmentDetailView) {
		this.recruitmentDetailView = recruitmentDetailView;
	}

	public void setRecruitmnets(String recruitmnets) {
		this.recruitmnets = recruitmnets;
	}

	public void setRegister(String register) {
		this.register = register;
	}

	public void setSeoDescription(String seoDescription) {
		this.seoDescription = seoDescription;
	}

	public void setSeoTitle(String seoTitle) {
		this.seoTitle = seoTitle;
	}

	public void setShortTitle(String shortTitle) {
		this.shortTitle = shortTitle;
	}

	public void setShortTitleCn(String shortTitleCn) {
		this.shortTitleCn = shortTitleCn;
	}

	public void setShortTitleEn(String shortTitleEn) {
		this.shortTitleEn = shortTitleEn;
	}

	public void setSignName(String signName) {
		this.signName = signName;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTradingAreaView(String tradingAreaView) {
		this.tradingAreaView = tradingAreaView;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUrlName(String urlName) {
		this.urlName = urlName;
	}

	/**
	 * Replaces the nested instance without touching the buildingView string it was decoded from.
	 */
	public void setmBuildingView(BeanBusinessCollection mBuildingView) {
		this.mBuildingView = mBuildingView;
	}

}

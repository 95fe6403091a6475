/*
 * Models a business listing decoded from org.json objects, along with helpers that turn it into
 * display text. The static decoding methods build one Business per array element, give each a
 * listIndex, and can splice advertisement placeholders into the list. decoding(JSONObject) fills
 * the list-level fields. decodingDetail runs decoding first and then adds headquarter, branches,
 * photos, opening hours, bus station text and a keyed attribute map. Several getters build text
 * such as the category line, the district line and the promotion titles on first use and cache it
 * in private fields.
 */
package com.lannoro.yp.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance is one of three kinds: a normal listing, an ad placeholder where only advertise is
 * set, or a detail record that also holds its headquarter and branches as nested instances.
 */
public class Business{
	
	public int status = 0;      //状态
	public long id = -1; 		//ID
	public String signName; 	//名称
	public String fullName; 	//全名
	public String urlName; 		//URL名称
	public String description; 	//描述
	public String register;	//注册
	public long updateTime; 	//修改日期
	
	public boolean collection;		//收藏
	public boolean shops;		//商铺是否被激活
	public boolean autoMention;	//是否自动提车
	public boolean distribution;  //是否同城配送
	public long shopsId;		//商铺ID
	
	/**
	 * Created with the object and never replaced, so decoding appends to it rather than rebuilding
	 * it.
	 */
	public List<BeanPorcelainsGroups> shopses = new ArrayList<>();
	
	public List<Category> subCategories; 	//子类别
	public String subCategoriesId;     //子类别ID
	public String categoryId;
	public String name;
	public String icon;
	
	public Location location; //位置
	public String phone; //电话
	public String fax; //传真
	public String email; //邮箱
	public String facebook; //Facebook
	public String website; //网络
	public String video; //视频
	public String wechat; //微信
	public String advertisement; //广告
	public String listingTypeAlias;//登录类型
	public String appListingTypeAlias;
	public String appAdvertisement;
	
	public String markerIconUrl;
	public String markerContent;
	
	public long operationTime; //筛选时间;
	public List<Promotion> promotions; //促销
	public List<BeanAnnouncements> announlist;//公告
	public List<BeanRecruitment> recruitmentList;//招聘
	
	public int popularity;  //人气
	public double rating; //星级
	public String logo; //公司_Logo
	public String PromotionType;
	
	public int ViewType = 0;
	
	public ArrayList<String> photos; //图片集合
	public ArrayList<String> facesPhotos; //门面图片集合
	public List<String> attachments; //附件
	
	public OpenHour openHour; //营业时间
	public String busInfo; //车站
	public String branchInfo; //分行
	public String landmarkInfo; //地标
	public String prizeInfo; //奖项
	public String brandInfo; //品牌
	public String magazineInfo; //杂志
	public String discountCardInfo; //卡
	public String serviceInfo; //特色服务
	private String promotionLogo;
	
	public JSONObject stationDistance;
	public String carCount;
	public String autobikeCount;
	
	public List<PaymentOption> paymentOptions; //支付方式
	
	/**
	 * After decoding, this holds only attribute names mapped to themselves, which
	 * decodingAttribute uses to drop duplicates. After decodingDetail, when the JSON has an
	 * attributeValues object, it holds key to display-value pairs instead.
	 */
	public ArrayMap<String, String> attributeValues; //标签
	public List<AttributeView> attributeViews;
	
	public List<Long> categoryIds; //类别集合
	
	/**
	 * When non-null, this instance is an ad slot inserted by the advertising overload of decoding,
	 * and hasAds returns true.
	 */
	public Advertise advertise; //列表条目广告占位位置
	
	public String stationType = "";	//公交、火车
	
	/**
	 * Branches, filled only by decodingDetail, each with its distance from this business when both
	 * locations are valid.
	 */
	public List<Business> businesses;
	
	/**
	 * Headquarter, filled only by decodingDetail.
	 */
	public Business business;
	
	public Business data;
	// 公交
	
	public int count;
	public List<BusRoute> routes;
	public List<ShuttleRoute> sourceRoutes;
	
	/**
	 * Zero-based position in the combined result list, continued across pages through startIndex;
	 * ad placeholders keep the default 0.
	 */
	public int listIndex; //搜索结果列表索引
	
	public boolean selection;
	public String fullTitleCn;
	public String shortTitleCn;
	public String fullTitleEn;
	public String shortTitleEn;
	
	/**
	 * Set true only when at least one promotion was decoded; it is never reset to false.
	 */
	public boolean promotionAvaliable;//是否显示优惠广场
	
	public String url;
	public String type;

	// 图标
	public int markerIcon;
	public boolean favorited;

	public Business() {
	}

	/**
	 * Ad placeholder constructor; every listing field keeps its default value.
	 */
	public Business(Advertise obj) {
		this.advertise = obj;
	}

	/**
	 * Returns an empty list for a null array. Each element gets listIndex = startIndex + i, so a
	 * page starting at 20 numbers its items 20, 21 and so on. The try wraps the whole loop, so a
	 * bad element ends decoding and the items already built are returned.
	 */
	public static ArrayList<Business> decoding(JSONArray arrays, int startIndex){
		
		if(arrays == null){
			return new ArrayList<Business>();
		}
		
		ArrayList<Business> list = new ArrayList<Business>();
		try{ 
			JSONObject object;
			Business elem;
			int size = arrays.length();
			
			for (int i = 0; i < size; i++) {
				object = (JSONObject) arrays.get(i);
				elem = new Business();
				elem.decoding(object);
				elem.listIndex = startIndex + i;
				
				list.add(elem);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return list;
	}
	
	/**
	 * advertises must be non-null. An interval of 0 is replaced by 3.
	 */
	public static ArrayList<Business> decoding(JSONArray arrays, int startIndex, List<Advertise> advertises, int AD_Interval){
		if(arrays == null){
			return new ArrayList<Business>();
		}
		
		if(AD_Interval == 0){
			AD_Interval = 3;
		}
		
		ArrayList<Business> list = new ArrayList<Business>();
		try{ 
			JSONObject object;
			Business elem;
			int size = arrays.length();
			
			int adindex = 0;
			for (int i = 0; i < size; i++) {
				object = (JSONObject) arrays.get(i);
				elem = new Business();
				elem.decoding(object);
				elem.listIndex = startIndex + i;
				
				list.add(elem);
				
				// An ad is inserted after each item whose listIndex + 1 is a multiple of the
				// interval. With startIndex 0, interval 3 and two ads, the order is items 0, 1, 2,
				// ad0, items 3, 4, 5, ad1, then plain items. A null ad is not inserted and adindex
				// does not advance, so the same slot is retried at the next multiple.
				if(adindex < advertises.size() && (elem.listIndex + 1) % AD_Interval == 0){
					Advertise temp = advertises.get(adindex);
					if(temp != null){
						list.add(new Business(temp));
						adindex += 1;
					}
				}
			}
			
			// 适配，每次有广告才显示
			if(adindex == 0 && !advertises.isEmpty()){
				// If no ad was placed in this page and the page starts before the first interval,
				// the first ad is appended at the end. For example, a first page of two results
				// with interval 3 never reaches a multiple, so the ad follows the two results.
				if(startIndex < AD_Interval){
					list.add(new Business(advertises.get(0)));
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return list;
	}
	
	/**
	 * Requires attributeValues and attributeViews to exist; decoding creates both just before
	 * calling this. Because attributeValues is shared across all six calls, a name already seen
	 * under an earlier type is skipped, so the first occurrence wins. Each call sorts its own
	 * batch before appending, so attributeViews stays grouped in call order: prize, brand,
	 * magazine, discountCard, service, paymentOption.
	 */
	private void decodingAttribute(JSONArray values, String type){
		if(values == null || values.length() == 0){
			return;
		}
		
		int total = values.length();
		
		JSONObject attributeObject;
		AttributeView attributeView;
		List<AttributeView> temp = new ArrayList<>();
		
		for (int i = 0; i < total; i++) {
			attributeObject = (JSONObject) values.opt(i);
			if(attributeObject == null){
				continue;
			}
			
			attributeView = new AttributeView(type);
			attributeView.decoding(attributeObject);
			
			if(attributeValues.get(attributeView.name) == null){
				temp.add(attributeView);
				
				attributeValues.put(attributeView.name, attributeView.name);
			}
		}
		
		if(!temp.isEmpty()){
			Collections.sort(temp);
			attributeViews.addAll(temp);
		}
	}
	
	/**
	 * Joins the name of each element with ", " and returns an empty string for a null or empty
	 * array.
	 */
	private String readText(JSONArray values){
		if(values == null || values.length() == 0){
			return "";
		}
		
		int total = values.length();
		
		JSONObject valueObject;
		StringBuffer buffer = new StringBuffer();
		
		for (int i = 0; i < total; i++) {
			valueObject = (JSONObject) values.opt(i);
			if(valueObject == null){
				continue;
			}
			
			buffer.append((i == 0 ? "" : ", ") + JSONUtils.getString(valueObject, "name"));
		}
		
		return buffer.toString();
	}
	
	/**
	 * Stores a formatted distance from the given point into the public distance field. When this
	 * business has no valid location, it returns without touching the field, which then keeps its
	 * initial empty string.
	 */
	public void calculateDistance(double latitude, double longitude){
		if(location == null || !location.validPoint()){//无效点
			return;
		}
		
		distance = MapUtils.calculateLineDistanceFormat(latitude, longitude, location.latitude, location.longitude);
	}

	/**
	 * Overwrites the list-level fields from one JSON object. The opt calls supply 0 or false for
	 * missing keys.
	 */
	public void decoding(JSONObject jsonObject) {
		id = jsonObject.optLong("id");
		signName = JSONUtils.getString(jsonObject, "signName");
		fullName = JSONUtils.getString(jsonObject, "fullName");
		urlName = JSONUtils.getString(jsonObject, "urlName");
		description = JSONUtils.getString(jsonObject, "description");
		register = JSONUtils.getString(jsonObject, "register");
		updateTime = jsonObject.optLong("updateTime");
		
		collection = jsonObject.optBoolean("collection");
		shops = jsonObject.optBoolean("shops");
		autoMention = jsonObject.optBoolean("autoMention");
		distribution = jsonObject.optBoolean("distribution");
		shopsId = jsonObject.optLong("shopsId");

		JSONArray shopsesObject = jsonObject.optJSONArray("shopses");
		if(shopsesObject != null && shopsesObject.length() > 0){
			List<BaseBean> beans = JSONUtils.getJSONArray(shopsesObject);
			for (BaseBean b : beans) {
				shopses.add(new BeanPorcelainsGroups(b));
			}
		}

		JSONArray values = jsonObject.optJSONArray("subCategories");
		if(values != null && values.length() > 0){ //类别

			subCategories = new ArrayList<>();
			int size = values.length();
			
			Category category;
			JSONObject object;
			
			for (int i = 0; i < size; i++) {
				object = (JSONObject) values.opt(i);
				if(object != null){
					// Each category receives the business id, so id has to be decoded before this
					// loop.
					category = new Category(id);
					try {
					    // These four fields are overwritten on every pass, so they end up holding
					    // the last subcategory read. A missing id or categoryId throws a
					    // JSONException, which is caught here and skips the remaining assignments
					    // for that element, while category.decoding still runs.
					    subCategoriesId = object.getString("id");
						categoryId = object.getString("categoryId");
						name = object.optString("name");
						icon = object.optString("icon");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					category.decoding(object);
					
					subCategories.add(category);
				}
			}
			
			if(!subCategories.isEmpty()){
				// Collections.sort uses Category's natural ordering.
				Collections.sort(subCategories);
			}
		}

		location = new Location();
		// The location is read from the top-level object itself, not from a nested one, and a new
		// one replaces any earlier location.
		location.decoding(jsonObject);

		phone = JSONUtils.getString(jsonObject, "phone");
		fax = JSONUtils.getString(jsonObject, "fax");
		email = JSONUtils.getString(jsonObject, "email");
		facebook = JSONUtils.getString(jsonObject, "facebook");
		website = JSONUtils.getString(jsonObject, "website");
		video = JSONUtils.getString(jsonObject, "video");
		wechat = JSONUtils.getString(jsonObject, "wechat");
		
		advertisement = JSONUtils.getString(jsonObject, "advertisement").trim();
		listingTypeAlias = JSONUtils.getString(jsonObject, "listingTypeAlias");
		operationTime = jsonObject.optLong("operationTime", 0);
		
		appListingTypeAlias = JSONUtils.getString(jsonObject, "appListingTypeAlias");
		appAdvertisement = JSONUtils.getString(jsonObject, "appAdvertisement").trim();
		markerIconUrl = JSONUtils.getString(jsonObject, "markerIcon").trim();
		markerContent = JSONUtils.getString(jsonObject, "markerContent").trim();

		JSONArray promotionsObject = jsonObject.optJSONArray("promotions");
		
		if(promotionsObject != null && promotionsObject.length() > 0){
			promotions = new ArrayList<>();
			int size = promotionsObject.length();

			JSONObject object;
			Promotion promotion;
			
			for (int i = 0; i < size; i++) {
				object = (JSONObject) promotionsObject.opt(i);
				if(object == null){
				    continue;
				}
				promotion = new Promotion();
				promotion.decoding(object);
				
				promotions.add(promotion);
			}
			
			if(!promotions.isEmpty()){
				// Sorts newest startDate first, so promotions.get(0), used by the promotion
				// getters, is the latest-starting promotion. A pair where either date is null
				// compares as equal.
				Collections.sort(promotions, new Comparator<Promotion>() {
					@Override
					public int compare(Promotion o1, Promotion o2) {
						if(o1.startDate != null && o2.startDate != null){
							return o2.startDate.compareTo(o1.startDate);
						}
						
						return 0;
					}
				});
				
				promotionAvaliable = true;
			}
			
		}
		
		popularity = jsonObject.optInt("popularity", 0);
		// optDouble yields NaN when rating is absent or not numeric.
		rating = jsonObject.optDouble("rating");

		logo = JSONUtils.getString(jsonObject, "logo");
		
		// Both collections are recreated on each decode so attributes from an earlier decode do
		// not carry over. This has to happen before the decodingAttribute calls below.
		attributeValues = new ArrayMap<>();
		attributeViews = new ArrayList<>();
		
		decodingAttribute(jsonObject.optJSONArray("prizes"), "prize");
		decodingAttribute(jsonObject.optJSONArray("brands"), "brand");
		decodingAttribute(jsonObject.optJSONArray("magazines"), "magazine");
		decodingAttribute(jsonObject.optJSONArray("discountCards"), "discountCard");
		decodingAttribute(jsonObject.optJSONArray("services"), "service");
		decodingAttribute(jsonObject.optJSONArray("paymentOptions"), "paymentOption");
	}
	
	/**
	 * Parses the string and runs the full or list decoding. It returns false only when parsing or
	 * decoding throws a JSONException.
	 */
	public boolean decoding(String json, boolean detail){
		try {
			JSONObject jsonObject = new JSONObject(json);
			
			if(detail){
				decodingDetail(jsonObject);
			}else{
				decoding(jsonObject);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		return true;
	}
	
	public void decodingDetail(JSONObject jsonObject){
		// The list-level fields are decoded first, so every field below is added on top of them.
		decoding(jsonObject);

		List<BaseBean> beans1 = JSONUtils.getJSONArray(jsonObject, "announcements");;
		if (beans1.size() > 0) {
			announlist = new ArrayList<>();
			for (BaseBean b : beans1) {
				announlist.add(new BeanAnnouncements(b));
			}
		}

		if(jsonObject.optJSONObject("headquarter") != null && !jsonObject.optJSONObject("headquarter").equals("")){
			business = new Business();
			business.decoding(jsonObject.optJSONObject("headquarter"));
		}
		
		JSONArray values = jsonObject.optJSONArray("branches");
		if(values != null && values.length() > 0){
			businesses = new ArrayList<>();
			
			int size = values.length();
			
			JSONObject object;
			Business elem;
			
			// Each branch is fully decoded. Its distance is then measured from this business's
			// location, but only when that location is valid; calculateDistance also skips a
			// branch without a valid point.
			for (int i = 0; i < size; i++) {
				object = (JSONObject) values.opt(i);
				if(object == null){
				    continue;
				}
				elem = new Business();
				elem.decoding(object);
				
				if(location != null && location.validPoint()){
					elem.calculateDistance(location.latitude, location.longitude);
				}
				
				businesses.add(elem);
			}
		}
		
		List<BaseBean> beans2 = JSONUtils.getJSONArray(jsonObject, "recruitmnets");;
		if (beans2.size() > 0) {
			recruitmentList = new ArrayList<>();
			for (BaseBean b : beans2) {
				recruitmentList.add(new BeanRecruitment(b));
			}
		}

		values = jsonObject.optJSONArray("categories");
		if(values != null && values.length() > 0){ //类别集合
			categoryIds = new ArrayList<>();
			int size = values.length();
			
			JSONObject object;
			
			for (int i = 0; i < size; i++) {
				object = (JSONObject) values.opt(i);
				if(object == null){
				    continue;
				}
				
				// A category without an id contributes 0, because optLong defaults to it.
				categoryIds.add(object.optLong("id"));
			}
		}

		values = jsonObject.optJSONArray("photos"); //图片集合
		if(values != null && values.length() > 0){
			photos = JSONUtils.decodingList(values);
		}

		values = jsonObject.optJSONArray("facadePhotos"); //图片集合
		if(values != null && values.length() > 0){
			facesPhotos = JSONUtils.decodingList(values);
		}
		
		values = jsonObject.optJSONArray("attachments"); //附件
		if(values != null && values.length() > 0){
			attachments = JSONUtils.decodingList(values);
		}

		JSONObject openHourObject = jsonObject.optJSONObject("openHour");
		if(openHourObject != null){
			openHour = new OpenHour();
			openHour.decoding(openHourObject);
		}

		// Builds busInfo with one line per station in the form code, name, then a colon and the
		// route codes. stationDistance is never assigned in this class, so the distance prefix
		// appears only if a caller sets it before decodingDetail.
		values = jsonObject.optJSONArray("busStations");
		if(values != null && values.length() > 0){ //车站 BusStation
			MyLog.e("array", "==========" + values);

			int size = values.length();
			JSONObject object;
			
			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < size; i++) {
				object = (JSONObject) values.opt(i);
				if(object == null){
					continue;
				}
				
				boolean isIncluded = false;
				if(stationDistance != null) {
					MyLog.e("stationDistance","==========" + stationDistance);
					try {
						for (Iterator it = stationDistance.keys(); it.hasNext(); ) {
							String key = (String) it.next();
							if(!TextUtils.isEmpty(JSONUtils.getString(object, "id")) && !TextUtils.isEmpty(key) && JSONUtils.getString(object, "id").equals(key)) {
								isIncluded = true;
								MyLog.e("key","==========" + key);
								Object value = stationDistance.get(key);
								buffer.append((i == 0 ? "" : "\n") + value + "m");
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					buffer.append(isIncluded == true ? " | " + JSONUtils.getString(object, "code") + " " + JSONUtils.getString(object, "name") : (i == 0 ? "" : "\n") + JSONUtils.getString(object, "code") + " " + JSONUtils.getString(object, "name"));
				} else {
					buffer.append((i == 0 ? "" : "\n") + JSONUtils.getString(object, "code") + " " + JSONUtils.getString(object, "name"));
				}
				
				JSONArray subValues = object.optJSONArray("routes");
				if(subValues != null && subValues.length() > 0){
					int subSize = subValues.length();
					
					for (int j = 0; j < subSize; j++) {
						// object is reused for route entries; this is safe because the station
						// object is not read again after this point.
						object = (JSONObject) subValues.opt(j);
						if(object == null){
							continue;
						}
						
						buffer.append((j == 0 ? ": " : ", ") + JSONUtils.getString(object, "code"));
					}
				}
			}
			
			busInfo = buffer.toString();
		}
		
		// branchInfo is a comma-joined list of branch sign names, built separately from the
		// businesses list above.
		values = jsonObject.optJSONArray("branches"); //分行
		if(values != null && values.length() > 0){
			int size = values.length();
			JSONObject object;
			
			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < size; i++) {
				object = (JSONObject) values.opt(i);
				if(object == null){
					continue;
				}
				
				buffer.append((i == 0 ? "" : ", ") + JSONUtils.getString(object, "signName"));
			}
			
			branchInfo = buffer.toString();
		}
		
		landmarkInfo = readText(jsonObject.optJSONArray("landmarks")); //地标
		prizeInfo = readText(jsonObject.optJSONArray("prizes")); //奖项
		brandInfo = readText(jsonObject.optJSONArray("brands")); //品牌
		magazineInfo = readText(jsonObject.optJSONArray("magazines")); //杂志
		discountCardInfo = readText(jsonObject.optJSONArray("discountCards")); //卡
		serviceInfo = readText(jsonObject.optJSONArray("services")); //特色服务
		
		values = jsonObject.optJSONArray("paymentOptions"); //支付方式
		if(values != null && values.length() > 0){
			ArrayMap<String, PaymentOption> tempOptions = new ArrayMap<>();
			
			int size = values.length();
			JSONObject object;
			AttributeView attributeView;
			
			for (int i = 0; i < size; i++) {
				object = (JSONObject) values.opt(i);
				if(object == null){
					continue;
				}
				
				attributeView = new PaymentOption();
				attributeView.decoding(object);
				
				// The map is keyed by name, so a later option with the same name replaces an
				// earlier one. The survivors are then sorted by PaymentOption's natural order.
				tempOptions.put(attributeView.name, (PaymentOption) attributeView);
			}
			
			paymentOptions = new ArrayList<>(tempOptions.values());
			Collections.sort(paymentOptions);
		}
		
		JSONObject attributesObject = jsonObject.optJSONObject("attributeValues");
		if(attributesObject != null){
			if(attributeValues == null){
				attributeValues = new ArrayMap<>();
			}
			
			// Clearing here swaps the dedup name set left by decoding for real key/value pairs.
			// Array values are joined with ", ", other values are read with optString, and pairs
			// with an empty key or value are dropped. Without this object, attributeValues keeps
			// the name set.
			attributeValues.clear();
			
			String key;
			JSONArray value;
			String itemValue;
			
			for (Iterator it = attributesObject.keys(); it.hasNext(); ) {
				key = (String) it.next();
				value = attributesObject.optJSONArray(key);
				
				if(value != null){
					StringBuffer valueBuffer = new StringBuffer();
					
					String[] array = JSONUtils.decoding(value);
					if(array != null){
						for (int i = 0; i < array.length; i++) {
							valueBuffer.append((i > 0 ? ", " : "") + array[i]);
						}
					}
					
					itemValue = valueBuffer.toString();
				}else{
					itemValue = attributesObject.optString(key);
				}
				
				if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(itemValue)){
					attributeValues.put(key, itemValue);
				}
			}
		}
	}
	
	/**
	 * Returns the cached text when it is non-empty. Otherwise it joins the subcategory names, each
	 * followed by a space: Food and Cafe give "Food Cafe ". The result is kept for later calls.
	 */
	public String getCategoryText(){
		if(subCategories == null || subCategories.isEmpty()){
			return categoryText;
		}
		
		if(categoryText.length() > 0){
			return categoryText;
		}
		
		StringBuffer buffer = new StringBuffer();
		int size = subCategories.size();
		for (int i = 0; i < size; i++) {
			buffer.append(subCategories.get(i).name + " ");
		}
		
		categoryText = buffer.toString();
		
		return categoryText;
	}
	
	public String getDistrictCategoryInfo(){
		// Cached once non-empty. The result is the district and the category text joined by " | ",
		// or whichever of the two is present.
		if(!TextUtils.isEmpty(districtAndCategory)){
			return districtAndCategory;
		}
		
		StringBuffer buffer = new StringBuffer();
		if(location != null && !TextUtils.isEmpty(location.district)){
			buffer.append(location.district);
		}
		
		if(!TextUtils.isEmpty(getCategoryText())){
			if(buffer.length() > 0){
				buffer.append(" | ");
			}
			
			buffer.append(getCategoryText());
		}
		
		districtAndCategory = buffer.toString();
		
		return districtAndCategory;
	}
	
	/**
	 * Prefers the logo, then the first photo, and otherwise returns an empty string.
	 */
	public String getImage(){
		if(!TextUtils.isEmpty(logo)){
			return logo;
		}
		
		if(photos != null && !photos.isEmpty()){
			return photos.get(0);
		}
		
		return "";
	}
	
	/**优惠logo*/
	public String getPromotionLogo(){
		// Takes the newest promotion's logo while the cache is empty. With no promotions and
		// nothing cached, the return value is null, since the field has no initializer.
		if(promotions != null && !promotions.isEmpty() && TextUtils.isEmpty(promotionLogo)){
			promotionLogo = promotions.get(0).logo;
		}

		return promotionLogo;
	}

	/**
	 * Starts as an empty string, so the length check in getCategoryText never sees null.
	 */
	private String categoryText = ""; //类别内容
	
	public String getIndexTitle(){
		// A listIndex of 0 with signName Cafe gives 1.Cafe.
		return (listIndex + 1) + "." + signName;
	}
	
	public boolean showListLogo(){
		// Only listing types A and B show a logo in lists.
		return "A".equals(listingTypeAlias) || "B".equals(listingTypeAlias); //AB类才显示LOGO
	}

	public boolean isFreeType(){ //是否普通
		// A null or empty alias counts as free, the same as FREE.
		return TextUtils.isEmpty(listingTypeAlias) || "FREE".equals(listingTypeAlias);
	}
	
	public boolean isAppFreeType(){ //是否普通
		return TextUtils.isEmpty(appListingTypeAlias) || "FREE".equals(appListingTypeAlias);
	}

	public boolean hasAds() {
		return (advertise != null);
	}
	
	public boolean hasAttribute(String key){
		// Depending on which decode ran last, the keys are either attribute names or keys from the
		// attributeValues object.
		return ((attributeValues != null) && (attributeValues.get(key) != null));
	}

	/** 优惠广场%短标题 */
	private String promotionShortTitle = "";

	public String getPromotionShortTitle() {

		// Caches the newest promotion's short title on the first call that sees promotions.
		if (promotions != null && !promotions.isEmpty() && promotionShortTitle.length() <= 0) {
			promotionShortTitle = promotions.get(0).shortTitle;
		}

		return promotionShortTitle;
	}
	/** 优惠广场%text*/
	private String promotionFullTitle = "";
	public String getPromotionFullTitle() {

		// Caches the newest promotion's full title in the same way as the short title.
		if (promotions != null && !promotions.isEmpty() && promotionFullTitle.length() <= 0) {
			promotionFullTitle = promotions.get(0).fullTitle;
		}

		return promotionFullTitle;
	}

	/**优惠活动过期时间*/
	public String getPromotionTime(Context context){
		// Not cached; it delegates to the newest promotion each time, using the given context.
		if (promotions != null && !promotions.isEmpty()) {
			return promotions.get(0).getPromotionTime(context);
		}

		return "";
	}

	/** 距离 */
	public String distance = "";
	/** 拼接的区域和类别 */
	private String districtAndCategory = "";

	public String getLink() {
		// A urlName of abc gives the share base URL followed by /business/abc.html.
		return GlobalConsts.getShareUrl() + "/business/" + urlName + ".html";
	}
}

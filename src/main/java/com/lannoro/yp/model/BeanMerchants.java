/*
 * Builds a merchant listing from a BaseBean, copying its string fields and coordinates by key,
 * then decoding two nested structures. The openHour object, when present, is handed to a new
 * OpenHour through decoding. Each object in the categories array becomes a Category created with
 * this merchant's business id as a long, and the finished list is sorted by Category's natural
 * ordering. The business id is parsed as a number only when at least one category object is
 * present, so a non-numeric id fails construction only in that case.
 */
package com.lannoro.yp.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BeanMerchants extends BaseBean{
	private String signName; // 商家签名名称
	private String addressEn; // 商家地址[EN]
	private String addressCn; // 商家地址[CN]
	/**
	 * Identifier of this listing record, read from the id key and kept separate from BusinessId,
	 * which is read from businessId and is the value passed to each Category.
	 */
	private String id; // 入驻商家ID
	private String BusinessId; // 商家ID
	private String businessSignName; // 商业信息中心商家签名名称
	private String businessAddressEn; // 商业信息中心商家地址[EN]
	private String businessAddressCn; // 商业信息中心商家地址[CN]
	private String audit; // 审核意见/建议
	private String status; // 商家状态
	/**
	 * facadePhotoes and facadePhotos are read from two different keys and stored independently;
	 * neither is derived from the other.
	 */
	private String facadePhotoes; // 商家门匾照片
	private String facadePhotos; // 商家门匾照片
	private String logo; // 商家Logo
	private String business; // 经营的商品或服务
	private String language; // 语言
	private String auditId; // 审核人员ID
	private String billPhotoes; // 营业执照照片
	private String openPhotoes; // 商家店内照片
	private String liaisons; // 联系人信息
	private String phone; // 客服电话
	private String email; // 客服邮箱
	private String auditSuggestion; // 审核意见/建议
	private Double longitude; // 经度
	private Double latitude; // 纬度
	private String auditStatus; // 审核状态
	private String listingTypeAlias; // 经营方式别称
	private String businessAdminName; // 商家的管理员名
	/**
	 * Null when the categories array is missing or empty; otherwise holds one Category per object
	 * element, already sorted.
	 */
	public List<Category> subCategories;

	/**
	 * Null when the data has no openHour object; public and with no getter, so it is read
	 * directly.
	 */
	public OpenHour mOpenHour;

	public BeanMerchants(BaseBean json) {
		signName = json.getString("signName");
		addressEn = json.getString("addressEn");
		addressCn = json.getString("addressCn");
		id = json.getString("id");
		BusinessId = json.getString("businessId");
		businessSignName = json.getString("businessSignName");
		businessAddressEn = json.getString("businessAddressEn");
		businessAddressCn = json.getString("businessAddressCn");
		audit = json.getString("audit");
		status = json.getString("status");
		facadePhotoes = json.getString("facadePhotoes");
		facadePhotos = json.getString("facadePhotos");
		logo = json.getString("logo");
		business = json.getString("business");
		language = json.getString("language");
		auditId = json.getString("auditId");
		billPhotoes = json.getString("billPhotoes");
		openPhotoes = json.getString("openPhotoes");
		liaisons = json.getString("liaisons");
		phone = json.getString("phone");
		email = json.getString("email");
		auditSuggestion = json.getString("auditSuggestion");
		// getDouble's result is stored in a boxed Double, so getLatitude and getLongitude hand
		// back the box rather than a primitive.
		longitude = json.getDouble("longitude");
		latitude = json.getDouble("latitude");
		auditStatus = json.getString("auditStatus");
		listingTypeAlias = json.getString("listingTypeAlias");
		businessAdminName = json.getString("businessAdminName");

		JSONObject json1 = json.getJSONObject("openHour");
		if (json1 != null) {
			mOpenHour = new OpenHour();
			mOpenHour.decoding(json1);
		}

		JSONArray json2 = json.getJSONArray("categories");
		if (json2 != null && json2.length() > 0) {
			subCategories = new ArrayList<Category>();
			for (int i = 0, len = json2.length(); i < len; i++) {
				// opt returns the raw element; a null element is skipped, while an element that is
				// not a JSONObject makes the cast throw ClassCastException.
				JSONObject obj = (JSONObject) json2.opt(i);
				if (obj != null) {
					// Every category gets the merchant's BusinessId parsed as a long; a null or
					// non-numeric businessId makes Long.parseLong throw NumberFormatException, so
					// such data parses only when there are no category objects.
					Category category = new Category(Long.parseLong(BusinessId));
					category.decoding(obj);
					subCategories.add(category);
				}
			}
			// Sorting relies on Category being Comparable and runs once after all elements are
			// added, so subCategories follows Category's compareTo order rather than the array
			// order.
			Collections.sort(subCategories);
		}

	}

	public String getAddressCn() {
		return addressCn;
	}

	public String getAddressEn() {
		return addressEn;
	}

	public String getAudit() {
		return audit;
	}

	public String getAuditId() {
		return auditId;
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	public String getAuditSuggestion() {
		return auditSuggestion;
	}

	public String getBillPhotoes() {
		return billPhotoes;
	}

	public String getBusiness() {
		return business;
	}

	public String getBusinessAddressCn() {
		return businessAddressCn;
	}

	public String getBusinessAddressEn() {
		return businessAddressEn;
	}

	public String getBusinessAdminName() {
		return businessAdminName;
	}

	/**
	 * Returns the raw businessId string, not the parsed long that is passed to each category.
	 */
	public String getBusinessId() {
		return BusinessId;
	}

	public String getBusinessSignName() {
		return businessSignName;
	}

	public String getEmail() {
		return email;
	}

	public String getFacadePhotoes() {
		return facadePhotoes;
	}

	public String getFacadePhotos() {
		return facadePhotos;
	}

	public String getId() {
		return id;
	}

	public String getLanguage() {
		return language;
	}

	public Double getLatitude() {
		return latitude;
	}

	public String getLiaisons() {
		return liaisons;
	}

	public String getListingTypeAlias() {
		return listingTypeAlias;
	}

	public String getLogo() {
		return logo;
	}

	public Double getLongitude() {
		return longitude;
	}

	public String getOpenPhotoes() {
		return openPhotoes;
	}

	public String getPhone() {
		return phone;
	}

	public String getSignName() {
		return signName;
	}

	public String getStatus() {
		return status;
	}

	public void setAddressCn(String addressCn) {
		this.addressCn = addressCn;
	}

	public void setAddressEn(String addressEn) {
		this.addressEn = addressEn;
	}

	public void setAudit(String audit) {
		this.audit = audit;
	}

	public void setAuditId(String auditId) {
		this.auditId = auditId;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	public void setAuditSuggestion(String auditSuggestion) {
		this.auditSuggestion = auditSuggestion;
	}

	public void setBillPhotoes(String billPhotoes) {
		this.billPhotoes = billPhotoes;
	}

	public void setBusiness(String business) {
		this.business = business;
	}

	public void setBusinessAddressCn(String businessAddressCn) {
		this.businessAddressCn = businessAddressCn;
	}

	public void setBusinessAddressEn(String businessAddressEn) {
		this.businessAddressEn = businessAddressEn;
	}

	public void setBusinessAdminName(String businessAdminName) {
		this.businessAdminName = businessAdminName;
	}

	public void setBusinessId(String businessId) {
		BusinessId = businessId;
	}

	public void setBusinessSignName(String businessSignName) {
		this.businessSignName = businessSignName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFacadePhotoes(String facadePhotoes) {
		this.facadePhotoes = facadePhotoes;
	}

	public void setFacadePhotos(String facadePhotos) {
		this.facadePhotos = facadePhotos;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLiaisons(String liaisons) {
		this.liaisons = liaisons;
	}

	public void setListingTypeAlias(String listingTypeAlias) {
		this.listingTypeAlias = listingTypeAlias;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public void setOpenPhotoes(String openPhotoes) {
		this.openPhotoes = openPhotoes;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setSignName(String signName) {
		this.signName = signName;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}

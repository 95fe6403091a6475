/*
 * Holds one promotional welfare entry: display text, logos and colours, validity timestamps,
 * counters and a list of BeanCoupon objects. The constructor reads each key once through the
 * source bean's typed getters, turns the bgImage array into a string list and the coupons string
 * into BeanCoupon objects. Everything after the constructor is plain getters and setters. A static
 * decodingList helper converts a JSONArray into a list of non-empty strings.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class BeanWelfare extends BaseBean {
	private String bgColor;
	/**
	 * Stays null when the payload has no bgImage array or an empty one, unlike coupons, which
	 * always starts as a list. Callers of getBgImage must handle null.
	 */
	private ArrayList<String> bgImage;
	private String welfareType;
	private String targetType;
	private String promotionDescripiton;
	private String promotionShortTitle;
	private String promotionFullTitle;
	private String promotionLogo;
	private String businessSignName;
	private String businessLogo;
	private String faceDesc;
	/**
	 * Quantities and amounts such as totalQuantity, minimum and faceValue are kept as strings,
	 * while fullMoney is a double. Parsing or formatting them is left to callers.
	 */
	private String totalQuantity;
	private String color;
	private String minimum;
	private String type;
	private long validStartDate;
	private long validEndDate;
	private String faceValue;
	private int deviceId;
	private int welfareLogId;
	private int score;
	private String receiveType;
	private double fullMoney;
	private List<BeanCoupon> coupons = new ArrayList<>();

	public BeanWelfare(BaseBean json) {
		this.bgColor=json.getString("bgColor");
		// Converted with JSONUtils.decodingList only when the array exists and has at least one
		// element; otherwise the field keeps its default null.
		if (json.getJSONArray("bgImage") != null && json.getJSONArray("bgImage").length() > 0){
			bgImage = JSONUtils.decodingList(json.getJSONArray("bgImage"));
		}
		this.welfareType=json.getString("welfareType");
		this.targetType = json.getString("targetType");
		this.promotionDescripiton = json.getString("promotionDescripiton");
		this.promotionShortTitle = json.getString("promotionShortTitle");
		this.promotionFullTitle = json.getString("promotionFullTitle");
		this.promotionLogo=json.getString("promotionLogo");
		this.businessSignName=json.getString("businessSignName");
		this.businessLogo=json.getString("businessLogo");
		this.faceDesc=json.getString("faceDesc");
		this.totalQuantity=json.getString("totalQuantity");
		this.color=json.getString("color");
		this.minimum=json.getString("minimum");
		this.type=json.getString("type");
		this.validStartDate=json.getLong("validStartDate");
		this.validEndDate=json.getLong("validEndDate");
		this.faceValue=json.getString("faceValue");
		this.deviceId=json.getInt("deviceId");
		this.welfareLogId=json.getInt("welfareLogId");
		this.score=json.getInt("score");
		this.receiveType=json.getString("receiveType");
		this.fullMoney=json.getDouble("fullMoney");
		// Coupons are read as a string, not as a JSONArray, and that string is handed to
		// JSONUtils.getJSONArray. An empty string skips parsing entirely and leaves coupons as the
		// empty list.
		if (!json.getString("coupons").equals("")){
			List<BaseBean> couponsList=JSONUtils.getJSONArray(json.getString("coupons"));
			// Each parsed item becomes one BeanCoupon, appended in the order it appears in the
			// string.
			for (BaseBean b:couponsList){
				coupons.add(new BeanCoupon(b));
			}
		}
	}
	
	/**
	 * Returns null for a null array. Otherwise it returns a new list of each element's optString
	 * value in order, skipping any value TextUtils.isEmpty rejects. For example, ["a", "", "b"]
	 * gives ["a", "b"], so positions in the result need not match positions in the input.
	 */
	public static ArrayList<String> decodingList(JSONArray jsonArray) {
		if (jsonArray == null) {
			return null;
		}
		ArrayList<String> list = new ArrayList<>();
		int len = jsonArray.length();
		for (int i = 0; i < len; i++) {
			String json = jsonArray.optString(i);
			if (!TextUtils.isEmpty(json)) {
				list.add(json);
			}
		}
		return list;
	}

	public String getBgColor() {
		return bgColor;
	}

	public ArrayList<String> getBgImage() {
		return bgImage;
	}

	public String getBusinessLogo() {
		return businessLogo;
	}

	public String getBusinessSignName() {
		return businessSignName;
	}

	public String getColor() {
		return color;
	}

	/**
	 * Returns the internal list rather than a copy, so changes made by a caller alter this bean.
	 */
	public List<BeanCoupon> getCoupons() {
		return coupons;
	}

	public int getDeviceId() {
		return deviceId;
	}

	public String getFaceDesc() {
		return faceDesc;
	}

	public String getFaceValue() {
		return faceValue;
	}

	public double getFullMoney() {
		return fullMoney;
	}

	public String getMinimum() {
		return minimum;
	}

	public String getPromotionDescripiton() {
		return promotionDescripiton;
	}

	public String getPromotionFullTitle() {
		return promotionFullTitle;
	}

	public String getPromotionLogo() {
		return promotionLogo;
	}

	public String getPromotionShortTitle() {
		return promotionShortTitle;
	}

	public String getReceiveType() {
		return receiveType;
	}

	public int getScore() {
		return score;
	}

	public String getTargetType() {
		return targetType;
	}

	public String getTotalQuantity() {
		return totalQuantity;
	}

	public String getType() {
		return type;
	}

	public long getValidEndDate() {
		return validEndDate;
	}

	public long getValidStartDate() {
		return validStartDate;
	}

	public int getWelfareLogId() {
		return welfareLogId;
	}

	public String getWelfareType() {
		return welfareType;
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	/**
	 * Stores the caller's list reference directly; later changes to that list show through
	 * getBgImage.
	 */
	public void setBgImage(ArrayList<String> bgImage) {
		this.bgImage = bgImage;
	}

	public void setBusinessLogo(String businessLogo) {
		this.businessLogo = businessLogo;
	}

	public void setBusinessSignName(String businessSignName) {
		this.businessSignName = businessSignName;
	}

	public void setColor(String color) {
		this.color = color;
	}

	/**
	 * Replaces the constructor-built list with the caller's reference. Passing null makes
	 * getCoupons return null.
	 */
	public void setCoupons(List<BeanCoupon> coupons) {
		this.coupons = coupons;
	}

	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}

	public void setFaceDesc(String faceDesc) {
		this.faceDesc = faceDesc;
	}

	public void setFaceValue(String faceValue) {
		this.faceValue = faceValue;
	}

	public void setFullMoney(double fullMoney) {
		this.fullMoney = fullMoney;
	}

	public void setMinimum(String minimum) {
		this.minimum = minimum;
	}

	public void setPromotionDescripiton(String promotionDescripiton) {
		this.promotionDescripiton = promotionDescripiton;
	}

	public void setPromotionFullTitle(String promotionFullTitle) {
		this.promotionFullTitle = promotionFullTitle;
	}

	public void setPromotionLogo(String promotionLogo) {
		this.promotionLogo = promotionLogo;
	}

	public void setPromotionShortTitle(String promotionShortTitle) {
		this.promotionShortTitle = promotionShortTitle;
	}

	public void setReceiveType(String receiveType) {
		this.receiveType = receiveType;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setTargetType(String targetType) {
		this.targetType = targetType;
	}

	public void setTotalQuantity(String totalQuantity) {
		this.totalQuantity = totalQuantity;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setValidEndDate(long validEndDate) {
		this.validEndDate = validEndDate;
	}

	public void setValidStartDate(long validStartDate) {
		this.validStartDate = validStartDate;
	}

	public void setWelfareLogId(int welfareLogId) {
		this.welfareLogId = welfareLogId;
	}

	/**
	 * Stores any string given, with no check against the values the payload uses for welfareType.
	 */
	public void setWelfareType(String welfareType) {
		this.welfareType = welfareType;
	}
	
}

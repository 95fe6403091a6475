/*
 * Flattens businesses, events, promotions, coupons or ad slots into one serializable display
 * record with a string id.
 */
package com.lannoro.yp.model;

import java.io.Serializable;

/**
 * 该类几乎与Resource重复。
 * 
 */
public class ResourceBundle implements Serializable { 

	public String id;
	public String imageUrl;
	public String title;
	public long operationTime;
	public Location location; 
	public String distance;
	public String categoryText;
	public boolean isAds;
	
	public ResourceBundle(String id, String title) {
		super();
		this.id = id;
		this.title = title;
	}
	
	public ResourceBundle(long id, String imageUrl, String title) {
		super();
		// The numeric id is kept as text, so 42 becomes "42".
		this.id = id + "";
		this.imageUrl = imageUrl;
		this.title = title;
	}  

	public ResourceBundle(long id, String imageUrl, String title,
			Location location, String distance) {
		this(id, imageUrl, title);
		this.location = location;
		this.distance = distance;
	}
	
	public ResourceBundle(long id, String imageUrl, String title,
			String categoryText, Location location, String distance) {
		this(id, imageUrl, title);
		this.categoryText = categoryText;
		this.location = location;
		this.distance = distance;
	}

	public ResourceBundle(Business business) {
		super();
		this.id = business.id + "";
		this.imageUrl = business.getImage();
		this.title = business.signName;
		operationTime = business.operationTime;
	}
	
	public ResourceBundle(Event event) {
		super();
		this.id = event.id + "";
		this.imageUrl = event.getImage();
		this.title = event.title;
		this.operationTime = event.operationTime;
	}
	
	public ResourceBundle(BeanCoupon coupon) {
		super();
		this.id=coupon.getPromotionId();
		this.imageUrl = coupon.getLogo();
		this.title = coupon.getFullTitle();
		// The coupon's get time must be a numeric string, or Long.parseLong throws
		// NumberFormatException.
		this.operationTime = Long.parseLong(coupon.getGetTime());
	}

	public ResourceBundle(Promotion promotion) {
		super();
		this.id = promotion.id + "";
		this.imageUrl = promotion.getImage();
		this.title = promotion.fullTitle;
		this.operationTime = promotion.operationTime;
	}

	/**
	 * Ad or placeholder item: image and title are set to empty strings rather than left null.
	 */
	public ResourceBundle(String id, boolean isAds) {
		super();
		this.id = id;
		this.imageUrl = "";
		this.title = "";
		this.isAds = isAds;
	}
}

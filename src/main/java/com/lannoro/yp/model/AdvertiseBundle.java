/*
 * Serializable copy of an advertisement's id, name, group, link target and image URL. The image
 * comes from getImageUrl, so it falls back to the first image when no size matched.
 */
package com.lannoro.yp.model;

import java.io.Serializable;

public class AdvertiseBundle implements Serializable {
	
	public long id = -1;
	
	public String name;
	
	public String targetType;
	
	public String targetLocation;
	
	public String imageUrl;
	
	public String group;
	
	public AdvertiseBundle() {
		
	}
	
	public AdvertiseBundle(Advertise advertise) {
		this.id = advertise.id;
		this.name = advertise.name;
		this.targetType = advertise.targetType;
		this.targetLocation = advertise.targetLocation;
		this.imageUrl = advertise.getImageUrl();
		this.group = advertise.group;
	}

}

/*
 * Describes a child point of a POI: id, coordinate, title, address snippet, sub name, type
 * description and distance. Instances cross process boundaries through Parcel, so the read order
 * in the Parcel constructor must mirror writeToParcel field by field. PoiItem embeds lists of
 * these and parcels them with writeList, which writes each element through this writeToParcel.
 */
package com.amap.api.navi.model.search;

import android.os.Parcel;
import android.os.Parcelable;

public class SubPoiItem implements Parcelable {

	private String mPoiId;
	private LatLonPoint mLatLonPoint;
	private String mTitle;
	private String mSnippet;
	/** 返回的子 POI 的名字 */
	private String mSubName;
	private String mSubTypeDes;
	/** 当前位置到POI位置的距离 */
	private int mDistance;


	/**
	 * Reads id, title, sub name, distance, point, snippet and type description, the same order
	 * writeToParcel uses. Adding a field in one place without the other misaligns every read after
	 * it.
	 */
	public SubPoiItem(Parcel in) {
		mPoiId = in.readString();
		mTitle = in.readString();
		mSubName = in.readString();
		mDistance = in.readInt();
		mLatLonPoint = (LatLonPoint) in.readValue(LatLonPoint.class
				.getClassLoader());
		mSnippet = in.readString();
		mSubTypeDes = in.readString();
	}

	/**
	 * Leaves sub name and type description null and distance at 0.
	 */
	public SubPoiItem(String poiid, LatLonPoint point, String title, String snippet){
		this.mPoiId = poiid;
		this.mLatLonPoint = point;
		this.mTitle = title;
		this.mSnippet = snippet;
	}

	/**
	 * 获取当前位置到POI位置的距离。
	 *
	 * @return 当前位置到POI位置的距离。
	 */
	public int getDistance() {
		return mDistance;
	}

	/**
	 * 获取项目描述坐标位置。
	 *
	 * @return POI中心点。
	 */
	public LatLonPoint getLatLonPoint() {
		return mLatLonPoint;
	}

	/**
	 * 获取POI子节点的ID。
	 *
	 * @return POIID。
	 */
	public String getPoiId() {
		return mPoiId;
	}

	/**
	 * 获取通常为城市名+区域名+地址。
	 *
	 * @return 地址描述。
	 */
	public String getSnippet() {
		return mSnippet;
	}

	/**
	 * 获取POI子节点名字，例如酒店名字
	 *
	 * @return POI子节点名字。
	 */
	public String getSubName() {
		return mSubName;
	}

	/**
	 * 获取POI子节点的类型描述，例如：房地产;住宅小区;住宅小区。
	 *
	 * @return POI业务类型。
	 */
	public String getSubTypeDes() {
		return mSubTypeDes;
	}

	/**
	 * 获取POI子节点的显示名，例如：8座楼。
	 *
	 * @return POI子节点的显示名。
	 */
	public String getTitle() {
		return mTitle;
	}

	public void setDistance(int mDistance) {
		this.mDistance = mDistance;
	}

	public void setLatLonPoint(LatLonPoint mLatLonPoint) {
		this.mLatLonPoint = mLatLonPoint;
	}

	public void setPoiId(String mPoiId) {
		this.mPoiId = mPoiId;
	}

	public void setSnippet(String mSnippet) {
		this.mSnippet = mSnippet;
	}

	public void setSubName(String mSubName) {
		this.mSubName = mSubName;
	}

	public void setSubTypeDes(String mSubTypeDes) {
		this.mSubTypeDes = mSubTypeDes;
	}

	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mPoiId);
		dest.writeString(mTitle);
		dest.writeString(mSubName);
		dest.writeInt(mDistance);
		// writeValue records a type tag before the point, so a null point also round-trips; the
		// reader uses readValue with LatLonPoint's class loader.
		dest.writeValue(mLatLonPoint);
		dest.writeString(mSnippet);
		dest.writeString(mSubTypeDes);
	}


	public static final Parcelable.Creator<SubPoiItem> CREATOR = new Parcelable.Creator<SubPoiItem>() {
		@Override
		public SubPoiItem createFromParcel(Parcel in) {
			return new SubPoiItem(in);
		}

		@Override
		public SubPoiItem[] newArray(int size) {
			return null;
		}
	};
}

/*
 * Represents a search result point with its location, title, address snippet, contact details,
 * region names and codes, sub points, photos, indoor data and an extension, and moves all of it
 * through an Android Parcel. The Parcel constructor and writeToParcel form a fixed wire format:
 * each field is written and read in the same sequence. That sequence mixes strings, an int, tagged
 * values, a one-element boolean array, a raw list, a typed list and a nested Parcelable. Equality
 * and hashing rest only on the POI id, so two items with the same id but different titles compare
 * equal.
 */
package com.amap.api.navi.model.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PoiItem implements Parcelable {

	/**
	 * Title, snippet and point are final, so only a constructor can set them; there are no setters
	 * for them.
	 */
	private final String mTitle;
	private final String mSnippet;
	private final LatLonPoint mPoint;
	/**
	 * Starts as an empty string, but the Parcel constructor replaces it with whatever was written,
	 * including null.
	 */
	private String mTypeDes = "";
	private String mPguid;
	/**
	 * Stays -1 until it is set; the parcel carries it as a plain int, so -1 survives a round trip.
	 */
	private int mDistance = -1;
	/**
	 * Starts as an empty list rather than null; setSubPois and the Parcel constructor can replace
	 * it with another list.
	 */
	private List<SubPoiItem> mSubPois = new ArrayList<SubPoiItem>();
	private String mCityCode;
	private String mWebsite;
	private String mPostcode;
	private String mEmail;

	private String mTel;
	private String mAdCode;

	private boolean mHasIndoorMap;

	private String mDirection;

	private LatLonPoint mEnterPoint;
	private LatLonPoint mExitPoint;

	private String mProvinceName;
	private String mCityName;
	private String mAdName;
	private String mProvinceCode;
	private String mParkingType;
	private String mArea;

	private String mTypeCode;

	private IndoorData mIndoorDate;

	private List<Photo> mPhotos = new ArrayList<Photo>();

	private PoiItemExtension mPoiExtension;

	private String parentid;

	private String mShopID;

	/**
	 * Mirrors writeToParcel step for step. The class loaders let readValue, readArrayList and
	 * readParcelable resolve LatLonPoint, SubPoiItem and PoiItemExtension. A new field must be
	 * added at the same position in both methods, or every later read shifts.
	 */
	protected PoiItem(Parcel in) {
		this.mPguid = in.readString();
		this.mAdCode = in.readString();
		this.mTel = in.readString();
		this.mTypeDes = in.readString();
		this.mDistance = in.readInt();
		this.mPoint = (LatLonPoint) in.readValue(LatLonPoint.class
				.getClassLoader());
		this.mTitle = in.readString();
		this.mSnippet = in.readString();

		this.mCityCode = in.readString();
		this.mEnterPoint = (LatLonPoint) in.readValue(LatLonPoint.class
				.getClassLoader());
		this.mExitPoint = (LatLonPoint) in.readValue(LatLonPoint.class
				.getClassLoader());

		this.mWebsite = in.readString();
		this.mPostcode = in.readString();
		this.mEmail = in.readString();
		// 以单元素数组读写布尔值
		boolean[] booleans = new boolean[1];
		// readBooleanArray needs an array whose length matches the stored length, which is 1 here
		// because writeToParcel writes a one-element array.
		in.readBooleanArray(booleans);
		this.mHasIndoorMap = booleans[0];

		this.mDirection = in.readString();
		this.mProvinceName = in.readString();
		this.mCityName = in.readString();
		this.mAdName = in.readString();
		this.mProvinceCode = in.readString();
		this.mArea = in.readString();
		this.mParkingType = in.readString();
		// readArrayList rebuilds each element from the tag that writeList stored, using
		// SubPoiItem's loader to find its CREATOR.
		this.mSubPois = in.readArrayList(SubPoiItem.class.getClassLoader());
		this.mIndoorDate = (IndoorData) in.readValue(IndoorData.class
				.getClassLoader());
		// Pairs with writeTypedList on the write side and builds each photo through Photo.CREATOR;
		// a list written as null comes back as null.
		this.mPhotos = in.createTypedArrayList(Photo.CREATOR);
		// Pairs with writeParcelable, which also stores the class name, so a null extension comes
		// back as null.
		this.mPoiExtension = (PoiItemExtension) in
				.readParcelable(PoiItemExtension.class.getClassLoader());

		this.mTypeCode = in.readString();
		this.mShopID = in.readString();
	}

	/**
	 * Fills only id, point, title and snippet; every other field keeps its initializer or Java
	 * default (distance -1, empty lists, empty type description, false for indoor map).
	 */
	public PoiItem(String poiid, LatLonPoint point, String title, String snippet) {
		this.mPguid = poiid;
		this.mPoint = point;
		this.mTitle = title;
		this.mSnippet = snippet;
	}

	public String getAdCode() {
		return mAdCode;
	}

	public String getAdName() {
		return mAdName;
	}

	public String getBusinessArea() {
		return mArea;
	}

	public String getCityCode() {
		return mCityCode;
	}

	public String getCityName() {
		return mCityName;
	}

	public String getDirection() {
		return mDirection;
	}

	public int getDistance() {
		return mDistance;
	}

	public String getEmail() {
		return mEmail;
	}

	public LatLonPoint getEnter() {
		return mEnterPoint;
	}

	public LatLonPoint getExit() {
		return mExitPoint;
	}

	public IndoorData getIndoorData() {
		return mIndoorDate;
	}

	public LatLonPoint getLatLonPoint() {
		return mPoint;
	}

	public String getParentid() {
		return parentid;
	}

	public String getParkingType() {
		return mParkingType;
	}

	public List<Photo> getPhotos() {
		return mPhotos;
	}

	public PoiItemExtension getPoiExtension() {
		return mPoiExtension;
	}

	public String getPoiId() {
		return mPguid;
	}

	public String getPostcode() {
		return mPostcode;
	}

	public String getProvinceCode() {
		return mProvinceCode;
	}

	public String getProvinceName() {
		return mProvinceName;
	}

	public String getShopID() {
		return mShopID;
	}

	public String getSnippet() {
		return mSnippet;
	}

	public List<SubPoiItem> getSubPois() {
		return mSubPois;
	}

	public String getTel() {
		return mTel;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getTypeCode() {
		return mTypeCode;
	}

	public String getTypeDes() {
		return mTypeDes;
	}

	public String getWebsite() {
		return mWebsite;
	}

	public boolean isIndoorMap() {
		return mHasIndoorMap;
	}

	public void setAdCode(String mAdCode) {
		this.mAdCode = mAdCode;
	}

	public void setAdName(String mAdName) {
		this.mAdName = mAdName;
	}

	public void setBusinessArea(String mArea) {
		this.mArea = mArea;
	}

	public void setCityCode(String mCityCode) {
		this.mCityCode = mCityCode;
	}

	public void setCityName(String mCityName) {
		this.mCityName = mCityName;
	}

	public void setDirection(String mDirection) {
		this.mDirection = mDirection;
	}

	public void setDistance(int mDistance) {
		this.mDistance = mDistance;
	}

	public void setEmail(String mEmail) {
		this.mEmail = mEmail;
	}

	public void setEnter(LatLonPoint mEnterPoint) {
		this.mEnterPoint = mEnterPoint;
	}

	public void setExit(LatLonPoint mExitPoint) {
		this.mExitPoint = mExitPoint;
	}

	public void setIndoorDate(IndoorData mIndoorDate) {
		this.mIndoorDate = mIndoorDate;
	}

	public void setIndoorMap(boolean mHasIndoorMap) {
		this.mHasIndoorMap = mHasIndoorMap;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

	public void setParkingType(String mParkingType) {
		this.mParkingType = mParkingType;
	}

	public void setPhotos(List<Photo> mPhotos) {
		this.mPhotos = mPhotos;
	}

	public void setPoiExtension(PoiItemExtension mPoiExtension) {
		this.mPoiExtension = mPoiExtension;
	}

	public void setPostcode(String mPostcode) {
		this.mPostcode = mPostcode;
	}

	public void setProvinceCode(String mProvinceCode) {
		this.mProvinceCode = mProvinceCode;
	}

	public void setProvinceName(String mProvinceName) {
		this.mProvinceName = mProvinceName;
	}

	public void setShopID(String mShopID) {
		this.mShopID = mShopID;
	}

	public void setSubPois(List<SubPoiItem> mSubPois) {
		this.mSubPois = mSubPois;
	}

	public void setTel(String mTel) {
		this.mTel = mTel;
	}

	public void setTypeCode(String mTypeCode) {
		this.mTypeCode = mTypeCode;
	}

	public void setTypeDes(String mTypeDes) {
		this.mTypeDes = mTypeDes;
	}

	public void setWebsite(String mWebsite) {
		this.mWebsite = mWebsite;
	}

	@Override
	public String toString() {
		return mTitle;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.mPguid);
		dest.writeString(this.mAdCode);
		dest.writeString(this.mTel);
		dest.writeString(this.mTypeDes);
		dest.writeInt(this.mDistance);
		dest.writeValue(this.mPoint);
		dest.writeString(this.mTitle);
		dest.writeString(this.mSnippet);

		dest.writeString(this.mCityCode);
		dest.writeValue(this.mEnterPoint);
		dest.writeValue(this.mExitPoint);
		dest.writeString(this.mWebsite);
		dest.writeString(this.mPostcode);
		dest.writeString(this.mEmail);
		// 以单元素数组读写布尔值
		dest.writeBooleanArray(new boolean[] { this.mHasIndoorMap });
		dest.writeString(this.mDirection);
		dest.writeString(this.mProvinceName);
		dest.writeString(this.mCityName);
		dest.writeString(this.mAdName);
		dest.writeString(this.mProvinceCode);
		dest.writeString(this.mArea);
		dest.writeString(this.mParkingType);
		// writeList stores each sub POI with a type tag and its class name so that readArrayList
		// can rebuild it.
		dest.writeList(this.mSubPois);
		dest.writeValue(this.mIndoorDate);
		dest.writeTypedList(this.mPhotos);
		// flags is passed on to the extension's own writeToParcel.
		dest.writeParcelable(mPoiExtension, flags);
		dest.writeString(this.mTypeCode);
		dest.writeString(this.mShopID);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final PoiItem other = (PoiItem) obj;
		if (mPguid == null) {
			if (other.mPguid != null)
				return false;
		} else if (!mPguid.equals(other.mPguid))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((mPguid == null) ? 0 : mPguid.hashCode());
		return result;
	}

	/**
	 * Parcel looks up this field by reflection to rebuild items, including items nested inside
	 * other parcels.
	 */
	public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
		@Override
		public PoiItem createFromParcel(Parcel in) {
			return new PoiItem(in);
		}

		@Override
		public PoiItem[] newArray(int size) {
			return new PoiItem[size];
		}
	};
}

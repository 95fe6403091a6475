/*
 * Holds a POI id, a numeric floor and a floor name, and carries them across an Android Parcel.
 * writeToParcel and the Parcel constructor must use the same field order, and CREATOR is the entry
 * point the platform uses to rebuild an instance.
 */
package com.amap.api.navi.model.search;

import android.os.Parcel;
import android.os.Parcelable;

public class IndoorData implements Parcelable {

	private String mPoiId;
	private int mFloor;
	private String mFloorname;

	/**
	 * Reads the fields in the exact order writeToParcel writes them: id string, floor int, then
	 * floor name string.
	 */
	protected IndoorData(Parcel in) {
		this.mPoiId = in.readString();
		this.mFloor = in.readInt();
		this.mFloorname = in.readString();
	}

	public IndoorData(String pooid, int floor, String floorname) {
		this.mPoiId = pooid;
		this.mFloor = floor;
		this.mFloorname = floorname;
	}

	public int getFloor() {
		return mFloor;
	}

	public String getFloorName() {
		return mFloorname;
	}

	public String getPoiId() {
		return mPoiId;
	}

	public void setFloor(int floor) {
		this.mFloor = floor;
	}

	public void setFloorName(String floorname) {
		this.mFloorname = floorname;
	}

	public void setPoiId(String id) {
		this.mPoiId = id;
	}

	public static final Creator<IndoorData> CREATOR = new Creator<IndoorData>() {
		@Override
		public IndoorData createFromParcel(Parcel in) {
			return new IndoorData(in);
		}

		@Override
		public IndoorData[] newArray(int size) {
			return new IndoorData[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mPoiId);
		dest.writeInt(mFloor);
		dest.writeString(mFloorname);
	}
}

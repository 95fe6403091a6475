/*
 * Pairs an opening-time string with a rating string and parcels both as strings, in that order.
 */
package com.amap.api.navi.model.search;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiItemExtension implements Parcelable {

	/** 营业时间 */
	private String mOpentime;
	/** 评分 */
	private String mRating;

	/**
	 * Reads the opening time first and then the rating, mirroring writeToParcel; CREATOR calls it.
	 */
	protected PoiItemExtension(Parcel in) {
		this.mOpentime = in.readString();
		this.mRating = in.readString();
	}

	public PoiItemExtension(String mOpentime, String mRating) {
		this.mOpentime = mOpentime;
		this.mRating = mRating;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mOpentime);
		dest.writeString(mRating);
	}

	public static final Creator<PoiItemExtension> CREATOR = new Creator<PoiItemExtension>() {
		@Override
		public PoiItemExtension createFromParcel(Parcel in) {
			return new PoiItemExtension(in);
		}

		@Override
		public PoiItemExtension[] newArray(int size) {
			return new PoiItemExtension[size];
		}
	};

	public String getOpentime() {
		return mOpentime;
	}
	/**
	 * Returns the rating as the stored string; no numeric conversion happens here.
	 */
	public String getmRating() {
		return mRating;
	}

}

/*
 * Holds a title and a URL string and parcels them as two strings, title first; the Parcel
 * constructor reads them back in that same order.
 */
package com.amap.api.navi.model.search;

import android.os.Parcel;
import android.os.Parcelable;

public final class Photo implements Parcelable {

	private String mTitle;
	private String mUrl;

	/**
	 * Called by CREATOR; reads the title and then the URL, matching writeToParcel.
	 */
	public Photo(Parcel in) {
		this.mTitle = in.readString();
		this.mUrl = in.readString();
	}

	public static final Creator<Photo> CREATOR = new Creator<Photo>() {
		@Override
		public Photo createFromParcel(Parcel in) {
			return new Photo(in);
		}

		@Override
		public Photo[] newArray(int size) {
			return null;
		}
	};

	/**
	 * @return the title
	 */
	public final String getTitle() {
		return mTitle;
	}

	/**
	 * @param mTitle
	 *            the title to set
	 */
	public final void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}

	/**
	 * @return the url
	 */
	public final String getUrl() {
		return mUrl;
	}

	/**
	 * @param mUrl
	 *            the url to set
	 */
	public final void setUrl(String mUrl) {
		this.mUrl = mUrl;
	}

	/**
	 * Leaves both fields null until the setters are called.
	 */
	public Photo() {

	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.mTitle);
		parcel.writeString(this.mUrl);
	}

	/**
	 * Assigns both fields as given, with no null check.
	 */
	public Photo(String title, String url) {
		this.mTitle = title;
		this.mUrl = url;
	}
}

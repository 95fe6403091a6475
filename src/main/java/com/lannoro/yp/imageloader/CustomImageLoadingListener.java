/*
 * Links an optional progress view and an image view's scale type and padding to the image loader's
 * callbacks. The progress view is shown when loading starts and hidden on completion, cancel or
 * failure. When scale-type changing is on, an empty URI or a failed load uses the fallback scale
 * type. A real URI uses CENTER_CROP instead.
 */
package com.lannoro.yp.imageloader;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lannoro.lib.imageloader.ImageLoadingListener;

public class CustomImageLoadingListener implements ImageLoadingListener {

	private View mProgressView;
	private boolean mChangedScaleType;
	private ImageView.ScaleType mScaleType = ImageView.ScaleType.CENTER;
	private int mPadding = 0;

	public CustomImageLoadingListener(View progressView) {
		this(progressView, false);
	}

	public CustomImageLoadingListener(View progressView, boolean changedScaleType) {
		mProgressView = progressView;
		mChangedScaleType = changedScaleType;
	}

	/**
	 * With no progress view, showProgress does nothing and only the scale-type handling remains.
	 */
	public CustomImageLoadingListener(boolean changedScaleType) {
		mChangedScaleType = changedScaleType;
	}

	private void showProgress(boolean show) {
		if (mProgressView != null)
			mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onStarted(String imageUri, ImageView view) {
		showProgress(true);

		if (mChangedScaleType) {
			// TextUtils.isEmpty also treats null as empty, so a null or "" URI gets CENTER, while
			// any other URI gets CENTER_CROP to fill the view.
			view.setScaleType(TextUtils.isEmpty(imageUri) ? mScaleType : ImageView.ScaleType.CENTER_CROP);

			if (mPadding != 0)
				view.setPadding(mPadding, mPadding, mPadding, mPadding);
		}
	}

	@Override
	public void onComplete(String imageUri, ImageView view) {
		showProgress(false);

		// Runs whether or not scale-type changing is on, clearing padding so the loaded image
		// fills the view.
		if (mPadding != 0)
			view.setPadding(0, 0, 0, 0);
	}

	@Override
	public void onCancelled(String imageUri, ImageView view) {
		showProgress(false);
	}

	@Override
	public void onFailed(String imageUri, ImageView view) {
		showProgress(false);

		// A failed load gets the same fallback scale type and padding as a load started with an
		// empty URI.
		if (mChangedScaleType) {
			view.setScaleType(mScaleType);

			if (mPadding != 0)
				view.setPadding(mPadding, mPadding, mPadding, mPadding);
		}
	}

}

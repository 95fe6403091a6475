/*
 * Resolves image sources for Html.fromHtml into a TextView. Each request returns an empty
 * placeholder at once, and Glide fills it later, scaled down to a maximum width. The getter tags
 * itself on the TextView so static helpers can find it to stop running GIFs and cancel pending
 * loads, and a new getter for the same TextView first tears down the previous one. Animated images
 * play only when animation was requested; otherwise images are decoded as still bitmaps.
 */
package com.lannoro.yp.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.transcode.BitmapToGlideDrawableTranscoder;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.log.MyLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class GlideImageGeter implements Html.ImageGetter,
		Drawable.Callback {
	private static final String TAG = "GlideImageGetter";
	private final List<GlideDrawable> gifs = new ArrayList<GlideDrawable>();
	private final Context mContext;
	private final TextView mTextView;
	private final Set<SimpleTarget> mTargets;
	boolean mNeedAnimate = false;
	private final GenericRequestBuilder<String, ?, ?, GlideDrawable> glide;
	private int mWidth;

	public GlideImageGeter(Context mContext, TextView mTextView) {
		this(mContext, mTextView, false, ScreenUtils.getScreenWidth(mContext));
	}

	public GlideImageGeter(Context context, TextView textView,
						   boolean animate, int width) {

		this.mContext = context;
		this.mTextView = textView;
		this.mNeedAnimate = animate;
		this.mWidth = width;
		glide = createGlideRequest(mNeedAnimate);
		// Runs while the old getter, if any, is still tagged, so it tears down that getter's text,
		// GIFs and loads. The tag is replaced only afterwards, and mTargets is not yet set at this
		// point.
		clear();
		mTargets = new HashSet<>();
		mTextView.setTag(R.id.img_tag, this);
	}

	private static void clearTarget(Set<SimpleTarget> targets) {
		if (targets == null) {
			return;
		}
		Log.i(TAG, "clearing targets:" + targets.size());
		for (SimpleTarget target : targets) {
			Glide.clear(target);
		}
	}

	/**
	 * 创建图片请求
	 */
	private GenericRequestBuilder<String, ?, ?, GlideDrawable> createGlideRequest(
			boolean animate) {
		GenericRequestBuilder glide;
		// Animated requests keep the source data in the disk cache so GIFs can be decoded. Still
		// requests decode to a bitmap and wrap it as a GlideDrawable, so both paths feed the same
		// target type.
		if (animate) {
			glide = Glide.with(mContext).fromString()
					.diskCacheStrategy(DiskCacheStrategy.SOURCE);
		} else {

			glide = Glide.with(mContext).fromString().asBitmap()
					.transcode(new BitmapToGlideDrawableTranscoder(mContext),
							GlideDrawable.class)
					.diskCacheStrategy(DiskCacheStrategy.ALL);
		}
		return glide;
	}

	public static GlideImageGeter get(View v) {
		if (v == null) {
			return null;
		}
		final Object tag = v.getTag(R.id.img_tag);
		return tag != null ? (GlideImageGeter) tag : null;
	}

	public static void clearDrawable() {
	}

	public static void clearGifInsideView(View textView) {
		final GlideImageGeter imageGetter = GlideImageGeter.get(textView);
		((TextView) textView).setText(null);

		if (imageGetter == null) {
			return;
		}
		Log.i(TAG, "stopping gifs:" + imageGetter.gifs.size());
		stopGifs(imageGetter.gifs);
		clearTarget(imageGetter.mTargets);
		textView.setTag(R.id.img_tag, null);
	}

	private static void stopGifs(List<GlideDrawable> gifs) {

		if (gifs == null) {
			return;
		}

		for (GlideDrawable drawable : gifs) {
			if (drawable == null) {
				continue;
			}
			drawable.stop();
			drawable.setCallback(null);
		}
		gifs.clear();
	}

	/**
	 * 清理资源
	 */
	public void clear() {
		final GlideImageGeter imageGetter = GlideImageGeter
				.get(mTextView);
		if (imageGetter == null) {
			return;
		}
		mTextView.setText(null);
		stopGifs(imageGetter.gifs);
		clearTarget(imageGetter.mTargets);
		mTextView.setTag(R.id.img_tag, null);
	}

	@Override
	public Drawable getDrawable(String url) {
		MyLog.e("url","======"+url);
		MyLog.e("mWidth","======"+mWidth);
		final UrlDrawable urlDrawable = new UrlDrawable();
		// The target is sized mWidth by mWidth and kept in mTargets so that teardown can cancel
		// it.
		SimpleTarget target = new SimpleTarget<GlideDrawable>(mWidth, mWidth) {

			@Override
			public void onResourceReady(GlideDrawable bitmap,
										GlideAnimation<? super GlideDrawable> glideAnimation) {
				int width = bitmap.getIntrinsicWidth();
				int height = bitmap.getIntrinsicHeight();
				// Only wider images are shrunk, keeping the aspect ratio. With mWidth 720, a
				// 1440x900 image becomes 720x450, while a 500x300 image stays as it is.
				if (mWidth > 0 && width > mWidth) {
					int w = mWidth;
					if (width > 0) {
						height = (int) (height * 1.0 / width * w);
					}
					width = w;
				}
				Rect imgBounds = new Rect(0, 0, width, height);
				bitmap.setBounds(imgBounds);

				urlDrawable.setBounds(imgBounds);
				urlDrawable.setDrawable(bitmap);
				// Every loaded drawable is recorded, animated or not, so teardown can stop it.
				gifs.add(bitmap);
				boolean animate = mNeedAnimate && bitmap.isAnimated();
				if (animate) {
					// Frames invalidate through whichever getter is tagged on the TextView at this
					// moment, and its invalidateDrawable redraws the view.
					urlDrawable.setCallback(get(mTextView));
					bitmap.setLoopCount(GlideDrawable.LOOP_FOREVER);
					bitmap.start();
				}
				// Setting the same text again makes the TextView lay out anew with the
				// placeholder's new bounds.
				mTextView.setText(mTextView.getText());
				mTextView.invalidate();
			}
		};
		mTargets.add(target);

		glide.load(url).into(target);
		return urlDrawable;
	}

	@Override
	public void invalidateDrawable(Drawable who) {
		mTextView.invalidate();
	}

	@Override
	public void scheduleDrawable(Drawable who, Runnable what, long when) {

	}

	@Override
	public void unscheduleDrawable(Drawable who, Runnable what) {

	}
}

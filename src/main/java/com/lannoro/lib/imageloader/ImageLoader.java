/*
 * Wraps Glide requests that put an image from a URL or a drawable resource into an ImageView.
 * Every URL overload ends in the eight-argument loadImage, which calls the optional listener's
 * onStarted. It then sends URLs whose extension reads "gif" in any case to loadGif, and everything
 * else, including empty or null URLs, to loadBitmap. Both paths build a fade-in request, add
 * placeholder and error drawables and an optional cache signature, then start it with into(). A
 * resource ID of -1 means unset: a per-call ID wins, otherwise the constructor's default is used.
 */
package com.lannoro.lib.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.GifRequestBuilder;
import com.bumptech.glide.GifTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.StringSignature;

public final class ImageLoader {

    private Context mContext;
    /**
     * Built once in the constructor and reused by every bitmap load, so a custom URL loader given
     * there applies to all of them.
     */
    private final BitmapTypeRequest mBitmapTypeRequest;
    /**
     * Holds Glide's shared bitmap pool, so cropping can reuse pooled bitmaps instead of allocating
     * new ones.
     */
    private final CenterCrop mCenterCrop;
    /**
     * Created lazily on the first GIF load and then reused; it is built from the plain String
     * loader, so the custom URL loader does not apply to GIFs.
     */
    private GifTypeRequest mGifTypeRequest;

    /**
     * Defaults used when a call passes -1; a value of -1 here means no drawable is set.
     */
    private int mPlaceHolderResId;
    private int mEmptyResId;
    private int mErrorResId;

    public ImageLoader(Context context) {
        this(context, -1, -1, -1);
    }

    public ImageLoader(Context context, int errorResId) {
        this(context, -1, -1, errorResId);
    }

    public ImageLoader(Context context, BaseGlideUrlLoader urlLoader) {
        this(context, urlLoader, -1, -1, -1);
    }

    public ImageLoader(Context context, int placeHolderResId, int emptyResId, int errorResId) {
        this(context, null, placeHolderResId, emptyResId, errorResId);
    }

    /**
     * With urlLoader null, requests go through Glide's default loader for String models.
     */
    public ImageLoader(Context context, BaseGlideUrlLoader urlLoader, int placeHolderResId, int emptyResId, int errorResId) {
        mContext = context;

        mPlaceHolderResId = placeHolderResId;
        mEmptyResId = emptyResId;
        mErrorResId = errorResId;

        DrawableTypeRequest<String> requestBuilder = (urlLoader != null)
                ? Glide.with(context).using(urlLoader).from(String.class)
                : Glide.with(context).from(String.class);

        mBitmapTypeRequest = requestBuilder.asBitmap();
        mCenterCrop = new CenterCrop(Glide.get(context).getBitmapPool());
    }

    /**
     * Returns an unstarted builder for url with the listener attached; with centerCrop true, the
     * shared CenterCrop scales and crops the bitmap to fill the target's size.
     */
    private BitmapRequestBuilder beginImageLoad(final String url, final RequestListener<String, Bitmap> imageLoadingListener, boolean centerCrop) {
        if (centerCrop) {
            return mBitmapTypeRequest.load(url)
                    .listener(imageLoadingListener)
                    .transform(mCenterCrop);
        } else {
            return mBitmapTypeRequest.load(url).listener(imageLoadingListener);
        }
    }

    /**
     * Returns the text after the last dot only when a dot exists and is not the final character;
     * otherwise the input comes back unchanged, including null and empty. Examples: "a/b.gif"
     * gives "gif", "a/b.gif?v=2" gives "gif?v=2", and both "photo." and "photo" give themselves.
     */
    private String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

    private GifTypeRequest getGifTypeRequest() {
        if (mGifTypeRequest == null) {
            mGifTypeRequest = Glide.with(mContext).from(String.class).asGif();
        }
        return mGifTypeRequest;
    }

    private boolean isGif(String url) {

        String ext = getExtensionName(url);
        if (ext != null) {
            ext = ext.toUpperCase(java.util.Locale.ROOT);
        }
        // A query string defeats the match: "x.gif?v=2" yields "GIF?V=2", so such URLs load as
        // bitmaps.
        return ("GIF").equals(ext);
    }

    /**
     * Builds and starts a bitmap request; the listener adapter forwards Glide's success and
     * failure callbacks to ImageLoadingListener with the original url and view.
     */
    private void loadBitmap(
            final String url,
            final ImageView imageView,
            final ImageLoadingListener imageLoadingListener,
            int placeHolderResId,
            int emptyResId,
            int errorResId,
            String signature,
            boolean centerCrop
    ) {
        BitmapRequestBuilder bitmapRequestBuilder = beginImageLoad(url, new RequestListener<String, Bitmap>() {

            @Override
            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target,
                                           boolean isFromMemoryCache, boolean isFirstResource) {
                if (imageLoadingListener != null) {
                    imageLoadingListener.onComplete(url, imageView);
                }
                // Returning false leaves Glide to set the bitmap and run the fade-in; true would
                // tell Glide that the listener handled the target itself, and the same holds on
                // failure for the error drawable.
                return false;
            }

            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                if (imageLoadingListener != null) {
                    imageLoadingListener.onFailed(url, imageView);
                }
                return false;
            }
        }, centerCrop).animate(android.R.anim.fade_in);
        // Precedence example: a call ID of 7 wins over a default of 5, a call ID of -1 with a
        // default of 5 uses 5, and when both are -1 no placeholder is set.
        if (placeHolderResId != -1) {
            bitmapRequestBuilder.placeholder(placeHolderResId);
        } else if (mPlaceHolderResId != -1) {
            bitmapRequestBuilder.placeholder(mPlaceHolderResId);
        }
        if (errorResId != -1) {
            bitmapRequestBuilder.error(errorResId);
        } else if (mErrorResId != -1) {
            bitmapRequestBuilder.error(mErrorResId);
        }

        // A non-empty signature becomes part of the cache key, so the same url with a new
        // signature misses the cache and fetches again; null or "" keeps Glide's default key.
        if (!TextUtils.isEmpty(signature)) {
            bitmapRequestBuilder.signature(new StringSignature(signature));
        }

        // into() starts the request and replaces any earlier Glide request on the same view, so
        // every builder change must come before it.
        bitmapRequestBuilder.into(imageView);
    }

    /**
     * GIF counterpart of loadBitmap, with the same placeholder, error and signature rules; it has
     * no center-crop option.
     */
    private void loadGif(
            final String url,
            final ImageView imageView,
            final ImageLoadingListener imageLoadingListener,
            int placeHolderResId,
            int emptyResId,
            int errorResId,
            String signature
    ) {

        // Uses the lazily created GIF request, so the result is an animated GifDrawable rather
        // than a first-frame bitmap.
        GifRequestBuilder gifRequestBuilder = getGifTypeRequest().load(url)
                .listener(new RequestListener<String, GifDrawable>() {

                    @Override
                    public boolean onResourceReady(GifDrawable resource, String model, Target<GifDrawable> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {
                        if (imageLoadingListener != null) {
                            imageLoadingListener.onComplete(url, imageView);
                        }
                        return false;
                    }

                    @Override
                    public boolean onException(Exception e, String model, Target<GifDrawable> target, boolean isFirstResource) {
                        if (imageLoadingListener != null) {
                            imageLoadingListener.onFailed(url, imageView);
                        }
                        return false;
                    }

                }).animate(android.R.anim.fade_in);

        if (placeHolderResId != -1) {
            gifRequestBuilder.placeholder(placeHolderResId);
        } else if (mPlaceHolderResId != -1) {
            gifRequestBuilder.placeholder(mPlaceHolderResId);
        }
        if (errorResId != -1) {
            gifRequestBuilder.error(errorResId);
        } else if (mErrorResId != -1) {
            gifRequestBuilder.error(mErrorResId);
        }

        if (!TextUtils.isEmpty(signature)) {
            gifRequestBuilder.signature(new StringSignature(signature));
        }

        gifRequestBuilder.into(imageView);
    }

    /**
     * Loads a drawable resource straight through Glide, skipping the configured loader, the
     * default drawables and the listener.
     */
    public void loadImage(Context context, int resId, ImageView imageView) {
        // 使用context加载 - 指定drawable资源
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Binds the request to the fragment's host activity rather than to the fragment, so it follows
     * the activity's lifecycle.
     */
    public void loadImage(Fragment fragment, int resId, ImageView imageView) {
        // 使用Fragment加载，适用于在Fragment显示图片
        Glide.with(fragment.getActivity()).load(resId).into(imageView);
    }

    public void loadImage(String url, ImageView imageView) {
        loadImage(url, imageView, null, -1);
    }

    public void loadImage(String url, ImageView imageView, ImageLoadingListener imageLoadingListener) {
        loadImage(url, imageView, imageLoadingListener, -1, -1, -1);
    }

    public void loadImage(String url, ImageView imageView, ImageLoadingListener imageLoadingListener, int placeHolderResId) {
        loadImage(url, imageView, imageLoadingListener, placeHolderResId, -1, -1);
    }

    public void loadImage(String url, ImageView imageView, ImageLoadingListener imageLoadingListener, int placeHolderResId, int errorResId) {
        loadImage(url, imageView, imageLoadingListener, placeHolderResId, -1, errorResId);
    }

    public void loadImage(String url, ImageView imageView, int placeHolderResId, int errorResId) {
        loadImage(url, imageView, null, placeHolderResId, -1, errorResId);
    }

    public void loadImage(String url, ImageView imageView, int placeHolderResId, int errorResId, String signature) {
        loadImage(url, imageView, null, placeHolderResId, -1, errorResId, signature, false);
    }

    public void loadImage(String url, ImageView imageView, ImageLoadingListener imageLoadingListener, int placeHolderResId, boolean centerCrop) {
        loadImage(url, imageView, imageLoadingListener, placeHolderResId, -1, -1, null, centerCrop);
    }

    public void loadImage(String url, ImageView imageView, boolean centerCrop) {
        loadImage(url, imageView, null, -1, centerCrop);
    }

    public void loadImage(String url, ImageView imageView, ImageLoadingListener imageLoadingListener, int placeHolderResId, int errorResId, String signature) {
        loadImage(url, imageView, imageLoadingListener, placeHolderResId, -1, errorResId, signature, false);
    }

    public void loadImage(String url, ImageView imageView, ImageLoadingListener imageLoadingListener, int placeHolderResId, int emptyResId, int errorResId) {
        loadImage(url, imageView, imageLoadingListener, placeHolderResId, -1, errorResId, null, false);
    }

    /**
     * onStarted fires before any request is built, even when url is empty or null.
     */
    public void loadImage(String url, ImageView imageView, ImageLoadingListener imageLoadingListener, int placeHolderResId, int emptyResId, int errorResId, String signature, boolean centerCrop) {
        if (imageLoadingListener != null) {
            imageLoadingListener.onStarted(url, imageView);
        }

        // The emptiness check runs first, so a null or "" url never reaches isGif and always goes
        // to the bitmap request.
        if (!TextUtils.isEmpty(url) && isGif(url) ) {
            loadGif(url, imageView, imageLoadingListener, placeHolderResId, emptyResId, errorResId, signature);
        } else {
            loadBitmap(url, imageView, imageLoadingListener, placeHolderResId, emptyResId, errorResId, signature, centerCrop);
        }
    }
}

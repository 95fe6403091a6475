/*
 * Rounds the corners of a bitmap for Glide. The constructor converts the radius from dp to pixels
 * once. transform paints the whole input through a shader as a rounded rectangle on a same-size
 * bitmap taken from Glide's pool, or a new one. getId includes the radius, so results with
 * different radii are cached apart.
 */
package com.lannoro.yp.imageloader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 圆角图片: rounds the corners with the given radius in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final float radius;

    public GlideRoundTransform(Context context, int dp) {
        super(context);
        // The radius uses the system display density, not the passed context. For example, density
        // 3.0 and 4 dp give 12 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }
        // The output keeps the input's size, and outWidth and outHeight are not used. A pooled
        // bitmap is reused when available.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The rectangle covers the full bitmap, so only the corners, with the same radius on both
        // axes, are cut away.
        RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The rounded pixel radius is appended to the class name. For example, a 12 px radius
        // gives the class name followed by 12, so transformations with other radii do not share
        // cached results.
        return getClass().getName() + Math.round(radius);
    }
}

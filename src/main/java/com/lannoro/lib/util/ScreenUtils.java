/*
 * Static screen helpers: coloring the status bar, reading screen, status bar, action bar and
 * drawer sizes in pixels, and capturing the window's decor view as a bitmap through its drawing
 * cache. Every status bar setter ends in one method that computes a darkened opaque color and
 * applies window flags.
 */
package com.lannoro.lib.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class ScreenUtils {
    /**
     * ScreenUtils should not be instantiated
     */
    private ScreenUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    private static int calculateStatusColor(int color, int alpha) {
        // Alpha 0 returns the color untouched, alpha byte included; setTransparentStatusBar relies
        // on this to set color 0.
        if (alpha == 0) return color;
        // Otherwise each channel is scaled by 1 - alpha/255 and rounded, and the result is forced
        // opaque: with alpha 112 the factor is about 0.561, so a channel of 200 becomes 112.
        float a = 1 - alpha / 255f;
        int red = (int) ((color >> 16 & 0xff) * a + 0.5);
        int green = (int) ((color >> 8 & 0xff) * a + 0.5);
        int blue = (int) ((color & 0xff) * a + 0.5);

        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }

    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        // Converts the theme's actionBarSize attribute into pixels with the current display
        // metrics.
        return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
    }

    public static int getDrawerWidth(android.content.res.Resources resources) {
        // Screens with smallest width under 600dp that are not in landscape get the screen width
        // minus 70dp, e.g. 1080 - 3 * 70 = 870 px at density 3; all others get a fixed 320dp.
        if (resources.getConfiguration().smallestScreenWidthDp < 600
                && resources.getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return (int) (resources.getDisplayMetrics().widthPixels - resources.getDisplayMetrics().density * 70);
        } else {
            return (int) (resources.getDisplayMetrics().density * 320);
        }
    }

    private static int getInternalDimensionSize(Resources res, String key) {
        int result = 0;
        // getIdentifier returns 0 when the framework has no such dimen, so the size falls back to
        // 0.
        int resourceId = res.getIdentifier(key, "dimen", "android");

        if (resourceId > 0)
            result = res.getDimensionPixelSize(resourceId);

        return result;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return getInternalDimensionSize(context.getResources(), "status_bar_height");
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        setStatusBarColor(activity, ContextCompat.getColor(activity, colorRes), 0);
    }

    /**
     * The second argument is a color value, not a resource id; the other setters resolve ids with
     * ContextCompat.getColor before calling this.
     */
    public static void setStatusBarColor(Activity activity, int colorRes, int alpha) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Lets content lay out under the status bar while the window draws the bar's background in
        // the computed color.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(calculateStatusColor(colorRes, alpha));
    }

    public static void setTranslucentStatusBar(Activity activity, int colorRes) {
        setStatusBarColor(activity, ContextCompat.getColor(activity, colorRes), 112);
    }

    public static void setTransparentStatusBar(Activity activity) {
        setStatusBarColor(activity, 0, 0);
    }

    public static Bitmap snapShotWithStatusBar(Activity activity) {
        View mView = activity.getWindow().getDecorView();
        mView.setDrawingCacheEnabled(true);
        mView.buildDrawingCache();

        int width = getScreenWidth(activity);
        int height = getScreenHeight(activity);
        // Crops the cached decor view from the top-left corner to the screen size, then frees the
        // cache.
        Bitmap bitmap = Bitmap.createBitmap(mView.getDrawingCache(), 0, 0, width, height);
        mView.destroyDrawingCache();
        return bitmap;
    }

    public static Bitmap snapShotWithoutStatusBar(Activity activity) {
        View mView = activity.getWindow().getDecorView();
        mView.setDrawingCacheEnabled(true);
        mView.buildDrawingCache();

        Bitmap fullScreenShot = mView.getDrawingCache();

        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top of the visible display frame is taken as the status bar height, so the crop
        // starts below it and is that much shorter.
        int statusBarHeight = frame.top;

        int width = getScreenWidth(activity);
        int height = getScreenHeight(activity);
        Bitmap bitmap = Bitmap.createBitmap(fullScreenShot, 0, statusBarHeight, width, height
                - statusBarHeight);
        mView.destroyDrawingCache();
        return bitmap;
    }
}

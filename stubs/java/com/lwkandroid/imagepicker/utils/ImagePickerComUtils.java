// Stand-in for the lwkandroid ImagePicker (com.lwkandroid.imagepicker.utils): screen size helpers.
package com.lwkandroid.imagepicker.utils;

import android.content.Context;

public class ImagePickerComUtils {
    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Screen height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

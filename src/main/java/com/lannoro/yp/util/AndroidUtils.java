package com.lannoro.yp.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.regex.Pattern;

/**
 * 输入校验与 TextView 小工具.
 */
public final class AndroidUtils {

    /** Mainland China (+86): 11 digits starting with 1. */
    private static final Pattern PHONE_CN = Pattern.compile("^1\\d{10}$");
    /** Macau (+853): 8 digits starting with 6. */
    private static final Pattern PHONE_MO = Pattern.compile("^6\\d{7}$");
    /** Hong Kong (+852): 8 digits starting with 4 to 9. */
    private static final Pattern PHONE_HK = Pattern.compile("^[4-9]\\d{7}$");
    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    private AndroidUtils() {
    }

    /**
     * type 1: mainland China number, 2: Macau, 3: Hong Kong. Spaces are ignored.
     */
    public static boolean isPhoneNum(String phone, int type) {
        if (phone == null) {
            return false;
        }
        String number = phone.replace(" ", "");
        switch (type) {
            case 1:
                return PHONE_CN.matcher(number).matches();
            case 2:
                return PHONE_MO.matcher(number).matches();
            case 3:
                return PHONE_HK.matcher(number).matches();
            default:
                return false;
        }
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * Shows the drawable above the text, at its own size.
     */
    public static void setTopDrawable(Context context, TextView textView, int drawableResId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    public static void setUnderline(TextView textView) {
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }
}

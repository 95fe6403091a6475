package com.lannoro.yp.util;

import android.content.Context;
import android.util.TypedValue;

import com.lannoro.yp.model.SigninBean;

import java.util.List;

/**
 * Sizes and the highlighted steps of the sign-in view.
 */
public final class CalcUtils {

    private CalcUtils() {
    }

    public static int dp2px(Context context, int dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int sp2px(Context context, int sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * Indices of the step with the highest number: [0] the first such step, [1] the last one
     * (the same index when only one step has it). {-1, -1} for an empty list.
     */
    public static int[] findMax(List<SigninBean> list) {
        int[] result = new int[]{-1, -1};
        int max = Integer.MIN_VALUE;
        for (int i = 0; i < list.size(); i++) {
            int number = list.get(i).getNumber();
            if (number > max) {
                max = number;
                result[0] = i;
                result[1] = i;
            } else if (number == max) {
                result[1] = i;
            }
        }
        return result;
    }
}

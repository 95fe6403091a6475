/*
 * Callers first build the dots with one of the two count setters, which also fixes the colour
 * style, then move the highlight with a current-index setter. Both paths end in refresh, which
 * repaints every dot from the stored style and index. A later change of count keeps the
 * highlighted index if it still fits.
 */
package com.lannoro.yp.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of page dots under a pager; the dot of the current page is highlighted. The plain
 * methods draw white dots for dark backgrounds, the underscore variants grey ones for light
 * backgrounds.
 */
public class ViewIndicator extends LinearLayout {

    private static final int STYLE_LIGHT = 0;
    private static final int STYLE_DARK = 1;

    private int mStyle = STYLE_LIGHT;
    private int mCurrentIndex;

    public ViewIndicator(Context context) {
        this(context, null);
    }

    public ViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setIndicatorViewNum(int num) {
        buildDots(num, STYLE_LIGHT);
    }

    public void setIndicatorViewNum_(int num) {
        buildDots(num, STYLE_DARK);
    }

    /**
     * There is no range check, so an index outside 0 to count-1 leaves every dot unselected until
     * a valid index is set.
     */
    public void setCurrentIndex(int index) {
        mCurrentIndex = index;
        refresh();
    }

    /**
     * This does the same as setCurrentIndex, because the colours come from the style chosen when
     * the dots were built, not from which setter is called.
     */
    public void setCurrentIndex_(int index) {
        setCurrentIndex(index);
    }

    private void buildDots(int num, int style) {
        mStyle = style;
        removeAllViews();
        int size = dip2px(6);
        int margin = dip2px(3);
        for (int i = 0; i < num; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(dot, params);
        }
        // An index past the new count falls back to the first dot: with num 3 and index 5, the
        // index becomes 0.
        if (mCurrentIndex >= num) {
            mCurrentIndex = 0;
        }
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            // Each dot gets its own new oval drawable, so colouring one dot cannot change another.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            boolean selected = i == mCurrentIndex;
            if (mStyle == STYLE_LIGHT) {
                shape.setColor(selected ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            } else {
                shape.setColor(selected ? Color.parseColor("#3C9AC4") : Color.parseColor("#CCCCCC"));
            }
            getChildAt(i).setBackground(shape);
        }
    }

    /**
     * The result is rounded to the nearest pixel: 6dp at density 1.5 is 9 + 0.5 = 9.5, cast to 9,
     * and at density 2 it is 12.5, cast to 12.
     */
    private int dip2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}

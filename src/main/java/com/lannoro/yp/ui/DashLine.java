/*
 * Paints equal dashes with fixed gaps along the view, cycling through a colour array so that
 * neighbouring dashes can differ. setColors swaps the array and forces a redraw, and onDraw lays
 * the dashes out again from the current size on every pass.
 */
package com.lannoro.yp.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dashed line across the view's longer side, as thick as the shorter side. The dashes take the
 * colours given to setColors in turn, like the striped border of an airmail envelope.
 */
public class DashLine extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] mColors = {Color.GRAY};
    private final float mDashLength;
    private final float mDashGap;

    public DashLine(Context context) {
        this(context, null);
    }

    public DashLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Dash and gap are fixed in dp when the view is built: at a density of 2 a dash is 16 px
        // and a gap 8 px, so a new dash starts every 24 px.
        mDashLength = 8 * density;
        mDashGap = 4 * density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setColors(int... colors) {
        // A null or empty array is ignored and the previous colours stay, so the modulo in onDraw
        // never divides by zero.
        if (colors != null && colors.length > 0) {
            mColors = colors;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // A square view counts as horizontal.
        boolean horizontal = w >= h;
        float length = horizontal ? w : h;
        int i = 0;
        for (float start = 0; start < length; start += mDashLength + mDashGap, i++) {
            mPaint.setColor(mColors[i % mColors.length]);
            // The last dash is cut off at the view's end: a 100 px line with 24 px steps starts
            // dashes at 0, 24, 48, 72 and 96, and the one at 96 stops at 100.
            float end = Math.min(start + mDashLength, length);
            if (horizontal) {
                canvas.drawRect(start, 0, end, h, mPaint);
            } else {
                canvas.drawRect(0, start, w, end, mPaint);
            }
        }
    }
}

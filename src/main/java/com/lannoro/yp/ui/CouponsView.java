package com.lannoro.yp.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A coupon-shaped container: a rounded card in its background colour with a row of small
 * half-circle notches cut into its left and right edges. setBackgroundColor recolours the card
 * rather than filling the whole rectangle.
 */
public class CouponsView extends LinearLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mGapRadius;
    private final float mCornerRadius;
    private int mColor = Color.parseColor("#FF6A6A");

    public CouponsView(Context context) {
        this(context, null);
    }

    public CouponsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mGapRadius = 4 * density;
        mCornerRadius = 4 * density;
        mPaint.setStyle(Paint.Style.FILL);
        setWillNotDraw(false);
    }

    @Override
    public void setBackgroundColor(int color) {
        mColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        mPath.reset();
        mRect.set(0, 0, w, h);
        mPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);

        // The notches are spaced evenly down both sides, one diameter apart.
        Path notches = new Path();
        float step = mGapRadius * 4;
        int count = (int) ((h - mGapRadius * 2) / step);
        if (count > 0) {
            float start = (h - (count - 1) * step) / 2f;
            for (int i = 0; i < count; i++) {
                float cy = start + i * step;
                notches.addCircle(0, cy, mGapRadius, Path.Direction.CW);
                notches.addCircle(w, cy, mGapRadius, Path.Direction.CW);
            }
            mPath.op(notches, Path.Op.DIFFERENCE);
        }
        mPaint.setColor(mColor);
        canvas.drawPath(mPath, mPaint);
        super.onDraw(canvas);
    }
}

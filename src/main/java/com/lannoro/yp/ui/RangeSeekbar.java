/*
 * Draws a horizontal track with two circular thumbs and maps their positions to a value range.
 * Positions are stored as fractions of the track, mLeftPercent and mRightPercent, so setRules can
 * change the value range without touching the drawing code. On touch down the nearer thumb is
 * chosen, and every down, move, up or cancel moves it through moveThumb. moveThumb keeps the left
 * fraction at or below the right one, redraws, and reports min + range * fraction for both thumbs
 * to the listener.
 */
package com.lannoro.yp.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar with two thumbs that pick a range between a lowest and a highest value (0 to 12000,
 * or to the layout's android:max, until setRules says otherwise). Both thumbs start at the ends.
 * While a thumb is dragged the listener gets the current range.
 */
public class RangeSeekbar extends View {

    /**
     * min and max are in the bar's value units, not fractions.
     */
    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekbar view, float min, float max);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 10dp in pixels; the track ends are inset by this much so a thumb at either end stays fully
     * inside the view.
     */
    private final float mThumbRadius;
    private final float mLineHeight;

    private float mMinValue = 0f;
    /**
     * Default top of the range, replaced by android:max from the layout when present, or by
     * setRules.
     */
    private float mMaxValue = 12000f;
    /** The thumb positions, as fractions 0..1 of the track. */
    private float mLeftPercent = 0f;
    /**
     * moveThumb keeps mLeftPercent no greater than mRightPercent; the thumbs may meet but never
     * cross.
     */
    private float mRightPercent = 1f;
    /** 0 none, 1 the left thumb, 2 the right thumb. */
    private int mDragging;

    private OnRangeChangedListener mListener;

    public RangeSeekbar(Context context) {
        this(context, null);
    }

    public RangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mThumbRadius = 10 * density;
        mLineHeight = 3 * density;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max});
        // Index 0 because the requested attribute array holds only android:max; without the
        // attribute the 12000 default stays.
        mMaxValue = a.getInt(0, (int) mMaxValue);
        a.recycle();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    /**
     * Sets the lowest and highest value of the bar and moves both thumbs back to the ends.
     */
    public void setRules(float min, float max) {
        // An empty or inverted range is ignored, and the previous range and thumb positions are
        // kept.
        if (max <= min) {
            return;
        }
        mMinValue = min;
        mMaxValue = max;
        mLeftPercent = 0f;
        mRightPercent = 1f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for a thumb's diameter plus padding, with 2 extra pixels; the width comes
        // from the parent's spec.
        int height = (int) (mThumbRadius * 2 + getPaddingTop() + getPaddingBottom()) + 2;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float trackLeft() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = trackLeft();
        float right = trackRight();
        // Vertical centre of the area inside the padding; the track and both thumbs are drawn on
        // this line.
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float width = right - left;
        // Fractions become x positions: with left 20 and right 420, a fraction of 0.25 gives 20 +
        // 400 * 0.25 = 120.
        float leftX = left + width * mLeftPercent;
        float rightX = left + width * mRightPercent;

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#DDDDDD"));
        // The grey full track is drawn first, then the blue selected part between the thumbs on
        // top of it.
        canvas.drawRect(left, cy - mLineHeight / 2, right, cy + mLineHeight / 2, mPaint);
        mPaint.setColor(Color.parseColor("#3C9AC4"));
        canvas.drawRect(leftX, cy - mLineHeight / 2, rightX, cy + mLineHeight / 2, mPaint);

        for (float x : new float[]{leftX, rightX}) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.WHITE);
            // Each thumb is a white disc with a blue ring; the 1 px reduction keeps the stroke
            // inside the thumb radius.
            canvas.drawCircle(x, cy, mThumbRadius - 1, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mLineHeight / 2);
            mPaint.setColor(Color.parseColor("#3C9AC4"));
            canvas.drawCircle(x, cy, mThumbRadius - 1, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float width = trackRight() - trackLeft();
        // Before layout, or in a view narrower than two thumb radii, the track has no length and
        // the division below would be meaningless.
        if (width <= 0) {
            return false;
        }
        // The finger's x is clamped to the track, so dragging past either end pins the thumb
        // there.
        float percent = Math.max(0f, Math.min(1f, (event.getX() - trackLeft()) / width));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb follows the finger; on a tie the one on the open side does.
                float toLeft = Math.abs(percent - mLeftPercent);
                float toRight = Math.abs(percent - mRightPercent);
                // Both thumbs at 0.5 with the finger at 0.3 gives equal distances of 0.2; since
                // 0.3 < 0.5 the left thumb is chosen, so the two can be pulled apart.
                mDragging = toLeft < toRight || (toLeft == toRight && percent < mLeftPercent) ? 1 : 2;
                // Stops a scrolling ancestor from taking over the drag while a thumb moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(percent);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(percent);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveThumb(percent);
                // The final position is applied before the drag ends, then the parent may
                // intercept touches again.
                mDragging = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float percent) {
        if (mDragging == 1) {
            mLeftPercent = Math.min(percent, mRightPercent);
        } else if (mDragging == 2) {
            mRightPercent = Math.max(percent, mLeftPercent);
        } else {
            // With no thumb picked there is nothing to move, redraw or report.
            return;
        }
        invalidate();
        if (mListener != null) {
            float range = mMaxValue - mMinValue;
            // With a range of 0 to 12000 and fractions 0.25 and 1, the listener gets 3000 and
            // 12000.
            mListener.onRangeChanged(this, mMinValue + range * mLeftPercent, mMinValue + range * mRightPercent);
        }
    }
}

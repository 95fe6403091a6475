/*
 * Draws a fixed column of 27 index letters and tracks which one is being touched. onTouchEvent
 * maps the finger's y position to a letter slot and stores it. onDraw then paints that slot in the
 * highlight colour and the others grey. Within this class the pressed slot is only visual state,
 * and no selection is reported to other code.
 */
package com.lannoro.yp.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z (and #) letter column at the side of a list. The letters share the height evenly; the
 * letter under the finger is highlighted while it is pressed.
 */
public class IndexBar extends View {

    private static final String[] INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPressedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is twice the text size plus padding: with a text size of 24 px the view asks
        // for 48 px plus padding. The height is whatever the parent gives.
        int width = (int) (mPaint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Each letter gets an equal slot: 540 px of content height gives 20 px per letter.
        float cellHeight = height / (float) INDEX.length;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < INDEX.length; i++) {
            mPaint.setColor(i == mPressedIndex ? Color.parseColor("#3C9AC4") : Color.GRAY);
            // Subtracting half of ascent plus descent centres each glyph vertically in its slot,
            // instead of setting its baseline on the slot's middle line.
            float baseline = getPaddingTop() + cellHeight * i + cellHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(INDEX[i], x, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The finger position maps linearly onto the 27 slots: with 540 px content height and no
        // padding, y = 205 gives 205 / 540 * 27 = 10.25, which is slot 10, K.
        int index = height > 0 ? (int) ((event.getY() - getPaddingTop()) / height * INDEX.length) : -1;
        // Touches above or below the bar clamp to the first or last letter, so dragging past
        // either end keeps A or # highlighted. The -1 from a zero height also clamps, to 0.
        index = Math.max(0, Math.min(INDEX.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The view is redrawn only when the finger crosses into another slot.
                if (index != mPressedIndex) {
                    mPressedIndex = index;
                    invalidate();
                }
                // Returning true on down keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPressedIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

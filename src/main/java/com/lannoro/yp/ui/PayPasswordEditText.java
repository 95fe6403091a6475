/*
 * Turns an AppCompatEditText into a six-box numeric entry. The constructor sets a numeric password
 * input, caps the length at six with a filter, and turns off the cursor, selection and background.
 * onDraw does not call the superclass, so the text itself is not painted: it draws the box
 * outline, five dividers and one filled dot for each character entered. onSelectionChanged keeps
 * the caret pinned to the end.
 */
package com.lannoro.yp.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A six-digit payment password field drawn as a row of six boxes, with a dot in each box that has
 * a digit. The digits themselves are never shown.
 */
public class PayPasswordEditText extends AppCompatEditText {

    /**
     * Number of boxes drawn, and also the maximum length enforced by the input filter.
     */
    private static final int PASSWORD_LENGTH = 6;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Dot radius in pixels, 5dp scaled by the screen density.
     */
    private final float mDotRadius;

    public PayPasswordEditText(Context context) {
        this(context, null);
    }

    public PayPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mDotRadius = 5 * density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
        mBorderPaint.setColor(Color.parseColor("#CCCCCC"));
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(Color.BLACK);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter rejects any seventh digit, so the dot loop in onDraw never runs past
        // the last box.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        // Removes the default edit-text background so that only the drawn boxes show.
        setBackground(null);
        setMinHeight((int) (44 * density));
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Digits are only ever added or removed at the end.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            // Moving the caret calls this method again; that call passes the check and reaches the
            // superclass.
            setSelection(getText().length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke width, so the outline falls inside the view: a 3 px stroke gives an
        // inset of 1.5.
        float inset = mBorderPaint.getStrokeWidth() / 2;
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - inset * 2;
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - inset * 2;
        // Each box is an equal share of the inner width: 600 px gives 100 px per box.
        float cell = width / PASSWORD_LENGTH;
        float left = getPaddingLeft() + inset;
        float top = getPaddingTop() + inset;
        mRect.set(left, top, left + width, top + height);
        canvas.drawRect(mRect, mBorderPaint);
        // Starts at 1, so the six boxes need only five inner dividers.
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            canvas.drawLine(left + cell * i, top, left + cell * i, top + height, mBorderPaint);
        }
        int length = getText() == null ? 0 : getText().length();
        for (int i = 0; i < length; i++) {
            // Dot i is centred in box i: with left 1.5 and cell 100, dot 2 sits at x 251.5.
            canvas.drawCircle(left + cell * i + cell / 2, top + height / 2, mDotRadius, mDotPaint);
        }
    }
}

/*
 * Draws its own clear icon and swaps it in and out of the right compound-drawable slot. Each
 * change of text, focus or enabled state runs updateClearIcon. That method decides whether the
 * icon should show and rewrites the slot only when the result differs. While the icon is in the
 * slot, onTouchEvent treats an ACTION_UP inside the right padding area as a tap on it.
 * ClearDrawable paints the icon at a pixel size fixed in the constructor.
 */
package com.lannoro.yp.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText with a clear button at its end. The button shows while the field has focus and
 * holds text, and a tap on it empties the field. Other compound drawables set by callers are
 * kept.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * One instance for the view's life; updateClearIcon and onTouchEvent find it in the right slot
     * by identity.
     */
    private final Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 18 dp in pixels, truncated: at density 3 this is 54, and the padding below becomes at
        // least 18.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        mClearDrawable = new ClearDrawable(size);
        mClearDrawable.setBounds(0, 0, size, size);
        // Keeps a larger padding already set, for example from XML; otherwise a third of the icon
        // size sits between text and icon.
        setCompoundDrawablePadding(Math.max(getCompoundDrawablePadding(), size / 3));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including setText("") from a tap on the icon, which then
                // hides it.
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Runs after super, so isFocused already reflects the new focus; losing focus hides the
        // icon.
        updateClearIcon();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateClearIcon();
    }

    private void updateClearIcon() {
        // Called from the super constructor's setText before the drawable exists.
        if (mClearDrawable == null) {
            return;
        }
        // All four must hold, so an empty, unfocused or disabled field shows no icon.
        boolean show = isFocused() && isEnabled() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // When hiding, only this view's icon is removed; a drawable the caller put in the right
        // slot stays.
        Drawable end = show ? mClearDrawable : (drawables[2] == mClearDrawable ? null : drawables[2]);
        // Skips setCompoundDrawables when nothing changes, since each call requests a new layout.
        if (drawables[2] != end) {
            setCompoundDrawables(drawables[0], drawables[1], end, drawables[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on ACTION_UP and only while the icon shows; other events go to EditText as
        // usual.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == mClearDrawable) {
            // The touch area is the icon plus the right padding, over the full height.
            int iconLeft = getWidth() - getTotalPaddingRight();
            // Example: with width 300 px and total right padding 60 px, taps at x from 240 to 300
            // count as a hit.
            if (event.getX() >= iconLeft && event.getX() <= getWidth()) {
                setText("");
                // Consumes the event, so EditText does not also handle this ACTION_UP.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * A grey disc with a white cross, drawn in code.
     */
    private static final class ClearDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mSize;

        ClearDrawable(int size) {
            mSize = size;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            // The radius is half the shorter side of the bounds, so the disc fits the square set
            // in the constructor.
            float r = Math.min(b.width(), b.height()) / 2f;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.parseColor("#BBBBBB"));
            canvas.drawCircle(cx, cy, r, mPaint);
            mPaint.setColor(Color.WHITE);
            mPaint.setStrokeWidth(r / 4f);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            // Cross arms reach 0.4 of the radius from the centre, with a stroke a quarter of the
            // radius: for r = 27 px, d = 10.8 and the stroke is 6.75.
            float d = r * 0.4f;
            canvas.drawLine(cx - d, cy - d, cx + d, cy + d, mPaint);
            canvas.drawLine(cx - d, cy + d, cx + d, cy - d, mPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            // Reports the constructor size; the view draws with the bounds set there.
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because the corners of the bounds outside the disc stay transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}

/*
 * Draws the theme's selectable-item drawable as a foreground over a LinearLayout's children. The
 * constructor reads the drawable once. The overrides then pass it the signals a background would
 * get: drawable state, the touch hotspot, jump-to-state and the invalidation check. draw paints it
 * last, over the full view bounds, on every frame.
 */
package com.lannoro.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that draws the theme's selectable-item drawable over its children, so a
 * clickable row shows the press feedback on top of its content.
 */
public class ForegroundLinearLayout extends LinearLayout {

    private Drawable mForegroundDrawable;

    public ForegroundLinearLayout(Context context) {
        this(context, null);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads selectableItemBackground from the context's theme. The drawable can be null when
        // the theme gives none, and every later method checks for that.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        mForegroundDrawable = a.getDrawable(0);
        a.recycle();
        if (mForegroundDrawable != null) {
            // The callback lets an animated drawable, such as a ripple, ask this view to redraw.
            // verifyDrawable must accept the drawable for those requests to take effect.
            mForegroundDrawable.setCallback(this);
        }
        // Needed so draw runs for the foreground even when there is no background.
        setWillNotDraw(false);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || who == mForegroundDrawable;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (mForegroundDrawable != null) {
            mForegroundDrawable.jumpToCurrentState();
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Drawables that are not stateful ignore state, so the copy is skipped for them.
        if (mForegroundDrawable != null && mForegroundDrawable.isStateful()) {
            mForegroundDrawable.setState(getDrawableState());
        }
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        if (mForegroundDrawable != null) {
            // Moves the ripple's origin to the touch point.
            mForegroundDrawable.setHotspot(x, y);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Calling super first draws the children, so the foreground lands on top of them. The
        // bounds are reset each frame so they follow size changes.
        super.draw(canvas);
        if (mForegroundDrawable != null) {
            mForegroundDrawable.setBounds(0, 0, getWidth(), getHeight());
            mForegroundDrawable.draw(canvas);
        }
    }
}

/*
 * The view is measured twice: first normally to learn the content's size, then again with both
 * sides fixed to the larger one, so 60×40 content yields a 60×60 view. The outline provider turns
 * that square into the circle used for clipping.
 */
package com.lannoro.yp.ui.circlemenu;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * One item of a {@link CircleLayout}: a square FrameLayout (as tall as it is wide) whose content
 * is clipped to a circle.
 */
public class CricleFrameLayout extends FrameLayout {

    public CricleFrameLayout(Context context) {
        this(context, null);
    }

    public CricleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval uses the view's current size, so it follows each new layout.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(spec, spec);
    }
}

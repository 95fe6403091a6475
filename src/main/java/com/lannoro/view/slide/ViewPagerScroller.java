/*
 * A Scroller that swaps every requested scroll duration for its own setting: 800 ms by default, or
 * 0 while the zero flag is set. SlideShowView installs it into ViewPager's mScroller field by
 * reflection, so page turns, both automatic and manual, run at the length set through
 * setScrollDuration.
 */
package com.lannoro.view.slide;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 改进的{@link Scroller}，可自定义滚动时长
 */
public class ViewPagerScroller extends Scroller {
    private int mScrollDuration = 800;
    /**
     * When true, both startScroll overloads pass a duration of 0.
     */
    private boolean zero;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    public int getScrollDuration() {
        return mScrollDuration;
    }

    public boolean isZero() {
        return zero;
    }

    public void setScrollDuration(int duration) {
        this.mScrollDuration = duration;
    }

    public void setZero(boolean zero) {
        this.zero = zero;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, zero ? 0 : mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy,
            int duration) {
        // The caller's duration argument is ignored, so the timing ViewPager computes for each
        // scroll never takes effect.
        super.startScroll(startX, startY, dx, dy, zero ? 0 : mScrollDuration);
    }

}

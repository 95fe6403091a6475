package com.lannoro.view.slide;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Keeps the indicator dots of a {@link SlideShowView} in step with the page: the dot of the
 * selected page gets image [1] of the indicator ids, all others image [0]. Page events are passed
 * on to the user listener, if one is set. Positions are real positions, as
 * {@link SlideViewPager} reports them.
 */
public class SlidePageChangeListener implements ViewPager.OnPageChangeListener {

    private final ArrayList<ImageView> pointViews;
    private final int[] pageIndicatorId;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    public SlidePageChangeListener(ArrayList<ImageView> pointViews, int[] pageIndicatorId) {
        this.pointViews = pointViews;
        this.pageIndicatorId = pageIndicatorId;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int index) {
        for (int i = 0; i < pointViews.size(); i++) {
            pointViews.get(i).setImageResource(i == index ? pageIndicatorId[1] : pageIndicatorId[0]);
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(index);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }
}

package com.lannoro.yp.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A GridLayoutManager whose scrolling can be switched off, for a grid that another scrolling view
 * moves instead.
 */
public class CustomEnabledGridLayoutManager extends GridLayoutManager {

    private boolean isScrollEnabled = true;

    public CustomEnabledGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}

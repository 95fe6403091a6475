package com.lannoro.yp.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager whose scrolling can be switched off, for a list that another
 * scrolling view moves instead.
 */
public class CustomEnabledLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public CustomEnabledLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}

/*
 * Fades a toolbar's background in as a NestedScrollView scrolls. Alpha rises linearly from 0 at
 * the top to 255 at the scroll distance and stays opaque beyond it. The distance is given in
 * pixels, or in dp through the float constructor. A distance of zero or less uses the toolbar's
 * bottom edge, read on each scroll.
 */
package com.lannoro.yp.listener;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.lannoro.lib.util.DensityUtils;

public class GradientToolbarNestedScrollListener implements NestedScrollView.OnScrollChangeListener {

    private Toolbar mToolbar;
    private int mScrollDistance;

    public GradientToolbarNestedScrollListener(Toolbar toolbar) {
        this(toolbar, 0);
    }

    public GradientToolbarNestedScrollListener(Toolbar toolbar, float scrollDistance) {
        // Overloads pick by argument type: 56 uses the int pixel constructor, 56f is converted
        // from dp.
        this(toolbar, DensityUtils.dip2px(toolbar.getContext(), scrollDistance));
    }

    public GradientToolbarNestedScrollListener(Toolbar toolbar, int scrollDistance) {
        mToolbar = toolbar;
        // The toolbar must already have a background, which starts fully transparent.
        mToolbar.getBackground().setAlpha(0);

        mScrollDistance = scrollDistance;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int oldX, int oldY) {
        final int scrollDistance = mScrollDistance <= 0 ? mToolbar.getBottom() : mScrollDistance;

        if (y <= scrollDistance) {
            // Example: distance 200 and y 50 give scale 0.25, so alpha becomes 63.
            float scale = (float) y / scrollDistance;
            int alpha = (int) (255 * scale);
            mToolbar.getBackground().setAlpha(alpha);
        } else {
            mToolbar.getBackground().setAlpha(255);
        }
    }

}

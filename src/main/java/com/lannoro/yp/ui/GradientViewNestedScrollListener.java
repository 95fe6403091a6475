/*
 * Fades a view's background in as a NestedScrollView scrolls. The alpha grows linearly from 0 to
 * 255 over a scroll distance and stays at 255 beyond it, and every scroll event also reports the
 * alpha to an optional callback.
 */
package com.lannoro.yp.ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.lannoro.lib.util.DensityUtils;

/**
 * The {@link GradientViewNestedScrollListener} listener controls a view's background gradient depending on scroll y.
 */

public class GradientViewNestedScrollListener implements NestedScrollView.OnScrollChangeListener {

    /**
     * The {@link OnScrollChanged} interface listener scroll changed.
     */
    public interface OnScrollChanged {

        /**
         * Callback when alpha changed.
         *
         * @param alpha 0-255.
         */
        void onChanged(int alpha);
    }

    private View mView;
    private int mScrollDistance;
    private OnScrollChanged mOnScrollChanged;

    public GradientViewNestedScrollListener(View view) {
        // A distance of 0 makes onScrollChange fall back to the view's bottom edge, which is read
        // again on every event.
        this(view, 0);
    }

    public GradientViewNestedScrollListener(View view, float scrollDistance) {
        // The distance is given in dp and converted to pixels with DensityUtils.
        this(view, DensityUtils.dip2px(view.getContext(), scrollDistance));
    }

    public GradientViewNestedScrollListener(View view, int scrollDistance) {
        mView = view;
        // Starts fully transparent, so the view must already have a background.
        mView.getBackground().setAlpha(0);
        mScrollDistance = scrollDistance;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int scrollDistance = mScrollDistance > 0 ? mScrollDistance: mView.getBottom();
        if(scrollY <= scrollDistance){
            // Example: a distance of 200 and scrollY 50 give 0.25, so the alpha is 63 after
            // truncation.
            float scrollRatio = (float) scrollY / scrollDistance;
            int alpha = (int) (scrollRatio * 255);
            mView.getBackground().setAlpha(alpha);
            if(mOnScrollChanged != null){
                mOnScrollChanged.onChanged(alpha);
            }
        }else{
            mView.getBackground().setAlpha(255);
            if(mOnScrollChanged != null){
                mOnScrollChanged.onChanged(255);
            }
        }
    }

    /**

     * 设置监听
     *
     * @param onScrollChanged {@link OnScrollChanged}
     */
    public void setOnScrollChanged(OnScrollChanged onScrollChanged) {
        this.mOnScrollChanged = onScrollChanged;
    }
}

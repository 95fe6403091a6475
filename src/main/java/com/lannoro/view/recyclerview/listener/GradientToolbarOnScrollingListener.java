package com.lannoro.view.recyclerview.listener;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <h1>随着RecyclerView的上下滚动，沉浸式标题栏颜色会逐渐改变直至实体颜色。</h1>
 * RecyclerView OnScrollListener 的实现，用来控制 Toolbar 渐变的。
 * 传入一个 toolbar 构造对象，即可实现。未指定滑动距离界限时，以 toolbar 的底部位置为界限。
 * eg.
 * <p>
 * recyclerView.setOnScrollListener(new GradientToolbarOnScrollingListener(toolbar));
 */
public class GradientToolbarOnScrollingListener extends RecyclerView.OnScrollListener {

    private int mScrollDistance;
    private Toolbar mToolbar;

    /**
     * Passing 0 selects the int constructor, so the fade limit falls back to the toolbar's bottom
     * edge.
     */
    public GradientToolbarOnScrollingListener(Toolbar toolbar) {
        this(toolbar, 0);
    }

    /**
     * 实例化一个渐变 toolbar 实现类
     *
     * @param toolbar     目标 toolbar
     * @param scrollLimit 滑动距离界限
     */
    public GradientToolbarOnScrollingListener(Toolbar toolbar, float scrollLimit) {
        this(toolbar, dip2px(toolbar.getContext(), scrollLimit));
    }

    /**
     * 实例化一个渐变 toolbar 实现类
     *
     * @param toolbar     目标 toolbar
     * @param scrollLimit 滑动距离界限px
     */
    public GradientToolbarOnScrollingListener(Toolbar toolbar, int scrollLimit) {
        mToolbar = toolbar;
        // The toolbar needs a background drawable; it starts fully transparent and only its alpha
        // changes afterwards.
        mToolbar.getBackground().setAlpha(0);
        mScrollDistance = scrollLimit;
    }

    // 滑动距离小于该值时保持全透明
    private static int minDist = 50;

    private static int dip2px(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue * scale + 0.5f);
    }

    /**
     * Maps a scroll offset to 0..255. With a 200 px limit and an offset of 150: (150 - 50) /
     * (200 - 50) * 255 = 170.
     */
    private int getAlpha(int distance) {
        // getBottom() is 0 before layout, and then any positive offset yields 255.
        int scrollLimit = mScrollDistance > 0 ? mScrollDistance : mToolbar.getBottom();
        int alpha;
        if (distance > scrollLimit) alpha = 255;
        else if (distance < minDist) alpha = 0;
        else alpha = Math.round((float) (distance - minDist) / (scrollLimit - minDist) * 255);
        return alpha;
    }

    private int mDistanceY;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Uses the absolute offset rather than summed dy, so the alpha matches the position even
        // after jumps or data changes.
        int distance = recyclerView.computeVerticalScrollOffset();
        mToolbar.getBackground().setAlpha(getAlpha(distance));
    }
}

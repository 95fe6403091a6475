/*
 * Makes descendants tagged "sticky" pin to the top of a NestedScrollView. Every layout rescans the
 * content for tagged views, and every layout or scroll runs updateStickyView, which picks the
 * lowest-placed tagged view already at or above the scroll position and the nearest one below it.
 * When the two are close, an offset pushes the pinned view up. dispatchDraw paints the pinned view
 * a second time at the visible top, over the normal content. Listener calls are made only when the
 * pinned view changes.
 */
package com.lannoro.yp.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A NestedScrollView whose descendants tagged "sticky" (android:tag containing "sticky") stay at
 * the top once they are scrolled up to it, until the next sticky view pushes them off. The
 * listener hears when a view starts and stops sticking.
 */
public class StickyScrollView extends NestedScrollView {

    private static final String STICKY_TAG = "sticky";

    public interface OnStickingListener {
        void startStickingView(View view);

        void stopStickingView(View view);
    }

    /**
     * Rebuilt on every layout, so tagged views that were added or removed are picked up.
     */
    private final List<View> mStickyViews = new ArrayList<>();
    /**
     * The view currently being painted over the content at the top, or null when no tagged view
     * has reached the top.
     */
    private View mCurrentlySticking;
    /**
     * Zero or negative: how far the pinned view is pushed up by the next tagged view.
     */
    private float mStickyOffset;
    private OnStickingListener mOnStickingListener;

    public StickyScrollView(Context context) {
        this(context, null);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStickingListener(OnStickingListener listener) {
        mOnStickingListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Cleared first so a second layout pass does not list the same views twice.
        mStickyViews.clear();
        if (getChildCount() > 0) {
            findStickyViews(getChildAt(0));
        }
        // Positions may have moved in the layout, so the pinned view is worked out again.
        updateStickyView();
    }

    private void findStickyViews(View view) {
        Object tag = view.getTag();
        // A tagged view is taken as a whole; its own descendants are not searched for further
        // tags.
        if (tag instanceof String && ((String) tag).contains(STICKY_TAG)) {
            mStickyViews.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findStickyViews(group.getChildAt(i));
            }
        }
    }

    /**
     * The view's top within the scrolled content.
     */
    private int topInContent(View view) {
        int top = view.getTop();
        View parent = (View) view.getParent();
        // Adds the tops of the ancestors up to this scroll view, including its direct child, so
        // the result is in the same frame as getScrollY.
        while (parent != null && parent != this) {
            top += parent.getTop();
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        return top;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStickyView();
    }

    private void updateStickyView() {
        View sticking = null;
        View next = null;
        int scrollY = getScrollY();
        for (View view : mStickyViews) {
            // Invisible and gone views never pin, and they do not push others.
            if (view.getVisibility() != VISIBLE) {
                continue;
            }
            int top = topInContent(view);
            // At scrollY 400, views at content tops 100 and 350 have both reached the top, and the
            // one at 350 wins as the one placed lowest.
            if (top <= scrollY) {
                if (sticking == null || top > topInContent(sticking)) {
                    sticking = view;
                }
            } else if (next == null || top < topInContent(next)) {
                next = view;
            }
        }
        mStickyOffset = 0;
        if (sticking != null && next != null) {
            // The next sticky view pushes the current one up as it arrives.
            int distance = topInContent(next) - scrollY;
            // The next tagged view at 500 with scrollY 460 is 40 px below the top; a pinned view
            // 60 px high is pushed up by 40 - 60 = -20.
            mStickyOffset = Math.min(0, distance - sticking.getHeight());
        }
        // Listener calls happen only on a change, and the old view's stop comes before the new
        // view's start.
        if (sticking != mCurrentlySticking) {
            if (mCurrentlySticking != null && mOnStickingListener != null) {
                mOnStickingListener.stopStickingView(mCurrentlySticking);
            }
            mCurrentlySticking = sticking;
            if (sticking != null && mOnStickingListener != null) {
                mOnStickingListener.startStickingView(sticking);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mCurrentlySticking != null) {
            canvas.save();
            // The canvas here is in scrolled content coordinates, so adding getScrollY puts the
            // pinned view at the visible top.
            canvas.translate(getPaddingLeft() + leftInContent(mCurrentlySticking),
                    getScrollY() + mStickyOffset);
            // Clipping to the view's own size keeps it from drawing outside its box.
            canvas.clipRect(0, 0, mCurrentlySticking.getWidth(), mCurrentlySticking.getHeight());
            mCurrentlySticking.draw(canvas);
            canvas.restore();
        }
    }

    private int leftInContent(View view) {
        int left = view.getLeft();
        View parent = (View) view.getParent();
        // Stops at the direct child, whose own left is not added; the scroll view's left padding
        // is added separately in dispatchDraw.
        while (parent != null && parent != this && parent != getChildAt(0)) {
            left += parent.getLeft();
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        return left;
    }
}

/*
 * Builds a swipe-to-reveal row as a ViewGroup. Measuring sizes the first child as the content and
 * the other children as menu buttons at the content's height, summing their widths into
 * mMenuWidth. Layout places all children side by side, so the menus sit beyond the right edge and
 * are revealed by scrolling this view horizontally. Touch handling intercepts mostly horizontal
 * drags, follows the finger with scrollTo, and on release animates open or closed through
 * smoothScrollTo. The static sOpenLayout, shared by every instance, tracks the open row so that a
 * touch on any other row closes it first.
 */
package com.lannoro.yp.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row with hidden buttons: the first child is the row's content and fills the width, the
 * other children are menu buttons laid out to its right. Swiping left reveals them; releasing
 * past half the menu width (or with a fling) leaves the menu open, otherwise it closes again.
 * Only one row is open at a time, and a tap on an open row's content closes it.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Shared by all instances: the row that is open or animating open, or null.
     */
    private static SwipeMenuLayout sOpenLayout;

    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private boolean isSwipeEnable = true;
    private int mMenuWidth;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean isDragging;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mAnimator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        // Four times the system minimum, so only a clear flick counts as a fling on release.
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
    }

    /**
     * Turns swiping on or off; turning it off also closes an open menu at once.
     */
    public void setSwipeEnable(boolean swipeEnable) {
        isSwipeEnable = swipeEnable;
        if (!swipeEnable && mAnimator != null) {
            // Cancelled first, otherwise a running animation would keep scrolling the row after
            // the reset below.
            mAnimator.cancel();
        }
        if (!swipeEnable && getScrollX() != 0) {
            scrollTo(0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content is measured with the parent's specs, and its size alone sets this view's
            // size.
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        mMenuWidth = 0;
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = menu.getLayoutParams();
            // A menu with a positive layout width gets exactly that width; any other setting lets
            // it take its natural width.
            int menuWidthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(menuWidthSpec, menuHeightSpec);
            // Gone menus are skipped here and in onLayout, so they add no width that could be
            // swiped open.
            mMenuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are laid out in a row, so the menus start at the content's right edge,
            // outside the visible area until the row scrolls.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A new touch on any other row closes the open one before this row handles the event.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && sOpenLayout != null && sOpenLayout != this) {
            // Touching another row closes the open one.
            sOpenLayout.smoothScrollTo(0);
            sOpenLayout = null;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off or no visible menu, the row behaves as a plain ViewGroup.
        if (!isSwipeEnable || mMenuWidth == 0) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // A move is taken over only once it passes the touch slop and is more horizontal
                // than vertical, so vertical list scrolling still works.
                if (dx > mTouchSlop && dx > dy) {
                    isDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes it instead of clicking.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    smoothScrollTo(0);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSwipeEnable || mMenuWidth == 0) {
            return super.onTouchEvent(ev);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down keeps the following moves coming here when no child took
                // the down.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves left, which increases scrollX and reveals more of
                // the menu.
                float delta = mLastX - ev.getX();
                if (!isDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    isDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (isDragging) {
                    // The scroll is clamped so the row never goes past closed or past fully open.
                    int target = (int) Math.max(0, Math.min(mMenuWidth, getScrollX() + delta));
                    scrollTo(target, 0);
                }
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second; the tracker is recycled at once, and the next
                // down obtains a new one.
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = mVelocityTracker.getXVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                boolean open;
                if (Math.abs(velocity) > mMinFlingVelocity) {
                    // A fast fling decides by direction: a negative x velocity means a leftward
                    // flick, which opens.
                    open = velocity < 0;
                } else {
                    // Otherwise the row opens past half the menu: with a 200 px menu, scrollX 101
                    // opens and 100 closes.
                    open = getScrollX() > mMenuWidth / 2;
                }
                smoothScrollTo(open ? mMenuWidth : 0);
                isDragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void smoothScrollTo(int targetX) {
        if (mAnimator != null) {
            // A running animation is cancelled so two animators never drive the scroll at once.
            mAnimator.cancel();
        }
        if (targetX > 0) {
            // The shared open row is updated at once, before the animation runs, so a touch on
            // another row during it already closes this one.
            sOpenLayout = this;
        } else if (sOpenLayout == this) {
            sOpenLayout = null;
        }
        mAnimator = ValueAnimator.ofInt(getScrollX(), targetX);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt yields Integer values, each applied as the horizontal scroll.
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The static reference is dropped so a detached row is not closed later from another row's
        // touch.
        if (sOpenLayout == this) {
            sOpenLayout = null;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The row is reset to closed, so a recycled row comes back with its menu hidden.
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}

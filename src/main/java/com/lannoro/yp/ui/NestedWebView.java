/*
 * Makes a WebView a nested-scrolling child, so a scrolling parent can take part of each vertical
 * drag before the page scrolls. On touch down it starts a vertical nested scroll. Each move is
 * offered to the parent through dispatchNestedPreScroll, the remainder goes to the WebView, and
 * the unconsumed part is reported afterwards. Any other action ends the nested scroll. The
 * NestedScrollingChild methods forward to a NestedScrollingChildHelper, which tracks the parent
 * and the enabled flag.
 */
package com.lannoro.yp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * A WebView that takes part in nested scrolling, so a collapsing toolbar above it in a
 * CoordinatorLayout moves together with the page.
 */
public class NestedWebView extends WebView implements NestedScrollingChild {

    /**
     * Filled by the helper with how far this view moved in its window while the parent scrolled;
     * index 1 is the vertical shift.
     */
    private final int[] mScrollOffset = new int[2];
    /**
     * Filled by the helper with how much of the offered scroll the parent took; index 1 is the
     * vertical part.
     */
    private final int[] mScrollConsumed = new int[2];
    private final NestedScrollingChildHelper mChildHelper;
    /**
     * Finger y from the previous event, corrected by any shift of the view so that the next delta
     * measures only the finger.
     */
    private int mLastY;
    /**
     * Total vertical shift of the view during the current gesture, added to each copied event so
     * the WebView sees steady coordinates.
     */
    private int mNestedOffsetY;

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mChildHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A copy is offset and handed to the WebView, so the caller's event is left as it was; the
        // copy is recycled before returning.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture starts with no accumulated shift.
            mNestedOffsetY = 0;
        }
        int eventY = (int) ev.getY();
        event.offsetLocation(0, mNestedOffsetY);
        boolean returnValue;
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up: last 300, now 280 gives 20; if the parent
                // consumes 12, then 8 is left for the page.
                int deltaY = mLastY - eventY;
                mLastY = eventY;
                // The parent scrolls first; what it leaves goes to the page.
                if (dispatchNestedPreScroll(0, deltaY, mScrollConsumed, mScrollOffset)) {
                    deltaY -= mScrollConsumed[1];
                    // The view itself moved, so the reference point moves with it; otherwise that
                    // shift would count as finger movement on the next event.
                    mLastY = eventY - mScrollOffset[1];
                    event.offsetLocation(0, -mScrollOffset[1]);
                    mNestedOffsetY += mScrollOffset[1];
                }
                returnValue = super.onTouchEvent(event);
                // deltaY, the part the parent did not take in pre-scroll, is offered as unconsumed
                // scroll; any further shift of the view is folded into the same offsets.
                if (dispatchNestedScroll(0, mScrollOffset[1], 0, deltaY, mScrollOffset)) {
                    event.offsetLocation(0, mScrollOffset[1]);
                    mNestedOffsetY += mScrollOffset[1];
                    mLastY -= mScrollOffset[1];
                }
                break;
            case MotionEvent.ACTION_DOWN:
                returnValue = super.onTouchEvent(event);
                mLastY = eventY;
                // Started after the WebView has seen the down, so the move events that follow can
                // be offered to the parent.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            default:
                returnValue = super.onTouchEvent(event);
                // Up, cancel and pointer actions all end the nested scroll.
                stopNestedScroll();
                break;
        }
        event.recycle();
        return returnValue;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // Runs from the WebView constructor before the helper exists.
        if (mChildHelper != null) {
            mChildHelper.setNestedScrollingEnabled(enabled);
        }
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        // The helper is set once the constructor has run, so this needs no null check.
        return mChildHelper.isNestedScrollingEnabled();
    }

    /**
     * This method and the ones below forward to the helper, which finds the nested scrolling
     * parent and dispatches to it.
     */
    @Override
    public boolean startNestedScroll(int axes) {
        return mChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        mChildHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return mChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        int[] offsetInWindow) {
        return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}

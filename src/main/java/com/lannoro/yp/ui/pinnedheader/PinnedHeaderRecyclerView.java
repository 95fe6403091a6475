package com.lannoro.yp.ui.pinnedheader;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView for sections with pinned headers. The header drawn by a
 * {@link PinnedHeaderItemDecoration} is only a picture, so a tap on it is handed to the
 * clickable view of the header under the finger, as on the real row, and the row underneath does
 * not get it. Drags that start on the header still scroll the list.
 */
public class PinnedHeaderRecyclerView extends RecyclerView {

    private final int mTouchSlop;
    private boolean mDownOnHeader;
    private float mDownX;
    private float mDownY;

    public PinnedHeaderRecyclerView(Context context) {
        this(context, null);
    }

    public PinnedHeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private PinnedHeaderItemDecoration findDecoration() {
        for (int i = 0; i < getItemDecorationCount(); i++) {
            if (getItemDecorationAt(i) instanceof PinnedHeaderItemDecoration) {
                return (PinnedHeaderItemDecoration) getItemDecorationAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            PinnedHeaderItemDecoration decoration = findDecoration();
            mDownOnHeader = decoration != null && decoration.getPinnedView() != null
                    && decoration.getPinnedRect().contains((int) e.getX(), (int) e.getY());
            mDownX = e.getX();
            mDownY = e.getY();
        }
        // A touch on the header is kept from the rows under it.
        return mDownOnHeader || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mDownOnHeader && e.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(e.getX() - mDownX) < mTouchSlop && Math.abs(e.getY() - mDownY) < mTouchSlop) {
            PinnedHeaderItemDecoration decoration = findDecoration();
            View header = decoration != null ? decoration.getPinnedView() : null;
            if (header != null) {
                Rect rect = decoration.getPinnedRect();
                View target = findClickable(header, (int) e.getX() - rect.left, (int) e.getY() - rect.top);
                if (target != null) {
                    target.performClick();
                    invalidate();
                }
            }
        }
        return super.onTouchEvent(e);
    }

    /**
     * The deepest clickable view containing the point, given in view's own coordinates.
     */
    private static View findClickable(View view, int x, int y) {
        if (x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight() || view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                View found = findClickable(child, x - child.getLeft(), y - child.getTop());
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() ? view : null;
    }
}

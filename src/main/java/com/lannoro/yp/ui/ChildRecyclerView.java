package com.lannoro.yp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that lives inside a scrolling parent list. While a drag moves in a direction
 * this list can still scroll, it keeps the parent from taking the gesture; at its ends the parent
 * scrolls again.
 */
public class ChildRecyclerView extends RecyclerView {

    private float mLastX;
    private float mLastY;

    public ChildRecyclerView(Context context) {
        super(context);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                mLastY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mLastX;
                float dy = ev.getY() - mLastY;
                boolean canScroll;
                if (Math.abs(dy) >= Math.abs(dx)) {
                    // Finger moving up scrolls the content down (direction 1).
                    canScroll = canScrollVertically(dy < 0 ? 1 : -1);
                } else {
                    canScroll = canScrollHorizontally(dx < 0 ? 1 : -1);
                }
                getParent().requestDisallowInterceptTouchEvent(canScroll);
                mLastX = ev.getX();
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

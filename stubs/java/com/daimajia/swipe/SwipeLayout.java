// Stand-in for AndroidSwipeLayout (com.daimajia.swipe.SwipeLayout): a FrameLayout whose last
// child (the surface) can be dragged sideways to uncover the bottom view added with addDrag. On
// release it opens when more than half of the bottom view shows, else it closes.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {
    public enum ShowMode {
        /** The bottom view stays in place under the surface. */
        LayDown,
        /** The bottom view moves in with the surface. */
        PullOut
    }

    /**
     * This stub has only sideways edges; the library's DragEdge also has Top and Bottom.
     */
    public enum DragEdge {
        Left, Right
    }

    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final int touchSlop;
    private final List<SwipeListener> listeners = new ArrayList<>();
    private ShowMode showMode = ShowMode.PullOut;
    private DragEdge dragEdge = DragEdge.Right;
    private View bottomView;
    private boolean clickToClose;
    private int maxBottomWidth = Integer.MAX_VALUE;
    private float offset;
    private boolean open;
    private float downX, downY, downOffset;
    private boolean dragging;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public void addDrag(DragEdge dragEdge, View child) {
        this.dragEdge = dragEdge;
        bottomView = child;
        requestLayout();
    }

    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
    }

    /** The bottom view is uncovered by at most this many pixels. */
    public void setMaxBottomWidth(int width) {
        maxBottomWidth = width;
        requestLayout();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void open() {
        setOpen(true);
    }

    public void close() {
        setOpen(false);
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int getDragDistance() {
        return bottomView == null ? 0 : Math.min(bottomView.getMeasuredWidth(), maxBottomWidth);
    }

    /**
     * Open, close and the snap on release all set the offset at once, with no animation, whereas
     * the library's SwipeLayout slides the surface into place.
     */
    private void setOpen(boolean open) {
        boolean changed = this.open != open;
        this.open = open;
        applyOffset(open ? (dragEdge == DragEdge.Right ? -getDragDistance() : getDragDistance()) : 0);
        if (changed) {
            for (SwipeListener listener : new ArrayList<>(listeners)) {
                if (open) listener.onOpen(this);
                else listener.onClose(this);
            }
        }
    }

    private void applyOffset(float offset) {
        this.offset = offset;
        View surface = getSurfaceView();
        if (surface != null && surface != bottomView) surface.setTranslationX(offset);
        if (bottomView != null) {
            float hidden = dragEdge == DragEdge.Right ? getDragDistance() : -getDragDistance();
            bottomView.setTranslationX(showMode == ShowMode.PullOut ? hidden + offset : 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (bottomView != null) {
            int w = getDragDistance();
            int h = bottomView.getMeasuredHeight();
            int l = dragEdge == DragEdge.Right ? right - left - w : 0;
            bottomView.layout(l, bottomView.getTop(), l + w, bottomView.getTop() + h);
        }
        applyOffset(open ? (dragEdge == DragEdge.Right ? -getDragDistance() : getDragDistance()) : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downOffset = offset;
                dragging = false;
                // An open row closes on a tap on its surface.
                View surface = getSurfaceView();
                return open && clickToClose && surface != null && ev.getX() >= surface.getLeft() + offset
                        && ev.getX() < surface.getRight() + offset;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (bottomView != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downOffset = offset;
                dragging = false;
                return bottomView != null;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    int distance = getDragDistance();
                    float o = downOffset + dx;
                    applyOffset(dragEdge == DragEdge.Right ? Math.max(-distance, Math.min(0, o)) : Math.max(0, Math.min(distance, o)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    setOpen(Math.abs(offset) > getDragDistance() / 2f);
                } else if (open && clickToClose) {
                    close();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}

// Stand-in for AndroidSlidingUpPanel (com.sothree.slidinguppanel.SlidingUpPanelLayout), as the
// modified copy that the app's code calls (getSlideOffset, setKeepSliding, setAnchored): a layout
// of two children, the main content and a panel that slides up over it from the bottom. The
// panel rests collapsed (only panelHeight shows), anchored (anchorPoint of its travel), expanded
// or hidden; it can be dragged by its drag view (the whole panel when none is set).
package com.sothree.slidinguppanel;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SlidingUpPanelLayout extends ViewGroup {
    public enum PanelState {
        EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING
    }

    public interface PanelSlideListener {
        /** slideOffset is 0 when collapsed and 1 when expanded (below 0 while hidden). */
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final int touchSlop;
    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private int panelHeight;
    private float anchorPoint = 1f;
    private PanelState slideState = PanelState.COLLAPSED;
    private float slideOffset;
    private boolean touchEnabled = true;
    private boolean keepSliding;
    private View dragView;
    private View scrollableView;
    private float downX, downY;
    private int dragStartTop;
    private boolean underDragView;
    private boolean dragging;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        panelHeight = (int) (68 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    /** The height in pixels of the part of the panel that shows while collapsed. */
    public void setPanelHeight(int panelHeight) {
        this.panelHeight = panelHeight;
        requestLayout();
    }

    /** The anchored stop, as a fraction (0 to 1] of the panel's travel. */
    public void setAnchorPoint(float anchorPoint) {
        if (anchorPoint > 0 && anchorPoint <= 1) {
            this.anchorPoint = anchorPoint;
            if (slideState == PanelState.ANCHORED) setSlideOffset(anchorPoint);
        }
    }

    /** Moves the panel to its anchored stop. */
    public void setAnchored() {
        setPanelState(PanelState.ANCHORED);
    }

    /**
     * When true, a panel let go after dragging slides on to the nearest stop (collapsed, anchored
     * or expanded); when false it stays where it was let go.
     */
    public void setKeepSliding(boolean keepSliding) {
        this.keepSliding = keepSliding;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    /** The view that the panel is dragged by; null means the whole panel. */
    public void setDragView(View dragView) {
        this.dragView = dragView;
    }

    /** A scrolling view in the panel; while the panel is expanded it scrolls before the panel moves. */
    public void setScrollableView(View scrollableView) {
        this.scrollableView = scrollableView;
    }

    /** Whether the layout is enabled (View.isEnabled); the app's name for that check. */
    public boolean isEnableds() {
        return isEnabled();
    }

    public PanelState getPanelState() {
        return slideState;
    }

    public float getSlideOffset() {
        return slideOffset;
    }

    public void setPanelState(PanelState state) {
        if (state == null || state == PanelState.DRAGGING || state == slideState) return;
        PanelState previous = slideState;
        slideState = state;
        setSlideOffset(offsetOf(state));
        // The main content is measured shorter by panelHeight unless the panel is hidden.
        requestLayout();
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelStateChanged(getPanel(), previous, state);
        }
    }

    private View getPanel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int getSlideRange() {
        View panel = getPanel();
        return panel == null ? 0 : Math.max(0, panel.getMeasuredHeight() - panelHeight);
    }

    private float offsetOf(PanelState state) {
        switch (state) {
            case EXPANDED:
                return 1f;
            case ANCHORED:
                return anchorPoint;
            case HIDDEN:
                return getSlideRange() == 0 ? 0f : -(float) panelHeight / getSlideRange();
            default:
                return state == PanelState.DRAGGING ? slideOffset : 0f;
        }
    }

    private int panelTopFor(float offset) {
        return getMeasuredHeight() - panelHeight - (int) (offset * getSlideRange());
    }

    private void setSlideOffset(float offset) {
        slideOffset = offset;
        View panel = getPanel();
        if (panel != null && panel.getHeight() > 0) {
            panel.offsetTopAndBottom(panelTopFor(offset) - panel.getTop());
        } else {
            requestLayout();
        }
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelSlide(panel, offset);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int childHeight = i == 0 && slideState != PanelState.HIDDEN ? height - panelHeight : height;
            LayoutParams lp = child.getLayoutParams();
            child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), 0, lp.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY), 0, lp.height));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (slideState != PanelState.DRAGGING) slideOffset = offsetOf(slideState);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int top = i == 0 ? 0 : panelTopFor(slideOffset);
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    private boolean isUnder(View view, float x, float y) {
        if (view == null || view.getParent() == null) return false;
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        offsetDescendantRectToMyCoords(view, rect);
        return rect.contains((int) x, (int) y);
    }

    private void down(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        dragging = false;
        View panel = getPanel();
        dragStartTop = panel == null ? 0 : panel.getTop();
        underDragView = isUnder(dragView != null ? dragView : panel, downX, downY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!touchEnabled || !isEnabled() || slideState == PanelState.HIDDEN || getPanel() == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!underDragView || Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(ev.getX() - downX)) {
                    return false;
                }
                // An expanded panel lets its list scroll, and moves only when the list is at its
                // top and pulled down.
                if (slideState == PanelState.EXPANDED && isUnder(scrollableView, downX, downY)
                        && (dy < 0 || scrollableView.canScrollVertically(-1))) {
                    return false;
                }
                dragging = true;
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!touchEnabled || !isEnabled() || slideState == PanelState.HIDDEN || getPanel() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                return underDragView;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && underDragView && Math.abs(dy) > touchSlop) dragging = true;
                if (dragging) {
                    int range = getSlideRange();
                    int top = Math.max(panelTopFor(1f), Math.min(panelTopFor(0f), dragStartTop + (int) dy));
                    if (slideState != PanelState.DRAGGING) {
                        PanelState previous = slideState;
                        slideState = PanelState.DRAGGING;
                        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
                            listener.onPanelStateChanged(getPanel(), previous, slideState);
                        }
                    }
                    setSlideOffset(range == 0 ? 0f : (float) (panelTopFor(0f) - top) / range);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && keepSliding) {
                    PanelState target = PanelState.COLLAPSED;
                    float best = Math.abs(slideOffset);
                    if (anchorPoint < 1f && Math.abs(slideOffset - anchorPoint) < best) {
                        target = PanelState.ANCHORED;
                        best = Math.abs(slideOffset - anchorPoint);
                    }
                    if (Math.abs(1f - slideOffset) < best) target = PanelState.EXPANDED;
                    setPanelState(target);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}

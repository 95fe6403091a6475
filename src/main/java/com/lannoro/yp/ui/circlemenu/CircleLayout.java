/*
 * Children sit on a circle that starts at angle mAngle; a drag changes mAngle and requests a new
 * layout, and onLayout recomputes every child's position from it. Touch handling is split in two.
 * onInterceptTouchEvent lets taps pass to the children and takes the gesture once the finger moves
 * past the touch slop. onTouchEvent turns the rest of the drag into rotation, or on lift finds the
 * child under a tap that no child handled. mSelected remembers the last tapped index, so the
 * select listener fires only when it changes.
 */
package com.lannoro.yp.ui.circlemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Places its children evenly on a circle, the first one at the top. The circle turns when
 * dragged around its centre. A tap on a child reports it to the click listener and selects it;
 * the select listener hears each newly selected child. reset turns the circle back to its start
 * and forgets the selection.
 */
public class CircleLayout extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, long id);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position, long id);
    }

    /**
     * The angle is in degrees, turning clockwise from the positive x axis because screen y grows
     * downward, so 270 puts the first child straight above the centre.
     */
    private static final float START_ANGLE = 270f;

    private OnItemClickListener mOnItemClickListener;
    private OnItemSelectedListener mOnItemSelectedListener;
    private float mAngle = START_ANGLE;
    /**
     * -1 means nothing is selected, so the first tap on any child counts as a new selection.
     */
    private int mSelected = -1;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private double mLastTouchAngle;
    private boolean mRotating;

    public CircleLayout(Context context) {
        this(context, null);
    }

    public CircleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public void reset() {
        mAngle = START_ANGLE;
        mSelected = -1;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            // Children take their natural size; their largest side later shrinks the radius so
            // they fit inside the bounds.
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        // The layout asks for a 200dp square, which resolveSize replaces with an exact parent size
        // or caps at an AT_MOST one.
        int size = (int) (200 * getResources().getDisplayMetrics().density);
        int width = resolveSize(size, widthMeasureSpec);
        int height = resolveSize(size, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int width = r - l;
        int height = b - t;
        int maxChild = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            maxChild = Math.max(maxChild, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
        }
        float cx = width / 2f;
        float cy = height / 2f;
        // This keeps the biggest child inside the bounds: in a 400×400 layout with an 80 px child,
        // the radius is 200 - 40 = 160.
        float radius = Math.min(width, height) / 2f - maxChild / 2f;
        float step = 360f / count;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // With four children the step is 90°, so starting from 270 they land at top, right,
            // bottom and left.
            double rad = Math.toRadians(mAngle + step * i);
            int x = (int) (cx + radius * Math.cos(rad));
            int y = (int) (cy + radius * Math.sin(rad));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Each child is centred on its point on the circle.
            child.layout(x - w / 2, y - h / 2, x - w / 2 + w, y - h / 2 + h);
        }
    }

    private double touchAngle(float x, float y) {
        // This is the angle of the point around the centre, in degrees from -180 to 180, turning
        // the same clockwise way as in onLayout.
        return Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // The start is recorded here as well, because when a child takes the down event
                // onTouchEvent never sees it, yet the drag must still start from this point.
                mLastTouchAngle = touchAngle(ev.getX(), ev.getY());
                mRotating = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(ev.getX() - mDownX, ev.getY() - mDownY) > mTouchSlop) {
                    mRotating = true;
                    // Taking the gesture sends later events to onTouchEvent with rotation already
                    // on, and the child receives a cancel.
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mLastTouchAngle = touchAngle(event.getX(), event.getY());
                mRotating = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mRotating && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > mTouchSlop) {
                    mRotating = true;
                }
                if (mRotating) {
                    double angle = touchAngle(event.getX(), event.getY());
                    // The change in finger angle is added to mAngle, and the +360 keeps the sum
                    // positive before the modulo. Crossing the left side from 179° to -179° gives
                    // a change of -358, so mAngle 10 becomes (10 - 358 + 360) % 360 = 12, the same
                    // 2° turn.
                    mAngle = (float) ((mAngle + angle - mLastTouchAngle + 360) % 360);
                    mLastTouchAngle = angle;
                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mRotating) {
                    // A lift without rotation counts as a tap; only taps that no child handled
                    // reach this code.
                    View child = childAt(event.getX(), event.getY());
                    if (child != null) {
                        onChildTapped(child);
                    }
                }
                mRotating = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private View childAt(float x, float y) {
        // The search starts from the last child, the one drawn on top, so overlapping children
        // resolve to the visible one.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    private void onChildTapped(View child) {
        int position = indexOfChild(child);
        if (mOnItemClickListener != null) {
            // The click listener hears every tap, even a tap on the child that is already
            // selected.
            mOnItemClickListener.onItemClick(child, position, child.getId());
        }
        if (position != mSelected) {
            mSelected = position;
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(child, position, child.getId());
            }
        }
    }
}

/*
 * Keeps the wheel's position in one pixel offset, mOffset. Drags change it directly, while flings
 * and snaps animate it through the Scroller, whose position computeScroll copies back on each
 * frame. When no finger is down and no animation is running, onSettled turns the offset into the
 * nearest index and tells the listener if that index changed. setItems jumps to an item without
 * animating, and the later settle finds the index unchanged, so it fires no callback.
 */
package com.lannoro.yp.ui.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.lannoro.yp.model.Area;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker wheel: a vertical list of items of which five are shown, the middle one between two
 * lines being the selected one. It is dragged or flung and always comes to rest on an item; the
 * listener hears each new selection. Besides plain strings it can hold areas (the underscore
 * methods), showing their names and giving back the selected area's name and id.
 */
public class WheelView extends View {

    /**
     * Called only from onSettled, and only when the settled index differs from the one selected
     * before.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int selectedIndex, String item);
    }

    /**
     * Sets the measured height (five item heights). onDraw uses its half, 2 by integer division,
     * plus one extra item on each side.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Animates mOffset during flings and snaps; computeScroll copies its position into mOffset.
     */
    private final Scroller mScroller;
    /**
     * Flings are measured in pixels per second, scaled for density; a lift slower than this
     * minimum snaps instead of flinging.
     */
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    /**
     * Non-null only from the first touch event until lift or cancel; computeScroll reads null as
     * "no finger down".
     */
    private VelocityTracker mVelocityTracker;

    /**
     * Holds a copy of the caller's list, so later changes to that list do not reach the wheel.
     */
    private List<String> mItems = new ArrayList<>();
    /**
     * Matches mItems index for index when areas are shown; null for plain strings.
     */
    private List<Area> mAreas;
    /**
     * With 16sp text at density 3.0 the text size is 48px, and 48 × 2.4 = 115.2 is truncated to
     * 115px.
     */
    private int mItemHeight;
    /** How far the list is scrolled, in pixels; item i is centred at i * mItemHeight. */
    private int mOffset;
    private int mSelectedIndex;
    /**
     * The previous touch Y; each move scrolls by the difference from it.
     */
    private float mLastY;
    private OnItemSelectedListener mOnItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centre alignment makes the x passed to drawText the middle of the text.
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        mLinePaint.setColor(Color.parseColor("#DDDDDD"));
        // The divider lines are 1dp thick.
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mItemHeight = (int) (mTextPaint.getTextSize() * 2.4f);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    /**
     * Shows the strings and selects the one at index (the first when index is out of range).
     */
    public void setItems(List<String> list, int index) {
        // Clearing the areas makes getSelectedItem_id return 0 for plain strings.
        mAreas = null;
        mItems = list != null ? new ArrayList<>(list) : new ArrayList<String>();
        select(index);
    }

    /**
     * Shows the areas by name and selects the one at index.
     */
    public void setItems_(List<Area> list, int index) {
        // The names are built in list order, so mItems and mAreas line up by index.
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (Area area : list) {
                names.add(area.name);
            }
        }
        mItems = names;
        mAreas = list != null ? new ArrayList<>(list) : null;
        select(index);
    }

    private void select(int index) {
        // Stops any running fling or snap so computeScroll cannot overwrite the new offset.
        mScroller.forceFinished(true);
        // Any index outside the list falls back to 0, including every index when the list is
        // empty.
        mSelectedIndex = index >= 0 && index < mItems.size() ? index : 0;
        mOffset = mSelectedIndex * mItemHeight;
        invalidate();
    }

    /**
     * @return the selected string, or "" when the wheel is empty
     */
    public String getSelectedItem() {
        // Guards the empty list, where mSelectedIndex is 0 but there is no item.
        return mSelectedIndex < mItems.size() ? mItems.get(mSelectedIndex) : "";
    }

    public int getPosition() {
        return mSelectedIndex;
    }

    /**
     * @return the name of the selected area
     */
    public String getSelectedItem_() {
        return getSelectedItem();
    }

    /**
     * @return the id of the selected area, or 0 when there is none
     */
    public long getSelectedItem_id() {
        // Returns 0 when there are no areas, the index is past them, or the area's id is null.
        if (mAreas == null || mSelectedIndex >= mAreas.size() || mAreas.get(mSelectedIndex).id == null) {
            return 0;
        }
        return mAreas.get(mSelectedIndex).id;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height is five items plus padding; resolveSize still lets the parent's
        // constraints win.
        int height = mItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The middle of the area inside the vertical padding; the selected slot is centred here.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        // These two lines sit half an item above and below the centre, framing the selected slot.
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);

        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // The ascent is negative, so this shift puts the text's vertical middle on y rather than
        // its baseline.
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        // For mOffset 250 and height 100, 250 / 100 = 2, so the loop draws items 0 to 5, clamped
        // to the list. The extra item on each side covers partly visible rows.
        int first = Math.max(0, mOffset / mItemHeight - VISIBLE_ITEMS / 2 - 1);
        int last = Math.min(mItems.size() - 1, mOffset / mItemHeight + VISIBLE_ITEMS / 2 + 1);
        for (int i = first; i <= last; i++) {
            // Item i sits exactly on the centre when mOffset equals i × mItemHeight.
            float y = centerY + i * mItemHeight - mOffset;
            float distance = Math.abs(y - centerY) / mItemHeight;
            // Items fade and shrink away from the centre.
            float fraction = Math.max(0f, 1f - distance / (VISIBLE_ITEMS / 2f + 0.5f));
            // Only the item within half an item of the centre is drawn black.
            mTextPaint.setColor(distance < 0.5f ? Color.BLACK : Color.GRAY);
            // At distance 1 the fraction is 1 − 1/2.5 = 0.6, giving alpha (int) (255 × 0.72) = 183
            // and a scale of 0.92.
            mTextPaint.setAlpha((int) (255 * (0.3f + 0.7f * fraction)));
            canvas.save();
            float scale = 0.8f + 0.2f * fraction;
            // The text is scaled about its own centre, so shrinking does not shift it sideways or
            // vertically.
            canvas.scale(scale, scale, centerX, y);
            canvas.drawText(mItems.get(i), centerX, y + baselineShift, mTextPaint);
            canvas.restore();
        }
    }

    /**
     * The offset at which the last item is centred; 0 for an empty or one-item list.
     */
    private int maxOffset() {
        return Math.max(0, (mItems.size() - 1) * mItemHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel ignores touches, so it never scrolls.
        if (mItems.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch halts any fling so the wheel stops under the finger.
                mScroller.forceFinished(true);
                mLastY = event.getY();
                // Keeps a scrolling parent from taking over vertical drags while the finger is
                // down.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up (Y falling) raises the offset. The result is clamped to
                // 0..maxOffset and truncated to whole pixels.
                mOffset = (int) Math.max(0, Math.min(maxOffset(), mOffset + mLastY - event.getY()));
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocity = (int) mVelocityTracker.getYVelocity();
                // The tracker is set back to null so computeScroll knows the finger is gone.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (Math.abs(velocity) > mMinFlingVelocity) {
                    // The velocity is negated because the offset grows as the finger moves up,
                    // which is a negative Y velocity.
                    mScroller.fling(0, mOffset, 0, -velocity, 0, 0, 0, maxOffset());
                    // The fling ends on an item boundary.
                    int end = Math.round(mScroller.getFinalY() / (float) mItemHeight) * mItemHeight;
                    // A fling ending at 347 with height 100 becomes round(3.47) × 100 = 300, then
                    // clamped to the valid range.
                    mScroller.setFinalY(Math.max(0, Math.min(maxOffset(), end)));
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(mOffset - mSelectedIndex * mItemHeight) < mItemHeight / 4) {
                    // A tap above or below the middle moves to the item tapped.
                    float centerY = getHeight() / 2f;
                    // This is measured from the view's middle: a tap 1.4 item heights below it
                    // gives round(1.4) = 1, the next item.
                    int steps = Math.round((event.getY() - centerY) / mItemHeight);
                    snapTo(mSelectedIndex + steps);
                } else {
                    // For offset 260 and height 100, round(2.6) = 3, so the wheel snaps to 300.
                    snapTo(Math.round(mOffset / (float) mItemHeight));
                }
                // Schedules a frame so computeScroll starts driving the animation.
                postInvalidateOnAnimation();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void snapTo(int index) {
        // Clamping means a tap above the first item or below the last stays on the end item.
        int target = Math.max(0, Math.min(mItems.size() - 1, index)) * mItemHeight;
        mScroller.startScroll(0, mOffset, 0, target - mOffset, 200);
    }

    @Override
    public void computeScroll() {
        // While the Scroller runs, its position drives mOffset; the frame on which it finishes
        // settles the selection.
        if (mScroller.computeScrollOffset()) {
            mOffset = mScroller.getCurrY();
            postInvalidateOnAnimation();
            if (mScroller.isFinished()) {
                onSettled();
            }
        } else if (!mItems.isEmpty() && mVelocityTracker == null && mOffset % mItemHeight != 0) {
            snapTo(Math.round(mOffset / (float) mItemHeight));
            postInvalidateOnAnimation();
        } else if (mVelocityTracker == null) {
            // Resting exactly on an item with no finger down: the selection is settled.
            onSettled();
        }
    }

    private void onSettled() {
        if (mItems.isEmpty()) {
            return;
        }
        // The nearest item to the offset, clamped to the list.
        int index = Math.max(0, Math.min(mItems.size() - 1, Math.round(mOffset / (float) mItemHeight)));
        // The listener hears only real changes; select already sets mSelectedIndex, so jumps made
        // by code never reach it.
        if (index != mSelectedIndex) {
            mSelectedIndex = index;
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(index, mItems.get(index));
            }
        }
    }
}

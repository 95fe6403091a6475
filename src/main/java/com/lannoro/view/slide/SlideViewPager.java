package com.lannoro.view.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager of {@link SlideShowView}. With looping on, the {@link AbstractPagerAdapter}
 * multiplies its pages and this pager keeps the current item away from both ends, so paging
 * seems endless. Listeners set through setOnPageChangeListener see real positions, taps report
 * the real position to the item click listener, and manual paging can be turned off.
 */
public class SlideViewPager extends ViewPager {

    private AbstractPagerAdapter mAdapter;
    private boolean canScroll = true;
    private boolean canLoop = true;
    private SlideShowView.OnItemClickListener onItemClickListener;
    private ViewPager.OnPageChangeListener mOuterPageChangeListener;

    private float downX;
    private float downY;
    private final int touchSlop;

    /**
     * Translates the virtual positions of the looping adapter into real ones for the outer
     * listener, and reports a selection only when the real page changes.
     */
    private final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        private float mPreviousPosition = -1;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (mOuterPageChangeListener != null && mAdapter != null) {
                int realPosition = mAdapter.toRealPosition(position);
                if (realPosition != mAdapter.getRealCount() - 1) {
                    mOuterPageChangeListener.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
                } else if (positionOffset > .5) {
                    mOuterPageChangeListener.onPageScrolled(0, 0, 0);
                } else {
                    mOuterPageChangeListener.onPageScrolled(realPosition, 0, 0);
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (mAdapter == null) {
                return;
            }
            int realPosition = mAdapter.toRealPosition(position);
            if (mPreviousPosition != realPosition) {
                mPreviousPosition = realPosition;
                if (mOuterPageChangeListener != null) {
                    mOuterPageChangeListener.onPageSelected(realPosition);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (mOuterPageChangeListener != null) {
                mOuterPageChangeListener.onPageScrollStateChanged(state);
            }
        }
    };

    public SlideViewPager(Context context) {
        this(context, null);
    }

    public SlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.addOnPageChangeListener(onPageChangeListener);
    }

    public void setAdapter(AbstractPagerAdapter adapter, boolean canLoop) {
        mAdapter = adapter;
        mAdapter.setCanLoop(canLoop);
        mAdapter.setViewPager(this);
        this.canLoop = canLoop;
        super.setAdapter(mAdapter);
        setCurrentItem(getFristItem(), false);
    }

    @Override
    public AbstractPagerAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The first virtual page that shows real page 0: one full round in when looping, so the user
     * can also page backwards.
     */
    public int getFristItem() {
        return canLoop && mAdapter != null ? mAdapter.getRealCount() : 0;
    }

    /**
     * The virtual page that shows the last real page.
     */
    public int getLastItem() {
        return mAdapter != null ? mAdapter.getRealCount() - 1 : 0;
    }

    public int getRealItem() {
        return mAdapter != null ? mAdapter.toRealPosition(super.getCurrentItem()) : 0;
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (mAdapter == null) {
            return;
        }
        int realItem = getRealItem();
        mAdapter.setCanLoop(canLoop);
        mAdapter.notifyDataSetChanged();
        // The same real page stays in view after the page count changes.
        setCurrentItem(canLoop ? getFristItem() + realItem : realItem, false);
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setOnItemClickListener(SlideShowView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The listener receives real positions; the pager keeps its own listener for the looping.
     */
    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOuterPageChangeListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (onItemClickListener != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // A release near the press point is a tap on the current page.
                    if (Math.abs(ev.getX() - downX) < touchSlop && Math.abs(ev.getY() - downY) < touchSlop) {
                        onItemClickListener.onItemClick(getRealItem());
                    }
                    break;
                default:
                    break;
            }
        }
        if (!canScroll) {
            // Taps are still reported above, but the pages do not follow the finger.
            return onItemClickListener != null;
        }
        return super.onTouchEvent(ev);
    }
}

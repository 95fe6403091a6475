package com.lannoro.view.slide;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import com.lannoro.yp.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 封装了{@link ViewPager}以实现轮播效果{@link SlideShowView}
 *
 * <ol>
 *     <li>增加定时轮播功能</li>
 *     <li>增加页面指示器及相关属性的设置</li>
 * </ol>
 */
public class SlideShowView extends LinearLayout {
    // if you only have 1 image, you can set it to be loop as false
    private boolean canLoop = true;

    private SlideViewPager viewPager;
    private ViewPagerScroller scroller;

    private boolean turning;
    private long autoTurningTime;
    private boolean canTurn = false;
    private boolean pausedByTouch = false;
    private AdSwitchTask adSwitchTask;
    private AbstractPagerAdapter pageAdapter;

    private ViewGroup indicator;
    private ArrayList<ImageView> mPointViews = new ArrayList<>();
    private int[] page_indicatorId;
    private SlidePageChangeListener pageChangeListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    public final static class PageIndicatorAlign {
        public final static int ALIGN_PARENT_LEFT = 0,
                ALIGN_PARENT_RIGHT = 1, CENTER_HORIZONTAL = 2;

        private PageIndicatorAlign() {
        }
    }

    public SlideShowView(Context context) {
        super(context);
        init(context);
    }

    public SlideShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A missing loop attribute defaults to true here but to false in the three- and
        // four-argument constructors.
        TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.SlideShowView);
        canLoop = type.getBoolean(0, true);
        type.recycle();
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SlideShowView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Reads from attrs and the theme.
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.SlideShowView);
        canLoop = typedArray.getBoolean(0, false);
        typedArray.recycle();
        init(context);
    }

    public SlideShowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.SlideShowView);
        canLoop = type.getBoolean(0, false);
        type.recycle();
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.slideshow_view, this, true);

        // view pager object
        viewPager = view.findViewById(R.id.slide_viewpager);
        indicator = view.findViewById(R.id.slide_indicator);
        // reflect the scroller control
        initViewPagerScroll();

        // There is one task instance per view, so removeCallbacks in stopTurning cancels exactly
        // what was posted.
        adSwitchTask = new AdSwitchTask(this);
    }

    /**
     * Swaps ViewPager's private mScroller for a ViewPagerScroller, so the duration set here
     * applies to both auto and manual paging. If the field cannot be set, scroller stays null and
     * the duration getter and setter throw NullPointerException.
     */
    private void initViewPagerScroll() {
        try {
            final Field viewPager = ViewPager.class
                    .getDeclaredField("mScroller");
            viewPager.setAccessible(true);

            scroller = new ViewPagerScroller(this.viewPager.getContext());
            viewPager.set(this.viewPager, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press pauses auto-turning, and release, cancel or outside restarts it with the last
        // delay if the press paused it. The event is always passed on.
        switch (ev.getAction()) {
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_OUTSIDE:
            if (canTurn && pausedByTouch) {
                pausedByTouch = false;
                startTurning(autoTurningTime);
            }
            break;
        case MotionEvent.ACTION_DOWN:
            if (canTurn && turning) {
                stopTurning();
                pausedByTouch = true;
            }
            break;
        default:
            break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getCurrentItem() {
        return viewPager != null ? viewPager.getRealItem() : -1;
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return onPageChangeListener;
    }

    public ViewGroup getPageIndicator() {
        return indicator;
    }

    /**
     * get slide durations of automatic turn and manually slide regions
     *
     * @return the time in milliseconds
     */
    public int getScrollDuration() {
        return scroller.getScrollDuration();
    }

    public SlideViewPager getViewPager() {
        return viewPager;
    }

    /**
     * get whether the pages loop
     */
    public boolean isCanLoop() {
        return viewPager.isCanLoop();
    }

    public boolean isManualPageable() {
        return viewPager.isCanScroll();
    }

    public boolean isTurning() {
        return turning;
    }

    /**
     * set data again ater updating
     */
    public void notifyDataSetChanged() {
        // Dots are rebuilt because the page count may have changed.
        viewPager.getAdapter().notifyDataSetChanged();
        if (page_indicatorId != null)
            setPageIndicator(page_indicatorId);
    }

    /**
     * set the global adapter
     *
     * @param adapter Takes the children of Model class {@link AbstractPagerAdapter}, here must only
     *            accept the subclasses.
     * @return
     */
    public SlideShowView setAdapter(AbstractPagerAdapter adapter) {
        pageAdapter = adapter;
        // The view's canLoop flag goes along with the adapter, so calling setCanLoop before
        // setAdapter decides the initial mode.
        viewPager.setAdapter(pageAdapter, canLoop);
        // Dots requested before an adapter existed are built now, once the page count is known.
        if (page_indicatorId != null)
            setPageIndicator(page_indicatorId);
        return this;
    }

    /**
     * set whether the pages loop
     *
     * @param canLoop whether the pages loop
     */
    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        viewPager.setCanLoop(canLoop);
    }

    /***
     * using setcanturn to control whether automatically scrolling to be enabled
     */
     public void setCanTurn(boolean canTurn) {
        this.canTurn = canTurn;
    }

    /**
     * Sets whether manual sliding is allowed.
     *
     * @param manualPageable
     *            Allows sliding when True, and disables the switch action
     */
    public void setManualPageable(boolean manualPageable) {
        viewPager.setCanScroll(manualPageable);
    }

    /**
     * set a listener to respond to user clicks
     *
     * @param onItemClickListener
     * @return
     */
    public SlideShowView setOnItemClickListener(
            OnItemClickListener onItemClickListener) {
        if (onItemClickListener == null) {
            viewPager.setOnItemClickListener(null);
            return this;
        }
        viewPager.setOnItemClickListener(onItemClickListener);
        return this;
    }

    public SlideShowView setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        // Once dots exist, the user listener is chained behind the indicator listener instead of
        // replacing it on the pager.
        if (pageChangeListener != null) {
            pageChangeListener.setOnPageChangeListener(onPageChangeListener);
        } else {
            SlideShowView.this.viewPager.setOnPageChangeListener(onPageChangeListener);
        }
        return this;
    }

    /**
     * Set the page indicator
     *
     * @param pageIndicatorId
     * @return
     */
    public SlideShowView setPageIndicator(int[] pageIndicatorId) {
        // Rebuilds from scratch on each call, so repeated calls don't stack dots.
        indicator.removeAllViews();
        mPointViews.clear();
        page_indicatorId = pageIndicatorId;
        // Without an adapter, only the ids are stored; setAdapter builds the dots later.
        if (pageAdapter == null) {
            return this;
        }
        // Dots are hidden for a single page or none.
        setPointViewVisible(pageAdapter.getRealCount() > 1);

        for (int count = 0; count < pageAdapter.getRealCount(); count++) {
            ImageView mImageView = new ImageView(getContext());
            mImageView.setPadding(5, 0, 5, 0);
            // pageIndicatorId needs two entries: [0] for unselected dots and [1] for the first
            // dot. onPageSelected below then marks the current page.
            if (mPointViews.isEmpty()) {
                mImageView.setImageResource(pageIndicatorId[1]);
            } else {
                mImageView.setImageResource(pageIndicatorId[0]);
            }
            mPointViews.add(mImageView);
            indicator.addView(mImageView);
        }
        pageChangeListener = new SlidePageChangeListener(mPointViews, pageIndicatorId);
        // Replaces whatever listener the pager had; the user listener is reattached to the new one
        // below.
        viewPager.setOnPageChangeListener(pageChangeListener);
        pageChangeListener.onPageSelected(viewPager.getRealItem());
        if (onPageChangeListener != null) {
            pageChangeListener.setOnPageChangeListener(onPageChangeListener);
        }
        return this;
    }

    /**
     * Set the page indicator
     *
     * @param pageIndicatorId
     * @param bottomMarin
     * @return
     */
    public SlideShowView setPageIndicator(int[] pageIndicatorId,
            int bottomMarin) {
        // The indicator's parent must be a RelativeLayout. The margin is in pixels and is applied
        // before the dots are rebuilt.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
        params.setMargins(0, 0, 0, bottomMarin);
        return setPageIndicator(pageIndicatorId);
    }

    public SlideShowView setPageIndicatorAlign(int pageIndicatorAlign) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
        // Each rule is either set or cleared with 0, so only the chosen alignment remains; a value
        // outside the three constants clears all three.
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT,
                pageIndicatorAlign == PageIndicatorAlign.ALIGN_PARENT_LEFT ? RelativeLayout.TRUE
                        : 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
                pageIndicatorAlign == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? RelativeLayout.TRUE
                        : 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL,
                pageIndicatorAlign == PageIndicatorAlign.CENTER_HORIZONTAL ? RelativeLayout.TRUE
                        : 0);
        indicator.setLayoutParams(params);
        return this;
    }

    public SlideShowView setPageTransformer(ViewPager.PageTransformer transformer) {
        /**
         * setPageTransformer(boolean reverseDrawingOrder, PageTransformer
         * transformer)
         */
        viewPager.setPageTransformer(true, transformer);
        return this;
    }

    /**
     * set the visible of the indicator
     *
     * @param visible
     * @return
     */
    public SlideShowView setPointViewVisible(boolean visible) {
        indicator.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Set the duration of automatic scrolling and manually scrolling.
     *
     * @param duration in milliseconds
     */
    public void setScrollDuration(int duration) {
        scroller.setScrollDuration(duration);
    }

    /**
     * Set the current page
     *
     * @param current The index of pages
     */
    public void setcurrentitem(int current) {
        if (viewPager != null)
            viewPager.setCurrentItem(current);
    }

    /**
     * Start automatic scrolling, turning a page every delayTimeInMills milliseconds
     *
     * @param delayTimeInMills Number of milliseconds between two turns
     * @return
     */
    public SlideShowView startTurning(long delayTimeInMills) {
        // Stopping first keeps the task from being queued twice.
        if (turning) {
            stopTurning();
        }
        // Requires setCanTurn(true) first; otherwise nothing is posted and turning stays false.
        if (!canTurn) {
            return this;
        }
        // Saved so that a touch release can restart with the same delay.
        autoTurningTime = delayTimeInMills;
        turning = true;
        postDelayed(adSwitchTask, delayTimeInMills);
        return this;
    }

    public void stopTurning() {
        turning = false;
        pausedByTouch = false;
        removeCallbacks(adSwitchTask);
    }

    /**
     * Callback interface for when the page is clicked
     */
    public interface OnItemClickListener {
        /**
         * @param postion Real position
         */
        void onItemClick(int postion);
    }

    static class AdSwitchTask implements Runnable {
        /**
         * The weak reference means a queued task does not keep a detached view alive.
         */
        private final WeakReference reference;

        AdSwitchTask(SlideShowView adapter) {
            this.reference = new WeakReference(adapter);
        }

        @Override
        public void run() {
            SlideShowView view = (SlideShowView) reference.get();
            if (view != null) {
                if (view.viewPager != null) {
                    if (view.turning) {
                        // Advances the virtual index with animation, then requeues itself; it
                        // stops once turning is false.
                        int item = view.viewPager.getCurrentItem() + 1;
                        view.viewPager.setCurrentItem(item);
                        view.postDelayed(view.adSwitchTask, view.autoTurningTime);
                    }
                }
            }
        }
    }
}

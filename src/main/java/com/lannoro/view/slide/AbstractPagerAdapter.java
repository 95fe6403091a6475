package com.lannoro.view.slide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The abstract pager adapter
 *
 * @param <T> Data model
 */
public abstract class AbstractPagerAdapter<T> extends PagerAdapter {
	/**
	 * Multiple of count, so you can scroll more times
	 */
	private final int MULTIPLE_COUNT = 1000;
	/**
	 * The context may from {@link SlideShowView}
	 */
	protected Context mContext;
	/**
	 * The inflater that parses the layout file,from {@link SlideShowView}
	 */
	protected LayoutInflater mInflater;
	/**
	 * The layout file of each page of ViewPager,from {@link SlideShowView}
	 */
	protected final int mItemLayoutId;
	/**
	 * The data collection, from {@link SlideShowView}
	 */
	protected List<T> mDatas;

	/**
	 * Whether the pages loop
	 */
	private boolean canLoop = true;
	/**
	 * Object of {@link SlideViewPager}
	 */
	private SlideViewPager viewPager;

	/**
	 * Constructor method
	 *
	 * @param context The context may from {@link SlideShowView}
	 * @param itemLayoutId The layout file of each page of ViewPager,from
	 *            {@link SlideShowView}
	 * @param datas the data collection,from {@link SlideShowView}
	 */
	public AbstractPagerAdapter(Context context, int itemLayoutId,
			List<T> datas) {
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
		mItemLayoutId = itemLayoutId;
		mDatas = datas;
	}

	/**
	 * set the control
	 * 
	 * @param convertView
	 * @param position
	 * @param data
	 */
	public abstract void convert(View convertView, int position, T data);

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Relies on instantiateItem returning the page view itself as the key object.
		container.removeView((View) object);
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		// viewPager must be set through setViewPager before the first update.
		int currentItem = viewPager.getCurrentItem();
		// At either end of the virtual range, the pager jumps without animation to getFristItem()
		// or getLastItem().
		if (currentItem == 0) {
			currentItem = viewPager.getFristItem();
		} else if (currentItem == getCount() - 1) {
			currentItem = viewPager.getLastItem();
		}
		// An IllegalStateException from this call is ignored, and the page stays where it is.
		try {
			viewPager.setCurrentItem(currentItem, false);
		} catch (IllegalStateException e) {
		}
	}

	@Override
	public int getCount() {
		// Looping multiplies the page count: 5 items give 5000 virtual pages, which toRealPosition
		// maps back.
		return canLoop ? getRealCount() * MULTIPLE_COUNT : getRealCount();
	}

	/**
	 * get the item at a real position
	 * 
	 * @param index
	 * @return
	 */
	public T getItem(int index) {
		if (mDatas != null && mDatas.size() > index) {
			return mDatas.get(index);
		}
		return null;
	}

	/**
	 * get real pages
	 * 
	 * @return
	 */
	public int getRealCount() {
		return mDatas != null ? mDatas.size() : 0;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		int realPosition = toRealPosition(position);
		// The page is inflated without a parent and added to the container before convert binds
		// its data.
		View view = View.inflate(mContext, mItemLayoutId, null);
		container.addView(view);
		convert(view, realPosition, getItem(realPosition));
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/**
	 * set whether the pages loop
	 * 
	 * @param canLoop whether the pages loop
	 */
	public void setCanLoop(boolean canLoop) {
		this.canLoop = canLoop;
	}

	public void setViewPager(SlideViewPager viewPager) {
		this.viewPager = viewPager;
	}

	/**
	 * mapping to real positions
	 * 
	 * @param position
	 * @return
	 */
	public int toRealPosition(int position) {
		int realCount = getRealCount();
		// Guards the modulo against division by zero; an empty list maps every position to 0,
		// where getItem returns null.
		if (realCount == 0) {
			return 0;
		}
		// Example: virtual position 2503 with 5 items maps to 3.
		return position % realCount;
	}

}

package com.lannoro.yp.adapter;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.lannoro.view.adapter.CustomPagerAdapter;

/**
 * Supplies page titles from a string array for a CustomPagerAdapter-based pager; setTitles swaps
 * the array without triggering a refresh.
 */
public class TabAdapter extends CustomPagerAdapter {

	private String[] mTitles;

	public TabAdapter(FragmentManager fm, Activity activity, ViewPager viewPager, String[] titles) {
		super(fm, activity, viewPager);

		this.mTitles = titles;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// The position must lie within the titles array, or indexing throws.
		return mTitles[position];
	}

	public void setTitles(String[] titles) {
		this.mTitles = titles;
	}

}

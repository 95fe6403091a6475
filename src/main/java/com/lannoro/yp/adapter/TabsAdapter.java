package com.lannoro.yp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * ViewPager adapter over a fixed list of fragments, one title per page (same order). A new adapter shows the
 * fragments it is given: the pages of the one it replaces are removed, not found again by their position.
 */
public class TabsAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<Fragment> mFragments;
    private final String[] mTitles;

    public TabsAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        // Lazy fragments rely on setUserVisibleHint, which this behaviour keeps.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}

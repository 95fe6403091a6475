package com.lannoro.view.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment pager adapter that builds its pages from tabs: each addTab names a fragment class
 * and its arguments. The adapter installs itself on the ViewPager it is given.
 */
public class CustomPagerAdapter extends FragmentPagerAdapter {

    private final Activity mActivity;
    private final List<TabInfo> mTabs = new ArrayList<>();
    private Fragment mCurrentItem;

    private static final class TabInfo {
        final Class<?> clss;
        final Bundle args;

        TabInfo(Class<?> clss, Bundle args) {
            this.clss = clss;
            this.args = args;
        }
    }

    public CustomPagerAdapter(FragmentManager fm, Activity activity, ViewPager viewPager) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mActivity = activity;
        viewPager.setAdapter(this);
    }

    /**
     * Appends a page; the fragment is created from clss with args when the pager first needs it.
     */
    public void addTab(Class<?> clss, Bundle args) {
        mTabs.add(new TabInfo(clss, args));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        TabInfo info = mTabs.get(position);
        return Fragment.instantiate(mActivity, info.clss.getName(), info.args);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        mCurrentItem = (Fragment) object;
    }

    /**
     * The fragment of the page the pager shows now, or null before the pager has shown one.
     */
    public Fragment getCurrentItem() {
        return mCurrentItem;
    }
}

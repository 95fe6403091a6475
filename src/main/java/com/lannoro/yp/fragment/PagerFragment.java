/*
 * Hosts a tabbed ViewPager whose pages are either promotion lists, one per qualifying category, or
 * event lists, one per event type, both read from the hosting HomeActivity. init reads the pager
 * type and starting page from the arguments, then initViewPager finds the views, wires a
 * right-arrow button and the tab strip's scroll callbacks, and builds the tabs for the chosen
 * type. Each builder creates a fresh TabAdapter, adds one child fragment per item with its id in a
 * Bundle, and only then attaches the tab layout, so the tabs come from a filled adapter.
 * changedFragment and clickTopBar act on the current page afterwards.
 */
package com.lannoro.yp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lannoro.yp.R;
import com.lannoro.yp.activity.HomeActivity;
import com.lannoro.yp.adapter.TabAdapter;
import com.lannoro.yp.fragment.lib.BaseFragment;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.EventType;
import com.lannoro.yp.ui.ExtendedTabLayout;

import java.util.ArrayList;
import java.util.List;

public class PagerFragment extends BaseFragment {

    private ViewPager mViewPager;
    private ExtendedTabLayout mTabLayout;
    /**
     * Null until a tab builder creates it, and still null when addPromotionFragments returns
     * early, which changedFragment checks for.
     */
    private TabAdapter mTabAdapter;

    private HomeActivity homeActivity;
    /**
     * Type 2 builds promotion tabs and 3 event tabs; any other value, including the argument
     * default of 1 or the field's 0 when there are no arguments, builds none.
     */
    private int mPagerType;

    public PagerFragment() {
        super(R.layout.fragment_pager);
    }

    /**
     * Requires mTabAdapter to exist already; the event type id travels to the page in its argument
     * Bundle.
     */
    private void addEventFragment(long eventTypeId) {
        Bundle bundle = new Bundle();
        bundle.putLong("com.lannoro.yp.EventTypeId", eventTypeId);
        mTabAdapter.addTab(EventFragment.class, bundle);
    }

    private void addEventFragments(int position) {
        List<EventType> tabList = new ArrayList<>();
        tabList.addAll(homeActivity.getEventTypes(true));

        int size = tabList.size();
        String[] titles = new String[size];

        for (int i = 0; i < size; i++) {
            titles[i] = tabList.get(i).getName();
        }

        // Keeping as many offscreen pages as there are tabs keeps every event page alive once
        // created, so switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(size);
        // The adapter must exist before the loop below, since addEventFragment adds to it.
        mTabAdapter = new TabAdapter(getChildFragmentManager(), mActivity, mViewPager, titles);

        for (int i = 0; i < size; i++) {
            addEventFragment(tabList.get(i).id);
        }

        mTabLayout.setupWithViewPager(mViewPager);
        // scrollable tab mode
        mTabLayout.setTabMode(0);

        // Page 0 is already the default, and an index past the last tab is ignored; position 5
        // with 3 tabs leaves the pager on the first page.
        if (position > 0 && position < size) {
            mViewPager.setCurrentItem(position);
        }
    }

    private void addPromotionFragment(long categoryId) {
        Bundle bundle = new Bundle();
        bundle.putLong("com.lannoro.yp.CategoryId", categoryId);
        mTabAdapter.addTab(PromotionFragment.class, bundle);
    }

    /**
     * Keeps the activity's category order, taking only the catch-all entry and promotable ones.
     */
    private void addPromotionFragments(int position) {
        List<Category> tabList = new ArrayList<>();

        for (Category category : homeActivity.getCategories(true)) {
            if (category.isAll || category.promotable) {
                tabList.add(category);
            }
        }

        int size = tabList.size();
        // With zero or one qualifying category no TabAdapter or tabs are set up here at all.
        if (size <= 1) {
            return;
        }

        String[] titles = new String[size];

        for (int i = 0; i < size; i++) {
            titles[i] = tabList.get(i).name.toString();
        }

        mViewPager.setOffscreenPageLimit(size);
        mTabAdapter = new TabAdapter(getChildFragmentManager(), mActivity, mViewPager, titles);

        for (int i = 0; i < size; i++) {
            addPromotionFragment(tabList.get(i).id);
        }

        mTabLayout.setupWithViewPager(mViewPager);
        // scrollable tab mode
        mTabLayout.setTabMode(0);

        if (position > 0 && position < size) {
            mViewPager.setCurrentItem(position);
        }
    }

    private void initViewPager(int pagerType, int position) {
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mTabLayout = (ExtendedTabLayout) findViewById(R.id.sliding_tabs);

        // Tapping the arrow moves one page right; changedFragment drops the request on the last
        // page.
        final View arrawRight = findViewById(R.id.arraw_right);
        arrawRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mViewPager.getCurrentItem();
                changedFragment(position + 1);
            }
        });

        // Shows the arrow once the tab strip scrolls away from its right end and hides it at the
        // right end, so it appears only while more tabs lie to the right.
        mTabLayout.setScrollStateListener(new ExtendedTabLayout.IScrollStateListener() {
            @Override
            public void onScrollFromMostLeft() {
            }

            @Override
            public void onScrollFromMostRight() {
                arrawRight.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollMostLeft() {
            }

            @Override
            public void onScrollMostRight() {
                arrawRight.setVisibility(View.INVISIBLE);
            }
        });

        switch (pagerType) {
            case 2: {
                addPromotionFragments(position);
                break;
            }
            case 3: {
                addEventFragments(position);
                break;
            }
        }
    }

    /**
     * Switches only when an adapter exists, the target differs from the current page and lies
     * below the page count; with 4 tabs, position 4 is ignored.
     */
    public void changedFragment(int position) {
        if (mTabAdapter != null && mViewPager.getCurrentItem() != position
                && position < mTabAdapter.getCount()) {
            mViewPager.setCurrentItem(position);
        }
    }

    /**
     * The current page is cast to CustomRecyclerFragment, so every page added as a tab has to be
     * one.
     */
    public void clickTopBar() {
        Fragment fragment = mTabAdapter.getCurrentItem();
        if (fragment != null) {
            ((CustomRecyclerFragment) fragment).scrollToTop();
        }
    }

    public int getPagerType() {
        return mPagerType;
    }

    @Override
    protected void init() {
        Bundle bundle = getArguments();
        int position = 0;
        if (bundle != null) {
            mPagerType = bundle.getInt("com.lannoro.yp.PagerType", 1);
            position = bundle.getInt("com.lannoro.yp.PagerPosition", 0);
        }

        // The tab builders read event types and categories from this cast host.
        homeActivity = (HomeActivity) getActivity();

        initViewPager(mPagerType, position);
    }
}

/*
 * Shows promotions in a swipeable tab strip, one page per category. setContentView installs the
 * layout, the toolbar and a default title. initViews makes the toolbar scroll away with the
 * content. initData builds the tabs from categories that are either the catch-all entry or marked
 * promotable. Each page is a PromotionFragment that receives its category id through a Bundle.
 */
package com.lannoro.yp.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.DataProgressActivity;
import com.lannoro.yp.adapter.TabAdapter;
import com.lannoro.yp.fragment.PromotionFragment;
import com.lannoro.yp.model.Category;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class PromotionListActivity extends DataProgressActivity {

    @BindView(R.id.tabLayout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;

    private TabAdapter mTabAdapter;

    @Override
    protected void initData() {
        // A non-empty title from the intent replaces the toolbar title; a null or empty extra
        // leaves it as it is.
        String s = getIntent().getStringExtra("com.lannoro.yp.Title");
        if (!TextUtils.isEmpty(s)) {
            setToolbarTitle(s);
        }

        List<Category> categories = new ArrayList<>();
        // Only the "all" entry and promotable categories become tabs, and they keep the order of
        // the list returned here.
        for (Category ca : getCategories(true)) {
            if (ca.isAll || ca.promotable) {
                categories.add(ca);
            }
        }

        int len = categories.size();
        // With zero or one matching category, no adapter is built and no tabs are set up. For
        // example, a list holding only the "all" entry produces no pages.
        if (len > 1) {
            String[] titles = new String[len];
            for (int i = 0; i < len; i++) {
                titles[i] = categories.get(i).name.toString();
            }

            // Setting the offscreen limit to the tab count keeps every page alive once created.
            // With 4 categories, all 4 fragments stay instead of only the neighbours of the
            // current page.
            mViewPager.setOffscreenPageLimit(len);
            mTabAdapter = new TabAdapter(getSupportFragmentManager(), this, mViewPager, titles);
            for (Category ca : categories) {
                Bundle bundle = new Bundle();
                bundle.putLong("com.lannoro.yp.CategoryId", ca.id);

                mTabAdapter.addTab(PromotionFragment.class, bundle);
            }
            mTabLayout.setViewPager(mViewPager);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // SCROLL plus ENTER_ALWAYS hides the toolbar as content scrolls up and brings it back on
        // any downward scroll. The cast assumes the toolbar's parent is an AppBarLayout.
        AppBarLayout.LayoutParams toolBarParams = ((AppBarLayout.LayoutParams) mToolbar.getLayoutParams());
        toolBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_promotion_list);
        supportToolbar();
        setToolbarTitle(getString(R.string.setting_promotion));
    }

    private void changedFragment(int position) {
        // Switches the page only when the index differs from the current one and is below the
        // adapter's tab count.
        if (mViewPager.getCurrentItem() != position && position < mTabAdapter.getCount()) {
            mViewPager.setCurrentItem(position);
        }
    }
}

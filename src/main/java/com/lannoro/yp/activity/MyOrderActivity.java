/*
 * Shows a user's orders as four swipeable tabs (all, to be paid, completed, other), each an
 * order-list fragment given its own order type argument. initViews fills the tab titles. onResume
 * builds a fresh fragment list and adapter from those titles and the launching intent's extras,
 * then restores the last selected page through the shared index field, which a page listener keeps
 * current. When the intent carries a business admin id, the title changes, the tab strip is hidden
 * and a more button opens a menu leading to order history. The resource API is created with the
 * content view, and its requests are cancelled on destroy.
 */
package com.lannoro.yp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.TabsAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.MoreMenuDialog;
import com.lannoro.yp.fragment.OrederFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class MyOrderActivity extends CustomActivity {

    private ResourceApi mResourceApi;
    @BindView(R.id.Order_pager)
    ViewPager mViewPager;
    @BindView(R.id.Order_tabLayout)
    SmartTabLayout mTabLayout;
    /**
     * Tab titles. Their order fixes which order type each fragment gets in onResume: index 0 gets
     * none, 1 gets NAPLY, 2 gets SUCCESS and 3 gets OTHER.
     */
    private List<String> tabs = new ArrayList<String>();
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private TabsAdapter mTabAdapter;

    @BindView(R.id.nav_iv_more)
    FancyButton nav_iv_more;
    private MoreMenuDialog mMoreMenuDialog;

    /**
     * A new dialog with a single item is built on every tap. The listener ignores the position, so
     * choosing that item opens OrderHistoryActivity.
     */
    private void showMoreDialog() {
        mMoreMenuDialog = new MoreMenuDialog(mContext);
        mMoreMenuDialog.addItem(getString(R.string.History_orders));
        mMoreMenuDialog.setOnItemSelectedListener(new MoreMenuDialog.OnItemSelectedListener() {
            @Override
            public void selected(int position) {
                IntentBuilder.startActivity(MyOrderActivity.this, OrderHistoryActivity.class);
            }
        });
        mMoreMenuDialog.show();
    }

    @Override
    protected void initViews() {
        super.initViews();
        tabs.add(getString(R.string.All));
        tabs.add(getString(R.string.To_paid));
        tabs.add(getString(R.string.Completed));
        tabs.add(getString(R.string.Other));

        // Admin mode hides only the tab strip; the pager and its four pages remain.
        if (getIntent().getStringExtra("businessAdminId") != null) {
            mTabLayout.setVisibility(View.GONE);
            nav_iv_more.setVisibility(View.VISIBLE);
            nav_iv_more.setIconResource(R.drawable.accredit_more);
        }
    }

    @OnClick({R.id.nav_iv_more})
    public void nav_iv_more() {
        showMoreDialog();
    }

    /**
     * Last selected page, starting at 0 (All). It survives across onResume calls so the rebuilt
     * pager reopens the same tab.
     */
    public int index = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Copies the titles into an array that the adapter uses for page titles.
        String[] str = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            str[i] = tabs.get(i);
        }
        // Fragments are rebuilt on every resume, so the old list must be cleared first; otherwise
        // a second resume would append four more, giving eight pages.
        fragments.clear();
        // A limit equal to the tab count (4) keeps every page alive off screen instead of
        // recreating it on each swipe.
        mViewPager.setOffscreenPageLimit(str.length);
        for (int j = 0; j < tabs.size(); j++) {
            Bundle bundle = new Bundle();
            Fragment fragment;
            switch (j) {
                case 0:
                    // The All tab gets no order type argument.
                    break;
                case 1:
                    bundle.putString("com.lannoro.yp.orderType", "NAPLY");
                    break;
                case 2:
                    bundle.putString("com.lannoro.yp.orderType", "SUCCESS");
                    break;
                case 3:
                    bundle.putString("com.lannoro.yp.orderType", "OTHER");
                    break;
            }
            // The admin id and the id are copied to every page, so all four fragments are scoped
            // the same way.
            if (getIntent().getStringExtra("businessAdminId") != null)
                bundle.putString("com.lannoro.yp.businessAdminId", getIntent().getStringExtra("businessAdminId"));
            if (getIntent().getStringExtra("id") != null) {
                bundle.putString("id", getIntent().getStringExtra("id"));
            }
            fragment = new OrederFragment();
            fragment.setArguments(bundle);

            fragments.add(fragment);
        }
        mTabAdapter = new TabsAdapter(getSupportFragmentManager(), fragments, str);
        mViewPager.setAdapter(mTabAdapter);
        mTabLayout.setViewPager(mViewPager);
        // The adapter is new on each resume, so without this call the pager would show page 0
        // rather than the previously chosen tab.
        mViewPager.setCurrentItem(index);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only page selection is tracked; the scroll callbacks are left empty.
                index = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_my_order);
        supportToolbar();
        // Admin mode swaps the title, using the same extra test as initViews and onResume.
        setToolbarTitle(getString(getIntent().getStringExtra("businessAdminId") != null ? R.string.Extension : R.string.My_order));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }
}

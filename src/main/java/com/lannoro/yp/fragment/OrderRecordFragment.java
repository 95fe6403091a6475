/*
 * Shows a business admin's orders as tabbed pages, one page per order state, with the order count
 * for each state in the tab titles. At start-up the admin id and name are read from disk cache and
 * the order counts are fetched. The first fetch builds the tabs and child pages; later fetches,
 * also started by an "com.lannoro.yp.order" broadcast, only relabel the existing tabs. Typing in
 * the search box rebuilds every page with the new keyword and hides the tabs while a keyword is
 * present. The tab labels, child fragments, id, name, keyword and selected index are shared by the
 * fetch callback, the search watcher and the page rebuild.
 */
package com.lannoro.yp.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.TabFragmentAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.base.BaseFragment;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.ui.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderRecordFragment extends BaseFragment {

    @BindView(R.id.purchaseOrder_tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.purchaseOrder_pager)
    ViewPager mViewPager;
    @BindView(R.id.order_Search)
    ClearEditText order_Search;

    /**
     * Created in init; getOrderList relies on it, so it must exist before the first fetch or
     * broadcast.
     */
    private ResourceApi mResourceApi;
    private TabFragmentAdapter mTabAdapter;
    /**
     * Tab labels with counts, filled only by a Type 1 fetch; initViewData builds one page per
     * entry.
     */
    private List<String> tabs = new ArrayList<>();
    /**
     * Child pages in tab order, rebuilt from scratch on each initViewData call.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The id and the name come from the cached admin value, and keyword is the current search
     * text; all three go into every child page's arguments.
     */
    private String ID = "";
    private String name = "";
    private String keyword = "";
    /**
     * Index of the selected page, updated by the page listener and restored each time the pager is
     * rebuilt.
     */
    public int index = 0;

    public OrderRecordFragment() {
        super(R.layout.merchants_order_record, true);
    }

    /**
     * Type 1 builds the tab labels and pages from the returned counts. Any other Type only
     * rewrites the labels of the tabs already shown. Errors are ignored, and onFinish hides the
     * progress dialog either way.
     */
    private void getOrderList(final int Type) {
        mResourceApi.getOrderList(0, token, "",
                "PROMOTION", ID, "", "", new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("response", "=====列表数量======" + response);
                        // A reply that comes after the user has left the tab is dropped: its views
                        // are gone (and, once the console is closed, its host too). Coming back
                        // loads again.
                        if (isAdded() && response.optBoolean("success", false)) {
                            // The per-state counts come from "faces", and that object is required.
                            // The total for the first tab comes from "orders.totalElements", or 0
                            // when "orders" is absent.
                            JSONObject faces = response.optJSONObject("faces");
                            if (faces != null) {
                                JSONObject orders = response.optJSONObject("orders");
                                int totalElements = 0;
                                if (orders != null) {
                                    totalElements = orders.optInt("totalElements");
                                }
                                // Each label is a state title followed by its count, e.g. the
                                // To_paid resource text plus "(3)" when faces.NAPLY is 3. The
                                // fourth title is a literal rather than a string resource.
                                if (Type == 1) {
                                    tabs.clear();
                                    tabs.add(getString(R.string.All) + "(" + totalElements + ")");
                                    tabs.add(getString(R.string.To_paid) + "(" + faces.optInt("NAPLY") + ")");
                                    tabs.add(getString(R.string.To_used) + "(" + faces.optInt("YCOMPLETE") + ")");
                                    tabs.add("已完成" + "(" + faces.optInt("SUCCESS") + ")");
                                    tabs.add(getString(R.string.Refund_sales) + "(" + faces.optInt("REFUNDING") + ")");
                                    initViewData();
                                } else {
                                    // Relabels in place, so the pages and the selected tab are
                                    // kept; this runs only when the tab layout is still bound and
                                    // has at least four tabs.
                                    if (mTabLayout != null && mTabLayout.getTabCount() >= 4) {
                                        mTabLayout.getTabAt(0).setText(getString(R.string.All) + "(" + totalElements + ")");
                                        mTabLayout.getTabAt(1).setText(getString(R.string.To_paid) + "(" + faces.optInt("NAPLY") + ")");
                                        mTabLayout.getTabAt(2).setText(getString(R.string.To_used) + "(" + faces.optInt("YCOMPLETE") + ")");
                                        mTabLayout.getTabAt(3).setText("已完成" + "(" + faces.optInt("SUCCESS") + ")");
                                        mTabLayout.getTabAt(4).setText(getString(R.string.Refund_sales) + "(" + faces.optInt("REFUNDING") + ")");
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }
                });
    }

    /**
     * A new PurchaseOrederFragment is built for each tab label, with arguments that select its
     * order state. The pages are then attached through a fresh adapter, and the previously
     * selected index is restored. With no labels yet, the pager gets no pages.
     */
    private void initViewData() {
        String[] titles = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            titles[i] = tabs.get(i);
        }
        fragments.clear();
        // Keeps every page alive at once, so switching tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(titles.length);
        for (int i = 0; i < tabs.size(); i++) {
            Bundle bundle = new Bundle();
            // Tab 0 passes no order type, and the others map by position: 1 NAPLY, 2 NOTUSE, 3
            // SUCCESS, 4 REFUNDING. This order has to match the label order built in getOrderList.
            switch (i) {
                case 0:
                    break;
                case 1:
                    bundle.putString("com.lannoro.yp.orderType", "NAPLY");
                    break;
                case 2:
                    bundle.putString("com.lannoro.yp.orderType", "NOTUSE");
                    break;
                case 3:
                    bundle.putString("com.lannoro.yp.orderType", "SUCCESS");
                    break;
                case 4:
                    bundle.putString("com.lannoro.yp.orderType", "REFUNDING");
                    break;
            }
            // Every page also gets the same admin id, admin name and current search keyword, so a
            // keyword change needs this whole rebuild to reach the pages.
            bundle.putString("com.lannoro.yp.businessAdminId", ID);
            bundle.putString("businessAdminName", name);
            bundle.putString("keyword", keyword);
            Fragment fragment = new PurchaseOrederFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // setupWithViewPager then replaces the tab layout's tabs with ones titled from this
        // adapter.
        mTabAdapter = new TabFragmentAdapter(fragments, titles, new ArrayList<>(), getActivity().getSupportFragmentManager(), getActivity());
        mViewPager.setAdapter(mTabAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(index);

        // Records the selected page in index so that the next rebuild, after a search or a first
        // load, reopens the same page.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                index = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * True when the visible extent plus the scroll offset reaches the full content height; a null
     * view returns false.
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if ((recyclerView.computeVerticalScrollExtent() +
                recyclerView.computeVerticalScrollOffset()) >=
                recyclerView.computeVerticalScrollRange()) {
            return true;
        }
        return false;
    }

    @Override
    protected void init() {
        mResourceApi = new ResourceApi("BaseActivity");
        initLogin();

        order_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke rebuilds all pages with the new keyword and jumps to the first
                // page. The tabs are hidden while the keyword is non-empty and shown again when it
                // is cleared.
                keyword = s.toString();
                if (!TextUtils.isEmpty(keyword)) {
                    mTabLayout.setVisibility(View.GONE);
                } else {
                    mTabLayout.setVisibility(View.VISIBLE);
                }
                initViewData();
                mViewPager.setCurrentItem(0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        DiskCacheHelper.getString(getActivity(), "_BusinessAdmin_ID", new RxSubscriber<String>() {
            @Override
            public void onValue(String value) {
                // The cached value is split on "-"; part 0 is the admin id, and the name is taken
                // from part 2 only when there are exactly three parts.
                String[] split = value.split("-");
                ID = split[0];
                if (split.length == 3) {
                    name = split[2];
                }
                // No adapter means the pages have not been built yet, so a full Type 1 fetch is
                // made with a progress dialog. Otherwise only the tab counts are refreshed.
                if (mTabAdapter == null) {
                    showProgressDialog();
                    getOrderList(1);
                } else {
                    getOrderList(2);
                }
            }

            @Override
            public void onComplete() {
            }
        });
        // On API 33 and above, a dynamically registered receiver must say whether other apps may
        // send to it; RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        IntentFilter intentFilter = new IntentFilter("com.lannoro.yp.order");
        if (Build.VERSION.SDK_INT >= 33) {
            getActivity().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * On the order broadcast, builds the pages if they do not exist yet and otherwise just
     * refreshes the tab counts.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.lannoro.yp.order":
                    if (mTabAdapter == null) {
                        getOrderList(1);
                    } else {
                        getOrderList(2);
                    }
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tells each child page its view is being destroyed, then unregisters the receiver.
        // Unregistering a receiver that is not registered throws, which is caught and logged here.
        if (fragments.size() > 0) {
            for (int j = 0; j < fragments.size(); j++) {
                fragments.get(j).onDestroyView();
            }
        }
        MyLog.e("onDestroyView", "=====OrderRecordFragment=====");
        try {
            getActivity().unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Shows a paged, pull-to-refresh list of merchants for the logged-in user's token. initDataView
 * fetches one page of 20 rows and appends them to merchants_, the one list shared by the adapter,
 * the scroll listener and the item click handler. When a scroll settles at the bottom, the next
 * page is requested; pull-to-refresh clears the list and starts again from page 0. DataStatus
 * controls paging: it is 1 while a page is loading or after an error, and returns to 0 after a
 * non-empty response. When nothing could be loaded, an empty-state layout replaces the list.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.MyMerchantsAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanMerchants;
import com.lannoro.yp.ui.RecyclerViewNoBugLinearLayoutManager;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyBusinessActivity extends CustomActivity {
    @BindView(R.id.business_sr_)
    SwipeRefreshLayout business_sr_;
    @BindView(R.id.business_rv_content)
    RecyclerView business_rv_content;
    @BindView(R.id.business_rl_progress)
    RelativeLayout business_rl_progress;
    @BindView(R.id.business_rl_)
    RelativeLayout business_rl_;
    private MyMerchantsAdapter myMerchantsAdapter;
    private List<BeanMerchants> merchants_ = new ArrayList<>();
    private ResourceApi mResourceApi;
    /**
     * Zero-based page index sent to the server; it is incremented before each next-page request
     * and reset to 0 on pull-to-refresh.
     */
    private int page = 0;
    /**
     * Total row count from the last successful response; paging stops once merchants_ holds this
     * many rows.
     */
    private int totalElements = 0;
    /**
     * 0 means another page may be requested; 1 means a page request is in flight or the last
     * request failed, and either blocks the scroll listener from asking again.
     */
    private int DataStatus = 0;
    /**
     * Static reference to the live instance, set in initData and cleared in onDestroy only if it
     * still points here, so a newer instance's value is not wiped.
     */
    public static Context context;
    /**
     * Selects which response object holds the page: 0 reads businessAdmins and any other value
     * reads registers; the same value is passed to the adapter.
     */
    private int type = 0;

    @OnClick(R.id.business_other)
    public void business_other() {
        // Opens the merchant chooser, forwarding the groupId this screen was started with and
        // tagging the request with status myBusiness, then records an analytics event.
        Intent intent = new Intent(this, com.lannoro.yp.activity.MerchantsChooseActivity.class);
        intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
        intent.putExtra("status", "myBusiness");
        startActivity(intent);
        GAUtils.ServiceOnline(getString(R.string.Choose_business_));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_my_business);
        supportToolbar();
        setToolbarTitle(getString(R.string.My_business));
        // The API client is created here because every load in initDataView goes through it;
        // onDestroy cancels its requests and drops it.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
    }

    @Override
    protected void initData() {
        super.initData();
        context = this;
        initLogin();
        showProgressDialog();
        // The first load passes false, so its response always builds a new layout manager and
        // adapter.
        initDataView(false);
        business_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging needs at least 10 rows, fewer rows than totalElements and no pending
                // load. Example: with totalElements 45 and pages of 20, the list grows to 20, then
                // 40, then 45 rows; at 45 the size check fails and no fourth request is sent.
                if (merchants_.size() > 0 && merchants_.size() >= 10 && merchants_.size() < totalElements && DataStatus == 0) {
                    if (isSlideToBottom(recyclerView)) {
                        // load the next page once scrolling has stopped at the bottom
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // DataStatus is raised before the request so further scroll events
                            // cannot send a duplicate request for the same page.
                            DataStatus = 1;
                            business_rl_progress.setVisibility(View.VISIBLE);
                            page++;
                            initDataView(true);
                        }
                    }
                }
            }
        });
        business_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 0 and empties the shared list, and the adapter
                // gets the empty list so it stops showing stale rows while the request runs.
                page = 0;
                merchants_.clear();
                if (myMerchantsAdapter != null)
                    myMerchantsAdapter.initDatas(merchants_);
                initDataView(false);
            }
        });
    }

    /**
     * isRefresh is true only for next-page loads from the scroll listener; first loads and
     * pull-to-refresh pass false and get a fresh adapter.
     */
    public void initDataView(final boolean isRefresh) {
        mResourceApi.BusinessAdminr_list(token, page, 20, type, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // A failed next-page load rolls page back, so the same page is requested again
                // next time.
                if (isRefresh)
                    page--;
                showError();
            }

            @Override
            public void onResponse(JSONObject object) {
                Log.e("response", "============" + object);
                if (object.optBoolean("success", false)) {
                    JSONObject jsonObject = object.optJSONObject(type == 0 ? "businessAdmins" : "registers");
                    if (jsonObject != null) {
                        totalElements = jsonObject.optInt("totalElements");
                        // An empty or missing content string skips parsing and falls through to
                        // showError.
                        if (!jsonObject.optString("content").equals("")) {
                            List<BaseBean> listBeans = JSONUtils.getJSONArray(jsonObject.optString("content"));
                            if (listBeans == null)
                                return;
                            // Parsed rows are appended, not replaced, so the list gathers every
                            // page loaded since the last refresh.
                            for (BaseBean baseBean : listBeans) {
                                BeanMerchants merchants = new BeanMerchants(baseBean);
                                merchants_.add(merchants);
                            }
                            if (merchants_.size() > 0) {
                                DataStatus = 0;
                                business_rl_.setVisibility(View.GONE);
                                business_sr_.setVisibility(View.VISIBLE);
                                // A next-page load reuses the existing adapter and passes it the
                                // whole accumulated list; a first load or refresh installs a new
                                // layout manager and adapter over merchants_.
                                if (isRefresh) {
                                    if (myMerchantsAdapter != null) {
                                        myMerchantsAdapter.initDatas(merchants_);
                                    } else {
                                        RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(MyBusinessActivity.this);
                                        linearLayoutManager.setOrientation(RecyclerViewNoBugLinearLayoutManager.VERTICAL);
                                        business_rv_content.setLayoutManager(linearLayoutManager);
                                        myMerchantsAdapter = new MyMerchantsAdapter(MyBusinessActivity.this, merchants_, type);
                                        business_rv_content.setAdapter(myMerchantsAdapter);
                                    }
                                } else {
                                    RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(MyBusinessActivity.this);
                                    linearLayoutManager.setOrientation(RecyclerViewNoBugLinearLayoutManager.VERTICAL);
                                    business_rv_content.setLayoutManager(linearLayoutManager);
                                    myMerchantsAdapter = new MyMerchantsAdapter(MyBusinessActivity.this, merchants_, type);
                                    business_rv_content.setAdapter(myMerchantsAdapter);
                                }
                                // The click listener is set again after every successful load and
                                // reads merchants_ at click time. A click opens the purchase
                                // screen for that row's businessId, forwards groupId, and logs an
                                // event named after the row's sign name.
                                myMerchantsAdapter.setOnItemClickLitener(new MyMerchantsAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if (merchants_.size() > 0) {
                                            Intent intent = new Intent(MyBusinessActivity.this, PurchaseServiceActivity.class);
                                            intent.putExtra("BusinessId", merchants_.get(position).getBusinessId());
                                            intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
                                            startActivity(intent);
                                            GAUtils.ServiceOnline(getString(R.string.Purchase_service) + "-" + merchants_.get(position).getBusinessSignName());
                                        }
                                    }
                                });
                                // Returning here skips the showError below, which every other path
                                // through this response reaches, including a success that yields
                                // zero rows.
                                return;
                            }
                        }
                    }
                }
                showError();
            }

            @Override
            public void onFinish() {
                // All three loading indicators are cleared here: the dialog, the bottom progress
                // row and the swipe spinner.
                hideProgressDialog();
                business_rl_progress.setVisibility(View.GONE);
                business_sr_.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Outstanding requests are cancelled through the API client and the reference is dropped
        // before the activity is torn down.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        if (context == this)
            context = null;
        super.onDestroy();
    }

    public void showError() {
        // An error stops paging until a later non-empty response resets DataStatus. The
        // empty-state layout appears only when no rows were loaded, so a failed next page keeps
        // the rows already visible.
        DataStatus = 1;
        if (merchants_.size() == 0) {
            business_rl_.setVisibility(View.VISIBLE);
            business_sr_.setVisibility(View.GONE);
        }
    }
}

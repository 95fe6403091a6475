/*
 * Shows a paged list of past orders for the business admin id in the launching intent: page 0
 * loads at start, and each later page loads when the list comes to rest at its bottom. Every
 * successful response appends its parsed orders to the shared orders_ list, which the adapter
 * displays. A pull-to-refresh clears that list and bumps refreshCount, so replies to older
 * requests are ignored. DataStatus gates the scroll listener so a new page load starts only once
 * the last one has finished.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.MyOrderAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderHistoryActivity extends CustomActivity {
    @BindView(R.id.order_rv_content)
    RecyclerView order_rv_content;
    @BindView(R.id.order_rl_progress)
    RelativeLayout order_rl_progress;
    @BindView(R.id.order_rl_)
    RelativeLayout order_rl_;
    @BindView(R.id.order_sr_)
    SwipeRefreshLayout order_sr_;
    @BindView(R.id.order_all_layout)
    TextView order_all_layout;
    private ResourceApi mResourceApi;
    private MyOrderAdapter mMyOrderAdapter;
    /**
     * Holds orders gathered from every page so far. The adapter gets this same list, and the click
     * handler indexes it by adapter position.
     */
    private List<BeanOrders> orders_ = new ArrayList<>();
    /**
     * Total order count from the latest response, defaulting to 0 when absent; paging stops once
     * orders_ reaches it.
     */
    private int totalElements = 0;
    /**
     * Zero-based page sent to getOrderList. A more-load increments it first, and a failed
     * more-load decrements it, so the next attempt asks for the same page.
     */
    private int page = 0;
    /**
     * Paging gate: 0 lets the scroll listener start a page load, 1 blocks it. A success resets it
     * to 0, and showError and the scroll trigger set it to 1. A network error reopens it.
     */
    private int DataStatus = 0;
    /**
     * Request generation: each request captures it, and a refresh increments it, so replies to
     * earlier requests are dropped.
     */
    private int refreshCount = 0;

    /**
     * getMore is true for a next-page load and false for the first load or a refresh. Results are
     * appended to orders_, never replacing it.
     */
    private void initViewData(final boolean getMore) {
        String id = getIntent().getStringExtra("businessAdminId");
        final int requestRefresh = refreshCount;
        mResourceApi.getOrderList(page, token, "old", "", id, "", "", new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                MyLog.e("throwable", "===========" + throwable.getMessage());
                // Drops a stale error. For example, a request started at refreshCount 0 whose
                // error arrives after one refresh (refreshCount 1) changes nothing.
                if (requestRefresh != refreshCount) return;
                // Undoes the page++ from the scroll trigger.
                if (getMore) page--;
                showError();
                // Set after showError closes the gate, so scrolling to the bottom again retries
                // the load.
                DataStatus = 0;
            }

            @Override
            public void onFinish() {
                // Has no refreshCount check, so a late reply from an older request also hides the
                // spinners.
                hideProgressDialog();
                order_rl_progress.setVisibility(View.GONE);
                order_sr_.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "===========" + response);
                if (requestRefresh != refreshCount) return;
                if (response.optBoolean("success", false)) {
                    DataStatus = 0;
                    JSONObject jsonOrder = response.optJSONObject("orders");
                    // Returns without showError; DataStatus is already 0 here.
                    if (jsonOrder == null) return;
                    totalElements = jsonOrder.optInt("totalElements");
                    if (jsonOrder.optJSONArray("content") != null) {
                        // The content array is re-read as a string, parsed into BaseBean items,
                        // and each item is wrapped as a BeanOrders.
                        List<BaseBean> baseBeanList = JSONUtils.getJSONArray(jsonOrder.optString("content"));
                        if (baseBeanList != null) {
                            for (BaseBean baseBean : baseBeanList) {
                                BeanOrders beanOrders = new BeanOrders(baseBean);
                                orders_.add(beanOrders);
                            }
                            // Tests the accumulated list, so an empty later page with earlier
                            // orders still returns here without showError.
                            if (orders_.size() > 0) {
                                order_sr_.setVisibility(View.VISIBLE);
                                order_rl_.setVisibility(View.GONE);
                                // A more-load reuses the existing adapter through initDatas; a
                                // first load or a refresh always builds a new adapter on the list.
                                if (getMore) {
                                    if (mMyOrderAdapter != null) {
                                        mMyOrderAdapter.initDatas(orders_);
                                    } else {
                                        mMyOrderAdapter = new MyOrderAdapter(OrderHistoryActivity.this, orders_);
                                        order_rv_content.setAdapter(mMyOrderAdapter);
                                    }
                                } else {
                                    mMyOrderAdapter = new MyOrderAdapter(OrderHistoryActivity.this, orders_);
                                    order_rv_content.setAdapter(mMyOrderAdapter);
                                }
                                // Re-registered on every success. It reads orders_ at click time,
                                // so a position maps into the list as it is then.
                                mMyOrderAdapter.setOnItemClickLitener(new MyOrderAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent = new Intent(OrderHistoryActivity.this, PromoteActivity.class);
                                        intent.putExtra("id", String.valueOf(orders_.get(position).getId()));
                                        intent.putExtra("SetGoogleInfo", orders_.get(position).isSetGoogleInfo());
                                        // Passes on this activity's own "id" extra under "ID",
                                        // separate from the order's "id".
                                        intent.putExtra("ID", getIntent().getStringExtra("id"));
                                        startActivity(intent);
                                    }
                                });
                                return;
                            }
                        }
                    }
                }
                // Reached on a failed response, missing content, a null parse, or an empty list.
                // A failed response leaves paging blocked until a refresh; onError reopens it.
                showError();
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        order_rv_content.setLayoutManager(new LinearLayoutManager(this));
        order_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once the list has come to rest at the bottom
                if (orders_.size() > 0 && orders_.size() >= 10 && orders_.size() < totalElements && DataStatus == 0) {
                    if (CustomActivity.isSlideToBottom(recyclerView)) {
                        if (newState == recyclerView.SCROLL_STATE_IDLE) {
                            // Closes the gate before the request, so repeated idle events at the
                            // bottom cannot start duplicate loads.
                            DataStatus = 1;
                            order_rl_progress.setVisibility(View.VISIBLE);
                            page++;
                            initViewData(true);
                        }
                    }
                }
            }
        });
        order_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Invalidates any request still in flight.
                refreshCount++;
                page = 0;
                // Empties the shared list; the existing adapter is handed the same emptied list
                // and redrawn.
                orders_.clear();
                if (mMyOrderAdapter != null) {
                    mMyOrderAdapter.initDatas(orders_);
                    mMyOrderAdapter.notifyDataSetChanged();
                }
                DataStatus = 0;
                initViewData(false);
            }
        });
        // The first load shows the progress dialog, which onFinish hides.
        showProgressDialog();
        initViewData(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests. The null check also keeps a second call from failing.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_order_history);
        supportToolbar();
        setToolbarTitle(getString(R.string.History_orders));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    /**
     * Closes the paging gate. With no orders it swaps the refresh layout for the empty view
     * order_rl_; otherwise it keeps the list and shows order_all_layout.
     */
    public void showError(){
        DataStatus = 1;
        if (orders_.size() == 0) {
            order_all_layout.setVisibility(View.GONE);
            order_rl_.setVisibility(View.VISIBLE);
            order_sr_.setVisibility(View.GONE);
        } else {
            order_all_layout.setVisibility(View.VISIBLE);
        }
    }
}

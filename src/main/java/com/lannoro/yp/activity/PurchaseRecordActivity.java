/*
 * Shows a paged list of purchase records for the business ID passed in the launching intent.
 * initData and the swipe-to-refresh listener both reset to page 0 and clear the shared orders_
 * list, while the scroll listener asks for the next page. All three go through initViewData, whose
 * callback appends records to orders_ and then either builds a new adapter or hands the grown list
 * to the existing one. page, totalElements and DataStatus are shared between the listeners and the
 * callback, and together they decide when another page may be fetched.
 */
package com.lannoro.yp.activity;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.PurchaseRecordAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PurchaseRecordActivity extends CustomActivity {


    /**
     * Created when a result first holds records; on load-more the same instance is reused so the
     * list is not rebuilt.
     */
    private PurchaseRecordAdapter mPurchaseRecordAdapter;
    private ResourceApi mResourceApi;
    /**
     * Accumulates every page loaded since the last reset, and the adapter is given this same list.
     */
    private List<BeanOrders> orders_=new ArrayList<>();
    /**
     * Server-reported total record count; paging stops once orders_.size() reaches it.
     */
    private int totalElements=0;
    /**
     * Zero-based page index sent with each request; only the scroll listener increments it.
     */
    private int page=0;
    // 0: ready to load more, 1: loading or no more data
    private int DataStatus=0;
    private String type="";


    @BindView(R.id.record_sr_)
    SwipeRefreshLayout record_sr_;
    @BindView(R.id.record_rv_content)
    RecyclerView record_rv_content;
    @BindView(R.id.record_rl_progress)
    RelativeLayout record_rl_progress;
    @BindView(R.id.record_rl_)
    RelativeLayout record_rl_;

    /**
     * Clears any earlier records and restarts at page 0 before the first request, showing a
     * progress dialog that onFinish hides.
     */
    @Override
    protected void initData() {
        super.initData();
        orders_.clear();
        page=0;
        showProgressDialog();
        initViewData(false);
    }

    /**
     * Fetches the current page for the intent's businessId and merges it into orders_. With
     * loadMore true the existing adapter is kept and only given the grown list, so the rows
     * already shown are not replaced; with false a fresh adapter is built.
     */
    public void initViewData(final boolean loadMore) {

        mResourceApi.getPurchaseRecordList(page,token,getIntent().getStringExtra("businessId"),new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "===========" + response);
                // DataStatus returns to 0 only on a successful response, and that is what
                // re-enables the scroll listener.
                if (response.optBoolean("success", false)){
                    DataStatus=0;
                    final JSONObject purchases = response.optJSONObject("purchases");
                    if (purchases!=null){
                        totalElements=purchases.optInt("totalElements");
                        // A purchases object without a content array is treated as an error:
                        // showError blocks further paging and shows the empty view if nothing has
                        // been loaded.
                        if (purchases.optJSONArray("content")!=null) {
                            final List<BaseBean> orders = JSONUtils.getJSONArray(purchases.optString("content"));
                            if (orders!=null){

                                // Records are appended, never replaced, so every reset path must
                                // clear orders_ before calling initViewData.
                                for (BaseBean orders1 : orders) {
                                                BeanOrders order = new BeanOrders(orders1);
                                                orders_.add(order);
                                }
                                // If there are still no records after this response, both views
                                // and the adapter are left as they were.
                                if (orders_.size()>0){
                                    record_sr_.setVisibility(View.VISIBLE);
                                    record_rl_.setVisibility(View.GONE);
                                    if (loadMore) {
                                        if (mPurchaseRecordAdapter != null) {
                                            mPurchaseRecordAdapter.UpdateDatas(orders_);

                                            // Returns before setAdapter so the RecyclerView keeps
                                            // its current adapter and scroll position.
                                            return;
                                        } else {
                                            mPurchaseRecordAdapter = new PurchaseRecordAdapter(PurchaseRecordActivity.this, orders_);
                                        }
                                    } else {
                                        mPurchaseRecordAdapter = new PurchaseRecordAdapter(PurchaseRecordActivity.this, orders_);
                                    }
                                    record_rv_content.setAdapter(mPurchaseRecordAdapter);
                                }
                            }
                        }else {
                            showError();
                        }
                    }
                }
            }



            @Override
            public void onError(Throwable e) {
            }

            // Clears every loading indicator at once: the first-load dialog, the load-more footer
            // and the refresh spinner, whichever one started this request.
            @Override
            public void onFinish() {
                hideProgressDialog();
                record_rl_progress.setVisibility(View.GONE);
                record_sr_.setRefreshing(false);
            }
        });

    }


    @Override
    protected void initViews() {
        super.initViews();


        record_rv_content.setLayoutManager(new LinearLayoutManager(this));
        record_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Load the next page once scrolling stops at the bottom and more records remain
                if (orders_.size()>0&&orders_.size() >=10&&orders_.size() <totalElements&&DataStatus==0&&isSlideToBottom(recyclerView)&&newState==RecyclerView.SCROLL_STATE_IDLE){
                    DataStatus=1;
                    record_rl_progress.setVisibility(View.VISIBLE);
                    page=page+1;
                    initViewData(true);
                }

            }
        });

        record_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing orders_ and passing the empty list to the adapter before the request
                // empties the screen at once. DataStatus is reset so that paging works again after
                // an earlier showError.
                page=0;
                orders_.clear();
                if (mPurchaseRecordAdapter!=null) {
                    mPurchaseRecordAdapter.UpdateDatas(orders_);
                    mPurchaseRecordAdapter.notifyDataSetChanged();
                }
                DataStatus=0;
                initViewData(false);
            }
        });
    }



    @Override
    protected void onDestroy() {
        // Cancels outstanding requests through the API object and drops it before the activity is
        // torn down.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_purchase_record);
        supportToolbar();
        setToolbarTitle(getString(R.string.Purchase_record));
        // initViewData dereferences mResourceApi, so it must exist before any load runs.
        mResourceApi=new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    /**
     * Setting DataStatus to 1 stops the scroll listener from loading more until a refresh resets
     * it. The empty view replaces the list only when no records have been loaded.
     */
    public void showError(){
        DataStatus=1;
        if (orders_.size()==0){
            record_rl_.setVisibility(View.VISIBLE);
            record_sr_.setVisibility(View.GONE);
        }
    }
}

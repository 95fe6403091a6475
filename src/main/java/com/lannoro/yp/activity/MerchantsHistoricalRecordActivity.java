/*
 * Shows one business's historical records as a paged list, with pull-to-refresh and load-more on
 * scroll. The business id comes from the disk cache, and only then does initViewData request page
 * 0. Each successful response appends its items to merchants_, which the adapter shows and item
 * clicks read to open a detail screen. Scrolling to the bottom while idle asks for the next page.
 * Pulling down resets the page, clears the list and bumps loadGeneration so late answers to older
 * requests are dropped, while DataStatus stops load-more after an error until a page with items
 * arrives.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.MerchantsHistoricalRecordAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanMerchantsHistorical;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MerchantsHistoricalRecordActivity extends CustomActivity {
    @BindView(R.id.merchants_sr_)
    SwipeRefreshLayout merchants_sr_;
    @BindView(R.id.merchants_rv_content)
    RecyclerView merchants_rv_content;
    @BindView(R.id.merchants_rl_progress)
    RelativeLayout merchants_rl_progress;
    @BindView(R.id.merchants_rl_)
    RelativeLayout merchants_rl_;
    /**
     * Holds only the items parsed from the latest response; each successful response replaces it
     * with a new list.
     */
    private List<BeanMerchantsHistorical> merchants=new ArrayList<>();
    /**
     * Rows from every page loaded so far, shared with the adapter and the item-click handler;
     * cleared on refresh and when the business id arrives.
     */
    private List<BeanMerchantsHistorical> merchants_=new ArrayList<>();
    private MerchantsHistoricalRecordAdapter mHistorical;

    /**
     * Total count reported by the server; load-more stops once merchants_ reaches it.
     */
    private int totalElements=0;
    /**
     * Page index sent with each request: the first load and every refresh send 0, and load-more
     * increments it before asking.
     */
    private int page=0;
    /**
     * Bumped on pull to refresh so responses to requests made before it are ignored.
     */
    private int loadGeneration=0;
    /**
     * 0 lets load-more run; showError sets 1, and a response with at least one item sets it back
     * to 0.
     */
    private int DataStatus=0;
    private ResourceApi mResourceApi;
    private String businessId;

    @Override
    protected void initData() {
        super.initData();

        // 上拉加载
        merchants_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(merchants_.size()>0){
                    // Load-more needs at least 10 rows, fewer rows than the server total and no
                    // error flag: with 20 of 25 loaded it fires, but with 7 of 7 it does not.
                    if (merchants_.size()>=10&&merchants_.size()<totalElements&&DataStatus==0) {
                        if (isSlideToBottom(recyclerView)) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                //进行上拉加载更多的事件
                                merchants_rl_progress.setVisibility(View.VISIBLE);
                                page++;
                                initViewData(true);
                            }
                        }
                    }
                }
            }
        });
        // 下拉刷新
        merchants_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=0;
                // Bumping the generation first makes any load-more still in flight return early in
                // onResponse and onError, so it cannot append an old page to the cleared list.
                loadGeneration++;
                merchants_.clear();
                if(mHistorical !=null){
                    // Hands the emptied list to the adapter so old rows vanish while the refresh
                    // loads.
                    mHistorical.initData(merchants_);
                    mHistorical.notifyDataSetChanged();
                }
                initViewData(false);
            }
        });
        // The business id arrives asynchronously, and the first request is started only here, so
        // it never goes out without that id.
        DiskCacheHelper.getString(this, "_businessId_ID", new RxSubscriber<String>() {
            @Override
            public void onValue(String s) {
                businessId=s;
                merchants_.clear();
                page=0;
                showProgressDialog();
                initViewData(false);
            }

            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * 加载数据
     */
    private void initViewData(boolean f){
        // Captures the generation at request time; the callbacks compare it with the current value
        // to spot stale responses.
        final int generation=loadGeneration;
        mResourceApi.Business_uoldList(page, token, businessId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                if (generation != loadGeneration) {return;
                }
                showError();

            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "============" +response);
                if (generation != loadGeneration) {return;
                }
                if (response.optBoolean("success", false)) {
                    JSONObject topics = response.optJSONObject("businesses");
                    if(topics!=null){
                        totalElements=topics.optInt("totalElements");
                        // A missing or empty "content" value is handled as an error rather than as
                        // an empty page.
                        if(!topics.optString("content").equals("")){
                            List<BaseBean> contents = JSONUtils.getJSONArray(topics.optString("content"));
                            // A null parse result returns without calling showError, so DataStatus
                            // and the views stay as they were.
                            if (contents == null) {return;
                            }
                            merchants=new ArrayList<>();
                            for(BaseBean content:contents){
                                BeanMerchantsHistorical bean_=new BeanMerchantsHistorical(content);
                                merchants.add(bean_);
                            }
                            if (merchants.size() > 0) {
                                DataStatus=0;
                                for(int i=0;i<merchants.size();i++){
                                    merchants_.add(merchants.get(i));
                                }
                                merchants_rl_.setVisibility(View.GONE);
                                merchants_sr_.setVisibility(View.VISIBLE);
                                // f is true only for load-more, which reuses the existing adapter;
                                // the first load and refreshes build a fresh layout manager and
                                // adapter.
                                if(f){
                                    if(mHistorical !=null){
                                        mHistorical.initData(merchants_);
                                        mHistorical.notifyDataSetChanged();
                                    }else {
                                        LinearLayoutManager layoutManager=new LinearLayoutManager(MerchantsHistoricalRecordActivity.this);
                                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                        merchants_rv_content.setLayoutManager(layoutManager);
                                        mHistorical =new MerchantsHistoricalRecordAdapter(MerchantsHistoricalRecordActivity.this,merchants_);
                                        merchants_rv_content.setAdapter(mHistorical);
                                    }
                                }
                                else {
                                    LinearLayoutManager layoutManager=new LinearLayoutManager(MerchantsHistoricalRecordActivity.this);
                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    merchants_rv_content.setLayoutManager(layoutManager);
                                    mHistorical =new MerchantsHistoricalRecordAdapter(MerchantsHistoricalRecordActivity.this,merchants_);
                                    merchants_rv_content.setAdapter(mHistorical);
                                }
                                // The listener is set again after every page that has items; the
                                // clicked position indexes merchants_, which matches the rows the
                                // adapter holds.
                                mHistorical.setOnItemClickLitener(new MerchantsHistoricalRecordAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent =new Intent(MerchantsHistoricalRecordActivity.this,ClaimDetailActivity.class);
                                        intent.putExtra("businessId",businessId);
                                        intent.putExtra("id",String.valueOf(merchants_.get(position).getId()));
                                        startActivity(intent);
                                    }
                                });
                            }else {
                                showError();
                            }
                        }else {
                            showError();
                        }
                    }else {
                        showError();
                    }

                } else {
                    showError();
                }
            }

            @Override
            public void onFinish() {
                // Unlike the other callbacks, this one does not check loadGeneration, so a stale
                // request also hides the dialog and both progress indicators when it finishes.
                hideProgressDialog();
                merchants_rl_progress.setVisibility(View.GONE);
                merchants_sr_.setRefreshing(false);
            }
        });
    }

    /**
     * Sets the error flag that blocks load-more, and shows the empty-state view only when no rows
     * are loaded, so a failed later page keeps earlier rows visible.
     */
    public void showError() {
        DataStatus=1;
        if(merchants_.size()==0){
            merchants_rl_.setVisibility(View.VISIBLE);
            merchants_sr_.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        // Cancels pending requests and drops the api so no callback work starts after the activity
        // is gone.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_merchants_historical_record);
        supportToolbar();
        setToolbarTitle(getString(R.string.History_));
        // The api is created here, before initData can issue any request with it.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }
}

/*
 * Shows a paged list of coupon exchange records from ResourceApi, with pull-to-refresh and loading
 * of more pages when the list is scrolled to the bottom. Every loaded page is appended to one
 * shared list, promotions, which the adapter shows. A page counter, totalElements from the server
 * and the DataStatus flag decide whether another page may be requested. setContentView creates the
 * api, initData loads page 0, and initViews adds the scroll and refresh listeners. Each response
 * either fills the list or calls showError, which shows the empty layout only when nothing has
 * loaded yet.
 */
package com.lannoro.yp.activity;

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
import com.lannoro.yp.adapter.ExchangeAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ExchangeActivity extends CustomActivity {

    @BindView(R.id.exchange_sr_) SwipeRefreshLayout exchange_sr_;
    @BindView(R.id.exchange_rv_content) RecyclerView exchange_rv_content;
    @BindView(R.id.exchange_rl_progress) RelativeLayout exchange_rl_progress;
    @BindView(R.id.exchange_rl_) RelativeLayout exchange_rl_;

    private ExchangeAdapter mExchangeAdapter;
    /**
     * Holds all pages loaded so far. It is cleared by initData and by pull-to-refresh, and the
     * same list is handed to the adapter.
     */
    private List<BeanCoupon> promotions = new ArrayList<>();
    /**
     * Server-reported total, used by the scroll listener to stop asking for more pages.
     */
    private int totalElements = 0;
    private int page = 0;
    private int DataStatus = 0;// 0: more pages may be loaded, 1: loading or stopped after an error
    /**
     * Created in setContentView; cancelled and nulled in onDestroy.
     */
    private ResourceApi mResourceApi;

    @Override
    protected void initData() {
        super.initData();
        promotions.clear();
        page = 0;
        showProgressDialog();
        initViewData(false);
    }

    /**
     * isRefresh is true only when the scroll listener requests a further page, and false for the
     * first load and pull-to-refresh.
     */
    public void initViewData(final boolean isRefresh){
        mResourceApi.getExchangeList(page, token, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // Steps page back after a failed further page, so the same page is asked for next
                // time. For example, a failed page 2 leaves page at 1, and the next scroll asks
                // for 2 again.
                if(isRefresh){
                    page--;
                }
                showError();
            }
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response","======="+response);
                // A reply without success set falls through to showError below.
                if(response.optBoolean("success",false)){
                    // Clearing DataStatus lets the scroll listener request another page.
                    DataStatus = 0;
                    JSONObject jsonObject = response.optJSONObject("exchanges");
                    if(jsonObject != null){
                        totalElements = jsonObject.optInt("totalElements");
                        if(jsonObject.optJSONArray("content") != null) {
                            // Each item in the content array becomes a BeanCoupon appended to
                            // promotions, keeping earlier pages.
                            List<BaseBean> couponBeans = JSONUtils.getJSONArray(jsonObject.optString("content"));
                            if(couponBeans != null){
                                for(BaseBean bean: couponBeans){
                                    BeanCoupon couponBean = new BeanCoupon(bean);
                                    promotions.add(couponBean);
                                }
                                // Counts items from all pages, so a later empty page still keeps
                                // the list visible.
                                if(promotions.size() > 0){
                                    exchange_sr_.setVisibility(View.VISIBLE);
                                    exchange_rl_.setVisibility(View.GONE);
                                    // A further page reuses the existing adapter and refills it.
                                    // The first load and a refresh build a new adapter on the same
                                    // list.
                                    if(isRefresh){
                                        if(mExchangeAdapter != null){
                                            mExchangeAdapter.initDatas(promotions);
                                        }else{
                                            mExchangeAdapter = new ExchangeAdapter(ExchangeActivity.this, promotions);
                                            exchange_rv_content.setAdapter(mExchangeAdapter);
                                        }
                                    }else{
                                        mExchangeAdapter = new ExchangeAdapter(ExchangeActivity.this, promotions);
                                        exchange_rv_content.setAdapter(mExchangeAdapter);
                                    }
                                    // Reset after every response. A tap opens the coupon detail
                                    // only when that coupon's status is AVAILABLE; position
                                    // indexes into promotions.
                                    mExchangeAdapter.setOnItemClickLitener(new ExchangeAdapter.OnItemClickLitener()
                                    {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            if (promotions.get(position).getCoupon().getStatus().equals("AVAILABLE")){
                                                IntentBuilder.startCouponsDetailActivity(ExchangeActivity.this,promotions.get(position).getCoupon());
                                            }
                                        }
                                    });
                                    // Skips the showError call that every other path reaches.
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached when success is false, exchanges or content is absent, parsing returns
                // null, or promotions is still empty.
                showError();
            }
            @Override
            public void onFinish() {
                hideProgressDialog();
                exchange_rl_progress.setVisibility(View.GONE);
                exchange_sr_.setRefreshing(false);
            }
        });
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_exchange);
        supportToolbar();
        setToolbarTitle(getString(R.string.Exchange_records));
        // getExchangeList in initViewData relies on this api instance, so it must exist before any
        // load.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        exchange_rv_content.setLayoutManager(new LinearLayoutManager(ExchangeActivity.this));

        exchange_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load more only when at least 10 items are loaded, fewer than totalElements, no
                // load is pending, the list is at the bottom and scrolling has stopped (state 0 is
                // idle). For example, 20 of 25 loaded requests the next page; at 25 of 25 nothing
                // happens.
                if(promotions.size() > 0 && promotions.size()>=10 && promotions.size() < totalElements && DataStatus==0 && isSlideToBottom(recyclerView) && newState == 0){
                    // Marking busy before the request stops repeated idle events from firing
                    // duplicate page loads.
                    DataStatus = 1;
                    exchange_rl_progress.setVisibility(View.VISIBLE);
                    page++;
                    initViewData(true);
                }
            }
        });

        exchange_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts over from page 0 with an empty list.
                page = 0;
                promotions.clear();
                // The adapter is refilled with the emptied list so old rows vanish before the
                // reply arrives.
                if(mExchangeAdapter != null){
                    mExchangeAdapter.initDatas(promotions);
                    mExchangeAdapter.notifyDataSetChanged();
                }

                // Re-enables loading more, which an earlier error may have blocked through
                // showError.
                DataStatus = 0;
                initViewData(false);
            }
        });

    }

    /**
     * Sets DataStatus to 1, which blocks loading more until a refresh or a successful reply. The
     * empty layout replaces the list only when no items are loaded, so pages already shown stay
     * visible after a failed further page.
     */
    public void showError(){
        DataStatus = 1;
        if (promotions.size() == 0){
            exchange_rl_.setVisibility(View.VISIBLE);
            exchange_sr_.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels requests through the api before the activity is torn down, then drops it. The
        // null check also makes a repeat call harmless.
        if (mResourceApi != null){
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

}

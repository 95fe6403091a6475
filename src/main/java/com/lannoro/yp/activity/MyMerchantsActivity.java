/*
 * Shows a paged list of merchants in two tabs, fetched through ResourceApi.BusinessAdminr_list 50
 * items at a time. Type 0 reads its page from the response's businessAdmins object, and type 1
 * reads it from registers. initData loads page 0 and hooks up two listeners: one fetches the next
 * page when the list comes to rest at the bottom, and the other restarts from page 0 on
 * pull-to-refresh. Tab clicks also restart from page 0, after switching type. Every page with
 * items is appended to merchants_, the single list behind the adapter, and DataStatus gates
 * load-more. Tapping an item either stores the chosen merchant on disk and opens
 * MerchantsHomeActivity, or opens an audit-result or claim-detail screen.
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
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.MyMerchantsAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanMerchants;
import com.lannoro.yp.ui.RecyclerViewNoBugLinearLayoutManager;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 商鋪
 * Merchants
 */

public class MyMerchantsActivity extends CustomActivity {

    @BindView(R.id.Merchants_sr_)
    SwipeRefreshLayout Merchants_sr_;
    @BindView(R.id.merchants_rv_content)
    RecyclerView merchants_rv_content;
    @BindView(R.id.merchants_tv_my)
    TextView merchants_tv_my;
    @BindView(R.id.merchants_tv_apply)
    TextView merchants_tv_apply;
    @BindView(R.id.merchants_v_my)
    View merchants_v_my;
    @BindView(R.id.merchants_v_apply)
    View merchants_v_apply;
    @BindView(R.id.Merchants_rl_progress)
    RelativeLayout Merchants_rl_progress;
    @BindView(R.id.Merchants_rl_)
    RelativeLayout Merchants_rl_;

    private ResourceApi mResourceApi;
    /**
     * Holds only the items parsed from the latest response; merchants_ is the list that
     * accumulates across pages.
     */
    private List<BeanMerchants> merchants;
    /**
     * Backs the adapter. It is cleared on tab change and on refresh, and every response that has
     * items appends to it.
     */
    private List<BeanMerchants> merchants_=new ArrayList<>();
    /**
     * Zero-based page index sent to the server. A load-more increments it before the request, and
     * a failed load-more decrements it again.
     */
    private int page = 0;
    /**
     * Total reported by the server for the current tab; load-more stops once merchants_ reaches
     * it.
     */
    private int totalElements=0;
    /**
     * A value of 0 lets the scroll listener request another page. A value of 1 blocks it, and is
     * set while a page is in flight and by showError.
     */
    private int DataStatus=0;
    /**
     * Either 0 or 1. It picks which list is requested, which response key is read, and which
     * branch an item tap takes.
     */
    private int type=0;
    private MyMerchantsAdapter myMerchantsAdapter;


    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_my_merchants);
        supportToolbar();
        setToolbarTitle(getString(R.string.Choose_business));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();

    }


    @OnClick(R.id.merchants_rl_apply)
    public void merchants_rl_apply() {
        SetSelect(1);
    }

    @OnClick(R.id.merchants_rl_my)
    public void merchants_rl_my() {
        SetSelect(0);
    }

    /**
     * 列表切換
     * @param index
     */
    private void SetSelect(int index){
        // Reset before the request, so the new tab's first page starts an empty list instead of
        // being appended to the old tab's items.
        merchants_.clear();
        page=0;
        switch (index){
            case 0:
                type=0;
                merchants_tv_my.setTextColor(getResources().getColor(R.color.black_color));
                merchants_tv_apply.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                merchants_v_my.setVisibility(View.VISIBLE);
                merchants_v_apply.setVisibility(View.GONE);
                break;
            case 1:
                type=1;
                merchants_tv_my.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                merchants_tv_apply.setTextColor(getResources().getColor(R.color.black_color));
                merchants_v_my.setVisibility(View.GONE);
                merchants_v_apply.setVisibility(View.VISIBLE);
                break;
        }
        showProgressDialog();
        // A fresh load, so on success a new adapter is built with the type just selected.
        initDataView(false);
    }

    @Override
    protected void initData() {
        super.initData();
        showProgressDialog();
        initDataView(false);


        merchants_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more needs at least 10 items shown, fewer than the total, and no blocked or
                // pending request. Example: with 50 of 120 loaded and DataStatus 0, settling at
                // the bottom requests page 1; at 120 of 120 nothing more is asked for.
                if (merchants_.size() > 0 && merchants_.size() >= 10 && merchants_.size() < totalElements && DataStatus == 0) {
                    if (CustomActivity.isSlideToBottom(recyclerView)) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Set once the bottom is reached and scrolling settles. It goes back to
                            // 0 when a page with items arrives.
                            DataStatus = 1;
                            // Hidden again in onFinish.
                            Merchants_rl_progress.setVisibility(View.VISIBLE);
                            page++;
                            initDataView(true);
                        }
                    }
                }
            }
        });

        Merchants_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                // The emptied list is handed to the existing adapter, so old rows vanish before
                // page 0 arrives.
                merchants_.clear();
                if (myMerchantsAdapter != null)
                    myMerchantsAdapter.initDatas(merchants_);
                initDataView(false);

            }
        });

    }

    /**
     * Requests page `page` of the current type with a page size of 50. With isLoadMore true,
     * results go to the existing adapter; with false, the layout manager and adapter are rebuilt.
     */
    public void initDataView(boolean isLoadMore) {
        mResourceApi.BusinessAdminr_list(token, page, 50,type, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                // A failed load-more rolls page back and re-enables scrolling so it can be
                // retried. A failed first load shows the empty state instead.
                if (isLoadMore) {
                    page--;
                    DataStatus = 0;
                } else {
                    showError();
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("商鋪","============"+response);
                if(response.optBoolean("success", false)){
                    String pageHeader="";
                    if(type==0){
                        // Only type 0 responses are cached, under a key made of the current
                        // language plus a fixed suffix.
                        DiskCacheHelper.putJSONObject(MyMerchantsActivity.this, CustomApplication.getLanguage() + "_BusinessData", response);
                        pageHeader="businessAdmins";
                    }else
                        pageHeader="registers";

                    JSONObject dataSet = response.optJSONObject(pageHeader);
                    if (dataSet != null) {
                        totalElements= dataSet.optInt("totalElements");
                        // optString returns an empty string when content is absent, and that
                        // counts as no data.
                        if (dataSet.optString("content").equals("")) {
                            showError();
                            return;
                        }
                        List<BaseBean> merchantsBase = JSONUtils.getJSONArray(dataSet.optString("content"));
                        // Returns without calling showError, so DataStatus and the visible views
                        // stay as they were.
                        if (merchantsBase == null) {
                            return;
                        }
                        merchants = new ArrayList<>();
                        for (BaseBean merchantsbaseBean : merchantsBase) {
                            BeanMerchants merchantsBeanBase = new BeanMerchants(merchantsbaseBean);
                            merchants.add(merchantsBeanBase);
                        }

                        // A page with items re-enables load-more. An empty page falls through to
                        // showError, which blocks it.
                        if (merchants.size() > 0) {
                            DataStatus=0;
                            for (int i = 0; i < merchants.size(); i++) {
                                merchants_.add(merchants.get(i));
                            }
                            Merchants_rl_.setVisibility(View.GONE);
                            Merchants_sr_.setVisibility(View.VISIBLE);
                            // On load-more the existing adapter gets the grown list; an adapter is
                            // built here only if none exists yet.
                            if (isLoadMore) {
                                if (myMerchantsAdapter != null)
                                    myMerchantsAdapter.initDatas(merchants_);
                                else {
                                    LinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(MyMerchantsActivity.this);
                                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                                    merchants_rv_content.setLayoutManager(layoutManager);
                                    myMerchantsAdapter = new MyMerchantsAdapter(MyMerchantsActivity.this, merchants_,type);
                                    merchants_rv_content.setAdapter(myMerchantsAdapter);
                                }
                            } else {
                                // A fresh load always replaces the layout manager and adapter, so
                                // the adapter's type matches the tab that was just selected.
                                LinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(MyMerchantsActivity.this);
                                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                merchants_rv_content.setLayoutManager(linearLayoutManager);
                                myMerchantsAdapter = new MyMerchantsAdapter(MyMerchantsActivity.this, merchants_,type);
                                merchants_rv_content.setAdapter(myMerchantsAdapter);
                            }
                            // Attached again after every successful page, whichever adapter path
                            // ran above.
                            myMerchantsAdapter.setOnItemClickLitener(new MyMerchantsAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // type is read when the item is tapped, not when the listener
                                    // was attached.
                                    if(type==0){
                                        MyLog.e("getBusinessAdminName","========="+merchants_.get(position).getBusinessAdminName());
                                        // Stores the id, sign name and admin name joined by
                                        // hyphens, and stores the business id on its own, then
                                        // opens the merchant home and closes this screen.
                                        DiskCacheHelper.putString(MyMerchantsActivity.this,"_BusinessAdmin_ID",
                                                merchants_.get(position).getId()+"-"+merchants_.get(position).getBusinessSignName()+"-"+merchants_.get(position).getBusinessAdminName());
                                        DiskCacheHelper.putString(MyMerchantsActivity.this,"_businessId_ID",merchants_.get(position).getBusinessId());
                                        IntentBuilder.startActivity(MyMerchantsActivity.this, MerchantsHomeActivity.class);
                                        finish();
                                    }else {
                                        if(merchants_.size()>0){
                                            Intent intent;
                                            // Entries whose status is DISAGREE open the audit
                                            // result with their audit id, business id, id and
                                            // audit suggestion; any other status opens the claim
                                            // detail by id.
                                            if(merchants_.get(position).getStatus().equals("DISAGREE"))
                                            {
                                                intent = new Intent(MyMerchantsActivity.this, Audit_ResultsActivity.class);
                                                intent.putExtra("AuditId",merchants_.get(position).getAuditId());
                                                intent.putExtra("BusinessId",merchants_.get(position).getBusinessId());
                                                intent.putExtra("id",merchants_.get(position).getId());
                                                intent.putExtra("auditSuggestion",merchants_.get(position).getAuditSuggestion());

                                            }
                                            else {
                                                intent = new Intent(MyMerchantsActivity.this, ClaimDetailActivity.class);
                                                intent.putExtra("id",merchants_.get(position).getId());
                                            }
                                            startActivity(intent);
                                        }
                                    }
                                }
                            });


                        } else {
                            showError();
                            return;
                        }


                    }else {
                        showError();
                        return;
                    }

                }else {
                    showError();
                    return;
                }

            }

            @Override
            public void onFinish() {
                // Clears all three loading indicators, whichever one this request showed.
                hideProgressDialog();
                Merchants_rl_progress.setVisibility(View.GONE);
                Merchants_sr_.setRefreshing(false);
            }
        });

    }

    public void showError() {
        // Blocks load-more. Only when nothing is loaded yet is the list swapped for the empty
        // view; with items already shown, the list stays visible.
        DataStatus=1;
        if (merchants_.size()==0){
            Merchants_rl_.setVisibility(View.VISIBLE);
            Merchants_sr_.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            // Outstanding requests are cancelled and the API reference dropped before the activity
            // is torn down.
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }
}

/*
 * Shows a paged, pull-to-refresh list of booth businesses fetched through
 * ResourceApi.BoothManagerSearch, with a menu that filters the list by area. initViews wires the
 * scroll and refresh listeners and sends the first request, and initViewData appends each returned
 * page to accountlist and then builds or updates the ConventionAdapter. The listeners and the
 * callback share page, DataStatus, totalElements and requestSeq: DataStatus 1 blocks scroll paging
 * while a request runs or after an error, and requestSeq lets only the newest request change
 * state. Areas from the first response fill the filter menu, and a choice there is stored in
 * mBoothForm before the list reloads from page 0.
 */
package com.lannoro.yp.activity;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ConventionAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.MoreMenuDialog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.model.BoothForm;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class ManagementAccountActivity extends CustomActivity {


    @BindView(R.id.account_content_layout)
    RecyclerView account_content_layout;
    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;
    @BindView(R.id.account_sr_)
    SwipeRefreshLayout account_sr_;
    @BindView(R.id.account_rl_progress)
    RelativeLayout account_rl_progress;
    @BindView(R.id.account_layout)
    RelativeLayout account_layout;
    @BindView(R.id.management_rl_)
    RelativeLayout management_rl_;
    /**
     * 商戶列表数据适配器
     */
    private ConventionAdapter mConventionAdapter;

    private ResourceApi mResourceApi;
    private MoreMenuDialog mMoreMenuDialog;

    /**
     * Rows of every page loaded so far, in order; cleared on refresh and on a filter change, and
     * this same list is handed to the adapter.
     */
    private List<BeanBooths> accountlist = new ArrayList<>();
    /**
     * Filled once from the first response that carries areas; entry i matches menu item i+1 in the
     * filter dialog, because item 0 is All.
     */
    private List<BeanBooths> AreasList = new ArrayList<>();
    /**
     * Criteria sent with every search: boothId comes from the intent and boothAreaId from the
     * filter menu.
     */
    private BoothForm mBoothForm = new BoothForm();
    /**
     * DataStatus 0 means the scroll listener may load the next page and 1 means it may not; page
     * is the zero-based page number, sent with a page size of 20.
     */
    private int DataStatus = 0,page=0,totalElements = 0;
    private int requestSeq = 0;

    /**
     * glide is true for a next-page load started by scrolling and false for a first load after
     * start, refresh or filter change.
     */
    public void initViewData(final boolean glide) {
        DataStatus = 1;
        // Each call takes a new number, and a callback whose seq no longer equals requestSeq
        // returns early, so a late page from before a refresh or filter change is never appended.
        final int seq = ++requestSeq;
        // 按分页查询商戶
        mResourceApi.BoothManagerSearch(page, 20, mBoothForm, new JSONObjectCallback() {

            @Override
            public void onError(Throwable paramThrowable) {
                if (seq != requestSeq) return;
                // Undoes the page++ done by the scroll listener, so the next scroll asks for the
                // same page again.
                if (glide) page--;
                showError();
                DataStatus = 0;
            }

            @Override
            public void onFinish() {
                // This runs without the seq check, so the spinners are hidden whenever any request
                // finishes.
                hideProgressDialog();
                account_rl_progress.setVisibility(View.GONE);
                account_sr_.setRefreshing(false);
            }

            @Override
            public void onResponse(final JSONObject response) {
                if (seq != requestSeq) return;
                Log.e("response","============"+response);
                List<BaseBean> AreasBeans = JSONUtils.getJSONArray(response.optString("boothMapAreas"));
                // Areas are only taken while the list is empty, so later pages and refreshes don't
                // add them twice.
                if (AreasList.size() == 0 && AreasBeans != null) {
                    for (BaseBean AreasBean : AreasBeans) {
                        BeanBooths mArea = new BeanBooths(AreasBean);
                        AreasList.add(mArea);
                    }
                }

                JSONObject jsonObject = response.optJSONObject("boothBusinesses");
                if (jsonObject != null) {
                    // totalElements caps paging: the scroll listener stops once accountlist holds
                    // this many rows.
                    totalElements = jsonObject.optInt("totalElements");
                    Log.e("totalElements","========"+totalElements);

                    // DataStatus goes back to 0 only when boothBusinesses is present; a missing
                    // object falls through to showError.
                    DataStatus = 0;
                    if (totalElements > 0) {
                        account_layout.setVisibility(View.VISIBLE);
                        management_rl_.setVisibility(View.GONE);
                        List<BaseBean> content = JSONUtils.getJSONArray(jsonObject.optString("content"));
                        if (content != null) {
                            for (BaseBean bean : content) {
                                BeanBooths mbooths = new BeanBooths(bean);
                                mbooths.setTypeView(8);
                                accountlist.add(mbooths);
                            }
                            // A page append with an existing adapter only refreshes its data and
                            // returns before setAdapter; a first load, or an append with no
                            // adapter yet, builds a new adapter over accountlist.
                            if (glide) {
                                if (mConventionAdapter != null) {
                                    mConventionAdapter.udapteDatas(accountlist);
                                    return;
                                }
                                mConventionAdapter = new ConventionAdapter(ManagementAccountActivity.this, accountlist);
                            } else {
                                mConventionAdapter = new ConventionAdapter(ManagementAccountActivity.this, accountlist);
                            }
                            account_content_layout.setAdapter(mConventionAdapter);
                            return;
                        }
                    }
                }
                // Reached when boothBusinesses is missing, totalElements is 0 or less, or content
                // can't be read; for example, totalElements 0 with no rows loaded swaps in the
                // management_rl_ view.
                showError();
            }

        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        nav_iv_add.setVisibility(View.VISIBLE);
        nav_iv_add.setIconResource(R.drawable.verify_choose);
        // 设置商戶列表布局管理器
        account_content_layout.setLayoutManager(new LinearLayoutManager(this));
        account_content_layout.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (accountlist.size() > 0) {
                    // Example: with 20 of 45 rows loaded, no request running and the list idle at
                    // the bottom, page goes from 0 to 1 and rows 21 to 40 are requested; with
                    // fewer than 10 rows loaded, no further page is ever requested.
                    if (accountlist.size() >= 10 && accountlist.size() < totalElements) {
                        if (DataStatus == 0) {
                            if (isSlideToBottom(recyclerView)) {
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    account_rl_progress.setVisibility(View.VISIBLE);
                                    page++;
                                    initViewData(true);
                                }
                            }
                        }
                    }
                }
            }
        });
        account_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the rows and tells the adapter first, so the old list disappears before
                // the new first page arrives.
                page = 0;
                accountlist.clear();
                if (mConventionAdapter != null)
                    mConventionAdapter.udapteDatas(accountlist);
                initViewData(false);
            }
        });
        // The ID extra must be a decimal number string, because Long.valueOf throws
        // NumberFormatException on any other text.
        if (getIntent().getStringExtra("ID") != null)
            mBoothForm.boothId = Long.valueOf(getIntent().getStringExtra("ID"));
        showProgressDialog();
        initViewData(false);
    }

    @OnClick(R.id.nav_iv_add)
    public void nav_iv_add(){
        mMoreMenuDialog = new MoreMenuDialog(this);
        mMoreMenuDialog.addItem(getString(R.string.All));
        for (int i=0;i<AreasList.size();i++){
            mMoreMenuDialog.addItem(AreasList.get(i).getAreaAlias());
        }
        mMoreMenuDialog.setOnItemSelectedListener(new MoreMenuDialog.OnItemSelectedListener() {

            @Override
            public void selected(int position) {
                // Position 0 is All, which sends boothAreaId 0; any other position maps to
                // AreasList at position minus one.
                if (position==0){
                    mBoothForm.boothAreaId = 0L;
                }else {
                    mBoothForm.boothAreaId = AreasList.get(position-1).getId();
                }
                page = 0;
                accountlist.clear();
                showProgressDialog();
                initViewData(false);
            }
        });
        mMoreMenuDialog.show();

    }

    @Override
    public void onDestroy() {
        if (mResourceApi != null) {
            // Cancels the pending search, and the null check keeps a second onDestroy from
            // failing.
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_management_account);
        supportToolbar();
        setToolbarTitle("查詢商戶二維碼");
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    public void showError() {
        // Blocks scroll paging until a later request succeeds; the empty view appears only when no
        // rows are loaded, so pages already shown stay visible when a later page fails.
        DataStatus = 1;
        if (accountlist.size() == 0) {
            account_layout.setVisibility(View.GONE);
            management_rl_.setVisibility(View.VISIBLE);
        }
    }


}

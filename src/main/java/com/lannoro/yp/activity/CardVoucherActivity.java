/*
 * Lists coupon records for one business admin, fetched page by page through ResourceApi and shown
 * in a RecyclerView. initData wires three triggers into initViewData: typing in the keyword box
 * and pull-to-refresh both reset to page 0 and reload, while stopping at the end of the list asks
 * for the next page. The sign argument of initViewData decides whether a reply replaces the shown
 * rows or is appended to them. The fields page, totalElements, DataStatus and validation_ carry
 * state between these calls, and showError switches to the empty view only when no rows are held.
 */
package com.lannoro.yp.activity;

import android.text.Editable;
import android.text.TextWatcher;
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
import com.lannoro.yp.adapter.Verify_RecordAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.Validation;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CardVoucherActivity extends CustomActivity {
    @BindView(R.id.card_rv_content)
    RecyclerView card_rv_content;
    private Verify_RecordAdapter verify_recordAdapter;
    private ResourceApi mResourceApi;
    /**
     * Total record count from the last reply that held a coupons object; paging stops once
     * validation_ holds this many rows.
     */
    private int totalElements = 0;
    /**
     * Zero-based page index sent with the next request; raised before a load-more and stepped back
     * if that load fails.
     */
    private int page = 0;
    /**
     * 0 while paging may go on, 1 after showError; a load-more starts only while it is 0, and only
     * a page with rows sets it back to 0.
     */
    private int DataStatus = 0;
    /**
     * Every row shown so far, handed to the adapter; cleared on each reset and extended by each
     * appended page.
     */
    private List<Validation> validation_ = new ArrayList<>();
    /**
     * Rows parsed from the latest reply only, copied into validation_ afterwards.
     */
    private List<Validation> validation;
    @BindView(R.id.card_sr_)
    SwipeRefreshLayout card_sr_;
    @BindView(R.id.card_rl_progress)
    RelativeLayout card_rl_progress;
    @BindView(R.id.card_rl_)
    RelativeLayout card_rl_;
    @BindView(R.id.card_etx_Keyword)
    ClearEditText card_etx_Keyword;
    /**
     * Both bounds stay 0 here and are sent unchanged with every request.
     */
    private long fromVerifyDate = 0;
    private long toVerifyDate = 0;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_card_voucher);
        supportToolbar();
        setToolbarTitle(getString(R.string.Coupon_record));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initData() {
        super.initData();
        card_etx_Keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit of the keyword starts a fresh first-page search; replies for older
                // text are dropped inside initViewData.
                validation_.clear();
                page = 0;
                initViewData(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        card_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when at least 10 rows are held, fewer than totalElements, paging
                // is not halted and the isSlideToBottom check passes; e.g. totalElements 25 with
                // 20 rows held asks for the next page, with 25 rows it stops.
                if (validation_.size() > 0 && validation_.size() >= 10 && validation_.size() < totalElements && DataStatus == 0 && isSlideToBottom(recyclerView)) {
                    // Waiting for the idle state sends one request when scrolling ends rather than
                    // one per scroll event.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        card_rl_progress.setVisibility(View.VISIBLE);
                        page++;
                        initViewData(true);
                    }
                }
            }
        });
        card_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                validation_.clear();
                // Emptying the adapter first stops old rows from showing while the refresh is
                // running.
                if (verify_recordAdapter != null) {
                    verify_recordAdapter.initDatas(validation_);
                    verify_recordAdapter.notifyDataSetChanged();
                }
                initViewData(false);
            }
        });
        validation_.clear();
        page = 0;
        showProgressDialog();
        initViewData(false);
    }

    /**
     * sign is true for a load-more that appends to validation_ and false for a load that replaces
     * it.
     */
    public void initViewData(boolean sign) {
        // Missing extras give a user id of 0 and a null admin id, which are passed on as they are.
        long userId = getIntent().getLongExtra("id", 0);
        String BusinessAdminID = getIntent().getStringExtra("businessAdminId");
        final String keyword = card_etx_Keyword.getText().toString();
        // The page and keyword are captured so the callbacks can tell whether their reply still
        // matches the current state.
        final int requestPage = page;
        mResourceApi.BusinessAdminr_couponStatisList(1, token, BusinessAdminID, userId, page, keyword, fromVerifyDate, toVerifyDate, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // A reply for a keyword that has since changed is ignored so it cannot overwrite
                // newer results.
                if (!keyword.equals(card_etx_Keyword.getText().toString())) return;
                // A failed first load shows the empty view; a failed load-more undoes its page
                // increment, unless page has moved on since, so the same page is requested again
                // next time.
                if (!sign) showError();
                else if (page == requestPage) page--;
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "============" + response);
                if (!keyword.equals(card_etx_Keyword.getText().toString())) return;
                boolean success = response.optBoolean("success", false);
                if (success) {
                    JSONObject coupons = response.optJSONObject("coupons");
                    if (coupons != null) {
                        // totalElements is updated before the content check, so the scroll test
                        // uses the latest count even when this page is empty.
                        totalElements = coupons.optInt("totalElements");
                        // An empty content string or a page with no rows goes to showError, which
                        // also halts paging; a null parse result returns with nothing changed.
                        if (!coupons.optString("content").equals("")) {
                            List<BaseBean> result = JSONUtils.getJSONArray(coupons.optString("content"));
                            if (result == null) return;
                            validation = new ArrayList<>();
                            for (BaseBean baseBean : result) {
                                Validation bean = new Validation(baseBean);
                                validation.add(bean);
                            }
                            if (validation.size() > 0) {
                                DataStatus = 0;
                                card_rl_.setVisibility(View.GONE);
                                card_sr_.setVisibility(View.VISIBLE);
                                // Appending: new rows go after the existing ones; with an adapter
                                // already set, refreshing it and returning keeps the current
                                // scroll position, otherwise the adapter is created here and
                                // attached below.
                                if (sign) {
                                    for (int g = 0; g < validation.size(); g++) {
                                        validation_.add(validation.get(g));
                                    }
                                    if (verify_recordAdapter != null) {
                                        verify_recordAdapter.initDatas(validation_);
                                        verify_recordAdapter.notifyDataSetChanged();
                                        return;
                                    } else {
                                        verify_recordAdapter = new Verify_RecordAdapter(CardVoucherActivity.this, validation_, 1);
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CardVoucherActivity.this);
                                        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                        card_rv_content.setLayoutManager(linearLayoutManager);
                                    }
                                } else {
                                    // Replacing: the list is rebuilt from this page alone, and a
                                    // new layout manager and adapter show it from the top.
                                    validation_.clear();
                                    for (int g = 0; g < validation.size(); g++) {
                                        validation_.add(validation.get(g));
                                    }
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CardVoucherActivity.this);
                                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                    card_rv_content.setLayoutManager(linearLayoutManager);
                                    verify_recordAdapter = new Verify_RecordAdapter(CardVoucherActivity.this, validation_, 1);
                                }
                                card_rv_content.setAdapter(verify_recordAdapter);
                            } else {
                                showError();
                            }
                        } else {
                            showError();
                        }
                    } else {
                        showError();
                    }
                } else {
                    showError();
                }
            }

            @Override
            public void onFinish() {
                // Clears all three loading indicators: the first-load dialog, the load-more footer
                // and the refresh spinner.
                hideProgressDialog();
                card_rl_progress.setVisibility(View.GONE);
                card_sr_.setRefreshing(false);
            }

        });

    }

    public void showError() {
        // Halts load-more until a later reply brings rows and resets DataStatus.
        DataStatus = 1;
        // The empty view replaces the list only when no rows are held, so a failed later page
        // leaves earlier rows visible.
        if (validation_.size() == 0) {
            card_rl_.setVisibility(View.VISIBLE);
            card_sr_.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Requests are cancelled as the activity goes away; the null check covers an instance
        // whose setContentView never created the API.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

}

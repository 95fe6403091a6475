/*
 * Shows a paged list of verification records for the "id" passed in the launching intent, split
 * over four tabs that each read a different section of the same ResourceApi call. A tab change,
 * keyword edit, date-range choice or pull-to-refresh clears the shared validation list, resets
 * page to 0 and calls initViewData(false). Scrolling to the bottom instead increments page and
 * calls initViewData(true) to append. The tab index, page, keyword text and both date bounds are
 * read when the request is built, so each caller sets them before calling initViewData. A failed
 * or empty load sets DataStatus to 1, which blocks further paging.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.Verify_RecordAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.MoreMenuDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.Validation;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.RecyclerViewNoBugLinearLayoutManager;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class Verify_RecordActivity extends CustomActivity {

    @BindView(R.id.venify_sr_)
    SwipeRefreshLayout venify_sr_;//内容下拉刷新
    @BindView(R.id.venify_rl_)
    RelativeLayout venify_rl_;//无内容图片
    @BindView(R.id.verify_tv_CardVoucher)
    TextView verify_tv_CardVoucher;

    @BindView(R.id.verify_v_CardVoucher)
    View verify_v_CardVoucher;
    @BindView(R.id.verify_tv_verification)
    TextView verify_tv_verification;

    @BindView(R.id.verify_v_verification)
    View verify_v_verification;
    @BindView(R.id.venify_rv_content)
    RecyclerView venify_rv_content;//列表内容
    @BindView(R.id.verify_tv_validation)
    TextView verify_tv_validation;

    @BindView(R.id.verify_v_validation)
    View verify_v_validation;

    @BindView(R.id.verify_etx_Keyword)
    ClearEditText verify_etx_Keyword;
    @BindView(R.id.verify_ll_Keyword)
    LinearLayout verify_ll_Keyword;//输入框隐藏
    @BindView(R.id.venify_rl_progress)
    RelativeLayout venify_rl_progress;//刷新动画

    @BindView(R.id.verify_tv_goods)
    TextView verify_tv_goods;

    @BindView(R.id.verify_v_goods)
    View verify_v_goods;

    /**
     * Single list instance handed to the adapter; it is cleared and refilled in place, so the
     * adapter and this activity always see the same records.
     */
    private List<Validation> validation = new ArrayList<>();
    private Verify_RecordAdapter verify_recordAdapter;
    /**
     * Selected tab, 0 to 3; it picks the response section to parse, the adapter layout and what a
     * row click opens.
     */
    private int index = 0;
    /**
     * Total record count reported by the server for the current query; paging stops once
     * validation holds this many items.
     */
    private int totalElements = 0;
    private ResourceApi mResourceApi;
    /**
     * Page number sent to the server, starting at 0; only the scroll listener increments it, and
     * every reset path puts it back to 0.
     */
    private int page = 0;
    private int DataStatus = 0;//无数据是的状态   0正常 1错误
    /**
     * Date bounds sent with every request; 0 is what the All choice and tabs 2 and 3 send.
     */
    private long fromVerifyDate = 0;
    private long toVerifyDate = 0;
    private MoreMenuDialog mMoreMenuDialog;
    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_verify_record);
        supportToolbar();
        setToolbarTitle(getString(R.string.Verification_record));
        // The API object is created here and later used by every initViewData call, so requests
        // must not start before setContentView has run.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @OnClick(R.id.verify_rl_CardVoucher)
    public void verify_rl_CardVoucher() {
        SetSelect(0);
    }

    @OnClick(R.id.verify_rl_verification)
    public void verify_rl_verification() {
        SetSelect(1);
    }

    @OnClick(R.id.verify_rl_validation)
    public void verify_rl_validation() {
        SetSelect(2);
    }

    @OnClick(R.id.verify_rl_goods)
    public void verify_rl_goods() {
        SetSelect(3);
    }

    /**
     * Switches to the given tab: empties the list and adapter first so stale rows of the old tab
     * never show, restyles the tab headers, sets the date bounds and keyword box for that tab,
     * then reloads page 0.
     */
    private void SetSelect(int tabIndex) {
        validation.clear();
        page = 0;
        if (verify_recordAdapter != null) {
            verify_recordAdapter.initDatas(validation);
        }
        switch (tabIndex) {
            case 0:
                nav_iv_add.setVisibility(View.GONE);
                // index is set before the keyword box is cleared, so the text watcher, which only
                // reacts on tab 2, does not start a second load.
                index = 0;
                verify_tv_CardVoucher.setTextColor(getResources().getColor(R.color.black_color));
                verify_tv_verification.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                verify_tv_validation.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                verify_v_CardVoucher.setVisibility(View.VISIBLE);
                verify_v_verification.setVisibility(View.GONE);
                verify_v_validation.setVisibility(View.GONE);
                verify_ll_Keyword.setVisibility(View.GONE);
                verify_etx_Keyword.setText("");
                verify_tv_goods.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                verify_v_goods.setVisibility(View.GONE);
                // This branch leaves fromVerifyDate and toVerifyDate untouched, so they carry over
                // from the previous tab.
                break;
            case 1:
                // Both bounds get the value TimeUtils.getStringToDate returns for today's
                // yyyy-MM-dd string, so this tab queries a single day.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date(System.currentTimeMillis());
                fromVerifyDate=TimeUtils.getStringToDate(simpleDateFormat.format(date));
                toVerifyDate=TimeUtils.getStringToDate(simpleDateFormat.format(date));

                nav_iv_add.setVisibility(View.GONE);
                index = 1;
                verify_tv_CardVoucher.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                verify_tv_verification.setTextColor(getResources().getColor(R.color.black_color));
                verify_tv_validation.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                verify_v_CardVoucher.setVisibility(View.GONE);
                verify_v_verification.setVisibility(View.VISIBLE);
                verify_v_validation.setVisibility(View.GONE);
                verify_ll_Keyword.setVisibility(View.GONE);
                verify_etx_Keyword.setText("");
                verify_tv_goods.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                verify_v_goods.setVisibility(View.GONE);

                break;
            // Tab 2 is the only tab that shows the keyword box and the filter button, and it
            // starts with no date bounds.
            case 2:
                fromVerifyDate=0;
                toVerifyDate=0;
                index = 2;
                verify_tv_CardVoucher.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                verify_tv_verification.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                verify_tv_validation.setTextColor(getResources().getColor(R.color.black_color));
                verify_v_CardVoucher.setVisibility(View.GONE);
                verify_v_verification.setVisibility(View.GONE);
                verify_v_validation.setVisibility(View.VISIBLE);
                verify_ll_Keyword.setVisibility(View.VISIBLE);
                nav_iv_add.setVisibility(View.VISIBLE);
                // On this tab the nav button opens the date-range menu in showMoreDialog.
                nav_iv_add.setIconResource(R.drawable.verify_choose);
                verify_tv_goods.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                verify_v_goods.setVisibility(View.GONE);

                break;
            // Tab 3 clears the date bounds but keeps whatever keyword text is in the box, and that
            // text is still sent with the request.
            case 3:
                fromVerifyDate=0;
                toVerifyDate=0;
                index = 3;
                verify_tv_CardVoucher.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                verify_tv_verification.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                verify_tv_validation.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                verify_v_CardVoucher.setVisibility(View.GONE);
                verify_v_verification.setVisibility(View.GONE);
                verify_v_validation.setVisibility(View.GONE);
                verify_ll_Keyword.setVisibility(View.GONE);
                nav_iv_add.setVisibility(View.GONE);
                verify_tv_goods.setTextColor(getResources().getColor(R.color.black_color));
                verify_v_goods.setVisibility(View.VISIBLE);
                break;
        }
        // Every tab switch shows the blocking progress dialog; onFinish hides it whether the
        // request succeeds or fails.
        showProgressDialog();
        initViewData(false);
    }


    @Override
    protected void initData() {
        super.initData();
        initLogin();
        // The vertical layout manager must be set before any adapter is attached in onResponse.
        RecyclerViewNoBugLinearLayoutManager linearLayoutManager_02 = new RecyclerViewNoBugLinearLayoutManager(this);
        linearLayoutManager_02.setOrientation(OrientationHelper.VERTICAL);
        venify_rv_content.setLayoutManager(linearLayoutManager_02);

        verify_etx_Keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the keyword tab reacts to typing; each change reloads from page 0 with the
                // new text, so one request is made per keystroke.
                if (index == 2) {
                    page = 0;
                    validation.clear();
                    if (verify_recordAdapter != null) {
                        verify_recordAdapter.initDatas(validation);
                    }
                    initViewData(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        venify_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires only when the list holds at least 10 items, fewer than
                // totalElements, the last load did not fail, the list is scrolled to the bottom
                // and scrolling has come to rest (state 0). The visible footer spinner also blocks
                // a second request while one is in flight. Example: with 20 of 35 loaded, page
                // goes from 1 to 2.
                if (validation.size() > 0) {
                    if (validation.size() < 10) return;
                    if (validation.size() < totalElements) {
                        if (DataStatus == 0) {
                            if (isSlideToBottom(recyclerView)) {
                                if (newState == 0 && venify_rl_progress.getVisibility() != View.VISIBLE) {
                                    venify_rl_progress.setVisibility(View.VISIBLE);
                                    page = page + 1;
                                    initViewData(true);
                                }
                            }
                        }
                    }
                }
            }
        });

        venify_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh keeps the current tab, keyword and dates and only restarts from
                // page 0.
                page = 0;
                validation.clear();
                if (verify_recordAdapter != null) {
                    verify_recordAdapter.initDatas(validation);
                }
                initViewData(false);
            }
        });

        // A non-null "Goods" extra opens directly on tab 3; otherwise the first load uses the
        // default tab 0 with no date bounds.
        if (getIntent().getStringExtra("Goods") != null) {
            SetSelect(3);
        } else {
            validation.clear();
            page = 0;
            showProgressDialog();
            initViewData(false);
        }
    }

    public void initViewData(final boolean isRefresh) {
        // The page this request was made for, kept so a failure can tell whether page has since
        // been reset.
        final int requestPage = page;
        // The request carries the tab index, the login token, the intent "id", a fixed 0, the
        // page, the keyword and both date bounds, all read at this moment.
        mResourceApi.BusinessAdminr_couponStatisList(index, token, getIntent().getStringExtra("id"), 0, page, verify_etx_Keyword.getText().toString(), fromVerifyDate, toVerifyDate,new JSONObjectCallback() {
            @Override
            public void onFinish() {
                // Clears all three loading indicators (dialog, footer spinner, refresh circle) on
                // every outcome.
                hideProgressDialog();
                venify_rl_progress.setVisibility(View.GONE);
                venify_sr_.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                // A failed first-page load shows the empty state. A failed load-more undoes its
                // page increment so the next scroll asks for the same page again. If a reset set
                // page to 0 meanwhile, page no longer equals requestPage and is left alone;
                // example: page 3 fails after a refresh, so page stays 0.
                if (!isRefresh) showError();
                else if (page == requestPage) page--;
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","====="+"验证记录"+"======="+response);
                if (response.optBoolean("success", false)) {
                    JSONObject Jobj = null;
                    // Tab 0 reads "promotions", tabs 1 and 2 read "coupons", and tab 3 reads
                    // "scanLogs" nested under "obj". A missing section falls through to showError.
                    if (index==0){
                        Jobj = response.optJSONObject("promotions");
                    }else if (index==1||index==2){
                        Jobj = response.optJSONObject("coupons");
                    }else if (index==3){
                        Jobj = response.optJSONObject("obj");
                        if (Jobj!=null){
                            Jobj = Jobj.optJSONObject("scanLogs");
                        }
                    }
                    if (Jobj != null) {
                        // optInt gives 0 when the count is absent, which stops any further paging.
                        totalElements=Jobj.optInt("totalElements");
                        if (Jobj.optJSONArray("content")!=null&&Jobj.optJSONArray("content").length() > 0) {
                            MyLog.e("content","======="+Jobj.optJSONArray("content"));
                            List<BaseBean> baseBeanList = JSONUtils.getJSONArray(Jobj.optJSONArray("content"));
                            // A null parse result returns without calling showError, so the screen
                            // keeps its current state.
                            if (baseBeanList == null) {
                                return;
                            }
                            for (BaseBean baseBean : baseBeanList) {
                                Validation baseListSJ = new Validation(baseBean);
                                // New rows are appended to the shared list, so a load-more adds to
                                // the rows already shown.
                                validation.add(baseListSJ);
                            }

                            // Reaching here means at least one row was added, so DataStatus goes
                            // back to 0 and paging is allowed again.
                            if (validation.size() > 0) {
                                DataStatus = 0;
                                venify_rl_.setVisibility(View.GONE);
                                venify_sr_.setVisibility(View.VISIBLE);

                                // Load-more reuses the existing adapter. A first-page load always
                                // builds a new adapter with the current index, so a tab switch
                                // never keeps an adapter made for another tab.
                                if (isRefresh) {
                                    if (verify_recordAdapter != null) {
                                        verify_recordAdapter.initDatas(validation);
                                    } else {
                                        verify_recordAdapter = new Verify_RecordAdapter(Verify_RecordActivity.this, validation, index);
                                        venify_rv_content.setAdapter(verify_recordAdapter);
                                    }
                                } else {
                                    verify_recordAdapter = new Verify_RecordAdapter(Verify_RecordActivity.this, validation, index);
                                    venify_rv_content.setAdapter(verify_recordAdapter);
                                }

                                // The click listener is set again after every successful load
                                // because the adapter may have just been replaced.
                                verify_recordAdapter.setOnItemClickLitener(new Verify_RecordAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent = null;
                                        // Only tabs 0 and 3 open a detail screen: tab 0 passes the
                                        // row id plus the intent "id" as businessAdminId, and tab
                                        // 3 passes formTargetLocal as a string unless the row's
                                        // type is EXCHANGEPOINT. Rows on tabs 1 and 2 do nothing.
                                        if (index == 0) {
                                            intent = new Intent(Verify_RecordActivity.this, CardVoucherActivity.class);
                                            intent.putExtra("id", validation.get(position).getId());//实体编号
                                            intent.putExtra("businessAdminId", getIntent().getStringExtra("id"));
                                        }else if (index == 3) {
                                            if (!validation.get(position).getVerificationType().equals("EXCHANGEPOINT")) {
                                                intent = new Intent(Verify_RecordActivity.this, OrderRecordDetailActivity.class);
                                                intent.putExtra("id", validation.get(position).getFormTargetLocal() + "");//实体编号
                                            }else {
                                                return;
                                            }
                                        }else {
                                            return;
                                        }
                                        startActivity(intent);

                                    }
                                });
                                return;
                            }
                        }
                    }
                }
                // A success flag of false, a missing section or an empty content array all end
                // here.
                showError();
            }
        });
    }

    /**
     * 失败
     */
    public void showError() {
        // Sets the error flag, which stops load-more. The empty-state image replaces the list only
        // when nothing is loaded, so a failed or empty load-more keeps the rows already shown.
        DataStatus = 1;
        if (validation.size() == 0) {
            venify_rl_.setVisibility(View.VISIBLE);
            venify_sr_.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.nav_iv_add)
    public void nav_iv_add() {
        showMoreDialog();
    }

    private void showMoreDialog() {
        // A new menu is built on each tap; the position of each item is the case number handled in
        // selected().
        mMoreMenuDialog = new MoreMenuDialog(mContext);
        mMoreMenuDialog.addItem(getString(R.string.All));
        mMoreMenuDialog.addItem(getString(R.string.Within_week));
        mMoreMenuDialog.addItem(getString(R.string.Within_month));
        mMoreMenuDialog.addItem(getString(R.string.Within_months));
        mMoreMenuDialog.addItem(getString(R.string.Within_year));
        mMoreMenuDialog.setOnItemSelectedListener(new MoreMenuDialog.OnItemSelectedListener() {
            @Override
            public void selected(int index) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date(System.currentTimeMillis());
                // The upper bound defaults to today. Only All (case 0) sets both bounds to 0;
                // cases 1 to 4 move only the lower bound.
                toVerifyDate=TimeUtils.getStringToDate(simpleDateFormat.format(date));

                switch (index) {
                    case 0:
                        fromVerifyDate=0;
                        toVerifyDate=0;
                        break;
                    case 1:
                        // Case 1 uses TimeUtils.getCurrentTime_Yesterday_7 as the start date;
                        // cases 2 to 4 step back 1, 3 and 6 months from today through
                        // TimeUtils.getMonth.
                        fromVerifyDate=TimeUtils.getStringToDate(TimeUtils.getCurrentTime_Yesterday_7());
                        break;
                    case 2:
                        fromVerifyDate=TimeUtils.getStringToDate(TimeUtils.getMonth(date,-1));
                        break;
                    case 3:
                        fromVerifyDate=TimeUtils.getStringToDate(TimeUtils.getMonth(date,-3));
                        break;
                    case 4:
                        fromVerifyDate=TimeUtils.getStringToDate(TimeUtils.getMonth(date,-6));
                        break;
                }
                // After choosing a range the list restarts at page 0 on the current tab with the
                // new bounds.
                validation.clear();
                if (verify_recordAdapter != null) {
                    verify_recordAdapter.initDatas(validation);
                }
                page = 0;
                showProgressDialog();
                initViewData(false);
            }
        });
        mMoreMenuDialog.show();
    }

    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            // Cancels any pending request before the activity goes away, and the field is then set
            // to null.
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }
}

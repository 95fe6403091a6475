/*
 * Shows a searchable, paged list of members and lets the user pick one to check for authorization
 * under the businessAdminId passed in the launching Intent. Typing a keyword or pulling to refresh
 * resets page to 0 and calls initDataView(false), which replaces the list. Scrolling to the bottom
 * calls initDataView(true), which fetches the next page and appends it. The field memberGroups_ is
 * the list the adapter shows, and DataStatus blocks further paging once a load fails or returns
 * nothing. Each request takes a number from requestSeq so that a later request's response wins.
 * Tapping a row runs userCheck, whose errorCode picks the next screen or a dialog.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.AccreditListContentAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.MemberGroups;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AccreditAddActivity extends CustomActivity {


    @BindView(R.id.accredit_rv_user)
    RecyclerView accredit_rv_user;
    @BindView(R.id.accredit_rl_)
    RelativeLayout accredit_rl_;
    @BindView(R.id.accredit_rl_progress)
    RelativeLayout accredit_rl_progress;
    @BindView(R.id.accredit_sr_)
    SwipeRefreshLayout accredit_sr_;
    private AccreditListContentAdapter accreditListContentAdapter;
    /**
     * memberGroups holds only the page just parsed, while memberGroups_ is the accumulated list
     * handed to the adapter, so it is changed in place rather than replaced.
     */
    private List<MemberGroups> memberGroups, memberGroups_ = new ArrayList<>();
    /**
     * Total row count reported by the server; paging stops once memberGroups_ reaches it.
     */
    private int totalElements = 0;
    /**
     * Zero-based page index sent with each request; reset to 0 for a new search or a refresh.
     */
    private int page = 0;
    @BindView(R.id.keyword_edittext)
    EditText keyword_edittext;
    private ResourceApi mResourceApi;
    /**
     * 0 while paging is allowed, 1 after showError; only a non-empty successful response sets it
     * back to 0.
     */
    private int DataStatus = 0;
    @BindView(R.id.accredit_tv_title)
    TextView accredit_tv_title;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_accredit_add);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        keyword_edittext.setHint(getString(R.string.Search_mobile));
        // Stored in the static context field, which onDestroy clears again.
        context = this;
        initLogin();
    }

    @Override
    protected void initData() {
        super.initData();
        keyword_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty keyword does not reload, so clearing the box leaves the last results in
                // place.
                if (!s.toString().equals("")) {
                    page = 0;
                    // Clearing and notifying before the request makes rows for the old keyword
                    // disappear while the new search runs.
                    memberGroups_.clear();
                    if (accreditListContentAdapter != null) {
                        accreditListContentAdapter.notifyDataSetChanged();
                    }
                    initDataView(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        accredit_rv_user.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when at least 10 rows are shown, fewer than totalElements, and
                // the last load did not fail. For example, with 20 of 25 rows shown and DataStatus
                // 0, a scroll that settles at the bottom raises page and appends, while with 25 of
                // 25 nothing is requested.
                if (memberGroups_.size() > 0 && memberGroups_.size() >= 10 && memberGroups_.size() < totalElements && DataStatus == 0) {
                    if (isSlideToBottom(recyclerView)){
                        // Waiting for SCROLL_STATE_IDLE sends one request when the scroll settles
                        // instead of one per scroll state change.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // The footer spinner shown here is hidden again in onFinish.
                            accredit_rl_progress.setVisibility(View.VISIBLE);
                            page++;
                            initDataView(true);
                        }
                    }
                }
            }
        });

        accredit_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //在这里下拉刷新方法
                page = 0;
                memberGroups_.clear();
                if (accreditListContentAdapter != null) {
                    accreditListContentAdapter.notifyDataSetChanged();
                }
                initDataView(false);
            }
        });
    }

    public static Context context;

    /**
     * Incremented by each initDataView call; its callbacks compare their captured number against
     * it and ignore a response once a later request has been sent.
     */
    private int requestSeq = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only clears the static reference when it still points at this instance and the activity
        // is really finishing, so a newer instance's reference survives.
        if (context == this && isFinishing()) {
            context = null;
        }
    }

    /**
     * isRefresh true means append the fetched page to memberGroups_; false means replace the list
     * and rebuild the adapter.
     */
    public void initDataView(final boolean isRefresh) {
        final int seq = ++requestSeq;
        mResourceApi.BusinessAdminr_memberList(token, page, keyword_edittext.getText().toString(), new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                if (seq != requestSeq) {
                    return;
                }
                // A failed load-more rolls page back so the next scroll retries the same page; for
                // example, page 2 failing returns page to 1, and the next idle scroll asks for 2
                // again.
                if (isRefresh && page > 0) {
                    page--;
                }
                showError();
            }

            @Override
            public void onFinish() {
                // Runs for every request, stale ones included, and stops both the footer spinner
                // and the pull-to-refresh indicator.
                hideProgressDialog();
                accredit_rl_progress.setVisibility(View.GONE);
                accredit_sr_.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "============" + response);
                if (seq != requestSeq) {
                    return;
                }
                if (response.optBoolean("success", false)) {
                    JSONObject members = response.optJSONObject("members");
                    if (members != null) {
                        totalElements = members.optInt("totalElements");
                        // An empty or missing content string skips parsing and falls through to
                        // showError.
                        if (!members.optString("content").equals("")) {
                            List<BaseBean> data = JSONUtils.getJSONArray(members.optString("content"));
                            // A null parse result returns without calling showError, leaving the
                            // views as they are.
                            if (data == null)
                                return;
                            memberGroups = new ArrayList<MemberGroups>();
                            for (BaseBean baseBean : data) {
                                // Inside this loop, memberGroups_ names the new item and hides the
                                // field list of the same name.
                                MemberGroups memberGroups_ = new MemberGroups(baseBean);
                                memberGroups.add(memberGroups_);
                            }
                            // Only a non-empty page counts as success; an empty one falls through
                            // to showError, which also stops paging.
                            if (memberGroups.size() > 0) {
                                DataStatus = 0;
                                Log.e("memberGroups_", "=========" + memberGroups_.size());
                                accredit_rl_.setVisibility(View.GONE);
                                accredit_sr_.setVisibility(View.VISIBLE);
                                accredit_tv_title.setVisibility(View.VISIBLE);

                                // Appending keeps any existing adapter and feeds it the grown
                                // list; the adapter is created here only when no earlier load
                                // built it.
                                if (isRefresh) {
                                    for (int j = 0; j < memberGroups.size(); j++) {
                                        memberGroups_.add(memberGroups.get(j));
                                    }
                                    if (accreditListContentAdapter != null) {
                                        accreditListContentAdapter.initDatas(memberGroups_);
                                        accreditListContentAdapter.notifyDataSetChanged();
                                    } else {

                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AccreditAddActivity.this);
                                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                        accredit_rv_user.setLayoutManager(linearLayoutManager);
                                        accreditListContentAdapter = new AccreditListContentAdapter(AccreditAddActivity.this, memberGroups_, 2);
                                        accredit_rv_user.setAdapter(accreditListContentAdapter);
                                    }

                                } else {
                                    // Replacement refills memberGroups_ in place, then installs a
                                    // fresh layout manager and adapter over it.
                                    memberGroups_.clear();
                                    for (int j = 0; j < memberGroups.size(); j++) {
                                        memberGroups_.add(memberGroups.get(j));
                                    }
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AccreditAddActivity.this);
                                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    accredit_rv_user.setLayoutManager(linearLayoutManager);
                                    accreditListContentAdapter = new AccreditListContentAdapter(AccreditAddActivity.this, memberGroups_, 2);
                                    accredit_rv_user.setAdapter(accreditListContentAdapter);
                                }
                                // The listener is set again after every load because the replace
                                // path creates a new adapter; positions index into memberGroups_,
                                // the same list the adapter displays.
                                accreditListContentAdapter.setOnItemClickLitener(new AccreditListContentAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        userCheck(memberGroups_.get(position).getId(), memberGroups_.get(position).getName(), memberGroups_.get(position).getNickName());
                                    }
                                });
                                return;
                            }
                        }
                    }
                }
                // Reached when success is false, there is no members object, content is empty, or
                // the page has zero rows.
                showError();
            }
        });
    }

    /**
     * Sets DataStatus to 1 so scrolling stops requesting pages, but swaps to the empty view only
     * when nothing is listed, so a failed load-more keeps the rows already shown.
     */
    public void showError() {
        DataStatus = 1;
        if (memberGroups_.size() == 0) {
            accredit_rl_.setVisibility(View.VISIBLE);
            accredit_sr_.setVisibility(View.GONE);
            accredit_tv_title.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_nav_back)
    public void btn_nav_back() {
        finish();
    }

    /**
     * Asks the server about memberId under the businessAdminId extra; the response is acted on
     * only when success is true, and the progress dialog shown here is hidden in onFinish.
     */
    public void userCheck(final String memberId, final String name, final String nickName) {
        showProgressDialog();
        mResourceApi.BusinessAdmin_userCheck(token, getIntent().getStringExtra("businessAdminId"), memberId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "===============" + response);
                if (response.optBoolean("success", false)) {
                    // A missing errorCode reads as -1 and lands in the default case with the
                    // System_exception dialog.
                    int errorCode = response.optInt("errorCode", -1);
                    switch (errorCode) {
                        case 111301:
                            // 111301 continues to IdentityActivity, carrying the member's id, name
                            // and nickname plus the same businessAdminId.
                            Intent intent = new Intent(AccreditAddActivity.this, IdentityActivity.class);
                            intent.putExtra("memberId", memberId);
                            intent.putExtra("name", name);
                            intent.putExtra("nickName", nickName);
                            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                            startActivity(intent);
                            break;
                        case 111302:
                            showAlertDialog(getString(R.string.ues_authorized));
                            break;
                        case 111303:
                            showAlertDialog(getString(R.string.Authorization_administrator_exist));
                            break;
                        case 170401: {
                            // 170401 shows the account_login_device message and starts the login
                            // screen through IntentBuilder.
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(AccreditAddActivity.this);
                            break;
                        }
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }
                }
            }
        });
    }
}

/*
 * Shows a paged list of score entries fetched with ResourceApi.getScoreDetail, filtered by a type
 * chosen from three tabs. Tab clicks, the first load in initData and pull-to-refresh all clear
 * signinList and request page 0. Scrolling to the bottom requests the next page and appends it to
 * the same list. requestSeq lets callbacks ignore responses from requests that a newer one has
 * superseded. DataStatus stops further page requests while one is running or after an empty or
 * failed load. An empty-state layout replaces the list when nothing has been loaded.
 */
package com.lannoro.yp.activity;

import android.util.Log;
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
import com.lannoro.yp.adapter.IntegralDetailAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanSignin;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class IntegralDetailActivity extends CustomActivity {

    /**
     * Entries accumulated over every page loaded for the current type; the adapter is given this
     * same list.
     */
    private List<BeanSignin> signinList = new ArrayList<>();
    /**
     * Total entry count reported by the server; the scroll listener stops paging once signinList
     * reaches it.
     */
    private int totalElements = 0;
    /**
     * Zero-based page index sent with each request. It is advanced before a load-more request and
     * stepped back if that request fails.
     */
    private int page = 0;
    /**
     * 0 lets the scroll listener request another page; 1 blocks it until a successful response, a
     * failed page request or a refresh resets it.
     */
    private int DataStatus = 0;
    /**
     * Incremented by every request; a callback whose captured number no longer matches belongs to
     * a superseded request and does nothing.
     */
    private int requestSeq = 0;

    private ResourceApi mResourceApi;
    private IntegralDetailAdapter mIntegralDetailAdapter;

    @BindView(R.id.integral_sr_)
    SwipeRefreshLayout integral_sr_;
    @BindView(R.id.integral_rv_content)
    RecyclerView integral_rv_content;
    @BindView(R.id.integral_rl_progress)
    RelativeLayout integral_rl_progress;
    @BindView(R.id.integral_rl_)
    RelativeLayout integral_rl_;

    @BindView(R.id.integral_all_tv)
    TextView integral_all_tv;
    @BindView(R.id.integral_income_tv)
    TextView integral_income_tv;
    @BindView(R.id.integral_spending_tv)
    TextView integral_spending_tv;

    @BindView(R.id.integral_all_v)
    View integral_all_v;
    @BindView(R.id.integral_income_v)
    View integral_income_v;
    @BindView(R.id.integral_spending_v)
    View integral_spending_v;

    /**
     * Filter sent with each request: empty for all entries, otherwise the value chosen in
     * setSeleced.
     */
    private String type = "";

    @OnClick(R.id.integral_all_layout)
    public void integral_all_layout() {
        setSeleced(0);
    }

    @OnClick(R.id.integral_income_layout)
    public void integral_income_layout() {
        setSeleced(1);
    }

    @OnClick(R.id.integral_spending_layout)
    public void integral_spending_layout() {
        setSeleced(2);
    }


    /**
     * Positions 0, 1 and 2 match the all, income and spending tabs: the chosen tab's text is
     * darkened and only its underline is shown. Any other value leaves type and the tab styling
     * unchanged but still clears the list and reloads page 0.
     */
    public void setSeleced(int selectPosition) {
        switch (selectPosition) {
            case 0:
                type = "";
                integral_all_tv.setTextColor(getResources().getColor(R.color.black_important));
                integral_income_tv.setTextColor(getResources().getColor(R.color.grey_general));
                integral_spending_tv.setTextColor(getResources().getColor(R.color.grey_general));

                integral_all_v.setVisibility(View.VISIBLE);
                integral_income_v.setVisibility(View.GONE);
                integral_spending_v.setVisibility(View.GONE);
                break;

            case 1:
                type = "INCOME";
                integral_all_tv.setTextColor(getResources().getColor(R.color.grey_general));
                integral_income_tv.setTextColor(getResources().getColor(R.color.black_important));
                integral_spending_tv.setTextColor(getResources().getColor(R.color.grey_general));

                integral_all_v.setVisibility(View.GONE);
                integral_income_v.setVisibility(View.VISIBLE);
                integral_spending_v.setVisibility(View.GONE);
                break;

            case 2:
                type = "EXPENDITURE";
                integral_all_tv.setTextColor(getResources().getColor(R.color.grey_general));
                integral_income_tv.setTextColor(getResources().getColor(R.color.grey_general));
                integral_spending_tv.setTextColor(getResources().getColor(R.color.black_important));

                integral_all_v.setVisibility(View.GONE);
                integral_income_v.setVisibility(View.GONE);
                integral_spending_v.setVisibility(View.VISIBLE);
                break;
        }
        // Clearing the list and notifying the adapter before the request keeps entries of the
        // previous type off screen while the new ones load.
        signinList.clear();
        if (null != mIntegralDetailAdapter) {
            mIntegralDetailAdapter.initDatas(signinList);
            mIntegralDetailAdapter.notifyDataSetChanged();
        }
        page = 0;
        showProgressDialog();
        initViewData(false);
    }

    @Override
    protected void initData() {
        super.initData();

        signinList.clear();
        page = 0;
        showProgressDialog();
        initViewData(false);
    }

    public void initViewData(final boolean isMore) {
        // Captured before the call so the callbacks can compare it with requestSeq.
        final int seq = ++requestSeq;
        mResourceApi.getScoreDetail(page, token, type, new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {
                if (seq != requestSeq) {
                    return;
                }
                // A failed load-more undoes the page increment and re-enables paging, so the same
                // page is asked for again on the next scroll to the bottom. A failed first page
                // goes to showError.
                if (isMore) {
                    page -= 1;
                    DataStatus = 0;
                } else {
                    showError();
                }
            }

            @Override
            public void onFinish() {
                // Not gated by seq, so it also hides the indicators when a superseded request
                // finishes.
                hideProgressDialog();
                integral_rl_progress.setVisibility(View.GONE);
                integral_sr_.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject object) {
                Log.e("response", "==========" + object);
                if (seq != requestSeq) {
                    return;
                }

                // Every path below that reaches no return falls through to showError: no success
                // flag, no scores object, no content array, an unparsed list or a list that is
                // still empty.
                if (object.optBoolean("success", false)) {
                    DataStatus = 0;
                    JSONObject jsonObject = object.optJSONObject("scores");
                    if (null != jsonObject) {
                        totalElements = jsonObject.optInt("totalElements");
                        if (null != jsonObject.optJSONArray("content")) {
                            // The array's presence is checked with optJSONArray, but JSONUtils
                            // parses its string form.
                            List<BaseBean> baseBeanList = JSONUtils.getJSONArray(jsonObject.optString("content"));
                            if (null != baseBeanList) {
                                for (BaseBean bean : baseBeanList) {
                                    BeanSignin beanSignin = new BeanSignin(bean);
                                    signinList.add(beanSignin);
                                }
                                if (signinList.size() > 0) {
                                    integral_sr_.setVisibility(View.VISIBLE);
                                    integral_rl_.setVisibility(View.GONE);

                                    // For load-more with an adapter already attached, the grown
                                    // list goes to initDatas and the existing adapter is kept.
                                    // Otherwise a new adapter is built on signinList and attached.
                                    if (isMore) {
                                        if (null != mIntegralDetailAdapter) {
                                            mIntegralDetailAdapter.initDatas(signinList);
                                            return;
                                        } else {
                                            mIntegralDetailAdapter = new IntegralDetailAdapter(IntegralDetailActivity.this, signinList);
                                        }
                                    } else {
                                        mIntegralDetailAdapter = new IntegralDetailAdapter(IntegralDetailActivity.this, signinList);
                                    }
                                    integral_rv_content.setAdapter(mIntegralDetailAdapter);
                                    return;
                                }
                            }
                        }
                    }
                }
                // A successful but empty later page also ends here. With 30 entries already shown,
                // DataStatus becomes 1, the list stays visible, and paging stays blocked until a
                // later successful response, for example after a refresh.
                showError();
            }
        });
    }

    /**
     * Blocks paging. The empty-state layout appears only when nothing is loaded, so a failed later
     * page keeps the current entries on screen.
     */
    public void showError() {
        DataStatus = 1;
        if (signinList.size() == 0) {
            integral_rl_.setVisibility(View.VISIBLE);
            integral_sr_.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        integral_rv_content.setLayoutManager(new LinearLayoutManager(this));
        integral_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (signinList.size() > 0) {

                    // Paging starts only once at least 30 entries are loaded and more remain. With
                    // totalElements 45 and 30 loaded, page 1 is requested; once 45 are loaded, 45
                    // < 45 fails and no further request is made.
                    if (signinList.size() >= 30 && signinList.size() < totalElements) {

                        if (DataStatus == 0) {
                            if (CustomActivity.isSlideToBottom(recyclerView)) {

                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    // Set before the request so repeated idle events at the bottom
                                    // do not send the same page twice.
                                    DataStatus = 1;
                                    integral_rl_progress.setVisibility(View.VISIBLE);
                                    page += 1;
                                    initViewData(true);
                                }
                            }
                        }
                    }
                }
            }
        });

        integral_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Resets paging and reloads page 0 without the progress dialog; the swipe layout's
                // spinner, stopped in onFinish, marks the load. Clearing DataStatus lets paging
                // work again after an error.
                page = 0;
                signinList.clear();
                if (null != mIntegralDetailAdapter) {
                    mIntegralDetailAdapter.initDatas(signinList);
                    mIntegralDetailAdapter.notifyDataSetChanged();
                }
                DataStatus = 0;
                initViewData(false);
            }
        });

    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_integral_detail);

        supportToolbar();
        setToolbarTitle(getString(R.string.integral_Details));

        // Created here; initData, setSeleced and the scroll and refresh listeners all request
        // through it.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        initLogin();
    }

    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            // Cancels pending requests before the activity is destroyed and drops the reference.
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }
}

/*
 * Shows a paged list of strategies for the theme whose ID comes in the launching intent, with
 * pull-to-refresh and load-more on scroll. loadNetworkData is the one path to the server and
 * relies on mResourceApi, which setContentView creates. Each useful reply appends items to
 * Strategys_ and then either builds a new StrategyAdapter or refreshes the current one. page,
 * totalElements and DataStatus are shared by the scroll listener, the refresh listener and the
 * response callbacks, and together they decide whether another page may be requested. Tapping an
 * item opens its detail screen and reports the click.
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
import com.lannoro.yp.adapter.StrategyAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanStrategys;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StrategyListActivity extends CustomActivity {

    /**
     * Filled in by StrategyListActivity_ViewBinding from the layout set in setContentView, and set
     * back to null by its unbind.
     */
    @BindView(R.id.strategy_rv_content)
    RecyclerView strategy_rv_content;
    @BindView(R.id.strategy_sr_)
    SwipeRefreshLayout strategy_sr_;
    @BindView(R.id.strategy_rl_progress)
    RelativeLayout strategy_rl_progress;


    /**
     * Created in setContentView; onDestroy cancels its pending request and drops it.
     */
    private ResourceApi mResourceApi;
    /**
     * Zero-based page index sent with each request. The scroll listener raises it before a
     * load-more, a refresh resets it to 0, and a failed load-more steps it back.
     */
    private int page = 0;
    /**
     * Item total from the last reply that had the srategys object; the scroll listener stops
     * paging once the list holds this many.
     */
    private int totalElements = 0;
    /**
     * 1 while a request is pending, back to 0 when a reply brings items or the request fails. The
     * scroll listener loads more only at 0, so an empty page stops further paging until a later
     * reply has items.
     */
    private int DataStatus = 0;
    /**
     * Items from every page loaded so far, in order. The adapter is handed this same list, so a
     * clicked position indexes straight into it.
     */
    private ArrayList<BeanStrategys> Strategys_ = new ArrayList<>();
    /**
     * Null until the first successful reply that has a content list.
     */
    private StrategyAdapter mStrategyAdapter;

    @Override
    protected void initData() {
        super.initData();
        // The dialog is hidden in onFinish of the request started on the next line.
        showProgressDialog();
        loadNetworkData(false);
    }

    @Override
    protected void initViews() {
        super.initViews();

        strategy_rv_content.setLayoutManager(new LinearLayoutManager(this));
        strategy_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging needs at least 10 items loaded and fewer than totalElements. For example,
                // with totalElements 25 and 20 items from pages 0 and 1, an idle stop at the
                // bottom raises page to 2; once 25 are loaded the check fails and no request is
                // made.
                if (Strategys_.size() > 0 && Strategys_.size() >= 10 && Strategys_.size() < totalElements)
                    if (DataStatus == 0) {
                        if (isSlideToBottom(recyclerView))
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                strategy_rl_progress.setVisibility(View.VISIBLE);
                                // page must be raised before the call, because loadNetworkData
                                // reads the field directly.
                                page++;
                                loadNetworkData(true);
                            }
                    }
            }
        });

        strategy_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                // Clearing the shared list and handing it to the adapter empties the screen first.
                // The reload then takes the non-pullUp branch, which builds a fresh adapter.
                Strategys_.clear();
                if (mStrategyAdapter != null)
                    mStrategyAdapter.initDatas(Strategys_);
                loadNetworkData(false);
            }
        });
    }

    /*策略列表list*/
    public void loadNetworkData(final boolean pullUp) {
        // Set before the request so the scroll listener's DataStatus check blocks an overlapping
        // load.
        DataStatus = 1;
        mResourceApi.getStrategyTheme(page, getIntent().getStringExtra("ID"),
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                        // The page was not loaded, so the next load-more requests it again.
                        if (pullUp && page > 0)
                            page--;
                        DataStatus = 0;
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("response","======="+response);
                        // A reply whose success flag is not true changes neither the list nor
                        // DataStatus, and onFinish still hides the indicators.
                        Boolean success = response.optBoolean("success", false);
                        if (success) {
                            final JSONObject jsonObject = response.optJSONObject("srategys");
                            if (jsonObject != null) {
                                // optInt gives 0 when the key is missing, and a total of 0 stops
                                // the scroll listener from paging.
                                totalElements = jsonObject.optInt("totalElements");
                                List<BaseBean> list = JSONUtils.getJSONArray(jsonObject.optString("content"));
                                if (list != null) {
                                    List<BeanStrategys> beanOnWebcast = new ArrayList<>();
                                    for (BaseBean beanOnWebcast1 : list) {
                                        // Each parsed bean is wrapped and tagged with view type 1
                                        // for the adapter.
                                        BeanStrategys onWebcast = new BeanStrategys(beanOnWebcast1);
                                        onWebcast.viewType = 1;
                                        beanOnWebcast.add(onWebcast);
                                    }

                                    // An empty page adds nothing and leaves DataStatus at 1, as
                                    // the field's comment describes.
                                    if (beanOnWebcast.size() > 0) {
                                        DataStatus = 0;
                                        Strategys_.addAll(beanOnWebcast);
                                    }

                                    // A load-more reuses the adapter if there is one and hands it
                                    // the grown list. A first load or a refresh always builds a
                                    // new adapter over the same list and attaches it.
                                    if (pullUp) {
                                        if (mStrategyAdapter != null) {
                                            mStrategyAdapter.initDatas(Strategys_);
                                        } else {
                                            mStrategyAdapter = new StrategyAdapter(StrategyListActivity.this, Strategys_);
                                            strategy_rv_content.setAdapter(mStrategyAdapter);
                                        }

                                    } else {
                                        mStrategyAdapter = new StrategyAdapter(StrategyListActivity.this, Strategys_);
                                        strategy_rv_content.setAdapter(mStrategyAdapter);
                                    }
                                    // The listener is set again after every reply with a content
                                    // list. Positions are read from Strategys_, the list the
                                    // adapter shows.
                                    mStrategyAdapter.setOnItemClickLitener(new StrategyAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            IntentBuilder.startStrategyDetailActivity(StrategyListActivity.this,
                                                    Strategys_.get(position).getId(),
                                                    Strategys_.get(position).getTitle());
                                            String userID;
                                            // Uses the member ID of the first logged-in user when
                                            // it is present and not empty, and sends "0"
                                            // otherwise.
                                            if (CustomApplication.getInstance().UserInfos.size() > 0 &&
                                                    CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null &&
                                                    !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {
                                                userID = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
                                            } else {
                                                userID = "0";
                                            }

                                            // The click key joins a fixed prefix, the item's group
                                            // ID and its ID; for example, group 3 and item 42 give
                                            // SRATE_BR_3_42. The reply is only logged and errors
                                            // are ignored.
                                            mResourceApi.Browse_click(userID, Strategys_.get(position).getId(),
                                                    "SRATE_BR_"+Strategys_.get(position).getSrategyGroupId()+"_"+Strategys_.get(position).getId(),
                                                    new JSONObjectCallback() {
                                                        @Override
                                                        public void onError(Throwable e) {

                                                        }

                                                        @Override
                                                        public void onResponse(JSONObject response) {
                                                            Log.e("json","==========="+response);
                                                        }
                                                    });
                                            GAUtils.HotClick(Strategys_.get(position).getTitle());
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Hides all indicators, the bottom spinner used by load-more, the
                        // dialog shown on first load and the pull-to-refresh spinner.
                        strategy_rl_progress.setVisibility(View.GONE);
                        strategy_sr_.setRefreshing(false);
                        hideProgressDialog();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            // The pending request is cancelled before the superclass teardown; the null check
            // skips this when the field is already cleared.
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_strategy_list_detail);
        supportToolbar();
        setToolbarTitle(this.getIntent().getStringExtra("title"));
        // The API object has to exist before initData's first loadNetworkData. The toolbar title
        // comes from the "title" extra.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }
}

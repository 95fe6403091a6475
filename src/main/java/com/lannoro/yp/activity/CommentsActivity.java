/*
 * Shows the paged list of comments for the business whose ID arrives in the "BusinessID" intent
 * extra. Every onResume resets to page 0 and calls initViewData(true), which requests 20 comments
 * per page, appends them to mStrategys and binds or refreshes the CommentsAdapter. Scrolling to
 * the bottom while idle requests the next page. Row clicks open replies, send a like or dislike
 * through getBusinessDiscussLive, or open reporting; each needs a logged-in user and otherwise
 * goes through startLoginActivity. mStrategys, page, totalElements and DataStatus are shared
 * between the scroll listener and the request callbacks.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.CommentsAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanStrategys;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 全部评论
 */
public class CommentsActivity extends CustomActivity {

    @BindView(R.id.comments_tv_number)
    TextView comments_tv_number;
    @BindView(R.id.comments_rv)
    RecyclerView comments_rv;
    @BindView(R.id.comments_rl_progress)
    RelativeLayout comments_rl_progress;
    @BindView(R.id.comments_edtx_reply)
    EditText comments_edtx_reply;
    @BindView(R.id.comments_tx_send)
    TextView comments_tx_send;

    /**
     * Holds every comment loaded so far across pages; the adapter receives this same list, and the
     * positions passed to row clicks index into it.
     */
    private List<BeanStrategys> mStrategys = new ArrayList<BeanStrategys>();//攻略    点评

    private ResourceApi mResourceApi;
    private CommentsAdapter mCommentsAdapter;
    /**
     * Starts at 0; the scroll listener increments it, while onResume and a successful like or
     * dislike set it back to 0.
     */
    private int page = 0;// 列表数据当前页数
    /**
     * Read from each list response; the scroll listener stops asking for more pages once
     * mStrategys holds this many items.
     */
    private int totalElements = 0;//评论总数
    /**
     * Keeps load-more requests from overlapping: initViewData sets it to 1, and onResponse or
     * onError sets it back to 0.
     */
    private int DataStatus = 0;//0 列表数据加载完毕     1 列表数据正在加载更多


    /**
     * Row index saved when a report is attempted without login, so that startLoginActivity(1) can
     * pass that comment's ID.
     */
    private int reportPosition = 0;

    /**
     * Tapping the reply box opens CommentsDetailActivity with the business ID instead of taking
     * text here; it passes "CommentsActivity" as the status extra.
     */
    @OnClick(R.id.comments_edtx_reply)
    public void comments_edtx_reply() {
        Intent mIntent = new Intent(CommentsActivity.this, CommentsDetailActivity.class);
        mIntent.putExtra("ID", getIntent().getStringExtra("BusinessID"));
        mIntent.putExtra("status", "CommentsActivity");
        startActivity(mIntent);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_comments);
        supportToolbar();
        setToolbarTitle(getString(R.string.Comments));

        // onDestroy cancels this object's requests and sets it to null.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        initLogin();

    }

    @Override
    protected void initViews() {
        super.initViews();


        comments_rv.setLayoutManager(new LinearLayoutManager(this));
        comments_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mStrategys.size() > 0) {
                    // A further page loads only when at least 20 items are shown, fewer than the
                    // server total are held, no request is running, the list is at its bottom and
                    // scrolling has stopped. Example: with 40 of 55 loaded and the list idle at
                    // the bottom, page goes from 1 to 2 and 20 more are requested; with 55 of 55,
                    // nothing happens.
                    if (mStrategys.size() >= 20
                            && mStrategys.size() < totalElements
                            && DataStatus == 0
                            && isSlideToBottom(recyclerView)
                            && newState == RecyclerView.SCROLL_STATE_IDLE) {

                        comments_rl_progress.setVisibility(View.VISIBLE);
                        page++;
                        initViewData(false);
                    }
                }
            }
        });

        // Blocking dialog for the first load; it is hidden by the list request's onError or
        // onFinish.
        showProgressDialog();

    }

    /**
     * 点赞反赞接口
     *
     * @param targetId   业务点的ID
     * @param targetType 目标类型
     * @param action     FABULOUS点赞 DESPISE反赞
     */
    public void getBusinessDiscussLive(String targetId, String targetType, String action) {
        // On success the whole list is cleared and reloaded from page 0 with isRefresh false, so
        // the existing adapter gets the refilled list with new counts. A failed request or a false
        // success flag leaves the list as it is.
        mResourceApi.getBusinessDiscussLive(token, targetId, targetType, action, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==========" + response);
                if (response.optBoolean("success", false)) {
                    mStrategys.clear();
                    page = 0;
                    initViewData(false);
                }
            }
        });
    }


    /**
     * Requests page `page` of 20 BUSINESS comments for the BusinessID extra and appends them to
     * mStrategys; callers that want a full reload reset page and clear the list first. With
     * isRefresh true a new adapter is created and attached; with false the current adapter is
     * given the list through Update, and one is created only if none exists yet.
     */
    public void initViewData(boolean isRefresh) {
        DataStatus = 1;
        mResourceApi.getBusinessDiscusslist(page, 20, getIntent().getStringExtra("BusinessID"), "BUSINESS", "",
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable throwable) {
                        DataStatus = 0;
                        hideProgressDialog();
                    }

                    @Override
                    public void onFinish() {//请求结束执行
                        super.onFinish();
                        // Runs when the request ends and hides both the bottom load-more spinner
                        // and the dialog.
                        comments_rl_progress.setVisibility(View.GONE);
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("response", "==========" + response);

                        DataStatus = 0;

                        // The page object sits under "discusses" and its "content" string is
                        // parsed into beans; totalElements is read from the top level of the
                        // response.
                        JSONObject jsonObjects = response.optJSONObject("discusses");
                        totalElements = response.optInt("totalElements");//评论总数

                        List<BaseBean> discussList = JSONUtils.getJSONArray(jsonObjects.optString("content"));

                        // A null or empty page leaves the list, the count label and the adapter
                        // unchanged.
                        if (discussList == null || discussList.size() <= 0) {

                            return;
                        }

                        BeanStrategys mStrategy;
                        for (BaseBean discuss : discussList) {
                            mStrategy = new BeanStrategys(discuss);
                            mStrategys.add(mStrategy);
                        }


                        // The label counts loaded items, not totalElements; for example, after two
                        // pages it shows (40) even when 55 exist.
                        comments_tv_number.setText(getString(R.string.Comments) + "（" + mStrategys.size() + "）");
                        if (isRefresh) {//刷新页面
                            mCommentsAdapter = new CommentsAdapter(CommentsActivity.this, mStrategys, getIntent().getStringExtra("BusinessID"));
                            comments_rv.setAdapter(mCommentsAdapter);
                        } else {
                            if (mCommentsAdapter != null) {
                                mCommentsAdapter.Update(mStrategys);
                            } else {
                                mCommentsAdapter = new CommentsAdapter(CommentsActivity.this, mStrategys, getIntent().getStringExtra("BusinessID"));
                                comments_rv.setAdapter(mCommentsAdapter);
                            }
                        }


                        //全部回复点击事件
                        mCommentsAdapter.setOnItemClickLitener(new CommentsAdapter.OnItemClickLitener() {

                            @Override
                            public void onItemClick(View view, int position) {

                                // Opens the detail view for the tapped comment, passing its
                                // replies, the comment itself and the business ID.
                                IntentBuilder.CommentsDetailActivity(CommentsActivity.this, "", mStrategys.get(position).getReplies(), mStrategys.get(position), getIntent().getStringExtra("BusinessID"));

                            }
                        });
                        // Each successful page registers all four row listeners again; they look
                        // rows up in mStrategys by position, so they follow the list as it grows.
                        mCommentsAdapter.setOnItemClickLitener_support(new CommentsAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Like and dislike both need a non-empty UserInfos; otherwise a
                                // toast is shown and login starts with type 0.
                                if (CustomApplication.getInstance().UserInfos.size() > 0) {

                                    getBusinessDiscussLive(String.valueOf(mStrategys.get(position).getId()), "DISCUSS", "FABULOUS");
                                } else {
                                    showToast(getString(R.string.Please_login));
                                    startLoginActivity(0);
                                }
                            }
                        });
                        mCommentsAdapter.setOnItemClickLitener_despise(new CommentsAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                    getBusinessDiscussLive(String.valueOf(mStrategys.get(position).getId()), "DISCUSS", "DESPISE");
                                } else {
                                    showToast(getString(R.string.Please_login));
                                    startLoginActivity(0);
                                }
                            }
                        });
                        mCommentsAdapter.setOnItemClickLitener_report(new CommentsAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                if (CustomApplication.getInstance().UserInfos.size() > 0) {

                                    Intent mIntent = new Intent(CommentsActivity.this, ReportActivity.class);
                                    mIntent.putExtra("targetId", mStrategys.get(position).getId());
                                    mIntent.putExtra("type", "DISCUSS");
                                    startActivity(mIntent);
                                } else {

                                    // Saved before startLoginActivity(1), which reads it to attach
                                    // this comment's ID.
                                    reportPosition = position;
                                    showToast(getString(R.string.Please_login));
                                    startLoginActivity(1);
                                }
                            }
                        });
                    }

                });


    }


    @Override
    protected void onDestroy() {
        // Cancels requests through the API object before the activity is torn down, then drops the
        // reference.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }

        super.onDestroy();

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Every resume, including the first one and returns from the login, report or detail
        // screens, restarts from page 0 with an empty list; Update clears the visible rows before
        // the new first page arrives.
        page = 0;
        mStrategys.clear();
        if (mCommentsAdapter != null) {
            mCommentsAdapter.Update(mStrategys);
        }
        initViewData(true);
    }

    /**
     * Type 1 marks a report attempt and adds the ID of the comment at reportPosition; any other
     * type sends a plain "CommentsActivity" status. Both carry the business ID.
     */
    public void startLoginActivity(int type) {
        Intent mIntent = new Intent(CommentsActivity.this, LoginActivity.class);
        if (type == 1) {
            mIntent.putExtra("status", "CommentsActivity-report");
            mIntent.putExtra("targetId", mStrategys.get(reportPosition).getId());
        } else {
            mIntent.putExtra("status", "CommentsActivity");
        }
        mIntent.putExtra("ID", getIntent().getStringExtra("BusinessID"));
        startActivity(mIntent);
    }


}

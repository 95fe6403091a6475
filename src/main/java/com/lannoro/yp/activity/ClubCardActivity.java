/*
 * Shows the user's member card vouchers in a paged list and lets a tapped voucher be applied for.
 * ininDataView asks ResourceApi for the current page and appends the items to MemberCardVoucher_,
 * which feeds ClubCardAdapter. page, DataStatus, totalElements and that list are shared by the
 * loader, the scroll listener, the pull-to-refresh listener, onResume and the apply callback.
 * onResume and pull-to-refresh restart from page 0, and reaching the bottom loads the next page.
 * mResourceApi is created in setContentView before any request and is cancelled in onDestroy.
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
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ClubCardAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanMemberCardVoucher;
import com.lannoro.yp.ui.RecyclerViewNoBugLinearLayoutManager;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ClubCardActivity extends CustomActivity {

    @BindView(R.id.club_sr_)
    SwipeRefreshLayout club_sr_;
    @BindView(R.id.club_rl_progress)
    RelativeLayout club_rl_progress;
    @BindView(R.id.club_rv_content)
    RecyclerView club_rv_content;
    @BindView(R.id.club_rl_)
    RelativeLayout club_rl_;

    private ResourceApi mResourceApi;
    private ClubCardAdapter mClubCardAdapter;
    /**
     * Accumulates every loaded page and is what the adapter is given; clearing it together with
     * resetting page restarts the list from the first page.
     */
    private List<BeanMemberCardVoucher> MemberCardVoucher_ = new ArrayList<>();
    /**
     * Holds only the most recent page; it is rebuilt in each response that has content.
     */
    private List<BeanMemberCardVoucher> MemberCardVoucher;
    /**
     * The server's total item count; the scroll listener stops asking for pages once the
     * accumulated list reaches it.
     */
    private int totalElements = 0;
    private int DataStatus = 0;  // int类型（0没加载最后1已经加载最后）
    /**
     * Zero-based page index; the scroll listener raises it before a request, and onError lowers it
     * again.
     */
    private int page = 0;  //第一页

    /**
     * 申请会员卡券
     *
     * @param cardId
     * @param voucherId
     */
    public void MemberCardVoucher_applyCardVoucher(long cardId, long voucherId) {
        // The dialog shown here is hidden in onFinish.
        showProgressDialog();
        mResourceApi.MemberCardVoucher_applyCardVoucher(token, cardId, voucherId, false, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "============" + response);
                // Success needs success true and errorCode 0; when either field is missing, it
                // defaults to false or -1 and counts as a failure.
                if (response.optBoolean("success", false)) {
                    if (response.optInt("errorCode", -1) == 0) {
                        // After a successful apply, the list is reloaded from page 0 with
                        // isRefresh true, so an existing adapter is reused rather than replaced.
                        page = 0;
                        MemberCardVoucher_.clear();
                        showProgressDialog();
                        ininDataView(true);
                        showAlertDialog("操縱成功!");
                    } else {
                        showAlertDialog("操縱失败!");
                    }
                } else {
                    showAlertDialog("操縱失败!");
                }
            }
        });

    }

    @OnClick(R.id.club_rl_add)
    public void club_rl_add() {
        IntentBuilder.startActivity(ClubCardActivity.this, ClubCardAddActivity.class);
    }

    /**
     * 数据加载
     */
    public void ininDataView(boolean isRefresh) {
        mResourceApi.MemberCardVoucher_cardVoucherDetail(page, token, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                // Undoes the scroll listener's increment so the next bottom scroll retries the
                // same page; page 0 is never lowered.
                if (page > 0) {
                    page = page - 1;
                }
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                //隐藏进度对话框
                hideProgressDialog();
                //隐藏进度条布局
                club_rl_progress.setVisibility(View.GONE);
                //设置下拉刷新关闭
                club_sr_.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "============" + response);
                // The items are read from memberCardVoucher.content, a JSON array string parsed by
                // JSONUtils; if the object or its content is missing, the code falls through to
                // showError.
                final JSONObject data = response.optJSONObject("memberCardVoucher");
                if (data != null) {
                    totalElements = data.optInt("totalElements");//总个数
                    if (!data.optString("content").equals("")) {
                        List<BaseBean> MemberCardVoucherData = JSONUtils.getJSONArray(data.optString("content"));
                        MemberCardVoucher = new ArrayList<>();
                        //获取随机数
                        for (BaseBean bean : MemberCardVoucherData) {
                            // Math.random() lies in [0,1), so the cast gives 1 to 4; for example,
                            // 0.62 times 4 plus 1 is 3.48, which becomes 3.
                            int num = (int) (Math.random() * 4 + 1);
                            BeanMemberCardVoucher beanMemberCardVoucher = new BeanMemberCardVoucher(bean);
                            beanMemberCardVoucher.setNum(num);
                            MemberCardVoucher.add(beanMemberCardVoucher);
                        }
                        if (MemberCardVoucher.size() > 0) {
                            // A non-empty page re-enables scroll paging, undoing a previous
                            // showError.
                            DataStatus = 0;
                            MemberCardVoucher_.addAll(MemberCardVoucher);
                            club_rl_.setVisibility(View.VISIBLE);
                            // isRefresh true, used for scroll paging and after an apply, updates
                            // the existing adapter in place; false, used by onResume and
                            // pull-to-refresh, always installs a new adapter and layout manager.
                            if (isRefresh) {
                                if (mClubCardAdapter != null) {
                                    mClubCardAdapter.initData(MemberCardVoucher_);
                                    mClubCardAdapter.notifyDataSetChanged();
                                } else {
                                    mClubCardAdapter = new ClubCardAdapter(ClubCardActivity.this, MemberCardVoucher_);
                                    RecyclerViewNoBugLinearLayoutManager layout = new RecyclerViewNoBugLinearLayoutManager(ClubCardActivity.this);
                                    layout.setOrientation(LinearLayoutManager.VERTICAL);
                                    club_rv_content.setLayoutManager(layout);
                                    club_rv_content.setAdapter(mClubCardAdapter);
                                }
                            } else {
                                mClubCardAdapter = new ClubCardAdapter(ClubCardActivity.this, MemberCardVoucher_);
                                RecyclerViewNoBugLinearLayoutManager layout = new RecyclerViewNoBugLinearLayoutManager(ClubCardActivity.this);
                                layout.setOrientation(LinearLayoutManager.VERTICAL);
                                club_rv_content.setLayoutManager(layout);
                                club_rv_content.setAdapter(mClubCardAdapter);
                            }
                            //item点击事件
                            mClubCardAdapter.setOnItemClickLitener(new ClubCardAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    //申请会员卡券
                                    MemberCardVoucher_applyCardVoucher(MemberCardVoucher_.get(position).getmBeanMemberCardVoucher().getId(), MemberCardVoucher_.get(position).getId());
                                }
                            });
                            // Returning here skips showError; every path that yields no items
                            // reaches it.
                            return;
                        }
                    }
                }
                showError();
            }
        });
    }

    /**
     * 页面配置
     */
    @Override
    protected void initViews() {
        super.initViews();
        //滑动加载数据
        club_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging needs at least ten loaded items and fewer than totalElements; for
                // example, with 20 loaded and 25 in total the next page is requested, but with 25
                // loaded it is not.
                if (MemberCardVoucher_.size() > 0 && (MemberCardVoucher_.size() >= 10) && (MemberCardVoucher_.size() < totalElements)) {
                    if (DataStatus == 0) {  //还有数据加载
                        // The request is sent only when the list sits at the bottom and scrolling
                        // has stopped, so one fling sends one request.
                        if (isSlideToBottom(recyclerView)) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                //页滑动 滑动模型  可以加载数据 准备加载数据
                                club_rl_progress.setVisibility(View.VISIBLE);
                                page = page + 1;
                                ininDataView(true);
                            }
                        }
                        return;
                    }
                }
            }
        });
        //下拉刷新
        club_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is emptied and the adapter notified before the reload, so stale rows
                // vanish while page 0 loads.
                page = 0;
                MemberCardVoucher_.clear();
                if (mClubCardAdapter != null) {
                    mClubCardAdapter.initData(MemberCardVoucher_);
                    mClubCardAdapter.notifyDataSetChanged();
                }
                ininDataView(false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Outstanding requests are cancelled before the activity goes away, because their
        // callbacks touch this activity's views.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    /**
     * 页面切入时刷新卡券列表
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return, for example from ClubCardAddActivity, so the
        // list is always rebuilt from page 0.
        page = 0;
        MemberCardVoucher_.clear();
        showProgressDialog();
        ininDataView(false);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_club_card);
        supportToolbar();
        setToolbarTitle(getString(R.string.Credit_Membership));

        //资源Api
        mResourceApi = new ResourceApi(LOG_TAG);
        //初始化用户相关数据
        initLogin();

    }


    public void showError() {
        // DataStatus 1 stops scroll paging until a later page brings items; the container is
        // hidden only when nothing at all has loaded, so earlier rows stay visible.
        DataStatus = 1;
        if (MemberCardVoucher_.size() == 0) {
            club_rl_.setVisibility(View.GONE);
        }
    }
}

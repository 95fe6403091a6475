/*
 * Shows a paged list of card groups of one kind, "BANK" or "MEMBERCARD", fetched through
 * ResourceApi, and lets the user tick child entries, each tick being sent to the server before the
 * local state changes. The two tab clicks go through SetSelect, and pull-to-refresh does the same
 * for the current kind: the shared list MemberCardVoucher_ is cleared, page returns to 0 and
 * initDataView reloads it. Scrolling to the bottom appends the next page instead. A response is
 * dropped when TagType changed after its request was sent. After a child tick is sent, getTask
 * reports it against cached tasks coded "ADDPROMOTIONCRD".
 */
package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ClubCardGroupAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanMemberCardVoucher;
import com.lannoro.yp.model.BeanSignin;
import com.lannoro.yp.ui.RecyclerViewNoBugLinearLayoutManager;
import com.lannoro.yp.util.JSONUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ClubCardAddActivity extends CustomActivity {

    private ResourceApi mResourceApi;
    /**
     * Kind sent with each list request; it starts as "BANK", matching tab 1, and only SetSelect
     * changes it.
     */
    private String TagType = "BANK";
    private ClubCardGroupAdapter mClubCardGroupAdapter;
    /**
     * Zero-based index of the page to request next; reset to 0 on tab switch or refresh, raised by
     * load-more and lowered again when that load-more fails.
     */
    private int page = 0;
    /**
     * Holds only the page parsed from the latest response; it is replaced on each non-empty
     * response.
     */
    private List<BeanMemberCardVoucher> MemberCardVoucher;
    /**
     * Total count from the last response; the scroll listener stops loading more once the shown
     * list reaches it.
     */
    private int totalElements = 0;
    /**
     * 1 while a load-more request is in flight, 0 otherwise, so scrolling cannot start a second
     * one.
     */
    private int DataStatus = 0;
    /**
     * All rows loaded so far across pages; the adapter is built over this same list, and every
     * click handler indexes into it by adapter position.
     */
    private List<BeanMemberCardVoucher> MemberCardVoucher_ = new ArrayList<>();
    @BindView(R.id.crad_tv_credit)
    TextView crad_tv_credit;
    @BindView(R.id.crad_tv_vip)
    TextView crad_tv_vip;
    @BindView(R.id.crad_v_credit)
    View crad_v_credit;
    @BindView(R.id.crad_v_vip)
    View crad_v_vip;
    @BindView(R.id.crad_sr_)
    SwipeRefreshLayout crad_sr_;
    @BindView(R.id.crad_rv_content)
    RecyclerView crad_rv_content;
    @BindView(R.id.crad_rl_progress)
    RelativeLayout crad_rl_progress;

    //切换显示
    private void SetSelect(int s) {
        // Cleared first so the new kind's first page is not appended to the old kind's rows; the
        // adapter is not notified here, so old rows stay on screen until the response rebinds.
        MemberCardVoucher_.clear();
        page = 0;
        // A value other than 1 or 2 keeps the current kind and colours but still reloads.
        switch (s) {
            case 1:
                TagType = "BANK";
                crad_tv_credit.setTextColor(getResources().getColor(R.color.black_color));
                crad_tv_vip.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                crad_v_credit.setBackgroundResource(R.color.other_yellowColorPre);
                crad_v_vip.setBackgroundResource(R.color.club_care_line);
                break;
            case 2:
                TagType = "MEMBERCARD";
                crad_tv_credit.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                crad_tv_vip.setTextColor(getResources().getColor(R.color.black_color));
                crad_v_credit.setBackgroundResource(R.color.club_care_line);
                crad_v_vip.setBackgroundResource(R.color.other_yellowColorPre);
                break;
        }
        showProgressDialog();
        initDataView(false);
    }

    @OnClick(R.id.crad_rv_credit)
    public void crad_rv_credit() {
        SetSelect(1);
    }

    @OnClick(R.id.crad_rv_vip)
    public void crad_rv_vip() {
        SetSelect(2);
    }

    private void initDataView(final boolean isLoadMore) {
        // Captured at request time so the callbacks can tell whether the tab or the page moved
        // while the request was out.
        final String requestType = TagType;
        final int requestPage = page;
        mResourceApi.MemberCardVoucher_cardVoucherList(page, token, TagType, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                // Rolls back only a failed load-more whose kind and page are still current, so the
                // next scroll asks for the same page again; e.g. a failed request for page 2 sets
                // page back to 1, and the next scroll raises it to 2.
                if (isLoadMore && requestType.equals(TagType) && page == requestPage) {
                    page--;
                }
                showAlertDialog(R.string.message_network_error);
            }


            @Override
            public void onFinish() {
                // All three loading indicators are cleared whatever the outcome; DataStatus is
                // reset only for load-more because only load-more sets it.
                hideProgressDialog();
                crad_rl_progress.setVisibility(View.GONE);
                crad_sr_.setRefreshing(false);
                if (isLoadMore) {
                    DataStatus = 0;
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=========" + response);
                // A reply for the previously selected kind is ignored so its items never land in
                // the new kind's list.
                if (!requestType.equals(TagType)) {
                    return;
                }
                if (response.optBoolean("success", false)) {
                    JSONObject memberCardVoucher = response.optJSONObject("memberCardVoucher");
                    totalElements = memberCardVoucher.optInt("totalElements");
                    // Rows are built only when the count is positive and "content" is a non-empty
                    // string; otherwise the else-if branch below redraws the current list.
                    if (totalElements > 0 && !memberCardVoucher.optString("content").equals("")) {
                        crad_rv_content.setVisibility(View.VISIBLE);
                        List<BaseBean> list_body = JSONUtils.getJSONArray(memberCardVoucher.optString("content"));
                        MemberCardVoucher = new ArrayList<>();
                        for (BaseBean a : list_body) {
                            BeanMemberCardVoucher mBeanMemberCardVoucher = new BeanMemberCardVoucher(a);
                            MemberCardVoucher.add(mBeanMemberCardVoucher);
                        }
                        if (MemberCardVoucher.size() > 0) {
                            // Appends to the shared list; e.g. two pages of 10 items give 20 rows.
                            MemberCardVoucher_.addAll(MemberCardVoucher);
                            // isLoadMore is true only for load-more, which keeps the existing adapter. A
                            // fresh load builds a new adapter and layout manager over the same
                            // list.
                            if (isLoadMore) {
                                if (mClubCardGroupAdapter != null) {
                                    mClubCardGroupAdapter.initDatas(MemberCardVoucher_);
                                    mClubCardGroupAdapter.notifyDataSetChanged();
                                } else {
                                    mClubCardGroupAdapter = new ClubCardGroupAdapter(ClubCardAddActivity.this, MemberCardVoucher_);
                                    RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(ClubCardAddActivity.this);
                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    crad_rv_content.setLayoutManager(layoutManager);
                                    crad_rv_content.setAdapter(mClubCardGroupAdapter);
                                }
                            } else {
                                mClubCardGroupAdapter = new ClubCardGroupAdapter(ClubCardAddActivity.this, MemberCardVoucher_);
                                RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(ClubCardAddActivity.this);
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                crad_rv_content.setLayoutManager(layoutManager);
                                crad_rv_content.setAdapter(mClubCardGroupAdapter);
                            }
                            // Listeners are set again on each non-empty response; they read
                            // MemberCardVoucher_ when clicked, so rows added by later pages are
                            // covered.
                            mClubCardGroupAdapter.setOnItemClickLitener(new ClubCardGroupAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // Flips the group's istrue flag and redraws the whole list.
                                    if (MemberCardVoucher_.get(position).isIstrue()) {
                                        MemberCardVoucher_.get(position).setIstrue(false);
                                    } else {
                                        MemberCardVoucher_.get(position).setIstrue(true);
                                    }
                                    mClubCardGroupAdapter.initDatas(MemberCardVoucher_);
                                    mClubCardGroupAdapter.notifyDataSetChanged();
                                }
                            });
                            mClubCardGroupAdapter.setOnItemClickLitener_select(new ClubCardGroupAdapter.OnItemClickLitener_select() {
                                @Override
                                public void onItemClick(View view, int position, int position_) {
                                    // The requested state is the opposite of the child's current
                                    // one; the child itself changes only after the server confirms
                                    // in MemberCardVoucher_applyCardVoucher.
                                    boolean select = false;
                                    if (MemberCardVoucher_.get(position).Multilevels_list.get(position_).isSelect()) {
                                        select = false;
                                    } else {
                                        select = true;
                                    }
                                    MemberCardVoucher_applyCardVoucher(MemberCardVoucher_.get(position).getmBeanMemberCardVoucher().getId(), MemberCardVoucher_.get(position).Multilevels_list.get(position_).getId(), select, position, position_);
                                    // Runs as soon as the request is sent, not after it succeeds,
                                    // and passes the child id as the task code.
                                    getTask(String.valueOf(MemberCardVoucher_.get(position).Multilevels_list.get(position_).getId()));
                                }

                                @Override
                                public void onItemClick(View view, int position, int position_, boolean select) {
                                    // This overload takes the state supplied by the adapter
                                    // instead of flipping the current one.
                                    MemberCardVoucher_applyCardVoucher(MemberCardVoucher_.get(position).getmBeanMemberCardVoucher().getId(),MemberCardVoucher_.get(position).Multilevels_list.get(position_).getId(), select, position, position_);
                                }
                            });
                        }
                    } else if (mClubCardGroupAdapter != null) {
                        mClubCardGroupAdapter.initDatas(MemberCardVoucher_);
                        mClubCardGroupAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * 选中
     *
     * @param position
     * @param position_
     */
    public void MemberCardVoucher_applyCardVoucher(final long id, final long id_, final boolean isSelect, final int position, final int position_) {
        // Sends the tick for child id_ under group id; the progress dialog is hidden when the call
        // finishes, whatever its result.
        mResourceApi.MemberCardVoucher_applyCardVoucher(token, id, id_, isSelect, new JSONObjectCallback() {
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
                MyLog.e("response", "============" + response);
                if (response.optBoolean("success", false)) {
                    if (response.optInt("errorCode", -1) == 0) {
                        // Positions are checked because the list can be cleared or reloaded
                        // between the click and the reply; only that child row is then redrawn.
                        if (position<MemberCardVoucher_.size()&&position_<MemberCardVoucher_.get(position).Multilevels_list.size()) {
                            MemberCardVoucher_.get(position).Multilevels_list.get(position_).setSelect(isSelect);
                            mClubCardGroupAdapter.initDatas(MemberCardVoucher_);
                            mClubCardGroupAdapter.mClubCardChildAdapter.notifyItemChanged(position_);
                        }
                    }
                } else {
                    // On failure the group row is redrawn from the unchanged model.
                    mClubCardGroupAdapter.initDatas(MemberCardVoucher_);
                    mClubCardGroupAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_club_card_add);
        supportToolbar();
        // 更改标题
        setToolbarTitle(getString(R.string.Add_card));
        // Every request in this screen goes through this instance, and onDestroy cancels them.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        crad_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more needs at least 10 rows loaded and fewer than the total; e.g. 20 of 35
                // fetches the next page, while 35 of 35 fetches nothing.
                if (MemberCardVoucher_.size() > 0 && MemberCardVoucher_.size() >= 10 && MemberCardVoucher_.size() < totalElements) {
                    if (DataStatus == 0 && isSlideToBottom(recyclerView)) {
                        // 最后可见item为适配器最后一个时才刷新
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            crad_rl_progress.setVisibility(View.VISIBLE);
                            // The busy flag is set before the page is raised, so further scroll
                            // events are ignored until onFinish clears it.
                            DataStatus = 1;
                            page++;
                            initDataView(true);
                        }
                    }
                }
            }
        });
        crad_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新数据
                page = 0;
                // Unlike a tab switch, refresh notifies the adapter right away, so the list
                // empties before the reload arrives.
                MemberCardVoucher_.clear();
                if (mClubCardGroupAdapter != null) {
                    mClubCardGroupAdapter.initDatas(MemberCardVoucher_);
                    mClubCardGroupAdapter.notifyDataSetChanged();
                }
                initDataView(false);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load of the default "BANK" kind starts here.
        showProgressDialog();
        initDataView(false);
    }


    @Override
    protected void onDestroy() {
        // Outstanding requests are cancelled before teardown.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    /**
     * Reads the cached value stored under "task_apply" plus the first user's member id; it holds a
     * JSON array of BeanSignin, then '&', then a second part that is written back unchanged.
     */
    public void getTask(final String code) {
        // Does nothing when no user info is loaded.
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            DiskCacheHelper.getString(ClubCardAddActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), new RxSubscriber<String>() {
                @Override
                public void onValue(String value) {
                    if (!TextUtils.isEmpty(value)) {
                        final String[] li = value.split("&");
                        final Gson gson = new Gson();
                        Type listType = new TypeToken<List<BeanSignin>>() {
                        }.getType();
                        final List<BeanSignin> list = gson.fromJson(li[0], listType);
                        if (null != list && list.size() > 0) {
                            MyLog.e("有任务", "=========" + list.size());
                            for (int i = 0; i < list.size(); i++) {
                                MyLog.e("getCode", "=========" + list.get(i).getCode());
                                if (list.get(i).getCode().equals("ADDPROMOTIONCRD")) {
                                    // The index is captured so the callback removes the entry that
                                    // matched.
                                    final int finalI = i;
                                    mResourceApi.getTaskApply(token, list.get(i).getCode(), code, new JSONObjectCallback() {
                                        @Override
                                        public void onError(Throwable error) {

                                        }

                                        @Override
                                        public void onResponse(JSONObject response) {
                                            MyLog.e("response", "====積分======" + response);
                                            if (response.optBoolean("success", false)) {
                                                if (response.optInt("errorCode") == 0) {
                                                    // After a success with errorCode 0, an entry whose
                                                    // taskType is not 1 is removed and the cache is
                                                    // rewritten as the remaining JSON + "&" + the second
                                                    // part.
                                                    if (list.get(finalI).taskType != 1) {
                                                        list.remove(finalI);
                                                        final String json = gson.toJson(list);
                                                        DiskCacheHelper.putString(ClubCardAddActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), json + "&" + li[1]);
                                                    }
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

}

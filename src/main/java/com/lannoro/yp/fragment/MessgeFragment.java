/*
 * Shows a scrollable message list for the business admin whose id is cached on disk, loading it
 * page by page from the server. On each resume the cached id is read, the page is reset to 0 and
 * the first page is loaded and replaces the list. Scrolling to the bottom appends the next page,
 * and pull-to-refresh clears the list and loads the first page again. initDataView is the one
 * loader for all three paths; its isList flag decides between appending and replacing. The paging
 * fields are shared by the scroll listener, the refresh listener and the response handler, and
 * showError stops further paging until the next refresh.
 */
package com.lannoro.yp.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.MessgeActivity;
import com.lannoro.yp.adapter.MessgeAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.base.BaseFragment;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.Message;
import com.lannoro.yp.ui.RecyclerViewNoBugLinearLayoutManager;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MessgeFragment extends BaseFragment {

    /**
     * The view fields are package-private so that MessgeFragment_ViewBinding, in the same package,
     * can assign them when the layout is bound.
     */
    @BindView(R.id.btn_nav_right)
    FrameLayout btn_nav_right;
    @BindView(R.id.btn_nav_right_set)
    FrameLayout btn_nav_right_set;
    @BindView(R.id.back_tx_title)
    TextView back_tx_title;
    @BindView(R.id.messge_rv_content)
    RecyclerView messge_rv_content;
    @BindView(R.id.messge_sr_)
    SwipeRefreshLayout messge_sr_;
    @BindView(R.id.messge_rl_progress)
    RelativeLayout messge_rl_progress;
    @BindView(R.id.messge_rl_)
    RelativeLayout messge_rl_;

    /**
     * Created in init and used by every load; onDestroy cancels its requests and clears it.
     */
    private ResourceApi mResourceApi;
    private MessgeAdapter messgeAdapter;
    private String ID;
    /**
     * Accumulated list that the adapter shows. A refresh or a first-page load clears it, and a
     * next-page load appends to it, so positions in item clicks index into it.
     */
    private List<Message> messages_ = new ArrayList<>();
    /**
     * Only the most recent batch parsed from the server, not the whole list; showError checks it
     * to decide whether to show the empty view.
     */
    private List<Message> messages;
    /**
     * Total item count reported by the server; the scroll listener stops paging once messages_
     * reaches it.
     */
    private int totalElements = 0;
    /**
     * Zero-based page index sent with each request; incremented before a next-page load and reset
     * to 0 on refresh or resume.
     */
    private int page = 0;
    /**
     * 0 lets scrolling trigger more loads; showError sets it to 1, which blocks paging until
     * pull-to-refresh resets it.
     */
    private int DataStatus = 0;

    public MessgeFragment() {
        super(R.layout.merchants_messge, true);
    }

    /**
     * True when the visible extent plus the scroll offset reaches the full content height, e.g.
     * extent 800 + offset 1200 >= range 2000. A null view counts as not at the bottom.
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if ((recyclerView.computeVerticalScrollExtent() +
                recyclerView.computeVerticalScrollOffset()) >=
                recyclerView.computeVerticalScrollRange()) {
            return true;
        }
        return false;
    }

    @Override
    protected void init() {
        super.init();
        initTitle(getString(R.string.Message));
        mResourceApi = new ResourceApi(LOG_TAG);
        initLogin();

        // Both right-hand title-bar buttons are hidden on this screen.
        btn_nav_right.setVisibility(View.GONE);
        btn_nav_right_set.setVisibility(View.GONE);

        messge_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pages only when at least 10 items are shown and fewer than the server total. For
                // example, with totalElements 25, lists of 10 and 20 items trigger more pages, but
                // a list of 25 does not.
                if (messages_.size() > 0 && messages_.size() >= 10 && messages_.size() < totalElements) {
                    if (DataStatus == 0) {
                        if (isSlideToBottom(recyclerView)) {
                            // State 0 is the idle scroll state, so a load starts once scrolling
                            // has stopped at the bottom, not on each intermediate state change.
                            if (newState == 0) {
                                messge_rl_progress.setVisibility(View.VISIBLE);
                                // The page is advanced before the request so that the request asks
                                // for the next page; initDataView(true) then appends its results.
                                page++;
                                initDataView(true);
                            }
                        }
                    }
                }
            }
        });
        messge_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging and clears the error flag so that scrolling can load more pages
                // after this refresh.
                page = 0;
                DataStatus = 0;
                messages_.clear();
                if (messgeAdapter != null) {
                    // The adapter is given the emptied list right away, so old rows vanish before
                    // the first page arrives.
                    messgeAdapter.initDatas(messages_);
                    messgeAdapter.notifyDataSetChanged();
                }
                initDataView(false);
            }
        });
    }

    public void initDataView(boolean isList) {
        // Sends the current token, page and admin id. The callback parses the reply and either
        // appends to messages_ (isList true) or replaces it (isList false). onFinish runs
        // afterwards to hide every loading indicator.
        mResourceApi.BusinessMessage_statis(token, page, ID, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showError();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "===============" + response);
                // A missing or false "success" flag, or a missing or empty
                // "messageGroups.content", goes to showError. If content cannot be parsed into a
                // list, the reply is ignored without changing the views.
                if (response.optBoolean("success", false)) {
                    JSONObject messageGroups = response.optJSONObject("messageGroups");
                    if (messageGroups != null && !messageGroups.optString("content").equals("")) {
                        totalElements = messageGroups.optInt("totalElements");
                        List<BaseBean> jsonArray = JSONUtils.getJSONArray(messageGroups.optString("content"));
                        if (jsonArray != null) {
                            messages = new ArrayList<>();
                            for (BaseBean jsonObject : jsonArray) {
                                Message message = new Message(jsonObject);
                                messages.add(message);
                            }

                            // Data arrived, so the empty view is hidden and the list container is
                            // shown.
                            messge_rl_.setVisibility(View.GONE);
                            messge_sr_.setVisibility(View.VISIBLE);
                            // Next-page load: the batch is appended. An adapter is created here
                            // only if none exists yet; otherwise the existing one is handed the
                            // grown list and notified.
                            if (isList) {
                                for (int i = 0; i < messages.size(); i++) {
                                    messages_.add(messages.get(i));
                                }
                                if (messgeAdapter != null) {
                                    messgeAdapter.initDatas(messages_);
                                    messgeAdapter.notifyDataSetChanged();
                                } else {
                                    messgeAdapter = new MessgeAdapter(getActivity(), messages_, 0);
                                    LinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(getActivity());
                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    messge_rv_content.setLayoutManager(layoutManager);
                                    messge_rv_content.setAdapter(messgeAdapter);
                                }
                            } else {
                                // First-page load: the list is rebuilt from this batch. A new
                                // adapter and layout manager are always set, even when an adapter
                                // already exists.
                                messages_.clear();
                                for (int i = 0; i < messages.size(); i++) {
                                    messages_.add(messages.get(i));
                                }
                                messgeAdapter = new MessgeAdapter(getActivity(), messages_, 0);
                                LinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(getActivity());
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                messge_rv_content.setLayoutManager(layoutManager);
                                messge_rv_content.setAdapter(messgeAdapter);
                            }
                            // Reattached after every successful load because the adapter may be a
                            // new instance. The item at the clicked position in messages_ supplies
                            // the "id" extra, and the cached admin id goes along as
                            // "businessAdminId".
                            messgeAdapter.setOnItemClickLitener(new MessgeAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent intent = new Intent(getActivity(), MessgeActivity.class);
                                    intent.putExtra("id", messages_.get(position).getId());
                                    intent.putExtra("businessAdminId", ID);
                                    getActivity().startActivity(intent);
                                }
                            });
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
                // Runs whatever the outcome, hiding the dialog shown on resume, the bottom
                // progress row shown while paging and the pull-to-refresh spinner.
                hideProgressDialog();
                messge_rl_progress.setVisibility(View.GONE);
                messge_sr_.setRefreshing(false);
            }
        });
    }

    public void initTitle(String title) {
        back_tx_title.setTextColor(getResources().getColor(R.color.black_color));
        back_tx_title.setText(title);
    }

    @Override
    public void onDestroy() {
        // Pending requests are cancelled before teardown so that their callbacks do not touch this
        // fragment's views afterwards.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        DiskCacheHelper.getString(getActivity(), "_BusinessAdmin_ID", new RxSubscriber<String>() {
            @Override
            public void onValue(String value) {
                // Only the part of the cached value before the first "-" is used as the admin id;
                // a value with no "-" is used whole.
                String[] split = value.split("-");
                ID = split[0];
                page = 0;
                showProgressDialog();
                initDataView(false);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * After a next-page failure the list already shown stays visible, as long as the last parsed
     * batch was not empty. The empty view replaces the list only when no batch, or an empty one,
     * was parsed.
     */
    public void showError() {
        DataStatus = 1;
        if (messages == null || messages.size() == 0) {
            messge_rl_.setVisibility(View.VISIBLE);
            messge_sr_.setVisibility(View.GONE);
        }
    }

}

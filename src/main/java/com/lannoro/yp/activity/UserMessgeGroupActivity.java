/*
 * Shows the signed-in member's message groups in a pull-to-refresh list and opens a group's
 * messages on tap. setContentView builds the ResourceApi client that initData's first load uses,
 * so setContentView must run first. initDataView requests the groups with the token and turns the
 * response's messageGroups.content array into Message objects. It fills messages_, the list the
 * adapter shows, while messages keeps only the latest parsed batch. showError swaps in the
 * empty-state layout when no batch is held, and onDestroy cancels any pending request.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.os.Handler;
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
import com.lannoro.yp.adapter.MessgeAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.Message;
import com.lannoro.yp.ui.RecyclerViewNoBugLinearLayoutManager;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UserMessgeGroupActivity extends CustomActivity {

    @BindView(R.id.messge_rv_content)
    RecyclerView messge_rv_content;
    @BindView(R.id.messge_sr_)
    SwipeRefreshLayout messge_sr_;
    @BindView(R.id.messge_rl_progress)
    RelativeLayout messge_rl_progress;
    @BindView(R.id.messge_rl_)
    RelativeLayout messge_rl_;

    private ResourceApi mResourceApi;
    /**
     * Batch parsed from the last successful response; it is null before the first load and after a
     * refresh starts, which showError reads as empty.
     */
    private List<Message> messages;
    /**
     * Backing list handed to the adapter; item clicks read ids from it, so it must stay in step
     * with the rows shown.
     */
    private List<Message> messages_ = new ArrayList<>();
    private MessgeAdapter messgeAdapter;
    private String ID;
    private int totalElements = 0;
    private int page = 0;
    private int DataStatus = 0;
    /**
     * Passed on to UserMessgeActivity each time a group is opened.
     */
    public static Handler handler;

    @Override
    protected void initData() {
        super.initData();

        // Pull-to-refresh empties both lists and the adapter at once, so stale rows vanish even if
        // the reload fails, then reloads in replace mode.
        messge_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                messages = null;
                messages_.clear();
                if (messgeAdapter != null) {
                    messgeAdapter.initDatas(messages_);
                    messgeAdapter.notifyDataSetChanged();
                }
                initDataView(false);
            }
        });

        // Only the first load shows the blocking dialog; refreshes rely on the swipe spinner
        // instead.
        showProgressDialog();
        initDataView(false);
    }

    /**
     * With isRefresh true, the new batch is appended to messages_ and an existing adapter is
     * reused; with false, messages_ is replaced and a new adapter and layout manager are attached.
     */
    public void initDataView(final boolean isRefresh) {
        mResourceApi.MemberBusinessMessageGroup(token, new JSONObjectCallback() {
            @Override
            public void onFinish() {
                hideProgressDialog();
                messge_rl_progress.setVisibility(View.GONE);
                messge_sr_.setRefreshing(false);

            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "===============" + response);
                // A missing success flag defaults to false and is handled as a failure.
                Boolean success = response.optBoolean("success", false);
                if (success) {
                    JSONObject data = response.optJSONObject("messageGroups");
                    // optString yields an empty string when content is absent, so a missing object
                    // and missing content both lead to the empty state.
                    if (data == null || data.optString("content").equals("")) {
                        showError();
                        return;
                    }
                    List<BaseBean> Messages_list = JSONUtils.getJSONArray(data.optString("content"));

                    // A null parse result changes nothing here: the views keep their current state
                    // and only the onFinish cleanup applies.
                    if (Messages_list != null) {
                        messages = new ArrayList<Message>();
                        for (int i = 0; i < Messages_list.size(); i++) {
                            Message message = new Message(Messages_list.get(i));
                            messages.add(message);
                        }

                        // Any successful batch, even an empty one, hides the empty-state layout
                        // and shows the list.
                        messge_rl_.setVisibility(View.GONE);
                        messge_sr_.setVisibility(View.VISIBLE);
                        if (isRefresh) {
                            for (int i = 0; i < messages.size(); i++) {
                                messages_.add(messages.get(i));
                            }
                            if (messgeAdapter != null) {
                                messgeAdapter.initDatas(messages_);
                                messgeAdapter.notifyDataSetChanged();
                            } else {
                                messgeAdapter = new MessgeAdapter(UserMessgeGroupActivity.this, messages_,0);
                                LinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(UserMessgeGroupActivity.this);
                                manager.setOrientation(LinearLayoutManager.VERTICAL);
                                messge_rv_content.setLayoutManager(manager);
                                messge_rv_content.setAdapter(messgeAdapter);
                            }
                        } else {
                            messages_.clear();
                            for (int i = 0; i < messages.size(); i++) {
                                messages_.add(messages.get(i));
                            }

                            messgeAdapter = new MessgeAdapter(UserMessgeGroupActivity.this, messages_,0);
                            LinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(UserMessgeGroupActivity.this);
                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                            messge_rv_content.setLayoutManager(manager);
                            messge_rv_content.setAdapter(messgeAdapter);
                        }

                        // Set after every response because the replace path may have just built a
                        // new adapter.
                        messgeAdapter.setOnItemClickLitener(new MessgeAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {//跳转页面
                                // Shares this screen's handler with the detail screen before
                                // launching it, passing the tapped group's id as the id extra.
                                UserMessgeActivity.handler = handler;
                                Intent updataIntent = new Intent(UserMessgeGroupActivity.this, UserMessgeActivity.class);
                                updataIntent.putExtra("id", messages_.get(position).getId());
                                startActivity(updataIntent);
                            }
                        });
                    }
                } else {
                    showError();
                }
            }

            @Override
            public void onError(Throwable t) {
                showError();
            }

        });
    }

    @Override
    public void onDestroy() {
        // Cancels any pending request and drops the client before the superclass teardown; the
        // null check lets a repeated call pass without effect.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.user_messge);

        supportToolbar();
        setToolbarTitle(getString(R.string.Massage));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        initLogin();
    }


    /**
     * The empty-state view replaces the list only when nothing is loaded. A failed pull-to-refresh,
     * which has emptied the list, shows it too.
     */
    public void showError() {
        DataStatus = 1;
        if (messages == null || messages.size() == 0) {
            messge_rl_.setVisibility(View.VISIBLE);
            messge_sr_.setVisibility(View.GONE);
        }
    }
}

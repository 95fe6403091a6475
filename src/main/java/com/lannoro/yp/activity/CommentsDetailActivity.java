/*
 * Picks one of two screens by whether the "item" extra holds a comment. With a comment, initViews
 * fills the header and a reply list backed by replies, and the like, dislike, report and send
 * handlers act on that comment; a sent reply calls loadReplies, which refills replies in place for
 * the shared CommentsAdapter. Without one, only the new-comment form shows, and
 * reply_submit_layout posts it and closes the screen. Every action first passes checkLogin, and
 * mResourceApi, created in setContentView, is cancelled in onDestroy.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.CommentsAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanStrategys;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 評論詳情. Two uses:
 * <ul>
 * <li>with "item" (a comment) and "list" (its replies): shows the comment, its like/dislike
 * counts and its replies, and lets the user reply, like, dislike or report it. Opened by a
 * merchant ("evaluation" or "DiscussManagementActivity" with "businessAdminId"), the reply is sent
 * as the merchant's;</li>
 * <li>with "status" ("CommentsActivity" for a business, "StrategyDetailActivity" for a guide) and
 * "ID": a form to write a new comment on that business or guide.</li>
 * </ul>
 * "title" replaces the toolbar title.
 */
public class CommentsDetailActivity extends CustomActivity {

    @BindView(R.id.comments_layout)
    LinearLayout comments_layout;
    @BindView(R.id.reply_layout)
    LinearLayout reply_layout;
    @BindView(R.id.comments_content_layout)
    LinearLayout comments_content_layout;
    @BindView(R.id.comments_iv_logo)
    ImageView comments_iv_logo;
    @BindView(R.id.comments_tv_time)
    TextView comments_tv_time;
    @BindView(R.id.comments_tv_user)
    TextView comments_tv_user;
    @BindView(R.id.comments_tv_content)
    TextView comments_tv_content;
    @BindView(R.id.comments_tv_supportCount)
    TextView comments_tv_supportCount;
    @BindView(R.id.comments_tv_despiseCount)
    TextView comments_tv_despiseCount;
    @BindView(R.id.comments_tv_count)
    TextView comments_tv_count;
    @BindView(R.id.comments_photo_layout)
    RecyclerView comments_photo_layout;
    @BindView(R.id.comments_rv_content)
    RecyclerView comments_rv_content;
    @BindView(R.id.comments_edtx_reply)
    EditText comments_edtx_reply;
    @BindView(R.id.comments_tx_send)
    TextView comments_tx_send;
    @BindView(R.id.comments_report)
    LinearLayout comments_report;
    @BindView(R.id.reply_content_layout)
    EditText reply_content_layout;
    @BindView(R.id.photo_layout)
    RowLayout photo_layout;
    @BindView(R.id.picture_layout)
    LinearLayout picture_layout;
    @BindView(R.id.comments_ratingbar)
    RatingBar comments_ratingbar;
    @BindView(R.id.comments_reply_layout)
    LinearLayout comments_reply_layout;

    /**
     * Created in setContentView, before initViews and before any click can run; every request here
     * goes through it.
     */
    private ResourceApi mResourceApi;
    /**
     * The comment being shown, or null in form mode; each handler that needs it returns early when
     * it is null.
     */
    private BeanStrategys item;
    /**
     * Shared with mCommentsAdapter; loadReplies clears and refills this same list instead of
     * replacing it.
     */
    private final List<BeanStrategys> replies = new ArrayList<>();
    private CommentsAdapter mCommentsAdapter;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_comments_detail);
        supportToolbar();
        // The "title" extra wins when non-empty; otherwise the Reviews_MY string is used.
        setToolbarTitle(!TextUtils.isEmpty(getIntent().getStringExtra("title"))
                ? getIntent().getStringExtra("title") : getString(R.string.Reviews_MY));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initViews() {
        super.initViews();
        item = (BeanStrategys) getIntent().getSerializableExtra("item");
        // Photos are not attached from this screen, and scores need the business's score groups,
        // which only UserDiscussActivity loads.
        picture_layout.setVisibility(View.GONE);
        comments_ratingbar.setVisibility(View.GONE);

        // With no comment passed in, only the form is shown and the rest of the setup is skipped,
        // so mCommentsAdapter stays null in that mode.
        if (item == null) {
            comments_layout.setVisibility(View.GONE);
            comments_reply_layout.setVisibility(View.GONE);
            reply_layout.setVisibility(View.VISIBLE);
            return;
        }
        reply_layout.setVisibility(View.GONE);
        comments_layout.setVisibility(View.VISIBLE);
        comments_reply_layout.setVisibility(View.VISIBLE);

        comments_tv_user.setText(item.getUserName());
        comments_tv_content.setText(item.getContent());
        // A publish time of zero or less leaves the time text as the layout has it.
        if (item.getPublishTime() > 0) {
            comments_tv_time.setText(TimeUtils.formatTime_(new Date(item.getPublishTime())));
        }
        if (!TextUtils.isEmpty(item.getLogo())) {
            Glide.with(this).load(item.getLogo()).into(comments_iv_logo);
        }
        showCounts(item.getSupportCount(), item.getDespiseCount());

        // Replies arrive as a serialized List extra; a missing extra leaves the list empty and the
        // count at 0.
        List<BeanStrategys> list = (List<BeanStrategys>) getIntent().getSerializableExtra("list");
        if (list != null) {
            replies.addAll(list);
        }
        comments_tv_count.setText(String.valueOf(replies.size()));
        comments_rv_content.setLayoutManager(new LinearLayoutManager(this));
        // The adapter also receives the "ID" extra, which is null when absent.
        mCommentsAdapter = new CommentsAdapter(this, replies, getIntent().getStringExtra("ID"));
        comments_rv_content.setAdapter(mCommentsAdapter);
    }

    private void showCounts(int support, int despise) {
        comments_tv_supportCount.setText(String.valueOf(support));
        comments_tv_despiseCount.setText(String.valueOf(despise));
    }

    /**
     * True only when "businessAdminId" is present together with "evaluation" or
     * "DiscussManagementActivity"; e.g. businessAdminId plus evaluation gives true, evaluation
     * alone gives false. getStringExtra returns null for a missing or non-String extra.
     */
    private boolean isMerchant() {
        return getIntent().getStringExtra("businessAdminId") != null
                && (getIntent().getStringExtra("evaluation") != null
                || getIntent().getStringExtra("DiscussManagementActivity") != null);
    }

    /**
     * A null or empty token counts as logged out: a toast shows, the login screen opens and the
     * caller stops.
     */
    private boolean checkLogin() {
        if (TextUtils.isEmpty(token)) {
            showToast(R.string.Please_login);
            IntentBuilder.startLoginActivity(this);
            return false;
        }
        return true;
    }

    @OnClick(R.id.comments_tv_supportCount)
    public void comments_tv_supportCount() {
        live("FABULOUS");
    }

    @OnClick(R.id.comments_tv_despiseCount)
    public void comments_tv_despiseCount() {
        live("DESPISE");
    }

    /**
     * Likes (FABULOUS) or dislikes (DESPISE) the comment; the shown count goes up by one on success.
     */
    private void live(final String action) {
        if (item == null || !checkLogin()) {
            return;
        }
        // Sent as target type "DISCUSS" with the comment's id; onError is empty, so a network
        // failure changes nothing on screen.
        mResourceApi.getBusinessDiscussLive(token, String.valueOf(item.getId()), "DISCUSS", action, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onResponse(JSONObject response) {
                // The new figure is the item's stored count plus one, not the shown count plus
                // one: with supportCount 5, every success shows 6, and a like after a dislike
                // shows the stored dislike count again.
                if (response.optBoolean("success", false)) {
                    if ("FABULOUS".equals(action)) {
                        showCounts(item.getSupportCount() + 1, item.getDespiseCount());
                    } else {
                        showCounts(item.getSupportCount(), item.getDespiseCount() + 1);
                    }
                } else {
                    // A failure reply is passed to showCodeMessing, with -1 when errorCode is
                    // absent.
                    showCodeMessing(response.optInt("errorCode", -1));
                }
            }
        });
    }

    @OnClick(R.id.comments_report)
    public void comments_report() {
        if (item == null || !checkLogin()) {
            return;
        }
        Intent intent = new Intent(this, ReportActivity.class);
        // ReportActivity receives the comment's id and the type "DISCUSS".
        intent.putExtra("targetId", item.getId());
        intent.putExtra("type", "DISCUSS");
        startActivity(intent);
    }

    /**
     * Sends the reply typed under the comment, as the merchant when opened from the merchant
     * console, then reloads the replies.
     */
    @OnClick(R.id.comments_tx_send)
    public void comments_tx_send() {
        // Trimmed, so text of only spaces counts as empty and is refused below.
        final String content = comments_edtx_reply.getText().toString().trim();
        if (item == null || !checkLogin()) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast(R.string.Please_enter);
            return;
        }
        JSONObjectCallback callback = new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                showToast(R.string.Send_unsuccessfully);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("reply", "=========" + response);
                if (response.optBoolean("success", false)) {
                    showToast(R.string.Send_successfully);
                    // The field is cleared before the list reloads, so a second tap does not
                    // resend the same text.
                    comments_edtx_reply.setText("");
                    loadReplies();
                } else {
                    showCodeMessing(response.optInt("errorCode", -1));
                }
            }
        };
        // The comment's id goes in both the second and fourth positions, with its replyUserId
        // between them; the merchant call adds the businessAdminId as its first argument.
        String id = String.valueOf(item.getId());
        if (isMerchant()) {
            mResourceApi.getBusinessAdminDiscussUser(getIntent().getStringExtra("businessAdminId"), token, id,
                    item.getReplyUserId(), id, "DISCUSS", content, null, callback);
        } else {
            mResourceApi.getBusinessDiscussUserReply(token, id, item.getReplyUserId(), id, "DISCUSS", content, null, callback);
        }
    }

    /**
     * Reads the comment's replies again: reply "replies", a page whose "content" holds them.
     */
    private void loadReplies() {
        // Only called after a reply was sent, so item is non-null here.
        mResourceApi.getBusinessDiscussReply(0, String.valueOf(item.getId()), new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onResponse(JSONObject response) {
                // Failure replies and network errors keep the current list unchanged.
                if (!response.optBoolean("success", false)) {
                    return;
                }
                JSONObject page = response.optJSONObject("replies");
                JSONArray content = page != null ? page.optJSONArray("content") : null;
                List<BaseBean> beans = JSONUtils.getJSONArray(content);
                // When no reply array can be read, the list on screen is kept.
                if (beans == null) {
                    return;
                }
                // Refilled in place, each BaseBean wrapped as a BeanStrategys, then the count text
                // and the adapter are updated together.
                replies.clear();
                for (BaseBean bean : beans) {
                    replies.add(new BeanStrategys(bean));
                }
                comments_tv_count.setText(String.valueOf(replies.size()));
                mCommentsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Publishes the new comment on the business or guide given by "ID" and closes the form.
     */
    @OnClick(R.id.reply_submit_layout)
    public void reply_submit_layout() {
        // Form mode: needs only a login and non-empty text, not item.
        String content = reply_content_layout.getText().toString().trim();
        if (!checkLogin()) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast(R.string.Please_enter);
            return;
        }
        // The target id for both calls below; the business call passes it twice.
        String id = getIntent().getStringExtra("ID");
        JSONObjectCallback callback = new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                showToast(R.string.Send_unsuccessfully);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("discuss", "=========" + response);
                if (response.optBoolean("success", false)) {
                    showToast(R.string.Publish_successfully);
                    finish();
                } else {
                    showCodeMessing(response.optInt("errorCode", -1));
                }
            }

            // The dialog opened just before the request is hidden here, not in onResponse or
            // onError.
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        };
        showProgressDialog();
        // "StrategyDetailActivity" in "status" posts on a guide with type "SRATEGY"; any other
        // value, or none, posts on a business with type "BUSINESS".
        if ("StrategyDetailActivity".equals(getIntent().getStringExtra("status"))) {
            mResourceApi.getUserReply(token, id, "", "", "SRATEGY", content, null, callback);
        } else {
            mResourceApi.getBusinessDiscussApply(false, token, id, "", id, "BUSINESS", content, null, null, callback);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops any request still running through mResourceApi before the activity goes away.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
        }
        super.onDestroy();
    }
}

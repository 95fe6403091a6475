/*
 * Shows a business's reviews: a row of classification tags that filter the list, per-criterion
 * star ratings with an average score, and a paged RecyclerView of review entries. Every load goes
 * through initViewData, which asks ResourceApi for one page using the current page index, the type
 * filter and the businessAdminId and businessId intent extras. onResume restarts from page 0, a
 * tag click (initTag) resets the list and page, and the scroll listener set in initViews asks for
 * the next page. Tags and the rating summary are built only from the first response, which isFirst
 * enforces. mStrategys is the list shared with the adapter, and DataStatus keeps paging requests
 * from overlapping.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.EvaluationAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanStrategys;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.ui.andRatingBar.AndRatingBar;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 评论管理
 */
public class DiscussManagementActivity extends CustomActivity {

    /**
     * 评分 iv layout
     */
    @BindView(R.id.discuss_scope_layout)
    LinearLayout       discuss_scope_layout;
    /**
     * Second rating area; scopeView_ fills it with the same rows as discuss_scope_layout plus a
     * percentage text.
     */
    @BindView(R.id.discuss_scope_layout_)
    LinearLayout       discuss_scope_layout_;
    /**
     * 列表加载数据
     */
    @BindView(R.id.discuss_rv_content)
    RecyclerView       discuss_rv_content;
    /**
     * 加载判断框
     */
    @BindView(R.id.discuss_rl_progress)
    RelativeLayout     discuss_rl_progress;
    /**
     * Row of classification tags, filled on the first response and rebuilt by initTag on every tag
     * click.
     */
    @BindView(R.id.discuss_type_layout)
    RowLayout          discuss_type_layout;
    /**
     * Shows the average of all countScope values, set only when their sum is above zero.
     */
    @BindView(R.id.discuss_countScope_tv)
    TextView           discuss_countScope_tv;
    private ResourceApi  mResourceApi;
    /**
     * Reviews shown by the adapter; pages are appended here, and callers clear it before a fresh
     * load from page 0.
     */
    private List<BeanStrategys> mStrategys       = new ArrayList<>();
    /**
     * Tags parsed from the first response; kept for the activity's life and reused by initTag to
     * redraw the row.
     */
    private List<BeanTag>       classifications  = new ArrayList<>();
    private List<BeanTag>       scopeCounts      = new ArrayList<>();
    private EvaluationAdapter   mEvaluationAdapter;
    /**
     * Total review count reported by the server, used by the scroll listener to stop paging once
     * everything is loaded.
     */
    private int                 totalElements    = 0;
    /**
     * Zero-based page index sent to the API with each request.
     */
    private int                 page             = 0;
    /**
     * 0 when no paging request is pending, 1 while one is; set by the scroll listener and reset in
     * onFinish.
     */
    private int     DataStatus = 0;
    /**
     * True until the first response arrives, so tags and rating rows are built once even though
     * onResume reloads.
     */
    private boolean isFirst    = true;
    /**
     * Classification filter sent with each request; empty until a tag is clicked.
     */
    private String  type       = "";

    /**
     * Builds an unselected tag view carrying its BeanTag as the view tag for click handling; the
     * count is shown in parentheses unless it is the string "0", e.g. name Good with count 12
     * gives Good(12).
     */
    private TextView createTextView(Context context, BeanTag bean, int textColor, int px10, int px5) {
        TextView textView = new TextView(context);
        textView.setTag(bean);
        if (bean.getCount().equals("0")) {
            textView.setText(bean.getName());
        } else {
            textView.setText(bean.getName() + "(" + bean.getCount() + ")");
        }
        textView.setBackgroundResource(R.drawable.hot_tag);
        textView.setTextColor(textColor);
        textView.setPadding(px10, px5, px10, px5);
        textView.setClickable(true);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Redraws the tag row after a click: the clicked view is put back with the selected look,
     * every other tag gets a fresh unselected view with its own listener, and the status flags
     * follow the same choice. Tags are matched by name. Then the list is emptied, the adapter is
     * shown the empty list, and page 0 is loaded for the new type.
     */
    public void initTag(List<BeanTag> tag_list, BeanTag bean, TextView textView) {
        final int px50 = DensityUtils.dip2px(DiscussManagementActivity.this, 50);
        final int px15 = DensityUtils.dip2px(DiscussManagementActivity.this, 15);
        final int px5  = DensityUtils.dip2px(DiscussManagementActivity.this, 5);
        final int textColor = ContextCompat.getColor(DiscussManagementActivity.this, R.color.hot_tag_tx);
        // Removing all children first lets the clicked view, which was already in the row, be
        // added again without an existing parent.
        discuss_type_layout.removeAllViews();
        for (int i = 0; i < tag_list.size(); i++) {
            if (tag_list.get(i).getName().equals(bean.getName())) {
                // type comes from the clicked bean, so the request below is filtered by this
                // classification.
                type = bean.getClassification();
                textView.setTextColor(ContextCompat.getColor(DiscussManagementActivity.this, R.color.black_important));;
                textView.setBackgroundResource(R.drawable.hot_tag_select);
                tag_list.get(i).setStatus(true);
                discuss_type_layout.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                tag_list.get(i).setStatus(false);
                TextView textView_ = createTextView(DiscussManagementActivity.this, tag_list.get(i), textColor, px15, px5);
                textView_.setMinWidth(px50);
                textView_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TextView textView = (TextView) view;
                        if (view.getTag() == null) return;
                        BeanTag bean = (BeanTag) view.getTag();
                        initTag(tag_list,bean,textView);
                    }
                });
                discuss_type_layout.addView(textView_, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        // Emptying before the load keeps reviews from the previous filter out of the new result.
        mStrategys.clear();
        if(mEvaluationAdapter != null){
            mEvaluationAdapter.update(mStrategys);
        }
        showProgressDialog();
        page = 0;
        // isRefresh false makes onResponse create a new adapter rather than update the old one.
        initViewData(false);
    }

    /**
     * Requests the current page. With isRefresh the reviews are appended and an existing adapter
     * is updated; otherwise a new adapter is created over mStrategys. Callers set page and clear
     * mStrategys first when they want a fresh list.
     */
    public void initViewData(boolean isRefresh) {
        mResourceApi.getBusinessAdminDiscuss(page, token, getIntent().getStringExtra("businessAdminId"), type, getIntent().getStringExtra("businessId"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                MyLog.e("error", "==============" + e);
                // Undo the increment from the scroll listener so the same page is asked for next
                // time; page 0 is left as is.
                if (page > 0) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Reopens paging for the scroll listener and hides both loading indicators.
                DataStatus = 0;
                hideProgressDialog();
                discuss_rl_progress.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","=============="+response);
                // Tags and rating rows come only from the first response; later responses,
                // including those after onResume, skip this block.
                if (isFirst) {
                    isFirst = false;
                    if (response.optJSONObject("faces") != null) {
                        JSONObject faces = response.optJSONObject("faces");
                        if (faces.optJSONArray("classifications") != null && faces.optJSONArray("classifications").length() > 0) {
                            List<BaseBean> lists = JSONUtils.getJSONArray(faces.optString("classifications"));
                            for (BaseBean bean : lists) {
                                BeanTag tag = new BeanTag(bean);
                                classifications.add(tag);
                            }
                            if (classifications.size() > 0) {
                                final int px50 = DensityUtils.dip2px(DiscussManagementActivity.this, 50);
                                final int px15 = DensityUtils.dip2px(DiscussManagementActivity.this, 15);
                                final int px5  = DensityUtils.dip2px(DiscussManagementActivity.this, 5);
                                final int textColor = ContextCompat.getColor(DiscussManagementActivity.this, R.color.hot_tag_tx);
                                for (int i = 0; i < classifications.size(); i++) {
                                    TextView textView = createTextView(DiscussManagementActivity.this, classifications.get(i), textColor, px15, px5);
                                    // Only the first tag is drawn selected here; its status flag
                                    // and the type filter are not set.
                                    if(i == 0){
                                        textView.setTextColor(ContextCompat.getColor(DiscussManagementActivity.this, R.color.black_important));;
                                        textView.setBackgroundResource(R.drawable.hot_tag_select);
                                    }
                                    textView.setMinWidth(px50);
                                    textView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            TextView textView = (TextView) view;
                                            if (view.getTag() == null) return;
                                            BeanTag bean = (BeanTag) view.getTag();
                                            initTag(classifications,bean,textView);
                                        }
                                    });
                                    discuss_type_layout.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                }
                            }
                        }
                        MyLog.e("scopeCounts","=============="+faces.optJSONArray("scopeCounts"));
                        if (faces.optJSONArray("scopeCounts") != null && faces.optJSONArray("scopeCounts").length() > 0) {
                            List<BaseBean> scopeCounts_ = JSONUtils.getJSONArray(faces.optJSONArray("scopeCounts"));
                            for (BaseBean bean : scopeCounts_) {
                                BeanTag tag = new BeanTag(bean);
                                scopeCounts.add(tag);
                            }
                            if (scopeCounts.size() > 0) {
                                double count = 0;
                                // Each score adds a star row to both rating areas and its
                                // countScope to the sum, e.g. scores 4.0 and 5.0 sum to 9.0 and
                                // show an average of 4.5.
                                for (int i = 0; i < scopeCounts.size(); i++) {
                                    count += scopeCounts.get(i).getCountScope();
                                    scopeView(scopeCounts.get(i));
                                    scopeView_(scopeCounts.get(i));
                                }
                                MyLog.e("count","==========="+count);
                                // A zero sum leaves the average text as the layout set it.
                                if(count > 0){
                                    count = count/scopeCounts.size();
                                    discuss_countScope_tv.setText(""+count);
                                }
                            }
                        }
                    }
                }
                if (response.optJSONObject("discusses") != null) {
                    JSONObject discusses = response.optJSONObject("discusses");
                    // Read on every response so paging follows the server's latest total.
                    totalElements = discusses.optInt("totalElements");
                    List<BaseBean> list = JSONUtils.getJSONArray(discusses.optJSONArray("content"));
                    // New items are appended, so page 1 follows page 0 in the list.
                    if (list != null && list.size() > 0) {
                        for (BaseBean bean : list) {
                            BeanStrategys item = new BeanStrategys(bean);
                            // Each item gets the intent's businessAdminId and view type 1 for the
                            // adapter.
                            item.businessAdminId = getIntent().getStringExtra("businessAdminId");
                            item.viewType = 1;
                            mStrategys.add(item);
                        }
                        if (isRefresh) {
                            if (mEvaluationAdapter != null) {
                                mEvaluationAdapter.update(mStrategys);
                            } else {
                                mEvaluationAdapter = new EvaluationAdapter(DiscussManagementActivity.this, mStrategys);
                                discuss_rv_content.setAdapter(mEvaluationAdapter);
                            }
                        } else {
                            // A tag change always gets a new adapter; the old one was given the
                            // empty list in initTag.
                            mEvaluationAdapter = new EvaluationAdapter(DiscussManagementActivity.this, mStrategys);
                            discuss_rv_content.setAdapter(mEvaluationAdapter);
                        }

                        // Listeners are set again on each response because the adapter may be new;
                        // positions index mStrategys, which the adapter shows.
                        mEvaluationAdapter.setOnItemClickLitener(new EvaluationAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent_ = new Intent(DiscussManagementActivity.this, CommentsDetailActivity.class);
                                intent_.putExtra("list", (Serializable) mStrategys.get(position).getReplies());
                                intent_.putExtra("item", (Serializable) mStrategys.get(position));
                                intent_.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                intent_.putExtra("evaluation", "evaluation");
                                startActivity(intent_);
                            }
                        });
                        // Reply clicks open the same detail screen as item clicks, but with a
                        // different marker extra.
                        mEvaluationAdapter.setOnItemClickLitenerReply(new EvaluationAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent_ = new Intent(DiscussManagementActivity.this, CommentsDetailActivity.class);
                                intent_.putExtra("list", (Serializable) mStrategys.get(position).getReplies());
                                intent_.putExtra("item", (Serializable) mStrategys.get(position));
                                intent_.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                intent_.putExtra("DiscussManagementActivity","DiscussManagementActivity");
                                startActivity(intent_);
                            }
                        });
                        // The report action opens ReportActivity for this review's id with type
                        // DISCUSS.
                        mEvaluationAdapter.setOnItemClickLitenerTip(new EvaluationAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent_ = new Intent(DiscussManagementActivity.this, ReportActivity.class);
                                intent_.putExtra("targetId", mStrategys.get(position).getId());
                                intent_.putExtra("type", "DISCUSS");
                                startActivity(intent_);
                            }
                        });

                    } else {
                        // An empty page still refreshes an existing adapter, e.g. to show the list
                        // that onResume just cleared.
                        if (mEvaluationAdapter != null) {
                            mEvaluationAdapter.update(mStrategys);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        discuss_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Page further only when at least 20 reviews are loaded, fewer than totalElements
                // are held, no request is pending, and the list has stopped at the bottom; e.g. 20
                // of 35 loaded asks for page 1, 35 of 35 does not.
                if (mStrategys.size() > 0 && mStrategys.size() >= 20 && mStrategys.size() < totalElements) {
                    if (DataStatus == 0) {
                        if (isSlideToBottom(recyclerView) &&
                                newState == RecyclerView.SCROLL_STATE_IDLE) {
                            discuss_rl_progress.setVisibility(View.VISIBLE);
                            page++;
                            // Set before the call so further scroll events cannot start a second
                            // request.
                            DataStatus = 1;
                            initViewData(true);
                        }
                    }
                }
            }
        });

        discuss_rv_content.setLayoutManager(new LinearLayoutManager(this));
        // The dialog stays up until onFinish of the load started in onResume.
        showProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 0, e.g. after the detail or report screen
        // closes.
        page  = 0;
        mStrategys.clear();
        initViewData(true);
    }

    /**
     * Adds a read-only star row for one score to the first rating area; the star count comes from
     * getScope and the rating from getCountScope.
     */
    public void scopeView(BeanTag bean) {
        View child = getLayoutInflater().inflate(R.layout.scope_groups_discuss_layout, null);
        TextView textView = (TextView) child.findViewById(R.id.scope_tv_name);
        AndRatingBar ratingBar = child.findViewById(R.id.scope_rb);
        textView.setText(bean.getName());
        ratingBar.setIsIndicator(true);
        ratingBar.setRating((float)bean.getCountScope());
        ratingBar.setNumStars(bean.getScope());
        discuss_scope_layout.addView(child);
    }

    /**
     * Like scopeView but adds to the second area and shows the percentage text: countScope divided
     * by countGroup, times 100, with the fraction cut off by the int cast.
     */
    public void scopeView_(BeanTag bean) {
        View child = getLayoutInflater().inflate(R.layout.scope_groups_discuss_layout, null);
        TextView textView = (TextView) child.findViewById(R.id.scope_tv_name);
        TextView tv = (TextView) child.findViewById(R.id.scope_tv_percentage);
        tv.setVisibility(View.VISIBLE);
        RatingBar ratingBar = child.findViewById(R.id.scope_rb);
        ratingBar.setIsIndicator(true);
        textView.setText(bean.getName());
        ratingBar.setRating((float)bean.getCountScope());
        ratingBar.setNumStars(bean.getScope());
        double scorePercent = bean.getCountScope()/bean.getCountGroup()*100;
        tv.setText((int)scorePercent+"%");
        discuss_scope_layout_.addView(child);
    }
    @Override
    protected void setContentView() {
        // Sets the layout, toolbar and title, then creates the ResourceApi used by initViewData
        // and calls initLogin before any load.
        setContentView(R.layout.activity_discuss_management);
        supportToolbar();
        setToolbarTitle(getString(R.string.Reviews_MY));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }
}

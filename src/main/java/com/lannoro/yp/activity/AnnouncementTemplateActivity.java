/*
 * Shows either the announcement templates or the published announcements for the id passed in the
 * launching intent, loading them page by page from ResourceApi into a RecyclerView. The two tabs
 * switch the query between "APPLY" and "PUBLISH" and restart at page 0, swipe-to-refresh reloads
 * page 0, and scrolling to the bottom appends the next page. Every page is appended to the shared
 * list announcement_, which the adapter displays, and each request carries a sequence number so
 * that only the latest request's callbacks touch state. Once the guide has been dismissed, which
 * is stored in SharedPreferences, tapping an item returns it to the caller with result code 10006.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.lannoro.yp.adapter.AnnouncementTemplateAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Announcement;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.ui.RecyclerViewNoBugLinearLayoutManager;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AnnouncementTemplateActivity extends CustomActivity {
    /**
     * The view fields below are assigned by AnnouncementTemplateActivity_ViewBinding from the
     * layout id in each annotation, and they are null after unbind.
     */
    @BindView(R.id.announ_tv_template)
    TextView announ_tv_template;
    @BindView(R.id.announ_tv_published)
    TextView announ_tv_published;
    @BindView(R.id.announ_v_template)
    View announ_v_template;
    @BindView(R.id.announ_v_published)
    View announ_v_published;
    @BindView(R.id.announ_sr_)
    SwipeRefreshLayout announ_sr_;
    @BindView(R.id.announ_rl_progress)
    RelativeLayout announ_rl_progress;
    @BindView(R.id.announ_rl_)
    RelativeLayout announ_rl_;
    @BindView(R.id.template_guide)
    LinearLayout template_guide;

    @BindView(R.id.announ_rv_content)
    RecyclerView announ_rv_content;
    /**
     * Sent to the API as the filter, and also picks the response key: "PUBLISH" reads
     * "announcements", and any other value reads "announcementModels".
     */
    private String dataStatus = "APPLY";

    /**
     * Set from each successful response; the scroll listener compares it with the number of rows
     * loaded to decide whether another page exists.
     */
    private int totalElements = 0;
    private int page = 0;
    /**
     * Incremented for every request; a callback whose captured seq differs is ignored, so a late
     * reply from an old tab or page cannot append rows or clear the loading flags.
     */
    private int requestSeq = 0;
    /**
     * True from the start of a request until the latest request's onFinish, which blocks paging
     * while a request is in flight.
     */
    private boolean isLoading = false;
    private ResourceApi mResourceApi;
    /**
     * Holds only the page parsed from the most recent response before it is appended to
     * announcement_.
     */
    private List<Announcement> announcement;
    private AnnouncementTemplateAdapter mTemplateAdapte;
    /**
     * Set to 0 after a non-empty page and to 1 by showError; paging runs only while it is 0, so an
     * error or an empty page stops further scroll loads until the next reset.
     */
    private int DataStatus = 0;
    /**
     * The rows loaded so far across pages; the adapter is given this same list, so clearing or
     * appending here changes what it shows once it is notified.
     */
    private List<Announcement> announcement_ = new ArrayList<>();

    @OnClick(R.id.announ_rv_template)
    public void announ_rv_template() {
        SetSelect(0);
    }

    @OnClick(R.id.announ_rv_published)
    public void announ_rv_published() {
        SetSelect(1);
    }

    @OnClick(R.id.template_btn_ok)
    public void template_btn_ok() {
        template_guide.setVisibility(View.GONE);
        // Stores "1" so that the initStatus call below reads a non-empty status, which also
        // enables item clicks.
        saveStutas("1");
        initStatus();
    }

    /**
     * Resets paging for the chosen tab (0 for templates, 1 for published) and reloads page 0,
     * which installs a fresh adapter.
     */
    private void SetSelect(int select) {
        announcement_.clear();
        page = 0;
        switch (select) {
            case 0:
                dataStatus = "APPLY";
                announ_tv_template.setTextColor(getResources().getColor(R.color.black_color));
                announ_tv_published.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                announ_v_template.setVisibility(View.VISIBLE);
                announ_v_published.setVisibility(View.GONE);
                break;

            case 1:
                dataStatus = "PUBLISH";
                announ_tv_template.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                announ_tv_published.setTextColor(getResources().getColor(R.color.black_color));
                announ_v_template.setVisibility(View.GONE);
                announ_v_published.setVisibility(View.VISIBLE);
                break;
        }
        showProgressDialog();
        initViewData(false);
    }

    @Override
    protected void initData() {
        announ_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once scrolling stops at the bottom and more items remain
                if (announcement_.size() > 0) {
                    // Needs a first page of at least 10 rows; for example, with 10 rows and
                    // totalElements 25, page 1 is requested, and after 25 rows it stops.
                    if (announcement_.size() >= 10 && announcement_.size() < totalElements && DataStatus == 0 && !isLoading) {
                        if (isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            announ_rl_progress.setVisibility(View.VISIBLE);
                            // page is advanced before the request because initViewData reads the
                            // field.
                            page++;
                            initViewData(true);
                        }
                    }
                }
            }
        });
        announ_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared and the adapter notified before reloading, so rows from
                // before the refresh stop showing while the request runs.
                page = 0;
                announcement_.clear();
                if (mTemplateAdapte != null) {
                    mTemplateAdapte.initData(announcement_);
                    mTemplateAdapte.notifyDataSetChanged();
                }
                initViewData(false);
            }
        });
        // The guide state is read before the first load so that item clicks are enabled if the
        // guide was dismissed earlier.
        initStatus();
        announcement_.clear();
        page = 0;
        showProgressDialog();
        initViewData(false);
    }

    String status;

    /**
     * An empty stored value means the guide was never dismissed: it stays visible and onItemClick
     * does nothing.
     */
    public void initStatus() {
        SharedPreferences sharedPreferences = getSharedPreferences("template_guide", Context.MODE_PRIVATE);
        status = sharedPreferences.getString("statsu", "");
        if (!TextUtils.isEmpty(status)) {
            template_guide.setVisibility(View.GONE);
        }
    }

    /**
     * isRefresh is true only for scroll paging, which reuses the adapter; false installs a new
     * adapter over announcement_.
     */
    public void initViewData(boolean isRefresh) {
        final int seq = ++requestSeq;
        isLoading = true;
        mResourceApi.Announcement_model(token, page, getIntent().getStringExtra("id"), dataStatus, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                if (seq != requestSeq) return;
                showError();
            }

            @Override
            public void onFinish() {
                if (seq != requestSeq) return;
                isLoading = false;
                // Hides all three loading indicators whatever the outcome of the latest request.
                hideProgressDialog();
                announ_rl_progress.setVisibility(View.GONE);
                announ_sr_.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "============" + response);
                if (seq != requestSeq) return;
                if (response.optBoolean("success", false)) {
                    JSONObject dataObject = response.optJSONObject(dataStatus.equals("PUBLISH") ? "announcements" : "announcementModels");
                    if (dataObject != null) {
                        totalElements = dataObject.optInt("totalElements");
                        // A missing or empty "content" falls through to showError; a null parse
                        // result returns without calling it.
                        if (!dataObject.optString("content").equals("")) {
                            List<BaseBean> beans = JSONUtils.getJSONArray(dataObject.optString("content"));
                            if (beans == null) return;
                            announcement = new ArrayList<Announcement>();
                            for (BaseBean data : beans) {
                                Announcement announcement_ = new Announcement(data);
                                announcement.add(announcement_);
                            }

                            // An empty page also falls through to showError, which stops paging
                            // but leaves rows already loaded on screen.
                            if (announcement.size() > 0) {
                                DataStatus = 0;
                                for (int i = 0; i < announcement.size(); i++) {
                                    announcement_.add(announcement.get(i));
                                }

                                announ_rl_.setVisibility(View.GONE);
                                announ_sr_.setVisibility(View.VISIBLE);

                                // Paging path: the existing adapter is given the grown list and
                                // notified, and one is created only if none exists yet.
                                if (isRefresh) {
                                    if (mTemplateAdapte != null) {
                                        mTemplateAdapte.initData(announcement_);
                                        mTemplateAdapte.notifyDataSetChanged();
                                    } else {
                                        mTemplateAdapte = new AnnouncementTemplateAdapter(AnnouncementTemplateActivity.this, announcement_);
                                        LinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(AnnouncementTemplateActivity.this);
                                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                        announ_rv_content.setLayoutManager(linearLayoutManager);
                                        announ_rv_content.setAdapter(mTemplateAdapte);
                                    }

                                } else {
                                    // A first-page load always replaces the adapter and layout
                                    // manager.
                                    mTemplateAdapte = new AnnouncementTemplateAdapter(AnnouncementTemplateActivity.this, announcement_);
                                    LinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(AnnouncementTemplateActivity.this);
                                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    announ_rv_content.setLayoutManager(linearLayoutManager);
                                    announ_rv_content.setAdapter(mTemplateAdapte);
                                }

                                // The listener is attached again after every successful page
                                // because the adapter may have just been replaced.
                                mTemplateAdapte.setOnItemClickLitener(new AnnouncementTemplateAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // position indexes announcement_, the same list the
                                        // adapter shows; the selected item is sent back as the
                                        // "Models" extra.
                                        if (!TextUtils.isEmpty(status)) {
                                            Intent intent = new Intent(AnnouncementTemplateActivity.this, AnnouncementAddActivity.class);
                                            intent.putExtra("Models", (Serializable) announcement_.get(position));
                                            setResult(10006, intent);
                                            finish();
                                        }
                                    }
                                });

                                return;
                            }
                        }
                    }
                }
                showError();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (null != mResourceApi) {
            // Pending requests are cancelled before the activity is torn down.
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    public void showError() {
        // Blocks further scroll paging; the empty view replaces the list only when no rows have
        // been loaded.
        DataStatus = 1;
        if (announcement_.size() == 0) {
            announ_rl_.setVisibility(View.VISIBLE);
            announ_sr_.setVisibility(View.GONE);
        }
    }

    public void saveStutas(String status) {
        SharedPreferences sharedPreferences = getSharedPreferences("template_guide", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("statsu", status);
        // commit writes synchronously, so an initStatus call right after sees the new value.
        editor.commit();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_announcement_template);
        supportToolbar();
        setToolbarTitle(getString(R.string.Template));

        // Created here, and initViewData depends on it being set before any request.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        initLogin();
    }


}

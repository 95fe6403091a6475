/*
 * Shows a paged list of announcements for the business admin whose id came in the launching
 * intent, filtered by one of three tabs that each set a status string sent with the list request.
 * All loading goes through initViewData, which appends each page to the shared list announcement_
 * and either builds a new adapter or passes the grown list to the existing one. Tab switches,
 * pull-to-refresh, the update broadcast and a confirmed publish or delete all clear that list and
 * reset page to 0 before reloading; scrolling to the bottom fetches the next page instead. The
 * DataStatus flag lets only one page load run at a time, and the permissions string from the
 * intent gates the add, publish and edit actions.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.AnnouncementAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Announcement;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.ui.RecyclerViewNoBugLinearLayoutManager;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class AnnouncementActivity extends CustomActivity {

    /**
     * Created in setContentView, then cancelled and set to null in onDestroy; every list, publish
     * and delete request in this class is sent through it.
     */
    private ResourceApi mResourceApi;

    @BindView(R.id.announ_rl_)
    RelativeLayout announ_rl_;
    @BindView(R.id.announ_tv_published)
    TextView announ_tv_published;
    @BindView(R.id.announ_tv_AuditeEditor)
    TextView announ_tv_AuditeEditor;
    @BindView(R.id.announ_tv_expired)
    TextView announ_tv_expired;
    @BindView(R.id.announ_v_published)
    View announ_v_published;
    @BindView(R.id.announ_v_AuditeEditor)
    View announ_v_AuditeEditor;
    @BindView(R.id.announ_v_expired)
    View announ_v_expired;
    @BindView(R.id.announ_rl_progress)
    RelativeLayout announ_rl_progress;

    @BindView(R.id.announ_sr_)
    SwipeRefreshLayout announ_sr_;
    @BindView(R.id.announ_rv_content)
    RecyclerView announ_rv_content;
    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;

    /**
     * Null until the first non-empty page arrives; rebuilt on each first-page load and reused when
     * later pages are appended.
     */
    private AnnouncementAdapter announcementAdapter;

    /**
     * Holds only the items parsed from the latest response; the adapter and every click handler
     * use announcement_ instead.
     */
    private List<Announcement> announcement;
    /**
     * Pages accumulated in request order; click handlers index into it by adapter position, so it
     * is cleared whenever page goes back to 0.
     */
    private List<Announcement> announcement_ = new ArrayList<>();
    /**
     * Status string sent with every list request, set by SetSelect to PUBLISH, APPLY or END;
     * onResponse compares it to detect replies meant for a tab that is no longer selected.
     */
    private String dataStatus = "PUBLISH";

    /**
     * Server-reported total for the current tab; the scroll listener stops requesting pages once
     * announcement_ reaches this count.
     */
    private int totalElements = 0;
    /**
     * Zero-based page index sent with the list request; only the scroll listener increases it, and
     * every reset sets it back to 0.
     */
    private int page = 0;
    /**
     * Set to 1 when a request starts, so a second idle-at-bottom scroll event cannot start an
     * overlapping page load.
     */
    private int DataStatus = 0;//0: 可继续加载更多, 1: 加载中或加载失败

    @OnClick({R.id.announ_rv_published})
    public void announ_rv_published() {
        SetSelect(0);
    }

    @OnClick({R.id.announ_rv_AuditeEditor})
    public void announ_rv_AuditeEditor() {
        SetSelect(1);
    }

    @OnClick({R.id.announ_rv_expired})
    public void announ_rv_expired() {
        SetSelect(2);
    }

    /**
     * Clears the loaded rows, highlights the chosen tab's title and underline, then reloads page 0
     * with the matching status; for example, i = 1 sets APPLY and shows only the middle underline.
     * A value outside 0 to 2 changes no styling and keeps the old status, but still reloads.
     */
    private void SetSelect(int i) {
        announcement_.clear();
        page = 0;
        // The adapter is null until the first page loads; emptying it at once removes the previous
        // tab's rows, whose positions would no longer match the cleared announcement_.
        if (announcementAdapter != null) {
            announcementAdapter.initDatas(announcement_);
            announcementAdapter.notifyDataSetChanged();
        }
        switch (i) {
            case 0:
                dataStatus = "PUBLISH";
                announ_tv_published.setTextColor(getResources().getColor(R.color.black_color));
                announ_tv_AuditeEditor.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                announ_tv_expired.setTextColor(getResources().getColor(R.color.coupons_tv_color));

                announ_v_published.setVisibility(View.VISIBLE);
                announ_v_AuditeEditor.setVisibility(View.GONE);
                announ_v_expired.setVisibility(View.GONE);
                break;
            case 1:
                dataStatus = "APPLY";
                announ_tv_published.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                announ_tv_AuditeEditor.setTextColor(getResources().getColor(R.color.black_color));
                announ_tv_expired.setTextColor(getResources().getColor(R.color.coupons_tv_color));

                announ_v_published.setVisibility(View.GONE);
                announ_v_AuditeEditor.setVisibility(View.VISIBLE);
                announ_v_expired.setVisibility(View.GONE);
                break;
            case 2:
                dataStatus = "END";
                announ_tv_published.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                announ_tv_AuditeEditor.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                announ_tv_expired.setTextColor(getResources().getColor(R.color.black_color));

                announ_v_published.setVisibility(View.GONE);
                announ_v_AuditeEditor.setVisibility(View.GONE);
                announ_v_expired.setVisibility(View.VISIBLE);
                break;
        }
        showProgressDialog();
        // Passes false so the first-page branch builds a new adapter, which takes the newly chosen
        // dataStatus.
        initViewData(false);
    }


    @Override
    protected void initData() {
        super.initData();

        nav_iv_add.setVisibility(View.VISIBLE);
        // Asks for the next page only when at least 10 rows are loaded, fewer than totalElements,
        // no request is in flight, and isSlideToBottom holds while the list is idle (state 0). For
        // example, 10 of 25 loaded and idle at the bottom sets page to 1 and calls
        // initViewData(true), which appends.
        announ_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (announcement_.size() > 0 && announcement_.size() >= 10) {
                    if (announcement_.size() < totalElements) {
                        if (DataStatus == 0) {
                            if (isSlideToBottom(recyclerView) && newState == 0) {
                                // Footer spinner for the next-page load; onFinish hides it whether
                                // the request succeeds or fails.
                                announ_rl_progress.setVisibility(View.VISIBLE);
                                page += 1;
                                initViewData(true);
                            }
                        }
                    }
                }
            }
        });
        // Pull-to-refresh starts over at page 0 for the current tab; the refresh spinner is
        // stopped in onFinish.
        announ_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                announcement_.clear();
                if (announcementAdapter != null) {
                    announcementAdapter.initDatas(announcement_);
                    announcementAdapter.notifyDataSetChanged();
                }
                initViewData(false);
            }
        });
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initViews() {
        super.initViews();
        LinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(this);//线性布局管理器
        manager.setOrientation(LinearLayoutManager.VERTICAL);//布局方向
        announ_rv_content.setLayoutManager(manager);
        // Listens for UPDATE_ANNOUNCEMENT_INFO; on Android 13 and later it is registered as not
        // exported, so other apps' broadcasts do not reach it. onDestroy unregisters it, so the
        // two calls must stay paired.
        IntentFilter filter = new IntentFilter("UPDATE_ANNOUNCEMENT_INFO");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(receiver, filter);
        }
        // First load uses the default PUBLISH tab, with the blocking progress dialog shown until
        // onFinish.
        announcement_.clear();
        page = 0;
        showProgressDialog();
        initViewData(false);
    }

    /**
     * 广播接受者
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unlike SetSelect, this reload shows no progress dialog and leaves the adapter's rows
            // on screen until the new first page replaces the adapter.
            switch (intent.getAction()) {
                case "UPDATE_ANNOUNCEMENT_INFO":
                    //重新获取公告列表数据
                    announcement_.clear();
                    page = 0;
                    initViewData(false);
                    break;
            }
        }
    };

    private void initViewData(final boolean isRefresh) {
        // Marks a request as in flight; only a non-empty page sets it back to 0, and showError
        // keeps it at 1.
        DataStatus = 1;
        // Captures the tab at send time so a late reply can be matched against the tab selected
        // when it arrives.
        final String requestStatus = dataStatus;
        mResourceApi.Announcement_list(token, page, getIntent().getStringExtra("businessAdminId"), dataStatus, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                showError();
            }

            @Override
            public void onFinish() {
                // Runs after a success or failure, so the dialog, footer spinner and refresh
                // spinner are all cleared whichever path started the load.
                hideProgressDialog();
                announ_rl_progress.setVisibility(View.GONE);
                announ_sr_.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "============" + response);
                // Drops a reply for a tab the user has since left; the newer tab's own request,
                // started by SetSelect, fills the list instead.
                if (!requestStatus.equals(dataStatus)) return;
                // A missing or false success flag, a missing announcements object or a missing
                // content array each end in showError.
                if (response.optBoolean("success", false)) {
                    JSONObject jsonObject = response.optJSONObject("announcements");
                    if (jsonObject != null) {
                        totalElements = jsonObject.optInt("totalElements");
                        if (jsonObject.optJSONArray("content") != null) {
                            // Parses the content array from its string form into BaseBean entries,
                            // and each entry is wrapped into an Announcement.
                            List<BaseBean> list = JSONUtils.getJSONArray(jsonObject.optString("content"));
                            // A null parse result returns without calling showError, so DataStatus
                            // stays 1 and paging stays blocked until a reload resets it.
                            if (list == null) return;
                            announcement = new ArrayList<>();
                            for (BaseBean baseBean : list) {
                                Announcement supplier = new Announcement(baseBean);
                                announcement.add(supplier);
                            }
                            // An empty page goes to showError, which shows the empty view only if
                            // nothing has been loaded yet; earlier pages stay visible.
                            if (announcement.size() > 0) {
                                DataStatus = 0;
                                for (int i = 0; i < announcement.size(); i++) {
                                    announcement_.add(announcement.get(i));
                                }
                                announ_rl_.setVisibility(View.GONE);
                                announ_sr_.setVisibility(View.VISIBLE);
                                // true marks a next-page load: an existing adapter gets the grown
                                // list through initDatas. A first-page load always builds a new
                                // adapter, which picks up the current dataStatus.
                                if (isRefresh) {
                                    if (announcementAdapter != null) {
                                        announcementAdapter.initDatas(announcement_);
                                    } else {
                                        announcementAdapter = new AnnouncementAdapter(AnnouncementActivity.this, announcement_, dataStatus);//实例创建数据适配器
                                        announ_rv_content.setAdapter(announcementAdapter);
                                    }
                                } else {
                                    announcementAdapter = new AnnouncementAdapter(AnnouncementActivity.this, announcement_, dataStatus);//实例创建数据适配器
                                    announ_rv_content.setAdapter(announcementAdapter);
                                }
                                // 发布
                                announcementAdapter.setOnItemClickLitener_stataus(new AnnouncementAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int postion) {
                                        if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_ANNOUNCEMENT_PUBLISH")>=0){
                                            if (dataStatus.equals("PUBLISH") && !announcement_.get(postion).getStatus().equals("PUBLISHED")) {
                                                Announcement_publish(String.valueOf(announcement_.get(postion).getId()));
                                            }
                                        }else {
                                            showAlertDialog(getString(R.string.Non_authorized));
                                        }
                                    }
                                });
                                //删除
                                announcementAdapter.setOnItemClickLitener_delete(new AnnouncementAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int postion) {
                                        Business_delete(String.valueOf(announcement_.get(postion).getId()));
                                    }
                                });
                                //编辑
                                announcementAdapter.setOnItemClickLitener(new AnnouncementAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int postion) {
                                        //查看详情
                                        Intent intent = new Intent();
                                        intent.setClass(AnnouncementActivity.this, AnnouncementDetailActivity.class);
                                        intent.putExtra("id", String.valueOf(announcement_.get(postion).getId()));
                                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                        intent.putExtra("permissions", getIntent().getStringExtra("permissions"));
                                        // Routes by tab and item status. PUBLISH passes status 2
                                        // for PUBLISHED and 4 otherwise; END passes 1; APPLY with
                                        // AUDITING passes 3. APPLY with DRAFT opens the add screen
                                        // if the add permission is present, and DISAGREE opens the
                                        // audit result screen with the suggestion. Any other APPLY
                                        // status or tab opens the detail without a status, as does
                                        // an item with null or empty status.
                                        if (announcement_.get(postion).getStatus() != null && !announcement_.get(postion).getStatus().equals("")) {
                                            String data = "";
                                            switch (dataStatus) {
                                                case "PUBLISH":
                                                    if (announcement_.get(postion).getStatus().equals("PUBLISHED")) {
                                                        data = "2";
                                                    } else {
                                                        data = "4";
                                                    }
                                                    break;
                                                case "APPLY":
                                                    switch (announcement_.get(postion).getStatus()) {
                                                        case "DRAFT":
                                                            if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_ANNOUNCEMENT_ADD")>=0){
                                                                intent.setClass(AnnouncementActivity.this, AnnouncementAddActivity.class);
                                                                startActivity(intent);
                                                            }else {
                                                                showAlertDialog(getString(R.string.Non_authorized));
                                                            }
                                                            // Each early return prevents the startActivity at
                                                            // the end of the listener from launching a second
                                                            // screen.
                                                            return;
                                                        case "DISAGREE":
                                                            intent.setClass(AnnouncementActivity.this, Audit_ResultsActivity.class);
                                                            intent.putExtra("name", "公告");
                                                            intent.putExtra("auditSuggestion", announcement_.get(postion).getAuditSuggestion());
                                                            startActivity(intent);
                                                            return;
                                                        case "AUDITING":
                                                            data = "3";
                                                            break;
                                                        default:
                                                            startActivity(intent);
                                                            return;
                                                    }
                                                    break;
                                                case "END":
                                                    data = "1";
                                                    break;
                                                default:
                                                    startActivity(intent);
                                                    return;
                                            }
                                            intent.putExtra("status", data);
                                        }
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                showError();
                            }
                        } else {
                            showError();
                        }
                    } else {
                        showError();
                    }
                } else {
                    showError();
                }
            }
        });
    }

    /**
     * Sends a status change for one announcement, with the fixed value 1 and the admin id from the
     * intent. On success, a dialog that cannot be dismissed by tapping outside it reloads page 0
     * of the current tab once the user confirms.
     */
    public void Announcement_publish(String id) {
        showProgressDialog();
        mResourceApi.Announcement_Status(token, id, getIntent().getStringExtra("businessAdminId"), 1, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                showAlertDialog(getString(R.string.System_exception));
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==============" + response);
                if (response.optBoolean("success", false)) {
                    // A missing errorCode falls back to 111199, which matches no case, so it
                    // reaches the default system-exception message, the same as an unlisted code.
                    switch (response.optInt("errorCode", 111199)) {
                        case 0: {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AnnouncementActivity.this, R.style.CustomAlertDialogStyle);
                            alertDialogBuilder.setMessage(getString(R.string.Publish_successfully));
                            alertDialogBuilder.setCancelable(false);//设置点击dialog外部不能取消dialog
                            alertDialogBuilder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Resets paging before the reload so the page-0 response
                                    // rebuilds the list and adapter from scratch.
                                    announcement_.clear();
                                    page = 0;
                                    showProgressDialog();
                                    initViewData(false);
                                    dialog.dismiss();
                                }
                            });
                            alertDialogBuilder.show();
                        }
                        break;
                        case 170401:  //账号在其他设备已登录
                            showToast(getString(R.string.account_login_device));
                            // A code saying the account is signed in on another device sends the
                            // user to the login screen through IntentBuilder after a toast.
                            IntentBuilder.startLoginActivity(AnnouncementActivity.this);
                            break;
                        case 112202: //公告不存在
                            showAlertDialog(getString(R.string.Notice_exist));
                            break;
                        case 112203: //公告不在该状态下
                            showAlertDialog(getString(R.string.under_state));
                            break;
                        case 112210: //权限不存在
                            showAlertDialog(getString(R.string.Authorized_exist));
                            break;
                        case 112211: //该员工不属于该商家
                            showAlertDialog(getString(R.string.Different_businesses));
                            break;
                        default: //系统异常
                            showAlertDialog(getString(R.string.System_exception));
                    }
                } else {
                    showAlertDialog(getString(R.string.System_exception));
                }
            }
        });
    }

    /**
     * Same request-and-dialog flow as Announcement_publish, but it sends the fixed value 2 and
     * handles its own set of error codes, each mapped to the same messages.
     */
    public void Business_delete(String id) {
        showProgressDialog();
        mResourceApi.Business_delete(token, id, getIntent().getStringExtra("businessAdminId"), 2, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                showAlertDialog(getString(R.string.System_exception));
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("success", false)) {
                    // As in Announcement_publish, a missing errorCode takes the 111199 fallback
                    // and ends in the default message.
                    switch (response.optInt("errorCode", 111199)) {
                        case 0: {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AnnouncementActivity.this, R.style.CustomAlertDialogStyle);
                            alertDialogBuilder.setMessage(getString(R.string.Delete_successfully));
                            alertDialogBuilder.setCancelable(false);//设置点击dialog外部不能取消dialog
                            alertDialogBuilder.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    announcement_.clear();
                                    page = 0;
                                    showProgressDialog();
                                    initViewData(false);
                                    dialog.dismiss();
                                }
                            });
                            alertDialogBuilder.show();
                        }
                        break;
                        case 170401:  //账号在其他设备已登录
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(AnnouncementActivity.this);
                            break;
                        case 112102: //公告不存在
                            showAlertDialog(getString(R.string.Notice_exist));
                            break;
                        case 112104: //公告不在该状态下
                            showAlertDialog(getString(R.string.under_state));
                            break;
                        case 112110: //权限不存在
                            showAlertDialog(getString(R.string.Authorized_exist));
                            break;
                        case 112111: //该员工不属于该商家
                            showAlertDialog(getString(R.string.Different_businesses));
                            break;
                        default: //系统异常
                            showAlertDialog(getString(R.string.System_exception));
                    }
                } else {
                    showAlertDialog(getString(R.string.System_exception));
                }
            }
        });
    }

    /**
     * Opens the add screen only when the permissions extra contains the add permission; indexOf >=
     * 0 is a plain substring match.
     */
    @OnClick({R.id.nav_iv_add})
    public void nav_iv_add() {
        if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_ANNOUNCEMENT_ADD")>=0){
            Intent intent = new Intent(this, AnnouncementAddActivity.class);
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            startActivity(intent);
        }else {
            showAlertDialog(getString(R.string.Non_authorized));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any requests still in flight before the reference is dropped, then the receiver
        // registered in initViews is removed.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    //调用公共的setContentView方法，可以在其中写其它懒加载的代码
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_announcement);
        //设置标题需要加此段代码，注释此段代码不显示标题
        supportToolbar();
        //设置页面标题
        setToolbarTitle(getString(R.string.Notice));
        // Built here with LOG_TAG, so it exists before any request method in this class uses it.
        mResourceApi = new ResourceApi(LOG_TAG);
        //初始化登录设置信息
        initLogin();
    }

    /**
     * Keeps DataStatus at 1 so the scroll listener stops paging. It swaps in the empty view only
     * when nothing is loaded, so a failed next page leaves existing rows on screen.
     */
    public void showError() {
        DataStatus = 1;
        if (announcement_.size() == 0) {
            announ_rl_.setVisibility(View.VISIBLE);
            announ_sr_.setVisibility(View.GONE);
        }
    }
}

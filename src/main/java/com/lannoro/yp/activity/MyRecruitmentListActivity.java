/*
 * Shows a paged list of recruitment posts for one business, split into three tabs whose status
 * filter ("PUBLISH", "APPLY", "END") is sent with every list request. SetSelect, initData,
 * swipe-to-refresh, the scroll listener, delete, publish and the broadcast receiver all reset or
 * advance the shared page counter and the accumulated list before calling initViewData, which
 * requests one page and appends its items. Each successful response rebuilds or refreshes the
 * adapter and re-attaches the row click handlers, which open detail, audit or edit screens, or
 * publish or delete a post. The receiver is created at construction, registered in initData and
 * unregistered in onDestroy.
 */
package com.lannoro.yp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.MyRecruitmentAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanRecruitment;
import com.lannoro.yp.ui.RecyclerViewNoBugLinearLayoutManager;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class MyRecruitmentListActivity extends CustomActivity {

    /**
     * Created in setContentView and used for every list, publish and delete call; onDestroy
     * cancels its pending requests and sets it to null.
     */
    private ResourceApi mResourceApi;
    @BindView(R.id.my_recruitment_sr_)
    SwipeRefreshLayout my_recruitment_sr_;
    /**
     * Status filter of the selected tab, sent with each list request; its default of "PUBLISH"
     * matches tab 0, which is drawn as selected in the layout. Callbacks compare it with the value
     * captured at request time.
     */
    private String dataStatus = "PUBLISH";
    /**
     * Assigned in the instance initializer at the bottom of the class, so it is already non-null
     * when initData registers it.
     */
    public BroadcastReceiver receiver;
    @BindView(R.id.recruitment_rl_progress)
    RelativeLayout recruitment_rl_progress;


    @BindView(R.id.my_rv_content)
    RecyclerView my_rv_content;
    private MyRecruitmentAdapter myMerchantsAdapter;
    @BindView(R.id.recruitment_rl_)
    RelativeLayout recruitment_rl_;

    /**
     * Two fields: recruitment holds only the page parsed from the latest response and starts null,
     * while recruitment_ accumulates every loaded page for the current tab. The adapter and all
     * click handlers index recruitment_ by row position, so the two must stay in step.
     */
    private List<BeanRecruitment> recruitment, recruitment_ = new ArrayList<>();;


    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;


    @OnClick(R.id.my_rv_recruitment)
    public void my_rv_recruitment() {
        SetSelect(0);
    }

    @OnClick(R.id.my_rv_AuditeEditor)
    public void my_rv_AuditeEditor() {
        SetSelect(1);
    }

    @OnClick(R.id.my_rv_ended)
    public void my_rv_ended() {
        SetSelect(2);
    }

    @BindView(R.id.my_v_recruitment)
    View my_v_recruitment;

    @BindView(R.id.my_v_AuditeEditor)
    View my_v_AuditeEditor;
    @BindView(R.id.my_v_ended)
    View my_v_ended;
    @BindView(R.id.my_tv_recruitment)
    TextView my_tv_recruitment;

    @BindView(R.id.my_tv_AuditeEditor)
    TextView my_tv_AuditeEditor;
    @BindView(R.id.my_tv_ended)
    TextView my_tv_ended;

    /**
     * Switches tabs: i of 0, 1 or 2 picks the status, highlights that tab's label and shows only
     * its underline view. The list is cleared and page reset before loading, so items from the
     * previous tab never mix with the new ones.
     */
    private void SetSelect(int i) {
        recruitment_.clear();
        page = 0;
        switch (i){
            case 0:
                dataStatus = "PUBLISH";
                my_tv_recruitment.setTextColor(getResources().getColor(R.color.black_color));
                my_tv_AuditeEditor.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                my_tv_ended.setTextColor(getResources().getColor(R.color.coupons_tv_color));

                my_v_recruitment.setVisibility(View.VISIBLE);
                my_v_AuditeEditor.setVisibility(View.GONE);
                my_v_ended.setVisibility(View.GONE);
                break;
            case 1:
                dataStatus = "APPLY";
                my_tv_recruitment.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                my_tv_AuditeEditor.setTextColor(getResources().getColor(R.color.black_color));
                my_tv_ended.setTextColor(getResources().getColor(R.color.coupons_tv_color));

                my_v_recruitment.setVisibility(View.GONE);
                my_v_AuditeEditor.setVisibility(View.VISIBLE);
                my_v_ended.setVisibility(View.GONE);
                break;
            case 2:
                dataStatus = "END";
                my_tv_recruitment.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                my_tv_AuditeEditor.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                my_tv_ended.setTextColor(getResources().getColor(R.color.black_color));

                my_v_recruitment.setVisibility(View.GONE);
                my_v_AuditeEditor.setVisibility(View.GONE);
                my_v_ended.setVisibility(View.VISIBLE);
                break;
        }
        showProgressDialog();
        initViewData(false);
    }

    /**
     * page is the zero-based page requested next. DataStatus is a separate flag from dataStatus:
     * showError sets it to 1, which stops load-more until a response with items sets it back to 0.
     */
    private int totalElements = 0, page = 0,DataStatus = 0;

    /**
     * loadMore true appends to the existing adapter; false builds a new layout manager and
     * adapter, so the adapter picks up the current dataStatus.
     */
    private void initViewData(boolean loadMore) {
        // Captures the filter this request was sent with, so a reply that arrives after the user
        // has switched tabs can be recognised.
        final String requestStatus = dataStatus;
        mResourceApi.BusinessAdminr_list(token, page, getIntent().getStringExtra("businessAdminId"),
                getIntent().getStringExtra("id"), dataStatus, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                        // A failure for a tab that is no longer selected is ignored, so it cannot
                        // show the empty view over the new tab's list.
                        if (!requestStatus.equals(dataStatus)) {
                            return;
                        }
                        showError();
                    }

                    @Override
                    public void onFinish() {
                        // Runs for both stale and current replies, so the spinner, footer progress
                        // and refresh indicator are always cleared when a request ends.
                        hideProgressDialog();
                        recruitment_rl_progress.setVisibility(View.GONE);
                        my_recruitment_sr_.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("response", "============" + response);
                        // Stale reply check, as in onError: items from the old tab must not be
                        // appended to recruitment_ after SetSelect has cleared it.
                        if (!requestStatus.equals(dataStatus)) {
                            return;
                        }
                        // A missing or false "success" flag, or a missing "recruitments" object,
                        // falls through to showError at the end.
                        if (response.optBoolean("success",false)) {
                            JSONObject object = response.optJSONObject("recruitments");
                            if (object != null) {
                                // Kept for the scroll listener, which stops paging once
                                // recruitment_.size() reaches this total.
                                totalElements = object.optInt("totalElements");
                                if (object.optString("content").equals("")) {
                                    showError();
                                    return;
                                }
                                List<BaseBean> LIST = JSONUtils.getJSONArray(object.optString("content"));
                                // A null parse result returns without calling showError, so the
                                // views stay as they were.
                                if(LIST==null){
                                    return;
                                }
                                recruitment = new ArrayList<>();
                                BaseBean json;
                                for (int i = 0; i < LIST.size(); i++) {
                                    json = LIST.get(i);
                                    BeanRecruitment info = new BeanRecruitment(json);
                                    recruitment.add(info);
                                }
                                // An empty page skips this block and reaches showError, which
                                // blocks further load-more and shows the empty view only when
                                // nothing is loaded yet.
                                if (recruitment.size() > 0) {
                                    DataStatus = 0;
                                    for (int i = 0; i < recruitment.size(); i++) {
                                        recruitment_.add(recruitment.get(i));
                                    }
                                    recruitment_rl_.setVisibility(View.GONE);
                                    my_recruitment_sr_.setVisibility(View.VISIBLE);
                                    // With an existing adapter, load-more hands it the whole
                                    // accumulated list instead of only the new page; when there is
                                    // no adapter yet, it builds one the same way the non-append
                                    // path does.
                                    if (loadMore) {
                                        if (myMerchantsAdapter != null) {
                                            myMerchantsAdapter.initDatas(recruitment_);
                                        } else {
                                            RecyclerViewNoBugLinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(MyRecruitmentListActivity.this);
                                            manager.setOrientation(RecyclerView.VERTICAL);
                                            my_rv_content.setLayoutManager(manager);
                                            myMerchantsAdapter = new MyRecruitmentAdapter(MyRecruitmentListActivity.this, recruitment_, dataStatus);
                                            my_rv_content.setAdapter(myMerchantsAdapter);
                                        }
                                    } else {
                                        // A full reload always replaces the adapter, which is how
                                        // a tab change reaches the adapter's dataStatus.
                                        RecyclerViewNoBugLinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(MyRecruitmentListActivity.this);
                                        manager.setOrientation(RecyclerView.VERTICAL);
                                        my_rv_content.setLayoutManager(manager);
                                        myMerchantsAdapter = new MyRecruitmentAdapter(MyRecruitmentListActivity.this, recruitment_, dataStatus);
                                        my_rv_content.setAdapter(myMerchantsAdapter);
                                    }

                                    // Handlers are set again on every successful response because
                                    // a new adapter may just have been created. This one opens the
                                    // detail screen with only the id and permissions extras,
                                    // without a status.
                                    myMerchantsAdapter.setOnItemClickLitener_review(new MyRecruitmentAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            Intent intent = new Intent(MyRecruitmentListActivity.this, RecruitmentDetailActivity.class);
                                            intent.putExtra("id", recruitment_.get(position).getId());
                                            intent.putExtra("permissions", getIntent().getStringExtra("permissions"));
                                            startActivity(intent);
                                        }
                                    });

                                    myMerchantsAdapter.setOnItemClickLitener_stataus(new MyRecruitmentAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // Goes ahead only when indexOf finds the publish
                                            // permission name at an index greater than 0 in the
                                            // permissions extra. Then publishing happens only on
                                            // the PUBLISH tab and only for items whose status is
                                            // not "PUBLISHED"; in every other case the click does
                                            // nothing.
                                            if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_RECRUITMENT_PUBLISH")>0){
                                                if(dataStatus.equals("PUBLISH")){
                                                    if (!"PUBLISHED".equals(recruitment_.get(position).getStatus())) {
                                                        publish(recruitment_.get(position).getId());
                                                    }
                                                }
                                            }else{
                                                showAlertDialog(getString(R.string.Non_authorized));
                                            }
                                        }
                                    });
                                    myMerchantsAdapter.setOnItemClickLitener_delete(new MyRecruitmentAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // The id is sent as a string; the list is reloaded
                                            // only after the success dialog's button is pressed.
                                            Business_delete(String.valueOf(recruitment_.get(position).getId()));
                                        }
                                    });

                                    // Main row click: opens the detail screen by default, but for
                                    // some statuses switches the target screen or adds a "status"
                                    // extra that depends on both the tab and the item's own
                                    // status.
                                    myMerchantsAdapter.setOnItemClickLitener(new MyRecruitmentAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            Intent intent = new Intent();
                                            intent.setClass(MyRecruitmentListActivity.this, RecruitmentDetailActivity.class);
                                            intent.putExtra("id", recruitment_.get(position).getId());
                                            intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                                            intent.putExtra("permissions", getIntent().getStringExtra("permissions"));
                                            // Items with a null or empty status skip the mapping
                                            // and open the detail screen without a "status" extra.
                                            if(recruitment_.get(position).getStatus() != null && !recruitment_.get(position).getStatus().equals("")){
                                                String status = "";
                                                // For example, on the PUBLISH tab an item with
                                                // status "PUBLISHED" sends status "2" and any other
                                                // status sends "4"; the END tab always sends "1".
                                                switch (dataStatus){
                                                    case "PUBLISH":
                                                        if (recruitment_.get(position).getStatus().equals("PUBLISHED")) {
                                                            status = "2";
                                                        } else {
                                                            status = "4";
                                                        }
                                                        intent.putExtra("status", status);
                                                        startActivity(intent);
                                                        break;
                                                    case "APPLY":
                                                        // On the APPLY tab, "AUDITING" sends "3". "DISAGREE"
                                                        // retargets the same intent, with its id,
                                                        // businessAdminId and permissions extras, to the
                                                        // audit result screen and adds the audit suggestion.
                                                        // Other statuses open the detail screen without a
                                                        // status.
                                                        switch (recruitment_.get(position).getStatus()){
                                                            case "AUDITING":
                                                                status = "3";
                                                                intent.putExtra("status", status);
                                                                startActivity(intent);
                                                                break;
                                                            case "DISAGREE":
                                                                intent.setClass(MyRecruitmentListActivity.this, Audit_ResultsActivity.class);
                                                                intent.putExtra("auditSuggestion", recruitment_.get(position).getAuditSuggestion());
                                                                startActivity(intent);
                                                                break;
                                                            case "DRAFT":
                                                                // Drafts open the edit screen only when the add
                                                                // permission's index in the permissions extra is
                                                                // greater than 0; otherwise an alert is shown and
                                                                // nothing is opened.
                                                                if(getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_RECRUITMENT_ADD")>0){
                                                                    intent.setClass(MyRecruitmentListActivity.this, PositionActivity.class);
                                                                    startActivity(intent);
                                                                }else{
                                                                    showAlertDialog(getString(R.string.Non_authorized));
                                                                }
                                                                return;
                                                            default:
                                                                startActivity(intent);
                                                                break;
                                                        }
                                                        break;
                                                    case "END":
                                                        status = "1";
                                                        intent.putExtra("status", status);
                                                        startActivity(intent);
                                                        break;
                                                    default:
                                                        startActivity(intent);
                                                        break;
                                                }
                                            }else{
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                    return;
                                }
                            }
                        }
                        showError();
                    }
                });
    }
    /**
     * Deletes one post and, once the user confirms the success dialog, reloads page 0 of the
     * current tab.
     */
    public void Business_delete(String id){
        showProgressDialog();
        mResourceApi.Business_delete(token,id,getIntent().getStringExtra("businessAdminId"),0,new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                // When the call fails or "success" is false or missing, nothing is shown beyond
                // hiding the spinner.
                if (response.optBoolean("success",false)) {
                    // When "errorCode" is absent, 111199 is used, which matches no case and
                    // reaches the System_exception alert.
                    int errorCode = response.optInt("errorCode", 111199);
                    switch (errorCode) {
                        case 0:
                            // The dialog cannot be cancelled, so the reload in its button handler
                            // runs only when the user presses OK.
                            AlertDialog.Builder builder = new AlertDialog.Builder(MyRecruitmentListActivity.this, R.style.CustomAlertDialogStyle);
                            builder.setMessage(getString(R.string.Delete_successfully));
                            builder.setCancelable(false);
                            builder.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Clears the list and page before initViewData(false), so the
                                    // rebuilt adapter holds only freshly loaded items.
                                    recruitment_.clear();
                                    page = 0;
                                    showProgressDialog();
                                    initViewData(false);
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                            break;
                        case 112102:
                            showAlertDialog(getString(R.string.Recruitment_exist));
                            break;
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(MyRecruitmentListActivity.this);
                            break;
                        default :
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }

                }
            }
        });
    }


    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_my_recruitment_list);
        supportToolbar();
        setToolbarTitle(getString(R.string.Recruitment));
        // Must run before initData, since every request goes through this object.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
    }

    @Override
    protected void initData() {
        super.initData();

        initLogin();

        nav_iv_add.setVisibility(View.VISIBLE);
        // Load-more trigger. It fires when at least 10 items are loaded, fewer than totalElements
        // are loaded, no error is pending, the list is at the bottom and scrolling has stopped.
        // For example, with totalElements 25, loading 10 items lets page 1 be requested; at 20
        // items page 2 is requested; at 25 paging stops.
        my_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recruitment_.size() > 0 && recruitment_.size() >= 10) {
                    if (recruitment_.size() < totalElements) {
                        if (DataStatus == 0) {
                            if (isSlideToBottom(recyclerView)) {
                                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                                    recruitment_rl_progress.setVisibility(View.VISIBLE);
                                    // The page is advanced before the request is made, and it is
                                    // not rolled back if the request fails.
                                    page = page + 1;
                                    initViewData(true);
                                }
                            }
                        }
                    }
                }
            }
        });
        // Empties the adapter straight away by giving it the cleared list, then reloads page 0.
        // The refresh indicator replaces the progress dialog and is cleared in onFinish.
        my_recruitment_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                recruitment_.clear();
                if (myMerchantsAdapter != null){
                    myMerchantsAdapter.initDatas(recruitment_);
                }
                initViewData(false);
            }
        });
        IntentFilter filter = new IntentFilter("UPDATE_RECRUITMENT_INFO");
        // On API 33 and later, RECEIVER_NOT_EXPORTED keeps other apps from delivering this action
        // to the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        // The first load follows the same reset-then-load order used by SetSelect and refresh.
        recruitment_.clear();
        page = 0;
        showProgressDialog();
        initViewData(false);
    }

    @OnClick(R.id.nav_iv_add)
    public void nav_iv_add() {
        // The add button opens the creation screen only when the add permission's index in the
        // permissions extra is greater than 0; it passes this screen's "id" extra as "businessId".
        if(getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_RECRUITMENT_ADD")>0){
            Intent intent = new Intent(this, PositionActivity.class);
            intent.putExtra("businessId", getIntent().getStringExtra("id"));
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            startActivity(intent);
        }else{
            showAlertDialog(getString(R.string.Non_authorized));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops pending callbacks from updating views of a destroyed activity.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        // Matches the registration in initData.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sets the flag that blocks load-more, and switches to the empty view only when nothing is
     * loaded, so a failed page after earlier pages keeps the existing rows visible.
     */
    public void showError() {
        DataStatus = 1;
        if (recruitment_.size() == 0) {
            recruitment_rl_.setVisibility(View.VISIBLE);
            my_recruitment_sr_.setVisibility(View.GONE);
        }
    }

    /**
     * Publishes one draft post and then reloads page 0 of the current tab.
     */
    public void publish(String id) {
        showProgressDialog();
        mResourceApi.BusinessAdminr_publish(token,getIntent().getStringExtra("businessAdminId"), id,new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response","================"+response);
                if (response.optBoolean("success",false)) {
                    int errorCode = response.optInt("errorCode", 111199);
                    switch (errorCode) {
                        case 0:
                            // The reload is started before the success dialog and without
                            // showProgressDialog, so the list refreshes behind the dialog.
                            recruitment_.clear();
                            page = 0;
                            initViewData(false);
                            // The confirm button only dismisses the dialog, because the reload has
                            // already been requested.
                            AlertDialog.Builder builder = new AlertDialog.Builder(MyRecruitmentListActivity.this, R.style.CustomAlertDialogStyle);
                            builder.setMessage(getString(R.string.Publish_successfully));
                            builder.setCancelable(false);
                            builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                            break;
                        case 111102:
                            showAlertDialog(getString(R.string.Recruitment_exist));
                            break;
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(MyRecruitmentListActivity.this);
                            break;
                        default :
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }

                }
            }
        });

    }
    //广播接收器
    {
        // Runs at construction, before initData registers the receiver. On
        // "UPDATE_RECRUITMENT_INFO" it reloads page 0 of the current tab, without a progress
        // dialog.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the one action given to the IntentFilter in initData is handled; any other
                // action is ignored.
                switch (intent.getAction()) {
                    case "UPDATE_RECRUITMENT_INFO":
                        recruitment_.clear();
                        page = 0;
                        initViewData(false);
                        break;
                }
            }
        };
    }
}

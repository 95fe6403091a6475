/*
 * Shows a paged list of house listings for one of three tabs (PUBLISH, APPLY, END), fetching ten
 * items per page through ResourceApi and feeding them to a HousingInformationAdapter. Tab clicks,
 * swipe refresh, the UPDATE_REALESTATE_INFO broadcast and the dialog after a successful item
 * operation all clear houses_list, reset page to zero and call initViewData(false). The scroll
 * listener instead increments page and calls initViewData(true) to append. requestSeq lets only
 * the newest request's callbacks touch the shared list and views, and DataStatus gates paging.
 * Operation sends a per-item publish or delete action and, on success, reloads from the first
 * page.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.HousingInformationAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class RealEstateAtivity extends CustomActivity {
    @BindView(R.id.estate_layout)
    LinearLayout estate_layout;
    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;
    @BindView(R.id.estate_tv_published)
    TextView estate_tv_published;
    @BindView(R.id.estate_v_published)
    View estate_v_published;
    @BindView(R.id.estate_tv_AuditeEditor)
    TextView estate_tv_AuditeEditor;
    @BindView(R.id.estate_v_AuditeEditor)
    View estate_v_AuditeEditor;
    @BindView(R.id.estate_tv_expired)
    TextView estate_tv_expired;
    @BindView(R.id.estate_v_expired)
    View estate_v_expired;
    @BindView(R.id.estate_rv_content)
    RecyclerView estate_rv_content;
    @BindView(R.id.estate_sr_)
    SwipeRefreshLayout estate_sr_;
    /**
     * Small progress bar shown while a further page loads; onFinish of the newest request hides
     * it.
     */
    @BindView(R.id.estate_rl_progress)
    RelativeLayout estate_rl_progress;
    /**
     * Empty-state view; showError swaps it in for the swipe layout only when no items are loaded.
     */
    @BindView(R.id.estate_rl_)
    RelativeLayout estate_rl_;
    /**
     * Sent with every search, copied into each loaded bean, and used by the click listeners to
     * decide what a click opens or does.
     */
    private String dataStatus= "PUBLISH";// PUBLISH, APPLY or END

    private ResourceApi mResourceApi;
    private HousingInformationAdapter mHousingInformationAdapter;
    private List<BeanHouses> houses_list = new ArrayList<>();
    /**
     * totalElements comes from the last successful response and caps paging; page is zero-based.
     * DataStatus is 1 while a load is in flight or after an error and 0 after success, and the
     * scroll listener loads more only at 0. type is 1 when the launching intent has a "type"
     * extra, else 0, and is sent with each search.
     */
    private int totalElements = 0, page = 0,DataStatus=0,type=0;
    /**
     * Incremented by every initViewData call; callbacks compare their captured value with it to
     * drop results from requests that a newer one has replaced.
     */
    private int requestSeq = 0;

    /**
     * Clears the list and page before switching, so the chosen tab always starts from page 0.
     * Index 0 selects PUBLISH, 1 APPLY, 2 END; any other value keeps the previous dataStatus and
     * colours but still reloads.
     */
    private void SetSelect(int select) {
        houses_list.clear();
        page = 0;
        switch (select) {
            case 0:
                dataStatus= "PUBLISH";
                estate_tv_published.setTextColor(this.getResources().getColor(R.color.black_color));
                estate_tv_AuditeEditor.setTextColor(this.getResources().getColor(R.color.coupons_tv_color));
                estate_tv_expired.setTextColor(this.getResources().getColor(R.color.coupons_tv_color));

                estate_v_published.setVisibility(View.VISIBLE);
                estate_v_AuditeEditor.setVisibility(View.GONE);
                estate_v_expired.setVisibility(View.GONE);
                break;
            case 1:
                dataStatus= "APPLY";
                estate_tv_published.setTextColor(this.getResources().getColor(R.color.coupons_tv_color));
                estate_tv_AuditeEditor.setTextColor(this.getResources().getColor(R.color.black_color));
                estate_tv_expired.setTextColor(this.getResources().getColor(R.color.coupons_tv_color));

                estate_v_published.setVisibility(View.GONE);
                estate_v_AuditeEditor.setVisibility(View.VISIBLE);
                estate_v_expired.setVisibility(View.GONE);
                break;
            case 2:
                dataStatus= "END";
                estate_tv_published.setTextColor(this.getResources().getColor(R.color.coupons_tv_color));
                estate_tv_AuditeEditor.setTextColor(this.getResources().getColor(R.color.coupons_tv_color));
                estate_tv_expired.setTextColor(this.getResources().getColor(R.color.black_color));

                estate_v_published.setVisibility(View.GONE);
                estate_v_AuditeEditor.setVisibility(View.GONE);
                estate_v_expired.setVisibility(View.VISIBLE);
                break;
        }
        // The dialog is hidden in onFinish of the request started on the next line.
        showProgressDialog();
        initViewData(false);
    }

    @OnClick(R.id.estate_rv_published)
    public void estate_rv_published() {
        SetSelect(0);
    }

    @OnClick(R.id.estate_rv_AuditeEditor)
    public void estate_rv_AuditeEditor() {
        SetSelect(1);
    }

    @OnClick(R.id.estate_rv_expired)
    public void estate_rv_expired() {
        SetSelect(2);
    }


    /**
     * isRefresh is true only for the scroll-triggered next page, where the existing adapter is
     * reused; false rebuilds the adapter over houses_list.
     */
    private void initViewData(final boolean isRefresh) {
        // Blocks the scroll listener from starting another page until this request succeeds.
        DataStatus = 1;
        // Example: page 1 is loading with seq 3 when the user switches tab, giving requestSeq 4;
        // the page-1 callbacks then see 3 != 4 and return, so old items are not appended to the
        // new tab's list.
        final int seq = ++requestSeq;
        // Page size 10 matches the size check in the scroll listener. businessAdminId and id are
        // read from the launching intent on every call and may be null.
        mResourceApi.getHouseBusinessSearch(page, 10,type,token,getIntent().getStringExtra("businessAdminId"), getIntent().getStringExtra("id"),dataStatus, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                // Errors of replaced requests are ignored so they cannot show the empty view over
                // newer data.
                if (seq == requestSeq) {
                    showError();
                }
            }

            @Override
            public void onFinish() {
                // onFinish of the latest request hides every progress indicator after success and
                // after failure alike.
                if (seq != requestSeq) {
                    return;
                }
                hideProgressDialog();
                estate_rl_progress.setVisibility(View.GONE);
                estate_sr_.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject response) {
                // A replaced request's data is dropped here; otherwise it would be appended to a
                // list already cleared for another tab.
                if (seq != requestSeq) {
                    return;
                }
                Log.e("response", "============" + response);
                // A missing or false "success" flag is treated like a network error.
                if (response.optBoolean("success", false)) {
                    DataStatus = 0;
                    JSONObject houses = response.optJSONObject("houses");
                    if (houses == null) {
                        showError();
                        return;
                    }
                    // Stored before the content checks, so the paging cap is updated even when
                    // this page turns out empty.
                    totalElements = houses.optInt("totalElements");

                    // An empty content string counts as no data for this page.
                    if (houses.optString("content").equals("")) {
                        showError();
                        return;
                    }
                    List<BaseBean> jsonbaseBean = JSONUtils.getJSONArray(houses.optString("content"));
                    // A null parse result returns without touching the views; DataStatus is
                    // already 0 here, so paging stays enabled.
                    if (jsonbaseBean == null) {
                        return;
                    }
                    // Each new bean is tagged with the current tab and appended, so pages
                    // accumulate in the one list the adapter displays.
                    for (BaseBean baseBean : jsonbaseBean) {
                        BeanHouses beanRecruitment = new BeanHouses(baseBean);
                        beanRecruitment.dataStatus = dataStatus;

                        houses_list.add(beanRecruitment);
                    }

                    // Checks the whole accumulated list, not just this page; with earlier pages
                    // present the list is never empty here.
                    if (houses_list.size() <= 0) {
                        showError();
                        return;
                    }
                    DataStatus = 0;
                    estate_rl_.setVisibility(View.GONE);
                    estate_sr_.setVisibility(View.VISIBLE);
                    // Next-page loads hand the grown list to the existing adapter; first loads and
                    // reloads create a fresh adapter over the same list.
                    if (isRefresh) {
                        if(mHousingInformationAdapter!=null){
                            mHousingInformationAdapter.update(houses_list);
                        }else{
                            mHousingInformationAdapter = new HousingInformationAdapter(RealEstateAtivity.this, houses_list);
                            estate_rv_content.setAdapter(mHousingInformationAdapter);
                        }
                    } else {
                        mHousingInformationAdapter = new HousingInformationAdapter(RealEstateAtivity.this, houses_list);
                        estate_rv_content.setAdapter(mHousingInformationAdapter);
                    }
                    // Listeners are set after every successful load because the adapter may have
                    // just been replaced. Positions index houses_list directly, which is the list
                    // the adapter was given.
                    mHousingInformationAdapter.setOnItemClickLitener(new HousingInformationAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent();
                            intent.setClass(RealEstateAtivity.this, HousingDetailActivity.class);
                            intent.putExtra("ID", String.valueOf(houses_list.get(position).getId()));
                            if (getIntent().getStringExtra("businessAdminId") != null) {
                                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                intent.putExtra("permissions", getIntent().getStringExtra("permissions"));
                            }
                            // A status extra is added only when the item has a non-empty status;
                            // otherwise the detail screen opens with just the ID.
                            if(houses_list.get(position).getStatus()!=null&&!houses_list.get(position).getStatus().equals("")){
                                String status= "";
                                // PUBLISH tab: status PUBLISHED gives "2", any other gives "4".
                                // APPLY tab: DRAFT opens the editor instead, AUDITING gives "3",
                                // other statuses add no status. END tab always gives "1".
                                switch (dataStatus) {
                                    case "PUBLISH":
                                        status = houses_list.get(position).getStatus().equals("PUBLISHED")? "2" : "4";
                                        intent.putExtra("status", status);
                                        break;
                                    case "APPLY":
                                        switch (houses_list.get(position).getStatus()) {
                                            case "DRAFT":
                                                // When acting for a business admin, editing a draft
                                                // needs BUSINESS_CLINET_HOUSE_ADD found in the
                                                // permissions string. Otherwise the click
                                                // stops with a dialog and nothing starts.
                                                if (getIntent().getStringExtra("businessAdminId") != null)
                                                    if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_HOUSE_ADD") < 0) {
                                                        showAlertDialog(getString(R.string.Non_authorized));
                                                        return;
                                                    }
                                                // Only the target class changes; the ID,
                                                // businessAdminId and permissions extras already set
                                                // stay on the intent.
                                                intent.setClass(RealEstateAtivity.this, NewHousingActivity.class);
                                                break;
                                            case "AUDITING":
                                                status = "3";
                                                intent.putExtra("status", status);
                                                break;
                                        }
                                        break;
                                    case "END":
                                        status = "1";
                                        intent.putExtra("status", status);
                                        break;
                                }
                            }
                            startActivity(intent);
                        }
                    });

                    // The review button always opens the detail screen with status "-1" and no
                    // business-admin extras.
                    mHousingInformationAdapter.setOnItemClickLitener_review(new HousingInformationAdapter.OnItemClickLitener() {

                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(RealEstateAtivity.this, HousingDetailActivity.class);
                            intent.putExtra("ID", String.valueOf(houses_list.get(position).getId()));
                            intent.putExtra("status", "-1");
                            startActivity(intent);

                        }
                    });
                    // On the PUBLISH tab, items not yet PUBLISHED are published through operation
                    // 1. On other tabs only DRAFT items react, opening the editor; businessAdminId
                    // is forwarded only when there is no "type" extra.
                    mHousingInformationAdapter.setOnItemClickLitener_stataus(new HousingInformationAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if (dataStatus.equals("PUBLISH")) {
                                if(!"PUBLISHED".equals(houses_list.get(position).getStatus())){
                                    Operation(1, String.valueOf(houses_list.get(position).getId()));
                                }
                            } else {
                                if ("DRAFT".equals(houses_list.get(position).getStatus())) {
                                    Intent intent = new Intent();
                                    intent.setClass(RealEstateAtivity.this, NewHousingActivity.class);
                                    intent.putExtra("ID", String.valueOf(houses_list.get(position).getId()));
                                    if (getIntent().getStringExtra("type") == null)
                                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                    startActivity(intent);
                                }
                            }
                        }
                    });

                    // Deletion uses operation 9 when the screen was opened with a "type" extra and
                    // 5 otherwise; Operation treats both codes as deletes for its success message.
                    mHousingInformationAdapter.setOnItemClickLitener_delete(new HousingInformationAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if(getIntent().getStringExtra("type")!=null){
                                Operation( 9, String.valueOf(houses_list.get(position).getId()));
                            }else{
                                Operation(5, String.valueOf(houses_list.get(position).getId()));
                            }

                        }
                    });
                } else {
                    showError();
                }
            }
        });
    }

    /**
     * type selects the server action and also which success text is shown; id is the listing's id
     * as a string.
     */
    public void Operation(final int type, String id) {

        showProgressDialog();
        mResourceApi.Operation(type,token,getIntent().getStringExtra("businessAdminId"), id, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                // A failed call only shows a toast; the list is not reloaded.
                showToast(getString(R.string.Unsuccessfully));
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                // When "success" is false nothing is shown beyond the progress dialog being hidden
                // in onFinish.
                if (response.optBoolean("success", false)) {
                    // A missing errorCode defaults to 111199, which matches no case below and so
                    // shows the system-exception dialog.
                    int errorCode = response.optInt("errorCode", 111199);
                    switch (errorCode) {
                        case 0:
                            String toast = "";
                            if (type==5||type==9){
                                toast = getString(R.string.Delete_successfully);
                            }else{
                                toast = getString(R.string.Publish_successfully);
                            }
                            // Not cancelable, so the reload below runs only when the user presses
                            // OK.
                            AlertDialog.Builder dialog = new AlertDialog.Builder(RealEstateAtivity.this, R.style.CustomAlertDialogStyle);
                            dialog.setMessage(toast);
                            dialog.setCancelable(false);
                            dialog.setPositiveButton(getString(R.string.OK),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Clears and reloads from page 0 so the changed item
                                            // appears in its new state or disappears.
                                            houses_list.clear();
                                            page=0;
                                            showProgressDialog();
                                            initViewData(false);
                                            dialog.dismiss();
                                        }
                                    });
                            dialog.show();
                            break;

                        case 112102:
                            showAlertDialog(getString(R.string.Recruitment_exist));
                            break;
                        case 170401:
                            // This code sends the user to the login screen after the toast.
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(RealEstateAtivity.this);
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }
                }
            }

        });
    }

    /**
     * Stops scroll paging by setting DataStatus to 1. The empty view replaces the list only when
     * nothing is loaded, so a failed later page keeps the items already shown.
     */
    public void showError() {
        DataStatus = 1;
        if (houses_list.size() == 0) {
            estate_rl_.setVisibility(View.VISIBLE);
            estate_sr_.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.nav_iv_add)
    public void nav_iv_add() {
        // Opens the editor for a new listing, passing businessAdminId only when this screen
        // received one.
        Intent intent = new Intent(this, NewHousingActivity.class);
        if (getIntent().getStringExtra("businessAdminId") != null) {
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        }
        startActivity(intent);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_real_estate);
        supportToolbar();
        initLogin();
    }
    @Override
    @SuppressLint("WrongConstant")
    protected void initViews() {
        super.initViews();
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        // A "type" extra switches the search type to 1 and the title to the user's own listings;
        // its value is not read.
        if(getIntent().getStringExtra("type") != null){
            type= 1;
            setToolbarTitle(getString(R.string.My_publish));
        }else {
            setToolbarTitle(getString(R.string.Housing_resource));
        }
        nav_iv_add.setVisibility(View.VISIBLE);
        estate_rv_content.setLayoutManager(new LinearLayoutManager(this));
        estate_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only once a full first page exists and fewer items are held than the
                // server's total. Example: totalElements 23 loads page 1 at 10 items and page 2 at
                // 20, then stops at 23.
                if (houses_list.size() > 0 && houses_list.size() >= 10 && houses_list.size() < totalElements) {
                    // DataStatus 0 prevents a second page request while one is in flight; the list
                    // must also be idle and scrolled to the bottom.
                    if (DataStatus==0 && isSlideToBottom(recyclerView)&& newState ==RecyclerView.SCROLL_STATE_IDLE) {
                        estate_rl_progress.setVisibility(View.VISIBLE);
                        ++page;
                        initViewData(true);
                    }
                }
            }
        });
        estate_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the adapter's rows before reloading so stale items are not shown; no
                // progress dialog is used because the swipe layout shows its own spinner.
                page = 0;
                houses_list.clear();
                if(mHousingInformationAdapter!=null){
                    mHousingInformationAdapter.update(houses_list);
                    mHousingInformationAdapter.notifyDataSetChanged();
                }
                initViewData(false);
            }
        });
        // On API 33 and above the receiver is registered as not exported, so only broadcasts from
        // this app reach it.
        IntentFilter filter = new IntentFilter("UPDATE_REALESTATE_INFO");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter,RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }

        // Initial load of the PUBLISH tab, the default value of dataStatus.
        houses_list.clear();
        page=0;
        showProgressDialog();
        initViewData(false);
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests so their callbacks do not run against a destroyed activity; the
        // receiver is unregistered to match the registration in initViews.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Created as a field initializer, so it exists before initViews registers it. The matching
     * action resets to page 0 and reloads the current tab without a progress dialog.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "UPDATE_REALESTATE_INFO":
                    houses_list.clear();
                    page = 0;
                    initViewData(false);
                    break;
            }
        }

    };

    @Override
    protected void onResume() {
        super.onResume();
    }
}

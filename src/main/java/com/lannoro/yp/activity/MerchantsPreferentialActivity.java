/*
 * Shows a merchant's promotions in a paged, pull-to-refresh list split into three status tabs, and
 * can also act as a picker that hands promotions back to the screen that opened it. initData reads
 * the intent extras to pick the mode and to fill couponType, businessId, cashCouponList and
 * promotionIds, then wires up scrolling, refresh and a broadcast receiver and loads page 0.
 * initViewData fetches one page for the current page, couponType and dataStatus, filters and flags
 * each Promotion, appends it to promotions_ and binds the adapter's listeners again. Tab clicks,
 * refresh, the receiver and the publish and delete success dialogs all clear promotions_ and set
 * page to 0 before they call it.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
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
import com.lannoro.yp.adapter.MerchantsPreferentialAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The mode depends on which string extra is present: GoodsAddActivity, VipManagementActivity or
 * VipManagementActivity_promotion. With none of them the screen browses and manages promotions.
 * With one of them it picks a single promotion, or several in the _promotion case, and returns the
 * choice through setResult.
 */
public class MerchantsPreferentialActivity extends CustomActivity {
    /**
     * Shown only in browse mode, where none of the three picker extras is present.
     */
    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;
    /**
     * Shown only in VipManagementActivity_promotion mode, as the confirm button that returns every
     * selected promotion.
     */
    @BindView(R.id.btn_tv_name)
    TextView btn_tv_name;

    /**
     * Hidden in every picker mode.
     */
    @BindView(R.id.preferential_top_layout)
    LinearLayout preferential_top_layout;
    /**
     * Empty view. showError shows it only when promotions_ has nothing in it, and a successful
     * page hides it again.
     */
    @BindView(R.id.preferential_rl_)
    RelativeLayout preferential_rl_;
    /**
     * Footer spinner shown while a further page loads. Its visibility also blocks a second
     * load-more request until onFinish hides it.
     */
    @BindView(R.id.preferential_rl_progress)
    RelativeLayout preferential_rl_progress;

    /**
     * Wraps the list. Pulling it down reloads page 0, and it swaps visibility with the empty view.
     */
    @BindView(R.id.preferential_sr_)
    SwipeRefreshLayout preferential_sr_;
    @BindView(R.id.preferential_rv_content)
    RecyclerView preferential_rv_content;

    /**
     * Tab labels and their underline views. SetSelect makes exactly one label black and shows only
     * that tab's underline.
     */
    @BindView(R.id.preferential_tv_published)
    TextView preferential_tv_published;
    @BindView(R.id.preferential_v_published)
    View preferential_v_published;
    @BindView(R.id.preferential_tv_AuditeEditor)
    TextView preferential_tv_AuditeEditor;
    @BindView(R.id.preferential_v_AuditeEditor)
    View preferential_v_AuditeEditor;
    @BindView(R.id.preferential_tv_expired)
    TextView preferential_tv_expired;
    @BindView(R.id.preferential_v_expired)
    View preferential_v_expired;

    /**
     * Built anew on each load with loadMore false. It is reused on loadMore, and initDatas hands
     * it the whole accumulated list.
     */
    private MerchantsPreferentialAdapter merchantsPreferentialAdapter;

    /**
     * Either 1 or 2, and sent with every list request. Value 2 also sets each item's viewType to 1
     * and changes the toolbar title. It stays 1 in browse mode.
     */
    private int couponType = 1;
    /**
     * Server filter, set by SetSelect to PUBLISH, APPLY or END. It also picks the status extra and
     * the target screen when an item is opened.
     */
    private String dataStatus = "PUBLISH";
    /**
     * Total count reported by the last successful response. Scroll paging stops once promotions_
     * holds this many items.
     */
    private int totalElements = 0;
    /**
     * Zero-based page index. Load-more raises it before the request, and every reload path sets it
     * back to 0.
     */
    private int page = 0;
    /**
     * Paging gate. It is 0 after a page that had items and 1 after showError, and the scroll
     * listener fetches more only while it is 0.
     */
    private int DataStatus = 0;
    /**
     * Stays empty unless a coupon-type picker passes a businessId extra.
     */
    private String businessId = "";

    /**
     * Holds only the most recently decoded page. Each response overwrites it.
     */
    private ArrayList<Promotion> promotions;
    /**
     * Accumulated rows that the adapter shows. The position in every click callback indexes this
     * list.
     */
    private ArrayList<Promotion> promotions_ = new ArrayList<>();
    /**
     * Filled from the cashCouponList extra. Any promotion whose id matches an entry is left out of
     * promotions_.
     */
    private List<BeanTag> cashCouponList = new ArrayList<>();
    /**
     * Ids to pre-select when pages load in VipManagementActivity_promotion mode.
     */
    private List<Long> promotionIds = new ArrayList<>();

    /**
     * Creates the ResourceApi that every request in this class goes through. onDestroy cancels its
     * requests and drops it.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_merchants_preferential);
        supportToolbar();
        setToolbarTitle(getString(R.string.menu_group_promotion));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    private ResourceApi mResourceApi;

    /**
     * Switches the status tab: 0 is PUBLISH, 1 is APPLY, 2 is END. It clears the list and sets
     * page to 0 so the reload starts fresh. For example, SetSelect(1) sets dataStatus to APPLY and
     * highlights the second label and underline. Any other number keeps the previous dataStatus
     * but still reloads.
     */
    private void SetSelect(int num) {
        promotions_.clear();
        page = 0;
        switch (num) {
            case 0:
                dataStatus = "PUBLISH";
                preferential_tv_published.setTextColor(getResources().getColor(R.color.black_color));
                preferential_tv_AuditeEditor.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                preferential_tv_expired.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                preferential_v_published.setVisibility(View.VISIBLE);
                preferential_v_AuditeEditor.setVisibility(View.GONE);
                preferential_v_expired.setVisibility(View.GONE);
                break;
            case 1:
                dataStatus = "APPLY";
                preferential_tv_published.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                preferential_tv_AuditeEditor.setTextColor(getResources().getColor(R.color.black_color));
                preferential_tv_expired.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                preferential_v_published.setVisibility(View.GONE);
                preferential_v_AuditeEditor.setVisibility(View.VISIBLE);
                preferential_v_expired.setVisibility(View.GONE);
                break;
            case 2:
                dataStatus = "END";
                preferential_tv_published.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                preferential_tv_AuditeEditor.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                preferential_tv_expired.setTextColor(getResources().getColor(R.color.black_color));
                preferential_v_published.setVisibility(View.GONE);
                preferential_v_AuditeEditor.setVisibility(View.GONE);
                preferential_v_expired.setVisibility(View.VISIBLE);
                break;
        }
        // The dialog opened here is hidden in the request's onFinish.
        showProgressDialog();
        initViewData(false);
    }

    /**
     * loadMore true appends the next page to the existing adapter. False builds a new adapter and
     * layout manager over promotions_. Click listeners are attached again after every successful
     * load.
     */
    private void initViewData(final boolean loadMore) {
        // The businessAdminId extra passes straight into the request together with the current
        // paging and filter state. onFinish closes every spinner, so they are cleared on success
        // and on failure alike.
        mResourceApi.Promotion_list(token, page, couponType, getIntent().getStringExtra("businessAdminId"), businessId, dataStatus, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("優惠列表", "============" + response);
                // Only the return after the listeners are bound skips showError. A false success
                // flag, no promotions object, zero totalPages or an empty page all end in the
                // empty or error path below.
                if (response.optBoolean("success", false)) {
                    JSONObject promotionsObject = response.optJSONObject("promotions");
                    if (promotionsObject != null) {
                        // Recorded from every response that has a promotions object, including one
                        // whose page turns out empty, so the scroll gate always compares against
                        // the latest total.
                        totalElements = promotionsObject.optInt("totalElements");
                        if (promotionsObject.optInt("totalPages") > 0) {
                            JSONArray json = promotionsObject.optJSONArray("content");
                            if (json != null) {
                                if (!json.equals("")) {
                                    // Replaces the field with this page's items. Items from
                                    // earlier pages live only in promotions_.
                                    promotions = Promotion.decoding(json);
                                }
                            }

                            // An empty page sends control to showError, which sets DataStatus to 1
                            // and so stops further scroll loads.
                            if (promotions.size() > 0) {
                                DataStatus = 0;
                                for (int i = 0; i < promotions.size(); i++) {

                                    // In multi-select mode every item is marked collection, and it
                                    // starts selected when its id is in promotionIds. For example,
                                    // with promotionIds [5, 9], the item whose id is 9 is selected
                                    // on arrival.
                                    if (getIntent().getStringExtra("VipManagementActivity_promotion") != null) {
                                        promotions.get(i).collection = true;
                                        if (promotionIds.size() > 0) {
                                            for (int j = 0; j < promotionIds.size(); j++) {
                                                if (promotionIds.get(j).longValue() == promotions.get(i).id) {
                                                    promotions.get(i).setSelect(true);
                                                }
                                            }
                                        }
                                    }

                                    // Items show with viewType 1 for couponType 2 and for the
                                    // single VIP pick.
                                    if (couponType == 2 || getIntent().getStringExtra("VipManagementActivity") != null) {
                                        promotions.get(i).viewType = 1;
                                    }

                                    // succ becomes true when any cashCouponList entry has this
                                    // item's id. Such items are skipped, so with an entry for id
                                    // 7, promotion 7 never reaches the list.
                                    boolean succ = false;
                                    if (cashCouponList.size() > 0) {
                                        for (int j = 0; j < cashCouponList.size(); j++) {
                                            if (cashCouponList.get(j).getId() == promotions.get(i).id) {
                                                succ = true;
                                            }
                                        }
                                    }

                                    // The list only grows here. Clearing it is left to the callers
                                    // that reset page to 0.
                                    if (!succ)
                                        promotions_.add(promotions.get(i));
                                }

                                // A page with items switches from the empty view to the list.
                                preferential_rl_.setVisibility(View.GONE);
                                preferential_sr_.setVisibility(View.VISIBLE);

                                // loadMore reuses the current adapter and refreshes it with the
                                // full promotions_. If no adapter exists yet, it builds one just
                                // as a fresh load does.
                                if (loadMore) {
                                    if (merchantsPreferentialAdapter != null) {
                                        merchantsPreferentialAdapter.initDatas(promotions_);
                                        merchantsPreferentialAdapter.notifyDataSetChanged();
                                    } else {
                                        RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(MerchantsPreferentialActivity.this);
                                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                        merchantsPreferentialAdapter = new MerchantsPreferentialAdapter(MerchantsPreferentialActivity.this, promotions_);
                                        preferential_rv_content.setLayoutManager(linearLayoutManager);
                                        preferential_rv_content.setAdapter(merchantsPreferentialAdapter);
                                    }
                                } else {
                                    // A fresh load replaces the layout manager and the adapter, so
                                    // the list shows from the top again.
                                    RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(MerchantsPreferentialActivity.this);
                                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    merchantsPreferentialAdapter = new MerchantsPreferentialAdapter(MerchantsPreferentialActivity.this, promotions_);
                                    preferential_rv_content.setLayoutManager(linearLayoutManager);
                                    preferential_rv_content.setAdapter(merchantsPreferentialAdapter);
                                }
                                // Review-click path. Picker modes behave exactly as in the main
                                // item listener below. In browse mode it opens the detail screen
                                // with only the bundle and the id, without permissions,
                                // businessAdminId or a status extra.
                                merchantsPreferentialAdapter.setOnItemClickLitenerReview(new MerchantsPreferentialAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if (getIntent().getStringExtra("GoodsAddActivity") != null
                                                || getIntent().getStringExtra("VipManagementActivity") != null
                                                || getIntent().getStringExtra("VipManagementActivity_promotion") != null) {

                                            Intent intent;
                                            // Single VIP pick returns the id and the shortTitle,
                                            // or the fullTitle when the shortTitle is empty.
                                            if (getIntent().getStringExtra("VipManagementActivity") != null) {
                                                intent = new Intent(MerchantsPreferentialActivity.this, VipManagementActivity.class);
                                                intent.putExtra("couponId", promotions_.get(position).id);
                                                intent.putExtra("couponName", TextUtils.isEmpty(promotions_.get(position).shortTitle) ? promotions_.get(position).fullTitle : promotions_.get(position).shortTitle);
                                            } else if (getIntent().getStringExtra("VipManagementActivity_promotion") != null) {
                                                // Multi-select toggles the item and redraws it
                                                // without leaving. btn_tv_name later gathers every
                                                // selected item.
                                                if (promotions_.get(position).isSelect()) {
                                                    promotions_.get(position).setSelect(false);
                                                } else {
                                                    promotions_.get(position).setSelect(true);
                                                }
                                                merchantsPreferentialAdapter.initDatas(promotions_);
                                                merchantsPreferentialAdapter.notifyDataSetChanged();
                                                return;
                                            } else {
                                                // The goods picker returns the coupon1 face value as
                                                // couponName and marks the result with the
                                                // GoodsAddActivity extra.
                                                intent = new Intent(MerchantsPreferentialActivity.this, GoodsAddActivity.class);
                                                intent.putExtra("couponId", promotions_.get(position).id);
                                                intent.putExtra("couponName", promotions_.get(position).coupon1.getFaceValue());
                                                intent.putExtra("GoodsAddActivity", "GoodsAddActivity");
                                            }
                                            // Both single-pick modes finish with result code
                                            // 10003.
                                            setResult(10003, intent);
                                            finish();
                                            return;
                                        }

                                        Intent intent = new Intent(MerchantsPreferentialActivity.this, PromotionDetailActivity.class);
                                        intent.putExtra("com.lannoro.yp.ResourceBundle", new ResourceBundle(promotions_.get(position)));
                                        intent.putExtra("id", String.valueOf(promotions_.get(position).id));
                                        startActivity(intent);
                                    }
                                });
                                // Status-button path. It needs the permissions extra to contain
                                // the publish token. It then publishes only on the PUBLISH tab and
                                // only for an item whose status is not already PUBLISHED, and
                                // otherwise does nothing.
                                merchantsPreferentialAdapter.setOnItemClickLitener_stataus(new MerchantsPreferentialAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // The permission test is a substring search on the
                                        // permissions extra.
                                        if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_PROMOTION_PUBLISH") >= 0) {
                                            if (dataStatus.equals("PUBLISH") && (!promotions_.get(position).status.equals("PUBLISHED"))) {
                                                Promotion_publish(String.valueOf(promotions_.get(position).id));
                                            }
                                        } else {
                                            showAlertDialog(getString(R.string.Non_authorized));
                                        }

                                    }
                                });
                                // The delete button goes straight to the delete request, with no
                                // permission check and no confirmation step.
                                merchantsPreferentialAdapter.setOnItemClickLitener_delete(new MerchantsPreferentialAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Business_delete(String.valueOf(promotions_.get(position).id));
                                    }
                                });

                                // Main item-click path. Its picker handling matches the review
                                // listener. In browse mode it builds a detail intent whose target
                                // and status extra depend on the tab and on the item's status.
                                merchantsPreferentialAdapter.setOnItemClickLitener(new MerchantsPreferentialAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if (getIntent().getStringExtra("GoodsAddActivity") != null
                                                || getIntent().getStringExtra("VipManagementActivity_promotion") != null
                                                || getIntent().getStringExtra("VipManagementActivity") != null) {
                                            Intent intent;

                                            if (getIntent().getStringExtra("VipManagementActivity") != null) {
                                                intent = new Intent(MerchantsPreferentialActivity.this, VipManagementActivity.class);
                                                intent.putExtra("couponId", promotions_.get(position).id);
                                                intent.putExtra("couponName", TextUtils.isEmpty(promotions_.get(position).shortTitle) ? promotions_.get(position).fullTitle : promotions_.get(position).shortTitle);
                                            } else if (getIntent().getStringExtra("VipManagementActivity_promotion") != null) {

                                                if (promotions_.get(position).isSelect()) {
                                                    promotions_.get(position).setSelect(false);
                                                } else {
                                                    promotions_.get(position).setSelect(true);
                                                }
                                                merchantsPreferentialAdapter.initDatas(promotions_);
                                                merchantsPreferentialAdapter.notifyDataSetChanged();

                                                return;
                                            } else {
                                                intent = new Intent(MerchantsPreferentialActivity.this, GoodsAddActivity.class);
                                                intent.putExtra("couponId", promotions_.get(position).id);
                                                intent.putExtra("couponName", promotions_.get(position).coupon1.getFaceValue());
                                                intent.putExtra("GoodsAddActivity", "GoodsAddActivity");
                                            }

                                            setResult(10003, intent);
                                            finish();
                                            return;
                                        }

                                        // Unlike the review path, this intent also forwards
                                        // businessAdminId and permissions.
                                        Intent intent = new Intent();
                                        intent.setClass(MerchantsPreferentialActivity.this, PromotionDetailActivity.class);
                                        intent.putExtra("com.lannoro.yp.ResourceBundle", new ResourceBundle(promotions_.get(position)));
                                        intent.putExtra("id", String.valueOf(promotions_.get(position).id));
                                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                        intent.putExtra("permissions", getIntent().getStringExtra("permissions"));
                                        // A status extra is chosen only when the item has a
                                        // non-empty status. PUBLISH gives "2" for a PUBLISHED item
                                        // and "4" otherwise, END always gives "1", and on APPLY
                                        // only AUDITING gives "3".
                                        if (promotions_.get(position).status != null && (!promotions_.get(position).status.equals(""))) {
                                            // stays null where the detail screen gets no status
                                            String status = null;
                                            switch (dataStatus) {
                                                case "PUBLISH":
                                                    if (promotions_.get(position).status.equals("PUBLISHED")) {
                                                        status = "2";
                                                    } else {
                                                        status = "4";
                                                    }
                                                    break;
                                                case "APPLY":
                                                    switch (promotions_.get(position).status) {
                                                        // On the APPLY tab a DRAFT opens the add screen
                                                        // instead, carrying the same extras. Without the add
                                                        // permission it shows an alert and opens nothing.
                                                        case "DRAFT":
                                                            if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_PROMOTION_ADD") >= 0) {
                                                                intent.setClass(
                                                                        MerchantsPreferentialActivity.this,
                                                                        MerchantsPreferentialAddActivity.class
                                                                );
                                                            } else {
                                                                showAlertDialog(getString(R.string.Non_authorized));
                                                                return;
                                                            }
                                                            break;
                                                        // A DISAGREE item opens the audit result screen with
                                                        // its auditSuggestion, and no status extra is added.
                                                        // Other APPLY statuses open the detail screen with
                                                        // no status.
                                                        case "DISAGREE":
                                                            intent.setClass(MerchantsPreferentialActivity.this, Audit_ResultsActivity.class);
                                                            intent.putExtra("name", "优惠");
                                                            intent.putExtra("auditSuggestion", promotions_.get(position).auditSuggestion);
                                                            break;
                                                        case "AUDITING":
                                                            status = "3";
                                                            break;
                                                    }
                                                    break;
                                                case "END":
                                                    status = "1";
                                                    break;
                                            }
                                            if (status != null) {
                                                intent.putExtra("status", status);
                                            }
                                        }
                                        startActivity(intent);
                                    }
                                });

                                // Leaves before the showError fallback once the list and its
                                // listeners are in place.
                                return;
                            }
                        }
                    }
                }
                showError();
            }

            @Override
            public void onError(Throwable e) {
                // Network failures take the same path as an empty or unsuccessful response.
                showError();
            }

            @Override
            public void onFinish() {
                // Hiding the footer spinner here clears the in-flight flag for scroll loading, so
                // another page can be requested.
                hideProgressDialog();
                preferential_rl_progress.setVisibility(View.GONE);
                preferential_sr_.setRefreshing(false);
            }
        });
    }

    /**
     * Deletes one promotion for the current businessAdminId. On success with errorCode 0, a dialog
     * that cannot be cancelled reloads page 0 when OK is pressed. Other known codes each show one
     * fixed alert. 170401 shows a toast and opens the login screen. When success is false, nothing
     * is shown apart from the progress dialog closing.
     */
    public void Business_delete(String id) {
        showProgressDialog();
        mResourceApi.Business_delete(token, id, getIntent().getStringExtra("businessAdminId"), 1, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("success", false)) {
                    // A missing errorCode falls back to 111199, which matches no case and so ends
                    // in the default alert.
                    switch (response.optInt("errorCode", 111199)) {
                        case 0:
                            AlertDialog.Builder builder = new AlertDialog.Builder(MerchantsPreferentialActivity.this, R.style.CustomAlertDialogStyle);
                            builder.setMessage(getString(R.string.Delete_successfully));
                            builder.setCancelable(false);
                            // The reload waits for OK, so the deleted row stays visible until the
                            // dialog is dismissed.
                            builder.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    promotions_.clear();
                                    page = 0;
                                    showProgressDialog();
                                    initViewData(false);
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                            break;
                        case 112102:
                            showAlertDialog(getString(R.string.Promotion_exist));
                            break;
                        case 112104:
                            showAlertDialog(getString(R.string.under_state));
                            break;
                        case 112110:
                            showAlertDialog(getString(R.string.Authorized_exist));
                            break;
                        case 112111:
                            showAlertDialog(getString(R.string.Different_businesses));
                            break;
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(MerchantsPreferentialActivity.this);
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                showAlertDialog(getString(R.string.System_exception));
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * Publishes one promotion with the same flow as Business_delete. The differences are the codes
     * it handles and that success false also shows the system-exception alert. Errorcode 0 reloads
     * page 0 after confirm is pressed.
     */
    public void Promotion_publish(String id) {
        showProgressDialog();
        mResourceApi.Promotion_Status(token, id, getIntent().getStringExtra("businessAdminId"), 1, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "==============" + response);
                // Missing errorCode again defaults to 111199, which falls through to the default
                // alert.
                if (response.optBoolean("success", false)) {
                    switch (response.optInt("errorCode", 111199)) {
                        case 0:
                            AlertDialog.Builder builder = new AlertDialog.Builder(MerchantsPreferentialActivity.this, R.style.CustomAlertDialogStyle);
                            builder.setMessage(getString(R.string.Publish_successfully));
                            builder.setCancelable(false);
                            builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    promotions_.clear();
                                    page = 0;
                                    showProgressDialog();
                                    initViewData(false);
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                            break;
                        case 112702:
                            showAlertDialog(getString(R.string.Promotion_exist));
                            break;
                        case 112703:
                            showAlertDialog(getString(R.string.under_state));
                            break;
                        case 112710:
                            showAlertDialog(getString(R.string.Authorized_exist));
                            break;
                        case 112711:
                            showAlertDialog(getString(R.string.Different_businesses));
                            break;
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(MerchantsPreferentialActivity.this);
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }
                } else {
                    showAlertDialog(getString(R.string.System_exception));
                }
            }

            @Override
            public void onError(Throwable e) {
                showAlertDialog(getString(R.string.System_exception));
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * Runs the setup after super.initData. The load at the end is the first data request on this
     * screen.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        super.initData();
        preferential_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // More is fetched only when all of these hold: at least 10 rows, fewer rows than
                // totalElements, DataStatus 0, the list scrolled to the bottom and idle, and no
                // load in flight. For example, 10 rows with totalElements 25 makes page 1 and
                // appends its items.
                if (promotions_.size() > 0 && promotions_.size() >= 10) {
                    if (promotions_.size() < totalElements) {
                        if (DataStatus == 0) {
                            if (isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE
                                    && preferential_rl_progress.getVisibility() != View.VISIBLE) {
                                // Showing the footer marks a load as in flight, which blocks
                                // repeated triggers until onFinish hides it.
                                preferential_rl_progress.setVisibility(View.VISIBLE);
                                // page is raised before the request, and the response is appended
                                // with loadMore true.
                                page++;
                                initViewData(true);
                            }
                        }
                    }
                }
            }
        });

        // Refresh empties the adapter at once so old rows disappear, then reloads page 0. The
        // swipe spinner stands in for the progress dialog.
        preferential_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                page = 0;
                promotions_.clear();
                if (merchantsPreferentialAdapter != null) {
                    merchantsPreferentialAdapter.initDatas(promotions_);
                    merchantsPreferentialAdapter.notifyDataSetChanged();
                }
                initViewData(false);
            }
        });

        // The receiver reloads the list on the UPDATE_PREFERENIAL_INFO action. From Android 13
        // (TIRAMISU) on it is registered with RECEIVER_NOT_EXPORTED, so it receives only
        // broadcasts sent from within the app. onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter("UPDATE_PREFERENIAL_INFO");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }

        // Browse mode shows only the add button. Picker modes hide the top layout and read their
        // extras instead.
        if (getIntent().getStringExtra("GoodsAddActivity") == null
                && getIntent().getStringExtra("VipManagementActivity") == null
                && getIntent().getStringExtra("VipManagementActivity_promotion") == null) {
            nav_iv_add.setVisibility(View.VISIBLE);
        } else {
            preferential_top_layout.setVisibility(View.GONE);
            // An optional list of promotions that should not be offered in the picker.
            if (getIntent().getSerializableExtra("cashCouponList") != null)
                cashCouponList = (List<BeanTag>) getIntent().getSerializableExtra("cashCouponList");

            // Both VIP modes use couponType 1. The goods picker uses 1 only when goodsType is
            // exactly COUPON, and 2 for any other value or when goodsType is missing.
            if (getIntent().getStringExtra("VipManagementActivity_promotion") != null
                    || getIntent().getStringExtra("VipManagementActivity") != null)
                couponType = 1;
            else {
                if (getIntent().getStringExtra("goodsType") != null) {
                    if (getIntent().getStringExtra("goodsType").equals("COUPON")) {
                        couponType = 1;
                    } else {
                        couponType = 2;
                    }
                } else {
                    couponType = 2;
                }
            }

            // The title depends on the coupon type. businessId and the multi-select setup apply
            // only to couponType 1.
            if (couponType == 2) {
                setToolbarTitle("選擇線下現金券");
            } else {
                setToolbarTitle("選擇優惠券");
                if (getIntent().getStringExtra("businessId") != null)
                    businessId = getIntent().getStringExtra("businessId");
                // Multi-select shows the confirm button and loads the ids that should start out
                // selected.
                if (getIntent().getStringExtra("VipManagementActivity_promotion") != null) {
                    btn_tv_name.setVisibility(View.VISIBLE);
                    btn_tv_name.setText(getString(R.string.confirm));
                    if (getIntent().getSerializableExtra("promotionIds") != null) {
                        promotionIds = (List<Long>) getIntent().getSerializableExtra("promotionIds");
                    }
                }
            }
        }

        // First load, on the tab set by the field defaults, which is PUBLISH.
        promotions_.clear();
        page = 0;
        showProgressDialog();
        initViewData(false);
    }

    /**
     * Reacts only to UPDATE_PREFERENIAL_INFO and reloads page 0 without a progress dialog. The
     * list's existing adapter stays until the new page replaces it.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "UPDATE_PREFERENIAL_INFO":
                    promotions_.clear();
                    page = 0;
                    initViewData(false);
                    break;
            }
        }
    };

    /**
     * Tab handlers: this one selects index 1, the expired tab selects 2 and the published tab
     * selects 0.
     */
    @OnClick(R.id.preferential_rv_AuditeEditor)
    public void preferential_rv_AuditeEditor() {
        SetSelect(1);
    }

    @OnClick(R.id.preferential_rv_expired)
    public void preferential_rv_expired() {
        SetSelect(2);
    }

    @OnClick(R.id.preferential_rv_published)
    public void preferential_rv_published() {
        SetSelect(0);
    }

    /**
     * Opens the add screen only when the permissions extra contains the add token, and otherwise
     * shows the not-authorized alert.
     */
    @OnClick(R.id.nav_iv_add)
    public void nav_iv_add() {
        if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_PROMOTION_ADD") >= 0) {
            Intent BintentAdd = new Intent(MerchantsPreferentialActivity.this, MerchantsPreferentialAddActivity.class);
            BintentAdd.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            startActivity(BintentAdd);
        } else {
            showAlertDialog(getString(R.string.Non_authorized));
        }
    }

    /**
     * Gathers every selected item across all loaded pages, in list order, and returns them with
     * code 10004. If none is selected it still returns, with an empty list.
     */
    @OnClick(R.id.btn_tv_name)
    public void btn_tv_name() {
        ArrayList<Promotion> promotions = new ArrayList<>();
        if (promotions_.size() > 0) {
            for (int i = 0; i < promotions_.size(); i++) {
                if (promotions_.get(i).isSelect())
                    promotions.add(promotions_.get(i));
            }
        }

        Intent intent = new Intent(MerchantsPreferentialActivity.this, VipManagementActivity.class);
        intent.putExtra("promotions", promotions);
        setResult(10004, intent);
        finish();
    }

    /**
     * Cancels pending requests before the API is dropped, and unregisters the receiver that
     * initData registered.
     */
    @Override
    protected void onDestroy() {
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


    /**
     * Always sets DataStatus to 1, which stops scroll paging until a later page with items sets it
     * back to 0. The empty view appears only when nothing is loaded, so a failed further page
     * leaves the existing rows on screen.
     */
    public void showError() {
        DataStatus = 1;
        if (promotions_.size() == 0) {
            preferential_rl_.setVisibility(View.VISIBLE);
            preferential_sr_.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows a business's group-purchase promotions in three tabs (published, under review or editing,
 * and ended) and lets the user open, publish, delete or add one. Each reload resets the page index
 * to 0 and calls initViewData, which asks ResourceApi for 20 items of the current tab's status.
 * The response callback rebuilds or refreshes the RecyclerView adapter and attaches its click
 * listeners. Launch extras change the mode. "TYPE" switches to the distribution list, and
 * "GoodModulePatternActivity" turns the screen into a picker that returns the chosen item as a
 * result. An "UPDATE_PURCHASE_INFO" broadcast reloads the list while the activity is alive.
 */
package com.lannoro.yp.activity;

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
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.GroupPurchaseAdapter;
import com.lannoro.yp.adapter.MapScreeningAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.Promotion;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The tab state lives in dataStatus, the paging state in page, totalElements and DataStatus, and
 * the loaded rows in promotions; every reload path resets page and promotions before it requests.
 */
public class GroupPurchaseActivity extends CustomActivity {

    /**
     * Opens GroupPurchaseAddActivity. initViews makes it visible and then hides it again in picker
     * mode.
     */
    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;


    /**
     * Tab labels; SetSelect colours the selected one black and the other two with
     * coupons_tv_color.
     */
    @BindView(R.id.purchase_tv_published) TextView purchase_tv_published;
    @BindView(R.id.purchase_tv_AuditeEditor) TextView purchase_tv_AuditeEditor;
    @BindView(R.id.purchase_tv_expired) TextView purchase_tv_expired;

    /**
     * Underline under each tab; SetSelect keeps only the selected tab's view visible.
     */
    @BindView(R.id.purchase_v_published) View purchase_v_published;
    @BindView(R.id.purchase_v_AuditeEditor) View purchase_v_AuditeEditor;
    @BindView(R.id.purchase_v_expired) View purchase_v_expired;

    /**
     * Holds the three tabs; it is hidden in picker mode, so the list then stays on the default
     * "PUBLISH" status.
     */
    @BindView(R.id.purchase_top_layout) LinearLayout purchase_top_layout;
    /**
     * Pull-to-refresh wrapper around the list; a successful load shows it, and showError hides it
     * when there are no rows.
     */
    @BindView(R.id.purchase_sr_) SwipeRefreshLayout purchase_sr_;

    /**
     * Empty or error view, shown by showError only when promotions is empty.
     */
    @BindView(R.id.purchase_rl_)  RelativeLayout purchase_rl_;
    /**
     * Small progress indicator shown while a scroll-triggered page loads; onFinish hides it.
     */
    @BindView(R.id.purchase_rl_progress) RelativeLayout purchase_rl_progress;
    @BindView(R.id.purchase_rv_content) RecyclerView purchase_rv_content;

    /**
     * Created in setContentView and set to null in onDestroy after its pending requests are
     * cancelled.
     */
    private ResourceApi mResourceApi;



    /**
     * Created on loads with isRefresh false; loads with isRefresh true only hand it the new list.
     */
    private GroupPurchaseAdapter mGroupPurchaseAdapter;
    /**
     * Status filter sent with each request: "PUBLISH", "APPLY" or "END", chosen by SetSelect. It
     * also decides which "status" extra an item click passes on.
     */
    private String dataStatus="PUBLISH";
    /**
     * Rows behind the adapter. A successful response replaces this reference with the decoded
     * page, and the click listeners read the field at click time, so they index into whatever list
     * is current.
     */
    private ArrayList<Promotion> promotions = new ArrayList<>();
    /**
     * Zero-based page index sent with size 20; the scroll listener increments it and every reload
     * sets it back to 0.
     */
    private int page = 0;
    /**
     * 0 allows scroll-triggered loading; showError sets it to 1, and no code here sets it back to
     * 0.
     */
    private int DataStatus=0;
    /**
     * Total count reported by the server, used only to stop scroll loading once promotions holds
     * that many rows.
     */
    private int totalElements=0;
    /**
     * True when the activity was started with a "TYPE" extra; it is passed to getPromotionBulk
     * with every request.
     */
    private boolean delivery=false;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_group_purchase);
        supportToolbar();
        setToolbarTitle(getString(R.string.Groupon_Coupon));
        // The API object gets this activity's log tag; onDestroy cancels its requests through the
        // same instance.
        mResourceApi = new ResourceApi(LOG_TAG);
        initLogin();
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Any non-null "TYPE" value selects the distribution list. Its actual value is only
        // forwarded to the add and detail screens.
        if(getIntent().getStringExtra("TYPE")!=null){
            delivery =true;
            setToolbarTitle(getString(R.string.Distribution_group));
        }


        nav_iv_add.setVisibility(View.VISIBLE);

        purchase_rv_content.setLayoutManager(new LinearLayoutManager(this));
        purchase_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only if at least 20 rows are present, fewer than totalElements, no
                // error has occurred and the list is at its bottom. For example, with 20 rows,
                // totalElements 45 and DataStatus 0, reaching the bottom moves page from 0 to 1
                // and requests with isRefresh true.
                if (promotions.size() > 0 && promotions.size() >= 20 &&
                        promotions.size()<totalElements &&
                        DataStatus == 0 && isSlideToBottom(recyclerView)) {
                    // Waiting for the idle state sends one request when scrolling stops, instead
                    // of one per scroll-state change.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        purchase_rl_progress.setVisibility(View.VISIBLE);
                        page++;
                        initViewData(true);
                    }
                }
            }
        });
        // Picker mode for GoodModulePatternActivity: the add button and the tab bar are hidden,
        // and an item click returns the item instead of opening its details.
        if(getIntent().getStringExtra("GoodModulePatternActivity")!=null){
            setToolbarTitle("選擇"+getString(R.string.Groupon_Coupon));
            nav_iv_add.setVisibility(View.GONE);
            purchase_top_layout.setVisibility(View.GONE);
        }

        purchase_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                promotions.clear();
                if (mGroupPurchaseAdapter != null) {
                    // Handing the cleared list to the adapter drops the old rows from view before
                    // the new request finishes. The adapter is null before the first successful
                    // load.
                    mGroupPurchaseAdapter.initDatas(promotions);
                }
                // Passing false makes the response build a new adapter rather than update the old
                // one.
                initViewData(false);
            }
        });
        // From API 33 on, a runtime receiver must declare if it is exported; RECEIVER_NOT_EXPORTED
        // limits it to broadcasts from this app. onDestroy unregisters it.
        IntentFilter filter = new IntentFilter("UPDATE_PURCHASE_INFO");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }


        // Initial load of page 0 for the default "PUBLISH" tab, with the blocking progress dialog
        // that onFinish hides.
        promotions.clear();
        page = 0;
        showProgressDialog();
        initViewData(false);
    }


    @OnClick(R.id.nav_iv_add)
    public void nav_iv_add() {
        Intent intent = new Intent(this, GroupPurchaseAddActivity.class);
        // Forwards the business id, and "TYPE" only when present, so the add screen works on the
        // same business and list kind.
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        if(getIntent().getStringExtra("TYPE")!=null){
            intent.putExtra("TYPE",getIntent().getStringExtra("TYPE"));
        }
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            // Cancelling first keeps pending callbacks from touching views after destruction; the
            // reference is then dropped.
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        // Pairs with the registration in initViews; a receiver that is not registered makes this
        // call throw.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Reloads page 0 of the current tab when another screen broadcasts "UPDATE_PURCHASE_INFO".
     * Other actions are ignored.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action){
                case "UPDATE_PURCHASE_INFO":
                    promotions.clear();
                    page = 0;
                    showProgressDialog();
                    initViewData(false);
                    break;
            }
        }
    };




    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Tab index 0 is published, 1 is review or edit and 2 is ended; see SetSelect.
     */
    @OnClick(R.id.purchasel_rv_published)
    public void purchasel_rv_published() {
        SetSelect(0);
    }

    @OnClick(R.id.preferential_rv_AuditeEditor)
    public void preferential_rv_AuditeEditor() {
        SetSelect(1);
    }

    @OnClick(R.id.preferential_rv_expired)
    public void preferential_rv_expired() {
        SetSelect(2);
    }



    /**
     * Clears the rows and page, stores the tab's status, restyles the three tabs and reloads. For
     * example, index 1 sets dataStatus to "APPLY", turns only the middle label black and shows
     * only its underline. Any other index changes no style but still reloads.
     */
    private void SetSelect(int i){
        promotions.clear();
        page = 0;
        switch (i){
            case 0:
                dataStatus="PUBLISH";
                purchase_tv_published.setTextColor(getResources().getColor(R.color.black_color));
                purchase_tv_AuditeEditor.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                purchase_tv_expired.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                purchase_v_published.setVisibility(View.VISIBLE);
                purchase_v_AuditeEditor.setVisibility(View.GONE);
                purchase_v_expired.setVisibility(View.GONE);
                break;
            case 1:
                dataStatus="APPLY";
                purchase_tv_published.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                purchase_tv_AuditeEditor.setTextColor(getResources().getColor(R.color.black_color));
                purchase_tv_expired.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                purchase_v_published.setVisibility(View.GONE);
                purchase_v_AuditeEditor.setVisibility(View.VISIBLE);
                purchase_v_expired.setVisibility(View.GONE);
                break;
            case 2:
                dataStatus="END";
                purchase_tv_published.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                purchase_tv_AuditeEditor.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                purchase_tv_expired.setTextColor(getResources().getColor(R.color.black_color));
                purchase_v_published.setVisibility(View.GONE);
                purchase_v_AuditeEditor.setVisibility(View.GONE);
                purchase_v_expired.setVisibility(View.VISIBLE);
                break;
        }
        showProgressDialog();
        initViewData(false);
    }


    /**
     * isRefresh true is used by scroll paging and keeps the current adapter; false builds a new
     * adapter. Either way, a successful non-empty response re-attaches all four click listeners.
     */
    public void initViewData(final boolean isRefresh) {
        // Requests page `page` with 20 items, filtered by the business id from the launch intent,
        // the current tab status and the delivery flag.
        mResourceApi.getPromotionBulk(page, 20,token,getIntent().getStringExtra("businessAdminId"),dataStatus,delivery,new JSONObjectCallback(){

            @Override
            public void onFinish() {
                // Clears all three loading indicators (scroll progress, pull-to-refresh spinner
                // and the blocking dialog) whatever the outcome.
                super.onFinish();
                purchase_rl_progress.setVisibility(View.GONE);
                purchase_sr_.setRefreshing(false);
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response","========="+response);
                // Success needs "success" true, a "promotions" object and at least one decoded
                // row; anything else falls through to showError.
                if (response.optBoolean("success",false)){
                    JSONObject joPromotions = response.optJSONObject("promotions");
                    if (joPromotions!=null){
                        JSONArray jaContent = joPromotions.optJSONArray("content");
                        // optInt returns 0 when the field is missing, which also stops scroll
                        // paging.
                        totalElements = joPromotions.optInt("totalElements");
                        promotions = Promotion.decoding(jaContent);
                        if(promotions.size() > 0){
                            purchase_sr_.setVisibility(View.VISIBLE);
                            if(isRefresh){
                                // After a scroll load the adapter already exists, because
                                // scrolling needs 20 or more rows, which only a successful load
                                // produces.
                                if (mGroupPurchaseAdapter!=null)
                                    mGroupPurchaseAdapter.initDatas(promotions);
                            }else{
                                mGroupPurchaseAdapter =new GroupPurchaseAdapter(GroupPurchaseActivity.this,promotions);
                                purchase_rv_content.setAdapter(mGroupPurchaseAdapter);
                            }
                            // Secondary click opens the details with the id, the permissions and a
                            // marker extra naming this screen, but without the business id or a
                            // status.
                            mGroupPurchaseAdapter.setOnItemClickLitener_review(new MapScreeningAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent   intent=new Intent(GroupPurchaseActivity.this, GroupPurchaseDetailActivity.class);
                                    intent.putExtra("PurchaseId",String.valueOf(promotions.get(position).id));
                                    intent.putExtra("permissions",getIntent().getStringExtra("permissions"));
                                    intent.putExtra("GroupPurchaseActivity","GroupPurchaseActivity");
                                    startActivity(intent);
                                }
                            });

                            mGroupPurchaseAdapter.setOnItemClickLitener(new MapScreeningAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // Guards against a tap arriving after the list was cleared by
                                    // a reload.
                                    if (promotions.size()==0)
                                        return;
                                    Promotion datum = promotions.get(position);
                                    if(getIntent().getStringExtra("GoodModulePatternActivity")!=null){
                                        BeanPorcelainsGroups mBeanPorcelainsGroups=new BeanPorcelainsGroups();
                                        // Uses the full title when it is not empty and otherwise
                                        // the short title.
                                        mBeanPorcelainsGroups.setFullName(!TextUtils.isEmpty(datum.fullTitle)?datum.fullTitle:datum.shortTitle);
                                        String images="";
                                        // Picks the first non-empty image source in the order
                                        // image, thumbnail, logo. If all are empty, no photo list
                                        // is set.
                                        if (!TextUtils.isEmpty(datum.getImage())){
                                            images=datum.getImage();
                                        }else if (!TextUtils.isEmpty(datum.getThumbnail())){
                                            images=datum.getThumbnail();
                                        }else if (!TextUtils.isEmpty(datum.logo)){
                                            images=datum.logo;
                                        }
                                        if (!TextUtils.isEmpty(images)){
                                            ArrayList<String> photos = new ArrayList<String>();
                                            photos.add(images);
                                            mBeanPorcelainsGroups.setPhotos(photos);
                                        }
                                        mBeanPorcelainsGroups.setId(datum.id);
                                        mBeanPorcelainsGroups.setPrice(datum.price_);
                                        mBeanPorcelainsGroups.setOldPrice(datum.oldprice_);
                                        mBeanPorcelainsGroups.setCurrency(datum.priceType);
                                        mBeanPorcelainsGroups.setSalesCount(datum.soldOut);


                                        Intent intent=new Intent(GroupPurchaseActivity.this, GoodModulePatternActivity.class);
                                        intent.putExtra("ItemGoods",mBeanPorcelainsGroups);
                                        // Echoes the caller's "position" and "which" (default 0),
                                        // so the caller can tell which slot the chosen item fills.
                                        intent.putExtra("position",getIntent().getIntExtra("position",0));
                                        intent.putExtra("which",getIntent().getIntExtra("which",0));
                                        // Result code 11111 carries the chosen item back, and
                                        // finish returns control to the caller.
                                        setResult(11111,intent);
                                        finish();
                                    }else{
                                        Intent mIntent = new Intent();
                                        mIntent.setClass(GroupPurchaseActivity.this, GroupPurchaseDetailActivity.class);
                                        mIntent.putExtra("PurchaseId",String.valueOf(promotions.get(position).id));
                                        mIntent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                                        mIntent.putExtra("permissions",getIntent().getStringExtra("permissions"));
                                        if(getIntent().getStringExtra("TYPE")!=null){
                                            mIntent.putExtra("TYPE",getIntent().getStringExtra("TYPE"));
                                        }

                                        // An item with no status opens the details with no
                                        // "status" extra.
                                        if (!TextUtils.isEmpty(promotions.get(position).status)){
                                            // stays null where no "status" extra is passed on
                                            String status=null;
                                            // Maps the tab and item status to a "status" code for
                                            // the details screen: in the published tab,
                                            // "PUBLISHED" gives "2" and anything else "4"; in the
                                            // review tab, "AUDITING" gives "3"; in the ended tab,
                                            // every item gives "1".
                                            switch (dataStatus){
                                                case "PUBLISH"://已發佈
                                                    status=(promotions.get(position).status).equals("PUBLISHED")?"2":"4";
                                                    break;
                                                case "APPLY"://審核編輯
                                                    switch (promotions.get(position).status){
                                                        case "DRAFT"://未提交
                                                            // A draft opens the add screen instead of the
                                                            // details, with no status code.
                                                            mIntent.setClass(GroupPurchaseActivity.this,GroupPurchaseAddActivity.class);//編輯與新增同頁面
                                                             break;
                                                        case "AUDITING"://待審核
                                                            status="3";
                                                            break;
                                                        case "DISAGREE"://审核不通过
                                                            // A rejected item opens the audit result screen with
                                                            // its id, a fixed name and the server's audit
                                                            // suggestion.
                                                            mIntent.setClass(GroupPurchaseActivity.this,Audit_ResultsActivity.class);
                                                            mIntent.putExtra("id",String.valueOf(promotions.get(position).id));
                                                            mIntent.putExtra("name","团购券");
                                                            mIntent.putExtra("auditSuggestion",promotions.get(position).auditSuggestion);
                                                            break;
                                                    }
                                                    break;
                                                case "END"://失效已结束
                                                    status="1";
                                                    break;
                                            }
                                            // Review-tab statuses other than "AUDITING" leave
                                            // status null, so no extra is added.
                                            if (status!=null)
                                                mIntent.putExtra("status",status);
                                        }

                                        startActivity(mIntent);
                                    }
                                }
                            });

                            // The status button publishes an item only in the published tab and
                            // only when the item is not already "PUBLISHED".
                            mGroupPurchaseAdapter.setOnItemClickLitener_stataus(new GroupPurchaseAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    if (dataStatus.equals("PUBLISH"))
                                        if (!promotions.get(position).status.equals("PUBLISHED"))
                                            Promotion_publish(String.valueOf(promotions.get(position).id));
                                }
                            });


                            // Deletes without asking for confirmation first; the success dialog
                            // then reloads the list.
                            mGroupPurchaseAdapter.setOnItemClickLitener_delete(new GroupPurchaseAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Business_delete(String.valueOf(promotions.get(position).id));
                                }
                            });


                            // Returning here skips the showError call below for a successful,
                            // non-empty page.
                            return;
                        }
                    }
                }
                // Marks the error and shows the empty view only when no rows are held.
                showError();
            }
        });

    }


    /**
     * Asks the server to change the promotion's status. A success dialog reloads the current tab,
     * and each known error code maps to its own message.
     */
    public void Promotion_publish(String id) {
        showProgressDialog();
        // The trailing 1 is the status argument that Promotion_Status sends with this call.
        mResourceApi.Promotion_Status(token,id,getIntent().getStringExtra("businessAdminId"),1, new JSONObjectCallback() {
            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response","=============="+response);
                // A false or missing "success" shows the generic system error.
                if(response.optBoolean("success",false)) {
                    // 111199 stands in for a missing "errorCode"; it matches no case, so it lands
                    // in the default branch.
                    int errorCode = response.optInt("errorCode", 111199);
                    switch (errorCode) {
                        case 0:
                            AlertDialog.Builder builder = new AlertDialog.Builder(GroupPurchaseActivity.this, R.style.CustomAlertDialogStyle);
                            builder.setMessage(getString(R.string.Publish_successfully));
                            // Not cancellable, so the reload in the button handler is the only way
                            // to close the dialog.
                            builder.setCancelable(false);
                            builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Reloads page 0 of the current tab so the list shows the new
                                    // status.
                                    promotions.clear();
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
                        case 112711:  //不同商家
                            showAlertDialog(getString(R.string.Different_businesses));
                            break;
                        // 170401 shows a device-login message and opens the login screen.
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(GroupPurchaseActivity.this);
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;

                    }
                }else{
                    showAlertDialog(getString(R.string.System_exception));
                }
            }
        });
    }


    /**
     * Same flow as Promotion_publish, but with delete error codes in the 1121xx range instead of
     * 1127xx.
     */
    public void Business_delete(String id) {
        showProgressDialog();
        mResourceApi.Business_delete(token,id,getIntent().getStringExtra("businessAdminId"),1, new JSONObjectCallback() {
            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                // There is no else branch here, so a false "success" only hides the progress
                // dialog and shows no message.
                if(response.optBoolean("success",false)) {
                    int errorCode = response.optInt("errorCode", 111199);
                    switch (errorCode) {
                        case 0:
                            AlertDialog.Builder builder = new AlertDialog.Builder(GroupPurchaseActivity.this, R.style.CustomAlertDialogStyle);
                            builder.setMessage(getString(R.string.Delete_successfully));
                            builder.setCancelable(false);
                            builder.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Reloads page 0 so the deleted item disappears from the list.
                                    promotions.clear();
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
                        case 112111:  //不同商家
                            showAlertDialog(getString(R.string.Different_businesses));
                            break;
                        // Same login handling as the publish call.
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(GroupPurchaseActivity.this);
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
     * Called for every unsuccessful or empty response.
     */
    public void showError(){
        // Setting 1 stops any further scroll-triggered loading in this activity instance.
        DataStatus=1;
        // With rows already on screen, the list stays visible and only paging stops.
        if (promotions .size()==0){
            purchase_rl_.setVisibility(View.VISIBLE);
            purchase_sr_.setVisibility(View.GONE);
        }
    }



}

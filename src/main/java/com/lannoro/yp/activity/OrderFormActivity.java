/*
 * Lists one shop's warehouse documents, lets the user filter them by tab, loads further pages on
 * scroll and opens a tapped document. The launching intent's extras fix the mode for the whole
 * screen: inbound acceptance and other-inbound both use the purchase-order query, while the
 * refund, damage-report and plain order modes each have their own query method. The four query
 * methods share page, status, purchaseOrderType, DataStatus, totalElements, orderGoodsList and the
 * adapter. Each query either replaces the list (argument false) or appends the next page (argument
 * true). Tab clicks, swipe-to-refresh, reaching the bottom and the UPDATE_WAREHOUSE_ORDER_LIST
 * broadcast all repeat the same extra checks to pick the query, so a new mode must be added in
 * each of those four places.
 */
package com.lannoro.yp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.StashManagementAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanStash;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

/**
 * 訂貨單
 */
public class OrderFormActivity extends CustomActivity {

    /**
     * Create button in the top bar; initViews makes it visible in other-inbound, damage-report and
     * plain order modes, and btn_nav_save() handles its click.
     */
    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;
    /**
     * Tabs come as pairs of a label TextView and an indicator View, and select() darkens one label
     * and shows its indicator. The id names follow plain order mode's statuses, and initViews
     * relabels the tabs in the other modes.
     */
    @BindView(R.id.order_distribution_layout)
    RelativeLayout order_distribution_layout;
    @BindView(R.id.order_distribution_tv)
    TextView order_distribution_tv;
    @BindView(R.id.order_distribution_v)
    View order_distribution_v;
    @BindView(R.id.order_distributionlong_tv)
    TextView order_distributionlong_tv;
    @BindView(R.id.order_distributionlong_v)
    View order_distributionlong_v;
    @BindView(R.id.order_back_tv)
    TextView order_back_tv;
    @BindView(R.id.order_back_v)
    View order_back_v;
    /**
     * Fourth tab's container; initViews hides it in other-inbound mode, which has only three
     * status tabs.
     */
    @BindView(R.id.order_draft_layout)
    RelativeLayout order_draft_layout;
    @BindView(R.id.order_draft_tv)
    TextView order_draft_tv;
    @BindView(R.id.order_draft_v)
    View order_draft_v;
    @BindView(R.id.order_rv_content)
    RecyclerView order_rv_content;
    /**
     * Swipe container around the list; showError hides it when nothing is loaded, and a response
     * with content shows it again.
     */
    @BindView(R.id.order_sr_)
    SwipeRefreshLayout order_sr_;
    /**
     * Empty-state view, always toggled opposite to order_sr_.
     */
    @BindView(R.id.order_rl_)
    RelativeLayout order_rl_;
    /**
     * Bottom loading indicator for next-page loads; the scroll listener shows it and every query's
     * onFinish hides it.
     */
    @BindView(R.id.order_rl_progress)
    RelativeLayout order_rl_progress;
    /**
     * Header action that initViews shows only in inbound-acceptance and refund modes;
     * goods_ok_tv() picks its target from the mode.
     */
    @BindView(R.id.goods_ok_tv)
    TextView goods_ok_tv;
    /**
     * Created on the first page that has content and rebuilt on every full reload; it is reused
     * only when a next page is appended.
     */
    private StashManagementAdapter mStashManagementAdapter;
    /**
     * Backing list shared by the adapter and by the item-click lookups by position. A full reload
     * clears it, and a next-page load appends to it.
     */
    private List<BeanStash> orderGoodsList = new ArrayList<>();
    /**
     * Every query sets it to 1 before sending, and both onError and onResponse set it back to 0;
     * the scroll listener pages only while it is 0.
     */
    private int DataStatus = 0;//0：空閒，1：請求中（防止重複請求下頁資料）
    /**
     * Compared with orderGoodsList.size() to decide whether more pages exist; overwritten by each
     * response that has the expected wrapper object.
     */
    private int totalElements = 0;//服務端傳回的資料數
    /**
     * Zero-based page index sent with each query. It is reset to 0 before each full reload and
     * incremented before each next-page load, and onError undoes that increment.
     */
    private int page = 0;//请求第幾頁的資料
    private ResourceApi mResourceApi;
    /**
     * Status filter sent with every query. The default is the filter of tab 1 in plain order mode;
     * initViews overrides it for the other modes, and inbound acceptance sends it empty.
     */
    private String status = "DISTRIBUTIONLONG";
    /**
     * Only the purchase-order query sends this. In inbound acceptance the tabs change it instead
     * of status, and other-inbound mode fixes it to OTHER.
     */
    private String purchaseOrderType = "PURCHASE";//採購出貨單查詢類型 PURCHASE：採購；CALLREFUND：調撥退貨；CALL：調撥；OTHER：其他；

    /**
     * 入庫查詢
     */
    public void ShopsAdminWarehousePurchaseOrderList(boolean isRefresh) {
        // Marks a query as in flight so the scroll listener cannot start a second next-page load
        // before this one answers. isRefresh true appends the next page; false replaces the whole
        // list.
        DataStatus = 1;
        // Both ids are read from the launching intent, and a missing shopsId is sent as 0. Of the
        // four queries, only this one sends purchaseOrderType besides status; token is not
        // declared in this class, so it comes from a superclass.
        mResourceApi.ShopsAdminWarehousePurchaseOrderList(page, token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), purchaseOrderType, status, new JSONObjectCallback() {
            @Override
            public void onError(Throwable cause) {
                // Decrementing undoes the increment the scroll listener made before a next-page
                // load, so the same page is asked for again on the next scroll; full reloads have
                // already set page to 0.
                DataStatus = 0;
                if (isRefresh) {
                    page--;
                }
                showError();
            }

            @Override
            public void onFinish() {
                // Runs after both success and error, so every path clears the progress dialog, the
                // swipe spinner and the bottom loader.
                super.onFinish();
                hideProgressDialog();
                order_sr_.setRefreshing(false);
                order_rl_progress.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(JSONObject response) {
                DataStatus = 0;
                // The adapter is detached together with the cleared data. If the response then has
                // no content, it stays detached and showError finds the list empty.
                if (!isRefresh) {//非加載更多時清空列表
                    orderGoodsList.clear();
                    order_rv_content.setAdapter(null);
                }
                MyLog.e("入庫列表", "=========" + response);
                // Expected shape is obj.orders.totalElements plus obj.orders.content; a missing
                // level or an empty content array falls through to showError at the end.
                JSONObject obj = response.optJSONObject("obj");
                if (obj != null) {
                    JSONObject orders = obj.optJSONObject("orders");
                    if (orders != null) {
                        // optInt gives 0 when the key is missing, and then paging stops because
                        // the list size is never below 0.
                        totalElements = orders.optInt("totalElements");
                        if (orders.optJSONArray("content") != null && orders.optJSONArray("content").length() > 0) {
                            order_sr_.setVisibility(View.VISIBLE);
                            order_rl_.setVisibility(View.GONE);
                            // The anonymous TypeReference subclass keeps the generic
                            // List<BeanStash> type for fastjson, which List.class alone would
                            // lose.
                            Type listType = new TypeReference<List<BeanStash>>() {
                            }.getType();
                            // Parses the content array's JSON text with that Type into BeanStash
                            // items.
                            List<BeanStash> list = JSON.parseObject(orders.optString("content"), listType);
                            for (int i = 0; i < list.size(); i++) {
                                // Tags each row type for the adapter: 16 in other-inbound mode and
                                // 5 otherwise. The choice depends only on the intent, so every
                                // item in one response gets the same value.
                                if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {//入庫單validation 其他入庫
                                    list.get(i).viewType = 16;
                                } else {
                                    list.get(i).viewType = 5;//ViewType 入庫單
                                }

                            }
                            orderGoodsList.addAll(list);
                            // On a next-page load, initDatas hands the grown list to the existing
                            // adapter, and an adapter is created if none exists yet. A full reload
                            // always builds a fresh adapter.
                            if (isRefresh) {
                                if (mStashManagementAdapter != null) {
                                    mStashManagementAdapter.initDatas(orderGoodsList);
                                } else {
                                    mStashManagementAdapter = new StashManagementAdapter(OrderFormActivity.this, orderGoodsList);
                                    order_rv_content.setAdapter(mStashManagementAdapter);
                                }
                            } else {
                                mStashManagementAdapter = new StashManagementAdapter(OrderFormActivity.this, orderGoodsList);
                                order_rv_content.setAdapter(mStashManagementAdapter);
                            }
                            // Set again on each response because the adapter may be new. The
                            // listener reads orderGoodsList by position, so it also sees appended
                            // pages.
                            mStashManagementAdapter.setOnItemClickLitener(new StashManagementAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    //前往入庫單詳情/驗收
                                    Intent intent = null;
                                    // Other-inbound mode opens drafts in the add screen and all
                                    // other statuses in the acceptance screen, forwarding the mode
                                    // extra. In inbound acceptance the OTHER type tab routes the
                                    // same way, while the other type tabs open only
                                    // WAREHOUSINGLONG items.
                                    if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {//其他入庫/驗收、入庫
                                        //草稿進入新增，其他狀態進入驗收
                                        if (!TextUtils.isEmpty(orderGoodsList.get(position).getStatus()) && orderGoodsList.get(position).getStatus().equals("DRAFT")) {
                                            intent = new Intent(OrderFormActivity.this, OrderFormAddActivity.class);
                                        } else {
                                            intent = new Intent(OrderFormActivity.this, AcceptanceCheckActivity.class);
                                        }
                                        // The item ID and both shop ids are forwarded; shopsId
                                        // falls back to 0 when the launching intent lacks it.
                                        intent.putExtra("ID", orderGoodsList.get(position).getId());
                                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                        intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
                                        intent.putExtra("stash_other_acceptance_layout", getIntent().getStringExtra("stash_other_acceptance_layout"));
                                    } else {//驗收庫存
                                        if (purchaseOrderType.equals("OTHER")) {
                                            if (!TextUtils.isEmpty(orderGoodsList.get(position).getStatus()) && orderGoodsList.get(position).getStatus().equals("DRAFT")) {
                                                intent = new Intent(OrderFormActivity.this, OrderFormAddActivity.class);
                                            } else {
                                                intent = new Intent(OrderFormActivity.this, AcceptanceCheckActivity.class);
                                            }
                                            intent.putExtra("ID", orderGoodsList.get(position).getId());
                                            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                            intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
                                            // A literal extra is set here because this intent
                                            // carries the acceptance-check extra rather than the
                                            // other-inbound one, and the next screen still
                                            // receives the other-inbound marker.
                                            intent.putExtra("stash_other_acceptance_layout", "stash_other_acceptance_layout");
                                        } else {
                                            if (!TextUtils.isEmpty(orderGoodsList.get(position).getStatus()) && orderGoodsList.get(position).getStatus().equals("WAREHOUSINGLONG")) {
                                                intent = new Intent(OrderFormActivity.this, AcceptanceCheckActivity.class);
                                                intent.putExtra("ID", orderGoodsList.get(position).getId());
                                                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                                intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
                                            } else {//非驗收狀態不給點
                                                // Leaves the handler without starting anything, so
                                                // tapping a row in any other status does nothing.
                                                return;
                                            }
                                        }
                                    }
                                    // Only reached with intent set, because the sole path that
                                    // leaves it null returns above.
                                    startActivity(intent);
                                }
                            });
                            // Returning skips the showError call that every no-content path
                            // reaches.
                            return;
                        }
                    }
                }
                showError();
            }
        });
    }

    /**
     * 出貨單查詢（商品)
     */
    public void ShopsAdminWarehouseOrderList(boolean isRefresh) {
        // Same flow as ShopsAdminWarehousePurchaseOrderList, except that it reads obj.lists, sends
        // no purchaseOrderType and assigns no viewType to items.
        DataStatus = 1;
        mResourceApi.ShopsAdminWarehouseOrderList(page, token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), status, new JSONObjectCallback() {
            @Override
            public void onError(Throwable cause) {
                DataStatus = 0;
                if (isRefresh) {
                    page--;
                }
                showError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
                order_sr_.setRefreshing(false);
                order_rl_progress.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(JSONObject response) {
                DataStatus = 0;
                if (!isRefresh) {//非加載更多時清空列表
                    orderGoodsList.clear();
                    order_rv_content.setAdapter(null);
                }
                MyLog.e("訂貨", "=========" + response);
                JSONObject obj = response.optJSONObject("obj");
                if (obj != null) {
                    JSONObject lists = obj.optJSONObject("lists");
                    if (lists != null) {
                        // Same paging total as the purchase query, taken here from obj.lists.
                        totalElements = lists.optInt("totalElements");
                        if (lists.optJSONArray("content") != null && lists.optJSONArray("content").length() > 0) {
                            order_sr_.setVisibility(View.VISIBLE);
                            order_rl_.setVisibility(View.GONE);
                            Type listType = new TypeReference<List<BeanStash>>() {
                            }.getType();
                            List<BeanStash> list = JSON.parseObject(lists.optString("content"), listType);
                            // No viewType is assigned in this query, so items keep whatever value
                            // BeanStash holds after parsing.
                            orderGoodsList.addAll(list);
                            if (isRefresh) {
                                if (mStashManagementAdapter != null) {
                                    mStashManagementAdapter.initDatas(orderGoodsList);
                                } else {
                                    mStashManagementAdapter = new StashManagementAdapter(OrderFormActivity.this, orderGoodsList);
                                    order_rv_content.setAdapter(mStashManagementAdapter);
                                }
                            } else {
                                mStashManagementAdapter = new StashManagementAdapter(OrderFormActivity.this, orderGoodsList);
                                order_rv_content.setAdapter(mStashManagementAdapter);
                            }
                            mStashManagementAdapter.setOnItemClickLitener(new StashManagementAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    //草稿進入編輯，其他狀態進入訂貨單詳情
                                    Intent intent = null;
                                    // Example: a DRAFT item opens OrderFormAddActivity with its
                                    // ID, and any other status, including an empty one, opens
                                    // OrderFormDetailActivty.
                                    if (!TextUtils.isEmpty(orderGoodsList.get(position).getStatus()) && orderGoodsList.get(position).getStatus().equals("DRAFT")) {
                                        intent = new Intent(OrderFormActivity.this, OrderFormAddActivity.class);
                                    } else {
                                        intent = new Intent(OrderFormActivity.this, OrderFormDetailActivty.class);
                                    }
                                    intent.putExtra("ID", orderGoodsList.get(position).getId());
                                    intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                    intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
                                    startActivity(intent);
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
     * 出貨單查詢（報損)
     */
    public void ShopsAdminWarehouseReportingOrderList(boolean isRefresh) {
        // Same flow as the order query: it reads obj.lists and tags every item with viewType 12.
        DataStatus = 1;
        mResourceApi.ShopsAdminWarehouseReportingOrderList(page, token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), status, new JSONObjectCallback() {
            @Override
            public void onError(Throwable cause) {
                DataStatus = 0;
                if (isRefresh) {
                    page--;
                }
                showError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
                order_sr_.setRefreshing(false);
                order_rl_progress.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(JSONObject response) {
                DataStatus = 0;
                if (!isRefresh) {//非加載更多時清空列表
                    orderGoodsList.clear();
                    order_rv_content.setAdapter(null);
                }
                MyLog.e("報損", "=========" + response);
                JSONObject obj = response.optJSONObject("obj");
                if (obj != null) {
                    JSONObject lists = obj.optJSONObject("lists");
                    if (lists != null) {
                        totalElements = lists.optInt("totalElements");
                        if (lists.optJSONArray("content") != null && lists.optJSONArray("content").length() > 0) {
                            order_sr_.setVisibility(View.VISIBLE);
                            order_rl_.setVisibility(View.GONE);
                            Type listType = new TypeReference<List<BeanStash>>() {
                            }.getType();
                            List<BeanStash> list = JSON.parseObject(lists.optString("content"), listType);
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).viewType = 12;//ViewType 報損單
                            }
                            orderGoodsList.addAll(list);
                            if (isRefresh) {
                                if (mStashManagementAdapter != null) {
                                    mStashManagementAdapter.initDatas(orderGoodsList);
                                } else {
                                    mStashManagementAdapter = new StashManagementAdapter(OrderFormActivity.this, orderGoodsList);
                                    order_rv_content.setAdapter(mStashManagementAdapter);
                                }
                            } else {
                                mStashManagementAdapter = new StashManagementAdapter(OrderFormActivity.this, orderGoodsList);
                                order_rv_content.setAdapter(mStashManagementAdapter);
                            }
                            mStashManagementAdapter.setOnItemClickLitener(new StashManagementAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    //前往報損單詳情
                                    Intent intent = new Intent(OrderFormActivity.this, OrderFormDetailActivty.class);
                                    intent.putExtra("ID", orderGoodsList.get(position).getId());
                                    intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                    intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
                                    // Every row opens the detail screen whatever its status, with
                                    // the damage-report extra added next to the ID and shop ids.
                                    intent.putExtra("stash_order_report_damage_layout", "stash_order_report_damage_layout");
                                    startActivity(intent);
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
     * 出貨單查詢（退貨單)
     */
    public void ShopsAdminWarehouseOrderCallRefundList(boolean isRefresh) {
        // Same flow as the order query: it reads obj.lists and tags every item with viewType 11.
        DataStatus = 1;
        mResourceApi.ShopsAdminWarehouseOrderCallRefundList(page, token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), status, new JSONObjectCallback() {
            @Override
            public void onError(Throwable cause) {
                DataStatus = 0;
                if (isRefresh) {
                    page--;
                }
                showError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
                order_sr_.setRefreshing(false);
                order_rl_progress.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(JSONObject response) {
                DataStatus = 0;
                if (!isRefresh) {//非加載更多時清空列表
                    orderGoodsList.clear();
                    order_rv_content.setAdapter(null);
                }
                MyLog.e("退貨單", "=========" + response);
                JSONObject obj = response.optJSONObject("obj");
                if (obj != null) {
                    JSONObject lists = obj.optJSONObject("lists");
                    if (lists != null) {
                        totalElements = lists.optInt("totalElements");
                        if (lists.optJSONArray("content") != null && lists.optJSONArray("content").length() > 0) {
                            order_sr_.setVisibility(View.VISIBLE);
                            order_rl_.setVisibility(View.GONE);
                            Type listType = new TypeReference<List<BeanStash>>() {
                            }.getType();
                            List<BeanStash> list = JSON.parseObject(lists.optString("content"), listType);
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).viewType = 11;//ViewType 退貨單
                            }
                            orderGoodsList.addAll(list);
                            if (isRefresh) {
                                if (mStashManagementAdapter != null) {
                                    mStashManagementAdapter.initDatas(orderGoodsList);
                                } else {
                                    mStashManagementAdapter = new StashManagementAdapter(OrderFormActivity.this, orderGoodsList);
                                    order_rv_content.setAdapter(mStashManagementAdapter);
                                }
                            } else {
                                mStashManagementAdapter = new StashManagementAdapter(OrderFormActivity.this, orderGoodsList);
                                order_rv_content.setAdapter(mStashManagementAdapter);
                            }
                            mStashManagementAdapter.setOnItemClickLitener(new StashManagementAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    //前往退貨單詳情
                                    Intent intent = new Intent(OrderFormActivity.this, OrderFormDetailActivty.class);
                                    intent.putExtra("ID", orderGoodsList.get(position).getId());
                                    intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                    intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
                                    // Every row opens the detail screen whatever its status, with
                                    // the refund extra added next to the ID and shop ids.
                                    intent.putExtra("stash_order_refund_layout", "stash_order_refund_layout");
                                    startActivity(intent);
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


    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_order_form);
        supportToolbar();
        // Default title; initViews replaces it in every mode except plain orders.
        setToolbarTitle("訂貨");
        // The API helper must exist before any query runs; onDestroy cancels its requests and sets
        // it to null.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        order_rv_content.setLayoutManager(new LinearLayoutManager(this));
        IntentFilter filter = new IntentFilter("UPDATE_WAREHOUSE_ORDER_LIST");
        // From API 33, context-registered receivers accept an export flag, and
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. Older versions use
        // the two-argument overload. onDestroy unregisters the receiver.
        if (Build.VERSION.SDK_INT >= 33) {//註冊廣播接收器
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        // The first extra found, in the order acceptance-check, other-inbound, refund,
        // damage-report, decides the mode; plain order mode applies when none is present. Each
        // branch relabels the tabs, sets the starting filter and runs a full reload of page 0.
        if (getIntent().getStringExtra("stash_acceptance_check_layout") != null) {//入庫單validation
            goods_ok_tv.setVisibility(View.VISIBLE);
            // In this mode the tab labels name purchase types, and select() maps tabs 1 to 4 onto
            // PURCHASE, CALL, CALLREFUND and OTHER.
            order_distributionlong_tv.setText("采購入庫");
            order_back_tv.setText("訂貨入庫");
            order_distribution_tv.setText("調撥退貨入庫");
            order_draft_tv.setText("其他入庫");
            setToolbarTitle("驗收入庫");
            // Status stays empty in this mode, because here the tabs change purchaseOrderType and
            // never status.
            status = "";
            showProgressDialog();
            ShopsAdminWarehousePurchaseOrderList(false);
        } else {
            if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {//入庫單validation 其他入庫
                btn_nav_save.setVisibility(View.VISIBLE);
                btn_nav_save.setText("新增入庫單");
                order_distributionlong_tv.setText("草稿");
                order_back_tv.setText("待入庫");
                order_distribution_tv.setText("已入庫");
                // Only three statuses exist here, so the fourth tab is hidden and a click cannot
                // reach select(4).
                order_draft_layout.setVisibility(View.GONE);
                // Type OTHER stays fixed for this mode, and the tabs switch status among DRAFT,
                // WAREHOUSINGLONG and WAREHOUSING.
                purchaseOrderType = "OTHER";
                status = "DRAFT";
                setToolbarTitle("其他入庫");
                showProgressDialog();
                ShopsAdminWarehousePurchaseOrderList(false);
            } else {
                /*訂貨單validation 訂貨單/退貨單 */
                if (getIntent().getStringExtra("stash_order_refund_layout") != null) {//訂貨單validation 退貨單
                    goods_ok_tv.setVisibility(View.VISIBLE);
                    goods_ok_tv.setText("+新建退貨單");
                    order_distributionlong_tv.setText("已出庫");
                    order_back_tv.setText("已完成");
                    order_distribution_tv.setText("待審核");
                    order_draft_tv.setText("駁回");
                    setToolbarTitle("退貨單");
                    // Starting filter is the same as select(1) sets for refund mode.
                    status = "OUTORDER";
                    showProgressDialog();
                    ShopsAdminWarehouseOrderCallRefundList(false);
                } else if (getIntent().getStringExtra("stash_order_report_damage_layout") != null) {//訂貨單validation 報損
                    // Starting filter is the same as select(1) sets for damage-report mode.
                    status = "AUDITLONG";
                    setToolbarTitle("報損單");
                    btn_nav_save.setVisibility(View.VISIBLE);
                    btn_nav_save.setText("新建報損單");
                    order_distributionlong_tv.setText("待審核");
                    order_back_tv.setText("已審核");
                    order_distribution_tv.setText("已完成");
                    order_draft_tv.setText("駁回");
                    setToolbarTitle("報損單");
                    showProgressDialog();
                    ShopsAdminWarehouseReportingOrderList(false);
                } else {//訂貨單validation 訂貨單
                    // Plain order mode keeps the default status DISTRIBUTIONLONG, which is the
                    // filter of tab 1.
                    btn_nav_save.setVisibility(View.VISIBLE);
                    btn_nav_save.setText("新建訂貨單");
                    showProgressDialog();
                    ShopsAdminWarehouseOrderList(false);
                }
            }
        }
        // A pull resets to page 0 and replaces the list, keeping the filter the tabs last chose.
        order_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                // Same mode routing as select(), the scroll listener and the receiver; all four
                // copies must stay in step.
                if (getIntent().getStringExtra("stash_acceptance_check_layout") != null || getIntent().getStringExtra("stash_other_acceptance_layout") != null) {//入庫單validation or 其他入庫
                    ShopsAdminWarehousePurchaseOrderList(false);
                } else {
                    if (getIntent().getStringExtra("stash_order_refund_layout") != null) {//訂貨單validation 退貨單
                        ShopsAdminWarehouseOrderCallRefundList(false);
                    } else if (getIntent().getStringExtra("stash_order_report_damage_layout") != null) {//訂貨單validation 報損
                        ShopsAdminWarehouseReportingOrderList(false);
                    } else {
                        ShopsAdminWarehouseOrderList(false);
                    }
                }
            }
        });
        order_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when at least 20 items are shown, fewer than
                // totalElements, and no query is in flight. Example: totalElements 45 with 20
                // items loaded moves page from 0 to 1 and appends the reply; at 40 items page 2
                // loads; at 45 paging stops. A first page shorter than 20 items never pages.
                if (orderGoodsList.size() > 0 && orderGoodsList.size() >= 20 && orderGoodsList.size() < totalElements && DataStatus == 0) {
                    // Checked when scrolling comes to rest at the bottom, not on every scroll
                    // step.
                    if (CustomActivity.isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        order_rl_progress.setVisibility(View.VISIBLE);
                        // Incremented before the call; the chosen query's onError decrements it
                        // again.
                        page++;
                        if (getIntent().getStringExtra("stash_acceptance_check_layout") != null || getIntent().getStringExtra("stash_other_acceptance_layout") != null) {//入庫單validation or 其他入庫
                            ShopsAdminWarehousePurchaseOrderList(true);
                        } else {
                            if (getIntent().getStringExtra("stash_order_refund_layout") != null) {//訂貨單validation 退貨單
                                ShopsAdminWarehouseOrderCallRefundList(true);
                            } else if (getIntent().getStringExtra("stash_order_report_damage_layout") != null) {//訂貨單validation 報損
                                ShopsAdminWarehouseReportingOrderList(true);
                            } else {
                                ShopsAdminWarehouseOrderList(true);
                            }
                        }
                    }
                }
            }
        });
    }

    public void showError() {
        // Switches to the empty-state view only when nothing is loaded. When items are already
        // shown, a failed or empty next page leaves them in place.
        if (orderGoodsList.size() == 0) {
            order_sr_.setVisibility(View.GONE);
            order_rl_.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 新增訂貨單/報損單/入庫單
     */
    @OnClick(R.id.btn_nav_save)
    public void btn_nav_save() {
        // Both ids are always forwarded. The mode extra is added only for damage-report and
        // other-inbound, so plain order mode sends just the two ids.
        Intent intent = new Intent(OrderFormActivity.this, OrderFormAddActivity.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
        if (getIntent().getStringExtra("stash_order_report_damage_layout") != null) {//報損單
            intent.putExtra("stash_order_report_damage_layout", "stash_order_report_damage_layout");
        }
        if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {//其他入庫
            intent.putExtra("stash_other_acceptance_layout", getIntent().getStringExtra("stash_other_acceptance_layout"));
        }
        startActivity(intent);
    }

    /**
     * 新建退貨單/前往驗收
     */
    @OnClick(R.id.goods_ok_tv)
    public void goods_ok_tv() {
        Intent intent = null;
        // Refund mode opens GoodsRefundActivity. Every other mode, which for a visible button
        // means inbound acceptance, opens AcceptanceCheckActivity with no item ID.
        if (getIntent().getStringExtra("stash_order_refund_layout") != null) {//退貨單
            intent = new Intent(OrderFormActivity.this, GoodsRefundActivity.class);
        } else {
            intent = new Intent(OrderFormActivity.this, AcceptanceCheckActivity.class);
        }
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
        startActivity(intent);
    }

    /**
     * Each tab container passes its fixed position, from 1 to 4, to select().
     */
    @OnClick(R.id.order_distributionlong_layout)
    public void order_distributionlong_layout() {
        select(1);
    }

    @OnClick(R.id.order_back_layout)
    public void order_back_layout() {
        select(2);
    }

    @OnClick(R.id.order_distribution_layout)
    public void order_distribution_layout() {
        select(3);
    }

    @OnClick(R.id.order_draft_layout)
    public void order_draft_layout() {
        select(4);
    }

    public void select(int i) {
        // Each case first changes the filter for the current mode, then highlights its own tab.
        // After the switch, page is reset and the list is fully reloaded. Example: in refund mode
        // select(3) sets status OUTORDERLONG, darkens order_distribution_tv and calls
        // ShopsAdminWarehouseOrderCallRefundList(false).
        switch (i) {
            case 1:
                // Inbound acceptance changes only purchaseOrderType here, and status keeps the
                // empty value set at startup.
                if (getIntent().getStringExtra("stash_acceptance_check_layout") != null) {//入庫單validation
                    purchaseOrderType = "PURCHASE";
                } else {
                    if (getIntent().getStringExtra("stash_order_refund_layout") != null) {//退貨單
                        status = "OUTORDER";
                    } else if (getIntent().getStringExtra("stash_order_report_damage_layout") != null) {//報損單
                        status = "AUDITLONG";
                    } else if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {//其他入庫單
                        status = "DRAFT";
                    } else {//訂貨單
                        status = "DISTRIBUTIONLONG";
                    }
                }
                order_distributionlong_tv.setTextColor(getResources().getColor(R.color.black_color));
                order_back_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                order_distribution_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                order_draft_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                order_distributionlong_v.setVisibility(View.VISIBLE);
                order_back_v.setVisibility(View.GONE);
                order_distribution_v.setVisibility(View.GONE);
                order_draft_v.setVisibility(View.GONE);
                break;
            case 2:
                if (getIntent().getStringExtra("stash_acceptance_check_layout") != null) {//入庫單validation
                    purchaseOrderType = "CALL";
                } else {
                    if (getIntent().getStringExtra("stash_order_refund_layout") != null) {//退貨單
                        status = "SUCCESS";
                    } else if (getIntent().getStringExtra("stash_order_report_damage_layout") != null) {//報損單
                        status = "AUDIT";
                    } else if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {//其他入庫單
                        status = "WAREHOUSINGLONG";
                    } else {//訂貨單
                        status = "BACK";
                    }
                }
                order_distributionlong_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                order_back_tv.setTextColor(getResources().getColor(R.color.black_color));
                order_distribution_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                order_draft_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                order_distributionlong_v.setVisibility(View.GONE);
                order_back_v.setVisibility(View.VISIBLE);
                order_distribution_v.setVisibility(View.GONE);
                order_draft_v.setVisibility(View.GONE);
                break;
            case 3:
                if (getIntent().getStringExtra("stash_acceptance_check_layout") != null) {//入庫單validation
                    purchaseOrderType = "CALLREFUND";
                } else {
                    if (getIntent().getStringExtra("stash_order_refund_layout") != null) {//退貨單
                        status = "OUTORDERLONG";
                    } else if (getIntent().getStringExtra("stash_order_report_damage_layout") != null) {//報損單
                        status = "SUCCESS";
                    } else if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {//其他入庫單
                        status = "WAREHOUSING";
                    } else {//訂貨單
                        status = "DISTRIBUTION";
                    }
                }
                order_distributionlong_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                order_back_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                order_distribution_tv.setTextColor(getResources().getColor(R.color.black_color));
                order_draft_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                order_distributionlong_v.setVisibility(View.GONE);
                order_back_v.setVisibility(View.GONE);
                order_distribution_v.setVisibility(View.VISIBLE);
                order_draft_v.setVisibility(View.GONE);
                break;
            case 4:
                // There is no other-inbound branch in this case, since that mode hides this tab.
                // Refund and damage-report modes both filter by BACK here.
                if (getIntent().getStringExtra("stash_acceptance_check_layout") != null) {//入庫單validation
                    purchaseOrderType = "OTHER";
                } else {
                    if (getIntent().getStringExtra("stash_order_refund_layout") != null) {//退貨單
                        status = "BACK";
                    } else if (getIntent().getStringExtra("stash_order_report_damage_layout") != null) {//報損單
                        status = "BACK";
                    } else {//訂貨單
                        status = "DRAFT";
                    }
                }
                order_distributionlong_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                order_back_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                order_distribution_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                order_draft_tv.setTextColor(getResources().getColor(R.color.black_color));
                order_distributionlong_v.setVisibility(View.GONE);
                order_back_v.setVisibility(View.GONE);
                order_distribution_v.setVisibility(View.GONE);
                order_draft_v.setVisibility(View.VISIBLE);
                break;
        }
        // Reset before the reload so the new filter starts from its first page; the reload
        // replaces orderGoodsList.
        page = 0;
        showProgressDialog();
        // Same mode routing as the swipe, scroll and broadcast handlers.
        if (getIntent().getStringExtra("stash_acceptance_check_layout") != null || getIntent().getStringExtra("stash_other_acceptance_layout") != null) {//入庫單validation or 其他入庫
            ShopsAdminWarehousePurchaseOrderList(false);
        } else {
            if (getIntent().getStringExtra("stash_order_refund_layout") != null) {//訂貨單validation 退貨單
                ShopsAdminWarehouseOrderCallRefundList(false);
            } else if (getIntent().getStringExtra("stash_order_report_damage_layout") != null) {//訂貨單validation 報損
                ShopsAdminWarehouseReportingOrderList(false);
            } else {
                ShopsAdminWarehouseOrderList(false);
            }
        }
    }

    /**
     * 廣播接收器
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only UPDATE_WAREHOUSE_ORDER_LIST reaches this receiver, since it is the only action
            // in the filter registered by initViews.
            switch (intent.getAction()) {
                case "UPDATE_WAREHOUSE_ORDER_LIST":
                    // Reloads page 0 of the current mode and tab. No progress dialog is shown, and
                    // onFinish hides the other loaders as usual.
                    page = 0;
                    if (getIntent().getStringExtra("stash_acceptance_check_layout") != null || getIntent().getStringExtra("stash_other_acceptance_layout") != null) {//入庫單validation or 其他入庫
                        ShopsAdminWarehousePurchaseOrderList(false);
                    } else {
                        if (getIntent().getStringExtra("stash_order_refund_layout") != null) {//訂貨單validation 退貨單
                            ShopsAdminWarehouseOrderCallRefundList(false);
                        } else if (getIntent().getStringExtra("stash_order_report_damage_layout") != null) {//訂貨單validation 報損
                            ShopsAdminWarehouseReportingOrderList(false);
                        } else {
                            ShopsAdminWarehouseOrderList(false);
                        }
                    }
                    break;
            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in initViews. The helper's pending requests
        // are cancelled and the field is cleared, so no further queries run through it.
        unregisterReceiver(receiver);
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }
}

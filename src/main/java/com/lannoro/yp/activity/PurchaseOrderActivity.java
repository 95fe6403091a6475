/*
 * Shows the signed-in user's orders in one of two layouts chosen by launch extras. With a
 * "FinancialActivity" extra, it lists today's orders in a RecyclerView that loads more pages on
 * scroll and resets on swipe-refresh. Otherwise it shows a TabLayout over a ViewPager of
 * PurchaseOrederFragment pages, whose titles carry per-status counts from the "faces" object
 * returned by getOrderList. A broadcast with the order action rebuilds or relabels those tabs. On
 * start it also resends any pending payment stored under "OrderPay" in the disk cache, and clears
 * that entry once the server reports success.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.MyOrderAdapter;
import com.lannoro.yp.adapter.TabFragmentAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.fragment.PurchaseOrederFragment;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PurchaseOrderActivity extends CustomActivity {
    /**
     * Created in setContentView and used for every request in this class; onDestroy cancels its
     * pending requests and sets it to null.
     */
    private ResourceApi mResourceApi;
    /**
     * Tab titles, either built from the faces counts or set to a single title in the index 11
     * mode; setTabsAdapter makes one fragment per entry.
     */
    private List<String> tabs = new ArrayList<>();
    /**
     * Cleared and refilled on every setTabsAdapter call, so it always matches tabs one to one.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TabFragmentAdapter mTabAdapter;
    /**
     * Set to this instance in initViews; onDestroy clears it only if it still points here.
     */
    public static Context context;
    @BindView(R.id.order_layout)
    LinearLayout order_layout;
    @BindView(R.id.today_order_layout)
    LinearLayout today_order_layout;
    @BindView(R.id.purchaseOrder_rv_layout)
    RecyclerView purchaseOrder_rv_layout;
    @BindView(R.id.purchaseOrder_sr_)
    SwipeRefreshLayout purchaseOrder_sr_;
    @BindView(R.id.purchaseOrder_rl_progress)
    RelativeLayout purchaseOrder_rl_progress;
    @BindView(R.id.purchaseOrder_rl_)
    RelativeLayout purchaseOrder_rl_;
    /**
     * Created on the first non-empty response; paging responses then reuse it through initDatas,
     * while non-paging responses replace it.
     */
    private  MyOrderAdapter mMyOrderAdapter;
    @BindView(R.id.purchaseOrder_tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.purchaseOrder_pager)
    ViewPager mViewPager;
    /**
     * Pages are appended here rather than replaced. Only the swipe-refresh listener and the
     * initial today-mode load clear it.
     */
    private List<BeanOrders> orders = new ArrayList<>();
    private int totalElements = 0;//数据总量
    /**
     * Zero-based page sent with each request; the scroll listener increments it and swipe-refresh
     * resets it to 0.
     */
    private int page = 0;
    /**
     * showError also sets this to 1, so after a failure the scroll listener loads no more pages
     * until a refresh or a successful response sets it back to 0.
     */
    private int DataStatus = 0;//数据请求状态(0：已完成 、1：进行中。)
    /**
     * Filter sent with the today-orders request; setPurchaseOrder fills dataType and
     * businessAdminId before the first call.
     */
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    /**
     * Selected tab position. initViews sets it from the launch extra, the page listener updates
     * it, and setTabsAdapter reapplies it after each rebuild.
     */
    public  int index = 0;
    /**
     * Sent unchanged as the type argument of getOrderList; nothing in this class assigns it beyond
     * the empty default.
     */
    public String type = "";

    /**
     *查询订单
     */
    private void getOrderList(int types, boolean isRefresh) {
        // Requests the current page with the fixed "PROMOTION" argument. In the index 11 mode the
        // response feeds the order list. Otherwise only its "faces" counts and total are used, to
        // label tabs: types 2 renames existing tabs, and any other value rebuilds them.
        mResourceApi.getOrderList(page, token, type, "PROMOTION", "", "","", new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                // A network failure shows the empty or list view, depending on whether orders
                // already holds items, and adds a toast.
                showError();
                showToast(getString(R.string.message_network_error));
            }

            @Override
            public void onFinish() {
                // Hides all three loading indicators (dialog, footer spinner and swipe animation)
                // whichever path the response took.
                super.onFinish();
                hideProgressDialog();
                purchaseOrder_rl_progress.setVisibility(View.GONE);
                purchaseOrder_sr_.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=====列表数量======" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    if (getIntent().getIntExtra("index",0) == 11) {
                    if (!success)
                        showError();
                    else {
                        // Marks the request finished so the scroll listener may ask for the next
                        // page.
                        DataStatus = 0;
                        JSONObject orderJson = response.optJSONObject("orders");
                        if (orderJson == null) {
                            showError();
                            return;
                        } else {
                            totalElements = orderJson.optInt("totalElements");
                            JSONArray jsonArray = orderJson.optJSONArray("content");
                            // An empty page returns without showError, so the orders already on
                            // screen stay visible.
                            if (jsonArray == null || jsonArray.length() <= 0)
                                return;
                            List<BaseBean> list = JSONUtils.getJSONArray(orderJson.optString("content"));
                            if (list == null)
                                return;
                            // Appends, so after two pages of 20 the list holds 40 items, and the
                            // adapter is handed the whole accumulated list.
                            for (BaseBean baseBean : list) {
                                BeanOrders beanOrders = new BeanOrders(baseBean);
                                orders.add(beanOrders);
                            }
                            if (orders.size() > 0) {
                                purchaseOrder_sr_.setVisibility(View.VISIBLE);
                                purchaseOrder_rl_.setVisibility(View.GONE);
                                // isRefresh is true for scroll paging, which reloads the existing
                                // adapter. A first load or swipe-refresh builds a new one.
                                if (isRefresh) {
                                    if (mMyOrderAdapter != null)
                                        mMyOrderAdapter.initDatas(orders);
                                    else {
                                        mMyOrderAdapter = new MyOrderAdapter(PurchaseOrderActivity.this, orders);
                                        purchaseOrder_rv_layout.setAdapter(mMyOrderAdapter);
                                    }
                                } else {
                                    mMyOrderAdapter = new MyOrderAdapter(PurchaseOrderActivity.this, orders);
                                    purchaseOrder_rv_layout.setAdapter(mMyOrderAdapter);
                                }
                                // The listener is reattached on every response because the adapter
                                // may have just been replaced; a click opens the detail screen for
                                // the tapped order's id.
                                mMyOrderAdapter.setOnItemClickLitener(new MyOrderAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if (orders.size() == 0)
                                            return;
                                        Intent intent = new Intent(PurchaseOrderActivity.this, OrderRecordDetailActivity.class);
                                        intent.putExtra("FinancialToDay", "1");
                                        intent.putExtra("id", String.valueOf(orders.get(position).getId()));
                                        startActivity(intent);
                                    }
                                });
                                return;
                            }
                            showError();
                        }
                    }
                }else {
                    JSONObject facesJson = response.optJSONObject("faces");
                        MyLog.e("列表数量","======faces====="+facesJson);
                    if (facesJson != null) {
                        JSONObject orderJson = response.optJSONObject("orders");//列表
                        // This local shadows the field, so tab counts never change the total that
                        // drives list paging.
                        int totalElements = 0;
                        if (orderJson != null) {
                            totalElements = orderJson.optInt("totalElements");//列表总数
                        }
                        // Renames the five existing tabs in place, so it needs tabs 0 to 4 to
                        // already exist from an earlier rebuild.
                        if (types == 2) {
                            // For example, a total of 7 gives the All label followed by "(7)", and
                            // a total of 0 gives the bare label. Each tab below follows the same
                            // rule with its own faces count.
                            mTabLayout.getTabAt(0).setText(totalElements>0?getString(R.string.All)+"("+totalElements+")":getString(R.string.All));
                            mTabLayout.getTabAt(1).setText(facesJson.optInt("NAPLY")>0?getString(R.string.To_paid)+"("+facesJson.optInt("NAPLY")+")":getString(R.string.To_paid));
                            mTabLayout.getTabAt(2).setText(facesJson.optInt("YCOMPLETE")>0?getString(R.string.To_used)+"("+facesJson.optInt("YCOMPLETE")+")":getString(R.string.To_used));
                            TabLayout.Tab tab = mTabLayout.getTabAt(3);
                            if (facesJson.optInt("SUCCESS")>0)
                                tab.setText("待評價"+"("+facesJson.optInt("SUCCESS")+")");
                            else
                                tab.setText("待評價");
                            mTabLayout.getTabAt(4).setText(facesJson.optInt("REFUNDING")>0?getString(R.string.Refund_sales)+"("+facesJson.optInt("REFUNDING")+")":getString(R.string.Refund_sales));
                        } else {
                            // Any types other than 2 rebuilds the title list in the same fixed
                            // order that setTabsAdapter maps to order types.
                            tabs.clear();
                            if (totalElements > 0)
                                tabs.add(getString(R.string.All)+"("+totalElements+")");
                            else
                                tabs.add(getString(R.string.All));
                            if (facesJson.optInt("NAPLY")>0)
                                tabs.add(getString(R.string.To_paid)+"("+facesJson.optInt("NAPLY")+")");
                            else
                                tabs.add(getString(R.string.To_paid));
                            if (facesJson.optInt("YCOMPLETE")>0)
                                tabs.add(getString(R.string.To_used)+"("+facesJson.optInt("YCOMPLETE")+")");
                            else
                                tabs.add(getString(R.string.To_used));
                            if (facesJson.optInt("SUCCESS")>0)
                                tabs.add("待評價"+"("+facesJson.optInt("SUCCESS")+")");
                            else
                                tabs.add("待評價");
                            if (facesJson.optInt("REFUNDING")>0)
                                tabs.add(getString(R.string.Refund_sales)+"("+facesJson.optInt("REFUNDING")+")");
                            else
                                tabs.add(getString(R.string.Refund_sales));
                            setTabsAdapter();
                        }
                    }
                }
                } else {
                    // Reached when the response has no true "success" flag.
                    showError();
                    showToast(getString(R.string.System_exception));
                }
            }
        });
    }

    /**
     * 查询今日订单
     */
    private void initViewData(boolean isRefresh) {
        // Requests the current page of today's orders with mPurchaseForm as the filter. Results
        // are appended to orders and shown through the same adapter logic as getOrderList.
        mResourceApi.getToDayOrder(page, token,mPurchaseForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showError();
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
                purchaseOrder_rl_progress.setVisibility(View.GONE);
                purchaseOrder_sr_.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject arg0) {
                MyLog.e("response", "===========" + arg0);
                boolean success = arg0.optBoolean("success", false);
                if (!success)
                    showError();
                else {
                    DataStatus = 0;
                    JSONObject orderJson = arg0.optJSONObject("orders");
                    // A missing "orders" object returns without showError, leaving the current
                    // views unchanged.
                    if (orderJson == null) {
                        return;
                    } else {
                        totalElements = orderJson.optInt("totalElements");
                        JSONArray jsonArray = orderJson.optJSONArray("content");
                        if (jsonArray != null) {
                            List<BaseBean> list = JSONUtils.getJSONArray(orderJson.optString("content"));
                            if (list != null) {
                                for (BaseBean baseBean : list) {
                                    BeanOrders beanOrders = new BeanOrders(baseBean);
                                    // Unlike getOrderList, this path sets viewType to 2 on each
                                    // order before adding it.
                                    beanOrders.viewType = 2;
                                    orders.add(beanOrders);
                                }
                                if (orders.size() > 0) {
                                    purchaseOrder_sr_.setVisibility(View.VISIBLE);
                                    purchaseOrder_rl_.setVisibility(View.GONE);
                                    if (isRefresh) {
                                        if (mMyOrderAdapter != null)
                                            mMyOrderAdapter.initDatas(orders);
                                        else {
                                            mMyOrderAdapter = new MyOrderAdapter(PurchaseOrderActivity.this, orders);
                                            purchaseOrder_rv_layout.setAdapter(mMyOrderAdapter);
                                        }
                                    } else {
                                        mMyOrderAdapter = new MyOrderAdapter(PurchaseOrderActivity.this, orders);
                                        purchaseOrder_rv_layout.setAdapter(mMyOrderAdapter);
                                    }
                                    mMyOrderAdapter.setOnItemClickLitener(new MyOrderAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            if (orders.size() == 0)
                                                return;
                                            Intent intent = new Intent(PurchaseOrderActivity.this, OrderRecordDetailActivity.class);
                                            intent.putExtra("FinancialToDay", "1");
                                            intent.putExtra("id", String.valueOf(orders.get(position).getId()));
                                            startActivity(intent);
                                        }
                                    });
                                    return;
                                }
                            }
                        }
                        // Reached when "content" is missing or yields no orders, including when
                        // the accumulated list is still empty.
                        showError();
                    }
                }
            }
        });
    }

    /**
     * Switches to the today-orders layout, fills the request filter, and installs the
     * scroll-paging and swipe-refresh listeners, all of which share page, orders and DataStatus.
     */
    private void setPurchaseOrder() {
        order_layout.setVisibility(View.GONE);
        today_order_layout.setVisibility(View.VISIBLE);
        mPurchaseForm.dataType = "DAY";
        mPurchaseForm.businessAdminId = getIntent().getStringExtra("businessAdminId");
        purchaseOrder_rv_layout.setLayoutManager(new LinearLayoutManager(this));
        purchaseOrder_rv_layout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (orders.size() > 0) {
                    // Paging needs at least one full page loaded and fewer items than the server
                    // total. For example, 20 of 45 loads page 1, 40 of 45 loads page 2, and 45 of
                    // 45 stops.
                    if (orders.size() >= 20 && orders.size() < totalElements) {
                        if (DataStatus == 0) {
                            // Requires both the bottom edge and an idle scroll state, so a fling
                            // past the end triggers at most one load once it settles.
                            if (isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // Set before the request so repeated idle events at the bottom do
                                // not send the same page twice.
                                DataStatus = 1;
                                purchaseOrder_rl_progress.setVisibility(View.VISIBLE);
                                page++;
                                if (getIntent().getIntExtra("index",0) == 11)
                                    getOrderList(1,true);
                                else
                                    initViewData(true);
                            }
                        }
                    }
                }
            }
        });
        purchaseOrder_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging and empties the list before the first page is fetched again with
                // isRefresh false, which builds a fresh adapter.
                page = 0;
                orders.clear();
                if (mMyOrderAdapter != null)
                    mMyOrderAdapter.initDatas(orders);
                DataStatus = 0;
                if (getIntent().getIntExtra("index",0) == 11)
                    getOrderList(1,false);
                else
                    initViewData(false);
            }
        });
    }

    /**
     * Handles the order action broadcast. In the index 11 mode it rebuilds the single-tab pager;
     * otherwise it fetches fresh counts.
     */
    public  BroadcastReceiver receiver=new  BroadcastReceiver() {
        @Override
        public void onReceive(Context context,  Intent arg1) {
            String action=arg1.getAction();
            switch (action) {
                case "com.lannoro.yp.order":
                    if (getIntent().getIntExtra("index", 0) == 11) {
                        setTabsAdapter();
                    }else {
                        int types;
                        // No adapter yet means no tabs exist, so types 1 builds them; once tabs
                        // exist, types 2 only relabels them.
                        if (mTabAdapter == null)
                            types = 1;
                        else
                            types = 2;
                        getOrderList(types, false);//查询订单列表
                    }
                    break;
            }
        }
    };

    /**
     * Builds one PurchaseOrederFragment per title, attaches the pager and tab bar, and restores
     * the selected tab. Does nothing when tabs is empty.
     */
    private void setTabsAdapter() {
        if (tabs.size() > 0) {
            int listSize = tabs.size();
            String[] mTitles = new String[listSize];
            for (int i = 0; i < tabs.size(); i++) {
                mTitles[i] = tabs.get(i);
            }
            fragments.clear();

            for (int i = 0; i < tabs.size(); i++) {
                Bundle bundle = new Bundle();
                // In the index 11 mode every page gets the "EVENT" order type.
                if (getIntent().getIntExtra("index",0) == 11){
//                    活动订单
                    bundle.putString("com.lannoro.yp.orderType","EVENT");
                }else {
                    // Positions 1 to 4 map to fixed order types, matching the title order built in
                    // getOrderList; position 0 carries no order type.
                    bundle.putInt("position", i);
                    switch (i){
                        case 0:
//                    所有
                            break;
                        case 1:
//                    待支付
                            bundle.putString("com.lannoro.yp.orderType","NAPLY");
                            break;
                        case 2:
//                    待使用
                            bundle.putString("com.lannoro.yp.orderType","NOTUSE");
                            break;
                        case 3:
//                    待評價
                            bundle.putString("com.lannoro.yp.orderType","SUCCESS");
                            break;
                        case 4:
//                    退货/退款
                            bundle.putString("com.lannoro.yp.orderType","REFUNDING");
                            break;
                    }
                }

                PurchaseOrederFragment mOrderRecordFragment = new PurchaseOrederFragment();
                mOrderRecordFragment.setArguments(bundle);
                fragments.add(mOrderRecordFragment);
            }
            // Keeps every page in memory, so switching tabs does not recreate fragments.
            mViewPager.setOffscreenPageLimit(listSize);
            mTabAdapter = new TabFragmentAdapter(fragments, mTitles, new ArrayList<String>(), getSupportFragmentManager(), PurchaseOrderActivity.this);
            mViewPager.setAdapter(mTabAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
            // Restores the tab chosen at launch or last selected, so a rebuild after a broadcast
            // keeps the user's place.
            mViewPager.setCurrentItem(index);
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    index = i;
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    /**
     * Resends a stored payment to the ServiceOrder endpoint with "00" as the fixed second
     * argument. Only logs on failure, so the cached entry remains.
     */
    public void ServiceOrder(String orderNumber,String payType,String code){
        mResourceApi.ServiceOrder(orderNumber, "00", payType, code, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                MyLog.e_("订单列表大丰银行调用失败","=======================");
            }
            @Override
            public void onResponse(JSONObject response) {
                JSONObject result = response.optJSONObject("result");
                // A missing "result" object counts as failure and keeps "OrderPay", so the next
                // launch retries.
                boolean success = result != null && result.optBoolean("success");
                if (success){//成功
                    // Writing an empty string marks nothing pending, because initViews skips empty
                    // values.
                    DiskCacheHelper.putString(PurchaseOrderActivity.this, "OrderPay", "");
                }
                MyLog.e_("订单列表大丰银行","======ServiceOrder======="+response);
            }
        });
    }
    /**
     * Same flow as ServiceOrder against the ServiceOrderMapay endpoint. Used for any stored entry
     * whose first segment is not "taifung".
     */
    public void ServiceOrderMapay(String orderNumber, String payType, String code){
        mResourceApi.ServiceOrderMapay(orderNumber, "00", payType, code, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                MyLog.e_("订单列表微信、支付宝、澳门通调用失败","=======================");
            }
            @Override
            public void onResponse(JSONObject response) {
                JSONObject result = response.optJSONObject("result");
                boolean success = result != null && result.optBoolean("success");
                if (success){//成功
                    DiskCacheHelper.putString(PurchaseOrderActivity.this, "OrderPay", "");
                }
                MyLog.e_("订单列表微信、支付宝、澳门通","======ServiceOrderMapay======="+response);
            }
        });
    }

    /**
     * Chooses the layout mode from the extras, starts the first request, registers the receiver
     * and resends any pending payment.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void initViews() {
        super.initViews();
        context = this;
        // Today mode: the tab area is hidden and the first page loads with isRefresh false.
        if (getIntent().getStringExtra("FinancialActivity") != null) {
            setToolbarTitle(getString(R.string.ToDay_Order));
            setPurchaseOrder();
            orders.clear();
            if (mMyOrderAdapter != null)
                mMyOrderAdapter.initDatas(orders);
            page = 0;
            initViewData(false);
        }else {
            // Launch index 8, 9, 10 and 12 preselect tabs 1, 2, 3 and 4; any other value keeps tab
            // 0.
            if (getIntent().getIntExtra("index", 0) == 8) {
                index = 1;
            }else {
                if (getIntent().getIntExtra("index", 0) == 9) {
                    index = 2;
                }else {
                    if (getIntent().getIntExtra("index", 0) == 10) {
                        index = 3;
                    } else {
                        // Index 11 hides the tab bar and shows one fixed page. No count request
                        // follows, so that title never gets a number.
                        if (getIntent().getIntExtra("index", 0) == 11) {
                            mTabLayout.setVisibility(View.GONE);
                            tabs.add("活动订单");
                            setTabsAdapter();
                        } else if (getIntent().getIntExtra("index",0) == 12){
                            index = 4;
                        }
                    }
                }
            }

            // types 1 makes the response build the tabs, since none exist yet.
            if (getIntent().getIntExtra("index", 0) != 11) {
                showProgressDialog();
                getOrderList(1, false);//查询订单列表
            }
        }

        IntentFilter intentFilter = new IntentFilter("com.lannoro.yp.order");
        // From API 33 on, a receiver not tied to system broadcasts must state its export mode; not
        // exported means other apps cannot deliver this action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }

        DiskCacheHelper.getString(this, "OrderPay", new RxSubscriber<String>() {
            @Override
            public void onComplete() {

            }
            @Override
            public void onValue(String orderPay) {
                if (!TextUtils.isEmpty(orderPay)){//对应是否有未完成订单
                    MyLog.e_("订单列表检查有订单未完成","=======================");
                    // The stored value must have at least four "&"-separated segments: a selector,
                    // then order number, pay type and code. Fewer segments throws on the index
                    // access.
                    String[] split = orderPay.split("&");
                    if (split[0].equals("taifung")){
                        ServiceOrder(split[1],split[2],split[3]);
                    }else {
                        ServiceOrderMapay(split[1],split[2],split[3]);
                    }
                }
            }
        });
    }

    /**
     * Cancels requests so callbacks do not touch views after destruction, then unregisters the
     * receiver that initViews registered.
     */
    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        unregisterReceiver(receiver);
        // Clears the static only if it still points here, so a newer instance that has already set
        // it keeps its value.
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Creates mResourceApi here, which every request method in this class uses.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_order_purchase);
        supportToolbar();
        setToolbarTitle(getString(R.string.My_order));
        initLogin();
        mResourceApi = new ResourceApi(LOG_TAG);
    }

    /**
     * Also blocks further paging through DataStatus. It shows the empty view only when nothing is
     * loaded, so a failed later page leaves earlier results visible.
     */
    public void showError() {
        DataStatus = 1;
        if (orders.size() == 0) {
            purchaseOrder_rl_.setVisibility(View.VISIBLE);
            purchaseOrder_sr_.setVisibility(View.GONE);
        } else {
            purchaseOrder_rl_.setVisibility(View.GONE);
            purchaseOrder_sr_.setVisibility(View.VISIBLE);
        }
    }

}

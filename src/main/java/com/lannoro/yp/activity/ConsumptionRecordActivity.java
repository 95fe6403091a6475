/*
 * Shows a member's paged order list and a summary of their last consumption, using the ids passed
 * in the starting intent. initViews sets up the list, requests the remark summary, installs a
 * scroll listener and starts the first page load. Later pages are requested when the user stops
 * scrolling at the bottom. The scroll listener and the request callbacks share four pieces of
 * state: the page counter, the accumulated order list, the server's total count and the DataStatus
 * flag. Together these decide when another page may be fetched.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.MyOrderAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class ConsumptionRecordActivity extends CustomActivity {
    @BindView(R.id.order_consumeLastStoreTime_tv)
    TextView order_consumeLastStoreTime_tv;
    @BindView(R.id.order_offlineUseNum_tv)
    TextView order_offlineUseNum_tv;
    @BindView(R.id.order_onlineUseNum_tv)
    TextView order_onlineUseNum_tv;
    @BindView(R.id.order_consumeLastTime_tv)
    TextView order_consumeLastTime_tv;
    @BindView(R.id.order_channelLastTime_tv)
    TextView order_channelLastTime_tv;
    @BindView(R.id.order_orderList_rv)
    RecyclerView order_orderList_rv;
    @BindView(R.id.order_tv_layout)
    TextView order_tv_layout;
    @BindView(R.id.order_rl_progress)
    RelativeLayout order_rl_progress;

    /**
     * Created in setContentView; onDestroy cancels its requests and clears it.
     */
    private ResourceApi mResourceApi;
    /**
     * Holds the last remark entry parsed by getPurchaseOrderLastRemark.
     */
    private BeanOrders mBeanOrdersRemarkInfo;
    /**
     * All orders loaded so far across pages; it is cleared only when a non-refresh response
     * arrives.
     */
    private List<BeanOrders> order_List = new ArrayList<>();
    private MyOrderAdapter mNewGoodsAdapter;
    /**
     * Total order count reported by the server; the scroll listener stops paging once order_List
     * reaches this size.
     */
    private int totalElements = 0;
    /**
     * 1 while a load-more request is in flight and set back to 0 in onFinish, so only one page
     * request runs at a time.
     */
    private int DataStatus = 0;
    /**
     * Page index sent with the order request; it starts at 0 and the scroll listener adds one
     * before each load-more.
     */
    private int page = 0;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_consumption_record);

        supportToolbar();
        setToolbarTitle("消費記錄");

        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        initLogin();
    }

    /**
     * 用戶訂單列表
     */
    public void ShopMemberAdminOrderList(boolean isRefresh) {
        // isRefresh true means a load-more from the scroll listener, which shows its own progress
        // row instead of the dialog; false is the first load.
        if (!isRefresh) showProgressDialog();
        mResourceApi.ShopMemberAdminOrderList(page, token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0),
                getIntent().getLongExtra("memberId", 0), getIntent().getLongExtra("shopsMemberId", 0), new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                        // The scroll listener increments page before calling, so a failed
                        // load-more steps it back and the same page is retried on the next scroll
                        // to the bottom.
                        if (isRefresh) page--;
                        onError2();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        order_rl_progress.setVisibility(View.GONE);
                        hideProgressDialog();
                        // Reset after success and failure alike, which re-enables the scroll
                        // listener's next page request.
                        DataStatus = 0;
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        // On the first load the list is rebuilt from scratch: page returns to 0,
                        // and the old rows and the adapter are dropped before new orders are
                        // appended.
                        if (!isRefresh) {
                            page = 0;
                            order_List.clear();
                            order_orderList_rv.setAdapter(null);//先清除适配器
                        }
                        MyLog.e("用戶訂單列表", "==========" + response);
                        JSONObject obj = response.optJSONObject("obj");
                        if (obj != null) {
                            JSONObject orderList = obj.optJSONObject("orderList");
                            if (orderList != null) {
                                // Stored even when content is empty, so the paging limit follows
                                // the latest response.
                                totalElements = orderList.optInt("totalElements");
                                //判断空集合
                                if (orderList.optJSONArray("content") != null && null != orderList.optJSONArray("content") && orderList.optJSONArray("content").length() > 0) {
                                    // Reached only when content holds at least one order; the list
                                    // view then replaces the empty-state text.
                                    order_orderList_rv.setVisibility(View.VISIBLE);
                                    order_tv_layout.setVisibility(View.GONE);

                                    List<BaseBean> jsonArray = JSONUtils.getJSONArray(orderList.optString("content"));
                                    for (BaseBean bean : jsonArray) {
                                        BeanOrders beanOrders = new BeanOrders(bean);
                                        beanOrders.viewType = 3;
                                        order_List.add(beanOrders);
                                    }
                                    // On load-more the adapter receives the whole accumulated list
                                    // through initDatas, not just the new page. The adapter is
                                    // created here if none exists yet.
                                    if (isRefresh) {
                                        if (null != mNewGoodsAdapter) {
                                            mNewGoodsAdapter.initDatas(order_List);
                                        } else {
                                            mNewGoodsAdapter = new MyOrderAdapter(ConsumptionRecordActivity.this, order_List);
                                            order_orderList_rv.setAdapter(mNewGoodsAdapter);
                                        }
                                    } else {
                                        if (null != mNewGoodsAdapter) {
                                        } else {
                                            mNewGoodsAdapter = new MyOrderAdapter(ConsumptionRecordActivity.this, order_List);
                                            order_orderList_rv.setAdapter(mNewGoodsAdapter);
                                        }
                                    }

                                    // Returning here skips onError2, which runs for any response
                                    // lacking obj, orderList or a non-empty content array.
                                    return;
                                }
                            }
                        }

                        // For a later page that comes back empty, the rows already shown stay
                        // because onError2 only acts on an empty list.
                        onError2();
                    }
                });
    }

    public void getPurchaseOrderLastRemark() {

        // Errors are ignored, so the summary views keep their layout text when this request fails.
        mResourceApi.getPurchaseOrderLastRemark(token, getIntent().getLongExtra("shopsId", 0), getIntent().getLongExtra("memberId", 0), getIntent().getLongExtra("shopsMemberId", 0),
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        MyLog.e("訂單備注", "====" + jsonObject);
                        if (jsonObject.optJSONArray("orderRemarks") != null && null != jsonObject.optJSONArray("orderRemarks") && jsonObject.optJSONArray("orderRemarks").length() > 0) {
                            List<BaseBean> jsonArray = JSONUtils.getJSONArray(jsonObject.optString("orderRemarks"));
                            if (null != jsonArray) {
                                // Each entry writes to the same views, so with several remarks the
                                // last one is what stays on screen.
                                for (BaseBean baseBean : jsonArray) {
                                    mBeanOrdersRemarkInfo = new BeanOrders(baseBean);
                                    order_offlineUseNum_tv.setText("線下使用次數:" + mBeanOrdersRemarkInfo.getOfflineUseNum());
                                    order_onlineUseNum_tv.setText("線上使用次數:" + mBeanOrdersRemarkInfo.getOnlineUseNum());
                                    // With a consume time of zero or less, the last-visit and
                                    // last-consumption views keep their previous text. Otherwise
                                    // the value is read as epoch milliseconds by Date.setTime.
                                    if (mBeanOrdersRemarkInfo.getConsumeLastTime() > 0) {
                                        Date date = new Date();
                                        date.setTime(mBeanOrdersRemarkInfo.getConsumeLastTime());
                                        order_consumeLastStoreTime_tv.setText("距離上次到店:" + TimeUtils.daysOfToday(mBeanOrdersRemarkInfo.getConsumeLastTime()) + "天前");
                                        order_consumeLastTime_tv.setText("最近一次消費時間:" + TimeUtils.formatTime_4(date));
                                    }
                                    // Set whether or not the time check above passed.
                                    order_channelLastTime_tv.setText("最近一次消費渠道:" + mBeanOrdersRemarkInfo.getChannelLastTime());
                                }
                            }
                        }
                    }
                });

    }

    @Override
    protected void initViews() {
        super.initViews();

        order_orderList_rv.setLayoutManager(new LinearLayoutManager(this));

        // The remark request runs on its own, independent of the order list, and is issued before
        // the first page load.
        getPurchaseOrderLastRemark();

        order_orderList_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //实现滑动到底部查看更多的效果  先判断有数据再滑动
                if (order_List != null && order_List.size() > 0) {
                    //有10条或以上数据且尚未全部加载时才加载更多
                    if (order_List.size() >= 10 && order_List.size() < totalElements) {
                        //当数据加载完成的时候再执行逻辑：说明此时还在加载 不做处理
                        if (DataStatus == 0 && isSlideToBottom(recyclerView)) {
                            //滑动停止并且到了底部
                            if (newState == 0) {
                                order_rl_progress.setVisibility(View.VISIBLE);
                                // Example: with totalElements 25, the first scroll to the bottom
                                // after 10 rows requests page 1, and after 20 rows page 2. At 25
                                // rows the size check stops further requests.
                                page++;
                                // Set before the call so that further scroll events are ignored
                                // until onFinish clears it.
                                DataStatus = 1;
                                ShopMemberAdminOrderList(true);
                            }
                        }
                    }
                }
            }
        });

        // First load with isRefresh false, which shows the progress dialog and resets paging when
        // the response arrives.
        ShopMemberAdminOrderList(false);
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending order and remark requests when the screen goes away.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }

    /**
     * 服務器無數據
     */
    public void onError2() {
        // Shows the empty-state text only when nothing has been loaded, so a failed or empty later
        // page keeps the rows already on screen.
        if (order_List.size() == 0) {
            order_orderList_rv.setVisibility(View.GONE);
            order_tv_layout.setVisibility(View.VISIBLE);
        }
    }
}

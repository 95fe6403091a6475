/*
 * Shows an order right after it is placed. On view setup it reads the "orderId" extra and fetches
 * that order with the login token. The order's goods are split into items flagged as newly added
 * and the rest, a price total is built, and the last goods item's batch number is kept. One button
 * opens the order record detail. The other reopens the store to add items to this order, carrying
 * order, seat and staff data. Both buttons finish this screen and any chair, cart, store or goods
 * detail screen whose static context is still set.
 */
package com.lannoro.yp.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderCompleteActivity extends CustomActivity {
    /**
     * Parsed order from a successful detail response. It stays null until then, which is why
     * order_add checks it before reading anything.
     */
    private BeanOrders mBeanOrders;
    /**
     * Client for the detail request, created in setContentView with the base log tag.
     */
    private ResourceApi mResourceApi;
    /**
     * Batch number of the last goods item seen in the response loop. It stays 0 when the order has
     * no goods or the request fails, and it is passed on to the store screen when items are added.
     */
    private int batchNumber=0;
    @BindView(R.id.order_content_layout)
    RecyclerView order_content_layout;
    /**
     * Wrapper around the add-on list. It is made visible only when at least one item came back
     * flagged as newly added.
     */
    @BindView(R.id.ordert_add_layout)
    LinearLayout ordert_add_layout;
    @BindView(R.id.order_content_add_layout)
    RecyclerView order_content_add_layout;
    @BindView(R.id.order_tv_price)
    TextView order_tv_price;

    @Override
    protected void setContentView() {
        // Inflates the layout, sets up the toolbar, creates the API client and then runs
        // initLogin. getOrderDetail later relies on both mResourceApi and token.
        setContentView(R.layout.activity_order_complete);
        supportToolbar();
        setToolbarTitle("已下單");
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }
    /**
     * Asynchronous. The progress dialog shown here is hidden in onFinish, and all view updates
     * happen in onResponse.
     */
    public void getOrderDetail(String id) {
        showProgressDialog();
        mResourceApi.getOrderDetail(token, id, new JSONObjectCallback() {
            // On error a message is shown and mBeanOrders stays null, so order_add does nothing.
            @Override
            public void onError(Throwable e) {
                showToast(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=============" + response);
                // A response is used only when "success" is true and it holds an "order" object.
                // Otherwise both lists and the total are left untouched.
                if (response.optBoolean("success", false)) {
                    if(response.optJSONObject("order")!=null) {
                        // The order object is read back as a string and parsed again into a
                        // BaseBean before it is wrapped in BeanOrders.
                        BaseBean base = JSONUtils.getJSONObject(response.optString("order"));
                        mBeanOrders = new BeanOrders(base);
                        List<BeanPorcelainsGroups> mPorcelainsGroups = new ArrayList<>();
                        List<BeanPorcelainsGroups> mPorcelainsGroupsAdd = new ArrayList<>();
                        // With no goods, the total text is not set, but an empty main adapter is
                        // still attached below.
                        if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                            double iTotalAmount = 0;
                            String currency="";
                            for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {
                                // Every item gets isNumber = 1 before it is handed to
                                // ShoppingMallAdapter.
                                mBeanOrders.getProductView().getProductGoods().get(i).isNumber = 1;
                                // Overwritten on each pass, so the last item's currency labels the
                                // whole total.
                                currency=mBeanOrders.getProductView().getProductGoods().get(i).getCurrency();
                                // Sums price times count. For example, items of 10.0 × 2 and 5.5 ×
                                // 1 give 20.0 + 5.5 = 25.5.
                                iTotalAmount = iTotalAmount + (mBeanOrders.getProductView().getProductGoods().get(i).getPrice() * mBeanOrders.getProductView().getProductGoods().get(i).getCount());
                                if (mBeanOrders.getProductView().getProductGoods().get(i).isNewAdd()) {//规则：点了加单的，进入到订单详情时，就把标识改成false
                                    mBeanOrders.getProductView().getProductGoods().get(i).setNewAdd(false);
                                    mPorcelainsGroupsAdd.add(mBeanOrders.getProductView().getProductGoods().get(i));
                                }else {
                                    mPorcelainsGroups.add(mBeanOrders.getProductView().getProductGoods().get(i));
                                }
                                // Overwritten on each pass, so only the last item's batch number
                                // is kept for order_add.
                                batchNumber=mBeanOrders.getProductView().getProductGoods().get(i).getBatchNumber();
                            }
                            // The double is concatenated as is, so 25.5 shows as "25.5" and a
                            // whole 25 shows as "25.0" after the currency.
                            order_tv_price.setText("合計:" + currency + iTotalAmount);
                        }
                        // The main list gets an adapter even when it is empty, and only goods not
                        // flagged as new go into it.
                        ShoppingMallAdapter mAdapter=new ShoppingMallAdapter(OrderCompleteActivity.this,mPorcelainsGroups);
                        order_content_layout.setAdapter(mAdapter);
                        // The add-on section is only ever switched on here; nothing in this class
                        // hides it again.
                        if(mPorcelainsGroupsAdd.size()>0){
                            ordert_add_layout.setVisibility(View.VISIBLE);
                            ShoppingMallAdapter mAdapterAdd=new ShoppingMallAdapter(OrderCompleteActivity.this,mPorcelainsGroupsAdd);
                            order_content_add_layout.setAdapter(mAdapterAdd);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Layout managers are set before the request, so the adapters attached later in the
        // callback can lay out at once.
        order_content_layout.setLayoutManager(new LinearLayoutManager(this));
        order_content_add_layout.setLayoutManager(new LinearLayoutManager(this));
        // Without an "orderId" extra no request is made, the screen stays empty and order_add
        // returns early.
        if(getIntent().getStringExtra("orderId")!=null){
            getOrderDetail(getIntent().getStringExtra("orderId"));
        }
    }

    @OnClick(R.id.order_btn)
    public void order_btn() {//订单详情
        // The order id travels under the key "id", and the staff id and name are copied only when
        // the incoming intent has them.
        Intent intent = new Intent(this, OrderRecordDetailActivity.class);
        intent.putExtra("id",getIntent().getStringExtra("orderId"));
        if (getIntent().getStringExtra("businessAdminId") != null)
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        if (getIntent().getStringExtra("businessAdminName") != null)
            intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
        startActivity(intent);
        finish();
        // Each flow screen's static context is cast to Activity and finished if it is non-null, so
        // those screens close together with this one.
        if(ChairActivity.context!=null){
            ((Activity) ChairActivity.context).finish();
        }
        if(ShoppingCartActivity.context!=null){
            ((Activity) ShoppingCartActivity.context).finish();
        }
        if(StoreActivity.context!=null){
            ((Activity) StoreActivity.context).finish();
        }
        if(GoodsDetailsActivity.context!=null){
            ((Activity) GoodsDetailsActivity.context).finish();
        }
    }

    @OnClick(R.id.order_add)
    public void order_add() {//加单
        // Ignores the click until the order detail has loaded.
        if(mBeanOrders==null)
            return;
        Intent intent = new Intent(this, StoreActivity.class);
        // Marker extra whose key and value are both the class name.
        intent.putExtra("OrderCompleteActivity","OrderCompleteActivity");
        intent.putExtra("orderId",mBeanOrders.getId());
        intent.putExtra("batchNumber",batchNumber);
        intent.putExtra("ChairName", mBeanOrders.getProductView().getChairName());//客座名
        intent.putExtra("ChairId", mBeanOrders.getProductView().getChairId());
        intent.putExtra("personCount", mBeanOrders.getProductView().getPersonCount());
        // The seat code is sent only when non-empty.
        if(!TextUtils.isEmpty(mBeanOrders.getProductView().getChairCode())){
            intent.putExtra("code", mBeanOrders.getProductView().getChairCode());//座桌号
        }
        // Staff phone and id are added only when the incoming intent carried businessAdminId. The
        // phone is further skipped when it is empty.
        if (getIntent().getStringExtra("businessAdminId") != null) {
            if(!TextUtils.isEmpty(mBeanOrders.getProductView().getShopsMemberPhone()))
                intent.putExtra("ShopsMemberPhone", mBeanOrders.getProductView().getShopsMemberPhone());//店小二电话
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));//店小二id
        }
        if (getIntent().getStringExtra("businessAdminName") != null)
            intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));//店小二名
        startActivity(intent);
        // Same shutdown sequence as order_btn: finish this screen, then the flow screens whose
        // static context is set.
        finish();
        if(ChairActivity.context!=null){
            ((Activity) ChairActivity.context).finish();
        }
        if(ShoppingCartActivity.context!=null){
            ((Activity) ShoppingCartActivity.context).finish();
        }
        if(StoreActivity.context!=null){
            ((Activity) StoreActivity.context).finish();
        }
        if(GoodsDetailsActivity.context!=null){
            ((Activity) GoodsDetailsActivity.context).finish();
        }
    }
}

/*
 * Shows one order's refund details. setContentView inflates the layout and creates the api client.
 * initViews seeds a four-step progress list and its adapter, then calls initViewData, which
 * fetches the order by the intent's "id" extra, fills the header text views and marks the steps
 * that have been reached. The steps live in ordersList, which RefundDetailsAdapter shares. Each
 * process type from the server overwrites one fixed slot in it, and onDestroy cancels requests and
 * drops the client.
 */
package com.lannoro.yp.activity;

import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.RefundDetailsAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class RefundDetailsActivity extends CustomActivity {

    /**
     * 服务名称
     */
    @BindView(R.id.refund_ServiceName_tv)
    TextView refund_ServiceName_tv;

    /**
     * 订单号
     */
    @BindView(R.id.refund_orderNumber_tv)
    TextView refund_orderNumber_tv;

    /**
     * 创建时间
     */
    @BindView(R.id.refund_createTime_tv)
    TextView refund_createTime_tv;

    /**
     * 订单金额
     */
    @BindView(R.id.refund_money_tv)
    TextView refund_money_tv;

    /**
     * 退款进度
     */
    @BindView(R.id.refund_rv_content)
    RecyclerView refund_rv_content;

    /**
     * Step labels in display order. Index 0 to 3 is the ordersList slot that each server process
     * type writes, so the order of adds in initViews must match the indices used in initViewData.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Order parsed from the latest successful detail response; each such response replaces it.
     */
    private BeanOrders mBeanOrders;

    private ResourceApi mResourceApi;
    /**
     * Four placeholder rows built from list, and the same instance the adapter holds. initViewData
     * replaces rows by index rather than adding them, so the size stays four.
     */
    private List<BeanOrders> ordersList = new ArrayList<>();
    private RefundDetailsAdapter mRefundDetailsAdapter;

    /**
     * Needs initViews to have filled list and ordersList first. Errors are shown as a short message, and onFinish
     * hides the dialog whether or not the request succeeded.
     */
    public void initViewData() {
        showProgressDialog();
        // mResourceApi is only created in setContentView, so that must have run before this call
        // or this line throws a NullPointerException.
        mResourceApi.getOrderDetail(token, getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                Log.e("response", "=============" + e);
                showToast(R.string.message_network_error);
            }

            @Override
            public void onResponse(JSONObject json) {

                Log.e("response", "=============" + json);

                // A response without success true, or without an order object, changes no view and
                // shows no message; only onError shows a toast.
                if (json.optBoolean("success", false)) {

                    if (json.optJSONObject("order") != null) {
                        BaseBean order = JSONUtils.getJSONObject(json.optString("order"));
                        mBeanOrders = new BeanOrders(order);
                        refund_ServiceName_tv.setText(mBeanOrders.getProductView().getServiceType());
                        refund_orderNumber_tv.setText(mBeanOrders.getOrderNumber());

                        Date date = new Date();
                        // submitTime is taken as milliseconds since the epoch, as Date.setTime
                        // expects.
                        date.setTime(mBeanOrders.getProductView().getRefund().getAudit().getSubmitTime());
                        refund_createTime_tv.setText(TimeUtils.formatTime_(date));

                        // Amount reads as price type, a space, then money; for example a price
                        // type of X and money 100 show as "X 100".
                        refund_money_tv.setText(mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getMoney());
                        //动态设置订单状态
                        if (mBeanOrders.getProductView().getRefund().getOrderProcess().size() > 0) {
                            for (int i = 0; i < mBeanOrders.getProductView().getRefund().getOrderProcess().size(); i++) {
                                BeanOrders orders = null;
                                // Each process type overwrites one slot with a fresh row whose
                                // statusType is true: REFUNDAUDIT slot 0, REFUNDAUDIT_SUCESS or
                                // REFUNDAUDIT_FAIL slot 1, REFUNDING slot 2, REFUND slot 3. An
                                // unlisted type leaves orders null and its slot untouched. If both
                                // slot-1 types appear, the later one in the list wins.
                                switch (mBeanOrders.getProductView().getRefund().getOrderProcess().get(i).getType()) {
                                    //等待审核后退款
                                    case "REFUNDAUDIT":
                                        orders = new BeanOrders();
                                        // Only this step gets a create time. When the refund is
                                        // flagged as an audit fail, its label becomes the
                                        // unsuccessfully_automatic text instead of list's first
                                        // label.
                                        orders.setName(mBeanOrders.getProductView().getRefund().isAuditFail() ? getString(R.string.unsuccessfully_automatic) : list.get(0));
                                        orders.setCreateTime(mBeanOrders.getProductView().getRefund().getOrderProcess().get(i).getCreateTime());
                                        orders.statusType = true;
                                        ordersList.set(0, orders);
                                        break;
                                    //审核通过
                                    case "REFUNDAUDIT_SUCESS":
                                        orders = new BeanOrders();
                                        orders.setName(list.get(1));
                                        orders.statusType = true;
                                        ordersList.set(1, orders);
                                        break;
                                    //审核失败
                                    case "REFUNDAUDIT_FAIL":
                                        orders = new BeanOrders();
                                        orders.setName(getString(R.string.Audit_unsuccessfully));
                                        orders.statusType = true;
                                        ordersList.set(1, orders);
                                        break;
                                    case "REFUND":
                                        orders = new BeanOrders();
                                        orders.setName(list.get(3));
                                        orders.statusType = true;
                                        ordersList.set(3, orders);
                                        break;
                                    case "REFUNDING":
                                        orders = new BeanOrders();
                                        orders.setName(list.get(2));
                                        orders.statusType = true;
                                        ordersList.set(2, orders);
                                        break;
                                }
                            }
                            // Hands the adapter the same list it already holds, now with the
                            // replaced rows.
                            if (mRefundDetailsAdapter != null) {
                                mRefundDetailsAdapter.updateDatas(ordersList);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();

        list.add(getString(R.string.approval_order));
        list.add(getString(R.string.Auditing_Order));
        list.add(getString(R.string.Refunding));
        list.add(getString(R.string.Refund_successfully));

        for (int i = 0; i < list.size(); i++) {
            BeanOrders orders = new BeanOrders();
            orders.setName(list.get(i));
            ordersList.add(orders);
        }
        refund_rv_content.setLayoutManager(new LinearLayoutManager(RefundDetailsActivity.this));
        mRefundDetailsAdapter = new RefundDetailsAdapter(RefundDetailsActivity.this, ordersList);
        refund_rv_content.setAdapter(mRefundDetailsAdapter);
        initViewData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests made through this client and drops it; the null check skips this when
        // no client was ever created.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }

    @Override
    protected void setContentView() {
        // Also creates mResourceApi, which initViewData depends on, and calls initLogin after the
        // toolbar is set up.
        setContentView(R.layout.activity_refund_detail);
        supportToolbar();
        setToolbarTitle(getString(R.string.Refund_details));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }
}

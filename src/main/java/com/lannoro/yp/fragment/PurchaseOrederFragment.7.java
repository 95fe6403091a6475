package com.lannoro.yp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.MakeAppointmentDetailActivity;
import com.lannoro.yp.activity.MakeOrderActivity;
import com.lannoro.yp.activity.OrderRecordDetailActivity;
import com.lannoro.yp.activity.StoredOrderDetailActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * List screen for purchase orders. Both dialogs are kept in fields so a second call while one is
 * showing returns instead of stacking another.
 */
public class PurchaseOrederFragment extends CustomRecyclerFragment<BeanOrders> {
    private String Type = "";
    private BeanOrders mBeanOrders;
    private int position;
    private int position_page = 0;
    private String businessAdminId = "";
    private String businessAdminName = "";
    private String keyword = "";
    private int index = 0;
    /**
     * One-shot flag. When 1, the next non-empty page goes through updateListData_ instead of
     * updateListData, then it drops back to 0.
     */
    private int status = 0;
    private ResourceApi mResourceApi;
    /**
     * Holds only the most recent non-empty page, not the whole list. A later empty response checks
     * it to decide whether to clear the screen.
     */
    private ArrayList<BeanOrders> orders;
    /**
     * The content field holds the refund reason chosen in refund_dialog. An empty string means no
     * reason is chosen yet.
     */
    PurchaseForm mPurchaseForm_Refund = new PurchaseForm();
    Dialog dialog_refund = null;
    Dialog dialog_supCount = null;

    @Override
    protected void loadNetworkData(final int page, final int pageSize, final boolean isPullToRefresh) {
        // Keyword and businessAdminId go to the server as-is, so empty strings are sent rather
        // than left out.
        mResourceApi.getOrderList(page, token, Type, "PROMOTION", businessAdminId, keyword, "", new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {
                // A network failure shows an empty list with total 0, whatever was on screen
                // before.
                showToast("網絡異常");
                MyLog.e("onError", "================");
                updateListData(0, new ArrayList<BeanOrders>(), false);
            }

            @Override
            public void onFinish() {
                // This runs after both success and error, so the pull-to-refresh indicator always
                // stops.
                onRefreshComplete();
            }

            @Override
            public void onResponse(JSONObject json) {
                MyLog.e("response", "=====PurchaseOrederFragment======" + json);
                if (json.optBoolean("success", false)) {
                    JSONObject result = json.optJSONObject("orders");
                    if (result != null) {
                        int totalSize = result.optInt("totalElements");
                        // The content array must be present and non-empty before parsing. An empty
                        // page falls through to the branches below.
                        if (result.optJSONArray("content") != null && result.optJSONArray("content").length() > 0) {
                            List<BaseBean> list = JSONUtils.getJSONArray(result.optString("content"));
                            if (list != null) {
                                orders = new ArrayList<>();
                                for (BaseBean bean : list) {
                                    BeanOrders beanOrders = new BeanOrders(bean);
                                    if (!TextUtils.isEmpty(businessAdminId)) {
                                        // Rows are drawn with view type 2 whenever the list is
                                        // filtered by a business admin.
                                        beanOrders.viewType = 2;
                                    }
                                    orders.add(beanOrders);
                                }
                                if (status == 1) {
                                    // Reset before the update call, so only this one page takes
                                    // the alternate path.
                                    status = 0;
                                    updateListData_(totalSize, orders, isPullToRefresh);
                                } else {
                                    updateListData(totalSize, orders, isPullToRefresh);
                                }
                                // Set after the first non-empty page and never reset here.
                                index = 1;
                            }
                        } else if (orders == null) {
                            MyLog.e("content", "================" + 0);
                            updateListData(0, new ArrayList<BeanOrders>(), false);
                        } else if (orders.size() == 0) {
                            updateListData(0, new ArrayList<BeanOrders>(), false);
                        }
                    } else {
                        MyLog.e("result", "================");
                        updateListData(0, new ArrayList<BeanOrders>(), false);
                    }
                } else {
                    MyLog.e("success", "================");
                    updateListData(0, new ArrayList<BeanOrders>(), false);
                }
            }
        });
    }

    @Override
    protected void onClickItem(int position) {
        Bundle bundle = new Bundle();
        // The tapped position is kept in the field and also in the fragment arguments under
        // "position".
        position_page = position;
        bundle.putInt("position", position);
        setArguments(bundle);
    }

    @Override
    protected void onClickItem(final RecyclerViewHolder holder, final BeanOrders item) {
        Intent intent;
        // Appointment orders open a detail screen only when they carry product goods. Otherwise
        // the tap does nothing.
        if (item.isAppointmentOrder()) {
            if(0 < item.getProductGoods().size()){
                intent = new Intent(getActivity(), MakeAppointmentDetailActivity.class);
                // Every detail screen gets the id as a String, so the receiving side must read it
                // with getStringExtra.
                intent.putExtra("id", item.getId() + "");
                intent.putExtra("position", position);
                // Admin id and name are added only when non-empty, so the receiving screen sees
                // them missing rather than blank.
                if (!TextUtils.isEmpty(businessAdminId)) {
                    intent.putExtra("businessAdminId", businessAdminId);
                }
                if (!TextUtils.isEmpty(businessAdminName)) {
                    intent.putExtra("businessAdminName", businessAdminName);
                }
            }else{
                return ;
            }

        } else if (item.getPurchaseType().equals("STOREDVALUE")) {
            intent = new Intent(getActivity(), StoredOrderDetailActivity.class);
            intent.putExtra("id", String.valueOf(item.getId()));
            intent.putExtra("position", position);
            if (!TextUtils.isEmpty(businessAdminId)) {
                intent.putExtra("businessAdminId", businessAdminId);
            }
            if (!TextUtils.isEmpty(businessAdminName)) {
                intent.putExtra("businessAdminName", businessAdminName);
            }
        } else {
            intent = new Intent(getActivity(), OrderRecordDetailActivity.class);
            intent.putExtra("id", String.valueOf(item.getId()));
            intent.putExtra("position", position);
            if (!TextUtils.isEmpty(businessAdminId)) {
                intent.putExtra("businessAdminId", businessAdminId);
            }
            if (!TextUtils.isEmpty(businessAdminName)) {
                intent.putExtra("businessAdminName", businessAdminName);
            }
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MyLog.e("onDestroyView", "=====PurchaseOrederFragment=====" );
        try {
            // The catch lets the view be torn down even when the receiver is not registered at
            // this point. In that case unregisterReceiver throws IllegalArgumentException.
            getActivity().unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refund_dialog(BeanOrders item) {
        // Clear the reason from any earlier dialog, so OK cannot submit a stale choice.
        mPurchaseForm_Refund.content = "";
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.order_refund_dialog_layout, null);
        LinearLayout content1_layout = view.findViewById(R.id.content1_layout);
        LinearLayout content2_layout = view.findViewById(R.id.content2_layout);
        LinearLayout content3_layout = view.findViewById(R.id.content3_layout);
        LinearLayout content4_layout = view.findViewById(R.id.content4_layout);
        LinearLayout content5_layout = view.findViewById(R.id.content5_layout);
        LinearLayout content6_layout = view.findViewById(R.id.content6_layout);
        LinearLayout content7_layout = view.findViewById(R.id.content7_layout);
        final ImageView iv = view.findViewById(R.id.iv);
        final ImageView iv2 = view.findViewById(R.id.iv2);
        final ImageView iv3 = view.findViewById(R.id.iv3);
        final ImageView iv4 = view.findViewById(R.id.iv4);
        final ImageView iv5 = view.findViewById(R.id.iv5);
        final ImageView iv6 = view.findViewById(R.id.iv6);
        final ImageView iv7 = view.findViewById(R.id.iv7);
        final TextView content1 = (TextView) view.findViewById(R.id.content1);
        final TextView content2 = (TextView) view.findViewById(R.id.content2);
        final TextView content3 = (TextView) view.findViewById(R.id.content3);
        final TextView content4 = (TextView) view.findViewById(R.id.content4);
        final TextView content5 = (TextView) view.findViewById(R.id.content5);
        final TextView content6 = (TextView) view.findViewById(R.id.content6);
        final TextView content7 = (TextView) view.findViewById(R.id.content7);
        // The seven rows act as one single-choice group. Each tap marks only its own icon as
        // selected and stores that row's text as the reason.
        content1_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv.setImageResource(R.drawable.service_select_icon);
                iv2.setImageResource(R.drawable.service_unselect_icon);
                iv3.setImageResource(R.drawable.service_unselect_icon);
                iv4.setImageResource(R.drawable.service_unselect_icon);
                iv5.setImageResource(R.drawable.service_unselect_icon);
                iv6.setImageResource(R.drawable.service_unselect_icon);
                iv7.setImageResource(R.drawable.service_unselect_icon);
                mPurchaseForm_Refund.content = content1.getText().toString();
            }
        });
        content2_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv.setImageResource(R.drawable.service_unselect_icon);
                iv2.setImageResource(R.drawable.service_select_icon);
                iv3.setImageResource(R.drawable.service_unselect_icon);
                iv4.setImageResource(R.drawable.service_unselect_icon);
                iv5.setImageResource(R.drawable.service_unselect_icon);
                iv6.setImageResource(R.drawable.service_unselect_icon);
                iv7.setImageResource(R.drawable.service_unselect_icon);
                mPurchaseForm_Refund.content = content2.getText().toString();
            }
        });
        content3_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv.setImageResource(R.drawable.service_unselect_icon);
                iv2.setImageResource(R.drawable.service_unselect_icon);
                iv3.setImageResource(R.drawable.service_select_icon);
                iv4.setImageResource(R.drawable.service_unselect_icon);
                iv5.setImageResource(R.drawable.service_unselect_icon);
                iv6.setImageResource(R.drawable.service_unselect_icon);
                iv7.setImageResource(R.drawable.service_unselect_icon);
                mPurchaseForm_Refund.content = content3.getText().toString();
            }
        });
        content4_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv.setImageResource(R.drawable.service_unselect_icon);
                iv2.setImageResource(R.drawable.service_unselect_icon);
                iv3.setImageResource(R.drawable.service_unselect_icon);
                iv4.setImageResource(R.drawable.service_select_icon);
                iv5.setImageResource(R.drawable.service_unselect_icon);
                iv6.setImageResource(R.drawable.service_unselect_icon);
                iv7.setImageResource(R.drawable.service_unselect_icon);
                mPurchaseForm_Refund.content = content4.getText().toString();
            }
        });
        content5_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv.setImageResource(R.drawable.service_unselect_icon);
                iv2.setImageResource(R.drawable.service_unselect_icon);
                iv3.setImageResource(R.drawable.service_unselect_icon);
                iv4.setImageResource(R.drawable.service_unselect_icon);
                iv5.setImageResource(R.drawable.service_select_icon);
                iv6.setImageResource(R.drawable.service_unselect_icon);
                iv7.setImageResource(R.drawable.service_unselect_icon);
                mPurchaseForm_Refund.content = content5.getText().toString();
            }
        });
        content6_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv.setImageResource(R.drawable.service_unselect_icon);
                iv2.setImageResource(R.drawable.service_unselect_icon);
                iv3.setImageResource(R.drawable.service_unselect_icon);
                iv4.setImageResource(R.drawable.service_unselect_icon);
                iv5.setImageResource(R.drawable.service_unselect_icon);
                iv6.setImageResource(R.drawable.service_select_icon);
                iv7.setImageResource(R.drawable.service_unselect_icon);
                mPurchaseForm_Refund.content = content6.getText().toString();
            }
        });
        content7_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv.setImageResource(R.drawable.service_unselect_icon);
                iv2.setImageResource(R.drawable.service_unselect_icon);
                iv3.setImageResource(R.drawable.service_unselect_icon);
                iv4.setImageResource(R.drawable.service_unselect_icon);
                iv5.setImageResource(R.drawable.service_unselect_icon);
                iv6.setImageResource(R.drawable.service_unselect_icon);
                iv7.setImageResource(R.drawable.service_select_icon);
                mPurchaseForm_Refund.content = content7.getText().toString();
            }
        });
        RelativeLayout refund_Cancel = (RelativeLayout) view.findViewById(R.id.refund_Cancel);
        refund_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_refund.dismiss();

            }
        });
        RelativeLayout refund_ok = (RelativeLayout) view.findViewById(R.id.refund_ok);
        refund_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK is refused until a reason row has been tapped. The dialog stays open while
                // the alert shows.
                if (TextUtils.isEmpty(mPurchaseForm_Refund.content)) {
                    DialogUtils.showAlertDialog(getActivity(), "請選擇原因");
                    return;
                }
                // The chosen reason is not passed here. It is read from
                // mPurchaseForm_Refund.content.
                getOrderDetail("" + item.getId(), "", 5);
                dialog_refund.dismiss();
            }
        });
        // If a refund dialog is already showing, the new view and its listeners are thrown away
        // and the old dialog stays.
        if (dialog_refund != null && dialog_refund.isShowing()) {
            return;
        }
        dialog_refund = new Dialog(getActivity(), R.style.Bus_Ann_Dialog);
        dialog_refund.setContentView(view);
        // Not cancelable, so only the Cancel or OK rows close it.
        dialog_refund.setCancelable(false);
        dialog_refund.show();
    }

    public void setAnotherList(){
        /**判断切换账号逻辑*/
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            /**登录其他账号*/
            ShopsMemberLogin(CustomApplication.getInstance().UserInfos.get(0).getPhone(), "");
        }
    }

    public void supCount_dialog(List<BeanPorcelainsGroups> supCount_list, final List<BeanPorcelainsGroups> shoppingList_sup) {
        // The items are changed in place: every entry in the caller's list gets view type 22
        // before the adapter binds it.
        for (int i = 0; i < supCount_list.size(); i++) {
            supCount_list.get(i).viewType = 22;
        }

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.order_sup_count_dialog_layout, null);
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.order_goods_layout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ShoppingMallAdapter mAdapter = new ShoppingMallAdapter(getActivity(), supCount_list);
        mRecyclerView.setAdapter(mAdapter);

        RelativeLayout order_ok = view.findViewById(R.id.order_ok);
        order_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order screen opens only when shoppingList_sup has entries. The dialog is
                // closed either way.
                if (shoppingList_sup.size() > 0) {
                    ArrayList<BeanPorcelainsGroups> shoppingList = new ArrayList<>();

                    BeanPorcelainsGroups beanPorcelainsGroups = new BeanPorcelainsGroups();
                    beanPorcelainsGroups.viewType = 2;
                    beanPorcelainsGroups.setGoods_contents(shoppingList);
                    // mBeanOrders and its product view must be non-null here, since they are
                    // dereferenced without a check.
                    beanPorcelainsGroups.setShops(mBeanOrders.getProductView().getShops());
                    beanPorcelainsGroups.setStatus("不顯示");

                    shoppingList.add(beanPorcelainsGroups);
                    Intent intent = new Intent(getActivity(), MakeOrderActivity.class);
                    intent.putExtra("shoppingList", shoppingList);
                    // Delivery methods are passed only when the shop exists and has at least one
                    // method.
                    if (mBeanOrders.getProductView().getShops() != null && mBeanOrders.getProductView().getShops().getGoodsDeliveryMethods().size() > 0) {
                        intent.putExtra("goodsDeliveryMethods", (Serializable) mBeanOrders.getProductView().getShops().getGoodsDeliveryMethods());
                    }

                    // Chair details are sent only for a positive chair id, as a JSON string with
                    // id, name and personCount. If put fails, the object built so far is still
                    // sent.
                    if (mBeanOrders.getProductView().getChairId() > 0) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("id", mBeanOrders.getProductView().getChairId());
                            object.put("name", mBeanOrders.getProductView().getChairName());
                            object.put("personCount", mBeanOrders.getProductView().getUsePersonCount());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        intent.putExtra("shopsChair", object.toString());
                    }
                    // Tells MakeOrderActivity where the order came from, using the key and value
                    // "OrderRecordDetailActivity".
                    intent.putExtra("OrderRecordDetailActivity", "OrderRecordDetailActivity");
                    startActivity(intent);
                }
                dialog_supCount.dismiss();
            }
        });

        // If a dialog is already showing, this call returns without showing the new list. The view
        // types set above still stay changed.
        if (dialog_supCount != null && dialog_supCount.isShowing()) {
            return;
        }
        dialog_supCount = new Dialog(getActivity(), R.style.Bus_Ann_Dialog);
        dialog_supCount.setContentView(view);
        dialog_supCount.setCancelable(false);
        dialog_supCount.show();
    }
}

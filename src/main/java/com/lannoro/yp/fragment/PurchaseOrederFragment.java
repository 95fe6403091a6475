/*
 * Lists the buyer's or a merchant's orders page by page in a recycler view, and turns each order's
 * type, refund audit state, product type, table data and appointment data into a status label plus
 * two action buttons. An empty businessAdminId from the arguments means the buyer's view. A
 * non-empty one marks every loaded row viewType 2 and switches the buttons to merchant actions
 * such as shipping, refund decisions, cash receipt and accepting bills. Most buttons call
 * getOrderDetail, which reloads one order into mBeanOrders and then branches on an index to dial,
 * cancel, pay, review, edit a refund, add items, decline a bill or print slips. Server actions
 * share the mutable forms mPurchaseForm, mPurchaseForm_Refund and mPurchaseForm_order, which click
 * handlers fill just before the request that sends them, and most of them finish by calling
 * Update, which reloads the page of the last tapped row.
 */
package com.lannoro.yp.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.ShoppingCartForm;
import java.text.DecimalFormat;
import java.util.ArrayList;
import org.json.JSONObject;
import com.lannoro.yp.activity.MakeOrderActivity;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.util.JSONUtils;
import java.io.Serializable;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import androidx.appcompat.app.AlertDialog;
import com.bumptech.glide.Glide;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.util.TimeUtils;
import java.util.Date;
import android.os.Build;
import com.lannoro.yp.activity.ApplyRefundActivity;
import com.lannoro.yp.activity.CodeCouponsActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.StoreActivity;
import com.lannoro.yp.activity.UserDiscussActivity;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.util.SunmiPrintHelper;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.util.Log;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.yp.fragment.lib.BaseFragment;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import com.lannoro.yp.activity.MakeAppointmentDetailActivity;
import com.lannoro.yp.activity.OrderRecordDetailActivity;
import com.lannoro.yp.activity.StoredOrderDetailActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.util.DialogUtils;

//采购订单
public class PurchaseOrederFragment extends CustomRecyclerFragment<BeanOrders> {

    /**
     * All four are read from the fragment arguments in init; Type, businessAdminId and keyword go
     * into each list request. businessAdminId also switches every row and detail branch between
     * buyer handling (empty) and merchant handling (non-empty), and businessAdminName is passed on
     * to the activities opened from here.
     */
    private String Type = "", businessAdminId = "", businessAdminName = "", keyword = "";
    /**
     * Request body shared by PurchaseDeliveryApply and getPurhaseRefund. The row handlers set
     * orderId, deliveryStatus or status and businessAdminId, and Prompt_dialog sets content, just
     * before either call runs. The one object is reused for every order, so a field set for one
     * order stays until it is overwritten; getOrderDetail index 3 also writes refundDeliveryStatus
     * here.
     */
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    /**
     * Carries orderId and productProductType to getPurchaseCanteenApply when a merchant accepts a
     * long bill, and getPurchaseCanteenApply reads orderId back from it to print that same order.
     */
    private ShoppingCartForm mPurchaseForm_order = new ShoppingCartForm();
    /**
     * Prints amounts with at most two decimals and no trailing zeros: 12.50 shows as "12.5", 12.0
     * as "12" and 3.456 as "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * index stays 0 until a page with rows has loaded, then becomes 1, and Update does nothing
     * before that. status is set to 1 by Update, so the next page goes through updateListData_
     * instead of updateListData, and is then reset to 0. position_page is the adapter position of
     * the last tapped row. position is this fragment's own value from the arguments, which the
     * receiver matches against broadcasts.
     */
    private int index = 0, status = 0, position_page = 0, position = 0;
    private int number = 0;
    /**
     * Shop-member token won by ShopsAdminMemberLogin. getOrderDetail clears it on every call, and
     * getPay only adds it, together with a recomputed order total, when it is non-empty.
     */
    private String Viptoken;
    /**
     * Rows of the most recently loaded page; loadNetworkData also checks it to decide whether an
     * empty page should empty the list.
     */
    private ArrayList<BeanOrders> orders;
    /**
     * Created in init, so none of the request methods here may run before init.
     */
    private ResourceApi mResourceApi;
    /**
     * The order most recently loaded by getOrderDetail. ShopsAdminMemberLogin, ShopsMemberLogin,
     * getPay, getShopsIndex and supCount_dialog all read it and dereference its product view, so
     * they rely on a getOrderDetail response having arrived first.
     */
    private BeanOrders mBeanOrders;


    /**
     * Passes the row layout to the base list fragment, which inflates it for each order and hands
     * the holder to convertHolder.
     */
    public PurchaseOrederFragment() {
        super(R.layout.goods_order_item);
    }


    /**
     * Builds the confirmation dialog for a merchant's refund decision or delivery confirmation;
     * type is display text used only when agreeing. The confirm handlers send mPurchaseForm
     * exactly as the caller left it, so orderId and status, or deliveryStatus, must be set before
     * this call. The dialog lives in the shared field dialog and is non-cancellable, so only its
     * own buttons close it.
     */
    public void Prompt_dialog(int i, String type) {
        //i :1.同意退款 3.确认收货 其他.拒绝退款
        final View view_;
        LayoutInflater factory = LayoutInflater.from(getActivity());
        if (i == 1 || i == 3) {
            view_ = factory.inflate(R.layout.order_recored_dialog_layout, null);

            RelativeLayout dialog_confirm = view_.findViewById(R.id.dialog_confirm);
            ImageView dialog_iv_dismiss = view_.findViewById(R.id.dialog_iv_dismiss);
            TextView order_title = view_.findViewById(R.id.order_title);
            TextView order_title_ = view_.findViewById(R.id.order_title_);
            if (i == 3) {
                order_title.setText(getString(R.string.commodities_delivered));
                order_title_.setVisibility(View.GONE);
            } else {
                // The caller passes play type and money joined without a space, so play type "X"
                // and money "20" end the text as "X20".
                order_title.setText("如果同意退款,將退給用戶" + type);
            }
            // Confirm serves both the agree and the deliver case; which request runs is decided
            // from i when the button is tapped.
            dialog_confirm.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Clearing the field after dismissing lets the check at the end of
                    // Prompt_dialog build a fresh dialog on the next call.
                    dialog.dismiss();
                    dialog = null;
                    // For i == 3 the row handler has already written the next delivery status into
                    // mPurchaseForm. The other case is the agree path, which is sent with an empty
                    // reason.
                    if (i == 3) {
                        PurchaseDeliveryApply();
                    } else {
                        // Clearing content stops a reason typed for an earlier decline from being
                        // sent along with an agreement.
                        mPurchaseForm.content = "";
                        getPurhaseRefund();
                    }
                }
            });


            // Dismissing sends nothing; mPurchaseForm keeps the values the row handler set until
            // the next row action overwrites them.
            dialog_iv_dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    dialog = null;
                }
            });

        } else {
            // The decline path reuses the contact dialog layout: the phone and email fields are
            // hidden, and the first text field takes the reason.
            view_ = factory.inflate(R.layout.recruitment_contact_dialog, null);
            TextView contact_tv = view_.findViewById(R.id.contact_tv_title);
            EditText contact_etx_liaisons = view_
                    .findViewById(R.id.contact_etx_liaisons);
            EditText contact_etx_phone = view_
                    .findViewById(R.id.contact_etx_phone);
            EditText contact_etx_email = view_
                    .findViewById(R.id.contact_etx_email);
            ImageView contact_iv_delete = view_
                    .findViewById(R.id.contact_iv_delete);
            Button psition_btn_edit = view_
                    .findViewById(R.id.psition_btn_edit);
            contact_etx_phone.setVisibility(View.GONE);
            contact_etx_email.setVisibility(View.GONE);
            contact_tv.setText(getString(R.string.Groupon_Reject_reason));
            psition_btn_edit.setText(getString(R.string.Confirm_service));
            contact_etx_liaisons.setHint("請輸入拒絕退款原因");

            psition_btn_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A blank reason only shows a toast and sends nothing, but the dialog still
                    // closes on the next step, so the merchant must tap the decline button again.
                    if (TextUtils.isEmpty(contact_etx_liaisons.getText().toString())) {
                        PurchaseOrederFragment.this.showToast(getString(R.string.Refuse_empty));
                    } else {
                        // The typed reason goes out as content together with the DISAGREE status
                        // the row handler stored.
                        mPurchaseForm.content = contact_etx_liaisons.getText().toString();
                        getPurhaseRefund();
                    }
                    dialog.dismiss();
                }
            });
            contact_iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        // If a dialog is already showing, the view just inflated is dropped and the visible dialog
        // stays as it is; otherwise a new non-cancellable dialog is created around the new view.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new Dialog(getActivity(), R.style.Bus_Ann_Dialog);
            dialog.setContentView(view_);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Logs the order's shop member in on the merchant's behalf and then continues to getPay.
     * getOrderDetail index 2 calls it with the member phone as name and an empty password. It
     * needs mBeanOrders with a shop, because the shop id is read before the request is sent.
     */
    public void ShopsAdminMemberLogin(String name, String passworld) {
        mResourceApi.ShopsAdminMemberLogin(token, businessAdminId,
                mBeanOrders.getProductView().getShops().getId(), name,
                passworld, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("會員登陸", "=======" + response);

                        boolean success = response
                                .optBoolean("success");
                        int resultCode = response
                                .optInt("resultCode");
                        String message = response
                                .optString("messing");
                        // On success the member token is kept for getPay. A response without
                        // success still reaches getPay with the empty Viptoken left by
                        // getOrderDetail, so payment opens without member pricing. On a network
                        // error only a toast shows and getPay is not reached.
                        if (success) {
                            JSONObject obj = response
                                    .optJSONObject("obj");
                            if (obj != null) {
                                Viptoken = obj
                                        .optString("shopsMemberToken");


                            }
                        }
                        getPay();

                    }
                });
    }

    /**
     * Sends mPurchaseForm with the orderId and deliveryStatus set by the row's ship or
     * confirm-delivery handler. When a response arrives, the body is logged, the submitted toast
     * is shown and the list is refreshed through Update; onFinish hides the progress dialog
     * whatever the outcome.
     */
    public void PurchaseDeliveryApply() {
        showProgressDialog();
        mResourceApi.PurchaseDeliveryApply(token, businessAdminId, mPurchaseForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==========" + response);
                PurchaseOrederFragment.this.showToast("提交成功!");
                Update();
            }
        });
    }

    /**
     * Registered in init for the "com.lannoro.yp.order" action and unregistered in onDestroyView.
     * A missing position extra counts as 0. Only the fragment whose own position matches reloads,
     * through Update, which in turn needs a first page to have loaded.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.lannoro.yp.order":
                    // The default of 0 means a broadcast without a position refreshes the fragment
                    // whose arguments also lacked one.
                    int position_ = intent.getIntExtra("position", 0);
                    if (position == position_) {
                        number = 1;
                        Update();
                    }
                    break;
            }
        }
    };


    /**
     * Request body for getBsOrderRefund. refund_dialog resets and then sets content, and
     * getOrderDetail index 5 fills the order, business, goods and amount fields before sending it.
     */
    PurchaseForm mPurchaseForm_Refund = new PurchaseForm();
    /**
     * Each of the three dialog fields belongs to one builder: dialog_refund to refund_dialog,
     * dialog to Prompt_dialog and dialog_supCount to supCount_dialog. Each builder skips creating
     * a new dialog while its own is still showing.
     */
    Dialog dialog_refund = null;
    Dialog dialog = null;
    /**
     * Batch number of an order's last goods line. The add-items button sets it, and getOrderDetail
     * index 4 passes it to StoreActivity.
     */
    int batchNumber = 0;
    Dialog dialog_supCount = null;


    //   會員多態登陸
    public void ShopsMemberLogin(String mobile, String memberpay) {
        mResourceApi.ShopsMemberLogin(token, mBeanOrders.getProductView().getShops().getId(), mobile, memberpay,
                new JSONObjectCallback() {

                    @Override
                    public void onResponse(JSONObject jo) {
                        MyLog.e("會員登陸", "=======" + jo);
                        boolean success = jo.optBoolean("success");
                        int resultCode = jo.optInt("resultCode");
                        String messing = jo.optString("messing");
                        // A local flag that shadows the field of the same name. It becomes 1 only
                        // when the login returns an obj, and it decides whether member pricing is
                        // attached; the field that gates Update is untouched.
                        int index = 0;
                        JSONObject shopsMember = null;
                        JSONObject shopsMemberBase = null;
                        String pointRules = "";
                        double promotionDiscount = 0.0;
                        int discountType = 0;
                        if (success) {
                            JSONObject obj = jo.optJSONObject("obj");
                            if (obj != null) {
                                // pointRules is kept only when it arrives as a JSON object, and
                                // then as that object's text.
                                if (obj.optJSONObject("pointRules") != null) {
                                    pointRules = obj.optString("pointRules");
                                }
                                shopsMember = obj.optJSONObject("shopsMember");
                                shopsMemberBase = obj.optJSONObject("shopsMemberBase");
                                if (shopsMember != null) {
                                    if (shopsMember.optJSONObject("level") != null) {
                                        // optDouble returns NaN when the level has no
                                        // promotionDiscount, and that value is then passed on as
                                        // the member discount.
                                        promotionDiscount = shopsMember.optJSONObject("level").optDouble("promotionDiscount");
                                    }
                                }
                                if (shopsMemberBase != null) {
                                    discountType = shopsMemberBase.optInt("discountType");
                                }
                                index = 1;
                            }
                        }
                        // Only orders with goods lines are rebuilt; for a promotion-only order
                        // this callback ends without doing anything.
                        if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                            int usePeople = 1;
                            // Table orders carry the recorded number of diners into the shopsChair
                            // extra; other orders keep the default of 1.
                            if (mBeanOrders.getProductView().getChairId() > 0) {
                                usePeople = mBeanOrders.getProductView().getUsePersonCount();

                            }

                            List<BeanPorcelainsGroups> list1;
                            // The rule text must be non-null and non-empty, and must not be the
                            // literal "[]" or "null", before it is parsed as an array of rule
                            // groups.
                            if (mBeanOrders.getProductView().getShowDiscountRules() != null && mBeanOrders.getProductView().getShowDiscountRules().length() > 0
                                    && !mBeanOrders.getProductView().getShowDiscountRules().equals("[]")
                                    && !mBeanOrders.getProductView().getShowDiscountRules().equals("")
                                    && !mBeanOrders.getProductView().getShowDiscountRules().equals("null")) {
                                MyLog.e("getShowDiscountRules", "======" + mBeanOrders.getProductView().getShowDiscountRules());
                                // Each parsed group exposes the goods ids it covers and its own
                                // discountRules text, which the loop below reads.
                                List<BaseBean> jaItem = (JSONUtils.getJSONArray(mBeanOrders.getProductView().getShowDiscountRules()));
                                if (jaItem.size() > 0) {
                                    list1 = new ArrayList<>();
                                    for (BaseBean jo1 : jaItem) {
                                        list1.add(new BeanPorcelainsGroups(jo1));
                                    }
                                    // Goods lines are changed in place inside mBeanOrders, so the
                                    // lines later put into the intent carry the rewritten rules.
                                    for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {
                                        BeanPorcelainsGroups item = mBeanOrders.getProductView().getProductGoods().get(i);
                                        if (list1.size() > 0) {
                                            // discount rules that apply to this goods item, at the index of their rule group
                                            JSONArray jaDiscount = new JSONArray();
                                            for (int k = 0; k < list1.size(); k++) {
                                                if (list1.get(k).getIds().size() > 0) {
                                                    for (int j = 0; j < list1.get(k).getIds().size(); j++) {
                                                        if (list1.get(k).getIds().get(j) == item.getId()) {

                                                            // The group's discountRules text is parsed again
                                                            // into one rule object, and only the fields copied
                                                            // below reach the goods line.
                                                            BaseBean josItem = JSONUtils.getJSONObject(list1.get(k).getDiscountRules());
                                                            BeanPorcelainsGroups item1 = new BeanPorcelainsGroups(josItem);
                                                            JSONObject jo1 = null;
                                                            try {
                                                                jo1 = new JSONObject();

                                                                jo1.put("discount", item1.getDiscount());

                                                                jo1.put("discountRulesType", item1.getDiscountRulesType());

                                                                jo1.put("promotionAdds", item1.getPromotionAdds());

                                                                jo1.put("discountRulesMethodType", item1.getDiscountRulesMethodType());

                                                                jo1.put("fullMoney", item1.getFullMoney());

                                                                jo1.put("fullCount", item1.getFullCount());

                                                                jo1.put("subMoney", item1.getSubMoney());

                                                                jo1.put("shopsDiscountId", item1.getShopsDiscountId());

                                                                jo1.put("id", item1.getId());
                                                                // Entries are placed at the group index, not
                                                                // appended. With three groups and a line found in
                                                                // groups 0 and 2, the array holds entries at 0 and 2
                                                                // and a null at 1, because JSONArray.put(index,
                                                                // value) pads gaps with nulls.
                                                                jaDiscount.put(k, jo1);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }

                                                        }
                                                    }

                                                }

                                            }
                                            if (jaDiscount.length() > 0) {

                                                // Both rule fields of the line are overwritten, and
                                                // only when at least one group matched; a line with
                                                // no match keeps the rules it was loaded with.
                                                mBeanOrders.getProductView().getProductGoods().get(i).setShowDiscountRules(jaDiscount.toString());
                                                mBeanOrders.getProductView().getProductGoods().get(i).setDiscountRules(jaDiscount.toString());

                                            }
                                        }


                                    }

                                }

                            }
                            // goods that can be ordered, and goods whose count exceeds the stock
                            List<BeanPorcelainsGroups> goodStatus1 = new ArrayList<>();
                            ArrayList<BeanPorcelainsGroups> goodStatus2 = new ArrayList<>();
                            for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {

                                // Lines whose goods are isPurchase or isFreePrice, or whose status
                                // is not PUBLISHED, are skipped entirely. They go into neither
                                // list, so they are neither reordered nor reported as short.
                                if (!mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isPurchase() &&
                                        !mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isFreePrice() &&
                                        mBeanOrders.getProductView().getProductGoods().get(i).getGoods().getStatus_().equals("PUBLISHED")) {

                                    MyLog.e("getSupCount", "=========" + mBeanOrders.getProductView().getProductGoods().get(i).getSupCount());
                                    // A line needs stock above zero or infinite inventory to be
                                    // considered, and is then orderable if it is infinite or its
                                    // count fits the stock. With stock 5, a count of 3 goes to
                                    // goodStatus1 and a count of 7 to goodStatus2; with stock 0
                                    // and finite inventory the line is dropped.
                                    if (mBeanOrders.getProductView().getProductGoods().get(i).getSupCount() > 0 || mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isInfiniteInventory()) {
                                        if (mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isInfiniteInventory() ||
                                                mBeanOrders.getProductView().getProductGoods().get(i).getCount() <= mBeanOrders.getProductView().getProductGoods().get(i).getSupCount()) {
                                            goodStatus1.add(mBeanOrders.getProductView().getProductGoods().get(i));

                                        } else {
                                            goodStatus2.add(mBeanOrders.getProductView().getProductGoods().get(i));

                                        }

                                    }

                                }

                            }
                            // With nothing orderable, the user only sees the sold-out toast and no
                            // activity starts, even when goodStatus2 holds lines.
                            if (goodStatus1.size() == 0) {
                                showToast("商品已售罄或已下架");
                                return;
                            }


                            // MakeOrderActivity receives a list with one group object, holding
                            // viewType 2, the orderable lines as its contents, the shop and a
                            // fixed status text.
                            BeanPorcelainsGroups item = new BeanPorcelainsGroups();

                            item.viewType = 2;

                            item.setGoods_contents(goodStatus1);

                            item.setShops(mBeanOrders.getProductView().getShops());

                            item.setStatus("不顯示");

                            // Member pricing is attached only when the login returned an obj;
                            // otherwise the cart opens at normal prices.
                            if (index != 0) {
                                item.setShopsMember(true);

                                item.setShopsMemberDiscountType(discountType);
                                item.setShopsMemberDiscount(promotionDiscount);
                                item.setPointRules(pointRules);

                            }

                            ArrayList<BeanPorcelainsGroups> list = new ArrayList<>();
                            list.add(item);

                            Intent intent = new Intent(getActivity(), MakeOrderActivity.class);

                            intent.putExtra("shoppingList", list);

                            // Lines whose count exceeds the stock travel separately under
                            // GoodsInventorys, and only when there are any.
                            if (goodStatus2.size() > 0) {
                                intent.putExtra("GoodsInventorys", goodStatus2);
                            }

                            // Delivery methods are passed only when the shop exists and has at
                            // least one.
                            if (mBeanOrders.getProductView().getShops() != null) {
                                if (mBeanOrders.getProductView().getShops().getGoodsDeliveryMethods().size() > 0) {
                                    intent.putExtra("goodsDeliveryMethods", (Serializable) mBeanOrders.getProductView().getShops().getGoodsDeliveryMethods());
                                }
                            }
                            // Table orders add a shopsChair JSON string with the table id, table
                            // name and diner count.
                            if (mBeanOrders.getProductView().getChairId() > 0) {
                                JSONObject item_chair = new JSONObject();

                                try {
                                    item_chair.put("id", mBeanOrders.getProductView().getChairId());

                                    item_chair.put("name", mBeanOrders.getProductView().getChairName());

                                    item_chair.put("personCount", usePeople);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                intent.putExtra("shopsChair", item_chair.toString());
                            }

                            // The extra's value is the same text as its key, so the receiving
                            // screen only has to check that the key is present.
                            intent.putExtra("OrderRecordDetailActivity", "OrderRecordDetailActivity");

                            startActivity(intent);
                        }

                    }

                    // On a login failure the cart is still rebuilt, without member pricing. The
                    // steps mirror onResponse except that only discountRules, not
                    // showDiscountRules, is rewritten on each line, so a change made to one path
                    // needs the same change in the other.
                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());

                        if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                            int usePeople = 1;
                            if (mBeanOrders.getProductView().getChairId() > 0) {
                                usePeople = mBeanOrders.getProductView().getUsePersonCount();

                            }

                            List<BeanPorcelainsGroups> list1;
                            if (mBeanOrders.getProductView().getShowDiscountRules() != null && mBeanOrders.getProductView().getShowDiscountRules().length() > 0
                                    && !mBeanOrders.getProductView().getShowDiscountRules().equals("[]")
                                    && !mBeanOrders.getProductView().getShowDiscountRules().equals("")
                                    && !mBeanOrders.getProductView().getShowDiscountRules().equals("null")) {
                                MyLog.e("getShowDiscountRules", "======" + mBeanOrders.getProductView().getShowDiscountRules());
                                List<BaseBean> jaItem = (JSONUtils.getJSONArray(mBeanOrders.getProductView().getShowDiscountRules()));
                                if (jaItem.size() > 0) {
                                    list1 = new ArrayList<>();
                                    for (BaseBean jo1 : jaItem) {
                                        list1.add(new BeanPorcelainsGroups(jo1));
                                    }

                                    for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {
                                        BeanPorcelainsGroups item = mBeanOrders.getProductView().getProductGoods().get(i);
                                        if (list1.size() > 0) {
                                            JSONArray jaDiscount = new JSONArray();
                                            for (int k = 0; k < list1.size(); k++) {
                                                if (list1.get(k).getIds().size() > 0) {
                                                    for (int j = 0; j < list1.get(k).getIds().size(); j++) {
                                                        if (list1.get(k).getIds().get(j) == item.getId()) {

                                                            BaseBean josItem = JSONUtils.getJSONObject(list1.get(k).getDiscountRules());
                                                            BeanPorcelainsGroups item1 = new BeanPorcelainsGroups(josItem);
                                                            JSONObject jo1 = null;
                                                            try {
                                                                jo1 = new JSONObject();

                                                                jo1.put("discount", item1.getDiscount());

                                                                jo1.put("discountRulesType", item1.getDiscountRulesType());

                                                                jo1.put("promotionAdds", item1.getPromotionAdds());

                                                                jo1.put("discountRulesMethodType", item1.getDiscountRulesMethodType());

                                                                jo1.put("fullMoney", item1.getFullMoney());

                                                                jo1.put("fullCount", item1.getFullCount());

                                                                jo1.put("subMoney", item1.getSubMoney());

                                                                jo1.put("shopsDiscountId", item1.getShopsDiscountId());

                                                                jo1.put("id", item1.getId());
                                                                jaDiscount.put(k, jo1);
                                                            } catch (JSONException e1) {
                                                                e1.printStackTrace();
                                                            }

                                                        }
                                                    }

                                                }

                                            }
                                            if (jaDiscount.length() > 0) {

                                                mBeanOrders.getProductView().getProductGoods().get(i).setDiscountRules(jaDiscount.toString());

                                            }
                                        }


                                    }

                                }

                            }

                            List<BeanPorcelainsGroups> goodStatus1 = new ArrayList<>();
                            ArrayList<BeanPorcelainsGroups> goodStatus2 = new ArrayList<>();
                            for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {
                                if (!mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isPurchase() &&
                                        !mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isFreePrice() &&
                                        mBeanOrders.getProductView().getProductGoods().get(i).getGoods().getStatus_().equals("PUBLISHED")) {
                                    MyLog.e("getSupCount", "=========" + mBeanOrders.getProductView().getProductGoods().get(i).getSupCount());
                                    if (mBeanOrders.getProductView().getProductGoods().get(i).getSupCount() > 0 || mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isInfiniteInventory()) {
                                        if (mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isInfiniteInventory() ||
                                                mBeanOrders.getProductView().getProductGoods().get(i).getCount() <= mBeanOrders.getProductView().getProductGoods().get(i).getSupCount()) {
                                            goodStatus1.add(mBeanOrders.getProductView().getProductGoods().get(i));

                                        } else {
                                            goodStatus2.add(mBeanOrders.getProductView().getProductGoods().get(i));

                                        }

                                    }

                                }

                            }
                            // As in the success path, an order with nothing orderable ends at the
                            // sold-out toast.
                            if (goodStatus1.size() == 0) {
                                showToast("商品已售罄或已下架");
                                return;
                            }


                            BeanPorcelainsGroups item = new BeanPorcelainsGroups();

                            item.viewType = 2;

                            item.setGoods_contents(goodStatus1);

                            item.setShops(mBeanOrders.getProductView().getShops());

                            item.setStatus("不顯示");

                            ArrayList<BeanPorcelainsGroups> list = new ArrayList<>();
                            list.add(item);

                            Intent intent = new Intent(getActivity(), MakeOrderActivity.class);

                            intent.putExtra("shoppingList", list);

                            if (goodStatus2.size() > 0) {
                                intent.putExtra("GoodsInventorys", goodStatus2);
                            }

                            if (mBeanOrders.getProductView().getShops() != null) {
                                if (mBeanOrders.getProductView().getShops().getGoodsDeliveryMethods().size() > 0) {
                                    intent.putExtra("goodsDeliveryMethods", (Serializable) mBeanOrders.getProductView().getShops().getGoodsDeliveryMethods());
                                }
                            }
                            if (mBeanOrders.getProductView().getChairId() > 0) {
                                JSONObject item_chair = new JSONObject();

                                try {
                                    item_chair.put("id", mBeanOrders.getProductView().getChairId());

                                    item_chair.put("name", mBeanOrders.getProductView().getChairName());

                                    item_chair.put("personCount", usePeople);

                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }

                                intent.putExtra("shopsChair", item_chair.toString());
                            }
                            intent.putExtra("OrderRecordDetailActivity", "OrderRecordDetailActivity");

                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }


                });
    }

    //   線下支付
    public void ShopsOrderOnline(long id) {
        showProgressDialog();
        mResourceApi.ShopsOrderOnline(token, businessAdminId, id,
                new JSONObjectCallback() {

                    @Override
                    public void onError(Throwable e) {


                    }

                    @Override
                    public void onResponse(JSONObject jo) {
                        MyLog.e("綫下支付", "=============" + jo);
                        boolean success = jo.optBoolean("success");
                        int resultCode = jo.optInt("resultCode");
                        if (success && resultCode == 0) {
                            showToast("提交成功!");
                            Update();
                        }


                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }
                }

        );
    }

    /**
     * Reloads the page that holds the last tapped row, so a changed order shows its new state; it
     * does nothing until the first page has loaded. The integer division by 10 treats pages as ten
     * rows each: a tap on position 23 reloads page 2, and one on position 9 reloads page 0.
     * Setting status to 1 makes that load report through updateListData_.
     */
    public void Update() {
        if (index == 1) {
            status = 1;
            currentPage = position_page / 10;
            refreshData_();
        }
    }

    @Override
    protected void convertHolder(RecyclerViewHolder holder, int i, BeanOrders item) {
        ImageView img_logo = holder.getView(R.id.order_photos);
        ImageView order_businessLogo = holder.getView(R.id.order_businessLogo);
        TextView tv_businessName = holder.getView(R.id.order_businessName);
        TextView tv_Type = holder.getView(R.id.order_Type);
        TextView tv_ProjectName = holder.getView(R.id.order_ProjectName);
        TextView tv_ProjectName2 = holder.getView(R.id.order_ProjectName2);
        TextView tv_ProjectName3 = holder.getView(R.id.order_ProjectName3);
        TextView tv_price = holder.getView(R.id.order_price);
        TextView order_money = holder.getView(R.id.order_money);
        TextView tv_orderNumber = holder.getView(R.id.order_orderNumber);
        TextView order_count = holder.getView(R.id.order_count);
        TextView tv_add = holder.getView(R.id.order_tv_add);
        TextView tv_no = holder.getView(R.id.order_tv_no);
        TextView tv_ok = holder.getView(R.id.order_tv_ok);
        TextView order_refundMoney = holder.getView(R.id.order_refundMoney);
        TextView order_vipName = holder.getView(R.id.order_vipName);
        LinearLayout order_Refund_layout = holder.getView(R.id.order_Refund_layout);
        LinearLayout order_type_layout = holder.getView(R.id.order_type_layout);
        TextView order_Refund_tv = holder.getView(R.id.order_Refund_tv);

        // Defaults for a recycled holder: the extra item lines and the add button are hidden, and
        // the second button reads order-again until a later stage changes it.
        tv_ProjectName2.setVisibility(View.GONE);
        tv_ProjectName3.setVisibility(View.GONE);
        tv_add.setVisibility(View.GONE);
        tv_ok.setText(getString(R.string.One_more));

        // Merchant rows start with both buttons hidden and reveal them case by case; buyer rows
        // start with both buttons shown.
        if (!TextUtils.isEmpty(businessAdminId)){
            tv_no.setVisibility(View.GONE);
            tv_ok.setVisibility(View.GONE);
            tv_no.setText("聯繫买家");
        }else{
            tv_no.setVisibility(View.VISIBLE);
            tv_ok.setVisibility(View.VISIBLE);
            tv_no.setText("聯繫賣家");
        }
        tv_ok.setBackgroundResource(R.drawable.boder_order_pay_bg);
        // The pay background and padding are restored on every bind, because the refund-audit
        // stage below gives the button a different background.
        tv_ok.setPadding(DisplayUtil.dip2px(getActivity(),10),DisplayUtil.dip2px(getActivity(),3),DisplayUtil.dip2px(getActivity(),10),DisplayUtil.dip2px(getActivity(),3));
        // Merchant rows show the order number as heading and the order time; buyer rows show the
        // business name and, when one is set, the coupon end time.
        if (item.viewType == 2){
            order_businessLogo.setVisibility(View.GONE);
            tv_businessName.setText("訂單編號:" + item.getOrderNumber());
            if (item.getOrderDate() > 0){
                Date date = new Date();
                date.setTime(item.getOrderDate());
                tv_orderNumber.setText(getString(R.string.Order_time) + ": " + TimeUtils.formatTime_(date));
            }
        }else{
            if (item.getCouponEndDate() > 0){
                Date date = new Date();
                date.setTime(item.getCouponEndDate());
                tv_orderNumber.setText(getString(R.string.promotion_time3,TimeUtils.formatTimePoint(date)));
            }
            tv_businessName.setText(item.getBusinessName());
        }

        // Setting resource 0 clears the image, so a recycled row does not show the previous
        // order's picture when this order has no logo.
        if (!TextUtils.isEmpty(item.getPromotionLogo())){
            Glide.with(getActivity()).load(item.getPromotionLogo()).into(img_logo);
        }else{
            img_logo.setImageResource(0);
        }
        tv_ProjectName.setText(item.getProjectName());
        // The count label uses the order-level count here; goods orders replace it below with the
        // sum over their lines.
        order_count.setText("共" + item.getCount() + "件");
        order_money.setText(item.getPlayType()+" "+item.getMoney());
        if (!TextUtils.isEmpty(item.getPrice())){
            // The price text must parse as a number at this point, because Double.valueOf throws
            // NumberFormatException on anything else.
            tv_price.setText(item.getPlayType() +" "+ decimalFormat.format(Double.valueOf(item.getPrice())));
        }
        tv_Type.setTextColor(getResources().getColor(R.color.grey_general));
        // Group-buy orders are marked by the flag or by a positive assemble id. They take the
        // group icon and get their label from the assemble status first; any other status falls
        // through to a switch that repeats the non-group one below, so both copies need the same
        // change.
        if (item.isAsselmbe() || item.getPromotionAssembleId() > 0){
            tv_Type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.spell_group_order_icon, 0, 0, 0);
            if(item.getOrderStatus() != null){
                switch (item.getOrderStatus().getType()) {
                    // A group still waiting for members gives buyer rows a contact-seller button.
                    case "YASSEMBLE":
                        tv_Type.setText(getString(R.string.Waiting_others_attend));
                        if (item.viewType != 2){
                            tv_no.setVisibility(View.VISIBLE);
                            tv_no.setText("聯繫賣家");
                        }
                        break;
                    case "YESASSEMBLE":
                        tv_Type.setText("拼團成功");
                        break;
                    case "EASSEMBLE":
                        tv_Type.setText("拼團失敗");
                        break;
                    default:
                        switch (item.getType()) {
                            // Unpaid orders give buyer rows cancel and pay-now buttons; merchant
                            // rows stay as set above.
                            case "NAPLY":
                                //未啟用,待付款
                                tv_Type.setText(getString(R.string.To_paid));
                                if (item.viewType != 2){
                                    tv_no.setVisibility(View.VISIBLE);
                                    tv_ok.setVisibility(View.VISIBLE);
                                    tv_no.setText("取消訂單");
                                    tv_ok.setText("立即支付");
                                }
                                break;
                            case "ENDEFFECT":
                                //已失效
                                tv_Type.setText("已结束");
                                break;
                            case "INEFFECT":
                                tv_Type.setText(getString(R.string.Eeffective));
                                break;
                            case "EAPLY":
                                //支付失敗
                                tv_Type.setText(getString(R.string.Payment_unsuccessfully));
                                break;
                            case "NCOMPLETE":
                                //支付超時
                                tv_Type.setText(getString(R.string.Payment_overtime));
                                break;
                            case "YCOMPLETE":
                                //已完付款,待消費
                                tv_Type.setText(getString(R.string.Payment_successfully));
                                tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                                if (item.viewType != 2){
                                    tv_no.setVisibility(View.VISIBLE);
                                    tv_ok.setVisibility(View.VISIBLE);
                                    tv_no.setText("聯繫賣家");
                                    tv_ok.setText("掃碼驗券");
                                }
                                // A buyer with a discuss status on a paid order sees a
                                // waiting-for-review label instead.
                                if (TextUtils.isEmpty(businessAdminId) && !TextUtils.isEmpty(item.getDiscussStatus())) {
                                    tv_Type.setText("待評價");
                                }
                                break;
                            case "YCANCEL":
                                //已关闭订单
                                tv_Type.setText(getString(R.string.Canceled));
                                break;
                            case "NOTSESSING":
                                tv_Type.setText(getString(R.string.Set_Google_information));
                                tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                                break;
                            case "ORDERAUDIT":
                                //申请下单,审核订单
                                tv_Type.setText(getString(R.string.Auditing_Order));
                                tv_Type.setTextColor(getResources().getColor(R.color.Recruitment_textcolor_tag));
                                break;
                            case "ORDERAUDIT_SUCESS":
                                //下單審核成功
                                tv_Type.setText(getString(R.string.Audit_successfully));
                                break;
                            case "ORDERAUDIT_FAIL":
                                //下單審核未成功
                                tv_Type.setText(getString(R.string.Audit_unsuccessfully));
                                break;
                            case "REFUNDING":
                                //待退款
                                tv_Type.setText(getString(R.string.Refunding));
                                tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                                // Merchant rows get decline and agree buttons here; their handlers
                                // are set further down in the merchant section.
                                if (!TextUtils.isEmpty(businessAdminId)){
                                    tv_no.setText(getString(R.string.Disagree_refund));
                                    tv_ok.setText(getString(R.string.Agree_refund));
                                    tv_no.setVisibility(View.VISIBLE);
                                    tv_ok.setVisibility(View.VISIBLE);
                                }
                                break;
                            case "NOEFFECT":
                                //未生效,待審核
                                tv_Type.setText(getString(R.string.To_effective));
                                tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                                break;
                            case "UNCLAIMED":
                                //未領用,待上線
                                tv_Type.setText(getString(R.string.To_registered));
                                break;
                            case "REFUND":
                                //已退款
                                tv_Type.setText("已退款");
                                if (!TextUtils.isEmpty(businessAdminId)){
                                    tv_no.setVisibility(View.GONE);
                                    tv_ok.setVisibility(View.GONE);
                                }
                                break;
                            case "REFUND_FAIL":
                                tv_Type.setText(getString(R.string.Refund_failed));
                                break;
                            case "REFUNDAUDIT":
                                //退款申核中
                                tv_Type.setText(getString(R.string.Refund_auditing));
                                tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                                break;
                            case "REFUNDAUDIT_FAIL":
                                //退款申核未成功
                                tv_Type.setText(getString(R.string.Refund_auditing_unsuccessfully));
                                break;
                            case "REFUNDAUDIT_SUCESS":
                                //退款申核成功
                                tv_Type.setText(getString(R.string.Refund_auditing_successfully));
                                if (!TextUtils.isEmpty(businessAdminId)){
                                    tv_no.setVisibility(View.GONE);
                                    tv_ok.setVisibility(View.GONE);
                                }
                                break;
                            case "SUCCESS":
                                tv_Type.setText("訂單完成");
                                // Completed orders hide both buttons on merchant rows. Buyer rows
                                // show order-again and, depending on the discuss status, review
                                // (DISCUSS) or add review (ADDDISCUSS); any other or empty status
                                // hides that second button.
                                if (!TextUtils.isEmpty(businessAdminId)){
                                    tv_no.setVisibility(View.GONE);
                                    tv_ok.setVisibility(View.GONE);
                                }else{
                                    tv_no.setVisibility(View.VISIBLE);
                                    tv_ok.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(item.getDiscussStatus())) {
                                        if (item.getDiscussStatus().equals("DISCUSS")){
                                            tv_ok.setText("評價");
                                        }else if(item.getDiscussStatus().equals("ADDDISCUSS")){
                                            tv_ok.setText("追加評價");
                                        }else{
                                            tv_ok.setVisibility(View.GONE);
                                        }
                                    }else{
                                        tv_ok.setVisibility(View.GONE);
                                    }
                                    tv_no.setText("再來一單");
                                    tv_ok.setPadding(DisplayUtil.dip2px(getActivity(),10),DisplayUtil.dip2px(getActivity(),3),DisplayUtil.dip2px(getActivity(),10),DisplayUtil.dip2px(getActivity(),3));
                                    tv_ok.setBackgroundResource(R.drawable.boder_order_pay_bg);
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                }
            }
        }else{
            // Non-group orders clear the group icon that a recycled row may still carry.
            tv_Type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // This switch repeats the group-buy default branch case for case, including the buyer
            // and merchant button rules.
            switch (item.getType()) {
                case "NAPLY":
                    //未啟用,待付款
                    tv_Type.setText(getString(R.string.To_paid));
                    if (item.viewType != 2){
                        tv_no.setVisibility(View.VISIBLE);
                        tv_ok.setVisibility(View.VISIBLE);
                        tv_no.setText("取消訂單");
                        tv_ok.setText("立即支付");
                    }
                    break;
                case "ENDEFFECT":
                    //已失效
                    tv_Type.setText("已结束");
                    break;
                case "INEFFECT":
                    tv_Type.setText(getString(R.string.Eeffective));
                    break;
                case "EAPLY":
                    //支付失敗
                    tv_Type.setText(getString(R.string.Payment_unsuccessfully));
                    break;
                case "NCOMPLETE":
                    //支付超時
                    tv_Type.setText(getString(R.string.Payment_overtime));
                    break;
                case "YCOMPLETE":
                    //已完付款,待消費
                    tv_Type.setText(getString(R.string.Payment_successfully));
                    tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                    if (item.viewType != 2) {
                        tv_no.setVisibility(View.VISIBLE);
                        tv_ok.setVisibility(View.VISIBLE);
                        tv_no.setText("聯繫賣家");
                        tv_ok.setText("掃碼驗券");
                    }
                    if (TextUtils.isEmpty(businessAdminId) && !TextUtils.isEmpty(item.getDiscussStatus())) {
                        tv_Type.setText("待評價");
                    }
                    break;
                case "YCANCEL":
                    //已关闭订单
                    tv_Type.setText(getString(R.string.Canceled));
                    break;
                case "NOTSESSING":
                    tv_Type.setText(getString(R.string.Set_Google_information));
                    tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                    break;
                case "ORDERAUDIT":
                    //申请下单,审核订单
                    tv_Type.setText(getString(R.string.Auditing_Order));
                    tv_Type.setTextColor(getResources().getColor(R.color.Recruitment_textcolor_tag));
                    break;
                case "ORDERAUDIT_SUCESS":
                    //下單審核成功
                    tv_Type.setText(getString(R.string.Audit_successfully));
                    break;
                case "ORDERAUDIT_FAIL":
                    //下單審核未成功
                    tv_Type.setText(getString(R.string.Audit_unsuccessfully));
                    break;
                case "REFUNDING":
                    //待退款
                    tv_Type.setText(getString(R.string.Refunding));
                    tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                    if (!TextUtils.isEmpty(businessAdminId)) {
                        tv_no.setText(getString(R.string.Disagree_refund));
                        tv_ok.setText(getString(R.string.Agree_refund));
                        tv_no.setVisibility(View.VISIBLE);
                        tv_ok.setVisibility(View.VISIBLE);
                    }
                    break;
                case "NOEFFECT":
                    //未生效,待审核
                    tv_Type.setText(getString(R.string.To_effective));
                    tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                    break;
                case "UNCLAIMED":
                    //未領用,待上線
                    tv_Type.setText(getString(R.string.To_registered));
                    break;
                case "REFUND":
                    //已退款
                    tv_Type.setText("已退款");
                    if (!TextUtils.isEmpty(businessAdminId)) {
                        tv_no.setVisibility(View.GONE);
                        tv_ok.setVisibility(View.GONE);
                    }
                    break;
                case "REFUND_FAIL":
                    tv_Type.setText(getString(R.string.Refund_failed));
                    break;
                case "REFUNDAUDIT":
                    //退款申核中
                    tv_Type.setText(getString(R.string.Refund_auditing));
                    tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                    break;
                case "REFUNDAUDIT_FAIL":
                    //退款申核未成功
                    tv_Type.setText(getString(R.string.Refund_auditing_unsuccessfully));
                    break;
                case "REFUNDAUDIT_SUCESS":
                    //退款申核成功
                    tv_Type.setText(getString(R.string.Refund_auditing_successfully));
                    if (!TextUtils.isEmpty(businessAdminId)) {
                        tv_no.setVisibility(View.GONE);
                        tv_ok.setVisibility(View.GONE);
                    }
                    break;
                case "SUCCESS":
                    tv_Type.setText("訂單完成");
                    if (!TextUtils.isEmpty(businessAdminId)) {
                        tv_no.setVisibility(View.GONE);
                        tv_ok.setVisibility(View.GONE);
                    } else {
                        tv_no.setVisibility(View.VISIBLE);
                        tv_ok.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(item.getDiscussStatus())) {
                            if (item.getDiscussStatus().equals("DISCUSS")){
                                tv_ok.setText("評價");
                            } else if (item.getDiscussStatus().equals("ADDDISCUSS")) {
                                tv_ok.setText("追加評價");
                            } else {
                                tv_ok.setVisibility(View.GONE);
                            }
                        }else{
                            tv_ok.setVisibility(View.GONE);
                        }
                        tv_no.setText("再來一單");
                        tv_ok.setBackgroundResource(R.drawable.boder_order_pay_bg);
                        tv_ok.setPadding(DisplayUtil.dip2px(getActivity(), 10), DisplayUtil.dip2px(getActivity(), 3), DisplayUtil.dip2px(getActivity(), 10), DisplayUtil.dip2px(getActivity(), 3));
                    }
                    break;
                default:
                    break;
            }
        }
        tv_ProjectName.setText(tv_ProjectName.getText().toString());

        // Merchant handlers. The first button always becomes contact-consignee here. On paid
        // orders with a delivery status, the second button moves the shipping state: NDELIVER goes
        // straight to DELIVERYING, and DELIVERYING goes to YELIVERYING after the Prompt_dialog(3)
        // confirmation; any other status hides both buttons.
        if (!TextUtils.isEmpty(businessAdminId)){
            tv_no.setVisibility(View.VISIBLE);
            tv_no.setText(getString(R.string.Contact_consignee));
            MyLog.e("getDeliveryStatus" + item.getOrderNumber(),"=========" + item.getDeliveryStatus());
            if (item.getType().equals("YCOMPLETE") && !TextUtils.isEmpty(item.getDeliveryStatus())){
                tv_ok.setVisibility(View.VISIBLE);
                if (item.getDeliveryStatus().equals("NDELIVER")) {
                    tv_ok.setText(getString(R.string.Start_shipping));
                }else if (item.getDeliveryStatus().equals("DELIVERYING")){
                    tv_ok.setText(getString(R.string.Confirm_delivered));
                }else{
                    tv_ok.setVisibility(View.GONE);
                    tv_no.setVisibility(View.GONE);
                }
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The order id is written into the shared form before either request,
                        // because PurchaseDeliveryApply and Prompt_dialog read it from there.
                        mPurchaseForm.orderId = item.getId();
                        if (item.getDeliveryStatus().equals("NDELIVER")){
                            mPurchaseForm.deliveryStatus ="DELIVERYING";
                            PurchaseDeliveryApply();
                        }else if (item.getDeliveryStatus().equals("DELIVERYING")){
                            mPurchaseForm.deliveryStatus = "YELIVERYING";
                            Prompt_dialog(3,"");
                        }else{
                            if (item.isCashButton()){
                                // In these confirm dialogs the positive button carries the cancel
                                // label and only dismisses, while the negative button carries the
                                // confirm label and runs the action; the confirm dialogs in
                                // convertHolder and getOrderDetail use the same layout.
                                new AlertDialog.Builder(getActivity(),R.style.CustomAlertDialogStyle).setMessage("確認收取？")
                                        .setCancelable(false).setPositiveButton(PurchaseOrederFragment.this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).setNegativeButton(PurchaseOrederFragment.this.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        getShopsOrderCash(item.getId());
                                        dialogInterface.dismiss();
                                    }
                                }).create().show();
                            }else{
                                getOrderDetail(item.getId() + "",item.getDiscussStatus(),2);
                            }
                        }
                    }
                });
            }
            // For an unpaid order, the merchant's first button asks to cancel; getOrderDetail
            // index 1 with an empty type then reaches its NAPLY case, which asks once more before
            // getOrderApply. For any other type, the non-empty type makes getOrderDetail dial the
            // buyer.
            tv_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (item.getType().equals("NAPLY")){
                        new AlertDialog.Builder(getActivity(),R.style.CustomAlertDialogStyle).setMessage("確認取消訂單？")
                                .setCancelable(false).setPositiveButton(PurchaseOrederFragment.this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).setNegativeButton(PurchaseOrederFragment.this.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                getOrderDetail(item.getId() + "","",1);
                                dialogInterface.dismiss();
                            }
                        }).create().show();
                    }else{
                        getOrderDetail(item.getId() + "","聯繫收件人",1);
                    }

                }
            });
            // Pending refunds replace both merchant handlers. Decline and agree each set status,
            // businessAdminId and orderId in mPurchaseForm and then open Prompt_dialog, which
            // sends the form.
            if (item.getType().equals("REFUNDING")) {
                tv_no.setText(getString(R.string.Disagree_refund));
                tv_ok.setText(getString(R.string.Agree_refund));
                tv_no.setVisibility(View.VISIBLE);
                tv_ok.setVisibility(View.VISIBLE);
                tv_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPurchaseForm.status ="DISAGREE";
                        mPurchaseForm.businessAdminId = businessAdminId;
                        mPurchaseForm.orderId = item.getId();
                        Prompt_dialog(2,"");
                    }
                });
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPurchaseForm.status ="AGREE";
                        mPurchaseForm.businessAdminId = businessAdminId;
                        mPurchaseForm.orderId = item.getId();
                        // The amount text joins play type and money without a space, so "X" and
                        // "20" show as "X20".
                        Prompt_dialog(1,item.getPlayType()+item.getMoney());
                    }
                });
            }
        }
        else {
            // The buyer's first button branches by type. Unpaid orders go through getOrderDetail
            // index 1 to a cancel confirmation. Refund types with an AUDITING refund status ask to
            // withdraw the request, refund types with another refund status do nothing, and refund
            // types with no refund status dial the seller. Completed orders reorder, and every
            // other type dials the seller.
            tv_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getType().equals("NAPLY") ){
                        getOrderDetail(item.getId() + "","",1);
                    }else if (item.getType().equals("REFUNDING") || item.getType().equals("REFUND") || item.getType().equals("REFUNDAUDIT_SUCESS") || item.getType().equals("REFUNDAUDIT_FAIL")){
                        if (!TextUtils.isEmpty(item.getRefundAutidStatus())){
                            if (item.getRefundAutidStatus().equals("AUDITING")) {
                                //取消申請退款
                                new AlertDialog.Builder(getActivity(),R.style.CustomAlertDialogStyle).setMessage("確認取消退款申請？")
                                        .setCancelable(false).setPositiveButton(PurchaseOrederFragment.this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).setNegativeButton(PurchaseOrederFragment.this.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        getOrderRefundCancelApply(item.getId() + "");
                                        dialogInterface.dismiss();
                                    }
                                }).create().show();
                            }
                        }else{
                            // A non-empty type makes getOrderDetail dial the seller; the fallback
                            // text covers orders that have no order status.
                            getOrderDetail(item.getId() + "",(item.getOrderStatus() != null)?item.getOrderStatus().getType():"聯繫賣家",1);
                        }
                    }else if (item.getType().equals("SUCCESS")){
                        // An empty type sends a completed order to getOrderDetail's SUCCESS case,
                        // which rebuilds the cart through setAnotherList.
                        getOrderDetail(item.getId() + "","",1);
                    }else {
                        getOrderDetail(item.getId() + "","聯繫賣家",1);
                    }
                }
            });

            // The buyer's second button acts the same in both isChair branches. Refund types with
            // an AUDITING status open the refund edit screen (index 3), and refund types with
            // another status do nothing. Everything else goes to index 2, which chooses pay,
            // coupons, review or reorder from the loaded order.
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.isChair()){
                        if (item.getType().equals("REFUNDING") || item.getType().equals("REFUND") || item.getType().equals("REFUNDAUDIT_SUCESS") || item.getType().equals("REFUNDAUDIT_FAIL")){
                            if (!TextUtils.isEmpty(item.getRefundAutidStatus())){
                                //修改申請退款
                                if(item.getRefundAutidStatus().equals("AUDITING")) {
                                    getOrderDetail(item.getId() + "","",3);
                                }
                            }else{
                                getOrderDetail(item.getId() + "",item.getDiscussStatus(),2);
                            }
                        }else{
                            getOrderDetail(item.getId() + "",item.getDiscussStatus(),2);
                        }
                    }else{
                        if (item.getType().equals("REFUNDING") || item.getType().equals("REFUND") || item.getType().equals("REFUNDAUDIT_SUCESS") || item.getType().equals("REFUNDAUDIT_FAIL")){
                            if (!TextUtils.isEmpty(item.getRefundAutidStatus())){
                                //修改申請退款
                                if(item.getRefundAutidStatus().equals("AUDITING")) {
                                    getOrderDetail(item.getId() + "","",3);
                                }
                            }else{
                                getOrderDetail(item.getId() + "",item.getDiscussStatus(),2);
                            }
                        }else{
                            getOrderDetail(item.getId() + "",item.getDiscussStatus(),2);
                        }
                    }
                }
            });
        }

        // On merchant rows a refund number, when present, replaces the order-number heading set
        // earlier.
        if (item.viewType == 2){
            String number = "";
            if (!TextUtils.isEmpty(item.getRefundNumber())){
                number = "退款編號:" + item.getRefundNumber();
            }else{
                number = "訂單編號:" + item.getOrderNumber();
            }
            tv_businessName.setText(number);
        }

        // Refund-related types show the refund section when a refund type is known: the refund
        // amount, the audit state text, and a label and icon for a money-only refund (MONEY) or a
        // goods return (any other value).
        if (item.getType().equals("REFUNDING") || item.getType().equals("REFUND") || item.getType().equals("REFUNDAUDIT_SUCESS") || item.getType().equals("REFUNDAUDIT_FAIL")) {
            if (!TextUtils.isEmpty(item.getRefundType())) {
                tv_price.setVisibility(View.INVISIBLE);

                if (!TextUtils.isEmpty(item.getMoney())) {
                    order_refundMoney.setText("退款:"+item.getPlayType() + " " + item.getMoney());
                }else{
                    order_refundMoney.setText("");
                }
                tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                order_Refund_layout.setVisibility(View.VISIBLE);
                order_Refund_tv.setText("");
                // When an audit state exists, the normal type row hides. AGREE reports bank
                // processing or a finished refund, depending on the type, and DISAGREE reports a
                // failed refund. AUDITING shows the pending text and, on buyer rows, cancel and
                // edit buttons whose handlers the buyer section already set.
                if (!TextUtils.isEmpty(item.getRefundAutidStatus())){
                    order_type_layout.setVisibility(View.GONE);
                    switch (item.getRefundAutidStatus()) {
                        case "AGREE"://通過
                            if (item.getType().equals("REFUNDAUDIT_SUCESS") || item.getType().equals("REFUNDING")){
                                order_Refund_tv.setText("等待银行處理");
                            }else  if (item.getType().equals("REFUND")){
                                order_Refund_tv.setText("退款成功" + "," + "退款" + item.getPlayType() + " " + item.getMoney());
                            }
                            break;
                        case "DISAGREE"://不通過
                            order_Refund_tv.setText("退款失败");
                            break;
                        case "AUDITING"://申請中
                            order_Refund_tv.setText("等待商戶處理申請");
                            order_type_layout.setVisibility(View.VISIBLE);
                            if (item.viewType != 2){
                                tv_no.setVisibility(View.VISIBLE);
                                tv_ok.setVisibility(View.VISIBLE);
                                // Edit-request buttons take the plain order border instead of the
                                // pay background; the next bind restores the pay background at the
                                // top.
                                tv_ok.setBackgroundResource(R.drawable.boder_order_bg);
                                tv_ok.setPadding(DisplayUtil.dip2px(getActivity(),10),DisplayUtil.dip2px(getActivity(),3),DisplayUtil.dip2px(getActivity(),10),DisplayUtil.dip2px(getActivity(),3));
                                tv_no.setText("取消申請");
                                tv_ok.setText("修改申請");
                            }
                            break;
                    }
                }
                if (item.getRefundType().equals("MONEY")) {
                    tv_Type.setText("退款");
                    tv_Type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.purchase_order_refund_icon, 0, 0, 0);
                } else {
                    tv_Type.setText("退貨");
                    tv_Type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.purchase_order_refunds_icon, 0, 0, 0);
                }
            }else{
                order_type_layout.setVisibility(View.VISIBLE);
                order_refundMoney.setText("");
                order_count.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.VISIBLE);
                order_Refund_layout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getRefundAutidStatus())){
                    tv_price.setVisibility(View.INVISIBLE);
                    order_type_layout.setVisibility(View.GONE);
                    order_Refund_layout.setVisibility(View.VISIBLE);
                    if (item.viewType == 2){
                        tv_no.setVisibility(View.GONE);
                        tv_ok.setVisibility(View.GONE);
                    }
                    switch (item.getRefundAutidStatus()) {
                        case "AGREE"://通過
                            if (item.getType().equals("REFUNDAUDIT_SUCESS") || item.getType().equals("REFUNDING")){
                                order_Refund_tv.setText("等待银行處理");
                            }else  if (item.getType().equals("REFUND")){
                                order_Refund_tv.setText("退款成功" + "," + "退款" + item.getPlayType() + " " + item.getMoney());
                            }
                            break;
                        case "DISAGREE"://不通過
                            order_Refund_tv.setText("退款失败");
                            break;
                        case "AUDITING"://申請中
                            order_Refund_tv.setText("等待商戶處理申請");
                            order_type_layout.setVisibility(View.VISIBLE);
                            tv_no.setVisibility(View.VISIBLE);
                            tv_ok.setVisibility(View.VISIBLE);

                            if (item.viewType != 2){
                                tv_ok.setBackgroundResource(R.drawable.boder_order_bg);
                                tv_ok.setPadding(DisplayUtil.dip2px(getActivity(),10),DisplayUtil.dip2px(getActivity(),3),DisplayUtil.dip2px(getActivity(),10),DisplayUtil.dip2px(getActivity(),3));
                                tv_no.setText("取消申請");
                                tv_ok.setText("修改申請");
                            }
                            break;
                    }
                }
            }
        } else {
            // Other types restore the layout that a recycled refund row may have changed; only a
            // DISAGREE audit state adds a refused note.
            order_type_layout.setVisibility(View.VISIBLE);
            order_refundMoney.setText("");
            order_count.setVisibility(View.VISIBLE);
            tv_price.setVisibility(View.VISIBLE);
            order_Refund_layout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getRefundAutidStatus())){
                if (item.getRefundAutidStatus().equals("DISAGREE")) {
                    order_Refund_layout.setVisibility(View.VISIBLE);
                    order_Refund_tv.setText("拒絕退款");
                }
            }
        }

        // Goods purchases: buyers lose the order-number and time line, and paid buyer orders keep
        // only the order-again button. The first three goods names, sign name preferred over full
        // name, fill the three name lines, while the count sums every line, so counts 2, 1 and 3
        // show 6 items.
        if (!TextUtils.isEmpty(item.getPurchaseType()) && item.getPurchaseType().equals("GOODS")) {
            if (TextUtils.isEmpty(businessAdminId)) {
                tv_orderNumber.setVisibility(View.INVISIBLE);
                if (item.getType().equals("YCOMPLETE")){
                    tv_no.setVisibility(View.GONE);
                    tv_ok.setText(getString(R.string.One_more));
                }
            }else{
                tv_orderNumber.setVisibility(View.VISIBLE);
            }

            if (item.getProductGoods().size() > 0) {
                int goodsCount = 0;
                for (int s = 0; s < item.getProductGoods().size(); s++) {
                    goodsCount = goodsCount + item.getProductGoods().get(s).getCount();
                    double prices = 0;
                    String goodsType =item.getProductGoods().get(s).getGoods().getGoodsType();
                    if (goodsType.equals("ENTITY")) {
                        if (item.getProductGoods().get(s).getGoodsInventory() != null) {
                            if (item.getProductGoods().get(s).getGoodsInventory().getPrice_() > 0) {
                                prices = item.getProductGoods().get(s).getGoodsInventory().getPrice_();
                            } else if (item.getProductGoods().get(s).getGoods() != null) {
                                prices = item.getProductGoods().get(s).getGoods().getPrice_();
                            }
                        } else if (item.getProductGoods().get(s).getGoods() != null) {
                            prices = item.getProductGoods().get(s).getGoods().getPrice_();
                        }
                    } else if (item.getProductGoods().get(s).getGoods() != null) {
                        prices = item.getProductGoods().get(s).getGoods().getPrice_();
                    }

                    String name ="";
                    if (!TextUtils.isEmpty(item.getProductGoods().get(s).getGoods().getSignName())){
                        name = item.getProductGoods().get(s).getGoods().getSignName();
                    }else{
                        name = item.getProductGoods().get(s).getGoods().getFullName();
                    }

                    // Lines beyond the third still add to the count but get no name line of their
                    // own.
                    if (s == 2){
                        tv_ProjectName3.setVisibility(View.VISIBLE);
                        tv_ProjectName3.setText(name);
                    }else if(s == 1){
                        tv_ProjectName2.setVisibility(View.VISIBLE);
                        tv_ProjectName2.setText(name);
                    }else if (s == 0){
                        tv_ProjectName.setText(name);
                    }
                }

                // The first goods line's first photo replaces the logo; with no photos the image
                // is cleared.
                if (item.getProductGoods().get(0).getGoods().getPhotos() != null && item.getProductGoods().get(0).getGoods().getPhotos().size() > 0) {
                    Glide.with(getActivity()).load(item.getProductGoods().get(0).getGoods().getPhotos().get(0)).into(img_logo);
                }else{
                    img_logo.setImageResource(0);
                }

                // For goods orders, the price shown is the order total money_, replacing the price
                // text set earlier.
                tv_price.setText(item.getPlayType() +" "+ decimalFormat.format(item.getMoney_()));
                order_count.setText("共" + goodsCount + "件");
            }

        } else {
            tv_price.setText(item.getPlayType() + " " + decimalFormat.format(item.getMoney_()));
        }

        // Table orders. Cash orders lose both buttons, and a paid one is labeled as paid.
        // Otherwise merchants get confirm-receipt when isCashButton is set, or pay-now on unpaid
        // orders. Buyers keep buttons only on unpaid orders (pay-now alone), on refund types, or
        // when a discuss status exists.
        if (item.isChair()){
            MyLog.e("isCashButton" + item.getChairName(), "==========" + item.isCashButton());


            if (item.isCash()) {
                tv_no.setVisibility(View.GONE);
                tv_ok.setVisibility(View.GONE);
                if(item.getType().equals("YCOMPLETE")){
                    tv_Type.setText("已付");
                }
            }else{
                if (!TextUtils.isEmpty(businessAdminId)){
                    if (item.isCashButton()){
                        tv_ok.setVisibility(View.VISIBLE);
                        tv_no.setText("取消訂單");
                        tv_ok.setText("確認收取");
                    }else{
                        if (item.getType().equals("NAPLY")) {
                            tv_no.setText("取消訂單");
                            tv_no.setVisibility(View.VISIBLE);
                            tv_ok.setVisibility(View.VISIBLE);
                            tv_ok.setText("立即支付");
                        }
                    }
                }else{
                    if (!item.getType().equals("NAPLY")) {
                        if (!item.getType().equals("REFUNDING") && !item.getType().equals("REFUND") && !item.getType().equals("REFUNDAUDIT_SUCESS") && !item.getType().equals("REFUNDAUDIT_FAIL")) {
                            if (TextUtils.isEmpty(item.getDiscussStatus())){
                                tv_no.setVisibility(View.GONE);
                                tv_ok.setVisibility(View.GONE);
                            }
                        }
                    }else{
                        //立即支付
                        tv_no.setVisibility(View.GONE);
                        tv_ok.setText("立即支付");
                    }
                }
            }
                // For table orders this handler replaces every second-button handler set above,
                // and it reacts only to unpaid orders: confirm-receipt goes through
                // getShopsOrderCash when isCashButton is set, otherwise getOrderDetail index 2
                // pays. Taps on table orders of other types do nothing unless a later stage sets
                // another handler.
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getType().equals("NAPLY")){
                            if (item.isCashButton()){
                                new AlertDialog.Builder(getActivity(),R.style.CustomAlertDialogStyle).setMessage("確認收取？")
                                        .setCancelable(false).setPositiveButton(PurchaseOrederFragment.this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).setNegativeButton(PurchaseOrederFragment.this.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        getShopsOrderCash(item.getId());
                                        dialogInterface.dismiss();
                                    }
                                }).create().show();
                            }else{
                                    getOrderDetail(item.getId() + "",item.getDiscussStatus(),2);
                            }
                        }
                    }
                });

            // Unpaid payment-receiving table orders without a cash button get an add-items button;
            // every other table order hides it.
            if (item.isPaymentReceiving()){

                if (!item.isCashButton()){
                    if (item.getType().equals("NAPLY")){
                        tv_add.setVisibility(View.VISIBLE);
                        tv_add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (item.getProductGoods().size() > 0){
                                    // The last goods line's batch number is stored before the
                                    // detail load, because getOrderDetail index 4 reads the field
                                    // rather than the row.
                                    batchNumber = item.getProductGoods().get(item.getProductGoods().size() -1).getBatchNumber();
                                }

                                getOrderDetail(item.getId() + "","",4);
                            }
                        });
                    }else{
                        tv_add.setVisibility(View.GONE);
                    }
                }else{
                    tv_add.setVisibility(View.GONE);
                }
            }

            // The table name is appended to the heading, so heading "A" and table "T1" read
            // "A(T1)".
            if (!TextUtils.isEmpty(item.getChairName())){
                tv_businessName.setText(tv_businessName.getText().toString() + "(" + item.getChairName() + ")");
            }
        }

        MyLog.e("getProductType","=======" + item.getProductType());
        // Long bills that are unpaid or paid wait for acceptance. Merchants get decline, which
        // opens refund_dialog for a full refund, and accept, which marks the order SETTLEDBILL
        // through getPurchaseCanteenApply and prints table orders afterwards. Buyers of unpaid
        // bills paid offline get a contact-seller button.
        if(!TextUtils.isEmpty(item.getProductType()) && item.getProductType().equals("LONGSETTLEDBILL")){
            if (item.getType().equals("NAPLY") || item.getType().equals("YCOMPLETE")){
                tv_no.setVisibility(View.VISIBLE);
                // Merchant table orders with payment receiving keep the label set earlier; every
                // other long bill here reads as awaiting acceptance.
                if (item.isChair() && item.isPaymentReceiving() && !TextUtils.isEmpty(businessAdminId)){

                }else{
                    tv_Type.setText("待接單");
                }
                if (!TextUtils.isEmpty(businessAdminId)){
                    tv_no.setVisibility(View.VISIBLE);
                    tv_ok.setVisibility(View.VISIBLE);
                    tv_no.setText("拒單/Decline");
                    tv_ok.setText("接單/Accept");
                    tv_no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            refund_dialog(item);
                        }
                    });
                    tv_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new AlertDialog.Builder(getActivity(),R.style.CustomAlertDialogStyle).setMessage("確認接單？")
                                    .setCancelable(false).setPositiveButton(PurchaseOrederFragment.this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).setNegativeButton(PurchaseOrederFragment.this.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    mPurchaseForm_order.orderId = item.getId();
                                    mPurchaseForm_order.productProductType = "SETTLEDBILL";
                                    // isChair decides whether the accept response is followed by a
                                    // detail load with index 6, which prints the slips.
                                    getPurchaseCanteenApply(item.isChair());
                                    dialogInterface.dismiss();
                                }
                            }).create().show();
                        }
                    });
                }else{
                    if (item.getType().equals("NAPLY") && item.isOnlinePayment()){
                        tv_no.setVisibility(View.VISIBLE);
                        tv_no.setText("聯係賣家");
                        tv_no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getOrderDetail(item.getId() + "","聯係賣家",1);
                            }
                        });
                        tv_ok.setVisibility(View.GONE);
                    }
                }
                // Unpaid bills paid offline get their own awaiting label, overriding the one just
                // set.
                if (item.isOnlinePayment() && item.getType().equals("NAPLY")){
                    tv_Type.setText("線下待接單");
                }
            }
        }else if(!TextUtils.isEmpty(item.getProductType()) && item.getProductType().equals("SETTLEDBILL")){
            MyLog.e("SETTLEDBILL","=======");
            if (item.getType().equals("NAPLY")){
                MyLog.e("NAPLY","=======");
                tv_Type.setText("已接單");
                if (!TextUtils.isEmpty(businessAdminId)){
                    if (item.isOnlinePayment()){
                        tv_no.setText("取消訂單");
                        tv_ok.setVisibility(View.VISIBLE);
                        tv_ok.setText("確認收取");
                        tv_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new AlertDialog.Builder(getActivity(),R.style.CustomAlertDialogStyle).setMessage("確認收取？")
                                        .setCancelable(false).setPositiveButton(PurchaseOrederFragment.this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).setNegativeButton(PurchaseOrederFragment.this.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        ShopsOrderOnline(item.getId());
                                        dialogInterface.dismiss();
                                    }
                                }).create().show();
                            }
                        });
                    }
                }else{
                    if (item.isOnlinePayment()){
                        tv_no.setVisibility(View.VISIBLE);
                        tv_no.setText("聯係賣家");
                        tv_no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getOrderDetail(item.getId() + "","聯係賣家",1);
                            }
                        });
                        tv_ok.setVisibility(View.GONE);
                    }
                }
                if (item.isOnlinePayment()){
                    tv_Type.setText("線下已接單");
                }
            }
        }else if(!TextUtils.isEmpty(item.getProductType()) && item.getProductType().equals("UNSETTLEDBILL")){
            tv_Type.setText("訂單已拒絕");
        }

        // Appointment orders hide the price, count and type rows and use the two extra lines for
        // time and staff. The order or coupon time is shown first, and each goods line with an
        // appointment then overwrites it with the appointment date and range, so the last such
        // line wins. The label changes only when the appointment status fits the order type, for
        // example ACTIVATION on an unpaid order.
        if (item.isAppointmentOrder()){
            tv_ProjectName2.setVisibility(View.VISIBLE);
            tv_ProjectName3.setVisibility(View.VISIBLE);
            tv_ProjectName2.setTextColor(getResources().getColor(R.color.grey_general));
            tv_ProjectName3.setTextColor(getResources().getColor(R.color.grey_general));
            order_type_layout.setVisibility(View.GONE);
            order_count.setVisibility(View.GONE);
            tv_price.setVisibility(View.GONE);
            if (item.viewType == 2){
                if(item.getOrderDate() > 0){
                    Date date = new Date();
                    date.setTime(item.getOrderDate());
                    tv_ProjectName2.setText(getString(R.string.Order_time) + ": " + TimeUtils.formatTime_(date));
                }
            }else{
                if (item.getCouponEndDate() > 0){
                    Date date = new Date();
                    date.setTime(item.getCouponEndDate());
                    tv_ProjectName2.setText(getString(R.string.Order_time) + ": " + TimeUtils.formatTime_(date));
                }
            }
            if (item.getProductGoods().size() > 0){
                for (int s = 0; s < item.getProductGoods().size(); s++) {
                    if (item.getProductGoods().get(s).getShopsAppointment() != null){
                        Date date = new Date();
                        date.setTime(item.getProductGoods().get(s).getShopsAppointment().getTime());
                        if (item.getProductGoods().get(s).getShopsAppointment().getTimeRange() != null){
                            tv_ProjectName2.setText("預約時間: " + TimeUtils.formatDate(date) + " " + item.getProductGoods().get(s).getShopsAppointment().getTimeRange().toString());
                        }else{
                            tv_ProjectName2.setText("預約時間: " + TimeUtils.formatDate(date));
                        }

                        if ( item.getProductGoods().get(s).getShopsAppointment().getShopsAppointmentGoodsStaff() != null && item.getProductGoods().get(s).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff() != null){
                            tv_ProjectName3.setText("預約技師:" + item.getProductGoods().get(s).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff().getName());
                        }
                        if (item.getType().equals("NAPLY")){
                            if (item.getProductGoods().get(s).getShopsAppointment().getAppointmentGoodsStatus().equals("ACTIVATION")){
                                tv_Type.setText("預約成功");
                            }
                        }else if(item.getType().equals("SUCCESS")){
                            if (item.getProductGoods().get(s).getShopsAppointment().getAppointmentGoodsStatus().equals("OVERDUE")){
                                tv_Type.setText("預約完成");
                            }
                        }else if(item.getType().equals("YCANCEL")){
                            if (item.getProductGoods().get(s).getShopsAppointment().getAppointmentGoodsStatus().equals("OVERDUE")){
                                tv_Type.setText("預約已取消");
                            }
                        }else if(item.getType().equals("NCOMPLETE")){
                            if (item.getProductGoods().get(s).getShopsAppointment().getAppointmentGoodsStatus().equals("OVERDUE")){
                                tv_Type.setText(getString(R.string.booking_expired));
                            }
                        }
                    }
                }
            }
        }else{
            // Other orders put the normal text colour back on the extra lines, which an
            // appointment row may have greyed.
            tv_ProjectName2.setTextColor(getResources().getColor(R.color.black_important));
            tv_ProjectName3.setTextColor(getResources().getColor(R.color.black_important));
        }
        // Stored-value orders show a fixed icon in place of any logo and hide the type row.
        if (!TextUtils.isEmpty(item.getPurchaseType())) {
            if(item.getPurchaseType().equals("STOREDVALUE")){
                img_logo.setImageResource(R.drawable.vip_stored_icon);
                order_type_layout.setVisibility(View.GONE);
            }
        }

        // The member-name line is hidden when there is no name, so a recycled row cannot keep the
        // previous order's member.
        if (!TextUtils.isEmpty(item.getShopsMemberName())){
            order_vipName.setVisibility(View.VISIBLE);
            order_vipName.setText("會員名稱:" + item.getShopsMemberName());
        } else {
            order_vipName.setVisibility(View.GONE);
        }

    }



    /**
     * 退訂
     * 退訂
     */
    public void getBsOrderRefund() {

        showProgressDialog();

        // Sends mPurchaseForm_Refund as prepared by getOrderDetail index 5. A missing errorCode
        // reads as -1, which falls to getCodeMagess's default text. Code 0 refreshes the list and
        // reports success, 11248 gets its own text, and other codes are looked up. Nothing is
        // shown when success is false or the request fails.
        mResourceApi.getBsOrderRefund(token, mPurchaseForm_Refund, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("拒絕接單", "========" + response);
                int errorCode = response.optInt("errorCode", -1);
                boolean success = response.optBoolean("success");


                if (success) {
                    String msg;
                    if (errorCode == 0) {
                        Update();//更新
                        msg = "提交成功";
                    } else if (errorCode == 11248) {
                        msg = "無部分退款服務";
                    } else {
                        msg = getCodeMagess(errorCode);
                    }
                    AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogStyle)
                            .setMessage(msg)
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                   dialog.dismiss();

                                }
                            })
                            .create();
                    alertDialog.show();

                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                            .setTextColor(getResources().getColor(R.color.diablo_general));


                }

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * Maps a server error code to display text with a plain switch, so the result is exactly what
     * each case assigns. Codes without a case, and 99999, give the System_exception string, while
     * 215885 gives an empty string. For example, 200016 returns the stock-shortage text.
     * getBsOrderRefund, getOrderRefundCancelApply and getPurhaseRefund call it for non-zero codes.
     */
    public String getCodeMagess(int code) {
        String msg = "";
        switch (code) {

            case 256331:
                msg = "團購券過期";
                break;
            case 215885:
                break;
            case 200001:
                msg = "超過最大數量";
                break;
            case 200002:
                msg = "商品爲空";
                break;
            case 200003:
                msg = "商鋪爲空";
                break;
            case 200004:
                msg = "商戶爲空";
                break;
            case 200005:
                msg = "管理員不屬於這個商戶";
                break;
            case 200006:
                msg = "商品活动为空";
                break;
            case 200007:
                msg = "庫存为空";
                break;
            case 200008:
                msg = "規格值爲空";
                break;
            case 200009:
                msg = "規格爲空";
                break;
            case 200010:
                msg = "存在多級庫存";
                break;
            case 200011:
                msg = "價格 或 數量爲空";
                break;
            case 200012:
                msg = "上級規格爲空";
                break;
            case 200013:
                msg = "已有一級規格";
                break;
            case 200014:
                msg = "用戶為空";
                break;
            case 200015:
                msg = "購物車爲空";
                break;
            case 200016:
                msg = "庫存不足";
                break;
            case 200017:
                msg = "自定義分類爲空";
                break;
            case 200018:
                msg = "配送方式爲空";
                break;
            case 200019:
                msg = "無綁定";
                break;
            case 200020:
                msg = "已綁定";
                break;
            case 200021:
                msg = "已綁定其他商户";
                break;
            case 200022:
                msg = "訂單爲空";
                break;
            case 200023:
                msg = "訂單類型錯誤";
                break;
            case 200024:
                msg = "訂單產品爲空";
                break;
            case 200025:
                msg = "可退款數量不足";
                break;
            case 200026:
                msg = "無退款服務";
                break;
            case 200027:
                msg = "退款訂單爲空";
                break;
            case 200028:
                msg = "退款訂單審核爲空";
                break;
            case 200029:
                msg = "退款訂單審核狀態爲空";
                break;
            case 200030:
                msg = "訂單購買的商品爲空";
                break;
            case 200031:
                msg = "退款金額爲空";
                break;
            case 200032:
                msg = "退款金額不足";
                break;
            case 200033:
                msg = "不是部分退訂單";
                break;
            case 200034:
                msg = "支付時間爲空";
                break;
            case 200035:
                msg = "已過退款日期";
                break;
            case 200036:
                msg = "此訂單有一筆退款正在進行,請完成后操作";
                break;
            case 200037:
                msg = "請使用部分退款";
                break;
            case 200038:
                msg = "標簽不能爲空";
                break;
            case 200039:
                msg = "餐桌不存在";
                break;
            case 200040:
                msg = "餐桌分類不存在";
                break;
            case 200041:
                msg = "分類下有商品";
                break;
            case 200042:
                msg = "支付方式不真確";
                break;
            case 200043:
                msg = "請刪除分類下餐桌后在進行刪除分類";
                break;
            case 200044:
                msg = "退款金額不正確";
                break;
            case 200045:
                msg = "此訂單不支持退款";
                break;
            case 200046:
                msg = "商品售罄";
                break;
            case 200047:
                msg = "無法使用其他商戶優惠券";
                break;
            case 200048:
                msg = "無法使用優惠券";
                break;
            case 200049:
                msg = "配送范围之外";
                break;
            case 200050:
                msg = "未達到下單費";
                break;
            case 200051:
                msg = "套餐爲空";
                break;
            case 200052:
                msg = "分組爲空";
                break;
            case 200053:
                msg = "加料爲空";
                break;
            case 200054:
                msg = "模板爲空";
                break;
            case 200055:
                msg = "存在子模板";
                break;
            case 200056:
                msg = "模板ID不正確";
                break;
            case 200057:
                msg = "交接班不存在";
                break;
            case 200058:
                msg = "存在多个服务购买";
                break;
            case 200059:
                msg = "不是服务商品";
                break;
            case 200060:
                msg = "員工爲空";
                break;
            case 200061:
                msg = "時間爲空";
                break;
            case 200062:
                msg = "支付方式爲空";
                break;
            case 200063:
                msg = "預約爲空";
                break;
            case 200064:
                msg = "不是此商鋪商品";
                break;
            case 200065:
                msg = "超過限購數量";
                break;
            case 200066:
                msg = "未達到起售價";
                break;
            case 200067:
                msg = "優惠代碼爲空";
                break;
            case 200068:
                msg = "優惠已使用";
                break;
            case 200069:
                msg = "無此優惠";
                break;
            case 200070:
                msg = "優惠已過期";
                break;
            case 200071:
                msg = "優惠鎖定失敗";
                break;
            case 200072:
                msg = "最抵使用優惠金額不足";
                break;
            case 200073:
                msg = "自提點不正確";
                break;
            case 200074:
                msg = "配送地址為空";
                break;
            case 200075:
                msg = "購物券已被鎖定（訂單未支付），請支付訂單或30分鐘后重試";
                break;
            case 200076:
                msg = "配送地址分組爲空";
                break;
            case 200077:
                msg = "商戶接入支付id信息不正確";
                break;
            case 200078:
                msg = "商戶接入支付列表id信息不正確";
                break;
            case 200079:
                msg = "打印模式爲空";
                break;
            case 100003:
                msg = "登陸失效";
                break;
            case 99999:
                msg = getString(R.string.System_exception);
                break;
            case 99998:
                msg = "業務出錯";
                break;
            case 99997:
                msg = "操作失敗";
                break;
            case 100004:
                msg = "參數錯誤";
                break;
            case 215884:
                msg = getString(R.string.Exceed_purchase_limit);
                break;
            case 215888:
                msg = "拼團已結束";
                break;
            case 215889:
                msg = "重複參團";
                break;
            case 300001:
                msg = "游戲爲空";
                break;
            case 300002:
                msg = "游戲Code爲空";
                break;
            case 300003:
                msg = "用戶ID爲空";
                break;
            case 300004:
                msg = "團隊爲空";
                break;
            case 300005:
                msg = "無游戲資格";
                break;
            case 300006:
                msg = "無游戲資格LOG";
                break;
            case 300007:
                msg = "游戲路綫爲空";
                break;
            case 300008:
                msg = "任務爲空";
                break;
            case 300009:
                msg = "錦囊為空";
                break;
            case 300010:
                msg = "用戶任務列表爲空";
                break;
            case 300011:
                msg = "任務坐標爲空";
                break;
            case 300012:
                msg = "商品狀態不正確";
                break;
            case 300013:
                msg = "任務排序爲空";
                break;
            case 300014:
                msg = "任務答案爲空";
                break;
            case 300015:
                msg = "任務答案錯誤";
                break;
            case 100001:
                msg = "參數格式錯誤";
                break;
            default:
                msg = getString(R.string.System_exception);
                break;
        }
        return msg;
    }

    /**
     * 取消訂單
     *
     * @param orderId
     */
    public void getOrderApply(String orderId) {
        // Cancels an unpaid order after the confirmation in getOrderDetail. Only a success
        // response shows a dialog: errorCode 0 reports success and refreshes through Update, and
        // any other code shows a generic failure text rather than a looked-up one.
        showProgressDialog();
        this.mResourceApi.getOrderApply(token, orderId, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "===取消=======" + response);
                if (response.optBoolean("success", false)) {
                    int errorCode = response.optInt("errorCode");
                    String msg = getString(R.string.Cancel_successfully);
                    if (errorCode != 0) {
                        msg = "取消失敗";
                    }
                    if (errorCode == 0) {
                        Update();//更新

                    }
                    AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogStyle)
                            .setMessage(msg)
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            })
                            .create();
                    alertDialog.show();

                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                            .setTextColor(getResources().getColor(R.color.diablo_general));
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFinish() {
                // onFinish here hides the progress dialog without calling super, unlike the other
                // callbacks in this class.
                hideProgressDialog();
            }
        });
    }


    // Loads the order's details, then runs the action chosen by index.
    public void getOrderDetail(String orderId, String type, int index){

        // Progress shows until onFinish. Viptoken is cleared so that a member token won for an
        // earlier order cannot reach getPay for this one. The index values are: 1 dial, cancel or
        // reorder; 2 pay, coupons, review or reorder; 3 edit refund; 4 add items; 5 decline a bill
        // with a full refund; 6 print. Any other value only reloads mBeanOrders.
        showProgressDialog();
        Viptoken = "";
        mResourceApi.getOrderDetail(token,orderId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("訂單詳情",type+"=============" + index + response);
                if (response.optBoolean("success", false)) {
                    // Only a success response with an order object replaces mBeanOrders; failures
                    // leave the previous order in place, and network errors do nothing beyond
                    // hiding the progress dialog.
                    if (response.optJSONObject("order")!=null) {
                        BaseBean baseBean = JSONUtils.getJSONObject(response.optString("order"));
                        mBeanOrders = new BeanOrders(baseBean);
                        if (index == 1) {

                            // A non-empty type means dial. Buyers call the shop phone, or the
                            // business phone when there is no shop; merchants call the order's
                            // contact information, or the delivery address phone. When no number
                            // is found nothing happens.
                            if (!TextUtils.isEmpty(type)) {
                                String phone = "";
                                if(TextUtils.isEmpty(businessAdminId)) {

                                    if (mBeanOrders.getProductView().getShops() != null) {
                                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getShops().getPhone())) {
                                            phone = mBeanOrders.getProductView().getShops().getPhone();
                                        }
                                    } else if(mBeanOrders.getBusinessView() != null) {
                                        if (!TextUtils.isEmpty(mBeanOrders.getBusinessView().getPhone())) {
                                            phone = mBeanOrders.getBusinessView().getPhone();
                                        }
                                    }
                                    if (TextUtils.isEmpty(phone))
                                        return;

                                }else{

                                    if(!TextUtils.isEmpty(mBeanOrders.getProductView().getContactInformation())){
                                        phone = mBeanOrders.getProductView().getContactInformation();
                                    }else if (mBeanOrders.getProductView().getReceivingAddressView() != null) {
                                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getReceivingAddressView().getPhone())) {
                                            phone = mBeanOrders.getProductView().getReceivingAddressView().getPhone();
                                        }
                                    }
                                    if (TextUtils.isEmpty(phone))
                                        return;
                                }
                                //撥打電話
                                IntentBuilder.callPhone(getActivity(),phone);
                                return;
                            }
                            // An empty type switches on the order's own type. Paid orders dial;
                            // buyers try the business phone before the shop phone here, the
                            // reverse of the order used above. Completed orders reorder, unpaid
                            // orders confirm and then cancel through getOrderApply, and other
                            // types do nothing.
                            switch (mBeanOrders.getType()) {
                                case "YCOMPLETE":
                                    String phone = "";
                                    if(TextUtils.isEmpty(businessAdminId)) {

                                        if (mBeanOrders.getBusinessView() != null) {
                                            if (!TextUtils.isEmpty(mBeanOrders.getBusinessView().getPhone())) {
                                                phone = mBeanOrders.getBusinessView().getPhone();
                                            }
                                        } else if (mBeanOrders.getProductView().getShops() != null) {
                                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getShops().getPhone())) {
                                                phone = mBeanOrders.getProductView().getShops().getPhone();
                                            }
                                        }
                                        if (!TextUtils.isEmpty(phone)) IntentBuilder.callPhone(getActivity(), phone);

                                    }else{

                                       if( mBeanOrders.getProductView().getReceivingAddressView() != null){
                                           if (!TextUtils.isEmpty(mBeanOrders.getProductView().getReceivingAddressView().getPhone())) {
                                               phone = mBeanOrders.getProductView().getReceivingAddressView().getPhone();
                                           }
                                       }else{
                                           phone = mBeanOrders.getProductView().getContactInformation();
                                       }
                                        if (!TextUtils.isEmpty(phone)) IntentBuilder.callPhone(getActivity(), phone);
                                    }
                                    break;
                                case "SUCCESS":
                                    // Goods orders rebuild a cart through setAnotherList, while
                                    // promotion orders reopen the promotion directly with no stock
                                    // check.
                                    if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                                        setAnotherList();
                                    } else if (mBeanOrders.getProductView().getPromotion() != null) {
                                        Intent intent = new Intent(getActivity(), MakeOrderActivity.class);
                                        intent.putExtra("promotions", mBeanOrders.getProductView().getPromotion());
                                        startActivity(intent);
                                    }
                                    break;
                                case "NAPLY":
                                    new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogStyle)
                                            .setMessage("確認取消訂單？").setCancelable(false)
                                            .setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {

                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            getOrderApply(""+mBeanOrders.getId());
                                            dialog.dismiss();
                                        }
                                    }).create().show();
                                    break;
                            }
                        } else if (index == 2) {
                            switch (mBeanOrders.getType()) {
                                case "YCOMPLETE":
                                    if( mBeanOrders.getProductView().getCoupons()!=null&&mBeanOrders.getProductView().getCoupons().size() > 0) {
                                        Intent intent = new Intent(getActivity(), CodeCouponsActivity.class);
                                        intent.putExtra("mBeanOrders", mBeanOrders);
                                        startActivity(intent);
                                    }else if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                                        setAnotherList();
                                    } else if (mBeanOrders.getProductView().getPromotion() != null) {
                                        Intent intent = new Intent(getActivity(), MakeOrderActivity.class);
                                        intent.putExtra("promotions", mBeanOrders.getProductView().getPromotion());
                                        startActivity(intent);
                                    }
                                    break;
                                case "SUCCESS":
                                    if (type.equals("ADDDISCUSS")||type.equals("DISCUSS")) {
                                        Intent intent = new Intent(getActivity(), UserDiscussActivity.class);
                                        intent.putExtra("mBeanOrders", mBeanOrders);
                                        if(type.equals("ADDDISCUSS"))
                                            intent.putExtra("ADDDISCUSS", "ADDDISCUSS");
                                        startActivity(intent);
                                    }
                                    break;
                                case "NAPLY":
                                    // Merchants paying for an order with a member phone log that
                                    // member in first, so getPay can use the member token;
                                    // everyone else pays at once with the cleared token.
                                    if(!TextUtils.isEmpty(businessAdminId)&&!TextUtils.isEmpty(mBeanOrders.getProductView().getShopsMemberPhone())){
                                        ShopsAdminMemberLogin(mBeanOrders.getProductView().getShopsMemberPhone(),"");
                                    }else {
                                        getPay();
                                    }
                                    break;
                                default:
                                    if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                                        setAnotherList();
                                    } else if (mBeanOrders.getProductView().getPromotion() != null) {
                                        Intent intent = new Intent(getActivity(), MakeOrderActivity.class);
                                        intent.putExtra("promotions", mBeanOrders.getProductView().getPromotion());
                                        startActivity(intent);
                                    }
                                    break;
                            }
                        }  else if (index == 3) {
                            Intent intent = new Intent(getActivity(), ApplyRefundActivity.class);
                            intent.putExtra("purchaseOrderFragment", "1");
                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getRefund().getRefundDeliveryStatus())) {
                                MyLog.e("getDeliveryStatus", "==========" + mBeanOrders.getProductView().getRefund().getRefundDeliveryStatus());
                                mPurchaseForm.refundDeliveryStatus = mBeanOrders.getProductView().getRefund().getRefundDeliveryStatus();
                                if(mBeanOrders.getProductView().getPromotionAssembleMember()==null)
                                    switch (mBeanOrders.getProductView().getRefund().getRefundDeliveryStatus()) {
                                        case "NDELIVER":
                                        case "DELIVERYING":
                                        case "YELIVERYING":
                                            intent.putExtra("getAutoDeliveryBusinessView", "getAutoDeliveryBusinessView");
                                            break;
                                    }
                            }

                            intent.putExtra("bean", mBeanOrders);
                            startActivity(intent);
                        } else if (index == 4) {
                            Intent intent = new Intent(getActivity(), StoreActivity.class);
                            intent.putExtra("OrderCompleteActivity", "OrderCompleteActivity");
                            intent.putExtra("orderId", mBeanOrders.getId());
                            intent.putExtra("batchNumber", batchNumber);
                            intent.putExtra("ChairName", mBeanOrders.getProductView().getChairName());
                            intent.putExtra("ChairId", mBeanOrders.getProductView().getChairId());
                            intent.putExtra("personCount", mBeanOrders.getProductView().getPersonCount());
                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getChairCode())) {
                                intent.putExtra("code", mBeanOrders.getProductView().getChairCode());
                            }
                            if(!TextUtils.isEmpty(businessAdminId)) {
                                if(!TextUtils.isEmpty(mBeanOrders.getProductView().getShopsMemberPhone())){
                                    intent.putExtra("ShopsMemberPhone", mBeanOrders.getProductView().getShopsMemberPhone());
                                }
                                intent.putExtra("businessAdminId", businessAdminId);
                            }

                            if( !TextUtils.isEmpty(businessAdminName)){
                                intent.putExtra("businessAdminName", businessAdminName);
                            }
                            startActivity(intent);

                        } else if (index == 5) {
                            mPurchaseForm_Refund.orderId=mBeanOrders.getId();
                            if(mBeanOrders.getBusinessView()!=null){
                                mPurchaseForm_Refund.businessAdminId_ =mBeanOrders.getBusinessView().getId();
                                mPurchaseForm_Refund.businessId = mBeanOrders.getBusinessView().getId();
                            }

                            if(mBeanOrders.getProductView().isChair())
                                mPurchaseForm_Refund.chairId = mBeanOrders.getProductView().getChairId();

                            mPurchaseForm_Refund.ProductGoods =mBeanOrders.getProductView().getProductGoods();
                            if(mPurchaseForm_Refund.ProductGoods.size()>0) {
                                for (int i = 0; i < mPurchaseForm_Refund.ProductGoods.size(); i++) {
                                    mPurchaseForm_Refund.ProductGoods.get(i).number = mPurchaseForm_Refund.ProductGoods.get(i).getCount();
                                    mPurchaseForm_Refund.ProductGoods.get(i).setSelect(true);
                                }
                            }
                            //退款
                            mPurchaseForm_Refund.refundType = "MONEY";
                            mPurchaseForm_Refund.refundDeliveryStatus = "NOTELIVERYING";
                            //全部退款
                            mPurchaseForm_Refund.partRefund =false;
                            //当前退款金额
                            mPurchaseForm_Refund.refundMoney =mBeanOrders.getMoney_();

                            //添加操作人
                            if(CustomApplication.getInstance().UserInfos.size()>0&&mPurchaseForm_Refund.content.indexOf("操作人")==-1)
                                mPurchaseForm_Refund.content = mPurchaseForm_Refund.content +";操作人:"+CustomApplication.getInstance().UserInfos.get(0).getNickName();
                            getBsOrderRefund();
                        }else if (index == 6) {

                            // Index 6 prints only on devices whose Build.BRAND equals the value
                            // checked here. It looks for the business equipment whose serial
                            // equals this device's SN and walks that equipment's printings of type
                            // POS with link type POS.
                            if(Build.BRAND.equals("SUNMI")) {
                                boolean mNotLinking_=false;
                                if (mBeanOrders.getBusinessView() != null) {
                                    if (mBeanOrders.getBusinessView().getBusinessEquipments().size() > 0) {
                                        if(mBeanOrders.getProductView().getProductGoods().size()>0){

                                            for(int i=0; i < mBeanOrders.getProductView().getProductGoods().size();i++)
                                                mBeanOrders.getProductView().getProductGoods().get(i).setSelect(true);
                                        }
                                        MyLog.e("設備數量","==========" + mBeanOrders.getBusinessView().getBusinessEquipments().size());
                                        for (int p = 0; p < mBeanOrders.getBusinessView().getBusinessEquipments().size(); p++) {
                                            if (!TextUtils.isEmpty(mBeanOrders.getBusinessView().getBusinessEquipments().get(p).getEquipment())
                                                    && mBeanOrders.getBusinessView().getBusinessEquipments().get(p).getEquipment().equals(SunmiPrintHelper.getInstance().getSN(getActivity())
                                            )) {
                                                if (mBeanOrders.getBusinessView().getBusinessEquipments().get(p).getBusinessEquipmentPrintings().size() > 0) {
                                                    MyLog.e("設備數量", p + "==========" + mBeanOrders.getBusinessView().getBusinessEquipments().get(p).getBusinessEquipmentPrintings().size());
                                                    for (int i = 0; i < mBeanOrders.getBusinessView().getBusinessEquipments().get(p).getBusinessEquipmentPrintings().size(); i++) {
                                                        if (mBeanOrders.getBusinessView().getBusinessEquipments().get(p).getBusinessEquipmentPrintings().get(i).getPrintingType().equals("POS")) {
                                                            MyLog.e("小票打印", p + "==========" + i);
                                                            if (mBeanOrders.getBusinessView().getBusinessEquipments().get(p).getBusinessEquipmentPrintings().get(i).getPrintinglinkType().equals("POS")) {
                                                                List<BeanPorcelainsGroups> mEquipmentCouplets = mBeanOrders.getBusinessView().getBusinessEquipments().get(p).getBusinessEquipmentPrintings().get(i).getEquipmentCouplets();
                                                                BeanPorcelainsGroups mEquipmentCoupletPrint = mBeanOrders.getBusinessView().getBusinessEquipments().get(p).getBusinessEquipmentPrintings().get(i).getEquipmentCoupletPrint();
                                                                if (mEquipmentCouplets.size() > 0) {
                                                                    for (int j = 0; j < mEquipmentCouplets.size(); j++) {
                                                                        // Each couplet alias picks a slip: BUSINESS prints
                                                                        // 1, DISTRIBUTION 2, CUSTOMERS 3 and DEFAULT
                                                                        // nothing. setDataChair is used when the printing's
                                                                        // couplet print is set and not DEFAULT, setData
                                                                        // otherwise, and every print sets the flag that
                                                                        // suppresses the fallback.
                                                                        if (mEquipmentCouplets.get(j).getAlias().equals("BUSINESS")) {
                                                                            if (mEquipmentCoupletPrint != null && !mEquipmentCoupletPrint.getAlias().equals("DEFAULT")) {
                                                                                SunmiPrintHelper.getInstance().setDataChair(getActivity(), 1, mBeanOrders, "");
                                                                            } else {
                                                                                SunmiPrintHelper.getInstance().setData(getActivity(), 1, mBeanOrders, "");
                                                                            }
                                                                            mNotLinking_=true;
                                                                        } else if (mEquipmentCouplets.get(j).getAlias().equals("DISTRIBUTION")) {
                                                                            MyLog.e("配送聯", "==========");
                                                                            if (mEquipmentCoupletPrint != null) {
                                                                                if (!mEquipmentCoupletPrint.getAlias().equals("DEFAULT")) {
                                                                                    MyLog.e("配送聯", "===非默認=======");
                                                                                    SunmiPrintHelper.getInstance().setDataChair(getActivity(), 2, mBeanOrders, "");
                                                                                } else {
                                                                                    MyLog.e("配送聯", "===默認=======");
                                                                                    SunmiPrintHelper.getInstance().setData(getActivity(), 2, mBeanOrders, "");
                                                                                }
                                                                            } else
                                                                                SunmiPrintHelper.getInstance().setData(getActivity(), 2, mBeanOrders, "");
                                                                            mNotLinking_=true;
                                                                        } else if (mEquipmentCouplets.get(j).getAlias().equals("DEFAULT")) {

                                                                        } else if (mEquipmentCouplets.get(j).getAlias().equals("CUSTOMERS")) {
                                                                            if (mEquipmentCoupletPrint != null && !mEquipmentCoupletPrint.getAlias().equals("DEFAULT")) {
                                                                                SunmiPrintHelper.getInstance().setDataChair(getActivity(), 3, mBeanOrders, "");
                                                                            } else
                                                                                SunmiPrintHelper.getInstance().setData(getActivity(), 3, mBeanOrders, "");
                                                                            mNotLinking_=true;
                                                                        }
                                                                    }

                                                                } else {

                                                                    // With no couplets configured, a non-default couplet
                                                                    // print produces all three slips in the setDataChair
                                                                    // form; a default or missing one prints nothing here
                                                                    // and leaves the job to the fallback.
                                                                    if (mEquipmentCoupletPrint != null && !mEquipmentCoupletPrint.getAlias().equals("DEFAULT")) {
                                                                        SunmiPrintHelper.getInstance().setDataChair(getActivity(), 1, mBeanOrders, "");
                                                                        SunmiPrintHelper.getInstance().setDataChair(getActivity(), 2, mBeanOrders, "");
                                                                        SunmiPrintHelper.getInstance().setDataChair(getActivity(), 3, mBeanOrders, "");
                                                                        mNotLinking_=true;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }


                                            }

                                        }

                                    }
                                }
                                // Nothing was printed through a configured device: print all three slips by default
                                if(!mNotLinking_){
                                    SunmiPrintHelper.getInstance().setData(getActivity(), 1, mBeanOrders, "");
                                    SunmiPrintHelper.getInstance().setData(getActivity(), 2, mBeanOrders, "");
                                    SunmiPrintHelper.getInstance().setData(getActivity(), 3, mBeanOrders, "");
                                }
                            }

                        }
                    }

                }
            }


        });
    }


    /**
     * Withdraws a buyer's pending refund request; the caller passes the order id as text. On
     * success, errorCode 0 shows the cancel-success text and refreshes, and any other code shows
     * its getCodeMagess text. A failed response or error shows nothing.
     */
    public void getOrderRefundCancelApply(String orderNumber) {
        showProgressDialog();
        mResourceApi.getOrderRefundCancelApply(token, orderNumber, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "====退款申請取消=========" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    int errorCode = response.optInt("errorCode");
                    String message = getString(R.string.Cancel_successfully);
                    if (errorCode != 0) {
                        message = getCodeMagess(errorCode);
                    }
                    if (errorCode == 0) {
                        Update();
                    }
                    AlertDialog mAlertDialog = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogStyle).setMessage(message).setCancelable(false)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                    mAlertDialog.show();
                    mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                }
            }
        });
    }

    /**
     * Opens payment for the unpaid order in mBeanOrders within 15 minutes of its order date,
     * counting whole elapsed minutes. An order 10 minutes old opens MakeOrderActivity, while one
     * 20 minutes old shows the overtime toast. Table orders are forced to 14, so they always pass,
     * and an order date of 0 or less does nothing at all.
     */
    public void getPay() {
        long datetime = mBeanOrders.getOrderDate();
        if (datetime > 0) {
            Date orderDate = new Date();
            orderDate.setTime(datetime);
            Date nowDate = new Date();
            nowDate.setTime(System.currentTimeMillis());
            long seconds = (nowDate.getTime() - orderDate.getTime()) / 1000;
            int min = (int) (Long.valueOf(seconds / 60) % 1440);
            MyLog.e("min", "=====" + min);
            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getChairName())) {
                min = 14;
            }
            if (min < 15) {
                Intent intent = new Intent(getActivity(), MakeOrderActivity.class);
                // Goods orders reopen by shop id with the cart marker, and promotion orders reopen
                // with the promotion and its count; the existing order id goes along in both
                // cases.
                if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                    intent.putExtra("shopsId", mBeanOrders.getProductView().getShopsId());
                    intent.putExtra("shoppingActivity", "shoppingActivity");
                } else if (mBeanOrders.getProductView().getPromotion() != null) {
                    intent.putExtra("promotions", mBeanOrders.getProductView().getPromotion());
                    intent.putExtra("Count", mBeanOrders.getProductView().getCount());
                }
                intent.putExtra("orderId", "" + mBeanOrders.getId());
                // Orders tied to a group buy, by member object or positive assemble id, add the
                // group marker.
                if (mBeanOrders.getProductView().getPromotionAssembleMember() != null || mBeanOrders.getProductView().getPromotionAssembleId() > 0) {
                    intent.putExtra("SpellGroupActivity", "SpellGroupActivity");
                }
                if (!TextUtils.isEmpty(businessAdminId)) {
                    intent.putExtra("businessAdminId", businessAdminId);
                }
                if (!TextUtils.isEmpty(businessAdminName)) {
                    intent.putExtra("businessAdminName", businessAdminName);
                }
                // With a member token, the total is recomputed from the non-gift lines as count
                // times price, or count times the event price when the line has an event type, and
                // the member and shop discount amounts are then subtracted. For 2 × 30 plus 1 ×
                // event price 15, with discounts 5 and 10, orderMoney is "60.0". A line with an
                // event type but no event object adds nothing.
                if (!TextUtils.isEmpty(Viptoken)) {
                    if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                        //扣除會員折扣及特賣
                        double TotalMoney = 0.0;
                        for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {
                            BeanPorcelainsGroups mBeanPorcelainsGroups = mBeanOrders.getProductView().getProductGoods().get(i);
                            if (!mBeanPorcelainsGroups.isGift()) {
                                if (TextUtils.isEmpty(mBeanPorcelainsGroups.getGoodsEventType())) {
                                    TotalMoney += (mBeanPorcelainsGroups.getCount() * mBeanPorcelainsGroups.getPrice());
                                } else {
                                    if (mBeanPorcelainsGroups.getGoodsEvent() != null) {
                                        TotalMoney += (mBeanPorcelainsGroups.getCount() * mBeanPorcelainsGroups.getGoodsEvent().getPrice());
                                    }
                                }
                            }
                        }
                        TotalMoney = TotalMoney - mBeanOrders.getProductView().getShopsMemberDiscountMoney() - mBeanOrders.getProductView().getShopsDiscountMoney();
                        intent.putExtra("orderMoney", TotalMoney + "");
                    }
                    intent.putExtra("Viptoken", Viptoken);
                }
                // Table orders pass the table id and name; unlike the reorder paths, no diner
                // count is added here.
                if (mBeanOrders.getProductView().getChairId() > 0) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("id", mBeanOrders.getProductView().getChairId());
                        jsonObject.put("name", mBeanOrders.getProductView().getChairName());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    intent.putExtra("shopsChair", jsonObject.toString());
                }
                startActivity(intent);
            } else {
                showToast(getString(R.string.purchasePayment_overtime));
            }
        }
    }

    /**
     * Accepts a long bill as SETTLEDBILL using mPurchaseForm_order. On resultCode 0 it refreshes
     * and, for table orders, calls getOrderDetail index 6 to print the order; other codes and
     * failed responses show failure toasts.
     */
    public void getPurchaseCanteenApply(boolean isCallService) {
        showProgressDialog();
        mResourceApi.getPurchaseCanteenApply(token, businessAdminId, mPurchaseForm_order, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=======接單======" + response);
                boolean success = response.optBoolean("success");
                int resultCode = response.optInt("resultCode");
                if (success) {
                    if (resultCode == 0) {
                        Update();
                        if (isCallService) {
                            getOrderDetail("" + mPurchaseForm_order.orderId, "", 6);
                        }
                    } else {
                        showToast("接單失敗!");
                    }
                } else {
                    showToast("系統錯誤!");
                }
            }
        });
    }

    /**
     * Sends the merchant's refund decision in mPurchaseForm: status AGREE or DISAGREE, orderId,
     * businessAdminId and content. Success with errorCode 0 shows the submitted text and
     * refreshes, other codes show their getCodeMagess text, and failed responses and errors show
     * nothing.
     */
    public void getPurhaseRefund() {
        showProgressDialog();
        mResourceApi.getPurhaseRefund(token, mPurchaseForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "==========" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    int errorCode = response.optInt("errorCode");
                    String message = "提交成功!";
                    if (errorCode != 0) {
                        message = getCodeMagess(errorCode);
                    }
                    if (errorCode == 0) {
                        Update();
                    }
                    AlertDialog mAlertDialog = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogStyle).setMessage(message).setCancelable(false)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                    mAlertDialog.show();
                    mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                }
            }
        });
    }

    /**
     * Confirms cash payment for a table order by id, sending the admin id and name; only success
     * with resultCode 0 shows a toast and refreshes.
     */
    public void getShopsOrderCash(long id) {
        showProgressDialog();
        mResourceApi.getShopsOrderCash(token, businessAdminId, businessAdminName, id, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("確定收現金", "=============" + response);
                boolean success = response.optBoolean("success");
                int resultCode = response.optInt("resultCode");
                if (success) {
                    if (resultCode == 0) {
                        showToast("提交成功!");
                        Update();
                    }
                }
            }
        });
    }

    /**
     * Loads the order's shop data to learn whether shop membership is active and the member's
     * level discount. It then rebuilds a cart from mBeanOrders as ShopsMemberLogin does, but
     * without copying discount rules, and attaches member pricing only when membership is active.
     * mBeanOrders must hold a shop, because its id is read before the request.
     */
    public void getShopsIndex() {
        mResourceApi.getShopsIndex(token, "" + mBeanOrders.getProductView().getShops().getId(), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(getString(R.string.message_network_error));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "======商品分類======" + response);
                boolean success = response.optBoolean("success", false);
                boolean isActiveMember = false;
                int discountType = 0;
                double promotionDiscount = 0.0;
                if (success) {
                    int resultCode = response.optInt("resultCode", -1);
                    if (resultCode == 0) {
                        JSONObject obj = response.optJSONObject("obj");
                        if (obj != null) {
                            JSONObject shopsMember = obj.optJSONObject("shopsMember");
                            JSONObject shopsMemberBase = obj.optJSONObject("shopsMemberBase");
                            JSONObject shops = obj.optJSONObject("shops");
                            isActiveMember = shops.optBoolean("isActiveShopsMember");
                            if (shopsMember != null && shopsMember.optJSONObject("level") != null) {
                                promotionDiscount = shopsMember.optJSONObject("level").optDouble("promotionDiscount");
                            }
                            // The member discount type is taken only for an active membership and
                            // falls back to 0 when the member base is missing.
                            if (shops.optBoolean("isActiveShopsMember")) {
                                discountType = shopsMemberBase != null ? shopsMemberBase.optInt("discountType") : 0;
                            }
                        }
                    }
                }
                if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                    int usePersonCount = 1;
                    if (mBeanOrders.getProductView().getChairId() > 0) {
                        usePersonCount = mBeanOrders.getProductView().getUsePersonCount();
                    }
                    List<BeanPorcelainsGroups> goods_contents = new ArrayList<>();
                    ArrayList<BeanPorcelainsGroups> GoodsInventorys = new ArrayList<>();
                    for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {
                        if (!mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isPurchase()//不代購查可庫存
                                && !mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isFreePrice()//不隨意選查可庫存
                                && mBeanOrders.getProductView().getProductGoods().get(i).getGoods().getStatus_().equals("PUBLISHED")//商品不是 下架/售完
                        ) {
                            MyLog.e("getSupCount", "=========" + mBeanOrders.getProductView().getProductGoods().get(i).getSupCount());
                            if (mBeanOrders.getProductView().getProductGoods().get(i).getSupCount() > 0//商品庫存量  > 0
                                    || mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isInfiniteInventory()//庫存量無限
                            ) {
                                boolean getSupCount;
                                // The flag is true only for finite stock with a count above it,
                                // for example stock 4 and count 5. Such lines go to
                                // GoodsInventorys, and the rest go to goods_contents.
                                if (!mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isInfiniteInventory()//庫存量無限
                                        && mBeanOrders.getProductView().getProductGoods().get(i).getCount() > mBeanOrders.getProductView().getProductGoods().get(i).getSupCount()) {
                                    getSupCount = true;
                                } else {
                                    getSupCount = false;
                                }
                                if (!getSupCount) {
                                    goods_contents.add(mBeanOrders.getProductView().getProductGoods().get(i));
                                } else {
                                    GoodsInventorys.add(mBeanOrders.getProductView().getProductGoods().get(i));
                                }
                            }
                        }
                    }
                    // As in the login-based reorder, a cart with nothing orderable stops at the
                    // sold-out toast.
                    if (goods_contents.size() == 0) {
                        showToast("商品已售罄或已下架");
                        return;
                    }
                    ArrayList<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
                    BeanPorcelainsGroups object = new BeanPorcelainsGroups();
                    object.viewType = 2;
                    object.setGoods_contents(goods_contents);
                    object.setShops(mBeanOrders.getProductView().getShops());
                    object.setStatus("不顯示");
                    if (isActiveMember) {//开启会员优惠
                        object.setShopsMember(true);
                        object.setShopsMemberDiscountType(discountType);
                        object.setShopsMemberDiscount(promotionDiscount);
                    }
                    shoppingList.add(object);
                    Intent intent = new Intent(getActivity(), MakeOrderActivity.class);
                    intent.putExtra("shoppingList", shoppingList);
                    if (GoodsInventorys.size() > 0) {
                        intent.putExtra("GoodsInventorys", GoodsInventorys);
                    }
                    if (mBeanOrders.getProductView().getShops() != null) {
                        if (mBeanOrders.getProductView().getShops().getGoodsDeliveryMethods().size() > 0) {
                            intent.putExtra("goodsDeliveryMethods", (Serializable) mBeanOrders.getProductView().getShops().getGoodsDeliveryMethods());
                        }
                    }
                    if (mBeanOrders.getProductView().getChairId() > 0) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("id", mBeanOrders.getProductView().getChairId());
                            jsonObject.put("name", mBeanOrders.getProductView().getChairName());
                            jsonObject.put("personCount", usePersonCount);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        intent.putExtra("shopsChair", jsonObject.toString());
                    }
                    intent.putExtra("OrderRecordDetailActivity", "OrderRecordDetailActivity");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Runs during fragment setup and before any page load: it registers the refresh receiver,
     * creates the API client and reads the arguments that shape every request and row.
     */
    @Override
    protected void init() {
        super.init();
        initLogin();
        IntentFilter filter = new IntentFilter("com.lannoro.yp.order");
        // From API 33 the receiver is registered as not exported, so only broadcasts from this app
        // reach it; earlier versions register without that flag.
        if (Build.VERSION.SDK_INT >= 33) {
            getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, filter);
        }
        mResourceApi = new ResourceApi(BaseFragment.LOG_TAG);
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            // Each string argument replaces its empty default only when present, and position
            // falls back to 0.
            if (bundle.getString("com.lannoro.yp.orderType") != null) {
                Type = bundle.getString("com.lannoro.yp.orderType");
            }
            if (bundle.getString("com.lannoro.yp.businessAdminId") != null) {
                businessAdminId = bundle.getString("com.lannoro.yp.businessAdminId");
            }
            if (bundle.getString("businessAdminName") != null) {
                businessAdminName = bundle.getString("businessAdminName");
            }
            if (bundle.getString("keyword") != null) {
                keyword = bundle.getString("keyword");
            }
            position = bundle.getInt("position", 0);
        }
    }

    @Override
    protected void initRecyclerView(CustomRecyclerView customCrcyclerView) {
        customCrcyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }


    @Override
    protected void loadNetworkData(final int page, final int pageSize, final boolean isPullToRefresh) {
        // Requests one page of PROMOTION orders filtered by Type, businessAdminId and keyword.
        mResourceApi.getOrderList(page, token, Type, "PROMOTION", businessAdminId, keyword, "", new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {
                showToast("網絡異常");
                MyLog.e("onError", "================");
                // A network error reports an empty list with total 0 to the base class.
                updateListData(0, new ArrayList<BeanOrders>(), false);
            }

            @Override
            public void onFinish() {
                onRefreshComplete();
            }

            @Override
            public void onResponse(JSONObject json) {
                MyLog.e("response", "=====PurchaseOrederFragment======" + json);
                // A page with rows replaces orders, marks each row viewType 2 for merchants and
                // reports the total. status decides which update call runs and is then reset, and
                // index becomes 1 so Update can work. An empty page empties the list only when
                // orders was never filled or is itself empty; after earlier rows it leaves the
                // list untouched. A failed response or a missing orders object always reports an
                // empty list.
                if (json.optBoolean("success", false)) {
                    JSONObject result = json.optJSONObject("orders");
                    if (result != null) {
                        int totalSize = result.optInt("totalElements");
                        if (result.optJSONArray("content") != null && result.optJSONArray("content").length() > 0) {
                            List<BaseBean> list = JSONUtils.getJSONArray(result.optString("content"));
                            if (list != null) {
                                orders = new ArrayList<>();
                                for (BaseBean bean : list) {
                                    BeanOrders beanOrders = new BeanOrders(bean);
                                    if (!TextUtils.isEmpty(businessAdminId)) {
                                        beanOrders.viewType = 2;
                                    }
                                    orders.add(beanOrders);
                                }
                                if (status == 1) {
                                    status = 0;
                                    updateListData_(totalSize, orders, isPullToRefresh);
                                } else {
                                    updateListData(totalSize, orders, isPullToRefresh);
                                }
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
        Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
        // The tapped position is kept in the field and also in the fragment arguments under
        // "position", next to the values set before.
        position_page = position;
        bundle.putInt("position", position);
        setArguments(bundle);
    }

    @Override
    protected void onClickItem(final RecyclerViewHolder holder, final BeanOrders item) {
        Intent intent;
        // Appointment orders with goods open the appointment detail, and those without goods open
        // nothing. Stored-value orders open their own detail screen, and every other order opens
        // the order record detail. The position extra is the field read in init, the value the
        // receiver compares against.
        if (item.isAppointmentOrder()) {
            if(0 < item.getProductGoods().size()){
                intent = new Intent(getActivity(), MakeAppointmentDetailActivity.class);
                intent.putExtra("id", item.getId() + "");
                intent.putExtra("position", position);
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
        // unregisterReceiver throws when the receiver is not registered, so the exception is
        // caught and only logged.
        try {
            getActivity().unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets a merchant pick one of seven preset decline reasons. Each row marks its own icon
     * selected, clears the others and copies its text into mPurchaseForm_Refund.content. content
     * starts empty, so confirm refuses until a row is tapped, and then loads the order with index
     * 5, which sends the full refund.
     */
    public void refund_dialog(BeanOrders item) {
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
                // Without a chosen reason, an alert shows and the dialog stays open for another
                // try.
                if (TextUtils.isEmpty(mPurchaseForm_Refund.content)) {
                    DialogUtils.showAlertDialog(getActivity(), "請選擇原因");
                    return;
                }
                // The dialog closes right after the detail request starts; the refund itself goes
                // out when that response arrives.
                getOrderDetail("" + item.getId(), "", 5);
                dialog_refund.dismiss();
            }
        });
        // While a refund dialog is already showing, a second call returns without replacing it.
        if (dialog_refund != null && dialog_refund.isShowing()) {
            return;
        }
        dialog_refund = new Dialog(getActivity(), R.style.Bus_Ann_Dialog);
        dialog_refund.setContentView(view);
        dialog_refund.setCancelable(false);
        dialog_refund.show();
    }

    /**
     * Reorders only when a user is logged in: the first stored user's phone goes to
     * ShopsMemberLogin with an empty password, and with no user nothing happens.
     */
    public void setAnotherList(){
        /**判断切换账号逻辑*/
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            /**登录其他账号*/
            ShopsMemberLogin(CustomApplication.getInstance().UserInfos.get(0).getPhone(), "");
        }
    }

    /**
     * Shows the given goods in a list dialog after setting each to viewType 22 for
     * ShoppingMallAdapter. Confirm opens MakeOrderActivity only when shoppingList_sup has items,
     * then closes the dialog in every case, and a second call while the dialog is showing returns
     * without replacing it.
     */
    public void supCount_dialog(List<BeanPorcelainsGroups> supCount_list, final List<BeanPorcelainsGroups> shoppingList_sup) {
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
                if (shoppingList_sup.size() > 0) {
                    ArrayList<BeanPorcelainsGroups> shoppingList = new ArrayList<>();

                    BeanPorcelainsGroups beanPorcelainsGroups = new BeanPorcelainsGroups();
                    beanPorcelainsGroups.viewType = 2;
                    beanPorcelainsGroups.setGoods_contents(shoppingList);
                    beanPorcelainsGroups.setShops(mBeanOrders.getProductView().getShops());
                    beanPorcelainsGroups.setStatus("不顯示");

                    shoppingList.add(beanPorcelainsGroups);
                    Intent intent = new Intent(getActivity(), MakeOrderActivity.class);
                    intent.putExtra("shoppingList", shoppingList);
                    // As in the other reorder paths, delivery methods and table details are added
                    // only when the shop has methods and the order has a table.
                    if (mBeanOrders.getProductView().getShops() != null && mBeanOrders.getProductView().getShops().getGoodsDeliveryMethods().size() > 0) {
                        intent.putExtra("goodsDeliveryMethods", (Serializable) mBeanOrders.getProductView().getShops().getGoodsDeliveryMethods());
                    }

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
                    intent.putExtra("OrderRecordDetailActivity", "OrderRecordDetailActivity");
                    startActivity(intent);
                }
                dialog_supCount.dismiss();
            }
        });

        if (dialog_supCount != null && dialog_supCount.isShowing()) {
            return;
        }
        dialog_supCount = new Dialog(getActivity(), R.style.Bus_Ann_Dialog);
        dialog_supCount.setContentView(view);
        dialog_supCount.setCancelable(false);
        dialog_supCount.show();
    }}

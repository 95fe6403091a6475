package com.lannoro.yp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.MakeOrderActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.fragment.lib.BaseFragment;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.ShoppingCartForm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseOrederFragment extends CustomRecyclerFragment<BeanOrders> {

    private String Type = "";
    private String businessAdminId = "";
    private String businessAdminName = "";
    private String keyword = "";
    private String Viptoken;
    private BeanOrders mBeanOrders;
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    private ShoppingCartForm mPurchaseForm_order = new ShoppingCartForm();
    private ResourceApi mResourceApi;
    private int position = 0;
    Dialog dialog = null;

    /**
     * Asks the server to withdraw a refund request. The list is reloaded only when errorCode is 0,
     * but the result dialog is shown for any successful response.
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
                    // A non-zero errorCode replaces the success text with the message mapped from
                    // that code.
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

    public void getPay() {
        long datetime = mBeanOrders.getOrderDate();
        // Orders with no order date (0 or less) do nothing here: no payment screen and no overtime
        // toast.
        if (datetime > 0) {
            Date ominus = new Date();
            ominus.setTime(datetime);
            Date nowDate = new Date();
            nowDate.setTime(System.currentTimeMillis());
            // Whole seconds since the order date, turned into minutes and reduced modulo 1440
            // (minutes in a day). An order placed 20 minutes ago gives 1200 s, so min = 20, which
            // fails the 15-minute check below.
            long ms = (nowDate.getTime() - ominus.getTime()) / 1000;
            int min = (int) (Long.valueOf(ms / 60) % 1440);
            MyLog.e("min", "=====" + min);
            // An order tied to a table (chair name present) is forced to 14 so it always passes
            // the payment time check.
            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getChairName())) {
                min = 14;
            }
            if (min < 15) {
                Intent intent = new Intent(getActivity(), MakeOrderActivity.class);
                // Cart orders are reopened by shop, and promotion orders by promotion and count.
                // If neither applies, only the order id and the extras below identify the order.
                if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                    intent.putExtra("shopsId", mBeanOrders.getProductView().getShopsId());
                    intent.putExtra("shoppingActivity", "shoppingActivity");
                } else if (mBeanOrders.getProductView().getPromotion() != null) {
                    intent.putExtra("promotions", mBeanOrders.getProductView().getPromotion());
                    intent.putExtra("Count", mBeanOrders.getProductView().getCount());
                }
                intent.putExtra("orderId", "" + mBeanOrders.getId());
                // Either an assemble member or a positive assemble id marks this as a group-buy
                // order.
                if (mBeanOrders.getProductView().getPromotionAssembleMember() != null || mBeanOrders.getProductView().getPromotionAssembleId() > 0) {
                    intent.putExtra("SpellGroupActivity", "SpellGroupActivity");
                }
                if (!TextUtils.isEmpty(businessAdminId)) {
                    intent.putExtra("businessAdminId", businessAdminId);
                }
                if (!TextUtils.isEmpty(businessAdminName)) {
                    intent.putExtra("businessAdminName", businessAdminName);
                }
                // The order total and token are passed only when a member token is held. Without
                // one, the next screen gets neither.
                if (!TextUtils.isEmpty(Viptoken)) {
                    if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                        //扣除會員折扣及特賣
                        double TotalMoney = 0.0;
                        for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {
                            BeanPorcelainsGroups mBeanPorcelainsGroups = (BeanPorcelainsGroups) mBeanOrders.getProductView().getProductGoods().get(i);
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
                // The table is passed as a JSON string with id and name. In getShopsIndex the same
                // key also carries personCount.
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
     * Accepts the order in mPurchaseForm_order, which must hold the order id before this is
     * called. When isCallService is set, the order detail is fetched after a successful accept.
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
                // success false means a system error, while success with a non-zero resultCode
                // means the accept itself was refused.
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
     * Submits the refund in mPurchaseForm. The dialog and errorCode handling mirror
     * getOrderRefundCancelApply.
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
     * Confirms cash received for order id as the current business admin. Only success with
     * resultCode 0 gives feedback and a reload; anything else is silent.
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
     * Loads the order's shop to learn current membership terms, then rebuilds the order as a new
     * cart.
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
                            // Membership values stay at their defaults (not a member, type 0,
                            // discount 0.0) whenever the response fails, so the reorder below
                            // still runs, just without member pricing.
                            isActiveMember = shops.optBoolean("isActiveShopsMember");
                            if (shopsMember != null && shopsMember.optJSONObject("level") != null) {
                                promotionDiscount = shopsMember.optJSONObject("level").optDouble("promotionDiscount");
                            }
                            if (shops.optBoolean("isActiveShopsMember")) {
                                discountType = shopsMemberBase != null ? shopsMemberBase.optInt("discountType") : 0;
                            }
                        }
                    }
                }
                // Reordering only happens for cart orders. Promotion-only orders fall through
                // without any screen or toast.
                if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                    // Head count defaults to 1 and is taken from the order only when a table is
                    // attached.
                    int usePersonCount = 1;
                    if (mBeanOrders.getProductView().getChairId() > 0) {
                        usePersonCount = mBeanOrders.getProductView().getUsePersonCount();
                    }
                    List<BeanPorcelainsGroups> goods_contents = new ArrayList<>();
                    ArrayList<BeanPorcelainsGroups> GoodsInventorys = new ArrayList<>();
                    for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {
                        // Only goods that are not proxy-purchased, not free-priced and still
                        // PUBLISHED are checked against stock. All other goods are left out of the
                        // reorder entirely.
                        if (!mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isPurchase()//不代購查可庫存
                                && !mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isFreePrice()//不隨意選查可庫存
                                && mBeanOrders.getProductView().getProductGoods().get(i).getGoods().getStatus_().equals("PUBLISHED")//商品不是 下架/售完
                        ) {
                            MyLog.e("getSupCount", "=========" + mBeanOrders.getProductView().getProductGoods().get(i).getSupCount());
                            if (mBeanOrders.getProductView().getProductGoods().get(i).getSupCount() > 0//商品庫存量  > 0
                                    || mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isInfiniteInventory()//庫存量無限
                            ) {
                                boolean getSupCount;
                                // Goods with finite stock whose ordered count exceeds stock go to
                                // the shortage list instead of the cart. Example: count 3 with
                                // stock 2 is a shortage, while count 2 with stock 2 stays in the
                                // cart.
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
                    // If nothing can be bought again, stop here. The shortage list alone never
                    // opens the order screen.
                    if (goods_contents.size() == 0) {
                        showToast("商品已售罄或已下架");
                        return;
                    }
                    ArrayList<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
                    // All usable goods are wrapped in a single group entry of view type 2 for this
                    // order's shop. Member discount settings are attached only when membership is
                    // active.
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
                    // The shortage list is added only when non-empty, so the next screen can treat
                    // a missing extra as no shortages.
                    if (GoodsInventorys.size() > 0) {
                        intent.putExtra("GoodsInventorys", GoodsInventorys);
                    }
                    // Delivery methods are passed only when the shop exists and has at least one
                    // method.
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

    @Override
    protected void init() {
        super.init();
        initLogin();
        // Listens for the app's order broadcast. On API 33 and later the receiver is registered as
        // not exported, so only this app's own broadcasts reach it.
        IntentFilter filter = new IntentFilter("com.lannoro.yp.order");
        if (Build.VERSION.SDK_INT >= 33) {
            getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, filter);
        }
        // The API must exist before any request method runs, so those methods depend on init
        // having been called first.
        mResourceApi = new ResourceApi(BaseFragment.LOG_TAG);
        BaseBundle bundle = getArguments();
        // Each field keeps its default (empty string, or 0 for position) when the argument is
        // absent or null.
        if (bundle != null) {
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
}

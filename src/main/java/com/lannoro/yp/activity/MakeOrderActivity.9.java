package com.lannoro.yp.activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.util.PeterTimeCountRefresh;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that submits a purchase from the intent extras and then swaps the order form for the pay
 * layout, or moves on to the order-complete screen.
 */
public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces {

    public AlertDialog builder;

    private ResourceApi mResourceApi;

    @BindView(R.id.purchase_makeOrder_layout)
    ScrollView purchase_makeOrder_layout;
    @BindView(R.id.makeOrder_pay_layout)
    LinearLayout makeOrder_pay_layout;
    @BindView(R.id.order_info_layout2)
    LinearLayout order_info_layout2;
    @BindView(R.id.order_stored_card_layout2)
    LinearLayout order_stored_card_layout2;

    @BindView(R.id.order_tv_price)
    TextView order_tv_price;
    @BindView(R.id.order_time_tv)
    TextView order_time_tv;

    @BindView(R.id.order_pay_layout)
    RelativeLayout order_pay_layout;

    @BindView(R.id.order_time_layout)
    LinearLayout order_time_layout;
    @BindView(R.id.order_price_layout)
    RelativeLayout order_price_layout;
    @BindView(R.id.order_type_layout)
    RelativeLayout order_type_layout;
    @BindView(R.id.pay_tv_name)
    TextView pay_tv_name;

    /**
     * Filled from intent extras in getPurchaseApply and sent as the request body.
     */
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    /**
     * Empty until a successful reply fills it.
     */
    private String orderNumber = "";
    private String orderDate = "";
    private String orderId = "";

    private int statusView = 0;

    /**
     * Stripped from the price label before the zero check. While it is "", only spaces are
     * removed.
     */
    private String Currency = "";

    private PeterTimeCountRefresh timer;

    private List<BeanPorcelainsGroups> shoppingList;
    private boolean isPaymentReceiving ;


    /**
     * Builds the purchase request from intent extras and handles the reply in three ways: VIP
     * stored-value or coupon, no cart, and cart. The cart way has its own error codes.
     */
    public void getPurchaseApply() {
        // Store becomes true if any one of the three extras below is present. The order of the
        // checks does not matter.
        boolean Store = false;
        String token = this.token;

        Serializable serializableExtra = getIntent().getSerializableExtra("shoppingList");
        if (serializableExtra != null) {

            // The merchant id and operator name are copied only for cart orders, and the name only
            // when an id is present.
            if (getIntent().getStringExtra("businessAdminId") != null) {
                mPurchaseForm.businessAdminId = getIntent().getStringExtra("businessAdminId"); //商家id
                if (getIntent().getStringExtra("businessAdminName") != null) {
                    mPurchaseForm.businessAdminOperatorName = getIntent().getStringExtra("businessAdminName"); //操作商家名稱
                }
            }

            Store = true;
        }

        if (getIntent().getStringExtra("VipStoredInfoActivity") != null) {
            Store = true;
        }
        if (getIntent().getStringExtra("CouponGoods") != null) {
            Store = true;
        }

        // Replaces the token only for this request. The local variable changes and the activity's
        // token field does not.
        if (getIntent().getStringExtra("Viptoken") != null) {
            token = getIntent().getStringExtra("Viptoken");
        }

        if (getIntent().getStringExtra("shopsMemberNumber") != null) {
            mPurchaseForm.shopsMemberNumber = getIntent().getStringExtra("shopsMemberNumber"); //會員編號
        }

        //Loading
        showProgressDialog();

        // The third argument is 1 when any of the "shoppingList", "VipStoredInfoActivity" or
        // "CouponGoods" extras is present, otherwise 0.
        mResourceApi.getPurchaseApply(token, mPurchaseForm, Store ? 1 : 0, new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                //Loading
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("resonse", "======提交訂單=====" + response);
                boolean success = response.optBoolean("success", false);
                int resultCode = 0;

                 // The intent extras are read again when the reply arrives, not captured before
                 // the request. Either the VIP stored-value or the coupon extra sends the reply
                 // here, and this branch always returns, whether it succeeds or fails.
                 if (getIntent().getStringExtra("VipStoredInfoActivity") != null || getIntent().getStringExtra("CouponGoods") != null) {

                    resultCode = response.optInt("resultCode", 99999);
                    String messing = response.optString("messing");

                    // A missing "resultCode" reads as 99999, so "success" alone is not enough to
                    // show the pay page.
                    if (success && resultCode==0) {

                        statusView=1;
                        if (getIntent().getStringExtra("VipStoredInfoActivity") != null) {
                            order_stored_card_layout2.setVisibility(View.VISIBLE);
                            order_info_layout2.setVisibility(View.GONE);
                        }
                        if (getIntent().getStringExtra("CouponGoods") != null) {
                            order_stored_card_layout2.setVisibility(View.GONE);
                            order_info_layout2.setVisibility(View.VISIBLE);
                            // 15 * 60 * 1000 = 900000 ms, a 15-minute countdown that ticks every
                            // 1000 ms into order_time_tv. When it ends, order_pay_layout turns
                            // auxiliary_weak and becomes clickable.
                            timer = new PeterTimeCountRefresh(15 * 60 * 1000, 1000, order_time_tv);
                            timer.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                                @Override
                                public void onFinish() {
                                    order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
                                    order_pay_layout.setClickable(true);
                                }
                            });
                            timer.start();
                        }

                        purchase_makeOrder_layout.setVisibility(View.GONE);
                        makeOrder_pay_layout.setVisibility(View.VISIBLE);

                        order_pay_layout.setVisibility(View.VISIBLE);

                        order_type_layout.setVisibility(View.GONE);

                        order_price_layout.setVisibility(View.GONE);

                        // The layouts above are switched before these checks. If "obj" or "orders"
                        // is missing, the pay page still shows, and the order fields keep their
                        // earlier values, which start as "".
                        JSONObject jsobj = response.optJSONObject("obj");// 返回結果
                        if (jsobj == null) {
                            return;
                        }

                        JSONArray goodsJsonArra = jsobj.optJSONArray("orders");
                        if (goodsJsonArra == null) {
                            return;
                        }

                        JSONObject obj = null;
                        try {
                            // Only the first order is used. An empty array or a non-object entry
                            // throws, and the catch below handles it. The toolbar title is then
                            // left unchanged even though the layout has already switched.
                            obj = (JSONObject) goodsJsonArra.get(0);
                            orderId = obj.optString("orderId");
                            orderNumber = obj.optString("orderNumber");
                            orderDate = obj.optString("orderDate");

                            pay_tv_name.setText("訂單編號:"+orderNumber);

                            //Title
                            setToolbarTitle(getString(R.string.Confirm_order));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {

                        // resultCode already holds the value read from the reply, so the real code
                        // reaches showCodeMessing, together with the "messing" text.
                        showCodeMessing(resultCode, messing);

                    }

                     return;
                }

                // Requests not opened from a cart (no "shoppingList" extra) take a different reply
                // shape: the code is read from "errorCode", not "resultCode", and orderId,
                // orderNumber and orderDate sit at the top level of the response instead of under
                // obj.orders[0]. VIP stored-value and coupon requests never reach this branch,
                // because the check above returns first.
                if (getIntent().getSerializableExtra("shoppingList") == null) {
                    resultCode = response.optInt("errorCode", 99999);

                    if (success && resultCode == 0) {

                        // Every path that swaps the order form for the pay layout sets statusView
                        // to 1.
                        statusView = 1;
                        purchase_makeOrder_layout.setVisibility(View.GONE);
                        makeOrder_pay_layout.setVisibility(View.VISIBLE);

                        order_type_layout.setVisibility(View.GONE);

                        order_pay_layout.setVisibility(View.VISIBLE);

                        order_price_layout.setVisibility(View.GONE);

                        // Merchant (businessAdminId) and shopsChair orders get no countdown.
                        // INVISIBLE keeps the time row's space in the layout, whereas GONE would
                        // not.
                        if (getIntent().getStringExtra("businessAdminId") != null || getIntent().getStringExtra("shopsChair") != null) {
                            order_time_layout.setVisibility(View.INVISIBLE);
                        } else {
                            timer = new PeterTimeCountRefresh(15 * 60 * 1000, 1000, order_time_tv);
                            timer.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                                @Override
                                public void onFinish() {
                                    order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
                                    order_pay_layout.setClickable(true);
                                }
                            });
                            timer.start();
                        }

                        // optString returns "" for a missing key, so getOrderDetail can receive an
                        // empty orderId.
                        orderId = response.optString("orderId");
                        orderNumber = response.optString("orderNumber");
                        orderDate = response.optString("orderDate");

                        getOrderDetail(orderId);

                        //Title
                        setToolbarTitle(getString(R.string.Confirm_order));
                    } else if (resultCode == 200049) {
                        // This dialog cannot be cancelled, so the user must choose. Confirm opens
                        // ShippingAddressActivity with request code 10001, and cancel only closes
                        // the dialog.
                        AlertDialog alertDialog = new AlertDialog.Builder(MakeOrderActivity.this, R.style.CustomAlertDialogStyle).setMessage(
                                "不在配送范围之内,是否重新填寫地址？")
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int arg1) {

                                        Intent intent = new Intent(MakeOrderActivity.this, ShippingAddressActivity.class);
                                        startActivityForResult(intent, 10001);
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int arg1) {
                                        dialog.dismiss();
                                    }
                                }).create();
                        alertDialog.show();
                        // AlertDialog creates its buttons only when it is shown, so the negative
                        // button colour has to be set after show().
                        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                    } else {
                        // No "messing" is read on this path, so only the code is passed on.
                        showCodeMessing(resultCode);
                    }
                    return;
                }

                resultCode = response.optInt("resultCode", 99999);
                String messing = response.optString("messing");

                // The intent is built for every cart reply, but it is broadcast only for code
                // 200016.
                Intent intent = new Intent("UPDATE_SHOPPING_CART_INFO");
                if (success && resultCode == 0) {

                    if (getIntent().getStringExtra("businessAdminId") != null || getIntent().getStringExtra("shopsChair") != null) {
                        order_time_layout.setVisibility(View.INVISIBLE);
                    } else {
                        timer = new PeterTimeCountRefresh(15 * 60 * 1000, 1000, order_time_tv);
                        timer.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                            @Override
                            public void onFinish() {
                                order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
                                order_pay_layout.setClickable(true);
                            }
                        });
                        timer.start();
                    }

                    JSONObject jsobj = response.optJSONObject("obj");// 返回結果
                    if (jsobj == null) {
                        return;
                    }

                    JSONArray goodsJsonArra = jsobj.optJSONArray("orders");
                    if (goodsJsonArra == null) {
                        return;
                    }
                    JSONObject obj = null;
                    try {
                        // Only orders[0] is used. An empty array throws, the catch below handles
                        // it, and the rest of the success handling is skipped. The countdown has
                        // already started by then.
                        obj = (JSONObject) goodsJsonArra.get(0);
                        orderId = obj.optString("orderId");
                        orderNumber = obj.optString("orderNumber");
                        orderDate = obj.optString("orderDate");

                        //付款狀態
                        String price = order_tv_price.getText().toString().replace(Currency,"").replace(" ","");
                        MyLog.e("應付金額","======"+price);

                        // Only the exact text "0" triggers the direct service payment. For
                        // example, with Currency "$" and a label of "$ 0", the price is "0", but
                        // "$ 0.00" gives "0.00" and does not match. The flow does not return after
                        // the payment call, so the merchant or pay-page handling below still runs.
                        if (price.equals("0")) {
                            getPurhaseServicePayment();
                        }

                        if (getIntent().getStringExtra("businessAdminId") != null || getIntent().getStringExtra("shopsChair") != null) {

                            // On the merchant or shopsChair path, isPaymentReceiving skips the pay
                            // page completely. The order is handed to OrderCompleteActivity along
                            // with the merchant id and name, and this activity finishes, so Back
                            // does not return to the form.
                            if(isPaymentReceiving){

                                Intent intentpay = new Intent(MakeOrderActivity.this, OrderCompleteActivity.class);
                                intentpay.putExtra("orderId", orderId);
                                if (getIntent().getStringExtra("businessAdminId") != null) {
                                    intentpay.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                }
                                if (getIntent().getStringExtra("businessAdminName") != null) {
                                    intentpay.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                                }
                                startActivity(intentpay);
                                finish();
                            }else{

                                statusView = 1;
                                purchase_makeOrder_layout.setVisibility(View.GONE);
                                makeOrder_pay_layout.setVisibility(View.VISIBLE);

                                order_pay_layout.setVisibility(View.VISIBLE);

                                order_type_layout.setVisibility(View.GONE);

                                order_price_layout.setVisibility(View.GONE);

                                getOrderDetail(orderId);

                                //Title
                                setToolbarTitle(getString(R.string.Confirm_order));
                            }

                        } else {
                            statusView = 1;
                            purchase_makeOrder_layout.setVisibility(View.GONE);
                            makeOrder_pay_layout.setVisibility(View.VISIBLE);

                            order_pay_layout.setVisibility(View.VISIBLE);

                            order_type_layout.setVisibility(View.GONE);

                            order_price_layout.setVisibility(View.GONE);

                            getOrderDetail(orderId);

                            //Title
                            setToolbarTitle(getString(R.string.Confirm_order));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    // Collects the comma-separated names of affected goods. Only the quantity,
                    // status and sold-out codes below fill it.
                    String noFffectName = "";

                    if (resultCode == 200049) {
                        AlertDialog alertDialog = new AlertDialog.Builder(MakeOrderActivity.this, R.style.CustomAlertDialogStyle).setMessage(
                                "不在配送范围之内,是否重新填寫地址？")
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int arg1) {

                                        Intent intent = new Intent(MakeOrderActivity.this, ShippingAddressActivity.class);
                                        startActivityForResult(intent, 10001);
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int arg1) {
                                        dialog.dismiss();
                                    }
                                }).create();
                        alertDialog.show();
                        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                    } else {
                        if (resultCode == 200016) {

                            // The cart-update broadcast is sent before the reply is parsed, so it
                            // goes out even if "obj" or "orders" turns out to be missing.
                            sendBroadcast(intent);

                            JSONObject jsobj = response.optJSONObject("obj");// 返回結果
                            if (jsobj == null) {
                                return;
                            }

                            JSONArray goodsJsonArra = jsobj.optJSONArray("orders");
                            if (goodsJsonArra == null) {
                                return;
                            }

                            if (success) {
                                // success flag set but the result code reports a shortfall
                                try {

                                    List<BeanPorcelainsGroups> supCountList = new ArrayList<BeanPorcelainsGroups>();

                                    for (int x = 0; x < goodsJsonArra.length(); x++) {
                                        JSONObject obj = (JSONObject) goodsJsonArra.get(x);
                                        long goodsId = obj.optLong("goodsId");
                                        MyLog.e("goodsId", "==========" + goodsId);

                                        long goodsInventoryId = obj.optLong("goodsInventoryId");//規格選項ID
                                        String type = obj.optString("type");
                                        int supCount = obj.optInt("supCount"); //補貨數量

                                        // An empty shoppingList matches nothing, and because
                                        // supCount_dialog opens only for a non-empty list, no
                                        // dialog appears.
                                        if (shoppingList.size() > 0) {
                                            for (int y = 0; y < shoppingList.size(); y++) {

                                                // Each cart group is searched through
                                                // getGoodsInventorys when that list is non-empty,
                                                // otherwise through getGoods_contents. A group is
                                                // never searched both ways.
                                                if (shoppingList.get(y).getGoodsInventorys().size() > 0) {
                                                    for (int z = 0; z < shoppingList.get(y).getGoodsInventorys().size(); z++) {

                                                        MyLog.e("goodsId", "==========" + shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getId());
                                                        boolean isGoods = false;
                                                        if (type.equals("INTEGRATION")) {
                                                            isGoods = !TextUtils.isEmpty(shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getGoodsSubType()) && shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getGoodsSubType().equals("INTEGRATION") && goodsId == shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getId();
                                                        } else {
                                                            // org.json optLong returns 0 when "goodsInventoryId"
                                                            // is absent. A value <= 0 therefore matches every
                                                            // variant of the goods, so one reply entry can add
                                                            // several cart items. INTEGRATION entries ignore the
                                                            // variant id and match only items whose sub type is
                                                            // INTEGRATION.
                                                            isGoods = goodsId == shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getId()
                                                                    && (goodsInventoryId <= 0
                                                                    || (goodsInventoryId == shoppingList.get(y).getGoodsInventorys().get(z).getGoodsInventoryId()));
                                                        }

                                                        if (isGoods) {

                                                            BeanPorcelainsGroups goodsBean = new BeanPorcelainsGroups();
                                                            goodsBean.setPhotos(shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getPhotos());
                                                            goodsBean.setSignName(shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getFullName());
                                                            goodsBean.setFullName(shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getFullName());
                                                            goodsBean.setSupCount(supCount);
                                                            goodsBean.setGoodsFeedings(shoppingList.get(y).getGoodsInventorys().get(z).getGoodsFeedings());
                                                            if (type.equals("INTEGRATION")) {
                                                                goodsBean.setGoodsSubType("INTEGRATION");
                                                            } else {
                                                                goodsBean.setGoodsSubType("GOODS");
                                                            }
                                                            goodsBean.setGoodsInventory(shoppingList.get(y).getGoodsInventorys().get(z).getGoodsInventory());
                                                            supCountList.add(goodsBean);
                                                        }

                                                    }

                                                } else {
                                                    if (shoppingList.get(y).getGoods_contents().size() > 0) {
                                                        for (int z = 0; z < shoppingList.get(y).getGoods_contents().size(); z++) {

                                                            boolean isGoods = false;
                                                            if (type.equals("INTEGRATION")) {
                                                                isGoods = !TextUtils.isEmpty(shoppingList.get(y).getGoods_contents().get(z).getGoods().getGoodsSubType()) && shoppingList.get(y).getGoods_contents().get(z).getGoods().getGoodsSubType().equals("INTEGRATION") && goodsId == shoppingList.get(y).getGoods_contents().get(z).getGoods().getId();
                                                            } else {
                                                                boolean isGoodsInventory = false;

                                                                if (goodsInventoryId > 0) {
                                                                    isGoodsInventory =
                                                                            shoppingList.get(y).getGoods_contents().get(z).getGoodsInventory() != null
                                                                                    && goodsInventoryId == shoppingList.get(y).getGoods_contents().get(z).getGoodsInventory().getGoodsInventoryId();

                                                                }
                                                                isGoods =
                                                                        goodsId == shoppingList.get(y).getGoods_contents().get(z).getGoods().getId() &&
                                                                                (goodsInventoryId <= 0
                                                                                        || isGoodsInventory);
                                                            }

                                                            if (isGoods) {
                                                                // The cart bean itself is added, not a new bean.
                                                                // supCount_dialog receives the same objects that
                                                                // shoppingList holds.
                                                                BeanPorcelainsGroups goodsBean = shoppingList.get(y).getGoods_contents().get(z);
                                                                supCountList.add(goodsBean);
                                                            }
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }

                                    // The dialog is shown only when at least one cart item matched
                                    // a reply entry.
                                    if (supCountList.size() > 0) {
                                        supCount_dialog(supCountList);
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {

                                    List<BeanPorcelainsGroups> supCountList = new ArrayList<BeanPorcelainsGroups>();

                                    for (int x = 0; x < goodsJsonArra.length(); x++) {
                                        JSONObject obj = (JSONObject) goodsJsonArra.get(x);
                                        long goodsId = obj.optLong("goodsId");
                                        MyLog.e("goodsId", "==========" + goodsId);
                                        long goodsInventoryId = obj.optLong("goodsInventoryId");//規格選項ID
                                        String type = obj.optString("type");
                                        int supCount = obj.optInt("supCount"); //補貨數量

                                        if (shoppingList.size() > 0) {
                                            for (int y = 0; y < shoppingList.size(); y++) {

                                                if (shoppingList.get(y).getGoodsInventorys().size() > 0) {
                                                    for (int z = 0; z < shoppingList.get(y).getGoodsInventorys().size(); z++) {

                                                        MyLog.e("goodsId", "=====22=====" + shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getId());
                                                        boolean isGoods = false;
                                                        if (type.equals("INTEGRATION")) {
                                                            isGoods = !TextUtils.isEmpty(shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getGoodsSubType()) && shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getGoodsSubType().equals("INTEGRATION") && goodsId == shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getId();
                                                        } else {
                                                            isGoods = goodsId == shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getId()
                                                                    && (goodsInventoryId <= 0
                                                                    || (goodsInventoryId == shoppingList.get(y).getGoodsInventorys().get(z).getGoodsInventoryId()));
                                                        }

                                                        if (isGoods) {
                                                            BeanPorcelainsGroups goodsBean = new BeanPorcelainsGroups();
                                                            goodsBean.setPhotos(shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getPhotos());
                                                            goodsBean.setSignName(shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getSignName());
                                                            goodsBean.setFullName(shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getFullName());
                                                            goodsBean.setSupCount(supCount);
                                                            goodsBean.setGoodsFeedings(shoppingList.get(y).getGoodsInventorys().get(z).getGoodsFeedings());
                                                            goodsBean.setGoodsIntegrationsGroups(shoppingList.get(y).getGoodsInventorys().get(z).getGoodsIntegrationsGroups());
                                                            goodsBean.setGoodsInventory(shoppingList.get(y).getGoodsInventorys().get(z).getGoodsInventory());
                                                            supCountList.add(goodsBean);

                                                        }

                                                    }

                                                } else {
                                                    if (shoppingList.get(y).getGoods_contents().size() > 0) {
                                                        for (int z = 0; z < shoppingList.get(y).getGoods_contents().size(); z++) {

                                                            boolean isGoods = false;
                                                            if (type.equals("INTEGRATION")) {
                                                                isGoods = !TextUtils.isEmpty(shoppingList.get(y).getGoods_contents().get(z).getGoods().getGoodsSubType()) && shoppingList.get(y).getGoods_contents().get(z).getGoods().getGoodsSubType().equals("INTEGRATION") && goodsId == shoppingList.get(y).getGoods_contents().get(z).getGoods().getId();
                                                            } else {
                                                                isGoods = goodsId == shoppingList.get(y).getGoods_contents().get(z).getGoods().getId() &&
                                                                        (goodsInventoryId <= 0
                                                                                || (shoppingList.get(y).getGoods_contents().get(z).getGoodsInventory() != null && goodsInventoryId == shoppingList.get(y).getGoods_contents().get(z).getGoodsInventory().getGoodsInventoryId()));
                                                            }

                                                            if (isGoods) {
                                                                if (shoppingList.get(y).getGoods_contents().get(z).getGoods() != null) {
                                                                    // This sets the shortfall on the cart item in place.
                                                                    // It goes on the nested goods when there is one,
                                                                    // otherwise on the bean, so shoppingList keeps the
                                                                    // new supCount after the dialog.
                                                                    shoppingList.get(y).getGoods_contents().get(z).getGoods().setSupCount(supCount);
                                                                } else {
                                                                    shoppingList.get(y).getGoods_contents().get(z).setSupCount(supCount);
                                                                }
                                                                supCountList.add(shoppingList.get(y).getGoods_contents().get(z));


                                                            }

                                                        }

                                                    }

                                                }


                                            }
                                        }


                                    }

                                    if (supCountList.size() > 0) {
                                        supCount_dialog(supCountList);
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            return;
                        } else if (resultCode == 200001 || resultCode == 200065 || resultCode == 300012 || resultCode == 200046) {
                            //300012 商品狀態不正確
                            //200001超過最大數量
                            //200065//超過限購數量
                            //200046 已售罄

                            String noFffectName1 = "";
                            // 200065 falls through to the else, which gives the purchase-limit
                            // suffix. Each suffix starts with a comma so that it can follow the
                            // joined names.
                            if (resultCode == 200001) {
                                noFffectName1 = ",超過最大數量";
                            } else if (resultCode == 300012) {
                                noFffectName1 = ",商品狀態不正確";
                            } else if (resultCode == 200046) {
                                noFffectName1 = ",已售罄";
                            } else {
                                noFffectName1 = ",超過限購數量";
                            }

                            JSONObject jsobj = response.optJSONObject("obj");// 返回結果
                            if (jsobj != null) {

                                JSONArray goodsJsonArra = jsobj.optJSONArray("orders");
                                if (goodsJsonArra != null && goodsJsonArra.length() > 0) {
                                    for (int x = 0; x < goodsJsonArra.length(); x++) {
                                        // Each entry has its own try block, so one malformed entry
                                        // is skipped and names are still collected from the rest.
                                        try {
                                            JSONObject obj = (JSONObject) goodsJsonArra.get(x);

                                            long goodsInventoryId = obj.optLong("goodsInventoryId");
                                            long goodsId = obj.optLong("goodsId");
                                            String type = obj.optString("type");

                                            // "GOODS" entries must also match the variant unless
                                            // goodsInventoryId <= 0. Any other type matches on
                                            // goodsId alone.
                                            if (type.equals("GOODS")) {

                                                if (shoppingList.size() > 0) {
                                                    // Names are looked up only in the first cart group's
                                                    // getGoodsInventorys. Items in other groups, or in
                                                    // goods_contents, add nothing to the message.
                                                    for (int y = 0; y < shoppingList.get(0).getGoodsInventorys().size(); y++) {
                                                        if (shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getId() == goodsId) {

                                                            boolean selectP = false;
                                                            if (goodsInventoryId <= 0) {
                                                                selectP = true;
                                                            } else {
                                                                if (shoppingList.get(0).getGoodsInventorys().get(y).getGoodsInventory() != null && goodsInventoryId == shoppingList.get(0).getGoodsInventorys().get(y).getGoodsInventory().getId()) {
                                                                    selectP = true;
                                                                } else {
                                                                    selectP = false;
                                                                }
                                                            }

                                                            if (selectP == true) {
                                                                if (!TextUtils.isEmpty(shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getFullName())) {
                                                                    if (noFffectName.equals("")) {
                                                                        noFffectName = noFffectName + "" + shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getFullName();
                                                                    } else {
                                                                        noFffectName = noFffectName + "," + shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getFullName();
                                                                    }
                                                                } else {
                                                                    if (noFffectName.equals("")) {
                                                                        noFffectName = noFffectName + "" + shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getSignName();
                                                                    } else {
                                                                        noFffectName = noFffectName + "," + shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getSignName();
                                                                    }
                                                                }
                                                            }

                                                        }

                                                    }

                                                }


                                            } else {

                                                if (shoppingList.size() > 0) {
                                                    for (int y = 0; y < shoppingList.get(0).getGoodsInventorys().size(); y++) {
                                                        if (shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getId() == goodsId) {
                                                            if (!TextUtils.isEmpty(shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getFullName())) {
                                                                if (noFffectName.equals("")) {
                                                                    noFffectName = noFffectName + "" + shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getFullName();
                                                                } else {
                                                                    noFffectName = noFffectName + "," + shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getFullName();
                                                                }
                                                            } else {
                                                                if (noFffectName.equals("")) {
                                                                    noFffectName = noFffectName + "" + shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getSignName();
                                                                } else {
                                                                    noFffectName = noFffectName + "," + shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getSignName();
                                                                }
                                                            }
                                                        }

                                                    }

                                                }


                                            }


                                            obj.optLong("orderId");

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                            }
                            // Example: matched names "A" and "B" with code 200046 give "A,B,已售罄".
                            // If no name matched, the message is just the suffix with its leading
                            // comma, for example ",已售罄".
                            showAlertDialog(noFffectName + noFffectName1);

                        } else {
                            showCodeMessing(resultCode, messing);
                        }
                    }

                }

            }
        });
    }

}

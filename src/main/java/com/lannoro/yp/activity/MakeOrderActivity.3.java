package com.lannoro.yp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.pelsaro.pay.sdk.OpenSdk;
import com.pelsaro.pay.sdk.base.PayResult;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.API;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanReceivings;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.util.JSONUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONObject;

/**
 * Checkout screen for orders and stored-value top-ups. It picks the delivery address and order
 * type, submits payment through MPay, OpenSdk, a QR code or online pay, and receives the payment
 * results through the MPay and OpenSdk callback interfaces.
 */
public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces {
    private MapView mapView;


    private ResourceApi mResourceApi;


    private PurchaseForm mPurchaseForm = new PurchaseForm();
    private String sign = "";

    /**
     * Order number, date and id start empty until the order is created.
     */
    private String orderNumber = "";
    private String orderDate = "";
    private String orderId = "";

    private int statusView = 0;
    private int PayStatus = 0;

    private String result; // 支付提交訂單返回的結果


    private List<BeanReceivings> receivings = new ArrayList<>(); // 獲取地址
    private int Differ = 0;

    private String shopsGivebutions = "";

    private double shopslatitude = 0, shopslongitude = 0;

    private Bitmap bitmap = null;
    @BindView(R.id.order_type_layout) RelativeLayout order_type_layout;                   // 訂單類型選擇

    @BindView(R.id.order_pay_layout) RelativeLayout order_pay_layout;                     // 订单支付
    @BindView(R.id.order_info_layout2) LinearLayout order_info_layout2;                   //储值卡订单支付
    @BindView(R.id.order_stored_card_layout2) LinearLayout order_stored_card_layout2;     // 订单支付储值卡selcet
    @BindView(R.id.order_price_layout) RelativeLayout order_price_layout;
    @BindView(R.id.makeOrder_pay_layout) LinearLayout makeOrder_pay_layout;               // 支付類型選擇
    @BindView(R.id.makeOrder_Address) TextView makeOrder_Address;                         // 取貨地址
    @BindView(R.id.makeOrder_Address_iv) ImageView makeOrder_Address_iv;                  // 取貨地址
    @BindView(R.id.makeOrder_contact) TextView makeOrder_contact;                         // 收貨人 聯絡方式
    @BindView(R.id.purchase_makeOrder_layout) ScrollView purchase_makeOrder_layout;       // 去結算界面
    @BindView(R.id.pay_tv_price) TextView pay_tv_price;                                   //支付金額
    /**
     * t1 is sent alongside sign in every payment request.
     */
    private long t1;
    private long businessId;
    private BeanOrders mBeanOrders;


    /**
     * 回到訂單詳情
     */
    public void IntentOrderRecordDetailActivity() {
        if (getIntent().getStringExtra(VipStoredInfoActivity.class.getSimpleName()) != null) {  // 从会员充值过来的
            sendBroadcast(new Intent("UPDATE_VIP_INFO"));
            sendBroadcast(new Intent("UPDATE_BALANCE_INFO"));
            Intent cardIntent = new Intent(this, StoredOrderDetailActivity.class);
            cardIntent.putExtra("id", orderId);
            startActivity(cardIntent);
        } else {
            Intent intent = new Intent(this, OrderRecordDetailActivity.class);   // 到訂單詳情
            intent.putExtra(BuyServiceActivity.class.getSimpleName(), "1");      // 標記從支付來的
            // A missing "assembleMemberId" reads as -1, so only a positive id takes the group
            // path. On that path, Differ <= 1 only marks the detail screen, while Differ > 1 also
            // opens SpellGroupActivity.
            if (getIntent().getLongExtra("assembleMemberId", -1) > 0) {
                if (Differ<=1) {
                    intent.putExtra(MakeOrderActivity.class.getSimpleName(), MakeOrderActivity.class.getSimpleName());
                }
            }
            intent.putExtra("id", orderId);
            startActivity(intent);
            if (getIntent().getLongExtra("assembleMemberId", -1) > 0) {
                if (Differ>1) {
                    Intent intent2 = new Intent(this, SpellGroupActivity.class);
                    intent2.putExtra(MakeOrderActivity.class.getSimpleName(), MakeOrderActivity.class.getSimpleName());
                    intent2.putExtra("orderId", orderId);
                    startActivity(intent2);
                }
            } else {
                // Without a group member id, SpellGroupActivity is always opened after the detail
                // screen, so it ends up on top of it.
                Intent intent2 = new Intent(this, SpellGroupActivity.class);
                intent2.putExtra(MakeOrderActivity.class.getSimpleName(), MakeOrderActivity.class.getSimpleName());
                intent2.putExtra("orderId", orderId);
                startActivity(intent2);
            }
        }
        // Finishes the SpellGroupActivity held in its static context, if any, before this screen
        // closes.
        if (SpellGroupActivity.context != null) {
            ((Activity) SpellGroupActivity.context).finish();
        }
        finish();
    }


    /**
     * 回到商店界面下單支付成功
     */
    public void IntentServiceActivity() {
        // Coming from SpellGroupActivity, the flow is handed to IntentOrderRecordDetailActivity,
        // which finishes this activity itself; only the other branch calls finish here.
        if (getIntent().getStringExtra(SpellGroupActivity.class.getSimpleName()) != null) {
            showToast("支付成功");
            IntentOrderRecordDetailActivity();
        } else {
            Intent intent = new Intent(this, BuyServiceActivity.class);   // 到支付完成界面
            if (getIntent().getStringExtra(VipStoredInfoActivity.class.getSimpleName()) != null) {  // 会员充值过来
                sendBroadcast(new Intent("UPDATE_VIP_INFO"));
                sendBroadcast(new Intent("UPDATE_BALANCE_INFO"));
                intent.putExtra(VipStoredInfoActivity.class.getSimpleName(), VipStoredInfoActivity.class.getSimpleName());
            }
            if (getIntent().getStringExtra("CouponGoods") != null) {  // 优惠券
                intent.putExtra("CouponGoods", "CouponGoods");
            }
            intent.putExtra("id", orderId);
            intent.putExtra("BusinessId", businessId);
            intent.putExtra("status", MakeOrderActivity.class.getSimpleName());
            // The price is passed as the text currently shown, not as a number.
            intent.putExtra("price", pay_tv_price.getText().toString());
            if (mBeanOrders != null) {
                intent.putExtra("mBeanOrders", mBeanOrders);
            }
            startActivity(intent);
            finish();
        }

        // In both branches, the earlier shopping screens still held in static context fields are
        // finished, so they leave the back stack.
        if (VipStoredInfoActivity.context != null) {
            ((Activity) VipStoredInfoActivity.context).finish();
        }
        if (ShoppingCartActivity.context != null) {
            ((Activity) ShoppingCartActivity.context).finish();
        }
        if (StoreActivity.context != null) {
            ((Activity) StoreActivity.context).finish();
        }
        if (GoodsDetailsActivity.context != null) {
            ((Activity) GoodsDetailsActivity.context).finish();
        }
        if (OrderRecordDetailActivity.context != null) {
            ((Activity) OrderRecordDetailActivity.context).finish();
        }
    }

    /**
     * 判断点是否在多边形区域内.
     *
     * @param point   point
     * @param list    list
     * @param destroy 為 1 時用完後銷毀地圖
     * @return true or false
     */
    public boolean MAPolygonContainsPoint(LatLng point, List<LatLng> list, int destroy) {
        // The MapView is created lazily and kept between calls. Only destroy == 1 releases it, and
        // the next call then builds a new one.
        if (mapView == null) {
            mapView = new MapView(this);
        }
        AMap mAMap = mapView.getMap();
        // The polygon is added invisible only so AMap can run its contains test. It is removed
        // right after, so repeated checks leave nothing on the map.
        PolygonOptions polygonOptions = new PolygonOptions();

        for (LatLng latlng : list) {
            polygonOptions.add(latlng);
        }
        polygonOptions.visible(false);
        Polygon polygon = mAMap.addPolygon(polygonOptions);
        boolean contains = polygon.contains(point);
        polygon.remove();
        if (destroy == 1) {
            mapView.onDestroy();
            mapView = null;
        }
        return contains;
    }


    /**
     * 獲取個人地址  MemeberAddress
     */
    public void MemeberAddress() {
        mResourceApi.MemeberAddress(token, new JSONObjectCallback() {

            // Errors are ignored here; the progress dialog is still hidden in onFinish.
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
                MyLog.e("response", "====地址=====" + response);
                if (response.optBoolean("success")) {
                    if (response.optJSONArray("receivings") != null && response.optJSONArray("receivings").length() > 0) {
                        // Every address is added to the list. Only the member-default one fills
                        // the form, and if several are flagged default, the last one wins.
                        for (BaseBean bean : JSONUtils.getJSONArray(response.optString("receivings"))) { // 解析地址
                            BeanReceivings receivings = new BeanReceivings(bean);
                            // The local variable shadows the field, hence the qualified this.
                            MakeOrderActivity.this.receivings.add(receivings);
                            if (receivings.isMemberDefault()) {

                                mPurchaseForm.expressDeliveryId = receivings.getId();

                                makeOrder_Address_iv.setImageResource(R.drawable.makeorder_adderss_icon);
                                makeOrder_Address.setText(receivings.getAreaAddress() + receivings.getDetailAddress());

                                makeOrder_contact.setVisibility(View.VISIBLE);
                                makeOrder_contact.setText(receivings.getReceivingName() + "  " + receivings.getPhone());
                                shopslatitude = receivings.getLatitude();
                                shopslongitude = receivings.getLongitude();
                                shopsGivebutions(0, 0, new LatLng(shopslatitude, shopslongitude));
                                // The price is recalculated from this address only while auto
                                // delivery has no address or no business id.
                                if (mPurchaseForm.autoDeliveryAddress == 0 || mPurchaseForm.autoDeliveryBusinessId == 0) {
                                    setPurchaseMoney(receivings.getLatitude(), receivings.getLongitude());
                                }
                            }
                        }

                        // This runs after the default address has been applied, so a selected
                        // "AUTO" delivery option is set up with that address already in the form.
                        if (mPurchaseForm.distributionlist.size() > 0) {
                            for (int i = 0; i < mPurchaseForm.distributionlist.size(); i++) {
                                if (mPurchaseForm.distributionlist.get(i).isSelect()) {
                                    if (mPurchaseForm.distributionlist.get(i).getAlias().equals("AUTO")) {
                                        setAutoAddess(mPurchaseForm.distributionlist.get(i));
                                    }
                                }
                            }
                        }
                    }
                }


            }
        });
    }

    /**
     * 综合支付
     */
    public void MpaycodeServicePay() {
        showProgressDialog();
        mResourceApi.MpaycodeServicePay(orderNumber, orderDate, String.valueOf(t1), sign, new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
                // A network error only resets PayStatus; the dialog is hidden in onFinish.
                PayStatus = 0;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("MpaycodeServicePay", "==========" + response);

                JSONObject objPay = response.optJSONObject("obj");
                if (objPay != null) {
                    PayStatus = 0;
                    JSONObject Data = objPay.optJSONObject("Data");

                    // A missing "Data" object or an empty "qr_code" ends with a busy toast, and no
                    // code is shown.
                    if (Data == null || TextUtils.isEmpty(Data.optString("qr_code"))) {
                        showToast("系統繁忙");
                        return;
                    } else {
                        showCode(bitmap, Data.optString("qr_code"));
                    }

                } else {
                    PayStatus = 0;
                }

            }
        });
    }


    /**
     * 返回訂單類型選擇界面
     */
    public void OnBack() {
        // statusView goes back to 0. The stored-value top-up flow also hides its card and info
        // layouts, which only that flow touches here.
        statusView = 0;
        if (getIntent().getStringExtra(VipStoredInfoActivity.class.getSimpleName()) != null) {
            purchase_makeOrder_layout.setVisibility(View.VISIBLE);
            makeOrder_pay_layout.setVisibility(View.GONE);
            order_stored_card_layout2.setVisibility(View.GONE);
            order_info_layout2.setVisibility(View.GONE);
            order_pay_layout.setVisibility(View.GONE);
            order_type_layout.setVisibility(View.VISIBLE);
        } else {
            purchase_makeOrder_layout.setVisibility(View.VISIBLE);
            makeOrder_pay_layout.setVisibility(View.GONE);
            order_type_layout.setVisibility(View.VISIBLE);
            order_pay_layout.setVisibility(View.GONE);
        }
        order_price_layout.setVisibility(View.VISIBLE);
    }


    /**
     * 在線支付
     */
    public void OnlineAppPay() {
        showProgressDialog();
        mResourceApi.OnlineAppPay(orderNumber, orderDate, String.valueOf(t1), sign, new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
                PayStatus = 0;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("綫下支付", "==========" + response);

                JSONObject objPay = response.optJSONObject("obj");
                if (objPay != null) {
                    // A missing "resultCode" reads as 99999, so only an explicit 0 counts as
                    // success.
                    int resultCode = objPay.optInt("resultCode", 99999);
                    response.optInt("code");

                    PayStatus = 0;
                    if (resultCode == 0) {
                        Intent intent;
                        // On success, the destination depends on where the order started.
                        // Stored-value top-ups go to StoredOrderDetailActivity after the refresh
                        // broadcasts. Other orders go to OrderRecordDetailActivity, with the
                        // cashier extras when present.
                        if (getIntent().getStringExtra(VipStoredInfoActivity.class.getSimpleName()) != null) { // 会员充值
                            sendBroadcast(new Intent("UPDATE_VIP_INFO"));
                            sendBroadcast(new Intent("UPDATE_BALANCE_INFO"));
                            intent = new Intent(MakeOrderActivity.this, StoredOrderDetailActivity.class);
                            intent.putExtra("id", orderId);
                        } else {
                            intent = new Intent(MakeOrderActivity.this, OrderRecordDetailActivity.class);
                            intent.putExtra("id", String.valueOf(orderId));
                            if (getIntent().getStringExtra("businessAdminId") != null) {
                                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                            }
                            if (getIntent().getStringExtra("businessAdminName") != null) {
                                intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                            }
                        }
                        startActivity(intent);
                        finish();

                        // After a successful payment, the screens that led here are finished, so
                        // they leave the back stack.
                        if (ChairActivity.context != null) {
                            ((Activity) ChairActivity.context).finish();
                        }
                        if (ShoppingCartActivity.context != null) {
                            ((Activity) ShoppingCartActivity.context).finish();
                        }
                        if (StoreActivity.context != null) {
                            ((Activity) StoreActivity.context).finish();
                        }
                        if (GoodsDetailsActivity.context != null) {
                            ((Activity) GoodsDetailsActivity.context).finish();
                        }
                        if (OrderRecordDetailActivity.context != null) {
                            ((Activity) OrderRecordDetailActivity.context).finish();
                        }
                    } else {
                        showAlertDialog("支付失敗!");
                    }

                } else {
                    PayStatus = 0;
                }

            }
        });
    }

    /**
     * OpenSdk 支付回調
     */
    @Override
    public void OpenSDKInterfaces(PayResult payResult) {
        // The stored raw reply is discarded and PayStatus is reset before the status is examined,
        // whatever the outcome.
        result = "";
        PayStatus = 0;
        MyLog.e_("OpenSDKInterfaces", "====内容====" + payResult);
        // Result status "9000" is handled as success and "6001" as a user cancel; every other
        // status counts as failure. Success reports "00". Failure goes back to type selection and
        // reports "0". A cancel reports nothing and only clears the cached "OrderPay" value.
        if (payResult.getResultStatus().equals("9000")) {
            MyLog.e_("OpenSDKInterfaces", "====支付成功====");
            ServiceOrderMapay(orderNumber, "00"); //上傳通道碼
        } else if (payResult.getResultStatus().equals("6001")) {
            MyLog.e_("OpenSDKInterfaces", "====用户取消====");
            DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "");
        } else {
            MyLog.e_("OpenSDKInterfaces", "====支付失败====");
            OnBack();
            ServiceOrderMapay(orderNumber, "0"); //上傳通道碼
            showToast(payResult.getResult());
        }
    }

    /**
     * 澳門通 MPay 回調
     */
    @Override
    public void MPayInterfaces(PayResult payResult) {
        result = "";
        PayStatus = 0;
        MyLog.e_("澳门通回调", "====内容====" + payResult);
        // Same status handling as OpenSDKInterfaces: "9000" reports "00", "6001" only clears
        // "OrderPay", and anything else goes back to type selection and reports "0".
        if (payResult.getResultStatus().equals("9000")) {
            MyLog.e_("澳门通回调", "====支付成功====");
            ServiceOrderMapay(orderNumber, "00"); //上傳通道碼
        } else if (payResult.getResultStatus().equals("6001")) {
            MyLog.e_("澳门通回调", "====用户取消====");
            DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "");
        } else {
            MyLog.e_("澳门通回调", "====支付失败====");
            OnBack();
            ServiceOrderMapay(orderNumber, "0"); //上傳通道碼
            showToast(payResult.getResult());
        }
    }

    /**
     * 澳門通 MPay 支付
     *
     * @param order     訂單編號
     * @param orderDate 訂單時間
     * @param PayType   支付方式, 決定提交的後台地址及回傳的消息類型 (1~7)
     */
    public void MPay(String order, String orderDate, int PayType) {
        OpenSdk.setMPayAppId(0);
        OpenSdk.setEnvironmentType(0);

        MyLog.e("MPay", "======type====" + PayType);

        // PayType 1 and any value outside 2 to 7 use this default endpoint.
        String url = API.URL_WEBSITE + "/order/googleService/mpayApply.html";
        if (PayType == 2) {//支付寶
            url = API.URL_WEBSITE + "/order/googleService/mpayAlipay.html";
        } else if (PayType == 3) {//微信
            url = API.URL_WEBSITE + "/order/googleService/mpayWeChat.html";
        } else if (PayType == 4) {//中行支付寶
            url = API.URL_WEBSITE + "/order/googleService/bocAlipayApp.html";
        } else if (PayType == 5) {
            url = API.URL_WEBSITE + "/order/googleService/bocApplay.html";
        } else if (PayType == 6) {//中行微信
            url = API.URL_WEBSITE + "/order/googleService/bocWeChatApplay.html";
        } else if (PayType == 7) {//中行銀行卡
            url = API.URL_WEBSITE + "/order/googleService/bocBankCardApp.html";
        }
        OkHttpClient client = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("language", CustomApplication.getLanguage())
                .add("orderNumber", order)
                .add("orderDate", orderDate)
                .add("t1", String.valueOf(t1))
                .add("sign", sign)
                .build();
        MyLog.e("t1", "=====" + t1);

        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        // OkHttp calls these methods on its own worker thread, not the UI thread. The Handler is
        // created when MyCall is constructed on the calling thread, so onFailure posts its UI work
        // back to that thread's looper.
        class MyCall implements okhttp3.Callback {
            Handler mMainHandler = new Handler();

            @Override
            public void onFailure(Call call, final IOException e) {
                MyLog.e("MPay", "======onFailure====");
                mMainHandler.post(new Runnable() {
                    public void run() {
                        PayStatus = 0;
                        hideProgressDialog();
                        showToast(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                MyLog.e("MPay", "======onResponse====" + response);
                try {
                    result = response.body().string();
                    if (TextUtils.isEmpty(result) || result.equals("null")) {
                        hideProgressDialog();
                        showToast("無返回結果");
                    } else {
                        // message.what mirrors PayType for 1 to 7 so the handler can read the
                        // reply in the matching format. Any other PayType leaves what at the
                        // default 0 from obtainMessage.
                        Message message = mHandler.obtainMessage();
                        // orderNumber is replaced only after the server returns a non-empty reply.
                        // The payment callbacks later report against this value.
                        orderNumber = order;
                        switch (PayType) {
                            case 1:
                                message.what = 1;
                                break;
                            case 2:
                                message.what = 2;
                                break;
                            case 3:
                                message.what = 3;
                                break;
                            case 4:
                                message.what = 4;
                                break;
                            case 5:
                                message.what = 5;
                                break;
                            case 6:
                                message.what = 6;
                                break;
                            case 7:
                                message.what = 7;
                                break;

                        }
                        message.obj = result;
                        mHandler.sendMessage(message);

                    }
                } catch (Exception e) {
                    hideProgressDialog();
                    e.printStackTrace();
                }
                // PayStatus returns to 0 after every reply, including the empty-result and
                // exception paths.
                PayStatus = 0;
            }

        }
        client.newCall(request).enqueue(new MyCall());

    }


    /**
     * 保存收銀人 OrderOperator
     */

    public void OrderOperator() {
        // orderId must hold a number here; Long.valueOf throws NumberFormatException on its
        // initial empty value.
        mResourceApi.OrderOperator(token, 2, Long.valueOf(orderId), getIntent().getStringExtra("businessAdminId"), getIntent().getStringExtra("businessAdminName"), new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("保存收銀人", "==========" + response);

            }
        });
    }

}

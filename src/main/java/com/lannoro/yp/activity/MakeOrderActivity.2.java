package com.lannoro.yp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.ixmeto.sdk.BocAasCallBack;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelsaro.pay.sdk.OpenSdk;
import com.pelsaro.pay.sdk.base.PayResult;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.ui.PayPasswordView;
import com.lannoro.yp.util.ZXingUtils;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Order payment screen. It receives payment results through the MPay and OpenSdk callback
 * interfaces and starts each payment channel from server responses.
 */
public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces {

    @BindView(R.id.order_switch_tv)
    TextView order_switch_tv;

    @BindView(R.id.pay_tv_name)
    TextView pay_tv_name;

    @BindView(R.id.purchase_Price_tv)
    TextView purchase_Price_tv;

    @BindView(R.id.address_iv)
    ImageView address_iv;

    private ResourceApi mResourceApi;
    private Promotion business;
    private long select_AddressID;
    private long businessId;
    private String businessPhone;
    private String result;
    private String sign = "";
    private BeanOrders mBeanOrders;
    private String orderNumber = "";
    private long t1;
    private String orderDate = "";
    private String orderId = "", adderss = "";
    private Dialog codeDialog;
    /**
     * Reset to 0 on every callback, error and empty-response path. It is set to 1 only after
     * ICBCETF gets code 0.
     */
    private int PayStatus = 0;
    private Location location;
    private List<Business> otherAdderss = new ArrayList<>();
    private String HourName = "";
    private Bitmap bitmap = null;
    private boolean open = true;

    /**
     * Callback from the OpenSdk payment flow. It clears result and PayStatus first so a new
     * attempt can start whatever the outcome.
     */
    @Override
    public void AliPayInterfaces(PayResult payResult) {
        result = "";
        PayStatus = 0;
        MyLog.e_("支付宝回调", "====内容====" + payResult);
        // Status "9000" reports "00" for the order. "6001" only clears the cached "OrderPay" value
        // and reports nothing. Any other status goes back, reports "0" and shows the SDK message.
        if (payResult.getResultStatus().equals("9000")) {
            ServiceOrderMapay(orderNumber, "00");
            MyLog.e_("支付宝回调", "====支付成功====");
        } else if (payResult.getResultStatus().equals("6001")) {
            MyLog.e_("支付宝回调", "====用户取消====");
            DiskCacheHelper.putString(this, "OrderPay", "");
        } else {
            MyLog.e_("支付宝回调", "====支付失败====");
            OnBack();
            ServiceOrderMapay(orderNumber, "0");
            showToast(payResult.getResult());
        }
    }

    /**
     * msg.obj holds the raw server response as a JSON string. msg.what picks the channel: 1 to 3
     * go through OpenSdk.newPayAll, 4 to 6 through the BOC pay manager, and 7 opens a web payment
     * page.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String result = (String) msg.obj;
            JSONObject object = null;
            try {
                // If the response is not valid JSON, object stays null and every case only hides
                // the progress dialog.
                object = new JSONObject(result);
                MyLog.e("result支付", "=========" + result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (msg.what) {
                case 1://MPay
                case 2://支付宝
                case 3://微信
                    // Cases 1 to 3 share one path and differ only in the pay_channel tag written
                    // below.
                    PayStatus = 0;
                    if (object != null) {
                        JSONObject object1 = object.optJSONObject("obj");
                        if (object1 != null) {
                            try {
                                // pay_info arrives as a JSON string inside obj, so it is parsed a
                                // second time. pay_channel is added to it so one newPayAll call
                                // can serve all three channels.
                                JSONObject object2 = new JSONObject(object1.optString("pay_info"));
                                if (msg.what == 1) {
                                    object2.put("pay_channel", "mpay");
                                } else if (msg.what == 2) {
                                    object2.put("pay_channel", "alipay");
                                } else if (msg.what == 3) {
                                    object2.put("pay_channel", "wechat");
                                }
                                MyLog.e("obj", "======" + object2);
                                OpenSdk.newPayAll(MakeOrderActivity.this, object2.toString(), MakeOrderActivity.this);
                            } catch (JSONException e) {
                                hideProgressDialog();
                                e.printStackTrace();
                            }

                        }
                    }
                    hideProgressDialog();
                    break;
                case 4://中银支付宝
                    MyLog.e_("result", "======ALIPAY=========" + result);
                    if (object != null) {
                        JSONObject object1 = object.optJSONObject("obj");
                        if (object1 != null) {
                            MyLog.e("obj2", "========" + object1);
                            MyLog.e("payOrderString", "========" + object1.optString("payOrderString"));
                            // ALIPAY passes only the payOrderString field, while BOCPAY and
                            // WECHATPAY pass the whole obj. The URL callback is registered after
                            // pay is called, and its result string goes to result(s).
                            CustomApplication.getInstance().mBocAasPayManager.pay(MakeOrderActivity.this, "ALIPAY", object1.optString("payOrderString"));
                            CustomApplication.getInstance().mBocAasPayManager.BocAasHandleUrl(new BocAasCallBack() {
                                @Override
                                public void callback(String s) {
                                    result(s);
                                    MyLog.e("中澳 支付", "=======ALIPAY=======" + s);
                                }
                            });
                        }else {
                            // PayStatus is cleared only when obj is missing. A successful hand-off
                            // leaves it as it was until the result arrives.
                            PayStatus = 0;
                        }
                    }
                    hideProgressDialog();
                    break;
                case 5://中银 BOCPAY
                    MyLog.e_("result", "======BOCPAY=========" + result);
                    if (object != null) {
                        JSONObject object1 = object.optJSONObject("obj");
                        if (object1 != null) {
                            MyLog.e("obj3", "========" + object1);
                            CustomApplication.getInstance().mBocAasPayManager.pay(MakeOrderActivity.this, "BOCPAY", object1.toString());
                            CustomApplication.getInstance().mBocAasPayManager.BocAasHandleUrl(new BocAasCallBack() {
                                @Override
                                public void callback(String s) {
                                    result(s);
                                    MyLog.e("中澳 支付", "=====BOCPAY=========" + s);
                                }
                            });
                        }else {
                            PayStatus = 0;
                        }
                    }
                    hideProgressDialog();
                    break;
                case 6://中银微信支付
                    MyLog.e_("result", "======WECHATPAY=========" + result);
                    if (object != null) {
                        JSONObject object1 = object.optJSONObject("obj");
                        if (object1 != null) {
                            MyLog.e("obj4", "========" + object1);
                            CustomApplication.getInstance().mBocAasPayManager.pay(MakeOrderActivity.this, "WECHATPAY", object1.toString());
                            CustomApplication.getInstance().mBocAasPayManager.BocAasHandleUrl(new BocAasCallBack() {
                                @Override
                                public void callback(String s) {
                                    result(s);
                                    MyLog.e("中澳 支付", "=====WECHATPAY=========" + s);
                                }
                            });
                        }else {
                            PayStatus = 0;
                        }
                    }
                    hideProgressDialog();
                    break;
                case 7://信用卡支付
                    MyLog.e_("result", "======信用卡=========" + result);
                    if (object != null) {
                        // The credit card path needs code 200. Any other code shows the server
                        // msg, and an empty payUrl opens nothing.
                        int code = object.optInt("code");
                        JSONObject object1 = object.optJSONObject("obj");
                        if (code == 200) {
                            if (object1 != null) {
                                if (object1.optString("payUrl") != null && !object1.optString("payUrl").equals("")) {
                                    // These extras match the ones sent by ICBCServicePay: order
                                    // id, business id, order number, the price shown and the order
                                    // bean when present.
                                    Intent webView = new Intent(MakeOrderActivity.this, YpWebViewActivity.class);
                                    webView.putExtra("com.lannoro.yp.WebTitle", getString(R.string.Pay));
                                    webView.putExtra("com.lannoro.yp.WebUrl", object1.optString("payUrl"));
                                    webView.putExtra("com.lannoro.yp.WebContent", "");
                                    webView.putExtra("com.lannoro.yp.WebImage", "");
                                    webView.putExtra("com.lannoro.yp.WebJavaScriptEnabled", true);
                                    webView.putExtra("com.lannoro.yp.SetLogo", false);
                                    webView.putExtra("orderId", orderId);
                                    webView.putExtra("BusinessId", businessId);
                                    webView.putExtra("orderNumber", orderNumber);
                                    webView.putExtra("status", "MakeOrderActivity");
                                    webView.putExtra("price", purchase_Price_tv.getText().toString());
                                    if (mBeanOrders != null) {
                                        webView.putExtra("mBeanOrders", mBeanOrders);
                                    }
                                    startActivity(webView);
                                }
                            }else {
                                PayStatus = 0;
                            }
                        } else {
                            showToast(object.optString("msg"));
                        }
                    }
                    hideProgressDialog();
                    break;
            }
        }
    };

    /**
     * Bottom sheet that shows the current price. Any item click in the view dismisses it. Touching
     * outside does not.
     */
    private void openPayPasswordDialog() {
        PayPasswordView payPasswordView = new PayPasswordView(this);
        payPasswordView.setText(purchase_Price_tv.getText().toString());
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        payPasswordView.setOnItemClickLitener(new PayPasswordView.OnItemClickLitener() {
            @Override
            public void onItemClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(payPasswordView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * A URL takes priority over the bitmap. If the dialog is already showing, only its image is
     * replaced: no second dialog opens and StatusThread is not started again.
     */
    private void showCode(Bitmap mBitmap, String Url) {
        open = true;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_code, null);
        ImageView code_iv = (ImageView) view.findViewById(R.id.code_iv);
        if (!TextUtils.isEmpty(Url)) {
            Glide.with(this).load(Url).asBitmap().into(code_iv);
        } else {
            code_iv.setImageBitmap(mBitmap);
        }
        if (codeDialog != null && codeDialog.isShowing()) {
            return;
        }
        codeDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        codeDialog.setContentView(view);
        codeDialog.show();
        // Polling starts only when a new code dialog is created, so one dialog has one
        // StatusThread.
        StatusThread();
    }

    /**
     * @Method Service to Order Pay
     */
    public void AilpayQcodeServicePay() {
        showProgressDialog();
        // Every service pay call sends the same order number, order date, t1 as a decimal string,
        // and sign.
        mResourceApi.AilpayQcodeServicePay(orderNumber, orderDate, String.valueOf(t1), sign, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("AilpayQcodeServicePay", "==========" + response);
                JSONObject object = response.optJSONObject("obj");
                if (object != null) {
                    PayStatus = 0;
                    try {
                        // The QR image is 150 dp on each side, passed through dip2px for width and
                        // height. If generation throws, bitmap keeps whatever value it already
                        // had.
                        bitmap = ZXingUtils.createQRImage(object.optString("payUrl"), DisplayUtil.dip2px(MakeOrderActivity.this, 150), DisplayUtil.dip2px(MakeOrderActivity.this, 150));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // With no bitmap the user gets a busy toast and no code dialog.
                    if (bitmap != null) {
                        showCode(bitmap, "");
                    } else {
                        showToast("系統繁忙");
                    }
                }else {
                    PayStatus = 0;
                }
            }

            @Override
            public void onError(Throwable arg0) {
                PayStatus = 0;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * @Method Service to Order Pay
     * @For ICBC
     */
    public void ICBCServicePay() {
        showProgressDialog();
        mResourceApi.ICBCServicePay(orderNumber, orderDate, String.valueOf(t1), sign, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("ICBCServicePay", "==========" + object);
                // PayStatus is cleared before the code is checked, so any response lets the user
                // try again.
                PayStatus = 0;
                JSONObject object1 = object.optJSONObject("obj");
                int code = object.optInt("code");
                if (code == 200) {
                    if (object1 != null) {
                        JSONObject returnObj = object1.optJSONObject("returnObj");
                        // returnObj code 1094 is shown as a duplicate order number alert and no
                        // page is opened.
                        if (returnObj.optInt("code") == 1094) {
                            showAlertDialog("訂單號重複!");
                        } else {
                            if (returnObj.optString("redirectUrl") != null) {
                                Intent webView = new Intent(MakeOrderActivity.this, YpWebViewActivity.class);
                                webView.putExtra("com.lannoro.yp.WebTitle", getString(R.string.Pay));
                                webView.putExtra("com.lannoro.yp.WebUrl", returnObj.optString("redirectUrl"));
                                webView.putExtra("com.lannoro.yp.WebContent", "");
                                webView.putExtra("com.lannoro.yp.WebImage", "");
                                webView.putExtra("com.lannoro.yp.WebJavaScriptEnabled", true);
                                webView.putExtra("com.lannoro.yp.SetLogo", false);
                                webView.putExtra("orderId", orderId);
                                webView.putExtra("BusinessId", businessId);
                                webView.putExtra("orderNumber", orderNumber);
                                webView.putExtra("status", "MakeOrderActivity");
                                webView.putExtra("price", purchase_Price_tv.getText().toString());
                                if (mBeanOrders != null) {
                                    webView.putExtra("mBeanOrders", mBeanOrders);
                                }
                                startActivity(webView);
                            }
                        }
                    }
                } else {
                    // Any code other than 200 shows a generic failure alert.
                    showAlertDialog("請求失敗!");
                }
            }

            @Override
            public void onError(Throwable arg0) {
                PayStatus = 0;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * @Method 扫码 Service to Order Pay
     * @For ICBC
     */
    public void ICBCMoOfflineServicePay() {
        showProgressDialog();
        mResourceApi.ICBCMoOfflineServicePay(orderNumber, orderDate, String.valueOf(t1), sign, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("ICBCMoOfflineServicePay", "==========" + response);
                JSONObject object = response.optJSONObject("obj");
                if (object != null) {
                    PayStatus = 0;

                    // Unlike ICBCServicePay, this offline variant draws redirectUrl as a QR code
                    // for scanning instead of opening it.
                    JSONObject returnObj = object.optJSONObject("returnObj");

                    try {
                        bitmap = ZXingUtils.createQRImage(returnObj.optString("redirectUrl"), DisplayUtil.dip2px(MakeOrderActivity.this, 150), DisplayUtil.dip2px(MakeOrderActivity.this, 150));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (bitmap != null) {
                        showCode(bitmap, "");
                    } else {
                        showToast("系統繁忙");
                    }
                }else {
                    PayStatus = 0;
                }
            }

            @Override
            public void onError(Throwable arg0) {
                PayStatus = 0;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * @Method 扫码 Service to Order Pay
     * @For ICBC
     */
    public void ICBCETF(String qrscode) {
        showProgressDialog();
        MyLog.e_("qrscode", "========" + qrscode);
        mResourceApi.ICBCETF(orderNumber, orderDate, String.valueOf(t1), sign, qrscode, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e_("ICBCETF", "====调用成功====" + response);
                int code = response.optInt("code");
                String msg = response.optString("msg");
                // Success here is code 0, not the 200 used by the other service calls.
                if (code == 0) {
                    //判断如果是扫码点餐返回扫码状态
                    if (getIntent().getStringExtra("businessAdminId") != null && getIntent().getStringExtra("shopsChair") != null) {
                        OrderOperator();
                    }
                    // This is the only place PayStatus becomes 1.
                    PayStatus = 1;
                    // The bitmap is recycled only when the code dialog was still showing.
                    if (codeDialog != null && codeDialog.isShowing()) {
                        codeDialog.dismiss();
                        if (bitmap != null)
                            bitmap.recycle();
                    }
                    // The detail screen gets the order id. The admin id and name are forwarded
                    // only when this screen received them.
                    Intent orderDetails = new Intent(MakeOrderActivity.this, OrderRecordDetailActivity.class);
                    orderDetails.putExtra("id", String.valueOf(orderId));
                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        orderDetails.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    }
                    if (getIntent().getStringExtra("businessAdminName") != null) {
                        orderDetails.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                    }
                    startActivity(orderDetails);
                    // This screen and every earlier ordering screen still held in a static context
                    // are finished, so Back from the detail screen does not return into the order
                    // flow.
                    finish();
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
                    showAlertDialog(msg);
                }
            }

            // Errors are ignored here. onFinish still hides the progress dialog.
            @Override
            public void onError(Throwable arg0) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * @Method 自提連鎖店 BusinessChainList
     */
    public void BusinessChainList() {
        // Lists other branches of the same business for pickup. A fixed coordinate pair is used
        // when no location is known.
        double latitude;
        double longitude;
        if (CustomApplication.getLocation() != null) {
            latitude = CustomApplication.getLocation().latitude;
            longitude = CustomApplication.getLocation().longitude;
        } else {
            latitude = 22.1868788367;
            longitude = 113.5429377833;
        }
        mResourceApi.BusinessChainList(businessId + "", latitude, longitude, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "======自提連鎖店========" + response);
                JSONObject object = response.optJSONObject("obj");
                if (object != null) {
                    JSONArray otherBusiness = object.optJSONArray("otherBusiness");

                    if (otherBusiness != null && otherBusiness.length() > 0) {
                        // The current store is inserted first, built from the on-screen name, the
                        // selected address id, the address and the phone. This happens only when
                        // at least one other branch exists, so the list then holds two or more
                        // entries.
                        Business business = new Business();
                        business.ViewType = 1;
                        business.signName = pay_tv_name.getText().toString();
                        business.id = select_AddressID;
                        business.location = new Location();
                        business.location.address = adderss;
                        business.phone = businessPhone;
                        otherAdderss.add(business);
                        for (int i = 0; i < otherBusiness.length(); i++) {
                            Business mBusiness = new Business();
                            mBusiness.ViewType = 1;
                            try {
                                // An entry that fails to decode is skipped and the rest are still
                                // added.
                                mBusiness.decoding((JSONObject) otherBusiness.get(i));
                                otherAdderss.add(mBusiness);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (otherAdderss.size() > 0) {
                            order_switch_tv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // No other branches hides the address icon. A missing obj changes neither
                        // view.
                        address_iv.setVisibility(View.GONE);
                    }
                }
            }

            // Errors are ignored, so the switch option stays in its current state.
            @Override
            public void onError(Throwable arg0) {

            }
        });
    }
}

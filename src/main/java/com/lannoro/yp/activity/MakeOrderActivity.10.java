package com.lannoro.yp.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.API;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.DESUtil;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.MD5;
import com.lannoro.yp.util.TimeUtils;
import com.lannoro.yp.zxing.activity.CaptureActivity;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces,OpenSdkInterfaces {
    private long businessId;
    public AlertDialog builder;


    @BindView(R.id.purchase_Price_tv)
    TextView purchase_Price_tv;
    @BindView(R.id.pay_tv_price)
    TextView pay_tv_price;

    @BindView(R.id.order_certificate_tv)
    TextView order_certificate_tv;

    @BindView(R.id.order_promotion_tv)
    TextView order_promotion_tv;

    private Dialog codeDialog;

    private long t1;

    private List<BeanCoupon> couponDetailViews = new ArrayList<>();
    private List<BeanPurchaseServices> paymentOptions = new ArrayList<>();
    private ResourceApi mResourceApi;
    private PurchaseForm mPurchaseForm_ = new PurchaseForm();
    private String PaymentName = "";//付款方式
    private String sign = "";
    private String orderNumber = "";
    private String orderDate = "";
    private String orderId = "";
    private String priceType = "";
    private final List<BeanCoupon> available = new ArrayList<>();
    private final List<BeanCoupon> available2 = new ArrayList<>();

    private double totalPrice = 0.00;
    private BeanOrders mBeanOrders;

    private int PayStatus = 0;
    private  String Currency = "";

    private double mPrice;

    private Bitmap bitmap = null;
    private ShoppingCartForm mPurchaseForm_order = new ShoppingCartForm();

    /**
     * 預訂築單
     */
    public void getPurchaseCanteenApply() {
        showProgressDialog();
        mResourceApi.getPurchaseCanteenApply(token, getIntent().getStringExtra("businessAdminId"), mPurchaseForm_order,new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=======接單======" + response);
                response.optBoolean("success");
                response.optInt("resultCode");
                PayStatus = 1;
                if (codeDialog != null && codeDialog.isShowing()) {
                    codeDialog.dismiss();
                    if(bitmap != null ){
                        bitmap.recycle();
                    }
                }
                    Intent intent = new Intent(MakeOrderActivity.this, OrderRecordDetailActivity.class);
                    intent.putExtra("id", String.valueOf(orderId));
                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    }
                    if (getIntent().getStringExtra("businessAdminName") != null) {
                        intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                    }
                    intent.putExtra("productProductType", "SETTLEDBILL");
                    startActivity(intent);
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

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

        });
    }

    /**
     * 生成購買服務的標識
     */
    public void getPurhaseEncryService() {
        showProgressDialog();
        mResourceApi.getPurhaseEncryService(new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                hideProgressDialog();
                PayStatus = 0 ;

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onResponse(JSONObject response) {
                long nowDate = response.optLong("nowDate");
                t1  = System.currentTimeMillis();
                if (nowDate > 0) {
                    Date time = new Date();
                    time.setTime(nowDate);

                    Date date = TimeUtils.parseTime(TimeUtils.formatTime(new Date(System.currentTimeMillis())));
                    long diff = date.getTime() > time.getTime() ? date.getTime() - time.getTime() : time.getTime() - date.getTime();

                    long days = diff / (1000 * 60 * 60 * 24);
                    long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                    long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);

                    long seconds = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / (1000);

                    MyLog.e("minute", "=======" + minutes);
                    MyLog.e("时间差", "=======" + seconds);

                    if (minutes >= 1) {
                        long number = minutes * 1000 * 60 + seconds * 1000 + 2000;
                        MyLog.e("number", "=======" + number);
                        if (date.getTime() > time.getTime()) {
                            t1 = t1 - number;
                        MyLog.e("时间差", "===減====" + t1);

                    } else {
                            t1 = t1 + number;
                            MyLog.e("时间差", "===加====" + t1);

                        }
                    }
                }

                String temp = "language=" + CustomApplication.getLanguage()+"&orderNumber=" + orderNumber + "&orderDate=" + orderDate + "&t1="
                        + t1;
                MyLog.e("parameter", "===========" + temp);
                String tonken = response.optString("salt");
                if (!TextUtils.isEmpty(tonken)) {
                    String key = MD5.getMD5(tonken);
                    try {
                        String parameter = DESUtil.encryption(temp, key);
                        sign = MD5.getMD5(parameter);
                        MyLog.e("sign", "===========" + sign);
                        MyLog.e("orderNumber", "===========" + orderNumber);
                        MyLog.e("orderDate", "===========" + orderDate);
                        MyLog.e("PaymentName", "===========" + PaymentName);

                        if (PaymentName.equals("TFB")) {


                        } else if (PaymentName.equals("MPAY")) {
                            MPay(orderNumber,orderDate,1);
                        } else if (PaymentName.equals("Alipay")) {
                            MPay(orderNumber,orderDate,2);
                        } else if (PaymentName.equals("WeChat")) {
                            MPay(orderNumber,orderDate,3);
                        }else if(PaymentName.equals("BOCAlipayApp")){
                            MPay(orderNumber,orderDate,4);
                        }else if(PaymentName.equals("BOC")){
                            MPay(orderNumber,orderDate,5);
                        }else if(PaymentName.equals("BOCWECHAT")){
                            MPay(orderNumber,orderDate,6);
                        }else if(PaymentName.equals("BocBankCardPay")){
                            MPay(orderNumber,orderDate,7);
                        }else if(PaymentName.equals("QRCODEWECHAT")){//微信掃碼支付
                            hideProgressDialog();
                            WXQcodeServicePay();
                        }else if(PaymentName.equals("QRCODEALIPAY")){//支付寶掃碼支付
                            hideProgressDialog();
                            AilpayQcodeServicePay();
                        }else if(PaymentName.equals("QRCODEMACAUPAY")){//MPAY掃碼支付
                            hideProgressDialog();
                            MpaycodeServicePay();
                        }else if(PaymentName.equals("ICBCMOEWAP")){
                            hideProgressDialog();
                            ICBCServicePay();
                        }else if(PaymentName.equals("ICBCMOOfflineQRCodeApp")){
                            hideProgressDialog();
                            ICBCMoOfflineServicePay();
                        }else if(PaymentName.equals("ICBCEFTScanningApp")){//扫一扫
                            hideProgressDialog();
                            PayStatus = 0 ;
                            int sdkInt = Build.VERSION.SDK_INT;
                            if(ContextCompat.checkSelfPermission(MakeOrderActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                                Intent intent = new Intent(MakeOrderActivity.this, CaptureActivity.class);
                                intent.putExtra("MakeOrderActivity","MakeOrderActivity");
                                startActivityForResult(intent,1001);
                            }else{
                                //判断sdk
                                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE}, 1004);
                                } else {
                                    requestPermissions(new String[]{Manifest.permission.CAMERA,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE}, 1004);
                                }
                            }
                        }else if(PaymentName.equals("StoredValueAPP")){//储值卡支付
                            hideProgressDialog();
                            StoredPay();
                        }else if(PaymentName.equals("OnlineAPP")){//在线支付
                            hideProgressDialog();
                            OnlineAppPay();
                        }else {
                            hideProgressDialog();//跳到網頁界面就取消等待加載
                            if (!TextUtils.isEmpty(PaymentName)) {
                                PayStatus = 0 ;
                                Intent newintent = new Intent(MakeOrderActivity.this, YpWebViewActivity.class);
                                newintent.putExtra("com.lannoro.yp.WebTitle", getString(R.string.Pay));
                                newintent.putExtra("com.lannoro.yp.WebUrl", (PaymentName.equals("Cybersource")?API.URL_WEBSITE+"/order/googleService/cybersourcePay.html?language="+CustomApplication.getLanguage()+"&orderNumber=" + orderNumber + "&orderDate=" + orderDate + "&t1=" + t1 + "&sign=" + sign:API.URL_WEBSITE+"/order/googleService/apply.html?language="+CustomApplication.getLanguage()+"&orderNumber=" + orderNumber + "&orderDate=" + orderDate + "&t1=" + t1 + "&sign=" + sign));
                                newintent.putExtra("com.lannoro.yp.WebContent", "");
                                newintent.putExtra("com.lannoro.yp.WebImage", "");
                                newintent.putExtra("com.lannoro.yp.WebJavaScriptEnabled", true);
                                newintent.putExtra("com.lannoro.yp.SetLogo", false);
                                newintent.putExtra("orderId", orderId);
                                newintent.putExtra("BusinessId", businessId);
                                newintent.putExtra("orderNumber", orderNumber);
                                newintent.putExtra("status", "MakeOrderActivity");
                                newintent.putExtra("price", purchase_Price_tv.getText().toString());
                                if (mBeanOrders != null) {
                                    newintent.putExtra("mBeanOrders", mBeanOrders);
                                }
                                startActivity(newintent);
                            }
                        }
                    } catch (Exception e) {
                        hideProgressDialog();
                        e.printStackTrace();
                    }
                } else {
                    hideProgressDialog();
                }
            }

        });
    }

    /**
     * 購買服務的優惠券
     */
    public void getPurhaseServicePacket() {
        String tonken = token;
        if (getIntent().getStringExtra("Viptoken") != null) {
            tonken = getIntent().getStringExtra("Viptoken");
        }
        mResourceApi.getPurhaseServicePacket(tonken, businessId + "", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("優惠券", "=========" + response);
                JSONArray resultArray = response.optJSONArray("coupons");
                if (resultArray != null && resultArray.length() > 0) {
                    List<BaseBean> coupons = JSONUtils.getJSONArray(response.optJSONArray("coupons"));
                    if (coupons != null) {
                        for (BaseBean baseBean : coupons) {
                            BeanCoupon mBeanCoupon = new BeanCoupon(baseBean);
                            if (mBeanCoupon.getCouponType() != 3) {
                                couponDetailViews.add(mBeanCoupon);
                            }

                            if (!mBeanCoupon.getStatus().equals("OVERDUE")) {
                                mBeanCoupon = new BeanCoupon(baseBean);
                                if (mBeanCoupon.getCouponType() == 3) {
                                    final boolean minConEnabled = totalPrice >= mBeanCoupon.getMinimum_();
                                    final boolean sharingConEnabled = minConEnabled && (setYouGouMoney(mBeanCoupon, 0) > 0);
                                    if (minConEnabled && sharingConEnabled) {//優惠券
                                        available2.add(mBeanCoupon);
                                    }
                                    continue;
                                } else {
                                    available.add(mBeanCoupon);
                                }
                            }

                        }
                        order_certificate_tv.setText(getString(R.string.Ad_available, "" + available2.size()));

                        List<BeanCoupon> couponDetailViews = new ArrayList<>();
                        if (available.size() > 0) {
                            for (int i = 0; i < available.size(); i++) {
                                if (getIntent().getSerializableExtra("shoppingList") != null) {
                                    final boolean minConEnabled = totalPrice >= available.get(i).getMinimum_();
                                    if (minConEnabled) {//普通優惠券
                                        couponDetailViews.add(available.get(i));
                                    }
                                } else {
                                    final boolean minConEnabled = mPrice >= available.get(i).getMinimum_();
                                    if (minConEnabled) {//普通優惠券
                                        couponDetailViews.add(available.get(i));
                                    }
                                }
                            }
                        }
                        order_promotion_tv.setText(getString(R.string.Ad_available, "" + couponDetailViews.size()));

                    }
                }
            }
        });
        if (getIntent().getStringExtra("businessAdminId") != null) {
            mPurchaseForm_.paymentOptionCustom = true;
            mPurchaseForm_.businessAdminId = getIntent().getStringExtra("businessAdminId");
        }
        getPurhaseServicePayment();
    }

    /**
     * 購買服務支付方式
     */
    public void getPurhaseServicePayment() {
        String tonken = token;
        if (getIntent().getStringExtra("VipStoredInfoActivity") != null) {
            tonken = "";
        } else {
            if (getIntent().getStringExtra("businessAdminId") != null) {
                MyLog.e("不是會員", "=====getPurhaseServicePayment=======");
                tonken = "";
            }
            if (getIntent().getStringExtra("Viptoken") != null) {
                MyLog.e("是會員", "======getPurhaseServicePayment======");
                tonken = getIntent().getStringExtra("Viptoken");
            }
         }
        if(!orderNumber.equals("")){
            mPurchaseForm_.orderNumber = orderNumber;
        }
        mResourceApi.getPurhaseServicePayment(tonken, mPurchaseForm_, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("支付方式", "=========" + response);
                JSONObject mJSONObject = response.optJSONObject("result");
                if (mJSONObject != null && mJSONObject.optJSONArray("paymentOptionViews") != null && mJSONObject.optJSONArray("paymentOptionViews").length() > 0) {
                    paymentOptions.clear();
                    List<BaseBean> paymentView = JSONUtils.getJSONArray(mJSONObject.optString("paymentOptionViews"));
                    if (paymentView != null) {
                        String tv_price = "";
                        if (!TextUtils.isEmpty(Currency)) {
                            tv_price = pay_tv_price.getText().toString().replace(Currency, "").replaceAll(" ", "");
                        } else if(!TextUtils.isEmpty(priceType)){
                            tv_price = pay_tv_price.getText().toString().replace(priceType, "").replaceAll(" ", "");
                        }
                        int num = 0;
                        for (BaseBean baseBean : paymentView) {
                            BeanPurchaseServices mBeanPurchaseServices = new BeanPurchaseServices(baseBean);
                            if (!mBeanPurchaseServices.getAlias().equals("TFB")) {//隱藏 TFB
                                mBeanPurchaseServices.setCurrency(Currency);
                                mBeanPurchaseServices.viewType = 1;
                                if (num == 0) {
                                    mBeanPurchaseServices.setSelect(true);
                                    num += 1;
                                }
                                if(mBeanPurchaseServices.getAlias().equals("StoredValueAPP")){
                                    if(!TextUtils.isEmpty(tv_price)){
                                        mBeanPurchaseServices.setPayMoney(Double.valueOf(tv_price));
                                    }

                                }
                                paymentOptions.add(mBeanPurchaseServices);
                            }
                        }

                        if(mJSONObject.optJSONArray("optionCustoms") != null && mJSONObject.optJSONArray("optionCustoms").length() > 0) {
                            MyLog.e("optionCustoms", "========" + mJSONObject.optJSONArray("optionCustoms"));
                            List<BaseBean> optionCustoms = JSONUtils.getJSONArray(mJSONObject.optJSONArray("optionCustoms"));
                            if (optionCustoms != null) {
                                for (BaseBean baseBean : optionCustoms) {
                                    BeanPurchaseServices mBeanPurchaseServices = new BeanPurchaseServices(baseBean);
                                    mBeanPurchaseServices.setAlias("CUSTOM");
                                    mBeanPurchaseServices.viewType = 1;
                                    paymentOptions.add(mBeanPurchaseServices);
                                }
                            }
                        }
                        setPaymentOptionsAdapter();
                        getShopsMemberStoredAllRuesCal();
                    }
                }
            }
        });
    }

}

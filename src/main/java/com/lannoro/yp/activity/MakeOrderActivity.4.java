package com.lannoro.yp.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.pelsaro.pay.sdk.base.PayResult;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanVipInfo;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;
import com.lannoro.yp.util.ZXingUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces {

    @BindView(R.id.order_rl_CouponCode)
    RelativeLayout order_rl_CouponCode;

    @BindView(R.id.order_rl_integral)
    RelativeLayout order_rl_integral;

    @BindView(R.id.order_integral_tv)
    TextView order_integral_tv;

    private List<BeanPorcelainsGroups> shoppingList;


    private double mPrice;
    private long t1;
    private String sign = "";
    private String orderNumber = "";
    private String orderDate = "";
    private String result;
    private double pointMoney = 0;

    public AlertDialog builder;
    private int PayStatus = 0;

    /**
     * Prints at most two decimals and drops trailing zeros: 1500.0 becomes "1500" and 12.5 becomes
     * "12.5".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");

    private ResourceApi mResourceApi;
    public static Context mContext;

    private Bitmap bitmap = null;

    /**
     * Handler() binds to the thread that builds this activity. Every message, whatever its what
     * value, triggers an order-status query on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            getOrderStatus();
        }
    };


    /**
     * 拼团成员视图
     */
    public View PeopleView(BeanPromotion promotion, int type) {
        View people_view = LayoutInflater.from(MakeOrderActivity.this).inflate(R.layout.spell_group_people_layout, null);
        ImageView people_iv_logo = (ImageView) people_view.findViewById(R.id.people_iv_logo);
        TextView people_tv_status = (TextView) people_view.findViewById(R.id.people_tv_status);
        // With no promotion, type 1 shows the current user's avatar with the status text visible.
        // Any other type returns an empty slot.
        if (promotion == null) {
            if (type == 1) {
                people_tv_status.setVisibility(View.VISIBLE);
                // With no user info loaded, the view is returned without an avatar.
                if (CustomApplication.getInstance().UserInfos.size() <= 0) {
                    return people_view;
                }
                // Glide loads asynchronously, so the view is returned before the image arrives and
                // is filled in later.
                Glide.with(MakeOrderActivity.this).load(CustomApplication.getInstance().UserInfos.get(0).getAvatarUrl()).asBitmap()
                        .transform(new GlideCircleTransform(MakeOrderActivity.this)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        people_iv_logo.setImageBitmap(bitmap);
                    }
                });
            }
        } else {
            Glide.with(MakeOrderActivity.this).load(promotion.getMemberLogo()).asBitmap()
                    .transform(new GlideCircleTransform(MakeOrderActivity.this)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    people_iv_logo.setImageBitmap(bitmap);
                }
            });
        }

        return people_view;
    }

    /**
     * 积分规则
     */
    public void PointRules() {
        // Reset first, so any rule that does not apply leaves the points row hidden and empty.
        order_rl_integral.setVisibility(View.GONE);
        order_integral_tv.setText("");
        // Rules come from the first item only, so shoppingList must be non-empty. The literal text
        // "null" is treated like an empty value.
        if (!TextUtils.isEmpty(shoppingList.get(0).getPointRules())
                && !shoppingList.get(0).getPointRules().equals("null")) {

            try {
                MyLog.e("getPointRules", "======" + shoppingList.get(0).getPointRules());
                JSONObject jsonObject = new JSONObject(shoppingList.get(0).getPointRules());

                boolean activePointPayment = jsonObject.optBoolean("activePointPayment");//启用积分使用

                // optDouble returns NaN for a missing "point", and NaN > 0 is false, so a missing
                // balance skips the whole calculation.
                if (activePointPayment && jsonObject.optDouble("point") > 0) {

                    double pointPaymetValue = jsonObject.optDouble("pointPaymetValue");//抵扣一元所需积分
                    boolean activeMaxPointPaymentPercentage = jsonObject
                            .optBoolean("activeMaxPointPaymentPercentage");// 启用最大抵消金额是订单比例
                    int pointMaxPaymetPercentageValue = jsonObject
                            .optInt("pointMaxPaymetPercentageValue");// 最大抵消金额是订单比例
                    boolean activeMinOrderMoney = jsonObject.optBoolean("activeMinOrderMoney");//启用最低消费金额
                    double minOrderMoney = jsonObject.optDouble("minOrderMoney");//最低消费金额
                    boolean activeMaxOrderMoney = jsonObject.optBoolean("activeMaxOrderMoney");//启用最大抵消金额
                    double maxOrderMoney = jsonObject.optDouble("maxOrderMoney");//最大抵消金额
                    boolean activePointRulesStep = jsonObject.optBoolean("activePointRulesStep");//站台使用梯度积分
                    MyLog.e("activePointRulesStep", "======" + activePointRulesStep);
                    MyLog.e("shopsPointRulesStep", "======" + jsonObject.optJSONArray("shopsPointRulesStep"));
                    List<BeanVipInfo> mVipList = new ArrayList<>();
                    if (activePointRulesStep) {
                        List<BaseBean> mPointRules = JSONUtils.getJSONArray(jsonObject.optJSONArray("shopsPointRulesStep"));
                        if (mPointRules != null) {
                            for (BaseBean rules : mPointRules) {
                                mVipList.add(new BeanVipInfo(rules));
                            }
                        }
                    }

                    if (mVipList.size() > 0) {
                        boolean isUse = false;
                        if (activeMinOrderMoney) {
                            // Written as a negation so that a missing minOrderMoney (NaN from
                            // optDouble) also sets isUse. isUse true means no deduction is offered
                            // for this order.
                            if (!(mPrice >= minOrderMoney)) {
                                isUse = true;
                            }

                        }

                        if (!isUse) {
                            double maxMoney = 0;
                            if (activeMaxPointPaymentPercentage) {
                                maxMoney = (pointMaxPaymetPercentageValue * 0.01) * mPrice;

                            }
                            // The fixed cap replaces the percentage cap unless it is larger than a
                            // positive percentage cap, so the smaller of the two wins when both
                            // are set. Example: a cap of 25 against a maxOrderMoney of 30 keeps
                            // 25, and against 20 it becomes 20. When the percentage cap is 0,
                            // maxOrderMoney is used as it is.
                            if (activeMaxOrderMoney && !(maxOrderMoney > maxMoney && maxMoney > 0)) {
                                maxMoney = maxOrderMoney;

                            }

                            double money = 0;
                            // Picks the largest deductMoney among tiers that meet three tests:
                            // purchaseMoney is at most mPrice, the deduction is within maxMoney
                            // when any cap is enabled, and it costs no more points than the
                            // balance. Example: price 120, tiers 100→10 and 200→30, 100 points per
                            // yuan, balance 1500. Only the first tier qualifies, so money is 10.
                            for (int i = 0; i < mVipList.size(); i++) {

                                if (mPrice >= mVipList.get(i).getPurchaseMoney()) {
                                    // With neither cap enabled, maxMoney stays 0, so the cap test
                                    // is skipped. Applying it would reject every tier.
                                    if (activeMaxPointPaymentPercentage || activeMaxOrderMoney) {
                                        if (mVipList.get(i).getDeductMoney() <= maxMoney) {
                                            if (mVipList.get(i).getDeductMoney() * pointPaymetValue <= jsonObject
                                                    .optDouble("point")) {


                                                if (money > 0) {

                                                    if (mVipList.get(i).getDeductMoney() > money) {
                                                        money = mVipList.get(i).getDeductMoney();
                                                    }

                                                } else {
                                                    money = mVipList.get(i).getDeductMoney();
                                                }
                                            }
                                        }

                                    } else {
                                        if (mVipList.get(i).getDeductMoney() * pointPaymetValue <= jsonObject
                                                .optDouble("point")) {
                                            if (money > 0) {
                                                if (mVipList.get(i).getDeductMoney() > money) {
                                                    money = mVipList.get(i).getDeductMoney();
                                                }

                                            } else {
                                                money = mVipList.get(i).getDeductMoney();
                                            }
                                        }
                                    }

                                }

                            }


                            // pointMoney is overwritten only when a tier matched. Otherwise it
                            // keeps its value from an earlier call, since it is a field.
                            if (money > 0) {
                                pointMoney = money;
                            }
                            MyLog.e("pointMoney", "=====money====" + pointMoney);


                            if (pointMoney > 0) {
                                // Points spent for the deduction. Example: 10 yuan at 100 points
                                // per yuan = 1000.
                                double ranUp = pointMoney * pointPaymetValue;
                                if (ranUp <= jsonObject
                                        .optDouble("point")) {

                                    order_rl_integral.setVisibility(View.VISIBLE);
                                    order_integral_tv.setText("可用" + decimalFormat.format(ranUp)
                                            + "積分抵扣" + decimalFormat.format(pointMoney) + "元");
                                }

                            }

                        }
                    } else if (jsonObject.optDouble("point") > pointPaymetValue) {

                        // Converts the point balance into yuan. Example: 1550 points at 100 per
                        // yuan gives 15.5. This branch is reached only when the balance exceeds
                        // the cost of one yuan.
                        double translatePoint = jsonObject.optDouble("point") / pointPaymetValue;
                        double maxMoney = 0;


                        boolean isUse = false;
                        if (activeMinOrderMoney) {
                            if (!(mPrice >= minOrderMoney)) {
                                isUse = true;
                            }

                        }
                        if (!isUse) {

                            boolean isThles = false;
                            if (activeMaxPointPaymentPercentage) {
                                isThles = true;
                                // Percentage cap, for example 10% of 200 = 20. It is lowered to
                                // maxOrderMoney when that fixed cap is enabled and not above it.
                                maxMoney = mPrice * (pointMaxPaymetPercentageValue * 0.01);
                                if (activeMaxOrderMoney && maxMoney >= maxOrderMoney) {
                                    maxMoney = maxOrderMoney;
                                }


                            } else {
                                if (activeMaxOrderMoney) {
                                    isThles = true;
                                    maxMoney = maxOrderMoney;
                                }
                            }

                            if (isThles) {
                                // Offers the whole balance rounded down when it fits under the
                                // cap, otherwise the cap rounded down. Example with cap 20: a
                                // balance worth 15.5 yields 15 for 1500 points, and a balance
                                // worth 35 yields 20 for 2000 points.
                                if (translatePoint <= maxMoney) {
                                    pointMoney = Math.floor(translatePoint);
                                    MyLog.e("pointMoney", "=====money====" + pointMoney);
                                    double ranUp = pointMoney * pointPaymetValue;
                                    // pointMoney > 0 keeps the row hidden when flooring leaves
                                    // nothing, for example a cap of 0.6.
                                    if (ranUp <= jsonObject.optDouble("point") && pointMoney > 0) {
                                        order_rl_integral.setVisibility(View.VISIBLE);

                                        order_integral_tv.setText("可用" + decimalFormat.format(ranUp)
                                                + "積分抵扣" + decimalFormat.format(pointMoney) + "元");
                                    }
                                } else {
                                    pointMoney = Math.floor(maxMoney);
                                    double ranUp = pointMoney * pointPaymetValue;
                                    MyLog.e("pointMoney", "=====min====" + pointMoney);
                                    if (ranUp <= jsonObject.optDouble("point") && pointMoney > 0) {
                                        order_rl_integral.setVisibility(View.VISIBLE);
                                        order_integral_tv.setText("可用" + decimalFormat.format(ranUp)
                                                + "積分抵扣" + decimalFormat.format(pointMoney) + "元");
                                    }
                                }
                            } else {

                                // No cap is enabled, so the whole balance is offered, rounded down
                                // to whole yuan.
                                pointMoney = Math.floor(translatePoint);
                                MyLog.e("pointMoney", "=====money====" + pointMoney);
                                double ranUp = pointMoney * pointPaymetValue;
                                if (ranUp <= jsonObject.optDouble("point") && pointMoney > 0) {
                                    order_rl_integral.setVisibility(View.VISIBLE);
                                    order_integral_tv.setText("可用" + decimalFormat.format(ranUp)
                                            + "積分抵扣" + decimalFormat.format(pointMoney) + "元");
                                }

                            }


                        }
                    }

                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs once rule evaluation ends, even after a JSON parse failure, but only when rules
            // text was present.
            hideCost();

        }
    }


    public void ServiceOrder(final String merOrderId, final String txStatus) {
        MyLog.e_("ServiceOrder", txStatus + "=大丰===merOrderId====" + merOrderId);

        mResourceApi.ServiceOrder(merOrderId, txStatus, TimeUtils.formatTime_1(new Date(System.currentTimeMillis())), TimeUtils.formatTime_1(new Date(System.currentTimeMillis())),
                new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        MyLog.e_("ServiceOrder", txStatus + "=大丰===调用成功====" + jsonObject);
                        // Only txStatus "00" acts on the reply. For any other status the call is
                        // made and the reply is only logged.
                        if (txStatus.equals("00")) {
                            // The reply must carry a "result" object. success is read from it,
                            // while errorMsg and orderType come from the top level.
                            boolean success = jsonObject.optJSONObject("result").optBoolean("success");
                            String errorMsg = jsonObject.optString("errorMsg");
                            final String orderType = jsonObject.optString("orderType");
                            // The OrderPay record is cleared only when success is true, errorMsg
                            // is empty or "null", and orderType is SUCCESS. Every other outcome
                            // stores "taifung&orderId&time&time" with both times set to now.
                            if (success) {
                                if (!TextUtils.isEmpty(errorMsg) && !errorMsg.equals("null")) {
                                    DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "taifung"
                                            + "&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                            + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                                } else if (orderType.equals("SUCCESS")) {
                                    DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "");
                                } else {
                                    DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "taifung"
                                            + "&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                            + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                                }
                            } else {
                                DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "taifung"
                                        + "&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                        + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                            }

                            IntentServiceActivity();


                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.e_("ServiceOrder", txStatus + "=大丰===调用/order/googleService/order/queryTFB.flt失败===");
                        // On a network error with "00", the pending record is still stored and the
                        // next screen still opens.
                        if (txStatus.equals("00")) {
                            DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "taifung"
                                    + "&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                    + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                            IntentServiceActivity();
                        }

                    }
                });
    }


    public void ServiceOrderMapay(final String merOrderId, final String txStatus) {
        MyLog.e_("ServiceOrderMapay", txStatus + "支付宝、微信、澳门通====merOrderId====" + merOrderId);

        mResourceApi.ServiceOrderMapay(merOrderId, txStatus, TimeUtils.formatTime_1(new Date(System.currentTimeMillis())), TimeUtils.formatTime_1(new Date(System.currentTimeMillis())),
                new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        MyLog.e_("ServiceOrderMapay", txStatus + "支付宝、微信、澳门通====调用成功====" + jsonObject);
                        if (txStatus.equals("00")) {
                            boolean success = jsonObject.optJSONObject("result").optBoolean("success");
                            String errorMsg = jsonObject.optString("errorMsg");
                            final String orderType = jsonObject.optString("orderType");
                            // Same OrderPay rules as ServiceOrder, but the stored record is
                            // prefixed with "MPay".
                            if (success) {
                                MyLog.e("errorMsg", "===========" + errorMsg);
                                if (!TextUtils.isEmpty(errorMsg) && !errorMsg.equals("null")) {
                                    DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "MPay"
                                            + "&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                            + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));

                                } else if (orderType.equals("SUCCESS")) {
                                    DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "");
                                } else {
                                    DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "MPay"
                                            + "&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                            + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                                }
                            } else {
                                DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "MPay"
                                        + "&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                        + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                            }
                            IntentServiceActivity();


                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.e_("ServiceOrder", txStatus + "==支付宝、微信、澳门通===调用/order/googleService/order/queryMPAY.flt失败===");
                        // On error, a "00" call still stores the pending MPay record and moves on.
                        if (txStatus.equals("00")) {
                            DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "MPay"
                                    + "&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                    + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                            IntentServiceActivity();
                        }

                    }
                });
    }


    /**
     * 澳门电商活动控制
     */
    public void ShoppingExternalPromotion() {
        mResourceApi.ShoppingExternalPromotion(new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("澳門電商活動控制", "========" + object);
                JSONObject result = object.optJSONObject("obj");
                if (result != null) {
                    JSONObject setting = result.optJSONObject("setting");
                    if (setting != null) {
                        // The coupon row is shown only when obj.setting.status is START. It is
                        // never hidden here, and errors leave it unchanged.
                        if (setting.optString("status").equals("START")) {
                            order_rl_CouponCode.setVisibility(View.VISIBLE);
                            hideCost();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {


            }
        });
    }

    /**
     * 两秒后查询订单状态
     */
    public void StatusThread() {
        // Waits 2 s on a background thread, then posts to handler so that getOrderStatus runs on
        // the handler's thread rather than here. Each call starts its own thread and its own
        // query.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    if (handler != null) {
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void WeChatPayInterfaces(PayResult payResult) {
        // Clears result and PayStatus before handling the outcome.
        result = "";
        PayStatus = 0;
        MyLog.e_("微信回调", "====内容====" + payResult);
        // The logs mark "9000" as paid and "6001" as cancelled by the user. A cancel reports
        // nothing to the server.
        if (payResult.getResultStatus().equals("9000")) {
            ServiceOrderMapay(orderNumber, "00");
            MyLog.e_("微信回调", "====支付成功====");
        } else if (payResult.getResultStatus().equals("6001")) {
            MyLog.e_("微信回调", "====用户取消====");
        } else {
            MyLog.e_("微信回调", "====支付失败====");
            OnBack();
            // A failure is reported with "0", which the ServiceOrderMapay callbacks do not act on
            // beyond logging.
            ServiceOrderMapay(orderNumber, "0");
            showToast(payResult.getResult());
        }
    }

    /**
     * 余额支付
     */
    public void StoredPay() {
        showProgressDialog();
        mResourceApi.StoredPay(orderNumber, orderDate, String.valueOf(t1), sign, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("餘額支付", "==========" + object);
                JSONObject orderCode = object.optJSONObject("obj");
                if (orderCode != null) {
                    // A missing resultCode defaults to 99999, so a reply without one takes the
                    // failure branch rather than success.
                    int resultCode = orderCode.optInt("resultCode", 99999);
                    int code = object.optInt("code");
                    // PayStatus returns to 0 on every outcome: any reply, a reply without obj, or
                    // an error.
                    PayStatus = 0;
                    if (resultCode == 0) {
                        IntentServiceActivity();
                    } else {
                        // 200088 is the code this screen shows as insufficient balance. Every
                        // other non-zero code shows a generic failure.
                        if (resultCode == 200088) {
                            showAlertDialog("餘額不足!");
                        } else {
                            showAlertDialog("支付失敗!");
                        }

                    }

                } else {
                    PayStatus = 0;
                }

            }

            @Override
            public void onError(Throwable e) {
                PayStatus = 0;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish hides the progress dialog after both success and error.
                hideProgressDialog();
            }
        });
    }

    /**
     * 微信扫一扫
     */
    public void WXQcodeServicePay() {
        showProgressDialog();
        mResourceApi.WXQcodeServicePay(orderNumber, orderDate, String.valueOf(t1), sign, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("WXQcodeServicePay", "==========" + object);
                JSONObject orderCode = object.optJSONObject("obj");
                if (orderCode != null) {
                    PayStatus = 0;
                    JSONObject dataObject = orderCode.optJSONObject("Data");
                    try {
                        // QR image is 150 dp square. Any exception while reading the data or
                        // drawing the image is caught, and a null bitmap shows the busy toast
                        // instead.
                        bitmap = ZXingUtils.createQRImage(dataObject.optString("qr_code"),
                                DisplayUtil.dip2px(MakeOrderActivity.this, 150),
                                DisplayUtil.dip2px(MakeOrderActivity.this, 150));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (bitmap != null) {
                        showCode(bitmap, "");
                    } else {
                        showToast("系統繁忙");
                    }

                } else {
                    PayStatus = 0;
                }

            }

            @Override
            public void onError(Throwable e) {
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
     * Builds a 12 sp tag label with an icon on the left, separated by 6 dp.
     */
    public TextView createView(String paymentModes) {
        TextView textView = new TextView(this);
        textView.setTextSize(12);
        // Relies on the static mContext having been set before this is called.
        textView.setCompoundDrawablePadding(DisplayUtil.dip2px(mContext, 6));
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ourchase_server_icon, 0, 0, 0);
        textView.setTextColor(getResources().getColor(R.color.merchants_tag));
        textView.setText(paymentModes);
        return textView;
    }


}

/*
 * Checks the merchant launch parameters, reads device details once the phone-state permission is
 * granted, downloads a certificate from the server, and then opens either the regular or the
 * express cashier screen. startPay stores the caller's PaymentHandler in a static field and passes
 * the merchant values as intent extras. initData copies those values into fields and into static
 * Config values, and onSaveInstanceState and initView keep them when the activity is recreated.
 * loadData runs the checks, its permission callback calls enterSdk, and enterSdk chains the
 * certificate and express-order requests. Each forward is delayed by one second on a shared static
 * Handler, while failures go through close, whose result intent onDestroy hands to the
 * PaymentHandler.
 */
package com.selbelix.taifung.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.a.a.a_2;
import com.selbelix.taifung.action.CallbackListener;
import com.selbelix.taifung.api.PaymentHandler;
import com.selbelix.taifung.base.BaseActivity;
import com.selbelix.taifung.entity.CertEntity;
import com.selbelix.taifung.entity.ExpressPayInfoEntity;
import com.selbelix.taifung.net.HttpEngine;
import com.selbelix.taifung.util.Config;
import com.selbelix.taifung.util.DevicedUtil;
import com.selbelix.taifung.util.PermissionManager;
import com.selbelix.taifung.util.ResUtil;
import com.selbelix.taifung.util.TaifungLog;

import java.util.Locale;

/**
 * 调起支付页面
 */

public class LauncherActivity extends BaseActivity {
    /**
     * Static, so the delayed forwards posted from network callbacks share one queue; onDestroy
     * clears every pending runnable on it.
     */
    static Handler mHandler = new Handler();
    // 支付状态回调
    private static PaymentHandler handler;
    /**
     * Device details filled in by the permission success callback and then sent with the
     * certificate download.
     */
    private static String ipInfo;
    private static String osInfo;
    private static String netType;
    private static String phoneType;
    private TextView versionTv;

    /**
     * Result code passed by every close call in this class; nothing here changes it from -1.
     */
    int paymentResult = -1;
    /**
     * Result intent, built only by close. onDestroy reports to the PaymentHandler only when this
     * is non-null, so forwards to a cashier screen, which call finish without close, report
     * nothing from here.
     */
    private Intent intent;
    /**
     * 商户uuid
     */
    private String mUuid;
    /**
     * 服务地址
     */
    private String serverUrl;
    /**
     * 异步结果通知服务器地址
     */
    private String merTokenNotifyUrl;

    @Override
    public void initData() {
        // 获取系统设置的语言
        String lang = Locale.getDefault().toString();
        // Matches on Locale.toString(): "en_US" gives en-US, "zh_CN" gives zh-CN, and anything
        // else, such as "zh_TW" or "fr_FR", gets zh-TW.
        if (lang.contains("en")) {
            Config.language = "en-US";
        } else if (lang.contains("zh_CN")) {
            Config.language = "zh-CN";
        } else {
            Config.language = "zh-TW";
        }
        // Reads the extra keys written by startPay. Merchant number, secret key and token go into
        // static Config, while uuid and the two URLs stay per instance. A missing extra gives
        // null, which the TextUtils.isEmpty checks in loadData treat as empty.
        mUuid = getIntent().getStringExtra("uuid");
        Config.merCustNo = getIntent().getStringExtra("merCustNo");
        Config.sSecretKey = getIntent().getStringExtra("secretKey");
        Config.sToken = getIntent().getStringExtra("token");
        serverUrl = getIntent().getStringExtra("serverUrl");
        merTokenNotifyUrl = getIntent().getStringExtra("merTokenNotifyUrl");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);//屏蔽title
        setContentView(ResUtil.getResourceId(this, "layout", "activity_launcher"));
        // Restores the same keys that onSaveInstanceState writes, including language, so a
        // recreated activity keeps the values it was launched with.
        if (null != savedInstanceState) {
            mUuid = savedInstanceState.getString("uuid");
            Config.merCustNo = savedInstanceState.getString("merCustNo");
            Config.sSecretKey = savedInstanceState.getString("secretKey");
            Config.sToken = savedInstanceState.getString("token");
            serverUrl = savedInstanceState.getString("serverUrl");
            merTokenNotifyUrl = savedInstanceState.getString("merTokenNotifyUrl");
            Config.language = savedInstanceState.getString("language");
        }
        versionTv = (TextView) findViewById(ResUtil.getResourceId(this, "id", "version_tv"));
        versionTv.setText(Config.VERSION);
    }

    /**
     * Entry point for the merchant app: keeps payMsgHandler in the static field so onDestroy can
     * report back, then starts this activity with the parameters as extras.
     */
    public static void startPay(Activity context,
                                String uuid,
                                String merCustNo,
                                String secretKey,
                                String sToken,
                                String serverUrl,
                                String merTokenNotifyUrl,
                                PaymentHandler payMsgHandler) {
        handler = payMsgHandler;
        Intent intent = new Intent(context, LauncherActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("merCustNo", merCustNo);
        intent.putExtra("secretKey", secretKey);
        intent.putExtra("token", sToken);
        intent.putExtra("serverUrl", serverUrl);
        intent.putExtra("merTokenNotifyUrl", merTokenNotifyUrl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void loadData() {
        // Each early exit hides the dialog again before close. The checks run in order, so with
        // both uuid and serverUrl empty, only the merchant-info message is shown.
        showLoadingDialog();
        if (TextUtils.isEmpty(mUuid) || TextUtils.isEmpty(Config.sSecretKey)) {
            //商户信息为空
            hideLoadingDialog();
            Toast.makeText(LauncherActivity.this, getString(ResUtil.getResourceId(this, "string", "common_empty_inform")), Toast.LENGTH_SHORT).show();
            close(paymentResult, getString(ResUtil.getResourceId(this, "string", "common_empty_inform")));
            return;
        }
        if (TextUtils.isEmpty(serverUrl)) {
            //服务地址为空
            hideLoadingDialog();
            Toast.makeText(LauncherActivity.this, getString(ResUtil.getResourceId(this, "string", "common_empty_serverurl")), Toast.LENGTH_SHORT).show();
            close(paymentResult, getString(ResUtil.getResourceId(this, "string", "common_empty_serverurl")));
            return;
        }
        if (TextUtils.isEmpty(merTokenNotifyUrl)) {
            //异步结果通知服务器地址
            hideLoadingDialog();
            Toast.makeText(LauncherActivity.this, getString(ResUtil.getResourceId(this, "string", "common_empty_pay_result_url")), Toast.LENGTH_SHORT).show();
            close(paymentResult, getString(ResUtil.getResourceId(this, "string", "common_empty_pay_result_url")));
            return;
        }

        // 检查权限
        String[] ps = new String[]{Manifest.permission.READ_PHONE_STATE};
        // Request code 101 must match the code onRequestPermissionsResult passes to
        // PermissionManager. Device data is read only after the grant.
        PermissionManager.needPermission(LauncherActivity.this,
                101,
                new PermissionManager.PermissionResult() {
                    @Override
                    public void onSuccess(int requestCode) {
                        Config.deviceId = a_2.a(getApplicationContext());// 设备号
                        ipInfo = DevicedUtil.getIpInfo(getApplicationContext());
                        osInfo = DevicedUtil.getOsInfo(getApplicationContext());
                        netType = DevicedUtil.getNetType(getApplicationContext());
                        phoneType = DevicedUtil.getPhoneType(getApplicationContext());
                        // Passes the static handler set by startPay; if this activity was started
                        // some other way, it may be null.
                        enterSdk(mUuid, Config.sSecretKey, serverUrl, Config.sToken, Config.merCustNo, merTokenNotifyUrl, handler);
                    }

                    @Override
                    public void onFail() {
                        // 没有权限
                        hideLoadingDialog();
                        // Denial ends the flow with a result message but no toast, unlike the
                        // checks above.
                        close(paymentResult, getString(ResUtil.getResourceId(LauncherActivity.this, "string", "error_no_permission")));
                    }
                },
                ps);
    }

    // 进入
    private void enterSdk(final String uuid,
                          final String secretKey,
                          final String serverUrl,
                          final String token,
                          final String merCustNo,
                          final String merTokenNotifyUrl,
                          final PaymentHandler paymentHandler) {
        // First request: the certificate download with the device details; its result decides
        // which cashier opens.
        apiAction.downloadCert(LauncherActivity.this, uuid, Config.deviceId, phoneType, ipInfo, osInfo, netType,
                secretKey, serverUrl, new CallbackListener<CertEntity>() {
                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        hideLoadingDialog();
                        Toast.makeText(LauncherActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                        // callback payment result
                        close(paymentResult, errorMessage);
                    }

                    @Override
                    public void onSuccess(final CertEntity certEntity) {
                        hideLoadingDialog();
                        if (certEntity != null) {
                            // Stores the order session on the shared HttpEngine instance before
                            // any cashier screen is started.
                            HttpEngine.getInstance().orderSession = certEntity.getOrderSession();
                            // An empty or null token selects the regular cashier; a non-empty
                            // token first asks the server for express-pay order info.
                            if (TextUtils.isEmpty(token)) {
                                TaifungLog.d("普通");
                                // The one-second delay runs on mHandler, so destroying the
                                // activity before it fires cancels the forward. finish() here
                                // skips close, so intent stays null.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        CashierActivity.startPay(LauncherActivity.this, uuid, merCustNo,
                                                secretKey, Config.deviceId, certEntity, serverUrl, merTokenNotifyUrl,
                                                paymentHandler);
                                        finish();
                                    }
                                }, 1000);
                            } else {
                                TaifungLog.d("快捷");
                                // 快捷支付参数
                                apiAction.getExpressPayOrderInfo(LauncherActivity.this, uuid, token, merCustNo,
                                        Config.deviceId, Config.language, serverUrl,
                                        new CallbackListener<ExpressPayInfoEntity>() {
                                            @Override
                                            public void onFailure(String errorCode, String errorMessage) {
                                                // If the express info request fails, the flow falls
                                                // back to the regular cashier with the same
                                                // certificate.
                                                mHandler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        CashierActivity.startPay(LauncherActivity.this, uuid,
                                                                merCustNo, secretKey, Config.deviceId, certEntity,
                                                                serverUrl, merTokenNotifyUrl, paymentHandler);
                                                        finish();
                                                    }
                                                }, 1000);
                                            }

                                            @Override
                                            public void onSuccess(final ExpressPayInfoEntity expressPayInfoEntity) {
                                                if (expressPayInfoEntity != null) {
                                                    mHandler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            ExpressCashierActivity.startPay(LauncherActivity.this,
                                                                    uuid, merCustNo, secretKey, Config.deviceId, token,
                                                                    certEntity, serverUrl, merTokenNotifyUrl,
                                                                    expressPayInfoEntity, paymentHandler);
                                                            finish();
                                                        }
                                                    }, 1000);
                                                } else {
                                                    // A null entity is treated as a failure and reaches
                                                    // the same regular-cashier fallback.
                                                    onFailure(null, null);
                                                }
                                            }
                                        });
                            }
                        } else {
                            // The dialog was already hidden above; this ends with a fixed English
                            // message rather than a string resource.
                            close(paymentResult, "certificate unavailable");
                        }
                    }
                });
    }

    /**
     * Builds the result intent with code and message before finish(). onDestroy later delivers it,
     * so the PaymentHandler receives it as the activity is torn down.
     */
    final void close(int paymentResult, String msg) {
        intent = new Intent();
        intent.putExtra("code", paymentResult);
        intent.putExtra("result", msg);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports only when both the handler and an intent built by close exist.
        if (handler != null && intent != null) {
            handler.handlePaymentResult(intent);
        }
        if (mHandler != null) {
            // A null token removes all callbacks and messages, including any pending delayed
            // forwards.
            mHandler.removeCallbacksAndMessages(null);
        }
        //防止内存泄露
        PermissionManager.result = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the merchant values and language so that initView can restore them after
        // recreation.
        outState.putString("uuid", mUuid);
        outState.putString("merCustNo", Config.merCustNo);
        outState.putString("secretKey", Config.sSecretKey);
        outState.putString("token", Config.sToken);
        outState.putString("serverUrl", serverUrl);
        outState.putString("merTokenNotifyUrl", merTokenNotifyUrl);
        outState.putString("language", Config.language);
    }


    /**
     * Back is consumed so the user cannot leave the loading screen; for other keys it returns
     * false without calling the superclass handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // disable user pressing the BACK key
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        return false;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        // Forwards with the fixed code 101 used in loadData instead of the received requestCode.
        PermissionManager.onRequestPermissionsResult(LauncherActivity.this, 101,
                permissions, grantResults);
    }
}

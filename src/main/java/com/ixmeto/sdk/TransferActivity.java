/*
 * Runs the payment hand-off screen. onCreate reads the mode extra, builds the selection dialog in
 * Payment mode and posts payAction. In Polymeric mode payAction forwards the payType and payData
 * extras straight to the manager. In Payment mode it shows the dialog; picking a method calls
 * requestAppTrade, which passes the decoded trade info to the manager on success and reports
 * failures through the bank callback. The activity also registers itself with the manager and
 * creates the WeChat API client from the app id held in the canister.
 */
package com.ixmeto.sdk;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ixmeto.sdk.config.Config;
import com.ixmeto.sdk.config.DefaultResponse;
import com.ixmeto.sdk.model.appTrade;
import com.ixmeto.sdk.util.ActivityCollector;
import com.ixmeto.sdk.util.HttpUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.security.SecureRandom;
import java.util.ArrayList;

/**
 * 收银台模式与聚合模式的支付中转页
 */
public class TransferActivity extends FragmentActivity {

    /**
     * Created only in Payment mode, so it is null in every other mode; each use either checks for
     * null or runs only in that mode.
     */
    private BocmacauPayDialog payDialog;
    /**
     * Never null after onCreate, because a missing extra becomes the empty string, so the switch
     * in payAction always has a value.
     */
    private String mode = "";
    /**
     * Option lists read from the intent and handed to the dialog in payAction; a list is null if
     * its extra is missing.
     */
    private ArrayList<String> payment;
    private ArrayList<String> paymentMarketing;
    private ArrayList<String> paymentMarketingAmount;
    /**
     * 生成字母与数字组合的随机数
     */
    public static String getRandomString(int length) {
        //定义一个字符串（A-Z，a-z，0-9）即62位；
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        //由SecureRandom生成随机数
        SecureRandom random = new SecureRandom();
        // A length of zero or less skips the loop and yields an empty string.
        StringBuffer sb = new StringBuffer();
        //长度为几就循环几次
        for (int i = 0; i < length; ++i) {
            //产生0-61的数字
            int number = random.nextInt(62);
            //将产生的数字通过length次承载到sb中
            sb.append(str.charAt(number));
        }
        //将承载的字符转换成字符串
        return sb.toString();
    }


    @Override
    public void finish() {
        super.finish();
        // Dismissed with state loss allowed, because finish can run after the activity state has
        // already been saved.
        if (payDialog != null) {
            payDialog.dismissAllowingStateLoss();
        }
        // Replaces the default exit animation with a fade.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        mode = getIntent().getStringExtra("mode");
        mode = mode == null ? "" : mode;

        // payAction calls setData on payDialog in Payment mode, so the dialog must be built here,
        // before payAction runs.
        if (TextUtils.equals(mode, "Payment")) {
            initDialog();
        }

        onPayAction();

        BocAasPayManager.manager.setTransferActivity(this);

        // Needs the WeChat app id to be stored in the canister already; the client is created with
        // this activity as its context.
        BocAasPayManager.getCanister().setIwxapi(WXAPIFactory.createWXAPI(this,  BocAasPayManager.getCanister().getWechatAppId()));
    }




    @Override
    protected void onResume() {
        super.onResume();
        if (payDialog != null) {
            // Clears the dialog's selection each time the activity returns to the foreground, so
            // an earlier pick does not stay marked.
            payDialog.onClearSelect();
        }
    }

    private void initDialog() {
        payDialog = new BocmacauPayDialog();
        payment = getIntent().getStringArrayListExtra("payment");
        paymentMarketing = getIntent().getStringArrayListExtra("paymentMarketing");
        paymentMarketingAmount = getIntent().getStringArrayListExtra("paymentMarketingAmount");
        // Closing the dialog also closes the manager's pay view.
        payDialog.setOnDismissListener(dialog -> BocAasPayManager.manager.dismissPayView());
        payDialog.setOnSelectPayTypeListener(payMethod -> {
            // A pick triggers the trade request only while ActivityCollector reports an
            // AdActivity; otherwise the pick is ignored.
            if (ActivityCollector.isActivityExist(AdActivity.class)) {
                requestAppTrade(payMethod);
            }
        });
    }

    private void onPayAction() {
        // Runs payAction through a Handler on the current thread's looper instead of calling it
        // directly inside onCreate.
        new Handler().postAtTime(this::payAction, 400);
    }

    public void payAction() {
        switch (mode) {
            case "Polymeric":
                String payType = getIntent().getStringExtra("payType");
                String paydata = getIntent().getStringExtra("payData");
                BocAasPayManager.manager.toPay(payType, paydata);
                break;
            case "Payment":
                payDialog.setData(payment,paymentMarketing,paymentMarketingAmount);
                payDialog.show(getSupportFragmentManager(), "pay", Config.LOCALES);
                break;
            default:
        }
    }

    /**
     * 向服务器请求去支付信息
     */
    private void requestAppTrade(String method) {
        String payToken = getIntent().getStringExtra("payToken");
        String publicKey = getIntent().getStringExtra("publicKey");

        // A new random key and IV are made for each request and sent, joined, with the public key.
        // The callback below keeps the same pair, so getInfo can decode the reply for this
        // request.
        String aesKey = TransferActivity.getRandomString(168);
        String iv = TransferActivity.getRandomString(8);

        HttpUtils.requestMode(this, new appTrade()
                .request
                .setSub_appid( BocAasPayManager.getCanister().getWechatAppId())
                .setPay_token(payToken)
                .setNonce_str(aesKey + iv, publicKey)
                .setChannel(method)
                .shot(), new DefaultResponse<appTrade>() {
            @Override
            public void onSuccess(appTrade model) {
                // getInfo decodes the response with the aesKey and iv captured from this request.
                BocAasPayManager.manager.toPay(model.request.getChannelByName(), model.response.getInfo(aesKey, iv));

            }

            @Override
            public void onError(String resultCode, String message) {
                super.onError(resultCode, message);
                Log.e("TransferActivity请求",resultCode);
                Log.e("TransferActivity请求",String.valueOf(message));
                // The error message goes into payType of the shared PayResult, and build also
                // dismisses the pay view. With no callback registered, the error is only logged.
                BocAasCallBack bankCallBack = BocAasPayManager.getCanister().getBankCallBack();
                if(bankCallBack != null){
                    bankCallBack.callback(BocAasPayManager.getCanister().getPayResult().setResultCode(resultCode).setPayType(message).build());
                }
            }
        });
    }

}

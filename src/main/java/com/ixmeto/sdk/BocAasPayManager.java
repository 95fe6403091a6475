/*
 * Runs the two payment entry points and sends each channel's outcome back to the host. pay (mode
 * "Polymeric") and showPayView (mode "Payment") store the calling Activity, start TransferActivity
 * with extras, and replace the PayResult in the shared static Canister. toPay then hands a channel
 * string and its payload to the WeChat, Alipay or DocPay SDK, and the outcome is reported through
 * Canister's bank callback, which BocAasHandleUrl sets. getInstence must run first, since it
 * creates the static manager and Canister that every other method reads. The manager also keeps
 * the open TransferActivity and AdActivity so dismissPayView can finish them.
 */
package com.ixmeto.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.ixmeto.sdk.config.Config;
import com.ixmeto.sdk.config.DefaultResponse;
import com.ixmeto.sdk.model.getInstallUrl;
import com.ixmeto.sdk.util.HttpUtils;
import com.ixmeto.sdk.util.Util;
import com.mo.doc.pay.callback.OnPayCallBack;
import com.mo.doc.pay.util.DocPay;
import com.mr.http.init.MR_ApplicationController;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BocAasPayManager {

    /**
     * Set through setTransferActivity and cleared by dismissPayView after it finishes the
     * activity.
     */
    private TransferActivity transferActivity;

    private AdActivity adActivity;

    /**
     * Created once by getInstence and shared statically; holds the host callback, the WeChat app
     * id and the current PayResult that each payment path reads and updates.
     */
    private static Canister canister;

    /**
     * Marketing names by slot, filled by setMarketInformation; in the one- and two-entry cases the
     * slots are WECHATPAY, ALIPAY, BOCPAY in that order, and an empty string marks a slot without
     * an offer.
     */
    private ArrayList<String> paymentMarketing;

    /**
     * Preferential amounts, aligned index for index with paymentMarketing.
     */
    private ArrayList<String> paymentMarketingAmount;

    /**
     * Decoded payment type strings; set to null when decoding or parsing fails, which showPayView
     * treats as invalid input.
     */
    private ArrayList<String> paymentType;

    /**
     * Package-visible singleton, read directly by AdActivity as well as through getInstence.
     */
    static BocAasPayManager manager;

    /**
     * Activity from the latest pay or showPayView call; toPay uses it for the WeChat check, the
     * Alipay PayTask, the install-URL request and the download intent.
     */
    private Activity context;

    static Canister getCanister() {
        return canister;
    }

    /**
     * Creates the singleton and Canister only on the first call; later calls keep both but rerun
     * MR_ApplicationController.initData and reset isDebug to false each time.
     */
    public static BocAasPayManager getInstence(Application application) {
        if (manager == null)
            manager = new BocAasPayManager();
        if (canister == null)
            canister = new Canister();
        MR_ApplicationController.initData(application, null);
        MR_ApplicationController.isDebug = false;
        return manager;
    }

    /**
     * Replaces all three lists on each call, then URL-decodes both inputs as UTF-8 and parses each
     * as a JSON array.
     */
    private void setMarketInformation(String payment, String payMarket, String locales) {
        try {
            paymentType = new ArrayList<>();
            paymentMarketing = new ArrayList<>();
            paymentMarketingAmount = new ArrayList<>();
            payment = URLDecoder.decode(payment, "UTF-8");
            JSONArray paymentJson = new JSONArray(payment);
            payMarket = URLDecoder.decode(payMarket, "UTF-8");
            JSONArray payMarketing = new JSONArray(payMarket);
            int paymentLength = paymentJson.length();
            int payMarketingLength = payMarketing.length();
            // Payment types are copied as strings in array order, with no check on their values.
            for (int i = 0; i < paymentLength; i++) {
                String payType = paymentJson.optString(i);
                paymentType.add(payType);
            }
            if (payMarketingLength != 0) {
                // Example: one entry with payChannel ALIPAY gives paymentMarketing ["", name, ""]
                // and paymentMarketingAmount ["", amount, ""]; lengths above three match no case
                // and leave both lists empty.
                switch (payMarketingLength) {
                    case 1: {
                        JSONObject optJSONObject = payMarketing.getJSONObject(0);
                        if (TextUtils.equals("WECHATPAY", optJSONObject.optString("payChannel"))) {
                            // Locales "EN" selects marketEnName; any other value, null included,
                            // selects marketCnName.
                            paymentMarketing.add(optJSONObject.optString(TextUtils.equals(locales, "EN") ?
                                    "marketEnName" : "marketCnName"));
                            paymentMarketing.add("");
                            paymentMarketing.add("");
                            paymentMarketingAmount.add(optJSONObject.optString("preferentialAmount"));
                            paymentMarketingAmount.add("");
                            paymentMarketingAmount.add("");
                        } else if (TextUtils.equals("ALIPAY", optJSONObject.optString("payChannel"))) {
                            paymentMarketing.add("");
                            paymentMarketing.add(optJSONObject.optString(TextUtils.equals(locales, "EN") ?
                                    "marketEnName" : "marketCnName"));
                            paymentMarketing.add("");
                            paymentMarketingAmount.add("");
                            paymentMarketingAmount.add(optJSONObject.optString("preferentialAmount"));
                            paymentMarketingAmount.add("");
                        } else {
                            paymentMarketing.add("");
                            paymentMarketing.add("");
                            paymentMarketing.add(optJSONObject.optString(TextUtils.equals(locales, "EN") ?
                                    "marketEnName" : "marketCnName"));
                            paymentMarketingAmount.add("");
                            paymentMarketingAmount.add("");
                            paymentMarketingAmount.add(optJSONObject.optString("preferentialAmount"));
                        }
                        break;
                    }
                    case 2: {
                        JSONObject objectZero = payMarketing.getJSONObject(0);
                        JSONObject objectOne = payMarketing.getJSONObject(1);
                        // Only three ordered pairs are matched: WECHATPAY then ALIPAY, WECHATPAY
                        // then BOCPAY, ALIPAY then BOCPAY; a reversed or other pair adds nothing
                        // and both lists stay empty.
                        if (TextUtils.equals("WECHATPAY", objectZero.optString("payChannel")) &&
                                TextUtils.equals("ALIPAY", objectOne.optString("payChannel"))) {
                            paymentMarketing.add(objectZero.optString(TextUtils.equals(locales, "EN") ?
                                    "marketEnName" : "marketCnName"));
                            paymentMarketing.add(objectOne.optString(TextUtils.equals(locales, "EN") ?
                                    "marketEnName" : "marketCnName"));
                            paymentMarketing.add("");
                            paymentMarketingAmount.add(objectZero.optString("preferentialAmount"));
                            paymentMarketingAmount.add(objectOne.optString("preferentialAmount"));
                            paymentMarketingAmount.add("");
                        } else if (TextUtils.equals("WECHATPAY", objectZero.optString("payChannel")) &&
                                TextUtils.equals("BOCPAY", objectOne.optString("payChannel"))) {
                            paymentMarketing.add(objectZero.optString(TextUtils.equals(locales, "EN") ?
                                    "marketEnName" : "marketCnName"));
                            paymentMarketing.add("");
                            paymentMarketing.add(objectOne.optString(TextUtils.equals(locales, "EN") ?
                                    "marketEnName" : "marketCnName"));
                            paymentMarketingAmount.add(objectZero.optString("preferentialAmount"));
                            paymentMarketingAmount.add("");
                            paymentMarketingAmount.add(objectOne.optString("preferentialAmount"));
                        } else if (TextUtils.equals("ALIPAY", objectZero.optString("payChannel")) &&
                                TextUtils.equals("BOCPAY", objectOne.optString("payChannel"))) {
                            paymentMarketing.add("");
                            paymentMarketing.add(objectZero.optString(TextUtils.equals(locales, "EN") ?
                                    "marketEnName" : "marketCnName"));
                            paymentMarketing.add(objectOne.optString(TextUtils.equals(locales, "EN") ?
                                    "marketEnName" : "marketCnName"));
                            paymentMarketingAmount.add("");
                            paymentMarketingAmount.add(objectZero.optString("preferentialAmount"));
                            paymentMarketingAmount.add(objectOne.optString("preferentialAmount"));
                        }
                        break;
                    }
                    case 3: {
                        // With three entries, names and amounts are copied in array order and
                        // payChannel is not checked.
                        for (int i = 0; i < payMarketingLength; i++) {
                            JSONObject optJSONObject = payMarketing.getJSONObject(i);
                            paymentMarketing.add(optJSONObject.optString(TextUtils.equals(locales, "EN") ?
                                    "marketEnName" : "marketCnName"));
                            paymentMarketingAmount.add(optJSONObject.optString("preferentialAmount"));
                        }
                        break;
                    }
                }
            } else {
                // An empty marketing array still yields three empty slots in each list.
                for (int i = 0; i < 3; i++) {
                    paymentMarketing.add("");
                    paymentMarketingAmount.add("");
                }
            }
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
            // Null is the failure signal showPayView checks; the marketing lists keep whatever was
            // added before the exception.
            paymentType = null;
        }
    }

    /**
     * 注册接收支付结果的回调
     * @param bocAasCallBack 回调
     */
    public void BocAasHandleUrl(BocAasCallBack bocAasCallBack) {
        // Replaces any earlier callback; each result path reads it from the Canister at the moment
        // a result arrives, so results that arrive before this call cannot reach the host.
        canister.setBankCallBack(bocAasCallBack);
    }

    /**
     * Dispatches one payment by channel string; a string matching no case skips the switch and
     * goes straight to the mode check at the end.
     */
    void toPay(String payType, String bytemessage) {
        switch (payType) {
            case "WECHATPAY": {
                // When the check fails, the WeChat result code -99 is mapped through
                // transforWeChatResultCode and reported, if a callback is set.
                if (Util.isWeixinAvilible(context)) {
                    try {
                        // Payload keys partnerId, prepayId, payNoncestr, payTimestamp, package and
                        // paySign fill the PayReq, while appId comes from the Canister; a missing
                        // key throws, so the request is not sent and no result is reported.
                        JSONObject obj = new JSONObject(bytemessage);
                        PayReq request = new PayReq();
                        request.appId = getCanister().getWechatAppId();
                        request.partnerId = obj.getString("partnerId");
                        request.prepayId = obj.getString("prepayId");
                        request.nonceStr = obj.getString("payNoncestr");
                        request.timeStamp = obj.getString("payTimestamp");
                        request.packageValue = obj.getString("package");
                        request.sign = obj.getString("paySign");
                        getCanister().getIwxapi().sendReq(request);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    BocAasCallBack callBack = getCanister().getBankCallBack();
                    if (callBack != null) {
                        callBack.callback(getCanister().getPayResult().setPayType("WECHATPAY").transforWeChatResultCode(-99).build());
                    }
                    // This early return skips the Polymeric dismissal at the end of the method.
                    return;
                }
                break;
            }
            case "ALIPAY": {
                // payV2 blocks, so it runs on the io scheduler and the result is delivered on the
                // main thread; an exception goes to the empty onError and reports nothing.
                Observable.<com.ixmeto.sdk.alibaba.PayResult>create(emitter -> {
                    PayTask alipay = new PayTask(context);
                    Map<String, String> result = alipay.payV2(bytemessage, true);
                    com.ixmeto.sdk.alibaba.PayResult payResult = new com.ixmeto.sdk.alibaba.PayResult(result);
                    emitter.onNext(payResult);
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<com.ixmeto.sdk.alibaba.PayResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(com.ixmeto.sdk.alibaba.PayResult o) {
                        BocAasCallBack callBack = getCanister().getBankCallBack();
                        if (callBack != null) {
                            // The Alipay resultStatus is mapped through transforAlipayResultCode
                            // before it is reported.
                            callBack.callback(getCanister().getPayResult().setPayType("ALIPAY").transforAlipayResultCode(o.getResultStatus()).build());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
                break;
            }
            case "BOCPAY": {
                try {
                    // Reads prepayId and paySign with optString, so missing keys become empty
                    // strings rather than exceptions, and sends them under the keys
                    // SdkTempPrepayId and Sign.
                    JSONObject obj = new JSONObject(bytemessage);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("SdkTempPrepayId", obj.optString("prepayId"));
                    jsonObject.put("Sign", obj.optString("paySign"));
                    DocPay.getInstance().doPay(jsonObject, new OnPayCallBack() {

                        @Override
                        public void onSuccess(Object o) {

                        }

                        // Only a JSONObject payload is handled; anything else is logged and
                        // nothing is reported. The _REJCODE is mapped into the PayResult, and when
                        // that marks the app as not installed the install URL is fetched instead
                        // of reporting.
                        @Override
                        public void onFailure(Object o) {
                            BocAasCallBack callBack = getCanister().getBankCallBack();
                            JSONObject obj = null;
                            if (o instanceof JSONObject) {
                                obj = (JSONObject) o;
                            }
                            if (obj == null) {
                                Log.e("Sdk", "BosSdk CallBack Err" + o);
                            } else {
                                if (callBack != null) {
                                    PayResult result = getCanister().getPayResult()
                                            .setPayType("BOCPAY")
                                            .transforBocPayResultCode(obj.optString("_REJCODE"));
                                    if (getCanister().getPayResult().isNotInstallApp()) {
                                        requestAdUrl();
                                    } else {
                                        callBack.callback(result.build());
                                    }
                                }
                            }
                        }

                        // Three outcomes: an empty install_url just reports; in "收银台模式" a sticky
                        // BocEvent is posted so AdActivity can show its dialog even if it
                        // registers later; otherwise the result is reported and a VIEW intent
                        // opens the URL from the stored context.
                        private void requestAdUrl() {
                            HttpUtils.requestUrlMode(context, new getInstallUrl(), ".do",
                                    new DefaultResponse<getInstallUrl>() {
                                        @Override
                                        public void onSuccess(getInstallUrl response) {
                                            if (TextUtils.isEmpty(response.response.install_url)) {
                                                getCanister().getBankCallBack().callback(canister.getPayResult().build());
                                            } else if (TextUtils.equals(getCanister().getPayResult().getAccessMethod(), "收银台模式")) {
                                                EventBus.getDefault().postSticky(new BocEvent().setInstall_url(response.response.install_url));
                                            } else {
                                                getCanister().getBankCallBack().callback(canister.getPayResult().build());
                                                Intent intent = new Intent();
                                                intent.setAction("android.intent.action.VIEW");
                                                Uri content_url = Uri.parse(response.response.install_url);
                                                intent.setData(content_url);
                                                context.startActivity(intent);
                                            }
                                        }

                                    });
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        // In Polymeric mode the pay views close right after dispatch, while the Alipay and DocPay
        // work may still be running.
        if (TextUtils.equals(canister.getPayResult().getMode(), "Polymeric")) {
            dismissPayView();
        }
    }

    /**
     * 注册微信支付的appId
     * @param appId the wechat pay appId 微信的appId
     */
    public void registerWechatPay(String appId) {
        // This id becomes PayReq.appId for every WeChat request in toPay.
        canister.setWechatAppId(appId);
    }


    /**
     * 初始化中銀支付并注册appId
     * @param context 应用
     * @param appId   your appId
     */
    public void registerBocPay(Context context, String appId) {
        // DocPay uses UAT unless Config.CONFIG_WEB_URL equals the production URL exactly;
        // setEnvironment sets the same flag, so whichever runs last decides.
        DocPay.getInstance().init(context, appId);
        DocPay.getInstance().setIsUAT(TextUtils.equals(Config.CONFIG_WEB_URL, "https://aas.bocmacau.com/w/") ?
                false : true);
    }

    public String getEnvironment() {
        return Config.CONFIG_WEB_URL;
    }

    /**
     * 设置服务地址；不是生产地址时使用测试环境
     *
     * @param webUrl 服务地址
     */
    public void setEnvironment(String webUrl) {
        // Any other string switches DocPay to UAT, even one that differs from the production URL
        // only by a missing trailing slash.
        Config.CONFIG_WEB_URL = webUrl;
        DocPay.getInstance().setIsUAT(TextUtils.equals(webUrl, "https://aas.bocmacau.com/w/") ?
                false : true);
    }

    /**
     * Returns this for chaining; AdActivity calls it from onCreate.
     */
    public BocAasPayManager setAdActivity(AdActivity adActivity) {
        this.adActivity = adActivity;
        return this;
    }

    public AdActivity getAdActivity() {
        return adActivity;
    }

    BocAasPayManager setTransferActivity(TransferActivity transferActivity) {
        this.transferActivity = transferActivity;
        return this;
    }

    TransferActivity getTransferActivity() {
        return transferActivity;
    }

    /**
     * Each reference is cleared after finish, so a second call does nothing; toPay in Polymeric
     * mode and AdActivity.onStop both call this.
     */
    public void dismissPayView() {
        if (transferActivity != null) {
            transferActivity.finish();
            transferActivity = null;
        }
        if (adActivity != null) {
            adActivity.finish();
            adActivity = null;
        }
    }

    /**
     * 聚合支付 Polymeric mode
     *
     * @param context 当前Activity
     * @param payType 支付方式
     * @param payData 支付数据
     */
    public void pay(Activity context, @NonNull String payType, @NonNull String payData) {
        // The context is stored first because toPay and the install-URL request use it later.
        this.context = context;
        Intent intent = new Intent(context, TransferActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mode", "Polymeric");
        bundle.putString("payType", payType);
        bundle.putString("payData", payData);
        intent.putExtras(bundle);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // A fresh PayResult tagged "Polymeric" replaces the last one, so nothing from an earlier
        // payment carries over; toPay reads this mode to decide whether to dismiss.
        canister.setPayResult(new PayResult().setMode("Polymeric"));
    }


    /**
     * Global setting; AdActivity reads it to choose its hint language.
     */
    public void setLocales(String locales) {
        Config.LOCALES = locales;
    }

    /**
     * 收银台模式  Cashier desk mode
     * @param context the current Activity 当前Activity
     * @param payToken the pay token 支付token
     * @param publicKey 公钥
     * @param paymentType URL-encoded JSON array of payment types 支付方式
     * @param payMarket URL-encoded JSON array of marketing info 支付方式对应的优惠内容
     * @param locales   language 多语言
     */
    public void showPayView(Activity context, String payToken, String publicKey,
                            String paymentType, String payMarket, String locales) {
        this.context = context;
        // Locales are set before validation, so they stay changed even when the method returns
        // early.
        setLocales(locales);
        setMarketInformation(paymentType, payMarket, locales);
        // On invalid input the method logs and returns without starting TransferActivity or
        // replacing the PayResult.
        if (this.paymentType == null) {
            Log.e("Sdk", "Invalid payment type or market data");
            return;
        }
        Intent intent = new Intent(context, TransferActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mode", "Payment");
        // The marketing lists usually hold three entries, but can be empty for an unmatched
        // two-entry pair or more than three entries.
        bundle.putStringArrayList("payment", this.paymentType);
        bundle.putStringArrayList("paymentMarketing", this.paymentMarketing);
        bundle.putStringArrayList("paymentMarketingAmount", this.paymentMarketingAmount);
        bundle.putString("payToken", payToken);
        bundle.putString("publicKey", publicKey);
        intent.putExtras(bundle);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        canister.setPayResult(new PayResult().setMode("Payment"));
    }

}

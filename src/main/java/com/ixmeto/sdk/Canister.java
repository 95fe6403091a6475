package com.ixmeto.sdk;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Holds the state of the current payment: the result being built, the host's callback, the WeChat
 * app id and the WeChat API made for it.
 */
public class Canister {

    private PayResult payResult;

    private BocAasCallBack bankCallBack;

    private String wechatAppId;

    private IWXAPI iwxapi;

    public PayResult getPayResult() {
        return payResult;
    }

    public void setPayResult(PayResult payResult) {
        this.payResult = payResult;
    }

    public BocAasCallBack getBankCallBack() {
        return bankCallBack;
    }

    public void setBankCallBack(BocAasCallBack bankCallBack) {
        this.bankCallBack = bankCallBack;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public void setWechatAppId(String wechatAppId) {
        this.wechatAppId = wechatAppId;
    }

    public IWXAPI getIwxapi() {
        return iwxapi;
    }

    public void setIwxapi(IWXAPI iwxapi) {
        this.iwxapi = iwxapi;
    }
}

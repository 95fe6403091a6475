/*
 * Holds the outcome of a payment as a result code, a mode, an access method and a pay type, and
 * serializes it to JSON for the caller. The transfor methods rewrite channel-specific codes into
 * the SDK's own codes on this same instance. Every setter and transfor method returns the
 * instance, so calls can be chained before build(). build() first dismisses the manager's pay view
 * and only then serializes, so it belongs at the end of a chain.
 */
package com.ixmeto.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

public class PayResult {
    /**
     * SDK result code; overwritten by setResultCode or by any transfor method whose switch
     * matches, and left unchanged otherwise.
     */
    private String resultCode;
    private String mode;
    /** aas终端商接入方式 */
    private String accessMethod;
    /** aas 支付类型 */
    private String payType;

    /**
     * Private, so accessMethod is only set through setMode.
     */
    private void setAccessMethod(String accessMethod) {
        this.accessMethod = accessMethod;
    }

    @NonNull
    public String build() {
        // Each call closes the manager's pay view before the JSON is produced, including calls
        // made only to report an error.
        BocAasPayManager.manager.dismissPayView();
        return new Gson().toJson(this);
    }

    public String getAccessMethod() {
        return accessMethod;
    }

    public String getMode() {
        return mode;
    }

    public String getPayType() {
        return payType;
    }

    public String getResultCode() {
        return resultCode;
    }

    public boolean isNotInstallApp(){
        // True only for code 3001, which transforBocPayResultCode produces from 999999.
        return TextUtils.equals(resultCode, "3001");
    }

    public PayResult setMode(String mode) {
        this.mode = mode;
        // Only Payment and Polymeric set an access method; any other mode keeps the previous
        // accessMethod.
        switch (mode){
            case "Payment":
                setAccessMethod("收银台模式");
                break;
            case "Polymeric":
                setAccessMethod("聚合模式");
                break;
        }

        return this;
    }

    public PayResult setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public PayResult setResultCode(String resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public PayResult transforAlipayResultCode(String resultCode) {
        // Unlisted codes leave resultCode unchanged: 9000 becomes 1000, while 7000 keeps whatever
        // code was set before.
        switch (resultCode) {
            case "9000":
                this.resultCode = "1000";
                break;
            case "8000":
                this.resultCode = "1002";
                break;
            case "4000":
                this.resultCode = "1003";
                break;
            case "6002":
                this.resultCode = "1004";//网络有问题
                break;
            case "6001":
                this.resultCode = "1001";
                break;
            case "5000":
            case "6004":
                this.resultCode = "1008";//未知结果
                break;
        }
        return this;
    }


    /**
     * 把BOC的返回码转化成SDK定义的返回码
     *
     * @param code BOC的返回码
     * @return 返回自身
     */
    public PayResult transforBocPayResultCode(String code) {
        switch (code) {
            case "000000":
                this.resultCode = "1000";
                break;
            case "999999":
                this.resultCode = "3001";//没安装顶层应用
                break;
            case "999997":
                this.resultCode = "3002";
                break;
            case "999996":
                this.resultCode = "3003";
                break;
            case "999998":
                this.resultCode = "3004";
                break;
        }
        return this;
    }

    public PayResult transforWeChatResultCode(int code) {
        // Takes an int code: -2 becomes 1001, and an unlisted value such as -1 leaves resultCode
        // untouched.
        switch (code) {
            case 0:
                resultCode = "1000";//成功
                break;
            case -2:
                resultCode = "1001";//取消支付
                break;
            case -99:
                resultCode = "1009";
                break;
            case -4:
                resultCode = "1005";
                break;
            case -5:
                resultCode = "1007";
                break;
        }
        return this;
    }
}

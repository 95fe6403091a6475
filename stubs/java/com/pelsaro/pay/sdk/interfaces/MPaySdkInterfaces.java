// Stand-in for the pelsaro pay SDK (com.pelsaro.pay.sdk): told the outcome of a payment made
// directly with one channel (MPay, Alipay or WeChat Pay).
package com.pelsaro.pay.sdk.interfaces;

import com.pelsaro.pay.sdk.base.PayResult;

public interface MPaySdkInterfaces {
    void MPayInterfaces(PayResult payResult);

    void AliPayInterfaces(PayResult payResult);

    void WeChatPayInterfaces(PayResult payResult);
}

// Stand-in for the pelsaro pay SDK (com.pelsaro.pay.sdk): told the outcome of OpenSdk.newPayAll.
package com.pelsaro.pay.sdk.interfaces;

import com.pelsaro.pay.sdk.base.PayResult;

public interface OpenSdkInterfaces {
    void OpenSDKInterfaces(PayResult payResult);
}

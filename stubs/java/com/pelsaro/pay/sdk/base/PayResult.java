// Stand-in for the pelsaro pay SDK (com.pelsaro.pay.sdk, an MPay/Alipay/WeChat Pay aggregator):
// the outcome of a payment, with Alipay-style status codes ("9000" paid, "6001" cancelled by the
// user, others failed).
package com.pelsaro.pay.sdk.base;

public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(String resultStatus, String result) {
        this.resultStatus = resultStatus;
        this.result = result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};result={" + result + "}";
    }
}

// Stand-in for the BOC Macau DocPay SDK (com.mo.doc.pay): the outcome of DocPay.doPay.
package com.mo.doc.pay.callback;

public interface OnPayCallBack {
    void onSuccess(Object result);

    void onFailure(Object result);
}

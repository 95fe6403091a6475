/*
 * Copies a fixed set of keys from an Alipay result map into fields and ignores every other key. A
 * null map returns at once and leaves all three fields null.
 */
package com.ixmeto.sdk.alibaba;

import android.text.TextUtils;

import java.util.Map;

/**
 * Wraps the map that Alipay's PayTask.payV2 returns: resultStatus, result and memo.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Keys are compared with TextUtils.equals, so a null key matches none of the three names.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, e.g. resultStatus={9000};memo={null};result={null}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}

/*
 * Reads the DocPay result when created, turns it into a result code, reports it through the shared
 * bank callback and finishes at once.
 */
package com.ixmeto.sdk;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.mo.doc.pay.util.DocPay;

import org.json.JSONException;
import org.json.JSONObject;

public class BocPayEntryActivity extends AppCompatActivity {

    /**
     * Raw result string from DocPay, kept in a protected field.
     */
    protected String bocPayResult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bocPayResult = DocPay.getInstance().getPayResult(this);
        onResp(bocPayResult);
    }

    /**
     * errCode starts at 1003 and becomes 1000 only when OutTradeNo equals "000000"; a missing key
     * or bad JSON keeps 1003, and an empty value shows a toast but still reports 1003. errStr
     * stays empty, so the code is "1000" or "1003".
     */
    public void onResp(String str) {
        String errStr = "";
        int errCode = 1003;
        try {
            JSONObject obj = new JSONObject(str);
            String orderdNo = obj.getString("OutTradeNo");
            if (TextUtils.isEmpty(orderdNo)) {
                Toast.makeText(this, "没有找到字段OutTradeNo：" + str, Toast.LENGTH_LONG).show();
            }
            if (TextUtils.equals(orderdNo, "000000")) {
                errCode = 1000;
            }
        } catch (JSONException e) {
            errCode = 1003;
        }
        // The pay type here is "BocPay", not the "BOCPAY" string the manager uses.
        BocAasPayManager.getCanister().getBankCallBack().callback(new PayResult()
                .setPayType("BocPay")
                .setResultCode(errCode + errStr)
                .build());
        finish();
    }
}

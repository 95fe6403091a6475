/*
 * Closes on every SDK callback; first, when a response of type 5 has a nonzero errCode, it shows a
 * toast, with one message for -2 and another for any other code.
 */
package com.lannoro.yp.wxapi;

import android.widget.Toast;

import com.pelsaro.pay.sdk.base.activity.WXCallbackActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXPayEntryActivity extends WXCallbackActivity {

    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享.

    @Override
    public void onResp(final BaseResp req) {
        if(req.getType()==5) {
            if(req.errCode==0) {
                finish();
            }else {
                Toast.makeText(this, (req.errCode==-2)?"您已取消付款!":"参数错误", Toast.LENGTH_SHORT).show();
                finish();
            }
        }else {
            finish();
        }
    }

}

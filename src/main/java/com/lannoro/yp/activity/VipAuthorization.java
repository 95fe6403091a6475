/*
 * Runs a shop-membership authorization screen from a JSON payload passed in the "rawResult" intent
 * extra. initData parses that payload, decrypts its "form" field with DESCoder into a second JSON
 * object, and shows the shop name. The submit button either calls ShopsMemberAuthorization or,
 * once authorization has succeeded, opens StoreActivity for that shop. The state field links these
 * two steps. If the payload is absent or fails to parse or decrypt, form stays null and submit
 * does nothing.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.util.DESCoder;

import org.json.JSONException;
import org.json.JSONObject;

public class VipAuthorization extends CustomActivity {

    @BindView(R.id.vip_shopsName)
    TextView vip_shopsName;
    @BindView(R.id.vip_iv)
    ImageView vip_iv;
    @BindView(R.id.vip_tv)
    TextView vip_tv;
    @BindView(R.id.vip_submit)
    Button vip_submit;
    private ResourceApi mResourceApi;
    /**
     * json holds the parsed rawResult. form holds the decrypted "form" object, which supplies
     * businessAdminID, shopsId, numberIndex and shopsName.
     */
    JSONObject json;
    JSONObject form;
    /**
     * 0 means not yet authorized. Only a successful response with resultCode 0 sets it to 1, which
     * switches the submit button from authorizing to navigating.
     */
    int state = 0;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_vip_authorization);
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    /* 授權登入接口 */
    public void ShopsMemberAuthorization() {
        // Requires form to be non-null, which vip_submit checks first. The request sends the
        // inherited token plus three values from form, and the progress dialog shown here is
        // hidden in onFinish.
        showProgressDialog();
        mResourceApi.ShopsMemberAuthorization(token, form.optString("businessAdminID"), form.optLong("shopsId"), form.optString("numberIndex"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject rsp) {
                MyLog.e("授權登錄", "============" + rsp);
                // 結果返回碼
                boolean success = rsp.optBoolean("success");
                // Example: success false with resultCode 100003 takes the invalid-token branch.
                // Codes 200003 and 200014 show the same dialogs whether success is true or false,
                // and any other nonzero code gives the generic failure dialog.
                int resultCode = rsp.optInt("resultCode");
                if (success) {
                    if (resultCode == 0) {
                        // Besides updating the image and texts, this flag makes the next submit
                        // tap open the store instead of authorizing again.
                        state = 1;
                        vip_iv.setImageResource(R.drawable.vip_authorization_icon2);
                        vip_tv.setText("授權登錄成功");
                        vip_submit.setText("去門店首頁看看");
                    } else {
                        // 授權登錄狀態碼
                        if (resultCode == 200003) {
                            // resultCode == 200003 商鋪為空
                            showAlertDialog("商铺为空");
                        } else if (resultCode == 200014) {
                            // resultCode == 200014 當前賬號不是此商鋪會員
                            showAlertDialog("當前賬號不是此商鋪會員");
                        } else {
                            showAlertDialog("授權失敗");
                        }
                    }
                } else if (resultCode == 100003) {
                    if (getIntent().getStringExtra("rawResult") != null){
                        // LoginActivity is started only when the raw payload is still available.
                        // It receives that payload as "title" and status "VIP_LOGIN". The toast is
                        // shown either way.
                        Intent intent = new Intent(VipAuthorization.this, LoginActivity.class);
                        intent.putExtra("title", getIntent().getStringExtra("rawResult"));
                        intent.putExtra("status", "VIP_LOGIN");
                        startActivity(intent);
                    }
                    showToast("TOKEN無效");
                } else {
                    // 授權登錄狀態碼
                    if (resultCode == 200003) {
                        // success == false && resultCode == 200003 商鋪為空
                        showAlertDialog("商铺为空");
                    } else if (resultCode == 200014) {
                        // success == false && resultCode == 200014 當前賬號不是此商鋪會員
                        showAlertDialog("當前賬號不是此商鋪會員");
                    } else {
                        showAlertDialog("授權失敗");
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // With no rawResult, json and form both stay null, so the submit button stays inert.
        if (getIntent().getStringExtra("rawResult") != null) {
            try {
                json = new JSONObject(getIntent().getStringExtra("rawResult"));
                MyLog.e("json", "========" + json);
                // The inner try catches any failure from decryption or from parsing the decrypted
                // text, separately from the outer JSONException for rawResult. Both paths show the
                // same toast and leave form null.
                try {
                    form = new JSONObject(DESCoder.decrypt(json.optString("form")));
                    vip_shopsName.setText(form.optString("shopsName"));
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(R.string.System_exception);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showToast(R.string.System_exception);
            }
        }
    }

    @OnClick(R.id.vip_exit)
    public void vip_exit() {
        finish();
    }

    @OnClick(R.id.vip_submit)
    public void vip_submit() {
        if (form != null) {
            if (state == 0) {
                ShopsMemberAuthorization();
            } else {
                // shopsId is read here with optString for the "TargetLocation" extra, though the
                // request reads it with optLong. finish then removes this screen from the back
                // stack.
                Intent intent = new Intent(this, StoreActivity.class);
                intent.putExtra("TargetLocation", form.optString("shopsId"));
                startActivity(intent);
                finish();
            }
        }
    }
}

/*
 * Lets a user change or set a password in two modes chosen by intent extras. When the "VIP_SHOPS"
 * extra is present, initData limits the fields to six numeric characters. pw_btn_save then checks
 * the input against the "password" extra, if there is one, before ShopsMemberUpdate sends the new
 * value for the "ShopsMemberId" extra. Otherwise the account path checks the three fields,
 * ModifyAccountPasssword sends MD5 hashes of the old and new passwords, and on success
 * AccountLogout ends the session and opens LoginActivity. All requests share mResourceApi, and
 * each shows a progress dialog that its callback's onFinish hides.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.fragment.SettingFragment;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.MD5;

import org.json.JSONObject;

public class ChangePasswordActivity extends CustomActivity {

    @BindView(R.id.pw_ll_bg)
    LinearLayout pw_ll_bg;
    @BindView(R.id.pw_ll_)
    LinearLayout pw_ll_;
    @BindView(R.id.pw_edtx_pass_layout)
    LinearLayout pw_edtx_pass_layout;
    @BindView(R.id.pw_edtx_pass)
    ClearEditText pw_edtx_pass;
    @BindView(R.id.pw_edtx_newpw)
    ClearEditText pw_edtx_newpw;
    @BindView(R.id.pw_edtx_newpw_)
    ClearEditText pw_edtx_newpw_;
    @BindView(R.id.pw_btn_save)
    Button pw_btn_save;
    @BindView(R.id.password_tv)
    TextView password_tv;



    /**
     * Shared by all three requests; created in initData and, in onDestroy, cancelled and set to
     * null.
     */
    private ResourceApi mResourceApi;
    private int status = 0;

    /**
     * Without the VIP_SHOPS extra the fields keep their layout defaults. With it, the three fields
     * accept digits only and hold at most six characters, so the later "length < 6" check means
     * exactly six digits are required.
     */
    @Override
    protected void initData() {
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
        if (getIntent().getStringExtra("VIP_SHOPS") != null){
            password_tv.setVisibility(View.GONE);
            pw_edtx_pass.setInputType(InputType.TYPE_CLASS_NUMBER);
            pw_edtx_newpw.setInputType(InputType.TYPE_CLASS_NUMBER);
            pw_edtx_newpw_.setInputType(InputType.TYPE_CLASS_NUMBER);
            pw_edtx_newpw.setHint("請輸入新密碼，限6位數字");
            pw_edtx_newpw_.setHint("請再次輸入新密碼，限6位數字");

            pw_edtx_pass.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
            pw_edtx_newpw.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
            pw_edtx_newpw_.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });

            // No "password" extra means the shop member has no password yet. The current-password
            // row is hidden and the title and hints switch to setting one, which matches the
            // branch in pw_btn_save that skips the old-password checks.
            if (getIntent().getStringExtra("password") == null){
                pw_edtx_newpw.setHint("請輸入密碼，限6位數字");
                pw_edtx_newpw_.setHint("請再次輸入密碼，限6位數字");
                setToolbarTitle("設置密碼", null, true);
                pw_edtx_pass_layout.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Sends the new password as typed, not hashed as in ModifyAccountPasssword, together with the
     * session token and the "ShopsMemberId" extra. A missing extra sends 0.
     */
    public void ShopsMemberUpdate(String password){
        showProgressDialog();
        mResourceApi.ShopsMemberUpdate(token, getIntent().getLongExtra("ShopsMemberId",0), password, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("會員修改","=========="+response);
                boolean success = response.optBoolean("success");
                // A missing resultCode defaults to 99999, so a reply without it goes to
                // showCodeMessing even when success is true; success needs both success true and
                // code 0.
                int code = response.optInt("resultCode", 99999);
                if (success && code == 0) {
                    // The screen closes only after the user taps the success dialog's button.
                    DialogUtils.showAlertDialog(ChangePasswordActivity.this, "修改成功", true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                             finish();
                        }
                    });
                } else {
                    showCodeMessing(code);
                }
            }
        });

    }


    /**
     * Sets the layout and the default title; initData sets a different title in the set-password
     * case.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_setting_password);
        supportToolbar();
        setToolbarTitle(getString(R.string.change_password), null,true);
    }

    /**
     * Checks the fields in a fixed order and stops at the first rule that fails, showing one
     * dialog. A request is sent only when every rule passes. The three branches match the three
     * modes that initData sets up.
     */
    @OnClick({R.id.pw_btn_save})
    public void pw_btn_save() {

        if (getIntent().getStringExtra("VIP_SHOPS") != null) {
            if (getIntent().getStringExtra("password") != null) {
                // The current password is compared on the device with the "password" extra, so a
                // wrong entry never reaches the server.
                if (pw_edtx_pass.getText().toString().equals("")) {
                    DialogUtils.showAlertDialog(ChangePasswordActivity.this, getString(R.string.current_password));
                } else if (!pw_edtx_pass.getText().toString().equals(getIntent().getStringExtra("password"))) {
                    DialogUtils.showAlertDialog(ChangePasswordActivity.this, "原密碼錯誤");
                } else if (pw_edtx_newpw.getText().toString().equals("")) {
                    DialogUtils.showAlertDialog(ChangePasswordActivity.this, getString(R.string.new_password));
                } else if (pw_edtx_newpw.getText().toString().length() < 6) {
                    DialogUtils.showAlertDialog(ChangePasswordActivity.this, "請輸入6位密碼");
                } else if (pw_edtx_newpw.getText().toString().equals(pw_edtx_pass.getText().toString())) {
                    DialogUtils.showAlertDialog(ChangePasswordActivity.this, "新密碼不能和原密碼一致");
                } else if (pw_edtx_newpw_.getText().toString().equals("")) {
                    DialogUtils.showAlertDialog(ChangePasswordActivity.this, getString(R.string.Confirm_new_password));
                } else if (pw_edtx_newpw.getText().toString().equals(pw_edtx_newpw_.getText().toString())) {
                    ShopsMemberUpdate(pw_edtx_newpw_.getText().toString());

                } else {
                    DialogUtils.showAlertDialog(ChangePasswordActivity.this, getString(R.string.password_identical));
                }
            } else {
                // Set-password case: there is no old password, so only the length and match rules
                // apply.
                if (pw_edtx_newpw.getText().toString().equals("")) {
                    DialogUtils.showAlertDialog(ChangePasswordActivity.this, getString(R.string.new_password));
                } else if (pw_edtx_newpw.getText().toString().length() < 6) {
                    DialogUtils.showAlertDialog(ChangePasswordActivity.this, "請輸入6位密碼");
                } else if (pw_edtx_newpw_.getText().toString().equals("")) {
                    DialogUtils.showAlertDialog(ChangePasswordActivity.this, getString(R.string.Confirm_new_password));
                } else if (pw_edtx_newpw.getText().toString().equals(pw_edtx_newpw_.getText().toString())) {
                    ShopsMemberUpdate(pw_edtx_newpw_.getText().toString());

                } else {
                    DialogUtils.showAlertDialog(ChangePasswordActivity.this, getString(R.string.password_identical));
                }
            }
        } else {
            // Account path: an empty current password returns at once. The remaining rules are
            // chained so that only the first failure is reported.
            if (pw_edtx_pass.getText().toString().equals("")) {
                DialogUtils.showAlertDialog(ChangePasswordActivity.this, getString(R.string.current_password));
                return;
            }
            if (pw_edtx_newpw.getText().toString().equals("")) {
                DialogUtils.showAlertDialog(ChangePasswordActivity.this, getString(R.string.new_password));
            } else if (pw_edtx_newpw.getText().toString().length() < 6) {
                DialogUtils.showAlertDialog(ChangePasswordActivity.this, getString(R.string.Minimum_characters));
            } else if (pw_edtx_pass.getText().toString().equals(pw_edtx_newpw.getText().toString())) {
                DialogUtils.showAlertDialog(ChangePasswordActivity.this, getString(R.string.password_input));
            } else if (pw_edtx_newpw_.getText().toString().equals("")) {
                DialogUtils.showAlertDialog(ChangePasswordActivity.this, getString(R.string.Confirm_new_password));
            } else if (pw_edtx_newpw.getText().toString().equals(pw_edtx_newpw_.getText().toString())) {
                // Passes the raw text; ModifyAccountPasssword hashes both values before sending.
                ModifyAccountPasssword(pw_edtx_pass.getText().toString(), pw_edtx_newpw.getText().toString());
            } else {
                DialogUtils.showAlertDialog(ChangePasswordActivity.this, getString(R.string.password_identical));
            }
        }
    }

    /**
     * Hashes both passwords with MD5.getMD5 before sending. Cancelling the progress dialog only
     * dismisses it and does not stop the request. If success is false or absent, a generic error
     * is shown; otherwise errorCode picks the branch below.
     */
    private void ModifyAccountPasssword(final String pwd_old, final String pwd_new) {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        mResourceApi.ModifyAccountPasssword(token, MD5.getMD5(pwd_old), MD5.getMD5(pwd_new), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            showAlertDialog(R.string.message_network_error);
        }

        @Override
        public void onFinish() {
            hideProgressDialog();
        }

        @Override
        public void onResponse(JSONObject response) {

            MyLog.e("response", "==========" + response);

            boolean success = response.optBoolean("success", false);
            String message = response.optString("errorMessage");
            if (success) {
                // optInt gives 0 when errorCode is missing, so a successful reply without that key
                // is treated as a completed change.
                int errorCode = response.optInt("errorCode");
                if (errorCode == 0) {
                    DialogUtils.showAlertDialog(ChangePasswordActivity.this, getString(R.string.successfully_login), true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // After the user confirms, AccountLogout ends the session on the
                            // server and then opens LoginActivity.
                            AccountLogout(token);
                        }
                    });
                } else if (errorCode == 171090) {
                    showAlertDialog(getString(R.string.account_login_device));
                    CustomApplication.getInstance().UserInfos.clear();
                    saveLoginStutas("0", tel, "", registerType, UserID, face_token, OpenID, nickname, headimgurl, "", access_token, refresh_token);
                    IntentBuilder.startActivity(ChangePasswordActivity.this, LoginActivity.class);
                    finish();
                    GAUtils.trackPage("登入");
                } else if (errorCode == 171013) {
                    showAlertDialog(getString(R.string.please_snumber));
                } else {
                    showAlertDialog(getString(R.string.System_exception));
                }
            } else {
                showAlertDialog(getString(R.string.System_exception));
            }
        }
    });
}

    /**
     * Cancels any request still running through mResourceApi and drops the reference before the
     * base class is torn down.
     */
    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    /**
     * Failures are shown here as toasts, not dialogs. If success is true, the SettingFragment
     * image fields are reset before statusCode is examined, so this happens even when the code is
     * unknown.
     */
    private void AccountLogout(String token) {

        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        mResourceApi.AccountLogout(token, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                boolean success = response.optBoolean("success", false);
                String message = response.optString("errorMessage");
                if (success) {
                    // This reply reports its result in statusCode, not errorCode; a missing key
                    // reads as 0, the normal logout case.
                    int errorCode = response.optInt("statusCode");
                    String errorMessage = response.optString("statusMessage");
                    SettingFragment.imageString = "";
                    SettingFragment.head_img = "";
                    if (errorCode == 0) {
                        SharedPreferences sharedPreferences = getSharedPreferences("testSP", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("image", "");
                        // commit writes at once, so the cleared image is stored before the login
                        // screen opens.
                        editor.commit();
                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                            CustomApplication.getInstance().UserInfos.clear();
                        }
                        saveLoginStutas("0", tel, "", registerType, UserID, face_token, OpenID, nickname, headimgurl, "", access_token, refresh_token);
                        GAUtils.trackPage("退出登陆");
                    } else if (171402 == errorCode) {
                        SharedPreferences sharedPreferences = getSharedPreferences("testSP", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("image", "");
                        editor.commit();
                        CustomApplication.getInstance().UserInfos.clear();
                        GAUtils.trackPage("退出登陆");
                        saveLoginStutas("0", tel, "", registerType, UserID, face_token, OpenID, nickname, headimgurl, "", access_token, refresh_token);
                    } else {
                        showToast(getString(R.string.System_exception));
                        // An unknown code leaves the user logged in on this screen.
                        return;
                    }
                    // Reached only by the two handled codes: the login screen opens and this
                    // screen closes.
                    IntentBuilder.startActivity(ChangePasswordActivity.this, LoginActivity.class);
                    finish();
                    GAUtils.trackPage("登入");
                } else {
                    showToast(getString(R.string.System_exception));
                }
            }
        });
    }

}

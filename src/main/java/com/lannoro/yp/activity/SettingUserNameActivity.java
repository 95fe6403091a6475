/*
 * Lets the user edit either their own nickname or, when the launching intent carries a "note"
 * extra, a remark text. initData fills the edit field from the intent or from the first cached
 * UserInfos entry, and setContentView picks the toolbar title by the same "note" test. The save
 * click then routes to one of three outcomes: a remote BusinessAdmin_user call, handing the text
 * back to the caller through setResult, or a remote MemberModifyBaseInfo call. Both remote calls
 * go through the single mResourceApi created in initData and cancelled in onDestroy, and each
 * shows a progress dialog that its onFinish hides.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.GAUtils;

import org.json.JSONObject;

public class SettingUserNameActivity extends CustomActivity {
    /**
     * Created in initData and dropped in onDestroy; both server-backed save paths call it, so they
     * rely on initData having run first.
     */
    private ResourceApi mResourceApi;
    /**
     * Made visible only in remark mode, that is, when the "note" extra is present.
     */
    @BindView(R.id.note_tv)
    TextView note_tv;
    @BindView(R.id.user_edtx_username)
    ClearEditText user_edtx_username;

    @Override
    protected void initData() {
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        // The presence of the "note" extra alone selects remark mode here; its value ("1" or
        // anything else) only matters when saving.
        if (getIntent().getStringExtra("note") != null) {
            note_tv.setVisibility(View.VISIBLE);
            user_edtx_username.setHint("");
            // With no NickName extra the field is left empty and the hint is already cleared, so
            // the user starts from a blank field.
            if (TextUtils.isEmpty(getIntent().getStringExtra("NickName"))) {
                return;
            }
            user_edtx_username.setText(getIntent().getStringExtra("NickName"));
        } else {
            // Assumes UserInfos holds at least one entry; index 0 is the same entry that
            // ModifyAcount updates after a successful change.
            user_edtx_username.setText(CustomApplication.getInstance().UserInfos.get(0).getNickName());
        }

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending request from calling back into this finishing activity;
        // nulling it makes a repeated call a no-op.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }


    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_setting_username);
        supportToolbar();
        // Same "note" test as initData, so the title and the mode shown by the fields always
        // agree.
        setToolbarTitle(getString(getIntent().getStringExtra("note") != null ? R.string.Remark : R.string.User_name), null, getString(R.string.confirm), 1);
        initLogin();
    }

    @OnClick(R.id.btn_nav_save)
    public void btn_nav_save() {
        // Routing example: note "1" saves through the server; note "2" returns the typed text to
        // the caller without a server call; no note validates and saves the user's own nickname.
        if (getIntent().getStringExtra("note") != null) {
            if (getIntent().getStringExtra("note").equals("1")) {
                BusinessAdmin_user();
            } else {
                Intent intent = new Intent(SettingUserNameActivity.this, AccreditDetailActivity.class);
                intent.putExtra("alias", user_edtx_username.getText().toString());
                // Result code 100001 carries the typed text as the "alias" extra; the
                // server-confirmed path in BusinessAdmin_user uses 100002 and sends no extras.
                setResult(100001, intent);
                finish();
            }
        } else {
            // Only the own-nickname path rejects empty text; the remark paths accept it.
            if (user_edtx_username.getText().toString().equals("")) {
                DialogUtils.showAlertDialog(SettingUserNameActivity.this, getString(R.string.input_user_name));
            } else {
                ModifyAcount(token, user_edtx_username.getText().toString());
            }
        }
    }

    private void BusinessAdmin_user() {
        // Cancelling the dialog only dismisses it; the request keeps running and its callbacks
        // still fire.
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });

        mResourceApi.BusinessAdmin_user(token, getIntent().getStringExtra("businessAdminId"), getIntent().getStringExtra("businessAdminId"), user_edtx_username.getText().toString(), new JSONObjectCallback() {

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
                Log.e("response", "============" + response);
                // Success needs both success=true and errorCode 0; optInt yields 0 when errorCode
                // is missing, so {"success":true} alone counts as a successful change.
                boolean successed = response.optBoolean("success", false);
                if (successed) {
                    int val = response.optInt("errorCode");

                    if (val == 0) {
                        showToast(getString(R.string.Modified_successfully));
                        Intent intent = new Intent(SettingUserNameActivity.this, AccreditDetailActivity.class);
                        setResult(100002, intent);
                        finish();
                    } else if (val == 111701) {
                        showAlertDialog(getString(R.string.Authorization_exist));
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
     * Sends the new nickname with the session token; the cached user entry is changed only after
     * the server reports errorCode 0.
     */
    private void ModifyAcount(final String token, final String account) {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });

        mResourceApi.MemberModifyBaseInfo(token, account, new JSONObjectCallback() {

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
                boolean successed = response.optBoolean("success", false);
                response.optString("errorMessage");
                if (successed) {
                    int val = response.optInt("errorCode");

                    if (val == 0) {
                        showToast(getString(R.string.Modified_successfully));
                        CustomApplication.getInstance().UserInfos.get(0).setNickName(account);
                        finish();
                    } else if (val == 171201) {
                        showToast(getString(R.string.Account_locked));
                    } else if (val == 171203) {
                        showToast(getString(R.string.account_exist));
                    } else if (val == 171298) {
                        showToast(getString(R.string.Save_characters));
                    }else if (val == 171290) {
                        showToast(getString(R.string.account_login_device));
                        // Clears the cached user list and stores a logged-out status before
                        // opening LoginActivity, so the next screen starts without the old
                        // session.
                        CustomApplication.getInstance().UserInfos.clear();
                        saveLoginStutas("0", tel, "", registerType, UserID, face_token, OpenID, nickname, headimgurl, "", access_token, refresh_token);
                        IntentBuilder.startActivity(SettingUserNameActivity.this, LoginActivity.class);
                        finish();
                        GAUtils.trackPage("登入");
                    } else {
                        showAlertDialog(getString(R.string.System_exception));
                    }


                } else {
                    showAlertDialog(getString(R.string.System_exception));
                }
            }
        });
    }
}

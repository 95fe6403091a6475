/*
 * Signs a user in by four routes: a phone number with an SMS code, a phone number or email with an
 * MD5-hashed password, WeChat, and Facebook. Each route ends in a ResourceApi callback that stores
 * the token through DiskCacheHelper and records state with the inherited saveLoginStutas. It then
 * puts the member alone in CustomApplication's UserInfos and opens MainActivity. When launched
 * with the "ConventionPromotionListActivity" extra, it runs a business-claim check that leads to
 * the claim or merchant screens instead. The click handlers switch the form mode held in
 * LoginType, loginType, AreaCode and verifyCode_status, and the login button reads that mode. SMS
 * sending first fetches a salt and the server time so the request can be signed.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanMerchants;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanUserInfo;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.AndroidUtils;
import com.lannoro.yp.util.DESUtil;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.MD5;
import com.lannoro.yp.util.TimeUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Several members used here are not declared in this class, so they come from the CustomActivity
 * chain: token, tel, password, registerType, UserID, face_token, OpenID, nickname, headimgurl,
 * access_token, refresh_token, Code, mContext, saveLoginStutas, initLogin, getCode, setCode and
 * the progress, alert and toast helpers.
 */
public class LoginActivity extends CustomActivity {

    /**
     * Static handle to the live instance, set in setContentView. onDestroy clears it only when it
     * still points here, so a newer LoginActivity keeps its own reference. The account-binding
     * dialog in URL_OAuthLogin uses it to start ForgetPasswordActivity.
     */
    public static Context context;
    public AlertDialog builder;
    @BindView(R.id.Other_login_layout)
    LinearLayout Other_login_layout;
    /**
     * Created once in initFaceBook during initViews. onActivityResult forwards every result to it,
     * so it must exist before any result arrives.
     */
    CallbackManager                   callbackManager;
    @BindView(R.id.login_agreement_EN)
    TextView                          login_agreement_EN;
    @BindView(R.id.login_agreement_TC)
    TextView                          login_agreement_TC;
    @BindView(R.id.login_btn_code)
    Button                            login_btn_code;
    @BindView(R.id.login_edtx_AreaCode)
    ClearEditText                     login_edtx_AreaCode;
    @BindView(R.id.login_edtx_code)
    ClearEditText                     login_edtx_code;
    @BindView(R.id.login_edtx_email)
    ClearEditText                     login_edtx_email;
    @BindView(R.id.login_edtx_pass)
    ClearEditText                     login_edtx_pass;
    @BindView(R.id.login_edtx_tel)
    ClearEditText                     login_edtx_tel;
    @BindView(R.id.login_iv_)
    ImageView                         login_iv_;
    @BindView(R.id.login_ll_InptCode)
    LinearLayout                      login_ll_InptCode;
    @BindView(R.id.login_ll_intpemail)
    LinearLayout                      login_ll_intpemail;
    @BindView(R.id.login_ll_tel)
    LinearLayout                      login_ll_tel;
    @BindView(R.id.login_register_tv)
    TextView                          login_register_tv;
    @BindView(R.id.login_rl_areatype)
    LinearLayout                      login_rl_areatype;
    @BindView(R.id.login_tav_a)
    TextView                          login_tav_a;
    @BindView(R.id.login_text_tv)
    TextView                          login_text_tv;
    @BindView(R.id.login_tv_)
    TextView                          login_tv_;
    @BindView(R.id.login_tv_mCode)
    TextView                          login_tv_mCode;
    @BindView(R.id.login_tx_frogetpass)
    TextView                          login_tx_frogetpass;
    @BindView(R.id.login_tx_layout)
    TextView                          login_tx_layout;
    @BindView(R.id.pass_layout)
    LinearLayout                      pass_layout;
    @BindView(R.id.code_layout)
    LinearLayout                      code_layout;
    @BindView(R.id.register_PrivacyPolicy_tv)
    TextView                          register_PrivacyPolicy_tv;
    @BindView(R.id.register_agreement_iv)
    ImageView                         register_agreement_iv;
    @BindView(R.id.register_agreement_tv)
    TextView                          register_agreement_tv;
    @BindView(R.id.register_ll_EN)
    LinearLayout                      register_ll_EN;
    @BindView(R.id.register_ll_TC)
    LinearLayout                      register_ll_TC;
    /**
     * Labels for the area-code action sheet, appended in setContentView in this order: Macao, Hong
     * Kong, Mainland China, Other.
     */
    private List<String>  list     = new ArrayList<String>();
    /**
     * Dialing prefix placed before the phone number, "+853" by default. An empty string means free
     * entry: the send and login handlers then build the prefix from login_edtx_AreaCode.
     */
    private String        AreaCode = "+853";
    /**
     * "PHONE" or "EMAIL", the identifier field on show. Only login_ll_ sets "EMAIL", and
     * login_tx_layout always resets it to "PHONE".
     */
    private String        LoginType;
    private ResourceApi   mResourceApi;
    /**
     * Replaced by the launching intent's "status" extra when there is one. startMainActivity
     * forwards it as "Login" and adds a "status" extra when it equals "REGISTER".
     */
    private String        status   = "Login";
    /**
     * Contact number from the "Phone" extra, read only in the claim flow and shown as a tappable
     * number in Prompt_dialog.
     */
    private String        phone    = "";
    /**
     * Filled by initDataView from the matching business-admin entry and cached as part of the
     * "_BusinessAdmin_ID" string.
     */
    private String        BusinessAdmin_ID;
    private String        BusinessSignName;
    /**
     * 1 means SMS-code login and 2 means password login. It is always changed together with the
     * visibility of pass_layout and code_layout.
     */
    private int           loginType;
    /**
     * Checkbox state toggled by register_agreement_layout. The login button, WeChat and Facebook
     * handlers stop with a message while it is false; the SMS send button does not check it.
     */
    private boolean       isAgreement;
    private MyCountDownTimer myCountDownTimer;
    /**
     * 0 until an SMS send succeeds in doSend, then 1. With 0 the login button rejects codes
     * shorter than six characters; with 1 any non-empty code passes.
     */
    private int verifyCode_status;
    /**
     * Request time in milliseconds. getPurhaseEncryService sets it from local time corrected by
     * the server clock, puts it into the signed t1 parameter, and the three-argument doSend sends
     * it again, so both must read the same value.
     */
    private long timeBase;


    /**
     * Start state: phone identifier, SMS-code mode, agreement unchecked, no code sent yet and
     * empty business fields.
     */
    public LoginActivity() {
        LoginType = "PHONE";
        loginType = 1;
        isAgreement = false;
        verifyCode_status = 0;
        BusinessAdmin_ID = "";
        BusinessSignName = "";
    }

    /**
     * Sixty-second resend lock for the SMS button. initViews builds it with a 60000 ms span and
     * 1000 ms ticks, and doSend starts it only after a successful send.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the span ends, the button text is restored and taps are accepted again.
            login_btn_code.setText(getString(R.string.Send));
            login_btn_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick disables the button again and shows the whole seconds left. With 42,700 ms
            // remaining, integer division gives 42, so the label ends in "42S)".
            login_btn_code.setClickable(false);
            login_btn_code.setText(REMAINING_SECONDS
                    + (millisUntilFinished / 1000) + "S)");
        }
    }

    /**
     * Start of the countdown label; onTick appends the seconds and the closing "S)".
     */
    private static final String REMAINING_SECONDS = "重新發送 (";


    /**
     * Reports whether the PackageManager knows a package. GET_UNINSTALLED_PACKAGES also matches
     * packages that were uninstalled but whose data was kept. An empty or null name returns false
     * without a lookup.
     */
    public static boolean checkApkExist(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName))
            return false;
        try {
            // getApplicationInfo throws NameNotFoundException for an unknown package, so reaching
            // the return below means it was found.
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Package name that checkFacebookExist looks up before starting the Facebook login.
     */
    private static String facebookPkgName = "com.facebook.katana";

    public static boolean checkFacebookExist(Context context) {
        return checkApkExist(context, facebookPkgName);
    }


    // 第三方登陆
    public void URL_OAuthLogin(String openId, final String AuthType) {
        // Exchanges a WeChat or Facebook open id for an app login. The cancel listener only closes
        // the dialog; the request keeps running and its callback still acts. initLogin runs for
        // every parsed response, before the error-code branches.
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface di) {
                di.dismiss();
            }
        });
        mResourceApi.URL_OAuthLogin(openId, AuthType,
                new JSONObjectCallback() {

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
                        MyLog.e("第三方登陆", "==========" + response);
                        try {
                            // A missing "success" counts as false and falls into the generic
                            // branch, which blanks the stored social slots.
                            boolean success = response.optBoolean("success",
                                    false);
                            String errorMessage = response
                                    .optString("errorMessage");
                            initLogin();
                            if (success) {
                                int errorCode = response.optInt("errorCode");
                                if (errorCode == 0) {
                                    // getString throws JSONException when "data", "memberInfo" or
                                    // "token" is missing. The catch only prints the trace, and
                                    // onFinish still hides the progress dialog, so no message is
                                    // shown.
                                    String data = response.getString("data");
                                    JSONObject js = new JSONObject(data);
                                    String memberInfo = js
                                            .getString("memberInfo");
                                    token = js.getString("token");
                                    DiskCacheHelper.putString(LoginActivity.this,
                                            "_token", token);
                                    // The first argument "1" marks a logged-in state. The other
                                    // slots carry the inherited values set earlier by the WeChat
                                    // or Facebook steps, plus the new token.
                                    saveLoginStutas("1", tel, "", registerType,
                                            UserID, face_token, OpenID,
                                            nickname, "", token, access_token,
                                            refresh_token);
                                    BaseBean object = JSONUtils
                                            .getJSONObject(memberInfo);
                                    BeanUserInfo model = new BeanUserInfo(object);
                                    // Registers the member id for notifications. The result of
                                    // that call does not affect the rest of this login.
                                    NotiRegister(model.getMemberId());
                                    // UserInfos is cleared and then given just this member, so the
                                    // size check below passes.
                                    CustomApplication.getInstance().UserInfos
                                            .clear();
                                    CustomApplication.getInstance().UserInfos
                                            .add(model);
                                    showToast(getString(R.string.Login_successfully));
                                    if (CustomApplication.getInstance().UserInfos
                                            .size() > 0) {
                                        SharedPreferences sharedPreferences = getSharedPreferences(
                                                "testSP",
                                                Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedPreferences
                                                .edit();
                                        // Empties the "image" and "image2" keys in the "testSP"
                                        // preferences. commit writes them synchronously before
                                        // MainActivity starts.
                                        editor.putString("image", "");
                                        editor.putString("image2", "");
                                        editor.commit();
                                        GAUtils.trackPage("我的");
                                        startMainActivity();
                                    }
                                } else if (errorCode == 170901) {
                                    showAlertDialog(getString(R.string.account_Binding),
                                            true, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    IntentBuilder.startForgetPasswordActivity(context,
                                                            AuthType.equals("WECHAT") ? "1" : "2");
                                                }
                                            });
                                } else if (errorCode == 170902) {
                                    // Codes 170902 and 170903 keep tel, registerType, UserID,
                                    // face_token and the WeChat tokens. They pass empty strings
                                    // for the open id, nickname, picture and token slots and mark
                                    // the state logged out.
                                    saveLoginStutas("0", tel, "", registerType,
                                            UserID, face_token, "", "", "", "",
                                            access_token, refresh_token);
                                    showAlertDialog("綁定賬號已鎖定");
                                } else if (errorCode == 170903) {
                                    saveLoginStutas("0", tel, "", registerType,
                                            UserID, face_token, "", "", "", "",
                                            access_token, refresh_token);
                                    showAlertDialog("賬號處於異常狀態");
                                } else {
                                    // Any other error code, and a false success below, pass empty
                                    // strings for every slot after registerType.
                                    saveLoginStutas("0", tel, "", registerType,
                                            "", "", "", "", "", "", "", "");
                                    showAlertDialog(getString(R.string.System_exception));
                                }
                            } else {
                                saveLoginStutas("0", tel, "", registerType, "",
                                        "", "", "", "", "", "", "");
                                showAlertDialog(getString(R.string.System_exception));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void setContentView() {
        // Stores this instance in the static context and fills the area-code labels. The list is
        // appended to, so it gains four more entries each time this runs on the same instance.
        setContentView(R.layout.activity_login);
        supportToolbar();
        setToolbarTitle(getString(R.string.Log_in));
        context = this;
        this.list.add(getString(R.string.Macao));
        this.list.add(getString(R.string.Hong_Kong));
        this.list.add(getString(R.string.Mainland_China));
        this.list.add(getString(R.string.Other));
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The API object must exist before any handler fires; onDestroy cancels its requests and
        // nulls it.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
        // Registers the Facebook callback here so onActivityResult always finds a callbackManager.
        initFaceBook();
        this.login_register_tv.getPaint().setFlags(
                Paint.UNDERLINE_TEXT_FLAG);
        this.login_agreement_EN.getPaint().setFlags(
                Paint.UNDERLINE_TEXT_FLAG);
        this.login_agreement_TC.getPaint().setFlags(
                Paint.UNDERLINE_TEXT_FLAG);
        // Empties the "image" key and records a logged-out state with empty phone, password and
        // type. The inherited social ids and tokens are kept.
        SharedPreferences sharedPreferences = getSharedPreferences("testSP",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("image", "");
        editor.commit();
        saveLoginStutas("0", "", "", "", UserID,
                face_token, OpenID, "", "", "", access_token,
                refresh_token);
        if (getIntent().getStringExtra("status") != null) {
            status = getIntent().getStringExtra("status");
        }
        // In the promotion-claim flow, the hint changes, the social login row is hidden and the
        // contact number is kept for Prompt_dialog. After this, userLogin runs Register_Check
        // instead of opening MainActivity.
        if (getIntent().getStringExtra("ConventionPromotionListActivity") != null) {
            login_text_tv.setText("登入後即可快速認領商戶");
            Other_login_layout.setVisibility(View.GONE);
            if (getIntent().getStringExtra("Phone") != null) {
                phone = getIntent().getStringExtra("Phone");
            }
        }
        this.register_agreement_tv.getPaint().setFlags(
                Paint.UNDERLINE_TEXT_FLAG);
        this.register_PrivacyPolicy_tv.getPaint().setFlags(
                Paint.UNDERLINE_TEXT_FLAG);
        // One timer per activity, reused by every successful send and cancelled in onDestroy.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
    }

    /**
     * Checks the phone and area code, then asks for an SMS code through the signed flow in
     * getPurhaseEncryService. A preset prefix is checked with isPhoneNum: type 2 for "+853", type
     * 1 for "+86" and type 3 for any other preset, such as "+852".
     */
    @OnClick({R.id.login_btn_code})
    public void login_btn_code() {
        if (this.login_edtx_tel.getText().toString().equals("")) {
            DialogUtils.showAlertDialog(this,
                    getString(R.string.input_number));
        } else {
            // Free entry runs no number format check. AreaCode becomes the label text if there is
            // one, otherwise "+" plus the typed digits; typing "44" sends "+44" followed by the
            // number.
            if (AreaCode.equals("")) {
                if (TextUtils.isEmpty(login_tv_mCode.getText().toString())) {
                    if (login_edtx_AreaCode.getText().toString().equals("")) {
                        DialogUtils.showAlertDialog(this,
                                getString(R.string.Area_code));
                        return;
                    } else {
                        AreaCode = "+" + login_edtx_AreaCode.getText().toString();
                    }
                } else {
                    AreaCode = login_tv_mCode.getText().toString();
                }
            } else {
                if (AreaCode.equals("+853")) {
                    if (!AndroidUtils.isPhoneNum(this.login_edtx_tel.getText().toString(), 2)) {
                        DialogUtils.showAlertDialog(this,
                                getString(R.string.input_snumber));
                        return;
                    }
                } else if (AreaCode.equals("+86")) {
                    if (!AndroidUtils.isPhoneNum(this.login_edtx_tel.getText().toString(), 1)) {
                        DialogUtils.showAlertDialog(this,
                                getString(R.string.input_snumber));
                        return;
                    }
                } else {
                    if (!AndroidUtils.isPhoneNum(this.login_edtx_tel.getText().toString(), 3)) {
                        DialogUtils.showAlertDialog(this,
                                getString(R.string.input_snumber));
                        return;
                    }
                }
            }
            // The endpoint is the prefix joined directly to the raw number text, for example
            // "+853" followed by the typed digits. "SMS" becomes the protocol in the signed
            // string.
            getPurhaseEncryService(AreaCode
                            + login_edtx_tel.getText().toString(),
                    "SMS");
        }
    }

    /**
     * In the claim flow, the "Phone" extra and a marker extra go to RegisterActivity. Otherwise
     * RegisterActivity opens with no extras. Both paths log a GAUtils page view.
     */
    @OnClick({R.id.login_btn_register})
    public void login_btn_register() {
        if (getIntent().getStringExtra("ConventionPromotionListActivity") != null) {
            Intent intent1 = new Intent(LoginActivity.this, RegisterActivity.class);
            intent1.putExtra("ConventionPromotionListActivity", "1");
            intent1.putExtra("Phone", getIntent().getStringExtra("Phone"));
            startActivity(intent1);
        } else {
            IntentBuilder.startActivity(this, RegisterActivity.class);
        }
        GAUtils.trackPage("註冊");
    }

    /**
     * Area-code picker. which 1, 2 and 3 set "+853", "+852" and "+86" and show the fixed-code row.
     * Any other value empties AreaCode and the label and shows the free-entry field.
     * login_rl_areatype below uses the same mapping.
     */
    @OnClick({R.id.login_iv_areatype})
    public void login_iv_areatype() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem(this.list, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (which == 1) {
                                    login_ll_InptCode.setVisibility(View.GONE);
                                    login_rl_areatype.setVisibility(View.VISIBLE);
                                    login_tv_mCode.setText("+853");
                                    AreaCode = "+853";
                                } else if (which == 2) {
                                    login_ll_InptCode.setVisibility(View.GONE);
                                    login_rl_areatype.setVisibility(View.VISIBLE);
                                    login_tv_mCode.setText("+852");
                                    AreaCode = "+852";
                                } else if (which == 3) {
                                    login_ll_InptCode.setVisibility(View.GONE);
                                    login_rl_areatype.setVisibility(View.VISIBLE);
                                    login_tv_mCode.setText("+86");
                                    AreaCode = "+86";
                                } else {
                                    // The empty label is what the send and login handlers test to
                                    // detect free entry.
                                    AreaCode = "";
                                    login_tv_mCode.setText("");
                                    login_ll_InptCode.setVisibility(
                                            View.VISIBLE);
                                    login_rl_areatype.setVisibility(
                                            View.GONE);
                                }
                            }
                        }).show();
    }

    /**
     * Switches between the phone and email identifiers. Email forces password mode (loginType 2)
     * and shows the forgot-password and register links; phone forces SMS-code mode. The icon and
     * label always name the other choice, the one the next tap switches to.
     */
    @OnClick({R.id.login_ll_})
    public void login_ll_() {
        if (LoginType.equals("PHONE")) {
            LoginType = "EMAIL";
            login_ll_tel.setVisibility(View.GONE);
            login_ll_intpemail.setVisibility(View.VISIBLE);
            login_iv_.setImageResource(R.drawable.login_tel);
            login_tv_.setText(getString(R.string.Mobile));
            loginType = 2;
            login_tx_frogetpass.setVisibility(View.VISIBLE);
            pass_layout.setVisibility(View.VISIBLE);
            code_layout.setVisibility(View.GONE);
            login_tx_layout.setText("動態登入>");
            login_text_tv.setText("還沒有賬號,立即");
            login_register_tv.setVisibility(View.VISIBLE);
        } else {
            LoginType = "PHONE";
            login_ll_tel.setVisibility(View.VISIBLE);
            login_ll_intpemail.setVisibility(View.GONE);
            login_iv_
                    .setImageResource(R.drawable.login_email);
            login_tv_.setText(getString(R.string.Email));
            loginType = 1;
            login_tx_frogetpass.setVisibility(View.GONE);
            pass_layout.setVisibility(View.GONE);
            code_layout.setVisibility(View.VISIBLE);
            login_register_tv.setVisibility(View.GONE);
            login_tx_layout.setText("賬號密碼登入>");
            login_text_tv.setText("未注册過得手機將自動為您創建黃頁賬號");
        }

    }

    /**
     * Main login submission. Most checks put an error text in content, which is shown once at the
     * end; some branches show their own dialog and return early. Passwords and SMS codes are both
     * hashed with MD5.getMD5, and the third userLogin argument picks the type: "EMAIL", "PHONE"
     * for a password or "SMS" for a code.
     */
    @OnClick({R.id.login_btn_Lodin})
    public void login_btn_Lodin() {
        String content = "";
        if (isAgreement) {
            if (LoginType.equals("EMAIL")) {
                if (this.login_edtx_email.getText().toString().equals("")) {
                    content = getString(R.string.input_email);
                } else if (!AndroidUtils.isEmail(this.login_edtx_email
                        .getText().toString())) {
                    content = getString(R.string.input_email_);
                } else if (this.login_edtx_pass.getText().toString()
                        .equals("")) {
                    content = getString(R.string.input_password);
                } else {
                    // Email path: a blank address, a malformed address or a missing password each
                    // set content. Only a valid address with a password reaches userLogin.
                    String email = login_edtx_email.getText().toString();
                    String password = MD5
                            .getMD5(this.login_edtx_pass.getText()
                                    .toString());
                    userLogin(email, password, "EMAIL");
                }
            } else if (this.login_edtx_tel.getText().toString().equals("")) {
                content = getString(R.string.input_number);
            } else {
                // An empty code label means free entry, and AreaCode is rebuilt from the typed
                // digits on every press. In password mode this branch logs in at once, strips
                // spaces from number and password, and skips the format check below.
                if (TextUtils.isEmpty(login_tv_mCode.getText().toString())) {
                    if (login_edtx_AreaCode.getText().toString()
                            .equals("")) {
                        DialogUtils.showAlertDialog(this, getString(R.string.Area_code));
                        return;
                    } else {
                        AreaCode = "+" + login_edtx_AreaCode.getText().toString();
                    }
                    if (loginType != 1) {
                        if (this.login_edtx_pass.getText().toString().equals("")) {
                            DialogUtils.showAlertDialog(this, getString(R.string.input_password));
                            return;
                        }
                        userLogin(AreaCode + this.login_edtx_tel.getText().toString().replace(" ", ""),
                                MD5.getMD5(this.login_edtx_pass.getText().toString().replace(" ", "")),
                                "PHONE");
                        return;
                    }
                }
                // Stops without any message if AreaCode is still empty at this point.
                if (AreaCode.equals("")) return;
                // The nested conditional applies isPhoneNum type 2 for "+853" and type 1 for
                // "+86". Every other prefix, including "+852" and typed codes, makes the
                // expression false and skips the check.
                if (AreaCode.equals("+853")
                        ? !AndroidUtils.isPhoneNum(this.login_edtx_tel.getText().toString(), 2)
                        : AreaCode.equals("+86")
                        && !AndroidUtils.isPhoneNum(this.login_edtx_tel.getText().toString(), 1)) {
                    DialogUtils.showAlertDialog(this, getString(R.string.input_snumber));
                    return;
                }
                // SMS-code mode. Before a send has succeeded (verifyCode_status 0), a code under
                // six characters is rejected and an empty one brings up the Send prompt. After a
                // send, any non-empty code passes. The number here keeps any spaces typed in it.
                if (loginType == 1) {
                    if (verifyCode_status == 0) {
                        if (!TextUtils.isEmpty(login_edtx_code.getText().toString())) {
                            if (login_edtx_code.getText().toString().length() < 6) {
                                DialogUtils.showAlertDialog(this, "請輸入正確的驗證碼");
                                return;
                            } else
                                userLogin(AreaCode + this.login_edtx_tel
                                                .getText().toString(),
                                        MD5.getMD5(this.login_edtx_code.getText()
                                                .toString()), "SMS");
                        } else {
                            DialogUtils.showAlertDialog(this, getString(R.string.Send));
                            return;
                        }
                    } else {
                        if (!TextUtils.isEmpty(login_edtx_code.getText().toString())) {
                            userLogin(AreaCode + this.login_edtx_tel
                                            .getText().toString(),
                                    MD5.getMD5(this.login_edtx_code.getText()
                                            .toString()), "SMS");
                        } else {
                            DialogUtils.showAlertDialog(this, getString(R.string.verification_code));
                            return;
                        }
                    }
                } else if (this.login_edtx_pass.getText().toString()
                        .equals("")) {
                    // Password mode with a preset prefix: a blank password sets content; otherwise
                    // userLogin runs with type "PHONE".
                    content = getString(R.string.input_password);
                } else {
                    userLogin(AreaCode + this.login_edtx_tel
                                    .getText().toString(),
                            MD5.getMD5(this.login_edtx_pass.getText()
                                    .toString()), "PHONE");
                }
            }
        } else {
            // Agreement not accepted: every other check is skipped and only this message is shown.
            content = "請先閱讀並同意協議";

        }
        // Branches that already showed a dialog or called userLogin leave content empty, so
        // nothing more is shown.
        if (!content.equals("")) {
            DialogUtils.showAlertDialog(this, content);
        }
    }

    /**
     * Sends the credentials. On errorCode 0 it stores the token, saves a logged-in state,
     * registers the member for notifications and replaces the UserInfos entry. The cancel listener
     * only closes the progress dialog; the request continues.
     */
    private void userLogin(String phone, String password, final String registerType) {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface di) {
                di.dismiss();
            }
        });
        mResourceApi.userLogin(phone, password, registerType,
                new JSONObjectCallback() {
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
                        MyLog.e("response", "======登录=======" + response);
                        // A missing errorCode reads as 99999 and ends in the System_exception
                        // alert. Codes 170601 to 170604, and 1000 or 1002, have their own
                        // messages.
                        int errorCode = response.optInt("errorCode", 99999);
                        if (errorCode == 0) {
                            try {
                                JSONObject object = response
                                        .optJSONObject("data");
                                // A null "data" object ends the handler with no message; onFinish
                                // still hides the progress dialog.
                                if (object != null) {
                                    String memberInfo = object
                                            .getString("memberInfo");
                                    token = object.getString("token");
                                    DiskCacheHelper.putString(LoginActivity.this, "_token", token);
                                    tel = registerType.equals("PHONE") ? login_edtx_tel
                                            .getText().toString()
                                            : login_edtx_email.getText()
                                            .toString();
                                    MyLog.e("token", "=====登陸====");
                                    saveLoginStutas("1", tel, "",
                                            registerType, UserID, face_token,
                                            OpenID, nickname, "", token,
                                            access_token, refresh_token);
                                    // memberInfo is a JSON string parsed into a BaseBean, which
                                    // BeanUserInfo then wraps.
                                    BaseBean obj = JSONUtils
                                            .getJSONObject(memberInfo);
                                    BeanUserInfo userInfo_model = new BeanUserInfo(obj);
                                    NotiRegister(userInfo_model.getMemberId());
                                    CustomApplication.getInstance().UserInfos
                                            .clear();
                                    CustomApplication.getInstance().UserInfos
                                            .add(userInfo_model);
                                    showToast(getString(R.string.Login_successfully));
                                    if (CustomApplication.getInstance().UserInfos
                                            .size() > 0) {
                                        final SharedPreferences sharedPreferences = getSharedPreferences(
                                                "testSP",
                                                Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedPreferences
                                                .edit();
                                        editor.putString("image", "");
                                        editor.putString("image2", "");
                                        editor.commit();
                                        // In the claim flow, the business check replaces the
                                        // normal jump to MainActivity. This activity stays open
                                        // until Register_Check or initDataView finishes it.
                                        if (getIntent().getStringExtra(
                                                "ConventionPromotionListActivity") != null) {
                                            Register_Check();
                                        } else {
                                            startMainActivity();
                                        }
                                    }
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        } else if (errorCode == 170601) {
                            showAlertDialog(getString(R.string.account_exist));
                        } else if (errorCode == 170602) {
                            showAlertDialog(getString(R.string.account_again));
                        } else if (errorCode == 170603) {
                            showAlertDialog(getString(R.string.Account_locked));
                        } else if (errorCode == 170604) {
                            showAlertDialog("賬號處於異常狀態");
                        } else if (errorCode == 1000 || errorCode == 1002) {
                            showAlertDialog("驗證碼不正確");
                        } else {
                            showAlertDialog(getString(R.string.System_exception));
                        }
                    }
                });
    }

    /**
     * Registers the member id for notifications. The callback logs the response and takes no
     * action on errors or on the result.
     */
    public void NotiRegister(String mMemberId) {
        mResourceApi.Notificationr_Register(mMemberId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=========" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    int errorCode = response.optInt("errorCode");
                }

            }
        });
    }

    /**
     * Opens ForgetPasswordActivity with no mode argument, unlike the social-binding paths, which
     * pass "1" or "2".
     */
    @OnClick({R.id.login_tx_frogetpass})
    public void login_tx_frogetpass() {
        IntentBuilder.startActivity(this, ForgetPasswordActivity.class);
        GAUtils.trackPage("忘记密码");
    }

    /**
     * Always switches back to the phone identifier, then flips between password mode (loginType 2,
     * with the forgot-password and register links) and SMS-code mode (loginType 1). It reads
     * loginType, not LoginType, so from email mode, which is always password mode, it lands in
     * phone SMS-code mode.
     */
    @OnClick({R.id.login_tx_layout})
    public void login_tx_layout() {
        LoginType = "PHONE";
        login_ll_tel.setVisibility(View.VISIBLE);
        login_ll_intpemail.setVisibility(View.GONE);
        login_iv_.setImageResource(R.drawable.login_email);
        login_tv_.setText(getString(R.string.Email));
        if (loginType == 1) {
            loginType = 2;
            login_tx_frogetpass.setVisibility(View.VISIBLE);
            pass_layout.setVisibility(View.VISIBLE);
            code_layout.setVisibility(View.GONE);
            login_tx_layout.setText("動態登入>");
            login_text_tv.setText("還沒有賬號,立即");
            login_register_tv.setVisibility(View.VISIBLE);
        } else {
            loginType = 1;
            login_tx_frogetpass.setVisibility(View.GONE);
            pass_layout.setVisibility(View.GONE);
            code_layout.setVisibility(View.VISIBLE);
            login_register_tv.setVisibility(View.GONE);
            login_tx_layout.setText("賬號密碼登入>");
            login_text_tv.setText("未注册過得手機將自動為您創建黃頁賬號");
        }
    }

    /**
     * WeChat login needs the agreement; wxLogin then checks that the app is installed.
     */
    @OnClick({R.id.login_ll_wx})
    public void login_ll_wx() {
        if (isAgreement) {
            wxLogin();
        } else {
            DialogUtils.showAlertDialog(LoginActivity.this, "請先閱讀並同意協議");
        }
    }


    /**
     * register_agreement_tv, register_ll_EN and register_ll_TC all open the same agreement page in
     * the web view under the protocol title.
     */
    @OnClick({R.id.register_agreement_tv})
    public void register_agreement_tv() {
        IntentBuilder.startWebViewActivity(this, getString(R.string.protocol),
                "https://app.example/APPAGREEMENT.html", null);
    }

    /**
     * The privacy policy is fetched as an article by its type key and shown as content, not loaded
     * from a URL.
     */
    @OnClick({R.id.register_PrivacyPolicy_tv})
    public void register_PrivacyPolicy_tv() {

        getArticleDetail(getString(R.string.setting_privacy), "私隱政策力索");
    }

    @OnClick({R.id.register_ll_EN})
    public void register_ll_EN() {
        IntentBuilder.startWebViewActivity(this, getString(R.string.protocol),
                "https://app.example/APPAGREEMENT.html", null);
    }

    @OnClick({R.id.register_ll_TC})
    public void register_ll_TC() {
        IntentBuilder.startWebViewActivity(this, getString(R.string.protocol),
                "https://app.example/APPAGREEMENT.html", null);
    }

    /**
     * Flips isAgreement and swaps the checkbox image to match.
     */
    @OnClick({R.id.register_agreement_layout})
    public void register_agreement_layout() {
        if (isAgreement) {
            isAgreement = false;
            register_agreement_iv
                    .setImageResource(R.drawable.check_plastic_bags_selected_not);
        } else {
            isAgreement = true;
            register_agreement_iv
                    .setImageResource(R.drawable.check_plasticbags_selected);
        }
    }

    /**
     * Same mapping as login_iv_areatype, bound to the fixed-code row itself.
     */
    @OnClick({R.id.login_rl_areatype})
    public void login_rl_areatype() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem(this.list, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (which == 1) {
                                    login_ll_InptCode.setVisibility(View.GONE);
                                    login_rl_areatype.setVisibility(View.VISIBLE);
                                    login_tv_mCode.setText("+853");
                                    AreaCode = "+853";
                                } else if (which == 2) {
                                    login_ll_InptCode.setVisibility(View.GONE);
                                    login_rl_areatype.setVisibility(View.VISIBLE);
                                    login_tv_mCode.setText("+852");
                                    AreaCode = "+852";
                                } else if (which == 3) {
                                    login_ll_InptCode.setVisibility(View.GONE);
                                    login_rl_areatype.setVisibility(View.VISIBLE);
                                    login_tv_mCode.setText("+86");
                                    AreaCode = "+86";
                                } else {
                                    AreaCode = "";
                                    login_tv_mCode.setText("");
                                    login_ll_InptCode.setVisibility(
                                            View.VISIBLE);
                                    login_rl_areatype.setVisibility(
                                            View.GONE);
                                }
                            }
                        }).show();
    }

    /**
     * The claim-conflict dialog. Both of its buttons dismiss it, reset this field to null and
     * finish the activity.
     */
    Dialog dialog = null;

    /**
     * Builds the non-cancelable notice that the business was already claimed. When phone is set,
     * the message gets a coloured, tappable number that calls IntentBuilder.callPhone. With an
     * empty phone, the content keeps the text from the layout.
     */
    @SuppressLint("StringFormatInvalid")
    public void Prompt_dialog() {
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentBuilder.callPhone(mContext, phone);
            }
        };
        View view = LayoutInflater.from(this).inflate(
                R.layout.prompt_dialog, null);
        RelativeLayout prompt_confirm = (RelativeLayout) view
                .findViewById(R.id.prompt_confirm);
        ImageView prompt_iv_dismiss = (ImageView) view
                .findViewById(R.id.prompt_iv_dismiss);
        TextView prompt_content = (TextView) view
                .findViewById(R.id.prompt_content);
        TextView prompt_tel = (TextView) view.findViewById(R.id.prompt_tel);
        prompt_tel.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(phone)) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#6bc0ce"));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String textTime = "請注意 : 該商戶已被他人認領，如非本公司職員操作,請撥打" + phone + "聯繫我們";
            builder.append(textTime);
            // The span starts at the first occurrence of the phone's first character and ends four
            // characters before the end, just ahead of the fixed four-character closing words. The
            // first three characters of the message get the same colour.
            builder.setSpan(colorSpan, textTime.indexOf(phone.charAt(0)), textTime.length() - 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(clickableSpan, textTime.indexOf(phone.charAt(0)), textTime.length() - 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#6bc0ce")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod lets the ClickableSpan receive taps in this TextView.
            prompt_content.setMovementMethod(LinkMovementMethod.getInstance());
            prompt_content.setText(builder);
        }
        prompt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog = null;
                finish();
            }
        });
        prompt_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog = null;
                finish();
            }
        });
        dialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        dialog.setContentView(view);
        // Not cancelable, so the back key does not close it; only the two buttons do, and both
        // finish the activity.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Checks the claim for the business held in CustomApplication's boothsUser, using the new
     * token; boothsUser and its business view must be set first. With success true: 110401 opens
     * ExhibitionClaimActivity and finishes, 110404 shows the conflict dialog, 110402 and 110403
     * load the admin list, and 110405 shows Business_exist. Any other code does nothing.
     */
    public void Register_Check() {
        mResourceApi.Register_Check(token,
                String.valueOf(CustomApplication.getInstance().boothsUser.getBusinessListView().getId())
                , new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.showToast(LoginActivity.this, getString(R.string.message_network_error));
                    }

                    @Override
                    @SuppressLint("NewApi")
                    public void onResponse(JSONObject response) {
                        Log.e("response", "==============" + response);
                        boolean success = response.optBoolean("success", false);
                        if (success) {
                            // A missing errorCode reads as 0, which matches no case, so nothing
                            // happens.
                            int errorCode = response.optInt("errorCode", 0);
                            switch (errorCode) {
                                case 110401:
                                    Intent intent = new Intent(LoginActivity.this, ExhibitionClaimActivity.class);
                                    startActivity(intent);
                                    finish();
                                    break;
                                case 110404:
                                    Prompt_dialog();
                                    break;
                                case 110402:
                                    initDataView();
                                    break;
                                case 110405:
                                    showAlertDialog(getString(R.string.Business_exist));
                                    break;
                                case 110403:
                                    initDataView();
                                    break;
                            }
                        } else {
                            showAlertDialog(R.string.message_submit_error);
                        }

                    }
                });
    }

    /**
     * Loads the user's business-admin list and caches the whole response under the language plus
     * "_BusinessData" before parsing it. Each entry whose business id equals the boothsUser
     * business id stores its ids and starts MerchantsHomeActivity. If none match, the conflict
     * dialog is shown.
     */
    public void initDataView() {
        mResourceApi.BusinessAdminr_list(token, 0, 20, 0,
                new JSONObjectCallback() {

                    @Override
                    public void onFinish() {
                        hideProgressDialog();
                    }

                    // Network errors are silent here; onFinish still hides any progress dialog.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("response", "============" + response);
                        DiskCacheHelper.putJSONObject(LoginActivity.this, CustomApplication
                                .getLanguage() + "_BusinessData", response);

                        boolean success = response.optBoolean("success", false);
                        if (success) {
                            JSONObject object = response.optJSONObject("businessAdmins");
                            // A missing "businessAdmins" object or an empty "content" string ends
                            // the handler with no dialog.
                            if (object != null && !object.optString("content")
                                    .equals("")) {
                                List<BaseBean> array = JSONUtils.getJSONArray(object
                                        .optString("content"));
                                if (array != null) {
                                    boolean BusinessData_number = false;
                                    List<BeanMerchants> mList = new ArrayList<>();
                                    for (BaseBean merchants : array) {
                                        BeanMerchants booths = new BeanMerchants(merchants);
                                        // Long.valueOf needs a numeric business id in each entry.
                                        if (CustomApplication.getInstance().boothsUser.getBusinessListView().getId() ==
                                                Long.valueOf(booths.getBusinessId()).longValue()) {
                                            BusinessData_number = true;
                                            BusinessAdmin_ID = booths.getId();
                                            BusinessSignName = booths.getBusinessSignName();
                                            DiskCacheHelper.putString(LoginActivity.this,
                                                    "_businessId_ID", booths.getBusinessId());
                                            // The cached value joins the admin id, sign name and
                                            // admin name with "-", for example "12-Shop-Admin".
                                            DiskCacheHelper.putString(LoginActivity.this,
                                                    "_BusinessAdmin_ID",
                                                    BusinessAdmin_ID + "-" + BusinessSignName + "-"
                                                            + booths.getBusinessAdminName());
                                            Intent intent = new Intent(LoginActivity.this, MerchantsHomeActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                        mList.add(booths);
                                    }
                                    // Only a list with no matching entry shows the conflict
                                    // dialog; one match is enough to skip it.
                                    if (!BusinessData_number) {
                                        Prompt_dialog();
                                    }
                                }


                            }
                        }
                    }
                });
    }

    /**
     * Cancels the countdown so no later tick writes to the button. It drops the static context
     * only if it still points here, and cancels pending requests before nulling the API.
     */
    @Override
    protected void onDestroy() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        if (context == this) {
            context = null;
        }
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    /**
     * Fetches a salt and the server time, then signs the SMS request. The parameter string joins
     * language, protocol (signType), eventCode NORMAL, endpoint and t1=timeBase with "&". The key
     * is the MD5 of the salt, and the signature is the MD5 of DESUtil.encryption(parameter, key).
     */
    public void getPurhaseEncryService(final String endpoint, final String signType) {
        mResourceApi.getPurhaseEncryService(new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onResponse(JSONObject response) {
                // nowDate is the server clock in milliseconds. A missing or non-positive value
                // leaves timeBase as plain local time.
                long nowDate = response.optLong("nowDate");
                timeBase = System.currentTimeMillis();
                if (nowDate > 0) {
                    Date date = new Date();
                    date.setTime(nowDate);
                    // Local time is passed through the TimeUtils format and parse, so it keeps
                    // only the precision that format holds.
                    Date current = TimeUtils.parseTime(TimeUtils.formatTime(new Date(System.currentTimeMillis())));
                    long diff;
                    if (current.getTime() > date.getTime()) {
                        diff = current.getTime() - date.getTime();
                    } else {
                        diff = date.getTime() - current.getTime();
                    }
                    // Splits the absolute gap into days, hours, minutes and seconds. For a server
                    // at 10:00:00 and a local clock at 10:02:30, diff is 150,000 ms, giving day 0,
                    // hour 0, min 2 and s 30.
                    long day = diff / (24 * 60 * 60 * 1000);
                    long hour = diff / (60 * 60 * 1000) - day * 24;
                    long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
                    long s = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                    MyLog.e("minute", "=======" + min);
                    MyLog.e("时间差", "=======" + s);
                    // Shift the request time by the clock offset to the server when it is a minute or more
                    if (diff >= 60 * 1000) {
                        // Rebuilds the gap in whole seconds and adds 2000 ms. In the example above
                        // that is 120,000 + 30,000 + 2,000 = 152,000, and because local time is
                        // ahead, timeBase becomes local time minus 152,000.
                        long number = day * 24 * 60 * 60 * 1000 + hour * 60 * 60 * 1000 + min * 60 * 1000 + s * 1000 + 2000;
                        MyLog.e("number", "=======" + number);
                        if (current.getTime() > date.getTime()) {
                            timeBase = timeBase - number;
                            MyLog.e("时间差", "===減====" + timeBase);
                        } else {
                            timeBase = timeBase + number;
                            MyLog.e("时间差", "===加====" + timeBase);
                        }
                    }
                }
                // timeBase is read here, after any correction; the same value is sent unchanged by
                // doSend.
                String parameter = "";
                parameter += new StringBuilder("language=")
                        .append(CustomApplication.getLanguage())
                        .append("&protocol=").append(signType)
                        .append("&eventCode=NORMAL")
                        .append("&endpoint=").append(endpoint)
                        .append("&t1=").append(timeBase).toString();
                MyLog.e("parameter", "===========" + parameter);
                // An empty salt stops here with no request and no message. An exception from the
                // encryption is only printed.
                String salt = response.optString("salt");
                if (!TextUtils.isEmpty(salt)) {
                    String key = MD5.getMD5(salt);
                    try {
                        String md5 = MD5.getMD5(DESUtil.encryption(parameter, key));
                        doSend(endpoint, signType, md5);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Opens MainActivity and finishes. It forwards the token, the "businessAdminId" extra as "id",
     * status as "Login", and each optional extra from the launching intent that is present.
     */
    public void startMainActivity() {
        boolean MemberId = false;
        // MemberId becomes true when any promotion in the "getPurchaseServiceOrders" list carries
        // the id of the first UserInfos member. That id must parse as a long.
        if (getIntent().getSerializableExtra("getPurchaseServiceOrders") != null && CustomApplication
                .getInstance().UserInfos.size() > 0) {
            List<BeanPromotion> mList = (List<BeanPromotion>) getIntent()
                    .getSerializableExtra("getPurchaseServiceOrders");
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getMemberId() == Long.valueOf(CustomApplication
                        .getInstance().UserInfos.get(0).getMemberId()).longValue()) {
                    MemberId = true;
                }
            }
        }
        Intent intent1 = new Intent(LoginActivity.this, MainActivity.class);
        if (status.equals("REGISTER")) {
            intent1.putExtra("status", "REGISTER");
        }
        intent1.putExtra("token", token);
        intent1.putExtra("id", getIntent().getStringExtra("businessAdminId"));
        intent1.putExtra("Login", status);
        if (getIntent().getStringExtra("payordershops") != null) {
            intent1.putExtra("payordershops", getIntent().getStringExtra("payordershops"));
        }
        if (getIntent().getStringExtra("ID") != null) {
            intent1.putExtra("ID", getIntent().getStringExtra("ID"));
        }
        if (getIntent().getStringExtra("title") != null) {
            intent1.putExtra("title", getIntent().getStringExtra("title"));
        }
        if (getIntent().getSerializableExtra("item") != null) {
            intent1.putExtra("item", getIntent().getSerializableExtra("item"));
        }
        if (getIntent().getSerializableExtra("list") != null) {
            intent1.putExtra("list", getIntent().getSerializableExtra("list"));
        }
        if (getIntent().getSerializableExtra("Resource") != null) {
            intent1.putExtra("Resource", getIntent().getSerializableExtra("Resource"));
        }
        if (getIntent().getStringExtra("targetId") != null) {
            intent1.putExtra("targetId", getIntent().getStringExtra("targetId"));
        }
        if (getIntent().getStringExtra("shopsChair") != null) {
            intent1.putExtra("shopsChair", getIntent().getStringExtra("shopsChair"));
        }
        // personCount is always put, defaulting to 0 when the launching intent lacks it.
        intent1.putExtra("personCount", getIntent().getIntExtra("personCount", 0));
        if (MemberId) {
            intent1.putExtra("MemberId", true);
        }
        startActivity(intent1);
        finish();

    }

    /**
     * Fetches the WeChat profile and saves it with a logged-out flag and an empty token slot,
     * storing the nickname and picture URL. The int status parameter hides the String field of the
     * same name inside this method.
     */
    public void UserInfo(final String ACCESS_TOKEN, final String OPENID, final int
            status) {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface di) {
                di.dismiss();
            }
        });
        mResourceApi.Getuserinfo(ACCESS_TOKEN, OPENID, new JSONObjectCallback() {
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
                saveLoginStutas("0", tel, password,
                        registerType, UserID, face_token, OPENID,
                        response.optString("nickname"), response.optString("headimgurl"), "",
                        ACCESS_TOKEN, refresh_token);
                // Status 0 goes on to URL_OAuthLogin as "WECHAT". Any other value only saves the
                // profile, as in the unbound path of checkOAuthID.
                if (status == 0) {
                    URL_OAuthLogin(OPENID, "WECHAT");
                }
            }
        });
    }

    /**
     * Asks whether an open id is already bound. On 170702 login continues: Facebook goes straight
     * to URL_OAuthLogin, while WeChat first fetches the profile through UserInfo with status 0.
     * Other codes, or a false success, blank the stored social slots and show System_exception.
     */
    public void checkOAuthID(final String OPENID, final String authType) {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface di) {
                di.dismiss();
            }
        });
        mResourceApi.HeckOAuth(authType, OPENID, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showAlertDialog(R.string.message_network_error);
                hideProgressDialog();
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                boolean success = response.optBoolean("success", false);
                String errorMessage = response.optString("errorMessage");
                if (success) {
                    int errorCode = response.optInt("errorCode");
                    if (errorCode == 170702) {
                        if (authType.equals("FACEBOOK")) {
                            URL_OAuthLogin(OPENID, "FACEBOOK");
                            return;
                        } else {
                            // access_token is the inherited field that onResume set from the
                            // WeChat token exchange.
                            UserInfo(access_token, OPENID, 0);
                        }
                    } else if (errorCode == 170701) {
                        // Code 170701 shows a toast and opens ForgetPasswordActivity: mode "2" for
                        // Facebook, or mode "1" for WeChat after starting a profile save.
                        showToast(getString(R.string.Binding_numbe_register));
                        if (authType.equals("FACEBOOK")) {
                            IntentBuilder.startForgetPasswordActivity(LoginActivity.this, "2");
                        } else {
                            UserInfo(access_token, OPENID, 1);
                            IntentBuilder.startForgetPasswordActivity(LoginActivity.this, "1");
                        }

                    } else {
                        saveLoginStutas("0", tel, "",
                                registerType, "", "", "", "", "", "", "", "");
                        showAlertDialog(getString(R.string.System_exception));
                    }
                } else {
                    saveLoginStutas("0", tel, "",
                            registerType, "", "", "", "", "", "", "", "");
                    showAlertDialog(getString(R.string.System_exception));
                }
            }
        });
    }

    /**
     * Creates the CallbackManager and registers the Facebook login callback. The null check makes
     * later calls from login_ll_facebook do nothing.
     */
    private void initFaceBook() {
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(final LoginResult loginResult) {
                            MyLog.e("loginResult", "=========");
                            final AccessToken accessToken = loginResult
                                    .getAccessToken();
                            if (accessToken != null) {
                                // On success, a Graph "me" request runs. Its callback stores the
                                // name and a picture URL built from the user id, then saves a
                                // logged-out state with the Facebook user id and token, and
                                // finally calls checkOAuthID with that user id.
                                GraphRequest request = GraphRequest
                                        .newMeRequest(loginResult
                                                        .getAccessToken(),
                                                new GraphRequest.GraphJSONObjectCallback() {
                                                    @Override
                                                    public void onCompleted(
                                                            final JSONObject object,
                                                            GraphResponse response) {
                                                        MyLog.e("Facebook", "========"
                                                                + object);
                                                        nickname = object
                                                                .optString("name");
                                                        headimgurl = "https://graph.facebook.com/v2.8/"
                                                                + accessToken
                                                                .getUserId()
                                                                + "/picture?type=normal&width=500&height=500";
                                                        saveLoginStutas("0",
                                                                tel,
                                                                "",
                                                                registerType,
                                                                accessToken
                                                                        .getUserId(),
                                                                accessToken
                                                                        .getToken(),
                                                                OpenID,
                                                                nickname,
                                                                headimgurl,
                                                                token,
                                                                access_token,
                                                                refresh_token);
                                                        checkOAuthID(
                                                                accessToken.getUserId(), "FACEBOOK");

                                                    }
                                                });
                                // The fields Bundle limits the Graph response to id, name, email
                                // and picture; executeAsync sends it without blocking the caller.
                                Bundle parameters = new Bundle();
                                parameters.putString("fields",
                                        "id,name,email,picture");
                                request.setParameters(parameters);
                                request.executeAsync();
                            }
                        }

                        // Cancelling the Facebook login leaves the screen unchanged.
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onError(FacebookException error) {
                            // The error callback only shows a fixed alert; no login state is
                            // saved.
                            DialogUtils.showAlertDialog(LoginActivity.this, "登录授权失败!");
                        }
                    });
        }
    }

    /**
     * Needs the agreement and an installed Facebook app; otherwise the matching message is shown.
     * logOut runs before logInWithReadPermissions, so each attempt starts from a signed-out
     * Facebook session.
     */
    @OnClick({R.id.login_ll_facebook})
    public void login_ll_facebook() {
        String facebook = "";
        if (isAgreement) {
            if (checkFacebookExist(this)) {
                initFaceBook();
                LoginManager.getInstance().logOut();
                LoginManager.getInstance().logInWithReadPermissions(this,
                        Arrays.asList("public_profile", "email", "user_friends"));
            } else {
                facebook = getString(R.string.Facebook_install);
            }
        } else {
            facebook = "請先閱讀並同意協議";
        }

        if (!TextUtils.isEmpty(facebook)) {
            DialogUtils.showAlertDialog(this, facebook);
        }
    }

    /**
     * Passes activity results to the Facebook SDK so the callback registered in initFaceBook
     * fires.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * On every resume, reads the WeChat authorisation code through the inherited getCode and Code.
     * A non-empty code is exchanged for access and refresh tokens, a logged-out state with the
     * open id is saved, and checkOAuthID continues the WeChat login.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getCode();
        if (Code != null && !Code.equals("")) {
            showProgressDialog("", new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface di) {
                    di.dismiss();
                }
            });
            mResourceApi.getaccess_token(Code, new JSONObjectCallback() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onFinish() {
                    // Clearing the code in onFinish means a later resume does not exchange it
                    // again, whether the request succeeded or failed.
                    setCode("");
                    hideProgressDialog();
                }

                @Override
                public void onResponse(JSONObject response) {
                    // A missing "access_token", "refresh_token" or "openid" key throws
                    // JSONException, which is only printed.
                    try {
                        access_token = response.getString("access_token");
                        refresh_token = response.getString("refresh_token");
                        final String OPENID = response.getString("openid");
                        saveLoginStutas("0", "", "",
                                "", UserID, face_token, OPENID, "", "", "",
                                access_token, refresh_token);
                        checkOAuthID(OPENID, "WECHAT");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Starts WeChat authorisation through the shared mWxApi with the snsapi_userinfo scope and a
     * fixed state string. Nothing is sent if WeChat is not installed.
     */
    public void wxLogin() {
        if (!CustomApplication.getInstance().mWxApi.isWXAppInstalled()) {
            DialogUtils.showAlertDialog(this, getString(R.string.WeChat_install));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        CustomApplication.getInstance().mWxApi.sendReq(req);
    }

    /**
     * Unlike the other progress dialogs, cancelling this one also cancels the pending request. On
     * success, the content of the first article opens in the web view with no URL; a failed or
     * empty result shows message_no_result.
     */
    private void getArticleDetail(final String title, String type) {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface di) {
                di.dismiss();
                mResourceApi.cancelRequest();
            }
        });
        mResourceApi.getArticleDetail(type, new JSONObjectCallback() {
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
                JSONArray array = response.optJSONArray("articles");
                if (success && array != null && array.length() > 0) {
                    String commonArticles = JSONUtils.getString((JSONObject) array.opt(0), "content");
                    IntentBuilder.startWebViewActivity(LoginActivity.this, title, null, commonArticles);
                } else {
                    showToast(R.string.message_no_result);
                }
            }
        });
    }

    /**
     * Two-argument send with no signature or time. On errorCode 0 it enables and focuses the code
     * field, starts the resend countdown and sets verifyCode_status to 1.
     */
    private void doSend(String endpoint, String signType) {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface di) {
                di.dismiss();
            }
        });
        mResourceApi.SendCode(endpoint, signType, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showAlertDialog(R.string.message_network_error);
                // In free entry (empty code label), every failure resets AreaCode to "", so the
                // next press rebuilds it from the typed digits.
                if (TextUtils.isEmpty(login_tv_mCode.getText().toString())) {
                    AreaCode = "";
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("发送成功=" + registerType, "==================" + response);
                boolean success = response.optBoolean("success", false);
                String errorMessage = response.optString("errorMessage");
                if (success) {
                    int errorCode = response.optInt("errorCode");
                    if (errorCode == 0) {
                        login_edtx_code.setFocusable(true);
                        login_edtx_code.setFocusableInTouchMode(true);
                        login_edtx_code.requestFocus();
                        showAlertDialog(getString(R.string.Send_successfully));
                        myCountDownTimer.start();
                        verifyCode_status = 1;
                        login_edtx_code.setEnabled(true);
                    } else {
                        if (TextUtils.isEmpty(login_tv_mCode.getText().toString())) {
                            AreaCode = "";
                        }
                        showAlertDialog(getString(R.string.Send_unsuccessfully));
                    }
                } else {
                    if (TextUtils.isEmpty(login_tv_mCode.getText().toString())) {
                        AreaCode = "";
                    }
                    showAlertDialog(getString(R.string.Send_unsuccessfully));
                }
            }
        });
    }

    /**
     * Signed send used by getPurhaseEncryService. It passes the signature and timeBase as a
     * string, the same t1 that was signed, and handles success and failure like the two-argument
     * overload.
     */
    private void doSend(String endpoint, String signType, String sign) {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface di) {
                di.dismiss();
            }
        });
        mResourceApi.SendCode(endpoint, signType, sign, timeBase + "", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showAlertDialog(R.string.message_network_error);
                // Same free-entry reset as the two-argument overload, so a failed send never
                // leaves a typed prefix stuck in AreaCode.
                if (TextUtils.isEmpty(login_tv_mCode.getText().toString())) {
                    AreaCode = "";
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("发送成功=" + registerType, "==================" + response);
                boolean success = response.optBoolean("success", false);
                String errorMessage = response.optString("errorMessage");
                if (success) {
                    int errorCode = response.optInt("errorCode");
                    if (errorCode == 0) {
                        login_edtx_code.setFocusable(true);
                        login_edtx_code.setFocusableInTouchMode(true);
                        login_edtx_code.requestFocus();
                        showAlertDialog(getString(R.string.Send_successfully));
                        // Starting the timer locks the button for 60 s. verifyCode_status 1 lets
                        // the login button accept any non-empty code.
                        myCountDownTimer.start();
                        verifyCode_status = 1;
                        login_edtx_code.setEnabled(true);
                    } else {
                        if (TextUtils.isEmpty(login_tv_mCode.getText().toString())) {
                            AreaCode = "";
                        }
                        showAlertDialog(getString(R.string.Send_unsuccessfully));
                    }
                } else {
                    if (TextUtils.isEmpty(login_tv_mCode.getText().toString())) {
                        AreaCode = "";
                    }
                    showAlertDialog(getString(R.string.Send_unsuccessfully));
                }
            }
        });
    }
}

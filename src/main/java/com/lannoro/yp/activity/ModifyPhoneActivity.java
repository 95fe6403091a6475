/*
 * Runs a two-stage change of the account's phone number, or of its email when the launching intent
 * carries a "num" extra. When a value is already on file, the first stage sends a code to that
 * value and checks it, then reuses the same form for the new value; when none is on file, the form
 * opens straight in that second stage. A new value passes CheckAccount first, and each code
 * request goes through getPurhaseEncryService, which builds a time-corrected, signed parameter
 * string before doSend asks the server to send the code. The Next button runs verifyCode, which
 * either advances the stage or calls ModifyAcount; replacing an existing value ends in
 * AccountLogout and the login screen. The fields status, Code_status and verifyCode_status carry
 * the stage and progress between these asynchronous callbacks.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.AndroidUtils;
import com.lannoro.yp.util.DESUtil;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.MD5;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class ModifyPhoneActivity extends CustomActivity {

    /**
     * Started only after a code send succeeds. It is cancelled on each stage switch and in
     * onDestroy, and while it runs the code button cannot be clicked.
     */
    private MyCountDownTimer myCountDownTimer; //CountDownTimer
    //更改手機號碼

    @BindView(R.id.phone_tv_area)
    TextView phone_tv_area; //手機區號
    /**
     * Row that opens the area-code sheet; initData hides it while the number on file is being
     * verified, and verifyCode shows it again for the new-number stage.
     */
    @BindView(R.id.phone_rl_areatype)
    RelativeLayout phone_rl_areatype;

    /**
     * Area names shown in the sheet, filled in setContentView. The sheet's 1-based selection index
     * is mapped onto this list, so the order Macao, Hong Kong, Mainland China, Other must match
     * the branches in phone_rl_areatype.
     */
    private List<String> list = new ArrayList<String>();
    @BindView(R.id.phone_tv_mCode)
    TextView phone_tv_mCode; //手機區碼
    @BindView(R.id.phone_edtx_tel)
    ClearEditText phone_edtx_tel; //手機號碼

    /**
     * Hidden and shown together with the area row, in initData and in verifyCode.
     */
    @BindView(R.id.phone_v_)
    View phone_v_;
    @BindView(R.id.phone_ll_tel)
    LinearLayout phone_ll_tel; //手機號碼布局

    //更改信箱
    @BindView(R.id.phone_edtx_email)
    ClearEditText phone_edtx_email; //信箱

    @BindView(R.id.phone_edtx_code)
    ClearEditText phone_edtx_code; //驗證碼

    @BindView(R.id.phone_btn_code)
    Button phone_btn_code; //獲取驗證碼

    @BindView(R.id.phone_btn_Next)
    Button phone_btn_Next; //保存
    /**
     * Manual area code, read only when Other is chosen; its text gets a leading "+" and becomes
     * AreaCode when a code is requested or Next is pressed.
     */
    @BindView(R.id.phone_edtx_AreaCode)
    ClearEditText phone_edtx_AreaCode;
    /**
     * Wraps the manual area-code entry; visible only after Other is picked in the sheet.
     */
    @BindView(R.id.phone_ll_InptCode)
    LinearLayout phone_ll_InptCode;
    private ResourceApi mResourceApi;
    /**
     * Prefix placed before the typed number for new numbers. It starts as +853 to match the
     * default area, and it stays empty while Other is selected until the manual code is read in.
     */
    private String AreaCode = "+853"; //手機區碼
    private String verifyCode = ""; //驗證碼

    /**
     * Account kind passed to ModifyAcount and checked in its dialog handler; initData switches it
     * to EMAIL in email mode.
     */
    private String type = "PHONE";
    /**
     * Stage flag: 0 while the value on file is being verified, 1 once the form holds the new
     * value. verifyCode reads it to choose between switching stage and calling ModifyAcount, and
     * phone_rv_next reads it to decide whether AreaCode is prepended.
     */
    private int status = 0;
    /**
     * Set to 1 only by a successful code send and reset to 0 on a stage switch. While it is 0,
     * Next in the verify-existing stage shows a prompt instead of verifying.
     */
    private int verifyCode_status = 0;
    /**
     * 1 while codes go straight to the value on file without a registration check, 0 when the
     * typed value is new and must pass CheckAccount first.
     */
    private int Code_status = 0;


    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_setting_phone);
        supportToolbar();
        setToolbarTitle(getString(R.string.Change_Mobile), "", true);
        for (int i = 0; i < 5; i++) {
            switch (i) {
                case 0: //澳門
                    list.add(getString(R.string.Macao));
                    break;
                case 1: //香港
                    list.add(getString(R.string.Hong_Kong));
                    break;
                case 2: //大陸
                    list.add(getString(R.string.Mainland_China));
                    break;
                case 3: //其它
                    list.add(getString(R.string.Other));
                    break;
            }
        }
    }


    @Override
    protected void initData() {
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();

        // A 60 000 ms countdown with 1 000 ms ticks, which the button shows as whole seconds
        // remaining.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        if (getIntent().getStringExtra("num") != null) {
            setToolbarTitle(getString(R.string.Change_Email));
            phone_ll_tel.setVisibility(View.GONE);
            phone_edtx_email.setVisibility(View.VISIBLE);
            type = "EMAIL";
            // Email mode with an address on file: the address cannot be edited, and the code field
            // stays disabled until doSend succeeds and enables it.
            if (!CustomApplication.getInstance().UserInfos.get(0).getEmail().equals("")) {
                phone_edtx_email.setText(CustomApplication.getInstance().UserInfos.get(0).getEmail());
                phone_edtx_email.setEnabled(false);
                phone_edtx_email.setFocusable(false);
                phone_edtx_code.setFocusable(true);
                phone_edtx_code.setEnabled(false);
                Code_status = 1;
            } else {
                // No address on file: the form goes directly to entering a new address, and Next
                // is labelled as confirm.
                status = 1;
                phone_btn_code.setText(getString(R.string.Send));
                myCountDownTimer.cancel();
                phone_btn_code.setClickable(true);
                setToolbarTitle(getString(R.string.Change_Email_));
                phone_edtx_email.setHint(getString(R.string.New_email_account));
                phone_edtx_email.setText("");
                phone_edtx_code.setText("");
                phone_btn_Next.setText(getString(R.string.confirm));
                phone_edtx_code.setEnabled(false);
            }
        } else {
            // A number on file is used exactly as stored, so the area selector, prefix label and
            // divider are hidden. Codes in this stage go to that string without AreaCode.
            if (!CustomApplication.getInstance().UserInfos.get(0).getPhone().equals("")) {
                phone_edtx_tel.setText(CustomApplication.getInstance().UserInfos.get(0).getPhone());
                phone_tv_mCode.setVisibility(View.GONE);
                phone_rl_areatype.setVisibility(View.GONE);
                phone_v_.setVisibility(View.GONE);
                phone_edtx_tel.setFocusable(false);
                phone_edtx_code.setFocusable(true);
                phone_edtx_tel.setEnabled(false);
                phone_edtx_code.setEnabled(false);
                Code_status = 1;
            } else {
                // No number on file: the form starts in the new-number stage, with the area row
                // and the default +853 prefix still visible.
                status = 1;
                phone_btn_code.setText(getString(R.string.Send));
                myCountDownTimer.cancel();
                phone_btn_code.setClickable(true);
                setToolbarTitle(getString(R.string.Change_Mobile_));
                phone_edtx_tel.setHint(getString(R.string.new_mobile_number));
                phone_edtx_tel.setText("");
                phone_edtx_code.setText("");
                phone_btn_Next.setText(getString(R.string.confirm));
                phone_edtx_code.setEnabled(false);
            }

        }

    }


    @Override
    protected void onDestroy() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    //選擇手機區號
    @OnClick(R.id.phone_rl_areatype)
    public void phone_rl_areatype() {

        new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                .addSheetItem(list, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // which is 1-based. Picking the first item (which = 1) shows list.get(0)
                        // and sets +853, 2 sets +852 and 3 sets +86. Any other value is Other: it
                        // clears AreaCode and shows the manual code entry.
                        phone_tv_area.setText(list.get(which - 1));
                        if (which == 1) {
                            phone_ll_InptCode.setVisibility(View.GONE);
                            phone_tv_mCode.setVisibility(View.VISIBLE);
                            phone_tv_mCode.setText("+853");
                            AreaCode = "+853";
                        } else if (which == 2) {
                            phone_ll_InptCode.setVisibility(View.GONE);
                            phone_tv_mCode.setVisibility(View.VISIBLE);
                            phone_tv_mCode.setText("+852");
                            AreaCode = "+852";
                        } else if (which == 3) {
                            phone_ll_InptCode.setVisibility(View.GONE);
                            phone_tv_mCode.setVisibility(View.VISIBLE);
                            phone_tv_mCode.setText("+86");
                            AreaCode = "+86";
                        } else {
                            // An empty AreaCode is the signal that phone_btn_code and
                            // phone_rv_next use to read the manual code instead.
                            AreaCode = "";
                            phone_tv_mCode.setText("");
                            phone_ll_InptCode.setVisibility(View.VISIBLE);
                            phone_tv_mCode.setVisibility(View.GONE);
                        }
                    }
                }).show();
    }

    //獲取驗證碼
    @OnClick(R.id.phone_btn_code)
    public void phone_btn_code() {
        // Email mode: the input must be non-empty and pass isEmail. With Code_status != 0 the code
        // goes straight to the address; otherwise CheckAccount runs first and continues only on
        // errorCode 170501.
        if (getIntent().getStringExtra("num") != null) {
            String prompt = "";
            if (phone_edtx_email.getText().toString().equals("")) {
                prompt = getString(R.string.input_email);
                DialogUtils.showAlertDialog(this, prompt);
                return;
            } else {
                if (!AndroidUtils.isEmail(phone_edtx_email.getText().toString())) {
                    prompt = getString(R.string.input_email_);
                    DialogUtils.showAlertDialog(this, prompt);
                    return;
                }
                if (Code_status != 0) {
                    getPurhaseEncryService(phone_edtx_email.getText().toString(), "EMAIL");
                } else {
                    CheckAccount(phone_edtx_email.getText().toString());
                }
            }

        } else {
            String prompt = "";
            if (phone_edtx_tel.getText().toString().equals("")) {
                prompt = getString(R.string.input_number);
                DialogUtils.showAlertDialog(this, prompt);
                return;
            } else {
                // Stage for the number on file: the field holds the stored number, sent without
                // AreaCode and without a format check.
                if (Code_status != 0) {
                    getPurhaseEncryService(phone_edtx_tel.getText().toString(), "SMS");
                } else {
                    // AreaCode is empty only after Other was chosen. The manual code is then
                    // required and becomes "+" plus its text; for example, 44 gives +44, so the
                    // check is for +44 followed by the number. Because AreaCode is no longer
                    // empty, a later press takes the else branch and validates with rule 3.
                    if (AreaCode.equals("")) {
                        if (phone_tv_area.getText().toString().equals(getString(R.string.Other))) {
                            if (phone_edtx_AreaCode.getText().toString().equals("")) {
                                DialogUtils.showAlertDialog(this, getString(R.string.Area_code));
                                return;
                            } else {
                                AreaCode = "+" + phone_edtx_AreaCode.getText().toString();
                            }
                        }
                        if (Code_status != 0) {
                            getPurhaseEncryService(AreaCode + phone_edtx_tel.getText().toString(), "SMS");
                        } else {
                            CheckAccount(AreaCode + phone_edtx_tel.getText().toString());
                        }
                    } else {
                        // isPhoneNum gets 2 for +853, 1 for +86, and 3 for every other prefix,
                        // including +852 and manual ones. A failed check shows an alert and stops.
                        if (AreaCode.equals("+853")) {
                            if (!AndroidUtils.isPhoneNum(phone_edtx_tel.getText().toString(), 2)) {
                                prompt = getString(R.string.input_snumber);
                                DialogUtils.showAlertDialog(this, prompt);
                                return;
                            }
                        } else if (AreaCode.equals("+86")) {
                            if (!AndroidUtils.isPhoneNum(phone_edtx_tel.getText().toString(), 1)) {
                                prompt = getString(R.string.input_snumber);
                                DialogUtils.showAlertDialog(this, prompt);
                                return;
                            }
                        } else {
                            if (!AndroidUtils.isPhoneNum(phone_edtx_tel.getText().toString(), 3)) {
                                prompt = getString(R.string.input_snumber);
                                DialogUtils.showAlertDialog(this, prompt);
                                return;
                            }
                        }
                        if (Code_status != 0) {
                            getPurhaseEncryService(AreaCode + phone_edtx_tel.getText().toString(), "SMS");
                        } else {
                            CheckAccount(AreaCode + phone_edtx_tel.getText().toString());
                        }
                    }
                }
            }
        }
    }

    /**
     * Drives the code button's countdown. onTick keeps the button unclickable so no new code can
     * be requested during the countdown, and onFinish makes it clickable again.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            phone_btn_code.setText("獲取驗證碼");
            phone_btn_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            phone_btn_code.setClickable(false);
            // Integer division truncates, so 59 400 ms left shows as 59.
            phone_btn_code.setText("重新發送 (" + millisUntilFinished / 1000 + "S)");
        }
    }

    //保存
    @OnClick(R.id.phone_btn_Next)
    public void phone_rv_next() {
        String prompt;
        String v_Code;
        if (getIntent().getStringExtra("num") != null) {
            if (phone_edtx_email.getText().toString().equals("")) {
                prompt = getString(R.string.input_email);
                DialogUtils.showAlertDialog(this, prompt);
                return;

            } else {
                if (!AndroidUtils.isEmail(phone_edtx_email.getText().toString())) {
                    prompt = getString(R.string.input_email_);
                    DialogUtils.showAlertDialog(this, prompt);
                    return;
                }

                // verifyCode_status 0 means no send has succeeded in this stage. If something is
                // typed, the press is ignored without a message; otherwise an alert built from the
                // Send string is shown.
                if (verifyCode_status == 0) {
                    if (!phone_edtx_code.getText().toString().equals("")) {
                        return;
                    }
                    prompt = getString(R.string.Send);
                    DialogUtils.showAlertDialog(this, prompt);
                } else {
                    if (phone_edtx_code.getText().toString().equals("")) {
                        prompt = getString(R.string.verification_code);
                        DialogUtils.showAlertDialog(this, prompt);
                        return;
                    }

                    v_Code = phone_edtx_code.getText().toString();
                    // The address itself is the endpoint; no prefix is involved for email.
                    verifyCode(v_Code, phone_edtx_email.getText().toString(), "EMAIL");

                }
            }
        } else {
            // No number on file, so this is the new-number stage from the start. The code is
            // checked against AreaCode plus the number under the same area rules as when
            // requesting; verifyCode_status is not consulted on this path.
            if (CustomApplication.getInstance().UserInfos.get(0).getPhone().equals("")) {
                if (phone_edtx_tel.getText().toString().equals("")) {
                    prompt = getString(R.string.input_number);
                    DialogUtils.showAlertDialog(this, prompt);
                    return;
                } else {
                    if (AreaCode.equals("")) {
                        if (phone_edtx_code.getText().toString().equals("")) {
                            prompt = getString(R.string.verification_code);
                            DialogUtils.showAlertDialog(this, prompt);
                            return;
                        } else {
                            // Same manual area-code handling as in phone_btn_code, so pressing
                            // Next alone can also fill AreaCode from the manual entry.
                            if (phone_tv_area.getText().toString().equals(getString(R.string.Other))) {
                                if (phone_edtx_AreaCode.getText().toString().equals("")) {
                                    DialogUtils.showAlertDialog(this, getString(R.string.Area_code));
                                    return;
                                } else {
                                    AreaCode = "+" + phone_edtx_AreaCode.getText().toString();
                                }
                            }
                            v_Code = phone_edtx_code.getText().toString();
                            verifyCode(v_Code, AreaCode + phone_edtx_tel.getText().toString(), "SMS");
                        }
                    } else {
                        if (AreaCode.equals("+853")) {
                            if (!AndroidUtils.isPhoneNum(phone_edtx_tel.getText().toString(), 2)) {
                                prompt = getString(R.string.input_snumber);
                                DialogUtils.showAlertDialog(this, prompt);
                                return;
                            } else {
                                if (phone_edtx_code.getText().toString().equals("")) {
                                    prompt = getString(R.string.verification_code);
                                    DialogUtils.showAlertDialog(this, prompt);
                                    return;
                                }
                                v_Code = phone_edtx_code.getText().toString();
                                verifyCode(v_Code, AreaCode + phone_edtx_tel.getText().toString(), "SMS");
                            }
                        } else if (AreaCode.equals("+86")) {
                            if (!AndroidUtils.isPhoneNum(phone_edtx_tel.getText().toString(), 1)) {
                                prompt = getString(R.string.input_snumber);
                                DialogUtils.showAlertDialog(this, prompt);
                                return;
                            } else {
                                if (phone_edtx_code.getText().toString().equals("")) {
                                    prompt = getString(R.string.verification_code);
                                    DialogUtils.showAlertDialog(this, prompt);
                                    return;
                                }
                                v_Code = phone_edtx_code.getText().toString();
                                verifyCode(v_Code, AreaCode + phone_edtx_tel.getText().toString(), "SMS");
                            }
                        } else {
                            if (!AndroidUtils.isPhoneNum(phone_edtx_tel.getText().toString(), 3)) {
                                prompt = getString(R.string.input_snumber);
                                DialogUtils.showAlertDialog(this, prompt);
                                return;
                            } else {
                                if (phone_edtx_code.getText().toString().equals("")) {
                                    prompt = getString(R.string.verification_code);
                                    DialogUtils.showAlertDialog(this, prompt);
                                    return;
                                }
                                v_Code = phone_edtx_code.getText().toString();
                                verifyCode(v_Code, AreaCode + phone_edtx_tel.getText().toString(), "SMS");
                            }
                        }
                    }

                }
            } else {
                // A number is on file: the same guard on verifyCode_status as in email mode.
                if (verifyCode_status == 0) {
                    if (!phone_edtx_code.getText().toString().equals("")) {
                        return;
                    }
                    prompt = getString(R.string.Send);
                    DialogUtils.showAlertDialog(this, prompt);
                } else {
                    if (phone_edtx_code.getText().toString().equals("")) {
                        prompt = getString(R.string.verification_code);
                        DialogUtils.showAlertDialog(this, prompt);
                        return;
                    } else {
                        if (phone_tv_area.getText().toString().equals(getString(R.string.Other))) {
                            if (phone_edtx_AreaCode.getText().toString().equals("")) {
                                DialogUtils.showAlertDialog(this, getString(R.string.Area_code));
                                return;
                            } else {
                                AreaCode = "+" + phone_edtx_AreaCode.getText().toString();
                            }
                        }
                        // status 0 verifies the number on file as displayed; status 1 means the
                        // field now holds the new number, so AreaCode is prepended.
                        if (status == 0) {
                            v_Code = phone_edtx_code.getText().toString();
                            verifyCode(v_Code, phone_edtx_tel.getText().toString(), "SMS");
                        } else {
                            v_Code = phone_edtx_code.getText().toString();
                            verifyCode(v_Code, AreaCode + phone_edtx_tel.getText().toString(), "SMS");
                        }
                    }

                }
            }
        }
    }

    //獲取驗證碼
    private void doSend(String endpoint, String protocol) {
        // Cancelling the progress dialog only dismisses it; the request started below is not
        // cancelled here.
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        // Unsigned code request. On success true with errorCode 0, it starts the countdown,
        // enables the code field and sets verifyCode_status to 1, which phone_rv_next needs before
        // it will verify. Any other response only shows a toast and leaves the code field as it
        // was.
        mResourceApi.SendCode(endpoint, protocol, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                boolean success = jsonObject.optBoolean("success", false);
                String errorMessage = jsonObject.optString("errorMessage");
                if (success) {
                    int errorCode = jsonObject.optInt("errorCode");
                    if (errorCode == 0) {
                        myCountDownTimer.start();
                        phone_edtx_code.setEnabled(true);
                        verifyCode_status = 1;
                        showToast(getString(R.string.Send_successfully));
                    } else {
                        showToast(getString(R.string.Send_unsuccessfully));
                    }
                } else {
                    showToast(getString(R.string.Send_unsuccessfully));
                }
            }

            @Override
            public void onError(Throwable e) {
                showAlertDialog(R.string.message_network_error);

            }

            @Override
            public void onFinish() {
                // Hides the progress dialog shown at the start of this request.
                hideProgressDialog();
            }
        });

    }

    /**
     * Client timestamp shifted toward server time. getPurhaseEncryService sets it and the
     * three-argument doSend reads it, so it must stay the same value that went into the signed
     * string.
     */
    private long timeBase;

    /**
     * Signed variant of doSend: sends the signature s and timeBase as text alongside the endpoint.
     * The success and failure handling is the same as in the two-argument form.
     */
    private void doSend(String endpoint, String protocol, String s) {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        mResourceApi.SendCode(endpoint, protocol, s, "" + timeBase, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                boolean success = jsonObject.optBoolean("success", false);
                String errorMessage = jsonObject.optString("errorMessage");
                if (success) {
                    int errorCode = jsonObject.optInt("errorCode");
                    if (errorCode == 0) {
                        myCountDownTimer.start();
                        phone_edtx_code.setEnabled(true);
                        verifyCode_status = 1;
                        showToast(getString(R.string.Send_successfully));
                    } else {
                        showToast(getString(R.string.Send_unsuccessfully));
                    }
                } else {
                    showToast(getString(R.string.Send_unsuccessfully));
                }
            }

            @Override
            public void onError(Throwable e) {
                showAlertDialog(R.string.message_network_error);

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });

    }

    //檢測手機/信箱是否知已被註冊
    private void CheckAccount(final String s) {
        // Asks the server about s before a code is sent to it. errorCode 170501 continues to the
        // code request, and 170502 shows the already-registered alert for the current mode. Any
        // other code, or success false, shows a system-exception alert. No progress dialog is
        // shown for this call.
        mResourceApi.CheckAccount(s, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                boolean success = jsonObject.optBoolean("success", false);
                String errorMessage = jsonObject.optString("errorMessage");
                if (success) {
                    int errorCode = jsonObject.optInt("errorCode");
                    if (170501 == errorCode) {
                        if (getIntent().getStringExtra("num") != null) {
                            // Email mode: the code request goes to the typed address.
                            getPurhaseEncryService(phone_edtx_email.getText().toString(), "EMAIL");
                        } else {
                            if (Code_status == 0) {
                                // New number: the request goes to the prefix plus the typed
                                // digits, the same string that was just checked.
                                getPurhaseEncryService(AreaCode + phone_edtx_tel.getText().toString(), "SMS");
                            } else {
                                doSend(phone_edtx_tel.getText().toString(), "SMS");
                                getPurhaseEncryService(phone_edtx_tel.getText().toString(), "SMS");
                            }

                        }
                    } else if (170502 == errorCode) {
                        if (getIntent().getStringExtra("num") != null) {
                            showAlertDialog(getString(R.string.account_registered));
                        } else {
                            showAlertDialog(getString(R.string.mobile_registered));
                        }
                    } else {
                        showAlertDialog(getString(R.string.System_exception));
                    }
                } else {
                    showAlertDialog(getString(R.string.System_exception));
                }
            }

            @Override
            public void onError(Throwable e) {
                showAlertDialog(R.string.message_network_error);

            }
        });
    }

    public void getPurhaseEncryService(String points, final String protocol) {
        // Fetches server time and a salt, corrects timeBase, signs the request parameters, and
        // then calls the three-argument doSend. Failures inside the response handler do not show a
        // message.
        mResourceApi.getPurhaseEncryService(new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                long salt1 = jsonObject.optLong("nowDate");
                // timeBase starts as the local clock and stays uncorrected when nowDate is missing
                // or not positive.
                timeBase = System.currentTimeMillis();
                if (salt1 > 0) {
                    Date serverTime = new Date();
                    serverTime.setTime(salt1);
                    // NNTime is the local time passed through TimeUtils formatting and parsing, so
                    // it keeps only what that format keeps. nnTime and srTime are the later and
                    // earlier of it and server time, so diffMillis is never negative.
                    Date NNTime = TimeUtils.parseTime(TimeUtils.formatTime(new Date(System.currentTimeMillis())));
                    long nnTime = NNTime.getTime() > serverTime.getTime() ? NNTime.getTime() : serverTime.getTime();
                    long srTime = NNTime.getTime() > serverTime.getTime() ? serverTime.getTime() : NNTime.getTime();
                    long diffMillis = nnTime - srTime;
                    //得到相差天數
                    long date = diffMillis / (24 * 60 * 60 * 1000);
                    long hour = (diffMillis - date * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                    long minute = (diffMillis - date * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000);
                    long sec = (diffMillis - date * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000;
                    MyLog.e("minute", "=======" + minute);
                    MyLog.e("时间差", "=======" + sec);

                    // Gaps under one minute are ignored. For a 90 500 ms gap, second = 60 000 + 30
                    // 000 + 2 000 = 92 000: the leftover 500 ms is dropped and 2 s is added.
                    // timeBase then drops by 92 000 if the local clock is ahead, or rises by 92
                    // 000 otherwise.
                    if (diffMillis >= 60 * 1000) {
                        long second = date * (24 * 60 * 60 * 1000) + hour * (60 * 60 * 1000) + minute * (60 * 1000) + sec * 1000 + 2000;
                        MyLog.e("number", "=======" + second);
                        if (NNTime.getTime() > serverTime.getTime()) {
                            timeBase = timeBase - second;
                            MyLog.e("时间差", "===減====" + timeBase);
                        } else {
                            timeBase = timeBase + second;
                            MyLog.e("时间差", "===加====" + timeBase);
                        }

                    }
                }

                // The signature is computed over this exact string, so the order and spelling of
                // its fields must stay unchanged; t1 repeats the timeBase that doSend also sends
                // separately.
                String parameter = "language=" + CustomApplication.getLanguage() + "&protocol=" + protocol + "&eventCode=NORMAL&endpoint=" + points + "&t1=" + timeBase;
                MyLog.e("parameter", "===========" + parameter);
                String salt = jsonObject.optString("salt");
                // With an empty salt nothing is sent and no message is shown.
                if (!TextUtils.isEmpty(salt)) {
                    // The DES key is the MD5 of the salt, and the signature is the MD5 of the DES
                    // output. An exception in either step is printed and the send is skipped.
                    String MD5Address = MD5.getMD5(salt);
                    try {
                        String prj_signature = MD5.getMD5(DESUtil.encryption(parameter, MD5Address));
                        doSend(points, protocol, prj_signature);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                // Only delegates to the superclass; this request opens no progress dialog, so
                // there is none to hide.
                super.onFinish();
            }
        });
    }

    //驗證
    private void verifyCode(final String verifyCode, String points, final String protocol) {
        // Checks verifyCode for points. On success true with errorCode 0, status 0 switches the
        // form to the new-value stage and status 1 calls ModifyAcount. Any other response shows
        // the wrong-code alert.
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });

        mResourceApi.VerifyCode(verifyCode, points, protocol, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                boolean success = jsonObject.optBoolean("success", false);
                String errorMessage = jsonObject.optString("errorMessage");
                if (success) {
                    int errorCode = jsonObject.optInt("errorCode");
                    if (errorCode == 0) {
                        if (protocol.equals("SMS")) {
                            if (status == 0) {
                                // Switch to the new-number stage. It clears the inputs, reopens
                                // the number field and area selectors, and stops the countdown so
                                // a fresh code can be requested at once. Resetting
                                // verifyCode_status and Code_status to 0 routes the next request
                                // through CheckAccount and requires a new send before Next.
                                status = 1;
                                phone_btn_code.setText(getString(R.string.Send));
                                myCountDownTimer.cancel();
                                phone_btn_code.setClickable(true);
                                setToolbarTitle(getString(R.string.Change_Mobile_));
                                phone_edtx_tel.setEnabled(true);
                                phone_edtx_tel.setFocusable(true);
                                phone_edtx_tel.setFocusableInTouchMode(true);
                                phone_edtx_tel.requestFocus();
                                phone_edtx_tel.setHint(getString(R.string.new_mobile_number));
                                phone_edtx_tel.setText("");
                                phone_edtx_code.setText("");
                                phone_btn_Next.setText(getString(R.string.confirm));
                                phone_tv_mCode.setVisibility(View.VISIBLE);
                                phone_rl_areatype.setVisibility(View.VISIBLE);

                                phone_v_.setVisibility(View.VISIBLE);
                                phone_edtx_code.setEnabled(false);
                                verifyCode_status = 0;
                                Code_status = 0;
                            } else {
                                // Stage 1: saves the new number with its prefix, using the token
                                // as it stands.
                                ModifyAcount(token, AreaCode + phone_edtx_tel.getText().toString(), type);
                            }
                        } else {
                            if (status == 0) {
                                // Same switch for email: the address field is unlocked, and both
                                // flags are reset so the new address must pass CheckAccount and
                                // receive its own code.
                                status = 1;
                                phone_btn_code.setText(getString(R.string.Send));
                                myCountDownTimer.cancel();
                                phone_btn_code.setClickable(true);
                                setToolbarTitle(getString(R.string.Change_Email_));
                                phone_edtx_email.setHint(getString(R.string.New_email_account));
                                phone_edtx_email.setEnabled(true);
                                phone_edtx_email.setText("");
                                phone_edtx_code.setText("");
                                phone_btn_Next.setText(getString(R.string.confirm));
                                phone_edtx_email.setFocusable(true);
                                phone_edtx_email.setFocusableInTouchMode(true);
                                phone_edtx_email.requestFocus();
                                phone_edtx_code.setEnabled(false);
                                verifyCode_status = 0;
                                Code_status = 0;
                            } else {
                                // The address from the field is saved with no prefix.
                                ModifyAcount(token, phone_edtx_email.getText().toString(), type);
                            }

                        }
                    } else {
                        showAlertDialog(getString(R.string.Wrong_verification_code));
                    }
                } else {
                    showAlertDialog(getString(R.string.Wrong_verification_code));
                }
            }

            @Override
            public void onError(Throwable e) {
                showAlertDialog(R.string.message_network_error);

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });

    }

    //修改帳號(phone/email)
    private void ModifyAcount(final String token, String newAccount, final String type) {
        // Saves the new value. Whether the value on file was empty decides both the message and
        // the follow-up: an empty one is written into UserInfos and the screen closes, while a
        // replaced one triggers AccountLogout, which leads to the login screen.
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        mResourceApi.ModifyAcount(token, newAccount, type, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                boolean success = jsonObject.optBoolean("success", false);
                String errorMessage = jsonObject.optString("errorMessage");
                if (success) {
                    int errorCode = jsonObject.optInt("errorCode");
                    if (errorCode == 0) {
                        String prompt;
                        // The prompt for a first binding differs from the one for a change, which
                        // says to log in again.
                        if (getIntent().getStringExtra("num") != null) {
                            if (CustomApplication.getInstance().UserInfos.get(0).getEmail().equals("") || CustomApplication.getInstance().UserInfos.get(0).getEmail() == null) {
                                prompt = getString(R.string.email_sucecessfully);
                            } else {
                                prompt = getString(R.string.change_longin);
                            }
                        } else {
                            if (CustomApplication.getInstance().UserInfos.get(0).getPhone().equals("") || CustomApplication.getInstance().UserInfos.get(0).getPhone() == null) {
                                prompt = getString(R.string.mobile_successfully);
                            } else {
                                prompt = getString(R.string.change_longin);
                            }
                        }
                        DialogUtils.showAlertDialog(ModifyPhoneActivity.this, prompt, true, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // type here is the parameter passed by verifyCode, which is the
                                // field set in initData.
                                if (type.equals("PHONE")) {
                                    if (CustomApplication.getInstance().UserInfos.get(0).getPhone().equals("") || CustomApplication.getInstance().UserInfos.get(0).getPhone() == null) {
                                        // The stored number gets the same prefix-plus-digits
                                        // string that was sent to the server.
                                        CustomApplication.getInstance().UserInfos.get(0).setPhone(AreaCode + phone_edtx_tel.getText().toString());
                                    } else {
                                        // return skips finish; AccountLogout closes the screen
                                        // only if its response is accepted, so on failure the user
                                        // stays here.
                                        AccountLogout(token);
                                        return;
                                    }
                                } else {
                                    if (CustomApplication.getInstance().UserInfos.get(0).getEmail().equals("") || CustomApplication.getInstance().UserInfos.get(0).getEmail() == null) {
                                        CustomApplication.getInstance().UserInfos.get(0).setEmail(phone_edtx_email.getText().toString());
                                    } else {
                                        AccountLogout(token);
                                        return;
                                    }
                                }
                                finish();
                            }
                        });
                    } else if (errorCode == 171301) {
                        showAlertDialog(getString(R.string.Account_locked));
                    } else if (errorCode == 171390) {
                        // For 171390, local state is cleared and the user is sent to login without
                        // calling AccountLogout; the saveLoginStutas call matches the one
                        // AccountLogout makes.
                        showToast(getString(R.string.account_login_device));
                        CustomApplication.getInstance().UserInfos.clear();
                        saveLoginStutas("0", tel, "", registerType, UserID, face_token, OpenID, nickname, headimgurl, "", access_token, refresh_token);
                        IntentBuilder.startActivity(ModifyPhoneActivity.this, LoginActivity.class);
                        finish();
                        GAUtils.trackPage("登入");
                    } else {
                        // Any other error code keeps the form as it is so the user can retry.
                        showAlertDialog(getString(R.string.System_exception));
                    }
                } else {
                    showAlertDialog(getString(R.string.System_exception));
                }
            }

            @Override
            public void onError(Throwable e) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    //Account
    private void AccountLogout(final String token) {
        // Ends the session after a replaced value is saved. With success true, the static image
        // strings on SettingFragment are cleared whatever statusCode is. statusCode 0 and 171402
        // both wipe local data and open login; any other statusCode shows a toast and leaves the
        // screen open.
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        mResourceApi.AccountLogout(token, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                boolean success = jsonObject.optBoolean("success", false);
                String errorMessage = jsonObject.optString("errorMessage");
                if (success) {
                    int statusCode = jsonObject.optInt("statusCode");
                    String statusMessage = jsonObject.optString("statusMessage");
                    SettingFragment.imageString = "";
                    SettingFragment.head_img = "";
                    if (statusCode == 0) {
                        SharedPreferences sharedPreferences = getSharedPreferences("testSP", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("image", "");
                        // commit writes synchronously, so the cleared image entry is saved before
                        // the login screen is opened.
                        editor.commit();
                        // The size check avoids nothing harmful on an empty list; clear simply
                        // leaves it empty.
                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                            CustomApplication.getInstance().UserInfos.clear();
                        }
                        saveLoginStutas("0", tel, "", registerType, UserID, face_token, OpenID, nickname, headimgurl, "", access_token, refresh_token);
                        GAUtils.trackPage("退出登陆");
                    } else if (171402 == statusCode) {
                        SharedPreferences sharedPreferences = getSharedPreferences("testSP", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("image", "");
                        editor.commit();
                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                            CustomApplication.getInstance().UserInfos.clear();
                        }

                        GAUtils.trackPage("退出登陆");
                        saveLoginStutas("0", tel, "", registerType, UserID, face_token, OpenID, nickname, headimgurl, "", access_token, refresh_token);
                    } else {
                        showToast(getString(R.string.System_exception));
                        return;
                    }

                    // Reached only for statusCode 0 or 171402, because the other branch returns
                    // first.
                    IntentBuilder.startActivity(ModifyPhoneActivity.this, LoginActivity.class);
                    finish();
                    GAUtils.trackPage("登入");
                } else {
                    showToast(getString(R.string.System_exception));
                }

            }

            @Override
            public void onError(Throwable e) {
                // A network failure only shows a toast; user data stays as it was and the screen
                // stays open.
                showToast(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

}

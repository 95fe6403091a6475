/*
 * Drives a sign-up screen with a phone tab and an email tab, then logs the new account in and
 * routes onward. A send-code tap validates the input and asks the server about the account through
 * CheckAccount. It then fetches a salt and server time in getPurhaseEncryService and sends a
 * signed request in doSend, which starts a 60-second resend timer and sets a status flag. A save
 * tap checks the passwords and that flag, then chains verifyCode, userRegister, userLogin and
 * NotiRegister. The shared fields registerType and AreaCode decide which inputs each step reads,
 * and Register_Check and initDataView take over when the screen was opened with the
 * ConventionPromotionListActivity extra.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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
import com.lannoro.yp.model.BeanUserInfo;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.AndroidUtils;
import com.lannoro.yp.util.DESUtil;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.MD5;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends CustomActivity {

    /**
     * Views bound by ButterKnife. Fields without a trailing underscore serve the phone tab and
     * fields ending in an underscore serve the email tab; both sets stay bound, and registerType
     * decides which set each step reads.
     */
    @BindView(R.id.register_tx_tel)
    TextView register_tx_tel;

    @BindView(R.id.register_tx_email)
    TextView register_tx_email;

    @BindView(R.id.register_ll_tel)
    LinearLayout register_ll_tel;

    @BindView(R.id.register_ll_email)
    LinearLayout register_ll_email;

    @BindView(R.id.register_edtx_user_)
    ClearEditText register_edtx_user_;

    @BindView(R.id.register_edtx_pass_)
    ClearEditText register_edtx_pass_;

    @BindView(R.id.register_edtx_Okpass_)
    ClearEditText register_edtx_Okpass_;

    @BindView(R.id.register_v_tel)
    View register_v_tel;

    @BindView(R.id.register_v_email)
    View register_v_email;

    @BindView(R.id.reguster_rl_areatype)
    LinearLayout reguster_rl_areatype;

    @BindView(R.id.reguster_tv_area)
    TextView reguster_tv_area;

    @BindView(R.id.register_agreement_iv)
    ImageView register_agreement_iv;

    @BindView(R.id.register_Login)
    TextView register_Login;

    @BindView(R.id.register_agreement_tv)
    TextView register_agreement_tv;

    @BindView(R.id.register_PrivacyPolicy_tv)
    TextView register_PrivacyPolicy_tv;

    /**
     * Row for typing a custom dial code. It is shown only after the fourth area option is picked
     * and hidden again by any of the other three.
     */
    @BindView(R.id.register_ll_InptCode)
    LinearLayout register_ll_InptCode;

    /**
     * Digits of a custom dial code, typed without the plus sign, which the handlers add
     * themselves: typing 44 yields "+44".
     */
    @BindView(R.id.register_edtx_AreaCode)
    ClearEditText register_edtx_AreaCode;

    /**
     * Shows the chosen dial prefix and is set to an empty string for the custom option. The send
     * and failure paths test whether it is empty to tell whether AreaCode came from typed digits.
     */
    @BindView(R.id.register_ll_mCode)
    TextView register_ll_mCode;

    @BindView(R.id.register_text_layout)
    LinearLayout register_text_layout;

    @BindView(R.id.register_tab_layout)
    LinearLayout register_tab_layout;

    @BindView(R.id.register_edtx_user)
    ClearEditText register_edtx_user;

    @BindView(R.id.register_edtx_pass)
    ClearEditText register_edtx_pass;

    @BindView(R.id.register_edtx_Okpass)
    ClearEditText register_edtx_Okpass;

    @BindView(R.id.register_edtx_code)
    ClearEditText register_edtx_code;

    @BindView(R.id.register_edtx_code_)
    ClearEditText register_edtx_code_;

    /**
     * Send-code buttons. MyCountDownTimer drives the phone one and MyCountDownTimerEmail drives
     * the email one, keeping each unclickable while its count runs.
     */
    @BindView(R.id.register_btn_code)
    Button register_btn_code;

    @BindView(R.id.register_btn_code_)
    Button register_btn_code_;

    @BindView(R.id.register_ll_EN)
    LinearLayout register_ll_EN;

    @BindView(R.id.register_ll_EN_)
    LinearLayout register_ll_EN_;

    @BindView(R.id.register_ll_TC)
    LinearLayout register_ll_TC;

    @BindView(R.id.register_ll_TC_)
    LinearLayout register_ll_TC_;

    @BindView(R.id.login_agreement_EN)
    TextView login_agreement_EN;

    @BindView(R.id.login_agreement_TC)
    TextView login_agreement_TC;

    /**
     * Created in initData and set to null in onDestroy; NotiRegister's error handler tests for
     * null to stop once the screen is gone.
     */
    private ResourceApi mResourceApi;

    /**
     * Toggled by the agreement image. The phone save path with a preset prefix and the email save
     * path both refuse to verify until it is true.
     */
    private boolean isAgreement = false;
    /**
     * Either "PHONE" or "EMAIL", set by the two tab handlers. It picks which input fields, timer
     * and status flag the shared network callbacks touch, and it is also passed on to register and
     * login.
     */
    private String registerType = "PHONE";
    /**
     * Area display names in selector order; the selector's 1-based index maps to index minus one
     * here. It is filled in setContentView and must be filled before initData reads its first
     * entry.
     */
    private List<String> list = new ArrayList<>();

    private MyCountDownTimer myCountDownTimer;
    private MyCountDownTimerEmail myCountDownTimer_email;
    /**
     * Dial prefix placed in front of the phone number. It defaults to the prefix of the first area
     * option, and an empty value means the custom option is chosen and not yet resolved from the
     * typed digits.
     */
    private String AreaCode = "+853";
    /**
     * Stays 0 until a phone code send succeeds, then stays 1 for the rest of the screen's life;
     * save refuses to verify while it is 0. The email flag below plays the same role for the email
     * tab.
     */
    private int verifyCode_status = 0;
    private int verifyCode_email_status = 0;
    /**
     * Local clock adjusted toward the server time returned with the salt. It goes into the signed
     * parameter string as t1 and is sent again beside the signature, so both uses must see the
     * same value.
     */
    private long requestTimestamp;
    /**
     * Number taken from the Phone extra, then shown and made callable in Prompt_dialog.
     * getPurhaseEncryService and doSend take a parameter with the same name, which hides this
     * field inside them.
     */
    private String phone = "";
    /**
     * Prompt dialog currently on screen, set back to null when either of its close controls is
     * used.
     */
    Dialog dialog = null;
    /**
     * Admin id and sign name of the matching business, filled in initDataView and joined into the
     * cached admin entry.
     */
    private String BusinessAdmin_ID = "";
    private String BusinessSignName = "";
    public AlertDialog builder;
    /**
     * Relies on setContentView having run first, because it reads list's first entry for the
     * default area label.
     */
    @Override
    protected void initData() {
        initLogin();
        register_Login.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        login_agreement_EN.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        login_agreement_TC.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        // A launch carrying the ConventionPromotionListActivity extra swaps the tab strip for a
        // plain text header. It also keeps the Phone extra for the prompt dialog and later makes
        // NotiRegister route through Register_Check.
        if (getIntent().getStringExtra("ConventionPromotionListActivity") != null) {
            register_text_layout.setVisibility(View.VISIBLE);
            register_tab_layout.setVisibility(View.GONE);

            if (getIntent().getStringExtra("Phone") != null) {
                phone = getIntent().getStringExtra("Phone");

            }
        }

        // The default label is the first area name, which matches the default AreaCode set on the
        // field.
        reguster_tv_area.setText(list.get(0));
        // Both code inputs stay disabled until a send succeeds for their tab, so save normally
        // finds them empty before that.
        register_edtx_code.setEnabled(false);
        register_edtx_code_.setEnabled(false);
        register_agreement_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        register_PrivacyPolicy_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线


    }

    /**
     * When the SettingFragment extra is present, LoginActivity is started before this screen
     * finishes; otherwise the screen only finishes.
     */
    @OnClick(R.id.register_Login)
    public void register_Login() {
        if (getIntent().getStringExtra("SettingFragment") != null) {
            IntentBuilder.startActivity(this, LoginActivity.class);
        }
        finish();
    }


    /**
     * The four language-variant agreement rows and the inline agreement link all open the same
     * agreement page in a web view under the protocol title.
     */
    @OnClick(R.id.register_ll_TC_)
    public void register_ll_TC_() {
        IntentBuilder.startWebViewActivity(this, getString(R.string.protocol), "https://app.example/APPAGREEMENT.html", null);
    }

    @OnClick(R.id.register_ll_TC)
    public void register_ll_TC() {
        IntentBuilder.startWebViewActivity(this, getString(R.string.protocol), "https://app.example/APPAGREEMENT.html", null);
    }

    @OnClick(R.id.register_ll_EN)
    public void register_ll_EN() {
        IntentBuilder.startWebViewActivity(this, getString(R.string.protocol), "https://app.example/APPAGREEMENT.html", null);
    }

    @OnClick(R.id.register_ll_EN_)
    public void register_ll_EN_() {
        IntentBuilder.startWebViewActivity(this, getString(R.string.protocol), "https://app.example/APPAGREEMENT.html", null);
    }

    @OnClick(R.id.register_agreement_tv)
    public void register_agreement_tv() {
        IntentBuilder.startWebViewActivity(this, getString(R.string.protocol), "https://app.example/APPAGREEMENT.html", null);
    }


    /**
     * The privacy policy is fetched as an article by a fixed id and shown from its returned
     * content rather than from a URL.
     */
    @OnClick(R.id.register_PrivacyPolicy_tv)
    public void register_PrivacyPolicy_tv() {
        getArticleDetail(getString(R.string.setting_privacy), "私隱政策力索");
    }

    /**
     * Flips isAgreement and swaps the check image so the image always mirrors the flag.
     */
    @OnClick(R.id.register_agreement_iv)
    public void register_agreement_layout() {
        if (isAgreement) {
            isAgreement = false;
            register_agreement_iv.setImageResource(R.drawable.check_plastic_bags_selected_not);
        } else {
            isAgreement = true;
            register_agreement_iv.setImageResource(R.drawable.check_plasticbags_selected);
        }
    }

    /**
     * Switches to the phone tab: sets registerType, shows the phone form, and highlights the phone
     * underline and label while greying the email ones. The email handler below mirrors it.
     */
    @OnClick(R.id.register_rl_tel)
    public void register_rl_tel() {
        registerType = "PHONE";
        register_ll_tel.setVisibility(View.VISIBLE);
        register_ll_email.setVisibility(View.GONE);

        register_v_tel.setBackgroundResource(R.color.other_yellowColor);
        register_v_email.setBackgroundResource(R.color.gray_line);

        register_tx_tel.setTextColor(getResources().getColor(R.color.black_color));
        register_tx_email.setTextColor(getResources().getColor(R.color.app_tx_hint));
    }

    @OnClick(R.id.register_rl_email)
    public void register_rl_email() {
        registerType = "EMAIL";

        register_v_tel.setBackgroundResource(R.color.gray_line);
        register_v_email.setBackgroundResource(R.color.other_yellowColor);
        register_tx_tel.setTextColor(getResources().getColor(R.color.app_tx_hint));
        register_tx_email.setTextColor(getResources().getColor(R.color.black_color));

        register_ll_tel.setVisibility(View.GONE);
        register_ll_email.setVisibility(View.VISIBLE);
    }

    /**
     * Area selector opened from the area row. The listener's which is 1-based: 1 gives +853, 2
     * gives +852 and 3 gives +86. Any other value is the custom option, which clears AreaCode and
     * the prefix label, hides the area row and shows the typed dial-code row. The icon handler
     * below repeats this mapping, so both must change together.
     */
    @OnClick(R.id.reguster_rl_areatype)
    public void reguster_rl_areatype() {
        new ActionSheetDialog(RegisterActivity.this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem(list, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // which - 1 converts to list's 0-based index; picking the third option,
                        // for example, shows list.get(2) and sets +86.
                        reguster_tv_area.setText(list.get(which - 1));
                        if (which == 1) {

                            reguster_rl_areatype.setVisibility(View.VISIBLE);
                            register_ll_InptCode.setVisibility(View.GONE);
                            register_ll_mCode.setText("+853");
                            AreaCode = "+853";

                        } else if (which == 2) {
                            register_ll_InptCode.setVisibility(View.GONE);
                            reguster_rl_areatype.setVisibility(View.VISIBLE);
                            register_ll_mCode.setText("+852");
                            AreaCode = "+852";


                        } else if (which == 3) {
                            register_ll_InptCode.setVisibility(View.GONE);
                            reguster_rl_areatype.setVisibility(View.VISIBLE);
                            register_ll_mCode.setText("+86");
                            AreaCode = "+86";

                        } else {
                            // An empty AreaCode is the marker the send and save handlers use to
                            // fall back to the typed digits.
                            reguster_rl_areatype.setVisibility(View.GONE);
                            AreaCode = "";
                            register_ll_mCode.setText("");
                            register_ll_InptCode.setVisibility(View.VISIBLE);


                        }
                    }
                }).show();
    }

    /**
     * Same selector opened from the area icon, with the same index-to-prefix mapping as the row
     * handler.
     */
    @OnClick(R.id.reguster_iv_areatype)
    public void reguster_iv_areatype() {
        new ActionSheetDialog(RegisterActivity.this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem(list, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        reguster_tv_area.setText(list.get(which - 1));
                        if (which == 1) {

                            reguster_rl_areatype.setVisibility(View.VISIBLE);
                            register_ll_InptCode.setVisibility(View.GONE);
                            register_ll_mCode.setText("+853");
                            AreaCode = "+853";

                        } else if (which == 2) {
                            register_ll_InptCode.setVisibility(View.GONE);
                            reguster_rl_areatype.setVisibility(View.VISIBLE);
                            register_ll_mCode.setText("+852");
                            AreaCode = "+852";


                        } else if (which == 3) {
                            register_ll_InptCode.setVisibility(View.GONE);
                            reguster_rl_areatype.setVisibility(View.VISIBLE);
                            register_ll_mCode.setText("+86");
                            AreaCode = "+86";

                        } else {
                            AreaCode = "";
                            register_ll_mCode.setText("");
                            reguster_rl_areatype.setVisibility(View.GONE);
                            register_ll_InptCode.setVisibility(View.VISIBLE);


                        }
                    }
                }).show();
    }


    /**
     * Phone send-code tap. With a preset prefix, the number is checked by a pattern type chosen
     * from the prefix: 2 for +853, 1 for +86, and 3 for any other stored prefix, including +852.
     * With an empty prefix, AreaCode is resolved from the label or the typed digits and no pattern
     * check is made. The account checked is prefix plus number, so "+852" and "12345678" become
     * "+85212345678".
     */
    @OnClick(R.id.register_btn_code)
    public void register_btn_code() {
        if (register_edtx_user.getText().toString().equals("")) {
            DialogUtils.showAlertDialog(this, getString(R.string.input_number));
        } else {
            if (TextUtils.isEmpty(AreaCode)) {
                if (TextUtils.isEmpty(register_ll_mCode.getText().toString())) {
                    if (register_edtx_AreaCode.getText().toString().equals("")) {
                        DialogUtils.showAlertDialog(this, getString(R.string.Area_code));
                        return;
                    }
                    // Stores the resolved prefix so later steps build the same account string.
                    // doSend clears it again on failure while the label is empty, so the next tap
                    // re-reads the typed digits.
                    AreaCode = "+" + register_edtx_AreaCode.getText().toString();

                } else {
                    AreaCode = register_ll_mCode.getText().toString();
                }
            } else {
                if (AreaCode.equals("+853")) {
                    if (!AndroidUtils.isPhoneNum(register_edtx_user.getText().toString(), 2)) {
                        DialogUtils.showAlertDialog(this, getString(R.string.input_snumber));
                        return;
                    }
                } else if (AreaCode.equals("+86")) {
                    if (!AndroidUtils.isPhoneNum(register_edtx_user.getText().toString(), 1)) {
                        DialogUtils.showAlertDialog(this, getString(R.string.input_snumber));
                        return;
                    }
                } else {
                    if (!AndroidUtils.isPhoneNum(register_edtx_user.getText().toString(), 3)) {
                        DialogUtils.showAlertDialog(this, getString(R.string.input_snumber));
                        return;
                    }
                }

            }

            CheckAccount(AreaCode + register_edtx_user.getText().toString());

        }
    }

    /**
     * Email send-code tap: requires a non-empty address that passes isEmail, then checks the bare
     * address with the server.
     */
    @OnClick(R.id.register_btn_code_)
    public void register_btn_code_() {
        if (register_edtx_user_.getText().toString().equals("")) {
            DialogUtils.showAlertDialog(this, getString(R.string.input_email));
        } else if (!AndroidUtils.isEmail(register_edtx_user_.getText().toString())) {
            DialogUtils.showAlertDialog(this, getString(R.string.input_email_));
        } else {
            CheckAccount(register_edtx_user_.getText().toString());
        }
    }


    /**
     * Phone save tap. With a preset prefix it repeats the send-time number check, then requires a
     * password of at least six characters, a matching confirmation, a sent code, a non-empty code
     * and the agreement flag. Only then does it call verifyCode with prefix plus number and
     * protocol SMS.
     */
    @OnClick(R.id.register_btn_save)
    public void register_btn_save() {
        if (!TextUtils.isEmpty(register_edtx_user.getText().toString())) {
            if (!TextUtils.isEmpty(AreaCode)) {
                if (AreaCode.equals("+853")) {
                    if (!AndroidUtils.isPhoneNum(register_edtx_user.getText().toString(), 2)) {
                        DialogUtils.showAlertDialog(this, getString(R.string.input_snumber));
                        return;
                    }
                } else if (AreaCode.equals("+86")) {
                    if (!AndroidUtils.isPhoneNum(register_edtx_user.getText().toString(), 1)) {
                        DialogUtils.showAlertDialog(this, getString(R.string.input_snumber));
                        return;
                    }
                } else {
                    if (!AndroidUtils.isPhoneNum(register_edtx_user.getText().toString(), 3)) {
                        DialogUtils.showAlertDialog(this, getString(R.string.input_snumber));
                        return;
                    }

                }
                if (register_edtx_pass.getText().toString().equals("")) {
                    DialogUtils.showAlertDialog(this, getString(R.string.input_password));
                } else if (register_edtx_pass.getText().toString().length() < 6) {
                    DialogUtils.showAlertDialog(this, getString(R.string.Minimum_characters));
                } else if (register_edtx_Okpass.getText().toString().equals("")) {
                    DialogUtils.showAlertDialog(this, getString(R.string.Confirm_password));
                } else if (!register_edtx_Okpass.getText().toString().equals(register_edtx_pass.getText().toString())) {
                    DialogUtils.showAlertDialog(this, getString(R.string.Confirmation_password));
                } else if (verifyCode_status == 0) {
                    if (TextUtils.isEmpty(register_edtx_code.getText().toString())) {
                        DialogUtils.showAlertDialog(this, getString(R.string.Send));
                    }

                } else {
                    if (TextUtils.isEmpty(register_edtx_code.getText().toString())) {
                        DialogUtils.showAlertDialog(this, getString(R.string.verification_code));

                    } else {
                        if (!isAgreement) {
                            DialogUtils.showAlertDialog(this, "請先閲讀並同意協議");
                            return;
                        }

                        verifyCode(register_edtx_code.getText().toString(), AreaCode + register_edtx_user.getText().toString(), "SMS");
                    }
                }


            } else {
                // Path taken when AreaCode is empty at save time. The prefix is rebuilt before
                // verifying, from the typed digits when the area label shows the Other option,
                // otherwise from the prefix label.
                if (register_edtx_pass.getText().toString().equals("")) {
                    DialogUtils.showAlertDialog(this, getString(R.string.input_password));

                } else if (register_edtx_Okpass.getText().toString().equals("")) {
                    DialogUtils.showAlertDialog(this, getString(R.string.Confirm_password));

                } else if (!register_edtx_Okpass.getText().toString().equals(register_edtx_pass.getText().toString())) {
                    DialogUtils.showAlertDialog(this, getString(R.string.Confirmation_password));

                } else if (verifyCode_status == 0) {
                    if (TextUtils.isEmpty(register_edtx_code.getText().toString())) {
                        DialogUtils.showAlertDialog(this, getString(R.string.Send));
                    }
                } else {
                    if (TextUtils.isEmpty(register_edtx_code.getText().toString())) {
                        DialogUtils.showAlertDialog(this, getString(R.string.verification_code));

                    } else {
                        if (reguster_tv_area.getText().toString().equals(getString(R.string.Other))) {
                            if (TextUtils.isEmpty(register_edtx_AreaCode.getText().toString())) {
                                DialogUtils.showAlertDialog(this, getString(R.string.Area_code));
                                return;
                            }

                            // Typed digits become the prefix, so 44 becomes "+44", the same way
                            // the send handler builds it.
                            AreaCode = "+" + register_edtx_AreaCode.getText().toString();
                        }
                        if (!TextUtils.isEmpty(AreaCode)) {
                            verifyCode(register_edtx_code.getText().toString(), AreaCode + register_edtx_user.getText().toString(), "SMS");
                        } else {
                            // With an empty AreaCode and a non-Other area, the prefix label's text
                            // is used as the prefix.
                            AreaCode = register_ll_mCode.getText().toString();
                            verifyCode(register_edtx_code.getText().toString(), AreaCode + register_edtx_user.getText().toString(), "SMS");

                        }
                    }
                }
            }
        } else {
            DialogUtils.showAlertDialog(this, getString(R.string.input_number));
        }
    }

    /**
     * Email save tap. It checks the address, the password length, the confirmation and that a code
     * was sent, then requires the agreement flag and a non-empty code before verifying the bare
     * address with protocol EMAIL.
     */
    @OnClick(R.id.register_btn_save_)
    public void register_btn_save_() {


        if (register_edtx_user_.getText().toString().equals("")) {
            DialogUtils.showAlertDialog(this, getString(R.string.input_email));

        } else if (!AndroidUtils.isEmail(register_edtx_user_.getText().toString())) {
            DialogUtils.showAlertDialog(this, getString(R.string.input_email_));

        } else if (register_edtx_pass_.getText().toString().equals("")) {
            DialogUtils.showAlertDialog(this, getString(R.string.input_password));

        } else if (register_edtx_pass_.getText().toString().length() < 6) {
            DialogUtils.showAlertDialog(this, getString(R.string.Minimum_characters));

        } else if (register_edtx_Okpass_.getText().toString().equals("")) {
            DialogUtils.showAlertDialog(this, getString(R.string.Confirm_password));

        } else if (!register_edtx_Okpass_.getText().toString().equals(register_edtx_pass_.getText().toString())) {
            DialogUtils.showAlertDialog(this, getString(R.string.Confirmation_password));

        } else if (verifyCode_email_status == 0) {
            if (register_edtx_code_.getText().toString().equals("")) {
                DialogUtils.showAlertDialog(this, getString(R.string.Send));
            }
        } else {
            if (!register_edtx_code_.getText().toString().equals("")) {
                if (!isAgreement) {
                    DialogUtils.showAlertDialog(this, "請先閲讀並同意協議");
                    return;
                }
                verifyCode(register_edtx_code_.getText().toString(), register_edtx_user_.getText().toString(), "EMAIL");
            } else {
                DialogUtils.showAlertDialog(this, getString(R.string.verification_code));
            }
        }
    }


    /**
     * Shows a progress dialog whose cancel also aborts the pending request, then loads the article
     * by id. The first article's content opens in a web view under the given title; a false
     * success flag or an empty articles array shows a no-result toast.
     */
    private void getArticleDetail(final String title, String id) {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                mResourceApi.cancelRequest();
            }
        });
        mResourceApi.getArticleDetail(id, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                showToast(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                // optBoolean with a default of false treats a missing or non-boolean success field
                // as failure.
                boolean success = response.optBoolean("success", false);
                JSONArray articlesarr = response.optJSONArray("articles");

                if (success && articlesarr != null && articlesarr.length() > 0) {
                    JSONObject articlejson = (JSONObject) articlesarr.opt(0);
                    String content = JSONUtils.getString(articlejson, "content");

                    IntentBuilder.startWebViewActivity(RegisterActivity.this, title, null, content);
                } else {
                    showToast(R.string.message_no_result);
                }
            }
        });
    }

    /**
     * Logs in the account that was just created. On errorCode 0 it reads data as text and parses
     * it, stores the token, saves the login status and records the member info, then registers for
     * notifications, which handles navigation. Other codes map to fixed alerts, and 1000 and 1002
     * share one alert.
     */
    private void userLogin(final String account, String password, final String registerType) {
        // Cancelling only dismisses the dialog; unlike getArticleDetail, the request itself keeps
        // running.
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        mResourceApi.userLogin(account, password, registerType, new JSONObjectCallback() {
            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {
                showAlertDialog(R.string.message_network_error);

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==============" + response);

                String errorMessage = response.optString("errorMessage");
                int errorCode = response.optInt("errorCode");

                if (errorCode == 0) {
                    try {
                        JSONObject data_obj = null;
                        String data = response.getString("data");
                        data_obj = new JSONObject(data);
                        String memberInfo = data_obj.getString("memberInfo");
                        // token is an inherited field. It is cached under _token here and later
                        // sent by Register_Check and initDataView.
                        token = data_obj.getString("token");


                        DiskCacheHelper.putString(RegisterActivity.this, "_token", token);


                        // The stored login name is the raw number without its prefix for phone
                        // sign-ups, or the address for email sign-ups.
                        if (registerType.equals("PHONE")) {
                            tel = register_edtx_user.getText().toString();
                        } else {
                            tel = register_edtx_user_.getText().toString();
                        }

                        // Only tel, registerType and token are assigned in this class; the other
                        // arguments are inherited fields passed through as they stand.
                        saveLoginStutas("1", tel, "",
                                registerType,
                                UserID, face_token, OpenID,
                                nickname, headimgurl, token,
                                access_token, refresh_token);
                        BaseBean memberData = JSONUtils.getJSONObject(memberInfo);
                        BeanUserInfo BeanUserInfo = new BeanUserInfo(memberData);

                        CustomApplication.getInstance().UserInfos.add(BeanUserInfo);

                        if (CustomApplication.getInstance().UserInfos.size() > 0) {

                            // Blanks two cached image entries in the testSP preferences before
                            // moving on.
                            SharedPreferences sharedPreferences = getSharedPreferences("testSP", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
                            editor.putString("image", "");
                            editor.putString("image2", "");
                            editor.commit();//提交修改

                            // NotiRegister navigates away in both its success and error paths, so
                            // this call ends the login step. A JSONException in the parsing above
                            // skips it.
                            NotiRegister(CustomApplication.getInstance().UserInfos.get(0).getMemberId());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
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
     * Creates the account with an empty contact, an empty third argument and the fixed value
     * LOCAL, passing channel and referral through. When success is true and errorCode is 0, it
     * logs straight in with the same account and the password it was given, which verifyCode has
     * already passed through MD5.getMD5.
     */
    private void userRegister(final String User, String contact, String password, final String registerType, final String channel, final String referral) {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        mResourceApi.userRegister(User, contact, "", password, registerType, "LOCAL", channel, referral, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("注册", "=========" + response);
                boolean success = response.optBoolean("success", false);
                int errorCode = response.optInt("errorCode");
                String errorMessage = response.optString("errorMessage");

                // Each listed errorCode maps to its own alert; a false success flag shows the
                // system-error alert.
                if (success) {
                    if (errorCode == 0) {
                        showToast(getString(R.string.Registered));

                        userLogin(User, password, registerType);

                    } else if (errorCode == 170102) {
                        showAlertDialog(getString(R.string.Account_existed));
                    } else if (errorCode == 170104) {
                        showAlertDialog("註冊類型不存在");
                    } else if (errorCode == 170105) {
                        showAlertDialog("該認證類型不允許註冊");
                    } else if (errorCode == 170199) {
                        showAlertDialog(getString(R.string.System_exception));
                    }
                } else {
                    showAlertDialog(getString(R.string.System_exception));
                }


            }
        });
    }

    /**
     * Checks the code against the account with spaces removed from both, so "123 456" is sent as
     * "123456". On success with errorCode 0, it registers by re-reading AreaCode and the active
     * tab's fields rather than using the User argument, and passes the password through
     * MD5.getMD5.
     */
    private void verifyCode(final String Code, final String User, final String Protocol) {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        mResourceApi.VerifyCode(Code.replace(" ", ""), User.replace(" ", ""), Protocol, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onFinish() {

                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("驗證验证碼", "=========" + response);

                boolean success = response.optBoolean("success", false);

                String errorMessage = response.optString("errorMessage");


                if (success) {
                    int errorCode = response.optInt("errorCode");
                    if (errorCode == 0) {


                        // Protocol tells which tab's inputs to read: SMS builds prefix plus
                        // number, and anything else uses the email address.
                        if (Protocol.equals("SMS")) {
                            userRegister(AreaCode + register_edtx_user.getText().toString(), "", MD5.getMD5(register_edtx_pass.getText().toString()), registerType, "local", "");//手机号
                        } else {
                            userRegister(register_edtx_user_.getText().toString(), "", MD5.getMD5(register_edtx_pass_.getText().toString()), registerType, "local", "");//邮箱
                        }
                    } else {
                        showAlertDialog(getString(R.string.Wrong_verification_code));
                    }

                } else {
                    showAlertDialog(getString(R.string.Wrong_verification_code));
                }

            }
        });
    }

    /**
     * Checks the account before any code is sent, without a progress dialog. errorCode 170501 goes
     * on to fetch a salt and send a code, rebuilding the target from the current fields. 170502
     * offers a move to the login screen, and any other code or a false success shows a
     * system-error alert.
     */
    private void CheckAccount(String account) {

        mResourceApi.CheckAccount(account, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onResponse(JSONObject response) {
                boolean success = response.optBoolean("success", false);
                String errorMessage = response.optString("errorMessage");
                if (success) {
                    int errorCode = response.optInt("errorCode");
                    if (errorCode == 170501) {
                        if (registerType.equals("PHONE")) {
                            getPurhaseEncryService(AreaCode + register_edtx_user.getText().toString(), "SMS");
                        } else {
                            getPurhaseEncryService(register_edtx_user_.getText().toString(), "EMAIL");
                        }


                    } else if (errorCode == 170502) {
                        AlertDialog dialog = new AlertDialog.Builder(RegisterActivity.this, R.style.CustomAlertDialogStyle).setMessage(getString(R.string.Account_register_login))
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {

                                        // Yes opens the login screen, finishes this one, and also
                                        // finishes LoginActivity when its static context is set.
                                        dialog.dismiss();
                                        IntentBuilder.startLoginActivity(RegisterActivity.this);

                                        finish();
                                        if (LoginActivity.context != null) {

                                            ((Activity) LoginActivity.context).finish();
                                        }
                                    }
                                }).setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();

                                    }
                                }).create();
                        // The negative button's color is set only after show(), because
                        // AlertDialog creates its buttons on first show and getButton returns null
                        // before that.
                        dialog.show();
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));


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
     * Fetches a salt and the server time, aligns requestTimestamp with the server clock, builds
     * and signs the parameter string, then sends the code. phone holds either the prefixed number
     * or the email address, and ticketType is SMS or EMAIL.
     */
    public void getPurhaseEncryService(String phone, String ticketType) {
        mResourceApi.getPurhaseEncryService(new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onResponse(JSONObject response) {
                long nowDate = response.optLong("nowDate");

                // Starts from the local time at which the response arrived. It stays unchanged
                // when nowDate is missing or zero, or when the clocks differ by less than a
                // minute.
                requestTimestamp = System.currentTimeMillis();

                if (nowDate > 0) {
                    long number;
                    Date serialDate = new Date();
                    serialDate.setTime(nowDate);
                    Date today = TimeUtils.parseTime(TimeUtils.formatTime(new Date(System.currentTimeMillis())));//将时间戳转成日期
                    long l = 0;
                    // l is the absolute gap in milliseconds between the server time and the parsed
                    // local time, whichever of the two is later.
                    if (today.getTime() > serialDate.getTime()) {
                        l = today.getTime() - serialDate.getTime();
                    } else {
                        l = serialDate.getTime() - today.getTime();
                    }

                    // Splits the gap into days, hours, minutes and seconds; adding them back
                    // together below gives l truncated to whole seconds.
                    long day = l / (24 * 60 * 60 * 1000);
                    long hour = (l / (60 * 60 * 1000) - day * 24);
                    long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
                    long s = (l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

                    MyLog.e("minute", "=======" + min);
                    MyLog.e("时间差", "=======" + s);
                    // Only gaps of a minute or more are corrected, by the truncated gap plus 2000
                    // ms. For a server 90,500 ms behind: day 0, hour 0, min 1, s 30, so number is
                    // 92,000 and requestTimestamp becomes local time minus 92,000. A server that
                    // far ahead gives plus 92,000 instead.
                    if (l >= 60 * 1000) {
                        number = (day * 24 * 60 * 60 * 1000) + (hour * 60 * 60 * 1000) + (min * 60 * 1000) + (s * 1000) + 2000;
                        MyLog.e("number", "=======" + number);
                        if (today.getTime() > serialDate.getTime()) {
                            requestTimestamp = requestTimestamp - number;
                            MyLog.e("时间差", "===減====" + requestTimestamp);
                        } else {
                            requestTimestamp = requestTimestamp + number;
                            MyLog.e("时间差", "===加====" + requestTimestamp);
                        }
                    }


                }

                String language = CustomApplication.getLanguage();
                //拼接参数
                StringBuilder mRequestParameters = new StringBuilder();
                // The signature covers this exact string, for example
                // language=X&protocol=SMS&eventCode=NORMAL&endpoint=+85212345678&t1=<requestTimestamp>,
                // so any change to its order or contents changes the sign.
                mRequestParameters.append("language").append("=").append(language);
                mRequestParameters.append("&").append("protocol").append("=").append(ticketType);
                mRequestParameters.append("&").append("eventCode").append("=").append("NORMAL");
                mRequestParameters.append("&").append("endpoint").append("=").append(phone);
                mRequestParameters.append("&").append("t1").append("=").append(requestTimestamp);

                String para = mRequestParameters.toString();
                MyLog.e("parameter", "===========" + para);
                // The DES key is the MD5 of the salt, and the signature is the MD5 of the DES
                // output. With an empty salt, or if encryption throws, no code request is sent.
                String Salt = response.optString("salt");
                if (!TextUtils.isEmpty(Salt)) {
                    String key = MD5.getMD5(Salt);
                    try {
                        String sign = MD5.getMD5(DESUtil.encryption(para, key));
                        MyLog.e("key", "===========" + key);
                        doSend(phone, ticketType, sign);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void doSend(final String phone, final String ticketType) {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        mResourceApi.SendCode(phone, ticketType, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                if (TextUtils.isEmpty(register_ll_mCode.getText().toString())) {
                    AreaCode = "";
                }
                showAlertDialog(R.string.message_network_error);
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
                        showAlertDialog(getString(R.string.Send_successfully));

                        if (registerType.equals("PHONE")) {
                            myCountDownTimer.start();//启动计时器
                            verifyCode_status = 1;
                        } else {
                            myCountDownTimer_email.start();//启动计时器
                            verifyCode_email_status = 1;
                        }
                        if (registerType.equals("PHONE")) {
                            register_edtx_code.setEnabled(true);
                        } else {
                            register_edtx_code_.setEnabled(true);
                        }


                    } else {
                        if (TextUtils.isEmpty(register_ll_mCode.getText().toString())) {
                            AreaCode = "";
                        }
                        showAlertDialog(getString(R.string.Send_unsuccessfully));
                    }

                } else {
                    if (TextUtils.isEmpty(register_ll_mCode.getText().toString())) {
                        AreaCode = "";
                    }
                    showAlertDialog(getString(R.string.Send_unsuccessfully));
                }

            }
        });
    }

    /**
     * Sends the code request with the signature and the same requestTimestamp that went into the
     * signed string. On success it confirms, starts the active tab's 60-second timer, sets that
     * tab's status flag to 1 and enables its code field, which unlocks the save checks.
     */
    private void doSend(final String phone, final String ticketType, final String sign) {

        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        mResourceApi.SendCode(phone, ticketType, sign, requestTimestamp + "", new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                // An empty prefix label means AreaCode was built from typed digits. Clearing it
                // makes the next send or save read the typed digits again; each failure branch
                // below does the same.
                if (TextUtils.isEmpty(register_ll_mCode.getText().toString())) {
                    AreaCode = "";
                }
                showAlertDialog(R.string.message_network_error);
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
                        showAlertDialog(getString(R.string.Send_successfully));

                        if (registerType.equals("PHONE")) {
                            myCountDownTimer.start();//启动计时器
                            verifyCode_status = 1;
                        } else {
                            myCountDownTimer_email.start();//启动计时器
                            verifyCode_email_status = 1;
                        }
                        if (registerType.equals("PHONE")) {
                            register_edtx_code.setEnabled(true);
                        } else {
                            register_edtx_code_.setEnabled(true);
                        }


                    } else {
                        if (TextUtils.isEmpty(register_ll_mCode.getText().toString())) {
                            AreaCode = "";
                        }
                        showAlertDialog(getString(R.string.Send_unsuccessfully));

                    }

                } else {
                    if (TextUtils.isEmpty(register_ll_mCode.getText().toString())) {
                        AreaCode = "";
                    }
                    showAlertDialog(getString(R.string.Send_unsuccessfully));
                }

            }
        });
    }


    /**
     * Inflates the layout, sets up the toolbar, creates both timers and fills list with the area
     * names in selector order. The loop runs i from 0 to 4, but only cases 0 to 3 add an entry, so
     * list ends with four names.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_register);
        supportToolbar();
        setToolbarTitle(getString(R.string.Sign_up));

        initView();
        //初始化数据
        for (int i = 0; i < 5; i++) {
            switch (i) {
                case 0:
                    list.add(getString(R.string.Macao));
                    break;
                case 1:
                    list.add(getString(R.string.Hong_Kong));
                    break;
                case 2:
                    list.add(getString(R.string.Mainland_China));
                    break;
                case 3:
                    list.add(getString(R.string.Other));
                    break;
            }
        }


    }

    /**
     * Each timer runs for 60,000 ms with a 1,000 ms tick. CountDownTimer calls onTick on each tick
     * and onFinish when the time runs out.
     */
    public void initView() {
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        myCountDownTimer_email = new MyCountDownTimerEmail(60000, 1000);
    }


    //创建计时器内部类（完成倒计时验证码）
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * Countdown for the phone send button: each tick makes it unclickable and shows the
         * seconds left, and the end restores the send label and clickability. verifyCode_status
         * keeps its value of 1 when the count ends.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            //第一个参数表示总时长,第二个参数表示间隔时间
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            //计时结束执行的方法
            register_btn_code.setText(getString(R.string.Send));//设置按钮文本
            register_btn_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //计时过程执行的方法
            register_btn_code.setClickable(false);
            // millisUntilFinished / 1000 truncates, so a tick at 59,998 ms shows 59.
            register_btn_code.setText("重新發送" + " (" + millisUntilFinished / 1000 + "S" + ")");
        }
    }

    //创建计时器内部类（完成倒计时验证码）
    private class MyCountDownTimerEmail extends CountDownTimer {
        /**
         * Same countdown as the phone timer, applied to the email send button.
         */
        public MyCountDownTimerEmail(long millisInFuture, long countDownInterval) {
            //第一个参数表示总时长,第二个参数表示间隔时间
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            //计时结束执行的方法
            register_btn_code_.setText(getString(R.string.Send));//设置按钮文本
            register_btn_code_.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //计时过程执行的方法
            register_btn_code_.setClickable(false);
            register_btn_code_.setText("重新發送" + " (" + millisUntilFinished / 1000 + "S" + ")");
        }
    }

    /**
     * Cancels both timers so no tick touches the views after destruction. It also cancels pending
     * requests and sets the API to null, which lets NotiRegister's error path see that the screen
     * is gone.
     */
    @Override
    protected void onDestroy() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        if (myCountDownTimer_email != null) {
            myCountDownTimer_email.cancel();
        }
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    /**
     * Registers the member id for notifications, then routes onward. With the
     * ConventionPromotionListActivity extra it runs Register_Check; otherwise it opens
     * MainActivity and finishes. The success flag is read but does not change the route.
     */
    public void NotiRegister(String id) {
        mResourceApi.Notificationr_Register(id, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                // Does nothing once onDestroy has cleared mResourceApi. Otherwise it shows a toast
                // and passes an empty object to onResponse, so the same routing runs even when
                // notification registration fails.
                if (mResourceApi == null) {
                    return;
                }
                showToast(R.string.message_network_error);
                onResponse(new JSONObject());
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=========" + response);
                boolean success = response.optBoolean("success", false);
                // getIntent still returns the launch intent here, so the extra tested in initData
                // decides the route again.
                if (getIntent().getStringExtra("ConventionPromotionListActivity") != null) {
                    Register_Check();
                } else {
                    Intent main_intent = new Intent(RegisterActivity.this, MainActivity.class);
                    startActivity(main_intent);
                    finish();
                }

            }

        });
    }

    /**
     * Dialog shown for Register_Check code 110404 and when initDataView finds no matching
     * business. When phone is set, the message embeds the number, coloured and clickable to call
     * it, and its first three characters are coloured too. Both close controls dismiss it, finish
     * this screen and finish LoginActivity when its static context is set; it cannot be cancelled.
     */
    @SuppressLint("StringFormatInvalid")
    public void Prompt_dialog() {

        ClickableSpan clickableSpan1 = new ClickableSpan() {//拨打电话监听
            @Override
            public void onClick(View widget) {
                IntentBuilder.callPhone(mContext, phone);
            }
        };

        View rootView = LayoutInflater.from(this).inflate(R.layout.prompt_dialog, null);
        RelativeLayout prompt_confirm = rootView.findViewById(R.id.prompt_confirm);
        ImageView prompt_iv_dismiss = rootView.findViewById(R.id.prompt_iv_dismiss);
        TextView prompt_content = rootView.findViewById(R.id.prompt_content);
        TextView promptTel = rootView.findViewById(R.id.prompt_tel);
        // The separate phone line stays hidden, and the number appears inside prompt_content
        // instead.
        promptTel.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(phone)) {

            ForegroundColorSpan phoneSpan = new ForegroundColorSpan(Color.parseColor("#6bc0ce"));//设置前景色为蓝色
            SpannableStringBuilder sp = new SpannableStringBuilder();
            String telephone = "請注意 : 該商戶已被他人認領，如非本公司職員操作,請撥打" + phone + "聯繫我們";
            sp.append(telephone);
            // The span starts where the number's first character first appears in the message and
            // ends four characters before the end, leaving out the fixed text after the number.
            // With phone "1234", it starts at the first '1'.
            sp.setSpan(phoneSpan, telephone.indexOf(phone.charAt(0)), telephone.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//电话变色
            sp.setSpan(clickableSpan1, telephone.indexOf(phone.charAt(0)), telephone.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//电话可点击
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#6bc0ce")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//前3个蓝色
            prompt_content.setMovementMethod(LinkMovementMethod.getInstance());
            prompt_content.setText(sp);
        }
        prompt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                dialog = null;
                finish();
                if (LoginActivity.context != null) {

                    ((Activity) LoginActivity.context).finish();
                }
            }
        });

        prompt_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                dialog = null;
                finish();
                if (LoginActivity.context != null) {

                    ((Activity) LoginActivity.context).finish();
                }
            }
        });

        // This is the only place the dialog field gets a dialog, and both click handlers rely on
        // it when they dismiss it and set it to null.
        dialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        dialog.setContentView(rootView);
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Sends the token and the id of boothsUser's business. When success is true: 110402 and 110403
     * load the admin list, 110404 shows the prompt dialog, 110401 opens ExhibitionClaimActivity
     * and finishes, and 110405 shows an alert. Other codes, including a missing one read as 0, do
     * nothing. A false success shows a submit-error alert.
     */
    public void Register_Check() {
        mResourceApi.Register_Check(token, String.valueOf(CustomApplication.getInstance().boothsUser.getBusinessListView().getId()), new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                DialogUtils.showToast(RegisterActivity.this, RegisterActivity.this.getString(R.string.message_network_error));
            }

            @SuppressLint("NewApi")
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==============" + response);
                boolean success = response.optBoolean("success", false);
                Intent intent;
                if (success) {
                    int errorCode = response.optInt("errorCode", 0);
                    switch (errorCode) {
                        case 110402:
                        case 110403:
                            initDataView();

                            break;
                        case 110404:
                            Prompt_dialog();

                            break;
                        case 110401:
                            intent = new Intent(RegisterActivity.this, ExhibitionClaimActivity.class);
                            startActivity(intent);
                            finish();

                            break;

                        case 110405: {
                            showAlertDialog(getString(R.string.Business_exist));

                        }

                    }

                } else {
                    showAlertDialog(R.string.message_submit_error);
                }
            }
        });
    }


    /**
     * Loads the token's business admin list, passing 0, 20 and 0 through, and caches the whole
     * response per language before checking success. It looks for the entry whose business id
     * equals boothsUser's business id. A match caches the ids and opens MerchantsHomeActivity; no
     * match shows Prompt_dialog; a missing or empty content ends without either.
     */
    public void initDataView() {
        mResourceApi.BusinessAdminr_list(token, 0, 20, 0, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {


            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "============" + response);
                DiskCacheHelper.putJSONObject(RegisterActivity.this, CustomApplication.getLanguage() + "_BusinessData", response);

                boolean success = response.optBoolean("success", false);
                if (success) {
                    boolean isfind = false;

                    JSONObject businessObj = response.optJSONObject("businessAdmins");
                    if (businessObj == null || businessObj.optString("content").equals("")) {
                        return;
                    }
                    List<BaseBean> datalistT = JSONUtils.getJSONArray(businessObj.optString("content"));
                    if (datalistT != null) {
                        List<BeanMerchants> data = new ArrayList<>();
                        for (BaseBean b : datalistT) {
                            BeanMerchants bg = new BeanMerchants(b);
                            // The entry's business id is converted to a long so it can be compared
                            // with the numeric id of boothsUser's business.
                            if (CustomApplication.getInstance().boothsUser.getBusinessListView().getId() == Long.valueOf(bg.getBusinessId()).longValue()) {
                                BusinessAdmin_ID = bg.getId();
                                BusinessSignName = bg.getBusinessSignName();

                                DiskCacheHelper.putString(RegisterActivity.this, "_businessId_ID", bg.getBusinessId());
                                // Cached as id, sign name and admin name joined by hyphens, for
                                // example "7-SignA-AdminB".
                                DiskCacheHelper.putString(RegisterActivity.this, "_BusinessAdmin_ID", BusinessAdmin_ID + "-" + BusinessSignName + "-" + bg.getBusinessAdminName());
                                //跳转主界面
                                Intent intent = new Intent(RegisterActivity.this, MerchantsHomeActivity.class);
                                startActivity(intent);
                                finish();


                                isfind = true;
                            }
                            // The loop keeps going after a match and adds every entry to data;
                            // isfind only decides whether the prompt appears afterwards.
                            data.add(bg);

                        }
                        if (!isfind) {
                            Prompt_dialog();

                        }


                    }
                }
            }
        });
    }
}

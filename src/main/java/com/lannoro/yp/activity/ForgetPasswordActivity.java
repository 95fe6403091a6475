/*
 * Runs two flows on one screen. One resets a password after the user proves control of a phone
 * number or email. The other runs when the launching intent carries a "num" extra: it binds a
 * phone or email to a "WECHAT" or "FACEBOOK" login. To send a code, the activity first fetches a
 * server time and salt, corrects the local timestamp t1, signs the parameters and sends them; on
 * success it enables the code field, sets a per-channel flag and starts a 60-second countdown.
 * Next checks the inputs and that flag, then verifies the code: reset mode reveals the
 * new-password panel, while binding mode checks the account, registers if needed, logs in through
 * OAuth and opens MainActivity.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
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
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends CustomActivity{
    @BindView(R.id.forget_ll_top)//顶部
    LinearLayout forget_ll_top;
    @BindView(R.id.forget_tv_tel)//手机号
    TextView forget_tv_tel;
    @BindView(R.id.forget_v_tel)
    View forget_v_tel;
    @BindView(R.id.forget_tv_email)//邮箱
    TextView forget_tv_email;
    @BindView(R.id.forget_v_email)
    View forget_v_email;
    @BindView(R.id.forget_ll_next)//下一步
    LinearLayout forget_ll_next;
    @BindView(R.id.forget_ll_end)//结束
    LinearLayout forget_ll_end;
    @BindView(R.id.forget_lv_tel)//手机
    LinearLayout forget_lv_tel;
    @BindView(R.id.forget_edtx_email)//邮箱
    ClearEditText forget_edtx_email;
    @BindView(R.id.forget_tv_area)//地区
    TextView forget_tv_area;
    @BindView(R.id.forget_tv_mCode)//区号
    TextView forget_tv_mCode;
    @BindView(R.id.forget_ll_InptCode)//区碼
    LinearLayout forget_ll_InptCode;
    @BindView(R.id.forget_edtx_AreaCode)//区碼
    ClearEditText forget_edtx_AreaCode;
    @BindView(R.id.forget_tv_a)//区碼
    TextView forget_tv_a;
    @BindView(R.id.forget_edtx_tel)//手机号
    ClearEditText forget_edtx_tel;
    @BindView(R.id.forget_edtx_code)//验证码
    ClearEditText forget_edtx_code;
    @BindView(R.id.forget_btn_code)//获取验证码
    Button forget_btn_code;
    @BindView(R.id.forget_btn_Next)//下一步
    Button forget_btn_Next;

    @BindView(R.id.register_edtx_Newpass)//密碼
    ClearEditText register_edtx_Newpass;
    @BindView(R.id.register_edtx_Newpass_)//確認密碼
    ClearEditText register_edtx_Newpass_;
    /**
     * Area names for the picker, filled in setContentView. The picker's 1-based choice maps to
     * list.get(which-1), so this order must match the prefix branches in forget_lv_tel: first
     * entry +853, second +852, third +86, fourth the custom-code case.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Dial prefix put in front of the typed number to form the SMS account. It defaults to +853,
     * matching the first picker entry. After "Other" is picked it holds "", and a send or Next
     * press then rebuilds it as "+" plus the typed code.
     */
    private String AreaCode="+853";
    /**
     * Holds "PHONE" or "EMAIL" and is switched by the two tab handlers. It decides which input
     * forms the account and which verification flag a successful send sets, and it is passed to
     * registration and to the saved login.
     */
    private String registerType="PHONE";//注册类型
    /**
     * Changed only in setContentView: a num extra of "1" gives WECHAT and any other value gives
     * FACEBOOK. It also decides whether OpenID or UserID is used as the auth id during binding.
     */
    private String authType="WECHAT";
    private ResourceApi mResourceApi;
    /**
     * Built in initViews. The tab handlers and onDestroy call cancel on it, so it must exist
     * before any tab can be clicked.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Signing timestamp. getPurhaseEncryService sets it to the local time shifted toward the
     * server time, signs it, and the three-argument doSend then sends it as text. The signed value
     * and the sent value therefore come from this one field.
     */
    private long t1;
    /**
     * Each flag is 0 until a send on that channel succeeds, then stays 1 for the life of the
     * activity. Next refuses to verify while the current channel's flag is 0, and the tab handlers
     * use it to decide whether the code field is enabled.
     */
    private int  verifyCode_status=0;//手机验证码状态
    private int  verifyCode_email_status=0;//邮箱验证码状态
    /**
     * Index of the option picked in the existing-account dialog of CheckAccount. It is kept
     * between dialogs, so a reopened dialog preselects the last choice, and it is read only when
     * confirm is pressed.
     */
    private int whichLanguage=0;
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_forget_password);
        supportToolbar();
        // A present num extra means binding mode, which changes the title and the auth type;
        // without it the screen is a password reset.
        if(null!=getIntent().getStringExtra("num")){
            setToolbarTitle(getString(R.string.binding));
            authType=getIntent().getStringExtra("num").equals("1")?"WECHAT":"FACEBOOK";
        }else setToolbarTitle(getString(R.string.Forget_password));
        // The loop makes five passes, but only cases 0 to 3 add an entry, so the list ends with
        // four names in picker order.
        for (int i = 0;i < 5;i++){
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
    @Override
    protected void initData() {
        // The API object is shared by every request in this activity and is released in onDestroy.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
        //判断是绑定还是找回密码
        if(null!=getIntent().getStringExtra("num")){
            // In binding mode the top section is hidden from the start; in reset mode verifyCode
            // hides it later, once the code is accepted.
            forget_ll_top.setVisibility(View.GONE);
        }
    }
    @Override
    protected void initViews() {
        super.initViews();
        // Code entry stays disabled until a send succeeds; doSend enables it, and the tab handlers
        // restore it from the per-channel flag.
        forget_edtx_code.setEnabled(false);
        // 60,000 ms in total, with one tick per second, which drives the seconds shown on the send
        // button.
        myCountDownTimer=new MyCountDownTimer(60*1000, 1000);
        //判断是绑定还是找回密码
        if(null!=getIntent().getStringExtra("num")){
            forget_tv_tel.setText(getString(R.string.B_Mobile));
            forget_tv_email.setText(getString(R.string.B_Email));
            forget_btn_Next.setText(getString(R.string.binding));
        }
    }
    //电话注册样式
    @OnClick(R.id.forget_rl_tel)
    public void forget_rl_tel(){
        // Switching tabs cancels any running countdown and resets the send button, so a code can
        // be requested on the new channel at once. The code field is enabled only if this channel
        // already had a successful send, judged by verifyCode_status.
        registerType="PHONE";
        forget_v_tel.setBackgroundResource(R.color.other_yellowColor);
        forget_v_email.setBackgroundResource(R.color.gray_line);
        forget_tv_tel.setTextColor(getResources().getColor(R.color.black_color));
        forget_tv_email.setTextColor(getResources().getColor(R.color.app_tx_hint));
        //操作控件
        forget_lv_tel.setVisibility(View.VISIBLE);
        forget_edtx_email.setVisibility(View.GONE);
        forget_ll_next.setVisibility(View.VISIBLE);
        forget_ll_end.setVisibility(View.GONE);
        forget_btn_code.setText(getString(R.string.Send));
        forget_btn_code.setClickable(true);
        myCountDownTimer.cancel();
        if(verifyCode_status==0){
            forget_edtx_code.setEnabled(false);
        }else {
            forget_edtx_code.setEnabled(true);
        }
    }
    //邮箱注册样式
    @OnClick(R.id.forget_rl_email)
    public void forget_rl_email(){
        // Mirror of the phone tab, but it shows the email input and reads verifyCode_email_status
        // to decide whether the code field is enabled.
        registerType="EMAIL";
        forget_v_tel.setBackgroundResource(R.color.gray_line);
        forget_v_email.setBackgroundResource(R.color.other_yellowColor);
        forget_tv_tel.setTextColor(getResources().getColor(R.color.app_tx_hint));
        forget_tv_email.setTextColor(getResources().getColor(R.color.black_color));
        //操作控件
        forget_lv_tel.setVisibility(View.GONE);
        forget_edtx_email.setVisibility(View.VISIBLE);
        forget_ll_next.setVisibility(View.VISIBLE);
        forget_ll_end.setVisibility(View.GONE);
        forget_btn_code.setText(getString(R.string.Send));
        forget_btn_code.setClickable(true);
        myCountDownTimer.cancel();
        if(verifyCode_email_status==0){
            forget_edtx_code.setEnabled(false);
        }else {
            forget_edtx_code.setEnabled(true);
        }
    }
    //選擇區碼
    @OnClick(R.id.forget_lv_tel)
    public void forget_lv_tel(){
        //选择地区
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem(list, ActionSheetDialog.SheetItemColor.Black,
                        (which)->{
                                // ActionSheetDialog passes a 1-based index, hence which-1. Choices
                                // 1 to 3 set a fixed prefix and show it in forget_tv_mCode; any
                                // other choice, the "Other" entry, clears AreaCode and shows the
                                // input for a custom code.
                                forget_tv_area.setText(list.get(which-1));
                                if (which == 1) {
                                    forget_ll_InptCode.setVisibility(View.GONE);
                                    forget_tv_mCode.setVisibility(View.VISIBLE);
                                    forget_tv_mCode.setText("+853");
                                    AreaCode="+853";
                                } else if (which == 2) {
                                    forget_ll_InptCode.setVisibility(View.GONE);
                                    forget_tv_mCode.setVisibility(View.VISIBLE);
                                    forget_tv_mCode.setText("+852");
                                    AreaCode="+852";
                                } else if (which == 3) {
                                    forget_ll_InptCode.setVisibility(View.GONE);
                                    forget_tv_mCode.setVisibility(View.VISIBLE);
                                    forget_tv_mCode.setText("+86");
                                    AreaCode="+86";
                                } else {
                                    // An empty AreaCode marks the custom-code case.
                                    // forget_btn_code and forget_btn_Next test for "" and then
                                    // rebuild the prefix from forget_edtx_AreaCode.
                                    AreaCode="";
                                    forget_tv_mCode.setText("");
                                    forget_ll_InptCode.setVisibility(View.VISIBLE);
                                    forget_tv_mCode.setVisibility(View.GONE);
                                    forget_tv_a.setVisibility(View.GONE);
                                }
                        }).show();
    }
    /**
     * 发送验证码
     * @param endpoint 请求点
     * @param protocol 协议
     */
    private void doSend(String endpoint,String protocol) {
        // Unsigned variant: endpoint and protocol only, with no signature or t1. Cancelling the
        // progress dialog only dismisses it and does not stop the request.
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        mResourceApi.SendCode(endpoint,protocol,new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                showAlertDialog(R.string.message_network_error);
            }
            @Override
            public void onFinish() {
                hideProgressDialog();
            }
            @Override
            public void onResponse(JSONObject response) {
                // A missing "success" counts as failure. optInt gives 0 when errorCode is absent,
                // so success:true without an errorCode is treated as a sent code.
                boolean isSuccess = response.optBoolean("success", false);
                String errorMessage=response.optString("errorMessage");
                if (isSuccess) {
                    int errorCode = response.optInt("errorCode");
                    if (errorCode == 0) {
                        // On a sent code, the countdown starts and locks the send button, the code
                        // field opens, and the flag for the tab active at response time becomes 1,
                        // which later lets Next proceed.
                        myCountDownTimer.start();
                        forget_edtx_code.setEnabled(true);
                        if(registerType.equals("PHONE")){
                            verifyCode_status=1;
                        }else {
                            verifyCode_email_status=1;
                        }
                        showToast(getString(R.string.Send_successfully));
                    } else {
                        // On a refused send, the countdown stops and the button is relabelled for
                        // a retry. The verification flags and the code field keep their previous
                        // state.
                        myCountDownTimer.cancel();
                        forget_btn_code.setText(getString(R.string.Re_send));
                        forget_btn_code.setClickable(true);
                        showToast(getString(R.string.Send_unsuccessfully));
                    }

                }else {
                    myCountDownTimer.cancel();
                    forget_btn_code.setText(getString(R.string.Re_send));
                    forget_btn_code.setClickable(true);
                    showToast(getString(R.string.Send_unsuccessfully));
                }

            }
        });
    }
    /**
     * 发送验证码
     * @param endpoint 请求点
     * @param protocol 协议
     * @param Sign 签名
     */
    private void doSend(String endpoint,String protocol,String Sign) {
        // Signed variant, called only from getPurhaseEncryService after Sign and t1 are computed;
        // its response handling is the same as the unsigned variant's.
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        // t1 is sent as text next to Sign. Since the server side receives both, t1 must still
        // equal the value inside the signed string, so nothing should change t1 between signing
        // and this call.
        mResourceApi.SendCode(endpoint,protocol,Sign,t1+"",new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                showAlertDialog(R.string.message_network_error);
            }
            @Override
            public void onFinish() {
                hideProgressDialog();
            }
            @Override
            public void onResponse(JSONObject response) {
                boolean isSuccess = response.optBoolean("success", false);
                String errorMessage=response.optString("errorMessage");
                if (isSuccess) {
                    int errorCode = response.optInt("errorCode");
                    if (errorCode == 0) {
                        myCountDownTimer.start();
                        forget_edtx_code.setEnabled(true);
                        if(registerType.equals("PHONE")){
                            verifyCode_status=1;
                        }else {
                            verifyCode_email_status=1;
                        }
                        showToast(getString(R.string.Send_successfully));
                    } else {
                        myCountDownTimer.cancel();
                        forget_btn_code.setText(getString(R.string.Re_send));
                        forget_btn_code.setClickable(true);
                        showToast(getString(R.string.Send_unsuccessfully));
                    }

                }else {
                    myCountDownTimer.cancel();
                    forget_btn_code.setText(getString(R.string.Re_send));
                    forget_btn_code.setClickable(true);
                    showToast(getString(R.string.Send_unsuccessfully));
                }

            }
        });
    }
    //验证码按钮
    @OnClick(R.id.forget_btn_code)
    public void forget_btn_code(){
        // Validates the account for the active tab, then hands it to getPurhaseEncryService, which
        // fetches time and salt, signs, and sends; this handler never sends directly.
        if(registerType.equals("PHONE")){
            //手机号
            if(!forget_edtx_tel.getText().toString().equals("")){
                // Custom-prefix path. If the area label reads "Other", the prefix becomes "+" plus
                // the typed code, so typing 44 gives +44; otherwise the forget_tv_mCode text is
                // used. The number is not checked with isPhoneNum on this path.
                if(AreaCode.equals("")){
                    if(forget_tv_area.getText().toString().equals(getString(R.string.Other))){
                        if(forget_edtx_AreaCode.getText().toString().equals("")){
                            DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.Area_code));
                            return;
                        }else AreaCode="+"+forget_edtx_AreaCode.getText().toString();
                    }else AreaCode=forget_tv_mCode.getText().toString();
                    getPurhaseEncryService(AreaCode+forget_edtx_tel.getText().toString(),"SMS");
                }else {
                    //根据区号判断手机长度
                    if(AreaCode.equals("+853")){
                        if(AndroidUtils.isPhoneNum(forget_edtx_tel.getText().toString(),2)){
                            getPurhaseEncryService(AreaCode+forget_edtx_tel.getText().toString(),"SMS");
                        }else {
                            DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.input_snumber));
                        }
                    }else if(AreaCode.equals("+86")){
                        if(AndroidUtils.isPhoneNum(forget_edtx_tel.getText().toString(),1)){
                            getPurhaseEncryService(AreaCode+forget_edtx_tel.getText().toString(),"SMS");
                        }else {
                            DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.input_snumber));
                        }
                    }else {
                        if(AndroidUtils.isPhoneNum(forget_edtx_tel.getText().toString(),3)){
                            getPurhaseEncryService(AreaCode+forget_edtx_tel.getText().toString(),"SMS");
                        }else {
                            DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.input_snumber));
                        }
                    }
                }
            }else DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.input_number));
        }else {
            //邮箱
            if(!forget_edtx_email.getText().toString().equals("")){
                // Empty and badly formed addresses get different alerts; only an address that
                // passes isEmail is sent with protocol EMAIL.
                if(AndroidUtils.isEmail(forget_edtx_email.getText().toString())){
                    getPurhaseEncryService(forget_edtx_email.getText().toString(),"EMAIL");
                }else DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.input_email_));
            }else DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.input_email));
        }
    }
    //下一步
    @OnClick(R.id.forget_btn_Next)
    public void forget_btn_Next(){
        // Binding mode. Both modes run the same chain of checks: input not empty, number or
        // address valid, code sent on this channel, code not empty. They differ in the alert
        // strings and in where tel is assigned.
        if(null!=getIntent().getStringExtra("num")){
            if(registerType.equals("PHONE")){
                if(forget_edtx_tel.getText().toString().equals("")){
                    DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.input_number));
                }else {
                    // Custom-prefix case: the sent-code flag and the code field are checked before
                    // the prefix is rebuilt, so a missing custom code is reported only after a
                    // code was sent and typed.
                    if(AreaCode.equals("")){
                        if(verifyCode_status==0){
                            DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.Send));
                        }else {
                            if(!forget_edtx_code.getText().toString().equals("")){
                                if(forget_tv_area.getText().toString().equals(getString(R.string.Other))){
                                    if(forget_edtx_AreaCode.getText().toString().equals("")){
                                        DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.Area_code));
                                        return;
                                    }else AreaCode="+"+forget_edtx_AreaCode.getText().toString();
                                }else AreaCode=forget_tv_mCode.getText().toString();
                                // verifyCode runs asynchronously; on acceptance in binding mode it
                                // sets tel and calls CheckAccount with this same prefix plus
                                // number.
                                verifyCode(forget_edtx_code.getText().toString(),AreaCode+forget_edtx_tel.getText().toString(),"SMS");
                            }else DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.verification_code));
                        }
                    }else {
                        //根据区号判断手机长度
                        if(AreaCode.equals("+853")){
                            if(AndroidUtils.isPhoneNum(forget_edtx_tel.getText().toString(),2)){
                                if(verifyCode_status==0){
                                    DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.Send));
                                }else {
                                    if(!forget_edtx_code.getText().toString().equals("")){
                                        verifyCode(forget_edtx_code.getText().toString(),AreaCode+forget_edtx_tel.getText().toString(),"SMS");
                                    }else DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.verification_code));
                                }
                            }else {
                                DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.input_snumber));
                            }
                        }else if(AreaCode.equals("+86")){
                            if(AndroidUtils.isPhoneNum(forget_edtx_tel.getText().toString(),1)){
                                if(verifyCode_status==0){
                                    DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.Send));
                                }else {
                                    if(!forget_edtx_code.getText().toString().equals("")){
                                        verifyCode(forget_edtx_code.getText().toString(),AreaCode+forget_edtx_tel.getText().toString(),"SMS");
                                    }else DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.verification_code));
                                }
                            }else {
                                DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.input_snumber));
                            }
                        }else {
                            if(AndroidUtils.isPhoneNum(forget_edtx_tel.getText().toString(),3)){
                                if(verifyCode_status==0){
                                    DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.Send));
                                }else {
                                    if(!forget_edtx_code.getText().toString().equals("")){
                                        verifyCode(forget_edtx_code.getText().toString(),AreaCode+forget_edtx_tel.getText().toString(),"SMS");
                                    }else DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.verification_code));
                                }
                            }else {
                                DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.input_snumber));
                            }
                        }
                    }
                }
            }else {
                if(forget_edtx_email.getText().toString().equals("")){
                    DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.Email_account));
                }else {
                    if(AndroidUtils.isEmail(forget_edtx_email.getText().toString())){
                        if(verifyCode_email_status==0){
                            DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.Send));
                        }else {
                            if(!forget_edtx_code.getText().toString().equals("")){
                                verifyCode(forget_edtx_code.getText().toString(),forget_edtx_email.getText().toString(),"EMAIL");
                                // tel is assigned as soon as the request is issued, ahead of the
                                // response; for SMS, binding mode instead assigns tel inside
                                // verifyCode's success branch.
                                tel=forget_edtx_email.getText().toString();
                            }else DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.in_code));
                        }
                    }else DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.input_email_));
                }
            }
        }else {
           // Reset mode: the same checks, ending in verifyCode, which on acceptance swaps to the
           // new-password panel.
           if(registerType.equals("PHONE")){
               //手机号
               if(!forget_edtx_tel.getText().toString().equals("")){
                   if(AreaCode.equals("")){
                       if(verifyCode_status==0){
                           DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.Send));
                       }else {
                           if(!forget_edtx_code.getText().toString().equals("")){
                               if(forget_tv_area.getText().toString().equals(getString(R.string.Other))){
                                   if(forget_edtx_AreaCode.getText().toString().equals("")){
                                       DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.Area_code));
                                       return;
                                   }else AreaCode="+"+forget_edtx_AreaCode.getText().toString();
                               }else AreaCode=forget_tv_mCode.getText().toString();
                               verifyCode(forget_edtx_code.getText().toString(),AreaCode+forget_edtx_tel.getText().toString(),"SMS");
                               // In reset mode, tel is assigned only on this custom-prefix path,
                               // right after the request is issued.
                               tel=AreaCode+forget_edtx_tel.getText().toString();
                           }else DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.in_code));
                       }
                   }else {
                       //根据区号判断手机长度
                       if(AreaCode.equals("+853")){
                           if(AndroidUtils.isPhoneNum(forget_edtx_tel.getText().toString(),2)){
                               if(verifyCode_status==0){
                                   DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.Send));
                               }else {
                                   if(!forget_edtx_code.getText().toString().equals("")){
                                       verifyCode(forget_edtx_code.getText().toString(),AreaCode+forget_edtx_tel.getText().toString(),"SMS");
                                   }else {
                                       DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.in_code));
                                   }
                               }
                           }else {
                               DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.input_snumber));
                           }
                       }else if(AreaCode.equals("+86")){
                           if(AndroidUtils.isPhoneNum(forget_edtx_tel.getText().toString(),1)){
                               if(verifyCode_status==0){
                                   DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.Send));
                               }else {
                                   if(!forget_edtx_code.getText().toString().equals("")){
                                       verifyCode(forget_edtx_code.getText().toString(),AreaCode+forget_edtx_tel.getText().toString(),"SMS");
                                   }else DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.in_code));

                               }
                           }else DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.input_snumber));
                       }else {
                           if(AndroidUtils.isPhoneNum(forget_edtx_tel.getText().toString(),3)){
                               if(verifyCode_status==0){
                                   DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.Send));
                               }else {
                                   if(!forget_edtx_code.getText().toString().equals("")){
                                       verifyCode(forget_edtx_code.getText().toString(),AreaCode+forget_edtx_tel.getText().toString(),"SMS");
                                   }else DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.in_code));
                               }
                           }else DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.input_snumber));
                       }

                   }
               }else {
                   DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.input_number));
               }
           }else {
               // Email reset: an empty address, a bad format, no code sent yet, and an empty code
               // each stop with their own alert before verification.
               if(forget_edtx_email.getText().toString().equals("")){
                   DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.input_email));
               }else {
                   if(AndroidUtils.isEmail(forget_edtx_email.getText().toString())){
                       if(verifyCode_email_status==0){
                           DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.Send));
                       }else {
                           if(!forget_edtx_code.getText().toString().equals("")){
                               verifyCode(forget_edtx_code.getText().toString(),forget_edtx_email.getText().toString(),"EMAIL");
                           }else DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.in_code));
                       }
                   }else DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.input_email_));
               }
            }
        }
    }

    //保存
    @OnClick(R.id.forget_btn_save)
    public void forget_btn_save(){
        // Checks run in order: new password empty, shorter than six characters (for example
        // "abc12", five characters, is rejected), confirmation empty, then the two entries differ.
        if(register_edtx_Newpass.getText().toString().equals("")){
            DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.input_password));
        }else if(register_edtx_Newpass.getText().toString().length() < 6){
            DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.Minimum_characters));
        }else if(register_edtx_Newpass_.getText().toString().equals("")){
            DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.Confirm_password));
        }else {
            if(register_edtx_Newpass.getText().toString().equals(register_edtx_Newpass_.getText().toString())){
                // The account is rebuilt from the current fields instead of being kept from
                // verification, so it equals the verified account only while the prefix, number
                // and email inputs are unchanged.
                ResetAccountPassword(registerType.equals("PHONE")?AreaCode+forget_edtx_tel.getText().toString():forget_edtx_email.getText().toString(),register_edtx_Newpass.getText().toString());
            }else {
                DialogUtils.showAlertDialog(ForgetPasswordActivity.this,getString(R.string.password_identical));
            }
        }
    }
    //验证码验证
    private void verifyCode(String verifyCode,String account,String protocol){
        // Checks the typed code with the server. An accepted code (success with errorCode 0) moves
        // on; any other reply shows the wrong-code alert, and a transport error shows the network
        // alert.
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        mResourceApi.VerifyCode(verifyCode,account,protocol,new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                showAlertDialog(R.string.message_network_error);
            }
            @Override
            public void onFinish() {
                hideProgressDialog();
            }
            @Override
            public void onResponse(JSONObject response) {
                boolean isSuccess = response.optBoolean("success", false);
                String errorMessage=response.optString("errorMessage");
                if (isSuccess) {
                    int errorCode = response.optInt("errorCode");
                    if (errorCode == 0) {
                        // The num extra is read again here to choose the follow-up. Binding mode
                        // checks whether the account already exists; reset mode swaps panels.
                        if(null!=getIntent().getStringExtra("num")){
                            //绑定账号
                            if(protocol.equals("SMS")){
                                // tel is set before CheckAccount because URL_OAuthLogin saves it
                                // at the end of the binding chain.
                                tel=AreaCode+forget_edtx_tel.getText().toString();
                                CheckAccount(AreaCode+forget_edtx_tel.getText().toString());
                            }else {
                                CheckAccount(forget_edtx_email.getText().toString());
                            }
                        }else {
                            if(protocol.equals("SMS")){
                                  //找回密碼
                                forget_ll_next.setVisibility(View.GONE);
                                forget_ll_top.setVisibility(View.GONE);
                                forget_ll_end.setVisibility(View.VISIBLE);
                            }else {
                                //找回密碼
                                forget_ll_next.setVisibility(View.GONE);
                                forget_ll_top.setVisibility(View.GONE);
                                forget_ll_end.setVisibility(View.VISIBLE);
                            }
                        }
                    }else {
                        showAlertDialog(getString(R.string.Wrong_verification_code));
                    }
                } else {
                    showAlertDialog(getString(R.string.Wrong_verification_code));
                }
            }
        });
    }
    /**重置登录帐号密码接口
     */
    private void ResetAccountPassword(String endpoint,String password) {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        // The code is read again from forget_edtx_code and sent with the account and the MD5 hash
        // of the new password; only the hash is passed, not the typed password.
        mResourceApi.ResetAccountPassword(forget_edtx_code.getText().toString(),endpoint,MD5.getMD5(password),new JSONObjectCallback() {

            @Override
            public void onError(Throwable throwable) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                boolean isSuccess = response.optBoolean("success", false);
                String errorMessage=response.optString("errorMessage");
                if (isSuccess) {
                    int errorCode = response.optInt("errorCode");
                    // errorCode 0 shows a dialog whose button closes the activity. Three specific
                    // codes each map to their own message, and every other code gets the generic
                    // system-error message.
                    if (errorCode == 0) {
                        DialogUtils.showAlertDialog(ForgetPasswordActivity.this, getString(R.string.successfully_login), true, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                ForgetPasswordActivity.this.finish();
                            }
                        });
                    }else if(171001==errorCode){
                        showAlertDialog(getString(R.string.Account_locked));
                    }else if(171002==errorCode){
                        showAlertDialog("賬號處於異常狀態");
                    }else if(171003==errorCode){
                        showAlertDialog(getString(R.string.account_exist));
                    }else {
                        showAlertDialog(getString(R.string.System_exception));
                    }
                }else {
                    showAlertDialog(getString(R.string.System_exception));
                }
            }
        });
    }
    /**时间间隔方法
     ************/
    private class MyCountDownTimer extends CountDownTimer {

        /**
         * Plain pass-through to CountDownTimer; the callbacks below only touch the send button.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the 60 seconds run out, the button gets its Send label back and accepts clicks
            // again.
            forget_btn_code.setText(getString(R.string.Send));
            forget_btn_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) { //计时器倒计时
            // The button is re-locked on every tick. The label shows whole seconds left: with
            // 42,300 ms remaining, integer division gives 42, shown as "(42S)".
            forget_btn_code.setClickable(false);//防止重复点击
            forget_btn_code.setText("重新發送" + " (" + millisUntilFinished / 1000 + "S)");
        }
    }
      /**消息推送通道
       */
    public void NotiRegister(String memberId) {
        // Called after a successful OAuth login with the member id. Errors are ignored and the
        // response is only logged, so a failure here never shows a message or blocks the flow.
        mResourceApi.Notificationr_Register(memberId,new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {}
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response","========="+response);
                boolean isSuccess = response.optBoolean("success", false);
                if(isSuccess){
                    int errorCode = response.optInt("errorCode");
                }
            }
        });
    }
    /**判断账号是否存在*/
    private void CheckAccount(String endpoint){
        // Runs without a progress dialog. errorCode 170501 leads straight to registration with a
        // random UUID as password; 170502 opens a dialog asking how to link the existing account;
        // anything else shows the system-error message.
        mResourceApi.CheckAccount(endpoint,new JSONObjectCallback() {

            @Override
            public void onError(Throwable throwable) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onResponse(JSONObject response) {
                boolean isSuccess = response.optBoolean("success", false);
                String errorMessage =response.optString("errorMessage");
                if (isSuccess) {
                    int errorCode = response.optInt("errorCode");
                    if (errorCode == 170501) {
                        //注册
                        if(authType.equals("WECHAT")){
                            // The auth id is OpenID for WECHAT and UserID otherwise. A fresh UUID
                            // string is passed as the password.
                            userRegister(endpoint,nickname,headimgurl,UUID.randomUUID().toString(),registerType,authType,OpenID);
                        }else userRegister(endpoint,nickname,headimgurl,UUID.randomUUID().toString(),registerType,authType,UserID);
                    }else if(errorCode==170502){

                        //幫郵箱或手機号綁定賬息
                        new AlertDialog.Builder(ForgetPasswordActivity.this, R.style.CustomAlertDialogStyle)
                                .setTitle(registerType.equals("PHONE")?getString(R.string.mobile_personal_information):getString(R.string.email_personal_information))
                                .setCancelable(false)
                                .setSingleChoiceItems(getResources().getStringArray(R.array.ForgetPassword), whichLanguage, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        whichLanguage = which;

                                    }
                                })
                                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Option 0 keeps nickname and headimgurl. Option 1 blanks
                                        // both fields before registering, so the later saved login
                                        // also holds blanks. Both options pass an empty password,
                                        // and any other index does nothing.
                                        switch (whichLanguage) {
                                            case 0:
                                                if(authType.equals("WECHAT")){
                                                    userRegister(endpoint,nickname,headimgurl,"",registerType,authType,OpenID);
                                                }else userRegister(endpoint,nickname,headimgurl,"",registerType,authType,UserID);
                                                break;
                                            case 1:
                                                nickname="";
                                                headimgurl="";
                                                if(authType.equals("WECHAT")){
                                                    userRegister(endpoint,nickname,headimgurl,"",registerType,authType,OpenID);
                                                }else userRegister(endpoint,nickname,headimgurl,"",registerType,authType,UserID);
                                                break;
                                        }
                                    }
                                })
                                .setNegativeButton(R.string.cancel, null).show();
                    }else showAlertDialog(getString(R.string.System_exception));
                }else {
                    showAlertDialog(getString(R.string.System_exception));
                }
            }
        });
    }
    /**用户注册接口
     */
    private void userRegister(String memberloginId, String memberNickname, String memberImage,String password,String Registertype,String AuthType,String authId) {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        // The fixed "OTHER" argument sits between the register type and the auth type. On
        // errorCode 0 the chain continues to URL_OAuthLogin, using the id chosen by the AuthType
        // parameter.
        mResourceApi.userRegister(memberloginId,memberNickname,memberImage,password,Registertype,"OTHER",AuthType, authId,new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                boolean isSuccess = response.optBoolean("success", false);
                String errorMessage =response.optString("errorMessage");
                if (isSuccess) {
                    int errorCode = response.optInt("errorCode");
                    if (errorCode == 0) {
                        URL_OAuthLogin(AuthType.equals("WECHAT")?OpenID:UserID);
                    }else showAlertDialog(getString(R.string.System_exception));
                }else {
                    showAlertDialog(getString(R.string.System_exception));
                }
            }
        });
    }
    /**登录	是否绑定账号
     */
    public void URL_OAuthLogin(String userId) {
        // The auth type sent here comes from the authType field, not from the argument of
        // userRegister.
        mResourceApi.URL_OAuthLogin(userId,authType, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                showAlertDialog(R.string.message_network_error);
            }
            @Override
            public void onResponse(JSONObject response) {
                try {
                    boolean isSuccess = response.optBoolean("success", false);
                    String errorMessage=response.optString("errorMessage");
                    if (isSuccess) {
                        int errorCode = response.optInt("errorCode");
                        if (errorCode ==0) {
                            // "data" holds a JSON string that is parsed a second time. If data,
                            // memberInfo or token is missing, getString throws, and the catch
                            // below only prints the error, so no dialog appears.
                            String data = response.getString("data");
                            JSONObject jsonObject = new JSONObject(data);
                            String member = jsonObject.getString("memberInfo");
                            // token must be assigned before saveLoginStutas because it is one of
                            // the values saved there.
                            token=jsonObject.getString("token");
                            saveLoginStutas("1",tel,"",registerType,UserID,face_token,OpenID,nickname,headimgurl,token,access_token,refresh_token);
                            BaseBean userinfo = JSONUtils.getJSONObject(member);
                            BeanUserInfo mBeanUserInfo = new BeanUserInfo(userinfo);
                            // Order: save login state, build the user bean, register for
                            // notifications, then add the bean to the application's UserInfos. The
                            // dialog button opens MainActivity only when UserInfos has at least
                            // one entry.
                            NotiRegister(mBeanUserInfo.getMemberId());
                            CustomApplication.getInstance().UserInfos.add(mBeanUserInfo);
                            String registerType1=registerType.equals("PHONE")?getString(R.string.mobile_successfully):getString(R.string.email_sucecessfully);
                            showAlertDialog(registerType1, true, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if(CustomApplication.getInstance().UserInfos.size()>0){
                                        Intent intent = new Intent(ForgetPasswordActivity.this, MainActivity.class);
                                        intent.putExtra("Login", "Login");
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            });
                        } else if(170901==errorCode){
                            // Each specific errorCode shows its own message; unknown codes and
                            // success:false fall back to the system-error message.
                            showAlertDialog(getString(R.string.Unbound_software));
                        }else if(errorCode==170902){
                            showAlertDialog("綁定賬號已鎖定");
                        }else if(errorCode==170903){
                            showAlertDialog("賬號處於異常狀態");
                        }else showAlertDialog(getString(R.string.System_exception));
                    }else {
                        showAlertDialog(getString(R.string.System_exception));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     *  取得服务器时间与salt，校正时间差后签名并发送验证码
     */
    public void getPurhaseEncryService(String endpoint,String protocol) {
        // No progress dialog is shown for this request. The signed send that follows shows its
        // own.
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
                long nowDate=response.optLong("nowDate");
                // t1 starts as the raw local clock. It stays uncorrected when nowDate is missing
                // or not positive, since optLong gives 0 for a missing key.
                t1=System.currentTimeMillis(); // 本地时间戳
                if (nowDate > 0){
                    Date time = new Date();
                    time.setTime(nowDate);
                    // The local time is round-tripped through TimeUtils format and parse, so it
                    // keeps only the precision that format keeps. diff is the absolute gap in ms,
                    // and the comparison remembers which clock is ahead.
                    Date localTime= TimeUtils.parseTime(TimeUtils.formatTime(new Date(System.currentTimeMillis())));
                    long diff;
                    if(localTime.getTime()>time.getTime()){
                        diff = localTime.getTime()-time.getTime();
                    }else {
                        diff = time.getTime()-localTime.getTime();
                    }
                    // The gap is split into whole days, hours, minutes and seconds. For example,
                    // diff 125,400 gives 0 days, 0 hours, minute 2 and second 5; the leftover 400
                    // ms is dropped.
                    long days = diff / (1000 * 60 * 60 * 24);
                    long hours = (diff-days*(1000 * 60 * 60 * 24))/(1000* 60 * 60);
                    long minute=(diff-days*(1000 * 60 * 60 * 24)-hours*(1000 * 60 * 60))/(60*1000);
                    long second=(diff-days*(1000 * 60 * 60 * 24)-hours*(1000 * 60 * 60)-minute*(1000*60))/(1000);
                    MyLog.e("minute","======="+minute);
                    MyLog.e("时间差","======="+second);
                    // Gaps under one minute are ignored. Otherwise the parts are recombined and
                    // 2,000 ms added, so the example gives 120,000 + 5,000 + 2,000 = 127,000. t1
                    // is moved back by that amount when the local clock is ahead and forward when
                    // it is behind.
                    if(diff>=1000*60){
                        long number=days*(1000 * 60 * 60 * 24)+hours*(1000 * 60 * 60)+minute*1000*60+second*1000+2000;
                        MyLog.e("number","======="+number);
                        if(localTime.getTime()>time.getTime()){
                            t1 = t1 - number;
                            MyLog.e("时间差","===減===="+t1);
                        }else {
                            t1 = t1 + number;
                            MyLog.e("时间差","===加===="+t1);
                        }
                    }
                }
                //获取字符串
                String conncat="language="+CustomApplication.getLanguage()+"&protocol="+protocol+"&eventCode=NORMAL&endpoint="+endpoint+"&t1="+t1;
                // The signed text joins language, protocol, the fixed eventCode NORMAL, endpoint
                // and the corrected t1 in that order; the same t1 is later sent with the request.
                MyLog.e("parameter","==========="+conncat);
                //进行加密
                String salt = response.optString("salt");
                // The key is the MD5 of the salt. The text is encrypted with DESUtil under that
                // key, and the MD5 of the result becomes Sign. An empty salt, or an exception
                // while signing, ends the attempt without any send or user message.
                if (!TextUtils.isEmpty(salt)){
                    String AESkey= MD5.getMD5(salt);//加密密钥
                    try {
                        String Sign=MD5.getMD5(DESUtil.encryption(conncat,AESkey));
                        doSend(endpoint,protocol,Sign);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Stopping the timer keeps ticks from updating the button after destruction. Pending
        // requests are cancelled and the API reference is dropped before the base class cleans up.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }
}

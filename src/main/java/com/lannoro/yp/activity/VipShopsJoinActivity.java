/*
 * Lets the signed-in user open a membership card at a shop and collects the form fields the shop
 * requires. initViews reads intent extras to decide which rows are required, optional or hidden.
 * It also registers a receiver that records the member id from an "UPDATE_VIP_INFO" broadcast.
 * register_btn_ok checks the agreement and required fields, then ShopsMemberRegister sends the
 * form through ResourceApi. On success it broadcasts "UPDATE_STORE_INFO" and shows a blocking
 * prompt whose button closes the screen, and may open CouponsActivity with the stored member id.
 * The birthday is picked in a wheel dialog whose month and day are kept in StartHour and
 * StartMinute between openings.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.ui.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VipShopsJoinActivity extends CustomActivity {

    private ResourceApi mResourceApi;

    /**
     * Sent unchanged in the request: 1 is set by the register_mr_layout handler and is the
     * default, 2 is set by register_ms_layout.
     */
    private int gender = 1;

    /**
     * Flipped by both agreement click handlers; register_btn_ok refuses to submit while it is
     * false.
     */
    private boolean isRegister = false;

    @BindView(R.id.name_sex_layout)
    LinearLayout name_sex_layout;

    @BindView(R.id.register_agreement_iv)
    ImageView register_agreement_iv;//同意条例
    @BindView(R.id.register_mr_iv)
    ImageView register_mr_iv;//男
    @BindView(R.id.register_ms_iv)
    ImageView register_ms_iv;//女
    @BindView(R.id.shops_tv_shopsName)
    TextView shops_tv_shopsName;//商家单位

    /**
     * These star markers double as the required-field flags: register_btn_ok demands a value only
     * for rows whose marker is VISIBLE.
     */
    @BindView(R.id.register_nickName_)
    TextView register_nickName_;//加星
    @BindView(R.id.register_birthday_)
    TextView register_birthday_;//加星
    @BindView(R.id.register_email_)
    TextView register_email_;//加星
    @BindView(R.id.register_introducer_)
    TextView register_introducer_;//加星

    @BindView(R.id.register_nickName_layout)
    LinearLayout register_nickName_layout;//名称
    @BindView(R.id.register_sex_layout)
    LinearLayout register_sex_layout;//性别
    @BindView(R.id.register_birthday_layout)
    LinearLayout register_birthday_layout;//生日
    @BindView(R.id.register_email_layout)
    LinearLayout register_email_layout;//邮箱
    @BindView(R.id.register_introducer_layout)
    LinearLayout register_introducer_layout;//介绍人

    @BindView(R.id.register_nickName_tv)
    EditText register_nickName_tv; //名称
    @BindView(R.id.register_phone_tv)
    TextView register_phone_tv;//手機號碼
    @BindView(R.id.register_sex_tv)
    TextView register_sex_tv;//性别
    @BindView(R.id.register_birthday_tv)
    TextView register_birthday_tv;//生日
    @BindView(R.id.register_email_tv)
    EditText register_email_tv;//邮箱
    @BindView(R.id.register_introducer_tv)
    EditText register_introducer_tv;//介绍人手機號碼


    // 日历
    private List<String> when = new ArrayList<>();
    /**
     * when holds month labels "01".."12" and points holds day labels "01".."31", filled in
     * initViews and fed to the two birthday wheels.
     */
    private List<String> points = new ArrayList<>();
    /**
     * Despite the names, StartHour is the chosen month and StartMinute the chosen day; 0 means not
     * chosen yet, and the values survive between dialog openings so the wheels reopen at the last
     * choice.
     */
    private int StartHour = 0;
    private int StartMinute = 0;

    // 滑动的 dialog
    private RollerDialog rollerDialog;

    // 开通成功的提示 dialog
    Dialog dialog_prompt = null;

    // 用于传递的参数
    private long shopsMemberId = 0;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_vip_shops_join);
        supportToolbar();
        setToolbarTitle("開通會員卡");

        // Created here, before initViews runs, because ShopsMemberRegister uses it.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initViews() {
        super.initViews();
        // usefulField is a comma list in which index 1 is name, 2 birthday, 3 email, 4 gender and
        // 5 introducer; index 0 is not read. A value of "1" shows the star (required), "2" hides
        // it (optional) and "3" hides the row. For example "x,1,3,2" makes the name required,
        // hides the birthday row and makes email optional. A string without a comma leaves the
        // layout defaults.
        if (getIntent().getStringExtra("usefulField") != null && getIntent().getStringExtra("usefulField").indexOf(",") != -1) {
            String usefulFieldDZ = getIntent().getStringExtra("usefulField");
            String[] dzArray = usefulFieldDZ.split(",");
            if (dzArray.length > 0) {
                if (dzArray.length > 1 && dzArray[1].equals("1")) {//名称
                    register_nickName_.setVisibility(View.VISIBLE);
                } else if (dzArray.length > 1 && dzArray[1].equals("2")) {
                    register_nickName_.setVisibility(View.GONE);
                } else if (dzArray.length > 1 && dzArray[1].equals("3")) {
                    register_nickName_.setVisibility(View.GONE);
                    register_nickName_layout.setVisibility(View.GONE);
                }
                if (dzArray.length > 4 && dzArray[4].equals("1")) {//性别
                    register_sex_tv.setVisibility(View.VISIBLE);
                } else if (dzArray.length > 4 && dzArray[4].equals("2")) {
                    register_sex_tv.setVisibility(View.GONE);
                } else if (dzArray.length > 4 && dzArray[4].equals("3")) {
                    register_sex_tv.setVisibility(View.GONE);
                    register_sex_layout.setVisibility(View.GONE);
                }

                if (dzArray.length > 2 && dzArray[2].equals("1")) {//生日
                    register_birthday_.setVisibility(View.VISIBLE);
                } else if (dzArray.length > 2 && dzArray[2].equals("2")) {
                    register_birthday_.setVisibility(View.GONE);
                } else if (dzArray.length > 2 && dzArray[2].equals("3")) {
                    register_birthday_.setVisibility(View.GONE);
                    register_birthday_layout.setVisibility(View.GONE);
                }
                if (dzArray.length > 3 && dzArray[3].equals("1")) {//邮箱
                    register_email_.setVisibility(View.VISIBLE);
                } else if (dzArray.length > 3 && dzArray[3].equals("2")) {
                    register_email_.setVisibility(View.GONE);
                } else if (dzArray.length > 3 && dzArray[3].equals("3")) {
                    // Unlike name and birthday, the "3" case here hides only the row and leaves
                    // the star's own visibility as it was.
                    register_email_layout.setVisibility(View.GONE);
                }

                if (dzArray.length > 5 && dzArray[5].equals("1")) {//介绍人
                    register_introducer_.setVisibility(View.VISIBLE);
                } else if (dzArray.length > 5 && dzArray[5].equals("2")) {
                    register_introducer_.setVisibility(View.GONE);
                } else if (dzArray.length > 5 && dzArray[5].equals("3")) {
                    register_introducer_layout.setVisibility(View.GONE);
                }

                // The name and gender rows share one parent, so it is hidden only when both of
                // them are hidden.
                if (register_sex_layout.getVisibility() == View.GONE && register_nickName_layout.getVisibility() == View.GONE) {
                    name_sex_layout.setVisibility(View.GONE);
                }
            }
        }

        if (getIntent().getStringExtra("shopsName") != null) {
            shops_tv_shopsName.setText(getIntent().getStringExtra("shopsName"));
        }
        // Only the first stored user is used; ShopsMemberRegister reads the same entry without
        // this size check.
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            register_phone_tv.setText("手機號碼:" + CustomApplication.getInstance().UserInfos.get(0).getPhone());
        }


        // 获得日期
        for (int i = 1; i < 13; i++) {
            // Pads to two digits, so 5 becomes "05" and 12 stays "12"; Integer.valueOf later turns
            // the label back into 5 or 12.
            when.add((i < 10) ? ("0" + i) : (i + ""));
        }

        for (int j = 1; j < 32; j++) {
            points.add((j < 10) ? "0" + j : j + "");
        }

        IntentFilter filter = new IntentFilter("UPDATE_VIP_INFO");
        // On API 33 and above the receiver must be flagged; RECEIVER_NOT_EXPORTED keeps broadcasts
        // from other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //android 33 以上版本
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initViews, so the receiver is released when the screen is
        // destroyed.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * 开通成功的提示 dialog
     */
    public void Auto_dialog(int Type) {
        final View view = LayoutInflater.from(this).inflate(R.layout.vip_prompt_layout, null);//获得自定义的布局
        RelativeLayout register_ok = view.findViewById(R.id.prompt_ok);//確定按鈕
        ImageView prompt_icon = view.findViewById(R.id.prompt_icon);
        TextView prompt_ok_tv = view.findViewById(R.id.prompt_ok_tv);//確定按鈕文本
        TextView prompt_title = view.findViewById(R.id.prompt_title);//标题
        TextView prompt_content = view.findViewById(R.id.prompt_content);//內容

        // Type 1 shows the plain success text; any other value, in practice 2 when the VipEvent
        // extra is present, switches to the coupon icon and texts.
        if (Type == 1) {
            prompt_content.setText("恭喜您成爲" + shops_tv_shopsName.getText().toString() + "會員可享受更多會員福利！");
        } else {
            prompt_title.setText("恭喜您成爲" + shops_tv_shopsName.getText().toString() + "會員可享受更多會員福利！");
            prompt_icon.setImageResource(R.drawable.vip_welfare_icon);
            prompt_content.setText("紅包券已發送至您會員中心");
            prompt_content.setTextColor(getResources().getColor(R.color.red_textcolor));
            prompt_ok_tv.setText("請前往我的紅包券查收");
        }

        //設置確定按鈕
        register_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // shopsMemberId is whatever the receiver last stored, or 0 if no UPDATE_VIP_INFO
                // broadcast arrived before this click.
                if (Type == 2) {//红包券提示时跳转到红包券列表
                    Intent intent = new Intent(VipShopsJoinActivity.this, CouponsActivity.class);
                    intent.putExtra("shopsMemberId", shopsMemberId);
                    startActivity(intent);
                }
                // Because the dialog cannot be cancelled, this button is the only way out, and it
                // closes the activity in both variants.
                finish();
                // dialog_prompt is assigned below before show(), so it is set by the time the
                // button can be clicked.
                dialog_prompt.dismiss();
            }
        });

        //创建对话框并显示
        dialog_prompt = new Dialog(this, R.style.Bus_Ann_Dialog);//创建一个dialog并设置自定义样式
        dialog_prompt.setContentView(view);//添加您自定义的布局
        dialog_prompt.setCancelable(false);//不可取消
        dialog_prompt.show();//显示整个dialog
    }

    /**
     * 接收广播
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                //获取会员卡 ID
                case "UPDATE_VIP_INFO":
                    // Missing extras give 0, the same value as the initial field.
                    shopsMemberId = intent.getLongExtra("shopsMemberId", 0);
                    break;
            }
        }
    };

    /**
     * 报名
     */
    @OnClick(R.id.register_btn_ok)
    public void register_btn_ok() {
        // Checks run in a fixed order (agreement, name, birthday, email, introducer), and only the
        // first failure's message is shown; when all pass, the request is sent and no alert
        // appears.
        String content = "";
        // 逻辑判断
        if (!isRegister) {
            content = "請先閲讀並同意協議";
        } else if (register_nickName_.getVisibility() == View.VISIBLE && TextUtils.isEmpty(register_nickName_tv.getText().toString())) {
            content = "請填寫稱呼";
        } else if (register_birthday_.getVisibility() == View.VISIBLE && TextUtils.isEmpty(register_birthday_tv.getText().toString())) {
            content = "請選擇生日";
        } else if (register_email_.getVisibility() == View.VISIBLE && TextUtils.isEmpty(register_email_tv.getText().toString())) {
            content = "請填寫郵箱";
        } else if (register_introducer_.getVisibility() == View.VISIBLE && TextUtils.isEmpty(register_introducer_tv.getText().toString())) {
            content = "請填寫介紹人電話號碼";
        } else {
            ShopsMemberRegister();
            return;
        }

        showAlertDialog(content);
    }

    /**
     * 发起请求
     */

    public void ShopsMemberRegister() {
        showProgressDialog();

        // Sends shopsId from the intent (0 if absent), the stored phone, gender, and the raw
        // birthday text such as "3-15" or "3". Rows that are hidden or optional are still sent
        // with their current text, which may be empty.
        mResourceApi.ShopsMemberRegister(token, getIntent().getLongExtra("shopsId", 0), CustomApplication.getInstance().UserInfos.get(0).getPhone(), gender, register_birthday_tv.getText().toString(),
                register_nickName_tv.getText().toString(), register_email_tv.getText().toString(), register_introducer_tv.getText().toString(),
                new JSONObjectCallback() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closes the progress dialog opened at the start of ShopsMemberRegister.
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("注冊會員", "=========" + response);

                        boolean success = response.optBoolean("success");
                        // If resultCode is missing it defaults to 99999, so a reply with success
                        // true but no code still goes to showCodeMessing.
                        int resultCode = response.optInt("resultCode", 99999);
                        if (success && resultCode == 0) {
                            // Sent before the prompt so that receivers of "UPDATE_STORE_INFO" hear
                            // about the new membership while this screen is still open.
                            Intent intent = new Intent("UPDATE_STORE_INFO");
                            sendBroadcast(intent);

                            int Type = 1;
                            // The presence of VipEvent, not its value, selects the coupon variant
                            // of the prompt.
                            if (getIntent().getStringExtra("VipEvent") != null) {
                                Type = 2;
                            }

                            //弹出提示框
                            Auto_dialog(Type);
                        } else {
                            showCodeMessing(resultCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showAlertDialog(R.string.message_network_error);
                    }
                });
    }

    /**
     * 选择性别
     */
    @OnClick(R.id.register_mr_layout)
    public void register_mr_layout() {
        gender = 1;
        // coupon_select_icon marks the chosen gender and coupon_select_on marks the other one.
        register_mr_iv.setImageResource(R.drawable.coupon_select_icon);
        register_ms_iv.setImageResource(R.drawable.coupon_select_on);
    }

    /**
     * 选择性别
     */
    @OnClick(R.id.register_ms_layout)
    public void register_ms_layout() {
        gender = 2;
        register_mr_iv.setImageResource(R.drawable.coupon_select_on);
        register_ms_iv.setImageResource(R.drawable.coupon_select_icon);
    }

    /**
     * 同意条例
     */
    @OnClick(R.id.register_agreement_iv)
    public void register_agreement_iv() {
        // Same toggle as register_agreement_btn, so tapping either the icon or the button flips
        // both the flag and the image.
        if (isRegister) {
            isRegister = false;
            register_agreement_iv.setImageResource(R.drawable.check_plastic_bags_selected_not);
        } else {
            register_agreement_iv.setImageResource(R.drawable.check_plasticbags_selected);
            isRegister = true;
        }
    }

    /**
     * 同意条例
     */
    @OnClick(R.id.register_agreement_btn)
    public void register_agreement_btn() {
        if (isRegister) {
            isRegister = false;
            register_agreement_iv.setImageResource(R.drawable.check_plastic_bags_selected_not);
        } else {
            register_agreement_iv.setImageResource(R.drawable.check_plasticbags_selected);
            isRegister = true;
        }
    }

    /**
     * 使用條例
     */
    @OnClick(R.id.register_agreement_tv)
    public void register_agreement_tv() {
        // Opens the agreement page only if the caller passed its address; otherwise the tap does
        // nothing.
        if (getIntent().getStringExtra("shopsMemberAgreement") != null)
            IntentBuilder.startWebViewActivity(VipShopsJoinActivity.this, "使用聲明", null, getIntent().getStringExtra("shopsMemberAgreement"));
    }

    /**
     * 開卡須知
     */
    @OnClick(R.id.register_PrivacyPolicy_tv)
    public void register_PrivacyPolicy_tv() {
        if (getIntent().getStringExtra("openCardInformation") != null)
            IntentBuilder.startWebViewActivity(VipShopsJoinActivity.this, "開卡須知", null, getIntent().getStringExtra("openCardInformation"));
    }

    /**
     * 生日
     */
    @OnClick(R.id.register_birthday_layout)
    public void register_birthday_layout() {
        hours_dialog();
    }


    /**
     * 日历滑动
     */
    public void hours_dialog() {
        // Reuses the hours layout: the end row and the day list are hidden below, leaving the
        // month wheel and the day wheel.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours, null);//获得自定义的布局

        //显示天数信息的列表控件的声明
        RecyclerView RecyclerView_Hours_rv_day = (RecyclerView) view.findViewById(R.id.mq_rv_day);
        LinearLayout mq_rv_when = (LinearLayout) view.findViewById(R.id.mq_rv_when);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);//标题
        TextView ok_Button = (TextView) view.findViewById(R.id.tv_next_ok);//完成按钮

        View layout_end = view.findViewById(R.id.end_layout);

        WheelView dialog_wv_StartWeeks = (WheelView) view.findViewById(R.id.dialog_wv_StartWeeks);
        WheelView dialog_wv_EndWeeks = (WheelView) view.findViewById(R.id.dialog_wv_EndWeeks);
        WheelView dialog_wv_StartTime = (WheelView) view.findViewById(R.id.dialog_wv_StartTime);
        WheelView dialog_wv_EndTime = (WheelView) view.findViewById(R.id.dialog_wv_EndTime);
        // StartTime and EndTime are looked up but never configured in this method.
        layout_end.setVisibility(View.GONE);

        TextView dialog_tv_ = (TextView) view.findViewById(R.id.dialog_tv_);
        dialog_tv_.setText("-");

        // birthdayFormat 为 0 或 1 时选择月-日，否则只选择月
        if (getIntent().getIntExtra("birthdayFormat", 0) == 0 || getIntent().getIntExtra("birthdayFormat", 0) == 1) {
            tv_title.setText("選擇生日（月-日）");
        } else {
            tv_title.setText("選擇生日（月）");
            dialog_wv_EndWeeks.setVisibility(View.GONE);
            dialog_tv_.setVisibility(View.GONE);
        }
        ok_Button.setText("完成");

        RecyclerView_Hours_rv_day.setVisibility(View.GONE);
        mq_rv_when.setVisibility(View.VISIBLE);

        //完成按钮被点击后，写入所选生日并关闭
        ok_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes only when both values are non-zero. Digits are not padded, so month 3 and
                // day 7 give "3-7", and month-only mode gives "3". The day is still read from the
                // hidden wheel, which keeps the check passing.
                if (!(StartHour == 0 || StartMinute == 0)) {
                    if (getIntent().getIntExtra("birthdayFormat", 0) == 0 || getIntent().getIntExtra("birthdayFormat", 0) == 1) {
                        register_birthday_tv.setText(StartHour + "-" + StartMinute);
                    } else {
                        register_birthday_tv.setText(StartHour + "");
                    }
                }
                rollerDialog.dismiss();
            }
        });

        // 设置日期栏
        dialog_wv_StartWeeks.setItems(when, StartHour > 0 ? StartHour - 1 : 0);
        dialog_wv_EndWeeks.setItems(points, StartMinute > 0 ? StartMinute - 1 : 0);

        // 读取当前选中的值
        if (!TextUtils.isEmpty(dialog_wv_StartWeeks.getSelectedItem()))
            StartHour = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());

        if (!TextUtils.isEmpty(dialog_wv_EndWeeks.getSelectedItem()))
            StartMinute = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());

        // 滑动事件,月
        dialog_wv_StartWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_StartWeeks", "=============" + dialog_wv_StartWeeks.getSelectedItem());
                // Each scroll overwrites the stored value at once, so closing by Done keeps the
                // last wheel position.
                StartHour = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
            }
        });

        // 滑动事件,日
        dialog_wv_EndWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_EndWeeks", "=============" + dialog_wv_EndWeeks.getSelectedItem());
                StartMinute = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
            }
        });

        // Placed after the wheel setup, so a second tap while a dialog is showing still refreshes
        // StartHour and StartMinute but does not open another dialog.
        if (rollerDialog != null && rollerDialog.isShowing()) return;

        //创建一个dialog并设置自定义样式
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(view);//添加您自定义的布局

        //显示整个dialog
        rollerDialog.show();
    }
}

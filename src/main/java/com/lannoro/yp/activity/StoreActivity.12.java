package com.lannoro.yp.activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.AndroidUtils;
import com.lannoro.yp.util.DESCoder;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.ZXingUtils;
import com.lannoro.yp.zxing.activity.CaptureActivity;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreActivity extends CustomActivity {

    public static Context context;

    private BeanPorcelainsGroups shops;

    private JSONObject shopsMember;
    private JSONObject shopsMemberBase;
    TextView vip_birthday;
    @BindView(R.id.vip_login_layout)
    LinearLayout vip_login_layout;
    @BindView(R.id.vip_name_tv)
    TextView vip_name_tv;
    private List<String> areaList = new ArrayList<>();
    private List<String> VipLoginTypeList = new ArrayList<>();
    Dialog dialogLogin = null;
    String AreaCode = "+853";
    String AreaCode2 = "+853";
    int position_ = 0;
    String str = "";
    int gender = 1;

    public void Logindialog() {
        if(dialogLogin != null && dialogLogin.isShowing()) {
            return;
        }
        str = "";

        View view = LayoutInflater.from(this).inflate(R.layout.vip_login_layout, null);

        LinearLayout login_areaCode_layout = (LinearLayout) view.findViewById(R.id.login_areaCode_layout);
        LinearLayout login_type_layout = (LinearLayout) view.findViewById(R.id.login_type_layout);

        ImageView vip_dismiss = (ImageView) view.findViewById(R.id.vip_dismiss);
        Spinner login_type = (Spinner) view.findViewById(R.id.login_type);
        Spinner login_tv_mCode = (Spinner) view.findViewById(R.id.login_tv_mCode);
        EditText vip_phone = (EditText) view.findViewById(R.id.vip_phone);
        TextView login_submit = (TextView) view.findViewById(R.id.login_submit);
        ImageView login_code_iv = (ImageView) view.findViewById(R.id.login_code_iv);
        LinearLayout registered_vip_layout = (LinearLayout) view.findViewById(R.id.registered_vip_layout);

        LinearLayout vip_login_layout = (LinearLayout) view.findViewById(R.id.vip_login_layout);
        LinearLayout vip_registered_layout = (LinearLayout) view.findViewById(R.id.vip_registered_layout);

        ArrayAdapter<String> adapter_type = new ArrayAdapter<String>(this, R.layout.item_select, VipLoginTypeList);
        adapter_type.setDropDownViewResource(R.layout.item_dropdown);
        login_type.setPrompt("手機號碼");
        login_type.setAdapter(adapter_type);
        login_type.setSelection(0);

        { // 介面帳號登入時選擇
            login_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    position_ = position;
                    switch (position) {
                        case 0:
                            vip_phone.setHint("請輸入手機號碼");
                            login_areaCode_layout.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            login_areaCode_layout.setVisibility(View.GONE);
                            vip_phone.setHint("請輸入卡號");
                            break;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        Bitmap qrcode_bitmap = null;
        JSONObject jsonObject = new JSONObject();
        { // 會員登錄二維碼
            try {
                JSONObject form_jsonObject = new JSONObject();
                {
                    SecureRandom random = new SecureRandom();
                    for(int i = 0;i < 18;i++){
                        str += String.valueOf(random.nextInt(10));
                    }
                    form_jsonObject.put("shopsId",shops.getId());
                    form_jsonObject.put("shopsName",shops.getName());
                    form_jsonObject.put("businessAdminID",this.getIntent().getSerializableExtra("businessAdminId"));
                    form_jsonObject.put("numberIndex",str);
                }

                try {
                    jsonObject.put("form", DESCoder.encrypt(form_jsonObject.toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                jsonObject.put("type","VIP_LOGIN");

                ShopsMemberAccount(str);

                MyLog.e("jsonObject", "=======" + jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                qrcode_bitmap = ZXingUtils.createQRImage(jsonObject.toString(), DisplayUtil.dip2px(this, 180), DisplayUtil.dip2px(this, 180));
            } catch (Exception e) {
                e.printStackTrace();
            }
            login_code_iv.setImageBitmap(qrcode_bitmap);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_select, areaList);
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        login_tv_mCode.setPrompt("+853");
        login_tv_mCode.setAdapter(adapter);
        login_tv_mCode.setSelection(0);
        { // 帳號登入區碼選擇
            login_tv_mCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            AreaCode = "+853";
                            break;
                        case 1:
                            AreaCode = "+852";
                            break;
                        case 2:
                            AreaCode = "+86";
                            break;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        { // 幫登入按鈕添加點擊功能
            login_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (position_) {

                        case 0:
                            if (TextUtils.isEmpty(vip_phone.getText().toString())) {
                                showAlertDialog("請輸入手機號碼");
                                return;
                            }

                            if (AreaCode.equals("+853")) { // 澳門號碼
                                if (AndroidUtils.isPhoneNum(vip_phone.getText().toString(), 2) == false) {
                                    showAlertDialog(getString(R.string.input_snumber));
                                    return;
                                }
                            } else if (AreaCode.equals("+86")) { // 中國大陸號碼
                                if (AndroidUtils.isPhoneNum(vip_phone.getText().toString(), 1) == false) {
                                    showAlertDialog(getString(R.string.input_snumber));
                                    return;
                                }
                            } else { // 香港號碼
                                if (AndroidUtils.isPhoneNum(vip_phone.getText().toString(), 3) == false) {
                                    showAlertDialog(getString(R.string.input_snumber));
                                    return;
                                }
                            }
                            ShopsAdminMemberLogin(AreaCode + vip_phone.getText().toString(), "");
                            break;

                        default:
                            if (TextUtils.isEmpty(vip_phone.getText().toString())) {
                                showAlertDialog("請輸入卡號");
                                return;
                            }
                            ShopsAdminMemberLogin("", vip_phone.getText().toString());
                            break;
                    }
                }
            });
        }

        { // 關閉窗口
            vip_dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogLogin.dismiss();
                }
            });
        }

        { // 打開掃描頁
            registered_vip_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(StoreActivity.this, CaptureActivity.class);
                    intent.putExtra("StoreActivity_Scan", "StoreActivity_Scan");
                    startActivityForResult(intent, 10001);
                }
            });
        }

        ////////////註冊會員//////////

        ImageView vip_black = (ImageView) view.findViewById(R.id.vip_black);
        EditText vip_Name = (EditText) view.findViewById(R.id.vip_name);
        EditText vip_Remark = (EditText) view.findViewById(R.id.vip_Remark);

        LinearLayout vip_gender_layout = (LinearLayout) view.findViewById(R.id.vip_gender_layout);
        ImageView vip_gender_iv = (ImageView) view.findViewById(R.id.vip_gender_iv);
        LinearLayout vip_gender_layout2 = (LinearLayout) view.findViewById(R.id.vip_gender_layout2);
        ImageView vip_gender_iv2 = (ImageView) view.findViewById(R.id.vip_gender_iv2);

        LinearLayout login_areaCode_layout2 = (LinearLayout) view.findViewById(R.id.login_areaCode_layout2);
        Spinner login_tv_mCode2 = (Spinner) view.findViewById(R.id.login_tv_mCode2);
        EditText vip_phone2 = (EditText) view.findViewById(R.id.vip_phone2);
        vip_birthday = (TextView) view.findViewById(R.id.vip_birthday);
        EditText vip_email = (EditText) view.findViewById(R.id.vip_email);
        TextView vip_registered_tv = (TextView) view.findViewById(R.id.vip_registered_tv);

        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, R.layout.item_select, areaList);
        adapter2.setDropDownViewResource(R.layout.item_dropdown);
        login_tv_mCode2.setPrompt("+853");
        login_tv_mCode2.setAdapter(adapter2);
        login_tv_mCode2.setSelection(0);
        { // 註冊區碼選擇
            login_tv_mCode2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            AreaCode2 = "+853";
                            break;
                        case 1:
                            AreaCode2 = "+852";
                            break;
                        case 2:
                            AreaCode2 = "+86";
                            break;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        TextView Scan_tv = (TextView) view.findViewById(R.id.Scan_tv);
        ImageView Scan_iv = (ImageView) view.findViewById(R.id.Scan_iv);
        Scan_iv.setImageResource(R.drawable.vip_login_san_icon);
        Scan_tv.setVisibility(View.GONE);
        EditText vip_introducer = (EditText) view.findViewById(R.id.vip_introducer);

        vip_gender_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gender = 1;
                vip_gender_iv.setImageResource(R.drawable.coupon_select_icon);
                vip_gender_iv2.setImageResource(R.drawable.coupon_select_on);
            }
        });
        vip_gender_layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gender = 2;
                vip_gender_iv.setImageResource(R.drawable.coupon_select_on);
                vip_gender_iv2.setImageResource(R.drawable.coupon_select_icon);
            }
        });

        vip_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vip_login_layout.setVisibility(View.VISIBLE);
                vip_registered_layout.setVisibility(View.GONE);
            }
        });

        vip_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hours_dialog();
            }
        });

        TextView vip_name_tv = (TextView) view.findViewById(R.id.vip_name_tv);
        TextView vip_phone_tv2 = (TextView) view.findViewById(R.id.vip_phone_tv2);
        TextView vip_birthday_tv = (TextView) view.findViewById(R.id.vip_birthday_tv);
        TextView vip_email_tv = (TextView) view.findViewById(R.id.vip_email_tv);
        TextView vip_introducer_tv = (TextView) view.findViewById(R.id.vip_introducer_tv);
        { // 商家自定義會員信息字段開關
            String usefulField = "";
            if (shopsMemberBase != null) {
                usefulField = shopsMemberBase.optString("usefulField");
            }
            if (TextUtils.isEmpty(usefulField) == false) {
                if (usefulField.indexOf(",") != -1) {
                    String[] usefulField_ = usefulField.split(",");
                    if (usefulField_.length > 0) {
                        if (usefulField_.length > 0) {
                            if (usefulField_[0].equals("2")) {
                                vip_phone_tv2.setVisibility(View.INVISIBLE);
                            }
                        }
                        if (usefulField_.length > 1) {
                            if (usefulField_[1].equals("2")) {
                                vip_name_tv.setVisibility(View.INVISIBLE);
                            }
                        }
                        if (usefulField_.length > 2) {
                            if (usefulField_[2].equals("2")) {
                                vip_birthday_tv.setVisibility(View.INVISIBLE);
                            }
                        }
                        if (usefulField_.length > 3) {
                            if (usefulField_[3].equals("2")) {
                                vip_email_tv.setVisibility(View.INVISIBLE);
                            }
                        }
                        if (usefulField_.length > 3) {
                            if (usefulField_[3].equals("1")) {
                                vip_email_tv.setVisibility(View.VISIBLE);
                            }
                        }
                        if (usefulField_.length > 5) {
                            if (usefulField_[5].equals("2")) {
                                vip_introducer_tv.setVisibility(View.INVISIBLE);
                            }
                        }
                        if (usefulField_.length > 5) {
                            if (usefulField_[5].equals("1")) {
                                vip_introducer_tv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }

        vip_registered_tv.setOnClickListener(new View.OnClickListener() { // 註冊按鈕
            @Override
            public void onClick(View v) {
                if (vip_name_tv.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(vip_Name.getText().toString())) {
                        showAlertDialog("請輸入稱呼");
                        return;
                    }
                }

                if (vip_phone_tv2.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(vip_phone2.getText().toString())) {
                        showAlertDialog("請輸入手機號碼");
                        return;
                    }

                    if (AreaCode2.equals("+853")) { // 澳門號碼
                        if (AndroidUtils.isPhoneNum(vip_phone2.getText().toString(), 2) == false) {
                            showAlertDialog(getString(R.string.input_snumber));
                            return;
                        }
                    } else if (AreaCode2.equals("+86")) { // 中國大陸號碼
                        if (AndroidUtils.isPhoneNum(vip_phone2.getText().toString(), 1) == false) {
                            showAlertDialog(getString(R.string.input_snumber));
                            return;
                        }
                    } else { // 香港號碼
                        if (AndroidUtils.isPhoneNum(vip_phone2.getText().toString(), 3) == false) {
                            showAlertDialog(getString(R.string.input_snumber));
                            return;
                        }
                    }
                }

                if (vip_birthday_tv.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(vip_birthday.getText().toString())) {
                        showAlertDialog("請選擇生日");
                        return;
                    }
                }

                if (vip_email_tv.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(vip_email.getText().toString())) {
                        showAlertDialog("請輸入電郵地址");
                        return;
                    }
                }

                if (vip_introducer_tv.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(vip_introducer.getText().toString())) {
                        showAlertDialog("請輸入介紹人電話號碼");
                        return;
                    }
                }

                ShopsMemberRegister(vip_Name.getText().toString(), AreaCode2 + vip_phone2.getText().toString(), gender, vip_birthday.getText().toString(), vip_email.getText().toString(), vip_Remark.getText().toString(), vip_introducer.getText().toString());
            }
        });

        dialogLogin = new Dialog(this, R.style.Bus_Ann_Dialog);
        dialogLogin.setContentView(view);
        dialogLogin.setCancelable(false);
        dialogLogin.show();
    }


    // 優惠券處理
    public void OpenDetail(Promotion selectedPromotion) {
        if (!selectedPromotion.isAds()) {
            Intent intent = new Intent(context,PromotionDetailActivity.class);
            intent.putExtra("shopsId",shops.getId());
            intent.putExtra("shopsName",shops.getName());

            // 商家自定義会员信息
            if (shopsMemberBase != null) {
                intent.putExtra("shopsMemberAgreement",shopsMemberBase.optString("shopsMemberAgreement"));
                intent.putExtra("openCardInformation",shopsMemberBase.optString("openCardInformation"));
            }
            if (shopsMember != null) {
                intent.putExtra("IsVip",true);
            }
            ResourceBundle resourceBundle = new ResourceBundle(selectedPromotion);
            intent.putExtra("com.lannoro.yp.ResourceBundle", resourceBundle);
            startActivity(intent);
            GAUtils.trackBarPromotion(TextUtils.isEmpty(selectedPromotion.fullTitle) ? selectedPromotion.shortTitle
                    : selectedPromotion.fullTitle);
        }
    }

    // 弹出通知
    private Dialog payordershopsDialog;
    public void PayordershopsDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.vip_prompt_layout, null);

        RelativeLayout prompt_ok = (RelativeLayout) view.findViewById(R.id.prompt_ok);
        ImageView prompt_icon = (ImageView) view.findViewById(R.id.prompt_icon);
        TextView prompt_ok_tv = (TextView) view.findViewById(R.id.prompt_ok_tv);
        TextView prompt_title = (TextView) view.findViewById(R.id.prompt_title);
        TextView prompt_content = (TextView) view.findViewById(R.id.prompt_content);

        prompt_icon.setImageResource(R.drawable.vip_smile_icon);
        prompt_content.setText("已加入購物車，入座後請使用微信掃一掃餐檯二維碼落單");
        prompt_ok_tv.setText("知道了");
        prompt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payordershopsDialog.dismiss();
            }
        });

        if(payordershopsDialog != null && payordershopsDialog.isShowing()){
            return;
        } else {
            payordershopsDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
            payordershopsDialog.setContentView(view);
            payordershopsDialog.show();
        }
    }
}

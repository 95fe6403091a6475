package com.lannoro.yp.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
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
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.BeanVipInfo;
import com.lannoro.yp.model.BeanVipStored;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.AndroidUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.zxing.activity.CaptureActivity;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class VipManagementActivity extends CustomActivity {

    TextView vip_restrict_tv, vip_expend_tv, vip_rewards_tv;
    /**
     * Selects one of three tabs: 0 = rewards, 1 = expend, 2 = restrict. Cases 0 and 1 break so the
     * restrict view is hidden below, while case 2 returns early so it stays visible. Any other
     * index returns without touching the views.
     */
    private void setSelect(int i){
        switch (i) {
            case 0:
                vip_rewards_tv.setTextColor(getResources().getColor(R.color.black_color));
                vip_expend_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                vip_restrict_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));

                vip_rewards_v.setVisibility(View.VISIBLE);
                vip_expend_v.setVisibility(View.GONE);
                break;
            case 1:
                vip_rewards_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                vip_expend_tv.setTextColor(getResources().getColor(R.color.black_color));
                vip_restrict_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));

                vip_rewards_v.setVisibility(View.GONE);
                vip_expend_v.setVisibility(View.VISIBLE);
                break;
            case 2:
                vip_rewards_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                vip_expend_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                vip_restrict_tv.setTextColor(getResources().getColor(R.color.black_color));

                vip_rewards_v.setVisibility(View.GONE);
                vip_expend_v.setVisibility(View.GONE);
                vip_restrict_v.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
        // Reached only from cases 0 and 1.
        vip_restrict_v.setVisibility(View.GONE);
    }

    private Dialog FreePriceDialog;
    private ResourceApi mResourceApi;
    EditText vip_phone;
    TextView login_tv_mCode;
    LinearLayout vip_info_layout2;
    RelativeLayout vip_login_layout;
    TextView vip_tv_name2, vip_tv_numberIndex2, vip_tv_levelAlias2, vip_this_point_tv;
    ImageView vip_logo_iv2;

    View vip_rewards_v, vip_expend_v, vip_restrict_v;
    private List<String> list = new ArrayList<>();

    //区号
    private String AreaCode = "+853";

    /**
     * Shows at most two decimals and drops trailing zeros, e.g. 3.0 -> "3", 12.5 -> "12.5", 7.126
     * -> "7.13".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * Holds the member's point balance unrounded; only the text view gets the formatted value.
     */
    private double finalPoint = 0.00;

    private List<BeanTag> cashCouponList = new ArrayList<>();

    private List<BeanVipInfo> pointRules = new ArrayList<>();

    private Dialog dialogLogin = null;
    /**
     * Index of the login-type spinner: 0 means phone number, 1 means card number. It is kept as a
     * field, so it survives between dialog openings until the spinner reports again.
     */
    private int position_ = 0;
    //区号列表
    private List<String> areaList = new ArrayList<>();
    //登陆类型
    private List<String> VipLoginTypeList = new ArrayList<>();

    /**
     * 发送优惠券
     */
    public void CouponSend() {
        showProgressDialog();

        List<Long> adminCouponIds = new ArrayList<>();
        for (int i = 0; i < cashCouponList.size(); i++) {
            adminCouponIds.add(cashCouponList.get(i).getId());
        }

        // The member id comes from the launching intent, defaulting to 0, not from the
        // shopsMemberId field set by login.
        mResourceApi.CouponSend(token, adminCouponIds, getIntent().getLongExtra("shopsMemberId", 0), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("發送優惠券", "==========" + response);
                // The default 99999 keeps a response without errorCode from reading as 0, which
                // means success.
                int code = response.optInt("errorCode", 99999);
                String codeMessage = response.optString("errorMessage");
                if (code == 0) {
                    showAlertDialog("發送成功");
                    // The selected coupons are cleared only on success, so after a failure they
                    // stay selected and can be sent again.
                    cashCouponList.clear();
                    showCoupon();
                } else if (code == 110106) {
                    showAlertDialog("不是商鋪會員卡會員");
                } else if (code == 110107) {
                    showAlertDialog("沒有商鋪ID");
                } else {
                    VipManagementActivity.this.showCodeMessing(code, codeMessage);
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
                // The progress dialog is hidden here and not in onError, so both outcomes close
                // it.
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {
                VipManagementActivity.this.showToast(R.string.System_exception);
            }
        });
    }

    /**
     * Edits one point rule: type 1 changes its purchase money and any other type changes its
     * deduct money. position must be a valid index into pointRules.
     */
    public void FreePriceDialog(final int type, final int position) {
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_free_price, null);
        ImageView free_dismiss = (ImageView) mView.findViewById(R.id.free_dismiss);

        TextView free_goods = (TextView) mView.findViewById(R.id.free_goods);
        TextView free_title = (TextView) mView.findViewById(R.id.free_title);
        final ClearEditText free_edt = (ClearEditText) mView.findViewById(R.id.free_edt);
        TextView free_submit = (TextView) mView.findViewById(R.id.free_submit);
        TextView InventoryPurchaseUnitName_tv = mView.findViewById(R.id.InventoryPurchaseUnitName_tv);

        InventoryPurchaseUnitName_tv.setText("");

        free_goods.setVisibility(View.GONE);
        if (type == 1) {
            free_edt.setText(pointRules.get(position).getPurchaseMoney() + "");
        } else {
            free_edt.setText(pointRules.get(position).getDeductMoney() + "");
        }

        free_title.setText("輸入金額");
        free_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty input is rejected here; the text is then parsed as a double.
                if (TextUtils.isEmpty(free_edt.getText().toString())) {
                    showAlertDialog("請填寫金額");
                    return;
                }

                if (type == 1) {
                    pointRules.get(position).setPurchaseMoney(Double.valueOf(free_edt.getText().toString()));
                } else {
                    pointRules.get(position).setDeductMoney(Double.valueOf(free_edt.getText().toString()));
                }

                // Called after the new value is stored so the refresh sees it.
                setVipactivePointRulesStepAdapter();

                FreePriceDialog.dismiss();
            }
        });
        free_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FreePriceDialog.dismiss();
            }
        });

        // The listeners above are attached to a freshly inflated view. If a dialog is already
        // showing, that view is discarded and the open dialog keeps its own.
        if (FreePriceDialog != null && FreePriceDialog.isShowing())
            return;
        FreePriceDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        FreePriceDialog.setContentView(mView);
        FreePriceDialog.show();
    }

    /**
     * Only one login dialog is shown at a time. It is not cancelable, so the close icon or a
     * successful login are the only ways out.
     */
    public void Logindialog() {
        if (dialogLogin != null && dialogLogin.isShowing())
            return;
        View layout = LayoutInflater.from(this).inflate(R.layout.vip_login_layout, null);
        LinearLayout login_areaCode_layout = layout.findViewById(R.id.login_areaCode_layout);

        LinearLayout login_type_layout = layout.findViewById(R.id.login_type_layout);
        ImageView vip_dismiss = (ImageView) layout.findViewById(R.id.vip_dismiss);
        // These locals shadow the fields of the same names, so the handlers below read the
        // dialog's views, not the activity's.
        final Spinner login_type = layout.findViewById(R.id.login_type);
        final Spinner login_tv_mCode = layout.findViewById(R.id.login_tv_mCode);
        final EditText vip_phone = layout.findViewById(R.id.vip_phone);
        TextView login_submit = layout.findViewById(R.id.login_submit);
        ImageView login_code_iv = layout.findViewById(R.id.login_code_iv);
        LinearLayout registered_vip_layout = layout.findViewById(R.id.registered_vip_layout);
        LinearLayout vip_login_layout = layout.findViewById(R.id.vip_login_layout);
        LinearLayout vip_registered_layout = layout.findViewById(R.id.vip_registered_layout);
        TextView Scan_tv = layout.findViewById(R.id.Scan_tv);
        ImageView Scan_iv = layout.findViewById(R.id.Scan_iv);
        Scan_iv.setImageResource(R.drawable.vip_login_san_icon);
        TextView title_tv = layout.findViewById(R.id.title_tv);
        TextView test_tv = layout.findViewById(R.id.test_tv);

        title_tv.setText("修改對象");
        test_tv.setVisibility(View.GONE);

        login_code_iv.setVisibility(View.GONE);

        Scan_tv.setVisibility(View.GONE);

        login_submit.setText("前往修改");


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_select, VipLoginTypeList);
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        login_type.setPrompt("手機號碼");
        login_type.setAdapter(adapter);
        // A Spinner reports its initial selection through the listener, so each opening resets
        // position_ and AreaCode to index 0.
        login_type.setSelection(0);
        login_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {// 选中后显示筛选条件
                position_ = pos;
                switch (pos) {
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

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, R.layout.item_select, areaList);
        adapter1.setDropDownViewResource(R.layout.item_dropdown);
        login_tv_mCode.setPrompt("+853");
        login_tv_mCode.setAdapter(adapter1);
        login_tv_mCode.setSelection(0);
        login_tv_mCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                // The positions must match the order of areaList: 0 = +853, 1 = +852, 2 = +86. Any
                // other position leaves AreaCode unchanged.
                switch (pos) {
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

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        login_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position_ == 0) {
                    if (TextUtils.isEmpty(vip_phone.getText().toString())) {
                        showAlertDialog("請輸入手機號碼");
                        return;
                    }
                    // Each area code has its own phone-number pattern: +853 uses 2, +86 uses 1,
                    // and everything else (including +852) uses 3.
                    if (AreaCode.equals("+853")) {
                        if (!AndroidUtils.isPhoneNum(vip_phone.getText().toString(), 2)) {
                            showAlertDialog(getString(R.string.input_snumber));
                            return;
                        }
                    } else if (AreaCode.equals("+86")) {
                        if (!AndroidUtils.isPhoneNum(vip_phone.getText().toString(), 1)) {
                            showAlertDialog(getString(R.string.input_snumber));
                            return;
                        }
                    } else {
                        if (!AndroidUtils.isPhoneNum(vip_phone.getText().toString(), 3)) {
                            showAlertDialog(getString(R.string.input_snumber));
                            return;
                        }
                    }
                    // The phone is sent with its area code prefixed, e.g. "+853" + "12345678" ->
                    // "+85312345678". The card number is left empty.
                    ShopsAdminMemberLogin(AreaCode + vip_phone.getText().toString(), "");
                } else {
                    if (TextUtils.isEmpty(vip_phone.getText().toString())) {
                        showAlertDialog("請輸入卡號");
                        return;
                    }
                    // A card-number login sends an empty phone.
                    ShopsAdminMemberLogin("", vip_phone.getText().toString());
                }
            }
        });

        vip_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogLogin.dismiss();
            }
        });

        registered_vip_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner opens only when camera access is already granted. Otherwise
                // permissions are requested under code 1 and nothing is started here, so the user
                // has to tap again.
                if (ContextCompat.checkSelfPermission(VipManagementActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(VipManagementActivity.this, CaptureActivity.class).putExtra("VipManagementActivity", "VipManagementActivity"), 10001);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From Android 13 (TIRAMISU) the media-image permission is requested as well.
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                }
            }
        });


        dialogLogin = new Dialog(this, R.style.Bus_Ann_Dialog);
        dialogLogin.setContentView(layout);
        dialogLogin.setCancelable(false);
        dialogLogin.show();
    }

    private List<BeanVipStored> posLevelList = new ArrayList<>();
    private List<String> posLevelList2 = new ArrayList<>();

    /**
     * Fills posLevelList with the member levels and posLevelList2 with their names, in the same
     * order, so an index in one matches the other.
     */
    public void PosLevelList() {
        mResourceApi.PosLevelList(token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("會員等級", "========" + response);

                JSONObject obj = response.optJSONObject("obj");
                if (obj != null) {
                    JSONObject levelListes = obj.optJSONObject("levelListes");
                    // Both lists are cleared only when the response has at least one level. A
                    // missing or empty list keeps the previous levels.
                    if (levelListes != null && levelListes.optJSONArray("content") != null && levelListes.optJSONArray("content").length() > 0) {
                        posLevelList.clear();
                        posLevelList2.clear();
                        for (BaseBean baseBean : JSONUtils.getJSONArray(levelListes.optJSONArray("content"))) {
                            BeanVipStored beanVipStored = new BeanVipStored(baseBean);
                            posLevelList.add(beanVipStored);
                            posLevelList2.add(beanVipStored.getLevelName());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    /**
     * Looks a member up by card number only, with an empty phone. On success the balance under
     * "money" is broadcast as UPDATE_ADMIN_VIP_RECHARGE and the activity closes. This overload
     * never shows the progress dialog, but onFinish still hides it.
     */
    public void ShopsAdminMemberLogin(String numberIndex) {
        mResourceApi.ShopsAdminMemberLogin(token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), "", numberIndex, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("會員登陸", "=======" + response);
                // Unlike CouponSend, login responses are judged by "success", with the code and
                // text under "resultCode" and "messing".
                boolean success = response.optBoolean("success");
                int code = response.optInt("resultCode");
                String message = response.optString("messing");
                if (success) {
                    JSONObject obj = response.optJSONObject("obj");
                    Intent intent = new Intent("UPDATE_ADMIN_VIP_RECHARGE");
                    intent.putExtra("recharge", obj.optDouble("money"));
                    sendBroadcast(intent);
                    finish();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    private long shopsMemberId = 0;

    /**
     * Exactly one of phone and numberIndex is non-empty when called from the login dialog. On
     * success the login panel is swapped for the member panel.
     */
    public void ShopsAdminMemberLogin(String phone, String numberIndex) {
        showProgressDialog();
        mResourceApi.ShopsAdminMemberLogin(token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), phone, numberIndex, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("會員登陸", "=======" + response);
                boolean success = response.optBoolean("success");
                int code = response.optInt("resultCode");
                String message = response.optString("messing");
                if (success) {
                    // Success can arrive after the dialog has been closed, so it is dismissed only
                    // while still showing.
                    if (dialogLogin != null && dialogLogin.isShowing()) {
                        dialogLogin.dismiss();
                    }
                    vip_info_layout2.setVisibility(View.VISIBLE);
                    vip_login_layout.setVisibility(View.GONE);
                    JSONObject obj = response.optJSONObject("obj");

                    // Kept so later requests can refer to the member who logged in.
                    shopsMemberId = obj.optJSONObject("shopsMember").optLong("id");

                    Glide.with(VipManagementActivity.this).load(obj.optJSONObject("shopsMember").optString("logo"))
                            .asBitmap()
                            .into(vip_logo_iv2);

                    vip_tv_name2.setText(obj.optJSONObject("shopsMember").optString("nickName") + " " + obj.optJSONObject("shopsMember").optString("phone"));

                    vip_tv_levelAlias2.setText(obj.optJSONObject("shopsMember").optString("levelName"));

                    // The raw value is kept for later use; the label below shows it rounded by
                    // decimalFormat.
                    finalPoint = obj.optDouble("point");
                    vip_this_point_tv.setText(decimalFormat.format(obj.optDouble("point")));

                    vip_tv_numberIndex2.setText("會員卡號:" + obj.optJSONObject("shopsMember").optString("numberIndex"));
                } else {
                    showCodeMessing(code, message);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }
}

/*
 * Shows a member's store membership in one of four modes chosen by the "statusView" intent extra:
 * 1 edits basic member info, 2 renders the membership rules as HTML, 3 shows one store's
 * membership card, and any other value lists the user's member stores, where tapping an item
 * reopens this activity in mode 3. In mode 3 the detail response fills the shared JSONObject
 * fields shopsMember, shopsMemberBase and explain, and the click handlers pass them as JSON
 * strings to new instances in modes 1 and 2 or to other screens. The member code dialog either
 * encodes numberIndex directly or fetches a salt, DES-encrypts numberIndex plus the current time,
 * and redraws the barcode and QR code every 60 seconds through the handler while thread_state is
 * 0. In mode 1 the update button first switches to editing, then validates by the usefulField
 * flags and sends either a member update or an admin update. The member update broadcasts
 * UPDATE_VIP_INFO, which makes a mode-3 instance reload its detail.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanVipInfo;
import com.lannoro.yp.model.BeanVipStored;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.ui.PayPasswordView;
import com.lannoro.yp.ui.ScrollForeverTextView;
import com.lannoro.yp.ui.wheelview.WheelView;
import com.lannoro.yp.util.DESUtil;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.MD5;
import com.lannoro.yp.util.TimeUtils;
import com.lannoro.yp.util.ZXingUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class VipShopsActivity extends CustomActivity {
    /**
     * Prints at most two fraction digits and drops trailing zeros, so 12.50 becomes "12.5", 3.0
     * becomes "3" and 1.234 becomes "1.23".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private ResourceApi mResourceApi;
    @BindView(R.id.vip_bg_layout)
    ImageView vip_bg_layout;
    //商店会员
    @BindView(R.id.shops_vip_layout)
    NestedScrollView shops_vip_layout;
    @BindView(R.id.shops_vip_logo)
    ImageView shops_vip_logo;
    @BindView(R.id.shops_vip_name)
    TextView shops_vip_name;
    @BindView(R.id.shops_vip_detail)
    TextView shops_vip_detail;
    @BindView(R.id.shops_vip_code)
    TextView shops_vip_code;
    @BindView(R.id.shops_vip_IntegralMall)
    RelativeLayout shops_vip_IntegralMall;
    @BindView(R.id.shops_vip_RedEnvelope)
    TextView shops_vip_RedEnvelope;
    @BindView(R.id.vip_integral)
    TextView vip_integral;
    @BindView(R.id.vip_voucher)
    TextView vip_voucher;
    @BindView(R.id.vip_balance)
    TextView vip_balance;


    //基本信息
    @BindView(R.id.vip_remark_layout)
    LinearLayout vip_remark_layout;
    @BindView(R.id.vip_remark)
    EditText vip_remark;
    @BindView(R.id.vip_info_layout)
    LinearLayout vip_info_layout;
    @BindView(R.id.vip_code)
    TextView vip_code;
    @BindView(R.id.vip_registerTime)
    TextView vip_registerTime;
    @BindView(R.id.vip_phone)
    TextView vip_phone;
    @BindView(R.id.vip_phone_tv)
    TextView vip_phone_tv;
    @BindView(R.id.vip_nickName_layout)
    LinearLayout vip_nickName_layout;
    @BindView(R.id.vip_nickName)
    EditText vip_nickName;
    @BindView(R.id.vip_ms_iv)
    ImageView vip_ms_iv;
    @BindView(R.id.vip_mr_iv)
    ImageView vip_mr_iv;
    @BindView(R.id.vip_birthday_layout)
    RelativeLayout vip_birthday_layout;
    @BindView(R.id.vip_birthday)
    TextView vip_birthday;
    @BindView(R.id.vip_birthday_tv)
    TextView vip_birthday_tv;
    @BindView(R.id.vip_email_layout)
    LinearLayout vip_email_layout;
    @BindView(R.id.vip_email)
    EditText vip_email;
    @BindView(R.id.vip_gender_layout)
    LinearLayout vip_gender_layout;
    @BindView(R.id.vip_introducer_layout)
    LinearLayout vip_introducer_layout;
    @BindView(R.id.vip_introducer)
    EditText vip_introducer;
    @BindView(R.id.vip_btn_update)
    Button vip_btn_update;
    @BindView(R.id.vip_li_layout)
    RecyclerView vip_li_layout;
    /**
     * Sent as the page argument of ShopsMemberList; no code in this class changes it from 0.
     */
    private int page = 0;//页面
    private ShoppingMallAdapter mShoppingMallAdapter;
    /**
     * Filled by ShopsMemberList responses; showError uses its size to decide whether to show the
     * empty state.
     */
    private List<BeanPorcelainsGroups> vip_List = new ArrayList<>();


    //说明
    @BindView(R.id.vip_explain_layout)
    LinearLayout vip_explain_layout;
    @BindView(R.id.vip_time)
    TextView vip_time;
    @BindView(R.id.vip_permissions)
    TextView vip_permissions;
    @BindView(R.id.vip_describe)
    HtmlTextView vip_describe;
    @BindView(R.id.vip_levelRule)
    HtmlTextView vip_levelRule;
    @BindView(R.id.vip_pointRules)
    HtmlTextView vip_pointRules;
    @BindView(R.id.vip_storedValueRules)
    HtmlTextView vip_storedValueRules;
    @BindView(R.id.vip_LevelName_layout)
    RelativeLayout vip_LevelName_layout;
    @BindView(R.id.vip_LevelName_tv)
    TextView vip_LevelName_tv;

    /**
     * Id of the member record being edited in mode 1, read from the "info" JSON and sent with both
     * update requests.
     */
    private long id = 0L;
    /**
     * Birthday in the form the update methods convert before sending: "3月5日" is sent as "3-5", and
     * a picker value "3-5" is sent unchanged. It is cleared again when a member update fails.
     */
    private String birthday = "";
    /**
     * Birth month when birthdayFormat is not 0 or 1; "3月" is sent as "3". Only one of birthday and
     * birthMonth is kept non-empty once initViews has applied birthdayFormat.
     */
    private String birthMonth = "";
    /**
     * 1 for 先生, 2 for 女士; set from the info JSON and changed by the two gender click handlers.
     */
    private int gender = 1;
    /**
     * Fields from numberIndex to remark are copied from the info JSON in admin mode so the admin
     * update and its broadcast bean can resend them.
     */
    private String numberIndex = "";
    private String phone = "";
    private String alias = "";
    private long levelId;
    private String openId = "";
    private String remark = "";
    /**
     * Parallel lists: index i of posLevelList2 is the level name of posLevelList[i]. The names
     * feed the action sheet, and the bean at the same index supplies levelId.
     */
    private List<BeanVipStored> posLevelList = new ArrayList<>();
    private List<String> posLevelList2 = new ArrayList<>();
    /**
     * Levels from the detail response, passed serialized to VipLevelActivity; replaced only when
     * the response carries a non-empty array.
     */
    private List<BeanVipStored> levels = new ArrayList<>();
    /**
     * The three JSONObjects stay null until ShopsMemberDetail answers, which is why the mode-3
     * click handlers check shopsMember first.
     */
    private JSONObject explain;
    private JSONObject shopsMember;
    private JSONObject shopsMemberBase;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * False while the info screen is read-only. The first update-button click sets it, which
     * enables the birthday and level pickers and turns the next click into a submit.
     */
    private boolean isUpdate = false;
    /**
     * Current member code dialog; code_dialog returns early while it is showing, so only one is on
     * screen.
     */
    Dialog dialog_code = null;
    @BindView(R.id.store_back_bg)
    FancyButton store_back_bg;
    /**
     * Total spend from the detail response, handed to VipLevelActivity; optDouble gives NaN if the
     * key is missing.
     */
    private double consumeMoney;
    private RollerDialog rollerDialog;
    /**
     * Month labels "01" to "12" and day labels "01" to "31" for the birthday wheels, filled in
     * initViews.
     */
    private List<String> when = new ArrayList<String>();
    private List<String> points = new ArrayList<String>();
    /**
     * Month and day numbers read from the two wheels in hours_dialog, e.g. 3 and 14. They are 0
     * until a wheel value is read, and they keep the last pick between openings.
     */
    private int StartHour = 0;
    private int StartMinute = 0;

    /**
     * 支付密碼彈窗
     */
    private void openPayPasswordDialog() {
        PayPasswordView passwordView = new PayPasswordView(this);
        passwordView.setText("$1231");
        // optString gives the text "null" for a JSON null, so both "" and "null" mean no value
        // here, as in the similar checks below.
        if (shopsMember != null && !shopsMember.optString("password").equals("") && !shopsMember.optString("password").equals("null")) {
            passwordView.setPassword(shopsMember.optString("password"));
        }
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        // Any item click in the password view closes the sheet.
        passwordView.setOnItemClickLitener(new PayPasswordView.OnItemClickLitener() {
            @Override
            public void onItemClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.setContentView(passwordView);
        // Touching outside does not close the sheet; only the view's own click listener does.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();
    }

    /**
     * Builds the member code dialog. A state_type of 1 encodes the plain numberIndex into the
     * barcode and QR code at once; any other value shows a tip and fills both images
     * asynchronously with an encrypted, refreshing code. Callers must ensure shopsMember is
     * non-null.
     */
    public void code_dialog(int state_type) {
        // 0 lets getPurhaseEncryService keep scheduling refreshes; the dialog's dismiss and cancel
        // listeners set it back to 1 to end the chain.
        thread_state = 0;//状态校验
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.vip_prompt_layout, null);
        //主布局
        RelativeLayout prompt_ok = view.findViewById(R.id.prompt_ok);
        TextView prompt_content = view.findViewById(R.id.prompt_content);
        TextView prompt_title = view.findViewById(R.id.prompt_title);
        TextView vip_Tips_tv = view.findViewById(R.id.vip_Tips_tv);
        LinearLayout vip_coed_layout = view.findViewById(R.id.vip_coed_layout);
        // Stored in fields rather than locals so the handler's delayed refresh can redraw the same
        // image views.
        vip_UPC_iv = view.findViewById(R.id.vip_UPC_iv);
        TextView vip_QRCODE_tv = view.findViewById(R.id.vip_QRCODE_tv);
        vip_QRCODE_iv = view.findViewById(R.id.vip_QRCODE_iv);
        TextView prompt_ok_tv = view.findViewById(R.id.prompt_ok_tv);
        TextView vip_birth_tv = view.findViewById(R.id.vip_birth_tv);

        prompt_ok_tv.setText("關閉");
        vip_coed_layout.setVisibility(View.VISIBLE);
        prompt_content.setVisibility(View.GONE);
        prompt_title.setText(shops_vip_name.getText().toString() + "會員碼");
        vip_QRCODE_tv.setText("ID:" + shopsMember.optString("numberIndex"));
        if (shopsMemberBase != null) {
            // birthdayFormat 0 or 1 means a month-day birthday; any other value means only a birth
            // month is kept.
            if (shopsMemberBase.optInt("birthdayFormat") == 0 || shopsMemberBase.optInt("birthdayFormat") == 1) {
                if (!shopsMember.optString("birthday").equals("") && !shopsMember.optString("birthday").equals("null")) {
                    String birthday = "";
                    // Keeps the text before the first separator: "3月5日" gives "3", and "3-5" gives
                    // "3". If both "月" and "-" occur, the "-" split runs second and wins.
                    if (shopsMember.optString("birthday").indexOf("月") != -1) {
                        String[] birth = shopsMember.optString("birthday").split("月");
                        if (birth.length > 0) {
                            birthday = birth[0];
                        }
                    }
                    if (shopsMember.optString("birthday").indexOf("-") != -1) {
                        String[] birth = shopsMember.optString("birthday").split("-");
                        if (birth.length > 0) {
                            birthday = birth[0];
                        }
                    }

                    if (!TextUtils.isEmpty(birthday)) {
                        vip_birth_tv.setVisibility(View.VISIBLE);
                        vip_birth_tv.setText("生日:" + birthday);
                    }
                }
            } else {
                // Month-only format, e.g. birthMonth "7" is shown as "生日月份:7月".
                if (!shopsMember.optString("birthMonth").equals("") && !shopsMember.optString("birthMonth").equals("null")) {
                    vip_birth_tv.setVisibility(View.VISIBLE);
                    vip_birth_tv.setText("生日月份:" + shopsMember.optString("birthMonth") + "月");
                }
            }
        }


        Bitmap mBitmap = null;
        // Each generation step catches its own exception; on failure the image view is given a
        // null bitmap and the dialog still opens.
        if (state_type == 1) {
            try {
                mBitmap = ZXingUtils.creatBarcode(shopsMember.optString("numberIndex"));
            } catch (Exception e) {
                e.printStackTrace();
            }//生成条形码
            vip_UPC_iv.setImageBitmap(mBitmap);
            Bitmap bmpQR = null;
            try {
                // QR code is a 150dp square converted to pixels for this screen.
                bmpQR = ZXingUtils.createQRImage(shopsMember.optString("numberIndex"), DisplayUtil.dip2px(this, 150), DisplayUtil.dip2px(this, 150));
            } catch (Exception e) {
                e.printStackTrace();
            }//生成二维码
            vip_QRCODE_iv.setImageBitmap(bmpQR);
        } else {
            // The tip appears only for the encrypted code, whose images arrive after the salt
            // request returns.
            vip_Tips_tv.setVisibility(View.VISIBLE);
            getPurhaseEncryService(vip_UPC_iv, vip_QRCODE_iv, shopsMember.optString("numberIndex"));
        }


        // Closes through the dialog_code field, which is assigned below before the dialog is
        // shown.
        prompt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_code.dismiss();
            }
        });
        // An already showing dialog stays; the view built above is not attached.
        if (null != dialog_code) {
            if (dialog_code.isShowing()) {
                return;
            }
        }
        dialog_code = new Dialog(this, R.style.Bus_Ann_Dialog);
        // Dismiss and cancel both set thread_state to 1, so the next scheduled refresh no longer
        // reschedules.
        dialog_code.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                thread_state = 1;
            }
        });
        dialog_code.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                thread_state = 1;
            }
        });
        dialog_code.setContentView(view);
        // The back key does not close it; only the prompt_ok button does.
        dialog_code.setCancelable(false);
        dialog_code.show();
    }

    /**
     * 获取加密盐，生成加密的会员码
     */
    public void getPurhaseEncryService(ImageView vip_UPC_iv, ImageView vip_QRCODE_iv, String numberIndex) {
        // Fetches a salt from the server; every request uses a fresh salt and timestamp, so each
        // refresh yields a different code.
        mResourceApi.getPurhaseEncryService(new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // No retry is scheduled on error, so the refresh chain stops and the last images
                // stay.
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                String key = response.optString("salt");
                // An empty salt also stops the chain without changing the images.
                if (!TextUtils.isEmpty(key)) {
                    // Key is the MD5 of the salt. The payload is JSON with numberIndex and the
                    // current time in ms, DES-encrypted into one string that is encoded into both
                    // the barcode and the QR code.
                    String key2 = MD5.getMD5(key);
                    try {
                        JSONObject json = new JSONObject();
                        json.put("numberIndex", numberIndex);
                        json.put("time", System.currentTimeMillis());
                        String string = DESUtil.encryption(json.toString(), key2);
                        Bitmap mBitmap = null;
                        try {
                            mBitmap = ZXingUtils.creatBarcode(string);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }//生成条形码
                        vip_UPC_iv.setImageBitmap(mBitmap);
                        Bitmap bmpQR = null;
                        try {
                            bmpQR = ZXingUtils.createQRImage(string, DisplayUtil.dip2px(VipShopsActivity.this, 150), DisplayUtil.dip2px(VipShopsActivity.this, 150));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }//生成二维码
                        vip_QRCODE_iv.setImageBitmap(bmpQR);

                        // Reschedules only while the dialog is open; after dismissal thread_state
                        // is 1 and this response is the last.
                        if (thread_state == 0) {
                            StatusThread(numberIndex);//一分钟后刷新会员码
                        }
                    } catch (Exception e) {
                        hideProgressDialog();
                        e.printStackTrace();
                    }
                } else {
                    hideProgressDialog();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }


    /**
     * 0 while a code dialog is open, 1 after it is dismissed or the activity is destroyed; it
     * gates the 60-second refresh.
     */
    private int thread_state = 0;

    /**
     * The parameter receives numberIndex. Removing pending what=1 messages first keeps at most one
     * refresh queued, so repeated responses do not stack timers.
     */
    public void StatusThread(String telephone) {
        handler.removeMessages(1);
        // The number rides in msg.obj and is read back with String.valueOf in handleMessage.
        Message msg = handler.obtainMessage(1, telephone);
        handler.sendMessageDelayed(msg, 60000);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Each
     * message re-requests the salt, whose response may post the next message, giving a refresh
     * about every 60 seconds.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //请求数据
            getPurhaseEncryService(vip_UPC_iv, vip_QRCODE_iv, String.valueOf(msg.obj));
        }
    };

    /**
     * 會員商店列表
     */
    public void ShopsMemberList() {
        // Every failure path (network error, success false, missing obj or empty content) goes to
        // showError, which acts only while vip_List is still empty.
        mResourceApi.ShopsMemberList(page, token, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showError();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("會員列表", "==========" + response);
                boolean success = response.optBoolean("success");
                if (success) {
                    JSONObject json = response.optJSONObject("obj");
                    if (json != null) {
                        JSONObject shopsMemberList = json.optJSONObject("shopsMemberList");
                        if (shopsMemberList != null && shopsMemberList.optJSONArray("content") != null && shopsMemberList.optJSONArray("content").length() > 0) {
                            // Each entry is wrapped with viewType 23, the value the adapter
                            // receives for these member-store rows.
                            List<BaseBean> all = JSONUtils.getJSONArray(shopsMemberList.optJSONArray("content"));
                            for (int i = 0; i < all.size(); i++) {
                                BeanPorcelainsGroups more = new BeanPorcelainsGroups(all.get(i));
                                more.viewType = 23;
                                vip_List.add(more);
                            }
                            // The adapter is rebuilt over the whole vip_List on each successful
                            // response.
                            mShoppingMallAdapter = new ShoppingMallAdapter(VipShopsActivity.this, vip_List);
                            vip_li_layout.setAdapter(mShoppingMallAdapter);
                            //设置具体监听接口
                            mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // Reopens this activity in mode 3 for the tapped store
                                    // membership, passing its id as "ID", which ShopsMemberDetail
                                    // reads.
                                    Intent intent = new Intent(VipShopsActivity.this, VipShopsActivity.class);
                                    intent.putExtra("ID", vip_List.get(position).getId());
                                    intent.putExtra("statusView", 3);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            showError();
                        }
                    } else {
                        showError();
                    }
                } else {
                    showError();
                }
            }
        });
    }


    /**
     * Taken from shopsMember in the detail response and passed to child screens; 0 until the
     * detail arrives.
     */
    private long shopsId;

    /**
     * 会员基本信息
     */
    public void ShopsMemberDetail() {
        // Uses the "ID" extra with 0 as default. Errors are ignored here, and onFinish hides the
        // progress dialog shown in initViews.
        mResourceApi.ShopsMemberDetail(token, getIntent().getLongExtra("ID", 0), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("ShopsMemberDetail", "==========" + response);
                boolean success = response.optBoolean("success");
                if (success) {
                    JSONObject json = response.optJSONObject("obj");
                    if (json != null) {
                        MyLog.e("levels", "====" + json.optString("levels"));
                        // Levels are replaced only when the response has a non-empty array;
                        // otherwise the earlier list stays.
                        if (json.optJSONArray("levels") != null && json.optJSONArray("levels").length() > 0) {
                            levels.clear();
                            List<BaseBean> all = JSONUtils.getJSONArray(json.optJSONArray("levels"));
                            for (int i = 0; i < all.size(); i++) {
                                BeanVipStored beanVipStored = new BeanVipStored(all.get(i));
                                levels.add(beanVipStored);
                            }
                        }
                        consumeMoney = json.optDouble("consumeMoney");
                        explain = json.optJSONObject("explain");
                        shopsMember = json.optJSONObject("shopsMember");
                        shopsMemberBase = json.optJSONObject("shopsMemberBase");
                        MyLog.e("shopsMember", "==========" + shopsMember);
                        if (shopsMember != null) {
                            shopsId = shopsMember.optLong("shopsId");
                            shops_vip_name.setText(shopsMember.optString("shopsName"));


                            // The level name is set only when present, so the layout's default
                            // text stays otherwise.
                            if (!shopsMember.optString("levelName").equals("") && !shopsMember.optString("levelName").equals("null")) {
                                shops_vip_detail.setText(shopsMember.optString("levelName"));
                            }
                            shops_vip_code.setText("ID:" + shopsMember.optString("numberIndex"));
                            Glide.with(VipShopsActivity.this).load(shopsMember.optString("logo")).asBitmap().into(shops_vip_logo);
                            // The background image loads only when a URL is present, so the
                            // layout's default background remains otherwise.
                            if (!shopsMember.optString("backgroundUrl").equals("null") && !shopsMember.optString("backgroundUrl").equals("")) {
                                Glide.with(VipShopsActivity.this).load(shopsMember.optString("backgroundUrl")).asBitmap().into(vip_bg_layout);
                            }

                            // The points-mall entry is hidden by default and shown only when the
                            // store has the event active.
                            if (shopsMember.optBoolean("activePointShoppingEvent")) {
                                shops_vip_IntegralMall.setVisibility(View.VISIBLE);
                            }


                        }
                        // Missing counts show as "0" because optInt defaults to 0; money 100.50
                        // shows as "100.5".
                        vip_voucher.setText(json.optInt("pointCouponCount") + "");
                        shops_vip_RedEnvelope.setText(json.optInt("promotionCount") + "");
                        vip_balance.setText(decimalFormat.format(json.optDouble("money")) + "");
                        vip_integral.setText(decimalFormat.format(json.optDouble("point")) + "");


                        // The announcement text and its highlight colour change only when a notice
                        // is present.
                        if (!TextUtils.isEmpty(json.optString("notice")) && !json.optString("notice").equals("null")) {
                            shops_vip_announcement.setText(json.optString("notice"));
                            shops_vip_announcement.setTextColor(getResources().getColor(R.color.viewfinder_laser));
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * 会员设置
     */
    public void ShopsMemberUpdate() {
        showProgressDialog();
        // Sends the nickname as typed (without the 先生/女士 suffix, which the edit toggle removed)
        // plus gender and the converted birthday values, e.g. "3月5日" as "3-5" and "3月" as "3".
        mResourceApi.ShopsMemberUpdate(token, id, vip_nickName.getText().toString(), gender, birthday.replace("月", "-").replace("日", ""), birthMonth.replace("月", ""), vip_email.getText().toString(), vip_introducer.getText().toString(), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // Clearing birthday and birthMonth makes vip_birthday_layout treat the birthday as
                // unset again, so the picker reopens.
                birthday = "";
                birthMonth = "";
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("會員修改", "==========" + response);
                boolean success = response.optBoolean("success");
                // A missing resultCode defaults to 99999, so a response without one counts as a
                // failure.
                int resultCode = response.optInt("resultCode", 99999);//状态码
                String messing = response.optString("messing");//提示信息
                if (success && resultCode == 0) {
                    // A mode-3 instance registered for this action reloads its detail, so the card
                    // shows the new values.
                    Intent intent = new Intent("UPDATE_VIP_INFO");
                    sendBroadcast(intent);
                    showAlertDialog("修改成功");
                } else {
                    birthday = "";
                    birthMonth = "";
                    showCodeMessing(resultCode, messing);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });

    }

    /**
     * 会员设置(管理后台)
     */
    public void ShopsMemberAdminUpdate() {
        showProgressDialog();
        // Identifies the admin by the businessAdminId and shopsId extras and resends the copied
        // fields together with the current nickname, email, remark, introducer and selected
        // levelId.
        mResourceApi.ShopsMemberAdminUpdate(token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), id, vip_nickName.getText().toString(), gender, birthday.replace("月", "-").replace("日", ""), birthMonth.replace("月", ""), vip_email.getText().toString(), numberIndex, phone, alias, levelId,
                openId, vip_remark.getText().toString(), vip_introducer.getText().toString(), new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("會員修改", "==========" + response);
                        boolean success = response.optBoolean("success");
                        int resultCode = response.optInt("resultCode", 99999);//状态码
                        String messing = response.optString("messing");//提示信息
                        if (success && resultCode == 0) {
                            // Two broadcasts follow a success: one carries only the member id, the
                            // other a BeanVipInfo built from the values just sent.
                            Intent intent = new Intent("UPDATE_ADMIN_VIP_INFO");
                            intent.putExtra("VipId", id);//修改后广播
                            sendBroadcast(intent);

                            Intent mIntent = new Intent("UPDATE_ADMIN_VIP_INFO_REMARK");//修改后广播
                            BeanVipInfo mBeanVip = new BeanVipInfo();
                            mBeanVip.setId(id);
                            mBeanVip.setNickName(vip_nickName.getText().toString());
                            mBeanVip.setGender(gender);
                            mBeanVip.setBirthday(birthday.replace("月", "-").replace("日", ""));
                            mBeanVip.setBirthMonth(birthMonth.replace("月", ""));
                            mBeanVip.setEmail(vip_email.getText().toString());
                            mBeanVip.setIntroducer(vip_introducer.getText().toString());
                            mBeanVip.setNumberIndex(numberIndex);
                            mBeanVip.setPhone(phone);
                            mBeanVip.setAlias(alias);
                            mBeanVip.setLevelId(levelId);
                            mBeanVip.setOpenId(openId);
                            mBeanVip.setRemark(vip_remark.getText().toString());
                            mBeanVip.setRegisterTime(registerTime);
                            mBeanVip.setLevelName(vip_LevelName_tv.getText().toString());
                            mIntent.putExtra("mBeanVip", mBeanVip);
                            sendBroadcast(mIntent);

                            showAlertDialog("修改成功");
                        } else {
                            // On failure only birthday is cleared here; birthMonth keeps the value
                            // copied from the picker.
                            birthday = "";
                            showCodeMessing(resultCode, messing);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Register time copied from the info JSON in admin mode so the broadcast bean can carry it.
     */
    private long registerTime = 0;

    /**
     * 后台设置会员等级
     */
    public void PosLevelList() {
        // Loads the store's levels for the admin level picker; the two lists are rebuilt together
        // so their indexes stay aligned.
        mResourceApi.PosLevelList(token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("會員等級", "========" + response);
                JSONObject json = response.optJSONObject("obj");
                if (json != null) {
                    JSONObject levelListes = json.optJSONObject("levelListes");
                    if (levelListes != null && levelListes.optJSONArray("content") != null && levelListes.optJSONArray("content").length() > 0) {
                        posLevelList.clear();
                        posLevelList2.clear();
                        List<BaseBean> all = JSONUtils.getJSONArray(levelListes.optJSONArray("content"));
                        for (int i = 0; i < all.size(); i++) {
                            BeanVipStored beanVipStored = new BeanVipStored(all.get(i));
                            posLevelList.add(beanVipStored);
                            posLevelList2.add(beanVipStored.getLevelName());
                        }

                    }
                }
            }
        });
    }

    /**
     * 会员等级选择
     */
    @OnClick(R.id.vip_LevelName_layout)
    public void vip_LevelName_layout() {
        // Works only in edit mode and after PosLevelList has returned at least one level.
        if (isUpdate && posLevelList2.size() > 0) {
            new ActionSheetDialog(VipShopsActivity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                    .addSheetItem(posLevelList2, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // The handler treats which as 1-based: tapping the first entry
                                    // gives which 1 and index 0 in both lists.
                                    vip_LevelName_tv.setText(posLevelList2.get(which - 1));
                                    levelId = posLevelList.get(which - 1).getId();
                                }
                            }).show();

        }

    }

    /**
     * 生日点击
     */
    @OnClick(R.id.vip_birthday_layout)
    public void vip_birthday_layout() {
        // An admin can always reopen the picker. A member can open it only while no birthday (or
        // birth month, per format) is stored, so a set value cannot be changed by the member.
        if (isUpdate) {
            if (getIntent().getStringExtra("businessAdminId") != null) {
                hours_dialog();
            } else {
                if (birthdayFormat == 0 || birthdayFormat == 1) {
                    if (!TextUtils.isEmpty(birthday)) {
                        return;
                    }
                } else {
                    if (!TextUtils.isEmpty(birthMonth)) {
                        return;
                    }
                }
                hours_dialog();
            }
        }
    }

    /**
     * Set in initViews from the info JSON in admin mode or from the "birthdayFormat" extra
     * otherwise; 0 by default.
     */
    private int birthdayFormat;//生日格式：0、1为月-日，其他为月

    /**
     * 更新信息
     */
    @OnClick(R.id.vip_btn_update)
    public void vip_btn_update() {
        // Two-step button: while isUpdate is false a click switches to editing; once true a click
        // validates and submits.
        if (isUpdate) {
            // Admin edits always require a nickname and a birthday, whatever the usefulField flags
            // say.
            if (getIntent().getStringExtra("businessAdminId") != null) {//管理后台修改
                if (TextUtils.isEmpty(vip_nickName.getText().toString())) {
                    showAlertDialog("請填寫稱呼");
                    return;
                }
                if (TextUtils.isEmpty(vip_birthday.getText().toString())) {
                    showAlertDialog("請設置生日");
                    return;
                } else {
                    // Copies the picker text into the field that matches the format, e.g. "3-5"
                    // into birthday or "3" into birthMonth.
                    if (birthdayFormat == 0 || birthdayFormat == 1) {
                        birthday = vip_birthday.getText().toString();
                    } else {
                        birthMonth = vip_birthday.getText().toString();
                    }
                }
                ShopsMemberAdminUpdate();
            } else {
                // usefulField is a comma list of per-field flags: index 1 nickname, 2 birthday, 3
                // email, 4 gender, 5 introducer; "1" makes a field required and "3" hides it.
                // "0,1,2,0,3,1" requires nickname and introducer, leaves birthday optional and
                // hides gender. Without a comma no checks run.
                if (getIntent().getStringExtra("usefulField") != null && getIntent().getStringExtra("usefulField").indexOf(",") != -1) {
                    String[] usefulField = getIntent().getStringExtra("usefulField").split(",");

                    if (usefulField.length > 0) {
                        if (usefulField.length > 1 && usefulField[1].equals("1")) {//是否必填项
                            if (TextUtils.isEmpty(vip_nickName.getText().toString())) {
                                showAlertDialog("請填寫稱呼");
                                return;
                            }

                        }
                        // Flag "2" never blocks; an empty picker text is still copied into
                        // birthday or birthMonth.
                        if (usefulField.length > 2 && (usefulField[2].equals("1") || usefulField[2].equals("2"))) {//是否必填项
                            if (usefulField[2].equals("1") && TextUtils.isEmpty(vip_birthday.getText().toString())) {
                                showAlertDialog("請設置生日");
                                return;
                            } else {
                                if (birthdayFormat == 0 || birthdayFormat == 1) {
                                    birthday = vip_birthday.getText().toString();
                                } else {
                                    birthMonth = vip_birthday.getText().toString();
                                }
                            }
                        }
                        if (usefulField.length > 3 && usefulField[3].equals("1")) {//是否必填项
                            if (TextUtils.isEmpty(vip_email.getText().toString())) {
                                showAlertDialog("請填寫郵箱");
                                return;
                            }

                        }
                        if (usefulField.length > 5 && usefulField[5].equals("1")) {//是否必填项
                            if (TextUtils.isEmpty(vip_introducer.getText().toString())) {
                                showAlertDialog("請填寫介紹人電話號碼");
                                return;
                            }

                        }


                    }
                }

                ShopsMemberUpdate();
            }
        } else {
            // Switches to editing: the button becomes Submit, the 先生/女士 suffix added in initViews
            // is stripped from the nickname, and the text fields become focusable.
            isUpdate = true;
            vip_btn_update.setText(getString(R.string.Submit));
            vip_nickName.setText(vip_nickName.getText().toString().replace("先生", "").replace("女士", ""));
            vip_nickName.setFocusable(true);
            vip_nickName.setFocusableInTouchMode(true);
            vip_nickName.requestFocus();
            vip_email.setFocusable(true);
            vip_email.setFocusableInTouchMode(true);
            vip_introducer.setFocusable(true);
            vip_introducer.setFocusableInTouchMode(true);
            vip_remark.setFocusable(true);
            vip_remark.setFocusableInTouchMode(true);
            vip_nickName.requestFocus();


            // Phone is greyed because it stays read-only; for members a birthday that is already
            // set is greyed to match the picker refusing to reopen.
            vip_phone.setTextColor(getResources().getColor(R.color.auxiliary_weak));
            if (getIntent().getStringExtra("businessAdminId") == null) {
                if (birthdayFormat == 0 || birthdayFormat == 1) {
                    if (!TextUtils.isEmpty(birthday)) {
                        vip_birthday_tv.setTextColor(getResources().getColor(R.color.auxiliary_weak));
                        vip_birthday.setTextColor(getResources().getColor(R.color.auxiliary_weak));
                    }
                } else {
                    if (!TextUtils.isEmpty(birthMonth)) {
                        vip_birthday_tv.setTextColor(getResources().getColor(R.color.auxiliary_weak));
                        vip_birthday.setTextColor(getResources().getColor(R.color.auxiliary_weak));
                    }
                }
            }

            vip_phone_tv.setTextColor(getResources().getColor(R.color.auxiliary_weak));

            // Gender choice appears only in edit mode, unless usefulField index 4 is "3".
            vip_gender_layout.setVisibility(View.VISIBLE);
            if (getIntent().getStringExtra("usefulField") != null && getIntent().getStringExtra("usefulField").indexOf(",") != -1) {
                String[] usefulField = getIntent().getStringExtra("usefulField").split(",");
                if (usefulField.length > 0) {
                    if (usefulField.length > 4 && usefulField[4].equals("3")) {//是否显示
                        vip_gender_layout.setVisibility(View.GONE);
                    }
                }
            }


        }
    }

    /**
     * 性別點擊
     */
    @OnClick(R.id.vip_mr_layout)
    public void vip_mr_layout() {
        // 1 means 先生; the selected option shows coupon_select_icon and the other coupon_select_on,
        // the same pairing initViews uses.
        gender = 1;
        vip_mr_iv.setImageResource(R.drawable.coupon_select_icon);
        vip_ms_iv.setImageResource(R.drawable.coupon_select_on);
    }

    /**
     * 性別點擊
     */
    @OnClick(R.id.vip_ms_layout)
    public void vip_ms_layout() {
        // 2 means 女士; the icons swap so the ms option shows as selected.
        gender = 2;
        vip_mr_iv.setImageResource(R.drawable.coupon_select_on);
        vip_ms_iv.setImageResource(R.drawable.coupon_select_icon);
    }

    /**
     * 儲值詳情
     */
    @OnClick(R.id.shops_vip_balance)
    public void shops_vip_balance() {
        // Passes the whole shopsMember JSON and the displayed balance text to the stored-value
        // screen.
        if (shopsMember != null) {
            Intent intent = new Intent(VipShopsActivity.this, VipStoredInfoActivity.class);
            intent.putExtra("shopsId", shopsId);
            intent.putExtra("shopsName", shops_vip_name.getText().toString());
            intent.putExtra("shopsMemberId", shopsMember.optLong("id"));
            intent.putExtra("balance", vip_balance.getText().toString());
            intent.putExtra("shopsMember", shopsMember.toString());
            startActivity(intent);
        }
    }

    /**
     * 積分商城
     */
    @OnClick(R.id.shops_vip_IntegralMall)
    public void shops_vip_IntegralMall() {
        if (shopsMember != null) {
            Intent intent = new Intent(VipShopsActivity.this, ShopsIntegralMallActivity.class);
            intent.putExtra("shopsId", shopsId);
            intent.putExtra("shopsMemberId", shopsMember.optLong("id"));
            intent.putExtra("integral", vip_integral.getText().toString());
            startActivity(intent);
        }
    }

    /**
     * 商店优惠券
     */
    @OnClick(R.id.shops_vip_RedEnvelope_coupon)
    public void shops_vip_RedEnvelope_coupon() {
        if (shopsMember != null) {
            Intent intent = new Intent(VipShopsActivity.this, CouponsActivity.class);
            intent.putExtra("shopsMemberId", shopsMember.optLong("id"));
            startActivity(intent);
        }
    }

    /**
     * 積分詳情
     */
    @OnClick(R.id.shops_vip_integral)
    public void shops_vip_integral() {
        if (shopsMember != null) {
            // Same screen as the balance entry, told apart by ViewType "3" and without the
            // shopsName and shopsMember extras.
            Intent intent = new Intent(VipShopsActivity.this, VipStoredInfoActivity.class);
            intent.putExtra("shopsId", shopsId);
            intent.putExtra("shopsMemberId", shopsMember.optLong("id"));
            intent.putExtra("balance", vip_balance.getText().toString());
            intent.putExtra("ViewType", "3");
            startActivity(intent);
        }
    }

    /**
     * 優惠券
     */
    @OnClick(R.id.shops_vip_voucher)
    public void shops_vip_voucher() {
        if (shopsMember != null) {
            // Opens the points mall screen with the MYIntegralMall marker, in contrast to the
            // plain mall entry.
            Intent intent = new Intent(VipShopsActivity.this, ShopsIntegralMallActivity.class);
            intent.putExtra("MYIntegralMall", "MYIntegralMall");
            intent.putExtra("shopsId", shopsId);
            intent.putExtra("shopsMemberId", shopsMember.optLong("id"));
            startActivity(intent);
        }
    }

    /**
     * 等级点击
     */
    @OnClick(R.id.shops_vip_Level)
    public void shops_vip_Level() {
        if (shopsMember != null) {
            Intent intent = new Intent(VipShopsActivity.this, VipLevelActivity.class);
            intent.putExtra("shopsMember", shopsMember.toString());
            intent.putExtra("consumeMoney", consumeMoney);
            // levels is an ArrayList, so the cast to Serializable matches its runtime type.
            intent.putExtra("levels", (Serializable) levels);
            startActivity(intent);
        }
    }

    /**
     * 會員碼
     */
    @OnClick(R.id.shops_vip_code_layout)
    public void shops_vip_code_layout() {
        // Tapping the code row opens the encrypted, refreshing code (any state_type other than 1).
        if (shopsMember != null) {
            code_dialog(2);
        }
    }

    /**
     * 会员码
     */
    @OnClick(R.id.shops_vip_code_iv)
    public void shops_vip_code_iv() {
        // Tapping the code icon opens the plain numberIndex code.
        if (shopsMember != null) {
            code_dialog(1);
        }
    }

    /**
     * 会员店铺
     */
    @OnClick(R.id.shops_vip_stores)
    public void shops_vip_stores() {
        // Does not wait for the detail; shopsId is 0 until ShopsMemberDetail has answered.
        Intent intent = new Intent(VipShopsActivity.this, BusinessBranchActivity.class);
        intent.putExtra("shopsID", shopsId);
        intent.putExtra("VipShopsActivity", "VipShopsActivity");
        startActivity(intent);
    }


    /**
     * 修改密碼
     */
    @OnClick(R.id.shops_vip_password)
    public void shops_vip_password() {
        if (shopsMember == null) {
            return;
        }
        Intent intent = new Intent(VipShopsActivity.this, ChangePasswordActivity.class);
        intent.putExtra("VIP_SHOPS", "VIP_SHOPS");
        intent.putExtra("ShopsMemberId", shopsMember.optLong("id"));
        // The current password goes to the change screen only when one is stored.
        if (shopsMember != null && !shopsMember.optString("password").equals("") && !shopsMember.optString("password").equals("null"))
            intent.putExtra("password", shopsMember.optString("password"));
        startActivity(intent);
    }

    /**
     * 基本信息
     */
    @OnClick(R.id.shops_vip_info)
    public void shops_vip_info() {
        // Opens mode 1; birthdayFormat and usefulField travel only once shopsMemberBase has
        // loaded, otherwise mode 1 falls back to format 0 and no field flags.
        Intent intent = new Intent(VipShopsActivity.this, VipShopsActivity.class);
        if (shopsMember != null)
            intent.putExtra("info", shopsMember.toString());
        if (shopsMemberBase != null) {
            intent.putExtra("birthdayFormat", shopsMemberBase.optInt("birthdayFormat"));
            intent.putExtra("usefulField", shopsMemberBase.optString("usefulField"));
        }
        intent.putExtra("statusView", 1);
        startActivity(intent);
    }

    /**
     * 會員說明
     */
    @OnClick(R.id.shops_vip_explain)
    public void shops_vip_explain() {
        // Opens mode 2 with whichever of explain, shopsMember and shopsMemberBase have loaded;
        // mode 2 skips any part whose extra is missing.
        Intent intent = new Intent(VipShopsActivity.this, VipShopsActivity.class);
        if (explain != null)
            intent.putExtra("info", explain.toString());
        if (shopsMember != null)
            intent.putExtra("shopsMember", shopsMember.toString());
        if (shopsMemberBase != null)
            intent.putExtra("shopsMemberBase", shopsMemberBase.toString());
        intent.putExtra("statusView", 2);
        startActivity(intent);
    }


    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_vip_shops);
        supportToolbar();
        setToolbarTitle(getString(R.string.Membership_card));
        // Every request method in this class goes through this ResourceApi instance.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    private GlideImageGeter mGlideImageGeter;
    private GlideImageGeter mGlideImageGeter2;
    private GlideImageGeter mGlideImageGeter3;
    private GlideImageGeter mGlideImageGeter4;

    @Override
    @SuppressLint("WrongConstant")
    protected void initViews() {
        super.initViews();
        // Screen width handed to the four image getters used when rendering the HTML rule texts.
        int width = ScreenUtils.getScreenWidth(this);
        DensityUtils.dip2px(this, 20);
        // Labels get a leading zero below 10, giving "01".."12" for months and "01".."31" for
        // days; hours_dialog parses them back with Integer.valueOf.
        for (int i = 1; i < 13; i++) {
            if (i < 10) {
                when.add("0" + String.valueOf(i));
            } else {
                when.add(String.valueOf(i));
            }
        }
        for (int i = 1; i < 32; i++) {
            if (i < 10) {
                points.add("0" + String.valueOf(i));
            } else {
                points.add(String.valueOf(i));
            }
        }

        mGlideImageGeter = new GlideImageGeter(mContext, vip_levelRule, false, width);
        mGlideImageGeter2 = new GlideImageGeter(mContext, vip_storedValueRules, false, width);
        mGlideImageGeter3 = new GlideImageGeter(mContext, vip_describe, false, width);
        mGlideImageGeter4 = new GlideImageGeter(mContext, vip_pointRules, false, width);
        vip_li_layout.setLayoutManager(new LinearLayoutManager(this));

        // Mode 1: basic info. Without an "info" extra the layout stays empty and nothing else is
        // set up.
        if (getIntent().getIntExtra("statusView", 0) == 1) {
            vip_info_layout.setVisibility(View.VISIBLE);
            vip_li_layout.setVisibility(View.GONE);
            vip_btn_update.setVisibility(View.VISIBLE);
            if (getIntent().getStringExtra("info") == null) {
                return;
            }
            try {
                JSONObject json = new JSONObject(getIntent().getStringExtra("info"));
                vip_code.setText(json.optString("numberIndex"));
                Date date = new Date();
                // registerTime is epoch milliseconds.
                date.setTime(json.optLong("registerTime"));
                vip_registerTime.setText(TimeUtils.formatDate(date));
                vip_phone.setText(json.optString("phone"));
                String sex = "先生";

                // Gender 2 adds 女士, any other value adds 先生; the suffix is appended to the
                // nickname, or shown alone when no nickname exists.
                if (json.optInt("gender") == 2) {//2为女
                    sex = "女士";
                    vip_mr_iv.setImageResource(R.drawable.coupon_select_on);
                    vip_ms_iv.setImageResource(R.drawable.coupon_select_icon);
                } else {//其他为男
                    vip_mr_iv.setImageResource(R.drawable.coupon_select_icon);
                    vip_ms_iv.setImageResource(R.drawable.coupon_select_on);
                }

                if (!json.optString("nickName").equals("") && !json.optString("nickName").equals("null")) {
                    vip_nickName.setText(json.optString("nickName") + sex);
                } else {
                    vip_nickName.setText(sex);
                }

                if (!json.optString("email").equals("") && !json.optString("email").equals("null")) {
                    vip_email.setText(json.optString("email"));
                }
                if (!json.optString("introducer").equals("") && !json.optString("introducer").equals("null")) {
                    vip_introducer.setText(json.optString("introducer"));
                }
                id = json.optLong("id");

                if (!json.optString("birthday").equals("") && !json.optString("birthday").equals("null")) {
                    birthday = json.optString("birthday");
                }
                if (!json.optString("birthMonth").equals("") && !json.optString("birthMonth").equals("null")) {
                    birthMonth = json.optString("birthMonth");
                }
                gender = json.optInt("gender");

                // Admin mode reads birthdayFormat from the info JSON itself, shows the level and
                // remark rows and copies the fields the admin update resends.
                if (getIntent().getStringExtra("businessAdminId") != null) {
                    vip_LevelName_layout.setVisibility(View.VISIBLE);
                    if (!json.optString("remark").equals("") && !json.optString("remark").equals("null")) {
                        vip_remark.setText(json.optString("remark"));
                    }
                    vip_remark_layout.setVisibility(View.VISIBLE);
                    numberIndex = json.optString("numberIndex");
                    phone = json.optString("phone");
                    alias = json.optString("alias");
                    levelId = json.optLong("levelId");
                    openId = json.optString("openId");
                    remark = json.optString("remark");
                    birthdayFormat = json.optInt("birthdayFormat");
                    registerTime = json.optLong("registerTime");
                    vip_LevelName_tv.setText(json.optString("levelName"));
                    // Keeps only the field for the active format: format 0/1 shows birthday and
                    // clears birthMonth; otherwise birthday is cleared and month 3 shows as "3月".
                    if (birthdayFormat == 0 || birthdayFormat == 1) {//0、1为月-日，其他为月
                        vip_birthday.setText(birthday);
                        birthMonth = "";
                    } else {
                        birthday = "";
                        if (!TextUtils.isEmpty(birthMonth)) {
                            vip_birthday.setText(birthMonth + "月");
                        }
                    }
                    // Level options are loaded only for admins, who alone can change the level.
                    PosLevelList();
                } else {


                    // Member mode reads birthdayFormat from the intent extra, defaulting to 0.
                    birthdayFormat = getIntent().getIntExtra("birthdayFormat", 0);
                    MyLog.e("birthdayFormat", "======" + birthdayFormat);
                    MyLog.e("birthday", "======" + birthday);
                    MyLog.e("birthMonth", "======" + birthMonth);
                    if (birthdayFormat == 0 || birthdayFormat == 1) {//0、1为月-日，其他为月
                        vip_birthday.setText(birthday);
                        birthMonth = "";
                    } else {
                        birthday = "";
                        if (!TextUtils.isEmpty(birthMonth)) {
                            vip_birthday.setText(birthMonth + "月");
                        }
                    }


                    // Flag "3" hides a field; the introducer row uses INVISIBLE, so it keeps its
                    // space while the others collapse with GONE.
                    if (getIntent().getStringExtra("usefulField") != null && getIntent().getStringExtra("usefulField").indexOf(",") != -1) {
                        String[] usefulField = getIntent().getStringExtra("usefulField").split(",");

                        if (usefulField.length > 0) {
                            if (usefulField.length > 1 && usefulField[1].equals("3")) {//是否显示
                                vip_nickName_layout.setVisibility(View.GONE);
                            }
                            if (usefulField.length > 4 && usefulField[4].equals("3")) {//是否显示
                                vip_gender_layout.setVisibility(View.GONE);
                            }
                            if (usefulField.length > 2 && usefulField[2].equals("3")) {//是否显示
                                vip_birthday_layout.setVisibility(View.GONE);
                            }
                            if (usefulField.length > 3 && usefulField[3].equals("3")) {//是否显示
                                vip_email_layout.setVisibility(View.GONE);
                            }
                            if (usefulField.length > 5 && usefulField[5].equals("3")) {//是否显示
                                vip_introducer_layout.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (getIntent().getIntExtra("statusView", 0) == 2) {
            vip_li_layout.setVisibility(View.GONE);
            vip_explain_layout.setVisibility(View.VISIBLE);
            try {
                if (getIntent().getStringExtra("info") != null) {
                    JSONObject json = new JSONObject(getIntent().getStringExtra("info"));
                    MyLog.e("json", "=======" + json);
                    if (json.optBoolean("sustainedEffective")) {
                        vip_time.setText("永久有效");
                    }
                }
                if (getIntent().getStringExtra("shopsMemberBase") != null) {
                    JSONObject base = new JSONObject(getIntent().getStringExtra("shopsMemberBase"));
                    if (!base.optString("instructions").equals("") && !base.optString("instructions").equals("null")) {
                        vip_describe.setHtml(base.optString("instructions"), mGlideImageGeter3);
                    }
                    if (!base.optString("levelRule").equals("") && !base.optString("levelRule").equals("null")) {
                        vip_levelRule.setHtml(base.optString("levelRule"), mGlideImageGeter);
                    }
                    if (!base.optString("pointRules").equals("") && !base.optString("pointRules").equals("null")) {
                        vip_pointRules.setHtml(base.optString("pointRules"), mGlideImageGeter4);
                    }
                    if (!base.optString("storedValueRules").equals("") && !base.optString("storedValueRules").equals("null")) {
                        vip_storedValueRules.setHtml(base.optString("storedValueRules"), mGlideImageGeter2);
                    }
                }
                if (getIntent().getStringExtra("shopsMember") != null) {
                    JSONObject member = new JSONObject(getIntent().getStringExtra("shopsMember"));
                    if (member.optJSONObject("level") != null) {
                        // With a discount, promotionDiscount 8.5 gives "<levelName>尊享8.5折優惠";
                        // without one the level's rights text is appended instead.
                        if (!TextUtils.isEmpty(member.optJSONObject("level").optString("promotionDiscount")) && !member.optJSONObject("level").optString("promotionDiscount").equals("null")) {
                            double promotionDiscount = member.optJSONObject("level").optDouble("promotionDiscount");
                            vip_permissions.setText(member.optString("levelName") + "尊享" + decimalFormat.format(promotionDiscount) + "折優惠");
                        } else {
                            if (!TextUtils.isEmpty(member.optJSONObject("level").optString("levelRights")) && !member.optJSONObject("level").optString("levelRights").equals("null")) {
                                vip_permissions.setText(member.optString("levelName") + member.optJSONObject("level").optString("levelRights"));
                            }
                        }
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (getIntent().getIntExtra("statusView", 0) == 3) {//商店会员
            shops_vip_layout.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
            shops_vip_layout.setBackgroundColor(Color.parseColor("#F6F6F8"));
            store_back_bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));

            vip_li_layout.setVisibility(View.GONE);
            showProgressDialog();
            ShopsMemberDetail();


            IntentFilter intent = new IntentFilter("UPDATE_VIP_INFO");
            // The flagged overload exists from API 33; there RECEIVER_NOT_EXPORTED keeps other
            // apps' broadcasts from reaching this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//Android 13 及以上
                registerReceiver(receiver, intent, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(receiver, intent);
            }
        } else {
            // Any other statusView value, including a missing extra, shows the member store list.
            ShopsMemberList();
        }


    }

    /**
     * Reloads the card when the basic-info screen broadcasts a successful member update.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "UPDATE_VIP_INFO":
                    ShopsMemberDetail();
                    break;
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting thread_state to 1 and clearing all handler messages stops the code refresh chain
        // once the activity is gone.
        thread_state = 1;
        handler.removeCallbacksAndMessages(null);
        // Unregisters only in mode 3, the only mode that registered the receiver.
        if (getIntent().getIntExtra("statusView", 0) == 3) {
            unregisterReceiver(receiver);
        }
    }

    public void showError() {
        // A later failure after items have loaded leaves the list visible.
        if (vip_List.size() == 0) {
            vip_rl_.setVisibility(View.VISIBLE);
            vip_li_layout.setVisibility(View.GONE);
        }

    }


    @OnClick(R.id.store_back_bg)
    public void store_back_bg() {
        finish();
    }


    @OnClick(R.id.store_back_layout)
    public void store_back_layout() {
        finish();
    }


    /**
     * Image views of the latest code dialog, assigned in code_dialog and redrawn by each refresh.
     */
    private ImageView vip_UPC_iv;
    private ImageView vip_QRCODE_iv;

    @BindView(R.id.vip_rl_)
    RelativeLayout vip_rl_;
    @BindView(R.id.shops_vip_announcement)
    ScrollForeverTextView shops_vip_announcement;


    /**
     * 生日选择
     */
    public void hours_dialog() {
        // Birthday picker built on a shared wheel layout: one wheel for month and one for day,
        // with the second range row hidden.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours, null);
        RecyclerView mq_rv_day = (RecyclerView) view.findViewById(R.id.mq_rv_day);
        LinearLayout mq_rv_when = (LinearLayout) view.findViewById(R.id.mq_rv_when);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_next_ok = (TextView) view.findViewById(R.id.tv_next_ok);
        final WheelView dialog_wv_StartWeeks = (WheelView) view.findViewById(R.id.dialog_wv_StartWeeks);//月
        final WheelView dialog_wv_EndWeeks = (WheelView) view.findViewById(R.id.dialog_wv_EndWeeks);//日
        final WheelView dialog_wv_StartTime = (WheelView) view.findViewById(R.id.dialog_wv_StartTime);
        final WheelView dialog_wv_EndTime = (WheelView) view.findViewById(R.id.dialog_wv_EndTime);
        LinearLayout end_layout = view.findViewById(R.id.end_layout);
        end_layout.setVisibility(View.GONE);
        TextView dialog_tv_ = view.findViewById(R.id.dialog_tv_);
        dialog_tv_.setText("-");
        // Month-only format hides the day wheel and the "-" separator.
        if (birthdayFormat == 0 || birthdayFormat == 1) {
            tv_title.setText("選擇生日（月-日）");
        } else {
            tv_title.setText("選擇生日（月）");
            dialog_wv_EndWeeks.setVisibility(View.GONE);
            dialog_tv_.setVisibility(View.GONE);
        }


        tv_next_ok.setText("完成");
        mq_rv_day.setVisibility(View.GONE);
        mq_rv_when.setVisibility(View.VISIBLE);
        tv_next_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes only when both numbers are non-zero, e.g. month 3 and day 5 give "3-5",
                // or "3" in month-only format. Integer.valueOf already removed the leading zeros
                // from "03" and "05".
                if (StartHour != 0 && StartMinute != 0) {
                    if (birthdayFormat == 0 || birthdayFormat == 1) {
                        vip_birthday.setText(StartHour + "-" + StartMinute);
                    } else {
                        vip_birthday.setText(StartHour + "");
                    }
                }
                rollerDialog.dismiss();
            }
        });
        // Restores the last pick: StartHour 3 selects index 2, i.e. "03"; 0 selects the first
        // entry.
        dialog_wv_StartWeeks.setItems(when, StartHour > 0 ? StartHour - 1 : 0);
        dialog_wv_EndWeeks.setItems(points, StartMinute > 0 ? StartMinute - 1 : 0);


        // Reads the initial selections so a user who confirms without scrolling gets "01" and
        // "01", making both numbers non-zero.
        if (!TextUtils.isEmpty(dialog_wv_StartWeeks.getSelectedItem())) {
            StartHour = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
        }
        if (!TextUtils.isEmpty(dialog_wv_EndWeeks.getSelectedItem())) {
            StartMinute = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
        }
        dialog_wv_StartWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_StartWeeks", "=============" + dialog_wv_StartWeeks.getSelectedItem());
                StartHour = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
            }
        });

        dialog_wv_EndWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_EndWeeks", "=============" + dialog_wv_EndWeeks.getSelectedItem());
                StartMinute = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
            }
        });

        // Keeps a single picker on screen; the view built above is not shown in that case.
        if (null != rollerDialog) {
            if (rollerDialog.isShowing()) {
                return;
            }
        }

        // A new dialog is made for each opening, and the done button dismisses it through this
        // field.
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(view);

        rollerDialog.show();
    }

}

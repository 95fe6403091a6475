/*
 * ScanActivity is one screen with several modes, picked by which string extras its launching
 * Intent carries: game verification, coupon redemption, booth manager login, exhibitor business
 * login, or the exhibitor management menu. initViews relabels the shared login form for the mode.
 * convention_login sends the typed text to one of four ResourceApi requests, and each callback
 * then updates panels, writes caches, sets a result or opens the next screen. Booth logins are
 * stored through DiskCacheHelper under keys ending in the "ID" extra. The business login merges
 * into the list that initViews reads asynchronously into boothsUser. mResourceApi is created in
 * setContentView and cancelled and nulled in onDestroy.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.zxing.activity.CaptureActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

/**
 * token and mContext are not declared here, so they come from the superclass chain, as do
 * showToast, the progress dialog helpers and the toolbar helpers.
 */
public class ScanActivity extends CustomActivity {

    /**
     * Every request in this class goes through this instance. onDestroy cancels its pending
     * requests and sets it to null, so no request method may run after destroy.
     */
    ResourceApi mResourceApi;

    /**
     * Holds the most recently initialised instance until it is destroyed. The business-login success path finishes
     * whatever instance is stored here.
     */
    public static Context context;

    /**
     * Booths from earlier business logins, parsed from the cache key "boothsUser-<ID>".
     * BoothBusinessLogin changes this list in place and writes it back under the same key.
     */
    private List<BeanBooths> boothsUser;

    @BindView(R.id.convention_login)
    Button convention_login;

    @BindView(R.id.convention_scan)
    TextView convention_scan;

    @BindView(R.id.convention_user)
    ClearEditText convention_user;

    /**
     * login_layout holds the input form. management_layout (booth manager menu) and
     * category_layout (exhibitor menu) are the panels that replace it after a login or when the
     * Intent says the user is already logged in.
     */
    @BindView(R.id.login_layout)
    LinearLayout login_layout;
    @BindView(R.id.category_envelope_layout)
    LinearLayout category_envelope_layout;

    @BindView(R.id.management_layout)
    LinearLayout management_layout;
    @BindView(R.id.category_layout)
    LinearLayout category_layout;
    @BindView(R.id.scan_name)
    TextView scan_name;
    @BindView(R.id.scan_tv_)
    TextView scan_tv_;
    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;

    /**
     * The one prompt dialog opened by Prompt_dialog. Both of its buttons dismiss it and set this
     * field back to null.
     */
    Dialog dialog = null;

    @Override
    protected void setContentView() {
        // The title set here is only the default. initViews and the login callbacks set
        // mode-specific titles for several modes.
        setContentView(R.layout.activity_scan);
        supportToolbar();
        setToolbarTitle(getString(R.string.Account_login));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();

    }

    /**
     * Mode checks run in a fixed order, so the first matching extra wins: AdventureGameAcitivty,
     * then ScanActivity, then loginStatus, then CouponsActivity, otherwise the default business
     * login. convention_login checks game and coupon mode in the same order as here, so the form
     * and the request stay in step.
     */
    @Override
    protected void initViews() {
        super.initViews();
        // Saved so a later business login can finish this instance through the static field, as
        // its javadoc describes.
        context = this;
        // Game mode reuses the form to take a verification code and hides the scan entry. Nothing
        // else in initViews runs for this mode, so no cache read and no item processing happen.
        if (getIntent().getStringExtra("AdventureGameAcitivty") != null) {
            setToolbarTitle(getIntent().getStringExtra("AdventureGameAcitivty"));
            scan_name.setText("參加活動");
            scan_tv_.setText("輸入驗證碼即可參加任務");
            convention_user.setHint("驗證碼");
            convention_scan.setVisibility(View.GONE);
            convention_login.setText("驗證");
        } else {
            // Booth manager mode. When a "LOGIN" extra is also present, the user is treated as
            // already logged in and the management panel is shown straight away.
            if (getIntent().getStringExtra("ScanActivity") != null) {
                setToolbarTitle(getIntent().getStringExtra("ScanActivity"));
                if (getIntent().getStringExtra("LOGIN") != null) {
                    login_layout.setVisibility(View.GONE);
                    management_layout.setVisibility(View.VISIBLE);
                }
                scan_tv_.setText("登入即可展會管理");
                convention_scan.setVisibility(View.GONE);
            } else if (getIntent().getStringExtra("loginStatus") != null) {
                // Only the value "1" skips the form and opens the exhibitor category menu. Any
                // other value leaves the business login form visible.
                if (getIntent().getStringExtra("loginStatus").equals("1")) {
                    login_layout.setVisibility(View.GONE);
                    category_layout.setVisibility(View.VISIBLE);
                    setToolbarTitle(getString(R.string.Exhibitor_Management));
                }
            } else if (getIntent().getStringExtra("CouponsActivity") != null) {
                // Coupon mode shows a numeric keyboard, so only digits can be typed as the coupon
                // code.
                setToolbarTitle("領取優惠券");
                convention_scan.setVisibility(View.GONE);
                scan_name.setText("領取");
                scan_tv_.setText("輸入券碼,領取紅包/優惠券");
                convention_user.setHint("輸入券碼");
                convention_user.setInputType(InputType.TYPE_CLASS_NUMBER);
                convention_login.setText("確認");
            } else {
                // Default business login mode is the only mode that shows the phone button. That
                // button does nothing unless a "Phone" extra exists.
                nav_iv_add.setVisibility(View.VISIBLE);
                nav_iv_add.setIconResource(R.drawable.convention_phone_icon);
            }
            // The booth cache is read only in loginStatus mode and default mode, the two modes
            // whose login goes through BoothBusinessLogin.
            if (getIntent().getStringExtra("ScanActivity") == null && getIntent().getStringExtra("CouponsActivity") == null) {
                // Read for both logins through BoothBusinessLogin, the "loginStatus" one too, so a
                // further booth joins the list. This read is asynchronous and only fills boothsUser
                // when the cache has a non-empty string. Until then, and with an empty cache,
                // boothsUser stays null, and BoothBusinessLogin starts a new list.
                DiskCacheHelper.getString(ScanActivity.this, "boothsUser-" + getIntent().getStringExtra("ID"), new RxSubscriber<String>() {
                    @Override
                    public void onValue(String string) {
                        if (!TextUtils.isEmpty(string)) {
                            Gson gson = new Gson();
                            // The TypeToken keeps the generic List<BeanBooths> type, so Gson
                            // builds BeanBooths elements and not plain maps.
                            Type type = new TypeToken<List<BeanBooths>>() {
                            }.getType();
                            boothsUser = gson.fromJson(string, type);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }

            // This runs for every non-game mode. The envelope entry becomes visible only when some
            // status entry has the code "boothARRedPackStatus" and a status equal to "ACTIVATION",
            // with case ignored through toUpperCase. For example, "activation" matches, but
            // "ACTIVE" does not.
            if (getIntent().getSerializableExtra("item") != null) {
                BeanBooths beanBooths = (BeanBooths) getIntent().getSerializableExtra("item");
                if (beanBooths.getStatusMaps().size() > 0) {
                    for (int i = 0; i < beanBooths.getStatusMaps().size(); i++) {
                        String status = beanBooths.getStatusMaps().get(i).getBoothStatus().toUpperCase();
                        String code = beanBooths.getStatusMaps().get(i).getCode();
                        switch (code) {
                            case "boothARRedPackStatus": {
                                if (status.equals("ACTIVATION")) {
                                    category_envelope_layout.setVisibility(View.VISIBLE);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * With camera permission already granted, the scanner opens at once. Otherwise permissions are
     * requested with request code 1 and nothing else happens here. From API level 33,
     * READ_MEDIA_IMAGES is added to the request.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick(R.id.convention_scan)
    public void convention_scan() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (ContextCompat.checkSelfPermission(ScanActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCaptureActivity();
        } else {
            if (sdkInt >= 33) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}
                        , 1);
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}
                        , 1);
            }
        }
    }

    /**
     * An empty input shows a toast and sends no request. In non-game, non-coupon modes, the
     * ScanActivity extra selects the booth manager login, and every other case, loginStatus mode
     * included, uses the business login.
     */
    @OnClick(R.id.convention_login)
    public void convention_login() {
        if (getIntent().getStringExtra("AdventureGameAcitivty") != null) {
            if (!TextUtils.isEmpty(convention_user.getText().toString())) {
                // Here the booth id is read as a long extra, defaulting to 0L when it is absent.
                // The other requests read "ID" as a string.
                GameVerification(getIntent().getLongExtra("ID", 0L), convention_user.getText().toString(),
                        "SUBJECTLINE");
            } else {
                showToast("請輸入驗證碼");
            }
        } else if (getIntent().getStringExtra("CouponsActivity") != null) {
            if (!TextUtils.isEmpty(convention_user.getText().toString())) {
                getBatchCouPonget(convention_user.getText().toString());
            } else {
                showToast("請輸入券码");
            }
        } else {
            if (!TextUtils.isEmpty(convention_user.getText().toString())) {
                if (getIntent().getStringExtra("ScanActivity") != null) {
                    BoothLogin(convention_user.getText().toString());
                } else {
                    BoothBusinessLogin(convention_user.getText().toString());
                }
            } else {
                showToast("請輸入賬號");
            }
        }

    }

    /**
     * 請求參賽遊戲
     */
    public void GameVerification(long boothId, String code, String type) {
        // Only a response with success true and a non-null "obj" does anything. The gameCode and
        // ID then go back to the caller as the result: code 10001 when the "type" extra is
        // "SINGLE", 10002 for any other type. Without a "type" extra the screen still finishes but
        // sets no result. Errors and failed responses are ignored, and the screen stays open.
        mResourceApi.GameVerification(token, boothId, code, type,

                new JSONObjectCallback() {

                    @Override
                    public void onError(Throwable error) {
                    }


                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        MyLog.e("验证游戏资格", "==========" + jsonObject);
                        if (jsonObject.optBoolean("success")) {
                            JSONObject obj = jsonObject.optJSONObject("obj");
                            if (obj != null) {
                                String gameCode = obj.optString("gameCode");
                                Intent intent = new Intent(ScanActivity.this,
                                        AdventureGameAcitivty.class);
                                intent.putExtra("gameCode", gameCode);
                                intent.putExtra("ID",
                                        getIntent().getLongExtra("ID", 0));
                                if (getIntent().getStringExtra("type") != null) {
                                    if (getIntent().getStringExtra("type")
                                            .equals("SINGLE")) {
                                        setResult(10001, intent);
                                    } else {
                                        setResult(10002, intent);
                                    }
                                }
                                finish();

                            }
                        }


                    }

                });
    }

    /**
     * Shows a result dialog; confirming closes the activity when code is 0.
     */
    public void Prompt_dialog(int code, String msg) {
        // Inflated without a parent, because the view only becomes the dialog's content below.
        @SuppressLint("InflateParams") View dialogLayout = LayoutInflater.from(ScanActivity.this).inflate(R.layout.order_recored_dialog_layout, null);
        RelativeLayout dialog_confirm = dialogLayout.findViewById(R.id.dialog_confirm);
        ImageView dialog_iv_dismiss = dialogLayout.findViewById(R.id.dialog_iv_dismiss);
        TextView order_title = dialogLayout.findViewById(R.id.order_title);
        TextView order_title_ = dialogLayout.findViewById(R.id.order_title_);
        order_title.setText(msg);
        order_title_.setVisibility(View.GONE);
        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 0 is the success errorCode passed in by getBatchCouPonget, so a successful
                // redemption closes the screen on confirm. Any other code keeps it open so the
                // user can try another code.
                if (code == 0) {
                    finish();
                }
                dialog.dismiss();
                dialog = null;
            }
        });
        dialog_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog = null;
            }
        });

        // The listeners read the dialog field when they are clicked, not when they are created, so
        // assigning it after they are attached still works.
        dialog = new Dialog(ScanActivity.this, R.style.Bus_Ann_Dialog);
        dialog.setContentView(dialogLayout);

        // Not cancelable, so back and outside taps are ignored and only the two controls above
        // close it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 登入BOOTH
     */
    public void BoothLogin(String account) {
        // The progress dialog is hidden in onFinish, which covers both the success and the error
        // paths.
        showProgressDialog();
        mResourceApi.BoothLogin(getIntent().getStringExtra("ID"),
                account,

                new JSONObjectCallback() {

                    @Override
                    public void onError(Throwable error) {
                    }

                    @Override
                    public void onFinish() {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        Log.e("response", "=======" + jsonObject);
                        // The panels switch only when success is true, errorCode is 0 and
                        // "boothManagerUser" is an object. The login-failed toast appears only for
                        // a nonzero errorCode. A response with success false, or with no user
                        // object, gives no feedback.
                        if (jsonObject.optBoolean("success", false)) {// 是否成功
                            if (jsonObject.optInt("errorCode", -1) == 0) {
                                if (jsonObject.optJSONObject("boothManagerUser") != null) {
                                    BaseBean object = JSONUtils.getJSONObject(jsonObject.optString("boothManagerUser"));
                                    BeanBooths beanBooths = new BeanBooths(object);
                                    // The manager booth is cached as Gson JSON under
                                    // "boothManagerUser-<ID>", separate from the business booth
                                    // list.
                                    DiskCacheHelper.putString(ScanActivity.this, "boothManagerUser-" + getIntent().getStringExtra("ID"), new Gson().toJson(beanBooths));

                                    DialogUtils.showToast(ScanActivity.this, getString(R.string.Login_successfully));
                                    login_layout.setVisibility(View.GONE);
                                    management_layout.setVisibility(View.VISIBLE);

                                }


                            } else {
                                showToast("登入失敗");
                            }

                        }
                    }
                });
    }

    @OnClick(R.id.management_account_layout)
    public void management_account_layout() {
        Intent intent = new Intent(ScanActivity.this,
                ManagementAccountActivity.class);
        intent.putExtra("ID", getIntent().getStringExtra("ID"));
        startActivity(intent);
    }

    @OnClick(R.id.management_scan_layout)
    public void management_scan_layout() {
        Intent intent = new Intent(ScanActivity.this,
                BindingQCodeActivity.class);
        intent.putExtra("ID", getIntent().getStringExtra("ID"));
        startActivity(intent);
    }

    @OnClick(R.id.category_envelope_layout)
    public void category_envelope_layout() {
        // The envelope and preferential entries open the same promotion list screen. Only the
        // "ArEnvelope" extra set here tells them apart.
        Intent intent = new Intent(ScanActivity.this,
                ConventionPromotionListActivity.class);
        intent.putExtra("ID", getIntent().getStringExtra("ID"));
        intent.putExtra("Phone", getIntent().getStringExtra("Phone"));
        intent.putExtra("ArEnvelope", "ArEnvelope");
        startActivity(intent);
    }

    @OnClick(R.id.category_preferential_layout)
    public void category_preferential_layout() {
        Intent intent = new Intent(ScanActivity.this,
                ConventionPromotionListActivity.class);
        intent.putExtra("ID", getIntent().getStringExtra("ID"));
        intent.putExtra("Phone", getIntent().getStringExtra("Phone"));
        startActivity(intent);
    }


    @OnClick(R.id.nav_iv_add)
    public void nav_iv_add() {
        // With no "Phone" extra the tap is ignored.
        if (getIntent().getStringExtra("Phone") == null) {
            return;
        }
        IntentBuilder.callPhone(mContext, getIntent().getStringExtra("Phone"));
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops pending callbacks from updating this destroyed screen.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        // The static field is cleared only while it still points here, so a newer instance that
        // registered itself keeps its entry.
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }

    /**
     * 個人BOOTH 企業BOOTH 登入
     */
    public void BoothBusinessLogin(String account) {
        // Only the success path with a "boothMapBusiness" object makes changes. A nonzero
        // errorCode shows the login-failed toast, and success false shows nothing.
        showProgressDialog();
        mResourceApi.BoothBusinessLogin(account, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(R.string.message_network_error);
            }


            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                Log.e("response", "======" + object);
                if (object.optBoolean("success", false)) {// 是否成功
                    if (object.optInt("errorCode", -1) == 0) {
                        if (object.optJSONObject("boothMapBusiness") != null) {
                            BaseBean objectBean = JSONUtils.getJSONObject(object.optString("boothMapBusiness"));
                            BeanBooths beanBooths = new BeanBooths(objectBean);
                            // The account code, an active status and typeView 7 are set before
                            // caching, so the stored entry records which account logged in.
                            beanBooths.setCode(account);
                            beanBooths.setStatus(true);
                            beanBooths.setTypeView(7);

                            List<BeanBooths> users = new ArrayList<>();
                            String str = null;
                            Gson gson = new Gson();
                            // Merge rule: each cached booth is marked inactive except the one
                            // whose id equals the new login, and that one keeps its cached fields
                            // with only its status changed to true. For example, cached ids [5, 8]
                            // with a login to 8 give [5 false, 8 true]. A login to 9 gives [5
                            // false, 8 false, 9 true], with the fresh bean added at the end.
                            if (boothsUser != null) {
                                boolean isNewJoin = false;
                                for (int i = 0; i < boothsUser.size(); i++) {
                                    BeanBooths affinityItem = boothsUser.get(i);
                                    if (boothsUser.get(i).getId() == beanBooths.getId()) {
                                        affinityItem.setStatus(true);
                                        isNewJoin = true;
                                    } else {
                                        affinityItem.setStatus(false);
                                    }
                                    boothsUser.set(i, affinityItem);

                                }
                                if (!isNewJoin) {
                                    boothsUser.add(beanBooths);
                                }
                                str = gson.toJson(boothsUser);
                            } else {
                                users.add(beanBooths);
                                str = gson.toJson(users);
                            }

                            DiskCacheHelper.putString(ScanActivity.this, "boothsUser-" + getIntent().getStringExtra("ID"), str);
                            // The new booth also becomes the application-wide current booth, even
                            // when an older cached entry with the same id was reused in the list.
                            CustomApplication.getInstance().boothsUser = beanBooths;
                            DialogUtils.showToast(ScanActivity.this, getString(R.string.Login_successfully));

                            // Where to go after login depends on the mode. AR game mode opens
                            // ArGameActivity with the same ID, title and item. loginStatus mode
                            // opens the promotion list with the account as "code". Default mode
                            // shows the category menu in this screen.
                            if (getIntent().getStringExtra("ArGameActivity") != null) {
                                Intent intent = new Intent(ScanActivity.this,
                                        ArGameActivity.class);
                                intent.putExtra("ID", getIntent().getStringExtra("ID"));
                                intent.putExtra("title", getIntent().getStringExtra("title"));
                                intent.putExtra("item", getIntent().getSerializableExtra("item"));

                                if (getIntent().getStringExtra("boothARRedPackStatus") != null) {
                                    intent.putExtra("boothARRedPackStatus", "AR紅包");
                                }

                                startActivity(intent);

                            } else if (getIntent().getStringExtra("loginStatus") != null) {
                                Intent intent = new Intent(ScanActivity.this,
                                        ConventionPromotionListActivity.class);
                                intent.putExtra("ID", getIntent().getStringExtra("ID"));
                                intent.putExtra("code", account);
                                if (getIntent().getStringExtra("ArEnvelope") != null) {
                                    intent.putExtra("ArEnvelope", getIntent().getStringExtra("ArEnvelope"));
                                }
                                startActivity(intent);

                            } else {
                                setToolbarTitle("展會管理");
                                login_layout.setVisibility(View.GONE);
                                category_layout.setVisibility(View.VISIBLE);

                            }
                            // Closes any instances that these screens have stored in their static
                            // context fields. Each entry is checked for null first.
                            if (ConventionPromotionListActivity.context != null) {
                                ((Activity) ConventionPromotionListActivity.context).finish();
                            }
                            if (SwitchAccountActivity.context != null) {
                                ((Activity) SwitchAccountActivity.context).finish();
                            }
                            if (CaptureActivity.context != null) {
                                ((Activity) CaptureActivity.context).finish();
                            }
                            // Only the two modes that navigate away close themselves. Besides
                            // finish(), the instance stored in ScanActivity.context is finished
                            // too. That instance is this one unless a later ScanActivity has
                            // replaced it.
                            if (getIntent().getStringExtra("ArGameActivity") != null || getIntent().getStringExtra("loginStatus") != null) {
                                finish();
                                if (ScanActivity.context != null) {
                                    ((Activity) ScanActivity.context).finish();
                                }
                            }

                        }

                    } else {
                        showToast("登入失敗");
                    }

                }
            }

        });
    }


    /**
     * Starts CaptureActivity.
     */
    public void startCaptureActivity() {
        Intent intent = new Intent(ScanActivity.this, CaptureActivity.class);
        intent.putExtra("ID", getIntent().getStringExtra("ID"));
        intent.putExtra("Phone", getIntent().getStringExtra("Phone"));
        if (getIntent().getStringExtra("ArEnvelope") != null) {
            intent.putExtra("ArEnvelope", getIntent().getStringExtra("ArEnvelope"));
        }
        if (getIntent().getStringExtra("loginStatus") != null) {
            intent.putExtra("loginStatus", getIntent().getStringExtra("loginStatus"));
        }

        if (getIntent().getStringExtra("ArGameActivity") != null) {
            intent.putExtra("title", getIntent().getStringExtra("title"));
            intent.putExtra("item", getIntent().getSerializableExtra("item"));
            intent.putExtra("ArGameActivity", "AR互動游戲");

            if (getIntent().getStringExtra("boothARRedPackStatus") != null) {
                intent.putExtra("boothARRedPackStatus", "AR紅包");
            }
        }


        startActivity(intent);

    }

    public void getBatchCouPonget(String code) {
        showProgressDialog();
        // Sends the typed code with the fixed type "CODE" and the current token. The progress
        // dialog is hidden in onFinish, after super.onFinish runs.
        mResourceApi.getBatchCouPonget(1, token, code, "CODE",
                new JSONObjectCallback() {

                    @Override
                    public void onError(Throwable error) {
                        showToast(R.string.message_network_error);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("response", "=======" + response);

                        // A missing errorCode counts as -1 and falls through to the failure
                        // message. Only 0 is treated as success, and the dialog closes the screen
                        // only for that value.
                        int errorCode = response.optInt("errorCode", -1);
                        String title;
                        if (errorCode == 0) {
                            if (response.optJSONObject("coupon") != null) {
                                JSONObject object = response.optJSONObject("coupon");
                                MyLog.e("coupon", "=========" + object);
                                String type = object.optString("type");
                                String faceValue = object.optString("faceValue");
                                String faceDesc = object.optString("faceDesc");
                                String businessName = object.optString("businessName");
                                switch (type) {
                                    case "CASH":
                                        // For CASH, faceDesc is shown only when it is non-empty
                                        // and faceValue is exactly "0". Otherwise faceValue is
                                        // shown. REDENVE below follows the same rule.
                                        if (!TextUtils.isEmpty(faceDesc)) {
                                            if (faceValue.equals("0")) {
                                                title = "您成功已獲取一張" + businessName + "的" + faceDesc + "元代金券";
                                            } else {
                                                title = "您成功已獲取一張" + businessName + "的" + faceValue + "元代金券";
                                            }
                                        } else {
                                            title = "您成功已獲取一張" + businessName + "的" + faceValue + "元代金券";
                                        }

                                        break;
                                    case "DISCOUNT":
                                        if (CustomApplication.getLanguage().equals("TC")) {
                                            // In TC the percent off becomes a tenths value. For
                                            // example, faceValue "15" gives (100 - 15) / 10 = 8.5,
                                            // shown as 8.5 before the coupon word. Other languages
                                            // show the raw faceValue followed by "off".
                                            double discount = (100.0 - Double.valueOf(faceValue)) / 10;
                                            title = "您成功已獲取一張" + businessName + "的" + discount + "折券";
                                        } else {
                                            title = "您成功已獲取一張" + businessName + "的" + faceValue +
                                                    "off";
                                        }

                                        break;
                                    case "GIFT":
                                        title = "您成功已獲取一張" + businessName + "的禮品券";
                                        break;
                                    case "REDENVE":
                                        if (!TextUtils.isEmpty(faceDesc)) {
                                            if (faceValue.equals("0")) {
                                                title = "您成功獲取" + faceDesc + "元現金紅包";
                                            } else {
                                                title = "您成功獲取" + faceValue + "元現金紅包";
                                            }
                                        } else {
                                            title = "您成功獲取" + faceValue + "元現金紅包";
                                        }
                                        break;
                                    default:
                                        // Any type not listed above is reported as a points reward
                                        // that uses faceValue.
                                        title = "您成功獲取" + faceValue + "積分";
                                        break;

                                }
                            } else {
                                // A success response with no "coupon" object still counts as
                                // success and shows a generic message.
                                title = "領取成功";
                            }
                        } else if (errorCode == 110103) {
                            // Error codes 110103 and 110102 have their own messages. Every other
                            // nonzero code shows the generic failure text.
                            title = getString(R.string.maximum_collection);
                        } else if (errorCode == 110102) {
                            title = "優惠券不存在";
                        } else {
                            title = "領取失敗";
                        }

                        Prompt_dialog(errorCode, title);

                    }

                });
    }


}

/*
 * Hosts the merchant side of the app: one frame whose fragment is swapped by messages posted to a
 * single Handler, plus checks that a notification's target (announcement, promotion or
 * recruitment) belongs to the business passed in the launch intent. On creation it caches that
 * business id and name, may start one ownership check chosen by the "status" extra, and posts 114
 * so the home fragment appears. The fragments receive the same handler, so tab switches they
 * request also pass through setTabSelect. The cached id is read back by CaptureActivity to open
 * the scanner, which also runs after the camera permission is granted.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.base.BaseFragment;
import com.lannoro.yp.base.BaseMerchantsFragmentActivity;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.fragment.MerchantsHomeFragment;
import com.lannoro.yp.fragment.MessgeFragment;
import com.lannoro.yp.fragment.OrderRecordFragment;
import com.lannoro.yp.fragment.SettingFragment;
import com.lannoro.yp.fragment.lib.CustomFragment;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanMerchants;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.MessageUtil;
import com.lannoro.yp.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MerchantsHomeActivity extends BaseMerchantsFragmentActivity {
    /**
     * Last Bundle received as msg.obj for the order or home tab; it is kept across switches, so a
     * later switch to either tab without an obj reuses it as the fragment arguments.
     */
    public Bundle bundle;
    private ResourceApi mResourceApi;
    /**
     * These three flags are set to 1 when their fragment is shown and reset to 0 when another tab
     * is chosen, so selecting the tab already on screen returns early instead of replacing the
     * fragment again; the settings tab has no flag and is replaced every time.
     */
    private int home_status = 0;//页面（home）的显示状态，0：未显示，1：已显示
    private int promotion_status = 0;//页面（message）的显示状态，0：未显示，1：已显示
    private int order_status = 0;//页面（order）的显示状态，0：未显示，1：已显示

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_merchants_main);
        ScreenUtils.setStatusBarColor(this, R.color.transparent);
        initBottom();
        setTag(1);
        initLogin();
        // Must exist before the belong checks below, which all send their requests through it.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        if (getIntent().getStringExtra("id") != null) {
            // Stored as "id-name", e.g. id 42 and name "Shop" give "42-Shop"; CaptureActivity
            // keeps only the part before the first '-', so a missing name ("42-null") still yields
            // "42".
            DiskCacheHelper.putString(MerchantsHomeActivity.this, "_BusinessAdmin_ID", getIntent().getStringExtra("id") + "-" + getIntent().getStringExtra("name"));
            if (getIntent().getStringExtra("status") != null) {
                // Only one check runs, chosen by the status extra; an unknown or absent status
                // starts none and the activity simply shows its home tab.
                switch (getIntent().getStringExtra("status")) {
                    case "ANNOUNCEMENT": {
                        Announcement_belongCheck();
                    }
                    break;
                    case "PROMOTION_AUDIT": {
                        Promotion_belongCheck();
                    }
                    break;
                    case "RECRUITMENT": {
                        Recruitment_belongCheck();
                    }
                    break;
                }
            }
        }

        // 114 is the home case in setTabSelect, so the home fragment is the first page shown; it
        // arrives through the handler rather than a direct call.
        MessageUtil.SendMessage(handler,114);
    }

    public void initDataView() {
        // Fetches the business admin list with the fixed arguments 0, 20 and 0, caches the raw
        // response and converts its items into BeanMerchants.
        mResourceApi.BusinessAdminr_list(token, 0, 20, 0, new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "============" + response);
                // The cache key is prefixed with the current language, so each language keeps its
                // own copy of the response.
                DiskCacheHelper.putJSONObject(MerchantsHomeActivity.this, CustomApplication.getLanguage() + "_BusinessData", response);
                if (response.optJSONObject("businessAdmins").optJSONArray("content") != null) {
                    // Only a present and non-empty content array is converted; otherwise the
                    // response is only cached.
                    if (response.optJSONObject("businessAdmins").optJSONArray("content").length() > 0) {
                        // The array is passed on as its string form because JSONUtils parses it
                        // from text into BaseBean items.
                        List<BaseBean> bean = JSONUtils.getJSONArray(response.optJSONObject("businessAdmins").optString("content"));
                        List<BeanMerchants> merchantsViews = new ArrayList<>();
                        for (final BaseBean bea : bean) {
                            merchantsViews.add(new BeanMerchants(bea));
                        }
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /*
     * 页面切换显示
     * */
    private void setTabSelect(Message msg) {
        // Handles every handler message: msg.arg1 picks the page (113 orders, 114 home, 115
        // messages, 116 settings, 1 opens MainActivity), and any other value returns without
        // committing the transaction.
        FragmentManager fragmentManager = getSupportFragmentManager();
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (msg.arg1) {
            case 113: {
                home_status = 0;
                promotion_status = 0;
                // If the order page is already showing, the early return drops the open
                // transaction, so nothing is replaced and no back stack entry is added.
                if (order_status == 0) {
                    order_status = 1;
                    setTag(2);
                    showBottom();
                    BaseFragment orderRecordFragment = new OrderRecordFragment();
                    if (msg.obj != null) {
                        // msg.obj is expected to hold a Bundle when present; it replaces the
                        // stored bundle before it becomes the fragment arguments.
                        bundle = ((Bundle) msg.obj);
                    }
                    if (bundle != null) {
                        orderRecordFragment.setArguments(bundle);
                    }

                    // Re-registers the same handler with the base activity on each switch so later
                    // messages keep arriving here.
                    setHandler(handler);
                    // Shares the tag "main_page1" with the home fragment, since only one of them
                    // occupies the frame at a time.
                    transaction.replace(R.id.main_frame, orderRecordFragment, "main_page1");
                } else {
                    return;
                }
            }
            break;
            case 114: {
                promotion_status = 0;
                order_status = 0;
                if (home_status == 0) {
                    home_status = 1;
                    setTag(1);
                    showBottom();
                    BaseFragment homeFragment = new MerchantsHomeFragment();
                    if (msg.obj != null) {
                        bundle = ((Bundle) msg.obj);
                    }
                    if (bundle != null) {
                        homeFragment.setArguments(bundle);
                    }
                    // The home fragment gets the handler so it can post tab switches of its own.
                    homeFragment.setHandler(handler); //添加handler监听
                    setHandler(handler);
                    transaction.replace(R.id.main_frame, homeFragment, "main_page1");  //替换当前页面为首页
                } else {
                    return;
                }
            }
            break;
            case 115: {
                home_status = 0;
                order_status = 0;
                if (promotion_status == 0) {
                    promotion_status = 1;
                    setTag(3);
                    showBottom();
                    CustomFragment messgeFragment = new MessgeFragment();
                    setHandler(handler);
                    transaction.replace(R.id.main_frame, messgeFragment, "main_page3");
                } else {
                    return;
                }
            }
            break;

            // Unlike the other tabs there is no visibility guard, so repeated 116 messages replace
            // the settings fragment and push a back stack entry each time.
            case 116: {
                home_status = 0;
                promotion_status = 0;
                order_status = 0;
                setTag(4);
                showBottom();
                SettingFragment mineFragment = new SettingFragment();
                Bundle args = new Bundle();
                // Marks the settings page as opened from the merchant side.
                args.putString("merchants", "1");
                mineFragment.setArguments(args);
                mineFragment.setHandler(handler);
                setHandler(handler);
                transaction.replace(R.id.main_frame, mineFragment, "main_page4");

            }
            break;
            case 1: {
                // Leaves the frame and all status flags untouched and returns before any commit,
                // so no empty transaction is added to the back stack.
                Intent intent = new Intent(MerchantsHomeActivity.this, MainActivity.class);
                intent.putExtra("MerchantsHome", "MerchantsHome");
                startActivity(intent);
            }
            return;
            default:
                return;
        }

        // Each committed switch joins the back stack, so Back returns to the previous page;
        // commitAllowingStateLoss still commits after the state has been saved, at the cost that
        // this change can be lost if the activity is restored.
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /*
     * 页面不同的序号号
     * */
    private Handler handler = new Handler() {
        // Every message goes to setTabSelect; the no-argument constructor binds the handler to the
        // looper of the thread that creates the activity.
        @Override
        public void handleMessage(Message msg) {
            setTabSelect(msg);
        }
    };

    @Override
    protected void onDestroy() {
        // 关闭页面前取消请求
        if (this.mResourceApi != null) {
            // Cancelling first keeps pending callbacks from touching the closing activity; the
            // field is cleared so no further requests are made through it.
            this.mResourceApi.cancelRequest();
            this.mResourceApi = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyLog.e("授权", "====" + requestCode);
        // REQUEST_CAMERA must match the request code used when asking for the scan permissions.
        // The scanner opens only when verifyPermissions accepts the grant results. Otherwise
        // nothing happens.
        if (GlobalConsts.Permissions.REQUEST_CAMERA == requestCode) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                CaptureActivity();
            }
        }
    }

    /*
     * 扫一扫
     * */
    public void CaptureActivity() {
        // The cached "id-name" value arrives asynchronously through onValue, so the scanner opens
        // only after the disk read completes.
        DiskCacheHelper.getString(MerchantsHomeActivity.this, "_BusinessAdmin_ID", new RxSubscriber<String>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onValue(String value) {
                MyLog.e("value", "=============" + value);
                // A null or empty value means no business id was cached, and the scanner is not
                // opened.
                if (!TextUtils.isEmpty(value)) {
                    // Only the part before the first '-' is used, e.g. "42-Shop" splits into "42"
                    // and "Shop" and the scanner gets "42".
                    String ID[] = value.split("-");
                    Intent intent = new Intent(MerchantsHomeActivity.this, CaptureActivity.class);
                    intent.putExtra("id", ID[0]);
                    intent.putExtra("token", token);
                    startActivity(intent);
                }
            }
        });
    }

    /*
     *  商家公告
     * */
    public void Announcement_belongCheck() {
        // Asks the server whether the announcement belongs to this business; failures are ignored,
        // and only responses with success true are looked at further.
        mResourceApi.Announcement_belongCheck(token, getIntent().getStringExtra("announcementId"), getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "=============" + response);
                if (response.optBoolean("success", false)) {
                    // A missing errorCode becomes 110799, which matches no case, so nothing
                    // happens; 111701 opens the detail page, 111702 offers a new login and 170401
                    // forces one.
                    switch (response.optInt("errorCode", 110799)) {
                        case 111701: {//OK 公司一致
                            startActivity(new Intent(MerchantsHomeActivity.this, AnnouncementDetailActivity.class).putExtra("id", getIntent().getStringExtra("announcementId")));
                        }
                        break;
                        case 111702: { //Error 公司不一致
                            AlertDialog.Builder builder = new AlertDialog.Builder(MerchantsHomeActivity.this, R.style.CustomAlertDialogStyle);
                            builder.setMessage("公告信息不屬於該用戶，是否重新登錄!");
                            // Not cancelable, so the user must pick confirm or cancel before
                            // continuing.
                            builder.setCancelable(false);
                            builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(MerchantsHomeActivity.this, LoginActivity.class);
                                    // The status, target id and business id let the login screen
                                    // repeat this same check after signing in.
                                    intent.putExtra("status", "ANNOUNCEMENT");
                                    intent.putExtra("ID", getIntent().getStringExtra("announcementId"));
                                    intent.putExtra("businessAdminId", getIntent().getStringExtra("id"));
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            });
                            builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        }
                        break;
                        case 170401: {//已登錄在另一台設備
                            // This last case needs no break; the toast tells the user the account
                            // is signed in on another device before the login screen opens.
                            DialogUtils.showToast(MerchantsHomeActivity.this, MerchantsHomeActivity.this.getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(MerchantsHomeActivity.this);
                        }
                    }
                }
            }
        });
    }

    /*
     *  商家优惠
     * */
    public void Promotion_belongCheck() {
        // Same flow as the announcement check, but for a promotion; success false or an unlisted
        // errorCode leaves the screen as it is.
        mResourceApi.Promotion_belongCheck(token, getIntent().getStringExtra("promotionId"), getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "=============" + response);
                if (response.optBoolean("success", false)) {
                    switch (response.optInt("errorCode", 110799)) {
                        case 111701: {//OK 公司一致
                            Promotion promotion = new Promotion();
                            // The promotion id from the intent is parsed into a long so it can be
                            // wrapped in a ResourceBundle for the detail page.
                            promotion.id = Long.valueOf(getIntent().getStringExtra("promotionId"));
                            // The detail activity reads the promotion from the extra named
                            // "com.lannoro.yp.ResourceBundle", so that key must match on both
                            // sides.
                            startActivity(new Intent(MerchantsHomeActivity.this, PromotionDetailActivity.class).putExtra("com.lannoro.yp.ResourceBundle", new ResourceBundle(promotion)));
                        }
                        break;
                        case 111702: { //Error 公司不一致
                            AlertDialog.Builder builder = new AlertDialog.Builder(MerchantsHomeActivity.this, R.style.CustomAlertDialogStyle);
                            builder.setMessage("優惠信息不屬於該用戶，是否重新登錄!");
                            builder.setCancelable(false);
                            builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(MerchantsHomeActivity.this, LoginActivity.class);
                                    // Passes PROMOTION_AUDIT so the login screen knows which kind
                                    // of target to check again.
                                    intent.putExtra("status", "PROMOTION_AUDIT");
                                    intent.putExtra("ID", getIntent().getStringExtra("promotionId"));
                                    intent.putExtra("businessAdminId", getIntent().getStringExtra("id"));
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            });
                            builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Cancel only closes the dialog and the user stays on the
                                    // merchant home.
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        }
                        break;
                        case 170401: {//已登錄在另一台設備
                            DialogUtils.showToast(MerchantsHomeActivity.this, MerchantsHomeActivity.this.getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(MerchantsHomeActivity.this);
                        }
                    }
                }
            }
        });
    }

    /*
     * 商家招聘
     * */
    public void Recruitment_belongCheck() {
        // Same flow again for a recruitment post, with the recruitmentId extra as the target.
        mResourceApi.Recruitment_belongCheck(token, getIntent().getStringExtra("recruitmentId"), getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "=============" + response);
                if (response.optBoolean("success", false)) {
                    switch (response.optInt("errorCode", 110799)) {
                        case 111701: {//OK 公司一致
                            // A matching company opens the recruitment detail page with the
                            // recruitment id as its "id" extra.
                            startActivity(new Intent(MerchantsHomeActivity.this, RecruitmentDetailActivity.class).putExtra("id", getIntent().getStringExtra("recruitmentId")));
                        }
                        break;
                        case 111702: { //Error 公司不一致
                            AlertDialog.Builder builder = new AlertDialog.Builder(MerchantsHomeActivity.this, R.style.CustomAlertDialogStyle);
                            builder.setMessage("招聘信息不屬於該用戶，是否重新登錄!");
                            builder.setCancelable(false);
                            builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(MerchantsHomeActivity.this, LoginActivity.class);
                                    // This check sends the status "REGISTER" with the recruitment
                                    // id and the business id.
                                    intent.putExtra("status", "REGISTER");
                                    intent.putExtra("ID", getIntent().getStringExtra("recruitmentId"));
                                    intent.putExtra("businessAdminId", getIntent().getStringExtra("id"));
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            });
                            builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Unlike the other two dialogs, cancelling here also finishes
                                    // this activity, so the user leaves the merchant home.
                                    finish();
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        }
                        break;
                        case 170401: {//已登錄在另一台設備
                            // As in the other checks, a login on another device shows the toast
                            // and then opens the login screen.
                            DialogUtils.showToast(MerchantsHomeActivity.this, MerchantsHomeActivity.this.getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(MerchantsHomeActivity.this);
                        }
                    }
                }
            }
        });
    }
}

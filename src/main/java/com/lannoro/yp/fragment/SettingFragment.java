/*
 * Renders the account screen and routes its taps, switching between a guest header and a logged-in
 * header with counters, order badges, avatar and an advertisement slideshow. init builds the
 * services and badges, queries welfare offers, reports any pending payment saved under "OrderPay",
 * and registers the "MESSAGE" receiver that onDestroy unregisters. onResume takes the token from
 * the "_token" disk cache (or keeps the current field) and refreshes counts, badges, avatar and
 * message groups, or resets to guest through setHead. Most protected taps go through
 * CheckToken(int) and then Token(int), which confirms the token with the server and opens a screen
 * chosen by a numeric type; CheckToken(String) does the same for avatar capture and password
 * change. Avatars are kept as Base64 strings in the "testSP" preferences, and a language switch
 * rebuilds every cached Result row before restarting the main screen.
 */
package com.lannoro.yp.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;
import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.okhttp.callback.StringCallback;
import com.lannoro.lib.util.AppUtils;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.IOUtils;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.view.slide.AbstractPagerAdapter;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.AdsManager;
import com.lannoro.yp.activity.AdventureGameAcitivty;
import com.lannoro.yp.activity.AdvertiseActivity;
import com.lannoro.yp.activity.BusinessCollectionActivity;
import com.lannoro.yp.activity.BusinessHistoryActivity;
import com.lannoro.yp.activity.ChangePasswordActivity;
import com.lannoro.yp.activity.ClubCardActivity;
import com.lannoro.yp.activity.ContactActivity;
import com.lannoro.yp.activity.CouponsActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.InviatationActivity;
import com.lannoro.yp.activity.LoginActivity;
import com.lannoro.yp.activity.MainActivity;
import com.lannoro.yp.activity.MerchantsHomeActivity;
import com.lannoro.yp.activity.ModifyPhoneActivity;
import com.lannoro.yp.activity.MyCooperation;
import com.lannoro.yp.activity.MyMerchantsActivity;
import com.lannoro.yp.activity.OrderTypeActivity;
import com.lannoro.yp.activity.PurchaseOrderActivity;
import com.lannoro.yp.activity.RegisterActivity;
import com.lannoro.yp.activity.SettingActivity;
import com.lannoro.yp.activity.SettingUserNameActivity;
import com.lannoro.yp.activity.SharedPreferencesManager;
import com.lannoro.yp.activity.Sign_IntegralActivity;
import com.lannoro.yp.activity.UserMessgeGroupActivity;
import com.lannoro.yp.activity.VipShopsActivity;
import com.lannoro.yp.activity.lib.ActivityManager;
import com.lannoro.yp.activity.service.AppDownloadService;
import com.lannoro.yp.adapter.PromotionDialogAdapter;
import com.lannoro.yp.api.CustomJSONObjectCallback;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.dao.ResultDao;
import com.lannoro.yp.fragment.lib.CustomFragment;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.BeanWelfare;
import com.lannoro.yp.model.Message;
import com.lannoro.yp.model.Result;
import com.lannoro.yp.service.BusinessService;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.BadgeView;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.MessageUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingFragment extends CustomFragment {
    /**
     * Request code passed to the image picker in ImagePicker and matched again in
     * onActivityResult; the two must stay equal or picked images are ignored.
     */
    private final int REQUEST_CODE = 111;
    /**
     * Action sheet labels, filled once in init in the order camera then album; the sheet handler
     * in setting_heand treats which 1 as the first label and 2 as the second, so reordering these
     * adds swaps the two actions.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Arguments read in init; when non-null the screen runs in merchant mode, which relabels one
     * row, makes setting_management restart MainActivity, and makes a language switch go through
     * initDataView.
     */
    public Bundle bundle;
    /**
     * Copy of the "image" preference, loaded in getBitmapFromSharedPreferences and cleared on
     * forced logout or failed upload; when non-empty and no local ImagePath exists, tapping the
     * avatar opens the viewer with marker "1".
     */
    public static String imageString = "";
    /**
     * Last Base64 PNG produced by saveBitmapToSharedPreferences; it is also the payload that
     * setImgByStr uploads, and the avatar tap falls back to it when both ImagePath and imageString
     * are empty.
     */
    public static String head_img = "";
    private String ImagePath = "";
    /**
     * Stays 0 until a message-group response arrives with a messageGroups object; onResume only
     * calls MemberBusinessMessageGroup while it is 0, so that query runs once per fragment
     * instance.
     */
    private int status_message = 0;
    /**
     * Same value as Activity.RESULT_OK (-1), compared with resultCode in onActivityResult.
     */
    private final int RESULT_OK = -1;
    /**
     * Absolute path of the external cache directory, set in init and handed to the image picker as
     * its cache path.
     */
    private String cachePath;
    @BindView(R.id.set_iv_merchants)
    ImageView set_iv_merchants;
    @BindView(R.id.set_tv_merchants)
    TextView set_tv_merchants;
    @BindView(R.id.layout_base_ll)
    LinearLayout layout_base_ll;
    @BindView(R.id.back_tx_title)
    TextView back_tx_title;
    @BindView(R.id.btn_nav_right_set)
    FrameLayout btn_nav_right_set;
    @BindView(R.id.btn_nav_right)
    FrameLayout btn_nav_right;

    @BindView(R.id.setting_tv_tel)
    TextView setting_tv_tel;
    @BindView(R.id.setting_tv_emaill)
    TextView setting_tv_emaill;
    @BindView(R.id.setting_tv_nickName)
    TextView setting_tv_nickName;
    @BindView(R.id.setting_iv_head)
    ImageView setting_iv_head;
    /**
     * Both set only when the upgrade dialog's positive button is pressed, just before downloadApp
     * reads them to start the download service.
     */
    private String mApkUrl;
    private String mVersionName;
    /**
     * Index chosen in the language dialog; -1 means no row is preselected, and it is still -1 on
     * confirm if the user picked nothing, which makes doSwitchLanguage receive null and return.
     */
    private int whichLanguage;

    /**
     * Handles taps on every slideshow advertisement except the INVITEFRI target, which
     * updateSlideShowView routes through CheckToken(5).
     */
    private AdsManager mAdsManager;
    /**
     * Null until the first non-empty advertisement list inflates the ViewStub; kept afterwards
     * because a ViewStub can be inflated only once.
     */
    private SlideShowView slideView1;

    @BindView(R.id.head_bg)
    ImageView head_bg;
    @BindView(R.id.collection_tv)
    TextView collection_tv;
    @BindView(R.id.business_tv)
    TextView business_tv;
    @BindView(R.id.browse_tv)
    TextView browse_tv;
    @BindView(R.id.promotion_tv)
    TextView promotion_tv;
    @BindView(R.id.set_message_count)
    TextView set_message_count;
    @BindView(R.id.setting_active_orders)
    ForegroundLinearLayout setting_active_orders;
    @BindView(R.id.setting_used)
    ForegroundLinearLayout setting_used;
    @BindView(R.id.setting_evaluate)
    ForegroundLinearLayout setting_evaluate;
    @BindView(R.id.setting_paid)
    ForegroundLinearLayout setting_paid;
    @BindView(R.id.setting_refund)
    ForegroundLinearLayout setting_refund;

    @BindView(R.id.setting_sv_)
    ScrollView setting_sv_;

    /**
     * One badge per order row; getPurchaseOrderCount and setHead attach each badge to the same row
     * (paid, used, evaluate, active orders, refund) before setting its count, so the pairing must
     * match in both places.
     */
    private BadgeView badge;
    private BadgeView badge2;
    private BadgeView badge3;
    private BadgeView badge4;
    private BadgeView badge5;

    /**
     * Exactly one of these two panels is visible at a time: seting_user_login for guests,
     * seting_user_info after a token is found.
     */
    @BindView(R.id.seting_user_info)
    LinearLayout seting_user_info;
    @BindView(R.id.seting_user_login)
    LinearLayout seting_user_login;

    /**
     * Supplies the browse count shown in browse_tv, delivered through an RxSubscriber in
     * getMerberCountInfo.
     */
    private BusinessService mBusinessService;
    /**
     * Created in init with this fragment's LOG_TAG; every server call below goes through it, and
     * cancelRequest is called when a progress dialog is cancelled during language, upgrade or
     * article requests.
     */
    private ResourceApi mResourceApi;

    @BindView(R.id.set_heand_layout)
    LinearLayout set_heand_layout;

    //未讀訊息提示
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only "MESSAGE" broadcasts change the unread dot, and only while a user is logged in
            // and the "count" extra is above 0; a missing extra defaults to 0 and hides the dot.
            // MemberBusinessMessageGroup sends this same broadcast with count 0 or 1.
            if (action.equals("MESSAGE")) {
                MyLog.e("信息", "===settingFrgment=======");
                if (CustomApplication.getInstance().UserInfos.size() > 0 && intent.getIntExtra("count", 0) > 0) {
                    set_message_count.setVisibility(View.VISIBLE);
                } else {
                    set_message_count.setVisibility(View.GONE);
                }
            }
        }
    };

    public SettingFragment() {
        // Hands the layout resource to the base fragment, which supplies the views that
        // findViewById and the bound fields use.
        super(R.layout.fragment_setting, true);
    }

    @Override
    protected void init() {
        super.init();
        // Title text comes from menu_me; initTitle also restyles the header, so it needs the bound
        // layout_base_ll and back_tx_title already set.
        initTitle(getString(R.string.menu_me));

        // Added in this order because the action sheet handler maps which 1 to the camera path and
        // which 2 to the album path; init running twice would append a second pair.
        list.add(getString(R.string.photo));
        list.add(getString(R.string.Choose_from_album));
        mBusinessService = new BusinessService();
        // Shared loader with mine_head as its default image; it is passed to AdvertiseAdapter and
        // used for the local preview after an avatar upload.
        mImageLoader = new ImageLoader(mActivity, R.drawable.mine_head);


        //版本
        TextView setting_update = (TextView) findViewById(R.id.upgrade_textview);
        // Shows the installed version string from AppUtils in the upgrade row.
        setting_update.setText(AppUtils.getVersion(getActivity()));

        // The API client must exist before AdsManager, which receives it, and before the welfare
        // queries below.
        mResourceApi = new ResourceApi(LOG_TAG);
        mAdsManager = new AdsManager(mResourceApi);
        // Stored once here and reused each time the image picker starts.
        cachePath = getActivity().getExternalCacheDir().getAbsolutePath();

        // Called before status is read below and before any request in this method uses token.
        initLogin();
        // The five badges must exist before setHead or getPurchaseOrderCount runs, since both
        // dereference them without null checks.
        badge = new BadgeView(getActivity());
        badge2 = new BadgeView(getActivity());
        badge3 = new BadgeView(getActivity());
        badge4 = new BadgeView(getActivity());
        badge5 = new BadgeView(getActivity());

        // A status of "0" or empty counts as guest: the login panel is shown, the user panel and
        // unread dot are hidden.
        if (status.equals("0") || status.equals("")) {
            seting_user_login.setVisibility(View.VISIBLE);
            seting_user_info.setVisibility(View.GONE);
            set_message_count.setVisibility(View.GONE);
        }
        // Both header buttons (settings and messages) are always shown; each checks the login
        // state itself when tapped.
        btn_nav_right.setVisibility(View.VISIBLE);
        btn_nav_right_set.setVisibility(View.VISIBLE);
        bundle = getArguments();

        // Merchant mode swaps the merchants row icon and label for a "return to user" entry.
        if (bundle != null) {
            set_iv_merchants.setImageResource(R.drawable.ic_setting_user);
            set_tv_merchants.setText(getText(R.string.Return_user));
        }

        //初始化活動
        Welfare_query("MY");

        //註冊
        Welfare_query("registerScore");


        // The "MY" and "registerScore" welfare queries above run on every init, while the
        // "Startapp" query runs only while HOME_START is true; the flag is cleared right after, so
        // later inits within the same application instance skip it.
        if (CustomApplication.getInstance().HOME_START) {
            Welfare_query("Startapp");
            CustomApplication.getInstance().HOME_START = false;
        }

        // A pending payment is stored under "OrderPay" as '&'-separated fields with at least four
        // parts; "taifung&T1&100&D1" calls ServiceOrder("T1", "100", "D1"), and any other first
        // field sends parts 1 to 3 as order, trade sequence and amount to ServiceOrderMapay. Both
        // clear the record when a response arrives.
        DiskCacheHelper.getString(getActivity(), "OrderPay", new RxSubscriber<String>() {
            @Override
            public void onValue(String s) {
                if (!TextUtils.isEmpty(s)) {
                    String[] Orderlist = s.split("&");
                    if (Orderlist[0].equals("taifung")) {
                        ServiceOrder(Orderlist[1], Orderlist[2], Orderlist[3]);
                    } else {
                        ServiceOrderMapay(Orderlist[1], Orderlist[2], Orderlist[3]);
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
        // RECEIVER_NOT_EXPORTED exists from API 33, so that level and above register with it and
        // older versions use the two-argument overload; onDestroy removes this registration.
        IntentFilter intentFilter = new IntentFilter("MESSAGE");
        if (Build.VERSION.SDK_INT >= 33) {
            getActivity().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, intentFilter);
        }

    }

    /**
     * Fills the four counters from two sources: collection, business and promotion from the server
     * (a missing key reads as 0), and browse from the local BusinessService. Errors are ignored,
     * so the counters keep their previous text, which is "-" after setHead.
     */
    public void getMerberCountInfo() {
        mResourceApi.getMerberCountInfo(token, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("数量统计", "========" + response);
                boolean success = false;
                success = response.optBoolean("success");
                if (success) {
                    JSONObject counts = response.optJSONObject("counts");
                    if (counts != null) {
                        collection_tv.setText(counts.optInt("COLLECTION") + "");
                        business_tv.setText(counts.optInt("BUSINESS") + "");
                        promotion_tv.setText(counts.optInt("PROMOTION") + "");
                    }
                }
            }
        });


        // Separate from the server call above, so browse_tv can update before or after the other
        // three counters.
        mBusinessService.getBusinessCount(false, new RxSubscriber<Long>() {
            @Override
            public void onValue(Long count) {

                browse_tv.setText(count + "");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Maps server count keys to badges: NAPLY to paid, YCOMPLETE to used, SUCCESS to evaluate,
     * EVENT to active orders and REFUNDING to refund; a missing key reads as 0.
     */
    public void getPurchaseOrderCount() {
        mResourceApi.getPurchaseOrderCount(token, "", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("订单数量", "========" + response);
                boolean success = false;
                success = response.optBoolean("success");
                if (success) {
                    JSONObject counts = response.optJSONObject("counts");
                    if (counts != null) {
                        // The target view is set again on every response before the count, in the
                        // same pairing that setHead uses.
                        badge.setTargetView(setting_paid);
                        badge.setBadgeCount(counts.optInt("NAPLY"));

                        badge2.setTargetView(setting_used);
                        badge2.setBadgeCount(counts.optInt("YCOMPLETE"));

                        badge3.setTargetView(setting_evaluate);
                        badge3.setBadgeCount(counts.optInt("SUCCESS"));

                        badge4.setTargetView(setting_active_orders);
                        badge4.setBadgeCount(counts.optInt("EVENT"));

                        badge5.setTargetView(setting_refund);
                        badge5.setBadgeCount(counts.optInt("REFUNDING"));

                    }
                }
            }
        });

    }

    /**
     * The response body is only logged: the sign-in screen opens on any response, and nothing
     * happens on a network error.
     */
    public void getSignin() {
        mResourceApi.getSignin(token, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "============" + response);
                IntentBuilder.startActivity(getActivity(), Sign_IntegralActivity.class);
                GAUtils.trackPage("簽到");
            }
        });
    }

    /**
     * Reports a saved payment with the fixed "00" argument; the "OrderPay" record is cleared on
     * any response, whatever its content, and is left in place on a network error so the next init
     * sends it again.
     */
    public void ServiceOrder(String Tradeseq, String Amount, String CreateDate) {
        mResourceApi.ServiceOrder(Tradeseq, "00", Amount, CreateDate, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                DiskCacheHelper.putString(getActivity(), "OrderPay", "");
                MyLog.e("response", "======ServiceOrder=======" + response);
            }
        });
    }

    /**
     * Same as ServiceOrder but with the order, trade sequence and amount fields; the "OrderPay"
     * record is cleared on any response.
     */
    public void ServiceOrderMapay(String Order, String Tradeseq, String Amount) {
        mResourceApi.ServiceOrderMapay(Order, "00", Tradeseq, Amount, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                DiskCacheHelper.putString(getActivity(), "OrderPay", "");
                MyLog.e("response", "======ServiceOrderMapay=======" + response);
            }
        });
    }

    /**
     * Derives a 0 or 1 unread flag rather than a total: groups with counts 0, 3 and 2 give count
     * 1. It then sets status_message so onResume stops repeating the query, broadcasts "MESSAGE"
     * with that flag, and updates the dot directly as well.
     */
    public void MemberBusinessMessageGroup() {
        mResourceApi.MemberBusinessMessageGroup(token, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("SetFragment", "=====message_count=========" + response);
                boolean success = false;
                success = response.optBoolean("success");
                if (success) {
                    int errorCode = response.optInt("errorCode");
                    if (response.optJSONObject("messageGroups") != null) {
                        JSONObject data = response.optJSONObject("messageGroups");
                        int totalElements = data.optInt("totalElements");
                        // A null result from JSONUtils leaves count at 0, so the dot is hidden and
                        // the broadcast still goes out.
                        List<BaseBean> messageGroups = JSONUtils.getJSONArray(data.optString("content"));
                        int count = 0;
                        if (messageGroups != null) {
                            for (BaseBean baseBean : messageGroups) {
                                Message message = new Message(baseBean);
                                if (message.getCount() > 0) {
                                    count = 1;
                                }
                            }
                        }

                        // Set only when messageGroups was present; a success response without it
                        // leaves status_message at 0, and the next onResume queries again.
                        status_message = 1;
                        Intent intent = new Intent("MESSAGE");
                        intent.putExtra("count", count);
                        getActivity().sendBroadcast(intent);

                        if (count > 0) {
                            set_message_count.setVisibility(View.VISIBLE);
                        } else {
                            set_message_count.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // task_status is consumed once: a value of 1 posts message 114 to the handler, any other
        // non-zero value posts 115, and the flag is reset to 0 so the message is not posted again
        // on the next resume.
        if (CustomApplication.getInstance().task_status != 0) {
            if (CustomApplication.getInstance().task_status == 1) {
                MessageUtil.SendMessage(handler, 114);
            } else {
                MessageUtil.SendMessage(handler, 115);
            }
            CustomApplication.getInstance().task_status = 0;
        }
        // A non-empty UserInfos list means logged in; the nickname is set right away, while the
        // remaining refresh waits for the cached token.
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            setting_tv_nickName.setText(CustomApplication.getInstance().UserInfos.get(0).getNickName());
            // Accounts flagged with the default avatar get the default header background.
            if (CustomApplication.getInstance().UserInfos.get(0).isDefaultAvatar()) {
                head_bg.setImageResource(R.drawable.my_bg);
            }

            MyLog.e("token", "====setting2====");
            // A non-empty cached "_token" replaces the token field. An empty cache falls back to
            // the current field, and if both are empty the method returns before switching panels.
            // In every other case counters, badges and avatar are reloaded and the user panel is
            // shown.
            DiskCacheHelper.getString(getActivity(), "_token", new RxSubscriber<String>() {
                @Override
                public void onValue(String s) {
                    MyLog.e("token", "====setting====");
                    if (!TextUtils.isEmpty(s)) {
                        token = s;
                        getMerberCountInfo();
                        getPurchaseOrderCount();
                        getBitmapFromSharedPreferences();
                        if (status_message == 0) {
                            MemberBusinessMessageGroup();
                        }
                    } else {
                        if (TextUtils.isEmpty(token)) {
                            return;
                        }
                        getMerberCountInfo();
                        getPurchaseOrderCount();
                        getBitmapFromSharedPreferences();
                        if (status_message == 0) {
                            MemberBusinessMessageGroup();
                        }
                    }
                    seting_user_login.setVisibility(View.GONE);
                    seting_user_info.setVisibility(View.VISIBLE);
                }

                @Override
                public void onComplete() {

                }
            });

        } else {
            // No user info means guest, so every counter, badge and header image is reset.
            setHead();
        }
        //广告
        getAdvertises();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of init.
        getActivity().unregisterReceiver(receiver);
    }

    /**
     * Returns the header to guest state: default avatar and background, login panel visible, all
     * five badges at 0, counters shown as "-", unread dot hidden. Token also calls this when the
     * server rejects the token.
     */
    public void setHead() {
        setting_iv_head.setImageResource(R.drawable.setting_login_icon);
        head_bg.setImageResource(R.drawable.my_bg);
        seting_user_login.setVisibility(View.VISIBLE);
        seting_user_info.setVisibility(View.GONE);
        badge.setTargetView(setting_paid);
        badge.setBadgeCount(0);

        badge2.setTargetView(setting_used);
        badge2.setBadgeCount(0);

        badge3.setTargetView(setting_evaluate);
        badge3.setBadgeCount(0);

        badge4.setTargetView(setting_active_orders);
        badge4.setBadgeCount(0);

        badge5.setTargetView(setting_refund);
        badge5.setBadgeCount(0);

        collection_tv.setText("-");
        business_tv.setText("-");
        browse_tv.setText("-");
        promotion_tv.setText("-");
        set_message_count.setVisibility(View.GONE);

    }

    /**
     * Reads cached Result rows of type "My_advertise" (written by doSwitchLanguage). Each row
     * replaces the list from the one before, so only the last row's ads are shown, and no rows
     * gives an empty list that hides the slideshow.
     */
    public void getAdvertises() {
        ArrayList<Advertise> advertiseList = new ArrayList<>();
        for (Result result : GreenDaoManager.getInstance().getSession().getResultDao().queryBuilder()
                .where(ResultDao.Properties.Type.eq("My_advertise")).build().list()) {
            advertiseList = Advertise.decoding(result.getText(), true);
        }
        updateSlide1(advertiseList);
    }

    /**
     * An empty list hides an already inflated slideshow and returns. The first non-empty list
     * inflates the ViewStub, which can be done only once, so later calls reuse slideView1.
     */
    private void updateSlide1(List<Advertise> advertiseList) {
        if (advertiseList.isEmpty()) {
            if (slideView1 != null) {
                slideView1.setVisibility(View.GONE);
            }
            return;
        }
        if (slideView1 == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.slideview1_viewstub);
            slideView1 = (SlideShowView) viewStub.inflate().findViewById(R.id.slide_view);
        }
        updateSlideShowView(slideView1, advertiseList);
        // The displayed ads are reported to analytics on every update, including each resume.
        GAUtils.trackDisplayAdvertise(advertiseList);
    }

    /**
     * A new adapter is built on every call. Taps on an INVITEFRI ad need a logged-in user and go
     * through CheckToken(5); every other target is passed to AdsManager together with the handler.
     */
    private void updateSlideShowView(SlideShowView slideShowView, List<Advertise> advertiseList) {
        if (slideShowView.getVisibility() != View.VISIBLE) {
            slideShowView.setVisibility(View.VISIBLE);
        }
        AdvertiseAdapter adapter = new AdvertiseAdapter(getActivity(), advertiseList, mImageLoader);
        adapter.setOnClickItemListener(new AdvertiseAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(Advertise advertise) {
                if (advertise.targetType.equals("INVITEFRI")) {
                    //邀请好友
                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                        CheckToken(5);
                    } else {
                        showToast(getString(R.string.Please_login));
                        IntentBuilder.startActivity(getActivity(), LoginActivity.class);
                    }
                } else {
                    mAdsManager.clickAdvertise(getActivity(), advertise, handler);
                }
            }
        });
        // With more than one ad the slideshow loops and turns every 5000 ms, showing page
        // indicators spaced 10 dp apart; a single ad is static with turning stopped.
        if (advertiseList.size() > 1) {
            slideShowView.setCanLoop(true);
            slideShowView.setCanTurn(true);
            slideShowView.setAdapter(adapter)
                    .setPageIndicator(new int[]{R.drawable.ic_indicator_nor_, R.drawable.ic_indicator_focused_},
                            DensityUtils.dip2px(getActivity(), 10.0f))
                    .setPageIndicatorAlign(2);
            slideShowView.startTurning(5000L);
        } else {
            slideShowView.setCanLoop(false);
            slideShowView.setCanTurn(false);
            slideShowView.setAdapter(adapter);
            slideShowView.stopTurning();
        }
        //按圖片比例設置高度
        int height = (int) (ScreenUtils.getScreenWidth(getActivity()) * advertiseList.get(0).getImageRatio());
        // The cast needs the slideshow's parent in the inflated stub to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) slideShowView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.setMargins(0, 0, 0, 0);
        slideShowView.setLayoutParams(layoutParams);
    }

    /**
     * Picks the avatar source in order: the Base64 "image2" preference (the circular copy);
     * otherwise the headimgurl field, then the first user's avatar URL, both loaded through
     * getBitmap_head; otherwise the default icon. It also refreshes imageString from "image". It
     * expects a logged-in user for the UserInfos.get(0) lookup, and any exception is only printed.
     */
    private void getBitmapFromSharedPreferences() {
        try {
            SharedPreferences sp = getActivity().getSharedPreferences("testSP", Context.MODE_PRIVATE);
            imageString = sp.getString("image", "");
            String image2 = sp.getString("image2", "");
            if (TextUtils.isEmpty(image2)) {
                if (!headimgurl.equals("")) {
                    getBitmap_head(headimgurl);
                } else {
                    if (!CustomApplication.getInstance().UserInfos.get(0).getAvatarUrl().equals("")) {
                        getBitmap_head(CustomApplication.getInstance().UserInfos.get(0).getAvatarUrl());
                    } else {
                        if (!headimgurl.equals("")) {
                            getBitmap_head(headimgurl);
                        } else {
                            setting_iv_head.setImageResource(R.drawable.setting_login_icon);
                        }
                    }
                }
            } else {
                // A zero-length decode falls through to the default icon; if the bytes are not an
                // image, BitmapFactory returns null and the view is cleared.
                byte[] buffer = Base64.decode(image2, Base64.DEFAULT);
                if (buffer.length != 0) {
                    ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
                    Bitmap bitmap = BitmapFactory.decodeStream(bais);
                    setting_iv_head.setImageBitmap(bitmap);
                    try {
                        //需要关闭 ByteArrayInputStream，
                        bais.close();
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                setting_iv_head.setImageResource(R.drawable.setting_login_icon);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts two independent loads of the same URL. The plain bitmap records status "1" with the
     * current token through saveLoginStutas and is stored as "image". The circular bitmap is shown
     * in the header and stored as "image2", which getBitmapFromSharedPreferences prefers next
     * time. Both pass type "2", so neither uploads, and they may finish in either order.
     */
    public void getBitmap_head(String url) {
        //获取bitmap
        Glide.with(getActivity())
                .load(url)
                .asBitmap()
                .placeholder(R.drawable.my_login_icon)//占位图片
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        saveLoginStutas("1", tel, "", registerType, token, "");
                        saveBitmapToSharedPreferences(resource, "image", "2");
                    }
                });


        Glide.with(getActivity())
                .load(url)
                .asBitmap()
                .placeholder(R.drawable.my_login_icon)//占位图片
                .transform(new GlideCircleTransform(getActivity()))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> arg1) {
                        //圓形頭像
                        setting_iv_head.setImageBitmap(resource);
                        saveBitmapToSharedPreferences(resource, "image2", "2");
                    }
                });
    }

    /**
     * Only MEDIA_MOUNTED counts as available; any other state, read-only mounts included, returns
     * false.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    //上傳圖片
    public void setImgByStr(String img) {
        // A cancelled progress dialog only dismisses itself; the upload request keeps running and
        // its callbacks still fire.
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });

        // Uploads the Base64 avatar. On success with errorCode 0 the local file is previewed, the
        // returned avatarUrl is stored on the user and reloaded through getBitmap_head. errorCode
        // 171190 logs the user out locally. Any other outcome clears the static image strings and
        // shows a system error.
        mResourceApi.UploadAvatar(img, token, new JSONObjectCallback() {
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
                Log.e("response", "=============" + response);
                boolean success = false;
                success = response.optBoolean("success", false);
                String errorMessage = response.optString("errorMessage");
                if (success) {
                    int errorCode = response.optInt("errorCode");
                    if (errorCode == 0) {
                        String data = response.optString("data");
                        try {
                            // The local picked file is previewed first, then replaced once the
                            // server URL loads.
                            mImageLoader.loadImage(ImagePath, setting_iv_head);
                            JSONObject jsbn = new JSONObject(data);
                            String avatar_url = jsbn.optString("avatarUrl");
                            CustomApplication.getInstance().UserInfos.get(0).setAvatarUrl(avatar_url);
                            // getBitmap_head saves with type "2", so reloading the new URL does
                            // not trigger another upload.
                            getBitmap_head(CustomApplication.getInstance().UserInfos.get(0).getAvatarUrl());

                            showToast(getString(R.string.Upload_successfully));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (errorCode == 171190) {
                        // Local logout: clears the "image" preference and both static strings,
                        // empties UserInfos, saves status "0" with an empty token, and shows the
                        // login panel.
                        showToast(getString(R.string.account_login_device));
                        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("testSP", Context.MODE_PRIVATE); // 获得SharedPreferences对象
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("image", "");
                        editor.commit();
                        imageString = "";
                        head_img = "";

                        CustomApplication.getInstance().UserInfos.clear();
                        saveLoginStutas("0", tel, "", registerType, "", "");

                        seting_user_login.setVisibility(View.VISIBLE);
                        seting_user_info.setVisibility(View.GONE);
                    } else {
                        imageString = "";
                        head_img = "";
                        showToast(getString(R.string.System_exception));
                    }
                } else {
                    imageString = "";
                    head_img = "";
                    showToast(getString(R.string.System_exception));
                }
            }
        });



    }

    /**
     * 图片保存SharedPreferences
     *
     * @param bitmap Bitmap
     */
    private void saveBitmapToSharedPreferences(Bitmap bitmap, String ImageName, String type) {
        //字节流
        ByteArrayOutputStream os = new ByteArrayOutputStream();

        // PNG is lossless, so the quality value 80 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, os);
        byte[] bytes = os.toByteArray();
        // Base64.DEFAULT adds line breaks; the matching decode in getBitmapFromSharedPreferences
        // uses DEFAULT as well, so the two must keep the same flags.
        head_img = new String(Base64.encodeToString(bytes, Base64.DEFAULT));

        try {
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //保存至SP
        SharedPreferences sp = getActivity().getSharedPreferences("testSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // commit writes synchronously, so the preference holds the new image before any upload
        // starts.
        editor.putString(ImageName, head_img);
        editor.commit();

        // Only onActivityResult passes "1", so only a freshly picked image is uploaded;
        // getBitmap_head passes "2" to store without uploading.
        if (type.equals("1")) {
            setImgByStr(head_img);
        }

    }

    private ImagePickerCropParams getCropParams() {
        // The literal is never empty, so all four values resolve to 640 and the picker always gets
        // 640, 640, 640, 640.
        int w = TextUtils.isEmpty("640") ? 1 : Integer.valueOf("640");
        int h = TextUtils.isEmpty("640") ? 1 : Integer.valueOf("640");
        int outputX = TextUtils.isEmpty("640") ? 1 : Integer.valueOf("640");
        int outputY = TextUtils.isEmpty("640") ? 1 : Integer.valueOf("640");
        return new ImagePickerCropParams(w, h, outputX, outputY);
    }

    /**
     * Adapts the picker's display calls to Glide: images load as bitmaps, resized to the requested
     * width and height, with DiskCacheStrategy.ALL. The second overload adds placeholder and error
     * images.
     */
    public class YourDisplayer implements IImagePickerDisplayer {

        @Override
        public void display(Context mContext, String imagePath, ImageView mImageView, int mWidth, int mHeight) {
            Glide.with(mContext)
                    .load(imagePath)
                    .asBitmap()
                    .override(mWidth, mHeight)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mImageView);
        }

        @Override
        public void display(Context mContext, String imagePath, ImageView mImageView, int mResPlaceHolder, int mResErrorHolder, int mWidth, int mHeight) {
            Glide.with(mContext)
                    .load(imagePath)
                    .asBitmap()
                    .placeholder(mResPlaceHolder)
                    .error(mResErrorHolder)
                    .override(mWidth, mHeight)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mImageView);
        }
    }

    /**
     * Allows one image, always crops with getCropParams, and returns the result to this fragment's
     * onActivityResult under REQUEST_CODE. cropType only sets needCamera, and both callers pass
     * false.
     */
    public void ImagePicker(ImagePickType imagePickType, boolean cropType) {
        ImagePicker imagePicker = new ImagePicker();
        imagePicker
                .pickType(imagePickType)
                .maxNum(1)
                .needCamera(cropType)
                .cachePath(cachePath)
                .doCrop(getCropParams())
                .displayer(new YourDisplayer())
                .start(SettingFragment.this, REQUEST_CODE);
    }

    /**
     * Camera path: with a mounted storage state and CAMERA granted it opens the camera-only
     * picker. Otherwise it requests permissions with code 1 (CAMERA plus READ_MEDIA_IMAGES on API
     * 33 and above, the three listed permissions below it) and returns, so the user has to choose
     * again after granting.
     */
    public void applyWritePermission() {
//兩種(拍照或本機)
        String[] mPermissionList = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        boolean isSD = hasSdcard();
        if (isSD) {
            // Holds the SDK level, compared with 33 below.
            int CAMERA_REQUEST_CODE = Build.VERSION.SDK_INT;
            if (ContextCompat.checkSelfPermission(getActivity(), mPermissionList[0]) == PackageManager.PERMISSION_GRANTED) {
                ImagePicker(ImagePickType.ONLY_CAMERA, false); // 仅启动摄像头，拍照完成返回选中的图片数据
            } else {
                if (CAMERA_REQUEST_CODE >= 33) { //33版本
                    String[] mPermissionList2 = new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES};
                    requestPermissions(mPermissionList2, 1);
                } else { //适配
                    requestPermissions(mPermissionList, 1);
                }

            }
        } else {
            Toast.makeText(getActivity(), "设备没有SD卡", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //注意这里的resultCode一定要等于-1才可以正常接收返回的图片集合
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker with resultCode -1 and non-null data are handled; a
        // cancelled pick changes nothing.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<ImageBean> imageBeanList = data.getParcelableArrayListExtra("ImageBeans");
            Iterator<ImageBean> iterator = imageBeanList.iterator();
            while (iterator.hasNext()) {
                ImagePath = "file://" + iterator.next().getImagePath();
                MyLog.e("ImagePath", "=============" + ImagePath);
                // Shows and caches the picked image without uploading, then reads the same file
                // again below and saves it with type "1", which starts the upload.
                getBitmap_head(ImagePath);
                Bitmap picked = GetLocalOrNetBitmap(ImagePath);
                if (picked != null) {
                    saveBitmapToSharedPreferences(picked, "image", "1");
                }
            }

        }
    }


    /**
     * Reads any URL that java.net.URL can open (file or http) fully into memory through 1024-byte
     * buffers and decodes it. It returns null on an IOException or when BitmapFactory cannot
     * decode the bytes, and it runs on the caller's thread.
     */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        Bitmap bitmap = null;
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        try {
            in = new BufferedInputStream(new URL(url).openStream(), 1024);
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            out = new BufferedOutputStream(dataStream, 1024);
            IOUtils.copy(in, out);
            out.flush();
            out.close();
            byte[] data = dataStream.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @OnClick(2131366000)
    public void setting_evaluate() {
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            CheckToken(10);
        } else {
            showToast(getString(R.string.Please_login));
            IntentBuilder.startActivity(getActivity(), LoginActivity.class);
        }
    }

    @OnClick(2131366013)
    public void setting_paid() {
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            CheckToken(8);
        } else {
            showToast(getString(R.string.Please_login));
            IntentBuilder.startActivity(getActivity(), LoginActivity.class);
        }
    }

    @OnClick(2131365994)
    public void setting_active_orders() {
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            CheckToken(11);
        } else {
            showToast(getString(R.string.Please_login));
            IntentBuilder.startActivity(getActivity(), LoginActivity.class);
        }
    }

    @OnClick(2131366016)
    public void setting_refund() {
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            CheckToken(12);
        } else {
            showToast(getString(R.string.Please_login));
            IntentBuilder.startActivity(getActivity(), LoginActivity.class);
        }
    }

    @OnClick(2131366028)
    public void setting_used() {
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            CheckToken(9);
        } else {
            showToast(getString(R.string.Please_login));
            IntentBuilder.startActivity(getActivity(), LoginActivity.class);
        }
    }

    /**
     * Opens the image viewer from the first source that exists: the picked file path, then marker
     * "1" when imageString is set, then marker "2" when head_img is set; with none of them the tap
     * does nothing.
     */
    @OnClick(2131366006)
    public void setting_iv_head() {
        if (!ImagePath.equals("")) {
            String[] urls = {ImagePath};
            IntentBuilder.startImagePagerActivity(getActivity(), urls, 0);
        } else if (!imageString.equals("")) {
            String[] urls = {"1"};
            IntentBuilder.startImagePagerActivity(getActivity(), urls, 0, "1");
        } else {
            if (!head_img.equals("")) {
                String[] urls = {"2"};
                IntentBuilder.startImagePagerActivity(getActivity(), urls, 0, "2");
            }
        }

    }

    @OnClick(2131366024)
    public void setting_tv_login() {
        // Opens login without any token check; the same holds for the name, browse, history,
        // register, phone, email, ad, cooperation, feedback and article rows.
        IntentBuilder.startActivity(getActivity(), LoginActivity.class);
        GAUtils.trackPage("登入");
    }

    @OnClick(2131365989)
    public void settingUserName() {
        IntentBuilder.startActivity(getActivity(), SettingUserNameActivity.class);
        GAUtils.trackPage("名字");
    }

    @OnClick(2131366015)
    public void settingPromotion() {
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            CheckToken(0);
        } else {
            showToast(getString(R.string.Please_login));
            IntentBuilder.startActivity(getActivity(), LoginActivity.class);
        }
    }

    @OnClick(2131365998)
    public void setting_business() {
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            CheckToken(7);
        } else {
            showToast(getString(R.string.Please_login));
            IntentBuilder.startActivity(getActivity(), LoginActivity.class);
        }
    }

    @OnClick(2131365997)
    public void setting_browse() {
        IntentBuilder.startActivity(getActivity(), BusinessHistoryActivity.class);
        GAUtils.trackPage("我的足跡");
    }

    @OnClick(2131365996)
    public void settingBookmark() {
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            CheckToken(3);
        } else {
            showToast(getString(R.string.Please_login));
            IntentBuilder.startActivity(getActivity(), LoginActivity.class);
        }

    }

    @OnClick(2131366003)
    public void settingHistory() {
        IntentBuilder.startActivity(getActivity(), BusinessHistoryActivity.class);
        GAUtils.trackPage("我的足跡");
    }

    @OnClick(2131366022)
    public void setting_tv_Register() {
        Intent intent = new Intent(getActivity(), RegisterActivity.class);
        // The extra tells the register screen which screen opened it.
        intent.putExtra("SettingFragment", "SettingFragment");
        startActivity(intent);
        GAUtils.trackPage("注冊");
    }

    @OnClick(2131366005)
    public void setting_invitation() {
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            CheckToken(5);
        } else {
            showToast(getString(R.string.Please_login));
            IntentBuilder.startActivity(getActivity(), LoginActivity.class);
        }
    }

    @OnClick(2131366012)
    public void setting_order() {
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            CheckToken(6);
        } else {
            showToast(getString(R.string.Please_login));
            IntentBuilder.startActivity(getActivity(), LoginActivity.class);
        }

    }

    @OnClick(2131366007)
    public void settingLanguage() {
        String[] languageDisplay = getResources().getStringArray(R.array.language_array);

        whichLanguage = -1;
        if (CustomApplication.isChangedLanguage()) {
            whichLanguage = "EN".equals(CustomApplication.getLanguage()) ? 1 : 0;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogStyle);
        builder.setTitle(R.string.setting_language)
                .setSingleChoiceItems(languageDisplay, whichLanguage, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        whichLanguage = which;
                    }
                })
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        String language = null;
                        switch (whichLanguage) {
                            case 0:
                                language = "TC";
                                break;
                            case 1:
                                language = "EN";
                                break;
                        }
                        doSwitchLanguage(language);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @OnClick(2131366020)
    public void settingtel() {
        IntentBuilder.startActivity(getActivity(), ModifyPhoneActivity.class);
        GAUtils.trackPage("手機");
    }

    @OnClick(2131366010)
    public void settingmails() {
        // Reuses the phone-change screen with the argument "1" for the email row.
        IntentBuilder.startModifyPhoneActivity(getActivity(), "1");
        GAUtils.trackPage("電郵");
    }

    @OnClick(2131365993)
    public void settingaccountpassword() {
        // Any name other than "1" or "2" makes CheckToken(String) open the change-password screen
        // after the token check.
        CheckToken("3");


    }

    @OnClick(2131365995)
    public void settingAd() {
        IntentBuilder.startActivity(getActivity(), AdvertiseActivity.class);
        GAUtils.trackPage("刊登廣告");
    }

    @OnClick(2131365999)
    public void setting_Cooperation() {
        IntentBuilder.startActivity(getActivity(), MyCooperation.class);
        GAUtils.trackPage("我要合作");
    }


    @OnClick(2131366001)
    public void settingFeedback() {
        IntentBuilder.startActivity(getActivity(), ContactActivity.class);
        GAUtils.trackPage(getString(R.string.setting_feedback));
    }

    @OnClick(2131365990)
    public void settingAbout() {
        // The article id is a fixed string passed to the server; the title comes from resources
        // and is only used as the web view title.
        getArticleDetail(getString(R.string.setting_about), "關於我們");
        GAUtils.trackPage("關於我們");
    }

    @OnClick(2131366021)
    public void settingTerms() {
        getArticleDetail(getString(R.string.setting_terms_conditions), "條款和條件");
        GAUtils.trackPage("條款和條件");
    }

    @OnClick(2131366014)
    public void settingPrivacy() {
        getArticleDetail(getString(R.string.setting_privacy), "私隱政策力索");
        GAUtils.trackPage("私隱政策");
    }

    @OnClick(2131366018)
    public void settingStatement() {
        getArticleDetail(getString(R.string.setting_statement), "聲明");
        GAUtils.trackPage("聲明");
    }

    @OnClick(2131366027)
    public void settingUpgrade() {
        // Searches for activities that resolve the market details URI for this package and starts
        // only the one from the "com.android.vending" package, explicitly, with new-task, reset
        // and clear-top flags. If no such activity exists or anything throws, the toast asks the
        // user to update through the store.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lannoro.yp"));

            //跳转到应用市场
            final PackageManager packageManager = getActivity().getPackageManager();
            List<ResolveInfo> pakageList = packageManager.queryIntentActivities(intent, 0);
            boolean executed = false;
            for (ResolveInfo info : pakageList) {
                if (!info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                    continue;
                }

                ActivityInfo ai = info.activityInfo;
                ComponentName componentName = new ComponentName(ai.applicationInfo.packageName, ai.name);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(componentName);
                startActivity(intent);

                executed = true;
                break;
            }

            if (!executed) {    //手机中未找到应用市场
                showToast("請使用Google Play商店進行更新!");
            }
        } catch (Exception e) {
            showToast("請使用Google Play商店進行更新!");
        }

    }

    @OnClick(2131366011)
    public void setting_management() {
        // In merchant mode the tap restarts MainActivity with the "MerchantsHome" extra and clears
        // the task; otherwise a logged-in user reaches the merchants screen through type 1.
        if (bundle != null) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("MerchantsHome", "MerchantsHome");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                CheckToken(1);
            } else {
                showToast(getString(R.string.Please_login));
                IntentBuilder.startActivity(getActivity(), LoginActivity.class);
            }
        }
    }

    //頭像:拍照或從相冊選擇
    @OnClick(2131366002)
    public void setting_heand() {
        // The sheet cannot be dismissed by back or an outside touch. Item 1 verifies the token and
        // then runs the camera permission flow. Item 2 first checks the gallery permission
        // (READ_MEDIA_IMAGES on API 33 and above, READ_EXTERNAL_STORAGE below), requests it and
        // returns if missing, and verifies the token only once it is granted.
        new ActionSheetDialog(getActivity())
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem(list, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (which == 1) {
                            CheckToken("1");
                        } else if (which == 2) {
                            int sdkInt = Build.VERSION.SDK_INT;
                            if (sdkInt >= 33) {
                                if (ContextCompat.checkSelfPermission(getActivity(),
                                        Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                                    requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
                                    return;
                                }
                            } else if (ContextCompat.checkSelfPermission(getActivity(),
                                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                if (sdkInt >= 33) {
                                    requestPermissions(new String[]{Manifest.permission.CAMERA,
                                            Manifest.permission.READ_MEDIA_IMAGES}, 1);
                                    return;
                                }
                                requestPermissions(new String[]{Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                                return;
                            }
                            CheckToken("2");
                        }
                    }
                })
                .show();
        // Tracked when the sheet opens, not when an item is chosen.
        GAUtils.trackPage("頭像");
    }

    @OnClick(2131366017)
    public void setting_shops_vip() {
        // No local login check here; CheckToken still falls back to the cached token and sends the
        // user to login if none exists.
        CheckToken(15);
    }

    @OnClick(2131366004)
    public void setting_integral() {
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            CheckToken(4);
        } else {
            showToast(getString(R.string.Please_login));
            IntentBuilder.startActivity(getActivity(), LoginActivity.class);
        }
    }

    @OnClick(2131365986)
    public void seting_Sign() {
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            CheckToken(4);
        } else {
            showToast(getString(R.string.Please_login));
            IntentBuilder.startActivity(getActivity(), LoginActivity.class);
        }
    }

    @OnClick(2131366029)
    public void settingVip() {
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            CheckToken(2);
        } else {
            showToast(getString(R.string.Please_login));
            IntentBuilder.startActivity(getActivity(), LoginActivity.class);
        }
    }

    /**
     * 优惠对话框
     */
    public void Promotion_dialog(final List<BeanWelfare> coupon_list) {
        // Only the first welfare entry is used. A "SCORE" entry shows a points image, and tapping
        // it claims the points through Welfare_get for logged-in users. Other entries list their
        // coupons over a background color parsed from getBgColor, which must be a color string
        // that Color.parseColor accepts.
        final Dialog dialog = new Dialog(getActivity(), R.style.Welfare_query_Dialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.promotion_dialog, null);
        //根布局
        LinearLayout promotion_layout = view.findViewById(R.id.promotion_layout);
        //关闭按钮
        ImageView promotion_iv_dismiss = view.findViewById(R.id.promotion_iv_dismiss);
        //图片
        ImageView promotion_iv_icon = view.findViewById(R.id.promotion_iv_icon);
        LinearLayout promotion_content_layout = view.findViewById(R.id.promotion_content_layout);
        if (coupon_list.get(0).getTargetType().equals("SCORE")) {
            promotion_content_layout.setVisibility(View.GONE);
            promotion_iv_icon.setImageResource(R.drawable.giving_score_bg);
            promotion_layout.setBackgroundColor(Color.parseColor("#00000000"));
            if (coupon_list.get(0).getBgImage() != null) {
                // Every background image URL is loaded into the same ImageView; each new Glide
                // request on that view replaces the previous one, so the last URL is what stays.
                for (int i = 0; i < coupon_list.get(0).getBgImage().size(); i++) {
                    Glide.with(getActivity()).load(coupon_list.get(0).getBgImage().get(i)).asBitmap().into(promotion_iv_icon);
                }
            }
            promotion_iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                        // The dialog is passed along so Welfare_get can dismiss it once the claim
                        // response arrives.
                        Welfare_get(coupon_list.get(0).getWelfareLogId() + "", coupon_list.get(0).getScore() + "", dialog);
                    } else {
                        dialog.dismiss();
                        showToast(getString(R.string.Please_login));
                        IntentBuilder.startLoginActivity(getActivity());
                    }
                }
            });
        } else {
            RelativeLayout promotion_rl_content = view.findViewById(R.id.promotion_rl_content);
            //内容
            RecyclerView recyclerView = view.findViewById(R.id.promotion_iv_content);
            // With an empty coupon list the RecyclerView gets no adapter and shows nothing, but
            // the background and click area below are still set.
            if (coupon_list.get(0).getCoupons().size() > 0) {
                //適配器
                PromotionDialogAdapter adapter = new PromotionDialogAdapter(getActivity(), coupon_list.get(0).getCoupons());
                //線性佈局
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);
                //条转点击
                adapter.setOnItemClickLitener(new PromotionDialogAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        dialog.dismiss();
                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                            // The item click uses the adapter position to pick the coupon; guests
                            // are sent to login carrying that coupon as the "Resource" extra with
                            // status "BeanCoupon".
                            IntentBuilder.startCouponsDetailActivity(getActivity(), coupon_list.get(0).getCoupons().get(position));
                        } else {
                            showToast(getString(R.string.Please_login));
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("status", "BeanCoupon");
                            intent.putExtra("Resource", (Serializable) coupon_list.get(0).getCoupons().get(position));
                            startActivity(intent);
                        }
                    }
                });
            }
            recyclerView.setBackgroundColor(Color.parseColor(coupon_list.get(0).getBgColor()));
            promotion_rl_content.setBackgroundColor(Color.parseColor(coupon_list.get(0).getBgColor()));
            if (coupon_list.get(0).getBgImage() != null) {
                for (int i = 0; i < coupon_list.get(0).getBgImage().size(); i++) {
                    Glide.with(getActivity()).load(coupon_list.get(0).getBgImage().get(i)).asBitmap().into(promotion_iv_icon);
                }
            }
            promotion_rl_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                        // The static handler is assigned before the coupon screen starts, in the
                        // same way Token does for type 0.
                        CouponsActivity.handler = handler;
                        IntentBuilder.startActivity(getActivity(), CouponsActivity.class);
                        GAUtils.trackPage("優惠卡券");
                    } else {
                        showToast(getString(R.string.Please_login));
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("status", "Coupons");
                        startActivity(intent);
                    }
                }
            });

        }

        promotion_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //设置窗口的内容页面,view为对话框的布局
        dialog.setContentView(view);
        // Not cancelable, so only the close icon or one of the actions dismisses the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 領取用戶贈送點數
     * 查看ResultCode
     */
    public void Welfare_get(String WelfareLogId, String Score, Dialog dialog) {
        // Claims the welfare entry under the fixed "Startapp" type. A missing errorCode reads as
        // -1. 152597 shows the failed message and 152596 the already-claimed one, while 0 shows
        // the points and opens the sign-in screen. Any other code shows nothing, and every
        // response dismisses the dialog while a network error leaves it open.
        showProgressDialog();
        mResourceApi.Welfare_get(token, "Startapp", WelfareLogId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=======领取=====" + response);
                int errorCode = response.optInt("errorCode", -1);
                if (errorCode == 152597) {
                    showToast(getString(R.string.failed));
                } else if (errorCode == 152596) {
                    showToast(getString(R.string.Claimed));
                } else if (errorCode == 0) {
                    showToast(getString(R.string.successfully) + "," + getString(R.string.Point) + Score);
                    IntentBuilder.startActivity(getActivity(), Sign_IntegralActivity.class);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 查詢用戶福利
     * 查看ResultCode
     */
    public void Welfare_query(String type) {
        // Expects "welfareResult" to be a JSON array; a missing key or another type does nothing.
        // For "registerScore" the first entry's score is shown as a toast, and every other type
        // opens Promotion_dialog with the whole list.
        mResourceApi.Welfare_query(token, type, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==============" + response);
                if (response.optJSONArray("welfareResult") != null) {
                    if (response.optString("welfareResult").length() > 0) {
                        List<BaseBean> BeanWelfareList = JSONUtils.getJSONArray(response.optString("welfareResult"));
                        if (BeanWelfareList != null) {
                            List<BeanWelfare> list = new ArrayList<>();
                            for (BaseBean baseBean : BeanWelfareList) {
                                BeanWelfare beanWelfare = new BeanWelfare(baseBean);
                                list.add(beanWelfare);
                            }
                            if (list.size()>0){
                                if (type.equals("registerScore")){
                                    showToast("注冊成功獲得,"+getString(R.string.Point)+list.get(0).getScore());
                                }else {
                                    Promotion_dialog(list);
                                }
                            }

                        }
                    }

                }
            }
        });
    }

    /**
     * 验证token
     */
    public void CheckToken(int type) {
        // initLogin runs first to refresh the login state. A non-empty token goes straight to
        // Token(type); otherwise the cached "_token" is tried, and if that is also empty the user
        // sees the logged-elsewhere message and the login screen.
        initLogin();
        if (!TextUtils.isEmpty(token)) {
            Token(type);
        } else {
            DiskCacheHelper.getString(getActivity(), "_token", new RxSubscriber<String>() {

                @Override
                public void onComplete() {

                }

                @Override
                public void onValue(String s) {
                    if (!TextUtils.isEmpty(s)) {
                        token = s;
                        Token(type);
                    } else {
                        DialogUtils.showToast(getActivity(), getString(R.string.account_login_device));
                        IntentBuilder.startLoginActivity(getActivity());
                    }

                }
            });
        }
    }

    /**
     * 验证token
     */
    public void CheckToken(String name) {
        // Unlike CheckToken(int), this uses the token field as it stands, without the disk
        // fallback.
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });

        // On success with errorCode 0, "1" starts the camera flow, "2" the album picker, and
        // anything else opens password change. errorCode 170203 logs out locally in the same way
        // as the upload path, other codes show a system error, and a false success shows nothing.
        mResourceApi.CheckToken(token, new JSONObjectCallback() {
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
                if (success) {
                    int errorCode = response.optInt("errorCode");
                    if (errorCode == 0) {
                        if (name.equals("1")) {
                            //拍照
                            applyWritePermission();
                        } else if (name.equals("2")) {
                            //從相冊選擇
                            ImagePicker(ImagePickType.SINGLE, false);
                        } else {
                            IntentBuilder.startActivity(getActivity(), ChangePasswordActivity.class);
                            GAUtils.trackPage("更改密碼");
                        }
                    } else if (errorCode == 170203) {
                        showToast(getString(R.string.account_login_device));
                        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("testSP", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("image", "");
                        editor.commit();
                        imageString = "";
                        head_img = "";

                        CustomApplication.getInstance().UserInfos.clear();
                        saveLoginStutas("0", tel, "", registerType, "", "");

                        seting_user_login.setVisibility(View.VISIBLE);
                        seting_user_info.setVisibility(View.GONE);
                    } else {
                        showToast(getString(R.string.System_exception));
                    }
                }
            }
        });
    }

    /**
     * 验证token
     */
    public void Token(int type) {
        // Confirms the token, then opens a screen by type: 0 coupons, 1 merchants, 2 cards, 3
        // collection, 4 sign-in, 5 invitation, 6 orders, 7 subscriptions, 8 to 12 purchase orders,
        // 13 messages, 14 game, 15 VIP shops; any other number does nothing. A rejected token
        // resets the header through setHead and opens login.
        showProgressDialog();

        mResourceApi.CheckToken(token, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                DialogUtils.showToast(getActivity(), getString(R.string.message_network_error));
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                boolean success = false;
                success = response.optBoolean("success", false);
                if (success && response.optInt("errorCode") == 0) {
                    if (type == 0) {
                        //优惠卡券
                        CouponsActivity.handler = handler;
                        IntentBuilder.startActivity(getActivity(), CouponsActivity.class);
                        GAUtils.trackPage("優惠券");
                    } else if (type == 1) {
                        //商戶管理
                        IntentBuilder.startActivity(getActivity(), MyMerchantsActivity.class);
                        GAUtils.trackPage("商户管理");
                    } else if (type == 2) {
                        //信用卡及會員卡
                        IntentBuilder.startActivity(getActivity(), ClubCardActivity.class);
                        GAUtils.trackPage("信用卡及會員卡");
                    } else if (type == 3) {
                        //我的收藏
                        IntentBuilder.startActivity(getActivity(), BusinessCollectionActivity.class);
                        GAUtils.trackPage("我的收藏");
                    } else if (type == 4) {
                        //签到
                        getSignin();
                    } else if (type == 5) {
                        //邀请好友
                        IntentBuilder.startActivity(getActivity(), InviatationActivity.class);
                        GAUtils.trackPage("邀請好友");
                    } else if (type == 6) {
                        //我的訂單
                        IntentBuilder.startActivity(getActivity(), OrderTypeActivity.class);
                        GAUtils.trackPage("我的訂單");
                    } else if (type == 7) {
                        //我的订阅
                        Intent intent = new Intent(getActivity(), BusinessCollectionActivity.class);
                        intent.putExtra("type", "subscription");
                        startActivity(intent);
                        GAUtils.trackPage("我的訂閲");
                    } else if (type == 8 || type == 9 || type == 10 || type == 11 || type == 12) {
                        //Paid:待付款 Used:已使用 evaluate:待評價 Active_orders:活动订单 refund:退款
                        Intent intent = new Intent(getActivity(), PurchaseOrderActivity.class);
                        intent.putExtra("index", type);
                        startActivity(intent);
                    } else if (type == 13) {
                        //我的訊息
                        UserMessgeGroupActivity.handler = handler;
                        IntentBuilder.startActivity(getActivity(), UserMessgeGroupActivity.class);
                        GAUtils.trackPage("我的讯息");
                    } else if (type == 14) {
                        IntentBuilder.startActivity(getActivity(), AdventureGameAcitivty.class);
                    } else if (type == 15) {
                        IntentBuilder.startActivity(getActivity(), VipShopsActivity.class);
                    }
                } else {
                    // Any response other than success with errorCode 0 is treated as an invalid
                    // login.
                    setHead();
                    DialogUtils.showToast(getActivity(), getString(R.string.account_login_device));
                    IntentBuilder.startLoginActivity(getActivity());
                }

            }
        });

    }

    private void doSwitchLanguage(String language) {
        // null (nothing chosen) or the current language skips the request; cancelling the progress
        // dialog cancels the request as well.
        if (language == null || language.equals(CustomApplication.getLanguage())) {
            return;
        }
        GAUtils.trackPage("語言設置");
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                mResourceApi.cancelRequest();
            }
        });

        // On success every cached Result row is deleted and each non-empty array is reinserted
        // under its type key; for example "myAppAdvertises" becomes "My_advertise", which
        // getAdvertises reads. A failure or network error only hides the dialog, leaving the cache
        // as it was.
        mResourceApi.initData(language, new CustomJSONObjectCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                ResultDao resultDao = GreenDaoManager.getInstance().getSession().getResultDao();
                //刪除所有資料
                resultDao.deleteAll();
                JSONArray array;
                array = response.optJSONArray("areas");
                if (array != null && array.length() > 0) {
                    resultDao.insertInTx(Result.decoding("area", array));
                }

                array = response.optJSONArray("categories");
                if (array != null && array.length() > 0) {
                    resultDao.insertInTx(Result.decoding("category", array));
                }

                //活動資料
                array = response.optJSONArray("eventTypes");
                if (array != null && array.length() > 0) {
                    resultDao.insertInTx(Result.decoding("event", array));
                }

                //付款方式
                array = response.optJSONArray("paymentOptions");
                if (array != null && array.length() > 0) {
                    resultDao.insertInTx(Result.decoding("payment_option", array));
                }

                array = response.optJSONArray("discountCards");
                if (array != null && array.length() > 0) {
                    resultDao.insertInTx(Result.decoding("discount_cards", array));
                }

                //商戶品牌
                array = response.optJSONArray("brands");
                if (array != null && array.length() > 0) {
                    resultDao.insertInTx(Result.decoding("brand", array));
                }

                //獎品
                array = response.optJSONArray("prizes");
                if (array != null && array.length() > 0) {
                    resultDao.insertInTx(Result.decoding("prize", array));
                }

                //服務
                array = response.optJSONArray("services");
                if (array != null && array.length() > 0) {
                    resultDao.insertInTx(Result.decoding("service", array));
                }

                //開屏廣告
                array = response.optJSONArray("advertiseLists");
                if (array != null && array.length() > 0) {
                    resultDao.insertInTx(Result.decoding("launch_advertise", array));
                }

                //我的広告
                array = response.optJSONArray("myAppAdvertises");
                if (array != null && array.length() > 0) {
                    resultDao.insertInTx(Result.decoding("My_advertise", array));
                }

                //分類精選
                array = response.optJSONArray("categorySpecials");
                if (array != null && array.length() > 0) {
                    resultDao.insertInTx(Result.decoding("Specials", array));
                }

                //首页Logo
                array = response.optJSONArray("indexLogos");
                if (array != null && array.length() > 0) {
                    resultDao.insertInTx(Result.decoding("indexLogos", array));
                }

                hideProgressDialog();

                // The language is stored only if switchLanguage returns true. Merchant mode then
                // reloads merchant data through initDataView, and otherwise MainActivity restarts
                // with a cleared task so every screen is built in the new language.
                if (CustomApplication.switchLanguage(language)) {
                    CustomApplication.getInstance().setLanguage(language);
                    if (bundle != null) {
                        initDataView();
                    } else {

                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent); // 重啟 app
                    }
                }
            }

            @Override
            public void onFail(JSONObject response) {
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Caches the first merchant list response under "<language>_BusinessData" and restarts into
     * MerchantsHomeActivity with a cleared task. On error it caches null under that key and does
     * not navigate.
     */
    public void initDataView() {
        //獲取商戶數據
        mResourceApi.BusinessAdminr_list(token,0,20,0, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_BusinessData", null);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "============" + response);
                DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_BusinessData", response);
                Intent intent = new Intent(getActivity(), MerchantsHomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent); // 重啟 app
            }
        });
    }


    @OnClick(2131362252)
    public void btn_nav_right_set() {
        // Settings needs a logged-in user but makes no server token check.
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            IntentBuilder.startActivity(getActivity(), SettingActivity.class);
        } else {
            showToast(getString(R.string.Please_login));
            IntentBuilder.startActivity(getActivity(), LoginActivity.class);
        }
    }

    //消息
    @OnClick(2131362251)
    public void btn_nav_right() {
        // Type 13 opens the message groups after the token check.
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            CheckToken(13);
        } else {
            showToast(getString(R.string.Please_login));
            IntentBuilder.startActivity(getActivity(), LoginActivity.class);
        }
    }

    /**
     * Makes the header transparent and places the title 15 dp from the top and left; the
     * RelativeLayout params require back_tx_title's parent to be a RelativeLayout.
     */
    public void initTitle(String title) {
        layout_base_ll.setBackgroundResource(R.color.transparent);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = DisplayUtil.dip2px(getActivity(), 15);
        layoutParams.leftMargin = DisplayUtil.dip2px(getActivity(), 15);

        back_tx_title.setLayoutParams(layoutParams);
        back_tx_title.setText(title);
    }

    /**
     * Expects a JSON array of channel entries. A parse failure leaves data null and nothing
     * happens, and each "android" entry calls checkAppVersion, so two such entries would open two
     * dialogs.
     */
    private void checkAppUpgrade() {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                mResourceApi.cancelRequest();
            }
        });

        mResourceApi.checkUpgrade(new StringCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                MyLog.e("檢測", "==========" + response);
                JSONArray data = null;
                try {
                    data = new JSONArray(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (data != null && data.length() > 0) {
                    int len = data.length();
                    for (int i = 0; i < len; i++) {
                        JSONObject json = data.optJSONObject(i);
                        if (json.optString("channel").equals("android")) {

                            int latestVersionCode = json.optInt("versionCode");
                            String latestVersionName = json.optString("versionName");
                            String content = json.optString("message");
                            int forcedUpgradeVersion = json.optInt("forcedUpgradeVersion");
                            String apkUrl = json.optString("apkUrl");

                            checkAppVersion(latestVersionCode, latestVersionName, content, forcedUpgradeVersion, apkUrl);
                        }
                    }
                }
            }
        });
    }

    private void checkAppVersion(int latestVersionCode, String versionName, String content, int forcedUpgradeVersion, String apkUrl) {
        // The forced version and APK URL are saved before the comparison, so they are stored even
        // when no upgrade is offered.
        SharedPreferencesManager.setForcedUpgradeVersion(getActivity(), forcedUpgradeVersion, apkUrl);

        Context context = getActivity().getApplicationContext();
        int currentVersionCode = AppUtils.getVersionCode(context);

        // Upgradable only when the latest code exceeds the installed one; otherwise the no-upgrade
        // toast shows and nothing else happens.
        boolean upgradable = latestVersionCode > currentVersionCode;
        if (!upgradable) {

            showToast(R.string.app_upgrade_no);
            return;
        }

        // Forced when forcedUpgradeVersion is positive and the installed code is at or below it.
        // Example: installed 40, latest 45, forced 42 gives a forced upgrade; installed 43 gives
        // an optional one.
        boolean forceUpgrade = upgradable && (forcedUpgradeVersion > 0) && (currentVersionCode <= forcedUpgradeVersion);
        if (TextUtils.isEmpty(content)) {
            content = getString(forceUpgrade ? R.string.app_upgrade_forced_message : R.string.app_upgrade_message);
        }

        // The dialog cannot be cancelled. In forced mode the negative button reads "leave" and
        // exits the app; otherwise it only dismisses.
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogStyle)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(R.string.app_upgrade_click, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        mVersionName = versionName;
                        mApkUrl = apkUrl;
                        downloadApp();
                    }
                })
                .setNegativeButton(forceUpgrade ? R.string.leave : R.string.app_upgrade_later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        if (forceUpgrade) {
                            ActivityManager.exitApp();
                        }
                    }
                }).create();
        dialog.show();
        // getButton returns a button only after show(), so the color is applied after the dialog
        // is shown.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
    }

    private void downloadApp() {
        // Returns without downloading when PermissionUtils reports the write permission missing,
        // with REQUEST_DOWNLOAD as the request code.
        boolean perm = PermissionUtils.checkSelfPermission(getActivity(), GlobalConsts.Permissions.REQUEST_DOWNLOAD, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!perm) {
            return;
        }

        // Android O and above restrict starting background services, so from that level the
        // download runs as a foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppDownloadService.startForegroundService(getActivity(), mVersionName, mApkUrl);
        } else {
            AppDownloadService.startService(getActivity(), mVersionName, mApkUrl);
        }
    }

    private void getArticleDetail(String title, final String articleId) {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                mResourceApi.cancelRequest();
            }
        });

        // Uses the first article's "content" as the web page URL, titled with the resource string;
        // success with no articles shows the no-result toast.
        mResourceApi.getArticleDetail(articleId, new JSONObjectCallback() {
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
                JSONArray jsonArray = response.optJSONArray("articles");
                if (success && jsonArray != null && jsonArray.length() > 0) {
                    String url = JSONUtils.getString((JSONObject) jsonArray.opt(0), "content");
                    IntentBuilder.startWebViewActivity(getActivity(), title, null, url);
                } else {
                    showToast(R.string.message_no_result);
                }
            }
        });
    }

    /**
     * Static pager adapter that binds each advertisement to the common slideshow item layout,
     * loading its image through the shared ImageLoader with a progress view.
     */
    static class AdvertiseAdapter extends AbstractPagerAdapter<Advertise> {
        private OnClickItemListener mOnClickListener;
        private ImageLoader mImageLoader;

        public AdvertiseAdapter(Context context, List<Advertise> list, ImageLoader mImageLoader) {
            super(context, R.layout.common_slideshow_item, list);
            // Context and list go to the base adapter; only the loader is kept here.
            this.mImageLoader = mImageLoader;
        }

        @Override
        public void convert(View view, int position, final Advertise item) {
            View progressView = view.findViewById(R.id.image_progress);
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            // The listener is read when the image is tapped, not when the page is bound, so a
            // listener set after the pages are bound still receives the tap; with no listener the
            // tap is ignored.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClickItem(item);
                    }
                }
            });
            mImageLoader.loadImage(item.getImageUrl(), imageView, new CustomImageLoadingListener(progressView, true));
        }

        public void setOnClickItemListener(OnClickItemListener mOnClickListener) {
            this.mOnClickListener = mOnClickListener;
        }

        /**
         * Receives the tapped advertisement; updateSlideShowView supplies the implementation.
         */
        public interface OnClickItemListener {
            void onClickItem(Advertise advertise);
        }
    }
}

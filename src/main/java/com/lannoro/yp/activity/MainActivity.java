/*
 * Hosts the app's main screen. It either sends a first-time user to the guide, or builds the
 * bottom tabs and a launch-advertisement overlay with a skip countdown. Tabs change only through
 * messages on the handler field, which setTabSelect switches on by arg1, and the codes handed to
 * MessageUtil.SendMessage below (113 to 117) are those cases. setContentView reads the launching
 * Intent's Login extra, posts one tab message and then starts the requested detail activities in
 * order, so the last one started sits on top. Every server call goes through the one mResourceApi
 * client, using the inherited token, and its callbacks open dialogs, toasts or further screens.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.amap.apis.utils.core.api.AMapUtilCoreApi;
import com.bumptech.glide.Glide;
import com.facebook.applinks.AppLinkData;
import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.okhttp.callback.StringCallback;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.service.AppDownloadService;
import com.lannoro.yp.api.CustomJSONObjectCallback;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.base.BaseFragmentActivity;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.dao.ResultDao;
import com.lannoro.yp.fragment.HomeFragment;
import com.lannoro.yp.fragment.Home_CategoryFragment;
import com.lannoro.yp.fragment.PromotionListFragment;
import com.lannoro.yp.fragment.SettingFragment;
import com.lannoro.yp.fragment.ShoppingMallFragment;
import com.lannoro.yp.fragment.lib.BaseFragment;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.LocationManager;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.AdvertiseBundle;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.BeanMerchants;
import com.lannoro.yp.model.BeanStrategys;
import com.lannoro.yp.model.BeanUserInfo;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.model.Result;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.MessageUtil;
import com.lannoro.yp.util.SunmiPrintHelper;
import com.lannoro.yp.util.TimeUtils;
import com.lannoro.yp.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields such as token, status, tel, UserID and access_token, and helpers such as initLogin,
 * saveLoginStutas, setTag, showBottom and setHandler, are used here without being declared, so
 * they come from BaseFragmentActivity and are shared with it.
 */
public class MainActivity extends BaseFragmentActivity {
    /**
     * 跳过倒计时时间
     */
    private static final int SKIP_TIME = 8 * 1000;
    /**
     * 进度条时间
     */
    private static final int LOADED_TIME = 20 * 1000;
    /**
     * 进度
     */
    private int mProgress;
    /**
     * 进度条
     */
    private ProgressBar mProgressBar;
    /**
     * Container of the launch-ad overlay. The skip button, a tap on the ad, the countdown's
     * onFinish, missing cached init data, a failed init call and a missing ad each call
     * removeAllViews and set it GONE. setContentView also hides it up front for deep-link extras.
     */
    private LinearLayout main_Start;
    /**
     * Assigned in setContentView, and being static it holds whichever MainActivity last ran that
     * method. The deep-link branches, IntentBuilder calls and many callback toasts pass this
     * instead of this.
     */
    public static Context context;
    /**
     * 启动页广告图片
     */
    private ImageView mScreenImage;
    /**
     * Created only in initStart, which is also the only shown path into startSkipTime, where it
     * loads the advertisement image into mScreenImage.
     */
    private ImageLoader mImageLoader;
    /**
     * 启动页跳过
     */
    private FancyButton mSkipButton;
    /**
     * 进度条计时器
     */
    private CountDownTimer progressTimer;
    /**
     * 跳转计时器
     */
    private CountDownTimer skipTimer;

    /**
     * The one network client used by every request here, created in setContentView before any
     * branch needs it. onDestroy cancels its pending requests and sets it to null; NotiRegister
     * and onDestroy test it for null before use.
     */
    private ResourceApi mResourceApi;
    /**
     * Built in initStart around the shared ResourceApi and used only when the user taps the launch
     * advertisement, to open its target through clickAdvertise.
     */
    private AdsManager mAdsManager;
    /**
     * greenDAO access to cached init rows, each tagged with a Type string such as area, category
     * or launch_advertise. initStart only reads counts and the launch ad from it; Load deletes
     * everything and writes fresh rows.
     */
    private ResultDao mResultDao;

    /**
     * Created lazily by startPositioning and set back to null after a successful fix, so the next
     * doPositioning builds a new manager instead of reusing the stopped one.
     */
    private LocationManager mLocationManager;

    /**
     * Re-entry flags for setTabSelect. A value of 1 means the home tab (114) or promotion-list tab
     * (115) is current, so a repeated message for that tab is ignored. Messages 113, 116 and 117
     * reset both to 0, 114 resets promotion_status, 115 resets home_status, and an ad tap resets
     * home_status.
     */
    private int home_status = 0;
    private int promotion_status = 0;
    /**
     * Guard for the merchant-admin flow started by message code 1. setTabSelect clears it before
     * calling CheckToken(2), and it goes back to true when CheckToken errors or rejects the token
     * and when BusinessAdminr_list answers or errors, so taps made while that chain runs do
     * nothing.
     */
    private boolean BusinessAdminr_status = true;
    /**
     * Arguments taken from a tab message's obj and shared by all tabs. A later 114 or 113 message
     * without obj reuses whatever Bundle was stored last, while 115 sets it to null when obj is
     * absent.
     */
    public Bundle bundle;
    /**
     * Main-thread handler given to the tab fragments through setHandler and to CaptureActivity
     * through its static field. Every message it receives goes straight to setTabSelect, so other
     * screens switch tabs by posting here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            setTabSelect(msg);
        }
    };

    /**
     * Filled from appSetting.indexDataOperationTime when Load succeeds, with 0 when that key is
     * absent. The previous value is kept when appSetting itself is missing.
     */
    private long indexDataOperationTime = 0L;
    /**
     * Result of checkFirstStart in initStart; the deferred app link is fetched only when it is
     * true.
     */
    private boolean appFirstStart = false;

    /**
     * Set to true once a location fix has been stored in preferences and in CustomApplication.
     */
    private boolean isPositioning = false;

    /**
     * Used only by doPositioning to post startPositioning 1500 ms later on the main thread.
     */
    public android.os.Handler mHandler = new android.os.Handler();
    /**
     * The single Prompt_dialog instance. Both of its buttons dismiss it and reset this field to
     * null, so the next Prompt_dialog call can build a new one.
     */
    Dialog dialog = null;
    /**
     * Cached tab fragments: myFragment is the category tab (113), myFragment2 home (114),
     * myFragment3 promotion list (115), myFragment4 settings (116) and myFragment5 shopping mall
     * (117). ThisMyFragment is the one switchContent made current last, and the next switch hides
     * it.
     */
    private BaseFragment myFragment, myFragment2, myFragment3, myFragment4, myFragment5, ThisMyFragment;

    {
        myFragment = null;
        myFragment2 = null;
        myFragment3 = null;
        myFragment4 = null;
        myFragment5 = null;
        ThisMyFragment = null;
    }

    /**
     * Set by checkAppUpgrade from the response entry whose channel is android, then read by
     * downloadApp_ to start the download service.
     */
    String mVersionName = "", mApkUrl = "";

    /**
     * Runs the whole startup sequence. In order it checks the guide, sets the map privacy flags,
     * caches the token and builds the tabs. It then lets a token extra override the login, shows
     * or skips the launch overlay, and acts on the Login extra. It ends with a token check for
     * logged-in users or a notification registration with member id 0 for logged-out users.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_main);
        // A result of 0 sends the user to GuideActivity. The return stops the map, network and tab
        // setup on an activity that is already finishing.
        if (SharedPreferencesManager.checkGuideStart(this) == 0) {
            IntentBuilder.startActivity(this, GuideActivity.class);
            finish();
            return;
        }

        //地图隐私政策
        MapsInitializer.updatePrivacyShow(this,true,true);
        // Marks the privacy terms as shown and agreed for the map and search services before any
        // location request is made, which happens later from onResume. Collection of extra info by
        // the utility core is switched off.
        MapsInitializer.updatePrivacyAgree(this,true);
        ServiceSettings.updatePrivacyShow(this,true,true);
        ServiceSettings.updatePrivacyAgree(this,true);
        AMapUtilCoreApi.setCollectInfoEnable(false);



        main_Start = (LinearLayout) findViewById(R.id.main_Start);
        // Created before initLogin and the Login branches because nearly every branch below sends
        // a request through it.
        mResourceApi = new ResourceApi("MainActivity");

        context = this;

        // Must run before the next line, which writes to disk whatever token holds after login
        // state is loaded. CheckToken later reads that same _token key back.
        initLogin();
        // CheckToken reads this key again, and a non-empty value there replaces the in-memory
        // token before validation.
        DiskCacheHelper.putString(this, "_token", token);
        MyLog.e("token", "=====main====" + token);

        ScreenUtils.setStatusBarColor(this, R.color.colorPrimary);
        initBottom();
        initIndex();
        // Marks the first tab before any message arrives. setTabSelect uses the same numbering: 1
        // home, 2 category, 3 promotion list, 4 settings, 5 mall.
        setTag(1);
        // A token passed in the Intent replaces the current one and is saved with the existing
        // login fields, using the Intent's token rather than the stored one.
        if (getIntent().getStringExtra("token") != null) {
            token = getIntent().getStringExtra("token");
            saveLoginStutas(status, tel, "", registerType, UserID, face_token, OpenID, nickname, "", getIntent().getStringExtra("token"), access_token, refresh_token);
        }

        // When any of these four extras is present the launch overlay is hidden and initStart is
        // never run, so there is no launch ad, no deferred app link fetch and no cache check.
        // Otherwise initStart decides whether an ad is shown.
        if (getIntent().getStringExtra("Login") != null || getIntent().getStringExtra("stamps") != null || getIntent().getStringExtra("appLinkData") != null || getIntent().getStringExtra("MerchantsHome") != null) {
            main_Start.setVisibility(View.GONE);
        } else {
            initStart();
        }


        // Each recognised Login value posts one tab message (116 settings, 117 mall, 114 home, 115
        // promotion list) and then starts its target screens in order. Later startActivity calls
        // land on top, so Back walks down through the earlier ones to the chosen tab. An
        // unrecognised value posts no message.
        if (getIntent().getStringExtra("Login") != null) {//根據Login參數跳轉
            main_Start.setVisibility(View.GONE);
            if (getIntent().getStringExtra("Login").equals("Login")) {//跳轉到設置頁面
                MessageUtil.SendMessage(handler, 116);
            } else if (getIntent().getStringExtra("Login").equals("ShoppingMall")) {//跳轉到商城頁面
                MessageUtil.SendMessage(handler, 117);
            } else if (getIntent().getStringExtra("Login").equals("Coupons")) {//跳轉到優惠页面
                MessageUtil.SendMessage(handler, 116);
                // Opens the coupon list over the settings tab and records the page view.
                IntentBuilder.startActivity(MainActivity.context, CouponsActivity.class);
                GAUtils.trackPage("優惠卡券");
            } else if (getIntent().getStringExtra("Login").equals("CouponsDetail")) {//跳轉到優惠页面
                MessageUtil.SendMessage(handler, 116);
                // Only the ID is known here, so a BeanCoupon holding just that id is what the
                // detail screen receives.
                BeanCoupon coupon = new BeanCoupon();
                coupon.setId(getIntent().getStringExtra("ID"));
                IntentBuilder.startCouponsDetailActivity(MainActivity.context, coupon);
            } else if (getIntent().getStringExtra("Login").equals("BeanCoupon")) {//跳轉到優惠详情页面
                // This branch posts no tab message; the serialized BeanCoupon in the Resource
                // extra goes straight to the detail screen.
                IntentBuilder.startCouponsDetailActivity(MainActivity.context, (BeanCoupon) getIntent().getSerializableExtra("Resource"));
            } else if (getIntent().getStringExtra("Login").equals("CouponsDetail_")) {//跳轉到優惠细节页面
                MessageUtil.SendMessage(handler, 116);
                IntentBuilder.startCouponsDetailActivity(MainActivity.context, (Promotion) getIntent().getSerializableExtra("Resource"));
            } else if (getIntent().getStringExtra("Login").equals("BusinessDetail")) {//跳轉到商家详情页面
                MessageUtil.SendMessage(handler, 114);
                IntentBuilder.startBusinessDetailActivity(this, (ResourceBundle) getIntent().getSerializableExtra("Resource"));
            } else if (getIntent().getStringExtra("Login").equals("PromotionDetail")) {//跳轉到优惠詳情頁面
                MessageUtil.SendMessage(handler, 115);
                IntentBuilder.startPromotionDetailActivity(this, (ResourceBundle) getIntent().getSerializableExtra("Resource"));
            } else if (getIntent().getStringExtra("Login").equals("MakeOrderActivity") || getIntent().getStringExtra("Login").equals("MerchantsListActivity")) {
                MessageUtil.SendMessage(handler, 115);
                Intent intent;
                if (getIntent().getStringExtra("Login").equals("MerchantsListActivity")) { //跳转到商家清单
                    intent = new Intent(this, MerchantsListActivity.class);
                    if (getIntent().getStringExtra("title") != null) {
                        intent.putExtra("keyword", getIntent().getStringExtra("title"));
                    }
                    startActivity(intent);
                }

                // The Resource extra is cast to Promotion and its promotionType is read at once,
                // so it has to be present for both Login values. A GROUPON promotion gets its
                // group-purchase detail stacked beneath the order screen.
                Promotion serializable = (Promotion) getIntent().getSerializableExtra("Resource");

                if (serializable.promotionType.equals("GROUPON")) {  //如果是团购类型的优惠券
                    Intent intent1 = new Intent(this, GroupPurchaseDetailActivity.class);//先跳转到优惠的详情页面
                    intent1.putExtra("PurchaseId", String.valueOf(serializable.id));
                    // When an ID extra exists it is forwarded as code together with the
                    // TopicFavorableActivity marker.
                    if (getIntent().getStringExtra("ID") != null) {//判断是否有商家清单的ID
                        intent1.putExtra("TopicFavorableActivity", "TopicFavorableActivity");
                        intent1.putExtra("code", getIntent().getStringExtra("ID"));

                    }
                    startActivity(intent1);
                }
                // MakeOrderActivity is started last in this branch, so it is always the screen
                // left on top.
                intent = new Intent(this, MakeOrderActivity.class);//跳转到立即领取页面
                intent.putExtra("promotions", getIntent().getSerializableExtra("Resource"));
                startActivity(intent);
            } else if (getIntent().getStringExtra("Login").equals("GroupPurchaseDetailActivity-MakeOrderActivity") || getIntent().getStringExtra("Login").equals("SpellGroupActivity")) {//自提优惠跳转到团购详情页面
                // Both Login values open the group-purchase detail with the TopicFavorableActivity
                // and SpellGroupActivity markers. Only
                // GroupPurchaseDetailActivity-MakeOrderActivity also stacks MakeOrderActivity on
                // top, tagged with that same Login string.
                MessageUtil.SendMessage(handler, 114);
                Promotion serializable = (Promotion) getIntent().getSerializableExtra("Resource");
                Intent intent = new Intent(this, GroupPurchaseDetailActivity.class);
                intent.putExtra("PurchaseId", String.valueOf(serializable.id));
                intent.putExtra("TopicFavorableActivity", "TopicFavorableActivity");
                intent.putExtra("SpellGroupActivity", "SpellGroupActivity");
                if (getIntent().getStringExtra("ID") != null) {//判断是否有商家清单的ID
                    intent.putExtra("code", getIntent().getStringExtra("ID"));
                }
                startActivity(intent);

                if (getIntent().getStringExtra("Login").equals("GroupPurchaseDetailActivity-MakeOrderActivity")) {
                    intent = new Intent(this, MakeOrderActivity.class);
                    intent.putExtra("promotions", getIntent().getSerializableExtra("Resource"));//跳转到立即领取页面
                    intent.putExtra("SpellGroupActivity", "GroupPurchaseDetailActivity-MakeOrderActivity");
                    startActivity(intent);
                }

            } else if (getIntent().getStringExtra("Login").equals("REGISTER")) {//檢查認領信息
                // Register_belongCheck sends this ID with the token, and the server's errorCode
                // decides between the claim detail, a re-login offer or a forced login.
                MessageUtil.SendMessage(handler, 116);
                Register_belongCheck(getIntent().getStringExtra("ID"));
            } else if (getIntent().getStringExtra("Login").equals("RECRUITMENT")) {//跳轉到招聘清單
                MessageUtil.SendMessage(handler, 114);
                // Recruitment_belongCheck reads the ID and id extras itself rather than taking
                // parameters.
                Recruitment_belongCheck();
            } else if (getIntent().getStringExtra("Login").equals("ANNOUNCEMENT")) {//跳轉到公告清單
                MessageUtil.SendMessage(handler, 114);
                Announcement_belongCheck();
            } else if (getIntent().getStringExtra("Login").equals("PROMOTION_AUDIT")) {//跳轉到優惠清單
                MessageUtil.SendMessage(handler, 114);
                Promotion_belongCheck();
            } else if (getIntent().getStringExtra("Login").equals("SCOREEXCHANGE")) {//跳轉到積分兌換清單
                MessageUtil.SendMessage(handler, 114);
                IntentBuilder.startActivity(MainActivity.context, IntegralMallActivity.class);
                GAUtils.trackPage("積分兌換");
            } else if (getIntent().getStringExtra("Login").equals("HOUSING")) {//跳轉到房屋資訊
                MessageUtil.SendMessage(handler, 114);
                IntentBuilder.startActivity(MainActivity.context, HousingInformationActivity.class);
            } else if (getIntent().getStringExtra("Login").equals("StrategyDetailActivity") || getIntent().getStringExtra("Login").equals("StrategyDetailActivity-report")) {//跳轉到攻略详情
                // Both values open the strategy detail. The -report variant also stacks
                // ReportActivity for the same strategy id and target user, with type DISCUSS.
                MessageUtil.SendMessage(handler, 114);
                IntentBuilder.startStrategyDetailActivity(MainActivity.context, getIntent().getStringExtra("ID"), getIntent().getStringExtra("title"));
                if (getIntent().getStringExtra("Login").equals("StrategyDetailActivity-report")) {
                    Intent intent = new Intent(MainActivity.context, ReportActivity.class);
                    intent.putExtra("srategyId", getIntent().getStringExtra("ID"));//攻略ID
                    intent.putExtra("targetId", getIntent().getStringExtra("targetId"));//用戶ID
                    intent.putExtra("type", "DISCUSS");
                    startActivity(intent);
                }
            } else if (getIntent().getStringExtra("Login").equals("CommentsDetailActivity") || getIntent().getStringExtra("Login").equals("CommentsDetailActivity-report")) {//跳轉到攻略详细评论

                MessageUtil.SendMessage(handler, 114);
                IntentBuilder.startStrategyDetailActivity(MainActivity.context, getIntent().getStringExtra("ID"), getIntent().getStringExtra("title"));
                // The list and item extras are cast without checks and handed to the comments
                // detail screen, which opens above the strategy detail.
                IntentBuilder.CommentsDetailActivity(MainActivity.context, getIntent().getStringExtra("title"), (List) getIntent().getSerializableExtra("list"), (BeanStrategys) getIntent().getSerializableExtra("item"), getIntent().getStringExtra("ID"));

                if (getIntent().getStringExtra("Login").equals("CommentsDetailActivity-report")) {
                    Intent intent = new Intent(MainActivity.context, ReportActivity.class);
                    intent.putExtra("srategyId", getIntent().getStringExtra("ID"));//攻略ID
                    intent.putExtra("targetId", getIntent().getStringExtra("targetId"));//用戶ID
                    intent.putExtra("type", "DISCUSS");
                    startActivity(intent);
                }
            } else if (getIntent().getStringExtra("Login").equals("BusinessDetailActivity") || getIntent().getStringExtra("Login").equals("BusinessDetailActivity-report") || getIntent().getStringExtra("Login").equals("CommentsActivity") || getIntent().getStringExtra("Login").equals("CommentsActivity-CommentsDetailActivity") || getIntent().getStringExtra("Login").equals("CommentsActivity-report") || getIntent().getStringExtra("Login").equals("CommentsActivity-CommentsDetailActivity-report")) {//跳轉到商家詳情页面

                // Six Login values share this branch. The business detail always opens;
                // CommentsActivity opens for the four Comments* values; the comments detail opens
                // for the two values containing CommentsDetailActivity; and ReportActivity opens
                // for the three -report values. They are started in that order.
                MessageUtil.SendMessage(handler, 114);
                Business business = new Business();
                // ID has to be decimal text here, because Long.valueOf throws
                // NumberFormatException for null or non-numeric input.
                business.id = Long.valueOf(getIntent().getStringExtra("ID"));
                IntentBuilder.startBusinessDetailActivity(MainActivity.context, new ResourceBundle(business));
                if (getIntent().getStringExtra("Login").equals("CommentsActivity") || getIntent().getStringExtra("Login").equals("CommentsActivity-CommentsDetailActivity") || getIntent().getStringExtra("Login").equals("CommentsActivity-report") || getIntent().getStringExtra("Login").equals("CommentsActivity-CommentsDetailActivity-report")) {//跳轉到商家評論页面
                    Intent intent = new Intent(MainActivity.context, CommentsActivity.class);
                    intent.putExtra("BusinessID", getIntent().getStringExtra("ID"));//商家ID
                    startActivity(intent);
                }
                if (getIntent().getStringExtra("Login").equals("CommentsActivity-CommentsDetailActivity") || getIntent().getStringExtra("Login").equals("CommentsActivity-CommentsDetailActivity-report")) {//跳轉到详细评论
                    IntentBuilder.CommentsDetailActivity(MainActivity.context, "", (List) getIntent().getSerializableExtra("list"), (BeanStrategys) getIntent().getSerializableExtra("item"), getIntent().getStringExtra("ID"));
                }
                if (getIntent().getStringExtra("Login").equals("BusinessDetailActivity-report") || getIntent().getStringExtra("Login").equals("CommentsActivity-report") || getIntent().getStringExtra("Login").equals("CommentsActivity-CommentsDetailActivity-report")) {
                    Intent intent = new Intent(MainActivity.context, ReportActivity.class);
                    intent.putExtra("targetId", getIntent().getStringExtra("targetId"));//用戶ID
                    intent.putExtra("type", "DISCUSS");
                    startActivity(intent);
                }
            } else if (getIntent().getStringExtra("Login").equals("givepurchasePromotion")) {// 领取会员福利
                MessageUtil.SendMessage(handler, 114);
                getWelfare();
            } else if (getIntent().getStringExtra("Login").equals("HomeMapActivity") || getIntent().getStringExtra("Login").equals("PromotionListFragment")) {
                // PromotionListFragment only switches to the promotion tab. HomeMapActivity
                // switches to home and opens the map with the ID extra as its type.
                if (getIntent().getStringExtra("Login").equals("HomeMapActivity")) {
                    MessageUtil.SendMessage(handler, 114);
                    Intent intent = new Intent(this, HomeMapActivity.class);
                    intent.putExtra("type", getIntent().getStringExtra("ID"));
                    startActivity(intent);
                } else {
                    MessageUtil.SendMessage(handler, 115);
                }
            } else if (getIntent().getStringExtra("Login").equals("BusDetailActivity")) {    //跳转
                // targetId "0" becomes busStations and "1" becomes shuttleStations for the map
                // screen, and any other value passes through unchanged, so "2" stays "2".
                // BusDetailActivity, started second and therefore on top, receives the raw
                // targetId. targetId has to be present because equals is called on it.
                MessageUtil.SendMessage(handler, 114);
                //1.接口所需变量
                String type;
                //2.创建Intent并操作
                Intent intent = new Intent(this, HomeMapActivity.class);
                //2.1判断返回值是什么
                type = getIntent().getStringExtra("targetId").equals("0") ? "busStations" : (getIntent().getStringExtra("targetId").equals("1") ? "shuttleStations" : getIntent().getStringExtra("targetId"));
                intent.putExtra("name", getIntent().getStringExtra("title"));
                intent.putExtra("type", type);
                startActivity(intent);
                intent = new Intent(this, BusDetailActivity.class);
                intent.putExtra("id", getIntent().getStringExtra("ID"));
                intent.putExtra("name", getIntent().getStringExtra("title"));
                intent.putExtra("type", getIntent().getStringExtra("targetId"));
                startActivity(intent);
            } else if (getIntent().getStringExtra("Login").equals("ConventionMapActivity")) {
                //1.创建Intent
                MessageUtil.SendMessage(handler, 114);
                // The convention detail opens first, and ArEnvelopeAddActivity opens on top of it
                // with targetId as the envelope id.
                Intent intent = new Intent(this, ConventionDetailActivity.class);
                intent.putExtra("ID", getIntent().getStringExtra("ID"));
                startActivity(intent);
                intent = new Intent(this, ArEnvelopeAddActivity.class);
                intent.putExtra("EnvelopeID", getIntent().getStringExtra("targetId"));
                startActivity(intent);
            } else if (getIntent().getStringExtra("Login").equals("SpellGroupActivity-MakeOrderActivity-assembleMemberId")) {    //跳到参与拼团页面
                // The group-purchase detail opens first, then SpellGroupActivity on top of it,
                // both using the id extra as the purchase id.
                MessageUtil.SendMessage(handler, 114);
                //1.创建Intent
                Intent intent = new Intent(this, GroupPurchaseDetailActivity.class);
                intent.putExtra("PurchaseId", getIntent().getStringExtra("id"));
                intent.putExtra("TopicFavorableActivity", "TopicFavorableActivity");
                intent.putExtra("SpellGroupActivity", "SpellGroupActivity");
                startActivity(intent);

                intent = new Intent(this, SpellGroupActivity.class);
                // ID is parsed as an int and then widened to Long, so "42" becomes 42L. A value
                // outside the int range or non-numeric text makes Integer.valueOf throw.
                intent.putExtra("assembleMemberId", Long.valueOf(Integer.valueOf(getIntent().getStringExtra("ID"))));
                intent.putExtra("PurchaseId", getIntent().getStringExtra("id"));
                startActivity(intent);


                // A true MemberId extra only shows a toast instead of opening MakeOrderActivity,
                // which leaves the user on the spell-group screen.
                if (getIntent().getBooleanExtra("MemberId", false)) {
                    Toast.makeText(this, "您已參過此團", Toast.LENGTH_SHORT).show();
                } else {
                    intent = new Intent(this, MakeOrderActivity.class);
                    intent.putExtra("SpellGroupActivity", "tuxedo");
                    intent.putExtra("assembleMemberId", Long.valueOf(Integer.valueOf(getIntent().getStringExtra("ID"))));
                    intent.putExtra("promotions", getIntent().getSerializableExtra("Resource"));
                    startActivity(intent);
                }
            } else if (getIntent().getStringExtra("Login").equals("couponEven-CaptureActivity")) {
                // couponEven-CaptureActivity claims with eventType 1 and
                // promotionReceiv-CaptureActivity with eventType 2. Both pass the ID extra, and
                // the result appears in Prompt_dialog.
                MessageUtil.SendMessage(handler, 114);
                //1.拿取后台传的id
                String id = getIntent().getStringExtra("ID");
                //2.开始做自动领取
                getBatchCouPonget(1, id);
            } else if (getIntent().getStringExtra("Login").equals("promotionReceiv-CaptureActivity")) {
                MessageUtil.SendMessage(handler, 114);
                //1.拿取后台传的id
                String id = getIntent().getStringExtra("ID");
                //2.开始做自动领取
                getBatchCouPonget(2, id);
            } else if (getIntent().getStringExtra("Login").equals("getShopsChairDetail")) {
                //1.首先先显示商店列表
                Intent intent = new Intent(MainActivity.context, StoreActivity.class);
                // This branch posts no tab message. It opens the store for ID and stacks the
                // appointment screen on top, parsing ID and targetId with Long.valueOf, so both
                // must be numeric.
                intent.putExtra("TargetLocation", getIntent().getStringExtra("ID"));
                startActivity(intent);
                //2.跳到商店下单列表
                intent = new Intent(MainActivity.context, MakeAppointmentActivity.class);
                intent.putExtra("getShopsChairDetail", "getShopsChairDetail");
                intent.putExtra("ShopsId", Long.valueOf(getIntent().getStringExtra("ID")));
                intent.putExtra("goodsId", Long.valueOf(getIntent().getStringExtra("targetId")));
                startActivity(intent);
            } else if (getIntent().getStringExtra("Login").equals("promotionReceiv-StoreActivity_shopsChair")) {
                // Opens only the store screen, with personCount (0 when absent) and ID as code.
                // payordershops is forwarded only when it is present.
                MessageUtil.SendMessage(handler, 117);
                //1.首先先显示商店列表
                Intent intent = new Intent(MainActivity.context, StoreActivity.class);
                intent.putExtra("personCount", getIntent().getIntExtra("personCount", 0));
                intent.putExtra("code", getIntent().getStringExtra("ID"));
                if (getIntent().getStringExtra("payordershops") != null) {
                    intent.putExtra("payordershops", getIntent().getStringExtra("payordershops"));
                }
                startActivity(intent);
            } else if (getIntent().getStringExtra("Login").equals("StoreActivity") || getIntent().getStringExtra("Login").equals("GoodsDetailsActivity")) {
                MessageUtil.SendMessage(handler, 117);
                Intent intent;
                // A title extra picks ShopsPromotionActivity instead of the store. Otherwise the
                // store is located by targetId for GoodsDetailsActivity and by ID for
                // StoreActivity. GoodsDetailsActivity then opens the goods page on top, with ID as
                // the goods and targetId as the shop.
                if (getIntent().getStringExtra("title") != null) {
                    intent = new Intent(MainActivity.context, ShopsPromotionActivity.class);
                } else {
                    intent = new Intent(MainActivity.context, StoreActivity.class);
                    if (getIntent().getStringExtra("payordershops") != null) {
                        intent.putExtra("payordershops", getIntent().getStringExtra("payordershops"));
                    }
                    intent.putExtra("TargetLocation", getIntent().getStringExtra("Login").equals("GoodsDetailsActivity") ? getIntent().getStringExtra("targetId") : getIntent().getStringExtra("ID"));
                }
                startActivity(intent);
                if (getIntent().getStringExtra("Login").equals("GoodsDetailsActivity")) {
                    intent = new Intent(MainActivity.context, GoodsDetailsActivity.class);
                    intent.putExtra("ID", getIntent().getStringExtra("ID"));
                    intent.putExtra("ShopsID", getIntent().getStringExtra("targetId"));
                    if (getIntent().getStringExtra("title") != null) {
                        intent.putExtra("ShopsPromotion", getIntent().getStringExtra("title"));
                    }
                    startActivity(intent);
                }
            } else if (getIntent().getStringExtra("Login").equals("ShoppingCartActivity") || getIntent().getStringExtra("Login").equals("GoodsSearchActivity")) {
                MessageUtil.SendMessage(handler, 117);
                // The two Login values exclude each other, so exactly one screen opens. Search
                // takes the title as keyword and ID parsed to Long; the cart needs no extras.
                if (getIntent().getStringExtra("Login").equals("GoodsSearchActivity")) {
                    Intent intent = new Intent(MainActivity.context, GoodsSearchActivity.class);
                    intent.putExtra("keyword", getIntent().getStringExtra("title"));
                    intent.putExtra("ID", Long.valueOf(getIntent().getStringExtra("ID")));
                    if (getIntent().getStringExtra("targetId") != null) {
                        intent.putExtra("Name", getIntent().getStringExtra("targetId"));
                    }
                    startActivity(intent);
                }
                if (getIntent().getStringExtra("Login").equals("ShoppingCartActivity")) {
                    IntentBuilder.startActivity(MainActivity.context, ShoppingCartActivity.class);
                }
            } else if (getIntent().getStringExtra("Login").equals("GoodsSearchActivity-Shops")) {
                // Opens the store for ID and then the in-store search above it. shopsChair and
                // personCount are forwarded together only when shopsChair is set, and targetId
                // becomes businessAdminId when present.
                MessageUtil.SendMessage(handler, 117);
                Intent intent = new Intent(MainActivity.context, StoreActivity.class);
                intent.putExtra("TargetLocation", getIntent().getStringExtra("ID"));
                startActivity(intent);

                intent = new Intent(MainActivity.context, GoodsSearchActivity.class);
                intent.putExtra("ShopsId", getIntent().getStringExtra("ID"));
                if (getIntent().getStringExtra("shopsChair") != null) {
                    intent.putExtra("shopsChair", getIntent().getStringExtra("shopsChair").toString());
                    intent.putExtra("personCount", getIntent().getIntExtra("personCount", 0));
                }
                if (getIntent().getStringExtra("targetId") != null) {
                    intent.putExtra("businessAdminId", getIntent().getStringExtra("targetId"));
                }
                startActivity(intent);
            } else if (getIntent().getStringExtra("Login").equals("TradingAreaDetailActivity")) {
                MessageUtil.SendMessage(handler, 114);
                // The trading-area detail opens first. The merchant list filtered by the same
                // targetId type, title keyword and ID is started second, so it ends up on top.
                Intent intent = new Intent(MainActivity.context, TradingAreaDetailActivity.class);
                intent.putExtra("id", getIntent().getStringExtra("ID"));
                intent.putExtra("title", getIntent().getStringExtra("title"));
                intent.putExtra("type", getIntent().getStringExtra("targetId"));
                startActivity(intent);

                //圈子清单
                intent = new Intent(MainActivity.context, MerchantsListActivity.class);
                intent.putExtra("type", getIntent().getStringExtra("targetId"));
                intent.putExtra("TradingArea_keyword", getIntent().getStringExtra("title"));
                intent.putExtra("id", getIntent().getStringExtra("ID"));
                startActivity(intent);
            } else if (getIntent().getStringExtra("Login").equals("RoadActivity")) {
                MessageUtil.SendMessage(handler, 114);
                IntentBuilder.startActivity(this, RoadActivity.class);
            } else if (getIntent().getStringExtra("Login").equals("VIP_LOGIN")) {
                MessageUtil.SendMessage(handler, 114);
                // The VIP authorization screen receives the title extra as its rawResult.
                Intent intent = new Intent(this, VipAuthorization.class);
                intent.putExtra("rawResult", getIntent().getStringExtra("title"));
                startActivity(intent);
            } else if (getIntent().getStringExtra("Login").equals("ORDERDETAIL")) {
                MessageUtil.SendMessage(handler, 114);
                // Without ID nothing opens beyond the home tab. With only ID the order detail
                // opens directly. When id is also given, the merchant list cached under language
                // plus _BusinessData is checked first, so that setbusinessAdmins can confirm one
                // of the ids in id belongs to this user.
                if (getIntent().getStringExtra("ID") != null) {
                    if (getIntent().getStringExtra("id") != null) {
                        //1.加載商家清單
                        DiskCacheHelper.getJSONObject(MainActivity.context, CustomApplication.getLanguage() + "_BusinessData", new RxSubscriber<JSONObject>() {
                            @Override
                            public void onComplete() {
                                // onValue sets the val field to 1, so onComplete reloads from the
                                // server only when the cache delivered no value before completing.
                                if (val == 0) {
                                    //重新到商家清單接口重新加載清單
                                    initDataView(getIntent().getStringExtra("ID"));
                                }
                            }

                            @Override
                            public void onValue(JSONObject value) {
                                val = 1;
                                // A null cached object counts as a miss and triggers the same
                                // server reload.
                                if (value != null) {
                                    setbusinessAdmins(value, getIntent().getStringExtra("ID"));
                                } else {//重新到商家清單接口重新加載清單
                                    initDataView(getIntent().getStringExtra("ID"));
                                }
                            }
                        });
                    } else {
                        Intent intent = new Intent(this, OrderRecordDetailActivity.class);
                        intent.putExtra("id", getIntent().getStringExtra("ID"));
                        startActivity(intent);
                    }
                }
            }

        } else if (getIntent().getStringExtra("stamps") == null) {//判斷印花
            // With neither a Login nor a stamps extra, the default start shows the home tab. A
            // stamps extra instead hides the overlay and shows the promotion list.
            MessageUtil.SendMessage(handler, 114);
        } else {
            main_Start.setVisibility(View.GONE);
            MessageUtil.SendMessage(handler, 115);
        }
        //判断是否登入，如果登入则校验Token
        if (!status.equals("") && status.equals("1") && !token.equals("")) {
            // A logged-in user (status "1" with a non-empty token) whose profile is not loaded yet
            // gets the token checked in mode 1. That mode opens neither merchant screens nor the
            // login page, whatever the result.
            if (CustomApplication.getInstance().UserInfos.size() == 0) {
                CheckToken(1);
            }
        } else {
            NotiRegister("0");
        }

        // 商米注册设备信息
        String Brand = Build.BRAND;
        // Build.BRAND is compared case-sensitively, so only that exact upper-case brand registers
        // its serial. onDestroy releases the printer service on every device.
        if (Brand.equals("SUNMI")) {
            Sunmi_Registration();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        MyLog.e("啟動", "===========");
        // The unread-message flag is refreshed on every resume once a user profile is loaded.
        // Positioning is scheduled each time, and onPause stops it again.
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            MemberBusinessMessageGroup();
        }

        doPositioning();
    }

    /**
     * 商米設備註冊
     */
    public void Sunmi_Registration() {
        // Registers the device serial read through the print helper. Errors are ignored and the
        // response is only logged.
        String code = SunmiPrintHelper.getInstance().getSN(this);
        mResourceApi.Sunmi_Registration(code, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("商米推送设备注册", "=======" + response);
            }
        });
    }


    /**
     * 提示對話框
     */
    public void Prompt_dialog(int status, String msg) {
        // status 0 is the success errorCode passed by getBatchCouPonget, and only then does
        // confirming also open the coupon list; other values such as the -1 from getWelfare just
        // close. If a prompt is already showing, the call returns before creating a new Dialog, so
        // the first message stays visible.
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.order_recored_dialog_layout, null);
        RelativeLayout dialog_conform = view.findViewById(R.id.dialog_confirm);
        ImageView dialog_iv_dismiss = view.findViewById(R.id.dialog_iv_dismiss);
        TextView order_title = view.findViewById(R.id.order_title);
        TextView order_title_ = view.findViewById(R.id.order_title_);
        order_title.setText(msg);
        order_title_.setVisibility(View.GONE);
        //確認
        dialog_conform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status 0 leads to the coupon list; the dialog is dismissed in every case.
                if (status == 0) {
                    IntentBuilder.startActivity(MainActivity.this, CouponsActivity.class);
                }
                // Clearing the field after dismiss lets the next Prompt_dialog call build a fresh
                // dialog instead of returning early.
                dialog.dismiss();
                dialog = null;
            }
        });
        //取消
        dialog_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog = null;
            }
        });

        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(this, R.style.Bus_Ann_Dialog);//创建dialog
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 福利彈窗口
     */
    public Dialog promotion_dialog;

    /**
     * promotion_dialog stays non-null from creation until the close button or a score-icon tap
     * clears it, so further calls return at once while a welfare popup exists.
     */
    public void Promotion_dialog(String type, String fontcolor, String msg, String logo) {
        if (promotion_dialog != null) {
            return;
        }
        promotion_dialog = new Dialog(this, R.style.Welfare_query_Dialog);//创建dialog
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.promotion_dialog, null);
        LinearLayout promotion_layout = (LinearLayout) view.findViewById(R.id.promotion_layout);
        LinearLayout topic_content_layout = (LinearLayout) view.findViewById(R.id.topic_content_layout);
        TextView promotion_tv_ = (TextView) view.findViewById(R.id.promotion_tv_);
        TextView promotion_tv_content = (TextView) view.findViewById(R.id.promotion_tv_content);
        TextView promotion_tv_Pricetype = (TextView) view.findViewById(R.id.promotion_tv_Pricetype);
        ImageView promotion_iv_dismiss = (ImageView) view.findViewById(R.id.promotion_iv_dismiss);
        ImageView promotion_iv_icon = (ImageView) view.findViewById(R.id.promotion_iv_icon);
        LinearLayout promotion_content_layout = (LinearLayout) view.findViewById(R.id.promotion_content_layout);
        promotion_content_layout.setVisibility(View.GONE);
        promotion_iv_icon.setImageResource(R.drawable.giving_score_bg);
        promotion_layout.setBackgroundColor(Color.parseColor("#00000000"));
        topic_content_layout.setVisibility(View.VISIBLE);

        // For type score the extra label is hidden and the unit text becomes the Point string;
        // other types keep the layout's default labels.
        if (type.equals("score")) {
            promotion_tv_.setVisibility(View.GONE);
            promotion_tv_Pricetype.setText(getString(R.string.Point));
        }

        promotion_tv_content.setText(msg);
        // Loads the logo URL as a bitmap into the icon, replacing the placeholder drawable set
        // above.
        Glide.with(this).load(logo).asBitmap().into(promotion_iv_icon);


        // getWelfare turns a missing colour into an empty string, and the literal text "null" is
        // skipped as well. Any other value goes to Color.parseColor, which accepts for example
        // "#FF3300" and throws IllegalArgumentException for text it cannot parse.
        if (!fontcolor.equals("") && !fontcolor.equals("null")) {
            promotion_tv_content.setTextColor(Color.parseColor(fontcolor));
            promotion_tv_Pricetype.setTextColor(Color.parseColor(fontcolor));
            promotion_tv_.setTextColor(Color.parseColor(fontcolor));
        }
        //跳轉
        promotion_iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the score type reacts to an icon tap: it opens the points mall, logs the
                // event, closes the popup and finishes MainActivity.
                if (type.equals("score")) {
                    IntentBuilder.startActivity(MainActivity.this, IntegralMallActivity.class);
                    GAUtils.point(getString(R.string.integral_Details));
                    promotion_dialog.dismiss();
                    promotion_dialog = null;
                    finish();
                }
            }
        });
        //關閉
        promotion_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button tolerates a field that is already null and always resets it,
                // which re-enables Promotion_dialog.
                if (promotion_dialog != null) {
                    promotion_dialog.dismiss();
                }
                promotion_dialog = null;
            }
        });

        if (promotion_dialog != null && promotion_dialog.isShowing()) {
            return;
        }

        promotion_dialog.setContentView(view);
        promotion_dialog.setCancelable(false);
        promotion_dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyLog.e("权限requestCode", "==============" + requestCode);
        // Each granted request resumes the action that asked for it: the download request reruns
        // the upgrade check, the camera request opens the scanner, and the location request
        // restarts positioning. Results that PermissionUtils.verifyPermissions rejects fall
        // through without any message.
        if (GlobalConsts.Permissions.REQUEST_DOWNLOAD == requestCode && PermissionUtils.verifyPermissions(grantResults)) {
            checkAppUpgrade();
        }
        if (GlobalConsts.Permissions.REQUEST_CAMERA == requestCode && PermissionUtils.verifyPermissions(grantResults)) {
            startCaptureActivity();
        }
        if (GlobalConsts.Permissions.REQUEST_LOCATION == requestCode && PermissionUtils.verifyPermissions(grantResults)) {
            doPositioning();
        }
    }

    private void checkAppUpgrade() {
        mResourceApi.checkUpgrade(new StringCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(String response) {
                // Unparseable JSON leaves arr null, so nothing happens and the error is only
                // printed.
                JSONArray arr = null;
                try {
                    arr = new JSONArray(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (arr != null && arr.length() > 0) {
                    // Each entry whose channel is android overwrites the version name and URL, and
                    // downloadApp_ runs once for each such entry.
                    for (int i = 0, len = arr.length(); i < len; i++) {
                        JSONObject obj = arr.optJSONObject(i);
                        if (obj.optString("channel").equals("android")) {
                            mApkUrl = obj.optString("apkUrl");
                            mVersionName = obj.optString("versionName");
                            downloadApp_();
                        }
                    }
                }
            }
        });
    }


    private void startPositioning() {
        if (mLocationManager == null) {
            // An existing manager is reused, so repeated calls only restart it. On success the fix
            // is written to preferences and to CustomApplication, then positioning stops and the
            // manager is released. Start, fail and stop events are ignored.
            mLocationManager = new LocationManager(this, new LocationManager.onLocationListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(AMapLocation location) {
                    MyLog.e("定位成功", "=============");
                    MyLocation myLocation = new MyLocation(location.getCity(), location.getAddress(), location.getLatitude(), location.getLongitude(), location.getAccuracy());
                    SharedPreferencesManager.setLocation(MainActivity.this, myLocation);

                    CustomApplication.setLocation(myLocation);
                    isPositioning = true;
                    stopPositioning();
                    mLocationManager = null;
                }

                @Override
                public void onFail() {

                }

                @Override
                public void onStop() {

                }
            });
        }

        // Runs for both the new and the reused manager, so every call starts a fix attempt.
        mLocationManager.startPositioning();
    }

    private void stopPositioning() {
        if (mLocationManager != null)
            mLocationManager.stopPositioning();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Positioning stops whenever the screen pauses, and onResume schedules it again through
        // doPositioning.
        stopPositioning();
    }

    @Override
    protected void onDestroy() {
        // The printer service is released first on every device. Pending requests are then
        // cancelled and the client set to null before the superclass teardown.
        SunmiPrintHelper.getInstance().deInitSunmiPrinterService(this);
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }


    private void doPositioning() {
        // Only coarse location is checked. A missing permission returns without asking, and
        // onRequestPermissionsResult restarts positioning if some other screen's request for
        // REQUEST_LOCATION is granted.
        int permissionLocal = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permissionLocal != PackageManager.PERMISSION_GRANTED) return;
        // The 1.5 s delay runs startPositioning later on the main thread through mHandler.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startPositioning();
            }
        }, 1500);
    }

    //初始化开屏
    public void initStart() {
        // Sets up the launch-ad state from cached data only. If either area or category rows are
        // missing, the overlay is dropped at once. Otherwise the first launch_advertise row that
        // decodes to at least one ad provides the image and countdown, so the ad shown is the one
        // stored by the last Load.
        mAdsManager = new AdsManager(mResourceApi);

        mResultDao = GreenDaoManager.getInstance().getSession().getResultDao();

        appFirstStart = SharedPreferencesManager.checkFirstStart(this);

        if (appFirstStart) {
            // Runs only on the first start. A deferred link's target URI is handed to
            // AppLinkDataActivity, and a null result or null URI is ignored.
            AppLinkData.fetchDeferredAppLinkData(this, new AppLinkData.CompletionHandler() {
                @Override
                public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                    if (appLinkData == null || appLinkData.getTargetUri() == null) {
                        return;
                    }
                    Uri uri = appLinkData.getTargetUri();
                    MyLog.e("appLinkData", "========" + uri);

                    Intent intent = new Intent(MainActivity.this, AppLinkDataActivity.class);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
        }

        mScreenImage = (ImageView) findViewById(R.id.screen_image);
        mImageLoader = new ImageLoader(this);

        mSkipButton = (FancyButton) findViewById(R.id.btn_skip);

        // Skipping clears the overlay and cancels both timers, so their onFinish cannot later
        // touch the removed views.
        mSkipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main_Start.removeAllViews();
                main_Start.setVisibility(View.GONE);

                cancelSkipTimer();
                cancelProgressTimer();
            }
        });

        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);

        QueryBuilder<Result> areaQueryBuilder = mResultDao.queryBuilder();
        Property properties = ResultDao.Properties.Type;

        // Counts rows whose Type is area and category. A count of 0 for either means init data is
        // incomplete, and the ad is skipped.
        long areaCount = areaQueryBuilder.where(properties.eq("area")).count();

        QueryBuilder<Result> categoryQueryBuilder = mResultDao.queryBuilder();
        long categoryCount = categoryQueryBuilder.where(properties.eq("category")).count();

        if (areaCount <= 0 || categoryCount <= 0) {
            main_Start.removeAllViews();
            main_Start.setVisibility(View.GONE);
        } else {
            Advertise advertise = null;

            QueryBuilder<Result> launchAdvertiseQueryBuilder = mResultDao.queryBuilder();
            QueryBuilder<Result> qb = launchAdvertiseQueryBuilder.where(properties.eq("launch_advertise"));
            List<Result> results = qb.build().list();

            // Each launch_advertise row keeps its JSON text. The loop stops at the first row whose
            // decoded list is not empty, so rows [empty, [adA, adB]] pick adA. No match leaves
            // advertise null, and startSkipTime then drops the overlay.
            for (Result result : results) {
                ArrayList<Advertise> advertises = Advertise.decoding(result.getText(), true);
                if (!advertises.isEmpty()) {
                    advertise = advertises.get(0);
                    break;
                }
            }

            startSkipTime(advertise);
        }
    }


    /**
     * Set to 1 by the ORDERDETAIL cache callback to record that a cached value arrived before
     * onComplete.
     */
    int val = 0;
    //匹配到的商家ID
    String businessAdminId = "";

    /**
     * 加載初始化數據
     */
    public void Load() {
        // Replaces the whole init cache. deleteAll runs first, then each non-empty array is stored
        // under its own Type tag, so a section missing from the response disappears from the
        // cache. The first ad decoded from the fresh response, not from the cache, drives
        // startSkipTime.
        mResourceApi.initData(null, new CustomJSONObjectCallback() {

            @Override
            public void onSuccess(JSONObject json) {
                // Clearing before the inserts means an empty or partial response leaves only what
                // it carried. That in turn decides whether initStart shows an ad next time.
                mResultDao.deleteAll();

                JSONArray areasJsonArray = json.optJSONArray("areas");
                if (areasJsonArray != null && areasJsonArray.length() > 0) {
                    ArrayList<Result> results = Result.decoding("area", areasJsonArray);
                    mResultDao.insertInTx(results);
                }

                JSONArray categoriesJsonArray = json.optJSONArray("categories");
                if (categoriesJsonArray != null && categoriesJsonArray.length() > 0) {
                    ArrayList<Result> results = Result.decoding("category", categoriesJsonArray);
                    mResultDao.insertInTx(results);
                }

                JSONArray eventTypesJsonArray = json.optJSONArray("eventTypes");
                if (eventTypesJsonArray != null && eventTypesJsonArray.length() > 0) {
                    ArrayList<Result> results = Result.decoding("event", eventTypesJsonArray);
                    mResultDao.insertInTx(results);
                }

                JSONArray paymentOptionsJsonArray = json.optJSONArray("paymentOptions");
                if (paymentOptionsJsonArray != null && paymentOptionsJsonArray.length() > 0) {
                    ArrayList<Result> results = Result.decoding("payment_option", paymentOptionsJsonArray);
                    mResultDao.insertInTx(results);
                }

                JSONArray discountCardsJsonArray = json.optJSONArray("discountCards");
                if (discountCardsJsonArray != null && discountCardsJsonArray.length() > 0) {
                    ArrayList<Result> results = Result.decoding("discount_cards", discountCardsJsonArray);
                    mResultDao.insertInTx(results);
                }

                JSONArray brandsJsonArray = json.optJSONArray("brands");
                if (brandsJsonArray != null && brandsJsonArray.length() > 0) {
                    ArrayList<Result> results = Result.decoding("brand", brandsJsonArray);
                    mResultDao.insertInTx(results);
                }

                JSONArray prizesJsonArray = json.optJSONArray("prizes");
                if (prizesJsonArray != null && prizesJsonArray.length() > 0) {
                    ArrayList<Result> results = Result.decoding("prize", prizesJsonArray);
                    mResultDao.insertInTx(results);
                }

                JSONArray servicesJsonArray = json.optJSONArray("services");
                if (servicesJsonArray != null && servicesJsonArray.length() > 0) {
                    ArrayList<Result> results = Result.decoding("service", servicesJsonArray);
                    mResultDao.insertInTx(results);
                }

                JSONObject appSettingJsonObject = json.optJSONObject("appSetting");
                if (appSettingJsonObject != null) {
                    // optLong falls back to 0 when appSetting has no indexDataOperationTime.
                    indexDataOperationTime = appSettingJsonObject.optLong("indexDataOperationTime", 0);
                }

                Advertise advertise = null;
                JSONArray launchAdvertisesJsonArray = json.optJSONArray("advertiseLists");
                if (launchAdvertisesJsonArray != null && launchAdvertisesJsonArray.length() > 0) {
                    ArrayList<Result> results = Result.decoding("launch_advertise", launchAdvertisesJsonArray);
                    mResultDao.insertInTx(results);

                    ArrayList<Advertise> advertises = Advertise.decoding(launchAdvertisesJsonArray, true);
                    if (!advertises.isEmpty()) advertise = advertises.get(0);
                }

                JSONArray myAppAdvertisesJsonArray = json.optJSONArray("myAppAdvertises");
                if (myAppAdvertisesJsonArray != null && myAppAdvertisesJsonArray.length() > 0) {
                    ArrayList<Result> results = Result.decoding("My_advertise", myAppAdvertisesJsonArray);
                    mResultDao.insertInTx(results);
                }
                //专题分类
                JSONArray SpecialsromotionAdvertisesJsonArray = json.optJSONArray("categorySpecials");
                if (SpecialsromotionAdvertisesJsonArray != null && SpecialsromotionAdvertisesJsonArray.length() > 0) {
                    ArrayList<Result> results = Result.decoding("Specials", SpecialsromotionAdvertisesJsonArray);
                    mResultDao.insertInTx(results);
                }

                //刷新首页Logo
                JSONArray indexLogoJsonArray = json.optJSONArray("indexLogos");
                MyLog.e("indexLogos", "=========" + indexLogoJsonArray);
                if (indexLogoJsonArray != null && indexLogoJsonArray.length() > 0) {
                    ArrayList<Result> results = Result.decoding("indexLogos", indexLogoJsonArray);
                    mResultDao.insertInTx(results);
                }
                // A null advertise, when advertiseLists was missing or decoded empty, makes
                // startSkipTime drop the overlay.
                startSkipTime(advertise);
            }

            @Override
            public void onFail(JSONObject json) {
                // A response the callback reports as failed hides the overlay without trying the
                // cached ad, unlike onError.
                main_Start.removeAllViews();
                main_Start.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(Throwable e) {
                // On a network error the cached launch ad is used with the same area/category
                // check as initStart, and the failure is logged through GAUtils afterwards.
                QueryBuilder<Result> areaQueryBuilder = mResultDao.queryBuilder();
                Property properties = ResultDao.Properties.Type;

                long areaCount = areaQueryBuilder.where(properties.eq("area")).count();

                QueryBuilder<Result> categoryQueryBuilder = mResultDao.queryBuilder();
                long categoryCount = categoryQueryBuilder.where(properties.eq("category")).count();

                if (areaCount <= 0 || categoryCount <= 0) {
                    main_Start.removeAllViews();
                    main_Start.setVisibility(View.GONE);
                } else {
                    Advertise advertise = null;

                    QueryBuilder<Result> launchAdvertiseQueryBuilder = mResultDao.queryBuilder();
                    QueryBuilder<Result> qb = launchAdvertiseQueryBuilder.where(properties.eq("launch_advertise"));
                    List<Result> results = qb.build().list();

                    for (Result result : results) {
                        ArrayList<Advertise> advertises = Advertise.decoding(result.getText(), true);
                        if (!advertises.isEmpty()) {
                            advertise = advertises.get(0);
                            break;
                        }
                    }

                    startSkipTime(advertise);
                }

                GAUtils.trackApiLog(MainActivity.this, "AppInitApi", e);

            }
        });
    }

    /**
     * 領取會員福利
     */
    public void getWelfare() {
        mResourceApi.getWelfare(token, "givepurchase", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("領取紅包", "========" + response);
                // Only success true with errorCode 0 opens the welfare popup. errorCodes 99999,
                // 88753 and 88754 each show their own prompt, and every other outcome, including
                // success false, reaches the generic failure prompt.
                boolean success = response.optBoolean("success");
                int errorCode = response.optInt("errorCode");

                if (success) {
                    if (errorCode == 0) {
                        String logo = response.optString("logo");
                        String type = response.optString("type");
                        String numberVal = response.optString("numberVal");
                        String fontColor = response.optString("bgFontColor");

                        if (TextUtils.isEmpty(fontColor)) {
                            fontColor = "";
                        }

                        Promotion_dialog(type, fontColor, numberVal, logo);
                        return;
                    } else if (errorCode == 99999) {
                        Prompt_dialog(-1, getString(R.string.System_exception));
                        return;
                    } else if (errorCode == 88753) {
                        Prompt_dialog(-1, "福利已經過期");
                        return;
                    } else if (errorCode == 88754) {
                        Prompt_dialog(-1, "用戶已經領取過福利");
                        return;
                    }
                }
                // All prompts here pass -1 as status, so confirming never opens the coupon list.
                Prompt_dialog(-1, "領取失敗");
            }
        });
    }

    /**
     * 掃碼領取優惠券
     *
     * @param eventType 領取類型
     * @param id        優惠id
     */
    public void getBatchCouPonget(int eventType, String id) {
        mResourceApi.getBatchCouPonget(eventType, token, id, "QRCODE", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=======" + response);
                // errorCode defaults to -1 when absent, which lands in the generic failure
                // message. The errorCode itself becomes Prompt_dialog's status, so only a
                // successful claim (0) makes confirm open the coupon list.
                int errorCode = response.optInt("errorCode", -1);
                String msg = "";
                if (errorCode == 0) {
                    if (response.optJSONObject("coupon") != null) {
                        JSONObject couponjsonobject = response.optJSONObject("coupon");
                        MyLog.e("coupon", "=========" + couponjsonobject);

                        String type = couponjsonobject.optString("type");
                        String faceValue = couponjsonobject.optString("faceValue");
                        String faceDesc = couponjsonobject.optString("faceDesc");
                        String businessName = couponjsonobject.optString("businessName");

                        // The coupon type picks the wording, and any type not listed, including an
                        // empty one, is reported as points. CASH and REDENVE show faceDesc instead
                        // of faceValue when faceValue is "0" and faceDesc is not empty.
                        switch (type) {
                            case "GIFT":
                                msg = "您成功已獲取一張" + businessName + "的禮品券";
                                break;
                            case "CASH":
                                // For example faceValue "0" with faceDesc text shows that text,
                                // while faceValue "50" shows 50 whatever faceDesc holds.
                                msg = "您成功已獲取一張" + businessName + "的" + (!TextUtils.isEmpty(faceDesc) && faceValue.equals("0") ? faceDesc : faceValue) + "元代金券";
                                break;
                            case "DISCOUNT":
                                if (CustomApplication.getLanguage().equals("TC")) {
                                    // For the TC language the percentage off becomes the 折 form:
                                    // faceValue 20 gives (100 - 20) / 10 = 8.0. Non-numeric
                                    // faceValue makes Double.valueOf throw. Other languages show
                                    // faceValue followed by off.
                                    String a = String.valueOf((100.0 - Double.valueOf(faceValue)) / 10.0);
                                    msg = "您成功已獲取一張" + businessName + "的" + a + "折券";
                                } else {
                                    msg = "您成功已獲取一張" + businessName + "的" + faceValue + "off";
                                }
                                break;

                            case "REDENVE":
                                msg = "您成功獲取" + (!TextUtils.isEmpty(faceDesc) && faceValue.equals("0") ? faceDesc : faceValue) + "元現金紅包";
                                break;
                            default:
                                msg = "您成功獲取" + faceValue + "積分";
                                break;
                        }
                    } else {
                        msg = "領取成功";
                    }
                } else if (errorCode == 110103) {
                    msg = getString(R.string.maximum_collection);
                } else if (errorCode == 110102) {
                    msg = "優惠券不存在";
                } else {
                    msg = "領取失敗";
                }
                // Success and failure both end in the same dialog, so a claim made while another
                // prompt is open is not shown.
                Prompt_dialog(errorCode, msg);
            }
        });
    }


    private void startSkipTime(final Advertise advertise) {
        // A null advertise or blank image URL drops the overlay. Otherwise the display is tracked,
        // the image loaded, the progress bar filled and hidden, the skip button shown, and an
        // 8-second countdown started that ticks every second.
        synchronized (this) {
            if (advertise == null || TextUtils.isEmpty(advertise.getImageUrl())) {
                main_Start.removeAllViews();
                main_Start.setVisibility(View.GONE);
                return;
            }
            GAUtils.trackDisplayAdvertise(advertise.name);

            mImageLoader.loadImage(advertise.getImageUrl(), mScreenImage);
            mProgressBar.setProgress(100);
            mProgressBar.setVisibility(View.GONE);
            mSkipButton.setVisibility(View.VISIBLE);

            final String skip = getString(R.string.app_skip);

            // SKIP_TIME is 8000 ms with a 1000 ms interval, so the button text counts down once
            // per second through TimeUtils.formatSecond.
            skipTimer = new CountDownTimer(SKIP_TIME, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mSkipButton.setText(skip + "  " + TimeUtils.formatSecond(millisUntilFinished));
                    // The first tick reports about 7995 ms, and 7995 / 1000 = 7 is not below 7. A
                    // second later about 6995 ms gives 6, so the ad becomes tappable from roughly
                    // one second in, and the listener is set again on each later tick.
                    if (millisUntilFinished / 1000 < 7) {
                        mScreenImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The countdown is cancelled before the ad opens its target, so
                                // onFinish cannot run afterwards. home_status is reset so a later
                                // 114 message can show the home tab again.
                                cancelSkipTimer();
                                if (advertise != null) {
                                    home_status = 0;
                                    MyLog.e("targetType", "=========" + advertise.targetType);
                                    mAdsManager.clickAdvertise(MainActivity.this, new AdvertiseBundle(advertise));

                                    main_Start.removeAllViews();
                                    main_Start.setVisibility(View.GONE);
                                    cancelSkipTimer();
                                    cancelProgressTimer();
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFinish() {
                    // When the countdown ends the button shows the plain skip text, the overlay is
                    // removed and both timer fields are cleared.
                    mSkipButton.setText(skip);
                    main_Start.removeAllViews();
                    main_Start.setVisibility(View.GONE);
                    cancelSkipTimer();
                    cancelProgressTimer();
                }
            }.start();
        }
    }

    private void cancelSkipTimer() {
        // Nulling after cancel means a second call finds null and does nothing, as happens on the
        // ad-tap path.
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
    }

    private void startProgressBar() {
        // Cancels any running timer first, so only one progress timer exists. It then adds 5 per
        // one-second tick over 20 s but writes only values up to 95 (5, 10, ... 95); 100 is set
        // only by startSkipTime.
        cancelProgressTimer();

        mProgress = 0;


        progressTimer = new CountDownTimer(LOADED_TIME, 1000) {

            int variate = 5;

            @Override
            public void onTick(long millisUntilFinished) {
                mProgress += variate;
                if (mProgress <= 95) mProgressBar.setProgress(mProgress);
            }

            @Override
            public void onFinish() {

            }
        };
        progressTimer.start();
    }

    private void cancelProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    private void setTabSelect(Message msg) {
        //开启一个Fragment事务
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Each tab case sets the bottom marker, reuses or creates that tab's fragment, gives the
        // activity the handler and calls switchContent. Code 1 instead starts the merchant-admin
        // flow, and unknown codes do nothing.
        switch (msg.arg1) {
            case 1:
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    // A logged-in user gets one CheckToken(2) per round, guarded by
                    // BusinessAdminr_status; a user without a loaded profile gets a toast and the
                    // login screen.
                    if (BusinessAdminr_status) {
                        BusinessAdminr_status = false;
                        CheckToken(2);
                    }
                } else {
                    DialogUtils.showToast(context, getString(R.string.Please_login));
                    IntentBuilder.startActivity(context, LoginActivity.class);
                }
                break;
            case 114:
                promotion_status = 0;
                MyLog.e("home_status", "=========" + home_status);
                // While home is current, further 114 messages are ignored, so its arguments are
                // not reset.
                if (home_status == 0) {
                    home_status = 1;
                    setTag(1);
                    showBottom();
                    if (msg.obj != null) {
                        MyLog.e("Bundle不等于空", "====");
                        bundle = (Bundle) msg.obj;
                    }
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    // The ActivityAnim flag is added to whatever Bundle is current before it
                    // becomes the home fragment's arguments.
                    bundle.putBoolean("com.lannoro.macauwalk.ActivityAnim", true);
                    if (myFragment2 == null) {
                        myFragment2 = new HomeFragment();
                    }
                    if (bundle != null) {
                        myFragment2.setArguments(bundle);
                    }
                    myFragment2.setHandler(handler);
                    setHandler(handler);
                    switchContent(ThisMyFragment, myFragment2);
                }
                break;
            case 115:
                home_status = 0;
                //优惠清单
                if (promotion_status == 0) {
                    promotion_status = 1;
                    setTag(3);
                    showBottom();
                    if (myFragment3 == null) {
                        myFragment3 = new PromotionListFragment();
                    }
                    // A Bundle in obj replaces the cached promotion fragment with a new one
                    // carrying it. Without obj the existing fragment is reused and bundle is
                    // cleared.
                    if (msg.obj != null) {
                        bundle = (Bundle) msg.obj;
                    } else {
                        bundle = null;
                    }
                    if (bundle != null) {
                        myFragment3 = new PromotionListFragment();
                        myFragment3.setArguments(bundle);
                    }
                    setHandler(handler);
                    switchContent(ThisMyFragment, myFragment3);
                }
                break;
            case 117:
                promotion_status = 0;
                home_status = 0;
                //商城
                setTag(5);
                showBottom();
                // The mall tab has no guard flag and takes no arguments, so every 117 message
                // selects it again.
                if (myFragment5 == null) {
                    myFragment5 = new ShoppingMallFragment();
                }
                setHandler(handler);
                switchContent(ThisMyFragment, myFragment5);
                break;
            case 116:
                promotion_status = 0;
                home_status = 0;
                setTag(4);
                showBottom();
                if (myFragment4 == null) {
                    myFragment4 = new SettingFragment();
                }
                // The Bundle from obj is stored in the shared field; the settings fragment is
                // created once and reused afterwards.
                if (msg.obj != null) {
                    bundle = (Bundle) msg.obj;
                }

                myFragment4.setHandler(handler);
                setHandler(handler);
                switchContent(ThisMyFragment, myFragment4);
                break;
            case 113:
                home_status = 0;
                promotion_status = 0;
                //分類
                setTag(2);
                showBottom();
                if (myFragment == null) {
                    myFragment = new Home_CategoryFragment();
                }
                if (msg.obj != null) {
                    bundle = (Bundle) msg.obj;
                }
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putBoolean("com.lannoro.macauwalk.ActivityAnim", true);
                // A new category fragment is built whenever obj brings arguments or the cached one
                // is not attached, so new arguments always go onto a fresh instance.
                if (msg.obj != null || !myFragment.isAdded()) {
                    myFragment = new Home_CategoryFragment();
                    myFragment.setArguments(bundle);
                }
                setHandler(handler);
                switchContent(ThisMyFragment, myFragment);
                break;
            default:
                break;
        }
    }


    public void switchContent(BaseFragment from, BaseFragment to) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // With a current fragment, it is hidden and the target is shown, or added first if it was
        // never attached; if both are the same nothing is committed. With no current fragment the
        // target is simply added. commitAllowingStateLoss lets a switch requested after state
        // saving go through without throwing.
        if (from != null) {
            if (from != to) {
                if (!to.isAdded()) {    // 先判断是否被add过
                    fragmentTransaction.hide(from).add(R.id.main_frame, to).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
                } else {
                    fragmentTransaction.hide(from).show(to).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
                }
            }
        } else {
            fragmentTransaction.add(R.id.main_frame, to).commitAllowingStateLoss();
        }
        // Updated in every case, so the next switch hides the fragment just shown.
        ThisMyFragment = to;
    }


    private void downloadApp() {
        // Names the download yp_ plus the current millisecond time and uses the URL stored in
        // preferences. From Android 8.0 on, the foreground variant is used.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {  //Android O（8.0）
            AppDownloadService.startForegroundService(this, "yp_" + new Date().getTime(), SharedPreferencesManager.getUpgradeApkUrl(this));
        } else {
            AppDownloadService.startService(this, "yp_" + new Date().getTime(), SharedPreferencesManager.getUpgradeApkUrl(this));
        }
    }

    private void downloadApp_() {
        // Uses the version name and URL just set by checkAppUpgrade. Without write-storage
        // permission it returns without asking, and onRequestPermissionsResult reruns
        // checkAppUpgrade once REQUEST_DOWNLOAD is granted.
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) return;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {  //Android O（8.0）
            AppDownloadService.startForegroundService(this, mVersionName, mApkUrl);
        } else {
            AppDownloadService.startService(this, mVersionName, mApkUrl);
        }
    }

    /**
     * 公告接口
     */
    public void Announcement_belongCheck() {
        // Sends the token with the ID and id extras. Only success true is handled, and errorCode
        // defaults to 110799 when absent, which matches no case, so nothing opens.
        mResourceApi.Announcement_belongCheck(token, getIntent().getStringExtra("ID"), getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                DialogUtils.showToast(context, getString(R.string.message_network_error));
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "=============" + response);
                // 111701 opens the announcement detail for ID. 111702 offers re-login and carries
                // ID and id back as businessAdminId. 170401 shows the account_login_device text
                // and opens login.
                if (response.optBoolean("success", false)) {
                    int errorCode = response.optInt("errorCode", 110799);
                    switch (errorCode) {
                        case 111701:
                            Intent intent = new Intent(MainActivity.this, AnnouncementDetailActivity.class);
                            intent.putExtra("id", getIntent().getStringExtra("ID"));
                            startActivity(intent);
                            break;
                        case 111702:
                            // The dialog cannot be closed by Back or an outside touch, only by its
                            // two buttons.
                            AlertDialog dialog = new AlertDialog.Builder(MainActivity.this, R.style.CustomAlertDialogStyle)
                                    .setMessage("公告信息不屬於該用戶，是否重新登錄!")
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                            intent.putExtra("status", "ANNOUNCEMENT");
                                            intent.putExtra("ID", getIntent().getStringExtra("ID"));
                                            intent.putExtra("businessAdminId", getIntent().getStringExtra("id"));
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create();
                            dialog.show();
                            // getButton returns null until the AlertDialog is shown, so the
                            // negative button is recoloured only after show.
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                            break;

                        case 170401:
                            DialogUtils.showToast(MainActivity.this, getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(MainActivity.this);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 招聘接口
     */
    public void Recruitment_belongCheck() {
        // Follows the same errorCode handling as Announcement_belongCheck, but opens
        // RecruitmentDetailActivity and sends status RECRUITMENT on re-login.
        mResourceApi.Recruitment_belongCheck(token, getIntent().getStringExtra("ID"), getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                DialogUtils.showToast(context, getString(R.string.message_network_error));
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "=============" + response);
                if (response.optBoolean("success", false)) {
                    int errorCode = response.optInt("errorCode", 110799);
                    switch (errorCode) {
                        case 111701:
                            Intent intent = new Intent(MainActivity.this, RecruitmentDetailActivity.class);
                            intent.putExtra("id", getIntent().getStringExtra("ID"));
                            startActivity(intent);
                            break;
                        case 111702:
                            AlertDialog dialog = new AlertDialog.Builder(MainActivity.this, R.style.CustomAlertDialogStyle)
                                    .setMessage("招聘信息不屬於該用戶，是否重新登錄!")
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                            intent.putExtra("status", "RECRUITMENT");
                                            intent.putExtra("ID", getIntent().getStringExtra("ID"));
                                            intent.putExtra("businessAdminId", getIntent().getStringExtra("id"));
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create();
                            dialog.show();
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                            break;
                        case 170401:
                            DialogUtils.showToast(MainActivity.this, getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(MainActivity.this);
                            break;
                    }
                }
            }
        });
    }


    /**
     * 認領信息檢查
     */
    public void Register_belongCheck(String id) {
        // Takes the id as a parameter instead of reading extras, and on 111701 opens the claim
        // detail for it.
        mResourceApi.Register_belongCheck(token, id, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                DialogUtils.showToast(context, getString(R.string.message_network_error));
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "=============" + response);
                if (response.optBoolean("success", false)) {
                    int errorCode = response.optInt("errorCode", 110799);
                    switch (errorCode) {
                        case 111701:

                            Intent intent = new Intent(MainActivity.this, ClaimDetailActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);

                            break;
                        case 111702:
                            AlertDialog dialog = new AlertDialog.Builder(MainActivity.this, R.style.CustomAlertDialogStyle)
                                    .setMessage("認領信息不屬於該用戶，是否重新登錄!")
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                            // This re-login Intent carries only status REGISTER
                                            // and the id, with no businessAdminId, unlike the
                                            // other belong checks.
                                            intent.putExtra("status", "REGISTER");
                                            intent.putExtra("ID", id);
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create();
                            dialog.show();
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                            break;
                        case 170401:
                            DialogUtils.showToast(MainActivity.this, getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(MainActivity.this);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 优惠推介接口
     */
    public void Promotion_belongCheck() {
        // Same errorCode handling as the other belong checks, with status PROMOTION_AUDIT on
        // re-login.
        mResourceApi.Promotion_belongCheck(token, getIntent().getStringExtra("ID"), getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                DialogUtils.showToast(context, getString(R.string.message_network_error));
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=====优惠推介========" + response);
                if (response.optBoolean("success", false)) {
                    int errorCode = response.optInt("errorCode", 110799);
                    switch (errorCode) {
                        case 111701:
                            Promotion promotion = new Promotion();
                            // ID is parsed to a long and wrapped in a ResourceBundle under the key
                            // com.lannoro.yp.ResourceBundle, so it has to be numeric.
                            promotion.id = Long.valueOf(getIntent().getStringExtra("ID"));

                            Intent intent = new Intent(MainActivity.this, PromotionDetailActivity.class);
                            intent.putExtra("com.lannoro.yp.ResourceBundle", new ResourceBundle(promotion));
                            startActivity(intent);
                            break;
                        case 111702:
                            AlertDialog dialog = new AlertDialog.Builder(MainActivity.this, R.style.CustomAlertDialogStyle)
                                    .setMessage("優惠信息不屬於該用戶，是否重新登錄!")
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                            intent.putExtra("status", "PROMOTION_AUDIT");
                                            intent.putExtra("ID", getIntent().getStringExtra("ID"));
                                            intent.putExtra("businessAdminId", getIntent().getStringExtra("id"));
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create();
                            dialog.show();
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                            break;
                        case 170401:
                            DialogUtils.showToast(MainActivity.this, getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(MainActivity.this);
                            break;
                    }
                }
            }
        });
    }


    public void NotiRegister(String memberId) {
        if (mResourceApi != null) {
            // Registers for notifications under memberId, which is "0" while logged out or after a
            // token is rejected. The response is only logged.
            mResourceApi.Notificationr_Register(memberId, new JSONObjectCallback() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onResponse(JSONObject response) {
                    MyLog.e("response", "=========" + response);
                    if (response.optBoolean("success", false)) {
                        int code = response.optInt("errorCode");
                    }
                }
            });
        }
    }

    /**
     * 會員登入
     */
    public void PreLogin() {
        // Exchanges the token for member data. On success with errorCode 0 it saves status 1 with
        // the new token, adds the parsed member to UserInfos and registers notifications under its
        // member id.
        mResourceApi.PreLogin(token, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                boolean success = response.optBoolean("success", false);
                Log.e("response", "======" + response);
                if (success) {
                    int errorCode = response.optInt("errorCode");
                    if (errorCode == 0) {
                        try {
                            // The list is cleared before parsing, so a null data object, or a
                            // JSONException from missing memberInfo or token, leaves UserInfos
                            // empty.
                            CustomApplication.getInstance().UserInfos.clear();
                            JSONObject data = response.optJSONObject("data");
                            if (data != null) {
                                String Object = data.getString("memberInfo");
                                token = data.getString("token");
                                saveLoginStutas("1", tel, "", registerType, UserID, face_token, OpenID, nickname, headimgurl, data.getString("token"), access_token, refresh_token);
                                BeanUserInfo beanUserInfo = new BeanUserInfo(JSONUtils.getJSONObject(Object));
                                CustomApplication.getInstance().UserInfos.add(beanUserInfo);
                                NotiRegister(beanUserInfo.getMemberId());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }


    /**
     * 商家認領
     */
    public void BusinessAdminr_list() {
        // Requests the merchant-admin list and caches a successful response under language plus
        // _BusinessData, the key the ORDERDETAIL path reads. It then routes by count: more than
        // one opens MyMerchantsActivity, exactly one opens MerchantsHomeActivity, and none or
        // unparseable content opens BusinessClaimActivity with the No_business toast.
        mResourceApi.BusinessAdminr_list(token, 0, 20, 0, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                BusinessAdminr_status = true;
                DialogUtils.showToast(context, getString(R.string.message_network_error));
            }

            @Override
            public void onResponse(JSONObject response) {
                boolean success = response.optBoolean("success", false);
                BusinessAdminr_status = true;
                if (success) {
                    DiskCacheHelper.putJSONObject(MainActivity.this, CustomApplication.getLanguage() + "_BusinessData", response);
                    JSONObject businessAdmins = response.optJSONObject("businessAdmins");
                    // An empty content string skips parsing and leads straight to the claim
                    // screen.
                    if (businessAdmins != null && !businessAdmins.optString("content").equals("")) {
                        List<BaseBean> baseBean = JSONUtils.getJSONArray(businessAdmins.optString("content"));
                        if (baseBean != null) {
                            List<BeanMerchants> content = new ArrayList<>();
                            for (BaseBean baseBean_ : baseBean) {
                                BeanMerchants beanMerchants = new BeanMerchants(baseBean_);
                                content.add(beanMerchants);
                            }
                            if (content.size() > 1) {
                                IntentBuilder.startActivity(MainActivity.this, MyMerchantsActivity.class);
                                return;
                            } else if (content.size() == 1) {
                                // Stores id, sign name and admin name joined by dashes, so id 12
                                // with names A and B becomes "12-A-B".
                                DiskCacheHelper.putString(MainActivity.this, "_BusinessAdmin_ID", content.get(0).getId() + "-" + content.get(0).getBusinessSignName() + "-" + content.get(0).getBusinessAdminName());
                                Intent intent = new Intent(MainActivity.this, MerchantsHomeActivity.class);
                                startActivity(intent);
                                return;
                            }
                        }
                    }
                    IntentBuilder.startActivity(MainActivity.this, BusinessClaimActivity.class);
                    DialogUtils.showToast(context, getString(R.string.No_business));
                } else {
                    DialogUtils.showToast(context, getString(R.string.System_exception));
                }
            }
        });
    }


    /**
     * 校验Token
     */
    public void CheckToken(int val) {
        // Mode 1 only validates. Mode 2 also runs BusinessAdminr_list on success and sends the
        // user to login on rejection. A non-empty token on disk replaces the in-memory one and is
        // saved as logged in before the server check.
        DiskCacheHelper.getString(MainActivity.this, "_token", new RxSubscriber<String>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onValue(String value) {
                // An empty or missing stored token keeps the current in-memory token for the
                // check.
                if (!TextUtils.isEmpty(value)) {
                    token = value;
                    saveLoginStutas("1", tel, "", registerType, UserID, face_token, OpenID, nickname, headimgurl, token, access_token, refresh_token);
                }

                mResourceApi.CheckToken(token, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                        BusinessAdminr_status = true;
                        DialogUtils.showToast(context, getString(R.string.message_network_error));
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("response", "======token檢查======" + response);
                        // success false and a non-zero errorCode are handled the same way:
                        // notifications fall back to member 0 and the merchant guard is released.
                        if (response.optBoolean("success", false)) {
                            if (response.optInt("errorCode") == 0) {
                                // Mode 1 stops here on success, leaving BusinessAdminr_status
                                // untouched; only mode 2 clears it beforehand.
                                if (val != 1) {
                                    BusinessAdminr_list();
                                }
                            } else {
                                NotiRegister("0");
                                BusinessAdminr_status = true;
                                if (val == 2) {
                                    DialogUtils.showToast(context, getString(R.string.account_login_device));
                                    IntentBuilder.startActivity(context, LoginActivity.class);
                                }
                            }
                        } else {
                            NotiRegister("0");
                            BusinessAdminr_status = true;
                            if (val == 2) {
                                DialogUtils.showToast(context, getString(R.string.account_login_device));
                                IntentBuilder.startActivity(context, LoginActivity.class);
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * 商家推送
     */
    public void MemberBusinessMessageGroup() {
        // Turns the message groups into a 0/1 flag and broadcasts it with action MESSAGE. The
        // broadcast is sent only when messageGroups is present.
        mResourceApi.MemberBusinessMessageGroup(token, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("mainActivity", "=====message_count=========" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    int count_ = 0;
                    if (response.optJSONObject("messageGroups") != null) {
                        JSONObject jsonObject = response.optJSONObject("messageGroups");
                        int totalElements = jsonObject.optInt("totalElements");

                        List<BaseBean> messageResults = JSONUtils.getJSONArray(jsonObject.optString("content"));
                        if (messageResults != null) {
                            for (BaseBean baseBean : messageResults) {
                                com.lannoro.yp.model.Message messag = new com.lannoro.yp.model.Message(baseBean);
                                // Any group with a positive count sets the flag, so counts [0, 3,
                                // 0] give 1 and [0, 0] give 0.
                                if (messag.getCount() > 0) {
                                    count_ = 1;
                                    MyLog.e("Count", "=========" + messag.getCount());
                                }
                            }
                        }
                        Intent intent = new Intent("MESSAGE");
                        intent.putExtra("count", count_);
                        sendBroadcast(intent);
                    }
                }
            }
        });
    }


    /**
     * 設置掃一掃点击事件
     */
    public void startCaptureActivity() {
        // permission holds the SDK level, not a permission result.
        int permission = Build.VERSION.SDK_INT;
        int checkPermissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (checkPermissionResult == PackageManager.PERMISSION_GRANTED) {
            // The scanner receives this activity's handler through a static field, so it can post
            // tab messages back here.
            CaptureActivity.handler = handler;
            IntentBuilder.startActivity(this, CaptureActivity.class);
            GAUtils.trackPage("扫一扫");
        } else {
            // From API 33 on, camera is requested with READ_MEDIA_IMAGES given as a literal
            // string. Older versions ask for camera plus external storage read and write.
            // onRequestPermissionsResult reopens the scanner once REQUEST_CAMERA is granted.
            if (permission >= 33) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES"}, GlobalConsts.Permissions.REQUEST_CAMERA);
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, GlobalConsts.Permissions.REQUEST_CAMERA);
            }
        }
    }

    /**
     * 重新加載商家清單
     */
    public void initDataView(String ID) {
        // Uses the same endpoint as BusinessAdminr_list, but with 50 in place of 20. A successful
        // answer refreshes the same cache key and goes straight to setbusinessAdmins; errors are
        // silent.
        mResourceApi.BusinessAdminr_list(token, 0, 50, 0, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "============" + response);
                if (response.optBoolean("success", false)) {
                    DiskCacheHelper.putJSONObject(MainActivity.this, CustomApplication.getLanguage() + "_BusinessData", response);
                    setbusinessAdmins(response, ID);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Matches the merchants in the response against the id extra, which may be a single id or a
     * comma-separated list, and it is reached only when that extra exists. A match opens the order
     * detail for ID with the matched businessAdminId, no match offers re-login, and a missing or
     * empty content array does nothing.
     */
    public void setbusinessAdmins(JSONObject response, String ID) {
        JSONObject businessAdmins = response.optJSONObject("businessAdmins");
        if (businessAdmins != null && businessAdmins.optJSONArray("content") != null && businessAdmins.optJSONArray("content").length() > 0) {
            List<BeanMerchants> content = new ArrayList<>();
            List<BaseBean> baseBean = JSONUtils.getJSONArray(businessAdmins.optString("content"));
            int count = 0;
            for (BaseBean baseBean_ : baseBean) {
                BeanMerchants beanMerchants = new BeanMerchants(baseBean_);
                // With a comma list, once count is 1 later merchants are not compared, so the
                // first match wins. For id "3,7" and merchants [5, 7, 3], 7 matches first and 3 is
                // skipped.
                if (getIntent().getStringExtra("id").indexOf(",") != -1) {
                    String[] IDS = getIntent().getStringExtra("id").split(",");
                    if (IDS.length > 0) {
                        if (count == 0) {
                            for (int i = 0; i < IDS.length; i++) {
                                if (IDS[i].equals(beanMerchants.getId())) {
                                    businessAdminId = beanMerchants.getId();
                                    count = 1;
                                }
                            }
                        }
                    }
                } else {
                    // With a single id, every merchant is compared, so any equal id sets the
                    // match.
                    if (beanMerchants.getId().equals(getIntent().getStringExtra("id"))) {
                        businessAdminId = beanMerchants.getId();
                        count = 1;
                    }
                }
                content.add(beanMerchants);
            }
            // count is 1 only after a match, and businessAdminId is then set, so the extra is
            // added.
            if (count == 1) {
                Intent intent = new Intent(MainActivity.this, OrderRecordDetailActivity.class);
                intent.putExtra("id", ID);

                if (!TextUtils.isEmpty(businessAdminId)) {
                    intent.putExtra("businessAdminId", businessAdminId);
                }
                startActivity(intent);
            } else {
                // The re-login Intent carries status ORDERDETAIL, the order ID and the raw id
                // extra as businessAdminId.
                AlertDialog dialog = new AlertDialog.Builder(MainActivity.this, R.style.CustomAlertDialogStyle)
                        .setMessage("訂單不屬於該用戶，是否重新登錄!")
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                intent.putExtra("status", "ORDERDETAIL");
                                intent.putExtra("ID", ID);
                                intent.putExtra("businessAdminId", getIntent().getStringExtra("id"));
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                dialog.show();
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
            }
        }
    }
}

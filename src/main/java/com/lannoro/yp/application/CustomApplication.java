/*
 * Process-wide application object: onCreate publishes itself in the static instance, restores the
 * saved location and language, and, once the guide-start check passes, init starts push, payment,
 * crash reporting, social SDKs and the printer and resolves a device id from the disk cache or
 * device properties. Static helpers read this shared state and cache their results (app version,
 * IP address, screen ratio), so they depend on onCreate having set instance. Language is held as
 * the codes TC or EN in ypLanguage, with changedLanguage marking a stored choice. switchLanguage
 * persists a choice and initLanguage(Activity) applies it to an activity's resources.
 */
package com.lannoro.yp.application;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushInitConfig;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.ixmeto.sdk.BocAasPayManager;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lannoro.lib.util.AppUtils;
import com.lannoro.lib.util.NetworkUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.SharedPreferencesManager;
import com.lannoro.yp.aliyun.MyMessageReceiver;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.model.BeanRecruitment;
import com.lannoro.yp.model.BeanUserInfo;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.MemberGroups;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.model.ThematicMap;
import com.lannoro.yp.util.FacebookUtils;
import com.lannoro.yp.util.SunmiPrintHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.fabric.sdk.android.Fabric;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class CustomApplication extends MultiDexApplication {

    static final String TAG_LOG = CustomApplication.class.getSimpleName();

    /**
     * Push device id, empty until initCloudChannel reads it and refreshed when registration
     * succeeds with a non-empty id.
     */
    public static String PushdeviceId = "";

    private boolean isNetworkConnected;


    private IntentFilter mIntentFilter = null;

    public List<BeanUserInfo> UserInfos = new ArrayList<>();

    public IWXAPI mWxApi;


    public List<Business> business = new ArrayList<>();
    public List<BeanRecruitment> recruitment = new ArrayList<>();
    public List<MemberGroups> memberGroups = new ArrayList<>();
    public BeanBooths boothsUser;
    public String businessAdminId;

    public int status = 0;
    public int task_status = 0;

    public boolean firstpurchase = false;


    public String wxReturn = "";

    public boolean COUPON_CONSUME_SCAN = false;
    public boolean HOME_START = true;

    /**
     * Set to 1 by the disk-cache onValue callback so that onComplete skips generating a second id.
     */
    private int Device = 0;


    public BocAasPayManager mBocAasPayManager;


    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * 关闭Android P上使用非SDK接口时的警告弹窗
     **/
    private void closeAndroidPDialog() {
        // Each reflective step has its own try block, so failing to find the parser class does not
        // stop the ActivityThread flag from being set.
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // Invoking the static currentActivityThread with a null receiver yields the running
            // ActivityThread, whose mHiddenApiWarningShown flag is then set to true.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static CustomApplication instance;


    /**
     * Reads the version once through AppUtils and caches it, relying on instance having been set
     * in onCreate.
     */
    public static String getAppVersion() {
        if (appVersion == null) {
            appVersion = AppUtils.getVersion(instance);
        }
        return appVersion;
    }

    private static String ipAddress;

    public static String getIPAddress() {
        // Caches the first non-empty address, preferring the context-based lookup and falling back
        // to the no-argument overload; an empty result is looked up again on the next call.
        if (TextUtils.isEmpty(ipAddress)) {
            String PDA_IPAddress = NetworkUtils.getIPAddress(instance);
            if (!TextUtils.isEmpty(PDA_IPAddress)) {
                ipAddress = NetworkUtils.getIPAddress(instance);
            } else {
                ipAddress = NetworkUtils.getIPAddress();
            }
        }
        return ipAddress;
    }

    private static double screenRatio;

    public static CustomApplication getInstance() {

        return instance;
    }

    public static MyLocation myLocation;

    public synchronized static MyLocation getLocation() {
        return myLocation;
    }

    public static void setLocation(MyLocation myLocation) {
        CustomApplication.myLocation = myLocation;
    }

    public static void clearLocation() {
        setLocation(null);
        SharedPreferencesManager.clearLocation(instance);
    }

    /**
     * Returns the formatted distance from the stored location, or an empty string when no location
     * is stored or it fails validPoint.
     */
    public static String getDistance(double latitude, double longitude) {
        MyLocation myLocation = CustomApplication.myLocation;
        if (myLocation != null && myLocation.validPoint()) {
            return MapUtils.calculateLineDistanceFormat(myLocation.latitude, myLocation.longitude, latitude, longitude);
        } else
            return "";
    }

    private static String deviceId = "";

    public static String getPushDeviceId() {
        if (PushdeviceId == null) {
            return null;
        } else {
            return PushdeviceId;
        }
    }


    /**
     * Returns the id resolved in init's disk-cache callback; it stays empty until that callback
     * has run.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static String getDeviceIds() {
        return deviceId;

    }

    /**
     * 初始化推送、支付、统计等第三方服务
     */
    public void init() {
        // Push is initialised first; the pay manager is then created, registered with its app key
        // and given its environment endpoint.
        instance.initCloudChannel(instance);
        mBocAasPayManager = BocAasPayManager.getInstence(this);//初始化pay工具类
        mBocAasPayManager.registerBocPay(CustomApplication.this, "YOUR_BOC_PAY_APP_KEY");//初始化pay工具类
        mBocAasPayManager.setEnvironment("https://aas.bocmacau.com/w/");//初始化pay工具类


        // Looks up a cached device id: onValue uses a non-empty cached value or generates one, and
        // onComplete generates one only if onValue never fired (Device still 0).
        DiskCacheHelper.getString(instance, "getDeviceId", new RxSubscriber<String>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onComplete() {
                if (Device == 0) {
                    if (TextUtils.isEmpty(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))) {
                        // Math.random()*9999+1 lies in [1, 10000), so the cast gives a suffix from
                        // 1 to 9999; for example 0.5 gives 5000.5 and thus 5000. Only these
                        // randomised ids are persisted, so later launches reuse the same suffix.
                        int suijishu = (int) (Math.random() * 9999 + 1);
                        deviceId = getDeviceID(instance) + "-" + suijishu;
                        DiskCacheHelper.putString(instance, "getDeviceId", deviceId);
                    } else {
                        // A non-empty ANDROID_ID other than this fixed value yields the
                        // deterministic id from getDeviceID, which is not written to the cache.
                        if (!Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID).equals("9774d56d682e549c")) {
                            deviceId = getDeviceID(instance);
                        } else {
                            int suijishu = (int) (Math.random() * 9999 + 1);
                            deviceId = getDeviceID(instance) + "-" + suijishu;
                            DiskCacheHelper.putString(instance, "getDeviceId", deviceId);
                        }
                    }
                    MyLog.e("設備號", "======222=======" + deviceId);
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onValue(String cachedDeviceId) {
                // Marks that onValue ran, which makes onComplete skip its own id generation.
                Device = 1;
                if (!TextUtils.isEmpty(cachedDeviceId)) {
                    deviceId = cachedDeviceId;
                } else {
                    // Same generation rules as in onComplete, used when the cache held no id.
                    if (TextUtils.isEmpty(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))) {
                        int suijishu = (int) (Math.random() * 9999 + 1);
                        deviceId = getDeviceID(instance) + "-" + suijishu;
                        DiskCacheHelper.putString(instance, "getDeviceId", deviceId);
                    } else {
                        if (!Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID).equals("9774d56d682e549c")) {
                            deviceId = getDeviceID(instance);
                        } else {
                            int suijishu = (int) (Math.random() * 9999 + 1);
                            deviceId = getDeviceID(instance) + "-" + suijishu;
                            DiskCacheHelper.putString(instance, "getDeviceId", deviceId);
                        }
                    }

                    MyLog.e("設備號", "=============" + deviceId);
                }

            }
        });

        Fabric.with(this, new Crashlytics());

        MultiDex.install(this);

        FacebookUtils.initialize(this);

        registToWX();

        closeAndroidPDialog();


        // 初始化内置打印机
        SunmiPrintHelper.getInstance().initSunmiPrinterService(this);

    }


    //向微信注册
    private void registToWX() {
        // Creates the WeChat API with signature checking off, then registers the same app id with
        // it.
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
    }


    public static String ypLanguage;
    private static String appVersion;

    /**
     * Builds a Locale from the raw code and sets it as the only entry of the application
     * resources' locale list; initialData calls this only when a stored language exists.
     */
    public void setLanguage(String language) {
        final Resources resources = getResources();//获得res资源对象
        final DisplayMetrics dm = resources.getDisplayMetrics();//获得屏幕参数：主要是分辨率，像素等。
        final Configuration config = this.getResources().getConfiguration();//获得设置对象
        Locale local = new Locale(language);
        config.setLocales(new LocaleList(local));

        resources.updateConfiguration(config, dm);
    }

    /**
     * Derives a device UUID string: with READ_PHONE_STATE granted it hashes telephony ids and
     * ANDROID_ID; otherwise it hashes a seed of build properties and ANDROID_ID together with the
     * hardware serial, using a constant low half when the serial cannot be read.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static String getDeviceID(Context context) {

        String pdaDevice = "";
        String serialId;
        String oldSerialId;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // 有读取手机状态权限时用IMEI、SIM卡序列号和ANDROID_ID生成
            if (ContextCompat.checkSelfPermission(instance, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // Concatenating with an empty string turns a null result into the text null, so
                // the hashes below never throw on missing values.
                String tmDevice = "" + tm.getDeviceId();
                String tmSerial = "" + tm.getSimSerialNumber();
                String androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                // The high 64 bits come from the ANDROID_ID hash; the low 64 bits put the device
                // id hash in the upper half and OR in the SIM serial hash.
                UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
                MyLog.e("设备号", "=========" + deviceUuid.toString());
                return deviceUuid.toString();
            }
            // Reached only without READ_PHONE_STATE: the new seed joins a fixed prefix, the build
            // serial, the fingerprint and ANDROID_ID.
            serialId = "35" + Build.SERIAL + Build.FINGERPRINT + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            MyLog.e("android_id", "===========" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            // Older seed: the prefix followed by seven digits, each a Build field length mod 10,
            // so a BRAND of six characters contributes 6. It is used only for logging below.
            oldSerialId = "35" +
                    Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
                    Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 +
                    Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10
                    + Build.PRODUCT.length() % 10;
        } catch (Exception e) {
            // If anything above throws, the seed is rebuilt here and the serial-based UUID is
            // returned directly, skipping the older seed.
            serialId = "35" + Build.SERIAL + Build.FINGERPRINT + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            try {
                String serial;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // From API 28 the serial comes from Build.getSerial, which throws without
                    // permission to read phone state; earlier releases read the SERIAL field by
                    // reflection.
                    serial = Build.getSerial();
                } else {
                    serial = Build.class.getField("SERIAL").get(null).toString();
                }

                UUID deviceUuidB = new UUID(serialId.hashCode(), serial.hashCode());
                pdaDevice = deviceUuidB.toString();
            } catch (Exception ex) {
                // 无法获取序列号时使用固定值
                UUID deviceUuidC = new UUID(serialId.hashCode(), -905839116);
                pdaDevice = deviceUuidC.toString();
            }
            return pdaDevice;
        }

        try {
            String serial;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                serial = Build.getSerial();
            } else {
                serial = Build.class.getField("SERIAL").get(null).toString();
            }

            UUID deviceUuid = new UUID(serialId.hashCode(), serial.hashCode());
            MyLog.e("设备号", "=====新====" + deviceUuid.toString());

            UUID deviceUuidA = new UUID(oldSerialId.hashCode(), serial.hashCode());
            MyLog.e("设备号", "=====旧====" + deviceUuidA.toString());

            // The returned value is built from the new seed and the serial, the same as the first
            // logged UUID.
            UUID deviceUuidB = new UUID(serialId.hashCode(), serial.hashCode());
            pdaDevice = deviceUuidB.toString();

        } catch (Exception e) {
            // 无法获取序列号时使用固定值
            UUID deviceUuidC = new UUID(serialId.hashCode(), -905839116);
            MyLog.e("设备号", "=====333====" + deviceUuidC.toString());
            pdaDevice = deviceUuidC.toString();
        }
        return pdaDevice;
    }

    public static double getScreenRatio() {
        // Caches height divided by width, e.g. 1920/1080 ≈ 1.78; a zero width stores 0, which the
        // <= 0 check recomputes on the next call.
        if (screenRatio <= 0) {
            double w = ScreenUtils.getScreenWidth(instance);
            double h = ScreenUtils.getScreenHeight(instance);
            screenRatio = w != 0 ? h / w : 0;
        }
        return screenRatio;
    }


    /**
     * Returns the current code, defaulting to TC when none is set, so an empty or null ypLanguage
     * reads as TC.
     */
    public static String getLanguage() {

        if (!TextUtils.isEmpty(ypLanguage)) {
            return ypLanguage;
        } else {
            return "TC";
        }
    }


    /**
     * True for any non-empty code other than TC, not only EN.
     */
    public static boolean isEN() {
        return !TextUtils.isEmpty(ypLanguage) && !ypLanguage.equals("TC");
    }

    public static boolean changedLanguage;

    public static boolean isChangedLanguage() {
        return changedLanguage;
    }

    /**
     * Resets the application resources to the JVM default locale and re-derives ypLanguage from
     * it; the argument's static type is not Activity, so the private initLanguage(Context)
     * overload is the one called.
     */
    private static void setDefaultLanguage() {
        if (instance == null) {
            return;
        }
        // 获得通过配置得到res资源
        Resources resources = instance.getBaseContext().getResources();
        // 获得设置对象
        Configuration config = resources.getConfiguration();
        // 获得屏幕参数：主要是分辨率，像素等。
        DisplayMetrics dm = resources.getDisplayMetrics();
        // 修改locale
        config.locale = Locale.getDefault();
        resources.updateConfiguration(config, dm);
        initLanguage(instance);
    }

    public static boolean switchLanguage(String language) {
        if (instance == null) {
            return false;
        }
        // The code is saved before any checks, so it is persisted even when the call returns
        // false.
        SharedPreferencesManager.setLanguage(instance, language);
        // Returns true only when the choice changes: a non-empty code different from the current
        // one, or an empty code after a previous choice. E.g. with TC current, EN returns true and
        // a second EN returns false.
        if (!TextUtils.isEmpty(language) || changedLanguage) {
            if (TextUtils.isEmpty(language) || !language.equals(ypLanguage)) {
                ypLanguage = language;
                // Only null clears changedLanguage and restores the system locale; an empty string
                // keeps changedLanguage true with an empty ypLanguage, which getLanguage reports
                // as TC.
                changedLanguage = (language != null);
                MyLog.e("changedLanguage", "==============" + changedLanguage);
                if (changedLanguage == false) {
                    setDefaultLanguage();
                }
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Description: Init language as chinese or english
     */
    private static void initLanguage(Context context) {
        // Sets EN unless the locale's language is zh, which yields TC; the listed zh_ locale
        // strings all share that language. A null locale leaves ypLanguage unchanged.
        Locale locale = context.getResources().getConfiguration().locale;
        if (null != locale) {
            String language = locale.getLanguage();
            String country = locale.toString();
            ypLanguage = "EN";
            if (language.equals("zh")
                    || country.equals("zh_CN")
                    || country.equals("zh_TW")
                    || country.equals("zh_MO")
                    || country.equals("zh_HK")
                    ) {
                ypLanguage = ("TC");
            }
        }
    }

    public static void initLanguage(Activity activity) {
        // Does nothing until changedLanguage is set, leaving the activity on its current locale.
        if (!isChangedLanguage()) {
            return;
        }
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Locale local = null;
        if ("EN".equals(getLanguage())) {
            MyLog.e("getLanguage", "=====en=======");
            // Locale.ENGLISH and Locale.CHINESE have empty countries, so these locales are en and
            // tc with no region.
            local = new Locale("en", Locale.ENGLISH.getCountry());
            configuration.locale = local;
        } else if ("TC".equals(getLanguage())) {
            local = new Locale("tc", Locale.CHINESE.getCountry());
            MyLog.e("getLanguage", "=====tc=======");
            configuration.locale = local;
        }

        // Applies the chosen locale; for a code other than EN or TC this is null.
        configuration.locale = local;
        resources.updateConfiguration(configuration, dm);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // instance must be set before initialData and init, since the static helpers and init read
        // it.
        instance = this;
        initialData();

        // Third-party services start only when the stored guide-start value is non-zero; until
        // init runs, deviceId stays empty and mWxApi and mBocAasPayManager stay null.
        if (SharedPreferencesManager.checkGuideStart(this) != 0) {
            init();
        }


        // Notification channels exist from API 26; this creates channel id 1 named YP with high
        // importance, lights, vibration and DND bypass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "1";
            //推送通道名
            String name = "YP";
            //通道的重要程度
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationManager mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setLightColor(ContextCompat.getColor(this, R.color.colorPrimary));
            mChannel.setShowBadge(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mChannel.setBypassDnd(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mNM.createNotificationChannel(mChannel);

        }

    }


    /**
     * Created once from the global_tracker XML config with exception reporting on; synchronized so
     * concurrent callers share one tracker.
     */
    public synchronized Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
            mTracker.enableExceptionReporting(true);
        }
        return mTracker;
    }

    public FirebaseAnalytics getDefaultAnalytics() {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
        return mFirebaseAnalytics;
    }


    private Tracker mTracker;


    private void initialData() {
        // Restores the saved location and language before anything reads them; a stored language
        // sets changedLanguage and is applied to resources, otherwise ypLanguage is derived from
        // the system locale.
        myLocation = SharedPreferencesManager.getLocation(this);

        String language = SharedPreferencesManager.getLanguage(this);

        if (!TextUtils.isEmpty(language)) {
            changedLanguage = true;

            ypLanguage = language;

        } else {
            initLanguage(this);
            changedLanguage = false;
        }
        // Runs only when a language is stored.
        if (!TextUtils.isEmpty(language)) {
            setLanguage(language);
        }
    }

    public List<ThematicMap> thematicMaps;

    public List<ThematicMap> getThematicMaps() {
        return thematicMaps;
    }

    public void setThematicMaps(List<ThematicMap> thematicMaps) {
        this.thematicMaps = thematicMaps;
    }

    public String getBusinessAdminId() {
        return businessAdminId;
    }

    public void setBusinessAdminId(String businessAdminId) {
        this.businessAdminId = businessAdminId;
    }

    public MyMessageReceiver mMyMessageReceiver;

    private void initCloudChannel(final Context applicationContext) {
        PushServiceFactory.init(new PushInitConfig.Builder().appKey("YOUR_ALIYUN_PUSH_APP_KEY").appSecret("YOUR_ALIYUN_PUSH_APP_SECRET").application(this).build());
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        //获取设备号
        PushdeviceId = pushService.getDeviceId();
        MyLog.e("PushdeviceId", "===========" + PushdeviceId);
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                MyLog.d(TAG_LOG, "init cloudchannel success");
                MyLog.e("getDeviceId", "===========" + pushService.getDeviceId());
                if (!TextUtils.isEmpty(pushService.getDeviceId())) {
                    PushdeviceId = pushService.getDeviceId();
                }

            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                MyLog.d(TAG_LOG, "init cloudchannel failed");
            }
        });

    }


    public boolean isNetworkConnected() {
        return isNetworkConnected;
    }

    public void setNetworkConnected(boolean networkConnected) {
        isNetworkConnected = networkConnected;
    }
}

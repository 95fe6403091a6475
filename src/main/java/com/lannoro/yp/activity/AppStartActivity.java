/*
 * Runs the launch screen, which either opens the home screen at once, forces an app upgrade, or
 * shows a launch advertisement with a countdown before moving on. onCreate leaves early for
 * brought-to-front launches and app-link intents; otherwise initView wires the views and initData
 * checks the forced-upgrade version and the locally cached area and category rows. Load fetches
 * reference data, replaces the whole result cache and picks the first decodable launch
 * advertisement; when it fails, cached rows are used instead, or a retry dialog appears.
 * startSkipTime shows the advertisement with an eight-second timer, and the paths that continue
 * end in toHomeActivity, which opens MainActivity and finishes this screen. The two CountDownTimer
 * fields are shared by these methods and are cancelled in onDestroy.
 */
package com.lannoro.yp.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.facebook.applinks.AppLinkData;
import com.google.ar.core.ArCoreApk;
import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.AppUtils;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.ActivityManager;
import com.lannoro.yp.activity.service.AppDownloadService;
import com.lannoro.yp.api.CustomJSONObjectCallback;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dao.DateDao;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.dao.ResultDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.AdvertiseBundle;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.model.Result;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppStartActivity extends Activity {

    static final String TAG_LOG = "AppStartActivity";

    /**
     * Length of the loading progress animation in milliseconds. With 1000 ms ticks and 5 points
     * per tick, the bar reaches its 95 cap after 19 ticks, inside this window.
     */
    private static final int LOADED_TIME = 20000;
    /**
     * Milliseconds the launch advertisement stays up before the countdown sends the user home by
     * itself.
     */
    private static final int SKIP_TIME = 8000;

    /**
     * Set from SharedPreferencesManager in onCreate. It gates the deferred app link lookup and is
     * passed to MainActivity as an extra.
     */
    private boolean appFirstStart = false;
    /**
     * Stays 0 unless a successful Load finds appSetting in the response. It is forwarded to
     * MainActivity either way.
     */
    private long indexDataOperationTime = 0;
    private ImageView mScreenImage;
    private ImageLoader mImageLoader;
    private FancyButton mSkipButton;
    private ProgressBar mProgressBar;
    /**
     * Raw progress counter, reset to 0 by startProgressBar. It can pass 95, but the bar is only
     * updated up to that value.
     */
    private int mProgress;
    /**
     * Each timer is null while not running, and the cancel helpers set it back to null, so calling
     * them again is harmless.
     */
    private CountDownTimer progressTimer, skipTimer;
    private ResourceApi mResourceApi;
    private DateDao mDateDao;
    private ResultDao mResultDao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch that only brings an existing task to the front finishes here, before any layout
        // or data work, leaving the screen that was already on top.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        setContentView(R.layout.activity_appstart);
        // An intent carrying an appLinkData extra skips the splash entirely and goes straight to
        // MainActivity.
        if(getIntent().getStringExtra("appLinkData") != null ){
            IntentBuilder.startActivity(this, MainActivity.class);
            finish();
            return;
        }
        mResourceApi = new ResourceApi(TAG_LOG);
        mDateDao = new DateDao(this);
        mResultDao = GreenDaoManager.getInstance().getSession().getResultDao();
        appFirstStart = SharedPreferencesManager.checkFirstStart(this);

        // A deferred app link is looked up only on the first start. Its callback runs
        // independently of the splash flow below, so AppLinkDataActivity may open while this
        // screen is still counting down.
        if (appFirstStart) {
            AppLinkData.fetchDeferredAppLinkData(this,
                    new AppLinkData.CompletionHandler() {
                        @Override
                        public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                            // A null result, or one without a target URI, does nothing.
                            if (appLinkData != null && appLinkData.getTargetUri() != null){
                                Uri uri = appLinkData.getTargetUri();
                                MyLog.e("appLinkData","========" + uri);
                                Intent intent = new Intent(AppStartActivity.this, AppLinkDataActivity.class);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        }
                    }
            );
        }

        // The views must exist before initData, because its paths can call startSkipTime, which
        // touches mScreenImage, mProgressBar and mSkipButton.
        initView();
        initData();
    }


    @Override
    protected void onDestroy() {
        // Cancelling both timers stops a pending onFinish from opening MainActivity after this
        // activity is gone.
        cancelSkipTimer();
        cancelProgressTimer();
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    private void checkAppVersion() {
        // Forced-upgrade dialog that cannot be cancelled. The only ways out are downloading the
        // update or exiting the whole app through ActivityManager.exitApp.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                .setMessage(R.string.app_upgrade_forced_message)
                .setCancelable(false)
                .setPositiveButton(R.string.app_upgrade_click, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        downloadApp();
                    }
                })
                .setNegativeButton(R.string.leave, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ActivityManager.exitApp();
                    }
                }).create();
        dialog.show();
        // The dialog's buttons exist only after show(), so the colour is set after that call.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                getResources().getColor(R.color.diablo_general));
    }

    private void downloadApp() {
        // Request code 1005 is matched in onRequestPermissionsResult, which calls this method
        // again after the user grants it.
        if (!PermissionUtils.checkSelfPermission(this, GlobalConsts.Permissions.REQUEST_DOWNLOAD, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            return;
        }

        // On Android O and later the download service is started as a foreground service. Its tag
        // is "yp_" plus the current time in milliseconds, which gives each request a time-based
        // name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppDownloadService.startForegroundService(this, "yp_" + new Date().getTime(),
                    SharedPreferencesManager.getUpgradeApkUrl(this));
        } else {
            AppDownloadService.startService(this, "yp_" + new Date().getTime(),
                    SharedPreferencesManager.getUpgradeApkUrl(this));
        }
    }

    private void initData() {
        // check this app force version or cache data.
        if (SharedPreferencesManager.getForcedUpgradeVersion(this) >= AppUtils.getVersionCode(this)) {
            // A stored forced version at or above the installed version code, such as 12 against
            // 12, blocks the app behind the upgrade dialog; 11 against 12 lets startup continue.
            checkAppVersion();
            return;
        }

        // Cached data counts as usable only when both area and category rows exist. Otherwise the
        // splash is skipped and home opens with no advertisement.
        long areaCount = mResultDao.queryBuilder().where(ResultDao.Properties.Type.eq("area")).count();
        long catCount = mResultDao.queryBuilder().where(ResultDao.Properties.Type.eq("category")).count();

        if (areaCount > 0 && catCount > 0) {
            Advertise advertise = null;
            List<Result> result = mResultDao.queryBuilder()
                    .where(ResultDao.Properties.Type.eq("launch_advertise")).build().list();
            // Takes the first cached launch_advertise row whose text decodes to a non-empty list,
            // and the first advertisement in that list. If none decodes, advertise stays null and
            // startSkipTime goes straight home.
            for (Result r : result) {
                ArrayList<Advertise> list = Advertise.decoding(r.getText(), true);
                if (!list.isEmpty()) {
                    advertise = list.get(0);
                    break;
                }
            }
            startSkipTime(advertise);
        } else {
            toHomeActivity();
        }
    }

    private void initView() {
        mScreenImage = (ImageView) findViewById(R.id.screen_image);
        mImageLoader = new ImageLoader(this);

        mSkipButton = (FancyButton) findViewById(R.id.btn_skip);
        // Skipping cancels the countdown first, so its onFinish cannot call toHomeActivity a
        // second time.
        mSkipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelSkipTimer();
                toHomeActivity();
            }
        });
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
    }

    private void loadData() {
        // An empty result for these arguments triggers a full load. Otherwise the server is first
        // asked whether the advertisements have changed.
        List dates = mDateDao.getDate("1", "0");
        Log.e("list", "+==================" + dates.size());
        if (dates.size() == 0) {
            Load(1);
        } else {
            mResourceApi.AvertisesUpdate(new JSONObjectCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.e("response", "=======AvertisesUpdate=========" + response);
                    // A true ifUpdate reloads everything. False or missing falls back to the
                    // cached rows, or to the retry dialog when area or category rows are absent.
                    if (response.optBoolean("ifUpdate")) {
                        Load(0);
                    } else {
                        long areaCount = mResultDao.queryBuilder().where(ResultDao.Properties.Type.eq("area")).count();
                        long catCount = mResultDao.queryBuilder().where(ResultDao.Properties.Type.eq("category")).count();
                        if (areaCount > 0 && catCount > 0) {
                            Advertise advertise = null;
                            List<Result> result = mResultDao.queryBuilder()
                                    .where(ResultDao.Properties.Type.eq("launch_advertise")).build().list();
                            for (Result r : result) {
                                ArrayList<Advertise> list = Advertise.decoding(r.getText(), true);
                                if (!list.isEmpty()) {
                                    advertise = list.get(0);
                                    break;
                                }
                            }
                            startSkipTime(advertise);
                        } else {
                            showAlert();
                        }
                    }
                }

                @Override
                public void onError(Throwable error) {
                    // A failed update check takes the same cache-or-retry path as a negative
                    // answer.
                    long areaCount = mResultDao.queryBuilder().where(ResultDao.Properties.Type.eq("area")).count();
                    long catCount = mResultDao.queryBuilder().where(ResultDao.Properties.Type.eq("category")).count();
                    if (areaCount > 0 && catCount > 0) {
                        Advertise advertise = null;
                        List<Result> result = mResultDao.queryBuilder()
                                .where(ResultDao.Properties.Type.eq("launch_advertise")).build().list();
                        for (Result r : result) {
                            ArrayList<Advertise> list = Advertise.decoding(r.getText(), true);
                            if (!list.isEmpty()) {
                                advertise = list.get(0);
                                break;
                            }
                        }
                        startSkipTime(advertise);
                    } else {
                        showAlert();
                    }
                }
            });
        }
    }

    private void startProgressBar() {
        // Any earlier progress timer is cancelled, so two timers never advance mProgress together.
        cancelProgressTimer();
        mProgress = 0;
        progressTimer = new CountDownTimer(LOADED_TIME, 1000) {
            int progressStep = 5;

            @Override
            public void onTick(long l) {
                mProgress += progressStep;
                // Capped at 95 so the bar never looks complete while loading; only startSkipTime
                // sets it to 100.
                if (mProgress <= 95) {
                    mProgressBar.setProgress(mProgress);
                }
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

    /**
     * Shows the launch advertisement. A null advertisement, or one with an empty image URL, goes
     * straight home, so callers can pass whatever they found.
     */
    private synchronized void startSkipTime(final Advertise advertise) {
        if (advertise == null || TextUtils.isEmpty(advertise.getImageUrl())) {
            toHomeActivity();
            return;
        }

        // The display is tracked under the advertisement's name before the image is even loaded.
        GAUtils.trackDisplayAdvertise(advertise.name);

        mImageLoader.loadImage(advertise.getImageUrl(), mScreenImage);
        // Tapping the image opens home with this advertisement attached. The skip button and the
        // timeout send none.
        mScreenImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelSkipTimer();
                toHomeActivity(advertise);
            }
        });

        // Loading is treated as done: the bar is filled and hidden, and the skip button appears in
        // its place.
        mProgressBar.setProgress(100);
        mProgressBar.setVisibility(View.GONE);
        mSkipButton.setVisibility(View.VISIBLE);
        final String skip = getString(R.string.app_skip);
        // Counts down SKIP_TIME in 1000 ms ticks, showing the skip label followed by the remaining
        // time from TimeUtils.formatSecond. When it ends, the user goes home without the
        // advertisement.
        skipTimer = new CountDownTimer(SKIP_TIME, 1000) {
            @Override
            public void onTick(long l) {
                mSkipButton.setText(skip + "  " + TimeUtils.formatSecond(l));
            }

            @Override
            public void onFinish() {
                mSkipButton.setText(skip);
                toHomeActivity();
            }
        };
        skipTimer.start();
    }

    private void cancelSkipTimer() {
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
    }

    /**
     * The first-start flag and indexDataOperationTime are always set, and an AdvertiseBundle is
     * added only for a tapped advertisement. Finishing afterwards removes the splash from the back
     * stack.
     */
    private void toHomeActivity(Advertise advertise) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("com.lannoro.yp.AppFirstStart", appFirstStart);
        intent.putExtra("com.lannoro.yp.IndexDataOperationTime", indexDataOperationTime);
        if (advertise != null) {
            intent.putExtra("com.lannoro.yp.AdvertiseBundle", new AdvertiseBundle(advertise));
        }
        startActivity(intent);
        finish();
    }

    private void toHomeActivity() {
        toHomeActivity(null);
    }

    /**
     * Looks up a booth from QR details and opens its screens. Only the response is handled; errors
     * and completion are ignored.
     */
    public void BoothQrcodeDetail(String BoothId, String Type, String Machine) {
        mResourceApi.BoothQrcodeDetail(BoothId, Type, Machine, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "=======" + response);
                // A false or missing success flag and an empty or missing bootMapPositions list
                // both end in the same QR-unavailable toast.
                if (response.optBoolean("success", false)) {
                    List<BaseBean> mBeen = JSONUtils.getJSONArray(response.optString("bootMapPositions"));
                    if (mBeen != null && mBeen.size() > 0) {
                        // Every booth in the list opens its own screens, so a list of three starts
                        // three detail activities.
                        for (BaseBean mBaseBean : mBeen) {
                            BeanBooths mBeanBooths = new BeanBooths(mBaseBean);
                            // A transient ARCore availability means the check has not settled yet;
                            // then only the detail screen opens, with a toast saying AR is
                            // unsupported. For any other result, the detail screen opens and
                            // ARActivity is started on top of it with the booth bean and id.
                            if (ArCoreApk.getInstance().checkAvailability(AppStartActivity.this).isTransient()) {
                                Intent intent = new Intent(AppStartActivity.this, ConventionDetailActivity.class);
                                intent.putExtra("ID", String.valueOf(mBeanBooths.getBoothId()));
                                startActivity(intent);
                                Toast.makeText(AppStartActivity.this, "手機不支持AR", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent(AppStartActivity.this, ConventionDetailActivity.class);
                                intent.putExtra("ID", String.valueOf(mBeanBooths.getBoothId()));
                                startActivity(intent);
                                Intent intent2 = new Intent(AppStartActivity.this, ARActivity.class);
                                intent2.putExtra("mBeanBooths", mBeanBooths);
                                intent2.putExtra("boothId", String.valueOf(mBeanBooths.getBoothId()));
                                startActivity(intent2);
                            }
                        }
                    } else {
                        Toast.makeText(AppStartActivity.this, "二維碼不可用", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AppStartActivity.this, "二維碼不可用", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Fetches all startup reference data while the progress bar animates, then hands the first
     * launch advertisement to startSkipTime.
     */
    public void Load(final int status) {
        startProgressBar();

        mResourceApi.initData(null, new CustomJSONObjectCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // replace all cached results with the fresh data.
                mResultDao.deleteAll();

                // Each non-empty array is stored as Result rows under its own type tag, such as
                // area or category, which initData and the fallbacks later query. Because of the
                // deleteAll above, a missing or empty array leaves no rows of that type.
                JSONArray areas = response.optJSONArray("areas");
                if (areas != null && areas.length() > 0) {
                    ArrayList<Result> result = Result.decoding("area", areas);
                    mResultDao.insertInTx(result);
                }
                JSONArray categories = response.optJSONArray("categories");
                if (categories != null && categories.length() > 0) {
                    ArrayList<Result> result = Result.decoding("category", categories);
                    mResultDao.insertInTx(result);
                }
                JSONArray eventTypes = response.optJSONArray("eventTypes");
                if (eventTypes != null && eventTypes.length() > 0) {
                    ArrayList<Result> result = Result.decoding("event", eventTypes);
                    mResultDao.insertInTx(result);
                }
                JSONArray paymentOptions = response.optJSONArray("paymentOptions");
                if (paymentOptions != null && paymentOptions.length() > 0) {
                    ArrayList<Result> result = Result.decoding("payment_option", paymentOptions);
                    mResultDao.insertInTx(result);
                }
                JSONArray discountCards = response.optJSONArray("discountCards");
                if (discountCards != null && discountCards.length() > 0) {
                    ArrayList<Result> result = Result.decoding("discount_cards", discountCards);
                    mResultDao.insertInTx(result);
                }
                JSONArray brands = response.optJSONArray("brands");
                if (brands != null && brands.length() > 0) {
                    ArrayList<Result> result = Result.decoding("brand", brands);
                    mResultDao.insertInTx(result);
                }
                JSONArray prizes = response.optJSONArray("prizes");
                if (prizes != null && prizes.length() > 0) {
                    ArrayList<Result> result = Result.decoding("prize", prizes);
                    mResultDao.insertInTx(result);
                }
                JSONArray services = response.optJSONArray("services");
                if (services != null && services.length() > 0) {
                    ArrayList<Result> result = Result.decoding("service", services);
                    mResultDao.insertInTx(result);
                }
                JSONObject appSetting = response.optJSONObject("appSetting");
                if (appSetting != null) {
                    // Kept in the field so toHomeActivity can forward it. A response without
                    // appSetting leaves the previous value.
                    indexDataOperationTime = appSetting.optLong("indexDataOperationTime", 0);
                }
                Advertise advertise = null;
                JSONArray advertiseLists = response.optJSONArray("advertiseLists");
                if (advertiseLists != null && advertiseLists.length() > 0) {
                    // The raw rows are cached for later starts, while the advertisement used now
                    // is decoded directly from the fresh response array.
                    ArrayList<Result> result = Result.decoding("launch_advertise", advertiseLists);
                    mResultDao.insertInTx(result);
                    //only the first advertise is used.
                    ArrayList<Advertise> list = Advertise.decoding(advertiseLists, true);
                    if (!list.isEmpty()) {
                        advertise = list.get(0);
                    }
                }
                JSONArray myAppAdvertises = response.optJSONArray("myAppAdvertises");
                if (myAppAdvertises != null && myAppAdvertises.length() > 0) {
                    ArrayList<Result> result = Result.decoding("My_advertise", myAppAdvertises);
                    mResultDao.insertInTx(result);
                }
                JSONArray categorySpecials = response.optJSONArray("categorySpecials");
                if (categorySpecials != null && categorySpecials.length() > 0) {
                    ArrayList<Result> result = Result.decoding("Specials", categorySpecials);
                    mResultDao.insertInTx(result);
                }
                JSONArray indexLogos = response.optJSONArray("indexLogos");
                if (indexLogos != null && indexLogos.length() > 0) {
                    ArrayList<Result> result = Result.decoding("indexLogos", indexLogos);
                    mResultDao.insertInTx(result);
                }
                // advertise may still be null here, in which case startSkipTime goes straight
                // home.
                startSkipTime(advertise);
            }


            @Override
            public void onError(Throwable error) {
                // On a transport error the cache is used if it has areas and categories. With no
                // usable cache the user still goes home rather than seeing the retry dialog, and
                // the error is then logged.
                long areaCount = mResultDao.queryBuilder().where(ResultDao.Properties.Type.eq("area")).count();
                long catCount = mResultDao.queryBuilder().where(ResultDao.Properties.Type.eq("category")).count();
                if (areaCount > 0 && catCount > 0) {
                    Advertise advertise = null;
                    List<Result> result = mResultDao.queryBuilder()
                            .where(ResultDao.Properties.Type.eq("launch_advertise")).build().list();
                    for (Result r : result) {
                        ArrayList<Advertise> list = Advertise.decoding(r.getText(), true);
                        if (!list.isEmpty()) {
                            advertise = list.get(0);
                            break;
                        }
                    }
                    startSkipTime(advertise);
                } else {
                    toHomeActivity();
                }
                GAUtils.trackApiLog(AppStartActivity.this, "AppInitApi", error);
            }

            @Override
            public void onFinish() {
                // Stops the progress animation once the request has completed.
                cancelProgressTimer();
            }

            @Override
            public void onFail(JSONObject error) {
                // A server-reported failure, unlike onError, always asks the user to retry or
                // leave.
                showAlert();
            }
        });
    }

    private void showAlert() {
        // The bar is reset, so a retry starts visibly from 0.
        mProgressBar.setProgress(0);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                .setTitle(R.string.message)
                .setCancelable(false)
                .setMessage(R.string.message_network_error)
                .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // Retry passes status 1 when the date table has no rows for these
                        // arguments and 2 otherwise; both go through the same Load.
                        if (mDateDao.getDate("1", "0").size() == 0) {
                            Load(1);
                        } else {
                            Load(2);
                        }
                    }
                })
                .setNegativeButton(R.string.leave, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Leave only finishes this activity, whereas the upgrade dialog's leave
                        // exits the whole app.
                        finish();
                    }
                }).create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                getResources().getColor(R.color.diablo_general));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 1001 restarts loading, and 1005 returns to downloadApp when granted, or shows the
        // upgrade dialog again otherwise.
        if (GlobalConsts.Permissions.REQUEST_ALL == requestCode) {
            // The REQUEST_ALL result restarts a full load whatever the user chose.
            Load(1);
        } else if (GlobalConsts.Permissions.REQUEST_DOWNLOAD == requestCode) {
            // Only the first result is checked. An empty array, as when the request is
            // interrupted, counts as denied and brings the upgrade dialog back.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadApp();
            } else {
                checkAppVersion();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}

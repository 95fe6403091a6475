/*
 * Downloads an APK update into a download folder, shows progress in a notification and opens the
 * system installer once the file passes a package and signature check. A start request carries the
 * URL and a file name, and onStart hands them to download. download either installs a matching
 * file already on disk or starts a worker thread. The thread streams the response to apkFile,
 * updates the notification as the percentage changes, then posts a success or failure message to
 * mHandler. On the main thread, mHandler installs or deletes the file and stops the service.
 * apkFile, the notification builders and the destroyed flag are shared across these steps.
 */
package com.lannoro.yp.activity.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.lannoro.lib.okhttp.OkHttpUtils;
import com.lannoro.lib.util.SDCardUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.util.DialogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.ResponseBody;

public class AppDownloadService extends Service {

    public static Context mContext;

    private NotificationManager mNotificationManager = null;
    /**
     * Used for the notification posted below Android O; on O and above the foreground notification
     * uses id 1 instead.
     */
    public static final int notificationId = 0x00065;
    private NotificationCompat.Builder mNotificationBuilder = null;
    private Notification mNotification = null;

    /**
     * Builder used on Android O and above, while mNotificationBuilder serves older versions;
     * initNotification sets only the one that matches the running version.
     */
    private Notification.Builder notification = null;

    static final String TAG = "AppDownloadService";
    private File apkFile;
    /**
     * Set on the first valid start request and never cleared here, so later start requests
     * reaching the same instance do not begin a second download.
     */
    private boolean downloading = false;

    /**
     * Set in onDestroy so results that arrive afterwards are ignored.
     */
    private boolean destroyed = false;

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, which is the
     * service's main thread, so the worker's results are handled there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {

            if (destroyed) {
                return;
            }
            switch (msg.what) {

                case DOWNLOAD_SUCCESS:
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    int currentapiVersion = Build.VERSION.SDK_INT;
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    String authority = "com.lannoro.yp.provider";
                    // The installer gets a content URI from FileProvider rather than a file path,
                    // with access granted by the flags above.
                    Uri apkUri = FileProvider.getUriForFile(getApplicationContext(), authority, apkFile);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    // On O and above the finished state replaces the foreground notification with
                    // id 1, and tapping it opens the installer; below O the ordinary notification
                    // is updated instead.
                    if (currentapiVersion >= Build.VERSION_CODES.O) {
                        notification.setChannelId(CHANNEL_ID);
                        notification.setProgress(100, 100, false);
                        notification.setAutoCancel(true);
                        notification.setOngoing(false);
                        notification.setDefaults(Notification.DEFAULT_ALL);
                        //Android 12以后需配置PendingIntent
                        if (currentapiVersion >=Build.VERSION_CODES.S){
                            // FLAG_UPDATE_CURRENT with request code 0 makes a repeated finish
                            // replace the earlier intent's data.
                            notification.setContentIntent(PendingIntent.getActivity(AppDownloadService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                        }else{
                            notification.setContentIntent(PendingIntent.getActivity(AppDownloadService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                        }
                        mNotification = notification.build();
                        startForeground(1, mNotification);
                    } else {
                        mNotificationBuilder.setContentTitle(getApplicationContext().getString(R.string.app_upgrade_download_finish));
                        mNotificationBuilder.setProgress(100, 100, false);
                        mNotificationBuilder.setAutoCancel(true);
                        mNotificationBuilder.setOngoing(false);
                        mNotificationBuilder.setDefaults(Notification.DEFAULT_ALL);
                        mNotificationBuilder.setContentIntent(PendingIntent.getActivity(AppDownloadService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                        mNotification = mNotificationBuilder.build();
                        mNotificationManager.notify(notificationId, mNotification);
                    }

                    // The downloaded file is checked again before installing, and a file that
                    // fails the package or signature check is deleted rather than offered to the
                    // installer.
                    if (apkFile.exists() && apkFile.isFile() && checkApkFile(apkFile.getPath())) {
                        install(apkFile);
                    } else if (apkFile.exists()) {
                        apkFile.delete();
                    }

                    break;
                case DOWNLOAD_FAIL:
                    // The partial file is removed so that a later start does not find a truncated
                    // APK.
                    DialogUtils.showToast(getApplicationContext(), R.string.app_upgrade_download_fail);
                    if (apkFile != null && apkFile.exists())
                        apkFile.delete();
                    break;

                default:
                    break;

            }
            // Every message ends the service, whatever its code; stopSelf without an id stops it
            // even if other start requests are pending.
            stopSelf();
        }

    };

    /**
     * Returns true only when the archive parses, declares this app's package name and is signed
     * with the same set of signatures as the installed app; any exception, such as an unreadable
     * file, gives false.
     */
    private boolean checkApkFile(String apkFilePath) {
        boolean result = false;
        try {

            PackageManager pm = getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES);
            if (info != null && getPackageName().equals(info.packageName)) {
                PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
                result = hasSameSignatures(installed.signatures, info.signatures);
            }
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    private boolean hasSameSignatures(Signature[] expected, Signature[] actual) {
        // Null or empty arrays on either side never match.
        if (expected == null || actual == null || expected.length == 0 || actual.length == 0) {
            return false;
        }
        // The arrays are compared as sets, so order and repeats are ignored: {A, B} matches {B,
        // A}, but {A} does not match {A, B}.
        return new HashSet<>(Arrays.asList(expected)).equals(new HashSet<>(Arrays.asList(actual)));
    }

    private final static String DOWNLOAD_DIR = "/Download";
    /**
     * Message codes that AppUpgradeThread sends to mHandler.
     */
    private final static int DOWNLOAD_SUCCESS = 0x000;
    private final static int DOWNLOAD_FAIL = -1;

    private void download(String downloadUrl, String versionName) {
        File destDir = null;
        // When storage is available, the file goes under the app's own external files folder plus
        // /Download; otherwise the first path from getExtSDCardPaths is used, and if there is none
        // the service stops.
        if (SDCardUtils.isSDCardEnable()) {
            destDir = new File(getExternalFilesDir(null).getPath() + DOWNLOAD_DIR);
            if (destDir != null && !destDir.exists()) {
                boolean mkdirsFlag = destDir.mkdirs();
                Log.e("TAG", mkdirsFlag ? "文件夹创建成功" : "文件夹创建失败");
            }
            MyLog.e("destDir", "======" + getExternalFilesDir(null).getPath() + DOWNLOAD_DIR);
        } else {
            String[] extSdCards = SDCardUtils.getExtSDCardPaths();
            if (extSdCards == null || extSdCards.length <= 0) {
                stopSelf();
                return;
            }
            String path = extSdCards[0];
            MyLog.e("path", "======" + path);
            destDir = new File(path + DOWNLOAD_DIR);
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
        }

        if (destDir == null) {
            stopSelf();
            return;
        }

        // versionName already carries the .apk suffix added by the start helpers, so 2.1.0 becomes
        // 2.1.0.apk in destDir.
        apkFile = new File(destDir.getPath() + File.separator + versionName);
        MyLog.e("apkFile", "======" + destDir.getPath() + File.separator + versionName);
        // A file from an earlier download that passes the check is installed without downloading
        // again. A file that fails the check is overwritten by the new download, because
        // FileOutputStream truncates it.
        if (apkFile.exists() && apkFile.isFile()) {
            if (checkApkFile(apkFile.getPath())) {
                // A service started with startForegroundService must call startForeground, and
                // initNotification does this on O and above before install removes it again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    initNotification();
                }
                install(apkFile);
                stopSelf();
                return;
            }
        }

        // The notification must exist before the thread starts, because update() writes to the
        // builder set up here.
        initNotification();
        new AppUpgradeThread(downloadUrl).start();
    }

    /**
     * 打开通知栏
     */
    private void initNotification() {
        // The manager is assigned before initNotificationChannel runs, because that method uses
        // it.
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.O) {
            initNotificationChannel();
            notification = new Notification.Builder(this);
            notification.setChannelId(CHANNEL_ID);
            notification.setSmallIcon(R.drawable.nav_logo);
            notification.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            notification.setAutoCancel(false);
            notification.setOngoing(true);
            notification.setShowWhen(false);
            notification.setContentTitle(getApplicationContext().getString(R.string.app_upgrade_download_start));
            notification.setProgress(100, 0, false);
            mNotification = notification.build();
            // On O and above the download runs as a foreground service under notification id 1.
            startForeground(1, mNotification);
        } else {
            mNotificationBuilder = new NotificationCompat.Builder(this);
            mNotificationBuilder.setSmallIcon(R.drawable.nav_logo);
            mNotificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            mNotificationBuilder.setAutoCancel(false);
            mNotificationBuilder.setOngoing(true);
            mNotificationBuilder.setShowWhen(false);
            mNotificationBuilder.setContentTitle(getApplicationContext().getString(R.string.app_upgrade_download_start));
            mNotificationBuilder.setProgress(100, 0, false);
            mNotification = mNotificationBuilder.build();
            // Below O the service stays in the background and only posts an ordinary notification
            // under notificationId.
            mNotificationManager.notify(notificationId, mNotification);
        }
    }

    /**
     * Runs the network download off the main thread and reports its outcome to mHandler.
     */
    class AppUpgradeThread extends Thread {
        private String downloadUrl;

        public AppUpgradeThread(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        private void doDownload() throws IOException {
            OkHttpUtils.ProgressListener progressListener = new OkHttpUtils.ProgressListener() {

                float mProgress = 0.0F;

                @Override
                public void progress(ResponseBody responseBody) throws IOException {
                    MyLog.e("progress", "==========");
                    byte[] dataBuffer = new byte[64 * 1024];
                    InputStream is = null;
                    FileOutputStream fos = null;
                    try {
                        is = responseBody.byteStream();
                        fos = new FileOutputStream(apkFile);
                        int downloaded = 0;
                        while ((downloaded = is.read(dataBuffer)) != -1) {
                            fos.write(dataBuffer, 0, downloaded);                    //写入到本地文件
                        }
                        fos.flush();
                    } catch (IOException e) {
                        MyLog.e("e", "==========" + e);
                        MyLog.e("getMessage", "==========" + e.getMessage());
                        throw e;
                    } finally {
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException e) {
                            }
                        }
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                }

                @Override
                public void update(long currentBytes, long totalBytes, boolean done) {
                    MyLog.e("update", "==========");
                    // An unknown or zero length skips the progress update, which also avoids
                    // dividing by zero.
                    if (totalBytes <= 0) {
                        return;
                    }
                    // The integer division happens before the float conversion, so 512 of 2048
                    // bytes gives 25 and 1000 of 3000 gives 33.
                    float progress = (currentBytes * 100 / totalBytes);
                    // The notification is rebuilt only when the whole percentage changes, not on
                    // every chunk.
                    if (mProgress != progress) {
                        mProgress = progress;
                        int percent = (int) mProgress;
                        int currentapiVersion = Build.VERSION.SDK_INT;
                        if (currentapiVersion >= Build.VERSION_CODES.O) {
                            notification.setChannelId(CHANNEL_ID);
                            notification.setContentTitle(getApplicationContext().getString(R.string.app_upgrade_downloading) + percent + "%");
                            notification.setProgress(100, percent, false);
                            mNotification = notification.build();
                            startForeground(1, mNotification);
                        } else {
                            mNotificationBuilder.setContentTitle(getApplicationContext().getString(R.string.app_upgrade_downloading) + percent + "%");
                            mNotificationBuilder.setProgress(100, percent, false);
                            mNotification = mNotificationBuilder.build();
                            mNotificationManager.notify(notificationId, mNotification);
                        }
                    }
                }
            };
            MyLog.e("downloadUrl", "==========" + downloadUrl);
            OkHttpUtils.download(downloadUrl, progressListener);
        }

        /**
         * Any exception, not only IOException, is reported as DOWNLOAD_FAIL. Both paths cancel
         * notificationId, which clears the progress notification used below O.
         */
        public void run() {

            try {
                doDownload();
                mNotificationManager.cancel(notificationId);
                Message m = mHandler.obtainMessage();
                m.what = DOWNLOAD_SUCCESS;
                mHandler.sendMessage(m);

            } catch (Exception e) {
                Message m = mHandler.obtainMessage();
                m.what = DOWNLOAD_FAIL; //通知下载失败
                mHandler.sendMessage(m);
                mNotificationManager.cancel(notificationId);

                e.printStackTrace();

            }
        }
    }

    // 安装下载后的apk文件
    private void install(File file) {
        // Opens the system installer for the given file through a FileProvider URI.
        // stopForeground(true) drops the foreground notification first, and any failure is only
        // logged.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // A service has no task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            String authority = "com.lannoro.yp.provider";
            Uri uri = FileProvider.getUriForFile(getApplicationContext(), authority, file);
            stopForeground(true);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        } catch (Exception e) {
            Log.e("uri", "==================" + e.getMessage());
        }
    }


    /**
     * 通知启动入口
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void startForegroundService(Context context, String versionName, String downloadUrl) {

        mContext = context.getApplicationContext();

        // Callable only on O and above, after which the service must call startForeground, which
        // initNotification does. The '.apk' suffix added here forms the file name that download
        // uses.
        Intent intent = new Intent(context, AppDownloadService.class);
        intent.putExtra("downloadUrl", downloadUrl);
        intent.putExtra("versionName", versionName + ".apk");
        context.startForegroundService(intent);
    }

    public static void startService(Context context, String versionName, String downloadUrl) {

        mContext = context.getApplicationContext();

        // Sends the same extras as startForegroundService but starts the service without the
        // foreground requirement.
        Intent service = new Intent(context, AppDownloadService.class);
        service.putExtra("downloadUrl", downloadUrl);
        service.putExtra("versionName", versionName + ".apk");
        context.startService(service);
    }

    public static void stopService(Context context) {
        Intent service = new Intent(context, AppDownloadService.class);
        context.stopService(service);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        // The flag is set as well as the queue being cleared, so a message the worker posts after
        // removeCallbacksAndMessages is still dropped in handleMessage.
        destroyed = true;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @SuppressLint("NewApi")
    public void initNotificationChannel() {
        String name = "YP";
        // The channel has high importance with vibration turned off, and its id is shared by every
        // notification built on O and above.
        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
        mChannel.enableVibration(false);
        mNotificationManager.createNotificationChannel(mChannel);
    }

    /**
     * Channel id string used for every notification on O and above.
     */
    String CHANNEL_ID = "1";

    @Override
    public void onStart(Intent intent, int startId) {
        MyLog.i(TAG, "AppDownloadService onStart");
        // The default onStartCommand calls onStart. A null intent, such as after a restart, or a
        // missing URL or file name stops the service at once.
        String downloadUrl = intent != null ? intent.getStringExtra("downloadUrl") : null;
        String versionName = intent != null ? intent.getStringExtra("versionName") : null;
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(versionName)) {
            stopSelf();
            return;
        }
        // Only the first valid request in this instance starts work, and later ones are ignored
        // while it runs.
        if (!downloading) {
            downloading = true;
            download(downloadUrl, versionName);
        }
    }

}

/*
 * Shows incoming Firebase Cloud Messaging messages as system notifications. onMessageReceived logs
 * the sender, the message id and each data value, calls scheduleJob when there is a data payload,
 * and passes any notification payload's title and body to sendNotification. sendNotification
 * builds a notification with the default sound, creates the notification channel on Android O and
 * later, and posts it.
 */
package com.lannoro.yp.activity.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lannoro.yp.R;
import com.lannoro.yp.log.MyLog;

public class AppFirebaMessagingService extends FirebaseMessagingService {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Only logs the message; the logged values do not affect which branch runs below.
        MyLog.e("getFrom", "========" + remoteMessage.getFrom());
        MyLog.e("getMessageId", "========" + remoteMessage.getMessageId());
        // scheduleJob runs only when the message carries a data payload; a notification payload
        // is shown with sendNotification, under the app's name when it has no title, as the
        // channel named after the title must have a name.
        if (remoteMessage.getData().size() > 0) {
            // Each value in the data map is logged under the same tag; the keys themselves are not
            // logged.
            for (String key : remoteMessage.getData().keySet()) {
                MyLog.e("getFrom", "========" + remoteMessage.getData().get(key));
            }
            scheduleJob();
        }
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            sendNotification(!TextUtils.isEmpty(notification.getTitle()) ? notification.getTitle() : getString(R.string.app_name), notification.getBody());
        }
    }
    private void handleNow() {
    }
    private void scheduleJob() {
    }
    private void sendNotification(String title, String str) {
        // The notification plays the device's default notification ringtone; on Android O and
        // later the channel's settings decide the sound.
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Every notification uses this one channel id. The title therefore only renames the
        // channel shown in system settings, and never creates a separate channel per title.
        String channelId = "1";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(str)
                .setAutoCancel(true)
                .setSound(defaultSoundUri);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel takes the notification title as its name, so the last title posted is
            // the name users see for this channel in settings.
            String channelName = title;
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId,
                    channelName,
                    importance);
            notificationManager.createNotificationChannel(channel);
        }
        // A fixed id of 0 means each new notification replaces the one still showing instead of
        // stacking beside it.
        notificationManager.notify(0 /* ID of notification */, builder.build());
    }
}

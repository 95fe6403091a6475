/*
 * Shows push messages from Firebase Cloud Messaging as system notifications when they carry a
 * notification part. onMessageReceived logs every field of the incoming message, then passes the
 * title and body to sendNotification. The title falls back to the app's name when it is empty.
 * sendNotification builds the notification on channel "1", creates that channel on Android 8.0 and
 * later, and posts it. onDeletedMessages only writes a log line.
 */
package com.lannoro.yp.google;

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

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private void sendNotification(String title, String body) {
        //获取消息的提示声音
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        //对通知框格式（channel）以及要显示的信息内容进行设置
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this,"1")
                        .setSmallIcon(R.mipmap.ic_launcher)//设置小图标
                        .setContentTitle(title)//主要信息（显示的文字）
                        .setContentText(body)//次要信息（显示的文字）
                        .setAutoCancel(true)//当消息被响应点击后，通知栏这条消息就自动取消
                        .setSound(defaultSoundUri); //设置消息提示声音

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android 8.0 a notification is posted on a channel, so channel "1" is registered
        // before notify; its user-visible name is the message title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("1",title,NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        //第一参数为通知id
        notificationManager.notify(0, notificationBuilder.build());
    }


    /**
     * Firebase calls this when pending messages were dropped on the server; nothing is refetched
     * here.
     */
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        MyLog.i("ceshi","你删除了消息哦");
    }

    /**
     * @param remoteMessage 服务器发来的消息，可以通过getData函数获取各部分的信息
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Logs before any check, so data-only messages are recorded even though they show nothing.
        MyLog.i("ceshi","onMessageReceived: "+remoteMessage.toString()+"来自："+remoteMessage.getFrom()+"消息的id:"+remoteMessage.getMessageId()
                +"消息的发送时间："+remoteMessage.getSentTime()+"消息的内容："+remoteMessage.getData()+"消息发送给："+remoteMessage.getTo()
                +"消息的通知"+remoteMessage.getNotification()
                );
        // A data-only message carries no text to show. One without a title is shown under the
        // app's name, as the channel named after the title must have a name.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            sendNotification(!TextUtils.isEmpty(notification.getTitle()) ? notification.getTitle() : getString(R.string.app_name), notification.getBody());
        }
    }

}

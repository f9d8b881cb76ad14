/*
 * Receives Firebase Cloud Messaging messages and turns each one that has a notification part into
 * a local notification. Tapping that notification opens BaseActivity with the message's "picture"
 * data value passed as an extra. If that value is present, the image is downloaded at once and
 * shown in big-picture style; a failed download still posts the plain notification. On API 26 and
 * above the channel is created before posting. Every post uses notification id 0, so each new
 * message replaces the one shown before it.
 */
package cydevel.yarncount.costcalculator.FCM;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import cydevel.yarncount.costcalculator.R;
import cydevel.yarncount.costcalculator.activity.BaseActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMessagingServ";
    /**
     * Key read from the incoming data map and also used to store that value in the extras bundle
     * that BaseActivity receives.
     */
    public static final String FCM_PARAM = "picture";
    private static final String CHANNEL_NAME = "FCM";
    private static final String CHANNEL_DESC = "Firebase Cloud Messaging";


    /**
     * Incremented before each post and shown as the notification number, so the first message
     * shows 1 and the second shows 2. It is an instance field, so a new service instance starts
     * again at 0.
     */
    private int numMessages = 0;

    NotificationManager notificationManager;

    @Override
    public void onNewToken(String s) {

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Only messages that carry a notification can be shown, because sendNotification reads the
        // title and body from getNotification(); a message with only data posts nothing.
        if (remoteMessage.getNotification() != null) {
            sendNotification(remoteMessage.getNotification(), remoteMessage.getData());
        }
    }

    @SuppressLint("WrongConstant")
    private void sendNotification(RemoteMessage.Notification notification, Map<String, String> data) {

        Bundle bundle = new Bundle();
        // Map.get returns null when the key is absent, so the extra is then stored as null.
        bundle.putString(FCM_PARAM, data.get(FCM_PARAM));

        Intent intent = new Intent(this, BaseActivity.class);
        intent.putExtras(bundle);
        // All notifications share request code 0 and FLAG_UPDATE_CURRENT, so they share one
        // PendingIntent. Each new message overwrites its extras, and tapping any of them delivers
        // the latest picture value.
        PendingIntent pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this,
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The same channel id is given to the builder here and to the channel created below, so on
        // API 26 and above the post lands in that channel.
        String NOTIFICATION_CHANNEL_ID = getString(R.string.notification_channel_id);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                        .setContentTitle(notification.getTitle())
                        .setContentText(notification.getBody())
                        .setAutoCancel(true)
                        .setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sound_noti)) //This sets the sound to play
                        .setContentIntent(pendingIntent)
                        .setContentInfo("Hello")
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.noti_in))
                        .setColor(getResources().getColor(R.color.black))
                        .setLights(Color.RED, 1000, 300)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setNumber(++numMessages)
                        .setSmallIcon(R.drawable.noti_in);

        try {

            // The download runs on whatever thread called onMessageReceived, and the post below
            // waits for it. A malformed URL throws MalformedURLException, which is an IOException,
            // so it falls into the catch and the notification is posted without the picture.
            String picture = data.get(FCM_PARAM);
            // A missing key or an empty string skips the download entirely.
            if (picture != null && !"".equals(picture)) {
                URL url = new URL(picture);
                InputStream in = url.openConnection().getInputStream();
                Bitmap bigPicture = BitmapFactory.decodeStream(in);
                in.close();
                mBuilder.setStyle(
                        new NotificationCompat.BigPictureStyle()
                                .bigPicture(bigPicture)
                                .setSummaryText(notification.getBody())
                );

            }
        } catch (IOException e) {
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0 (API 26). The builder posts to this one, so the
        // post never targets a channel that was never created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, CHANNEL_NAME, importance);
            notificationChannel.setDescription(CHANNEL_DESC);
            notificationChannel.setShowBadge(true);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(notificationChannel);

        }
        assert notificationManager != null;
        // The fixed id 0 means a later message replaces the earlier one instead of stacking beside
        // it.
        notificationManager.notify(0, mBuilder.build());
    }
}

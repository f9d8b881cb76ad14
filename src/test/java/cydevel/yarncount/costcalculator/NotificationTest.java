/*
 * These tests feed raw Firebase messages straight into
 * MyFirebaseMessagingService.onMessageReceived and inspect what it posts through Robolectric's
 * NotificationManager shadow. Each message is the Bundle that RemoteMessage wraps. The "gcm.n."
 * keys form the notification part, while FCM_PARAM on its own carries only data. One message
 * should yield exactly one notification on the app's channel that opens BaseActivity; a data-only
 * message should yield none.
 */
package cydevel.yarncount.costcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cydevel.yarncount.costcalculator.FCM.MyFirebaseMessagingService;
import cydevel.yarncount.costcalculator.activity.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Test
    public void aMessagePostsOneNotificationThatOpensBaseActivity() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle message = new Bundle();
        // Along with title and body, these keys give the message a notification part that
        // RemoteMessage can report.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Cotton rates");
        message.putString("gcm.n.body", "Ne 30 is up today");
        // FCM_PARAM is present but empty, so the service finds the key and has nothing in it.
        message.putString(MyFirebaseMessagingService.FCM_PARAM, "");
        service.onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals(service.getString(R.string.notification_channel_id), notification.getChannelId());
        assertEquals("Cotton rates", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ne 30 is up today", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // an empty picture field keeps the plain style
        assertFalse(notification.extras.containsKey(Notification.EXTRA_PICTURE));
        // Robolectric keeps the Intent inside the PendingIntent, which shows the component the
        // notification opens.
        assertEquals(BaseActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aMessageWithOnlyDataPostsNothing() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle message = new Bundle();
        message.putString(MyFirebaseMessagingService.FCM_PARAM, "");
        service.onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // With no title or body keys the message has no notification part, so zero notifications
        // are expected.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}

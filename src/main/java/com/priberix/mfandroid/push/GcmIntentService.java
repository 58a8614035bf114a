/*
 * Handles incoming GCM intents on the IntentService worker thread and turns regular messages into
 * a notification that opens the app when tapped. onHandleIntent checks the message type and, for a
 * normal message with non-empty extras, calls sendNotification. sendNotification copies the extras
 * into a PushData and uses it to build both the notification and the intent for NHomeActivity.
 * Send-error and deleted notices produce nothing.
 */
package com.priberix.mfandroid.push;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.NHomeActivity;
import com.priberix.mfandroid.model.push.PushData;
import com.priberix.mfandroid.nonbir.NApplication;
import com.google.android.gms.gcm.GoogleCloudMessaging;

public class GcmIntentService extends IntentService {
    /**
     * A fixed id means each new notification replaces the one shown before instead of adding
     * another.
     */
    public static final int NOTIFICATION_ID = 1;
    private NotificationManager mNotificationManager;

    public GcmIntentService() {
        super("YOUR_GCM_SENDER_ID");
    }

    private void sendNotification(Bundle extras) {

        mNotificationManager = (NotificationManager) this
                .getSystemService(Context.NOTIFICATION_SERVICE);
        NApplication.infoLog("Push Message",extras.toString());

        PushData pushData = new PushData();
        pushData.setMessage(extras.getString("message"));
        pushData.setTitle(extras.getString("title"));
        pushData.setPageTag(extras.getString("pt"));
        pushData.setPageData(extras.getString("pd"));
        pushData.setTrackingId(extras.getString("t"));
        Intent intent = new Intent(this, NHomeActivity.class);
        // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP reuses an
        // existing NHomeActivity by removing the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("PAGE_TAG",pushData.getPageTag());
        intent.putExtra("PAGE_DATA",pushData.getPageData());
        intent.putExtra("PAGE_TRACKING_ID",pushData.getTrackingId());

        // Using the current time as the request code gives each PendingIntent its own identity, so
        // a new push does not reuse an older one that holds stale page extras.
        PendingIntent contentIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(),
                intent, 0);

        // Auto-cancel removes the notification when it is tapped; BigTextStyle shows the whole
        // message when expanded, while the content text holds the collapsed line.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.notification)
                        .setLights(Color.GREEN, 300, 100)
                        .setContentTitle(pushData.getTitle())
                        .setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(pushData.getMessage()))
                        .setContentText(pushData.getMessage());
        mBuilder.setContentIntent(contentIntent);
        Notification n = mBuilder.build();
        mNotificationManager.notify(NOTIFICATION_ID, n);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        String messageType = gcm.getMessageType(intent);

        if (!extras.isEmpty()) {
            if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
                // send errors are ignored
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
                // deleted-message notices are ignored
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
                // If it's a regular GCM message, do some work.
                String message = extras.getString("message");
                sendNotification(extras);
                Log.i("TAG", "Received: " + extras.toString());
            }
        }
        // Reached after each message type, including the ignored ones, and releases the wake lock
        // that the starting WakefulBroadcastReceiver took for this intent.
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }
}

/*
 * Builds and posts push notifications from a parsed ObsalioPushObject and records which
 * notification ids are active. createPushObjectFromBundle turns the "_nm" JSON extra into the push
 * object. createNotification picks a channel from the push object's sound and vibrate settings and
 * attaches broadcasts back to ObsalioPushBroadcastReceiver for open, dismiss and each button. It
 * then configures either a NotificationChannel or pre-Oreo defaults. notifyNotification posts the
 * result and marks its id active in the shared StateManager, which isNotificationActive and
 * setNotificationState also use.
 */
package com.obsalio;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;

import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class ObsalioNotificationHelper extends ContextWrapper implements NotificationHelper {

    /**
     * Bundle key under which createNotification stores the id; ObsalioPushBroadcastReceiver reads
     * it back from the open, dismiss and button intents.
     */
    public static final String KEY_NOTIFICATION_ID = "key.notification.id";
    /**
     * Channel-name prefixes used when a custom sound is set, so sound-only and
     * sound-with-vibration channels for the same sound get different ids.
     */
    public static final String KEY_PREFIX_CHANNEL_NAME_ONLY_SOUND = "s_";
    public static final String KEY_PREFIX_CHANNEL_NAME_SOUND_VIBRATE = "sv_";
    /**
     * Counter starting at 1; AtomicInteger makes increments atomic across threads.
     */
    public static final AtomicInteger NOTIFICATION_ID = new AtomicInteger(1);

    private final Context context;
    private final Gson gson;
    private final NotificationManager notificationManager;
    private final StateManager stateManager;

    @Inject
    public ObsalioNotificationHelper(Context base, StateManager stateManager, @Named("gson") Gson gson) {
        super(base);
        this.context = base;
        this.stateManager = stateManager;
        this.gson = gson;
        // Fetched once from the wrapped base context and used both to create channels and to post
        // notifications.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    @SuppressLint({"NewApi", "WrongConstant"})
    public NotificationCompat.Builder createNotification(Bundle bundle, ObsalioPushObject obsalioPushObject, int notificationId) {

        final ObsalioPushStyle pushStyle = obsalioPushObject.getPushStyle();

        Random random = new Random();
        String channelId;
        String channelName;
        // The id is written into the caller's bundle before any intent copies it, so the open,
        // dismiss and button broadcasts all carry it.
        bundle.putInt(KEY_NOTIFICATION_ID, notificationId);

        // The four branches cover every sound and vibrate combination except one: an empty sound
        // with vibration requested but VIBRATE not granted. That case falls to the else branch.
        // Example: sound "", vibrate true, no permission gives id "<package>.default" and name
        // "default".
        if (TextUtils.isEmpty(pushStyle.getSound()) && pushStyle.shouldVibrate() && ObsalioUtils.doesHaveVibratePermission(context)) {
            channelId = ObsalioUtils.getOnlyVibrateChannelId(context);
            channelName = "vibrate";
        } else if (TextUtils.isEmpty(pushStyle.getSound()) && !pushStyle.shouldVibrate()) {
            channelId = ObsalioUtils.getSilentChannelId(context);
            channelName = "silent";
        } else if (!TextUtils.isEmpty(pushStyle.getSound()) && !pushStyle.shouldVibrate()) {
            // Example: sound "chime" with no vibration gives name "s_chime" and id
            // "<package>.s_chime". With vibration it becomes "sv_chime", so each sound and vibrate
            // pairing gets its own channel.
            channelName = KEY_PREFIX_CHANNEL_NAME_ONLY_SOUND + pushStyle.getSound();
            channelId = ObsalioUtils.getSoundChannelId(context, channelName);
        } else if (!TextUtils.isEmpty(pushStyle.getSound()) && pushStyle.shouldVibrate()) {
            channelName = KEY_PREFIX_CHANNEL_NAME_SOUND_VIBRATE + pushStyle.getSound();
            channelId = ObsalioUtils.getSoundChannelId(context, channelName);
        } else {
            channelId = ObsalioUtils.getChannelId(context);
            channelName = ObsalioUtils.getChannelName();
        }

        // An empty content title falls back to the application label from PackageManager.
        CharSequence title = TextUtils.isEmpty(pushStyle.getContentTitle())
                ? ObsalioUtils.getApplicationTitle(context)
                : pushStyle.getContentTitle();

        NotificationCompat.Builder notificationBuilder = new NotificationCompat
                .Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(pushStyle.getContentText())
                .setSmallIcon(ObsalioUtils.getSmallIconId(context, pushStyle.getSmallIconName()))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);

        // Both intents are limited to this app's package and each gets a copy of the bundle,
        // including the push JSON and the notification id.
        final String packageName = context.getPackageName();
        final Intent openIntent = new Intent(ObsalioPushBroadcastReceiver.ACTION_PUSH_OPEN);
        openIntent.putExtras(bundle);
        openIntent.setPackage(packageName);
        final Intent dismissIntent = new Intent(ObsalioPushBroadcastReceiver.ACTION_PUSH_DISMISS);
        dismissIntent.putExtras(bundle);
        dismissIntent.setPackage(packageName);
        // Each PendingIntent gets a random request code so pending intents from different
        // notifications stay distinct. With FLAG_UPDATE_CURRENT, a matching pending intent would
        // otherwise have its extras replaced by the newest bundle.
        notificationBuilder.setContentIntent(PendingIntent.getBroadcast(context, random.nextInt(), openIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        notificationBuilder.setDeleteIntent(PendingIntent.getBroadcast(context, random.nextInt(), dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT));

        // High priority applies when the push asks for it or when StateManager reports the app in
        // the foreground; the same rule sets channel importance below.
        if (pushStyle.isHighPriority() || stateManager.isAppOnForeground()) {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        }

        if (!TextUtils.isEmpty(pushStyle.getAccentColor())) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read as a
            // color such as "#RRGGBB".
            notificationBuilder.setColor(Color.parseColor(pushStyle.getAccentColor()));
        }

        if (!TextUtils.isEmpty(pushStyle.getSubText())) {
            notificationBuilder.setSubText(pushStyle.getSubText());
        }

        // From API 26, sound, vibration and lights belong to the channel, so they are set on a
        // NotificationChannel; older versions set them on the builder through a defaults bitmask.
        if (ObsalioUtils.isVersionOreo()) {
            int importance = (pushStyle.isHighPriority() || stateManager.isAppOnForeground()) ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;
            final NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            // A custom sound whose raw resource is missing leaves the channel sound unset here,
            // while an empty sound explicitly clears it.
            if (!TextUtils.isEmpty(pushStyle.getSound())) {
                final Uri soundUri = ObsalioUtils.getSoundUri(context, pushStyle.getSound());
                if (soundUri != null) {
                    notificationChannel.setSound(soundUri, new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
                }
            } else {
                notificationChannel.setSound(null, null);
            }

            if (pushStyle.shouldVibrate()) {
                // Vibration is enabled only when VIBRATE is granted; without it the request is
                // only logged.
                if (ObsalioUtils.doesHaveVibratePermission(context)) {
                    notificationChannel.enableVibration(true);
                } else {
                    Obsalio.logger().d("Vibration has been requested for push notification but app DOES NOT have vibrate permission!");
                }
            }

            notificationChannel.enableLights(true);
            if (!TextUtils.isEmpty(pushStyle.getLightColor())) {
                notificationChannel.setLightColor(Color.parseColor(pushStyle.getLightColor()));
            }

            // Removes two fixed channel ids if they exist; any exception is swallowed so the
            // channel below is still created.
            try {
                if (notificationManager.getNotificationChannel("com.obsalio.sample.only_sound") != null) {
                    notificationManager.deleteNotificationChannel("com.obsalio.sample.only_sound");
                }
                if (notificationManager.getNotificationChannel("com.obsalio.sample.default_silent") != null) {
                    notificationManager.deleteNotificationChannel("com.obsalio.sample.default_silent");
                }
            } catch (Exception e) {
            }

            // Registers the channel under the same channelId the builder was created with.
            notificationManager.createNotificationChannel(notificationChannel);
        } else {
            // Example: sound "chime" with no raw resource, vibration with permission and no light
            // color gives DEFAULT_SOUND | DEFAULT_VIBRATE | DEFAULT_LIGHTS. An empty sound adds no
            // sound flag.
            int defaults = 0;
            if (!TextUtils.isEmpty(pushStyle.getSound())) {
                final Uri soundUri = ObsalioUtils.getSoundUri(context, pushStyle.getSound());
                if (soundUri != null) {
                    notificationBuilder.setSound(soundUri);
                } else {
                    defaults |= Notification.DEFAULT_SOUND;
                }
            }

            if (pushStyle.shouldVibrate()) {
                if (ObsalioUtils.doesHaveVibratePermission(context)) {
                    defaults |= Notification.DEFAULT_VIBRATE;
                } else {
                    Obsalio.logger().d("Vibration has been requested for push notification but app DOES NOT have vibrate permission!");
                }
            }

            if (!TextUtils.isEmpty(pushStyle.getLightColor())) {
                int lightColor = Color.parseColor(pushStyle.getLightColor());
                // A custom light color blinks 1000 ms on and 10000 ms off.
                notificationBuilder.setLights(lightColor, 1000, 10000);
            } else {
                defaults |= Notification.DEFAULT_LIGHTS;
            }

            notificationBuilder.setDefaults(defaults);
        }

        if (obsalioPushObject.getInteractiveActions() != null) {
            final List<ObsalioInteractiveAction> actions = obsalioPushObject.getInteractiveActions();
            for (int i = 0; i < actions.size(); i++) {
                // The shared bundle gets index i just before each copy, so every button intent
                // carries its own index; the open and dismiss intents were built earlier and lack
                // this key.
                bundle.putInt("key.clicked.button.index", i);
                final Intent actionIntent = new Intent(ObsalioPushBroadcastReceiver.ACTION_PUSH_BUTTON_CLICKED);
                actionIntent.putExtras(bundle);
                actionIntent.setPackage(packageName);
                // All buttons share one action string, so the random request code keeps each
                // button's PendingIntent distinct.
                final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, random.nextInt(), actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                final ObsalioInteractiveAction action = actions.get(i);
                // getActionIconId falls back to a transparent drawable when the icon name is empty
                // or unknown.
                notificationBuilder.addAction(ObsalioUtils.getActionIconId(context, action.getActionIconName()), action.getActionTitle(), pendingIntent);
            }
        }

        return notificationBuilder;
    }

    @Override
    public ObsalioPushObject createPushObjectFromBundle(Bundle bundle) {
        // The whole push payload is read as JSON from the "_nm" extra.
        String json = bundle.getString("_nm");
        // Any Exception from parsing, and any Error, is logged and yields null, so callers must
        // handle a null push object.
        try {
            return gson.fromJson(json, ObsalioPushObject.class);
        } catch (Exception e) {
            Obsalio.logger().d("Create ObsalioPushObject from Bundle failed.");
        } catch (Error error) {
            Obsalio.logger().d("Create ObsalioPushObject from Bundle failed because of Android OS version.");
        }
        return null;
    }

    @Override
    public boolean isNotificationActive(int notificationId) {
        return stateManager.isNotificationActive(notificationId);
    }

    @Override
    public void notifyNotification(int notificationId, Notification notification) {
        // Posts first and then records the id as active; posting again with the same id replaces
        // the shown notification.
        notificationManager.notify(notificationId, notification);
        setNotificationState(notificationId, true);
    }

    @Override
    public void setNotificationState(int notificationId, boolean active) {
        // true records the id in StateManager as active, and false removes it.
        if (active) {
            stateManager.putActiveNotification(notificationId);
        } else {
            stateManager.removeActiveNotification(notificationId);
        }
    }
}

/*
 * Schedules a repeating wake-up broadcast and, on each delivery, injects BehaviorManager and
 * applies behavior changes. newAlarm always picks a random request code. rescheduleAlarm reuses
 * the code stored in StateManager when there is one, so its PendingIntent matches the one built
 * earlier with that code and setRepeating replaces that alarm. Both methods return the code they
 * used.
 */
package com.obsalio;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Random;

import javax.inject.Inject;

public class ObsalioBehaviorBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_PERIODIC_ALARM = "com.obsalio.receiver.intent.ALARM";

    @Inject
    public BehaviorManager behaviorManager;

    public static int newAlarm(Context context) {
        Intent alarmIntent = new Intent(ACTION_PERIODIC_ALARM);
        // Limiting the intent to this app's package keeps the alarm broadcast inside the app.
        alarmIntent.setPackage(context.getPackageName());

        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int requestCode = new Random().nextInt();
        // This PendingIntent drives the setRepeating call below. Its first firing is 15 * 60 *
        // 1000 = 900,000 ms (15 minutes) from now, and its repeat interval is the cache expiration
        // interval in seconds times 1000, so 3600 gives 3,600,000 ms.
        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // AlarmManager.RTC_WAKEUP: Waking up the device so that you can be sure to work even in a sleep state
        alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 15 * 60 * 1000,
                Obsalio.getObsalioComponent().stateManager().getAppConfig().getCacheExpirationInterval() * 1000,
                alarmPendingIntent);

        return requestCode;
    }

    public static int rescheduleAlarm(Context context, AppConfig appConfig) {
        String alarmRequestCode = Obsalio.getObsalioComponent().stateManager().getAlarmRequestCode();
        // An empty or missing stored code falls back to a new random one; otherwise the stored
        // string must parse as a decimal int, so "12345" gives request code 12345.
        int requestCode = TextUtils.isEmpty(alarmRequestCode) ? new Random().nextInt() : Integer.valueOf(alarmRequestCode);

        // Takes the interval from the AppConfig argument rather than from StateManager, with the
        // same 15-minute first delay. FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent
        // and updates its extras.
        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, requestCode,
                new Intent(ACTION_PERIODIC_ALARM).setPackage(context.getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 15 * 60 * 1000,
                        appConfig.getCacheExpirationInterval() * 1000, alarmPendingIntent);

        return requestCode;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ObsalioDaggerComponent obsalioComponent = Obsalio.getObsalioComponent();
        if (obsalioComponent == null) {
            Obsalio.logger().d("Obsalio component is null.\n Call Obsalio.init() at your application class!");
            return;
        }
        obsalioComponent.inject(this);

        // Any other action is ignored, although injection has already run.
        if (intent.getAction().equals(ACTION_PERIODIC_ALARM))
            behaviorManager.applyBehaviorChanges();
    }
}

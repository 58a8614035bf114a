/*
 * Replaces the default handling of uncaught exceptions: it stores a crash flag in shared
 * preferences, restarts the app's launch activity in a new task, finishes the given activity and
 * ends the process with status 2.
 */
package com.priberix.mfandroid.exception;

import android.app.Activity;
import android.content.Intent;

import com.priberix.mfandroid.util.helper.SharedPrefHelper;

public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler {

    private Activity activity;

    public DefaultExceptionHandler(Activity act) {
        this.activity = act;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (activity != null) {
            SharedPrefHelper.putBoolToShared(activity, "showAfterCrashPopup", true);
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.finish();
            activity.startActivity(intent);
        }
        // Reached with or without an activity, so the process always ends here.
        System.exit(2);
    }
}

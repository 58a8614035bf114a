/*
 * Static helpers for the push and notification code: named resource lookups with fallbacks,
 * channel ids built from the package name, permission and setting checks, and package queries. No
 * method keeps state between calls; each reads only the given Context or system settings. The
 * private constructor prevents instances.
 */
package com.obsalio;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

public final class ObsalioUtils {

    private ObsalioUtils() {
    }

    public static boolean isVersionOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    @Nullable
    public static Uri getSoundUri(Context context, @NonNull String sound) {
        final String packageName = context.getPackageName();
        // getIdentifier returns 0 when no raw resource has that name, which makes this method
        // return null.
        final int soundResId = context.getResources().getIdentifier(sound, "raw", packageName);
        if (soundResId != 0) {
            StringBuilder soundUri = new StringBuilder();
            soundUri.append(ContentResolver.SCHEME_ANDROID_RESOURCE);
            soundUri.append("://");
            soundUri.append(packageName);
            soundUri.append("/raw/");
            soundUri.append(sound);
            return Uri.parse(soundUri.toString());
        }
        return null;
    }

    public static boolean isNotificationEnabled(Context context) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        return notificationManager.areNotificationsEnabled();
    }

    public static boolean doesHaveWebContentReceiver(Context context) {
        Intent intent = new Intent("com.obsalio.web.content.SHOW");
        intent.setPackage(context.getPackageName());
        PackageManager packageManager = context.getPackageManager();
        // Only receivers in this app's own package are matched, and any single receiver for the
        // action makes the result true.
        List<ResolveInfo> resolveInfoList = packageManager.queryBroadcastReceivers(intent, PackageManager.GET_INTENT_FILTERS);
        return resolveInfoList != null && !resolveInfoList.isEmpty();
    }

    public static int getSmallIconId(Context context, String smallResIdName) {
        if (TextUtils.isEmpty(smallResIdName)) {
            // The app icon is used when the name is empty or no drawable of that name exists.
            return context.getApplicationInfo().icon;
        }
        final int drawableResId = getDrawableResId(context, smallResIdName);
        return drawableResId == 0 ? context.getApplicationInfo().icon : drawableResId;
    }

    public static int getActionIconId(Context context, String actionResIdName) {
        if (TextUtils.isEmpty(actionResIdName)) {
            // A transparent bundled drawable is used when the name is empty or unknown, so buttons
            // still get a valid icon id.
            return R.drawable.obsalio_ic_action_transparent;
        }
        final int drawableResId = getDrawableResId(context, actionResIdName);
        return drawableResId == 0 ? R.drawable.obsalio_ic_action_transparent : drawableResId;
    }

    public static int getDrawableResId(Context context, @NonNull String resId) {
        // Returns 0 when the package has no drawable with that name.
        return context.getResources().getIdentifier(resId, "drawable", context.getPackageName());
    }

    public static CharSequence getApplicationTitle(Context context) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.getApplicationLabel(context.getApplicationInfo());
    }

    /**
     * Returns the id of the default notification channel of the application.
     */
    public static String getChannelId(Context context) {
        return context.getPackageName() + ".default";
    }

    public static String getChannelName() {
        return "default";
    }

    public static String getSoundChannelId(Context context, String channelName) {
        // Example: package "com.example" and name "s_chime" give "com.example.s_chime"; the
        // vibrate and silent ids below follow the same pattern.
        return context.getPackageName() + "." + channelName;
    }

    public static String getOnlyVibrateChannelId(Context context) {
        return context.getPackageName() + ".vibrate";
    }

    public static String getSilentChannelId(Context context) {
        return context.getPackageName() + ".silent";
    }

    @Nullable
    public static Intent getLauncherActivityIntent(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent != null) {
            ComponentName componentName = launchIntent.getComponent();
            // Only the launcher's class name is kept; the class is then loaded by name to build an
            // explicit Intent. The method returns null when there is no launch intent or the class
            // cannot be found.
            String launcherActivityName = componentName.getClassName();
            try {
                Class launcherActivity = Class.forName(launcherActivityName);
                return new Intent(context, launcherActivity);
            } catch (ClassNotFoundException ignored) {
            }
        }

        return null;
    }

    public static boolean doesHaveLocationPermission(Context context) {
        int locationFine = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION);
        int locationCoarse = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION);

        // Either fine or coarse location permission is enough.
        return locationFine == PackageManager.PERMISSION_GRANTED || locationCoarse == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean doesHaveVibratePermission(Context context) {
        int vibrate = ContextCompat.checkSelfPermission(context, android.Manifest.permission.VIBRATE);

        return vibrate == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationLibraryAvailable() {
        try {
            // Checks whether the Play Services location class is on the classpath; any Exception
            // means it is not available.
            Class.forName("com.google.android.gms.location.LocationServices");
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    public static boolean isLocationSettingOn(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // On API 19 and above, any mode other than LOCATION_MODE_OFF counts as on, and a
                // failed read counts as off.
                int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Exception exception) {
                return false;
            }
        } else {
            String locationProvider;
            try {
                locationProvider = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            } catch (Exception ex) {
                return false;
            }

            // Below API 19, a null or empty allowed-providers string counts as off.
            return !TextUtils.isEmpty(locationProvider);
        }
    }

    public static boolean isApplicationInstalled(Context context, String bundleId) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // getApplicationInfo throws NameNotFoundException for a package that is not installed,
            // which gives false.
            packageManager.getApplicationInfo(bundleId, 0);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return false;
    }

}

package com.adjust.sdk;

import android.content.Context;

/**
 * Stand-in for the Adjust attribution SDK (not served). Attribution and marketing analytics are not
 * rebuilt: the calls run and nothing is sent.
 */
public final class Adjust {

    private Adjust() {
    }

    public static void initSdk(AdjustConfig config) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static void processDeeplink(AdjustDeeplink deeplink, Context context) {
    }

    public static void setPushToken(String token, Context context) {
    }

    public static void addGlobalPartnerParameter(String key, String value) {
    }

    public static void removeGlobalPartnerParameter(String key) {
    }
}

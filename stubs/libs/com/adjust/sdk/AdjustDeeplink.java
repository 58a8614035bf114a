package com.adjust.sdk;

import android.net.Uri;

/** Stand-in for Adjust's deep link holder (the attribution SDK is not served). */
public class AdjustDeeplink {

    final Uri deeplink;

    public AdjustDeeplink(Uri deeplink) {
        this.deeplink = deeplink;
    }
}

package com.samsung.android.sdk.pass;

import android.content.Context;

/** Stand-in for Samsung Pass fingerprints (its SDK is not served): no finger is ever registered. */
public class SpassFingerprint {

    public SpassFingerprint(Context context) {
    }

    public boolean hasRegisteredFinger() {
        return false;
    }
}

package com.samsung.android.sdk.pass;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;

/**
 * Stand-in for Samsung Pass (its SDK is not served). Fingerprint sign-in is a device service that is
 * not rebuilt: the device reports it unsupported, as any non-Samsung device does.
 */
public class Spass {

    public static final int DEVICE_FINGERPRINT = 0;

    public void initialize(Context context) throws SsdkUnsupportedException {
        throw new SsdkUnsupportedException("Samsung Pass is not available on this device");
    }

    public boolean isFeatureEnabled(int feature) {
        return false;
    }
}

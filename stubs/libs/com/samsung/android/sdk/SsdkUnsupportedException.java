package com.samsung.android.sdk;

/** Stand-in for the Samsung SDK's unsupported-device error (the Samsung Pass SDK is not served). */
public class SsdkUnsupportedException extends Exception {

    public SsdkUnsupportedException(String message) {
        super(message);
    }
}

/*
 * Wraps the fingerprint SDK behind a lazily created shared instance. The constructor initializes
 * Spass and records an unsupported device in a flag instead of throwing. The query methods then
 * report feature availability and whether a finger is registered.
 */
package com.priberix.mfandroid.manager;

import android.content.Context;

import com.priberix.mfandroid.nonbir.NApplication;
import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;

public class SpassManager {

    private static SpassManager instance;
    private final Spass spass;
    private final SpassFingerprint fingerprint;
    /**
     * Set once in the constructor; true when initialize threw either of the two caught exceptions.
     */
    private boolean unsupported;
    private boolean fingerprintFeatureEnabled;

    public SpassManager(Context context) {
        spass = new Spass();
        try {
            spass.initialize(context);
            unsupported = false;
        } catch (SsdkUnsupportedException e) {
            NApplication.exceptionLog(e);
            unsupported = true;
        } catch (UnsupportedOperationException e) {
            NApplication.exceptionLog(e);
            unsupported = true;
        }
        // Created whether or not initialization succeeded, so getFingerprint never returns null.
        fingerprint = new SpassFingerprint(context);
    }

    /**
     * Only the first call's context builds the instance; contexts passed on later calls are
     * ignored.
     */
    public static SpassManager getInstance(Context context) {
        if (instance == null) {
            instance = new SpassManager(context);
        }
        return instance;
    }

    public SpassFingerprint getFingerprint() {
        return fingerprint;
    }

    public boolean hasFingerprintFeature() {
        // Recomputed on each call from isFeatureEnabled with argument 0; the field only mirrors
        // the last answer.
        fingerprintFeatureEnabled = false;
        if (spass.isFeatureEnabled(0)) {
            fingerprintFeatureEnabled = true;
        }
        return fingerprintFeatureEnabled;
    }

    public boolean isUnsupported() {
        return unsupported;
    }

    public boolean hasRegisteredFingerprint() {
        return fingerprint.hasRegisteredFinger();
    }
}

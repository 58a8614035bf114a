package com.beldevex.mastercard.android;

import android.app.Activity;
import android.os.Bundle;

/**
 * The card scan screen. Reading a card needs the camera, which this build has no reader for, so the
 * screen closes at once and the form stays for typing; the waiting callback is told it was left.
 */
public class MfsCardIOActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CardScanCallback callback = MfsRunner.callback;
        if (callback != null) {
            callback.onCancel();
        }
        finish();
    }
}

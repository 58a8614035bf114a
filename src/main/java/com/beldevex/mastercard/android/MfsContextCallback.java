package com.beldevex.mastercard.android;

import android.content.Context;

/** Gives the wallet manager the app's context. */
public class MfsContextCallback {

    private final Context context;

    public MfsContextCallback(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}

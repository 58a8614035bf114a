package com.obsalio;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Shows in-app messages over the current activity, one at a time.
 */
public interface InAppMessageProvider {

    boolean isShown();

    void show(@NonNull Context context, @NonNull InAppMessage inAppMessage);
}

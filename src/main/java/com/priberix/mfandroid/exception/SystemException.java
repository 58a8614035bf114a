/*
 * Contract for app exceptions: a Context-based message, a status code, and shared code constants.
 */
package com.priberix.mfandroid.exception;

import android.content.Context;

public interface SystemException {
    int CONNECTION_FAILED = 1;

    int AUTH_FAILED = 403;

    String getMessage(Context context);

    int getStatusCode();
}

package com.obsalio;

import androidx.annotation.Nullable;

/**
 * The answer to one request: the server's body, or what went wrong.
 */
public interface ResponseCallback {

    void onResponse(@Nullable String response, @Nullable ObsalioError error);
}

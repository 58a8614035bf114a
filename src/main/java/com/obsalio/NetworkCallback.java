/*
 * Callback for a finished request, given a response string or an ObsalioError, either of which may
 * be null.
 */
package com.obsalio;

import androidx.annotation.Nullable;

public interface NetworkCallback {

    void onResponse(@Nullable String response, @Nullable ObsalioError error);

}

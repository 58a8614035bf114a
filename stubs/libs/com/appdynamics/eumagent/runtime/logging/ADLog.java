package com.appdynamics.eumagent.runtime.logging;

import android.util.Log;

/** Stand-in for the AppDynamics agent's log (the agent is not served): writes to logcat. */
public final class ADLog {

    private ADLog() {
    }

    public static void logAgentError(String message, Throwable error) {
        Log.e("AppDynamics", message, error);
    }
}

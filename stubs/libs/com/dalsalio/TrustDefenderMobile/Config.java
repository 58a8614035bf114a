package com.dalsalio.TrustDefenderMobile;

import android.content.Context;

/** Stand-in for TrustDefender's init settings (the device-profiling SDK is not served): holds them. */
public class Config {

    int timeout;
    Context context;
    String fpServer;
    EndNotifier endNotifier;

    public Config setTimeout(int seconds) {
        timeout = seconds;
        return this;
    }

    public Config setContext(Context context) {
        this.context = context;
        return this;
    }

    public Config setFPServer(String server) {
        fpServer = server;
        return this;
    }

    public Config setEndNotifier(EndNotifier notifier) {
        endNotifier = notifier;
        return this;
    }
}

package com.obsalio;

import java.util.List;

/**
 * The app's settings on the Obsalio server, fetched again when a config push brings a newer
 * version and each time the cache expires.
 */
public class AppConfig {

    private int version;
    /** Seconds. */
    private long cacheExpirationInterval = 3600;
    /** JSON names of the user's fields that are not sent to the server. */
    private List<String> privateProfileInfoList;
    private boolean hideProgressbarForWebView;

    public int getVersion() {
        return version;
    }

    public long getCacheExpirationInterval() {
        return cacheExpirationInterval;
    }

    public List<String> getPrivateProfileInfoList() {
        return privateProfileInfoList;
    }

    public boolean isHideProgressbarForWebView() {
        return hideProgressbarForWebView;
    }
}

package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a Google Analytics tracker (not served): keeps the fields set on it, sends nothing. */
public class Tracker {

    private final Map<String, String> fields = new HashMap<>();

    public void set(String key, String value) {
        fields.put(key, value);
    }

    public void setScreenName(String screenName) {
        fields.put("&cd", screenName);
    }

    public void send(Map<String, String> hit) {
    }
}

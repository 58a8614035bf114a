package com.uxcam;

import com.uxcam.datamodel.UXConfig;

import java.util.Map;

/** Stand-in for the UXCam session-replay SDK (not served): lets the app's calls run, records nothing. */
public final class UXCam {

    private UXCam() {
    }

    public static void startWithConfiguration(UXConfig config) {
    }

    public static void logEvent(String event) {
    }

    public static void logEvent(String event, Map<String, ?> properties) {
    }

    public static void tagScreenName(String screenName) {
    }
}

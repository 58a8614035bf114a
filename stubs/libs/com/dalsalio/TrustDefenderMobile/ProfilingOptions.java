package com.dalsalio.TrustDefenderMobile;

import java.util.List;

/** Stand-in for TrustDefender's profiling request options (the device-profiling SDK is not served). */
public class ProfilingOptions {

    String sessionID;
    List<String> customAttributes;

    public ProfilingOptions setSessionID(String sessionID) {
        this.sessionID = sessionID;
        return this;
    }

    public ProfilingOptions setCustomAttributes(List<String> attributes) {
        customAttributes = attributes;
        return this;
    }
}

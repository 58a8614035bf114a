package com.appdynamics.eumagent.runtime;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the AppDynamics agent's correlation headers (the agent is not served): there is no
 * collector to correlate with, so there are none.
 */
public final class ServerCorrelationHeaders {

    private ServerCorrelationHeaders() {
    }

    public static Map<String, List<String>> generate() {
        return Collections.emptyMap();
    }
}

package com.appdynamics.eumagent.runtime;

import java.net.URL;

/**
 * Stand-in for the AppDynamics agent's entry point (the agent is not served). Monitoring is not
 * rebuilt: start() only marks the agent as started, and the trackers it hands out report nothing.
 */
public final class Instrumentation {

    public static volatile boolean initializationStarted;

    private Instrumentation() {
    }

    public static void start(AgentConfiguration configuration) {
        initializationStarted = true;
    }

    public static HttpRequestTracker beginHttpRequest(URL url) {
        return new HttpRequestTracker(url);
    }
}

package com.appdynamics.eumagent.runtime;

import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the AppDynamics agent's request tracker (the agent is not served): takes what the
 * instrumentation hands it and reports nothing.
 */
public class HttpRequestTracker {

    private final URL url;

    HttpRequestTracker(URL url) {
        this.url = url;
    }

    public URL getURL() {
        return url;
    }

    public HttpRequestTracker withInstrumentationSource(String source) {
        return this;
    }

    public HttpRequestTracker withRequestHeaderFields(Map<String, List<String>> headers) {
        return this;
    }

    public HttpRequestTracker withResponseHeaderFields(Map<String, List<String>> headers) {
        return this;
    }

    public HttpRequestTracker withResponseCode(int code) {
        return this;
    }

    public HttpRequestTracker withStatusLine(String statusLine) {
        return this;
    }

    public HttpRequestTracker withException(Throwable exception) {
        return this;
    }

    public void reportDone() {
    }
}

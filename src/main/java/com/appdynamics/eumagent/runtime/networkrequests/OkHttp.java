/*
 * Hooks into OkHttp calls to time and report each HTTP request through an HttpRequestTracker.
 * Call.getResponse.Enter creates a tracker from the request URL, stores it in a thread-local and
 * records the request headers. Exit clears the thread-local and reports the status code, the
 * message for codes of 400 and up, and the response headers; ThrowMe reports the IOException
 * instead. Request.Builder.build.Enter adds server correlation headers once initialization has
 * started, and its Exit copies the built request's headers onto the current thread's tracker. That
 * Exit only sees a tracker if getResponse.Enter ran earlier on the same thread and nothing has
 * cleared it yet.
 */
package com.appdynamics.eumagent.runtime.networkrequests;

import com.appdynamics.eumagent.runtime.HttpRequestTracker;
import com.appdynamics.eumagent.runtime.Instrumentation;
import com.appdynamics.eumagent.runtime.ServerCorrelationHeaders;
import com.appdynamics.eumagent.runtime.logging.ADLog;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instruments okhttp requests.
 */
public class OkHttp {
    /**
     * Holds the tracker for the request in flight on this thread. getResponse.Enter sets it, Exit
     * or ThrowMe clear it, and the builder hook reads it.
     */
    private static final ThreadLocal<HttpRequestTracker> threadLocalTracker = new ThreadLocal<HttpRequestTracker>();
    /**
     * Tag given to each tracker created in getResponse.Enter through withInstrumentationSource.
     */
    public static final String OKHTTP_INSTRUMENTATION_SOURCE = "AppDynamics.OkHttpClient";

    static public ThreadLocal getThreadLocalTracker() {
        return threadLocalTracker;
    }

    static public Map requestHeaders(com.squareup.okhttp.Request request) {
        return getHeaders(request);
    }

    static public Map responseHeaders(Response response) {
        return getHeaders(response);
    }

    static private Map<String, List<String>> getHeaders(Response response) {
        return headersToMultiMap(response.headers());
    }

    /**
     * Maps each header name to all of its values, so a name that appears on several header lines
     * keeps every value in its list.
     */
    static private Map<String, List<String>> headersToMultiMap(final Headers headers) {
        Map<String, List<String>> headerMap = new HashMap<>();
        for (String name : headers.names()) {
            headerMap.put(name, headers.values(name));
        }
        return headerMap;
    }

    static private Map<String, List<String>> getHeaders(com.squareup.okhttp.Request request) {
        return headersToMultiMap(request.headers());
    }

    public static class Call {

        public static class getResponse {
            /**
             * The second parameter is cast to the OkHttp Request despite its name. Returns the new
             * tracker, or null when the cast, the URL lookup or tracker creation fails.
             */
            public static Object Enter(final Object call, Object response, boolean underStartSDK) {
                HttpRequestTracker tracker = null;
                com.squareup.okhttp.Request request = null;

                try {
                    request = (com.squareup.okhttp.Request) response;
                    URL url = null;
                    url = request.url();
                    if (null != url) {
                        tracker = Instrumentation.beginHttpRequest(url);
                        tracker.withInstrumentationSource(OKHTTP_INSTRUMENTATION_SOURCE);
                    }
                } catch (Throwable t) {
                    ADLog.logAgentError("Failed to obtain URL to create tracker.", t);
                }

                if (null != tracker) {
                    try {
                        // Stored before the headers are read, so the thread-local is set even if
                        // the header transfer fails.
                        getThreadLocalTracker().set(tracker);
                        tracker.withRequestHeaderFields(requestHeaders(request));
                    } catch (Throwable t) {
                        ADLog.logAgentError("Failed to transfer headers to tracker.", t);
                    }
                }

                return tracker;
            }

            public static void Exit(final Object call, Object response, Object tracker, Object request, boolean underStartSDK) {
                try {
                    HttpRequestTracker track = (HttpRequestTracker) tracker;
                    // A null tracker means Enter could not create one, so there is nothing to
                    // clear or report.
                    if (null ==track) {
                        return;
                    }
                    // Cleared before the null-response check, so even a call with no response
                    // leaves no tracker on the thread.
                    getThreadLocalTracker().remove();
                    if (null == response) {
                        return;
                    }
                    com.squareup.okhttp.Request req = (com.squareup.okhttp.Request) request;
                    Response resp = (Response)response;
                    int responseCode = resp.code();
                    String statusLine = null;

                    // The message is kept only for error codes. For example, 404 records the
                    // message, while 200 leaves statusLine null.
                    if (responseCode >= 400) {
                        statusLine = resp.message();
                    }

                    track.withStatusLine(statusLine).withResponseCode(responseCode);
                    track.withResponseHeaderFields(responseHeaders(resp)).reportDone();
                } catch (Throwable t) {
                    ADLog.logAgentError("Failed to collect response data.", t);
                }
            }

            public static void ThrowMe(final Object call, Object tracker, IOException exception) {
                try {
                    HttpRequestTracker track = (HttpRequestTracker) tracker;
                    if (null==track) {
                        return;
                    }
                    track.withException(exception).reportDone();
                    getThreadLocalTracker().remove();
                } catch (Throwable t) {
                    ADLog.logAgentError("Failed to report exception.", t);
                }
            }
        }
    }

    public static class Request {
        public static class Builder {
            public static class build {
                public static Object Enter(final Object builder) {
                    // Until agent initialization has started, the request is built without
                    // correlation headers.
                    if (Instrumentation.initializationStarted) {
                        try {
                            com.squareup.okhttp.Request.Builder b = (com.squareup.okhttp.Request.Builder) builder;
                            Map<String, List<String>> headersMap = ServerCorrelationHeaders.generate();
                            for (Map.Entry<String, List<String>> headerEntry : headersMap.entrySet()) {
                                String headerName = headerEntry.getKey();
                                for (String headerValue : headerEntry.getValue()) {
                                    // header() sets rather than appends, so each generated name
                                    // overrides any value already on the builder for that name.
                                    b.header(headerName, headerValue);
                                }
                            }
                        } catch (Throwable t) {
                            ADLog.logAgentError("Failed to add correlation headers.", t);
                        }
                    }
                    return null;
                }

                public static void Exit(final Object builder, Object req, Object ret) {
                    try {
                        // Finds the tracker through the thread-local. A build outside an
                        // instrumented getResponse call on this thread sees null and returns.
                        HttpRequestTracker t = (HttpRequestTracker) getThreadLocalTracker().get();
                        if (null == t) {
                            return;
                        }
                        // req is the built Request, so its headers, including the correlation
                        // headers added in Enter, are what the tracker records.
                        Map<String, List<String>> headersMap = requestHeaders((com.squareup.okhttp.Request) req);
                        t.withRequestHeaderFields(headersMap);
                    } catch (Throwable t) {
                        ADLog.logAgentError("Failed to add request headers.", t);
                    }
                }
            }
        }
    }
}

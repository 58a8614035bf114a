package com.obsalio;

/**
 * One HTTP request as the network adapter sends it: the method (Volley's Request.Method), the full
 * URL and the JSON body, if any.
 */
public class RequestSpec {

    private final int method;
    private final String url;
    private final String body;

    public RequestSpec(int method, String url, String body) {
        this.method = method;
        this.url = url;
        this.body = body;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public String getBody() {
        return body;
    }
}

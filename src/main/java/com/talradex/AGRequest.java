package com.talradex;

import java.util.HashMap;
import java.util.Map;

/** A request as the guard sees it: its URL and the headers the guard adds to it. */
public class AGRequest {

    private final String url;
    private final Map<String, String> headers = new HashMap<>();

    private AGRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public static class Builder {
        private String url;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public AGRequest build() {
            return new AGRequest(url);
        }
    }
}

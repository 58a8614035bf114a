/*
 * An immutable-reference response wrapper whose Builder copies the given headers, so later changes
 * to the caller's map do not reach it; getHeaders still hands out the live, mutable map.
 */
package com.talradex;

import java.util.HashMap;
import java.util.Map;

/** A response as the guard sees it: its headers. */
public class AGResponse {

    private final Map<String, String> headers;

    private AGResponse(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public static class Builder {
        private Map<String, String> headers = new HashMap<>();

        public Builder headers(Map<String, String> headers) {
            this.headers = new HashMap<>(headers);
            return this;
        }

        public AGResponse build() {
            return new AGResponse(headers);
        }
    }
}

package com.talradex;

import java.util.Map;

/**
 * Carries the server's guard token on protected requests: each guarded response may hand a new
 * token, which goes out on the next guarded request.
 */
public class APIGuard {

    public static final String TOKEN_HEADER = "X-AG-Token";

    private final AGState state = AGState.APIGuardStateReady;
    private volatile String token;

    public AGState getState() {
        return state;
    }

    public void transformRequest(AGRequest request) {
        String current = token;
        if (current != null) {
            request.getHeaders().put(TOKEN_HEADER, current);
        }
    }

    public void parseResponse(AGResponse response) {
        for (Map.Entry<String, String> header : response.getHeaders().entrySet()) {
            if (TOKEN_HEADER.equalsIgnoreCase(header.getKey()) && !header.getValue().isEmpty()) {
                token = header.getValue();
            }
        }
    }
}

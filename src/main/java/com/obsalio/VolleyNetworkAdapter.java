/*
 * Sends each RequestSpec as a Volley StringRequest and reports the outcome through a
 * VolleyListener that wraps the caller's NetworkCallback. Requests stay in the pending map from
 * the moment they are added until Volley reports them finished, which lets cancelAllRequests
 * cancel each one and hand it a cancel error. Bodies go out as UTF-8 JSON with caching off.
 * Responses are decoded as UTF-8 and rejected with a parse error unless they are blank or valid
 * JSON.
 */
package com.obsalio;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link NetworkAdapter} on a Volley request queue. Answers arrive on the main thread.
 */
@Singleton
public class VolleyNetworkAdapter implements NetworkAdapter {

    private final RequestQueue requestQueue;
    // What is in flight, so that cancelling can tell each caller.
    private final Map<Request<?>, VolleyListener> pending = new ConcurrentHashMap<>();
    /**
     * Starts true because Volley.newRequestQueue returns a queue that is already started.
     */
    private boolean processing = true;

    @Inject
    public VolleyNetworkAdapter(Context context) {
        requestQueue = Volley.newRequestQueue(context);
        // Drops each request once Volley has finished with it, whether it succeeded, failed or was
        // cancelled.
        requestQueue.addRequestFinishedListener(request -> pending.remove(request));
    }

    @Override
    public void sendRequest(final RequestSpec requestSpec, NetworkCallback callback) {
        VolleyListener listener = new VolleyListener(callback);
        StringRequest request = new StringRequest(requestSpec.getMethod(), requestSpec.getUrl(), listener, listener) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                // A null body leaves the request without a body, as for the GET built by
                // toRequestSpec.
                return requestSpec.getBody() == null ? null : requestSpec.getBody().getBytes(StandardCharsets.UTF_8);
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // Decoded as UTF-8 whatever charset the response headers name.
                String body = new String(response.data, StandardCharsets.UTF_8);
                try {
                    // The server answers in JSON; anything else is not its answer.
                    if (!body.trim().isEmpty()) {
                        // Parsed only to check it; the raw text, not the parsed tree, is passed
                        // on.
                        JsonParser.parseString(body);
                    }
                } catch (RuntimeException e) {
                    return Response.error(new VolleyParseError(response));
                }
                return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
            }
        };
        // Each call reaches the server, with no cached answer replayed.
        request.setShouldCache(false);
        pending.put(request, listener);
        requestQueue.add(request);
    }

    @Override
    public void cancelAllRequests() {
        for (Map.Entry<Request<?>, VolleyListener> entry : pending.entrySet()) {
            entry.getKey().cancel();
            // Volley does not deliver a cancelled request to its listeners, so the error is sent
            // here directly, and each caller still gets an answer.
            entry.getValue().onErrorResponse(new VolleyCancelError());
        }
        pending.clear();
    }

    @Override
    public boolean isProcessingRequests() {
        return processing;
    }

    @Override
    public void startProcessingRequests() {
        requestQueue.start();
        processing = true;
    }

    @Override
    public void stopProcessingRequests() {
        requestQueue.stop();
        processing = false;
    }
}

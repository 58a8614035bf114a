/*
 * Adapts one Volley request's success and error callbacks into a single NetworkCallback call. It
 * passes either the response string with a null error, or a null response with an ObsalioError.
 */
package com.obsalio;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Converts Volley results to {@link NetworkCallback} results.
 */
public class VolleyListener implements Response.Listener<String>, Response.ErrorListener {

    private NetworkCallback callback;

    public VolleyListener(NetworkCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Order of checks matters: VolleyParseError carries a network response, so testing it
        // before the networkResponse branch keeps parse failures from being reported as server
        // errors.
        ObsalioError obsalioError;
        if (error == null) {
            obsalioError = ObsalioError.generalInstance();
        } else if (error instanceof VolleyCancelError) {
            obsalioError = ObsalioError.cancelInstance();
        } else if (error instanceof NoConnectionError) {
            obsalioError = ObsalioError.noConnectionInstance();
        } else if (error instanceof VolleyParseError) {
            obsalioError = ObsalioError.invalidResponseInstance();
        } else if (error.networkResponse != null) {
            NetworkResponse networkResponse = error.networkResponse;
            // Server errors keep the status code and raw body bytes from the response.
            obsalioError = ObsalioError.serverErrorInstance(error.getMessage(),
                networkResponse.statusCode,
                networkResponse.data);
        } else {
            obsalioError = ObsalioError.generalInstance(error.getMessage());
        }

        callback.onResponse(null, obsalioError);
    }

    @Override
    public void onResponse(String response) {
        callback.onResponse(response, null);
    }
}

package com.obsalio;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

/**
 * Mapped to an invalid-response ObsalioError by VolleyListener.
 */
public class VolleyParseError extends VolleyError {

    public VolleyParseError(NetworkResponse networkResponse) {
        super(networkResponse);
    }

}

package com.obsalio;

import com.android.volley.NetworkError;

/**
 * Indicates Volley request is canceled.
 */
public class VolleyCancelError extends NetworkError {

}

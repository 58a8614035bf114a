/*
 * Sends RequestBase objects, optionally reporting the outcome to a ResponseCallback.
 */
package com.obsalio;

public interface NetworkRequester {
    void sendRequest(RequestBase request);
    void sendRequest(RequestBase request, ResponseCallback callback);
}

/*
 * Contract for sending a RequestSpec with a callback, and for starting, stopping, querying or
 * cancelling request processing.
 */
package com.obsalio;

public interface NetworkAdapter {

    void sendRequest(RequestSpec requestSpec, NetworkCallback callback);

    void cancelAllRequests();

    boolean isProcessingRequests();

    void startProcessingRequests();

    void stopProcessingRequests();

}

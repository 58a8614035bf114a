/*
 * Pairs each client-side failure kind with an int error code; AUTH_NULL uses 403, the HTTP
 * forbidden status.
 */
package com.priberix.mfandroid.exception;

public enum ExceptionType {
    CONNECTION_EXCEPTION(1),
    TIMEOUT_EXCEPTION(3),
    SERVICE_BIND_EXCEPTION(2),
    AUTH_NULL(403);

    private int errorCode;

    ExceptionType(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

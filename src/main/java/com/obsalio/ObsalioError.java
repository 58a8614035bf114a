/*
 * Describes a failed request as an immutable value that only the static factories can build. Each
 * factory fixes the kind from the CODE_ constants, and all but the general ones also fix the
 * message. Only serverErrorInstance sets a status code and response body; the other factories
 * leave statusCode at 0 and data null, so callers should check getCode before reading those two.
 */
package com.obsalio;

import androidx.annotation.Nullable;

/**
 * What went wrong with a request to the Obsalio server: the kind, a message and, for an answer
 * the server refused, its status code and body.
 */
public class ObsalioError {

    /**
     * Kinds returned by getCode; each factory sets exactly one of them.
     */
    public static final int CODE_GENERAL = 0;
    public static final int CODE_CANCEL = 1;
    public static final int CODE_NO_CONNECTION = 2;
    public static final int CODE_INVALID_RESPONSE = 3;
    public static final int CODE_SERVER_ERROR = 4;

    private final int code;
    private final String message;
    private final int statusCode;
    private final byte[] data;

    private ObsalioError(int code, String message, int statusCode, byte[] data) {
        this.code = code;
        this.message = message;
        this.statusCode = statusCode;
        this.data = data;
    }

    public static ObsalioError generalInstance() {
        // The one-argument overload accepts null, so getMessage can return null for a general
        // error built that way.
        return generalInstance("Request failed.");
    }

    public static ObsalioError generalInstance(@Nullable String message) {
        return new ObsalioError(CODE_GENERAL, message, 0, null);
    }

    public static ObsalioError cancelInstance() {
        return new ObsalioError(CODE_CANCEL, "Request canceled.", 0, null);
    }

    public static ObsalioError noConnectionInstance() {
        return new ObsalioError(CODE_NO_CONNECTION, "No connection.", 0, null);
    }

    public static ObsalioError invalidResponseInstance() {
        return new ObsalioError(CODE_INVALID_RESPONSE, "Invalid response.", 0, null);
    }

    public static ObsalioError serverErrorInstance(@Nullable String message, int statusCode, @Nullable byte[] data) {
        return new ObsalioError(CODE_SERVER_ERROR, message, statusCode, data);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Nullable
    public byte[] getData() {
        // The array itself is returned, not a copy, so a caller that changes it changes this error
        // too.
        return data;
    }

    @Override
    public String toString() {
        // The response body is left out, and for any kind built by a factory other than
        // serverErrorInstance the status code prints as 0.
        return "ObsalioError(" + code + ", " + statusCode + ", " + message + ")";
    }
}

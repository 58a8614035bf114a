/*
 * Holds one error answer as plain mutable fields: an error type, a message, a further sub-message,
 * a numeric status code and a parameter map. Each field is read through a getter.
 */
package com.priberix.mfandroid.exception;

public class ErrorMessage {
    private String errorType;
    private String message;
    /** Further detail some error answers carry under the message. */
    private String subMessage;
    /**
     * A primitive, so a code that was never set reads as 0.
     */
    private int statusCode;
    private ParameterMap parameterMap;

    public String getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return message;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public ParameterMap getParameterMap() {
        return parameterMap;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParameterMap(ParameterMap parameterMap) {
        this.parameterMap = parameterMap;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}

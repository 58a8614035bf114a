/*
 * Unchecked exception whose error details are set one by one through setters, since no constructor
 * takes them. It implements SystemException by returning the stored message and status code, both
 * unset until a setter runs.
 */
package com.priberix.mfandroid.exception;

import android.content.Context;

public class ServerException extends RuntimeException implements SystemException {

    private static final long serialVersionUID = -680322005848354517L;

    /**
     * Boxed Boolean, so it is null until set, and unboxing it then throws.
     */
    private Boolean business;
    private String errorType;
    private String fingerPrint;
    /**
     * Separate from Throwable's own message, so getMessage() without a Context returns null while
     * getMessage(Context) returns this field.
     */
    private String message;
    private ParameterMap parameterMap;
    /**
     * Defaults to 0 until setStatusCode is called.
     */
    private int statusCode;
    private String timestamp;

    public Boolean getBusiness() {
        return business;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getFingerPrint() {
        return fingerPrint;
    }

    @Override
    public String getMessage(Context context) {
        return message;
    }

    public ParameterMap getParameterMap() {
        return parameterMap;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setBusiness(Boolean business) {
        this.business = business;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setFingerPrint(String fingerPrint) {
        this.fingerPrint = fingerPrint;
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

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}

/*
 * Unchecked exception that describes a client-side failure by an ExceptionType and a string
 * resource id; the status code comes from the type, and the message is resolved through a Context.
 */
package com.priberix.mfandroid.exception;

import android.content.Context;

public class MobileException extends RuntimeException implements SystemException {

    private static final long serialVersionUID = 6760710978283548295L;

    private ExceptionType exceptionType;
    /**
     * Holds a string resource id, not text; getMessage(Context) resolves it with getString.
     */
    private int errorDesc;
    /**
     * Kept in its own field rather than passed to super, so getCause() stays null.
     */
    private Throwable throwable;

    public MobileException(ExceptionType exceptionType, int errorDesc, Throwable throwable) {
        this.exceptionType = exceptionType;
        this.errorDesc = errorDesc;
        setThrowable(throwable);
    }

    public int getErrorDesc() {
        return errorDesc;
    }

    public ExceptionType getExceptionType() {
        return exceptionType;
    }

    @Override
    public String getMessage(Context context) {
        return context.getString(errorDesc);
    }

    @Override
    public int getStatusCode() {
        return exceptionType.getErrorCode();
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setErrorDesc(int errorDesc) {
        this.errorDesc = errorDesc;
    }

    public void setExceptionType(ExceptionType exceptionType) {
        this.exceptionType = exceptionType;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}

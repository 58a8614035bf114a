/*
 * Wraps the outcome of a request, and each constructor sets just one field: a result object, a
 * timeout flag, or a SystemException. The other fields stay null or false.
 */
package com.priberix.mfandroid.model.result;

import com.priberix.mfandroid.exception.SystemException;

public class RequestResult {
    private boolean timeout = false;
    private SystemException exception;

    private Object result;

    public RequestResult(Object result) {
        super();
        this.result = result;
    }

    /**
     * @return the exception
     */
    public SystemException getException() {
        return exception;
    }

    /**
     * @return the result
     */
    public Object getResult() {
        return result;
    }

    /**
     * @return true if an exception is set
     */
    public boolean hasException() {
        // This is false for results built with a null exception. It is also false for timeouts and
        // plain results, so check hasTimeout and the result separately.
        return this.exception != null;
    }

    /**
     * @return the timeout
     */
    public boolean hasTimeout() {
        return timeout;
    }

    /**
     * Passing false gives an object with no result, no exception and no timeout set.
     */
    public RequestResult(boolean timeout) {
        super();
        this.timeout = timeout;
    }

    /**
     * @param exception
     */
    public RequestResult(SystemException exception) {
        super();
        this.exception = exception;
    }
}

/*
 * Unchecked exception that carries only a caller-supplied message.
 */
package com.priberix.mfandroid.exception;

public class ResultListenerNotFoundException extends RuntimeException {

    public ResultListenerNotFoundException(String message) {
        super(message);
    }
}

/*
 * A single-method callback that hands a result of type T back to a listener.
 */
package com.priberix.mfandroid.listener;

public interface OnFragmentResultListener<T> {

    void onResult(T result);
}

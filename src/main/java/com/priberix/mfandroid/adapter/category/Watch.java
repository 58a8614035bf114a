/*
 * Callback pair: onSuccess takes any result object, onFailure takes nothing.
 */
package com.priberix.mfandroid.adapter.category;

public abstract class Watch {
    public abstract void onSuccess(Object object);

    public abstract void onFailure();
}

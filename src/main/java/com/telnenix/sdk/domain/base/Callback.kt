/*
 * Holds optional handlers for each stage of a use case. Each open method invokes its handler when
 * one is set and does nothing otherwise, so subclasses can override single stages.
 */
package com.telnenix.sdk.domain.base

open class Callback<T>(
    private val onStart: (() -> Unit)? = null,
    private val onComplete: (() -> Unit)? = null,
    private val onError: ((Throwable) -> Unit)? = null,
    private val onResponse: ((T) -> Unit)? = null
) {

    open fun onComplete() {
        onComplete?.invoke()
    }

    open fun onError(error: Throwable) {
        onError?.invoke(error)
    }

    open fun onResponse(response: T) {
        onResponse?.invoke(response)
    }

    open fun onStart() {
        onStart?.invoke()
    }
}

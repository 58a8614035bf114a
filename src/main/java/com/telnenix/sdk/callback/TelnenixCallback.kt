package com.telnenix.sdk.callback

/** Receives the result of one SDK call on the main thread. */
interface TelnenixCallback<T> {
    fun onResult(result: T)

    fun onError(error: TelnenixError)
}

package com.priberix.mfandroid.extension

import com.priberix.mfandroid.network.NetworkResult

/**
 * Inline, so a non-local return in executable exits the caller; returns this for chaining with
 * onSuccess.
 */
suspend inline fun <T> NetworkResult<T>.onError(executable: suspend (error: NetworkResult.Error<T>) -> Unit): NetworkResult<T> {
    if (this is NetworkResult.Error) {
        executable(this)
    }
    return this
}

/**
 * Success always carries its data, so executable gets it as the result's type.
 */
suspend inline fun <T> NetworkResult<T>.onSuccess(executable: suspend (data: T) -> Unit): NetworkResult<T> {
    if (this is NetworkResult.Success) {
        executable(data)
    }
    return this
}

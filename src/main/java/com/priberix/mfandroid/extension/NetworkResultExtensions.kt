/*
 * Adds chainable callbacks to NetworkResult: each runs its suspend block only for the matching
 * subclass and returns the same result, so onSuccess and onError can be chained in any order.
 */
package com.priberix.mfandroid.extension

import com.priberix.mfandroid.network.NetworkResult

suspend inline fun <T> NetworkResult<T>.onError(executable: suspend (error: NetworkResult.Error<T>) -> Unit): NetworkResult<T> {
    if (this is NetworkResult.Error) {
        executable(this)
    }
    return this
}

/**
 * data is null on success only where T is nullable.
 */
suspend inline fun <T> NetworkResult<T>.onSuccess(executable: suspend (data: T) -> Unit): NetworkResult<T> {
    if (this is NetworkResult.Success) {
        executable(data)
    }
    return this
}

/*
 * Wraps one use-case outcome, either a produced value or an error.
 */
package com.telnenix.sdk.domain.base

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val error: Throwable) : Result<Nothing>()
}

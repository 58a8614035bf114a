/*
 * Models a network call's state as loading, successful data, or an error with optional details.
 */
package com.priberix.mfandroid.network

import com.priberix.mfandroid.exception.ErrorMessage

sealed class NetworkResult<T> {
    data class Loading<T> (
        val isLoading: Boolean
    ): NetworkResult<T>()

    class Success<T>(
        val data: T
    ): NetworkResult<T>()

    /**
     * statusCode defaults to 0, not null.
     */
    class Error<T>(
        val errorCode: String? = null,
        val errorMessage: ErrorMessage? = null,
        val statusCode: Int? = 0,
        val responseBody: String? = null
    ): NetworkResult<T>()
}

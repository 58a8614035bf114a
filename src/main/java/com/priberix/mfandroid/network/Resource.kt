/*
 * Same three states as NetworkResult, but covariant and with a required error message.
 */
package com.priberix.mfandroid.network

sealed class Resource<out T> {
    data class Result<T>(val data: T) : Resource<T>()
    /**
     * Nothing lets it stand for a Resource of any T.
     */
    data class Loading(val isLoading: Boolean) : Resource<Nothing>()

    data class Error(
        val message: String,
        val errorType: String? = null,
        val statusCode: Int? = null
    ) : Resource<Nothing>()
}

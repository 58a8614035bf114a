package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.util.L
import kotlinx.coroutines.CoroutineExceptionHandler
import retrofit2.HttpException

/**
 * The state of one basket request: not started, running, answered, or failed with the HTTP
 * response the server gave.
 */
sealed class Result<out T> {
    data object Waiting : Result<Nothing>()
    data object Progress : Result<Nothing>()
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: HttpException) : Result<Nothing>()

    companion object {
        /** Logs what a basket coroutine throws instead of ending the app. */
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> L.ex(throwable) }
    }
}

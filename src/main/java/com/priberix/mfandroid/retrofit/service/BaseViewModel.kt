/*
 * Lets view models split network errors into two paths. Four codes that need app-wide handling are
 * queued on a buffered channel and read through errorFlow, while every other error goes to an
 * optional per-call callback.
 */
package com.priberix.mfandroid.retrofit.service

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@StabilityInferred(parameters = 0)
open class BaseViewModel : ViewModel() {

    private var _errorFlow: Channel<NetworkResult.Error<*>> = Channel(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each queued error to one collector only, and errors sent before anyone
     * collects wait in the buffer.
     */
    val errorFlow: Flow<NetworkResult.Error<*>> = _errorFlow.receiveAsFlow()

    suspend fun NetworkResult.Error<*>.errorHandling(onResponse: (suspend (errorResponse: NetworkResult.Error<*>) -> Unit)? = null) {
        // For example, TOKEN_EXPIRED is queued and onResponse never runs; an unlisted code with no
        // callback is dropped.
        when(errorCode) {
            "BUYER_EXPIRED_ACTIVATION", "TOKEN_EXPIRED", "NETWORK_ERROR", "FORCE_UPDATE_REQUIRED" -> _errorFlow.send(this)
            else -> onResponse?.invoke(this)
        }
    }

    /** The same for callers outside this class, keeping the error's type for onResponse. */
    @JvmName("errorHandlingOf")
    suspend fun <T> errorHandling(
        error: NetworkResult.Error<T>,
        onResponse: (suspend (errorResponse: NetworkResult.Error<T>) -> Unit)? = null
    ) {
        error.errorHandling { onResponse?.invoke(error) }
    }

}

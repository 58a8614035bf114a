package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult

/**
 * Turns the loading state off for the forgery-token flow; the throwable
 * is not used.
 */
internal class ForgeryTokenErrorEmitter {
    /**
     * Clears loading only; the throwable is dropped, so the collector never receives the error
     * itself.
     */
    suspend operator fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<NetworkResult<Token>>,
        throwable: Throwable,
    ) {
        collector.emit(NetworkResult.Loading(false))
    }
}

package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult

/**
 * Emits the loading state when the forgery-token flow starts.
 */
internal class ForgeryTokenStartEmitter {
    /**
     * Emits loading first so the collector shows progress before the token result arrives.
     */
    suspend operator fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<NetworkResult<Token>>,
    ) {
        collector.emit(NetworkResult.Loading(true))
    }
}

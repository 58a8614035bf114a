package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.DisplayOrderReviewResponse

/**
 * Turns the loading state off for the display-order-review flow; the
 * throwable is not used.
 */
internal class DisplayOrderReviewErrorEmitter {
    /**
     * Only clears the loading flag; no error result is emitted, so the collector sees no failure
     * value from this call.
     */
    suspend operator fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<NetworkResult<DisplayOrderReviewResponse>>,
        throwable: Throwable,
    ) {
        // Loading(false) pairs with the Loading(true) sent by the start emitter.
        collector.emit(NetworkResult.Loading(false))
    }
}

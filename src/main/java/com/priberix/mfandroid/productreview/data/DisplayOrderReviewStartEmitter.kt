/*
 * Puts the display-order-review flow into its loading state by emitting Loading(true);
 * DisplayOrderReviewErrorEmitter emits Loading(false) for the same result type.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.DisplayOrderReviewResponse

/**
 * Emits the loading state when the display-order-review flow starts.
 */
internal class DisplayOrderReviewStartEmitter {
    suspend operator fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<NetworkResult<DisplayOrderReviewResponse>>,
    ) {
        // The emitted value carries no response data, only the loading flag set to true.
        collector.emit(NetworkResult.Loading(true))
    }
}

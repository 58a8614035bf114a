package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.mdomains.dto.seller.FollowSellerResponse
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the loading state off for the follow-seller flow; the throwable
 * is not used.
 */
internal class FollowSellerErrorEmitter {
    /**
     * The throwable is ignored; only the loading flag is cleared, so callers needing the error
     * must handle it elsewhere.
     */
    suspend operator fun invoke(
        collector: FlowCollector<NetworkResult<FollowSellerResponse>>,
        throwable: Throwable,
    ) {
        collector.emit(NetworkResult.Loading(false))
    }
}

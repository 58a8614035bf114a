/*
 * Puts the follow-seller flow into its loading state by emitting Loading(true);
 * FollowSellerErrorEmitter emits Loading(false) for the same result type.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.mdomains.dto.seller.FollowSellerResponse
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the loading state when the follow-seller flow starts.
 */
internal class FollowSellerStartEmitter {
    suspend operator fun invoke(
        collector: FlowCollector<NetworkResult<FollowSellerResponse>>,
    ) {
        // The emitted value carries no response data, only the loading flag set to true.
        collector.emit(NetworkResult.Loading(true))
    }
}

/*
 * Extension on a collector of ReviewFeedbackVoteDTO results that emits Loading(false) when called
 * with a throwable during feedback voting.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.mdomains.dto.product.feedback.ReviewFeedbackVoteDTO
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<ReviewFeedbackVoteDTO>>.emitVoteSellerFeedbackErrorLoading(
    e: Throwable
) {
    emit(NetworkResult.Loading(false))
}

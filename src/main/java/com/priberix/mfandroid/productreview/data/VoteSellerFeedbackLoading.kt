/*
 * Extension on a collector of ReviewFeedbackVoteDTO results that emits Loading(true), the opening
 * loading state of a vote.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.mdomains.dto.product.feedback.ReviewFeedbackVoteDTO
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<ReviewFeedbackVoteDTO>>.emitVoteSellerFeedbackLoading() {
    emit(NetworkResult.Loading(true))
}

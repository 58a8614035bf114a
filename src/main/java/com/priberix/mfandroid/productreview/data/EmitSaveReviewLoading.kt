/*
 * Pushes a loading-true state into a save-review result flow by calling emit on the receiving
 * FlowCollector.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.SaveReviewResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<SaveReviewResponse>>.emitSaveReviewLoading() {
    emit(NetworkResult.Loading(true))
}

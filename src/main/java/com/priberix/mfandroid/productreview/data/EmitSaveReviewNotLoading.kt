/*
 * Emits NetworkResult.Loading(false) to a save-review result flow, pairing with
 * emitSaveReviewLoading, which sends the same state with true.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.SaveReviewResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<SaveReviewResponse>>.emitSaveReviewNotLoading() {
    emit(NetworkResult.Loading(false))
}

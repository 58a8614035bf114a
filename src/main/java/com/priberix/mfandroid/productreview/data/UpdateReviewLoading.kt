/*
 * Extension on a collector of SaveReviewResponse results that emits Loading(true), the opening
 * loading state of an update.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.SaveReviewResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<SaveReviewResponse>>.emitUpdateReviewLoading() {
    emit(NetworkResult.Loading(true))
}

/*
 * Extension on a collector of SaveReviewResponse results that emits Loading(false) when called
 * with a throwable during review updates.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.SaveReviewResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<SaveReviewResponse>>.emitUpdateReviewErrorLoading(
    e: Throwable
) {
    emit(NetworkResult.Loading(false))
}

/*
 * Emits Loading(false) into a delete-review flow; Kotlin picks this overload when the collector
 * holds NetworkResult<DeleteReviewResponse>.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.DeleteReviewResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<DeleteReviewResponse>>.hideLoading() {
    emit(NetworkResult.Loading(false))
}

/*
 * Emits Loading(true) into a delete-review flow, mirroring the Loading(false) overload for
 * DeleteReviewResponse.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.DeleteReviewResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<DeleteReviewResponse>>.showLoading() {
    emit(NetworkResult.Loading(true))
}

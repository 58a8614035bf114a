/*
 * Emits NetworkResult.Loading(false) into an image-analysis result flow. It mirrors
 * emitImageAnalyzeLoading, which emits the same state with true.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.ImageAnalyseResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<ImageAnalyseResponse>>.emitImageAnalyzeNotLoading() {
    emit(NetworkResult.Loading(false))
}

/*
 * Emits NetworkResult.Loading(true) into a flow of image-analysis results; emit hands the value to
 * whichever collector is receiving.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.ImageAnalyseResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<ImageAnalyseResponse>>.emitImageAnalyzeLoading() {
    emit(NetworkResult.Loading(true))
}

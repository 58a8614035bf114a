/*
 * Emits Loading(true) into a prohibited-words check flow; its counterpart hideLoading emits
 * Loading(false) to the same collector type.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.CheckProhibitedWordsResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<CheckProhibitedWordsResponse>>.showLoading() {
    emit(NetworkResult.Loading(true))
}

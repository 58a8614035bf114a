/*
 * Emits a Loading(false) result into a collector of prohibited-words check results, marking the
 * end of loading.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.CheckProhibitedWordsResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<CheckProhibitedWordsResponse>>.hideLoading() {
    emit(NetworkResult.Loading(false))
}

/*
 * Launches a return-order request in the view model's scope. It brackets the request with
 * Loading(true) and Loading(false) on the return flow, and routes the outcome to the success or
 * error action.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

fun LiveSupportViewModel.collectReturnOrderItem(
    requestMap: Map<String, Any>,
    multiPartImageList: List<MultipartBody.Part>,
) = viewModelScope.launch {
    _returnOrderItemMutableStateFlow.emit(NetworkResult.Loading(true))
    // A null success body is ignored here, so no success action runs for it.
    liveSupportUseCase.returnOrderItem(requestMap, multiPartImageList)
        .onSuccess { it?.let { ReturnOrderItemSuccessAction(this@collectReturnOrderItem)(it) } }
        .onError { ReturnOrderItemErrorAction(this@collectReturnOrderItem)(it) }
    // Loading is cleared whether the request succeeded or failed.
    _returnOrderItemMutableStateFlow.emit(NetworkResult.Loading(false))
}

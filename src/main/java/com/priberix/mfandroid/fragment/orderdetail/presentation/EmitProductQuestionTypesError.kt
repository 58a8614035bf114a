package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.mdomains.dto.order.detail.ProductQuestionTypeListResponse
import com.priberix.mfandroid.network.NetworkResult

/**
 * Sets [_getProductQuestionTypesResponseMutableStateFlow] to loading finished, then to [NetworkResult.Error]
 * with the error message and error code of the given result.
 *
 * @param response network result coming as [NetworkResult.Error]
 */
internal fun NewOrderDetailViewModel.emitProductQuestionTypesError(response: NetworkResult<ProductQuestionTypeListResponse>) {
    // Plain value assignment, so this can run outside a coroutine. A StateFlow collector may see
    // only the last value.
    _getProductQuestionTypesResponseMutableStateFlow.value = NetworkResult.Loading(false)
    // The cast throws if the result is not an Error, so callers must pass only error results.
    _getProductQuestionTypesResponseMutableStateFlow.value = NetworkResult.Error(
        (response as NetworkResult.Error).errorCode,
        response.errorMessage
    )
}

/*
 * Emits a parameters network error to the price-info error flow as Resource.Error, with its
 * message (empty if absent) and status code.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource

internal class ParametersErrorHandler(
    private val model: BasePaymentViewModel
) {
    suspend operator fun invoke(e: NetworkResult.Error<*>) {
        model._priceInfoErrors.emit(Resource.Error(e.errorMessage?.message.orEmpty(),null,e.statusCode))
    }
}

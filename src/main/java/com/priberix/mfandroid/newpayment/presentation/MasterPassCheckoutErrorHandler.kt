/*
 * Routes a failed MasterPass checkout call to one of three view-model streams by its error type.
 * It has the shape of a suspend callback that takes the error.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GenericErrorModel

internal class MasterPassCheckoutErrorHandler(private val model: BasePaymentViewModel) : suspend (NetworkResult.Error<*>) -> Unit {

    override suspend operator fun invoke(e: NetworkResult.Error<*>) {
        val errorMessage = e.errorMessage
        when {
            // A null errorMessage fails both type checks and falls to the last branch, where the
            // null message means nothing is emitted.
            errorMessage?.errorType == "REACHED_MAX_USAGE_LIMIT" ->
                model._couponLimitStateBase.emit(errorMessage.message)
            errorMessage?.errorType == "GETIR_REST_FAIL" ->
                model._getirRestFailStateBase.emit(
                    GenericErrorModel(
                        title = errorMessage.parameterMap?.title,
                        message = errorMessage.parameterMap?.message,
                        iconUrl = errorMessage.parameterMap?.imageUrl,
                    )
                )
            else -> {
                // Errors of any other type reach the purchase response flow only when they carry a
                // message.
                errorMessage?.message?.let {
                    model._startMasterPassPurchaseResponseFlow.emit(Resource.Error(it))
                }
            }
        }
    }
}

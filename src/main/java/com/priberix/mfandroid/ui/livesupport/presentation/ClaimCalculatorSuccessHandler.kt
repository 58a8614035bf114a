/*
 * Delivers a claim-amount calculation result on the same flow the error handler uses, emitting
 * Loading(false) and then the Success, in that order.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetClaimHistoryDetailsResponse
import com.priberix.mfandroid.network.NetworkResult

suspend fun LiveSupportViewModel.handleClaimCalculatorSuccess(successData: GetClaimHistoryDetailsResponse) {
    _getClaimAmountsCalculatorResponseMutableStateFlow.emit(NetworkResult.Loading(false))
    _getClaimAmountsCalculatorResponseMutableStateFlow.emit(
        NetworkResult.Success(
            successData
        )
    )
}

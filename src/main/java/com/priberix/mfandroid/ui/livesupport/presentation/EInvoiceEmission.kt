/*
 * Publishes the outcome of an e-invoice file request to the e-invoice flow, emitting
 * Loading(false) before Success or a rebuilt Error. Only the error path also passes the error
 * message's text to sendErrorEvent.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.mdomains.dto.order.detail.GetManagedSellerEInvoiceFileResponse
import com.priberix.mfandroid.network.NetworkResult

internal suspend fun LiveSupportViewModel.emitEInvoiceSuccess(
    response: GetManagedSellerEInvoiceFileResponse
) {
    _eInvoiceMutableStateFlow.emit(
        NetworkResult.Loading(false)
    )
    _eInvoiceMutableStateFlow.emit(
        NetworkResult.Success(response)
    )
}

internal suspend fun LiveSupportViewModel.emitEInvoiceError(
    e: NetworkResult.Error<GetManagedSellerEInvoiceFileResponse>
) {
    _eInvoiceMutableStateFlow.emit(
        NetworkResult.Loading(false)
    )
    _eInvoiceMutableStateFlow.emit(
        NetworkResult.Error(e.errorCode, e.errorMessage)
    )
    // If errorMessage is null, null is passed on here.
    sendErrorEvent(e.errorMessage?.message)
}

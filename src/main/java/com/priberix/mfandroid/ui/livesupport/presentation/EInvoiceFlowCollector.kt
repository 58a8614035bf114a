/*
 * Routes each e-invoice file result to the live support fragment. Loading toggles the activity's
 * loading state. Success hands the Base64-encoded file and the last selected order's number to PDF
 * generation. An error shows the shared error message.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.mdomains.dto.order.detail.GetManagedSellerEInvoiceFileResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.domain.RuleSetHelper
import kotlinx.coroutines.flow.FlowCollector

internal class EInvoiceFlowCollector(private val fragment: LiveSupportFragment) :
    FlowCollector<NetworkResult<GetManagedSellerEInvoiceFileResponse>> {
    override suspend fun emit(value: NetworkResult<GetManagedSellerEInvoiceFileResponse>) {
        when (value) {
            is NetworkResult.Loading -> fragment.baseActivity.handleLoading(value.isLoading)
            is NetworkResult.Success -> fragment.generatePDFFromBase64(
                value.data.encodedEInvoiceFile.orEmpty(),
                RuleSetHelper.lastSelectedOrder?.orderNumber.orEmpty()
            )
            is NetworkResult.Error -> fragment.showCommonErrorMessage()
        }
    }
}

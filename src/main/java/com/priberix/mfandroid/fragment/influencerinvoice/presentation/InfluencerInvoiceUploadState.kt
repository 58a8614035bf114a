/*
 * States of an invoice upload, from idle through loading to either a Success holding the returned
 * InvoiceUploadDTO or a bare Error.
 */
package com.priberix.mfandroid.fragment.influencerinvoice.presentation

import com.priberix.mfandroid.fragment.influencerinvoice.data.network.model.InvoiceUploadDTO

sealed interface InfluencerInvoiceUploadState {
    object Init : InfluencerInvoiceUploadState

    object Loading : InfluencerInvoiceUploadState

    data class Success(val result: InvoiceUploadDTO) : InfluencerInvoiceUploadState

    object Error : InfluencerInvoiceUploadState
}

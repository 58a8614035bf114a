/*
 * States of loading the invoice screen: Loading, Success holding InvoiceDTO data that may be null,
 * or Error.
 */
package com.priberix.mfandroid.fragment.influencerinvoice.presentation

import com.priberix.mfandroid.fragment.influencerinvoice.data.network.model.InvoiceDTO

sealed interface InfluencerInvoiceUiState {
    object Loading : InfluencerInvoiceUiState
    data class Success(val data: InvoiceDTO?) : InfluencerInvoiceUiState
    object Error : InfluencerInvoiceUiState
}

/*
 * States of an invoice PDF download: Init before any request, then Loading, then either Success
 * with the response body and a name, or Error.
 */
package com.priberix.mfandroid.fragment.influencerinvoice.presentation

import okhttp3.ResponseBody

sealed interface InfluencerInvoiceDownloadState {
    object Loading : InfluencerInvoiceDownloadState
    data class Success(val result: ResponseBody, val name: String) : InfluencerInvoiceDownloadState
    object Error : InfluencerInvoiceDownloadState
    object Init : InfluencerInvoiceDownloadState
}

/*
 * Declares the suspend calls the invoice feature needs: fetching invoice data for an optional
 * start and end date, uploading a named PDF file for an id, and downloading a PDF by URL, each
 * returning a NetworkResult.
 */
package com.priberix.mfandroid.fragment.influencerinvoice.domain.repository

import com.priberix.mfandroid.fragment.influencerinvoice.data.network.model.InvoiceDTO
import com.priberix.mfandroid.fragment.influencerinvoice.data.network.model.InvoiceUploadDTO
import com.priberix.mfandroid.network.NetworkResult
import java.io.File
import okhttp3.ResponseBody

interface InfluencerInvoiceRepository {
    suspend fun getInfluencerInvoice(
        startDate: String? = null,
        endDate: String? = null,
    ): NetworkResult<InvoiceDTO>

    suspend fun uploadPdf(id: Long?, pair: Pair<String, File>): NetworkResult<InvoiceUploadDTO>
    suspend fun downloadPdf(url: String): NetworkResult<ResponseBody>
}

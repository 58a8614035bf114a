/*
 * Builds invoice calls on the injected service and wraps each outcome through handleApi into a
 * NetworkResult. Fetching invoice data runs on the caller's dispatcher, while PDF download and
 * upload switch to the IO dispatcher. Upload first turns a file and a media type string into a
 * multipart part, then sends it.
 */
package com.priberix.mfandroid.fragment.influencerinvoice.data.repository

import com.priberix.mfandroid.fragment.influencerinvoice.data.network.api.InfluencerInvoiceService
import com.priberix.mfandroid.fragment.influencerinvoice.data.network.model.InvoiceDTO
import com.priberix.mfandroid.fragment.influencerinvoice.data.network.model.InvoiceUploadDTO
import com.priberix.mfandroid.fragment.influencerinvoice.domain.repository.InfluencerInvoiceRepository
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import java.io.File

class InfluencerInvoiceRepositoryImpl(
    private val influencerInvoicerService: InfluencerInvoiceService,
) : InfluencerInvoiceRepository {

    override suspend fun getInfluencerInvoice(
        startDate: String?,
        endDate: String?,
    ): NetworkResult<InvoiceDTO> {
        return handleApi {
            // Null dates are passed through to the service unchanged.
            influencerInvoicerService.getInfluencerInvoice(startDate = startDate, endDate = endDate)
        }
    }

    override suspend fun downloadPdf(url: String): NetworkResult<ResponseBody> =
        withContext(Dispatchers.IO) {
            handleApi {
                // execute() runs the request synchronously, which is why this block is moved onto
                // the IO dispatcher.
                influencerInvoicerService.downloadFile(url).execute()
            }
        }

    override suspend fun uploadPdf(id: Long?, pair: Pair<String, File>): NetworkResult<InvoiceUploadDTO> =
        withContext(Dispatchers.IO) {
            val invoiceFile = pair.second
            // The part goes under the form field "file" and uses the file's own name; if
            // pair.first cannot be parsed as a media type, the body is sent without a content
            // type.
            val filePart = MultipartBody.Part.createFormData(
                "file",
                invoiceFile.name,
                invoiceFile.asRequestBody(
                    pair.first.toMediaTypeOrNull()
                )
            )
            handleApi {
                influencerInvoicerService.uploadInvoice(id, files = filePart)
            }
        }
}

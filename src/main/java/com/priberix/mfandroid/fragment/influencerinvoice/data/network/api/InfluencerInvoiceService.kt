/*
 * Declares Retrofit endpoints to fetch influencer invoices for a date range, upload one multipart
 * file against a commission id, and stream a file download from any URL.
 */
package com.priberix.mfandroid.fragment.influencerinvoice.data.network.api

import com.priberix.mfandroid.fragment.influencerinvoice.data.network.model.InvoiceDTO
import com.priberix.mfandroid.fragment.influencerinvoice.data.network.model.InvoiceUploadDTO
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface InfluencerInvoiceService {

    /**
     * Retrofit omits null query values, so either date may be left out.
     */
    @GET("getInfluencerInvoice")
    suspend fun getInfluencerInvoice(
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): Response<InvoiceDTO>

    @Multipart
    @POST("uploadInfluencerInvoice")
    suspend fun uploadInvoice(
        @Query("influencerCommissionId") influencerCommissionId: Long?,
        @Part files: MultipartBody.Part?
    ): Response<InvoiceUploadDTO>

    /**
     * This is not suspend: the caller must execute or enqueue the Call, then read and close the
     * streamed body.
     */
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>

}

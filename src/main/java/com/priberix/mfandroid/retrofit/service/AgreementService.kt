/*
 * Reads and updates agreement status. The read sends its map as URL query parameters. The update
 * sends its map as form-encoded body fields, which is why the POST carries FormUrlEncoded.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.result.agreement.GetAgreementStatusResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface AgreementService {

    @GET("getAgreementStatus")
    @JvmSuppressWildcards
    suspend fun getAgreementStatus(@QueryMap parameters: MutableMap<String, Any?>): Response<GetAgreementStatusResponse>

    @FormUrlEncoded
    @POST("updateAgreementStatus")
    @JvmSuppressWildcards
    suspend fun updateAgreementStatus(@FieldMap parameters: MutableMap<String, Any?>): Response<BaseResponse>
}

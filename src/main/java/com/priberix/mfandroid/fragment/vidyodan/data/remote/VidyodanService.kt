/*
 * Declares the Retrofit endpoints for this feature: one form-encoded POST that adds to the cart
 * and three GETs. Each is a suspend function that returns the raw Response, so the caller can
 * check the status and error body.
 */
package com.priberix.mfandroid.fragment.vidyodan.data.remote

import com.priberix.mfandroid.fragment.vidyodan.data.model.VidyodanQuickCommerceProductResponse
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VidyodanService {
    @FormUrlEncoded
    @POST("addToCart")
    suspend fun addToCart(@FieldMap params: @JvmSuppressWildcards Map<String, Any>?):
            Response<CardResponse>

    @GET("getSkuModalDetail")
    suspend fun getSkuModalDetail(
        @Query("groupId") groupId: Long?,
        @Query("sellerId") sellerId: Long?,
    ): Response<SkuModalResponse>

    @GET("vidyodanQuickCommerceProduct")
    suspend fun checkVidyodanQuickCommerceProduct(
        @Query("groupId") groupId: Long?
    ): Response<VidyodanQuickCommerceProductResponse>

    @GET("getSkuModalDetail")
    suspend fun getSkuModalDetailWithProductId(
        @Query("productId") productId: Long?,
        @Query("sellerId") sellerId: Long?,
    ): Response<SkuModalResponse>
}

/*
 * Declares the Retrofit endpoints for three recommendation families under the personal, recom and
 * related paths, each with a preview call and a paged search call. Preview calls return typed
 * preview responses, while search calls return a CatalogDto page. Every method defaults the dest,
 * resultset and appType query parameters, and all except the main-page preview also send lang. The
 * path version and these defaults come from the private constants at the end.
 */
package com.priberix.mfandroid.partner.recommendations.data.retrofit

import com.priberix.mfandroid.partner.catalog.data.model.CatalogDto
import com.priberix.mfandroid.partner.catalog.data.model.ResultSet
import com.priberix.mfandroid.partner.recommendations.data.model.PartnerRecommendationsPreviewResponse
import com.priberix.mfandroid.partner.recommendations.data.model.ProductCardRecommendationsPreviewResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface RecommendationsApiService {

    /**
     * Main-page preview sends the clicks in a header and the user id as the query parameter, and
     * sends no lang.
     */
    @GET("personal/$VERSION/preview")
    suspend fun loadMainPagePreviewRecommendations(
        @Header("Clicks") userClicks: String,
        @Query("query") userId: String,
        @Query("dest") destination: String = "-1812356",
        @Query("resultset") resultset: String = ResultSet.CATALOG.serverValue,
        @Query("appType") appType: String = APP_TYPE,
    ): Response<PartnerRecommendationsPreviewResponse>

    /**
     * Product-card preview is keyed by product id, with the subject id passed as a header rather
     * than a query parameter.
     */
    @GET("recom/$VERSION/preview")
    suspend fun loadProductCardPreviewRecommendations(
        @Header("X-SubjectId") subjectId: Long,
        @Query("query") productId: Long,
        @Query("dest") destination: String = "-1812356",
        @Query("resultset") resultset: String = ResultSet.CATALOG.serverValue,
        @Query("appType") appType: String = APP_TYPE,
        @Query("lang") lang: String = LANG,
    ): Response<ProductCardRecommendationsPreviewResponse>

    @GET("related/$VERSION/preview")
    suspend fun loadProductCardPreviewRelated(
        @Query("query") productId: Long,
        @Query("dest") destination: String = "-1812356",
        @Query("resultset") resultset: String = ResultSet.CATALOG.serverValue,
        @Query("appType") appType: String = APP_TYPE,
        @Query("lang") lang: String = LANG,
    ): Response<ProductCardRecommendationsPreviewResponse>

    /**
     * Paged main-page list, where Retrofit leaves out the Type header when type is null.
     */
    @GET("personal/$VERSION/search")
    suspend fun loadAllMainPageRecommendations(
        @Header("Type") type: String?,
        @Header("Clicks") userClicks: String,
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("dest") destination: String = "-1812356",
        @Query("resultset") resultset: String = ResultSet.CATALOG.serverValue,
        @Query("appType") appType: String = APP_TYPE,
        @Query("lang") lang: String = LANG,
    ): Response<CatalogDto>

    /**
     * Paged product-card list, where either header is dropped when its value is null.
     */
    @GET("recom/$VERSION/search")
    suspend fun loadAllProductCardRecomRecommendations(
        @Header("Type") type: String?,
        @Header("X-SubjectId") subjectId:Long?,
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("dest") destination: String = "-1812356",
        @Query("resultset") resultset: String = ResultSet.CATALOG.serverValue,
        @Query("appType") appType: String = APP_TYPE,
        @Query("lang") lang: String = LANG,
    ): Response<CatalogDto>

    /**
     * Paged related list, which unlike the recom search sends no headers, only query parameters.
     */
    @GET("related/$VERSION/search")
    suspend fun loadAllProductCardRelatedRecommendations(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("dest") destination: String = "-1812356",
        @Query("resultset") resultset: String = ResultSet.CATALOG.serverValue,
        @Query("appType") appType: String = APP_TYPE,
        @Query("lang") lang: String = LANG,
    ): Response<CatalogDto>
}

/**
 * Shared by every path above, so changing it moves all six endpoints together.
 */
private const val VERSION = "v8"

private const val APP_TYPE = "32"

private const val LANG = "tr"

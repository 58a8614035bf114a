/*
 * Declares the search endpoints, mixing Retrofit 2 suspend calls and Retrofit 1 callback methods
 * in one stateless interface. The search endpoint is reached three ways, which differ in the
 * client that runs the call and in how filters are passed.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.FilteredSearchPageResponse
import com.priberix.mfandroid.mdomains.dto.ProductListingCampaignBannersResponse
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.mdomains.dto.request.ProductListingCampaignBannersRequest
import com.priberix.mfandroid.model.SearchResponseModel
import com.priberix.mfandroid.model.result.search.SearchAutoCompleteResponse

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SearchService {
    @GET("filteredSearchPage")
    suspend fun getFilteredSearchPage(@Query("id") id: Long): Response<FilteredSearchPageResponse>

    /**
     * The request object is serialized into the POST body by the configured converter;
     * JvmSuppressWildcards keeps the declared types as written for Retrofit.
     */
    @POST("v2/product-listing-campaign-banners")
    @JvmSuppressWildcards
    suspend fun productListingCampaignBanners(
        @Body request: ProductListingCampaignBannersRequest,
    ): Response<ProductListingCampaignBannersResponse>

    /**
     * The keyword is required and always sent.
     */
    @GET("searchAutoCompleteKeyword")
    suspend fun searchAutoCompleteKeyword(
        @Query("keyword") keyword: String,
    ): Response<SearchAutoCompleteResponse>

    /**
     * The URL is built from the map entries plus the named lists, where each list element becomes
     * a repeated parameter: categoryIds [3, 7] gives categoryids=3&categoryids=7. A null list or
     * id is left out, and searchSegmentId travels as an HTTP header that is omitted when null.
     */
    @GET("search")
    @JvmSuppressWildcards
    suspend fun search(
        @Header("searchSegmentId") searchSegmentId: Int?,
        @QueryMap map: Map<String, Any?>?,
        @Query(value = "attributes") attributeList: List<String>?,
        @Query(value = "promotions") promotionList: List<String>?,
        @Query(value = "sellerId") sellerIdList: List<String>?,
        @Query(value = "categoryids") categoryIds: List<Long>?,
        @Query(value = "global") global: Long?,
        @Query(value = "voucherId") voucherId: Long?,
        @Query(value = "campaignId") campaignId: Long?,
    ): Response<SearchResponse>

    /**
     * The market micro-site search. The market screens reach it through Retrofit 1 (RestManager),
     * which drops null query values and answers on the callback.
     */
    @retrofit.http.GET("/search")
    fun market11Search(
        @retrofit.http.QueryMap params: Map<String, Any?>,
        callback: retrofit.Callback<SearchResponseModel>,
    )

    /**
     * The same search for the Java search screen, which answers on a Retrofit 1 callback; the
     * chosen filter attributes go as repeated attributes parameters.
     */
    @retrofit.http.GET("/search")
    fun search(
        @retrofit.http.Header("searchSegmentId") searchSegmentId: Int?,
        @retrofit.http.QueryMap params: Map<String, Any?>,
        @retrofit.http.Query("access_token") accessToken: String?,
        @retrofit.http.Query("attributes") attributeList: List<String>?,
        callback: retrofit.Callback<SearchResponseModel>,
    )
}

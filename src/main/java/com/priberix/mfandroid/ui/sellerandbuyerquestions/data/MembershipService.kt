/*
 * Declares the Retrofit endpoints behind the question screens, each a suspend function returning
 * the raw Response so a caller can check the HTTP status before reading the body. The message
 * endpoints take an access token plus a map whose entries Retrofit appends as further query
 * parameters; @JvmSuppressWildcards keeps Kotlin from putting wildcard generics into the
 * signatures Retrofit reads.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.data

import com.priberix.mfandroid.mdomains.dto.homepage.DealOfDayResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetProductQuestionMessagesResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetSellerQuestionMessagesResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetSellerQuestionNotificationResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit service for the seller and buyer question requests.
 */
interface MembershipService {
    /**
     * A null contentId makes Retrofit leave that parameter out of the request URL.
     */
    @GET("getDealOfDay")
    suspend fun getDealOfTheDay(
        @Query("contentId") contentId: Int?,
    ): Response<DealOfDayResponse>

    /**
     * Fetches the product question messages.
     *
     * @return A [Response] with the messages.
     */
    @GET("getProductQuestionMessages")
    @JvmSuppressWildcards
    suspend fun getProductQuestionMessages(
        @Query("access_token") accessToken: String?,
        @QueryMap map: Map<String, Any>,
    ): Response<GetProductQuestionMessagesResponse>

    /**
     * Fetches the seller question messages.
     *
     * @return A [Response] with the messages.
     */
    @GET("v2/seller-order-questions")
    @JvmSuppressWildcards
    suspend fun getSellerQuestionMessages(
        @Query("access_token") accessToken: String?,
        @QueryMap map: Map<String, Any>,
    ): Response<GetSellerQuestionMessagesResponse>

    /**
     * Unlike the two message calls, this request carries no access_token query parameter.
     */
    @GET("v2/seller-order-questions/notification")
    @JvmSuppressWildcards
    suspend fun getSellerQuestionNotification(): Response<GetSellerQuestionNotificationResponse>
}

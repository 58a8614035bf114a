/*
 * Declares the server's endpoints as Retrofit suspend functions, each a POST with a JSON body,
 * plus the one request type that every inbox endpoint shares.
 */
package com.telnenix.sdk.data

import com.telnenix.sdk.domain.inboxmessage.model.InboxMessage
import com.telnenix.sdk.domain.subscription.model.Subscription
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The SDK's server: subscriptions and the inbox. */
internal interface TelnenixApi {
    @POST("subscription")
    suspend fun subscribe(@Body subscription: Subscription): Response<Unit>

    /**
     * This is typed as a list rather than a Response, so a non-success status throws instead of
     * returning.
     */
    @POST("inbox/list")
    suspend fun inbox(@Body request: InboxRequest): List<InboxMessage>

    @POST("inbox/click")
    suspend fun click(@Body request: InboxRequest): Response<Unit>

    @POST("inbox/delete")
    suspend fun delete(@Body request: InboxRequest): Response<Unit>

    @POST("inbox/click-all")
    suspend fun clickAll(@Body request: InboxRequest): Response<Unit>

    @POST("inbox/delete-all")
    suspend fun deleteAll(@Body request: InboxRequest): Response<Unit>
}

/**
 * Optional fields default to null, so each call sets only what its endpoint reads.
 */
internal data class InboxRequest(
    val account: String,
    val subscription: Subscription,
    val appId: String? = null,
    val messageId: String? = null,
    val limit: Int? = null,
    val offset: Int? = null
)

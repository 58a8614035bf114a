/*
 * Reads and updates the user's notifications through two Retrofit 2 GET calls. Both build their
 * whole query string from the caller's map and answer with a NotificationListResponse.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.notification.NotificationListResponse

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface PushService {

    @GET("getUserNotifications")
    @JvmSuppressWildcards
    suspend fun getUserNotificationList(
        @QueryMap paramMap: Map<String, Any>,
    ): Response<NotificationListResponse>

    /**
     * Although it updates, this is a GET, so the update data travels only in the query map.
     */
    @GET("updateUserNotifications")
    @JvmSuppressWildcards
    suspend fun updateUserNotifications(
        @QueryMap paramMap: Map<String, Any>,
    ): Response<NotificationListResponse>

}

/*
 * Declares one Retrofit GET for bottom-tab notifications, sending the access token as a query
 * parameter that Retrofit leaves out when it is null.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.home.BottomTabNotificationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BottomTabNotificationService {

    @GET("v2/bottom-tab-notifications")
    suspend fun getBottomTabNotifications(@Query("access_token") accessToken: String?) : Response<BottomTabNotificationResponse>
}

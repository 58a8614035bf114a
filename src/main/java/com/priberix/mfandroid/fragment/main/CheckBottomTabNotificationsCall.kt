/*
 * Fetches the bottom tab notification state with one suspend request that passes the access token.
 */
package com.priberix.mfandroid.fragment.main

import com.priberix.mfandroid.mdomains.dto.home.BottomTabNotificationResponse
import com.priberix.mfandroid.retrofit.service.BottomTabNotificationService
import retrofit2.Response

/**
 * Single Retrofit call - checks bottom tab notifications.
 */
internal class CheckBottomTabNotificationsCall(
    private val service: BottomTabNotificationService,
    private val accessToken: String,
) {
    /**
     * The raw response is returned, so callers check its status and body themselves.
     */
    suspend operator fun invoke(): Response<BottomTabNotificationResponse> =
        service.getBottomTabNotifications(accessToken)
}

/*
 * Wraps the seller-question notification request of the injected MembershipService in a suspend
 * call that returns the raw Retrofit response.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.MembershipService
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetSellerQuestionNotificationResponse
import retrofit2.Response

internal class SellerQuestionNotificationFetcher(
    private val authService: MembershipService
) {
    suspend fun fetch(): Response<GetSellerQuestionNotificationResponse> {
        return authService.getSellerQuestionNotification()
    }
}

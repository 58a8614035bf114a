/*
 * Fetches the seller question notification through the supplied service and returns the raw
 * Retrofit response, leaving status and body checks to the caller.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.MembershipService
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetSellerQuestionNotificationResponse
import retrofit2.Response

suspend fun LoginFragment.fetchSellerQuestionNotification(
    authService: MembershipService
): Response<GetSellerQuestionNotificationResponse> =
    authService.getSellerQuestionNotification()

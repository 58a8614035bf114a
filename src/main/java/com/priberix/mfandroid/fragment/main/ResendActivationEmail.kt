/*
 * Asks the home page service to send the activation email again, passing the forgery token value
 * and this device's DEVICE_ID, and returns the raw Retrofit response.
 */
package com.priberix.mfandroid.fragment.main

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.result.login.ResendActivationEmailResponse
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

internal suspend fun HomeFragment.resendActivationEmail(forgeryToken: Token): Response<ResendActivationEmailResponse> {
    return homePageService.resendActivationEmail(forgeryToken.forgeryToken, DEVICE_ID())
}

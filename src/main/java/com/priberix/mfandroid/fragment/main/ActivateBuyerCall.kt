/*
 * Activates the buyer account with one suspend request that sends the forgery token, the device ID
 * and the registration token, and hands the raw Retrofit response back to the caller.
 */
package com.priberix.mfandroid.fragment.main

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.result.login.ActivateBuyerResponse
import com.priberix.mfandroid.retrofit.service.HomePageService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

/**
 * Handles buyer activation logic.
 * Calls the homePageService API to activate buyer account.
 */
internal class ActivateBuyerCall(
    private val fragment: HomeFragment,
    private val token: Token,
    private val registrationToken: String,
) {
    /**
     * Must be called from a coroutine; success status and body are left for the caller to check.
     */
    suspend operator fun invoke(): Response<ActivateBuyerResponse> =
        fragment.homePageService.activateBuyer(
            token.forgeryToken,
            DEVICE_ID(),
            registrationToken,
        )
}

/*
 * Requests a forgery token for this device in one suspend call and returns the raw response for
 * the caller to check.
 */
package com.priberix.mfandroid.fragment.main

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

/**
 * Single Retrofit call - fetches a forgery token.
 */
internal class ForgeryTokenCall(
    private val service: AuthService,
) {
    suspend operator fun invoke(): Response<Token> =
        service.forgeryToken(DEVICE_ID())
}

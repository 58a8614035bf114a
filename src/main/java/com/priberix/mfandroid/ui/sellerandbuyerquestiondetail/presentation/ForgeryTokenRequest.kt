/*
 * Asks AuthService for a forgery token for this device's DEVICE_ID(). It returns the raw Retrofit
 * Response, so callers must check success and body themselves.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.presentation

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

internal suspend fun forgeryTokenRequest(
    authService: AuthService
): Response<Token> {
    return authService.forgeryToken(
        DEVICE_ID()
    )
}

/*
 * Requests a new forgery token for this device from the auth service and returns the raw Retrofit
 * response for the caller to check.
 */
package com.priberix.mfandroid.partner.catalog.presentation

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

class RemoveProductForgeryTokenCall(private val authService: AuthService) {
    suspend operator fun invoke(): Response<Token> {
        return authService.forgeryToken(DEVICE_ID())
    }
}

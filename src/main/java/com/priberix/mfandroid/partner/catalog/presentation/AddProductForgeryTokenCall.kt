/*
 * Fetches a fresh forgery token for this device from the auth service, returning the raw Retrofit
 * response so callers check success themselves.
 */
package com.priberix.mfandroid.partner.catalog.presentation

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

class AddProductForgeryTokenCall(private val authService: AuthService) {
    suspend operator fun invoke(): Response<Token> {
        return authService.forgeryToken(DEVICE_ID())
    }
}

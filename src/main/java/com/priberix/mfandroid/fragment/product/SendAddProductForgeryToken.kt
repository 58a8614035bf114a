/*
 * Fetches a Token for DEVICE_ID() from the auth service; sendAddProductWatchList needs this
 * Token's forgeryToken.
 */
package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

suspend fun sendAddProductForgeryToken(authService: AuthService): Response<Token> =
    authService.forgeryToken(DEVICE_ID())

/*
 * Requests a forgery token with DEVICE_ID(), sending the same request as
 * fetchRemoveProductForgeryToken.
 */
package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

suspend fun fetchRemoveSkuForgeryToken(authService: AuthService): Response<Token> =
    authService.forgeryToken(DEVICE_ID())

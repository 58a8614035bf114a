/*
 * Fetches a Token from the auth service for DEVICE_ID(); addProductWatchList sends this Token's
 * forgeryToken with its add request.
 */
package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

suspend fun addProductWatchListForgeryToken(authService: AuthService): Response<Token> =
    authService.forgeryToken(DEVICE_ID())

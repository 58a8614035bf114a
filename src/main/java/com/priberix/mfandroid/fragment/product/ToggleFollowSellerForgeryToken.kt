/*
 * Requests a forgery token for a device id the caller supplies, unlike the fetch helpers, which
 * read DEVICE_ID() themselves.
 */
package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.AuthService
import retrofit2.Response

suspend fun toggleFollowSellerForgeryToken(authService: AuthService, deviceId: String): Response<Token> =
    authService.forgeryToken(deviceId)

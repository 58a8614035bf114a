/*
 * Requests a forgery token from the auth service using only DEVICE_ID()'s result, returning the
 * raw Retrofit response unchecked.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

internal suspend fun fetchForgeryToken(authService: AuthService): Response<Token> = authService.forgeryToken(DEVICE_ID())

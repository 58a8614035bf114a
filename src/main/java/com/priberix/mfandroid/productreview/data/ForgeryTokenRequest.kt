package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.mdomains.dto.result.Token

import retrofit2.Response

/**
 * Requests a forgery token from the auth service for the given device id.
 */
internal class ForgeryTokenRequest(
    private val repository: ProductReviewRepositoryImpl,
    private val deviceId: String,
) {
    /**
     * The token is scoped to this device id; the Response is returned as is, without a success
     * check.
     */
    suspend operator fun invoke(): Response<Token> =
        repository.authService.forgeryToken(deviceId)
}

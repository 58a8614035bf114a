/*
 * Defines the domain contract for password recovery, so the use case depends on this interface
 * rather than on Retrofit services; each method suspends and reports its outcome as a
 * NetworkResult.
 */
package com.priberix.mfandroid.ui.forgetpassword.domain

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.forgetpassword.domain.model.ForgetPasswordInitResponse

interface ForgetPasswordRepository {

    suspend fun forgeryToken(deviceId: String): NetworkResult<Token>

    suspend fun forgotPasswordFinalize(
        verificationId: String,
        otpCode: String
    ): NetworkResult<ForgetPasswordInitResponse>

    suspend fun forgottenPassword(
        email: String,
        forgeryToken: String,
        deviceId: String
    ): NetworkResult<ForgetPasswordInitResponse>
}

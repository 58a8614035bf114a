/*
 * Exposes password recovery to callers by forwarding each request to the injected repository,
 * adding no validation or state of its own.
 */
package com.priberix.mfandroid.ui.forgetpassword.domain

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.forgetpassword.domain.model.ForgetPasswordInitResponse

class ForgetPasswordUseCase(
    private val repository: ForgetPasswordRepository
) {

    /**
     * The NetworkResult is returned as is, so callers handle its success and error cases
     * themselves.
     */
    suspend fun forgeryToken(deviceId: String): NetworkResult<Token> =
        repository.forgeryToken(deviceId = deviceId)

    /**
     * Parameters come in the order otpCode then verificationId, the reverse of the repository, so
     * positional callers must follow this order.
     */
    suspend fun forgotPasswordFinalize(otpCode: String, verificationId: String) =
        repository.forgotPasswordFinalize(
            verificationId = verificationId,
            otpCode = otpCode
        )

    suspend fun forgottenPassword(
        email: String,
        forgeryToken: String,
        deviceId: String

    ): NetworkResult<ForgetPasswordInitResponse> = repository.forgottenPassword(
        email = email,
        forgeryToken = forgeryToken,
        deviceId = deviceId
    )
}

/*
 * Implements password recovery on top of two network services, passing each call through handleApi
 * so callers get a NetworkResult. The anti-forgery token comes from AuthService. The init and
 * finalize steps go through ForgetPasswordService with request bodies built here.
 */
package com.priberix.mfandroid.ui.forgetpassword.data

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.ui.forgetpassword.data.source.ForgetPasswordService
import com.priberix.mfandroid.ui.forgetpassword.domain.ForgetPasswordRepository
import com.priberix.mfandroid.ui.forgetpassword.domain.model.ForgetPasswordInitResponse
import com.priberix.mfandroid.ui.forgetpassword.domain.model.ForgotPasswordOtpFinalizeRequest
import com.priberix.mfandroid.ui.forgetpassword.domain.model.ForgotPasswordOtpInitRequest

class ForgetPasswordRepositoryImpl(
    private val forgetPasswordService: ForgetPasswordService,
    private val authService: AuthService
) : ForgetPasswordRepository {

    /**
     * The device id goes straight to AuthService; no request body is built for this call.
     */
    override suspend fun forgeryToken(deviceId: String): NetworkResult<Token> = handleApi {
        authService.forgeryToken(deviceId = deviceId)
    }

    override suspend fun forgotPasswordFinalize(
        verificationId: String,
        otpCode: String
    ): NetworkResult<ForgetPasswordInitResponse> = handleApi {
        // Named arguments map each value to its field, so a caller swapping the two strings by
        // position cannot mix them up here.
        val body = ForgotPasswordOtpFinalizeRequest(
            verificationId = verificationId,
            otpCode = otpCode
        )
        forgetPasswordService.forgotPasswordFinalize(body)
    }

    // Only the e-mail goes into the request; forgeryToken and deviceId are not sent.
    override suspend fun forgottenPassword(
        email: String,
        forgeryToken: String,
        deviceId: String
    ): NetworkResult<ForgetPasswordInitResponse> = handleApi {
        val body = ForgotPasswordOtpInitRequest(
            email = email
        )
        forgetPasswordService
            .forgotPasswordInit(body)
    }
}

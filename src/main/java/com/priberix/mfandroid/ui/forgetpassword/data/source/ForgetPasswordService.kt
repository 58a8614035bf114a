/*
 * Declares the Retrofit endpoints for a two-step password reset: one POST starts it with an e-mail
 * request and one finishes it with a verification id and OTP code.
 */
package com.priberix.mfandroid.ui.forgetpassword.data.source

import com.priberix.mfandroid.ui.forgetpassword.domain.model.ForgetPasswordInitResponse
import com.priberix.mfandroid.ui.forgetpassword.domain.model.ForgotPasswordOtpFinalizeRequest
import com.priberix.mfandroid.ui.forgetpassword.domain.model.ForgotPasswordOtpInitRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ForgetPasswordService {

    @POST("v2/forgot-password/init")
    suspend fun forgotPasswordInit(
        @Body otpInitRequest: ForgotPasswordOtpInitRequest
    ): Response<ForgetPasswordInitResponse?>

    /**
     * Finalize reuses the init response type, so callers read the same fields after either step;
     * the body may be null.
     */
    @POST("v2/forgot-password/finalize")
    suspend fun forgotPasswordFinalize(
        @Body otpFinalizeRequest: ForgotPasswordOtpFinalizeRequest
    ): Response<ForgetPasswordInitResponse?>
}

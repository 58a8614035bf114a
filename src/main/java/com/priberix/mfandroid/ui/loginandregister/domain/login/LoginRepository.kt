/*
 * Declares the login data operations that the login use case calls, each as a suspend function
 * whose outcome is wrapped in NetworkResult. Password, Google and Facebook logins share one shape:
 * a string map of request fields plus a nullable forgeryToken and deviceId, and all three yield
 * LoginResponse.
 */
package com.priberix.mfandroid.ui.loginandregister.domain.login

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.OtpLoginFinalizeRequest
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.OtpLoginInitRequest
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.OtpLoginInitResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetSellerQuestionNotificationResponse

interface LoginRepository {

    suspend fun postBuyerLoginWithFacebook(paramMap: Map<String, String>, forgeryToken: String?, deviceId: String?): NetworkResult<LoginResponse>

    suspend fun postBuyerLoginWithGoogle(paramMap: Map<String, String>, forgeryToken: String?, deviceId: String?): NetworkResult<LoginResponse>

    suspend fun postBuyerLogin(paramMap: Map<String, String>, forgeryToken: String?, deviceId: String?): NetworkResult<LoginResponse>

    suspend fun getSellerQuestionNotification(): NetworkResult<GetSellerQuestionNotificationResponse>

    /**
     * OTP login has separate init and finalize requests. Only finalize yields LoginResponse, the
     * same type that the map-based logins return.
     */
    suspend fun otpLoginInit(otpLoginInitRequest: OtpLoginInitRequest): NetworkResult<OtpLoginInitResponse>

    suspend fun otpLoginFinalize(otpLoginFinalizeRequest: OtpLoginFinalizeRequest): NetworkResult<LoginResponse>

    suspend fun forgeryToken(deviceId: String): NetworkResult<Token>
}

/*
 * A thin use case that forwards each call straight to LoginRepository and returns its
 * NetworkResult unchanged, with each return type inferred from the repository method.
 */
package com.priberix.mfandroid.ui.loginandregister.domain.login

import com.priberix.mfandroid.ui.loginandregister.domain.login.model.OtpLoginFinalizeRequest
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.OtpLoginInitRequest

class LoginUseCase(private val repository: LoginRepository) {

    /**
     * Unlike the repository, the three map-based logins require a non-null forgeryToken and
     * deviceId. Callers must therefore have both before calling, and the nulls the repository
     * accepts cannot reach it through here.
     */
    suspend fun postBuyerLoginWithFacebook(paramMap: Map<String, String>, forgeryToken: String, deviceId: String) =
        repository.postBuyerLoginWithFacebook(paramMap, forgeryToken, deviceId)

    suspend fun getSellerQuestionNotification() = repository.getSellerQuestionNotification()

    suspend fun postBuyerLoginWithGoogle(paramMap: Map<String, String>, forgeryToken: String, deviceId: String) =
        repository.postBuyerLoginWithGoogle(paramMap, forgeryToken, deviceId)

    suspend fun postBuyerLogin(paramMap: Map<String, String>, forgeryToken: String, deviceId: String) =
        repository.postBuyerLogin(paramMap, forgeryToken, deviceId)

    suspend fun otpLoginInit(otpLoginInitRequest: OtpLoginInitRequest) =
        repository.otpLoginInit(otpLoginInitRequest)

    suspend fun otpLoginFinalize(otpLoginFinalizeRequest: OtpLoginFinalizeRequest) =
        repository.otpLoginFinalize(otpLoginFinalizeRequest)

    /**
     * Passes deviceId through as is, and the caller gets the Token wrapped in NetworkResult.
     */
    suspend fun forgeryToken(deviceId: String) =
        repository.forgeryToken(deviceId)


}

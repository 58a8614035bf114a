/*
 * Implements LoginRepository by forwarding each call to one of three Retrofit services and
 * wrapping it in handleApi, which turns the service's Response into the NetworkResult the caller
 * receives. Login, social login and both OTP steps go to LoginAndRegisterService, seller question
 * notifications go to MembershipService, and forgery tokens come from AuthService. The class keeps
 * no fields beyond the injected services.
 */
package com.priberix.mfandroid.ui.loginandregister.data.login

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.ui.loginandregister.data.LoginAndRegisterService
import com.priberix.mfandroid.ui.loginandregister.domain.login.LoginRepository
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.OtpLoginFinalizeRequest
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.OtpLoginInitRequest
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.OtpLoginInitResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.MembershipService
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetSellerQuestionNotificationResponse

/**
 * The three services are supplied through the constructor, so whoever builds this class chooses
 * the Retrofit instances and their base URLs.
 */
class LoginRepositoryImpl(
    private val loginAndRegisterService: LoginAndRegisterService,
    private val membershipService: MembershipService,
    private val authService: AuthService
) : LoginRepository {

    override suspend fun postBuyerLogin(
        paramMap: Map<String, String>,
        forgeryToken: String?,
        deviceId: String?
    ): NetworkResult<LoginResponse> {
        // The service call is passed to handleApi as a lambda rather than invoked here, so
        // handleApi decides when it runs and which NetworkResult the outcome becomes.
        return handleApi {
            // A Map<String, String> is accepted where the service expects Map<String, Any?>?
            // because Map is covariant in its value type.
            loginAndRegisterService.postBuyerLogin(
                paramMap = paramMap,
                forgeryToken = forgeryToken,
                deviceId = deviceId
            )
        }
    }

    override suspend fun postBuyerLoginWithFacebook(
        paramMap: Map<String, String>,
        forgeryToken: String?,
        deviceId: String?
    ): NetworkResult<LoginResponse> {
        return handleApi {
            // The interface names this parameter params rather than paramMap, so the named
            // argument differs from the one in the password-login call.
            loginAndRegisterService.postBuyerLoginWithFacebook(
                params = paramMap,
                forgeryToken = forgeryToken,
                deviceId = deviceId
            )
        }
    }

    override suspend fun postBuyerLoginWithGoogle(
        paramMap: Map<String, String>,
        forgeryToken: String?,
        deviceId: String?
    ): NetworkResult<LoginResponse> {
        return handleApi {
            loginAndRegisterService.postBuyerLoginWithGoogle(
                params = paramMap,
                forgeryToken = forgeryToken,
                deviceId = deviceId
            )
        }
    }

    override suspend fun getSellerQuestionNotification(): NetworkResult<GetSellerQuestionNotificationResponse> {
        return handleApi { membershipService.getSellerQuestionNotification() }
    }

    /**
     * Returns a Token for the given device id from AuthService. The login methods here take a
     * forgery token and a device id as arguments but never fetch a token themselves.
     */
    override suspend fun forgeryToken(deviceId: String): NetworkResult<Token> {
        return handleApi { authService.forgeryToken(deviceId) }
    }

    override suspend fun otpLoginInit(otpLoginInitRequest: OtpLoginInitRequest): NetworkResult<OtpLoginInitResponse> {
        return handleApi {
            loginAndRegisterService.otpLoginInit(
                otpLoginInitRequest = otpLoginInitRequest
            )
        }
    }

    /**
     * Finalizing returns the same LoginResponse type as the password and social logins, so callers
     * can handle every login route alike.
     */
    override suspend fun otpLoginFinalize(otpLoginFinalizeRequest: OtpLoginFinalizeRequest): NetworkResult<LoginResponse> {
        return handleApi {
            loginAndRegisterService.otpLoginFinalize(
                otpLoginFinalizeRequest = otpLoginFinalizeRequest
            )
        }
    }
}

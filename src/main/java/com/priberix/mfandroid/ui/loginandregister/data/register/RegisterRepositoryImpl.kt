/*
 * Implements RegisterRepository by passing each call to one of three injected services and
 * wrapping that call in handleApi, so every method returns a NetworkResult instead of the raw
 * response. Both signup calls go to loginAndRegisterService with identical argument lists. The
 * country list comes from commonService and the forgery token from authService. No state is kept
 * between calls beyond the three service references.
 */
package com.priberix.mfandroid.ui.loginandregister.data.register

import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.mdomains.dto.CountriesResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.ui.loginandregister.data.LoginAndRegisterService
import com.priberix.mfandroid.ui.loginandregister.domain.register.RegisterRepository
import com.priberix.mfandroid.ui.loginandregister.domain.register.model.SignupResponse
import com.priberix.mfandroid.ui.loginandregister.domain.register.model.SignupValidateResponse

@StabilityInferred(parameters = 1)
class RegisterRepositoryImpl(
    private val loginAndRegisterService: LoginAndRegisterService,
    private val authService: AuthService,
    private val commonService: CommonService,
) : RegisterRepository {

    /**
     * Passes all eleven arguments through unchanged and by name. Every one except
     * getInfoPermission may be null, and nothing here checks for nulls or validates a field before
     * the service call is made.
     */
    override suspend fun signupValidate(
        guestToken: String?,
        firstName: String?,
        lastName: String?,
        email: String?,
        password: String?,
        gender: String?,
        countryCode: String?,
        gsmNumber: String?,
        getInfoPermission: Boolean,
        forgeryToken: String?,
        deviceId: String?,
    ): NetworkResult<SignupValidateResponse> {
        return handleApi {
            loginAndRegisterService.signupValidate(
                guestToken = guestToken,
                firstName = firstName,
                lastName = lastName,
                email = email,
                password = password,
                gender = gender,
                countryCode = countryCode,
                gsmNumber = gsmNumber,
                getInfoPermission = getInfoPermission,
                forgeryToken = forgeryToken,
                deviceId = deviceId,
            )
        }
    }

    /**
     * Takes the same argument list as signupValidate and forwards it the same way. Keeping the two
     * in step means changing both methods and both service calls together.
     */
    override suspend fun postSignup(
        guestToken: String?,
        firstName: String?,
        lastName: String?,
        email: String?,
        password: String?,
        gender: String?,
        countryCode: String?,
        gsmNumber: String?,
        getInfoPermission: Boolean,
        forgeryToken: String?,
        deviceId: String?,
    ): NetworkResult<SignupResponse> {
        return handleApi {
            loginAndRegisterService.postSignup(
                guestToken = guestToken,
                firstName = firstName,
                lastName = lastName,
                email = email,
                password = password,
                gender = gender,
                countryCode = countryCode,
                gsmNumber = gsmNumber,
                getInfoPermission = getInfoPermission,
                forgeryToken = forgeryToken,
                deviceId = deviceId,
            )
        }
    }

    /**
     * Takes no input, and the countries come from commonService rather than from the signup
     * service.
     */
    override suspend fun getCountriesWithDialCode(): NetworkResult<CountriesResponse> {
        return handleApi {
            commonService.fetchCountries()
        }
    }

    /**
     * Requests a token for the given deviceId. Unlike in the signup calls, deviceId here is
     * non-null.
     */
    override suspend fun forgeryToken(deviceId: String): NetworkResult<Token> {
        return handleApi {
            authService.forgeryToken(deviceId = deviceId)
        }
    }


}

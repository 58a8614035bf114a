/*
 * Declares the suspend calls the registration flow makes to the backend: get a forgery token for a
 * device, load countries with dial codes, validate the signup fields, and submit the signup. Each
 * call returns a NetworkResult wrapper. Validation and submission take the same eleven arguments.
 */
package com.priberix.mfandroid.ui.loginandregister.domain.register

import com.priberix.mfandroid.mdomains.dto.CountriesResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.register.model.SignupResponse
import com.priberix.mfandroid.ui.loginandregister.domain.register.model.SignupValidateResponse

interface RegisterRepository {

    /**
     * Only this result type is nullable, so callers must handle null as well as the NetworkResult
     * cases.
     */
    suspend fun forgeryToken(deviceId: String): NetworkResult<Token>?

    suspend fun getCountriesWithDialCode(): NetworkResult<CountriesResponse>

    suspend fun postSignup(
        guestToken: String?,
        firstName: String?,
        lastName: String?,
        email: String?,
        password: String?,
        gender: String?,
        countryCode: String?,
        gsmNumber: String?,
        getInfoPermission: Boolean,
        forgeryToken: String?, deviceId: String?
    ): NetworkResult<SignupResponse>

    /**
     * Has the same parameter list as postSignup but returns a success flag with an error field and
     * message instead of a login response.
     */
    suspend fun signupValidate(
        guestToken: String?,
        firstName: String?,
        lastName: String?,
        email: String?,
        password: String?,
        gender: String?,
        countryCode: String?,
        gsmNumber: String?,
        getInfoPermission: Boolean,
        forgeryToken: String?, deviceId: String?
    ): NetworkResult<SignupValidateResponse>

}

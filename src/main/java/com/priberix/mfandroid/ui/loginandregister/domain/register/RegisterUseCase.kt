/*
 * Forwards each registration call unchanged to the injected RegisterRepository. It adds no
 * validation, caching or error mapping, so each inferred return type is exactly the repository's,
 * including the nullable token result.
 */
package com.priberix.mfandroid.ui.loginandregister.domain.register

class RegisterUseCase(private val registerRepository: RegisterRepository) {

    suspend fun forgeryToken(deviceId: String) =
        registerRepository.forgeryToken(deviceId)

    suspend fun getCountriesWithDialCode() = registerRepository.getCountriesWithDialCode()

    /**
     * Arguments are forwarded by position, and all but one of them are String?. Reordering the
     * parameters here or in the repository would silently swap values without a compile error.
     */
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
    ) =
        registerRepository.postSignup(
            guestToken, firstName, lastName, email, password, gender, countryCode, gsmNumber,
            getInfoPermission, forgeryToken, deviceId
        )

    /**
     * Mirrors postSignup argument for argument, so a field added to one usually needs adding to
     * both.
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
    ) =
        registerRepository.signupValidate(
            guestToken, firstName, lastName, email, password, gender, countryCode, gsmNumber,
            getInfoPermission, forgeryToken, deviceId
        )

}

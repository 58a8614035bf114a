/*
 * Signup result holding an optional login response and an optional email-activation expiry
 * integer.
 */
package com.priberix.mfandroid.ui.loginandregister.domain.register.model

import com.priberix.mfandroid.mdomains.response.login.BuyerLoginResponse

data class SignupResponse(
    val buyerLoginResponse: BuyerLoginResponse?,
    val expireDayForEmailActivation: Int?
)

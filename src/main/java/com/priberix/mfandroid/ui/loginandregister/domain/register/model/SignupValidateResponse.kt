/*
 * Mutable, all-nullable validation outcome: success flag, failing field and message.
 */
package com.priberix.mfandroid.ui.loginandregister.domain.register.model

data class SignupValidateResponse(
    var success: Boolean?,
    var errorField: String?,
    var errorMessage: String?
)

/*
 * Request data for starting a one-time-code login by phone number; every field is nullable.
 */
package com.priberix.mfandroid.ui.loginandregister.domain.login.model

data class OtpLoginInitRequest(
    val phoneNumber: String?,
    val forgeryToken: String?,
    val deviceId: String?
)

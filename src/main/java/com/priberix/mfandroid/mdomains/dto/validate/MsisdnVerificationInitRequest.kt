/*
 * Carries a country code, number, email, channel and user type to start verification; strings
 * default empty, user type null.
 */
package com.priberix.mfandroid.mdomains.dto.validate

import com.priberix.mfandroid.enums.GsmVerificationUserType
import java.io.Serializable

data class MsisdnVerificationInitRequest(
    var countryCode: String? = "",
    var gsmNumber: String? = "",
    var email: String? = "",
    var channel: String? = "",
    var userType: GsmVerificationUserType? = null,
) : Serializable

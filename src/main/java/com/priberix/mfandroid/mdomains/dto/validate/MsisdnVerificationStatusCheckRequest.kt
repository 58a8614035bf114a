/*
 * Request data for checking the verification status of a phone number or email.
 */
package com.priberix.mfandroid.mdomains.dto.validate

import com.priberix.mfandroid.enums.GsmVerificationPageType
import java.io.Serializable

/**
 * pageType has no default and cannot be null, unlike the other fields.
 */
data class MsisdnVerificationStatusCheckRequest(
    var countryCode: String? = "",
    var gsmNumber: String? = "",
    var email: String? = "",
    var pageType: GsmVerificationPageType
) : Serializable

/*
 * Serializable result holder: message, id and status default to empty or zero, but the three
 * Boolean flags have no default and must be passed.
 */
package com.priberix.mfandroid.mdomains.dto.validate

import java.io.Serializable

data class MsisdnVerificationVerifyResponse(
    var message: String? = "",
    var buyerVerificationRequestId: Int? = 0,
    var requestStatus: String? = "",
    var msisdnSuspended: Boolean,
    var msisdnAlreadyVerified: Boolean,
    var isSuccess: Boolean
) : Serializable

/*
 * Immutable serializable bundle of six nullable strings, which have no defaults and must all be
 * passed, plus otpMsisdn, which defaults to false.
 */
package com.priberix.mfandroid.newpayment.domain.model.masterpass

import java.io.Serializable

data class MasterPassValues(
    val url: String?,
    val msisdn: String?,
    val clientId: String?,
    val mnoId: String?,
    val programSponsorNumber: String?,
    val programParticipantNumber: String?,
    val otpMsisdn: Boolean = false
): Serializable {
}

/*
 * Holds three agreement texts, each nullable, so any of them may be absent.
 */
package com.priberix.mfandroid.model.result.membership

data class BuyerAgreementResponse(
    val buyerSignupAgreement: String?,
    val buyerExplicitConsentAgreement: String?,
    val buyerPrivacyNotice: String?,
)

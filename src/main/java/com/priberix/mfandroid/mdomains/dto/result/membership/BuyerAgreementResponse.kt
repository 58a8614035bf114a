/*
 * Holds three agreement texts, each nullable, so callers must handle absence.
 */
package com.priberix.mfandroid.mdomains.dto.result.membership

data class BuyerAgreementResponse(
    val buyerSignupAgreement: String?,
    val buyerExplicitConsentAgreement: String?,
    val buyerPrivacyNotice: String?
)

/*
 * Carries a show flag plus an agreement and id that may be null.
 */
package com.priberix.mfandroid.mdomains.dto.result.agreement

data class GetAgreementStatusResponse(
    val showAgreement: Boolean,
    val agreement: AgreementStatusModel?,
    val agreementId: Long?
)

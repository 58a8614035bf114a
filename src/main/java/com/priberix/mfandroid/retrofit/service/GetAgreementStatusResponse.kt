/*
 * Says whether to show an agreement; the agreement and its id may be null.
 */
package com.priberix.mfandroid.retrofit.service

data class GetAgreementStatusResponse(
    val showAgreement: Boolean,
    val agreement: AgreementStatusModel?,
    val agreementId: Long?
)

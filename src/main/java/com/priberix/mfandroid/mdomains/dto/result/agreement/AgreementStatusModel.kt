/*
 * Holds an agreement's type as a raw string, its content and id.
 */
package com.priberix.mfandroid.mdomains.dto.result.agreement

data class AgreementStatusModel(
    val agreementType: String,
    val content: String,
    val id: Long
)

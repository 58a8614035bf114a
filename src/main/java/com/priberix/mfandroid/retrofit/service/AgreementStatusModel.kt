/*
 * Agreement data: an active flag, a type name, content text and a numeric id.
 */
package com.priberix.mfandroid.retrofit.service

data class AgreementStatusModel(
    val active: Boolean,
    val agreementType: String,
    val content: String,
    val id: Long
)

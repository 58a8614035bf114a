/*
 * Serializable record of one influencer commission; every field is nullable, and invoiceUrl alone
 * is a var, so it can change after parsing.
 */
package com.priberix.mfandroid.fragment.influencerinvoice.data.network.model

import java.io.Serializable

data class InfluencerCommissionDTO(
    val id: Long?,
    val createdDate: Long?,
    val formattedSettlementAmount: String?,
    val invoiceMessage: String?,
    val invoiceMonth: Long?,
    val invoiceMonthAndYear: String?,
    val invoiceMonthInterval: String?,
    var invoiceUrl: String?,
    val iban: String?
) : Serializable

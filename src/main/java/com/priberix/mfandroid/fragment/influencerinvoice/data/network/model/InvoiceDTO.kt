/*
 * Serializable invoice response: a nullable mutable list of commissions plus optional bank
 * details.
 */
package com.priberix.mfandroid.fragment.influencerinvoice.data.network.model

import java.io.Serializable

data class InvoiceDTO(
    val invoiceList: MutableList<InfluencerCommissionDTO>?,
    val bankInfo: BankInfoDTO?,
) : Serializable

/*
 * Serializable instant-discount campaign data; every field has a default, so callers may set only
 * those they know.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class PaymentInstantDiscountInfoDto(
    val campaignInfoShow: Boolean? = false,
    val discountAmount: Int? = null,
    val discountText: String? = null,
    val campaignInfoText: String? = null,
    val campaignInfoDetailText: String? = null,
) : Serializable

/*
 * Holds the quantity, reason, shipment carrier and tracking details of a claimed return; every
 * field is optional and defaults to null.
 */
package com.priberix.mfandroid.mdomains.dto.order.claim

import java.io.Serializable

data class ClaimReturnDTO(
    val quantity: Int? = null,
    val claimReason: String? = null,
    val shipmentCompanyName: String? = null,
    val trackingNumber: String? = null,
    val trackingNumberUrl: String? = null,
    val claimReasonDetail: String? = null
) : Serializable

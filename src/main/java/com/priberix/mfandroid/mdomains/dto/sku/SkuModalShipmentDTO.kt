/*
 * Holds shipment company, condition and start date as nullable strings, with the date kept
 * unparsed.
 */
package com.priberix.mfandroid.mdomains.dto.sku

import java.io.Serializable

data class SkuModalShipmentDTO(
    val shipmentCompany: String? = null,
    val shipmentCondition: String? = null,
    val shipmentStartDate: String? = null
) : Serializable

/*
 * Holds one delivery option on a product detail: shipment type, fees, company, dates, cities,
 * preparation time and abroad details, plus logo and info messages; it is marked Serializable.
 */
package com.priberix.mfandroid.mdomains.dto.product

import com.priberix.mfandroid.enums.ShipmentDeliveryType
import com.priberix.mfandroid.mdomains.dto.result.product.AbroadDeliveryInfo

import java.io.Serializable

/**
 * Only the last three fields lack defaults, so callers must pass them explicitly, though null is
 * allowed.
 */
data class ProductDetailDeliveryTypeDTO(
    val shipmentDeliveryType: ShipmentDeliveryType? = null,
    val shipmentFee: String? = null,
    val shipmentCompany: String? = null,
    val shipmentStartDate: String? = null,
    val shipmentSourceCity: String? = null,
    val shipmentDestinationCity: String? = null,
    val preparationTime: String? = null,
    val cbtShipmentFee: String? = null,
    val shipmentDestinationCountry: String? = null,
    val abroadDeliveryInfo: AbroadDeliveryInfo? = null,
    val logoUrl: String?,
    val todayDeliveryInfoMessage: String?,
    val boldInfoMessage: String?,
) : Serializable

/*
 * Holds a product order's shipment details: tracking and delivery texts are nullable, the two
 * delivery-type flags are non-null and default to false, and delivery point details nest.
 */
package com.priberix.mfandroid.mdomains.dto.order.detail

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class ProductOrderCargoDTO(
    val link: String? = null,
    val shipmentInfo: String? = null,
    val trackingNo: String? = null,
    val deliveryMessage: String? = null,
    val deliveryTimeInfo: String? = null,
    val sameDayDelivery: Boolean = false,
    val specialDelivery: Boolean = false,
    val deliveryPointInfo: DeliveryPointCargoDTO? = null
) : Serializable

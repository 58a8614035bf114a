/*
 * Holds one shipment option for a product: its carrier, fee and free-shipping flags, same-day
 * delivery times and an optional chosen delivery point. Every field has a default, so an instance
 * can be built empty.
 */
package com.priberix.mfandroid.mdomains.dto.product.service.cargo

import com.priberix.mfandroid.mdomains.dto.shoppingcart.SameDayDeliveryTimeDTO
import java.io.Serializable

/**
 * Because selected, shipmentPaymentOptionId and sameDayDeliveryTimes are var, changing them alters
 * equals and hashCode. sameDayDeliveryTimes starts as an empty list but may still be set to null.
 */
data class ProductShipmentOptionDTO(
    var shipmentPaymentOptionId: String? = null,
    val shipmentCompanyId: Long? = null,
    val payOnPlatform: Boolean = false,
    val value: String? = null,
    var selected: Boolean = false,
    val freeShipping: Boolean = false,
    val shipmentCompanyName: String? = null,
    val shipmentFeeValue: String? = null,
    val cartItemGroupCargoValue: String? = null,
    val isSameDayDeliveryShipmentCompany: Boolean = false,
    var sameDayDeliveryTimes: List<SameDayDeliveryTimeDTO>? = emptyList(),
    val ktnShipping: Boolean = false,
    val selectedDeliveryPointDetailDTO: SelectedDeliveryPointDetailDTO? = null
) : Serializable

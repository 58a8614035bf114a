/*
 * Holds an optional city, district and delivery type, each null unless given, and can be written
 * with java.io serialization.
 */
package com.priberix.mfandroid.mdomains.dto.product

import com.priberix.mfandroid.enums.ShipmentDeliveryType
import java.io.Serializable

data class ProductLocalizationCriteriaDTO(
    val city: String? = null,
    val district: String? = null,
    val deliveryType: ShipmentDeliveryType? = null
) : Serializable

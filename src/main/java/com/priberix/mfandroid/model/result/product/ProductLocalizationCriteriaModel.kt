/*
 * Serializable holder of an optional city, district and delivery type, each defaulting to null so
 * an empty instance is valid.
 */
package com.priberix.mfandroid.model.result.product

import com.priberix.mdomains.enums.ShipmentDeliveryType
import java.io.Serializable

data class ProductLocalizationCriteriaModel(
        var city: String? = null,
        var district: String? = null,
        var deliveryType: ShipmentDeliveryType? = null
) : Serializable

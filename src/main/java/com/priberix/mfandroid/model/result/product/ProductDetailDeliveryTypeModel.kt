/*
 * Holds one delivery option for a product as nullable, serializable fields, plus extension
 * properties that classify it by fee text or delivery type. A null type or fee makes each of these
 * checks false.
 */
package com.priberix.mfandroid.model.result.product

import com.priberix.mfandroid.enums.ShipmentDeliveryType
import java.io.Serializable
import java.util.Locale

data class ProductDetailDeliveryTypeModel(
    var shipmentDeliveryType: ShipmentDeliveryType? = null,
    var shipmentFee: String? = null,
    var shipmentCompany: String? = null,
    var shipmentStartDate: String? = null,
    var shipmentSourceCity: String? = null,
    var shipmentDestinationCity: String? = null,
    var preparationTime: String? = null,
    var cbtShipmentFee: String? = null,
    var shipmentDestinationCountry: String? = null,
) : Serializable

val ProductDetailDeliveryTypeModel.isFreeShipment: Boolean
    get() {
        // Lowercases with the default locale before the substring match, so a capitalised form of
        // the word still matches. A null fee gives false through the == true comparison.
        return shipmentFee?.lowercase(Locale.getDefault())?.contains("ücretsiz") == true
    }

val ProductDetailDeliveryTypeModel.isLocationAdvantage: Boolean
    get() {
        return shipmentDeliveryType == ShipmentDeliveryType.ADVANTAGE ||
                shipmentDeliveryType == ShipmentDeliveryType.ADVANTAGE_SAME_DAY
    }

val ProductDetailDeliveryTypeModel.isAGT: Boolean
    get() {
        // ADVANTAGE_SAME_DAY passes both this check and isLocationAdvantage, so the two flags can
        // both be true.
        return shipmentDeliveryType == ShipmentDeliveryType.ADVANTAGE_SAME_DAY ||
                shipmentDeliveryType == ShipmentDeliveryType.COURIER_SAME_DAY
    }

    val ProductDetailDeliveryTypeModel.isShippingAbroad: Boolean
        get() {
            return shipmentDeliveryType == ShipmentDeliveryType.SHIPPING_ABROAD
        }

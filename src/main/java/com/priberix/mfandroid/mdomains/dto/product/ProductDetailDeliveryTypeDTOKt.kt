/*
 * Extension predicates that classify a ProductDetailDeliveryTypeDTO by its shipment type or fee
 * text; each returns false when the field it reads is null.
 */
package com.priberix.mfandroid.mdomains.dto.product

import com.priberix.mfandroid.enums.ShipmentDeliveryType

import java.util.Locale

/**
 * ADVANTAGE_SAME_DAY makes both this and isLocationAdvantage true.
 */
fun ProductDetailDeliveryTypeDTO.isAGT(): Boolean {
    return this.shipmentDeliveryType == ShipmentDeliveryType.ADVANTAGE_SAME_DAY || this.shipmentDeliveryType == ShipmentDeliveryType.COURIER_SAME_DAY
}

fun ProductDetailDeliveryTypeDTO.isLocationAdvantage(): Boolean {
    return this.shipmentDeliveryType == ShipmentDeliveryType.ADVANTAGE || this.shipmentDeliveryType == ShipmentDeliveryType.ADVANTAGE_SAME_DAY
}

fun ProductDetailDeliveryTypeDTO.isShippingAbroad(): Boolean {
    return this.shipmentDeliveryType == ShipmentDeliveryType.SHIPPING_ABROAD
}

fun ProductDetailDeliveryTypeDTO.isFreeShipment(): Boolean {
    // Matches a substring of the lowercased fee, so "Ücretsiz Kargo" gives true; a null fee
    // compares as null, not true, giving false.
    return this.shipmentFee?.lowercase(Locale.getDefault())?.contains("ücretsiz") == true
}

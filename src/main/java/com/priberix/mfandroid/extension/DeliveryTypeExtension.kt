package com.priberix.mfandroid.extension

import com.priberix.mdomains.dto.product.ProductDetailDeliveryTypeDTO
import com.priberix.mdomains.enums.ShipmentDeliveryType
import java.util.Locale

/** Same-day delivery, by advantage or by courier. */
fun ProductDetailDeliveryTypeDTO.isAGT(): Boolean =
    shipmentDeliveryType == ShipmentDeliveryType.ADVANTAGE_SAME_DAY ||
        shipmentDeliveryType == ShipmentDeliveryType.COURIER_SAME_DAY

fun ProductDetailDeliveryTypeDTO.isShippingAbroad(): Boolean =
    shipmentDeliveryType == ShipmentDeliveryType.SHIPPING_ABROAD

/** The server writes a free shipment's fee as "ücretsiz" (free). */
fun ProductDetailDeliveryTypeDTO.isFreeShipment(): Boolean =
    shipmentFee?.lowercase(Locale.getDefault())?.contains("ücretsiz") == true

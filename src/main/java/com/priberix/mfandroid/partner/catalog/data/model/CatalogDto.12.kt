/*
 * Describes a catalog entry for kotlinx.serialization: shipping options, price, a cross-docking
 * flag, a document id and private metadata, plus a nested product metadata type.
 */
package com.priberix.mfandroid.partner.catalog.data.model

import androidx.annotation.Keep
import com.priberix.mfandroid.enums.ShipmentDeliveryType
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so keys missing from the input decode to null or
 * false.
 */
@Serializable
class CatalogDto(
    val shipping: Shipping? = null,
    val price: PriceDto? = null,
    val crossDocking: Boolean = false,
    val documentId: String? = null,
    private var metadata: MetaData? = null,
) {

    @Serializable
    @Keep
    class Product(
        private val metadata: Metadata?,
    ) {
        @Serializable
        data class Metadata(
            val characteristics: List<Characteristic>? = null,
            val presetId: Long? = null,
        )
    }

    /**
     * A missing deliveryType decodes as STANDARD, and missing flags decode as false.
     */
    @Serializable
    data class Shipping(
        val isFree: Boolean = false,
        val isSameDay: Boolean = false,
        val deliveryType: ShipmentDeliveryType = ShipmentDeliveryType.STANDARD,
    )
}

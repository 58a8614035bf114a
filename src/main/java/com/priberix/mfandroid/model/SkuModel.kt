/*
 * Serializable data class for one SKU, holding attributes, stock counts, prices and identifiers;
 * every field except the attribute list defaults to null.
 */
package com.priberix.mfandroid.model

import com.priberix.mdomains.enums.VehicleCompatibility
import com.priberix.mfandroid.model.result.product.SkuAttributeModel
import java.io.Serializable
import java.math.BigDecimal

/**
 * Java serialization of this object fails at runtime if any element of the attribute list is not
 * Serializable.
 */
data class SkuModel(
    var id: Long? = null,
    var skuAttributes: List<SkuAttributeModel> = arrayListOf(),
    var stock: Int? = null,
    var price: String? = null,
    var displayPrice: String? = null,
    var displayPriceNumber: BigDecimal? = null,
    var discountRate: String? = null,
    var currentStock: Int? = null,
    var vehicleCompatibility: VehicleCompatibility? = null,
    var oem: String? = null,
    var gtin: String? = null,
    var pimsId: Long? = null,
    var instantDiscountedPriceForSku: String? = null
) : Serializable

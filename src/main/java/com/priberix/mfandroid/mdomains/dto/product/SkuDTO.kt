/*
 * Holds one product SKU as a serializable data class: its attributes, stock counts, several price
 * forms (strings plus one BigDecimal), vehicle compatibility and identifiers, all optional with
 * defaults so an empty instance can be built.
 */
package com.priberix.mfandroid.mdomains.dto.product

import com.priberix.mfandroid.enums.VehicleCompatibility
import java.io.Serializable
import java.math.BigDecimal

/**
 * Equality is the generated data-class kind over every constructor property, so two SKUs with the
 * same id but different prices are not equal.
 */
data class SkuDTO(
    var id: Long? = null,
    var productId: Long? = null,
    val skuAttributes: List<SkuAttributeDTO> = listOf(),
    var stock: Int? = null,
    var price: String? = null,
    var displayPrice: String? = null,
    var displayPriceNumber: BigDecimal? = null,
    var discountRate: String? = null,
    var finalPrice: String? = null,
    val currentStock: Int? = null,
    var vehicleCompatibility: VehicleCompatibility? = null,
    val oem: String? = null,
    val gtin: String? = null,
    val pimsId: Long? = null,
    var instantDiscountedPriceForSku: String? = null,
    val storeName: String? = null,

    ) : Serializable

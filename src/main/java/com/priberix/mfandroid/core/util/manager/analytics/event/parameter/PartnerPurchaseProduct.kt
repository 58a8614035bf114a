/*
 * A kotlinx-serializable record describing one product in a purchase, with a required id and price
 * and optional descriptive fields.
 */
package com.priberix.mfandroid.core.util.manager.analytics.event.parameter

import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * When decoding, only id and price must be present, and any omitted field becomes null; discount
 * is converted by BigDecimalSerializer, since BigDecimal has no built-in serializer.
 */
@Serializable
data class PartnerPurchaseProduct(
    val id: String,
    val rid: String? = null,
    val name: String? = null,
    val brand: String? = null,
    val variant: String? = null,
    val price: String,
    @Serializable(with = BigDecimalSerializer::class)
    val discount: BigDecimal? = null,
    val quantity: Int? = null,
    val affiliation: String? = null,
    val category: List<String>? = null,
)

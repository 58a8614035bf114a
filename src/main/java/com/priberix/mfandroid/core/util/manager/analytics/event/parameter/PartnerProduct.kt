/*
 * Carries one partner product's details as an analytics event parameter that kotlinx.serialization
 * can serialize.
 */
package com.priberix.mfandroid.core.util.manager.analytics.event.parameter

import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Only id and price are required, and every other field defaults to null. Price is a plain String,
 * while discount is a BigDecimal.
 */
@Serializable
data class PartnerProduct(
    val id: String,
    val name: String? = null,
    val brand: String? = null,
    val variant: String? = null,
    val price: String,
    // BigDecimal has no built-in serializer
    @Serializable(with = BigDecimalSerializer::class)
    val discount: BigDecimal? = null,
    val quantity: Int? = null,
    val reviews: String? = null,
    val affiliation: String? = null,
    val category: List<String>? = null
)

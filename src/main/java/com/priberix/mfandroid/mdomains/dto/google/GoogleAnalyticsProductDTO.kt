/*
 * Holds one product's nullable identifiers, category levels, price, quantity and currency in a
 * data class that implements Serializable, so an instance can go through Java serialization.
 */
package com.priberix.mfandroid.mdomains.dto.google

import java.io.Serializable

/**
 * Every property except subChannel defaults to null, so each constructor call must pass
 * subChannel, even if only as null.
 */
data class GoogleAnalyticsProductDTO(
    val createItemWithTransactionId: String? = null,
    val name: String? = null,
    val sku: Long? = null,

    val groupId: Long? = null,
    val pimsId: Long? = null,
    val affiliation: String? = null,
    val category: String? = null,
    val category1: String? = null,
    val category2: String? = null,
    val category3: String? = null,
    val category4: String? = null,
    val category5: String? = null,
    val categoryId: Long? = null,
    val categoryGroupId: Long? = null,
    val price: Double? = null,
    val quantity: Int? = null,
    val currencyCode: String? = null,
    val finalPrice: Double? = null,
    val productId: Long? = null,
    val productBrand: String? = null,
    val subChannel: String?
) : Serializable

/*
 * Holds a single item's analytics fields, each nullable and defaulting to null, so callers can
 * pass only the values they have as named arguments.
 */
package com.priberix.mfandroid.mdomains.dto.google

import java.io.Serializable

/**
 * Identifiers and itemVariant are Long and quantity is Int, while price, discount and itemStock
 * are strings; category through category5 give up to five category levels.
 */
data class GoogleAnalyticsDTO(
    val itemId: Long? = null,
    val itemGroupId: Long? = null,
    val pimsId: Long? = null,
    val itemName: String? = null,
    val affiliation: String? = null,
    val currency: String? = null,
    val discount: String? = null,
    val itemBrand: String? = null,
    val category: String? = null,
    val category2: String? = null,
    val category3: String? = null,
    val category4: String? = null,
    val category5: String? = null,
    val itemListId: String? = null,
    val itemListName: String? = null,
    val itemVariant: Long? = null,
    val itemStock: String? = null,
    val price: String? = null,
    val quantity: Int? = null
) : Serializable

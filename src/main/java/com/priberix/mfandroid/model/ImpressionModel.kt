/*
 * Holds a product impression's ids and positions as nullable Longs, unlike the string fields of
 * Data.
 */
package com.priberix.mfandroid.model

import java.io.Serializable

/**
 * Every field is a var defaulting to null, except types, which starts as a new empty list.
 */
data class ImpressionModel(
    var sellerId: Long? = null,
    var productId: Long? = null,
    var productCategoryId: Long? = null,
    var position: Long? = null,
    var listingPosition: Long? = null,
    var types: List<String>? = arrayListOf()
): Serializable

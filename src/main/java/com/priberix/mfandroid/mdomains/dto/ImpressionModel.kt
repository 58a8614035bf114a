/*
 * Carries a product id, a category id and type strings, where types start as an empty list.
 */
package com.priberix.mfandroid.mdomains.dto

import java.io.Serializable

data class ImpressionModel(
    var productId: Long? = null,
    var productCategoryId: Long? = null,
    var types: List<String>? = java.util.ArrayList(),
) : Serializable

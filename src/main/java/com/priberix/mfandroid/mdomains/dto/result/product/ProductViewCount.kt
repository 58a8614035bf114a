/*
 * Carries a product's view count as text, plus a mutable existence flag that defaults to false.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

data class ProductViewCount(
    var productViewCount: String? = null,
    var isCountExist: Boolean? = false
)

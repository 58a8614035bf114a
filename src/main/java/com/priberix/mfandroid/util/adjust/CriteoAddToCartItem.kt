/*
 * Carries one product's add-to-cart fields as nullable strings, so any field, even id or price,
 * may be absent.
 */
package com.priberix.mfandroid.util.adjust

data class CriteoAddToCartItem(
    val itemId: String?,
    val itemName: String?,
    val itemCategory: String?,
    val itemCategory2: String?,
    val itemCategory3: String?,
    val itemBrand: String?,
    val price: String?,
    val affiliation: String?
)

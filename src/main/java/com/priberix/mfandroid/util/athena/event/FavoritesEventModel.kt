/*
 * Holds mutable, nullable product and category fields for a favorites event; it builds no event
 * itself.
 */
package com.priberix.mfandroid.util.athena.event

data class FavoritesEventModel(
    var id: String?,
    var price: String?,
    var discountedPrice: String?,
    var sellerId: String?,
    var skuId: String?,
    var categoryUrl: String?,
    var categoryName: String?,
    var categoryId: String?
)

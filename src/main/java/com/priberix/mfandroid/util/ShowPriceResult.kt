/*
 * Mutable price display data: optional badge text and colour, old and current price, and a
 * strike-through flag that defaults to false.
 */
package com.priberix.mfandroid.util

data class ShowPriceResult(
    var priceBadge: String? = null,
    var priceBadgeColorCode: String? = null,
    var oldPrice: String? = null,
    var price: String? = null,
    var mustStrikeThrough: Boolean = false,
)

/*
 * Mutable holder for an old price and a current price, both nullable strings.
 */
package com.priberix.mfandroid.util

data class PriceResult(
    var oldPrice: String? = null,
    var price: String? = null,
)

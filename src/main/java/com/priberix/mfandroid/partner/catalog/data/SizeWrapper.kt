/*
 * Bundles an index, a PriceWrapper and a nullable delivery time into one value.
 */
package com.priberix.mfandroid.partner.catalog.data

internal data class SizeWrapper(
    val index: Int,
    val price: PriceWrapper,
    val deliveryTime: Int?
)

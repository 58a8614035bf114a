/*
 * Holds a selection flag, seller name and three Double price values as mutable properties.
 */
package com.priberix.mfandroid.adapter.market.basket

/**
 * Generated equals and hashCode read all five var properties, so changing one changes both
 * results.
 */
data class BasketHeaderItemViewData(
        var isAllSelected: Boolean,
        var sellerName: String,
        var market11CartMinPrice: Double,
        var market11CartMaxPrice: Double,
        var market11TotalCostAsDouble: Double)

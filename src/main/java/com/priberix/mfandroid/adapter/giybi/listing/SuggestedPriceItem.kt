/*
 * Holds a minimum and maximum price as strings, plus a changeable display string.
 */
package com.priberix.mfandroid.adapter.giybi.listing

data class SuggestedPriceItem(
    val minPrice: String,
    val maxPrice: String,
    var displayPriceStr: String
)

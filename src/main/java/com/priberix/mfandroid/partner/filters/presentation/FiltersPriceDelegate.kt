/*
 * Operations on the price filter's selected range: clearing it, clamping it to its bounds, and
 * applying typed minimum or maximum text.
 */
package com.priberix.mfandroid.partner.filters.presentation

import com.priberix.mfandroid.partner.filters.presentation.model.FiltersListItem

interface FiltersPriceDelegate {
    var currentPriceFilter: FiltersListItem.Price?
    fun deselectPrice()
    fun normalizePrice(): Boolean
    fun onMaxPriceChanged(price: String)
    fun onMinPriceChanged(price: String)
}

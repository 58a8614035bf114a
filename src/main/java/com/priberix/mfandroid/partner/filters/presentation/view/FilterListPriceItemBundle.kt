/*
 * Holds everything FilterListPriceItem.init consumes: the expansion and alert flags, the current
 * and default text for both price fields, and the four callbacks it wires up.
 */
package com.priberix.mfandroid.partner.filters.presentation.view

import com.priberix.mfandroid.partner.filters.presentation.model.PriceFocus

class FilterListPriceItemBundle(
    val isExpanded: Boolean,
    val isAlertVisible: Boolean,
    val minPrice: String,
    val maxPrise: String,
    val defaultMinPrice: String,
    val defaultMaxPrise: String,
    val onPriceFocusGained: ((PriceFocus) -> Unit),
    val onMinPriceChanged: ((price: String, priceFocus: PriceFocus) -> Unit),
    val onMaxPriceChanged: ((price: String, priceFocus: PriceFocus) -> Unit),
    val onChevronClicked: () -> Unit,
) {
}

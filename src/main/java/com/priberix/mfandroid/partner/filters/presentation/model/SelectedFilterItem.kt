/*
 * Models one chosen filter value as a closed set of four variants that each carry a numeric id and
 * a display name, so a when over them needs no else branch; only Color adds a hex string.
 */
package com.priberix.mfandroid.partner.filters.presentation.model

sealed class SelectedFilterItem {
    abstract val id: Long
    abstract val name: String

    data class Color(
        override val id: Long,
        override val name: String,
        val colorHex: String,
    ) : SelectedFilterItem()

    data class Default(
        override val id: Long,
        override val name: String,
    ) : SelectedFilterItem()

    data class DeliveryPeriod(
        override val id: Long,
        override val name: String,
    ) : SelectedFilterItem()

    data class Switcher(
        override val id: Long,
        override val name: String,
    ) : SelectedFilterItem()
}

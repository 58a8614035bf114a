/*
 * One selectable filter value with an id, a result count, a name and a selection state; Brand and
 * Color add kind-specific data.
 */
package com.priberix.mfandroid.partner.filters.presentation.model

sealed class FilterValueData {
    abstract val id: Long
    abstract val count: Int
    abstract val name: String
    abstract val selected: Boolean
    abstract val isMultiselect: Boolean

    /**
     * rawName defaults to name with only letters and digits kept, lowercased: "Levi's 501" becomes
     * "levis501"; isMultiselect defaults to true.
     */
    data class Brand(
        override val id: Long,
        override val count: Int,
        override val name: String,
        override val selected: Boolean,
        override val isMultiselect: Boolean = true,
        val char: String?,
        val isTopBrand: Boolean,
        val rawName: String = name.filter { it.isLetterOrDigit() }.lowercase(),
        val logoUrl: String? = null,
        val hasLogo: Boolean = false
    ) : FilterValueData()

    /**
     * Color defaults to multiselect and keeps colorHex as the given string.
     */
    data class Color(
        override val id: Long,
        override val count: Int,
        override val name: String,
        override val selected: Boolean,
        override val isMultiselect: Boolean = true,
        val colorHex: String
    ) : FilterValueData()

    /**
     * Unlike Brand and Color, Default makes callers pass isMultiselect explicitly.
     */
    data class Default(
        override val id: Long,
        override val count: Int,
        override val name: String,
        override val selected: Boolean,
        override val isMultiselect: Boolean
    ) : FilterValueData()
}

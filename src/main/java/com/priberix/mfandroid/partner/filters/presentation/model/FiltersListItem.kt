/*
 * Models each row of a filter list as an immutable sealed hierarchy: rating ranges, value-list
 * filters (default, switcher, color), a price range and delivery terms. Every variant answers
 * isSelected in its own way, so callers can tell which rows the user has narrowed without knowing
 * the concrete type. getTopFilterIds can be called on any row, but it returns ids only for
 * value-list rows keyed "fbrand" or "fsupplier".
 */
package com.priberix.mfandroid.partner.filters.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import com.priberix.mfandroid.partner.common.data.model.Currency
import com.priberix.mfandroid.partner.common.data.model.Money2
import com.priberix.mfandroid.partner.filters.domain.model.FilterValue

@Immutable
sealed class FiltersListItem {

    abstract val id: String
    abstract val key: String
    abstract val displayName: String?
    abstract val quickOrder: Int?

    abstract fun isSelected(): Boolean

    data class Rating(
        override val id: String,
        override val key: String,
        override val displayName: String? = null,
        override val quickOrder: Int?,
        val ranges: List<RatingRange>,
    ) : FiltersListItem() {
        /**
         * True as soon as one range is selected; an empty ranges list yields false.
         */
        override fun isSelected(): Boolean {
            return ranges
                .any { it.isSelected }
        }

        data class RatingRange(
            val id: Long,
            val rank: Int,
            val isSelected: Boolean,
            val isEnabled: Boolean,
        )

        companion object {
            const val RANGES_COUNT = 5
        }
    }

    sealed class NonPrice : FiltersListItem() {
        abstract val filterItems: List<FilterValueListItem>?
        abstract val selectedFilterItems: List<SelectedFilterItem>
        abstract val selectedFilterItemsNew: List<FilterValueListItem>?
        abstract val topFilterKey: String?
        abstract val fullFilterKey: String?

        override fun isSelected(): Boolean {
            // Either the older selectedFilterItems list or the newer one marks the row as
            // selected; a null newer list counts as empty.
            return selectedFilterItems.isNotEmpty() ||
                    selectedFilterItemsNew?.isNotEmpty() == true
        }

        data class Default(
            override val id: String,
            override val displayName: String?,
            override val key: String,
            override val filterItems: List<FilterValueListItem.Value>,
            override val selectedFilterItems: List<SelectedFilterItem.Default>,
            override val selectedFilterItemsNew: List<FilterValueListItem.Value>,
            override val topFilterKey: String?,
            override val fullFilterKey: String?,
            override val quickOrder: Int?,
        ) : NonPrice()

        /**
         * Switcher is the only variant whose filterItems and selectedFilterItemsNew default to
         * null, so code reading them must handle null.
         */
        data class Switcher(
            override val id: String,
            override val key: String,
            override val displayName: String?,
            override val filterItems: List<FilterValueListItem.Value>? = null,
            override val selectedFilterItems: List<SelectedFilterItem.Switcher>,
            override val selectedFilterItemsNew: List<FilterValueListItem.Value>? = null,
            override val topFilterKey: String?,
            override val fullFilterKey: String? = null,
            @DrawableRes val icon: Int? = null,
            override val quickOrder: Int?,
            val tooltipText: String?,
        ) : NonPrice()

        data class Color(
            override val id: String,
            override val displayName: String?,
            override val key: String,
            override val filterItems: List<FilterValueListItem.Value>,
            override val selectedFilterItems: List<SelectedFilterItem.Color>,
            override val selectedFilterItemsNew: List<FilterValueListItem.Value>,
            override val topFilterKey: String?,
            override val fullFilterKey: String?,
            override val quickOrder: Int?,
        ) : NonPrice()

    }

    data class Price(
        override val id: String,
        override val displayName: String?,
        override val quickOrder: Int?,
        override val key: String,
        val min: Money2,
        val max: Money2,
        val selectedMin: Money2?,
        val selectedMax: Money2?,
        val formattedSelectedMin: String,
        val formattedSelectedMax: String,
        val currency: Currency,
        val isExpanded: Boolean = true,
    ) : FiltersListItem() {
        /**
         * Shown only when both bounds are set and the lower one exceeds the upper, for example
         * selectedMin 500 with selectedMax 300; a single null bound hides the alert.
         */
        val isAlertVisible: Boolean
            get() = selectedMin != null && selectedMax != null && selectedMin > selectedMax
        /**
         * Compares the chosen bounds with the full range, so a null selectedMin against a non-null
         * min also counts as selected, as does any moved bound.
         */
        override fun isSelected(): Boolean = min != selectedMin || max != selectedMax
    }

    data class DeliveryTerm(
        override val id: String,
        override val key: String,
        override val displayName: String? = null,
        override val quickOrder: Int?,
        val deliveryTerms: List<FilterValue.DeliveryPeriod>,
    ) : FiltersListItem() {
        override fun isSelected(): Boolean {
            // Only the first selected term is examined; a null knownDeliverySlotType gives false
            // just as ANY does.
            return deliveryTerms
                .firstOrNull { it.selected }
                ?.takeIf {
                    it.knownDeliverySlotType != null && it.knownDeliverySlotType != FilterValue.DeliveryPeriod.KnownDeliverySlotType.ANY
                }?.let { true } ?: false // Check if there's a selected term and it's not 'ANY'
        }
    }

    /**
     * Reads the numeric prefix of each item id before the first underscore, so "123_abc" gives 123
     * and a non-numeric prefix is dropped. Returns null for other keys, for rows that are not
     * NonPrice, and when filterItems is null.
     */
    fun getTopFilterIds(): List<Long>? {
        if(key == "fbrand" ||
            key == "fsupplier") {
            return (this as? NonPrice)?.filterItems?.mapNotNull { item ->
                item.id.split("_").firstOrNull()?.toLongOrNull()
            }
        }
        return null
    }
}

/*
 * Describes a parcelable catalog filter: its keys, its values, a render type for how it is drawn,
 * and optional ordering and range fields. A companion extension narrows a filter list to those
 * holding a chosen value.
 */
package com.priberix.mfandroid.partner.filters.domain.model

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class Filter(
    val id: Long,
    val name: String?,
    val key: String,
    val serverKey: String,
    val items: List<FilterValue>,
    val renderType: FilterRenderType?,
    val isSelected: Boolean,
    val topKey: String? = null,
    val topSort: Int = 0,
    val top: Int = 0,
    val fullKey: String? = null,
    val quickOrder: Int? = null,
    val serverType: String? = null,
    val isTop: Boolean? = null,
    val from: Int? = null,
    val to: Int? = null,
) : Parcelable {

    enum class FilterRenderType {
        PRICE_RANGE,
        DISCOUNT,
        COLOR_MULTI_SELECT,
        MULTI_SELECT,
        DELIVERY_PERIOD,
        SWITCHER,
        RATING;
        companion object {
            /**
             * Both checks take a nullable receiver, so a filter with no render type yields false
             * without a separate null check.
             */
            fun FilterRenderType?.isDelivery() =
                this == DELIVERY_PERIOD
            fun FilterRenderType?.isPrice() =
                this == PRICE_RANGE
        }
    }

    companion object {
        // A filter is active when any of its values is selected; the "ANY" delivery slot never counts.
        fun List<Filter>.getActiveFilters(): List<Filter> =
            ArrayList<Filter>().apply {
                this@getActiveFilters.forEach { filter ->
                    if (filter.items.any { value ->
                            when (value) {
                                is FilterValue.DeliveryPeriod -> {
                                    // An ANY slot is skipped even when flagged selected, so a
                                    // delivery filter whose only selected value is ANY is left
                                    // out.
                                    if (value.knownDeliverySlotType ==
                                        FilterValue.DeliveryPeriod.KnownDeliverySlotType.ANY
                                    ) {
                                        false
                                    } else {
                                        value.selected
                                    }
                                }
                                else -> value.selected
                            }
                        }
                    ) {
                        // Each filter is added at most once and in input order, since any stops at
                        // the first match; an empty input gives an empty list.
                        add(filter)
                    }
                }
            }
    }
}

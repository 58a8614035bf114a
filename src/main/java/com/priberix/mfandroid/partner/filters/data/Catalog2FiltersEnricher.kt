/*
 * Rebuilds a filters response so each filter reflects what the current query parameters select. A
 * parameter is matched to a filter by key and its value is split on semicolons. Each filter is
 * then rewritten by type or key: a switcher gets one synthetic item, and the delivery period
 * filter gets a selected time and slot. Price filters get a minimum and maximum, and list filters
 * get selection flags plus any selected ids missing from the response.
 */
package com.priberix.mfandroid.partner.filters.data

import com.priberix.mfandroid.partner.filters.data.model.Catalog2FilterDto
import com.priberix.mfandroid.partner.filters.data.model.Catalog2FilterValueDto
import com.priberix.mfandroid.partner.filters.data.model.Catalog2FiltersDto
import com.priberix.mfandroid.partner.filters.data.model.KnownFilterTypes
import com.priberix.mfandroid.partner.filters.domain.model.Filter
import com.priberix.mfandroid.partner.filters.domain.model.FilterValue
import java.math.BigDecimal
import kotlin.math.abs

class Catalog2FiltersEnricher {
    /**
     * With a selectedFilter, the result holds only that filter, unchanged; otherwise every
     * response filter is enriched. State and total are copied unchanged.
     */
    fun enrichFilters(
        filters: Catalog2FiltersDto,
        params: Map<String, String>,
        selectedFilter: Catalog2FilterDto?,
        selectedFilters: List<Filter>,
    ) = Catalog2FiltersDto().apply {
        state = filters.state

        data = Catalog2FiltersDto.Data(
            filters = if (selectedFilter != null) {
                buildList { add(selectedFilter) }
            } else {
                // A filter with no matching parameter gets an empty list, which clears its
                // selections; brand=12;40 gives ["12","40"], so items 12 and 40 become selected.
                filters.data.filters.map { filter ->
                    (params.entries.find { it.key == filter.key }
                        ?.value
                        ?.split(";")
                        ?: emptyList())
                        .toEnrichedFilter(filter, selectedFilters)
                }
            },
            total = filters.data.total,
        )
    }

    private fun List<String>.toEnrichedFilter(
        filter: Catalog2FilterDto,
        selectedFilters: List<Filter>,
    ): Catalog2FilterDto =
        when (filter.type) {
            // The single item's id is the absolute hash of the filter name, and it is selected
            // when the first value is "true" or "1".
            KnownFilterTypes.SWITCHER.value ->
                filter.copy(
                    items = listOf(
                        Catalog2FilterValueDto(
                            id = abs(filter.name.hashCode().toLong()),
                            name = filter.name,
                            selected = firstOrNull().toFilterBoolean(),
                        ),
                    ),
                )
            else -> when (filter.key) {
                // Delivery period filter
                "fdlvr" ->
                    filter.copy(
                        selectedTime = firstOrNull()?.toIntOrNull(),
                        selectedSlotOrdinal = selectedFilters
                            .find { it.key == "fdlvr" }
                            ?.items
                            ?.filterIsInstance<FilterValue.DeliveryPeriod>()
                            ?.find { it.selected }
                            ?.knownDeliverySlotType
                            ?.ordinal,
                    )
                "price", "priceU" ->
                    filter.copy(
                        selectedMinPrice = getOrNull(0)?.let(::BigDecimal),
                        selectedMaxPrice = getOrNull(1)?.let(::BigDecimal),
                    )
                else ->
                    filter.copy(
                        items = filter.items.map { it.copy(selected = contains(it.id.toString())) } +
                            mapNotNull { id ->
                                if (filter.items.any { it.id.toString() == id }) {
                                    // Ids already among the response items are marked selected
                                    // above, so they are not added a second time.
                                    null
                                } else {
                                    // Selected ids absent from the response are kept as selected
                                    // items, named from the matching entry in selectedFilters, or
                                    // with an empty name if none matches.
                                    val name = selectedFilters
                                        .find { it.key == filter.key }
                                        ?.items
                                        ?.find { it.id.toString() == id }
                                        ?.name
                                        .orEmpty()
                                    // A non-numeric parameter value makes toLong() throw
                                    // NumberFormatException here.
                                    Catalog2FilterValueDto(
                                        id = id.toLong(),
                                        name = name,
                                        selected = true,
                                    )
                                }
                            },
                    )
            }
        }

    /**
     * String?.toBoolean is case-insensitive and false for null, so "TRUE" and "1" count as true.
     */
    private fun String?.toFilterBoolean() = toBoolean() || this == "1"
}

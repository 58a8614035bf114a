/*
 * Maps domain Filter lists into the FiltersDataState shown on the filters screen. The public
 * transform first passes the filters through DuplicateFilterCleaner and counts selected values on
 * that cleaned list. It then lays out the UI items with the delivery-period filter first, the
 * price-range filter second and every other filter after them in input order. The private
 * transform picks a per-renderType builder for each filter. Finally, the selected-category chips
 * are derived from the built items through getFiltersCategoryName, getCount and getIcon. The class
 * keeps no state of its own beyond the two injected collaborators.
 */
package com.priberix.mfandroid.partner.filters.presentation.mapper

import com.priberix.mfandroid.partner.common.data.model.Currency
import com.priberix.mfandroid.partner.common.data.model.Money2
import com.priberix.mfandroid.partner.filters.domain.DuplicateFilterCleaner
import com.priberix.mfandroid.partner.filters.domain.model.Filter
import com.priberix.mfandroid.partner.filters.domain.model.Filter.FilterRenderType
import com.priberix.mfandroid.partner.filters.domain.model.FilterValue
import com.priberix.mfandroid.partner.filters.domain.model.FilterValue.DeliveryPeriod.KnownDeliverySlotType
import com.priberix.mfandroid.partner.filters.presentation.model.FilterValueData
import com.priberix.mfandroid.partner.filters.presentation.model.FilterValueListItem
import com.priberix.mfandroid.partner.filters.presentation.model.FiltersDataState
import com.priberix.mfandroid.partner.filters.presentation.model.FiltersListItem
import com.priberix.mfandroid.partner.filters.presentation.model.SelectedFilterItem
import com.priberix.mfandroid.partner.filters.presentation.model.SelectedFilterUiItem

class FiltersUiStateMapper(
    private val colorFormatter: ColorFormatter,
    private val duplicateFilterCleaner: DuplicateFilterCleaner
) {

    /**
     * Only Default and Color items report a count, taken from selectedFilterItemsNew. The
     * "discount" filter reports 0 because its chip shows the chosen value's name instead, and
     * every other type reports 0.
     */
    fun getCount(filter: FiltersListItem): Int = when (filter) {
        is FiltersListItem.NonPrice.Default -> if (filter.key == "discount") 0 else filter.selectedFilterItemsNew.size
        is FiltersListItem.NonPrice.Color -> filter.selectedFilterItemsNew.size
        else -> 0
    }

    /**
     * Builds the chip label. Price shows the chosen range, DeliveryTerm shows the chosen term and
     * "discount" shows its chosen value; everything else falls back to displayName.
     */
    fun getFiltersCategoryName(filter: FiltersListItem): String {
        val name = when (filter) {
            is FiltersListItem.Price -> {
                val selectedMin: String? = filter.selectedMin?.decimal?.toPlainString()
                val selectedMax: String? = filter.selectedMax?.decimal?.toPlainString()
                // The range label is used only when both bounds exist, e.g. selectedMin 100 and
                // selectedMax 500 give "100 - 500"; otherwise the filter's display name is shown.
                if (filter.isSelected() && selectedMin != null && selectedMax != null) {
                    "$selectedMin - $selectedMax"
                } else {
                    filter.displayName
                }
            }
            is FiltersListItem.DeliveryTerm -> {
                if (filter.isSelected()) {
                    // This takes the first selected term. If none is flagged selected, it yields
                    // null, which becomes "" below.
                    filter.deliveryTerms.find { it.selected }?.name
                } else {
                    filter.displayName
                }
            }
            is FiltersListItem.NonPrice.Default -> {
                if (filter.key == "discount") {
                    // This assumes at least one selected value: first() throws
                    // NoSuchElementException on an empty list.
                    filter.selectedFilterItemsNew.first().data.name
                } else {
                    filter.displayName
                }
            }
            else -> filter.displayName
        }
        // Null can come from the delivery-term lookup or from a Rating filter, whose displayName
        // is built from the nullable filter.name.
        return name ?: ""
    }

    /**
     * Keeps only selected filters, in the same order as the built list, so chips follow the screen
     * order.
     */
    private fun getSelectedFilterCategories(
        filters: List<FiltersListItem>
    ): List<SelectedFilterUiItem> = filters.mapNotNull { filter ->
        if (filter.isSelected()) {
            SelectedFilterUiItem(
                id = filter.id,
                key = filter.key,
                name = getFiltersCategoryName(filter = filter),
                count = getCount(filter),
                icon = getIcon(filter)
            )
        } else {
            null
        }
    }

    private fun getIcon(filter: FiltersListItem): Int? {
        // Only Switcher items carry an icon; all other chips get null.
        return if (filter is FiltersListItem.NonPrice.Switcher) filter.icon else null
    }

    /**
     * "" -> no filter,
     * 1 - 98 -> only the number
     * 99 - n -> 99+
     */
    private fun getSelectedFilterValueCount(filters: List<Filter>): String {
        // Flattens the values of all filters and counts each selected one.
        val count = filters.asSequence().flatMap { it.items.asSequence() }
            .filter {
                // A selected delivery period of type ANY is not counted, so picking "any" does not
                // raise the badge.
                it.selected && if (it is FilterValue.DeliveryPeriod) {
                    it.knownDeliverySlotType != KnownDeliverySlotType.ANY
                } else {
                    true
                }
            }.filter { it.name != "selectedMin" }.count()
        // The count is never negative, so the else branch only covers 0.
        return when (count) {
            in 1..98 -> count.toString()
            in 99..Int.MAX_VALUE -> "99+"
            else -> ""
        }
    }

    /**
     * Any renderType without its own builder, including ones added later, is mapped as a Default
     * filter.
     */
    private fun transform(filter: Filter, currency: Currency, isPriceVisible: Boolean): FiltersListItem {
        return when (filter.renderType) {
            FilterRenderType.RATING -> transformRatingFilter(filter)
            FilterRenderType.PRICE_RANGE -> transformPriceRangeFilter(filter, currency, isPriceVisible)
            FilterRenderType.COLOR_MULTI_SELECT -> transformColorFilter(filter)
            FilterRenderType.DELIVERY_PERIOD -> transformDeliveryPeriod(filter)
            FilterRenderType.SWITCHER -> transformSwitcherFilter(filter)
            else -> transformDefaultFilter(filter)
        }
    }

    private fun transformDeliveryPeriod(filter: Filter): FiltersListItem {
        // Unlike the other builders, the id here comes from filter.id rather than filter.key. Only
        // DeliveryPeriod values are kept as terms.
        return FiltersListItem.DeliveryTerm(
            id = filter.id.toString(),
            key = filter.key,
            displayName = filter.name.orEmpty(),
            quickOrder = filter.quickOrder,
            deliveryTerms = filter.items.filterIsInstance<FilterValue.DeliveryPeriod>()
        )
    }

    private fun transformSwitcherFilter(filter: Filter): FiltersListItem {
        // Selected values are taken from all items regardless of their subtype, and no tooltip is
        // set.
        return FiltersListItem.NonPrice.Switcher(
            id = filter.key,
            key = filter.key,
            displayName = filter.name.orEmpty(),
            selectedFilterItems = filter.items.mapNotNull {
                if (it.selected) {
                    SelectedFilterItem.Switcher(id = it.id, name = it.name)
                } else {
                    null
                }
            },
            quickOrder = filter.quickOrder,
            topFilterKey = filter.topKey,
            tooltipText = null
        )
    }

    private fun transformPriceRangeFilter(
        filter: Filter,
        currency: Currency,
        isPriceVisible: Boolean
    ): FiltersListItem {
        // The "min" and "max" entries must exist among the Price items; first() throws
        // NoSuchElementException otherwise.
        val items = filter.items.filterIsInstance<FilterValue.Price>()
        val min: Money2 = items.first { it.name == "min" }.price
        val max: Money2 = items.first { it.name == "max" }.price
        // An unselected "selectedMin" falls back to the full-range minimum. For example, with min
        // 0 and max 900 and nothing chosen, the selection is 0..900.
        val selectedMin: Money2 = items.first {
            it.name == "selectedMin"
        }.takeIf { it.selected }?.price ?: min
        val selectedMax: Money2 = items.first {
            it.name == "selectedMax"
        }.takeIf { it.selected }?.price ?: max
        return FiltersListItem.Price(
            id = filter.key,
            displayName = filter.name.orEmpty(),
            key = filter.key,
            min = min,
            max = max,
            selectedMin = selectedMin,
            selectedMax = selectedMax,
            formattedSelectedMin = if (selectedMin.isNotZero()) {
                // A zero bound becomes an empty string. The regex then strips whitespace and
                // commas, so a value rendered as "1,500" becomes "1500".
                selectedMin.decimal.toPlainString()
            } else {
                ""
            }.replace(Regex("[\\s,]"), ""),
            formattedSelectedMax = if (selectedMax.isNotZero()) {
                selectedMax.decimal.toPlainString()
            } else {
                ""
            }.replace(Regex("[\\s,]"), ""),
            quickOrder = filter.quickOrder,
            currency = currency,
            isExpanded = isPriceVisible
        )
    }

    private fun transformRatingFilter(filter: Filter): FiltersListItem.Rating {
        // displayName stays nullable here. Each Rating value's name must be an integer string, or
        // toInt() throws NumberFormatException. Values of other subtypes are dropped.
        return FiltersListItem.Rating(
            id = filter.key,
            key = filter.key,
            displayName = filter.name,
            quickOrder = filter.quickOrder,
            ranges = filter.items.mapNotNull { filterItem ->
                when (filterItem) {
                    is FilterValue.Rating -> FiltersListItem.Rating.RatingRange(
                        id = filterItem.id,
                        rank = filterItem.name.toInt(),
                        isSelected = filterItem.selected,
                        isEnabled = filterItem.isEnabled
                    )
                    else -> null
                }
            }
        )
    }

    private fun transformColorFilter(
        filter: Filter
    ): FiltersListItem {
        // Three views are built from the same Color values: the full value list, the selected
        // chips and selectedFilterItemsNew. getCount reads selectedFilterItemsNew.
        return FiltersListItem.NonPrice.Color(
            id = filter.key,
            displayName = filter.name.orEmpty(),
            key = filter.key,
            filterItems = filter.items.filterIsInstance<FilterValue.Color>().map { color ->
                FilterValueListItem.Value(
                    data = FilterValueData.Color(
                        id = color.id,
                        count = color.count,
                        name = color.name,
                        selected = color.selected,
                        colorHex = colorFormatter.toHexColor(color.color)
                    )
                )
            },
            selectedFilterItems = filter.items.filterIsInstance<FilterValue.Color>().mapNotNull {
                // Each selected color is formatted to a hex string the same way as in the full
                // list, so both views show the same swatch.
                if (it.selected) {
                    SelectedFilterItem.Color(
                        id = it.id,
                        name = it.name,
                        colorHex = colorFormatter.toHexColor(it.color)
                    )
                } else {
                    null
                }
            },
            selectedFilterItemsNew = filter.items.filterIsInstance<FilterValue.Color>().mapNotNull {
                // This holds the same values as the full list, limited to selected ones. Its size
                // becomes the chip count.
                if (it.selected) {
                    FilterValueListItem.Value(
                        data = FilterValueData.Color(
                            id = it.id,
                            count = it.count,
                            name = it.name,
                            selected = it.selected,
                            colorHex = colorFormatter.toHexColor(it.color)
                        )
                    )
                } else {
                    null
                }
            },
            quickOrder = filter.quickOrder,
            topFilterKey = filter.topKey,
            fullFilterKey = filter.fullKey
        )
    }

    private fun transformDefaultFilter(
        filter: Filter
    ): FiltersListItem {
        // Values of these keys are single-select in the value list.
        val ignoreMultiSelect = listOf(
            "discount",
            "fdlvr"
        )
        // filterItems and selectedFilterItemsNew hold only FilterValue.Default values. getCount
        // therefore ignores selected values of other subtypes, even though they appear in
        // selectedFilterItems.
        return FiltersListItem.NonPrice.Default(
            id = filter.key,
            displayName = filter.name.orEmpty(),
            key = filter.key,
            filterItems = filter.items.filterIsInstance<FilterValue.Default>().map { item ->
                FilterValueListItem.Value(
                    data = FilterValueData.Default(
                        id = item.id,
                        count = item.count,
                        name = item.name,
                        selected = item.selected,
                        isMultiselect = !ignoreMultiSelect.contains(filter.key)
                    )
                )
            },

            selectedFilterItems = filter.items.mapNotNull {
                // Unlike the two neighbouring lists, this one is not narrowed to
                // FilterValue.Default.
                if (it.selected) {
                    SelectedFilterItem.Default(id = it.id, name = it.name)
                } else {
                    null
                }
            },

            selectedFilterItemsNew = filter.items.filterIsInstance<FilterValue.Default>().mapNotNull {
                // isMultiselect is false only for the "discount" and "fdlvr" keys, matching the
                // full value list.
                if (it.selected) {
                    FilterValueListItem.Value(
                        data = FilterValueData.Default(
                            id = it.id,
                            count = it.count,
                            name = it.name,
                            selected = it.selected,
                            isMultiselect = !ignoreMultiSelect.contains(filter.key)
                        )
                    )
                } else {
                    null
                }
            },
            quickOrder = filter.quickOrder,
            topFilterKey = filter.topKey,
            fullFilterKey = filter.fullKey
        )
    }

    /**
     * currency defaults to TRY when the caller omits it. isPriceVisible is passed through to every
     * builder, but only the price filter uses it, as isExpanded.
     */
    fun transform(
        filters: List<Filter>,
        isSelectionChanged: Boolean,
        currency: Currency = Currency.TRY,
        totalProductCount: Int?,
        isPriceVisible: Boolean
    ): FiltersDataState {
        // Both the badge count and the layout are derived from the cleaner's output, not from the
        // raw list.
        val filtered = duplicateFilterCleaner.removeDuplicateFilters(filters)
        // The badge count is computed from domain values before mapping, so it does not depend on
        // how the UI items are built.
        val selectedFilterValueCount = getSelectedFilterValueCount(filtered)
        val uiFilters = mutableListOf<FiltersListItem?>()
        val deliveryDateFilter = filtered.find { it.renderType == FilterRenderType.DELIVERY_PERIOD }
        // A missing delivery filter and one with no items are both skipped: isNullOrEmpty is true
        // for a null list.
        if (!deliveryDateFilter?.items.isNullOrEmpty()) {
            // add delivery date filter to first
            deliveryDateFilter?.let { filter ->
                uiFilters.add(transform(filter, currency, isPriceVisible))
            }
        }
        // Only the first PRICE_RANGE filter is placed here.
        val priceRangeFilter = filtered.find { it.renderType == FilterRenderType.PRICE_RANGE }
        if (priceRangeFilter != null) {
            uiFilters.add(transform(priceRangeFilter, currency, isPriceVisible))
        }
        // The remaining filters keep their input order. Every PRICE_RANGE and DELIVERY_PERIOD
        // filter is excluded here, so a second one of either type, or an empty delivery filter,
        // does not appear.
        uiFilters.addAll(
            filtered.asSequence().filter {
                it.renderType != FilterRenderType.PRICE_RANGE && it.renderType != FilterRenderType.DELIVERY_PERIOD
            }.map { filter -> transform(filter, currency, isPriceVisible) }
        )
        // The builders never return null, so this only changes the list's type to non-null items.
        val filterList: List<FiltersListItem> = uiFilters.filterNotNull()
        // The selected categories are built from the ordered list, so the delivery and price chips
        // come first when they are selected.
        return FiltersDataState(
            filtersListItems = filterList,
            selectedFilterCategories = getSelectedFilterCategories(filterList),
            selectedFilterValueCount = selectedFilterValueCount,
            isSelectionChanged = isSelectionChanged,
            totalProductCount = totalProductCount
        )
    }
}

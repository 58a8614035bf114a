/*
 * Turns a domain Filter into the screen state for a list of filter values. mapFilter runs on the
 * default dispatcher, removes duplicate items, and compares the named, selected ids against the
 * earlier values; it returns the cleaned filter plus two flags. A caller then passes those results
 * to mapDataState together with a search query and optional top ids. mapDataState builds one of
 * three item shapes: colour items, brand or seller items with an optional top section, or plain
 * items. All three paths share getFilteredValues, and mapOnSearch reuses it against an existing
 * state's values.
 */
package com.priberix.mfandroid.partner.filters.presentation.mapper

import com.priberix.mfandroid.R
import com.priberix.mfandroid.partner.filters.domain.DuplicateFilterCleaner
import com.priberix.mfandroid.partner.filters.domain.model.Filter
import com.priberix.mfandroid.partner.filters.domain.model.FilterValue
import com.priberix.mfandroid.partner.filters.presentation.model.FilterValueData
import com.priberix.mfandroid.partner.filters.presentation.model.FilterValueListItem
import com.priberix.mfandroid.partner.filters.presentation.model.FilterValuesDataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterValuesViewModelMapper(
    private val colorFormatter: ColorFormatter,
    private val duplicateFilterCleaner: DuplicateFilterCleaner
) {
    companion object {
        /**
         * Threshold for the bubble: it can only show when there are more than 30 named items.
         */
        private const val SIZE = 30
    }

    suspend fun mapFilter(
        filter: Filter,
        initialFilterValues: List<FilterValue>,
    ): Triple<Filter, Boolean, Boolean> = withContext(Dispatchers.Default) {
        // Shadows the parameter, so every later step in this block works on the de-duplicated
        // filter.
        val filter = duplicateFilterCleaner.removeDuplicateFilterItems(filter)
        /*去除无效选项*/
        val invalidValues = filter.items.filter { it.name.isEmpty() }
        // Ids whose item has no name in the new filter; earlier selections with these ids are
        // ignored, so they do not count as a change.
        val invalidIds = invalidValues.map { it.id }
        val isAnyFilterValueSelected = filter.items.any { it.selected && it.name.isNotEmpty() }

        val selectedIdsOfPreviousFilter = initialFilterValues
            .filter { it.selected && it.name.isNotEmpty() }
            .filter { it.id !in invalidIds }
            .map { it.id }

        val selectedIdsOfNewFilter = filter.items
            .filter { it.selected && it.name.isNotEmpty() }
            .map { it.id }

        // Sorting makes order irrelevant, so previous [3, 1] and new [1, 3] count as unchanged,
        // while previous [1] and new [1, 2] count as changed.
        val isSelectionChanged =
            selectedIdsOfNewFilter.sorted() != selectedIdsOfPreviousFilter.sorted()

        Triple(filter, isAnyFilterValueSelected, isSelectionChanged)
    }


    suspend fun mapDataState(
        newFilter: Filter,
        isAnyFilterValueSelected: Boolean,
        isSelectionChanged: Boolean,
        searchQuery: String,
        topIds: HashSet<Long>?
    ): FilterValuesDataState {
        // Public entry point that bundles the three values from mapFilter into a GetFilterResult
        // before branching.
        return mapDataState(
            GetFilterResult(
                filter = newFilter,
                isAnyFilterValueSelected = isAnyFilterValueSelected,
                isSelectionChanged = isSelectionChanged,
            ),
            searchQuery,
            topIds
        )
    }

    private suspend fun mapDataState(
        result: GetFilterResult,
        searchQuery: String,
        topIds: HashSet<Long>?
    ): FilterValuesDataState {

        val itemsNotNull = result.filter.items.filter { it.name.isNotEmpty() }
        // Needs at least one named item and more than 30 of them, and the first and last names
        // must not both start with a digit. Names "1" to "31" hide the bubble, but "10 cm" to
        // "Zeta" show it. name.first() cannot hit an empty name because empty names were filtered
        // out.
        val isBubbleVisible = itemsNotNull.isNotEmpty()
                && (!itemsNotNull.first().name.first().isDigit() ||
                !itemsNotNull.last().name.first().isDigit()) &&
                itemsNotNull.size > SIZE

        if (result.filter.renderType == Filter.FilterRenderType.COLOR_MULTI_SELECT) {
            // In a colour filter, values that are not Color instances are dropped.
            val colorItems = itemsNotNull
                .filterIsInstance<FilterValue.Color>()
                .map {
                    FilterValueListItem.Value(
                        FilterValueData.Color(
                            id = it.id,
                            count = it.count,
                            name = it.name,
                            selected = it.selected,
                            colorHex = colorFormatter.toHexColor(it.color),
                        )
                    )
                }

            return mapDataState(
                result,
                searchQuery,
                colorItems,
                itemsNotNull,
                isBubbleVisible
            )
        } else if (result.filter.key == "fsupplier" || result.filter.key == "fbrand") {
            // Supplier and brand filters take the path with a top section and alphabetical
            // sorting.
            return mapTopItems(
                result, itemsNotNull, searchQuery, isBubbleVisible, result.filter.key, topIds
            )
        } else {
            // These two keys produce single-select rows; every other key is multiselect.
            val filterKeyList = listOf("discount", "fdlvr")
            val defaultItems = itemsNotNull
                .map {
                    FilterValueListItem.Value(
                        FilterValueData.Default(
                            id = it.id,
                            count = it.count,
                            name = it.name,
                            selected = it.selected,
                            isMultiselect = result.filter.key !in filterKeyList
                        )
                    )
                }

            return mapDataState(
                result,
                searchQuery,
                defaultItems,
                itemsNotNull,
                isBubbleVisible
            )
        }
    }

    private suspend fun mapTopItems(result: GetFilterResult,
                                    itemsNotNull: List<FilterValue>,
                                    searchQuery: String,
                                    isBubbleVisible: Boolean,
                                    filterKey: String?,
                                    topIds: HashSet<Long>?): FilterValuesDataState {
        val items = result.filter
        // No top ids, or an empty set, means there is no top section; the non-null assertion below
        // follows this isNullOrEmpty check.
        val starItems = if (topIds.isNullOrEmpty()) {
            emptyList()
        } else {
            itemsNotNull.filter {
                topIds!!.contains(it.id)
            }
        }
        // Top items keep the order of itemsNotNull, are flagged isTop and carry no char.
        val brandValueLisItem = starItems.map {
            toBrandListItem(it, isTop = true)
        }.toMutableList<FilterValueListItem>()
        val values = itemsNotNull.map {
            toBrandListItem(it, isTop = false)
        }

        // The full list sorts case-insensitively by name; top items appear here again as ordinary
        // entries.
        val defaultItems = values.sortedBy { it.data.name.lowercase() }

        if (brandValueLisItem.isNotEmpty()) {
            var starTitle = R.string.popular_title
            var normalTitle = R.string.all_title

            if (filterKey == "fbrand") {
                starTitle = R.string.popular_brands_title
                normalTitle = R.string.all_brands
            } else if (filterKey == "fsupplier") {
                starTitle =  R.string.popular_sellers_title
                normalTitle =  R.string.all_sellers_title
            }

            // With items A, B, C and top ids {B}, the list becomes [popular title, B (top), all
            // title, A, B, C].
            brandValueLisItem.add(0, FilterValueListItem.Title(starTitle))
            brandValueLisItem.add(FilterValueListItem.Title(normalTitle))
            brandValueLisItem.addAll(defaultItems)
            // Searches the combined list; getFilteredValues drops titles and top copies, so each
            // match appears once.
            val searchListItems = getFilteredValues(searchQuery, brandValueLisItem)
            // distinctBy on name collapses a selected item that appears in both the top and full
            // sections into one entry.
            val selectedItems = brandValueLisItem.filterIsInstance<FilterValueListItem.Value>()
                .filter { it.data.selected }
                .distinctBy { it.data.name }

            return FilterValuesDataState(
                displayName = items.name,
                sumOfSelectedGoods = getSumOfSelectedGoods(itemsNotNull),
                values = brandValueLisItem.toList(),
                filteredValues = searchListItems,
                selectedFilteredValues = selectedItems,
                isAnyFilterValueSelected = result.isAnyFilterValueSelected,
                isSelectionChanged = result.isSelectionChanged,
                isBubbleVisible = isBubbleVisible,
                searchQuery = searchQuery,
                isBrandsFilter = true
            )
        } else {
            // Without top items there are no titles, but isBrandsFilter is still true.
            val searchListItems = getFilteredValues(searchQuery, defaultItems)
            val selectedItems = defaultItems.filterIsInstance<FilterValueListItem.Value>()
                .filter { it.data.selected }
                .distinctBy { it.data.name }

            return FilterValuesDataState(
                displayName = items.name,
                sumOfSelectedGoods = getSumOfSelectedGoods(itemsNotNull),
                values = defaultItems,
                filteredValues = searchListItems,
                selectedFilteredValues = selectedItems,
                isAnyFilterValueSelected = result.isAnyFilterValueSelected,
                isSelectionChanged = result.isSelectionChanged,
                isBubbleVisible = isBubbleVisible,
                searchQuery = searchQuery,
                isBrandsFilter = true
            )
        }
    }

    /**
     * Non-top items carry the uppercase first letter of their name in char; top items get null.
     */
    private fun toBrandListItem(it: FilterValue, isTop: Boolean): FilterValueListItem.Value{
        return FilterValueListItem.Value(
            FilterValueData.Brand(
                id = it.id,
                count = it.count,
                name = it.name,
                selected = it.selected,
                char = if (!isTop) {
                    it.name.firstOrNull()
                        ?.uppercaseChar()
                        ?.toString()
                } else null,
                isTopBrand = isTop
            )
        )
    }

    /**
     * Reapplies the query to a state's full values, titles and top items included, without
     * rebuilding the state and without switching dispatcher.
     */
    fun mapOnSearch(
        state: FilterValuesDataState,
        searchQuery: String,
    ): List<FilterValueListItem> {
        return getFilteredValues(searchQuery, state.values)
    }


    private suspend fun mapDataState(
        result: GetFilterResult,
        searchQuery: String,
        values: List<FilterValueListItem.Value>,
        itemsNotNull: List<FilterValue>,
        isBubbleVisible: Boolean
    ): FilterValuesDataState {

        // Search results come back sorted by name, while values keep their input order.
        val searchListItems = getFilteredValues(searchQuery, values)


        // When two selected values share a name, only the first is kept.
        val selectedItems = values
            .filter { it.data.selected }
            .distinctBy { it.data.name }

        return FilterValuesDataState(
            displayName = result.filter.name,
            sumOfSelectedGoods = getSumOfSelectedGoods(itemsNotNull),
            values = values,
            filteredValues = searchListItems,
            selectedFilteredValues = selectedItems,
            isAnyFilterValueSelected = result.isAnyFilterValueSelected,
            isSelectionChanged = result.isSelectionChanged,
            isBubbleVisible = isBubbleVisible,
            searchQuery = searchQuery
        )
    }


    private fun getFilteredValues(
        searchQuery: String,
        values: List<FilterValueListItem>
    ): List<FilterValueListItem> {
        return if (searchQuery.isNotEmpty()) {
            // Drops every character that is not a letter or digit, so "Nike-Air" becomes "NikeAir"
            // and matches a name like "Nike Air". A query made only of punctuation becomes empty,
            // and contains then matches every value row.
            val copySearchQuery = searchQuery.filterNot { char ->
                !char.isLetterOrDigit()
            }

            values
                .filterIsInstance<FilterValueListItem.Value>()
                .filter {
                    // Top brand rows are excluded so that a brand does not match twice.
                    if (it.data is FilterValueData.Brand && it.data.isTopBrand) {
                        return@filter false
                    }
                    it.data.name.filter { char -> char.isLetterOrDigit() }
                        .contains(copySearchQuery, ignoreCase = true)
                }
                .sortedBy { it.data.name.lowercase() }
        } else {
            // An empty query returns the list unchanged, keeping titles and top rows.
            values
        }
    }

    private fun getSumOfSelectedGoods(items: List<FilterValue>): Int {
        // Adds up the count of every selected item in the given list; callers pass only named
        // items.
        return items.filter { it.selected }.sumOf { it.count }
    }

    /**
     * Holds the cleaned filter and the two flags from mapFilter as they pass through the
     * mapDataState overloads.
     */
    class GetFilterResult(
        val filter: Filter,
        val isAnyFilterValueSelected: Boolean,
        val isSelectionChanged: Boolean,
    )
}

/*
 * Immutable snapshot of one filter's value screen: all values, search matches, selection and
 * display flags.
 */
package com.priberix.mfandroid.partner.filters.presentation.model

data class FilterValuesDataState(
    val displayName: String? = null,
    val sumOfSelectedGoods: Int = 0,
    val values: List<FilterValueListItem> = listOf(),
    val filteredValues: List<FilterValueListItem> = listOf(),
    val selectedFilteredValues: List<FilterValueListItem.Value> = listOf(),
    val isAnyFilterValueSelected: Boolean = false,
    val isSelectionChanged: Boolean = false,
    val isBubbleVisible: Boolean = false,
    val searchQuery : String ="",
    val isBrandsFilter: Boolean = false,
) {

    /**
     * Shows every value when the query is empty or only whitespace, e.g. "  ", otherwise only the
     * search matches.
     */
    fun getFilterValuesAdapterList() = when {
        searchQuery.isBlank() -> values
        else -> filteredValues
    }
}

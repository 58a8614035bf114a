/*
 * Immutable filter list screen state: rows, chosen categories, a count kept as text and a nullable
 * product total.
 */
package com.priberix.mfandroid.partner.filters.presentation.model

data class FiltersDataState(
    val filtersListItems: List<FiltersListItem> = listOf(),
    val selectedFilterCategories: List<SelectedFilterUiItem> = listOf(),
    val selectedFilterValueCount: String? = null,
    val isSelectionChanged: Boolean = false,
    val totalProductCount: Int? = null,
)

/*
 * FilterCommand carrying the query, the filter row to open and its starting filter ids.
 */
package com.priberix.mfandroid.partner.filters.presentation.model

data class OpenFilterValueScreen(val searchQuery: String,
                                 val filtersListItem: FiltersListItem,
                                 val initialFilterIds: List<Long>) : FilterCommand

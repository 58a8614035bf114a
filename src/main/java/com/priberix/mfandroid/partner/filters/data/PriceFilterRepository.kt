/*
 * Reads and rewrites values of the "price" filter among the selected filters in
 * CatalogFiltersRepository, matching each value by name.
 */
package com.priberix.mfandroid.partner.filters.data

import com.priberix.mfandroid.partner.filters.domain.model.FilterValue

class PriceFilterRepository(
    private val catalogFiltersRepository: CatalogFiltersRepository
) {
    /**
     * Throws NoSuchElementException when no selected filter has the key "price" or no Price item
     * has this name.
     */
    fun getPriceFilterValue(valueName: String): FilterValue.Price {
        return catalogFiltersRepository.getSelectedFilters()
            .first { filter -> filter.key == "price" }
            .items
            .filterIsInstance<FilterValue.Price>()
            .first { priceValue -> priceValue.name == valueName }
    }

    fun updatePriceFilterValues(vararg values: FilterValue.Price) {
        val selectedFilters = catalogFiltersRepository.getSelectedFilters()
        val priceFilter = selectedFilters.first { filter -> filter.key == "price" }

        val updatedItems = priceFilter.items.map { value ->
            val newValue = values.firstOrNull { it.name == value.name }
            // Only id, selected and price are copied from the matching argument. Argument names
            // not found in the filter are ignored, and for duplicate names the first one wins.
            if (newValue != null && value is FilterValue.Price) {
                value.copy(
                    id = newValue.id,
                    selected = newValue.selected,
                    price = newValue.price
                )
            } else value
        }

        val updatedFilter = priceFilter.copy(items = updatedItems)
        // Every filter keyed "price" is replaced by the single copy built from the first such
        // filter.
        val updatedFilters = selectedFilters.map { filter ->
            if (filter.key == "price") updatedFilter else filter
        }

        catalogFiltersRepository.updateSelectedFilters(updatedFilters)
    }
}

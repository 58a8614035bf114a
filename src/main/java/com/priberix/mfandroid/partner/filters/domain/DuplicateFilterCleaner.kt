/*
 * Removes duplicates at two levels: values with the same id inside one filter, and whole filters
 * with the same key in a list. Each method returns its input unchanged when nothing repeats.
 */
package com.priberix.mfandroid.partner.filters.domain

import com.priberix.mfandroid.partner.filters.domain.model.Filter
import com.priberix.mfandroid.partner.filters.domain.model.FilterValue

class DuplicateFilterCleaner {

    /**
     * Aynı [Filter] içindeki birden fazla özdeş [FilterValue.id] tek satıra indirilir.
     */
    fun removeDuplicateFilterItems(filter: Filter): Filter {
        val duplicateFrequencies = filter.items.groupingBy { it.id }.eachCount().filter { it.value > 1 }
        return if (duplicateFrequencies.isNotEmpty()) {
            // distinctBy keeps the first value for each id, so ids [1, 2, 1] become [1, 2] in
            // their original order.
            filter.copy(
                items = filter.items.distinctBy { it.id }
            )
        } else {
            filter
        }
    }

    /**
     * Birden fazla blokada gelen özdeş [Filter.key] tek bloğa indirilir.
     */
    fun removeDuplicateFilters(filters: List<Filter>): List<Filter> {
        val duplicateFrequencies = filters.groupingBy { it.key }.eachCount().filter { it.value > 1 }
        return if (duplicateFrequencies.isNotEmpty()) {
            // The first filter with a given key wins. Later filters with that key are dropped
            // along with their items, not merged.
            filters.distinctBy { it.key }
        } else {
            filters
        }
    }
}

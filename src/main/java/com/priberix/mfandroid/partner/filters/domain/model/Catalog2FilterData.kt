/*
 * Holds a catalog's filter list together with a total product count.
 */
package com.priberix.mfandroid.partner.filters.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class Catalog2FilterData(
    val catalogFilters: List<Filter>,
    val totalProductCount: Int,
)

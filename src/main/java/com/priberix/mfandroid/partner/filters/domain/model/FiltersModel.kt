/*
 * Pairs the available filters with an optional total product count.
 */
package com.priberix.mfandroid.partner.filters.domain.model

data class FiltersModel(
    val filters: List<Filter>,
    val totalProductCount: Int?
)

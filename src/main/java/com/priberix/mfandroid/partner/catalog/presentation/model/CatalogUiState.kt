/*
 * Catalog screen state: a search response plus a filter count, zero by default.
 */
package com.priberix.mfandroid.partner.catalog.presentation.model

import com.priberix.mfandroid.mdomains.dto.SearchResponse

data class CatalogUiState(
    val filtersCount: Int = 0,
    val searchResponse: SearchResponse,
)

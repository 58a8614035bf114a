/*
 * Immutable pairing of a catalog location with its search request; the favorite flag is false
 * unless set.
 */
package com.priberix.mfandroid.partner.catalog.presentation

import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.partner.catalog.presentation.model.CatalogLocation

internal data class SearchQueryState(
    val catalogLocation: CatalogLocation,
    val searchRequest: SearchRequest,
    val isFavoriteConditionsMet: Boolean = false,
)

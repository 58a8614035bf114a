/*
 * Bundles the search request, access token and favorite-conditions flag into one read-only value,
 * all defaulted.
 */
package com.priberix.mfandroid.fragment.giybi.listingFragment

import com.priberix.mfandroid.mdomains.dto.request.SearchRequest

internal data class SearchQueryState(
    val searchRequest: SearchRequest = SearchRequest(),
    val accessToken: String = "",
    val isFavoriteConditionsMet: Boolean = false
)

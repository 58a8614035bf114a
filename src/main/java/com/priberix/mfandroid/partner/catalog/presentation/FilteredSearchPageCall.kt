/*
 * Requests the filtered search page for the id fixed at construction, returning the unparsed
 * Retrofit response so the caller checks status and body.
 */
package com.priberix.mfandroid.partner.catalog.presentation

import com.priberix.mfandroid.mdomains.dto.FilteredSearchPageResponse
import com.priberix.mfandroid.retrofit.service.SearchService
import retrofit2.Response

class FilteredSearchPageCall(private val searchService: SearchService, private val id: Long) {
    suspend operator fun invoke(): Response<FilteredSearchPageResponse> {
        return searchService.getFilteredSearchPage(id)
    }
}

/*
 * Fetches the filtered search page for the given id.
 */
package com.priberix.mfandroid.fragment.giybi

import com.priberix.mfandroid.retrofit.service.SearchService

internal suspend fun loadFilteredSearchPage(service: SearchService, id: Long) =
    service.getFilteredSearchPage(id)

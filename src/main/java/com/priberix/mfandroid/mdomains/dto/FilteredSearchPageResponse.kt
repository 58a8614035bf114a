/*
 * Wraps exactly one non-null FilteredSearchPage under the property filteredSearchPage.
 */
package com.priberix.mfandroid.mdomains.dto

import java.io.Serializable

data class FilteredSearchPageResponse(val filteredSearchPage: FilteredSearchPage) : Serializable

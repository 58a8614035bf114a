/*
 * These are the possible outcomes of the seller product search. Only Success carries the
 * SearchResponse that paging and the filter page read.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.mdomains.dto.SearchResponse

sealed interface CompanyProductsState {

    data object Loading : CompanyProductsState

    data object Error : CompanyProductsState

    data class Success(val searchResponse: SearchResponse) : CompanyProductsState
}

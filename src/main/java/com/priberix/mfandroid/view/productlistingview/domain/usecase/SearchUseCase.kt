/*
 * Fetches product listing items for one promotion by wrapping the repository search. The promotion
 * id goes out as a one-element string list. Each network result the search emits is remapped so
 * that a success carries only the listing items, while error and loading results pass through with
 * their values.
 */
package com.priberix.mfandroid.view.productlistingview.domain.usecase

import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.view.productlistingview.domain.repository.ProductListingViewRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchUseCase(
    private val promotionId: Long,
    private val repository: ProductListingViewRepository,
) : ProductListingItemUseCase {

    override fun fetchData(): Flow<NetworkResult<List<ProductListingItemDTO>>> {
        return flow {
            // The search starts inside the flow builder, so nothing runs until a caller collects,
            // and each new collection calls the repository again.
            val result: Flow<NetworkResult<SearchResponse>> = repository.search(listOf(promotionId.toString()))
            // For example, a page size of 20 with 35 items keeps the first 20, and a page size of
            // 20 with 12 items keeps all 12; a null item list also gives an empty list.
            result.collect { networkResult ->
                val mappedResult: NetworkResult<List<ProductListingItemDTO>> = when (networkResult) {
                    // Items are cut to the page size; without a page size the list is empty
                    is NetworkResult.Success -> NetworkResult.Success(networkResult.data.pagination?.itemsPerPage?.toInt()?.let { networkResult.data.productListingItems?.take(it) } ?: emptyList<ProductListingItemDTO>())
                    is NetworkResult.Error -> NetworkResult.Error(networkResult.errorCode, networkResult.errorMessage)
                    is NetworkResult.Loading -> NetworkResult.Loading(networkResult.isLoading)
                }
                // One mapped result is emitted per upstream result, in the same order.
                emit(mappedResult)
            }
        }
    }
}

/*
 * Source of product listing items that the view model collects, as loading, success or error
 * network results.
 */
package com.priberix.mfandroid.view.productlistingview.domain.usecase

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.Flow

interface ProductListingItemUseCase {
    fun fetchData(): Flow<NetworkResult<List<ProductListingItemDTO>>>
}

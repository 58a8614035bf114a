/*
 * Bundles a paged product listing and an optional error message into one serializable state value.
 */
package com.priberix.mfandroid.fragment.bestofn11.presentation

import androidx.paging.PagingData
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import java.io.Serializable

data class ListState(
    var pagingData: PagingData<ProductListingItemDTO>? = null,
    var errorMessage: String? = null
) : Serializable

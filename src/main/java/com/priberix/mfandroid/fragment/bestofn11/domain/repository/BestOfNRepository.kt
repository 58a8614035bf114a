/*
 * Defines what the best-of view model may ask for: a suspending fetch that returns the best-of
 * data wrapped in NetworkResult, and a paged flow of listing items for a search request.
 */
package com.priberix.mfandroid.fragment.bestofn11.domain.repository

import androidx.paging.PagingData

import com.priberix.mfandroid.fragment.bestofn11.data.model.BestOfNResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.flow.Flow

interface BestOfNRepository {

    suspend fun getBestOfN11(): NetworkResult<BestOfNResponse>
    fun search(searchRequest: SearchRequest): Flow<PagingData<ProductListingItemDTO>>
}

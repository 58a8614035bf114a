/*
 * Declares the suspending calls for fetching campaign banners and for running a filtered product
 * search, each giving back its response wrapped in a NetworkResult.
 */
package com.priberix.mfandroid.fragment.giybi.listingFragment

import com.priberix.mfandroid.mdomains.dto.ProductListingCampaignBannersResponse
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.network.NetworkResult

interface SearchListingRepository {
    /**
     * productIds defaults to an empty list, and overriding implementations inherit that default;
     * null is still accepted and passed on.
     */
    suspend fun productListingCampaignBanners(
        productIds: List<String>? = listOf(),
        area: String
    ): NetworkResult<ProductListingCampaignBannersResponse>

    suspend fun searchListings(
        searchSegmentId: Int?,
        map: Map<String, Any>?,
        attributeList: List<String>?,
        promotionList: List<String>?,
        sellerIdList: List<String>?,
        categoryIds: List<Long>?,
        global: Long?,
        voucherId: Long?,
        campaignId: Long?
    ): NetworkResult<SearchResponse>
}

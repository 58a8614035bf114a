/*
 * Implements the repository by forwarding each call to SearchService inside handleApi, so both
 * methods return a NetworkResult rather than the raw service response. Neither method validates or
 * transforms its arguments, and nullable filters reach the service unchanged.
 */
package com.priberix.mfandroid.fragment.giybi.listingFragment

import com.priberix.mfandroid.mdomains.dto.ProductListingCampaignBannersResponse
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.mdomains.dto.request.ProductListingCampaignBannersRequest
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.retrofit.service.SearchService

class SearchListingRepositoryImpl(
    private val searchService: SearchService
) : SearchListingRepository {

    /**
     * The default is not restated here; a call without productIds still gets the interface's empty
     * list because Kotlin overrides inherit default values.
     */
    override suspend fun productListingCampaignBanners(
        productIds: List<String>?,
        area: String
    ): NetworkResult<ProductListingCampaignBannersResponse> {
        return handleApi {
            searchService.productListingCampaignBanners(
                ProductListingCampaignBannersRequest(
                    productIds,
                    area
                )
            )
        }
    }

    override suspend fun searchListings(
        searchSegmentId: Int?,
        map: Map<String, Any>?,
        attributeList: List<String>?,
        promotionList: List<String>?,
        sellerIdList: List<String>?,
        categoryIds: List<Long>?,
        global: Long?,
        voucherId: Long?,
        campaignId: Long?
    ): NetworkResult<SearchResponse> {
        return handleApi {
            // All nine arguments are positional and several share a type, so reordering parameters
            // on either side would swap filters without any compile error.
            searchService.search(
                searchSegmentId,
                map,
                attributeList,
                promotionList,
                sellerIdList,
                categoryIds,
                global,
                voucherId,
                campaignId
            )
        }
    }
}

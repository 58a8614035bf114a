/*
 * Runs a product search, then changes the successful response in place: it marks watch-listed
 * items when favourites are enabled and the user is logged in, and it attaches campaign banners to
 * items by product id. Both follow-up calls run only after a successful search. If either one
 * fails, the items are left unchanged and the search result is still returned.
 */
package com.priberix.mfandroid.productreview.domain.usecase

import com.priberix.mfandroid.fragment.giybi.listingFragment.SearchListingRepository
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.mdomains.dto.validate.request.FavouriteIconDisplayRequest
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.repository.ProductRepository

class SearchUseCase constructor(
    private val productRepository: ProductRepository,
    private val searchListingRepository: SearchListingRepository
) {
    suspend operator fun invoke(
        searchSegmentId: Int?,
        page: Int,
        searchRequest: SearchRequest,
        isFavoriteEnable: Boolean,
        isUserLogin: Boolean
    ): NetworkResult<SearchResponse> {
        // Drops one -1 entry from the caller's mutable category list before searching, so the
        // request object itself is modified.
        if (searchRequest.categoryIds.contains(-1L)) {
            searchRequest.categoryIds.remove(-1L)
        }
        val result =
            productRepository.search(searchSegmentId, page, searchRequest)
        if (result is NetworkResult.Success && isFavoriteEnable && isUserLogin) {
            val productIds = result.data.listingProductIds
            val request = FavouriteIconDisplayRequest(productIds = productIds)
            val favoriteIconResult =
                productRepository.getFavouriteIconDisplayList(request)
            if (favoriteIconResult is NetworkResult.Success) {
                val inwatchListIds = favoriteIconResult.data.productIds.orEmpty()
                // Watch-list ids come back as strings, so each product id is compared by its
                // string form; items that are not in the list are set to false.
                result.data.productListingItems?.forEach { product ->
                    product.isInWatchList =
                        inwatchListIds.any { it == product.id.toString() }
                }
            }
        }
        if (result is NetworkResult.Success) {
            enrichWithCampaignBanners(result.data)
        }
        return result
    }

    private suspend fun enrichWithCampaignBanners(searchResponse: SearchResponse) {
        val productIds = searchResponse.listingProductIds?.toMutableList().orEmpty()
        val productListingItems = searchResponse.productListingItems.orEmpty()
        
        if (productIds.isEmpty() || productListingItems.isEmpty()) return

        val result = searchListingRepository.productListingCampaignBanners(
            productIds = productIds,
            area = "RECOMMENDATIONS_PDP"
        )
        
        if (result is NetworkResult.Success) {
            val banners = result.data.campaignBanners.orEmpty()
            // Keying items by id lets each banner find its product directly. Banners whose product
            // id matches no item are skipped, and when ids are duplicated the last item wins.
            val productItemsMap = productListingItems.associateBy { it.id }
            
            banners.forEach { banner ->
                productItemsMap[banner.productId]?.campaignBannerAttributeDTOS =
                    banner.campaingBannerAttributeList
            }
        }
    }
}

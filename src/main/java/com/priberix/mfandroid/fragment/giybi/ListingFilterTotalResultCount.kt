/*
 * Changes the fragment's shared searchRequest for one filter option, copying the matching value
 * from filterState or resetting the filters for CLEAR. It then sends the request through
 * SearchService and returns the raw Retrofit response. The request is changed in place, so later
 * searches from the fragment keep these edits. When searchRequest is null, every assignment is
 * skipped and the service receives nulls.
 */
package com.priberix.mfandroid.fragment.giybi

import com.priberix.mfandroid.fragment.giybi.ListingFilterFragment.SearchFilterOption
import com.priberix.mfandroid.fragment.giybi.ListingFilterFragment.SearchFilterOption.CLEAR
import com.priberix.mfandroid.fragment.giybi.ListingFilterFragment.SearchFilterOption.N11_WAREHOUSE
import com.priberix.mfandroid.fragment.giybi.ListingFilterFragment.SearchFilterOption.PRODUCT_SCORE
import com.priberix.mfandroid.fragment.giybi.ListingFilterFragment.SearchFilterOption.SELLER_SCORE
import com.priberix.mfandroid.fragment.giybi.ListingFilterFragment.SearchFilterOption.SPECIAL_DELIVERY
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.retrofit.service.SearchService
import retrofit2.Response

// Applies the given filter option to the current search request, then runs the search to get the result count.
suspend fun ListingFilterFragment.searchTotalResultCount(
    searchFilterOption: SearchFilterOption,
    service: SearchService,
    segmentId: Int?,
): Response<SearchResponse> {
    when (searchFilterOption) {
        SPECIAL_DELIVERY -> updateSearchRequestForSpecialDeliveryOption()
        SELLER_SCORE -> searchRequest?.sellerGrade = filterState.sellerGrade
        // A null productRate leaves ratingValue as it was instead of resetting it.
        PRODUCT_SCORE -> filterState.productRate?.toInt()
            ?.let { searchRequest?.ratingValue = it }
        N11_WAREHOUSE -> searchRequest?.wh = filterState.wh
        // CLEAR turns off the import-global option first. It restores category ids from
        // initialFilterData instead of emptying them, and uses -1 as the reset value for the grade
        // fields.
        CLEAR -> {
            updateImportGlobalOption(isActive = false)
            searchRequest?.apply {
                isOnlySpecialDelivery = false
                selectedCity = ""
                selectedDistrict = ""
                categoryIds = this@searchTotalResultCount.initialFilterData?.initialCategoryIds
                attributes.clear()
                minPrice = ""
                maxPrice = ""
                sellerGrade = -1
                ratingValue = -1
                hscp = ""
                isIsf = false
                isagt = ""
                isLocChkd = false
                isLcADD = false
                wh = 0
            }
        }
    }

    // Whenever searchRequest or its page is null, the page argument falls back to 0.
    return service.search(
        segmentId,
        searchRequest?.getRequestParams(false, searchRequest?.page ?: 0),
        searchRequest?.attributes,
        searchRequest?.promotions,
        searchRequest?.sellerIdList,
        searchRequest?.categoryIds,
        searchRequest?.globalPd,
        searchRequest?.voucherId,
        searchRequest?.campaignId
    )
}

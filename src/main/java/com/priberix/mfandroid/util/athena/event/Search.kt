/*
 * Builds the "search" analytics event from a search request and the response it produced. The
 * primary constructor takes the DTO types. The secondary constructor accepts the model-package
 * request and SearchResponseModel, and converts each through GsonBuilder.sameJson into those DTOs
 * first. generate() writes the keyword, result count, spelled query, product IDs and attributes as
 * flat params. It packs the remaining request filters into one JSON string under "filters".
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.model.SearchResponseModel
import com.priberix.mfandroid.util.json.GsonBuilder
import com.dt.athena.data.model.AthenaEvent

data class Search(
    val searchRequest: SearchRequest,
    val searchResponse: SearchResponse,
) : BaseEvent {
    /** For the screens that hold the Retrofit-1 copies of the request and answer, whose fields are named alike. */
    constructor(
        searchRequest: com.priberix.mfandroid.model.request.SearchRequest,
        searchResponse: SearchResponseModel,
    ) : this(GsonBuilder.sameJson<SearchRequest>(searchRequest, SearchRequest::class.java), GsonBuilder.sameJson<SearchResponse>(searchResponse, SearchResponse::class.java))

    /**
     * Flattens the filter fields into a single JSON object string. Boolean and numeric fields go
     * through toString(), so a false free-shipping flag is written as "false". minPrice, maxPrice,
     * hscp, selectedCity and selectedDistrict are passed unchanged.
     */
    private fun generateSearchFilterParams(searchRequest: SearchRequest): String {
        return GsonBuilder.getGsonInstance().toJson(
            mapOf(
                "ratingValue" to searchRequest.ratingValue.toString(),
                "sellerGrade" to searchRequest.sellerGrade.toString(),
                "freeShipping" to searchRequest.isIsf.toString(),
                "minPrice" to searchRequest.minPrice,
                "maxPrice" to searchRequest.maxPrice,
                "sortingType" to searchRequest.sortingType.toString(),
                "withProduct" to searchRequest.isWithProduct.toString(),
                "sellerId" to listOf(searchRequest.sellerId).joinToString("|"),
                "mainSearch" to searchRequest.isMainSearch.toString(),
                "page" to searchRequest.page.toString(),
                "isCamp" to searchRequest.isCamp.toString(),
                "onlySpecialDelivery" to searchRequest.isOnlySpecialDelivery.toString(),
                "vehicleInfoID" to searchRequest.vehicleInfoID?.toString(),
                "selectedCampaign" to searchRequest.hscp,
                "selectedCity" to searchRequest.selectedCity,
                "selectedDistrict" to searchRequest.selectedDistrict,
                "categoryId" to searchRequest.categoryId.toString(),
            ),
        )
    }

    override fun generate(): AthenaEvent {
        val event = AthenaEvent("search")
        event.addParam("keyword", searchRequest.keyword)
        // toString() on the nullable chain means a missing pagination or totalCount yields the
        // text "null", not a null param.
        event.addParam("resultCount", searchResponse.pagination?.totalCount.toString())
        event.addParam("spelledQuery", searchResponse.spelledQuery)
        // IDs are pipe-joined, e.g. items with ids 12 and 34 give "12|34". A null listing list
        // leaves the param null.
        event.addParam("productIds", searchResponse.productListingItems?.joinToString("|") {
            it.id.toString()
        })
        // Attributes use the same "|" separator, and a null attribute list gives a null param.
        event.addParam("filterAttributes", searchRequest.attributes?.joinToString("|"))
        event.addParam("filters", generateSearchFilterParams(searchRequest))
        // The user ID comes from ClientManager's client data here. It is omitted when that data or
        // its memberId is null.
        ClientManager.getClientData()?.memberId?.let {
            event.addParam("userId", it.toString())
        }
        return event
    }
}

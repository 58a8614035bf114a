/*
 * Builds the "searchSuggestFilterClick" AthenaEvent for a click on a suggested search filter,
 * taking one parameter from each of its ten fields.
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

data class SearchSuggestFilter(
    val searchKeyword: String?,
    val filterType: String,
    val categoryId: String?,
    val position: String,
    val timestamp: String,
    val minPrice: String?,
    val maxPrice: String?,
    val attribute: String?,
    val sellerId: String?,
    val groupId: String?
    ) : BaseEvent {

    /**
     * filterType, position and timestamp are non-null and are always sent as values. The nullable
     * fields are passed through as they are. Parameters are added in a different order than the
     * constructor declares them.
     */
    override fun generate() = AthenaEvent("searchSuggestFilterClick")
        .addParam("searchKeyword", searchKeyword)
        .addParam("filterType", filterType)
        .addParam("position", position)
        .addParam("timestamp", timestamp)
        .addParam("categoryId", categoryId)
        .addParam("minPrice", minPrice)
        .addParam("maxPrice", maxPrice)
        .addParam("attribute", attribute)
        .addParam("sellerId", sellerId)
        .addParam("groupId", groupId)
}

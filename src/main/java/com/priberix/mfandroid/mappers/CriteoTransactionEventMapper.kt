/*
 * Adds callback parameters to an Adjust event for a purchase's products. Each product field is
 * joined across items with "|" under its key. A key is skipped when every value is empty. Nothing
 * is added when the item list is null or empty. When there are items, a transaction id parameter
 * is also attached.
 */
package com.priberix.mfandroid.mappers

import com.adjust.sdk.AdjustEvent
import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsProductDTO
import com.priberix.mfandroid.util.adjust.AdjustEventKeys

object CriteoTransactionEventMapper {

    /**
     * Null values become "" so slots stay aligned across keys. Example: names "A", null give "A|".
     */
    private fun addJoinedParam(
        items: List<GoogleAnalyticsProductDTO>,
        event: AdjustEvent,
        key: String,
        extractor: (GoogleAnalyticsProductDTO) -> String?,
    ) {
        items
            .map { extractor(it).orEmpty() }
            .takeIf { list -> list.any { it.isNotEmpty() } }
            ?.let { event.addCallbackParameter(key, it.joinToString("|")) }
    }

    fun addTransactionItemParams(
        event: AdjustEvent,
        items: List<GoogleAnalyticsProductDTO>?,
        transactionId: String?,
    ) {
        // A null or empty list leaves the event untouched. This includes transaction_id.
        items.takeIf { !it.isNullOrEmpty() }?.let { allItems ->
            allItems.run {
                addJoinedParam(allItems, event, "item_id") { it.sku?.toString() }
                addJoinedParam(allItems, event, "item_name") { it.name }
                // The DTO fields category, category1 and category2 fill the first three category
                // keys in that order.
                addJoinedParam(allItems, event, AdjustEventKeys.CATEGORY_KEYS[0]) { it.category }
                addJoinedParam(allItems, event, AdjustEventKeys.CATEGORY_KEYS[1]) { it.category1 }
                addJoinedParam(allItems, event, AdjustEventKeys.CATEGORY_KEYS[2]) { it.category2 }
                addJoinedParam(allItems, event, "item_brand") { it.productBrand }
                addJoinedParam(allItems, event, "price") { it.price?.toString() }
                addJoinedParam(allItems, event, "affiliation") { it.affiliation }
                // Added whenever items exist, no matter what the item fields hold.
                event.addCallbackParameter("transaction_id", transactionId)
            }

        }
    }
}

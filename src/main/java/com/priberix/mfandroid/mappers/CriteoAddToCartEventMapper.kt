/*
 * Copies one add-to-cart item's fields onto an Adjust event as callback parameters. Any field that
 * is null is left out, not sent empty. A null item leaves the event unchanged.
 */
package com.priberix.mfandroid.mappers

import com.adjust.sdk.AdjustEvent
import com.priberix.mfandroid.util.adjust.AdjustEventKeys
import com.priberix.mfandroid.util.adjust.CriteoAddToCartItem

object CriteoAddToCartEventMapper {

    /**
     * Null values are skipped, so missing fields add no key at all.
     */
    private fun AdjustEvent.addParam(key: String, value: String?) {
        value?.let { addCallbackParameter(key, it) }
    }

    fun addParams(event: AdjustEvent, item: CriteoAddToCartItem?) {
        if (item == null) return

        event.addParam("item_id", item.itemId)
        event.addParam("item_name", item.itemName)
        // Only the first three CATEGORY_KEYS are used, so that list needs at least three entries
        // or indexing throws.
        event.addParam(AdjustEventKeys.CATEGORY_KEYS[0], item.itemCategory)
        event.addParam(AdjustEventKeys.CATEGORY_KEYS[1], item.itemCategory2)
        event.addParam(AdjustEventKeys.CATEGORY_KEYS[2], item.itemCategory3)
        event.addParam("item_brand", item.itemBrand)
        event.addParam("price", item.price)
        event.addParam("affiliation", item.affiliation)
    }
}

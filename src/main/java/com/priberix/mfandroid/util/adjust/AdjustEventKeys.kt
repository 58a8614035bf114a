/*
 * Holds the parameter key strings for add-to-cart events.
 */
package com.priberix.mfandroid.util.adjust

object AdjustEventKeys {
    const val AFFILIATION = "affiliation"
    const val ITEM_ID = "item_id"
    const val ITEM_NAME = "item_name"
    private const val ITEM_CATEGORY = "item_category"
    private const val ITEM_CATEGORY_2 = "item_category2"
    private const val ITEM_CATEGORY_3 = "item_category3"
    const val ITEM_BRAND = "item_brand"
    const val PRICE = "price"
    const val TRANSACTION_ID = "transaction_id"

    /**
     * The three category keys are private and reachable only through this list, in first, second,
     * third order.
     */
    val CATEGORY_KEYS =
        listOf(
            ITEM_CATEGORY,
            ITEM_CATEGORY_2,
            ITEM_CATEGORY_3
        )
}

package com.priberix.mfandroid.mdomains.enums

/**
 * Each value is a display label, not a request key.
 */
enum class SortingTypeMA(val value: String) {

    NUMARA11("Recommended"),
    PRICE_HIGH("Price: high to low"),
    PRICE_LOW("Price: low to high"),
    SALES_VOLUME("Best sellers"),
    REVIEWS("Most reviewed"),
    NEWEST("Newest")

}

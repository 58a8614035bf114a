/*
 * Mutable holder for a single SKU identifier, which stays 0 until a caller assigns it.
 */
package com.priberix.mfandroid.mdomains.dto.watchlist

class WatchModel {
    var skuId: Long = 0L
}

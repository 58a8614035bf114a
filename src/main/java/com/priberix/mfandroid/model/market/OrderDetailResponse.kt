/*
 * Wraps a single order detail, which may be null.
 */
package com.priberix.mfandroid.model.market

data class OrderDetailResponse(
    var marketOrderDetail: MarketOrderDetail?
)

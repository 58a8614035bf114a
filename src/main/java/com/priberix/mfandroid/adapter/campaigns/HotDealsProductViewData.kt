/*
 * Holds a hot-deal listing item together with four mutable Boolean flags that all default to
 * false.
 */
package com.priberix.mfandroid.adapter.campaigns

import com.priberix.mfandroid.mdomains.dto.product.HotDealProductListingItemDTO

data class HotDealsProductViewData (
    var product: HotDealProductListingItemDTO,
    var isOngoing: Boolean = false,
    var isNext: Boolean = false,
    var isPrevious: Boolean = false,
    var showExpiredPrice: Boolean = false
)

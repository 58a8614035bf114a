/*
 * Callbacks through which the deal-of-day UI hands off link, product page, SKU modal and dismiss
 * actions.
 */
package com.priberix.mfandroid.fragment.main

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO

interface DealOfDayActionListener {
    fun onOpenDeeplink(link: String)
    fun onOpenPdp(product: ProductListingItemDTO)
    fun onRequestSkuModal(product: ProductListingItemDTO)
    fun onDismiss()
    fun onFirstExpandCompleted()
}

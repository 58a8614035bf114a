/*
 * Turns deal-of-day pop-up interactions into analytics events by forwarding each one to
 * FirebaseEventHelper. See-all, product select and add-to-cart carry the fixed source
 * "deal_pop_up" and screen "Homepage". Expand reports the deal's content id with its product list.
 * Collapse and see-all send the id as a string, and close sends no deal data.
 */
package com.priberix.mfandroid.fragment.main

import android.content.Context
import com.priberix.mfandroid.mdomains.dto.homepage.DealOfDayDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.util.helper.FirebaseEventHelper

object DealAnalyticsHelper {
    fun onExpand(context: Context, deal: DealOfDayDTO) {
        FirebaseEventHelper.sendEventForViewItemList(
            context,
            deal.contentId,
            deal.productListingItemDTOList
        )
    }

    fun onCollapse(context: Context, deal: DealOfDayDTO) {
        FirebaseEventHelper.sendLowerPopUpEvent(
            context,
            deal.contentId.toString()
        )
    }

    fun onClose(context: Context) {
        FirebaseEventHelper.sendClosePopUpEvent(context)
    }

    fun onSeeAllClick(context: Context, deal: DealOfDayDTO) {
        FirebaseEventHelper.sendShowAllClickEvent(
            context,
            "deal_pop_up",
            deal.contentId.toString(),
            "Homepage"
        )
    }

    fun onProductClick(context: Context, product: ProductListingItemDTO, position: Int) {
        FirebaseEventHelper.sendSelectItemEvent(
            context,
            product,
            position,
            "deal_pop_up",
            "Homepage"
        )
    }

    /**
     * The product's own skuId is sent as the SKU, so the event always names the listed SKU.
     */
    fun onAddToCart(context: Context, product: ProductListingItemDTO) {
        FirebaseEventHelper.sendAddToCartEvent(
            context,
            product,
            product.skuId,
            "deal_pop_up",
            "Homepage",
        )
    }
}

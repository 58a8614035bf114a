/*
 * Bundles the optional callbacks for product list add-to-cart, show-all, item selection, banner
 * clicks and add-to-favorites-after-login into one Serializable value; each defaults to null, so
 * callers set only the ones they handle.
 */
package com.priberix.mfandroid.fragment.dynamiclandingpage.domain.model

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import java.io.Serializable

data class EventListenerModel(
    val onProductListAddToCartClicked: ((item: ProductListingItemDTO, productId: Long?, actionType: Int) -> Unit)? = null,
    val onProductListShowAllClicked: (() -> Unit)? = null,
    val onProductListItemSelected: ((item: ProductListingItemDTO, position: Int) -> Unit)? = null,
    val onSpecialBannerClicked: ((widgetName : String, id: String?, target: String) -> Unit)? = null,
    val onAddToFavoritesAfterLogin : ((productId: Long) -> Unit)? = null

): Serializable

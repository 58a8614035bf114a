/*
 * Callbacks for a listing item: selecting it at a position, or adding it to or removing it from
 * the watch list.
 */
package com.priberix.mfandroid.listener

import com.priberix.mdomains.dto.product.ProductListingItemDTO

interface ListProductActionListener {
    fun onProductSelected(productListingItemDTO: ProductListingItemDTO, position: Int)
    fun onAddProductToWatchList(productListingItemDTO: ProductListingItemDTO)
    fun onRemoveProductFromWatchList(productListingItemDTO: ProductListingItemDTO)

}

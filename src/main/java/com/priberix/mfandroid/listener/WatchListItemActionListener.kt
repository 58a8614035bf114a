/*
 * Watch list row callbacks: removing a row with its View, opening a product by id, and adding an
 * item to the basket.
 */
package com.priberix.mfandroid.listener

import android.view.View
import com.priberix.mfandroid.mdomains.dto.product.watchlist.ProductWatchListDTO

interface WatchListItemActionListener {
    fun onRemoveClicked(selectedItemId: Int, rowView: View)
    fun onProductItemClicked(selectedItemId: Int, productId: Long)
    fun onAddToBasketClicked(productWatchListDTO: ProductWatchListDTO, position: Int)
}

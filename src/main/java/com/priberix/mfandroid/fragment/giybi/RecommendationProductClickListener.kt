/*
 * Handles taps in a ListView of ProductViewAdapter items. It opens the product page through
 * GiybiListingFragment and then reports the click to the impression receiver.
 */
package com.priberix.mfandroid.fragment.giybi

import android.widget.ListView
import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO
import com.priberix.mfandroid.adapter.product.ProductViewAdapter
import com.priberix.mfandroid.commons.ListViewType
import com.priberix.mfandroid.listener.ProductItemClickListener
import com.priberix.mfandroid.manager.EnhancedCommerceImpressionListDataReceiver

class RecommendationProductClickListener(
        view: ListView,
        private val adapter: ProductViewAdapter,
        private val receiver: EnhancedCommerceImpressionListDataReceiver,
        listViewType: ListViewType,
        listView: ListView,
        isListGridToggleEnabled: Boolean,
        private val fragment: GiybiListingFragment,
        recommendationResultDTO: RecommendationResultDTO

        ) : ProductItemClickListener(listViewType, listView, isListGridToggleEnabled) {

    /**
     * The item at the position must be a ProductDTO, or the cast throws. Navigation happens before
     * the receiver is told of the click.
     */
    override fun onProductItemClicked(position: Int) {
        val selectedProduct = adapter.getItem(position) as ProductDTO
        fragment.openProductDetailAndSendHarvesterEvent(selectedProduct)
        receiver.productClicked(selectedProduct, position)
    }

    override fun onHeaderItemClicked() {
        // Nothing to do
    }
}

/*
 * Shows bundle recommendation products as RecyclerView rows, binding each ProductDTO's title,
 * prices and first image into an inflated item layout. Taps on a row's image and on its
 * add-to-cart button go to the caller's callbacks as the row's index, so the caller resolves that
 * index against the same list it passed in. The list is read at bind time, and nothing here
 * notifies the adapter of changes.
 */
package com.priberix.mfandroid.adapter.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemPdpBundleRecommendationProductBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.strikeThrough
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.util.helper.setProductImageAsListingSize

class BundleProductsListAdapter(
    private val productRecommendations: List<ProductDTO>,
    private val onProductClicked: (Int) -> Unit,
    private val onAddToCartClicked: (Int) -> Unit
) : RecyclerView.Adapter<BundleProductsListAdapter.BundleRecommendationProductViewHolder>() {

    override fun getItemCount() = productRecommendations.size

    override fun onBindViewHolder(
        bundleRecommendationProductViewHolder: BundleRecommendationProductViewHolder,
        position: Int
    ) {
        val productsItem = productRecommendations[position]

        bundleRecommendationProductViewHolder.binding.apply {
            recommendationProductIV.setOnClickListener {
                // The position captured when this row was bound is the value passed, so it indexes
                // productRecommendations as it was at that bind.
                onProductClicked(position)
            }
            addToCartButton.setOnClickListener {
                onAddToCartClicked(position)
            }
            titleRecommendationProductTV.text = productsItem.title
            displayPriceRecommendationProductTV.text = productsItem.displayPrice
            // The original price appears struck through only when it differs from the display
            // price, e.g. price "120" and display price "99". Equal prices hide that view.
            if (productsItem.price != productsItem.displayPrice) {
                priceRecommendationProductTV.run {
                    text = productsItem.price
                    strikeThrough()
                    // Visibility is set again on every bind because a recycled view may have been
                    // hidden by the else branch for an earlier product.
                    setVisible(true)
                }
            } else {
                priceRecommendationProductTV.setVisible(false)
            }

            // Only the first image is shown.
            if (productsItem.images.isNotEmpty()) {
                recommendationProductIV.setProductImageAsListingSize(
                    productsItem.images.first().path
                )
            } else {
                // Clearing the drawable keeps a recycled view from showing the picture of a
                // product bound earlier.
                recommendationProductIV.setImageDrawable(null)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BundleRecommendationProductViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding =
            ItemPdpBundleRecommendationProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return BundleRecommendationProductViewHolder(binding)
    }

    inner class BundleRecommendationProductViewHolder(val binding: ItemPdpBundleRecommendationProductBinding) :
        RecyclerView.ViewHolder(binding.root)
}

/*
 * Binds a list of recommended products to ListingRecoViewHolder items. Each holder receives its
 * product and the shared click callback, which takes a product and a position.
 */
package com.priberix.mfandroid.adapter.giybi.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemProductsRecoBinding
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO

class ListingRecoAdapter(
    private val recommendations: List<ProductListingItemDTO>,
    private val onProductClickListener: (ProductListingItemDTO, position: Int) -> Unit,
) : RecyclerView.Adapter<ListingRecoViewHolder>() {

    override fun getItemCount() = recommendations.size

    override fun onBindViewHolder(holder: ListingRecoViewHolder, position: Int) {
        // Only the item and the callback are passed here, so the holder's refresh must supply the
        // position argument the callback needs.
        holder.refresh(recommendations[position], onProductClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingRecoViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemProductsRecoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ListingRecoViewHolder(binding)
    }

}

/*
 * Renders the footer row by showing the model's text, and calls the listing callback from the
 * adapter when its layout is tapped.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.SellerProductsFooterItemBinding
import com.priberix.mfandroid.productreview.domain.model.ProductsFooterModel

class CompanyProductsFooterViewHolder(
    private val binding: SellerProductsFooterItemBinding,
    private val openListingCommon: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // The listener is set once when the holder is created, not on each bind, because the
        // callback needs no row data.
        binding.sellerProductsShowAllProductsLL.setOnClickListener {
            // Ignore clicks while the holder has no adapter position
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                openListingCommon.invoke()
            }
        }
    }

    fun bind(productsFooterModel: ProductsFooterModel?) {
        // A null model leaves the label empty.
        binding.sellerProductsShowAllProductsTV.text = productsFooterModel?.text
    }
}

package com.priberix.mfandroid.productreview.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.SellerProductsHeaderItemBinding
import com.priberix.mfandroid.productreview.domain.model.ProductsHeaderModel

/**
 * The row above the seller's products: its text and a "see all" that opens the seller's listing.
 */
class CompanyProductsHeaderViewHolder(
    private val binding: SellerProductsHeaderItemBinding,
    private val openListingCommon: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.sellerProductsSeeAllTV.setOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                openListingCommon.invoke()
            }
        }
    }

    fun bind(productsHeaderModel: ProductsHeaderModel?) {
        binding.sellerProductsCommentsCountTV.text = productsHeaderModel?.text
    }
}

/*
 * Shows paged product listings with ListingAdapter's item ViewHolder. DiffUtil treats two items as
 * the same row when their ids match, and as unchanged when equals holds. Each created ViewHolder
 * needs a ListingAdapter instance, because the holder is an inner class of it. That instance is
 * built with an empty list, and its callbacks forward to this adapter's own callbacks.
 */
package com.priberix.mfandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.priberix.mfandroid.adapter.giybi.listing.ListingAdapter
import com.priberix.mfandroid.databinding.ListingProductItemBinding
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO

class ListPagingAdapter(
    private var productClicked: (ProductListingItemDTO, Boolean, Int) -> Unit,
    private var addToWatchList: (ProductListingItemDTO, Int) -> Unit,
    private var addToBasket: (ProductListingItemDTO, Boolean, Int) -> Unit,
    private var onProductColorClicked: (productId: Long) -> Unit
): PagingDataAdapter<ProductListingItemDTO, ListingAdapter.ListingProductItemViewHolder>(Comparator) {

    override fun onBindViewHolder(holder: ListingAdapter.ListingProductItemViewHolder, position: Int) {
        // getItem can return null for a placeholder slot, and such a row is left unbound until its
        // data arrives.
        getItem(position)?.let { holder.bind(it) }
    }

    object Comparator : DiffUtil.ItemCallback<ProductListingItemDTO>(){
        override fun areItemsTheSame(oldItem: ProductListingItemDTO, newItem: ProductListingItemDTO) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ProductListingItemDTO, newItem: ProductListingItemDTO) =
            oldItem == newItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListingAdapter.ListingProductItemViewHolder {
        // This ListingAdapter only serves as the outer instance for the holder. Its list stays
        // empty, and its last two callbacks are no-ops, so those actions do nothing in this list.
        val listingAdapter= ListingAdapter(
            arrayListOf(),
            { productListingItem, isAddToCart, position ->
                productClicked(productListingItem, isAddToCart, position)
            },
            { productListingItem, position ->
                addToWatchList(productListingItem, position)
            },
            { listingItem, isAddToCart, position ->
                addToBasket(listingItem, isAddToCart, position)
            },
            { productId ->
                onProductColorClicked(productId)
            },
            {

            },
            { _,_ ->
            })
        // The qualified constructor call ties the new holder to the listingAdapter built just
        // above, so the holder's callbacks come from it.
        return listingAdapter.ListingProductItemViewHolder(
            ListingProductItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}

/*
 * Feeds paged ProductListingItemDTO data into rows that reuse ListingAdapter's view holder and
 * item binding. The constructor's four callbacks go to a new ListingAdapter built for each created
 * holder, so product, watch-list, basket and color actions from a row reach them. That adapter's
 * two remaining callbacks do nothing. Comparator lets the paging library diff pages first by id
 * and then by equality.
 */
package com.priberix.mfandroid.fragment.bestofn11.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.priberix.mfandroid.adapter.giybi.listing.ListingAdapter
import com.priberix.mfandroid.databinding.ListingProductItemBinding
import com.priberix.mfandroid.mdomains.dto.SearchContentsModel
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO

class ListAdapter(
    private val productClicked: (ProductListingItemDTO, Boolean, Int) -> Unit,
    private val addToWatchList: (ProductListingItemDTO, Int) -> Unit,
    private val addToBasket: (ProductListingItemDTO, Boolean, Int) -> Unit,
    private val onProductColorClicked: (Long) -> Unit
) : PagingDataAdapter<ProductListingItemDTO, ListingAdapter.ListingProductItemViewHolder>(Comparator) {

    override fun onBindViewHolder(holder: ListingAdapter.ListingProductItemViewHolder, position: Int) {
        val productListingItemDTO = getItem(position)
        // getItem returns null for a placeholder that is not loaded yet, and such a row is left
        // unbound.
        if (productListingItemDTO != null) {
            holder.bind(productListingItemDTO)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListingAdapter.ListingProductItemViewHolder {
        // ListingProductItemViewHolder is an inner class, so it needs an outer ListingAdapter
        // instance. That instance's data list stays empty.
        val listingAdapter = ListingAdapter(
            data = arrayListOf(),
            productClicked,
            addToWatchList,
            addToBasket,
            onProductColorClicked,
            { index: Long -> },
            { _: SearchContentsModel, position: Int -> }
        )

        return listingAdapter.ListingProductItemViewHolder(
            ListingProductItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    object Comparator : DiffUtil.ItemCallback<ProductListingItemDTO>() {
        /**
         * Items with equal ids count as the same product. areContentsTheSame then uses equals to
         * decide whether the row needs rebinding.
         */
        override fun areItemsTheSame(oldItem: ProductListingItemDTO, newItem: ProductListingItemDTO): Boolean =
            oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ProductListingItemDTO, newItem: ProductListingItemDTO): Boolean =
            oldItem == newItem
    }
}

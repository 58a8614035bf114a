/*
 * Holds a list that updateRecentlyViewedList replaces wholesale, then redraws every row. Each bind
 * fills its row from one RecentlyViewedItem and wires the two callbacks the owner supplies.
 */
package com.priberix.mfandroid.adapter.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemRecentlyViewedProductsBinding
import com.priberix.mfandroid.db.product.RecentlyViewedItem
import com.priberix.mfandroid.util.helper.setProductImageAsListingSize

/**
 * The member's recently viewed products, one row each with its image, title and rating; a tap
 * opens the product and the delete icon takes it off the list.
 */
class RecentlyViewedProductsAdapter(
    private val onItemClick: (RecentlyViewedItem, Int) -> Unit,
    private val onRemoveClick: (RecentlyViewedItem) -> Unit
) : RecyclerView.Adapter<RecentlyViewedProductsAdapter.ItemViewHolder>() {

    private var items: List<RecentlyViewedItem> = emptyList()

    fun updateRecentlyViewedList(recentlyViewedList: List<RecentlyViewedItem>) {
        items = recentlyViewedList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
        ItemRecentlyViewedProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            ivRecentlyViewedProduct.setProductImageAsListingSize(item.imagePath)
            tvRecentlyViewedTitle.text = item.title
            // Scores run from 0 to 100, the bar shows five stars.
            val reviewCount = item.reviewCount ?: 0
            // The stars and the count are hidden together when the item has no reviews or a null
            // review count.
            rbRecentlyViewedProduct.isVisible = reviewCount > 0
            tvReviewCountRecentlyViewedProduct.isVisible = reviewCount > 0
            // For example, a score of 70 gives 3.5 stars, and a null score gives 0.
            rbRecentlyViewedProduct.rating = (item.score ?: 0) / 20f
            tvReviewCountRecentlyViewedProduct.text = "($reviewCount)"
            // The position is read when the row is tapped, so it follows later moves. It can be
            // NO_POSITION while the row is being removed.
            root.setOnClickListener { onItemClick(item, holder.bindingAdapterPosition) }
            ivRecentlyViewProductDelete.setOnClickListener { onRemoveClick(item) }
        }
    }

    override fun getItemCount(): Int = items.size

    class ItemViewHolder(val binding: ItemRecentlyViewedProductsBinding) : RecyclerView.ViewHolder(binding.root)
}

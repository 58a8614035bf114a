/*
 * Shows a fixed block of ten shimmer placeholder rows while the real product list loads.
 * getItemCount is hard-wired to 10, so the row count does not depend on any submitted PagingData.
 * onBindViewHolder leaves each inflated shimmer layout as it is. The Int Comparator only satisfies
 * PagingDataAdapter's constructor, and compares values by equality.
 */
package com.priberix.mfandroid.fragment.influenceradproducts.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.InfluencerAdProductListItemShimmerBinding

@StabilityInferred(parameters = 1)
class InfluencerAdProductsShimmerAdapter :
    PagingDataAdapter<Int, InfluencerAdProductsShimmerAdapter.InfluencerAdProductsShimmerViewHolder>(
        Comparator
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InfluencerAdProductsShimmerViewHolder {
        return InfluencerAdProductsShimmerViewHolder(
            InfluencerAdProductListItemShimmerBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        // Always 10, so submitted PagingData does not change the row count.
        return 10
    }

    /**
     * Nothing to bind, because the shimmer layout has no per-item data.
     */
    override fun onBindViewHolder(
        holder: InfluencerAdProductsShimmerViewHolder,
        position: Int
    ) {}

    inner class InfluencerAdProductsShimmerViewHolder(val binding: InfluencerAdProductListItemShimmerBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Both checks compare the Int values directly, so two equal values count as the same,
     * unchanged item.
     */
    object Comparator : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(
            oldItem: Int,
            newItem: Int
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Int,
            newItem: Int
        ): Boolean {
            return oldItem == newItem
        }
    }
}

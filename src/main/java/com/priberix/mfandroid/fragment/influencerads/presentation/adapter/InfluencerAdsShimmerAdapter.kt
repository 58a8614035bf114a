/*
 * Fills a RecyclerView with a fixed number of placeholder rows, each inflated from the placeholder
 * layout and never bound to data, so the list shows only static content.
 */
package com.priberix.mfandroid.fragment.influencerads.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.InfluencerAdsListItemPlaceholderBinding

class InfluencerAdsShimmerAdapter :
    RecyclerView.Adapter<InfluencerAdsShimmerAdapter.InfluencerAdsListItemPlaceholderViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfluencerAdsListItemPlaceholderViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself, while parent still
        // supplies the layout params.
        val binding = InfluencerAdsListItemPlaceholderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false,
        )
        return InfluencerAdsListItemPlaceholderViewHolder(binding)
    }

    /**
     * The count is constant, so exactly ten rows appear.
     */
    override fun getItemCount(): Int = 10

    override fun onBindViewHolder(holder: InfluencerAdsListItemPlaceholderViewHolder, position: Int) {
    }

    inner class InfluencerAdsListItemPlaceholderViewHolder(val binding: InfluencerAdsListItemPlaceholderBinding) :
        RecyclerView.ViewHolder(binding.root)
}

/*
 * Fills the promotion list with placeholder rows while real data is loading. It always reports two
 * items, whatever the data, and each bind starts the shimmer animation on that row's container.
 */
package com.priberix.mfandroid.view.personal_bar_view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.facebook.shimmer.ShimmerFrameLayout

class PromotionPersonalInfoLoadingAdapter : RecyclerView.Adapter<PromotionPersonalInfoLoadingAdapter.LoadingViewHolder>() {
    override fun onBindViewHolder(holder: LoadingViewHolder, position: Int) {
        // Started on each bind because a recycled holder may have been bound before.
        holder.shimmerContainerPersonalInfo.startShimmer()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_personal_info_placeholder, parent, false)
        return LoadingViewHolder(view)
    }

    override fun getItemCount(): Int {
        return 2
    }

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var shimmerContainerPersonalInfo: ShimmerFrameLayout

        init {
            // Looked up once per holder so bind does not search the view tree again.
            shimmerContainerPersonalInfo = view.findViewById(R.id.shimmerContainerPersonalInfo)
        }

    }
}

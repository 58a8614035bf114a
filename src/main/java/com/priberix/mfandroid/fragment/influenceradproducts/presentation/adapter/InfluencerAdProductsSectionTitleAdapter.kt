/*
 * Shows a single section-title row that displays a shimmer while loading and the title afterwards.
 * isLoading starts true. hideLoading and showLoading flip it and call notifyItemChanged(0) to
 * rebind the only row. bind then shows the shimmer or the title from that flag.
 */
package com.priberix.mfandroid.fragment.influenceradproducts.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.InfluencerAdProductSectionTitleItemBinding
import com.priberix.mfandroid.extension.setVisible

@StabilityInferred(parameters = 0)
class InfluencerAdProductsSectionTitleAdapter :
    RecyclerView.Adapter<InfluencerAdProductsSectionTitleAdapter.InfluencerAdProductsSectionTitleViewHolder>() {

    /**
     * Starts true, so the first bind shows the shimmer until hideLoading is called.
     */
    private var isLoading: Boolean = true

    fun hideLoading() {
        with(this) {
            isLoading = false
            // Position 0 is always the header, because getItemCount returns 1.
            notifyItemChanged(0)
        }
    }

    fun showLoading() {
        with(this) {
            isLoading = true
            notifyItemChanged(0)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InfluencerAdProductsSectionTitleViewHolder {
        return InfluencerAdProductsSectionTitleViewHolder(
            InfluencerAdProductSectionTitleItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: InfluencerAdProductsSectionTitleViewHolder,
        position: Int
    ) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return 1
    }

    inner class InfluencerAdProductsSectionTitleViewHolder(val binding: InfluencerAdProductSectionTitleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.shimmerContainer.setVisible(isLoading)
            // INVISIBLE rather than GONE keeps the title's space, so the row does not change
            // height when loading ends.
            if (isLoading) binding.tvSectionTitle.visibility = View.INVISIBLE
            else binding.tvSectionTitle.visibility = View.VISIBLE
        }
    }
}

/*
 * Shows one section title row with an offerings count, or a shimmer while the count is unknown.
 * The list given to submitList holds the count, where null or -1 means loading. showLoading
 * submits a single null to bring the shimmer back.
 */
package com.priberix.mfandroid.fragment.influencerads.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.InfluencerAdsSectionTitleItemBinding

class InfluencerAdsSectionTitleAdapter :
    ListAdapter<Int?, InfluencerAdsSectionTitleAdapter.InfluencerAdsSectionTitleItemViewHolder>(DiffCallback) {

    inner class InfluencerAdsSectionTitleItemViewHolder(
        val binding: InfluencerAdsSectionTitleItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null and -1 both show the shimmer and hide the title. For -1 the text is still formatted
         * but stays hidden. A count of 12 shows the offerings string formatted with 12.
         */
        fun bind(count: Int?) {
            binding.shimmerContainer.visibility =
                if (count == -1 || count == null) View.VISIBLE else View.GONE
            binding.tvSectionTitle.visibility =
                if (count == -1 || count == null) View.GONE else View.VISIBLE
            count?.also {
                binding.tvSectionTitle.text = binding.root.context.getString(
                    R.string.offerings_with_count,
                    count
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InfluencerAdsSectionTitleItemViewHolder {
        val binding =
            InfluencerAdsSectionTitleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return InfluencerAdsSectionTitleItemViewHolder(binding)
    }

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(
        holder: InfluencerAdsSectionTitleItemViewHolder,
        position: Int
    ) {
        // The first list item is bound whatever the position, so every row shows the same count.
        holder.bind(getItem(0))
    }

    fun showLoading() {
        submitList(listOf(null))
    }

    object DiffCallback : DiffUtil.ItemCallback<Int?>() {
        override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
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

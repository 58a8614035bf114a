package com.priberix.mfandroid.productreview.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemCompanyEvaluationRatingBinding
import com.priberix.mfandroid.util.calculateScorePercentage

private const val DEFAULT_SCORE_LONG_VALUE = 0L

/**
 * Each row shows a label, its vote count and a bar sized by that count's share of the total.
 */
class CompanyEvaluationsRatingAdapter :
    ListAdapter<Pair<String, Int>, CompanyEvaluationsRatingAdapter.CompanyEvaluationsRatingViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Pairs have no separate id, so identity and content both use full equality, and a changed
         * count is treated as a new row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Pair<String, Int>>() {
            override fun areItemsTheSame(
                oldItem: Pair<String, Int>,
                newItem: Pair<String, Int>
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: Pair<String, Int>,
                newItem: Pair<String, Int>
            ) = oldItem == newItem
        }
    }

    private var totalCount: Long? = null


    /**
     * The total must be stored before submitting, because holders read it when they bind.
     */
    fun setItems(itemList: List<Pair<String, Int>>, totalCount: Long?) {
        this.totalCount = totalCount
        // The list is copied so that later changes to the caller's list do not affect the
        // submitted data. Rows the diff keeps are bound again, as their bars follow the new total.
        submitList(itemList.toMutableList()) { notifyItemRangeChanged(0, itemCount) }
    }

    override fun onBindViewHolder(
        holder: CompanyEvaluationsRatingViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyEvaluationsRatingViewHolder {
        val binding = ItemCompanyEvaluationRatingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CompanyEvaluationsRatingViewHolder(binding)
    }

    inner class CompanyEvaluationsRatingViewHolder(
        private val binding: ItemCompanyEvaluationRatingBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Pair<String, Int>) {
            binding.voteTitleText.text = item.first
            binding.voteText.text = item.second.toString()
            // The adapter's current total; a missing total is treated as zero.
            binding.sellerProgressBar.progress =
                calculateScorePercentage(item.second, totalCount ?: DEFAULT_SCORE_LONG_VALUE)
        }
    }
}

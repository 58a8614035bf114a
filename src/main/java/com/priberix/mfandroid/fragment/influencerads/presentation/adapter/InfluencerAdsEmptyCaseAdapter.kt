/*
 * Shows one fixed empty-search row: a search illustration, a title naming the searched query when
 * one was given, and a description string. The adapter always reports exactly one row, and each
 * bind reapplies the same resources, so it holds no state beyond the query passed in at
 * construction.
 */
package com.priberix.mfandroid.fragment.influencerads.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.InfluencerAdsEmptyCaseItemBinding

class InfluencerAdsEmptyCaseAdapter(
    private val searchedQuery: String? = null
) : RecyclerView.Adapter<InfluencerAdsEmptyCaseAdapter.InfluencerAdsEmptyCaseViewHolder>() {

    inner class InfluencerAdsEmptyCaseViewHolder(
        val binding: InfluencerAdsEmptyCaseItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {


        fun bind() {
            binding.ivEmptyCase.setImageResource(R.drawable.ic_empty_search)
            // With a null query the title keeps whatever text the layout defines; otherwise the
            // query is wrapped in double quotes before formatting, so the query shoes reaches the
            // string resource as "shoes".
            searchedQuery?.let {
                binding.tvNotFoundTitle.text =
                    binding.root.context.getString(
                        R.string.influencer_ads_empty_search_case,
                        "\"${searchedQuery}\""
                    )
            }
            binding.tvNotFoundDesc.text =
                binding.root.context.getString(R.string.seller_and_buyer_question_empty_search_case_info)
        }
    }

    override fun onBindViewHolder(holder: InfluencerAdsEmptyCaseViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InfluencerAdsEmptyCaseViewHolder {
        val binding = InfluencerAdsEmptyCaseItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InfluencerAdsEmptyCaseViewHolder(binding)
    }
}

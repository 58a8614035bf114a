/*
 * Shows a single info bubble row whose text has one bold part, covered by a shimmer while loading.
 * The adapter holds one loading flag that starts true. hideLoading and showLoading flip that flag
 * and ask RecyclerView to rebind row 0, and bind reads the flag to switch between shimmer and
 * bubble.
 */
package com.priberix.mfandroid.fragment.influencerads.presentation.adapter

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.InfluencerAdsInfoItemBinding
import com.priberix.mfandroid.extension.bold
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.setVisible

class InfluencerAdsInfoAdapter : RecyclerView.Adapter<InfluencerAdsInfoAdapter.InfluencerAdsInfoItemViewHolder>() {
    private var isLoading = true

    fun hideLoading() {
        isLoading = false
        notifyItemChanged(0)
    }

    fun showLoading() {
        isLoading = true
        notifyItemChanged(0)
    }

    inner class InfluencerAdsInfoItemViewHolder(
        val binding: InfluencerAdsInfoItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.shimmer.setVisible(isLoading)
            // INVISIBLE rather than GONE keeps the bubble's place in the layout while the shimmer
            // is showing.
            if (isLoading) {
                binding.ibInfoBubble.visibility = View.INVISIBLE
            } else {
                binding.ibInfoBubble.visibility = View.VISIBLE
            }
            val infoText = binding.root.context.resString(R.string.influencer_ads_info)
            val infoBoldPart =
                binding.root.context.resString(R.string.influencer_ads_info_bold_part)
            // The full text and its bold part are read from resources on every bind, and the bold
            // extension is given the bold-part string to style within the full text before the
            // result is set on the bubble.
            val spannableText = SpannableString.valueOf(infoText)
            spannableText.bold(binding.root.context, infoBoldPart)
            binding.ibInfoBubble.setText(SpannableStringBuilder(spannableText))
        }
    }

    override fun onBindViewHolder(holder: InfluencerAdsInfoItemViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InfluencerAdsInfoItemViewHolder {
        val binding = InfluencerAdsInfoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InfluencerAdsInfoItemViewHolder(binding)
    }
}

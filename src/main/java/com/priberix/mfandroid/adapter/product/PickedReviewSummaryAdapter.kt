/*
 * Renders a single card for an optional ReviewSummarize. onBindViewHolder first applies the height
 * and optional width passed in, then the holder fills in the summary text. The holder clamps the
 * text to six lines and shows a read-more row when the truncation check reports overflow.
 * Read-more and info-icon clicks go to the caller's callbacks. A null summary still yields one
 * card with null text, and both callbacks then receive null.
 */
package com.priberix.mfandroid.adapter.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemPdpPickedReviewSummaryBinding
import com.priberix.mfandroid.extension.isTextTruncatedOrExceedsThreshold
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewSummarize

internal class PickedReviewSummaryAdapter(
    private val reviewSummarize: ReviewSummarize? = null,
    private val dynamicItemWidth: Int?,
    private val itemHeight: Int,
    private val onReadMoreClicked: (ReviewSummarize?) -> Unit,
    private val onInfoIconClicked: (ReviewSummarize?) -> Unit,
) : RecyclerView.Adapter<PickedReviewSummaryAdapter.SummaryViewHolder>() {

    /**
     * Stable ids let RecyclerView keep this one card as the same item across data-set changes.
     */
    init {
        setHasStableIds(true)
    }

    companion object {
        private const val REVIEW_SUMMARIZE_THRESHOLD = 6
    }

    override fun getItemCount() = 1

    /**
     * The only position always reports the same id, which satisfies the stable-id contract for a
     * one-item list.
     */
    override fun getItemId(position: Int): Long = Long.MIN_VALUE

    inner class SummaryViewHolder(
        private val binding: ItemPdpPickedReviewSummaryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() = with(binding) {
            tvAiSummary.text = reviewSummarize?.summary
            // When the callback reports no overflow, maxLines goes back to Int.MAX_VALUE, so a
            // reused view does not keep an earlier six-line clamp.
            tvAiSummary.isTextTruncatedOrExceedsThreshold(REVIEW_SUMMARIZE_THRESHOLD) { exceeds ->
                lnrReadMore.setVisible(exceeds)
                tvAiSummary.maxLines = if (exceeds) REVIEW_SUMMARIZE_THRESHOLD else Int.MAX_VALUE
            }
            // Listeners are set on every bind, and each one passes the constructor's summary, not
            // a per-position value.
            lnrReadMore.setOnClickListener {
                onReadMoreClicked(reviewSummarize)
            }
            ivInfo.setOnClickListener {
                onInfoIconClicked(reviewSummarize)
            }
        }
    }

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        // The optional width is applied only together with a positive height, so itemHeight of 0
        // or less leaves both dimensions as inflated.
        if (itemHeight > 0) {
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            params.height = itemHeight
            if (dynamicItemWidth != null) {
                params.width = dynamicItemWidth
            }
            holder.itemView.layoutParams = params
        }
        holder.bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SummaryViewHolder {
        val binding = ItemPdpPickedReviewSummaryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SummaryViewHolder(binding)
    }
}

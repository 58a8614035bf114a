/*
 * Binds one rating summary row: the score text, the rating bar, the review-count text and a nested
 * vertical list of vote counts per label. The nested list is set up once through createAdapter,
 * which attaches the shared adapter, a vertical layout manager and an 8-unit spacing decoration.
 * Later binds only pass new items to that adapter. The total review count is sent along with the
 * items so that each row's bar can be scaled against it.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemCompanyEvaluationsBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.productreview.domain.model.EvaluationRatingModel
import com.priberix.mfandroid.util.VerticalSpaceItemDecoration
import kotlin.LazyThreadSafetyMode

class CompanyEvaluationViewHolder(
    private val binding: ItemCompanyEvaluationsBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The adapter is created on first use and kept for the holder's whole life, so every bind
     * feeds the same adapter.
     */
    private val listAdapter: CompanyEvaluationsRatingAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CompanyEvaluationsRatingAdapter()
    }

    private fun RecyclerView.createAdapter(
        pairList: List<Pair<String, Int>>,
        totalCount: Long?
    ) {
        adapter = listAdapter
        layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        // Earlier decorations are cleared first so that running the setup again does not stack the
        // spacing.
        removeItemDecorations()
        addItemDecoration(
            VerticalSpaceItemDecoration(
                binding.root.context.dimensInPx(R.dimen.unit8)
            )
        )
        listAdapter.setItems(pairList, totalCount)
    }

    fun bind(uiModel: EvaluationRatingModel?) {
        // A null model or score leaves the score text empty.
        binding.scoreText.text = uiModel?.satisfyScore?.toString().orEmpty()
        uiModel?.satisfyScore?.toFloat()?.let {
            binding.ratingBar.rating = it
        }
        binding.countText.text = itemView.context.getString(
            R.string.total_count_text,
            uiModel?.totalReviewCount
        )
        // The layout manager is only set by createAdapter, so a recycled holder reuses the first
        // setup and only refreshes the breakdown items.
        uiModel?.pair?.let {
            // Set up the score list only once
            if (binding.scoreList.layoutManager == null) {
                binding.scoreList.createAdapter(it, uiModel.totalReviewCount)
            } else {
                listAdapter.setItems(it, uiModel.totalReviewCount)
            }
        }
    }
}

/*
 * Renders a rating filter as up to five fixed score slots from the bound layout. Each range index
 * maps to one slot, which takes its label, enabled state, dimming, selection and a click that
 * reports the filter key and range id. After the slots, the title and a summary of the first
 * selected range are set. When the view is attached, it forces its own width to MATCH_PARENT.
 */
package com.priberix.mfandroid.partner.filters.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemRatingFilterBinding
import com.priberix.mfandroid.partner.filters.presentation.model.FiltersListItem

class FilterListRatingItem : FrameLayout {

    private val binding =
        ItemRatingFilterBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyle: Int
    ) : super(context, attributeSet, defStyle)

    /**
     * With three ranges of ranks 3, 4 and 5, the slot labels become "3 +", "4 +" and "5". Slots
     * beyond the range count are not touched here.
     */
    fun init(
        filter: FiltersListItem.Rating,
        onClick: (key: String, id: Long) -> Unit
    ) {
        // The when branch skips ranges past the fifth; the title and selected-score text are still
        // set.
        filter.ranges.forEachIndexed { index, ratingRange ->

            val views = when (index) {
                0 -> binding.productScoreSectionView.rlFirstScore to binding.productScoreSectionView.tvFirstScore
                1 -> binding.productScoreSectionView.rlSecondScore to binding.productScoreSectionView.tvSecondScore
                2 -> binding.productScoreSectionView.rlThirdScore to binding.productScoreSectionView.tvThirdScore
                3 -> binding.productScoreSectionView.rlFourthScore to binding.productScoreSectionView.tvFourthScore
                4 -> binding.productScoreSectionView.rlFifthScore to binding.productScoreSectionView.tvFifthScore
                else -> return@forEachIndexed
            }

            val scoreLayout = views.first
            val scoreTextView = views.second

            // The "+" test compares against the total range count, so with more than five ranges
            // even the fifth slot gets "+".
            scoreTextView.text =
                if (index < filter.ranges.size - 1) {
                    "${ratingRange.rank} +"
                } else {
                    "${ratingRange.rank}"
                }

            // A disabled slot is drawn at 40% opacity, and touches on it do not fire the click
            // listener set below.
            scoreLayout.isEnabled = ratingRange.isEnabled
            scoreLayout.alpha = if (ratingRange.isEnabled) 1f else 0.4f

            scoreLayout.setOnClickListener {
                onClick(filter.key, ratingRange.id)
            }

            scoreLayout.isSelected = ratingRange.isSelected
        }

        // A null displayName gives an empty title.
        setTitle(filter.displayName.orEmpty())
        // indexOfFirst yields -1 when nothing is selected. If several ranges are selected, only
        // the first one is summarised.
        setSelectedScoreText(
            filter.ranges.indexOfFirst { it.isSelected },
            filter
        )
    }

    private fun setTitle(title: String) {
        binding.productScoreSectionView.titleTv.setText(title)
    }

    private fun setSelectedScoreText(
        indexOfSelectedRange: Int,
        filter: FiltersListItem.Rating
    ) {
        // No selection clears the summary. For example, selecting index 1 of five ranges formats
        // filter_product_upper_rate with ranges[1].rank.
        val textPrefix = if (indexOfSelectedRange == -1) {
            ""
        } else {
            // The last range uses the exact-rank text, the others the "and above" text
            if (indexOfSelectedRange == filter.ranges.size - 1) {
                context.getString(
                    R.string.filter_product_rate,
                    filter.ranges[indexOfSelectedRange].rank
                )
            } else {
                context.getString(
                    R.string.filter_product_upper_rate,
                    filter.ranges[indexOfSelectedRange].rank
                )
            }
        }

        binding.productScoreSectionView.tvSelectedScore.text = textPrefix
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Assigning the params back through the setter makes the view request a new layout with
        // the forced width.
        val layoutParams = layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.layoutParams = layoutParams
    }
}

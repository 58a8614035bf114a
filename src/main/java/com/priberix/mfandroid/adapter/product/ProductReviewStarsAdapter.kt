/*
 * Renders star-score filter chips in a RecyclerView, each with as many star icons as its score, a
 * review count label, and selected or unselected styling. The adapter reads the public vars
 * starList and isCommentTaggingEnabled on every bind, so a caller that changes either must notify
 * the adapter before the chips redraw. Taps report the chip's score and bound position to
 * onSelect. Selection lives in the ProductReviewStarFilterModel items and is never changed here.
 */
package com.priberix.mfandroid.adapter.product

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.PdpReviewsStarRowBinding

class ProductReviewStarsAdapter(
    var starList: ArrayList<ProductReviewStarFilterModel>,
    var isCommentTaggingEnabled: Boolean,
    val onSelect: (score: Int, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * There is only one view type, so every holder is a StarFilterViewHolder, and the cast in
     * onBindViewHolder relies on that.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return StarFilterViewHolder(
            PdpReviewsStarRowBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StarFilterViewHolder).bindData(
            starList[position],
            onSelect,
            position,
            isCommentTaggingEnabled
        )

    }

    override fun getItemCount(): Int = starList.size

    class StarFilterViewHolder(val binding: PdpReviewsStarRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(
            starModel: ProductReviewStarFilterModel,
            onSelect: (score: Int, position: Int) -> Unit,
            position: Int,
            isCommentTaggingEnabled: Boolean
        ) {
            // Both typefaces are loaded from the asset files again on each bind.
            val fontRegular = Typeface.createFromAsset(
                binding.root.context?.assets,
                "font/OpenSans_Regular.ttf"
            )
            val fontBold = Typeface.createFromAsset(
                binding.root.context?.assets,
                "font/OpenSans_Semibold.ttf"
            )
            // The label is always filled with scoreCount, which defaults to 0, but it is shown
            // only when comment tagging is enabled.
            binding.starNameTV.text =
                binding.root.context.getString(
                    R.string.product_review_star_count_text,
                    starModel.scoreCount
                )
            binding.starNameTV.visibility = if (isCommentTaggingEnabled) View.VISIBLE else View.GONE
            // Each branch sets text colour, typeface and background, so a recycled row never keeps
            // a previous chip's style.
            if (starModel.isSelected) {
                binding.starNameTV.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.M50
                    )
                )
                binding.starNameTV.typeface = fontBold
                binding.root.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_m50_border_r20
                    )
            } else {
                binding.starNameTV.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.N80
                    )
                )
                binding.starNameTV.typeface = fontRegular
                binding.root.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_review_stars_unselected
                    )
            }

            // The score maps to the icon count by threshold. For example, score 3 shows icons one
            // to three and hides four and five. Scores above 5 show all five icons, and 0 or below
            // shows none.
            binding.starOneIV.visibility = if (starModel.score > 0) View.VISIBLE else View.GONE
            binding.starTwoIV.visibility = if (starModel.score > 1) View.VISIBLE else View.GONE
            binding.starThreeIV.visibility = if (starModel.score > 2) View.VISIBLE else View.GONE
            binding.starFourIV.visibility = if (starModel.score > 3) View.VISIBLE else View.GONE
            binding.starFiveIV.visibility = if (starModel.score > 4) View.VISIBLE else View.GONE
            // The score comes from the bound model and the position is captured at bind time, so
            // both stay as they were until the row is bound again.
            binding.root.setOnClickListener {
                onSelect.invoke(starModel.score, position)
            }

        }

    }
}

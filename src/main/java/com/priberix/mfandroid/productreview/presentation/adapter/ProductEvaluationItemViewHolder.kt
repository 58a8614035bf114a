/*
 * Binds one product evaluation row from the seller feedback in a ProductEvaluationModel, filling
 * text fields, a star rating, a read-more comment and a horizontal strip of review photos. The
 * nested pictures adapter is created once per holder and reused across binds, and it only receives
 * a new list here. Each bind stores the model in currentModel, so a photo tap reports whichever
 * model is bound at tap time together with the photo position. Vote-count taps and row taps are
 * sent to the constructor callbacks.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemCompanyProductEvaluationBinding
import com.priberix.mfandroid.extension.addReadMore
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.setTextOrHide
import com.priberix.mfandroid.productreview.domain.model.ProductEvaluationModel
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.HorizontalSpacingDecoration

class ProductEvaluationItemViewHolder(
    private val binding: ItemCompanyProductEvaluationBinding,
    private val voteClickCallback: (view: View) -> Unit,
    private val openProductDetail: (productId: Long) -> Unit,
    private val onImageClick: (ProductEvaluationModel, Int) -> Unit

) : RecyclerView.ViewHolder(binding.root) {

    // Must be declared before init, which attaches this adapter to the RecyclerView
    val productEvaluationPicturesAdapter: ProductEvaluationPicturesAdapter by lazy {
        // The click lambda reads currentModel when a photo is tapped, not when the adapter is
        // built, so taps before any bind, or after a null bind, are dropped.
        ProductEvaluationPicturesAdapter { position ->
            currentModel?.let {
                onImageClick(it, position)
            }
        }
    }

    init {
        binding.rvEvaluationPics.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Keeps a second spacing decoration from being stacked on the same RecyclerView, which
            // would double the gap between photos.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    HorizontalSpacingDecoration(
                        spacing = context.dimensInPx(R.dimen.unit8)
                    )
                )
            }
            adapter = productEvaluationPicturesAdapter
        }
    }

    /**
     * Holds the model from the latest bind call and is shared with the photo click lambda above.
     */
    private var currentModel: ProductEvaluationModel? = null

    fun bind(model: ProductEvaluationModel?) {
        currentModel = model
        // When the model or its sellerFeedback is null, no view is touched, so the row keeps
        // whatever an earlier bind set.
        model?.sellerFeedback?.let { sellerFeedbackDto ->
            with(binding) {
                tvProductName.text = sellerFeedbackDto.productSubTitle
                tvVoteCount.text = sellerFeedbackDto.helpfulVoteCount.toString()
                tvDate.text = sellerFeedbackDto.createdDate
                tvBuyerName.text = sellerFeedbackDto.maskedBuyerName
                tvVoteSuccess.run {
                    text = model.voteText
                    isVisible = !model.voteText.isNullOrEmpty()
                }

                val mappedReviewImageDtoList =
                    sellerFeedbackDto.reviewImageDtos?.filter { it.imageUrl != null } ?: emptyList()
                if (mappedReviewImageDtoList.isNotEmpty()) {
                    rvEvaluationPics.isVisible = true
                    productEvaluationPicturesAdapter.submitList(mappedReviewImageDtoList)
                } else {
                    rvEvaluationPics.isVisible = false
                }

                tvComment.setTextOrHide(sellerFeedbackDto.contents, tvComment)
                // Only comments of at least MAX_CONTENTS_LENGTH characters get the read-more
                // treatment: a 150-character comment is passed on with the 120 limit, while an
                // 80-character one is left as set just above.
                if ((sellerFeedbackDto.contents?.isNotEmpty() == true) &&
                    (sellerFeedbackDto.contents?.length ?: 0) >= MAX_CONTENTS_LENGTH
                ) {
                    tvComment.addReadMore(
                        sellerFeedbackDto.contents,
                        MAX_CONTENTS_LENGTH,
                        itemView.context.getString(R.string.pdp_reviews_read_more),
                        ContextManager.getColor(R.color.M50),
                        itemView.context.resources.getDimensionPixelSize(R.dimen.unit14),
                        R.drawable.ic_btn_arrow_down,
                    )
                }

                with(sellerFeedbackDto.scoreAsStar) {
                    // A null score falls back to DEFAULT_SCORE_VALUE, so the label reads "0.0" and
                    // the bar shows no stars.
                    tvRating.text = (this ?: DEFAULT_SCORE_VALUE).toFloat().toString()
                    ratingBar.rating = (this ?: DEFAULT_SCORE_VALUE).toFloat()
                }

                // Listeners are set again on every bind so that they capture the current
                // sellerFeedbackDto rather than one from a recycled row.
                tvVoteCount.setOnClickListener { voteClickCallback(it) }
                root.setOnClickListener {
                    // Navigation needs availableToBuy to be exactly true and a non-null productId;
                    // null or false taps do nothing.
                    if (sellerFeedbackDto.availableToBuy == true) {
                        sellerFeedbackDto.productId?.let { openProductDetail(it) }
                    }
                }
            }
        }
    }
}

private const val DEFAULT_SCORE_VALUE = 0
private const val MAX_CONTENTS_LENGTH = 120

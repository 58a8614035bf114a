/*
 * Binds one seller feedback entry to a list row: product title, vote count, buyer name and date,
 * comment text, product image, rating and up to three tags. Each bind sets the click handlers for
 * the vote count and the product area, which pass the tapped view or the product id to the two
 * constructor lambdas. Visibility of the vote views is reset on every bind because RecyclerView
 * reuses holders across rows.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemCompanyEvaluationBinding
import com.priberix.mfandroid.extension.addReadMore
import com.priberix.mfandroid.extension.setTextOrHide
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.productreview.domain.model.EvaluationsModel
import com.priberix.mfandroid.widget.OSTextView

private const val DEFAULT_SCORE_VALUE = 0

private const val FIRST_TAG_INDEX = 0

private const val SECOND_TAG_INDEX = 1

private const val THIRD_TAG_INDEX = 2

private const val MAX_CONTENTS_LENGTH = 120

/**
 * ViewHolder for Evaluation Item
 * Uses ViewBinding for type-safe view access
 */
class EvaluationItemViewHolder(
    private val binding: ItemCompanyEvaluationBinding,
    private val voteClickCallback: (View) -> Unit,
    private val openProductDetail: (Long) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: EvaluationsModel?) {
        with(binding) {
            // A null model or a null sellerFeedback skips the whole block, so the row keeps
            // whatever the previous bind left in it.
            model?.sellerFeedback?.let { feedback ->
                productNameText.text = feedback.productTitle
                voteCountText.text = feedback.helpfulVoteCount.toString()
                // With a null or empty masked name, only the created date is shown; otherwise both
                // go into the formatted string.
                buyerNameAndDateText.text = if (feedback.maskedBuyerName.isNullOrEmpty()) {
                    feedback.createdDate
                } else {
                    itemView.context.getString(
                        R.string.pdp_reviews_buyer_name_and_date,
                        feedback.maskedBuyerName,
                        feedback.createdDate
                    )
                }
                emptyCommentText.setTextOrHide(feedback.contents, emptyCommentText)
                // The read-more cut applies only at 120 characters or more. A 119-character
                // comment stays as setTextOrHide left it, while a 120-character one goes to
                // addReadMore with maxLength 120.
                if (!feedback.contents.isNullOrEmpty() &&
                    (feedback.contents?.length ?: 0) >= MAX_CONTENTS_LENGTH
                ) {
                    emptyCommentText.addReadMore(
                        fullText = feedback.contents,
                        maxLength = MAX_CONTENTS_LENGTH,
                        readMoreText = itemView.context.getString(R.string.pdp_reviews_read_more),
                        readMoreColor = itemView.context.getColor(R.color.M50),
                        readMoreSize = itemView.context.resources.getDimensionPixelSize(R.dimen.unit14),
                        arrowDrawableRes = R.drawable.ic_btn_arrow_down
                    )
                }
                // A null productImage or an empty path falls back to the placeholder.
                feedback.productImage?.apply {
                    val density = ClientManager.getClientData().metrics.densityDpi
                    if (path?.isNotEmpty() == true) {
                        // The non-null assertion holds because of the isNotEmpty check just above.
                        // The path is sized for the device densityDpi, and error() shows the
                        // placeholder if the load fails.
                        val url = MobileDeviceDensity.getListingSize(path!!, density)
                        productImageView.load(url) {
                            error(R.drawable.ic_logo_placeholder)
                        }
                    } else {
                        productImageView.load(R.drawable.ic_logo_placeholder)
                    }
                } ?: productImageView.load(R.drawable.ic_logo_placeholder)
                // Restores the unvoted state, so a reused holder that showed the success message
                // shows the vote group again.
                voteSuccessText.visibility = View.GONE
                voteGroup.visibility = View.VISIBLE
                // Tapping the vote count runs voteClickCallback and swaps the vote group for a
                // success message in this row only.
                voteCountText.setOnClickListener {
                    voteClickCallback.invoke(it)
                    voteSuccessText.text =
                        itemView.context.getString(R.string.seller_vote_success_text)
                    voteSuccessText.visibility = View.VISIBLE
                    voteGroup.visibility = View.GONE
                }
                // A null satisfyScore becomes 0, so the text reads "0.0" and the bar is empty. A
                // score of 4 reads "4.0".
                ratingText.text = (feedback.satisfyScore ?: DEFAULT_SCORE_VALUE).toFloat().toString()
                ratingBar.rating = (feedback.satisfyScore ?: DEFAULT_SCORE_VALUE).toFloat()
                productLayout.setOnClickListener {
                    // This reads model.sellerFeedback when the click happens, not the captured
                    // feedback. A null productId makes the click do nothing.
                    model.sellerFeedback!!.productId?.let { openProductDetail.invoke(it) }
                }
                controlTags(firstTag, FIRST_TAG_INDEX, feedback.tags)
                controlTags(secondTag, SECOND_TAG_INDEX, feedback.tags)
                controlTags(thirdTag, THIRD_TAG_INDEX, feedback.tags)
                // The whole tag area is hidden for a null or empty list. Each single tag view is
                // hidden separately by controlTags.
                tagLayout.isVisible = feedback.tags?.isNotEmpty() == true
            }
        }
    }

    private fun controlTags(
        textView: OSTextView,
        index: Int,
        tags: List<String>?
    ) {
        // getOrNull gives null past the end of the list. With two tags, the third view gets null
        // text and is hidden; an empty tag string is hidden too.
        textView.text = tags?.getOrNull(index)
        textView.isVisible = tags?.getOrNull(index)?.isNotEmpty() == true
    }
}

/*
 * Binds one review the user has already written: product name and image, order date, comment, star
 * score, and edit and delete actions. Edit actions appear only when updatedBefore is false; a null
 * value hides them. Comments of 120 characters or more are cut short and followed by a clickable
 * read-more label that swaps in the full text. Edit and delete taps pass the bound item to the
 * optional listeners, and nothing happens when a listener is null or the row has no adapter
 * position.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ReviewItemBinding
import com.priberix.mfandroid.extension.clickable
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.semiBold
import com.priberix.mfandroid.productreview.domain.model.ReviewedItemModel
import com.priberix.mfandroid.util.ContextManager

/**
 * This is both the length at which a comment gets shortened and the number of characters kept.
 */
private const val MAX_CONTENT_LENGTH = 120
private const val CONTENT_START_INDEX = 0
private const val SPACE = " "

class ReviewedItemViewHolder(
    private val binding: ReviewItemBinding,
    private val editListener: ((ReviewedItemModel) -> Unit)?,
    private val deleteListener: ((ReviewedItemModel) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ReviewedItemModel) {
        binding.run {
            // Editing is offered only for reviews that were not updated before.
            editGroup.visibility =
                if (item.updatedBefore?.not() == true) View.VISIBLE else View.GONE
            productNameText.text = item.productName
            productDescriptionText.text = binding.root.context.resources.getString(R.string.order_date_text) + " " + item.orderDateString
            // A null or empty description shows the placeholder text and hides the comment view;
            // any other description does the reverse.
            emptyCommentText.visibility =
                if (item.productReviewDescription?.isNotEmpty() == true) View.GONE else View.VISIBLE
            commentText.visibility =
                if (item.productReviewDescription?.isNotEmpty() == true) View.VISIBLE else View.GONE
            commentText.text = item.productReviewDescription
            // A description of exactly 120 characters also qualifies, so it shows all 120
            // characters plus the read-more label.
            if (!item.productReviewDescription.isNullOrEmpty() && item.productReviewDescription?.length!! >= MAX_CONTENT_LENGTH) {
                addReadMore(item.productReviewDescription!!, commentText)
            }

            productImage.setUrl(item.productImageUrl, root.context.resources.getDimension(R.dimen.unit8))

            item.reviewScore?.let {
                // A score of 0.0 counts as no score and is hidden the same way as a null one,
                // while a score of 4.0 shows four stars and the text 4.0.
                if (it.equals(0.0).not()) {
                    ratingBar.rating = it.toFloat()
                    ratingBar.visibility = View.VISIBLE
                    scoreText.text = item.reviewScore.toString()
                    scoreText.visibility = View.VISIBLE
                } else {
                    ratingBar.invisible()
                    scoreText.invisible()
                }
            } ?: run {
                ratingBar.invisible()
                scoreText.invisible()
            }

            editText.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    editListener?.invoke(item)
                }
            }

            deleteText.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    deleteListener?.invoke(item)
                }
            }
        }
    }

    // Shows the shortened text with a clickable "read more" that expands to the full text.
    private fun addReadMore(text: String, textView: TextView) {
        val readMoreWithStringFormat = itemView.context.getString(R.string.pdp_reviews_read_more)
        val spanStart = MAX_CONTENT_LENGTH
        // This keeps characters 0 to 119, so a 150-character comment shows its first 120
        // characters, a space and the label.
        val readMoreCharList = text.substring(CONTENT_START_INDEX, spanStart)
        val readMoreWithString = SpannableString.valueOf("$readMoreCharList$SPACE$readMoreWithStringFormat")
        readMoreWithString.semiBold(itemView.context, readMoreWithStringFormat, true)
        readMoreWithString.clickable(
            text = readMoreWithStringFormat,
            colorInt = ContextManager.getColor(R.color.revamp_black),
            isUnderlined = false
        ) {
            // Tapping the label replaces the whole text with the full comment, and the label stays
            // gone until the row is bound again.
            textView.text = text
        }
        textView.text = readMoreWithString
        // Without a link movement method, the TextView would not deliver taps to the clickable
        // span.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}

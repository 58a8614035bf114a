/*
 * Binds one row for an order item awaiting review: product name, rounded image, order date line
 * and, when a nonzero score exists, a rating bar with its number. The evaluate button reports the
 * item's orderItemId to the optional listener given to the constructor.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.WaitingForReviewItemBinding
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.productreview.domain.model.WaitingForReviewModel

private const val SPACE = " "

class WaitingForReviewItemViewHolder(private val binding: WaitingForReviewItemBinding, private val evaluateListener: ((orderItemId: Long) -> Unit)?) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: WaitingForReviewModel) {
        with(binding) {
            productNameText.text = item.productName
            productImage.setUrl(item.productImageUrl, root.context.resources.getDimension(R.dimen.unit8))
            // The label and the date are joined with SPACE by concatenation, not through a format
            // argument.
            productDescriptionText.text = root.context.resources.getString(R.string.order_date_text) + SPACE + item.orderDateString
            // A null score and 0f are both treated as no rating. For example, 4.5f sets the bar to
            // 4.5 and the text to "4.5".
            if (item.ratingScore != null && item.ratingScore != 0f) {
                productRatingBar.rating = item.ratingScore
                productRatingBar.setVisible(true)
                productScoreText.text = item.ratingScore.toString()
                productScoreText.setVisible(true)
            } else {
                productRatingBar.invisible()
                productScoreText.invisible()
            }

            evaluateButton.setOnClickListener {
                // Clicks are dropped while the holder has no adapter position, for example during
                // a removal animation. A null orderItemId or a null listener also results in no
                // call.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    item.orderItemId?.let { evaluateListener?.invoke(it) }
                }
            }
        }
    }
}

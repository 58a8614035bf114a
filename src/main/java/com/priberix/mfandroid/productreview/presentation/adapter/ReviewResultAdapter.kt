/*
 * Shows products waiting for review, each with an image, a name and a star bar, and passes any
 * star score the user gives to clickCallback together with the row's item. Each view holder
 * registers itself as its bar's listener once, when it is created. It looks up its item in the
 * adapter at the moment of the change, so a recycled holder reports the item it currently shows.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemProductReviewResultBinding
import com.priberix.mfandroid.productreview.domain.model.BaseReviewItemModel
import com.priberix.mfandroid.productreview.domain.model.WaitingForReviewModel
import com.priberix.mfandroid.widget.review.reviewratingbar.BaseRatingBar

class ReviewResultAdapter(
    private val clickCallback: (BaseReviewItemModel, score: Int) -> Unit
) : ListAdapter<BaseReviewItemModel, ReviewResultAdapter.ReviewResultViewHolder>(DIFF_CALLBACK) {

    fun setItems(itemList: List<BaseReviewItemModel>?) {
        // Copying into a new list gives ListAdapter a fresh instance even when the caller passes
        // the same list again, and a null argument clears the rows.
        submitList(itemList?.toMutableList())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReviewResultViewHolder {
        val binding = ItemProductReviewResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReviewResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewResultViewHolder, position: Int) {
        // Items that are not a WaitingForReviewModel bind as null, which leaves the image URL and
        // the title empty.
        holder.bind(getItem(position) as? WaitingForReviewModel)
    }

    inner class ReviewResultViewHolder(
        private val binding: ItemProductReviewResultBinding
    ) : RecyclerView.ViewHolder(binding.root), BaseRatingBar.OnRatingChangeListener {
        init {
            binding.ratingBar.setOnRatingChangeListener(this)
        }

        fun bind(item: WaitingForReviewModel?) {
            binding.productImage.setUrl(item?.productImageUrl)
            binding.productTitleText.text = item?.productName
            // A reused row starts unrated, not with the stars given to the product it showed before.
            binding.ratingBar.rating = 0f
        }

        override fun onRatingChange(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean) {
            // Only changes made by the user are forwarded, and a holder whose row was removed or
            // is not yet placed has no position and reports nothing.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION && fromUser) {
                // The score is truncated, so 3.5 stars is sent as 3.
                clickCallback(getItem(bindingAdapterPosition), rating.toInt())
            }
        }
    }

    companion object {
        // Items are never treated as the same, so every submitted list is fully rebound.
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BaseReviewItemModel>() {
            override fun areItemsTheSame(
                oldItem: BaseReviewItemModel,
                newItem: BaseReviewItemModel
            ): Boolean = false

            override fun areContentsTheSame(
                oldItem: BaseReviewItemModel,
                newItem: BaseReviewItemModel
            ): Boolean = false
        }
    }
}

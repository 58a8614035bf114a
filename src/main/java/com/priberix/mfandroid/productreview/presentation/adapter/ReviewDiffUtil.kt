/*
 * Tells the list differ when two review rows are the same row and when that row must be redrawn.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.priberix.mfandroid.productreview.domain.model.BaseReviewItemModel
import com.priberix.mfandroid.productreview.domain.model.ReviewedItemModel
import com.priberix.mfandroid.productreview.domain.model.WaitingForReviewModel

/**
 * A review row is the same item when it is for the same order item.
 */
object ReviewDiffUtil : DiffUtil.ItemCallback<BaseReviewItemModel>() {
    override fun areItemsTheSame(oldItem: BaseReviewItemModel, newItem: BaseReviewItemModel): Boolean =
        when {
            // Only two reviewed items or two waiting items can match, by orderItemId. Any mixed
            // pair or other subtype counts as a different row and is removed and inserted rather
            // than moved.
            oldItem is ReviewedItemModel && newItem is ReviewedItemModel -> oldItem.orderItemId == newItem.orderItemId
            oldItem is WaitingForReviewModel && newItem is WaitingForReviewModel -> oldItem.orderItemId == newItem.orderItemId
            else -> false
        }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: BaseReviewItemModel, newItem: BaseReviewItemModel): Boolean =
        oldItem == newItem
}

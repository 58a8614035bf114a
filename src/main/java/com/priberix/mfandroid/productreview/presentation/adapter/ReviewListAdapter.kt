/*
 * Shows two kinds of review rows in one list: products waiting for a review and reviews already
 * written. getItemViewType maps each item's class to an id, onCreateViewHolder inflates the layout
 * and holder for that id, and onBindViewHolder casts the item back after checking the holder's
 * type. Each optional listener goes only to the holder that uses it: evaluate to waiting rows, and
 * edit and delete to reviewed rows. Items arrive through setItems.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ReviewItemBinding
import com.priberix.mfandroid.databinding.WaitingForReviewItemBinding
import com.priberix.mfandroid.productreview.domain.model.BaseReviewItemModel
import com.priberix.mfandroid.productreview.domain.model.ReviewedItemModel
import com.priberix.mfandroid.productreview.domain.model.WaitingForReviewModel

private const val ITEM_TYPE_ID_WAITING_FOR_REVIEW = 1
private const val ITEM_TYPE_ID_REVIEWED = 2

class ReviewListAdapter(
    private val evaluateListener: ((productId: Long) -> Unit)? = null,
    private val editListener: ((model: ReviewedItemModel) -> Unit)? = null,
    private val deleteListener: ((model: ReviewedItemModel) -> Unit)? = null
) : ListAdapter<BaseReviewItemModel, RecyclerView.ViewHolder>(ReviewDiffUtil) {

    /**
     * These ids are the view-type values that RecyclerView passes back to onCreateViewHolder, so
     * each one needs a matching case there.
     */
    enum class ItemType(val id: Int) {
        WAITING_FOR_REVIEW(ITEM_TYPE_ID_WAITING_FOR_REVIEW),
        REVIEWED(ITEM_TYPE_ID_REVIEWED),
    }

    override fun getItemViewType(position: Int): Int {
        with(getItem(position)) {
            // A BaseReviewItemModel that is neither subclass throws and names its position, so
            // adding a third subtype to the list needs a new row type.
            return if (this is WaitingForReviewModel) {
                ItemType.WAITING_FOR_REVIEW.id
            } else if (this is ReviewedItemModel) {
                ItemType.REVIEWED.id
            } else {
                throw IllegalArgumentException("Invalid type of data $position")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holder and item types agree because both come from getItemViewType for the same
        // position; a holder of any other type is left unbound.
        if (holder is WaitingForReviewItemViewHolder) {
            holder.bind(getItem(position) as WaitingForReviewModel)
        } else if (holder is ReviewedItemViewHolder) {
            holder.bind(getItem(position) as ReviewedItemModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            ItemType.WAITING_FOR_REVIEW.id -> {
                val binding = WaitingForReviewItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                WaitingForReviewItemViewHolder(binding, evaluateListener)
            }
            ItemType.REVIEWED.id -> {
                val binding = ReviewItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ReviewedItemViewHolder(binding, editListener, deleteListener)
            }
            else -> throw NotImplementedError()
        }
    }

    /**
     * A null list clears the rows. submitList diffs the new list against the current one, and the
     * following call also asks every visible row to rebind.
     */
    fun setItems(orderList: List<BaseReviewItemModel>?) {
        submitList(orderList)
        notifyDataSetChanged()
    }
}

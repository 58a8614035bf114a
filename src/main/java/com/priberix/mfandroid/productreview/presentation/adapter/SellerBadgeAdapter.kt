/*
 * Shows a list of seller badges, each row with an icon, a title and a description. Lists passed to
 * submitList go to an AsyncListDiffer, which diffs them against the previous list with the
 * injected callback and sends the resulting change notifications to this adapter. getItemCount and
 * onBindViewHolder both read differ.currentList, so row count and row content come from the same
 * applied list. SellerBadgeComparator is a ready-made callback that keys rows by icon resource id.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.SellerBadgeListItemBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.productreview.presentation.SellerBadge

class SellerBadgeAdapter(
    diffCallback: DiffUtil.ItemCallback<SellerBadge>,
) : RecyclerView.Adapter<SellerBadgeAdapter.SellerBadgeViewHolder>() {

    /**
     * Built with this adapter, so the differ dispatches insert, remove, move and change
     * notifications straight to it.
     */
    private val differ = AsyncListDiffer(
        this,
        diffCallback,
    )

    override fun getItemCount() = differ.currentList.size

    /**
     * Passing null clears the rows. AsyncListDiffer ignores a list that is the same instance as
     * the current one, so a changed list has to arrive as a new list object.
     */
    fun submitList(sellerBadgeList: MutableList<SellerBadge>?) {
        differ.submitList(sellerBadgeList)
    }

    override fun onBindViewHolder(
        holder: SellerBadgeViewHolder,
        position: Int,
    ) {
        val sellerBadge = differ.currentList[position]
        // The last row is judged against the current item count. For example, with 3 badges only
        // position 2 gets isLast = true.
        val isLastItem = position == itemCount - 1
        if (sellerBadge != null) {
            holder.bind(
                sellerBadge = sellerBadge,
                isLast = isLastItem,
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = SellerBadgeViewHolder(
        SellerBadgeListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    )

    inner class SellerBadgeViewHolder(val binding: SellerBadgeListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            sellerBadge: SellerBadge,
            isLast: Boolean,
        ) {
            with(binding) {
                // The drawable is resolved from the badge's resource id through the row's own
                // context.
                sellerTypeIconImageview.setImageDrawable(ContextCompat.getDrawable(root.context, sellerBadge.iconResourceId))
                sellerTypeTitleTextView.text = sellerBadge.title
                sellerTypeDescriptionTextView.text = sellerBadge.description

                // setVisible gets false only for the last row, so there is no divider under the
                // final badge.
                divider.setVisible(!isLast)
            }
        }
    }

    object SellerBadgeComparator : DiffUtil.ItemCallback<SellerBadge>() {
        /**
         * Badges with the same icon resource id are treated as the same row, even if their titles
         * differ. Content is then compared with equals.
         */
        override fun areItemsTheSame(
            oldItem: SellerBadge,
            newItem: SellerBadge,
        ) = oldItem.iconResourceId == newItem.iconResourceId

        override fun areContentsTheSame(
            oldItem: SellerBadge,
            newItem: SellerBadge,
        ) = oldItem == newItem
    }
}

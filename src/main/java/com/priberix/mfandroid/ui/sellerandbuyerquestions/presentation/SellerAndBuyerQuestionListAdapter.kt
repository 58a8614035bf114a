/*
 * Shows a list of product message models in a RecyclerView and turns row taps into calls to the
 * constructor callback. addItems, setItems and clearItems all hand a new list to submitList, and
 * ListAdapter then diffs it against the shown list on a background thread. The diff callback
 * matches rows by productMessageId and redraws a matched row only when the models are not equal.
 * Each view holder fills the row's texts, image and status from the model's own helper methods.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.presentation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.SellerAndBuyerQuestionItemBinding
import com.priberix.mfandroid.extension.resColor
import com.priberix.mfandroid.extension.resDrawable
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.ui.sellerandbuyerquestions.domain.model.ProductMessageModel

class SellerAndBuyerQuestionListAdapter(
    private val onSellerAndBuyerQuestionListItemClicked: (productId: Long, orderItemId: Long?) -> Unit
) : ListAdapter<ProductMessageModel, SellerAndBuyerQuestionListAdapter.SellerAndBuyerQuestionListViewHolder>(
    SellerAndBuyerQuestionListDiffCallback()
) {

    /**
     * The current list is copied because ListAdapter exposes it read-only and needs a new list
     * instance to diff, so 10 shown items plus 5 new ones gives 15; duplicates are kept.
     */
    fun addItems(itemList: List<ProductMessageModel>) {
        val list = currentList.toMutableList().apply {
            addAll(itemList)
        }
        submitList(list)
    }

    fun clearItems() {
        submitList(mutableListOf())
    }

    fun setItems(itemList: List<ProductMessageModel>?) {
        // A null list is passed straight to submitList, which clears the adapter just as
        // clearItems does.
        submitList(itemList?.toMutableList())
    }

    override fun onBindViewHolder(
        holder: SellerAndBuyerQuestionListViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SellerAndBuyerQuestionListViewHolder {
        val binding =
            SellerAndBuyerQuestionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return SellerAndBuyerQuestionListViewHolder(binding)
    }

    inner class SellerAndBuyerQuestionListViewHolder(private val binding: SellerAndBuyerQuestionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(model: ProductMessageModel) {
            binding.apply {
                tvProductTitle.text = model.productTitle
                tvSellerName.text = model.sellerNickName
                tvQuestionTitle.text = model.title
                tvQuestionAnswer.text = model.getQuestionInfo()
                // Coil loads the image asynchronously into the recycled view, and shows the
                // placeholder drawable if the load fails.
                questionMessageItemRowProductIV.load(model.productImageUrl) {
                    error(R.drawable.ic_logo_placeholder)
                }
                tvQuestionDateTime.text = model.modifiedDate
                // The background, icon, text and text color all come from the same model's status
                // methods, so they describe one status together.
                llQuestionStatus.background = root.context.resDrawable(model.getMessageStatusBackground())
                ivQuestionStatus.setImageResource(model.getMessageStatusIcon())
                tvQuestionStatus.text = root.context.resString(model.getMessageStatusMessageId())
                tvQuestionStatus.setTextColor(
                    root.context.resColor(model.getMessageColorId())
                )
                llProductQuestionView.setOnClickListener {
                    // Rows without a productId ignore taps, while a null orderItemId is passed on
                    // as it is.
                    if (model.productId != null) {
                        onSellerAndBuyerQuestionListItemClicked.invoke(
                            model.productId,
                            model.orderItemId
                        )
                    }
                }
            }
        }
    }

    class SellerAndBuyerQuestionListDiffCallback : DiffUtil.ItemCallback<ProductMessageModel>() {
        /**
         * Uses the model's equals to decide whether a matched row must be redrawn.
         */
        override fun areContentsTheSame(
            oldItem: ProductMessageModel,
            newItem: ProductMessageModel
        ): Boolean = oldItem == newItem

        /**
         * Two models are treated as the same row when their productMessageId values are equal,
         * including when both are null.
         */
        override fun areItemsTheSame(
            oldItem: ProductMessageModel,
            newItem: ProductMessageModel
        ): Boolean = oldItem.productMessageId == newItem.productMessageId
    }
}

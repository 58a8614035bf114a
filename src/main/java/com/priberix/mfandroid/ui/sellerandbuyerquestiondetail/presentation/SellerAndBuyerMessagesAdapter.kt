/*
 * Renders a question-and-answer thread in a RecyclerView, using one of three row layouts chosen by
 * each message's sender type. getItemViewType returns the sender enum's ordinal, and
 * onCreateViewHolder and onBindViewHolder map that value back to the matching holder class.
 * setItems, addItems and removeItems each hand submitList a fresh list, which DiffUtil compares by
 * id and then by the model's equals. setItems also stores the snapshot that seller rows use to
 * decide whether to show voting controls. Thumb clicks report the message id and a vote-type
 * string through the constructor callback.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemSellerAndBuyerMessageInfoBoxBinding
import com.priberix.mfandroid.databinding.ItemSellerAndBuyerMessageTextLeftBinding
import com.priberix.mfandroid.databinding.ItemSellerAndBuyerMessageTextRightBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.QuestionOwnerType
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.SellerAndBuyerQuestionMessageModel

class SellerAndBuyerMessagesAdapter(
    private val onClickedThumb: (Long?, String?) -> Unit
) : ListAdapter<SellerAndBuyerQuestionMessageModel, RecyclerView.ViewHolder>(SellerAndBuyerMessagesDiffCallback()) {

    /**
     * Vote-type strings passed to onClickedThumb for thumbs-up and thumbs-down clicks.
     */
    companion object {
        const val VOTE_TYPE_HELPFUL = "HELPFUL"
        const val VOTE_TYPE_USELESS = "USELESS"
    }

    /**
     * Only setItems assigns this, so addItems and removeItems leave it stale: after setItems with
     * 5 items and then addItems with 2, the thumbs row is checked against position 4, not 6.
     */
    private var adapterList: List<SellerAndBuyerQuestionMessageModel>? = null

    fun addItems(itemList: List<SellerAndBuyerQuestionMessageModel>) {
        // currentList is read-only, and ListAdapter skips a submit of the same list instance, so a
        // new copy is built and extended instead.
        val mutableList = ArrayList(currentList).toMutableList()
        mutableList.addAll(itemList)
        submitList(mutableList)
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal is the view type, and onCreateViewHolder matches on these same ordinals.
        return currentList[position].from.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = currentList[position]
        // The casts hold because the holder was created for the view type derived from this same
        // from value.
        when (itemData.from) {
            QuestionOwnerType.SELLER -> {
                (holder as SellerMessageViewHolder).bind(itemData, position)
            }

            QuestionOwnerType.INFO -> {
                (holder as InfoMessageViewHolder).bind(itemData)
            }

            QuestionOwnerType.BUYER -> {
                (holder as BuyerMessageViewHolder).bind(itemData)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            QuestionOwnerType.INFO.ordinal -> {
                val binding = ItemSellerAndBuyerMessageInfoBoxBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                InfoMessageViewHolder(binding)
            }

            QuestionOwnerType.SELLER.ordinal -> {
                val binding = ItemSellerAndBuyerMessageTextLeftBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SellerMessageViewHolder(binding)
            }

            QuestionOwnerType.BUYER.ordinal -> {
                val binding = ItemSellerAndBuyerMessageTextRightBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BuyerMessageViewHolder(binding)
            }

            else -> {
                val binding = ItemSellerAndBuyerMessageTextLeftBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SellerMessageViewHolder(binding)
            }
        }
    }

    fun removeItems(itemList: List<SellerAndBuyerQuestionMessageModel>) {
        val mutableList = ArrayList(currentList).toMutableList()
        // Entries are matched with the model's equals, so only exactly equal items are dropped.
        mutableList.removeAll(itemList)
        submitList(mutableList)
    }

    fun setItems(itemList: List<SellerAndBuyerQuestionMessageModel>?) {
        // A null list becomes an empty one, and copying keeps later changes to the caller's list
        // out of the adapter.
        adapterList = ArrayList(itemList ?: arrayListOf())
        submitList(adapterList)
    }

    inner class BuyerMessageViewHolder(private val binding: ItemSellerAndBuyerMessageTextRightBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            message: SellerAndBuyerQuestionMessageModel
        ) {
            binding.tvMessageText.text = message.message
            // Buyer rows show modifiedDate, while seller rows show createdDate.
            binding.tvCreatedDate.text = message.modifiedDate
        }
    }

    inner class InfoMessageViewHolder(private val binding: ItemSellerAndBuyerMessageInfoBoxBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            message: SellerAndBuyerQuestionMessageModel
        ) {
            binding.tvInfo.text = message.message
        }
    }

    class SellerAndBuyerMessagesDiffCallback : DiffUtil.ItemCallback<SellerAndBuyerQuestionMessageModel>() {
        override fun areItemsTheSame(
            oldItem: SellerAndBuyerQuestionMessageModel,
            newItem: SellerAndBuyerQuestionMessageModel
        ): Boolean {
            // Same id means the same row, so a changed message with an unchanged id is rebound in
            // place rather than inserted as a new row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SellerAndBuyerQuestionMessageModel,
            newItem: SellerAndBuyerQuestionMessageModel
        ): Boolean {
            return oldItem == newItem
        }
    }


    inner class SellerMessageViewHolder(private val binding: ItemSellerAndBuyerMessageTextLeftBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            message: SellerAndBuyerQuestionMessageModel,
            position: Int
        ) {
            // Coil loads the logo asynchronously and shows the store icon if the load fails.
            binding.ivMessageAvatar.load(message.sellerLogoImageUrl) {
                error(R.drawable.icons_store_32_rounded)
            }
            binding.tvSellerTitle.text = message.sellerName
            binding.tvCreatedDate.text = message.createdDate
            binding.tvMessageText.text = message.message

            // Voting is offered only on the last message, until feedback has been given
            binding.llThumbsArea.setVisible(
                (adapterList?.size?.minus(1) == position) && message.feedbackTaken == false
            )

            // Listeners are set again on every bind, so a recycled holder reports the id of the
            // message it now shows, which may be null.
            binding.llThumbsUpArea.setOnClickListener {
                onClickedThumb(message.id, VOTE_TYPE_HELPFUL)
            }

            binding.llThumbsDownArea.setOnClickListener {
                onClickedThumb(message.id, VOTE_TYPE_USELESS)
            }
        }
    }
}

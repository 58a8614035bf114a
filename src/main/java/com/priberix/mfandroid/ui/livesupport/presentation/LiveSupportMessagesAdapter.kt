package com.priberix.mfandroid.ui.livesupport.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageOptionsBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageOrderListBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageRightImageBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageSurveyBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageTextLeftBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageTextRightBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageVideoBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportNewMessageDividerBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportOptionBinding
import com.priberix.mfandroid.ui.livesupport.data.model.ChatBotOrderItem
import com.priberix.mfandroid.ui.livesupport.data.model.Message
import com.priberix.mfandroid.ui.livesupport.data.model.MessageType
import com.priberix.mfandroid.ui.livesupport.data.model.Rule

private const val SURVEY_MAX_RATING = 5

/**
 * The chat of the live support screen. Bot rules with choices (menus, button groups) show their
 * children as options; order lists page through [onOrdersRequireLoadMore]; every other message
 * shows its text on the side it came from.
 */
internal class LiveSupportMessagesAdapter(
    private val onOptionSelected: (Rule) -> Unit,
    private val onButtonComponentClick: (Rule) -> Unit,
    private val onOrderItemSelected: (ChatBotOrderItem, Rule?) -> Unit,
    private val onOrdersRequireLoadMore: (Message, Int) -> Unit,
    private val onVideoClick: (String) -> Unit,
    private val onImagePreviewMessageClick: (String) -> Unit,
    private val onSurveyRated: (Int) -> Unit,
) : ListAdapter<Message, RecyclerView.ViewHolder>(MessageDiffCallback()) {

    /** The details text that video messages can unfold, given by the rule set. */
    var detailText: String? = null

    private var cdStarted = false

    var items: List<Message>
        get() = currentList
        set(value) = submitList(ArrayList(value))

    fun addItem(message: Message) {
        items = currentList + message
    }

    fun clearAllMessages() {
        submitList(emptyList())
    }

    /** Redraws a message whose fields were changed in place. */
    fun updateMessage(message: Message?) {
        val index = currentList.indexOfFirst { it === message }
        if (index != -1) notifyItemChanged(index)
    }

    /** Only the newest complaint form can still be sent. */
    fun disablePreviousComplaintForms() {
        val last = currentList.lastOrNull { it.type == MessageType.COMPLAINT_FORM }
        currentList.forEachIndexed { index, message ->
            if (message.type == MessageType.COMPLAINT_FORM && message !== last && !message.isDisabled) {
                message.isDisabled = true
                notifyItemChanged(index)
            }
        }
    }

    /** Once an agent has the chat, the bot's choices no longer act. */
    fun onCdStarted() {
        cdStarted = true
        currentList.forEach { it.isDisabled = true }
        notifyItemRangeChanged(0, itemCount)
    }

    fun onSurveyTimeout() {
        currentList.forEachIndexed { index, message ->
            if (message.type == MessageType.SURVEY_FINAL && !message.isSurveyDisabled) {
                message.isSurveyDisabled = true
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = when (MessageType.entries[viewType]) {
            MessageType.RIGHT_TEXT -> ItemLiveSupportMessageTextRightBinding.inflate(inflater, parent, false)
            MessageType.RIGHT_IMAGE -> ItemLiveSupportMessageRightImageBinding.inflate(inflater, parent, false)
            MessageType.MENU, MessageType.BUTTON_GROUP, MessageType.ONE_BUTTON ->
                ItemLiveSupportMessageOptionsBinding.inflate(inflater, parent, false)
            MessageType.ORDER_LIST -> ItemLiveSupportMessageOrderListBinding.inflate(inflater, parent, false)
            MessageType.VIDEO -> ItemLiveSupportMessageVideoBinding.inflate(inflater, parent, false)
            MessageType.SURVEY_FINAL -> ItemLiveSupportMessageSurveyBinding.inflate(inflater, parent, false)
            MessageType.NEW_MESSAGE_DIVIDER -> ItemLiveSupportNewMessageDividerBinding.inflate(inflater, parent, false)
            else -> ItemLiveSupportMessageTextLeftBinding.inflate(inflater, parent, false)
        }
        return object : RecyclerView.ViewHolder(binding.root) {}.also { it.itemView.tag = binding }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = getItem(position)
        when (val binding = holder.itemView.tag) {
            is ItemLiveSupportMessageTextRightBinding -> binding.tvMessageText.text = message.text
            is ItemLiveSupportMessageTextLeftBinding -> binding.tvMessageText.text = message.text
            is ItemLiveSupportMessageRightImageBinding -> {
                val image = message.images?.values?.firstOrNull()
                if (image != null) binding.ivMessageImage.setImageBitmap(image) else binding.ivMessageImage.load(message.text)
                binding.ivMessageImage.setOnClickListener { message.text?.let(onImagePreviewMessageClick) }
            }
            is ItemLiveSupportMessageOptionsBinding -> bindOptions(binding, message)
            is ItemLiveSupportMessageOrderListBinding -> bindOrders(binding, message, position)
            is ItemLiveSupportMessageVideoBinding -> {
                binding.tvMessageText.text = message.text
                binding.ivPlayVideoThumbnail.load(message.rule?.thumbnail_link)
                binding.ivPlayVideoThumbnail.setOnClickListener { message.rule?.link?.let(onVideoClick) }
                binding.tvDetails.text = detailText
                binding.llShowDetails.visibility = if (detailText.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.llShowDetails.setOnClickListener {
                    binding.llDetailsContainer.visibility =
                        if (binding.llDetailsContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
            is ItemLiveSupportMessageSurveyBinding -> bindSurvey(binding, message)
            is ItemLiveSupportNewMessageDividerBinding -> message.text?.let { binding.tvNewMessageText.text = it }
        }
    }

    private fun bindOptions(binding: ItemLiveSupportMessageOptionsBinding, message: Message) {
        binding.tvMessageOptionsText.text = message.text
        binding.llMessageOptionsParent.removeAllViews()
        val inflater = LayoutInflater.from(binding.root.context)
        message.rule?.children.orEmpty().filterNotNull().forEach { child ->
            val option = ItemLiveSupportOptionBinding.inflate(inflater, binding.llMessageOptionsParent, true)
            option.osTvSupportOption.text = child.button_text_tr ?: child.text_tr
            option.osTvSupportOption.isEnabled = !message.isDisabled
            option.osTvSupportOption.setOnClickListener {
                if (message.isDisabled) return@setOnClickListener
                // A choice is made once: the message's options stop acting after it.
                message.isDisabled = true
                updateMessage(message)
                if (message.type == MessageType.MENU) onOptionSelected(child) else onButtonComponentClick(child)
            }
        }
    }

    private fun bindOrders(binding: ItemLiveSupportMessageOrderListBinding, message: Message, position: Int) {
        binding.tvMessageText.text = message.text
        val ordersAdapter = LiveSupportOrderItemsAdapter(
            onOrderItemSelected = { item -> onOrderItemSelected(item, message.rule) },
            isCdStarted = { cdStarted },
            isDisabled = message.isDisabled
        )
        binding.rvMessageOrderItems.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.rvMessageOrderItems.adapter = ordersAdapter
        ordersAdapter.submitList(message.orders.orEmpty().toList())
        binding.rvMessageOrderItems.clearOnScrollListeners()
        binding.rvMessageOrderItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dx > 0 && !recyclerView.canScrollHorizontally(1)) onOrdersRequireLoadMore(message, position)
            }
        })
    }

    private fun bindSurvey(binding: ItemLiveSupportMessageSurveyBinding, message: Message) {
        binding.tvRatingMessage.text = message.text
        binding.llLiveSupportRatingParent.removeAllViews()
        (1..SURVEY_MAX_RATING).forEach { rating ->
            val star = TextView(binding.root.context).apply {
                text = rating.toString()
                isEnabled = !message.isSurveyDisabled
                setOnClickListener {
                    if (!message.isSurveyDisabled) onSurveyRated(rating)
                }
            }
            binding.llLiveSupportRatingParent.addView(star)
        }
    }

    private class MessageDiffCallback : DiffUtil.ItemCallback<Message>() {
        override fun areItemsTheSame(oldItem: Message, newItem: Message) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Message, newItem: Message) = oldItem == newItem
    }
}

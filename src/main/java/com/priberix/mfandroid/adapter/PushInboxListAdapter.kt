/*
 * Shows push inbox messages in a RecyclerView and keeps its own mutable list in step with the
 * rows. onDataChanged replaces the whole list, while the delete and row click handlers set in bind
 * change single entries. Each path notifies the adapter and, where the list may have emptied,
 * calls onPushListEmpty. Deletions reach the caller as a message id through onDeleteItemClicked,
 * and opened messages through onAdapterItemClicked.
 */
package com.priberix.mfandroid.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.telnenix.sdk.domain.inboxmessage.model.InboxMessage
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.PushInboxItemBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.push.PushInboxModel
import com.priberix.mfandroid.util.Utils
import java.util.Date

/**
 * pushList is mutated in place by onDataChanged and by the delete handler, so any caller holding
 * the same list sees those changes.
 */
class PushInboxListAdapter(
    private val pushList:MutableList<PushInboxModel>,
    private val onDeleteItemClicked: (String) -> Unit,
    private val onAdapterItemClicked: (PushInboxModel) -> Unit,
    private val onPushListEmpty: () -> Unit,
    ) : RecyclerView.Adapter<PushInboxListAdapter.InboxItemHolder>()
{

    override fun getItemCount() = pushList.size

    /**
     * Copies newData into pushList and redraws every row. An empty refresh fires onPushListEmpty
     * just as deleting the last row does.
     */
    fun onDataChanged(newData: List<PushInboxModel>) {
        pushList.clear()
        pushList.addAll(newData)
        notifyDataSetChanged()
        if (pushList.isEmpty()){
            onPushListEmpty()
        }
    }

    override fun onBindViewHolder(holder: InboxItemHolder, position: Int) {
        holder.bind(pushList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxItemHolder {
        val binding = PushInboxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InboxItemHolder(binding)
    }


    inner class InboxItemHolder(val binding: PushInboxItemBinding) : RecyclerView.ViewHolder(binding.root) {


        /**
         * The image URL prefers androidMediaUrl and falls back to mediaUrl when the former is null
         * or empty. For example, androidMediaUrl "" with mediaUrl set loads mediaUrl. With both
         * empty the image is hidden, so a recycled row keeps no old picture, and a failed load
         * shows the logo placeholder.
         */
        @SuppressLint("SuspiciousIndentation")
        private fun fillRowViews(pushInboxModel: PushInboxModel){
            val pushData = pushInboxModel.pushData
            with(binding) {
                pushInboxItemDateTV.text = Utils.TimeAgo.convertDateToMillis(Date(pushInboxModel.date))
                pushInboxItemContentTV.text = pushData.data.message
                    val androidMediaUrl: String? =
                        if (pushData.data.androidMediaUrl.isNullOrEmpty()) {
                            pushData.data.mediaUrl
                        } else pushData.data.androidMediaUrl
                    if (androidMediaUrl.isNullOrEmpty()){
                        pushInboxItemContentIV.setVisible(false)
                    }else{
                        pushInboxItemContentIV.setVisible(true)
                        pushInboxItemContentIV.load(androidMediaUrl) {
                            error(R.drawable.ic_logo_placeholder)
                        }
                    }

            }


        }

        /**
         * Clicked messages get white and the passive icon, others M05 and the active icon. Both
         * branches set both views, so a recycled row never keeps the other state.
         */
        private fun setBackgroundRow(inboxMessage: InboxMessage){
            with(binding){
                if (inboxMessage.isClicked){
                    pushInboxItemLL.setBackgroundColor(ContextCompat.getColor(root.context, R.color.white))
                    pushInboxItemImageIV.setImageResource(R.drawable.notification_passive)
                }else{
                    pushInboxItemLL.setBackgroundColor(ContextCompat.getColor(root.context, R.color.M05))
                    pushInboxItemImageIV.setImageResource(R.drawable.notification_active)
                }
            }

        }

        /**
         * Listeners are set again on each bind and capture this pushInboxModel, replacing those
         * for the message the holder showed before.
         */
        fun bind(pushInboxModel: PushInboxModel) {
            val pushData = pushInboxModel.pushData

            setBackgroundRow(pushData)
            fillRowViews(pushInboxModel)
            binding.apply {
                pushInboxItemDeleteLL.setOnClickListener {
                    // A row already deleted, still on screen while its removal runs, has no
                    // position, so a second tap on its delete does nothing.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // The list shrinks before notifyItemRemoved so the RecyclerView's new count
                    // matches pushList. The empty callback runs only once the last row is gone.
                    pushList.removeAt(bindingAdapterPosition)
                    notifyItemRemoved(bindingAdapterPosition)
                    onDeleteItemClicked(pushInboxModel.pushData.id)
                    if (pushList.isEmpty()){
                        onPushListEmpty()
                    }
                }

                root.setOnClickListener {
                    // Marking the message clicked and rebinding the row lets setBackgroundRow
                    // switch it to the clicked style.
                    pushInboxModel.pushData.isClicked = true
                    notifyItemChanged(bindingAdapterPosition)
                    onAdapterItemClicked(pushInboxModel)
                }
            }
        }
    }

}

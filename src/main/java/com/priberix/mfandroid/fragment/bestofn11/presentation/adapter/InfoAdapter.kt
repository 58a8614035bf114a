/*
 * Shows one dismissible info message row in a RecyclerView, with one part of its text set in bold.
 * When the row is bound, the message is made to contain the bold part, styled and placed in the
 * text view. Clicking the close icon passes this adapter to the supplied callback, and the owner
 * decides how to remove the row.
 */
package com.priberix.mfandroid.fragment.bestofn11.presentation.adapter

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemInfoMessageBinding
import com.priberix.mfandroid.extension.bold

class InfoAdapter(
    private val infoMessage: String,
    private val messageBoldPart: String,
    private val onInfoMessageCloseClickListener: (RecyclerView.Adapter<*>) -> Unit,
) :
    RecyclerView.Adapter<InfoAdapter.InfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        val binding = ItemInfoMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * The adapter always has exactly one row, so onBindViewHolder does not need the position.
     */
    override fun getItemCount() = 1

    inner class InfoViewHolder(private val binding: ItemInfoMessageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // If the bold part is not in the message, it is appended so the bold styling has text
            // to cover; "Free shipping" plus " today" becomes "Free shipping today".
            val spannablePart = SpannableString.valueOf(if (infoMessage.contains(messageBoldPart)) infoMessage else infoMessage + messageBoldPart)
            spannablePart.bold(binding.root.context, messageBoldPart)
            binding.apply {
                tvInfoMessage.text = spannablePart
                // The callback gets the whole adapter, not the holder, so the caller can drop the
                // adapter itself.
                ivClose.setOnClickListener { onInfoMessageCloseClickListener(this@InfoAdapter) }
            }
        }
    }
}

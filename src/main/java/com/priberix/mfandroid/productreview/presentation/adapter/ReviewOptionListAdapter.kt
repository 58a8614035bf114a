/*
 * Lists text options, each with a checkbox, and reports taps to clickCallback together with the
 * new checked state. Each holder's click listener is set once at creation and looks up the item by
 * its position at click time, so the same listener serves any item the holder is later bound to. A
 * tap flips the checkbox on screen before the callback runs. The adapter never changes the
 * OptionItem itself, so the data matches the screen only after the caller passes a new list to
 * setItems.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemOptionBinding
import com.priberix.mfandroid.productreview.domain.model.OptionItem

class ReviewOptionListAdapter(
    private val clickCallback: (option: OptionItem, isSelected: Boolean) -> Unit
) :
    ListAdapter<OptionItem, ReviewOptionListAdapter.ReviewOptionViewHolder>(DIFF_CALLBACK) {

    /**
     * Being inner lets the holder reach the adapter's getItem and clickCallback.
     */
    inner class ReviewOptionViewHolder(private val binding: ItemOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // -1 is RecyclerView.NO_POSITION, which a holder reports when it is not bound to a
                // current position; the tap is then ignored.
                if (bindingAdapterPosition == -1) {
                    return@setOnClickListener
                }
                // The view is flipped first so that the callback receives the value now shown:
                // tapping an unchecked row sends true.
                binding.checkBox.isChecked = !binding.checkBox.isChecked
                clickCallback(getItem(bindingAdapterPosition), binding.checkBox.isChecked)
            }
        }

        fun bind(item: OptionItem) {
            binding.optionText.text = item.text
            // Binding resets the checkbox from the model, which undoes a tap's toggle if the
            // caller has not yet supplied an updated list.
            binding.checkBox.isChecked = item.isChecked
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(itemList: List<OptionItem>?) {
        // toMutableList hands the adapter a copy, so later changes to the caller's list do not
        // alter what was submitted; a null list clears the rows.
        submitList(itemList?.toMutableList())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ReviewOptionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewOptionViewHolder {
        val binding = ItemOptionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewOptionViewHolder(binding)
    }

    companion object {
        /**
         * Items are matched by isChecked only; contents also compare text, so a row whose text
         * changed is rebound. setItems also forces a full refresh.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OptionItem>() {
            override fun areItemsTheSame(oldItem: OptionItem, newItem: OptionItem): Boolean {
                return oldItem.isChecked == newItem.isChecked
            }

            override fun areContentsTheSame(oldItem: OptionItem, newItem: OptionItem): Boolean {
                return oldItem.isChecked == newItem.isChecked && oldItem.text == newItem.text
            }
        }
    }
}

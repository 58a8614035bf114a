/*
 * Lists order items where at most one item is selected at a time. The selection lives in each
 * item's mutable isSelected flag, not in the adapter. A select tap clears any earlier selection,
 * marks the tapped item and redraws both rows with notifyItemChanged. Taps are ignored while
 * isCdStarted returns true or when the adapter was built disabled. updateItems appends to the
 * current list rather than replacing it.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemLiveSupportOrderItemBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.ui.livesupport.data.model.ChatBotOrderItem
import com.priberix.mfandroid.util.getListingSizeImagePath

/**
 * isCdStarted is a function, so it is checked on every tap rather than once at construction;
 * isDisabled is fixed for the adapter's lifetime.
 */
internal class LiveSupportOrderItemsAdapter(
    private val onOrderItemSelected: (ChatBotOrderItem) -> Unit,
    private val isCdStarted: () -> Boolean,
    private val isDisabled: Boolean = false,
) : ListAdapter<ChatBotOrderItem, RecyclerView.ViewHolder>(LiveSupportOrderItemsDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        (holder as OrderListItemViewHolder).bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemLiveSupportOrderItemBinding.inflate(inflater)
        return OrderListItemViewHolder(binding)
    }

    inner class OrderListItemViewHolder(private val binding: ItemLiveSupportOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatBotOrderItem) {
            binding.apply {
                // When shippingDetails is null the status text is set to null and the view shows
                // nothing.
                tvOrderStatus.text = item.shippingDetails?.statusText
                tvOrderNo.text = item.orderNumber
                tvProductName.text = item.productTitle
                tvOrderDate.text = item.orderDate
                ivProductImage.load(getListingSizeImagePath(item.image)) {
                    error(R.drawable.ic_logo_placeholder)
                }
                root.context.apply {
                    btnSelect.isSelected = item.isSelected
                    btnSelect.text =
                        if (item.isSelected) getString(R.string.live_support_selected) else getString(
                            R.string.live_support_select
                        )
                    // Example: a selected item gets a unit2-wide M50 border, and an unselected one
                    // gets a unit1-wide N40 border.
                    mcvOrderItem.apply {
                        strokeWidth =
                            if (item.isSelected) dimensInPx(R.dimen.unit2) else dimensInPx(
                                R.dimen.unit1
                            )
                        strokeColor = getColor(if (item.isSelected) R.color.M50 else R.color.N40)
                    }
                }
                btnSelect.setOnClickListener {
                    // The guard runs on each tap, so the list can become read-only or writable
                    // again without rebinding.
                    if (isCdStarted.invoke() || isDisabled) {
                        return@setOnClickListener
                    }
                    // Captured before the selection is cleared. Re-tapping the item that is
                    // already selected clears it, sets it again and redraws it, but does not fire
                    // onOrderItemSelected a second time.
                    val wasSelected = item.isSelected
                    // Only one item may be selected at a time: clear the previous selection first
                    val selectedListItemPosition =
                        currentList.indexOfFirst { (it as ChatBotOrderItem).isSelected }
                    if (selectedListItemPosition > -1) {
                        (currentList[selectedListItemPosition] as ChatBotOrderItem).isSelected =
                            false
                        notifyItemChanged(selectedListItemPosition)
                    }
                    item.isSelected = true
                    notifyItemChanged(currentList.indexOf(item))
                    if (!wasSelected) {
                        onOrderItemSelected(item)
                    }
                }
                // The dimmed alpha is applied only when the adapter is disabled. Because
                // isDisabled is the same for every row, all holders look alike.
                if (isDisabled) {
                    btnSelect.alpha = 0.5f
                    mcvOrderItem.alpha = 0.5f
                }
            }
        }
    }

    class LiveSupportOrderItemsDiffCallback : DiffUtil.ItemCallback<ChatBotOrderItem>() {
        override fun areItemsTheSame(
            oldItem: ChatBotOrderItem,
            newItem: ChatBotOrderItem,
        ): Boolean {
            // Rows are matched by id. Their contents are compared by equality, so a change to an
            // item that affects equality redraws that row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ChatBotOrderItem,
            newItem: ChatBotOrderItem,
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Appends and does not replace. For example, with 3 current items and 2 new ones, a 5-item
     * list is submitted, and an item passed in again appears twice.
     */
    fun updateItems(itemList: List<ChatBotOrderItem>) {
        val currentItems = currentList.toMutableList()
        currentItems.addAll(itemList)
        submitList(currentItems)
    }
}

/*
 * Lists orders as a plain picker with no selection state. Each row shows the order's status,
 * image, title, number and date. Tapping its button hands that order to onOrderSelected. DiffUtil
 * treats rows with the same orderNumber as the same order.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemLiveSupportOrderBinding
import com.priberix.mfandroid.ui.livesupport.data.model.ChatBotOrderItem
import com.priberix.mfandroid.util.getListingSizeImagePath

internal class LiveSupportOrdersAdapter(
    private val onOrderSelected: (ChatBotOrderItem) -> Unit,
) : ListAdapter<ChatBotOrderItem, LiveSupportOrdersAdapter.OrderViewHolder>(OrderDiffCallback()) {
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        // Inflates against the parent with attachToRoot false, because RecyclerView attaches the
        // row view itself.
        val binding = ItemLiveSupportOrderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderViewHolder(binding)
    }

    inner class OrderViewHolder(private val binding: ItemLiveSupportOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(order: ChatBotOrderItem) {
            binding.apply {
                tvOrderStatus.text = order.shippingDetails?.statusText
                // If the image fails to load, the logo placeholder is shown instead.
                ivProductImage.load(getListingSizeImagePath(order.image)) {
                    error(R.drawable.ic_logo_placeholder)
                }
                tvProductName.text = order.productTitle
                tvOrderNo.text = order.orderNumber
                tvOrderDate.text = order.orderDate

                btnSelect.apply {
                    // The button label is always the "select" string, because this adapter keeps
                    // no selected state.
                    setButtonText(binding.root.context.getString(R.string.live_support_select))
                    // Taps are forwarded on every press with no guard, so the same order can be
                    // reported more than once.
                    setOnClickListener {
                        onOrderSelected(order)
                    }
                }
            }
        }
    }

    class OrderDiffCallback : DiffUtil.ItemCallback<ChatBotOrderItem>() {
        override fun areItemsTheSame(
            oldItem: ChatBotOrderItem,
            newItem: ChatBotOrderItem,
        ): Boolean {
            // Identity is the order number, so two orders with the same number are diffed as one
            // row.
            return oldItem.orderNumber == newItem.orderNumber
        }

        override fun areContentsTheSame(
            oldItem: ChatBotOrderItem,
            newItem: ChatBotOrderItem,
        ): Boolean {
            return oldItem == newItem
        }
    }
}

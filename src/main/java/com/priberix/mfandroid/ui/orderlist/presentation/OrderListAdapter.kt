/*
 * Shows a list of orders in a RecyclerView, binding each row's number, date, amount, status and up
 * to two image thumbnails. setItems replaces the whole list and updateItems appends to it. Both
 * hand submitList a new list, so the background diff compares it against what is currently shown.
 * onCreateViewHolder inflates a row, onBindViewHolder gives the item at that position to the
 * holder's bind, and tapping a row reports the order number through the constructor callback.
 */
package com.priberix.mfandroid.ui.orderlist.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemOrderBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.ui.orderlist.domain.model.Orders

@StabilityInferred(parameters = 1)
class OrderListAdapter(
    private val onOrderListItemClicked: (String) -> Unit
) : ListAdapter<Orders, OrderListAdapter.OrderListViewHolder>(OrderListDiffCallback()) {

    /**
     * Replaces the shown list, and a null argument submits null, which ListAdapter treats as
     * clearing the list. Copying into a new list gives submitList a fresh instance, because
     * submitting the instance already held is skipped without diffing.
     */
    fun setItems(itemList: List<Orders>?) {
        val mutableItems = itemList?.toMutableList()
        submitList(mutableItems)
    }

    /**
     * Appends itemList after the items already shown, e.g. 20 shown plus 10 new submits 30.
     * Nothing checks ids, so an order passed twice appears twice.
     */
    fun updateItems(itemList: List<Orders>) {
        val oldItems = currentList.toMutableList()
        oldItems.addAll(itemList)
        submitList(oldItems)
    }

    override fun onBindViewHolder(holder: OrderListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderListViewHolder {
        val binding = ItemOrderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderListViewHolder(binding)
    }

    /**
     * Declared inner so bind can reach the adapter's click callback.
     */
    inner class OrderListViewHolder(private val binding: ItemOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Rows are reused, so the branches below set the visibility of each image container and
         * the count label rather than keeping what the previous order left.
         */
        fun bind(order: Orders) {
            with(binding) {
                tvOrderNoInfo.text = order.orderNumber
                tvDateInfo.text = order.orderDate
                tvOrderPrice.text = order.totalAmount
                tvOrderInfo.text = order.statusText
                tvOrderInfoDesc.text = order.statusSubText
                tvOrderInfoDesc.setVisible(!order.statusSubText.isNullOrEmpty())
                // Resets the image views and the count label to visible before the branch on image
                // count hides what this order does not need.
                clOrderImages.ivFirst.visibility = View.VISIBLE
                clOrderImages.ivSecond.visibility = View.VISIBLE
                clOrderImages.tvOrderImageCount.visibility = View.VISIBLE
                // A null image list is treated as an empty one.
                when (order.images?.size ?: 0) {
                    0 -> {
                        clOrderImages.mcvFirst.visibility = View.GONE
                        clOrderImages.mcvSecond.visibility = View.GONE
                        clOrderImages.tvOrderImageCount.visibility = View.GONE
                    }

                    1 -> {
                        clOrderImages.mcvFirst.setVisible(true)
                        clOrderImages.mcvSecond.visibility = View.GONE
                        clOrderImages.tvOrderImageCount.visibility = View.GONE
                        // Coil loads the value that getListingSize derives from the image path and
                        // the current screen density. If the load fails, the placeholder logo is
                        // shown.
                        clOrderImages.ivFirst.load(
                            MobileDeviceDensity.getListingSize(
                                order.images?.first()?.path ?: "",
                                ClientManager.clientData.metrics.densityDpi
                            )
                        ) {
                            error(R.drawable.ic_logo_placeholder)
                        }
                    }

                    2 -> {
                        clOrderImages.mcvFirst.setVisible(true)
                        clOrderImages.mcvSecond.setVisible(true)
                        clOrderImages.tvOrderImageCount.visibility = View.GONE
                        clOrderImages.ivFirst.load(
                            MobileDeviceDensity.getListingSize(
                                order.images?.first()?.path ?: "",
                                ClientManager.clientData.metrics.densityDpi
                            )
                        ) {
                            error(R.drawable.ic_logo_placeholder)
                        }
                        clOrderImages.ivSecond.load(
                            MobileDeviceDensity.getListingSize(
                                order.images?.get(1)?.path ?: "",
                                ClientManager.clientData.metrics.densityDpi
                            )
                        ) {
                            error(R.drawable.ic_logo_placeholder)
                        }
                    }

                    // Three or more images
                    else -> {
                        clOrderImages.ivFirst.load(
                            MobileDeviceDensity.getListingSize(
                                order.images?.first()?.path ?: "",
                                ClientManager.clientData.metrics.densityDpi
                            )
                        ) {
                            error(R.drawable.ic_logo_placeholder)
                        }
                        clOrderImages.ivSecond.load(
                            MobileDeviceDensity.getListingSize(
                                order.images?.get(1)?.path ?: "",
                                ClientManager.clientData.metrics.densityDpi
                            )
                        ) {
                            error(R.drawable.ic_logo_placeholder)
                        }
                        // This branch is only reached with three or more images, so images is
                        // non-null here. The label counts the images not shown, e.g. five images
                        // gives "+3".
                        clOrderImages.tvOrderImageCount.text =
                            "+" + (order.images?.let { it.size - 2 })
                        clOrderImages.mcvFirst.setVisible(true)
                        clOrderImages.mcvSecond.setVisible(true)
                        clOrderImages.tvOrderImageCount.setVisible(true)
                    }
                }
                // The listener is replaced on every bind so a recycled row reports its current
                // order. A null order number is passed as an empty string.
                root.setOnClickListener {
                    onOrderListItemClicked(
                        order.orderNumber.orEmpty()
                    )
                }
            }
        }
    }

    class OrderListDiffCallback : DiffUtil.ItemCallback<Orders>() {
        /**
         * Rows are matched by id, and a matched row is rebound only when Orders equality reports a
         * change.
         */
        override fun areItemsTheSame(oldItem: Orders, newItem: Orders): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Orders, newItem: Orders): Boolean = oldItem == newItem
    }
}

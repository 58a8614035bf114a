/*
 * Renders a row of order tags in which the row whose position equals the adapter's selectedIndex
 * gets the selected background and font. onBindViewHolder hands each holder the current selection
 * plus a wrapping listener. On a tap, that listener first moves the selection through updateUI and
 * redraws every row, then forwards the tag and position to the listener supplied by the caller.
 * The selection starts at 0, so the first tag appears selected before any tap.
 */
package com.priberix.mfandroid.ui.orderlist.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemOrderListTagBinding
import com.priberix.mfandroid.extension.resDrawable
import com.priberix.mfandroid.ui.orderlist.domain.model.OrderTagModel

class OrderTagAdapter(
    val orderTagClickListener: OrderTagListener
) : RecyclerView.Adapter<OrderTagAdapter.OrderTagViewHolder>() {

    private lateinit var binding: ItemOrderListTagBinding
    /**
     * Not bounds-checked: an index outside the list simply leaves no row highlighted, because no
     * holder position can match it.
     */
    private var selectedIndex = 0

    /**
     * Assigning a new list here does not notify RecyclerView, so the rows only change on the next
     * notify call, such as the one in updateUI.
     */
    var list: List<OrderTagModel> = ArrayList()

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A full refresh is used because two rows change: the old selection loses its highlight and
     * the new one gains it. For example, moving from 0 to 2 rebinds every row, and only row 2
     * matches.
     */
    fun updateUI(newPos: Int) {
        selectedIndex = newPos
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OrderTagViewHolder, position: Int) {
        // The selection is updated before forwarding, so the outer listener runs after the tapped
        // tag has already been marked selected.
        holder.bindData(list[position], selectedIndex, object : OrderTagListener {
            override fun onOrderTagClicked(orderTagModel: OrderTagModel, position: Int) {
                updateUI(position)
                orderTagClickListener.onOrderTagClicked(orderTagModel, position)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderTagViewHolder {
        // This field is overwritten on every inflation and keeps only the newest binding; each
        // holder keeps its own binding reference.
        binding = ItemOrderListTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderTagViewHolder(binding)
    }

    class OrderTagViewHolder(var binding: ItemOrderListTagBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(tag: OrderTagModel, selectedPosition: Int, listener: OrderTagListener) {
            binding.tvValue.text = binding.tvValue.context.getString(tag.value)
            // tag.value is a string resource id, and the resolved text is reused as the row's
            // accessibility description.
            val text = binding.tvValue.context.getString(tag.value)
            binding.root.contentDescription = text
            // The click listener is replaced on every bind, and it reads absoluteAdapterPosition
            // when the tap happens, so it reports the holder's current position rather than the
            // one at bind time.
            InstrumentationCallbacks.setOnClickListenerCalled(binding.root) {
                listener.onOrderTagClicked(tag, absoluteAdapterPosition)
            }
            if (selectedPosition == absoluteAdapterPosition) {
                binding.root.background = resDrawable(
                    binding.root.context,
                    R.drawable.bg_order_list_tag_selected
                )
                binding.tvValue.apply {
                    setTextColor(ContextCompat.getColor(binding.root.context, R.color.N80))
                    setCustomFont(5)
                }
            } else {
                binding.root.background = resDrawable(
                    binding.root.context,
                    R.drawable.bg_order_list_tag_unselected
                )
                binding.tvValue.apply {
                    setTextColor(ContextCompat.getColor(binding.root.context, R.color.N80))
                    setCustomFont(1)
                }
            }
        }
    }

    interface OrderTagListener {
        fun onOrderTagClicked(orderTagModel: OrderTagModel, position: Int)
    }
}

/*
 * Shows a fixed list of OtherDiscount entries in a RecyclerView, one row per entry.
 * onCreateViewHolder inflates an ItemOrderDiscountBinding row without attaching it to the parent,
 * since the RecyclerView adds it itself. onBindViewHolder passes the entry at the row's position
 * through fillItem to the holder, which writes the entry's label and value texts.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemOrderDiscountBinding
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.OtherDiscount

class OrderDiscountAdapter(
    private val orderDiscounts: List<OtherDiscount>,
) : RecyclerView.Adapter<OrderDiscountAdapter.OrderDiscountAdapterViewHolder>() {

    private fun fillItem(holder: OrderDiscountAdapterViewHolder, orderDiscount: OtherDiscount) {
        holder.bind(orderDiscount)
    }

    override fun getItemCount(): Int = orderDiscounts.size

    override fun onBindViewHolder(
        holder: OrderDiscountAdapterViewHolder,
        position: Int,
    ) = fillItem(holder, orderDiscounts[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDiscountAdapterViewHolder {
        val binding = ItemOrderDiscountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderDiscountAdapterViewHolder(binding)
    }

    class OrderDiscountAdapterViewHolder(private val binding: ItemOrderDiscountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The outer run makes label and value resolve on the discount, while the inner run makes
         * the view names resolve on the binding.
         */
        fun bind(orderDiscount: OtherDiscount) {
            orderDiscount.run {
                binding.run {
                    osTvUcucCouponTitle.text = label
                    osTvUcucCouponDesc.text = value
                }
            }
        }
    }
}

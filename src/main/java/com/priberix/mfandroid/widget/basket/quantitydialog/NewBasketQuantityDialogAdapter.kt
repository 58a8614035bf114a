/*
 * Adapter that shows one numbered row per quantity, from 1 up to size, and reports a tapped row to
 * the callback it was given.
 */
package com.priberix.mfandroid.widget.basket.quantitydialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemNewBasketQuantityBinding

class NewBasketQuantityDialogAdapter(
    private val size: Int,
    private val onSelected: (quantity: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = size

    /**
     * The cast holds because onCreateViewHolder creates only this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemNewBasketQuantityViewHolder).bindData(position, onSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNewBasketQuantityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemNewBasketQuantityViewHolder(binding)
    }

    class ItemNewBasketQuantityViewHolder(private val binding: ItemNewBasketQuantityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(position: Int, onSelected: (quantity: Int) -> Unit) {
            // Rows are labelled from 1, so position 0 shows "1".
            binding.basketQuantityTv.text = (position + 1).toString()
            // The callback gets the zero-based position, not the label, so the row showing "1"
            // sends 0.
            binding.root.setOnClickListener { onSelected(position) }
        }
    }
}

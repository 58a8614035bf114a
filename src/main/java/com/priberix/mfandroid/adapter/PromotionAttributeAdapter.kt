/*
 * Lists promotion attributes with a name, a count and a tick, and any number of them can be
 * selected at once. Selection lives in each model's isSelected flag, which a tap flips in place.
 * The adapter then redraws only the tapped row and calls a no-argument callback, so the caller
 * must read the attributes list to learn what is chosen.
 */
package com.priberix.mfandroid.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemPromotionCategoryRowBinding
import com.priberix.mfandroid.mdomains.dto.ValueSearchItemModel

class PromotionAttributeAdapter internal constructor(
    val context: Context?, val attributes: List<ValueSearchItemModel>, val onAttributeSelected: () -> Unit
) : RecyclerView.Adapter<PromotionAttributeAdapter.ItemViewHolder>() {
    /**
     * Updates the holder directly instead of notifying the adapter. Later binds stay consistent
     * because onBindViewHolder reads the same model flag.
     */
    private fun handleItemClick(holder: ItemViewHolder, attribute: ValueSearchItemModel) {
        attribute.isSelected = !attribute.isSelected
        setItemSelection(holder, attribute.isSelected)
        onAttributeSelected()
    }

    /**
     * Both the font and the tick visibility are set in each branch, so a recycled row never keeps
     * state from another attribute.
     */
    private fun setItemSelection(holder: ItemViewHolder, isSelected: Boolean) {
        holder.promotionAttributeNameTV.setCustomFont(
            if (isSelected) 0
            else 2
        )
        holder.promotionTickIV.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int {
        return attributes.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val attribute = attributes[position]

        holder.promotionAttributeNameTV.text = attribute.name
        // With a null context the count text becomes null.
        holder.promotionAttributeCountTV.text =
            context?.resources?.getString(R.string.productPoint, attribute.count)

        setItemSelection(holder, attribute.isSelected)

        holder.promotionAttributeItemContainerLL.setOnClickListener {
            handleItemClick(holder, attribute)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemPromotionCategoryRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Uses the same row binding as PromotionCategoryAdapter.
     */
    class ItemViewHolder (view: ItemPromotionCategoryRowBinding) : RecyclerView.ViewHolder(view.root) {
        val promotionAttributeItemContainerLL = view.promotionItemContainerLL
        val promotionAttributeNameTV = view.promotionNameTV
        val promotionAttributeCountTV = view.promotionCountTV
        val promotionTickIV = view.promotionTickIV
    }
}

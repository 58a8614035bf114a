/*
 * Lists promotion categories with a name, an optional count and a tick, and keeps at most one
 * selected after a tap. Selection is held in each model's isSelected flag, and
 * selectedCategoryPosition tracks where it last was. Binding reads the flags and a tap rewrites
 * them. A tap toggles the tapped model, clears all others, rebinds the whole list only if the
 * position changed, and then passes the model to onCategorySelected.
 */
package com.priberix.mfandroid.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemPromotionCategoryRowBinding
import com.priberix.mfandroid.mdomains.dto.promotion.PromotionCategoryModel

class PromotionCategoryAdapter internal constructor(
    val context: Context?,
    val categories: List<PromotionCategoryModel>,
    val onCategorySelected: (PromotionCategoryModel) -> Unit
) : RecyclerView.Adapter<PromotionCategoryAdapter.ItemViewHolder>() {

    /**
     * Starts at 0 and is updated both by taps and by binding any row whose model is already
     * selected.
     */
    private var selectedCategoryPosition = 0

    private fun handleItemClick(
        holder: ItemViewHolder,
        promotionCategoryModel: PromotionCategoryModel,
        position: Int
    ) {
        // Tapping the selected row again unselects it. The position does not change, so no full
        // rebind happens, and the callback receives the now unselected model.
        promotionCategoryModel.isSelected = !promotionCategoryModel.isSelected
        setItemSelection(
            holder,
            promotionCategoryModel.isSelected
        )
        // Single selection: every other row is cleared and the whole list is rebound when the
        // selected position moves.
        categories.forEach { if (it !== promotionCategoryModel) it.isSelected = false }
        // Example: row 2 is selected and row 1 is tapped. Row 1 becomes true, row 2 becomes false,
        // the position moves from 2 to 1, and the full rebind redraws row 2 without its tick.
        if (selectedCategoryPosition != position) {
            selectedCategoryPosition = position
            notifyDataSetChanged()
        }
        onCategorySelected(promotionCategoryModel)
    }

    private fun setItemSelection(holder: ItemViewHolder, isSelected: Boolean) {
        holder.promotionCategoryNameTV.setCustomFont(
            if (isSelected) 0
            else 2
        )
        holder.promotionTickIV.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val category = categories[position]

        category?.let {
            holder.promotionCategoryNameTV.text = category.categoryDTO?.name
            // Cleared first so a recycled row does not show another category's count.
            holder.promotionCategoryCountTV.text = ""
            category.totalCount?.let {
                // A count of zero or null leaves the count text empty.
                if (it > 0)
                    holder.promotionCategoryCountTV.text =
                        context?.resources?.getString(R.string.productPoint, it)
            }
            setItemSelection(
                holder,
                category.isSelected
            )

            // Keeps the position in step with flags set on the models outside this adapter.
            if (category.isSelected) selectedCategoryPosition = position

            holder.promotionCategoryItemContainerLL.setOnClickListener {
                // The position captured here is the one at bind time; the listener is replaced on
                // each rebind.
                handleItemClick(
                    holder,
                    category,
                    position
                )
            }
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

    class ItemViewHolder internal constructor(itemHolder: ItemPromotionCategoryRowBinding) :
        RecyclerView.ViewHolder(
            itemHolder.root
        ) {
        val promotionCategoryItemContainerLL: LinearLayout =
            itemHolder.promotionItemContainerLL
        val promotionCategoryNameTV =
            itemHolder.promotionNameTV
        val promotionCategoryCountTV =
            itemHolder.promotionCountTV
        val promotionTickIV =
            itemHolder.promotionTickIV
    }
}

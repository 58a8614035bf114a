/*
 * A RecyclerView adapter for a flat list of filter categories, in which subcategory rows sit
 * directly after their parent row and are indented by depth. A click toggles the row's selection
 * and recomputes its parent's selection from the subcategory rows present in the list. A click on
 * the row named by the "all" string resets the selection to the first row alone. After each click
 * the whole list is redrawn, and if the row is not yet expanded it is handed to onItemClick.
 * addAll(categoryId, newData) inserts children under the matching row and marks it expanded, so
 * later clicks on that row no longer reach onItemClick.
 */
package com.priberix.mfandroid.adapter.giybi.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemGiybiFilterCategoryBinding
import com.priberix.mfandroid.extension.dimensInPx

class ListingFilterCategoryAdapter(
    val data: ArrayList<ListingFilterCategoryViewData>,
    private val onItemClick: (ListingFilterCategoryViewData) -> Unit
) : RecyclerView.Adapter<ListingFilterCategoryAdapter.CategoryViewHolder>() {

    /**
     * Appends the rows to the end of the list and redraws every row.
     */
    fun addAll(newData: List<ListingFilterCategoryViewData>) {
        data.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Only the first matching row gets the children, and nothing happens if no row matches. A null
     * categoryId matches the first row whose categorySearchItem is null. For example, with rows
     * [All, Shoes, Bags] and the id of Shoes, index is 1 and the children go in at 2, ahead of
     * Bags.
     */
    fun addAll(categoryId: Long?, newData: List<ListingFilterCategoryViewData>) {
        val index = data.indexOfFirst {
            it.categorySearchItem?.categoryDTO?.id == categoryId
        }
        if (index != -1) {
            data[index].isExpand = true
            data.addAll(index + 1, newData)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        data.clear()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        data[position].let { data ->
            holder.bind(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemGiybiFilterCategoryBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    inner class CategoryViewHolder(val view: ItemGiybiFilterCategoryBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun bind(item: ListingFilterCategoryViewData) {
            view.nameTV.text = item.name
            view.tick.isChecked = item.isSelected
            // custom font style id: 5 for selected items, 1 otherwise
            val fontStyle = if (item.isSelected) 5 else 1
            view.nameTV.setCustomFont(fontStyle)
            val layoutParams =
                view.nameTV.layoutParams as LinearLayoutCompat.LayoutParams
            // The indent is deepLevel times unit24 in pixels, so level 0 has no margin and level 2
            // has twice the unit.
            layoutParams.leftMargin =
                item.deepLevel.times(itemView.context.dimensInPx(R.dimen.unit24))
            view.nameTV.layoutParams = layoutParams
            itemView.setOnClickListener {
                // Any click clears the first row's selection before the clicked row toggles.
                data.first().isSelected = false
                item.isSelected = !item.isSelected
                item.parentViewData?.let { parentViewData ->
                    var isCheckedAll = true
                    // A subcategory with no row in the list does not clear isCheckedAll, because
                    // null == false is false.
                    parentViewData.subCategories.forEach { subData ->
                        val selectedSubData =
                           data.firstOrNull { it.categorySearchItem?.categoryDTO?.id == subData.categoryDTO.id }
                        if (selectedSubData?.isSelected == false) {
                            isCheckedAll = false
                        }
                    }
                    parentViewData.isSelected = isCheckedAll
                }

                // Compares the displayed name with the localized resource string.
                if (item.name == this.view.root.resources.getString(R.string.all)) {
                    data.forEach {
                        it.isSelected = false
                    }
                    data.first().isSelected = true
                }

                notifyDataSetChanged()
                if (!item.isExpand) {
                    onItemClick.invoke(item)
                }
            }
        }
    }
}

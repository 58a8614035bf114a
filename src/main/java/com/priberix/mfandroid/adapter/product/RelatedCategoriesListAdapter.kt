/*
 * Shows related categories in a RecyclerView. Each row displays the category name through a
 * formatted string resource and hides its divider when it is the final row. Taps go to the
 * caller's callback with a flag marking the last row.
 */
package com.priberix.mfandroid.adapter.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.PdpRelatedCategoryListItemBinding
import com.priberix.mfandroid.mdomains.dto.CategoryDTO

internal class RelatedCategoriesListAdapter(
    var categoryList: List<CategoryDTO>,
    private val openDetail: (category: CategoryDTO, isLastItem: Boolean) -> Unit
) :
    RecyclerView.Adapter<RelatedCategoriesListAdapter.RelatedCategoryViewHolder>() {

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(relatedCategoryViewHolder: RelatedCategoryViewHolder, position: Int) {
        val category = categoryList[position]
        relatedCategoryViewHolder.itemView.setOnClickListener {
            // The position is captured at bind time, so with three categories only the row at
            // position 2 passes true.
            openDetail(category, position == itemCount - 1)
        }
        relatedCategoryViewHolder.binding.apply {
            categoryNameTV.text = relatedCategoryViewHolder.itemView.resources.getString(
                R.string.pdp_related_category_title, category.name
            )

            // The last item has no divider below it
            val isNotLastItem = position != itemCount - 1
            // The VISIBLE branch is needed because recycled holders may arrive with the divider
            // already hidden; GONE also frees its space.
            dividerLL.visibility = if (isNotLastItem) View.VISIBLE else View.GONE
        }
    }

    /**
     * Inflates with attachToParent false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedCategoryViewHolder {
        return RelatedCategoryViewHolder(
            PdpRelatedCategoryListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class RelatedCategoryViewHolder(val binding: PdpRelatedCategoryListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
